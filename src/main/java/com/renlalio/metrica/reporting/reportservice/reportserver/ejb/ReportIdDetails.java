/*
 * Carries a generated report id and a task id as a serializable pair of boxed values, both zero
 * until set. The setters accept null, so the getters may return null.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import java.io.Serializable;

public class ReportIdDetails implements Serializable {

    private Long generatedReportId;
    private Integer taskId;

    public ReportIdDetails() {
        this.generatedReportId = new Long(0);
        this.taskId = new Integer(0);
    }

    public void setGeneratedReportId(Long generatedReportId) {
        this.generatedReportId = generatedReportId;
    }

    public Long getGeneratedReportId() {
        return generatedReportId;
    }

    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }

    public Integer getTaskId() {
        return taskId;
    }
}
