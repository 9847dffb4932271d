package com.klg.jclass.chart;

/**
 * Stands in for the JClass chart core's com.klg.jclass.chart.AreaRadarChartDraw: the drawable of
 * area radar charts; the stand-in draws nothing, so it has no area polygons.
 */
public class AreaRadarChartDraw extends RadarChartDraw {

    protected AreaPolygon[] areaPolygon = new AreaPolygon[0];
}
