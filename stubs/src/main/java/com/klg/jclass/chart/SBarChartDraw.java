package com.klg.jclass.chart;

import java.awt.Point;

/**
 * Stands in for the JClass chart core's com.klg.jclass.chart.SBarChartDraw: the drawable of
 * stacking bar charts; the stand-in draws nothing, so it has no bars.
 */
public class SBarChartDraw extends ChartDraw {

    protected Point firstLast;
    protected BarPoint[][] pts;
    protected int opp_x;
    protected boolean is_100_percent;
}
