/*
 * Serializable contract exposing one string of style template information; the implementation in
 * this package returns the template XML of a definition value.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import java.io.Serializable;

public interface StyleTemplateDefinitionResult extends Serializable {

    static final String SOURCE_VERSION_INFO =
        "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportlibraryservice/ejb/StyleTemplateDefinitionResult.java reporting_r4.79.0.4:aset.002033:1:1 03/15/04 @(#)";

    public String getStyleTemplateInfo();
}
