/*
 * Checks that Novo, Gravar and Abrir round-trip the whole form through files in a temporary
 * folder. Saved files are compared as full strings. This holds the save output fixed for the same
 * state, requires Novo to return it to the empty baseline, and requires a save after opening to
 * reproduce the file that was opened. A second test opens a small hand-written file and checks how
 * unknown or inconsistent rows are dropped or cleared.
 */
package fme;

import static fme.ArranqueTest.*;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.*;
import org.junit.rules.TemporaryFolder;

/** Novo, Gravar and Abrir. */
public class FicheiroTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Before
	public void setUp() throws Exception {
		fmeApp.iniciar(null);
	}

	// the form as Gravar writes it
	String gravado() throws Exception {
		// Each call writes a new file, so earlier snapshots stay unchanged.
		File f = tmp.newFile();
		CBData.gravar(f);
		return Files.readString(f.toPath());
	}

	@Test
	public void gravarNovoAbrirDevolveTudo() throws Exception {
		String vazio = gravado();
		// Even an empty form carries ano_cand 2015.
		assertTrue(vazio.contains("<ano_cand>2015</ano_cand>"));
		Frame_IdProm_A a = (Frame_IdProm_A) pg("IdProm_A");
		Frame_CriteriosSelecao c = (Frame_CriteriosSelecao) pg("CriteriosSelecao");
		a.getJTextField_NatJur().setText("202");
		a.getJTextField_Turismo().setText("60");
		a.getJCheckBox_IVAPro().doClick();
		c.jTextArea_Txt_1.setText("abc");
		cel(CBData.EntExt, "Ent A", 0, 0);
		cel(CBData.EntExt, "Ent B", 1, 0);
		// The select column receives a Boolean, as from a check-box cell.
		cel(CBData.Tipologia, true, 1, 2);
		cel(CBData.VantagensCompA1, "Preços", 21, 2);
		CBTabela_ListaCoop lc = CBData.ListaCoop;
		// Two co-promoters, each with a name, a size code in column 2, a balance value, an address
		// and a size choice on its own page.
		for (int i = 0; i < 2; i++) {
			lc.add_row();
			cel(lc, "Coop " + i, i, 1);
			cel(lc, "" + (i + 2), i, 2);
			cel((CBTabela) lc.Lista_Balanco_SNC.get(i), "1" + i, 0, 2);
			cel((CBTabela) lc.Lista_PromLocal.get(i), "Rua " + i, 0, 1);
			Frame_IdProm_3 d = ((CBRegisto_Dimensao) lc.Lista_Dimensao.get(i)).IdProm_3;
			(i == 0 ? d.getJCheckBox_Pequena() : d.getJCheckBox_Media()).doClick();
		}
		// QuadrosTecn row 0 points at the second co-promoter, in column 10, and at its
		// establishment 1, in column 11.
		cel(CBData.QuadrosTecn, "2 - Coop 1", 0, 10);
		cel(CBData.QuadrosTecn, "1", 0, 11);
		// the promoter's size sets the call's parameters
		((Frame_IdProm_3) pg("IdProm_3")).getJCheckBox_NaoPME().doClick();
		assertEquals("01", CBData.Params.getByName("obj_tema").v);
		String cheio = gravado();
		for (String s : new String[] { "Ent B", "Coop 1", "Rua 1", "<rubrica>21</rubrica>", "<estab>1</estab><remuneracao>" })
			assertTrue(s, cheio.contains(s));

		CBData.novo();
		// After Novo, the saved text must equal the empty baseline exactly. Counters, co-promoter
		// tabs and turismo must be reset too.
		assertEquals(vazio, gravado());
		assertEquals("3000/3000", c.jLabel_Count_1.getText());
		assertEquals(0, ((Frame_N) pg("IdProm_3_N")).jTabbedPane.getTabCount());
		assertEquals("", CBData.turismo);

		File f = tmp.newFile();
		// Opening a copy of the full snapshot shows that Abrir reads back what Gravar wrote.
		Files.writeString(f.toPath(), cheio);
		CBData.abrir(f);
		assertEquals("202", a.getJTextField_NatJur().getText());
		assertTrue(a.getJCheckBox_IVAPro().isSelected());
		assertEquals("60", CBData.turismo);
		// "abc" leaves 3000 - 3 = 2997 characters.
		assertEquals("2997/3000", c.jLabel_Count_1.getText());
		assertEquals(2, ((Frame_Balanco_SNC_N) pg("Balanco_SNC_N")).jTabbedPane.getTabCount());
		assertTrue(((CBRegisto_Dimensao) lc.Lista_Dimensao.get(1)).IdProm_3.getJCheckBox_Media().isSelected());
		assertEquals("11", ((CBTabela) lc.Lista_Balanco_SNC.get(1)).getColValue("pre_proj", 0));
		assertEquals("1", CBData.QuadrosTecn.getColValue("estab", 0));
		// Saving right after opening must give the opened text again, unchanged.
		assertEquals(cheio, gravado());
	}

	String qt(String emp, String estab) {
		// One QuadrosTecn row holding only a company and an establishment.
		return "<linha><empresa>" + emp + "</empresa><estab>" + estab + "</estab></linha>";
	}

	@Test
	public void abrirFicheiroEditadoAMao() throws Exception {
		File f = tmp.newFile();
		// The file sets a co-promoter with one address, an unknown tipologia 99 next to 02, a
		// VantagensCompA1 row with n_ordem 22, and three QuadrosTecn rows.
		Files.writeString(f.toPath(), "<fme><ListaCoop><linha><nome>A</nome></linha></ListaCoop>"
				+ "<copromotor n=\"1\"><PromLocal><linha><morada>R</morada></linha></PromLocal></copromotor>"
				+ "<Tipologia><linha><tipologia>99</tipologia><select>S</select></linha>"
				+ "<linha><tipologia>02</tipologia><select>S</select></linha></Tipologia>"
				+ "<VantagensCompA1><linha><n_ordem>22</n_ordem><rubrica>77</rubrica><rubrica_d>Preços</rubrica_d></linha></VantagensCompA1>"
				+ "<QuadrosTecn>" + qt("1 - A", "1") + qt("1 - A", "2") + qt("", "1") + "</QuadrosTecn></fme>");
		CBData.abrir(f);
		CBTabela t = CBData.Tipologia;
		// The table keeps exactly one row per TipoProj entry. The 99 row is dropped, and only 02,
		// at index 1, is selected.
		assertEquals(CTabelas.TipoProj.data_table.size(), t.dados.size());
		for (int i = 0; i < t.dados.size(); i++)
			assertEquals(i == 1 ? "S" : "", t.getColValue("select", i));
		// n_ordem 22 is expected to land on row index 21, keeping the rubrica and description from
		// the file.
		assertEquals("77", CBData.VantagensCompA1.getColValue("rubrica", 21));
		assertEquals("Preços", CBData.VantagensCompA1.getColValue("rubrica_d", 21));
		// an establishment its company lacks is cleared
		assertEquals("1", CBData.QuadrosTecn.getColValue("estab", 0));
		assertEquals("", CBData.QuadrosTecn.getColValue("estab", 1));
		assertEquals("", CBData.QuadrosTecn.getColValue("estab", 2));
	}
}
