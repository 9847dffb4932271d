package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails;
import com.renlalio.metrica.reporting.reportservice.utils.report.RUReportGenerationType;

/**
 * Reads report details and, for inserted reports, the insertion details. _reportDetails must be
 * non-null, since its getters are called without a check.
 */
class ReportDetailsView {
/*--Public Constants----------------------------------------------------------------*/
        public static final String  SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/ReportDetailsView.java reporting_r4.79.0.4:aset.002280:1:1 03/15/04 @(#)";

/*--Private Instance Variables------------------------------------------------------*/
//  Properties common to all reference types (inaccessible)
        private ReportDetails                   _reportDetails;

//  Properties specific to inserted reports (inaccessible; null if not inserted)
        private ReportInsertionDetails          _reportInsertionDetails;


/*--Public Constructors-------------------------------------------------------------*/
/******************************************************************************
 *  <P>A details view combines the report details with the optional
 *  insertion details of a report.
 */
    public ReportDetailsView (ReportDetails inRefDetails)
    {
        // Leaves the insertion details null, so the insertion getters return their defaults.
        _reportDetails = inRefDetails;
    }

    public ReportDetailsView (ReportDetails inRefDetails, ReportInsertionDetails inInsertionDetails)
    {
        _reportDetails = inRefDetails;
        _reportInsertionDetails = inInsertionDetails;
    }


/*--Public Methods------------------------------------------------------------------*/
/******************************************************************************
 *  Accessors for a particular projection of the report details; defaults are
 *  returned when no insertion details are present.
 */
    public String getLocation ()
    {
        // A report that is not inserted gets an empty location; getLabel gives it "NoLabel".
        return (null == _reportInsertionDetails) ? "" : _reportInsertionDetails.getLocation ();
    }

    public String getLabel ()
    {
        return (null == _reportInsertionDetails) ? "NoLabel" : _reportInsertionDetails.getLabel ();
    }

    public String getRepresentation ()
    {
        // When insertion details are present, their representation must be non-null, and the same
        // holds for the default operation below. Details built with the no-argument constructor
        // hold null here, and toStringName would throw NullPointerException.
        return (null == _reportInsertionDetails) ? RTSReportPresentationType.UNSPECIFIED.toStringName()
                        : _reportInsertionDetails.getRepresentation ().toStringName ();
    }

    public String getDefaultOperation ()
    {
        return (null == _reportInsertionDetails) ? RUReportGenerationType.UNSPECIFIED.toStringName()
                        : _reportInsertionDetails.getDefaultOperation ().toStringName ();
    }

    public Integer getVersionId ()
    {
        return _reportDetails.getVersionId ();
    }

    public String getReportId ()
    {
        return _reportDetails.getReportId ();
    }
}
