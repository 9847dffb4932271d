/*
 * Declares the remote operations of the event access component, together with the EJB object,
 * access module and property manager interfaces it extends. Every call can fail with
 * RemoteException, and all but the first three can also fail with MetricaAccessException.
 */
package com.renlalio.metrica.cs.eventaccess;

import java.util.Vector;

public interface EventAccessOperations  extends com.inprise.ejb.javax.ejb.EJBObjectOperations, com.renlalio.metrica.security.access.AccessModuleInterface, com.renlalio.metrica.cs.propertyservice.client.PropertyManagerAccessInterface
{
  /**
   * The only operation here that takes no ApplicationSession.
   */
  void optimizeEventAccess () throws java.rmi.RemoteException;
  Event getMostRecentEvent (com.renlalio.metrica.security.service.ApplicationSession appSession) throws java.rmi.RemoteException;
  Event getBaseEvent (com.renlalio.metrica.security.service.ApplicationSession appSession) throws java.rmi.RemoteException;
  /**
   * The Vector results are raw, so callers must cast each element.
   */
  Vector getAvailableEventTypes (com.renlalio.metrica.security.service.ApplicationSession appSession) throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException;
  String getLocaleString (com.renlalio.metrica.security.service.ApplicationSession appSession, String key) throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException;
  String[] getAvailableColumnNames (com.renlalio.metrica.security.service.ApplicationSession appSession) throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException;
  Vector getAvailableEventNames (com.renlalio.metrica.security.service.ApplicationSession appSession) throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException;
  Vector getAvailableChannels (com.renlalio.metrica.security.service.ApplicationSession appSession) throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException;
  /**
   * Both block methods take a filter and an Event alongside the session and return a raw Vector.
   */
  Vector getPreviousEventBlock (com.renlalio.metrica.security.service.ApplicationSession appSession, com.renlalio.metrica.cs.eventaccess.EventAccessFilter eventAccessFilter, Event sinceEvent) throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException;
  Vector getNextEventBlock (com.renlalio.metrica.security.service.ApplicationSession appSession, com.renlalio.metrica.cs.eventaccess.EventAccessFilter eventAccessFilter, Event sinceEvent) throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException;
  /**
   * Returns nothing; failure is reported only by the thrown exceptions.
   */
  void validateUser (com.renlalio.metrica.security.service.ApplicationSession appSession) throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException;
} // interface EventAccessOperations
