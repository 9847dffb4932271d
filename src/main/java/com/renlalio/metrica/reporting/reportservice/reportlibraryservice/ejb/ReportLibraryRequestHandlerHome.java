/*
 * Home interface for the report library request handler EJB: ReportLibraryLocator looks it up
 * under its JNDI name and calls create(), which returns the remote interface or fails with
 * RemoteException or CreateException.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * The Home interface for Report Library Request Handler.
 */
public interface ReportLibraryRequestHandlerHome extends EJBHome
{

  static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportlibraryservice/ejb/ReportLibraryRequestHandlerHome.java reporting_r4.79.0.4:aset.001992:1:1 03/15/04 @(#)";

  public ReportLibraryRequestHandler create() throws RemoteException, CreateException;

} // ReportLibraryRequestHandlerHome
