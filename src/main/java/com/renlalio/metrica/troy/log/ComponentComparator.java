/*
 * Orders log events by component name, ignoring case, in the direction given by dir. Equal
 * components fall back to ascending time, which dir does not reverse.
 */
package com.renlalio.metrica.troy.log;

import com.renlalio.metrica.poller.adminstub.LogMessageEvent;

class ComponentComparator extends LogComparator {
    
    public int compare(Object o1, Object o2) {
        LogMessageEvent lm1 = (LogMessageEvent)o1;
        LogMessageEvent lm2 = (LogMessageEvent)o2;
        int result = lm1.getComponent().compareToIgnoreCase(lm2.getComponent())*dir;
        if (result == 0)
            result = lm1.getTime().compareTo(lm2.getTime());    // secondary sort
        return result;
    }
}
