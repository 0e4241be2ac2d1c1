/*
 * Builds the industrial-property page: an editable domains table over PropIndustrial and an
 * actions text area over PropIndustrialTxt. clear_page empties both records together, and
 * validar_pg checks both, the table first, into one group under the page caption. Getters expose
 * the table, its pane and the area.
 */
package fme;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;

/**
 * Industrial property: the list of domains (CBTabela_PropIndustrial) and the actions to carry
 * out (CBRegisto_PropIndustrialTxt).
 */
public class Frame_PropIndustrial extends Frame_Base {
	private static final long serialVersionUID = 1L;

	JLabel jLabel_PropIndustrial = label_bold("Caracterização dos domínios de Propriedade Industrial", 30, 60, 860, 18);
	JScrollPane jScrollPane_PropIndustrial = painel(30, 80, 860, 190);
	JTable jTable_PropIndustrial = tabela(jScrollPane_PropIndustrial);
	/**
	 * At y 272, two pixels under the pane, which ends at 270 (80+190).
	 */
	JLabel jLabel_Teclas = label("Tecla Insert: acrescentar linha; tecla Delete: apagar linha", 30, 272, 500, 16);

	JLabel jLabel_Accoes = label_bold("Ações a implementar", 30, 300, 860, 18);
	JTextArea jTextArea_Accoes = area(30, 320, 860, 300);

	public Frame_PropIndustrial() {
		super("PROPRIEDADE INDUSTRIAL", 650);
	}

	JTable getJTable_PropIndustrial() {
		return jTable_PropIndustrial;
	}

	JScrollPane getJScrollPane_PropIndustrial() {
		return jScrollPane_PropIndustrial;
	}

	JTextArea getJTextArea_Accoes() {
		return jTextArea_Accoes;
	}

	public void clear_page() {
		CBData.PropIndustrial.Clear();
		CBData.PropIndustrialTxt.Clear();
	}

	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeApp.Paginas.getCaption(tag));
		grp.add_grp(CBData.PropIndustrial.validar(null));
		grp.add_grp(CBData.PropIndustrialTxt.validar(null));
		return grp;
	}
}
