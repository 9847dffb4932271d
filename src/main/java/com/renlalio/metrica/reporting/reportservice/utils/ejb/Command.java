package com.renlalio.metrica.reporting.reportservice.utils.ejb;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

import java.rmi.RemoteException;

/*****************************************************************************
 *  Interface:  Command 
 ****************************************************************************/

public interface Command 
{
	/** Keeper of the source version */
	public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/utils/ejb/Command.java reporting_r4.79.0.4:aset.002354:1:1 03/15/04 @(#)";
	
	
	/*****************************************************************************
	 * @function: performCommand
	 * @return: 
	 * @throws: RemoteException, MetricaBusinessException
	 ****************************************************************************/
	public Object performCommand() throws RemoteException, MetricaBusinessException;

	
	/*****************************************************************************
	 * @function: getEJBName
	 * @return: String
	 ****************************************************************************/
	public String getEJBName();

	
	/*****************************************************************************
	 * @function: setHandler
	 * @param: Object theHandler
	 ****************************************************************************/
	public void setHandler(Object theHandler);

	
	/*****************************************************************************
	 * @function: getHandler
	 * @return: Object 
	 ****************************************************************************/
	public Object getHandler();

}
