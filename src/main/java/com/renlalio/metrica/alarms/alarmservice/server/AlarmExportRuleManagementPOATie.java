/*
 * Delegation-based servant that uses the POA dispatch of AlarmExportRuleManagementPOA but forwards
 * each of the eight operations to a separate AlarmExportRuleManagementOperations object, so the
 * implementation does not have to extend the skeleton. The delegate can be swapped at run time
 * through _delegate(delegate). An optional POA given at construction overrides the default one.
 * Exceptions from the delegate pass straight through to the skeleton's reply handling.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

/***
 * com/renlalio/metrica/alarms/alarmservice/server/AlarmExportRuleManagementPOATie.java .
 * IDL to Java Server-Skeleton(Portable Server Approach)
 */

public class AlarmExportRuleManagementPOATie extends AlarmExportRuleManagementPOA
{

  /*
   * 引用底层的实现方法 
   * Reference to underlying implementation
   */
  private com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRuleManagementOperations _delegate;

  /*
   * Point back to the POA
   */
  private org.omg.PortableServer.POA _poa;

  /**
   * Leaves _poa null, so _default_POA falls back to the inherited default.
   */
  public AlarmExportRuleManagementPOATie (com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRuleManagementOperations delegate)
  {
    this._delegate = delegate;
  }

  public AlarmExportRuleManagementPOATie (com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRuleManagementOperations delegate, org.omg.PortableServer.POA poa)
  {
    this._delegate = delegate;
    this._poa = poa;
  }

  public com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRuleManagementOperations _delegate ()
  {
    return this._delegate;
  }

  /**
   * Replaces the target of all later forwarded calls. With a null delegate, each forwarded call
   * throws NullPointerException.
   */
  public void _delegate (com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRuleManagementOperations delegate)
  {
    this._delegate = delegate;
  }

  /**
   * Returns the POA passed to the two-argument constructor when there is one; otherwise it returns
   * whatever the Servant base class gives as the default.
   */
  public org.omg.PortableServer.POA _default_POA ()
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
   * Each operation below forwards to the delegate with the same arguments and returns its result
   * unchanged. The declared business and system exceptions propagate to the skeleton's _invoke,
   * which turns them into exception replies.
   */
  public java.lang.String[] getAlarmExportRuleIDs () throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
  {
	   return _delegate.getAlarmExportRuleIDs ();
  }

  public com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule[] getAlarmExportRules () throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException 
  {                             
	   return _delegate.getAlarmExportRules();
  }
  public com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule[] getActiveAlarmExportRules () throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
  {
	   return _delegate.getActiveAlarmExportRules ();
  }

  public com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule[] getInactiveAlarmExportRules () throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
  {
	   return _delegate.getInactiveAlarmExportRules ();
  }

  public void createAlarmExportRule (com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule entryRule) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
  {
	  _delegate.createAlarmExportRule (entryRule);
  }

  public void updateAlarmExportRule (java.lang.String ruleID, com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule exportRule) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
  {
	  _delegate.updateAlarmExportRule (ruleID, exportRule);
  }

  public void deleteAlarmExportRule (java.lang.String ruleID) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
  {
	  _delegate.deleteAlarmExportRule (ruleID);
  }

  public void updateRuleConfiguration (java.lang.String[] targetRuleIDList, java.lang.String[] inactiveRuleIDList) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
  {
	  _delegate.updateRuleConfiguration (targetRuleIDList, inactiveRuleIDList);
  }

}
