package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.reporting.reportdefinition.PReportParameterDefinition;
import com.renlalio.metrica.reporting.reportdefinition.RReportRepresentationDefinition;
import com.renlalio.metrica.reporting.reportdefinition.ReportDefinition;

import java.io.Serializable;
import java.util.Locale;

/**
 * Abstracts the actual type of the result of obtaining the definition of a report.  The underlying
 * implementation is not important - methods exist to get the parameter and representation definition
 * objects from the value objects stored about the report, along with access to unwrapped XML if that
 * is all that is required, and to the actual version identifier associated with the report.
 */
public interface ReportDefinitionResult extends Serializable
{
    /** Source control version information **/
    public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportlibraryservice/ejb/ReportDefinitionResult.java reporting_r4.79.0.4:aset.001980:2:1 03/15/04 @(#)";

    /**
     * Return the version of the report whose representation is supplied.  Certain report definition retrieval methods
     * on the Report Library Service do not guarantee to return the version, and in that case this method will return
     * null.
     * @return the Integer version identifier value or null if the version couldn't be determined.
     */
    public Integer getVersionId();

    /**
     * Does this represent a full report definition, encompassing both parameter and report definitions?
     * @return a flag indicating yay or nay.
     */
    public boolean hasReportDefinition();

    /**
     * Needs both the parameter and the representation XML, so check hasReportDefinition first. In
     * the shown implementation, each call unmarshals again and returns a new object.
     */
    public ReportDefinition getReportDefinition();

    /**
     * Does this class represent a report parameter definition?
     * @return a flag indicating yay or nay.
     */
    public boolean hasParameterDefinition();

    /**
     * Does this class represent a report representation definition?
     * @return a flag indicating yay or nay.
     */
    public boolean hasRepresentationDefinition();

    /**
     * Calls back on the JAXB API to get a PParameterDefinition from the value object.
     * @return the PReportParameterDefinition.
     * @throws MetricaBusinessException if the JAXB invocation goes wrong.
     */
    public PReportParameterDefinition getParameterDefinition()
    throws MetricaBusinessException;

    /**
     * Calls back on the JAXB API to get a PParameterDefinition from the value object
     * constrained by the specified locale.
     *
     * @return the PReportParameterDefinition.
     */
    public PReportParameterDefinition getParameterDefinition(Locale conditionLocale);

    /**
     * Calls back on the JAXB API to get a RReportRepresentationDefinition from the value object.  The RL needs us
     * to handle some exceptions arising from the JAXB API wrapper.
     * @return the RReportRepresentationDefinition.
     * @throws MetricaBusinessException if the JAXB invocation goes wrong.
     */
    public RReportRepresentationDefinition getRepresentationDefinition()
    // TODO: this needs to be a more specific exception - JAXB errors should be handled internally
    // and the rest reported as system errors
    throws MetricaBusinessException;

    /**
     * In the shown implementation, these two flags give the same answers as hasParameterDefinition
     * and hasRepresentationDefinition. Each tests whether the corresponding XML is non-null.
     */
    public boolean hasParameterInfo();

    public boolean hasRepresentationInfo();

    /**
     * Returns the raw XML text with no JAXB unmarshalling. The result is null when the value
     * object holds no parameter XML.
     */
    public String getParameterInfo();

    public String getRepresentationInfo();

} // public interface
