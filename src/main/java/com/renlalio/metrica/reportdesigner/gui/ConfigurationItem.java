package com.renlalio.metrica.reportdesigner.gui;

import javax.swing.Icon;
import javax.swing.JPanel;

/**
 * Interface for item inserted in ConfigurationPanel
 */
public interface ConfigurationItem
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

  /**
   * Gets tool tip text for item
   * @return - tool tip text
   */
  public String  getToolTipText();

  /**
   * Only the list renderer reads this: a disabled item is drawn in gray. Nothing shown here stops
   * a disabled item from being selected.
   */
  public boolean isEnabled();
}
