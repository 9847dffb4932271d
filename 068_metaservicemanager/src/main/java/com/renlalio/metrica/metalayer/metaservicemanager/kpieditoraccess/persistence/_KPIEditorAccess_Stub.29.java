package com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence;

import org.omg.stub.javax.ejb._EJBObject_Stub;

/**
 * Client side of KPIEditorAccess: each call is either marshalled to a remote object or handed
 * straight to a servant in the same ORB, depending on _is_local().
 */
public class _KPIEditorAccess_Stub extends _EJBObject_Stub implements KPIEditorAccess, KPIEditorAccessOperations
{

//////////////////////////// search ////////////////////////////////////////////

	static java.lang.Class  class$com$adc$metrica$metalayer$metaservicemanager$kpieditorcommon$search$SearchResult;

	/**
	 * @param definition FilterDefinition
	 * @param ni GenericNodeInfo
	 * @return SearchResult
	 */
	public com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.SearchResult search(com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.FilterDefinition definition, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.GenericNodeInfo ni)	throws java.rmi.RemoteException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.OperationCancelledException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException
	{
		try
		{
		try
		{
		// Two paths come back here for another attempt: a RemarshalException on the remote path,
		// and a null ServantObject on the local path. _is_local() is checked again on every pass.
		while (true)
		{
		if( !_is_local() )
		{
			org.omg.CORBA.portable.OutputStream		_output = null;
			org.omg.CORBA.portable.InputStream		_input = null;
			try
			{
				// The second argument asks for a reply, so _invoke waits for the response.
				_output = (org.omg.CORBA.portable.OutputStream) _request("search", true);
				((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(definition);
				((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(ni);
				_input = _invoke(_output);
				com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.SearchResult    _result;
				// The SearchResult class is looked up on first use and kept in the static field.
				// read_value is given it as the expected type.
				_result = (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.SearchResult) ((org.omg.CORBA_2_3.portable.InputStream) _input).read_value( class$com$adc$metrica$metalayer$metaservicemanager$kpieditorcommon$search$SearchResult == null ? (class$com$adc$metrica$metalayer$metaservicemanager$kpieditorcommon$search$SearchResult = _KPIEditorAccess_Stub.class$("com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.SearchResult")) : class$com$adc$metrica$metalayer$metaservicemanager$kpieditorcommon$search$SearchResult );
				return _result;
			}
			catch(org.omg.CORBA.portable.ApplicationException _ex)
			{
				org.omg.CORBA.portable.InputStream in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/OperationCancelledEx:1.0"))
				{
					// The user-exception stream starts with the repository id, which must be read
					// past before read_value can decode the exception object.
					in.read_string();
					throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.OperationCancelledException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
				}
				if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0"))
				{
					in.read_string();
					throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
				}
				if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0"))
				{
					in.read_string();
					throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
				}
				// Any user exception with an id other than the three declared ones is reported as
				// UnexpectedException.
				throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _ex)
			{
				// the request is sent again by the enclosing loop
			}
			finally
			{
				// This runs on every exit from the try, including when _invoke failed and _input
				// is still null.
				_releaseReply(_input);
			}
		}
		else
		{
			com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorAccessOperations so;
			com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.SearchResult    _result;
			org.omg.CORBA.portable.ServantObject    _so;
			_so = _servant_preinvoke("search", _opsClass);
			// A null ServantObject means the local call cannot go ahead now, so the loop starts
			// over and may take the remote path.
			if( _so == null )
			{
				continue;
			}
			try
			{
				so = (com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorAccessOperations) _so.servant;
			}
			catch(ClassCastException _ex)
			{
				// The servant is not an operations object but an InvokeHandler. The arguments are
				// marshalled into an in-memory stream and dispatched through its _invoke, as a
				// remote request would be.
				org.omg.CORBA.portable.OutputStream    _o;
				org.omg.CORBA.portable.InputStream    _input = null;
				try
				{
					com.inprise.vbroker.orb.VBResponseHandler	__handler;
					_o = _orb().create_output_stream();
					// The response handler gets its own pair of output streams. Its exception flag
					// tells whether the reply holds a user exception or the normal result.
					__handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
					((org.omg.CORBA_2_3.portable.OutputStream) _o).write_value(definition);
					((org.omg.CORBA_2_3.portable.OutputStream) _o).write_value(ni);
					// The arguments written to _o are read back by the servant's skeleton in the
					// order they were written.
					org.omg.CORBA.portable.OutputStream	_value = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke("search", _o.create_input_stream(), __handler);
					_input = _value.create_input_stream();
					boolean    _exflag = __handler.get_exflag();
					if( _exflag )
					{
						// The id is read here only to choose the branch; each branch opens a fresh
						// stream from _value and must skip the id again before reading the
						// exception.
						String    _id = _input.read_string();
						if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/OperationCancelledEx:1.0"))
						{
							org.omg.CORBA_2_3.portable.InputStream    _in = (org.omg.CORBA_2_3.portable.InputStream) _value.create_input_stream();
							// The fresh stream starts at the id again, so it is read past once
							// more.
							_in.read_string();
							throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.OperationCancelledException) _in.read_value();
						}
						if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0"))
						{
							org.omg.CORBA_2_3.portable.InputStream    _in = (org.omg.CORBA_2_3.portable.InputStream) _value.create_input_stream();
							_in.read_string();
							throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException) _in.read_value();
						}
						if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0"))
						{
							org.omg.CORBA_2_3.portable.InputStream    _in = (org.omg.CORBA_2_3.portable.InputStream) _value.create_input_stream();
							_in.read_string();
							throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException) _in.read_value();
						}
					}
					_result = (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.SearchResult) ((org.omg.CORBA_2_3.portable.InputStream) _input).read_value( class$com$adc$metrica$metalayer$metaservicemanager$kpieditorcommon$search$SearchResult == null ? (class$com$adc$metrica$metalayer$metaservicemanager$kpieditorcommon$search$SearchResult = _KPIEditorAccess_Stub.class$("com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.SearchResult")) : class$com$adc$metrica$metalayer$metaservicemanager$kpieditorcommon$search$SearchResult );
					// The ServantObject learns the outcome only when it supports ServantObjectExt.
					// Every exit path reports either normal or exceptional completion before
					// rethrowing.
					if( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
						((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
				}
				catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.OperationCancelledException _ce)
				{
					if( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
						((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ce);
					throw _ce;
				}
				catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException _ce)
				{
					if( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
						((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ce);
					throw _ce;
				}
				catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException _ce)
				{
					if( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
						((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ce);
					throw _ce;
				}
				catch (RuntimeException _ce)
				{
					if( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
						((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ce);
					throw _ce;
				}
				catch (Error _ce)
				{
					if( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
						((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ce);
					throw _ce;
				}
				finally
				{
					// Every non-null _servant_preinvoke must be matched by _servant_postinvoke,
					// whatever the outcome, so the call sits in finally.
					_servant_postinvoke(_so);
					_releaseReply(_input);
				}
				return _result;
			}
			try
			{
				_result = so.search(definition, ni);
				if( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
					((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
			}
			catch (java.rmi.RemoteException _ce)
			{
				if( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
					((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ce);
				throw _ce;
			}
			catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.OperationCancelledException _ce)
			{
				if( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
					((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ce);
				throw _ce;
			}
			catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException _ce)
			{
				if( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
					((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ce);
				throw _ce;
			}
			catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException _ce)
			{
				if( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
					((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ce);
				throw _ce;
			}
			catch (RuntimeException _ce)
			{
				if( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
					((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ce);
				throw _ce;
			}
			catch (Error _ce)
			{
				if( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
					((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ce);
				throw _ce;
			}
			finally
			{
				_servant_postinvoke(_so);
			}
			return _result;
		}
		}
		}
		catch (org.omg.CORBA.portable.UnknownException _ex)
		{
			// A servant-side throwable that reached the ORB as UnknownException is unwrapped.
			// Runtime exceptions are rethrown unchanged, other exceptions become ServerException,
			// and anything else is treated as an Error and becomes ServerError.
			if (_ex.originalEx instanceof RuntimeException)
				throw (RuntimeException) _ex.originalEx;
			if (_ex.originalEx instanceof java.lang.Exception)
				throw new java.rmi.ServerException(_ex.getMessage(), (java.lang.Exception) _ex.originalEx);
			throw new java.rmi.ServerError(_ex.getMessage(), (java.lang.Error) _ex.originalEx);
		}
		catch (org.omg.CORBA.SystemException _ex)
		{
			// CORBA system exceptions are translated to their RMI counterparts so callers see only
			// RemoteException types.
			throw javax.rmi.CORBA.Util.mapSystemException(_ex);
		}
		}
		catch (Throwable undeclared$)
		{
			// Every throwable leaving the method, the declared ones included, passes through
			// rethrow$.
			throw rethrow$(undeclared$);
		}
	}

	/**
	 *
	 * @param behaviour int
	 */
	public void setMultipleFilterBehaviour(int behaviour) throws java.rmi.RemoteException
	{
		try
		{
		try
		{
		while (true)
		{
		if( !_is_local())
		{
			org.omg.CORBA.portable.OutputStream    _output = null;
			org.omg.CORBA.portable.InputStream    _input = null;
			try
			{
				_output = (org.omg.CORBA.portable.OutputStream) _request("setMultipleFilterBehaviour", true);
				// The int goes on the wire as a 32-bit IDL long, and the same call is used on the
				// in-process path.
				_output.write_long(behaviour);
				_input = _invoke(_output);
				return;
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex)
			{
				// This operation declares no user exceptions, so any id that arrives is
				// unexpected.
				_ex.getInputStream();
				String    _id = _ex.getId();
				throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _ex)
			{
				// the request is sent again by the enclosing loop
			}
			finally
			{
				_releaseReply(_input);
			}
		}else{
		com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.Filter so;
		org.omg.CORBA.portable.ServantObject    _so;
		// A null ServantObject sends control back to the top of the loop, as in search.
		_so = _servant_preinvoke("setMultipleFilterBehaviour", _opsClass);
		if( _so == null )
		{ continue; }
			try
			{
				so = (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.Filter) _so.servant;
			}
			catch(ClassCastException _ex)
			{
				org.omg.CORBA.portable.OutputStream    _o;
				org.omg.CORBA.portable.InputStream    _input = null;
				try
				{
					com.inprise.vbroker.orb.VBResponseHandler	__handler;
					_o = _orb().create_output_stream();
					__handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
					_o.write_long(behaviour);
					org.omg.CORBA.portable.OutputStream	_value = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke("setMultipleFilterBehaviour", _o.create_input_stream(), __handler);
					_input = _value.create_input_stream();
					if( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
						((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
				}
				catch (RuntimeException _ce)
				{
					if( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
						((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ce);
					throw _ce;
				}
				catch (Error _ce)
				{
					if( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
						((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ce);
					throw _ce;
				}
				finally
				{
					// The servant is released and the reply stream freed on every exit, normal or
					// not.
					_servant_postinvoke(_so);
					_releaseReply(_input);
				}
				return;
			}
			try
			{
				so.setMultipleFilterBehaviour(behaviour);
				if( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
					((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
			}
			catch (java.rmi.RemoteException _ce)
			{
				if( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
					((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ce);
				throw _ce;
			}
			catch (RuntimeException _ce)
			{
				if( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
					((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ce);
				throw _ce;
			}
			catch (Error _ce)
			{
				if( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
					((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ce);
				throw _ce;
			}
			finally
			{
				_servant_postinvoke(_so);
			}
			return;
		}
		}
		}
		catch (org.omg.CORBA.portable.UnknownException _ex)
		{
			if (_ex.originalEx instanceof RuntimeException)
				throw (RuntimeException) _ex.originalEx;
			if (_ex.originalEx instanceof java.lang.Exception)
				throw new java.rmi.ServerException(_ex.getMessage(), (java.lang.Exception) _ex.originalEx);
			throw new java.rmi.ServerError(_ex.getMessage(), (java.lang.Error) _ex.originalEx);
		}
		catch (org.omg.CORBA.SystemException _ex)
		{
			throw javax.rmi.CORBA.Util.mapSystemException(_ex);
		}
		}
		catch (Throwable undeclared$)
		{
			throw rethrow$(undeclared$);
		}
	}

}
