package com.renlalio.metrica.reportdesigner.access;

import com.renlalio.metrica.cs.aliasmanager.AliasManagerDTO;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.security.access.AccessModuleInterface;
import com.renlalio.metrica.security.service.ApplicationSession;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import javax.ejb.EJBObject;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Remote EJB interface for the designer's layer, report, style and locale operations. Every method
 * can throw RemoteException. Methods that change or read layers and reports also report business
 * rule failures as MetricaBusinessException and server faults as MetricaSystemException, so
 * callers must handle all three. Layer and report names are passed as fully qualified layer paths.
 * Most calls that modify the tree take the ApplicationSession, which the access module interface
 * requires. getReport takes only a name and no session. The report-saving methods (setReport,
 * setReportAs, setPreviewReport, copyReport, upgradeReport) return a String to the caller.
 * isDomainSecurityRequired returns true when the user cannot reach the root layer, in which case
 * displaying the report tree will fail. Check it before calling getReportTreeRoot.
 */
public interface ReportDesignerAccess extends EJBObject, AccessModuleInterface  {

	/**
	 * Get report designer properties
	 * Used to set up the initial properties at ReportDesigner launch
	 */
	public Properties getProperties() throws RemoteException;

	/**
	 * Create a new layer containing the report.
	 * @param name The fully qualified path to where the report layer should be created.
	 * @param session The application session required by the access module interface
	 * @exception MetricaBusinessException Thrown if any of the parent layers in the 
	 * given path do not exist in the layer model.
	 * @exception MetricaSystemException Thrown if any system errors occur
	 */
	public void createLayer(String name, ApplicationSession session) throws RemoteException, MetricaBusinessException, MetricaSystemException;
	
	/**
	 * Create a new level layer.
     * @param name The fully qualified path to where the report layer should be created.
     * @param session The application session required by the access module interface.
     * 
     * @exception MetricaBusinessException Thrown if any of the parent layers do not exist
     * @exception MetricaSystemException Thrown if any system errors occur.
     */

    public void createLevel(String name, ApplicationSession session) throws RemoteException, MetricaBusinessException, MetricaSystemException;
    
	/**
	 * Delete an existing layer containing a report.
	 * @param name The name of the layer we want to delete
	 * @param session The application session required by the access module interface
	 * @exception MetricaBusinessException Thrown if there is a problem deleting the 
	 * report layer.
	 * @exception MetricaSystemException Thrown if any system errors occur
	 */	
	public void deleteLayer(String name, ApplicationSession session) throws RemoteException, MetricaBusinessException, MetricaSystemException;

	/**
	 * Delete an existing layer level.
     * @param name The name of the layer we want to delete
     * @param session The application session required by the access module interface
     * @exception MetricaBusinessException Thrown if there is a problem deleting the 
     * report layer.
     * @exception MetricaSystemException Thrown if any system errors occur
	 */

    public void deleteLevel(String name, ApplicationSession session) throws RemoteException, MetricaBusinessException, MetricaSystemException;
    
	/**
	 * Move an existing root layer.
	 * @param name The name of the layer we want to move
	 * @param targetName The name of the target root layer
	 * @param session The application session required by the access module interface
	 * @exception MetricaBusinessException Thrown if any of the parent layers in the 
	 * given path do not exist in the layer model.
	 * @exception MetricaSystemException Thrown if any system errors occur	 
	 */	
	public void moveLayer(String name, String targetName, ApplicationSession session) throws RemoteException, MetricaBusinessException, MetricaSystemException;

	/**
	 * Copy an existing layer 
	 * @param name The name of the layer we want to copy
	 * @param targetName The name of the destination layer 
	 * @param session The application session required by the access module interface
	 * @exception MetricaBusinessException Thrown if problems
	 * @exception MetricaSystemException Thrown if any system errors occur	 
	 */	
	public void copyLayer(String name, String targetName, ApplicationSession session) throws RemoteException, MetricaBusinessException, MetricaSystemException;	
		
	/**
	 * Delete an existing report. 
	 * @param name The name of the layer which holds the report
	 * @param version The version of the report we want to delete
	 * @param session The application session required by the access module interface
	 * @exception MetricaBusinessException Thrown if there is a problem deleting the 
	 * report.  The most common problem is if there is a subscription associated with
	 * the report the user is trying to delete.
	 * @exception MetricaSystemException Thrown if any system errors occur
	 */	
	public void deleteReport(String name, String version, ApplicationSession session) throws RemoteException, MetricaBusinessException, MetricaSystemException;
	
	/**
	 * Delete and purge all revisions of a report
	 * @param name The name of the layer which holds the report
	 * @param version The version of the report we want to delete
	 * @param session The application session required by the access module interface
	 * @exception MetricaBusinessException Thrown if there is a problem deleting the 
	 * report.  The most common problem is if there is a subscription associated with
	 * the report the user is trying to delete.
	 * @exception MetricaSystemException Thrown if any system errors occur
	 */	
	public void deleteAndPurgeReport(String name, String version, ApplicationSession session) throws RemoteException, MetricaBusinessException, MetricaSystemException;

	/**
	 * Move an existing new layer containing the report.
	 * @param name The name of the layer we want to move
	 * @param version The version of the layer we want to move
	 * @param targetName The name of the target layer
	 * @param session The application session required by the access module interface
	 * @exception MetricaBusinessException Thrown if any of the parent layers in the 
	 * given path do not exist in the layer model.
	 * @exception MetricaSystemException Thrown if any system errors occur	 
	 */	
	public void moveReport(String name, String version, String targetName, ApplicationSession session) throws RemoteException, MetricaBusinessException, MetricaSystemException;
	
	/**
	 * Copy an existing report from one location on another
	 * @param name The name of the report to be copied.
	 * @param targetName The fully qualified path to the destination folder of the report.
	 * @param session The application session required by the access module interface
	 * @exception MetricaBusinessException Thrown if any problems
	 */		
	public String copyReport(String name, String targetName, ApplicationSession session) throws RemoteException, MetricaBusinessException, MetricaSystemException;
	
	/**
	 * Retrieve a report for editing.
	 */
	public ReportDefinitionXml getReport(String name) throws RemoteException, MetricaBusinessException, MetricaSystemException;

	/**
	 * Retrieve the entire report tree.
	 * @param session The application session required by the access module interface
	 */
	public DefaultMutableTreeNode getReportTreeRoot(ApplicationSession session) throws RemoteException, MetricaBusinessException, MetricaSystemException;
	
	/**
	 * Save a new version of an existing report.
	 * @param comments comments attached to the report
	 * @param reportDefinitionXml Xml that contains the report definition.
	 * @param session The application session required by the access module interface
	 */
	public String setReport(String comments, ReportDefinitionXml reportDefinitionXml, ApplicationSession session) throws RemoteException, MetricaBusinessException, MetricaSystemException;

	/**
	 * Upgrade a report representation to the latest stylesheet version
	 * @param name The name of the report layer
	 * @param version The version of the report
	 * @param session The session used for auto-naming revisions
	 * @return String the upgraded XML
	 */
	public String upgradeReport(String name, String version, ApplicationSession session) throws RemoteException, MetricaBusinessException, MetricaSystemException;

    /**
     * Returns the default styles
     * @return Collection the default styles
     * @throws RemoteException
     */
    public Collection getDefaultStyles() throws RemoteException;

    /**
     * @return Collection the stored procedures of the registry
     */
    public Collection getStoredProcedures() throws RemoteException;

    /**
     * @return Collection the stored procedures of the registry with the given ids
     */
    public Collection getStoredProcedures(Collection dataSourceCodes) throws RemoteException;
    
    /**
     * Returns the messages for the given locale
     * @param locale the locale of the messages
     * @return Map the messages
     * @throws RemoteException
     */
    public Map getMessages(Locale locale) throws RemoteException;

    /**
     * Returns the available locales
     * @return Map the available locales
     * @throws RemoteException
     */
    public Map getAvailableLocales() throws RemoteException;
		
	/**
	 * Retrieve the subscription alias information
	 * for Designer's use.
	 */
	public AliasManagerDTO getAliasManagerDTO() throws RemoteException;
	
  
    /**
     * Saves a preview report, which is usually the user's work in progress.
     * @param rdXml Xml that contains the report definition
     * @param name The full path of the layer holding the user's work in progress 
     * @param aSession The application session required by the access module interface
     */
    public String setPreviewReport(ReportDefinitionXml rdXml, String name, ApplicationSession aSession) throws RemoteException, MetricaBusinessException, MetricaSystemException;

	/**
	 * Define a new name for the report.
	 * @param comments comments attached to the report
	 * @param reportDefinitionXml Xml that contains the report definition
	 * @param session The application session required by the access module interface
	 */
	public String setReportAs(String comments, ReportDefinitionXml reportDefinitionXml, ApplicationSession session) throws RemoteException, MetricaBusinessException, MetricaSystemException;
    
    /**
     * This method will return <code>true</code> if the current user does not have permission to access the root layer.
     * Note: If the root layer is restricted from the user, attempts to display the report tree will fail.
     */
    public boolean isDomainSecurityRequired(String includeClassification) throws RemoteException;
    
    /**
     * This method will return <code>true</code> if there are no domains (atomic, composit, topology or geography) that are
     * available to be controlled. (In other words, everything is empty.
     */
    public boolean areDomainsEmpty(String includeClassification) throws RemoteException;
    
}
