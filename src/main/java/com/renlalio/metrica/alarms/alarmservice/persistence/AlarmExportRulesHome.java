/*
 * Home interface for alarm export rules: it creates a rule with all fields or with only its id,
 * finds one by its string rule id, and lists all rules as a Collection.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

public interface AlarmExportRulesHome extends javax.ejb.EJBHome {
	public AlarmExportRules create(String rule_id, boolean is_active, String target_group_id, String target_id, String alarm_export_format, String alarm_types) throws javax.ejb.CreateException, java.rmi.RemoteException;
	/**
	 * The id-only form matches the bean's one-argument ejbCreate, which leaves the rule inactive
	 * with null fields.
	 */
	public AlarmExportRules create(String rule_id) 
		throws java.rmi.RemoteException, javax.ejb.CreateException;
	public AlarmExportRules findByPrimaryKey(String rule_id) throws java.rmi.RemoteException, javax.ejb.FinderException;
	public java.util.Collection findAll() throws java.rmi.RemoteException, javax.ejb.FinderException;
}
