/*
 * Builds image-map hit shapes for a pie chart in one of two modes chosen by rules.getMapType().
 * Mode 0 replays each pie's drawing through a Mapper with no graphics target and returns the
 * shapes it gathers. Mode 1 returns one axis-aligned polygon per pie, built from the pie's centre
 * and half-size. In both modes each pie's point label adds a Rectangle, and when map is non-null
 * each shape is keyed to a JCDataIndex naming the pie; any other mode returns null.
 */
package com.klg.jclass.schart;

import com.klg.jclass.chart.ChartText;
import com.klg.jclass.chart.JCDataIndex;
import com.klg.jclass.chart.Mapper;
import com.klg.jclass.chart.PieChartDraw;

import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class SSPieChartDraw extends PieChartDraw implements DrawableBounding, Serializable{
    
    protected static final int LEFT = 0;
    protected static final int TOP = 1;
    protected static final int RIGHT = 2;
    protected static final int BOTTOM = 3;
    protected static final int FAR_LEFT = 4;
    protected static final int FAR_TOP = 5;
    
    /**
     * Empty here: getBoundingShapeList needs no setup from this call.
     */
    public void initializeBoundingCalcs(){
        
    }
    
    public List getBoundingShapeList(ImageMapRules rules, Map map){
        if( rules == null ){return null;}
        // num_pies, pie positions and the zero_pie flags all come from pieInfo, so it is
        // recalculated if absent; with no pies the result is null rather than an empty list.
        if (pieInfo == null) recalc(); // Make sure we have some, if any, data.
        if (num_pies == 0 ) return null;

        // half of the pie's width and height
        int         width = (int)(pieInfo.width / 2.0);
        // Half-sizes truncate, e.g. a pie 101 pixels wide gives width 50.
        int         height = (int)(pieInfo.height / 2.0);
        Vector      v = null;
        int         x1 = 0, x2, y1, y2;

        int         n, pie_row, pie_no;
     
        Point top_left_pos = chartArea.getLocation();
        switch(rules.getMapType()){
	    case 0:
                        mapper  = new Mapper(map);
			if (rules.getSeriesIndex() != -1)
            			mapper.setRestrictedSeries(rules.getSeriesIndex());
                    // Shape operation 2 stays set on this drawer from here until
                    // resetShapeOperation, which runs just before the mode-0 return.
                    setShapeOperation(2);
                    break;
	    case 1:
            			v = new Vector();
	    			break;
	  default:
	      			return null;
        }
        
        for(n=0; n < num_pies; n++){
            if (pieInfo.data[n].zero_pie) { 
                continue;
            }
            // Pies are laid out in rows of num_pies_line; e.g. with 3 per row, pie 7 is row 2,
            // column 1, so its box starts two box heights down and one box width across.
            pie_row = n / num_pies_line;
            pie_no = n - (num_pies_line * pie_row);
            x1 = top_left_pos.x + (pie_no * box_width);
            y1 = top_left_pos.y + (pie_row * box_height);
            // Pies carry no series, so the index uses a null series, series number -1 and the pie
            // number as its point.
            JCDataIndex idx         = new JCDataIndex(dataObject, null, -1, n);
			
            // draw out the actual pies the first time through
			switch (rules.getMapType()){
	    	    case 0:
                        if(rules.getPoint() < 0 || rules.getPoint() == n){
                                        drawSinglePie(null, n, x1, y1);
                        }
                        break;
                        
        	    case 1:

                        int cx = pieInfo.pos[n].cx;
                        int cy = pieInfo.pos[n].cy;
                        x2 = cx - width;
                        int x3 = cx + width;
                        y2 = cy - height;
                        // The bottom edge is pushed down by delta_y as well, so the box also spans
                        // that extra vertical offset.
                        int y3 = cy + height + delta_y;

                        // Indicate which pie is being drawn for bounding rect.
                        if( rules.getPoint() < 0 || rules.getPoint() == n ){
                            Polygon p = new Polygon();
                            p.addPoint( x2, y2 );
                            p.addPoint( x3, y2 );
                            p.addPoint( x3, y3 );
                            p.addPoint( x2, y3 );
                            // Only these pie boxes are translated to chart coordinates; the label
                            // rectangles added below are not.
                            p = BoundingDrawableUtil.translatePolygonToChartCoords(chartArea, p);
                            if(map != null ){ map.put ( p, idx ); }
                            v.addElement( p );
                        }
            }
            // now process the chart labels, if they should get done.
            int label_no = n + first_point;	// CS labels use actual point not pie num
            // Labels are looked up at first_point plus the pie number, are skipped past the end of
            // cLabels, and obey the same point filter as the pies.
            if( label_no < cLabels.length && (rules.getPoint() < 0 || rules.getPoint() == n) ){
                ChartText chart_label = cLabels[label_no];
                if( chart_label != null ){
                    Point top_left = getPointLabelLocation( chart_label, x1, y1);
                    Rectangle r = new Rectangle( top_left.x, top_left.y,
                                            chart_label.getWidth(), 
                                            chart_label.getHeight() );
		    	    // In mode 0 the label joins the Mapper's own list, so pies and labels come
		    	    // back together in one list.
		    	    if (rules.getMapType() == 0) {
        			mapper.getShapeList().add(r);// draw the non chart coord version.
		    	    } else {
                                    v.addElement( r );// draw the non chart coord version.
		    	    }
                    if(map != null ){ map.put( r, idx );}
                }
            }
        }
        
	    if (rules.getMapType()  == 0) {
            resetShapeOperation();
	    	return mapper.getShapeList();
	    } else {   
	    	return v;
	    }
    }
}
