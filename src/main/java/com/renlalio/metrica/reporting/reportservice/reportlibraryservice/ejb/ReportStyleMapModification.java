package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import java.io.Serializable;

/**
 * Defines how style is to be modified.
 * Generally used for mounting style on a report or unmounting style from a report.
 * Unmapping style is done by the context setting this
 * object with a null styleReference
 *
 */
public interface ReportStyleMapModification
    extends Serializable
{
    /**
     * Interface fields are implicitly public, static and final.
     */
    public static final String SOURCE_VERSION_INFO =
        "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportlibraryservice/ejb/ReportStyleMapModification.java reporting_r4.79.0.4:aset.002003:1:1 03/15/04 @(#)";

    /**
     * The reference may be null, and clients interpret that as removing the style from the report.
     */
    String getComponentId();

    /**
     * @return file reference of the style; it may be null - it is the responsibility of the client code to interpret this
     */
    String getStyleReference();
    public String getReportId();

    public String getStyleTemplateId();
}
