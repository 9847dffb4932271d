/*
 * Declares remote getters and setters for the fields of one alarm export rule: its active flag,
 * export format, alarm types, target group id and target id, plus its rule id. Each call can fail
 * with RemoteException.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

/**
 * Interface AlarmExportRulesOperations
 */
public interface AlarmExportRulesOperations
    extends com.inprise.ejb.javax.ejb.EJBObjectOperations
{
    // ------------------------------------------------------------------------
    // Accessor methods for attributes
    // ------------------------------------------------------------------------

    public java.lang.String getAlarm_export_format()
        throws java.rmi.RemoteException;

    public void setAlarm_export_format(java.lang.String alarmExportFormat)
        throws java.rmi.RemoteException;


    public java.lang.String getAlarm_types()
        throws java.rmi.RemoteException;

    public void setAlarm_types(java.lang.String alarmTypes)
        throws java.rmi.RemoteException;


    public boolean getIs_active()
        throws java.rmi.RemoteException;

    public void setIs_active(boolean isActive)
        throws java.rmi.RemoteException;


    /**
     * The rule id has no setter here, so through this interface it can only be read; the home's
     * create and findByPrimaryKey take it as the key.
     */
    public java.lang.String getRule_id()
        throws java.rmi.RemoteException;


    public java.lang.String getTarget_group_id()
        throws java.rmi.RemoteException;

    public void setTarget_group_id(java.lang.String targetGroupId)
        throws java.rmi.RemoteException;


    public java.lang.String getTarget_id()
        throws java.rmi.RemoteException;

    public void setTarget_id(java.lang.String targetId)
        throws java.rmi.RemoteException;


}
