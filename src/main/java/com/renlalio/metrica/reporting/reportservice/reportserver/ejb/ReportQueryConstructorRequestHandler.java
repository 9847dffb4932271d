package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;

/**
 * This class is the interface for ReportQueryConstructorRequestHandlerBean.
 * @see ReportQueryConstructorRequestHandlerBean
 */
public interface ReportQueryConstructorRequestHandler extends javax.ejb.EJBObject 
{
    /**
     * This is the remote view, so every call may also throw RemoteException. UserDetails travels
     * with the request so the bean can open the meta query service in that user's session.
     */
    public final static String SOURCE_VERSION_INFO = 
        "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/ejb/ReportQueryConstructorRequestHandler.java reporting_r4.79.0.4:aset.002083:1:1 03/15/04 @(#)";

    /**
     * Constructs a ConstructedReportQuery object
     * @param userDetails Instance of UserDetails
     * @param pds Instance of ParameterDetailsSet
     * @return ConstructedReportQuery object
     * @throws ReportServerException
     * @throws java.rmi.RemoteException
     */
    ConstructedReportQuery constructReportQuery(UserDetails userDetails, ParameterDetailsSet pds)
    throws java.rmi.RemoteException, ReportServerException;
}
