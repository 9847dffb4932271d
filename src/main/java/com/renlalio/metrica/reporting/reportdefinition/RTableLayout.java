package com.renlalio.metrica.reporting.reportdefinition;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.TableLayout;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class RTableLayout extends BindingWrapper implements Serializable {

  public static final RTableLayout HORIZONTAL;
  public static final RTableLayout VERTICAL;
  
  //the actual object
  private final TableLayout tableLayout;
  //map of the tableLayout.value() to the java object that wraps it
  private static final Map valueMap;
  
  static {
    // valueMap must be created before the instances, because the constructor registers each one in
    // it.
    valueMap = new HashMap();
    HORIZONTAL = new RTableLayout(TableLayout.HORIZONTAL);
    VERTICAL = new RTableLayout(TableLayout.VERTICAL);
  }
  
  private RTableLayout(TableLayout tableLayout) {
    this.tableLayout = tableLayout;
    valueMap.put(tableLayout.getValue(), this);
  }

  /**
   * Resolves a given TableLayout to the corresponding RTableLayout object.
   */
  static RTableLayout getInstance(TableLayout tableLayout) {
    // Lookup is by getValue(), so callers get one of the two shared instances; any other value
    // throws IllegalArgumentException.
    Object o = valueMap.get(tableLayout.getValue());
    if (null == o) {
      throw new IllegalArgumentException("The given status (" + tableLayout + ") does not have a corresponding RTableLayout object");
    }
    return (RTableLayout)o;
  }

  /**
   * Returns the wrapped TableLayout object
   */
  Object getBinding() {
    return tableLayout;
  }
}
