package com.renlalio.metrica.cs.logaccess;

import com.renlalio.metrica.cs.propertyservice.client.PropertyManagerAccessInterface;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.security.access.AccessModuleInterface;
import com.renlalio.metrica.security.access.MetricaAccessException;
import com.renlalio.metrica.security.service.ApplicationSession;

import java.rmi.RemoteException;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * Remote interface specifying what method are required to be provided by the
 * Logging Access component.
 */
public interface LoggingAccess extends EJBObject,
                                       AccessModuleInterface,
                                       PropertyManagerAccessInterface {

    /**
     * Gets the previous block of messages from a point specified by the user.
     */
    public Vector getPreviousMessageBlock(ApplicationSession username,
                                          LogAccessFilter filter,
                                          LogMessage theLogMessage) throws MetricaAccessException, MetricaSystemException, RemoteException;

    
    /**
     * Gets the next block of message from a point specified by the user. There is no definition if the 
     * order of the message. It is up to the implementation.
     */
    public Vector getNextMessageBlock(ApplicationSession username,
                                      LogAccessFilter filter,
                                      LogMessage theLogMessage) throws MetricaAccessException, MetricaSystemException, RemoteException;


    /**
     * Gets the severities for which messages are logged.
     */
    public String[] getAvailableSeverities(ApplicationSession username) throws MetricaAccessException, RemoteException;

    /**
     * Gets the list of component names for which messages are logged.
     */
    public Vector getAvailableComponentNames(ApplicationSession username) throws MetricaAccessException, MetricaSystemException, RemoteException;

    /**
     * Gets the set of columns whose data can be retrieved.
     */
    public String[] getAvailableColumnNames(ApplicationSession username) throws MetricaAccessException, RemoteException;


    public String getLocaleString(
                    ApplicationSession appSession,
                    String locastString) 
                throws MetricaAccessException, RemoteException;


    /**
     * Provides a hint from the GUI client to the LogAccess implementation that some large I/O 
     * operations are going to get started.
     */
    public void optimizeLogAccess() throws MetricaSystemException, RemoteException;

    /**
     * Validates an ApplicationSession. If there is problem, throw 
     * a MetricaAccessException.
     */
    public void validateUser(ApplicationSession session)
        throws MetricaAccessException, RemoteException;


    /**
     * Gets the base message for a particular login session. Mainly used by the GUI client to
     * setup the default chronological ordering.
     */
    public LogMessage getBaseMessage(ApplicationSession username) throws MetricaSystemException, RemoteException;

    /**
     * Gets the most recent message by connecting to the database.
     */
    public LogMessage getMostRecentMessage(ApplicationSession username) 
        throws MetricaSystemException, RemoteException;
}
