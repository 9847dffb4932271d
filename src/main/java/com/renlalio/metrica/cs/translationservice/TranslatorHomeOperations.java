/*
 * Declares the two create operations a TranslatorHome adds to the EJB home operations, one with no
 * arguments and one taking a Locale, each returning a Translator.
 */
package com.renlalio.metrica.cs.translationservice;

import com.inprise.ejb.javax.ejb.EJBHomeOperations;

import java.rmi.RemoteException;
import java.util.Locale;

import javax.ejb.CreateException;

public interface TranslatorHomeOperations
    extends EJBHomeOperations
{

    public abstract Translator create()
        throws RemoteException, CreateException;

    public abstract Translator create(Locale locale)
        throws RemoteException, CreateException;
}
