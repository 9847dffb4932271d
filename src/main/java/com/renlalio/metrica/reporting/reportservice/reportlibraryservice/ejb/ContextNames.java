package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

/**
 *
 * Utility class to hold extracted names of the deployment descriptor's environment entries.
 *
 */
/* package */ class ContextNames
{
    /** Context name of the description ejb stub. */
    static final String REPORT_DESCRIPTION = "java:comp/env/ejb/RLS/ReportDescription";

    /** Context name of the definition ejb stub. */
    static final String REPORT_DEFINITION = "java:comp/env/ejb/RLS/ReportDefinition";

    /** Context name of the style map bean stub. */
    static final String REPORT_STYLE_MAP = "java:comp/env/ejb/RLS/ReportStyleMap";

    /** Context name of the style template description
     *  ejb stub. */
    static final String STYLE_TEMPLATE_DESCRIPTION =
        "java:comp/env/ejb/RLS/StyleTemplateDescription";

    /** Context name of the style template definition 
     *  ejb stub. */
    static final String STYLE_TEMPLATE_DEFINITION =
        "java:comp/env/ejb/RLS/StyleTemplateDefinition";

    // ensure utility class
    protected ContextNames ()
    {
        // do nothing
    } // protected constructor
}
