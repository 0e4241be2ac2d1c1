/*
 * Shows an editable investment table over CBData.QInv; clear_page empties it and validar_pg
 * returns only the captioned group, so this page adds no messages.
 */
package fme;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * The investment lines: a free list.
 */
class Frame_QInv extends Frame_Base {
	private static final long serialVersionUID = 1L;

	JLabel jLabel_QInv = label_bold("Quadro de investimentos", 30, 60, 600, 18);
	JScrollPane jScrollPane_QInv = painel(30, 80, 860, 224);
	JTable jTable_QInv = tabela(jScrollPane_QInv);
	/**
	 * y 308 puts the hint just under the pane's bottom at 304 (80+224).
	 */
	JLabel jLabel_Teclas = label("Tecla Insert: acrescentar linha; tecla Delete: apagar linha", 30, 308, 500, 18);

	Frame_QInv() {
		super("QUADRO DE INVESTIMENTOS", 360);
	}

	public void clear_page() {
		CBData.QInv.Clear();
	}

	public CHValid_Grp validar_pg() {
		return new CHValid_Grp(fmeApp.Paginas.getCaption(tag));
	}
}
