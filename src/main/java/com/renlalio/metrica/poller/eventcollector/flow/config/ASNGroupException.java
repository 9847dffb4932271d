package com.renlalio.metrica.poller.eventcollector.flow.config;

import com.renlalio.metrica.poller.utils.CollectorException;

/**
 * System-wide Autonomous System number (AS) group exception.
 *
 * <p>Used for AS-based aggregation schemes. System-wide means that a single AS
 * cannot be attached to different groups.</p>
 */
public class ASNGroupException extends CollectorException {
  /**
   * Every message is prefixed with "ASNGroup: " to name its source.
   */
  public ASNGroupException(String msg) {
    super("ASNGroup: " + msg);
  }

  public ASNGroupException(Exception e, String msg) {
    super(e, "ASNGroup: " + msg);
  }
}
