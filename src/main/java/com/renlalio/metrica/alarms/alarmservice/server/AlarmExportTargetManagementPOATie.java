/*
 * Servant that forwards each operation to a separate AlarmExportTargetManagementOperations object
 * instead of implementing the operations itself. The inherited _invoke unmarshals a request and
 * calls the method here, which passes it straight to _delegate, and results and Metrica exceptions
 * flow back unchanged. The delegate can be swapped at run time, and a POA given at construction
 * overrides the default POA.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;

import org.omg.PortableServer.POA;

public class AlarmExportTargetManagementPOATie extends AlarmExportTargetManagementPOA
{
  /**
   * Set by either constructor or by the setter; if it is null when a request arrives, the
   * forwarding method throws NullPointerException.
   */
  private AlarmExportTargetManagementOperations _delegate;
  /**
   * Null unless the two-argument constructor was used.
   */
  private POA _poa;

  // Constructors
  public AlarmExportTargetManagementPOATie (AlarmExportTargetManagementOperations delegate)
  {
    this._delegate = delegate;
  }
  public AlarmExportTargetManagementPOATie (AlarmExportTargetManagementOperations delegate, org.omg.PortableServer.POA poa)
  {
    this._delegate = delegate;
    this._poa = poa;
  }
  public com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetManagementOperations _delegate ()
  {
    return this._delegate;
  }
  /**
   * Replaces the target for later requests; a call already forwarded keeps running on the object
   * it was sent to.
   */
  public void _delegate (AlarmExportTargetManagementOperations delegate)
  {
    this._delegate = delegate;
  }
  /**
   * Falls back to the Servant's default POA when none was supplied.
   */
  public org.omg.PortableServer.POA _default_POA ()
  {
    if (_poa != null)
      return _poa;
    else
      return super._default_POA ();
  }

  public String[] getAlarmExportTargetIDs () throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    return _delegate.getAlarmExportTargetIDs ();
  }

  public AlarmExportTarget[] getAlarmExportTargets () throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    return _delegate.getAlarmExportTargets ();
  }

  public AlarmExportTarget[] getActiveAlarmExportTargets () throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    return _delegate.getActiveAlarmExportTargets ();
  }

  public void createAlarmExportTarget (AlarmExportTarget alarmExportCreateOrUpdate) throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    _delegate.createAlarmExportTarget (alarmExportCreateOrUpdate);
  }

  public void updateAlarmExportTarget (String oldTargetName, AlarmExportTarget newAlarmTarget) throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    _delegate.updateAlarmExportTarget (oldTargetName, newAlarmTarget);
  }

  public void deleteAlarmExportTarget(String deleteTarget) throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    _delegate.deleteAlarmExportTarget(deleteTarget);
  }

  public boolean isTargetActive(String targetName) throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    return _delegate.isTargetActive(targetName);
  }

  public AlarmEmailTemplateSummaryIDLType[] getAllAlarmEmailTemplateSummaries () throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    return _delegate.getAllAlarmEmailTemplateSummaries ();
  }

} // class AlarmExportTargetManagementPOATie
