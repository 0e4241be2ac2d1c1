/*
 * Builds a page of two yes/no questions, each a Sim box and a Não box with a hidden partner box,
 * then a justification area with a contador label under it. Every control maps to the single
 * CBData.Majoracoes record, which clear_page empties and validar_pg checks once under the page
 * caption.
 */
package fme;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextArea;

/**
 * The demonstration/dissemination and sustainability bonuses and their justification.
 */
class Frame_Majoracoes extends Frame_Base {
	private static final long serialVersionUID = 1L;

	JLabel jLabel_PlanoAcao = label("Tem plano de ação para demonstração e disseminação?", 30, 60, 600, 18);
	JCheckBox jCheckBox_PlanoAcaoSim = opcao("Sim", 30, 80, 80);
	JCheckBox jCheckBox_PlanoAcaoNao = opcao("Não", 120, 80, 80);
	// stands for "not answered"; not shown
	JCheckBox jCheckBox_PlanoAcaoClear = new JCheckBox();

	JLabel jLabel_Sustent = label("O investimento enquadra-se na majoração \"sustentabilidade\"?", 30, 115, 600, 18);
	JCheckBox jCheckBox_SustentSim = opcao("Sim", 30, 135, 80);
	JCheckBox jCheckBox_SustentNao = opcao("Não", 120, 135, 80);
	/**
	 * Hidden partner of the sustainability pair, built like jCheckBox_PlanoAcaoClear, with no
	 * caption or bounds.
	 */
	JCheckBox jCheckBox_SustentClear = new JCheckBox();

	JLabel jLabel_Fundamenta = label_bold("Fundamentação", 30, 170, 600, 18);
	JTextArea jTextArea_Fundamenta = area(30, 190, 860, 250);
	/**
	 * The area runs from y 190 to 440, so this label at y 442 sits right under it.
	 */
	JLabel jLabel_Count = contador(3000, 790, 442);

	Frame_Majoracoes() {
		super("MAJORAÇÕES", 495);
	}

	JCheckBox getJCheckBox_PlanoAcaoSim() {
		return jCheckBox_PlanoAcaoSim;
	}

	JCheckBox getJCheckBox_PlanoAcaoNao() {
		return jCheckBox_PlanoAcaoNao;
	}

	JCheckBox getJCheckBox_SustentSim() {
		return jCheckBox_SustentSim;
	}

	JCheckBox getJCheckBox_SustentNao() {
		return jCheckBox_SustentNao;
	}

	JTextArea getJTextArea_Fundamenta() {
		return jTextArea_Fundamenta;
	}

	public void clear_page() {
		CBData.Majoracoes.Clear();
	}

	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeApp.Paginas.getCaption(tag));
		grp.add_grp(CBData.Majoracoes.validar(null));
		return grp;
	}
}
