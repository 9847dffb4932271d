/*
 * Obtains the report library request handler in two steps: getHome looks the home up under
 * JNDI_NAME through EJBHomeFactory, and getReportLibraryRequestHandler calls create() on it. Both
 * turn lookup or creation failures into the unchecked MetricaSystemException, so callers need no
 * checked-exception handling.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;

import javax.ejb.EJBHome;
import javax.naming.NamingException;

/**
 * Locates a handle to the Report Library Request Handler.
 */
public class ReportLibraryLocator
{

  public static final String JNDI_NAME = "Metrica/ReportLibraryService/ReportLibraryRequestHandler";

  private ReportLibraryLocator()
  {
  }

  /**
   * Gets a handle to the Report Library Request Handler.
   */
  public static com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandler getReportLibraryRequestHandler()
  {
    com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandler reportLibraryRequestHandler = null;

    // Catching Exception also catches the MetricaSystemException thrown by getHome, which is
    // wrapped again; only the caught exception's message is copied into the new one.
    try
    {
      reportLibraryRequestHandler = getHome().create();
    } // try
    catch (Exception e)
    {
      throw new MetricaSystemException(
                                       "Access to report library request handler failed: " + e.getMessage());
    } // catch

    return reportLibraryRequestHandler;
  } // getReportLibraryRequestHandler


  /**
   * Retrieves the home for the Report Library Request Handler.
   */
  public static ReportLibraryRequestHandlerHome getHome()
  {

    EJBHome home = null;

    try
    {
      // The home interface class is passed to the factory together with the name; a
      // NamingException is wrapped with its cause kept.
      home = EJBHomeFactory.getFactory().lookup(
                                                JNDI_NAME,
                                                ReportLibraryRequestHandlerHome.class);
    }
    catch (NamingException ne)
    {
      throw new MetricaSystemException("Home lookup Failed for " + JNDI_NAME, ne);
    }

    // The cast relies on the factory returning an object of the requested home type.
    return (ReportLibraryRequestHandlerHome) home;
  } // getHome


} // ReportLibraryLocator
