/*
 * Builds the A2 innovation-type table on the CriteriosSelecao2 page, with four fixed rows
 * (product, process, marketing and organizational innovation). Each row is rated for
 * sustainability, market perception and financial impact, chosen from lookup tables. Every rating
 * is held as an id column plus a shown description column. on_update keeps each pair in sync,
 * on_xml writes the description next to each id, and validar checks that the table is not empty
 * and that started rows are complete.
 */
package fme;

class CBTabela_TipoInov extends CBTabela 
{
	Frame_CriteriosSelecao2 P;
	@Override public String getPagina() { return "CriteriosSelecao2"; }
	CBTabela_TipoInov() 
	{
		P = (Frame_CriteriosSelecao2)fmeApp.Paginas.getPage("CriteriosSelecao2");
		if(this.P == null) return;
		initialize();
	}
	void initialize()
	{
		tag = "TipoInov";
		started = true;
		force_xml = true;

        // Each attribute uses two adjacent columns, an id and its description with the _d suffix;
        // only the even-indexed columns get editors below.
        cols = new CHTabColModel[9];
        cols[0] = new CHTabColModel( "n_ordem", 		"", 	true,  false, true,   null);
        cols[1] = new CHTabColModel( "tipo_inov", 		"Tipologia de Inovação (id)", true,  false, false,  null);
        cols[2] = new CHTabColModel( "tipo_inov_d",		"Tipologia de Inovação", false,  false, true,  null);
        cols[3] = new CHTabColModel( "sustentacao",		"Sustentação (id)", 	true,   true, false,  null);
        cols[4] = new CHTabColModel( "sustentacao_d",	"Sustentação", 		false,   true, true,  null);
        cols[5] = new CHTabColModel( "percepcao",		"Perceção pelo Mercado (id)",	true,   true, false,  null);
        cols[6] = new CHTabColModel( "percepcao_d",		"<html>Perceção pelo<br>Mercado</html>", false,   true, true,  null);
        cols[7] = new CHTabColModel( "impacto",			"Impacto Financeiro (id)",		true,   true, false,  null);
        cols[8] = new CHTabColModel( "impacto_d",		"<html>Impacto<br>Financeiro</html>",	false,   true, true,  null);

		init_dados(4);
		// This table uses a CHTabQuadro handler, and start_rows is called on it only after every
		// column editor is set.
		init_handler(new CHTabQuadro(), P.jTable_TipoInov);
		P.jTable_TipoInov.addKeyListener(new TableKeyListener(this));
		// The widths below are fractions of this width: 0.05 + 0.37 + 0.225 + 0.2 + 0.15 = 0.995.
		// The odd id columns are not configured.
		handler.width = P.jScrollPane_TipoInov.getWidth();
		//col#       width%   Mask     saveType     uiType      other
		//------------------------------------------------------------
		handler.set_col_text(  0, 0.050, "C");
		handler.set_col_text(  2, 0.370, null);
		handler.set_col_comboS(4, 0.225, null, CTabelas.Sustentacao, 1, 0);
		handler.set_col_comboS(6, 0.200, null, CTabelas.PercepcaoMercado, 1, 0);
		handler.set_col_comboS(8, 0.150, null, CTabelas.ImpactoFinanceiro, 1, 0);
		//------------------------------------------------------------
		((CHTabQuadro)handler).start_rows();
		keyCol = 0;
		// Rows are numbered 1 to 4, given ids a to d, then named by innovation type.
		for(int i=0; i<4; i++)
			((String [])dados.elementAt(i))[0] = (i+1)+"";
		((String [])dados.elementAt(0))[1] = "a";
		((String [])dados.elementAt(1))[1] = "b";
		((String [])dados.elementAt(2))[1] = "c";
		((String [])dados.elementAt(3))[1] = "d";
		((String [])dados.elementAt(0))[2] = "Inovação tecnológica - Produto";
		((String [])dados.elementAt(1))[2] = "Inovação tecnológica - Processo";
		((String [])dados.elementAt(2))[2] = "Inovação de Marketing";
		((String [])dados.elementAt(3))[2] = "Inovação Organizacional";

	}
	@Override void on_update(String colname, int nRow, String v) {
		// Choosing a description looks up its id (table column 1 to column 0) and stores it, and
		// setting an id does the reverse lookup. An empty value clears the partner column instead
		// of looking it up.
		if(colname.equals("sustentacao_d"))
		{
			String sustentacao = "";
			if(v.length()>0) sustentacao = CTabelas.Sustentacao.lookup(1, v, 0);
			setColValue("sustentacao", nRow, sustentacao);
		}
		if(colname.equals("sustentacao"))
		{
			String sustentacao_d = "";
			if(v.length()>0) sustentacao_d = CTabelas.Sustentacao.lookup(0, v, 1);
			setColValue("sustentacao_d", nRow, sustentacao_d);
		}
		if(colname.equals("percepcao_d"))
		{
			String percepcao = "";
			if(v.length()>0) percepcao = CTabelas.PercepcaoMercado.lookup(1, v, 0);
			setColValue("percepcao", nRow, percepcao);
		}
		if(colname.equals("percepcao"))
		{
			String percepcao_d = "";
			if(v.length()>0) percepcao_d = CTabelas.PercepcaoMercado.lookup(0, v, 1);
			setColValue("percepcao_d", nRow, percepcao_d);
		}
		if(colname.equals("impacto_d"))
		{
			String impacto = "";
			if(v.length()>0) impacto = CTabelas.ImpactoFinanceiro.lookup(1, v, 0);
			setColValue("impacto", nRow, impacto);
		}
		if(colname.equals("impacto"))
		{
			String impacto_d = "";
			if(v.length()>0) impacto_d = CTabelas.ImpactoFinanceiro.lookup(0, v, 1);
			setColValue("impacto_d", nRow, impacto_d);
		}
	}
	@Override String on_xml(String tag, int row, String v)  { String s = "";
		// Each id tag is followed by its description element from the same row, so the XML carries
		// both forms.
		if(tag.equals("tipo_inov")) s += _lib.xml_encode("tipo_inov_d", getColValue("tipo_inov_d",row)); 
		if(tag.equals("sustentacao")) s += _lib.xml_encode("sustentacao_d", getColValue("sustentacao_d",row)); 
		if(tag.equals("percepcao")) s += _lib.xml_encode("percepcao_d", getColValue("percepcao_d",row)); 
		if(tag.equals("impacto")) s += _lib.xml_encode("impacto_d", getColValue("impacto_d",row)); 
		return s;
	}
	CHValid_Grp validar(CHValid_Grp err_list)	{
		if(err_list == null)
			err_list  = new CHValid_Grp(this, "A2. Tipologia de Inovação");
		// An entirely empty table gets its own message before the per-row checks.
		if(this.isEmpty()) err_list.add_msg(new CHValid_Msg("indicador", "%o"));
		for(int j=0; j<dados.size(); j++)
		{
			// Empty rows are skipped, so only started rows must be complete.
			if(this.isRowEmpty(j)) continue;
			// The 'R' at indexes 0, 2, 4, 6 and 8 requires the row number and every shown
			// description; the id columns are not checked.
			String mask = "R-R-R-R-R";
			TabError[] e = isIncompletAll(j, mask);
			for(int ii=0; e!=null && ii<e.length; ii++)
				 err_list.add_msg(new CHValid_Msg("incomplet", e[ii].msg("Linha %L incompleta: %T - %o")));
		}
		return err_list;
	}
}
