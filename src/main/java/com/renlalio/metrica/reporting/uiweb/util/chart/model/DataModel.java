/*
 * Holds per-series x and y coordinates, labels and per-point tool tips for a JClass chart, and
 * serves them through the ChartDataModel and LabelledChartDataModel accessors the chart reads
 * while rendering. getInstance is the only way to build one: the constructor checks that x, y and
 * series are non-null and of matching length, then copies the outer arrays and the tool tips. The
 * href and extra arrays are kept as passed and are read only by renderMap, which asks the rendered
 * chart for image map tags when mapping is on and at least one tool tip exists. When the uiweb
 * logger level is 6, the constructor also prints every input as a Java-style array declaration.
 */
package com.renlalio.metrica.reporting.uiweb.util.chart.model;

import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.style.ToolTip;
import com.klg.jclass.chart.ChartDataModel;
import com.klg.jclass.chart.LabelledChartDataModel;
import com.klg.jclass.schart.ImageMapRules;
import com.klg.jclass.schart.ImageMapTags;
import com.klg.jclass.schart.JCServerChart;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This data model defines the data and parameters for a chart.
 */
public class DataModel implements ChartDataModel, LabelledChartDataModel, Serializable {

   /**
    * Constructor
    *
    * @param x is an array of arrays of x coordinates. Each sub-array
    *        gives the values for a seperate <b>series</b>.
    * @param y is an array of arrays of y coordinates. Each sub-array
    *        gives the values for a seperate <b>series</b>.
    * @param legend a name describing the legend.
    * @param series the name of each series.
    * @param points the label of each point.
    * @param href an array of arrays of href values to attach to each data point
    * @param extra an array of arrays of extra data to attach to each data point
    * @param tooltips the tool tips for each data point.
    * @param map true if we need to map the chart upon rendering, false otherwise.
    */
   private DataModel(
      double[][]         x,
      double[][]         y,
      String             legend,
      String[]           series,
      String[]           points,
      String[][][] href,
      String[][][] extra,
      ToolTip[][] tooltips,
      boolean map
   ) {
      // Only x, y and series are required, because the length checks and getNumSeries dereference
      // them; legend, points, href and extra may be null.
      if (x == null) {
         throw new NullPointerException("DataModel: x is null");
      }
      if (y == null) {
         throw new NullPointerException("DataModel: y is null");
      }
      if (series == null) {
         throw new NullPointerException("DataModel: series is null");
      }
      // The outer lengths must agree, so 3 series need 3 x rows, 3 y rows and 3 series labels; the
      // lengths of the inner rows are not compared.
      if (x.length != y.length) {
         throw new IllegalArgumentException(
            "DataModel: x.length != y.length"
         );
      }
      if (series.length != x.length) {
         throw new IllegalArgumentException(
            "DataModel: series.length != x.length"
         );
      }

      // clone copies only the outer array, so the inner rows are still shared with the caller and
      // later changes to a row reach the chart.
      this.x = x.clone();
      this.y = y.clone();
      this.legend = legend;
      this.series  = series.clone();
      if (points != null) {
         this.points = points.clone();
      }

      this.href = href;
      this.extra = extra;
      
      // tooltips is dereferenced with no null check, so callers must pass an array, even if every
      // entry in it is null.
      this.tooltips = new ToolTip[tooltips.length][];
      // The flag becomes true only when a non-null tip is found; if every entry is null, renderMap
      // returns an empty list even when map is true.
      this.renderTooltips = false; // false unless ToolTip seen in for loop below

      // make my own copy of the ToolTips
      for ( int i = 0; i<tooltips.length; i++) {
         // A null series row stays null in the copy, and getToolTip then returns null for every
         // point in that series.
         if ( null != tooltips[i]) {
            this.tooltips[i] = new ToolTip[tooltips[i].length];
            for (int j = 0; j<tooltips[i].length; j++) {
               if ( null != tooltips[i][j]) {
                  this.tooltips[i][j] = tooltips[i][j];
                  this.renderTooltips = true;
               }
            }
         }
      }
                  
      this.map = map;
      try {
         // The dump goes to System.out, not the logger. Any exception here, including a failed
         // logger lookup, is caught and reported, so construction still completes.
         if (LogManager.getLogger("com.renlalio.metrica.reporting.uiweb").getLogLevel().toShort() == 6) {
            Message.out(Message.DEBUG, "DataModel Debug Start");
            // The dump prints the caller's arguments, not the stored copies.
            write(x, "x[][]");
            write(y, "y[][]");
            System.out.println("\npublic static String legend = \"" + legend + "\";");
            write(series, "seriesLabels[]");
            write(points, "pointLabels[]");
            write(href, "href[][][]");
            write(extra, "extra[][][]");
            writeToolTips(tooltips, "tooltips[][]");
            Message.out(Message.DEBUG, "DataModel Debug End");
         }
      } catch (Exception e) {
         Message.out(Message.ERROR, "DataModel - Failed to obtain Logger");
         e.printStackTrace();
      }
   }

   public static DataModel getInstance(
      double[][]         x,
      double[][]         y,
      String             legend,
      String[]           series,
      String[]           points,
      String[][][] href,
      String[][][] extra,
      ToolTip[][] tooltips,
      boolean map
   ) {
      return new DataModel(x, y, legend, series, points, href, extra, tooltips, map);
   }

   //=================================================================
   // Implement ChartDataModel

   public double[] getXSeries(int i) {
      // Returns the stored row itself. An index outside 0 to getNumSeries()-1 throws
      // ArrayIndexOutOfBoundsException.
      return x[i];
   }
   public double[] getYSeries(int i) {
      return y[i];
   }
   public String[] getPointLabels() {return points;}
   public int getNumSeries()        {return x.length;}
   /**
    * The point count comes from the x row alone, so a y row of a different length is not detected
    * here.
    */
   public int getNumPoints(int i)   {return x[i].length;}

   //=================================================================
   // Implement LabelledChartDataModel

   public String getDataSourceName() {return legend;}
   public String[] getSeriesLabels() {return series;}

   //=================================================================

   /**
    * Obtain the image map tag list for this data.
    */
   public List renderMap(JCServerChart chart) {
      
      /*
       * If we have a tooltip to render then render the tooltips
       * otherwise use the other route of returning a list
       */
      List dataMap = null;
      // Image map tags are built only when mapping was requested and some tip exists. Otherwise
      // the result is a new empty list, so callers never get null.
      if ( map && renderTooltips) {
         ImageMapRules rules = new ImageMapRules();
         // The href and extra arrays go to the chart's image map handler, indexed by series and
         // then by point.
         ImageMapTags tags = new ImageMapTags(href, extra);
         try {
            dataMap = chart.getImageMapHandler().getDataTagList(rules, tags);
         } catch (NullPointerException e) {
            Message.out(Message.ERROR, "Failed to obtain image map for data");
            e.printStackTrace();
            dataMap = new ArrayList();
         }
      } else {
         dataMap = new ArrayList();
      }
      return dataMap;
   }
   
   /**
    * Obtain the ToolTip for this data.
    */
   public ToolTip getToolTip(int iSeries, int iPoint) {
      // A null series row gives null. A point index past the end of a non-null row throws instead.
      if ( null == tooltips[iSeries]) {
         return null;
      }
      ToolTip tt = tooltips[iSeries][iPoint];
      return tt;
   }

   /**
    * Prints each non-null entry quoted and comma-separated inside one pair of braces, e.g. {"a",
    * "b"}; null entries are skipped, and a null array prints {}.
    */
   private void write(Object[] a, String name) {
       System.out.println("\n//=========== " + name + " ==============");
       StringBuffer sb = new StringBuffer();
       sb.append("public static String " + name + " = {");
       if (a != null) {
          for (int i=0; i<a.length; i++) {
             if (a[i] != null) {
                if ( i != a.length-1) {
                   sb.append("\"" + a[i].toString() + "\", ");
                } else {
                   sb.append("\"" + a[i].toString() + "\"");
                }
             }
          }
       }
       sb.append("};");
       System.out.println(sb.toString());
       System.out.println("//==================================");
    }
    /**
     * Prints one brace-enclosed line per series, holding each tip's text in quotes, and a null
     * series row prints as an empty {}.
     */
    private void writeToolTips(ToolTip a[][], String name) {
       System.out.println("\n//=========== " + name + " ==============");
       StringBuffer sb = new StringBuffer();
       sb.append("public static String " + name + " = {\n");
       if (a != null) {
          for (int i=0; i<a.length; i++) {
             sb.append("\t{");
             if (a[i] != null) {
                for (int j=0; j<a[i].length; j++) {
                   ToolTip tipText = a[i][j];
                   if ( j != a[i].length-1) {
                      sb.append("\"" + tipText.getText() + "\", ");
                   } else {
                      sb.append("\"" + tipText.getText() + "\"");
                   }
                }
             }
             sb.append("},\n");
          }
       }
       sb.append("};");
       System.out.println(sb.toString());
       System.out.println("//=============================================");
    }
    
    /**
     * Prints one line per series, so a row {1.0, 2.0} appears as a tab, then {1.0, 2.0}, and a
     * null row prints {}.
     */
    private void write(double a[][], String name) {
       System.out.println("\n//=========== " + name + " ==============");
       StringBuffer sb = new StringBuffer();
       sb.append("public static double " + name + " = {\n");
       if (a != null) {
          for (int i=0; i<a.length; i++) {
             sb.append("\t{");
             if (a[i] != null) {
                for (int j=0; j<a[i].length; j++) {
                   if ( j != a[i].length-1) {
                      sb.append(a[i][j] + ", ");
                   } else {
                      sb.append(a[i][j]);
                   }
                }
             }
             sb.append("},\n");
          }
       }
       sb.append("};");
       System.out.println(sb.toString());
       System.out.println("//=============================================");
    }
    /**
     * Flattens all three levels into one list with one quoted string per line, so series and point
     * boundaries do not appear in the output.
     */
    private void write(String a[][][], String name) {
       System.out.println("\n//============== " + name + " ================");
       StringBuffer sb = new StringBuffer();
       sb.append("public static String " + name + " = {{{\n");
       if (a != null) {
          for (int i=0; i<a.length; i++) {
             if (a[i] != null) {
                for (int j=0; j<a[i].length; j++) {
                   if (a[i][j] != null) {
                      for (int k=0; k<a[i][j].length; k++) {
                         if (a[i][j][k] != null) {
                            if ( k != a[i][j].length-1) {
                               // Double quotes inside a value are replaced by single quotes, so
                               // each printed string keeps its surrounding quotes intact.
                               sb.append("\"" + a[i][j][k].replaceAll("\"", "'") + "\",\n");
                            } else {
                               sb.append("\"" + a[i][j][k].replaceAll("\"", "'") + "\"\n");
                            }
                         }
                      }
                   }
                }
             }
          }
       }
       sb.append("\n}}};");
       System.out.println(sb.toString());
       System.out.println("//=================================================");
    }

   //=================================================================
   
   private double[][]         x;
   private double[][]         y;
   private String             legend;
   private String[]           series;
   private String[]           points;
   /**
    * Indexed by series, then by point, then by the values for that point; it is kept as passed and
    * read only by renderMap.
    */
   private String[][][] href;
   private String[][][] extra;
   /**
    * Set by the caller. It enables image map generation only together with renderTooltips.
    */
   private boolean map;
   private ToolTip [][] tooltips;
   private boolean renderTooltips;

   public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

}
