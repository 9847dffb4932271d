package com.renlalio.metrica.alarms.alarmservice.server;

import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;

/**
 * Only clearAlarm can raise the business exception. Both acknowledge operations raise only the
 * system exception.
 */
public interface AlarmViewerInterfaceOperations {

  /**
   * This is the operation to move an alarm into the cleared alarm
   * pool.
   * @param alarmId
   * @exception MetricaCorbaSystemException
   * @exception MetricaCorbaBusinessException
   */
  void clearAlarm(int alarmId) throws MetricaCorbaSystemException, MetricaCorbaBusinessException;

  /**
   * This is the operation to acknowledge an alarm with a comment.
   * @param alarmId
   * @param comment
   * @param user
   * @exception MetricaCorbaSystemException
   */
  void acknowledgeAlarmWithComment(int alarmId, String comment, String user) throws MetricaCorbaSystemException;

  /**
   * This is the operation to acknowledge an alarm without a
   * comment.
   * @param alarmId
   * @param user
   * @exception MetricaCorbaSystemException
   */
  void acknowledgeAlarmNoComment(int alarmId, String user) throws MetricaCorbaSystemException;

}
