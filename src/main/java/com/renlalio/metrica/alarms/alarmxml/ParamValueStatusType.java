/*
 * Defines three parameter value statuses, Default, User and None, as constants that register
 * themselves by string in valueMap. It converts text back to a constant through fromValue or the
 * whitespace-collapsing fromString.
 */
package com.renlalio.metrica.alarms.alarmxml;

import com.sun.xml.bind.WhiteSpaceProcessor;

import java.util.HashMap;
import java.util.Map;

public class ParamValueStatusType {
  
  /**
   * Must stay declared above the constants: static field initializers run in textual order, and
   * each constant's constructor calls put on this map.
   */
  private final static Map valueMap = new HashMap();
  
  public final static ParamValueStatusType DEFAULT = new ParamValueStatusType("Default");
  
  public final static ParamValueStatusType USER = new ParamValueStatusType("User");  
  
  public final static ParamValueStatusType NONE = new ParamValueStatusType("None");
  
  public final static String _DEFAULT = "Default";
  
  
  public final static String _USER = "User";  
  
  
  public final static String _NONE = "None";
  
  
  private final String value;
  
  private final String lexicalValue;
  
  protected ParamValueStatusType(String v)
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
  
  public static ParamValueStatusType fromValue(String v)
  {
	  ParamValueStatusType c = (ParamValueStatusType)valueMap.get(v);
    if (c == null) {
      throw new IllegalArgumentException();
    }
    return c;
  }
  
  /**
   * Collapses whitespace first, so "  User " resolves to USER, whereas fromValue would reject it.
   */
  public static ParamValueStatusType fromString(String v)
  {
    return fromValue(WhiteSpaceProcessor.collapse(v));
  }
}
