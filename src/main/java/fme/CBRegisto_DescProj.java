/*
 * Binds the "DescProj" page's project description text area and its three production-capacity text
 * fields to named fields, and keeps a remaining-character label in step with the description. If
 * the page is not found, the constructor returns before setting started or adding any field.
 * validar_1 checks the description against limite. validar_2 checks that the before, after and
 * unit capacity values are filled in consistently.
 */
package fme;

import javax.swing.JTextArea;

class CBRegisto_DescProj extends CBRegisto {

	@Override
	public String getPagina() {
		return "DescProj";
	}

	Frame_DescProj P;
	/**
	 * Maximum description length, used both by the counter in on_update and by the length check in
	 * validar_1.
	 */
	int limite = 9000;

	CBRegisto_DescProj() {
		tag = "DescProj";
		P = (Frame_DescProj) fmeApp.Paginas.getPage("DescProj");
		if (P == null)
			return;

		started = true;

		Campos.add(new CHCampo_TextArea("texto", P.getjTextArea_Txt(), this));
		Campos.add(new CHCampo_Text("capacidade_pre", P.getJTextField_Pre(),
				CFLib.VLD_VALOR_S, this));
		Campos.add(new CHCampo_Text("capacidade_pos", P.getJTextField_Pos(),
				CFLib.VLD_VALOR_S, this));
		Campos.add(new CHCampo_Text("capacidade_unid", P.getJTextField_Unidade(),
				null, this));
	}

	@Override
	void on_update(String tag) {
		// Only "texto" drives the counter. For example, 8500 characters shows "500/9000", and 9100
		// characters shows "-100/9000", because the value is not clamped at zero.
		if (!tag.equals("texto"))
			return;

		CHCampo chc = getByName(tag);
		if (chc instanceof CHCampo_TextArea) {
			JTextArea jta = ((CHCampo_TextArea) chc).jcomp;
			int n = jta.getText().length();
			// characters still available / limit
			if (tag.equals("texto"))
				P.jLabel_Count.setText((limite - n) + "/" + limite);
		}
	}

	CHValid_Grp validar_1(CHValid_Grp err_list) {
		if (err_list == null)
			err_list = new CHValid_Grp(this,
					"Descrição do Projeto");
		extract();

		String erro = "Texto demasiado extenso. Por favor, abrevie até "
				+ limite + " caracteres.";

		// An empty text gets the "%o" message. A non-empty text longer than limite gets the length
		// message. The two conditions cannot both hold.
		if (getByName("texto").isEmpty())
			err_list.add_msg(new CHValid_Msg("texto", "%o"));

		if (!getByName("texto").isEmpty()
				&& getByName("texto").v.length() > limite)
			err_list.add_msg(new CHValid_Msg("texto", erro));

		return err_list;
	}

	CHValid_Grp validar_2(CHValid_Grp err_list) {
		if (err_list == null)
			err_list = new CHValid_Grp(this,
					"Capacidade de produção instalada");

		extract();

		// A missing pre-project capacity is an error only when a post-project value is given and
		// the activity began before the application year. ano_inicial takes the first four
		// characters of dt_inicio_act only when that value is exactly 10 characters long.
		// Otherwise ano_inicial equals ano_cand, so the comparison fails and no message is added.
		if (getByName("capacidade_pre").isEmpty()
				&& !getByName("capacidade_pos").isEmpty()) {

			int ano_cand = (int) CBData.Params.getByName("ano_cand")
					.valueAsDouble();
			int ano_inicial = ano_cand;
			String v = CBData.Promotor.getByName("dt_inicio_act").v;
			if (v.length() == 10)
				ano_inicial = Integer.parseInt(v.substring(0, 4));

			if (ano_inicial < ano_cand)
				err_list.add_msg(new CHValid_Msg("capacidade_pre",
						"Pré-Projeto - %o"));
		}

		// A pre-project capacity requires a post-project one.
		if (!getByName("capacidade_pre").isEmpty()
				&& getByName("capacidade_pos").isEmpty())
			err_list.add_msg(new CHValid_Msg("capacidade_pos",
					"Pós-Projeto - %o"));

		// The unit is required as soon as either capacity is given.
		if (getByName("capacidade_unid").isEmpty()
				&& (!getByName("capacidade_pre").isEmpty() || !getByName(
						"capacidade_pos").isEmpty()))
			err_list.add_msg(new CHValid_Msg("capacidade_unid", "Unidade - %o"));

		return err_list;
	}
}
