/*
 * Remote home interface through which clients obtain a ReportTreeServiceRequestHandler bean;
 * create is the only method it adds to those inherited from EJBHome.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import javax.ejb.EJBHome;

public interface ReportTreeServiceRequestHandlerHome extends EJBHome {
    /** The source version string. */
		public static final String
    	SOURCE_VERSION_INFO =
        "@(#) reporting/proj/java/reporting/src/" +
        "com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/" +
        "ReportTreeServiceRequestHandlerHome.java "+
        "reporting_r4.79.0.4:aset.002298:1:1 03/15/04 @(#)";
    /**
     * Throws CreateException when a handler cannot be created and RemoteException when the remote
     * call itself fails.
     */
    public ReportTreeServiceRequestHandler create() throws java.rmi.RemoteException, javax.ejb.CreateException;
}
