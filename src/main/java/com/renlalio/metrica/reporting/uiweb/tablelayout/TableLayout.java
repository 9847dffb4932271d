package com.renlalio.metrica.reporting.uiweb.tablelayout;

/**
 * The table layout manager of the report applet's panels: the served layout manager
 * (info.clearthought.layout) under this package's name.
 */
public class TableLayout extends info.clearthought.layout.TableLayout {

  public TableLayout(double[][] size) {
    super(size);
  }
}
