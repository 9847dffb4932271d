package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui;

import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.GenericNode;

import java.util.EventListener;

/**
 * Interface to be implemented by objects wishing to
 * listen to KPI Editor events.
 */
public interface KPIListener extends EventListener
{
	/**
	 * Like any interface field, this constant is implicitly public static final and is inherited
	 * by every implementing class. KPIRenamed also receives the old full name, because the node it
	 * gets already carries the new one.
	 */
	public static final String SOURCE_VERSION_INFO = "@(#) mleditor/proj/java/metalayer/src/com/renlalio/metrica/metalayer/metaservicemanager/kpieditorgui/KPIListener.java mleditor_r4.79.0.3:cset.037612:14:14 11/03/04 @(#)";

	/**
	 * Called whenever a KPI is added to the explorer
	 * 
	 * @param objectNode The node where the kpi is added
	 */
	public void KPIAdded(GenericNode objectNode);
	
	/**
	 * Called whenever a KPI is deleted from the explorer
	 * 
	 * @param objectNode The node which is the old parent of the KPI
	 */	
	public void KPIDeleted(GenericNode objectNode);  

	/**
	 * Called whenever a KPI is edited.
	 * 
	 * @param kpiNode The node containing the KPI
	 */	
	public void KPIEdited(GenericNode kpiNode);

	/**
	 * Called whenever a KPI is renamed in the explorer
	 * @param oldFullKPIName The name of the KPI before renaming
	 * @param newKPINode The node which contains the renamed KPI
	 */	
	public void KPIRenamed(String oldFullKPIName, GenericNode newKPINode);
}
