/*
 * Declares the remote operations of an alarm definition entity, each throwing RemoteException. It
 * has getters for seven fields but setters for only four: alarm id, XML document, active flag and
 * timestamp. Definition id, context id and version id, the three fields of AlarmDefinitionPK, have
 * getters only. AlarmDefinitionPOA dispatches incoming calls to these methods.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

import com.inprise.ejb.javax.ejb.EJBObjectOperations;

import java.sql.Timestamp;

public interface AlarmDefinitionOperations
	extends EJBObjectOperations
{
	// ejb.interface-method view-type="remote"
	int getAlarm_id() throws java.rmi.RemoteException;
	// ejb.interface-method view-type="remote"
	void setAlarm_id(int val) throws java.rmi.RemoteException;
	// ejb.interface-method view-type="remote"
	char[] getXml_document() throws java.rmi.RemoteException;
	// ejb.interface-method view-type="remote"
	void setXml_document(char[] val) throws java.rmi.RemoteException;
	// ejb.interface-method view-type="remote"
	String getDefinition_id() throws java.rmi.RemoteException;
	// ejb.interface-method view-type="remote"
	boolean getIs_active() throws java.rmi.RemoteException;
	// ejb.interface-method view-type="remote"
	void setIs_active(boolean val) throws java.rmi.RemoteException;
	// ejb.interface-method view-type="remote"
	int getContext_id() throws java.rmi.RemoteException;
	// ejb.interface-method view-type="remote"
	Timestamp getTime_stamp() throws java.rmi.RemoteException;
	// ejb.interface-method view-type="remote"
	void setTime_stamp(Timestamp val) throws java.rmi.RemoteException;
	// ejb.interface-method view-type="remote"
	String getVersion_id() throws java.rmi.RemoteException;
}
