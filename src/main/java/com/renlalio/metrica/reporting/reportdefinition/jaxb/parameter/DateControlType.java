package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The type definition for DateControlType.
 * <p>The </p>
 * <pre>
 *     &lt;xsd:simpleType name="DateControlType">
 *       &lt;xsd:restriction base="xsd:string">
 *         
 *             &lt;xsd:enumeration value="startdate"/>
 *             A start date is the beginning of the range defined by the start and end date controls.
 *           
 *             &lt;xsd:enumeration value="enddate"/>
 *             An end date is the end of the range defined by the start and end date controls.
 *           
 *       &lt;/xsd:restriction>
 *     &lt;/xsd:simpleType>
 * </pre>
 *  
 */
public class DateControlType implements Serializable {


  /**
   * Declared before STARTDATE and ENDDATE so the map exists when their constructors register them.
   * Moved lower, the constructors hit a null map during class initialization.
   */
  private final static Map valueMap = new HashMap();
  public final static java.lang.String _STARTDATE = "startdate";
  public final static DateControlType STARTDATE = new DateControlType(_STARTDATE);
  public final static java.lang.String _ENDDATE = "enddate";
  public final static DateControlType ENDDATE = new DateControlType(_ENDDATE);
  private final java.lang.String value;
  private final java.lang.String lexicalValue;

  protected DateControlType(java.lang.String value) {
    this.value = value;
    this.lexicalValue = value;
    valueMap.put(value, this);
  }

  public java.lang.String toString() {
    return lexicalValue;
  }

  public java.lang.String getValue() {
    return value;
  }

  public final int hashCode() {
    return super.hashCode();
  }

  public final boolean equals(Object object) {
    return super.equals(object);
  }

  /**
   * Lookup is exact and case-sensitive: "enddate" resolves, while "EndDate" or null throws
   * IllegalArgumentException.
   */
  public static DateControlType fromValue(java.lang.String value) {
    DateControlType c = (DateControlType) valueMap.get(value);
    if (c == null) {
      throw new IllegalArgumentException();
    }
    return c;
  }

  public static DateControlType fromString(java.lang.String value) {
    return fromValue(value);
  }

  /**
   * Replaces a deserialized copy with the registered constant so identity-based equals still
   * matches.
   */
  private Object readResolve() {
    return fromValue(this.getValue());
  }


}
