/*
 * Declares the locale-management operations of the remote object: a Map of available locales,
 * adding a Locale paired with a String, and removing a Locale. Each can fail with RemoteException
 * or TranslationException.
 */
package com.renlalio.metrica.cs.translationservice;

import java.util.Map;

public interface TranslatorMgmtOperations extends com.inprise.ejb.javax.ejb.EJBObjectOperations
{
    public Map getAvailableLocales()
        throws java.rmi.RemoteException, com.renlalio.metrica.cs.translationservice.TranslationException;

    public void addLocale(java.util.Locale theLocale, java.lang.String theLanguage)
        throws java.rmi.RemoteException, com.renlalio.metrica.cs.translationservice.TranslationException;

    public void removeLocale(java.util.Locale locale)
        throws java.rmi.RemoteException, com.renlalio.metrica.cs.translationservice.TranslationException;

}
