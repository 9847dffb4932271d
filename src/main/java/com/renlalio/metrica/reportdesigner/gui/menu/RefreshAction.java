/*
 * Reloads the metalayer tree and then checks every open report against it, offering to drop
 * references the tree no longer holds. actionPerformed only passes the action to CommandExecutor,
 * and execute does the work. For each report pane, execute first refreshes that pane's KPI tree.
 * If the report uses a stored procedure, execute looks it up by name; otherwise it checks the meta
 * attribute referenced by each meta parameter against the pane's KPI tree. Each missing item is
 * logged and raises its own Yes/No dialog, and removal happens only on Yes, so one refresh can
 * show several dialogs in a row.
 */
package com.renlalio.metrica.reportdesigner.gui.menu;

import com.renlalio.metrica.reportdesigner.access.ExtendedSPInfo;
import com.renlalio.metrica.reportdesigner.gui.MainFrame;
import com.renlalio.metrica.reportdesigner.gui.ReportDefinitionPane;
import com.renlalio.metrica.reportdesigner.gui.StoredProcedureManager;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDMetaParameter;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDReportParameterControl;
import com.renlalio.metrica.reportdesigner.gui.util.Command;
import com.renlalio.metrica.reportdesigner.gui.util.CommandException;
import com.renlalio.metrica.reportdesigner.gui.util.CommandExecutor;
import com.renlalio.metrica.reportdesigner.gui.util.Log;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.MetaParameterType;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * Menu action to refresh the metalayer tree.
 */
public class RefreshAction extends MenuAction implements Command {
    /** Singleton instance of this class */
    private static MenuAction instance = null;

    /**
     * Creates the action instance and sets the relevant properties.
     */
    private RefreshAction() {
        /* Set the properties */
        setName(TranslatorHelper.getMessage("reportdesigner_refresh_metalayer_button"));
        // Alt+M triggers the refresh, alongside the translated label and icon.
        setMnemonic("M");
        setIcon(UtilFactory.getIcon("com/renlalio/metrica/reportdesigner/gui/Refresh16.gif"));
        setToolTipText(TranslatorHelper.getMessage("reportdesigner_refresh_metalayer_button"));
        setEnabled(false);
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
        return TranslatorHelper.getMessage("reportdesigner_msg_loading_metalayer");
    }

    /* (non-Javadoc)
     * @see java.awt.event.ActionListener#actionPerformed(
     * java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent arg0) {
        // All work runs through the executor, which receives the status text from getMessage.
        CommandExecutor.getInstance().executeOperation(this);
    }

    /* (non-Javadoc)
     * @see com.renlalio.metrica.reportdesigner.gui.util.Command#execute()
     */
    public void execute() throws CommandException {
        /* Refresh the Layer Tree */
        StoredProcedureManager.refreshTree();

        /* Make sure that all open reports are still consistent with the tree */
        List reportDefinitionPanes =
            MainFrame.getInstance().getAllReportDefinitionPanes();

        // A raw List, so each element is cast to ReportDefinitionPane. The panes are visited in
        // the order MainFrame returns them.
        for (int i = 0; i < reportDefinitionPanes.size(); i++) {
            ReportDefinitionPane reportPane =
                (ReportDefinitionPane) reportDefinitionPanes.get(i);

            // The pane's KPI tree must be refreshed before the meta attribute lookups further
            // down, because those lookups go through this tree.
            reportPane.getKPITreeForReport().refresh();

            /* Make sure all the KPIs in the report are still contained 
             * in the layer */
            RDReportParameterControl thisReportParameter = 
                reportPane.getReportDefinition().getReportParameter();

            // A null result means the report is not built on a stored procedure, and its meta
            // parameters are checked instead. The two checks never both run for one report.
            ExtendedSPInfo storedProc = thisReportParameter.getStoredProcedure();

            if (null != storedProc) {
                // Only whether the lookup returns null matters here; a present procedure needs no
                // further checks.
                Object foundSP =
                    StoredProcedureManager.getSPinfo(storedProc.getName());

                if (null == foundSP) { 
                    /*
                     * The stored procedure no longer exists in the Metalayer
                     */
                    Log.log(Log.ERROR,
                        "Report " + thisReportParameter.getLabel() +
                        " is no longer consistent with current Metalayer");

                    // Only YES_OPTION removes the reference. No, or closing the dialog, leaves the
                    // report as it is, with only the log entry recorded.
                    int userIsPositive = JOptionPane.showConfirmDialog(MainFrame.getInstance(),
                            storedProc.getName() +
                            " Stored Procedure does not exist in MetaLayer." +
                            " Do you want to delete redundant Stored Procedure" +
                            " reference from report " +
                            thisReportParameter.getLabel() + " ?",
                            thisReportParameter.getLabel() +
                            " is no longer consistent with current Metalayer",
                            JOptionPane.YES_NO_OPTION,
                            JOptionPane.ERROR_MESSAGE);

                    if (userIsPositive == JOptionPane.YES_OPTION) {
                        // Removes the report's stored procedure meta parameter rather than
                        // matching on the procedure's name.
                        thisReportParameter.removeStoredProcedure(thisReportParameter
                           .getMetaParameter(MetaParameterType.STORED_PROCEDURE));
                    }

                    // Moves on to the next report pane, whether or not the reference was removed.
                    continue;
                }
            } else {
                /*
                 * No stored procedure, so check the meta attribute
                 * referenced by each parameter
                 */
                List parameterList = thisReportParameter.getMetaParameters();

                // Each parameter is checked on its own, so a report with two missing attributes
                // raises two dialogs.
                for (int j = 0; j < parameterList.size(); j++) {
                    RDMetaParameter thisParameter =
                        (RDMetaParameter) parameterList.get(j);

                    String thisParameterID = thisParameter.getId();
                    String metaAttributeReferenced =
                        thisParameter.getMetaAttributeReferenced();

                    // A null or empty reference means the parameter points at no meta attribute
                    // and is skipped.
                    if (null != metaAttributeReferenced &&
                         !metaAttributeReferenced.equals("")) {
                        // The attribute is resolved through the pane's refreshed KPI tree, not
                        // through the stored procedure manager.
                        Object foundKPI =
                            reportPane.getKPITreeForReport()
                                      .getMetaEntityFromObjectView(metaAttributeReferenced);

                        if (null == foundKPI) {
                            /* Log, popup dialog */
                            Log.log(Log.ERROR,
                                "Report " + thisReportParameter.getLabel() +
                                " is no longer consistent with current Metalayer");

                            /* If confirmed, remove the meta attribute reference */
                            int userIsPositive = JOptionPane.showConfirmDialog(MainFrame.getInstance(),
                                    thisParameterID +
                                    " MetaAttribute" +
                                    " does not exist in MetaLayer." +
                                    " Do you want to delete redundant Meta Attribute" +
                                    " reference from report " +
                                    thisReportParameter.getLabel() + " ?",
                                    thisReportParameter.getLabel() +
                                    " is no longer consistent with current Metalayer",
                                    JOptionPane.YES_NO_OPTION,
                                    JOptionPane.ERROR_MESSAGE);

                            // Removes only the meta attribute tied to this parameter id; any other
                            // missing references still get their own prompts.
                            if (userIsPositive == JOptionPane.YES_OPTION) {
                                thisReportParameter.removeMetaAttributeForMetaParameter(thisParameterID);
                            }
                        }
                    }
                }
            }
        }   
    }

    /**
     * Get the singleton instance of this class.
     * @return the singleton instance of this class.
     */
    public static MenuAction getInstance() {
        // Lazy creation; every caller shares this one action and its enabled state.
        if (null == instance) {
            instance = new RefreshAction();
        }

        return instance;
    }
}
