/*
 * Declares the remote translator operations, all of which may throw RemoteException or
 * TranslationException. They cover keyed message lookups, with or without String arguments, batch
 * lookups that return a Map, prefix-named lookup, adding and removing messages, and setting and
 * reading a Locale.
 */
package com.renlalio.metrica.cs.translationservice;

import java.util.Map;

public interface TranslatorOperations extends com.inprise.ejb.javax.ejb.EJBObjectOperations
{
    public String getMessage(java.lang.String key)
        throws java.rmi.RemoteException, com.renlalio.metrica.cs.translationservice.TranslationException;

    public String getMessage(java.lang.String key, String args[])
        throws java.rmi.RemoteException, com.renlalio.metrica.cs.translationservice.TranslationException;

    public Map getMessages(java.util.Collection keys)
        throws java.rmi.RemoteException, com.renlalio.metrica.cs.translationservice.TranslationException;

    /**
     * Map is not a Collection, so a caller passing a Map-typed argument gets this overload at
     * compile time rather than the Collection one.
     */
    public Map getMessages(java.util.Map keyValues)
        throws java.rmi.RemoteException, com.renlalio.metrica.cs.translationservice.TranslationException;

    public Map getMessagesWithPrefix(java.lang.String prefix)
        throws java.rmi.RemoteException, com.renlalio.metrica.cs.translationservice.TranslationException;

    public void addMessage(java.lang.String key, java.lang.String value)
        throws java.rmi.RemoteException, com.renlalio.metrica.cs.translationservice.TranslationException;

    public void removeMessage(java.lang.String key)
        throws java.rmi.RemoteException, com.renlalio.metrica.cs.translationservice.TranslationException;

    public void setLocale(java.util.Locale fLocale)
        throws java.rmi.RemoteException, com.renlalio.metrica.cs.translationservice.TranslationException;

    public java.util.Locale getLocale()
        throws java.rmi.RemoteException, com.renlalio.metrica.cs.translationservice.TranslationException;

}
