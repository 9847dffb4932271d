/*
 * Remote reference type that joins the CORBA object base with the group-management operations.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

public interface AlarmExportTargetGroupManagement extends com.inprise.vbroker.CORBA.Object, AlarmExportTargetGroupManagementOperations, org.omg.CORBA.portable.IDLEntity
{
} // interface AlarmExportTargetGroupManagement
