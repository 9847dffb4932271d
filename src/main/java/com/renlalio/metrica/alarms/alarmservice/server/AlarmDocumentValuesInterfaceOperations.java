package com.renlalio.metrica.alarms.alarmservice.server;

import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;

/**
 * The operations of the IDL interface AlarmDocumentValuesInterface, as its stub and skeleton call them.
 */
public interface AlarmDocumentValuesInterfaceOperations
{
    AlarmDocumentValues getAlarmDocumentValues();
}
