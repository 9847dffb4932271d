/*
 * Client-side proxy for a remote home object whose only operation, create(), returns a Dummy
 * reference. When _is_local() is false, the call is marshalled through the ORB and the returned
 * object reference is narrowed to Dummy. When it is true, the servant is fetched with
 * _servant_preinvoke and either called directly through DummyHomeOperations or, if it lacks that
 * interface, driven through its invoke handler with in-memory streams. A RemarshalException from
 * the ORB re-runs the loop, and CORBA unknown or system exceptions from either path are turned
 * into RMI exceptions. The Class objects for the operations and remote interfaces are loaded
 * lazily and cached in static fields.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access;

import org.omg.stub.javax.ejb._EJBHome_Stub;

/**
 * <p>Generated stub implementation class.</p>
 */


public class _DummyHome_Stub extends _EJBHome_Stub implements com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.DummyHome,  com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.DummyHomeOperations
{
	/**
	 * Static initializers run in textual order, so the cache field declared further down is still
	 * null here; loadClass therefore runs once at class initialization and also fills the cache.
	 * The result is passed to _servant_preinvoke on the local path.
	 */
	public static final java.lang.Class _opsClass = (_DummyHome_Stub.dummyHomeOperationsClass != null)?_DummyHome_Stub.dummyHomeOperationsClass:(_DummyHome_Stub.dummyHomeOperationsClass = loadClass("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.DummyHomeOperations"));
	/**
	 * Repository ids reported by _ids(), with the Dummy home listed first and EJBHome second.
	 */
	private final static java.lang.String[] _type_ids = {
		"RMI:com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.DummyHome:0000000000000000",
		"RMI:javax.ejb.EJBHome:0000000000000000"
	};

	/**
	 * Hands back the shared static array itself rather than a copy, so every stub instance sees
	 * any change made to it.
	 */
	public java.lang.String[] _ids ()
	{
		return _type_ids;
	}

	/**
	 * Turns the checked ClassNotFoundException into an Error, so the method can be called from
	 * field initializers and inline expressions that declare no checked exceptions.
	 */
	static java.lang.Class loadClass(java.lang.String className) {
		try {
			return java.lang.Class.forName(className);
		} catch (java.lang.ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}
	/**
	 * Lazily filled caches for the two interface classes. They are not synchronized, so threads
	 * that race at most repeat the same Class.forName lookup.
	 */
	private static Class dummyHomeOperationsClass;
	private static Class dummyClass;


//--------------------------------------------------------------------------------------
// Methods defined in the home
//--------------------------------------------------------------------------------------

	public com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.Dummy create()
		throws java.rmi.RemoteException, javax.ejb.CreateException
	{
	    // This outer try covers both the remote and the local path, so their unknown and system
	    // exceptions are all mapped in one place.
	    try
		{
	        // The loop repeats only on a RemarshalException or when the local servant lookup
	        // returns null; every other outcome returns or throws.
	        for(;;)
			{
			    if( !this._is_local() )
			    {
					Object so = null;
					org.omg.CORBA.portable.InputStream _is = null;
					try
					{
						// The true flag asks for a reply. Nothing is written to the stream because
						// create takes no arguments.
						org.omg.CORBA.portable.OutputStream _os = _request( "create", true );
						_is = _invoke(_os);
						// The inline conditional loads and caches the Dummy class on first use,
						// and that class is used both to read the reference and to narrow it.
						return (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.Dummy) javax.rmi.PortableRemoteObject.narrow(_is.read_Object (dummyClass != null ? dummyClass : (dummyClass = loadClass("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.Dummy"))), dummyClass != null ? dummyClass : (dummyClass = loadClass("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.Dummy")));
					}
					catch(org.omg.CORBA.portable.ApplicationException _ex)
					{
						org.omg.CORBA.portable.InputStream _exIs = _ex.getInputStream();
						java.lang.String _id = _ex.getId();
						// Only the CreateException repository id is unmarshalled: the leading id
						// string is skipped, then the value is read as the exception and thrown.
						if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
						{
							_exIs.read_string();
							throw (javax.ejb.CreateException)((org.omg.CORBA_2_3.portable.InputStream)_exIs).read_value();
						}
						// Any other user-exception id has no declared counterpart, so it surfaces
						// as UnexpectedException.
						throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
					}
					catch(org.omg.CORBA.portable.RemarshalException _rm)
					{
						// Retrying restarts from the top, including the _is_local() check, so the
						// next attempt may take the other path.
						continue;
					}
					finally
					{
						// Runs even after the return. _is is still null if _request or _invoke
						// threw.
						_releaseReply(_is);
					}
				}
				else
				{
					Object so = null;
		    		// servant may be a DynamicImplementation...
                    org.omg.CORBA.portable.ServantObject servantObj = _servant_preinvoke("create", _opsClass);
                    // If this is null, nothing else runs in this pass and the for loop tries
                    // again.
                    if (servantObj != null)
                    {
						DummyHomeOperations servant;
                        try
                        {
							// A failed cast marks a servant without the operations interface,
							// which is served by the streaming path below.
							servant = (DummyHomeOperations)servantObj.servant;
						}
						catch(java.lang.ClassCastException _cce)
						{
	                        // Servant doesn't implement an operations class, must be a DSI server,
	                        // so use the old streaming mechanism...
							org.omg.CORBA.portable.InputStream _is = null;
							try
							{
							    // _os stays empty because there are no arguments. The handler gets
							    // two fresh streams for the servant to write its reply into.
							    org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
								com.inprise.vbroker.orb.VBResponseHandler _handler = 
									com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());
								org.omg.CORBA.portable.OutputStream _os2 = ((org.omg.CORBA.portable.InvokeHandler)servantObj.servant)._invoke("create",_os.create_input_stream(),_handler);
								_is = _os2.create_input_stream();
								// When the handler flags an exception and the reply starts with
								// the CreateException id, a second stream rereads the reply from
								// the start, skips that id and reads the exception value.
								if(_handler.get_exflag() && _is.read_string().equals("IDL:javax/ejb/CreateEx:1.0"))
								{
								    org.omg.CORBA_2_3.portable.InputStream _ins = (org.omg.CORBA_2_3.portable.InputStream) _os2.create_input_stream();
									_ins.read_string();
									throw (javax.ejb.CreateException)_ins.read_value();
                                }
								com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.Dummy _result = (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.Dummy) javax.rmi.PortableRemoteObject.narrow(_is.read_Object (dummyClass != null ? dummyClass : (dummyClass = loadClass("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.Dummy"))), dummyClass != null ? dummyClass : (dummyClass = loadClass("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.Dummy")));
								// ServantObjectExt servants are told how the call ended, both here
								// and in each catch below, before the result or exception leaves.
								if (servantObj instanceof org.omg.CORBA.portable.ServantObjectExt)
								{
									((org.omg.CORBA.portable.ServantObjectExt)servantObj).normalCompletion();
								}
								return _result;
                            }
							catch(javax.ejb.CreateException ex)
							{
								if (servantObj instanceof org.omg.CORBA.portable.ServantObjectExt)
								{
									((org.omg.CORBA.portable.ServantObjectExt)servantObj).exceptionalCompletion(ex);
								}
								throw ex;
							}
							catch(java.lang.RuntimeException ex)
							{
								if (servantObj instanceof org.omg.CORBA.portable.ServantObjectExt)
								{
									((org.omg.CORBA.portable.ServantObjectExt)servantObj).exceptionalCompletion(ex);
								}
								throw ex;
							}
							catch(java.lang.Error ex)
							{
								if (servantObj instanceof org.omg.CORBA.portable.ServantObjectExt)
								{
									((org.omg.CORBA.portable.ServantObjectExt)servantObj).exceptionalCompletion(ex);
								}
								throw ex;
							}
							finally
							{
								// Releases the servant and the reply stream for every outcome of
								// the streaming call.
								_servant_postinvoke(servantObj);
								_releaseReply(_is);
							}
                        }
						try
						{
							// A direct in-process call with no marshalling, so the servant's own
							// Dummy result is returned.
							com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.Dummy _result = servant.create();
							if (servantObj instanceof org.omg.CORBA.portable.ServantObjectExt)
							{
								((org.omg.CORBA.portable.ServantObjectExt)servantObj).normalCompletion();
							}
                            return _result;
                        }
						catch(java.rmi.RemoteException ex)
						{
							if (servantObj instanceof org.omg.CORBA.portable.ServantObjectExt)
							{
								((org.omg.CORBA.portable.ServantObjectExt)servantObj).exceptionalCompletion(ex);
							}
							throw ex;
						}
						catch(javax.ejb.CreateException ex)
						{
							if (servantObj instanceof org.omg.CORBA.portable.ServantObjectExt)
							{
								((org.omg.CORBA.portable.ServantObjectExt)servantObj).exceptionalCompletion(ex);
							}
							throw ex;
						}
						catch(java.lang.RuntimeException ex)
						{
							if (servantObj instanceof org.omg.CORBA.portable.ServantObjectExt)
							{
								((org.omg.CORBA.portable.ServantObjectExt)servantObj).exceptionalCompletion(ex);
							}
							throw ex;
						}
						catch(java.lang.Error ex)
						{
							if (servantObj instanceof org.omg.CORBA.portable.ServantObjectExt)
							{
								((org.omg.CORBA.portable.ServantObjectExt)servantObj).exceptionalCompletion(ex);
							}
							throw ex;
						}
		                finally
		                {
						    // Pairs with _servant_preinvoke whether the direct call returned or
						    // threw.
						    _servant_postinvoke(servantObj);
						}
                    }
				}
			}
		}
		catch(org.omg.CORBA.portable.UnknownException _unkEx)
		{
			// A runtime exception is rethrown as is, any other Exception is wrapped in
			// ServerException, and whatever remains is cast to Error and wrapped in ServerError.
			if (_unkEx.originalEx instanceof java.lang.RuntimeException)
            {
            	throw (java.lang.RuntimeException)_unkEx.originalEx;
            }
			else if (_unkEx.originalEx instanceof java.lang.Exception)
            {
				throw new java.rmi.ServerException(_unkEx.getMessage(), (java.lang.Exception)_unkEx.originalEx);
            }
            else
            {
            	throw new java.rmi.ServerError(_unkEx.getMessage(), (java.lang.Error)_unkEx.originalEx);
            }
		}
		catch(org.omg.CORBA.SystemException _sysEx)
		{
			// Converts the CORBA system exception to the matching RMI exception and throws it.
			throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
		}
    }

}
