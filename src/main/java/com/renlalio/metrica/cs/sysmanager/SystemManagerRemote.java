package com.renlalio.metrica.cs.sysmanager;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * RMI form of SystemManager: the same operations, each able to fail with RemoteException.
 */
public interface SystemManagerRemote extends Remote
{
  int stop() throws RemoteException;

  int restart() throws RemoteException;

  String status() throws RemoteException;
}
