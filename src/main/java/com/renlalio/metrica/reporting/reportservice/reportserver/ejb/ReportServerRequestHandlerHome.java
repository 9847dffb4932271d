package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * ReportServer Request Handler EJB Component Home Interface
 * <p>
 * Defines the creation operation which may be used remotely
 * to create the ReportServer ReportServerRequestHandler EJB
 * 
 *
 */
public interface ReportServerRequestHandlerHome extends EJBHome {

        /**
         * create() takes no arguments, matching the bean's no-argument ejbCreate, so every handler
         * starts with the same fresh helpers. Failures arrive as CreateException or
         * RemoteException.
         */
        public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/ejb/ReportServerRequestHandlerHome.java reporting_r4.79.0.4:aset.002111:1:1 03/15/04 @(#)";

        /**
         * Creates the EJB
         * 
         * @return ReportServerRequestHandler EJB interface to the Object created/found      
         * @exception CreateException Details on any error
         * @exception RemoteException Details on any error
         */
        public ReportServerRequestHandler create()
                throws RemoteException, CreateException;
}
