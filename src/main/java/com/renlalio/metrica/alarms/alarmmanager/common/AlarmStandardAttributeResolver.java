package com.renlalio.metrica.alarms.alarmmanager.common;

import com.renlalio.metrica.alarms.alarmxml.AlarmStandardMappingType;

import java.util.HashMap;
import java.util.Map;

/**
 * Abstract class to be extended to resolve the binding attributes
 * to the actual value at runtime. Care should be taken on providing
 * thread safety when extending this class
 */
public abstract class AlarmStandardAttributeResolver 
{
    /// AlarmStandardMappingType is the binding schema from X733 to 
    /// a map based system
    protected AlarmStandardMappingType _alarmStdAttributes;
    
    /// name of attribute to the resolved value
    private Map _alarmStandardMap = new HashMap();
    /**************************************************************************
     * AlarmStandardAttributeResolver constructor used to setup the map of
     * attribute/value pairs for this mapping set
     * @param mappingType is the AlarmStandardMappingType set to use
     *************************************************************************/
    public AlarmStandardAttributeResolver(AlarmStandardMappingType mappingType)
    {
        /// keep the mapping and fill the map from it
        this._alarmStdAttributes = mappingType;
        
        // This is an abstract call made from the base constructor. The subclass override runs
        // before the subclass's own field initializers, so it may rely only on _alarmStdAttributes
        // and createAttribute. The map field is already initialized at this point.
        this.buildAlarmStandardAttributes();
    }
    /**************************************************************************
     * Returns the resolved value for a named attribute
     * @param name is the name of the attribute to lookup
     * @return string containing resolved value
     *************************************************************************/
    public String lookupAttribute(String name)
    {
        // attempt to lookup key
        String result = (String)_alarmStandardMap.get(name);
        // Returns null both for an unknown name and for a name stored with a null value. HashMap
        // also accepts a null key.
        return (null != result) ? result : null;
    }
    /**************************************************************************
     * Abstract method implemented in subclass that builds the name,value pairs
     * in known ways for runtime
     *************************************************************************/
    protected abstract void buildAlarmStandardAttributes();

    /**************************************************************************
     * Stores a resolved value under the given attribute name
     *************************************************************************/
    protected void createAttribute(String name, String value)
    {
        // A later call with the same name replaces the earlier value.
        this._alarmStandardMap.put(name, value);
    }
}
