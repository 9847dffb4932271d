package com.renlalio.metrica.metalayer.reportmetaquery.parameter;

/**
 * A restriction of a report's rows: the meta attribute (dotted path) compared, the comparison ("=" unless set) and
 * the values it is compared with (a time as seconds since 1970).
 */
public class ScopingParameter extends ReportParameter {

    private static final long serialVersionUID = 1L;

    private String metaAttributeName;

    private String comparison = "=";

    public ScopingParameter(String name, String[] value) {
        // no values (null) yet, as the other constructors start it: the web UI's builder adds them
        super(name, value == null ? new String[0] : value);
    }

    public String getMetaAttributeName() {
        return metaAttributeName;
    }

    public void setMetaAttributeName(String metaAttributeName) {
        this.metaAttributeName = metaAttributeName;
    }

    public String getComparison() {
        return comparison;
    }

    public void setComparison(String comparison) {
        this.comparison = comparison;
    }

    private int type;
    private String sortCriteria;
    private String sortOrderName;
    private String appliedOrderName;
    private String appliedFilterName;
    private String groupAggregationFunction;
    private String timeAggregationFunction;

    public ScopingParameter() {
        this(null, new String[0]);
    }

    public ScopingParameter(String name) {
        this(name, new String[0]);
    }

    public ScopingParameter(String name, int type) {
        this(name, new String[0]);
        this.type = type;
    }

    /** A scoping parameter with the sort criteria and order, and the applied order and filter it names. */
    public ScopingParameter(String name, String[] value, String sortCriteria, String sortOrderName,
                            String appliedOrderName, String appliedFilterName) {
        this(name, value);
        this.sortCriteria = sortCriteria;
        this.sortOrderName = sortOrderName;
        this.appliedOrderName = appliedOrderName;
        this.appliedFilterName = appliedFilterName;
    }

    public int getType() {
        return type;
    }

    public String getSortCriteria() {
        return sortCriteria;
    }

    public String getSortOrderName() {
        return sortOrderName;
    }

    public String getAppliedOrderName() {
        return appliedOrderName;
    }

    public String getAppliedFilterName() {
        return appliedFilterName;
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
}
