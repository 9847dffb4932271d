/*
 * Holds one named parameter as type, value and name strings, each with a getter and setter.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.report_configuration;

public interface Parameter {


    public String getType();

    public void setType(String value);

    public String getValue();

    public void setValue(String value);

    public String getName();

    public void setName(String value);

}
