/*
 * Produces image-map hit shapes for a stacked bar chart from its computed bar points pts and its
 * index range firstLast. Mode 0 adds one shape per bar, filtered by series and point; mode 1
 * gathers the bars of each point into a cluster and adds one shape per point. Two loops do this:
 * one runs when the chart has a depth offset or is 100 percent and walks the points in a direction
 * set by opp_x; the other skips hidden series and bars without a front face. Shapes are keyed to a
 * JCDataIndex in map when one is given.
 */
package com.klg.jclass.schart;

import com.klg.jclass.chart.BarPoint;
import com.klg.jclass.chart.ChartDataViewSeries;
import com.klg.jclass.chart.JCDataIndex;
import com.klg.jclass.chart.SBarChartDraw;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class SSStackBarChartDraw extends SBarChartDraw implements DrawableBounding, Serializable{
    
    public void initializeBoundingCalcs(){
        
    }
    
    public List getBoundingShapeList(ImageMapRules rules,Map map){
        Vector v;
        int 	n, pt;
        int		ptr, start, stop; 
        
        if( rules == null ){ return null; }
        if( seriesList == null ){ return null; }
        if( seriesList.size() == 0 ){ return null; }
        // Without series or computed bar points there is nothing to map, so null is returned
        // rather than an empty list.
        if( firstLast == null || pts == null ){ return null; }
        
        int mapType = rules.getMapType();
        int restrictToSeriesIndex = rules.getSeriesIndex();
        int restrictToViewPoint = rules.getPoint();
        v = new Vector();
        
	    int delta_x = chartArea.getDeltaX();
	    int delta_y = chartArea.getDeltaY();
        // Any nonzero depth offset selects the reverse path, and the flag is also passed on to the
        // shape builders.
        boolean drawAsReverse = (delta_x != 0 || delta_y != 0);
        BarPoint 	bp;
        
        if ((drawAsReverse) || is_100_percent) {
		// With opp_x set, the points run from firstLast.y down to firstLast.x in steps of -1;
		// otherwise they run upward.
		if (opp_x != 0 ) {
        		start = firstLast.y;
			stop = firstLast.x;
			ptr = -1;
		} else {
        		start = firstLast.x;
			stop = firstLast.y;
			ptr = 1;
		}
		for(pt = start; (ptr == 1) ? (pt <= stop) : (pt >= stop); pt += ptr){
			// pts is indexed relative to firstLast.x, e.g. firstLast.x=3 and pt=5 read pts[2].
			BarPoint		cluster[] = pts[pt - firstLast.x];
			if (cluster == null) {
				continue;
			}
                        Vector collection_of_bp = null;
			// The cluster list is created only when mode 1 will use it for this point.
			if( (mapType == 1) &&
			    (restrictToViewPoint < 0 || restrictToViewPoint == pt ) ) {
                            collection_of_bp = new Vector();
                        }
			
			// This path indexes the cluster by series count, bounded by cluster length, and skips
			// no hidden series.
			for (n = 0; n < seriesList.size() && n < cluster.length; n++) {
				bp =  cluster[n];
				if( (bp != null) && (bp.x != holeValue) && (bp.y != holeValue) ){

			    		if( mapType == 0 ){
							if( (restrictToSeriesIndex < 0 || restrictToSeriesIndex == n) &&
			    				(restrictToViewPoint < 0 || restrictToViewPoint == pt) ){
								JCDataIndex idx = new JCDataIndex(dataObject, (ChartDataViewSeries)seriesList.get(n), n, pt);
								Object obj = BoundingDrawableUtil.getBoundingBarShape( cluster[n], chartArea, drawAsReverse );
								if( map != null ){ map.put( obj, idx ); }
								v.addElement( obj );
								}

			    		}else if( mapType == 1 ){
							if( (restrictToViewPoint < 0) ||
			    			( restrictToViewPoint == pt) ){
								collection_of_bp.addElement( cluster[n] );
							}
			    		}
				}
			}
			
			if( mapType == 1){
				if( (restrictToViewPoint < 0) ||
				(restrictToViewPoint == pt) ){
					// A cluster covers every series, so its index has a null series and series
					// number -1.
					JCDataIndex idx = new JCDataIndex(dataObject, null, -1, pt);
					Object obj2 = BoundingDrawableUtil.getBoundingBarClusterShape( collection_of_bp, chartArea, drawAsReverse );
					if( map != null ){ map.put( obj2, idx ); }
					v.addElement( obj2 );
				}
			} //MAP_AXIS
		}
	} else{
		for(pt = firstLast.x; pt <= firstLast.y; pt++) {
			ChartDataViewSeries ser;
			BarPoint		cluster[] = pts[pt-firstLast.x];
			// As in the reverse path, clusters that were never filled are skipped.
			if (cluster == null) {
				continue;
			}
                        Vector collection_of_bp = null;
			if( (mapType == 1) &&
			    (restrictToViewPoint < 0 || restrictToViewPoint == pt ) ) {
                            collection_of_bp = new Vector();
                        }
			
			for (n = 0; n < cluster.length; n++) {
        		// Cluster slot n is matched with series n of seriesList.
        		ser = (ChartDataViewSeries)seriesList.get(n);
			if (!ser.isVisible()) {
				continue;
			}
			bp = null;
			try {
				bp =  cluster[n];
			} catch (ArrayIndexOutOfBoundsException e) {
			}
			// This path also requires the bar to have a front face.
			if( (bp != null) && (bp.x != holeValue) && (bp.y != holeValue) && (bp.front != null) ){

			   	if( mapType == 0 ){
					if( (restrictToSeriesIndex < 0 || restrictToSeriesIndex == n) &&
    					(restrictToViewPoint < 0 || restrictToViewPoint == pt) ){
						JCDataIndex idx = new JCDataIndex(dataObject, ser, n, pt);
						Object obj = BoundingDrawableUtil.getBoundingBarShape( bp, chartArea, drawAsReverse );
						if( map != null ){ map.put( obj, idx ); }
						v.addElement( obj );
						}
			}else if( mapType == 1 ){
					if( (restrictToViewPoint < 0) ||
			    	( restrictToViewPoint == pt) ){
						collection_of_bp.addElement( bp );
					}
				}
			}
		}
			// As in the reverse path, one cluster shape is added for each matching point after its
			// bars are gathered.
			if( mapType == 1){
				if( (restrictToViewPoint < 0) ||
					(restrictToViewPoint == pt) ){
					JCDataIndex idx = new JCDataIndex(dataObject, null, -1, pt);
					Object obj2 = BoundingDrawableUtil.getBoundingBarClusterShape( collection_of_bp, chartArea, drawAsReverse );
					if( map != null ){ map.put( obj2, idx ); }
					v.addElement( obj2 );
					}
				} //MAP_AXIS
			}
		}
        return v;
        
    }
}
