/*
 * A Property that holds a float default value, while the superclass keeps the name, editability
 * and tool tip.
 */
package com.renlalio.metrica.reportdesigner.gui;

/**
 * A concrete subclass of {@link Property}
 * for representing data of type float.
 */
public class FloatProperty extends Property {
  private float _defaultValue;

  public FloatProperty(String name) {
    // Without a given default the value is NaN, and each shorter constructor defaults to editable
    // with no tool tip.
    this(name, Float.NaN, true, null);
  }

  public FloatProperty(String name, float defaultValue) {
    this(name, defaultValue, true, null);
  }

  public FloatProperty(String name, float defaultValue, boolean editable) {
    this(name, defaultValue, editable, null);
  }

  public FloatProperty(String name, float defaultValue, boolean editable, String toolTip) {
    super(name, editable, toolTip);

    _defaultValue = defaultValue;
  }

  public float getDefaultValue() {
    return _defaultValue;
  }

  public void setDefaultValue(float newValue) {
    _defaultValue = newValue;

  }

}
