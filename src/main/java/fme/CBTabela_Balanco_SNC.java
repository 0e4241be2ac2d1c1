/*
 * Each instance is built by CBTabela_ListaCoop.add_row for one co-promoter and holds seven fixed
 * rows keyed by their number. on_update recomputes both totals after any change, isCellEditable
 * locks the two total rows, and validar reports missing values and unequal totals under a title
 * carrying the co-promoter suffix.
 */
package fme;

import java.util.Locale;

/**
 * The balance sheet of one co-promoter (SNC), before and after the project. The totals are
 * computed, and each year's assets must equal equity plus liabilities.
 */
class CBTabela_Balanco_SNC extends CBTabela {
	public String getPagina() {
		return "Balanco_SNC_N";
	}

	Frame_Balanco_SNC P;
	// the rows of the two totals and of the first and last row each adds up
	static final int[][] TOTAIS = { { 2, 0, 1 }, { 6, 3, 5 } };

	CBTabela_Balanco_SNC(Frame_Balanco_SNC p) {
		P = p;
		tag = "Balanco_SNC";
		started = true;
		// Every row is saved, even empty ones, so the file always holds all seven keyed rows.
		force_xml = true;

		cols = new CHTabColModel[4];
		cols[0] = new CHTabColModel("rubrica", "Nº", true, false, false, null);
		cols[1] = new CHTabColModel("rubrica_d", "Rubrica", false, false, true, null);
		cols[2] = new CHTabColModel("pre_proj", "Pré-Projeto", true, true, true, CFLib.VLD_VALOR);
		cols[3] = new CHTabColModel("pos_proj", "Pós-Projeto", true, true, true, CFLib.VLD_VALOR);
		init_dados(7);
		init_handler(P.jTable_Balanco);
		P.jTable_Balanco.addKeyListener(new TableKeyListener(this));
		handler.width = P.jScrollPane_Balanco.getWidth();
		handler.set_col_text(1, 0.595, null);
		handler.set_col_text(2, 0.2, "R");
		handler.set_col_text(3, 0.2, "R");

		// With keyCol 0, read puts each saved row back on the row of the same number, "1" to "7",
		// and Clear keeps the labels.
		keyCol = 0;
		String[] rubricas = { "Ativo não corrente", "Ativo corrente", "<html><b>Total do Ativo</b></html>",
				"Capital Próprio", "Passivo não corrente", "Passivo corrente",
				"<html><b>Total do Capital Próprio e do Passivo</b></html>" };
		for (int i = 0; i < 7; i++) {
			((String[]) dados.elementAt(i))[0] = "" + (i + 1);
			((String[]) dados.elementAt(i))[1] = rubricas[i];
		}
		// Fills the totals from the start, as "0.00".
		on_update("", 0, "");
	}

	boolean isCellEditable(int r, int c) {
		// The two total rows are read-only, whatever the column model says.
		return cols[c].editable && r != TOTAIS[0][0] && r != TOTAIS[1][0];
	}

	/**
	 * Arguments are ignored; both totals in both value columns are recomputed. Pre-Projeto 100 and
	 * 50.5 in rows 0 and 1 give "150.50" in row 2; Locale.ROOT keeps the dot as decimal separator
	 * in any default locale.
	 */
	void on_update(String col, int row, String v) {
		for (int c = 2; c <= 3; c++)
			for (int t = 0; t < TOTAIS.length; t++) {
				double soma = 0;
				for (int r = TOTAIS[t][1]; r <= TOTAIS[t][2]; r++)
					soma += _lib.to_double(((String[]) dados.elementAt(r))[c]);
				((String[]) dados.elementAt(TOTAIS[t][0]))[c] = String.format(Locale.ROOT, "%.2f", soma);
			}
	}

	CHValid_Grp validar(CHValid_Grp err_list, String cp) {
		String titulo = "Balanço";
		if (cp.length() > 0)
			titulo += cp;
		if (err_list == null)
			err_list = new CHValid_Grp(this, titulo);
		handler.__garbage_stop_editing();

		for (int i = 0; i < dados.size(); i++) {
			// Only editable rows are checked, so the computed totals never count as incomplete.
			TabError[] e = isCellEditable(i, 2) ? isIncompletAll(i, "--RR") : null;
			for (int ii = 0; e != null && ii < e.length; ii++)
				err_list.add_msg(new CHValid_Msg("incomplet", e[ii].msg("Linha %L incompleta: %T - %o")));
		}
		// The formatted strings are compared, so the totals must agree to the cent: "150.50"
		// against "150.50" passes.
		for (int c = 2; c <= 3; c++)
			if (!((String[]) dados.elementAt(TOTAIS[0][0]))[c].equals(((String[]) dados.elementAt(TOTAIS[1][0]))[c]))
				err_list.add_msg(new CHValid_Msg("balanco", cols[c].title
						+ ": o Total do Ativo difere do Total do Capital Próprio e do Passivo"));
		return err_list;
	}
}
