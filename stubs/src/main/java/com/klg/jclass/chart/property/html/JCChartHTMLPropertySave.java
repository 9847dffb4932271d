package com.klg.jclass.chart.property.html;

import com.klg.jclass.chart.property.JCChartPropertySave;
import com.klg.jclass.chart.property.PropertyPersistorModel;

import java.awt.Point;

/**
 * Stands in for the JClass chart core's com.klg.jclass.chart.property.html.JCChartHTMLPropertySave:
 * the chart saver for HTML parameters; a list of points is one parameter, "x,y x,y ...".
 */
public class JCChartHTMLPropertySave extends JCChartPropertySave {

    public static void savePointList(PropertyPersistorModel model, Point[] points, String prefix, String name, int indent) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < points.length; i++)
            b.append(i == 0 ? "" : " ").append(points[i].x).append(',').append(points[i].y);
        model.writeProperty(prefix, name, indent, b.toString());
    }
}
