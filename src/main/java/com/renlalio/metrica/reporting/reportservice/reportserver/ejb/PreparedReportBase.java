/*
 * Holds the report library result, parameter set and request details that every prepared report
 * shares, and leaves generation, reuse and the generated result to subclasses. The report library
 * result is loaded lazily. When the constructor was given null, the first call to
 * getReportLibraryData creates a report library bean and asks it for the report named in the
 * request details. It caches the answer in the field, so later calls return it without another
 * remote call.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportCompoundResult;
import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet;

public abstract class PreparedReportBase implements PreparedReport {

    public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/ejb/PreparedReportBase.java reporting_r4.79.0.4:aset.002070:1:1 03/15/04 @(#)";

    /**
     * Null only until the first successful lazy fetch. Once it is set, it is never fetched or
     * replaced again.
     */
    private ReportCompoundResult _reportLibraryData;
    private ParameterDetailsSet _parameterSet;
    private ReportRequestDetails _requestDetails;


    //report library result may be null, in which case it is fetched
    //from the report library on first use
    public PreparedReportBase(ReportCompoundResult reportLibraryData,
                              ParameterDetailsSet parameterSet,
                              ReportRequestDetails requestDetails) {
        _reportLibraryData = reportLibraryData;
        _parameterSet = parameterSet;
        _requestDetails = requestDetails;
    }

    //is report deemed generated
    abstract public boolean isGenerated();

    abstract public void generateReport(boolean interrupt) throws ReportServerException;

    public void generateReport() throws ReportServerException {
        //no interrupt by default
        generateReport(false);
    }


    //can this be used to generate subsequent reports
    abstract public boolean isReUsable();


    abstract public GeneratedReport getGeneratedReport();

    public ReportCompoundResult getReportLibraryData() {
        //get data from report library only if not already supplied
        if (null==_reportLibraryData) {
            ReportLibrarySmartRef reportLibrary=null;
            try {
                reportLibrary = ReportLibraryFactory.createReportLibrary();
                // Needs non-null request details at this point. If creation or lookup throws, the
                // field is not assigned and the failure is wrapped in the unchecked
                // MetricaSystemException, so the next call tries the fetch again.
                _reportLibraryData = reportLibrary.getReport(_requestDetails.getReportDetails());
            } catch (Exception e) {
                throw new MetricaSystemException(e);
            } finally {
                // Releases the library bean whether or not the lookup succeeded. It is null here
                // only when createReportLibrary itself threw.
                if (null!=reportLibrary) {
                    reportLibrary.remove();
                }
            }
        }
        return _reportLibraryData;
    }

    public ParameterDetailsSet getParameterSet() {
        return _parameterSet;
    }

    public ReportRequestDetails getReportRequestDetails() {
            return _requestDetails;
    }
}
