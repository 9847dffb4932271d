/*
 * A list of search results that also remembers the searcher which produced it.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import java.io.Serializable;
import java.util.List;

public interface ReportSearchResult
    extends List, Serializable
{
    public ReportSearcher getReportSearcher();

}
