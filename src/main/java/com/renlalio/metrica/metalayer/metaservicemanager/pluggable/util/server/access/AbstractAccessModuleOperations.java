/*
 * Declares the remote operations of an access module. Besides those of EJBObjectOperations and
 * AccessModuleInterface, it adds alias-manager retrieval, a debug switch, Locale-based message
 * lookup, properties access and setting the application session. Each of the six methods declared
 * here may throw RemoteException.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access;

import com.inprise.ejb.javax.ejb.EJBObjectOperations;

public interface AbstractAccessModuleOperations extends EJBObjectOperations, com.renlalio.metrica.security.access.AccessModuleInterface {
    com.renlalio.metrica.cs.aliasmanager.AliasManagerDTO getAliasManagerDTO() throws java.rmi.RemoteException;

    void setDebugMode(boolean p1) throws java.rmi.RemoteException;

    /**
     * Returns a raw Map, so the signature fixes no key or value types.
     */
    java.util.Map getMessages(java.lang.String p1, java.util.Locale p2) throws java.rmi.RemoteException;

    java.lang.String getMessage(java.lang.String p1, java.lang.String[] p2, java.util.Locale p3) throws java.rmi.RemoteException;

    java.util.Properties getProperties() throws java.rmi.RemoteException;

    void setApplicationSession(com.renlalio.metrica.security.service.ApplicationSession p1) throws java.rmi.RemoteException;
} // interface AbstractAccessModuleOperations
