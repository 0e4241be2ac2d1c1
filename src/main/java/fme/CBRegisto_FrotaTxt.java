package fme;

class CBRegisto_FrotaTxt extends CBRegisto {

	@Override
	public String getPagina() {
		return "Transportes";
	}

	Frame_Transportes P;

	CBRegisto_FrotaTxt() {
		tag = "TxtFrota";
		P = (Frame_Transportes) fmeApp.Paginas
				.getPage("Transportes");
		if (P == null)
			return;

		started = true;

		Campos.add(new CHCampo_TextArea("texto",
				P.getJTextArea_Accoes(), this));
	}

	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list == null)
			err_list = new CHValid_Grp(this,
					"Ações a Implementar");

		extract();

		String erro = "Texto demasiado extenso. "
				+ "Por favor, abrevie até 32000 caracteres.";

		if (getByName("texto").isEmpty())
			err_list.add_msg(new CHValid_Msg("texto", "%o"));

		// The length check runs only on non-empty text, so an empty field yields just the
		// required-field message.
		if (!getByName("texto").isEmpty()
				&& getByName("texto").v.length() > 32000)
			err_list.add_msg(new CHValid_Msg("texto", erro));

		return err_list;
	}
}
