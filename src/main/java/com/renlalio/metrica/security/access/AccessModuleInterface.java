package com.renlalio.metrica.security.access;

import com.renlalio.metrica.security.service.ApplicationSession;
import com.renlalio.metrica.security.service.MetricaLoginException;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The sign-in part of every access module: the login dialog hands the user's
 * name and password to it and keeps the session it returns.
 */
public interface AccessModuleInterface extends Remote {

    /**
     * Logs the user in for the application of this access module.
     *
     * @exception MetricaLoginException if the user or password is wrong, or
     * the user lacks the capability the application needs
     */
    public ApplicationSession login(String username, String password)
        throws RemoteException, MetricaLoginException;

    /**
     * Logs the user in within the given authority and realm.
     */
    public ApplicationSession login(String username, String password,
                                    String authority, String realm)
        throws RemoteException, MetricaLoginException;

    /**
     * Closes the session.
     */
    public void logout(ApplicationSession session) throws RemoteException;
}
