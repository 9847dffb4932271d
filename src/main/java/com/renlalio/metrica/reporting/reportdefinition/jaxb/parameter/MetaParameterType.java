package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The type definition for MetaParameterType.
 * <p>The Meta Parameter Type enumeration defines what a
 *         Meta Parameter can be.</p>
 * <pre>
 *     &lt;xsd:simpleType name="MetaParameterType">
 *       &lt;xsd:restriction base="xsd:string">
 *         
 *             &lt;xsd:enumeration value="column"/>
 *             A parameter designed to go into a Column
 *           
 *             &lt;xsd:enumeration value="data-period"/>
 *             A parameter that determines how comparisons are related when compared to other parameters of its type.
 *           
 *             &lt;xsd:enumeration value="dynamic-group"/>
 *             A parameter that determines if a group column should be created when it is created with other parameters of the same type.
 *             It will be a group whose expression uses the column's intersection with other columns with other parameters of the same type.
 *           
 *             &lt;xsd:enumeration value="global-replacement"/>
 *             A parameter that represents a global replacement value
 *           
 *             &lt;xsd:enumeration value="primary-object"/>
 *             A parameter that represents a primary object (for use in linked reports)
 *           
 *             &lt;xsd:enumeration value="scoping"/>
 *             A parameter that determines how the report is scoped
 *           
 *             &lt;xsd:enumeration value="stored-procedure"/>
 *             A parameter whose value defines the stored procedure to use in the query
 *           
 *             &lt;xsd:enumeration value="top-n"/>
 *             A parameter tells how many top records must be returned from the query
 *           
 *           
 *             &lt;xsd:enumeration value="time-inclusion"/>
 *             A parameter used to define what type of time inclusion condition must be applied to the report
 *           
 *       &lt;/xsd:restriction>
 *     &lt;/xsd:simpleType>
 * </pre>
 *  
 */
public class MetaParameterType implements Serializable {


  /**
   * Must precede every constant below. Static initializers run top to bottom, and each constructor
   * writes into this map, so a later declaration would leave it null at that point.
   */
  private final static Map valueMap = new HashMap();
  public final static java.lang.String _COLUMN = "column";
  public final static MetaParameterType COLUMN = new MetaParameterType(_COLUMN);
  public final static java.lang.String _DATA_PERIOD = "data-period";
  public final static MetaParameterType DATA_PERIOD = new MetaParameterType(_DATA_PERIOD);
  public final static java.lang.String _DYNAMIC_GROUP = "dynamic-group";
  public final static MetaParameterType DYNAMIC_GROUP = new MetaParameterType(_DYNAMIC_GROUP);
  public final static java.lang.String _GLOBAL_REPLACEMENT = "global-replacement";
  public final static MetaParameterType GLOBAL_REPLACEMENT = new MetaParameterType(_GLOBAL_REPLACEMENT);
  public final static java.lang.String _PRIMARY_OBJECT = "primary-object";
  public final static MetaParameterType PRIMARY_OBJECT = new MetaParameterType(_PRIMARY_OBJECT);
  public final static java.lang.String _SCOPING = "scoping";
  public final static MetaParameterType SCOPING = new MetaParameterType(_SCOPING);
  public final static java.lang.String _STORED_PROCEDURE = "stored-procedure";
  public final static MetaParameterType STORED_PROCEDURE = new MetaParameterType(_STORED_PROCEDURE);
  public final static java.lang.String _TOP_N = "top-n";
  public final static MetaParameterType TOP_N = new MetaParameterType(_TOP_N);
  public final static java.lang.String _TIME_INCLUSION = "time-inclusion";
  public final static MetaParameterType TIME_INCLUSION = new MetaParameterType(_TIME_INCLUSION);
  private final java.lang.String value;
  private final java.lang.String lexicalValue;

  /**
   * Every instance, including any made by a subclass through this protected constructor, joins the
   * shared lookup. Reusing an existing string replaces the earlier entry.
   */
  protected MetaParameterType(java.lang.String value) {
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

  /**
   * Final and identity-based, so two instances are equal only if they are the same object. This
   * holds because each string maps to one registered constant.
   */
  public final int hashCode() {
    return super.hashCode();
  }

  public final boolean equals(Object object) {
    return super.equals(object);
  }

  /**
   * Strict lookup: "top-n" resolves, but "TOP_N", "top_n" or null throws IllegalArgumentException
   * with no message.
   */
  public static MetaParameterType fromValue(java.lang.String value) {
    MetaParameterType c = (MetaParameterType) valueMap.get(value);
    if (c == null) {
      throw new IllegalArgumentException();
    }
    return c;
  }

  /**
   * Same lookup as fromValue. The result of toString passed back here returns the same constant.
   */
  public static MetaParameterType fromString(java.lang.String value) {
    return fromValue(value);
  }

  /**
   * Deserialization would otherwise create a second object that equals rejects. An unrecognized
   * string in the stream throws here.
   */
  private Object readResolve() {
    return fromValue(this.getValue());
  }


}
