package fme;

class CBRegisto_Dimensao extends CBRegisto {

	@Override
	public String getPagina() {
		return "IdProm_3";
	}

	Frame_IdProm_3 IdProm_3 = null;
	/**
	 * 0 is the promoter. A value k above 0 reads row k-1 of CBData.ListaCoop in validar.
	 */
	int tab_index = 0;

	CBRegisto_Dimensao() {
		IdProm_3 = (Frame_IdProm_3) fmeApp.Paginas.getPage("IdProm_3");
		if (IdProm_3 == null)
			return;
		initialize();
	}

	CBRegisto_Dimensao(Frame_IdProm_3 p, int idx) {
		IdProm_3 = p;
		tab_index = idx;
		initialize();
	}

	void initialize() {
		tag = "Dimensao";
		started = true;

		String[] opt_vl = { "1", "2", "3", "4" };
		CHCampo_Opt opt_dim = new CHCampo_Opt("dimensao", opt_vl, this);
		opt_dim.addComponent(IdProm_3.getJCheckBox_Micro());
		opt_dim.addComponent(IdProm_3.getJCheckBox_Pequena());
		opt_dim.addComponent(IdProm_3.getJCheckBox_Media());
		opt_dim.addComponent(IdProm_3.getJCheckBox_NaoPME());
		opt_dim.dummy = IdProm_3.jCheckBox_DimensaoClear;
		Campos.add(opt_dim);
	}

	@Override
	void on_update(String tag) {
		// A co-promoter's size leaves the promoter's parameters alone.
		if (tab_index > 0)
			return;
		// The three parameters are blanked first, so an invalid or empty size, or an aviso matched
		// by none of the blocks below, leaves them empty rather than holding earlier values.
		CBData.Params.getByName("obj_tema").setStringValue("");
		CBData.Params.getByName("prioridade").setStringValue("");
		CBData.Params.getByName("tipologia").setStringValue("");

		// Any value outside 1 to 4 is reset to empty, and the next check then returns early.
		if (!getByName("dimensao").v.matches("1|2|3|4"))
			getByName("dimensao").setStringValue("");

		if (getByName("dimensao").v.equals(""))
			return;

		if (CParseConfig.hconfig.get("aviso").equals("2015-SI-01")) {
			CBData.Params.getByName("obj_tema").setStringValue("01");
			CBData.Params.getByName("prioridade").setStringValue("0102");
			CBData.Params.getByName("tipologia").setStringValue("49");
		}

		if (CParseConfig.hconfig.get("aviso").equals("2015-SI-03")) {
			// Under this aviso, sizes 1 to 3 give 03/0303/53 and size 4 gives 01/0102/49.
			CBData.Params.getByName("obj_tema").setStringValue(is_pme() ? "03" : "01");
			CBData.Params.getByName("prioridade").setStringValue(is_pme() ? "0303" : "0102");
			CBData.Params.getByName("tipologia").setStringValue(is_pme() ? "53" : "49");
		}

		if (CParseConfig.hconfig.get("aviso").equals("2015-SI-04")) {
			CBData.Params.getByName("obj_tema").setStringValue("03");
			CBData.Params.getByName("prioridade").setStringValue("0301");
			CBData.Params.getByName("tipologia").setStringValue("51");
		}

	}

	/**
	 * True only for sizes 1, 2 or 3. It is false for size 4, for an empty value, or before the
	 * record has been started.
	 */
	boolean is_pme() {
		if (!started)
			return false;
		if (getByName("dimensao").v.matches("1|2|3"))
			return true;
		return false;
	}

	CHValid_Grp validar(CHValid_Grp err_list, String cp) {
		String titulo = "Escalão dimensional da empresa";
		// A non-empty cp is appended to the group title.
		if (cp.length() > 0)
			titulo += cp;

		if (err_list == null)
			err_list = new CHValid_Grp(this, titulo);
		extract();

		// A co-promoter tab left wholly empty raises no errors.
		if (isEmpty() && tab_index > 0)
			return err_list;

		if (getByName("dimensao").isEmpty())
			err_list.add_msg(new CHValid_Msg("dimensao", "Dimensão - %o"));
		else if (tab_index > 0) {
			// An empty size in the company list skips the comparison. Any other list value must
			// equal the size chosen here.
			String dim = CBData.ListaCoop.getColValue("dimensao", tab_index - 1);
			if (!dim.equals("") && !dim.equals(getByName("dimensao").v))
				err_list.add_msg(new CHValid_Msg("dimensao", "Dimensão - difere da selecionada na Lista de Empresas"));
		}

		return err_list;
	}
}
