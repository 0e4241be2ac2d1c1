/*
 * Handles six short answers on the CriteriosSelecao3 page, each held to 1000 characters. Once the
 * page is found, initialize binds areas C2_Txt_1 to C2_Txt_6 to fields texto_1 to texto_6.
 * on_update maps a field name to its C2 counter label and writes remaining/limit, and after_open
 * refreshes all six. validar adds at most one message per field, either a missing-text message
 * naming the design label or a length message, to the given or a new CHValid_Grp.
 */
package fme;

import javax.swing.JTextArea;

class CBRegisto_CritSelC2 extends CBRegisto {
    
    @Override
    public String getPagina() { return "CriteriosSelecao3"; }

    Frame_CriteriosSelecao3 P;
    /**
     * Cap per answer for both the counter and validation; one value covers all six fields.
     */
    int limite = 1000;

    CBRegisto_CritSelC2() {
        super();
        P = (Frame_CriteriosSelecao3) fmeApp.Paginas.getPage("CriteriosSelecao3");
        // A missing page leaves the record without fields, because initialize is not run.
        if (P == null)  return;
        initialize();
    }

    void initialize() {
        tag = "CritSelC2";
        started = true;
        // The names here are the keys that on_update and validar look up, and each pairs with its
        // numbered C2 count and design label.
        Campos.add(new CHCampo_TextArea("texto_1", P.jTextArea_C2_Txt_1, this));
        Campos.add(new CHCampo_TextArea("texto_2", P.jTextArea_C2_Txt_2, this));
        Campos.add(new CHCampo_TextArea("texto_3", P.jTextArea_C2_Txt_3, this));
        Campos.add(new CHCampo_TextArea("texto_4", P.jTextArea_C2_Txt_4, this));
        Campos.add(new CHCampo_TextArea("texto_5", P.jTextArea_C2_Txt_5, this));
        Campos.add(new CHCampo_TextArea("texto_6", P.jTextArea_C2_Txt_6, this));
    }

    /**
     * Refreshes the six counters so they reflect the text the areas already hold.
     */
    void after_open() {
        on_update("texto_1");
        on_update("texto_2");
        on_update("texto_3");
        on_update("texto_4");
        on_update("texto_5");
        on_update("texto_6");
    }
    
    @Override
    void on_update(String tag) {
        CHCampo chc = getByName(tag);      
        if (chc instanceof CHCampo_TextArea) {
            JTextArea jta = ((CHCampo_TextArea) chc).jcomp;
            // Length comes from the live area text, not the field's v; 1200 characters shows
            // -200/1000.
            int n = jta.getText().length();
            if (tag.equals("texto_1"))
                P.jLabel_Count_C2_1.setText(String.valueOf(limite-n)+"/"+String.valueOf(limite));
            if (tag.equals("texto_2"))
                P.jLabel_Count_C2_2.setText(String.valueOf(limite-n)+"/"+String.valueOf(limite));
            if (tag.equals("texto_3"))
                P.jLabel_Count_C2_3.setText(String.valueOf(limite-n)+"/"+String.valueOf(limite));
            if (tag.equals("texto_4"))
                P.jLabel_Count_C2_4.setText(String.valueOf(limite-n)+"/"+String.valueOf(limite));
            if (tag.equals("texto_5"))
                P.jLabel_Count_C2_5.setText(String.valueOf(limite-n)+"/"+String.valueOf(limite));
            if (tag.equals("texto_6"))
                P.jLabel_Count_C2_6.setText(String.valueOf(limite-n)+"/"+String.valueOf(limite));
        }
    }

    
    CHValid_Grp validar(CHValid_Grp err_list) {
        
        String tit = "C2. Impacto estrutural do projeto";
        // Reuses a caller's group so messages from several records land together; otherwise starts
        // one titled with the C2 heading.
        if (err_list == null) {
            err_list = new CHValid_Grp(this, tit);
        }
        // extract() runs first, so every later isEmpty() and v read follows it.
        extract();

        String erro = "Texto demasiado extenso. Por favor, abrevie até "+limite+" caracteres.";
        
        // Empty fields report their design label with " - %o", and filled fields report erro only
        // above 1000 characters, so exactly 1000 passes.
        if (getByName("texto_1").isEmpty()) 
            err_list.add_msg(new CHValid_Msg("texto_1", P.jLabel_C2_Design_1.getText()+" - %o"));
        if (!getByName("texto_1").isEmpty()) if (getByName("texto_1").v.length()>limite) {
            err_list.add_msg(new CHValid_Msg("texto_1", erro));
        }        

        if (getByName("texto_2").isEmpty()) 
            err_list.add_msg(new CHValid_Msg("texto_2", P.jLabel_C2_Design_2.getText()+" - %o"));
        if (!getByName("texto_2").isEmpty()) if (getByName("texto_2").v.length()>limite) {
            err_list.add_msg(new CHValid_Msg("texto_2", erro));
        }        

        if (getByName("texto_3").isEmpty()) 
            err_list.add_msg(new CHValid_Msg("texto_3", P.jLabel_C2_Design_3.getText()+" - %o"));
        if (!getByName("texto_3").isEmpty()) if (getByName("texto_3").v.length()>limite) {
            err_list.add_msg(new CHValid_Msg("texto_3", erro));
        }        
        
        if (getByName("texto_4").isEmpty()) 
            err_list.add_msg(new CHValid_Msg("texto_4", P.jLabel_C2_Design_4.getText()+" - %o"));
        if (!getByName("texto_4").isEmpty()) if (getByName("texto_4").v.length()>limite) {
            err_list.add_msg(new CHValid_Msg("texto_4", erro));
        }        
        
        if (getByName("texto_5").isEmpty()) 
            err_list.add_msg(new CHValid_Msg("texto_5", P.jLabel_C2_Design_5.getText()+" - %o"));
        if (!getByName("texto_5").isEmpty()) if (getByName("texto_5").v.length()>limite) {
            err_list.add_msg(new CHValid_Msg("texto_5", erro));
        }        
        
        if (getByName("texto_6").isEmpty()) 
            err_list.add_msg(new CHValid_Msg("texto_6", P.jLabel_C2_Design_6.getText()+" - %o"));
        if (!getByName("texto_6").isEmpty()) if (getByName("texto_6").v.length()>limite) {
            err_list.add_msg(new CHValid_Msg("texto_6", erro));
        }        
        
        return err_list;
    }   
    
}
