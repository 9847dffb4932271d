package com.klg.jclass.util.value;

import java.util.EventListener;

/**
 * Stands in for the JClass field listener com.klg.jclass.util.value.JCValueListener: told before
 * and after a field's value changes.
 */
public interface JCValueListener extends EventListener {

    void valueChanging(JCValueEvent event);

    void valueChanged(JCValueEvent event);
}
