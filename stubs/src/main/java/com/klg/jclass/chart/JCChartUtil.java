package com.klg.jclass.chart;

import java.awt.Point;
import java.awt.Polygon;

/**
 * Stands in for the JClass chart core's com.klg.jclass.chart.JCChartUtil: angle and polygon
 * helpers.
 */
public class JCChartUtil {

    public static final int DEGREES = 0;
    public static final int GRADS = 1;
    /** 2: the polar and radar drawings convert their angles to unit 2 for JCAxis.toPixelPolar, which takes radians. */
    public static final int RADIANS = 2;

    /** An angle from one unit (DEGREES, RADIANS, GRADS) to another. */
    public static double convertAngle(int from, int to, double angle) {
        double rad = from == DEGREES ? Math.toRadians(angle) : from == GRADS ? angle * Math.PI / 200 : angle;
        return to == DEGREES ? Math.toDegrees(rad) : to == GRADS ? rad * 200 / Math.PI : rad;
    }

    /** The angle (in the unit given) of point n of count around a radar chart. */
    public static double getRadarAngle(int unit, int count, int n, boolean clockwise) {
        double rad = count == 0 ? 0 : 2 * Math.PI * n / count;
        return convertAngle(RADIANS, unit, clockwise ? -rad : rad);
    }

    public static Polygon pointsToPolygon(Point[] points) {
        Polygon p = new Polygon();
        for (int i = 0; i < points.length; i++)
            p.addPoint(points[i].x, points[i].y);
        return p;
    }
}
