package com.klg.jclass.chart;

import java.util.List;

/**
 * Plain stand-in for the JClass chart core's com.klg.jclass.chart.ChartDraw: the drawable of one
 * data view. The drawable classes are named by chart type (setDrawables); a drawable holds the
 * view's axes, series and value limits that its subclasses map onto the plot. It draws nothing.
 */
public class ChartDraw implements java.io.Serializable {

    /** The value limits of an axis. */
    public static class Limits implements java.io.Serializable {
        public double min;
        public double max;
    }

    private static String[] drawableNames = new String[0];

    protected JCChartArea chartArea;
    protected ChartDataView dataObject;
    protected List seriesList;
    protected JCAxis xaxis;
    protected JCAxis yaxis;
    protected Limits xlim = new Limits();
    protected Limits ylim = new Limits();
    protected double holeValue = Double.MAX_VALUE;
    protected boolean inverted;
    protected boolean drawFront = true;

    public static void setDrawables(String[] names) {
        drawableNames = names;
    }

    static ChartDraw makeDrawable(int chartType) {
        if (chartType < 0 || chartType >= drawableNames.length || drawableNames[chartType] == null)
            return null;
        try {
            return (ChartDraw) Class.forName(drawableNames[chartType]).newInstance();
        } catch (Exception e) {
            return null;
        }
    }

    void init(JCChartArea area, ChartDataView view) {
        chartArea = area;
        dataObject = view;
        seriesList = view.getSeries();
        xaxis = view.getXAxis();
        yaxis = view.getYAxis();
        xlim.min = xaxis.getMin();
        xlim.max = xaxis.getMax();
        ylim.min = yaxis.getMin();
        ylim.max = yaxis.getMax();
    }

    public boolean isDrawingOnFront() {
        return drawFront;
    }
}
