/*
 * Manages the table of the promoter's own staff costs on the QuadrosTecn page, with one row per
 * person giving NIF, name, qualification, functional area, pay, social security rate, duration and
 * allocation percentage. Qualification and area each pair a hidden id with a visible combo
 * description. on_update keeps those pairs in step and then calls calculo before repainting.
 * validar demands the list when the investment table has a class 405 line, checks required cells
 * per row, and applies the same tourism rule on area codes as the hiring table.
 */
package fme;

//=========================================================
class CBTabela_QuadrosTecn_Conj extends CBTabela
{public String getPagina() { return "QuadrosTecn"; }
 SteppedComboBox cboEstabs=null;
 Frame_QuadrosTecn P12;
 
 CBTabela_QuadrosTecn_Conj()
 {tag="QuadrosTecn_Conj"; 
	P12=(Frame_QuadrosTecn)fmeApp.Paginas.getPage("QuadrosTecn");
 	// Without the page the constructor stops before any column or handler exists, leaving started
 	// unset.
 	if (P12==null) return;
 	started=true;

 	cols=new CHTabColModel[10];
 	cols[0]=new CHTabColModel("nif","NIF",true,true,true,CFLib.VLD_NIF);
 	cols[1]=new CHTabColModel("nome","Nome",true,true,true,null);
 	cols[2]=new CHTabColModel("habilit","Nível (id)",true,true,false,null);
 	cols[3]=new CHTabColModel("habilit_d","Nível de<br>Habilitações",false,true,true,null);
 	cols[4]=new CHTabColModel("area","Área Funcional (id)",true,true,false,null);
 	cols[5]=new CHTabColModel("area_d","Área<br>Funcional",false,true,true,null);
 	cols[6]=new CHTabColModel("remuneracao","Remuneração<br>Mensal",true,true,true,CFLib.VLD_VALOR);
 	cols[7]=new CHTabColModel("taxa","Taxa<br>de S.S.",true,true,true,CFLib.VLD_PERC_0);
 	cols[8]=new CHTabColModel("n_meses","Duração<br>(meses)",true,true,true,CFLib.VLD_INT);
 	cols[9]=new CHTabColModel("imputacao","%<br>Imputação",true,true,true,CFLib.VLD_PERC);
 	 
	init_dados(7);
	init_handler(P12.getJTable_QuadrosTecn_2());
	P12.getJTable_QuadrosTecn_2().addKeyListener(new TableKeyListener(this));
	
	handler.width=P12.getJScrollPane_QuadrosTecn_2().getWidth(); 
	handler.set_col_text(0,0.11,null); 
	handler.set_col_text(1,0.22,null);
	handler.set_col_comboS(3,0.10,null,CTabelas.NiveisQual,1,120); 
	handler.set_col_comboS(5,0.15,null,CTabelas.AreasFunc,1,220); 
	handler.set_col_text(6,0.13,"R"); 
	handler.set_col_text(7,0.08,"C"); 
	handler.set_col_text(8,0.08,"R"); 
	// Widths sum to 0.97 of the scroll pane, and the hidden id columns 2 and 4 get no editor.
	handler.set_col_text(9,0.10,"C"); 
	started=true;
 }

 //--------------------------------------
 void on_update(String colname, int nRow, String v)
 {if (colname.equals("habilit_d")) 
  {String habilit="";
   if (v.length()>0) habilit=CTabelas.NiveisQual.lookup(1,v,0);
   setColValue("habilit",nRow,habilit);
  }
  //--
  if (colname.equals("habilit")) 
  {String habilit_d="";
   if (v.length()>0) habilit_d=CTabelas.NiveisQual.lookup(0,v,1);
   setColValue("habilit_d",nRow,habilit_d);
  }
  //--
  if (colname.equals("area_d")) 
  {String area="";
   if (v.length()>0) area=CTabelas.AreasFunc.lookup(1,v,0);
   setColValue("area",nRow,area);
  }
  //--
  if (colname.equals("area")) 
  {String area_d="";
   if (v.length()>0) area_d=CTabelas.AreasFunc.lookup(0,v,1);
   setColValue("area_d",nRow,area_d);
  }		 
  // calculo runs after every edit, whatever column changed; it returns 0 and its result is
  // discarded here.
  calculo();
  handler.j.repaint();
 }
 //--------------------------------------
 double calculo()
 {return 0;
 }
 //--------------------------------------
 String on_xml(String tag,int row, String v)
 {String s="";
  if (tag.equals("habilit")) s+=_lib.xml_encode("habilit_d",getColValue("habilit_d",row)); 
  if (tag.equals("area")) s+=_lib.xml_encode("area_d",getColValue("area_d",row)); 
  return s;
 }
 //--------------------------------------
 CHValid_Grp validar(CHValid_Grp err_list)
 {handler.__garbage_stop_editing();
  if (err_list==null) err_list=new CHValid_Grp(this,"Custos com o pessoal da entidade promotora");
  //1.
  boolean qinv=false;
  for (int i=0;i<CBData.QInv.dados.size();i++)
  {if (CBData.QInv.getColValue("classe",i).equals("405")) 
   {qinv=true; break;
   }
  }
  if (this.isEmpty() && qinv)
  {err_list.add_msg(new CHValid_Msg("quadros","Lista vazia"));
  }
  //2.
  for (int i=0;i<dados.size();i++)
  {//valid. campos obrigatórios
   // R marks nif, nome, both visible descriptions and the four numeric columns as required. The
   // hidden habilit and area ids (positions 2 and 4) are not checked.
   String mask="RR-R-RRRRR";
   TabError[] e=this.isIncompletAll(i,mask);
   for (int ii=0;e!=null && ii<e.length;ii++)
   {err_list.add_msg(new CHValid_Msg("incomplet",e[ii].msg("Linha %L incompleta: %T - %o")));
   }
   //3. validar coerência do turismo interno com áreas funcionais
   if (!this.getColValue("area_d",i).equals(""))
   {String area=this.getColValue("area",i);
    // The threshold is the same as in the hiring table: turismo 50 counts as at most 50, so area
    // "210" is rejected while "110" passes.
    if (_lib.to_double(CBData.turismo)>50.0 && area.startsWith("1"))
    {err_list.add_msg(new CHValid_Msg("qtecnicos_conj","Linha "+(i+1)+": Área Funcional inválida"));
    }
    if (_lib.to_double(CBData.turismo)<=50.0 && area.startsWith("2"))
    {err_list.add_msg(new CHValid_Msg("qtecnicos_conj","Linha "+(i+1)+": Área Funcional inválida"));
    }
   }
  } 
  return err_list;
 }
}
