package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.client;

import java.util.Comparator;

/**
*This is the generic comparator to sort alphabetically Strings
*/

public class AlphaSortComparator implements Comparator{
  /*
  * Compares its two arguments for order, ignoring case.  Returns a negative
  * integer, zero, or a positive integer as the first argument is less than,
  * equal to, or greater than the second. Returns zero if either argument
  * is not a String.
  *
  * @param obj1 - the first object to be compared.
  * @param obj2 - the second object to be compared.
  * @return a negative integer, zero, or a positive integer as the
  *         first argument is less than, equal to, or greater than the
  *         second.
  *
  */
  public int compare(Object obj1, Object obj2) {
    // Case is ignored, so in the TreeMaps and TreeSets built with this comparator "Sales" and
    // "SALES" are one key. A null or non-String argument compares as equal to anything.
    if(obj1 instanceof String && obj2 instanceof String)
      return ((String) obj1).compareToIgnoreCase((String) obj2);
    else
      return 0;
  }
}
