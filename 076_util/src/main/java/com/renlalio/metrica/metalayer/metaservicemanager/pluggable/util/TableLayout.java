package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util;

/**
 * The table layout manager of the components: the served layout manager (info.clearthought.layout)
 * under this package's name.
 */
public class TableLayout extends info.clearthought.layout.TableLayout {

  public TableLayout(double[][] size) {
    super(size);
  }
}
