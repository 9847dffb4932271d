/*
 * Business operations of the report designer remote component, combined with the inherited EJB
 * object and access-module contracts. The methods address layers, levels and reports by string
 * names or ids, save ReportDefinitionXml definitions, and read lookup data such as messages,
 * locales, styles, stored procedures and properties. Each method that takes an ApplicationSession
 * also declares MetricaBusinessException, as does getReport; the rest declare only
 * RemoteException.
 */
package com.renlalio.metrica.reportdesigner.access;

import com.renlalio.metrica.cs.aliasmanager.AliasManagerDTO;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.security.access.AccessModuleInterface;
import com.renlalio.metrica.security.service.ApplicationSession;
import com.inprise.ejb.javax.ejb.EJBObjectOperations;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import javax.swing.tree.DefaultMutableTreeNode;

public interface ReportDesignerAccessOperations extends EJBObjectOperations, AccessModuleInterface {

	void createLayer(String element, ApplicationSession applicationSession) throws RemoteException, MetricaBusinessException;

	void deleteLayer(String element, ApplicationSession applicationSession) throws RemoteException, MetricaBusinessException;

	void createLevel(String element, ApplicationSession applicationSession) throws RemoteException, MetricaBusinessException;

	void deleteLevel(String element, ApplicationSession applicationSession) throws RemoteException, MetricaBusinessException;

	void moveLayer(String layer, String parentLayer, ApplicationSession applicationSession) throws RemoteException, MetricaBusinessException;

	void copyLayer(String sourceLayer, String targetLayer, ApplicationSession applicationSession) throws RemoteException, MetricaBusinessException;

	/**
	 * Unlike moveReport, this takes the report's layer first and the report second.
	 */
	void deleteReport(String layer, String report, ApplicationSession applicationSession) throws RemoteException, MetricaBusinessException;

	void deleteAndPurgeReport(String layer, String report, ApplicationSession applicationSession) throws RemoteException, MetricaBusinessException;

	/**
	 * The destination layer comes first and the report's current layer last, so arguments are
	 * easily swapped against deleteReport.
	 */
	void moveReport(String targetLayer, String report, String reportLayer, ApplicationSession applicationSession) throws RemoteException,
			MetricaBusinessException;

	String copyReport(String targetLayer, String report, ApplicationSession applicationSession) throws RemoteException, MetricaBusinessException;

	/**
	 * The three save methods order their arguments differently: setReportAs takes a layer name
	 * before the definition, setPreviewReport takes the definition before the id, and setReport
	 * takes the id before the definition.
	 */
	String setReportAs(String layerName, ReportDefinitionXml report,
			ApplicationSession applicationSession) throws RemoteException, MetricaBusinessException;

	String setPreviewReport(ReportDefinitionXml report, String reportId,
			ApplicationSession applicationSession) throws RemoteException, MetricaBusinessException;

	String setReport(String reportId, ReportDefinitionXml report,
			ApplicationSession applicationSession) throws RemoteException, MetricaBusinessException;

	String upgradeReport(String layer, String report, ApplicationSession applicationSession) throws RemoteException, MetricaBusinessException;

	AliasManagerDTO getAliasManagerDTO() throws RemoteException;

	ReportDefinitionXml getReport(String reportId) throws RemoteException, MetricaBusinessException;

	/**
	 * Raw Map and Collection returns here and below declare no element types, so callers must cast
	 * entries.
	 */
	Map getMessages(Locale locale) throws RemoteException;

	Map getAvailableLocales() throws RemoteException;

	Collection getDefaultStyles() throws RemoteException;

	Collection getStoredProcedures() throws RemoteException;

	/**
	 * Overload that takes a collection of data source codes instead of returning the unfiltered
	 * list.
	 */
	Collection getStoredProcedures(Collection dataSourceCodes) throws RemoteException;

	/**
	 * The tree travels across the remote call as a serialized DefaultMutableTreeNode hierarchy.
	 */
	DefaultMutableTreeNode getReportTreeRoot(ApplicationSession applicationSession) throws RemoteException,
			MetricaBusinessException;

	boolean areDomainsEmpty(String parent) throws RemoteException;

	boolean isDomainSecurityRequired(String domain) throws RemoteException;

	Properties getProperties() throws RemoteException;
}
