package fme;

/**
 * The investment lines, by investment class; the Quadros Técnicos tables read the classes.
 */
class CBTabela_QInv extends CBTabela {
	public String getPagina() {
		return "QInv";
	}

	Frame_QInv P;

	CBTabela_QInv() {
		tag = "QInv";
		P = (Frame_QInv) fmeApp.Paginas.getPage(tag);
		if (P == null)
			return;
		started = true;

		cols = new CHTabColModel[1];
		cols[0] = new CHTabColModel("classe", "Classe de investimento (código)", true, true, true, CFLib.VLD_INT);
		init_dados(10);
		init_handler(P.jTable_QInv);
		P.jTable_QInv.addKeyListener(new TableKeyListener(this));
		handler.width = P.jScrollPane_QInv.getWidth();
		handler.set_col_text(0, 0.995, "C");
	}
}
