/*
 * Checked subclass of AlarmDataPersistenceBusinessException that saveAlarmTemplate declares; the
 * message is optional.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

public class AlarmTemplateAlreadyExistsException extends com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException {
  public AlarmTemplateAlreadyExistsException() {
  }

  public AlarmTemplateAlreadyExistsException(String message) {
    super(message);
  }
}
