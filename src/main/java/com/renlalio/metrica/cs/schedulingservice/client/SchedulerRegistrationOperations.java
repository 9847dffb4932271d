/*
 * Declares the two registration operations that SchedulerRegistrationPOA dispatches to and that
 * servant subclasses implement.
 */
package com.renlalio.metrica.cs.schedulingservice.client;

import java.rmi.RemoteException;

public interface SchedulerRegistrationOperations {
    void removePeriodScheduledTask(int targetGroupID, int taskID) throws RemoteException;
    void addPeriodScheduledTask(int targetGroupID, int taskID, com.renlalio.metrica.cs.schedulingservice.client.PeriodScheduledTask task) throws RemoteException;
}
