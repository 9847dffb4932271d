package com.renlalio.metrica.dbserv.spregistry;

import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.Logger;

/**
 * This class wraps the CommonServices within the spregistry package
 */
public class CommonServicesWrapper {

  /**
   * The context names dbservices rather than the package segment dbserv; the logger is registered
   * under this exact string, so lookups and log filters must use it.
   */
  private static final String CONTEXT =
   "com.renlalio.metrica" + "." + "dbservices" + "." + "spregistry";

  private static final Logger _logger =
   LogManager.getLogger(CONTEXT);
/**
 * CommonServicesWrapper() contructor
 */
  public CommonServicesWrapper() {
    super();
  }
/**
 * getLogger() method
 * 
 * @return logger
 */
  public static final Logger getLogger() {
    return _logger;
  }
/**
 * getContext() method
 * 
 * @return context
 */
  public static final String getContext() {
    return CONTEXT;
  }
}
