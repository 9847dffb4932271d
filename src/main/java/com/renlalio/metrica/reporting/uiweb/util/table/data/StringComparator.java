/*
 * Orders rows, each a SimpleData array, by the String in one column. Order true sorts ascending
 * and false sorts descending.
 */
package com.renlalio.metrica.reporting.uiweb.util.table.data;

import java.util.Comparator;

/** Comparator for Strings use */
public class StringComparator implements Comparator{

  /** The index of the column being compared */
  private int columnindex;
  /** The order of the sort ASC/DESC */
  private boolean order;

  public StringComparator(int columnindex, boolean order){
    this.columnindex = columnindex;
    this.order = order;

  }

  public int compare(Object row1, Object row2){

    // A missing cell counts as a null value. A non-String value makes the cast throw
    // ClassCastException.
    SimpleData sd1 = ((SimpleData[])row1)[columnindex];
    SimpleData sd2 = ((SimpleData[])row2)[columnindex];

    String oo1 = null;
    String oo2 = null;

    if (sd1 != null){
      oo1 = (String)sd1.getValue();
    }

    if (sd2 != null){
      oo2 = (String)sd2.getValue();
    }

    int result = 0;


    if (oo1 == null && oo2 == null){
      return result;
    }
    // The descending branch mirrors this one, so nulls sort last ascending and first descending.
    // For example, "b", null, "a" gives a, b, null ascending and null, b, a descending.
    if(order){
      if (oo1 == null){
        result = 1;
        return result;
      }
      if (oo2 == null){
        result = -1;
        return result;
      }

      result = oo1.compareTo(oo2);
    } else {
      if (oo2 == null){
        result = 1;
        return result;
      }
      if (oo1 == null){
        result = -1;
        return result;
      }

      result = oo2.compareTo(oo1);
    }

    return result;

  }


}
