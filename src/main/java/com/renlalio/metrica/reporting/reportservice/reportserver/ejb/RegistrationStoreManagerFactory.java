/*
 * Creates a registration store manager bean by looking up its home under the component's
 * environment reference, narrowing the home and calling create. Each call yields a new bean from
 * create. Naming, remote and creation failures are all logged under the same message key and
 * rethrown as the unchecked EJBException, so callers need not handle checked exceptions.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.RegistrationStoreManager;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.RegistrationStoreManagerHome;
import com.renlalio.metrica.reporting.reportservice.utils.logger.Log;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

class RegistrationStoreManagerFactory {

    public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/ejb/RegistrationStoreManagerFactory.java reporting_r4.79.0.4:aset.002075:1:1 03/15/04 @(#)";

    /**
     * A name under java:comp/env, so the calling component must declare a matching EJB reference
     * for the lookup to succeed.
     */
    private static final String EJB_REF="java:comp/env/ejb/stores/RegistrationStoreManager";

    public static RegistrationStoreManager createRegistrationStoreManager() {
        RegistrationStoreManager registrationStoreManager=null;
        try {
            Object home = EJBHomeFactory.getFactory().lookup(EJB_REF, RegistrationStoreManagerHome.class);
            // narrow is needed because under RMI-IIOP the looked-up object can be a remote stub
            // that a plain cast cannot convert.
            RegistrationStoreManagerHome registrationStoreManagerHome=
                (RegistrationStoreManagerHome) PortableRemoteObject.narrow(home, RegistrationStoreManagerHome.class);
            // Each call creates a separate bean instance through the home.
            registrationStoreManager=registrationStoreManagerHome.create();
        } catch (NamingException ne) {
            Log.log(LogTypes.ERROR, ne, "rep_rs_rsSysErr");
            throw new EJBException(ne);
        } catch (RemoteException re) {
            Log.log(LogTypes.ERROR, re, "rep_rs_rsSysErr");
            throw new EJBException(re);
        } catch (CreateException ce) {
            Log.log(LogTypes.ERROR, ce, "rep_rs_rsSysErr");
            throw new EJBException(ce);
        }
        return registrationStoreManager;
    }
}
