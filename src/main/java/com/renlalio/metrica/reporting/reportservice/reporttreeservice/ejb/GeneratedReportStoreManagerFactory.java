/*
 * Gets a GeneratedReportStoreManager remote bean. It looks up the home interface at EJB_REF
 * through EJBHomeFactory, narrows it, and calls create(). Each call ends in a fresh create() on
 * the home. A naming, remote or creation failure is logged under RTS_SYS_ERRX and rethrown as an
 * unchecked EJBException, so callers never see a checked exception or a null result.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.GeneratedReportStoreManager;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.GeneratedReportStoreManagerHome;
import com.renlalio.metrica.reporting.reportservice.utils.logger.Log;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

class GeneratedReportStoreManagerFactory
{
    public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/GeneratedReportStoreManagerFactory.java reporting_r4.79.0.4:aset.002225:1:1 03/15/04 @(#)";
    /**
     * The java:comp/env prefix resolves against the calling component's own JNDI environment, so
     * this reference has to be declared for the deployed bean.
     */
    private static final String EJB_REF
            = "java:comp/env/ejb/stores/GeneratedReportStoreManager";

    public static GeneratedReportStoreManager createGeneratedReportStoreManager()
    {
        GeneratedReportStoreManagerHome home = null;
        GeneratedReportStoreManager bean = null;

        try
        {
            Object homeObject = EJBHomeFactory.getFactory().lookup(EJB_REF, GeneratedReportStoreManagerHome.class);
            // A remote home obtained over RMI-IIOP must go through PortableRemoteObject.narrow
            // before the cast; a plain cast can fail.
            home = (GeneratedReportStoreManagerHome)PortableRemoteObject.narrow(homeObject, GeneratedReportStoreManagerHome.class);
            bean = home.create();
        }
        catch(NamingException ne)
        {
            Log.log(LogTypes.ERROR,ne, Cat.RTS_SYS_ERRX);
            throw new EJBException(ne);
        }
        catch(RemoteException re)
        {
            Log.log(LogTypes.ERROR,re, Cat.RTS_SYS_ERRX);
            throw new EJBException(re);
        }
        catch(CreateException ce)
        {
            Log.log(LogTypes.ERROR,ce, Cat.RTS_SYS_ERRX);
            throw new EJBException(ce);
        }
        return bean;
    }
}
