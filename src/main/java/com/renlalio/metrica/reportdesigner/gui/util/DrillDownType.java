/*
 * Declares comparable items that each carry an id and a label, with a getter and a setter for
 * both.
 */
package com.renlalio.metrica.reportdesigner.gui.util;

public interface DrillDownType
    extends Comparable {
  public static final String SOURCE_VERSION_INFO =
      "@(#) repdes/proj/java/ReportDesigner/src/com/renlalio/metrica/reportdesigner/gui/util/DrillDownType.java repdes_r4.79.0.6:aset.012270:1:1 11/21/06 @(#)";
  public static final String VERSION_INFO = "repdes_r4.79.0.6";

  public String getId();

  public void setId(String newValue);

  public String getLabel();

  public void setLabel(String newValue);
}
