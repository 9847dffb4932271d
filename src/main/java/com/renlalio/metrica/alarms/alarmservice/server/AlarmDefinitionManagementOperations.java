package com.renlalio.metrica.alarms.alarmservice.server;

import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;

/**
 * The operations of the IDL interface AlarmDefinitionManagement, as its stub and skeleton call them.
 */
public interface AlarmDefinitionManagementOperations
{
    String saveAlarmDefinition(String definitionName, String unparsedXML, String context) throws MetricaCorbaBusinessException, MetricaCorbaSystemException;
    void deleteAlarmDefinition(String definitionName, String definitionVersion, String context) throws MetricaCorbaBusinessException, MetricaCorbaSystemException;
    void deleteAlarmDefinitions(String definitionName, String context) throws MetricaCorbaBusinessException, MetricaCorbaSystemException;
    String getAlarmDefinition(String name, String version, String context) throws MetricaCorbaBusinessException, MetricaCorbaSystemException;
    String getLatestAlarmDefinition(int alarmId) throws MetricaCorbaBusinessException, MetricaCorbaSystemException;
    String getAlarmDefinitionDescription(String name, String version, String context) throws MetricaCorbaBusinessException, MetricaCorbaSystemException;
    AlarmDocumentSummary[] getAlarmDefinitionsInContext(String context) throws MetricaCorbaBusinessException, MetricaCorbaSystemException;
    AlarmDocumentTreeNode[] getAlarmDefinitionTreeRootContexts() throws MetricaCorbaBusinessException, MetricaCorbaSystemException;
    AlarmDocumentTreeNode getAlarmDefinitionTree(String context) throws MetricaCorbaBusinessException, MetricaCorbaSystemException;
    AlarmDocumentSummary[] getAllActiveAlarmDefinitions() throws MetricaCorbaBusinessException, MetricaCorbaSystemException;
    AlarmDocumentSummary[] getAllAlarmDefinitions() throws MetricaCorbaBusinessException, MetricaCorbaSystemException;
    AlarmDocumentSummary[] getAllInactiveAlarmDefinitions() throws MetricaCorbaBusinessException, MetricaCorbaSystemException;
    void activateAlarmDefinition(String definitionName, String definitionVersion, String context) throws MetricaCorbaBusinessException, MetricaCorbaSystemException;
    void deactivateAlarmDefinition(String definitionName, String definitionVersion, String context) throws MetricaCorbaBusinessException, MetricaCorbaSystemException;
}
