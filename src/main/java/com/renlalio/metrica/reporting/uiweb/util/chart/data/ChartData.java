package com.renlalio.metrica.reporting.uiweb.util.chart.data;

import com.renlalio.metrica.metalayer.reportmetaquery.parameter.ParameterSet;
import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.chart.AxisStyle;
import com.renlalio.metrica.reporting.uiweb.util.chart.ChartStyle;
import com.renlalio.metrica.reporting.uiweb.util.chart.PlotStyle;
import com.renlalio.metrica.reporting.uiweb.util.chart.model.AxisModel;
import com.renlalio.metrica.reporting.uiweb.util.chart.model.DataModel;
import com.renlalio.metrica.reporting.uiweb.util.representation.BarChart;
import com.renlalio.metrica.reporting.uiweb.util.representation.BarLineChart;
import com.renlalio.metrica.reporting.uiweb.util.representation.Chart;
import com.renlalio.metrica.reporting.uiweb.util.representation.Graph;
import com.renlalio.metrica.reporting.uiweb.util.representation.LineChart;
import com.renlalio.metrica.reporting.uiweb.util.representation.PieChart;
import com.renlalio.metrica.reporting.uiweb.util.representation.text.Context;
import com.renlalio.metrica.reporting.uiweb.util.representation.text.TextElement;
import com.renlalio.metrica.reporting.uiweb.util.style.DataType;
import com.renlalio.metrica.reporting.uiweb.util.style.ToolTip;

import java.util.List;

/**
 * Holds the plot data for one chart and turns it into normalised data and data and axis models for
 * rendering. Subclasses supply the points and labels for each chart type.
 */
public abstract class ChartData
{
	public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
	
	public static final String DEFAULT_CHART_PREFIX = "chart";

	public static final String OVERLAY_PARAMETER_KEY = "overlay";

	public static final String POINT_ID = "_pointid_";
	public static final String OVERLAY_PARAMETER = "overlay";
	
	/** Flag that indicates that some plots have been truncated. */
	private boolean plotsTruncated = false;

	/** Parent group. */
	private ChartDataGroup parent;

	/** Variation on the chart style. */
	private ChartStyle style;

	/** Reference to the model. */
	private Chart chart;

	/** Chart name. */
	private String name;

	/** Generation context. */
	private Context context;


	/** Plot data groups. */
	private PlotDataGroup[] plots;

	/** X normaliser. */
	private ValueNormalizer xNormaliser;

	/** Y normaliser. */
	private ValueNormalizer yNormaliser;

	/** Y2 normaliser. */
	private ValueNormalizer y2Normaliser;

	/** Normalised X-axis data. */
	private double[][] normalisedXData;

	/** Normalised Y-axis data. */
	private double[][] normalisedYData;

	/** Data for a chart with a two axis model. */
	private TwoYAxisChartData twoAxisData;

	/** Database objects. */
	private DataSeries[] series;

	/** Group min X value. */
	private double minX;
	
	/** Group max X value. */
	private double maxX;

	/** Group min Y value. */
	private double minY;

	/** Group max Y value. */
	private double maxY;
	
	/** Group min Y2 value. */
	private double minY2;

	/** Group max Y2 value. */
	private double maxY2;

	/** how many points this group has on the x axis. */
	private int pointsX;

	/** is this group step ? */
	private boolean step;

	/** Plot data counts per Y axis. */
	protected int y1PlotDataCount;
	protected int y2PlotDataCount;

	/**
	 * Flag to indicate if right axis is for Y axis (true) or second Y axis
	 * (false).
	 */
	boolean rightYAxis = false;


	/**
	 * Method to be implemented by child classes to generate points (with the
	 * applied normaliser) for rendering.
	 * 
	 * @param xNormaliser
	 *            applied x axis normaliser.
	 */
	protected abstract void generatePoints(ValueNormalizer xNormaliser);

	/**
	 * Method to be implemented by child classes to generate points to be
	 * rendered on the first Y axis.
	 * 
	 * @return The points.
	 */
	protected abstract Point[][] getY1Points();

	/**
	 * Method to be implemented by child classes to generate points to be
	 * rendered on the second Y axis.
	 * 
	 * @return The points.
	 */
	protected abstract Point[][] getY2Points();

	/**
	 * Method that is called to generate points for use in tooltips.
	 * 
	 * @return the points to be used to generate tooltips.
	 **/
	protected abstract Point[][] getToolTipPoints();

	/**
	 * Returns an array of PlotStyle objects one per Y1 and Y2 Space.
	 * 
	 * @return array of plot styles.
	 */
	public abstract PlotStyle[] getPlotStyles();

	/**
	 * Returns an array of String labels one per y1 Space.
	 * 
	 * @return - the series labels.
	 */
	public abstract String[] getY1SeriesLabels();

	/**
	 * Returns an array of String labels one per Y2 Space.
	 * 
	 * @return - the series labels.
	 */
	public abstract String[] getY2SeriesLabels();

	/**
	 * Constructor. Accepts all arguments necessary to process a chart.
	 */
	protected ChartData(Chart chart, ChartStyle style, ParameterSet parameters,
			DataSeries[] series, List l)
	{
		// test arguments
		if (chart == null)
		{
			// The checks reject a null chart, a null style and null or empty series. The empty
			// case also throws NullPointerException, not IllegalArgumentException.
			throw new NullPointerException("ChartData: chart is null");
		}
		if (style == null)
		{
			throw new NullPointerException("ChartData: chart style is null");
		}
		if (series == null)
		{
			throw new NullPointerException("ChartData: series is null");
		}
		if (series.length == 0)
		{
			throw new NullPointerException("ChartData: series is zero length");
		}

		// establish object state
		this.chart = chart;
		this.style = style;
		// The X and Y bounds stay NaN until normalise runs. minY2 and maxY2 keep 0.0 unless
		// normalise finds Y2 plots.
		this.minX = Double.NaN;
		this.maxX = Double.NaN;
		this.minY = Double.NaN;
		this.maxY = Double.NaN;
		this.pointsX = 1;
		this.step = false;

		this.series = series;

		this.context = Context.getInstance(parameters, l);

		// The manager must be assigned before plots are read. getPlotref, getChunkref, getXType
		// and getYType all go through it.
		plotDataGroupMgr = PlotDataGroupManager.getInstance(this, series);

		this.plots = plotDataGroupMgr.getPlots();
		// twoAxisData is always null at this point, so only the chart type or a Y2 plot decides
		// whether two-axis data is built.
		if ((this.twoAxisData == null)
				&& ((chart instanceof BarLineChart) || isTwoYAxisModel()))
		{
			twoAxisData = new TwoYAxisChartData(this, chart);
		}

		if (twoAxisData != null)
		{
			// fill two axis data
			twoAxisData.process(this.plots);

		}

		// commit must follow process, which first fills the two-axis data from the plots.
		if (twoAxisData != null)
		{
			// set up initial data spaces.
			twoAxisData.commit();

		}
	}

	/**
	 * Factory interface method.
	 */
	public static ChartData getInstance(Chart chart, ChartStyle style,
			ParameterSet parameters, DataSeries[] series, List l)
	{
		ChartData instance = null;

		// bar & line
		if (chart instanceof BarLineChart)
		{
			instance = new BarLineChartData(chart, style, parameters, series, l);

			// pure line
		} else if (chart instanceof LineChart)
		{
			instance = new LineChartData(chart, style, parameters, series, l);

			// bar
		} else if (chart instanceof BarChart)
		{
			// stacking bar
			if (((BarChart) chart).isStacking())
			{
				instance = new StackingBarChartData(chart, style, parameters,
						series, l);

				// plain bar
			} else
			{
				instance = new BarChartData(chart, style, parameters, series, l);
			}

			// pie
		} else if (chart instanceof PieChart)
		{
			instance = new BarChartData(chart, style, parameters, series, l);
		} else
		{
			// default
			instance = new LineChartData(chart, style, parameters, series, l);
		}

		return instance;
	}

	public int getPlotCount()
	{
		int pCount = getPlotref().length;
		return pCount;
	}

	public PlotData getPlot(int id)
	{
		return getPlotref()[id].getPlotData();
	}

	public String getGroupName()
	{
		return chart.getGroupName();
	}

	public boolean isGroupXShared()
	{
		return chart.isGroupXShared();
	}

	public boolean isGroupYShared()
	{
		return chart.isGroupYShared();
	}

	public boolean isGroupY2Shared()
	{
		return chart.isGroupY2Shared();
	}

	public Chart getChart()
	{
		return this.chart;
	}

	public ChartDataGroup getParent()
	{
		return this.parent;
	}

	
	public String getChartName() {
		return name;
	}

	public void setChartName(String name) {
		this.name = name;
	}

	public void setParent(ChartDataGroup parent)
	{
		this.parent = parent;
	}

	public boolean isTimeSeries()
	{
		boolean tSeries = false;
		for (int i = 0; i < this.plots.length; i++)
		{
			if (this.plots[i].isTimeSeries())
			{
				tSeries = true;
			}
		}

		return tSeries;
	}

	/**
	 * Method that other objects can use to interrogate points.
	 * 
	 * @return the current max point count.
	 */
	public int getPointsX()
	{
		// This comes from the manager, not from the pointsX field.
		return getPlotDataGroupMgr().getMaximumPoints();
	}

	/**
	 * Method to get the minimum value on the x axis for all plots.
	 * 
	 * @return the minimum value found.
	 */
	public Object getMinX()
	{
		if (this.getXType() == DataType.TEXT)
		{
			throw new IllegalStateException(
					"ChartData.getMinX: text data illegal");
		}

		Object min = null;

		// find overall minimum for group
		min = this.plots[0].getMinX();

		Object temp = null;

		for (int i = 1; i < this.plots.length; i++)
		{
			if (getXType() != null)
			{
				min = getXType().min(min, this.plots[i].getMinX());
			}
		}
		
		Message.out(Message.DEBUG, "ChartData.getMinX: min is " + min + ", xType is " + getXType());

		if (min == null)
		{
			min = new Double(0);
		}
		return min;
	}

	/**
	 * Calculate the overall min y value for the group.
	 * 
	 * @return - minimum value found.
	 */
	public Object getMinY()
	{
		Object min = null;

		// With two-axis data, only the plots on Y1 count. Stacking charts take their range from
		// the stacked totals.
		PlotDataGroup[] plotList = (twoAxisData != null) ? this.twoAxisData
				.getY1Plots() : this.plots;

		if (plotList != null)
		{
			if (this.isStackingModelRequired())
			{
				min = StackingBarChartData.getMinY(plotList);

			} else
			{
				min = getMinY(plotList, this.getYType());

			}
		}
		
		Message.out(Message.DEBUG, "ChartData.getMinY: min is " + min + ", getYType() is " + this.getYType());
		
		if (min == null)
		{
			min = new Double(0);
		}
		return min;
	}

	/**
	 * Calculate the overall min y2 value for the group.
	 * 
	 * @return - minimum value found.
	 */
	public Object getMinY2()
	{
		Object min = null;

		PlotDataGroup[] plotList = null;

		if (twoAxisData != null)
		{
			plotList = this.twoAxisData.getY2Plots();
		}

		if (plotList != null)
		{
			// Stacking is not applied to Y2 of a bar-line chart. Y2 is compared with the Y data
			// type, and getMaxY2 follows the same rules.
			if (this.isStackingModelRequired()
					&& (!(chart instanceof BarLineChart))) // bar line charts
			// won't stack
			{
				min = StackingBarChartData.getMinY(plotList);

			} else
			{
				min = getMinY(plotList, this.getYType());

			}
		} else
		{
			Message.out(Message.DEBUG, "ChartData.getMinY2(): plots was null");
		}

		Message.out(Message.DEBUG, "ChartData.getMinY2: min is " + min + ", getYType() is " + this.getYType());
		
		if (min == null)
		{
			min = new Double(0);
		}
		return min;
	}

	/**
	 * Method to get the maximum value on the x axis for all plots.
	 * 
	 * @return the maximum value found.
	 */
	public Object getMaxX()
	{
		if (this.getXType() == DataType.TEXT)
		{
			throw new IllegalStateException(
					"ChartData.getMaxX: text data illegal");
		}

		Object max = null;

		// find overall maximum for group
		max = this.plots[0].getMaxX();

		Object temp = null;

		for (int i = 1; i < this.plots.length; i++)
		{
			if (getXType() != null)
			{
				max = getXType().max(max, this.plots[i].getMaxX());
			}
		}

		Message.out(Message.DEBUG, "ChartData.getMaxX: max is " + max + ", xType is " + getXType());

		if (max == null)
		{
			max = new Double(0);
		}
		return max;
	}

	/**
	 * Method to calculate the max of the y axis values for this group. This is
	 * used as part of the normalisation stage.
	 * 
	 * @return the maximum value found.
	 */
	public Object getMaxY()
	{
		Object max = null;

		PlotDataGroup[] plotList = (twoAxisData != null) ? this.twoAxisData
				.getY1Plots() : this.plots;

		if (plotList != null)
		{
			if (this.isStackingModelRequired())
			{
				max = StackingBarChartData.getMaxY(plotList);

			} else
			{
				max = getMaxY(plotList, this.getYType());
			}
		}
		
		Message.out(Message.DEBUG, "ChartData.getMaxY: max is " + max + ", getYType() is " + this.getYType());
		
		if (max == null)
		{
			max = new Double(0);
		}
		return max;
	}

	/**
	 * Calculate the overall max y2 value for the group.
	 * 
	 * @return - max value found.
	 */
	public Object getMaxY2()
	{
		Object max = null;

		PlotDataGroup[] plotList = null;

		if (twoAxisData != null)
		{
			plotList = this.twoAxisData.getY2Plots();
		}

		if (plotList != null)
		{
			if (this.isStackingModelRequired()
					&& (!(chart instanceof BarLineChart))) // bar line charts
			// won't stack
			{
				max = StackingBarChartData.getMaxY(plotList);

			} else
			{
				max = getMaxY(plotList, this.getYType());

			}
		}
		
		Message.out(Message.DEBUG, "ChartData.getMaxY2: max is " + max + ", getYType() is " + this.getYType());
		
		if (max == null)
		{
			max = new Double(0);
		}
		return max;
	}

	/**
	 * method to calculate the max of the y axis values in the supplied plotData
	 * list.
	 * 
	 * @param plotData
	 *            array of PlotDataGroups.
	 * @param dType -
	 *            y axis data type.
	 * 
	 * @return the max found.
	 */
	private Object getMaxY(PlotDataGroup[] plotData, DataType dType)
	{
		// TEXT cannot be ordered, so it is rejected. plotData must hold at least one entry.
		if (dType == DataType.TEXT)
		{
			throw new IllegalStateException("ChartData.getMax: text data illegal");
		}

		Object max = null;

		// find overall maximum for group
		max = plotData[0].getMaxY();

		Object temp = null;

		for (int i = 1; i < plotData.length; i++)
		{
			if (dType != null)
			{
				max = dType.max(max, plotData[i].getMaxY());
			}
		}

		return max;
	}

	/**
	 * method to calculate the min of the y axis values in the supplied plotData
	 * list.
	 * 
	 * @param plotData
	 *            array of PlotDataGroups.
	 * @param dType
	 *            y axis data type.
	 * 
	 * @return the min found.
	 */
	private Object getMinY(PlotDataGroup[] plotData, DataType dType)
	{
		if (dType == DataType.TEXT)
		{
			throw new IllegalStateException(
					"ChartData.getMin: text data illegal");
		}

		Object min = null;

		// find overall minimum for group
		min = plotData[0].getMinY();

		Object temp = null;

		for (int i = 1; i < plotData.length; i++)
		{
			if (dType != null)
			{
				min = dType.min(min, plotData[i].getMinY());
			}
		}

		return min;
	}

	/**
	 * Normalize the data associated with this generator. The normalisers hold
	 * the range of the axes. Normaliser's maximum should be set to the upper
	 * most bound and the minimum to the lowest value for all data.
	 */
	public void normalise(ValueNormalizer xNormaliser,
			ValueNormalizer yNormaliser, ValueNormalizer y2Normaliser)
	{
		this.xNormaliser = xNormaliser;

		this.yNormaliser = yNormaliser;

		this.y2Normaliser = y2Normaliser;

		this.minX = xNormaliser.getMin();

		this.maxX = xNormaliser.getMax();

		this.minY = yNormaliser.getMin();

		this.maxY = yNormaliser.getMax();

		// The Y2 bounds are taken only when at least one plot is on Y2. Otherwise they keep their
		// earlier values.
		if (this.twoAxisData != null && twoAxisData.getY2PlotCount() > 0)
		{
			this.minY2 = y2Normaliser.getMin();

			this.maxY2 = y2Normaliser.getMax();

		}

		if (this.twoAxisData != null)
		{

			// Only the X and Y normalisers are passed on; y2Normaliser is used here only for the
			// bounds.
			twoAxisData.normalise(xNormaliser, yNormaliser);
			Message.out(Message.DEBUG, "Y1 plot count = "
					+ twoAxisData.getY1PlotCount());
			Message.out(Message.DEBUG, "Y2 plot count = "
					+ twoAxisData.getY2PlotCount());
			if (twoAxisData.getY1PlotCount() > 0)
			{
				normalisedXData = twoAxisData.getNormalX1();
				normalisedYData = twoAxisData.getNormalY1();
			} else
			{
				// Once set, rightYAxis is not cleared anywhere in this class. From then on
				// getModelY returns null, and Y2 data fills the primary normalised arrays.
				rightYAxis = true;
				normalisedXData = twoAxisData.getNormalX2();
				normalisedYData = twoAxisData.getNormalY2();
			}

		} else
		{
			normaliseForSingleAxisModel(xNormaliser, yNormaliser);
		}

	}

	/**
	 * Normalize the data associated with this generator. The normalisers hold
	 * the range of the axes. Normaliser's maximum should be set to the upper
	 * most bound and the minimum to the lowest value for all data.
	 */
	public void normaliseForSingleAxisModel(ValueNormalizer xNormaliser,
			ValueNormalizer yNormaliser)
	{
		// set the x "data points", e.g. for dates, convert to numbers
		generatePoints(xNormaliser);

		Point[][] points1 = getY1Points();
		
		this.xNormaliser = xNormaliser;

		this.yNormaliser = yNormaliser;

		// normalise points

		double newX[][] = new double[points1.length][];
		double newY[][] = new double[points1.length][];

		int i = 0;

		// Rows beyond the chunk count are not normalised, and their slots in newX and newY stay
		// null.
		for (int x = 0; getChunkref().length > i && x < points1.length; i++, x++)
		{
			// allocate storage
			newX[i] = new double[points1[x].length];
			newY[i] = new double[points1[x].length];

			
			// Normalise points
			for (int y = 0; y < points1[x].length; y++)
			{
				// x axis point value, if it is a number then use it, if not
				// then use it's position in the y data array
				Point p = points1[x][y];

				double x_point = 0;

				if (p.getX() instanceof Double)
				{
					x_point = ((Double) p.getX()).doubleValue();
				} else
				{
					if (xNormaliser instanceof DateNormalizer)
					{
						x_point = xNormaliser.normal(p.getX(), p.getRow());
					} else
					{
						// Non-numeric, non-date X values use their index in the row, so labels a,
						// b and c become 0, 1 and 2.
						x_point = (double) y;
					}
				}

				double y_point = yNormaliser.normal(p.getY(), p.getRow());

				newX[i][y] = x_point;
				newY[i][y] = y_point;
			}
		}

		this.normalisedXData = newX;
		this.normalisedYData = newY;
	}

	/**
	 * Get an array of ToolTips. Tooltips are only generated while the number
	 * of points is below the configured maximum.
	 * 
	 * @return 2D array of ToolTips.
	 */
	public ToolTip[][] getToolTips()
	{
		ToolTip toolTip[][] = null;

		Point[][] aPoint = getToolTipPoints();

		long totalNumberOfPoints = getObjectCount(aPoint);

		int maxNumberOfTooltipsAllowed = Chart.getMaxTooltips();

		// When the limit is reached, this array is still returned, but every row is null.
		toolTip = new ToolTip[aPoint.length][];

		// Only create and return the tooltips if it is less than a configurable
		// limit.
		if (totalNumberOfPoints < maxNumberOfTooltipsAllowed)
		{
			toolTip = new ToolTip[aPoint.length][];

			for (int i = 0; i < aPoint.length; i++)
			{
				if (null != aPoint[i])
				{
					toolTip[i] = new ToolTip[aPoint[i].length];
					for (int j = 0; j < aPoint[i].length; j++)
					{
						// numbering continues from the point count
						String tipName = name + "_" + (totalNumberOfPoints++);
						toolTip[i][j] = ToolTip.getInstance(tipName,
								aPoint[i][j].getTitle(), aPoint[i][j].getTip());
					}
				}
			}
		} else
		// Cannot create these tooltips, log it
		{
			Message
					.out(
							Message.ERROR,
							"Number of points ("
									+ totalNumberOfPoints
									+ ") is greater than the maximum number of tooltips allowed ("
									+ maxNumberOfTooltipsAllowed
									+ "). Therefore tooltips and drilldowns will be turned off for this chart.");
		}

		return toolTip;
	}

	/**
	 * Get the number of objects in a 2D array
	 * 
	 */
	public long getObjectCount(Object[][] anArray)
	{
		long count = 0;

		if (anArray != null)
		{
			// Null rows and null entries are not counted.
			for (int i = 0; i < anArray.length; i++)
			{
				if (null != anArray[i])
				{
					for (int j = 0; j < anArray[i].length; j++)
					{
						if (anArray[i][j] != null)
						{
							count++;
						}
					}
				}
			}
		}

		return count;
	}

	/**
	 * Method to get references to other dashboard objects.
	 * 
	 * @return linked map.
	 */
	public String[][][] getHref()
	{
		String ref[][][] = null;

		if (this.twoAxisData != null)
		{
			ref = this.twoAxisData.getHref();
		} else
		{
			Point[][] aPoint = getY1Points();

			String[][] source = new String[aPoint.length][];

			for (int i = 0; i < aPoint.length; i++)
			{
				if (null != aPoint[i])
				{
					source[i] = new String[aPoint[i].length];
					for (int j = 0; j < aPoint[i].length; j++)
					{
						if (aPoint[i][j].getLink() != null)
						{
							source[i][j] = "";
						}
					}
				}
			}

			// encase in 3D array
			ref = new String[1][][];
			ref[0] = source;
		}

		return ref;
	}

	/**
	 * @return - The current date format to be used by the renderers.
	 */
	public String getDateFormat()
	{
		return this.chart.getDateFormat();
	}

	/**
	 * Method that is called to create the HTML map. The extras are an HTML
	 * attribure such as onclick (etc).
	 * 
	 * @return 3D array of extra attributes.
	 */
	public String[][][] getExtra()
	{
		String extra[][][] = null;

		if (this.twoAxisData != null)
		{
			extra = this.twoAxisData.getExtra(this.name);
		} else
		{
			int k = 0;
			Point[][] aPoint = getY1Points();

			String[][] extras = new String[aPoint.length][];

			for (int i = 0; i < aPoint.length; i++)
			{
				if (null != aPoint[i])
				{

					extras[i] = new String[aPoint[i].length];

					for (int j = 0; j < aPoint[i].length; j++)
					{
						// point id is name + "_" + (k++)
						String id = this.name + "_" + (k++);
						extras[i][j] = aPoint[i][j].renderMap(id);

					}
				}

			}
			// encase in 3D array, and set to output structure
			extra = new String[1][][];
			extra[0] = extras;
		}

		return extra;
	}

	public ChartStyle getStyle()
	{
		return this.style;
	}

	public double getGroupMinX()
	{
		return this.minX;
	}

	public double getGroupMaxX()
	{
		return this.maxX;
	}

	public double getGroupMinY()
	{
		return this.minY;
	}

	public double getGroupMaxY()
	{
		return this.maxY;
	}

	public double getLocalMinX()
	{
		// The search is seeded from the group maximum, so the result never exceeds it. With no
		// data it returns that value, which is NaN before normalise. The three methods below
		// follow the same pattern.
		double min = getGroupMaxX();

		for (int i = 0; i < this.normalisedXData.length; i++)
		{
			double[] x_point = this.normalisedXData[i];

			for (int j = 0; j < x_point.length; j++)
			{
				if (min > x_point[j])
				{
					min = x_point[j];
				}
			}
		}

		return min;
	}

	public double getLocalMaxX()
	{
		double max = getGroupMinX();

		for (int i = 0; i < this.normalisedXData.length; i++)
		{
			double[] x_point = this.normalisedXData[i];

			for (int j = 0; j < x_point.length; j++)
			{
				if (max < x_point[j])
				{
					max = x_point[j];
				}
			}
		}

		return max;
	}

	public double getLocalMinY()
	{
		double min = getGroupMaxY();

		for (int i = 0; i < this.normalisedYData.length; i++)
		{
			double[] y_point = this.normalisedYData[i];

			for (int j = 0; j < y_point.length; j++)
			{
				if (min > y_point[j])
				{
					min = y_point[j];
				}
			}
		}

		return min;
	}

	public double getLocalMaxY()
	{
		double max = getGroupMinY();

		for (int i = 0; i < this.normalisedYData.length; i++)
		{
			double[] y_point = this.normalisedYData[i];

			for (int j = 0; j < y_point.length; j++)
			{
				if (max < y_point[j])
				{
					max = y_point[j];
				}
			}
		}

		return max;
	}

	/**
	 * Method to transform plot data into a chart model.
	 * 
	 * @return an array of data models.
	 */
	public DataModel[] toDataModel(Range yRange)
	{
		DataModel[] models = null;

		// two y spaces and both spaces contain plot data
		if ((this.twoAxisData != null) && (this.twoAxisData.getY1PlotCount() > 0)
				&& (this.twoAxisData.getY2PlotCount() > 0))
		{
			// y1 and y2

			models = new DataModel[2];

		} else
		{
			// y1 only

			models = new DataModel[1];
		}

		int i = 0; // array index to fill
		TextElement text = null;

		String legend = ((text = this.chart.getLegend()) == null) ? null
				: text.renderLine(this.context).getLine();

		String[] labels1 = getY1SeriesLabels();
		String[] labels2 = getY2SeriesLabels();

		// When there are no Y1 labels, the Y2 labels are used for the first model.
		String[] labels = ((labels1 == null) || (labels1.length == 0)) ? labels2
				: labels1;

		models[i++] = DataModel.getInstance(this.normalisedXData,
				this.normalisedYData, legend, labels,
				this.normalisedXData == null ? null : this.xNormaliser
						.getPointLabels(), getHref(), getExtra(),
				getToolTips(), this.isMapped());

		// y1 and y2
		if (models.length > 1)
		{
			// use y2 space reference as a convinience.
			models[i++] = DataModel.getInstance(this.twoAxisData
					.getNormalX2Space(), this.twoAxisData.getNormalY2(),
					legend, labels2,
					this.normalisedXData == null ? null : this.xNormaliser
							.getPointLabels(), getHref(), getExtra(),
					getToolTips(), false);
		}

		return models;
	}

	/**
	 * Derive the X axis model.
	 * 
	 * @return -
	 *         axis model.
	 */
	public AxisModel getModelX()
	{
		AxisModel result = null;
		String label = null;

		if (this.normalisedXData != null)
		{
			if ((this.chart instanceof Graph)
					&& (((Graph) this.chart).getXAxis() != null))
			{
				label = ((Graph) this.chart).getXAxis()
						.getLabel().renderLine(this.context).getLine();
			}

			// generate x axis information
			result = this.xNormaliser.getModel(((style == null) ? null : style
					.getXStyle()), label, (this.chart instanceof Graph) ? ((Graph) this.chart).getBoundsX() : null);
		}

		return result;
	}

	/**
	 * Derive the Y axis model.
	 * 
	 * @return -
	 *         axis model.
	 */
	public AxisModel getModelY()
	{
		AxisModel result = null;
		String label = null;

		if (this.rightYAxis)
		{
			result = null;
		} else if (this.normalisedYData != null)
		{
			Message.out(Message.DEBUG, "Generating axis model For first y axis");

			if ((this.chart instanceof Graph)
					&& (((Graph) this.chart).getYAxis() != null))
			{
				label = ((Graph) this.chart).getYAxis()
						.getLabel().renderLine(this.context).getLine();
			}

			// generate y axis information
			result = this.yNormaliser.getModel(((style == null) ? null : style
					.getYStyle()), label, (this.chart instanceof Graph) ? ((Graph) this.chart).getBoundsY() : null);
		}

		return result;
	}

	/**
	 * Derive the Y2 axis model.
	 * 
	 * @return -
	 *         axis model.
	 */
	public AxisModel getModelY2()
	{
		Message.out(Message.DEBUG, "Generating axis model For second y axis");

		AxisModel result = null;
		String label = null;

		// This returns null when there is no Y2 normaliser, no two-axis data or no plot on Y2.
		// Without its own Y2 style, the axis falls back to the Y style.
		if (null == this.y2Normaliser)
		{
			return result;
		}

		if ((this.chart instanceof Graph)
				&& (((Graph) this.chart).getY2Axis() != null))
		{
			label = ((Graph) this.chart).getY2Axis().getLabel()
					.renderLine(this.context).getLine();
		}

		// generate y2 axis information
		if (this.twoAxisData != null)
		{

			if (!this.twoAxisData.isY2PlotsEmpty())
			{
				AxisStyle style = null;

				if (this.style.getY2Style() != null)
				{

					style = this.style.getY2Style();

				} else
				{
					style = this.style.getYStyle();
				}

				result = this.y2Normaliser.getModel(style, label,
						(this.chart instanceof Graph) ? ((Graph) this.chart)
								.getBoundsY2() : null);
			}
		}
		return result;
	}

	/**
	 * Derive all Y spaces (can return 1 or 2).
	 * 
	 * @return an array of AxisModel objects, one per required Y space.
	 */
	public AxisModel[] getYmodels()
	{
		AxisModel[] results = null;

		int i = 0;
		double y1_adjusted_min = 0;
		double y1_adjusted_max = 0;
		double y1_step = 0;
		double y2_adjusted_min = 0;
		double y2_adjusted_max = 0;
		double y2_step = 0;
		AxisModel mod1 = getModelY();
		AxisModel mod2 = getModelY2();
		
		// Check if the user has overriden the bounds, if so, _do not_ shift them
		boolean userSetY1Max = false;
		boolean userSetY1Min = false;
		boolean userSetY2Max = false;
		boolean userSetY2Min = false;

		// Bounds the user sets on the chart are never shifted. The min and max flags are tested
		// separately, so one end can be fixed while the other is still adjusted.
		if ( (this.chart instanceof Graph) && ( ((Graph)this.chart).getBoundsY() != null ) )
		{
			userSetY1Max = ((Graph)this.chart).getBoundsY().getMax() != null;
			userSetY1Min = ((Graph)this.chart).getBoundsY().getMin() != null;
		}
		if ( (this.chart instanceof Graph) && ( ((Graph)this.chart).getBoundsY2() != null ) )
		{
			userSetY2Max = ((Graph)this.chart).getBoundsY2().getMax() != null;
			userSetY2Min = ((Graph)this.chart).getBoundsY2().getMin() != null;
		}

		// make some adjustments if required
		if (mod1 != null)
		{
			// get values
			y1_adjusted_min = mod1.getRange().getMin();
			y1_adjusted_max = mod1.getRange().getMax();
			y1_step = mod1.getIncrement();
			
			// get values from the normaliser
			double normaliser_min = yNormaliser.getMin();
			double normaliser_max = yNormaliser.getMax();

			// adjust min
			if( !userSetY1Min )
			{
				// The minimum is lowered by one increment only when the axis minimum sits exactly
				// on the data minimum. For example, a range of 10 to 50 in steps of 10 becomes 0
				// to 50. If the step would cross below zero for positive data, as with a minimum
				// of 5 and a step of 10, the axis is clamped to 0 instead.
				if (y1_adjusted_min == normaliser_min)
				{
					// test for negative.
					if (normaliser_min < 0 || (y1_adjusted_min
							- y1_step) >= 0)
					{
						mod1.setRange(Range.getInstance(y1_adjusted_min - y1_step,
								y1_adjusted_max));
						
					} else
					{
						// zero it
						mod1.setRange(Range.getInstance(0.0,
								y1_adjusted_max));
					}
				}

				// This runs even when the minimum was not moved above, so the minimum always lands
				// on an increment boundary unless the user fixed it.
				attachToIncrement(mod1);
				y1_adjusted_min = mod1.getRange().getMin();
			}

			// adjust max to avoid a value on the ceiling, otherwise
			// truncation
			if( !userSetY1Max && y1_adjusted_max == normaliser_max )
			{
				// A maximum that equals the data maximum gets one more increment, so 0 to 50 in
				// steps of 10 becomes 0 to 60. This uses the minimum already adjusted above.
				y1_adjusted_max = y1_adjusted_max + y1_step;
				
				mod1.setRange(Range.getInstance(y1_adjusted_min,
						y1_adjusted_max));
			}
		}

		// y2
		if (mod2 != null)
		{
			// get values
			y2_adjusted_min = mod2.getRange().getMin();
			y2_adjusted_max = mod2.getRange().getMax();
			y2_step = mod2.getIncrement();

			// get values from the normaliser
			double y2_normaliser_min = y2Normaliser.getMin();
			double y2_normaliser_max = y2Normaliser.getMax();

			// adjust min
			if( !userSetY2Min )
			{
				if (y2_adjusted_min == y2_normaliser_min)
				{
					// test for negative.
					if (y2_normaliser_min < 0 || (y2_adjusted_min
							- y2_step) >= 0)
					{
						mod2.setRange(Range.getInstance(y2_adjusted_min - y2_step,
								y2_adjusted_max));
					} else
					{
						// zero it
						mod2.setRange(Range.getInstance(0.0,
								y2_adjusted_max));
					}
				}

				attachToIncrement(mod2);
				y2_adjusted_min = mod2.getRange().getMin();
			}

			// adjust max to avoid a value on the ceiling, otherwise
			// truncation
			if( !userSetY2Max && y2_adjusted_max == y2_normaliser_max )
			{
				y2_adjusted_max = y2_adjusted_max + y2_step;
				
				mod2.setRange(Range.getInstance(y2_adjusted_min,
						y2_adjusted_max));
			}
		}
		
		// align to same increment count, if both axes are required
		if( (mod1 != null) && (mod2 != null) )
		{
			// The casts truncate, so a part increment is dropped. For example, y1 from 0 to 60 in
			// steps of 10 gives 6, and y2 from 0 to 8 in steps of 2 gives 4. Both axes then get 6
			// increments, so y2 becomes 0 to 12 and the grid lines of the two axes line up.
			int axis1IncrementCount = (int) ((y1_adjusted_max - y1_adjusted_min ) / y1_step);
			int axis2IncrementCount = (int) ((y2_adjusted_max - y2_adjusted_min ) / y2_step);
			
			int finalIncrements = (axis1IncrementCount > axis2IncrementCount) ?  axis1IncrementCount : axis2IncrementCount;

			// Only the maxima are extended; each minimum stays where the earlier adjustments left
			// it.
			double realmax1 = y1_adjusted_min + finalIncrements * y1_step;
			double realmax2 = y2_adjusted_min + finalIncrements * y2_step;
			
			mod1.setRange( Range.getInstance( y1_adjusted_min, realmax1 )  );
			mod2.setRange( Range.getInstance( y2_adjusted_min, realmax2 )  );
		}

		if (this.twoAxisData != null && mod2 != null
				&& mod1 != null)
		{
			Message.out(Message.DEBUG, "plots attached to first and second y axis");
			results = new AxisModel[2];

			results[i++] = mod1;
			results[i++] = mod2;

		}
		// only y2 space to render
		else if (this.twoAxisData != null && this.rightYAxis)
		{
			Message.out(Message.DEBUG, "plots attached to second y axis");
			results = new AxisModel[1];

			results[i++] = mod2;

		} else
		{
			Message.out(Message.DEBUG, "plots attached to first y axis");

			// This may hold null when no Y data has been normalised.
			results = new AxisModel[1];

			results[i++] = mod1;
		}

		return results;
	}

	/**
	 * Attach increment to the min if it is greater than 0
	 * 
	 * @param axis
	 */
	private void attachToIncrement(AxisModel axis)
	{
		double y1_min;
		double y1_step;
		double y1_adjusted_min;

		y1_min = axis.getRange().getMin();
		y1_step = axis.getIncrement();
		y1_adjusted_min = y1_min;
		
		// skip when the minimum or the increment is zero or NaN
		if ((null != axis) && (y1_min != 0) && (y1_step != 0)
				&& (y1_min == y1_min) && (y1_step == y1_step))
		{
			// Math.IEEEremainder rounds the quotient to the nearest integer, so the remainder can
			// be negative and can be up to half an increment either way. It is taken on abs(min),
			// so the sign is handled separately below.
			double y1_min_remainder = Math.IEEEremainder(Math.abs(y1_min),
					y1_step);

			if ((y1_min_remainder != 0))
			{
				// abs(min) < increment
				if (Math.abs(y1_min) < y1_step)
				{
					// test for negative
					if (y1_min < 0)
					{
						// for negative, take one increment below zero
						y1_adjusted_min = (-1 * y1_step);
					} else
					{
						// stop sub zero axes
						y1_adjusted_min = 0;
					}

					// abs(min) >= increment so knock back to increment
					// boundary
				} else
				{
					// test for negative
					if (y1_min < 0)
					{
						// for negative, we want to take the lower interger
						y1_adjusted_min = (-1 * ((int) ((Math.abs(y1_min))
								/ y1_step) + 1) * y1_step);
					} else
					{
						// for positive, subtract the remainder
						y1_adjusted_min = y1_min - ((y1_min_remainder < 0)
								? y1_min_remainder + y1_step : y1_min_remainder);
					}
				}
			}
		}

		// turn -0.0 into 0
		if (y1_adjusted_min == 0)
		{
			// -0.0 compares equal to 0, so this stores positive zero in its place.
			y1_adjusted_min = 0;
		}

		// Only the minimum is moved here; the maximum is kept from the current range.
		axis.setRange(Range.getInstance(y1_adjusted_min, axis.getRange()
				.getMax()));
	}

	/**
	 * Method that returns the context for this chart.
	 * 
	 * @return the chart generation context.
	 */
	public Context getContext()
	{
		return this.context;
	}

	/**
	 * Method that returns true if the chart has at least one plot which is
	 * exposed by a mapping layer. A chart can be mapped if any of the plots are
	 * mapped, a map is reported irrespective to the chart component.
	 * 
	 * @return flag indicating if the chart can be described by a mapping layer.
	 */
	public boolean isMapped()
	{
		boolean mapped = false;

		// The loop stops at the first mapped plot.
		for (int i = 0; i < this.plots.length; i++)
		{
			if (this.plots[i].isMapped())
			{
				// change it.
				mapped = true;
				// jump out when found
				break;
			}
		}

		return mapped;
	}

	/**
	 * Method that tests for a chart with two Y axes.
	 * 
	 * @return the group contain a single plot that is assigned to Y2.
	 */
	public boolean isTwoYAxisModel()
	{
		boolean isTwoPlane = false;

		for (int i = 0; i < plots.length; i++)
		{
			// A plot counts only when a second Y axis is present and the plot is set to use it.
			if (plots[i].isSecondYaxisPresent() && plots[i].getUsey2())
			{
				isTwoPlane = true;
				break;
			}
		}

		return isTwoPlane;
	}

	public boolean isAttachedToY1()
	{
		// Without two-axis data, everything counts as Y1.
		boolean attached = true;

		if (twoAxisData != null)
		{

			attached = (getPlotDataGroupMgr().getY1PlotDataCount() > 0);

		}

		return attached;
	}

	/**
	 * Test to see if this chart uses a stacking model, i.e. a stacking bar
	 * chart.
	 * 
	 * @return the group is using a stacking model.
	 */
	public boolean isStackingModelRequired()
	{
		boolean isStacking = false;

		if ((chart instanceof BarChart) && (((BarChart) chart).isStacking()))
		{
			isStacking = true;
		}

		// Either a stacking bar chart or a stacking bar-line chart counts.
		if ((chart instanceof BarLineChart) && (((BarLineChart) chart).isStacking()))
		{
			isStacking = true;
		}

		return isStacking;
	}

	protected DataSeries[] getSeries()
	{
		return series;
	}

	protected PlotReference[] getPlotref()
	{
		return getPlotDataGroupMgr().getPlotref();
	}

	protected ChunkReference[] getChunkref()
	{
		return getPlotDataGroupMgr().getChunkref();
	}

	protected TwoYAxisChartData getTwoAxisData()
	{

		return twoAxisData;

	}

	
	/**
	 * Method to get the count of plots assigned to Y2.
	 * 
	 * @return - the number of plots.
	 */
	public int getY2PlotDataCount()
	{
		return getPlotDataGroupMgr().getY2PlotDataCount();
	}

	/**
	 * Method to get the count of plot assigned to Y1.
	 * 
	 * @return - The number of plots.
	 */
	public int getY1PlotDataCount()
	{
		return getPlotDataGroupMgr().getY1PlotDataCount();
	}

	protected String renderOverlayLegend(String previous_name_raw,
			String previous_parameter_raw)
	{

		String legend = null;

		// create an overlay label for the legend

		legend = previous_name_raw + " " + "(previous " + previous_parameter_raw + ")";

		return legend;
	}

	public int getY1ChunkCount()
	{
		return getPlotDataGroupMgr().getY1ChunkCount();
	}

	public int getY2ChunkCount()
	{
		return getPlotDataGroupMgr().getY2ChunkCount();
	}

	/**
	 * @invariant - set in the constructor
	 */

	private PlotDataGroupManager plotDataGroupMgr;

	public PlotDataGroupManager getPlotDataGroupMgr()
	{
		return plotDataGroupMgr;
	}

	
	    public DataType getXType() {
	        return getPlotDataGroupMgr().getXType();
	        
	    }

	    public DataType getYType() {
	        return getPlotDataGroupMgr().getYType();
	    }

		public void setPlotsTruncated(boolean plotsTruncated) {
			this.plotsTruncated = plotsTruncated;
		}

		public boolean isPlotsTruncated() {
			return plotsTruncated;
		}
}
