/*
 * Client-side proxy for the service. Each report method sends the notification list and turns
 * declared exception replies back into the two checked exceptions. When the object is remote, the
 * call is marshalled into a request and sent. When it lives in the same process, the ORB hands
 * back a servant. That servant is called directly, or through its InvokeHandler with in-memory
 * streams if it lacks the operations interface. Both paths loop, so a remarshal request or an
 * unavailable local servant restarts the call. Stop, restart and status come from the inherited
 * system manager stub.
 */
package com.renlalio.metrica.cs.selfreportingservice.server;

import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper;
import com.inprise.vbroker.orb.VBResponseHandler;

import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ServantObjectExt;

public class _SelfReportingServiceServerStub
	extends com.renlalio.metrica.cs.sysmanager._SystemManagerStub
	implements SelfReportingServiceServer
{
	/**
	 * Passed to _servant_preinvoke as the interface a local servant is expected to implement.
	 */
	public static final Class _opsClass =
		classForName(
			"com.renlalio.metrica.cs.selfreportingservice.server.SelfReportingServiceServerOperations");

	/**
	 * Must list the same repository ids as the server skeleton, derived interface first.
	 */
	private static String[] __ids =
		{
			"IDL:server.selfreportingservice.cs.metrica.renlalio.com/com/renlalio/metrica/cs/selfreportingservice/server/SelfReportingServiceServer:1.0",
			"IDL:sysmanager.cs.metrica.renlalio.com/com/renlalio/metrica/cs/sysmanager/SystemManager:1.0" };

	public String[] _ids()
	{
		return __ids;
	}

	public void reportSampleMeasureNotifications(SampleMeasureNotificationIDLType[] sampleNotifications)
		throws MetricaCorbaBusinessException,
			MetricaCorbaSystemException
	{
		// Each pass takes either the remote or the local path. The loop ends only by return or by
		// a thrown exception.
		while (true)
		{
			// Locality is checked again on every pass, so a retry may take the other path.
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _input = null;

				try
				{
					// The true flag expects a reply, so the caller waits for it and receives any
					// declared exception.
					org.omg.CORBA.portable.OutputStream _output =
						_request("reportSampleMeasureNotifications", true);

					// The list is marshalled into the request stream after its header, and that
					// same stream is what _invoke sends.
					SampleMeasureNotificationIDLTypeListHelper.write(_output, sampleNotifications);
					// This operation returns nothing, so the reply stream is kept only so finally
					// can release it.
					_input = _invoke(_output);

					return;
				}
				catch (org.omg.CORBA.portable.ApplicationException _ex)
				{
					_ex.getInputStream();

					String _exName = _ex.getId();

					// The reply's repository id picks the helper that decodes it. For example, a
					// business exception id is read back as MetricaCorbaBusinessException and
					// thrown to the caller. Any other user exception is reported as CORBA UNKNOWN.
					if (_exName.equals(MetricaCorbaBusinessExceptionHelper.id()))
					{
						throw MetricaCorbaBusinessExceptionHelper.read(_ex.getInputStream());
					}
					else if (_exName.equals(MetricaCorbaSystemExceptionHelper.id()))
					{
						throw MetricaCorbaSystemExceptionHelper.read(_ex.getInputStream());
					}
					else
					{
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exName);
					}
				}
				catch (org.omg.CORBA.portable.RemarshalException _ex)
				{
					// The ORB asks for the request to be built and sent again, so the loop starts
					// over. The finally block has already released the reply by then.
					continue;
				}
				finally
				{
					// Runs on every exit, including retries, and receives null when no reply was
					// read.
					_releaseReply(_input);
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject _so =
					_servant_preinvoke("reportSampleMeasureNotifications", _opsClass);
				// No usable local servant this time, so the loop retries and checks locality
				// again.
				if (_so == null)
					continue;

				// get servant
				SelfReportingServiceServerOperations _self;
				try
				{
					// A servant that does not implement the operations interface fails this cast
					// and is driven through its InvokeHandler instead.
					_self = (SelfReportingServiceServerOperations) _so.servant;
				}
				catch (ClassCastException _ex)
				{
					// servant is not an operations object: marshal through its InvokeHandler

					org.omg.CORBA.portable.InputStream _input = null;
					org.omg.CORBA.portable.OutputStream _output;
					try
					{
						_output = _orb().create_output_stream();
						// The handler gets its own streams for normal and exception replies. It
						// records whether the servant's _invoke produced an exception reply.
						VBResponseHandler _handler =
							VBResponseHandler.getResponseHandler(
								_orb().create_output_stream(),
								_orb().create_output_stream());

						SampleMeasureNotificationIDLTypeListHelper.write(_output, sampleNotifications);

						// Call _invoke on _servant in a try/catch block
						InvokeHandler _servant = (InvokeHandler) _so.servant;

						// The arguments just written are reread as an input stream, just as a
						// request arriving over the network would be. The reply the servant
						// returns replaces _output.
						_output =
							_servant._invoke(
								"reportSampleMeasureNotifications",
								_output.create_input_stream(),
								_handler);
						_input = _output.create_input_stream();

						if (_handler.get_exflag())
						{
							// An exception reply begins with the exception's repository id. Each
							// helper then reads the whole reply again from a new input stream,
							// starting at that id.
							String _exName = _input.read_string();
							if (_exName.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
							{
								throw MetricaCorbaBusinessExceptionHelper.read(_output.create_input_stream());
							}
							else
								if (_exName.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
							{
								throw MetricaCorbaSystemExceptionHelper.read(_output.create_input_stream());
							}
						}

						// Tells servant objects that support completion notices that the local
						// call finished normally.
						if (_so instanceof ServantObjectExt)
							((ServantObjectExt) _so).normalCompletion();

					}
					catch (MetricaCorbaBusinessException _ex2)
					{
						// Each caught exception is reported to the servant object, then rethrown
						// unchanged.
						if (_so instanceof ServantObjectExt)
							((ServantObjectExt) _so).exceptionalCompletion(_ex2);
						throw _ex2;
					}
					catch (MetricaCorbaSystemException _ex2)
					{
						if (_so instanceof ServantObjectExt)
							((ServantObjectExt) _so).exceptionalCompletion(_ex2);
						throw _ex2;
					}
					catch (RuntimeException _ex2)
					{
						if (_so instanceof ServantObjectExt)
							((ServantObjectExt) _so).exceptionalCompletion(_ex2);
						throw _ex2;
					}
					catch (Error _ex2)
					{
						if (_so instanceof ServantObjectExt)
							((ServantObjectExt) _so).exceptionalCompletion(_ex2);
						throw _ex2;
					}
					finally
					{
						// The servant is released on every exit, then the reply stream.
						_servant_postinvoke(_so);
						_releaseReply(_input);
					}

					return;
				}

				try
				{
					// Direct call on the in-process servant with the caller's own array; nothing
					// is marshalled.
					_self.reportSampleMeasureNotifications(sampleNotifications);

					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).normalCompletion();

				}
				catch (MetricaCorbaBusinessException _ex)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(_ex);
					throw _ex;
				}
				catch (MetricaCorbaSystemException _ex)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(_ex);
					throw _ex;
				}
				catch (RuntimeException _ex)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(_ex);
					throw _ex;
				}
				catch (Error _ex)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(_ex);
					throw _ex;
				}
				finally
				{
					// Pairs with the preinvoke above on every exit path, normal or exceptional.
					_servant_postinvoke(_so);
				}

				return;
			}
		}
	} // reportSampleMeasureNotifications

	/**
	 * Follows the same flow as reportSampleMeasureNotifications, with interval notifications and
	 * their list helper in place of sample ones.
	 */
	public void reportIntervalMeasureNotifications(IntervalMeasureNotificationIDLType[] intervalNotifications)
		throws MetricaCorbaBusinessException,
			MetricaCorbaSystemException
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _input = null;

				try
				{
					org.omg.CORBA.portable.OutputStream _output =
						_request("reportIntervalMeasureNotifications", true);

					IntervalMeasureNotificationIDLTypeListHelper.write(_output, intervalNotifications);
					_input = _invoke(_output);

					return;
				}
				catch (org.omg.CORBA.portable.ApplicationException _ex)
				{
					_ex.getInputStream();

					String _exName = _ex.getId();

					if (_exName.equals(MetricaCorbaBusinessExceptionHelper.id()))
					{
						throw MetricaCorbaBusinessExceptionHelper.read(_ex.getInputStream());
					}
					else if (_exName.equals(MetricaCorbaSystemExceptionHelper.id()))
					{
						throw MetricaCorbaSystemExceptionHelper.read(_ex.getInputStream());
					}
					else
					{
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exName);
					}
				}
				catch (org.omg.CORBA.portable.RemarshalException _ex)
				{
					// Restarts the whole call when the ORB requests remarshalling.
					continue;
				}
				finally
				{
					_releaseReply(_input);
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject _so =
					_servant_preinvoke("reportIntervalMeasureNotifications", _opsClass);
				// Null means the local servant could not be used; the loop tries again.
				if (_so == null)
					continue;

				// get servant
				SelfReportingServiceServerOperations _self;
				try
				{
					_self = (SelfReportingServiceServerOperations) _so.servant;
				}
				catch (ClassCastException _ex)
				{
					// servant is not an operations object: marshal through its InvokeHandler

					org.omg.CORBA.portable.InputStream _input = null;
					org.omg.CORBA.portable.OutputStream _output;
					try
					{
						_output = _orb().create_output_stream();
						VBResponseHandler _handler =
							VBResponseHandler.getResponseHandler(
								_orb().create_output_stream(),
								_orb().create_output_stream());

						IntervalMeasureNotificationIDLTypeListHelper.write(_output, intervalNotifications);

						// Call _invoke on _servant in a try/catch block
						InvokeHandler _servant = (InvokeHandler) _so.servant;

						// The servant reads the arguments from a stream built from _output. Its
						// reply, normal or exception, comes back as the new _output.
						_output =
							_servant._invoke(
								"reportIntervalMeasureNotifications",
								_output.create_input_stream(),
								_handler);
						_input = _output.create_input_stream();

						if (_handler.get_exflag())
						{
							String _exName = _input.read_string();
							if (_exName.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
							{
								throw MetricaCorbaBusinessExceptionHelper.read(_output.create_input_stream());
							}
							else
								if (_exName.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
							{
								throw MetricaCorbaSystemExceptionHelper.read(_output.create_input_stream());
							}
						}

						if (_so instanceof ServantObjectExt)
							((ServantObjectExt) _so).normalCompletion();

					}
					catch (MetricaCorbaBusinessException _ex2)
					{
						if (_so instanceof ServantObjectExt)
							((ServantObjectExt) _so).exceptionalCompletion(_ex2);
						throw _ex2;
					}
					catch (MetricaCorbaSystemException _ex2)
					{
						if (_so instanceof ServantObjectExt)
							((ServantObjectExt) _so).exceptionalCompletion(_ex2);
						throw _ex2;
					}
					catch (RuntimeException _ex2)
					{
						if (_so instanceof ServantObjectExt)
							((ServantObjectExt) _so).exceptionalCompletion(_ex2);
						throw _ex2;
					}
					catch (Error _ex2)
					{
						if (_so instanceof ServantObjectExt)
							((ServantObjectExt) _so).exceptionalCompletion(_ex2);
						throw _ex2;
					}
					finally
					{
						_servant_postinvoke(_so);
						_releaseReply(_input);
					}

					return;
				}

				try
				{
					_self.reportIntervalMeasureNotifications(intervalNotifications);

					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).normalCompletion();

				}
				catch (MetricaCorbaBusinessException _ex)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(_ex);
					throw _ex;
				}
				catch (MetricaCorbaSystemException _ex)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(_ex);
					throw _ex;
				}
				catch (RuntimeException _ex)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(_ex);
					throw _ex;
				}
				catch (Error _ex)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(_ex);
					throw _ex;
				}
				finally
				{
					_servant_postinvoke(_so);
				}

				return;
			}
		}
	} // reportIntervalMeasureNotifications

	/**
	 * Loads the class while static fields are initialised. A missing class is rethrown as
	 * NoClassDefFoundError, which is unchecked, so the field initializer needs no checked
	 * handling.
	 */
	static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException ex)
		{
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
} // class _SelfReportingServiceServerStub
