package com.renlalio.metrica.reporting.uiweb.util.table.data;

/**
 * Abstract data handler.
 *
 */
public abstract class AbstractSimpleData implements SimpleData
{
    /** uiweb version information string. */
    public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

    /** Text representation. */
    private String simpleValue;

    /**
     * Creates new object.
     *
     * @param simpleValue text representation of this object
     */
	protected AbstractSimpleData(String simpleValue)
	{
	    // The text is fixed at construction. Subclasses supply the raw value and the presence
	    // flag.
	    this.simpleValue = simpleValue;
	}

    public String getSimpleValue()
    {
        return simpleValue;
    }
}
