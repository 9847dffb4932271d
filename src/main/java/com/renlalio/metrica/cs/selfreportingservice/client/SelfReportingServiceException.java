/*
 * Business exception raised to callers of the self-reporting client, with an optional underlying
 * cause.
 */
package com.renlalio.metrica.cs.selfreportingservice.client;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

public class SelfReportingServiceException extends MetricaBusinessException
{
  public static final String SOURCE_VERSION_INFO=
    "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/selfreportingservice/client/SelfReportingServiceException.java CS_r4.79.0.3:cset.000067:2:2 03/16/04 @(#)";      
 
   /**
    * Keeps the underlying failure attached as the cause.
    */
   public SelfReportingServiceException(String message, Throwable throwable)
   {
     super(message, throwable);
   }
   public SelfReportingServiceException(String message)
   {
     super(message);
   }
}
