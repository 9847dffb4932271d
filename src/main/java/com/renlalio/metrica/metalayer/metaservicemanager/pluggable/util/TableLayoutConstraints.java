package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util;

/**
 * The constraints of the table layout manager: the served class (info.clearthought.layout) under
 * this package's name.
 */
public class TableLayoutConstraints extends info.clearthought.layout.TableLayoutConstraints {

  public TableLayoutConstraints() {
    super();
  }

  public TableLayoutConstraints(int col1, int row1, int col2, int row2, int hAlign, int vAlign) {
    super(col1, row1, col2, row2, hAlign, vAlign);
  }
}
