/*
 * Shows a FlowFilterListModel as a JList whose entries are drawn by FlowFilterListRenderer.
 */
package com.renlalio.metrica.troy.eventcollector.utils;

import com.renlalio.metrica.poller.eventcollector.flow.filter.FlowFilter;

import javax.swing.JList;

/**
 * List displaying flow filters.
 */
public class FlowFilterList
extends JList {

  /** Creates new FlowFilterList */
  public FlowFilterList(final FlowFilterListModel model) {
    super(model);
    init();
  }

  /** Init */
  private void init() {
    setCellRenderer(new FlowFilterListRenderer());
    // The prototype value fixes every cell's size from this one long filter text, so the list does
    // not measure each entry.
    setPrototypeCellValue(new FlowFilter("MMMMMMMMMMM"));
  }

  /** Version */
  public static final String version() { return  "%A%"; }

}
