package com.renlalio.metrica.alarms.alarmmanagergui.common;

import com.renlalio.metrica.alarms.alarmmanagergui.AlarmManagerApp;
import com.renlalio.metrica.alarms.alarmmanagergui.util.AlarmManagerGUILog;
import com.renlalio.metrica.alarms.alarmmanagergui.util.UtilFactory;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary;

import java.awt.Component;

import javax.swing.Action;
import javax.swing.JPopupMenu;

/**
 * Popup menu for the Alarm Document Nodes in the Alarm Browser tree.
 */
public class AlarmDocumentNodePopupMenu extends JPopupMenu {
    
    /** The AlarmDocumentNode linked to any popup action */
    private AlarmDocumentNode _alarmDocumentNode = null;

    public static final String SOURCE_VERSION_INFO= "%Z% %M% %I% %G% %Z%";

    /**
     * Constructor
     */
    public AlarmDocumentNodePopupMenu() {
        super();
    }

    public void setAlarmDocumentNode(AlarmDocumentNode alarmDocumentNode) {
        _alarmDocumentNode = alarmDocumentNode;
    }

    public AlarmDocumentNode getAlarmDocumentNode() {
        return _alarmDocumentNode;
    }

    /**
     * Updates the enabled state of the Activate/Deactivate actions before showing the menu.
     */
    @Override
    public void show(Component invoker, int x, int y) {
        // Enabled states are recomputed on every show, since the selected node can differ between
        // shows.
        enableActivateButtons();
        super.show(invoker, x, y);
    }    

    /**
     * Enables/Disables Activate/Deactivate toolbar button for Alarm Definitions based on the capabilities assigned.
     */
    private void enableActivateButtons() {
        // NOTE: It is assumed that this method is called only if an alarm document node is selected.
        boolean activeDef = false;
        boolean enabledActivateButton = false;
        boolean enabledDeactivateButton = false;   

        String activateCaps[] = { "alarms_alarm_definition_activation" };
        // Without the activation capability, both Activate and Deactivate stay disabled.
        if (ToolManager.hasAtLeastOneOfTheCapabilities(activateCaps)) {
	        // Turn on Activate toolbar button if the first alarm version is not active
	        AlarmDocumentSummary summary = _alarmDocumentNode.getAlarmDocumentSummary();
	        // Only the first document version decides. An empty version list counts as inactive,
	        // so Activate is enabled.
	        activeDef = summary.documentVersions.length > 0 && summary.documentVersions[0].isActive;

            enabledActivateButton = !activeDef;
	        enabledDeactivateButton = activeDef;
        }

        // Set the actual enabled states
        Action activateAction = (Action) AlarmManagerApp.getFrame().getAction(UtilFactory.getMessage(AlarmManagerGUILog.ACTIVATE.getMessageName()));
        activateAction.setEnabled(enabledActivateButton);

        Action deactivateAction = (Action) AlarmManagerApp.getFrame().getAction(UtilFactory.getMessage(AlarmManagerGUILog.DEACTIVATE.getMessageName()));
        deactivateAction.setEnabled(enabledDeactivateButton);
    }

}
