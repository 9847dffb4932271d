package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.client.demo;

import com.renlalio.metrica.cs.util.ui.CommonComponent;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.client.KPIExplorerEvent;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.client.MetaEntityExplorer;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.client.MetaEntityExplorerListener;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.Expression;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.KPI;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.MetaEntity;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.PopulateOnDemandDataException;

import java.awt.event.ActionEvent;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.AbstractAction;

/**
 * Action that will generate the code that can be used with the <code>KPIExplorerComponentMockAccessProxy</code> class
 * for adding KPIs to the Meta Entity Explorer in mock mode.
 */
public class DemoPrintCodeForMockModeAction extends AbstractAction implements MetaEntityExplorerListener {

	MetaEntityExplorer explorer;

	DemoPrintCodeForMockModeAction(MetaEntityExplorer explorer){
		//assign values
		putValue(LONG_DESCRIPTION, "Generate code to recreate the selected KPI (to System.out)");
		putValue(NAME, "(demo) generate mock code");
		putValue(SHORT_DESCRIPTION, "Generate code to recreate the selected KPI");
		this.explorer = explorer;
		// Stays disabled until metaEntitySelected enables it.
		setEnabled(false);
		explorer.addMetaEntityExplorerListener(this);
	}
	
	public void actionPerformed(ActionEvent ae){
		final MetaEntity entity = explorer.getSelectedMetaEntity();
		if(entity instanceof KPI){
			// Only KPIs with a non-empty group path are handled. This is checked on the calling
			// thread, before any worker is started.
			if( (((KPI)entity).getGroupPath() == null) | "".equals(((KPI)entity).getGroupPath()) ){
				System.out.println();
				System.out.println("This action will only work for KPIs from the Group Tree");
				System.out.println();
				return;
			}
			//spawn thread, do the work there instead of on the event dispatch thread
			
			Runnable r = new Runnable(){
				public void run(){

					try {
		
						StringBuffer buf = new StringBuffer();
						
						KPI kpi = (KPI) entity;
						// Runs before the properties and expressions are read below, so the
						// generated code uses the loaded data.
						kpi.populateOnDemandData();
	
						//Get name for use in parameter names, replaces invalid variable name chars
						String paramName = kpi.getFullNameWithPath().replace('-', '_').replace('.', '_').replace('/', '_').replace('%', '_').replace(' ', '_');
						// Example: a full name with path of "Sales/Net-Rev 2.0%" gives paramName
						// "Sales_Net_Rev_2_0_" and "Sales_Net_Rev_2_0__props". Only the five
						// characters '-', '.', '/', '%' and ' ' are replaced.
						String paramNameProps = paramName + "_props";
						String paramNameCtx = paramName + "_ctx";
						
						String displayName = kpi.getDisplayName(); 
						String fullName = kpi.getFullName(); 
						String path = kpi.getPath(); 
						String objectPath = kpi.getObjectPath();  
						String groupPath = kpi.getGroupPath(); 
						int id = kpi.getObjectId(); 
						String link = kpi.getObjectLink();
						String vendorName = kpi.getVendorName();
						// The generated constructor call always receives -1 as the index.
						int index = -1;
						
						//build and print buffer for copying from this region
						buf.append("\n// KPI: " + 
									displayName + 
									" - Generated from DemoPrintCodeForMockModeAction class");
						buf.append("\n//  (Copy this code to KPIExplorerComponentMockAccessProxy to include the KPI in the Explorer when in mock mode)");
						
						// Argument order must match the KPIImpl constructor slots 0 to 8 noted
						// below. Values are placed verbatim between quotes.
						buf.append("\nKPIImpl " + 
								paramName + 
								" = new KPIImpl(\"" +				
								displayName + "\", \"" +					// 0 kpiDisplayName
								fullName + "\", \"" +						// 1 kpiFullName
								path + "\", \"" +							// 2 kpiPath
								objectPath + "\", \"" +						// 3 objectPath
								groupPath + "\", " +						// 4 groupPath
								index + ", " +								// 5 index
								id + ", \"" +								// 6 objectId
								link + "\", \"" +							// 7 objectLink
								vendorName + "\");" );							// 8 vendorName
						
						//start creation for KPIImpl props
						buf.append("\nHashMap " + paramNameProps + " = new HashMap();");
						//add code to add each property
						buf.append("\n//properties");
						Map props = kpi.getProperties();
						Set keyset = props.entrySet();
						Iterator loop = keyset.iterator();
						while(loop.hasNext()){
							Map.Entry entry = (Map.Entry)loop.next();
							// Keys and values are written as string literals, so non-string
							// entries are regenerated from their toString text.
							buf.append("\n" + paramNameProps + ".put(\"" + escapeLiteral(entry.getKey()) + "\", \"" + escapeLiteral(entry.getValue()) + "\");" );
						}
						//add props to KPIImpl instance
						buf.append("\n" + paramName + ".setProperties(" + paramNameProps + ");");
						
						//build expression stuff
						
						//context list is the set of expressions
						buf.append("\n//expressions");
						String ctxName = paramNameCtx;
						Set ctxList = kpi.getExpressions();
						
						buf.append("\nSet " + ctxName + " = new HashSet();");
						//iterate through context list, print expression context variables
						loop = ctxList.iterator();
						// Numbers the expression variables in iteration order, e.g. Sales_ctx_0,
						// Sales_ctx_1, each with its own _map and _set.
						int i = 0;
						// Becomes true if any expression has an empty context list, and stays
						// true. It is emitted as the setCharacteristic argument.
						boolean allGivenContexts = false;
						while(loop.hasNext()){
							Expression expression = (Expression) loop.next();
							String ctx = ctxName + "_" + i++;
							
							buf.append("\nExpressionImpl " + ctx + " = new ExpressionImpl();");
							//expression context list
							String map = ctx + "_map";
							buf.append("\nMap " + map + " = new HashMap();");
							
							//mark all given contexts true if an expression has no contexts
							if(expression.getContextList().size() == 0){
								allGivenContexts = true;
							}
							
							//print the expression's context list entries
							Iterator contextList = expression.getContextList().entrySet().iterator();
							while(contextList.hasNext()){
								Map.Entry pair = (Map.Entry)contextList.next();
								buf.append("\n" + map + ".put(\"" + pair.getKey() + "\", \"" + pair.getValue() + "\");" );
							}
							
							//an empty set of named substitution sites
							String set = ctx + "_set";
							buf.append("\n" + ctx + ".setContextList(" + map + ");");
							buf.append("\n" + ctx + ".setFormula(\"" + escapeLiteral(expression.getFormula()) + "\");");
							buf.append("\n" + ctxName + ".add(" + ctx + ");");
							// Named substitution sites are always regenerated as an empty set,
							// whatever the expression holds.
							buf.append("\n Set " + set + " = new HashSet();");
							buf.append("\n" + ctx + ".setNamedSubstitutionSites(" + set + ");");

						}
						
						//inject code for KPIImpl setExpressions and setCharacteristic
						buf.append("\n" + paramName + ".setExpressions(" + ctxName + ");");
						buf.append("\n" + paramName + ".setCharacteristic(" + allGivenContexts + ");");
						buf.append("\nkpis.add(" + paramName + ");");
						buf.append("\n");
					
						// The generated code goes only to System.out and is returned nowhere.
						System.out.println(buf.toString());
					
					} catch(PopulateOnDemandDataException e){
						// On a load failure no code is printed, only the stack trace.
						e.printStackTrace();
					}

				}
			};
			Thread t = new Thread(r);
			t.start();	
		}
	}

	private static String escapeLiteral(Object value){
		return String.valueOf(value).replaceAll("\\\\", "\\\\\\\\").replaceAll("\"", "\\\\\"");
	}

	public void metaEntitySelected(KPIExplorerEvent event){ 
		// Enabled for any KPI. The group path check happens only when the action runs.
		setEnabled(event.getMetaEntity().isKPI());
	}
	public void metaEntityDoubleClicked(KPIExplorerEvent event){ }
	public void metaEntityRightClicked(KPIExplorerEvent event){ }
	public void exceptionThrown(Exception e, String message, CommonComponent source){ }
	public void busyStateChange(boolean busy, CommonComponent source){ }
	public void statusMessageChange(String message, CommonComponent source){ }
	public void stateChange(CommonComponent source){ }	

}
