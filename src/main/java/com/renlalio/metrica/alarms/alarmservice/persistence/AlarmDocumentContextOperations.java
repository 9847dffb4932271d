/*
 * Declares the remote accessors of one AlarmDocumentContext bean: a read-only context id, plus a
 * readable and writable name and parent id, each of which can throw RemoteException.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

import java.rmi.RemoteException;

public abstract interface AlarmDocumentContextOperations extends com.inprise.ejb.javax.ejb.EJBObjectOperations
{
  public abstract int getContext_id()
    throws RemoteException;

  public abstract String getContext_name()
    throws RemoteException;

  public abstract void setContext_name(String contextName)
    throws RemoteException;

  public abstract int getParent_id()
    throws RemoteException;

  public abstract void setParent_id(int parentId)
    throws RemoteException;
}
