package com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.generatedreport;

import java.io.Serializable;

/**
 * The set of a generated report (StoredGeneratedReportSet): its parameter set, user, label data and date.
 */
public class GeneratedReportSetInstance implements Serializable {

    private static final long serialVersionUID = 1L;

    private long id;
    private int parameterStoreId;
    private String userId;
    private String labelDataXml;
    private long dateEntered;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getParameterStoreId() {
        return parameterStoreId;
    }

    public void setParameterStoreId(int parameterStoreId) {
        this.parameterStoreId = parameterStoreId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLabelDataXml() {
        return labelDataXml;
    }

    public void setLabelDataXml(String labelDataXml) {
        this.labelDataXml = labelDataXml;
    }

    public long getDateEntered() {
        return dateEntered;
    }

    public void setDateEntered(long dateEntered) {
        this.dateEntered = dateEntered;
    }
}
