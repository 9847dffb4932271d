/*
 * Subclass of AlarmDataPersistenceBusinessException that adds only a no-argument constructor and a
 * message constructor.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

public class AlarmDefinitionNotFoundException
	extends AlarmDataPersistenceBusinessException
{

	public AlarmDefinitionNotFoundException()
	{
		super();
	}

	public AlarmDefinitionNotFoundException(String message)
	{
		super(message);
	}

}
