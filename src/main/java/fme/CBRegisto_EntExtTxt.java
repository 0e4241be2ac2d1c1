package fme;

class CBRegisto_EntExtTxt extends CBRegisto {

	@Override
	public String getPagina() {
		return "EntExt";
	}

	Frame_EntExt P;

	CBRegisto_EntExtTxt() {
		tag = "TxtEntExt";
		P = (Frame_EntExt) fmeApp.Paginas.getPage("EntExt");
		if (P == null)
			return;

		started = true;

		Campos.add(new CHCampo_TextArea("texto", P.getJTextArea_Fundam(), this));

	}

	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list == null)
			err_list = new CHValid_Grp(this,
				"Competências específicas das entidades");

		extract();

		String erro = "Texto demasiado extenso. Por favor, abrevie até 32000 caracteres.";

		// An empty text is tolerated while the entity list is empty.
		if (getByName("texto").isEmpty() && !CBData.EntExt.isEmpty())
			err_list.add_msg(new CHValid_Msg("texto", "%o"));

		if (!getByName("texto").isEmpty()
				&& getByName("texto").v.length() > 32000)
			err_list.add_msg(new CHValid_Msg("texto", erro));

		return err_list;
	}

}
