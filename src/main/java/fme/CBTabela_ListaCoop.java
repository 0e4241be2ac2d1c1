package fme;

import java.util.Vector;

import javax.swing.JTabbedPane;

/**
 * The co-promoters. Each row has its balance sheet, establishments and size, each on a tab of
 * its page: the three lists always hold one element per row.
 */
class CBTabela_ListaCoop extends CBTabela {
	public String getPagina() {
		return "ListaCoop";
	}

	Frame_ListaCoop P;
	Vector Lista_Balanco_SNC = new Vector();
	Vector Lista_PromLocal = new Vector();
	Vector Lista_Dimensao = new Vector();

	CBTabela_ListaCoop() {
		tag = "ListaCoop";
		P = (Frame_ListaCoop) fmeApp.Paginas.getPage(tag);
		if (P == null)
			return;
		started = true;

		cols = new CHTabColModel[3];
		cols[0] = new CHTabColModel("nif", "NIF", true, true, true, CFLib.VLD_NIF);
		cols[1] = new CHTabColModel("nome", "Nome", true, true, true, null);
		cols[2] = new CHTabColModel("dimensao", "Dimensão<br>(1 a 4)", true, true, true, null);
		init_dados(0);
		init_handler(P.jTable_ListaCoop);
		P.jTable_ListaCoop.addKeyListener(new TableKeyListener(this));
		handler.width = P.jScrollPane_ListaCoop.getWidth();
		String[] dimensao = { "", "1", "2", "3", "4" };
		handler.set_col_text(0, 0.15, "C");
		handler.set_col_text(1, 0.695, null);
		handler.set_col_comboL(2, 0.15, "C", dimensao, 1, 0);
	}

	void add_row() {
		super.add_row();
		int row = dados.size() - 1;
		String titulo = "Co-promotor n.º " + (row + 1);
		Frame_Balanco_SNC_N pb = (Frame_Balanco_SNC_N) fmeApp.Paginas.getPage("Balanco_SNC_N");
		Lista_Balanco_SNC.add(new CBTabela_Balanco_SNC(pb != null ? pb.nova_pagina(titulo, row) : new Frame_Balanco_SNC()));
		Frame_PromLocal pl = new Frame_PromLocal();
		Frame_IdProm_3 pd = new Frame_IdProm_3();
		if (fmeApp.Paginas.getPage("PromLocal_N") != null)
			((Frame_N) fmeApp.Paginas.getPage("PromLocal_N")).nova_pagina(pl, titulo, row);
		if (fmeApp.Paginas.getPage("IdProm_3_N") != null)
			((Frame_N) fmeApp.Paginas.getPage("IdProm_3_N")).nova_pagina(pd, titulo, row);
		Lista_PromLocal.add(new CBTabela_PromLocal(pl));
		Lista_Dimensao.add(new CBRegisto_Dimensao(pd, row + 1));
	}

	/**
	 * The co-promoter goes with its tabs; the ones after it move up a place, in the Empresa
	 * column of Quadros Técnicos too, where the deleted one's rows lose their company.
	 */
	void del_row_at(int i) {
		Lista_Balanco_SNC.remove(i);
		((CBTabela_PromLocal) Lista_PromLocal.remove(i)).limpar_estabs();
		Lista_Dimensao.remove(i);
		for (int k = i; k < Lista_Dimensao.size(); k++)
			((CBRegisto_Dimensao) Lista_Dimensao.elementAt(k)).tab_index = k + 1;
		super.del_row_at(i);
		CBTabela q = CBData.QuadrosTecn;
		CTabelas.Empresas.refresh();
		for (int r = 0; q.started && r < q.dados.size(); r++) {
			String e = q.getColValue("empresa", r);
			int n = e.length() > 0 ? Integer.parseInt(e.substring(0, e.indexOf("-") - 1)) : 0;
			if (n > i)
				q.setColValue("empresa", r, n == i + 1 ? "" : CTabelas.Empresas.lookup(0, "" + (n - 1), 1));
		}
		String[] paginas = { "Balanco_SNC_N", "PromLocal_N", "IdProm_3_N" };
		for (int p = 0; p < paginas.length; p++) {
			Object pg = fmeApp.Paginas.getPage(paginas[p]);
			if (pg == null)
				continue;
			JTabbedPane abas = pg instanceof Frame_N ? ((Frame_N) pg).jTabbedPane : ((Frame_Balanco_SNC_N) pg).jTabbedPane;
			abas.removeTabAt(i);
			for (int k = i; k < abas.getTabCount(); k++)
				abas.setTitleAt(k, "Co-promotor n.º " + (k + 1));
		}
	}

	void Clear() {
		while (dados.size() > 0)
			del_row_at(dados.size() - 1);
	}

	/**
	 * Selects the row of the co-promoter whose tab was chosen.
	 */
	void on_row(int sel) {
		if (sel >= 0 && sel < dados.size())
			handler.j.setRowSelectionInterval(sel, sel);
	}
}
