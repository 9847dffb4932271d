/*
 * Gets a new ParameterStoreManager session bean through a JNDI lookup of its home interface. Each
 * call looks up the home, narrows it and calls create again, so callers receive separate
 * instances. Every checked failure, whether a naming, remote or creation error, is logged and
 * rethrown as an unchecked EJBException, so callers see no checked exception.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.ParameterStoreManager;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.ParameterStoreManagerHome;
import com.renlalio.metrica.reporting.reportservice.utils.logger.Log;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

class ParameterStoreManagerFactory
{
    public static final String SOURCE_VERSION_INFO =
        "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/ParameterStoreManagerFactory.java reporting_r4.79.0.4:aset.002233:1:1 03/15/04 @(#)";

    /**
     * The name is in the component's java:comp/env space, so it must be declared as an EJB
     * reference in the calling bean's deployment descriptor.
     */
    private static final String EJB_REF =
        "java:comp/env/ejb/stores/ParameterStoreManager";

    public static ParameterStoreManager createParameterStoreManager()
    {
        ParameterStoreManager cmt = null;
        Object pmtHome = null;

        try
        {         
          pmtHome = EJBHomeFactory.getFactory().lookup( EJB_REF, ParameterStoreManagerHome.class );
          // PortableRemoteObject.narrow is required for a remote home reference that may be an
          // RMI-IIOP stub; a plain cast can fail there.
          ParameterStoreManagerHome managerHome =
              (ParameterStoreManagerHome)PortableRemoteObject.narrow(
                pmtHome, ParameterStoreManagerHome.class );

          // create may raise RemoteException or CreateException, and both are wrapped like the
          // lookup failure above.
          cmt = managerHome.create();
        }
        catch (NamingException ne)
        {
          Log.log( LogTypes.ERROR, ne, "rep_rts_sysErr" );
          throw new EJBException(ne);
        }
        catch (RemoteException re)
        {
            Log.log( LogTypes.ERROR, re, "rep_rts_sysErr" );
            throw new EJBException(re);
        }
        catch (CreateException ce)
        {
            Log.log( LogTypes.ERROR, ce, "rep_rts_sysErr" );
            throw new EJBException(ce);
        }

        return cmt;
    }

}
