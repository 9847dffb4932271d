/*
 * Turns a chart definition into chart data split into groups. The constructor copies texts, axis,
 * group, break and plot settings from the definition. generate walks one or two result sets row by
 * row, splits rows into groups with testBreak, and feeds each row to one DataSeries per plot. With
 * overlay (a line chart with its overlay flag on and two result sets of equal row count), each
 * plot gets a second series fed from the second set. isTimeSeries and getLabelAnnotationMethod
 * read the output stored by generate, so generate must run first.
 */
package com.renlalio.metrica.reporting.uiweb.util.representation;

import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.metalayer.reportmetaquery.parameter.ParameterSet;
import com.renlalio.metrica.reporting.reportdefinition.RAreaChart;
import com.renlalio.metrica.reporting.reportdefinition.RChart;
import com.renlalio.metrica.reporting.reportdefinition.RLineChart;
import com.renlalio.metrica.reporting.reportdefinition.RPieChart;
import com.renlalio.metrica.reporting.reportdefinition.RPlot;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportResultData;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportResultRow;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportResultSet;
import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.PropertyHandler;
import com.renlalio.metrica.reporting.uiweb.util.chart.AnnotationMethod;
import com.renlalio.metrica.reporting.uiweb.util.chart.ChartStyle;
import com.renlalio.metrica.reporting.uiweb.util.chart.data.ChartData;
import com.renlalio.metrica.reporting.uiweb.util.chart.data.DataSeries;
import com.renlalio.metrica.reporting.uiweb.util.chart.model.ChartType;
import com.renlalio.metrica.reporting.uiweb.util.representation.text.TextElement;
import com.renlalio.metrica.reporting.uiweb.util.representation.text.TextRef;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class Chart extends AbstractReportObject
{
	public static final String
		SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

	public static final String
		DEFAULT_GROUP_PREFIX = "autogroup";

	public static final String
		YES_OVERLAY_PARAMETER = "yes";

	/**
	 * Number of series per plot in overlay mode: one for the base result set and one for the
	 * overlay set.
	 */
	public static final int
		OVERLAY_FACTOR = 2;

	public static final String
		MAX_TOOLTIP_PROPERTY = "reporting_maxTooltipsPerChart";

	public static final String
		UIWEB_CONTEXT = "com.renlalio.metrica.reporting.uiweb";

	public static final int
		DEFAULT_MAX_TOOLTIPS = 2000;

	/**
	 * Shared by all charts and overwritten by each Chart constructor, so it holds the limit read
	 * most recently; it stays 0 until a Chart is built.
	 */
	private static int
		maxTooltips;

	private ChartType
		chartType;

	private TextRef
		header,
		footer,
		legend;

	private Break
		breakCondition;

	private String
		groupName;

	private List
		plots;

	private String
		x;

	/**
	 * The three shared flags stay true when the definition has no chart group; overlay is set only
	 * for line charts.
	 */
	private boolean
		overlay = false,
		groupXShared = true,
		groupYShared = true,
		groupY2Shared = true;

	/**
	 * Result sets passed to the last generate call; hasOverlay and isDataConsistent read them.
	 */
	private ReportResultSet
		[] data = null;

	/**
	 * Output of the last generate call, one entry per group; null before generate runs.
	 */
	private ChartData
		[] charts = null;

	private String
		dateFormat;

	public static int getMaxTooltips()
	{
		return maxTooltips;
	}

	protected Chart(RChart chart, Component parent)
	{
		super(chart, parent);

		Property
			p = null;

		// Falls back to DEFAULT_MAX_TOOLTIPS both when the property is absent and when its value
		// does not parse as an int, logging an error in either case.
		p = PropertyHandler.getProperty(UIWEB_CONTEXT, MAX_TOOLTIP_PROPERTY);
		if (null != p) {
			try {
				maxTooltips = Integer.parseInt(p.getValue());
			} catch (Exception ez) {
				maxTooltips = DEFAULT_MAX_TOOLTIPS;
				Message.out(
					Message.ERROR,
					"Could not retrieve property " + MAX_TOOLTIP_PROPERTY
						+ " from PropertyService. Using default value of "
						+ DEFAULT_MAX_TOOLTIPS);
			}
		} else {
			maxTooltips = DEFAULT_MAX_TOOLTIPS;
			Message.out(
				Message.ERROR,
				"Property " + MAX_TOOLTIP_PROPERTY
					+ " is null. Using default value of "
					+ DEFAULT_MAX_TOOLTIPS);
		}

		Message.out(Message.DEBUG,"trace: Chart.Chart");

		chartType = ChartType.getInstance(chart);

		header = null;
		footer = null;
		legend = null;
		plots = new ArrayList();
		dateFormat = null;

		// Only line chart definitions carry an overlay flag; every other chart type keeps overlay
		// false.
		if (isLineChart())
			overlay = ((RLineChart)chart).isOverlay();

		if (chart.hasChartGroup()) {
			groupName = chart.getChartGroup();
			groupXShared = chart.isXAxisShared();
			groupYShared = chart.isYAxisShared();
			groupY2Shared = chart.isSecondYAxisShared();
			Message.out(Message.DEBUG,"Chart: groupName = " + groupName
				+ " groupXShared = " + groupXShared
				+ " groupYShared = " + groupYShared
			);
		}

		if (chart.hasHeader())
			header = TextRef.getInstance(chart.getHeader());

		if (chart.hasFooter())
			footer = TextRef.getInstance(chart.getFooter());

		if (chart.hasLegend())
			legend = TextRef.getInstance(chart.getLegend());

		if (chart.hasBreakCondition())
			breakCondition = Break.getInstance(chart.getBreakCondition());

		if (chart.hasXAxisMetaParameterRef()) {
			x = chart.getXAxisMetaParameterRef();
			Message.out(
				Message.DEBUG,
				"trace: Chart.Chart: chart.hasXAxisMetaParameterRef() == true");
			Message.out(
				Message.DEBUG,
				"trace: Chart.Chart: chart.getXAxisMetaParameterRef() = "
					+ chart.getXAxisMetaParameterRef());
			Message.out(
				Message.DEBUG,
				"trace: Chart.Chart: x = " + x);
		} else
			Message.out(
				Message.DEBUG,
				"trace: Chart.Chart: chart.hasXAxisMetaParameterRef() == false");

		// An empty date format is treated like none, leaving dateFormat null.
		if ((null != chart.getDateFormat())
			&& (0 < chart.getDateFormat().length()))
			dateFormat = chart.getDateFormat();

		// Plots keep the definition's order, which is the index used by getPlot, getPlotLink and
		// the series arrays built in generate.
		if (chart.hasPlots())
			for (Iterator i = chart.getPlots().iterator(); i.hasNext();)
			{
				RPlot
					plot;

				plot = (RPlot) i.next();
				plots.add(Plot.getInstance(plot, this));
			}
	}

	/**
	 * These text, tip and link accessors return null when the definition had no such text.
	 */
	public TextElement getHeader()
	{
		return ((null == header) ? null : header.getLocalText());
	}

	public TextElement getFooter()
	{
		return ((null == footer) ? null : footer.getLocalText());
	}

	public TextElement getLegend()
	{
		return ((null == legend) ? null : legend.getLocalText());
	}

	public TextElement getLegendTip()
	{
		return ((null == legend) ? null : legend.getTip());
	}

	public TextElement getHeaderTip()
	{
		return ((null == header) ? null : header.getTip());
	}

	public TextElement getFooterTip()
	{
		return ((null == footer) ? null : footer.getTip());
	}

	public Link getLegendLink()
	{
		return ((null == legend) ? null : legend.getLink());
	}

	public Link getHeaderLink()
	{
		return ((null == header) ? null : header.getLink());
	}

	public Link getFooterLink()
	{
		return ((null == footer) ? null : footer.getLink());
	}

	public boolean isUsingSecondYAxis()
	{
		return chart.isUsingSecondYAxis();
	}

	public Link getPlotLink(int i)
	{
		return ((Plot) plots.get(i)).getLink();
	}

	public int getPlotCount()
	{
		Message.out(Message.DEBUG,"Chart.getPlotCount: plots.size() = " + plots.size());
		return plots.size();
	}

	public Plot getPlot(int i)
	{
		return (Plot) plots.get(i);
	}

	public String getX()
	{
		return x;
	}

	private void setData(ReportResultSet[] d)
	{
		data = d;
	}

	/**
	 * Without a break condition this is true only when next is null; generate passes the previous
	 * row as next, so all rows then fall into one group opened by the first row. rowCounter is the
	 * number of rows already in the current group.
	 */
	public boolean testBreak(ReportResultRow current,
		ReportResultRow next, int rowCounter)
	{
		return ((null == breakCondition) ? (null == next) : breakCondition
			.test(current, next, rowCounter));
	}

	public String getGroupName()
	{
		return groupName;
	}

	public boolean isGroupXShared()
	{
		return groupXShared;
	}

	public boolean isGroupYShared()
	{
		return groupYShared;
	}

	public boolean isGroupY2Shared()
	{
		return groupY2Shared;
	}

	public ChartType getChartType()
	{
		return chartType;
	}

	public ChartData[] generate(ParameterSet parameters,
		ReportResultSet[] data, ChartStyle style)
	{
		// Must be stored before hasOverlay runs, since that checks data.length and counts the rows
		// in data[0] and data[1].
		setData(data);

		// Without overlay only data[0] is charted and any further result sets are ignored.
		if (hasOverlay())
			charts = generateOverlayChart(parameters, data, style);
		else
			charts = generate(parameters, data[0], style);

		return charts;
	}

	private ChartData[] generateOverlayChart(ParameterSet parameters,
		ReportResultSet[] data, ChartStyle style)
	{
		List
			groups,
			series;
		ReportResultRow
			lastRow,
			row,
			row2;
		DataSeries[]
			dss = null;
		List
			list = null;
		int
			j,
			r,
			runningRow;
		Object
			rowData = null,
			rowOverlay = null;
		ChartData
			[] cds;

		groups = new ArrayList();
		series = new ArrayList();

		j = 0;
		r = 0;
		lastRow = null;

		// Counting rows in isDataConsistent leaves both cursors at the end, so both sets are
		// rewound here.
		data[0].first();
		data[1].first();

		while (data[0].hasMoreRows())
		{
			row = data[0].next();
			// The overlay row is read in step with the base row, which relies on both sets having
			// the same row count as checked by isOverlayAllowed.
			row2 = data[1].next();

			if (testBreak(row, lastRow, j++))
			{
				// Even slots hold each plot's base series and odd slots its overlay series; with 3
				// plots the array has 6 entries: plot 0 at 0 and 1, plot 1 at 2 and 3, plot 2 at 4
				// and 5.
				dss = new DataSeries[getPlotCount() * OVERLAY_FACTOR];

				for (runningRow = 0, j = 0; runningRow < dss.length; runningRow += OVERLAY_FACTOR, j++)
				{
					dss[runningRow] = DataSeries.getInstance(this.getPlot(j), false);
					dss[runningRow+1] = DataSeries.getInstance(this.getPlot(j), true);
				}
				series.add(dss);

				list = new ArrayList();
				groups.add(list);
				// j served as the plot index just above; setting it to 1 restores the in-group row
				// count, with the row that opened the group counted as row 0.
				j = 1;
			}

			// Group rows are stored interleaved: base row, then overlay row.
			list.add(row);
			list.add(row2);

			for (runningRow = 0; runningRow < dss.length; runningRow += OVERLAY_FACTOR)
			{
				// r is the row index across all groups, not within the current group.
				dss[runningRow].process(parameters, row, r, style.isForFormattedCSV());
				dss[runningRow+1].process(parameters, row2, r, style.isForFormattedCSV());
			}

			lastRow = row;
			r++;
		}

		cds = new ChartData[series.size()];
		// One ChartData per group, pairing series.get(j) with groups.get(j).
		for (runningRow = 0, j = 0; j < series.size(); j++)
			cds[runningRow++] = (ChartData.getInstance(this, style, parameters, (DataSeries[]) series.get(j),
				(List) groups.get(j)));

		return (cds);
	}

	private boolean isDataConsistent()
	{
		boolean
		    result;

		// Fewer than two result sets can never be overlaid.
		if (data.length <= 1) {
		    result = false;
		} else {
		    result = getNumberOfRows(data[0]) == getNumberOfRows(data[1]);
		}

		return result;
	}

	/**
	 * Counts rows by walking the set from the start, which leaves the cursor after the last row;
	 * callers must call first() before reading again.
	 */
	private int getNumberOfRows(ReportResultSet in_reportResultSet)
	{
	    int
	        count;

	    in_reportResultSet.first();

	    count = 0;
	    while (in_reportResultSet.hasMoreRows()) {
	        in_reportResultSet.next();
	        count++;
	    }

	    return count;
	}

	public boolean hasOverlay()
	{
		boolean
			result = true;

		// Both checks must pass; data.length <= 1 rules out overlay whatever isOverlayAllowed
		// returned.
		if (!isOverlayAllowed()) {
		    result = false;
		} if (data.length <= 1)
			result = false;

		return result;
	}

	public boolean isLineChart()
	{
		return (chart instanceof RLineChart);
	}

	public boolean isAreaChart()
	{
		return (chart instanceof RAreaChart);
	}

	public boolean isPieChart()
	{
		return (chart instanceof RPieChart);
	}

	private boolean isOverlayAllowed()
	{
		boolean
			overlayAllowed = false;

		// Row counting runs before the overlay flag is checked, so it happens for every line chart
		// and moves both cursors.
		if (isLineChart()) {
		    overlayAllowed = isDataConsistent();

		    if (overlayAllowed) {
		        overlayAllowed = overlay;
		    } else {
		        Message.out(Message.INFO,"Overlay not allowed for chart, as " +
		            "overlay data is inconsistent with the original data.");
		    }
		}

		return overlayAllowed;
	}

	/**
	 * Single-set form of generateOverlayChart: one series per plot, and each group stores only its
	 * own rows. list and dss stay null until testBreak first returns true, so the first row is
	 * expected to open a group.
	 */
	private ChartData[] generate(ParameterSet parameters, ReportResultSet data, ChartStyle style)
	{
		List
			groups,
			series;
		ReportResultRow
			lastRow,
			row;
		DataSeries
			[] dss = null;
		List
			list = null;
		int
			j,
			r;
		ChartData[] cds;

		groups = new ArrayList();
		series = new ArrayList();

		j = 0;
		r = 0;
		lastRow = null;

		data.first();

		while (data.hasMoreRows())
		{
			row = data.next();

			if (testBreak(row, lastRow, j++))
			{
				j = 1;
				dss = new DataSeries[getPlotCount()];
				series.add(dss);
				list = new ArrayList();
				groups.add(list);
				for (int i = 0; i < dss.length; i++)
					dss[i] = DataSeries.getInstance(this.getPlot(i), false);
			}

			list.add(row);
			for (int i = 0; i < dss.length; i++)
				dss[i].process(parameters, row, r, style.isForFormattedCSV());

			lastRow = row;
			r++;
		}

		cds = new ChartData[series.size()];
		for (int i = 0, j2 = 0; i < series.size(); i++)
			cds[j2++] = (ChartData.getInstance(this, style, parameters,
				(DataSeries[]) series.get(i), (List) groups.get(i)));

		return cds;
	}

	/**
	 * True when the cell is missing, is marked not present, or has a null value.
	 */
	public boolean canIgnore(ReportResultData d)
	{
		boolean
			b = false;

		if (null == d)
			b = true;
		else if (!(d.getPresence()))
			b = true;
		else if (null == (d.getValue()))
			b = true;

		return b;
	}

	/**
	 * True if any generated group is a time series; charts is set only by generate, so generate
	 * must run first.
	 */
	public boolean isTimeSeries()
	{
		for (int i = 0; i < charts.length; i++)
			if (charts[i].isTimeSeries())
				return true;

		return false;
	}

	public boolean hasConstantPlot()
	{
		Plot
			p;
		Iterator
			i;

		for (i = plots.iterator(); i.hasNext();)
		{
			p = (Plot) i.next();
			if (p.isConstant())
				return true;
		}

		return false;
	}

	/**
	 * Time series charts annotate by value and all others by point labels; this reads
	 * isTimeSeries, so it also needs generate to have run.
	 */
	public int getLabelAnnotationMethod()
	{
		int am = AnnotationMethod.VALUE.getValue();

		if (!isTimeSeries())
			am = AnnotationMethod.POINT_LABELS.getValue();

		return am;
	}

	public String getDateFormat()
	{
		return dateFormat;
	}

}
