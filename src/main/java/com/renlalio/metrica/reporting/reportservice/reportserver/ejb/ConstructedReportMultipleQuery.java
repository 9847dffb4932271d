package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.renlalio.metrica.dbserv.queryservice.requestmanager.QueryStructure;
import com.renlalio.metrica.dbserv.queryservice.util.QueryParameterSet;
import com.renlalio.metrica.metalayer.reportmetaquery.ReportMetaQueryService;
import com.renlalio.metrica.reporting.reportservice.utils.logger.Log;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Runs the report query twice, for the current period and for the overlay period, and returns both
 * result sets as one report.
 */
public class ConstructedReportMultipleQuery extends ConstructedReportQueryImpl { 
    private List reportResultSets = new ArrayList(); 
    private ChangedParameterSet _changedParameterSet;
    private ReportMetaQueryService _metaQueryServiceRef;
    /**
     * Column-name fragments passed with the offset to ReportResultSetTimeOffsetImpl for the
     * overlay result set.
     */
    private final String[] OFFSET_TIME_COLUMN_SUBNAMES= { "time",
            "period" };
    public ConstructedReportMultipleQuery( QueryStructure queryStructure,
        Map reportDetails, ChangedParameterSet changedParameterSet ) {
        super(queryStructure,reportDetails);
        _changedParameterSet = changedParameterSet;
    }

    /**
     * Executes the report query for the current period and again for the
     * overlay period, and combines both result sets into one report. The
     * flags are not used.
     * 
     * @param imageLoadQueryFullInfo not used
     * @param noPvtFlag not used
     * @return GeneratedReport A report with the current result set and the
     * time-shifted overlay result set.
     * @throws ReportServerException If executing one of the queries fails.
     */
    protected GeneratedReport getGeneratedReport( boolean imageLoadQueryFullInfo,
        boolean noPvtFlag ) throws ReportServerException {
        Log.log(LogTypes.DEBUG,"Get Generated Report With Multiple ReportResultSets"); 
        reportResultSets = new ArrayList();
        // Execute current period-query
        GeneratedReport gReport = super.getGeneratedReport( false, false );
        // Add current ReportResultSets to multi report result sets
        reportResultSets.add(gReport.getReportResultSet(0));    
        // The overlay set replaces the date values in the shared query parameters, so the current
        // period's parameters are kept in a set of their own and put back for the next run.
        QueryParameterSet querySet = super.getQueryParameterSet();
        QueryParameterSet currentSet = new QueryParameterSet();
        for (Iterator names = querySet.getQueryParameterNameSet().iterator(); names.hasNext();) {
            currentSet.addQueryParameter(querySet.getQueryParameter((String) names.next()));
        }
        // Execute overlay period-query
        super.setQueryParameterSet(_changedParameterSet.getOverlayQueryParameterSet());
        // This must follow the current-period query, because the overlay set replaces the date
        // values in the shared query parameters.
        try {
            gReport = super.getGeneratedReport( false, false );
        } finally {
            super.setQueryParameterSet(currentSet);
        }
        // Add historic overlay ReportResultSets to multi report result sets
        int offset=_changedParameterSet.getOffset();
        // getOffset is valid only after getOverlayQueryParameterSet, which computes it. The offset
        // is in days, or in months for monthly periods.
        ReportResultSetTimeOffsetImpl offSetReportResultSet = new ReportResultSetTimeOffsetImpl(gReport.getReportResultSet(0),offset,OFFSET_TIME_COLUMN_SUBNAMES);
        reportResultSets.add(offSetReportResultSet); 
        // The current-period result set is first and the overlay result set is second.
        return new GeneratedMultiReport(reportResultSets);
    }
    
    public GeneratedReport executeReportQuery() throws ReportServerException {
        return executeReportQuery( false );
    }

    /**
     * The flag is ignored. Every overload runs both queries.
     */
    public GeneratedReport executeReportQuery(  boolean multiQueryFlag ) throws ReportServerException {
        return executeReportQuery( false, false );
    }

    public GeneratedReport executeReportQuery( boolean multiQueryFlag, boolean messageFlag ) throws ReportServerException {
        return getGeneratedReport( false, false );
    }
    
}
