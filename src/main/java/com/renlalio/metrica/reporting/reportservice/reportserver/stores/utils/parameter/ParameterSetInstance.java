package com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.parameter;

import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet;

import java.io.Serializable;

/**
 * A parameter set as the parameter store keeps it (StoredParameterSet). The freeze flag is the
 * removal-requested status, and the removed status is the flag that allows removal with the results.
 */
public class ParameterSetInstance implements Serializable {

    private static final long serialVersionUID = 1L;

    private int id;
    private String label;
    private ParameterDetailsSet parameterSet;
    private String reportParametersXml;
    private String reportDefId;
    private int reportDefVersionId;
    private long reportGenerationType;
    private String userId;
    private long dateEntered;
    private String domains;
    private boolean removalRequestedStatus;
    private boolean removedStatus;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public ParameterDetailsSet getParameterSet() {
        return parameterSet;
    }

    public void setParameterSet(ParameterDetailsSet parameterSet) {
        this.parameterSet = parameterSet;
    }

    public String getReportParametersXml() {
        return reportParametersXml;
    }

    public void setReportParametersXml(String reportParametersXml) {
        this.reportParametersXml = reportParametersXml;
    }

    public String getReportDefId() {
        return reportDefId;
    }

    public void setReportDefId(String reportDefId) {
        this.reportDefId = reportDefId;
    }

    public int getReportDefVersionId() {
        return reportDefVersionId;
    }

    public void setReportDefVersionId(int reportDefVersionId) {
        this.reportDefVersionId = reportDefVersionId;
    }

    public long getReportGenerationType() {
        return reportGenerationType;
    }

    public void setReportGenerationType(long reportGenerationType) {
        this.reportGenerationType = reportGenerationType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getDateEntered() {
        return dateEntered;
    }

    public void setDateEntered(long dateEntered) {
        this.dateEntered = dateEntered;
    }

    public String getDomains() {
        return domains;
    }

    public void setDomains(String domains) {
        this.domains = domains;
    }

    public boolean isFrozen() {
        return removalRequestedStatus;
    }

    public void setRemovalRequestedStatus(boolean removalRequestedStatus) {
        this.removalRequestedStatus = removalRequestedStatus;
    }

    public boolean isRemovalWithResultsAllowed() {
        return removedStatus;
    }

    public void setRemovedStatus(boolean removedStatus) {
        this.removedStatus = removedStatus;
    }
}
