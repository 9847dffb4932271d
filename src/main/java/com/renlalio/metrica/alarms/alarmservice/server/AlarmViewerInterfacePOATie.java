/*
 * Serves the alarm viewer operations by forwarding each call unchanged to a separate
 * AlarmViewerInterfaceOperations object, so the implementation need not extend the servant class.
 * The delegate can be replaced at any time. A POA given at construction overrides the default POA.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

public class AlarmViewerInterfacePOATie extends AlarmViewerInterfacePOA
{
  private AlarmViewerInterfaceOperations _delegate;

  private org.omg.PortableServer.POA _poa;
  /**
   * Without a POA argument, _default_POA falls back to the servant's inherited default.
   */
  public AlarmViewerInterfacePOATie( final AlarmViewerInterfaceOperations delegate ) {
    _delegate = delegate;
  }
  public AlarmViewerInterfacePOATie( final AlarmViewerInterfaceOperations delegate, final org.omg.PortableServer.POA poa ) {
    _delegate = delegate;
    _poa = poa;
  }
  public AlarmViewerInterfaceOperations _delegate() {
    return _delegate;
  }
  public void _delegate(final AlarmViewerInterfaceOperations delegate) {
    _delegate = delegate;
  }
  public org.omg.PortableServer.POA _default_POA() {
    if( _poa != null ) {
      return _poa;
    } else {
      return super._default_POA();
    }
  }
  /**
   * A null delegate makes each forwarded call throw NullPointerException.
   */
  public void clearAlarm(final int alarmId) throws com.renlalio.metrica.cs.util.MetricaCorbaSystemException, com.renlalio.metrica.cs.util.MetricaCorbaBusinessException {
   _delegate.clearAlarm(alarmId);
  }

  public void acknowledgeAlarmWithComment(final int alarmId, final String comment, final String user) throws com.renlalio.metrica.cs.util.MetricaCorbaSystemException {
   _delegate.acknowledgeAlarmWithComment(alarmId, comment, user);
  }

  public void acknowledgeAlarmNoComment(final int alarmId, final String user) throws com.renlalio.metrica.cs.util.MetricaCorbaSystemException {
   _delegate.acknowledgeAlarmNoComment(alarmId, user);
  }

}
