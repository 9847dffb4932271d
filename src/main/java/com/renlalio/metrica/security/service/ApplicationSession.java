package com.renlalio.metrica.security.service;

import com.renlalio.metrica.security.access.MetricaAccessException;
import com.renlalio.metrica.security.service.interfaces.SessionInterface;
import com.renlalio.metrica.security.service.util.UserData;
import com.renlalio.metrica.security.service.util.UserSummaryData;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Locale;

/**
 * The session a login opens for one user in one application. Once the
 * session is logged out its methods throw a RemoteException.
 */
public interface ApplicationSession extends Remote, UserDetailsInterface, SessionInterface {

    /**
     * @return true if the user holds the capability
     */
    public boolean accessible(String capability) throws RemoteException;

    /**
     * @return true if the user holds the capability
     */
    public boolean hasCapability(String capability) throws RemoteException, MetricaAccessException;

    /**
     * @return the login time in milliseconds
     */
    public long getCreationTime() throws RemoteException;

    /**
     * @return the locale configured for the user
     */
    public Locale getUserLocale() throws RemoteException;

    /**
     * @return the id of this session, unique among the sessions opened
     */
    public String getUserSessionId() throws RemoteException;

    /**
     * @return the signed-in user
     */
    public UserData getUser() throws RemoteException;

    /**
     * @return the signed-in user, in short
     */
    public UserSummaryData getUserSummary() throws RemoteException;

    /**
     * @return true while the session can be used (neither logged out nor timed out)
     */
    public boolean isValid() throws RemoteException;

    /**
     * @return true once the session is logged out
     */
    public boolean isTerminated() throws RemoteException;

    /**
     * @return true once the session has timed out
     */
    public boolean isTimedOut() throws RemoteException;

    /** Whether the session's user holds the capability. */
    public boolean checkAccess(String capability) throws RemoteException;

    /** The user's capabilities, by name. */
    public java.util.Map getCapabilities() throws RemoteException;

    /** The application the session was opened for. */
    public String getApplicationType() throws RemoteException;

    public SessionStatus getSessionStatus() throws RemoteException;

    /** Marks the session as possibly left behind by its client (or not). */
    public void setPotentialOrphan(boolean potentialOrphan) throws RemoteException;

    /** Tells the service that the session is in use. */
    public void touch() throws RemoteException;
}
