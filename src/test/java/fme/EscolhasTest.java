/*
 * Checks the check-box groups: the IVA regime, the size tier, the majorations, direct or indirect
 * holding, and competitive strategy. For each, it checks how a click stores values in the records
 * and parameters, enables fields, and changes the page's validation messages. A second click on a
 * chosen box un-chooses it. A save, clear and open round trip must restore both the boxes and the
 * derived state. ini rebuilds the program and rebinds the page fields, because every iniciar call
 * creates new page objects.
 */
package fme;

import static fme.TextosTest.*;
import static org.junit.Assert.*;

import java.io.File;

import javax.swing.*;

import org.junit.*;

/** The check-box choices and their rules. */
public class EscolhasTest {
	/**
	 * Rebound by ini after each start. References kept from an earlier start point at pages that
	 * are no longer used.
	 */
	Frame_IdProm_A a;
	Frame_IdProm_3 d;
	Frame_Major m;

	@Before
	public void setUp() throws Exception {
		ini(null);
	}

	void ini(String cfg) throws Exception {
		// Switching configuration in the middle of a test must go through here, so that a, d and m
		// follow the new pages.
		fmeApp.iniciar(cfg);
		a = (Frame_IdProm_A) fmeApp.Paginas.getPage("IdProm_A");
		d = (Frame_IdProm_3) fmeApp.Paginas.getPage("IdProm_3");
		m = (Frame_Major) fmeApp.Paginas.getPage("Major");
	}

	static String v(CBRegisto r, String c) {
		// The stored text of one named field of a record.
		return r.getByName(c).v;
	}

	static String params() {
		// Three Params fields and the size's is_pme, separated by spaces. With the fields empty,
		// this gives "   false".
		return v(CBData.Params, "obj_tema") + " " + v(CBData.Params, "prioridade") + " " + v(CBData.Params, "tipologia")
				+ " " + CBData.Dimensao.is_pme();
	}

	@Test
	public void regimeDeIva() throws Exception {
		JCheckBox[] b = { a.getJCheckBox_IVAGeral(), a.getJCheckBox_IVAReal(), a.getJCheckBox_IVAPro(), a.getJCheckBox_IVAIsento() };
		// b[i] stands for flag f[i] and stores regime i+1.
		String[] f = { "geral", "afect_real", "pro_rata", "isento" };
		// one choice at a time, saved as four S/N flags
		for (int i = 0; i < 4; i++) {
			b[i].doClick();
			// For example, i = 2, the pro rata box, expects regime 3 with pro_rata S and the other
			// three flags N.
			String s = "<regime>" + (i + 1) + "</regime>";
			for (int k = 0; k < 4; k++)
				s += "<" + f[k] + ">" + (k == i ? "S" : "N") + "</" + f[k] + ">";
			assertTrue(CBData.IVA.xml().contains(s));
			// A new choice must drop the previous one, and it must leave the hidden clear box
			// unselected.
			assertFalse(i > 0 && b[i - 1].isSelected() || a.jCheckBox_IVAClear.isSelected());
		}
		// a second click un-chooses
		b[3].doClick();
		assertTrue(a.jCheckBox_IVAClear.isSelected());
		assertTrue(CBData.IVA.xml().contains("<regime></regime><geral>N</geral><afect_real>N</afect_real><pro_rata>N</pro_rata><isento>N</isento>"));
		// rules only for natures 202 and 203
		String t = "Regime de IVA|Taxa do regime \"pro rata\" - ";
		assertEquals("", val("IdProm_A"));
		a.getJTextField_NatJur().setText("202");
		assertEquals("Regime de IVA|Regime - " + O + "\n", val("IdProm_A"));
		a.getJTextField_NatJur().setText("203");
		// With nature 203 and pro rata chosen, the rate is required. "20" satisfies it. Switching
		// to geral with a rate filled in makes the rate a field that must stay empty.
		b[2].doClick();
		assertEquals(t + O + "\n", val("IdProm_A"));
		a.getJTextField_TaxaPro().setText("20");
		assertEquals("", val("IdProm_A"));
		b[0].doClick();
		assertEquals(t + "Neste Caso Não Preenche\n", val("IdProm_A"));
	}

	@Test
	public void escalaoDimensional() throws Exception {
		d.getJCheckBox_Micro().doClick();
		assertEquals("03 0303 53 true", params());
		d.getJCheckBox_NaoPME().doClick();
		assertEquals("01 0102 49 false", params());
		// A second click on the same box clears the parameters and selects the hidden clear box.
		d.getJCheckBox_NaoPME().doClick();
		assertEquals("   false", params());
		assertTrue(d.jCheckBox_DimensaoClear.isSelected());
		// a co-promoter's size leaves the promoter's parameters alone
		d.getJCheckBox_Micro().doClick();
		CBData.ListaCoop.add_row();
		((CBRegisto_Dimensao) CBData.ListaCoop.Lista_Dimensao.elementAt(0)).IdProm_3.getJCheckBox_NaoPME().doClick();
		assertEquals("03 0303 53 true", params());
		// After this call, d points to the q12 page, where Média gives its own parameters.
		ini(Q12);
		d.getJCheckBox_Media().doClick();
		assertEquals("01 0102 49 true", params());
	}

	@Test
	public void majoracoes() throws Exception {
		Frame_Majoracoes p = (Frame_Majoracoes) fmeApp.Paginas.getPage("Majoracoes");
		String g = "Majorações|";
		// Both questions are required until they are answered.
		assertEquals(g + "Tem plano de ação para demonstração e disseminação? - " + O + "\n" + g
				+ "O investimento enquadra-se na majoração \"sustentabilidade\"? - " + O + "\n", val("Majoracoes"));
		p.getJCheckBox_PlanoAcaoNao().doClick();
		p.getJCheckBox_SustentNao().doClick();
		assertEquals("", val("Majoracoes"));
		// the justification is asked once an answer is S
		p.getJCheckBox_SustentSim().doClick();
		assertEquals(g + "Fundamentação - " + O + "\n", val("Majoracoes"));
		p.getJTextArea_Fundamenta().setText(x(3001));
		// The counter shows 3000 minus the text length, here -1, and validation reports the limit.
		assertEquals("-1/3000", p.jLabel_Count.getText());
		assertEquals(g + L + "3000 caracteres.\n", val("Majoracoes"));
	}

	@Test
	public void detemFormaIndireta() throws Exception {
		JTextArea t = m.getJTextArea_Texto();
		// The text area starts disabled. Its label turns color_1 when the area is enabled and
		// color_2 when it is disabled.
		assertFalse(t.isEnabled());
		m.getJCheckBox_Indirecta().doClick();
		assertTrue(t.isEnabled() && t.isEditable());
		assertEquals(fmeComum.color_1, m.jLabel_FormaInd.getForeground());
		t.setText("holding");
		m.getJCheckBox_Directa().doClick();
		assertFalse(t.isEnabled() || t.isEditable());
		assertEquals(fmeComum.color_2, m.jLabel_FormaInd.getForeground());
		// Choosing Directa is expected to store detem S and to empty forma_ind, even though
		// "holding" was typed.
		assertEquals("S ", v(CBData.Major, "detem") + " " + v(CBData.Major, "forma_ind"));
		assertFalse(m.getJCheckBox_MajorEmpreendFem().isSelected());
		// q12: a Detém choice forces the female option
		ini(Q12);
		m.getJCheckBox_Directa().doClick();
		assertTrue(m.getJCheckBox_MajorEmpreendFem().isSelected());
		assertEquals("S", v(CBData.Major, "empreend_fem"));
	}

	@Test
	public void majoracaoRegras() throws Exception {
		// Group prefixes and shared message parts for the expected strings below.
		String c = "Lista de empresas com quem coopera|", e = "Majoração de Empreendedorismo|",
				f = "Fundamentação da cooperação|", n = "Neste Caso Não Preenche\n",
				dc = "Compromete(m)-se a manter as funções executivas... - ";
		assertEquals("", val("Major"));
		m.getJCheckBox_MajorCoop().doClick();
		m.getJCheckBox_MajorEmpreendJovem().doClick();
		assertTrue(val("Major").contains(e + "Detém participação igual ou superior a 50% - " + O));
		m.getJCheckBox_Indirecta().doClick();
		assertEquals(c + "Lista vazia\n" + e + "Forma de Participação Indireta - " + O + "\n" + e + "Lista vazia\n" + e + dc
				+ O + "\n" + f + O + "\n", val("Major"));
		// These fill the co-promoter name, the partner name, the justification and the
		// declaration. What remains is the missing NIF, the indirect form, and the partner's
		// gender.
		CBData.MajorCoop.handler.model.setValueAt("Empresa", 0, 1);
		CBData.MajorSocios.handler.model.setValueAt("Ana", 0, 0);
		m.getJTextArea_Fundam().setText("coopera");
		m.getJCheckBox_Declaracao().doClick();
		assertEquals(c + "Linha 1 incompleta: NIF - " + O + "\n" + e + "Forma de Participação Indireta - " + O + "\n" + e
				+ "Linha 1 incompleta: Género - " + O + "\n", val("Major"));
		// nothing chosen: what was filled must go
		m.getJCheckBox_MajorCoop().doClick();
		m.getJCheckBox_MajorEmpreendJovem().doClick();
		assertEquals(c + n + e + "Detém participação igual ou superior a 50% - " + n + e + "Lista - " + n + e + dc + n + f + n,
				val("Major"));
	}

	@Test
	public void vantagensCompetitivas() throws Exception {
		Frame_VantagensComp p = (Frame_VantagensComp) fmeApp.Paginas.getPage("VantagensComp");
		String g = "Natureza das Vantagens Competitivas da Empresa|";
		assertEquals(g + "Estratégia - " + O + "\n", val("VantagensComp"));
		p.jCheckBox_DifGlobal.doClick();
		// The global differentiation box stores estrategia "2".
		assertEquals("2", v(CBData.VantagensComp, "estrategia"));
		assertEquals(g + "Justifique a estratégia que a empresa vai seguir - " + O + "\n", val("VantagensComp"));
		p.jTextArea_Justificacao.setText(x(3001));
		assertEquals("-1/3000", p.jLabel_Count.getText());
		assertEquals(g + L + "3000 caracteres.\n", val("VantagensComp"));
	}

	@Test
	public void gravarEAbrir() throws Exception {
		a.getJCheckBox_IVAPro().doClick();
		d.getJCheckBox_Pequena().doClick();
		m.getJCheckBox_Indirecta().doClick();
		m.getJTextArea_Texto().setText("holding");
		File f = File.createTempFile("fme", ".xml");
		f.deleteOnExit();
		CBData.gravar(f);
		// Clears the whole form: no boxes, disabled text, empty parameters.
		CBData.novo();
		assertFalse(a.getJCheckBox_IVAPro().isSelected() || m.getJTextArea_Texto().isEnabled());
		assertEquals("   false", params());
		// Opening the file must restore the boxes and re-derive what depends on them: the
		// parameters and the enabled text area.
		CBData.abrir(f);
		assertTrue(a.getJCheckBox_IVAPro().isSelected() && d.getJCheckBox_Pequena().isSelected());
		assertEquals("3 03 0303 53 true", v(CBData.IVA, "regime") + " " + params());
		assertTrue(m.getJTextArea_Texto().isEnabled());
		assertEquals("holding", m.getJTextArea_Texto().getText());
		// the opened choice un-chooses on a second click
		a.getJCheckBox_IVAPro().doClick();
		assertEquals("", v(CBData.IVA, "regime"));
	}
}
