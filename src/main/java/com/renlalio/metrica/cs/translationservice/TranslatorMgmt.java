package com.renlalio.metrica.cs.translationservice;

import java.rmi.RemoteException;
import java.util.Locale;
import java.util.Map;

import javax.ejb.EJBObject;

/**
 * Remote interface of the TranslatorMgmtBean: lists, adds and removes the locales of the
 * translation service.
 *@see TranslatorMgmtHome
 */
public interface TranslatorMgmt extends EJBObject {

    public Map getAvailableLocales() throws TranslationException, RemoteException;

    public void addLocale(Locale theLocale, String tableName) throws TranslationException, RemoteException;

    public void removeLocale(Locale locale) throws TranslationException, RemoteException;
}
