package com.renlalio.metrica.alarms.alarmservice.persistence;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentTreeNode;
import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;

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

/**
 * Client stub for AlarmServiceDataAccess. Each call either sends a marshalled request or, when the
 * target lives in this process, calls the servant directly. CORBA failures are mapped back to RMI
 * exceptions.
 */
public class _AlarmServiceDataAccess_Stub extends org.omg.stub.javax.ejb._EJBObject_Stub implements com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccessOperations {

	public boolean targetGroupExists(String targetGroupName) throws java.rmi.RemoteException, AlarmDataPersistenceBusinessException {
		try {
			ServantObject _so;
			// The loop repeats only after a remarshal request or when the local lookup yields no
			// servant. In the second case _is_local() is asked again, so the call falls back to
			// the remote path if the object is no longer collocated.
			for (;;) {
				if (!_is_local()) {
					InputStream _input = null;
					try {
						OutputStream _output = _request("targetGroupExists", true);
						WStringValueHelper.write(_output, targetGroupName);
						_input = _invoke(_output);
						return _input.read_boolean();
					} catch (final ApplicationException _ex) {
						InputStream _exInput = _ex.getInputStream();
						String id = _ex.getId();
						// The repository id must match the server's exception id exactly. Any
						// other user exception id surfaces as UnexpectedException.
						if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0")) {
							// The id is read off the stream first so that read_value starts at the
							// exception value itself.
							_exInput.read_string();
							throw(AlarmDataPersistenceBusinessException)((org.omg.CORBA_2_3.portable.InputStream) _exInput).read_value();
						} else
							throw new UnexpectedException("Unexpected User Exception: " + id);
					} catch (final RemarshalException _exRm) {
						// retry the request
					} finally {
						// This runs on success, failure and remarshal alike. _input is still null
						// when _invoke itself threw, so release must accept null.
						_releaseReply(_input);
					}
					continue;
				}
				// The operation name here must be the same string the remote path sends.
				_so = _servant_preinvoke("targetGroupExists", _opsClass);
				if (_so != null)
					break;
			}
			AlarmServiceDataAccessOperations _self;
			try {
				_self = (AlarmServiceDataAccessOperations) _so.servant;
			}
			catch (final ClassCastException ex) {
				// collocated servant without the operations interface: call it through its invoke handler
				InputStream _input = null;
				try {
					try {
						OutputStream _output = _orb().create_output_stream();
						// The handler records whether the servant answered with an exception. That
						// flag decides how the reply stream is decoded.
						VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
						WStringValueHelper.write(_output, targetGroupName);
						OutputStream _reply = ((InvokeHandler) _so.servant)._invoke("targetGroupExists", _output.create_input_stream(), _handler);
						_input = _reply.create_input_stream();
						// When the flag is set, the first string in the reply is the exception id.
						// Only the business exception is decoded here.
						if (_handler.get_exflag() && _input.read_string().equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0")) {
							// A fresh stream restarts at the beginning of the reply, since _input
							// has already consumed the id.
							org.omg.CORBA_2_3.portable.InputStream _exInput = (org.omg.CORBA_2_3.portable.InputStream)_reply.create_input_stream();
							_exInput.read_string();
							throw (AlarmDataPersistenceBusinessException)_exInput.read_value();
						}
						boolean ret = _input.read_boolean();
						// Completion is reported only to ServantObjectExt. Every path still
						// reaches _servant_postinvoke in finally, so each preinvoke that returned
						// a servant gets exactly one postinvoke.
						if( _so instanceof ServantObjectExt)
							((ServantObjectExt)_so).normalCompletion();
						return ret;
					} catch (AlarmDataPersistenceBusinessException exc) {
						if( _so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(exc);
						throw exc;
					} catch (RuntimeException exc) {
						if( _so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(exc);
						throw exc;
					} catch (Error exc) {
						if( _so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(exc);
						throw exc;
					}
				}
				finally {
					_servant_postinvoke(_so);
					_releaseReply(_input);
				}
			}
			// The cast succeeded, so the servant's method runs in this thread. RemoteException is
			// caught too because the operations interface declares it.
			try {
				boolean ret = _self.targetGroupExists(targetGroupName);
				if( _so instanceof ServantObjectExt)
					((ServantObjectExt)_so).normalCompletion();
				return ret;
			} catch (RemoteException exc) {
				if( _so instanceof ServantObjectExt)
					((ServantObjectExt)_so).exceptionalCompletion(exc);
				throw exc;
			} catch (AlarmDataPersistenceBusinessException exc) {
				if( _so instanceof ServantObjectExt)
					((ServantObjectExt)_so).exceptionalCompletion(exc);
				throw exc;
			} catch (RuntimeException exc) {
				if( _so instanceof ServantObjectExt)
					((ServantObjectExt)_so).exceptionalCompletion(exc);
				throw exc;
			} catch (Error exc) {
				if( _so instanceof ServantObjectExt)
					((ServantObjectExt)_so).exceptionalCompletion(exc);
				throw exc;
			} finally {
				_servant_postinvoke(_so);
			}
		}
		catch (final UnknownException ex) {
			// UnknownException carries a throwable that is not a CORBA exception. Runtime
			// exceptions are rethrown unchanged, other exceptions are wrapped in ServerException,
			// and anything else is cast to Error and wrapped in ServerError.
			if (ex.originalEx instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException) ex.originalEx;
			else if (ex.originalEx instanceof java.lang.Exception)
				throw new ServerException(ex.getMessage(), (java.lang.Exception) ex.originalEx);
			throw new ServerError(ex.getMessage(), (java.lang.Error) ex.originalEx);
		}
		catch (final SystemException ex) {
			// Util.mapSystemException returns the mapped RemoteException rather than throwing it,
			// hence the explicit throw.
			throw Util.mapSystemException(ex);
		}
	}

	public void clearAlarmExportTarget(String exportTargetName) throws java.rmi.RemoteException, AlarmDataPersistenceBusinessException {
		try {
			ServantObject _so;
			for (;;) {
				if (!_is_local()) {
					InputStream _input = null;
					try {
						OutputStream _output = _request("clearAlarmExportTarget", true);
						WStringValueHelper.write(_output, exportTargetName);
						_input = _invoke(_output);
						// The operation is void, so nothing is read from the reply. _input is
						// still assigned so the finally block releases it.
						return;
					} catch (final ApplicationException _ex) {
						InputStream _exInput = _ex.getInputStream();
						String id = _ex.getId();
						if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0")) {
							_exInput.read_string();
							throw(AlarmDataPersistenceBusinessException)((org.omg.CORBA_2_3.portable.InputStream) _exInput).read_value();
						} else
							throw new UnexpectedException("Unexpected User Exception: " + id);
					} catch (final RemarshalException _exRm) {
						// retry the request
					} finally {
						_releaseReply(_input);
					}
					continue;
				}
				_so = _servant_preinvoke("clearAlarmExportTarget", _opsClass);
				if (_so != null)
					break;
			}
			AlarmServiceDataAccessOperations _self;
			try {
				_self = (AlarmServiceDataAccessOperations) _so.servant;
			}
			catch (final ClassCastException ex) {
				// collocated servant without the operations interface: call it through its invoke handler
				InputStream _input = null;
				try {
					OutputStream _output = _orb().create_output_stream();
					VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
					WStringValueHelper.write(_output, exportTargetName);
					OutputStream _reply = ((InvokeHandler) _so.servant)._invoke("clearAlarmExportTarget", _output.create_input_stream(), _handler);
					_input = _reply.create_input_stream();
					if (_handler.get_exflag() && _input.read_string().equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0")) {
						org.omg.CORBA_2_3.portable.InputStream _exInput = (org.omg.CORBA_2_3.portable.InputStream)_reply.create_input_stream();
						_exInput.read_string();
						throw (AlarmDataPersistenceBusinessException)_exInput.read_value();
					}
					if( _so instanceof ServantObjectExt)
						((ServantObjectExt)_so).normalCompletion();
				} catch (AlarmDataPersistenceBusinessException exc) {
					if( _so instanceof ServantObjectExt)
						((ServantObjectExt)_so).exceptionalCompletion(exc);
					throw exc;
				} catch (RuntimeException exc) {
					if( _so instanceof ServantObjectExt)
						((ServantObjectExt)_so).exceptionalCompletion(exc);
					throw exc;
				} catch (Error exc) {
					if( _so instanceof ServantObjectExt)
						((ServantObjectExt)_so).exceptionalCompletion(exc);
					throw exc;
				}
				finally {
					_servant_postinvoke(_so);
					_releaseReply(_input);
				}
				// The invoke-handler path ends here. The direct call below runs only when the cast
				// to the operations interface succeeded.
				return;
			}
			try {
				_self.clearAlarmExportTarget(exportTargetName);
				if( _so instanceof ServantObjectExt)
					((ServantObjectExt)_so).normalCompletion();
			} catch (RemoteException exc) {
				if( _so instanceof ServantObjectExt)
					((ServantObjectExt)_so).exceptionalCompletion(exc);
				throw exc;
			} catch (AlarmDataPersistenceBusinessException exc) {
				if( _so instanceof ServantObjectExt)
					((ServantObjectExt)_so).exceptionalCompletion(exc);
				throw exc;
			} catch (RuntimeException exc) {
				if( _so instanceof ServantObjectExt)
					((ServantObjectExt)_so).exceptionalCompletion(exc);
				throw exc;
			} catch (Error exc) {
				if( _so instanceof ServantObjectExt)
					((ServantObjectExt)_so).exceptionalCompletion(exc);
				throw exc;
			} finally {
				_servant_postinvoke(_so);
			}
			return;
		}
		catch (final UnknownException ex) {
			if (ex.originalEx instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException) ex.originalEx;
			else if (ex.originalEx instanceof java.lang.Exception)
				throw new ServerException(ex.getMessage(), (java.lang.Exception) ex.originalEx);
			throw new ServerError(ex.getMessage(), (java.lang.Error) ex.originalEx);
		}
		catch (final SystemException ex) {
			throw Util.mapSystemException(ex);
		}
	}

	public AlarmDocumentTreeNode[] getAlarmTemplateTreeRootContexts() throws java.rmi.RemoteException, DocumentContextNotFoundException {
		try {
			ServantObject _so;
			for (;;) {
				if (!_is_local()) {
					InputStream _input = null;
					try {
						// The operation takes no arguments, so the request is sent as soon as it
						// is created.
						_input = _invoke(_request("getAlarmTemplateTreeRootContexts", true));
						// The result is read as a value type of class AlarmDocumentTreeNode[]. The
						// Class is looked up once and kept in the static field.
						return (AlarmDocumentTreeNode[])((org.omg.CORBA_2_3.portable.InputStream) _input).read_value(array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentTreeNode == null ? (array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentTreeNode = class$("[Lcom.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentTreeNode;")) : array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentTreeNode);
					} catch (final ApplicationException _ex) {
						InputStream _exInput = _ex.getInputStream();
						String id = _ex.getId();
						if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0")) {
							_exInput.read_string();
							throw(DocumentContextNotFoundException)((org.omg.CORBA_2_3.portable.InputStream) _exInput).read_value();
						} else
							throw new UnexpectedException("Unexpected User Exception: " + id);
					} catch (final RemarshalException _exRm) {
						// retry the request
					} finally {
						_releaseReply(_input);
					}
					continue;
				}
				_so = _servant_preinvoke("getAlarmTemplateTreeRootContexts", _opsClass);
				if (_so != null)
					break;
			}
			AlarmServiceDataAccessOperations _self;
			try {
				_self = (AlarmServiceDataAccessOperations) _so.servant;
			}
			catch (final ClassCastException ex) {
				// collocated servant without the operations interface: call it through its invoke handler
				InputStream _input = null;
				try {
					try {
						// This argument stream stays empty because the operation has no
						// parameters.
						OutputStream _output = _orb().create_output_stream();
						VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
						OutputStream _reply = ((InvokeHandler) _so.servant)._invoke("getAlarmTemplateTreeRootContexts", _output.create_input_stream(), _handler);
						_input = _reply.create_input_stream();
						if (_handler.get_exflag() && _input.read_string().equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0")) {
							org.omg.CORBA_2_3.portable.InputStream _exInput = (org.omg.CORBA_2_3.portable.InputStream)_reply.create_input_stream();
							_exInput.read_string();
							throw (DocumentContextNotFoundException)_exInput.read_value();
						}
						AlarmDocumentTreeNode[] ret = (AlarmDocumentTreeNode[])((org.omg.CORBA_2_3.portable.InputStream) _input).read_value(array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentTreeNode == null ? (array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentTreeNode = class$("[Lcom.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentTreeNode;")) : array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentTreeNode);
						if( _so instanceof ServantObjectExt)
							((ServantObjectExt)_so).normalCompletion();
						return ret;
					} catch (DocumentContextNotFoundException exc) {
						if( _so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(exc);
						throw exc;
					} catch (RuntimeException exc) {
						if( _so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(exc);
						throw exc;
					} catch (Error exc) {
						if( _so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(exc);
						throw exc;
					}
				}
				finally {
					_servant_postinvoke(_so);
					_releaseReply(_input);
				}
			}
			try {
				AlarmDocumentTreeNode[] ret = _self.getAlarmTemplateTreeRootContexts();
				if( _so instanceof ServantObjectExt)
					((ServantObjectExt)_so).normalCompletion();
				return ret;
			} catch (RemoteException exc) {
				if( _so instanceof ServantObjectExt)
					((ServantObjectExt)_so).exceptionalCompletion(exc);
				throw exc;
			} catch (DocumentContextNotFoundException exc) {
				if( _so instanceof ServantObjectExt)
					((ServantObjectExt)_so).exceptionalCompletion(exc);
				throw exc;
			} catch (RuntimeException exc) {
				if( _so instanceof ServantObjectExt)
					((ServantObjectExt)_so).exceptionalCompletion(exc);
				throw exc;
			} catch (Error exc) {
				if( _so instanceof ServantObjectExt)
					((ServantObjectExt)_so).exceptionalCompletion(exc);
				throw exc;
			} finally {
				_servant_postinvoke(_so);
			}
		}
		catch (final UnknownException ex) {
			if (ex.originalEx instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException) ex.originalEx;
			else if (ex.originalEx instanceof java.lang.Exception)
				throw new ServerException(ex.getMessage(), (java.lang.Exception) ex.originalEx);
			throw new ServerError(ex.getMessage(), (java.lang.Error) ex.originalEx);
		}
		catch (final SystemException ex) {
			throw Util.mapSystemException(ex);
		}
	}

	/**
	 * Holds the Class for AlarmDocumentTreeNode[]. It stays null until the first reply of
	 * getAlarmTemplateTreeRootContexts is decoded.
	 */
	static Class array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentTreeNode;
}
