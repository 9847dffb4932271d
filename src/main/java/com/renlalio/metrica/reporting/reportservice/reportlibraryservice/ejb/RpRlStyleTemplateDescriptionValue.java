/*
 * Serializable contract for a style template's descriptive record: numeric id, template id, label,
 * description, last-modified timestamp, default flag and deleted flag, where label, description,
 * template id and default flag can be changed through it.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * RpRlStyleTemplateDescriptionValue - the serializable value holding
 * the description of a style template
 **/
public interface RpRlStyleTemplateDescriptionValue extends Serializable {

    static final String SOURCE_VERSION_INFO =
        "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportlibraryservice/ejb/RpRlStyleTemplateDescriptionValue.java reporting_r4.79.0.4:aset.002031:1:1 03/15/04 @(#)";

    /**
     * Id, last-modified timestamp and deleted flag have only getters here, so holders of this
     * interface can read them but not change them.
     */
    public Long getId();

    public String getStyleTemplateId();

    public void setStyleTemplateId(String styleTemplateId);

    public String getStyleTemplateLabel();

    public void setStyleTemplateLabel(String styleTemplateLabel);

    public String getDescription();

    public void setDescription(String description);

    public Timestamp getLastmodifiedDatetime();

    public boolean isDefaultTemplate();

    /**
     * Marks or unmarks this template as the default one.
     */
    public void setDefaultTemplate(boolean isDefaultTemplate);

    public boolean isDeleted();
}
