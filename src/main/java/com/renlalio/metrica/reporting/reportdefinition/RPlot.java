/*
 * Wraps one JAXB Plot and answers queries about its drill-down, overlay, style, method, label,
 * axis refs, break condition and validity. Each optional part has a has-method, and its getter
 * throws IllegalStateException unless that has-method returns true, so callers must test first.
 * Cross-references such as the drill-down ref and label refs resolve through the enclosing
 * RReportRepresentationDefinition, so a plot is only meaningful together with the definition that
 * built it.
 */
package com.renlalio.metrica.reporting.reportdefinition;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Plot;

import java.io.Serializable;

public class RPlot extends BindingWrapper implements Serializable {

  //The ReportRepresentationDefinition
  private RReportRepresentationDefinition reportRepresentationDefinition;
  
  //The overlay label wrapper.
  private RLabelRef overlay;
  
  RPlot(Plot plot, RReportRepresentationDefinition rrd) {
    this.plot = plot;
    reportRepresentationDefinition = rrd;
    
    // Anonymous RLabelRef adapter that reads the plot's overlay each time it is asked, so it
    // tracks the current binding rather than a copy taken at construction.
    overlay = new RLabelRef(reportRepresentationDefinition) {
      boolean isSetLabelRef() { return RPlot.this.plot.isSetOverlay(); }
      String getLabelRef() { return RPlot.this.plot.getOverlay().getLabelRef(); }
      Object getBinding() { return RPlot.this.plot.getOverlay(); }
    };
  }
  
  public boolean hasDrillDown() {
    return plot.isSetDrillDownRef();
  }
  
  public RDrillDown getDrillDown() {
    if (!hasDrillDown()) {
      throw new IllegalStateException("Only call getDrillDown if hasDrillDown returns true.");
    }
    // Looks up the drill-down in the definition-wide drill-down list by the ref held on this plot,
    // then casts the entry to RDrillDown.
    return (RDrillDown)reportRepresentationDefinition.getDrillDowns().get(plot.getDrillDownRef());
  }
  
  public boolean hasOverlay() {
    return plot.isSetOverlay();
  }
  
  public RLabel getOverlay() {
    if (!hasOverlay()) {
      throw new IllegalStateException("Only call getOverlay if hasOverlay returns true.");
    }
    // Delegates to the overlay adapter built in the constructor, which resolves the overlay's
    // label through the shared definition.
    return overlay.getValue();
  }
  
  public boolean hasStyle() {
    return plot.isSetStyle();
  }
  
  public String getStyle() {
    if (!hasStyle()) {
      throw new IllegalStateException("Only call getStyle if hasStyle returns true.");
    }
    return plot.getStyle();
  }
  
  public boolean hasMethod() {
    return plot.isSetMethod();
  }
  
  public String getMethod() {
    if (!hasMethod()) {
      throw new IllegalStateException("Only call getMethod if hasMethod returns true.");
    }
    return plot.getMethod();
  }
  
  public boolean hasLabel() {
    return plot.isSetLabel();
  }
  
  /**
   * A label carrying a labelRef resolves to the text from the locale labels chosen by the
   * definition; otherwise, or when those labels lack the ref, a new RLabel wraps the inline
   * label on every call.
   */
  public RLabel getLabel() {
    if (!hasLabel()) {
      throw new IllegalStateException("Only call getLabel if hasLabel returns true.");
    }
    if (plot.getLabel().isSetLabelRef()) {
      try {
        return reportRepresentationDefinition.getLocaleLabels().getText(plot.getLabel().getLabelRef());
      } catch (IllegalStateException e) {
        return new RLabel(plot.getLabel(), reportRepresentationDefinition);
      }
    } else {
      return new RLabel(plot.getLabel(), reportRepresentationDefinition);
    }
  }
  
  public boolean hasXAxisMetaParameterRef() {
    return plot.isSetXAxisMetaParameterRef();
  }
  
  public String getXAxisMetaParameterRef() {
    if (!hasXAxisMetaParameterRef()) {
      throw new IllegalStateException("Only call getXAxisMetaParameterRef if hasXAxisMetaParameterRef returns true.");
    }
    return plot.getXAxisMetaParameterRef();
  }
 
  public boolean hasYAxisMetaParameterRef() {
    return plot.isSetYAxisMetaParameterRef();
  }
  
  public String getYAxisMetaParameterRef() {
    if (!hasYAxisMetaParameterRef()) {
      throw new IllegalStateException("Only call getYAxisMetaParameterRef if hasYAxisMetaParameterRef returns true.");
    }
    return plot.getYAxisMetaParameterRef();
  }
  
  public boolean isUsingSecondYAxis() {
    // Returns the binding's flag directly; there is no has-method for it because it is not
    // optional here.
    return plot.isUsingSecondaryYAxis();
  }
  
  public boolean hasBreakCondition() {
    return plot.isSetBreakCondition();
  }
  
  public RBreakCondition getBreakCondition() {
    if (!hasBreakCondition()) {
      throw new IllegalStateException("Only call getBreakCondition if hasBreakCondition returns true.");
    }
    // Builds a new RBreakCondition wrapper on each call, so two calls return distinct objects over
    // the same binding.
    return new RBreakCondition(plot.getBreakCondition(), reportRepresentationDefinition);
  }
  
  public int getValidity() {
    return plot.getValidity();
  }

  /**
   * returns true as plots will always have an ID
   */
  boolean hasID() {
    return true;
  }
  
  /**
   * returns the plot ID.
   */
  String getID() {
    return plot.getID();
  }
  
  /**
   * returns the underlying jaxb binding Plot
   */
  Object getBinding() {
    return plot;
  }

  private Plot plot;
}
