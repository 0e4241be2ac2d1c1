/*
 * Checks the form's tables. Preset rows come from lookup tables, combo cells offer per-row items,
 * description columns set their code columns, and order numbers cover only filled rows. The tests
 * also check validation messages that depend on other records and on the turismo percentage,
 * Insert and Delete on free and preset lists, and the field validators in CFLib. Edits go through
 * the table model, and combo items come from the column's cell editor, the same paths the user's
 * actions take. setUp rebuilds the state before each test.
 */
package fme;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Before;
import org.junit.Test;

public class TabelasTest {
	@Before
	public void setUp() throws Exception {
		fmeApp.iniciar(null);
	}

	// "group: message" lines
	static String msgs(CHValid_Grp g) {
		// Drops each row's page caption and keeps the group title and the message, one line per
		// message.
		Vector v = new Vector();
		g.listar(v, g.titulo);
		String s = "";
		for (Object o : v)
			s += ((String[]) o)[1] + ": " + ((String[]) o)[2] + "\n";
		return s;
	}

	static String val(String pg) {
		return msgs(fmeApp.Paginas.getPage(pg).validar_pg());
	}

	// a user's cell edit
	static void set(CBTabela t, int r, String col, Object v) {
		// Writes by column name, so the tests do not depend on column positions.
		t.handler.model.setValueAt(v, r, t.getColIndex(col));
	}

	// the items of a cell's combo as the user opens it
	static String itens(CBTabela t, int r, String col) {
		// Asks the editor for its component at row r, so items that depend on the row, such as
		// establishments, reflect the current data.
		JTable j = t.handler.j;
		JComboBox c = (JComboBox) j.getColumn(col).getCellEditor().getTableCellEditorComponent(j, "", false, r,
				t.getColIndex(col));
		String s = "";
		// Every item is followed by "|". "|1|2|" therefore means an empty first item, then 1 and
		// 2.
		for (int i = 0; i < c.getItemCount(); i++)
			s += c.getItemAt(i) + "|";
		return s;
	}

	static void tecla(CBTabela t, int r, int k) {
		t.handler.j.setRowSelectionInterval(r, r);
		// A new TableKeyListener for the table is called directly, with the given row selected
		// first.
		new TableKeyListener(t).keyPressed(new KeyEvent(t.handler.j, KeyEvent.KEY_PRESSED, 0, 0, k, KeyEvent.CHAR_UNDEFINED));
	}

	static JTextField campo(String c) {
		// The text box behind one of the promoter's fields.
		return ((CHCampo_Text) CBData.Promotor.getByName(c)).jcomp;
	}

	static File tmp() throws Exception {
		// Saves the current form, so that opening the file reloads the same data.
		File f = File.createTempFile("fme", ".xml");
		f.deleteOnExit();
		CBData.gravar(f);
		return f;
	}

	@Test
	public void tipologia() throws Exception {
		CBTabela t = CBData.Tipologia;
		// The table is expected to hold one preset row per TipoProj entry, with code and
		// description copied in.
		int n = CTabelas.TipoProj.data_table.size();
		assertEquals(n, t.dados.size());
		assertArrayEquals((String[]) CTabelas.TipoProj.data_table.get(n - 1),
				new String[] { t.getColValue("tipologia", n - 1), t.getColValue("tipologia_d", n - 1) });
		assertTrue(val("Proj_1").contains("Tipologia - Preenchimento obrigatório"));
		set(t, 2, "select", true);
		assertEquals("S", t.getColValue("select", 2));
		assertEquals("", val("Proj_1"));
		// a saved type the table no longer has is dropped on opening
		File f = tmp();
		// Code 01 becomes 99 in the saved text. After opening, the table still has n rows, and row
		// 2's choice survives.
		Files.write(f.toPath(), new String(Files.readAllBytes(f.toPath()), UTF_8).replace("<tipologia>01<", "<tipologia>99<").getBytes(UTF_8));
		CBData.abrir(f);
		assertEquals(n, t.dados.size());
		assertEquals("S", t.getColValue("select", 2));
	}

	@Test
	public void respostas() {
		// every preset question needs its answer
		String s = val("CriteriosSelecao2");
		assertTrue(s.contains("Novidade: Linha 3 incompleta: Resposta"));
		assertTrue(s.contains("Internacionais: Linha 4 incompleta: Resposta"));
		// Four Propensao rows and three AmbitoNov rows, each needing its answer.
		for (int r = 0; r < 4; r++) {
			set(CBData.Propensao, r, "resposta", "Sim");
			if (r < 3)
				set(CBData.AmbitoNov, r, "resposta", "Sim");
		}
		assertFalse(val("CriteriosSelecao2").contains("incompleta: Resposta"));
	}

	@Test
	public void pontuacoes() {
		// 1-5 scores; pre-project ones required when the activity started before ano_cand
		CBTabela[] ts = { CBData.Reforco, CBData.ResultadosPO };
		for (CBTabela t : ts) {
			// The score combo offers an empty item, then 1 to 5.
			assertEquals("|1|2|3|4|5|", itens(t, 0, "pre_proj"));
			// Row 0 is left without its post-project score, so exactly one Pós-Proj message
			// remains.
			for (int r = 1; r < t.dados.size(); r++)
				set(t, r, "pos_proj", "4");
		}
		for (String dt : new String[] { "2014-12-31", "2015-01-01", "" }) {
			campo("dt_inicio_act").setText(dt);
			for (CBTabela t : ts) {
				String s = msgs(t.validar(null));
				// Pieces minus one counts the occurrences. With 2014-12-31, every row lacks its
				// pre-project score. With 2015-01-01 or an empty date, no row does.
				assertEquals(dt.startsWith("2014") ? t.dados.size() : 0, s.split("Pré-Proj").length - 1);
				assertEquals(2, s.split("Pós-Proj").length);
			}
		}
	}

	@Test
	public void tipoInov() throws Exception {
		// ids follow the descriptions, and the descriptions the ids read from a file
		CBTabela t = CBData.TipoInov;
		assertTrue(val("CriteriosSelecao2").contains("Tipologia de Inovação: Preenchimento"));
		set(t, 1, "sustentacao_d", "Sustentação média");
		set(t, 1, "percepcao_d", "Muito percetível");
		set(t, 1, "impacto_d", "Baixo");
		assertEquals("3", t.getColValue("sustentacao", 1));
		assertEquals("4", t.getColValue("percepcao", 1));
		assertEquals("2", t.getColValue("impacto", 1));
		// Saving and reopening must rebuild the descriptions from the saved codes.
		CBData.abrir(tmp());
		assertEquals("Sustentação média", t.getColValue("sustentacao_d", 1));
		assertEquals("Muito percetível", t.getColValue("percepcao_d", 1));
		assertEquals("Baixo", t.getColValue("impacto_d", 1));
		assertFalse(val("CriteriosSelecao2").contains("Tipologia de Inovação:"));
		set(t, 1, "impacto_d", "");
		assertEquals("", t.getColValue("impacto", 1));
		assertTrue(val("CriteriosSelecao2").contains("Linha 2 incompleta: Impacto Financeiro"));
	}

	@Test
	public void propIndustrial() {
		CBTabela t = CBData.PropIndustrial;
		assertTrue(val("PropIndustrial").contains("Lista vazia"));
		// The domain and country combos offer Marca and Espanha, which are expected to store codes
		// 4 and ES.
		assertTrue(itens(t, 0, "dominio_d").contains("|Marca|"));
		assertTrue(itens(t, 0, "pais_d").contains("|Espanha|"));
		set(t, 2, "dominio_d", "Marca");
		set(t, 4, "pais_d", "Espanha");
		assertEquals("4", t.getColValue("dominio", 2));
		assertEquals("ES", t.getColValue("pais", 4));
		// only filled rows are numbered
		assertEquals("", t.getColValue("n_ordem", 0));
		// Row 2 is the first filled row and row 4 the second, so row 4 gets "2". Once row 2 is
		// cleared, row 4 becomes "1".
		assertEquals("2", t.getColValue("n_ordem", 4));
		assertEquals(CFLib.VLD_DATA, t.cols[t.getColIndex("prazo")].vld);
		String s = val("PropIndustrial");
		assertFalse(s.contains("Lista vazia"));
		assertTrue(s.contains("Linha 3 incompleta: País"));
		assertTrue(s.contains("Linha 5 incompleta: Prazo"));
		set(t, 2, "dominio_d", "");
		assertEquals("", t.getColValue("dominio", 2));
		assertEquals("1", t.getColValue("n_ordem", 4));
	}

	@Test
	public void propIndustrialDeleteNumera() {
		CBTabela t = CBData.PropIndustrial;
		// Three filled rows numbered 1 to 3. Deleting row 0 shifts the others up and renumbers
		// them 1 and 2.
		for (int r = 0; r < 3; r++)
			set(t, r, "dominio_d", "Marca");
		tecla(t, 0, KeyEvent.VK_DELETE);
		assertEquals("1", t.getColValue("n_ordem", 0));
		assertEquals("2", t.getColValue("n_ordem", 1));
	}

	@Test
	public void quadrosTecn() {
		CBTabela_QuadrosTecn t = CBData.QuadrosTecn;
		assertFalse(val("QuadrosTecn_2").contains("Lista vazia"));
		for (String c : new String[] { "315", "401" }) {
			set(CBData.QInv, 3, "classe", c);
			assertTrue(val("QuadrosTecn_2").contains("técnicos: Lista vazia"));
		}
		set(t, 0, "habilit_d", "Nível 6");
		set(t, 0, "nivel_etario_d", "Até 30 anos");
		set(t, 0, "area_d", "Produção");
		assertEquals("6", t.getColValue("habilit", 0));
		assertEquals("1", t.getColValue("nivel_etario", 0));
		assertEquals("12", t.getColValue("area", 0));
		// establishments of the row's company
		set(CBData.PromLocal, 0, "morada", "Rua A");
		set(CBData.PromLocal, 1, "morada", "Rua B");
		CBData.ListaCoop.add_row();
		set(CBData.ListaCoop, 0, "nome", "Beta");
		set((CBTabela) CBData.ListaCoop.Lista_PromLocal.get(0), 0, "morada", "Rua C");
		assertEquals("|0 - Promotor|1 - Beta|", itens(t, 0, "empresa"));
		set(t, 0, "empresa", "0 - Promotor");
		assertEquals("|1|2|", itens(t, 0, "estab"));
		set(t, 0, "estab", "2");
		set(t, 0, "empresa", "1 - Beta");
		assertEquals("", t.getColValue("estab", 0));
		assertEquals("|1|", itens(t, 0, "estab"));
		set(t, 1, "n_meses", "3");
		assertTrue(val("QuadrosTecn_2").contains("Linha 2 incompleta: Empresa (proj. cooperação)"));
		// tourism over 50%: tourism areas only
		campo("turismo").setText("60");
		assertEquals("60", CBData.turismo);
		assertTrue(val("QuadrosTecn_2").contains("Linha 1: Área Funcional inválida"));
		set(t, 0, "area_d", "Receção");
		assertFalse(val("QuadrosTecn_2").contains("inválida"));
		campo("turismo").setText("50");
		assertTrue(val("QuadrosTecn_2").contains("Linha 1: Área Funcional inválida"));
	}

	@Test
	public void custosPessoal() throws Exception {
		// In q12, QuadrosTecn stays unstarted, and QuadrosTecn_Conj holds the staff rows. Class
		// 315 leaves the list optional, while 405 requires it.
		fmeApp.iniciar("src/main/resources/fme/config_q12.xml");
		assertFalse(CBData.QuadrosTecn.started);
		CBTabela t = CBData.QuadrosTecn_Conj;
		set(CBData.QInv, 0, "classe", "315");
		assertFalse(val("QuadrosTecn").contains("Lista vazia"));
		set(CBData.QInv, 0, "classe", "405");
		assertTrue(val("QuadrosTecn").contains("pessoal da entidade promotora: Lista vazia"));
		set(t, 0, "area_d", "Receção");
		assertEquals("22", t.getColValue("area", 0));
		String s = val("QuadrosTecn");
		assertTrue(s.contains("Linha 1: Área Funcional inválida"));
		assertTrue(s.contains("Linha 1 incompleta: NIF"));
		// At 80 the Receção area becomes valid.
		campo("turismo").setText("80");
		assertFalse(val("QuadrosTecn").contains("inválida"));
	}

	@Test
	public void promLocal() {
		CBTabela_PromLocal pl = CBData.PromLocal;
		set(pl, 0, "morada", "Rua A");
		set(pl, 2, "morada", "Rua C");
		// Establishments are numbered over filled rows only: row 0 is 1, empty row 1 gets nothing,
		// and row 2 is 2.
		assertEquals("", pl.getColValue("estab", 1));
		assertTrue(pl.existe_estab("2"));
		assertFalse(pl.existe_estab("3"));
		set(CBData.QuadrosTecn, 4, "estab", "2");
		// After Rua A is deleted, Rua C becomes establishment 1. The QuadrosTecn reference to 2,
		// which no longer exists, is cleared.
		tecla(pl, 0, KeyEvent.VK_DELETE);
		assertEquals("1", pl.getColValue("estab", 1));
		assertEquals("", CBData.QuadrosTecn.getColValue("estab", 4));
	}

	@Test
	public void teclas() {
		// free list: Insert adds, Delete removes; preset rows: Delete clears, Insert adds nothing
		CBTabela t = CBData.PropIndustrial;
		// The free list starts with 6 rows, and Insert brings it to 7.
		tecla(t, 0, KeyEvent.VK_INSERT);
		assertEquals(7, t.dados.size());
		set(t, 6, "prazo", "2016-01-01");
		// Deleting row 1 removes it, so the date in row 6 moves up to row 5.
		tecla(t, 1, KeyEvent.VK_DELETE);
		assertEquals(6, t.dados.size());
		assertEquals("2016-01-01", t.getColValue("prazo", 5));
		t = CBData.Tipologia;
		set(t, 1, "select", true);
		tecla(t, 1, KeyEvent.VK_INSERT);
		tecla(t, 1, KeyEvent.VK_DELETE);
		assertEquals(CTabelas.TipoProj.data_table.size(), t.dados.size());
		assertEquals("", t.getColValue("select", 1));
		assertEquals("02", t.getColValue("tipologia", 1));
	}

	@Test
	public void validadores() {
		// erro returns null for valid text and a message otherwise. 2015-02-29 is not a real date
		// while 2016-02-29 is, and day-first order is rejected.
		assertNotNull(CFLib.VLD_DATA.erro("2015-02-29"));
		assertNotNull(CFLib.VLD_DATA.erro("01-02-2015"));
		assertNull(CFLib.VLD_DATA.erro("2016-02-29"));
		// 123456789 and 500000000 pass. 123456788 and the eight-digit 12345678 are rejected.
		assertNotNull(CFLib.VLD_NIF.erro("123456788"));
		assertNull(CFLib.VLD_NIF.erro("123456789"));
		assertNull(CFLib.VLD_NIF.erro("500000000"));
		assertNotNull(CFLib.VLD_NIF.erro("12345678"));
		assertNotNull(CFLib.VLD_INT.erro("1.5"));
		// Percentages above 100 fail, and a comma decimal passes. VLD_PERC_0 rejects 50.5,
		// VLD_VALOR rejects -3, and an empty value passes.
		assertNotNull(CFLib.VLD_PERC.erro("100.5"));
		assertNull(CFLib.VLD_PERC.erro("99,5"));
		assertNotNull(CFLib.VLD_PERC_0.erro("50.5"));
		assertNotNull(CFLib.VLD_VALOR.erro("-3"));
		assertNull(CFLib.VLD_VALOR.erro(""));
	}
}
