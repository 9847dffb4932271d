package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import java.sql.Timestamp;

/**
 * Snapshot of a report description passed by value. id, isDeleted and lastmodifiedDatetime have no
 * setters, so only the six-argument constructor can set them.
 */
public class RpRlReportDescriptionValueBase implements RpRlReportDescriptionValue {
    public static final String SOURCE_VERSION_INFO =
        "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/"
        + "reportservice/reportlibraryservice/ejb/"
        + "RpRlReportDescriptionValueBase.java reporting_r4.79.0.4:aset.002017:1:1 "
        + "03/15/04 @(#)";


    private Long id;
    private String reportId;
    private String reportLabel;
    private String description;
    private boolean isDeleted;
    private Timestamp lastmodifiedDatetime;
    
    public RpRlReportDescriptionValueBase(
        Long id,
        String reportId,
        String reportLabel,
        String description,
        boolean isDeleted,
        Timestamp lastModifiedDatetime)
    {
        this.id =  id;
        this.reportId =  reportId;
        this.reportLabel =  reportLabel;
        this.description = description;
        this.isDeleted = isDeleted;
        this.lastmodifiedDatetime = lastModifiedDatetime;
    }
    /**
     * For a description not yet stored: id and timestamp are null, and isDeleted is false.
     */
    public RpRlReportDescriptionValueBase(
        String reportId,
        String reportLabel,
        String description)
    {
        this(
            null,
            reportId,
            reportLabel,
            description,
            false,
            null);
    }

    /**
     * Same as the three-argument form, but reportId is also null.
     */
    public RpRlReportDescriptionValueBase(
        String reportLabel,
        String description)
    {
        this(
            null,
            null,
            reportLabel,
            description,
            false,
            null);
    }

    /**
     * Only reportId is set; every other field keeps its default, null or false.
     */
    public RpRlReportDescriptionValueBase(
        String reportId)
    {
        super();
        this.reportId = reportId;
    }

    public RpRlReportDescriptionValueBase(){
    }


    /**
     * Report the value of id.
     */
    public Long getId() {
        return id;
    }
    /**
     * Report the value of reportId.
     */
    public String getReportId() {
        return reportId;
    }

    /**
     * Set the value of reportId.
     * @param v  Value to assign to reportId
     */
    public  void setReportId(String  v) {
        this.reportId = v;
    }


    /**
     * Report the value of reportLabel.
     */
    public String getReportLabel() {
        return reportLabel;
    }

    /**
     * Set the value of reportLabel.
     * @param v  Value to assign to reportLabel
     */
    public  void setReportLabel(String  v) {
        this.reportLabel = v;
    }



    /**
     * Report the value of description.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Set the value of description.
     * @param v  Value to assign to description
     */
    public  void setDescription(String  v) {
        this.description = v;
    }




    /**
     * Report the value of lastmodifiedDatetime.
     */
    public Timestamp getLastmodifiedDatetime(){
        return lastmodifiedDatetime;
    }



    /**
     * Determine whether the domain object has been marked as deleted.
     */
    public boolean isDeleted(){
        return isDeleted;
    }

    @Override
    public String toString() {
        // Fields are joined by '/' and nulls print as "null". For example, id 7, reportId "R1",
        // label "L", description "D", no timestamp and not deleted give
        // "RpRlReportDescriptionValue [7/R1/L/D/null/false]".
        return new StringBuffer("RpRlReportDescriptionValue [")
            .append(id)
            .append('/')
            .append(reportId)
            .append('/')
            .append(reportLabel)
            .append('/')
            .append(description)
            .append('/')
            .append(lastmodifiedDatetime)
            .append('/')
            .append(isDeleted)
            .append(']').toString();
    }
}
