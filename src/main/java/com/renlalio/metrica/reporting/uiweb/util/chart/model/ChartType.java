package com.renlalio.metrica.reporting.uiweb.util.chart.model;

import com.renlalio.metrica.reporting.reportdefinition.RAreaChart;
import com.renlalio.metrica.reporting.reportdefinition.RBarChart;
import com.renlalio.metrica.reporting.reportdefinition.RBarLineChart;
import com.renlalio.metrica.reporting.reportdefinition.RChart;
import com.renlalio.metrica.reporting.reportdefinition.RLineChart;
import com.renlalio.metrica.reporting.reportdefinition.RPieChart;
import com.renlalio.metrica.reporting.uiweb.util.chart.ChartEnumeratedType;
import com.renlalio.metrica.reporting.uiweb.util.representation.Method;

/**
 * Type safe enumeration of the supported chart types.
 */
public class ChartType extends ChartEnumeratedType {
   public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

   // instance creation
   
   /**
    * The bar chart type.
    */
   public final static ChartType BAR = new ChartType(
      ChartType.TYPE_BAR,
      9,
      null // no line method
   );
   
   /**
    * The line chart type.
    */
   public final static ChartType LINE = new ChartType(
      ChartType.TYPE_LINE,
      0,
      Method.CENTER
   );
   
   /**
    * The area chart type.
    */
   public final static ChartType AREA = new ChartType(
      ChartType.TYPE_AREA,
      8,
      Method.STEP
   );

   /**
    * The bar-line (combination chart) type.
    */
   public final static ChartType BARLINE = new ChartType(
      ChartType.TYPE_BAR_LINE,
      9,
      null // no line method
   );


   /**
    * The pie chart type.
    */
   public final static ChartType PIE = new ChartType(
      ChartType.TYPE_PIE,
      11,
      null // no line method
   );

   private Method method;

   /**
    * The constructor is private, so the five constants are the only instances. BAR and BARLINE
    * pass the same number, so only the name tells them apart.
    */
   private ChartType(String name, int type, Method method) {
      super(TYPE, name, type);
      // Null for bar, bar-line and pie, which callers see through getDefaultMethod.
      this.method = method;
   }

   /**
    * Obtain the default interpolation method for this type.
    *
    * @return the method, or null if none.
    */
   public Method getDefaultMethod() {
      return method;
   }

   /**
    * Obtain a chart type by name.
    *
    * @param name the name of a chart type.
    * @return the chart type.
    */
   public static ChartType getInstance(String name) {
      return(ChartType)getInstance(TYPE, name);
   }

   /**
    * Obtain a chart type for a specified chart definition.
    *
    * @param chart the chart we are obtaining a type for.
    * @return the matching type.
    */
   public static ChartType getInstance(RChart chart) {
      // The first matching instanceof wins. Reordering the tests changes the result for any
      // definition that is an instance of more than one of these classes.
      if (chart instanceof RAreaChart) {
         return getInstance(ChartType.TYPE_AREA);
      } else
      if (chart instanceof RBarChart) {
         return getInstance(ChartType.TYPE_BAR);
      } else
      if (chart instanceof RBarLineChart) {
         return getInstance(ChartType.TYPE_BAR_LINE);
      } else
      if (chart instanceof RLineChart) {
         return getInstance(ChartType.TYPE_LINE);
      } else
      if (chart instanceof RPieChart) {
         return getInstance(ChartType.TYPE_PIE);
      } else {
         // A null chart fails every test and lands here, where getClass() throws
         // NullPointerException instead.
         throw new IllegalStateException("Unexpected object: " + chart.getClass().getName());
      }
   }

   // identifiers
   public final static String TYPE = "ChartType";
   /**
    * These names are the keys for getInstance(String), e.g. "barline" returns BARLINE.
    */
   public final static String TYPE_BAR = "bar";
   public final static String TYPE_LINE = "line";
   public final static String TYPE_AREA = "area";
   public final static String TYPE_BAR_LINE = "barline";
   public final static String TYPE_PIE = "pie";
}
