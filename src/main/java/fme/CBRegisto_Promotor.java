/*
 * Binds the promoter's legal nature, activity start date and tourism share to the text fields of
 * page IdProm_A; without that page the record stays not started and has no fields.
 */
package fme;

class CBRegisto_Promotor extends CBRegisto {

	@Override
	public String getPagina() {
		return "IdProm_A";
	}

	Frame_IdProm_A P;

	CBRegisto_Promotor() {
		tag = "Promotor";
		P = (Frame_IdProm_A) fmeApp.Paginas.getPage("IdProm_A");
		if (P == null)
			return;
		started = true;

		Campos.add(new CHCampo_Text("nat_jur", P.getJTextField_NatJur(), null, this));
		Campos.add(new CHCampo_Text("dt_inicio_act", P.getJTextField_DtInicioAct(), CFLib.VLD_DATA, this));
		Campos.add(new CHCampo_Text("turismo", P.getJTextField_Turismo(), CFLib.VLD_PERC, this));
	}

	/**
	 * CBData.turismo follows the tourism share, which the Quadros Técnicos rules read.
	 */
	@Override
	void on_update(String tag) {
		if (tag.equals("turismo"))
			CBData.turismo = getByName("turismo").v;
	}
}
