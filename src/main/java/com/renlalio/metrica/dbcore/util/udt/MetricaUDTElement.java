package com.renlalio.metrica.dbcore.util.udt;

import java.util.Date;

/**
 * One element of a MetricaUDT: its value and, for a time-stamped element, the span it is valid for.
 */
public interface MetricaUDTElement {

    Object getValue();

    boolean isNull();

    boolean isStartWithDuration();

    Date getStart();

    long getDurationMilliSeconds();

    int getValidity();
}
