package com.renlalio.metrica.alarms.alarmservice.common.email.model;

import java.io.Serializable;

/**
 * Summary information for a specific email template.
 */
public class AlarmEmailTemplateSummary implements Serializable
{
    public static final String SOURCE_VERSION_INFO =
        "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/" +
        "alarms/alarmservice/common/email/model/" +
        "AlarmEmailTemplateSummary.java alarms_r4.79.0.4:aset.000233:1:1 02/17/04 @(#)";

    /** The id for the template */
    private String id = null;

    /** The display or friendly name of the template */
    private String displayName = null;

    /**
     * Constructor for an AlarmEmailTemplateSummary object.
     *
     * @param id the id for the template
     * @param name the display or friendly name of the template
     */
    public AlarmEmailTemplateSummary(String id,
                                     String name)
    {
        // Both values are stored unchecked and there are no setters, so they are fixed after
        // construction.
        this.id = id;
        this.displayName = name;
    }

    /**
     * Getter for the template id.
     * @return the id for the template
     */
    public String getId()
    {
        return(this.id);
    }

    /**
     * Getter for the template name.
     * @return the friendly name for the template.
     */
    public String getDisplayName()
    {
        return(this.displayName);
    }
}
