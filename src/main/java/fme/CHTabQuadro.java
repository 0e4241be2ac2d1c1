package fme;

/**
 * The handler of a small table of fixed rows: start_rows makes every row tall enough for two
 * lines of its descriptions and the table no taller than its rows.
 */
class CHTabQuadro extends CHTabela {
	void start_rows() {
		j.setRowHeight(32);
		j.setFillsViewportHeight(false);
	}
}
