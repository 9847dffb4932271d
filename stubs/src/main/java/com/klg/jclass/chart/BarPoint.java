package com.klg.jclass.chart;

import java.awt.Point;
import java.awt.Rectangle;

/**
 * Stands in for the JClass chart core's com.klg.jclass.chart.BarPoint: a bar's value and faces.
 */
public class BarPoint {

    public double x;
    public double y;
    public Rectangle front;
    public Point[] top;
    public Point[] side;
}
