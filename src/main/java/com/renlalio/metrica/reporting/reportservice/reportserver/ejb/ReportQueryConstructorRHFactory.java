/*
 * Looks up the ReportQueryConstructorRequestHandler home through its environment reference,
 * narrows it, creates a session bean and returns the bean and its home together in a
 * QueryConstructorSmartRef. The home's Class object is loaded by name once and cached in a static
 * field. Every checked lookup, remote or create failure is logged with the same message key and
 * rethrown as an EJBException.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;
import com.renlalio.metrica.reporting.reportservice.utils.logger.Log;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;

import javax.ejb.CreateException;
import javax.rmi.PortableRemoteObject;

/**
 * ReportQueryConstructorRequestHandler factory
 *
 */
class ReportQueryConstructorRHFactory
{
    public final static String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/ejb/ReportQueryConstructorRHFactory.java reporting_r4.79.0.4:aset.002082:1:1 03/15/04 @(#)";

    /**
     * Resolved in the caller's java:comp/env, so the deploying component must declare a matching
     * EJB reference.
     */
    private static final String EJB_REF = "java:comp/env/ejb/ReportQueryConstructorRequestHandler";

    /**
     * Returns the QueryConstructorSmartRef to the caller.
     * @return QueryConstructorSmartRef
     */
    public static QueryConstructorSmartRef createQueryConstructor()
    {
        ReportQueryConstructorRequestHandler reportQueryConstructor = null;
        ReportQueryConstructorRequestHandlerHome reportQueryConstructorHome = null;

        // Whichever conditional runs first loads and caches the home class; the second then reads
        // the stored value, so within one call the class is loaded at most once.
        try
        {
            // lookup the home of the query constructor request handler
            reportQueryConstructorHome = (ReportQueryConstructorRequestHandlerHome)
            PortableRemoteObject.narrow(
                EJBHomeFactory.getFactory().lookup(
                    EJB_REF, 
                    reportQueryConstructorRequestHandlerHomeClass == null ? reportQueryConstructorRequestHandlerHomeClass =
                        loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportQueryConstructorRequestHandlerHome") :
                        reportQueryConstructorRequestHandlerHomeClass),
                reportQueryConstructorRequestHandlerHomeClass == null ? reportQueryConstructorRequestHandlerHomeClass =
                    loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportQueryConstructorRequestHandlerHome") :
                    reportQueryConstructorRequestHandlerHomeClass);

            // create a  bean
            reportQueryConstructor = reportQueryConstructorHome.create();

            // build and return smart ref
            return new QueryConstructorSmartRef(reportQueryConstructor, reportQueryConstructorHome);
        }
        catch (javax.naming.NamingException ne)
        {
            // The lookup found nothing or failed; it is rethrown unchecked with the naming
            // exception as cause.
            Log.log(LogTypes.ERROR, ne, "rep_rs_rsSysErr");
            throw new javax.ejb.EJBException(ne);
        }
        catch (java.rmi.RemoteException re)
        {
            // Remote failures from the try block, such as create(), are wrapped the same way.
            Log.log(LogTypes.ERROR, re, "rep_rs_rsSysErr");
            throw new javax.ejb.EJBException(re);
        }
        catch (CreateException ce)
        {
            // The container refused or failed to create the request handler bean.
            Log.log(LogTypes.ERROR, ce, "rep_rs_rsSysErr");
            throw new javax.ejb.EJBException(ce);
        }
    }

    // cached home interface class, loaded lazily by name
    static Class reportQueryConstructorRequestHandlerHomeClass;

    /**
     * Class.forName resolves the name through this class's own loader; a missing class surfaces as
     * NoClassDefFoundError rather than a checked exception.
     */
    static Class loadClass(String s) {
        try {
          return Class.forName(s);
        } catch (ClassNotFoundException e) {
          // The NoClassDefFoundError carries only the message, not the ClassNotFoundException
          // itself.
          throw new NoClassDefFoundError (e.getMessage());
        }
    }

}
