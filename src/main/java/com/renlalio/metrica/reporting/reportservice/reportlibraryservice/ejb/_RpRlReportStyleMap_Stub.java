/*
 * Client proxy for a remote report style map object over RMI-IIOP. Each interface method sends its
 * call to the ORB or hands it to a servant in the same process, then turns the reply or failure
 * back into Java values and RMI exceptions. When _is_local() is false, a method marshals its
 * arguments with _request, sends them with _invoke and unmarshals the result from the reply
 * stream. When it is true, the method gets the servant through _servant_preinvoke and calls it
 * directly, or through its InvokeHandler if the servant does not implement the operations
 * interface. Static Class fields, filled on first use by classForName, are shared by all methods
 * for typed unmarshalling.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;

import javax.ejb.FinderException;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBObject_Stub;

/**
 * Extends _EJBObject_Stub, so the standard EJBObject operations come from the superclass. It
 * implements both the remote interface and the operations interface, so it can be used wherever
 * either type is expected.
 */
public class _RpRlReportStyleMap_Stub extends _EJBObject_Stub implements RpRlReportStyleMap,RpRlReportStyleMapOperations
{
	/**
	 * Repository ids this proxy answers to, most specific first. The second entry lets a reference
	 * of this type also pass as a plain EJBObject when the ORB checks type compatibility against
	 * _ids().
	 */
	private static String[] ids = new String[]
	{
		"RMI:com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportStyleMap:0000000000000000",
		"RMI:javax.ejb.EJBObject:0000000000000000"
	};

	/**
	 * Backing field for _opsClass. It is still null when _opsClass is initialised, because static
	 * fields initialise in textual order and nothing assigns it before then, so the class is
	 * loaded exactly at that point.
	 */
	static Class rpRlReportStyleMapOperationsClass;

		
	/**
	 * Returns the shared static array itself, not a copy, so every instance hands out the same
	 * array.
	 */
	public String[] _ids()
	{
		return ids;
	}

	/**
	 * Class handed to every _servant_preinvoke call so the ORB can check that a servant in this
	 * process supports these operations. It is resolved once during class initialisation, and if
	 * the interface cannot be loaded, that initialisation fails with NoClassDefFoundError.
	 */
	public static final Class _opsClass = (
			(rpRlReportStyleMapOperationsClass != null ) ?
			rpRlReportStyleMapOperationsClass : 
			(rpRlReportStyleMapOperationsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportStyleMapOperations")));

	/**
	 * Loads a class by name for the lazily filled Class fields. ClassNotFoundException is checked,
	 * so it is rethrown as the unchecked NoClassDefFoundError, keeping the method usable inside
	 * field initialisers and inline expressions that have no throws clause.
	 */
	static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
		}catch(ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());					
		}
	}

	// Type-specific CORBA::Object operations
	public String getComponentId() throws RemoteException
	{
		// The outer try turns ORB failures from either dispatch path into RMI exceptions.
		// UnknownException wraps a Java throwable raised on the server side, and SystemException
		// covers transport and ORB errors.
		try
		{
			// The loop ends only by return or throw. A RemarshalException on the remote path, or a
			// null ServantObject on the local path, sends control round again. Because _is_local()
			// is re-checked on each pass, a retried call can switch between remote and local
			// dispatch.
			while (true)
			{
				// _is_local() is true when the target object is served by this same ORB process.
				// In that case the call is dispatched in memory instead of being sent as a request
				// message.
				if(!_is_local())
				{
					// Declared before the try so the finally block can release it. It stays null
					// if _request or _invoke throws, and _releaseReply is still called with that
					// null.
					InputStream in = null;
					String result = null;
					try
					{
						OutputStream out = null;
						// Attribute reads go out under the IDL accessor name, "_get_" followed by
						// the attribute name. The true flag asks for a reply, which is needed to
						// read the result back.
						out =	_request("_get_componentId", true);

						in =	_invoke(out);
						// The attribute is decoded as a boxed wide-string value rather than a bare
						// wstring, matching how the value was written on the other side.
						result = (String)org.omg.CORBA.WStringValueHelper.read(in);
						return result;
					}catch (org.omg.CORBA.portable.ApplicationException ex)
					{
						// getComponentId declares no user exceptions, so any application exception
						// id from the server counts as unexpected. The exception stream is fetched
						// but not read, and only the id reaches the UnexpectedException message.
						ex.getInputStream();
						String id = ex.getId();
						throw new java.rmi.UnexpectedException("Unexpected User Exception: " + id);
					}catch (org.omg.CORBA.portable.RemarshalException ex)
					{
						// retry the request
					}finally
					{
						// Frees the reply buffer on every exit from this attempt, including the
						// normal return and a retry after RemarshalException.
						this._releaseReply(in);
					}
				}else
				{
					// Asks the ORB for the local servant, checked against _opsClass. A null result
					// means the call cannot be run locally on this pass; the empty branch then
					// lets the while loop come round and try again.
					org.omg.CORBA.portable.ServantObject so =		_servant_preinvoke("_get_componentId", _opsClass);
					if(so == null)
					{
					
					}else
					{
						RpRlReportStyleMapOperations self = null;
						try
						{
							// The cast succeeds when the servant implements the operations
							// interface. Otherwise the ClassCastException branch dispatches
							// through the servant's generic invoke entry point instead.
							self = (RpRlReportStyleMapOperations)so.servant;
						}catch (ClassCastException ex)
						{
							// servant is not of the operations type: dispatch through its invoke handler
							InputStream in = null;
							try
							{
								// Arguments are marshalled into an ORB stream even though no
								// network is involved. getComponentId has none, so this stream
								// stays empty and is only turned into an input stream for _invoke.
								OutputStream out = _orb().create_output_stream();
								// The servant is given a response handler built on two fresh ORB
								// output streams. The reply stream that _invoke returns is then
								// read exactly as a remote reply would be.
								VBResponseHandler handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
								in = ((InvokeHandler)so.servant)._invoke("_get_componentId", out.create_input_stream(), handler).create_input_stream();
								String result = WStringValueHelper.read(in);
								// Only a ServantObjectExt can be told how a local call ended. A
								// plain ServantObject gets neither the normal nor the exceptional
								// completion notice.
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).normalCompletion();
								}
								return result;
							}catch (RuntimeException e)
							{
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).exceptionalCompletion(e);
								}
								// The same exception object is rethrown after the notice. If it is
								// a CORBA exception, the outer handlers still map it.
								throw e;
							}catch (Error e)
							{
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).exceptionalCompletion(e);
								}
								throw e;
							}finally
							{
								// Pairs with _servant_preinvoke on every exit from the
								// invoke-handler branch, so the servant is released even when
								// decoding the reply fails.
								_servant_postinvoke(so);
								_releaseReply(in);
							}
						}
						String $result = null;
						RemoteException ex$ = null;
						try
						{
							try
							{
								// Direct Java call on the servant. There is no marshalling of the
								// result and no request message.
								$result =	self.getComponentId();
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).normalCompletion();
								}
								return $result;
							}catch (RemoteException ex)
							{
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).exceptionalCompletion(ex);
								}
								// Stored so the finally block rethrows this same RemoteException
								// after _servant_postinvoke has run.
								ex$ = ex;
								throw ex;
							}catch (RuntimeException ex)
							{
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).exceptionalCompletion(ex);
								}
								throw ex;
							}catch (Error ex)
							{
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).exceptionalCompletion(ex);
								}
								throw ex;
							}
						}
						finally
						{
							// Runs after every outcome of the direct call, matching the
							// _servant_preinvoke above. This keeps each local invocation bracketed
							// by exactly one pre and one post call.
							_servant_postinvoke(so);
							if(ex$ != null)
							{
								throw ex$;
							}
						}
					}
				}
			}
		}catch (UnknownException ex)
		{
			// The server raised a Java exception that the ORB carried as UnknownException. An
			// unchecked one is rethrown as it is, so the caller sees its original type.
			if(ex.originalEx instanceof RuntimeException)
			{
				throw (RuntimeException)ex.originalEx;
			}
			if(ex.originalEx instanceof Exception)
			{
				// A checked exception this method does not declare is wrapped in ServerException.
				// ServerException is a RemoteException, so it fits the throws clause.
				throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
			}
			// Whatever remains is treated as an Error and wrapped in ServerError, which is also a
			// RemoteException.
			throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
		}catch (SystemException ex)
		{
			// Util.mapSystemException converts the CORBA system exception into the matching
			// RemoteException subclass, so callers only deal with RMI exception types.
			throw Util.mapSystemException(ex);
		}
	}

	/**
	 * Lazy cache of the RpRlReportDescription Class, filled on first use by
	 * getRpRlReportDescription and shared by all instances. Concurrent first calls can at most
	 * load and store the same Class twice.
	 */
	static Class rpRlReportDescriptionClass;

	/**
	 * Reads the id attribute as a java.lang.Long. It uses the same remote and local dispatch as
	 * getComponentId; only the decoding of the result differs.
	 */
	public Long getId() throws RemoteException
	{
		try
		{
			while (true)
			{
				if(!_is_local())
				{
					InputStream in = null;
					Long result = null;
					try
					{
						OutputStream out = null;
						out =	_request("_get_id", true);

						in =	_invoke(out);
						// Long travels as a CORBA value type, so the stream is cast to the CORBA
						// 2.3 InputStream, which can read values. longClass is loaded on the first
						// call and reused afterwards.
						result = (Long)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long")));
						return result;
					}catch (org.omg.CORBA.portable.ApplicationException ex)
					{
						// No user exceptions are declared for this attribute, so the exception id
						// only ends up in the UnexpectedException text.
						ex.getInputStream();
						String id = ex.getId();
						throw new java.rmi.UnexpectedException("Unexpected User Exception: " + id);
					}catch (org.omg.CORBA.portable.RemarshalException ex)
					{
						// retry the request
					}finally
					{
						this._releaseReply(in);
					}
				}else
				{
					// The same "_get_id" name is used for the servant check here, for the wire
					// request above and for the InvokeHandler dispatch below.
					org.omg.CORBA.portable.ServantObject so =		_servant_preinvoke("_get_id", _opsClass);
					if(so == null)
					{
					
					}else
					{
						RpRlReportStyleMapOperations self = null;
						try
						{
							self = (RpRlReportStyleMapOperations)so.servant;
						}catch (ClassCastException ex)
						{
							// servant is not of the operations type: dispatch through its invoke handler
							InputStream in = null;
							try
							{
								OutputStream out = _orb().create_output_stream();
								VBResponseHandler handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
								in = ((InvokeHandler)so.servant)._invoke("_get_id", out.create_input_stream(), handler).create_input_stream();
								// Decodes the locally produced reply the same way the remote
								// branch decodes a network reply, including the lazy load of
								// longClass.
								Long result = (Long)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long")));
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).normalCompletion();
								}
								return result;
							}catch (RuntimeException e)
							{
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).exceptionalCompletion(e);
								}
								throw e;
							}catch (Error e)
							{
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).exceptionalCompletion(e);
								}
								throw e;
							}finally
							{
								_servant_postinvoke(so);
								_releaseReply(in);
							}
						}
						Long $result = null;
						RemoteException ex$ = null;
						try
						{
							try
							{
								// A servant that implements the operations interface returns the
								// Long directly, with no value encoding.
								$result =	self.getId();
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).normalCompletion();
								}
								return $result;
							}catch (RemoteException ex)
							{
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).exceptionalCompletion(ex);
								}
								ex$ = ex;
								throw ex;
							}catch (RuntimeException ex)
							{
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).exceptionalCompletion(ex);
								}
								throw ex;
							}catch (Error ex)
							{
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).exceptionalCompletion(ex);
								}
								throw ex;
							}
						}
						finally
						{
							// Releases the servant whether getId returned normally or threw.
							_servant_postinvoke(so);
							if(ex$ != null)
							{
								throw ex$;
							}
						}
					}
				}
			}
		}catch (UnknownException ex)
		{
			// Same UnknownException unwrapping as in getComponentId: unchecked exceptions pass
			// through, checked ones become ServerException, and the rest become ServerError.
			if(ex.originalEx instanceof RuntimeException)
			{
				throw (RuntimeException)ex.originalEx;
			}
			if(ex.originalEx instanceof Exception)
			{
				throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
			}
			throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
		}catch (SystemException ex)
		{
			throw Util.mapSystemException(ex);
		}
	}

	/**
	 * Cache for java.lang.Long, used only by getId. Declaring it after its first use is legal,
	 * because it is only read inside method bodies.
	 */
	static Class longClass;

	/**
	 * Fetches the highest-version template definition. It is the only method here that declares a
	 * user exception: a FinderException can arrive from the remote reply or from the local invoke
	 * handler, and both paths rebuild it as a Java exception before throwing.
	 */
	public RpRlStyleTemplateDefinitionValue getMaxVersionTemplateDefinition() throws RemoteException, FinderException
	{
		try
		{
			while (true)
			{
				if(!_is_local())
				{
					InputStream in = null;
					RpRlStyleTemplateDefinitionValue result = null;
					try
					{
						OutputStream out = null;
						// This is an ordinary operation, not an attribute, so its name goes on the
						// wire without a "_get_" prefix.
						out =	_request("getMaxVersionTemplateDefinition", true);

						in =	_invoke(out);
						// The result is a value object, decoded with read_value against the lazily
						// loaded RpRlStyleTemplateDefinitionValue class.
						result = (RpRlStyleTemplateDefinitionValue)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(rpRlStyleTemplateDefinitionValueClass != null ? rpRlStyleTemplateDefinitionValueClass : (rpRlStyleTemplateDefinitionValueClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinitionValue")));
						return result;
					}catch (org.omg.CORBA.portable.ApplicationException ex)
					{
						// Unlike the other methods, this one keeps the exception stream, because a
						// FinderException body has to be decoded from it.
						InputStream exIn = ex.getInputStream();
						String id = ex.getId();
						// Compares the reply's repository id with the one used for
						// FinderException. Any other id still ends as UnexpectedException.
						if ( id.equals("IDL:javax/ejb/FinderEx:1.0") )
						{
							// The exception body starts with the repository id string. That string
							// is skipped before the FinderException value is read and thrown to
							// the caller.
							exIn.read_string();
							throw (FinderException)((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value();
						}
						else
						throw new java.rmi.UnexpectedException("Unexpected User Exception: " + id);
					}catch (org.omg.CORBA.portable.RemarshalException ex)
					{
						// retry the request
					}finally
					{
						this._releaseReply(in);
					}
				}else
				{
					org.omg.CORBA.portable.ServantObject so =		_servant_preinvoke("getMaxVersionTemplateDefinition", _opsClass);
					if(so == null)
					{
					
					}else
					{
						RpRlReportStyleMapOperations self = null;
						try
						{
							// If the cast fails, the invoke-handler branch below must also handle
							// FinderException replies, unlike the other methods' handler branches.
							self = (RpRlReportStyleMapOperations)so.servant;
						}catch (ClassCastException ex)
						{
							// servant is not of the operations type: dispatch through its invoke handler
							InputStream in = null;
							try
							{
								OutputStream out = _orb().create_output_stream();
								VBResponseHandler handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
								// The reply stream is held in its own variable because it may be
								// read twice: once to inspect the exception id, and again to
								// decode the exception.
								OutputStream reply = ((InvokeHandler)so.servant)._invoke("getMaxVersionTemplateDefinition", out.create_input_stream(), handler);
								in = reply.create_input_stream();
								// get_exflag() reports whether the servant produced an exception
								// reply. Only then is the leading id string read, so a normal
								// reply is not consumed before the result is decoded.
								if(handler.get_exflag() && in.read_string().equals("IDL:javax/ejb/FinderEx:1.0"))
								{
									// Reading the id above advanced in, so a second stream over
									// the same reply starts from the beginning. It skips the id
									// and reads the FinderException value.
									org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream)reply.create_input_stream();
									exIn.read_string();
									throw (FinderException)exIn.read_value();
								}
								RpRlStyleTemplateDefinitionValue result = (RpRlStyleTemplateDefinitionValue)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(rpRlStyleTemplateDefinitionValueClass != null ? rpRlStyleTemplateDefinitionValueClass : (rpRlStyleTemplateDefinitionValueClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinitionValue")));
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).normalCompletion();
								}
								return result;
							}catch (FinderException e)
							{
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).exceptionalCompletion(e);
								}
								throw e;
							}catch (RuntimeException e)
							{
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).exceptionalCompletion(e);
								}
								throw e;
							}catch (Error e)
							{
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).exceptionalCompletion(e);
								}
								throw e;
							}finally
							{
								_servant_postinvoke(so);
								_releaseReply(in);
							}
						}
						RpRlStyleTemplateDefinitionValue $result = null;
						RemoteException ex$ = null;
						try
						{
							try
							{
								// A FinderException from the direct call passes to the caller
								// unwrapped. It is not stored in ex$, which only carries
								// RemoteException.
								$result =	self.getMaxVersionTemplateDefinition();
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).normalCompletion();
								}
								return $result;
							}catch (RemoteException ex)
							{
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).exceptionalCompletion(ex);
								}
								ex$ = ex;
								throw ex;
							}catch (FinderException ex)
							{
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).exceptionalCompletion(ex);
								}
								throw ex;
							}catch (RuntimeException ex)
							{
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).exceptionalCompletion(ex);
								}
								throw ex;
							}catch (Error ex)
							{
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).exceptionalCompletion(ex);
								}
								throw ex;
							}
						}
						finally
						{
							// Runs for every outcome, including FinderException, so the servant
							// obtained by _servant_preinvoke is always released.
							_servant_postinvoke(so);
							if(ex$ != null)
							{
								throw ex$;
							}
						}
					}
				}
			}
		}catch (UnknownException ex)
		{
			if(ex.originalEx instanceof RuntimeException)
			{
				throw (RuntimeException)ex.originalEx;
			}
			if(ex.originalEx instanceof Exception)
			{
				throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
			}
			throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
		}catch (SystemException ex)
		{
			throw Util.mapSystemException(ex);
		}
	}

	/**
	 * Cache for the RpRlStyleTemplateDefinitionValue Class, shared by the remote and
	 * invoke-handler branches of getMaxVersionTemplateDefinition.
	 */
	static Class rpRlStyleTemplateDefinitionValueClass;

	/**
	 * Fetches the related report description. It arrives as a remote object reference rather than
	 * a value, so the caller gets another proxy, not a copy of the data.
	 */
	public RpRlReportDescription getRpRlReportDescription() throws RemoteException
	{
		try
		{
			while (true)
			{
				if(!_is_local())
				{
					InputStream in = null;
					RpRlReportDescription result = null;
					try
					{
						OutputStream out = null;
						out =	_request("_get_rpRlReportDescription", true);

						in =	_invoke(out);
						// read_Object(Class) uses the class to choose a proxy type, and
						// PortableRemoteObject.narrow checks and converts the reference to
						// RpRlReportDescription. The cache is tested twice, but arguments are
						// evaluated left to right, so on the first call the first test loads the
						// class and the second finds it set.
						result = (RpRlReportDescription)PortableRemoteObject.narrow(in.read_Object(rpRlReportDescriptionClass != null ? rpRlReportDescriptionClass : (rpRlReportDescriptionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription"))), rpRlReportDescriptionClass != null ? rpRlReportDescriptionClass : (rpRlReportDescriptionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription")));
						return result;
					}catch (org.omg.CORBA.portable.ApplicationException ex)
					{
						// No declared user exceptions, so any application exception becomes
						// UnexpectedException carrying only its id.
						ex.getInputStream();
						String id = ex.getId();
						throw new java.rmi.UnexpectedException("Unexpected User Exception: " + id);
					}catch (org.omg.CORBA.portable.RemarshalException ex)
					{
						// retry the request
					}finally
					{
						this._releaseReply(in);
					}
				}else
				{
					// Operation name for the servant check and the handler dispatch; it must match
					// the name the remote branch sends.
					org.omg.CORBA.portable.ServantObject so =		_servant_preinvoke("_get_rpRlReportDescription", _opsClass);
					if(so == null)
					{
					
					}else
					{
						RpRlReportStyleMapOperations self = null;
						try
						{
							self = (RpRlReportStyleMapOperations)so.servant;
						}catch (ClassCastException ex)
						{
							// servant is not of the operations type: dispatch through its invoke handler
							InputStream in = null;
							try
							{
								OutputStream out = _orb().create_output_stream();
								VBResponseHandler handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
								in = ((InvokeHandler)so.servant)._invoke("_get_rpRlReportDescription", out.create_input_stream(), handler).create_input_stream();
								// The reference is decoded and narrowed just as in the remote
								// branch, reading from the locally produced reply.
								RpRlReportDescription result = (RpRlReportDescription)PortableRemoteObject.narrow(in.read_Object(rpRlReportDescriptionClass != null ? rpRlReportDescriptionClass : (rpRlReportDescriptionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription"))), rpRlReportDescriptionClass != null ? rpRlReportDescriptionClass : (rpRlReportDescriptionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription")));
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).normalCompletion();
								}
								return result;
							}catch (RuntimeException e)
							{
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).exceptionalCompletion(e);
								}
								throw e;
							}catch (Error e)
							{
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).exceptionalCompletion(e);
								}
								throw e;
							}finally
							{
								_servant_postinvoke(so);
								_releaseReply(in);
							}
						}
						RpRlReportDescription $result = null;
						RemoteException ex$ = null;
						try
						{
							try
							{
								// A directly called servant returns its RpRlReportDescription
								// reference as is, without going through read_Object or narrow.
								$result =	self.getRpRlReportDescription();
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).normalCompletion();
								}
								return $result;
							}catch (RemoteException ex)
							{
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).exceptionalCompletion(ex);
								}
								ex$ = ex;
								throw ex;
							}catch (RuntimeException ex)
							{
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).exceptionalCompletion(ex);
								}
								throw ex;
							}catch (Error ex)
							{
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).exceptionalCompletion(ex);
								}
								throw ex;
							}
						}
						finally
						{
							// Balances _servant_preinvoke on every exit from the direct call.
							_servant_postinvoke(so);
							if(ex$ != null)
							{
								throw ex$;
							}
						}
					}
				}
			}
		}catch (UnknownException ex)
		{
			if(ex.originalEx instanceof RuntimeException)
			{
				throw (RuntimeException)ex.originalEx;
			}
			if(ex.originalEx instanceof Exception)
			{
				throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
			}
			throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
		}catch (SystemException ex)
		{
			throw Util.mapSystemException(ex);
		}
	}

	/**
	 * Cache for the RpRlStyleTemplateDescription Class, filled on first use by either branch of
	 * getRpRlStyleTemplateDescription.
	 */
	static Class rpRlStyleTemplateDescriptionClass;

	/**
	 * Fetches the style template description reference. It has the same shape as
	 * getRpRlReportDescription, narrowed to a different interface.
	 */
	public RpRlStyleTemplateDescription getRpRlStyleTemplateDescription() throws RemoteException
	{
		try
		{
			while (true)
			{
				if(!_is_local())
				{
					InputStream in = null;
					RpRlStyleTemplateDescription result = null;
					try
					{
						OutputStream out = null;
						out =	_request("_get_rpRlStyleTemplateDescription", true);

						in =	_invoke(out);
						// As in getRpRlReportDescription, the first cache test loads the class and
						// the second argument reuses it. narrow throws ClassCastException if the
						// reference does not support RpRlStyleTemplateDescription.
						result = (RpRlStyleTemplateDescription)PortableRemoteObject.narrow(in.read_Object(rpRlStyleTemplateDescriptionClass != null ? rpRlStyleTemplateDescriptionClass : (rpRlStyleTemplateDescriptionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription"))), rpRlStyleTemplateDescriptionClass != null ? rpRlStyleTemplateDescriptionClass : (rpRlStyleTemplateDescriptionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription")));
						return result;
					}catch (org.omg.CORBA.portable.ApplicationException ex)
					{
						ex.getInputStream();
						String id = ex.getId();
						throw new java.rmi.UnexpectedException("Unexpected User Exception: " + id);
					}catch (org.omg.CORBA.portable.RemarshalException ex)
					{
						// retry the request
					}finally
					{
						this._releaseReply(in);
					}
				}else
				{
					// If this returns null, the loop re-checks _is_local() and may send the
					// request remotely instead.
					org.omg.CORBA.portable.ServantObject so =		_servant_preinvoke("_get_rpRlStyleTemplateDescription", _opsClass);
					if(so == null)
					{
					
					}else
					{
						RpRlReportStyleMapOperations self = null;
						try
						{
							self = (RpRlReportStyleMapOperations)so.servant;
						}catch (ClassCastException ex)
						{
							// servant is not of the operations type: dispatch through its invoke handler
							InputStream in = null;
							try
							{
								OutputStream out = _orb().create_output_stream();
								VBResponseHandler handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
								in = ((InvokeHandler)so.servant)._invoke("_get_rpRlStyleTemplateDescription", out.create_input_stream(), handler).create_input_stream();
								// Same decoding as the remote branch, applied to the reply
								// produced by the servant's invoke handler.
								RpRlStyleTemplateDescription result = (RpRlStyleTemplateDescription)PortableRemoteObject.narrow(in.read_Object(rpRlStyleTemplateDescriptionClass != null ? rpRlStyleTemplateDescriptionClass : (rpRlStyleTemplateDescriptionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription"))), rpRlStyleTemplateDescriptionClass != null ? rpRlStyleTemplateDescriptionClass : (rpRlStyleTemplateDescriptionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription")));
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).normalCompletion();
								}
								return result;
							}catch (RuntimeException e)
							{
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).exceptionalCompletion(e);
								}
								throw e;
							}catch (Error e)
							{
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).exceptionalCompletion(e);
								}
								throw e;
							}finally
							{
								_servant_postinvoke(so);
								_releaseReply(in);
							}
						}
						RpRlStyleTemplateDescription $result = null;
						RemoteException ex$ = null;
						try
						{
							try
							{
								// With a servant that implements the operations interface, the
								// reference comes back as a plain Java return value.
								$result =	self.getRpRlStyleTemplateDescription();
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).normalCompletion();
								}
								return $result;
							}catch (RemoteException ex)
							{
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).exceptionalCompletion(ex);
								}
								ex$ = ex;
								throw ex;
							}catch (RuntimeException ex)
							{
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).exceptionalCompletion(ex);
								}
								throw ex;
							}catch (Error ex)
							{
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).exceptionalCompletion(ex);
								}
								throw ex;
							}
						}
						finally
						{
							// Paired release for the direct call, whether it succeeded or threw.
							_servant_postinvoke(so);
							if(ex$ != null)
							{
								throw ex$;
							}
						}
					}
				}
			}
		}catch (UnknownException ex)
		{
			if(ex.originalEx instanceof RuntimeException)
			{
				throw (RuntimeException)ex.originalEx;
			}
			if(ex.originalEx instanceof Exception)
			{
				throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
			}
			throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
		}catch (SystemException ex)
		{
			throw Util.mapSystemException(ex);
		}
	}

	/**
	 * Reads the state attribute as a single RpRlReportStyleMapValue value object. Like getId, it
	 * uses read_value instead of an object reference.
	 */
	public RpRlReportStyleMapValue getState() throws RemoteException
	{
		try
		{
			while (true)
			{
				if(!_is_local())
				{
					InputStream in = null;
					RpRlReportStyleMapValue result = null;
					try
					{
						OutputStream out = null;
						out =	_request("_get_state", true);

						in =	_invoke(out);
						// The value class is loaded on the first call and reused afterwards. The
						// cast to the CORBA 2.3 stream is what gives access to read_value.
						result = (RpRlReportStyleMapValue)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(rpRlReportStyleMapValueClass != null ? rpRlReportStyleMapValueClass : (rpRlReportStyleMapValueClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportStyleMapValue")));
						return result;
					}catch (org.omg.CORBA.portable.ApplicationException ex)
					{
						ex.getInputStream();
						String id = ex.getId();
						throw new java.rmi.UnexpectedException("Unexpected User Exception: " + id);
					}catch (org.omg.CORBA.portable.RemarshalException ex)
					{
						// retry the request
					}finally
					{
						this._releaseReply(in);
					}
				}else
				{
					// The "_get_state" name follows the attribute accessor naming used throughout,
					// even though the Java method is called getState.
					org.omg.CORBA.portable.ServantObject so =		_servant_preinvoke("_get_state", _opsClass);
					if(so == null)
					{
					
					}else
					{
						RpRlReportStyleMapOperations self = null;
						try
						{
							self = (RpRlReportStyleMapOperations)so.servant;
						}catch (ClassCastException ex)
						{
							// servant is not of the operations type: dispatch through its invoke handler
							InputStream in = null;
							try
							{
								OutputStream out = _orb().create_output_stream();
								VBResponseHandler handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
								in = ((InvokeHandler)so.servant)._invoke("_get_state", out.create_input_stream(), handler).create_input_stream();
								// Decodes the value from the local reply exactly as the remote
								// branch does.
								RpRlReportStyleMapValue result = (RpRlReportStyleMapValue)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(rpRlReportStyleMapValueClass != null ? rpRlReportStyleMapValueClass : (rpRlReportStyleMapValueClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportStyleMapValue")));
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).normalCompletion();
								}
								return result;
							}catch (RuntimeException e)
							{
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).exceptionalCompletion(e);
								}
								throw e;
							}catch (Error e)
							{
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).exceptionalCompletion(e);
								}
								throw e;
							}finally
							{
								_servant_postinvoke(so);
								_releaseReply(in);
							}
						}
						RpRlReportStyleMapValue $result = null;
						RemoteException ex$ = null;
						try
						{
							try
							{
								// Direct call to the servant's getState, with no value encoding.
								$result =	self.getState();
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).normalCompletion();
								}
								return $result;
							}catch (RemoteException ex)
							{
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).exceptionalCompletion(ex);
								}
								ex$ = ex;
								throw ex;
							}catch (RuntimeException ex)
							{
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).exceptionalCompletion(ex);
								}
								throw ex;
							}catch (Error ex)
							{
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).exceptionalCompletion(ex);
								}
								throw ex;
							}
						}
						finally
						{
							// Releases the servant after the direct getState call on every path.
							_servant_postinvoke(so);
							if(ex$ != null)
							{
								throw ex$;
							}
						}
					}
				}
			}
		}catch (UnknownException ex)
		{
			if(ex.originalEx instanceof RuntimeException)
			{
				throw (RuntimeException)ex.originalEx;
			}
			if(ex.originalEx instanceof Exception)
			{
				throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
			}
			throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
		}catch (SystemException ex)
		{
			throw Util.mapSystemException(ex);
		}
	}

	/**
	 * Cache for the RpRlReportStyleMapValue Class, used only by getState.
	 */
	static Class rpRlReportStyleMapValueClass;

	/**
	 * Reads the styleReference attribute as a boxed wide string, in the same way getComponentId
	 * reads componentId.
	 */
	public String getStyleReference() throws RemoteException
	{
		try
		{
			while (true)
			{
				if(!_is_local())
				{
					InputStream in = null;
					String result = null;
					try
					{
						OutputStream out = null;
						out =	_request("_get_styleReference", true);

						in =	_invoke(out);
						// Decoded with WStringValueHelper, the same helper setStyleReference uses
						// to write the value.
						result = (String)org.omg.CORBA.WStringValueHelper.read(in);
						return result;
					}catch (org.omg.CORBA.portable.ApplicationException ex)
					{
						ex.getInputStream();
						String id = ex.getId();
						throw new java.rmi.UnexpectedException("Unexpected User Exception: " + id);
					}catch (org.omg.CORBA.portable.RemarshalException ex)
					{
						// retry the request
					}finally
					{
						this._releaseReply(in);
					}
				}else
				{
					// A null ServantObject falls through the empty branch, and the loop repeats.
					org.omg.CORBA.portable.ServantObject so =		_servant_preinvoke("_get_styleReference", _opsClass);
					if(so == null)
					{
					
					}else
					{
						RpRlReportStyleMapOperations self = null;
						try
						{
							self = (RpRlReportStyleMapOperations)so.servant;
						}catch (ClassCastException ex)
						{
							// servant is not of the operations type: dispatch through its invoke handler
							InputStream in = null;
							try
							{
								OutputStream out = _orb().create_output_stream();
								VBResponseHandler handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
								in = ((InvokeHandler)so.servant)._invoke("_get_styleReference", out.create_input_stream(), handler).create_input_stream();
								// The string is read back from the local reply with the same
								// helper the remote branch uses.
								String result = WStringValueHelper.read(in);
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).normalCompletion();
								}
								return result;
							}catch (RuntimeException e)
							{
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).exceptionalCompletion(e);
								}
								throw e;
							}catch (Error e)
							{
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).exceptionalCompletion(e);
								}
								throw e;
							}finally
							{
								_servant_postinvoke(so);
								_releaseReply(in);
							}
						}
						String $result = null;
						RemoteException ex$ = null;
						try
						{
							try
							{
								// Direct call to the servant's getter.
								$result =	self.getStyleReference();
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).normalCompletion();
								}
								return $result;
							}catch (RemoteException ex)
							{
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).exceptionalCompletion(ex);
								}
								ex$ = ex;
								throw ex;
							}catch (RuntimeException ex)
							{
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).exceptionalCompletion(ex);
								}
								throw ex;
							}catch (Error ex)
							{
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).exceptionalCompletion(ex);
								}
								throw ex;
							}
						}
						finally
						{
							// Releases the servant after the direct getter call, however it ended.
							_servant_postinvoke(so);
							if(ex$ != null)
							{
								throw ex$;
							}
						}
					}
				}
			}
		}catch (UnknownException ex)
		{
			if(ex.originalEx instanceof RuntimeException)
			{
				throw (RuntimeException)ex.originalEx;
			}
			if(ex.originalEx instanceof Exception)
			{
				throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
			}
			throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
		}catch (SystemException ex)
		{
			throw Util.mapSystemException(ex);
		}
	}

	/**
	 * Sets componentId. Unlike the getters, it marshals an argument and reads nothing from the
	 * reply; it returns as soon as the request completes.
	 */
	public void setComponentId(String componentId) throws RemoteException
	{
		try
		{
			while (true)
			{
				if(!_is_local())
				{
					InputStream in = null;
					try
					{
						OutputStream out = null;
						out =	_request("_set_componentId", true);

						// The argument has to be written after _request opens the message and
						// before _invoke sends it.
						org.omg.CORBA.WStringValueHelper.write(out,componentId);
						in =	_invoke(out);
						// There is nothing to decode. Returning still runs the finally block,
						// which releases the reply stream.
						return;
					}catch (org.omg.CORBA.portable.ApplicationException ex)
					{
						ex.getInputStream();
						String id = ex.getId();
						// Any application exception id is reported as UnexpectedException, because
						// the setter declares no user exceptions.
						throw new java.rmi.UnexpectedException("Unexpected User Exception: " + id);
					}catch (org.omg.CORBA.portable.RemarshalException ex)
					{
						// retry the request
					}finally
					{
						this._releaseReply(in);
					}
				}else
				{
					// The "_set_" prefix marks an attribute write, mirroring the "_get_" names
					// used by the getters.
					org.omg.CORBA.portable.ServantObject so =		_servant_preinvoke("_set_componentId", _opsClass);
					if(so == null)
					{
					
					}else
					{
						RpRlReportStyleMapOperations self = null;
						try
						{
							self = (RpRlReportStyleMapOperations)so.servant;
						}catch (ClassCastException ex)
						{
							// servant is not of the operations type: dispatch through its invoke handler
							InputStream in = null;
							try
							{
								OutputStream out = _orb().create_output_stream();
								VBResponseHandler handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
								// The argument is marshalled into a local stream, which becomes
								// the input stream the servant's invoke handler reads its
								// parameter from.
								WStringValueHelper.write(out, componentId);
								in = ((InvokeHandler)so.servant)._invoke("_set_componentId", out.create_input_stream(), handler).create_input_stream();
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).normalCompletion();
								}
								return;
							}catch (RuntimeException e)
							{
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).exceptionalCompletion(e);
								}
								throw e;
							}catch (Error e)
							{
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).exceptionalCompletion(e);
								}
								throw e;
							}finally
							{
								_servant_postinvoke(so);
								_releaseReply(in);
							}
						}
						RemoteException ex$ = null;
						try
						{
							try
							{
								// The servant receives the argument as an ordinary Java parameter,
								// without marshalling.
								self.setComponentId(componentId);
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).normalCompletion();
								}
								return;
							}catch (RemoteException ex)
							{
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).exceptionalCompletion(ex);
								}
								ex$ = ex;
								throw ex;
							}catch (RuntimeException ex)
							{
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).exceptionalCompletion(ex);
								}
								throw ex;
							}catch (Error ex)
							{
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).exceptionalCompletion(ex);
								}
								throw ex;
							}
						}
						finally
						{
							// Paired release of the servant after the direct setter call.
							_servant_postinvoke(so);
							if(ex$ != null)
							{
								throw ex$;
							}
						}
					}
				}
			}
		}catch (UnknownException ex)
		{
			if(ex.originalEx instanceof RuntimeException)
			{
				throw (RuntimeException)ex.originalEx;
			}
			if(ex.originalEx instanceof Exception)
			{
				throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
			}
			throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
		}catch (SystemException ex)
		{
			throw Util.mapSystemException(ex);
		}
	}

	/**
	 * Sets the report description reference. The argument is written as a CORBA object reference,
	 * so it must also be an org.omg.CORBA.Object; otherwise the cast throws ClassCastException
	 * before any request is sent.
	 */
	public void setRpRlReportDescription(RpRlReportDescription rpRlReportDescription) throws RemoteException
	{
		try
		{
			while (true)
			{
				if(!_is_local())
				{
					InputStream in = null;
					try
					{
						OutputStream out = null;
						out =	_request("_set_rpRlReportDescription", true);

						// Written as an object reference, the counterpart of the read_Object and
						// narrow used by getRpRlReportDescription.
						out.write_Object((org.omg.CORBA.Object)rpRlReportDescription);
						in =	_invoke(out);
						return;
					}catch (org.omg.CORBA.portable.ApplicationException ex)
					{
						ex.getInputStream();
						String id = ex.getId();
						throw new java.rmi.UnexpectedException("Unexpected User Exception: " + id);
					}catch (org.omg.CORBA.portable.RemarshalException ex)
					{
						// retry the request
					}finally
					{
						this._releaseReply(in);
					}
				}else
				{
					// Local dispatch uses the same "_set_" operation name as the remote request.
					org.omg.CORBA.portable.ServantObject so =		_servant_preinvoke("_set_rpRlReportDescription", _opsClass);
					if(so == null)
					{
					
					}else
					{
						RpRlReportStyleMapOperations self = null;
						try
						{
							self = (RpRlReportStyleMapOperations)so.servant;
						}catch (ClassCastException ex)
						{
							// servant is not of the operations type: dispatch through its invoke handler
							InputStream in = null;
							try
							{
								OutputStream out = _orb().create_output_stream();
								VBResponseHandler handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
								// The same cast to org.omg.CORBA.Object applies here, so a
								// non-CORBA argument fails with ClassCastException before the
								// servant is reached.
								out.write_Object((org.omg.CORBA.Object)rpRlReportDescription);
								in = ((InvokeHandler)so.servant)._invoke("_set_rpRlReportDescription", out.create_input_stream(), handler).create_input_stream();
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).normalCompletion();
								}
								return;
							}catch (RuntimeException e)
							{
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).exceptionalCompletion(e);
								}
								throw e;
							}catch (Error e)
							{
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).exceptionalCompletion(e);
								}
								throw e;
							}finally
							{
								_servant_postinvoke(so);
								_releaseReply(in);
							}
						}
						RemoteException ex$ = null;
						try
						{
							try
							{
								// A directly called servant receives the argument as a Java
								// reference, without the cast to org.omg.CORBA.Object.
								self.setRpRlReportDescription(rpRlReportDescription);
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).normalCompletion();
								}
								return;
							}catch (RemoteException ex)
							{
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).exceptionalCompletion(ex);
								}
								ex$ = ex;
								throw ex;
							}catch (RuntimeException ex)
							{
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).exceptionalCompletion(ex);
								}
								throw ex;
							}catch (Error ex)
							{
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).exceptionalCompletion(ex);
								}
								throw ex;
							}
						}
						finally
						{
							// Paired release for the direct call.
							_servant_postinvoke(so);
							if(ex$ != null)
							{
								throw ex$;
							}
						}
					}
				}
			}
		}catch (UnknownException ex)
		{
			if(ex.originalEx instanceof RuntimeException)
			{
				throw (RuntimeException)ex.originalEx;
			}
			if(ex.originalEx instanceof Exception)
			{
				throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
			}
			throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
		}catch (SystemException ex)
		{
			throw Util.mapSystemException(ex);
		}
	}

	/**
	 * Sets the style template description reference, with the same argument rules as
	 * setRpRlReportDescription: it must be an org.omg.CORBA.Object.
	 */
	public void setRpRlStyleTemplateDescription(RpRlStyleTemplateDescription rpRlStyleTemplateDescription) throws RemoteException
	{
		try
		{
			while (true)
			{
				if(!_is_local())
				{
					InputStream in = null;
					try
					{
						OutputStream out = null;
						out =	_request("_set_rpRlStyleTemplateDescription", true);

						// Marshals the reference before _invoke sends the request. A
						// ClassCastException from the cast escapes without being mapped, because
						// it is neither a CORBA SystemException nor an UnknownException.
						out.write_Object((org.omg.CORBA.Object)rpRlStyleTemplateDescription);
						in =	_invoke(out);
						return;
					}catch (org.omg.CORBA.portable.ApplicationException ex)
					{
						ex.getInputStream();
						String id = ex.getId();
						throw new java.rmi.UnexpectedException("Unexpected User Exception: " + id);
					}catch (org.omg.CORBA.portable.RemarshalException ex)
					{
						// retry the request
					}finally
					{
						this._releaseReply(in);
					}
				}else
				{
					// A null result makes the loop try again, possibly through the remote branch.
					org.omg.CORBA.portable.ServantObject so =		_servant_preinvoke("_set_rpRlStyleTemplateDescription", _opsClass);
					if(so == null)
					{
					
					}else
					{
						RpRlReportStyleMapOperations self = null;
						try
						{
							self = (RpRlReportStyleMapOperations)so.servant;
						}catch (ClassCastException ex)
						{
							// servant is not of the operations type: dispatch through its invoke handler
							InputStream in = null;
							try
							{
								OutputStream out = _orb().create_output_stream();
								VBResponseHandler handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
								// The argument is encoded into the local stream that the invoke
								// handler reads from.
								out.write_Object((org.omg.CORBA.Object)rpRlStyleTemplateDescription);
								in = ((InvokeHandler)so.servant)._invoke("_set_rpRlStyleTemplateDescription", out.create_input_stream(), handler).create_input_stream();
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).normalCompletion();
								}
								return;
							}catch (RuntimeException e)
							{
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).exceptionalCompletion(e);
								}
								throw e;
							}catch (Error e)
							{
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).exceptionalCompletion(e);
								}
								throw e;
							}finally
							{
								_servant_postinvoke(so);
								_releaseReply(in);
							}
						}
						RemoteException ex$ = null;
						try
						{
							try
							{
								// Direct call on the servant, passing the Java reference.
								self.setRpRlStyleTemplateDescription(rpRlStyleTemplateDescription);
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).normalCompletion();
								}
								return;
							}catch (RemoteException ex)
							{
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).exceptionalCompletion(ex);
								}
								ex$ = ex;
								throw ex;
							}catch (RuntimeException ex)
							{
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).exceptionalCompletion(ex);
								}
								throw ex;
							}catch (Error ex)
							{
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).exceptionalCompletion(ex);
								}
								throw ex;
							}
						}
						finally
						{
							// Releases the servant after the direct call on every path.
							_servant_postinvoke(so);
							if(ex$ != null)
							{
								throw ex$;
							}
						}
					}
				}
			}
		}catch (UnknownException ex)
		{
			if(ex.originalEx instanceof RuntimeException)
			{
				throw (RuntimeException)ex.originalEx;
			}
			if(ex.originalEx instanceof Exception)
			{
				throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
			}
			throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
		}catch (SystemException ex)
		{
			throw Util.mapSystemException(ex);
		}
	}

	/**
	 * Sets styleReference as a boxed wide string, the write counterpart of getStyleReference.
	 */
	public void setStyleReference(String styleReference) throws RemoteException
	{
		try
		{
			while (true)
			{
				if(!_is_local())
				{
					InputStream in = null;
					try
					{
						OutputStream out = null;
						out =	_request("_set_styleReference", true);

						// Encoded with WStringValueHelper, so getStyleReference can decode it with
						// the same helper.
						org.omg.CORBA.WStringValueHelper.write(out,styleReference);
						in =	_invoke(out);
						return;
					}catch (org.omg.CORBA.portable.ApplicationException ex)
					{
						ex.getInputStream();
						String id = ex.getId();
						throw new java.rmi.UnexpectedException("Unexpected User Exception: " + id);
					}catch (org.omg.CORBA.portable.RemarshalException ex)
					{
						// retry the request
					}finally
					{
						this._releaseReply(in);
					}
				}else
				{
					// Local dispatch for the attribute write; a null ServantObject sends the loop
					// round again.
					org.omg.CORBA.portable.ServantObject so =		_servant_preinvoke("_set_styleReference", _opsClass);
					if(so == null)
					{
					
					}else
					{
						RpRlReportStyleMapOperations self = null;
						try
						{
							self = (RpRlReportStyleMapOperations)so.servant;
						}catch (ClassCastException ex)
						{
							// servant is not of the operations type: dispatch through its invoke handler
							InputStream in = null;
							try
							{
								OutputStream out = _orb().create_output_stream();
								VBResponseHandler handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
								// The value is marshalled locally so the servant's invoke handler
								// can read it as it would read a network request.
								WStringValueHelper.write(out, styleReference);
								in = ((InvokeHandler)so.servant)._invoke("_set_styleReference", out.create_input_stream(), handler).create_input_stream();
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).normalCompletion();
								}
								return;
							}catch (RuntimeException e)
							{
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).exceptionalCompletion(e);
								}
								throw e;
							}catch (Error e)
							{
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).exceptionalCompletion(e);
								}
								throw e;
							}finally
							{
								_servant_postinvoke(so);
								_releaseReply(in);
							}
						}
						RemoteException ex$ = null;
						try
						{
							try
							{
								// Direct call to the servant's setter.
								self.setStyleReference(styleReference);
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).normalCompletion();
								}
								return;
							}catch (RemoteException ex)
							{
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).exceptionalCompletion(ex);
								}
								ex$ = ex;
								throw ex;
							}catch (RuntimeException ex)
							{
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).exceptionalCompletion(ex);
								}
								throw ex;
							}catch (Error ex)
							{
								if(so instanceof ServantObjectExt)
								{
									((ServantObjectExt)so).exceptionalCompletion(ex);
								}
								throw ex;
							}
						}
						finally
						{
							// Final paired release. The stored RemoteException, if any, is
							// rethrown after it.
							_servant_postinvoke(so);
							if(ex$ != null)
							{
								throw ex$;
							}
						}
					}
				}
			}
		}catch (UnknownException ex)
		{
			if(ex.originalEx instanceof RuntimeException)
			{
				throw (RuntimeException)ex.originalEx;
			}
			if(ex.originalEx instanceof Exception)
			{
				throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
			}
			throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
		}catch (SystemException ex)
		{
			// Any CORBA system exception raised while setting styleReference reaches the caller as
			// the matching RemoteException.
			throw Util.mapSystemException(ex);
		}
	}
}
