package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet;

/**
 * A Report Query Constructor object implements an interface which given
 * a ParameterDetailsSet constructs a ConstructedReportQuery object.
 *
 * Constructs a ConstructedReportQuery object.
 */
interface ReportQueryConstructor
{
    /**
     * Implemented in-process by ReportQueryConstructorImpl.
     * ReportQueryConstructorRequestHandlerBean creates one on each call and delegates to it.
     */
    public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/ejb/ReportQueryConstructor.java reporting_r4.79.0.4:aset.002080:1:1 03/15/04 @(#)";

    /**
     * Constructs a ConstructedReportQuery object from a ParameterDetailsSet object.
     * @param pds Instance of ParameterDetailsSet
     * @return ConstructedReportQuery object
     * @exception ReportServerException
     */
    ConstructedReportQuery constructReportQuery(ParameterDetailsSet pds) throws ReportServerException;

}
