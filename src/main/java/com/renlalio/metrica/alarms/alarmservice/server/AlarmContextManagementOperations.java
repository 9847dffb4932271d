package com.renlalio.metrica.alarms.alarmservice.server;

import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;

/**
 * The operations of the IDL interface AlarmContextManagement, as its stub and skeleton call them.
 */
public interface AlarmContextManagementOperations
{
    DocumentContextTreeNode[] getAlarmDocumentTreeRootContexts() throws MetricaCorbaBusinessException, MetricaCorbaSystemException;
    DocumentContextTreeNode getAlarmDocumentContextTree(String context) throws MetricaCorbaBusinessException, MetricaCorbaSystemException;
}
