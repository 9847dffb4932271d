/*
 * Remote home of the AlarmTemplate entity: clients create entities and find them by
 * AlarmTemplatePK, across all rows, by context id, or by template id and context id across every
 * version.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public
interface AlarmTemplateHome  extends EJBHome {

	public AlarmTemplate create(String template_id, int context_id, String version_id, Timestamp time_stamp,char[] xml_document)
	throws CreateException,
			RemoteException;


	/**
	 * The short form sends no timestamp or document; the bean's matching ejbCreate passes null for
	 * both.
	 */
	public AlarmTemplate create(String template_id, int context_id, String version_id)
	throws RemoteException,
	CreateException,
	RemoteException;

	public AlarmTemplate findByPrimaryKey(AlarmTemplatePK pk)
	throws java.rmi.RemoteException, FinderException;

	public Collection findAll()
	throws java.rmi.RemoteException, FinderException;

	public Collection findByContext(int contextId)
	throws java.rmi.RemoteException, FinderException;

	public Collection findAllVersions(String template_id, int contextId)
	throws java.rmi.RemoteException, FinderException;


}
