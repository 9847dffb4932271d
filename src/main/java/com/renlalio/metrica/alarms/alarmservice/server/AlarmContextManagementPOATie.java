/*
 * Tie servant that forwards both context-tree operations to a delegate, so the implementation need
 * not extend the POA base. A POA passed at construction overrides the inherited default POA.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;

import org.omg.PortableServer.POA;

public class AlarmContextManagementPOATie
	extends AlarmContextManagementPOA
{
	/**
	 * Public constructors
	 */
	public AlarmContextManagementPOATie(AlarmContextManagementOperations delegate)
	{
		// Leaves the POA null, so the inherited default POA is used.
		_delegate = delegate;
	}

	public AlarmContextManagementPOATie(AlarmContextManagementOperations delegate,
					POA poa)
	{
		_delegate = delegate;
		_poa = poa;
	}

	/**
	 * Public methods
	 */
	public AlarmContextManagementOperations _delegate()
	{
		return _delegate;
	}

	/**
	 * Replacing the delegate redirects all later calls; a null delegate makes them throw
	 * NullPointerException.
	 */
	public void _delegate(AlarmContextManagementOperations delegate)
	{
		_delegate = delegate;
	}

	public POA _default_POA()
	{
		// Only a POA given to the constructor takes precedence here.
		if (_poa != null)
		{
			return _poa;
		}
		else
		{
			return super._default_POA();
		}
	}

  public DocumentContextTreeNode[] getAlarmDocumentTreeRootContexts()
		throws MetricaCorbaBusinessException,
			MetricaCorbaSystemException
  {
    return _delegate.getAlarmDocumentTreeRootContexts();
  }

  public DocumentContextTreeNode getAlarmDocumentContextTree(String p0)
		throws MetricaCorbaBusinessException,
			MetricaCorbaSystemException
  {
    return _delegate.getAlarmDocumentContextTree(p0);
  }

	/**
	 * Private members
	 */
	private AlarmContextManagementOperations _delegate;
	private POA _poa;
}
