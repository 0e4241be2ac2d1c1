/*
 * Builds the project-description page: a large text area with a label from contador under it, then
 * three fields for installed capacity before and after the project and its unit. Getters hand the
 * area and the fields to other code. Clearing and validating both act on the one CBData.DescProj
 * record, which validar_pg checks in two passes, validar_1 then validar_2, gathered under the page
 * caption.
 */
package fme;

import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * The project's description and its installed production capacity.
 */
class Frame_DescProj extends Frame_Base {
	private static final long serialVersionUID = 1L;

	JLabel jLabel_Texto = label_bold("Descrição do projeto", 30, 60, 600, 18);
	JTextArea jTextArea_Txt = area(30, 80, 860, 300);
	/**
	 * The area spans y 80 to 380 (80+300), so this label at y 382 sits just below it, toward its
	 * right edge.
	 */
	JLabel jLabel_Count = contador(9000, 790, 382);

	JLabel jLabel_Capacidade = label_bold("Capacidade de produção instalada", 30, 415, 600, 18);
	JLabel jLabel_Pre = label("Pré-Projeto", 30, 440, 150, 18);
	JTextField jTextField_Pre = campo(190, 440, 150);
	JLabel jLabel_Pos = label("Pós-Projeto", 30, 465, 150, 18);
	JTextField jTextField_Pos = campo(190, 465, 150);
	JLabel jLabel_Unidade = label("Unidade", 30, 490, 150, 18);
	JTextField jTextField_Unidade = campo(190, 490, 300);

	Frame_DescProj() {
		super("DESCRIÇÃO DO PROJETO", 545);
	}

	JTextArea getjTextArea_Txt() {
		return jTextArea_Txt;
	}

	JTextField getJTextField_Pre() {
		return jTextField_Pre;
	}

	JTextField getJTextField_Pos() {
		return jTextField_Pos;
	}

	JTextField getJTextField_Unidade() {
		return jTextField_Unidade;
	}

	public void clear_page() {
		CBData.DescProj.Clear();
	}

	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeApp.Paginas.getCaption(tag));
		grp.add_grp(CBData.DescProj.validar_1(null));
		grp.add_grp(CBData.DescProj.validar_2(null));
		return grp;
	}
}
