/*
 * Holds every record and table of the form in static fields and saves or opens the whole form as
 * one XML document under an fme root. criar builds them, and novo, gravar and abrir then act only
 * on those marked started. gravar writes the records, then the tables, and after ListaCoop one
 * copromotor block per row with that co-promoter's balance sheet, establishments and size. abrir
 * parses the file, clears the form, sends each element to its entries through ler, and runs every
 * after_open once all values are in.
 */
package fme;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Every record of the form, and the form as an XML file. Records are created after the pages,
 * since each looks its page up; one that finds no page stays not started and is left out.
 */
class CBData {
	static CBRegisto_Params Params;
	static CBRegisto_Promotor Promotor;
	static CBRegisto_IVA IVA;
	static CBRegisto_Dimensao Dimensao;
	static CBRegisto_DescProj DescProj;
	static CBRegisto_Major Major;
	static CBRegisto_Majoracoes Majoracoes;
	static CBRegisto_VantagensComp VantagensComp;
	static CBRegisto_CritSelA1 CritSelA1;
	static CBRegisto_CritSelB3 CritSelB3;
	static CBRegisto_CritSelC1 CritSelC1;
	static CBRegisto_CritSelC2 CritSelC2;
	static CBRegisto_CritSelC4 CritSelC4;
	static CBRegisto_PropIndustrialTxt PropIndustrialTxt;
	static CBRegisto_EntExtTxt EntExtTxt;
	static CBRegisto_EquipaCoordTxt EquipaCoordTxt;
	static CBRegisto_QuadrosTecnTxt QuadrosTecnTxt;
	static CBRegisto_FrotaTxt FrotaTxt;

	static CBTabela_PromLocal PromLocal;
	static CBTabela_ListaCoop ListaCoop;
	static CBTabela_Tipologia Tipologia;
	static CBTabela_MajorCoop MajorCoop;
	static CBTabela_MajorSocios MajorSocios;
	static CBTabela_VantagensComp VantagensCompA1;
	static CBTabela_AmbitoNov AmbitoNov;
	static CBTabela_TipoInov TipoInov;
	static CBTabela_Propensao Propensao;
	static CBTabela_Reforco Reforco;
	static CBTabela_ResultadosPO ResultadosPO;
	static CBTabela_PropIndustrial PropIndustrial;
	static CBTabela_EntExt EntExt;
	static CBTabela_QInv QInv;
	static CBTabela_QuadrosTecn QuadrosTecn;
	static CBTabela_QuadrosTecn_Conj QuadrosTecn_Conj;

	/**
	 * The tourism share as last set by CBRegisto_Promotor.on_update; criar and every clear of that
	 * field reset it.
	 */
	static String turismo = "";
	/**
	 * True only while abrir walks the file's elements; the finally in abrir sets it back even when
	 * reading throws.
	 */
	static boolean reading_xml = false;
	/**
	 * Records in creation order, which is also the order gravar writes them and novo and
	 * after_open visit them.
	 */
	static Vector registos = new Vector();
	// in the order they are saved: what a table's on_update reads when the file is opened
	// (establishments, co-promoters) comes before it
	static Vector tabelas = new Vector();

	/**
	 * New vectors each call, so calling criar again does not leave the previous entries in the
	 * lists. The order of the calls below is the save order.
	 */
	static void criar() {
		registos = new Vector();
		tabelas = new Vector();
		turismo = "";
		Params = registo(new CBRegisto_Params());
		Promotor = registo(new CBRegisto_Promotor());
		IVA = registo(new CBRegisto_IVA());
		Dimensao = registo(new CBRegisto_Dimensao());
		DescProj = registo(new CBRegisto_DescProj());
		Major = registo(new CBRegisto_Major());
		Majoracoes = registo(new CBRegisto_Majoracoes());
		VantagensComp = registo(new CBRegisto_VantagensComp());
		CritSelA1 = registo(new CBRegisto_CritSelA1());
		CritSelB3 = registo(new CBRegisto_CritSelB3());
		CritSelC1 = registo(new CBRegisto_CritSelC1());
		CritSelC2 = registo(new CBRegisto_CritSelC2());
		CritSelC4 = registo(new CBRegisto_CritSelC4());
		PropIndustrialTxt = registo(new CBRegisto_PropIndustrialTxt());
		EntExtTxt = registo(new CBRegisto_EntExtTxt());
		EquipaCoordTxt = registo(new CBRegisto_EquipaCoordTxt());
		QuadrosTecnTxt = registo(new CBRegisto_QuadrosTecnTxt());
		FrotaTxt = registo(new CBRegisto_FrotaTxt());

		PromLocal = tabela(new CBTabela_PromLocal());
		ListaCoop = tabela(new CBTabela_ListaCoop());
		Tipologia = tabela(new CBTabela_Tipologia());
		MajorCoop = tabela(new CBTabela_MajorCoop());
		MajorSocios = tabela(new CBTabela_MajorSocios());
		VantagensCompA1 = tabela(new CBTabela_VantagensComp());
		AmbitoNov = tabela(new CBTabela_AmbitoNov());
		TipoInov = tabela(new CBTabela_TipoInov());
		Propensao = tabela(new CBTabela_Propensao());
		Reforco = tabela(new CBTabela_Reforco());
		ResultadosPO = tabela(new CBTabela_ResultadosPO());
		PropIndustrial = tabela(new CBTabela_PropIndustrial());
		EntExt = tabela(new CBTabela_EntExt());
		QInv = tabela(new CBTabela_QInv());
		QuadrosTecn = tabela(new CBTabela_QuadrosTecn());
		QuadrosTecn_Conj = tabela(new CBTabela_QuadrosTecn_Conj());
	}

	/**
	 * Returns its argument so each typed static field is assigned and listed in one step; records
	 * are listed whether started or not, and callers filter.
	 */
	static <T extends CBRegisto> T registo(T r) {
		registos.add(r);
		return r;
	}

	static <T extends CBTabela> T tabela(T t) {
		tabelas.add(t);
		return t;
	}

	/**
	 * Clears the whole form.
	 */
	static void novo() {
		// Unstarted entries have no page behind them, so they are skipped.
		for (int i = 0; i < registos.size(); i++)
			if (((CBRegisto) registos.elementAt(i)).started)
				((CBRegisto) registos.elementAt(i)).Clear();
		for (int i = 0; i < tabelas.size(); i++)
			if (((CBTabela) tabelas.elementAt(i)).started)
				((CBTabela) tabelas.elementAt(i)).Clear();
	}

	/**
	 * The records of a co-promoter, ListaCoop row i: balance sheet, establishments, size.
	 */
	static Object[] copromotor(int i) {
		// Index i is zero-based and relies on the three ListaCoop lists holding one element per
		// table row.
		return new Object[] { ListaCoop.Lista_Balanco_SNC.elementAt(i), ListaCoop.Lista_PromLocal.elementAt(i),
				ListaCoop.Lista_Dimensao.elementAt(i) };
	}

	static void gravar(File f) throws IOException {
		// The whole document is built in memory and written in one call at the end.
		StringBuffer s = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<fme>\n");
		for (int i = 0; i < registos.size(); i++)
			if (((CBRegisto) registos.elementAt(i)).started)
				s.append(((CBRegisto) registos.elementAt(i)).xml()).append("\n");
		for (int i = 0; i < tabelas.size(); i++) {
			CBTabela t = (CBTabela) tabelas.elementAt(i);
			if (t.started)
				s.append(t.xml()).append("\n");
			// The copromotor blocks follow ListaCoop's own element so that, when the file is
			// opened, ListaCoop.read has already added the rows, and with them the co-promoter
			// tables, that the blocks fill. Attribute n is one-based: row 0 is written as n="1".
			if (t == ListaCoop && t.started)
				for (int n = 0; n < t.dados.size(); n++) {
					Object[] cp = copromotor(n);
					s.append("<copromotor n=\"" + (n + 1) + "\">").append(((CBTabela) cp[0]).xml())
							.append(((CBTabela) cp[1]).xml()).append(((CBRegisto) cp[2]).xml()).append("</copromotor>\n");
				}
		}
		// Encoded as UTF-8 to match the declaration at the top of the document.
		Files.write(f.toPath(), s.append("</fme>\n").toString().getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * Reads a saved form into the cleared form; every value read goes through on_update, then
	 * every record's after_open runs.
	 */
	static void abrir(File f) throws Exception {
		// Parsed before novo, so a file that fails to parse leaves the current form untouched.
		Element raiz = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(f).getDocumentElement();
		novo();
		reading_xml = true;
		try {
			for (Node n = raiz.getFirstChild(); n != null; n = n.getNextSibling()) {
				if (!(n instanceof Element))
					continue;
				if (!n.getNodeName().equals("copromotor"))
					ler(registos, tabelas, (Element) n);
				else {
					// n="3" gives row 2; a number outside the rows read so far is skipped, while a
					// non-numeric n throws out of abrir.
					int i = Integer.parseInt(((Element) n).getAttribute("n")) - 1;
					if (i < 0 || i >= ListaCoop.dados.size())
						continue;
					Object[] cp = copromotor(i);
					// Only this co-promoter's objects are offered to ler, so its PromLocal element
					// cannot reach the promoter's own table of the same tag.
					Vector t = new Vector();
					t.add(cp[0]);
					t.add(cp[1]);
					Vector r = new Vector();
					r.add(cp[2]);
					for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling())
						if (c instanceof Element)
							ler(r, t, (Element) c);
				}
			}
		} finally {
			reading_xml = false;
		}
		// The hooks run after every element is read, so each can rely on values from any other
		// record or table.
		for (int i = 0; i < registos.size(); i++)
			if (((CBRegisto) registos.elementAt(i)).started)
				((CBRegisto) registos.elementAt(i)).after_open();
		for (int i = 0; i < tabelas.size(); i++)
			if (((CBTabela) tabelas.elementAt(i)).started)
				((CBTabela) tabelas.elementAt(i)).after_open();
	}

	// the element goes to the started record of its tag
	static void ler(Vector regs, Vector tabs, Element e) {
		// Every started entry whose tag matches reads the element, so two entries with the same
		// tag both receive it; an element with no match is ignored.
		for (int i = 0; i < regs.size(); i++) {
			CBRegisto r = (CBRegisto) regs.elementAt(i);
			if (r.started && r.tag.equals(e.getNodeName()))
				r.read(e);
		}
		for (int i = 0; i < tabs.size(); i++) {
			CBTabela t = (CBTabela) tabs.elementAt(i);
			if (t.started && t.tag.equals(e.getNodeName()))
				t.read(e);
		}
	}
}
