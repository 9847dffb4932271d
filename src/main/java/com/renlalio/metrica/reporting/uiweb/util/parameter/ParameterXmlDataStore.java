/*
 * Holds arrays, maps and lists behind plain getters and setters, with no logic of its own. The two
 * option-list fields start as empty collections, so their getters return non-null values until a
 * setter replaces them. The other fields stay null until set. Getters return the stored objects
 * themselves, so changes made through them show up in the store. setKpiSpecificOptionListIds
 * replaces the very map that getKpiSpecificOptionLists returns.
 */
package com.renlalio.metrica.reporting.uiweb.util.parameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//$PMD$SUPPRESS$JUST_BEAN$
public class ParameterXmlDataStore {
    private String[] useOptionListKpiNames;

    private String[] reportDataIntervals;

    private Map groupingAggregations;
    
    private Map commonContextList;
    
    private List initialCommonOptionList = new ArrayList();
    
    private Map kpiSpecificOptionLists = new HashMap();

    public Map getGroupingAggregations() {
        return groupingAggregations;
    }

    public void setGroupingAggregations(Map groupingAggregations) {
        this.groupingAggregations = groupingAggregations;
    }

    public String[] getReportDataIntervals() {
        return reportDataIntervals;
    }

    public void setReportDataIntervals(String[] reportDataIntervals) {
        this.reportDataIntervals = reportDataIntervals;
    }

    public String[] getUseOptionListKpiNames() {
        return useOptionListKpiNames;
    }

    public void setUseOptionListKpiNames(String[] useOptionListQualifiedKpiNames) {
        this.useOptionListKpiNames = useOptionListQualifiedKpiNames;
    }
    
    public Map getCommonContextListMap() {
        return commonContextList;
    }

    public void setCommonContextListMap(Map commonContextList) {
        this.commonContextList = commonContextList;
    }

    public List getInitialCommonOptionList() {
        return initialCommonOptionList;
    }

    public void setInitialCommonOptionList(List list) {
        this.initialCommonOptionList = list;
    }
    
    // Holds the KPI-specific option lists, keyed by KPI name
    public Map getKpiSpecificOptionLists() {
        return kpiSpecificOptionLists;
    }

    public void setKpiSpecificOptionListIds(Map kpiSpecificOptionLists) {
        this.kpiSpecificOptionLists = kpiSpecificOptionLists;
    }
}
