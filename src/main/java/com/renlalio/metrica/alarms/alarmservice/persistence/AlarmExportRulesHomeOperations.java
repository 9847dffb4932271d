/*
 * Declares the home operations for AlarmExportRules: look up a rule by its ruleId string, list all
 * rules, or create one from a ruleId alone or with all its fields. Each can fail remotely or with
 * the matching EJB finder or create exception.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

/**
 * Interface AlarmExportRulesHomeOperations
 */
public interface AlarmExportRulesHomeOperations
    extends com.inprise.ejb.javax.ejb.EJBHomeOperations
{
    // ------------------------------------------------------------------------
    // Operations of AlarmExportRulesHome
    // ------------------------------------------------------------------------

    public com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRules findByPrimaryKey(java.lang.String ruleId)
        throws java.rmi.RemoteException,javax.ejb.FinderException;

    public com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRules create(java.lang.String ruleId)
        throws java.rmi.RemoteException,javax.ejb.CreateException;

    /**
     * Returns a plain Collection, which the skeleton sends back by value rather than as a
     * reference.
     */
    public java.util.Collection findAll()
        throws java.rmi.RemoteException,javax.ejb.FinderException;

    public com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRules create(java.lang.String ruleId, boolean isActive, java.lang.String alarmExportFormat, java.lang.String alarmTypes, java.lang.String targetGroupId, java.lang.String targetId)
        throws java.rmi.RemoteException,javax.ejb.CreateException;
}
