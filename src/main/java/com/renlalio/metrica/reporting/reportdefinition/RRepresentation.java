/*
 * Wraps one JAXB Representation and answers queries about its style, header, footer, label, window
 * title and included components. Optional parts follow the has/get pattern, where each getter
 * throws IllegalStateException unless its has-method is true. The label and title go through
 * RLabelRef adapters bound to the shared definition. getComponents resolves each
 * included-component ref against the definition-wide component list, so a representation relies on
 * the definition that built it.
 */
package com.renlalio.metrica.reporting.reportdefinition;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.IncludedComponent;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Representation;

import java.io.Serializable;
import java.util.Iterator;

public class RRepresentation extends BindingWrapper implements Serializable {

  //The ReportRepresentationDefinition
  private RReportRepresentationDefinition reportRepresentationDefinition;
  
  //The label wrapper.
  private RLabelRef label;
  
  //The title wrapper
  private RLabelRef title;
  
  RRepresentation(Representation representation, RReportRepresentationDefinition rrd) {
    this.representation = representation;
    reportRepresentationDefinition = rrd;
    
    // Anonymous adapter that reads the representation's label on demand; hasLabel and getLabel
    // both go through it, so "set" means the label element is present.
    label = new RLabelRef(reportRepresentationDefinition) {
      boolean isSetLabelRef() { return RRepresentation.this.representation.isSetLabel(); }
      String getLabelRef() { return RRepresentation.this.representation.getLabel().getLabelRef(); }
      Object getBinding() { return RRepresentation.this.representation.getLabel(); }
    };
    // Same adapter shape for the window title, which backs hasTitle and getTitle.
    title = new RLabelRef(reportRepresentationDefinition) {
      boolean isSetLabelRef() { return RRepresentation.this.representation.isSetWindowTitle(); }
      String getLabelRef() { return RRepresentation.this.representation.getWindowTitle().getLabelRef(); }
      Object getBinding() { return RRepresentation.this.representation.getWindowTitle(); }
    };
  }
  
  public boolean isHidden() {
    return representation.isHidden();
  }
  
  public int getPagePixelWidth() {
    return representation.getPagePixelWidth();
  }
  
  public boolean hasStyle() {
    return representation.isSetStyle();
  }
  
  public String getStyle() {
    if (!hasStyle()) {
      throw new IllegalStateException("Only call getStyle if hasStyle returns true.");
    }
    return representation.getStyle();
  }
  
  public boolean hasHeader() {
    return representation.isSetHeader();
  }
  
  public RHeaderWithTip getHeader() {
    if (!hasHeader()) {
      throw new IllegalStateException("Only call getHeader if hasHeader returns true.");
    }
    // Builds a new header wrapper on each call; getFooter does the same.
    return new RHeaderWithTip(representation.getHeader(), reportRepresentationDefinition);
  }
  
  public boolean hasLabel() {
    return label.isSetLabelRef();
  }
  
  public RLabel getLabel() {
    if (!hasLabel()) {
      throw new IllegalStateException("Only call getLabel if hasLabel returns true.");
    }
    return label.getValue();
  }
  
  public boolean hasTitle() {
    return title.isSetLabelRef();
  }
  
  public RLabel getTitle() {
    if (!hasTitle()) {
      throw new IllegalStateException("Only call getTitle if hasTitle returns true.");
    }
    return title.getValue();
  }
  
  public boolean hasIncludedComponents() {
    return representation.isSetIncludedComponents();
  }
  
  public BindingWrapperList getIncludedComponents() {
    // Wraps the raw IncludedComponent entries, which hold refs rather than resolved components;
    // use getComponents for those.
    return new BindingWrapperList(representation.getIncludedComponents(), reportRepresentationDefinition);
  }
  
  /**
   * Resolves refs in order, so the result follows the representation's include order, and a ref
   * listed twice appears twice. For example, includes [c2, c1] give [component c2, component c1]
   * taken from the definition's full list.
   */
  public BindingWrapperList getComponents() {
    BindingWrapperList components = new BindingWrapperList(reportRepresentationDefinition);
    Iterator includedInterator  =  representation.getIncludedComponents().iterator();
    // Fetched once before the loop rather than once per ref, because each call to the definition
    // builds a new list.
    BindingWrapperList allComponents = reportRepresentationDefinition.getComponents();
    while (includedInterator.hasNext()) {
      IncludedComponent component = (IncludedComponent)includedInterator.next();
      components.add(allComponents.get(component.getComponentRef()));
    }
    return components;
  }
  
  public boolean hasFooter() {
    return representation.isSetFooter();
  }
  
  public RFooter getFooter() {
    if (!hasFooter()) {
      throw new IllegalStateException("Only call getFooter if hasFooter returns true.");
    }
    return new RFooter(representation.getFooter(), reportRepresentationDefinition);
  }

  /**
   * return true as Representations will always have an ID
   */
  boolean hasID() {
    return true;
  }
  
  /**
   * returns the Representation ID.
   */
  String getID() {
    return representation.getID();
  }
  
  /**
   * Returns the wrapped Representation jaxb object
   */
  Object getBinding() {
    return representation;
  }

  private Representation representation;
}
