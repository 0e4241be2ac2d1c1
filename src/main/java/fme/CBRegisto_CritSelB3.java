/*
 * Binds the single justification text area on the CriteriosSelecao2 page to field texto, shows its
 * remaining characters against a 9000 limit, and validates the answer as required and no longer
 * than that limit.
 */
package fme;

import javax.swing.JTextArea;

class CBRegisto_CritSelB3 extends CBRegisto {
    
    @Override
    public String getPagina() { return "CriteriosSelecao2"; }

    Frame_CriteriosSelecao2 P;
    int limite = 9000;

    CBRegisto_CritSelB3() {
        super();
        P = (Frame_CriteriosSelecao2) fmeApp.Paginas.getPage("CriteriosSelecao2");
        if (P == null)  return;
        initialize();
    }

    void initialize() {
        tag = "CritSelB3";
        started = true;
        Campos.add(new CHCampo_TextArea("texto", P.jTextArea_Justificacao, this));
    }
    
    @Override
    void on_update(String tag) {
    
        // Ignores any tag other than texto, since only this field has a counter label.
        if (!tag.equals("texto")) return;
        
        CHCampo chc = getByName(tag);      
        if (chc instanceof CHCampo_TextArea) {
            JTextArea jta = ((CHCampo_TextArea) chc).jcomp;
            int n = jta.getText().length();
            P.jLabel_Count.setText(String.valueOf(limite-n)+"/"+String.valueOf(limite));
        }
    }

    
    CHValid_Grp validar(CHValid_Grp err_list) {
        String tit = "B3. Justifique as suas respostas";
        if (err_list == null) {
            err_list = new CHValid_Grp(this, tit);
        }
        extract();
        
        String erro = "Texto demasiado extenso. Por favor, abrevie até "+limite+" caracteres.";

        // An empty answer gets the bare "%o" message with no design label; 9001 or more characters
        // gets erro.
        if (getByName("texto").isEmpty()) 
            err_list.add_msg(new CHValid_Msg("texto", "%o"));
        if (!getByName("texto").isEmpty()) if (getByName("texto").v.length()>limite) {
            err_list.add_msg(new CHValid_Msg("texto", erro));
        }
        
        return err_list;
    }
}
