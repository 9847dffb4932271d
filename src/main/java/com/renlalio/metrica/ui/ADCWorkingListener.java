package com.renlalio.metrica.ui;

import java.util.EventListener;

/**
 * Told by ADCApp when the application starts or stops working on something.
 */
public interface ADCWorkingListener extends EventListener {
    public void workingEvent(ADCWorkingEvent event);
}
