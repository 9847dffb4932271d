package com.renlalio.metrica.alarms.alarmservice.persistence;

import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

/**
 * Entity bean of an alarm export target group; its public fields are the persisted state, moved by
 * the container. target_group_id is the primary key, target_list the group's target ids as one
 * string.
 */
public class AlarmExportTargetGroupsBean implements EntityBean {

    EntityContext entityContext;

    public String target_group_id;
    public String target_list;

    public String ejbCreate(String target_group_id, String target_list) throws javax.ejb.CreateException, java.rmi.RemoteException {
        this.target_group_id = target_group_id;
        this.target_list = target_list;
        return null;
    }

    public String ejbCreate(String target_group_id) throws javax.ejb.CreateException, java.rmi.RemoteException {
        return ejbCreate(target_group_id, null);
    }

    public void ejbPostCreate(String target_group_id, String target_list) throws javax.ejb.CreateException, java.rmi.RemoteException {
    }

    public void ejbPostCreate(String target_group_id) throws javax.ejb.CreateException, java.rmi.RemoteException {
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

    public String getTarget_group_id() {
        return target_group_id;
    }

    public String getTarget_list() {
        return target_list;
    }

    public void setTarget_list(String target_list) {
        this.target_list = target_list;
    }
}
