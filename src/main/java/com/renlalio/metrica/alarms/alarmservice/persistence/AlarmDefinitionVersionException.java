/*
 * Subtype of AlarmDataPersistenceBusinessException that adds no state; both constructors pass
 * straight through to the parent.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

public class AlarmDefinitionVersionException extends AlarmDataPersistenceBusinessException {

	public AlarmDefinitionVersionException() {
		super();
	}

	public AlarmDefinitionVersionException(String msg) {
		super(msg);
	}
}
