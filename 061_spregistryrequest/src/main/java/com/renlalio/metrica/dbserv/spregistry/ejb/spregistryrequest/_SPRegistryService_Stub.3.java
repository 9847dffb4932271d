package com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest;

import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.ServerError;
import java.rmi.ServerException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBObject_Stub;

/**
 * Client stub for SPRegistryService. Each call goes over IIOP when the target is remote, or
 * straight to the servant when it is co-located, and only reports MetricaBusinessException or
 * RemoteException to the caller.
 */
public class _SPRegistryService_Stub extends _EJBObject_Stub implements SPRegistryService, SPRegistryServiceOperations
{
	public void deleteStoredProcedure( int in0 )
			throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException
	{
		try
		{
			try
			{
				// The loop only repeats after a RemarshalException or when no local servant could
				// be obtained. Every other path returns or throws.
				while( true )
				{
					if( !this._is_local() )
					{
						org.omg.CORBA.portable.InputStream $in = null;
						try
						{
							// The operation name carries the parameter type so that the two
							// deleteStoredProcedure overloads stay distinct on the wire. Passing
							// true means a reply is expected.
							org.omg.CORBA.portable.OutputStream $out = _request( "deleteStoredProcedure__long", true );
							$out.write_long( in0 );
							$in = _invoke( $out );
							return;
						}
						catch( org.omg.CORBA.portable.ApplicationException $ex )
						{
							org.omg.CORBA.portable.InputStream $exIn = $ex.getInputStream();
							String $_id = $ex.getId();
							if( $_id.equals( "IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0" ) )
							{
								// An IIOP user exception body begins with its repository id
								// string, which must be skipped before the value can be read.
								$exIn.read_string();
								throw( com.renlalio.metrica.cs.util.MetricaBusinessException )( (org.omg.CORBA_2_3.portable.InputStream)$exIn ).read_value();
							}
							else
							{
								throw new java.rmi.UnexpectedException( "Unexpected User Exception: " + $_id );
							}
						}
						catch( org.omg.CORBA.portable.RemarshalException $ex )
						{
							// Retry the remote invocation
						}
						finally
						{
							// Runs even when $in is still null, because the request can fail
							// before any reply exists.
							_releaseReply( $in );
						}
					}
					else
					{
						org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke( "deleteStoredProcedure__long", _opsClass );
						// A null result means the call cannot be served locally. The loop then
						// re-checks _is_local() and may switch to the remote path.
						if( $so == null )
						{
							// No local servant; try again
							continue;
						}

						com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryServiceOperations $self;
						try
						{
							// A failed cast means the servant only accepts stream-based dispatch,
							// which the catch block below handles.
							$self = (com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryServiceOperations)$so.servant;
						}
						catch( ClassCastException $cce )
						{
							// The servant is not an operations instance; dispatch through its invoke handler instead.
							org.omg.CORBA.portable.InputStream $in = null;
							try
							{
								org.omg.CORBA.portable.OutputStream $out = _orb().create_output_stream();
								VBResponseHandler $rh = VBResponseHandler.getResponseHandler( _orb().create_output_stream(), _orb().create_output_stream() );
								$out.write_long( in0 );
								org.omg.CORBA.portable.OutputStream $reply = ((org.omg.CORBA.portable.InvokeHandler)$so.servant)._invoke( "deleteStoredProcedure__long", $out.create_input_stream(), $rh );
								$in = $reply.create_input_stream();
								// The exception flag means the servant wrote a user exception. Its
								// reply starts with a repository id, and only the
								// MetricaBusinessEx id is turned back into an exception here.
								if( $rh.get_exflag() && $in.read_string().equals( "IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0" ) )
								{
									// $in has already consumed the id string, so a fresh stream
									// from the start of the reply is needed. The id is then
									// skipped again before reading the value.
									org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream)$reply.create_input_stream();
									$exIn.read_string();
									throw( com.renlalio.metrica.cs.util.MetricaBusinessException )$exIn.read_value();
								}
								// The servant object is told how the call ended before
								// _servant_postinvoke runs in the finally block.
								if( $so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)$so).normalCompletion();
								return;
							}
							catch( com.renlalio.metrica.cs.util.MetricaBusinessException $ex )
							{
								if( $so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex);
								throw $ex;
							}
							catch( java.lang.RuntimeException $ex )
							{
								if( $so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex);
								throw $ex;
							}
							catch( Error $ex )
							{
								if( $so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex);
								throw $ex;
							}
							finally
							{
								// Must pair with the _servant_preinvoke above on every exit,
								// including exceptions, or the servant object is never released.
								_servant_postinvoke( $so );
								_releaseReply( $in );
							}

						}

						try
						{
							$self.deleteStoredProcedure( in0 );
							if( $so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)$so).normalCompletion();
						}
						catch( java.rmi.RemoteException $ex )
						{
							if( $so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex);
							throw $ex;
						}
						catch( com.renlalio.metrica.cs.util.MetricaBusinessException $ex )
						{
							if( $so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex);
							throw $ex;
						}
						catch( java.lang.RuntimeException $ex )
						{
							if( $so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex);
							throw $ex;
						}
						catch( Error $ex )
						{
							if( $so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex);
							throw $ex;
						}
						finally
						{
							_servant_postinvoke( $so );
						}
						return;
					}
				}
			}
			catch( UnknownException $ex )
			{
				// The server-side cause is unwrapped. Runtime exceptions are rethrown unchanged,
				// checked exceptions are wrapped in ServerException, and anything else is treated
				// as an Error.
				if( $ex.originalEx instanceof RuntimeException )
				{
					throw (RuntimeException)$ex.originalEx;
				}
				if( $ex.originalEx instanceof Exception )
				{
					throw new ServerException( $ex.getMessage(), (Exception)$ex.originalEx );
				}
				throw new ServerError( $ex.getMessage(), (Error)$ex.originalEx );
			}
			catch( SystemException $ex )
			{
				// Converts the CORBA system exception into its RMI counterpart, either a
				// RemoteException subtype or a runtime exception.
				throw Util.mapSystemException( $ex );
			}
		}
		catch( Throwable $undeclared )
		{
			// Any throwable not already handled above passes through rethrow$, so only what it
			// returns or throws reaches the caller.
			throw rethrow$( $undeclared );
		}
	}

	/**
	 * Same flow as the int overload, but the collection is sent as a value type instead of a long.
	 */
	public void deleteStoredProcedure( java.util.Collection in0 )
			throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException
	{
		try
		{
			try
			{
				while( true )
				{
					if( !this._is_local() )
					{
						org.omg.CORBA.portable.InputStream $in = null;
						try
						{
							// in0 must be Serializable. Otherwise the cast below throws
							// ClassCastException before anything is sent.
							org.omg.CORBA.portable.OutputStream $out = _request( "deleteStoredProcedure__java_util_Collection", true );
							( (org.omg.CORBA_2_3.portable.OutputStream)$out ).write_value( (java.io.Serializable)in0 );
							$in = _invoke( $out );
							return;
						}
						catch( org.omg.CORBA.portable.ApplicationException $ex )
						{
							org.omg.CORBA.portable.InputStream $exIn = $ex.getInputStream();
							String $_id = $ex.getId();
							if( $_id.equals( "IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0" ) )
							{
								$exIn.read_string();
								throw( com.renlalio.metrica.cs.util.MetricaBusinessException )( (org.omg.CORBA_2_3.portable.InputStream)$exIn ).read_value();
							}
							else
							{
								throw new java.rmi.UnexpectedException( "Unexpected User Exception: " + $_id );
							}
						}
						catch( org.omg.CORBA.portable.RemarshalException $ex )
						{
							// Retry the remote invocation
						}
						finally
						{
							_releaseReply( $in );
						}
					}
					else
					{
						org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke( "deleteStoredProcedure__java_util_Collection", _opsClass );
						if( $so == null )
						{
							// No local servant; try again
							continue;
						}

						com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryServiceOperations $self;
						try
						{
							$self = (com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryServiceOperations)$so.servant;
						}
						catch( ClassCastException $cce )
						{
							// The servant is not an operations instance; dispatch through its invoke handler instead.
							org.omg.CORBA.portable.InputStream $in = null;
							try
							{
								org.omg.CORBA.portable.OutputStream $out = _orb().create_output_stream();
								VBResponseHandler $rh = VBResponseHandler.getResponseHandler( _orb().create_output_stream(), _orb().create_output_stream() );
								( (org.omg.CORBA_2_3.portable.OutputStream)$out ).write_value( (java.io.Serializable)in0 );
								org.omg.CORBA.portable.OutputStream $reply = ((org.omg.CORBA.portable.InvokeHandler)$so.servant)._invoke( "deleteStoredProcedure__java_util_Collection", $out.create_input_stream(), $rh );
								$in = $reply.create_input_stream();
								if( $rh.get_exflag() && $in.read_string().equals( "IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0" ) )
								{
									org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream)$reply.create_input_stream();
									$exIn.read_string();
									throw( com.renlalio.metrica.cs.util.MetricaBusinessException )$exIn.read_value();
								}
								if( $so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)$so).normalCompletion();
								return;
							}
							catch( com.renlalio.metrica.cs.util.MetricaBusinessException $ex )
							{
								if( $so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex);
								throw $ex;
							}
							catch( java.lang.RuntimeException $ex )
							{
								if( $so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex);
								throw $ex;
							}
							catch( Error $ex )
							{
								if( $so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex);
								throw $ex;
							}
							finally
							{
								_servant_postinvoke( $so );
								_releaseReply( $in );
							}

						}

						try
						{
							$self.deleteStoredProcedure( in0 );
							if( $so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)$so).normalCompletion();
						}
						catch( java.rmi.RemoteException $ex )
						{
							if( $so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex);
							throw $ex;
						}
						catch( com.renlalio.metrica.cs.util.MetricaBusinessException $ex )
						{
							if( $so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex);
							throw $ex;
						}
						catch( java.lang.RuntimeException $ex )
						{
							if( $so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex);
							throw $ex;
						}
						catch( Error $ex )
						{
							if( $so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex);
							throw $ex;
						}
						finally
						{
							_servant_postinvoke( $so );
						}
						return;
					}
				}
			}
			catch( UnknownException $ex )
			{
				if( $ex.originalEx instanceof RuntimeException )
				{
					throw (RuntimeException)$ex.originalEx;
				}
				if( $ex.originalEx instanceof Exception )
				{
					throw new ServerException( $ex.getMessage(), (Exception)$ex.originalEx );
				}
				throw new ServerError( $ex.getMessage(), (Error)$ex.originalEx );
			}
			catch( SystemException $ex )
			{
				throw Util.mapSystemException( $ex );
			}
		}
		catch( Throwable $undeclared )
		{
			throw rethrow$( $undeclared );
		}
	}
}
