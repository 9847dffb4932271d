/*
 * Combines a description value and a definition value into one details view. The id, label and
 * description getters delegate to the description, while the version id and template information
 * come from the definition only when hasDefinitionVersion finds one with a version id.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

public class StyleTemplateDetailsImpl implements StyleTemplateDetails {

    private RpRlStyleTemplateDescriptionValue descriptionDetails;

    private RpRlStyleTemplateDefinitionValue definitionDetails;

    /**
     * Leaves both parts null, so the id, label and description getters throw NullPointerException
     * until setStyleTemplateId or another path supplies a description.
     */
    public StyleTemplateDetailsImpl() {}

    public StyleTemplateDetailsImpl(String styleTemplateId){
        descriptionDetails =
            new RpRlStyleTemplateDescriptionValueBase(styleTemplateId);
    }

    /**
     * Builds both parts keyed by the same template id, with the definition also carrying the given
     * version id.
     */
    public StyleTemplateDetailsImpl(String styleTemplateId,
    Integer definitionVersionId){
        this(styleTemplateId);
        definitionDetails =
            new RpRlStyleTemplateDefinitionValueBase(styleTemplateId,
                definitionVersionId);
    }

    public StyleTemplateDetailsImpl(RpRlStyleTemplateDescriptionValue
    descriptionDetails, RpRlStyleTemplateDefinitionValue definitionDetails) {
        this.descriptionDetails = descriptionDetails;
        this.definitionDetails = definitionDetails;
    }

    public String getStyleTemplateId() {
        return descriptionDetails.getStyleTemplateId();
    }

    public String getStyleTemplateLabel() {
        return descriptionDetails.getStyleTemplateLabel();
    }

    public String getDescription() {
        return descriptionDetails.getDescription();
    }

    /**
     * Replaces the whole description with a new one holding only this id, discarding any label or
     * description held before.
     */
    public void setStyleTemplateId(String styleTemplateId) {
        descriptionDetails =
            new RpRlStyleTemplateDescriptionValueBase(styleTemplateId);
    }

    public Integer getDefinitionVersionId() {
        // A definition with version id 3 yields 3; no definition, or one whose version id is null,
        // yields null.
        return hasDefinitionVersion() ? definitionDetails.getVersionId() : null;
    }

    public String getStyleTemplateInfo(){
        // Returns null when no version is present even if the definition holds XML, keeping the
        // XML tied to a versioned definition.
        return hasDefinitionVersion() ?
            definitionDetails.getStyleTemplateXml() : null;
    }

    public boolean hasDefinitionVersion() {
        // The null check runs first so a missing definition reports false instead of throwing.
        return definitionDetails == null ? false :
            definitionDetails.getVersionId() != null;
    }

    /**
     * Prints both parts through their own toString, with "null" for a missing part.
     */
    public String toString() {
        return new StringBuffer("StyleTemplateDetails [")
            .append(descriptionDetails)
            .append(", ")
            .append(definitionDetails)
            .append("]").toString();
    }
}
