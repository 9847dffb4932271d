package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter;

/**
 * The <code>Option</code> interface corresponds to the XML Schema
 * complex type <code>option</code>.
 */
public interface Option
{
    /**
     * Obtains the value of the <code>value</code> attribute.
     */
    public String getValue();

    /**
     * Sets the value of the <code>value</code> attribute.
     */
    public void setValue(String value);

    /**
     * Obtains the value of the <code>labelRef</code> attribute.
     */
    public String getLabelRef();

    /**
     * Sets the value of the <code>labelRef</code> attribute.
     */
    public void setLabelRef(String value);

    /**
     * Checks whether the <code>labelRef</code> attribute is present or not.
     */
    public boolean isSetLabelRef();

    /**
     * Removes the <code>labelRef</code> attribute.
     */
    public void unsetLabelRef();

    /**
     * Obtains the value of the <code>label</code> attribute.
     */
    public String getLabel();

    /**
     * Sets the value of the <code>label</code> attribute.
     */
    public void setLabel(String value);

    /**
     * Checks whether the <code>label</code> attribute is present or not.
     */
    public boolean isSetLabel();

    /**
     * Removes the <code>label</code> attribute.
     */
    public void unsetLabel();

}
