package com.renlalio.metrica.reportdesigner.gui.util;

/**
 * Run on a worker thread by CommandExecutor or DialogCommandExecutor.
 */
public interface Command {
  /**
   * getCommandType must return one of these. CommandExecutor skips a command that returns any
   * other value.
   */
  static final int SYNCHRONOUS = 0;
  static final int ASYNCHRONOUS = 1;

  /**
   * @return Message describing the command.
   *        This will be displayed in the Status bar.
   */
  public String getMessage() throws CommandException;

  /**
   * @return Type of command.
   *        Should be one of the constants defined in the interface.
   */
  public int getCommandType()
      throws CommandException;

  /**
   * Execute the command.
   */
  public void execute()
      throws CommandException;

}
