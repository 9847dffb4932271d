/*
 * Operations-only counterpart of SchedulerAdmin, with the same eight methods, no Remote supertype
 * and positional parameter names. The factory POA routes these methods to SchedulerAdminPOA by the
 * group-2 indices 0 to 7 in its table, and that order differs from the declaration order here.
 */
package com.renlalio.metrica.cs.schedulingservice.client;

import com.renlalio.metrica.cs.schedulingservice.valuetypes.PeriodTaskUID;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.StateTableSnapShot;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.TaskUID;

public interface SchedulerAdminOperations {
  void startExecutionForGroup(int _arg0) throws java.rmi.RemoteException;
  void stopExecutionForGroup(int _arg0) throws java.rmi.RemoteException;
  void updateGroupProperties(int _arg0, TaskGroupProperties _arg1) throws java.rmi.RemoteException;
  StateTableSnapShot snapShotForGroup(int _arg0) throws java.rmi.RemoteException;
  void startRequestForPeriodTaskUID(PeriodTaskUID _arg0) throws java.rmi.RemoteException;
  boolean stopRequestForPeriodTaskUID(PeriodTaskUID _arg0) throws java.rmi.RemoteException;
  boolean containsTaskUID(TaskUID _arg0) throws java.rmi.RemoteException;
  boolean clearForGroupID(int _arg0) throws java.rmi.RemoteException;
}
