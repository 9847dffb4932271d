package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Encapsulates the result of a getFullReportResult on the ReportDescriptionService.
 *
 */
public class ReportCompoundResultImpl implements ReportCompoundResult
{
    public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportlibraryservice/ejb/ReportCompoundResultImpl.java reporting_r4.79.0.4:aset.001971:1:1 03/15/04 @(#)";

    /**
     * The ReportDefinitionResult within this DO.
     */
    private ReportDefinitionResult reportDefinitionResult;

    /**
     * The list of ReportStyleMapResult objects within this DO.
     */
    private List reportStyleMapResult;

    /**
     * The associated {@link RpRlStyleTemplateDefinitionValue}s, represented 
     * as a Map.
     */
    private Map styleTemplateDefinitions;

    /**
     * All three arguments are kept by reference; the list and map are not copied, so later changes
     * by the caller show through. Map values must be RpRlStyleTemplateDefinitionValue objects, or
     * the cast in getStyleTemplateDefinitionResult throws ClassCastException.
     */
    public ReportCompoundResultImpl(
        ReportDefinitionResult reportDefinitionResult,
        List reportStyleMapResult,
        Map styleTemplateDefinitions)
    {
        this.reportDefinitionResult = reportDefinitionResult;
        this.reportStyleMapResult = reportStyleMapResult;
        this.styleTemplateDefinitions = styleTemplateDefinitions;
    }

    // comments inherited
    public ReportDefinitionResult getReportDefinitionResult()
    {
        return reportDefinitionResult;
    }

    // comments inherited
    public List getReportStyleMapResult()
    {
        return reportStyleMapResult;
    }

    /**
     * Returns a StyleTemplateDefinitionResult object, wrapping
     * the RpRlStyleTemplateDefinitionValue associated with the qualifiedName
     * specified.
     * @param qualifiedName the full name of the style required.
     * @return the StyleTemplateDefinitionResult object 
     *  associated with the qualifiedName specified.
     */
    public StyleTemplateDefinitionResult getStyleTemplateDefinitionResult(
        String qualifiedName)
    {
        // An unknown qualified name gives a null value, and that null is still passed to a new
        // wrapper. As a result, this method never returns null itself.
        RpRlStyleTemplateDefinitionValue v = (RpRlStyleTemplateDefinitionValue)
            styleTemplateDefinitions.get(qualifiedName);
        return new StyleTemplateDefinitionResultImpl(v);
    }

    /**
     * Returns an informative String about the content of this object,
     * useful for debugging purposes.
     * @return an informative String.
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer("ReportCompoundResult [");
        sb.append(reportDefinitionResult).append(", \n");
        // The style list and the template map may each be null, and that section is then skipped.
        // A null definition result prints as "null".
        if (reportStyleMapResult != null)
        {
            int s = reportStyleMapResult.size();
            for (int i = 0; i < s; i++)
            {
                sb.append('\t');
                sb.append(reportStyleMapResult.get(i).toString());
                sb.append('\n');
            }
        }

        if (styleTemplateDefinitions != null)
        {
            // The Map contract does not define iteration order, so template entries may print in
            // any order.
            Iterator it = styleTemplateDefinitions.values().iterator();
            while (it.hasNext())
            {
                sb.append('\t');
                sb.append(it.next().toString());
                sb.append('\n');
            }
        }
        sb.append(']');
        return sb.toString();
    }
}
