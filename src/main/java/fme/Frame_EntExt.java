/*
 * Builds the external-entities page: an editable table of entities and two free-text areas, one
 * for the entities' skills and one for the team's experience. clear_page empties all three backing
 * records, but validar_pg checks only the two text records, so the entities table gets no check
 * from this page.
 */
package fme;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;

/**
 * External entities: their list (CBTabela_EntExt), their specific skills (CBRegisto_EntExtTxt)
 * and the team's experience (CBRegisto_EquipaCoordTxt).
 */
public class Frame_EntExt extends Frame_Base {
	private static final long serialVersionUID = 1L;

	JLabel jLabel_EntExt = label_bold("Entidades externas envolvidas no projeto", 30, 60, 860, 18);
	JScrollPane jScrollPane_EntExt = painel(30, 80, 860, 190);
	JTable jTable_EntExt = tabela(jScrollPane_EntExt);
	/**
	 * The hint matches what TableKeyListener does for a free list: Insert adds a row and Delete
	 * removes the selected one.
	 */
	JLabel jLabel_Teclas = label("Tecla Insert: acrescentar linha; tecla Delete: apagar linha", 30, 272, 500, 16);

	JLabel jLabel_Fundam = label_bold("Competências específicas das entidades", 30, 300, 860, 18);
	JTextArea jTextArea_Fundam = area(30, 320, 860, 250);

	JLabel jLabel_Fundam2 = label_bold("Experiência da equipa em projetos de natureza semelhante", 30, 590, 860, 18);
	JTextArea jTextArea_Fundam2 = area(30, 610, 860, 250);

	public Frame_EntExt() {
		super("ENTIDADES EXTERNAS E EQUIPA", 890);
	}

	JTextArea getJTextArea_Fundam() {
		return jTextArea_Fundam;
	}

	JTextArea getJTextArea_Fundam2() {
		return jTextArea_Fundam2;
	}

	public void clear_page() {
		CBData.EntExt.Clear();
		CBData.EntExtTxt.Clear();
		CBData.EquipaCoordTxt.Clear();
	}

	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeApp.Paginas.getCaption(tag));
		// Skills are checked before team experience, each adding its own results to the page
		// group.
		grp.add_grp(CBData.EntExtTxt.validar(null));
		grp.add_grp(CBData.EquipaCoordTxt.validar(null));
		return grp;
	}
}
