package com.renlalio.metrica.cs.translationservice;

import com.inprise.ejb.javax.ejb.EJBHomeOperations;

/** Corresponds to interface bean class methods. */ 
public interface TranslatorMgmtHomeOperations extends EJBHomeOperations {
    
    
    /**
     * Home factory method for TranslatorMgmt. It fails with CreateException or RemoteException.
     */
    TranslatorMgmt create() throws java.rmi.RemoteException, javax.ejb.CreateException;
}
