/*
 * Handles four answers on the CriteriosSelecao3 page, each capped at 1000 characters. Text areas
 * C4_Txt_1 to C4_Txt_4 are bound to fields texto_1 to texto_4 only when the page exists. on_update
 * shows remaining/limit on each field's C4 counter, after_open refreshes all four, and validar_1
 * gathers messages into a CHValid_Grp. Unlike the other sections, answers are required only when
 * CBData.Dimensao.is_pme() holds, while the length cap applies to every applicant.
 */
package fme;

import javax.swing.JTextArea;

class CBRegisto_CritSelC4 extends CBRegisto {

    @Override
    public String getPagina() {
        return "CriteriosSelecao3";
    }

    Frame_CriteriosSelecao3 P;
    /**
     * The same limit drives the counter text and the length check in validar_1.
     */
    int limite = 1000;

    CBRegisto_CritSelC4() {
        super();
        P = (Frame_CriteriosSelecao3) fmeApp.Paginas.getPage("CriteriosSelecao3");
        // No page means no widgets to bind, so the constructor stops before registering fields.
        if (P == null) {
            return;
        }
        initialize();
    }

    void initialize() {
        tag = "CritSelC4";
        started = true;
        Campos.add(new CHCampo_TextArea("texto_1", P.jTextArea_C4_Txt_1, this));
        Campos.add(new CHCampo_TextArea("texto_2", P.jTextArea_C4_Txt_2, this));
        Campos.add(new CHCampo_TextArea("texto_3", P.jTextArea_C4_Txt_3, this));
        Campos.add(new CHCampo_TextArea("texto_4", P.jTextArea_C4_Txt_4, this));
    }

    /**
     * Brings all four counters in line with the text the areas already hold.
     */
    void after_open() {
        on_update("texto_1");
        on_update("texto_2");
        on_update("texto_3");
        on_update("texto_4");
    }

    @Override
    void on_update(String tag) {
        CHCampo chc = getByName(tag);
        if (chc instanceof CHCampo_TextArea) {
            JTextArea jta = ((CHCampo_TextArea) chc).jcomp;
            // Counts live area text; with limite 1000, 950 characters shows 50/1000 and 1010 shows
            // -10/1000.
            int n = jta.getText().length();
            if (tag.equals("texto_1")) {
                P.jLabel_Count_C4_1.setText(String.valueOf(limite - n) + "/" + String.valueOf(limite));
            }
            if (tag.equals("texto_2")) {
                P.jLabel_Count_C4_2.setText(String.valueOf(limite - n) + "/" + String.valueOf(limite));
            }
            if (tag.equals("texto_3")) {
                P.jLabel_Count_C4_3.setText(String.valueOf(limite - n) + "/" + String.valueOf(limite));
            }
            if (tag.equals("texto_4")) {
                P.jLabel_Count_C4_4.setText(String.valueOf(limite - n) + "/" + String.valueOf(limite));
            }
        }
    }

    CHValid_Grp validar_1(CHValid_Grp err_list) {
        String tit = "C4. Contributo do projeto para as prioridades da RIS3";
        // A null argument starts a new group under the C4 heading; otherwise messages join the
        // caller's group.
        if (err_list == null) {
            err_list = new CHValid_Grp(this, tit);
        }
        extract();

        String erro = "Texto demasiado extenso. Por favor, abrevie até " + limite + " caracteres.";
        
        // The empty check is skipped when is_pme() is false, so those applicants may leave the
        // answer blank. A non-empty answer over 1000 characters is flagged either way, with the
        // design label put before erro so the message names the question.
        if (getByName("texto_1").isEmpty() && CBData.Dimensao.is_pme()) {
            err_list.add_msg(new CHValid_Msg("texto_1", 
                    P.jLabel_C4_Design_1.getText() + " - %o"));
        }
        if (!getByName("texto_1").isEmpty()) {
            if (getByName("texto_1").v.length() > limite) {
                err_list.add_msg(new CHValid_Msg("texto_1", 
                        P.jLabel_C4_Design_1.getText() + " - " + erro));
            }
        }        
        
        if (getByName("texto_2").isEmpty() && CBData.Dimensao.is_pme()) {
            err_list.add_msg(new CHValid_Msg("texto_2", 
                    P.jLabel_C4_Design_2.getText() + " - %o"));
        }
        if (!getByName("texto_2").isEmpty()) {
            if (getByName("texto_2").v.length() > limite) {
                err_list.add_msg(new CHValid_Msg("texto_2", 
                        P.jLabel_C4_Design_2.getText() + " - " + erro));
            }
        }        
        
        if (getByName("texto_3").isEmpty() && CBData.Dimensao.is_pme()) {
            err_list.add_msg(new CHValid_Msg("texto_3", 
                    P.jLabel_C4_Design_3.getText() + " - %o"));
        }
        if (!getByName("texto_3").isEmpty()) {
            if (getByName("texto_3").v.length() > limite) {
                err_list.add_msg(new CHValid_Msg("texto_3", 
                        P.jLabel_C4_Design_3.getText() + " - " + erro));
            }
        }        
        
        if (getByName("texto_4").isEmpty() && CBData.Dimensao.is_pme()) {
            err_list.add_msg(new CHValid_Msg("texto_4", 
                    P.jLabel_C4_Design_4.getText() + " - %o"));
        }
        if (!getByName("texto_4").isEmpty()) {
            if (getByName("texto_4").v.length() > limite) {
                err_list.add_msg(new CHValid_Msg("texto_4", 
                        P.jLabel_C4_Design_4.getText() + " - " + erro));
            }
        }        
        
        return err_list;
    }

}
