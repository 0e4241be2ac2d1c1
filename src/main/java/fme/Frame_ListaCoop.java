/*
 * Shows the co-promoter table over CBData.ListaCoop; the tabs of Frame_N pages are numbered by
 * this table's rows.
 */
package fme;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * The co-promoters: NIF, name and size of each.
 */
class Frame_ListaCoop extends Frame_Base {
	private static final long serialVersionUID = 1L;

	JLabel jLabel_ListaCoop = label_bold("Empresas co-promotoras", 30, 60, 600, 18);
	JScrollPane jScrollPane_ListaCoop = painel(30, 80, 860, 224);
	JTable jTable_ListaCoop = tabela(jScrollPane_ListaCoop);
	JLabel jLabel_Teclas = label("Tecla Insert: acrescentar co-promotor; tecla Delete: apagar o co-promotor selecionado", 30, 308, 600, 18);

	Frame_ListaCoop() {
		super("LISTA DE EMPRESAS (CO-PROMOTORES)", 360);
	}

	public void clear_page() {
		CBData.ListaCoop.Clear();
	}

	/**
	 * Returns a group holding only the caption, so this page adds no validation messages.
	 */
	public CHValid_Grp validar_pg() {
		return new CHValid_Grp(fmeApp.Paginas.getCaption(tag));
	}
}
