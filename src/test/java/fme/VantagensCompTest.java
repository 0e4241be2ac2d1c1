/*
 * Tests the competitive-advantages table, the CHabilitacoes editor of its Pré/Pós cells, and the
 * Dialog_Habilitacoes questionnaire that produces a score. setUp restarts the application and
 * takes table VantagensCompA1. It then takes the editor of its pre_proj column and builds a new
 * dialog on that editor. The itens, set, val, msgs and campo helpers come from TabelasTest.
 */
package fme;

import static fme.TabelasTest.*;
import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JButton;
import javax.swing.JTextField;

import org.junit.Before;
import org.junit.Test;

public class VantagensCompTest {
	CBTabela_VantagensComp t;
	CHabilitacoes h;
	Dialog_Habilitacoes d;

	@Before
	public void setUp() throws Exception {
		fmeApp.iniciar(null);
		t = CBData.VantagensCompA1;
		h = (CHabilitacoes) t.handler.j.getColumn("pre_proj").getCellEditor();
		d = new Dialog_Habilitacoes(h);
	}

	/**
	 * Searches depth-first through nested containers and returns the first JButton whose text
	 * matches exactly, or null.
	 */
	static JButton botao(Container c, String txt) {
		for (Component k : c.getComponents()) {
			JButton b = k instanceof JButton && txt.equals(((JButton) k).getText()) ? (JButton) k
					: k instanceof Container ? botao((Container) k, txt) : null;
			if (b != null)
				return b;
		}
		return null;
	}

	String pont() {
		return d.jTextField_pontuacao.getText();
	}

	@Test
	public void tabela() {
		// 21 preset advantages, free rows 22-24 picked from them, row 25
		assertEquals(25, t.dados.size());
		// Row index 20 (the 21st preset) has rubrica "38", and the last row, index 24, has "51".
		assertEquals("38", t.getColValue("rubrica", 20));
		assertEquals("51", t.getColValue("rubrica", 24));
		// Column 2 can be edited only in the free rows, e.g. index 23, and not in preset index 20
		// or the last row.
		assertFalse(t.isCellEditable(20, 2));
		assertTrue(t.isCellEditable(23, 2));
		assertFalse(t.isCellEditable(24, 2));
		// The choices for free row 21 are the 21 entries of CTabelas.VantagensComp, joined with
		// "|".
		String s = itens(t, 21, "rubrica_d");
		assertEquals(21, CTabelas.VantagensComp.data_table.size());
		assertTrue(s.startsWith("|Gama/mix produtos|") && s.endsWith("|Estandardização de produtos/serviços|"));
		set(t, 21, "rubrica_d", "Preços");
		assertEquals("21", t.getColValue("rubrica", 21));
		set(t, 21, "rubrica_d", "");
		assertEquals("", t.getColValue("rubrica", 21));
	}

	@Test
	public void editor() {
		// the Pré/Pós cells' editor reads the saved answers of its column
		assertEquals("pos", ((CHabilitacoes) t.handler.j.getColumn("pos_proj").getCellEditor()).coluna);
		// The aux column holds the answers separated by ";". Three answers plus score "3" load as
		// dificil "N" and explorada "".
		t.setColValue("pre_proj_aux", 3, "S;S;N");
		t.setColValue("pre_proj", 3, "3");
		Component c = h.getTableCellEditorComponent(t.handler.j, "3", false, 3, 3);
		assertEquals("3", ((JTextField) c).getText());
		assertEquals("N", h.dificil);
		assertEquals("", h.explorada);
		assertEquals("dificil", h.field);
	}

	@Test
	public void perguntas() {
		// each question opens the next; the score is the place of the first "Não"
		d.set_values("", "", "", "", "");
		d.upd_fields("valiosa");
		assertFalse(d.jCheckBox_rara_Sim.isEnabled());
		// The click has no effect because rara is still disabled, so get_rara(true) stays "".
		d.jCheckBox_rara_Sim.doClick();
		assertEquals("", d.get_rara(true));
		d.jCheckBox_valiosa_Sim.doClick();
		assertTrue(d.jCheckBox_rara_Nao.isEnabled());
		assertFalse(d.jCheckBox_dificil_Sim.isEnabled());
		assertEquals("", pont());
		d.jCheckBox_rara_Sim.doClick();
		d.jCheckBox_dificil_Sim.doClick();
		d.jCheckBox_explorada_Sim.doClick();
		// All four Sim gives 5. Each Não then lowers the score to the place of the first Não:
		// explorada 4, dificil 3, rara 2, valiosa 1.
		assertEquals("5", pont());
		d.jCheckBox_explorada_Nao.doClick();
		assertEquals("4", pont());
		d.jCheckBox_dificil_Nao.doClick();
		assertEquals("3", pont());
		// A Não also clears and disables the later questions, e.g. explorada after dificil Não.
		assertFalse(d.jCheckBox_explorada_Nao.isSelected() || d.jCheckBox_explorada_Nao.isEnabled());
		d.jCheckBox_rara_Nao.doClick();
		assertEquals("2", pont());
		assertFalse(d.jCheckBox_dificil_Nao.isSelected());
		d.jCheckBox_valiosa_Nao.doClick();
		assertEquals("1", pont());
		assertFalse(d.jCheckBox_rara_Nao.isSelected());
	}

	@Test
	public void botoes() {
		// Cancelar keeps the old answers, Confirmar takes the new ones; Limpar is there and wired
		d.set_values("S", "S", "N", "", "3");
		d.upd_fields("valiosa");
		assertTrue(d.jCheckBox_dificil_Nao.isSelected());
		d.jCheckBox_rara_Nao.doClick();
		// Cancelar discards the rara Não click, so the saved answers stay S, N and 3.
		botao(d, "Cancelar").doClick();
		assertEquals("S", d.get_rara(false));
		assertEquals("N", d.get_dificil(false));
		assertEquals("3", d.get_pontuacao(false));
		// Confirmar keeps the edit: rara becomes N, dificil is cleared and the score becomes 2.
		botao(d, "Confirmar").doClick();
		assertEquals("N", d.get_rara(false));
		assertEquals("", d.get_dificil(false));
		assertEquals("2", d.get_pontuacao(false));
		JButton b = botao(d, "Limpar");
		assertTrue(b.getActionListeners().length > 0 && b.getWidth() > 0);
		// the packed dialog holds the scale and the buttons
		assertTrue(d.scrollPane.getViewport().getViewRect().contains(botao(d, "Cancelar").getBounds()));
	}

	@Test
	public void validacao() {
		// The page's messages include the table's checks of the groups "(1 a 7)", "(8 a 13)" and
		// "(14 a 21)".
		String s = val("CriteriosSelecao");
		assertTrue(s.contains("(1 a 7)") && s.contains("(8 a 13)") && s.contains("(14 a 21)"));
		assertTrue(s.contains("Linha 22 incompleta: Vantagem Competitiva - "));
		assertTrue(s.contains("Linha 25 incompleta: Pós-Proj."));
		assertFalse(s.contains("Linha 1 incompleta"));
		// groups: lines 1-7, 8-13, 14-21
		set(t, 7, "pos_proj", "4");
		set(t, 13, "pos_proj", "4");
		s = msgs(t.validar(null));
		assertTrue(s.contains("(1 a 7)") && !s.contains("(8 a 13)") && !s.contains("(14 a 21)"));
		for (int r : new int[] { 6, 21, 22, 23, 24 })
			set(t, r, "pos_proj", "4");
		set(t, 21, "rubrica_d", "Preços");
		set(t, 22, "rubrica_d", "Design do produto");
		set(t, 23, "rubrica_d", "Preços");
		assertEquals("Vantagens Competitivas: Linha 24: Não podem existir Vantagens competitivas repetidas\n",
				msgs(t.validar(null)));
		set(t, 23, "rubrica_d", "Níveis salariais");
		assertEquals("", msgs(t.validar(null)));
		campo("dt_inicio_act").setText("2014-05-01");
		s = msgs(t.validar(null));
		assertTrue(s.contains("Linha 7 incompleta: Pré-Proj.") && s.contains("Linha 25 incompleta: Pré-Proj."));
		assertFalse(s.contains("Linha 1 incompleta"));
	}
}
