package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server;

import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;

/**
 * Entity bean whose only state is the cancel flag, kept per session id in a shared in-memory table.
 */
public class KpiExplorerCancellerBean
    implements EntityBean
{
  private static final Hashtable CANCELLED = new Hashtable();

  private boolean hasBeenCancelled;
  private EntityContext context;

  public KpiExplorerCancellerBean()
  {
  }

  /**
   * The session id is the primary key. reset() runs first, so a new entity always starts
   * uncancelled.
   */
  public String ejbCreate(String sessionId) throws CreateException
  {
    reset();
    return sessionId;
  }
  public void ejbPostCreate(String sessionId) throws CreateException
  {
  }
  /**
   * ejbLoad and ejbStore read and write the flag in the shared table, keyed by session id.
   */
  public void ejbLoad()
  {
    hasBeenCancelled = Boolean.TRUE.equals(CANCELLED.get(context.getPrimaryKey()));
  }
  public void ejbStore()
  {
    CANCELLED.put(context.getPrimaryKey(), hasBeenCancelled ? Boolean.TRUE : Boolean.FALSE);
  }
  public void ejbRemove()
    throws RemoveException
  {
    CANCELLED.remove(context.getPrimaryKey());
  }
  public void ejbActivate()
  {
  }
  public void ejbPassivate()
  {
  }
  public void setEntityContext(EntityContext ctx)
  {
    context = ctx;
  }
  public void unsetEntityContext()
  {
    context = null;
  }
  /**
   * No lookup is done: every key is reported found, and ObjectNotFoundException is never thrown.
   */
  public String ejbFindByPrimaryKey(String key) throws ObjectNotFoundException
  {
    return key;
  }
  public void cancel() throws RemoteException
  {
    hasBeenCancelled = true;
  }
  public boolean hasBeenCancelled() throws RemoteException
  {
    return hasBeenCancelled;
  }
  /**
   * Not declared to throw RemoteException, unlike cancel and hasBeenCancelled; ejbCreate calls it
   * directly.
   */
  public void reset ()
  {
    hasBeenCancelled = false;
  }
}
