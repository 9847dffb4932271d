/*
 * A string value paired with an ID.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter;

public interface Text {

    public String getValue();

    public void setValue(String value);

    public String getID();

    public void setID(String value);
}
