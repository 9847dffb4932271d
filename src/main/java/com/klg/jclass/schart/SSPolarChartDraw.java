/*
 * Produces circular image-map hit areas for the points of a polar chart. Each visible series is
 * walked over its point range, skipping holes, values outside xlim and ylim, and non-positive
 * values on a logarithmic axis. Each kept point's x is taken as an angle and, together with y,
 * turned into a pixel through the y axis's polar mapping. Mode 0 adds a Circle of
 * rules.getPlotRadius() there, filtered by series and point and keyed to a JCDataIndex in map when
 * given; mode 1 adds nothing, and any exception prints its trace and returns null.
 */
package com.klg.jclass.schart;

import com.klg.jclass.chart.ChartDataViewSeries;
import com.klg.jclass.chart.JCChartUtil;
import com.klg.jclass.chart.JCDataIndex;
import com.klg.jclass.chart.PolarChartDraw;

import java.awt.Point;
import java.awt.Rectangle;
import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class SSPolarChartDraw extends PolarChartDraw implements DrawableBounding, Serializable{
    public void initializeBoundingCalcs(){
        
    }
    public List getBoundingShapeList(ImageMapRules rules, Map map){
      if( rules == null ){ return null; }
   		int mapType = rules.getMapType();
			int restrictToSeriesIndex = rules.getSeriesIndex();
			int restrictToViewPoint = rules.getPoint();
			
			Vector retVec = new Vector();
						boolean		logX = xaxis.isLogarithmic();
						boolean 	logY = yaxis.isLogarithmic();
						Point 		top_left_pos = chartArea.getLocation();
						Rectangle 	drawing_area = chartArea.getDrawingArea();
						int 		n, x1, y1;
						int 		start = 0;
						int 		end = seriesList.size();
						double xdata = 0.0, ydata = 0.0, angle = 0;
							// The angle unit of the x values is read once and used for all points.
							int ang_unit = chartArea.getAngleUnit();
							Point pt;
	
				Circle c;
	
				try{
				for(n = start; n < end; n++){
					// step through all points first.
					ChartDataViewSeries tempSeries = (ChartDataViewSeries)(seriesList).get(n);
					if (tempSeries == null || !tempSeries.isVisible())
						continue;
					
					int j, first_point = tempSeries.getFirstPoint();
					int last_point = tempSeries.getLastPoint();
					// Integer.MAX_VALUE marks a series with no points to map.
					if (first_point == Integer.MAX_VALUE || last_point == Integer.MAX_VALUE) {
						continue;
					}
					
					for(j = first_point; j <= last_point; j++){
						xdata = tempSeries.getX(j);
						ydata = tempSeries.getY(j);
						// The x range check applies to the raw angle value, before it is converted
						// to radians.
						if(xdata != holeValue &&
						   ydata != holeValue &&
						   	xdata <= xlim.max && xdata >= xlim.min &&
							ydata <= ylim.max && ydata >= ylim.min ){
		
							if( !(logX && xdata <= 0) &&
								!(logY && ydata <= 0) ){
								JCDataIndex idx = new JCDataIndex(dataObject, tempSeries, n, j);
								// The x value is treated as an angle in the chart's angle unit. It
								// is converted to radians before being mapped with the y value.
								angle = JCChartUtil.convertAngle(ang_unit, JCChartUtil.RADIANS, xdata);
										pt = yaxis.toPixelPolar(angle, ydata, true);
										x1 = pt.x;
										y1 = pt.y;
								
								switch(mapType){
			    					case 0:
									if( (restrictToSeriesIndex < 0 || restrictToSeriesIndex == n) &&
									    (restrictToViewPoint < 0 || restrictToViewPoint == j) ){
		                            // Polar pixels still get the drawing-area and chart-location
		                            // offsets; inverted charts swap the two pixel coordinates.
		                            if (!inverted) {
		                                c = new Circle(x1+drawing_area.x + top_left_pos.x, y1 + drawing_area.y + top_left_pos.y, rules.getPlotRadius() );
		                            } else {
		                                c = new Circle(y1 + drawing_area.x + top_left_pos.x, x1 + drawing_area.y + top_left_pos.y, rules.getPlotRadius());
		                            }
																if( map != null ){ map.put(c, idx); }
																retVec.addElement( c );
									}
			                            break;
			    					// Mode 1 adds no shapes, so it returns an empty list.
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
