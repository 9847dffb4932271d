/*
 * Serializable read-only view of a style template, combining its descriptive fields with an
 * optional versioned definition.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import java.io.Serializable;

public interface StyleTemplateDetails extends Serializable {

    static final String SOURCE_VERSION_INFO =
        "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportlibraryservice/ejb/StyleTemplateDetails.java reporting_r4.79.0.4:aset.002035:1:1 03/15/04 @(#)";

    public String getStyleTemplateId();
    public String getStyleTemplateLabel();
    public String getDescription();
    public Integer getDefinitionVersionId();
    /**
     * Tells callers whether a definition version is present, which decides whether the version id
     * and template information can be non-null.
     */
    public boolean hasDefinitionVersion();
    public String getStyleTemplateInfo();
}
