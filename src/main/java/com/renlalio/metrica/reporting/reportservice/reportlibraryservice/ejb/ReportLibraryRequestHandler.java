package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBObject;

/**
 * Remote interface for Report Library Request Handler.
 */
public interface ReportLibraryRequestHandler extends EJBObject
{

  /**
   * Any call may fail with RemoteException. Arguments and results are copied across the remote
   * boundary, so they must be serializable.
   */
  static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportlibraryservice/ejb/ReportLibraryRequestHandler.java reporting_r4.79.0.4:cset.000382:9:3 05/13/04 @(#)";

  /**
   * The server works on a copy of theReportDetails, so the caller sees its changes only through
   * the returned ReportDetails.
   */
  public ReportDetails setReport(
                                 ReportDetails theReportDetails,
                                 ReportModification theReport) throws MetricaBusinessException,
                                                              RemoteException;

  /**
   * Creates or upgrades an existing <code>StyleTemplate</code>.
   * 
   * @param theStyleTemplateDetails the <code>StyleTemplateDetails</code> object to be
   *            created/modifed. This isn't modifed by the call.
   * @param theStyleTemplate the modification that contains the style
   *            template details that defines the style template. If this contains a <code>
   *            StyleTemplate</code>
   *            object from the <code>getStyleTemplate</code> method, then this style template
   *            definition will be upgraded and the theStyleTemplateDetails object resource name
   *            will not be used. <BR>
   * @return StyleTemplateDetails <code>StyleTemplateDetails</code> object that contains the
   *         details for the created/modified <code>StyleTemplate
   *         </code>. This shows the values that are in the database and any details that may have
   *         changed over
   *                the request. For example, if a new style template was requested, then the
   *                StyleTemplateDetails
   *                object returned will contain all of the style template details, including the
   *                database
   *                key that is required to modify this style template. <BR>
   * @exception MetricaBusinessException
   * @exception RemoteException
   */
  public StyleTemplateDetails setStyleTemplate(
                                               StyleTemplateDetails theStyleTemplateDetails,
                                               StyleTemplateModification theStyleTemplate) throws MetricaBusinessException,
                                                                                          RemoteException;

  /**
   * Returns an int rather than updated details, unlike setReport and setStyleTemplate.
   */
  public int setReportStyleMapping(
                                   ReportDetails specification,
                                   ReportStyleMapModification modification) throws MetricaBusinessException,
                                                                           RemoteException;

  /**
   * The lookup is keyed by the given ReportDetails.
   */
  public ReportCompoundResult getReport(ReportDetails definition) throws MetricaBusinessException,
                                                                 RemoteException;

  /**
   * Paired with getParametersForVersion, which takes the same argument.
   */
  public ReportDefinitionResult getParameters(ReportDetails theReportDetails)
    throws MetricaBusinessException, RemoteException;

  /**
   * Has no separate version parameter, so any version it uses comes from theReportDetails.
   */
  public ReportDefinitionResult getParametersForVersion(ReportDetails theReportDetails)
    throws MetricaBusinessException, RemoteException;

  /**
   * The lookup is keyed by the given StyleTemplateDetails.
   */
  public StyleTemplateDefinitionResult getStyleTemplate(
                                                        StyleTemplateDetails theStyleTemplateDetails) throws MetricaBusinessException,
                                                                                                     RemoteException;

  /**
   * Raw List. The element type is not fixed by the signature, so callers cast each entry.
   */
  public List getReportList() throws MetricaBusinessException, RemoteException;

  /**
   * Raw List; callers cast each entry.
   */
  public List getDefaultStyleTemplates() throws MetricaBusinessException, RemoteException;

  /**
   * @return a list of StyleTemplateDetails.
   * @throws MetricaBusinessException
   * @throws RemoteException
   */
  public List getAllStyleTemplateDetails() throws MetricaBusinessException, RemoteException;

  /**
   * Raw Map. Key and value types are not declared in the signature.
   */
  public Map getLatestReportDetailsMap() throws RemoteException, MetricaBusinessException;

  /**
   * Keyed by report id alone, unlike the lookups that take ReportDetails.
   */
  public ReportDetails getLatestReportDetailsById(String reportId) throws RemoteException,
                                                                  MetricaBusinessException;

  /**
   * Raw Collection with no filter.
   */
  public Collection getAllReportDetails() throws RemoteException, MetricaBusinessException;
  
  /**
   * Overload of the no-argument form that narrows by reportType.
   */
  public Collection getAllReportDetails(String reportType) throws RemoteException, MetricaBusinessException;

  /**
   * Keyed by the given ReportDetails. The returned interrogator must be serializable to reach the
   * caller.
   */
  public ReportDefinitionInterrogator getReportDefinitionInterrogator(
                                                                      ReportDetails theReportDetails) throws MetricaBusinessException,
                                                                                                     RemoteException;

  /**
   * Counterpart of restoreReport. purgeReport and purgeReports act on reports in the deleted
   * state.
   */
  public void deleteReport(ReportDetails theReportDetails) throws MetricaBusinessException,
    RemoteException;

  /**
   * Marks/unmarks a style template to be deleted on the next database purge.
   * 
   * @param theStyleTemplateDetails a <code>StyleTemplateDetails</code> object for the style
   *            template to be marked/unmarked for deletion.
   * @exception MetricaBusinessException an unchecked Exception is thrown if there is a problem
   *                processing
   *                the requested change. <BR>
   * @exception RemoteException
   */
  public void deleteStyleTemplate(StyleTemplateDetails theStyleTemplateDetails)
    throws MetricaBusinessException, RemoteException;

  /**
   * Unmarks the request to delete a style template, so it is kept on the next database purge.
   * 
   * @param theStyleTemplateDetails a <code>StyleTemplateDetails</code> object for the style
   *            template to be marked for restoration.
   * @exception MetricaBusinessException an unchecked Exception is thrown if there is a problem
   *                processing
   *                the requested change. <BR>
   * @exception RemoteException
   */
  public void restoreStyleTemplate(StyleTemplateDetails theStyleTemplateDetails)
    throws MetricaBusinessException, RemoteException;

  /**
   * Removes rows of the given deleted report.
   * 
   * @param theReportDetails the report to be purged <BR>
   * @exception MetricaBusinessException
   * @return int the number of rows affected e.g. deleted
   * @exception RemoteException
   */
  public int purgeReport(ReportDetails theReportDetails) throws MetricaBusinessException,
    RemoteException;

  /**
   * Removes rows of deleted reports.
   * 
   * @return Returns number rows deleted.
   * @exception MetricaBusinessException
   * @exception RemoteException
   */
  public int purgeReports() throws MetricaBusinessException, RemoteException;

  /**
   * Removes any rows of deleted style templates.
   * 
   * @return Returns number rows deleted.
   * @exception MetricaBusinessException
   * @exception RemoteException
   */
  public int purgeStyleTemplates() throws MetricaBusinessException, RemoteException;

  /**
   * Counterpart of deleteReport.
   */
  public void restoreReport(ReportDetails theReportDetails) throws MetricaBusinessException,
    RemoteException;

  /**
   * Returns an int count, unlike deleteReportStyleMapping, which is void. The names differ by one
   * word, so check which one a caller needs.
   */
  public int deleteReportStyleMap(ReportDetails theReportDetails) throws MetricaBusinessException,
    RemoteException;

  /**
   * Remove this mapping, effectively making the report's default style the same as previous
   * mapping, so the previous mapping is what will be used from now on.
   * 
   * @param theReportLibraryReportDefinition
   * @exception MetricaBusinessException
   * @exception RemoteException
   */
  public void deleteReportStyleMapping(ReportDetails theReportLibraryReportDefinition)
    throws MetricaBusinessException, RemoteException;

  /**
   * Checks if there is already a search criterion defintion stored in the persistence layer.
   * 
   * @param criterion data to be stored.
   * @return <code>true</code> if data already exists, <code>false</code> otherwise. <BR>
   * @exception RemoteException
   */
  public boolean checkForSearchCriterionDefinition(RLSSearchCriterion criterion)
    throws RemoteException;

  /**
   * Checks if there is already a search key defintion stored in the persistence layer.
   * 
   * @param key data to be stored.
   * @return <code>true</code> if data already exists, <code>false</code> otherwise. <BR>
   * @exception RemoteException
   */
  public boolean checkForSearchKeyDefinition(RLSSearchKey key) throws RemoteException;

  /**
   * Checks if there is already a report search configuration stored in the persistence layer.
   * 
   * @param configuration data to be stored.
   * @return <code>true</code> if data already exists, <code>false</code> otherwise. <BR>
   * @exception RemoteException
   */
  public boolean checkForReportSearchConfiguration(RLSReportSearchCfg configuration)
    throws RemoteException;

  /**
   * Checks if a report search entry is already present.
   * 
   * @param entry to be checked.
   * @return <code>true</code> if data already exists, <code>false</code> otherwise. <BR>
   * @exception RemoteException
   */
  public boolean checkForReportSearchEntry(RLSReportSearchEntry entry) throws RemoteException;

  /**
   * Returns all currently existing search criterias.
   * 
   * @exception RemoteException
   */
  public Collection getSearchCriteria() throws RemoteException;

  /**
   * Returns all currently existing search keys.
   * 
   * @exception RemoteException
   */
  public Collection getSearchKeys() throws RemoteException;

  /**
   * Returns all current existing report search configurations.
   * 
   * @exception RemoteException
   */
  public Collection getSearchConfigurations() throws RemoteException;

  /**
   * Returns all current existing report search entries.
   * 
   * @exception RemoteException
   */
  public Collection getReportSearchEntries() throws RemoteException;

  /**
   * The searcher is copied to the server, so it must be fully set up before the call. Later
   * changes to it are not seen remotely.
   */
  public ReportSearchResult performSearch(ReportSearcher searcher) throws MetricaBusinessException,
                                                                  RemoteException;

  /**
   * Runs the stored report definitions through the upgrader.
   * 
   * @param strict if upgrade errors found to throw an exeption.
   * @exception RemoteException
   */
  public void upgrade(boolean strict) throws RemoteException, MetricaBusinessException;

  /**
   * Upgrades a report definition.
   * 
   * @param report XML document to be upgraded.
   * @param version the xml document version.
   * @param strict if upgrade errors found to throw an exeption.
   * @return The upgraded report (XML format).
   * @exception RemoteException
   */
  public String upgradeReportDefinition(String report, String version, boolean strict)
    throws RemoteException;

}
