package com.renlalio.metrica.alarms.alarmviewergui;

import com.renlalio.metrica.alarms.alarmviewergui.client.AlarmViewerAccessWrapper;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.viewer.ViewerAvailableListModel;

import java.util.Vector;

/**
 *
 * Implements available list model for the column 
 * visibility filter dialog
 * 
 */
public class AvailableColumnListModel extends ViewerAvailableListModel
{
    AlarmViewerAccessWrapper _wrapper;
    public static final String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmviewergui/AvailableColumnListModel.java alarms_r4.79.0.4:cset.001605:3:3 08/03/06 @(#)";

    /**
     * Constructor for AvailableColumnListModel.
     */
    public AvailableColumnListModel()
    {
        super();
        _wrapper = null;
    }

    /**
     * Sets the wrapper object
     * @param wrapper
     */
    public void setAlarmAccessWrapper(AlarmViewerAccessWrapper wrapper) 
    {
        // Must be set before the list is refreshed; until then refreshAvailableList fails.
        _wrapper = wrapper;
    }
    /**
     * Returns the current list of available column names.
     *
     * @return Vector list of available choices
     *
     * @throws Exception
     */
    protected Vector refreshAvailableList() throws Exception {
        
        // Without a wrapper there is no source for column names, so this raises
        // MetricaSystemException rather than returning an empty list.
        if(_wrapper != null) {
            return _wrapper.getAllAvailableColumnNames();
        }
        
        else {
            throw new MetricaSystemException(
                "No alarm access module available to obtain columns from. ");
        }
    }

}
