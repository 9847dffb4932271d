package com.renlalio.metrica.alarms.alarmmanageraccess;

import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentTreeNode;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.security.access.MetricaAccessException;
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
 * Client stub for AlarmManagerAccess. Each method marshals a request to a remote object, or calls
 * the servant directly when the object is in the same process. Both paths map ORB exceptions to
 * RMI exceptions.
 */
public class _AlarmManagerAccess_Stub extends _EJBObject_Stub implements AlarmManagerAccess, AlarmManagerAccessOperations {

	public void logout() throws RemoteException {
		try {
			ServantObject _so;
			// This loop ends only by returning, throwing, or getting a servant. A remarshal
			// request or a null servant restarts it, and the locality check runs again each time.
			while (true) {
				if (!this._is_local()) {
					InputStream _is = null;
					try {
						// The true flag asks for a reply. Without it, _invoke would not wait for
						// the call to finish or for a raised exception.
						_is = _invoke(_request("logout__", true));
						return;
					} catch (ApplicationException e) {
						e.getInputStream();
						String _id = e.getId();
						throw new UnexpectedException(
								"Unexpected User Exception: " + _id);
					} catch (RemarshalException e) {
						// The ORB asked for the request to be sent again, for example after a
						// location forward. Retry the whole loop rather than reusing this request.
						continue;
					} finally {
						// This runs on every exit from the try block, including the normal return
						// and the retry.
						this._releaseReply(_is);
					} // end try
				}
				// A null result means the colocated servant cannot be used right now. The loop
				// then tries again, possibly over the remote path.
				_so = _servant_preinvoke("logout__", _opsClass);
				if (_so != null) {
					break;
				}
				// try again
			} // end while

			AlarmManagerAccessOperations _impl;
			try {
				// A servant that does not implement the operations interface is a dynamic servant.
				// The cast fails and dispatch goes through InvokeHandler instead.
				_impl = (AlarmManagerAccessOperations) _so.servant;
			} catch (ClassCastException e) {
				// it is a dynamic servant (DSI)
				InputStream _is = null;
				try {
					// The operation takes no arguments, so this empty stream serves as the request
					// body.
					OutputStream _os = _orb().create_output_stream();
					VBResponseHandler _handler =
						VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
					_is = ((InvokeHandler) _so.servant)._invoke("logout__", _os.create_input_stream(), _handler).create_input_stream();
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).normalCompletion();
				} catch (RuntimeException re) {
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(re);
					throw re;
				} catch (Error err) {
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(err);
					throw err;
				} finally {
					// Every successful _servant_preinvoke must be paired with _servant_postinvoke.
					// That is why this sits in finally, before the reply stream is released.
					_servant_postinvoke(_so);
					this._releaseReply(_is);
				}
				return;
			}

			try {
				// The colocated call runs in this thread with no marshalling. The caller receives
				// the servant's own exceptions.
				_impl.logout();
				// Each local path reports its outcome to the ORB through ServantObjectExt. It
				// reports normal completion after the call returns, or the exception before
				// rethrowing it unchanged.
				if (_so instanceof ServantObjectExt)
					((ServantObjectExt) _so).normalCompletion();
			} catch (RemoteException re) {
				if (_so instanceof ServantObjectExt)
					((ServantObjectExt) _so).exceptionalCompletion(re);
				throw re;
			} catch (RuntimeException re) {
				if (_so instanceof ServantObjectExt)
					((ServantObjectExt) _so).exceptionalCompletion(re);
				throw re;
			} catch (Error e) {
				if (_so instanceof ServantObjectExt)
					((ServantObjectExt) _so).exceptionalCompletion(e);
				throw e;
			} finally {
				_servant_postinvoke(_so);
			}
			return;
		} catch (UnknownException e) {
			// The original runtime exception from the servant is rethrown as is.
			if (e.originalEx instanceof RuntimeException) {
				throw (RuntimeException) e.originalEx;
			}
			// Any other checked exception is wrapped in ServerException.
			if (e.originalEx instanceof Exception) {
				throw new ServerException(e.getMessage(), (Exception) e.originalEx);
			}
			// What remains here is assumed to be an Error, which is wrapped in ServerError.
			throw new ServerError(e.getMessage(), (Error) e.originalEx);
		} catch (SystemException e) {
			// Any other CORBA system exception is converted to the RMI exception that RMI-IIOP
			// maps it to, such as a RemoteException subclass.
			throw Util.mapSystemException(e);
		}
	} // end logout

	public AlarmDocumentSummary[] getAllInactiveAlarmDefinitions() throws RemoteException, MetricaAccessException, MetricaSessionException, MetricaBusinessException {
		try {
			ServantObject _so;
			while (true) {
				if (!this._is_local()) {
					InputStream _is = null;
					try {
						_is = _invoke(_request("getAllInactiveAlarmDefinitions", true));
						// The result is a value-type array. Passing the class lets read_value
						// build the array without relying only on type information in the stream.
						AlarmDocumentSummary[] _ret = (AlarmDocumentSummary[]) ((org.omg.CORBA_2_3.portable.InputStream) _is).read_value(AlarmDocumentSummary[].class);
						return _ret;
					} catch (ApplicationException e) {
						InputStream _exIs = e.getInputStream();
						String _id = e.getId();
						if (_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
							// The user exception body begins with its repository id. Skip it so
							// read_value starts on the exception value.
							_exIs.read_string();
							throw (MetricaAccessException) ((org.omg.CORBA_2_3.portable.InputStream) _exIs).read_value();
						} else if (_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0")) {
							_exIs.read_string();
							throw (MetricaSessionException) ((org.omg.CORBA_2_3.portable.InputStream) _exIs).read_value();
						} else if (_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
							_exIs.read_string();
							throw (MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) _exIs).read_value();
						} else {
							// A user exception whose id matches none of the declared ones cannot
							// be rethrown as a declared type. It is reported as
							// UnexpectedException with the id.
							throw new UnexpectedException(
									"Unexpected User Exception: " + _id);
						}
					} catch (RemarshalException e) {
						continue;
					} finally {
						this._releaseReply(_is);
					} // end try
				}
				_so = _servant_preinvoke("getAllInactiveAlarmDefinitions", _opsClass);
				if (_so != null) {
					break;
				}
				// try again
			} // end while

			AlarmManagerAccessOperations _impl;
			try {
				_impl = (AlarmManagerAccessOperations) _so.servant;
			} catch (ClassCastException e) {
				// it is a dynamic servant (DSI)
				InputStream _is = null;
				AlarmDocumentSummary[] _result;
				try {
					try {
						OutputStream _os = _orb().create_output_stream();
						VBResponseHandler _handler =
							VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
						OutputStream os = ((InvokeHandler) _so.servant)._invoke("getAllInactiveAlarmDefinitions", _os.create_input_stream(), _handler);
						_is = os.create_input_stream();
						// The exception flag means the servant wrote a user exception reply
						// instead of a result. That reply starts with a repository id string.
						if (_handler.get_exflag()) {
							// This consumes the id from _is only to choose the type. A fresh
							// stream from os is opened below, so the id must be skipped again
							// there before the exception value is read.
							String s = _is.read_string();
							if (s.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
								// The fresh stream starts at the beginning of the reply. Reading
								// from _is would begin after the id, at a different offset.
								org.omg.CORBA_2_3.portable.InputStream _exIs = (org.omg.CORBA_2_3.portable.InputStream) os.create_input_stream();
								_exIs.read_string();
								throw (MetricaAccessException) _exIs.read_value();
							}
							if (s.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0")) {
								org.omg.CORBA_2_3.portable.InputStream _exIs = (org.omg.CORBA_2_3.portable.InputStream) os.create_input_stream();
								_exIs.read_string();
								throw (MetricaSessionException) _exIs.read_value();
							}
							if (s.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
								org.omg.CORBA_2_3.portable.InputStream _exIs = (org.omg.CORBA_2_3.portable.InputStream) os.create_input_stream();
								_exIs.read_string();
								throw (MetricaBusinessException) _exIs.read_value();
							}
						}

						// The result is read only when no user exception was flagged.
						_result = (AlarmDocumentSummary[]) ((org.omg.CORBA_2_3.portable.InputStream) _is).read_value(AlarmDocumentSummary[].class);
						if (_so instanceof ServantObjectExt)
							((ServantObjectExt) _so).normalCompletion();
						return _result;
					} catch (MetricaAccessException ex) {
						if (_so instanceof ServantObjectExt)
							((ServantObjectExt) _so).exceptionalCompletion(ex);
						throw ex;
					} catch (MetricaSessionException ex) {
						if (_so instanceof ServantObjectExt)
							((ServantObjectExt) _so).exceptionalCompletion(ex);
						throw ex;
					} catch (MetricaBusinessException ex) {
						if (_so instanceof ServantObjectExt)
							((ServantObjectExt) _so).exceptionalCompletion(ex);
						throw ex;
					} catch (RuntimeException re) {
						if (_so instanceof ServantObjectExt)
							((ServantObjectExt) _so).exceptionalCompletion(re);
						throw re;
					} catch (Error err) {
						if (_so instanceof ServantObjectExt)
							((ServantObjectExt) _so).exceptionalCompletion(err);
						throw err;
					}
				} finally {
					_servant_postinvoke(_so);
					// This runs after postinvoke on every exit, including the return of _result
					// and any thrown exception.
					this._releaseReply(_is);
				}
			}

			try {
				try {
					// The array comes straight from the servant. It is not read from a stream
					// here.
					AlarmDocumentSummary[] _ret = _impl.getAllInactiveAlarmDefinitions();
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).normalCompletion();
					return _ret;
				} catch (RemoteException re) {
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(re);
					throw re;
				} catch (MetricaAccessException e) {
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(e);
					throw e;
				} catch (MetricaSessionException e) {
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(e);
					throw e;
				} catch (MetricaBusinessException e) {
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(e);
					throw e;
				} catch (RuntimeException re) {
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(re);
					throw re;
				} catch (Error e) {
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(e);
					throw e;
				}
			} finally {
				_servant_postinvoke(_so);
			}
		} catch (UnknownException e) {
			if (e.originalEx instanceof RuntimeException) {
				throw (RuntimeException) e.originalEx;
			}
			if (e.originalEx instanceof Exception) {
				throw new ServerException(e.getMessage(), (Exception) e.originalEx);
			}
			throw new ServerError(e.getMessage(), (Error) e.originalEx);
		} catch (SystemException e) {
			throw Util.mapSystemException(e);
		}
	} // end getAllInactiveAlarmDefinitions

	public AlarmDocumentTreeNode[] getAlarmTemplateTreeRootContexts() throws RemoteException, MetricaAccessException, MetricaSessionException, MetricaBusinessException {
		try {
			ServantObject _so;
			while (true) {
				if (!this._is_local()) {
					InputStream _is = null;
					try {
						_is = _invoke(_request("getAlarmTemplateTreeRootContexts", true));
						AlarmDocumentTreeNode[] _ret = (AlarmDocumentTreeNode[]) ((org.omg.CORBA_2_3.portable.InputStream) _is).read_value(AlarmDocumentTreeNode[].class);
						return _ret;
					} catch (ApplicationException e) {
						InputStream _exIs = e.getInputStream();
						String _id = e.getId();
						if (_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
							_exIs.read_string();
							throw (MetricaAccessException) ((org.omg.CORBA_2_3.portable.InputStream) _exIs).read_value();
						} else if (_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0")) {
							_exIs.read_string();
							throw (MetricaSessionException) ((org.omg.CORBA_2_3.portable.InputStream) _exIs).read_value();
						} else if (_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
							_exIs.read_string();
							throw (MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) _exIs).read_value();
						} else {
							throw new UnexpectedException(
									"Unexpected User Exception: " + _id);
						}
					} catch (RemarshalException e) {
						continue;
					} finally {
						this._releaseReply(_is);
					} // end try
				}
				// Same retry rules as logout. The operation name must match the one used for
				// _request above.
				_so = _servant_preinvoke("getAlarmTemplateTreeRootContexts", _opsClass);
				if (_so != null) {
					break;
				}
				// try again
			} // end while

			AlarmManagerAccessOperations _impl;
			try {
				_impl = (AlarmManagerAccessOperations) _so.servant;
			} catch (ClassCastException e) {
				// it is a dynamic servant (DSI)
				InputStream _is = null;
				AlarmDocumentTreeNode[] _result;
				try {
					try {
						OutputStream _os = _orb().create_output_stream();
						VBResponseHandler _handler =
							VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
						OutputStream os = ((InvokeHandler) _so.servant)._invoke("getAlarmTemplateTreeRootContexts", _os.create_input_stream(), _handler);
						_is = os.create_input_stream();
						if (_handler.get_exflag()) {
							String s = _is.read_string();
							if (s.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
								org.omg.CORBA_2_3.portable.InputStream _exIs = (org.omg.CORBA_2_3.portable.InputStream) os.create_input_stream();
								_exIs.read_string();
								throw (MetricaAccessException) _exIs.read_value();
							}
							if (s.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0")) {
								org.omg.CORBA_2_3.portable.InputStream _exIs = (org.omg.CORBA_2_3.portable.InputStream) os.create_input_stream();
								_exIs.read_string();
								throw (MetricaSessionException) _exIs.read_value();
							}
							if (s.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
								org.omg.CORBA_2_3.portable.InputStream _exIs = (org.omg.CORBA_2_3.portable.InputStream) os.create_input_stream();
								_exIs.read_string();
								throw (MetricaBusinessException) _exIs.read_value();
							}
						}

						_result = (AlarmDocumentTreeNode[]) ((org.omg.CORBA_2_3.portable.InputStream) _is).read_value(AlarmDocumentTreeNode[].class);
						if (_so instanceof ServantObjectExt)
							((ServantObjectExt) _so).normalCompletion();
						return _result;
					} catch (MetricaAccessException ex) {
						if (_so instanceof ServantObjectExt)
							((ServantObjectExt) _so).exceptionalCompletion(ex);
						throw ex;
					} catch (MetricaSessionException ex) {
						if (_so instanceof ServantObjectExt)
							((ServantObjectExt) _so).exceptionalCompletion(ex);
						throw ex;
					} catch (MetricaBusinessException ex) {
						if (_so instanceof ServantObjectExt)
							((ServantObjectExt) _so).exceptionalCompletion(ex);
						throw ex;
					} catch (RuntimeException re) {
						if (_so instanceof ServantObjectExt)
							((ServantObjectExt) _so).exceptionalCompletion(re);
						throw re;
					} catch (Error err) {
						if (_so instanceof ServantObjectExt)
							((ServantObjectExt) _so).exceptionalCompletion(err);
						throw err;
					}
				} finally {
					_servant_postinvoke(_so);
					this._releaseReply(_is);
				}
			}

			try {
				try {
					AlarmDocumentTreeNode[] _ret = _impl.getAlarmTemplateTreeRootContexts();
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).normalCompletion();
					return _ret;
				} catch (RemoteException re) {
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(re);
					throw re;
				} catch (MetricaAccessException e) {
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(e);
					throw e;
				} catch (MetricaSessionException e) {
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(e);
					throw e;
				} catch (MetricaBusinessException e) {
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(e);
					throw e;
				} catch (RuntimeException re) {
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(re);
					throw re;
				} catch (Error e) {
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(e);
					throw e;
				}
			} finally {
				_servant_postinvoke(_so);
			}
		} catch (UnknownException e) {
			if (e.originalEx instanceof RuntimeException) {
				throw (RuntimeException) e.originalEx;
			}
			if (e.originalEx instanceof Exception) {
				throw new ServerException(e.getMessage(), (Exception) e.originalEx);
			}
			throw new ServerError(e.getMessage(), (Error) e.originalEx);
		} catch (SystemException e) {
			throw Util.mapSystemException(e);
		}
	} // end getAlarmTemplateTreeRootContexts
}
