package com.renlalio.metrica.alarms.alarmservice.common.email.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Container for a collection of AlarmEmailTemplateSummary objects.
 *
 * @see com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplateSummary
 */
public class SummaryCollection implements Serializable
{
    public static final String SOURCE_VERSION_INFO =
        "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/" +
        "alarms/alarmservice/common/email/model/" +
        "SummaryCollection.java " +
        "alarms_r4.79.0.4:aset.000234:1:1 02/17/04 @(#)";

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
     * Add another AlarmEmailTemplateSummary object to the container.
     */
    public boolean add(AlarmEmailTemplateSummary s)
    {
        // Null and duplicate summaries are accepted; ArrayList.add always returns true.
        return(this.templates.add(s));
    }

    /**
     * Iterator on the AlarmEmailTemplateSummary objects.
     */
    public Iterator iterator()
    {
        // Iterator over the backing list itself; remove() through it alters this collection.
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
