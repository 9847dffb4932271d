package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.inprise.ejb.javax.ejb.EJBObjectOperations;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * The Report Library Request Handler interface, providing access to
 *  the information and services maintained by the RLS.
 */
public interface ReportLibraryRequestHandlerOperations
    extends EJBObjectOperations
{
    /**
     *  Deletes a report from the RLS.
     * @param reportDetails  full details of a report being sought, particularly its id.
     *
     * @throws MetricaBusinessException  thrown if unable to handle the deletion
     */
    void deleteReport(ReportDetails reportDetails)
        throws RemoteException, MetricaBusinessException;

    /**
     * Deletes the mapping of a selected report (e.g. report type) to a style template.
     * The mapping doesn't have to exist before calling this method
     * @param reportDetails full details of the report being considered, including its id
     * @return the number of report/style-template mappings deleted
     * @throws MetricaBusinessException
     */
    int deleteReportStyleMap(ReportDetails reportDetails)
        throws RemoteException, MetricaBusinessException;

    /**
     * Deletes the style template associated with the selected report.
     * @param rd full details of the report being considered, including its id
     * @throws MetricaBusinessException any problem in deleting the mapping of style template to report
     */
    void deleteReportStyleMapping(ReportDetails rd)
        throws RemoteException, MetricaBusinessException;

    /**
     * The template is identified by the StyleTemplateDetails passed in. Failures other than
     * transport are reported as MetricaBusinessException.
     */
    void deleteStyleTemplate(StyleTemplateDetails details)
        throws RemoteException, MetricaBusinessException;

    /**
     * Provides a collection of all the report details (but no definitions)
     *  maintained by the library.
     *
     * @return  the collection of report details
     *
     * @throws MetricaBusinessException  thrown if unable to obtain the details.
     */
    Collection getAllReportDetails()
        throws RemoteException, MetricaBusinessException;

    /**
     * Provides a collection of all the report details (but no actual definition)
     *  maintained by the library for the named report.
     * @param reportId
     *
     * @return  the full set of the reports versions, in a collection.
     *
     * @throws MetricaBusinessException  thrown if unable to obtain the details.
     */
    Collection getAllReportDetails(String reportId)
        throws RemoteException, MetricaBusinessException;

    /**
     * Provides a fully-formed list (no definitions) of all the styles available in the
     * the RLS.
     * @return a list of StyleTemplateDetails, one for each style.
     * @throws MetricaBusinessException
     */
    List getAllStyleTemplateDetails()
        throws RemoteException, MetricaBusinessException;

    /**
     * Provides a collection of all the default style templates.
     * @return a list of StyleTemplateDetails describing every specified
     * default style template.
     * @throws MetricaBusinessException
     */
    List getDefaultStyleTemplates()
        throws RemoteException, MetricaBusinessException;

    /**
     * Provides the access to the most recent version of a specified report.
     *
     * @param reportId  the unique report name - report type
     *
     * @return  the report details of the most recent version of the named report.
     *
     * @throws MetricaBusinessException  thrown if unable to obtain the details.
     */
    ReportDetails getLatestReportDetailsById(String reportId)
        throws RemoteException, MetricaBusinessException;

    /**
     * Provides a collection of all the report details with definitions
     *  maintained in the library.
     *
     * @return  the report details collection
     *
     * @throws MetricaBusinessException  if an error occurs while attempting to acquire the details.
     */
    Map getLatestReportDetailsMap()
        throws RemoteException, MetricaBusinessException;

    /**
     * Acquires the defined parameters for the specified report - almost exclusively
     *  used by front end systems.  Returns the most recent version.
     *
     * @param  rd the report details for the report of interest.
     *
     * @return  the report definition parameters formed into a single, complete encapsulation
     *  of the report definition parameters.
     *
     * @throws MetricaBusinessException  if unable to acquire the parameters.
     */
    ReportDefinitionResult getParameters(ReportDetails rd)
        throws RemoteException, MetricaBusinessException;

    /**
     * Acquires the defined parameters for the specific version  for the specified report - almost exclusively
     *  used by front end systems.
     *
     * @param  rd the report details for the report of interest.
     *
     * @return  the report definition parameters formed into a single, complete encapsulation
     *  of the report definition parameters.
     *
     * @throws MetricaBusinessException  if unable to acquire the parameters.
     */
    ReportDefinitionResult getParametersForVersion(ReportDetails rd)
        throws RemoteException, MetricaBusinessException;

    /**
     * Acquires a full form of the report definition for a report, with version
     *  specified by the parameters of the included report details.
     * @param  rd report identification information.
     *
     * @return  a full description of the report operational requirements,
     *  parameter collection specification, and report inclusions and exclusions.
     * @throws MetricaBusinessException  if unable to acquire the desired report.
     */
    ReportCompoundResult getReport(ReportDetails rd)
        throws RemoteException, MetricaBusinessException;

    /**
     * Acquires a full form of the report definition interrogator for a report, with version
     *  specified by the parameters of the included report details.
     * @param rd - report identification information
     * @return   a full description of the report operational requirements,
     *  parameter collection specification, and report inclusions and exclusions.
     * @throws MetricaBusinessException
     */
    ReportDefinitionInterrogator getReportDefinitionInterrogator(ReportDetails rd)
        throws RemoteException, MetricaBusinessException;

    /**
     * Provides a list of the most recent report descriptions maintained by the RLS,
     * verifies that the source of all reports is globally available
     * @return  a list of the descriptors of the most recent version of each
     * of the reports. The list will be empty if any one source is not accessible
     * to the global world.
     */
    List getReportList()
        throws RemoteException, MetricaBusinessException;

    /**
     * The four search-table getters declare only RemoteException, so no MetricaBusinessException
     * reaches callers from them.
     */
    Collection getReportSearchEntries()
        throws RemoteException;

    Collection getSearchConfigurations()
        throws RemoteException;

    Collection getSearchCriteria()
        throws RemoteException;

    Collection getSearchKeys()
        throws RemoteException;

    StyleTemplateDefinitionResult getStyleTemplate(StyleTemplateDetails details)
        throws RemoteException, MetricaBusinessException;

    /**
     * Upgrades a definition to the latest version based on the definition and
     * the source version.
     * @param definition
     * @param sourceVersion
     * @param clientFacing
     * @return an upgraded definition
     */
    String upgradeReportDefinition(String definition, String sourceVersion, boolean clientFacing )
        throws RemoteException;

    /**
     * The searcher crosses a remote call and must be serializable. ReportSearcherImpl is.
     */
    ReportSearchResult performSearch(ReportSearcher searcher)
        throws RemoteException, MetricaBusinessException;

    /**
     * checks whether there is an RLSSearchCriterion with the same
     * name as that provided.
     * @param csc
     * @return true if a search criterion with the same name already exists,
     * otherwise, it returns false
     */
    boolean checkForSearchCriterionDefinition(RLSSearchCriterion csc)
        throws RemoteException;

    /**
     * Like the other check methods, this returns a boolean and declares only RemoteException.
     */
    boolean checkForSearchKeyDefinition(RLSSearchKey searchKey)
        throws RemoteException;

    boolean checkForReportSearchConfiguration(RLSReportSearchCfg searchConfig)
        throws RemoteException;

    boolean checkForReportSearchEntry(RLSReportSearchEntry rSearchEntry)
        throws RemoteException;

    /**
     * Associates a style template with a report. If there already is an associated style template, it will overridden.
     * @param rd details of the report being considered
     * @param styleModification details of the style template to associate to the report.
     * @return the number of report style mappings modified
     * @throws MetricaBusinessException
     */
    int setReportStyleMapping(ReportDetails rd,ReportStyleMapModification styleModification)
        throws RemoteException, MetricaBusinessException;


    /**
     * Returns a ReportDetails separate from the one passed in, so callers should use the returned
     * value.
     */
    ReportDetails setReport(ReportDetails reportDetails,ReportModification modifications)
        throws RemoteException, MetricaBusinessException;

    StyleTemplateDetails setStyleTemplate(StyleTemplateDetails details,StyleTemplateModification modifications)
        throws RemoteException, MetricaBusinessException;

    void upgrade(boolean failsafe)
        throws RemoteException, MetricaBusinessException;

    /**
     * Returns an int count, while purgeReports and purgeStyleTemplates take no argument and also
     * return counts.
     */
    int purgeReport(ReportDetails reportDetails)
        throws RemoteException, MetricaBusinessException;

    int purgeStyleTemplates()
        throws RemoteException, MetricaBusinessException;

    void restoreStyleTemplate(StyleTemplateDetails details)
        throws RemoteException, MetricaBusinessException;

    void restoreReport(ReportDetails reportDetails)
        throws RemoteException, MetricaBusinessException;

    int purgeReports()
        throws RemoteException, MetricaBusinessException;
}
