/*
 * Defines the six comparison operators as constants, each wrapping its symbol string. The
 * constructor registers every instance in valueMap, so fromValue and fromString can turn a symbol
 * back into the shared constant.
 */
package com.renlalio.metrica.alarms.alarmxml;

import java.util.HashMap;
import java.util.Map;

public class OperatorSymbol {
 
  /**
   * Initialized at declaration, ahead of the static block, so the map exists when the constructors
   * there call put.
   */
  private final static Map valueMap = new HashMap();
  
  public final static OperatorSymbol LESS_THAN;

  public final static OperatorSymbol GREATER_THAN;  
  
  public final static OperatorSymbol LESS_THAN_EQUALS;
  
  public final static OperatorSymbol GREATER_THAN_EQUALS;
  
  public final static OperatorSymbol NOT_EQUALS;
  
  public final static OperatorSymbol EQUALS;
  
  
  public final static String _LESS_THAN = "<";
  
  
  public final static String _GREATER_THAN = ">";  
  
  
  public final static String _LESS_THAN_EQUALS = "<=";
  
  
  public final static String _GREATER_THAN_EQUALS = ">=";
  
  
  public final static String _NOT_EQUALS = "!=";
  
  
  public final static String _EQUALS = "=";  
  
 private final String value;
  
  private final String lexicalValue;
  
  protected OperatorSymbol(String v)
  {
    this.value = v;
    this.lexicalValue = v;
    valueMap.put(v, this);
  }
  
  public String toString()
  {
    return this.lexicalValue;
  }
  
  public String getValue()
  {
    return this.value;
  }
  
  public final int hashCode()
  {
    return super.hashCode();
  }
  
  /**
   * Final identity equality: because lookups return the registered instance, callers can compare
   * operators with == or equals alike.
   */
  public final boolean equals(Object o)
  {
    return super.equals(o);
  }
  
  /**
   * Matching is exact with no trimming: "<=" yields LESS_THAN_EQUALS, while "=<" or " <=" throws
   * IllegalArgumentException.
   */
  public static OperatorSymbol fromValue(String v)
  {
	  OperatorSymbol c = (OperatorSymbol)valueMap.get(v);
    if (c == null) {
      throw new IllegalArgumentException();
    }
    return c;
  }
  
  public static OperatorSymbol fromString(String v)
  {
    return fromValue(v);
  }
  
  static  {
    LESS_THAN = new OperatorSymbol("<");	  
    GREATER_THAN = new OperatorSymbol(">");	  
    LESS_THAN_EQUALS = new OperatorSymbol("<=");
    GREATER_THAN_EQUALS = new OperatorSymbol(">=");
    NOT_EQUALS = new OperatorSymbol("!=");
    EQUALS = new OperatorSymbol("=");
  }  
	
  
}
