package fme;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;

/**
 * Selection criteria A2, B1 and B3: four question tables and the justification of the answers.
 * Each table's pane holds its preset rows (about 16px per line of question text) and its header.
 */
public class Frame_CriteriosSelecao2 extends Frame_Base {
	private static final long serialVersionUID = 1L;

	// 3 rows of 1, 2 and 2 lines
	JLabel jLabel_AmbitoNov = label_bold("A2. Âmbito da novidade", 30, 60, 860, 18);
	JScrollPane jScrollPane_AmbitoNov = painel(30, 80, 860, 121);
	JTable jTable_AmbitoNov = tabela(jScrollPane_AmbitoNov);
	JLabel jLabel_Teclas_1 = label("Tecla Delete: limpar linha", 30, 203, 400, 16);

	// 4 rows of about 32px under a two-line header
	JLabel jLabel_TipoInov = label_bold("A2. Tipologia de inovação", 30, 231, 860, 18);
	JScrollPane jScrollPane_TipoInov = painel(30, 251, 860, 170);
	JTable jTable_TipoInov = tabela(jScrollPane_TipoInov);
	JLabel jLabel_Teclas_2 = label("Tecla Delete: limpar linha", 30, 423, 400, 16);

	// 4 rows of 2, 2, 2 and 3 lines
	JLabel jLabel_Propensao = label_bold("B1. Propensão para mercados internacionais", 30, 451, 860, 18);
	JScrollPane jScrollPane_Propensao = painel(30, 471, 860, 207);
	JTable jTable_Propensao = tabela(jScrollPane_Propensao);
	JLabel jLabel_Teclas_3 = label("Tecla Delete: limpar linha", 30, 680, 400, 16);

	// 5 rows of 3, 3, 3, 2 and 3 lines
	JLabel jLabel_Reforco = label_bold("B3. Reforço da capacidade de inovação: classifique de 1 a 5 a situação pré-projeto e pós-projeto", 30, 708, 860, 18);
	JScrollPane jScrollPane_Reforco = painel(30, 728, 860, 281);
	JTable jTable_Reforco = tabela(jScrollPane_Reforco);
	JLabel jLabel_Teclas_4 = label("Tecla Delete: limpar linha", 30, 1011, 400, 16);

	JLabel jLabel_Justificacao = label_bold("B3. Justifique as suas respostas", 30, 1039, 860, 18);
	JTextArea jTextArea_Justificacao = area(30, 1059, 860, 200);
	JLabel jLabel_Count = contador(9000, 790, 1261);

	public Frame_CriteriosSelecao2() {
		super("CRITÉRIOS DE SELEÇÃO (A2, B1 E B3)", 1309);
	}

	public void clear_page() {
		CBData.AmbitoNov.Clear();
		CBData.TipoInov.Clear();
		CBData.Propensao.Clear();
		CBData.Reforco.Clear();
		CBData.CritSelB3.Clear();
	}

	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeApp.Paginas.getCaption(tag));
		grp.add_grp(CBData.AmbitoNov.validar(null));
		grp.add_grp(CBData.TipoInov.validar(null));
		grp.add_grp(CBData.Propensao.validar(null));
		grp.add_grp(CBData.Reforco.validar(null));
		grp.add_grp(CBData.CritSelB3.validar(null));
		return grp;
	}
}
