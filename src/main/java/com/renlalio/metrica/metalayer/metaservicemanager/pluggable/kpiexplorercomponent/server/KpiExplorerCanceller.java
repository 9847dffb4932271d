/*
 * Remote EJB interface to a per-session cancel flag: cancel sets it, hasBeenCancelled reads it and
 * reset clears it.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public abstract interface KpiExplorerCanceller extends EJBObject
{
  public abstract void cancel()
    throws RemoteException;

  public abstract boolean hasBeenCancelled()
    throws RemoteException;

  public abstract void reset()
    throws RemoteException;
}
