package com.klg.jclass.util.value;

import java.util.EventObject;

/**
 * Stands in for the JClass value event com.klg.jclass.util.value.JCValueEvent: a change of the
 * value of its source field, with the old and the new value where the source gives them; a listener
 * told before the change may replace the new value.
 */
public class JCValueEvent extends EventObject {

    private final Object oldValue;

    private Object newValue;

    public JCValueEvent(Object source) {
        this(source, null, null);
    }

    public JCValueEvent(Object source, Object oldValue, Object newValue) {
        super(source);
        this.oldValue = oldValue;
        this.newValue = newValue;
    }

    public Object getOldValue() {
        return oldValue;
    }

    public Object getNewValue() {
        return newValue;
    }

    public void setNewValue(Object newValue) {
        this.newValue = newValue;
    }
}
