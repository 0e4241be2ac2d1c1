package fme;

import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * A text field of several lines; every change reaches its record's on_update.
 */
class CHCampo_TextArea extends CHCampo {
	public JTextArea jcomp;

	CHCampo_TextArea(String _tag, JTextArea _jcomp, CBRegisto _owner) {
		super(_tag);
		jcomp = _jcomp;
		owner = _owner;
		jcomp.getDocument().addDocumentListener(new DocumentListener() {
			public void insertUpdate(DocumentEvent e) {
				alterado();
			}

			public void removeUpdate(DocumentEvent e) {
				alterado();
			}

			public void changedUpdate(DocumentEvent e) {
			}
		});
	}

	void mostrar() {
		jcomp.setText(v);
	}

	void ler() {
		v = jcomp.getText();
	}
}
