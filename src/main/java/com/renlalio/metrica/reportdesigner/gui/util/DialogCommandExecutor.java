package com.renlalio.metrica.reportdesigner.gui.util;

import java.awt.Cursor;
import java.awt.event.KeyAdapter;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseMotionAdapter;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class DialogCommandExecutor
  implements Runnable
{
   private static DialogCommandExecutor instance = null;
   
   private Command command;
   private JDialog dialog;
   private JLabel statusLabel;
   private final MouseAdapter blockMouse = new MouseAdapter(){};
   private final MouseMotionAdapter blockMouseMotion = new MouseMotionAdapter(){};
   private final KeyAdapter blockKey = new KeyAdapter(){};
   
  //Construct
  protected DialogCommandExecutor() {
  }
  
  /**
   * Gets the instance of the DialogCommandExecutor
   *
   * @return the shared DialogCommandExecutor
   */
  public static synchronized DialogCommandExecutor getInstance() {
      if (null == instance) { 
          instance = new DialogCommandExecutor();
      }
      return instance;
  }
  
  /**
   * Runs a command in a new thread while the components of the
   * dialog are disabled and its status label shows the command's message
   *
   * @param command The command to execute
   */
  public synchronized Thread executeOperation(Command command, JDialog dialog, JLabel statusLabel) {
      // run reads the fields of a separate executor, so a later call does not replace them. The
      // shared instance keeps only the last command, for getCommand.
      this.command = command;
      DialogCommandExecutor executor = new DialogCommandExecutor();
      executor.command = command;
      executor.dialog = dialog;
      executor.statusLabel = statusLabel;
      Thread commandThread = new Thread(executor);
      commandThread.start();
      return commandThread;
  }    
  
    public void run() {
        String message = null;

        try {
            message = command.getMessage();
        } 
        catch ( CommandException exc ) {
            if ( exc.isLoggable() )
                Log.log( Log.ERROR, exc, exc.getMessage() );

            return;
        }
        
        // With a null message the dialog is never disabled and the command never executes.
        if ( message == null )
            return;
        
        // The dialog is disabled on the event thread before execute and enabled there after it,
        // whatever execute threw. The command type is ignored here.
        final String shownMessage = message;
        SwingUtilities.invokeLater(new Runnable() { public void run() { disableDialog(shownMessage); } });

        try {
            command.execute();
        } 
        catch ( CommandException exc ) {
            Log.log( Log.ERROR, exc, exc.getMessage() );
    }
        finally {
            SwingUtilities.invokeLater(new Runnable() { public void run() { enableDialog(); } });
        }
    }
    
    // this disables the component of a modal dialog
    private void disableDialog(String message) {
        // Disable the Dialog - add listeners to the glass pane.
        JPanel jp = (JPanel)dialog.getGlassPane();
        // Empty listeners make the visible glass pane take all mouse and key events, so the
        // dialog's components do not react.
        jp.addMouseListener(blockMouse);
        jp.addMouseMotionListener(blockMouseMotion);
        jp.addKeyListener(blockKey);
        jp.setOpaque(false);
        dialog.setGlassPane(jp);
        dialog.getRootPane().getGlassPane().setVisible(true);
        dialog.requestFocus();
        statusLabel.setText(message);
        dialog.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    }
    
    // this enables the components of a modal dialog
    private void enableDialog() {
        dialog.getRootPane().getGlassPane().setVisible(false);
        dialog.getRootPane().getGlassPane().setEnabled(false);
        dialog.getGlassPane().removeMouseListener(blockMouse);
        dialog.getGlassPane().removeMouseMotionListener(blockMouseMotion);
        dialog.getGlassPane().removeKeyListener(blockKey);
        // Every finished command resets the label to the localized ready text.
        statusLabel.setText(TranslatorHelper.getMessage("reportdesigner_msg_ready"));
        dialog.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }
    
    protected Command getCommand() {
        return command;
    }

}
