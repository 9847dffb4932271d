package com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIType;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.MetaContextList;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException;
import com.inprise.vbroker.orb.VBResponseHandler;
import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;
import java.util.Map;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBObject_Stub;

public class _KPIEditorAccess_Stub extends _EJBObject_Stub implements KPIEditorAccess, KPIEditorAccessOperations
{
	/**
	 * Holds the Class for java.util.Map; it is filled on first use and then reused by every later
	 * read of the result.
	 */
	static Class class$java$util$Map;

	public Map autogenerate(String sessionId, String name, MetaContextList list, KPIType type) throws RemoteException, MetricaSessionException, MetaLayerAccessException, ObjectNotFoundException, MetricaBusinessException
	{
		try
		{
			try
			{
				// retried on remarshal or when no local servant is available
				while(true)
				{
					if(!_is_local())
					{
						InputStream _in = null;
						try
						{
							// The operation name must match the server's name exactly, including
							// the argument types spelled out in it. The same string is used for
							// the local calls below.
							OutputStream _out = _request("autogenerate__CORBA_WStringValue__CORBA_WStringValue__com_renlalio_metrica_metalayer_metaservicemanager_kpieditorcommon_MetaContextList__com_renlalio_metrica_metalayer_metaservicemanager_kpieditorcommon_KPIType", true);
							// Arguments are written in the order the server reads them: two wide
							// strings, then the two values.
							WStringValueHelper.write(_out, sessionId);
							WStringValueHelper.write(_out, name);
							((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(list);
							((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(type);
							_in = _invoke(_out);
							Map _result = (Map) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
							return _result;
						} catch(ApplicationException _exception)
						{
							InputStream _exIn = _exception.getInputStream();
							String _exception_id = _exception.getId();
							if(_exception_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionEx:1.0"))
							{
								// The exception stream starts at the repository id, which was
								// already taken from getId(), so the id string is read and dropped
								// to reach the exception value.
								_exIn.read_string();
								throw (MetricaSessionException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value();
							}
							if(_exception_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0"))
							{
								_exIn.read_string();
								throw (MetaLayerAccessException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value();
							}
							if(_exception_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0"))
							{
								_exIn.read_string();
								throw (ObjectNotFoundException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value();
							}
							if(_exception_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
							{
								_exIn.read_string();
								throw (MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value();
							} else
							{
								// A user exception id not listed above reaches the caller as an
								// UnexpectedException, which is a RemoteException.
								throw new UnexpectedException((new StringBuffer()).append("Unexpected User Exception: ").append(_exception_id).toString());
							}
						} catch(RemarshalException _exception)
						{
							// On a remarshal the loop starts over, which checks locality again and
							// writes all four arguments again.
							continue;
						} finally
						{
							// This runs on every exit, including the continue, so each reply is
							// released before the next attempt.
							_releaseReply(_in);
						}
					}
					ServantObject so = _servant_preinvoke("autogenerate__CORBA_WStringValue__CORBA_WStringValue__com_renlalio_metrica_metalayer_metaservicemanager_kpieditorcommon_MetaContextList__com_renlalio_metrica_metalayer_metaservicemanager_kpieditorcommon_KPIType", _opsClass);
					// No local servant was granted, so the loop starts over and the locality check
					// is made again.
					if(so == null)
						continue;
					KPIEditorAccessOperations localServant;
					try
					{
						// If this cast fails, the call is marshalled through the servant's invoke
						// handler below.
						localServant = (KPIEditorAccessOperations) so.servant;
					} catch(ClassCastException cce)
					{
						// the servant does not implement the operations interface: marshal through its invoke handler
						InputStream _in = null;
						try
						{
							OutputStream _output = _orb().create_output_stream();
							VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
							WStringValueHelper.write(_output, sessionId);
							WStringValueHelper.write(_output, name);
							((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(list);
							((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(type);
							OutputStream _reply = ((InvokeHandler) so.servant)._invoke("autogenerate__CORBA_WStringValue__CORBA_WStringValue__com_renlalio_metrica_metalayer_metaservicemanager_kpieditorcommon_MetaContextList__com_renlalio_metrica_metalayer_metaservicemanager_kpieditorcommon_KPIType", _output.create_input_stream(), responseHandler);
							_in = _reply.create_input_stream();
							// The flag set by the invoke handler marks a reply that carries a user
							// exception in place of the Map.
							if(responseHandler.get_exflag())
							{
								String _exception_id = _in.read_string();
								if(_exception_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionEx:1.0"))
								{
									// A new stream is opened on the reply because _in has already
									// moved past the id; this stream starts at the id again, so it
									// is skipped once more.
									org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream) _reply.create_input_stream();
									_exIn.read_string();
									throw (MetricaSessionException) _exIn.read_value();
								}
								if(_exception_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0"))
								{
									org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream) _reply.create_input_stream();
									_exIn.read_string();
									throw (MetaLayerAccessException) _exIn.read_value();
								}
								if(_exception_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0"))
								{
									org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream) _reply.create_input_stream();
									_exIn.read_string();
									throw (ObjectNotFoundException) _exIn.read_value();
								}
								if(_exception_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
								{
									org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream) _reply.create_input_stream();
									_exIn.read_string();
									throw (MetricaBusinessException) _exIn.read_value();
								}
							}
							Map _result = (Map) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
							// Normal completion is reported only after the Map has been read, so a
							// failure while reading it is reported as exceptional.
							if(so instanceof ServantObjectExt)
								((ServantObjectExt) so).normalCompletion();
							return _result;
						} catch(MetricaSessionException _ex)
						{
							if(so instanceof ServantObjectExt)
								((ServantObjectExt) so).exceptionalCompletion(_ex);
							throw _ex;
						} catch(MetaLayerAccessException _ex)
						{
							if(so instanceof ServantObjectExt)
								((ServantObjectExt) so).exceptionalCompletion(_ex);
							throw _ex;
						} catch(ObjectNotFoundException _ex)
						{
							if(so instanceof ServantObjectExt)
								((ServantObjectExt) so).exceptionalCompletion(_ex);
							throw _ex;
						} catch(MetricaBusinessException _ex)
						{
							if(so instanceof ServantObjectExt)
								((ServantObjectExt) so).exceptionalCompletion(_ex);
							throw _ex;
						} catch(RuntimeException _ex)
						{
							if(so instanceof ServantObjectExt)
								((ServantObjectExt) so).exceptionalCompletion(_ex);
							throw _ex;
						} catch(Error _ex)
						{
							if(so instanceof ServantObjectExt)
								((ServantObjectExt) so).exceptionalCompletion(_ex);
							throw _ex;
						} finally
						{
							// Every granted servant is matched by exactly one postinvoke,
							// whichever way this block exits.
							_servant_postinvoke(so);
							_releaseReply(_in);
						}
					}
					try
					{
						Map _result = localServant.autogenerate(sessionId, name, list, type);
						// Each exit from the direct call tells the servant object how the call
						// ended, and then postinvoke runs.
						if(so instanceof ServantObjectExt)
							((ServantObjectExt) so).normalCompletion();
						return _result;
					} catch(RemoteException _ex)
					{
						if(so instanceof ServantObjectExt)
							((ServantObjectExt) so).exceptionalCompletion(_ex);
						throw _ex;
					} catch(MetricaSessionException _ex)
					{
						if(so instanceof ServantObjectExt)
							((ServantObjectExt) so).exceptionalCompletion(_ex);
						throw _ex;
					} catch(MetaLayerAccessException _ex)
					{
						if(so instanceof ServantObjectExt)
							((ServantObjectExt) so).exceptionalCompletion(_ex);
						throw _ex;
					} catch(ObjectNotFoundException _ex)
					{
						if(so instanceof ServantObjectExt)
							((ServantObjectExt) so).exceptionalCompletion(_ex);
						throw _ex;
					} catch(MetricaBusinessException _ex)
					{
						if(so instanceof ServantObjectExt)
							((ServantObjectExt) so).exceptionalCompletion(_ex);
						throw _ex;
					} catch(RuntimeException _ex)
					{
						if(so instanceof ServantObjectExt)
							((ServantObjectExt) so).exceptionalCompletion(_ex);
						throw _ex;
					} catch(Error _ex)
					{
						if(so instanceof ServantObjectExt)
							((ServantObjectExt) so).exceptionalCompletion(_ex);
						throw _ex;
					} finally
					{
						_servant_postinvoke(so);
					}
				}
			} catch(UnknownException _ex)
			{
				// A server runtime exception reaches the caller unchanged. Any other exception is
				// wrapped in a ServerException, and anything else is treated as an Error and
				// wrapped in a ServerError.
				if(_ex.originalEx instanceof RuntimeException)
					throw (RuntimeException) _ex.originalEx;
				if(_ex.originalEx instanceof Exception)
					throw new ServerException(_ex.getMessage(), (Exception) _ex.originalEx);
				throw new ServerError(_ex.getMessage(), (Error) _ex.originalEx);
			} catch(SystemException _ex)
			{
				// All other CORBA system exceptions are mapped to RemoteException types by the
				// RMI-IIOP utility.
				throw Util.mapSystemException(_ex);
			}
		} catch(Throwable undeclared)
		{
			// Everything thrown above, declared or not, passes through rethrow$.
			throw rethrow$(undeclared);
		}
	}
}
