/*
 * Remote EJB interface for one target group entry: a read-only group id and a readable and
 * writable target list.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

import java.rmi.RemoteException;

public interface AlarmExportTargetGroups
        extends javax.ejb.EJBObject {

    String getTarget_group_id() throws RemoteException;

    String getTarget_list() throws RemoteException;

    void setTarget_list(String aTarget_list) throws RemoteException;

}
