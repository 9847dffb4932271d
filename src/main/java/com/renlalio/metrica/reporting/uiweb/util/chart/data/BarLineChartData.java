package com.renlalio.metrica.reporting.uiweb.util.chart.data;

import com.renlalio.metrica.metalayer.reportmetaquery.parameter.ParameterSet;
import com.renlalio.metrica.reporting.uiweb.util.chart.ChartStyle;
import com.renlalio.metrica.reporting.uiweb.util.chart.PlotStyle;
import com.renlalio.metrica.reporting.uiweb.util.representation.BarLineChart;
import com.renlalio.metrica.reporting.uiweb.util.representation.Chart;

import java.util.List;

/**
 * The BarLineChartData class is used by bar/line charts (BarLineChart).
 */
public class BarLineChartData extends ChartData {

	/**
	 * Line data used to handle the line plots.
	 */
	private LineChartData lineData;

	/**
	 * Bar data used to handle the bar plots.
	 */
	private BarChartData barData;

	/**
	 * Stacking bar chart used to handle the stacking bar plots.
	 */
	private StackingBarChartData stackingBarData;

	/**
	 * Boolean indicates stacking or normals.
	 */
	private boolean stackingFlag;

	/**
	 * Construct the data.
	 * 
	 * @param chart
	 *            the chart to which the data belongs.
	 * @param style
	 *            the chart style.
	 * @param parameters
	 *            the parameter set.
	 * @param series
	 *            the data series.
	 * @param plotData
	 *            the plot data.
	 */
	protected BarLineChartData(Chart chart, ChartStyle style,
			ParameterSet parameters, DataSeries[] series, List plotData) {
		super(chart, style, parameters, series, plotData);
		stackingFlag = false;

		lineData = new LineChartData(chart, style, parameters, series, plotData);
		// chart must be a BarLineChart or the cast fails. Exactly one bar delegate is created, so
		// stackingFlag decides which one is read.
		if ( ( (BarLineChart) chart).isStacking()) {
			stackingBarData = new StackingBarChartData(chart, style, parameters,
					series, plotData);
			stackingFlag = true;
		} else {
			barData = new BarChartData(chart, style, parameters, series,
					plotData);
		}
	}

	/**
	 * Generate the line and bar points.
	 * 
	 * @param normalizer
	 *            normalized values for y axis
	 */
	@Override
	protected void generatePoints(ValueNormalizer normalizer) {

		// Each delegate generates and keeps its own points. Lines supply the Y2 points and bars
		// supply the Y1 points.
		lineData.generatePoints(normalizer);

		if (stackingFlag) {
			stackingBarData.generatePoints(normalizer);
		} else {
			barData.generatePoints(normalizer);
		}

	}

	@Override
	protected Point[][] getY1Points() {
		return stackingFlag ? stackingBarData.getY1Points() : barData
				.getY1Points();
	}

	@Override
	protected Point[][] getY2Points() {

		return lineData.getY2Points();
	}

	/**
	 * Get all the plot styles. Plots without a named style get the next
	 * default plot style.
	 */
	@Override
	public PlotStyle[] getPlotStyles() {

		PlotStyle[] plotStyles = isStackingFlag() ? stackingBarData
				.getPlotStyles() : barData.getPlotStyles();

		PlotStyle[] linePlotStyles = lineData.getPlotStyles();

		// The delegate style arrays are used only to size the result. The styles themselves are
		// looked up again per plot reference, and the loop stops when the array is full.
		PlotStyle[] finalPlotStyles = new PlotStyle[plotStyles.length
				+ linePlotStyles.length];

		int ip = 0;
		int ip2 = 0;

		for (int in = 0; in < getPlotCount(); in++) {

			if (ip >= finalPlotStyles.length) {
				break;
			}

			String styleName = getPlotref()[in].getPlotStyleName();
			PlotStyle plotStyle = getStyle().getPlotStyle(styleName);

			if (plotStyle == null) {
				plotStyle = getStyle().getPlotStyle(ip2++);
			}
			if (plotStyle != null) {
				int validId = plotStyle.getPointThreshold();
				if (getPointsX() > validId) {
					plotStyle.setPointThresholdFlag(true);
				}
			}
			finalPlotStyles[ip++] = plotStyle;

		}

		return finalPlotStyles;

	}

	/**
	 * Returns a copy of the Y1 and Y2 point rows, skipping missing rows.
	 */
	@Override
	protected Point[][] getToolTipPoints() {

		Point[][] y1Points = getY1Points();
		Point[][] y2Points = getY2Points();
		int size = 0;
		if (y1Points != null) {
			size += y1Points.length;
		}
		if (y2Points != null) {
			size += y2Points.length;
		}

		Point[][] points = new Point[size][];
		int count = 0;
		if (y1Points != null) {
			for (int in = 0; in < y1Points.length; in++) {
				if (null == y1Points[in]) {
					continue;
				}
				points[count] = new Point[y1Points[in].length];

				for (int in2 = 0; in2 < y1Points[in].length; in2++) {
					points[count][in2] = y1Points[in][in2];
				}
				count++;
			}
		}
		if (y2Points != null) {
			for (int in = 0; in < y2Points.length; in++) {
				if (null == y2Points[in]) {
					continue;
				}
				points[count] = new Point[y2Points[in].length];
				for (int in2 = 0; in2 < y2Points[in].length; in2++) {
					points[count][in2] = y2Points[in][in2];
				}
				count++;
			}
		}
		return points;
	}

	@Override
	public String[] getY1SeriesLabels() {

		// The constructor always creates the delegate matching stackingFlag, so these guards
		// return null only if that pairing is broken.
		if (!stackingFlag && barData == null) {
			return null;
		}
		if (stackingFlag && stackingBarData == null) {
			return null;
		}
		return stackingFlag ? stackingBarData.getY1SeriesLabels() : barData
				.getY1SeriesLabels();
	}

	@Override
	public String[] getY2SeriesLabels() {
		// With no Y2 plots there is no line legend.
		if (this.getY2PlotDataCount() == 0) {
			return null;
		}
		if (lineData == null) {
			return null;
		}
		return lineData.getY2SeriesLabels();
	}

	@Override
	public Object getMaxY() {
		// A stacked chart takes its Y range from the stacking delegate. Otherwise the base class
		// computes it.
		return stackingFlag ? stackingBarData.getMaxY() : super.getMaxY();
	}

	@Override
	public Object getMinY() {
		return stackingFlag ? stackingBarData.getMinY() : super.getMinY();
	}

	public boolean isStackingFlag() {
		return stackingFlag;
	}
}
