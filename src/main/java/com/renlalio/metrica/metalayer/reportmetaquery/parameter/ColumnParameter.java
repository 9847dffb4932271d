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

    private int order;
    private String userName;
    private String userValidValues;
    private String userDescription;
    private boolean table;
    private boolean optional;
    private boolean groupBy;

    public ColumnParameter() {
        this(null, new String[0]);
    }

    public ColumnParameter(String name) {
        this(name, new String[0]);
    }

    public ColumnParameter(String name, int order) {
        this(name, new String[0]);
        this.order = order;
    }

    /** A column with the name, valid values and description the user sees. */
    public ColumnParameter(String name, String[] value, String userName, String userValidValues,
                           String userDescription) {
        this(name, value);
        this.userName = userName;
        this.userValidValues = userValidValues;
        this.userDescription = userDescription;
    }

    /** As above, with its order, its table and whether it may be left out. */
    public ColumnParameter(String name, String[] value, String userName, String userValidValues,
                           String userDescription, int order, boolean table, boolean optional) {
        this(name, value, userName, userValidValues, userDescription);
        this.order = order;
        this.table = table;
        this.optional = optional;
    }

    public int getOrder() {
        return order;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserValidValues() {
        return userValidValues;
    }

    public String getUserDescription() {
        return userDescription;
    }

    public boolean isTable() {
        return table;
    }

    public boolean isOptional() {
        return optional;
    }

    public boolean isGroupBy() {
        return groupBy;
    }

    public void setGroupBy(boolean groupBy) {
        this.groupBy = groupBy;
    }
}
