/*
 * Lets an object that implements AlarmExportTargetGroupManagementOperations serve requests without
 * extending the skeleton. The inherited _invoke calls the methods here, and each forwards its call
 * unchanged to the stored delegate, so declared exceptions still reach the skeleton's exception
 * replies. The delegate can be swapped at runtime, and an optional POA takes the place of the
 * default one.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

public class AlarmExportTargetGroupManagementPOATie extends AlarmExportTargetGroupManagementPOA
{

	/**
	 * Receives every operation; if it is null, each forwarded call throws NullPointerException.
	 */
	private AlarmExportTargetGroupManagementOperations _delegate;

	/**
	 * Null when the one-argument constructor is used, which makes _default_POA fall back to the
	 * inherited choice.
	 */
	private org.omg.PortableServer.POA _poa;
	public AlarmExportTargetGroupManagementPOATie(AlarmExportTargetGroupManagementOperations delegate)
	{
		this._delegate = delegate;
	}
	public AlarmExportTargetGroupManagementPOATie(AlarmExportTargetGroupManagementOperations delegate, org.omg.PortableServer.POA poa)
	{
		this._delegate = delegate;
		this._poa = poa;
	}
	public com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroupManagementOperations _delegate()
	{
		return this._delegate;
	}
	public void _delegate(AlarmExportTargetGroupManagementOperations delegate)
	{
		// Requests dispatched after this call go to the new delegate.
		this._delegate = delegate;
	}
	public org.omg.PortableServer.POA _default_POA()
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
	 * This and each operation below pass the call straight through, with no checks or conversions.
	 */
	public String [] getAlarmExportTargetGroupIDs()
		throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException
		,com.renlalio.metrica.cs.util.MetricaCorbaSystemException
	{
		return _delegate.getAlarmExportTargetGroupIDs();
	}

	public com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup [] getAlarmExportTargetGroups()
		throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException
		,com.renlalio.metrica.cs.util.MetricaCorbaSystemException
	{
		return _delegate.getAlarmExportTargetGroups();
	}

	public com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup [] getActiveAlarmExportTargetGroups()
		throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException
		,com.renlalio.metrica.cs.util.MetricaCorbaSystemException
	{
		return _delegate.getActiveAlarmExportTargetGroups();
	}

	public void createAlarmExportTargetGroup(com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup group)
		throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException
		,com.renlalio.metrica.cs.util.MetricaCorbaSystemException
	{
		_delegate.createAlarmExportTargetGroup(group);
	}

	public void updateAlarmExportTargetGroup(String groupID, com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup group)
		throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException
		,com.renlalio.metrica.cs.util.MetricaCorbaSystemException
	{
		_delegate.updateAlarmExportTargetGroup(groupID,group);
	}

	public void deleteAlarmExportTargetGroup(String groupID)
		throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException
		,com.renlalio.metrica.cs.util.MetricaCorbaSystemException
	{
		_delegate.deleteAlarmExportTargetGroup(groupID);
	}

	public boolean isTargetGroupActive(String groupID)
		throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException
		,com.renlalio.metrica.cs.util.MetricaCorbaSystemException
	{
		return _delegate.isTargetGroupActive(groupID);
	}

} // class AlarmExportTargetGroupManagementPOATie
