/*
 * Page with one Frame_Balanco_SNC balance-sheet tab per co-promoter; printing, clearing and
 * validation go to those tabs or to their CBTabela_Balanco_SNC tables. Outside the "toolbar"
 * context each action loops over every row of CBData.ListaCoop. In that context it acts only on
 * the selected tab, and does nothing (or returns an empty group) when no tab is selected. Tab i is
 * taken to match ListaCoop row i and Lista_Balanco_SNC element i. nova_pagina adds the tabs, and
 * selecting a tab moves ListaCoop to that row.
 */
package fme;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.basic.BasicInternalFrameUI;

public class Frame_Balanco_SNC_N extends JInternalFrame implements Pagina_Base {
	private static final long serialVersionUID = 1L;
	CHPrint print_handler;
	private JPanel jContentPane = null;
	String tag = "";
	public JTabbedPane jTabbedPane = null;
	private JPanel jPanel_1 = null;
	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_PT2020 = null;
	
	/**
	 * This is the default constructor
	 */
	public Frame_Balanco_SNC_N() {
		super();
		initialize();
	}
	
	/**
	 * Fixed size: it sets the frame size in initialize and gives the tab pane bounds, whatever the
	 * real bounds are.
	 */
	public Dimension getSize() {
		return new Dimension(925,1357);
	}
	
	/**
	 * Only the tag is kept; validar_pg uses it for the group caption and print_page copies it into
	 * each tab. The map is ignored.
	 */
	public void set_params(String _tag, HashMap p) {
		tag = _tag;
	}

	private void initialize() {
		setSize(getSize());
		setContentPane(getJContentPane());
		setResizable(false);
		setBorder(null);
		// With a null layout, children are placed only by their bounds, so the bounds set in
		// getJTabbedPane decide where the tabs appear.
		getContentPane().setLayout(null);
		setDebugGraphicsOptions(javax.swing.DebugGraphics.NONE_OPTION);
		setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_PT2020 = new Label2020();
			jLabel_Titulo = new LabelTitulo("COPROMOTORES (Balan\u00e7os Hist\u00f3ricos e Previsionais)");
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			
			jContentPane.setBorder(BorderFactory.createEmptyBorder());
			jContentPane.add(getJTabbedPane(), null);
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(jLabel_PT2020, null);
		}
		return jContentPane;
	}

	public void print_page() {
		if (!fmeApp.contexto.equals("toolbar")) {
			for (int i = 0; i < CBData.ListaCoop.dados.size(); i++) {
				Component p = getJTabbedPane().getComponentAt(i);
				// Each tab holds the panel made in nova_pagina; the frame inside sits at 0,0 and
				// is 945x1400, so the point (100,100) lands on it.
				p = p.getComponentAt(100, 100);
				Frame_Balanco_SNC frame = (Frame_Balanco_SNC) p;
				// The tag is copied before printing so each tab prints under this page's tag.
				frame.tag = tag;
				frame.print_page();
			}
			return;
		}
		int i = getJTabbedPane().getSelectedIndex();
		if (i < 0)
			return;
		Component p = getJTabbedPane().getComponentAt(i);
		p = p.getComponentAt(100, 100);
		Frame_Balanco_SNC frame = (Frame_Balanco_SNC) p;
		frame.tag = tag;
		frame.print_page();
	}

	public int print(Graphics g, PageFormat pf, int pageIndex) {
		return print_handler.print(g, pf, pageIndex);
	}
	
	public void clear_page() {
		if (!fmeApp.contexto.equals("toolbar")) {
			for (int i =0; i<CBData.ListaCoop.dados.size(); i++) {
				((CBTabela_Balanco_SNC)CBData.ListaCoop.Lista_Balanco_SNC.elementAt(i)).Clear();
			}
			return;
		}
		int i = getJTabbedPane().getSelectedIndex();
		if (i < 0)
			return;
		((CBTabela_Balanco_SNC)CBData.ListaCoop.Lista_Balanco_SNC.elementAt(i)).Clear();
	}
	
	public CHValid_Grp validar_pg() {
		// The caption is looked up by tag, so set_params must have run before validation.
		CHValid_Grp grp=new CHValid_Grp( fmeApp.Paginas.getCaption(tag) );
		if (!fmeApp.contexto.equals("toolbar")) {
			for (int i =0; i<CBData.ListaCoop.dados.size(); i++) {
	      	// The suffix numbers co-promoters from 1: index 0 gives " - co-promotor n.º 1".
	      	String cp = " - co-promotor n.º "+(i+1);
	      	grp.add_grp(((CBTabela_Balanco_SNC)CBData.ListaCoop.Lista_Balanco_SNC.elementAt(i)).validar(null, cp));
			}
			return grp;
		}
		int i = getJTabbedPane().getSelectedIndex();
		if (i < 0)
			return grp;
      	String cp = " - co-promotor n.º "+(i+1);
      	grp.add_grp(((CBTabela_Balanco_SNC)CBData.ListaCoop.Lista_Balanco_SNC.elementAt(i)).validar(null, cp));
		return grp;
	}
	
	/**
	 * This method initializes jTabbedPane
	 * 
	 * @return javax.swing.JTabbedPane
	 */
	public JTabbedPane getJTabbedPane() {
 		if (jTabbedPane == null) {
			jTabbedPane = new JTabbedPane();

			// The pane starts 50 px down, below the title labels, and is 935 x 1307 (925+10 by
			// 1357-50).
			jTabbedPane.setBounds(new Rectangle(0, 50, getSize().width+10, getSize().height-50));
			jTabbedPane.setBorder(BorderFactory.createEmptyBorder());
			
			jTabbedPane.setFont(fmeComum.letra);
			jTabbedPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
			jTabbedPane.addChangeListener(new ChangeListener() {
            	public void stateChanged(ChangeEvent evt) {
					int sel = ((JTabbedPane)evt.getSource()).getSelectedIndex();
					// Moves ListaCoop's current row to the selected co-promoter; any exception
					// from on_row is ignored, so switching tabs still completes.
					try { CBData.ListaCoop.on_row(sel); } catch (Exception e) {}
            	}
			});
 		}
 		return jTabbedPane;
	}

	/**
	 * Inserts a tab at posicao for one co-promoter and returns its frame for the caller to fill.
	 * The title bar is removed and the frame is wrapped in a null-layout panel, which print_page
	 * relies on. getJTabbedPane must have run first, because this method uses the field directly.
	 */
	public Frame_Balanco_SNC nova_pagina( String titulo, int posicao ) {
		//criar a página
		Frame_Balanco_SNC pg = new Frame_Balanco_SNC();
		Dimension d = pg.getSize();
		pg.setPreferredSize(d);
		pg.setBounds(new Rectangle(0, 0, 945, 1400));

		((BasicInternalFrameUI) pg.getUI()).setNorthPane(null);
		pg.setVisible(true);
		pg.tirar_titulo();
		JPanel jp = new JPanel();
		jp.setLayout( null );
		jp.setBounds(new Rectangle(0, 0, 680, 1400));
		jp.add(pg, null);
		jp.setBorder(BorderFactory.createEmptyBorder());
		jTabbedPane.insertTab(titulo, null, jp, null, posicao);
		jTabbedPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
		return pg;
	}
}
