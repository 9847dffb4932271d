/*
 * Home for TranslatorLocales entries. create takes a locale and a table name, findByPrimaryKey
 * looks an entry up by a String key, and findAll returns a Collection of entries.
 */
package com.renlalio.metrica.cs.translationservice;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface TranslatorLocalesHome extends EJBHome
{

  public TranslatorLocales create(String locale, String tableName)
    throws RemoteException, CreateException;

  public TranslatorLocales findByPrimaryKey(String key)
    throws  RemoteException, FinderException;

  public Collection findAll()
    throws  RemoteException, FinderException;

}
