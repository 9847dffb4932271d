/*
 * Remote view of one locale entry: clients read its locale and read or change the table name tied
 * to it.
 */
package com.renlalio.metrica.cs.translationservice;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface TranslatorLocales extends EJBObject
{

    public abstract void setTableName(String tableNameIn) throws RemoteException;
    public abstract String getLocale() throws RemoteException;
    public abstract String getTableName() throws RemoteException;

}
