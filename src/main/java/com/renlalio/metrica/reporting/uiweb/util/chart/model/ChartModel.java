/*
 * Builds a JClass chart from the given data models, plot styles, text models and axis models, then
 * turns it into a snapshot image and a list of chart regions. render, renderAsChart and renderMap
 * share one lazily built chart, together with sizeX, sizeY and map: a size change resizes that
 * chart and drops the map, which renderMap then rebuilds. getMetricaChart keeps a second chart
 * built once at 640 by 200 and renames its series by plot style on each call. When a layout or
 * snapshot throws NullPointerException, the code sets a negative X axis label gap taken from the
 * font height and tries once more.
 */
package com.renlalio.metrica.reporting.uiweb.util.chart.model;

import com.renlalio.metrica.reporting.uiweb.interactive.MetricaChart;
import com.renlalio.metrica.reporting.uiweb.interactive.SitrakaMetricaChart;
import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.TimingWrapper;
import com.renlalio.metrica.reporting.uiweb.util.chart.ChartStyle;
import com.renlalio.metrica.reporting.uiweb.util.chart.Orientation;
import com.renlalio.metrica.reporting.uiweb.util.chart.Placement;
import com.renlalio.metrica.reporting.uiweb.util.chart.PlotStyle;
import com.renlalio.metrica.reporting.uiweb.util.representation.BarChart;
import com.renlalio.metrica.reporting.uiweb.util.representation.BarLineChart;
import com.renlalio.metrica.reporting.uiweb.util.representation.Chart;
import com.renlalio.metrica.reporting.uiweb.util.style.BaseStyle;
import com.renlalio.metrica.reporting.uiweb.util.style.ToolTip;
import com.klg.jclass.chart.ChartDataModel;
import com.klg.jclass.chart.ChartDataView;
import com.klg.jclass.chart.ChartDataViewSeries;
import com.klg.jclass.chart.JCAxis;
import com.klg.jclass.chart.JCAxisFormula;
import com.klg.jclass.chart.JCChart;
import com.klg.jclass.chart.JCChartArea;
import com.klg.jclass.chart.JCChartLabel;
import com.klg.jclass.chart.JCChartLabelManager;
import com.klg.jclass.chart.JCChartStyle;
import com.klg.jclass.chart.JCDataIndex;
import com.klg.jclass.util.legend.JCMultiColLegend;

import java.awt.FontMetrics;
import java.awt.Image;
import java.awt.Point;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

public class ChartModel
{

  public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";  // SCM version info tag

    // Data members ............................................
  private SitrakaMetricaChart     jchart;
  /**
   * Second chart, built only by getMetricaChart and kept apart from jchart, so its fixed size
   * never disturbs the rendered chart.
   */
  private SitrakaMetricaChart    unmappedChart;
  /**
   * Unmodifiable region list from initMap; null means renderMap must rebuild it on its next call.
   */
  private List                 map;

  /**
   * Size the chart was last built or resized to; -1 until the first initChart.
   */
  private int                  sizeX;
  private int                  sizeY;

  private Chart                chart;
  private PlotStyle[]          plotStyles;
  /**
   * Index 0 feeds the first data view; index 1 feeds the Y2 view and is read only when yAxis has
   * more than one entry.
   */
  private DataModel[]          data;
  private ChartStyle           chartStyle;

  private TextModel            legend;
  private TextModel            header;
  private TextModel            footer;
  private TextModel            boxArea;
  private TextModel            plotArea;
  private TextModel            chartArea;
  private AxisModel            xAxis;
  private AxisModel[]          yAxis;
  private String               chartName;
  /**
   * When yAxis has one entry, chooses whether the single data view keeps its own chart type on its
   * usual axis or is moved to a plot on another axis placement.
   */
  private boolean              isAttachedToY1;

    // Constructors ..............................................
  private ChartModel ( Chart chart, PlotStyle[] plotStyles,
                    DataModel[] data, ChartStyle chartStyle, TextModel legend,
                    TextModel header, TextModel footer, TextModel boxArea, TextModel plotArea, TextModel chartArea,
                    AxisModel xAxis, AxisModel[] yAxis, String name, boolean isAttachedToY1 )

  {
    // chart, plotStyles and data are required; chartStyle and the text models may be null and are
    // checked where they are used.
    if ( chart == null )
      {
      throw new NullPointerException( "ChartModel: chart is null" );
      }

    if ( plotStyles == null )
      {
      throw new NullPointerException( "ChartModel: plotStyles is null" );
      }

    if ( data == null )
      {
      throw new NullPointerException( "ChartModel: data is null" );
      }

    // The X and Y axis models must be both null or both present.
    if ( ( xAxis == null ) &&
         ( yAxis != null ) )
      {
      throw new NullPointerException( "ChartModel: xAxis is null, yAxis is not null" );
      }

    if ( ( xAxis != null ) &&
         ( yAxis == null ) )
      {
      throw new NullPointerException( "ChartModel: xAxis is not null, yAxis is null" );
      }

    this.chart       = chart;
    // A cloned array, so later changes to the caller's array do not shift which style each series
    // gets; data and yAxis are stored as given.
    this.plotStyles  = plotStyles.clone();
    this.data        = data;
    this.chartStyle  = chartStyle;

    this.legend      = legend;
    this.header      = header;
    this.footer      = footer;
    this.boxArea     = boxArea;
    this.plotArea    = plotArea;
    this.chartArea   = chartArea;

    this.xAxis       = xAxis;
    this.yAxis       = yAxis;

    this.isAttachedToY1 = isAttachedToY1;
    // The chart, its size and its map are all built lazily by the render methods.
    this.jchart      = null;
    this.map         = null;

    this.sizeX       = -1;
    this.sizeY       = -1;

    this.chartName      = name;
  }


  /**
   * The only way to create an instance, since the constructor is private.
   */
  public static ChartModel getInstance( Chart chart, PlotStyle[] plotStyles,
  DataModel[] data, ChartStyle chartStyle, TextModel legend,
  TextModel header, TextModel footer, TextModel boxArea, TextModel plotArea, TextModel chartArea,
  AxisModel xAxis, AxisModel[] yAxis, String name, boolean isAttachedToY1 )
  {
    return new ChartModel( chart, plotStyles, data, chartStyle, legend,
header, footer, boxArea, plotArea, chartArea, xAxis, yAxis, name, isAttachedToY1 );
  }

  /**
   * Builds a new chart at the given size: it picks chart types, applies 3D, header, footer,
   * per-series styles, axes, an optional Y2 view, the legend and area styles. Batching stays on
   * until the end so the chart redraws once. It also writes sizeX and sizeY, which callers that
   * build a side chart must restore.
   */
  private SitrakaMetricaChart initChart( int x, int y )
  {


   SitrakaMetricaChart sChart = new SitrakaMetricaChart( this.data );
    Message.out( Message.DEBUG, "ChartModel.initChart: BEGIN (" + sChart + ")" );
    // Setup Chart Object ... Default Simple Chart
    sChart.setBatched( true );
    List series = new ArrayList();


    // True for a bar and line chart, where a second view, or a lone view on the other axis, is
    // drawn as a line plot.
    boolean bLine = false;

    // Make sure that we know this is a double axis type.
    if ( chart instanceof BarLineChart )
    {
      bLine = true;
    }

sChart.setConstantPlot( chart.hasConstantPlot() );

    ChartDataView data = new ChartDataView();
    series.add( 0, data );
    if ( bLine )
    {
      // Chart type trace: a bar and line chart with one Y axis that is not attached to Y1 sets min
      // to 1 and uses PLOT. Its stacking check then leaves that PLOT in place, because min is 1.
      data.setChartType( chart.getChartType().getValue() );

    }
     data.setDataSource( this.data[0] );
     // Becomes 1 only when there is a single Y axis and the data is not attached to Y1; later it
     // picks the axis placement and blocks stacking.
     int min = 0;

    if ( bLine && yAxis.length == 1 && isAttachedToY1 )
    {
      data.setChartType( chart.getChartType().getValue() );

    }
    else if ( yAxis.length == 1  && !isAttachedToY1)
    {

      min = 1;

      if( bLine )
      {
        data.setChartType( JCChart.PLOT );

      }

      else
      {
        data.setChartType( chart.getChartType().getValue() );

      }


    }
    else
      {
        data.setChartType( chart.getChartType().getValue() );

      }

    // Stacking replaces whatever chart type was chosen above with STACKING_BAR.
    if ( chart instanceof BarChart )
    {
      if ( ((BarChart) chart).isStacking() )
      {
        data.setChartType( JCChart.STACKING_BAR );
      }
    }

    if ( chart instanceof BarLineChart )
    {
      if ( ((BarLineChart) chart).isStacking() )
      {
        if(!( min == 1))
        {
          data.setChartType( JCChart.STACKING_BAR );

        }
      }
    }
    // Stored before setSize so that renderAsChart and renderMap can tell a later size change.
    sizeX = x;
    sizeY = y;
    sChart.setSize( sizeX, sizeY );

    //Setup depth for the 3D chart
    if ( chart instanceof BarChart )
      {
      // 3D is only for non-stacked bar charts that have a style. Depth must be 1 to 499, and
      // elevation and rotation may not both be 0. Each angle is applied alone and only within -45
      // to 45, so depth 20, elevation 60 and rotation 10 sets depth and rotation and leaves the
      // elevation as it was.
      if ( ! ( (BarChart)chart ).isStacking() )
        {
         if ( chartStyle != null )
           {
           int depth = chartStyle.getDepth();
           int elevation = chartStyle.getElevation();
           int rotation = chartStyle.getRotation();

           Message.out( Message.DEBUG, "ChartModel.render: depth "+depth+", elevation "+elevation+", rotation "+rotation );

           if ( depth > 0 && depth < 50 * 10 )
              {
              if ( !( elevation == 0 && rotation == 0 ) )
                {
                Message.out( Message.DEBUG, "ChartModel.render: 3D effects active" );

                sChart.getChartArea().setDepth( depth );
                if ( elevation >= -45 && elevation <= 45 )
                    sChart.getChartArea().setElevation( elevation );
                if ( rotation >= -45 && rotation <= 45  )
                    sChart.getChartArea().setRotation( rotation );
                }
              }
           }
        }
      }


    // - header
    if ( this.header != null )
      {
      this.header.apply( (JLabel)sChart.getHeader() );
      }

    // - footer
    if ( this.footer != null )
      {
      this.footer.apply( (JLabel)sChart.getFooter() );
      }


    // - data series
    int ps_index = 0;
    // Series take plot styles in order, and a series past the end of plotStyles keeps a plain
    // style with symbol shape 0. ps_index carries on into the Y2 loop below.
    for ( int s_index = 0; s_index < data.getSeries().size(); s_index++ )
    {
      JCChartStyle cs = new JCChartStyle();
      cs.setSymbolShape( 0 );
      PlotStyle plotStyle = null;
      if ( ps_index < plotStyles.length )
      {
        plotStyle = plotStyles[ps_index];
      }
      if ( plotStyle != null )
      {
        plotStyle.apply( cs );
      }
      data.setChartStyle( s_index, cs );
      ps_index++;
    }

    if ( xAxis != null )
      {
      xAxis.apply( sChart.getChartArea().getXAxis( 0 ) ,chart, true
      );
      }

    // The first Y axis style is applied only if the chart area has an axis at index 0.
    if ( yAxis[0] != null )
      {

      if ( null != sChart.getChartArea().getYAxis( 0 ) )
        {
          yAxis[0].apply( sChart.getChartArea().getYAxis( 0 ), chart );

        }
      }
    // With a single Y axis and min set to 1, the one axis is moved to another placement.
    if ( yAxis.length == 1 && min == 1 && !isAttachedToY1 )
    {
      sChart.getChartArea().getYAxis( 0 ).setPlacement( 2 );

    }

    else if( yAxis.length == 1 && min == 1 && isAttachedToY1 )
    {
      sChart.getChartArea().getYAxis( 0 ).setPlacement( 1 );

    }
    // Y2 - set up a second ChartDataView
    ChartDataView data2 = null;

    // A second axis model adds a second view on data[1], drawn as a line plot for bar and line
    // charts, or else with the first view's type.
    if ( yAxis.length > 1 )
      {

      data2 = new ChartDataView();
      series.add( 1, data2 );
      if ( bLine )
      {
        data2.setChartType( JCChart.PLOT );
      }
      else
      {
        data2.setChartType( data.getChartType() );
      }

      data2.setDataSource( this.data[1] );

      // - y2 axis
      JCAxis ay2 = new JCAxis();
      ay2.setPlacement( 2 );
      ay2.setVertical( true );
      sChart.getChartArea().setYAxis( 1, ay2 );

      // - apply the y2 style to a hidden axis to scale the y2 axis against the first one
      JCAxis astyle = new JCAxis();
      astyle.setVisible( false );
      yAxis[1].apply( astyle, this.chart );

      // Ties the Y2 axis to Y1 with constant 0 and a multiplier equal to the Y2 max over the Y1
      // max. For example, a Y2 max of 500 against a Y1 max of 100 gives 5.0, so both scales top
      // out at the same height.
      JCAxisFormula axisFormula = ay2.getFormula();
      axisFormula.setMultiplier( astyle.getMax() / sChart.getChartArea().getYAxis( 0 ).getMax() );
      axisFormula.setConstant( 0.0 );
      axisFormula.setOriginator( sChart.getChartArea().getYAxis( 0 ) );

      // The title placement default is switched to east only while the style goes onto the Y2
      // axis, then set back to west for any later use of the same style.
      yAxis[1].getStyle().setY2TitleDefaultPlacement( "east" );
      yAxis[1].apply( ay2, this.chart );
      data2.setYAxis( ay2 );
      yAxis[1].getStyle().setY2TitleDefaultPlacement( "west" );

      data2.setXAxis( sChart.getChartArea().getXAxis( 0 ) );

      ay2.setGridVisible( false );

      // - data series
      for ( int s_index = 0; s_index < data2.getSeries().size(); s_index++ )
        {
        JCChartStyle cs = new JCChartStyle();
        cs.setSymbolShape( 0 );
        PlotStyle plotStyle = null;
        if ( ps_index < plotStyles.length )
          {
          plotStyle = plotStyles[ps_index];
          }
        if ( plotStyle != null )
          {
          plotStyle.apply( cs );
          }
        data2.setChartStyle( s_index, cs );
        ps_index++;
        }
      }

    // The views are set only after both are fully set up, and the legend code below reads them
    // back through getDataView.
    sChart.setDataView( series );


    // - legend
    if ( legend.getText() != null )
      {
      JCMultiColLegend legend = new JCMultiColLegend();
      sChart.setLegend( legend );

      // A column or row count of 0 or less leaves the legend's own default.
      int legendColumns = ( chartStyle == null ) ? 0 : chartStyle.getLegendColumns();
      int legendRows = ( chartStyle == null ) ? 0 : chartStyle.getLegendRows();

      if ( legendColumns > 0 )
        legend.setNumColumns( legendColumns );
      if ( legendRows > 0 )
        legend.setNumRows( legendRows );

      legend.setVisible( true );

      BaseStyle baseStyle = this.legend.getStyle();
      if ( baseStyle != null )
        {
        baseStyle.apply( legend );
        }

      Orientation legendOrientation = ( chartStyle == null ) ? null : chartStyle.getLegendOrientation();
      if ( legendOrientation == null )
        legendOrientation = Orientation.HORIZONTAL;
      legend.setOrientation( legendOrientation.getValue() );

      Placement legendPlacement = ( chartStyle == null ) ? null : chartStyle.getLegendPlacement();
      if ( legendPlacement == null )
        legendPlacement = Placement.NORTH;
      legend.setAnchor( legendPlacement.getValue() );

      // hide blank legend names
      for( int n = 0; n < this.data.length; n++ )
      {
        String[] labels = this.data[n].getSeriesLabels();
        for( int i = 0; i < sChart.getDataView( n ).getNumSeries(); i++ )
          if( labels[i] == null )
            sChart.getDataView( n ).getSeries( i ).setVisibleInLegend( false );
      }
      }

    // - chart area and plot area
    BaseStyle boxStyle = ( chartStyle == null ) ? null : chartStyle.getBoxStyle();
    if ( boxStyle != null )
      boxStyle.apply( sChart );

    BaseStyle chartAreaStyle = ( chartStyle == null ) ? null : chartStyle.getChartAreaStyle();
    JCChartArea ca = sChart.getChartArea();
    // The axis bounding box is turned on before the chart area style is applied, so that style can
    // still change it.
    ca.setAxisBoundingBox( true );
    if ( chartAreaStyle != null )
      chartAreaStyle.apply( ca );

    BaseStyle plotAreaStyle = ( chartStyle == null ) ? null : chartStyle.getPlotAreaStyle();
    if ( plotAreaStyle != null )
      plotAreaStyle.apply( ca.getPlotArea() );

    sChart.setBatched( false );

    Message.out( Message.DEBUG, "ChartModel.initChart: END (" + sChart + ")" );
    return( sChart );
  }


  /**
   * Lays out the chart and collects its regions into the map: header, footer, legend, box, plot
   * and chart areas in that order, then whatever data[0] returns. The legend column count is first
   * reset to the configured value, because resizeLegend may have lowered it during an earlier
   * build.
   */
  private void initMap( SitrakaMetricaChart sChart )
  {
    // Reset the legend to the configured number of columns
    if ( chartStyle != null && sChart.getLegend() instanceof JCMultiColLegend )
    {
      JCMultiColLegend legend = (JCMultiColLegend)sChart.getLegend();
      legend.setNumColumns( chartStyle.getLegendColumns() );
    }

    try{
    // Layout must run before regions are read, because the region bounds come from it.
    sChart.doLayout();
    }
    catch ( NullPointerException exc )
    {
      Message.out( Message.ERROR, "ChartModel.initMap() - No axis space. Cannot use the set AxisStyle label gap of "+ sChart.getChartArea().getXAxis(0).getGap() +" for this report." );
      FontMetrics fm = this.jchart.getFontMetrics( this.jchart.getChartArea().getXAxis(0).getFont());
      if( fm != null )
      {
        // A negative gap of one pixel less than the font height. For example, ascent 12 and
        // descent 3 give -14, which pulls the labels toward the axis to make room; the second
        // doLayout is not guarded.
        int gapVal = -( fm.getDescent() + fm.getAscent() -1 );
        Message.out( Message.DEBUG, "ChartModel.initMap() - setting axis gap to "+ gapVal );
        this.jchart.getChartArea().getXAxis( 0 ).setGap( gapVal );
      }

      sChart.doLayout();
    }
    // If the legend is wider than the chart, columns are dropped until it fits or only one is
    // left.
    if ( sChart.getLegend().getWidth() > sChart.getWidth() )
    {
      resizeLegend(sChart);
    }

      ArrayList list = new ArrayList();

        // Rectangular regions
      ChartRegion.HEADER.map( sChart, this.header, list );
      ChartRegion.FOOTER.map( sChart, this.footer, list );
      ChartRegion.LEGEND.map( sChart, this.legend, list );
      ChartRegion.BOX_AREA.map( sChart, this.boxArea, list );
      ChartRegion.PLOT_AREA.map( sChart, this.plotArea, list );
      ChartRegion.CHART_AREA.map( sChart, this.chartArea, list );

           // DataPoints, Axis, etc.
      List l       = this.data[0].renderMap( sChart );
      if ( l != null )
      {
        list.addAll( l );
      }

    // Wrapped so callers cannot change the cached map that later renderMap calls return.
    this.map = Collections.unmodifiableList( list );
  }

  /**
   * Makes sure the chart exists at this size and returns a snapshot image of it. If the snapshot
   * throws NullPointerException, it sets the same font-based negative X axis gap as initMap and
   * takes a second snapshot, whose failure goes to the caller.
   */
  public synchronized Image render( int x, int y )
  {

    renderAsChart( x, y );
    try
    {
      Image img = new ImageIcon( this.jchart.snapshot() ).getImage();

      return img;
    }
    catch( NullPointerException exc )
    {
      Message.out( Message.ERROR, "ChartModel.render() - No axis space. Cannot use the set AxisStyle label gap of "+ this.jchart.getChartArea().getXAxis(0).getGap() +" for this report." );
      FontMetrics fm = this.jchart.getFontMetrics( this.jchart.getChartArea().getXAxis(0).getFont());
      if( fm != null )
      {
        int gapVal = -( fm.getDescent() + fm.getAscent() -1 );
        Message.out( Message.DEBUG, "ChartModel.render() - setting axis gap to "+ gapVal );
        this.jchart.getChartArea().getXAxis( 0 ).setGap( gapVal );
      }

      Image img = new ImageIcon( this.jchart.snapshot() ).getImage();

      return img;
    }

  }


  /**
   * Builds the shared chart on the first call. Later calls with a new size resize the existing
   * chart instead of rebuilding it, and clear the map so that renderMap lays it out again.
   */
  public synchronized SitrakaMetricaChart renderAsChart( int x, int y )
  {
    if ( this.jchart == null) {
      this.jchart = initChart( x, y );
      Message.out( Message.DEBUG, "ChartModel.render: call to addDwellLabels() removed." );

    }
    else {
      if (this.sizeX != x || this.sizeY != y) {
        this.sizeX = x;
        this.sizeY = y;
        this.jchart.setSize( this.sizeX, this.sizeY );
        this.map = null;
      }
    }
    return jchart;
  }


  /**
   * Returns the region map for this size. It builds the chart and map on the first call, and
   * relays out only when the size changed or renderAsChart cleared the map. Otherwise it returns
   * the cached list unchanged.
   */
  public synchronized List renderMap( int x, int y )
  {

    SitrakaMetricaChart chart = null;

    // The map is built only here, when this method creates the chart, the size changes, or no
    // current map exists. renderAsChart drops the map whenever it resizes the chart.
    if ( this.jchart == null) {

      TimingWrapper w = new TimingWrapper( "Create chart without dwell labels" );

      this.jchart = initChart( x, y );
      chart = this.jchart;

      w.finished();

      w = new TimingWrapper( "Create Tooltip map" );

      initMap( chart );

      w.finished();

    } else {
      if (this.sizeX != x || this.sizeY != y || this.map == null) {
        this.sizeX = x;
        this.sizeY = y;

        TimingWrapper w = new TimingWrapper( "Change size of chart without dwell labels" );

        this.jchart.setSize( this.sizeX, this.sizeY );

        w.finished();

        w = new TimingWrapper( "Create Tooltip map" );

        initMap( this.jchart );

        w.finished();
      }
    }

    return map;
  }


  // Accessor Methods .........................................
  public Chart getChart() {
    return( this.chart );
  }

  public int getPlotStyleCount() {
    return( this.plotStyles.length );
  }

  public PlotStyle getPlotStyle( int index ) {
    return( this.plotStyles[index] );
  }

  /**
   * Returns only the first data model, even when a Y2 model exists.
   */
  public ChartDataModel getData() {
    return( this.data[0] );
  }

  public TextModel getLegend() {
    return( this.legend );
  }

  public TextModel getHeader() {
    return( this.header );
  }

  public TextModel getFooter() {
    return( this.footer );
  }

  public TextModel getBoxArea() {
    return( this.boxArea );
  }

  public TextModel getPlotArea() {
    return( this.plotArea );
  }

  public TextModel getChartArea() {
    return( this.chartArea );
  }

  public AxisModel getXAxis() {
    return( this.xAxis );
  }

  /**
   * Returns only the first Y axis model.
   */
  public AxisModel getYAxis() {
    return( this.yAxis[0] );
  }

  /**
   * Builds the side chart once at 640 by 200 and renames its series on every call, so the returned
   * object is the same each time.
   */
  public synchronized MetricaChart getMetricaChart()
  {
    if (this.unmappedChart==null)
    {
      // This chart is separate from the one used for rendering, so the shared sizeX and sizeY
      // are kept as they were for the next render or renderMap call.
      int savedX = this.sizeX;
      int savedY = this.sizeY;
      this.unmappedChart = initChart(640, 200);
      this.sizeX = savedX;
      this.sizeY = savedY;
    }
    
    process(this.unmappedChart);
    return unmappedChart;
  }

  /**
   * Names the first view's series "plot 0", "plot 1" and so on, only when the number of series
   * equals the number of plot styles. Neighbours with the same PlotStyle object (compared by
   * reference) share a name, so styles A, A, B give plot 0, plot 0, plot 1.
   */
  private void process(SitrakaMetricaChart metricaChart) {
    int plot = 0;
    List dataViewList = metricaChart.getDataView(0).getSeries();
    int numberOfPlots = getPlotStyleCount();
    if (numberOfPlots == dataViewList.size()) {
      String plotId = "plot " + plot;
      // consecutive series sharing the same plot style get the same plot name
      for (int i = 0; i < numberOfPlots; i++) {
        if (i == 0) {
          ((ChartDataViewSeries) dataViewList.get(i)).setName(plotId);
        }
        else if (getPlotStyle(i) == getPlotStyle(i - 1)) {
          ((ChartDataViewSeries) dataViewList.get(i)).setName(plotId);
        } else {
          // a different plot style starts a new plot
          plot++;
          plotId = "plot " + plot;
          ((ChartDataViewSeries) dataViewList.get(i)).setName(plotId);
        }
      }
    }
  }

  /**
   * Removes one legend column and lays out again, repeating while the legend is still wider than
   * the chart and has more than one column. For example, 4 columns that stay too wide go to 3,
   * then 2, then 1. It does nothing when the legend is not a multi-column legend.
   */
  private void resizeLegend(JCChart chart){
    if (chart.getLegend() instanceof JCMultiColLegend) {
    JCMultiColLegend legend = (JCMultiColLegend) chart.getLegend();
    int numColumns = legend.getNumColumns();
    if (numColumns > 1) {
      legend.setNumColumns(numColumns - 1);
    }
    try{
    chart.doLayout();
    }
    catch ( NullPointerException exc )
    {
      Message.out( Message.ERROR, "ChartModel.resizeLegend() - No axis space. Cannot use the set AxisStyle label gap of "+ chart.getChartArea().getXAxis(0).getGap() +" for this report." );
      FontMetrics fm = chart.getFontMetrics( chart.getChartArea().getXAxis(0).getFont());
      if( fm != null )
      {
        int gapVal = -( fm.getDescent() + fm.getAscent() -1 );
        Message.out( Message.DEBUG, "ChartModel.resizeLegend() - setting axis gap to "+ gapVal );
        chart.getChartArea().getXAxis( 0 ).setGap( gapVal );
      }

      chart.doLayout();
    }
    // if it is still too big and you can still subtract a column,
    // then try again.
    if (legend.getNumColumns() > 1 &&
        legend.getWidth() > chart.getWidth()) {
      resizeLegend(chart);
    }
    }
  }

  /** Add a dwell label to each data point of the first data view
   *  that has tool tip text.
   */
  private void addDwellLabels(JCChart chart)
  {
    // For each series, visits points 0 up to the last point inclusive, and looks up their tool
    // tips in data[0] by series and point index.
    JCChartLabelManager manager = chart.getChartLabelManager();
    ChartDataView dataView = chart.getDataView(0);

    for ( int s = 0; s < dataView.getNumSeries(); s++ )
    {
      for ( int p = 0; p <= dataView.getSeries(s).getLastPoint(); p++ )
      {
        ToolTip tooltip = data[0].getToolTip(s,p);

        if (tooltip != null)
        {
          String message = tooltip.getText();
          if ( message != null )
          {
            // Each label is tied to its data point, shown 12 pixels above it and only on dwell. It
            // is registered both as a dwell label and as a chart label.
            JCChartLabel chartLabel = new JCChartLabel(message);
            chartLabel.setDataIndex(
              new JCDataIndex(dataView, dataView.getSeries(s), s ,p) );
            chartLabel.setAttachMethod(JCChartLabel.ATTACH_DATAINDEX);
            chartLabel.setAnchor(2);
            chartLabel.setOffset(new Point(0,-12));
            chartLabel.setDwellLabel( true );
            chartLabel.setChanged(true,2);

            manager.addToDwellLabels( chartLabel );
            manager.addChartLabel( chartLabel );
          }
        }
      }
    }
  }


}
