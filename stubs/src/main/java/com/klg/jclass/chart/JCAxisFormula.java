package com.klg.jclass.chart;

/**
 * Stands in for the JClass chart core's com.klg.jclass.chart.JCAxisFormula: an axis whose values
 * are another axis's (the originator) times a multiplier plus a constant.
 */
public class JCAxisFormula implements java.io.Serializable {

    protected JCAxis originator;
    protected double multiplier = 1;
    protected double constant;

    public JCAxis getOriginator() {
        return originator;
    }

    public void setOriginator(JCAxis originator) {
        this.originator = originator;
    }

    public double getMultiplier() {
        return multiplier;
    }

    public void setMultiplier(double multiplier) {
        this.multiplier = multiplier;
    }

    public double getConstant() {
        return constant;
    }

    public void setConstant(double constant) {
        this.constant = constant;
    }
}
