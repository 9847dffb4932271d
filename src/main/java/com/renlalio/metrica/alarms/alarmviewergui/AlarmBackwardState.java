/*
 * Loader state that loads once per activation and stops there. It asks the viewer access wrapper
 * for the block of alarms before the oldest alarm the table model holds, then gives that block to
 * the model as older rows.
 */
package com.renlalio.metrica.alarms.alarmviewergui;

import com.renlalio.metrica.alarms.alarmservice.server.Alarm;
import com.renlalio.metrica.alarms.alarmviewergui.client.AlarmViewerAccessWrapper;

import java.util.Vector;

class AlarmBackwardState extends AlarmLoaderStateBase
{
    public static final String SOURCE_VERSION_INFO =
        "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmviewergui/AlarmBackwardState.java alarms_r4.79.0.4:cset.000428:2:2 05/24/04 @(#)";
    
    private AlarmViewerTableModel tableModel;
    
    /**
     * Builds the state with null attributes, so getAttributes returns null for it.
     */
    public AlarmBackwardState(AlarmViewerTableModel tableModel)
    {
        this(tableModel, null);
    }
    
    public AlarmBackwardState(AlarmViewerTableModel tableModel, AlarmStateAttributes attributes)
    {
        super(attributes);
        
        // A null model is rejected here, at construction, instead of failing later inside
        // activate.
        if (tableModel == null)
            throw new IllegalArgumentException("TableModel argument is null");
        
        this.tableModel = tableModel;
    }
    
    public void activate()
    {
    	AlarmViewerAccessWrapper viewer = AlarmViewerAccessWrapper.getInstance();
        Alarm oldestAlarm = tableModel.getOldestAlarm();
        AlarmLoaderUtils.debug(this, "Loading alarms backward from alarm", oldestAlarm);
        
        // The model's oldest alarm is the anchor, and the block that comes back is merged through
        // updateOldestAlarms. The debug line reads its size, so the block must not be null.
        Vector receivedAlarms = viewer.getPreviousAlarmBlock(oldestAlarm);
        AlarmLoaderUtils.debug(this, "Alarms loaded", receivedAlarms.size());
        tableModel.updateOldestAlarms(receivedAlarms);
    }
}
