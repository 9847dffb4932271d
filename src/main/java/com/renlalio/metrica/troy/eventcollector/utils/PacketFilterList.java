/*
 * Shows a PacketFilterListModel as a JList drawn by PacketFilterListRenderer.
 */
package com.renlalio.metrica.troy.eventcollector.utils;

import com.renlalio.metrica.poller.eventcollector.flow.filter.PacketFilter;

import javax.swing.JList;

/**
 * List displaying packet filters.
 */
public class PacketFilterList
  extends JList {

  /** Creates new PacketFilterList */
  public PacketFilterList(final PacketFilterListModel model) {
    super(model);
    init();
  }

  /** Init */
  private void init() {
    setCellRenderer(new PacketFilterListRenderer());
    // The prototype fixes each cell's size from one long filter text instead of measuring every
    // entry.
    setPrototypeCellValue(new PacketFilter("MMMMMMMMMMM"));
  }
  
  /** Version */
  public static final String version() { return  "%A%"; }

}
