/*
 * Remote administration of task groups, addressed by an int group id, and of single tasks,
 * addressed by PeriodTaskUID or TaskUID; extending Remote makes every method declare
 * RemoteException.
 */
package com.renlalio.metrica.cs.schedulingservice.client;

import com.renlalio.metrica.cs.schedulingservice.valuetypes.PeriodTaskUID;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.StateTableSnapShot;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.TaskUID;

public interface SchedulerAdmin 
extends java.rmi.Remote 
{
	public static final String SOURCE_VERSION_INFO 
									= "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/schedulingservice/client/SchedulerAdmin.java CS_r4.79.0.3:aset.001062:1:1 02/17/04 @(#)" ;

    public void startExecutionForGroup(int i) throws java.rmi.RemoteException ;
    public void stopExecutionForGroup(int i) throws java.rmi.RemoteException ;
    public void updateGroupProperties(int i,TaskGroupProperties taskGroupProperties) throws java.rmi.RemoteException ;
    /**
     * Returns the same StateTableSnapShot type that PeriodScheduledTask.isReadyForReportingPeriod
     * takes.
     */
    public StateTableSnapShot snapShotForGroup(int i) throws java.rmi.RemoteException ;
    /**
     * Same names and parameter types as the start and stop requests on PeriodScheduledTask, whose
     * versions declare no RemoteException.
     */
    public void startRequestForPeriodTaskUID(PeriodTaskUID uid) throws java.rmi.RemoteException ;
    public boolean stopRequestForPeriodTaskUID(PeriodTaskUID uid) throws java.rmi.RemoteException ;
    public boolean containsTaskUID(TaskUID uid) throws java.rmi.RemoteException ;
    public boolean clearForGroupID(int i) throws java.rmi.RemoteException ;
}
