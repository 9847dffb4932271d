package com.renlalio.metrica.alarms.alarmmanageraccess;

import com.inprise.vbroker.orb.VBResponseHandler;
import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBObject_Stub;

/**
 * Client stub for AlarmManagerAccess. Each method either marshals a request to a remote object or,
 * when the object is colocated, calls the local servant through _servant_preinvoke and
 * _servant_postinvoke.
 */
public class _AlarmManagerAccess_Stub
	extends _EJBObject_Stub
	implements AlarmManagerAccess, AlarmManagerAccessOperations
{

	/**
	 * <p>Saves an alarm template. The call goes to the remote object, or to a
	 * colocated servant when one is available.</p>
	 * @param alarmTemplateName The name of the alarm template.
	 * @param subSystem The subsystem name.
	 * @param alarmTemplateBriefDescriptionXML Brief description of the alarm template as XML.
	 * @return The string returned by the server.
	 * @throws com.renlalio.metrica.security.access.MetricaAccessException
	 * @throws com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException
	 * @throws com.renlalio.metrica.cs.util.MetricaBusinessException
	 */
	public String saveAlarmTemplate(String alarmTemplateName, String subSystem, String alarmTemplateBriefDescriptionXML) throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
		try {
			ServantObject _so;
			// This loop ends only by return, throw or break. A RemarshalException resends the
			// request, and a null from _servant_preinvoke sends control back to the _is_local
			// check.
			for(;;) {
				if (!_is_local()) {
					String _result = null;
					InputStream _is = null;
					try {
						// The true flag asks for a reply. Arguments must be written in the same
						// order the server reads them.
						OutputStream _os = _request("saveAlarmTemplate", true);
						// Strings are written as boxed wide-string values, so a null argument is
						// encoded as a null value and not rejected here.
						org.omg.CORBA.WStringValueHelper.write(_os, alarmTemplateName);
						org.omg.CORBA.WStringValueHelper.write(_os, subSystem);
						org.omg.CORBA.WStringValueHelper.write(_os, alarmTemplateBriefDescriptionXML);
						_is = _invoke(_os);
						_result = org.omg.CORBA.WStringValueHelper.read(_is);
						return _result;
					} catch (ApplicationException _ex) {
						InputStream _ex_is = _ex.getInputStream();
						String _ex_id = _ex.getId();
						// Each id must match exactly the repository id the server sends. An id
						// that matches none of them ends in UnexpectedException.
						if ( _ex_id.equals ( "IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0" )) {
							// The exception stream begins with the repository id, which must be
							// consumed before read_value can decode the exception object.
							_ex_is.read_string();
							throw (com.renlalio.metrica.security.access.MetricaAccessException) ((org.omg.CORBA_2_3.portable.InputStream)_ex_is).read_value();
						} else if ( _ex_id.equals ( "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0" )) {
							_ex_is.read_string();
							throw (com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException) ((org.omg.CORBA_2_3.portable.InputStream)_ex_is).read_value();
						} else if ( _ex_id.equals ( "IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0" )) {
							_ex_is.read_string();
							throw (com.renlalio.metrica.cs.util.MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream)_ex_is).read_value();
						} else {
							// UnexpectedException is a RemoteException, so a user exception this
							// interface does not declare reaches the caller as a remote failure.
							throw new UnexpectedException("Unexpected User Exception: " + _ex_id);
						}
					} catch (RemarshalException _rm) {
						// the request is sent again
					} finally {
						// This runs on every exit from the remote attempt, including a failure
						// before _invoke when _is is still null.
						_releaseReply(_is);
					}
					// This is reached only after a RemarshalException, because every other path
					// has already returned or thrown.
					continue;
				}
				// This can return null when the servant is not available in process. The loop then
				// runs _is_local again rather than using a null _so.
				_so = _servant_preinvoke("saveAlarmTemplate",_opsClass);
				if (_so != null) {
					break;
				}
			}
			AlarmManagerAccessOperations _self;
			try {
				// The cast fails when the servant implements only InvokeHandler. That case is
				// handled by the catch below, which marshals through streams just as the remote
				// path does.
				_self = (AlarmManagerAccessOperations) _so.servant;
			}
			catch(ClassCastException _cce) {
				// the servant is not typed; call it through its invoke handler
				String _result = null;
				InputStream _is = null;
				try {
					// Arguments go into a local stream that is turned into an input stream for the
					// servant's _invoke. The two streams given to the response handler hold the
					// normal and the exceptional reply.
					org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();
					VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());
					org.omg.CORBA.WStringValueHelper.write(_out, alarmTemplateName);
					org.omg.CORBA.WStringValueHelper.write(_out, subSystem);
					org.omg.CORBA.WStringValueHelper.write(_out, alarmTemplateBriefDescriptionXML);
					org.omg.CORBA.portable.OutputStream _os = ((InvokeHandler) _so.servant)._invoke("saveAlarmTemplate",_out.create_input_stream(),_rh);
					_is = _os.create_input_stream();
					if ( _rh.get_exflag()) {
						// With the exception flag set, the reply starts with the repository id
						// instead of a result. The id is read only to choose the exception type.
						String _ex_id = _is.read_string();
						if ( _ex_id.equals ( "IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0" )) {
							// A new stream from _os starts at the beginning again, so the id has
							// to be skipped once more before read_value.
							org.omg.CORBA_2_3.portable.InputStream _ex_is = (org.omg.CORBA_2_3.portable.InputStream)_os.create_input_stream();
							_ex_is.read_string();
							throw (com.renlalio.metrica.security.access.MetricaAccessException ) _ex_is.read_value();
						} else if ( _ex_id.equals ( "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0" )) {
							org.omg.CORBA_2_3.portable.InputStream _ex_is = (org.omg.CORBA_2_3.portable.InputStream)_os.create_input_stream();
							_ex_is.read_string();
							throw (com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException ) _ex_is.read_value();
						} else if ( _ex_id.equals ( "IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0" )) {
							org.omg.CORBA_2_3.portable.InputStream _ex_is = (org.omg.CORBA_2_3.portable.InputStream)_os.create_input_stream();
							_ex_is.read_string();
							throw (com.renlalio.metrica.cs.util.MetricaBusinessException ) _ex_is.read_value();
						}
					}
					_result = org.omg.CORBA.WStringValueHelper.read(_is);
					// Completion is reported before the return so the servant object sees the
					// outcome ahead of _servant_postinvoke in the finally block.
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).normalCompletion();
					}
					return _result;
				} catch (com.renlalio.metrica.security.access.MetricaAccessException _ex) {
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).exceptionalCompletion(_ex);
					}
					throw _ex;
				} catch (com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException _ex) {
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).exceptionalCompletion(_ex);
					}
					throw _ex;
				} catch (com.renlalio.metrica.cs.util.MetricaBusinessException _ex) {
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).exceptionalCompletion(_ex);
					}
					throw _ex;
				} catch (RuntimeException _ex) {
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).exceptionalCompletion(_ex);
					}
					throw _ex;
				} catch (Error _ex) {
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).exceptionalCompletion(_ex);
					}
					throw _ex;
				}
				finally {
					// This pairs with the successful _servant_preinvoke and must run on every
					// exit, both normal and exceptional.
					_servant_postinvoke(_so);
					_releaseReply(_is);
				}
			}
			try {
				// The typed servant is called directly and no stream is used for the arguments or
				// the result.
				String _result = _self.saveAlarmTemplate(alarmTemplateName,subSystem,alarmTemplateBriefDescriptionXML);
				if (_so instanceof ServantObjectExt) {
					((ServantObjectExt)_so).normalCompletion();
				}
				return _result;
			} catch(RemoteException _ex) {
				if (_so instanceof ServantObjectExt) {
					((ServantObjectExt)_so).exceptionalCompletion(_ex);
				}
				throw _ex;
			} catch(com.renlalio.metrica.security.access.MetricaAccessException _ex) {
				if (_so instanceof ServantObjectExt) {
					((ServantObjectExt)_so).exceptionalCompletion(_ex);
				}
				throw _ex;
			} catch(com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException _ex) {
				if (_so instanceof ServantObjectExt) {
					((ServantObjectExt)_so).exceptionalCompletion(_ex);
				}
				throw _ex;
			} catch(com.renlalio.metrica.cs.util.MetricaBusinessException _ex) {
				if (_so instanceof ServantObjectExt) {
					((ServantObjectExt)_so).exceptionalCompletion(_ex);
				}
				throw _ex;
			} catch(RuntimeException _ex) {
				if (_so instanceof ServantObjectExt) {
					((ServantObjectExt)_so).exceptionalCompletion(_ex);
				}
				throw _ex;
			} catch(Error _ex) {
				if (_so instanceof ServantObjectExt) {
					((ServantObjectExt)_so).exceptionalCompletion(_ex);
				}
				throw _ex;
			}
			finally {
				// This pairs with _servant_preinvoke on every exit from the direct call.
				_servant_postinvoke(_so);
			}
		} catch(UnknownException _ex) {
			// UnknownException wraps a Java throwable raised on the server side. A
			// RuntimeException is rethrown as is, any other Exception is wrapped in
			// ServerException, and anything else is wrapped in ServerError. This catch must stay
			// ahead of the SystemException catch because UnknownException is one of its
			// subclasses.
			if (_ex.originalEx instanceof RuntimeException)
				throw (RuntimeException)_ex.originalEx;
			if (_ex.originalEx instanceof Exception)
				throw new ServerException(_ex.getMessage(),(Exception)_ex.originalEx);
			throw new ServerError(_ex.getMessage(),(Error)_ex.originalEx);
		} catch(SystemException _ex) {
			// mapSystemException turns a CORBA system exception into the matching RemoteException,
			// and the result is thrown here.
			throw Util.mapSystemException(_ex);
		}
	}

	/**
	 * <p>Returns the report tree.</p>
	 * @return The report tree as returned by the server.
	 * @throws com.renlalio.metrica.cs.util.MetricaBusinessException
	 */
	public String getReportTree() throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException {
		try {
			ServantObject _so;
			for(;;) {
				if (!_is_local()) {
					String _result = null;
					InputStream _is = null;
					try {
						// No arguments are written. The request carries only the operation name.
						OutputStream _os = _request("getReportTree", true);
						_is = _invoke(_os);
						_result = org.omg.CORBA.WStringValueHelper.read(_is);
						return _result;
					} catch (ApplicationException _ex) {
						InputStream _ex_is = _ex.getInputStream();
						String _ex_id = _ex.getId();
						// MetricaBusinessException is the only user exception this operation
						// declares. Any other id becomes UnexpectedException.
						if ( _ex_id.equals ( "IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0" )) {
							_ex_is.read_string();
							throw (com.renlalio.metrica.cs.util.MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream)_ex_is).read_value();
						} else {
							throw new UnexpectedException("Unexpected User Exception: " + _ex_id);
						}
					} catch (RemarshalException _rm) {
						// the request is sent again
					} finally {
						_releaseReply(_is);
					}
					continue;
				}
				_so = _servant_preinvoke("getReportTree",_opsClass);
				if (_so != null) {
					break;
				}
			}
			AlarmManagerAccessOperations _self;
			try {
				_self = (AlarmManagerAccessOperations) _so.servant;
			}
			catch(ClassCastException _cce) {
				// the servant is not typed; call it through its invoke handler
				String _result = null;
				InputStream _is = null;
				try {
					// The output stream stays empty but is still needed, because the servant's
					// _invoke takes an input stream.
					org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();
					VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());
					org.omg.CORBA.portable.OutputStream _os = ((InvokeHandler) _so.servant)._invoke("getReportTree",_out.create_input_stream(),_rh);
					_is = _os.create_input_stream();
					if ( _rh.get_exflag()) {
						String _ex_id = _is.read_string();
						if ( _ex_id.equals ( "IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0" )) {
							org.omg.CORBA_2_3.portable.InputStream _ex_is = (org.omg.CORBA_2_3.portable.InputStream)_os.create_input_stream();
							_ex_is.read_string();
							throw (com.renlalio.metrica.cs.util.MetricaBusinessException ) _ex_is.read_value();
						}
					}
					_result = org.omg.CORBA.WStringValueHelper.read(_is);
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).normalCompletion();
					}
					return _result;
				} catch (com.renlalio.metrica.cs.util.MetricaBusinessException _ex) {
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).exceptionalCompletion(_ex);
					}
					throw _ex;
				} catch (RuntimeException _ex) {
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).exceptionalCompletion(_ex);
					}
					throw _ex;
				} catch (Error _ex) {
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).exceptionalCompletion(_ex);
					}
					throw _ex;
				}
				finally {
					_servant_postinvoke(_so);
					_releaseReply(_is);
				}
			}
			try {
				String _result = _self.getReportTree();
				if (_so instanceof ServantObjectExt) {
					((ServantObjectExt)_so).normalCompletion();
				}
				return _result;
			} catch(RemoteException _ex) {
				if (_so instanceof ServantObjectExt) {
					((ServantObjectExt)_so).exceptionalCompletion(_ex);
				}
				throw _ex;
			} catch(com.renlalio.metrica.cs.util.MetricaBusinessException _ex) {
				if (_so instanceof ServantObjectExt) {
					((ServantObjectExt)_so).exceptionalCompletion(_ex);
				}
				throw _ex;
			} catch(RuntimeException _ex) {
				if (_so instanceof ServantObjectExt) {
					((ServantObjectExt)_so).exceptionalCompletion(_ex);
				}
				throw _ex;
			} catch(Error _ex) {
				if (_so instanceof ServantObjectExt) {
					((ServantObjectExt)_so).exceptionalCompletion(_ex);
				}
				throw _ex;
			}
			finally {
				_servant_postinvoke(_so);
			}
		} catch(UnknownException _ex) {
			if (_ex.originalEx instanceof RuntimeException)
				throw (RuntimeException)_ex.originalEx;
			if (_ex.originalEx instanceof Exception)
				throw new ServerException(_ex.getMessage(),(Exception)_ex.originalEx);
			throw new ServerError(_ex.getMessage(),(Error)_ex.originalEx);
		} catch(SystemException _ex) {
			throw Util.mapSystemException(_ex);
		}
	}

	/**
	 * <p>Returns the description of an alarm template.</p>
	 * @param alarmTemplateId Alarm template identifier.
	 * @param alarmTemplateName Alarm template name.
	 * @param subSystem Subsystem name.
	 * @return The description as returned by the server.
	 * @throws com.renlalio.metrica.security.access.MetricaAccessException
	 * @throws com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException
	 * @throws com.renlalio.metrica.cs.util.MetricaBusinessException
	 */
	public String getAlarmTemplateDescription(String alarmTemplateId, String alarmTemplateName, String subSystem) throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
		try {
			ServantObject _so;
			for(;;) {
				if (!_is_local()) {
					String _result = null;
					InputStream _is = null;
					try {
						OutputStream _os = _request("getAlarmTemplateDescription", true);
						// Argument order is id, name, subsystem, and the server reads them in that
						// order.
						org.omg.CORBA.WStringValueHelper.write(_os, alarmTemplateId);
						org.omg.CORBA.WStringValueHelper.write(_os, alarmTemplateName);
						org.omg.CORBA.WStringValueHelper.write(_os, subSystem);
						_is = _invoke(_os);
						_result = org.omg.CORBA.WStringValueHelper.read(_is);
						return _result;
					} catch (ApplicationException _ex) {
						InputStream _ex_is = _ex.getInputStream();
						String _ex_id = _ex.getId();
						if ( _ex_id.equals ( "IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0" )) {
							_ex_is.read_string();
							throw (com.renlalio.metrica.security.access.MetricaAccessException) ((org.omg.CORBA_2_3.portable.InputStream)_ex_is).read_value();
						} else if ( _ex_id.equals ( "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0" )) {
							_ex_is.read_string();
							throw (com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException) ((org.omg.CORBA_2_3.portable.InputStream)_ex_is).read_value();
						} else if ( _ex_id.equals ( "IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0" )) {
							_ex_is.read_string();
							throw (com.renlalio.metrica.cs.util.MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream)_ex_is).read_value();
						} else {
							throw new UnexpectedException("Unexpected User Exception: " + _ex_id);
						}
					} catch (RemarshalException _rm) {
						// the request is sent again
					} finally {
						_releaseReply(_is);
					}
					continue;
				}
				_so = _servant_preinvoke("getAlarmTemplateDescription",_opsClass);
				if (_so != null) {
					break;
				}
			}
			AlarmManagerAccessOperations _self;
			try {
				_self = (AlarmManagerAccessOperations) _so.servant;
			}
			catch(ClassCastException _cce) {
				// the servant is not typed; call it through its invoke handler
				String _result = null;
				InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();
					VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());
					// The order here must match the remote path above: id, name, subsystem.
					org.omg.CORBA.WStringValueHelper.write(_out, alarmTemplateId);
					org.omg.CORBA.WStringValueHelper.write(_out, alarmTemplateName);
					org.omg.CORBA.WStringValueHelper.write(_out, subSystem);
					org.omg.CORBA.portable.OutputStream _os = ((InvokeHandler) _so.servant)._invoke("getAlarmTemplateDescription",_out.create_input_stream(),_rh);
					_is = _os.create_input_stream();
					if ( _rh.get_exflag()) {
						String _ex_id = _is.read_string();
						if ( _ex_id.equals ( "IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0" )) {
							org.omg.CORBA_2_3.portable.InputStream _ex_is = (org.omg.CORBA_2_3.portable.InputStream)_os.create_input_stream();
							_ex_is.read_string();
							throw (com.renlalio.metrica.security.access.MetricaAccessException ) _ex_is.read_value();
						} else if ( _ex_id.equals ( "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0" )) {
							org.omg.CORBA_2_3.portable.InputStream _ex_is = (org.omg.CORBA_2_3.portable.InputStream)_os.create_input_stream();
							_ex_is.read_string();
							throw (com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException ) _ex_is.read_value();
						} else if ( _ex_id.equals ( "IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0" )) {
							org.omg.CORBA_2_3.portable.InputStream _ex_is = (org.omg.CORBA_2_3.portable.InputStream)_os.create_input_stream();
							_ex_is.read_string();
							throw (com.renlalio.metrica.cs.util.MetricaBusinessException ) _ex_is.read_value();
						}
					}
					_result = org.omg.CORBA.WStringValueHelper.read(_is);
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).normalCompletion();
					}
					return _result;
				} catch (com.renlalio.metrica.security.access.MetricaAccessException _ex) {
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).exceptionalCompletion(_ex);
					}
					throw _ex;
				} catch (com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException _ex) {
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).exceptionalCompletion(_ex);
					}
					throw _ex;
				} catch (com.renlalio.metrica.cs.util.MetricaBusinessException _ex) {
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).exceptionalCompletion(_ex);
					}
					throw _ex;
				} catch (RuntimeException _ex) {
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).exceptionalCompletion(_ex);
					}
					throw _ex;
				} catch (Error _ex) {
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).exceptionalCompletion(_ex);
					}
					throw _ex;
				}
				finally {
					_servant_postinvoke(_so);
					_releaseReply(_is);
				}
			}
			try {
				String _result = _self.getAlarmTemplateDescription(alarmTemplateId,alarmTemplateName,subSystem);
				if (_so instanceof ServantObjectExt) {
					((ServantObjectExt)_so).normalCompletion();
				}
				return _result;
			} catch(RemoteException _ex) {
				if (_so instanceof ServantObjectExt) {
					((ServantObjectExt)_so).exceptionalCompletion(_ex);
				}
				throw _ex;
			} catch(com.renlalio.metrica.security.access.MetricaAccessException _ex) {
				if (_so instanceof ServantObjectExt) {
					((ServantObjectExt)_so).exceptionalCompletion(_ex);
				}
				throw _ex;
			} catch(com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException _ex) {
				if (_so instanceof ServantObjectExt) {
					((ServantObjectExt)_so).exceptionalCompletion(_ex);
				}
				throw _ex;
			} catch(com.renlalio.metrica.cs.util.MetricaBusinessException _ex) {
				if (_so instanceof ServantObjectExt) {
					((ServantObjectExt)_so).exceptionalCompletion(_ex);
				}
				throw _ex;
			} catch(RuntimeException _ex) {
				if (_so instanceof ServantObjectExt) {
					((ServantObjectExt)_so).exceptionalCompletion(_ex);
				}
				throw _ex;
			} catch(Error _ex) {
				if (_so instanceof ServantObjectExt) {
					((ServantObjectExt)_so).exceptionalCompletion(_ex);
				}
				throw _ex;
			}
			finally {
				_servant_postinvoke(_so);
			}
		} catch(UnknownException _ex) {
			if (_ex.originalEx instanceof RuntimeException)
				throw (RuntimeException)_ex.originalEx;
			if (_ex.originalEx instanceof Exception)
				throw new ServerException(_ex.getMessage(),(Exception)_ex.originalEx);
			throw new ServerError(_ex.getMessage(),(Error)_ex.originalEx);
		} catch(SystemException _ex) {
			throw Util.mapSystemException(_ex);
		}
	}

}
