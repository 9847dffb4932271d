/*
 * Declares a table, a ChartOrTable with an optional tooltip reference, style, break condition,
 * drilldown reference, normalised flag and TableLayout, each with isSet and unset. It also has a
 * raw element list without a setter. It nests Gauge and ColumnGroup variants that join the
 * top-level types with javax.xml.bind.Element.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation;

import java.util.List;

import javax.xml.bind.Element;

/** A tabulated representation of data in rows and columns.
 */
public abstract interface Table
  extends ChartOrTable
{
  public abstract String getToolTipLabelRef();
  
  public abstract void setToolTipLabelRef(String paramValue);
  
  public abstract boolean isSetToolTipLabelRef();
  
  public abstract void unsetToolTipLabelRef();
  
  public abstract List getElements();
  
  public abstract boolean isSetElements();
  
  public abstract void unsetElements();
  
  public abstract String getStyle();
  
  public abstract void setStyle(String paramValue);
  
  public abstract boolean isSetStyle();
  
  public abstract void unsetStyle();
  
  public abstract BreakCondition getBreakCondition();
  
  public abstract void setBreakCondition(BreakCondition paramBreakCondition);
  
  public abstract boolean isSetBreakCondition();
  
  public abstract void unsetBreakCondition();
  
  public abstract String getDrillDownRef();
  
  public abstract void setDrillDownRef(String paramValue);
  
  public abstract boolean isSetDrillDownRef();
  
  public abstract void unsetDrillDownRef();
  
  /**
   * isNormalised returns a primitive boolean, so false and unset look the same. isSetNormalised
   * tells them apart.
   */
  public abstract boolean isNormalised();
  
  public abstract void setNormalised(boolean paramValue);
  
  public abstract boolean isSetNormalised();
  
  public abstract void unsetNormalised();
  
  /**
   * TableLayout has two constants, VERTICAL and HORIZONTAL, built from the strings "vertical" and
   * "horizontal". TableLayout.fromValue throws IllegalArgumentException for any other string.
   */
  public abstract TableLayout getLayout();
  
  public abstract void setLayout(TableLayout paramTableLayout);
  
  public abstract boolean isSetLayout();
  
  public abstract void unsetLayout();
  
  /**
   * Inside Table the nested Gauge shadows the top-level Gauge by simple name, so the supertype has
   * to be written with its full package name.
   */
  public static abstract interface Gauge
    extends Element, com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Gauge {}
  
  /**
   * Same pattern as Gauge: the fully qualified name picks the top-level ColumnGroup rather than
   * this nested one.
   */
  public static abstract interface ColumnGroup
    extends Element, com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ColumnGroup {}
}
