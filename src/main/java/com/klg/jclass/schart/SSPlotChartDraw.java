/*
 * Produces circular image-map hit areas for the points of a plot chart. Each visible series is
 * walked from its first to its last point. Only points that are not holes, lie inside xlim and
 * ylim and are positive on any logarithmic axis get a shape. Mode 0 adds a Circle of
 * rules.getPlotRadius() around the point's pixel position, filtered by series and point, and keys
 * it to a JCDataIndex in map when one is given; mode 1 adds nothing. Any exception prints its
 * trace and yields null.
 */
package com.klg.jclass.schart;

import com.klg.jclass.chart.ChartDataViewSeries;
import com.klg.jclass.chart.FastPlotChartDraw;
import com.klg.jclass.chart.JCDataIndex;

import java.awt.Point;
import java.awt.Rectangle;
import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class SSPlotChartDraw extends FastPlotChartDraw implements DrawableBounding, Serializable{
    public void initializeBoundingCalcs(){
        
    }
	/**
	* Get Shapes bounding image map objects.
	* @return list containing all shapes used in the image map.
	*/
  public List getBoundingShapeList(ImageMapRules rules, Map map){

    if( rules == null ){return null;}
    
    int mapType = rules.getMapType();
    int restrictToSeriesIndex = rules.getSeriesIndex();
    int restrictToViewPoint = rules.getPoint();
    
    Vector retVec = new Vector();
		boolean 	logX = xaxis.isLogarithmic();
		boolean 	logY = yaxis.isLogarithmic();
		Point top_left_pos = chartArea.getLocation();
		Rectangle drawing_area = chartArea.getDrawingArea();
		int 		n, x1, y1;
		int 		start = 0;
		int 		end = seriesList.size();
		double x_value = 0.0, y_value = 0.0;

		Circle c;

		try{
		for(n = start; n < end; n++){
			// step through all points first.
			ChartDataViewSeries tempSeries = (ChartDataViewSeries)(seriesList).get(n);
			if (tempSeries == null || !tempSeries.isVisible())
				continue;
			
			int j, first_point = tempSeries.getFirstPoint();
			int last_point = tempSeries.getLastPoint();
			// Integer.MAX_VALUE as the first or last point marks a series with nothing to map.
			if (first_point == Integer.MAX_VALUE || last_point == Integer.MAX_VALUE) {
				continue;
			}
			
			for(j = first_point; j <= last_point; j++){
				x_value = tempSeries.getX(j);
				y_value = tempSeries.getY(j);
				if(x_value != holeValue &&
				   y_value != holeValue &&
				   	x_value <= xlim.max && x_value >= xlim.min &&
					y_value <= ylim.max && y_value >= ylim.min ){

					// Non-positive values cannot be placed on a log axis, so they are skipped.
					if( !(logX && x_value <= 0) &&
						!(logY && y_value <= 0) ){
						JCDataIndex idx = new JCDataIndex(dataObject, tempSeries, n, j);
						x1 = xaxis.toPixel(x_value, drawFront);
						y1 = yaxis.toPixel(y_value, drawFront);
				
						switch(mapType){
	    					case 0:
							if( (restrictToSeriesIndex < 0 || restrictToSeriesIndex == n) &&
							    (restrictToViewPoint < 0 || restrictToViewPoint == j) ){
                                // Pixel positions are offset by the drawing area and the chart
                                // location, and an inverted chart swaps the axes; e.g. x1=40 and
                                // y1=10 with offsets totalling 5 give centre (45,15), or (15,45)
                                // when inverted.
                                if (!inverted) {
                                    c = new Circle(x1+drawing_area.x + top_left_pos.x, y1 + drawing_area.y + top_left_pos.y, rules.getPlotRadius() );
                                } else {
                                    c = new Circle(y1 + drawing_area.x + top_left_pos.x, x1 + drawing_area.y + top_left_pos.y, rules.getPlotRadius());
                                }
																if( map != null ){ map.put(c, idx); }
																retVec.addElement( c );
							}
                            break;
	    					case 1:
															// not done yet.
							break;
						}
					}
				}
			}
		}
		
		}catch(Exception e){e.printStackTrace(System.out); return null;}

		return retVec;
	}
}
