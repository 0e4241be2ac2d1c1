/*
 * Builds the four-question C1 table on the CriteriosSelecao3 page, where each fixed, numbered
 * question about the project's contribution is scored before and after the project on a
 * blank-or-1-to-5 scale. The constructor needs the page to exist before initialize binds its
 * JTable. on_xml pairs each row number with its question text in the XML, and validar reports rows
 * that are missing required scores.
 */
package fme;

class CBTabela_ResultadosPO extends CBTabela
{
	Frame_CriteriosSelecao3 P;
	@Override public String getPagina() { return "CriteriosSelecao3"; }
	CBTabela_ResultadosPO() 
	{
		P = (Frame_CriteriosSelecao3) fmeApp.Paginas.getPage("CriteriosSelecao3");
		// With no page there is no table to bind, so initialization is skipped.
		if(this.P == null) return;
		initialize();
	}
	void initialize() 
	{
		tag = "ResultadosPO";
		started = true;
		force_xml = true;

        cols = new CHTabColModel[4];
        cols[0] = new CHTabColModel("rubrica",		"Nº",	 			true, false, true, null);
        cols[1] = new CHTabColModel("rubrica_d",	"Contributo para Resultados PO",	false, false, true, null);
        cols[2] = new CHTabColModel("pre_proj",		"Pré-Proj.",	true, true, true,  null);
        cols[3] = new CHTabColModel("pos_proj",		"Pós-Proj.",	true, true, true,  null);

		// Four rows, matching the four questions set below and the 1-to-4 numbering loop.
		init_dados(4);
		init_handler(P.jTable_ResultadosPO);
		P.jTable_ResultadosPO.addKeyListener(new TableKeyListener(this));
		// The widths below are fractions of this width; together they take 0.995 of it.
		handler.width = P.jScrollPane_ResultadosPO.getWidth();
		String[] escala = {"","1","2","3","4","5"};
		//col#       width%   Mask     saveType     uiType      other
		//------------------------------------------------------------
		handler.set_col_text(0,	  0.05, "C");
		handler.set_col_text(1, 0.735,  null);
		handler.set_col_comboL(2,0.105, null, escala, 1, 0);
		handler.set_col_comboL(3,0.105, null, escala, 1, 0);
		//------------------------------------------------------------
		keyCol = 0;
		for(int i=0; i<4; i++)
			((String [])dados.elementAt(i))[0] = (i+1)+"";

		((String [])dados.elementAt(0))[1] = "<html>O projeto contribui de forma decisiva para a empregabilidade sustentada ao longo do tempo e de que forma?</html>";
		((String [])dados.elementAt(1))[1] = "<html>O projeto contribui de forma decisiva para o fortalecimento da coesão e inclusão social ao longo do tempo e de<br>que forma?</html>";
		((String [])dados.elementAt(2))[1] = "<html>O projeto está pensado para se centrar no uso sustentável de recursos e tirar proveito da eficiência no uso<br>desses recursos ao longo do tempo e de que forma?</html>";
		((String [])dados.elementAt(3))[1] = "<html>\u00a0Qual o contributo do projeto para um Portugal mais dinâmico, mais exportador, mais competitivo e internacional?</html>";
	}
	@Override String on_xml(String tag, int row, String v)  { String s = "";
		// Only the row-number tag triggers output: the same row's question is appended as a
		// rubrica_d element.
		if(tag.equals("rubrica")) s += _lib.xml_encode("rubrica_d", getColValue("rubrica_d",row)); 
		return s; }
	CHValid_Grp validar(CHValid_Grp err_list)	
	{	if(err_list == null)
			err_list  = new CHValid_Grp(this, "C1. Contributo para Resultados PO");
		for(int j=0; j<dados.size(); j++)
		{
			// Columns 0, 1 and 3 must be filled; pre_proj becomes required only when the activity
			// began before the application year.
			StringBuffer mask = new StringBuffer("RR-R");
        	int ano_cand = (int)CBData.Params.getByName("ano_cand").valueAsDouble();
        	int ano_inicial = ano_cand;
    		String v = CBData.Promotor.getByName("dt_inicio_act").v;
    		// Only a 10-character dt_inicio_act is parsed, taking its first four characters as the
    		// year. For example, 2018-06-15 with ano_cand 2020 makes pre_proj required.
    		if(v.length() == 10) ano_inicial = Integer.parseInt(v.substring(0,4));
    		// activity started before the application year: pre-project value is required
    		if( ano_inicial < ano_cand ) mask.setCharAt(getColIndex("pre_proj"), 'R');
    		
			TabError[] e = isIncompletAll(j, mask.toString());
			for(int ii=0; e!=null && ii<e.length; ii++)
				 err_list.add_msg(new CHValid_Msg("incomplet", e[ii].msg("Linha %L incompleta: %T - %o")));
		}
		return err_list;
	}
}
