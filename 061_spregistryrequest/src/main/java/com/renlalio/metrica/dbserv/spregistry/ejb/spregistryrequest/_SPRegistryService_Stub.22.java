package com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest;

import com.inprise.vbroker.orb.VBResponseHandler;

/**
 * Client-side proxy for SPRegistryService. Each call either sends a request to a remote object or,
 * when the object lives in this ORB, calls the servant directly. Both paths give the caller the
 * same declared exceptions.
 */
public class _SPRegistryService_Stub extends org.omg.stub.javax.ejb._EJBObject_Stub implements com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryService, com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryServiceOperations 
{
	/**
	 * The operation name encodes the parameter list (long, two wide-string values) so the servant
	 * can tell this overload from the HashMap one. It must be spelled identically in _request and
	 * _servant_preinvoke.
	 */
	public void updateStoredProcedure(int procId, java.lang.String procName,
			java.lang.String procBody)
			throws java.rmi.RemoteException,
			com.renlalio.metrica.dbserv.spregistry.SprExistingEntryException,
			com.renlalio.metrica.cs.util.MetricaBusinessException 
	{
		try
		{
			// retried after a remarshal request or when no local servant is available
			while (true)
			{
				if (!this._is_local()) 
				{
					org.omg.CORBA.portable.InputStream _input = null;
					try 
					{
						// Passing true asks for a reply, so _invoke blocks until the server
						// answers or throws.
						org.omg.CORBA.portable.OutputStream _output = this._request(
								"updateStoredProcedure__long__CORBA_WStringValue__CORBA_WStringValue",
								true);
						// Arguments are written in the order the servant reads them: procId,
						// procName, then procBody. The strings go out as boxed wide-string values,
						// which unlike a plain wstring can carry null.
						_output.write_long(procId);
						org.omg.CORBA.WStringValueHelper.write(_output, procName);
						org.omg.CORBA.WStringValueHelper.write(_output, procBody);
						_input = this._invoke(_output);
						return;
					} 
					catch (org.omg.CORBA.portable.ApplicationException _exception) 
					{
						// An exception reply starts with the repository id string. read_string
						// consumes it so that read_value begins at the exception body; skipping it
						// would misalign the stream.
						org.omg.CORBA.portable.InputStream _exception_input = _exception.getInputStream();
						java.lang.String _exception_id = _exception.getId();
						if (_exception_id
								.equals("IDL:com/renlalio/metrica/dbserv/spregistry/SprExistingEntryEx:1.0")) 
						{
							_exception_input.read_string();
							throw (com.renlalio.metrica.dbserv.spregistry.SprExistingEntryException) ((org.omg.CORBA_2_3.portable.InputStream) _exception_input)
									.read_value();
						}
						if (_exception_id
								.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) 
						{
							_exception_input.read_string();
							throw (com.renlalio.metrica.cs.util.MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) _exception_input)
									.read_value();
						}
						// Any user exception this method does not declare is wrapped rather than
						// rethrown.
						throw new java.rmi.UnexpectedException(
								"Unexpected User Exception: " + _exception_id);
					} 
					catch (org.omg.CORBA.portable.RemarshalException _exception) 
					{
						
					} 
					finally 
					{
						// This runs on every exit, including a remarshal, where _input is still
						// null and the loop then sends the request again.
						this._releaseReply(_input);
					}
				}
				else
				{
					// A null result means the servant cannot be used in-process right now. The
					// branch is skipped and the loop tries again.
					org.omg.CORBA.portable.ServantObject _so = this
							._servant_preinvoke(
									"updateStoredProcedure__long__CORBA_WStringValue__CORBA_WStringValue",
									_opsClass);
					if (_so != null) 
					{
						com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryServiceOperations _self = null;
						try
						{
							// The cast fails when the servant only implements the stream-based
							// InvokeHandler. The catch below serves that case through streams,
							// just as a remote call would.
							_self = (com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryServiceOperations) 
								_so.servant;
						}
						catch ( ClassCastException _exception )
						{	
							// servant is not an operations object: call it through its stream interface
							org.omg.CORBA.portable.InputStream _input = null;
							try
							{	
								// _out holds the marshalled arguments. The two streams given to
								// the response handler receive the servant's normal or exception
								// reply.
								org.omg.CORBA.portable.OutputStream _out = 
									_orb().create_output_stream();
								org.omg.CORBA.ORB orb = this._orb();
								org.omg.CORBA.portable.OutputStream _rh_out = 
									orb.create_output_stream();
								org.omg.CORBA.ORB _temp_orb  = this._orb();
								org.omg.CORBA.portable.OutputStream _temp_rh_out = 
									_temp_orb.create_output_stream();
								VBResponseHandler _rh = 
									VBResponseHandler.getResponseHandler(_rh_out, 
										_temp_rh_out);
								((org.omg.CORBA.portable.OutputStream) _out).write_long(procId);
								org.omg.CORBA.WStringValueHelper.write( _out, procName);
								org.omg.CORBA.WStringValueHelper.write( _out, procBody);
								// The servant reads the arguments from an in-memory copy of _out,
								// so it unmarshals them exactly as it would from the wire.
								org.omg.CORBA.portable.InputStream _input2 = _out.
									create_input_stream();
								org.omg.CORBA.portable.InputStream _in_stream2 = null;
								org.omg.CORBA.portable.OutputStream _in_stream = 
									((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke(
										"updateStoredProcedure__long__CORBA_WStringValue__CORBA_WStringValue", 
											_input2, _rh);
								_input = _in_stream.create_input_stream();
								// exflag marks an exception reply. _input reads the id only to
								// pick the type. A fresh stream from _in_stream re-reads that id,
								// so read_value starts at the exception body.
								if (_rh.get_exflag() == true)
								{
									java.lang.String _exception_id = _input.read_string();
									if ( _exception_id.equals( 
										"IDL:com/renlalio/metrica/dbserv/spregistry/SprExistingEntryEx:1.0" ))
									{
										_in_stream2 = _in_stream.create_input_stream();
										((org.omg.CORBA_2_3.portable.InputStream) 
											_in_stream2).read_string();
										throw ((com.renlalio.metrica.dbserv.
												spregistry.SprExistingEntryException) 
												((org.omg.CORBA_2_3.portable.InputStream) 
												_in_stream2).read_value());
									}
									if ( _exception_id.equals( 
										"IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0" ))
									{
										_in_stream2 = _in_stream.create_input_stream();
										((org.omg.CORBA_2_3.portable.InputStream) 
											_in_stream2).read_string();
										throw ((com.renlalio.metrica.cs.util.
												MetricaBusinessException) 
												((org.omg.CORBA_2_3.portable.InputStream) 
												_in_stream2).read_value());
									}
								}
								// ServantObjectExt is optional, so completion is reported only
								// where it is supported. Every path out reports either
								// normalCompletion or exceptionalCompletion before postinvoke.
								if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
									((org.omg.CORBA.portable.ServantObjectExt) _so).
										normalCompletion();
								return;
							}
							catch ( com.renlalio.metrica.dbserv.spregistry.
									SprExistingEntryException _ex )
							{
								if (_so instanceof 
									org.omg.CORBA.portable.ServantObjectExt){
									((org.omg.CORBA.portable.ServantObjectExt) _so).
										exceptionalCompletion(_ex);
								}
								throw ( _ex );
							}
							catch ( com.renlalio.metrica.cs.util.MetricaBusinessException _ex )
							{
								if (_so instanceof 
									org.omg.CORBA.portable.ServantObjectExt){
									((org.omg.CORBA.portable.ServantObjectExt) _so).
										exceptionalCompletion(_ex);
								}
								throw ( _ex );
							}
							catch ( RuntimeException _ex )
							{
								if (_so instanceof 
									org.omg.CORBA.portable.ServantObjectExt){
									((org.omg.CORBA.portable.ServantObjectExt) _so).
										exceptionalCompletion(_ex);
								}
								throw ( _ex );
							}
							catch ( Error _ex )
							{
								if (_so instanceof 
									org.omg.CORBA.portable.ServantObjectExt){
									((org.omg.CORBA.portable.ServantObjectExt) _so).
										exceptionalCompletion(_ex);
								}
								throw ( _ex );
							}
							finally{
								// _servant_postinvoke must pair with the successful
								// _servant_preinvoke on every path, so it sits in finally next to
								// the reply release.
								this._servant_postinvoke(_so);
								this._releaseReply(_input);
							}
						}
						try
						{
							// Direct call on the servant, with no streams, so the finally block
							// only needs _servant_postinvoke.
							_self.updateStoredProcedure(procId, procName, procBody);
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
								((org.omg.CORBA.portable.ServantObjectExt) _so).
									normalCompletion();
							return;
						}
						catch ( java.rmi.RemoteException _ex )
						{
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
								((org.omg.CORBA.portable.ServantObjectExt) _so).
									exceptionalCompletion(_ex);
							throw ( _ex );
						}
						catch ( com.renlalio.metrica.dbserv.spregistry.SprExistingEntryException _ex )
						{
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
								((org.omg.CORBA.portable.ServantObjectExt) _so).
									exceptionalCompletion(_ex);
							throw ( _ex );
						}
						catch ( com.renlalio.metrica.cs.util.MetricaBusinessException _ex )
						{
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
								((org.omg.CORBA.portable.ServantObjectExt) _so).
									exceptionalCompletion(_ex);
							throw ( _ex );
						}
						catch ( RuntimeException _ex )
						{
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
								((org.omg.CORBA.portable.ServantObjectExt) _so).
									exceptionalCompletion(_ex);
							throw ( _ex );
						}
						catch ( Error _ex )
						{
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
								((org.omg.CORBA.portable.ServantObjectExt) _so).
									exceptionalCompletion(_ex);
							throw ( _ex );
						}
						finally{
							this._servant_postinvoke(_so);
						}
					} // end local-local block
				} // end local block
			}
		}
		catch (org.omg.CORBA.portable.UnknownException _exception)
		{
			// UnknownException carries a non-CORBA throwable from the server. Runtime exceptions
			// are rethrown as they are, and checked ones become ServerException. Anything else,
			// null included, is cast to Error and wrapped in ServerError.
			if (_exception.originalEx instanceof RuntimeException)
				throw (RuntimeException) _exception.originalEx;
			if (_exception.originalEx instanceof Exception)
				throw new java.rmi.ServerException(_exception.getMessage(),
						(Exception) _exception.originalEx);
			throw new java.rmi.ServerError(_exception.getMessage(),
					(Error) _exception.originalEx);
		}
		catch (org.omg.CORBA.SystemException _exception)
		{
			// Every other CORBA system exception is translated into the matching RemoteException,
			// so callers see only RMI types.
			throw javax.rmi.CORBA.Util.mapSystemException(_exception);
		}
	} // updateStoredProcedure

	/**
	 * Same protocol as the string overload, but the map travels as a value type and only
	 * MetricaBusinessException is declared. A SprExistingEntryException id arriving on the remote
	 * path becomes UnexpectedException.
	 */
	public void updateStoredProcedure(int id, java.lang.String name,
			java.util.HashMap data) throws java.rmi.RemoteException,
			com.renlalio.metrica.cs.util.MetricaBusinessException 
	{
		try
		{
			// retried after a remarshal request or when no local servant is available
			while (true)
			{
				if (!this._is_local()) 
				{
					org.omg.CORBA.portable.InputStream _input = null;
					try 
					{
						org.omg.CORBA.portable.OutputStream _output = this._request(
								"updateStoredProcedure__long__CORBA_WStringValue__java_util_HashMap",
								true);
						// The servant reads id, then name, then data in that order. Every key and
						// value in data must be marshallable as a value, or write_value fails
						// before anything is sent.
						_output.write_long(id);
						org.omg.CORBA.WStringValueHelper.write(_output, name);
						((org.omg.CORBA_2_3.portable.OutputStream) _output)
								.write_value(data);
						_input = this._invoke(_output);
						return;
					} 
					catch (org.omg.CORBA.portable.ApplicationException _exception) 
					{
						org.omg.CORBA.portable.InputStream _exception_input = _exception.getInputStream();
						java.lang.String _exception_id = _exception.getId();
						if (_exception_id
								.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) 
						{
							_exception_input.read_string();
							throw (com.renlalio.metrica.cs.util.MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) _exception_input)
									.read_value();
						}
						throw new java.rmi.UnexpectedException(
								"Unexpected User Exception: " + _exception_id);
					} 
					catch (org.omg.CORBA.portable.RemarshalException _exception) 
					{
					} 
					finally 
					{
						this._releaseReply(_input);
					}
				}
				else
				{
					org.omg.CORBA.portable.ServantObject _so = this
							._servant_preinvoke(
									"updateStoredProcedure__long__CORBA_WStringValue__java_util_HashMap",
									_opsClass);
					if (_so != null) 
					{
						com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryServiceOperations _self = null;
						try
						{
							_self = (com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.
									SPRegistryServiceOperations) _so.servant;
						}
						catch ( ClassCastException _exception )
						{	
							// servant is not an operations object: call it through its stream interface
							org.omg.CORBA.portable.InputStream _input = null;
							try
							{	
								org.omg.CORBA.portable.OutputStream _out = 
									_orb().create_output_stream();
								org.omg.CORBA.ORB orb = this._orb();
								org.omg.CORBA.portable.OutputStream _rh_out = 
									orb.create_output_stream();
								org.omg.CORBA.ORB _temp_orb  = this._orb();
								org.omg.CORBA.portable.OutputStream _temp_rh_out = 
									_temp_orb.create_output_stream();
								VBResponseHandler _rh = 
									VBResponseHandler.getResponseHandler(_rh_out, 
										_temp_rh_out);
								((org.omg.CORBA.portable.OutputStream) _out).write_long(id);
								org.omg.CORBA.WStringValueHelper.write( _out, name);
								((org.omg.CORBA_2_3.portable.OutputStream) _out).
									write_value( data);
								org.omg.CORBA.portable.InputStream _input2 = _out.
									create_input_stream();
								org.omg.CORBA.portable.InputStream _in_stream2 = null;
								org.omg.CORBA.portable.OutputStream _in_stream = 
									((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke(
										"updateStoredProcedure__long__CORBA_WStringValue__java_util_HashMap", 
											_input2, _rh);
								_input = _in_stream.create_input_stream();
								// Only the MetricaBusinessException id is decoded on this path.
								// The servant's reply still goes through the response handler
								// streams, as in the string overload.
								if (_rh.get_exflag() == true)
								{
									java.lang.String _exception_id = _input.read_string();
									if ( _exception_id.equals( 
										"IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0" ))
									{
										_in_stream2 = _in_stream.create_input_stream();
										((org.omg.CORBA_2_3.portable.InputStream) 
											_in_stream2).read_string();
										throw ((com.renlalio.metrica.cs.util.
												MetricaBusinessException) 
												((org.omg.CORBA_2_3.portable.InputStream) 
												_in_stream2).read_value());
									}
								}
								if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
									((org.omg.CORBA.portable.ServantObjectExt) _so).
										normalCompletion();
								return;
							}
							catch ( com.renlalio.metrica.cs.util.MetricaBusinessException _ex )
							{
								if (_so instanceof 
									org.omg.CORBA.portable.ServantObjectExt){
									((org.omg.CORBA.portable.ServantObjectExt) _so).
										exceptionalCompletion(_ex);
								}
								throw ( _ex );
							}
							catch ( RuntimeException _ex )
							{
								if (_so instanceof 
									org.omg.CORBA.portable.ServantObjectExt){
									((org.omg.CORBA.portable.ServantObjectExt) _so).
										exceptionalCompletion(_ex);
								}
								throw ( _ex );
							}
							catch ( Error _ex )
							{
								if (_so instanceof 
									org.omg.CORBA.portable.ServantObjectExt){
									((org.omg.CORBA.portable.ServantObjectExt) _so).
										exceptionalCompletion(_ex);
								}
								throw ( _ex );
							}
							finally{
								this._servant_postinvoke(_so);
								this._releaseReply(_input);
							}
						}
						try
						{
							// The map reaches the servant without going through any stream on this
							// path.
							_self.updateStoredProcedure(id, name, data);
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
								((org.omg.CORBA.portable.ServantObjectExt) _so).
									normalCompletion();
							return;
						}
						catch ( java.rmi.RemoteException _ex )
						{
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
								((org.omg.CORBA.portable.ServantObjectExt) _so).
									exceptionalCompletion(_ex);
							throw ( _ex );
						}
						catch ( com.renlalio.metrica.cs.util.MetricaBusinessException _ex )
						{
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
								((org.omg.CORBA.portable.ServantObjectExt) _so).
									exceptionalCompletion(_ex);
							throw ( _ex );
						}
						catch ( RuntimeException _ex )
						{
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
								((org.omg.CORBA.portable.ServantObjectExt) _so).
									exceptionalCompletion(_ex);
							throw ( _ex );
						}
						catch ( Error _ex )
						{
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
								((org.omg.CORBA.portable.ServantObjectExt) _so).
									exceptionalCompletion(_ex);
							throw ( _ex );
						}
						finally{
							this._servant_postinvoke(_so);
						}
					} // end local-local block
				} // end local block
			}
		}
		catch (org.omg.CORBA.portable.UnknownException _exception)
		{
			if (_exception.originalEx instanceof RuntimeException)
				throw (RuntimeException) _exception.originalEx;
			if (_exception.originalEx instanceof Exception)
				throw new java.rmi.ServerException(_exception.getMessage(),
						(Exception) _exception.originalEx);
			throw new java.rmi.ServerError(_exception.getMessage(),
					(Error) _exception.originalEx);
		}
		catch (org.omg.CORBA.SystemException _exception)
		{
			throw javax.rmi.CORBA.Util.mapSystemException(_exception);
		}
	} // updateStoredProcedure
}
