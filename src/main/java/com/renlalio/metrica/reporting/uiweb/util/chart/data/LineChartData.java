/*
 * Line chart data that sorts each valid plot chunk onto the Y1 or Y2 axis and builds one point row
 * per chunk. Stepped chunks are expanded so that each time period gives a start point and an end
 * point. For a two-axis model the constructor also splits the chunk references into per-axis
 * legend lists. generatePoints() must run before getPlotStyles(), the point getters and
 * getToolTipPoints(), because they read the arrays it fills. The legend methods then render one
 * label per plot from each plot's first chunk.
 */
package com.renlalio.metrica.reporting.uiweb.util.chart.data;

import com.renlalio.metrica.metalayer.reportmetaquery.parameter.ParameterSet;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.TimePeriod;
import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.chart.ChartStyle;
import com.renlalio.metrica.reporting.uiweb.util.chart.PlotStyle;
import com.renlalio.metrica.reporting.uiweb.util.representation.Chart;
import com.renlalio.metrica.reporting.uiweb.util.representation.text.Context;
import com.renlalio.metrica.reporting.uiweb.util.representation.text.TextElement;
import com.renlalio.metrica.reporting.uiweb.util.style.ToolTip;

import java.util.Date;
import java.util.List;

public class LineChartData extends ChartData {
  public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

  /**
   * One row per chunk on the axis. These stay null until generatePoints() runs.
   */
  private Point[][] pointsY1 = null;
  private Point[][] pointsY2 = null;
  private String[][][] href, extra;
  private ToolTip[][] tooltips;
  private int pointCount;

  // Populated by process() for a two Y-axis model
  private ChunkReference[] legendLabelY1;
  private ChunkReference[] legendLabelY2;

  protected LineChartData(
      Chart chart, ChartStyle style, ParameterSet params,
      DataSeries[] dataSeries, List keyIndex) {
    super(chart, style, params, dataSeries, keyIndex);

    if(isTwoYAxisModel())
    {
      // This runs after the superclass constructor, so the chunk references and axis counts it
      // reads are already set.
      process();
    }
  }

  protected void generatePoints(ValueNormalizer vnx)
  {
    int length = getChunkref().length;
    pointCount = 0;
    // Set to 2 only when both axes have chunks. It sizes the first dimension of href and extra.
    int k1 = 0, k2 = 0, n = ((getY1ChunkCount() != 0 && getY2ChunkCount() != 0) ? 2 : 1);

    // When either axis has chunks, the rows are sized by the per-axis counts. Otherwise all chunk
    // references go to Y1, and pointsY2 is not assigned.
    if (getY1ChunkCount() != 0 || getY2ChunkCount() != 0)
    {
     pointsY1 = new Point[getY1ChunkCount()][];
     pointsY2 = new Point[getY2ChunkCount()][];

    }
    else
    {
      pointsY1 = new Point[length][];

    }

    href = new String[n][length][];
    extra = new String[n][length][];

    tooltips = new ToolTip[length][];

    for(int i = 0; i < length; i++)
    {
      PlotDataChunk pdc = getChunkref()[i].getChunk();

      // Null or invalid chunks are skipped without advancing k1 or k2. Rows are therefore filled
      // in order, and any leftover rows at the end stay null.
      if(pdc != null && pdc.getPlotData().isValid())
      {
      if(!pdc.getUsey2())
      {
        addPoints(pdc, pointsY1, k1);

        k1++;
      }
      else
      {
        addPoints(pdc, pointsY2, k2);
        k2++;
      }
      }




    }
  }

  private void addPoints(PlotDataChunk pdc, Point[][] points, int k) {
    int l = pdc.getPointCount(); 
    // A stepped chunk needs two slots per source point, one for the period start and one for its
    // end.
    if(pdc.isStepped()) points[k] = new Point[l * 2];
    else points[k] = new Point[l];

    for(int h = 0; h < l; h++) {
      Point pnt = pdc.getPoint(h);
      if(pdc.isStepped()) {
        // The X value of a stepped point must be a TimePeriod, or the cast throws
        // ClassCastException.
        TimePeriod tm = (TimePeriod)pnt.getX(); 
        // For example, source point 1 of a 3-point stepped chunk fills slots 2 and 3 of a 6-slot
        // row.
        points[k][(2 * h)] = new SteppedPoint(pnt, new Date(tm.getStartTime()));
        points[k][(2 * h) + 1] = new SteppedPoint(pnt, new Date(tm.getEndTime()));
      }
      else points[k][h] = pnt;
    }
  }

  public PlotStyle[] getPlotStyles() {
    int j = 0;
    int i1 = 0;
    /*
     * Need to look at what's been populated and use the sizes
     * and determine which point styles to be retrieved
     */
    int size = 0;
    // Room for one style per Y1 row, plus one per second-axis normal X value when any exist.
    if(getTwoAxisData() != null && getTwoAxisData().getNormalX2() != null && getTwoAxisData().getNormalX2().length >= 1)
    {
      size = pointsY1.length + getTwoAxisData().getNormalX2().length;
    }
    else
    {
      size = pointsY1.length;
    }
    PlotStyle[] ret = new PlotStyle[size];

    int i = 0;
    
    // The loop stops once every slot is filled, even if plots remain.
    for (i = 0; i < getPlotCount() && j < ret.length; i++) {
      String styleName = getPlotref()[i].getPlotStyleName();
      PlotStyle ps = getStyle().getPlotStyle(styleName);
      if(ps == null) {
        // The fallback index counts only plots that have no named style, so these take the style
        // list in order.
        ps = getStyle().getPlotStyle(i1++);
      }
      // flag the style when the number of points exceeds its threshold
      if(ps != null) {
        // This sets the flag on the PlotStyle object returned by the chart style, so the change is
        // visible to its other users.
        if(getPointsX() > ps.getPointThreshold()) {
          ps.setPointThresholdFlag(true);
        }
      }
      if(getPlot(i) != null) {
        // A plot with no chunks still takes one slot. A plot with chunks takes one slot per chunk,
        // all sharing the plot's style.
        if (0 == getPlot(i).getChunkCount()) {
          ret[j++] = ps;
        }
        for(int k = 0; k < getPlot(i).getChunkCount(); k++) {
          ret[j++] = ps;
        }
      }
      else {
        // A missing plot takes one slot, but only while space remains.
        if (j < ret.length) {
          ret[j++] = ps;
        }
      }
      
    }
    
    return ret;
  }

  protected Point[][] getY1Points(){
    return pointsY1;
  }

  protected Point[][] getY2Points(){
    return pointsY2;
  }

  protected Point[][] getToolTipPoints()
  {
    int size = 0;
    if(pointsY1 != null)
    {
      size += pointsY1.length;
    }
    if(pointsY2 != null)
    {
      size += pointsY2.length;
    }

    // Sized by all rows, including null ones. Null rows are skipped, so any unused entries stay
    // null at the end.
    Point[][] toolTipPoints = new Point[size][];
    int count = 0;
    if(pointsY1 != null)
    {
      for (int i = 0; i < pointsY1.length; i++)
      {
        if (null != pointsY1[i])
        {
          // Each row is copied into a new array, so changing the returned rows leaves pointsY1
          // alone. The Point objects themselves are shared.
          Point[] tempPoints = new Point[pointsY1[i].length];
          for(int j = 0; j < pointsY1[i].length; j++)
          {
            tempPoints[j] = pointsY1[i][j];
          }
          toolTipPoints[count] = tempPoints;
          count++;
        }
      }
    }
    if(pointsY2 != null)
    {
      for (int i = 0; i < pointsY2.length; i++)
      {
        if (null != pointsY2[i])
        {
          Point[] tempPoints = new Point[pointsY2[i].length];
          for(int j = 0; j < pointsY2[i].length; j++)
          {
            tempPoints[j] = pointsY2[i][j];
          }
          toolTipPoints[count] = tempPoints;
          count++;
        }
      }
    }
    return toolTipPoints;
  }

  /**
   *  Legend labels for the Y1 axis
   */
  public String[] getY1SeriesLabels() {
    // Uses the Y1 legend list built by process() when it exists and is non-empty. Otherwise it
    // falls back to every chunk reference.
    String[] labels = new String[getPlotDataGroupMgr().getY1ChunkCount()];
    ChunkReference[] chunks = null;

    if (this.legendLabelY1 != null && this.legendLabelY1.length > 0)
      chunks = this.legendLabelY1;
    else
      chunks = getChunkref();

    return getSeries(labels, chunks);
  }

  /**
   *  Legend labels for the Y2 axis
   */
  public String[] getY2SeriesLabels() {
    String[] labels = new String[getPlotDataGroupMgr().getY2ChunkCount()];
    ChunkReference[] chunks = null;

    if (null != this.legendLabelY2 && this.legendLabelY2.length > 0)
      chunks = this.legendLabelY2;
    else
      chunks = getChunkref();

    return getSeries(labels, chunks);
  }

  private String[] getSeries(String[] labels, ChunkReference[] chunkrefs) {
    // Labels are matched to references by position. Only a plot's chunk 0 gets a label, so entries
    // for its later chunks stay null.
    for (int i = 0; i < chunkrefs.length && i < labels.length; i++) {
      if(chunkrefs[i].getChunkNumber() == 0) {
        PlotData pd = chunkrefs[i].getPlot();
        TextElement te = pd.getLabel();
        Context context = Context.getInstance(getContext().getParameters(), pd.getReportData());

        if(te != null && !(pd instanceof ProcessedPlotData)) {
          labels[i] = te.renderLine(context).getLine();
        }
        else if(te != null && (pd instanceof ProcessedPlotData)) {
          // An invalid processed plot leaves its label null. The label can still be set by the
          // historic overlay step below.
          if(pd.isValid()) {
            labels[i] = te.renderLine(context).getLine() + " " + ((ProcessedPlotData)pd).getSuffix();
          }
        }
        if(pd.isHistoricOverlay()) {
          // Expects an "overlay" parameter and uses only its first value.
          String[] pRef = getContext().getParameter("overlay");
          labels[i] = renderOverlayLegend(labels[i], pRef[0]);
        }
      }
    }
    return labels;
  }

  // Splits the chunk references into Y1 and Y2 legend entries
  private void process()
  {
    Message.out(Message.DEBUG, "Generate legends for chart");

    // Sized by the axis chunk counts. The loop assumes each axis has exactly that many references.
    legendLabelY1 = new ChunkReference[this.getY1ChunkCount()];
    legendLabelY2 = new ChunkReference[this.getY2ChunkCount()];

    int y1count = 0;
    int y2count = 0;

    for (int i = 0; i < this.getChunkref().length; i++)
    {
      if (!this.getChunkref()[i].getPlot().getUsey2())
      {
        legendLabelY1[y1count++] = this.getChunkref()[i];
      }
      else
      {
        legendLabelY2[y2count++] = this.getChunkref()[i];
      }
    }
  }


}
