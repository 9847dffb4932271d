package com.renlalio.metrica.gs.groupingservice.client;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

/**
 * The grouping service could not answer; getException gives the cause.
 */
public class GroupingBusinessException extends MetricaBusinessException {

    public GroupingBusinessException(String message, Throwable e) {
        super(message, e);
    }
}
