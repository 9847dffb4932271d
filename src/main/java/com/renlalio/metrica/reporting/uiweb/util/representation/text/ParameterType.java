/*
 * Defines five parameter types, each with a name, an integer code and a flag telling whether its
 * values are utimes; only the three date types carry that flag. Types are found by name, which
 * falls back to STRING, or by code, which returns null for an unknown code.
 */
package com.renlalio.metrica.reporting.uiweb.util.representation.text;

import com.renlalio.metrica.reporting.uiweb.util.EnumeratedType;

/////////////////////////////////////////////////////////////////////////////
//                          ParameterType
/////////////////////////////////////////////////////////////////////////////
public class ParameterType extends EnumeratedType
{
    public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

    public static final String TYPE = "ParameterType";

    public static final String TYPE_LONG_DATE = "longdate";
    public static final String TYPE_LONG_START_DATE = "longstartdate";
    public static final String TYPE_LONG_END_DATE = "longenddate";
    public static final String TYPE_NETWORK_OBJECT = "networkobject";
    public static final String TYPE_STRING = "string";
    
    public static final ParameterType LONG_DATE = new ParameterType(TYPE_LONG_DATE, 0, true);
    public static final ParameterType LONG_START_DATE = new ParameterType(TYPE_LONG_START_DATE, 1, true);
    public static final ParameterType LONG_END_DATE = new ParameterType(TYPE_LONG_END_DATE, 2, true);
    public static final ParameterType NETWORK_OBJECT = new ParameterType(TYPE_NETWORK_OBJECT, 3, false);
    public static final ParameterType STRING = new ParameterType(TYPE_STRING, 4, false);
    /**
     * Must stay after the STRING declaration, because static fields initialize in order and an
     * earlier position would leave DEFAULT null.
     */
    public static final ParameterType DEFAULT = ParameterType.STRING;

    private int value;
    /**
     * Read by Context.isUtimeParameter and ParameterFragment to decide whether values are
     * converted to dates.
     */
    private boolean utime;

    private ParameterType(String type, int value, boolean utime)
    {
        super(TYPE, type);
        this.value = value;
        this.utime = utime;
    }

    public int getValue()
    {
        return this.value;
    }

    public boolean isUtime()
    {
        return this.utime;
    }

    public static ParameterType getInstance(String type)
    {
        // The lookup goes through EnumeratedType under the TYPE category; an unknown name yields
        // STRING rather than null.
        ParameterType pt = (ParameterType)getInstance(TYPE, type);

        return null == pt ? DEFAULT : pt;
    }

    public static ParameterType getInstance(int value)
    {
        // The codes are distinct, so the order of the checks does not matter; a code such as 7
        // matches none and returns null, which callers must handle.
        if (value == LONG_DATE.getValue())
        {
            return LONG_DATE;
        }

        if (value == LONG_END_DATE.getValue())
        {
            return LONG_END_DATE;
        }

        if (value == LONG_START_DATE.getValue())
        {
            return LONG_START_DATE;
        }

        if (value == NETWORK_OBJECT.getValue())
        {
            return NETWORK_OBJECT;
        }

        if (value == STRING.getValue())
        {
            return STRING;
        }

        return null;
    }
}
