package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.jaxb.JaxbWrapper;
import com.renlalio.metrica.reporting.reportdefinition.PReportParameterDefinition;
import com.renlalio.metrica.reporting.reportdefinition.RReportRepresentationDefinition;
import com.renlalio.metrica.reporting.reportdefinition.ReportDefinition;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ReportParameterDefinition;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ReportRepresentationDefinition;

import java.util.Locale;

/**
 * Holds the details returned by the report description service when asked to provide a representation of a report
 * definition.
 */
public class ReportDefinitionResultImpl implements ReportDefinitionResult
{
    /** Source control version information **/
    public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportlibraryservice/ejb/ReportDefinitionResultImpl.java reporting_r4.79.0.4:cset.000884:2:2 12/17/04 @(#)";

    /**
     * The property/value object holding the parameters and representation XDD text.
     */
    private RpRlReportDefinitionValue definitionResult;

    /**
     * The value object is held by reference and read on every call. If it is null, every method
     * except toString throws NullPointerException.
     */
    public ReportDefinitionResultImpl(RpRlReportDefinitionValue definitionResult)
    {
        this.definitionResult = definitionResult;
    }

    // comments inherited
    public Integer getVersionId()
    {
        return definitionResult.getVersionId();
    }

    // comments inherited.
    public boolean hasReportDefinition()
    {
        // if either the parameters or the representations come back null, then the report
        // hasn't been compiled - simply tells the client that the report can't be run.
        return ((definitionResult.getParameterXml() != null) &&
                (definitionResult.getRepresentationXml() != null));
    }

    // comments inherited
    public ReportDefinition getReportDefinition()
    {
        // Both wrappers are built, and both XML strings unmarshalled, on every call, so repeated
        // calls return distinct objects. A null XML string is passed straight to unMarshall, so
        // check hasReportDefinition first.
        JaxbWrapper parameterWrapper = new JaxbWrapper("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter");
        JaxbWrapper representationWrapper = new JaxbWrapper("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation");

        ReportParameterDefinition jaxbParameterDefinition = (ReportParameterDefinition)parameterWrapper.unMarshall(definitionResult.getParameterXml());
        ReportRepresentationDefinition jaxbRepresentationDefinition = (ReportRepresentationDefinition)representationWrapper.unMarshall(definitionResult.getRepresentationXml());

        return new ReportDefinition(jaxbParameterDefinition, jaxbRepresentationDefinition);
    }

    // comments inherited
    public boolean hasParameterDefinition()
    {
        // tells the client to wait till the report gets compiled before use
        return (definitionResult.getParameterXml() != null);
    } //public method

    // comments inherited
    public boolean hasRepresentationDefinition()
    {
        // tells the client to wait till the report gets compiled before use
        return (definitionResult.getRepresentationXml() != null);
    } // public method

    // comments inherited
    public PReportParameterDefinition getParameterDefinition()
    {
        // This override declares no checked exception, so callers typed on this class need no
        // catch for MetricaBusinessException.
        return getParameterDefinition(null);
    }

    public PReportParameterDefinition getParameterDefinition(Locale conditionLocale)
    {
        // Unmarshals afresh on every call. The locale is passed on unchanged, including when it is
        // null.
        JaxbWrapper parameterWrapper = new JaxbWrapper("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter");
        return new PReportParameterDefinition(
            (ReportParameterDefinition)parameterWrapper.unMarshall(definitionResult.getParameterXml()),
            conditionLocale);
    }

    // comments inherited
    public RReportRepresentationDefinition getRepresentationDefinition()
    {
        JaxbWrapper representationWrapper = new JaxbWrapper("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation");
        // Read once, so the retry below unmarshals exactly the same text as the first attempt.
        String representationXml = definitionResult.getRepresentationXml();

        try {
            return new RReportRepresentationDefinition((ReportRepresentationDefinition)representationWrapper.unMarshall(representationXml));
        }
        // TODO handle JAXB errors
        catch(MetricaSystemException mse)
        {
            // retry once when JAXB reports a MetricaSystemException
            System.out.println("JAXB exception clean up");

            // Only one retry is made: a second MetricaSystemException propagates to the caller.
            // Other exception types are not caught at all.
            System.out.println("ReportDefinitionResultImpl: Caught MetricaSystemException: " + mse.getMessage());
            System.out.println("Retry code to handle DefaultValidationEventHandler error and ValidityViolation and UnmarshalException exceptions");
            return new RReportRepresentationDefinition((ReportRepresentationDefinition)representationWrapper.unMarshall(representationXml));
        }
    }

    /**
     * Returns a flag indicating whether the RL had enough information to fill our parameter XML.
     * @return a flag indicating whether the RL had enough information to fill our parameter XML.
     */
    public boolean hasParameterInfo()
    {
        return (null != definitionResult.getParameterXml());
    }

    /**
     * Returns a flag indicating whether the RL had enough information to fill our representation XML.
     * @return a flag indicating whether the RL had enough information to fill our representation XML.
     */
    public boolean hasRepresentationInfo()
    {
        return (null != definitionResult.getRepresentationXml());
    }

    // comments inherited
    public String getParameterInfo()
    {
        return definitionResult.getParameterXml();
    }

    // comments inherited
    public String getRepresentationInfo()
    {
        return definitionResult.getRepresentationXml();
    }

    // comments inherited.
    public String toString()
    {
        // A null value object prints as "ReportDefinitionResult[null]".
        return new StringBuffer("ReportDefinitionResult[").append(definitionResult).append("]").toString();
    }
}
