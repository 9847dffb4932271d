/*
 * Declares the remote accessors of an alarm export target: type and location can be read and
 * written, the id only read, and each call may fail with RemoteException.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

public interface AlarmExportTargetsOperations
	extends		com.inprise.ejb.javax.ejb.EJBObjectOperations
{
	String getTarget_type()
		throws java.rmi.RemoteException;

	void setTarget_type(String newValue)
		throws java.rmi.RemoteException;

	String getTarget_location()
		throws java.rmi.RemoteException;

	void setTarget_location(String newValue)
		throws java.rmi.RemoteException;

	/**
	 * Read-only attribute.
	 */
	String getTarget_id()
		throws java.rmi.RemoteException;

}
