package fme;

import java.awt.Dimension;

import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * The balance sheet of one co-promoter, shown in its tab of Frame_Balanco_SNC_N.
 */
class Frame_Balanco_SNC extends Frame_Base {
	private static final long serialVersionUID = 1L;
	JScrollPane jScrollPane_Balanco;
	JTable jTable_Balanco;

	Frame_Balanco_SNC() {
		super("BALANÇO DO CO-PROMOTOR", 300);
		label_bold("Balanço (SNC), em euros", 30, 60, 400, 18);
		jScrollPane_Balanco = painel(30, 80, 860, 190);
		jTable_Balanco = tabela(jScrollPane_Balanco);
	}

	/**
	 * The sheet's size, whatever bounds its tab gives it.
	 */
	public Dimension getSize() {
		return new Dimension(925, 300);
	}

	public void clear_page() {
	}

	public CHValid_Grp validar_pg() {
		return null;
	}
}
