/*
 * Signals that a requested alarm template is absent; it is an
 * AlarmDataPersistenceBusinessException that can carry an optional message.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

public class AlarmTemplateNotFoundException extends AlarmDataPersistenceBusinessException
{
    public AlarmTemplateNotFoundException()
    {
        super();
    }

    public AlarmTemplateNotFoundException(String sMsg)
    {
        super(sMsg);
    }
}
