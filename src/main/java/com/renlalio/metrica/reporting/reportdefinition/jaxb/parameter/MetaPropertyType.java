package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The type definition for MetaPropertyType.
 * <p>The Meta Parameter Type enumeration defines what a
 *         Meta Parameter can be.</p>
 * <pre>
 *     &lt;xsd:simpleType name="MetaPropertyType">
 *       &lt;xsd:restriction base="xsd:string">
 *         
 *             &lt;xsd:enumeration value="comparison"/>
 *             A meta property to define a comparison
 *           
 *             &lt;xsd:enumeration value="datasource-name"/>
 *             A named datasource.
 *           
 *             &lt;xsd:enumeration value="group-aggregation-function"/>
 *             A group aggregation function.
 *           
 *             &lt;xsd:enumeration value="group-by"/>
 *             A group by function
 *           
 *             &lt;xsd:enumeration value="meta-attribute"/>
 *           
 *           
 *             &lt;xsd:enumeration value="rd-meta-attribute"/>
 *           
 *            
 *            
 *             &lt;xsd:enumeration value="sort-by"/>
 *             A sort by function
 *           
 *             &lt;xsd:enumeration value="sort-direction"/>
 *             Defines sort direction.  Valid values are ASC and DESC.  What format are they so they can be serialized correctly?
 *           
 *             &lt;xsd:enumeration value="time-aggregation-function"/>
 *             A time aggregation function.
 *           
 *             &lt;xsd:enumeration value="value"/>
 *             Defines a value for this parameter used in formulas, such as dynamic-group.
 *           
 *             &lt;xsd:enumeration value="time-inclusion-start-time"/>
 *             Defined the starting time for the parameter's time inclusion
 *           
 *             &lt;xsd:enumeration value="time-inclusion-end-time"/>
 *             Defined the ending time for the parameter's time inclusion
 *           
 *           
 *             &lt;xsd:enumeration value="time-inclusion-type"/>
 *             Defines the type of time inclusion for this parameter.
 *           
 *           
 *             &lt;xsd:enumeration value="time-inclusion-start-date"/>
 *             Defined the starting date for the parameter's time inclusion
 *           
 *             &lt;xsd:enumeration value="time-inclusion-end-date"/>
 *             Defined the ending date for the parameter's time inclusion
 *           
 *           
 *             &lt;xsd:enumeration value="functional-context"/>
 *             Defines the functional context for the parameter (e.g. system)
 *           
 *           
 *             &lt;xsd:enumeration value="functional-context-value"/>
 *             Defines the functional context value for the parameter (e.g. NATM)
 *           
 *           
 *             &lt;xsd:enumeration value="functional-context-period"/>
 *             Defined the functional context period for the parameter (e.g. H1)
 *           
 *           
 *             &lt;xsd:enumeration value="display-label"/>
 *             Defined the display label for the parameter
 *           
 *       &lt;/xsd:restriction>
 *     &lt;/xsd:simpleType>
 * </pre>
 *  
 */
public class MetaPropertyType implements Serializable {


  /**
   * Has to be declared above the constants: static fields initialize in source order, and each
   * constructor call below stores into this map, which would still be null if declared later.
   */
  private final static Map valueMap = new HashMap();
  public final static java.lang.String _COMPARISON = "comparison";
  public final static MetaPropertyType COMPARISON = new MetaPropertyType(_COMPARISON);
  public final static java.lang.String _DATASOURCE_NAME = "datasource-name";
  public final static MetaPropertyType DATASOURCE_NAME = new MetaPropertyType(_DATASOURCE_NAME);
  public final static java.lang.String _GROUP_AGGREGATION_FUNCTION = "group-aggregation-function";
  public final static MetaPropertyType GROUP_AGGREGATION_FUNCTION = new MetaPropertyType(_GROUP_AGGREGATION_FUNCTION);
  public final static java.lang.String _GROUP_BY = "group-by";
  public final static MetaPropertyType GROUP_BY = new MetaPropertyType(_GROUP_BY);
  public final static java.lang.String _META_ATTRIBUTE = "meta-attribute";
  public final static MetaPropertyType META_ATTRIBUTE = new MetaPropertyType(_META_ATTRIBUTE);
  public final static java.lang.String _RD_META_ATTRIBUTE = "rd-meta-attribute";
  public final static MetaPropertyType RD_META_ATTRIBUTE = new MetaPropertyType(_RD_META_ATTRIBUTE);
  public final static java.lang.String _SORT_BY = "sort-by";
  public final static MetaPropertyType SORT_BY = new MetaPropertyType(_SORT_BY);
  public final static java.lang.String _SORT_DIRECTION = "sort-direction";
  public final static MetaPropertyType SORT_DIRECTION = new MetaPropertyType(_SORT_DIRECTION);
  public final static java.lang.String _TIME_AGGREGATION_FUNCTION = "time-aggregation-function";
  public final static MetaPropertyType TIME_AGGREGATION_FUNCTION = new MetaPropertyType(_TIME_AGGREGATION_FUNCTION);
  /**
   * The constant named VALUE holds the string "value". It is unrelated to the instance field value
   * and to getValue, which return the string of whichever constant they are called on.
   */
  public final static java.lang.String _VALUE = "value";
  public final static MetaPropertyType VALUE = new MetaPropertyType(_VALUE);
  public final static java.lang.String _TIME_INCLUSION_START_TIME = "time-inclusion-start-time";
  public final static MetaPropertyType TIME_INCLUSION_START_TIME = new MetaPropertyType(_TIME_INCLUSION_START_TIME);
  public final static java.lang.String _TIME_INCLUSION_END_TIME = "time-inclusion-end-time";
  public final static MetaPropertyType TIME_INCLUSION_END_TIME = new MetaPropertyType(_TIME_INCLUSION_END_TIME);
  public final static java.lang.String _TIME_INCLUSION_TYPE = "time-inclusion-type";
  public final static MetaPropertyType TIME_INCLUSION_TYPE = new MetaPropertyType(_TIME_INCLUSION_TYPE);
  public final static java.lang.String _TIME_INCLUSION_START_DATE = "time-inclusion-start-date";
  public final static MetaPropertyType TIME_INCLUSION_START_DATE = new MetaPropertyType(_TIME_INCLUSION_START_DATE);
  public final static java.lang.String _TIME_INCLUSION_END_DATE = "time-inclusion-end-date";
  public final static MetaPropertyType TIME_INCLUSION_END_DATE = new MetaPropertyType(_TIME_INCLUSION_END_DATE);
  public final static java.lang.String _FUNCTIONAL_CONTEXT = "functional-context";
  public final static MetaPropertyType FUNCTIONAL_CONTEXT = new MetaPropertyType(_FUNCTIONAL_CONTEXT);
  public final static java.lang.String _FUNCTIONAL_CONTEXT_VALUE = "functional-context-value";
  public final static MetaPropertyType FUNCTIONAL_CONTEXT_VALUE = new MetaPropertyType(_FUNCTIONAL_CONTEXT_VALUE);
  public final static java.lang.String _FUNCTIONAL_CONTEXT_PERIOD = "functional-context-period";
  public final static MetaPropertyType FUNCTIONAL_CONTEXT_PERIOD = new MetaPropertyType(_FUNCTIONAL_CONTEXT_PERIOD);
  public final static java.lang.String _DISPLAY_LABEL = "display-label";
  public final static MetaPropertyType DISPLAY_LABEL = new MetaPropertyType(_DISPLAY_LABEL);
  private final java.lang.String value;
  private final java.lang.String lexicalValue;

  /**
   * Registers the new instance under its string so fromValue can find it. value and lexicalValue
   * always hold the same string. A repeated string overwrites the earlier map entry, leaving the
   * older instance unreachable through lookup.
   */
  protected MetaPropertyType(java.lang.String value) {
    this.value = value;
    this.lexicalValue = value;
    valueMap.put(value, this);
  }

  /**
   * Returns the same string as getValue. For example, DISPLAY_LABEL prints as "display-label", and
   * passing that to fromString yields DISPLAY_LABEL again.
   */
  public java.lang.String toString() {
    return lexicalValue;
  }

  public java.lang.String getValue() {
    return value;
  }

  /**
   * Identity-based and final so subclasses cannot change it. Equality therefore depends on there
   * being exactly one instance per string, which the constructor registration and readResolve
   * maintain.
   */
  public final int hashCode() {
    return super.hashCode();
  }

  public final boolean equals(Object object) {
    return super.equals(object);
  }

  /**
   * Exact, case-sensitive match against the registered strings. "sort-by" resolves to SORT_BY,
   * while "sort_by", "SORT-BY" or null throws IllegalArgumentException.
   */
  public static MetaPropertyType fromValue(java.lang.String value) {
    MetaPropertyType c = (MetaPropertyType) valueMap.get(value);
    if (c == null) {
      throw new IllegalArgumentException();
    }
    return c;
  }

  /**
   * Same behaviour as fromValue, including the exception for unknown input.
   */
  public static MetaPropertyType fromString(java.lang.String value) {
    return fromValue(value);
  }

  /**
   * Deserialization builds a fresh object. Swapping it for the registered constant keeps identity
   * equality working. A string not registered in this JVM throws IllegalArgumentException while
   * reading the stream.
   */
  private Object readResolve() {
    return fromValue(this.getValue());
  }


}
