/*
 * Home for Dummy beans; create returns a new remote Dummy or throws CreateException.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access;

import java.rmi.RemoteException;

public interface DummyHome extends javax.ejb.EJBHome
{
    Dummy create(
    ) throws RemoteException, javax.ejb.CreateException;
}
