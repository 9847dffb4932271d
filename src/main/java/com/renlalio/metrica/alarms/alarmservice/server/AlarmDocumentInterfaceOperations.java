package com.renlalio.metrica.alarms.alarmservice.server;

import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;

/**
 * The operations of the IDL interface AlarmDocumentInterface, as its stub and skeleton call them.
 */
public interface AlarmDocumentInterfaceOperations extends AlarmContextManagementOperations, AlarmDefinitionManagementOperations, AlarmTemplateManagementOperations, AlarmDocumentValuesInterfaceOperations
{
}
