package fme;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * A one-line text field. With a CFLib kind, a value it refuses is reported when the field loses
 * the focus and the value it had before is put back.
 */
class CHCampo_Text extends CHCampo {
	JTextField jcomp;
	CFLib vld;
	String anterior = "";

	CHCampo_Text(String _tag, JTextField _jcomp, CFLib _vld) {
		this(_tag, _jcomp, _vld, null);
	}

	CHCampo_Text(String _tag, JTextField _jcomp, CFLib _vld, CBRegisto _owner) {
		super(_tag);
		jcomp = _jcomp;
		vld = _vld;
		owner = _owner;
		escutar(jcomp);
		jcomp.addFocusListener(new FocusListener() {
			public void focusGained(FocusEvent e) {
				anterior = jcomp.getText();
			}

			public void focusLost(FocusEvent e) {
				String erro = vld == null ? null : vld.erro(jcomp.getText());
				if (erro != null) {
					JOptionPane.showMessageDialog(jcomp, erro);
					jcomp.setText(anterior);
				}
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
