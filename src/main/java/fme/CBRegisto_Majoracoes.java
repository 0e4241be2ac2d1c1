/*
 * Links the Majoracoes page to two S/N option fields and a free-text justification, and keeps a
 * remaining-characters label up to date as the text changes. The constructor stops early when that
 * page is not registered, which leaves the fields unbound. validar needs an answer to both
 * options. It asks for the justification only when either option is "S", and then limits it to
 * limite characters.
 */
package fme;

import javax.swing.JTextArea;

class CBRegisto_Majoracoes extends CBRegisto {
	Frame_Majoracoes PAG;
	
	@Override
	public String getPagina() { return "Majoracoes"; }

	int limite = 3000;
	CBRegisto_Majoracoes () {
		tag = "Majoracoes";
		PAG = (Frame_Majoracoes)fmeApp.Paginas.getPage("Majoracoes");
		// With no page, initialize is skipped, so started is never set here and Campos stays
		// empty.
		if(PAG == null)
			return;	
		initialize();	
	}
	
	void initialize () {
		started = true;
		String[] sn = { "S","N" };
		CHCampo_Opt opt1 = new CHCampo_Opt("plano_acao",  sn, this);
		opt1.addComponent(PAG.getJCheckBox_PlanoAcaoSim());
		opt1.addComponent(PAG.getJCheckBox_PlanoAcaoNao());
		// Each option group has a dummy checkbox, a hidden box taken from the page, next to its
		// Sim and Nao boxes.
		opt1.dummy = PAG.jCheckBox_PlanoAcaoClear;
		Campos.add(opt1);
		
		CHCampo_Opt opt2 = new CHCampo_Opt("sustentab",  sn, this);
		opt2.addComponent(PAG.getJCheckBox_SustentSim());
		opt2.addComponent(PAG.getJCheckBox_SustentNao());
		opt2.dummy = PAG.jCheckBox_SustentClear;
		Campos.add(opt2);
		
		Campos.add(new CHCampo_TextArea("fundamenta", PAG.getJTextArea_Fundamenta(), this));
	}
	
	@Override
	void on_update (String tag) {
		// Only changes to the justification affect the counter. The two option fields return here.
		if(tag.equals("fundamenta") == false)
			return;

		CHCampo chc = getByName("fundamenta");
		if(chc instanceof CHCampo_TextArea) {
			JTextArea jta = ((CHCampo_TextArea)chc).jcomp;
			int n = jta.getText().length();
			// The label shows characters left out of limite. For example, 120 typed characters
			// give "2880/3000" and 3010 give "-10/3000".
			PAG.jLabel_Count.setText((limite-n)+"/"+limite);
		}
	}
	
	@Override
	String on_xml (String tag) {
		// No extra XML is added for any tag.
		return "";
	}

	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list == null)
		    err_list = new CHValid_Grp(this, "Majorações");

		// extract() runs before the checks below, which read each field's v and isEmpty state.
		extract();
		if (getByName("plano_acao").isEmpty()) {
		    err_list.add_msg(
		            new CHValid_Msg("plano_acao", "Tem plano de ação para demonstração e disseminação? - %o"));
		}
		if (getByName("sustentab").isEmpty()) {
		    err_list.add_msg(new CHValid_Msg("sustentab",
		            "O investimento enquadra-se na majoração \"sustentabilidade\"? - %o"));
		}

		// The justification becomes required as soon as one option is "S". For example, plano_acao
		// "N" with sustentab "S" still requires it.
		if (getByName("plano_acao").v.equals("S") || getByName("sustentab").v.equals("S")) {
		    String erro = ("Texto demasiado extenso. Por favor, abrevie até " + limite + " caracteres.");
		    if (getByName("fundamenta").isEmpty()) {
		        err_list.add_msg(new CHValid_Msg("fundamenta", "Fundamentação - %o"));
		    }
		    // The length test skips empty text, so each call adds at most one justification
		    // message.
		    if (!getByName("fundamenta").isEmpty() && getByName("fundamenta").v.length() > limite) {
		        err_list.add_msg(new CHValid_Msg("fundamenta", erro));
		    }
		}

		return err_list;
	}

}
