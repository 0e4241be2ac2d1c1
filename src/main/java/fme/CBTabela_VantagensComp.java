/*
 * Builds and validates the competitive-advantages table of the CriteriosSelecao page. The table
 * has 25 rows: rows 0-20 and 24 get fixed ids and descriptions, and rows 21-23 get a description
 * the user picks from a combo. initialize sets up the columns, binds the handler to the page's
 * JTable and seeds the rows. on_update keeps the CVantagensComp list and the id of rows 21-23 in
 * step with description edits. validar checks group coverage, required columns and repeated picks.
 * The two _aux columns hold the parts behind each pre/post score, which CHabilitacoes writes as a
 * semicolon-joined string.
 */
package fme;

class CBTabela_VantagensComp extends CBTabela {
	/**
	 * The page lookup runs when the field is initialised; if no CriteriosSelecao page is
	 * registered, P is null and the constructor skips initialize, so none of the setup below
	 * happens.
	 */
	Frame_CriteriosSelecao P = (Frame_CriteriosSelecao)fmeApp.Paginas.getPage("CriteriosSelecao");

    public String getPagina() {
        return "CriteriosSelecao";
    }
    
	CBTabela_VantagensComp() {
		if (P==null) return;
		initialize();
	};

	void initialize() {
		// Score choices for the pre/post columns: an empty entry plus 1 to 5.
		String[] escala = {"","1","2","3","4","5"};
		tag		    = "VantagensCompA1";
		started     = true;
		force_xml   = true;
		cols        = new CHTabColModel[7];
		cols[0]		= new CHTabColModel("n_ordem"     , "",					true, false,true, null);
		cols[1]		= new CHTabColModel("rubrica"     , "Vantagem Competitiva (id)",	true, false,false, null);
		cols[2]		= new CHTabColModel("rubrica_d"   , "Vantagem Competitiva",		true, false,true, null);
		cols[3]		= new CHTabColModel("pre_proj"    , "Pré-Proj.",		true, true, true, null);
		cols[4]		= new CHTabColModel("pos_proj"    , "Pós-Proj.",		true, true, true, null);
		cols[5]		= new CHTabColModel("pre_proj_aux"    , "Pré-Proj.",		true, true, false, null);
		cols[6]		= new CHTabColModel("pos_proj_aux"    , "Pós-Proj.",		true, true, false, null);

		// init_dados(25) must run before the seeding code below, which indexes rows 0-24 of dados
		// directly.
		init_dados(25);
		init_handler(P.jTable_Vantagens);
		P.jTable_Vantagens.addKeyListener(new TableKeyListener(this));

		handler.width = P.jScrollPane_Vantagens.getWidth();
		// Widths are fractions of the scroll pane width: 0.05 + 0.695 + 0.125 + 0.125 = 0.995.
		handler.set_col_text(0       , 0.05  , "C");
		handler.set_col_comboS(2     , 0.695 , null, CTabelas.VantagensComp, 1, 0);
		handler.set_col_comboL(3     , 0.125 ,  "C", escala, 1, 0);
		handler.set_col_comboL(4     , 0.125 ,  "C", escala, 1, 0);
		// The "pre"/"pos" prefix tells each CHabilitacoes editor which _proj and _proj_aux pair it
		// reads and writes.
		handler.j.getColumn("pre_proj").setCellEditor(new CHabilitacoes("pre"));
		handler.j.getColumn("pos_proj").setCellEditor(new CHabilitacoes("pos"));
		keyCol = 0;
		// Column 0 is numbered from 1, so row index 20 shows as 21, which matches the 1 to 21
		// ranges in the validation messages.
		for (int i=0; i<25; i++) {
			((String[])dados.elementAt(i))[0] = ""+(i+1);
		}
      ((String[])dados.elementAt(0))[1] = "11";
      ((String[])dados.elementAt(1))[1] = "12";
      ((String[])dados.elementAt(2))[1] = "13";
      ((String[])dados.elementAt(3))[1] = "14";
      ((String[])dados.elementAt(4))[1] = "15";
      ((String[])dados.elementAt(5))[1] = "16";
      ((String[])dados.elementAt(6))[1] = "17";
      ((String[])dados.elementAt(7))[1] = "21";
      ((String[])dados.elementAt(8))[1] = "22";
      ((String[])dados.elementAt(9))[1] = "23";
      ((String[])dados.elementAt(10))[1] = "24";
      ((String[])dados.elementAt(11))[1] = "25";
      ((String[])dados.elementAt(12))[1] = "26";
      ((String[])dados.elementAt(13))[1] = "31";
      ((String[])dados.elementAt(14))[1] = "32";
      ((String[])dados.elementAt(15))[1] = "33";
      ((String[])dados.elementAt(16))[1] = "34";
      ((String[])dados.elementAt(17))[1] = "35";
      ((String[])dados.elementAt(18))[1] = "36";
      ((String[])dados.elementAt(19))[1] = "37";
      ((String[])dados.elementAt(20))[1] = "38";
      ((String[])dados.elementAt(21))[1] = "";
      ((String[])dados.elementAt(22))[1] = "";
      ((String[])dados.elementAt(23))[1] = "";
      ((String[])dados.elementAt(24))[1] = "51";
      ((String[])dados.elementAt(0))[2] = "Gama/mix produtos";
      ((String[])dados.elementAt(1))[2] = "Produto/serviço único diferenciado";
      ((String[])dados.elementAt(2))[2] = "Produtos/Serviços complementares da própria empresa";
      ((String[])dados.elementAt(3))[2] = "Customização do produto/serviço";
      ((String[])dados.elementAt(4))[2] = "Qualidade do produto/serviço";
      ((String[])dados.elementAt(5))[2] = "Design do produto";
      ((String[])dados.elementAt(6))[2] = "Pioneirismo no lançamento de produtos/serviços";
      ((String[])dados.elementAt(7))[2] = "Preços";
      ((String[])dados.elementAt(8))[2] = "Intensidade das atividades de comunicação de marketing";
      ((String[])dados.elementAt(9))[2] = "Controlo dos canais internacionsais de distribuição";
      ((String[])dados.elementAt(10))[2] = "Gestão da(s) marca(s)";
      ((String[])dados.elementAt(11))[2] = "Imagem (corporativa/marca)";
      ((String[])dados.elementAt(12))[2] = "Gestão das relações com os clientes";
      ((String[])dados.elementAt(13))[2] = "Produtividade /economias de escala";
      ((String[])dados.elementAt(14))[2] = "Relações com fornecedores";
      ((String[])dados.elementAt(15))[2] = "Localização (proximidade de matérias-primas, proximidade de mercados,...";
      ((String[])dados.elementAt(16))[2] = "Experiência e qualificação dos RH";
      ((String[])dados.elementAt(17))[2] = "Níveis salariais";
      ((String[])dados.elementAt(18))[2] = "Tecnologia de produto/inovação de processo";
      ((String[])dados.elementAt(19))[2] = "Relações sinergéticas/partilha de recursos";
      ((String[])dados.elementAt(20))[2] = "Estandardização de produtos/serviços";
      ((String[])dados.elementAt(24))[2] = "Qual o grau de apropriação das vantagens competitivas?";
	};

	/**
	 * Only editable cells are blanked, so the fixed ids and descriptions of rows 0-20 survive; any
	 * null cell becomes "", and on_update runs for every column so the lookup list and the ids of
	 * rows 21-23 follow the cleared row.
	 */
	void clearRow(int r) {
		for (int i=0; i < cols.length; i++) {
			if (isCellEditable(r,i)) {
				((String[])dados.elementAt(r))[i] = "";
			}
			if (((String[])dados.elementAt(r))[i] == null) ((String[])dados.elementAt(r))[i] = "";
			on_update(cols[i].col_tag, r, "");
		}
	}
	
	/**
	 * The description is editable only in rows 21-23; every other cell, including the description
	 * in rows 0-20, follows its column model flag.
	 */
	boolean isCellEditable(int r, int c) {
		if (c==getColIndex("rubrica_d") && r>=21 && r<=23) 
			return true;
		else
			return cols[c].editable;
	};

	void on_update(String colname, int nRow, String valor) {
		if (colname.equals("rubrica_d")) {
			// Any description change rebuilds the CVantagensComp list, so the combos in rows 21-23
			// offer the current descriptions of rows 0-20.
			CTabelas.VantagensComp.refresh();
		}
		// In rows 21-23 the id column follows the picked description; this is skipped while XML is
		// being read so stored ids are kept, and an empty description clears the id.
		if (colname.equals("rubrica_d") && nRow>=21 && nRow<=23 && !CBData.reading_xml) {
			String rubrica = "";
			if (valor.length()>0) {
				rubrica = CTabelas.VantagensComp.lookup(1, valor, 0);
			}
			setColValue("rubrica",nRow, rubrica);
		}
	};
	
	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list == null) err_list = new CHValid_Grp(this, "Vantagens Competitivas");
		// One mask character per column: 'R' marks the description (index 2) and the post score
		// (index 4) as required for isIncompletAll.
		StringBuffer mask = new StringBuffer("--R-R--");

		int ano_cand=(int)CBData.Params.getByName("ano_cand").valueAsDouble();
		int ano_inicial=ano_cand;
		String v=CBData.Promotor.getByName("dt_inicio_act").v;
		// A 10-character dt_inicio_act is read as starting with a four-digit year; if that year is
		// before ano_cand, the pre score also becomes required and the mask reads "--RRR--".
		if (v.length()==10) ano_inicial=Integer.parseInt(v.substring(0,4));
		if (ano_inicial<ano_cand) mask.setCharAt(getColIndex("pre_proj"), 'R');

		int i,j,k,n;
		String s1,s2;

		// cada grupo de vantagens (linhas 1-7, 8-13, 14-21) tem de ter pelo menos uma linha preenchida
		boolean e1=false,e2=false,e3=false;
		// Groups by row index: 0-6, 7-12 and 13-20; higher indexes change no flag.
		for (j=0;j<=dados.size();j++) {
			if (j<=6) {
				if (!isRowEmpty(j)) e1=true;
			} else if (j<=12) {
				if (!isRowEmpty(j)) e2=true;
			} else if (j<=20) {
				if (!isRowEmpty(j)) e3=true;
			}
		}
		// Each group with no filled row adds its own message, so up to three are added.
		if (!e1) err_list.add_msg(new CHValid_Msg("indicador","Estratégia de Produto - deve classificar, pelo menos, uma vantagem competitiva (1 a 7)"));
		if (!e2) err_list.add_msg(new CHValid_Msg("indicador","Estratégia de Marketing - deve classificar, pelo menos, uma vantagem competitiva (8 a 13)"));
		if (!e3) err_list.add_msg(new CHValid_Msg("indicador","Estratégia competitiva de eficiência / custo - deve classificar, pelo menos, uma vantagem competitiva (14 a 21)"));

		for (j=0;j<dados.size();j++) {
			// Rows 21-24 are checked even when empty, so their required cells must be filled; rows
			// 0-20 are checked only once the user fills something.
			if (!isRowEmpty(j) || j>=21) {
	    		TabError[] e = isIncompletAll(j, mask.toString());
  				for (int ii=0; e!=null && ii < e.length; ii++) {
  				    err_list.add_msg(new CHValid_Msg("incomplet", e[ii].msg("Linha %L incompleta: %T - %o")));
  				}
  				// Each id in rows 21-23 is compared with the later rows. On the first match, the
  				// later row is reported in 1-based form and the search stops for that row.
  				// Example: equal ids at indexes 21 and 23 give "Linha 24". Empty ids are never
  				// reported.
  				if (j>=21 && j<=23) {
  					n=getColIndex("rubrica");
  					for (k=j+1;k<=23;k++) {
  						s1 = ((String[])dados.elementAt(j))[n];
  						s2 = ((String[])dados.elementAt(k))[n];
  						if (s1.length()>0 && s1.equals(s2)) {
 	  				    	err_list.add_msg(new CHValid_Msg("unique", "Linha "+(k+1)+": Não podem existir Vantagens competitivas repetidas"));
  						    break;
  						}
  					}
  				}
  			}
		}		
		
		return err_list;
	}
}
