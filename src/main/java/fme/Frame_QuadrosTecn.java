/*
 * Builds a staff-cost table over QuadrosTecn_Conj and a justification area over QuadrosTecnTxt,
 * with getters for the table, its pane and the area. clear_page empties both records together, and
 * validar_pg checks both, the table first, into one captioned group.
 */
package fme;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;

/**
 * Staff costs of the promoter (CBTabela_QuadrosTecn_Conj) and their justification
 * (CBRegisto_QuadrosTecnTxt). Used when the configuration's extensao is "q12".
 */
public class Frame_QuadrosTecn extends Frame_Base {
	private static final long serialVersionUID = 1L;

	// room for 8 rows under a two-line header
	JLabel jLabel_QuadrosTecn_2 = label_bold("Custos com o pessoal da entidade promotora", 30, 60, 860, 18);
	JScrollPane jScrollPane_QuadrosTecn_2 = painel(30, 80, 860, 200);
	JTable jTable_QuadrosTecn_2 = tabela(jScrollPane_QuadrosTecn_2);
	/**
	 * At y 282, two pixels under the pane's bottom at 280 (80+200).
	 */
	JLabel jLabel_Teclas = label("Tecla Insert: acrescentar linha; tecla Delete: apagar linha", 30, 282, 500, 16);

	JLabel jLabel_Fundam = label_bold("Fundamentação", 30, 310, 860, 18);
	JTextArea jTextArea_Fundam = area(30, 330, 860, 300);

	public Frame_QuadrosTecn() {
		super("QUADROS TÉCNICOS", 660);
	}

	JTable getJTable_QuadrosTecn_2() {
		return jTable_QuadrosTecn_2;
	}

	JScrollPane getJScrollPane_QuadrosTecn_2() {
		return jScrollPane_QuadrosTecn_2;
	}

	JTextArea getJTextArea_Fundam() {
		return jTextArea_Fundam;
	}

	/**
	 * Frame_QuadrosTecn_2 also clears QuadrosTecnTxt, so clearing either page empties the same
	 * justification record.
	 */
	public void clear_page() {
		CBData.QuadrosTecn_Conj.Clear();
		CBData.QuadrosTecnTxt.Clear();
	}

	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeApp.Paginas.getCaption(tag));
		grp.add_grp(CBData.QuadrosTecn_Conj.validar(null));
		grp.add_grp(CBData.QuadrosTecnTxt.validar(null));
		return grp;
	}
}
