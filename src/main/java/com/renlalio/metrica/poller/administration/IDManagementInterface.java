package com.renlalio.metrica.poller.administration;

import com.renlalio.metrica.poller.profiles.IDKeySet;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The remote face of the IDManager, which hands out the IDs of data sets.
 */
public interface IDManagementInterface extends Remote
{
    public String getID(String fingerprint) throws RemoteException;

    public String getSetID(IDKeySet idKeySet) throws RemoteException;

    public String getSlaveID(String slaveKey) throws RemoteException;

    public void setID(String fingerprint, String id) throws RemoteException;
}
