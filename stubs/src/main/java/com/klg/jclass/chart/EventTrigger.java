package com.klg.jclass.chart;

/**
 * Stands in for the JClass chart core's com.klg.jclass.chart.EventTrigger: which user action
 * (zoom, translate, pick, ...) a mouse button with modifier keys starts.
 */
public class EventTrigger implements java.io.Serializable {

    protected int modifiers;
    protected int action;

    public EventTrigger(int modifiers, int action) {
        this.modifiers = modifiers;
        this.action = action;
    }

    public int getModifiers() {
        return modifiers;
    }

    public int getAction() {
        return action;
    }
}
