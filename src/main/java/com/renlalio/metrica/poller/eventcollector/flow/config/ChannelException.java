/*
 * Exception for channel configuration errors; both constructors add the prefix "Channel: " to the
 * message before passing it to CollectorException.
 */
package com.renlalio.metrica.poller.eventcollector.flow.config;

import com.renlalio.metrica.poller.utils.CollectorException;

/**
 * Configured UDP receiver exception.
 *
 * @see Channel
 */
public class ChannelException extends CollectorException {
  public ChannelException(String msg) {
    super("Channel: " + msg);
  }

  public ChannelException(Exception e, String msg) {
    super(e, "Channel: " + msg);
  }
}
