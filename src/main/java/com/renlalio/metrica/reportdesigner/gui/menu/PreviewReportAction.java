/*
 * Opens a preview of the report in the selected pane. Building the action starts a background
 * thread that creates a URLReportLauncher with "init". If that finishes without an exception, the
 * thread sets a shared static flag, and actionPerformed refuses to go on until the flag is set.
 * actionPerformed then captures the selected report definition, asks for confirmation when
 * validation fails (CBPreviewReportAction instances skip this), records the user session id and
 * hands the action to CommandExecutor. execute later reads the stored report and session id, so
 * actionPerformed must run before it.
 */
package com.renlalio.metrica.reportdesigner.gui.menu;

import com.renlalio.metrica.reportdesigner.gui.MainFrame;
import com.renlalio.metrica.reportdesigner.gui.ReportDefinition;
import com.renlalio.metrica.reportdesigner.gui.ReportDefinitionManager;
import com.renlalio.metrica.reportdesigner.gui.access.AccessProxyFactory;
import com.renlalio.metrica.reportdesigner.gui.cb.CBPreviewReportAction;
import com.renlalio.metrica.reportdesigner.gui.util.Command;
import com.renlalio.metrica.reportdesigner.gui.util.CommandException;
import com.renlalio.metrica.reportdesigner.gui.util.CommandExecutor;
import com.renlalio.metrica.reportdesigner.gui.util.ErrorDialog;
import com.renlalio.metrica.reportdesigner.gui.util.ExceptionDialog;
import com.renlalio.metrica.reportdesigner.gui.util.Log;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;
import com.renlalio.metrica.reporting.uiweb.util.reportlauncher.Action;
import com.renlalio.metrica.reporting.uiweb.util.reportlauncher.URLReportLauncher;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

/**
 * Menu action to preview the report.
 */
public class PreviewReportAction extends MenuAction implements Command {
    /**
     * Created on the first getInstance call and returned on every later call, which also means the
     * launcher thread is started only once through this path.
     */
    protected static MenuAction instance = null;
    /**
     * Captured by actionPerformed and read by execute; it is null until the first action.
     */
    protected ReportDefinition report = null;

    /**
     * Taken from the access proxy at action time and handed to the launcher in execute.
     */
    protected String sessionId = null;

    /**
     * Static, so it is shared by every instance, subclasses included. It is written only through
     * setInitialised and read only through getInitialised.
     */
    private static boolean initialised = false;

    /**
     * Creates the action instance and sets the relevant properties.
     */
    protected PreviewReportAction() {
        /* Set the properties */
        setName(TranslatorHelper.getMessage("reportdesigner_definition_previewitem"));
        setIcon(UtilFactory.getIcon("com/renlalio/metrica/reportdesigner/gui/Preview16.gif"));
        setToolTipText(TranslatorHelper.getMessage("reportdesigner_definition_previewitem"));
        setEnabled(false);
        // Starts initialisation as soon as the action is built. A click that arrives before the
        // thread finishes sets the flag gets the "not initialised" error instead of a preview.
        initURLReportLauncher();
    }

    /**
     * Protected, so a subclass can replace how the launcher is initialised.
     */
    protected void initURLReportLauncher() {
        new InitURLReportLauncherThread(this).start();
    }

    /**
     * Keeps a reference to the action, but the only state it changes is the static initialised
     * flag.
     */
    protected static class InitURLReportLauncherThread extends Thread {
        private final PreviewReportAction previewAction;

        protected InitURLReportLauncherThread(PreviewReportAction action) {
            previewAction = action;
        }

        public void run() {
            try {
                Log.log(Log.INFO, "Initialise URLReportLauncher");
                // If this constructor throws, the exception is only logged, the flag stays false
                // and every later preview attempt shows the error dialog.
                URLReportLauncher urlReportLauncher = new URLReportLauncher("init");

                if (null != urlReportLauncher) {
                    setInitialised(true);
                    Log.log(Log.INFO, "Initialised URLReportLauncher");
                } else {
                    Log.log(Log.INFO, "Initialised URLReportLauncher Failed");
                }
            } catch (Exception exception) {
                Log.logException(exception);
            }
        }
    }

    /**
     * Both accessors are synchronized on the class, so a value written by the launcher thread is
     * seen by the event thread that reads it here.
     */
    protected static synchronized boolean getInitialised() {
        return initialised;
    }

    protected static synchronized void setInitialised(boolean toSet) {
        initialised = toSet;
    }

    /* (non-Javadoc)
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent arg0) {
        // Ends the action without touching report or sessionId, so a later execute would still use
        // the values from the previous action.
        if (!getInitialised()) {
            ErrorDialog.ErrorDialog(TranslatorHelper.getMessage("reportdesigner_error_title"),
                    "URLReportLauncher not initialised");

            return;
        }

        report = MainFrame.getInstance().getSelectedReportDefinitionPane().getReportDefinition();

        // CBPreviewReportAction instances skip validation and go straight to the preview.
        if (!(this instanceof CBPreviewReportAction)) {
            if (!report.validateReport()) {
                // Only an explicit Yes goes on. Closing the dialog returns CLOSED_OPTION, and the
                // preview is cancelled.
                if (JOptionPane.showConfirmDialog(MainFrame.getInstance(), "A KPI has been detected but no Start Date" +
                        "\n" + "This report is invalid and will not render in reporting" +
                        "\n\n" + TranslatorHelper.getMessage(
                        "reportdesigner_kpi_sure_continue"),
                        TranslatorHelper.getMessage("reportdesigner_warning_title"),
                        JOptionPane.YES_NO_OPTION,
                        JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION
                        ) {
                    return;
                }
            }
        }

        /* Get the current session */
        sessionId = AccessProxyFactory.getInstance().getUserSessionId();

        /* Execute */
        CommandExecutor.getInstance().executeOperation(this);
    }

    /* (non-Javadoc)
     * @see com.renlalio.metrica.reportdesigner.gui.util.Command#getCommandType()
     */
    public int getCommandType() {
        return Command.SYNCHRONOUS;
    }

    /* (non-Javadoc)
     * @see com.renlalio.metrica.reportdesigner.gui.util.Command#getMessage()
     */
    public String getMessage() {
        return TranslatorHelper.getMessage("reportdesigner_status_previewreport");
    }

    /* (non-Javadoc)
     * @see com.renlalio.metrica.reportdesigner.gui.util.Command#execute()
     */
    public void execute() throws CommandException {
        // Any exception from storing the preview definition or running the launcher ends up in the
        // exception dialog and is not rethrown, so callers of execute see no CommandException from
        // here.
        try {
            /* Set up the report definition */
            Log.log(Log.INFO, "Setting preview report");

            // Stores the captured report as the preview definition and returns the URL that the
            // launcher opens.
            String urlToOpen = ReportDefinitionManager.setPreviewReportDefinition(report);

            Log.log(Log.INFO, "Now previewing report" + urlToOpen);

            // GENERATE_PARAMETER_DIALOG is the launch action passed along with the URL; the
            // session id must be set before run is called.
            URLReportLauncher urlReportLauncher = new URLReportLauncher(urlToOpen,
                    Action.GENERATE_PARAMETER_DIALOG);

            /* Set the session id for the url launcher */
            urlReportLauncher.setSessionId(sessionId);

            /* Launch the report */
            urlReportLauncher.run();
        } catch (Exception exception) {
            /* Swallow all exceptions */
            ExceptionDialog.showDialog(MainFrame.getInstance(), exception,
                    TranslatorHelper.getMessage("reportdesigner_kpi_preview_report_error"));
        }
    }

    /**
     * Get the singleton instance of this class.
     *
     * @return the singleton instance of this class.
     */
    public static MenuAction getInstance() {
        // Lazy creation; the first call builds the action, and the constructor starts the launcher
        // thread.
        if (null == instance) {
            instance = new PreviewReportAction();
        }

        return instance;
    }
}
