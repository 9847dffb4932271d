package com.renlalio.metrica.alarms.alarmservice.persistence;

import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

/**
 * Entity bean of an alarm export target; its public fields are the persisted state, moved by the
 * container. target_id is the primary key.
 */
public class AlarmExportTargetsBean implements EntityBean {

    EntityContext entityContext;

    public String target_id;
    public String target_type;
    public String target_location;

    public String ejbCreate(String target_id, String target_type, String target_location) throws javax.ejb.CreateException, java.rmi.RemoteException {
        this.target_id = target_id;
        this.target_type = target_type;
        this.target_location = target_location;
        return null;
    }

    public String ejbCreate(String target_id) throws javax.ejb.CreateException, java.rmi.RemoteException {
        return ejbCreate(target_id, null, null);
    }

    public void ejbPostCreate(String target_id, String target_type, String target_location) throws javax.ejb.CreateException, java.rmi.RemoteException {
    }

    public void ejbPostCreate(String target_id) throws javax.ejb.CreateException, java.rmi.RemoteException {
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

    public void setEntityContext(EntityContext ejbEntityContext) throws java.rmi.RemoteException {
        entityContext = ejbEntityContext;
    }

    public void unsetEntityContext() throws java.rmi.RemoteException {
        entityContext = null;
    }

    public String getTarget_id() {
        return target_id;
    }

    public String getTarget_type() {
        return target_type;
    }

    public void setTarget_type(String target_type) {
        this.target_type = target_type;
    }

    public String getTarget_location() {
        return target_location;
    }

    public void setTarget_location(String target_location) {
        this.target_location = target_location;
    }
}
