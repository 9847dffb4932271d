package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import java.io.Serializable;
import java.util.List;

/**
 * Defines the mechanism that defines modifications to RLS persistent objects.
 */
public interface ReportModification
    extends Serializable
{
    /**
     * ReportModificationImpl declares a constant with the same name, which hides this one. Refer
     * to it through the interface name to get this value.
     */
    public static final String SOURCE_VERSION_INFO =
        "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportlibraryservice/ejb/ReportModification.java reporting_r4.79.0.4:aset.001993:1:1 03/15/04 @(#)";

    /**
     * In ReportModificationImpl this is true exactly when the style map list is non-null, even if
     * the list is empty.
     */
    boolean hasStyleMapModifications();
    /**
     @return a collection of description items that this object modifies
     */
    RpRlReportDescriptionValue getDescriptionModifications();

    /**
     * @return a collection of definition items that this object modifies
     * @see #getDescriptionModifications()
     */
    RpRlReportDefinitionValue getDefinitionModifications();

    /**
     * @return a list of modifications to a report style mapping, or null if there are none.
     */
    List getStyleMapModifications();
}
