package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import java.io.Serializable;
import java.util.List;

/**
 * Abstracts the actual type of the result of obtaining the definition outline of a report.  The underlying
 * implementation is not important - methods exist to get the report definition and most report availability set
 * details (style set and description).
 */
public interface ReportCompoundResult extends Serializable
{
    /**
     * This interface extends Serializable, so every object an implementation holds must also be
     * serializable. That includes the definition result, the style map list and the style template
     * values.
     */
    public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportlibraryservice/ejb/ReportCompoundResult.java reporting_r4.79.0.4:aset.001970:1:1 03/15/04 @(#)";

    /**
     * Returns the outcome of a getReportDefinition method call as a ReportDefinitionResult.
     * @return the ReportDefinitionResult.
     */
    public ReportDefinitionResult getReportDefinitionResult();

    /**
     * Returns the outcome of a getReportStyleMap method call as a
     * list of ReportStyleMapResult entries.
     * @return the list of ReportStyleMapResult entries.
     */
    public List getReportStyleMapResult();

    /**
     * Returns the outcome of a getStyleTemplateDefinition as a
     * StyleTemplateDefinitionResult object.
     * @param qualifiedName the full name of the style required.
     * @return the StyleTemplateDefinitionResult object 
     *  associated with the qualifiedName specified.
     */
    public StyleTemplateDefinitionResult getStyleTemplateDefinitionResult(String qualifiedName);

} // public interface
