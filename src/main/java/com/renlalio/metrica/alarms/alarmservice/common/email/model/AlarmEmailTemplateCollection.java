package com.renlalio.metrica.alarms.alarmservice.common.email.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Container for a collection of AlarmEmailTemplate objects.
 *
 * @see com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate
 */
public class AlarmEmailTemplateCollection implements Serializable
{
    //Version information
    public static final String SOURCE_VERSION_INFO =
        "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/" +
        "alarms/alarmservice/common/email/model/" +
        "AlarmEmailTemplateCollection.java " +
        "alarms_r4.79.0.4:aset.000232:1:1 02/17/04 @(#)";

    /** Collection of templates. */
    private ArrayList templates = new ArrayList();

    /**
     * Tells whether or not the container is empty.
     */
    public boolean isEmpty()
    {
        return(this.templates.isEmpty());
    }

    /**
     * Add another AlarmEmailTemplate object to the container.
     */
    public boolean add(AlarmEmailTemplate t)
    {
        // Accepts null and duplicate entries and keeps insertion order; ArrayList.add always
        // returns true.
        return(this.templates.add(t));
    }

    /**
     * Iterator on the AlarmEmailTemplate objects.
     */
    public Iterator iterator()
    {
        // Iterator over the backing list: its remove() changes this collection, and adding while
        // iterating makes the iterator fail.
        return(this.templates.iterator());
    }

    /**
     * Counts every entry, including nulls and duplicates.
     */
    public int size()
    {
        return( this.templates.size() );
    }
}
