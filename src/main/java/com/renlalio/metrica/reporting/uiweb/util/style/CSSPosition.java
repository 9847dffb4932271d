/*
 * Models the four CSS position keywords as constant instances registered with EnumeratedType under
 * the type key "CSSPosition". Looking one up by keyword or by index, and counting them, all go to
 * EnumeratedType's registry for that key.
 */
package com.renlalio.metrica.reporting.uiweb.util.style;

import com.renlalio.metrica.reporting.uiweb.util.EnumeratedType;

/**
 * Style position enumeration.
 * We localize the constants that are used here.
 */
public class CSSPosition extends EnumeratedType 
{
  public static final String SOURCE_VERSION_INFO = "uiweb_r1.8.0.latest";

  /**
   * Private, so the four constants below are the only instances this class itself creates.
   */
  private CSSPosition(String id)
  {
    super(TYPE, id);
  }

  public static final String TYPE = "CSSPosition";

  public static final String POSITION_STATIC   = "static";
  public static final String POSITION_RELATIVE = "relative";
  public static final String POSITION_ABSOLUTE = "absolute";
  public static final String POSITION_FIXED    = "fixed";
 
  /**
   * TYPE is a compile-time constant, so it already holds its value when these static initializers
   * run the constructor.
   */
  public static final CSSPosition STATIC    = new CSSPosition(POSITION_STATIC);
  public static final CSSPosition RELATIVE  = new CSSPosition(POSITION_RELATIVE);
  public static final CSSPosition ABSOLUTE  = new CSSPosition(POSITION_ABSOLUTE);
  public static final CSSPosition FIXED     = new CSSPosition(POSITION_FIXED);

  public static CSSPosition getInstance(String id)
  {
    return (CSSPosition) getInstance(TYPE, id);
  }

  public static int getCSSPositionCount()
  {
    return getNumber(TYPE);
  }

  public static CSSPosition getCSSPosition(int i)
  {
    return (CSSPosition) getInstance(TYPE, i);
  }
}
