package fme;

/**
 * Small text helpers for the XML file and the numbers typed in the form.
 */
class _lib {
	/**
	 * The element tag holding v, its text escaped.
	 */
	static String xml_encode(String tag, String v) {
		if (v == null)
			v = "";
		v = v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
		return "<" + tag + ">" + v + "</" + tag + ">";
	}

	/**
	 * An empty or unreadable text counts as 0; the decimal mark may be a comma or a point.
	 */
	static double to_double(String s) {
		if (s == null)
			return 0;
		try {
			return Double.parseDouble(s.trim().replace(',', '.'));
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
