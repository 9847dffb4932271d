package com.renlalio.metrica.alarms.alarmservice.server;

import com.renlalio.metrica.cs.sysmanager.SystemManager;

import org.omg.CORBA.portable.IDLEntity;

/**
 * CORBA interface of the Alarm Service, combining the alarm service,
 * export, document, viewer and system manager operations.
 */
public interface AlarmServiceInterface extends
    com.renlalio.metrica.alarms.alarmservice.server.AlarmServiceInterfaceOperations,
    com.renlalio.metrica.alarms.alarmservice.server.AlarmExportInterface,
    com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentInterface,
    com.renlalio.metrica.alarms.alarmservice.server.AlarmViewerInterface,
    SystemManager,
    IDLEntity
{
}
