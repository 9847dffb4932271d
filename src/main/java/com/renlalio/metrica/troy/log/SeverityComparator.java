/*
 * Orders log events by their Byte severity number in the direction given by dir. Equal severities
 * fall back to ascending time, which dir does not reverse, so events of one severity stay oldest
 * first.
 */
package com.renlalio.metrica.troy.log;

import com.renlalio.metrica.poller.adminstub.LogMessageEvent;

class SeverityComparator extends LogComparator {
    
    public int compare(Object o1, Object o2) {
        int result;
        LogMessageEvent lm1 = (LogMessageEvent)o1;
        LogMessageEvent lm2 = (LogMessageEvent)o2;
        result = lm1.getSeverity().compareTo(lm2.getSeverity())*dir;
        
        if (result ==0)
                result = lm1.getTime().compareTo(lm2.getTime());    // secondary sort
        return result;
    }
    
}
