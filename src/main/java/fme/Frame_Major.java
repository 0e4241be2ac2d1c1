/*
 * Builds a long page with two bonus blocks. The cooperation block has a box, a table of partner
 * companies and a justification area. The entrepreneurship block has youth and female boxes,
 * direct and indirect holding boxes, a locked text area for the indirect form, a table of partners
 * and a commitment declaration.
 */
package fme;

import java.awt.Color;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;

/**
 * The cooperation and entrepreneurship bonuses, with the list of companies the promoter
 * cooperates with and the list of partners.
 */
class Frame_Major extends Frame_Base {
	private static final long serialVersionUID = 1L;

	// cooperation
	JLabel jLabel_Coop = label_bold("Majoração de cooperação", 30, 60, 600, 18);
	JCheckBox jCheckBox_MajorCoop = opcao("O projeto é desenvolvido em cooperação com outras empresas", 30, 85, 600);
	// stands for "not chosen"; not shown
	JCheckBox jCheckBox_MajorCoopClear = new JCheckBox();
	JLabel jLabel_MajorCoop = label("Lista de empresas com quem coopera", 30, 115, 600, 18);
	/**
	 * A 150px pane ending at y 285 (135+150) leaves the key hint at y 289 just under it.
	 */
	JScrollPane jScrollPane_MajorCoop = painel(30, 135, 860, 150);
	JTable jTable_MajorCoop = tabela(jScrollPane_MajorCoop);
	JLabel jLabel_MajorCoopTeclas = label("Tecla Insert: acrescentar linha; tecla Delete: apagar linha", 30, 289, 500, 18);
	JLabel jLabel_Fundam = label("Fundamentação da cooperação", 30, 320, 600, 18);
	JTextArea jTextArea_Fundam = area(30, 340, 860, 150);

	// entrepreneurship
	JLabel jLabel_Empreend = label_bold("Majoração de empreendedorismo", 30, 520, 600, 18);
	JCheckBox jCheckBox_MajorEmpreendJovem = opcao("Empreendedorismo jovem", 30, 545, 400);
	/**
	 * Built with new JCheckBox() rather than opcao, so it gets no caption or bounds on this page,
	 * like jCheckBox_MajorCoopClear.
	 */
	JCheckBox jCheckBox_MajorEmpreendJovemClear = new JCheckBox();
	JCheckBox jCheckBox_MajorEmpreendFem = opcao("Empreendedorismo feminino", 30, 570, 400);
	JCheckBox jCheckBox_MajorEmpreendFemClear = new JCheckBox();
	JLabel jLabel_Detem = label("Detém participação igual ou superior a 50% do capital da empresa:", 30, 600, 600, 18);
	JCheckBox jCheckBox_Directa = opcao("De forma direta", 30, 620, 300);
	JCheckBox jCheckBox_Indirecta = opcao("De forma indireta", 30, 645, 300);
	/**
	 * Declared after both holding boxes; there is one hidden box for the pair, not one per box.
	 */
	JCheckBox jCheckBox_Detem_Clear = new JCheckBox();
	JLabel jLabel_FormaInd = label("Forma de participação indireta", 30, 675, 600, 18);
	JTextArea jTextArea_Texto = area(30, 695, 860, 100);
	JLabel jLabel_MajorSocios = label("Lista de sócios", 30, 820, 600, 18);
	JScrollPane jScrollPane_MajorSocios = painel(30, 840, 860, 150);
	JTable jTable_MajorSocios = tabela(jScrollPane_MajorSocios);
	JLabel jLabel_MajorSociosTeclas = label("Tecla Insert: acrescentar linha; tecla Delete: apagar linha", 30, 994, 500, 18);
	JCheckBox jCheckBox_Declaracao = opcao("Compromete(m)-se a manter as funções executivas na empresa durante a execução do projeto", 30, 1025, 860);
	JCheckBox jCheckBox_Declaracao_Clear = new JCheckBox();

	Frame_Major() {
		super("MAJORAÇÕES (COOPERAÇÃO E EMPREENDEDORISMO)", 1075);
		// the indirect form is locked until "De forma indireta" is chosen
		jLabel_FormaInd.setForeground(fmeComum.color_2);
		// These three flags together keep the area from taking focus or accepting typing;
		// unlocking it means reversing each of them, the grey background below and the label
		// colour above.
		jTextArea_Texto.setFocusable(false);
		jTextArea_Texto.setEnabled(false);
		jTextArea_Texto.setEditable(false);
		jTextArea_Texto.setBackground(new Color(238, 238, 238));
	}

	JCheckBox getJCheckBox_MajorCoop() {
		return jCheckBox_MajorCoop;
	}

	JCheckBox getJCheckBox_MajorEmpreendJovem() {
		return jCheckBox_MajorEmpreendJovem;
	}

	JCheckBox getJCheckBox_MajorEmpreendFem() {
		return jCheckBox_MajorEmpreendFem;
	}

	JCheckBox getJCheckBox_Directa() {
		return jCheckBox_Directa;
	}

	JCheckBox getJCheckBox_Indirecta() {
		return jCheckBox_Indirecta;
	}

	JCheckBox getJCheckBox_Declaracao() {
		return jCheckBox_Declaracao;
	}

	JTextArea getJTextArea_Fundam() {
		return jTextArea_Fundam;
	}

	JTextArea getJTextArea_Texto() {
		return jTextArea_Texto;
	}

	/**
	 * All three records are emptied at once, whichever block the user was editing.
	 */
	public void clear_page() {
		CBData.Major.Clear();
		CBData.MajorCoop.Clear();
		CBData.MajorSocios.Clear();
	}

	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeApp.Paginas.getCaption(tag));
		// The Major record's three checks run in fixed order, validar_1 to validar_3, each adding
		// its own group; the cooperation and partner tables get no check of their own here.
		grp.add_grp(CBData.Major.validar_1(null));
		grp.add_grp(CBData.Major.validar_2(null));
		grp.add_grp(CBData.Major.validar_3(null));
		return grp;
	}
}
