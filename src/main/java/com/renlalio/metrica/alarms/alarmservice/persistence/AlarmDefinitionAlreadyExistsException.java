/*
 * Concrete checked exception that can also be caught as AlarmDataPersistenceBusinessException;
 * both constructors forward to the parent's.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

public class AlarmDefinitionAlreadyExistsException extends AlarmDataPersistenceBusinessException
{
    public AlarmDefinitionAlreadyExistsException()
    {
        super();
    }

    public AlarmDefinitionAlreadyExistsException(String message)
    {
        super(message);
    }
}
