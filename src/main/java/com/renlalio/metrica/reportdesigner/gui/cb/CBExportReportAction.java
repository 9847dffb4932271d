/*
 * Exports the report of the selected counter-browser pane by adding that pane's report defaults,
 * running the inherited export and then removing the defaults again. A grouping-aggregation
 * conflict shows a translated error message and any other failure an exception dialog. Removal
 * sits in its own try, so it also runs after a failed export, and its own failure gets a separate
 * dialog.
 */
package com.renlalio.metrica.reportdesigner.gui.cb;

import com.renlalio.metrica.reportdesigner.gui.CounterBrowserDefinitionPane;
import com.renlalio.metrica.reportdesigner.gui.MainFrame;
import com.renlalio.metrica.reportdesigner.gui.menu.ExportReportAction;
import com.renlalio.metrica.reportdesigner.gui.menu.MenuAction;
import com.renlalio.metrica.reportdesigner.gui.util.ErrorDialog;
import com.renlalio.metrica.reportdesigner.gui.util.ExceptionDialog;
import com.renlalio.metrica.reportdesigner.gui.util.GroupingAggregationException;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;

import java.awt.event.ActionEvent;

public class CBExportReportAction extends ExportReportAction {

    protected CBExportReportAction()
    {
        super();
    }

    public void actionPerformed( ActionEvent ae )
    {
        CounterBrowserDefinitionPane defPane = null;
        try
        {
            // The selected pane must be a CounterBrowserDefinitionPane; a failed cast leaves
            // defPane null, so nothing is removed afterwards.
            defPane =
                (CounterBrowserDefinitionPane) MainFrame.getInstance().getSelectedReportDefinitionPane();
            defPane.createReportDefaults();
            super.actionPerformed(ae);
        }
        catch (GroupingAggregationException e)
        {
            ErrorDialog.ErrorDialog(TranslatorHelper.getMessage("reportdesigner_kpi_invalid_grouping"),
                    TranslatorHelper.getMessage("reportdesigner_kpi_inconsistent_grouping"));
        }
        catch (Exception e)
        {
            ExceptionDialog.showDialog(MainFrame.getInstance(), e, TranslatorHelper
                    .getMessage("reportdesigner_kpi_export_report_error"));
        }

        try
        {
            if (null != defPane)
            {
                defPane.removeReportDefaults();
            }
        }
        catch (Exception e)
        {
            ExceptionDialog.showDialog(MainFrame.getInstance(), e, TranslatorHelper
                    .getMessage("reportdesigner_kpi_reset_report_error"));
        }
    }

    public static MenuAction getInstance()
    {
        // Creates the action on the first call and keeps it in the instance field, returning that
        // same object on later calls.
        if( instance == null )
        {
            instance = new CBExportReportAction();
        }
        return instance;
    }

}
