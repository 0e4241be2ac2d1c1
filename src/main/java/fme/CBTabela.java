package fme;

import java.util.Arrays;
import java.util.Vector;

import javax.swing.JTable;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A table record: rows of String[] with one cell per column. A table with preset rows sets keyCol
 * to the column that identifies them; a free list, whose rows the user adds, keeps it at -1.
 */
class CBTabela {
	String tag = "";
	boolean started = false;
	boolean force_xml = false;
	CHTabColModel[] cols;
	Vector dados = new Vector();
	CHTabela handler;
	int keyCol = -1;
	// the rows of the table when it is cleared
	int n_linhas = 0;

	public String getPagina() {
		return "";
	}

	void init_dados(int n) {
		n_linhas = n;
		dados = new Vector();
		for (int i = 0; i < n; i++)
			dados.add(linha_vazia());
	}

	String[] linha_vazia() {
		String[] linha = new String[cols.length];
		Arrays.fill(linha, "");
		return linha;
	}

	void init_handler(JTable j) {
		init_handler(new CHTabela(), j);
	}

	void init_handler(CHTabela h, JTable j) {
		handler = h;
		handler.init(this, j);
	}

	int getColIndex(String col) {
		for (int i = 0; i < cols.length; i++)
			if (cols[i].col_tag.equals(col))
				return i;
		return -1;
	}

	String getColValue(String col, int row) {
		String v = ((String[]) dados.elementAt(row))[getColIndex(col)];
		return v == null ? "" : v;
	}

	void setColValue(String col, int row, String v) {
		((String[]) dados.elementAt(row))[getColIndex(col)] = v;
		if (handler != null)
			handler.j.repaint();
	}

	/**
	 * An error for each column whose mask character is R and whose cell is empty; null when none.
	 * An empty row of a free list is not incomplete: it is left out.
	 */
	TabError[] isIncompletAll(int row, String mask) {
		if (keyCol < 0 && isRowEmpty(row))
			return null;
		Vector erros = new Vector();
		for (int c = 0; c < cols.length && c < mask.length(); c++)
			if (mask.charAt(c) == 'R' && ((String[]) dados.elementAt(row))[c].trim().length() == 0)
				erros.add(new TabError(row, cols[c].title));
		if (erros.size() == 0)
			return null;
		return (TabError[]) erros.toArray(new TabError[erros.size()]);
	}

	/**
	 * No cell the user can fill is filled: the text of preset rows and the hidden columns that
	 * follow a shown one do not count.
	 */
	boolean isRowEmpty(int row) {
		for (int c = 0; c < cols.length; c++)
			if (cols[c].visible && isCellEditable(row, c) && ((String[]) dados.elementAt(row))[c].trim().length() > 0)
				return false;
		return true;
	}

	boolean isEmpty() {
		for (int i = 0; i < dados.size(); i++)
			if (!isRowEmpty(i))
				return false;
		return true;
	}

	boolean isCellEditable(int r, int c) {
		return cols[c].editable;
	}

	void add_row() {
		dados.add(linha_vazia());
		atualizar();
	}

	void del_row_at(int i) {
		dados.remove(i);
		atualizar();
	}

	/**
	 * Numbers the filled rows 1, 2, ... in that column; empty rows get no number.
	 */
	void numerar(int col) {
		int n = 0;
		for (int i = 0; i < dados.size(); i++)
			((String[]) dados.elementAt(i))[col] = isRowEmpty(i) ? "" : String.valueOf(++n);
	}

	/**
	 * A table with preset rows keeps them and clears what the user filled; a free list goes back
	 * to its empty rows.
	 */
	void Clear() {
		if (keyCol >= 0)
			for (int i = 0; i < dados.size(); i++)
				clearRow(i);
		else
			init_dados(n_linhas);
		atualizar();
	}

	void clearRow(int r) {
		for (int c = 0; c < cols.length; c++)
			if (isCellEditable(r, c)) {
				((String[]) dados.elementAt(r))[c] = "";
				on_update(cols[c].col_tag, r, "");
			}
		atualizar();
	}

	void atualizar() {
		if (handler != null)
			handler.atualizar();
	}

	/**
	 * Called after every cell change, and for every cell read from a file.
	 */
	void on_update(String col, int row, String v) {
	}

	/**
	 * Extra XML written after that column of that row.
	 */
	String on_xml(String tag, int row, String v) {
		return "";
	}

	void after_open() {
	}

	CHValid_Grp validar(CHValid_Grp err_list) {
		return err_list;
	}

	/**
	 * For a list that must hold rows: "Lista vazia" when it has none, and in each filled row the
	 * cells that the mask requires.
	 */
	CHValid_Grp validar_lista(CHValid_Grp err_list, String mask) {
		if (isEmpty())
			err_list.add_msg(new CHValid_Msg(tag, "Lista vazia"));
		for (int i = 0; i < dados.size(); i++) {
			TabError[] e = isIncompletAll(i, mask);
			for (int ii = 0; e != null && ii < e.length; ii++)
				err_list.add_msg(new CHValid_Msg("incomplet", e[ii].msg("Linha %L incompleta: %T - %o")));
		}
		return err_list;
	}

	/**
	 * Fills the combo of an establishment column before it is edited.
	 */
	void _filter_populate_estabs(SteppedComboBox cbo, int row) {
	}

	String xml() {
		if (handler != null)
			handler.__garbage_stop_editing();
		StringBuffer s = new StringBuffer("<" + tag + ">");
		for (int r = 0; r < dados.size(); r++) {
			if (!force_xml && isRowEmpty(r))
				continue;
			s.append("<linha>");
			for (int c = 0; c < cols.length; c++)
				if (cols[c].xml) {
					String v = ((String[]) dados.elementAt(r))[c];
					s.append(_lib.xml_encode(cols[c].col_tag, v)).append(on_xml(cols[c].col_tag, r, v));
				}
			s.append("</linha>");
		}
		return s.append("</" + tag + ">").toString();
	}

	/**
	 * A saved row goes to the preset row with the same key (a key the table lacks gets a new row),
	 * or, in a free list, to the next row.
	 */
	void read(Element e) {
		int n = 0;
		for (Node l = e.getFirstChild(); l != null; l = l.getNextSibling()) {
			if (!(l instanceof Element))
				continue;
			int r = -1;
			if (keyCol >= 0) {
				String key = "";
				for (Node c = l.getFirstChild(); c != null; c = c.getNextSibling())
					if (c.getNodeName().equals(cols[keyCol].col_tag))
						key = c.getTextContent();
				for (int i = 0; i < dados.size() && r < 0; i++)
					if (((String[]) dados.elementAt(i))[keyCol].equals(key))
						r = i;
			} else if (n < dados.size())
				r = n;
			n++;
			if (r < 0) {
				add_row();
				r = dados.size() - 1;
			}
			for (Node c = l.getFirstChild(); c != null; c = c.getNextSibling()) {
				int col = getColIndex(c.getNodeName());
				if (col >= 0 && cols[col].xml) {
					((String[]) dados.elementAt(r))[col] = c.getTextContent();
					on_update(cols[col].col_tag, r, c.getTextContent());
				}
			}
		}
		atualizar();
	}
}
