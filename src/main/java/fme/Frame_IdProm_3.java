/*
 * Shows four size classes as boxes over the single CBData.Dimensao record; clear_page empties that
 * record and validar_pg checks it with an empty second argument. Frame_IdProm_3_N checks each
 * co-promoter's record through the same validar but passes a " - co-promotor n.º k" suffix, so the
 * empty string marks the main promoter's check.
 */
package fme;

import javax.swing.JCheckBox;
import javax.swing.JLabel;

/**
 * The company's size class. Also shown once per co-promoter inside a tab.
 */
class Frame_IdProm_3 extends Frame_Base {
	private static final long serialVersionUID = 1L;

	JLabel jLabel_Dimensao = label_bold("Dimensão da empresa", 30, 60, 600, 18);
	JCheckBox jCheckBox_Micro = opcao("Micro empresa", 30, 85, 400);
	JCheckBox jCheckBox_Pequena = opcao("Pequena empresa", 30, 110, 400);
	JCheckBox jCheckBox_Media = opcao("Média empresa", 30, 135, 400);
	JCheckBox jCheckBox_NaoPME = opcao("Não PME", 30, 160, 400);
	// stands for "no size chosen"; not shown
	JCheckBox jCheckBox_DimensaoClear = new JCheckBox();

	Frame_IdProm_3() {
		super("ESCALÃO DIMENSIONAL DA EMPRESA", 220);
	}

	JCheckBox getJCheckBox_Micro() {
		return jCheckBox_Micro;
	}

	JCheckBox getJCheckBox_Pequena() {
		return jCheckBox_Pequena;
	}

	JCheckBox getJCheckBox_Media() {
		return jCheckBox_Media;
	}

	JCheckBox getJCheckBox_NaoPME() {
		return jCheckBox_NaoPME;
	}

	public void clear_page() {
		CBData.Dimensao.Clear();
	}

	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeApp.Paginas.getCaption(tag));
		grp.add_grp(CBData.Dimensao.validar(null, ""));
		return grp;
	}
}
