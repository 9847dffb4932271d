/*
 * Common contract for charts and tables in the designer: reacting to report elements and
 * drill-down refs being added or removed, and exposing their elements, text ids and JAXB element.
 */
package com.renlalio.metrica.reportdesigner.gui.reportdefinition;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ChartOrTable;

import java.util.List;
import java.util.Set;

public interface RDChartOrTable {
  void addElement(String element, RDMetaParameter.ElementType type, String attribute, boolean supportsDateTime);

  void removeElement(String element, RDMetaParameter.ElementType type);

  void removeDrillDownRef(String ref);

  List getElements();

  Set getAllTextIds();

  ChartOrTable getElementJB();
}
