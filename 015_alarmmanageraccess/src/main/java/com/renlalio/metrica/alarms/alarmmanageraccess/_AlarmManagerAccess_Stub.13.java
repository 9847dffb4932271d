package com.renlalio.metrica.alarms.alarmmanageraccess;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.security.access.MetricaAccessException;
import com.inprise.vbroker.orb.VBResponseHandler;

import javax.rmi.CORBA.Util;

import org.omg.stub.javax.ejb._EJBObject_Stub;

/**
 * Client stub for AlarmManagerAccess. Every operation either marshals a request over the ORB or,
 * when the target is in the same process, calls the local servant directly. Both paths must raise
 * the same three checked exceptions.
 */
public class _AlarmManagerAccess_Stub extends _EJBObject_Stub implements AlarmManagerAccess,
		AlarmManagerAccessOperations {

	//---------------------------------------------------------------------
	// Method deleteAlarmTemplate
	//---------------------------------------------------------------------
	public void deleteAlarmTemplate(String p0, String p1, String p2)
			throws java.rmi.RemoteException,
				com.renlalio.metrica.security.access.MetricaAccessException,
				com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException,
				com.renlalio.metrica.cs.util.MetricaBusinessException {
		// Removes an alarm template. The three strings are passed in the given order, and there is
		// no result. Failures surface as the declared checked exceptions or as RemoteException
		// subclasses.
		try {
			// Each pass either completes the call or loops again. A RemarshalException from the
			// remote path, or a null servant from _servant_preinvoke, sends control back here, and
			// _is_local() is checked again because the object may have moved between local and
			// remote.
			while (true) {
				if (!_is_local()) {
					org.omg.CORBA.portable.InputStream _is = null;
					try {
						org.omg.CORBA.portable.OutputStream _os = _request(
								"deleteAlarmTemplate", true);
						// The write order must match the order in which the server reads the
						// arguments. Each string is written as a boxed wide-string value, not as a
						// plain string.
						org.omg.CORBA.WStringValueHelper.write(_os, p0);
						org.omg.CORBA.WStringValueHelper.write(_os, p1);
						org.omg.CORBA.WStringValueHelper.write(_os, p2);
						_is = _invoke(_os);
						return;
					} catch (org.omg.CORBA.portable.ApplicationException _ex) {
						org.omg.CORBA.portable.InputStream _exIs = _ex.getInputStream();
						String _id = _ex.getId();
						// Each declared exception is recognised only by its exact repository id.
						// Any other user exception id is reported as UnexpectedException, not
						// passed through.
						if (_id
								.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
							// The exception body starts with its repository id. That id is
							// consumed first so read_value starts at the exception value itself.
							_exIs.read_string();
							throw (MetricaAccessException) ((org.omg.CORBA_2_3.portable.InputStream) _exIs)
									.read_value();
						} else if (_id
								.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0")) {
							_exIs.read_string();
							throw (MetricaSessionException) ((org.omg.CORBA_2_3.portable.InputStream) _exIs)
									.read_value();
						} else if (_id
								.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
							_exIs.read_string();
							throw (MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) _exIs)
									.read_value();
						} else
							throw new java.rmi.UnexpectedException(
									"Unexpected User Exception: " + _id);
					} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					} finally {
						// This runs on success, on exception and on remarshal. _is is still null
						// if _invoke never returned.
						_releaseReply(_is);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
							"deleteAlarmTemplate", _opsClass);
					// No local servant is available right now, so the loop retries and may take
					// the remote path.
					if (_so == null)
						continue;
					com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccessOperations _self;
					try {
						_self = (com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccessOperations) _so.servant;
					} catch (ClassCastException _cce) {
						// the servant only offers an InvokeHandler, so marshal the call through it
						org.omg.CORBA.portable.InputStream _is = null;
						try {
							org.omg.CORBA.portable.OutputStream _os = _orb()
									.create_output_stream();
							VBResponseHandler _rh = VBResponseHandler
									.getResponseHandler(_orb()
											.create_output_stream(), _orb()
											.create_output_stream());
							org.omg.CORBA.WStringValueHelper.write(_os, p0);
							org.omg.CORBA.WStringValueHelper.write(_os, p1);
							org.omg.CORBA.WStringValueHelper.write(_os, p2);
							org.omg.CORBA.portable.OutputStream _ros = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)
									._invoke("deleteAlarmTemplate", _os
											.create_input_stream(), _rh);
							_is = _ros.create_input_stream();
							if (_rh.get_exflag()) {
								// When the handler flags an exception, the reply starts with the
								// repository id. Each branch opens a fresh stream on the same
								// reply and reads past the id again before reading the value.
								final String _id = _is.read_string();
								if (_id
										.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
									org.omg.CORBA_2_3.portable.InputStream _exIs = (org.omg.CORBA_2_3.portable.InputStream) _ros
											.create_input_stream();
									_exIs.read_string();
									throw (MetricaAccessException) _exIs.read_value();
								}
								if (_id
										.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0")) {
									org.omg.CORBA_2_3.portable.InputStream _exIs = (org.omg.CORBA_2_3.portable.InputStream) _ros
											.create_input_stream();
									_exIs.read_string();
									throw (MetricaSessionException) _exIs.read_value();
								}
								if (_id
										.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
									org.omg.CORBA_2_3.portable.InputStream _exIs = (org.omg.CORBA_2_3.portable.InputStream) _ros
											.create_input_stream();
									_exIs.read_string();
									throw (MetricaBusinessException) _exIs.read_value();
								}
							}
							// A ServantObjectExt servant is told the outcome before
							// _servant_postinvoke runs, whichever way the call ends.
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
								((org.omg.CORBA.portable.ServantObjectExt) _so)
										.normalCompletion();
						} catch (com.renlalio.metrica.security.access.MetricaAccessException _ex) {
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
								((org.omg.CORBA.portable.ServantObjectExt) _so)
										.exceptionalCompletion(_ex);
							throw _ex;
						} catch (com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException _ex) {
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
								((org.omg.CORBA.portable.ServantObjectExt) _so)
										.exceptionalCompletion(_ex);
							throw _ex;
						} catch (com.renlalio.metrica.cs.util.MetricaBusinessException _ex) {
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
								((org.omg.CORBA.portable.ServantObjectExt) _so)
										.exceptionalCompletion(_ex);
							throw _ex;
						} catch (java.lang.RuntimeException _ex) {
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
								((org.omg.CORBA.portable.ServantObjectExt) _so)
										.exceptionalCompletion(_ex);
							throw _ex;
						} catch (java.lang.Error _ex) {
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
								((org.omg.CORBA.portable.ServantObjectExt) _so)
										.exceptionalCompletion(_ex);
							throw _ex;
						} finally {
							// This must pair with the _servant_preinvoke above on every exit,
							// including thrown exceptions. It releases the local dispatch.
							_servant_postinvoke(_so);
							_releaseReply(_is);
						}
						// This return stops the handler path from falling through to the direct
						// call below, which would run the operation twice.
						return;
					}
					try {
						// Direct Java call on the colocated servant, with no marshalling of
						// arguments or results.
						_self.deleteAlarmTemplate(p0, p1, p2);
						if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
							((org.omg.CORBA.portable.ServantObjectExt) _so)
									.normalCompletion();
					} catch (java.rmi.RemoteException _ex) {
						// Each caught exception is reported to the servant and then rethrown
						// unchanged, so the caller sees the same type as the servant threw.
						if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
							((org.omg.CORBA.portable.ServantObjectExt) _so)
									.exceptionalCompletion(_ex);
						throw _ex;
					} catch (com.renlalio.metrica.security.access.MetricaAccessException _ex) {
						if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
							((org.omg.CORBA.portable.ServantObjectExt) _so)
									.exceptionalCompletion(_ex);
						throw _ex;
					} catch (com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException _ex) {
						if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
							((org.omg.CORBA.portable.ServantObjectExt) _so)
									.exceptionalCompletion(_ex);
						throw _ex;
					} catch (com.renlalio.metrica.cs.util.MetricaBusinessException _ex) {
						if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
							((org.omg.CORBA.portable.ServantObjectExt) _so)
									.exceptionalCompletion(_ex);
						throw _ex;
					} catch (java.lang.RuntimeException _ex) {
						if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
							((org.omg.CORBA.portable.ServantObjectExt) _so)
									.exceptionalCompletion(_ex);
						throw _ex;
					} catch (java.lang.Error _ex) {
						if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
							((org.omg.CORBA.portable.ServantObjectExt) _so)
									.exceptionalCompletion(_ex);
						throw _ex;
					} finally {
						_servant_postinvoke(_so);
					}
					return;
				}
			}
		} catch (org.omg.CORBA.portable.UnknownException _ex) {
			if (_ex.originalEx instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException) _ex.originalEx;
			if (_ex.originalEx instanceof java.lang.Exception)
				throw new java.rmi.ServerException(_ex.getMessage(),
						(java.lang.Exception) _ex.originalEx);
			throw new java.rmi.ServerError(_ex.getMessage(),
					(java.lang.Error) _ex.originalEx);
		} catch (org.omg.CORBA.SystemException _ex) {
			// CORBA system exceptions are mapped to the matching RemoteException subclass, so
			// callers only deal with RMI exception types.
			throw Util.mapSystemException(_ex);
		}
	}

	//---------------------------------------------------------------------
	// Method saveAlarmDefinition
	//---------------------------------------------------------------------
	public java.lang.String saveAlarmDefinition(String p0, String p1, String p2)
			throws java.rmi.RemoteException,
				com.renlalio.metrica.security.access.MetricaAccessException,
				com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException,
				com.renlalio.metrica.cs.util.MetricaBusinessException {
		// Saves an alarm definition and returns the string the server produces. It follows the
		// same remote, handler and direct-call paths as deleteAlarmTemplate.
		try {
			while (true) {
				if (!_is_local()) {
					org.omg.CORBA.portable.InputStream _is = null;
					try {
						org.omg.CORBA.portable.OutputStream _os = _request(
								"saveAlarmDefinition", true);
						org.omg.CORBA.WStringValueHelper.write(_os, p0);
						org.omg.CORBA.WStringValueHelper.write(_os, p1);
						org.omg.CORBA.WStringValueHelper.write(_os, p2);
						_is = _invoke(_os);
						// The reply body holds only the boxed string result, read after _invoke
						// has returned without a user exception.
						java.lang.String _result = org.omg.CORBA.WStringValueHelper
								.read(_is);
						return _result;
					} catch (org.omg.CORBA.portable.ApplicationException _ex) {
						org.omg.CORBA.portable.InputStream _exIs = _ex.getInputStream();
						String _id = _ex.getId();
						if (_id
								.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
							_exIs.read_string();
							throw (MetricaAccessException) ((org.omg.CORBA_2_3.portable.InputStream) _exIs)
									.read_value();
						} else if (_id
								.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0")) {
							_exIs.read_string();
							throw (MetricaSessionException) ((org.omg.CORBA_2_3.portable.InputStream) _exIs)
									.read_value();
						} else if (_id
								.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
							_exIs.read_string();
							throw (MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) _exIs)
									.read_value();
						} else
							throw new java.rmi.UnexpectedException(
									"Unexpected User Exception: " + _id);
					} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					} finally {
						_releaseReply(_is);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
							"saveAlarmDefinition", _opsClass);
					if (_so == null)
						continue;
					com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccessOperations _self;
					try {
						_self = (com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccessOperations) _so.servant;
					} catch (ClassCastException _cce) {
						// the servant only offers an InvokeHandler, so marshal the call through it
						org.omg.CORBA.portable.InputStream _is = null;
						try {
							// In the inner try, the completion callbacks run in the catch clauses.
							// The outer finally then runs _servant_postinvoke and _releaseReply
							// exactly once, whether the method returns or throws.
							try {
								org.omg.CORBA.portable.OutputStream _os = _orb()
										.create_output_stream();
								VBResponseHandler _rh = VBResponseHandler
										.getResponseHandler(_orb()
												.create_output_stream(), _orb()
												.create_output_stream());
								org.omg.CORBA.WStringValueHelper.write(_os, p0);
								org.omg.CORBA.WStringValueHelper.write(_os, p1);
								org.omg.CORBA.WStringValueHelper.write(_os, p2);
								org.omg.CORBA.portable.OutputStream _ros = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)
										._invoke("saveAlarmDefinition", _os
												.create_input_stream(), _rh);
								_is = _ros.create_input_stream();
								if (_rh.get_exflag()) {
									final String _id = _is.read_string();
									if (_id
											.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
										org.omg.CORBA_2_3.portable.InputStream _exIs = (org.omg.CORBA_2_3.portable.InputStream) _ros
												.create_input_stream();
										_exIs.read_string();
										throw (MetricaAccessException) _exIs.read_value();
									}
									if (_id
											.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0")) {
										org.omg.CORBA_2_3.portable.InputStream _exIs = (org.omg.CORBA_2_3.portable.InputStream) _ros
												.create_input_stream();
										_exIs.read_string();
										throw (MetricaSessionException) _exIs.read_value();
									}
									if (_id
											.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
										org.omg.CORBA_2_3.portable.InputStream _exIs = (org.omg.CORBA_2_3.portable.InputStream) _ros
												.create_input_stream();
										_exIs.read_string();
										throw (MetricaBusinessException) _exIs.read_value();
									}
								}
								// The result is read only after the exception flag has been
								// checked, because a flagged reply starts with a repository id,
								// not the result.
								java.lang.String _result = org.omg.CORBA.WStringValueHelper
										.read(_is);
								if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
									((org.omg.CORBA.portable.ServantObjectExt) _so)
											.normalCompletion();
								return _result;
							} catch (com.renlalio.metrica.security.access.MetricaAccessException _ex) {
								if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
									((org.omg.CORBA.portable.ServantObjectExt) _so)
											.exceptionalCompletion(_ex);
								throw _ex;
							} catch (com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException _ex) {
								if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
									((org.omg.CORBA.portable.ServantObjectExt) _so)
											.exceptionalCompletion(_ex);
								throw _ex;
							} catch (com.renlalio.metrica.cs.util.MetricaBusinessException _ex) {
								if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
									((org.omg.CORBA.portable.ServantObjectExt) _so)
											.exceptionalCompletion(_ex);
								throw _ex;
							} catch (java.lang.RuntimeException _ex) {
								if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
									((org.omg.CORBA.portable.ServantObjectExt) _so)
											.exceptionalCompletion(_ex);
								throw _ex;
							} catch (java.lang.Error _ex) {
								if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
									((org.omg.CORBA.portable.ServantObjectExt) _so)
											.exceptionalCompletion(_ex);
								throw _ex;
							}
						} finally {
							_servant_postinvoke(_so);
							_releaseReply(_is);
						}
					}
					try {
						// Same split as the handler path: the inner try reports the outcome, and
						// the outer finally always releases the servant.
						try {
							java.lang.String _result = _self.saveAlarmDefinition(p0, p1, p2);
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
								((org.omg.CORBA.portable.ServantObjectExt) _so)
										.normalCompletion();
							return _result;
						} catch (java.rmi.RemoteException _ex) {
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
								((org.omg.CORBA.portable.ServantObjectExt) _so)
										.exceptionalCompletion(_ex);
							throw _ex;
						} catch (com.renlalio.metrica.security.access.MetricaAccessException _ex) {
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
								((org.omg.CORBA.portable.ServantObjectExt) _so)
										.exceptionalCompletion(_ex);
							throw _ex;
						} catch (com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException _ex) {
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
								((org.omg.CORBA.portable.ServantObjectExt) _so)
										.exceptionalCompletion(_ex);
							throw _ex;
						} catch (com.renlalio.metrica.cs.util.MetricaBusinessException _ex) {
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
								((org.omg.CORBA.portable.ServantObjectExt) _so)
										.exceptionalCompletion(_ex);
							throw _ex;
						} catch (java.lang.RuntimeException _ex) {
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
								((org.omg.CORBA.portable.ServantObjectExt) _so)
										.exceptionalCompletion(_ex);
							throw _ex;
						} catch (java.lang.Error _ex) {
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
								((org.omg.CORBA.portable.ServantObjectExt) _so)
										.exceptionalCompletion(_ex);
							throw _ex;
						}
					} finally {
						_servant_postinvoke(_so);
					}
				}
			}
		} catch (org.omg.CORBA.portable.UnknownException _ex) {
			if (_ex.originalEx instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException) _ex.originalEx;
			if (_ex.originalEx instanceof java.lang.Exception)
				throw new java.rmi.ServerException(_ex.getMessage(),
						(java.lang.Exception) _ex.originalEx);
			throw new java.rmi.ServerError(_ex.getMessage(),
					(java.lang.Error) _ex.originalEx);
		} catch (org.omg.CORBA.SystemException _ex) {
			throw Util.mapSystemException(_ex);
		}
	}

}
