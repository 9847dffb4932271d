package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter;

import java.util.List;

/**
 * The <code>OptionList</code> interface corresponds to the XML Schema
 * complex type <code>optionList</code>.
 */
public interface OptionList
{
    /**
     * Obtains the <code>Option</code> property.
     */
    public List getOptions();

    /**
     * Checks whether the <code>Option</code> property is present or not.
     */
    public boolean isSetOptions();

    /**
     * Removes the <code>Option</code> property.
     */
    public void unsetOptions();

    /**
     * Obtains the value of the <code>ID</code> attribute.
     */
    public String getID();

    /**
     * Sets the value of the <code>ID</code> attribute.
     */
    public void setID(String value);

}
