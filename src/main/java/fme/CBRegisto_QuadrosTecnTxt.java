/*
 * Binds a justification text area to the field "texto". The page it comes from depends on the
 * "extensao" config key: "q12" uses Frame_QuadrosTecn, and any other value uses
 * Frame_QuadrosTecn_2. validar asks for the text only when one of the related tables has data.
 */
package fme;

class CBRegisto_QuadrosTecnTxt extends CBRegisto {
	Frame_QuadrosTecn P_1;
	Frame_QuadrosTecn_2 P_2;
	
	@Override
	public String getPagina() { return "QuadrosTecn"; }

	CBRegisto_QuadrosTecnTxt () {
		tag = "TxtQuadrosTecn";
		if(CParseConfig.hconfig.get("extensao").equals("q12")) {
			P_1 = (Frame_QuadrosTecn)fmeApp.Paginas.getPage("QuadrosTecn");
			}
		else {
			P_2 = (Frame_QuadrosTecn_2)fmeApp.Paginas.getPage("QuadrosTecn_2");
		}
		// Only the page chosen above can be non-null, so this returns when that page is not
		// registered.
		if(P_1 == null && P_2 == null)
			return;	
		started = true;
		if(CParseConfig.hconfig.get("extensao").equals("q12"))
			Campos.add(new CHCampo_TextArea("texto", P_1.getJTextArea_Fundam(), this));
		else
			Campos.add(new CHCampo_TextArea("texto", P_2.getJTextArea_Fundam(), this));		
	}

	CHValid_Grp  validar (CHValid_Grp err_list) {
		if(err_list == null)
			err_list = new CHValid_Grp(this, "Fundamentação");
		
		extract();			
		String erro = "Texto demasiado extenso. Por favor, abrevie até 32000 caracteres.";

		// Empty text is reported only if QuadrosTecn or QuadrosTecn_Conj is started and not empty.
		// With both tables empty, the text may be left blank.
		if(getByName("texto").isEmpty() && ((CBData.QuadrosTecn.started && CBData.QuadrosTecn.isEmpty() == false) || (CBData.QuadrosTecn_Conj.started && CBData.QuadrosTecn_Conj.isEmpty() == false)))
			err_list.add_msg(new CHValid_Msg("texto", "%o"));
		if(getByName("texto").isEmpty() == false && getByName("texto").v.length() > 32000)
			err_list.add_msg(new CHValid_Msg("texto", erro));				
				
		return err_list;
	}	
}
