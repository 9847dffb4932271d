package com.renlalio.metrica.alarms.alarmservice.persistence.email.model;

/**
 * <p>Title: Metrica Alarms - Alarm Administration</p>
 * <p>Description: Lightweight container meant to represent an
 *  email template, or an email template which can be used as
 *  a boilerplate to create alarms.</p>
 */
public class AlarmEmailTemplate implements AlarmEmailTemplateSummary {

    /**
     * Serializable comes through AlarmEmailTemplateSummary, and all four fields are Strings, so
     * the whole template serializes.
     */
    public static final String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmservice/persistence/email/model/AlarmEmailTemplate.java alarms_r4.79.0.4:aset.000297:1:1 02/17/04 @(#)";

    public void setId(String id)
    {
        this.id = id;
    }

    public void setDisplayName(String displayName)
    {
        this.displayName = displayName;
    }

    public void setMessageTemplate(String messageTemplate)
    {
        this.messageTemplate = messageTemplate;
    }

    public void setSubjectTemplate(String subjectTemplate)
    {
        this.subjectTemplate = subjectTemplate;
    }

    public String getId()
    {
        return (id);
    }

    public String getDisplayName()
    {
        return (displayName);
    }

    public String getMessageTemplate()
    {
        return(messageTemplate);
    }

    public String getSubjectTemplate()
    {
        return(subjectTemplate);
    }

    public String toString()
    {
        // Null fields print as the text null.
        return(getId() + ", " + getDisplayName() + ", " +
               getMessageTemplate() + ", " + getSubjectTemplate());
    }

    /**
     * Two templates are equal when all four fields match, ignoring case; a subclass instance can
     * also compare equal.
     */
    public boolean equals(Object object)
    {
        boolean isEqual = false;

        if ((object!= null) && (object instanceof AlarmEmailTemplate))
        {
            AlarmEmailTemplate other = (AlarmEmailTemplate)object;

            isEqual = stringsEqual(getId(), other.getId()) &&
                      stringsEqual(getDisplayName(), other.getDisplayName()) &&
                      stringsEqual(getMessageTemplate(), other.getMessageTemplate()) &&
                      stringsEqual(getSubjectTemplate(), other.getSubjectTemplate());
        }

        return(isEqual);
    }

    /**
     * Hash of the four fields ignoring case, consistent with equals.
     */
    public int hashCode()
    {
        int hash = 0;
        String[] fields = { getId(), getDisplayName(), getMessageTemplate(), getSubjectTemplate() };

        for (int f = 0; f < fields.length; f++)
        {
            for (int i = 0; (fields[f] != null) && (i < fields[f].length()); i++)
            {
                hash = 31 * hash + Character.toLowerCase(Character.toUpperCase(fields[f].charAt(i)));
            }
            hash = 31 * hash;
        }

        return(hash);
    }

    /**
     * Case-insensitive match where two nulls are equal and one null is not: "Disk" equals "DISK",
     * null equals null, and null does not equal "Disk".
     */
    private boolean stringsEqual(String one, String two)
    {
        boolean isEqual = false;

        if (one == two)
        {
            isEqual = true;
        }
        else if ((one != null) && (one.equalsIgnoreCase(two)))
        {
            isEqual = true;
        }

        return(isEqual);
    }


    /** The template subject **/
    private String subjectTemplate = null;

    /** The template message **/
    private String messageTemplate = null;

    /** The id (unique key) of this template in the database **/
    private String id = null;

    /** The display name of this template in the database **/
    private String displayName = null;

    public AlarmEmailTemplate() { }

    /**
     * Copy constructor.
     *
     * @param toCopy template to create a copy of.
     */
    public AlarmEmailTemplate(AlarmEmailTemplate toCopy)
    {
        // Throws NullPointerException if toCopy is null. Sharing the String references is enough
        // because Strings are immutable.
        id = toCopy.getId();
        displayName = toCopy.getDisplayName();
        subjectTemplate = toCopy.getSubjectTemplate();
        messageTemplate = toCopy.getMessageTemplate();
    }
}
