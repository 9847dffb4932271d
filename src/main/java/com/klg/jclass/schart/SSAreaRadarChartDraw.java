/*
 * Collects image-map hit regions for the area radar series drawn by the inherited fields
 * areaPolygon, seriesList, yaxis and chartArea. For each visible series it takes either the whole
 * series polygon (map type 2) or per-point polygons (map type 0). Each shape is translated to
 * chart coordinates, paired with its JCDataIndex in the caller's map when one is given, and
 * returned in a list.
 */
package com.klg.jclass.schart;

import com.klg.jclass.chart.AreaPolygon;
import com.klg.jclass.chart.AreaRadarChartDraw;
import com.klg.jclass.chart.ChartDataViewSeries;
import com.klg.jclass.chart.JCDataIndex;

import java.awt.Point;
import java.awt.Polygon;
import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * The SSAreaRadarChartDraw class extends AreaRadarChartDraw to support
 * ServerChart Image Maps by supplying the bounding shapes of the drawn
 * area radar series.
 */
public class SSAreaRadarChartDraw extends AreaRadarChartDraw 
    implements DrawableBounding, Serializable {

    public void initializeBoundingCalcs() {
    }
 
    public List getBoundingShapeList(ImageMapRules iRules, Map imageMapsToAdd){
	// Null rules give null rather than an empty list.
	if (iRules == null)
	    return null;
	int mapGUIType = iRules.getMapType();
	int seriesIndex = iRules.getSeriesIndex();
	int pointIndex = iRules.getPoint();

	Vector polys = new Vector();

	boolean topAxis = true; // May be able to come from YAxis ?
	// Pixel point of the y axis start value (min, or max when reversed) at angle 0, used as the
	// inner corner of per-point polygons.
	Point zero = null;
	if (!yaxis.isReversed()) 
	    zero = yaxis.toPixelPolar(0, yaxis.getMin(), true);
	else
	    zero = yaxis.toPixelPolar(0, yaxis.getMax(), true);


	try {
	    Polygon bounds;
	    ChartDataViewSeries series;
	    // topAxis selects the order in which the series are visited
	    for (int index = (topAxis) ? 0 : seriesList.size() - 1;
		((topAxis) ? (index < seriesList.size()): (index >= 0));
		index += (topAxis) ? 1 : -1) {
		
		series = (ChartDataViewSeries)seriesList.get(index);
		if (series == null)
		    continue;

		if (!series.isVisible()) 
		    continue;


		if (mapGUIType == 2) {
		    // A negative seriesIndex selects every series; otherwise only the matching one.
		    if (seriesIndex < 0 || seriesIndex == index) {
			AreaPolygon ap = areaPolygon[index];
			JCDataIndex dataIndex = new JCDataIndex(dataObject, series, index, -1);
			bounds = BoundingDrawableUtil.translatePolygonToChartCoords(chartArea, ap.poly);
			if (imageMapsToAdd != null)
				imageMapsToAdd.put(bounds, dataIndex); // add to imapgui map
			polys.addElement(bounds);
		    }
		} else if (mapGUIType == 0) {
		    if (seriesIndex < 0 || seriesIndex == index) {
			AreaPolygon ap = areaPolygon[index];
			// Polygon i belongs to point i + startPoint, so with startPoint 3 the first polygon
			// maps to point 3.
			if (pointIndex < 0) {
			    Polygon polygons[] = BoundingDrawableUtil.getAreaRadarBoundingPolygons(iRules, ap, zero);
			    for (int i = 0; i < polygons.length; i++) {
				if (polygons[i] != null) {
				    JCDataIndex dataIndex = new JCDataIndex(dataObject, series, index, i + ap.startPoint);
				    bounds = BoundingDrawableUtil.translatePolygonToChartCoords(chartArea, polygons[i]);
				    if (imageMapsToAdd != null)
					    imageMapsToAdd.put(bounds, dataIndex); // add to imapgui map
				    polys.addElement(bounds);
				}
			    }
			} else if (pointIndex >= ap.startPoint && pointIndex <= ap.endPoint) {
			    Polygon polygon = BoundingDrawableUtil.getAreaRadarBoundingPolygons(iRules, ap, pointIndex, zero);
			    if (polygon != null) {
				    JCDataIndex dataIndex = new JCDataIndex(dataObject, series, index, pointIndex);
				    bounds = BoundingDrawableUtil.translatePolygonToChartCoords(chartArea, polygon);
				    if (imageMapsToAdd != null)
					    imageMapsToAdd.put(bounds, dataIndex); // add to imapgui map
				    polys.addElement(bounds);
			    }
		        }
		    }
		}
	    }
	    return polys;
	} catch (Exception e) {
	    e.printStackTrace(System.out);
	    return null;
	}

     }

}
