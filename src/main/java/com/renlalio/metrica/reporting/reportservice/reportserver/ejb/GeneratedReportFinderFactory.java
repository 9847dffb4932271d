package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

/**
 * This factory returns GeneratedReportFinder instances.
 */
class GeneratedReportFinderFactory {
   //constants
   public static final String SOURCE_VERSION_INFO
      = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/ejb/GeneratedReportFinderFactory.java reporting_r4.79.0.4:aset.002057:1:1 03/15/04 @(#)";

   /**
    * Creates a GeneratedReportFinder implementation. At this time, always
    * asks for a GeneratedReportFinderCacheImpl, which internally wraps a
    * basic GeneratedReportFinderImpl instance.
    *
    * @return A GeneratedReportFinder object.
    */
   public static GeneratedReportFinder createGeneratedReportFinder() {
      // Each call builds a new wrapper around a new basic finder. Nothing is shared between
      // callers at this level, and the basic finder is reachable only through the wrapper.
      return new GeneratedReportFinderCacheImpl(
                    new GeneratedReportFinderImpl()
                 );
   }
}
