package fme;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The reference tables. The fixed ones are read from tabelas.txt (a line per row:
 * table;code;description); Empresas and EstabsF1 are built from the form's records, and
 * VantagensComp from its table, each time they are refreshed.
 */
class CTabelas {
	static CTabela TipoProj = new CTabela();
	static CTabela TipoRPI = new CTabela();
	static CTabela Pais = new CTabela();
	static CTabela NiveisQual = new CTabela();
	static CTabela AreasFunc = new CTabela();
	static CTabela NivelEtario = new CTabela();
	static CTabela Sustentacao = new CTabela();
	static CTabela PercepcaoMercado = new CTabela();
	static CTabela ImpactoFinanceiro = new CTabela();

	// rows: code, "code - name"; 0 is the promoter, n the co-promoter of ListaCoop row n
	static CTabela Empresas = new CTabela() {
		void refresh() {
			data_table.clear();
			data_table.add(new String[] { "0", "0 - Promotor" });
			if (!CBData.ListaCoop.started)
				return;
			for (int i = 0; i < CBData.ListaCoop.dados.size(); i++)
				data_table.add(new String[] { "" + (i + 1), (i + 1) + " - " + CBData.ListaCoop.getColValue("nome", i) });
		}
	};

	// rows: establishment code, address, company name, company code
	static CTabela EstabsF1 = new CTabela() {
		void refresh() {
			data_table.clear();
			estabs(CBData.PromLocal, "0", "Promotor");
			if (!CBData.ListaCoop.started)
				return;
			for (int i = 0; i < CBData.ListaCoop.Lista_PromLocal.size(); i++)
				estabs((CBTabela_PromLocal) CBData.ListaCoop.Lista_PromLocal.elementAt(i), "" + (i + 1),
						CBData.ListaCoop.getColValue("nome", i));
		}

		void estabs(CBTabela_PromLocal pl, String empresa, String nome) {
			if (!pl.started)
				return;
			for (int i = 0; i < pl.dados.size(); i++)
				if (!pl.isRowEmpty(i))
					data_table.add(new String[] { pl.getColValue("estab", i), pl.getColValue("morada", i), nome, empresa });
		}
	};

	static CTabela VantagensComp = new CVantagensComp();

	static {
		try {
			BufferedReader in = new BufferedReader(new InputStreamReader(
					CTabelas.class.getResourceAsStream("tabelas.txt"), StandardCharsets.UTF_8));
			for (String linha = in.readLine(); linha != null; linha = in.readLine()) {
				String[] p = linha.split(";", 3);
				if (p.length < 3 || linha.startsWith("#"))
					continue;
				CTabela t = (CTabela) CTabelas.class.getDeclaredField(p[0]).get(null);
				t.name = p[0];
				t.data_table.add(new String[] { p[1], p[2] });
			}
			in.close();
		} catch (IOException | ReflectiveOperationException e) {
			throw new RuntimeException("tabelas.txt: " + e);
		}
	}
}
