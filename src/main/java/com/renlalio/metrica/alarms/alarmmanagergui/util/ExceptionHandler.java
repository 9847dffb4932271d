package com.renlalio.metrica.alarms.alarmmanagergui.util;

import com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException;
import com.renlalio.metrica.alarms.alarmmanagergui.AlarmManagerApp;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;

import java.awt.Dialog;

import javax.swing.JOptionPane;

/**
 * Class for handling exceptions in GUI
 */
public class ExceptionHandler {
	/**
	 * Shows the message over the application's main panel, so the application frame must already
	 * exist when this is called.
	 */
	public static void showErrorMessage(String msg) {
		ExceptionDlg.show(AlarmManagerApp.getFrame().getMainPanel(), msg);		
	}

	/**
	 * Use this overload from inside a dialog, so that the message is parented to that dialog
	 * rather than to the main panel.
	 */
	public static void showErrorMessage(Dialog parent, String msg) {
		ExceptionDlg.show(parent, msg);		
	}					

	/**
	 * Handle exception during display/launch of online help
	 * @param ex exception during display/launch of online help
	 */
	public static void onlineHelpException(Exception ex) {
		// Only a log entry is written; the user sees no dialog when online help fails.
		UtilFactory.getLogger().log(AlarmManagerGUILog.ONLINE_HELP_ERROR);
	}	

	/**
	 * Handle MetricaSessionException
	 * @param ex MetricaSessionException
	 */
	public static void sessionException(MetricaSessionException ex) {
		// Log exception
		UtilFactory.getLogger().log(AlarmManagerGUILog.FATAL_EXCEPTION, ex);
		
		// Prompt user to re-open session
		// First show error message
		int opt = JOptionPane.showConfirmDialog(AlarmManagerApp.getFrame().getMainPanel(),
						   ex.getMessage() + "\n" + 
						   UtilFactory.getMessage(AlarmManagerGUILog.RELOGIN_PROMPT.getMessageName()),
						   UtilFactory.getMessage(AlarmManagerGUILog.ERROR.getMessageName()),
						   JOptionPane.YES_NO_OPTION,
						   JOptionPane.QUESTION_MESSAGE);

		// If user clicks No on prompt
		if (opt == JOptionPane.NO_OPTION) {

			// Close application 
			UtilFactory.getLogger().log(AlarmManagerGUILog.APP_EXITS);
			System.exit(0);
		}

		// Re-login
		try {
			UtilFactory.getLogger().log(AlarmManagerGUILog.LOGIN);
		}
		catch (Exception e) {
			// Handle failed login
			UtilFactory.getLogger().log(AlarmManagerGUILog.FATAL_EXCEPTION, e);
			// The text is built from two localized strings as "<login failed>. <app will
			// terminate>.".
			showErrorMessage(UtilFactory.getMessage(AlarmManagerGUILog.LOGIN_FAILED.getMessageName()) +
						 ". " + 
						 UtilFactory.getMessage(AlarmManagerGUILog.APP_WILL_TERMINATE.getMessageName()) +
						 ".");
			// Ends the whole JVM, not just this window, when re-login throws.
			System.exit(0);
		}
	}

	/**
	 * Handles attempts by the user to perform actions they do not 
	 * have access to
	 */
	public static void accessException() {
		// Intentionally empty
	}

				 
	/**
	 * Exception is unrecoverable
	 * @param ex unrecoverable exception
	 */
	public static void fatalException(Exception ex) {
		// Log as an unrecoverable error
		UtilFactory.getLogger().log(AlarmManagerGUILog.FATAL_EXCEPTION, 
						   ex);
		
		// Display exception dialog
		ExceptionDlg.show(AlarmManagerApp.getFrame().getMainPanel(),
				  ex);		
	}	

	/**
	 * Exception is unrecoverable
	 * @param ex unrecoverable exception
	 */
	public static void fatalException(Exception ex, String msg) {
		// Log as an unrecoverable error
		UtilFactory.getLogger().log(AlarmManagerGUILog.FATAL_EXCEPTION, 
						   ex);
		
		// Display exception dialog
		ExceptionDlg.show(AlarmManagerApp.getFrame().getMainPanel(),
				  ex,
				  msg);
	}	

	/**
	 * Exception is recoverable
	 * Keep the session
	 * @param ex recoverable exception
	 */
	public static void recoverableException(Exception ex) {		
		// Log the error
		UtilFactory.getLogger().log(AlarmManagerGUILog.RECOVERABLE_EXCEPTION, 
						   ex);
		
		// Display exception dialog
		ExceptionDlg.show(AlarmManagerApp.getFrame().getMainPanel(),
				  ex);		
	}		

	/**
	 * Exception is recoverable
	 * Keep the session
	 * @param ex recoverable exception
	 * @param msg message describing why exception occurred
	 */
	public static void recoverableException(Exception ex, String msg) {		
		// Log the error
		UtilFactory.getLogger().log(AlarmManagerGUILog.RECOVERABLE_EXCEPTION, 
						   ex);
		
		// Display exception dialog
		ExceptionDlg.show(AlarmManagerApp.getFrame().getMainPanel(),
				  ex,
				  msg);		
	}			
	
	/**
	 * Display an exception dialog with the most appropriate details of the exception
	 * @param e exception
	 * @return true if session exception, false otherwise
	 */
	public static boolean showException(Exception e) {	
		// Stays false unless the session branch runs, so callers can tell that the re-login prompt
		// was already handled.
		boolean isSessionException = false;
		
		// The session check must come first, so that a session exception always reaches the
		// re-login prompt and not the business or system branches.
		if (e instanceof MetricaSessionException) {
			ExceptionHandler.sessionException((MetricaSessionException)e);
			isSessionException = true;
		}
		// If a MetricaBusinessException, only log it
		else if (e instanceof MetricaBusinessException) {
			// Business exceptions show no dialog and are only logged as recoverable.
			UtilFactory.getLogger().log(AlarmManagerGUILog.RECOVERABLE_EXCEPTION, e);
		}
		else {
			// If a MetricaSystemException, show error dialog
			if (e instanceof MetricaSystemException) {
				// System exceptions and unknown types take the same fatal path, which logs the
				// exception and shows a dialog.
				ExceptionHandler.fatalException(e);
			}
			else {
				// Since we don't know what kind of exception
				// it is, treat as a fatal exception
				ExceptionHandler.fatalException(e);
			}
		}
		return isSessionException;
	}
}
