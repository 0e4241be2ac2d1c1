/*
 * JUnit tests that fill text areas and fields on named pages, then read back the page's validation
 * messages and character counters. Each test starts with fmeApp.iniciar(null) from setUp. val
 * flattens a page's validar_pg result into "group|message" lines, and f reads a page field by
 * reflection. texto and secao run the same check on one text or on a numbered series of questions:
 * empty, then one character over the limit, then exactly at the limit.
 */
package fme;

import static org.junit.Assert.*;

import java.io.File;
import java.util.Vector;

import javax.swing.*;

import org.junit.*;

/** The text sections, their counters and rules. */
public class TextosTest {
	/**
	 * O is the required-field message. L is the start of the too-long message; the helpers
	 * complete it with the limit and " caracteres.".
	 */
	static final String O = "Preenchimento obrigatório", L = "Texto demasiado extenso. Por favor, abrevie até ";
	/**
	 * textosLongos passes this configuration to fmeApp.iniciar; with it, the QuadrosTecn page is
	 * checked against the rows of QuadrosTecn_Conj.
	 */
	static final String Q12 = "src/main/resources/fme/config_q12.xml";

	@Before
	public void setUp() throws Exception {
		fmeApp.iniciar(null);
	}

	// the page's Validar result, a "group|message" line each
	static String val(String pg) {
		// listar fills this raw Vector with String[] entries, and indexes 1 and 2 become one line,
		// e.g. "Fundamentação|Preenchimento obrigatório".
		Vector v = new Vector();
		CHValid_Grp g = fmeApp.Paginas.getPage(pg).validar_pg();
		g.listar(v, g.titulo);
		String s = "";
		for (Object o : v)
			s += ((String[]) o)[1] + "|" + ((String[]) o)[2] + "\n";
		return s;
	}

	static <T> T f(String pg, String n) throws Exception {
		Object p = fmeApp.Paginas.getPage(pg);
		// getDeclaredField finds only fields declared by the page's own class, and without
		// setAccessible a private field throws. The cast to T is unchecked, so a wrong type fails
		// at the caller's assignment.
		return (T) p.getClass().getDeclaredField(n).get(p);
	}

	static String x(int n) {
		return "x".repeat(n);
	}

	// the "texto" of record r: asked when empty (if obrig), refused over lim, fine at lim; counter cont
	static void texto(String pg, CBRegisto r, String cont, int lim, String grp, boolean obrig) throws Exception {
		JTextArea a = ((CHCampo_TextArea) r.getByName("texto")).jcomp;
		// With the area still empty, the required message must appear exactly when obrig is true.
		assertEquals(obrig, val(pg).contains(grp + "|" + O + "\n"));
		a.setText(x(lim + 1));
		// With lim 9000 the area holds 9001 characters, so the expected text ends "abrevie até
		// 9000 caracteres.".
		assertTrue(val(pg).contains(grp + "|" + L + lim + " caracteres.\n"));
		if (cont != null)
			assertEquals("-1/" + lim, ((JLabel) f(pg, cont)).getText());
		a.setText(x(lim));
		// At exactly lim characters the group must have no message left at all.
		assertFalse(val(pg).contains(grp + "|"));
	}

	// n questions s1..sn: empty ones reported with the question, counters while typing and after_open
	static void secao(String pg, CBRegisto r, String s, int n, int lim, String grp, boolean c4) throws Exception {
		for (int i = 1; i <= n; i++) {
			// The question's label text d prefixes its required message as "d - Preenchimento
			// obrigatório".
			String d = ((JLabel) f(pg, "jLabel_" + s + "Design_" + i)).getText();
			JTextArea a = f(pg, "jTextArea_" + s + "Txt_" + i);
			JLabel c = f(pg, "jLabel_Count_" + s + i);
			assertTrue(val(pg).contains(grp + "|" + d + " - " + O + "\n"));
			a.setText(x(lim + 1));
			assertEquals("-1/" + lim, c.getText());
			// When c4 is true the too-long message also carries the "d - " prefix; otherwise it
			// stands bare under the group.
			assertTrue(val(pg).contains(grp + "|" + (c4 ? d + " - " : "") + L + lim + " caracteres.\n"));
			// The counter is overwritten so that after_open must recompute it from the text,
			// giving "-1/lim" again.
			c.setText("?");
			r.after_open();
			assertEquals("-1/" + lim, c.getText());
			a.setText(x(lim));
			assertFalse(val(pg).contains(d) || val(pg).contains(L));
		}
	}

	@Test
	public void descricaoDoProjeto() throws Exception {
		Frame_DescProj p = (Frame_DescProj) fmeApp.Paginas.getPage("DescProj");
		texto("DescProj", CBData.DescProj, "jLabel_Count", 9000, "Descrição do Projeto", true);
		// capacity: Pré asked only when the activity began before the candidacy year
		JTextField dt = CBData.Promotor.P.getJTextField_DtInicioAct();
		// u is the Unidade message, expected as long as the unit field is empty.
		String c = "Capacidade de produção instalada|", u = c + "Unidade - " + O + "\n";
		p.getJTextField_Pos().setText("100");
		// A start of 2014-12-31 asks for Pré as well as Unidade. 2015-01-01 and an empty date ask
		// only for Unidade.
		dt.setText("2014-12-31");
		assertEquals(c + "Pré-Projeto - " + O + "\n" + u, val("DescProj"));
		dt.setText("2015-01-01");
		assertEquals(u, val("DescProj"));
		dt.setText("");
		assertEquals(u, val("DescProj"));
		p.getJTextField_Pos().setText("");
		// With Pré and Unidade filled and Pós emptied, Pós is the only field still asked for.
		p.getJTextField_Pre().setText("90");
		p.getJTextField_Unidade().setText("t/ano");
		assertEquals(c + "Pós-Projeto - " + O + "\n", val("DescProj"));
		assertSame(CFLib.VLD_VALOR_S, ((CHCampo_Text) CBData.DescProj.getByName("capacidade_pos")).vld);
	}

	@Test
	public void criteriosDeSelecao() throws Exception {
		secao("CriteriosSelecao", CBData.CritSelA1, "", 8, 3000, "A1. Coerência e racionalidade do Projeto", false);
		texto("CriteriosSelecao2", CBData.CritSelB3, "jLabel_Count", 9000, "B3. Justifique as suas respostas", true);
		String p3 = "CriteriosSelecao3", t4 = "C4. Contributo do projeto para as prioridades da RIS3|";
		secao(p3, CBData.CritSelC1, "C1_", 1, 6000, "C1. Contributo para Resultados PO", false);
		secao(p3, CBData.CritSelC2, "C2_", 6, 1000, "C2. Impacto estrutural do projeto", false);
		// C4 is asked of an SME only
		assertFalse(val(p3).contains(t4));
		Frame_IdProm_3 d = (Frame_IdProm_3) fmeApp.Paginas.getPage("IdProm_3");
		// Ticking NaoPME alone still leaves C4 unasked; ticking Micro afterwards is what brings C4
		// in.
		d.getJCheckBox_NaoPME().doClick();
		assertFalse(val(p3).contains(t4));
		d.getJCheckBox_Micro().doClick();
		// The trailing "|" is cut off because secao adds it back after the group name.
		secao(p3, CBData.CritSelC4, "C4_", 4, 1000, t4.substring(0, t4.length() - 1), true);
	}

	@Test
	public void contadoresAoAbrir() throws Exception {
		Frame_CriteriosSelecao3 p = (Frame_CriteriosSelecao3) fmeApp.Paginas.getPage("CriteriosSelecao3");
		JLabel c = ((Frame_DescProj) fmeApp.Paginas.getPage("DescProj")).jLabel_Count;
		CBData.DescProj.P.getjTextArea_Txt().setText("abc");
		p.jTextArea_C4_Txt_2.setText("abcd");
		File f = File.createTempFile("fme", ".xml");
		f.deleteOnExit();
		// The file written here is read back below. novo resets both counters to full, 9000/9000
		// and 1000/1000.
		CBData.gravar(f);
		CBData.novo();
		assertEquals("9000/9000 1000/1000", c.getText() + " " + p.jLabel_Count_C4_2.getText());
		// After abrir the counters reflect the loaded text: "abc" gives 8997/9000 and "abcd" gives
		// 996/1000.
		CBData.abrir(f);
		assertEquals("8997/9000 996/1000", c.getText() + " " + p.jLabel_Count_C4_2.getText());
	}

	@Test
	public void textosLongos() throws Exception {
		texto("PropIndustrial", CBData.PropIndustrialTxt, null, 32000, "Ações a Implementar", true);
		texto("Transportes", CBData.FrotaTxt, null, 32000, "Ações a Implementar", true);
		texto("EntExt", CBData.EquipaCoordTxt, null, 32000, "Experiência da equipa em projetos de natureza semelhante", true);
		// asked only when the list beside it holds rows
		String e = "Competências específicas das entidades|" + O;
		texto("EntExt", CBData.EntExtTxt, null, 32000, "Competências específicas das entidades", false);
		// Clear empties the text, so the required message can only come from the row added next.
		CBData.EntExtTxt.Clear();
		CBData.EntExt.handler.model.setValueAt("Entidade", 0, 0);
		assertTrue(val("EntExt").contains(e));
		texto("QuadrosTecn_2", CBData.QuadrosTecnTxt, null, 32000, "Fundamentação", false);
		CBData.QuadrosTecnTxt.Clear();
		CBData.QuadrosTecn.handler.model.setValueAt("Gestão", 0, 3);
		assertTrue(val("QuadrosTecn_2").contains("Fundamentação|" + O));
		// The application is restarted with the Q12 configuration, so later checks use its pages
		// and records.
		fmeApp.iniciar(Q12);
		texto("QuadrosTecn", CBData.QuadrosTecnTxt, null, 32000, "Fundamentação", false);
		CBData.QuadrosTecnTxt.Clear();
		CBData.QuadrosTecn_Conj.handler.model.setValueAt("Ana", 0, 1);
		assertTrue(val("QuadrosTecn").contains("Fundamentação|" + O));
	}
}
