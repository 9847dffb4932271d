/*
 * Orders log events by time. Multiplying by dir makes a toggled comparator put the newest first.
 */
package com.renlalio.metrica.troy.log;

import com.renlalio.metrica.poller.adminstub.LogMessageEvent;

class DateComparator extends LogComparator {

    public int compare(Object o1, Object o2) {
        return ((LogMessageEvent)o1).getTime().compareTo(((LogMessageEvent)o2).getTime()) * dir;
    }

    
}
