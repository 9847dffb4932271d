/*
 * Gives access to a search's key and its lazily produced results.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

public interface ReportSearcher
{
    public ReportSearchResult getSearchResults();
    public RLSSearchKey getSearchKey();
}
