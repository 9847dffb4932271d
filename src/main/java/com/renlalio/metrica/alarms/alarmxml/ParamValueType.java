/*
 * Defines three parameter value kinds, Constant, Parameter and Choice, as self-registering
 * constants keyed by their string. fromValue does exact lookup and fromString does
 * whitespace-tolerant lookup.
 */
package com.renlalio.metrica.alarms.alarmxml;

import com.sun.xml.bind.WhiteSpaceProcessor;

import java.util.HashMap;
import java.util.Map;

public class ParamValueType {
  
  /**
   * Declared before the constants because their initializers run in textual order and the
   * constructor puts each one into this map.
   */
  private final static Map valueMap = new HashMap();
  
  public final static ParamValueType CONSTANT = new ParamValueType("Constant");
  
  public final static ParamValueType PARAMETER = new ParamValueType("Parameter");  
  
  public final static ParamValueType CHOICE = new ParamValueType("Choice");
  
  public final static String _CONSTANT = "Constant";
  
  
  public final static String _PARAMETER = "Parameter";  
  
  
  public final static String _CHOICE = "Choice";
  
  
  private final String value;
  
  private final String lexicalValue;
  
  protected ParamValueType(String v)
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
  
  public final boolean equals(Object o)
  {
    return super.equals(o);
  }
  
  public static ParamValueType fromValue(String v)
  {
	  ParamValueType c = (ParamValueType)valueMap.get(v);
    if (c == null) {
      throw new IllegalArgumentException();
    }
    return c;
  }
  
  /**
   * Example: a tab-padded Choice collapses to "Choice" and returns CHOICE; an unknown value such
   * as "List" throws IllegalArgumentException.
   */
  public static ParamValueType fromString(String v)
  {
    return fromValue(WhiteSpaceProcessor.collapse(v));
  }
}
