/*
 * Points at one PlotData by its group and index, checking on creation that the index lies within
 * the group's plot count. getPlotData looks the plot up in the group on every call rather than
 * holding the PlotData itself.
 */
package com.renlalio.metrica.reporting.uiweb.util.chart.data;

/** A reference to a PlotData in a PlotDataGroup. */
public class PlotReference {

    public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

    private PlotDataGroup group;
    private int plotNumber;

    /** Constructor. */
    private PlotReference(PlotDataGroup group, int plotNumber) {
        this.group = group;
        this.plotNumber = plotNumber;
        if(this.group == null)
            throw new NullPointerException("PlotReference: null PlotDataGroup");
        // Valid indices run from 0 to getPlotCount()-1; a group with no plots accepts none.
        if(this.plotNumber < 0 || this.plotNumber >= group.getPlotCount())
            throw new IllegalArgumentException("PlotReference: plot number out of range");
    }

    /** Access method. */
    public static PlotReference getInstance(PlotDataGroup group, int plotNumber) {
        return new PlotReference(group, plotNumber);
    }

    /** Access method. */
    public PlotDataGroup getGroup() {
        return group;
    }

    /** Access method. */
    public int getPlotNumber() {
        return plotNumber;
    }

    /** Access method. */
    public PlotData getPlotData() {
        return group.getPlot(plotNumber);
    }

    /** Access method. */
    public String getPlotStyleName() {
        // Returns the group's style name, which is null unless the group holds more than one plot.
        return group.getName();
    }
}
