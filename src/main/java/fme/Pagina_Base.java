package fme;

import java.awt.print.Printable;
import java.util.HashMap;

/**
 * What every page of the form does: take its tag and parameters from the configuration, print
 * itself, clear its records and validate them.
 */
public interface Pagina_Base extends Printable {
	public void set_params(String tag, HashMap params);

	public void print_page();

	public void clear_page();

	public CHValid_Grp validar_pg();
}
