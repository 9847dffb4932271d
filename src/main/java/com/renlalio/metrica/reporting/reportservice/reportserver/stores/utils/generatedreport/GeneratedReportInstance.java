package com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.generatedreport;

import com.renlalio.metrica.dbserv.queryservice.util.QueryResultReference;

import java.util.Map;

/**
 * A generated report with its set, as the generated report store gives it back: the set's values,
 * the report's storage and column mapping, and the reference to its query result.
 */
public class GeneratedReportInstance extends GeneratedReportSetInstance {

    private static final long serialVersionUID = 1L;

    private String storageVersion;
    private String storageString;
    private Map columnMapping;
    private QueryResultReference queryResultReference;

    public String getStorageVersion() {
        return storageVersion;
    }

    public void setStorageVersion(String storageVersion) {
        this.storageVersion = storageVersion;
    }

    public String getStorageString() {
        return storageString;
    }

    public void setStorageString(String storageString) {
        this.storageString = storageString;
    }

    public Map getColumnMapping() {
        return columnMapping;
    }

    public void setColumnMapping(Map columnMapping) {
        this.columnMapping = columnMapping;
    }

    public QueryResultReference getQueryResultReference() {
        return queryResultReference;
    }

    public void setQueryResultReference(QueryResultReference queryResultReference) {
        this.queryResultReference = queryResultReference;
    }
}
