/*
 * Declares the Dummy home's create operation on top of the EJBHomeOperations interface.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access;

import java.rmi.RemoteException;

public interface DummyHomeOperations extends com.inprise.ejb.javax.ejb.EJBHomeOperations
{
    Dummy create(
    ) throws RemoteException, javax.ejb.CreateException;
}
