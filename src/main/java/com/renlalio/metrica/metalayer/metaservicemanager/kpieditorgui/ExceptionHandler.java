/*
 * Routes exceptions raised in the editor GUI to a reaction that fits their type: logging at a
 * severity level, showing an error dialog, starting a relogin, reconnecting to the server, or
 * ending the application. showException tests the exception's type in a fixed order and runs only
 * the first branch that matches. It then hands off to a private helper, to ExceptionDialog or to
 * one of the public helpers, which callers may also use directly. A cancellation is reported only
 * on the status bar, updated on the Swing event thread. All methods are static, and the only field
 * is a constant.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.HackedMessageParameters;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.OperationCancelledException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.QueryServiceAccessException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client.BusyGlassPanel;
import com.renlalio.metrica.security.access.MetricaAccessException;

import java.rmi.RemoteException;

import javax.swing.FocusManager;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Supports consistent exception reporting.
 *
 */
public final class ExceptionHandler {

    // static data members
    public static final String SOURCE_VERSION_INFO = "@(#) mleditor/proj/java/metalayer/src/com/renlalio/metrica/metalayer/metaservicemanager/kpieditorgui/ExceptionHandler.java mleditor_r4.79.0.3:cset.037933:51:50 11/26/04 @(#)";


    //************************************************************************************
    // public methods
    //************************************************************************************

    public static void showException(Exception e) {
        // Passes the exception's own message as the dialog text; showException also falls back to
        // it when the text is null.
        showException(e, e.getMessage());
    }

    public static void showException(Exception e, String message) {
        // A null message falls back to the exception's own message, so callers may pass null to
        // get the default text.
        if (null == message) {
            message = e.getMessage();
        }

        // Adds a timeout hint when the exception's message contains the bad-Jdbc-connection text,
        // e.g. "Save failed" becomes "Save failed (The operation may have timed out)". The check
        // on message keeps a null message from turning into "null (The operation...)".
        if (null != e && null != e.getMessage()
                && e.getMessage().indexOf("Operation invoked on a bad Jdbc connection") >= 0
                && null != message) {
            message = message + " (The operation may have timed out)";
        }

        // Only the first matching instanceof test runs, so an exception whose type extends more
        // than one listed type is handled by the earliest test in this chain.
        if (e instanceof OperationCancelledException) {
            // No dialog is shown for a cancellation. invokeLater runs the status-bar update on the
            // Swing event thread, whatever thread showException was called from.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    String statusText = StatusBarHandler.getInstance().getStatusBarText();


                    // strip "Cancelling: " and " (this could take a while)"
                    if (statusText.startsWith("Cancelling: ")) {
                        statusText = statusText.substring("Cancelling: ".length());
                    }

                    if (statusText.endsWith(" (this could take a while)")) {
                        statusText = statusText.substring(0, statusText.length() - " (this could take a while)".length());
                    }
                    // Worked example: status text "Cancelling: Loading KPIs (this could take a
                    // while)" loses its prefix and suffix and becomes "Cancelled: Loading KPIs".
                    // Text without the prefix or suffix is kept as it is.
                    String cancelledText = "Cancelled: " + statusText;


                    // set the statusBar text to READY_MESSAGE + cancelled text
                    StatusBarHandler.getInstance().setStatusBarText(StatusBarHandler.READY_MESSAGE, cancelledText);
                    KPIEditorGUILog.logDebugMessage(cancelledText);
                }
            });
        } else if (e instanceof MetricaAccessException) {
            // The access and session branches ignore the message argument, because their helpers
            // build their own text or start a relogin.
            accessException((MetricaAccessException) e);
        } else if (e instanceof MetricaSessionException) {
            sessionException((MetricaSessionException) e);
        } else if (e instanceof ObjectNotFoundException) {
            objectNotFoundException((ObjectNotFoundException) e, message);
        } else if (e instanceof QueryServiceAccessException) {
            queryServiceAccessException((QueryServiceAccessException) e, message);
        } else if (e instanceof MetaLayerAccessException) {
            metaLayerAccessException((MetaLayerAccessException) e, message);
        } else if (e instanceof MetricaBusinessException) {
            // Logged as recoverable. MetricaSystemException, tested next, goes to fatalException
            // instead.
            KPIEditorGUILog.logger.log(KPIEditorGUILog.RECOVERABLE_EXCEPTION, e);
            MetricaBusinessException mle = (MetricaBusinessException) e;
            ExceptionDialog.show(e, message);
        } else if (e instanceof MetricaSystemException) {
            fatalException(e, message);
        } else if (e instanceof NullPointerException) {
            nullPointerException((NullPointerException) e, message);
        } else if (e instanceof RemoteException) {
            KPIEditorGUILog.logger.log(KPIEditorGUILog.RECOVERABLE_EXCEPTION, e);

            // reobtain and ping the Access Module
            boolean isError = false;
            // The server reference is reset and then pinged. Any exception from either call only
            // sets isError, which changes the dialog text; the dialog is shown either way.
            try {
                KPIEditorGUILog.logWarningMessage("Re-obtaining AccessModule connection due to RemoteException");
                KPIEditorAccessWrapper.resetServerRef();
                KPIEditorAccessWrapper.pingServer();
            } catch (Exception e2) {
                isError = true;
            }
            if (isError) {
                // Example: "Load failed" becomes "Load failed (The server may have gone down)". A
                // null or empty message is replaced by the hint alone.
                if (null != message && message.length() != 0) {
                    message = message + " (The server may have gone down)";
                } else {
                    message = "The server may have gone down";
                }
            }

            ExceptionDialog.show(e, message);
        } else {
            // Any type not tested above is treated as fatal. fatalException shows a dialog but
            // does not end the application.
            fatalException(e, message);
        }

    } // showException()

    //**********************************************************************************************


    public static void translationException(Exception e, String messageId) {
        // The dialog shows a fixed text naming the message id, not the exception's message.
        String newMessage = "Cannot translate message id " + messageId;
        // Any failure while logging or showing the dialog is swallowed, so reporting a translation
        // error never throws back to the caller.
        try {
            KPIEditorGUILog.logger.log(KPIEditorGUILog.TRANSLATION_ERROR, new HackedMessageParameters(messageId));
            ExceptionDialog.show(newMessage);
        } catch (Exception e2) {
            // can't do much here
        }
    } // translationException()

    //**********************************************************************************************

    public static void showErrorMessage(String errorMessage) {
        ExceptionDialog.show(errorMessage);
    }

    //**********************************************************************************************

    public static void onlineHelpException(Exception e, String message) {
        // The log entry carries no exception and is written before the default text is applied.
        KPIEditorGUILog.logger.log(KPIEditorGUILog.ONLINE_HELP_ERROR);
        if (null == message) {
            message = KPIEditorGUIConstants.ERROR_ONLINE_HELP;
        }
        ExceptionDialog.show(e, message);
    }

    //**********************************************************************************************

    public static void fatalException(Exception e, String message) {
        // Logged only when both the exception and its message are non-null; an exception without a
        // message is still shown in the dialog. The application keeps running.
        if (null != e && null != e.getMessage()) {
            KPIEditorGUILog.logger.log(KPIEditorGUILog.FATAL_EXCEPTION, e);
        }
        ExceptionDialog.show(e, message);
    } // fatalException()

    //**********************************************************************************************

    public static void recoverableException(Exception e) {
        KPIEditorGUILog.logger.log(KPIEditorGUILog.RECOVERABLE_EXCEPTION, e);
        ExceptionDialog.show(e);
    } // recoverableException()

    //******************************************************************************************************

    public static void recoverableException(Exception e, String messageId) {
        // The second argument goes to ExceptionDialog unchanged as the dialog text.
        KPIEditorGUILog.logger.log(KPIEditorGUILog.RECOVERABLE_EXCEPTION, e);
        ExceptionDialog.show(e, messageId);
    } // recoverableException()

    //******************************************************************************************************

    private static void sessionException(MetricaSessionException msme) {
        // note that sessionException() is similar to accessException()
        // try to get a parent component for the password dialog
        KPIEditorGUIUtilities.getParentForNewWindow();

        // relogin is called in both branches. The focus-manager switch happens only when the busy
        // glass panel's consuming manager is installed.
        if (FocusManager.getCurrentManager() instanceof BusyGlassPanel.ConsumingFocusManager) {
            // ensure that the ReloginDialog can receive keyboard focus
            BusyGlassPanel.setSwingFocusManager();

            KPIEditorAccessWrapper.relogin();

            // restore wait cursor and consuming focus manager
            BusyGlassPanel.setConsumingFocusManager();

        } else {
            // When the UI is not busy, relogin runs with the focus manager left as it is.
            KPIEditorAccessWrapper.relogin();
        }

    } // sessionException()

    //******************************************************************************************************

    private static void objectNotFoundException(ObjectNotFoundException onfe,
            String messageId) {
        KPIEditorGUILog.logger.log(KPIEditorGUILog.RECOVERABLE_EXCEPTION, onfe);
        // A null text falls back to the generic exception label. The next two helpers follow the
        // same log-default-show pattern.
        if (null == messageId) {
            messageId = KPIEditorGUIConstants.EXCEPTION_LABEL;
        }
        ExceptionDialog.show(onfe, messageId);
    } // objectNotFoundException()

    //******************************************************************************************************

    private static void queryServiceAccessException(QueryServiceAccessException qsae,
            String messageId) {
        KPIEditorGUILog.logger.log(KPIEditorGUILog.RECOVERABLE_EXCEPTION, qsae);
        // Same fallback to the generic exception label as objectNotFoundException.
        if (null == messageId) {
            messageId = KPIEditorGUIConstants.EXCEPTION_LABEL;
        }
        ExceptionDialog.show(qsae, messageId);
    } // queryServiceAccessException()

    //******************************************************************************************************

    private static void metaLayerAccessException(MetaLayerAccessException mlae,
            String messageId) {
        KPIEditorGUILog.logger.log(KPIEditorGUILog.RECOVERABLE_EXCEPTION, mlae);
        // Same fallback to the generic exception label as the two helpers above.
        if (null == messageId) {
            messageId = KPIEditorGUIConstants.EXCEPTION_LABEL;
        }
        ExceptionDialog.show(mlae, messageId);
    } // metaLayerAccessException()

    //******************************************************************************************************

    private static void nullPointerException(NullPointerException npe, String message) {
        KPIEditorGUILog.logger.log(KPIEditorGUILog.RECOVERABLE_EXCEPTION, npe);
        // A null text falls back to the dedicated null-pointer text instead of the generic label.
        if (null == message) {
            message = KPIEditorGUIConstants.EXCEPTION_NULL_POINTER;
        }
        ExceptionDialog.show(npe, message);
    } // nullPointerException()

    //******************************************************************************************************


    private static void accessException(MetricaAccessException mae) {
        // note that accessException() is similar to sessionException()

        String maeMessage = mae.getMessage();
        // Holds the translated "user cannot view GUI" text, filled with the application name. The
        // exception's message is compared against it below.
        String userCanViewGUIMessage = null;

        // If this lookup throws, the user is told, the exception is logged as fatal and the
        // application exits with status 0.
        try {
            userCanViewGUIMessage = KPIEditorAccessWrapper
            .getKPIEditorGUIAccessModule().getMessage(
                    KPIEditorGUIConstants.ERROR_USER_CANNOT_VIEW_GUI,
                    new String[]{KPIEditorAccessWrapper.getAppName()});
        } catch (Exception e) {
            // just terminate if we can't do the capability check
            showErrorMessage("Failed to check capability. Cannot translate message id " +
                    KPIEditorGUIConstants.ERROR_USER_CANNOT_VIEW_GUI + ".\n" +
                    "Application will terminate.");
            KPIEditorGUILog.logger.log(KPIEditorGUILog.FATAL_EXCEPTION, mae);
            KPIEditorGUIUtilities.exit(0);
        }


        // Three outcomes. A message equal to the cannot-view text is logged as fatal, shown with
        // the termination notice, and the application exits. Any other non-null message is logged
        // as recoverable and shown on the main frame, and the application continues. A null
        // message is logged as a cancelled login or invalid user, and the application exits
        // without a dialog.
        if (null != maeMessage) {
            if (maeMessage.equals(userCanViewGUIMessage)) {
                KPIEditorGUILog.logger.log(KPIEditorGUILog.FATAL_EXCEPTION, mae);
                JOptionPane.showMessageDialog(KPIEditorGUIUtilities
                        .getParentForNewWindow(),
                        maeMessage + "\n" + KPIEditorGUIConstants.APP_WILL_TERMINATE,
                        KPIEditorGUIConstants.ERROR_LABEL,
                        JOptionPane.ERROR_MESSAGE);
                KPIEditorGUIUtilities.exit(0);
            } else {
                KPIEditorGUILog.logger.log(KPIEditorGUILog.RECOVERABLE_EXCEPTION, mae);
                JOptionPane.showMessageDialog(KPIEditorGUIUtilities.getMainFrame(), maeMessage,
                        KPIEditorGUIConstants.ERROR_LABEL,
                        JOptionPane.ERROR_MESSAGE);
            }

        } else {
            KPIEditorGUILog.logger.log(KPIEditorGUILog.LOGIN_CANCELLED_INVALID_USER);
            KPIEditorGUIUtilities.exit(0);
        }

    } // accessException()

    //******************************************************************************************************

} // class ExceptionHandler
