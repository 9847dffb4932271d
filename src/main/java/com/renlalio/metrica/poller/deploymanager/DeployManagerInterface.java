/*
 * Remote contract letting clients list groups by enabled flag, list a group's component names, and
 * enable or disable a group.
 */
package com.renlalio.metrica.poller.deploymanager;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Vector;

public interface DeployManagerInterface extends Remote {
    public Vector getGroupNames(boolean enabled)throws RemoteException;
    public Vector getComponentsByGroup(String target)throws RemoteException;
    public void changeGroupState(String target,String sourceIP,boolean setState)throws RemoteException;
}
