/*
 * Text entry control with optional float minimum and maximum, an int size and a Validation
 * setting, each with isSet and unset methods.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter;

public interface TextBox extends ParameterControl {

    /**
     * Primitive float, so an absent maximum has to be detected with isSetMaxValue.
     */
    public float getMaxValue();

    public void setMaxValue(float value);

    public boolean isSetMaxValue();

    public void unsetMaxValue();

    public int getSize();

    public void setSize(int value);

    public boolean isSetSize();

    public void unsetSize();

    public Validation getValidation();

    public void setValidation(Validation value);

    public boolean isSetValidation();

    public void unsetValidation();

    public float getMinValue();

    public void setMinValue(float value);

    public boolean isSetMinValue();

    public void unsetMinValue();

}
