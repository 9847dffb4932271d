/*
 * Servant that implements the operations by forwarding each call with the same arguments to a
 * separate AlarmDefinitionManagementOperations object, so the business object need not extend the
 * skeleton. Requests still arrive through the inherited _invoke, which calls these forwarding
 * methods. That _invoke turns the two declared exceptions they pass through into exception
 * replies. The delegate can be swapped at run time, and an optional POA overrides the default one.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

public class AlarmDefinitionManagementPOATie extends AlarmDefinitionManagementPOA
{
  /**
   * Target of every forwarded call; if it is null, any operation fails with NullPointerException.
   */
  private AlarmDefinitionManagementOperations _delegate;
  
  /**
   * Left null by the one-argument constructor, in which case _default_POA falls back to the
   * inherited choice.
   */
  private org.omg.PortableServer.POA _poa;
  public AlarmDefinitionManagementPOATie(AlarmDefinitionManagementOperations delegate)
  {
    this._delegate = delegate;
  }
  /**
   * Pins the servant to the given POA, which _default_POA then returns, including when _this
   * obtains a reference.
   */
  public AlarmDefinitionManagementPOATie(AlarmDefinitionManagementOperations delegate, org.omg.PortableServer.POA poa)
  {
    this._delegate = delegate;
    this._poa = poa;
  }
  public com.renlalio.metrica.alarms.alarmservice.server.AlarmDefinitionManagementOperations _delegate()
  {
    return this._delegate;
  }
  /**
   * Replaces the target for later calls; a call already running keeps the object it started with.
   */
  public void _delegate(com.renlalio.metrica.alarms.alarmservice.server.AlarmDefinitionManagementOperations delegate)
  {
    this._delegate = delegate;
  }
  public org.omg.PortableServer.POA _default_POA()
  {
    // Checked on each call, so a POA passed to the constructor always takes precedence over the
    // inherited default.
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
   * Each operation below passes its arguments through unchanged and returns the delegate's result
   * as is. Exceptions from the delegate are not caught here, so MetricaCorbaBusinessException and
   * MetricaCorbaSystemException reach the skeleton's _invoke and become exception replies.
   */
  public java.lang.String saveAlarmDefinition(java.lang.String alarmXML_IDL, java.lang.String alarmContextFilter_IDL, java.lang.String alarmNameFilter_IDL) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
  {
    return _delegate.saveAlarmDefinition(alarmXML_IDL, alarmContextFilter_IDL, alarmNameFilter_IDL);
  }
  
  public void deleteAlarmDefinition(java.lang.String alarmName_IDL, java.lang.String alarmViewFilter_IDL, java.lang.String alarmDomainFilter_IDL) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
  {
    _delegate.deleteAlarmDefinition(alarmName_IDL, alarmViewFilter_IDL, alarmDomainFilter_IDL);
  }
  
  public void deleteAlarmDefinitions(java.lang.String alarmViewFilter_IDL, java.lang.String alarmDomainFilter_IDL) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
  {
    _delegate.deleteAlarmDefinitions(alarmViewFilter_IDL, alarmDomainFilter_IDL);
  }
  
  public java.lang.String getAlarmDefinition(java.lang.String alarmDefinitionName_IDL, java.lang.String filterContext_IDL, java.lang.String filterDomain_IDL) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
  {
    return _delegate.getAlarmDefinition(alarmDefinitionName_IDL, filterContext_IDL, filterDomain_IDL);
  }
  
  /**
   * versionID is the 32-bit int read by case 4 of the skeleton's dispatcher.
   */
  public java.lang.String getLatestAlarmDefinition(int versionID) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
  {
    return _delegate.getLatestAlarmDefinition(versionID);
  }
  
  public java.lang.String getAlarmDefinitionDescription(java.lang.String alarmName_IDL, java.lang.String alarmViewFilter_IDL, java.lang.String alarmDomainFilter_IDL) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
  {
    return _delegate.getAlarmDefinitionDescription(alarmName_IDL, alarmViewFilter_IDL, alarmDomainFilter_IDL);
  }
  
  public AlarmDocumentSummary[] getAlarmDefinitionsInContext(java.lang.String contextName_IDL) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
  {
    return _delegate.getAlarmDefinitionsInContext(contextName_IDL);
  }
  
  public AlarmDocumentTreeNode[] getAlarmDefinitionTreeRootContexts() throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
  {
    return _delegate.getAlarmDefinitionTreeRootContexts();
  }
  
  /**
   * If this returns a null tree, the skeleton rejects it with BAD_PARAM instead of sending it to
   * the client.
   */
  public AlarmDocumentTreeNode getAlarmDefinitionTree(java.lang.String baseContext_IDL) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
  {
    return _delegate.getAlarmDefinitionTree(baseContext_IDL);
  }
  
  public AlarmDocumentSummary[] getAllActiveAlarmDefinitions() throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
  {
    return _delegate.getAllActiveAlarmDefinitions();
  }
  
  public AlarmDocumentSummary[] getAllAlarmDefinitions() throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
  {
    return _delegate.getAllAlarmDefinitions();
  }
  
  public AlarmDocumentSummary[] getAllInactiveAlarmDefinitions() throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
  {
    return _delegate.getAllInactiveAlarmDefinitions();
  }
  
  /**
   * Activation and deactivation forward the context, name and _user_IDL strings in the same order
   * the skeleton read them.
   */
  public void activateAlarmDefinition(java.lang.String alarmContext_IDL, java.lang.String alarmName_IDL, java.lang.String _user_IDL) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
  {
    _delegate.activateAlarmDefinition(alarmContext_IDL, alarmName_IDL, _user_IDL);
  }
  
  public void deactivateAlarmDefinition(java.lang.String alarmContext_IDL, java.lang.String alarmName_IDL, java.lang.String _user_IDL) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
  {
    _delegate.deactivateAlarmDefinition(alarmContext_IDL, alarmName_IDL, _user_IDL);
  }
  
}
