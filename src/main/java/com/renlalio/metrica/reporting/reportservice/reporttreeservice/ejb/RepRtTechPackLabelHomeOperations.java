/*
 * Operations interface listing the same five home methods as RepRtTechPackLabelHome, with
 * identical parameters and exceptions, on top of the com.inprise EJBHomeOperations base. create
 * takes all four stored fields, and the four finders look labels up by guId, by label id or by
 * display label, or return them all.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.inprise.ejb.javax.ejb.EJBHomeOperations;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

public interface RepRtTechPackLabelHomeOperations extends EJBHomeOperations
{
	com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabel create(long guId, int repRtTechPackLabelId, String displayLabel, Collection reprtreplayers) throws RemoteException, CreateException;

	com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabel findByPrimaryKey(long guId) throws RemoteException, FinderException;

	Collection findAll() throws RemoteException, FinderException;
	
	/**
	 * The label id is a long here, as in the home interface.
	 */
	com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabel findByTechPackId(long repRtTechPackLabelId)
		throws RemoteException, FinderException;	
		
	com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabel findByTechPackLabelLabel(String displayLabel)
			throws RemoteException, FinderException;		
			
}
