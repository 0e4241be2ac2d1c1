/*
 * Defines the five-row B3 innovation-capacity table on the CriteriosSelecao2 page, where each
 * fixed, numbered HTML question is scored before and after the project on a blank-or-1-to-5 scale.
 * The constructor fetches the page and only then runs initialize, which builds the columns, rows
 * and cell editors. on_xml adds the question text beside each row number in the XML, and validar
 * flags rows that are missing required scores.
 */
package fme;

class CBTabela_Reforco extends CBTabela
{
	Frame_CriteriosSelecao2 P;
	@Override public String getPagina() { return "CriteriosSelecao2"; }
	CBTabela_Reforco() 
	{
		P = (Frame_CriteriosSelecao2) fmeApp.Paginas.getPage("CriteriosSelecao2");
		// Without the page there is no JTable to bind, so the table is left uninitialized.
		if(this.P == null) return;
		initialize();
	}
	void initialize() 
	{
		tag = "Reforco";
		started = true;
		force_xml = true;

        cols = new CHTabColModel[4];
        cols[0] = new CHTabColModel("rubrica",		"Nº",	 			true, false, true, null);
        cols[1] = new CHTabColModel("rubrica_d",	"Reforço da Capacidade de Inovação",	false, false, true, null);
        cols[2] = new CHTabColModel("pre_proj",		"Pré-Proj.",	true, true, true,  null);
        cols[3] = new CHTabColModel("pos_proj",		"Pós-Proj.",	true, true, true,  null);

		// Five rows, one per question set below; the loop at the end numbers them 1 to 5 in the
		// key column.
		init_dados(5);
		init_handler(P.jTable_Reforco);
		P.jTable_Reforco.addKeyListener(new TableKeyListener(this));
		// The widths below are fractions of this scroll-pane width: 0.05 + 0.735 + 0.105 + 0.105 =
		// 0.995 of it.
		handler.width = P.jScrollPane_Reforco.getWidth();
		// The leading empty string lets a score stay blank, so the combos on columns 2 and 3 offer
		// six choices.
		String[] escala = {"","1","2","3","4","5"};
		//col#       width%   Mask     saveType     uiType      other
		//------------------------------------------------------------
		handler.set_col_text(0,	  0.05, "C");
		handler.set_col_text(1, 0.735,  null);
		handler.set_col_comboL(2,0.105, null, escala, 1, 0);
		handler.set_col_comboL(3,0.105, null, escala, 1, 0);
		//------------------------------------------------------------
		keyCol = 0;
		for(int i=0; i<5; i++)
			((String [])dados.elementAt(i))[0] = (i+1)+"";

		((String [])dados.elementAt(0))[1] = "<html><strong>Utilização de ferramentas de marketing e de serviço sofisticadas</strong> - As ferramentas e aproximações<br>de marketing em mercados internacionais serão suscetíveis de incorporar um grau de inovação relevante e<br>sustentável?</html>";
		((String [])dados.elementAt(1))[1] = "<html><strong>Modelo de gestão orientado para a inovação aberta (market oriented)</strong> - A empresa adota uma<br>postura internacional aberta, aprendiz e gerando aprendizagem, centrando-se em modelos e propostas<br>guiados/orientados e apoiados pelo mercado?</html>";
		((String [])dados.elementAt(2))[1] = "<html><strong>Qualidade dos Recursos Humanos da empresa</strong> - Os recursos humanos da empresa ou que trabalham<br>com a empresa de forma permanente são relevantes e suficientemente qualificados, e, adicionalmente, vão ser<br>alvo de formação, para potenciarem uma capacidade de inovação?</html>";
		((String [])dados.elementAt(3))[1] = "<html><strong>Parcerias com entidades não empresariais do Sistema de I&I</strong> - Que tipo de parcerias que alimentam<br>a ligação a sistemas formais e/ou informais de I&I?</html>";
		((String [])dados.elementAt(4))[1] = "<html><strong>Sofisticação dos Processos Produtivos</strong>  - Os processos operativos (produtivos), transformadores ou outros,<br>são suficientemente sofisticados e baseados em processos e/ou aproximações que seguem e se sustentam no<br>estado da arte em melhores práticas?</html>";
	}
	@Override String on_xml(String tag, int row, String v)  { String s = "";
		// Only the row-number tag produces output: the same row's question text is appended as a
		// rubrica_d element, and every other tag adds nothing.
		if(tag.equals("rubrica")) s += _lib.xml_encode("rubrica_d", getColValue("rubrica_d",row)); 
		return s; }
	CHValid_Grp validar(CHValid_Grp err_list)	
	{	if(err_list == null)
			err_list  = new CHValid_Grp(this, "B3. Reforço da Capacidade de Inovação");
		for(int j=0; j<dados.size(); j++)
		{
			// There is one mask character per column, where 'R' marks a column that must be filled
			// and '-' an optional one, so by default only pre_proj (column 2) may stay empty.
			StringBuffer mask = new StringBuffer("RR-R");
        	int ano_cand = (int)CBData.Params.getByName("ano_cand").valueAsDouble();
        	int ano_inicial = ano_cand;
    		String v = CBData.Promotor.getByName("dt_inicio_act").v;
    		// A 10-character start date is read as beginning with a four-digit year. For example,
    		// ano_cand 2020 and dt_inicio_act 2015-03-01 give 2015 < 2020, which turns the mask
    		// into RRRR. Any other length keeps ano_inicial equal to ano_cand, so pre_proj stays
    		// optional.
    		if(v.length() == 10) ano_inicial = Integer.parseInt(v.substring(0,4));
    		// activity started before the application year: pre-project value is required
    		if( ano_inicial < ano_cand ) mask.setCharAt(getColIndex("pre_proj"), 'R');
    		
			TabError[] e = isIncompletAll(j, mask.toString());
			// The null check covers isIncompletAll returning no array; each returned error becomes
			// one incomplet message.
			for(int ii=0; e!=null && ii<e.length; ii++)
				 err_list.add_msg(new CHValid_Msg("incomplet", e[ii].msg("Linha %L incompleta: %T - %o")));
		}
		return err_list;
	}
}
