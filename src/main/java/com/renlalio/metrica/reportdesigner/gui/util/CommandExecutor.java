package com.renlalio.metrica.reportdesigner.gui.util;

import com.renlalio.metrica.reportdesigner.gui.MainFrame;

import java.awt.Cursor;
import java.awt.event.KeyAdapter;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseMotionAdapter;
import java.util.Vector;

import javax.swing.JPanel;

public class CommandExecutor {
  /* Status bar text shown when all commands have completed */
  public final static String READY = TranslatorHelper.getMessage("reportdesigner_msg_ready");
  /* Messages that identify asynchronous commands which disable/enable the main frame */
  public final static String DISABLE_FRAME = "Disable Frame";
  /**
   * Asynchronous commands are never executed. Only these two messages have any effect, matched by
   * exact text; other asynchronous messages are just logged.
   */
  public final static String ENABLE_FRAME = "Enable Frame";

  private static CommandExecutor instance = null;

  private boolean debug = true;
  /**
   * Synchronous commands are kept in order so the status bar can fall back to the message of the
   * one before. Asynchronous ones are only counted.
   */
  private Vector activeSynchronousCommandList;
  private int activeAsynchronousCommands;
  private final MouseAdapter glassMouseBlocker = new MouseAdapter() {};
  private final MouseMotionAdapter glassMotionBlocker = new MouseMotionAdapter() {};
  private final KeyAdapter glassKeyBlocker = new KeyAdapter() {};

  // Construct
  protected CommandExecutor() {
    activeSynchronousCommandList = new Vector();
    activeAsynchronousCommands = 0;
  }

  /**
   * Gets the instance of the CommandExecutor
   *
   * @return the shared CommandExecutor
   */
  public static synchronized CommandExecutor getInstance() {
    if (null == instance) {
      instance = new CommandExecutor();
    }
    return instance;
  }

  /**
   * Dispatch a synchronous or asynchronous command
   * Synchronous commands remove the inputs from the input queue so business users
   * cannot initiate any other commands until it is complete
   *
   * @param command The command to execute
   */
  public synchronized Thread executeOperation(Command command) {
    // Returns at once. The command runs on its own thread, and the lock covers only the thread
    // start.
    Thread commandThread = new CommandThread(this, command);
    commandThread.start();
    return commandThread;
  }

  /**
   * May be called more than once before enableFrame to disable
   * the parent frame and setup the status bar when more than one
   * command is running.
   *
   * Disables the frame and records the command as active
   *
   * @param synchronousCommand The command to execute
   */
  synchronized private void disableFrame(Command synchronousCommand)
      throws CommandException {
    Log.log(Log.DEBUG, "Entered method disableFrame activeSynchronousCommandList.size() ["
            + activeSynchronousCommandList.size() + "] activeAsynchronousCommands ["
            + activeAsynchronousCommands + "]");

    MainFrame mf = MainFrame.getInstance();

    // Disable the Frame - add listeners to the glass pane.
    JPanel jp = (JPanel) mf.getGlassPane();
    // Empty listeners make the visible glass pane take all mouse and key events, so nothing under
    // it reacts.
    jp.removeMouseListener(glassMouseBlocker);
    jp.removeMouseMotionListener(glassMotionBlocker);
    jp.removeKeyListener(glassKeyBlocker);
    jp.addMouseListener(glassMouseBlocker);
    jp.addMouseMotionListener(glassMotionBlocker);
    jp.addKeyListener(glassKeyBlocker);
    jp.setOpaque(false);
    mf.setGlassPane(jp);
    mf.getRootPane().getGlassPane().setVisible(true);
    jp.requestFocus();
    // The status bar always shows the message of the command most recently started.
    mf.setStatusBarText(synchronousCommand.getMessage());
    mf.setStatusBusy(true);
    mf.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

    // Any type other than SYNCHRONOUS is counted as asynchronous.
    if (Command.SYNCHRONOUS == synchronousCommand.getCommandType()) {
      activeSynchronousCommandList.add(synchronousCommand);
      Log.log(Log.DEBUG, "Added synchronous command to list of active commands");
    }
    else {
      activeAsynchronousCommands++;
      Log.log(Log.DEBUG, "Added asynchronous command to list of active commands");
    }
    Log.log(Log.DEBUG, "Finished method disableFrame activeSynchronousCommandList.size() ["
            + activeSynchronousCommandList.size() + "] activeAsynchronousCommands ["
            + activeAsynchronousCommands + "]");
  }

  /**
   * Enables the main frame when there are no more active commands,
   * otherwise updates the status bar; then removes the command
   * from the active commands
   *
   * @param synchronousCommand
   */
  synchronized private void enableFrame(Command synchronousCommand)
      throws CommandException {
    MainFrame mf = MainFrame.getInstance();

    Log.log(Log.DEBUG, "Entered method enableFrame activeSynchronousCommandList.size() ["
            + activeSynchronousCommandList.size() + "] activeAsynchronousCommands ["
            + activeAsynchronousCommands + "]");

    // The count is taken before this command is removed, so a total of 1 means this is the last
    // active command.
    int totalActiveCommands = activeSynchronousCommandList.size() +
        activeAsynchronousCommands;
    if (totalActiveCommands == 1) {
      //Enable the frame and set the status bar
      mf.getRootPane().getGlassPane().setVisible(false);
      mf.getRootPane().getGlassPane().setEnabled(false);
      mf.setStatusBarText(READY);
      mf.setStatusBusy(false);
      mf.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
      Log.log(Log.DEBUG, "Enabled Frame, all commands have completed");
    }
    else {
      // If it is not the last command, set the status message to the message associated
      // with the previous command in the list
      if (activeSynchronousCommandList.size() > 1) {
        // Set the status text
        Object obj = activeSynchronousCommandList.lastElement();
        // Only when the finishing command is the newest synchronous one does the status fall back.
        // With the list [A, B, C], C finishing shows B's message. The size check above keeps the
        // index size - 2 at 0 or more.
        if (obj.equals(synchronousCommand)) {
          String message = ( (Command)
                            activeSynchronousCommandList.get(
              activeSynchronousCommandList.size() - 2)).getMessage();
          mf.setStatusBarText(message);
        }
      }
    }
    // Decrement the number of commands on the stack
    if (Command.SYNCHRONOUS == synchronousCommand.getCommandType()) {
      // Removes the first entry equal to the command.
      activeSynchronousCommandList.remove(synchronousCommand);
      Log.log(Log.DEBUG, "Removed command from the synchronous list");
    }
    else {
      // Keeps the counter at zero or above, e.g. when ENABLE_FRAME arrives without a matching
      // DISABLE_FRAME.
      if (activeAsynchronousCommands > 0) {
        activeAsynchronousCommands--;
      }
      Log.log(Log.DEBUG, "Removed command from the asynchronous list");
    }
    Log.log(Log.DEBUG, "Finished method enableFrame activeSynchronousCommandList.size() ["
            + activeSynchronousCommandList.size() + "] activeAsynchronousCommands ["
            + activeAsynchronousCommands + "]");

  }

  //Private command\Thread class
  private static class CommandThread
      extends Thread {

    private final CommandExecutor executor;
    private Command command;

    public CommandThread(CommandExecutor executor, Command command) {
      this.executor = executor;
      this.command = command;
    }

    public void run() {
      String message = null;
      int type;
      try {
        // Message and type are read once. A failure here ends the thread before the frame is
        // touched.
        message = command.getMessage();
        type = command.getCommandType();
      }
      catch (CommandException exc) {
        if (exc.isLoggable()) {
          Log.log(Log.ERROR, exc, exc.getMessage());
        }

        return;
      }

      // A null message or a type outside SYNCHRONOUS..ASYNCHRONOUS is dropped without logging.
      if (message == null || type < Command.SYNCHRONOUS
          || type > Command.ASYNCHRONOUS) {
        return;
      }

      if (Command.SYNCHRONOUS == type) {
        Log.log(Log.DEBUG, "run synchronous command [" + message + "]");

        try {
          // If disabling fails, it is logged and the command still executes.
          executor.disableFrame(command);
        }
        catch (CommandException exc) {
          Log.log(Log.ERROR, exc, exc.getMessage());
        }

        try {
          command.execute();
        }
        catch (CommandException exc) {
          Log.log(Log.ERROR, exc, exc.getMessage());
        }
        finally {
          try {
            // Runs whatever execute threw, so the frame is re-enabled and the command leaves the
            // active list.
            executor.enableFrame(command);
          }
          catch (CommandException exc) {
            Log.log(Log.ERROR, exc, exc.getMessage());
          }
        }

      }
      else {
        Log.log(Log.DEBUG, "run asynchronous command [" + message + "]");
        //process any asynchronous command to enable/disable the main frame
        if (ENABLE_FRAME.equals(message)) {
          try {
            executor.enableFrame(command);
          }
          catch (CommandException exc) {
            Log.log(Log.ERROR, exc, exc.getMessage());
          }
        }
        else if (DISABLE_FRAME.equals(message)) {
          try {
            executor.disableFrame(command);
          }
          catch (CommandException exc) {
            Log.log(Log.ERROR, exc, exc.getMessage());
          }
        }
      }
    } //end run()
  } // end CommandThread

  public boolean isApplicationBusy() {
    int commandCounts = activeSynchronousCommandList.size() +
        activeAsynchronousCommands;
    // Busy while any synchronous or asynchronous command is still recorded as active.
    return (commandCounts > 0) ? true : false;
  }

  public Command getCommand() {
    return null;
  }

}
