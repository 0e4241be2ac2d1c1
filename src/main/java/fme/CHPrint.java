package fme;

import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.print.PrintService;
import javax.swing.JOptionPane;

/**
 * Prints a page: it is painted scaled to the paper's width, on as many sheets as its height
 * needs.
 */
class CHPrint {
	// the printer chosen in the first dialog while the whole form is printed, used for the pages
	// after it
	static PrintService servico = null;
	// set when a print dialog is cancelled: the pages after it are not printed
	static boolean cancelado = false;
	Component page;

	CHPrint(Component _page) {
		page = _page;
	}

	int print(Graphics g, PageFormat pf, int pageIndex) {
		double escala = pf.getImageableWidth() / page.getSize().width;
		int folhas = (int) Math.ceil(page.getSize().height * escala / pf.getImageableHeight());
		if (pageIndex >= folhas)
			return Printable.NO_SUCH_PAGE;
		Graphics2D g2 = (Graphics2D) g;
		g2.translate(pf.getImageableX(), pf.getImageableY() - pageIndex * pf.getImageableHeight());
		g2.scale(escala, escala);
		dispor(page);
		page.printAll(g2);
		return Printable.PAGE_EXISTS;
	}

	// a page that was never shown has not been laid out yet
	static void dispor(Component c) {
		if (!(c instanceof Container))
			return;
		((Container) c).doLayout();
		Component[] filhos = ((Container) c).getComponents();
		for (int i = 0; i < filhos.length; i++)
			dispor(filhos[i]);
	}

	/**
	 * Shows the print dialog, then prints the page. While the whole form is printed, the printer
	 * chosen for the first page serves the others, and Cancel in its dialog prints none.
	 */
	void print_page() {
		if (cancelado)
			return;
		PrinterJob job = PrinterJob.getPrinterJob();
		job.setPrintable((Printable) page);
		try {
			if (servico != null)
				job.setPrintService(servico);
			else if (!job.printDialog()) {
				cancelado = true;
				return;
			} else if (!fmeApp.contexto.equals("toolbar"))
				servico = job.getPrintService();
			job.print();
		} catch (PrinterException e) {
			JOptionPane.showMessageDialog(null, "Não foi possível imprimir: " + e.getMessage());
		}
	}
}
