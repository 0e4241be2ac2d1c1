package fme;

import java.awt.Font;
import java.awt.Rectangle;

import javax.swing.JLabel;

/**
 * The title of a page, at the top left of its null layout.
 */
class LabelTitulo extends JLabel {
	private static final long serialVersionUID = 1L;

	LabelTitulo(String titulo) {
		super(titulo);
		setFont(fmeComum.letra_bold.deriveFont(Font.BOLD, 14f));
		setBounds(new Rectangle(20, 15, 700, 25));
	}
}
