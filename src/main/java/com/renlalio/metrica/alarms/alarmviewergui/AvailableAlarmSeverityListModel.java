package com.renlalio.metrica.alarms.alarmviewergui;

import com.renlalio.metrica.alarms.alarmviewergui.client.AlarmViewerAccessWrapper;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.viewer.ViewerAvailableListModel;

import java.util.Vector;

/**
 * This class extends the ViewerAvailableListModel
 * to provide list model for available alarm severities
 *
 */
public class AvailableAlarmSeverityListModel extends ViewerAvailableListModel
{
    private AlarmViewerAccessWrapper _wrapper = null;
  
    
    public static final String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmviewergui/AvailableAlarmSeverityListModel.java alarms_r4.79.0.4:cset.001605:3:3 08/03/06 @(#)";

    /**
     * Constructor for AvailableAlarmSeverityListModel.
     */
    public AvailableAlarmSeverityListModel()
    {
        super();
    }

    /**
     * Set the wrapper object.
     * @param wrapper
     */
    public void setAlarmAccessWrapper(AlarmViewerAccessWrapper wrapper) 
    {
        // Must be set before the list is refreshed; until then refreshAvailableList fails.
        _wrapper = wrapper;
    }

    /**
     * This method refreshes the model with data
     * 
     * @see com.renlalio.metrica.cs.viewer.ViewerAvailableListModel#refreshAvailableList()
     */
    protected Vector refreshAvailableList() throws Exception
    {
        // Without a wrapper there is no source for severities, so this raises
        // MetricaSystemException rather than returning an empty list.
        if(_wrapper != null)
        {
            return _wrapper.getAllAvailableSeverities();
        }
        else
        {
            throw new MetricaSystemException(
                "No alarm access module available to obtain columns from. ");
        }
    }

}
