package com.renlalio.metrica.cs.translationservice;

import java.rmi.RemoteException;
import java.util.Locale;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/** 
 * This is the EJB Home Interface for the TranslatorBean.
 *@see Translator (ejb interface)
 */
public interface TranslatorHome extends EJBHome {

    /**
     * Creates a translator with the default locale.
     *
     *@return               the TranslatorEJB.
     *@throws javax.ejb.CreateException
     */
    Translator create()
            throws RemoteException,
                   CreateException;


    /**
     * Creates a translator with a given locale
     *
     *@param locale a Java Locale object
     *@return               the TranslatorEJB.
     *@throws javax.ejb.CreateException 
     *@see javax.ejb.CreateException
     */
    Translator create(Locale locale)
            throws RemoteException,
                   CreateException;

}
