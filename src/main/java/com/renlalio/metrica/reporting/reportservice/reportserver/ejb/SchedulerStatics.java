/*
 * Declares one string constant; the private constructor means no other class can create an
 * instance.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

class SchedulerStatics
{
    public static final String SOURCE_VERSION_INFO =
    "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/" +
    "reportservice/reportserver/ejb/SchedulerStatics.java " +
    "reporting_r4.79.0.4:aset.002116:1:1 03/15/04 @(#)";

	private SchedulerStatics()
	{
	}
}
