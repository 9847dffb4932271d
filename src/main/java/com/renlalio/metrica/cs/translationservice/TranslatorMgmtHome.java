package com.renlalio.metrica.cs.translationservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * This is the EJB Home Interface for the TranslatorMgmtBean.
 *@see TranslatorMgmt
 */
public interface TranslatorMgmtHome extends EJBHome {

    TranslatorMgmt create() throws RemoteException, CreateException;
}
