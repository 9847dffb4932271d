/*
 * Stands in for the JClass spin box of numbers (com.klg.jclass.util.swing.JCSpinNumberBox), commercial code that
 * no registry serves: a Swing spinner over whole numbers between a minimum and a maximum, telling its value
 * listeners of each change.
 */
package com.klg.jclass.util.swing;

import com.klg.jclass.util.value.JCValueEvent;
import com.klg.jclass.util.value.JCValueListener;

import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import java.util.ArrayList;
import java.util.List;

public class JCSpinNumberBox extends JSpinner {

    private final List<JCValueListener> listeners = new ArrayList<>();

    private Number shown;

    public JCSpinNumberBox() {
        super(new SpinnerNumberModel(Integer.valueOf(0), null, null, Integer.valueOf(1)));
        shown = (Number) super.getValue();
        addChangeListener(e -> {
            Number old = shown;
            shown = getValue();
            JCValueEvent event = new JCValueEvent(this, old, shown);
            for (JCValueListener l : new ArrayList<>(listeners))
                l.valueChanged(event);
        });
    }

    private SpinnerNumberModel numbers() {
        return (SpinnerNumberModel) getModel();
    }

    public void setSpinStep(Number step) {
        numbers().setStepSize(step);
    }

    public void setValueRange(Number min, Number max) {
        numbers().setMinimum((Comparable) min);
        numbers().setMaximum((Comparable) max);
    }

    public Number getMinimumValue() {
        return (Number) numbers().getMinimum();
    }

    public Number getMaximumValue() {
        return (Number) numbers().getMaximum();
    }

    public Number getValue() {
        return (Number) super.getValue();
    }

    public void addValueListener(JCValueListener l) {
        listeners.add(l);
    }

    public void removeValueListener(JCValueListener l) {
        listeners.remove(l);
    }
}
