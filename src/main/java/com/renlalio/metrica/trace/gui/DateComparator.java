package com.renlalio.metrica.trace.gui;

import com.renlalio.metrica.trace.TraceMessageEvent;

class DateComparator extends TraceComparator {
    /**
     * Compare the dates of the trace messages for sorting.
     */
    public int compare(Object o1, Object o2) {
        TraceMessageEvent tme1 = (TraceMessageEvent)o1;
        TraceMessageEvent tme2 = (TraceMessageEvent)o2;
        
        // Without a tiebreak, messages with equal times compare as 0 whatever dir is.
        return dir * tme1.getTime().compareTo(tme2.getTime());
    }
}
