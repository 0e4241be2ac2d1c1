/*
 * Lays out selection criteria C1, C2 and C4 as one tall page of components at fixed coordinates.
 * They are built in field initializers through the Frame_Base helpers, which run after its
 * constructor has set the null layout. The C1 table, the C1 justification, the six C2 answers and
 * the four C4 answers are kept by four CBData records. clear_page empties those records.
 * validar_pg collects their groups under the page's caption, calling validar_1 for C4 and validar
 * for the others.
 */
package fme;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;

/**
 * Selection criteria C1, C2 and C4: the table of contributions to the programme's results with its
 * justification, and the free-text answers of C2 and C4.
 */
public class Frame_CriteriosSelecao3 extends Frame_Base {
	private static final long serialVersionUID = 1L;

	// 4 preset rows of 1, 2, 2 and 1 lines
	JLabel jLabel_C1 = label_bold("C1. Contributo para os resultados do Programa Operacional: classifique de 1 a 5 a situação pré-projeto e pós-projeto", 30, 60, 860, 18);
	JScrollPane jScrollPane_ResultadosPO = painel(30, 80, 860, 165);
	JTable jTable_ResultadosPO = tabela(jScrollPane_ResultadosPO);
	/**
	 * Sits two pixels under the table pane, which ends at 245 (80 + 165).
	 */
	JLabel jLabel_Teclas = label("Tecla Delete: limpar linha", 30, 247, 400, 16);

	JLabel jLabel_C1_Design_1 = label("Justifique o contributo do projeto para os resultados do Programa Operacional", 30, 274, 860, 18);
	JTextArea jTextArea_C1_Txt_1 = area(30, 294, 860, 150);
	/**
	 * This answer has a limit of 6000 and an area 150px tall, against 1000 characters and 80px for
	 * the answers of C2 and C4. Its counter still sits two pixels under the area, at 446 (294 +
	 * 150 + 2).
	 */
	JLabel jLabel_Count_C1_1 = contador(6000, 790, 446);

	JLabel jLabel_C2 = label_bold("C2. Impacto estrutural do projeto", 30, 479, 860, 18);

	JLabel jLabel_C2_Design_1 = label("1. Qual o impacto do projeto no volume de negócios e no valor acrescentado da empresa?", 30, 504, 860, 18);
	JTextArea jTextArea_C2_Txt_1 = area(30, 524, 860, 80);
	/**
	 * C2 and C4 blocks repeat on a 130px pitch. The area starts 20px under the question and the
	 * counter sits at the area's bottom plus 2 (524 + 80 + 2 = 606). The next question comes 10px
	 * under the counter (606 + 18 + 10 = 634).
	 */
	JLabel jLabel_Count_C2_1 = contador(1000, 790, 606);

	JLabel jLabel_C2_Design_2 = label("2. Qual o impacto do projeto na criação de emprego qualificado?", 30, 634, 860, 18);
	JTextArea jTextArea_C2_Txt_2 = area(30, 654, 860, 80);
	JLabel jLabel_Count_C2_2 = contador(1000, 790, 736);

	JLabel jLabel_C2_Design_3 = label("3. Qual o impacto do projeto nas exportações e na internacionalização da empresa?", 30, 764, 860, 18);
	JTextArea jTextArea_C2_Txt_3 = area(30, 784, 860, 80);
	JLabel jLabel_Count_C2_3 = contador(1000, 790, 866);

	JLabel jLabel_C2_Design_4 = label("4. Qual o impacto do projeto na cadeia de valor e nas empresas fornecedoras?", 30, 894, 860, 18);
	JTextArea jTextArea_C2_Txt_4 = area(30, 914, 860, 80);
	JLabel jLabel_Count_C2_4 = contador(1000, 790, 996);

	JLabel jLabel_C2_Design_5 = label("5. Qual o impacto do projeto na região onde se localiza?", 30, 1024, 860, 18);
	JTextArea jTextArea_C2_Txt_5 = area(30, 1044, 860, 80);
	JLabel jLabel_Count_C2_5 = contador(1000, 790, 1126);

	JLabel jLabel_C2_Design_6 = label("6. Que efeito de demonstração e de arrastamento terá o projeto noutras empresas do setor?", 30, 1154, 860, 18);
	JTextArea jTextArea_C2_Txt_6 = area(30, 1174, 860, 80);
	JLabel jLabel_Count_C2_6 = contador(1000, 790, 1256);

	/**
	 * A section heading comes 15px under the last counter (1256 + 18 + 15 = 1289), as C2's did
	 * after C1 (446 + 18 + 15 = 479), against 10px between questions.
	 */
	JLabel jLabel_C4 = label_bold("C4. Contributo do projeto para as prioridades da RIS3 (obrigatório para PME)", 30, 1289, 860, 18);

	JLabel jLabel_C4_Design_1 = label("1. Em que domínio(s) prioritário(s) da RIS3 se enquadra o projeto?", 30, 1314, 860, 18);
	JTextArea jTextArea_C4_Txt_1 = area(30, 1334, 860, 80);
	JLabel jLabel_Count_C4_1 = contador(1000, 790, 1416);

	JLabel jLabel_C4_Design_2 = label("2. De que forma contribui o projeto para esse(s) domínio(s) prioritário(s)?", 30, 1444, 860, 18);
	JTextArea jTextArea_C4_Txt_2 = area(30, 1464, 860, 80);
	JLabel jLabel_Count_C4_2 = contador(1000, 790, 1546);

	JLabel jLabel_C4_Design_3 = label("3. Que ligações estabelece o projeto com empresas e entidades do sistema de I&I desse(s) domínio(s)?", 30, 1574, 860, 18);
	JTextArea jTextArea_C4_Txt_3 = area(30, 1594, 860, 80);
	JLabel jLabel_Count_C4_3 = contador(1000, 790, 1676);

	JLabel jLabel_C4_Design_4 = label("4. Que resultados se esperam do projeto para a região no âmbito da RIS3?", 30, 1704, 860, 18);
	JTextArea jTextArea_C4_Txt_4 = area(30, 1724, 860, 80);
	JLabel jLabel_Count_C4_4 = contador(1000, 790, 1806);

	public Frame_CriteriosSelecao3() {
		// A height of 1854 leaves 30px under the last counter, which ends at 1824 (1806 + 18).
		super("CRITÉRIOS DE SELEÇÃO (C1, C2 E C4)", 1854);
	}

	public void clear_page() {
		CBData.ResultadosPO.Clear();
		CBData.CritSelC1.Clear();
		CBData.CritSelC2.Clear();
		CBData.CritSelC4.Clear();
	}

	/**
	 * add_grp skips groups that are null or empty, so only records with messages appear under the
	 * page.
	 */
	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeApp.Paginas.getCaption(tag));
		grp.add_grp(CBData.ResultadosPO.validar(null));
		grp.add_grp(CBData.CritSelC1.validar(null));
		grp.add_grp(CBData.CritSelC2.validar(null));
		grp.add_grp(CBData.CritSelC4.validar_1(null));
		return grp;
	}
}
