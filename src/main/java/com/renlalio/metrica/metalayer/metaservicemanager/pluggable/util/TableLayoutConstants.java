package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util;

/**
 * Constants used throughout the layout manager.
 */
public interface TableLayoutConstants {
  /** Horizontal alignment constant of 'left'.  */
  public static final int LEFT = 0;  // 0x00
  /** Vertical alignment constant of 'top'. */
  public static final int TOP = 0;

  /** Horizontal alignment constant of 'horizontal center'. */
  public static final int CENTER = 1;

  /** Horizontal alignment constant of 'horizontal full'. Will extend
   * horizontally to full space available. */
  public static final int FULL = 2;

  /** Vertical alignment constant of 'bottom'. */
  public static final int BOTTOM = 3;

  /** Horizontal alignment constant of 'right'. */
  public static final int RIGHT = 3;

  /** Fill the remaining space. */
  public static final double  FILL      = -1.0;

  /** Preferred size of the component. */
  public static final double  PREFERRED = -2.0;

  /**
   * Minimum size required.
   */
  public static final double  MINIMUM   = -3;

  /** Lowest alignment value. */
  public static final int MIN_ALIGN = 0;

  /** Highest alignment value. */
  public static final int MAX_ALIGN = 3;

}
