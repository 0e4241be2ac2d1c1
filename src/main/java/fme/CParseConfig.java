package fme;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;

/**
 * Reads the configuration: the call's settings (the attributes of the root element) and the
 * ordered list of pages, each with its tag, caption and own parameters.
 */
class CParseConfig {
	static HashMap hconfig = new HashMap();
	static Vector paginas = new Vector();

	/**
	 * A null file reads the configuration shipped with the program.
	 */
	static void ler(String ficheiro) throws Exception {
		InputStream in = ficheiro == null ? CParseConfig.class.getResourceAsStream("config.xml")
				: new FileInputStream(ficheiro);
		Element raiz = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
		in.close();
		hconfig = atributos(raiz);
		paginas = new Vector();
		NodeList l = raiz.getElementsByTagName("pagina");
		for (int i = 0; i < l.getLength(); i++)
			paginas.add(atributos((Element) l.item(i)));
	}

	static HashMap atributos(Element e) {
		HashMap h = new HashMap();
		NamedNodeMap a = e.getAttributes();
		for (int i = 0; i < a.getLength(); i++)
			h.put(a.item(i).getNodeName(), a.item(i).getNodeValue());
		return h;
	}
}
