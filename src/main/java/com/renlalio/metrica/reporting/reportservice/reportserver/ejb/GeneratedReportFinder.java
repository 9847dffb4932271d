package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;

/**
   Models an entity which can find the ID of a generated
   report for a specified task and execution time.
 */

interface GeneratedReportFinder
{
   /**
    * -1 means not found. The caching wrapper caches only other values, so an implementation must
    * never return -1 for a real entry.
    */
   static public final String SOURCE_VERSION_INFO =
      "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/ejb/GeneratedReportFinder.java reporting_r4.79.0.4:aset.002055:1:1 03/15/04 @(#)";

   /**
      Looks for an entry based on the input task ID
      and UTC time-stamp and returns its ID, or -1
      if no such entry is found.
    */
   public long findByTaskAndDate( int taskId, String taskName,
                                  long utcTaskExecutionTime, UserDetails user )
      throws ReportServerException;
}
