/*
 * Signals that a property service could not be found, as a subtype of ReportServerStoreException,
 * so callers catching that base type also catch it; both constructors pass straight to the base.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils;

public class PropertyServiceNotFoundException extends ReportServerStoreException
{
  public final static String SOURCE_VERSION_INFO =
  "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/stores/utils/PropertyServiceNotFoundException.java reporting_r4.79.0.4:aset.002201:1:1 03/15/04 @(#)";

    public PropertyServiceNotFoundException(String s, Throwable throwable) {
        super(s, throwable);
    }
    
    public PropertyServiceNotFoundException (String msg)
    {
        super(msg);
    }
}
