/*
 * Lays out selection criterion A1 as one tall page of components at fixed coordinates. Every
 * component is built in a field initializer through the Frame_Base helpers. Those initializers run
 * after Frame_Base's constructor has set the null layout, so each call adds its component to the
 * content pane. clear_page and validar_pg both act on the same two records, CBData.CritSelA1 and
 * CBData.VantagensCompA1, in that order.
 */
package fme;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;

/**
 * Selection criterion A1: eight free-text answers (CBRegisto_CritSelA1) and the table of
 * competitive advantages (CBTabela_VantagensComp).
 */
public class Frame_CriteriosSelecao extends Frame_Base {
	private static final long serialVersionUID = 1L;

	JLabel jLabel_A1 = label_bold("A1. Coerência e racionalidade do projeto", 30, 60, 860, 18);

	// Each answer: its question, the text area and the counter under its right edge.
	JLabel jLabel_Design_1 = label("1. Caracterize a empresa e a evolução recente da sua atividade, produtos e mercados", 30, 85, 860, 18);
	JTextArea jTextArea_Txt_1 = area(30, 105, 860, 100);
	/**
	 * The counter is 100px wide at x 790, so its right edge meets the area's at 890 (30 + 860).
	 * Its y of 207 is two pixels under the area's bottom at 205 (105 + 100), and its text starts
	 * as 3000/3000.
	 */
	JLabel jLabel_Count_1 = contador(3000, 790, 207);

	/**
	 * Blocks repeat on a 150px pitch: each question sits 10px under the previous counter (207 + 18
	 * + 10 = 235).
	 */
	JLabel jLabel_Design_2 = label("2. Identifique os problemas e as oportunidades que estão na origem do projeto", 30, 235, 860, 18);
	JTextArea jTextArea_Txt_2 = area(30, 255, 860, 100);
	JLabel jLabel_Count_2 = contador(3000, 790, 357);

	JLabel jLabel_Design_3 = label("3. Descreva a estratégia da empresa e o contributo do projeto para a concretizar", 30, 385, 860, 18);
	JTextArea jTextArea_Txt_3 = area(30, 405, 860, 100);
	JLabel jLabel_Count_3 = contador(3000, 790, 507);

	JLabel jLabel_Design_4 = label("4. Explique a adequação dos investimentos previstos aos objetivos do projeto", 30, 535, 860, 18);
	JTextArea jTextArea_Txt_4 = area(30, 555, 860, 100);
	JLabel jLabel_Count_4 = contador(3000, 790, 657);

	JLabel jLabel_Design_5 = label("5. Identifique os mercados e os clientes a que o projeto se dirige", 30, 685, 860, 18);
	JTextArea jTextArea_Txt_5 = area(30, 705, 860, 100);
	JLabel jLabel_Count_5 = contador(3000, 790, 807);

	JLabel jLabel_Design_6 = label("6. Identifique os principais concorrentes e o posicionamento da empresa face a eles", 30, 835, 860, 18);
	JTextArea jTextArea_Txt_6 = area(30, 855, 860, 100);
	JLabel jLabel_Count_6 = contador(3000, 790, 957);

	JLabel jLabel_Design_7 = label("7. Descreva a organização e os recursos humanos da empresa para a execução do projeto", 30, 985, 860, 18);
	JTextArea jTextArea_Txt_7 = area(30, 1005, 860, 100);
	JLabel jLabel_Count_7 = contador(3000, 790, 1107);

	JLabel jLabel_Design_8 = label("8. Descreva as vantagens competitivas da empresa e a forma como o projeto as reforça", 30, 1135, 860, 18);
	JTextArea jTextArea_Txt_8 = area(30, 1155, 860, 100);
	JLabel jLabel_Count_8 = contador(3000, 790, 1257);

	// 25 preset rows of 20px plus the header
	JLabel jLabel_Vantagens = label_bold("Vantagens competitivas: classifique de 1 a 5 a situação pré-projeto e pós-projeto", 30, 1290, 860, 18);
	JScrollPane jScrollPane_Vantagens = painel(30, 1310, 860, 530);
	JTable jTable_Vantagens = tabela(jScrollPane_Vantagens);
	/**
	 * Sits two pixels under the table pane, which ends at 1840 (1310 + 530).
	 */
	JLabel jLabel_Teclas = label("Tecla Delete: limpar linha", 30, 1842, 400, 16);

	public Frame_CriteriosSelecao() {
		// A height of 1890 leaves room under the last label, which ends at 1858 (1842 + 16).
		super("CRITÉRIOS DE SELEÇÃO (A1)", 1890);
	}

	public void clear_page() {
		CBData.CritSelA1.Clear();
		CBData.VantagensCompA1.Clear();
	}

	/**
	 * The group is titled with the page's caption. add_grp drops a record group that is null or
	 * has no messages, so a page with nothing to report yields a group whose count is 0.
	 */
	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeApp.Paginas.getCaption(tag));
		grp.add_grp(CBData.CritSelA1.validar(null));
		grp.add_grp(CBData.VantagensCompA1.validar(null));
		return grp;
	}
}
