package fme;

import java.util.HashMap;
import java.util.Vector;

import javax.swing.JInternalFrame;
import javax.swing.plaf.basic.BasicInternalFrameUI;

/**
 * The pages of the configuration, in its order: page "tag" is an instance of fme.Frame_tag.
 */
class CPaginas {
	Vector tags = new Vector();
	HashMap paginas = new HashMap();
	HashMap captions = new HashMap();

	CPaginas(Vector config) throws ReflectiveOperationException {
		for (int i = 0; i < config.size(); i++) {
			HashMap p = (HashMap) config.elementAt(i);
			String tag = (String) p.get("tag");
			Pagina_Base pg = (Pagina_Base) Class.forName("fme.Frame_" + tag).getDeclaredConstructor().newInstance();
			pg.set_params(tag, p);
			// shown without title bar
			((BasicInternalFrameUI) ((JInternalFrame) pg).getUI()).setNorthPane(null);
			((JInternalFrame) pg).setVisible(true);
			tags.add(tag);
			paginas.put(tag, pg);
			captions.put(tag, p.get("caption"));
		}
	}

	/**
	 * null when the configuration has no such page.
	 */
	Pagina_Base getPage(String tag) {
		return (Pagina_Base) paginas.get(tag);
	}

	String getCaption(String tag) {
		return (String) captions.get(tag);
	}
}
