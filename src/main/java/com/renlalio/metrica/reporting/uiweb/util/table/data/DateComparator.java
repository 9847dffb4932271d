/*
 * Orders SimpleData[] table rows by the Date in one column, for sorting arrays such as DataSet's
 * simpleDataList. A null cell or a null value counts as empty, and two empty cells compare equal.
 */
package com.renlalio.metrica.reporting.uiweb.util.table.data;

import java.util.Comparator;
import java.util.Date;

/**
 * DateComparator sorts a set of table data objects according to the content of defined
 * date-column.
 */
public class DateComparator implements Comparator
{
    private int columnindex;
    private boolean order;

    public DateComparator(int index, boolean ascent)
    {
        columnindex = index;
        order = ascent;
    }
    public int compare(Object a, Object b)
    {
        Date d1 = null;
        Date d2 = null;
        SimpleData sd1 = ((SimpleData[]) a)[columnindex];
        SimpleData sd2 = ((SimpleData[]) b)[columnindex];
        if (sd1 != null)
            d1 = (Date) sd1.getValue();
        if (sd2 != null)
            d2 = (Date) sd2.getValue();
        if (d1 == null && d2 == null)
            return 0;
        // Ascending order puts empty cells first; descending puts them last and reverses the date
        // comparison, so January sorts before February ascending and after it descending.
        if (order) {
            if (d1 == null)
                return -1;
            else if (d2 == null)
                return 1;
            else
                return d1.compareTo(d2);
        }
        else {
            if (d2 == null)
                return -1;
            else if (d1 == null)
                return 1;
            else
                return d2.compareTo(d1);
        }
    }
}
