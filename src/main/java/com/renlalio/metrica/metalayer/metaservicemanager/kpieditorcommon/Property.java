package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon;

import java.io.Serializable;

/**
 * A named property value as shown in the designer: the name and value, and the text the trees show
 * for it. Order and equality use the name, then the value.
 */
public class Property
implements Serializable, Comparable {

  private String _name;
  private String _value;
  private String _displayName;
  private String _displayValue;

  public Property(String name, String value) {
    this(name, value, name, value);
  }

  public Property(String name, String value, String displayName, String displayValue) {
    _name = name;
    _value = value;
    _displayName = displayName;
    _displayValue = displayValue;
  }

  public String getName() {
    return _name;
  }

  public String getValue() {
    return _value;
  }

  public int compareTo(Object obj) {
    if (! (obj instanceof Property)) {
      throw new ClassCastException("Object " + obj + " is not a Property object and cannot be compared to " + toString());
    }
    Property other = (Property)obj;
    int result = _name.compareTo(other._name);
    return result != 0 ? result : String.valueOf(_value).compareTo(String.valueOf(other._value));
  }

  public boolean equals(Object obj) {
    return obj instanceof Property && compareTo(obj) == 0;
  }

  public int hashCode() {
    return _name.hashCode();
  }

  public String toString() {
    return _displayName;
  }
}
