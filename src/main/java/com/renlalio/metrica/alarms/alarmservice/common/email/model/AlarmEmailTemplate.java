package com.renlalio.metrica.alarms.alarmservice.common.email.model;

import java.io.Serializable;

/**
 * Container class which holds information about an email template used when
 * creating email alarm notification messages.
 */

public class AlarmEmailTemplate implements Serializable
{
    //Version information
    public static final String SOURCE_VERSION_INFO =
        "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/" +
        "alarms/alarmservice/common/email/model/" +
        "AlarmEmailTemplate.java alarms_r4.79.0.4:aset.000231:1:1 02/17/04 @(#)";

    /** The id for the template */
    private String id = null;

    /** The display or friendly name of the template */
    private String displayName = null;

    /** The text message body content of the template */
    private String messageTemplate = null;

    /** The text subject body content of the template */
    private String subjectTemplate = null;


    /**
     * Default no-value constructor
     */
    public AlarmEmailTemplate()
    {
    }

    /**
     * Set values from a model object.
     *
     * @param template - object to copy from.
     */
    public AlarmEmailTemplate(AlarmEmailTemplate template)
    {
        // Copies each field reference as is; a null argument throws NullPointerException here.
        this.id = template.getId();
        this.displayName = template.getDisplayName();
        this.subjectTemplate = template.getSubjectTemplate();
        this.messageTemplate = template.getMessageTemplate();
    }


    /**
     * Setter for the id.
     * @param id - new value for the id.
     */
    public void setId(String id)
    {
        this.id = id;
    }

    /**
     * Setter for the display name.
     * @param displayName - new value for the display name.
     */
    public void setDisplayName(String displayName)
    {
        this.displayName = displayName;
    }

    /**
     * Getter for the id.
     * @return - value for the id.
     */
    public String getId()
    {
        return(this.id);
    }

    /**
     * Getter for the display name.
     * @return - value for the display name.
     */
    public String getDisplayName()
    {
        return(this.displayName);
    }

    /**
     * Setter for the message body template.
     * @param messageTemplate - new value for the message body template.
     */
    public void setMessageTemplate(String messageTemplate)
    {
        this.messageTemplate = messageTemplate;
    }

    /**
     * Setter for the subject body template.
     * @param subjectTemplate - new value for the subject.
     */
    public void setSubjectTemplate(String subjectTemplate)
    {
        this.subjectTemplate = subjectTemplate;
    }

    /**
     * Getter for the message body template.
     * @return - value for the message body.
     */
    public String getMessageTemplate()
    {
        return(this.messageTemplate);
    }

    /**
     * Getter for the subject body template.
     * @return - value for the subject.
     */
    public String getSubjectTemplate()
    {
        return(this.subjectTemplate);
    }

    /**
     * Return a string representation of this object. Used for
     * debugging.
     * @return a string representation of this object.
     */
    public String toString()
    {
        // Fields join in the order id, display name, message, subject, separated by ", ". A null
        // field appears as the text "null", e.g. "t1, null, body, subj".
        StringBuffer b = new StringBuffer();

        b.append(this.getId());
        b.append(", ");
        b.append(this.getDisplayName());
        b.append(", ");
        b.append(this.getMessageTemplate());
        b.append(", ");
        b.append(this.getSubjectTemplate());

        return(b.toString());
    }

    /**
     * Overide of Object.equals.
     *
     * @return boolean - 'true' if the objects are equal.
     */
    public boolean equals(Object o)
    {
        boolean bEqualObjects = false;

        // The instanceof test is already false for null and also accepts subclasses.
        if (o != null && (o instanceof AlarmEmailTemplate))
        {
            AlarmEmailTemplate t = (AlarmEmailTemplate)o;

            // All four fields must match, ignoring case, so templates differing only in case, such
            // as "Alert" and "ALERT", count as equal.
            bEqualObjects =
                stringsEqual(this.getId(), t.getId())
                && stringsEqual(this.getDisplayName(), t.getDisplayName())
                && stringsEqual(this.getMessageTemplate(),t.getMessageTemplate())
                && stringsEqual(this.getSubjectTemplate(),t.getSubjectTemplate());
        }
        return(bEqualObjects);
    }

    /**
     * Overide of Object.hashCode, consistent with equals.
     *
     * @return int - hash code ignoring case of the fields.
     */
    public int hashCode()
    {
        int h = stringHash(this.getId());
        h = 31 * h + stringHash(this.getDisplayName());
        h = 31 * h + stringHash(this.getMessageTemplate());
        h = 31 * h + stringHash(this.getSubjectTemplate());
        return(h);
    }

    /**
     * Return a hash of the specified string that ignores case
     * (NULL hashes to 0).
     *
     * @param str - string to hash.
     *
     * @return int - the hash value.
     */
    private int stringHash(String str)
    {
        int h = 0;
        if (str != null)
        {
            for (int i = 0; i < str.length(); i++)
            {
                h = 31 * h + Character.toLowerCase(Character.toUpperCase(str.charAt(i)));
            }
        }
        return(h);
    }

    /**
     * Return true if the specified strings are equal, ignoring case
     * (two NULLs count as equal).
     *
     * @param str1 - string for comparison.
     * @param str2 - string for comparison.
     *
     * @return boolean - 'true' if the strings are equal.
     */
    private boolean stringsEqual(String str1, String str2)
    {
        boolean bEqualString = false;

        // Reference equality also covers the case where both strings are null.
        if (str1 == str2)
        {
            // same object or both strings are NULL
            bEqualString = true;
        }
        else if (str1 != null)
        {
            // Reached only with str1 non-null. equalsIgnoreCase returns false for a null str2, and
            // a null str1 with a non-null str2 stays false, so null never equals a non-null
            // string.
            bEqualString = str1.equalsIgnoreCase(str2);
        }
        return(bEqualString);
    }
}
