package fme;

import java.awt.Color;
import java.awt.Font;

/**
 * Fonts and colours shared by the pages and dialogs.
 */
class fmeComum {
	static Font letra = new Font("Dialog", Font.PLAIN, 11);
	static Font letra_bold = new Font("Dialog", Font.BOLD, 11);
	// label of an enabled field
	static Color color_1 = new Color(0, 0, 0);
	// label of a disabled field
	static Color color_2 = new Color(150, 150, 150);
}
