/*
 * A Property carrying two extra strings, a default value and an object, both of which can be set
 * later.
 */
package com.renlalio.metrica.reportdesigner.gui;

public class PreviewKpiComponentProperty extends Property {
  private String defaultValue;
  private String object;

  /**
   * Every shorter constructor delegates to the five-argument one with visible true and no error.
   * The two-string form sets object, not defaultValue: ("n", "x") leaves defaultValue null and
   * object "x".
   */
  public PreviewKpiComponentProperty(String name) {
    this(name, null, null, true, null);
  }

  public PreviewKpiComponentProperty(String name, String object) {
    this(name, null, object, true, null);
  }

  public PreviewKpiComponentProperty(String name, String defaultValue, String object) {
    this(name, defaultValue, object, true, null);
  }

  public PreviewKpiComponentProperty(String name, String defaultValue, String object, boolean isVisible) {
    this(name, defaultValue, object, isVisible, null);
  }

  public PreviewKpiComponentProperty(String name, String defaultValue, String object, boolean isVisible, String error) {
	super(name, isVisible, error);

    this.defaultValue = defaultValue;
    this.object = object;
  }

  public String getDefaultValue() {
    return defaultValue;
  }

  public void setDefaultValue(String defaultValue) {
    this.defaultValue = defaultValue;
  }

  public String getObject() {
    return object;
  }

  public void setObject(String object) {
    this.object = object;
  }
}
