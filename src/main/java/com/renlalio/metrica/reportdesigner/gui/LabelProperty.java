package com.renlalio.metrica.reportdesigner.gui;

/**
 * Describes the basic settings of a property in a PropertyPanel.
 */
public class LabelProperty extends Property
{
    private String labelValue;

    public LabelProperty(String propertyName)
    {
        this(propertyName, null, true, null);
    }

    public LabelProperty(String propertyName, String labelValue)
    {
        this(propertyName, labelValue, true, null);
    }

    public LabelProperty(String propertyName, String labelValue, boolean enabled)
    {
        this(propertyName, labelValue, enabled, null);
    }

    public LabelProperty(String propertyName, String labelValue, boolean enabled, String error)
    {
        super(propertyName, enabled, error);
        this.labelValue = labelValue;
    }

    /**
     * @return the label
     */
    public String getLabelValue()
    {
        return labelValue;
    }

    /**
     * @param labelValue the new label value to set
     */
    public void setLabelValue(String labelValue)
    {
        this.labelValue = labelValue;
    }
}
