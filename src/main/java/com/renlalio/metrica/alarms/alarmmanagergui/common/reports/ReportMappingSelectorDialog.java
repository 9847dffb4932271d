/*
 * Shows a modal dialog, owned by the report mapping dialog, for picking an existing mapping from
 * alarm template and alarm definition trees. showDialog builds both trees and refreshes them under
 * a wait cursor on the owner. It then hands them to a ReportMappingSelectorPanel, sets the help
 * page and blocks until the dialog closes. Because commitChanges returns false, OK leaves the
 * dialog open and Cancel closes it.
 */
package com.renlalio.metrica.alarms.alarmmanagergui.common.reports;

import com.renlalio.metrica.alarms.alarmmanagergui.AlarmManagerApp;
import com.renlalio.metrica.alarms.alarmmanagergui.alarmdefinitiontool.AlarmDefinitionTree;
import com.renlalio.metrica.alarms.alarmmanagergui.alarmtemplatetool.AlarmTemplateTree;
import com.renlalio.metrica.alarms.alarmmanagergui.util.AlarmManagerGUILog;
import com.renlalio.metrica.alarms.alarmmanagergui.util.UtilFactory;

import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;

public class ReportMappingSelectorDialog extends AbstractReportDialog {
    public static final String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";
    private static final Dimension SIZE = new Dimension(530, 350);
    /**
     * Built once when the class is initialised, so the message lookup and the app name are read a
     * single time.
     */
    private static final String TITLE = UtilFactory.getMessage(AlarmManagerGUILog.MAPPING_SELECT_DLG_TITLE) + " - " + AlarmManagerApp.getAppName();
    private AlarmTemplateTree _alarmTemplateTree;
    private AlarmDefinitionTree _alarmDefinitionTree;

    private ReportMappingSelectorDialog(final ReportMappingPanel reportMappingPanel, Dialog owner) throws Exception {
        super(owner, TITLE, SIZE);
        // The trees must exist before the content panel is built, since the panel receives them in
        // its constructor.
        setupSelectionTrees(owner);
        setContentPanel(new ReportMappingSelectorPanel(_alarmTemplateTree, _alarmDefinitionTree));
        setResizable(false);
    }

    public static void showDialog(final Dialog owner, final ReportMappingPanel reportMappingPanel) throws Exception {
        final AbstractReportDialog dialog = new ReportMappingSelectorDialog(reportMappingPanel, owner);
        dialog.setHelpPageName("alarmmanagergui_helpSelectExistingReportMappings");
        dialog.show();
    }

    private void setupSelectionTrees(Dialog owner) throws Exception {
        try {
            // The finally block restores the owner's cursor even if building or refreshing a tree
            // throws; the exception still reaches the caller of showDialog.
            owner.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            _alarmTemplateTree = new AlarmTemplateTree(true);
            _alarmTemplateTree.refresh();
            _alarmDefinitionTree = new AlarmDefinitionTree(true);
            _alarmDefinitionTree.refresh();
        } finally {
            owner.setCursor(Cursor.getDefaultCursor());
        }
    }

    protected boolean commitChanges() {
        return false;
    }
}
