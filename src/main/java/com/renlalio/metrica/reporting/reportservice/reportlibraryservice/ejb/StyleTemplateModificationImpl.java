/*
 * Collects edits to a style template into one description value and one definition value, and its
 * setters forward each edit to the matching part. Both constructors create both parts, so the
 * setters and getters always have a non-null target.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

public class StyleTemplateModificationImpl implements StyleTemplateModification {

    public static final String SOURCE_VERSION_INFO =
        "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportlibraryservice/ejb/StyleTemplateModificationImpl.java reporting_r4.79.0.4:aset.002038:1:1 03/15/04 @(#)";

    private RpRlStyleTemplateDescriptionValue descriptionModifications;
    private RpRlStyleTemplateDefinitionValue definitionModifications;

    /**
     * Both parts start empty, so fields never set stay null or false, for example the label is
     * null until setStyleTemplateLabel is called.
     */
    public StyleTemplateModificationImpl() {
        descriptionModifications =
            new RpRlStyleTemplateDescriptionValueBase();
        definitionModifications = new RpRlStyleTemplateDefinitionValueBase();
    }


    /**
     * Label, description and default flag go to the description part, leaving its id, template id
     * and timestamp null and deleted false, while the XML alone goes to the definition part.
     */
    public StyleTemplateModificationImpl(String styleTemplateLabel,
    String description, boolean isDefaultTemplate, String styleTemplateXml) {

        descriptionModifications =
            new RpRlStyleTemplateDescriptionValueBase(styleTemplateLabel,
                description, isDefaultTemplate);
        definitionModifications =
            new RpRlStyleTemplateDefinitionValueBase(styleTemplateXml);
    }

    public RpRlStyleTemplateDescriptionValue getDescriptionModifications() {
        return descriptionModifications;
    }

    public RpRlStyleTemplateDefinitionValue getDefinitionModifications() {
        return definitionModifications;
    }


    /**
     * Edits the held description in place rather than replacing it, so earlier edits to other
     * fields are kept.
     */
    public void setStyleTemplateLabel(String styleTemplateLabel) {
        descriptionModifications.setStyleTemplateLabel(styleTemplateLabel);
    }


    public void setDescription(String description){
        descriptionModifications.setDescription(description);
    }

    public void setDefaultTemplate(boolean isDefaultTemplate) {
        descriptionModifications.setDefaultTemplate(isDefaultTemplate);
    }

    /**
     * Edits the held definition in place.
     */
    public void setStyleTemplateXml(String styleTemplateXml) {
        definitionModifications.setStyleTemplateXml(styleTemplateXml);
    }

    /**
     * Separates the two parts with a comma and a newline, so the output spans at least two lines.
     */
    public String toString() {
        return new StringBuffer("StyleTemplateModification [")
            .append(descriptionModifications)
            .append(",\n")
            .append(definitionModifications)
            .append("]").toString();
    }
}
