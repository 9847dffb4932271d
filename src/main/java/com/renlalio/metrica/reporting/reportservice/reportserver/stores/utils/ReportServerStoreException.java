/*
 * Makes store failures a MetricaBusinessException, so store callers handle one exception type;
 * StoresManagerFactory throws it for every lookup and create failure it catches.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

// base class for business exceptions for the ReportServer Stores ejbs
public class ReportServerStoreException extends MetricaBusinessException
{
  public final static String SOURCE_VERSION_INFO =
  "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/stores/utils/ReportServerStoreException.java reporting_r4.79.0.4:aset.002203:1:1 03/15/04 @(#)";
  

    /**
     * Passing the caught exception as throwable keeps it as the cause, while the single-argument
     * form below keeps only the message.
     */
    public ReportServerStoreException(String s, Throwable throwable) {
        super(s, throwable);
    }

    public ReportServerStoreException(String s) {
        super(s);
    }
    
    

}
