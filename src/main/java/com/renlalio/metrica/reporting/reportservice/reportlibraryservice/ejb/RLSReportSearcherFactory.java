package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

/**
 * The concrete implementation of the ReportSearcherFactory.
 * @see ReportSearcherFactory
 *
 */
public class RLSReportSearcherFactory implements ReportSearcherFactory
{

    /**
     * Returns an instance of this factory.
     * @return a new factory instance.
     */
    public static ReportSearcherFactory getDefaultFactory()
    {
        // Builds a new factory on every call. No instance is cached or shared.
        return new RLSReportSearcherFactory();
    } // public static method

    // comments inherited.
    public ReportSearcher createBasicSearcher(RLSSearchKey key)
    {
        // Each call builds a fresh searcher, so searchers are never shared between callers.
        return new ReportSearcherImpl(key);

    } // public method

    // comments inherited.
    public ReportSearcher createBasicSearcher(
        String searchName, RLSSearchCriterion criterion)
    {
        return new ReportSearcherImpl(searchName, criterion);
    } // public method
}
