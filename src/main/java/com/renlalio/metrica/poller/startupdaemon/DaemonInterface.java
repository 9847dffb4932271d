/*
 * Declares the remote call that asks a daemon to launch a Java program, alongside the operations
 * it inherits from ComponentInterface.
 */
package com.renlalio.metrica.poller.startupdaemon;

import com.renlalio.metrica.poller.componentregistry.ComponentInterface;

import java.rmi.RemoteException;

public interface DaemonInterface extends ComponentInterface {
  public boolean startNewProcess(String javaOptions,
                        String className,
                        String arguments,
                        String processName) throws RemoteException;

}
