package fme;

import java.util.HashMap;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;

/**
 * Hiring of technical staff (CBTabela_QuadrosTecn) and its justification
 * (CBRegisto_QuadrosTecnTxt). Used when the configuration's extensao is not "q12"; its parameter
 * coluna_coop ("S"/"N") says whether the table shows the company column of a cooperation project.
 */
public class Frame_QuadrosTecn_2 extends Frame_Base {
	private static final long serialVersionUID = 1L;
	String coluna_coop = "N";

	// room for 8 rows under a three-line header
	JLabel jLabel_QuadrosTecn_1 = label_bold("Contratação de quadros técnicos", 30, 60, 860, 18);
	JScrollPane jScrollPane_QuadrosTecn_1 = painel(30, 80, 860, 220);
	JTable jTable_QuadrosTecn_1 = tabela(jScrollPane_QuadrosTecn_1);
	JLabel jLabel_Teclas = label("Tecla Insert: acrescentar linha; tecla Delete: apagar linha", 30, 302, 500, 16);

	JLabel jLabel_Fundam = label_bold("Fundamentação", 30, 330, 860, 18);
	JTextArea jTextArea_Fundam = area(30, 350, 860, 300);

	public Frame_QuadrosTecn_2() {
		super("QUADROS TÉCNICOS", 680);
	}

	public void set_params(String _tag, HashMap p) {
		super.set_params(_tag, p);
		if (p.get("coluna_coop") != null)
			coluna_coop = (String) p.get("coluna_coop");
	}

	JTable getJTable_QuadrosTecn_1() {
		return jTable_QuadrosTecn_1;
	}

	JScrollPane getJScrollPane_QuadrosTecn_1() {
		return jScrollPane_QuadrosTecn_1;
	}

	JTextArea getJTextArea_Fundam() {
		return jTextArea_Fundam;
	}

	public void clear_page() {
		CBData.QuadrosTecn.Clear();
		CBData.QuadrosTecnTxt.Clear();
	}

	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeApp.Paginas.getCaption(tag));
		grp.add_grp(CBData.QuadrosTecn.validar(null));
		grp.add_grp(CBData.QuadrosTecnTxt.validar(null));
		return grp;
	}
}
