/*
 * Orders DetailedPeriodStatus objects by the start time of their summary period, earliest first.
 * For example, start times 100 and 200 compare as negative, so the period starting at 100 sorts
 * first. An element of any other type fails the casts with ClassCastException.
 */
package com.renlalio.metrica.dbserv.summariser.ui;

import com.renlalio.metrica.dbserv.summariser.server.DetailedPeriodStatus;

import java.util.Comparator;

public class DetailedPeriodComparator implements Comparator 
{
	public static final String
	    SOURCE_VERSION_INFO = "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/ui/DetailedPeriodComparator.java"
	    + " DBservices_r4.79.0.3:aset.033714:1:1 11/13/03 @(#)";

    public int compare(Object o1, Object o2)
    {
        DetailedPeriodStatus
                detailedPeriod1 = (DetailedPeriodStatus) o1,
                detailedPeriod2 = (DetailedPeriodStatus) o2;

        return
                (new Long(detailedPeriod1.SummaryPeriodStat.summPeriod.startTime))
                .compareTo(
                        new Long(detailedPeriod2.SummaryPeriodStat.summPeriod.startTime));
    }
}
