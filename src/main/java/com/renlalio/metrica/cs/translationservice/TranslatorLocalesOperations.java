/*
 * Declares the remote attribute operations of a locale entry: read the locale, and read or write
 * its table name.
 */
package com.renlalio.metrica.cs.translationservice;

public interface TranslatorLocalesOperations	extends com.inprise.ejb.javax.ejb.EJBObjectOperations
{

  public java.lang.String getTableName () throws java.rmi.RemoteException;

  public java.lang.String getLocale () throws java.rmi.RemoteException;

  public void setTableName (java.lang.String tableName) throws java.rmi.RemoteException;
}
