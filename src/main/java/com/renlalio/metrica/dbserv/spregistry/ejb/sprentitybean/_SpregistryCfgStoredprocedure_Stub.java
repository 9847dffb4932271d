/*
 * Client-side proxy for a SpregistryCfgStoredprocedure entity, turning each of its property
 * getters and setters into a CORBA call on the object it refers to. Every method follows the same
 * route: if _is_local() is false it builds a request named after the property, marshals any
 * argument, sends it with _invoke and unmarshals the reply. Otherwise it borrows the colocated
 * servant through _servant_preinvoke. It then calls that servant directly, or, when the servant
 * only implements InvokeHandler, drives it through in-memory ORB streams. Each failure reaches the
 * caller as a RemoteException subtype, ServerError or the original unchecked exception. The only
 * shared state is a set of static Class caches, filled lazily through classForName and reused by
 * every method that reads or writes the same type.
 */
package com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean;

import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBObject_Stub;

/**
 * Implements both the remote interface and its operations interface so the same object can serve
 * callers of either; the request plumbing used below (_request, _invoke, _releaseReply,
 * _servant_preinvoke, _orb) comes from the inherited ObjectImpl chain under _EJBObject_Stub.
 */
public class _SpregistryCfgStoredprocedure_Stub extends _EJBObject_Stub implements SpregistryCfgStoredprocedure, SpregistryCfgStoredprocedureOperations
{
  /**
   * Repository ids the ORB uses to answer type queries for this reference, most derived interface
   * first and the EJBObject base after it; their exact text must match what the server side
   * declares or narrowing and _is_a checks fail.
   */
  private static String[] __ids = {
    "RMI:com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure:0000000000000000",
    "RMI:javax.ejb.EJBObject:0000000000000000",
  };

  /**
   * Hands back the static array itself rather than a copy, so every instance shares it and a
   * caller that writes into the result changes the ids seen by all of them.
   */
  public String[] _ids ()
  {
    return __ids;
  }

  /**
   * Resolved once when the class is initialised and stored in opsInterfaceClass as well; each
   * colocated call passes it to _servant_preinvoke so the ORB can match the servant against the
   * operations interface. The class is named by string, so a missing class surfaces as
   * NoClassDefFoundError from classForName.
   */
  public static final Class _opsClass = _SpregistryCfgStoredprocedure_Stub.opsInterfaceClass != null ? _SpregistryCfgStoredprocedure_Stub.opsInterfaceClass : (_SpregistryCfgStoredprocedure_Stub.opsInterfaceClass = classForName("com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedureOperations"));

	/**
	 * Reads the spId property as a boxed Long unmarshalled as a CORBA value. The method picks the
	 * remote or colocated path from _is_local(), and both paths retry by calling this method again
	 * rather than looping in place.
	 */
	public Long getSpId()
		throws RemoteException
	{
		// The outer try spans both paths, so an UnknownException or SystemException raised
		// anywhere, including inside a colocated servant, reaches the mapping handlers at the
		// bottom of the method.
		try {
			Long _result;

			// _is_local() asks the ORB whether the target object lives in this process; only then
			// is the in-process shortcut attempted.
			if(!_is_local())
			{
				// Declared before the try so the finally block can hand back whatever reply stream
				// _invoke produced; it is still null if _request or _invoke throws first.
				InputStream _in = null;

				try
				{
					// Bean properties map to IDL attributes, so the operation is _get_ followed by
					// the property name; the server dispatches on this exact string, so renaming
					// the property means changing it here too. The second argument asks for a
					// reply, and since a getter has no arguments the request is sent as soon as it
					// is built.
					OutputStream _out = _request("_get_spId", true);

					// The assignment inside the cast keeps the reply stream in _in for the finally
					// block. read_value with the Long class reads a boxed value; the Class is
					// looked up on the first call and cached in longClass, so later calls skip
					// classForName.
					Long _rtnVal = (Long)((org.omg.CORBA_2_3.portable.InputStream)(_in = _invoke(_out))).read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long")));

					return _rtnVal;
				}
				catch(ApplicationException _exception)
				{
					// The interface declares no application exceptions, so any user exception the
					// server sends back is unexpected; only its repository id is kept, for the
					// message below.
					_exception.getInputStream();

					String _exid = _exception.getId();

					// UnexpectedException is itself a RemoteException, so callers already declared
					// to catch RemoteException need no extra clause.
					throw new UnexpectedException("Unexpected User Exception: " + _exid);
				}
				catch(RemarshalException _exception)
				{
					// RemarshalException tells the stub the request has to be sent again; the
					// retry is a fresh call of this method, which re-checks _is_local() and may
					// therefore take the other path.
					return getSpId();
				}
				finally
				{
					// Runs after success, failure and retry alike, returning the reply stream to
					// the ORB; during a retry the nested call releases its own stream first.
					_releaseReply(_in);
				}
			}  
			else
			{
				org.omg.CORBA.Object _servObj = null;
				// Borrows the colocated servant for this operation, checked against _opsClass;
				// every non-null result must be matched by _servant_postinvoke, which both
				// branches below do in a finally block.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_spId", _opsClass);

				// A null result means the servant cannot be used in-process for this call, so
				// nothing was borrowed and there is nothing to release.
				if(_so == null)
				{
					// Starts over from the top; the next attempt re-checks _is_local() and can end
					// up on the remote path.
					return getSpId();
				}
				else
				{
					SpregistryCfgStoredprocedureOperations _servant = null;

					try
					{
						// Succeeds when the servant implements the operations interface in this
						// class loader; otherwise the ClassCastException branch treats it as an
						// InvokeHandler and talks to it through marshalled streams.
						_servant = (SpregistryCfgStoredprocedureOperations)_so.servant;
					}
					catch(ClassCastException _ex)
					{
						InputStream _in = null; 

						try
						{


							// With no arguments to write, the request body is an empty ORB stream
							// converted straight into the input the servant will read.
							OutputStream _out = _orb().create_output_stream();
							InputStream _inCopy = _out.create_input_stream();
							// The response handler is given fresh ORB output streams for the
							// servant to write its reply into; the stream _invoke returns is then
							// turned into an input stream and read exactly like a remote reply.
							VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

							// Dispatches by the same operation name the remote path sends, so both
							// paths reach the same servant code.
							_in = ((InvokeHandler)_so.servant)._invoke("_get_spId", _inCopy, _handler).create_input_stream();


							// Unmarshals with the same cached Long class as the remote read, so
							// both paths decode the reply identically.
							Long _rtnVal = (Long)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long")));

							// Only ServantObjectExt carries the completion notices; a plain
							// ServantObject skips them and the result is returned directly.
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).normalCompletion();

							_result = _rtnVal;
							return _result;

						}
						catch(RuntimeException _exception)
						{
							// The outcome is reported as exceptional before the exception is
							// rethrown; a CORBA SystemException then goes on to the outer handlers
							// for mapping.
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(_exception);

							throw _exception;
						}
						catch(Error _err)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(_err);

							throw _err;
						}
						finally
						{
							// Postinvoke comes before the reply stream is released, closing the
							// pair opened by _servant_preinvoke on every exit from this branch.
							_servant_postinvoke(_so);
							_releaseReply(_in);
						}
					}

					// Reached only when the cast succeeded, because the ClassCastException branch
					// above returns or throws on all its paths.
					try
					{
						// A plain Java call on the servant: nothing is marshalled, so the Long the
						// caller receives is the servant's own object.
						_result = _servant.getSpId();

						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).normalCompletion();

						return _result;

					}
					catch(RemoteException _exception)
					{
						// A RemoteException from the servant is passed on unchanged once the ORB
						// has been told the call failed.
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_exception);

						throw _exception;
					}
					catch(RuntimeException _exception)
					{
						// CORBA SystemException extends RuntimeException, so it is caught here
						// first and then, after rethrow, mapped by the outer SystemException
						// handler.
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_exception);

						throw _exception;
					}
					catch(Error _err)
					{
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_err);

						throw _err;
					}
					finally
					{
						// Runs whether the servant returned or threw, so every successful
						// preinvoke on this path gets its postinvoke.
						_servant_postinvoke(_so);
					}
				}
			}
		} 
		catch(UnknownException _exception)
		{
			// UnknownException wraps a non-CORBA throwable raised on the server. It must be caught
			// before SystemException, its superclass, or the original would be lost in generic
			// mapping. An unchecked original is rethrown as it is.
			if(_exception.originalEx instanceof RuntimeException)
				throw ((RuntimeException)_exception.originalEx);
  
			// A checked original is wrapped in ServerException, keeping the wrapper's message and
			// the original as cause.
			if(_exception.originalEx instanceof Exception)
				throw new ServerException(_exception.getMessage(), (Exception)_exception.originalEx);
			// Anything that is neither a RuntimeException nor an Exception is cast to Error and
			// wrapped in ServerError.
			throw new ServerError(_exception.getMessage(), (Error)_exception.originalEx);
		}
		catch(SystemException _exception)
		{
			// Util.mapSystemException converts the remaining CORBA system exceptions into the
			// corresponding RMI exceptions, so callers never see raw CORBA types from this method.
			throw Util.mapSystemException(_exception);
		}
	}

	/**
	 * Reads the name property. Unlike the boxed numeric getters, a String is unmarshalled with
	 * WStringValueHelper, because RMI-IIOP carries Java strings as boxed wide-string values.
	 */
	public String getName()
		throws RemoteException
	{
		try {
			String _result;

			// Same split as every accessor here: remote marshalling when the object is elsewhere,
			// the servant shortcut when it shares this process.
			if(!_is_local())
			{
				InputStream _in = null;

				try
				{
					// Operation name _get_name must match the server's dispatch string exactly; no
					// arguments follow, so the request goes out as built.
					OutputStream _out = _request("_get_name", true);

					// The helper reads from the stream assigned to _in in the same expression, so
					// the finally block can still release it if the read fails.
					String _rtnVal = WStringValueHelper.read(_in = _invoke(_out));

					return _rtnVal;
				}
				catch(ApplicationException _exception)
				{
					_exception.getInputStream();

					String _exid = _exception.getId();

					// No user exceptions are declared for this getter, so any reply of that kind
					// becomes UnexpectedException tagged with its id.
					throw new UnexpectedException("Unexpected User Exception: " + _exid);
				}
				catch(RemarshalException _exception)
				{
					// Retries the whole call on remarshal and returns whatever the retry returns.
					return getName();
				}
				finally
				{
					_releaseReply(_in);
				}
			}  
			else
			{
				org.omg.CORBA.Object _servObj = null;
				// Asks for the in-process servant under the same operation name the remote path
				// would send.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_name", _opsClass);

				if(_so == null)
				{
					// No usable servant: the method restarts and may go remote on the next
					// attempt.
					return getName();
				}
				else
				{
					SpregistryCfgStoredprocedureOperations _servant = null;

					try
					{
						// Direct use of the servant needs the cast to the operations interface;
						// failure falls back to stream dispatch through InvokeHandler.
						_servant = (SpregistryCfgStoredprocedureOperations)_so.servant;
					}
					catch(ClassCastException _ex)
					{
						InputStream _in = null; 

						try
						{


							// Empty request body, since the getter sends nothing; the input stream
							// is made from it before any write.
							OutputStream _out = _orb().create_output_stream();
							InputStream _inCopy = _out.create_input_stream();
							VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

							// The servant writes its reply through the handler; the returned
							// output stream is converted so the string can be read back.
							_in = ((InvokeHandler)_so.servant)._invoke("_get_name", _inCopy, _handler).create_input_stream();


							// Decoded with the same helper as the remote reply, keeping both paths
							// symmetric.
							String _rtnVal = WStringValueHelper.read(_in);

							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).normalCompletion();

							_result = _rtnVal;
							return _result;

						}
						catch(RuntimeException _exception)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(_exception);

							throw _exception;
						}
						catch(Error _err)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(_err);

							throw _err;
						}
						finally
						{
							// Pairs with the preinvoke above, then frees the reply stream.
							_servant_postinvoke(_so);
							_releaseReply(_in);
						}
					}

					try
					{
						// Direct call; the returned String reference is handed to the caller
						// without marshalling.
						_result = _servant.getName();

						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).normalCompletion();

						return _result;

					}
					catch(RemoteException _exception)
					{
						// A RemoteException raised by the servant is reported as exceptional and
						// then rethrown unchanged.
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_exception);

						throw _exception;
					}
					catch(RuntimeException _exception)
					{
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_exception);

						throw _exception;
					}
					catch(Error _err)
					{
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_err);

						throw _err;
					}
					finally
					{
						// Balances _servant_preinvoke whether the servant returned or threw.
						_servant_postinvoke(_so);
					}
				}
			}
		} 
		catch(UnknownException _exception)
		{
			// An unchecked server-side original is rethrown unchanged; the next two lines wrap
			// checked ones and errors.
			if(_exception.originalEx instanceof RuntimeException)
				throw ((RuntimeException)_exception.originalEx);
  
			if(_exception.originalEx instanceof Exception)
				throw new ServerException(_exception.getMessage(), (Exception)_exception.originalEx);
			throw new ServerError(_exception.getMessage(), (Error)_exception.originalEx);
		}
		catch(SystemException _exception)
		{
			// Remaining CORBA system exceptions become RMI exceptions for the caller.
			throw Util.mapSystemException(_exception);
		}
	}

	/**
	 * Writes a new name to the object. A setter marshals its one argument and reads nothing back,
	 * but the request still expects a reply, so server-side failures surface here as exceptions
	 * instead of being lost.
	 */
	public void setName(String name)
		throws RemoteException
	{
		try {

			if(!_is_local())
			{
				InputStream _in = null;

				try
				{
					// _set_ plus the property name selects the setter on the server; the true flag
					// makes _invoke wait for the reply.
					OutputStream _out = _request("_set_name", true);

					// The argument has to be written before _invoke sends the request; writing it
					// afterwards would send an empty body.
					WStringValueHelper.write(_out, name);

					// The reply carries no data; it is stored only so the finally block can
					// release it.
					_in = _invoke(_out);
				}
				catch(ApplicationException _exception)
				{
					_exception.getInputStream();

					String _exid = _exception.getId();

					// The setter declares no user exceptions, so an application exception in the
					// reply is reported as unexpected.
					throw new UnexpectedException("Unexpected User Exception: " + _exid);
				}
				catch(RemarshalException _exception)
				{
					// On remarshal the setter is called again with the same argument; once that
					// returns, control falls through the finally block and the method ends
					// normally.
					setName(name);
				}
				finally
				{
					_releaseReply(_in);
				}
			}  
			else
			{
				org.omg.CORBA.Object _servObj = null;
				// Borrows the colocated servant for the _set_name operation, checked against the
				// operations interface.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_name", _opsClass);

				if(_so == null)
				{
					// No servant was handed out, so the setter starts over with the same argument
					// and nothing to release.
					setName(name);
				}
				else
				{
					SpregistryCfgStoredprocedureOperations _servant = null;

					try
					{
						// If this cast fails the servant is an InvokeHandler and the argument has
						// to be marshalled for it.
						_servant = (SpregistryCfgStoredprocedureOperations)_so.servant;
					}
					catch(ClassCastException _ex)
					{
						InputStream _in = null; 

						try
						{


							// Order matters: the argument is written to _out first, and only
							// afterwards is _out turned into the input stream the servant reads,
							// so the servant sees the written value.
							OutputStream _out = _orb().create_output_stream();
							VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

							WStringValueHelper.write(_out, name);

							// Created after the write so it contains the marshalled name; a stream
							// made before the write would be empty.
							InputStream _inCopy = _out.create_input_stream();
							// The reply stream is created but not read, since a setter has nothing
							// to return; it is kept in _in only for release.
							_in = ((InvokeHandler)_so.servant)._invoke("_set_name", _inCopy, _handler).create_input_stream();


							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).normalCompletion();

							return;

						}
						catch(RuntimeException _exception)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(_exception);

							throw _exception;
						}
						catch(Error _err)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(_err);

							throw _err;
						}
						finally
						{
							// Both releases run on every exit from the stream branch, including
							// when the servant throws.
							_servant_postinvoke(_so);
							_releaseReply(_in);
						}
					}

					try
					{
						// Direct call; the caller's String reference reaches the servant as it is,
						// with no marshalling.
						_servant.setName(name);

						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).normalCompletion();

						return;

					}
					catch(RemoteException _exception)
					{
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_exception);

						// The servant's RemoteException reaches the caller unchanged once
						// completion has been reported.
						throw _exception;
					}
					catch(RuntimeException _exception)
					{
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_exception);

						throw _exception;
					}
					catch(Error _err)
					{
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_err);

						throw _err;
					}
					finally
					{
						// Balances the preinvoke for the direct call on every exit.
						_servant_postinvoke(_so);
					}
				}
			}
		} 
		catch(UnknownException _exception)
		{
			// Unwraps server-side originals: unchecked ones rethrown, checked ones in
			// ServerException, the rest in ServerError.
			if(_exception.originalEx instanceof RuntimeException)
				throw ((RuntimeException)_exception.originalEx);
  
			if(_exception.originalEx instanceof Exception)
				throw new ServerException(_exception.getMessage(), (Exception)_exception.originalEx);
			throw new ServerError(_exception.getMessage(), (Error)_exception.originalEx);
		}
		catch(SystemException _exception)
		{
			// Any other CORBA system exception is converted to its RMI counterpart.
			throw Util.mapSystemException(_exception);
		}
	}

	/**
	 * Reads the properties as a char array unmarshalled as a CORBA value; remotely the caller gets
	 * an array freshly built from the reply, while the direct colocated path returns the servant's
	 * own array.
	 */
	public char[] getProperties()
		throws RemoteException
	{
		try {
			char[] _result;

			if(!_is_local())
			{
				InputStream _in = null;

				try
				{
					// Requests the _get_properties attribute with a reply expected and no
					// arguments.
					OutputStream _out = _request("_get_properties", true);

					// "[C" is the JVM binary name of char[]; the resolved Class is cached in
					// charArrayClass, which getText shares, so whichever runs first does the
					// lookup.
					char[] _rtnVal = (char[])((org.omg.CORBA_2_3.portable.InputStream)(_in = _invoke(_out))).read_value(charArrayClass != null ? charArrayClass : (charArrayClass = classForName("[C")));

					return _rtnVal;
				}
				catch(ApplicationException _exception)
				{
					_exception.getInputStream();

					String _exid = _exception.getId();

					// No declared user exceptions, so this becomes UnexpectedException carrying
					// only the id.
					throw new UnexpectedException("Unexpected User Exception: " + _exid);
				}
				catch(RemarshalException _exception)
				{
					// A remarshal restarts the call; its array is what this method returns.
					return getProperties();
				}
				finally
				{
					_releaseReply(_in);
				}
			}  
			else
			{
				org.omg.CORBA.Object _servObj = null;
				// The preinvoke is keyed by the attribute operation name and the operations
				// interface class.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_properties", _opsClass);

				if(_so == null)
				{
					// Restart when no servant is available; the next pass may choose the remote
					// path.
					return getProperties();
				}
				else
				{
					SpregistryCfgStoredprocedureOperations _servant = null;

					try
					{
						// The cast decides between a direct Java call and stream-based dispatch.
						_servant = (SpregistryCfgStoredprocedureOperations)_so.servant;
					}
					catch(ClassCastException _ex)
					{
						InputStream _in = null; 

						try
						{


							// An empty body, because the getter writes no arguments.
							OutputStream _out = _orb().create_output_stream();
							InputStream _inCopy = _out.create_input_stream();
							VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

							// The servant's reply is produced through the response handler and
							// read back from its output stream.
							_in = ((InvokeHandler)_so.servant)._invoke("_get_properties", _inCopy, _handler).create_input_stream();


							// Read with the same cached char[] class as the remote branch.
							char[] _rtnVal = (char[])((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(charArrayClass != null ? charArrayClass : (charArrayClass = classForName("[C")));

							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).normalCompletion();

							_result = _rtnVal;
							return _result;

						}
						catch(RuntimeException _exception)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(_exception);

							throw _exception;
						}
						catch(Error _err)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(_err);

							throw _err;
						}
						finally
						{
							_servant_postinvoke(_so);
							// The stream is released after postinvoke, on every exit from the
							// stream branch.
							_releaseReply(_in);
						}
					}

					try
					{
						// With no copy on this path, changes the caller makes to the array are
						// made to the servant's array.
						_result = _servant.getProperties();

						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).normalCompletion();

						return _result;

					}
					catch(RemoteException _exception)
					{
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_exception);

						// A RemoteException from the servant is rethrown as it is.
						throw _exception;
					}
					catch(RuntimeException _exception)
					{
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_exception);

						throw _exception;
					}
					catch(Error _err)
					{
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_err);

						throw _err;
					}
					finally
					{
						// Every preinvoke on this path gets its postinvoke.
						_servant_postinvoke(_so);
					}
				}
			}
		} 
		catch(UnknownException _exception)
		{
			// Server-side unchecked exceptions pass through unwrapped.
			if(_exception.originalEx instanceof RuntimeException)
				throw ((RuntimeException)_exception.originalEx);
  
			if(_exception.originalEx instanceof Exception)
				throw new ServerException(_exception.getMessage(), (Exception)_exception.originalEx);
			throw new ServerError(_exception.getMessage(), (Error)_exception.originalEx);
		}
		catch(SystemException _exception)
		{
			// Other CORBA failures become RMI exceptions.
			throw Util.mapSystemException(_exception);
		}
	}

	/**
	 * Sends a new char array for the properties. It is written with write_value, so it travels as
	 * a CORBA value; the cast to the CORBA 2.3 OutputStream is needed because write_value is
	 * defined only on that subtype.
	 */
	public void setProperties(char[] properties)
		throws RemoteException
	{
		try {

			if(!_is_local())
			{
				InputStream _in = null;

				try
				{
					// Builds the _set_properties request; the array is written into it before
					// sending.
					OutputStream _out = _request("_set_properties", true);

					((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(properties);

					// Sends the request and waits for the empty reply, keeping the stream only for
					// release.
					_in = _invoke(_out);
				}
				catch(ApplicationException _exception)
				{
					_exception.getInputStream();

					String _exid = _exception.getId();

					// Reported as unexpected because the setter declares no user exceptions.
					throw new UnexpectedException("Unexpected User Exception: " + _exid);
				}
				catch(RemarshalException _exception)
				{
					// Resends by calling the setter again with the same array, then falls through
					// to the finally block.
					setProperties(properties);
				}
				finally
				{
					_releaseReply(_in);
				}
			}  
			else
			{
				org.omg.CORBA.Object _servObj = null;
				// Asks the ORB for the in-process servant of _set_properties.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_properties", _opsClass);

				if(_so == null)
				{
					// No servant available: restart with the same argument.
					setProperties(properties);
				}
				else
				{
					SpregistryCfgStoredprocedureOperations _servant = null;

					try
					{
						// A failed cast sends the call down the marshalled InvokeHandler route.
						_servant = (SpregistryCfgStoredprocedureOperations)_so.servant;
					}
					catch(ClassCastException _ex)
					{
						InputStream _in = null; 

						try
						{


							OutputStream _out = _orb().create_output_stream();
							VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

							((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(properties);

							// Created only after the array was written above, so the servant reads
							// the marshalled value rather than an empty stream.
							InputStream _inCopy = _out.create_input_stream();
							// Nothing is read from the reply; it is converted and kept only so the
							// finally block can release it.
							_in = ((InvokeHandler)_so.servant)._invoke("_set_properties", _inCopy, _handler).create_input_stream();


							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).normalCompletion();

							return;

						}
						catch(RuntimeException _exception)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(_exception);

							throw _exception;
						}
						catch(Error _err)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(_err);

							throw _err;
						}
						finally
						{
							_servant_postinvoke(_so);
							// Reply stream and servant borrowing are both released on every exit
							// from the stream route.
							_releaseReply(_in);
						}
					}

					try
					{
						// The caller's array is passed by reference, so later changes the caller
						// makes to it are visible to the servant.
						_servant.setProperties(properties);

						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).normalCompletion();

						return;

					}
					catch(RemoteException _exception)
					{
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_exception);

						// The servant's RemoteException is passed on after the completion notice.
						throw _exception;
					}
					catch(RuntimeException _exception)
					{
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_exception);

						throw _exception;
					}
					catch(Error _err)
					{
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_err);

						throw _err;
					}
					finally
					{
						// Balances the preinvoke on the direct path.
						_servant_postinvoke(_so);
					}
				}
			}
		} 
		catch(UnknownException _exception)
		{
			// Unwrap order: unchecked first, then checked in ServerException, otherwise
			// ServerError.
			if(_exception.originalEx instanceof RuntimeException)
				throw ((RuntimeException)_exception.originalEx);
  
			if(_exception.originalEx instanceof Exception)
				throw new ServerException(_exception.getMessage(), (Exception)_exception.originalEx);
			throw new ServerError(_exception.getMessage(), (Error)_exception.originalEx);
		}
		catch(SystemException _exception)
		{
			// Maps the remaining CORBA system exceptions to RMI ones.
			throw Util.mapSystemException(_exception);
		}
	}

	/**
	 * Reads the profile as a byte array, unmarshalled as a CORBA value in the same way
	 * getProperties reads its char array.
	 */
	public byte[] getProfile()
		throws RemoteException
	{
		try {
			byte[] _result;

			if(!_is_local())
			{
				InputStream _in = null;

				try
				{
					// Attribute accessor name for profile; no arguments are written.
					OutputStream _out = _request("_get_profile", true);

					// "[B" is the JVM binary name of byte[]; the Class is cached in
					// byteArrayClass, which both this getter's read paths use.
					byte[] _rtnVal = (byte[])((org.omg.CORBA_2_3.portable.InputStream)(_in = _invoke(_out))).read_value(byteArrayClass != null ? byteArrayClass : (byteArrayClass = classForName("[B")));

					return _rtnVal;
				}
				catch(ApplicationException _exception)
				{
					_exception.getInputStream();

					String _exid = _exception.getId();

					// Any user exception here is unexpected and reported by its id.
					throw new UnexpectedException("Unexpected User Exception: " + _exid);
				}
				catch(RemarshalException _exception)
				{
					// Remarshal: retried through a fresh call whose result is returned.
					return getProfile();
				}
				finally
				{
					_releaseReply(_in);
				}
			}  
			else
			{
				org.omg.CORBA.Object _servObj = null;
				// Preinvoke for _get_profile against the operations interface.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_profile", _opsClass);

				if(_so == null)
				{
					// Restart when no servant is available.
					return getProfile();
				}
				else
				{
					SpregistryCfgStoredprocedureOperations _servant = null;

					try
					{
						// The cast outcome chooses between a direct call and stream dispatch.
						_servant = (SpregistryCfgStoredprocedureOperations)_so.servant;
					}
					catch(ClassCastException _ex)
					{
						InputStream _in = null; 

						try
						{


							// No arguments, so the servant reads from an empty stream.
							OutputStream _out = _orb().create_output_stream();
							InputStream _inCopy = _out.create_input_stream();
							VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

							_in = ((InvokeHandler)_so.servant)._invoke("_get_profile", _inCopy, _handler).create_input_stream();


							// Decoded with the same cached byte[] class as the remote branch.
							byte[] _rtnVal = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(byteArrayClass != null ? byteArrayClass : (byteArrayClass = classForName("[B")));

							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).normalCompletion();

							_result = _rtnVal;
							return _result;

						}
						catch(RuntimeException _exception)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(_exception);

							throw _exception;
						}
						catch(Error _err)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(_err);

							throw _err;
						}
						finally
						{
							_servant_postinvoke(_so);
							// Releases the servant borrowing and the reply stream on every exit
							// from this route.
							_releaseReply(_in);
						}
					}

					try
					{
						// Returned without marshalling, so the caller shares the servant's array.
						_result = _servant.getProfile();

						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).normalCompletion();

						return _result;

					}
					catch(RemoteException _exception)
					{
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_exception);

						// RemoteException from the servant reaches the caller unchanged.
						throw _exception;
					}
					catch(RuntimeException _exception)
					{
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_exception);

						throw _exception;
					}
					catch(Error _err)
					{
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_err);

						throw _err;
					}
					finally
					{
						// Closes the preinvoke for the direct call.
						_servant_postinvoke(_so);
					}
				}
			}
		} 
		catch(UnknownException _exception)
		{
			// Server-side unchecked originals are rethrown unwrapped.
			if(_exception.originalEx instanceof RuntimeException)
				throw ((RuntimeException)_exception.originalEx);
  
			if(_exception.originalEx instanceof Exception)
				throw new ServerException(_exception.getMessage(), (Exception)_exception.originalEx);
			throw new ServerError(_exception.getMessage(), (Error)_exception.originalEx);
		}
		catch(SystemException _exception)
		{
			// Other CORBA system exceptions are mapped to RMI ones.
			throw Util.mapSystemException(_exception);
		}
	}

	/**
	 * Sends a new profile byte array as a CORBA value; like every setter it reads nothing back but
	 * still waits for the reply.
	 */
	public void setProfile(byte[] profile)
		throws RemoteException
	{
		try {

			if(!_is_local())
			{
				InputStream _in = null;

				try
				{
					// _set_profile request with a reply expected; the array is written before
					// sending.
					OutputStream _out = _request("_set_profile", true);

					((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(profile);

					// The empty reply is kept only so the finally block can release it.
					_in = _invoke(_out);
				}
				catch(ApplicationException _exception)
				{
					_exception.getInputStream();

					String _exid = _exception.getId();

					// No user exceptions are declared, so this is reported as unexpected.
					throw new UnexpectedException("Unexpected User Exception: " + _exid);
				}
				catch(RemarshalException _exception)
				{
					// Resend by calling the setter again with the same array.
					setProfile(profile);
				}
				finally
				{
					_releaseReply(_in);
				}
			}  
			else
			{
				org.omg.CORBA.Object _servObj = null;
				// Borrows the in-process servant for _set_profile.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_profile", _opsClass);

				if(_so == null)
				{
					// No servant: start again with the same argument.
					setProfile(profile);
				}
				else
				{
					SpregistryCfgStoredprocedureOperations _servant = null;

					try
					{
						// Failure here switches to marshalled dispatch.
						_servant = (SpregistryCfgStoredprocedureOperations)_so.servant;
					}
					catch(ClassCastException _ex)
					{
						InputStream _in = null; 

						try
						{


							OutputStream _out = _orb().create_output_stream();
							VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

							((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(profile);

							// Made after the write_value above so the servant's input contains the
							// array.
							InputStream _inCopy = _out.create_input_stream();
							// Reply converted but unread; the setter returns nothing.
							_in = ((InvokeHandler)_so.servant)._invoke("_set_profile", _inCopy, _handler).create_input_stream();


							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).normalCompletion();

							return;

						}
						catch(RuntimeException _exception)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(_exception);

							throw _exception;
						}
						catch(Error _err)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(_err);

							throw _err;
						}
						finally
						{
							_servant_postinvoke(_so);
							// Both releases run whether the servant returned or threw.
							_releaseReply(_in);
						}
					}

					try
					{
						// Direct call; the servant receives the caller's array itself.
						_servant.setProfile(profile);

						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).normalCompletion();

						return;

					}
					catch(RemoteException _exception)
					{
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_exception);

						// The servant's RemoteException is rethrown after the ORB is told the call
						// failed.
						throw _exception;
					}
					catch(RuntimeException _exception)
					{
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_exception);

						throw _exception;
					}
					catch(Error _err)
					{
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_err);

						throw _err;
					}
					finally
					{
						// Every direct call on this path ends with its postinvoke.
						_servant_postinvoke(_so);
					}
				}
			}
		} 
		catch(UnknownException _exception)
		{
			// Unwrap order: unchecked first, then checked, then error.
			if(_exception.originalEx instanceof RuntimeException)
				throw ((RuntimeException)_exception.originalEx);
  
			if(_exception.originalEx instanceof Exception)
				throw new ServerException(_exception.getMessage(), (Exception)_exception.originalEx);
			throw new ServerError(_exception.getMessage(), (Error)_exception.originalEx);
		}
		catch(SystemException _exception)
		{
			// Remaining CORBA exceptions are mapped to RMI ones.
			throw Util.mapSystemException(_exception);
		}
	}

	/**
	 * Reads the version as a boxed Integer value, following the same route as getSpId with a
	 * different cached class.
	 */
	public Integer getVersion()
		throws RemoteException
	{
		try {
			Integer _result;

			if(!_is_local())
			{
				InputStream _in = null;

				try
				{
					// Attribute read request for version, no arguments.
					OutputStream _out = _request("_get_version", true);

					// Unmarshals a boxed Integer; the Class is cached in integerClass after the
					// first lookup.
					Integer _rtnVal = (Integer)((org.omg.CORBA_2_3.portable.InputStream)(_in = _invoke(_out))).read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));

					return _rtnVal;
				}
				catch(ApplicationException _exception)
				{
					_exception.getInputStream();

					String _exid = _exception.getId();

					// Any application exception is unexpected here and reported by its id.
					throw new UnexpectedException("Unexpected User Exception: " + _exid);
				}
				catch(RemarshalException _exception)
				{
					// Retried on remarshal by calling again and returning that result.
					return getVersion();
				}
				finally
				{
					_releaseReply(_in);
				}
			}  
			else
			{
				org.omg.CORBA.Object _servObj = null;
				// Preinvoke keyed by _get_version.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_version", _opsClass);

				if(_so == null)
				{
					// No servant: start over, possibly remotely.
					return getVersion();
				}
				else
				{
					SpregistryCfgStoredprocedureOperations _servant = null;

					try
					{
						// The cast decides between a direct call and the InvokeHandler route.
						_servant = (SpregistryCfgStoredprocedureOperations)_so.servant;
					}
					catch(ClassCastException _ex)
					{
						InputStream _in = null; 

						try
						{


							// Empty request body because the getter has no parameters.
							OutputStream _out = _orb().create_output_stream();
							InputStream _inCopy = _out.create_input_stream();
							VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

							_in = ((InvokeHandler)_so.servant)._invoke("_get_version", _inCopy, _handler).create_input_stream();


							// Same Integer decoding as the remote branch.
							Integer _rtnVal = (Integer)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));

							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).normalCompletion();

							_result = _rtnVal;
							return _result;

						}
						catch(RuntimeException _exception)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(_exception);

							throw _exception;
						}
						catch(Error _err)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(_err);

							throw _err;
						}
						finally
						{
							_servant_postinvoke(_so);
							// Pairs with the preinvoke and then frees the reply stream.
							_releaseReply(_in);
						}
					}

					try
					{
						// Direct call; the servant's Integer is returned without marshalling.
						_result = _servant.getVersion();

						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).normalCompletion();

						return _result;

					}
					catch(RemoteException _exception)
					{
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_exception);

						// RemoteException passes through unchanged.
						throw _exception;
					}
					catch(RuntimeException _exception)
					{
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_exception);

						throw _exception;
					}
					catch(Error _err)
					{
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_err);

						throw _err;
					}
					finally
					{
						// Balances the preinvoke on the direct path.
						_servant_postinvoke(_so);
					}
				}
			}
		} 
		catch(UnknownException _exception)
		{
			// Unchecked server-side exceptions are rethrown as they are.
			if(_exception.originalEx instanceof RuntimeException)
				throw ((RuntimeException)_exception.originalEx);
  
			if(_exception.originalEx instanceof Exception)
				throw new ServerException(_exception.getMessage(), (Exception)_exception.originalEx);
			throw new ServerError(_exception.getMessage(), (Error)_exception.originalEx);
		}
		catch(SystemException _exception)
		{
			// Other CORBA system exceptions become RMI exceptions.
			throw Util.mapSystemException(_exception);
		}
	}

	/**
	 * Sends a new version as a boxed Integer written with write_value; like the other setters it
	 * reads nothing back.
	 */
	public void setVersion(Integer version)
		throws RemoteException
	{
		try {

			if(!_is_local())
			{
				InputStream _in = null;

				try
				{
					// _set_version request; the value is written before sending.
					OutputStream _out = _request("_set_version", true);

					((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(version);

					// The reply is empty and kept only for release in finally.
					_in = _invoke(_out);
				}
				catch(ApplicationException _exception)
				{
					_exception.getInputStream();

					String _exid = _exception.getId();

					// No declared user exceptions, so any in the reply is unexpected.
					throw new UnexpectedException("Unexpected User Exception: " + _exid);
				}
				catch(RemarshalException _exception)
				{
					// Resend through a fresh call with the same value.
					setVersion(version);
				}
				finally
				{
					_releaseReply(_in);
				}
			}  
			else
			{
				org.omg.CORBA.Object _servObj = null;
				// Borrows the in-process servant for _set_version.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_version", _opsClass);

				if(_so == null)
				{
					// Restart with the same argument when no servant is available.
					setVersion(version);
				}
				else
				{
					SpregistryCfgStoredprocedureOperations _servant = null;

					try
					{
						// A failed cast switches to marshalled dispatch.
						_servant = (SpregistryCfgStoredprocedureOperations)_so.servant;
					}
					catch(ClassCastException _ex)
					{
						InputStream _in = null; 

						try
						{


							OutputStream _out = _orb().create_output_stream();
							VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

							((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(version);

							// Built after the write so the servant's input holds the value.
							InputStream _inCopy = _out.create_input_stream();
							// Nothing is read from the reply of a setter.
							_in = ((InvokeHandler)_so.servant)._invoke("_set_version", _inCopy, _handler).create_input_stream();


							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).normalCompletion();

							return;

						}
						catch(RuntimeException _exception)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(_exception);

							throw _exception;
						}
						catch(Error _err)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(_err);

							throw _err;
						}
						finally
						{
							_servant_postinvoke(_so);
							// Releases both the borrowing and the stream on every exit.
							_releaseReply(_in);
						}
					}

					try
					{
						// Direct call with the caller's Integer object, unmarshalled.
						_servant.setVersion(version);

						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).normalCompletion();

						return;

					}
					catch(RemoteException _exception)
					{
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_exception);

						// The servant's RemoteException reaches the caller unchanged.
						throw _exception;
					}
					catch(RuntimeException _exception)
					{
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_exception);

						throw _exception;
					}
					catch(Error _err)
					{
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_err);

						throw _err;
					}
					finally
					{
						// Postinvoke for the direct path.
						_servant_postinvoke(_so);
					}
				}
			}
		} 
		catch(UnknownException _exception)
		{
			// Unwrap order: unchecked, then checked, then error.
			if(_exception.originalEx instanceof RuntimeException)
				throw ((RuntimeException)_exception.originalEx);
  
			if(_exception.originalEx instanceof Exception)
				throw new ServerException(_exception.getMessage(), (Exception)_exception.originalEx);
			throw new ServerError(_exception.getMessage(), (Error)_exception.originalEx);
		}
		catch(SystemException _exception)
		{
			// Other CORBA system exceptions become RMI ones.
			throw Util.mapSystemException(_exception);
		}
	}

	/**
	 * Reads the data source as a String, decoded as a boxed wide-string value like getName.
	 */
	public String getDataSource()
		throws RemoteException
	{
		try {
			String _result;

			if(!_is_local())
			{
				InputStream _in = null;

				try
				{
					// _get_dataSource keeps the property's capitalisation after the prefix; the
					// server must use the same spelling.
					OutputStream _out = _request("_get_dataSource", true);

					// Assigns _in inside the read so the finally block can release it even if
					// decoding fails.
					String _rtnVal = WStringValueHelper.read(_in = _invoke(_out));

					return _rtnVal;
				}
				catch(ApplicationException _exception)
				{
					_exception.getInputStream();

					String _exid = _exception.getId();

					// No user exceptions are declared, so this is reported as unexpected.
					throw new UnexpectedException("Unexpected User Exception: " + _exid);
				}
				catch(RemarshalException _exception)
				{
					// Remarshal: retry and return its result.
					return getDataSource();
				}
				finally
				{
					_releaseReply(_in);
				}
			}  
			else
			{
				org.omg.CORBA.Object _servObj = null;
				// Preinvoke keyed by the same name as the remote request.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_dataSource", _opsClass);

				if(_so == null)
				{
					// No servant: restart, possibly on the remote path.
					return getDataSource();
				}
				else
				{
					SpregistryCfgStoredprocedureOperations _servant = null;

					try
					{
						// The cast selects the direct call or the stream route.
						_servant = (SpregistryCfgStoredprocedureOperations)_so.servant;
					}
					catch(ClassCastException _ex)
					{
						InputStream _in = null; 

						try
						{


							// Empty body for a parameterless getter.
							OutputStream _out = _orb().create_output_stream();
							InputStream _inCopy = _out.create_input_stream();
							VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

							_in = ((InvokeHandler)_so.servant)._invoke("_get_dataSource", _inCopy, _handler).create_input_stream();


							// Same helper as the remote path.
							String _rtnVal = WStringValueHelper.read(_in);

							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).normalCompletion();

							_result = _rtnVal;
							return _result;

						}
						catch(RuntimeException _exception)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(_exception);

							throw _exception;
						}
						catch(Error _err)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(_err);

							throw _err;
						}
						finally
						{
							_servant_postinvoke(_so);
							// Releases both the borrowing and the reply stream.
							_releaseReply(_in);
						}
					}

					try
					{
						// Direct call; the servant's String is returned as is.
						_result = _servant.getDataSource();

						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).normalCompletion();

						return _result;

					}
					catch(RemoteException _exception)
					{
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_exception);

						// RemoteException is rethrown unchanged.
						throw _exception;
					}
					catch(RuntimeException _exception)
					{
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_exception);

						throw _exception;
					}
					catch(Error _err)
					{
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_err);

						throw _err;
					}
					finally
					{
						// Balances the preinvoke on the direct path.
						_servant_postinvoke(_so);
					}
				}
			}
		} 
		catch(UnknownException _exception)
		{
			// Server-side unchecked exceptions pass through unwrapped.
			if(_exception.originalEx instanceof RuntimeException)
				throw ((RuntimeException)_exception.originalEx);
  
			if(_exception.originalEx instanceof Exception)
				throw new ServerException(_exception.getMessage(), (Exception)_exception.originalEx);
			throw new ServerError(_exception.getMessage(), (Error)_exception.originalEx);
		}
		catch(SystemException _exception)
		{
			// Remaining CORBA exceptions are mapped to RMI.
			throw Util.mapSystemException(_exception);
		}
	}

	/**
	 * Sends a new data source string through WStringValueHelper, the same encoding the getter
	 * reads back.
	 */
	public void setDataSource(String dataSource)
		throws RemoteException
	{
		try {

			if(!_is_local())
			{
				InputStream _in = null;

				try
				{
					// _set_dataSource request with a reply expected.
					OutputStream _out = _request("_set_dataSource", true);

					// Written before _invoke so the request carries the value.
					WStringValueHelper.write(_out, dataSource);

					// Only kept so the empty reply can be released.
					_in = _invoke(_out);
				}
				catch(ApplicationException _exception)
				{
					_exception.getInputStream();

					String _exid = _exception.getId();

					// Reported as unexpected, since no user exceptions are declared.
					throw new UnexpectedException("Unexpected User Exception: " + _exid);
				}
				catch(RemarshalException _exception)
				{
					// Resend by calling again with the same string.
					setDataSource(dataSource);
				}
				finally
				{
					_releaseReply(_in);
				}
			}  
			else
			{
				org.omg.CORBA.Object _servObj = null;
				// Borrows the in-process servant for _set_dataSource.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_dataSource", _opsClass);

				if(_so == null)
				{
					// No servant: restart with the same argument.
					setDataSource(dataSource);
				}
				else
				{
					SpregistryCfgStoredprocedureOperations _servant = null;

					try
					{
						// If the cast fails the string is marshalled for InvokeHandler dispatch.
						_servant = (SpregistryCfgStoredprocedureOperations)_so.servant;
					}
					catch(ClassCastException _ex)
					{
						InputStream _in = null; 

						try
						{


							OutputStream _out = _orb().create_output_stream();
							VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

							WStringValueHelper.write(_out, dataSource);

							// Made after the write so the servant reads the marshalled string.
							InputStream _inCopy = _out.create_input_stream();
							// The reply is converted but not read.
							_in = ((InvokeHandler)_so.servant)._invoke("_set_dataSource", _inCopy, _handler).create_input_stream();


							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).normalCompletion();

							return;

						}
						catch(RuntimeException _exception)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(_exception);

							throw _exception;
						}
						catch(Error _err)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(_err);

							throw _err;
						}
						finally
						{
							_servant_postinvoke(_so);
							// Both releases happen on every exit from the stream route.
							_releaseReply(_in);
						}
					}

					try
					{
						// Direct call passing the caller's String reference.
						_servant.setDataSource(dataSource);

						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).normalCompletion();

						return;

					}
					catch(RemoteException _exception)
					{
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_exception);

						// RemoteException passes through after the completion notice.
						throw _exception;
					}
					catch(RuntimeException _exception)
					{
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_exception);

						throw _exception;
					}
					catch(Error _err)
					{
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_err);

						throw _err;
					}
					finally
					{
						// Postinvoke for the direct call.
						_servant_postinvoke(_so);
					}
				}
			}
		} 
		catch(UnknownException _exception)
		{
			// Unwrap: unchecked rethrown, checked wrapped, else error.
			if(_exception.originalEx instanceof RuntimeException)
				throw ((RuntimeException)_exception.originalEx);
  
			if(_exception.originalEx instanceof Exception)
				throw new ServerException(_exception.getMessage(), (Exception)_exception.originalEx);
			throw new ServerError(_exception.getMessage(), (Error)_exception.originalEx);
		}
		catch(SystemException _exception)
		{
			// Remaining CORBA exceptions become RMI ones.
			throw Util.mapSystemException(_exception);
		}
	}

	/**
	 * Reads the db reference string; its setter, setDbReference, sits further down but uses the
	 * matching _set_dbReference operation.
	 */
	public String getDbReference()
		throws RemoteException
	{
		try {
			String _result;

			if(!_is_local())
			{
				InputStream _in = null;

				try
				{
					// _get_dbReference request with no arguments.
					OutputStream _out = _request("_get_dbReference", true);

					// Read with the wide-string value helper while _in is kept for release.
					String _rtnVal = WStringValueHelper.read(_in = _invoke(_out));

					return _rtnVal;
				}
				catch(ApplicationException _exception)
				{
					_exception.getInputStream();

					String _exid = _exception.getId();

					// No user exceptions are declared, so this becomes UnexpectedException.
					throw new UnexpectedException("Unexpected User Exception: " + _exid);
				}
				catch(RemarshalException _exception)
				{
					// Remarshal: retry and return its value.
					return getDbReference();
				}
				finally
				{
					_releaseReply(_in);
				}
			}  
			else
			{
				org.omg.CORBA.Object _servObj = null;
				// Preinvoke under the same operation name.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_dbReference", _opsClass);

				if(_so == null)
				{
					// No servant: restart, possibly remotely.
					return getDbReference();
				}
				else
				{
					SpregistryCfgStoredprocedureOperations _servant = null;

					try
					{
						// The cast chooses between the two colocated routes.
						_servant = (SpregistryCfgStoredprocedureOperations)_so.servant;
					}
					catch(ClassCastException _ex)
					{
						InputStream _in = null; 

						try
						{


							// No arguments, so the input stream is built from an empty body.
							OutputStream _out = _orb().create_output_stream();
							InputStream _inCopy = _out.create_input_stream();
							VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

							_in = ((InvokeHandler)_so.servant)._invoke("_get_dbReference", _inCopy, _handler).create_input_stream();


							// Same decoding as the remote branch.
							String _rtnVal = WStringValueHelper.read(_in);

							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).normalCompletion();

							_result = _rtnVal;
							return _result;

						}
						catch(RuntimeException _exception)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(_exception);

							throw _exception;
						}
						catch(Error _err)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(_err);

							throw _err;
						}
						finally
						{
							_servant_postinvoke(_so);
							// Releases both the servant borrowing and the stream.
							_releaseReply(_in);
						}
					}

					try
					{
						// Direct call; no marshalling of the returned String.
						_result = _servant.getDbReference();

						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).normalCompletion();

						return _result;

					}
					catch(RemoteException _exception)
					{
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_exception);

						// RemoteException rethrown unchanged.
						throw _exception;
					}
					catch(RuntimeException _exception)
					{
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_exception);

						throw _exception;
					}
					catch(Error _err)
					{
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_err);

						throw _err;
					}
					finally
					{
						// Balances the preinvoke.
						_servant_postinvoke(_so);
					}
				}
			}
		} 
		catch(UnknownException _exception)
		{
			// Unchecked originals are rethrown as they are.
			if(_exception.originalEx instanceof RuntimeException)
				throw ((RuntimeException)_exception.originalEx);
  
			if(_exception.originalEx instanceof Exception)
				throw new ServerException(_exception.getMessage(), (Exception)_exception.originalEx);
			throw new ServerError(_exception.getMessage(), (Error)_exception.originalEx);
		}
		catch(SystemException _exception)
		{
			// CORBA system exceptions mapped for RMI callers.
			throw Util.mapSystemException(_exception);
		}
	}

	/**
	 * Reads the text as a char array value, sharing the charArrayClass cache with getProperties.
	 */
	public char[] getText()
		throws RemoteException
	{
		try {
			char[] _result;

			if(!_is_local())
			{
				InputStream _in = null;

				try
				{
					// _get_text request, no arguments.
					OutputStream _out = _request("_get_text", true);

					// Unmarshals a char[] value; whichever of the two char[] getters runs first
					// fills the cache.
					char[] _rtnVal = (char[])((org.omg.CORBA_2_3.portable.InputStream)(_in = _invoke(_out))).read_value(charArrayClass != null ? charArrayClass : (charArrayClass = classForName("[C")));

					return _rtnVal;
				}
				catch(ApplicationException _exception)
				{
					_exception.getInputStream();

					String _exid = _exception.getId();

					// Any user exception here is unexpected.
					throw new UnexpectedException("Unexpected User Exception: " + _exid);
				}
				catch(RemarshalException _exception)
				{
					// Remarshal: retry and return its array.
					return getText();
				}
				finally
				{
					_releaseReply(_in);
				}
			}  
			else
			{
				org.omg.CORBA.Object _servObj = null;
				// Preinvoke for _get_text.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_text", _opsClass);

				if(_so == null)
				{
					// No servant: restart.
					return getText();
				}
				else
				{
					SpregistryCfgStoredprocedureOperations _servant = null;

					try
					{
						// The cast picks the direct call or stream dispatch.
						_servant = (SpregistryCfgStoredprocedureOperations)_so.servant;
					}
					catch(ClassCastException _ex)
					{
						InputStream _in = null; 

						try
						{


							// Empty body for the parameterless getter.
							OutputStream _out = _orb().create_output_stream();
							InputStream _inCopy = _out.create_input_stream();
							VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

							_in = ((InvokeHandler)_so.servant)._invoke("_get_text", _inCopy, _handler).create_input_stream();


							// Same char[] decoding as the remote path.
							char[] _rtnVal = (char[])((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(charArrayClass != null ? charArrayClass : (charArrayClass = classForName("[C")));

							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).normalCompletion();

							_result = _rtnVal;
							return _result;

						}
						catch(RuntimeException _exception)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(_exception);

							throw _exception;
						}
						catch(Error _err)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(_err);

							throw _err;
						}
						finally
						{
							_servant_postinvoke(_so);
							// Releases both on every exit from the stream route.
							_releaseReply(_in);
						}
					}

					try
					{
						// Direct call; the caller receives the servant's array itself.
						_result = _servant.getText();

						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).normalCompletion();

						return _result;

					}
					catch(RemoteException _exception)
					{
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_exception);

						// RemoteException passes through unchanged.
						throw _exception;
					}
					catch(RuntimeException _exception)
					{
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_exception);

						throw _exception;
					}
					catch(Error _err)
					{
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_err);

						throw _err;
					}
					finally
					{
						// Balances the preinvoke on the direct path.
						_servant_postinvoke(_so);
					}
				}
			}
		} 
		catch(UnknownException _exception)
		{
			// Unchecked server-side exceptions pass through unwrapped.
			if(_exception.originalEx instanceof RuntimeException)
				throw ((RuntimeException)_exception.originalEx);
  
			if(_exception.originalEx instanceof Exception)
				throw new ServerException(_exception.getMessage(), (Exception)_exception.originalEx);
			throw new ServerError(_exception.getMessage(), (Error)_exception.originalEx);
		}
		catch(SystemException _exception)
		{
			// Other CORBA failures are mapped to RMI exceptions.
			throw Util.mapSystemException(_exception);
		}
	}

	/**
	 * Sends new text as a char array value, marshalled the same way as setProperties.
	 */
	public void setText(char[] text)
		throws RemoteException
	{
		try {

			if(!_is_local())
			{
				InputStream _in = null;

				try
				{
					// _set_text request; the array is written next, before sending.
					OutputStream _out = _request("_set_text", true);

					((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(text);

					// The reply is empty and kept only for release.
					_in = _invoke(_out);
				}
				catch(ApplicationException _exception)
				{
					_exception.getInputStream();

					String _exid = _exception.getId();

					// Reported as unexpected, since no user exceptions are declared.
					throw new UnexpectedException("Unexpected User Exception: " + _exid);
				}
				catch(RemarshalException _exception)
				{
					// Resend through a fresh call with the same array.
					setText(text);
				}
				finally
				{
					_releaseReply(_in);
				}
			}  
			else
			{
				org.omg.CORBA.Object _servObj = null;
				// Borrows the in-process servant for _set_text.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_text", _opsClass);

				if(_so == null)
				{
					// No servant: start over with the same argument.
					setText(text);
				}
				else
				{
					SpregistryCfgStoredprocedureOperations _servant = null;

					try
					{
						// A failed cast sends the array through marshalled dispatch.
						_servant = (SpregistryCfgStoredprocedureOperations)_so.servant;
					}
					catch(ClassCastException _ex)
					{
						InputStream _in = null; 

						try
						{


							OutputStream _out = _orb().create_output_stream();
							VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

							((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(text);

							// Made after the write so the servant's input holds the array.
							InputStream _inCopy = _out.create_input_stream();
							// Reply converted but unread, since the setter returns nothing.
							_in = ((InvokeHandler)_so.servant)._invoke("_set_text", _inCopy, _handler).create_input_stream();


							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).normalCompletion();

							return;

						}
						catch(RuntimeException _exception)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(_exception);

							throw _exception;
						}
						catch(Error _err)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(_err);

							throw _err;
						}
						finally
						{
							_servant_postinvoke(_so);
							// Releases borrowing and stream on every exit.
							_releaseReply(_in);
						}
					}

					try
					{
						// Direct call; the servant gets the caller's array by reference.
						_servant.setText(text);

						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).normalCompletion();

						return;

					}
					catch(RemoteException _exception)
					{
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_exception);

						// RemoteException rethrown after the completion notice.
						throw _exception;
					}
					catch(RuntimeException _exception)
					{
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_exception);

						throw _exception;
					}
					catch(Error _err)
					{
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_err);

						throw _err;
					}
					finally
					{
						// Postinvoke for the direct path.
						_servant_postinvoke(_so);
					}
				}
			}
		} 
		catch(UnknownException _exception)
		{
			// Unwrap: unchecked first, checked second, error last.
			if(_exception.originalEx instanceof RuntimeException)
				throw ((RuntimeException)_exception.originalEx);
  
			if(_exception.originalEx instanceof Exception)
				throw new ServerException(_exception.getMessage(), (Exception)_exception.originalEx);
			throw new ServerError(_exception.getMessage(), (Error)_exception.originalEx);
		}
		catch(SystemException _exception)
		{
			// Remaining CORBA exceptions become RMI ones.
			throw Util.mapSystemException(_exception);
		}
	}

	/**
	 * Reads the category string, decoded as a boxed wide-string value.
	 */
	public String getCategory()
		throws RemoteException
	{
		try {
			String _result;

			if(!_is_local())
			{
				InputStream _in = null;

				try
				{
					// _get_category request with no arguments.
					OutputStream _out = _request("_get_category", true);

					// _in is assigned inside the read so finally can release it.
					String _rtnVal = WStringValueHelper.read(_in = _invoke(_out));

					return _rtnVal;
				}
				catch(ApplicationException _exception)
				{
					_exception.getInputStream();

					String _exid = _exception.getId();

					// Any user exception here is reported as unexpected.
					throw new UnexpectedException("Unexpected User Exception: " + _exid);
				}
				catch(RemarshalException _exception)
				{
					// Remarshal: retry and return its result.
					return getCategory();
				}
				finally
				{
					_releaseReply(_in);
				}
			}  
			else
			{
				org.omg.CORBA.Object _servObj = null;
				// Preinvoke for _get_category.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_category", _opsClass);

				if(_so == null)
				{
					// No servant: restart, possibly on the remote path.
					return getCategory();
				}
				else
				{
					SpregistryCfgStoredprocedureOperations _servant = null;

					try
					{
						// The cast chooses the direct or stream route.
						_servant = (SpregistryCfgStoredprocedureOperations)_so.servant;
					}
					catch(ClassCastException _ex)
					{
						InputStream _in = null; 

						try
						{


							// Empty request body; nothing to marshal.
							OutputStream _out = _orb().create_output_stream();
							InputStream _inCopy = _out.create_input_stream();
							VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

							_in = ((InvokeHandler)_so.servant)._invoke("_get_category", _inCopy, _handler).create_input_stream();


							// Same helper as the remote read.
							String _rtnVal = WStringValueHelper.read(_in);

							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).normalCompletion();

							_result = _rtnVal;
							return _result;

						}
						catch(RuntimeException _exception)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(_exception);

							throw _exception;
						}
						catch(Error _err)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(_err);

							throw _err;
						}
						finally
						{
							_servant_postinvoke(_so);
							// Both releases on every exit.
							_releaseReply(_in);
						}
					}

					try
					{
						// Direct call returning the servant's String.
						_result = _servant.getCategory();

						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).normalCompletion();

						return _result;

					}
					catch(RemoteException _exception)
					{
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_exception);

						// RemoteException passes through.
						throw _exception;
					}
					catch(RuntimeException _exception)
					{
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_exception);

						throw _exception;
					}
					catch(Error _err)
					{
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_err);

						throw _err;
					}
					finally
					{
						// Balances the preinvoke.
						_servant_postinvoke(_so);
					}
				}
			}
		} 
		catch(UnknownException _exception)
		{
			// Unchecked originals are rethrown as they are.
			if(_exception.originalEx instanceof RuntimeException)
				throw ((RuntimeException)_exception.originalEx);
  
			if(_exception.originalEx instanceof Exception)
				throw new ServerException(_exception.getMessage(), (Exception)_exception.originalEx);
			throw new ServerError(_exception.getMessage(), (Error)_exception.originalEx);
		}
		catch(SystemException _exception)
		{
			// CORBA system exceptions are mapped to RMI exceptions.
			throw Util.mapSystemException(_exception);
		}
	}

	/**
	 * Sends a new category string with the wide-string value helper.
	 */
	public void setCategory(String category)
		throws RemoteException
	{
		try {

			if(!_is_local())
			{
				InputStream _in = null;

				try
				{
					// _set_category request with a reply expected.
					OutputStream _out = _request("_set_category", true);

					// Written before _invoke so the request carries the value.
					WStringValueHelper.write(_out, category);

					// Reply kept only for release.
					_in = _invoke(_out);
				}
				catch(ApplicationException _exception)
				{
					_exception.getInputStream();

					String _exid = _exception.getId();

					// No declared user exceptions, so this is unexpected.
					throw new UnexpectedException("Unexpected User Exception: " + _exid);
				}
				catch(RemarshalException _exception)
				{
					// Resend by calling again with the same string.
					setCategory(category);
				}
				finally
				{
					_releaseReply(_in);
				}
			}  
			else
			{
				org.omg.CORBA.Object _servObj = null;
				// Borrows the in-process servant for _set_category.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_category", _opsClass);

				if(_so == null)
				{
					// No servant: restart with the same argument.
					setCategory(category);
				}
				else
				{
					SpregistryCfgStoredprocedureOperations _servant = null;

					try
					{
						// Failure here leads to marshalled dispatch.
						_servant = (SpregistryCfgStoredprocedureOperations)_so.servant;
					}
					catch(ClassCastException _ex)
					{
						InputStream _in = null; 

						try
						{


							OutputStream _out = _orb().create_output_stream();
							VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

							WStringValueHelper.write(_out, category);

							// Built after the write so the servant reads the value.
							InputStream _inCopy = _out.create_input_stream();
							// Reply not read; the setter returns nothing.
							_in = ((InvokeHandler)_so.servant)._invoke("_set_category", _inCopy, _handler).create_input_stream();


							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).normalCompletion();

							return;

						}
						catch(RuntimeException _exception)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(_exception);

							throw _exception;
						}
						catch(Error _err)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(_err);

							throw _err;
						}
						finally
						{
							_servant_postinvoke(_so);
							// Releases both on every exit from the stream route.
							_releaseReply(_in);
						}
					}

					try
					{
						// Direct call passing the caller's String.
						_servant.setCategory(category);

						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).normalCompletion();

						return;

					}
					catch(RemoteException _exception)
					{
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_exception);

						// RemoteException rethrown unchanged.
						throw _exception;
					}
					catch(RuntimeException _exception)
					{
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_exception);

						throw _exception;
					}
					catch(Error _err)
					{
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_err);

						throw _err;
					}
					finally
					{
						// Postinvoke for the direct path.
						_servant_postinvoke(_so);
					}
				}
			}
		} 
		catch(UnknownException _exception)
		{
			// Unwrap: unchecked, checked, then error.
			if(_exception.originalEx instanceof RuntimeException)
				throw ((RuntimeException)_exception.originalEx);
  
			if(_exception.originalEx instanceof Exception)
				throw new ServerException(_exception.getMessage(), (Exception)_exception.originalEx);
			throw new ServerError(_exception.getMessage(), (Error)_exception.originalEx);
		}
		catch(SystemException _exception)
		{
			// Remaining CORBA exceptions are mapped.
			throw Util.mapSystemException(_exception);
		}
	}

	/**
	 * Reads the type as a boxed Short value, the same route as getSpId and getVersion with its own
	 * cached class.
	 */
	public Short getType()
		throws RemoteException
	{
		try {
			Short _result;

			if(!_is_local())
			{
				InputStream _in = null;

				try
				{
					// _get_type request, no arguments.
					OutputStream _out = _request("_get_type", true);

					// Unmarshals a boxed Short; the Class is cached in shortClass on first use.
					Short _rtnVal = (Short)((org.omg.CORBA_2_3.portable.InputStream)(_in = _invoke(_out))).read_value(shortClass != null ? shortClass : (shortClass = classForName("java.lang.Short")));

					return _rtnVal;
				}
				catch(ApplicationException _exception)
				{
					_exception.getInputStream();

					String _exid = _exception.getId();

					// Any user exception in the reply is unexpected.
					throw new UnexpectedException("Unexpected User Exception: " + _exid);
				}
				catch(RemarshalException _exception)
				{
					// Remarshal: retry and return its value.
					return getType();
				}
				finally
				{
					_releaseReply(_in);
				}
			}  
			else
			{
				org.omg.CORBA.Object _servObj = null;
				// Preinvoke for _get_type.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_type", _opsClass);

				if(_so == null)
				{
					// No servant: restart.
					return getType();
				}
				else
				{
					SpregistryCfgStoredprocedureOperations _servant = null;

					try
					{
						// The cast picks the direct call or the InvokeHandler route.
						_servant = (SpregistryCfgStoredprocedureOperations)_so.servant;
					}
					catch(ClassCastException _ex)
					{
						InputStream _in = null; 

						try
						{


							// Empty body for the parameterless getter.
							OutputStream _out = _orb().create_output_stream();
							InputStream _inCopy = _out.create_input_stream();
							VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

							_in = ((InvokeHandler)_so.servant)._invoke("_get_type", _inCopy, _handler).create_input_stream();


							// Same Short decoding as the remote branch.
							Short _rtnVal = (Short)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(shortClass != null ? shortClass : (shortClass = classForName("java.lang.Short")));

							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).normalCompletion();

							_result = _rtnVal;
							return _result;

						}
						catch(RuntimeException _exception)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(_exception);

							throw _exception;
						}
						catch(Error _err)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(_err);

							throw _err;
						}
						finally
						{
							_servant_postinvoke(_so);
							// Releases both the borrowing and the reply stream.
							_releaseReply(_in);
						}
					}

					try
					{
						// Direct call returning the servant's Short without marshalling.
						_result = _servant.getType();

						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).normalCompletion();

						return _result;

					}
					catch(RemoteException _exception)
					{
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_exception);

						// RemoteException passes through unchanged.
						throw _exception;
					}
					catch(RuntimeException _exception)
					{
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_exception);

						throw _exception;
					}
					catch(Error _err)
					{
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_err);

						throw _err;
					}
					finally
					{
						// Balances the preinvoke.
						_servant_postinvoke(_so);
					}
				}
			}
		} 
		catch(UnknownException _exception)
		{
			// Unchecked server-side exceptions pass through unwrapped.
			if(_exception.originalEx instanceof RuntimeException)
				throw ((RuntimeException)_exception.originalEx);
  
			if(_exception.originalEx instanceof Exception)
				throw new ServerException(_exception.getMessage(), (Exception)_exception.originalEx);
			throw new ServerError(_exception.getMessage(), (Error)_exception.originalEx);
		}
		catch(SystemException _exception)
		{
			// Other CORBA failures become RMI exceptions.
			throw Util.mapSystemException(_exception);
		}
	}

	/**
	 * Sends a new type as a boxed Short written with write_value.
	 */
	public void setType(Short type)
		throws RemoteException
	{
		try {

			if(!_is_local())
			{
				InputStream _in = null;

				try
				{
					// _set_type request; the value is written before sending.
					OutputStream _out = _request("_set_type", true);

					((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(type);

					// The empty reply is kept only for release.
					_in = _invoke(_out);
				}
				catch(ApplicationException _exception)
				{
					_exception.getInputStream();

					String _exid = _exception.getId();

					// Reported as unexpected, since no user exceptions are declared.
					throw new UnexpectedException("Unexpected User Exception: " + _exid);
				}
				catch(RemarshalException _exception)
				{
					// Resend through a fresh call with the same value.
					setType(type);
				}
				finally
				{
					_releaseReply(_in);
				}
			}  
			else
			{
				org.omg.CORBA.Object _servObj = null;
				// Borrows the in-process servant for _set_type.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_type", _opsClass);

				if(_so == null)
				{
					// No servant: restart with the same argument.
					setType(type);
				}
				else
				{
					SpregistryCfgStoredprocedureOperations _servant = null;

					try
					{
						// A failed cast switches to marshalled dispatch.
						_servant = (SpregistryCfgStoredprocedureOperations)_so.servant;
					}
					catch(ClassCastException _ex)
					{
						InputStream _in = null; 

						try
						{


							OutputStream _out = _orb().create_output_stream();
							VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

							((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(type);

							// Made after the write so it contains the Short value.
							InputStream _inCopy = _out.create_input_stream();
							// The reply is not read.
							_in = ((InvokeHandler)_so.servant)._invoke("_set_type", _inCopy, _handler).create_input_stream();


							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).normalCompletion();

							return;

						}
						catch(RuntimeException _exception)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(_exception);

							throw _exception;
						}
						catch(Error _err)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(_err);

							throw _err;
						}
						finally
						{
							_servant_postinvoke(_so);
							// Both releases on every exit.
							_releaseReply(_in);
						}
					}

					try
					{
						// Direct call with the caller's Short object.
						_servant.setType(type);

						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).normalCompletion();

						return;

					}
					catch(RemoteException _exception)
					{
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_exception);

						// RemoteException rethrown after the notice.
						throw _exception;
					}
					catch(RuntimeException _exception)
					{
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_exception);

						throw _exception;
					}
					catch(Error _err)
					{
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_err);

						throw _err;
					}
					finally
					{
						// Postinvoke for the direct call.
						_servant_postinvoke(_so);
					}
				}
			}
		} 
		catch(UnknownException _exception)
		{
			// Unwrap: unchecked, then checked, then error.
			if(_exception.originalEx instanceof RuntimeException)
				throw ((RuntimeException)_exception.originalEx);
  
			if(_exception.originalEx instanceof Exception)
				throw new ServerException(_exception.getMessage(), (Exception)_exception.originalEx);
			throw new ServerError(_exception.getMessage(), (Error)_exception.originalEx);
		}
		catch(SystemException _exception)
		{
			// Remaining CORBA exceptions are mapped to RMI.
			throw Util.mapSystemException(_exception);
		}
	}

	/**
	 * Sends a new db reference string; it pairs with getDbReference through the _get_ and _set_
	 * operations on the same attribute.
	 */
	public void setDbReference(String dbReference)
		throws RemoteException
	{
		try {

			if(!_is_local())
			{
				InputStream _in = null;

				try
				{
					// _set_dbReference request with a reply expected.
					OutputStream _out = _request("_set_dbReference", true);

					// Written before the request is sent so it carries the value.
					WStringValueHelper.write(_out, dbReference);

					// The reply is kept only so it can be released.
					_in = _invoke(_out);
				}
				catch(ApplicationException _exception)
				{
					_exception.getInputStream();

					String _exid = _exception.getId();

					// No declared user exceptions, so this is reported as unexpected.
					throw new UnexpectedException("Unexpected User Exception: " + _exid);
				}
				catch(RemarshalException _exception)
				{
					// Resend by calling again with the same string.
					setDbReference(dbReference);
				}
				finally
				{
					_releaseReply(_in);
				}
			}  
			else
			{
				org.omg.CORBA.Object _servObj = null;
				// Borrows the in-process servant for _set_dbReference.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_dbReference", _opsClass);

				if(_so == null)
				{
					// No servant: start over with the same argument.
					setDbReference(dbReference);
				}
				else
				{
					SpregistryCfgStoredprocedureOperations _servant = null;

					try
					{
						// If the cast fails the string is marshalled for InvokeHandler dispatch.
						_servant = (SpregistryCfgStoredprocedureOperations)_so.servant;
					}
					catch(ClassCastException _ex)
					{
						InputStream _in = null; 

						try
						{


							OutputStream _out = _orb().create_output_stream();
							VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

							WStringValueHelper.write(_out, dbReference);

							// Built after the write so the servant's input holds the string.
							InputStream _inCopy = _out.create_input_stream();
							// Reply converted but not read.
							_in = ((InvokeHandler)_so.servant)._invoke("_set_dbReference", _inCopy, _handler).create_input_stream();


							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).normalCompletion();

							return;

						}
						catch(RuntimeException _exception)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(_exception);

							throw _exception;
						}
						catch(Error _err)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(_err);

							throw _err;
						}
						finally
						{
							_servant_postinvoke(_so);
							// Releases the borrowing and the stream on every exit.
							_releaseReply(_in);
						}
					}

					try
					{
						// Direct call passing the caller's String.
						_servant.setDbReference(dbReference);

						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).normalCompletion();

						return;

					}
					catch(RemoteException _exception)
					{
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_exception);

						// RemoteException passes through unchanged.
						throw _exception;
					}
					catch(RuntimeException _exception)
					{
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_exception);

						throw _exception;
					}
					catch(Error _err)
					{
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_err);

						throw _err;
					}
					finally
					{
						// Balances the preinvoke on the direct path.
						_servant_postinvoke(_so);
					}
				}
			}
		} 
		catch(UnknownException _exception)
		{
			// Unchecked originals are rethrown; checked ones and errors are wrapped below.
			if(_exception.originalEx instanceof RuntimeException)
				throw ((RuntimeException)_exception.originalEx);
  
			if(_exception.originalEx instanceof Exception)
				throw new ServerException(_exception.getMessage(), (Exception)_exception.originalEx);
			throw new ServerError(_exception.getMessage(), (Error)_exception.originalEx);
		}
		catch(SystemException _exception)
		{
			// Any other CORBA system exception becomes its RMI counterpart.
			throw Util.mapSystemException(_exception);
		}
	}


	/**
	 * Lazily filled Class caches shared by every instance; each is written on its first use
	 * through the conditional expressions above, and concurrent first uses at worst look the name
	 * up twice and store the same value.
	 */
	static Class opsInterfaceClass;
	static Class shortClass;
	static Class charArrayClass;
	static Class longClass;
	static Class byteArrayClass;
	static Class integerClass;

	/**
	 * Turns ClassNotFoundException into the unchecked NoClassDefFoundError, so the field
	 * initialiser for _opsClass and the inline cache fills need no try block; the class name is
	 * passed on as the error message.
	 */
	static Class classForName(String name)
	{
		try{

			return Class.forName(name);
		}
		catch(ClassNotFoundException __ex)
		{
			throw new NoClassDefFoundError(__ex.getMessage());
		}
	}
}
