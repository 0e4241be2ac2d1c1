package fme;

/**
 * The call's parameters saved with the form: the candidacy year from the configuration, and the
 * thematic objective, priority and typology that the company's size sets (CBRegisto_Dimensao).
 */
class CBRegisto_Params extends CBRegisto {
	CBRegisto_Params() {
		tag = "Params";
		started = true;
		Campos.add(new CHCampo("ano_cand"));
		Campos.add(new CHCampo("obj_tema"));
		Campos.add(new CHCampo("prioridade"));
		Campos.add(new CHCampo("tipologia"));
		Clear();
	}

	@Override
	void Clear() {
		super.Clear();
		getByName("ano_cand").setStringValue((String) CParseConfig.hconfig.get("ano_cand"));
	}
}
