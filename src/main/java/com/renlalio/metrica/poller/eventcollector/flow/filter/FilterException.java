package com.renlalio.metrica.poller.eventcollector.flow.filter;

import com.renlalio.metrica.poller.utils.CollectorException;

/**
 * Filter exception for errors creating or executing filters.
 */
public class FilterException extends CollectorException {
    /**
     * Create Filter exception.
     * @param s Exception details.
     */
    public FilterException(String s) {
        // Every message starts with "Filter: ", for example "Filter: Expression not found".
        super("Filter: "+s);
    }
    
    /**
     * @param e Original exception.
     * @param s Exception details.
     */
    public FilterException(Exception e,String s) {
        super(e,"Filter: "+s);
    }
}
