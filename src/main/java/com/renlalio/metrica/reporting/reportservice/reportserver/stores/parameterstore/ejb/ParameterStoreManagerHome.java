package com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
* Represents the home interface of the ParameterStoreManager enterprise bean.
*/
public interface ParameterStoreManagerHome extends EJBHome
{
	/**
	 * A call may fail remotely or with CreateException from the container.
	 */
	public ParameterStoreManager create() throws RemoteException, CreateException;
}
