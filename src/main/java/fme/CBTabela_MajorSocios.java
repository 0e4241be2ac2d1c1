/*
 * A free list of four empty rows on a table of page Major: a name, and a gender chosen from a
 * combo of blank, Feminino and Masculino.
 */
package fme;

/**
 * The partners of the promoter (page Major); CBRegisto_Major.validar_2 asks for it.
 */
class CBTabela_MajorSocios extends CBTabela {
	public String getPagina() {
		return "Major";
	}

	Frame_Major P;

	CBTabela_MajorSocios() {
		tag = "MajorSocios";
		P = (Frame_Major) fmeApp.Paginas.getPage("Major");
		if (P == null)
			return;
		started = true;

		cols = new CHTabColModel[2];
		cols[0] = new CHTabColModel("nome", "Nome", true, true, true, null);
		cols[1] = new CHTabColModel("genero", "Género", true, true, true, null);
		init_dados(4);
		init_handler(P.jTable_MajorSocios);
		P.jTable_MajorSocios.addKeyListener(new TableKeyListener(this));
		handler.width = P.jScrollPane_MajorSocios.getWidth();
		String[] genero = { "", "Feminino", "Masculino" };
		handler.set_col_text(0, 0.795, null);
		handler.set_col_comboL(1, 0.2, null, genero, 1, 0);
	}

	CHValid_Grp validar(CHValid_Grp err_list) {
		// Reports "Lista vazia" when no row is filled, and each filled row lacking a name or a
		// gender; empty rows are skipped.
		return validar_lista(err_list, "RR");
	}
}
