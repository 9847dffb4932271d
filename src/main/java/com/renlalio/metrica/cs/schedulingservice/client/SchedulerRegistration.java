package com.renlalio.metrica.cs.schedulingservice.client;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Client interface for registering callbacks with the scheduler that are to be
 * executed on a periodic basis.
 * 
 */

public interface SchedulerRegistration extends Remote {
    /**
     * SCCS version identification string for this source file.
     */
    final static String SOURCE_VERSION_INFO = "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/schedulingservice/client/SchedulerRegistration.java CS_r4.79.0.3:aset.001063:1:1 02/17/04 @(#)";

    /**
     * Adds a new task to be scheduled.
     * 
     * @param targetGroupID
     * @param taskID
     * @param task
     * @throws java.rmi.RemoteException
     *             if an error occurs
     */
    void addPeriodScheduledTask(int targetGroupID, int taskID, PeriodScheduledTask task) throws RemoteException;

    /**
     * Removes all tasks with the given IDs.
     * 
     * @param targetGroupID
     * @param taskID
     * @throws java.rmi.RemoteException
     *             if an error occurs
     */
    void removePeriodScheduledTask(int targetGroupID, int taskID) throws RemoteException;
}
