package com.renlalio.metrica.alarms.alarmservice.server;

import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;

/**
 * The operations of the IDL interface AlarmExportTargetManagement, as its stub and skeleton call them.
 */
public interface AlarmExportTargetManagementOperations
{
    java.lang.String[] getAlarmExportTargetIDs() throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException , com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
    com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget[] getAlarmExportTargets() throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException , com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
    com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget[] getActiveAlarmExportTargets() throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException , com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
    void createAlarmExportTarget(AlarmExportTarget target) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException , com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
    void updateAlarmExportTarget(String id, AlarmExportTarget target) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException , com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
    void deleteAlarmExportTarget(String id) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException , com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
    boolean isTargetActive(String id) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException , com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
    com.renlalio.metrica.alarms.alarmservice.server.AlarmEmailTemplateSummaryIDLType[] getAllAlarmEmailTemplateSummaries() throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException , com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
}
