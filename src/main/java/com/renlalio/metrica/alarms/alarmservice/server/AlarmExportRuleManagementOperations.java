package com.renlalio.metrica.alarms.alarmservice.server;

import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;

/**
 * The operations of the IDL interface AlarmExportRuleManagement, as its stub and skeleton call them.
 */
public interface AlarmExportRuleManagementOperations
{
    String[] getAlarmExportRuleIDs() throws MetricaCorbaBusinessException, MetricaCorbaSystemException;
    AlarmExportRule[] getAlarmExportRules() throws MetricaCorbaBusinessException, MetricaCorbaSystemException;
    AlarmExportRule[] getActiveAlarmExportRules() throws MetricaCorbaBusinessException, MetricaCorbaSystemException;
    AlarmExportRule[] getInactiveAlarmExportRules() throws MetricaCorbaBusinessException, MetricaCorbaSystemException;
    void createAlarmExportRule(AlarmExportRule config) throws MetricaCorbaBusinessException, MetricaCorbaSystemException;
    void updateAlarmExportRule(String ruleName, AlarmExportRule config) throws MetricaCorbaBusinessException, MetricaCorbaSystemException;
    void deleteAlarmExportRule(String ruleName) throws MetricaCorbaBusinessException, MetricaCorbaSystemException;
    void updateRuleConfiguration(String[] ruleNames, String[] activeConfig) throws MetricaCorbaBusinessException, MetricaCorbaSystemException;
}
