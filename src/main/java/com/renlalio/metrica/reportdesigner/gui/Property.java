/*
 * Holds a named property's visibility flag and optional error text; PreviewKpiComponentProperty
 * and PropertyInfo extend it.
 */
package com.renlalio.metrica.reportdesigner.gui;

public class Property {
  protected String name;
  protected boolean isVisible;
  protected String error;

  protected Property(String name) {
    this(name, true, null);
  }

  protected Property(String name, boolean isVisible) {
    this(name, isVisible, null);
  }

  /**
   * The error can be set only here, since there is no setter, so it is fixed once the object is
   * built.
   */
  protected Property(String name, boolean isVisible, String error) {
    this.name = name;
    this.isVisible = isVisible;
    this.error = error;
  }

  public boolean isVisible() {
    return isVisible;
  }

  /**
   * Goes through getError, so a subclass overriding getError also changes hasError.
   */
  public boolean hasError() {
    return getError() != null;
  }

  public String getError() {
    return error;
  }

  public String getName() {
    return name;
  }

  public void setVisible(boolean isVisible) {
    this.isVisible = isVisible;
  }

  public void setName(String name) {
    this.name = name;
  }
}
