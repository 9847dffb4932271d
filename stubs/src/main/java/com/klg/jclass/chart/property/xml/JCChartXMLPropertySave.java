package com.klg.jclass.chart.property.xml;

import com.klg.jclass.chart.property.JCChartPropertySave;
import com.klg.jclass.chart.property.PropertyPersistorModel;

import java.awt.Point;

/**
 * Stands in for the JClass chart core's com.klg.jclass.chart.property.xml.JCChartXMLPropertySave:
 * the chart saver for XML; a series and point restriction is a series-point element.
 */
public class JCChartXMLPropertySave extends JCChartPropertySave {

    public static void saveSeriesPoint(PropertyPersistorModel model, Point p, String prefix, int indent) {
        int in = model.writeBegin("series-point", indent);
        model.writeProperty(prefix, "point", in, "" + p.x);
        model.writeProperty(prefix, "series", in, "" + p.y);
        model.writeEnd(null, indent, true, false);
    }
}
