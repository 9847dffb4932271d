package com.renlalio.metrica.alarms.alarmservice.server;

/** Operations on alarm export targets.
*/
public interface AlarmExportTargetManagement extends com.inprise.vbroker.CORBA.Object,AlarmExportTargetManagementOperations,org.omg.CORBA.portable.IDLEntity
{
}
