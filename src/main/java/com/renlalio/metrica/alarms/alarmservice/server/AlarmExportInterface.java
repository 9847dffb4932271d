package com.renlalio.metrica.alarms.alarmservice.server;

import org.omg.CORBA.portable.IDLEntity;

/**
 * The interface {server.alarmservice.alarms.metrica.renlalio.com}AlarmExportInterface
 */
public interface AlarmExportInterface
extends AlarmExportInterfaceOperations, AlarmExportManagement, AlarmExportRuleManagement, AlarmExportTargetManagement, AlarmExportTargetGroupManagement, IDLEntity {

}
