package fme;

import javax.swing.ButtonGroup;
import javax.swing.ButtonModel;

/**
 * A button group whose selected box can be unselected again, leaving none selected.
 */
class MyButtonGroup extends ButtonGroup {
	private static final long serialVersionUID = 1L;

	public void setSelected(ButtonModel m, boolean b) {
		if (!b && m == getSelection())
			clearSelection();
		else
			super.setSelected(m, b);
	}
}
