/*
 * Remote home for tech pack label entities. create takes all four stored fields, and the finders
 * look a label up by guId primary key, by label id or by display label, or return every label.
 * RepRtTechPackLabelFinder uses the last three finders.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface RepRtTechPackLabelHome extends EJBHome
{
	public final static String SOURCE_VERSION_INFO = 
		"@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/RepRtTechPackLabelHome.java reporting_r4.79.0.4:aset.002250:1:1 03/15/04 @(#)";
	
	RepRtTechPackLabel create(long guId, int repRtTechPackLabelId, String displayLabel, Collection reprtreplayers)
		throws RemoteException, CreateException;
	RepRtTechPackLabel findByPrimaryKey(long guId)
		throws RemoteException, FinderException;
	Collection findAll()
		throws RemoteException, FinderException;
	/**
	 * The id is a long, so int label ids widen on the call.
	 */
	RepRtTechPackLabel findByTechPackId(long repRtTechPackLabelId)
		throws RemoteException, FinderException;
		
	RepRtTechPackLabel findByTechPackLabelLabel(String displayLabel)
		throws RemoteException, FinderException;		
}
