/*
 * Builds prepared reports for the report server in two ways. The on-demand path checks the report
 * details and parameter set, then has a freshly created query constructor bean turn the requestor
 * and parameters into a ConstructedReportQuery. It may also fetch report library data, and wraps
 * the result in an OnDemandReport. The pre-generated path reads a generated report and a parameter
 * set entry from their stores, rebuilds the report details from the stored definition id and
 * version, fetches report library data and wraps everything in a PreGeneratedReport. Every remote
 * bean is created per call and released in a finally block; RemoteException becomes EJBException,
 * while business exceptions are held until cleanup ends and then surface as ReportServerException.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.general.Timing;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportCompoundResult;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetailsImpl;
import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.GeneratedReportStoreManager;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.ParameterStoreManager;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.generatedreport.GeneratedReportInstance;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.parameter.ParameterSetInstance;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;
import com.renlalio.metrica.reporting.reportservice.utils.common.ReportingUtil;
import com.renlalio.metrica.reporting.reportservice.utils.ejb.EJBUtil;
import com.renlalio.metrica.reporting.reportservice.utils.logger.Log;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;
import com.renlalio.metrica.reporting.reportservice.utils.logger.PerformanceLogger;
import com.renlalio.metrica.reporting.reportservice.utils.report.RUReportGenerationType;

import java.rmi.RemoteException;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.EJBObject;

class PreparedReportFactory {

    public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/ejb/PreparedReportFactory.java reporting_r4.79.0.4:cset.000763:6:4 08/19/04 @(#)";

    //updates scheduled report parameter sets with the generated report's date
    private ScheduleParameteriserStoresFacade _parameteriser;

    /**
     * The facade is created once per factory and shared by every preparePreGeneratedReport call
     * made on it.
     */
    public PreparedReportFactory() {
        _parameteriser = new ScheduleParameteriserStoresFacade();
    }

    //report library data is not fetched here, it is left to the prepared report
    protected PreparedReport prepareOnDemandReportForTask(ReportDetails reportDetails,
                                                         ParameterDetailsSet parameterSet,
                                                         UserDetails requestor,
                                                         RUReportGenerationType generationType,
                                                         String userId) throws ReportServerException {
        // Unlike prepareOnDemandReport, the generation type and user id come from the caller
        // instead of being fixed to ONDEMAND.
        ReportRequestDetailsImpl requestDetails = new ReportRequestDetailsImpl(requestor,
                                                                               generationType,
                                                                               reportDetails,
                                                                               userId);
        return prepareOnDemandReportOptimisable(requestDetails, parameterSet, false);
    }

    //when alwaysCompleteReportLibraryReference is set the report library data is fetched here,
    //otherwise null is passed on and the prepared report fetches it when needed
    private PreparedReport prepareOnDemandReportOptimisable(ReportRequestDetails reportRequestDetails,
                                                                ParameterDetailsSet parameterSet,
                                                                boolean alwaysCompleteReportLibraryReference) throws ReportServerException {
        // Declared before the try so the finally block can release whatever was created, and so
        // the held business exception is rethrown only after that cleanup.
        ReportLibrarySmartRef reportLibrary = null;
        PreparedReport preparedReport = null;
        MetricaBusinessException applicationException = null;

        ReportDetails reportDetails = reportRequestDetails.getReportDetails();
        // The null checks and the definition-details assertion run before any remote bean is
        // created, so a throw from them leaves nothing to release.
        ReportingUtil.checkForNull(reportDetails);
        ReportingUtil.checkForNull(parameterSet);

        // Throws ReportServerException directly rather than through rethrowException, because
        // without definition details the report version cannot be worked out.
        assertDefinitionDetailsPresent(reportDetails);

        QueryConstructorSmartRef queryConstructorSmartRef = null;
        final String TIMING_NAME = "createQueryConstructor";
        try {
            // This timing spans both creating the constructor bean and building the query. If
            // either throws, finished is never called for it.
            Timing t = new Timing(PerformanceLogger.LOGGER, TIMING_NAME);
            queryConstructorSmartRef = ReportQueryConstructorRHFactory.createQueryConstructor();
            // The requestor is taken from the request details, so the same object that the
            // OnDemandReport later carries is the one that drives query construction.
            ConstructedReportQuery constructedQuery=queryConstructorSmartRef.constructReportQuery(reportRequestDetails.getRequestorDetails(),
                                                                                                  parameterSet);
            t.finished();

            ReportCompoundResult reportLibraryData=null;
            // Of the two callers, only prepareOnDemandReport passes true.
            // prepareOnDemandReportForTask passes false, so reportLibraryData stays null and no
            // report library bean is created.
            if (alwaysCompleteReportLibraryReference) {
                final String TIMING_NAME2 = "ReportLibrary.getReport";
                Timing t2 = new Timing(PerformanceLogger.LOGGER, TIMING_NAME2);
                reportLibrary = ReportLibraryFactory.createReportLibrary();
                reportLibraryData = reportLibrary.getReport(reportDetails);
                t2.finished();
            }
            preparedReport = new OnDemandReport(constructedQuery,
                                                reportLibraryData,
                                                parameterSet,
                                                reportRequestDetails);
        }  catch (RemoteException e) {
            // Logged and rethrown as the unchecked EJBException; the finally block still releases
            // both references first.
            Log.log(LogTypes.ERROR, e, "rep_rs_rsSysErr");
            throw new EJBException(e);
        } catch (MetricaBusinessException mbe) {
            // Held rather than thrown, so both beans are released before the caller sees it.
            // preparedReport stays null in this case.
            applicationException=mbe;
        }  finally {
            // Each reference is null when its creation was not reached or failed, so these checks
            // skip beans that do not exist.
            if (null!=queryConstructorSmartRef) {
                queryConstructorSmartRef.remove();
            }
            if (null!=reportLibrary) {
                reportLibrary.remove();
            }
        }
        // rethrowException throws on both of its branches, so the return below runs only when no
        // business exception occurred.
        if (null!=applicationException) {
            rethrowException(applicationException);
        }
        return preparedReport;
    }

    /**
     * Entry point for interactive requests. It fixes the generation type to ONDEMAND and uses the
     * request details constructor that takes no user id. It fetches report library data eagerly,
     * so the OnDemandReport carries that data from the start.
     */
    public PreparedReport prepareOnDemandReport(ReportDetails reportDetails,
                                                ParameterDetailsSet parameterSet,
                                                UserDetails requestor) throws ReportServerException {
        ReportRequestDetailsImpl reportDetailsForRequest = new ReportRequestDetailsImpl(requestor,
                                                                                RUReportGenerationType.ONDEMAND,
                                                                                reportDetails);
        return prepareOnDemandReportOptimisable(reportDetailsForRequest, parameterSet, true);
    }

    /**
     * The generated report is looked up first, so a missing generated report fails before the
     * parameter store is touched. Both store lookups convert their own failures before any report
     * library bean exists, so only the report library step below needs the hold-and-rethrow
     * handling.
     */
    public PreparedReport preparePreGeneratedReport(int paramterSetId,
                                                    long generatedReportId,
                                                    UserDetails requestor) throws ReportServerException {
        GeneratedReportInstance generatedReportInstance = getGeneratedReportInstance(generatedReportId, requestor);
        GeneratedReport generatedReport = constructGeneratedReport(generatedReportInstance, requestor);

        ParameterSetInstance parameterSetInstance = getParameterSetInstance(paramterSetId, requestor);
        ReportDetails reportDetails = constructReportDetails(parameterSetInstance, requestor);

        // Compares the stored numeric generation type with the id of SCHEDULED. The update runs
        // before getParameterSet is called below, so any change it makes to the instance is seen
        // there. Other generation types use the set as stored.
        if (RUReportGenerationType.SCHEDULED.toLongId()==parameterSetInstance.getReportGenerationType()) {
            _parameteriser.updateParameterSetWithDate(parameterSetInstance, generatedReportInstance);
        }

        ParameterDetailsSet parameterDetailsSet = parameterSetInstance.getParameterSet();

        ReportLibrarySmartRef reportLibrary = null;
        PreparedReport preparedReport = null;
        MetricaBusinessException applicationException=null;
        try {
            reportLibrary = ReportLibraryFactory.createReportLibrary();
            // Unlike the on-demand path, library data is always fetched eagerly here.
            ReportCompoundResult reportLibraryData = reportLibrary.getReport(reportDetails);
            // The generation type is rebuilt from its stored numeric id. The user id is the one
            // stored with the parameter set and is kept alongside the current requestor.
            ReportRequestDetailsImpl reportRequestDetails = new ReportRequestDetailsImpl(requestor,
                                                                                         RUReportGenerationType.getInstance(parameterSetInstance.getReportGenerationType()),
                                                                                         reportDetails,
                                                                                         parameterSetInstance.getUserId());
            preparedReport = new PreGeneratedReport(generatedReport,
                                                    reportLibraryData,
                                                    parameterDetailsSet,
                                                    reportRequestDetails);
        } catch (RemoteException mse) {
            Log.log(LogTypes.ERROR, mse, "rep_rs_rsSysErr");
            throw new EJBException(mse);
        } catch (MetricaBusinessException mbe) {
            // Held until the report library bean is released, then logged and converted by
            // rethrowException.
            applicationException=mbe;
        } finally {
            if (null!=reportLibrary) {
                reportLibrary.remove();
            }
        }
        if (null!=applicationException) {
            rethrowException(applicationException);
        }
        return preparedReport;
    }

    /**
     * Queries the parameter store for one entry by id on behalf of the requestor, using a store
     * manager bean created for this call only.
     */
    private ParameterSetInstance getParameterSetInstance(int id, UserDetails requestor)
                                    throws ReportServerException {
        ParameterStoreManager parameterStoreManager=null;
        ParameterSetInstance parameterSetInstance=null;
        try {
            parameterStoreManager = ParameterStoreManagerFactory.createParameterStoreManager();
            parameterSetInstance = parameterStoreManager.queryById(id, requestor);
        } catch (RemoteException e) {
            Log.log(LogTypes.ERROR, e, "rep_rs_rsSysErr");
            throw new EJBException(e);
        } catch (MetricaBusinessException mbe) {
            // Any business exception is reported as a missing entry, with the original kept as
            // cause. For id 42 the message reads "Parameter Store Entry Not Present.  ID: 42".
            String rsException=new StringBuffer().append("Parameter Store Entry Not Present.  ID: ").append(id).toString();
            Log.log(LogTypes.ERROR, mbe, "rep_rs_rsAppErr");
            throw new ReportServerException(rsException.toString(),
                                            (Throwable) mbe);
        } finally {
            // Runs on every path; the array holds null if the manager was never created.
            EJBUtil.remove(new EJBObject[]{parameterStoreManager});
            parameterStoreManager=null;
        }
        return parameterSetInstance;
    }


    /**
     * Follows the same create, query and release pattern as getParameterSetInstance, against the
     * generated report store. The difference is that business failures get a fixed message that
     * does not include the id.
     */
    private GeneratedReportInstance getGeneratedReportInstance(long id, UserDetails userDetails) throws ReportServerException {
        GeneratedReportStoreManager generatedReportStoreManager=null;
        GeneratedReportInstance generatedReportInstance=null;
        try {
            generatedReportStoreManager=GeneratedReportStoreManagerFactory.createGeneratedReportStoreManager();
            generatedReportInstance = generatedReportStoreManager.queryById(id, userDetails);
        } catch (RemoteException rme) {
            Log.log(LogTypes.ERROR, rme, "rep_rs_rsSysErr");
            throw new EJBException(rme);
        } catch (MetricaBusinessException me) {
            final String MESSAGE="Exception when communicating with generated report store";
            Log.log(LogTypes.ERROR, me, "rep_rs_rsAppErr");
            throw new ReportServerException(MESSAGE , me);
        } finally {
            EJBUtil.remove(new EJBObject[]{generatedReportStoreManager});
            generatedReportStoreManager=null;
        }
        return generatedReportInstance;
    }

    private void assertDefinitionDetailsPresent(ReportDetails details) throws ReportServerException {
        if (!details.hasDefinitionDetails()) {
            // Logged with a message key and a two-element argument array before the exception is
            // raised, so the problem is recorded even if the caller swallows the exception.
            String[] complaint={"No definition information", ""};
            Log.log(LogTypes.ERROR, "rep_rs_reportDetailsErr", complaint);
            final String MESSAGE="Report Details has no definition information.  Its version number therefore cannot be determined";
            throw new ReportServerException(MESSAGE);
        }
    }

    /**
     * Logs every business exception it receives, then rethrows a ReportServerException unchanged
     * or wraps any other kind in a new one. Callers therefore only ever see ReportServerException
     * from this route.
     */
    private void rethrowException(MetricaBusinessException appException) throws ReportServerException {
        Log.log(LogTypes.ERROR, appException, "rep_rs_rsAppErr");
        if (appException instanceof ReportServerException) {
            ReportServerException rse=(ReportServerException) appException;
            throw rse;
        } else {
            throw new ReportServerException("Application-level exception", (Throwable) appException);
        }
    }

    /**
     * Wraps the stored query result reference and its column mapping in a non-storable embedded
     * result set, then wraps that in a GeneratedReportImpl.
     */
    private GeneratedReport constructGeneratedReport(GeneratedReportInstance generatedReportInstance,
                                                     UserDetails requestor) throws ReportServerException {
        Map queryColumnToStoredStringProjectionMapping = generatedReportInstance.getColumnMapping();
        EmbeddedQSResultSetImpl embeddedQSResultSet=EmbeddedQSResultSetImpl.getNonStorableInstance(generatedReportInstance.getQueryResultReference(),
                                                                                               queryColumnToStoredStringProjectionMapping);
        GeneratedReport generatedReport = new GeneratedReportImpl(embeddedQSResultSet);
        return generatedReport;
    }

    private ReportDetails constructReportDetails(ParameterSetInstance parameterSetInstance, UserDetails requestor)
            throws ReportServerException {
        // The version id is boxed because ReportDetailsImpl takes an Integer here. This definition
        // id and version pair is what the report library lookup later receives.
        ReportDetails reportDetails = new ReportDetailsImpl(parameterSetInstance.getReportDefId(),
                                                            new Integer(parameterSetInstance.getReportDefVersionId()));
        return reportDetails;
    }
}
