package com.renlalio.metrica.reporting.uiweb.util.chart.data;

import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportResultRow;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.TimePeriod;
import com.renlalio.metrica.reporting.uiweb.util.representation.text.Context;
import com.renlalio.metrica.reporting.uiweb.util.style.DataType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  Container which holds the intermediate results of aggregation and series
 *  creation prior to rendering of chart data.
 *
 */
public class DataValues {
	
	public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

	/**
	 *  Private constructor that enforces the creation of a new DataValues
	 *  instance only by invoking one of the static getInstance methods.
	 */
	private DataValues(boolean historic) {
		points = new ArrayList();
		timeData = false;
		mapped = false;
		step = false;
		sorted = false;
		rows = new ArrayList();
		context = null;
		xValueToPointMap = new HashMap();
		this.historicOverlay = historic;
	}

	public static DataValues getInstance() {
		return new DataValues(false);
	}

	public static DataValues getInstance(boolean historic) {
		return new DataValues(historic);
	}

	/**
	 *  Add a data point to the DataValues.  The X and Y values of every point
	 *  must match the types established by the first point added.
	 *
	 *  @param  point       Data point
	 */
	public void add(Point point) {
		// The first point fixes the X type; a later X of another type throws before anything is
		// recorded.
		if (xType==null) {
			xType = DataType.getInstance(point.getX());
		}
		else {
			if (!xType.test(point.getX())) {
				throw new IllegalArgumentException(
						"DataValues.add: x (" + point.getX() + ") type "
						+ DataType.getInstance(point.getX())
						+ " does not match established x type "
						+ xType);
			}
		}
		// When no X type could be derived, no X bounds are tracked.
		if (xType != null) {
			minX = xType.min(minX, point.getX());
			maxX = xType.max(maxX, point.getX());
		}
		if (yType==null) {
			yType = DataType.getInstance(point.getY());
		}
		else {
			if (!yType.test(point.getY())) {
				throw new IllegalArgumentException(
						"DataValues.add: y (" + point.getY()	+ ") type "
						+ DataType.getInstance(point.getY())
						+ " does not match established y type "
						+ yType);
			}
		}
		if (yType != null) {
			minY = yType.min(minY, point.getY());
			maxY = yType.max(maxY, point.getY());
		}
		mapped = true;
		// Every addition invalidates the sort order; getPoint(int) re-sorts lazily on its next
		// call.
		sorted = false;
		points.add(point);
		// A later point with the same X key replaces the earlier one in the map, while the list
		// keeps both points.
		addToMap(point);
	}

	public boolean isMapped() {
		return mapped;
	}

	public int getPointCount() {
		return points.size();
	}

	/**
	 *  Retrieve the Point instance corresponding to the requested position.
	 *  This method sorts the points by X value first if they are not yet
	 *  sorted.
	 *
	 *  @param  index       Index of point sought
	 *  @return Point instance at specified index
	 */
	public Point getPoint(int index) {
		// Sorting needs a non-null X type for the comparator lookup.
		if (!sorted) {
			Collections.sort(points, ChartXValuesComparator.getInstance(this.getXType()));
			sorted = true;
		}
		return (Point)points.get(index);
	}

	/**
	 *  Test whether a given Point exists within this DataValues container and
	 *  return <b>true</b> if so, or <b>false</b> otherwise.
	 *
	 *  @param  point       Point to test
	 *  @return Boolean if point was found within DataValues
	 */
	public boolean containsPoint(Point point) {
		return points.contains(point);
	}

	public Object getMinX() {
		// Real bounds take precedence; phantom bounds apply only while no point has set them.
		return minX == null ? phantomMinX : minX;
	}

	public Object getMinY() {
		return minY == null ? phantomMinY : minY;
	}

	public Object getMaxX() {
		return maxX == null ? phantomMaxX : maxX;
	}

	public Object getMaxY() {
		return maxY == null ? phantomMaxY : maxY;
	}

	public DataType getXType() {
		return xType;
	}

	public DataType getYType() {
		return yType;
	}

	/**
	 *  This method returns the data map of a Context built from the rows
	 *  added so far.
	 *
	 *  @return  Map
	 */
	public Map getData() {
		if (this.context == null) {
			// The Context is built lazily and cached until addData() discards it.
			this.context = Context.getInstance(this.rows);
		}
		return this.context.getData();
	}

	public void addData(ReportResultRow row) {
		this.rows.add(row);
		this.context = null;
	}

	public boolean isTimeSeries() {
		return timeData;
	}

	public void setTimeSeries(boolean timeShift) {
		this.timeData = timeShift;
	}

	public boolean isStepped() {
		return step;
	}

	public void setStepped(boolean stepped) {
		this.step = stepped;
	}

	/**
	 *  Set bounds used when no actual points have been added, so that axes
	 *  can still be rendered.  Missing X and Y types are derived from these
	 *  bounds.
	 *
	 *  @param  minX        Phantom minimal X limit
	 *  @param  maxX        Phantom maximum X limit
	 *  @param  minY        Phantom minimal Y limit
	 *  @param  maxY        Phantom maximum Y limit
	 */
	public void setPhantomBounds(Object minX, Object maxX, Object minY, Object maxY) {
		this.phantomMinX = minX;
		this.phantomMaxX = maxX;
		this.phantomMinY = minY;
		this.phantomMaxY = maxY;
		// Types already fixed by points are kept; otherwise the minimum bound is tried before the
		// maximum.
		if (this.xType == null) this.xType = DataType.getInstance(this.phantomMinX);
		if (this.xType == null) this.xType = DataType.getInstance(this.phantomMaxX);
		if (this.yType == null) this.yType = DataType.getInstance(this.phantomMinY);
		if (this.yType == null) this.yType = DataType.getInstance(this.phantomMaxY);
	}

	/**
	 *  Return the point mapped to the given X value if one exists,
	 *  otherwise a new Point instance for that value.
	 * 
	 *  @param  x           X value
	 *  @return Point instance for the X value
	 */
	public Point getPoint(Object x) {
		// A missing key yields a fresh Point that is not added to this container.
		Point p = (Point)xValueToPointMap.get(x);
		if (p == null) {
			p = Point.getInstance(x);
		}
		return p;
	}

	/**
	 * This method will normalise the X value of the contained values using the
	 * ValueNormalizer passed in.
	 *  
	 * @param normal
	 *            <code>ValueNormalizer</code> applied to the X values
	 */
	public void normalise(ValueNormalizer normal) {
		Object x = null;
		Map normalized = new HashMap();
		// Afterwards the map is keyed by Double normal values, so getPoint(Object) must then be
		// given normalised X values. The point list and the bounds keep their raw values.
		for (Point point : (Collection<Point>) xValueToPointMap.values()) {
			normalized.put(new Double(normal.normal(point.getX(), point.getRow())), point);
		}
		xValueToPointMap = normalized;
	}

	/**
	 *  Map a point by its X value; TimePeriod X values are keyed by a value
	 *  derived from their start time, end time and duration.
	 * 
	 *  @param  p           Point to be added to map
	 */
	private void addToMap(Point p) {
		if (p.getX() instanceof TimePeriod) {
			TimePeriod tp = (TimePeriod)p.getX();
			// The key is the product of start time, end time and duration as a Long; for example,
			// 2, 3 and 1 give 6.
			xValueToPointMap.put(new Long(tp.getStartTime() * tp.getEndTime() * tp.getDuration()), p);
		}
		else {
			xValueToPointMap.put(p.getX(), p);
		}
	}

	public boolean isHistoricOverlay() {
		return this.historicOverlay;
	}

	private boolean timeData;
	private boolean step;
	private DataType xType;
	private DataType yType;
	private List points;
	private boolean mapped;
	private Object phantomMinX;
	private Object phantomMaxX;
	private Object phantomMinY;
	private Object phantomMaxY;
	private Object minX;
	private Object maxX;
	private Object minY;
	private Object maxY;
	private List rows;
	private Context context;
	private boolean sorted;
	private boolean historicOverlay;
	private Map xValueToPointMap;

}
