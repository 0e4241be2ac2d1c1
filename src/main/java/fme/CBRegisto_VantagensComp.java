/*
 * Links the VantagensComp page to a four-way strategy choice and a justification text area, and
 * updates a remaining-characters label as the text is typed. Clear resets every field in Campos.
 * validar asks for the justification, within limite characters, only once a strategy is chosen.
 */
package fme;

import javax.swing.JTextArea;

class CBRegisto_VantagensComp extends CBRegisto {
	Frame_VantagensComp P;
	
	@Override
	public String getPagina() { return "VantagensComp"; }

	int limite = 3000;
	CBRegisto_VantagensComp () {
		// tag is assigned in initialize, so when the page is missing it is left unset as well.
		P = (Frame_VantagensComp)fmeApp.Paginas.getPage("VantagensComp");
		if(P == null)
			return;	
		initialize();
	}
	
	void initialize () {
		tag = "VantagensComp";
		started = true;
		
		// The four checkboxes store the values "1" to "4", in the order they are added.
		// jCheckBox_Clear is the group's dummy.
		String[] opt_vl = { "1","2", "3", "4" };
		CHCampo_Opt opt_dim = new CHCampo_Opt("estrategia",  opt_vl, this);
		opt_dim.addComponent(P.jCheckBox_Lideranca);
		opt_dim.addComponent(P.jCheckBox_DifGlobal);
		opt_dim.addComponent(P.jCheckBox_Concentracao);
		opt_dim.addComponent(P.jCheckBox_ConcDiferenciacao);
		opt_dim.dummy = P.jCheckBox_Clear;
		Campos.add(opt_dim);
		Campos.add(new CHCampo_TextArea("texto", P.jTextArea_Justificacao, this));
	}

	@Override
	void Clear () {
		// Clears every registered field, the strategy option and the text alike.
		for (int i=0; i<Campos.size(); i++)
			((CHCampo) Campos.elementAt(i)).clear();
	}
	
	@Override
	void on_update (String tag) {
		if(tag.equals("texto") == false)
			return;

		CHCampo chc = getByName(tag);
		if(chc instanceof CHCampo_TextArea) {
			JTextArea jta = ((CHCampo_TextArea)chc).jcomp;
			int n = jta.getText().length();

			// For example, with limite 3000, a 250-character justification shows "2750/3000".
			P.jLabel_Count.setText((limite-n)+"/"+limite);
		}
	}
	
	CHValid_Grp validar (CHValid_Grp err_list, String cp) {
		String tit = "Natureza das Vantagens Competitivas da Empresa";
		// A non-empty cp is appended straight onto the title, with no separator.
		if(cp.length() > 0)
			tit += cp;
		if(err_list == null)
			err_list = new CHValid_Grp(this, tit);
 
		extract();			
		String erro = "Texto demasiado extenso. Por favor, abrevie até " + limite + " caracteres.";

		// With no strategy chosen, only the strategy message is added and the justification is not
		// checked.
		if(getByName("estrategia").isEmpty())
			err_list.add_msg(new CHValid_Msg("estrategia", "Estratégia" + " - %o"));
		else {
			if(getByName("texto").isEmpty())
				err_list.add_msg(new CHValid_Msg("texto", "Justifique a estratégia que a empresa vai seguir - %o"));
			if(getByName("texto").isEmpty() == false && getByName("texto").v.length() > limite)
				err_list.add_msg(new CHValid_Msg("texto", erro));	
		}
			
		return err_list;
	}	
}
