/*
 * Search over a single RLSSearchKey whose results are built on first request and then reused.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import java.io.Serializable;
import java.util.ArrayList;

class ReportSearcherImpl
    implements ReportSearcher, Serializable
{
    protected RLSSearchKey key;
    protected ReportSearchResultImpl results = null;

    /**
     * Set only for the duration of doSearch; a nested call made while it is true leaves results
     * unchanged.
     */
    boolean inContainer = false;

    public ReportSearcherImpl(RLSSearchKey key) {
        this.key = key;
    }

    public ReportSearcherImpl(String value, RLSSearchCriterion criterion){
        // Builds the key from the given value and criterion.
        this.key = new RLSSearchKey(value,criterion);
    }
    /**
     * @return com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RLSSearchKey
     */
    public RLSSearchKey getSearchKey() {
        return key;
    }

    private void doSearch(){
        if( ! inContainer){ // guards against re-entrant searches
            inContainer = true;
            // no search is performed; the results are always empty
            results = new ReportSearchResultImpl(this, new ArrayList());
            inContainer = false;
        }
    }

    /**
     * @return com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportSearchResult
     */
    public ReportSearchResult getSearchResults() {
        // The first call builds an empty result; later calls return that same instance.
        if( null == results){
            doSearch();
        }
        return results;
    }


}
