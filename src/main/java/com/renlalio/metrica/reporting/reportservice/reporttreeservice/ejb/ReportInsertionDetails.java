/*
 * Serializable holder for the extra data kept for an inserted report: a location string, a label,
 * a presentation type and a default generation type. The no-argument constructor leaves all four
 * null. The two-argument constructor fills both types with UNSPECIFIED, and the four-argument one
 * stores whatever it is given. The setters store values without checks, and isValid decides
 * afterwards whether the combination is usable.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.renlalio.metrica.reporting.reportservice.utils.report.RUReportGenerationType;

import java.io.Serializable;

/******************************************************************************
 *  <P>Captures additional report information pertinent for inserted reports.
 */
public class ReportInsertionDetails
                implements Serializable {
/*--Public Constants----------------------------------------------------------------*/
        public static final String  SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/ReportInsertionDetails.java reporting_r4.79.0.4:aset.002281:1:1 03/15/04 @(#)";

/*--Private Instance Variables------------------------------------------------------*/
        private String                          _fullyQualifiedName;

        private String                          _label;

        private RTSReportPresentationType       _representationType;

        private RUReportGenerationType          _defaultOperation;


/*--Public Constructors-------------------------------------------------------------*/
    public ReportInsertionDetails ()
    {
    }

    /**
     * Only the location and label come from the caller; both types default to UNSPECIFIED, so just
     * those two strings decide validity.
     */
    public ReportInsertionDetails (String inFullyQualifiedName, String inLabel)
    {
        _fullyQualifiedName = inFullyQualifiedName;
        _label = inLabel;
        _representationType = RTSReportPresentationType.UNSPECIFIED;
        _defaultOperation = RUReportGenerationType.UNSPECIFIED;
    }

    /**
     * The types are stored as given, including null, in which case isValid later returns false.
     */
    public ReportInsertionDetails (String inFullyQualifiedName, String inLabel, RTSReportPresentationType inRepresentationClassifier,
        RUReportGenerationType inDefaultClassifier)
    {
        _fullyQualifiedName = inFullyQualifiedName;
        _label = inLabel;
        _representationType = inRepresentationClassifier;
        _defaultOperation = inDefaultClassifier;
    }


/*--Public Methods------------------------------------------------------------------*/
    public String getLocation ()
    {
        return _fullyQualifiedName;
    }

    public String getLabel ()
    {
        return _label;
    }

    public RTSReportPresentationType getRepresentation ()
    {
        return _representationType;
    }

    public RUReportGenerationType getDefaultOperation ()
    {
        return _defaultOperation;
    }

    /**
     * Stores the location without checking it; the check happens only in isValid.
     */
    public void setLocation (String inFullyQualifiedName)
    {
        _fullyQualifiedName = inFullyQualifiedName;
    }

    public void setLabel (String inLabel)
    {
        _label = inLabel;
    }

    public void setRepresentation (RTSReportPresentationType inRepresentationClassifier)
    {
        _representationType = inRepresentationClassifier;
    }

    public void setDefaultOperation (RUReportGenerationType inDefaultClassifier)
    {
        _defaultOperation = inDefaultClassifier;
    }

    public boolean isValid ()
    {
        // The location's validity is decided by FullyQualifiedName.isValid; a null location is
        // handed to that constructor as is.
        FullyQualifiedName fqn = new FullyQualifiedName (_fullyQualifiedName);
        // All four conditions must hold. For example, an instance made with the no-argument
        // constructor that then only has setLocation called still fails, because the label and
        // both types are null.
        if (!fqn.isValid ()
                        || null == _label
                        || null == _representationType
                        || null == _defaultOperation)
        {
            return false;
        }
        return true;
    }
}
