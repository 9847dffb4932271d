/*
 * Produces circular image-map hit areas for the points of a radar chart. Each visible series is
 * walked over its point range, skipping holes, values outside xlim and ylim, and non-positive
 * values on a logarithmic axis. A kept point's angle is computed from its index j and the series'
 * maxXIndex rather than from its x value, and the y axis maps that angle and y to a pixel. Mode 0
 * adds a Circle of rules.getPlotRadius() there, filtered by series and point and keyed to a
 * JCDataIndex in map when given; mode 1 adds nothing, and any exception prints its trace and
 * returns null.
 */
package com.klg.jclass.schart;

import com.klg.jclass.chart.ChartDataViewSeries;
import com.klg.jclass.chart.JCChartUtil;
import com.klg.jclass.chart.JCDataIndex;
import com.klg.jclass.chart.RadarChartDraw;

import java.awt.Point;
import java.awt.Rectangle;
import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class SSRadarChartDraw extends RadarChartDraw implements DrawableBounding, Serializable{
    
    /**
     * Empty: nothing is prepared before getBoundingShapeList is called.
     */
    public void initializeBoundingCalcs(){
        
    }
    
    public List getBoundingShapeList(ImageMapRules rules, Map map){
        if ( rules == null ){return null;}
        
        int mapType = rules.getMapType();
        int restrictToSeriesIndex = rules.getSeriesIndex();
        int restrictToViewPoint = rules.getPoint();
        
        Vector retVec = new Vector();
        boolean		logX = xaxis.isLogarithmic();
        boolean 	logY = yaxis.isLogarithmic();
        Point 		top_left_pos = chartArea.getLocation();
        Rectangle 	drawing_area = chartArea.getDrawingArea();
        int 		n, x1, y1;
        int         j;
        int 		start = 0;
        int 		end = seriesList.size();
        double xdata = 0.0, ydata = 0.0, angle = 0;
        
        
        Point pt;
        
        Circle c;
        
        try{
            for(n = start; n < end; n++){
                // step through all points first.
                ChartDataViewSeries tempSeries = (ChartDataViewSeries)(seriesList).get(n);
                if (tempSeries == null || !tempSeries.isVisible())
                    continue;
                
	        	// maxXIndex is read separately for each series, so series of different lengths can
	        	// get different angle spacing.
	        	int last_pt = tempSeries.maxXIndex();
                int first_point = tempSeries.getFirstPoint();
                int last_point = tempSeries.getLastPoint();
                // Integer.MAX_VALUE as the first or last point means the series has nothing to
                // map.
                if (first_point == Integer.MAX_VALUE || last_point == Integer.MAX_VALUE) {
                    continue;
                }
                
                for(j = first_point; j <= last_point; j++){
                    xdata = tempSeries.getX(j);
                    ydata = tempSeries.getY(j);
                    // x is still range-checked, although the angle below does not use it.
                    if(xdata != holeValue &&
                            ydata != holeValue &&
                            xdata <= xlim.max && xdata >= xlim.min &&
                            ydata <= ylim.max && ydata >= ylim.min ){
                        
                        if( !(logX && xdata <= 0) &&
                                !(logY && ydata <= 0) ){
                            JCDataIndex idx = new JCDataIndex(dataObject, tempSeries, n, j);
                            
	        							// The angle depends only on j and last_pt, so equal x
	        							// values at different indices map to different angles.
	        							angle = JCChartUtil.getRadarAngle(2, last_pt, j, false);
                            pt = yaxis.toPixelPolar(angle, ydata, true);
                            x1 = pt.x;
                            y1 = pt.y;
                            
                            switch(mapType){
                            case 0:
                                if( (restrictToSeriesIndex < 0 || restrictToSeriesIndex == n) &&
                                        (restrictToViewPoint < 0 || restrictToViewPoint == j) ){
                                    // The circle centre adds the drawing-area and chart-location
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
