/*
 * Holds one Alarm Viewer user's filter settings: visible columns, managed object classes,
 * severities, ages, polling size and an object name. AlarmViewerAccessBean passes it unchanged to
 * the database wrapper's getAlarmBlock when it fetches an alarm block. The setters store
 * references as given and the getters return them, so the caller and this filter share each array
 * or Vector.
 */
package com.renlalio.metrica.alarms.alarmvieweraccess;

import java.io.Serializable;
import java.util.Vector;

public class AlarmFilter implements Serializable 
{
    public static final String  SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmvieweraccess/AlarmFilter.java alarms_r4.79.0.4:cset.001838:5:5 09/17/07 @(#)";        

  // attribute keeps names of visible columns
    private String[] _columnFilter = null;
    // keeps classes which filter managed network objects
    private Vector  _managedNetworkObjectFilter = null;
    // severity filter
    private Vector _severityFilter = null;
    // age filter
    private Vector _ageFilter = null;
    // screen's polling size
    private Integer _PollingSizeFilter = null;
    // object name filter
    private String _objectNameFilter = null;


    /**
     * Constructs a new <tt>AlarmFilter</tt> whose visible columns are
     * initialised to the viewer's initial column names.
     *
     */
    public AlarmFilter()
    {
        // Visible columns start as the initial column constant array itself, not a copy; every
        // other filter starts as null until its setter is called.
        _columnFilter = AlarmViewerAccessConstants.VIEWER_INITIAL_COLUMN_NAMES;
    }

    public void setVisibleColumnFilter(String[] names)
    {
        _columnFilter = names;
    }

    public void setManagedObjectClassFilter(Vector names)
    {
        _managedNetworkObjectFilter = names;
    }
    
    public void setSeverityFilter( Vector names)
    {
        _severityFilter = names;
    }

    public void setAgeFilter(Vector ages)
    {
        _ageFilter = ages;
    }

    public void setPollingSizeFilter(Integer size)
    {
        _PollingSizeFilter = size;
    }
    public void setObjectNameFilter(String name) {
        // An empty name is stored as null, so "" and null read back the same; for example "" gives
        // null and "abc" gives "abc".
        if (name != null && 0 == name.length())
            _objectNameFilter = null;
        else
            _objectNameFilter = name;
        }    
    
    public Vector getManagedObjectClassFilter()
    {
        return _managedNetworkObjectFilter;
    }
    
    public Vector getAgeFilter()
    {
        return _ageFilter;
    }
    public String[] getVisibleColumnFilter()
    {
        return _columnFilter;
    }
    
    public Vector getSeverityFilter()
    {
        return _severityFilter;
    }

    public Integer getPollingSizeFilter()
    {
        return _PollingSizeFilter;
    }
    public String getObjectNameFilter() {
        return _objectNameFilter;
    }

}
