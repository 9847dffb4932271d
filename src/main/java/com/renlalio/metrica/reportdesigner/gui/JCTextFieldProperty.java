package com.renlalio.metrica.reportdesigner.gui;

/**
 * Describes the basic settings of a property in a PropertyPanel.
 */
public class JCTextFieldProperty extends Property
{
    private String defaultValue;

    /**
     * The default value is null when none is given. Properties are enabled and have no error
     * unless stated.
     */
    public JCTextFieldProperty(String propertyName)
    {
        this(propertyName, null, true, null);
    }

    public JCTextFieldProperty(String propertyName, String defaultValue)
    {
        this(propertyName, defaultValue, true, null);
    }

    public JCTextFieldProperty(String propertyName, String defaultValue, boolean enabled)
    {
        this(propertyName, defaultValue, enabled, null);
    }

    /**
     * The error text is passed to Property along with the enabled flag.
     */
    public JCTextFieldProperty(String propertyName, String defaultValue, boolean enabled, String error)
    {
        super(propertyName, enabled, error);
        this.defaultValue = defaultValue;
    }

    /**
     * @return the default value
     */
    public String getDefaultValue()
    {
        return defaultValue;
    }

    /**
     * @param defaultValue the new default value to set
     */
    public void setDefaultValue(String defaultValue)
    {
        this.defaultValue = defaultValue;
    }
}
