/*
 * Lists every project type from CTabelas.TipoProj as a checkbox row on the Proj_1 page and
 * requires at least one of them to be selected. The constructor sizes the table from that lookup
 * table and copies each id and description into it. after_open drops rows whose type no longer
 * exists, and validar checks that some row is selected.
 */
package fme;

class CBTabela_Tipologia extends CBTabela {
	Frame_Proj_1 P;
	@Override public String getPagina() { return "Proj_1"; }
	CBTabela_Tipologia() {
		P = (Frame_Proj_1) fmeApp.Paginas.getPage("Proj_1");
		if(this.P == null) return;
		this.started = true;
		this.tag = "Tipologia";
		this.force_xml = true;
        this.cols = new CHTabColModel[3];
        this.cols[0] = new CHTabColModel("tipologia",	"Tipologia (id)", true, false, false, null);
        this.cols[1] = new CHTabColModel("tipologia_d",	"Tipologia", true, false, true, null);
        this.cols[2] = new CHTabColModel("select",		"", 	true, true, true,  null);
        this.cols[2].is_check = true;
		// Both the rows and the page panels are sized from the lookup table, one per project type.
		int n = CTabelas.TipoProj.data_table.size();
		init_dados(n);
		P.repaint_panels(n);
		init_handler(P.getJTable_Tipologia());
		P.getJTable_Tipologia().addKeyListener(new TableKeyListener(this));
		// The two column widths set below are fractions of this value.
		handler.width = P.getJScrollPane_Tipologia().getWidth() - 2;
		keyCol = 0;
		String[] item = {"",""};
		for(int i=0; i<CTabelas.TipoProj.data_table.size(); i++)
		{
			item = (String[])CTabelas.TipoProj.data_table.elementAt(i);
			((String [])this.dados.elementAt(i))[0] = item[0];
			((String [])this.dados.elementAt(i))[1] = item[1];
		}
		handler.set_col_text( 1, 0.955, null);
		handler.set_col_check( 2, 0.050);
	}
	/**
	 * The body is empty, so cell edits trigger no extra work here.
	 */
	@Override void on_update(String colname, int nRow, String v) { }
	void after_open() {
		// drop rows whose tipologia is no longer in the table, rescanning from the start after each removal
		for(int i=0; i<dados.size(); i++)
		{
			String tipologia = getColValue("tipologia", i);
			// A null lookup means the id has no description in TipoProj.
			if(CTabelas.TipoProj.lookup(0,tipologia,1) == null)
			{	this.del_row_at(i);
				// Setting i to -1 makes the increment restart the scan at row 0, because a removal
				// shifts the later rows up.
				i=-1;
			}
		}
	}
	CHValid_Grp validar(CHValid_Grp err_list)	{
		if(err_list == null) err_list  = new CHValid_Grp(this, "Tipologia");
		boolean selected = false;
		for(int i=0; i<dados.size(); i++)
		{
			// One row whose select value is S is enough to pass.
			if(getColValue("select",i).equals("S"))
			{	selected = true;
				break;
			}
		}
		if(!selected)
			err_list.add_msg(new CHValid_Msg("q_invest","Tipologia - %o"));
		return err_list;
	}
}
