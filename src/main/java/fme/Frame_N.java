/*
 * Base for pages that repeat one sub-page per co-promoter in a scrolling tab pane. Subclasses add
 * tabs through nova_pagina and implement limpar and validar for a tab index. print_page,
 * clear_page and validar_pg all go through abas, which picks the tabs to act on; print_page also
 * uses pagina to reach each sub-page. Switching tabs reports the new index to
 * CBData.ListaCoop.on_row.
 */
package fme;

import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.basic.BasicInternalFrameUI;

/**
 * A page with one tab per co-promoter (tab i is ListaCoop row i), each tab holding that
 * co-promoter's own page. From the toolbar the selected tab is printed, cleared or validated;
 * otherwise every co-promoter is.
 */
abstract class Frame_N extends Frame_Base {
	private static final long serialVersionUID = 1L;
	JTabbedPane jTabbedPane = new JTabbedPane();

	Frame_N(String titulo) {
		super(titulo, 700);
		// The pane fills y 50 to 700 (50+650), the same figure passed to super above.
		jTabbedPane.setBounds(new Rectangle(0, 50, 935, 650));
		jTabbedPane.setBorder(BorderFactory.createEmptyBorder());
		jTabbedPane.setFont(fmeComum.letra);
		jTabbedPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
		jTabbedPane.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent evt) {
				CBData.ListaCoop.on_row(jTabbedPane.getSelectedIndex());
			}
		});
		jContentPane.add(jTabbedPane, null);
	}

	void nova_pagina(Frame_Base pg, String titulo, int posicao) {
		((BasicInternalFrameUI) pg.getUI()).setNorthPane(null);
		// A width of 925 fits inside the 935px tab pane; the height stays the page's own.
		pg.setBounds(new Rectangle(0, 0, 925, pg.getHeight()));
		pg.setVisible(true);
		pg.tirar_titulo();
		JPanel jp = new JPanel();
		// Null layout, so the bounds set on the page above are kept as given.
		jp.setLayout(null);
		jp.add(pg, null);
		jTabbedPane.insertTab(titulo, null, jp, null, posicao);
	}

	Frame_Base pagina(int i) {
		// Relies on the layout nova_pagina builds: each tab holds a JPanel whose first child is
		// the page.
		return (Frame_Base) ((JPanel) jTabbedPane.getComponentAt(i)).getComponent(0);
	}

	// the tabs the toolbar or the menu acts on
	int[] abas() {
		int sel = jTabbedPane.getSelectedIndex();
		// From the toolbar only the selected tab counts, and none when nothing is selected (index
		// -1); from anywhere else every tab counts. With 3 tabs and tab 1 selected this gives {1}
		// or {0,1,2}.
		if (fmeApp.contexto.equals("toolbar"))
			return sel < 0 ? new int[0] : new int[] { sel };
		int[] todas = new int[jTabbedPane.getTabCount()];
		for (int i = 0; i < todas.length; i++)
			todas[i] = i;
		return todas;
	}

	abstract void limpar(int i);

	abstract CHValid_Grp validar(int i, String cp);

	public void print_page() {
		int[] a = abas();
		for (int i = 0; i < a.length; i++) {
			// Hands this page's tag to the sub-page before it prints.
			pagina(a[i]).tag = tag;
			pagina(a[i]).print_page();
		}
	}

	public void clear_page() {
		int[] a = abas();
		for (int i = 0; i < a.length; i++)
			limpar(a[i]);
	}

	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeApp.Paginas.getCaption(tag));
		int[] a = abas();
		for (int i = 0; i < a.length; i++)
			grp.add_grp(validar(a[i], " - co-promotor n.º " + (a[i] + 1)));
		return grp;
	}
}
