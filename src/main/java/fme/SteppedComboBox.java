package fme;

import java.awt.Rectangle;

import javax.swing.JComboBox;
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.plaf.basic.ComboPopup;
import javax.swing.plaf.metal.MetalComboBoxUI;

/**
 * A combo box whose list may open wider than the box (popupWidth; 0 keeps the box's width), so
 * long descriptions can be read in a narrow table cell.
 */
class SteppedComboBox extends JComboBox {
	private static final long serialVersionUID = 1L;
	int popupWidth = 0;

	SteppedComboBox(Object[] items, int _popupWidth) {
		super(items);
		popupWidth = _popupWidth;
		setUI(new MetalComboBoxUI() {
			protected ComboPopup createPopup() {
				return new BasicComboPopup(comboBox) {
					private static final long serialVersionUID = 1L;

					protected Rectangle computePopupBounds(int px, int py, int pw, int ph) {
						return super.computePopupBounds(px, py, Math.max(pw, popupWidth), ph);
					}
				};
			}
		});
	}
}
