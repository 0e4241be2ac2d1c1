/*
 * Holds a fixed four-row questionnaire on the CriteriosSelecao2 page, and the constructor runs
 * initialize only when that page exists. initialize defines number, question and answer columns,
 * then numbers the rows and fills in the question text, so the user only types the answers. on_xml
 * exports each question's text alongside its number, and validar requires all three cells on every
 * row.
 */
package fme;

class CBTabela_Propensao extends CBTabela
{ 
 public String getPagina() { return "CriteriosSelecao2"; }
 Frame_CriteriosSelecao2 P;
 
 CBTabela_Propensao()
 {P=(Frame_CriteriosSelecao2)fmeApp.Paginas.getPage("CriteriosSelecao2");
 	if (P==null) return;
 	initialize();
 }

 void initialize()
 {tag="Propensao"; 
	started=true;
	force_xml=true;
 	
 	cols=new CHTabColModel[3];
 	cols[0]=new CHTabColModel("rubrica","Nº",true,false,true,null);
 	cols[1]=new CHTabColModel("rubrica_d","Propensão para mercados internacionais",false,false,true,null);
 	cols[2]=new CHTabColModel("resposta","Resposta",true,true,true,null);
 	
	// Four rows are created here and the code below indexes elements 0 to 3 directly, so both
	// counts must change together.
	init_dados(4);
	init_handler(P.jTable_Propensao);
	P.jTable_Propensao.addKeyListener(new TableKeyListener(this));

	handler.width=P.jScrollPane_Propensao.getWidth(); 
	handler.set_col_text(0,0.05,"C"); 
	handler.set_col_text(1,0.80,null); 
	handler.set_col_text(2,0.145,null); 

	//pré-carregar n_ordem
	keyCol=0;
	
	//Load static contents
	for (int i = 0; i < 4; i++) 
	{((String[])dados.elementAt(i))[0]=i+1+"";}
	
	//Load static contents
	((String[])dados.elementAt(0))[1]="<html>O volume de vendas pós-projeto adquire bases continuadas e sustentáveis em mercados internacionais e com"
			+ "<br>diferenciais suficientemente amplos e continuados entre pré-projeto e pós-projeto?</html>";
	((String[])dados.elementAt(1))[1]="<html>O diferencial de vendas pré e pós-projeto, pela aquisição de alavancagem na área internacional, permitem afirmar que"
			+ "<br>a empresa adquire uma vocação internacional justificada?</html>";
	((String[])dados.elementAt(2))[1]="<html>As vendas internacionais serão mais diretas, por exportação, intermédias, tendo nos mercados de destino alguma"
			+ "<br>infraestrutura, ou mais estruturantes, investindo diretamente em mercados internacionais (Investimento Direto Externo)?</html>";
	((String[])dados.elementAt(3))[1]="<html>As vendas internacionais serão fazíveis à custa de produtos, serviços e/ou soluções com propensão para incorporarem"
			+ "<br>marca detida pela empresa ou apenas para serem integradas em marcas terceiras, de empresas presentes em Portugal"
			+ "<br>ou no Exterior?</html>";
	
 }
 
 //--------------------------------------
 String on_xml(String tag,int row, String v)
 {String s="";
  if (tag.equals("rubrica")) s+=_lib.xml_encode("rubrica_d",getColValue("rubrica_d",row)); 
  return s;
 }
 //--------------------------------------
 CHValid_Grp validar(CHValid_Grp err_list)
 {  
  if (err_list==null) 
  	err_list=new CHValid_Grp(this,"B1. Propensão para Mercados Internacionais");
  for (int i = 0; i < dados.size(); i++)
  {//valid. campos obrigatórios
		// All three columns are required. Because the numbers and questions are prefilled, in
		// practice only an empty resposta makes a row incomplete.
		String mask="RRR";
		TabError[] e=this.isIncompletAll(i,mask);
		for (int ii =0; e!=null && ii < e.length; ii++)
		{err_list.add_msg(new CHValid_Msg("incomplet",e[ii].msg("Linha %L incompleta: %T - %o")));
		}
	}
  return err_list;
 }
}
