/*
 * Binds one text area on the CriteriosSelecao3 page to field texto with a 6000-character cap.
 * on_update and after_open keep its remaining-count label current, and validar reports the answer
 * when it is empty or too long.
 */
package fme;

import javax.swing.JTextArea;

class CBRegisto_CritSelC1 extends CBRegisto {
    
    @Override
    public String getPagina() { return "CriteriosSelecao3"; }

    /**
     * Shared page: C2 and C4 also take their widgets from CriteriosSelecao3, each through its own
     * labels.
     */
    Frame_CriteriosSelecao3 P;
    int limite = 6000;

    CBRegisto_CritSelC1() {
        super();
        P = (Frame_CriteriosSelecao3) fmeApp.Paginas.getPage("CriteriosSelecao3");
        if (P == null)  return;
        initialize();
    }

    void initialize() {
        tag = "CritSelC1";
        started = true;
        Campos.add(new CHCampo_TextArea("texto", P.jTextArea_C1_Txt_1, this));
    }

    void after_open() {
        on_update("texto");
    }
    
    @Override
    void on_update(String tag) {
        CHCampo chc = getByName(tag);      
        if (chc instanceof CHCampo_TextArea) {
            JTextArea jta = ((CHCampo_TextArea) chc).jcomp;
            int n = jta.getText().length();
            // Example: 6500 characters typed gives -500/6000.
            if (tag.equals("texto"))
                P.jLabel_Count_C1_1.setText(String.valueOf(limite-n)+"/"+String.valueOf(limite));
        }
    }

    
    CHValid_Grp validar(CHValid_Grp err_list) {
        String tit = "C1. Contributo para Resultados PO";
        if (err_list == null) {
            err_list = new CHValid_Grp(this, tit);
        }
        extract();

        String erro = "Texto demasiado extenso. Por favor, abrevie até "+limite+" caracteres.";
        
        // Empty gives the design label plus " - %o"; only lengths above 6000 give erro.
        if (getByName("texto").isEmpty()) 
            err_list.add_msg(new CHValid_Msg("texto", P.jLabel_C1_Design_1.getText()+" - %o"));
        if (!getByName("texto").isEmpty()) if (getByName("texto").v.length()>limite) {
            err_list.add_msg(new CHValid_Msg("texto", erro));
        }        
        
        return err_list;
    }   
    
}
