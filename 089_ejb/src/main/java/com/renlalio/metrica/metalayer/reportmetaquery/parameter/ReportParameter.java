package com.renlalio.metrica.metalayer.reportmetaquery.parameter;

/**
 * A report parameter: a name and its values.
 */
public class ReportParameter implements Parameter {

    private static final long serialVersionUID = 1L;

    private final String name;

    private final String[] value;

    public ReportParameter(String name, String[] value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String[] getValue() {
        return value;
    }

    public String getValue(int index) {
        return value[index];
    }

    public void setValue(int index, String newValue) {
        value[index] = newValue;
    }
}
