package com.renlalio.metrica.reporting.reportservice.utils.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

/*****************************************************************************
 *  Interface:  EJBFactory 
 ****************************************************************************/

public interface EJBFactory 
{
	/** Keeper of the source version */
	public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/utils/ejb/EJBFactory.java reporting_r4.79.0.4:aset.002355:1:1 03/15/04 @(#)";
	
	
	/*****************************************************************************
	 * @function: create
	 *  @return: Object 
	 *  @throws: RemoteException, CreateException
	 ****************************************************************************/
	public Object create() throws RemoteException, CreateException;
	
}
