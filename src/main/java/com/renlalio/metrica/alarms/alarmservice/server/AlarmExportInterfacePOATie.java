/*
 * Tie servant for the combined export interface. It inherits name-based request dispatch from
 * `AlarmExportInterfacePOA` and forwards each operation method unchanged to a separate delegate
 * object, so the real implementation need not extend a skeleton class. Each method passes its
 * arguments straight through and returns or throws exactly what the delegate does; nothing is
 * copied, checked or translated here. The delegate and an optional POA are fixed at construction,
 * and the delegate can be replaced later through the setter.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;

import org.omg.PortableServer.POA;

public class AlarmExportInterfacePOATie extends AlarmExportInterfacePOA
{
  /**
   * Target of every forwarded call. Each operation dereferences it directly, so it must be
   * non-null before any request arrives.
   */
  private AlarmExportInterfaceOperations _delegate;

  /**
   * Stays null when the one-argument constructor is used; `_default_POA` then falls back to the
   * base class.
   */
  private POA _poa;

  /**
   * Without a POA, activation through `_this()` uses the base-class default POA.
   */
  public AlarmExportInterfacePOATie(AlarmExportInterfaceOperations delegate)
  {
    _delegate = delegate;
  }

  /**
   * The POA given here is reported by `_default_POA` and so controls where the servant is
   * activated implicitly.
   */
  public AlarmExportInterfacePOATie(AlarmExportInterfaceOperations delegate, POA poa)
  {
    _delegate = delegate;
    _poa = poa;
  }

  public AlarmExportInterfaceOperations _delegate()
  {
    return _delegate;
  }

  /**
   * Takes effect for every forwarded call made after it returns, because each operation reads the
   * field afresh.
   */
  public void _delegate(AlarmExportInterfaceOperations delegate)
  {
    _delegate = delegate;
  }

  /**
   * A POA given at construction takes priority. Otherwise the `Servant` default is used, which
   * under the standard Java mapping is the ORB's root POA.
   */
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

  /**
   * The skeleton dispatchers call this after reading the arguments. Either declared exception
   * propagates to the dispatcher unchanged, and the `AlarmExportManagementPOA` dispatcher turns it
   * into an exception reply.
   */
  public AlarmExportInformation getAlarmExportInformation() throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    return _delegate.getAlarmExportInformation();
  }

  /**
   * Unlike its neighbours it declares only the business exception, matching the management
   * dispatcher, which catches only that exception for this operation.
   */
  public String[] getAlarmTypes() throws MetricaCorbaBusinessException
  {
    return _delegate.getAlarmTypes();
  }

  public boolean isTargetLocationValid(AlarmExportTargetType type, String location) throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    return _delegate.isTargetLocationValid(type, location);
  }

  public String[] getAlarmExportRuleIDs() throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    return _delegate.getAlarmExportRuleIDs();
  }

  public AlarmExportRule[] getAlarmExportRules() throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    return _delegate.getAlarmExportRules();
  }

  public AlarmExportRule[] getActiveAlarmExportRules() throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    return _delegate.getActiveAlarmExportRules();
  }

  public AlarmExportRule[] getInactiveAlarmExportRules() throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    return _delegate.getInactiveAlarmExportRules();
  }

  public void createAlarmExportRule(AlarmExportRule rule) throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    _delegate.createAlarmExportRule(rule);
  }

  /**
   * The key name and the replacement rule are forwarded as separate arguments; how they relate is
   * left entirely to the delegate.
   */
  public void updateAlarmExportRule(String ruleName, AlarmExportRule rule) throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    _delegate.updateAlarmExportRule(ruleName, rule);
  }

  public void deleteAlarmExportRule(String ruleName) throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    _delegate.deleteAlarmExportRule(ruleName);
  }

  /**
   * Both name arrays reach the delegate exactly as received; this layer neither validates nor
   * merges them.
   */
  public void updateRuleConfiguration(String[] enabledRules, String[] disabledRules) throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    _delegate.updateRuleConfiguration(enabledRules, disabledRules);
  }

  public String[] getAlarmExportTargetIDs() throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    return _delegate.getAlarmExportTargetIDs();
  }

  public AlarmExportTarget[] getAlarmExportTargets() throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    return _delegate.getAlarmExportTargets();
  }

  public AlarmExportTarget[] getActiveAlarmExportTargets() throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    return _delegate.getActiveAlarmExportTargets();
  }

  /**
   * The target object is handed over as unmarshalled by the skeleton, with no null or content
   * check at this level.
   */
  public void createAlarmExportTarget(AlarmExportTarget target) throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    _delegate.createAlarmExportTarget(target);
  }

  public void updateAlarmExportTarget(String targetName, AlarmExportTarget target) throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    _delegate.updateAlarmExportTarget(targetName, target);
  }

  public void deleteAlarmExportTarget(String targetName) throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    _delegate.deleteAlarmExportTarget(targetName);
  }

  public boolean isTargetActive(String targetName) throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    return _delegate.isTargetActive(targetName);
  }

  /**
   * The returned array goes back to the skeleton as is, and the skeleton marshals it into the
   * reply.
   */
  public AlarmEmailTemplateSummaryIDLType[] getAllAlarmEmailTemplateSummaries() throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    return _delegate.getAllAlarmEmailTemplateSummaries();
  }

  public String[] getAlarmExportTargetGroupIDs() throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    return _delegate.getAlarmExportTargetGroupIDs();
  }

  public AlarmExportTargetGroup[] getAlarmExportTargetGroups() throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    return _delegate.getAlarmExportTargetGroups();
  }

  public AlarmExportTargetGroup[] getActiveAlarmExportTargetGroups() throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    return _delegate.getActiveAlarmExportTargetGroups();
  }

  public void createAlarmExportTargetGroup(AlarmExportTargetGroup targetGroup) throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    _delegate.createAlarmExportTargetGroup(targetGroup);
  }

  public void updateAlarmExportTargetGroup(String targetGroupName, AlarmExportTargetGroup targetGroup) throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    _delegate.updateAlarmExportTargetGroup(targetGroupName, targetGroup);
  }

  public void deleteAlarmExportTargetGroup(String targetGroupName) throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    _delegate.deleteAlarmExportTargetGroup(targetGroupName);
  }

  public boolean isTargetGroupActive(String targetGroupName) throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    return _delegate.isTargetGroupActive(targetGroupName);
  }

}
