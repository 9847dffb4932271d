/*
 * Supplies the HTML-format writers that ImageMapRulesPropertySave needs for the data view and
 * series point of a set of image map rules. Each writer emits through the given
 * PropertyPersistorModel under the given prefix and indent.
 */
package com.klg.jclass.schart.property.html;

import com.klg.jclass.chart.ChartDataView;
import com.klg.jclass.chart.property.PropertyPersistorModel;
import com.klg.jclass.schart.property.ImageMapRulesPropertySave;

import java.awt.Point;

public class ImageMapRulesHTMLPropertySave extends ImageMapRulesPropertySave {
	    public void writeDataView(PropertyPersistorModel model, ChartDataView dataView, String prefix, int indent)
	    {
	        // The name is looked up through the view's parent chart. When no name is found, no
	        // "dataView" property is written at all.
	        String dataViewName = com.klg.jclass.chart.property.JCChartPropertySave.getDataViewName(dataView.getParent(), dataView);
	        if (dataViewName != null) {
	            model.writeProperty(prefix, "dataView", indent, dataViewName);
	        }
	    }
	
	    public void writeSeriesPoint(PropertyPersistorModel model, Point p, String prefix, int indent) {
	    	// Wrapping the single point in a one-element array lets the shared point-list writer
	    	// save it under the key "seriesPoint".
	    	Point pts[] = new Point[1];
	    	pts[0] = p;
	    	com.klg.jclass.chart.property.html.JCChartHTMLPropertySave.savePointList(model, pts, prefix, "seriesPoint", indent);
	    }

}
