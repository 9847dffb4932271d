package com.renlalio.metrica.reportdesigner.gui;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * Launches the Metrica Report Designer
 *
 */

public class ReportDesigner {

  /**
   * Whether a -debug argument has been found or not.
   */
  private static boolean hasDebugArgument = false;

  /**
   * Whether a -dummy argument has been found or not.
   */
  private static boolean hasDummyArgument = false;

  /**
   * Whether a -counterbrowsermode argument has been found or not.
   */
  private static boolean hasCounterBrowserArgument = false;

    /**
     * Initializes the application.
     *
     * @param args Any command line arguments, optional.
     */
    public static void main(String args[]) {
      // Check for a single -debug and/or -dummy argument and nothing else.
      if (args.length > 0) {

	// Copy the argument list to a collection since
	// implementations of the List interface don't support the
	// processing performed below and it is clearer to use the
	// collection methods directly.
        Collection argList = new LinkedList(Arrays.asList(args));
	// remove drops only the first occurrence, so a repeated flag stays in the list and is rejected
	// below.
	hasDebugArgument = argList.remove( "-debug" );
	hasDummyArgument = argList.remove( "-dummy" );
	// Because of short-circuit evaluation, "-cbm" is not removed when the long form was found, so
	// giving both forms is rejected.
	hasCounterBrowserArgument =
	  argList.remove( "-counterbrowsermode" ) ||
	  argList.remove( "-cbm" );
	// Any leftover argument ends the application.
	if ( 0 < argList.size() ) {
	  failExitOnMessage(
	    "Wrong command line parameters: expected -debug." +
	    "\nNot expecting: " + argList );
	}
      }

      // No problem, initialize the main frame.
      MainFrame.getInstance().init();
    }

  /**
   * Failure during initialization needs to be handled in some fashion.
   */
  private static void failExitOnMessage( String message ) {
    // An empty frame is shown to own the error dialog. Its top-left corner is placed at the screen
    // centre.
    JFrame frame = new JFrame("");
    frame.pack();
    frame.show();
    frame.setLocation(
      (frame.getToolkit().getScreenSize().width/2),
      (frame.getToolkit().getScreenSize().height/2)    );
    JOptionPane.showMessageDialog(
      frame,
      message, "Error", JOptionPane.ERROR_MESSAGE);
    // Shut down, something is amiss.
    MainFrame.exit( -1 );
  }

  /**
   * Whether the -debug argument was given on the command line.
   */
  public static boolean hasDebugArgument() {
    return hasDebugArgument;
  }

  /**
   * Sets whether the -dummy argument is to be considered present.
   */
  public static void setHasDummyArgument(
    boolean hasDummyArgument )
  {
    ReportDesigner.hasDummyArgument = hasDummyArgument;
  }

  /**
   * Whether the -counterbrowsermode argument was given on the command line.
   */
  public static boolean hasCounterBrowserArgument() {
    return hasCounterBrowserArgument;
  }

  /**
   * Whether the -dummy argument was given on the command line.
   */
  public static boolean hasDummyArgument() {
    return hasDummyArgument;
  }

}
