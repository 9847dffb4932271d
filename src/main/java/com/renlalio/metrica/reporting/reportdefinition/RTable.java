/*
 * Wraps one JAXB Table. The constructor walks its mixed element list once and sorts each item into
 * columns, column groups and gauges, while keeping every item in tableElements in its original
 * order. A column group is expanded, so its columns join the flat column list and the group itself
 * goes to columnGroups. The layout, tool tip and break condition are read from the binding on
 * demand, with tool-tip text resolved through the shared definition's locale labels.
 */
package com.renlalio.metrica.reporting.reportdefinition;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Column;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ColumnGroup;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Gauge;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Table;

import java.io.Serializable;
import java.util.Iterator;

public class RTable extends BindingWrapper implements Serializable {

  RTable(Table table, RReportRepresentationDefinition rrd) {
    this.table = table;
    reportRepresentationDefinition = rrd;
    
    // All four lists are filled only here, so they reflect the table as it stood at construction.
    columns = new BindingWrapperList(reportRepresentationDefinition);
    columnGroups = new BindingWrapperList(reportRepresentationDefinition);
    gauges = new BindingWrapperList(reportRepresentationDefinition);
    tableElements = new BindingWrapperList(reportRepresentationDefinition);
      
    Iterator tableItems = this.table.getElements().iterator();
    while (tableItems.hasNext()) {
      Object item = tableItems.next();
      if (item instanceof Column) {
        columns.add(item);
      } else if (item instanceof ColumnGroup) {
        // The group is wrapped immediately so that its columns can be flattened into the column
        // list.
        RColumnGroup r = new RColumnGroup((ColumnGroup)item, reportRepresentationDefinition);
        //the group's columns are added to the column list individually
        columns.addAll(r.getColumns());
        columnGroups.add(r);
      } else if (item instanceof Gauge) {
        gauges.add(item);
      } else {
        // Any element type outside Column, ColumnGroup and Gauge stops construction, so a new
        // table element type needs its own branch here.
        throw new IllegalStateException("Unexpected object returned by Table.getElements: " + item.getClass().getName());
      }
      
      // Stores the raw item, including the ColumnGroup binding rather than its wrapper, which
      // keeps the table's original element order.
      tableElements.add(item);
    }
  }
  
  public RTableLayout getLayout() {
    // Maps the binding's layout value to the shared HORIZONTAL or VERTICAL instance; an unmapped
    // value raises IllegalArgumentException.
    return RTableLayout.getInstance(table.getLayout());
  }
  
  public boolean hasToolTip() {
    return table.isSetToolTipLabelRef();
  }
  
  public RLabel getToolTip() {
    if (!hasToolTip()) {
      throw new IllegalStateException("Only call getToolTip if hasToolTip returns true.");
    }
    // Unlike RPlot.getLabel there is no fallback here, so any exception from the labels lookup
    // reaches the caller.
    return reportRepresentationDefinition.getLocaleLabels().getText(table.getToolTipLabelRef());
  }
  
  public Iterator getTableElements() {
    return tableElements.iterator();
  }

  public boolean hasBreakCondition() {
    return table.isSetBreakCondition();
  }
  
  public RBreakCondition getBreakCondition() {
    if (!hasBreakCondition()) {
      throw new IllegalStateException("Only call getBreakCondition if hasBreakCondition returns true.");
    }
    
    return new RBreakCondition(table.getBreakCondition(), reportRepresentationDefinition);
  }
  
  public boolean hasBreakCondition2() {
    return table.isSetBreakCondition();
  }
  
  
  Object getBinding() {
    return table;
  }

  private Table table;
  private RReportRepresentationDefinition reportRepresentationDefinition; 
  
  private BindingWrapperList columns;
  private BindingWrapperList columnGroups;
  private BindingWrapperList gauges;
  private BindingWrapperList tableElements;
  
}
