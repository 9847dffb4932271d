/*
 * Turns report result rows into chart points for one plotted series of a parent Chart. The
 * constructor reads the RPlot definition: style, the parent's date format, an optional drilldown
 * Link, the method, label, x/y references, an overlay and a break condition. It then rejects a
 * plot that has no overlay and no usable x and y. process runs once per row. It builds a Context
 * from the row's plain cells, then adds one point per time period when the y cell is a time
 * series, or else a single x/y point. process stores the ParameterSet that the overlay-visibility
 * checks read later.
 */
package com.renlalio.metrica.reporting.uiweb.util.representation;

import com.renlalio.metrica.metalayer.reportmetaquery.parameter.ParameterSet;
import com.renlalio.metrica.reporting.reportdefinition.RPlot;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportResultCell;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportResultRow;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.TimePeriod;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.TimeSeries;
import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.chart.data.DataValues;
import com.renlalio.metrica.reporting.uiweb.util.chart.data.Point;
import com.renlalio.metrica.reporting.uiweb.util.chart.model.ChartType;
import com.renlalio.metrica.reporting.uiweb.util.representation.text.Context;
import com.renlalio.metrica.reporting.uiweb.util.representation.text.DataFragment;
import com.renlalio.metrica.reporting.uiweb.util.representation.text.Mode;
import com.renlalio.metrica.reporting.uiweb.util.representation.text.TextAreaElement;
import com.renlalio.metrica.reporting.uiweb.util.representation.text.TextBoxElement;
import com.renlalio.metrica.reporting.uiweb.util.representation.text.TextElement;
import com.renlalio.metrica.reporting.uiweb.util.style.DataType;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

public class Plot {

  public static final String SOURCE_VERSION_INFO =
    "uiweb_r4.79.0.8";

  /**
   * Only this exact, case-sensitive value turns an overlay on; "ON" or "true" does not.
   */
  public static final String OVERLAY_VISIBLE_VALUE = "on";
  // contants for overlay parameters
  public static final String MINIMUM_OVERLAY_PARAMETER = "min_overlay";
  public static final String MEAN_OVERLAY_PARAMETER = "mean_overlay";
  public static final String MAXIMUM_OVERLAY_PARAMETER = "max_overlay";
  
  /**
   * Fails with NullPointerException for a null parent, and with IllegalStateException when neither
   * an overlay nor both x and y can be resolved.
   */
  public static Plot getInstance(RPlot rPlot, Chart parent) {
    return new Plot(rPlot, parent);
  }

  /**
   * With no break condition, only the first row breaks, because prev is null only then.
   */
  public boolean test(ReportResultRow current, ReportResultRow prev, int rows) {

    return breakCondition == null ? prev == null : breakCondition.test(current, prev, rows);
  }

  /**
   * With no break condition, each call returns a new empty map.
   */
  public Map select(ReportResultRow current) {

    return breakCondition == null ? new HashMap() : breakCondition.select(current);
  }

  public TextElement getLabel() {

    return label;
  }

  public String getStyleName() {

    return style;
  }

  /**
   * Time periods whose validity is below this value are plotted as zero and not added as regular
   * points.
   */
  public int getMinimumValidity() {

    return minValidity;
  }

  /**
   * Falls back to the parent's x only when the own reference is null; an empty own reference is
   * returned as it is.
   */
  public String getX() {

    return x == null ? parent == null ? null : parent.getX() : x;
  }

  public String getY() {

    return y;
  }

  public Link getLink() {

    return drillDown;
  }

  public Method getMethod() {

    return method;
  }

  public TextElement getOverlay() {

    return overlay;
  }

  /**
   * True exactly when the definition has an overlay; the constructor clears x and y in that case.
   */
  public boolean isConstant() {

    return overlay != null;
  }

public boolean getUsey2() {
	
    return usey2;
}
  /**
   * Expects the y reference to name a cell of the row; time-series cells go through the loop over
   * periods, all other cells give at most one point.
   */
  public void process(DataValues datas, ParameterSet parameterSet, ReportResultRow row, int rows) {

    // storing the parameter set in a member to be used by other methods
    this.parameterSet = parameterSet;
    ReportResultCell yc = row.getCell(y);

    // A y cell that the parent chart ignores drops the whole row, and no point is added.
    if (parent.canIgnore(yc)) {

      return;
    }

    Map cells = new HashMap();

    for (int j = 0; j < row.getCellCount(); j++) {

      ReportResultCell cell = row.getCell(j);

      // Only present, non-null, non-time-series cells go into the context, keyed by cell name.
      if (!cell.isTimeSeries() && cell.getPresence() && cell.getValue() != null) {

        cells.put(cell.getName(), cell.getValue());
      }
    }

    Context context = Context.getInstance(parameterSet, cells);
    Link link = getLink();

    if (yc.isTimeSeries()) {

      TimeSeries ts = yc.getTimeSeriesValue();

      datas.setTimeSeries(true);
      Object min = null;

      // Seeded with 0, unlike the other three bounds, which start as null.
      Object vmin = new Integer(0);

      Object max = null;

      Object vmax = null;

      for (int i = 0; i < ts.size(); i++) {
        boolean ignore = false;
        TimePeriod tp = ts.getPeriod(i);
        Object data = null;
        Object valueToBind = null;

        // A period the parent ignores is plotted as 0 and contributes no value to the numeric
        // bounds, because valueToBind stays null.
        if (parent.canIgnore(tp)) {

          data = new Integer(0);
          ignore = true;
        } else {

          // Example: minValidity 50 and a period with validity 30 and value 120 give data 0 and
          // ignore true. The 120 still feeds vmin and vmax.
          if (tp.getValidity() < minValidity) {

            data = new Integer(0);
            ignore = true;
            valueToBind = tp.getValue();
          } else {

            data = tp.getValue();
            valueToBind = tp.getValue();
          }
        }
        // Date bounds take in every period, including ignored ones, so the phantom range spans the
        // whole series.
        min = DataType.DATE.min(min, tp);
        max = DataType.DATE.max(max, tp);
        vmin = DataType.NUMBER.min(vmin, valueToBind);
        vmax = DataType.NUMBER.max(vmax, valueToBind);

        // here all the given point also have information about the stepped graph setting for the chart
        if (parent.getChartType() != ChartType.BAR && getMethod() == Method.STEP) {
          
          // Set again on each period but with the same result; step plots on bar charts are never
          // stepped.
          datas.setStepped(true);
        }

        // putting data to context so that chartTip caption could use it at any moment
        context.putData(getX(), tp);
        // The period is stored under both the x reference name and "x", and the data under y and
        // "y", so captions can refer to either name.
        context.putData("x", tp);
        context.putData(y, data);
        context.putData("y", data);

        String linkUrl = getLinkUrl(link, context);

        if (!ignore) {

          String title =
            link == null ? null
            : link.getTitle();
          // The caption is "x, y" rendered in LINK mode, with x formatted by the parent's date
          // format when there is one.
          Point pt = Point.getInstance(tp, data,
                                       title,
                                       linkUrl,
                                       new StringBuffer()
                                         .append(DataFragment.render(
                                           context, Mode.LINK, "x", dateFormat))
                                         .append(", ")
                                         .append(DataFragment.render(
                                           context, Mode.LINK, "y"))
                                         .toString(),
                                       rows,
                                       y);
          datas.add(pt);
        }
  
         // for Bar Chart and Pie a point data is created only if -we have dummy value 
         boolean addPhantom = ignore &&(
                              (parent.getChartType() == ChartType.BAR) || 
                              (parent.getChartType() == ChartType.BARLINE && !getUsey2()) ||
                              (parent.getChartType() == ChartType.PIE ) || isForFormattedCSV); 

        // Ignored periods still get a point holding only the period for bar charts, for bar-line
        // charts on the first y axis, for pie charts and for formatted CSV output.
        if (addPhantom) { 
          Point pt = Point.getInstance(tp);
          datas.add(pt);
        }
      }

      // The bounds cover all periods, so they are set even when no regular point was added.
      datas.setPhantomBounds(min, max, vmin, vmax);
    } else {

      // For plain cells the x cell is looked up by getX, so the parent's x is used when the plot
      // has none of its own.
      final ReportResultCell xc = row.getCell(getX());

      if (parent.canIgnore(xc)) {

        return;
      }

      context.putData("x", xc.getValue());

      context.putData("y", yc.getValue());

      // A null y value is plotted as 0, while the caption context still holds the original null.
      Object yValue = yc.getValue() == null ? new Integer(0) : yc.getValue();

      Point pt = Point.getInstance(xc.getValue(), yValue,
                                   link == null ? null : link.getTitle(),
                                   getLinkUrl(link, context),
                                   new StringBuffer()
                                     .append(DataFragment.render(context,
                                                                 Mode.LINK,
                                                                 "x",
                                                                 dateFormat))
                                     .append(", ")
                                     .append(DataFragment.render(
                                       context, Mode.LINK, "y"))
                                     .toString(),
                                   rows,
                                   y);
      datas.add(pt);
    }
  }

  // checks if the parameter value for a specific plot constant is "on"
  public boolean isMinPlotConstantVisible() {
    // Needs process to have run first, because parameterSet is only assigned there; a parent that
    // is not a LineChart always gives false.
    boolean showPlotConstant = false;
    // if the current panel is not line chart panel then return the default value which is false
    if ( parent instanceof LineChart ) {
      // get the value of the min_overlay parameter from the user
      showPlotConstant = isParameterVisible(parameterSet.getParameterValue(MINIMUM_OVERLAY_PARAMETER));
    }
    return showPlotConstant;
  }

// checks if the parameter value for a specific plot constant is "on"
  public boolean isMeanPlotConstantVisible() {
    boolean showPlotConstant = false;
    // if the current panel is not line chart panel then return the default value which is false
    if ( parent instanceof LineChart ) {
      // get the value of the mean_overlay parameter from the user
      showPlotConstant = isParameterVisible(parameterSet.getParameterValue(MEAN_OVERLAY_PARAMETER));
    }
    return showPlotConstant;
  }

// checks if the parameter value for a specific plot constant is "on"
  public boolean isMaxPlotConstantVisible() {
    boolean showPlotConstant = false;
    // if the current panel is not line chart panel then return the default value which is false
    if ( parent instanceof LineChart ) {
      // get the value of the max_overlay parameter from the user
      showPlotConstant = isParameterVisible(parameterSet.getParameterValue(MAXIMUM_OVERLAY_PARAMETER));
    }
    return showPlotConstant;
  }

  /**
   * Example: {"off", "on"} gives true, while null, an empty array and {"ON"} give false.
   */
  private boolean isParameterVisible(String values[]) {
    boolean flag = false;
    if ( null != values && values.length > 0 ) {
      for ( int i=0; i < values.length; i++ ) {
        if ( null != values[i] && values[i].equals(OVERLAY_VISIBLE_VALUE)) {
          flag = true;
        }
      }
    }
    return flag;
  }

  /**
   * gets linkUrl for a given link and context.
   * @param link
   * @param context
   * @return linkUrl String for link and context, null when no url can be made
   */
  private String getLinkUrl(Link link, Context context) {
    // Returns null both when there is no drilldown and when the link rejects a null report ID.
    String linkUrl = null;
    try {
      linkUrl = link == null ? null : link.createRequestString(context);
    } catch (IllegalArgumentException le) {
      Message.out(Message.ERROR, "Plot: Invalid linf URL. - " + le.getMessage());
    }
    return linkUrl;
  }

  /**
   * The order matters: x and y are read before the overlay check, which may clear them, and
   * validation runs last on the final values.
   */
  private Plot(RPlot rPlot, Chart parent) {

    this.parent = parent;

    if (this.parent == null) {

      throw new NullPointerException("Plot: parent is null");
    }

    if (rPlot.hasStyle()) {

      style = rPlot.getStyle();
    }

    // dateFormat stays null when the parent has no format, and x values are then rendered without
    // one.
    if (parent.getDateFormat() != null)
      dateFormat = new SimpleDateFormat(parent.getDateFormat());

    if (rPlot.hasDrillDown()) {

      drillDown = Link.getInstance(rPlot.getDrillDown());
    }

    if (rPlot.hasMethod()) {

      // An explicit method name wins; otherwise the parent chart type supplies a default.
      method = Method.getInstance(rPlot.getMethod());
    } else {

      method = parent.getChartType().getDefaultMethod();
    }

    usey2 = rPlot.isUsingSecondYAxis();

    if (rPlot.hasLabel()) {

      if (rPlot.getLabel().isTextArea()) {
        label = TextAreaElement.getInstance(rPlot.getLabel());
      } else {
        label = TextBoxElement.getInstance(rPlot.getLabel());
      }
    }

    if (rPlot.hasXAxisMetaParameterRef()) {

      x = rPlot.getXAxisMetaParameterRef();
    }

    if (rPlot.hasYAxisMetaParameterRef()) {

      y = rPlot.getYAxisMetaParameterRef();
    }

    if (rPlot.hasOverlay()) {

      // An overlay plot has no own x or y, so getX falls back to the parent's x.
      x = null;
      y = null;

      if (rPlot.getOverlay().isTextArea()) {
        overlay = TextAreaElement.getInstance(rPlot.getOverlay());
      } else {
        overlay = TextBoxElement.getInstance(rPlot.getOverlay());
      }
    }

    if (rPlot.hasBreakCondition()) {

      breakCondition = Break.getInstance(rPlot.getBreakCondition());
    }

    minValidity = rPlot.getValidity();

    String localX;
    // Here an empty x also falls back to the parent's x, unlike getX, which falls back only on
    // null.
    if (x == null || x.length() == 0) {
      localX = parent.getX();
    } else {
      localX = x;
    }
    if (x != null) {
      Message.out(Message.DEBUG, "x.length() == 0?" + (x.length() == 0));
    }
    if (localX != null) {
      Message.out(Message.DEBUG, "localX = " + localX + "; " +
                  "localX.equals(\"\")? " + localX.equals(""));
    }
    try {

      // Example: no overlay, own x null, parent x "date" and y "" gives IllegalStateException.
      // This is not a NullPointerException, so it escapes the catch below and construction fails.
      if ( (overlay == null) &&
          ( (localX == null || localX.equals("")) || (y == null || y.equals(""))) ) {

        throw new IllegalStateException("Invalid Plot data selector");
      }
    } catch (NullPointerException e) {
      Message.out(Message.ERROR, "Null Pointer Exception : Plot Constructor");
      e.printStackTrace();
    }
  }

  private String x;
  private String y;
  private String style;
  private Format dateFormat;
  private TextElement label;
  private TextElement overlay;
  private Break breakCondition;
  private Chart parent;
  private Link drillDown;
  private Method method;
	private boolean usey2 = false;
  private int minValidity;
  /**
   * Holds the ParameterSet from the latest process call; it is null until process has run once.
   */
  private ParameterSet parameterSet;
  /**
   * When true, ignored time periods always get phantom points, whatever the chart type.
   */
  private boolean isForFormattedCSV = false;

  public void setForFormattedCSV(boolean b)
  {
      isForFormattedCSV = b;
  }
}
