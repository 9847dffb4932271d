/*
 * Keeps SummaryPeriod objects in a TreeSet ordered by SummaryPeriodComparator, so iteration and
 * toArray follow that order. Membership is decided by the comparator rather than equals. add
 * returns false without replacing anything when an equal-comparing period is already present, and
 * remove finds its target the same way.
 */
package com.renlalio.metrica.dbserv.summariser.ui;

import com.renlalio.metrica.dbserv.summariser.server.SummaryPeriod;

import java.util.Iterator;
import java.util.TreeSet;

public class SortedPeriodList
{
    public static final String SOURCE_VERSION_INFO = "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/ui/SortedPeriodList.java DBservices_r4.79.0.3:cset.013313:2:2 04/30/02 @(#)";
    private TreeSet sortedPeriods;

    public SortedPeriodList()
    {
        sortedPeriods = new TreeSet(new SummaryPeriodComparator());
    }

    public boolean add(SummaryPeriod summaryPeriod)
    {
        return sortedPeriods.add(summaryPeriod);
    }

    public boolean remove(SummaryPeriod summaryPeriod)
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
