/*
 * Negative doubles mark special sizes; alignment codes run 0 to 3, with LEFT equal to TOP and
 * RIGHT equal to BOTTOM.
 */
package com.renlalio.metrica.reporting.uiweb.tablelayout;

public interface TableLayoutConstants
{
  public final static double PREFERRED = -2.0,
		MINIMUM = -3.0,
		FILL = -1.0;


  public final static int CENTER = 1,
		LEFT = 0,
		RIGHT = 3,

		FULL = 2,

		TOP = 0,
		BOTTOM = 3;

  public final static int MIN_ALIGN = 0;
  public final static int MAX_ALIGN = 3;
}
