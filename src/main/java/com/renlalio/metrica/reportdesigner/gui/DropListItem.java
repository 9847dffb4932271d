package com.renlalio.metrica.reportdesigner.gui;

import javax.swing.Icon;
import javax.swing.JPanel;

/**
 * Same accessors as ConfigurationItem without a tooltip or enabled state. The two types are
 * unrelated, so neither can stand in for the other.
 */
public interface DropListItem
{
  /**
   * Get icon for this item.
   * @return - icon for this item
   */
  public Icon  getIcon();

  /**
   * Get name for current item
   * @return - name for this item (e.g. for display)
   */
  public String  getName();

  /**
   * Get panel that display properties of this item
   * @return - panel with properties for current item.
   */
  public JPanel  getPanel();

  /**
   * Get value for this item
   * @return - value for item
   */
  public Object  getValue();
}
