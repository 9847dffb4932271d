/*
 * Operations-only view that the POA servant implements; ping is declared here and the rest is
 * inherited from its three supertypes.
 */
package com.renlalio.metrica.cs.schedulingservice.client;

import com.renlalio.metrica.cs.sysmanager.SystemManagerRemote;

public interface ScheduledTaskFactoryOperations 
extends SchedulerRegistrationOperations, SchedulerAdminOperations, SystemManagerRemote
{
  String ping() throws java.rmi.RemoteException;
}
