/*
 * EJB home interface whose create() returns a LoggingAccess, raising RemoteException or
 * CreateException on failure.
 */
package com.renlalio.metrica.cs.logaccess;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface LoggingAccessHome
    extends EJBHome
{
    public abstract LoggingAccess create()
        throws RemoteException, CreateException;
}
