package com.renlalio.metrica.alarms.alarmservice.server;

import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;

/**
 * The operations of the IDL interface AlarmTemplateManagement, as its stub and skeleton call them.
 */
public interface AlarmTemplateManagementOperations
{
    String getAlarmTemplateDescription(String name, String version, String context) throws MetricaCorbaBusinessException, MetricaCorbaSystemException;
    String getAlarmTemplate(String name, String version, String context) throws MetricaCorbaBusinessException, MetricaCorbaSystemException;
    AlarmDocumentSummary[] getAlarmTemplatesInContext(String context) throws MetricaCorbaBusinessException, MetricaCorbaSystemException;
    AlarmDocumentTreeNode[] getAlarmTemplateTreeRootContexts() throws MetricaCorbaBusinessException, MetricaCorbaSystemException;
    AlarmDocumentTreeNode getAlarmTemplateTree(String context) throws MetricaCorbaBusinessException, MetricaCorbaSystemException;
    String saveAlarmTemplate(String templateName, String templateUnparsedXMLDocument, String context) throws MetricaCorbaBusinessException, MetricaCorbaSystemException;
    void deleteAlarmTemplate(String templateName, String version, String context) throws MetricaCorbaBusinessException, MetricaCorbaSystemException, MetricaCorbaDocumentInUseException;
    void deleteAlarmTemplates(String name, String context) throws MetricaCorbaBusinessException, MetricaCorbaSystemException, MetricaCorbaDocumentInUseException;
}
