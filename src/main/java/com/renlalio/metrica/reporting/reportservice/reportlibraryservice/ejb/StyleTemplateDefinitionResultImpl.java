/*
 * Wraps one definition value and exposes its template XML as the template information, without
 * copying or parsing it.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

public class StyleTemplateDefinitionResultImpl
    implements StyleTemplateDefinitionResult {

    public static final String SOURCE_VERSION_INFO =
        "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportlibraryservice/ejb/StyleTemplateDefinitionResultImpl.java reporting_r4.79.0.4:aset.002034:1:1 03/15/04 @(#)";

    /**
     * Must be non-null before getStyleTemplateInfo is called, because that method dereferences it
     * directly.
     */
    private RpRlStyleTemplateDefinitionValue styleTemplateDefinition;

    public StyleTemplateDefinitionResultImpl(
    RpRlStyleTemplateDefinitionValue styleTemplateDefinition) {
        this.styleTemplateDefinition = styleTemplateDefinition;
    }

    public String getStyleTemplateInfo(){
        return styleTemplateDefinition.getStyleTemplateXml();
    }

    /**
     * Embeds the definition value's own toString output between the brackets, printing "null" when
     * no definition was given.
     */
    public String toString() {
        return new StringBuffer("StyleTemplateDefinitionResult [")
            .append(styleTemplateDefinition)
            .append("]").toString();
    }
}
