package com.renlalio.metrica.alarms.alarmservice.persistence.email.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * <p>Title: Metrica Alarms - Alarm Administration</p>
 * <p>Description: Just a generic collection of AlarmEmailTemplate objects,
 *  which are the objects which contain template information (subject and
 *  message-text template strings) that can be used to prepare email trap
 *  messages specific to a given alarm type.</p>
 */
public class AlarmEmailTemplateCollection implements Serializable {

    /**
     * The list is untyped, but add is the only way in, so it holds only AlarmEmailTemplate objects
     * or nulls.
     */
    public static final String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmservice/persistence/email/model/AlarmEmailTemplateCollection.java alarms_r4.79.0.4:aset.000298:1:1 02/17/04 @(#)";

    public boolean isEmpty()
    {
        return(templates.isEmpty());
    }

    public boolean add(AlarmEmailTemplate template)
    {
        return(templates.add(template));
    }

    /**
     * Iterates the live list in insertion order; the iterator's remove changes this collection.
     */
    public Iterator iterator() {
        return(templates.iterator());
    }

    public int size()
    {
        return(templates.size());
    }

    /** List of AlarmEmailTemplate objects **/
    private List templates = new ArrayList();
}
