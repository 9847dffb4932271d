package com.renlalio.metrica.trace.gui;

import com.renlalio.metrica.trace.TraceMessageEvent;

class FAComparator extends TraceComparator {
    /**
     * Compare the FAs of the trace messages for sorting.
     */
    public int compare(Object o1, Object o2) {
        TraceMessageEvent tme1 = (TraceMessageEvent)o1;
        TraceMessageEvent tme2 = (TraceMessageEvent)o2;
        
        // dir flips only the FA order; the Time tiebreak below always keeps ascending time order.
        int val = dir * tme1.getFa().compareTo(tme2.getFa());
        
        // If FAs are equal sort on Time.
        if(val == 0)
            val = tme1.getTime().compareTo(tme2.getTime());
        return val;
    }
}
