package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetailsImpl;
import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.GeneratedReportStoreManager;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.ParameterStoreManager;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.generatedreport.GeneratedReportSetInstance;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.parameter.ParameterSetInstance;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;
import com.renlalio.metrica.reporting.reportservice.utils.ejb.EJBUtil;
import com.renlalio.metrica.reporting.reportservice.utils.logger.Log;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;
import com.renlalio.metrica.reporting.reportservice.utils.report.RUReportGenerationType;
import com.renlalio.metrica.reporting.reportservice.utils.schedule.ScheduleParameteriser;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBException;

/**
 * Worker class that generates and stores a report for a task, on the basis of
 * the parameter set held in the parameter store.
 */
class TaskedReportGenerator {
    public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/ejb/TaskedReportGenerator.java reporting_r4.79.0.4:cset.000975:6:3 04/18/05 @(#)";

    /** The value of the flag to make the generator prepare the report
    so that it is storeable.  */
    private static final boolean PREPARE_REPORT_FOR_STORAGE = true;

    private PreparedReportFactory _preparator = new PreparedReportFactory();

    private ScheduleParameteriser _parameteriser 
        = new ScheduleParameteriser();
    
    private ScheduleParameteriserStoresFacade _parameteriserStores 
        = new ScheduleParameteriserStoresFacade();
         
    public TaskedReportGenerator() {
    }
    
    /**
     * An automatic task-generation method, where the report is generated
     * from the stored parameter set without a date.
     * 
     * @param parameterStoreId
     * @param userDetails
     * @return generated report store ID
     * @throws ReportServerException
     */
    public long generate(int parameterStoreId, UserDetails userDetails) 
    throws ReportServerException {
        // Get parameter details
        ParameterSetInstance parameterSet = getParameterSetInstance(parameterStoreId, userDetails);
        // Undated generation uses the stored set as it is, with no date substitution or functional
        // translation. It always creates a new generated report entry and never looks for an
        // existing one.
        ParameterDetailsSet parameterDetailsSet = parameterSet.getParameterSet();
        // Acquire Report details        
        ReportDetails reportDetails = new ReportDetailsImpl(parameterSet.getReportDefId(), 
                new Integer(parameterSet.getReportDefVersionId()));

        // Determine label-time XML parameter-substitution blob
        String xml = _parameteriser.createLabelDataXML(new HashMap());

        // Generate the report
        GeneratedReport report = generateReport(parameterDetailsSet, reportDetails, userDetails, parameterSet);
        
        // Store
        return storeGeneratedReport(report, parameterStoreId, xml, userDetails);
    }
    
    /**
     * @param parameterStoreId
     * @param reportDate
     * @param userDetails
     * @return generated report store ID
     * @throws ReportServerException
     */
    public long generateWithDate(int parameterStoreId, long reportDate, UserDetails userDetails) 
    throws ReportServerException {
        // Get parameter details
        ParameterSetInstance parameterSet = getParameterSetInstance(parameterStoreId, userDetails);
        // Acquire Report details        
        ReportDetails reportDetails = new ReportDetailsImpl(parameterSet.getReportDefId(), 
                new Integer(parameterSet.getReportDefVersionId()));

        // acquire the date parameter name - ready for later substitution
        String dateParameter = 
            _parameteriserStores.getReportDateParameterName(parameterSet);
        
        // Apply date to parameter set instance
        ParameterDetailsSet parameterDetailsSet = parameterSet.getParameterSet();
        // The date must be applied before translation, because functional context values are
        // resolved against reportDate.
        _parameteriser.updateParameterSetWithDate(parameterDetailsSet, dateParameter, reportDate);
        _parameteriser.translateFunctionalContextValues(parameterDetailsSet, reportDate);

        // Determine label-time XML parameter-substitution blob
        Map parameterValues = _parameteriser.createLabelDataXMLMap(dateParameter, reportDate, parameterDetailsSet);
        // Unlike the undated path, the label data records the date parameter and the report date.
        String xml = _parameteriser.createLabelDataXML(parameterValues);

        // Generate the report
        GeneratedReport report = generateReport(parameterDetailsSet, reportDetails, userDetails, parameterSet );
        
        // Store
        return storeOrReplaceGeneratedReport(report, parameterStoreId, dateParameter, reportDate, xml, userDetails);
    }
    
    /**
     * Generates a report for a task
     * 
     * @param parameterDetailsSet
     * @param reportDetails
     * @param userDetails
     * @param param    stored parameter set instance
     * @return generated report
     * @throws ReportServerException 
     */
    private GeneratedReport generateReport(ParameterDetailsSet parameterDetailsSet,
            ReportDetails reportDetails, UserDetails userDetails, ParameterSetInstance param) 
    throws ReportServerException {
        
        PreparedReport preparedReport = null;
        
        // The generation type and user id come from the stored parameter entry, not from the
        // caller's userDetails.
        preparedReport = _preparator.prepareOnDemandReportForTask(
            reportDetails, parameterDetailsSet, userDetails, RUReportGenerationType.getInstance(param.getReportGenerationType()),
            param.getUserId());
        // A task report must be freshly generated. Finding it already generated is treated as an
        // unchecked program error.
        if (preparedReport.isGenerated()) {
            throw new MetricaSystemException("Logical Program Error: Ondemand Report had been pregenerated");
        }
        
        // true prepares the report so that it can be stored afterwards.
        preparedReport.generateReport(PREPARE_REPORT_FOR_STORAGE);

        return preparedReport.getGeneratedReport();
    }

    /**
     * Attempts to store a generated report and handles the fact it may already
     * have been stored by invoking a report-instance level method.
     * 
     * @param report    report to (re-)store
     * @param parameterStoreId    parameter Id 
     * @param dateParameter    date parameter name
     * @param reportDate    report date
     * @param xml    ancillary data
     * @param userDetails  user details
     */
    private long storeOrReplaceGeneratedReport(GeneratedReport report, 
            int parameterStoreId, String dateParameter, 
            long reportDate, String xml, UserDetails userDetails)
            throws ReportServerException {
        
        long generatedReportStoreId = 
            GeneratedReportFinderFactory.createGeneratedReportFinder().
                findByTaskAndDate(parameterStoreId, dateParameter, reportDate, userDetails);
             
        // -1 means no report is stored yet for this task and date.
        if (-1 == generatedReportStoreId) {
            // After storing a new entry, the cache is updated so a later lookup for the same task
            // and date finds this id.
            generatedReportStoreId = storeGeneratedReport(report, parameterStoreId, xml, userDetails);
            
            // Populate the Generated Report Finder cache with new details
            GeneratedReportFinderCacheImpl.addToCache(
                parameterStoreId, reportDate, generatedReportStoreId);
        }
        else {
            // An existing entry keeps its id and its ancillary details, including the label XML.
            // Only the report content is stored again under that id.
            report.store(generatedReportStoreId, userDetails);
        }
        
        return generatedReportStoreId;
    }

    /**
     * Store Generated report
     * 
     * @param report
     * @param parameterStoreId
     * @param xml
     * @param userDetails  user details
     * 
     * @return generated report store Id
     */
    private long storeGeneratedReport(GeneratedReport report, int parameterStoreId,
            String xml,  UserDetails userDetails) 
    throws ReportServerException {

        Log.log(LogTypes.INFO, "Inside the Method storeGeneratedReport of Task Report generator");
        
        long generatedReportStoreId = 0;
        
        GeneratedReportStoreManager grStoreMgr = null;
        GeneratedReportSetInstance genReportEntry 
            = new GeneratedReportSetInstance();
        genReportEntry.setLabelDataXml(xml);
        genReportEntry.setParameterStoreId(parameterStoreId);
        genReportEntry.setUserId(userDetails.getUserId());
        
        try {
            grStoreMgr = 
                GeneratedReportStoreManagerFactory.createGeneratedReportStoreManager();
            Log.log(LogTypes.INFO, "Calling the function storeAncillaryGeneratedReportSet of GeneratedReportStoreManagerFactory");
            
            // The ancillary entry is written first to obtain the id that the report content is
            // stored under. If report.store fails, that entry remains.
            generatedReportStoreId = 
                grStoreMgr.storeAncillaryGeneratedReportSet(genReportEntry, userDetails);
            Log.log(LogTypes.INFO, "Exited the function storeAncillaryGeneratedReportSet of GeneratedReportStoreManagerFactory");
            
        }
        catch (RemoteException e) {
            Log.log(LogTypes.ERROR, e, "rep_rs_rsSysErr");
            throw new EJBException(e);
        }
        catch (MetricaBusinessException e) {
            Log.log(LogTypes.ERROR, e, "rep_rs_rsAppErr");
            throw new ReportServerException(
                    "Exception when storing ancillary details to generated report store", e); 
        }
        finally {
            // The manager is removed before the report content is stored.
            EJBUtil.remove(new GeneratedReportStoreManager[] { grStoreMgr });
        }

        Log.log(LogTypes.INFO, "Calling the function store of GeneratedReport");
        
        report.store(generatedReportStoreId, userDetails);
        
        Log.log(LogTypes.INFO, "Exited the function store of GeneratedReport."+"Gen Report ID"+generatedReportStoreId);
        
        return generatedReportStoreId;
    }

    /**
     * @param parameterStoreId
     * @param userDetails  user details
     * @return parameter set
     * @throws ReportServerException 
     */
    private ParameterSetInstance getParameterSetInstance(int parameterStoreId, UserDetails userDetails) 
    throws ReportServerException { 

        ParameterSetInstance parameterSet = null;

        ParameterStoreManager psManager = null;
        try {
            psManager =
                ParameterStoreManagerFactory.createParameterStoreManager();
            parameterSet = psManager.queryById(parameterStoreId, userDetails);
        }
        catch (RemoteException e) {
            Log.log(LogTypes.ERROR, e, "rep_rs_rsSysErr");
            throw new EJBException(e);
        }
        catch (MetricaBusinessException e) {
            Log.log(LogTypes.ERROR, e, "rep_rs_rsAppErr");
            // Every business exception from the query is reported as a missing entry.
            throw new ReportServerException("Parameter Store Entry Not Present.  " +
                "ID: " + parameterStoreId, e);
        }
        finally {
            EJBUtil.remove(new ParameterStoreManager[] { psManager });
        }	
       	
        return parameterSet;
    }    
}
