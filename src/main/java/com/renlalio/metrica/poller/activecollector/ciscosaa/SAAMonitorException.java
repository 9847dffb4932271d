package com.renlalio.metrica.poller.activecollector.ciscosaa;

import com.renlalio.metrica.poller.utils.CollectorException;

import java.io.Serializable;

/**
 * This exception is thrown when validation for the SAAMonitor object fails.
**/
public class SAAMonitorException extends CollectorException
                                                implements   Serializable {
  
  /**
   * Carries only a message, such as the range texts built in SAAMonitor.validate.
   */
  public SAAMonitorException(String errorMsg) {
    super(errorMsg);
  }

  /**
   * Keeps a lower-level exception as the cause, together with the message.
   */
  public SAAMonitorException(Exception origException, String errorMsg) {
    super(origException, errorMsg);
  }
}
