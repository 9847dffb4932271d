package com.renlalio.metrica.reporting.reportdefinition;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Chart;

import java.io.Serializable;

/**
 * Wrapper for the Chart class from the report representation bindings.
 */
public abstract class RChart extends BindingWrapper implements Serializable {

   /** The wrapped Chart object. */
   private Chart chart;

   /** The wrapped ReportRepresentationDefinition. */
   private RReportRepresentationDefinition reportRepresentationDefinition;

   /**
    * The wrapped ExtendedLabelRef object.
    */
   private RExtendedLabelRef legend;

   /**
    * Defines a new RChart object.
    * 
    * @param chart - The wrapped chart
    * @param definition - The wrapped ReportRepresentationDefinition.
    */
   RChart(Chart chart, RReportRepresentationDefinition definition) {
      // The binding is held by reference, so every accessor reads the chart's current state rather
      // than a snapshot.
      this.chart = chart;
      this.reportRepresentationDefinition = definition;

      // The legend delegates to the chart's legend binding on every call
      legend = new RExtendedLabelRef(reportRepresentationDefinition) {
         boolean isSetDrillDownRef() {
            return RChart.this.chart.getLegend().isSetDrillDownRef();
         }

         String getDrillDownRefUnchecked() {
            return RChart.this.chart.getLegend().getDrillDownRef();
         }

         boolean isSetToolTipLabelRef() {
            return RChart.this.chart.getLegend().isSetToolTipLabelRef();
         }

         String getToolTipLabelRefUnchecked() {
            return RChart.this.chart.getLegend().getToolTipLabelRef();
         }

         boolean isSetLabelRef() {
            return RChart.this.chart.getLegend().isSetLabelRef();
         }

         String getLabelRef() {
            return RChart.this.chart.getLegend().getLabelRef();
         }

         // This returns the legend binding, not the chart, so code working with the binding sees
         // the legend element itself.
         Object getBinding() {
            return RChart.this.chart.getLegend();
         }
      };

   }

   /**
    * Determines whether the chart has a specified chart group.
    * 
    * @return <code>true</code> if the chart has a specified chart group.
    */
   public boolean hasChartGroup() {
      return chart.isSetChartGroup();
   }

   /**
    * Gets the chart group for this chart. Only call this if hasChartGroup returns true.
    * 
    * @return The chart group for this chart.
    */
   public String getChartGroup() {
      // The get-methods in this class throw IllegalStateException, rather than return null, when
      // the matching has-method is false.
      if (!hasChartGroup()) {
         throw new IllegalStateException("Only call getChartGroup if hasChartGroup returns true.");
      }

      return chart.getChartGroup();
   }

   /**
    * Gets the date format for the data in this chart.
    * 
    * @return The date format for the data in this chart.
    */
   public String getDateFormat() {
      return chart.getDateformat();
   }

   /**
    * Determines whether the chart has a specified header.
    * 
    * @return <code>true</code> if the chart has a specified header.
    */
   public boolean hasHeader() {
      return chart.isSetHeader();
   }

   /**
    * Determines whether the chart has a specified tooltip.
    * 
    * @return <code>true</code> if the chart has a specified tooltip.
    */
   public boolean hasToolTip() {
      return chart.isSetToolTipLabelRef();
   }

   /**
    * Gets the tooltip for this chart. Only call this if hasToolTip returns true.
    * 
    * @return The tooltip for this chart.
    */
   public RLabel getToolTip() {
      if (!hasToolTip()) {
         throw new IllegalStateException("Only call getToolTip if hasToolTip returns true.");
      }
      // The tooltip ref is an ID that is resolved through the definition's locale labels; the raw
      // ref is never returned.
      return reportRepresentationDefinition.getLocaleLabels().getText(chart.getToolTipLabelRef());
   }

   /**
    * Gets the header for this chart. Only call this if hasHeader returns true.
    * 
    * @return The header for this chart.
    */
   public RHeaderWithTip getHeader() {
      if (!hasHeader()) {
         throw new IllegalStateException("Only call getHeader if hasHeader returns true.");
      }

      // A new wrapper is built on each call, so callers should not compare results by identity.
      return new RHeaderWithTip(chart.getHeader(), reportRepresentationDefinition);
   }

   /**
    * Determines whether the chart has a specified legend.
    * 
    * @return <code>true</code> if the chart has a legend.
    */
   public boolean hasLegend() {
      return chart.isSetLegend();
   }

   /**
    * Gets the legend for this chart. Only call this if hasLegend returns true.
    * 
    * @return The legend for this chart.
    */
   public RExtendedLabelRef getLegend() {
      if (!hasLegend()) {
         throw new IllegalStateException("Only call getLegend if hasLegend returns true.");
      }

      // This is the instance built in the constructor, not a new wrapper.
      return legend;
   }

   /**
    * Determines whether the chart has an x axis.
    * 
    * @return <code>true</code> if the chart has an x axis.
    */
   public boolean hasXAxis() {
      return chart.isSetXAxis();
   }

   /**
    * Gets the x axis for this chart. Only call this if hasXAxis returns true.
    * 
    * @return The x axis for this chart.
    */
   public RAxis getXAxis() {
      if (!hasXAxis()) {
         throw new IllegalStateException("Only call getXAxis if hasXAxis returns true.");
      }

      return new RAxis(chart.getXAxis(), reportRepresentationDefinition);
   }

   /**
    * Determines whether the chart has an y axis.
    * 
    * @return <code>true</code> if the chart has an y axis.
    */
   public boolean hasYAxis() {
      return chart.isSetYAxis();
   }

   /**
    * Gets the y axis for this chart. Only call this if hasYAxis returns true.
    * 
    * @return The y axis for this chart.
    */
   public RAxis getYAxis() {
      if (!hasYAxis()) {
         throw new IllegalStateException("Only call getYAxis if hasYAxis returns true.");
      }

      return new RAxis(chart.getYAxis(), reportRepresentationDefinition);
   }

   /**
    * Determines whether the chart has an second y axis.
    * 
    * @return <code>true</code> if the chart has a second y axis.
    */
   public boolean hasSecondYAxis() {
      return chart.isSetSecondYAxis();
   }

   /**
    * Gets the second y axis for this chart. Only call this if hasSecondYAxis returns true.
    * 
    * @return The second y axis for this chart.
    */
   public RAxis getSecondYAxis() {
      if (!hasSecondYAxis()) {
         throw new IllegalStateException("Only call getSecondYAxis if hasSecondYAxis returns true.");
      }

      return new RAxis(chart.getSecondYAxis(), reportRepresentationDefinition);
   }

   /**
    * Determines whether any of the plots in the chart use the second y axis.
    * 
    * @return <code>true</code> if any of the plots in the chart use the second y axis.
    */
   public boolean isUsingSecondYAxis() {
      // getPlots throws IllegalStateException when hasPlots is false, so this method throws on a
      // chart without plots instead of returning false. The cast is unchecked: an element that is
      // not an RPlot fails with ClassCastException. The loop stops at the first plot that uses the
      // second y axis.
      for (RPlot plot : (Iterable<RPlot>) getPlots()) {
         if (plot.isUsingSecondYAxis()) {
            return true;
         }
      }
      return false;
   }

   /**
    * Determines whether this chart has an x-axis meta parameter profile.
    * 
    * @return <code>true</code> if this chart has an x-axis meta parameter profile.
    */
   public boolean hasXAxisMetaParameterRef() {
      return chart.isSetXAxisMetaParameterRef();
   }

   /**
    * Gets the x-axis meta parameter profile for this chart. Only call this if hasXAxisMetaParameterRef returns true.
    * 
    * @return The x-axis meta parameter profile for this chart.
    */
   public String getXAxisMetaParameterRef() {
      if (!hasXAxisMetaParameterRef()) {
         throw new IllegalStateException(
               "Only call getXAxisMetaParameterRef if hasXAxisMetaParameterRef returns true.");
      }

      return chart.getXAxisMetaParameterRef();
   }

   /**
    * Determines whether this chart has any plots.
    * 
    * @return <code>true</code> if this chart has any plots.
    */
   public boolean hasPlots() {
      return chart.isSetPlots();
   }

   /**
    * Gets the plots. Only call this if hasPlots returns true.
    * 
    * @return A BindingWrapperList of RPlots.
    */
   public BindingWrapperList getPlots() {
      if (!hasPlots()) {
         throw new IllegalStateException("Only call getPlots if hasPlots returns true.");
      }

      // A new list is built on each call, over the binding's plot list. Its items are wrapped with
      // this definition.
      return new BindingWrapperList(chart.getPlots(), reportRepresentationDefinition);
   }

   /**
    * Determines if this chart has any constant plots
    * 
    * @return <code>true</code> if this chart has any constant plots.
    */
   public boolean hasConstantPlot() {
      // This method has the same hasPlots precondition as isUsingSecondYAxis. A plot counts as
      // constant when hasOverlay is true.
      for (RPlot plot : (Iterable<RPlot>) getPlots()) {
         if (plot.hasOverlay()) {
            return true;
         }
      }

      return false;
   }

   /**
    * Determines whether this chart has a break condition.
    * 
    * @return <code>true</code> if this chart has a break condition.
    */
   public boolean hasBreakCondition() {
      return chart.isSetBreakCondition();
   }

   /**
    * Gets the break condition. Only call this if hasBreakCondition returns true.
    * 
    * @return The break condition.
    */
   public RBreakCondition getBreakCondition() {
      if (!hasBreakCondition()) {
         throw new IllegalStateException("Only call getBreakCondition if hasBreakCondition returns true.");
      }

      return new RBreakCondition(chart.getBreakCondition(), reportRepresentationDefinition);
   }

   /**
    * Determines if the x-axis of the master chart is shared between both charts.
    * 
    * @return <code>true</code> if the x-axis of the master chart is shared between both charts.
    */
   public boolean isXAxisShared() {
      // These flags have no has-guard. They are read from the binding whether or not the chart
      // sets that axis.
      return chart.isXAxisShared();
   }

   /**
    * Determines if the y-axis of the master chart is shared between both charts.
    * 
    * @return <code>true</code> if the y-axis of the master chart is shared between both charts.
    */
   public boolean isYAxisShared() {
      return chart.isYAxisShared();
   }

   /**
    * Determines if the second y-axis of the master chart is shared between both charts.
    * 
    * @return <code>true</code> if the second y-axis of the master chart is shared between both charts.
    */
   public boolean isSecondYAxisShared() {
      return chart.isSecondYAxisShared();
   }

   /**
    * Determines whether this chart has a footer section.
    * 
    * @return <code>true</code> if this chart has a footer section.
    */
   public boolean hasFooter() {
      return chart.isSetFooter();
   }

   /**
    * Gets the footer section. Only call this if hasFooter returns true.
    * 
    * @return The footer section.
    */
   public RFooter getFooter() {
      if (!hasFooter()) {
         throw new IllegalStateException("Only call getFooter if hasFooter returns true.");
      }

      return new RFooter(chart.getFooter(), reportRepresentationDefinition);
   }

   /**
    * Returns the Chart this wrapper was built around.
    */
   Object getBinding() {
      return chart;
   }

}
