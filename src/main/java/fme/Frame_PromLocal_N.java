package fme;

/**
 * The establishments of each co-promoter, a tab each.
 */
class Frame_PromLocal_N extends Frame_N {
	private static final long serialVersionUID = 1L;

	Frame_PromLocal_N() {
		super("COPROMOTORES (Estabelecimentos)");
	}

	void limpar(int i) {
		((CBTabela_PromLocal) CBData.ListaCoop.Lista_PromLocal.elementAt(i)).Clear();
	}

	CHValid_Grp validar(int i, String cp) {
		return null;
	}
}
