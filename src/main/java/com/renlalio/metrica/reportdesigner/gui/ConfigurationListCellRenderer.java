/*
 * Draws each ConfigurationItem in a JList as a label with the item's name and icon, taking colours
 * and font from the list. One label is reused for every cell, so each call resets colours, enabled
 * state and font before returning itself.
 */
package com.renlalio.metrica.reportdesigner.gui;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * Cell renderer for ConfigurationItems
 */
public class ConfigurationListCellRenderer
extends JLabel
implements ListCellRenderer
{
  public ConfigurationListCellRenderer()
  {
    // JLabel does not paint its background by default, so without this the selection background
    // set below would not show.
    setOpaque(true);
  }

  public Component getListCellRendererComponent(
    JList            list,
    Object           value,
    int              index,
    boolean          selected,
    boolean          hasFocus)
  {
    ConfigurationItem item = (ConfigurationItem)value; 
    if (null != item)
    {
    setText(item.getName());
    setIcon(item.getIcon());
    }
    if (selected)
    {
      setBackground(list.getSelectionBackground());
      setForeground(list.getSelectionForeground());
    }
    else
    {
      setBackground(list.getBackground());
      setForeground(list.getForeground());
    }
    if ( null != item &&
        !item.isEnabled())
    {
      // This runs after the selection colours are set, so a disabled item is grey even when
      // selected.
      setForeground( Color.gray);
    }
    setEnabled(list.isEnabled());
    setFont(list.getFont());

    return this;
  }
}
