package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util;

import java.awt.Component;
import java.util.StringTokenizer;

/**
 * The table layout manager of the components: the served layout manager (info.clearthought.layout)
 * under this package's name. Besides the served constraint forms it takes "col1, row1, col2, vAlign":
 * the cells col1 to col2 of row1, filled across and aligned vertically as given.
 */
public class TableLayout extends info.clearthought.layout.TableLayout {

  public TableLayout(double[][] size) {
    super(size);
  }

  public void addLayoutComponent(Component component, Object constraint) {
    if (constraint instanceof String) {
      StringTokenizer tokens = new StringTokenizer((String) constraint, " ,");
      if (tokens.countTokens() == 4) {
        String col1 = tokens.nextToken(), row1 = tokens.nextToken(), col2 = tokens.nextToken(), vAlign = tokens.nextToken();
        if (Character.isDigit(col2.charAt(0)) && !Character.isDigit(vAlign.charAt(0))) {
          constraint = col1 + ", " + row1 + ", " + col2 + ", " + row1 + ", f, " + vAlign;
        }
      }
    }
    super.addLayoutComponent(component, constraint);
  }
}
