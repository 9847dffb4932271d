package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.gs.groupingservice.client.GroupingBusinessException;
import com.renlalio.metrica.gs.groupingservice.client.GroupingServiceBusinessInterface;
import com.renlalio.metrica.gs.groupingservice.client.GroupingServiceFactory;
import com.renlalio.metrica.metalayer.reportmetaquery.ReportMetaQueryService;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails;
import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet;
import com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server.DuplicateTaskException;
import com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server.TaskCreationException;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.ParameterStoreManager;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.RegistrationStoreManager;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.parameter.ParameterSetInstance;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.registration.RegistrationSetInstance;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;
import com.renlalio.metrica.reporting.reportservice.utils.domainsecurity.Domains;
import com.renlalio.metrica.reporting.reportservice.utils.ejb.EJBUtil;
import com.renlalio.metrica.reporting.reportservice.utils.logger.Log;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;
import com.renlalio.metrica.reporting.reportservice.utils.report.RUReportGenerationType;
import com.renlalio.metrica.reporting.reportservice.utils.schedule.ScheduleParameteriser;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBException;

/**
 * This worker class submits a report instance to the Task Executor on the basis of 
 * some sort of parameter set (schedule task or on-demand task).  This process 
 * involves storing the required generation instructions in the appropriate stores.
 *   Task types: OFFLINE, SCHEDULED, GENERATED
 */
class TaskSubmitter {
    public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/ejb/TaskSubmitter.java reporting_r4.79.0.4:cset.001156:8:8 01/24/06 @(#)";

    /** The well-known name of the parameter denoting report date */
    private static final String REPORTING_DATE_PARAMETER = "ReportingDateParameter";
    
    /** Worker class for manipulating report parameters */
    private ScheduleParameteriser _parameteriser = new ScheduleParameteriser();
    
    public TaskSubmitter() {
        super();
    }

    //----------------------------- Task Creation Methods -----------------------------------//
    
    /**
     * Submit an off-line report task.
     * 
     * @param reportDetails    Meta data about which report to generate
     * @param parameters    Parameter set
     * @param taskClassName    Task class implementer name
     * @param context    identifying string
     * @param userDetails user details representing report user
     * @return Parameter Store Id 
     * @throws ReportServerException  wraps any known lower level exception
     *      or for system error, a MetricaSystemException
     */
    public int submitOfflineReport(
            ReportDetails reportDetails, 
            ParameterDetailsSet parameters,
            String taskClassName,
            String context,
            UserDetails userDetails
    ) throws ReportServerException {
        // Checked before any store is written, so a report without definition details leaves no
        // parameter store entry behind. makeParameterStoreEntry reads the version id from these
        // details.
        assertDefinitionDetailsPresent(reportDetails);
        
        //
        // Class-Specific Logic
        //
        
        // Make parameter store entry
        long type = RUReportGenerationType.OFFLINE.toLongId();
        // Offline tasks carry no date parameter, so the parameters XML is built from an empty map.
        String xml = _parameteriser.createReportParametersXML(new HashMap());  
        // The returned parameter store id is also the key handed to the task executor and the
        // value returned to the caller.
        int parameterId = makeParameterStoreEntry(
                reportDetails, parameters, context, type, xml, userDetails);
        
        // Submit request to task executor
        try {
            // If submission fails, the parameter store entry made above is not removed here. The
            // failure leaves as an unchecked MetricaSystemException rather than a
            // ReportServerException.
            ReportingTaskExecutorFactory.createReportTaskExecutor()
                .runOfflineTask(taskClassName, parameterId, userDetails.getUserId());
        }
        catch (TaskCreationException e) {
            // Logs the id and task class name first, then the exception itself, before rethrowing.
            Log.log(LogTypes.ERROR, "rep_rs_rteTaskCreationErr", new String[] {
                    Integer.toString(parameterId),
                    taskClassName 
            });

            Log.log(LogTypes.ERROR, e, "rep_rs_rsSysErr");
            throw new MetricaSystemException(
                "Unexpected exception when submitting task ( " + parameterId + ") to ReportingTaskExecutor.  " +
                "Check task-class availability and type-correctness (" + taskClassName + ")", e);
        }
        
        return parameterId;
    }
    
    /**
     * Submit a scheduled task having a date lookup.
     * 
     * @param reportDetails    Meta data about which report to generate
     * @param parameters    Parameter set    
     * @param taskClassName    Task class implementer name
     * @param dateParameter the parameter name of the time (date/time) lookup parameter
     * @param context    identifying string    
     * @param userDetails user details representing report user
     * 
     * @return Parameter Store Id of the newly added 'entry'
     * @throws ReportServerException  wraps any known lower level exception
     *      or for system error, a MetricaSystemException
     */
    public int submitScheduledReportWithDate(
            ReportDetails reportDetails, 
            ParameterDetailsSet parameters, 
            String taskClassName,
            String dateParameter,
            String context,
            UserDetails userDetails
    ) throws ReportServerException {
        // Must run before the date lookup and before either store is written.
        assertDefinitionDetailsPresent(reportDetails);

        // Replace -ve reporting date by 0 to trigger replacement of 
        // functional date parameters with current timemarks

        Long reportTimeStamp = 
            new Long(_parameteriser.retrieveNamedScopingParameterValue(
            parameters, dateParameter));
        
        // Only negative dates are rewritten. A date of 0 or above is stored as given, and its
        // functional context values are not translated at this point.
        if (reportTimeStamp.longValue() < 0) {
            long currentDate = 0;
            _parameteriser.updateParameterSetWithDate(
                parameters, dateParameter, currentDate);
            
            // We parse the date _before_ storing it in the params store
            _parameteriser.translateFunctionalContextValues(
                parameters, currentDate);
        }

        //
        // Class-Specific Logic
        //
        
        // Store Parameter Set
        long type = RUReportGenerationType.SCHEDULED.toLongId();
        // Unlike offline and generated tasks, the parameters XML here is built from a map keyed on
        // the date parameter name rather than an empty map.
        Map parameterMap = _parameteriser.createReportParametersXMLMap(dateParameter);
        String xml = _parameteriser.createReportParametersXML(parameterMap);  
        // The parameter entry must exist first, because the registration entry below refers to its
        // id.
        int parameterId = makeParameterStoreEntry(
            reportDetails, parameters, context, type, xml, userDetails);
        
        // Store registration request
        makeRegistrationStoreEntry(parameterId, taskClassName, userDetails);
        
        // Convert the reports performance query to a series of summary table names
        String[] summaries = getSummaryTableNames(userDetails, parameters);
        
        //
        // Submission Logic
        //
        
        // Submit to task executor
        try {
            // Tasks are keyed by parameter store id. A DuplicateTaskException means that id is
            // already scheduled with the executor.
            ReportingTaskExecutorFactory.createReportTaskExecutor()
                .addScheduledTaskWithDate(taskClassName, parameterId, summaries,
                    userDetails.getUserId());
        }
        catch (DuplicateTaskException e) {
            // A duplicate is logged and rethrown as an unchecked system error, not as a
            // ReportServerException.
            Log.log(LogTypes.ERROR, "rep_rs_rteTaskDuplicateErr", new String[] {
                Integer.toString(parameterId)
            });

            Log.log(LogTypes.ERROR, e, "rep_rs_rsSysErr");
            throw new MetricaSystemException(
                "Duplicate Key: " + parameterId + " when submitting task to ReportTaskExecutor", e);
        }
        catch (TaskCreationException e) {
            Log.log(LogTypes.ERROR, "rep_rs_rteTaskCreationErr", new String[] {
                    Integer.toString(parameterId),
                    taskClassName 
            });

            Log.log(LogTypes.ERROR, e, "rep_rs_rsSysErr");
            throw new MetricaSystemException(
                "Unexpected exception when submitting task ( " + parameterId + ") to ReportingTaskExecutor.  " +
                "Check task-class availability and type-correctness (" + taskClassName + ")", e);
        }
        
        return parameterId;
    }

    /**
     * Submit an generated report 
     * 
     * @param reportDetails    Meta data about which report to generate
     * @param parameterSet    Parameter set    
     * @param context    identifying string    
     * @param userDetails user details representing report user
     * 
     * @return Parameter Store Id
     * @throws ReportServerException  wraps any known lower level exception
     *      or for system error, a MetricaSystemException
     */
    public int submitGeneratedReport(
            ReportDetails reportDetails, 
            ParameterDetailsSet parameterSet, 
            String context,
            UserDetails userDetails
    ) throws ReportServerException {

        Log.log(LogTypes.INFO, "Inside the Method submitGeneratedReport of Task Submitter");
        assertDefinitionDetailsPresent(reportDetails);

        //
        // Class-Specific Logic
        //
        
        // Make parameter store entry
        long type = RUReportGenerationType.GENERATED.toLongId();
        // Same empty-map XML as the offline case, since there is no date parameter.
        String xml = _parameteriser.createReportParametersXML(new HashMap());  
        Log.log(LogTypes.INFO, "Calling the Method makeParameterStoreEntry of Task Submitter");
        int parameterId = makeParameterStoreEntry(
                reportDetails, parameterSet, context, type, xml, userDetails);
           
        Log.log(LogTypes.INFO, "Exiting the Method submitGeneratedReport of Task Submitter." + "Task Id is " + parameterId);
        // Generated tasks are only written to the parameter store. Nothing is registered or
        // submitted to the task executor.
        return parameterId;
    }

    //----------------------------- Utility Methods -----------------------------------//
    
    /**
     * Helper method for retrieving summary table names from an already
     * acquired ReportMetaQueryService.
     * 
     * @param service    meta query service used to translate the parameter set
     * @param parameterSet
     * @return String[] summary table names
     * @throws ReportServerException
     */
    String[] getSummaryTableNames(ReportMetaQueryService service, ParameterDetailsSet parameterSet) 
    throws ReportServerException {
        Collection summaryNames;
        try {
            // Order matters. The performance table list is read only after the meta query has been
            // set and translated to SQL.
            service.setMetaquery(parameterSet);
            service.translateToSQL();
            summaryNames = service.getPerformanceTableList();
        }
        catch (RemoteException e) {
            // Remote failures become an unchecked EJBException. Business failures below become a
            // checked ReportServerException.
            Log.log(LogTypes.ERROR, e, "rep_rs_rsSysErr");
            throw new EJBException(e);
        }
        catch (MetricaBusinessException e) {
            Log.log(LogTypes.ERROR, e, "rep_rs_rsAppErr");
            throw new ReportServerException(
                    "Error interacting with ReportMetaQueryService", e);
        }
        
        String[] summaries = (String[]) summaryNames.toArray(new String[0]);
        // An empty table list is rejected, because a task with no summary tables cannot be
        // scheduled.
        if (0 == summaries.length) {
            ReportServerException e = new ReportServerException(
                "Provided parameter-set yields 0 associated summary " +
                "table names.  Therefore it cannot be used to schedule a task");
            Log.log(LogTypes.ERROR, e, "rep_rs_rsAppErr");
            throw e;
        }   
        
        return summaries;
    }
    
    /**
     * Helper method for retrieving summary table names.  Acquires the
     * ReportMetaQueryService and removes it afterwards.
     * 
     * @param userDetails
     * @param parameters
     * @return String[] summary table names
     * @throws ReportServerException
     */
    String[] getSummaryTableNames(UserDetails userDetails, ParameterDetailsSet parameters)
            throws ReportServerException {
        
        // Starts as null so the finally block can still run if the factory throws. EJBUtil.remove
        // may then receive an array holding null.
        ReportMetaQueryService metaQueryService = null;
        try {
            metaQueryService = 
                MetaQueryServiceFactory.createMetaQueryService(userDetails.getUserDetailsSession());
  
            // The service is removed in the finally block whether this call returns or throws.
            return getSummaryTableNames(metaQueryService, parameters); 
        }
        finally {
            EJBUtil.remove(new ReportMetaQueryService[] { metaQueryService });
        }
    }
    
    /**
     * Wrapper method for storing registration details.
     * Carries out exception-translation for integrator.
     * 
     * @param parameterStoreId
     * @param taskClassName
     * @param userDetails
     * @return reg store id
     * @throws ReportServerException
     */
    private int makeRegistrationStoreEntry(int parameterStoreId, String taskClassName, 
            UserDetails userDetails) throws ReportServerException {
        // Links the task class and the user to the parameter store entry that was already written.
        RegistrationSetInstance regEntry = new RegistrationSetInstance();
        regEntry.setParameterStoreId(parameterStoreId);
        regEntry.setTaskClassName(taskClassName);
        regEntry.setUserId(userDetails.getUserId());

        int returnInt = 0;
        RegistrationStoreManager regStoreMgr = null;
        try {
            regStoreMgr = 
                RegistrationStoreManagerFactory.createRegistrationStoreManager();
            // The manager is removed in the finally block even after this return.
            return regStoreMgr.storeRegistrationSet(regEntry, userDetails);
        }
        catch (RemoteException e) {
            Log.log(LogTypes.ERROR, e, "rep_rs_rsSysErr");
            throw new EJBException(e);
        }
        catch (MetricaBusinessException e) {
            Log.log(LogTypes.ERROR, e, "rep_rs_rsAppErr");
            throw new ReportServerException(
                    "Application exception when communicating with Registration Store", e); 
        }
        finally {
            EJBUtil.remove(new RegistrationStoreManager[] { regStoreMgr }); 
        }
    }

    /**
     * Wrapper method for storing parameter details.
     * Carries out exception-translation for integrator.
     * 
     * @param reportDetails
     * @param parameters
     * @param context
     * @param type
     * @param xml
     * @param userDetails
     * @return parameter store id
     * @throws ReportServerException
     */
    private int makeParameterStoreEntry(ReportDetails reportDetails, ParameterDetailsSet parameters, String context,
            long type, String xml, UserDetails userDetails) 
    throws ReportServerException {
        ParameterSetInstance paramEntry = new ParameterSetInstance();
        paramEntry.setLabel(context);
        paramEntry.setParameterSet(parameters);
        // New entries start as neither removal-requested nor removed.
        paramEntry.setRemovalRequestedStatus(false);
        paramEntry.setRemovedStatus(false);
        paramEntry.setReportDefId(reportDetails.getReportId());
        paramEntry.setReportDefVersionId(reportDetails.getVersionId());
        paramEntry.setReportGenerationType(type);
        paramEntry.setReportParametersXml(xml);
        paramEntry.setUserId(userDetails.getUserId());
        // The domain lookup runs while building the entry, before any store manager is created. A
        // grouping failure therefore writes nothing.
        paramEntry.setDomains(getDomainString(userDetails));

        ParameterStoreManager paramStoreMgr = null; 
        int returnInt = 0;
        try {
            paramStoreMgr = 
                ParameterStoreManagerFactory.createParameterStoreManager();
            return paramStoreMgr.storeParameterSet(paramEntry, userDetails);
        }
        catch (RemoteException e) {
            Log.log(LogTypes.ERROR, e, "rep_rs_rsSysErr");
            throw new EJBException(e);
        }
        catch (MetricaBusinessException e) {
            Log.log(LogTypes.ERROR, e, "rep_rs_rsAppErr");
            throw new ReportServerException(
                    "Application exception when communicating with Parameter Store", e); 
        }
        finally {
            EJBUtil.remove(new ParameterStoreManager[] { paramStoreMgr });
        }
    }
    
    /**
     * Method to return the domains of the user against which the report is run.
     * 
     * @param userDetails
     * @return domainString
     * @throws ReportServerException 
     */
    private String getDomainString(UserDetails userDetails) 
    throws ReportServerException {
        // Acquire a Grouping session
        GroupingServiceFactory factory = GroupingServiceFactory.getInstance();
        GroupingServiceBusinessInterface groupingService = null;
        groupingService = factory.create(userDetails.getUserId());
        Domains domains;
    
        try {
            domains = Domains.getInstance(groupingService.getDomainsForUser(userDetails.getUserId()));
        }
        catch (GroupingBusinessException e1) {
            // Rewrapped using the grouping error's inner exception as the cause, not the grouping
            // exception itself.
            throw new ReportServerException(e1.getMessage(), e1.getException());
        }

        return domains.getDomainString();  
    }
    
    /**
     * Helper method to check definition details
     */
    private void assertDefinitionDetailsPresent(ReportDetails reportDetails) 
            throws ReportServerException {
        // Without definition details the version id cannot be determined, and
        // makeParameterStoreEntry depends on it.
        if (!reportDetails.hasDefinitionDetails()) {
            Log.log(LogTypes.ERROR, "rep_rs_reportDetailsErr", new String[] {
                "No definition information", ""
            });
            throw new ReportServerException(
                 "Report Details has no definition information.  Its version number " +
                 "therefore cannot be determined");
        }
    }
}
