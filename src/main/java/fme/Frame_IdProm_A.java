/*
 * Builds the promoter-identification page: three text fields for the legal-nature code, the
 * activity start date and the tourism turnover share, then four VAT-regime boxes and a field for
 * the pro rata rate. Getters expose each field and box to other code. clear_page empties both the
 * Promotor and IVA records, but validar_pg checks only IVA, so the three identification fields get
 * no check from this page.
 */
package fme;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * The promoter's identification: legal nature, activity start, tourism share and VAT regime.
 */
class Frame_IdProm_A extends Frame_Base {
	private static final long serialVersionUID = 1L;

	JLabel jLabel_Promotor = label_bold("Caracterização do promotor", 30, 60, 600, 18);
	JLabel jLabel_NatJur = label("Natureza jurídica (código)", 30, 85, 300, 18);
	JTextField jTextField_NatJur = campo(340, 85, 100);
	JLabel jLabel_DtInicioAct = label("Data de início de atividade (aaaa-mm-dd)", 30, 110, 300, 18);
	/**
	 * Plain text; the aaaa-mm-dd form is only stated in the label, and nothing on this page parses
	 * the date.
	 */
	JTextField jTextField_DtInicioAct = campo(340, 110, 100);
	JLabel jLabel_Turismo = label("Volume de negócios em turismo (%)", 30, 135, 300, 18);
	/**
	 * Holds a percentage as text, with no range enforced here.
	 */
	JTextField jTextField_Turismo = campo(340, 135, 100);

	JLabel jLabel_IVA = label_bold("Regime de IVA", 30, 175, 600, 18);
	JCheckBox jCheckBox_IVAGeral = opcao("Regime geral", 30, 200, 400);
	JCheckBox jCheckBox_IVAReal = opcao("Regime de afetação real", 30, 225, 400);
	JCheckBox jCheckBox_IVAPro = opcao("Regime \"pro rata\"", 30, 250, 400);
	JCheckBox jCheckBox_IVAIsento = opcao("Isento", 30, 275, 400);
	// stands for "no regime chosen"; not shown
	JCheckBox jCheckBox_IVAClear = new JCheckBox();
	/**
	 * The rate field sits below all four regime boxes, the last of which ends at y 293.
	 */
	JLabel jLabel_TaxaPro = label("Taxa do regime \"pro rata\" (%)", 30, 305, 300, 18);
	JTextField jTextField_TaxaPro = campo(340, 305, 100);

	Frame_IdProm_A() {
		super("IDENTIFICAÇÃO DO PROMOTOR", 360);
	}

	JTextField getJTextField_NatJur() {
		return jTextField_NatJur;
	}

	JTextField getJTextField_DtInicioAct() {
		return jTextField_DtInicioAct;
	}

	JTextField getJTextField_Turismo() {
		return jTextField_Turismo;
	}

	JCheckBox getJCheckBox_IVAGeral() {
		return jCheckBox_IVAGeral;
	}

	JCheckBox getJCheckBox_IVAReal() {
		return jCheckBox_IVAReal;
	}

	JCheckBox getJCheckBox_IVAPro() {
		return jCheckBox_IVAPro;
	}

	JCheckBox getJCheckBox_IVAIsento() {
		return jCheckBox_IVAIsento;
	}

	JTextField getJTextField_TaxaPro() {
		return jTextField_TaxaPro;
	}

	public void clear_page() {
		CBData.Promotor.Clear();
		CBData.IVA.Clear();
	}

	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeApp.Paginas.getCaption(tag));
		grp.add_grp(CBData.IVA.validar(null));
		return grp;
	}
}
