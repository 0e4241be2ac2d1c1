package fme;

/**
 * A required cell left empty: its row and its column's title.
 */
class TabError {
	int row;
	String titulo;

	TabError(int _row, String _titulo) {
		row = _row;
		titulo = _titulo;
	}

	/**
	 * %L is the row number counted from 1, %T the column title without its HTML.
	 */
	String msg(String fmt) {
		String t = titulo.replace("<br>", " ").replaceAll("<[^>]*>", "").trim();
		return fmt.replace("%L", String.valueOf(row + 1)).replace("%T", t);
	}
}
