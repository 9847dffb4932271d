/*
 * Tie servant for the management interface alone. It gets request dispatch from
 * `AlarmExportManagementPOA` and forwards each of its three operations unchanged to a delegate. It
 * uses the POA supplied at construction when one is given, and the base-class default otherwise.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;

import org.omg.PortableServer.POA;

public class AlarmExportManagementPOATie extends AlarmExportManagementPOA
{
  private AlarmExportManagementOperations _delegate;

  private POA _poa;

  public AlarmExportManagementPOATie(AlarmExportManagementOperations delegate)
  {
    _delegate = delegate;
  }

  public AlarmExportManagementPOATie(AlarmExportManagementOperations delegate, POA poa)
  {
    _delegate = delegate;
    _poa = poa;
  }

  public AlarmExportManagementOperations _delegate()
  {
    return _delegate;
  }

  /**
   * Changes the target of every later request, because the three forwarding methods read the field
   * on each call.
   */
  public void _delegate(AlarmExportManagementOperations delegate)
  {
    _delegate = delegate;
  }

  public POA _default_POA()
  {
    if (_poa != null)
    {
      return _poa;
    }
    else
    {
      return super._default_POA();
    }
  }

  public AlarmExportInformation getAlarmExportInformation() throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    return _delegate.getAlarmExportInformation();
  }

  public String[] getAlarmTypes() throws MetricaCorbaBusinessException
  {
    return _delegate.getAlarmTypes();
  }

  public boolean isTargetLocationValid(AlarmExportTargetType type, String location) throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    return _delegate.isTargetLocationValid(type, location);
  }

}
