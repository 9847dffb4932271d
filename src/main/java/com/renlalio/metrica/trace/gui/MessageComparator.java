package com.renlalio.metrica.trace.gui;

import com.renlalio.metrica.trace.TraceMessageEvent;

class MessageComparator extends TraceComparator {
    /**
     * Compare the messages of the trace messages for sorting.
     */
    public int compare(Object o1, Object o2) {
        TraceMessageEvent tme1 = (TraceMessageEvent)o1;
        TraceMessageEvent tme2 = (TraceMessageEvent)o2;
        
        // Message case is ignored, so texts that differ only in case tie and fall back to Time,
        // which ignores dir.
        int val = dir * tme1.getMessage().compareToIgnoreCase(tme2.getMessage());
        
        // If Messages are equal sort on Time.
        if(val == 0)
            val = tme1.getTime().compareTo(tme2.getTime());

        return val;
    }
}
