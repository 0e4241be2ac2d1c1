/*
 * Shows an editable establishments table over CBData.PromLocal; clear_page empties that record,
 * and validar_pg returns a group holding only the caption, so no errors come from this page.
 */
package fme;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * The promoter's establishments: a free list. Also shown once per co-promoter inside a tab.
 */
class Frame_PromLocal extends Frame_Base {
	private static final long serialVersionUID = 1L;

	JLabel jLabel_PromLocal = label_bold("Estabelecimentos", 30, 60, 600, 18);
	JScrollPane jScrollPane_PromLocal = painel(30, 80, 860, 224);
	JTable jTable_PromLocal = tabela(jScrollPane_PromLocal);
	/**
	 * The hint at y 308 sits just below the pane, which ends at 304 (80+224).
	 */
	JLabel jLabel_Teclas = label("Tecla Insert: acrescentar linha; tecla Delete: apagar linha", 30, 308, 500, 18);

	Frame_PromLocal() {
		super("ESTABELECIMENTOS DO PROMOTOR", 360);
	}

	public void clear_page() {
		CBData.PromLocal.Clear();
	}

	public CHValid_Grp validar_pg() {
		return new CHValid_Grp(fmeApp.Paginas.getCaption(tag));
	}
}
