/*
 * A Property with one extra flag, displayInfo, which starts false and changes only through its
 * setter. Its constructors use the same defaults as Property: visible and no error.
 */
package com.renlalio.metrica.reportdesigner.gui;

public class PropertyInfo extends Property {
  private boolean displayInfo = false;

  protected PropertyInfo(String name) {
    this(name, true, null);
  }

  protected PropertyInfo(String name, boolean isVisible) {
    this(name, isVisible, null);
  }

  protected PropertyInfo(String name, boolean isVisible, String error) {
    super(name, isVisible, error);
  }

  public void setDisplayInfo(boolean displayInfo) {
    this.displayInfo = displayInfo;
  }

  public boolean getDisplayInfo() {
    return displayInfo;
 
  }
}
