package fme;

import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A record of single fields, bound to the components of its page. The hooks on_update, on_xml
 * and after_open are for the subclasses.
 */
class CBRegisto {
	String tag = "";
	boolean started = false;
	Vector Campos = new Vector();

	public String getPagina() {
		return "";
	}

	CHCampo getByName(String name) {
		for (int i = 0; i < Campos.size(); i++)
			if (((CHCampo) Campos.elementAt(i)).tag.equals(name))
				return (CHCampo) Campos.elementAt(i);
		return null;
	}

	void extract() {
		for (int i = 0; i < Campos.size(); i++)
			((CHCampo) Campos.elementAt(i)).ler();
	}

	boolean isEmpty() {
		for (int i = 0; i < Campos.size(); i++)
			if (!((CHCampo) Campos.elementAt(i)).isEmpty())
				return false;
		return true;
	}

	void Clear() {
		for (int i = 0; i < Campos.size(); i++)
			((CHCampo) Campos.elementAt(i)).clear();
	}

	/**
	 * Called by a field on every change, and for every value read from a file.
	 */
	void on_update(String tag) {
	}

	/**
	 * Extra XML written after the field tag.
	 */
	String on_xml(String tag) {
		return "";
	}

	void after_open() {
	}

	String xml() {
		extract();
		StringBuffer s = new StringBuffer("<" + tag + ">");
		for (int i = 0; i < Campos.size(); i++) {
			CHCampo c = (CHCampo) Campos.elementAt(i);
			s.append(_lib.xml_encode(c.tag, c.v)).append(on_xml(c.tag));
		}
		return s.append("</" + tag + ">").toString();
	}

	void read(Element e) {
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
			CHCampo c = getByName(n.getNodeName());
			if (c != null) {
				c.setStringValue(n.getTextContent());
				on_update(c.tag);
			}
		}
	}
}
