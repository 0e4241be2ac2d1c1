/*
 * A free list of four empty rows, NIF and name, on a table of page Major; the NIF column is
 * checked by VLD_NIF.
 */
package fme;

/**
 * The companies the promoter cooperates with (page Major); CBRegisto_Major.validar_1 asks for it.
 */
class CBTabela_MajorCoop extends CBTabela {
	public String getPagina() {
		return "Major";
	}

	Frame_Major P;

	CBTabela_MajorCoop() {
		tag = "MajorCoop";
		P = (Frame_Major) fmeApp.Paginas.getPage("Major");
		if (P == null)
			return;
		started = true;

		cols = new CHTabColModel[2];
		cols[0] = new CHTabColModel("nif", "NIF", true, true, true, CFLib.VLD_NIF);
		cols[1] = new CHTabColModel("nome", "Nome", true, true, true, null);
		init_dados(4);
		init_handler(P.jTable_MajorCoop);
		P.jTable_MajorCoop.addKeyListener(new TableKeyListener(this));
		handler.width = P.jScrollPane_MajorCoop.getWidth();
		handler.set_col_text(0, 0.2, "C");
		handler.set_col_text(1, 0.795, null);
	}

	CHValid_Grp validar(CHValid_Grp err_list) {
		// Reports "Lista vazia" when no row is filled, and each filled row lacking its NIF or
		// name; empty rows are skipped.
		return validar_lista(err_list, "RR");
	}
}
