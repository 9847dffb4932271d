/*
 * Checked business exception signalling that the service's remote reference could not be located.
 * The two-argument form keeps the underlying failure as its cause.
 */
package com.renlalio.metrica.cs.selfreportingservice.server;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

public class ServiceLocatorException extends MetricaBusinessException
{
  public static final String SOURCE_VERSION_INFO = 
      "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/selfreportingservice/server/ServiceLocatorException.java"
    + " CS_r4.79.0.3:cset.000067:2:2 03/16/04"
    + " @(#)";

  public ServiceLocatorException(String message)
  {
    super(message);
  }
  
  public ServiceLocatorException(String message, Throwable cause) 
  {
    super(message, cause);
  }
}
