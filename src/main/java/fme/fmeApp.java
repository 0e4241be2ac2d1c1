/*
 * Builds the form program's state, then shows it in one window. main adjusts the Swing look, calls
 * iniciar on the calling thread, and only then builds the window on the event thread, because
 * janela reads Paginas and the configuration that iniciar fills. Choosing an entry in the page
 * list swaps that page into the right-hand panel through mostrar. Toolbar buttons and menu items
 * set the shared contexto before calling executar, so Validar and Imprimir act on the page shown
 * for the toolbar and on every page for the menu. After each action, successful or not, the
 * current page is shown again.
 */
package fme;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * The program: reads the configuration, creates the pages and the records, and opens the main
 * window, with the page list on the left and the chosen page on the right.
 */
public class fmeApp {
	/**
	 * Replaced by each iniciar call. Its tags vector fixes the page order used by the list,
	 * pagina_atual and todas.
	 */
	static CPaginas Paginas;
	// "toolbar" while a toolbar button acts on the page shown; "menu" while the menu acts on the
	// whole form
	static String contexto = "";
	static JFrame frame;
	static JList jList_Paginas;
	/**
	 * Created once and reused by every mostrar call. Its null layout, set in janela, lets each
	 * page keep its own bounds.
	 */
	static JPanel jPanel_Pagina = new JPanel();

	public static void main(String[] args) throws Exception {
		// the pages' fixed bounds are drawn for plain fonts and narrow button margins
		UIManager.put("swing.boldMetal", Boolean.FALSE);
		UIManager.put("Button.margin", new Insets(0, 0, 0, 0));
		UIManager.put("CheckBox.margin", new Insets(0, 0, 0, 0));
		// The first command-line argument, if given, is the configuration path. Exceptions from
		// reading it leave main before any window exists.
		iniciar(args.length > 0 ? args[0] : null);
		// Every Swing component is built later, on the event dispatch thread.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				janela();
			}
		});
	}

	/**
	 * The configuration (null: the shipped one), the pages, then the records, which look their
	 * pages up.
	 */
	static void iniciar(String config) throws Exception {
		CParseConfig.ler(config);
		Paginas = new CPaginas(CParseConfig.paginas);
		CBData.criar();
	}

	static void janela() {
		// Reads "aviso" from the configuration, so iniciar must already have run.
		frame = new JFrame("Formulário de Candidatura - Aviso " + CParseConfig.hconfig.get("aviso"));
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

		// Captions are added in tags order, so list index i names the page at tags element i,
		// which pagina_atual relies on.
		Vector captions = new Vector();
		for (int i = 0; i < Paginas.tags.size(); i++)
			captions.add(Paginas.getCaption((String) Paginas.tags.elementAt(i)));
		jList_Paginas = new JList(captions);
		jList_Paginas.setFont(fmeComum.letra);
		jList_Paginas.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// On every selection change the chosen page replaces the old one, and an empty rectangle
		// at 0,0 scrolls the view back to the top-left corner.
		jList_Paginas.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				mostrar(pagina_atual());
				jPanel_Pagina.scrollRectToVisible(new Rectangle());
			}
		});
		// With no layout manager, the preferred size that mostrar sets is what the scroll pane
		// scrolls over.
		jPanel_Pagina.setLayout(null);
		JScrollPane jScrollPane_Pagina = new JScrollPane(jPanel_Pagina);
		jScrollPane_Pagina.getVerticalScrollBar().setUnitIncrement(20);
		JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(jList_Paginas), jScrollPane_Pagina);
		split.setDividerLocation(230);

		JToolBar toolbar = new JToolBar();
		toolbar.setFloatable(false);
		// Abrir and Gravar behave the same from the toolbar and the menu. Only validar and
		// imprimir read contexto.
		botao(toolbar, "Abrir", "abrir");
		botao(toolbar, "Gravar", "gravar");
		botao(toolbar, "Validar", "validar");
		botao(toolbar, "Imprimir", "imprimir");
		botao(toolbar, "Limpar", "limpar");

		JMenuBar menu = new JMenuBar();
		JMenu ficheiro = new JMenu("Ficheiro");
		item(ficheiro, "Novo", "novo");
		item(ficheiro, "Abrir...", "abrir");
		item(ficheiro, "Gravar...", "gravar");
		item(ficheiro, "Sair", "sair");
		JMenu formulario = new JMenu("Formulário");
		item(formulario, "Validar tudo", "validar");
		item(formulario, "Imprimir tudo", "imprimir");
		menu.add(ficheiro);
		menu.add(formulario);

		frame.setJMenuBar(menu);
		frame.getContentPane().add(toolbar, BorderLayout.NORTH);
		frame.getContentPane().add(split, BorderLayout.CENTER);
		frame.setSize(1200, 800);
		frame.setLocationRelativeTo(null);
		// The selection listener is already attached, so this shows the first page before the
		// frame becomes visible.
		jList_Paginas.setSelectedIndex(0);
		frame.setVisible(true);
	}

	/**
	 * Each button keeps its own fixed action string. contexto is set before executar so that
	 * validar and imprimir limit themselves to the page shown.
	 */
	static void botao(JToolBar toolbar, String texto, final String accao) {
		JButton b = new JButton(texto);
		b.setFont(fmeComum.letra);
		b.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				contexto = "toolbar";
				executar(accao);
			}
		});
		toolbar.add(b);
	}

	/**
	 * Same as botao, but it marks the whole-form scope.
	 */
	static void item(JMenu menu, String texto, final String accao) {
		JMenuItem m = new JMenuItem(texto);
		m.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				contexto = "menu";
				executar(accao);
			}
		});
		menu.add(m);
	}

	static Pagina_Base pagina_atual() {
		// With no selection, getSelectedIndex returns -1, and max turns it into 0, the first page.
		int i = Math.max(jList_Paginas.getSelectedIndex(), 0);
		return Paginas.getPage((String) Paginas.tags.elementAt(i));
	}

	static void mostrar(Pagina_Base pg) {
		// Every page must be a Component. The panel holds only that page, and the preferred size
		// matches the page's size, so a 925 x 545 page scrolls over exactly 925 x 545.
		Component c = (Component) pg;
		jPanel_Pagina.removeAll();
		c.setLocation(0, 0);
		jPanel_Pagina.add(c);
		jPanel_Pagina.setPreferredSize(new Dimension(c.getSize().width, c.getSize().height));
		jPanel_Pagina.revalidate();
		jPanel_Pagina.repaint();
	}

	/**
	 * What a toolbar button (on the page shown) or a menu item (on the whole form) does.
	 */
	static void executar(String accao) {
		// Each action has its own check, and any exception is both printed and shown in a dialog
		// instead of escaping the listener.
		try {
			if (accao.equals("sair"))
				System.exit(0);
			// Because && short-circuits, the confirmation dialog appears only for novo, and the
			// form is cleared only on Sim.
			if (accao.equals("novo") && confirmar("Confirma que pretende limpar todo o formulário?"))
				CBData.novo();
			if (accao.equals("abrir"))
				abrir();
			if (accao.equals("gravar"))
				gravar();
			if (accao.equals("limpar") && confirmar("Confirma que pretende limpar os dados desta página?"))
				pagina_atual().clear_page();
			if (accao.equals("validar"))
				validar(contexto.equals("toolbar") ? new Pagina_Base[] { pagina_atual() } : todas());
			if (accao.equals("imprimir")) {
				Pagina_Base[] pgs = contexto.equals("toolbar") ? new Pagina_Base[] { pagina_atual() } : todas();
				// The shared print fields are reset before the loop, and servico again after it,
				// so each Imprimir run starts from the same state.
				CHPrint.servico = null;
				CHPrint.cancelado = false;
				for (int i = 0; i < pgs.length; i++)
					pgs[i].print_page();
				CHPrint.servico = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(frame, "Erro: " + e);
		}
		// Runs after failures too, so a form changed by novo or abrir, or cleared in part, is
		// shown again.
		mostrar(pagina_atual());
	}

	static Pagina_Base[] todas() {
		// The pages come in tags order, the same order as the list.
		Pagina_Base[] pgs = new Pagina_Base[Paginas.tags.size()];
		for (int i = 0; i < pgs.length; i++)
			pgs[i] = Paginas.getPage((String) Paginas.tags.elementAt(i));
		return pgs;
	}

	static boolean confirmar(String texto) {
		Object[] options = { "   Sim   ", "   Não   " };
		// Only the first option, index 0, equals YES_OPTION. Não, or closing the dialog (-1),
		// counts as a refusal.
		return JOptionPane.showOptionDialog(frame, texto, "Aviso", JOptionPane.YES_NO_OPTION,
				JOptionPane.QUESTION_MESSAGE, null, options, options[0]) == JOptionPane.YES_OPTION;
	}

	static JFileChooser seletor() {
		// A new chooser is made on every call, filtered by the configured "extensao".
		String ext = (String) CParseConfig.hconfig.get("extensao");
		JFileChooser fc = new JFileChooser();
		fc.setFileFilter(new FileNameExtensionFilter("Formulário (*." + ext + ")", ext));
		return fc;
	}

	static void abrir() throws Exception {
		JFileChooser fc = seletor();
		if (fc.showOpenDialog(frame) == JFileChooser.APPROVE_OPTION)
			CBData.abrir(fc.getSelectedFile());
	}

	static void gravar() throws Exception {
		JFileChooser fc = seletor();
		// On Cancel, nothing is written and no message is shown.
		if (fc.showSaveDialog(frame) != JFileChooser.APPROVE_OPTION)
			return;
		File f = fc.getSelectedFile();
		// The extension is appended only when the name lacks it. With extension x, "form" becomes
		// "form.x", while "form.x" stays as it is.
		String ext = "." + CParseConfig.hconfig.get("extensao");
		if (!f.getName().endsWith(ext))
			f = new File(f.getPath() + ext);
		CBData.gravar(f);
		// Reached only if gravar did not throw. Otherwise executar shows the error instead.
		JOptionPane.showMessageDialog(frame, "Formulário gravado em " + f.getPath());
	}

	/**
	 * Lists, in a window, every message of the pages: page caption, group title, message.
	 */
	static void validar(Pagina_Base[] pgs) {
		// Collects one three-cell row per message, in page order, through each group's listar.
		Vector linhas = new Vector();
		for (int i = 0; i < pgs.length; i++) {
			CHValid_Grp grp = pgs[i].validar_pg();
			// A page that returns no group adds no rows.
			if (grp != null)
				grp.listar(linhas, grp.titulo);
		}
		if (linhas.size() == 0) {
			JOptionPane.showMessageDialog(frame, "Não foram encontrados erros.");
			return;
		}
		// Each row added by listar becomes one table row. Its three cells fill the three columns.
		JTable t = new JTable((Object[][]) linhas.toArray(new Object[0][]), new Object[] { "Página", "Secção", "Mensagem" });
		t.setFont(fmeComum.letra);
		// Disabling the table makes the list read-only.
		t.setEnabled(false);
		t.getColumnModel().getColumn(0).setPreferredWidth(180);
		t.getColumnModel().getColumn(1).setPreferredWidth(250);
		t.getColumnModel().getColumn(2).setPreferredWidth(570);
		// Every Validar opens a new, separate window. Its default close action hides it and does
		// not exit the program.
		JFrame erros = new JFrame("Validação - " + linhas.size() + " mensagem(ns)");
		erros.getContentPane().add(new JScrollPane(t));
		erros.setSize(1000, 400);
		erros.setLocationRelativeTo(frame);
		erros.setVisible(true);
	}
}
