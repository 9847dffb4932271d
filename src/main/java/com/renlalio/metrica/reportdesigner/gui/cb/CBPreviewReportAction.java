/*
 * Previews the Counter Browser report selected in the main frame. It adds default representations,
 * registers the report as a preview definition, and launches the returned URL with parameters read
 * from the Counter Browser data panel. execute first refuses to run when domain security is
 * required and the user has no domains. It then builds a URLReportLauncher and lets setParameters
 * validate the panel inputs and add them; the launcher runs only when setParameters returns true.
 * Once the pane has been fetched, the pane is asked to remove its report defaults at the end
 * whatever happened in between. getInstance hands out one shared instance.
 */
package com.renlalio.metrica.reportdesigner.gui.cb;

import com.renlalio.metrica.reportdesigner.gui.CounterBrowserDefinitionPane;
import com.renlalio.metrica.reportdesigner.gui.MainFrame;
import com.renlalio.metrica.reportdesigner.gui.ReportDefinitionManager;
import com.renlalio.metrica.reportdesigner.gui.access.AccessProxy;
import com.renlalio.metrica.reportdesigner.gui.access.AccessProxyFactory;
import com.renlalio.metrica.reportdesigner.gui.menu.MenuAction;
import com.renlalio.metrica.reportdesigner.gui.menu.PreviewReportAction;
import com.renlalio.metrica.reportdesigner.gui.util.CommandException;
import com.renlalio.metrica.reportdesigner.gui.util.ErrorDialog;
import com.renlalio.metrica.reportdesigner.gui.util.ExceptionDialog;
import com.renlalio.metrica.reportdesigner.gui.util.GroupingAggregationException;
import com.renlalio.metrica.reportdesigner.gui.util.Log;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;
import com.renlalio.metrica.reporting.uiweb.util.reportlauncher.Action;
import com.renlalio.metrica.reporting.uiweb.util.reportlauncher.URLReportLauncher;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.JOptionPane;

/**
 * Counter Browser specific action to preview a report.
 */
public class CBPreviewReportAction extends PreviewReportAction {


    /**
     * Joins the same period id twice to form the summary time value; for example, period "15min"
     * gives "15min:#:15min".
     */
    public static final String URL_SEPARATOR = ":#:";
    /**
     * URL_ONDEMAND and URL_CSV are the two values sent under URL_REPORTTYPE, picked by whether the
     * pane asks for CSV output.
     */
    public static final String URL_ONDEMAND = "ondemand";
    public static final String URL_CSV = "csvdownload";
    /**
     * Prefixed to the scoping meta parameter id to form the tree parameter name, while URL_SCOPING
     * prefixes its value; for example, id "p1" and object "X" give ":treename.treep1" = "Scoping -
     * X".
     */
    public static final String URL_TREE = ":treename.tree";
    public static final String URL_SCOPING = "Scoping - ";
    public static final String URL_TITLE = "reporttitle";
    public static final String URL_REPORTTYPE = "reporttype";

    /**
     * Protected, with getInstance creating the shared instance. The action starts disabled and
     * uses one translated message for both its name and tooltip before the inherited launcher
     * setup runs.
     */
    protected CBPreviewReportAction() {

        // Set the basic action info.
        setName(TranslatorHelper.getMessage("reportdesigner_kpi_generate"));
        setIcon(UtilFactory.getIcon("com/renlalio/metrica/reportdesigner/gui/Preview16.gif"));
        setToolTipText(TranslatorHelper.getMessage("reportdesigner_kpi_generate"));
        setEnabled(false);

        super.initURLReportLauncher();
    }

    /**
     * Order is: domain check, defaults, preview definition, launcher setup, parameter validation
     * and launch. Default removal sits in a separate try, so it still happens when an earlier step
     * failed or the user cancelled.
     */
    public void execute() throws CommandException {

        // Preview a report.
        CounterBrowserDefinitionPane cbdp = null;

        // First check that there are some domains available for this user.
        AccessProxy rap = AccessProxyFactory.getInstance();
        try {
            // Blocks only when both hold: security is on and the user's domains are empty. A
            // RemoteException from either check ends the action with an error dialog before the
            // pane is touched.
            if (rap.isDomainSecurityRequired() && rap.areDomainsEmpty()) {
                ErrorDialog.ErrorDialog("No Domains Setup",
                        "There are no domains set up for the user " + rap.getUserId() +
                                "\nPlease contact an Administrator");
                return;
            }
        } catch (RemoteException re) {
            ExceptionDialog.showDialog(MainFrame.getInstance(), re,
                    TranslatorHelper.getMessage("reportdesigner_kpi_preview_report_error"));
            return;
        }

        try {

            // The cast assumes the selected pane is a Counter Browser pane. If this line throws,
            // cbdp stays null and the cleanup below skips removal.
            cbdp = (CounterBrowserDefinitionPane) MainFrame.getInstance().getSelectedReportDefinitionPane();

            // First add suitable default data items and representation.
            cbdp.createReportDefaults();

            Log.log(Log.INFO, "Setting preview report");
            // Now set this up as a preview Report Definition.
            String previewUrl = ReportDefinitionManager.setPreviewReportDefinition(report, false);

            // Show it.
            Log.log(Log.INFO, "Now previewing report" + previewUrl);

            // The URL comes from setPreviewReportDefinition. The launcher then carries the
            // inherited session id, the report type and the panel parameters.
            URLReportLauncher urll = new URLReportLauncher(previewUrl, Action.GENERATE_REPORT);

            urll.setSessionId(sessionId);

            if (cbdp.generateCSV()) {
                urll.addParameter(URL_REPORTTYPE, URL_CSV);
            } else {
                urll.addParameter(URL_REPORTTYPE, URL_ONDEMAND);
            }

            // setParameters shows its own dialogs and returns false to cancel, so nothing is
            // launched on invalid input or when the user declines.
            if (setParameters(cbdp, urll)) {
                urll.run();
            }

        } catch (GroupingAggregationException gae) {
            // Grouping errors get their own message. Any other failure, including one from the
            // launcher run, shows the generic preview error.
            ErrorDialog.ErrorDialog(TranslatorHelper.getMessage("reportdesigner_kpi_invalid_grouping"),
                    TranslatorHelper.getMessage("reportdesigner_kpi_inconsistent_grouping"));
        } catch (Exception e) {
            ExceptionDialog.showDialog(MainFrame.getInstance(), e,
                    TranslatorHelper.getMessage("reportdesigner_kpi_preview_report_error"));
        }

        // Runs after both success and handled failure. Its errors use a separate reset message so
        // they are told apart from preview errors.
        try {
            // Remove the representation details.
            if (null != cbdp) {
                cbdp.removeReportDefaults();
            }
        } catch (Exception e) {
            ExceptionDialog.showDialog(MainFrame.getInstance(), e,
                    TranslatorHelper.getMessage("reportdesigner_kpi_reset_report_error"));
        }
    }


    /** Set any parameters from the Counter Browser UI.  Returns true if the report should still be rendered. */
    private boolean setParameters(CounterBrowserDefinitionPane cbdp, URLReportLauncher urll) {
        // Checks run in order: summary period, date validation, start date, end date, scoping
        // object, then scoping items. The first failure shows a dialog and returns false, and
        // parameters already added stay on the launcher, which is not run.
        try {

            CBDataPanel dp = cbdp.getDataPanel();

            //Get the page information parameters.
            String periodId = dp.getSummaryPeriod();

            if (null == periodId || periodId.length() <= 0) {
                ErrorDialog.ErrorDialog(TranslatorHelper.getMessage("reportdesigner_error_title"),
                        TranslatorHelper.getMessage("reportdesigner_kpi_no_summary_period_error"));
                return false;
            }

            String summaryTimeId = periodId + URL_SEPARATOR + periodId;

            // The doubled period is sent under the report's data period meta parameter.
            urll.addParameter(report.getReportParameter().getDataPeriodMetaParameter().getParameterId(), summaryTimeId);

            String scopeAttributeId = cbdp.getDataModel().getScopeTimeAttributeId();

            //Get the real start and end date parameters.
            String idStart = report.getReportParameter().getMetaParameter(scopeAttributeId).getParameterId();
            // The end date id is the meta parameter linked to the scope time attribute's start
            // parameter, so both dates hang off that one attribute.
            String idEnd = report.getReportParameter().getLinkedEndDateMetaParameter(report.getReportParameter().getMetaParameter(scopeAttributeId)).getParameterId();

            // Validate the times.
            String error = dp.checkDates();
            // checkDates returns a message on error and null when the dates pass. It runs before
            // either date is checked for emptiness.
            if (null != error) {
                ErrorDialog.ErrorDialog(TranslatorHelper.getMessage("reportdesigner_error_title"), error);
                return false;
            }

            // Add the start and end date paramters.
            String startDate = dp.getStartDate();

            if (null == startDate || startDate.length() <= 0) {
                ErrorDialog.ErrorDialog(TranslatorHelper.getMessage("reportdesigner_error_title"),
                        TranslatorHelper.getMessage("reportdesigner_kpi_no_startdate_error"));
                return false;
            }

            urll.addParameter(idStart, startDate);

            String endDate = dp.getEndDate();

            if (null == endDate || endDate.length() <= 0) {
                ErrorDialog.ErrorDialog(TranslatorHelper.getMessage("reportdesigner_error_title"),
                        TranslatorHelper.getMessage("reportdesigner_kpi_no_enddate_error"));
                return false;
            }

            urll.addParameter(idEnd, endDate);

            String currentTitle = MainFrame.getInstance().getCurrentTitle();

            // The title is optional; when it is null the parameter is simply omitted.
            if (null != currentTitle) {
                urll.addParameter(URL_TITLE, currentTitle);
            }

            //Get the scoping object and parameter id.
            String scopingObject = dp.getScopingObject();

            if (null == scopingObject || scopingObject.length() <= 0) {
                ErrorDialog.ErrorDialog(TranslatorHelper.getMessage("reportdesigner_error_title"),
                        TranslatorHelper.getMessage("reportdesigner_kpi_no_scoping_object_error"));
                return false;
            }
            String scopingId = cbdp.getDataModel().getPrimaryScopedObjectAttributeId();

            // Get the meta parameter id for the scoping.
            String scopingMetaParamId = report.getReportParameter().getMetaParameter(scopingId).getParameterId();

            urll.addParameter(URL_TREE + scopingMetaParamId, URL_SCOPING + scopingObject);

            // Get any selected scoped items.
            Collection col = dp.getScopingItems();

            // With no items selected, only a yes answer continues, and the report then runs
            // without any item parameters. No, or closing the dialog, cancels.
            if (null == col || col.size() <= 0) {

                // Any result other than JOptionPane.YES_OPTION cancels the report.
                if (JOptionPane.showConfirmDialog(MainFrame.getInstance(),
                        TranslatorHelper.getMessage("reportdesigner_kpi_no_elements_selected") + "\n" + TranslatorHelper.getMessage("reportdesigner_kpi_run_all_elements") + "\n\n" +
                                TranslatorHelper.getMessage("reportdesigner_kpi_sure_continue"),
                        TranslatorHelper.getMessage("reportdesigner_warning_title"), JOptionPane.YES_NO_OPTION,
                        JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION) {
                    return false;
                } else {
                    return true;
                }

            } else {

                // Each selected item adds another value under the same scoping meta parameter id,
                // so that name repeats once per item. The cast requires every item to be a String.
                for (Iterator iterator = col.iterator(); iterator.hasNext();) {
                    String name = (String) iterator.next();
                    urll.addParameter(scopingMetaParamId, name);
                }
            }

        } catch (Exception ex) {
            // Any exception while reading the panel or the report parameters shows the parameter
            // error and cancels the launch.
            ExceptionDialog.showDialog(MainFrame.getInstance(), ex,
                    TranslatorHelper.getMessage("reportdesigner_kpi_parameter_error"));
            return false;
        }
        return true;
    }

    /**
     * Lazily creates the shared instance on the first call and returns the same one afterwards.
     */
    public static MenuAction getInstance() {
        if (instance == null) {
            instance = new CBPreviewReportAction();
        }
        return instance;
    }
}
