/*
 * Declares the home operations for AlarmDocumentContext beans: two create forms and four finders,
 * keyed by int context ids or by a name. The POA skeleton dispatches remote calls to these
 * methods, and the invoke handler implements them through reflection.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

import com.inprise.ejb.javax.ejb.EJBHomeOperations;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

public abstract interface AlarmDocumentContextHomeOperations extends EJBHomeOperations
{
  public abstract AlarmDocumentContext create(int contextId, String contextName, int parentId)
    throws RemoteException, CreateException;

  public abstract AlarmDocumentContext create(int contextId)
    throws RemoteException, CreateException;

  public abstract AlarmDocumentContext findByPrimaryKey(int primaryKey)
    throws RemoteException, FinderException;

  public abstract Collection findChildrenInContext(int contextId)
    throws RemoteException, FinderException;

  public abstract AlarmDocumentContext findByName(String name)
    throws RemoteException, FinderException;

  public abstract Collection findAll()
    throws RemoteException, FinderException;
}
