/*
 * Stands in for the JClass gauge library (com.klg.jclass.swing.gauge), a commercial renderer that no registry
 * serves: it keeps the settings the web UI's gauges (099) give it and draws nothing of its own; a server snapshot
 * goes through the chart core stand-in's ServerRenderer, behind the JClass licence check.
 */
package com.klg.jclass.swing.gauge;

import javax.swing.JComponent;
import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

/** The area a gauge draws in; components added with a GaugeConstraint are its labels. */
public class JCGaugeArea extends JComponent {

    protected final JCGauge gauge;

    private final List<Object[]> constrained = new ArrayList<>();

    public JCGaugeArea(JCGauge gauge) {
        this.gauge = gauge;
    }

    public JCGauge getGauge() {
        return gauge;
    }

    protected void addImpl(Component comp, Object constraints, int index) {
        constrained.add(new Object[] {comp, constraints});
        super.addImpl(comp, null, index);
    }

    /** The components added with their constraints, in order. */
    public List<Object[]> getConstrainedComponents() {
        return constrained;
    }
}
