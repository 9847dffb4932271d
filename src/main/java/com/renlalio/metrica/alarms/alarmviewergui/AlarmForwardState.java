/*
 * Loader state that loads alarms newer than the table model's latest alarm and merges them through
 * updateLatestAlarms. The loader manager also wraps this state in its poller, so the same load
 * runs on every polling cycle.
 */
package com.renlalio.metrica.alarms.alarmviewergui;

import com.renlalio.metrica.alarms.alarmservice.server.Alarm;
import com.renlalio.metrica.alarms.alarmviewergui.client.AlarmViewerAccessWrapper;

import java.util.Vector;

class AlarmForwardState extends AlarmLoaderStateBase
{
    public static final String SOURCE_VERSION_INFO =
        "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmviewergui/AlarmForwardState.java alarms_r4.79.0.4:cset.001605:4:4 08/03/06 @(#)";
    
    private AlarmViewerTableModel tableModel;
    
    public AlarmForwardState(AlarmViewerTableModel tableModel)
    {
        this(tableModel, null);
    }
    
    public AlarmForwardState(AlarmViewerTableModel tableModel, AlarmStateAttributes attributes)
    {
        super(attributes);
        
        if (tableModel == null)
            throw new IllegalArgumentException("TableModel argument is null");
        
        this.tableModel = tableModel;
    }
    
    public void activate()
    {
        
    	AlarmViewerAccessWrapper viewer = AlarmViewerAccessWrapper.getInstance();
        Alarm latestAlarm = tableModel.getLatestAlarm();
        
        AlarmLoaderUtils.debug(this, "Loading alarms forward from alarm", latestAlarm);
        
        // A latest alarm with id -1 is a special case. Before the forward load, the block
        // preceding it is fetched and stored as the model's oldest alarms.
        if (latestAlarm.getAlarmId() == -1) {
            Vector firstAlarmSet = viewer.getPreviousAlarmBlock(latestAlarm);
            tableModel.updateOldestAlarms(firstAlarmSet);
        }
        
        // The forward load is anchored on the latestAlarm read at the start. It is not read again
        // after the -1 branch has updated the model.
        Vector receivedAlarms = viewer.getNextAlarmBlock(latestAlarm);
        
        tableModel.updateLatestAlarms(receivedAlarms);
        AlarmLoaderUtils.debug(this, "Alarms loaded", receivedAlarms.size());
    }
}
