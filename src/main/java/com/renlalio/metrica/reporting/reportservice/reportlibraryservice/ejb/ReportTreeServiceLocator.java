/*
 * Hands out the report tree service request handler EJB. getHome looks up its home interface under
 * JNDI_NAME through EJBHomeFactory, and getReportTreeServiceRequestHandler calls create on that
 * home. The home interface Class is loaded by name on the first lookup and kept in a static field
 * for later calls.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;
import com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandler;
import com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandlerHome;

import javax.ejb.EJBHome;
import javax.naming.NamingException;

/**
 * Utility class that provides static access to the ReportTreeServiceRequestHandler EJB.
 */
public class ReportTreeServiceLocator {

  /**
   * Stays null until the first getHome call fills it through loadClass.
   */
  static Class reportTreeServiceRequestHandlerHomeClass;
  public final static String JNDI_NAME = "Metrica/ReportTreeService/ReportTreeServiceRequestHandler";

  /**
   * Private so the class cannot be instantiated; every member is static.
   */
  private ReportTreeServiceLocator(){
  }

  /**
   * Gets the ReportTreeServiceRequestHandler EJBObject.
   */
  public static ReportTreeServiceRequestHandler getReportTreeServiceRequestHandler() {

    ReportTreeServiceRequestHandler reportTreeServiceRequestHandler = null;
    try {
      reportTreeServiceRequestHandler = ReportTreeServiceLocator.getHome().create();
    } catch (Exception e) {
      // Any Exception from getHome or create, including the MetricaSystemException that getHome
      // throws, is rethrown with only its message text, so the original exception is not chained
      // as a cause.
      throw new MetricaSystemException("Access to report tree service request handler failed: "+e.getMessage());
    }

    return reportTreeServiceRequestHandler;

  } // getReportTreeServiceRequestHandler()

  public static ReportTreeServiceRequestHandlerHome getHome() {

    EJBHome home;
    try {
      // The conditional loads the home interface class on the first call only and reuses the
      // cached Class after that.
      home = EJBHomeFactory.getFactory().lookup(JNDI_NAME,
                    reportTreeServiceRequestHandlerHomeClass==null? (reportTreeServiceRequestHandlerHomeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandlerHome")): reportTreeServiceRequestHandlerHomeClass);

    } catch (NamingException ne) {
      throw new MetricaSystemException("Home lookup Failed for "+JNDI_NAME, ne);
    } 

    // The lookup returns a plain EJBHome, so this cast is what gives callers the typed home with
    // its create method.
    return (ReportTreeServiceRequestHandlerHome) home;

  } // getHome()

static Class loadClass(String name) {
    try {
        return Class.forName(name);
    }catch(ClassNotFoundException e) {
        // This is an Error, not an Exception, so neither getHome's NamingException catch nor the
        // catch in getReportTreeServiceRequestHandler stops it.
        throw new NoClassDefFoundError(e.getMessage());
    }
}
} // class ReportTreeServiceLocator
