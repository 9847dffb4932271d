/*
 * Keeps DetailedPeriodStatus objects in a TreeSet ordered by DetailedPeriodComparator, so iterator
 * and toArray return them in that order. add and remove match elements by the comparator, not by
 * equals: add returns false and keeps the existing element when the comparator finds an equal one.
 */
package com.renlalio.metrica.dbserv.summariser.ui;

import com.renlalio.metrica.dbserv.summariser.server.DetailedPeriodStatus;

import java.util.Iterator;
import java.util.TreeSet;

public class SortedDetailedList
{
    public static final String SOURCE_VERSION_INFO = "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/ui/SortedDetailedList.java DBservices_r4.79.0.3:aset.033716:1:1 11/13/03 @(#)";
    private TreeSet sortedPeriods;

    public SortedDetailedList()
    {
        sortedPeriods = new TreeSet(new DetailedPeriodComparator());
    }

    public boolean add(DetailedPeriodStatus summaryPeriod)
    {
        return sortedPeriods.add(summaryPeriod);
    }

    public boolean remove(DetailedPeriodStatus summaryPeriod)
    {
        return sortedPeriods.remove(summaryPeriod);
    }

    public Iterator iterator()
    {
        return sortedPeriods.iterator();
    }

    public Object[] toArray()
    {
        return sortedPeriods.toArray();
    }

    public int size()
    {
        return sortedPeriods.size();
    }
}
