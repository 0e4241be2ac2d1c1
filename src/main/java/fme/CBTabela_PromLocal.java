package fme;

/**
 * The establishments of the promoter (page PromLocal) or of a co-promoter (its tab of
 * PromLocal_N), numbered in column estab; the Quadros Técnicos rows name them by that number.
 */
class CBTabela_PromLocal extends CBTabela {
	public String getPagina() {
		return "PromLocal";
	}

	Frame_PromLocal P;

	CBTabela_PromLocal() {
		this((Frame_PromLocal) fmeApp.Paginas.getPage("PromLocal"));
	}

	CBTabela_PromLocal(Frame_PromLocal p) {
		tag = "PromLocal";
		P = p;
		if (P == null)
			return;
		started = true;

		cols = new CHTabColModel[2];
		cols[0] = new CHTabColModel("estab", "Estab.", true, false, true, null);
		cols[1] = new CHTabColModel("morada", "Morada", true, true, true, null);
		init_dados(5);
		init_handler(P.jTable_PromLocal);
		P.jTable_PromLocal.addKeyListener(new TableKeyListener(this));
		handler.width = P.jScrollPane_PromLocal.getWidth();
		handler.set_col_text(0, 0.1, "C");
		handler.set_col_text(1, 0.895, null);
	}

	void on_update(String col, int row, String v) {
		numerar(0);
	}

	boolean existe_estab(String code) {
		for (int i = 0; i < dados.size(); i++)
			if (getColValue("estab", i).equals(code))
				return true;
		return false;
	}

	/**
	 * The establishments after the deleted one are numbered again, so the ones chosen in Quadros
	 * Técnicos no longer hold.
	 */
	void del_row_at(int i) {
		super.del_row_at(i);
		numerar(0);
		limpar_estabs();
	}

	void Clear() {
		super.Clear();
		limpar_estabs();
	}

	void limpar_estabs() {
		if (CBData.QuadrosTecn.started && CBData.QuadrosTecn.existem_estabs())
			CBData.QuadrosTecn.limpar_estabs();
	}
}
