/*
 * Represents the fixed set of comparison operators as shared singleton objects, each holding its
 * operator text. Every instance registers itself in a static map when it is built, and fromValue
 * or fromString look operators up in that map by text. Equality is by identity, and
 * deserialization swaps each copy for the registered instance.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Java content class for Comparison.
 * <p>The </p>
 * <pre>
 * &lt;JavaDoc xmlns="http://java.sun.com/xml/ns/jaxb/xjc">
 *  &lt;CDATA>
 *     
 *         A comparison defines a relationship between two fields or values that can be represented
 *         as an outcome of "true", "false" or unknown/undefined.
 *         Comparisons do not perform aggregations or sorting.
 *       
 *  &lt;/CDATA>
 * &lt;/JavaDoc>
 * </pre>
 *  
 */
public class Comparison implements Serializable {


  /**
   * Must stay above the constants: static fields initialize in textual order, so moving it below
   * would make the first constructor call hit a null map.
   */
  private final static Map valueMap = new HashMap();
  public final static java.lang.String _EQUALS = "==";
  public final static Comparison EQUALS = new Comparison(_EQUALS);
  public final static java.lang.String _NOT_EQUALS = "!=";
  public final static Comparison NOT_EQUALS = new Comparison(_NOT_EQUALS);
  public final static java.lang.String _GREATER_THAN = ">";
  public final static Comparison GREATER_THAN = new Comparison(_GREATER_THAN);
  public final static java.lang.String _GREATER_THAN_EQUALS = ">=";
  public final static Comparison GREATER_THAN_EQUALS = new Comparison(_GREATER_THAN_EQUALS);
  public final static java.lang.String _LESS_THAN = "<";
  public final static Comparison LESS_THAN = new Comparison(_LESS_THAN);
  public final static java.lang.String _LESS_THAN_EQUALS = "<=";
  public final static Comparison LESS_THAN_EQUALS = new Comparison(_LESS_THAN_EQUALS);
  public final static java.lang.String _IN = "in";
  public final static Comparison IN = new Comparison(_IN);
  private final java.lang.String value;
  private final java.lang.String lexicalValue;

  protected Comparison(java.lang.String value) {
    this.value = value;
    this.lexicalValue = value;
    // A later instance built with the same text replaces the earlier one in the map.
    Comparison.valueMap.put(value, this);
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

  /**
   * Identity comparison is enough because readResolve keeps one instance per operator text.
   */
  public final boolean equals(Object object) {
    return super.equals(object);
  }

  /**
   * For example, "==" returns EQUALS, while "=" or null finds no entry and throws
   * IllegalArgumentException with no message.
   */
  public static Comparison fromValue(java.lang.String value) {
    Comparison c = (Comparison) Comparison.valueMap.get(value);
    if (c == null) {
      throw new IllegalArgumentException();
    }
    return c;
  }

  public static Comparison fromString(java.lang.String value) {
    return fromValue(value);
  }

  /**
   * Returns the registered instance in place of the deserialized copy, so that == and equals still
   * match.
   */
  private Object readResolve() {
    return fromValue(this.getValue());
  }


}
