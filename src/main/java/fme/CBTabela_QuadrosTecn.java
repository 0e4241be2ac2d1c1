/*
 * Manages the technical-staff hiring table on the QuadrosTecn_2 page, with a company column that
 * is shown only when the page's coluna_coop flag is "S". The qualification, age-level and
 * functional-area cells each pair a hidden id with a visible combo description, and on_update
 * keeps each pair in step. on_update also checks imported establishments against the promoter or
 * the chosen cooperating company and filters EstabsF1 by that company. _filter_populate_estabs
 * refills one row's establishment combo under the same filter, and validar checks required cells
 * and tourism-dependent area codes.
 */
package fme;

class CBTabela_QuadrosTecn extends CBTabela
{public String getPagina() { return "QuadrosTecn"; }
 public SteppedComboBox cboEstabs=null;
 public SteppedComboBox cboEmpresas=null;
 Frame_QuadrosTecn_2 P_2;
 boolean col_coop=false;
 
 CBTabela_QuadrosTecn()
 {tag="QuadrosTecn"; 
	P_2=(Frame_QuadrosTecn_2)fmeApp.Paginas.getPage("QuadrosTecn_2");
 	if (P_2==null) return;
 	started=true;
 	
 	// This flag decides whether the empresa column is visible (it is passed to that column's model
 	// below) and whether validar makes it required.
 	col_coop=P_2.coluna_coop.equals("S");

 	cols=new CHTabColModel[14];
 	cols[0]=new CHTabColModel("n_ordem","Nº",true,true,true,CFLib.VLD_INT);
 	cols[1]=new CHTabColModel("area","Área Funcional (id)",true,true,false,null);
 	cols[2]=new CHTabColModel("area_d","Área<br>Funcional",false,true,true,null);
 	cols[3]=new CHTabColModel("area_form","Área de Formação",true,true,true,null);
 	cols[4]=new CHTabColModel("habilit","Nível (id)",true,true,false,null);
 	cols[5]=new CHTabColModel("habilit_d","Nível de<br>Qualific.",false,true,true,null);
 	cols[6]=new CHTabColModel("nivel_etario","Nível (id)",true,true,false,null);
 	cols[7]=new CHTabColModel("nivel_etario_d","Nível<br>Etário (*)",false,true,true,null);
 	cols[8]=new CHTabColModel("data","Data prev.<br>contratação",true,true,true,CFLib.VLD_DATA);
 	cols[9]=new CHTabColModel("n_meses","Duração<br>(meses)",true,true,true,CFLib.VLD_INT);
 	cols[10]=new CHTabColModel("empresa","Empresa<br>(proj. cooperação)",true,true,col_coop,null);
 	cols[11]=new CHTabColModel("estab","Estab.",true,true,true,null);
 	cols[12]=new CHTabColModel("remuneracao","Remuneração<br>(mensal)",true,true,true,CFLib.VLD_VALOR);
 	cols[13]=new CHTabColModel("taxa_segs","Taxa de<br>Segurança<br>Social",true,true,true,CFLib.VLD_PERC_0);
 	
	init_dados(6);
	init_handler(P_2.getJTable_QuadrosTecn_1());
	P_2.getJTable_QuadrosTecn_1().addKeyListener(new TableKeyListener(this));

	handler.width=P_2.getJScrollPane_QuadrosTecn_1().getWidth(); 
	
	handler.set_col_text(0,0.05,"C"); 
	handler.set_col_comboS(2,0.15,null,CTabelas.AreasFunc,1,220); 
	handler.set_col_text(3,0.19,null); 
	handler.set_col_comboS(5,0.085,null,CTabelas.NiveisQual,1,60); 
	handler.set_col_comboS(7,0.085,null,CTabelas.NivelEtario,1,80); 
	handler.set_col_text(8,0.12,null); 
	handler.set_col_text(9,0.08,"R"); 
	// cboEmpresas stays null when there is no company column. In that case _filter_populate_estabs
	// filters for company "0", the promoter, and on_update ignores changes to empresa.
	if (col_coop) cboEmpresas=handler.set_col_comboS(10,0.20,null,CTabelas.Empresas,1,280); 

	cboEstabs=handler.set_col_comboFD(11,0.075,"C",CTabelas.EstabsF1,1,200); 

	handler.set_col_text(12,0.13,"R"); 
	handler.set_col_text(13,0.09,"R"); 
	
	started=true;
 }
 //--------------------------------------
 void on_update(String colname, int nRow, String v)
 {
	 if (colname.equals("habilit_d")) 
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
	  if (colname.equals("nivel_etario_d")) 
	  {String nivel_etario="";
	   if (v.length()>0) nivel_etario=CTabelas.NivelEtario.lookup(1,v,0);
	   setColValue("nivel_etario",nRow,nivel_etario);
	  }
	  //--
	  if (colname.equals("nivel_etario")) 
	  {String nivel_etario_d="";
	   if (v.length()>0) nivel_etario_d=CTabelas.NivelEtario.lookup(0,v,1);
	   setColValue("nivel_etario_d",nRow,nivel_etario_d);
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
	  //------------------------------
	  if (colname.equals("estab"))
	  {boolean existe=false;
	   // This applies only during XML import: an establishment that the owning company does not
	   // have is cleared, and the method returns before the filter step.
	   if (CBData.reading_xml && v.length()>0) //importo XML
	   {String empresa="0";// 0=promotor
	    if (CBData.ListaCoop.started)
	    {empresa=this.getColValue("empresa",nRow); //coop.
	     // Company values have the form code, space, '-', name, and the code is cut one character
	     // before the first '-', so "2 - X" gives "2". An empty cell falls back to "0", the
	     // promoter.
	     if (empresa.length()>0) empresa=empresa.substring(0,empresa.indexOf("-")-1); else empresa="0";
	    }
	    int emp=Integer.parseInt(empresa);
	    if (emp>0)
	    {CBTabela_PromLocal pl=(CBTabela_PromLocal)CBData.ListaCoop.Lista_PromLocal.elementAt(emp-1); //coop.
	     existe=pl.existe_estab(v); //coop.
	    }
	    else
	    {existe=CBData.PromLocal.existe_estab(v);
	    }
	    if (!existe)
	    {this.on_update("estab",nRow,"");
	     this.setColValue("estab",nRow,"");
	     return;
	    }
	   }
	   
	   if (v.length()>0)
	    {String empresa="0"; //promotor
	     if (CBData.ListaCoop.started)
	     {empresa=this.getColValue("empresa",nRow); //coop.
	      // Unlike the import branch, an empty company cell here leaves the filter value empty
	      // rather than "0".
	      if (empresa.length()>0) empresa=empresa.substring(0,empresa.indexOf("-")-1);
	     }
	     // Filters EstabsF1 on column 3 by the company code derived above. _filter_populate_estabs
	     // sets the same filter before filling the combo.
	     CTabelas.EstabsF1.set_filter(3,empresa);	    
	   }
	  }
		  
	  if (colname.equals("empresa")) //simplesmente colocar estab. vazio e fazer repaint
	  {
	   if (cboEmpresas!=null)
	   {this.setColValue("estab",nRow,""); //coop.
	    // The recursive call passes an empty value, so it enters neither estab branch and only
	    // reaches the repaint.
	    this.on_update("estab",nRow,"");
	   }
	 }
	 
	 handler.j.repaint();
 }
 
 //--------------------------------------
 boolean existem_estabs()
 {for (int i=0;i<dados.size();i++)
  {if (getColValue("estab",i).length()>0) return true;
  }
  // This also returns false for a table with no rows.
  return false;
 }
 //--------------------------------------
 void limpar_estabs()
 {for (int i=0;i<dados.size();i++)
  {this.setColValue("estab",i,"");
   this.on_update("estab",i,"");
  }
 }
 //--------------------------------------
 void _filter_populate_estabs(SteppedComboBox cboEstabs, int row)
 {String empresa="0"; //promotor
	   if (cboEmpresas!=null)
	   {
	     empresa=this.getColValue("empresa",row); //coop.
	     if (empresa.length()>0) empresa=empresa.substring(0,empresa.indexOf("-")-1);
	   }
   String estabs=this.getColValue("estab",row);
   
   CTabelas.EstabsF1.set_filter(3,empresa);

   CTabelas.EstabsF1._populateComboBox(cboEstabs,0);
   if (estabs.length()>0){
     // The combo index is the code's table index plus one, so table entry 0 selects combo entry 1.
     // An unknown code (n<0) leaves the selection as _populateComboBox set it.
     int n=CTabelas.EstabsF1.getIndexFromCode(estabs);
     if (n>=0) cboEstabs.setSelectedIndex(n+1);
   }
   
 }
 //--------------------------------------
 String on_xml(String tag,int row, String v)
 {String s="";
  if (tag.equals("habilit")) s+=_lib.xml_encode("habilit_d",getColValue("habilit_d",row)); 
  if (tag.equals("nivel_etario")) s+=_lib.xml_encode("nivel_etario_d",getColValue("nivel_etario_d",row)); 
  if (tag.equals("area")) s+=_lib.xml_encode("area_d",getColValue("area_d",row)); 
  //---------------
  if (tag.equals("empresa"))
  {String emp="";
   // Only the company code is exported: "3 - Name" becomes emp "3", and an empty value gives an
   // empty emp element.
   if (v.length()>0) emp=v.substring(0,v.indexOf("-")-1);
   s+=_lib.xml_encode("emp",emp);
  }
  return s;
 }
 //--------------------------------------
 CHValid_Grp validar(CHValid_Grp err_list)
 {handler.__garbage_stop_editing();
  if (err_list==null) err_list=new CHValid_Grp(this,"Contratação de quadros técnicos");
  //1.
  boolean qinv=false;
  // Staff rows are demanded only when the investment table has a line of class 315 or 401;
  // otherwise an empty list is accepted.
  for (int i=0;i<CBData.QInv.dados.size();i++)
  {if (CBData.QInv.getColValue("classe",i).equals("315") || CBData.QInv.getColValue("classe",i).equals("401")) 
   {qinv=true; break;
   }
  }
  if (this.isEmpty() && qinv)
  {err_list.add_msg(new CHValid_Msg("quadros","Lista vazia"));
  }
  //2.
	for (int i=0;i<dados.size();i++)
	{//valid. campos obrigatórios
   // Positions follow the 14 columns: the hidden ids (1, 4, 6) and empresa (10) are '-' and all
   // others are required. With col_coop, index 10 is switched to R.
   StringBuffer mask=new StringBuffer("R-RR-R-RRR-RRR");
   if (col_coop) mask.setCharAt(getColIndex("empresa"),'R');
   TabError[] e=this.isIncompletAll(i,mask.toString());

   for (int ii=0;e!=null && ii<e.length;ii++)
   {err_list.add_msg(new CHValid_Msg("incomplet",e[ii].msg("Linha %L incompleta: %T - %o")));
   }

	    //3. validar coerência do turismo interno com áreas funcionais
		if (!this.getColValue("area_d",i).equals(""))
		{String area=this.getColValue("area",i);
		 // When turismo is above 50, area codes starting with "1" are rejected; at 50 or below,
		 // codes starting with "2" are rejected. For example, turismo 60 with area "105" adds an
		 // error for that row.
		 if (_lib.to_double(CBData.turismo)>50.0 && area.startsWith("1"))
		 {err_list.add_msg(new CHValid_Msg("qtecnicos","Linha "+(i+1)+": Área Funcional inválida"));
		 }
		 if (_lib.to_double(CBData.turismo)<=50.0 && area.startsWith("2"))
		 {err_list.add_msg(new CHValid_Msg("qtecnicos","Linha "+(i+1)+": Área Funcional inválida"));
		 }
		}
    } //end for
  return err_list;
 }
}
