package com.renlalio.metrica.trace.gui;

import com.renlalio.metrica.trace.TraceMessageEvent;

class HostComparator extends TraceComparator {
    /**
     * Compare the hosts of the trace messages for sorting.
     */
    public int compare(Object o1, Object o2) {
        TraceMessageEvent tme1 = (TraceMessageEvent)o1;
        TraceMessageEvent tme2 = (TraceMessageEvent)o2;
        
        // Host case is ignored, so "A" and "a" tie and fall back to Time, which ignores dir.
        int val = dir * tme1.getHost().compareToIgnoreCase(tme2.getHost());

        // If Hosts are equal sort on Time.
        if(val == 0)
            val = tme1.getTime().compareTo(tme2.getTime());
        
        return val;
    }
}
