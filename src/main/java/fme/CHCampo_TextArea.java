package fme;

import javax.swing.JTextArea;

/**
 * A text field of several lines; every change reaches its record's on_update.
 */
class CHCampo_TextArea extends CHCampo {
	public JTextArea jcomp;

	CHCampo_TextArea(String _tag, JTextArea _jcomp, CBRegisto _owner) {
		super(_tag);
		jcomp = _jcomp;
		owner = _owner;
		escutar(jcomp);
	}

	void mostrar() {
		jcomp.setText(v);
	}

	void ler() {
		v = jcomp.getText();
	}
}
