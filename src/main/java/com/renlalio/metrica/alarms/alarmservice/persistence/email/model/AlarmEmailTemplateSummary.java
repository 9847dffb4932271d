package com.renlalio.metrica.alarms.alarmservice.persistence.email.model;

import java.io.Serializable;

/**
 * <p>Title: Metrica Alarms - Alarm Administration</p>
 * <p>Description: Summary of an email alarm template.  Really lightweight,
 *  it only contains the unique id and display name of the template.</p>
 */
public interface AlarmEmailTemplateSummary extends Serializable
{
    /**
     * AlarmEmailTemplate implements this, so a full template can be passed wherever only the id
     * and display name are needed.
     */
    public static final String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmservice/persistence/email/model/AlarmEmailTemplateSummary.java alarms_r4.79.0.4:aset.000299:1:1 02/17/04 @(#)";

    public String getId();
    public String getDisplayName();
}
