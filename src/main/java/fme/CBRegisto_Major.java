package fme;

import java.awt.Color;

class CBRegisto_Major extends CBRegisto {

	@Override
	public String getPagina() {
		return "Major";
	}

	Frame_Major P;

	CBRegisto_Major() {
		tag = "Major";

		P = (Frame_Major) fmeApp.Paginas.getPage("Major");
		if (P == null)
			return;

		started = true;

		// Shared by the single-checkbox options, whose only stored value is "S".
		String[] opt_v = { "S" };

		CHCampo_Opt opt_c = new CHCampo_Opt("coop", opt_v, this);
		opt_c.addComponent(P.getJCheckBox_MajorCoop());
		opt_c.dummy = P.jCheckBox_MajorCoopClear;
		Campos.add(opt_c);

		Campos.add(new CHCampo_TextArea("fund_coop", P
				.getJTextArea_Fundam(), this));

		CHCampo_Opt opt_ej = new CHCampo_Opt("empreend_jovem", opt_v, this);
		opt_ej.addComponent(P.getJCheckBox_MajorEmpreendJovem());
		opt_ej.dummy = P.jCheckBox_MajorEmpreendJovemClear;
		Campos.add(opt_ej);

		CHCampo_Opt opt_ef = new CHCampo_Opt("empreend_fem", opt_v, this);
		opt_ef.addComponent(P.getJCheckBox_MajorEmpreendFem());
		opt_ef.dummy = P.jCheckBox_MajorEmpreendFemClear;
		Campos.add(opt_ef);

		// S = direct participation, N = indirect participation
		CHCampo_Opt opt_d = new CHCampo_Opt("detem", this);
		opt_d.setOptions("S","N");
		opt_d.addComponent(P.getJCheckBox_Directa());
		opt_d.addComponent(P.getJCheckBox_Indirecta());
		opt_d.dummy = P.jCheckBox_Detem_Clear;
		Campos.add(opt_d);

		Campos.add(new CHCampo_TextArea("forma_ind", P
				.getJTextArea_Texto(), this));

		CHCampo_Opt opt_decl = new CHCampo_Opt("declaracao", opt_v, this);
		opt_decl.addComponent(P.getJCheckBox_Declaracao());		
		opt_decl.dummy = P.jCheckBox_Declaracao_Clear;
		Campos.add(opt_decl);
	}

	/**
	 * Re-applies the detem-driven state of the indirect-form text area from the current value.
	 */
	void after_open() {
		on_update("detem");
	}

	@Override
	void on_update(String tag) {

		if (tag.equals("detem")) {
			// Only N enables the text area. S or an empty value greys it out and wipes its text.
			if (getByName("detem").v.equals("N")) {
				P.jLabel_FormaInd.setForeground(fmeComum.color_1);
				P.getJTextArea_Texto().setFocusable(true);
				P.getJTextArea_Texto().setEnabled(true);
				P.getJTextArea_Texto().setEditable(true);
				P.getJTextArea_Texto().setBackground(Color.WHITE);
			} else {
				P.jLabel_FormaInd.setForeground(fmeComum.color_2);
				P.getJTextArea_Texto().setText("");
				P.getJTextArea_Texto().setFocusable(false);
				P.getJTextArea_Texto().setEnabled(false);
				P.getJTextArea_Texto().setEditable(false);
				P
						.getJTextArea_Texto().setBackground(
								new Color(238, 238, 238));
			}
		}

		// When config "empreend_feminino" is "1" and detem has any value, every update except one
		// from "empreend_fem" itself ticks the female box and sets the value to S.
		if (!tag.equals("empreend_fem")
				&& CParseConfig.hconfig.get("empreend_feminino")
						.equals("1")
				&& verify_fem()) {
			P.getJCheckBox_MajorEmpreendFem().setSelected(true);
			getByName("empreend_fem").setStringValue("S");
		}

	}

	/**
	 * True as soon as detem holds S or N.
	 */
	boolean verify_fem() {
		if (!getByName("detem").v.equals(""))
			return true;
		return false;
	}

	CHValid_Grp validar_1(CHValid_Grp err_list) {
		if (err_list == null)
			err_list = new CHValid_Grp(this,
					"Lista de empresas com quem coopera");
		extract();

		// The cooperation list is validated only when coop is S. Otherwise, any entry in it is
		// flagged.
		if (getByName("coop").v.equals("S"))
			CBData.MajorCoop.validar(err_list);

		if (!getByName("coop").v.equals("S") && !CBData.MajorCoop.isEmpty())
			err_list.add_msg(new CHValid_Msg("major_coop",
					"Neste Caso Não Preenche"));

		return err_list;
	}


	CHValid_Grp validar_2(CHValid_Grp err_list) {
		if (err_list == null)
			err_list = new CHValid_Grp(this,
					"Majoração de Empreendedorismo");
		extract();

		// If either entrepreneurship flag is S, the following rules apply. detem is required,
		// forma_ind is required when detem is N, and forma_ind is capped at 32000 characters. The
		// partner list is validated, and the declaration is required.
		if (getByName("empreend_jovem").v.equals("S")
				|| getByName("empreend_fem").v.equals("S")) {
			if (getByName("detem").isEmpty())
				err_list.add_msg(new CHValid_Msg("detem", "Detém participação igual ou superior a 50% - %o"));
			else if (getByName("detem").v.equals("N")
					&& getByName("forma_ind").isEmpty())
				err_list.add_msg(new CHValid_Msg("forma_ind",
						"Forma de Participação Indireta - %o"));

			String erro = "Texto demasiado extenso. Por favor, abrevie até 32000 caracteres.";

			if (!getByName("forma_ind").isEmpty()
					&& getByName("forma_ind").v.length() > 32000)
				err_list.add_msg(new CHValid_Msg("forma_ind", erro));

			CBData.MajorSocios.validar(err_list);

			if (getByName("declaracao").isEmpty())
				err_list.add_msg(new CHValid_Msg("declaracao",
						"Compromete(m)-se a manter as funções executivas... - %o"));

		}

		// If neither flag is S, detem, the partner list and the declaration must all be empty.
		// forma_ind is only length-checked.
		if (!getByName("empreend_jovem").v.equals("S")
				&& !getByName("empreend_fem").v.equals("S")) {
			if (!getByName("detem").isEmpty())
				err_list.add_msg(new CHValid_Msg("detem", "Detém participação igual ou superior a 50% - Neste Caso Não Preenche"));

			String erro = "Texto demasiado extenso. Por favor, abrevie até 32000 caracteres.";

			if (!getByName("forma_ind").isEmpty()
					&& getByName("forma_ind").v.length() > 32000)
				err_list.add_msg(new CHValid_Msg("forma_ind", erro));

			if (!CBData.MajorSocios.isEmpty())
				err_list.add_msg(new CHValid_Msg("major_socios",
						"Lista - Neste Caso Não Preenche"));

			if (!getByName("declaracao").isEmpty())
				err_list.add_msg(new CHValid_Msg("declaracao",
						"Compromete(m)-se a manter as funções executivas... - Neste Caso Não Preenche"));

		}
		return err_list;
	}

	CHValid_Grp validar_3(CHValid_Grp err_list) {
		if (err_list == null)
			err_list = new CHValid_Grp(this,
					"Fundamentação da cooperação");

		extract();
		// When coop is S, the justification is required and capped at 32000 characters. Otherwise,
		// any text in it is flagged.
		if (getByName("coop").v.equals("S")) {
			String erro = "Texto demasiado extenso. "
					+ "Por favor, abrevie até 32000 caracteres.";
			if (getByName("fund_coop").isEmpty())
				err_list.add_msg(new CHValid_Msg("fund_coop", "%o"));

			if (!getByName("fund_coop").isEmpty()
					&& getByName("fund_coop").v.length() > 32000)
				err_list.add_msg(new CHValid_Msg("fund_coop", erro));
		}
		if (!getByName("coop").v.equals("S")
				&& !getByName("fund_coop").isEmpty())
			err_list.add_msg(new CHValid_Msg("fund_coop",
					"Neste Caso Não Preenche"));

		return err_list;
	}

}
