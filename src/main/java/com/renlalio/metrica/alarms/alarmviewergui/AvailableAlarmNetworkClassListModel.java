/*
 * Supplies the choices for a network-class selection list by asking the access wrapper for all
 * available network classes. The wrapper is set after construction through
 * setAlarmViewerAccessWrapper, and the base class calls refreshAvailableList when it needs the
 * list.
 */
package com.renlalio.metrica.alarms.alarmviewergui;

import com.renlalio.metrica.alarms.alarmviewergui.client.AlarmViewerAccessWrapper;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.viewer.ViewerAvailableListModel;

import java.util.Vector;

/**
 * AvailableListModel for network class selection.
 *
 */
public class AvailableAlarmNetworkClassListModel extends ViewerAvailableListModel
{
    /**
     * Stays null until setAlarmViewerAccessWrapper is called, and a refresh before then fails.
     */
    private AlarmViewerAccessWrapper _alarmAccess = null;
    public static final String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmviewergui/AvailableAlarmNetworkClassListModel.java alarms_r4.79.0.4:cset.001605:3:3 08/03/06 @(#)";

    /**
     * Constructor for AvailableListModel.
     */
    public AvailableAlarmNetworkClassListModel()
    {
        super();
    }

    /**
     * Set the access wrapper 
     * @param access
     */
    public void setAlarmViewerAccessWrapper(AlarmViewerAccessWrapper access)
    {
        _alarmAccess = access;
    }

    /**
     * @see com.renlalio.metrica.cs.viewer.ViewerAvailableListModel#refreshAvailableList()
     */
    protected Vector refreshAvailableList() throws Exception
    {
        if(_alarmAccess != null)
        {
           return _alarmAccess.getAllAvailableNetworkClasses();
        }
        else
        {
            // Throws instead of returning an empty list, so the caller can tell a missing wrapper
            // apart from there being no network classes.
            throw new MetricaSystemException(
                "No event access module available to obtain event names from " );
        }
    }

}
