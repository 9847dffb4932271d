package com.renlalio.metrica.reporting.reportservice.utils.ejb;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

import java.rmi.RemoteException;

/*****************************************************************************
 *  Interface:  StateUpdater 
 ****************************************************************************/

public interface StateUpdater 
{
	/** Keeper of the source version */
	public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/utils/ejb/StateUpdater.java reporting_r4.79.0.4:aset.002357:1:1 03/15/04 @(#)";
	
	
	/*****************************************************************************
	 * @function: performStateUpdate
	 * @param: Object theHandle
	 * @throws: RemoteException, MetricaBusinessException
	 ****************************************************************************/
	public void performStateUpdate(Object theHandle) throws RemoteException, MetricaBusinessException;
	
}
