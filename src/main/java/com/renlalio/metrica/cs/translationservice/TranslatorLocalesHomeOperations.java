/*
 * Declares the remote home operations: find a TranslatorLocales by string key, create one from a
 * locale and a table name, and find all, on top of the EJB home operations.
 */
package com.renlalio.metrica.cs.translationservice;

public interface TranslatorLocalesHomeOperations extends com.inprise.ejb.javax.ejb.EJBHomeOperations {
  public com.renlalio.metrica.cs.translationservice.TranslatorLocales findByPrimaryKey (java.lang.String key) throws java.rmi.RemoteException, javax.ejb.FinderException;
  public com.renlalio.metrica.cs.translationservice.TranslatorLocales create (java.lang.String locale, java.lang.String tableName) throws java.rmi.RemoteException, javax.ejb.CreateException;
  public java.util.Collection findAll () throws java.rmi.RemoteException, javax.ejb.FinderException;
}
