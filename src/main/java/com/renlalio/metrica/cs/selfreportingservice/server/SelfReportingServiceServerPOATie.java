package com.renlalio.metrica.cs.selfreportingservice.server;

import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;

import org.omg.PortableServer.POA;

/**
 * Tie servant that forwards every operation, including the inherited stop, restart and status, to
 * a delegate. The implementation therefore does not have to extend the POA class.
 */
public class SelfReportingServiceServerPOATie
	extends SelfReportingServiceServerPOA
{
	//
	// Instance members
	//
	private SelfReportingServiceServerOperations _delegate;

	private POA _poa;

	//
	// Constructors
	//
	public SelfReportingServiceServerPOATie(SelfReportingServiceServerOperations delegate)
	{
		// With no POA given, _default_POA falls back to the superclass choice.
		_delegate = delegate;
	}

	public SelfReportingServiceServerPOATie(SelfReportingServiceServerOperations delegate, POA poa)
	{
		_delegate = delegate;
		_poa = poa;
	}

	//
	// private _delegate accessors
	//
	public SelfReportingServiceServerOperations _delegate()
	{
		return _delegate;
	}

	/**
	 * Later calls go to the new delegate. No lock is held while swapping it.
	 */
	public void _delegate(SelfReportingServiceServerOperations delegate)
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

	//
	// IDL operations
	//

	/**
	 *  Self Reporting Service Server Operation to stop the Self Server
	 */
	public int stop()
	{
		// A null delegate makes every forwarded call throw NullPointerException.
		return _delegate.stop();
	}

	/**
	 *  Self Reporting Service Server Operation to restart the Self Server
	 */
	public int restart()
	{
		return _delegate.restart();
	}

	/**
	 *  Self Reporting Service Server Operation to get the Self Server status
	 */
	public String status()
	{
		return _delegate.status();
	}

	public void reportSampleMeasureNotifications(SampleMeasureNotificationIDLType[] sampleNotifications)
		throws MetricaCorbaBusinessException,
			MetricaCorbaSystemException
	{
		_delegate.reportSampleMeasureNotifications(sampleNotifications);
	}

	public void reportIntervalMeasureNotifications(IntervalMeasureNotificationIDLType[] intervalNotifications)
		throws MetricaCorbaBusinessException,
			MetricaCorbaSystemException
	{
		_delegate.reportIntervalMeasureNotifications(intervalNotifications);
	}

} // SelfReportingServiceServerPOATie
