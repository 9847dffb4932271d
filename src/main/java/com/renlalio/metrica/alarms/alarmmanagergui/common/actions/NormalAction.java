/*
 * Check box menu item that starts out selected, serves as its own listener and switches the alarm
 * definition view to its normal layout when clicked.
 */
package com.renlalio.metrica.alarms.alarmmanagergui.common.actions;

import com.renlalio.metrica.alarms.alarmmanagergui.AlarmManagerApp;
import com.renlalio.metrica.alarms.alarmmanagergui.alarmdefinitiontool.AlarmDefinitionView;
import com.renlalio.metrica.alarms.alarmmanagergui.util.AlarmManagerGUILog;
import com.renlalio.metrica.alarms.alarmmanagergui.util.UtilFactory;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;

/**
 * The <code>NormalAction</code> class is used to
 * set the AlarmDefinitionTool into normal view
 */
public class NormalAction extends JCheckBoxMenuItem implements ActionListener {

    /**
     * Public <code>NormalAction</code> constructor
     */
    public NormalAction() {
        super(UtilFactory.getMessage(AlarmManagerGUILog.NORMAL.getMessageName()), true);
        // Because the item registers itself, clicks reach actionPerformed below with no outside
        // wiring.
        addActionListener(this);
    }

    /**
     * Configures the AlarmDefinitionTool into
     * normal view
     */
    public void actionPerformed(ActionEvent e) {
        AlarmDefinitionView alarmDefinitionView =
                AlarmManagerApp.getFrame().getAlarmDefinitionView();
        // Nothing happens when no definition is loaded in the view, though Swing still toggles the
        // check box state on the click.
        if (alarmDefinitionView.getAlarmDefinition() != null) {
           alarmDefinitionView.showNormalView();
        }
    }
}
