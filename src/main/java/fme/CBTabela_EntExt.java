/*
 * A free list of five empty rows with one name column on page EntExt; without that page it stays
 * not started and has no columns.
 */
package fme;

/**
 * The external entities of the project; their competences are described in CBRegisto_EntExtTxt.
 */
class CBTabela_EntExt extends CBTabela {
	public String getPagina() {
		return "EntExt";
	}

	Frame_EntExt P;

	CBTabela_EntExt() {
		tag = "EntExt";
		P = (Frame_EntExt) fmeApp.Paginas.getPage(tag);
		if (P == null)
			return;
		started = true;

		cols = new CHTabColModel[1];
		cols[0] = new CHTabColModel("nome", "Nome da entidade", true, true, true, null);
		init_dados(5);
		init_handler(P.jTable_EntExt);
		P.jTable_EntExt.addKeyListener(new TableKeyListener(this));
		handler.width = P.jScrollPane_EntExt.getWidth();
		handler.set_col_text(0, 0.995, null);
	}
}
