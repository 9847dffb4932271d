/*
 * Entity bean holding one alarm export rule as public fields, which the remote interface's getters
 * and setters read and write. Creation sets every field from the create arguments. The lifecycle
 * callbacks are empty, so the bean does no loading or storing of its own.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

public class AlarmExportRulesBean implements EntityBean {
    EntityContext entityContext;
    public String rule_id;
    public boolean is_active;
    public String target_group_id;
    public String target_id;
    public String alarm_export_format;
    public String alarm_types;

    public String ejbCreate(String rule_id, boolean is_active, String target_group_id, String target_id, String alarm_export_format, String alarm_types) throws javax.ejb.CreateException, java.rmi.RemoteException {
        this.rule_id = rule_id;
        this.is_active = is_active;
        this.target_group_id = target_group_id;
        this.target_id = target_id;
        this.alarm_export_format = alarm_export_format;
        this.alarm_types = alarm_types;
        // Returns null rather than a primary key value.
        return null;
    }

	public String ejbCreate(String rule_id) 
		throws java.rmi.RemoteException, 
		javax.ejb.CreateException, 
		java.rmi.RemoteException { 
		// The one-argument form makes an inactive rule with every other field null by delegating
		// to the full form.
		return  ejbCreate( rule_id, false, null, null, null, null); 
		} 

	public void ejbPostCreate(String rule_id, boolean is_active, String target_group_id, String target_id, String alarm_export_format, String alarm_types) 
		throws javax.ejb.CreateException, java.rmi.RemoteException {
	}

	public void ejbPostCreate(String rule_id) 
		throws javax.ejb.CreateException, java.rmi.RemoteException { 
		// Mirrors the one-argument ejbCreate with the same defaults, so each create has a matching
		// post-create.
		ejbPostCreate( rule_id, false, null, null, null, null) ; 
	}

	public void ejbLoad() throws java.rmi.RemoteException {
	}

	public void ejbStore() throws java.rmi.RemoteException {
	}

	public void ejbRemove() throws javax.ejb.RemoveException, java.rmi.RemoteException {
	}

	public void ejbActivate() throws java.rmi.RemoteException {
	}

	public void ejbPassivate() throws java.rmi.RemoteException {
	}

	public void setEntityContext(javax.ejb.EntityContext ejbEntityContext) throws java.rmi.RemoteException {
		// The context is kept from setEntityContext until unsetEntityContext clears it; nothing in
		// this bean reads it.
		entityContext = ejbEntityContext;
	}

	public void unsetEntityContext() throws java.rmi.RemoteException {
		entityContext = null;
	}

	public String getRule_id() {
		return rule_id;
	}

	public boolean getIs_active() {
		return is_active;
	}

	public void setIs_active(boolean param) {
		is_active = param;
	}

	public String getTarget_group_id() {
		return target_group_id;
	}

	public void setTarget_group_id(String param) {
		target_group_id = param;
	}

	public String getTarget_id() {
		return target_id;
	}

	public void setTarget_id(String param) {
		target_id = param;
	}

	public String getAlarm_export_format() {
		return alarm_export_format;
	}

	public void setAlarm_export_format(String param) {
		alarm_export_format = param;
	}

	public String getAlarm_types() {
		return alarm_types;
	}

	public void setAlarm_types(String param) {
		alarm_types = param;
	}

}
