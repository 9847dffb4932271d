/*
 * Client-side RMI-IIOP proxy for the parameter store manager home, whose single business call,
 * create, yields a ParameterStoreManager reference. create loops until one path returns or throws.
 * A remote target gets a "create" request over the ORB and has its reply narrowed to
 * ParameterStoreManager. A same-process target is reached through _servant_preinvoke, called
 * directly when the servant implements the operations interface, or otherwise through its
 * InvokeHandler. Class objects are resolved through class$ and kept in static fields for reuse,
 * and CORBA exceptions are turned into CreateException, RemoteException or their unchecked causes.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb;

import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBHome_Stub;

public class _ParameterStoreManagerHome_Stub extends _EJBHome_Stub implements ParameterStoreManagerHome, ParameterStoreManagerHomeOperations
{
	/**
	 * Operations interface handed to _servant_preinvoke so the ORB can match the local servant;
	 * assigned once in the static block at the end.
	 */
	public static final Class _opsClass;
	/**
	 * The most derived type comes first and the EJBHome base second, so a reference of either type
	 * matches this stub.
	 */
	private static String[] repositoryIds = { "RMI:com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.ParameterStoreManagerHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000" };
	/**
	 * Null until first needed, then filled through class$ and reused.
	 */
	static Class class$com$adc$metrica$reporting$reportservice$reportserver$stores$parameterstore$ejb$ParameterStoreManagerHomeOperations;
	static Class class$com$adc$metrica$reporting$reportservice$reportserver$stores$parameterstore$ejb$ParameterStoreManager;

	/**
	 * The shared static array itself is returned, so a caller that changes an element changes it
	 * for every instance.
	 */
	public String[] _ids()
	{
		return repositoryIds;
	}

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, so a class lookup can
	 * sit inside a static initializer or an expression without a try block.
	 */
	static Class class$(String className)
	{
		Class found;
		try
		{
			found = Class.forName(className);
		}
		catch(ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
		return found;
	}

	/**
	 * Each pass of the loop checks locality again, so a remarshal or a refused local servant sends
	 * the call back through whichever path now applies.
	 */
	public ParameterStoreManager create()
		throws RemoteException, CreateException
	{
		try
		{
			do
			{
				// Remote path: marshal a request, send it and decode the reply.
				if(!_is_local())
				{
					InputStream reply = null;
					try
					{
						// The flag asks for a reply; create takes no arguments, so nothing is
						// written to the request.
						OutputStream request = _request("create", true);
						reply = _invoke(request);
						// The cached class is read or filled in place, then read_Object and narrow
						// both use it to give a typed ParameterStoreManager.
						ParameterStoreManager manager = (ParameterStoreManager)PortableRemoteObject.narrow(reply.read_Object(class$com$adc$metrica$reporting$reportservice$reportserver$stores$parameterstore$ejb$ParameterStoreManager != null ? class$com$adc$metrica$reporting$reportservice$reportserver$stores$parameterstore$ejb$ParameterStoreManager : (class$com$adc$metrica$reporting$reportservice$reportserver$stores$parameterstore$ejb$ParameterStoreManager = class$("com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.ParameterStoreManager"))), class$com$adc$metrica$reporting$reportservice$reportserver$stores$parameterstore$ejb$ParameterStoreManager != null ? class$com$adc$metrica$reporting$reportservice$reportserver$stores$parameterstore$ejb$ParameterStoreManager : (class$com$adc$metrica$reporting$reportservice$reportserver$stores$parameterstore$ejb$ParameterStoreManager = class$("com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.ParameterStoreManager")));
						return manager;
					}
					catch(ApplicationException applicationException)
					{
						// The exception stream begins with the repository id, which is why
						// read_string is called before read_value below.
						InputStream exceptionStream = applicationException.getInputStream();
						String id = applicationException.getId();
						// Only the CreateException id is mapped to its own type.
						if(id.equals("IDL:javax/ejb/CreateEx:1.0"))
						{
							exceptionStream.read_string();
							throw (CreateException)((org.omg.CORBA_2_3.portable.InputStream)exceptionStream).read_value();
						}
						else
						{
							// Any other user exception id is reported by name, for example an
							// unknown id X gives "Unexpected User Exception: X".
							throw new UnexpectedException((new StringBuffer()).append("Unexpected User Exception: ").append(id).toString());
						}
					}
					catch(RemarshalException remarshalException)
					{
						// retry the request
					}
					finally
					{
						// Runs on every exit; reply is still null if _invoke threw before
						// returning.
						_releaseReply(reply);
					}
				}
				else
				{
					// Null means no local servant can be used right now; continue returns to the
					// loop so locality is tested again.
					ServantObject servantObject = _servant_preinvoke("create", _opsClass);
					if(servantObject == null)
						continue;
					ParameterStoreManagerHomeOperations operations = null;
					ParameterStoreManager result;
					try
					{
						// Fails when the servant does not implement the operations interface,
						// which sends control to the InvokeHandler path.
						operations = (ParameterStoreManagerHomeOperations)servantObject.servant;
					}
					catch(ClassCastException classCastException)
					{
						// servant is not a local implementation; dispatch through its InvokeHandler
						InputStream replyStream = null;
						try
						{
							// An empty request stream matches create's empty argument list.
							org.omg.CORBA.portable.OutputStream requestStream = _orb().create_output_stream();
							VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
							// The servant writes its result, or an exception, into the stream
							// built by the response handler.
							org.omg.CORBA.portable.OutputStream responseStream = ((InvokeHandler)servantObject.servant)._invoke("create", requestStream.create_input_stream(), responseHandler);
							replyStream = responseStream.create_input_stream();
							// When the exception flag is set and the leading id is
							// CreateException, a fresh input stream is opened so the id can be
							// skipped again before the value is read.
							if(responseHandler.get_exflag() && replyStream.read_string().equals("IDL:javax/ejb/CreateEx:1.0"))
							{
								org.omg.CORBA_2_3.portable.InputStream exceptionStream = (org.omg.CORBA_2_3.portable.InputStream)responseStream.create_input_stream();
								exceptionStream.read_string();
								throw (CreateException)exceptionStream.read_value();
							}
							ParameterStoreManager manager = (ParameterStoreManager)PortableRemoteObject.narrow(replyStream.read_Object(class$com$adc$metrica$reporting$reportservice$reportserver$stores$parameterstore$ejb$ParameterStoreManager != null ? class$com$adc$metrica$reporting$reportservice$reportserver$stores$parameterstore$ejb$ParameterStoreManager : (class$com$adc$metrica$reporting$reportservice$reportserver$stores$parameterstore$ejb$ParameterStoreManager = class$("com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.ParameterStoreManager"))), class$com$adc$metrica$reporting$reportservice$reportserver$stores$parameterstore$ejb$ParameterStoreManager != null ? class$com$adc$metrica$reporting$reportservice$reportserver$stores$parameterstore$ejb$ParameterStoreManager : (class$com$adc$metrica$reporting$reportservice$reportserver$stores$parameterstore$ejb$ParameterStoreManager = class$("com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.ParameterStoreManager")));
							// Only ServantObjectExt receives completion notices; plain
							// ServantObject gets none.
							if(servantObject instanceof ServantObjectExt)
								((ServantObjectExt)servantObject).normalCompletion();
							result = manager;
						}
						catch(CreateException createException)
						{
							if(servantObject instanceof ServantObjectExt)
								((ServantObjectExt)servantObject).exceptionalCompletion(createException);
							throw createException;
						}
						catch(RuntimeException runtimeException)
						{
							if(servantObject instanceof ServantObjectExt)
								((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
							throw runtimeException;
						}
						catch(Error error)
						{
							if(servantObject instanceof ServantObjectExt)
								((ServantObjectExt)servantObject).exceptionalCompletion(error);
							throw error;
						}
						finally
						{
							// Pairs with the _servant_preinvoke above on every exit, then releases
							// the reply stream.
							_servant_postinvoke(servantObject);
							_releaseReply(replyStream);
						}
						return result;
					}
					try
					{
						// Direct local call with no marshalling.
						ParameterStoreManager manager = operations.create();
						if(servantObject instanceof ServantObjectExt)
							((ServantObjectExt)servantObject).normalCompletion();
						result = manager;
					}
					catch(RemoteException remoteException)
					{
						if(servantObject instanceof ServantObjectExt)
							((ServantObjectExt)servantObject).exceptionalCompletion(remoteException);
						throw remoteException;
					}
					catch(CreateException createException)
					{
						if(servantObject instanceof ServantObjectExt)
							((ServantObjectExt)servantObject).exceptionalCompletion(createException);
						throw createException;
					}
					catch(RuntimeException runtimeException)
					{
						if(servantObject instanceof ServantObjectExt)
							((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
						throw runtimeException;
					}
					catch(Error error)
					{
						if(servantObject instanceof ServantObjectExt)
							((ServantObjectExt)servantObject).exceptionalCompletion(error);
						throw error;
					}
					finally
					{
						// Ends the servant invocation even when the call threw.
						_servant_postinvoke(servantObject);
					}
					return result;
				}
			} while(true);
		}
		catch(UnknownException unknownException)
		{
			// Unwraps the exception the ORB wrapped: a RuntimeException is rethrown as is, another
			// Exception becomes ServerException and anything else is cast to Error and wrapped in
			// ServerError.
			if(unknownException.originalEx instanceof RuntimeException)
				throw (RuntimeException)unknownException.originalEx;
			if(unknownException.originalEx instanceof Exception)
				throw new ServerException(unknownException.getMessage(), (Exception)unknownException.originalEx);
			else
				throw new ServerError(unknownException.getMessage(), (Error)unknownException.originalEx);
		}
		catch(SystemException systemException)
		{
			// Converts the CORBA system exception into the matching RemoteException, which create
			// declares.
			throw Util.mapSystemException(systemException);
		}
	}

	static 
	{
		// Resolved once when the class loads, so a missing operations interface shows up as
		// NoClassDefFoundError at that point.
		_opsClass = _ParameterStoreManagerHome_Stub.class$com$adc$metrica$reporting$reportservice$reportserver$stores$parameterstore$ejb$ParameterStoreManagerHomeOperations != null ? class$com$adc$metrica$reporting$reportservice$reportserver$stores$parameterstore$ejb$ParameterStoreManagerHomeOperations : (class$com$adc$metrica$reporting$reportservice$reportserver$stores$parameterstore$ejb$ParameterStoreManagerHomeOperations = class$("com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.ParameterStoreManagerHomeOperations"));
	}
}
