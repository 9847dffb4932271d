package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.service;

import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerBusinessInterface;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access._AbstractAccessModule_Stub;

import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.util.Map;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.UnknownException;

/**
 * Client stub for KpiExplorerComponentService. It sends each call over IIOP when the target is
 * remote, or hands it to a servant in the same process when one is found.
 */
public class _KpiExplorerComponentService_Stub
        extends
        _AbstractAccessModule_Stub
        implements
        com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.service.KpiExplorerComponentService,
        com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.service.KpiExplorerComponentServiceOperations {
	
	//implements operations from KpiExplorerComponentServiceOperations
	/* (non-Javadoc)
	 * @see com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.service.KpiExplorerComponentServiceOperations#getLoadmapInfo(String, String)
	 */
	public Map getLoadmapInfo (String userInfo, String roleInfo)
			throws RemoteException,
						com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException,
						com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException,
						com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException
	{
		try {
			// The loop only repeats on a RemarshalException or when no local servant is available.
			// Every other path returns or throws.
			while (true) {
				if (!_is_local()) {
					InputStream _is = null;
					try {
						org.omg.CORBA.portable.OutputStream _os = _request(
								"getLoadmapInfo", true);
						
						// Arguments must be written in the order the server reads them: userInfo,
						// then roleInfo. They are written as wide-string value types, so null is
						// allowed.
						WStringValueHelper.write(_os, userInfo);
						WStringValueHelper.write(_os, roleInfo);
						
						_is = _invoke(_os);
						Map _result = (Map) 
							((org.omg.CORBA_2_3.portable.InputStream) _is).read_value(Map.class);
						
						return _result;
					} catch (org.omg.CORBA.portable.ApplicationException _anyEx) {
						org.omg.CORBA.portable.InputStream _exis = _anyEx
								.getInputStream();
						String _id = _anyEx.getId();
						if (_id
								.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/EntityNotFoundEx:1.0")) {
							// The reply stream starts with the exception's repository id. Skip it
							// so that read_value starts at the exception object.
							_exis.read_string();
							throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException) 
								((org.omg.CORBA_2_3.portable.InputStream) _exis)
										.read_value();
						}

						if (_id
								.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/MetaLayerAccessEx:1.0")) {
							_exis.read_string();
							throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException) 
							((org.omg.CORBA_2_3.portable.InputStream) _exis).read_value();
						}

						if (_id
								.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/KPIExplorerAccessEx:1.0")) {
							_exis.read_string();
							throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException) 
							((org.omg.CORBA_2_3.portable.InputStream) _exis).read_value();
						}

						// Any repository id not listed above is reported as UnexpectedException
						// rather than dropped.
						throw new java.rmi.UnexpectedException("Unexpected User Exception: "+ _id);
					} catch (org.omg.CORBA.portable.RemarshalException _rex) {
						// send the request again
						continue;
					} finally {
						// _is stays null if _request or _invoke fails before a reply arrives. The
						// reply is released on every exit, including retries.
						_releaseReply(_is);
					}
				} else {
					Map _result;
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
							"getLoadmapInfo", _opsClass);
					if (_so == null) {
						// no local servant available: start over
						continue;
					}
					KpiExplorerBusinessInterface _localServant;
					try {
						_localServant = ((KpiExplorerBusinessInterface) _so.servant);
					} catch (ClassCastException _cce) {
						org.omg.CORBA.portable.InputStream _istr = null;
						try {
							org.omg.CORBA.portable.OutputStream _os = _orb()
									.create_output_stream();

							// This handler records whether the servant's reply is an exception,
							// which is checked through get_exflag below.
							com.inprise.vbroker.orb.VBResponseHandler _vrh = com.inprise.vbroker.orb.VBResponseHandler
									.getResponseHandler(_orb().create_output_stream(),
											_orb().create_output_stream());

							WStringValueHelper.write(_os, userInfo);
							WStringValueHelper.write(_os, roleInfo);
							
							org.omg.CORBA.portable.OutputStream _osv = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)
									._invoke("getLoadmapInfo", _os.create_input_stream(), _vrh);

							_istr = _osv.create_input_stream();

							// A set exception flag means the reply holds an exception: its
							// repository id, then the exception value. _istr has already read the
							// id, so each branch opens a fresh stream from _osv and skips the id
							// again before reading the value.
							if (_vrh.get_exflag()) {
								String _ex_id_ = _istr.read_string();
								if(_ex_id_.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/EntityNotFoundEx:1.0"))
								{
									org.omg.CORBA_2_3.portable.InputStream _exis = (org.omg.CORBA_2_3.portable.InputStream) _osv.create_input_stream();
									_exis.read_string();
									throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException) 
									_exis.read_value();
								}
								else if(_ex_id_.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/MetaLayerAccessEx:1.0"))
								{
									org.omg.CORBA_2_3.portable.InputStream _exis = (org.omg.CORBA_2_3.portable.InputStream) _osv.create_input_stream();
									_exis.read_string();
									throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException) 
									_exis.read_value();
								}
								else if(_ex_id_.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/KPIExplorerAccessEx:1.0"))
								{
									org.omg.CORBA_2_3.portable.InputStream _exis = (org.omg.CORBA_2_3.portable.InputStream) _osv.create_input_stream();
									_exis.read_string();
									throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException) 
									_exis.read_value();
								}
							}

							_result = (Map) 
									((org.omg.CORBA_2_3.portable.InputStream) _istr)
											.read_value(Map.class);

							// Extended servant objects must be told how the call ended, both on
							// normal return and on every exception path below.
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
								((org.omg.CORBA.portable.ServantObjectExt) _so)
										.normalCompletion();
							}

							return _result;
						} catch (final com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException _ex) {
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
								((org.omg.CORBA.portable.ServantObjectExt) _so)
										.exceptionalCompletion(_ex);
							}
							throw _ex;
						} catch (final com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException _ex) {
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
								((org.omg.CORBA.portable.ServantObjectExt) _so)
										.exceptionalCompletion(_ex);
							}
							throw _ex;
						} catch (final com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException _ex) {
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
								((org.omg.CORBA.portable.ServantObjectExt) _so)
										.exceptionalCompletion(_ex);
							}
							throw _ex;
						} catch (final java.lang.RuntimeException _ex) {
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
								((org.omg.CORBA.portable.ServantObjectExt) _so)
										.exceptionalCompletion(_ex);
							}
							throw _ex;
						} catch (final java.lang.Error _ex) {
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
								((org.omg.CORBA.portable.ServantObjectExt) _so)
										.exceptionalCompletion(_ex);
							}
							throw _ex;
						} finally {
							// Every non-null result of _servant_preinvoke needs exactly one
							// _servant_postinvoke, even when an exception is thrown.
							_servant_postinvoke(_so);
							_releaseReply(_istr);
						}
					}

					// This point is only reached when the cast succeeded. The servant is then
					// called directly, without marshalling the arguments.
					try {
						_result = _localServant.getLoadmapInfo(userInfo,roleInfo);
						if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) _so)
									.normalCompletion();
						}
						return _result;
					} catch (final java.rmi.RemoteException _ex) {
						if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) _so)
									.exceptionalCompletion(_ex);
						}
						throw _ex;
					} catch (final com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException _ex) {
						if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) _so)
									.exceptionalCompletion(_ex);
						}
						throw _ex;
					} catch (final com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException _ex) {
						if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) _so)
									.exceptionalCompletion(_ex);
						}
						throw _ex;
					} catch (final com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException _ex) {
						if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) _so)
									.exceptionalCompletion(_ex);
						}
						throw _ex;
					} catch (final java.lang.RuntimeException _ex) {
						if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) _so)
									.exceptionalCompletion(_ex);
						}
						throw _ex;
					} catch (final java.lang.Error _ex) {
						if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) _so)
									.exceptionalCompletion(_ex);
						}
						throw _ex;
					} finally {
						_servant_postinvoke(_so);
					}
				}
			}
		} catch (UnknownException _ue) {
			// Unwrap the original exception. Unchecked exceptions are rethrown as they are, and
			// checked ones are wrapped in ServerException. Anything else is assumed to be an Error
			// and wrapped in ServerError.
			if (_ue.originalEx instanceof RuntimeException) {
				throw (RuntimeException) _ue.originalEx;
			}
			if (_ue.originalEx instanceof Exception) {
				throw new ServerException(_ue.getMessage(), (Exception) _ue.originalEx);
			}
			throw new ServerError(_ue.getMessage(), (Error) _ue.originalEx);
		} catch (SystemException _se) {
			// CORBA system exceptions become the matching RMI exception, such as a RemoteException
			// subclass, so callers only see the RMI exception types.
			throw Util.mapSystemException(_se);
		}
	};
}
