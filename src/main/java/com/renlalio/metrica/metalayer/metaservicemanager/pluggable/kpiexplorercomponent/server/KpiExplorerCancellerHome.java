/*
 * Declares the EJB remote home for canceller objects. Both methods take a string name as the key:
 * one finds an existing canceller and the other creates one.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface KpiExplorerCancellerHome extends EJBHome {

    public KpiExplorerCanceller findByPrimaryKey(String name)
        throws RemoteException, FinderException;

    public KpiExplorerCanceller create(String name)
        throws RemoteException, CreateException;
}
