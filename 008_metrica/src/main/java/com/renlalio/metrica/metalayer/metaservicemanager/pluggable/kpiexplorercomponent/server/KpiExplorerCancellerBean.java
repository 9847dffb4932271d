package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;

/**
 * Entity bean whose only state is the cancel flag held in this instance.
 */
public class KpiExplorerCancellerBean
    implements EntityBean
{
  private boolean hasBeenCancelled;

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
   * ejbLoad and ejbStore are empty, so the flag is neither read from nor written to any store.
   */
  public void ejbLoad()
  {
  }
  public void ejbStore()
  {
  }
  public void ejbRemove()
    throws RemoveException
  {
  }
  public void ejbActivate()
  {
  }
  public void ejbPassivate()
  {
  }
  public void setEntityContext(EntityContext ctx)
  {
  }
  public void unsetEntityContext()
  {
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
