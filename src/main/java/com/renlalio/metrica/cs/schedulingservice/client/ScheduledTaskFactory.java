/*
 * Remote scheduler entry point that merges task registration, group administration and
 * system-manager control into one interface and adds ping, which may throw RemoteException.
 */
package com.renlalio.metrica.cs.schedulingservice.client;

import com.renlalio.metrica.cs.sysmanager.SystemManagerRemote;

////////////////////////////////////////////////
//                  ScheduledTaskFactory      //
////////////////////////////////////////////////
public interface ScheduledTaskFactory
extends SchedulerRegistration, SchedulerAdmin, SystemManagerRemote
{
    public String ping() throws java.rmi.RemoteException ;
}
