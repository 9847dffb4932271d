/*
 * Computes hit shapes for chart elements and ties area-chart shapes to data indices: bar
 * rectangles, unions of bar rectangles, trapezoidal regions around area-chart points, and wedges
 * or triangles around radar points. Area regions flow from getAreaBoundingShapeList through the
 * node-level and then the per-point getAreaBoundingPolygons, into clipTrapezoid, which runs
 * clipTrapezoidLine four times against the axis extents, and then into
 * translatePolygonToChartCoords. Bar shapes and listed area shapes end up offset by the
 * drawing-area origin and the chart area's location, while the radar methods return shapes in the
 * node's own coordinates. All methods are static and share no state, but clipTrapezoidLine writes
 * into the polygon it is given.
 */
package com.klg.jclass.schart;

import com.klg.jclass.chart.AreaPolygon;
import com.klg.jclass.chart.BarPoint;
import com.klg.jclass.chart.ChartDataView;
import com.klg.jclass.chart.ChartDataViewSeries;
import com.klg.jclass.chart.JCAxis;
import com.klg.jclass.chart.JCChartArea;
import com.klg.jclass.chart.JCChartUtil;
import com.klg.jclass.chart.JCDataIndex;

import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Holds only static methods; nothing is stored between calls.
 */
public class BoundingDrawableUtil {

    /**
     * Shifts each vertex by the drawing-area origin and then by the chart area's location,
     * building a new polygon and leaving the input untouched; null input gives null. Example:
     * vertex (5,7), drawing area at (20,10) and area at (100,50) give (125,67).
     */
    public static Polygon translatePolygonToChartCoords(JCChartArea area, Polygon poly) {
        if (poly == null) {
            return null;
        }
        Point areaPos = area.getLocation();

        Rectangle drawArea = area.getDrawingArea();
        Polygon transPoly = new Polygon();
        for(int i=0; i<poly.npoints; i++) {
            transPoly.addPoint(poly.xpoints[i]+drawArea.x+areaPos.x, poly.ypoints[i] + drawArea.y+areaPos.y);
        }
        return transPoly;
    }

    /**
     * Builds the bar's hit rectangle from either the front face alone or, with enclosePersp, the
     * union of the front with the top and side faces. The rectangle is then clipped to the plot
     * rectangle and offset exactly as translatePolygonToChartCoords offsets polygons. A null bar
     * gives null; otherwise the result is always a Rectangle despite the Object return type.
     */
    public static Object getBoundingBarShape(BarPoint barpt, JCChartArea area, boolean enclosePersp) {
        if (barpt == null) {
            return null;
        }
        Point areaPos = area.getLocation();

        Rectangle drawArea = area.getDrawingArea();
        Rectangle plotArea = area.getPlotRect();
       	int basex = plotArea.x;
       	int basey = plotArea.y;
       	int basewidth = plotArea.width;
       	int baseheight = plotArea.height;
        Rectangle boundBar = null;

        if (enclosePersp) {
            Polygon top;
            Polygon side;
            // Extremes start at opposite sentinels, so the first vertex of either face replaces
            // them.
            int maxx = 0;
            int minx = Integer.MAX_VALUE;
            int maxy = 0;
            int miny = Integer.MAX_VALUE;
            if (barpt.top != null) {
                top = JCChartUtil.pointsToPolygon(barpt.top);
                for (int i=0;i<top.npoints; i++) {
                    minx = Math.min(minx, top.xpoints[i]);
                    maxx = Math.max(maxx, top.xpoints[i]);
                    miny = Math.min(miny, top.ypoints[i]);
                    maxy = Math.max(maxy, top.ypoints[i]);
                }
            }
            if (barpt.side != null) {
                side = JCChartUtil.pointsToPolygon(barpt.side);
                for (int i=0;i<side.npoints; i++) {
                    minx = Math.min(minx, side.xpoints[i]);
                    maxx = Math.max(maxx, side.xpoints[i]);
                    miny = Math.min(miny, side.ypoints[i]);
                    maxy = Math.max(maxy, side.ypoints[i]);
                }
            }
            // Union with the front face. Example: front (10,50,20,40) and a top face spanning x
            // 14..36 and y 44..50 give (10,44,26,46).
            int x0 = Math.min(minx, barpt.front.x);
            int x1 = Math.max(maxx, barpt.front.x + barpt.front.width);
            int y0 = Math.min(miny, barpt.front.y);
            int y1 = Math.max(maxy, barpt.front.y + barpt.front.height);
            boundBar = new Rectangle(x0, y0, (x1-x0), (y1-y0));
        } else {
            boundBar = new Rectangle(barpt.front.x, barpt.front.y, barpt.front.width, barpt.front.height);
        }
        // Moving the left or top edge inward shrinks the size by the same amount, so the far edge
        // stays put. Example: plot x 10 and bar x 4 with width 20 give x 10 with width 14.
        if (boundBar.x < basex) {
            boundBar.width -= (basex-boundBar.x);
            boundBar.x = basex;
        }
        if (boundBar.y < basey) {
            boundBar.height -= (basey-boundBar.y);
            boundBar.y = basey;
        }
        // Right and bottom overhangs are removed by trimming the size only.
        if (boundBar.x+boundBar.width > basex+basewidth)
            boundBar.width = (basex+basewidth) - boundBar.x;
        if (boundBar.y+boundBar.height > basey+baseheight)
            boundBar.height = (basey+baseheight) - boundBar.y;
       	// Offsets are applied in the same order as in translatePolygonToChartCoords, so bar
       	// rectangles and area polygons share one coordinate space.
       	boundBar.x += drawArea.x;
        boundBar.y += drawArea.y;
        boundBar.x += areaPos.x;
        boundBar.y += areaPos.y;
        return boundBar;
    }

    /**
     * Returns one rectangle enclosing every non-null bar, built from the already clipped and
     * translated rectangles of getBoundingBarShape. Entries must be BarPoint or null, since each
     * element is cast.
     */
    public static Object getBoundingBarClusterShape(List bars, JCChartArea area, boolean enclosePersp) {
        if (bars == null) {
            return null;
        }

        Object bar;
        // Each bar rectangle widens the box through its left and top edges and its right and
        // bottom edges.
        int minx = Integer.MAX_VALUE;
        int maxx = 0;
        int miny = Integer.MAX_VALUE;
        int maxy = 0;
        for (int j=0; j < bars.size(); j++) {
            BarPoint bp = (BarPoint)bars.get(j);
            if (bp == null)  continue;
            bar = getBoundingBarShape(bp, area, enclosePersp);
            if (bar instanceof Rectangle) {
                Rectangle r = (Rectangle)bar;
                minx = Math.min(minx, r.x);
                maxx = Math.max(maxx, r.x + r.width);
                miny = Math.min(miny, r.y);
                maxy = Math.max(maxy, r.y + r.height);
            }
        }
        Rectangle boundBarCluster = new Rectangle(minx, miny, maxx-minx, maxy - miny);

        return boundBarCluster;
    }

    /**
     * Collects hit polygons for area-chart series and, when map is non-null, stores each polygon's
     * data index under that polygon. mapType 2 gives whole-series regions keyed with point -1.
     * mapType 0 gives per-point regions, covering every point when the rules' point is negative
     * and only that point otherwise. Any other mapType gives an empty list. A negative series
     * index in the rules selects every series. areaPolys needs one Vector of AreaPolygon per
     * series index.
     */
    public static List getAreaBoundingShapeList(ImageMapRules imapRules, Map map, ChartDataView dataView,
                                         JCChartArea area, List series, Vector[] areaPolys, Point checkPt, double nullVal,
                                         boolean inverted, boolean clipTopBottom) {
    	if (imapRules == null) {
		    return null;
	    }
        Vector boundingShapes = new Vector();
        int mapType = imapRules.getMapType();
        int seriesNum = imapRules.getSeriesIndex();
        int pointNum = imapRules.getPoint();
        // A pixel value can fall as its data value rises, since screen y grows downward, so the
        // axis ends are sorted into a min and a max corner. These corners bound every trapezoid
        // clip.
        JCAxis xAxis =dataView.getXAxis();
        int xmin = xAxis.toPixel(xAxis.getMin());
        int xmax = xAxis.toPixel(xAxis.getMax());
        JCAxis yAxis =dataView.getYAxis();
        int ymin = yAxis.toPixel(yAxis.getMin());
        int ymax = yAxis.toPixel(yAxis.getMax());
        Point minTemp = new Point(Math.min(xmin, xmax), Math.min(ymin, ymax));
        Point maxTemp = new Point(Math.max(xmin, xmax), Math.max(ymin, ymax));
        Polygon pega[][];
        // Series are visited first to last when clipTopBottom is set and last to first otherwise,
        // which fixes the order of shapes in the returned list.
        for (int i = clipTopBottom ? 0 : series.size()-1;
             clipTopBottom ? i < series.size() : i >= 0;
             i += clipTopBottom ? 1 : -1) {

            // The checkPt test does not depend on the series, so if either coordinate equals
            // nullVal every series is skipped and the list comes back empty.
            ChartDataViewSeries sel = (ChartDataViewSeries)series.get(i);
            //check if valid series
            if (sel == null || !sel.isVisible() || checkPt.x == nullVal || checkPt.y == nullVal)
                continue;

            if (mapType == 2) {
                if (seriesNum < 0 || seriesNum == i) {
                    Vector areaPoly = areaPolys[i];
                    for (int k=0; k<areaPoly.size(); k++) {
                        AreaPolygon areaPolyNode = (AreaPolygon)areaPoly.elementAt(k);
                        if (areaPolyNode == null) continue;
                        // Every polygon of the series shares this index with point -1.
                        // java.awt.Polygon keeps Object identity equality, so each new polygon
                        // becomes a separate map key.
                        JCDataIndex dId = new JCDataIndex(dataView, sel, i, -1);
                        // Each polygon returned here is already clipped to the axis box; it is
                        // moved into chart coordinates before it is stored.
                        pega = getAreaBoundingPolygons(imapRules, areaPolyNode, minTemp, maxTemp, dataView.getChartType(), inverted);
                        for (int t=0;t<pega.length;t++) {
                            for (int q=0; q<pega[t].length;q++) {
                                Polygon poly = pega[t][q];
                                if (poly == null) continue;
                                Polygon p = translatePolygonToChartCoords(area, poly);
                                if (map != null)
                                    map.put(p, dId);
                                boundingShapes.addElement(p);
                            }
                        }
                    }
                }
            } else if (mapType == 0) {
                if (seriesNum < 0 || seriesNum == i) {
                    Vector areaPoly = areaPolys[i];
                    for (int k=0; k<areaPoly.size(); k++) {
                        AreaPolygon areaPolyNode = (AreaPolygon)areaPoly.elementAt(k);
                        if (areaPolyNode == null) continue;
                        if (pointNum < 0) {
                            pega = getAreaBoundingPolygons(imapRules, areaPolyNode, minTemp, maxTemp, dataView.getChartType(), inverted);
                            for (int t=0;t<pega.length;t++) {
                                for (int q=0; q<pega[t].length;q++) {
                                    Polygon poly = pega[t][q];
                                    if (poly == null) continue;
                                    // Row t of pega belongs to point startPoint + t of this node.
                                    // Example: startPoint 4 and t 2 give point 6.
                                    JCDataIndex dId = new JCDataIndex(dataView, sel, i, t + areaPolyNode.startPoint);
                                    Polygon p = translatePolygonToChartCoords(area, poly);
                                    if (map != null)
                                        map.put(p, dId);
                                    boundingShapes.addElement(p);
                                }
                            }
                        } else {
                            // A single requested point is looked up only in the node whose point
                            // range contains it; other nodes add nothing.
                            if (pointNum >= areaPolyNode.startPoint && pointNum <= areaPolyNode.endPoint) {
                                Polygon[] pegac = getAreaBoundingPolygons(imapRules, areaPolyNode, pointNum, minTemp, maxTemp, dataView.getChartType(), inverted);
                                for (int t=0;t<pegac.length;t++) {
                                    if (pegac[t] == null) continue;
                                    JCDataIndex dId = new JCDataIndex(dataView, sel, i, pointNum);
                                    Polygon p = translatePolygonToChartCoords(area, pegac[t]);
                                    if (map != null)
                                        map.put(p, dId);
                                    boundingShapes.addElement(p);
                                }
                            }
                        }
                    }
                }
            }
        }
        return boundingShapes;
    }

    /**
     * Splits one area node into rows of polygons, one row per table index counted from startPoint.
     * Map method 1 makes a row for every point, while other methods make a row per segment between
     * neighbouring points and so leave out the last point. Example: startPoint 3 and endPoint 7
     * give 5 rows with method 1 and 4 otherwise.
     */
    public static Polygon[][] getAreaBoundingPolygons(ImageMapRules imapRules, AreaPolygon areaPolygonNode, Point minTemp, Point maxTemp, int chartType, boolean inverted) {
    	Polygon[][] poly;
    	int cp;
    	if (imapRules.getMapMethod() == 1) {
        	cp = areaPolygonNode.endPoint - areaPolygonNode.startPoint + 1;
        } else {
        	cp = areaPolygonNode.endPoint - areaPolygonNode.startPoint;
        }
    	poly = new Polygon[cp][];
        for (int i=0; i<cp; i++) {
        	poly[i] = getAreaBoundingPolygons(imapRules, areaPolygonNode, areaPolygonNode.startPoint+ i, minTemp, maxTemp, chartType, inverted);
        }
        return poly;
    }

    /**
     * Builds the hit polygons around one table index of an area node, in the node's own pixel
     * coordinates. Map method 1 gives up to two halves: from the midpoint toward the previous
     * point up to this point, and from this point to the midpoint toward the next. Methods 0 and 2
     * give one region from this point to the next. Unfilled slots stay null, and any other map
     * method returns null.
     */
    public static Polygon[] getAreaBoundingPolygons(ImageMapRules imapRules, AreaPolygon areaPolygonNode, int tableNdx, Point minTemp, Point maxTemp, int chartType, boolean inverted) {
	    // The node's first point sits at vertex 1, with vertex 0 serving as the baseline for chart
	    // type 8. Example: startPoint 5 and tableNdx 7 give vertex 3.
	    int start = tableNdx - areaPolygonNode.startPoint + 1;
	    // is and ie are the vertex indices of the previous and next points, or -1 at the node's
	    // first or last point respectively.
	    int is = -1;
	    if (tableNdx > areaPolygonNode.startPoint) {
		    is = start - 1;
	    }
	    int ie = -1;
	    if (tableNdx < areaPolygonNode.endPoint) {
		    ie = start + 1;
	    }
	    Polygon poly[] = null;
        if (imapRules.getMapMethod() == 1) {
   	    	// Two slots exist only when a next point exists: the left half goes in slot 0 and the
   	    	// right half in slot 1. So for the first point slot 0 stays null, and for a lone point
   	    	// the single slot stays null.
   	    	if (ie >= 0) {
		        poly = new Polygon[2];
    		} else poly = new Polygon[1];

    		Polygon p;
            // calculate bounding poly shapes
            if (chartType == 8) {
            	// Chart type 8 takes its base from vertex 0, using its y normally and its x when
            	// inverted, so each region drops from the data line straight to that base.
            	int ppt = areaPolygonNode.poly.xpoints[start];
            	int spt = areaPolygonNode.poly.ypoints[start];
            	if (is >= 0) {
            		p = new Polygon();
               		int tpt = areaPolygonNode.poly.xpoints[is];
               		int t2pt = areaPolygonNode.poly.ypoints[is];
               		// Midpoint toward the previous point, halved and truncated toward zero.
               		// Example: previous (10,40), current (30,20) and base y 100 give midpoint
               		// (20,30) and corners (20,100),(20,30),(30,20),(30,100).
               		int is1pt = tpt + (int)((ppt-tpt)/2.);
               		int t4pt = t2pt + (int)((spt-t2pt)/2.);
               		// Vertices go base, line, line, base, so indices 1 and npoints-2 form the data
               		// edge and the first and last vertex form the base edge that clipTrapezoid
               		// clips.
               		if (!inverted) {
               			   p.addPoint(is1pt, areaPolygonNode.poly.ypoints[0]);
            			   p.addPoint(is1pt, t4pt);
            			   p.addPoint(ppt, spt);
            			   p.addPoint(ppt, areaPolygonNode.poly.ypoints[0]);
            		} else {
	           	    	   p.addPoint(areaPolygonNode.poly.xpoints[0], t4pt);
            			   p.addPoint(is1pt, t4pt);
            			   p.addPoint(ppt, spt);
            			   p.addPoint(areaPolygonNode.poly.xpoints[0], spt);
	            	}
                    poly[0] = clipTrapezoid(p, minTemp, maxTemp, inverted);
            	}
            	if (ie >= 0) {
	            	p = new Polygon();
               		int tpt = areaPolygonNode.poly.xpoints[ie];
               		int t2pt = areaPolygonNode.poly.ypoints[ie];
               		// The midpoint is measured back from the next point. Example: current (30,20)
               		// and next (50,60) give (40,40).
               		int is1pt = tpt - (int)((tpt-ppt)/2.);
               		int t4pt = t2pt - (int)((t2pt-spt)/2.);
               		if (!inverted) {
               			   p.addPoint(ppt, areaPolygonNode.poly.ypoints[0]);
            			   p.addPoint(ppt, spt);
            			   p.addPoint(is1pt, t4pt);
            			   p.addPoint(is1pt, areaPolygonNode.poly.ypoints[0]);
               		} else {
               			   p.addPoint(areaPolygonNode.poly.xpoints[0], spt);
            			   p.addPoint(ppt, spt);
            			   p.addPoint(is1pt, t4pt);
            			   p.addPoint(areaPolygonNode.poly.xpoints[0], t4pt);
               		}
                    poly[1] = clipTrapezoid(p, minTemp, maxTemp, inverted);
            	}
            } else if (chartType == 12) {
            	// the base of each point lies at the mirrored index of the polygon
            	int npoints = areaPolygonNode.poly.npoints;
            	// Example: with 10 vertices, vertex 2 pairs with vertex 8; the wrap sends start 0,
            	// which would give index npoints, to vertex 0.
            	int opp = npoints - start;
            	if (opp == npoints) {
            		opp = 0;
            	}
            	int ppt = areaPolygonNode.poly.xpoints[start];
            	int spt = areaPolygonNode.poly.ypoints[start];
            	int oppx = areaPolygonNode.poly.xpoints[opp];
            	int oppy = areaPolygonNode.poly.ypoints[opp];
            	if (is >= 0) {
            		p = new Polygon();
            		int isOpp = npoints - is;
            		if (isOpp == npoints) {
            			isOpp = 0;
            		}
               		int tpt = areaPolygonNode.poly.xpoints[is];
               		int t2pt = areaPolygonNode.poly.ypoints[is];
               		int toppx = areaPolygonNode.poly.xpoints[isOpp];
               		int toppy = areaPolygonNode.poly.ypoints[isOpp];
               		int is1pt = tpt + (int)((ppt-tpt)/2.);
               		int t4pt = t2pt + (int)((spt-t2pt)/2.);
               		// The half-region's base corners take their y (their x when inverted) from the
               		// paired base vertices and their midpoint, so the bottom edge follows a sloped
               		// base.
               		int oppMidX = toppx + (int)((oppx-toppx)/2.);
               		int oppMidY = toppy + (int)((oppy-toppy)/2.);
               		if (!inverted) {
            			   p.addPoint(is1pt, oppMidY);
            			   p.addPoint(is1pt, t4pt);
            			   p.addPoint(ppt, spt);
            			   p.addPoint(ppt, oppy);
               		} else {
            			   p.addPoint(oppMidX, t4pt);
            			   p.addPoint(is1pt, t4pt);
            			   p.addPoint(ppt, spt);
            			   p.addPoint(oppx, spt);
               		}
                    poly[0] = clipTrapezoid(p, minTemp, maxTemp, inverted);
            	}
            	if (ie >= 0) {
            		p = new Polygon();
            		// No wrap is needed here: ie is at least 2, so npoints - ie stays below
            		// npoints.
            		int ieOpp = npoints - ie;
               		int tpt = areaPolygonNode.poly.xpoints[ie];
               		int t2pt = areaPolygonNode.poly.ypoints[ie];
               		int toppx = areaPolygonNode.poly.xpoints[ieOpp];
               		int toppy = areaPolygonNode.poly.ypoints[ieOpp];
               		int is1pt = tpt - (int)((tpt-ppt)/2.);
               		int t4pt = t2pt - (int)((t2pt-spt)/2.);
               		int oppMidX = toppx - (int)((toppx-oppx)/2.);
               		int oppMidY = toppy - (int)((toppy-oppy)/2.);
               		if (!inverted) {
            			   p.addPoint(ppt, oppy);
            			   p.addPoint(ppt, spt);
            			   p.addPoint(is1pt, t4pt);
            			   p.addPoint(is1pt, oppMidY);
               		} else {
            			   p.addPoint(oppx, spt);
            			   p.addPoint(ppt, spt);
            			   p.addPoint(is1pt, t4pt);
            			   p.addPoint(oppMidX, t4pt);
               		}
                    poly[1] = clipTrapezoid(p, minTemp, maxTemp, inverted);
            	}
	    	}
	    } else if (imapRules.getMapMethod() == 2 || imapRules.getMapMethod() == 0) {
	    	// Only one region is built, from this point to the next with both sides dropped to the
	    	// base. Nothing is built for the last point, whose slot stays null.
	    	poly = new Polygon[1];
	    	if (ie >= 0) {
	    		Polygon p = new Polygon();
	    		if (chartType == 8) {
	    			if (!inverted) {
						// Example, not inverted: points (30,20) and (50,60) over base y 100 give
						// (30,100),(30,20),(50,60),(50,100).
						p.addPoint(areaPolygonNode.poly.xpoints[start], areaPolygonNode.poly.ypoints[0]);
	            		p.addPoint(areaPolygonNode.poly.xpoints[start], areaPolygonNode.poly.ypoints[start]);
	            		p.addPoint(areaPolygonNode.poly.xpoints[ie], areaPolygonNode.poly.ypoints[ie]);
	            		p.addPoint(areaPolygonNode.poly.xpoints[ie], areaPolygonNode.poly.ypoints[0]);
					} else {
						p.addPoint(areaPolygonNode.poly.xpoints[0], areaPolygonNode.poly.ypoints[start]);
	            		p.addPoint(areaPolygonNode.poly.xpoints[start], areaPolygonNode.poly.ypoints[start]);
	            		p.addPoint(areaPolygonNode.poly.xpoints[ie], areaPolygonNode.poly.ypoints[ie]);
	            		p.addPoint(areaPolygonNode.poly.xpoints[0], areaPolygonNode.poly.ypoints[ie]);
					}
	            } else if (chartType == 12) {
	            	int npoints = areaPolygonNode.poly.npoints;
	            	// Pairs vertices by mirroring, as in map method 1; ieOpp needs no wrap because
	            	// ie is at least 2.
	            	int opp = npoints - start;
	            	if (opp == npoints) {
	            		opp = 0;
	            	}
	            	int ieOpp = npoints - ie;
	    			if (!inverted) {
						p.addPoint(areaPolygonNode.poly.xpoints[start], areaPolygonNode.poly.ypoints[opp]);
	            		p.addPoint(areaPolygonNode.poly.xpoints[start], areaPolygonNode.poly.ypoints[start]);
	            		p.addPoint(areaPolygonNode.poly.xpoints[ie], areaPolygonNode.poly.ypoints[ie]);
	            		p.addPoint(areaPolygonNode.poly.xpoints[ie], areaPolygonNode.poly.ypoints[ieOpp]);
					} else {
						p.addPoint(areaPolygonNode.poly.xpoints[opp], areaPolygonNode.poly.ypoints[start]);
	            		p.addPoint(areaPolygonNode.poly.xpoints[start], areaPolygonNode.poly.ypoints[start]);
	            		p.addPoint(areaPolygonNode.poly.xpoints[ie], areaPolygonNode.poly.ypoints[ie]);
	            		p.addPoint(areaPolygonNode.poly.xpoints[ieOpp], areaPolygonNode.poly.ypoints[ie]);
					}
	            }
                poly[0] = clipTrapezoid(p, minTemp, maxTemp, inverted);
            }
    	}
    	return poly;
    }

    /**
     * Clips a four-sided region to the box from minTemp to maxTemp. It first clips the data edge
     * (vertex 1 and npoints-2) against the low and then the high bound, then the base edge (first
     * and last vertex) the same way. The input is copied because clipTrapezoidLine writes into the
     * arrays of the polygon it gets. Returns null once any step finds its edge wholly outside
     * along x.
     */
    public static Polygon clipTrapezoid(Polygon polyIn, Point minTemp, Point maxTemp, boolean inverted) {
        Polygon polyOut = null;
        if (polyIn == null) {
            return null;
        }
        polyOut = new Polygon();
        for (int i=0; i<polyIn.npoints; i++) {
            polyOut.addPoint(polyIn.xpoints[i], polyIn.ypoints[i]);
        }
        if (polyOut != null) {
            // End indices are recomputed before each step because a step may add a vertex. That
            // vertex goes between the edge's ends, so npoints-2 still names the far end of the
            // data edge.
            polyOut = clipTrapezoidLine(polyOut, 1, polyOut.npoints-2, minTemp, false, inverted);
        }
        if (polyOut != null) {
            polyOut = clipTrapezoidLine(polyOut, 1, polyOut.npoints-2, maxTemp, true, inverted);
        }
        if (polyOut != null) {
            // The base edge runs from vertex 0 to the last vertex, so any vertex added here lands
            // after the last vertex, on the closing side.
            polyOut = clipTrapezoidLine(polyOut, 0, polyOut.npoints-1, minTemp, false, inverted);
        }
        if (polyOut != null) {
            polyOut = clipTrapezoidLine(polyOut, 0, polyOut.npoints-1, maxTemp, true, inverted);
        }
        return polyOut;
    }

    /**
     * Clips the edge between beginIndex and endIndex against one bound, editing polyIn's arrays in
     * place. With inverted, xp and yp swap arrays while bound is used unchanged, so bound.x is
     * always compared with xp. The end beyond bound.x is slid along the edge; then y is clamped,
     * adding a crossing vertex when only one end is past bound.y. Returns null if the edge is
     * wholly out along x, polyIn if no vertex is added, or a new polygon otherwise.
     */
    public static Polygon clipTrapezoidLine(Polygon polyIn, int beginIndex, int endIndex, Point bound, boolean clipHi, boolean inverted) {
    	if (polyIn == null) {
			return null;
		}
        Polygon polyOut = null;
        int xp[];
        int yp[];
        boolean fixIntermed = false;
        int xplotpt = -1;
        int yplotpt = -1;

        if (!inverted) {
            xp = polyIn.xpoints;
            yp = polyIn.ypoints;
        } else {
            xp = polyIn.ypoints;
            yp = polyIn.xpoints;
        }
        // pos is the end lying further toward the bound (the larger x for a high clip, the smaller
        // x for a low clip) and neg is the other end; equal x falls to the else branch.
        int pos, neg;
        if (xp[beginIndex] < xp[endIndex]) { // increasing
            pos = clipHi ? endIndex : beginIndex;
            neg = clipHi ? beginIndex : endIndex;
        } else {
            pos = clipHi ? beginIndex : endIndex;
            neg = clipHi ? endIndex : beginIndex;
        }
	    //check bounds and adjust polygon if not between bounds
	    if (clipHi ? xp[pos] > bound.x :xp[pos] < bound.x) {
            // When both ends are past bound.x the edge lies wholly outside. Otherwise pos slides
            // along the edge to bound.x using integer interpolation. Example: low clip, bound.x
            // 10, pos (5,40), neg (25,20) give y = 40 + (-20*5)/20 = 35, so pos becomes (10,35).
            if (clipHi ? xp[neg] > bound.x : xp[neg] < bound.x) {
                return null; // we've moved entire extent
            } else { // intersection
                yp[pos] = yp[pos] + (yp[neg] - yp[pos]) * (bound.x - xp[pos]) / (xp[neg] - xp[pos]);
                xp[pos] = bound.x;
            }
        }
        // flatten out top plateau
        if (clipHi ? yp[pos] > bound.y && yp[neg] > bound.y :
                                    yp[pos] < bound.y && yp[neg] < bound.y) { // entire move above high
            yp[pos] = bound.y; // so that it just follows the top line.
            yp[neg] = bound.y; // so that it just follows the top line.
        } else if (clipHi ? yp[pos] > bound.y || yp[neg] > bound.y :
                                    yp[pos] < bound.y || yp[neg] < bound.y) { // intersection

            // When only one end is past bound.y, the crossing on the original edge is found before
            // that end is clamped, so the crossing and the clamped end form a flat run along the
            // bound. Example: high clip, bound.y 50, pos (10,70), neg (30,30) give x = 10 +
            // (20*-20)/(-40) = 20, a crossing at (20,50), and pos moved to (10,50).
            fixIntermed = true;
            xplotpt = xp[pos] + (xp[neg] - xp[pos]) * (bound.y - yp[pos]) / (yp[neg] - yp[pos]);
            yplotpt = bound.y;
            if (clipHi ? yp[pos] > bound.y : yp[pos] < bound.y) {
                yp[pos] = bound.y;
            } else if (clipHi ? yp[neg] > bound.y : yp[neg] < bound.y) {
                yp[neg] = bound.y;
            }
        }
        boolean didIntermed = false;
        // With no crossing, or a crossing with a negative coordinate, polyIn comes back carrying
        // only the in-place edits.
        if (!fixIntermed || xplotpt < 0 || yplotpt < 0) return polyIn;
        polyOut =  new Polygon();
		// The crossing is added after the first edge end met in index order. Index 0 is passed
		// over, so an edge from vertex 0 to the last vertex gets its crossing appended after the
		// last vertex. Example: edge 1..2 of four vertices yields 0,1,crossing,2,3.
		for (int i=0; i< polyIn.npoints; i++) {
			polyOut.addPoint(polyIn.xpoints[i], polyIn.ypoints[i]);
    	    if (i == pos || i == neg) {
    	    	if (i == 0) continue;
	        	if (!didIntermed) {
	        		// The crossing was computed on swapped arrays, so it is swapped back when
	        		// inverted.
	        		if (!inverted) {
					    polyOut.addPoint(xplotpt, yplotpt);
	        		} else {
					    polyOut.addPoint(yplotpt, xplotpt);
	        		}
        	    	didIntermed = true;
            	}
    	    }
        }
        return polyOut;
    }

    /**
     * Builds one radar hit polygon per point of the node, in the node's own pixel coordinates, for
     * each table index from startPoint to endPoint; entries may be null.
     */
    public static Polygon[] getAreaRadarBoundingPolygons(ImageMapRules imapRules, AreaPolygon areaPolygonNode, Point pt) {
    	Polygon[] polys;
    	int cp = areaPolygonNode.endPoint - areaPolygonNode.startPoint + 1;

    	polys = new Polygon[cp];
        for (int i=0; i<cp; i++) {
        	polys[i] = getAreaRadarBoundingPolygons(imapRules, areaPolygonNode, areaPolygonNode.startPoint+ i, pt);
        }
        return polys;
    }

    /**
     * Builds the hit polygon for one radar point around the center pt. Vertex start is the point
     * itself, with no base-vertex offset, and neighbours wrap around the node. Map method 1 gives
     * a wedge from the center through the midpoints toward both neighbours. Methods 0 and 2 give
     * the triangle of center, this point and next point. Any other method gives null.
     */
    public static Polygon getAreaRadarBoundingPolygons(ImageMapRules imapRules, AreaPolygon areaPolygonNode, int tableNdx, Point pt) {
		Polygon poly = null;
		int start = tableNdx - areaPolygonNode.startPoint;
		if (start < 0) return null;
		// The first point's previous neighbour is the last, and the last point's next is vertex 0.
		// Example: startPoint 2 and endPoint 6 give start 0 with previous vertex 4 for tableNdx 2,
		// and start 4 with next vertex 0 for tableNdx 6.
		int is;
		if (tableNdx > areaPolygonNode.startPoint) {
		    is = start - 1;
	    } else {
	    	is = areaPolygonNode.endPoint - areaPolygonNode.startPoint;
	    }
	    int ie;
	    if (tableNdx < areaPolygonNode.endPoint) {
		    ie = start + 1;
	    } else {
	    	ie = 0;
	    }
        if (imapRules.getMapMethod() == 1) {
    		// calculate bounding poly shapes
			Polygon p;
            	int ppt = areaPolygonNode.poly.xpoints[start];
            	int spt = areaPolygonNode.poly.ypoints[start];
            	//do not draw if the point is the center
	        	if (ppt != pt.x || spt != pt.y) {
	            		// A point lying on the center gives no polygon. A neighbour on the center
	            		// adds no midpoint, so that side of the wedge runs straight from the
	            		// center to this point.
	            		p = new Polygon();
	            		   p.addPoint(pt.x, pt.y);
	            		   int is2pt = areaPolygonNode.poly.xpoints[is];
	            		   int s1pt = areaPolygonNode.poly.ypoints[is];
	            		   if (is2pt != pt.x || s1pt != pt.y) {
	            		   	   // Midpoint toward the neighbour, halved and truncated toward zero.
	            		   	   // Example: neighbour (40,10) and point (60,30) give (50,20).
	            		   	   p.addPoint(is2pt + (int)((ppt-is2pt)/2d),
	            		   	   			  s1pt + (int)((spt-s1pt)/2d));
	            		   }
	            		   p.addPoint(ppt, spt);
	            		   int ie2pt = areaPolygonNode.poly.xpoints[ie];
	            		   int s2pt = areaPolygonNode.poly.ypoints[ie];
	            		   if (ie2pt != pt.x || s2pt != pt.y) {
	            		   	   p.addPoint(ie2pt + (int)((ppt-ie2pt)/2d),
	            		   	   			  s2pt + (int)((spt-s2pt)/2d));
	            		   }
	                    poly = p;
                }
        } else if (imapRules.getMapMethod() == 2 || imapRules.getMapMethod() == 0) {
            	// The triangle covers the sector from this point to the next. It is skipped when
            	// either end sits on the center, since it would then have no area.
            	int ppt = areaPolygonNode.poly.xpoints[start];
            	int spt = areaPolygonNode.poly.ypoints[start];
            	int ie2pt = areaPolygonNode.poly.xpoints[ie];
            	int s2pt = areaPolygonNode.poly.ypoints[ie];
            	//do not draw if either point is the center
            	if ((ppt != pt.x || spt != pt.y) && (ie2pt != pt.x || s2pt != pt.y)) {
            		Polygon p = new Polygon();
            		p.addPoint(pt.x, pt.y);
            		p.addPoint(ppt, spt);
            		p.addPoint(ie2pt, s2pt);
            		poly = p;
            	}
        }
        return poly;
    }

}
