package com.renlalio.metrica.reporting.reportdefinition;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.AreaChart;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.BarAndLineChart;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.BarChart;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.CandlestickChart;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Chart;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ChartOrTable;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Component;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.LineChart;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.PieChart;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Proseblock;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ScatterChart;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Table;

import java.io.Serializable;

/**
 * Wrapper for the Component class from the report representation bindings.
 */
public class RComponent extends BindingWrapper implements Serializable {

   /** The wrapped Component object. */
   private Component component;

   /** The wrapped ReportRepresentationDefinition. */
   private RReportRepresentationDefinition reportRepresentationDefinition;

   /**
    * Defines a new RComponent object.
    * 
    * @param component The wrapped component.
    * @param reportRepresentationDefinition The wrapped ReportRepresentationDefinition.
    */
   RComponent(Component component, RReportRepresentationDefinition reportRepresentationDefinition) {
      // Both objects are held by reference, and each accessor reads the component at call time.
      this.component = component;
      this.reportRepresentationDefinition = reportRepresentationDefinition;
   }

   /**
    * Determines whether the component has a header.
    * 
    * @return <code>true</code> if the component has a header.
    */
   public boolean hasHeader() {
      return component.isSetHeader();
   }

   /**
    * Gets the header for this component. Only call this if hasHeader returns true.
    * 
    * @return The header for this component.
    */
   public RHeaderWithTip getHeader() {
      if (!hasHeader()) {
         throw new IllegalStateException("Only call getHeader if hasHeader returns true.");
      }

      return new RHeaderWithTip(component.getHeader(), reportRepresentationDefinition);
   }

   /**
    * Determines whether the component is a chart.
    * 
    * @return <code>true</code> if the component is a chart.
    */
   public boolean isChart() {
      // instanceof also matches subclasses, so any subtype of Chart makes this true.
      return component.getChartOrTable() instanceof Chart;
   }

   /**
    * Determines whether the component is a table.
    * 
    * @return <code>true</code> if the component is a table.
    */
   public boolean isTable() {
      return component.getChartOrTable() instanceof Table;
   }

   /**
    * Determines whether the component is a freetextbox.
    * 
    * @return <code>true</code> if the component is a freetextbox.
    */
   public boolean isFreetextBox() {
      return component.getChartOrTable() instanceof Proseblock;
   }

   /**
    * Determines whether the component has a style.
    * 
    * @return True if the component has a style.
    */
   public boolean isSetStyle() {
      return component.isSetStyle();
   }

   /**
    * Gets the style for this component. Only call this if isSetStyle returns true.
    * 
    * @return The style for this component.
    */
   public String getStyle() {
      if (!isSetStyle()) {
         throw new IllegalStateException("Only call getStyle if isSetStyle returns true.");
      }

      return component.getStyle();
   }

   /**
    * Gets the body object for this component. Rather than returning Object, the return type of this function is (in
    * order):
    * 
    * <ol>
    * <li>RAreaChart if the component is an area chart.</li>
    * <li>RBarLineChart if the component is a bar and line chart.</li>
    * <li>RBarChart if the component is a bar chart.</li>
    * <li><i>Does not return if this is a candlestick chart. It throws an IllegalStateException here as Candlestick
    * charts are not supported.</i></li>
    * <li>RLineChart if the component is a line chart.</li>
    * <li>RPieChart if the component is a pie chart.</li>
    * <li>RFreetextBox if the component is a free text box.</li>
    * <li><i>Does not return if this is a scatter chart. It throws an IllegalStateException here as Scatter charts are
    * not supported.</i></li>
    * <li>RTable if the component is a table.</li>
    * </ol>
    * 
    * @return The body object for this component.
    */
   public Object getBody() {
      ChartOrTable chartOrTable = component.getChartOrTable();

      // The first matching branch wins. If one binding type extends another, the subtype's branch
      // must come before its supertype's. A new wrapper is built on each call.
      if (chartOrTable instanceof AreaChart) {
         return new RAreaChart((AreaChart) chartOrTable, reportRepresentationDefinition);
      } else if (chartOrTable instanceof BarAndLineChart) {
         return new RBarLineChart((BarAndLineChart) chartOrTable, reportRepresentationDefinition);
      } else if (chartOrTable instanceof BarChart) {
         return new RBarChart((BarChart) chartOrTable, reportRepresentationDefinition);
      } else if (chartOrTable instanceof CandlestickChart) {
         // Candlestick and scatter charts are recognized only so that they fail with a specific
         // message instead of reaching the generic branch.
         throw new IllegalStateException("Candlestick charts not supported.");
      } else if (chartOrTable instanceof LineChart) {
         return new RLineChart((LineChart) chartOrTable, reportRepresentationDefinition);
      } else if (chartOrTable instanceof PieChart) {
         return new RPieChart((PieChart) chartOrTable, reportRepresentationDefinition);
      } else if (chartOrTable instanceof Proseblock) {
         return new RFreetextBox((Proseblock) chartOrTable, reportRepresentationDefinition);
      } else if (chartOrTable instanceof ScatterChart) {
         throw new IllegalStateException("Scatter charts not supported.");
      } else if (chartOrTable instanceof Table) {
         return new RTable((Table) chartOrTable, reportRepresentationDefinition);
      } else {
         // A null chartOrTable also reaches this branch, where getClass throws
         // NullPointerException instead of this IllegalStateException.
         throw new IllegalStateException("Unexpected object returned by Component.getChartOrTable: "
               + chartOrTable.getClass().getName());
      }
   }

   /**
    * Determines whether the component has a footer.
    * 
    * @return <code>true</code> if the component has a footer.
    */
   public boolean hasFooter() {
      return component.isSetFooter();
   }

   /**
    * Gets the footer for this component. Only call this if hasFooter returns true.
    * 
    * @return The footer for this component.
    */
   public RFooter getFooter() {
      if (!hasFooter()) {
         throw new IllegalStateException("Only call getFooter if hasFooter returns true.");
      }

      return new RFooter(component.getFooter(), reportRepresentationDefinition);
   }

   /**
    * Determines whether this component has an ID.
    * 
    * @return <code>true</code> if this component has an ID.
    */
   boolean hasID() {
      // Every component has an ID, so getID has no guard.
      return true;
   }

   /**
    * Gets the ID. Only call this if hasID returns true.
    * 
    * @return The ID.
    */
   public String getID() {
      return component.getID();
   }

   /**
    * Gets the binding object wrapped by this class.
    */
   Object getBinding() {
      return component;
   }

}
