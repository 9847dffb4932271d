/*
 * Client-side proxy for a remote alarm export rule object. Each accessor becomes one of two
 * things: a two-way ORB request whose reply is decoded, or, when the object is colocated, a direct
 * call on the local servant. Each method loops, checking _is_local again on every pass, and
 * retries when the ORB raises RemarshalException or _servant_preinvoke yields no servant. Failures
 * are converted on the way out: undeclared user exceptions become UnexpectedException,
 * UnknownException is unwrapped to its cause, and other CORBA system exceptions are mapped to
 * RemoteException. The static _opsClass and __ids fields are shared by every instance.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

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
 * Implements both the remote interface and the operations interface; the operations interface is
 * the type a colocated servant is cast to in the local path of every accessor.
 */
public class _AlarmExportRules_Stub extends _EJBObject_Stub implements AlarmExportRules, AlarmExportRulesOperations {

	/**
	 * Returns the static __ids array itself, so every instance reports the same two repository
	 * ids.
	 */
	public String[] _ids() {
		return __ids;
	}

	/**
	 * Reads the export format attribute: the remote path sends an argument-free request and
	 * decodes a wide-string value from the reply, while the local path asks the servant directly.
	 */
	public java.lang.String getAlarm_export_format() throws RemoteException {
		try {
			ServantObject so = null;
			// A pass ends without returning only after a RemarshalException or a null servant; the
			// next pass checks _is_local again, so one call can move between the remote and local
			// paths.
			while (true) {
				if (!_is_local()) {
					InputStream _is = null;
					try {
						// The true flag asks for a reply; the operation name is in the
						// attribute-getter form the server side dispatches on, so it must match
						// exactly.
						OutputStream _os = _request("_get_alarm_export_format",
								true);
						// Sends the request and waits for the reply stream; this call is where
						// ApplicationException and RemarshalException come from.
						_is = _invoke(_os);
						// The reply is a boxed wide-string value, so a null attribute travels as
						// null rather than failing the read.
						java.lang.String _ob_r = org.omg.CORBA.WStringValueHelper
								.read(_is);
						return _ob_r;
					} catch (ApplicationException _ax) {
						// The exception's reply stream is fetched, but only its repository id is
						// used, because this getter declares no user exception to decode into.
						_ax.getInputStream();
						String _id = _ax.getId();
						// UnexpectedException is a RemoteException, and the outer catches handle
						// only CORBA exceptions, so it reaches the caller as thrown.
						throw new UnexpectedException(
								"Unexpected User Exception: " + _id);
					} catch (RemarshalException _rx) {
					} finally {
						// Runs on every exit from the remote attempt, including the remarshal
						// retry; _is is still null when _invoke did not return.
						_releaseReply(_is);
					}
				} else {
					// Passing _opsClass asks the ORB for a colocated servant usable as the
					// operations interface; a null result means local dispatch is not available on
					// this pass.
					so = _servant_preinvoke("_get_alarm_export_format", _opsClass);
					// Restarts the loop instead of falling through, so the next pass decides again
					// between the remote and local paths.
					if (so == null)
						continue;
					AlarmExportRulesOperations _self;
					try {
						// A servant that is not an operations object raises ClassCastException
						// here, which selects the stream-based dispatch below instead of failing
						// the call.
						_self = (AlarmExportRulesOperations) so.servant;
					} catch (ClassCastException _ex) {
						// servant is not an operations object; dispatch through its InvokeHandler
						InputStream _is = null;
						try {
							// Stream dispatch mirrors a remote request: arguments (none for this
							// getter) go into a fresh output stream, and that stream is turned
							// into the handler's input.
							OutputStream _os = _orb().create_output_stream();
							// The response handler is built from two further fresh output streams;
							// the servant's reply comes back as the stream its _invoke returns.
							VBResponseHandler _rh = VBResponseHandler
									.getResponseHandler(_orb()
											.create_output_stream(), _orb()
											.create_output_stream());
							OutputStream _out = ((InvokeHandler) (so.servant))._invoke(
									"_get_alarm_export_format", _os
											.create_input_stream(), _rh);
							// The returned reply is reopened for reading and decoded exactly as a
							// remote reply would be.
							_is = _out.create_input_stream();
							java.lang.String _ob_r = org.omg.CORBA.WStringValueHelper
									.read(_is);
							// Completion notices go only to ServantObjectExt holders; a plain
							// ServantObject skips them, and postinvoke runs in the finally block
							// either way.
							if (so instanceof ServantObjectExt) {
								((ServantObjectExt) so)
										.normalCompletion();
							}
							return _ob_r;
						} catch (RuntimeException ex) {
							// Runtime failures from the handler are reported and rethrown
							// unchanged; a CORBA system exception among them is then mapped by the
							// outer catch.
							if (so instanceof ServantObjectExt) {
								((ServantObjectExt) so)
										.exceptionalCompletion(ex);
							}
							throw ex;
						} catch (Error err) {
							if (so instanceof ServantObjectExt) {
								((ServantObjectExt) so)
										.exceptionalCompletion(err);
							}
							throw err;
						} finally {
							// Pairs postinvoke with the successful preinvoke on every exit from
							// this branch, and releases the local reply stream as the remote path
							// does.
							_servant_postinvoke(so);
							_releaseReply(_is);
						}
					}
					// Reached only when the cast succeeded, since the block above always returns
					// or throws; that is why _self is definitely assigned here.
					try {
						// Direct Java call on the colocated servant; whatever it returns is passed
						// back with no stream encoding.
						java.lang.String _ob_r = _self.getAlarm_export_format();
						// normalCompletion is signalled before the return value leaves, and
						// postinvoke follows in the finally block.
						if (so instanceof ServantObjectExt) {
							((ServantObjectExt) so)
									.normalCompletion();
						}
						return _ob_r;
					} catch (RemoteException ex) {
						// A RemoteException raised by the servant is reported to the servant
						// object and reaches the caller as is.
						if (so instanceof ServantObjectExt) {
							((ServantObjectExt) so)
									.exceptionalCompletion(ex);
						}
						throw ex;
					} catch (RuntimeException ex) {
						if (so instanceof ServantObjectExt) {
							((ServantObjectExt) so)
									.exceptionalCompletion(ex);
						}
						throw ex;
					} catch (Error err) {
						if (so instanceof ServantObjectExt) {
							((ServantObjectExt) so)
									.exceptionalCompletion(err);
						}
						throw err;
					} finally {
						_servant_postinvoke(so);
					}
				}
			} // while
		} catch (UnknownException ex) {
			// This catch must come before the SystemException one because UnknownException is a
			// subclass; originalEx holds the exception the servant side actually raised.
			java.lang.Throwable orig = ex.originalEx;
			// Unwrapping example: an IllegalStateException reaches the caller unchanged, an
			// IOException arrives as a ServerException wrapping it, and anything that is not an
			// Exception is cast to Error and wrapped in ServerError.
			if (orig instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException) orig;
			else if (orig instanceof java.lang.Exception)
				throw new java.rmi.ServerException(ex.getMessage(),
						(java.lang.Exception) orig);
			else
				throw new java.rmi.ServerError(ex.getMessage(),
						(java.lang.Error) orig);
		} catch (org.omg.CORBA.SystemException ex) {
			// Any remaining CORBA system exception, including one rethrown from the local path, is
			// turned into a RemoteException by the standard RMI-IIOP mapping and thrown.
			throw Util.mapSystemException(ex);
		}
	}// getAlarm_export_format

	/**
	 * Writes the export format attribute; value is the only payload, and no data comes back, so
	 * the method returns as soon as the call completes.
	 */
	public void setAlarm_export_format(java.lang.String value) throws RemoteException {
		try {
			ServantObject so = null;
			while (true) {
				if (!_is_local()) {
					InputStream _is = null;
					try {
						OutputStream _os = _request("_set_alarm_export_format", true);
						// The argument must be written before _invoke, which sends whatever the
						// stream holds at that moment.
						org.omg.CORBA.WStringValueHelper.write(_os, value);
						_is = _invoke(_os);
						// Nothing is read from the reply; _is is kept only so the finally block
						// can release it.
						return;
					} catch (ApplicationException _ax) {
						_ax.getInputStream();
						String _id = _ax.getId();
						// The setter declares no user exception either, so any user exception id
						// is reported only through this message.
						throw new UnexpectedException("Unexpected User Exception: "
								+ _id);
					} catch (RemarshalException _rx) {
					} finally {
						_releaseReply(_is);
					}
				} else {
					// Same colocation check as the getters, keyed by the setter's operation name.
					so = _servant_preinvoke("_set_alarm_export_format", _opsClass);
					if (so == null)
						continue;
					AlarmExportRulesOperations _self;
					try {
						// The cast succeeds only if the servant implements the operations
						// interface; otherwise the argument is marshalled for the InvokeHandler
						// below.
						_self = (AlarmExportRulesOperations) so.servant;
					} catch (ClassCastException _ex) {
						// servant is not an operations object; dispatch through its InvokeHandler
						InputStream _is = null;
						try {
							OutputStream _os = _orb().create_output_stream();
							VBResponseHandler _rh = VBResponseHandler.getResponseHandler(
									_orb().create_output_stream(), _orb()
											.create_output_stream());
							// The argument is encoded the same way as remotely and must be in _os
							// before the stream is turned into the handler's input, or the servant
							// would read an empty argument.
							org.omg.CORBA.WStringValueHelper.write(_os, value);
							OutputStream _out = ((InvokeHandler) (so.servant)).
									_invoke("_set_alarm_export_format", _os
									.create_input_stream(), _rh);
							// The reply stream is opened even though nothing is read, so that it
							// can be released with the others in the finally block.
							_is = _out.create_input_stream();
							if (so instanceof ServantObjectExt) {
								((ServantObjectExt) so)
										.normalCompletion();
							}
							return;
						} catch (RuntimeException ex) {
							if (so instanceof ServantObjectExt) {
								((ServantObjectExt) so)
										.exceptionalCompletion(ex);
							}
							throw ex;
						} catch (Error err) {
							if (so instanceof ServantObjectExt) {
								((ServantObjectExt) so)
										.exceptionalCompletion(err);
							}
							throw err;
						} finally {
							_servant_postinvoke(so);
							_releaseReply(_is);
						}
					}
					try {
						// Direct call on the colocated servant with the caller's value, bypassing
						// all encoding.
						_self.setAlarm_export_format(value);
						if (so instanceof ServantObjectExt) {
							((ServantObjectExt) so)
									.normalCompletion();
						}
						return;
					} catch (RemoteException ex) {
						if (so instanceof ServantObjectExt) {
							((ServantObjectExt) so)
									.exceptionalCompletion(ex);
						}
						throw ex;
					} catch (RuntimeException ex) {
						if (so instanceof ServantObjectExt) {
							((ServantObjectExt) so)
									.exceptionalCompletion(ex);
						}
						throw ex;
					} catch (Error err) {
						if (so instanceof ServantObjectExt) {
							((ServantObjectExt) so)
									.exceptionalCompletion(err);
						}
						throw err;
					} finally {
						_servant_postinvoke(so);
					}
				}
			} // while
		} catch (UnknownException ex) {
			java.lang.Throwable orig = ex.originalEx;
			// Same unwrapping as in every accessor: runtime exceptions pass through, checked ones
			// become ServerException, errors become ServerError.
			if (orig instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException) orig;
			else if (orig instanceof java.lang.Exception)
				throw new java.rmi.ServerException(ex.getMessage(),
						(java.lang.Exception) orig);
			else
				throw new java.rmi.ServerError(ex.getMessage(), (java.lang.Error) orig);
		} catch (org.omg.CORBA.SystemException ex) {
			throw Util.mapSystemException(ex);
		}
	}// setAlarm_export_format

	/**
	 * Reads the alarm types attribute as a nullable wide-string value, through the same remote,
	 * local-cast and InvokeHandler paths as the other getters.
	 */
	public java.lang.String getAlarm_types() throws RemoteException {
		try {
			ServantObject so = null;
			while (true) {
				if (!_is_local()) {
					InputStream _is = null;
					try {
						// Operation name for the alarm types getter; the server side dispatches on
						// this exact text.
						OutputStream _os = _request("_get_alarm_types", true);
						_is = _invoke(_os);
						java.lang.String _ob_r = org.omg.CORBA.WStringValueHelper
								.read(_is);
						// Returning from inside the try still runs the finally block, so the reply
						// stream is released before the value reaches the caller.
						return _ob_r;
					} catch (ApplicationException _ax) {
						_ax.getInputStream();
						String _id = _ax.getId();
						throw new UnexpectedException(
								"Unexpected User Exception: " + _id);
					} catch (RemarshalException _rx) {
					} finally {
						_releaseReply(_is);
					}
				} else {
					// A null servant leaves this pass without a result and without a postinvoke,
					// because no preinvoke succeeded.
					so = _servant_preinvoke("_get_alarm_types", _opsClass);
					if (so == null)
						continue;
					AlarmExportRulesOperations _self;
					try {
						_self = (AlarmExportRulesOperations) so.servant;
					} catch (ClassCastException _ex) {
						// servant is not an operations object; dispatch through its InvokeHandler
						InputStream _is = null;
						try {
							OutputStream _os = _orb().create_output_stream();
							VBResponseHandler _rh = VBResponseHandler
									.getResponseHandler(_orb()
											.create_output_stream(), _orb()
											.create_output_stream());
							// The handler receives the empty argument stream built from _os, since
							// this getter takes no parameters.
							OutputStream _out = ((InvokeHandler) (so.servant))._invoke(
									"_get_alarm_types",
											_os.create_input_stream(), _rh);
							_is = _out.create_input_stream();
							java.lang.String _ob_r = org.omg.CORBA.WStringValueHelper
									.read(_is);
							// The value is decoded before completion is signalled, so a decode
							// failure is reported as an exceptional completion.
							if (so instanceof ServantObjectExt) {
								((ServantObjectExt) so)
										.normalCompletion();
							}
							return _ob_r;
						} catch (RuntimeException ex) {
							if (so instanceof ServantObjectExt) {
								((ServantObjectExt) so)
										.exceptionalCompletion(ex);
							}
							throw ex;
						} catch (Error err) {
							if (so instanceof ServantObjectExt) {
								((ServantObjectExt) so)
										.exceptionalCompletion(err);
							}
							throw err;
						} finally {
							_servant_postinvoke(so);
							_releaseReply(_is);
						}
					}
					try {
						// The colocated servant supplies the value directly.
						java.lang.String _ob_r = _self.getAlarm_types();
						if (so instanceof ServantObjectExt) {
							((ServantObjectExt) so)
									.normalCompletion();
						}
						return _ob_r;
					} catch (RemoteException ex) {
						if (so instanceof ServantObjectExt) {
							((ServantObjectExt) so)
									.exceptionalCompletion(ex);
						}
						throw ex;
					} catch (RuntimeException ex) {
						if (so instanceof ServantObjectExt) {
							((ServantObjectExt) so)
									.exceptionalCompletion(ex);
						}
						throw ex;
					} catch (Error err) {
						if (so instanceof ServantObjectExt) {
							((ServantObjectExt) so)
									.exceptionalCompletion(err);
						}
						throw err;
					} finally {
						_servant_postinvoke(so);
					}
				}
			} // while
		} catch (UnknownException ex) {
			java.lang.Throwable orig = ex.originalEx;
			// A null originalEx matches neither instanceof test and takes the ServerError branch.
			if (orig instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException) orig;
			else if (orig instanceof java.lang.Exception)
				throw new java.rmi.ServerException(ex.getMessage(),
						(java.lang.Exception) orig);
			else
				throw new java.rmi.ServerError(ex.getMessage(), (java.lang.Error) orig);
		} catch (org.omg.CORBA.SystemException ex) {
			// Mapping happens after the retry loop, so a system exception is never retried here;
			// only RemarshalException triggers another pass.
			throw Util.mapSystemException(ex);
		}
	}// getAlarm_types

	/**
	 * Writes the alarm types attribute, encoding value as a wide-string value in both the remote
	 * path and the stream-dispatch path.
	 */
	public void setAlarm_types(java.lang.String value) throws RemoteException {
		try {
			ServantObject so = null;
			while (true) {
				if (!_is_local()) {
					InputStream _is = null;
					try {
						OutputStream _os = _request("_set_alarm_types", true);
						// The encoded string follows the request header; a null value is written
						// as a null value box rather than rejected here.
						org.omg.CORBA.WStringValueHelper.write(_os, value);
						_is = _invoke(_os);
						return;
					} catch (ApplicationException _ax) {
						_ax.getInputStream();
						String _id = _ax.getId();
						throw new UnexpectedException("Unexpected User Exception: "
								+ _id);
					} catch (RemarshalException _rx) {
					} finally {
						_releaseReply(_is);
					}
				} else {
					// Preinvoke is requested afresh on every pass, so a retried call does not
					// reuse a servant from an earlier pass.
					so = _servant_preinvoke("_set_alarm_types", _opsClass);
					if (so == null)
						continue;
					AlarmExportRulesOperations _self;
					try {
						_self = (AlarmExportRulesOperations) so.servant;
					} catch (ClassCastException _ex) {
						// servant is not an operations object; dispatch through its InvokeHandler
						InputStream _is = null;
						try {
							OutputStream _os = _orb().create_output_stream();
							VBResponseHandler _rh = VBResponseHandler.getResponseHandler(
									_orb().create_output_stream(), _orb()
											.create_output_stream());
							// Encoded before the handler call, for the same reason as in the
							// remote path.
							org.omg.CORBA.WStringValueHelper.write(_os, value);
							OutputStream _out = ((InvokeHandler) (so.servant)).
							_invoke("_set_alarm_types", _os
									.create_input_stream(), _rh);
							_is = _out.create_input_stream();
							if (so instanceof ServantObjectExt) {
								((ServantObjectExt) so)
										.normalCompletion();
							}
							return;
						} catch (RuntimeException ex) {
							if (so instanceof ServantObjectExt) {
								((ServantObjectExt) so)
										.exceptionalCompletion(ex);
							}
							throw ex;
						} catch (Error err) {
							if (so instanceof ServantObjectExt) {
								((ServantObjectExt) so)
										.exceptionalCompletion(err);
							}
							throw err;
						} finally {
							_servant_postinvoke(so);
							_releaseReply(_is);
						}
					}
					try {
						// The setter's effect comes only from the servant; this proxy keeps no
						// copy of the value.
						_self.setAlarm_types(value);
						if (so instanceof ServantObjectExt) {
							((ServantObjectExt) so)
									.normalCompletion();
						}
						return;
					} catch (RemoteException ex) {
						if (so instanceof ServantObjectExt) {
							((ServantObjectExt) so)
									.exceptionalCompletion(ex);
						}
						throw ex;
					} catch (RuntimeException ex) {
						if (so instanceof ServantObjectExt) {
							((ServantObjectExt) so)
									.exceptionalCompletion(ex);
						}
						throw ex;
					} catch (Error err) {
						if (so instanceof ServantObjectExt) {
							((ServantObjectExt) so)
									.exceptionalCompletion(err);
						}
						throw err;
					} finally {
						_servant_postinvoke(so);
					}
				}
			} // while
		} catch (UnknownException ex) {
			java.lang.Throwable orig = ex.originalEx;
			if (orig instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException) orig;
			else if (orig instanceof java.lang.Exception)
				throw new java.rmi.ServerException(ex.getMessage(),
						(java.lang.Exception) orig);
			else
				throw new java.rmi.ServerError(ex.getMessage(), (java.lang.Error) orig);
		} catch (org.omg.CORBA.SystemException ex) {
			throw Util.mapSystemException(ex);
		}
	}// setAlarm_types

	/**
	 * Reads the active flag; unlike the string attributes it is a primitive, decoded with
	 * read_boolean, so it can never be null.
	 */
	public boolean getIs_active() throws RemoteException {
		try {
			ServantObject so = null;
			while (true) {
				if (!_is_local()) {
					InputStream _is = null;
					try {
						OutputStream _os = _request("_get_is_active", true);
						_is = _invoke(_os);
						// A CDR boolean takes one octet, so a servant that wrote true is read back
						// as true with no boxing.
						boolean _ob_r = _is.read_boolean();
						return _ob_r;
					} catch (ApplicationException _ax) {
						_ax.getInputStream();
						String _id = _ax.getId();
						throw new UnexpectedException("Unexpected User Exception: "
								+ _id);
					} catch (RemarshalException _rx) {
					} finally {
						_releaseReply(_is);
					}
				} else {
					// The getter's operation name for the active flag.
					so = _servant_preinvoke("_get_is_active", _opsClass);
					if (so == null)
						continue;
					AlarmExportRulesOperations _self;
					try {
						_self = (AlarmExportRulesOperations) so.servant;
					} catch (ClassCastException _ex) {
						// servant is not an operations object; dispatch through its InvokeHandler
						InputStream _is = null;
						try {
							OutputStream _os = _orb().create_output_stream();
							VBResponseHandler _rh = VBResponseHandler
									.getResponseHandler(_orb()
											.create_output_stream(), _orb()
											.create_output_stream());
							OutputStream _out = ((InvokeHandler) (so.servant))._invoke(
									"_get_is_active",
											_os.create_input_stream(), _rh);
							_is = _out.create_input_stream();
							// The local stream reply is decoded with the same read_boolean as the
							// remote reply, keeping both paths in the same format.
							boolean _ob_r = _is.read_boolean();
							if (so instanceof ServantObjectExt) {
								((ServantObjectExt) so)
										.normalCompletion();
							}
							return _ob_r;
						} catch (RuntimeException ex) {
							if (so instanceof ServantObjectExt) {
								((ServantObjectExt) so)
										.exceptionalCompletion(ex);
							}
							throw ex;
						} catch (Error err) {
							if (so instanceof ServantObjectExt) {
								((ServantObjectExt) so)
										.exceptionalCompletion(err);
							}
							throw err;
						} finally {
							_servant_postinvoke(so);
							_releaseReply(_is);
						}
					}
					try {
						// Direct boolean result from the colocated servant.
						boolean _ob_r = _self.getIs_active();
						if (so instanceof ServantObjectExt) {
							((ServantObjectExt) so)
									.normalCompletion();
						}
						return _ob_r;
					} catch (RemoteException ex) {
						if (so instanceof ServantObjectExt) {
							((ServantObjectExt) so)
									.exceptionalCompletion(ex);
						}
						throw ex;
					} catch (RuntimeException ex) {
						if (so instanceof ServantObjectExt) {
							((ServantObjectExt) so)
									.exceptionalCompletion(ex);
						}
						throw ex;
					} catch (Error err) {
						if (so instanceof ServantObjectExt) {
							((ServantObjectExt) so)
									.exceptionalCompletion(err);
						}
						throw err;
					} finally {
						_servant_postinvoke(so);
					}
				}
			} // while
		} catch (UnknownException ex) {
			java.lang.Throwable orig = ex.originalEx;
			// Unwrapping is identical here; the boolean result plays no part in the error paths.
			if (orig instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException) orig;
			else if (orig instanceof java.lang.Exception)
				throw new java.rmi.ServerException(ex.getMessage(),
						(java.lang.Exception) orig);
			else
				throw new java.rmi.ServerError(ex.getMessage(), (java.lang.Error) orig);
		} catch (org.omg.CORBA.SystemException ex) {
			throw Util.mapSystemException(ex);
		}
	}// getIs_active

	/**
	 * Writes the active flag as a single CDR boolean, with no reply data.
	 */
	public void setIs_active(boolean value) throws RemoteException {
		try {
			ServantObject so = null;
			while (true) {
				if (!_is_local()) {
					InputStream _is = null;
					try {
						OutputStream _os = _request("_set_is_active", true);
						// write_boolean puts one octet on the request after the header; it must
						// come before _invoke.
						_os.write_boolean(value);
						_is = _invoke(_os);
						return;
					} catch (ApplicationException _ax) {
						_ax.getInputStream();
						String _id = _ax.getId();
						throw new UnexpectedException("Unexpected User Exception: "
								+ _id);
					} catch (RemarshalException _rx) {
					} finally {
						_releaseReply(_is);
					}
				} else {
					// Colocation check for the flag setter.
					so = _servant_preinvoke("_set_is_active", _opsClass);
					if (so == null)
						continue;
					AlarmExportRulesOperations _self;
					try {
						_self = (AlarmExportRulesOperations) so.servant;
					} catch (ClassCastException _ex) {
						// servant is not an operations object; dispatch through its InvokeHandler
						InputStream _is = null;
						try {
							OutputStream _os = _orb().create_output_stream();
							VBResponseHandler _rh = VBResponseHandler.getResponseHandler(
									_orb().create_output_stream(), _orb()
											.create_output_stream());
							// Same encoding into the local argument stream, before that stream
							// becomes the handler's input.
							_os.write_boolean(value);
							OutputStream _out = ((InvokeHandler) (so.servant)).
							_invoke("_set_is_active", _os
									.create_input_stream(), _rh);
							_is = _out.create_input_stream();
							if (so instanceof ServantObjectExt) {
								((ServantObjectExt) so)
										.normalCompletion();
							}
							return;
						} catch (RuntimeException ex) {
							if (so instanceof ServantObjectExt) {
								((ServantObjectExt) so)
										.exceptionalCompletion(ex);
							}
							throw ex;
						} catch (Error err) {
							if (so instanceof ServantObjectExt) {
								((ServantObjectExt) so)
										.exceptionalCompletion(err);
							}
							throw err;
						} finally {
							_servant_postinvoke(so);
							_releaseReply(_is);
						}
					}
					try {
						// The servant receives the primitive flag directly.
						_self.setIs_active(value);
						if (so instanceof ServantObjectExt) {
							((ServantObjectExt) so)
									.normalCompletion();
						}
						return;
					} catch (RemoteException ex) {
						if (so instanceof ServantObjectExt) {
							((ServantObjectExt) so)
									.exceptionalCompletion(ex);
						}
						throw ex;
					} catch (RuntimeException ex) {
						if (so instanceof ServantObjectExt) {
							((ServantObjectExt) so)
									.exceptionalCompletion(ex);
						}
						throw ex;
					} catch (Error err) {
						if (so instanceof ServantObjectExt) {
							((ServantObjectExt) so)
									.exceptionalCompletion(err);
						}
						throw err;
					} finally {
						_servant_postinvoke(so);
					}
				}
			} // while
		} catch (UnknownException ex) {
			// Same conversion of UnknownException as the other accessors.
			java.lang.Throwable orig = ex.originalEx;
			if (orig instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException) orig;
			else if (orig instanceof java.lang.Exception)
				throw new java.rmi.ServerException(ex.getMessage(),
						(java.lang.Exception) orig);
			else
				throw new java.rmi.ServerError(ex.getMessage(), (java.lang.Error) orig);
		} catch (org.omg.CORBA.SystemException ex) {
			throw Util.mapSystemException(ex);
		}
	}// setIs_active

	/**
	 * Reads the rule id as a nullable wide-string value; no setter for this attribute is defined
	 * in this proxy.
	 */
	public java.lang.String getRule_id() throws RemoteException {
		try {
			ServantObject so = null;
			while (true) {
				if (!_is_local()) {
					InputStream _is = null;
					try {
						// Getter operation name for the rule id attribute.
						OutputStream _os = _request("_get_rule_id", true);
						_is = _invoke(_os);
						java.lang.String _ob_r = org.omg.CORBA.WStringValueHelper
								.read(_is);
						return _ob_r;
					} catch (ApplicationException _ax) {
						_ax.getInputStream();
						String _id = _ax.getId();
						throw new UnexpectedException(
								"Unexpected User Exception: " + _id);
					} catch (RemarshalException _rx) {
					} finally {
						_releaseReply(_is);
					}
				} else {
					// Null means no colocated servant on this pass; the loop decides again.
					so = _servant_preinvoke("_get_rule_id", _opsClass);
					if (so == null)
						continue;
					AlarmExportRulesOperations _self;
					try {
						_self = (AlarmExportRulesOperations) so.servant;
					} catch (ClassCastException _ex) {
						// servant is not an operations object; dispatch through its InvokeHandler
						InputStream _is = null;
						try {
							OutputStream _os = _orb().create_output_stream();
							VBResponseHandler _rh = VBResponseHandler
									.getResponseHandler(_orb()
											.create_output_stream(), _orb()
											.create_output_stream());
							// The handler receives the operation name and an empty argument
							// stream, since this getter takes no parameters.
							OutputStream _out = ((InvokeHandler) (so.servant))
									._invoke("_get_rule_id", _os
											.create_input_stream(), _rh);
							_is = _out.create_input_stream();
							java.lang.String _ob_r = org.omg.CORBA.WStringValueHelper
									.read(_is);
							if (so instanceof ServantObjectExt) {
								((ServantObjectExt) so)
										.normalCompletion();
							}
							return _ob_r;
						} catch (RuntimeException ex) {
							if (so instanceof ServantObjectExt) {
								((ServantObjectExt) so)
										.exceptionalCompletion(ex);
							}
							throw ex;
						} catch (Error err) {
							if (so instanceof ServantObjectExt) {
								((ServantObjectExt) so)
										.exceptionalCompletion(err);
							}
							throw err;
						} finally {
							_servant_postinvoke(so);
							_releaseReply(_is);
						}
					}
					try {
						// The colocated servant returns the id directly.
						java.lang.String _ob_r = _self.getRule_id();
						if (so instanceof ServantObjectExt) {
							((ServantObjectExt) so)
									.normalCompletion();
						}
						return _ob_r;
					} catch (RemoteException ex) {
						if (so instanceof ServantObjectExt) {
							((ServantObjectExt) so)
									.exceptionalCompletion(ex);
						}
						throw ex;
					} catch (RuntimeException ex) {
						if (so instanceof ServantObjectExt) {
							((ServantObjectExt) so)
									.exceptionalCompletion(ex);
						}
						throw ex;
					} catch (Error err) {
						if (so instanceof ServantObjectExt) {
							((ServantObjectExt) so)
									.exceptionalCompletion(err);
						}
						throw err;
					} finally {
						_servant_postinvoke(so);
					}
				}
			} // while
		} catch (UnknownException ex) {
			// Same unwrapping of the server-side cause.
			java.lang.Throwable orig = ex.originalEx;
			if (orig instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException) orig;
			else if (orig instanceof java.lang.Exception)
				throw new java.rmi.ServerException(ex.getMessage(),
						(java.lang.Exception) orig);
			else
				throw new java.rmi.ServerError(ex.getMessage(), (java.lang.Error) orig);
		} catch (org.omg.CORBA.SystemException ex) {
			throw Util.mapSystemException(ex);
		}
	}// getRule_id

	/**
	 * Reads the target group id as a nullable wide-string value, following the same three dispatch
	 * paths.
	 */
	public java.lang.String getTarget_group_id() throws RemoteException {
		try {
			ServantObject so = null;
			while (true) {
				if (!_is_local()) {
					InputStream _is = null;
					try {
						// Getter operation name for the target group id.
						OutputStream _os = _request("_get_target_group_id", true);
						_is = _invoke(_os);
						java.lang.String _ob_r = org.omg.CORBA.WStringValueHelper
								.read(_is);
						return _ob_r;
					} catch (ApplicationException _ax) {
						_ax.getInputStream();
						String _id = _ax.getId();
						throw new UnexpectedException(
								"Unexpected User Exception: " + _id);
					} catch (RemarshalException _rx) {
					} finally {
						_releaseReply(_is);
					}
				} else {
					// Preinvoke for the target group getter; a successful preinvoke is always
					// matched by the postinvoke in a finally block.
					so = _servant_preinvoke("_get_target_group_id", _opsClass);
					if (so == null)
						continue;
					AlarmExportRulesOperations _self;
					try {
						_self = (AlarmExportRulesOperations) so.servant;
					} catch (ClassCastException _ex) {
						// servant is not an operations object; dispatch through its InvokeHandler
						InputStream _is = null;
						try {
							OutputStream _os = _orb().create_output_stream();
							VBResponseHandler _rh = VBResponseHandler
									.getResponseHandler(_orb()
											.create_output_stream(), _orb()
											.create_output_stream());
							// The InvokeHandler path is used only when the servant is not an
							// operations object.
							OutputStream _out = ((InvokeHandler) (so.servant))._invoke(
									"_get_target_group_id",
											_os.create_input_stream(), _rh);
							_is = _out.create_input_stream();
							java.lang.String _ob_r = org.omg.CORBA.WStringValueHelper
									.read(_is);
							if (so instanceof ServantObjectExt) {
								((ServantObjectExt) so)
										.normalCompletion();
							}
							return _ob_r;
						} catch (RuntimeException ex) {
							if (so instanceof ServantObjectExt) {
								((ServantObjectExt) so)
										.exceptionalCompletion(ex);
							}
							throw ex;
						} catch (Error err) {
							if (so instanceof ServantObjectExt) {
								((ServantObjectExt) so)
										.exceptionalCompletion(err);
							}
							throw err;
						} finally {
							_servant_postinvoke(so);
							_releaseReply(_is);
						}
					}
					try {
						// Direct call on the colocated servant.
						java.lang.String _ob_r = _self.getTarget_group_id();
						if (so instanceof ServantObjectExt) {
							((ServantObjectExt) so)
									.normalCompletion();
						}
						return _ob_r;
					} catch (RemoteException ex) {
						if (so instanceof ServantObjectExt) {
							((ServantObjectExt) so)
									.exceptionalCompletion(ex);
						}
						throw ex;
					} catch (RuntimeException ex) {
						if (so instanceof ServantObjectExt) {
							((ServantObjectExt) so)
									.exceptionalCompletion(ex);
						}
						throw ex;
					} catch (Error err) {
						if (so instanceof ServantObjectExt) {
							((ServantObjectExt) so)
									.exceptionalCompletion(err);
						}
						throw err;
					} finally {
						_servant_postinvoke(so);
					}
				}
			} // while
		} catch (UnknownException ex) {
			java.lang.Throwable orig = ex.originalEx;
			// Same mapping of UnknownException.
			if (orig instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException) orig;
			else if (orig instanceof java.lang.Exception)
				throw new java.rmi.ServerException(ex.getMessage(),
						(java.lang.Exception) orig);
			else
				throw new java.rmi.ServerError(ex.getMessage(), (java.lang.Error) orig);
		} catch (org.omg.CORBA.SystemException ex) {
			throw Util.mapSystemException(ex);
		}
	}// getTarget_group_id

	/**
	 * Writes the target group id as a wide-string value; nothing is read back.
	 */
	public void setTarget_group_id(java.lang.String value) throws RemoteException {
		try {
			ServantObject so = null;
			while (true) {
				if (!_is_local()) {
					InputStream _is = null;
					try {
						OutputStream _os = _request("_set_target_group_id", true);
						// The value is encoded after the header and before sending.
						org.omg.CORBA.WStringValueHelper.write(_os, value);
						_is = _invoke(_os);
						return;
					} catch (ApplicationException _ax) {
						_ax.getInputStream();
						String _id = _ax.getId();
						throw new UnexpectedException("Unexpected User Exception: "
								+ _id);
					} catch (RemarshalException _rx) {
					} finally {
						_releaseReply(_is);
					}
				} else {
					// Preinvoke for the target group setter.
					so = _servant_preinvoke("_set_target_group_id", _opsClass);
					if (so == null)
						continue;
					AlarmExportRulesOperations _self;
					try {
						_self = (AlarmExportRulesOperations) so.servant;
					} catch (ClassCastException _ex) {
						// servant is not an operations object; dispatch through its InvokeHandler
						InputStream _is = null;
						try {
							OutputStream _os = _orb().create_output_stream();
							VBResponseHandler _rh = VBResponseHandler.getResponseHandler(
									_orb().create_output_stream(), _orb()
											.create_output_stream());
							// Encoded into the local argument stream before it is handed to the
							// servant.
							org.omg.CORBA.WStringValueHelper.write(_os, value);
							OutputStream _out = ((InvokeHandler) (so.servant)).
							_invoke("_set_target_group_id", _os
									.create_input_stream(), _rh);
							_is = _out.create_input_stream();
							if (so instanceof ServantObjectExt) {
								((ServantObjectExt) so)
										.normalCompletion();
							}
							return;
						} catch (RuntimeException ex) {
							if (so instanceof ServantObjectExt) {
								((ServantObjectExt) so)
										.exceptionalCompletion(ex);
							}
							throw ex;
						} catch (Error err) {
							if (so instanceof ServantObjectExt) {
								((ServantObjectExt) so)
										.exceptionalCompletion(err);
							}
							throw err;
						} finally {
							_servant_postinvoke(so);
							_releaseReply(_is);
						}
					}
					try {
						// The servant receives the caller's string directly.
						_self.setTarget_group_id(value);
						if (so instanceof ServantObjectExt) {
							((ServantObjectExt) so)
									.normalCompletion();
						}
						return;
					} catch (RemoteException ex) {
						if (so instanceof ServantObjectExt) {
							((ServantObjectExt) so)
									.exceptionalCompletion(ex);
						}
						throw ex;
					} catch (RuntimeException ex) {
						if (so instanceof ServantObjectExt) {
							((ServantObjectExt) so)
									.exceptionalCompletion(ex);
						}
						throw ex;
					} catch (Error err) {
						if (so instanceof ServantObjectExt) {
							((ServantObjectExt) so)
									.exceptionalCompletion(err);
						}
						throw err;
					} finally {
						_servant_postinvoke(so);
					}
				}
			} // while
		} catch (UnknownException ex) {
			java.lang.Throwable orig = ex.originalEx;
			// Same mapping of UnknownException.
			if (orig instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException) orig;
			else if (orig instanceof java.lang.Exception)
				throw new java.rmi.ServerException(ex.getMessage(),
						(java.lang.Exception) orig);
			else
				throw new java.rmi.ServerError(ex.getMessage(), (java.lang.Error) orig);
		} catch (org.omg.CORBA.SystemException ex) {
			throw Util.mapSystemException(ex);
		}
	}// setTarget_group_id

	/**
	 * Reads the target id as a nullable wide-string value, following the same three dispatch
	 * paths.
	 */
	public java.lang.String getTarget_id() throws RemoteException {
		try {
			ServantObject so = null;
			while (true) {
				if (!_is_local()) {
					InputStream _is = null;
					try {
						// Getter operation name for the target id.
						OutputStream _os = _request("_get_target_id", true);
						_is = _invoke(_os);
						java.lang.String _ob_r = org.omg.CORBA.WStringValueHelper
								.read(_is);
						return _ob_r;
					} catch (ApplicationException _ax) {
						_ax.getInputStream();
						String _id = _ax.getId();
						throw new UnexpectedException(
								"Unexpected User Exception: " + _id);
					} catch (RemarshalException _rx) {
					} finally {
						_releaseReply(_is);
					}
				} else {
					// Preinvoke for the target id getter.
					so = _servant_preinvoke("_get_target_id", _opsClass);
					if (so == null)
						continue;
					AlarmExportRulesOperations _self;
					try {
						_self = (AlarmExportRulesOperations) so.servant;
					} catch (ClassCastException _ex) {
						// servant is not an operations object; dispatch through its InvokeHandler
						InputStream _is = null;
						try {
							OutputStream _os = _orb().create_output_stream();
							VBResponseHandler _rh = VBResponseHandler
									.getResponseHandler(_orb()
											.create_output_stream(), _orb()
											.create_output_stream());
							// Stream dispatch with an empty argument stream.
							OutputStream _out = ((InvokeHandler) (so.servant))._invoke(
									"_get_target_id",
											_os.create_input_stream(), _rh);
							_is = _out.create_input_stream();
							java.lang.String _ob_r = org.omg.CORBA.WStringValueHelper
									.read(_is);
							if (so instanceof ServantObjectExt) {
								((ServantObjectExt) so)
										.normalCompletion();
							}
							return _ob_r;
						} catch (RuntimeException ex) {
							if (so instanceof ServantObjectExt) {
								((ServantObjectExt) so)
										.exceptionalCompletion(ex);
							}
							throw ex;
						} catch (Error err) {
							if (so instanceof ServantObjectExt) {
								((ServantObjectExt) so)
										.exceptionalCompletion(err);
							}
							throw err;
						} finally {
							_servant_postinvoke(so);
							_releaseReply(_is);
						}
					}
					try {
						// Direct call on the colocated servant.
						java.lang.String _ob_r = _self.getTarget_id();
						if (so instanceof ServantObjectExt) {
							((ServantObjectExt) so)
									.normalCompletion();
						}
						return _ob_r;
					} catch (RemoteException ex) {
						if (so instanceof ServantObjectExt) {
							((ServantObjectExt) so)
									.exceptionalCompletion(ex);
						}
						throw ex;
					} catch (RuntimeException ex) {
						if (so instanceof ServantObjectExt) {
							((ServantObjectExt) so)
									.exceptionalCompletion(ex);
						}
						throw ex;
					} catch (Error err) {
						if (so instanceof ServantObjectExt) {
							((ServantObjectExt) so)
									.exceptionalCompletion(err);
						}
						throw err;
					} finally {
						_servant_postinvoke(so);
					}
				}
			} // while
		} catch (UnknownException ex) {
			java.lang.Throwable orig = ex.originalEx;
			// Same mapping of UnknownException.
			if (orig instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException) orig;
			else if (orig instanceof java.lang.Exception)
				throw new java.rmi.ServerException(ex.getMessage(),
						(java.lang.Exception) orig);
			else
				throw new java.rmi.ServerError(ex.getMessage(), (java.lang.Error) orig);
		} catch (org.omg.CORBA.SystemException ex) {
			throw Util.mapSystemException(ex);
		}
	}// getTarget_id

	/**
	 * Writes the target id as a wide-string value; nothing is read back.
	 */
	public void setTarget_id(java.lang.String value) throws RemoteException {
		try {
			ServantObject so = null;
			while (true) {
				if (!_is_local()) {
					InputStream _is = null;
					try {
						OutputStream _os = _request("_set_target_id", true);
						// Encoded after the header, before _invoke sends the request.
						org.omg.CORBA.WStringValueHelper.write(_os, value);
						_is = _invoke(_os);
						return;
					} catch (ApplicationException _ax) {
						_ax.getInputStream();
						String _id = _ax.getId();
						throw new UnexpectedException("Unexpected User Exception: "
								+ _id);
					} catch (RemarshalException _rx) {
					} finally {
						_releaseReply(_is);
					}
				} else {
					// Preinvoke for the target id setter.
					so = _servant_preinvoke("_set_target_id", _opsClass);
					if (so == null)
						continue;
					AlarmExportRulesOperations _self;
					try {
						_self = (AlarmExportRulesOperations) so.servant;
					} catch (ClassCastException _ex) {
						// servant is not an operations object; dispatch through its InvokeHandler
						InputStream _is = null;
						try {
							OutputStream _os = _orb().create_output_stream();
							VBResponseHandler _rh = VBResponseHandler.getResponseHandler(
									_orb().create_output_stream(), _orb()
											.create_output_stream());
							// Encoded into the local argument stream before the handler reads it.
							org.omg.CORBA.WStringValueHelper.write(_os, value);
							OutputStream _out = ((InvokeHandler) (so.servant)).
							_invoke("_set_target_id", _os
									.create_input_stream(), _rh);
							_is = _out.create_input_stream();
							if (so instanceof ServantObjectExt) {
								((ServantObjectExt) so)
										.normalCompletion();
							}
							return;
						} catch (RuntimeException ex) {
							if (so instanceof ServantObjectExt) {
								((ServantObjectExt) so)
										.exceptionalCompletion(ex);
							}
							throw ex;
						} catch (Error err) {
							if (so instanceof ServantObjectExt) {
								((ServantObjectExt) so)
										.exceptionalCompletion(err);
							}
							throw err;
						} finally {
							_servant_postinvoke(so);
							_releaseReply(_is);
						}
					}
					try {
						// The servant receives the caller's string directly.
						_self.setTarget_id(value);
						if (so instanceof ServantObjectExt) {
							((ServantObjectExt) so)
									.normalCompletion();
						}
						return;
					} catch (RemoteException ex) {
						if (so instanceof ServantObjectExt) {
							((ServantObjectExt) so)
									.exceptionalCompletion(ex);
						}
						throw ex;
					} catch (RuntimeException ex) {
						if (so instanceof ServantObjectExt) {
							((ServantObjectExt) so)
									.exceptionalCompletion(ex);
						}
						throw ex;
					} catch (Error err) {
						if (so instanceof ServantObjectExt) {
							((ServantObjectExt) so)
									.exceptionalCompletion(err);
						}
						throw err;
					} finally {
						_servant_postinvoke(so);
					}
				}
			} // while
		} catch (UnknownException ex) {
			java.lang.Throwable orig = ex.originalEx;
			// Same mapping of UnknownException.
			if (orig instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException) orig;
			else if (orig instanceof java.lang.Exception)
				throw new java.rmi.ServerException(ex.getMessage(),
						(java.lang.Exception) orig);
			else
				throw new java.rmi.ServerError(ex.getMessage(), (java.lang.Error) orig);
		} catch (org.omg.CORBA.SystemException ex) {
			throw Util.mapSystemException(ex);
		}
	}// setTarget_id

	/**
	 * Evaluated during class initialization. alarmExportRulesOperationsClass is declared later and
	 * has no initializer, so it is still null here; classForName therefore runs and also stores
	 * the loaded class in that field.
	 */
	public static final java.lang.Class _opsClass = (_AlarmExportRules_Stub.alarmExportRulesOperationsClass == null ? (_AlarmExportRules_Stub.alarmExportRulesOperationsClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRulesOperations"))
			: _AlarmExportRules_Stub.alarmExportRulesOperationsClass);

	/**
	 * Repository ids returned by _ids: the rule interface's id first, then the EJB object
	 * interface's id.
	 */
	private static String[] __ids = {
			"RMI:com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRules:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000", };

	/**
	 * Holds the loaded operations class; within this class it is assigned only by the _opsClass
	 * initializer.
	 */
	static java.lang.Class alarmExportRulesOperationsClass;

	/**
	 * Wraps Class.forName and turns a ClassNotFoundException into a NoClassDefFoundError with the
	 * same message; since it runs from a static initializer, a missing operations interface makes
	 * initialization of this stub class itself fail.
	 */
	static java.lang.Class classForName(java.lang.String className) {
		try {
			return java.lang.Class.forName(className);
		} catch (java.lang.ClassNotFoundException ex) {
			throw new java.lang.NoClassDefFoundError(ex.getMessage());
		}
	}
}
