package fme;

import java.awt.Rectangle;

import javax.swing.JLabel;

/**
 * The programme's logo at the top right of a page. The logo art is not part of the sources, so
 * this is a blank placeholder of the logo's size.
 */
class Label2020 extends JLabel {
	private static final long serialVersionUID = 1L;

	Label2020() {
		super();
		setBounds(new Rectangle(760, 5, 150, 40));
	}
}
