/*
 * Abstract checked exception type; subclasses inherit its no-message and message constructors,
 * both forwarding to Exception.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

public abstract class AlarmDataPersistenceBusinessException extends Exception
{
    public AlarmDataPersistenceBusinessException()
    {
        super();
    }
    
    public AlarmDataPersistenceBusinessException(String message)
    {
        super(message);
    }
}
