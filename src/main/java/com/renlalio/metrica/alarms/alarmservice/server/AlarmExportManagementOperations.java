package com.renlalio.metrica.alarms.alarmservice.server;

import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;

/**
 * The operations of the IDL interface AlarmExportManagement, as its stub and skeleton call them.
 */
public interface AlarmExportManagementOperations
{
    AlarmExportInformation getAlarmExportInformation() throws MetricaCorbaBusinessException, MetricaCorbaSystemException;
    String[] getAlarmTypes() throws MetricaCorbaBusinessException;
    boolean isTargetLocationValid(AlarmExportTargetType exportType, String address) throws MetricaCorbaBusinessException, MetricaCorbaSystemException;
}
