/*
 * Starts the program state without a window, through iniciar, and checks it against each
 * configuration file. Pages must follow the file's tag order and captions, be classes named Frame_
 * plus their tag, display through mostrar, and validate without throwing. Records and tables must
 * be started exactly when their page is configured. Further tests check that Validar and Limpar
 * act on the right scope, and how many sheets print_page needs for a given paper size. The helpers
 * pg, validar and cel are imported by the other test classes.
 */
package fme;

import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.awt.print.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;

import org.junit.Test;

/** Start with both configurations and the page actions. */
public class ArranqueTest {
	static final String Q12 = "src/main/resources/fme/config_q12.xml";

	/**
	 * Looks the page up in fmeApp.Paginas, so iniciar must have run first.
	 */
	static Pagina_Base pg(String tag) {
		return fmeApp.Paginas.getPage(tag);
	}

	// what the page's Validar lists: {page caption, group title, message}
	static Vector<String[]> validar(String tag) {
		// Returns the same rows the Validar window would list for this page.
		CHValid_Grp g = pg(tag).validar_pg();
		Vector<String[]> v = new Vector<>();
		g.listar(v, g.titulo);
		return v;
	}

	// a cell edit as the user makes it
	static void cel(CBTabela t, Object v, int r, int c) {
		// The row and column are model indices, so the edit takes the same path as a committed
		// cell editor.
		t.handler.model.setValueAt(v, r, c);
	}

	@Test
	public void arrancaComAsDuasConfiguracoes() throws Exception {
		// null stands for the shipped configuration. Each iniciar call rebuilds all static state
		// before the next file is checked.
		for (String cfg : new String[] { null, Q12 }) {
			fmeApp.iniciar(cfg);
			// Pages whose validation reads contexto see the menu's whole-form scope.
			fmeApp.contexto = "menu";
			String xml = Files.readString(Path.of(cfg == null ? "src/main/resources/fme/config.xml" : cfg));
			// Pulls the tag and caption pairs out of the file in order. The i-th match must be the
			// i-th tag.
			Matcher m = Pattern.compile("tag=\"(\\w+)\" caption=\"([^\"]*)\"").matcher(xml);
			int i = 0;
			for (; m.find(); i++) {
				String tag = m.group(1);
				assertEquals(tag, fmeApp.Paginas.tags.get(i));
				assertEquals(m.group(2), fmeApp.Paginas.getCaption(tag));
				assertEquals("fme.Frame_" + tag, pg(tag).getClass().getName());
				fmeApp.mostrar(pg(tag));
				// After mostrar, the page is the panel's only child.
				assertSame(pg(tag), fmeApp.jPanel_Pagina.getComponent(0));
				// Only checks that every page validates without throwing.
				validar(tag);
			}
			// The file has no more pages than tags, and no fewer.
			assertEquals(i, fmeApp.Paginas.tags.size());
			// a record is started exactly when its page is configured (the text of Quadros
			// Técnicos sits on either of its pages)
			Vector<Object> recs = new Vector<>(CBData.registos);
			recs.addAll(CBData.tabelas);
			for (Object r : recs) {
				boolean reg = r instanceof CBRegisto;
				// A record is expected to be started when it names no page, when its page exists,
				// or when it is QuadrosTecnTxt. In q12, for example, QuadrosTecn's page
				// QuadrosTecn_2 is absent, so it must stay unstarted.
				String p = r == CBData.QuadrosTecn ? "QuadrosTecn_2" : reg ? ((CBRegisto) r).getPagina() : ((CBTabela) r).getPagina();
				assertEquals(cfg + " " + r.getClass(), p.isEmpty() || pg(p) != null || r == CBData.QuadrosTecnTxt,
						reg ? ((CBRegisto) r).started : ((CBTabela) r).started);
			}
		}
	}

	@Test
	public void validarLimparUmaPaginaETodas() throws Exception {
		fmeApp.iniciar(null);
		// Toolbar scope: only the page asked about is validated.
		fmeApp.contexto = "toolbar";
		Frame_IdProm_A a = (Frame_IdProm_A) pg("IdProm_A");
		Frame_DescProj d = (Frame_DescProj) pg("DescProj");
		assertEquals(0, validar("IdProm_A").size());
		a.getJTextField_NatJur().setText("202");
		// Nature 202 alone brings in the IVA regime requirement.
		assertArrayEquals(new String[] { "Identificação do Promotor", "Regime de IVA", "Regime - Preenchimento obrigatório" },
				validar("IdProm_A").get(0));
		assertEquals(1, validar("IdProm_A").size());
		d.getjTextArea_Txt().setText("abc");
		d.getJTextField_Pre().setText("5");
		Vector<String[]> v = validar("DescProj");
		assertEquals(2, v.size());
		assertEquals("Capacidade de produção instalada", v.get(0)[1]);
		assertEquals("Pós-Projeto - Preenchimento obrigatório", v.get(0)[2]);
		assertEquals("Unidade - Preenchimento obrigatório", v.get(1)[2]);
		// The counter shows the remaining characters: 9000 minus 3 for "abc" gives 8997.
		assertEquals("8997/9000", d.jLabel_Count.getText());
		// Validar tudo: every page, in order
		Pagina_Base[] todas = fmeApp.todas();
		assertEquals(fmeApp.Paginas.tags.size(), todas.length);
		for (int i = 0; i < todas.length; i++)
			assertSame(pg((String) fmeApp.Paginas.tags.get(i)), todas[i]);
		// Limpar: this page's records only
		d.clear_page();
		assertTrue(CBData.DescProj.isEmpty());
		assertEquals("", d.getJTextField_Pre().getText());
		assertEquals("9000/9000", d.jLabel_Count.getText());
		assertEquals("202", a.getJTextField_NatJur().getText());
		assertEquals(1, validar("IdProm_A").size());
	}

	@Test
	public void imprimeAsFolhasQueAAlturaPede() throws Exception {
		fmeApp.iniciar(null);
		CHPrint p = new CHPrint((Frame_DescProj) pg("DescProj")); // 925 x 545
		// paper as wide as the page: 3 sheets of 200; half as wide (scale 0.5): 2 sheets
		for (double w : new double[] { 925, 462.5 }) {
			PageFormat pf = new PageFormat();
			Paper paper = new Paper();
			paper.setSize(w, 200);
			paper.setImageableArea(0, 0, w, 200);
			pf.setPaper(paper);
			int n = w > 900 ? 3 : 2;
			// Runs one index past the last sheet, which must answer NO_SUCH_PAGE.
			for (int i = 0; i <= n; i++) {
				BufferedImage img = new BufferedImage(925, 200, BufferedImage.TYPE_INT_RGB);
				assertEquals(w + " " + i, i < n ? Printable.PAGE_EXISTS : Printable.NO_SUCH_PAGE,
						p.print(img.createGraphics(), pf, i));
				if (i == 0)
					assertNotEquals(0xff000000, img.getRGB(10, 10));
			}
		}
	}
}
