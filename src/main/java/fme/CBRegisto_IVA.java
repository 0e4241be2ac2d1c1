package fme;

class CBRegisto_IVA extends CBRegisto {

	@Override
	public String getPagina() {
		return "IdProm_A";
	}

	Frame_IdProm_A P01;

	CBRegisto_IVA() {
		tag = "RegimeIVA";
		P01 = (Frame_IdProm_A) fmeApp.Paginas.getPage("IdProm_A");
		if (P01 == null)
			return;
		started = true;

		String[] opt_v = { "1", "2", "3", "4" };
		CHCampo_Opt opt = new CHCampo_Opt("regime", opt_v, this);
		opt.addComponent(P01.getJCheckBox_IVAGeral());
		opt.addComponent(P01.getJCheckBox_IVAReal());
		opt.addComponent(P01.getJCheckBox_IVAPro());
		opt.addComponent(P01.getJCheckBox_IVAIsento());
		opt.dummy = P01.jCheckBox_IVAClear;
		Campos.add(opt);

		Campos.add(new CHCampo_Text("taxa_pro_rata",
				P01.getJTextField_TaxaPro(), CFLib.VLD_PERC));
	}

	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list == null)
			err_list = new CHValid_Grp(this, "Regime de IVA");
		extract();

		// For any other nat_jur, no message is added whatever the fields hold.
		if (CBData.Promotor.getByName("nat_jur").v.equals("202")
				|| CBData.Promotor.getByName("nat_jur").v.equals("203")) {

			if (getByName("regime").isEmpty())
				err_list.add_msg(new CHValid_Msg("regime", "Regime - %o"));
			else if (getByName("regime").v.equals("3")
					&& getByName("taxa_pro_rata").isEmpty()) {
				err_list.add_msg(new CHValid_Msg("taxa_pro_rata",
						"Taxa do regime \"pro rata\" - %o"));
			} else if (!getByName("regime").v.equals("3")
					&& !getByName("taxa_pro_rata").isEmpty()) {
				err_list.add_msg(new CHValid_Msg("taxa_pro_rata",
						"Taxa do regime \"pro rata\" - Neste Caso Não Preenche"));
			}
		}

		return err_list;
	}

	@Override
	void on_update(String tag) {
	}

	@Override
	String on_xml(String tag) {
		// Returns "" for any tag other than "regime". For example, "3" yields geral N, afect_real
		// N, pro_rata S, isento N, and an empty or unknown value yields four N flags.
		String s = "";
		if (!tag.equals("regime"))
			return s;

		// one S/N flag per regime option
		String v = getByName("regime").v;
		if (v.equals("1")) {
			s += _lib.xml_encode("geral", "S");
			s += _lib.xml_encode("afect_real", "N");
			s += _lib.xml_encode("pro_rata", "N");
			s += _lib.xml_encode("isento", "N");
		} else if (v.equals("2")) {
			s += _lib.xml_encode("geral", "N");
			s += _lib.xml_encode("afect_real", "S");
			s += _lib.xml_encode("pro_rata", "N");
			s += _lib.xml_encode("isento", "N");
		} else if (v.equals("3")) {
			s += _lib.xml_encode("geral", "N");
			s += _lib.xml_encode("afect_real", "N");
			s += _lib.xml_encode("pro_rata", "S");
			s += _lib.xml_encode("isento", "N");
		} else if (v.equals("4")) {
			s += _lib.xml_encode("geral", "N");
			s += _lib.xml_encode("afect_real", "N");
			s += _lib.xml_encode("pro_rata", "N");
			s += _lib.xml_encode("isento", "S");
		} else {
			s += _lib.xml_encode("geral", "N");
			s += _lib.xml_encode("afect_real", "N");
			s += _lib.xml_encode("pro_rata", "N");
			s += _lib.xml_encode("isento", "N");
		}
		return s;
	}

}
