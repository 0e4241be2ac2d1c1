/*
 * Sets up a fixed three-row table on the CriteriosSelecao2 page. Each row has a row number, a
 * fixed question and a user answer. Column 0 is the key, numbered "1" to "3", and column 1 holds
 * the HTML question text set during initialize. When XML is written, on_xml adds each row's
 * question next to its number. validar checks every row for incomplete cells.
 */
package fme;

class CBTabela_AmbitoNov extends CBTabela {
	Frame_CriteriosSelecao2 P;
	
	@Override
	public String getPagina() { return "CriteriosSelecao2"; }

	CBTabela_AmbitoNov () {
		P = (Frame_CriteriosSelecao2)fmeApp.Paginas.getPage("CriteriosSelecao2");
		if(P == null)
			return;	
		initialize();
	}
		
	void  initialize () {
		tag = "AmbitoNov";
		started = true;
		force_xml = true;

		// init table
		cols = new CHTabColModel[3];
		cols[0] = new CHTabColModel("ambito", "Nº", true, false, true, null);
		cols[1] = new CHTabColModel("ambito_d", "Âmbito da Novidade", false, false, true, null);
		cols[2] = new CHTabColModel("resposta", "Resposta", true, true, true, null);
		
		init_dados(3);
		// The handler must be created before its width and column sizes are set below.
		init_handler(P.jTable_AmbitoNov);		
		P.jTable_AmbitoNov.addKeyListener(new TableKeyListener(this));
		// The width is read from the scroll pane once, during initialize. The column shares 0.05,
		// 0.8 and 0.145 add up to 0.995 of it.
		handler.width = P.jScrollPane_AmbitoNov.getWidth();
		handler.set_col_text(0, 0.05, "C");
		handler.set_col_text(1, 0.8, null);
		handler.set_col_text(2, 0.145, null);
		
		keyCol = 0;			
		// Row numbers are stored as text, for example row index 2 gets "3".
		for(int i=0; i<3; i++)
			((String[])dados.elementAt(i))[0] = ""+(i+1);
		((String[])dados.elementAt(0))[1] = "<html>Com a inovação preconizada propõe-se, de forma sustentada, a abertura de um novo mercado/indústria?</html>";
		((String[])dados.elementAt(1))[1] = "<html>A inovação preconizada e definida centra-se ao nível do produto/serviço ou ultrapassa-o para estar ao nível da criação<br>de novas experiências para o mercado, seja ele empresarial ou final?</html>";
		((String[])dados.elementAt(2))[1] = "<html>A inovação preconizada assenta numa nova aproximação para o mercado, para a região e/ou país ou pode dizer-se que<br>está ao nível de uma inovação de carácter internacional (para o mundo)?</html>";
	}

	@Override
	String on_xml (String tag, int row, String v) { 
		String s = "";
		// Only the key column emits an extra element: the row's question text, encoded as
		// "ambito_d". Every other tag adds nothing.
		if(tag.equals("ambito"))
			s += _lib.xml_encode("ambito_d", getColValue("ambito_d", row));
		return s; 
	}
	
	CHValid_Grp  validar (CHValid_Grp err_list) {		
		if(err_list == null)
			err_list = new CHValid_Grp(this, "A2. Âmbito da Novidade");
		
		for (int j=0; j<dados.size(); j++) {
			String mask = "RRR";
			// Each row is checked with the same mask. A null result adds no message, and each
			// TabError returned adds one line naming the row.
			TabError[] e = isIncompletAll(j, mask);
			for (int ii=0; e!=null && ii<e.length; ii++)
				err_list.add_msg(new CHValid_Msg("incomplet", e[ii].msg("Linha %L incompleta: %T - %o")));
		}

		return err_list;
	}	
}
