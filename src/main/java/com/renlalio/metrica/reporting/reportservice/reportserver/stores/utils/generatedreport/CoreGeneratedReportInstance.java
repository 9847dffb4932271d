package com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.generatedreport;

import java.io.Serializable;
import java.util.Map;

/**
 * A generated report as the generated report store keeps it (StoredGeneratedReport): the storage
 * version and string of its query result and its column mapping, under the id of its report set.
 */
public class CoreGeneratedReportInstance implements Serializable {

    private static final long serialVersionUID = 1L;

    private long id;
    private String storageVersion;
    private String storageString;
    private Map columnMapping;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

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
}
