package com.renlalio.metrica.metalayer.reportmetaquery.parameter;

/**
 * A report parameter: a name and its values.
 */
public class ReportParameter implements Parameter {

    private static final long serialVersionUID = 1L;

    private final String name;

    private String[] value;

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

    /** A parameter with no values yet. */
    public ReportParameter(String name) {
        this(name, new String[0]);
    }

    public int getValueCount() {
        return value == null ? 0 : value.length;
    }

    /** Adds a value after the others. */
    public void addValue(String newValue) {
        addValues(new String[] {newValue});
    }

    /** Adds the values after the others. */
    public void addValues(String[] newValues) {
        String[] all = new String[getValueCount() + newValues.length];
        if (value != null)
            System.arraycopy(value, 0, all, 0, value.length);
        System.arraycopy(newValues, 0, all, getValueCount(), newValues.length);
        value = all;
    }

    /** Removes every value. */
    public void clearValue() {
        value = new String[0];
    }

    /** Replaces the values. */
    public void setValue(String[] newValues) {
        value = newValues;
    }

    /** Replaces the values by this one. */
    public void setValue(String newValue) {
        value = new String[] {newValue};
    }
}
