/*
 * Tree control naming its object by string, with an optional technology layer and an optional
 * required flag.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter;

public interface Tree extends ParameterControl {

    public String getTechnologyLayer();

    public void setTechnologyLayer(String value);

    public boolean isSetTechnologyLayer();

    public void unsetTechnologyLayer();

    /**
     * Primitive boolean; isSetValueRequired tells an absent flag from false.
     */
    public boolean isValueRequired();

    public void setValueRequired(boolean value);

    public boolean isSetValueRequired();

    public void unsetValueRequired();

    public String getObject();

    public void setObject(String value);

}
