/*
 * Obtains a remote ReportLibraryRequestHandler and returns it wrapped in a ReportLibrarySmartRef.
 * It finds the handler's home interface through JNDI, narrows the result to that home type,
 * creates a bean from it, and passes both the bean and the home to the smart ref. The home
 * interface's Class object is loaded by name on first use and kept in a static field for later
 * calls. Naming, remote and create failures are logged and rethrown as unchecked EJBExceptions.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandler;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandlerHome;
import com.renlalio.metrica.reporting.reportservice.utils.logger.Log;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;

import javax.ejb.CreateException;
import javax.rmi.PortableRemoteObject;

/**
 * Report Library Factory
 *
 */
class ReportLibraryFactory
{
    public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/ejb/ReportLibraryFactory.java reporting_r4.79.0.4:aset.002077:1:1 03/15/04 @(#)";

    /**
     * A java:comp/env name, so it resolves through the calling component's own EJB reference
     * entries rather than a global JNDI name.
     */
    private static final String EJB_REF = 
        "java:comp/env/ejb/ReportLibraryRequestHandler";

    /**
     * Creates an ejb object and returns that to the caller in SmartRef
     * @return ReportLibrarySmartRef
     */
    public static ReportLibrarySmartRef createReportLibrary()
    {
        ReportLibraryRequestHandler reportLibrary = null;
        ReportLibraryRequestHandlerHome reportLibraryHome = null;

        // On the first call the static class field is null, so the lookup argument loads the home
        // class and stores it. The narrow argument is evaluated next and finds the field already
        // set, so it reuses the cached Class instead of loading it again.
        try
        {
            // lookup the home of the report library
            reportLibraryHome = (ReportLibraryRequestHandlerHome)
            PortableRemoteObject.narrow(
                EJBHomeFactory.getFactory().lookup(
                    EJB_REF, 
                    reportLibraryRequestHandlerHomeClass == null ? reportLibraryRequestHandlerHomeClass =
                        loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandlerHome") :
                        reportLibraryRequestHandlerHomeClass),
                reportLibraryRequestHandlerHomeClass == null ? reportLibraryRequestHandlerHomeClass =
                    loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandlerHome") :
                    reportLibraryRequestHandlerHomeClass);

            // create a  bean
            reportLibrary = reportLibraryHome.create();

            // build and return smart ref
            return new ReportLibrarySmartRef(reportLibrary, reportLibraryHome);
        }
        catch (javax.naming.NamingException ne)
        {
            // Raised when the reference is not bound or the lookup fails; it is wrapped unchecked
            // with the cause kept, so callers need not declare it.
            Log.log(LogTypes.ERROR, ne, "rep_rs_rsSysErr");
            throw new javax.ejb.EJBException(ne);
        }
        catch (java.rmi.RemoteException re)
        {
            // Covers remote failures from calls in the try block, such as create() on the home.
            Log.log(LogTypes.ERROR, re, "rep_rs_rsSysErr");
            throw new javax.ejb.EJBException(re);
        }
        catch (CreateException ce)
        {
            // Thrown by the home's create() when the container cannot create the bean.
            Log.log(LogTypes.ERROR, ce, "rep_rs_rsSysErr");
            throw new javax.ejb.EJBException(ce);
        }
    }

    // cached home interface class, loaded lazily by name
    static Class reportLibraryRequestHandlerHomeClass;

    /**
     * Turns the checked ClassNotFoundException into an Error, so the lookup expression above can
     * call this without declaring or catching a checked exception.
     */
    static Class loadClass(String s) {
        try {
          return Class.forName(s);
        } catch (ClassNotFoundException e) {
          // Only the message text is carried over; the original exception is not attached as a
          // cause.
          throw new NoClassDefFoundError (e.getMessage());
        }
    }
}
