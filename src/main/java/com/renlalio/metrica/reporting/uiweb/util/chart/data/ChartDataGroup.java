package com.renlalio.metrica.reporting.uiweb.util.chart.data;

import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.NamedArray;
import com.renlalio.metrica.reporting.uiweb.util.Util;
import com.renlalio.metrica.reporting.uiweb.util.chart.TimeUnit;
import com.renlalio.metrica.reporting.uiweb.util.style.DataType;

import java.util.ArrayList;
import java.util.Date;

/**
 *	This class performs the bridging between data representation and data
 *	presentation.  It holds a named collection of ChartData instances and
 *	normalises their values either across the whole group or per chart.
 * 
 *  <p> This class is <b>not</b> thread-safe.
 *
 */
public class ChartDataGroup implements Comparable {
	
	public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

	/**
	 *	Private constructor that enforces the creation of the
	 *	ChartDataGroup through getInstance().
	 *
	 */
	private ChartDataGroup(String name) {
		this.name = name;
		this.charts = new NamedArray();
		this.dirty = false;
		this.xShared = true;
		this.yShared = true;
	}

	/**
	 * Each call returns a new, empty group whose X and Y shared flags start true until the first
	 * chart is added.
	 */
	public static ChartDataGroup getInstance(String name) {
		return new ChartDataGroup(name);
	}

	/**
	 *	Add a chart to a chart data group.
	 *
	 *  @param  chart       Chart data to add
	 */
	public void add(ChartData chart) {
		if (chart == null) {
			throw new NullPointerException(
				"ChartDataGroup.add: null chart data");
		}
		String key = chart.getChartName();
		if (key == null) {
			throw new IllegalArgumentException(
				"ChartDataGroup.add: chart data not named");
		}
		chart.setParent(this);
		this.charts.put(key, chart);
		// Adding a chart marks the group dirty and drops every cached bound, so the next
		// normalise() and bound getters recompute over all charts.
		dirty = true;
		this.minX = null;
		this.maxX = null;
		this.minY = null;
		this.maxY = null;
		this.minY2 = null;
		this.maxY2 = null;
		// The shared flags are copied from the chart added last, replacing whatever earlier charts
		// set.
		this.xShared = chart.isGroupXShared();
		this.yShared = chart.isGroupYShared();
		this.y2Shared = chart.isGroupY2Shared();
	}

	/**
	 *	Return number of charts in group.
	 *
	 *  @return             Group size
	 */
	public int size() {
		return this.charts.size();
	}

	public String getChartName(int index) {
		return this.charts.getName(index);
	}

	public ChartData getChart(int index) {
		return (ChartData)this.charts.get(index);
	}

	/**
	 *	Return chart data group name.
	 *
	 *  @return             Chart data group name
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * This method normalises all of the contained charts, using either
	 * normalizers built from the complete collection of data values in this
	 * group or per-chart normalizers, depending on the shared flags.  Nothing
	 * is normalised if the plot data types are inconsistent.
	 *
	 */
	public void normalise() {
		// Repeated calls do nothing until another chart is added; dirty is cleared only after a
		// pass in which every plot meets the type checks.
		if (!dirty) return;
		Message.out(Message.DEBUG, "ChartDataGroup.normalise: xShared = " + xShared  + " yShared = " + yShared);
		xNormals = new ValueNormalizer[this.size()];
		yNormals = new ValueNormalizer[this.size()];
		y2Normals = new ValueNormalizer[this.size()];
		// group gathers the plots of every chart for the group-wide X normalizer, while list holds
		// only the current chart's plots.
		ArrayList group = new ArrayList();
		xType = null;
		yType = null;
		boolean passed = true;
		ChartData chart = null;
		for (int i = 0; i < this.size(); i++) {
			chart = this.getChart(i);
			ArrayList list = new ArrayList();
			for (int j = 0; j < chart.getPlotCount(); j++) {
				PlotData plot = chart.getPlot(j);
				group.add(plot);
				list.add(plot);
				// Plots without points take no part in the type checks, so they neither fix nor
				// contradict the established types.
				if (plot.getPointCount() > 0) {
					try {
						// The first non-empty plot fixes the X type for the whole group; later
						// plots with a null X type are accepted.
						if (this.xType == null && !plot.isEmpty()) {
							xType = plot.getXType();
						} else if (null != plot.getXType() && plot.getXType() != xType) {
							throw new IllegalStateException(
								"ChartDataGroup.normalise: X data types don't match");
						}
					} catch (IllegalStateException ise) {
						Message.out(Message.DEBUG, "ChartDataGroup.normalise: Plot Data Error: X data types don't match");
						passed = false;
						ise.printStackTrace();
					}
					try {
						if (this.yType == null && !plot.isEmpty()) {
							yType = plot.getYType();
							// Only numeric Y data can be normalised; any other type fails the pass
							// just as a type mismatch does.
							if (null != yType && yType != DataType.NUMBER) {
								throw new IllegalArgumentException(
									"ChartDataGroup.normalise: y data not numeric ("
									+ yType.getName() + ")");
							}
						} else if (null != plot.getYType() && plot.getYType() != yType) {
							throw new IllegalStateException("ChartDataGroup.normalise: Y data types don't match");
						}
					} catch (Exception ise) {
						Message.out(Message.DEBUG, "ChartDataGroup.normalise: Plot Data Error: Y data error");
						passed = false;
						ise.printStackTrace();
					}
				}
			}
			// Once any plot fails, passed stays false, so this chart and every later chart get no
			// per-chart normalizers.
			if (passed) {
				yNormals[i] = NumberNormalizer.getInstance(
					((Number)chart.getMinY()).doubleValue(), 
					((Number)chart.getMaxY()).doubleValue());
				if (chart.getTwoAxisData() != null && chart.getTwoAxisData().getY2PlotCount() > 0) {
					y2Normals[i] = NumberNormalizer.getInstance(
						((Number)chart.getMinY2()).doubleValue(), 
						((Number)chart.getMaxY2()).doubleValue());
				}
				xNormals[i] = getXType(chart, list);
			}
		}
		if (passed) {
			yNormal = NumberNormalizer.getInstance(
				((Number)this.getMinY()).doubleValue(), 
				((Number)this.getMaxY()).doubleValue());
			y2Normal = NumberNormalizer.getInstance(
				((Number)this.getMinY2()).doubleValue(), 
				((Number)this.getMaxY2()).doubleValue());
			// The group-wide X normalizer takes its X bounds from the whole group; date settings
			// still come from the last chart.
			this.xNormal = getXType(null, group);
			for (int i = 0; i < this.size(); i++) {
				// A chart is normalised only when both X normalizers exist, which requires an X
				// type of TEXT, DATE or NUMBER.
				if (this.xNormal != null && xNormals[i] != null) {
					this.getChart(i).normalise(
						xShared ? xNormal : xNormals[i], 
						yShared ? yNormal : yNormals[i], 
						y2Shared ? y2Normal : y2Normals[i]);
				}
			}
			// After a failed pass dirty stays true, so the next call repeats the whole
			// computation.
			this.dirty = false;
		}
	}

	/**
	 *	Retrieve appropriate X normalizer for the current X data type.
	 *
	 *  @param  chart       Chart supplying X bounds and date settings, or null
	 *                      to use the group's X bounds and the last chart's
	 *                      date settings
	 *  @param  data        List of plots to be normalized
	 *  @return             Instance of ValueNormalizer to be used in
	 *                      subsequent rendering
	 */
	private ValueNormalizer getXType(ChartData chart, ArrayList data) {
		// Returns null when the X type is unset or is not TEXT, DATE or NUMBER.
		ValueNormalizer normal = null;
		if (this.xType == DataType.TEXT) {
			normal = TextNormalizer.getInstance(
				(PlotData[])data.toArray(new PlotData[1]));
		} else if (this.xType == DataType.DATE) {
			ChartData settings = chart != null ? chart : this.getChart(this.size() - 1);
			Date dMin = Util.toDate(chart != null ? chart.getMinX() : this.getMinX());
			Date dMax = Util.toDate(chart != null ? chart.getMaxX() : this.getMaxX());
			long interval = 0L;
			long calcInt = dMax.getTime() - dMin.getTime();
			// Average spacing between X points in seconds; for example, 24 points over 23 hours
			// give 3600. With fewer than two points it stays 0. For the group the largest
			// per-chart spacing is used.
			if (chart == null) {
				interval = this.getPeriodSeconds();
			} else if (chart.getPointsX() > 1) {
				interval = (calcInt / (chart.getPointsX() - 1)) / 1000L;
			}
			// Bounds widen to whole days before the time unit is chosen.
			Date startDate = Util.startOfDay(dMin);
			Date endDate = Util.endOfDay(dMax);
			if (settings.isTimeSeries()) {
				normal = DateNormalizer.getInstance(startDate, endDate,
					TimeUnit.select(startDate, endDate, interval,
						settings.getDateFormat()));
			} else {
				// Date axes that are not time series are laid out as categories and labelled with
				// the chart's date format.
				normal = TextNormalizer.getInstance(
					(PlotData[])data.toArray(new PlotData[1]), 
					settings.getDateFormat());
			}
		} else if (this.xType == DataType.NUMBER) {
			normal = NumberNormalizer.getInstance(
				((Number)(chart != null ? chart.getMinX() : this.getMinX())).doubleValue(), 
				((Number)(chart != null ? chart.getMaxX() : this.getMaxX())).doubleValue());
		}
		return normal;
	}

	/**
	 * Largest average point spacing in seconds across the charts. Charts spanning no time are
	 * ignored, so the result is 0 when none spans any. This throws unless normalise() has set the
	 * X type to DATE.
	 */
	public long getPeriodSeconds() {
		if (this.xType != DataType.DATE) {
			throw new IllegalArgumentException(
				"ChartDataGroup.getPeriod: X data type not DATE");
		}
		long period = 0L;
		for (int i = 0; i < this.size(); i++) {
			long min = Util.toDate(this.getChart(i).getMinX()).getTime();
			long max = Util.toDate(this.getChart(i).getMaxX()).getTime();
			long diff = max - min;
			int divisor = this.getChart(i).getPointsX() - 1;
			if (diff > 0) {
				// A divisor of 0, meaning a single X point, becomes 1 so the whole span counts as
				// one interval; a two-hour span then gives 7200.
				if (divisor == 0) divisor++;
				long candidate = (diff / divisor) / 1000L;
				if (candidate > period) period = candidate;
			}
		}
		return period;
	}

	public Object getMinX() {
		// The result is cached until add() clears it, but TEXT results are never cached.
		if (this.minX != null) return this.minX;
		if (this.size() == 0) return null;
		if (this.xType == DataType.TEXT) {
			return new Double(0.0);
		}
		Object min = null;
		for (int i = 0; i < this.size(); i++) {
			if (this.xType != null) {
				min = this.xType.min(min, this.getChart(i).getMinX());
			}
		}
		// Date bounds snap to the start and end of the day, matching the per-chart bounds used in
		// getXType.
		if (this.xType == DataType.DATE) {
			min = Util.startOfDay(min);
		}
		this.minX = min;
		return this.minX;
	}

	public Object getMaxX() {
		if (this.maxX != null) return this.maxX;
		if (this.size() == 0) return null;
		if (this.xType == DataType.TEXT) {
			// One past the text normalizer's maximum; xNormal must have been set by normalise().
			return new Double(this.xNormal.getMax() + 1.0);
		}
		Object max = null;
		for (int i = 0; i < this.size(); i++) {
			if (this.xType != null) {
				max = this.xType.max(max, this.getChart(i).getMaxX());
			}
		}
		if (this.xType == DataType.DATE) {
			max = Util.endOfDay(max);
		}
		this.maxX = max;
		return this.maxX;
	}

	public Object getMinY() {
		if (this.minY != null) return this.minY;
		Object min = null;
		for (int i = 0; i < this.size(); i++) {
			if (this.yType != null) {
				min = this.yType.min(min, this.getChart(i).getMinY());
			}
		}
		// With no Y type or no chart bounds, the bound falls back to 1 so the normalizers always
		// receive a number.
		if (min == null) min = new Integer(1);
		this.minY = min;
		return this.minY;
	}

	public Object getMinY2() {
		if (this.minY2 != null) return this.minY2;
		Object min = null;
		for (int i = 0; i < this.size(); i++) {
			if (this.yType != null) {
				min = this.yType.min(min, this.getChart(i).getMinY2());
			}
		}
		if (min == null) min = new Integer(1);
		this.minY2 = min;
		return this.minY2;
	}

	public Object getMaxY() {
		if (this.maxY != null) return this.maxY;
		Object max = null;
		for (int i = 0; i < this.size(); i++) {
			if (this.yType != null) {
				max = this.yType.max(max, this.getChart(i).getMaxY());
			}
		}
		if (max == null) max = new Integer(1);
		this.maxY = max;
		return this.maxY;
	}

	public Object getMaxY2() {
		if (this.maxY2 != null) return this.maxY2;
		Object max = null;
		for (int i = 0; i < this.size(); i++) {
			if (this.yType != null) {
				max = this.yType.max(max, this.getChart(i).getMaxY2());
			}
		}
		if (max == null) max = new Integer(1);
		this.maxY2 = max;
		return this.maxY2;
	}

	public boolean isTimeSeries() {
		for (int i = 0; i < this.size(); i++) {
			if (this.getChart(i).isTimeSeries()) return true;
		}
		return false;
	}

	/**
	 * Groups sort by name; an argument that is not a ChartDataGroup throws ClassCastException.
	 */
	public int compareTo(Object obj) {
		ChartDataGroup other = (ChartDataGroup)obj;
		return this.getName().compareTo(other.getName());
	}

	public boolean isPlotsTruncated() {
		boolean truncated = false;
		int n = this.size();
		for (int i = 0; i < n; i++) {
			if (this.getChart(i).isPlotsTruncated()) {
				truncated = true;
				break;
			}
		}
		return truncated;
	}

	/**
	 *	Contained charts.
	 */
	private NamedArray charts;

	/**
	 *	Chart group name.
	 */
	private String name;

	/**
	 *	Group-wide normalization of X values.
	 */
	private ValueNormalizer xNormal;

	/**
	 *	Group-wide normalization of Y values.
	 */
	private ValueNormalizer yNormal;

	/**
	 *	Group-wide normalization of Y2 values.
	 */
	private ValueNormalizer y2Normal;

	/**
	 *	Per-chart normalization of X values.
	 */
	private ValueNormalizer[] xNormals;

	/**
	 *	Per-chart normalization of Y values.
	 */
	private ValueNormalizer[] yNormals;

	/**
	 *	Per-chart normalization of Y2 values.
	 */
	private ValueNormalizer[] y2Normals;

	/**
	 *	Type of X values.
	 */
	private DataType xType;

	/**
	 *	Type of Y values.
	 */
	private DataType yType;

	/**
	 *	Flag set to true once charts have been added and cleared after
	 *	normalisation.
	 */
	private transient boolean dirty;

	/**
	 *	Flag to determine whether to normalize X dimension globally or locally.
	 */
	private transient boolean xShared;

	/**
	 *	Flag to determine whether to normalize Y dimension globally or locally.
	 */
	private transient boolean yShared;

	/**
	 *	Flag to determine whether to normalize Y2 dimension globally or locally.
	 */
	private transient boolean y2Shared;

	private transient Object minX;

	private transient Object maxX;

	private transient Object minY;

	private transient Object maxY;

	private transient Object minY2;

	private transient Object maxY2;

}
