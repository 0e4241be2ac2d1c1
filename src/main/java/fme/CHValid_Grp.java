package fme;

import java.util.Vector;

/**
 * A titled group of validation messages: a record's section, or a page holding the groups of its
 * records. Groups with nothing to report are not added.
 */
class CHValid_Grp {
	Object owner;
	String titulo;
	Vector msgs = new Vector();
	Vector grps = new Vector();

	CHValid_Grp(Object _owner, String _titulo) {
		owner = _owner;
		titulo = _titulo;
	}

	CHValid_Grp(String caption) {
		this(null, caption);
	}

	void add_msg(CHValid_Msg msg) {
		msgs.add(msg);
	}

	void add_grp(CHValid_Grp grp) {
		if (grp != null && grp.count() > 0)
			grps.add(grp);
	}

	int count() {
		int n = msgs.size();
		for (int i = 0; i < grps.size(); i++)
			n += ((CHValid_Grp) grps.elementAt(i)).count();
		return n;
	}

	/**
	 * Adds a row {page caption, group title, message} for each message of this group and of the
	 * groups inside it.
	 */
	void listar(Vector linhas, String pagina) {
		for (int i = 0; i < msgs.size(); i++)
			linhas.add(new String[] { pagina, titulo, ((CHValid_Msg) msgs.elementAt(i)).texto });
		for (int i = 0; i < grps.size(); i++)
			((CHValid_Grp) grps.elementAt(i)).listar(linhas, pagina);
	}
}
