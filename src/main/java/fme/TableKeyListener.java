package fme;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Insert adds a row to a free list; Delete removes the selected row of a free list, or clears it
 * in a table of preset rows.
 */
class TableKeyListener extends KeyAdapter {
	CBTabela tab;

	TableKeyListener(CBTabela _tab) {
		tab = _tab;
	}

	public void keyPressed(KeyEvent e) {
		int row = tab.handler.j.getSelectedRow();
		if (e.getKeyCode() == KeyEvent.VK_INSERT && tab.keyCol < 0) {
			tab.handler.__garbage_stop_editing();
			tab.add_row();
			e.consume();
		}
		if (e.getKeyCode() == KeyEvent.VK_DELETE && row >= 0) {
			tab.handler.__garbage_stop_editing();
			if (tab.keyCol < 0)
				tab.del_row_at(row);
			else
				tab.clearRow(row);
			e.consume();
		}
	}
}
