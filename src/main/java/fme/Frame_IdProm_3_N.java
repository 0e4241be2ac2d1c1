/*
 * Per-tab size page: tab i clears or validates element i of ListaCoop.Lista_Dimensao, with Frame_N
 * supplying i and the co-promoter suffix.
 */
package fme;

/**
 * The size of each co-promoter, a tab each.
 */
class Frame_IdProm_3_N extends Frame_N {
	private static final long serialVersionUID = 1L;

	Frame_IdProm_3_N() {
		super("COPROMOTORES (Escalão dimensional)");
	}

	void limpar(int i) {
		((CBRegisto_Dimensao) CBData.ListaCoop.Lista_Dimensao.elementAt(i)).Clear();
	}

	CHValid_Grp validar(int i, String cp) {
		return ((CBRegisto_Dimensao) CBData.ListaCoop.Lista_Dimensao.elementAt(i)).validar(null, cp);
	}
}
