/*
 * Remote contract for loading and saving property files, reading and writing single properties,
 * and fetching the locale; every method declares RemoteException.
 */
package com.renlalio.metrica.poller.administration;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Locale;

public interface PropertyManagementInterface extends Remote {

public void loadProperties(String filename)
	throws RemoteException;

public void saveProperties(String filename)
	throws RemoteException;

public String getProperty(String key)
	throws RemoteException;

public void setProperty(String key, String value)
	throws RemoteException;


public Locale getLocale()
	throws RemoteException;

}
