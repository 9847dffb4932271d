package com.renlalio.metrica.security.service;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface of the security service manager session bean
 * (JNDI metrica/security/service/servicemanager).
 */
public interface ServiceManager extends EJBObject {

    /**
     * Checks the user's password and opens a session for the application.
     *
     * @exception MetricaLoginException if the user is unknown or the password
     * is wrong
     */
    public ApplicationSession login(String username, String password,
                                    String application)
        throws RemoteException, MetricaLoginException;

    /**
     * As login(username, password, application), within an authority and realm.
     */
    public ApplicationSession login(String username, String password,
                                    String authority, String realm,
                                    String application)
        throws RemoteException, MetricaLoginException;

    /**
     * Opens the session of a server application working for a user who is known to the service;
     * no password is asked: the session works once the application gives its key (setKey).
     */
    public InternalApplicationSession login(String application, String userName)
        throws RemoteException, MetricaLoginException;

    /**
     * Closes the session.
     */
    public void logout(ApplicationSession session) throws RemoteException;

    /**
     * Signs the user in for the application from a client (locale, address, client type and the client's
     * Diffie-Hellman public key as the callers give them): the session is kept under its user session id.
     */
    public ApplicationSession login(String username, String password, String locale, String clientAddress,
                                    String application, int clientType, String clientPublicKey)
        throws RemoteException, MetricaLoginException;

    /** The user session of that id with its application sessions, null when there is none. */
    public UserSession getUserSession(String userSessionId) throws RemoteException;

    /** The capabilities of the list that the user session's user holds. */
    public java.util.Collection checkAccess(String userSessionId, java.util.ArrayList capabilities)
        throws RemoteException;

    /** The summaries (name, e-mail address) of every user, for a valid session. */
    public java.util.Collection getUserSummaries(ApplicationSession session)
        throws RemoteException, com.renlalio.metrica.security.service.exceptions.InvalidSessionException;

    /** Prepares the key agreement parameters of the password exchange. */
    public void initializeDH() throws RemoteException;

    /**
     * Creates a capability in a security area; false if it exists already.
     */
    public boolean createCapability(String capabilityId, String securityArea, String description)
        throws RemoteException;

    /**
     * Removes a capability; false if there is none of that id.
     */
    public boolean removeCapability(String capabilityId) throws RemoteException;

    /**
     * Endorses the role with the capability.
     */
    public void addCapabilityToDefaultUserRole(String capabilityId, String defaultUserRole)
        throws RemoteException;
}
