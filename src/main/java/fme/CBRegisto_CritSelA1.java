/*
 * Backs the eight free-text answers on the CriteriosSelecao page, each capped at limite
 * characters. The constructor looks up the page, and only if it exists does initialize bind text
 * areas 1 to 8 to fields texto_1 to texto_8 in Campos. on_update turns a field's current length
 * into a remaining/limit counter on the matching label, and after_open refreshes all eight
 * counters. validar adds a missing-text or too-long message per field to a CHValid_Grp.
 */
package fme;

import javax.swing.JTextArea;

class CBRegisto_CritSelA1 extends CBRegisto {
    
    @Override
    public String getPagina() { return "CriteriosSelecao"; }

    /**
     * Page that holds the text areas, counter labels and design labels; null when the page lookup
     * fails, in which case no field is registered.
     */
    Frame_CriteriosSelecao P;
    /**
     * Maximum characters per answer, shared by the counter labels and the length check in validar,
     * so changing it changes both.
     */
    int limite = 3000;

    CBRegisto_CritSelA1() {
        super();
        P = (Frame_CriteriosSelecao) fmeApp.Paginas.getPage("CriteriosSelecao");
        // Without the page there are no widgets to bind, so initialize is skipped, Campos gets
        // none of these fields and started is not set here.
        if (P == null)  return;
        initialize();
    }

    void initialize() {
        // Each field name registered here is the key that on_update and validar later pass to
        // getByName, so the names must stay in step across the three methods.
        tag = "CritSelA1";
        started = true;
        Campos.add(new CHCampo_TextArea("texto_1", P.jTextArea_Txt_1, this));
        Campos.add(new CHCampo_TextArea("texto_2", P.jTextArea_Txt_2, this));
        Campos.add(new CHCampo_TextArea("texto_3", P.jTextArea_Txt_3, this));
        Campos.add(new CHCampo_TextArea("texto_4", P.jTextArea_Txt_4, this));
        Campos.add(new CHCampo_TextArea("texto_5", P.jTextArea_Txt_5, this));
        Campos.add(new CHCampo_TextArea("texto_6", P.jTextArea_Txt_6, this));
        Campos.add(new CHCampo_TextArea("texto_7", P.jTextArea_Txt_7, this));
        Campos.add(new CHCampo_TextArea("texto_8", P.jTextArea_Txt_8, this));
    }

    /**
     * Calls on_update for every field so each counter matches the text already in its area, not
     * only text typed afterwards.
     */
    void after_open() {
        on_update("texto_1");
        on_update("texto_2");
        on_update("texto_3");
        on_update("texto_4");
        on_update("texto_5");
        on_update("texto_6");
        on_update("texto_7");
        on_update("texto_8");
    }
    
    @Override
    void on_update(String tag) {
        // Counts characters straight from the text area rather than from the field's stored value,
        // so the counter follows typing. Example: with limite 3000 and 3120 characters typed, the
        // label reads -120/3000; an empty area reads 3000/3000.
        CHCampo chc = getByName(tag);      
        if (chc instanceof CHCampo_TextArea) {
            JTextArea jta = ((CHCampo_TextArea) chc).jcomp;
            int n = jta.getText().length();
            // Only the label that matches tag changes; an unknown tag resolves to no text area and
            // updates nothing.
            if (tag.equals("texto_1"))
                P.jLabel_Count_1.setText(String.valueOf(limite-n)+"/"+String.valueOf(limite));
            if (tag.equals("texto_2"))
                P.jLabel_Count_2.setText(String.valueOf(limite-n)+"/"+String.valueOf(limite));
            if (tag.equals("texto_3"))
                P.jLabel_Count_3.setText(String.valueOf(limite-n)+"/"+String.valueOf(limite));
            if (tag.equals("texto_4"))
                P.jLabel_Count_4.setText(String.valueOf(limite-n)+"/"+String.valueOf(limite));
            if (tag.equals("texto_5"))
                P.jLabel_Count_5.setText(String.valueOf(limite-n)+"/"+String.valueOf(limite));
            if (tag.equals("texto_6"))
                P.jLabel_Count_6.setText(String.valueOf(limite-n)+"/"+String.valueOf(limite));
            if (tag.equals("texto_7"))
                P.jLabel_Count_7.setText(String.valueOf(limite-n)+"/"+String.valueOf(limite));
            if (tag.equals("texto_8"))
                P.jLabel_Count_8.setText(String.valueOf(limite-n)+"/"+String.valueOf(limite));
        }
    }

    
    CHValid_Grp validar(CHValid_Grp err_list) {
        String tit = "A1. Coerência e racionalidade do Projeto";
        // A caller may pass an existing group to gather messages from several records; with null,
        // a new group titled with the section heading is created.
        if (err_list == null) {
            err_list = new CHValid_Grp(this, tit);
        }
        // extract() runs before any check reads a field's isEmpty() or v.
        extract();

        String erro = "Texto demasiado extenso. Por favor, abrevie até "+limite+" caracteres.";
        
        // Per field, an empty answer yields the design label text followed by " - %o", and a
        // non-empty one yields erro only when strictly longer than limite, so 3000 characters pass
        // and 3001 fail. The two checks exclude each other, giving at most one message per field.
        if (getByName("texto_1").isEmpty()) 
            err_list.add_msg(new CHValid_Msg("texto_1", P.jLabel_Design_1.getText()+" - %o"));
        if (!getByName("texto_1").isEmpty()) if (getByName("texto_1").v.length()>limite) {
            err_list.add_msg(new CHValid_Msg("texto_1", erro));
        }        

        if (getByName("texto_2").isEmpty()) 
            err_list.add_msg(new CHValid_Msg("texto_2", P.jLabel_Design_2.getText()+" - %o"));
        if (!getByName("texto_2").isEmpty()) if (getByName("texto_2").v.length()>limite) {
            err_list.add_msg(new CHValid_Msg("texto_2", erro));
        }        

        if (getByName("texto_3").isEmpty()) 
            err_list.add_msg(new CHValid_Msg("texto_3", P.jLabel_Design_3.getText()+" - %o"));
        if (!getByName("texto_3").isEmpty()) if (getByName("texto_3").v.length()>limite) {
            err_list.add_msg(new CHValid_Msg("texto_3", erro));
        }        
        
        if (getByName("texto_4").isEmpty()) 
            err_list.add_msg(new CHValid_Msg("texto_4", P.jLabel_Design_4.getText()+" - %o"));
        if (!getByName("texto_4").isEmpty()) if (getByName("texto_4").v.length()>limite) {
            err_list.add_msg(new CHValid_Msg("texto_4", erro));
        }        
        
        if (getByName("texto_5").isEmpty()) 
            err_list.add_msg(new CHValid_Msg("texto_5", P.jLabel_Design_5.getText()+" - %o"));
        if (!getByName("texto_5").isEmpty()) if (getByName("texto_5").v.length()>limite) {
            err_list.add_msg(new CHValid_Msg("texto_5", erro));
        }        
        
        if (getByName("texto_6").isEmpty()) 
            err_list.add_msg(new CHValid_Msg("texto_6", P.jLabel_Design_6.getText()+" - %o"));
        if (!getByName("texto_6").isEmpty()) if (getByName("texto_6").v.length()>limite) {
            err_list.add_msg(new CHValid_Msg("texto_6", erro));
        }        
        
        if (getByName("texto_7").isEmpty()) 
            err_list.add_msg(new CHValid_Msg("texto_7", P.jLabel_Design_7.getText()+" - %o"));
        if (!getByName("texto_7").isEmpty()) if (getByName("texto_7").v.length()>limite) {
            err_list.add_msg(new CHValid_Msg("texto_7", erro));
        }        
        
        if (getByName("texto_8").isEmpty()) 
            err_list.add_msg(new CHValid_Msg("texto_8", P.jLabel_Design_8.getText()+" - %o"));
        if (!getByName("texto_8").isEmpty()) if (getByName("texto_8").v.length()>limite) {
            err_list.add_msg(new CHValid_Msg("texto_8", erro));
        }        
        
        return err_list;
    }   
    
}
