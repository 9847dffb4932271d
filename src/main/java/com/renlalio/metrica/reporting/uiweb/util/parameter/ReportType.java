package com.renlalio.metrica.reporting.uiweb.util.parameter;

import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ReportParameterDetails;
import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ReportParameterDetailsSet;

/*-------------------------------------------------------------------------
 *
 * <p>This class inputs the report type to the QE.
 * </p>
 */
public class ReportType {
    public static final String REPORT_TYPE = "Report Type:";

    public static final String PARAMETER = "report-type";

    private String _reportType;

    /**
     * Constructor for ReportType.
     * @param reportType - the report type.
     */
    public ReportType(String reportType) {
        // Rejecting null here means visit never writes a null type.
        if (reportType == null) {
            throw new NullPointerException("ReportType");
        }

        _reportType = reportType;
    }

    /**
     * Adds the report type to the report parameter details set.
     * @param builder - accesses the report parameter details set.
     */
    public void visit(ReportParameterDetailsSet builder) {
        StringBuffer buffer = new StringBuffer();
        // The stored label has the form "Report Type:#%#<type>"; readers split it on the "#%#"
        // delimiter.
        buffer.append(REPORT_TYPE).append("#%#").append(_reportType);
        // The key and the details name are both "report-type", so a repeated visit uses the same
        // key.
        builder.addParameterDetails(PARAMETER, new ReportParameterDetails(PARAMETER,
                buffer.toString()));
    }
}
