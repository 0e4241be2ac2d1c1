package fme;

/**
 * One validation message about a field or column; "%o" in the text reads "Preenchimento
 * obrigatório".
 */
class CHValid_Msg {
	String campo;
	String texto;

	CHValid_Msg(String _campo, String _texto) {
		campo = _campo;
		texto = _texto.replace("%o", "Preenchimento obrigatório");
	}
}
