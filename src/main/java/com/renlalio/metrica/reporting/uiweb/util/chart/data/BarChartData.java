package com.renlalio.metrica.reporting.uiweb.util.chart.data;

import com.renlalio.metrica.metalayer.reportmetaquery.parameter.ParameterSet;
import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.chart.ChartStyle;
import com.renlalio.metrica.reporting.uiweb.util.chart.PlotStyle;
import com.renlalio.metrica.reporting.uiweb.util.representation.BarChart;
import com.renlalio.metrica.reporting.uiweb.util.representation.BarLineChart;
import com.renlalio.metrica.reporting.uiweb.util.representation.Chart;
import com.renlalio.metrica.reporting.uiweb.util.representation.PieChart;
import com.renlalio.metrica.reporting.uiweb.util.representation.text.Context;
import com.renlalio.metrica.reporting.uiweb.util.representation.text.TextElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The BarChartData class is used by bar charts (BarChart, BarLineChart, PieChart).
 */
public class BarChartData extends ChartData {
	public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

	/**
	 * Point array for the Y1 axis. Each entry contains the row of points of
	 * one plot.
	 */
	private Point[][] pointsY1;

	/**
	 * Point array for the Y2 axis. Each entry contains the row of points of
	 * one plot.
	 */
	private Point[][] pointsY2;

	/**
	 * Series which belong to the Y1 axis.
	 */
	private DataSeries[] seriesY1;

	/**
	 * Series which belong to the Y2 axis.
	 */
	private DataSeries[] seriesY2;

	/**
	 * A chart instance.
	 */
	private Chart chart;

	/**
	 * The plot references which are in use at Y1 axis.
	 */
	private PlotReference[] legendLabelY1;

	/**
	 * The plot references which are in use at Y2 axis.
	 */
	private PlotReference[] legendLabelY2;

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
	 *            the data series. Each chart can have multiple sets of values.
	 * @param plotData
	 *            the plot data.
	 */
	protected BarChartData(Chart chart, ChartStyle style,
			ParameterSet parameters, DataSeries[] series, List plotData) {
		super(chart, style, parameters, series, plotData);
		this.chart = chart;

		// Only the two-axis model splits plot references into Y1 and Y2 legend groups. Otherwise
		// legendLabelY1 and legendLabelY2 stay null, and the label methods fall back to
		// getPlotref().
		if (isTwoYAxisModel()) {
			process();
		}

	}

	/**
	 * Generate the points.
	 * 
	 * @param normalizer
	 *            normalized values for y axis
	 */
	@Override
	protected void generatePoints(ValueNormalizer normalizer) {
		// Generate points only once
		if (pointsY1 == null) {
			// Bar/line charts take each plot's own points, while bar and pie charts share the
			// merged point list of all series.
			if (chart instanceof BarLineChart) {
				getBarLinePoints();
			} else if ((chart instanceof BarChart) || (chart instanceof PieChart)) {
				getBarPoints();
			} else {
				// Any other chart type fails on the first call, because points are generated
				// lazily.
				throw new IllegalArgumentException(
						"BarChartData.generatePoints() - the chart data only handles Bar, Pie or BarLine charts.");
			}
		}
	}

	/**
	 * Get the Bar points.
	 */
	private void getBarPoints() {
		// Array to hold Y1 points
		pointsY1 = new Point[getPlotCount()][];

		// Get all points from all series and reuse them
		List allPoints = getAllPoints();

		// For each plot point
		for (int in = 0; in < getPlotref().length; in++) {

			DataValues dataValues = getPlotref()[in].getPlotData()
					.getDataValues();

			// A plot without data values leaves a null row in pointsY1. getToolTipPoints skips
			// null rows.
			if (dataValues == null) {
				continue;
			}

			// Every row gets one slot per merged point, so rows line up by position across plots.
			// A point the plot lacks becomes an X-only point. Example: merged points A,B,C with a
			// plot holding only B gives [X(A), B, X(C)].
			pointsY1[in] = new Point[allPoints.size()];

			// For each point in the plot
			int count = 0;
			Iterator it = allPoints.iterator();
			while (it.hasNext()) {
				Point point = (Point) it.next();
				if (dataValues.containsPoint(point)) {
					pointsY1[in][count] = point;
				} else {
					pointsY1[in][count] = Point.getInstance(point.getX());
				}
				count++;
			}
		}
	}

	private void getBarLinePoints() {
		// Array to hold Y1 points
		if (isTwoYAxisModel()) {
			// With two axes the array holds Y1 plots only. Y2 plots are skipped below, so they
			// must not reserve a row.
			pointsY1 = new Point[getY1PlotDataCount()][];
		} else {
			pointsY1 = new Point[getPlotCount()][];
		}

		// For each plot point
		int y1PlotDataCount = 0;
		for (int in = 0; in < getPlotref().length; in++) {

			DataValues dataValues = (getPlotref()[in].getPlotData())
					.getDataValues();

			if (dataValues == null) {
				continue;
			}

			// Do not generate points for bar if the plot uses the second axis
			if (getPlotref()[in].getPlotData().getUsey2()) {
				continue;
			}

			// Rows are packed in Y1 order, not by plot index. For example, plots [Y1, Y2, Y1] fill
			// rows 0 and 1.
			int plotDataCount = y1PlotDataCount++;
			pointsY1[plotDataCount] = new Point[dataValues.getPointCount()];

			// For each point in the plot
			for (int in2 = 0; in2 < dataValues.getPointCount(); in2++) {
				Point point = dataValues.getPoint(in2);
				pointsY1[plotDataCount][in2] = point;
			}
		}
	}

	/**
	 * Get all the points for bar charts.
	 * 
	 * @return A list of all the points from all the series.
	 */
	public List getAllPoints() {

		List points = new ArrayList();

		DataSeries[] series = getSeries();
		for (int is = 0; is < series.length; is++) {
			DataSeries dataSeries = series[is];
			dataSeries.getSeriesCount();
			for (int iv = 0; iv < dataSeries.getSeriesCount(); iv++) {
				DataValues values = dataSeries.getValues(iv);
				values.getPointCount();
				for (int ip = 0; ip < values.getPointCount(); ip++) {
					points.add(values.getPoint(ip));
				}
			}
		}

		return points;
	}

	/**
	 * Get all the plot styles. Plots without a named style get the next
	 * default plot style.
	 */
	public PlotStyle[] getPlotStyles() {

		int len = 0;
		if ( (this.getTwoAxisData() != null)
				&& (this.getTwoAxisData().getNormalX2() != null)
				&& (this.getTwoAxisData().getNormalX2().length >= 1) ) {

			// There is one style slot per Y1 row plus one per second-axis X2 entry. The loop stops
			// when the slots are full, so extra plot references get no style.
			len = (pointsY1.length + this.getTwoAxisData().getNormalX2().length);

		} else {
			len = pointsY1.length;
		}
		PlotStyle[] plotStyles = new PlotStyle[len];

		int ip = 0;
		int ip2 = 0; // This is only incremented if the plot is missing a style
		for (int in = 0; in < getPlotref().length; in++) {
			if (ip >= plotStyles.length) {
				break;
			}
			String styleName = getPlotref()[in].getPlotStyleName();
			PlotStyle plotStyle = getStyle().getPlotStyle(styleName);
			if (plotStyle == null) {
				// The default index counts only unstyled plots, so the first unstyled plot takes
				// default style 0 wherever it sits.
				plotStyle = getStyle().getPlotStyle(ip2++);
			}
			if (plotStyle != null) {
				int validId = plotStyle.getPointThreshold();
				// The flag is set when the X point count exceeds the style's threshold. It is
				// never cleared here.
				if (getPointsX() > validId) {
					plotStyle.setPointThresholdFlag(true);
				}
			}
			plotStyles[ip++] = plotStyle;
		}

		return plotStyles;
	}

	/**
	 * Get y1Points.
	 */
	@Override
	protected Point[][] getY1Points() {

		return pointsY1;
	}

	/**
	 * Get y2Points(Not used for bar charts).
	 */
	@Override
	protected Point[][] getY2Points() {

		return pointsY2;
	}

	/**
	 * The first pass counts series per axis to size the arrays. The second pass fills them,
	 * keeping the original series order within each axis.
	 */
	private void processSeries(DataSeries[] series) {
		// First find out how many series belong
		// to the first and second Y axis
		int sizeY1 = 0;
		int sizeY2 = 0;
		PlotDataGroup g = null;
		for (int i = 0; i < series.length; i++) {
			g = PlotDataGroup.getInstance(this, series[i]);
			if (g.getUsey2() == false) {
				sizeY1++;
			} else {
				sizeY2++;
			}
		}
		// Set member variables to correct size
		seriesY1 = new DataSeries[sizeY1];
		seriesY2 = new DataSeries[sizeY2];

		// Now add each group to proper member array
		sizeY1 = 0;
		sizeY2 = 0;
		for (int i = 0; i < series.length; i++) {
			g = PlotDataGroup.getInstance(this, series[i]);
			if (g.getUsey2() == false) {
				seriesY1[sizeY1++] = series[i];
			} else {
				seriesY2[sizeY2++] = series[i];
			}
		}

	}

	/**
	 * Returns a copy of the Y1 and Y2 point rows, skipping missing rows.
	 */
	@Override
	protected Point[][] getToolTipPoints() {

		int size = 0;
		if (pointsY1 != null) {
			size += pointsY1.length;
		}
		if (pointsY2 != null) {
			size += pointsY2.length;
		}

		// The size includes null rows. Skipped rows therefore leave null entries at the end; for
		// example, three Y1 rows with one null give a length-3 result whose last entry is null.
		Point[][] points = new Point[size][];
		int count = 0;
		if (pointsY1 != null) {
			for (int in = 0; in < pointsY1.length; in++) {
				if (null == pointsY1[in]) {
					continue;
				}
				// The row arrays are new, but the Point objects are the same ones held in
				// pointsY1.
				points[count] = new Point[pointsY1[in].length];

				for (int in2 = 0; in2 < pointsY1[in].length; in2++) {
					points[count][in2] = pointsY1[in][in2];
				}
				count++;
			}
		}
		if (pointsY2 != null) {
			for (int in = 0; in < pointsY2.length; in++) {
				if (null == pointsY2[in]) {
					continue;
				}
				points[count] = new Point[pointsY2[in].length];
				for (int in2 = 0; in2 < pointsY2[in].length; in2++) {
					points[count][in2] = pointsY2[in][in2];
				}
				count++;
			}
		}
		return points;
	}

	@Override
	public String[] getY1SeriesLabels() {

			System.out.println("BarChartData.getY1SeriesLabels()");
			System.out.println(getPlotDataGroupMgr().getY1PlotDataCount());
			String[] y1Labels = new String[getPlotDataGroupMgr().getY1PlotDataCount()];
			PlotReference[] ref = null;

			// Generate legend for each plot
			if (this.legendLabelY1 == null || this.legendLabelY1.length <= 0) {
				ref = this.getPlotref();
			} else {
				ref = this.legendLabelY1;
			}

			String[] temp = getSeries(y1Labels, ref);
			for (int i = 0; i < temp.length; i++) {
				System.out.println(temp[i]);

			}
			return temp;
	}

	@Override
	public String[] getY2SeriesLabels() {

		String[] labels = null;
		if (getTwoAxisData() != null) {
			labels = new String[this.getTwoAxisData().getNormalX2().length];
		}
		if (labels == null) {
			return null;
		}
		PlotReference[] ref = null;

		// The Y2 label count follows the second-axis X2 values. With no two-axis data the method
		// returns null.
		if (this.legendLabelY2.length > 0) {
			ref = this.legendLabelY2;
		} else {
			ref = this.getPlotref();
		}

		return getSeries(labels, ref);

	}

	private String[] getSeries(String[] labels, PlotReference[] ref) {
		// Generate legend for each plot
		for (int in = 0; in < labels.length; in++) {
			// ref must hold at least labels.length entries.
			PlotData plotData = ref[in].getPlotData();
			TextElement te = plotData.getLabel();
			Context context = Context.getInstance(getContext().getParameters(),
					plotData.getReportData());
			// Without a label element the entry stays null unless the overlay step sets it.
			if (te != null) {
				labels[in] = te.renderLine(context).getLine();
			}

			// Modify the label if a historic overlay has been set. This needs
			// to apply to all series.
			if (null != plotData.getDataValues()) {
				if (plotData.getDataValues().isHistoricOverlay() == true) {

					// Only the first value of the "overlay" parameter is used.
					String[] overlayMethod = this.getContext().getParameter(
							"overlay");
					labels[in] = renderOverlayLegend(labels[in],
							overlayMethod[0]);
				}
			}
		}

		return labels;
	}

	/**
	 * Splits the plot references into the Y1 and Y2 legend groups.
	 */
	private void process() {

		Message.out(Message.DEBUG, "Generate legends for chart");
		// The array sizes come from the base-class axis counts. The loop relies on them matching
		// the number of references with usey2 false and true.
		legendLabelY1 = new PlotReference[this.getY1PlotDataCount()];
		legendLabelY2 = new PlotReference[this.getY2PlotDataCount()];

		int y1Count = 0;
		int y2Count = 0;

		for (int in = 0; in < getPlotref().length; in++) {

			if (getPlotref()[in].getPlotData().getUsey2() != true) {
				// Y1 axis tag
				legendLabelY1[y1Count++] = getPlotref()[in];
			} else if (getPlotref()[in].getPlotData().getUsey2() == true) {
				// Y2 axis tag
				legendLabelY2[y2Count++] = getPlotref()[in];
			}
		}

	}
}
