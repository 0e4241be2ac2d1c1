/*
 * Table cell editor for the pre/post score cells. The cell shows a read-only field, and a mouse
 * press on it opens Dialog_Habilitacoes to rate four parts and get a score.
 * getTableCellEditorComponent must run first: it stores the row and splits the stored _aux string
 * into the four parts that seed the dialog. After the dialog, mousePressed writes the parts and
 * the score into CBData.VantagensCompA1 and ends editing, so getCellEditorValue returns that
 * score.
 */
package fme;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.AbstractCellEditor;
import javax.swing.BorderFactory;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellEditor;

/**
 * Editor de célula que abre o diálogo de classificação (valiosa, rara, difícil, explorada)
 * das vantagens competitivas.
 */
public class CHabilitacoes extends AbstractCellEditor implements
        TableCellEditor, MouseListener {

    String                currentColor;
    JTextField            dummy_field;
    JColorChooser         colorChooser;
    JDialog               dialog;
    /**
     * coluna is the "pre" or "pos" prefix used to build column names such as pre_proj and
     * pre_proj_aux.
     */
    String				  valiosa,rara,dificil,explorada,pontuacao,coluna;
    int					  n,row;
    String				  tit,field;

    public CHabilitacoes(String col) {
		coluna=col;
        dummy_field=new JTextField();
        dummy_field.setEditable(false);
        dummy_field.setFocusable(false);
        dummy_field.addMouseListener(this);
        dummy_field.setBorder(BorderFactory.createLineBorder(Color.black));
        dummy_field.setOpaque(false);
    }
    public void mouseClicked(MouseEvent e) {
    }
    public void mouseEntered(MouseEvent e) {
    }
    public void mouseExited(MouseEvent e) {
    }
    public void mousePressed(MouseEvent e) {

    	Dialog_Habilitacoes d=new Dialog_Habilitacoes(this);

      	d.setSize(new Dimension(670,445));
  		// Centres the dialog: x = screen width / 2 - 670 / 2, and y works the same way with 445.
  		d.setLocation((Toolkit.getDefaultToolkit().getScreenSize().width)/2-d.getSize().width/2,(Toolkit.getDefaultToolkit().getScreenSize().height)/2-d.getSize().height/2);
  		d.set_values(valiosa,rara,dificil,explorada,pontuacao);
  		d.upd_fields(field);

  		d.show(true);
  		
  		valiosa = d.get_valiosa(false);
  		rara= d.get_rara(false);
  		dificil= d.get_dificil(false);
  		explorada= d.get_explorada(false);
  		pontuacao= d.get_pontuacao(false);  
  		// Both values go straight into the shared data table; the parts are stored as
  		// "valiosa;rara;dificil;explorada".
  		CBData.VantagensCompA1.setColValue(coluna+"_proj_aux",row,valiosa+";"+rara+";"+dificil+';'+explorada);
  		CBData.VantagensCompA1.setColValue(coluna+"_proj",row,pontuacao);
  		
  		fireEditingStopped();
    }
    public void mouseReleased(MouseEvent e) {
    }

    public Object getCellEditorValue() {
        return pontuacao;
    }
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
    	this.row=row;
    	
  		// split drops trailing empty strings, so parts missing at the end become "": a stored
  		// "a;b" gives valiosa a, rara b, dificil "" and explorada "".
  		String[] aux=CBData.VantagensCompA1.getColValue(coluna+"_proj_aux",row).split(";");
      	valiosa=aux.length>0?aux[0]:"";
      	rara=aux.length>1?aux[1]:"";
      	dificil=aux.length>2?aux[2]:"";
      	explorada=aux.length>3?aux[3]:"";
      	pontuacao=CBData.VantagensCompA1.getColValue(coluna+"_proj",row);

      	// field names the last part found: "a;b" gives rara, four parts give explorada, and an
      	// empty string splits to one element and gives valiosa.
      	field="explorada";
      	if (aux.length<2) field="valiosa";
      	else if (aux.length<3) field="rara";
      	else if (aux.length<4) field="dificil";

		dummy_field.setText(CBData.VantagensCompA1.getColValue(coluna+"_proj",row));
        return dummy_field;
    }
}
