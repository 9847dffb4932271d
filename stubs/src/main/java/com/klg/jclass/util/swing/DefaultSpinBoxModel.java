// Stands in for the JClass spin box model (com.klg.jclass.util.swing.DefaultSpinBoxModel): the values a spin box steps through, in order.
package com.klg.jclass.util.swing;

import java.util.Arrays;
import java.util.List;

public class DefaultSpinBoxModel {

    private final List values;

    public DefaultSpinBoxModel(Object[] values) {
        this.values = Arrays.asList(values);
    }

    public int getSize() {
        return values.size();
    }

    public Object getElementAt(int index) {
        return values.get(index);
    }

    /** The position of the value, or -1. */
    public int getIndexOf(Object value) {
        return values.indexOf(value);
    }
}
