/*
 * Wraps a jaxb chart Axis node, exposing its optional max, min and units values. It passes the
 * axis's label reference up to the RLabelRef base through isSetLabelRef and getLabelRef.
 */
package com.renlalio.metrica.reporting.reportdefinition;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Axis;

import java.io.Serializable;

/**
 * Represents a chart axis.
 */
public class RAxis extends RLabelRef implements Serializable {

    private Axis axis;

    RAxis(Axis axis, RReportRepresentationDefinition reportRepresentationDefinition) {
        super(reportRepresentationDefinition);
        this.axis = axis;
    }
    
    public boolean isSetMax() {
        return axis.isSetMax();
    }
    
    /**
     * Each getter is guarded by its matching isSet method, so callers must check that first or get
     * an IllegalStateException.
     */
    public int getMax() {
    	if (!isSetMax()) throw new IllegalStateException("Only call getMax if isSetMax returns true.");
        return axis.getMax();
    }
    
    public boolean isSetMin() {
        return axis.isSetMin();
    }
    
    public int getMin() {
    	if (!isSetMin()) throw new IllegalStateException("Only call getMin if isSetMin returns true.");
        return axis.getMin();
    }
    
    public boolean isSetUnits() {
        return axis.isSetUnits();
    }
    
    public int getUnits() {
    	if (!isSetUnits()) throw new IllegalStateException("Only call getUnits if isSetUnits returns true.");
        return axis.getUnits();
    }

    /**
     * These package-private methods give the RLabelRef base class this axis's own label reference.
     */
    boolean isSetLabelRef() {
        return axis.isSetLabelRef();
    }
    
    String getLabelRef() {
        return axis.getLabelRef();
    }

    Object getBinding() {
        return axis;
    }
}
