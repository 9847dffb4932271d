package com.klg.jclass.chart;

/**
 * Stands in for the JClass chart core's com.klg.jclass.chart.JCAxisTitle: the title of an axis
 * and where it is placed.
 */
public class JCAxisTitle extends ChartText {

    protected int placement;
    protected boolean placementIsDefault = true;

    public JCAxisTitle(String text) {
        super(text);
    }

    public int getPlacement() {
        return placement;
    }

    public void setPlacement(int placement) {
        this.placement = placement;
        placementIsDefault = false;
    }

    public boolean getPlacementIsDefault() {
        return placementIsDefault;
    }

    public void setPlacementIsDefault(boolean b) {
        placementIsDefault = b;
    }
}
