/*
 * Declares the remote home methods for report definitions on top of the inherited EJB home
 * operations. Three create overloads take either the full field list, the same list with a leading
 * Long id, or a single Long. The finders return one definition by key, by description and version,
 * or via findMaxVersionByDescription, and Collections for all definitions or those of one
 * description. Every method may throw RemoteException as well as its CreateException or
 * FinderException.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import com.inprise.ejb.javax.ejb.EJBHomeOperations;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

/**
* Class Methods : RpRlReportDefinitionHome
*/
public interface RpRlReportDefinitionHomeOperations extends EJBHomeOperations {
	RpRlReportDefinition findByPrimaryKey( Long id) throws RemoteException, FinderException;

	RpRlReportDefinition create( Integer versionId , Timestamp validFrom , boolean active , String name , String comment , RpRlReportDescription description ) throws RemoteException, CreateException;
	
	RpRlReportDefinition create( Long id , Integer versionId , Timestamp validFrom , boolean active , String name , String comment , RpRlReportDescription description ) throws RemoteException, CreateException;

	RpRlReportDefinition create( Long rpRlReportDefinitionAutId ) throws RemoteException, CreateException;
	
	Collection findAll() throws RemoteException, FinderException;
	Collection findByRpRlReportDescription(RpRlReportDescription description )
	throws RemoteException, FinderException;
	RpRlReportDefinition findMaxVersionByDescription(RpRlReportDescription description )
	throws RemoteException, FinderException;      
	/**
	 * Parameter order is description first, then version id, the reverse of the order in the
	 * method name.
	 */
	RpRlReportDefinition findByVersionIdAndDescription(RpRlReportDescription description , Integer lVersionId )
	throws RemoteException, FinderException;
}
