/*
 * Orders two strings alphabetically ignoring case; when either argument is not a String, the pair
 * counts as equal.
 */
package com.renlalio.metrica.reportdesigner.gui.util;

import java.util.Comparator;

public class AlphaSortComparator implements Comparator {
  public int compare(Object o1, Object o2) {
    if (o1 instanceof String && o2 instanceof String)
      return ((String) o1).compareToIgnoreCase((String) o2);
    return 0;
  }
}
