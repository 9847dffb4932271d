package com.klg.jclass.chart;

import java.awt.Polygon;

/**
 * Stands in for the JClass chart core's com.klg.jclass.chart.AreaPolygon: the polygon of an area
 * series between two points.
 */
public class AreaPolygon {

    public Polygon poly;
    public int startPoint;
    public int endPoint;
}
