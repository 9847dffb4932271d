package com.klg.jclass.chart;

import java.awt.Point;
import java.awt.Polygon;

/**
 * Stands in for the JClass chart core's com.klg.jclass.chart.AreaRadarChartDraw: the drawable of
 * area radar charts; the stand-in draws nothing, but lays out each series' area polygon, whose
 * vertices the image map's shapes are made from.
 */
public class AreaRadarChartDraw extends RadarChartDraw {

    protected AreaPolygon[] areaPolygon = new AreaPolygon[0];

    /**
     * One area polygon per series of the view: a vertex per point, at the point's value on its
     * spoke (as the radar's points stand), or at the centre for a hole or a value out of range.
     */
    void init(JCChartArea area, ChartDataView view) {
        super.init(area, view);
        areaPolygon = new AreaPolygon[seriesList.size()];
        Point centre = yaxis.toPixelPolar(0, yaxis.isReversed() ? ylim.max : ylim.min, true);
        for (int n = 0; n < areaPolygon.length; n++) {
            ChartDataViewSeries series = (ChartDataViewSeries) seriesList.get(n);
            AreaPolygon ap = new AreaPolygon();
            ap.poly = new Polygon();
            ap.endPoint = -1;
            if (series != null && series.getFirstPoint() != Integer.MAX_VALUE) {
                ap.startPoint = series.getFirstPoint();
                ap.endPoint = series.getLastPoint();
                for (int j = ap.startPoint; j <= ap.endPoint; j++) {
                    double y = series.getY(j);
                    Point p = y == holeValue || y < ylim.min || y > ylim.max ? centre
                        : yaxis.toPixelPolar(JCChartUtil.getRadarAngle(JCChartUtil.RADIANS, series.maxXIndex(), j, false), y, true);
                    ap.poly.addPoint(p.x, p.y);
                }
            }
            areaPolygon[n] = ap;
        }
    }
}
