/*
 * Mutable bean implementing the description contract, whose constructors fill different subsets of
 * the fields and leave the rest at null or false. The single-id constructor is used by
 * StyleTemplateDetailsImpl, and the label/description/default constructor by
 * StyleTemplateModificationImpl.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import java.sql.Timestamp;

/**
 * RpRlStyleTemplateDescriptionValueBase - the base implementation of the
 * RpRlStyleTemplateDescriptionValue interface.
 **/
public class RpRlStyleTemplateDescriptionValueBase
    implements RpRlStyleTemplateDescriptionValue {

    public static final String SOURCE_VERSION_INFO =
        "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportlibraryservice/ejb/RpRlStyleTemplateDescriptionValueBase.java reporting_r4.79.0.4:aset.002032:1:1 03/15/04 @(#)";

    private Long id;

    private String styleTemplateId;

    private String styleTemplateLabel;

    private String description;

    private Timestamp lastmodifiedDatetime;

    private boolean isDefaultTemplate;

    private boolean isDeleted;

    // default ctor
    public RpRlStyleTemplateDescriptionValueBase() {}

    /**
     * Sets only the template id, leaving id, label, description and timestamp null and both flags
     * false.
     */
    public RpRlStyleTemplateDescriptionValueBase(String styleTemplateId) {
        this.styleTemplateId = styleTemplateId;
    }

    /**
     * Fills every field.
     */
    public RpRlStyleTemplateDescriptionValueBase(
    Long id,
    String styleTemplateId,
    String styleTemplateLabel,
    String description,
    Timestamp lastmodifiedDatetime,
    boolean isDefaultTemplate,
    boolean isDeleted) {
        this.id = id;
        this.styleTemplateId = styleTemplateId;
        this.styleTemplateLabel = styleTemplateLabel;
        this.description = description;
        this.lastmodifiedDatetime = lastmodifiedDatetime;
        this.isDefaultTemplate = isDefaultTemplate;
        this.isDeleted = isDeleted;
    }


    /**
     * Delegates to the full constructor with null id, template id and timestamp, and deleted set
     * to false, so only the editable fields carry values.
     */
    public RpRlStyleTemplateDescriptionValueBase(String styleTemplateLabel,
    String description, boolean isDefaultTemplate) {
        this((Long)null, ( String)null, styleTemplateLabel, description,
            (Timestamp)null, isDefaultTemplate, false);
    }


    /**
     * Null unless the full constructor supplied an id, since no setter exists for it.
     */
    public Long getId() {
        return id;
    }

    public String getStyleTemplateId() {
        return styleTemplateId;
    }

    public void setStyleTemplateId(String styleTemplateId) {
        this.styleTemplateId = styleTemplateId;
    }

    public String getStyleTemplateLabel() {
        return styleTemplateLabel;
    }

    public void setStyleTemplateLabel(String styleTemplateLabel) {
        this.styleTemplateLabel = styleTemplateLabel;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Null unless the full constructor supplied it.
     */
    public Timestamp getLastmodifiedDatetime() {
        return lastmodifiedDatetime;
    }

    public boolean isDefaultTemplate() {
        return isDefaultTemplate;
    }

    public void setDefaultTemplate(boolean isDefaultTemplate) {
        this.isDefaultTemplate = isDefaultTemplate;
    }

    /**
     * Stays false unless the full constructor set it; no setter changes it.
     */
    public boolean isDeleted() {
        return isDeleted;
    }

    /**
     * Joins the fields with '/' and leaves out isDeleted; null fields print as "null", so id 7,
     * template id "A", label "L", no description or timestamp and default true gives
     * "RpRlStyleTemplateDescriptionValue [7/A/L/null/null/true]".
     */
    public String toString() {

        return new StringBuffer("RpRlStyleTemplateDescriptionValue [")
                      .append(id).append('/')
                      .append(styleTemplateId).append('/')
                      .append(styleTemplateLabel).append('/')
                      .append(description).append('/')
                      .append(lastmodifiedDatetime).append('/')
                      .append(isDefaultTemplate).append(']')
                      .toString();
    }
}
