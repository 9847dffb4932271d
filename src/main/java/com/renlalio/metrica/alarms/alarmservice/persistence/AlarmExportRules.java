/*
 * Remote interface through which clients read and change one alarm export rule: whether it is
 * active, its target group and target, its export format and its alarm types.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

public interface AlarmExportRules extends javax.ejb.EJBObject {
	/**
	 * The rule id has only a getter; it is set when the rule is created through the home.
	 */
	public String getRule_id() throws java.rmi.RemoteException;
	public boolean getIs_active() throws java.rmi.RemoteException;
	public void setIs_active(boolean param) throws java.rmi.RemoteException;
	public String getTarget_group_id() throws java.rmi.RemoteException;
	public void setTarget_group_id(String param) throws java.rmi.RemoteException;
	public String getTarget_id() throws java.rmi.RemoteException;
	public void setTarget_id(String param) throws java.rmi.RemoteException;
	public String getAlarm_export_format() throws java.rmi.RemoteException;
	public void setAlarm_export_format(String param) throws java.rmi.RemoteException;
	public String getAlarm_types() throws java.rmi.RemoteException;
	public void setAlarm_types(String param) throws java.rmi.RemoteException;
}
