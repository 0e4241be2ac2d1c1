package fme;

import java.util.Vector;

import javax.swing.JComboBox;

/**
 * A reference table: rows of String[], cCol the code column, dCol the description column. A
 * filter (column and value) limits the rows that the combo boxes offer.
 */
class CTabela {
	String name = "";
	int cCol = 0;
	int dCol = 1;
	Vector data_table = new Vector();
	int filtro_col = -1;
	String filtro = "";

	/**
	 * The column retCol of the first row whose column col equals v; null when there is none.
	 */
	String lookup(int col, String v, int retCol) {
		for (int i = 0; i < data_table.size(); i++) {
			String[] row = (String[]) data_table.elementAt(i);
			if (row[col].equals(v))
				return row[retCol];
		}
		return null;
	}

	void set_filter(int col, String value) {
		filtro_col = col;
		filtro = value;
	}

	boolean passa(String[] row) {
		return filtro_col < 0 || row[filtro_col].equals(filtro);
	}

	/**
	 * A blank first item, then the column dCol of every row that passes the filter.
	 */
	public boolean _populateComboBox(JComboBox cbo, int dCol) {
		refresh();
		cbo.removeAllItems();
		cbo.addItem("");
		for (int i = 0; i < data_table.size(); i++) {
			String[] row = (String[]) data_table.elementAt(i);
			if (passa(row))
				cbo.addItem(row[dCol]);
		}
		return true;
	}

	public boolean _populateComboBox(JComboBox cbo) {
		return _populateComboBox(cbo, dCol);
	}

	/**
	 * The index of the code among the rows that pass the filter; -1 when it is not there.
	 */
	int getIndexFromCode(String code) {
		int n = 0;
		for (int i = 0; i < data_table.size(); i++) {
			String[] row = (String[]) data_table.elementAt(i);
			if (!passa(row))
				continue;
			if (row[cCol].equals(code))
				return n;
			n++;
		}
		return -1;
	}

	/**
	 * Rebuilds a table made from the form's records; a fixed table has nothing to do.
	 */
	void refresh() {
	}
}
