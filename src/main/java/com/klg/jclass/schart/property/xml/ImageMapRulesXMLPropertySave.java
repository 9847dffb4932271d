/*
 * Gives ImageMapRulesPropertySave the XML-format writers for a rule set's data view and series
 * point.
 */
package com.klg.jclass.schart.property.xml;

import com.klg.jclass.chart.ChartDataView;
import com.klg.jclass.chart.property.PropertyPersistorModel;
import com.klg.jclass.chart.property.xml.JCChartXMLPropertySave;
import com.klg.jclass.schart.property.ImageMapRulesPropertySave;

import java.awt.Point;

public class ImageMapRulesXMLPropertySave extends ImageMapRulesPropertySave {
	public void writeDataView(PropertyPersistorModel model, ChartDataView dataView, String prefix, int indent) {
        // Unlike the HTML writer, this one takes the view's own name, runs it through the model's
        // expandText, and writes it even when no parent lookup is made.
        model.writeProperty(prefix, "dataView", indent, model.expandText(dataView.getName()));

	}

	public void writeSeriesPoint(PropertyPersistorModel model, Point p, String prefix, int indent) {
		JCChartXMLPropertySave.saveSeriesPoint(model, p, prefix, indent);
	}

}
