/*
 * Binds the action text area on the PropIndustrial page to the field "texto". validar reports it
 * when it is empty, or when it is longer than 32000 characters. The constructor returns before
 * binding anything if that page is not registered.
 */
package fme;

class CBRegisto_PropIndustrialTxt extends CBRegisto {
	Frame_PropIndustrial P;
	
	@Override
	public String getPagina() { return "PropIndustrial"; }

	CBRegisto_PropIndustrialTxt () {
		tag = "TxtPropIndustrial";
		P = (Frame_PropIndustrial)fmeApp.Paginas.getPage("PropIndustrial");
		if(P == null)
			return;	
		started = true;
		Campos.add(new CHCampo_TextArea("texto", P.getJTextArea_Accoes(), this));		
	}

	CHValid_Grp  validar (CHValid_Grp err_list) {
		if(err_list == null)
			err_list = new CHValid_Grp(this, "Ações a Implementar");
		
		extract();			
		String erro = "Texto demasiado extenso. Por favor, abrevie até 32000 caracteres.";

		// Empty text and too-long text are exclusive cases, so each call adds at most one message.
		if(getByName("texto").isEmpty())
			err_list.add_msg(new CHValid_Msg("texto", "%o"));
		if(getByName("texto").isEmpty() == false && getByName("texto").v.length() > 32000)
			err_list.add_msg(new CHValid_Msg("texto", erro));				
				
		return err_list;
	}	
}
