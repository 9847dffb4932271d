/*
 * Serializable carrier for edits to a style template, split into description changes and
 * definition changes, each held as its own value object.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import java.io.Serializable;

public interface StyleTemplateModification extends Serializable {

    static final String SOURCE_VERSION_INFO =
        "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportlibraryservice/ejb/StyleTemplateModification.java reporting_r4.79.0.4:aset.002037:1:1 03/15/04 @(#)";

    public RpRlStyleTemplateDescriptionValue getDescriptionModifications();
    public RpRlStyleTemplateDefinitionValue getDefinitionModifications();
}
