/*
 * Builds four strategy boxes with a hidden partner box, then a justification area with a contador
 * label under it, all over the single CBData.VantagensComp record. clear_page empties that record,
 * and validar_pg checks it with an empty second argument, the same form Frame_IdProm_3 uses for
 * the main promoter's size.
 */
package fme;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextArea;

/**
 * The competitive strategy the company will follow, and why.
 */
class Frame_VantagensComp extends Frame_Base {
	private static final long serialVersionUID = 1L;

	JLabel jLabel_Estrategia = label_bold("Estratégia que a empresa vai seguir", 30, 60, 600, 18);
	JCheckBox jCheckBox_Lideranca = opcao("Liderança pelos custos", 30, 85, 400);
	JCheckBox jCheckBox_DifGlobal = opcao("Diferenciação global", 30, 110, 400);
	JCheckBox jCheckBox_Concentracao = opcao("Concentração", 30, 135, 400);
	JCheckBox jCheckBox_ConcDiferenciacao = opcao("Concentração com diferenciação", 30, 160, 400);
	// stands for "no strategy chosen"; not shown
	JCheckBox jCheckBox_Clear = new JCheckBox();

	JLabel jLabel_Justificacao = label_bold("Justifique a estratégia que a empresa vai seguir", 30, 195, 600, 18);
	JTextArea jTextArea_Justificacao = area(30, 215, 860, 250);
	/**
	 * The area ends at y 465 (215+250), so this label at 467 sits just below it.
	 */
	JLabel jLabel_Count = contador(3000, 790, 467);

	Frame_VantagensComp() {
		super("NATUREZA DAS VANTAGENS COMPETITIVAS DA EMPRESA", 520);
	}

	public void clear_page() {
		CBData.VantagensComp.Clear();
	}

	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeApp.Paginas.getCaption(tag));
		grp.add_grp(CBData.VantagensComp.validar(null, ""));
		return grp;
	}
}
