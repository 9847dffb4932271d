package com.renlalio.metrica.dbserv.summariser.ui;

import com.renlalio.metrica.dbserv.summariser.server.SummaryPeriod;

import java.util.Comparator;

/**
 * Compares SummaryPeriod objects. The purpose of the comparison
 * is to sort the arrays and display the objects in the displayer
 * in order.
 * 
 */
public class SummaryPeriodComparator implements Comparator
{
	/** Constant defining the source version. */
	public final static String SOURCE_VERSION_INFO =
		"@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/ui/SummaryPeriodComparator.java DBservices_r4.79.0.3:cset.013313:2:2 04/30/02 @(#)";

	/**
	 * Compare the two SummaryPeriod objects passed as parameters.
	 *             see java.util.Comparator
	 */
	public int compare(Object o1, Object o2)
	{
		// Throws ClassCastException for anything other than a SummaryPeriod. Periods are ordered
		// ascending by startTime only, so periods with equal start times compare as equal.
		SummaryPeriod summaryPeriod1 = (SummaryPeriod)o1;
		SummaryPeriod summaryPeriod2 = (SummaryPeriod)o2;

		Long unixTimeStamp1 = new Long(summaryPeriod1.startTime);
		Long unixTimeStamp2 = new Long(summaryPeriod2.startTime);

		return unixTimeStamp1.compareTo(unixTimeStamp2);
	}

}
