package com.renlalio.metrica.reporting.reportservice.utils.schedule;

import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.metalayer.reportmetaquery.parameter.ColumnParameter;
import com.renlalio.metrica.metalayer.reportmetaquery.parameter.Parameter;
import com.renlalio.metrica.metalayer.reportmetaquery.parameter.ScopingParameter;
import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet;
import com.renlalio.metrica.reporting.reportservice.utils.logger.Log;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;
import com.renlalio.metrica.reporting.reportservice.utils.namedvaluelist.NVList;
import com.renlalio.metrica.reporting.reportservice.utils.namedvaluelist.XMLNVList;

import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This utility class provides the following services:
 * <ul>
 * <li>translate functional context values associated with column parameters e.g. [reportDate - 1 WEEK] to  number of seconds offset
 * <li>update parameter set with apropriate report date
 * <li>(re)generate storable report parameter xml
 * <li>(re)generate storable label data xml
 * <li>extract name of report date parameter from storable report parameter xml
 * </ul>
 *
 *
 * Any use of NamedValueList i.e. XMLNVList, should be contained within this class to ensure
 * the storable form of the data parameters remain consistent between creation and retrieval.
 */
 public final class ScheduleParameteriser {

    public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/utils/schedule/ScheduleParameteriser.java reporting_r4.79.0.4:cset.000832:5:3 10/19/04 @(#)";
    
    private final static String REPORT_DATE_PARAMETER_NAME_NAME = "ReportDateParameterName";

    /**
     * update parameter set with apropriate report date
     */
    public void updateParameterSetWithDate(ParameterDetailsSet parameterset, String parameterName, long date) {
        // Throws IllegalArgumentException if the parameter is absent or is not a ScopingParameter.
        // Only value index 0 is replaced, with the date as a decimal string.
        Parameter parameter = parameterset.getParameter(parameterName);
        if (null == parameter) {
            throw new IllegalArgumentException("ParameterDetailsSet does not contain expected value");
        }
        if (! (parameter instanceof ScopingParameter)) {
            throw new IllegalArgumentException("Parameter is not of expected ScopingParameter type");
        }

        ((ScopingParameter)parameter).setValue(0, Long.toString(date));
    }

    /**
     * translate functional context values associated with column parameters e.g. [reportDate - 1 WEEK] to  number of seconds offset
     */
    public void translateFunctionalContextValues(ParameterDetailsSet parameterset, long scheduledStartDate) {
        String[] parameterNameSet = parameterset.getParameterNames();
        for (int i = 0; i < parameterNameSet.length; i++) {
            Parameter parameter = parameterset.getParameter(parameterNameSet[i]);
            // Parameters that are not ColumnParameters, including names with no parameter, are
            // skipped.
            if (parameter instanceof ColumnParameter) {
                ColumnParameter columnParameter = (ColumnParameter)parameter;
                // Any failure, such as a bad offset or a null period, is rethrown as
                // IllegalArgumentException naming the column. The loop stops at that column, and
                // columns already handled keep their translated values.
                try
                {
                    if (columnParameter.hasFunctionalContext()) {
                        System.out.println("ScheduleParamteriser date [" + scheduledStartDate + "]");
                        PeriodOffsetTranslater pdTrans = new PeriodOffsetTranslater(columnParameter.getDataPeriodValue(), columnParameter.getFunctionalContextValue(), scheduledStartDate);
                        columnParameter.setTranslatedFunctionalContextValue(pdTrans.translate());
                        System.out.println("ScheduleParamteriser translated [" + columnParameter.getTranslatedFunctionalContextValue() + "]");
                    }
                }
                catch(Exception e)
                {
                    throw new IllegalArgumentException("Unable to translate functional context for column [" + columnParameter.getMetaAttributeName() + "] :" + e.getMessage());
                }
            }
        }
    }

    /**
     * access named scoping parameter value
     */
    public String retrieveNamedScopingParameterValue(ParameterDetailsSet parameterset, String parameterName) {
        Parameter parameter = parameterset.getParameter(parameterName);
        if (null == parameter) {
            throw new IllegalArgumentException("ParameterDetailsSet does not contain expected value");
        }
        if (! (parameter instanceof ScopingParameter)) {
            throw new IllegalArgumentException("Parameter is not of expected ScopingParameter type");
        }

        // Only the first value is returned; an empty value array throws
        // ArrayIndexOutOfBoundsException.
        return ((ScopingParameter)parameter).getValue()[0];
    }

    /**
     * (re)generate storable report parameter namedvaluelist
     */
    public Map createReportParametersXMLMap( String reportdateparametername ) {
        Map nvlist = new HashMap();
        // The key and STRING_TYPE must match what getDateParameterName checks, or the stored XML
        // cannot be read back.
        nvlist.put(REPORT_DATE_PARAMETER_NAME_NAME,
                    new NVList.Value ("Value of Parameter to be updated in the ParameterDetailsSet",
                        reportdateparametername, NVList.Value.STRING_TYPE));
        return nvlist;
    }

    /**
     * (re)generate storable report parameter XML
     */
    public String createReportParametersXML( Map namedvaluelist ) {
        XMLNVList nvlist = new XMLNVList( namedvaluelist );
        return nvlist.toString();
    }

    /**
     * (re)generate storable label data namedvaluelist
     */
    public Map createLabelDataXMLMap( String parametername, long date, ParameterDetailsSet parameterset ) {
        Map nvlist = new HashMap();
        String label = null;
        if ( parameterset.hasParameterDetails(parametername) )
            label = parameterset.getParameterDetails(parametername).getLabel();
        // Falls back to the parameter name when there are no details or the label is null or
        // empty.
        if ( label == null || label.equals("") )
            label = parametername;
        // The entry is keyed by parameter name with DATE_TYPE, because getDateParameterValue looks
        // it up by that name and rejects any other type.
        nvlist.put(parametername, new NVList.Value (label,
                Long.toString(date), NVList.Value.DATE_TYPE));
        return nvlist;
    }

    /**
     * (re)generate storable label data XML
     */
    public String createLabelDataXML( Map namedvaluelist ) {
        XMLNVList nvlist = new XMLNVList( namedvaluelist );
        return nvlist.toString();
    }

    /**
     * extract name of report date parameter from storable report parameter xml
     */
    public String getDateParameterName( String xml ) {

        XMLNVList nvlist = new XMLNVList( xml );
        Map mapnvlist = nvlist.getMap();

        NVList.Value value = (NVList.Value)mapnvlist.get(REPORT_DATE_PARAMETER_NAME_NAME);
        // A missing or wrongly typed entry is logged and thrown as MetricaSystemException rather
        // than returned as null.
        if ( value != null && value.getType() == NVList.Value.STRING_TYPE )
            return value.getValue();
        else {
            MetricaSystemException ex = new MetricaSystemException(
				"Cannot extract ReportDateParameterName."
				+ "  REPORT_PARAMETER_XML in ParameterStore entry: does not contain necessary namedvalue pair for name: "
				+ REPORT_DATE_PARAMETER_NAME_NAME);
            Log.log(LogTypes.ERROR, ex, "rep_ru_ruSysErr");
            throw ex;
        }
    }

    /**
     * extract value of a start date parameter Long value
     */
    public long getDateParameterValue(String dateParameterName, String xml)
    {
        XMLNVList nvlist = new XMLNVList(xml);
        Map mapnvlist = nvlist.getMap();

        NVList.Value value = (NVList.Value)mapnvlist.get(dateParameterName);
        // The stored value must parse as a long; if not, NumberFormatException propagates without
        // being logged.
        if ( value != null && value.getType() == NVList.Value.DATE_TYPE )
            return Long.parseLong( value.getValue());
        else {
            MetricaSystemException ex = new MetricaSystemException(
				"Cannot update parameterSet."
				+ "  LABEL_DATA_XML in GeneratedReportStore entry:  lacks (or has incorrectly typed) namedvalue pair for name: " + dateParameterName);
            Log.log(LogTypes.ERROR, ex, "rep_ru_ruSysErr");
            
            throw ex;
        }
    }

    public NodeList convertLabelDataToNodeList( String xml ) {
      XMLNVList nvlist = new XMLNVList( xml );

      Node node= nvlist.getDocument();

      return node.getChildNodes();
    }

}
