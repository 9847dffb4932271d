/*
 * Prints what the client exposes about the MetaEntity selected in an explorer to System.out:
 * display name, type flags, on-demand state, properties and, for a KPI, its names, paths and
 * expressions. The action starts disabled and registers itself as an explorer listener, so
 * selection events enable it for any entity except a MetaObject. Each run happens on a new thread
 * that reads the selection itself, so the printed entity is the one selected when the thread runs,
 * not necessarily when the action fired.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.client.demo;

import com.renlalio.metrica.cs.util.ui.CommonComponent;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.client.KPIExplorerEvent;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.client.MetaEntityExplorer;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.client.MetaEntityExplorerListener;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.Expression;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.KPI;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.MetaEntity;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.MetaObject;

import java.awt.event.ActionEvent;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.AbstractAction;

/**
 * Action that will print out details for a MetaEntity.  This is a handy example to show all there is to
 * know about a MetaEntity instance.
 */
public class DemoPrintDetailsAction extends AbstractAction implements MetaEntityExplorerListener {

	MetaEntityExplorer explorer;

	DemoPrintDetailsAction(MetaEntityExplorer explorer){
		//assign values
		putValue(LONG_DESCRIPTION, "Print the name of the selected Meta Entity to a System.out");
		putValue(NAME, "(demo) print details");
		putValue(SHORT_DESCRIPTION, "Print the name of the selected Meta Entity");
		this.explorer = explorer;
		// Stays disabled until the first selection event, since metaEntitySelected is the only
		// place that enables it.
		setEnabled(false);
		explorer.addMetaEntityExplorerListener(this);
	}
	public void actionPerformed(ActionEvent ae){
		// Printing moves off the event dispatch thread onto a new thread per invocation, so quick
		// repeated invocations can interleave their output lines.
		Runnable r = new Runnable(){
			public void run(){
				MetaEntity entity = explorer.getSelectedMetaEntity();
				// With no selection nothing is printed, not even the separator lines.
				if(entity != null){
					System.out.println();
					System.out.println("----------------");
					System.out.println(" -- Display Name: " + entity.getDisplayName());
					System.out.println(" -- is kpi: " + entity.isKPI());
					System.out.println(" -- is kpi group: " + entity.isKPIGroup());
					System.out.println(" -- is object: " + entity.isMetaObject());
					System.out.println(" -- has on demand data: " + entity.onDemandDataLocal());

	
					//props
					Map props = entity.getProperties();
					// A null map is reported as not retrieved rather than as empty; an empty map
					// prints only the properties header.
					if(props != null){
						System.out.println(" -- properties:");
						for(Iterator i = props.entrySet().iterator(); i.hasNext(); ){
							Map.Entry entry = (Map.Entry)i.next();
							System.out.println("  -- " + entry.getKey() + " = " + entry.getValue());
						}
					} else {
						System.out.println(" -- properties: not retreived");
					}
					//expressions (for KPIS)
					if(entity instanceof KPI){
						//then print the full name and path
						System.out.println(" -- Full Name: " + ((KPI)entity).getFullName());
						System.out.println(" -- group path: " + ((KPI)entity).getGroupPath());
						System.out.println(" -- object path: " + ((KPI)entity).getObjectPath());
						System.out.println(" -- object path & full name: " + ((KPI)entity).getFullNameWithObjectPath());
						
						//and the expressions
						Set contextList = ((KPI)entity).getExpressions();
						// As with properties, a null expression set prints not retrieved, while an
						// empty set prints only the header.
						if(contextList != null){
							System.out.println(" -- expressions:");
							for(Iterator i = contextList.iterator(); i.hasNext(); ){
								Expression e = (Expression) i.next();
								// Each expression is printed through its own toString, so the
								// line's format depends on the Expression implementation.
								System.out.println("  -- " + e );
							}
						} else {
							System.out.println(" -- expressions: not retreived");
						}
					}
					System.out.println("----------------");
				}
			}
		};
		Thread t = new Thread(r);
		t.start();	
	}
	public void metaEntitySelected(KPIExplorerEvent event){ 
		// Any selected entity that is not a MetaObject enables the action, including KPI groups,
		// which then print only the common fields.
		setEnabled(!(event.getMetaEntity() instanceof MetaObject ));
	}
	/**
	 * The remaining listener callbacks are required by the interface and do nothing here.
	 */
	public void metaEntityDoubleClicked(KPIExplorerEvent event){ }
	public void metaEntityRightClicked(KPIExplorerEvent event){ }
	public void exceptionThrown(Exception e, String message, CommonComponent source){ }
	public void busyStateChange(boolean busy, CommonComponent source){ }
	public void statusMessageChange(String message, CommonComponent source){ }
	public void stateChange(CommonComponent source){ }
}
