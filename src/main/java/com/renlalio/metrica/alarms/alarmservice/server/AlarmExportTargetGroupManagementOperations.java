package com.renlalio.metrica.alarms.alarmservice.server;

import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;

/**
 * The operations of the IDL interface AlarmExportTargetGroupManagement, as its stub and skeleton call them.
 */
public interface AlarmExportTargetGroupManagementOperations
{
    String[] getAlarmExportTargetGroupIDs() throws MetricaCorbaBusinessException, MetricaCorbaSystemException;
    AlarmExportTargetGroup[] getAlarmExportTargetGroups() throws MetricaCorbaBusinessException, MetricaCorbaSystemException;
    AlarmExportTargetGroup[] getActiveAlarmExportTargetGroups() throws MetricaCorbaBusinessException, MetricaCorbaSystemException;
    void createAlarmExportTargetGroup(AlarmExportTargetGroup group) throws MetricaCorbaBusinessException, MetricaCorbaSystemException;
    void updateAlarmExportTargetGroup(String groupId, AlarmExportTargetGroup group) throws MetricaCorbaBusinessException, MetricaCorbaSystemException;
    void deleteAlarmExportTargetGroup(String groupId) throws MetricaCorbaBusinessException, MetricaCorbaSystemException;
    boolean isTargetGroupActive(String groupId) throws MetricaCorbaBusinessException, MetricaCorbaSystemException;
}
