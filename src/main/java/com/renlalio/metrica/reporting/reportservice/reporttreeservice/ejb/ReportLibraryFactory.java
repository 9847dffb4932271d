/*
 * Creates a new ReportLibraryRequestHandler on each call and wraps it in a ReportLibrarySmartRef.
 * It looks up the handler's home through EJBHomeFactory, narrows the home, then calls create on
 * it. Naming, remote and create failures are each logged and rethrown as an unchecked
 * EJBException, so callers handle no checked exceptions.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandler;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandlerHome;
import com.renlalio.metrica.reporting.reportservice.utils.logger.Log;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * ReportLibraryFactory
 * @glossary.description This class contains methods to create a smart reference
 * to a ReportLibraryRequestHandler.
 */

class ReportLibraryFactory
{
  public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/ReportLibraryFactory.java reporting_r4.79.0.4:aset.002283:1:1 03/15/04 @(#)";

  /**
   * Name in the component's java:comp/env namespace, so the calling bean needs a matching EJB
   * reference under this name.
   */
  private static final String EJB_REF="java:comp/env/ejb/ReportLibraryRequestHandler";
   
  public static ReportLibrarySmartRef createReportLibrary()
  {
    ReportLibraryRequestHandler reportLibrary = null;
    ReportLibraryRequestHandlerHome reportLibraryHome = null;
    Object objRef = null;

    try
    {
      objRef = EJBHomeFactory.getFactory ().lookup (EJB_REF,
          ReportLibraryRequestHandlerHome.class);
      // The lookup may return a remote stub that a plain cast cannot convert, so it is narrowed
      // first.
      reportLibraryHome = (ReportLibraryRequestHandlerHome)
        PortableRemoteObject.narrow(objRef, 
          ReportLibraryRequestHandlerHome.class);
      reportLibrary = reportLibraryHome.create();
      // The home goes into the smart reference too, so it can create a replacement handler when a
      // remote call fails.
      return new ReportLibrarySmartRef(reportLibrary, reportLibraryHome);
    } // end try
    catch (NamingException e)
    {
      Log.log(LogTypes.ERROR, e, "rep_rts_sysErr");
      throw new EJBException(e);
    } // end catch
    catch (RemoteException e)
    {
      Log.log(LogTypes.ERROR, e, "rep_rts_sysErr");
      throw new EJBException(e);
    } // end catch
    catch (CreateException e)
    {
      Log.log(LogTypes.ERROR, e, "rep_rts_sysErr");
      throw new EJBException(e);
    } // end catch
  } // end method createReportLibrary

} // end class ReportLibraryFactory
