package com.renlalio.metrica.security.service;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Locale;

/**
 * The session a login opens for one user in one application. Once the
 * session is logged out its methods throw a RemoteException.
 */
public interface ApplicationSession extends Remote {

    /**
     * @return true if the user holds the capability
     */
    public boolean accessible(String capability) throws RemoteException;

    /**
     * @return the login time in milliseconds
     */
    public long getCreationTime() throws RemoteException;

    /**
     * @return the locale configured for the user
     */
    public Locale getUserLocale() throws RemoteException;
}
