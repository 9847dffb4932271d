package com.renlalio.metrica.alarms.alarmservice.server;

import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;

/**
 * The operations of the IDL interface AlarmServiceInterface, as its stub and skeleton call them.
 */
public interface AlarmServiceInterfaceOperations extends AlarmExportInterfaceOperations, AlarmDocumentInterfaceOperations, AlarmViewerInterfaceOperations, com.renlalio.metrica.cs.sysmanager.SystemManagerOperations
{
}
