package com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.Filter;
import com.inprise.vbroker.orb.VBResponseHandler;
import java.rmi.ServerError;
import java.rmi.ServerException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;

/**
 * Client proxy for KPIEditorAccess. Each call goes through the ORB when the target is remote, or
 * straight to the servant when it lives in this process.
 */
public class _KPIEditorAccess_Stub extends org.omg.stub.javax.ejb._EJBObject_Stub implements com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorAccess, com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorAccessOperations {
	// type-specific Object methods - - - - - - - -

	public void removeFilterDefinition(com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.FilterDefinition definitionID) throws java.rmi.RemoteException
	{
		try {
			try {
				// Retries until a path completes. A remarshal request or an unavailable local
				// servant starts another pass, and each pass checks again whether the target is
				// local.
				while(true) {
					if(!this._is_local()) {
						org.omg.CORBA.portable.InputStream in = null;
						try {
							// Passing true asks for a reply, so _invoke waits for the server's
							// answer or failure. The filter definition is marshalled as a value
							// type.
							org.omg.CORBA.portable.OutputStream _request_out = _request("removeFilterDefinition", true);
							((org.omg.CORBA_2_3.portable.OutputStream) _request_out).write_value(definitionID);
							in = _invoke(_request_out);
							return;
						} catch(org.omg.CORBA.portable.ApplicationException _ax) {
							_ax.getInputStream();
							String _id = _ax.getId();
							// No user exceptions are declared, so any application exception is
							// reported only by its repository id.
							throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
						} catch(org.omg.CORBA.portable.RemarshalException _rx) {
						} finally {
							// Runs on return, on throw and after a remarshal, so the reply stream
							// is released before any retry.
							_releaseReply(in);
						}
					} else {
						org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("removeFilterDefinition", _opsClass);
						if(_so == null) {
							// No local servant is available at this moment, so loop and decide the
							// path again.
							continue;
						}
						Filter _self;
						try {
							_self = (Filter) _so.servant;
						} catch(ClassCastException _cce) {
							// the servant is not an operations object: dispatch the call through its invoke handler
							InputStream _local_in = null;
							try {
								OutputStream _local_out = _orb().create_output_stream();
								VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
								((org.omg.CORBA_2_3.portable.OutputStream) _local_out).write_value(definitionID);
								// The argument is written to a local stream, which is then read
								// back as the request body by the servant's invoke handler.
								_local_in = ((InvokeHandler) _so.servant)._invoke("removeFilterDefinition", _local_out.create_input_stream(), _handler).create_input_stream();
								if(_so instanceof ServantObjectExt) {
									((ServantObjectExt) _so).normalCompletion();
								}
							} catch(RuntimeException _ex) {
								if(_so instanceof ServantObjectExt) {
									((ServantObjectExt) _so).exceptionalCompletion(_ex);
								}
								throw _ex;
							} catch(Error _ex) {
								if(_so instanceof ServantObjectExt) {
									((ServantObjectExt) _so).exceptionalCompletion(_ex);
								}
								throw _ex;
							} finally {
								// Paired with the preinvoke on every path, and runs after the
								// completion notice has been sent.
								_servant_postinvoke(_so);
								_releaseReply(_local_in);
							}
							return;
						}
						try {
							_self.removeFilterDefinition(definitionID);
							// Completion notices are sent only to servant objects that support
							// them. The original exception is rethrown unchanged after the notice.
							if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
								((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
							}
						} catch(java.rmi.RemoteException _ex) {
							if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
								((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
							}
							throw _ex;
						} catch(java.lang.RuntimeException _ex) {
							if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
								((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
							}
							throw _ex;
						} catch(java.lang.Error _ex) {
							if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
								((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
							}
							throw _ex;
						} finally {
							_servant_postinvoke(_so);
						}
						return;
					}
				}
			} catch(UnknownException _ux) {
				// Unwraps the server-side cause. Unchecked exceptions are rethrown as they are,
				// checked ones are wrapped in ServerException, and anything else is treated as an
				// Error.
				if(_ux.originalEx instanceof RuntimeException) {
					throw (RuntimeException) _ux.originalEx;
				}
				if(_ux.originalEx instanceof Exception) {
					throw new ServerException(_ux.getMessage(), (Exception) _ux.originalEx);
				}
				throw new ServerError(_ux.getMessage(), (Error) _ux.originalEx);
			} catch(SystemException _sx) {
				// Converts CORBA system exceptions into their RemoteException equivalents.
				throw Util.mapSystemException(_sx);
			}
		} catch(Throwable _undeclared) {
			// Every throwable leaves through rethrow$, including the RemoteExceptions built above.
			throw rethrow$(_undeclared);
		}
	}






	public void restrictMetaLayerView() throws java.rmi.RemoteException
	{
		try {
			try {
				while(true) {
					if(!this._is_local()) {
						org.omg.CORBA.portable.InputStream in = null;
						try {
							// The operation takes no arguments, so nothing is written before the
							// invoke.
							org.omg.CORBA.portable.OutputStream _request_out = _request("restrictMetaLayerView", true);
							in = _invoke(_request_out);
							return;
						} catch(org.omg.CORBA.portable.ApplicationException _ax) {
							_ax.getInputStream();
							String _id = _ax.getId();
							throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
						} catch(org.omg.CORBA.portable.RemarshalException _rx) {
						} finally {
							_releaseReply(in);
						}
					} else {
						org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("restrictMetaLayerView", _opsClass);
						if(_so == null) {
							continue;
						}
						com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorAccessOperations _self;
						try {
							_self = (com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorAccessOperations) _so.servant;
						} catch(ClassCastException _cce) {
							// the servant is not an operations object: dispatch the call through its invoke handler
							InputStream _local_in = null;
							try {
								// Stays empty because there are no arguments to pass to the invoke
								// handler.
								OutputStream _local_out = _orb().create_output_stream();
								VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
								_local_in = ((InvokeHandler) _so.servant)._invoke("restrictMetaLayerView", _local_out.create_input_stream(), _handler).create_input_stream();
								if(_so instanceof ServantObjectExt) {
									((ServantObjectExt) _so).normalCompletion();
								}
							} catch(RuntimeException _ex) {
								if(_so instanceof ServantObjectExt) {
									((ServantObjectExt) _so).exceptionalCompletion(_ex);
								}
								throw _ex;
							} catch(Error _ex) {
								if(_so instanceof ServantObjectExt) {
									((ServantObjectExt) _so).exceptionalCompletion(_ex);
								}
								throw _ex;
							} finally {
								_servant_postinvoke(_so);
								_releaseReply(_local_in);
							}
							return;
						}
						try {
							_self.restrictMetaLayerView();
							if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
								((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
							}
						} catch(java.rmi.RemoteException _ex) {
							if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
								((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
							}
							throw _ex;
						} catch(java.lang.RuntimeException _ex) {
							if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
								((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
							}
							throw _ex;
						} catch(java.lang.Error _ex) {
							if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
								((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
							}
							throw _ex;
						} finally {
							_servant_postinvoke(_so);
						}
						return;
					}
				}
			} catch(UnknownException _ux) {
				if(_ux.originalEx instanceof RuntimeException) {
					throw (RuntimeException) _ux.originalEx;
				}
				if(_ux.originalEx instanceof Exception) {
					throw new ServerException(_ux.getMessage(), (Exception) _ux.originalEx);
				}
				throw new ServerError(_ux.getMessage(), (Error) _ux.originalEx);
			} catch(SystemException _sx) {
				throw Util.mapSystemException(_sx);
			}
		} catch(Throwable _undeclared) {
			throw rethrow$(_undeclared);
		}
	}

}
