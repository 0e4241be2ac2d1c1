package fme;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * The project's types: one row per type, each with its check box.
 */
class Frame_Proj_1 extends Frame_Base {
	private static final long serialVersionUID = 1L;

	JLabel jLabel_Tipologia = label_bold("Tipologia do projeto (assinale as que se aplicam)", 30, 60, 600, 18);
	JScrollPane jScrollPane_Tipologia = painel(30, 80, 860, 184);
	JTable jTable_Tipologia = tabela(jScrollPane_Tipologia);
	JLabel jLabel_Teclas = label("Tecla Delete: limpar linha", 30, 268, 500, 18);

	Frame_Proj_1() {
		super("TIPOLOGIA DO PROJETO", 320);
	}

	JTable getJTable_Tipologia() {
		return jTable_Tipologia;
	}

	JScrollPane getJScrollPane_Tipologia() {
		return jScrollPane_Tipologia;
	}

	/**
	 * Sizes the table's pane to n rows of 20px plus the header, and the page to fit it.
	 */
	void repaint_panels(int n) {
		int x = jScrollPane_Tipologia.getX();
		int y = jScrollPane_Tipologia.getY();
		int h = 20 * n + 24;
		jScrollPane_Tipologia.setBounds(x, y, jScrollPane_Tipologia.getWidth(), h);
		jLabel_Teclas.setBounds(x, y + h + 4, 500, 18);
		setSize(925, y + h + 4 + 18 + 30);
	}

	public void clear_page() {
		CBData.Tipologia.Clear();
	}

	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeApp.Paginas.getCaption(tag));
		grp.add_grp(CBData.Tipologia.validar(null));
		return grp;
	}
}
