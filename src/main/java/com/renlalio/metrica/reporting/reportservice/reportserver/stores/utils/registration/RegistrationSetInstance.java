package com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.registration;

import java.io.Serializable;

/**
 * One scheduled report registration as the registration store hands it out and takes it in: the
 * stored parameter set it runs with, the task class run for it, its user and when it was entered.
 */
public class RegistrationSetInstance implements Serializable {

    private static final long serialVersionUID = 1L;

    private int id;
    private int parameterStoreId;
    private String taskClassName;
    private String userId;
    private long dateEntered;

    public RegistrationSetInstance() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getParameterStoreId() {
        return parameterStoreId;
    }

    public void setParameterStoreId(int parameterStoreId) {
        this.parameterStoreId = parameterStoreId;
    }

    public String getTaskClassName() {
        return taskClassName;
    }

    public void setTaskClassName(String taskClassName) {
        this.taskClassName = taskClassName;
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
}
