/*
 * Orders log events by message text, ignoring case, in the direction given by dir. Equal messages
 * fall back to ascending time, which dir does not reverse.
 */
package com.renlalio.metrica.troy.log;

import com.renlalio.metrica.poller.adminstub.LogMessageEvent;

class MessageComparator extends LogComparator {

    public int compare(Object o1, Object o2) {    
        int result;
        LogMessageEvent lm1 = (LogMessageEvent)o1;
        LogMessageEvent lm2 = (LogMessageEvent)o2;        
        result = lm1.getMessage().compareToIgnoreCase(((LogMessageEvent)o2).getMessage())*dir;
        
        if (result ==0)
                result = lm1.getTime().compareTo(lm2.getTime());    // secondary sort
        return result;
    }
    
}
