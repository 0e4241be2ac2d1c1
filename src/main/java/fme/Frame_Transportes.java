/*
 * Shows one large text area for fleet actions, backed by CBData.FrotaTxt, which clear_page empties
 * and validar_pg checks once under the page caption.
 */
package fme;

import javax.swing.JLabel;
import javax.swing.JTextArea;

/**
 * The actions to implement on the transport fleet.
 */
class Frame_Transportes extends Frame_Base {
	private static final long serialVersionUID = 1L;

	JLabel jLabel_Accoes = label_bold("Ações a implementar na frota de transportes", 30, 60, 600, 18);
	/**
	 * The area runs from y 80 to 480 (80+400).
	 */
	JTextArea jTextArea_Accoes = area(30, 80, 860, 400);

	Frame_Transportes() {
		super("FROTA DE TRANSPORTES", 510);
	}

	JTextArea getJTextArea_Accoes() {
		return jTextArea_Accoes;
	}

	public void clear_page() {
		CBData.FrotaTxt.Clear();
	}

	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeApp.Paginas.getCaption(tag));
		grp.add_grp(CBData.FrotaTxt.validar(null));
		return grp;
	}
}
