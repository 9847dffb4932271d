/*
 * An EventObject carrying whether its source is busy and a message, both set at construction and
 * read back through the getters.
 */
package com.renlalio.metrica.ui;

import java.util.EventObject;

public class ADCWorkingEvent extends EventObject {
    public ADCWorkingEvent(Object source, boolean isWorking, String msg) {
        super(source);
        
        this.isWorking = isWorking;
        this.message = msg;
    }

    public boolean isWorking() {
        return isWorking;
    }
    
    public String getMessage() {
        return message;
    }

    boolean isWorking;
    String message;
}
