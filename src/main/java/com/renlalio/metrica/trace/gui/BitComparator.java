package com.renlalio.metrica.trace.gui;

import com.renlalio.metrica.trace.TraceMessageEvent;

class BitComparator extends TraceComparator {
    /**
     * Compare the bits of the trace messages for sorting.
     */
    public int compare(Object o1, Object o2) {
        TraceMessageEvent tme1 = (TraceMessageEvent)o1;
        TraceMessageEvent tme2 = (TraceMessageEvent)o2;
        
        // dir flips only the Bit order; the Time tiebreak below always runs oldest first.
        int val = dir * tme1.getBit().compareTo(tme2.getBit());
        
        // If Bits are equal sort on Time.
        if(val == 0)
            val = tme1.getTime().compareTo(tme2.getTime());
        return val;
    }
}
