/*
 * Server-side skeleton that takes remote calls by operation name and routes them to a servant.
 * _invoke looks the name up in a static table, which gives an interface group and an operation
 * index. Group 0 is handled in this class: it reads a notification list from the request and calls
 * the target. Group 1 is passed to the system manager skeleton's dispatcher. Declared exceptions
 * become exception replies instead of propagating. Concrete subclasses supply the operation
 * bodies.
 */
package com.renlalio.metrica.cs.selfreportingservice.server;

import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper;

import java.util.Dictionary;
import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class SelfReportingServiceServerPOA extends Servant
	implements InvokeHandler, SelfReportingServiceServerOperations
{
	/**
	 * Repository ids returned by _all_interfaces: this service's interface first, then the
	 * inherited system manager interface.
	 */
	private static String[] __ids =
		{
			"IDL:server.selfreportingservice.cs.metrica.renlalio.com/com/renlalio/metrica/cs/selfreportingservice/server/SelfReportingServiceServer:1.0",
			"IDL:sysmanager.cs.metrica.renlalio.com/com/renlalio/metrica/cs/sysmanager/SystemManager:1.0" };

	/**
	 * Maps each operation name to a {group, index} pair. The static block fills it once, and
	 * nothing in this class writes to it afterwards.
	 */
	private static Dictionary _methods = new Hashtable();
	static
	{
		// Group 0 indexes must match the case labels of the static _invoke below. For example,
		// "reportIntervalMeasureNotifications" maps to {0, 1} and runs case 1.
		_methods.put("reportSampleMeasureNotifications", new int[] { 0, 0 });
		_methods.put("reportIntervalMeasureNotifications", new int[] { 0, 1 });
		// Group 1 holds the inherited stop, restart and status operations. Their index is handed
		// to the system manager dispatcher, so it must agree with that dispatcher's numbering.
		_methods.put("stop", new int[] { 1, 0 });
		_methods.put("restart", new int[] { 1, 1 });
		_methods.put("status", new int[] { 1, 2 });
	}

	// Methods

	public SelfReportingServiceServer _this()
	{
		// Gets the object reference for this servant from the POA context and narrows it to the
		// service interface.
		return SelfReportingServiceServerHelper.narrow(super._this_object());
	}

	public SelfReportingServiceServer _this(ORB orb)
	{
		return SelfReportingServiceServerHelper.narrow(super._this_object(orb));
	}

	/**
	 * Gives back the same array whatever POA or object id is passed.
	 */
	public String[] _all_interfaces(POA poa, byte[] objectId)
	{
		return __ids;
	}

	/**
	 *  Entry point into POA for all remote invocations.
	 */
	public OutputStream _invoke(
		String method,
		org.omg.CORBA.portable.InputStream _input,
		ResponseHandler handler)
	{
		// An unknown operation name yields null, and the call is rejected with BAD_OPERATION.
		int[] info = (int[]) _methods.get(method);

		if (info == null)
		{
			throw new BAD_OPERATION();
		}
		else
		{
			switch (info[0])
			{
				case 0 :
					// Passing this as the target works because the class declares the operations
					// interface.
					return _invoke(this, info[1], _input, handler);

				case 1 :
					// For example, "status" maps to {1, 2}, so index 2 is dispatched by the system
					// manager skeleton against this servant.
					return com.renlalio.metrica.cs.sysmanager.SystemManagerPOA._invoke(
						this,
						info[1],
						_input,
						handler);

				default :
					throw new BAD_OPERATION();
			}
		}
	}

	/**
	 *  Dispatches an operation of this interface to the given target.
	 */
	public static OutputStream _invoke(
		SelfReportingServiceServerOperations target,
		int method,
		org.omg.CORBA.portable.InputStream _input,
		ResponseHandler handler)
	{
		// Set to the normal reply, or to an exception reply when a declared exception is written.
		OutputStream _output = null;
		switch (method)
		{
			case 0 : // selfreportingservice/server/SelfReportingServiceServer/reportSampleMeasureNotifications
			{
				try
				{
					// Arguments are read from the request before the target runs. The normal reply
					// is created only after the call returns, so a declared exception never leaves
					// a half-built normal reply.
					SampleMeasureNotificationIDLType[] sampleNotifications =
						SampleMeasureNotificationIDLTypeListHelper.read(_input);

					target.reportSampleMeasureNotifications(sampleNotifications);
					_output = handler.createReply();
				}
				catch (MetricaCorbaBusinessException _ex)
				{
					// The exception reply is created first so the exception body is written into
					// it. Runtime exceptions are not caught here and pass up to the ORB.
					_output = handler.createExceptionReply();
					MetricaCorbaBusinessExceptionHelper.write(_output, _ex);
				}
				catch (MetricaCorbaSystemException _ex)
				{
					_output = handler.createExceptionReply();
					MetricaCorbaSystemExceptionHelper.write(_output, _ex);
				}

				break;
			}

			case 1 : // selfreportingservice/server/SelfReportingServiceServer/reportIntervalMeasureNotifications
			{
				try
				{
					IntervalMeasureNotificationIDLType[] intervalNotifications =
						IntervalMeasureNotificationIDLTypeListHelper.read(_input);

					target.reportIntervalMeasureNotifications(intervalNotifications);
					_output = handler.createReply();
				}
				catch (MetricaCorbaBusinessException _ex)
				{
					_output = handler.createExceptionReply();
					MetricaCorbaBusinessExceptionHelper.write(_output, _ex);
				}
				catch (MetricaCorbaSystemException _ex)
				{
					_output = handler.createExceptionReply();
					MetricaCorbaSystemExceptionHelper.write(_output, _ex);
				}

				break;
			}

			default :
				// Reached when a group 0 index has no matching case.
				throw new BAD_OPERATION();
		}

		// Each path that gets here has assigned either a normal or an exception reply.
		return _output;
	}
} // class SelfReportingServiceServerPOA
