package fme;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicHTML;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.text.View;

/**
 * Shows a table record in its JTable. Only the columns given a set_col_* are shown, each taking
 * its share of width; a cell's new value goes through the column's CFLib kind, then to the
 * record's on_update.
 */
class CHTabela {
	CBTabela tab;
	JTable j;
	int width;
	AbstractTableModel model;

	void init(CBTabela _tab, JTable _j) {
		tab = _tab;
		j = _j;
		model = new AbstractTableModel() {
			private static final long serialVersionUID = 1L;

			public int getRowCount() {
				return tab.dados.size();
			}

			public int getColumnCount() {
				return tab.cols.length;
			}

			public Object getValueAt(int r, int c) {
				String v = ((String[]) tab.dados.elementAt(r))[c];
				if (tab.cols[c].is_check)
					return Boolean.valueOf("S".equals(v));
				return v;
			}

			public boolean isCellEditable(int r, int c) {
				return tab.isCellEditable(r, c);
			}

			public void setValueAt(Object o, int r, int c) {
				String v = o == null ? "" : o.toString();
				if (o instanceof Boolean)
					v = ((Boolean) o).booleanValue() ? "S" : "";
				String erro = tab.cols[c].vld == null ? null : tab.cols[c].vld.erro(v);
				if (erro != null) {
					JOptionPane.showMessageDialog(j, erro);
					return;
				}
				((String[]) tab.dados.elementAt(r))[c] = v;
				tab.on_update(tab.cols[c].col_tag, r, v);
				j.repaint();
			}
		};
		j.setAutoCreateColumnsFromModel(false);
		j.setModel(model);
		j.setFillsViewportHeight(true);
		j.setSurrendersFocusOnKeystroke(true);
		j.getTableHeader().setReorderingAllowed(false);
		j.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
	}

	void atualizar() {
		__garbage_stop_editing();
		model.fireTableDataChanged();
	}

	/**
	 * Ends an edit in progress, so its value reaches the record.
	 */
	void __garbage_stop_editing() {
		if (j.isEditing())
			j.getCellEditor().stopCellEditing();
	}

	TableColumn coluna(int col, double share, TableCellRenderer r, TableCellEditor e) {
		TableColumn tc = new TableColumn(col, (int) (share * width), r, e);
		String t = tab.cols[col].title;
		tc.setHeaderValue(t.contains("<br>") && !t.startsWith("<html>") ? "<html><center>" + t + "</center></html>" : t);
		tc.setIdentifier(tab.cols[col].col_tag);
		// the header measures only its first title unless a column brings its own renderer
		if (t.contains("<br>"))
			tc.setHeaderRenderer(j.getTableHeader().getDefaultRenderer());
		j.addColumn(tc);
		return tc;
	}

	/**
	 * Text cells; multi-line HTML text makes its row taller.
	 */
	TableCellRenderer texto(String align) {
		DefaultTableCellRenderer r = new DefaultTableCellRenderer() {
			private static final long serialVersionUID = 1L;

			public Component getTableCellRendererComponent(JTable t, Object v, boolean s, boolean f, int row, int c) {
				Component comp = super.getTableCellRendererComponent(t, v, s, f, row, c);
				int h = comp.getPreferredSize().height + 2;
				// HTML text wraps at the column's width
				View html = (View) getClientProperty(BasicHTML.propertyKey);
				if (html != null) {
					html.setSize(t.getColumnModel().getColumn(c).getWidth() - 4, 0);
					h = (int) html.getPreferredSpan(View.Y_AXIS) + 4;
				}
				if (h > t.getRowHeight(row))
					t.setRowHeight(row, h);
				return comp;
			}
		};
		r.setFont(fmeComum.letra);
		if ("C".equals(align))
			r.setHorizontalAlignment(SwingConstants.CENTER);
		if ("R".equals(align))
			r.setHorizontalAlignment(SwingConstants.RIGHT);
		return r;
	}

	void set_col_text(int col, double share, String align) {
		JTextField t = new JTextField();
		t.setFont(fmeComum.letra);
		coluna(col, share, texto(align), new DefaultCellEditor(t));
	}

	void set_col_comboL(int col, double share, String align, String[] items, int dCol, int popupWidth) {
		SteppedComboBox cbo = new SteppedComboBox(items, popupWidth);
		cbo.setFont(fmeComum.letra);
		coluna(col, share, texto(align), new DefaultCellEditor(cbo));
	}

	/**
	 * A column whose values are picked from column dCol of a reference table, refilled before each
	 * edit.
	 */
	SteppedComboBox set_col_comboS(int col, double share, String align, CTabela t, int dCol, int popupWidth) {
		return combo(col, share, align, t, dCol, popupWidth, false);
	}

	/**
	 * As set_col_comboS, but the record's _filter_populate_estabs fills the list for the row.
	 */
	SteppedComboBox set_col_comboFD(int col, double share, String align, CTabela t, int dCol, int popupWidth) {
		return combo(col, share, align, t, dCol, popupWidth, true);
	}

	SteppedComboBox combo(int col, double share, String align, final CTabela t, final int dCol, int popupWidth,
			final boolean estabs) {
		final SteppedComboBox cbo = new SteppedComboBox(new Object[0], popupWidth);
		cbo.setFont(fmeComum.letra);
		coluna(col, share, texto(align), new DefaultCellEditor(cbo) {
			private static final long serialVersionUID = 1L;

			public Component getTableCellEditorComponent(JTable table, Object v, boolean s, int row, int c) {
				if (estabs)
					tab._filter_populate_estabs(cbo, row);
				else
					t._populateComboBox(cbo, dCol);
				return super.getTableCellEditorComponent(table, v, s, row, c);
			}
		});
		return cbo;
	}

	/**
	 * A check box, saved as "S" or "".
	 */
	void set_col_check(int col, double share) {
		JCheckBox c = new JCheckBox();
		c.setHorizontalAlignment(SwingConstants.CENTER);
		coluna(col, share, j.getDefaultRenderer(Boolean.class), new DefaultCellEditor(c));
	}
}
