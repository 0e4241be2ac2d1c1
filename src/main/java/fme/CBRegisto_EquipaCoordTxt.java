package fme;

class CBRegisto_EquipaCoordTxt extends CBRegisto {

	@Override
	public String getPagina() {
		return "EntExt";
	}

	Frame_EntExt P;

	CBRegisto_EquipaCoordTxt() {
		tag = "TxtEquipaCoord";
		P = (Frame_EntExt) fmeApp.Paginas.getPage("EntExt");
		if (P == null)
			return;

		started = true;

			Campos.add(new CHCampo_TextArea("texto", P.getJTextArea_Fundam2(), this));
		
	}

	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list == null)
			err_list = new CHValid_Grp(this,
				"Experiência da equipa em projetos de natureza semelhante");

		extract();

		String erro = "Texto demasiado extenso. Por favor, abrevie até 32000 caracteres.";

		// Unlike the entity justification, this text is required whatever the entity list holds.
		if (getByName("texto").isEmpty())
			err_list.add_msg(new CHValid_Msg("texto", "%o"));

		if (!getByName("texto").isEmpty()
				&& getByName("texto").v.length() > 32000)
			err_list.add_msg(new CHValid_Msg("texto", erro));

		return err_list;
	}

}
