/*
 * Holds an integer default value for a property panel entry, on top of the name, enabled flag and
 * error kept by Property.
 */
package com.renlalio.metrica.reportdesigner.gui;

public class IntegerProperty extends Property
{
    private int defaultValue;

    /**
     * Without a given default the value is -1; the property is enabled and carries no error.
     */
    public IntegerProperty(String propertyName)
    {
        this(propertyName, -1, true, null);
    }

    public IntegerProperty(String propertyName, int defaultValue)
    {
        this(propertyName, defaultValue, true, null);
    }

    public IntegerProperty(String propertyName, int defaultValue, boolean enabled)
    {
        this(propertyName, defaultValue, enabled, null);
    }

    public IntegerProperty(String propertyName, int defaultValue, boolean enabled, String error)
    {
        super(propertyName, enabled, error);
        this.defaultValue = defaultValue;
    }

    /**
     * @return the default value
     */
    public int getDefaultValue()
    {
        return defaultValue;
    }

    /**
     * @param defaultValue the new default value to set
     */
    public void setDefaultValue(int defaultValue)
    {
        this.defaultValue = defaultValue;
    }

}
