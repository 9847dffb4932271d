package com.renlalio.metrica.metalayer.reportmetaquery.parameter;

/**
 * A column of a report: the meta attribute (dotted path) it shows, the aggregation it takes when rows are grouped,
 * its place in the sort order (0: not sorted) and direction, and its functional context (1: delta), whose value a
 * schedule translates for each run.
 */
public class ColumnParameter extends ReportParameter {

    private static final long serialVersionUID = 1L;

    private String metaAttributeName;

    private String groupAggregationFunction;

    private String timeAggregationFunction;

    private int sortBy;

    private boolean sortAscending = true;

    private byte functionalContext;

    private String functionalContextValue;

    private long translatedFunctionalContextValue;

    private String dataPeriodValue;

    public ColumnParameter(String name, String[] value) {
        super(name, value);
    }

    public String getMetaAttributeName() {
        return metaAttributeName;
    }

    public void setMetaAttributeName(String metaAttributeName) {
        this.metaAttributeName = metaAttributeName;
    }

    public String getGroupAggregationFunction() {
        return groupAggregationFunction;
    }

    public void setGroupAggregationFunction(String groupAggregationFunction) {
        this.groupAggregationFunction = groupAggregationFunction;
    }

    public String getTimeAggregationFunction() {
        return timeAggregationFunction;
    }

    public void setTimeAggregationFunction(String timeAggregationFunction) {
        this.timeAggregationFunction = timeAggregationFunction;
    }

    public int getSortBy() {
        return sortBy;
    }

    public void setSortBy(int sortBy) {
        this.sortBy = sortBy;
    }

    public boolean isSortAscending() {
        return sortAscending;
    }

    public void setSortAscending(boolean sortAscending) {
        this.sortAscending = sortAscending;
    }

    public byte getFunctionalContext() {
        return functionalContext;
    }

    public void setFunctionalContext(byte functionalContext) {
        this.functionalContext = functionalContext;
    }

    public boolean hasFunctionalContext() {
        return functionalContext != 0;
    }

    public String getFunctionalContextValue() {
        return functionalContextValue;
    }

    public void setFunctionalContextValue(String functionalContextValue) {
        this.functionalContextValue = functionalContextValue;
    }

    public long getTranslatedFunctionalContextValue() {
        return translatedFunctionalContextValue;
    }

    public void setTranslatedFunctionalContextValue(long translatedFunctionalContextValue) {
        this.translatedFunctionalContextValue = translatedFunctionalContextValue;
    }

    public String getDataPeriodValue() {
        return dataPeriodValue;
    }

    public void setDataPeriodValue(String dataPeriodValue) {
        this.dataPeriodValue = dataPeriodValue;
    }
}
