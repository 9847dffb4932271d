package com.klg.jclass.util.value;

/**
 * Stands in for the JClass value model com.klg.jclass.util.value.StringValueModel: the text value
 * that a field holds.
 */
public class StringValueModel {

    private String value;

    public StringValueModel() {
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value == null ? null : value.toString();
    }
}
