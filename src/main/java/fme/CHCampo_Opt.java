package fme;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JCheckBox;

/**
 * A choice among check boxes: the n-th box stands for the n-th value, one box at most is chosen,
 * and a click on the chosen box un-chooses it. The hidden dummy box is selected while nothing is
 * chosen.
 */
class CHCampo_Opt extends CHCampo {
	String[] valores = {};
	Vector boxes = new Vector();
	JCheckBox dummy = new JCheckBox();

	CHCampo_Opt(String _tag, String[] _valores, CBRegisto _owner) {
		super(_tag);
		valores = _valores;
		owner = _owner;
	}

	CHCampo_Opt(String _tag, CBRegisto _owner) {
		this(_tag, new String[0], _owner);
	}

	void setOptions(String... _valores) {
		valores = _valores;
	}

	void addComponent(final JCheckBox box) {
		boxes.add(box);
		box.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				v = box.isSelected() ? valores[boxes.indexOf(box)] : "";
				mostrar();
				owner.on_update(tag);
			}
		});
	}

	void mostrar() {
		for (int i = 0; i < boxes.size(); i++)
			((JCheckBox) boxes.elementAt(i)).setSelected(v.length() > 0 && valores[i].equals(v));
		dummy.setSelected(v.length() == 0);
	}

	void ler() {
		v = "";
		for (int i = 0; i < boxes.size(); i++)
			if (((JCheckBox) boxes.elementAt(i)).isSelected())
				v = valores[i];
	}
}
