package com.renlalio.metrica.security.service;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Who a service works for: the signed-in user.
 */
public interface UserDetailsInterface extends Remote {

    /** The user's name. */
    public String getUserId() throws RemoteException;
}
