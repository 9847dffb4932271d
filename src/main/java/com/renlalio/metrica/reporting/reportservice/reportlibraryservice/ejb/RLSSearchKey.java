package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import java.io.Serializable;

/**
 * Report Library Searcher (RLS) implementation
 * of a search key used by an implementation of 
 * {@link ReportSearcher} to fetch reports. 
 *
 */
public class RLSSearchKey implements Serializable
{
    /**
     * The key string to be used in the search.
     */
    private String key;
    
    /**
     * The search criterion that applies within this key.
     */
    private RLSSearchCriterion criterion; 
    
    /**
     * Basic constructor, all variables <b>must</b> be set.
     * @param key
     * @param criterion
     */
    public RLSSearchKey(String key, RLSSearchCriterion criterion) 
    { 
        // The "must be set" rule is not enforced here. A null for either argument is stored and
        // returned by the getters.
        this.key = key;
        this.criterion = criterion;      
    } // public constructor
    
    /**
     * Gets the key string for this search key.
     * @return the key string for this search key.
     */
    public String getKeyString()
    {
        // Neither field is reassigned after construction, so a key keeps the same string and
        // criterion for its lifetime.
        return key;
    } // public method
    
    /**
     * Gets the criterion for this search key.
     * @return the criterion for this search key.
     */
    public RLSSearchCriterion getCriterion()
    {
        return criterion;
    } // public method

} // public class
