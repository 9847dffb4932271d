package com.renlalio.metrica.reportdesigner.gui.util;

/**
 * Exception with a Loggable flag.
 * Instructs the executor to log the message at the ERROR level
 */
public class CommandException extends Exception {
  /**
   * Checked only when getMessage or getCommandType fail. Failures elsewhere are always logged.
   */
  private boolean isLoggable;

  public CommandException(String message, boolean isLoggable) {
    super(message);
    this.isLoggable = isLoggable;
  }

  public boolean isLoggable() {
    return isLoggable;
  }
}
