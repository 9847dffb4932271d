/*
 * Refreshes whichever document tree is selected in the tree view by calling ToolManager to enable
 * both tools. The second flag is true only for the tool that owns the selected tree, and that tool
 * is always handled last. A selected tree of any other type makes the action do nothing.
 */
package com.renlalio.metrica.alarms.alarmmanagergui.common.actions;

import com.renlalio.metrica.alarms.alarmmanagergui.AlarmManagerApp;
import com.renlalio.metrica.alarms.alarmmanagergui.alarmdefinitiontool.AlarmDefinitionTree;
import com.renlalio.metrica.alarms.alarmmanagergui.alarmtemplatetool.AlarmTemplateTree;
import com.renlalio.metrica.alarms.alarmmanagergui.common.AlarmDocumentTree;
import com.renlalio.metrica.alarms.alarmmanagergui.common.ToolManager;
import com.renlalio.metrica.alarms.alarmmanagergui.util.AlarmManagerGUIImageStore;
import com.renlalio.metrica.alarms.alarmmanagergui.util.AlarmManagerGUILog;
import com.renlalio.metrica.alarms.alarmmanagergui.util.UtilFactory;

import java.awt.event.ActionEvent;

/**
 * The <code>RefreshAction</code> class is used to refresh the tree
 */
public class RefreshAction extends BaseAction {

    /**
     * Public <code>RefreshAction</code> constructor
     */
    public RefreshAction() throws Exception {
        super(
           UtilFactory.getMessage(AlarmManagerGUILog.REFRESH.getMessageName()),
           AlarmManagerGUIImageStore.getInstance().getCommonImage("refresh.png"),
           UtilFactory.getMessage(AlarmManagerGUILog.REFRESH.getMessageName()),
           null,
           null,
           null,
           true
        );
    }

    /**
     * Refreshes the active tree when either the Alarm definition tool
     * or the alarm template tool is in view.
     */
    public void actionPerformed(ActionEvent e) {
        final AlarmDocumentTree documentTree =
                 AlarmManagerApp.getFrame().getTreeView().getSelectedTree();
        // Template tree selected: the definition tool is enabled first with the flag false, then
        // the template tool with true.
        if (documentTree instanceof AlarmTemplateTree) {
            ToolManager.enableDefinitionTool(true, false);
            ToolManager.enableTemplateTool(true, true);
        } else if (documentTree instanceof AlarmDefinitionTree) {
             // Definition tree selected: the calls run in the opposite order, so the definition
             // tool, with the flag true, comes last.
             ToolManager.enableTemplateTool(true, false);
             ToolManager.enableDefinitionTool(true, true);
        }
    }
}
