/*
 * Draws each flow filter cell as a label with its text, in the list's colors and font.
 */
package com.renlalio.metrica.troy.eventcollector.utils;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * Renders a flow filter as a label showing its text.
 */
public class FlowFilterListRenderer 
extends JLabel
implements ListCellRenderer {

  /**
   * Creates new FlowFilterListRenderer
   */
  public FlowFilterListRenderer() {
  }

  // ListCellRenderer /////////////////////////////////////////////////
  public Component getListCellRendererComponent(
    final JList list,
    final Object value,
    final int index,
    final boolean isSelected,
    final boolean cellHasFocus) {
    // One label is reused for every cell, so each call resets opacity, colors, font and text;
    // opacity lets the background paint. A null value, such as an empty combo box selection, shows
    // blank.
    setOpaque(true);
    setForeground(isSelected ? list.getSelectionForeground() : list.getForeground());
    setBackground(isSelected ? list.getSelectionBackground() : list.getBackground());
    setFont(list.getFont());
    setText((value!=null)?value.toString():"");
    return this;
  }

}
