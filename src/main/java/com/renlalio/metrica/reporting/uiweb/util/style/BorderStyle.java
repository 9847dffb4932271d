package com.renlalio.metrica.reporting.uiweb.util.style;

import com.renlalio.metrica.reporting.uiweb.util.EnumeratedType;

import java.io.Serializable;

/**
 * Border style enumerated data type: the values of the CSS property <CODE>border-style</CODE>.
 */
public class BorderStyle extends EnumeratedType implements Serializable
{
  public static final String TYPE = "BorderStyle";

  public static final BorderStyle SOLID = new BorderStyle("solid");

  static {
    String[] others = {"none", "hidden", "dotted", "dashed", "double", "groove", "ridge", "inset", "outset"};
    for (int i = 0; i < others.length; i++) {
      new BorderStyle(others[i]);
    }
  }

  private BorderStyle(String name)
  {
    super(TYPE, name);
  }

  /**
   * @return the border style with the given CSS name; null if there is none.
   */
  public static BorderStyle getInstance(String name)
  {
    return (BorderStyle) getInstance(TYPE, name);
  }
}
