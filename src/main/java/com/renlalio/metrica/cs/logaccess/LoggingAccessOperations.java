/*
 * Remote operations of the log access bean. They extend the EJB object operations with the access
 * module and property manager interfaces. Every operation except optimizeLogAccess takes an
 * ApplicationSession. Message retrieval is in blocks: the next and previous block calls take a
 * filter and a LogMessage and return a Vector. MetricaAccessException is declared on the block,
 * listing, validation and locale calls, but not on the base message, most recent message or
 * optimize calls.
 */
package com.renlalio.metrica.cs.logaccess;

import com.renlalio.metrica.cs.propertyservice.client.PropertyManagerAccessInterface;
import com.renlalio.metrica.security.access.AccessModuleInterface;
import com.renlalio.metrica.security.access.MetricaAccessException;
import com.renlalio.metrica.security.service.ApplicationSession;
import com.inprise.ejb.javax.ejb.EJBObjectOperations;

import java.rmi.RemoteException;
import java.util.Vector;

public abstract interface LoggingAccessOperations extends EJBObjectOperations, AccessModuleInterface, PropertyManagerAccessInterface
{
  public abstract LogMessage getBaseMessage(ApplicationSession paramApplicationSession)
    throws RemoteException;

  public abstract LogMessage getMostRecentMessage(ApplicationSession paramApplicationSession)
    throws RemoteException;

  /**
   * The block calls return a raw Vector, so the element type is not fixed by this signature.
   */
  public abstract Vector getNextMessageBlock(ApplicationSession paramApplicationSession, LogAccessFilter paramLogAccessFilter, LogMessage paramLogMessage)
    throws RemoteException, MetricaAccessException;

  public abstract Vector getPreviousMessageBlock(ApplicationSession paramApplicationSession, LogAccessFilter paramLogAccessFilter, LogMessage paramLogMessage)
    throws RemoteException, MetricaAccessException;

  public abstract String[] getAvailableColumnNames(ApplicationSession paramApplicationSession)
    throws RemoteException, MetricaAccessException;

  public abstract String[] getAvailableSeverities(ApplicationSession paramApplicationSession)
    throws RemoteException, MetricaAccessException;

  public abstract Vector getAvailableComponentNames(ApplicationSession paramApplicationSession)
    throws RemoteException, MetricaAccessException;

  /**
   * Returns nothing; the only declared way to report a failure is a thrown exception.
   */
  public abstract void validateUser(ApplicationSession paramApplicationSession)
    throws RemoteException, MetricaAccessException;

  /**
   * The only operation here that takes no session and declares just RemoteException.
   */
  public abstract void optimizeLogAccess()
    throws RemoteException;

  public abstract String getLocaleString(ApplicationSession paramApplicationSession, String paramString)
    throws RemoteException, MetricaAccessException;
}
