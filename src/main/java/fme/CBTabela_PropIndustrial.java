/*
 * Backs the industrial-property table on the PropIndustrial page, and the constructor binds the
 * columns to that page's JTable only when the page exists. Domain and country each have a hidden
 * id column and a visible description column filled from a combo. on_update keeps each pair in
 * step through CTabelas lookups, and on_xml writes the description next to the id. validar reports
 * an empty list and any row that is missing a required cell.
 */
package fme;

class CBTabela_PropIndustrial extends CBTabela
{public String getPagina() { return "PropIndustrial"; }
 Frame_PropIndustrial P;
 
 CBTabela_PropIndustrial()
 {tag="PropIndustrial"; 
 	
	P=(Frame_PropIndustrial)fmeApp.Paginas.getPage(tag);
 	// Without the page there is no table to bind, so the object is left with started unset and no
 	// columns.
 	if (P==null) return;
 	started=true;

 	cols=new CHTabColModel[6];
 	cols[0]=new CHTabColModel("n_ordem","Nº",true,false,true,null);
 	cols[1]=new CHTabColModel("dominio","Domínio (id)",true,false,false,null);
 	cols[2]=new CHTabColModel("dominio_d","Domínio",false,true,true,null);
 	cols[3]=new CHTabColModel("pais","País (id)",true,true,false,null);
 	cols[4]=new CHTabColModel("pais_d","País",false,true,true,null);
 	cols[5]=new CHTabColModel("prazo","Prazo",true,true,true,CFLib.VLD_DATA);

 	
	init_dados(6);
	init_handler(P.getJTable_PropIndustrial());
	P.getJTable_PropIndustrial().addKeyListener(new TableKeyListener(this));
	
	handler.width=P.getJScrollPane_PropIndustrial().getWidth(); 
	// Widths are fractions of the scroll pane width, 0.10+0.30+0.40+0.16 = 0.96; the hidden id
	// columns 1 and 3 get no editor here.
	handler.set_col_text(0,0.10,"C"); 
	handler.set_col_comboS(2,0.30,null,CTabelas.TipoRPI,1,0);
	handler.set_col_comboS(4,0.40,null,CTabelas.Pais,1,0);
	handler.set_col_text(5,0.16,"C"); 
	started=true;
 }

 //--------------------------------------
 void on_update(String colname, int nRow, String v)
 {numerar(0);
  if (colname.equals("dominio_d")) 
  {String dominio="";
   // This maps a description to its id, and the 'dominio' block below does the reverse with the
   // index arguments swapped. An empty value clears the partner column without any lookup.
   if (v.length()>0) dominio=CTabelas.TipoRPI.lookup(1,v,0);
   setColValue("dominio",nRow,dominio);
  }
  //--
  if (colname.equals("dominio")) 
  {String dominio_d="";
   if (v.length()>0) dominio_d=CTabelas.TipoRPI.lookup(0,v,1);
   setColValue("dominio_d",nRow,dominio_d);
  }
  //--
  if (colname.equals("pais_d")) 
  {String pais="";
   if (v.length()>0) pais=CTabelas.Pais.lookup(1,v,0);
   setColValue("pais",nRow,pais);
  }
  //--
  if (colname.equals("pais")) 
  {String pais_d="";
   if (v.length()>0) pais_d=CTabelas.Pais.lookup(0,v,1);
   setColValue("pais_d",nRow,pais_d);
  }
 }
 //--------------------------------------
 String on_xml(String tag,int row, String v)
 {String s="";
  // Only the id tags add output: writing 'dominio' or 'pais' also emits its description, and any
  // other tag returns an empty string.
  if (tag.equals("dominio")) s+=_lib.xml_encode("dominio_d",getColValue("dominio_d",row)); 
  //---------------
  if (tag.equals("pais")) s+=_lib.xml_encode("pais_d",getColValue("pais_d",row)); 
  return s;
 }
 //--------------------------------------
 void del_row_at(int i)
 {super.del_row_at(i);
  numerar(0);
 }

 //--------------------------------------
 CHValid_Grp validar(CHValid_Grp err_list)
 {handler.__garbage_stop_editing();
  if (err_list==null) 
     err_list=new CHValid_Grp(this,"Caracterização dos domínios de Propriedade Industrial");
  if (this.isEmpty()) err_list.add_msg(new CHValid_Msg("q_invest","Lista vazia"));

  //inicio loop
		for (int i=0;i<dados.size();i++)
		{//valid. campos obrigatórios
	     // The mask has one character per column: R at positions 2, 4 and 5 makes dominio_d,
	     // pais_d and prazo required, while n_ordem and the hidden ids are not checked.
	     StringBuffer mask=new StringBuffer("--R-RR");
	     
	     TabError[] e=this.isIncompletAll(i,mask.toString());
	     for (int ii=0;e!=null && ii<e.length;ii++)
	     {err_list.add_msg(new CHValid_Msg("incomplet",e[ii].msg("Linha %L incompleta: %T - %o")));
	     }
		}
		//fim loop
  return err_list;
 }
 
}
