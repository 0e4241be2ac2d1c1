package fme;

/**
 * A column of a table record. xml=false columns are not saved (the on_xml of their partner
 * column writes them); visible=false columns are never shown.
 */
class CHTabColModel {
	String col_tag;
	String title;
	boolean xml;
	boolean editable;
	boolean visible;
	CFLib vld;
	boolean is_check = false;

	CHTabColModel(String _col_tag, String _title, boolean _xml, boolean _editable, boolean _visible, CFLib _vld) {
		col_tag = _col_tag;
		title = _title;
		xml = _xml;
		editable = _editable;
		visible = _visible;
		vld = _vld;
	}
}
