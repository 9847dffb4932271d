package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import java.io.Serializable;

/**
 * Binder for a search configuration represented by an
 * {@link RLSReportSearchCfg} object and a specific search key
 * represented by an {@link RLSSearchKey}.
 *
 */
public class RLSReportSearchEntry implements Serializable
{
    /**
     * Contains the RLS specific details of a Report Search.
     */
    private RLSReportSearchCfg configuration;

    /**
     * Represents a search key associated with the configuration.
     */
    private RLSSearchKey key;

    /**
     * Basic constructor.
     */
    public RLSReportSearchEntry(RLSReportSearchCfg configuration, RLSSearchKey key)
    {
        // Neither argument is checked, so null is stored and returned as given. The class has no
        // setters, so an entry keeps the same configuration and key reference for its lifetime.
        this.configuration = configuration;
        this.key = key;
    } //public constructor

    /**
     * Gets the search configuration.
     * @return gets the search configuration.
     */
    public RLSReportSearchCfg getConfiguration()
    {
        return configuration;
    } // public method

    /**
     * Gets the search key.
     * @return the search key.
     */
    public RLSSearchKey getKey()
    {
        return key;
    } // public method

} // public class
