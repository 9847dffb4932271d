/*
 * Creates searchers from either a ready-made key or a value and criterion pair.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

public interface ReportSearcherFactory
{
    public ReportSearcher createBasicSearcher(String criterion, RLSSearchCriterion key);
    public ReportSearcher createBasicSearcher(RLSSearchKey key);
}
