package fme;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

/**
 * One field of a record: its value v and, in the subclasses, the component that shows it. A
 * plain CHCampo holds a value that no component shows.
 */
class CHCampo {
	String tag;
	String v = "";
	CBRegisto owner;

	CHCampo(String _tag) {
		tag = _tag;
	}

	boolean isEmpty() {
		return v.trim().length() == 0;
	}

	void setStringValue(String s) {
		v = s;
		mostrar();
	}

	double valueAsDouble() {
		return _lib.to_double(v);
	}

	void clear() {
		setStringValue("");
		if (owner != null)
			owner.on_update(tag);
	}

	// shows v in the component
	void mostrar() {
	}

	// reads the component into v
	void ler() {
	}

	// the user changed the component
	void alterado() {
		ler();
		if (owner != null)
			owner.on_update(tag);
	}

	// every change of the text reaches the record
	void escutar(JTextComponent c) {
		c.getDocument().addDocumentListener(new DocumentListener() {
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
}
