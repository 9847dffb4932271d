/*
 * Remote EJB home for SPRegistryService: create returns a bean reference, declaring
 * CreateException for creation failures and RemoteException for transport failures.
 */
package com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface SPRegistryServiceHome extends EJBHome {
    final static String SOURCE_VERSION_INFO =
        "@(#) spr/source/javasrc/src/com/renlalio/metrica/dbserv/spregistry/ejb/" +
        "spregistryrequest/SPRegistryServiceHome.java spr_a1.2.0.latest:" +
        "cset.003034:6:6 11/14/01 @(#)";

    public SPRegistryService create()
        throws RemoteException, CreateException;
}
