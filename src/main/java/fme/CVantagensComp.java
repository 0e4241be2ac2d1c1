/*
 * Keeps the lookup list of competitive advantages, rebuilt from rows 0-20 of
 * CBData.VantagensCompA1 as (id, description) pairs. refresh stops at the first row with an empty
 * description, and the two-argument populate method always passes column 1, whatever dCol it
 * receives.
 */
package fme;

import javax.swing.JComboBox;

class CVantagensComp extends CTabela {
	CVantagensComp() {
		super();
        name  = "VantagensComp";
		cCol  = 0;
		dCol  = 1;
	}

	public boolean _populateComboBox(JComboBox cbo, int dCol) {
        return super._populateComboBox(cbo, 1);
    }

	public boolean _populateComboBox(JComboBox cbo) {
        return super._populateComboBox(cbo);
    }

	void refresh() {
		data_table.clear();
		if (!CBData.VantagensCompA1.started) return;
		
		String rubrica_d;
		for (int i=0; i<21; i++) {
			rubrica_d = CBData.VantagensCompA1.getColValue("rubrica_d", i);
			if (rubrica_d.length()<=0)
				return;
			String[] d = new String[2];
			d[0] = CBData.VantagensCompA1.getColValue("rubrica", i);
			d[1] = CBData.VantagensCompA1.getColValue("rubrica_d", i);
			data_table.add(d);
		}
	}
}
