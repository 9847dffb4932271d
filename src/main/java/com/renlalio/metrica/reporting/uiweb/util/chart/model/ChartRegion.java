package com.renlalio.metrica.reporting.uiweb.util.chart.model;

import com.renlalio.metrica.reporting.uiweb.util.EnumeratedType;
import com.renlalio.metrica.reporting.uiweb.util.Util;
import com.klg.jclass.schart.JCServerChart;

import java.util.List;

/**
 * Type safe enumeration describing the regions of a rendered chart.
 */
public abstract class ChartRegion extends EnumeratedType {
   public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

   // instance creation

   /**
    * The object returned for the chart header.
    */
   public final static ChartRegion HEADER = new Header();

   /**
    * The object returned for the chart footer.
    */
   public final static ChartRegion FOOTER = new Footer();

   /**
    * The object returned for the chart legend.
    */
   public final static ChartRegion LEGEND = new Legend();

   /**
    * The object returned for the chart box (area).
    */
   public final static ChartRegion BOX_AREA = new BoxArea();

   /**
    * The object returned for the chart plot (area).
    */
   public final static ChartRegion PLOT_AREA = new PlotArea();

   /**
    * The object returned for the chart area.
    */
   public final static ChartRegion CHART_AREA = new ChartArea();

   /**
    * The constructor is private, so only the nested classes here can extend this type, and the six
    * constants are its only instances.
    */
   private ChartRegion(String name) {
      // TYPE and the region names are compile-time constants, so they already hold their values
      // while the constants above are built, even though they are declared further down. Computing
      // them at run time would pass null to this call.
      super(TYPE, name);
   }

   /**
    * Obtain a region by name.
    *
    * @param name the name of a region.
    * @return the region.
    */
   public static ChartRegion getInstance(String name) {
      // Names are the TYPE_ constants below, e.g. "plotarea" for PLOT_AREA.
      return(ChartRegion)getInstance(TYPE, name);
   }

   //
   // For each region we have a text model for that element and it contains the information
   // we need to create the image map tag.
   // Both the chart area and the plot area are mapped separately.
   //

   /**
    * Map the chart region that corresponds to the specified model into an appropriate format
    * image map area and add that to a specified list.
    *
    * @param chart the chart we are mapping.
    * @param model the model we are mapping.
    * @param areas the list of areas to which the new area is added.
    * @return true if the area was added, false otherwise.
    */
   public abstract boolean map(JCServerChart chart, TextModel model, List areas);

   private static class Header extends SingleRegion {
      private Header() {
         super(TYPE_HEADER);
      }

      /**
       * The header tag gets an empty href, and the link runs through an onClick handler instead.
       * Inserting at length()-1 puts the attribute before the tag's last character, which assumes
       * the tag ends in '>'.
       */
      public String toArea(JCServerChart chart, String href, String tip) {
         // use the onClick event to perform the href action.
         StringBuffer sb = new StringBuffer(chart.getImageMapHandler().getHeaderTag("", tipAttribute(tip)));
         sb.insert(sb.length()-1,Util.encodeHTMLAttribute("onClick","set_href(this, '" + href + "');"));
         return sb.toString();
      }
   }

   private static class Footer extends SingleRegion {
      private Footer() {
         super(TYPE_FOOTER);
      }

      /**
       * Same onClick approach as the header, so the same rule on the tag's final character
       * applies.
       */
      public String toArea(JCServerChart chart, String href, String tip) {
         // use the onClick event to perform the href action.
         StringBuffer sb = new StringBuffer(chart.getImageMapHandler().getFooterTag("", tipAttribute(tip)));
         sb.insert(sb.length()-1,Util.encodeHTMLAttribute("onClick","set_href(this, '" + href + "');"));
         return sb.toString();
      }
   }

   private static class Legend extends SingleRegion {
      private Legend() {
         super(TYPE_LEGEND);
      }

      /**
       * Same onClick approach as the header, so the same rule on the tag's final character
       * applies.
       */
      public String toArea(JCServerChart chart, String href, String tip) {
         // use the onClick event to perform the href action.
         StringBuffer sb = new StringBuffer(chart.getImageMapHandler().getLegendTag("", tipAttribute(tip)));
         sb.insert(sb.length()-1,Util.encodeHTMLAttribute("onClick","set_href(this, '" + href + "');"));
         return sb.toString();
      }
   }

   private static class BoxArea extends SingleRegion {
      private BoxArea() {
         super(TYPE_BOX_AREA);
      }

      /**
       * The box area is mapped with getChartTag and the chart area with getChartAreaTag. Swapping
       * them exchanges the two regions.
       */
      public String toArea(JCServerChart chart, String href, String tip) {
         return chart.getImageMapHandler().getChartTag(href, tipAttribute(tip));
      }
   }

   private static class PlotArea extends SingleRegion {
      private PlotArea() {
         super(TYPE_PLOT_AREA);
      }

      public String toArea(JCServerChart chart, String href, String tip) {
         return chart.getImageMapHandler().getPlotAreaTag(href, tipAttribute(tip));
      }
   }

   private static class ChartArea extends SingleRegion {
      private ChartArea() {
         super(TYPE_CHART_AREA);
      }

      public String toArea(JCServerChart chart, String href, String tip) {
         return chart.getImageMapHandler().getChartAreaTag(href, tipAttribute(tip));
      }
   }

   /**
    * Base for regions that produce at most one image map area per call.
    */
   private static abstract class SingleRegion extends ChartRegion {
      private SingleRegion(String name) {
         super(name);
      }

      /**
       * Adds nothing and returns false when the model is null or has neither link nor tip. A null
       * from toArea likewise adds nothing. The result is true exactly when one entry was added.
       */
      public boolean map(JCServerChart chart, TextModel areaText, List areas) {
         if (areaText != null && areaText.hasMap()) {
            String area = toArea(chart, areaText.getLink(), areaText.getTip());

            if (area != null) {
               areas.add(area);
            }
            return area != null;
         } else {
            return false;
         }
      }

      /**
       * Receives the link after TextModel.getLink has removed everything up to and including the
       * first '?'. It also receives the raw tip, which each subclass encodes through tipAttribute.
       */
      public abstract String toArea(JCServerChart chart, String link, String tip);
   }
   // utility

   private static String tipAttribute(String tip) {
      // A null tip yields a null attribute rather than an empty title.
      return tip == null? null:Util.encodeHTMLAttribute(TIP, tip);
   }

   // attribute identifiers
   public final static String TIP = "title";

   // primary identifier
   public final static String TYPE = "ChartRegion";

   // known region names
   public final static String TYPE_HEADER = "header";
   /**
    * These names, together with TYPE_HEADER, are the keys getInstance(String) looks up.
    */
   public final static String TYPE_FOOTER = "footer";
   public final static String TYPE_LEGEND = "legend";
   public final static String TYPE_BOX_AREA = "boxarea";
   public final static String TYPE_PLOT_AREA = "plotarea";
   public final static String TYPE_CHART_AREA = "chartarea";
}
