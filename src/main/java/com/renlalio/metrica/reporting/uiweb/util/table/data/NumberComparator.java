/*
 * Orders SimpleData[] table rows by the value in one column, using the values' own Comparable
 * ordering. A null cell or value counts as empty, and two empty cells compare equal.
 */
package com.renlalio.metrica.reporting.uiweb.util.table.data;

import java.util.Comparator;

/**
 * NumberComparator sorts a set of table data objects according to the content of defined
 * number-column.
 */
public class NumberComparator implements Comparator
{
    private int columnindex;
    private boolean order;

    public NumberComparator(int index, boolean ascent)
    {
        columnindex = index;
        order = ascent;
    }

    public int compare(Object a, Object b)
    {

        Object n1 = null;
        Object n2 = null;
        SimpleData sd1 = ((SimpleData[]) a)[columnindex];
        SimpleData sd2 = ((SimpleData[]) b)[columnindex];
        if (sd1 != null)
            n1 = sd1.getValue();
        if (sd2 != null)
            n2 = sd2.getValue();
        if (n1 == null && n2 == null)
            return 0;
        // Ascending puts empty cells first and descending puts them last. Non-empty values must be
        // mutually comparable, for example all Integer, or the cast comparison throws.
        if (order) {
            if (n1 == null)
                return -1;
            else if (n2 == null)
                return 1;
            else
                return ((Comparable) n1).compareTo(n2);
        }
        else {
            if (n2 == null)
                return -1;
            else if (n1 == null)
                return 1;
            else
                return ((Comparable) n2).compareTo(n1);
        }
    }
}
