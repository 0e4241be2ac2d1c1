package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * What the pages share: a fixed-size internal frame with a null layout, its title and logo
 * labels, printing, and the helpers that place the components its records bind to.
 */
abstract class Frame_Base extends JInternalFrame implements Pagina_Base {
	private static final long serialVersionUID = 1L;
	CHPrint print_handler;
	String tag = "";
	JPanel jContentPane = new JPanel();
	JLabel jLabel_Titulo;
	JLabel jLabel_PT2020 = new Label2020();

	Frame_Base(String titulo, int altura) {
		super();
		jLabel_Titulo = new LabelTitulo(titulo);
		jContentPane.setLayout(null);
		jContentPane.add(jLabel_Titulo, null);
		jContentPane.add(jLabel_PT2020, null);
		setContentPane(jContentPane);
		setSize(new Dimension(925, altura));
		setResizable(false);
		setBorder(null);
	}

	public void set_params(String _tag, HashMap p) {
		tag = _tag;
	}

	public void print_page() {
		print_handler = new CHPrint(this);
		print_handler.print_page();
	}

	public int print(Graphics g, PageFormat pf, int pageIndex) {
		return print_handler.print(g, pf, pageIndex);
	}

	/**
	 * Inside a co-promoter's tab the page shows no title of its own.
	 */
	void tirar_titulo() {
		jContentPane.remove(jLabel_Titulo);
		jContentPane.remove(jLabel_PT2020);
	}

	JLabel label(String texto, int x, int y, int w, int h) {
		JLabel l = new JLabel(texto);
		l.setFont(fmeComum.letra);
		l.setBounds(new Rectangle(x, y, w, h));
		jContentPane.add(l, null);
		return l;
	}

	JLabel label_bold(String texto, int x, int y, int w, int h) {
		JLabel l = label(texto, x, y, w, h);
		l.setFont(fmeComum.letra_bold);
		return l;
	}

	/**
	 * The "remaining/limit" counter of a text.
	 */
	JLabel contador(int limite, int x, int y) {
		JLabel l = label(limite + "/" + limite, x, y, 100, 18);
		l.setHorizontalAlignment(SwingConstants.RIGHT);
		return l;
	}

	JTextField campo(int x, int y, int w) {
		JTextField t = new JTextField();
		t.setFont(fmeComum.letra);
		t.setBounds(new Rectangle(x, y, w, 20));
		jContentPane.add(t, null);
		return t;
	}

	/**
	 * A wrapping text area inside its own scroll pane.
	 */
	JTextArea area(int x, int y, int w, int h) {
		JTextArea t = new JTextArea();
		t.setFont(fmeComum.letra);
		t.setLineWrap(true);
		t.setWrapStyleWord(true);
		JScrollPane sp = new JScrollPane(t);
		sp.setBounds(new Rectangle(x, y, w, h));
		jContentPane.add(sp, null);
		return t;
	}

	JCheckBox opcao(String texto, int x, int y, int w) {
		JCheckBox c = new JCheckBox(texto);
		c.setFont(fmeComum.letra);
		c.setBounds(new Rectangle(x, y, w, 20));
		jContentPane.add(c, null);
		return c;
	}

	JScrollPane painel(int x, int y, int w, int h) {
		JScrollPane sp = new JScrollPane();
		sp.setBounds(new Rectangle(x, y, w, h));
		jContentPane.add(sp, null);
		return sp;
	}

	/**
	 * A table shown in the given scroll pane; its record's handler sets its model and columns.
	 */
	JTable tabela(JScrollPane sp) {
		JTable t = new JTable();
		t.setFont(fmeComum.letra);
		t.getTableHeader().setFont(fmeComum.letra);
		t.setRowHeight(20);
		sp.setViewportView(t);
		return t;
	}
}
