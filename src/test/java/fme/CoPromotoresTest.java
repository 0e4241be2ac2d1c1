/*
 * Checks the co-promoters list and everything kept in step with its rows: for each row, one
 * balance table, one establishments table, one size record, and one tab on each of three
 * co-promoter pages, titled by position. Rows are added and removed through the table's own Insert
 * and Delete key handler, or through add_row. The tests then check renumbering, tab order,
 * validation scope by contexto, establishment lookups and Limpar. setUp rebuilds all state before
 * each test.
 */
package fme;

import static fme.ArranqueTest.*;
import static org.junit.Assert.*;

import java.awt.event.*;
import java.util.*;

import javax.swing.*;

import org.junit.*;

/** Co-promoters: their rows, tabs, balance sheets, establishments and sizes. */
public class CoPromotoresTest {
	CBTabela_ListaCoop lc;

	@Before
	public void setUp() throws Exception {
		fmeApp.iniciar(null);
		// A fresh list with no rows, because iniciar has just run.
		lc = CBData.ListaCoop;
	}

	// Insert or Delete pressed on the co-promoters table
	void tecla(int key, int row) {
		// Calls only the registered TableKeyListener instances, directly, with no event queue. A
		// row of -1 leaves the selection as it is.
		JTable j = lc.handler.j;
		if (row >= 0)
			j.setRowSelectionInterval(row, row);
		for (KeyListener k : j.getKeyListeners())
			if (k instanceof TableKeyListener)
				k.keyPressed(new KeyEvent(j, KeyEvent.KEY_PRESSED, 0, 0, key, KeyEvent.CHAR_UNDEFINED));
	}

	JTabbedPane[] abas() {
		// One tabbed pane per co-promoter page, in the order balance, establishments, size.
		return new JTabbedPane[] { ((Frame_Balanco_SNC_N) pg("Balanco_SNC_N")).jTabbedPane,
				((Frame_N) pg("PromLocal_N")).jTabbedPane, ((Frame_N) pg("IdProm_3_N")).jTabbedPane };
	}

	/**
	 * The invariant checked: n rows, n entries in each parallel list, and n tabs on every page,
	 * titled 1 to n.
	 */
	void conta(int n) {
		assertEquals(n, lc.dados.size());
		assertEquals(n, lc.Lista_Balanco_SNC.size());
		assertEquals(n, lc.Lista_PromLocal.size());
		assertEquals(n, lc.Lista_Dimensao.size());
		for (JTabbedPane a : abas()) {
			assertEquals(n, a.getTabCount());
			for (int i = 0; i < n; i++)
				assertEquals("Co-promotor n.º " + (i + 1), a.getTitleAt(i));
		}
	}

	CBRegisto_Dimensao dim(int i) {
		return (CBRegisto_Dimensao) lc.Lista_Dimensao.get(i);
	}

	@Test
	public void insertEDeleteAcrescentamERetiramOsSeparadores() {
		for (int i = 0; i < 3; i++) {
			tecla(KeyEvent.VK_INSERT, -1);
			cel(lc, "" + (i + 1), i, 2);
		}
		conta(3);
		// The third co-promoter's record is expected to move to index 1 after row 1 is deleted,
		// and its page is expected to become tab 1.
		CBRegisto_Dimensao d3 = dim(2);
		d3.IdProm_3.getJCheckBox_Media().doClick();
		tecla(KeyEvent.VK_DELETE, 1);
		conta(2);
		assertSame(d3, dim(1));
		assertSame(d3.IdProm_3, ((Frame_N) pg("IdProm_3_N")).pagina(1));
		// the third co-promoter, now the second, compares with row 2 ("3")
		fmeApp.contexto = "menu";
		assertEquals(0, validar("IdProm_3_N").size());
		// Row 1, which was "3", now holds "4", so it no longer agrees with the Média choice made
		// on that co-promoter's page.
		cel(lc, "4", 1, 2);
		assertArrayEquals(new String[] { "Dimensão dos Co-promotores", "Escalão dimensional da empresa - co-promotor n.º 2",
				"Dimensão - difere da selecionada na Lista de Empresas" }, validar("IdProm_3_N").get(0));
		assertEquals(1, validar("IdProm_3_N").size());
	}

	@Test
	public void deleteRenumeraAsEmpresasDosQuadrosTecnicos() {
		String[] nomes = { "Alfa", "Beta", "Gama" };
		// Companies are numbered by row: Alfa 1, Beta 2, Gama 3.
		for (int i = 0; i < 3; i++) {
			tecla(KeyEvent.VK_INSERT, -1);
			cel(lc, nomes[i], i, 1);
		}
		CBTabela q = CBData.QuadrosTecn;
		String[] emp = { "1 - Alfa", "3 - Gama", "0 - Promotor", "2 - Beta" };
		for (int r = 0; r < emp.length; r++)
			cel(q, emp[r], r, q.getColIndex("empresa"));
		// Deleting Beta clears the references to "2 - Beta", renumbers "3 - Gama" to "2 - Gama",
		// and leaves Alfa and the promoter as they are.
		tecla(KeyEvent.VK_DELETE, 1);
		for (int r = 0; r < emp.length; r++)
			assertEquals(new String[] { "1 - Alfa", "2 - Gama", "0 - Promotor", "" }[r], q.getColValue("empresa", r));
	}

	@Test
	public void balancosEstabelecimentosEPaginasDosCopromotores() {
		// no co-promoter yet: nothing to validate nor clear, whatever the button
		for (String c : new String[] { "toolbar", "menu" }) {
			fmeApp.contexto = c;
			for (String p : new String[] { "Balanco_SNC_N", "PromLocal_N", "IdProm_3_N" }) {
				assertEquals(0, validar(p).size());
				pg(p).clear_page();
			}
		}
		// add_row adds rows without the key handler.
		lc.add_row();
		lc.add_row();
		cel(lc, "Coop A", 0, 1);
		cel(lc, "Coop B", 1, 1);
		CBTabela_Balanco_SNC b = (CBTabela_Balanco_SNC) lc.Lista_Balanco_SNC.get(0);
		// Values go into rows 0, 1 and 3. The comma in "50,5" is accepted. Row 2 is expected to
		// total 100 + 50.5 = 150.50, and row 6 to show 100.00, both with two decimals.
		cel(b, "100", 0, 2);
		cel(b, "50,5", 1, 2);
		cel(b, "100", 3, 2);
		assertEquals("150.50", b.getColValue("pre_proj", 2));
		assertEquals("100.00", b.getColValue("pre_proj", 6));
		String[] desequilibrio = { "Balanços dos Co-promotores", "Balanço - co-promotor n.º 1",
				"Pré-Projeto: o Total do Ativo difere do Total do Capital Próprio e do Passivo" };
		// The TreeSet sorts the group titles, so the string compared below has a fixed order.
		// Under menu scope, both co-promoters are validated.
		Set<String> titulos = new TreeSet<>();
		boolean achou = false;
		for (String[] r : validar("Balanco_SNC_N")) {
			titulos.add(r[1]);
			achou |= Arrays.equals(desequilibrio, r);
		}
		assertTrue(achou);
		assertEquals("[Balanço - co-promotor n.º 1, Balanço - co-promotor n.º 2]", titulos.toString());
		// Filling row 4 with 50.5 is expected to bring the totals level, so the imbalance message
		// goes away.
		cel(b, "50.5", 4, 2);
		for (String[] r : validar("Balanco_SNC_N"))
			assertNotEquals(desequilibrio[2], r[2]);
		// toolbar: the selected tab only
		fmeApp.contexto = "toolbar";
		// Selecting a balance tab is expected to select the matching row of the co-promoters
		// table.
		abas()[0].setSelectedIndex(1);
		assertEquals(1, lc.handler.j.getSelectedRow());
		for (String[] r : validar("Balanco_SNC_N"))
			assertEquals("Balanço - co-promotor n.º 2", r[1]);

		// establishments: in EstabsF1 with the company's code; the companies in Empresas
		CBTabela_PromLocal pl0 = (CBTabela_PromLocal) lc.Lista_PromLocal.get(0);
		CBTabela_PromLocal pl1 = (CBTabela_PromLocal) lc.Lista_PromLocal.get(1);
		cel(pl0, "Rua A", 0, 1);
		cel(pl1, "Rua B", 0, 1);
		cel(CBData.PromLocal, "Sede", 0, 1);
		// The lookup tables are rebuilt by hand from the current records before they are read.
		CTabelas.EstabsF1.refresh();
		CTabelas.Empresas.refresh();
		List<String> e = new ArrayList<>();
		for (Object r : CTabelas.EstabsF1.data_table)
			e.add(String.join(";", (String[]) r));
		// Each row holds the establishment number, address, company name and company code. The
		// promoter has code 0, and co-promoters are numbered by row.
		assertEquals("[1;Sede;Promotor;0, 1;Rua A;Coop A;1, 1;Rua B;Coop B;2]", e.toString());
		assertEquals("2 - Coop B", CTabelas.Empresas.lookup(0, "2", 1));
		// Limpar on a co-promoter page: the selected tab from the toolbar, all from the menu
		abas()[1].setSelectedIndex(0);
		pg("PromLocal_N").clear_page();
		assertTrue(pl0.isEmpty());
		// The second co-promoter's establishments are untouched, so its first one keeps number 1.
		assertEquals("1", pl1.getColValue("estab", 0));
		fmeApp.contexto = "menu";
		// Menu scope clears every co-promoter's balance but leaves the promoter's own
		// establishments.
		pg("Balanco_SNC_N").clear_page();
		assertEquals("", b.getColValue("pre_proj", 0));
		assertFalse(CBData.PromLocal.isEmpty());
	}
}
