package com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence;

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
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBObject_Stub;

public class _KPIEditorAccess_Stub extends _EJBObject_Stub implements KPIEditorAccess, KPIEditorAccessOperations {

	// Reads the remote getter either through the ORB or directly on a local servant,
	// and maps the failures it meets.
	public int getMultipleFilterBehaviour() throws RemoteException  {
		try {
			try {
				// A RemarshalException or a null ServantObject sends control back here, where
				// _is_local() is checked again, so a retry may take the other path.
				while (true) {
					if (!_is_local()) {
						InputStream _input = null;
						try {
							_input = _invoke(_request("_get_multipleFilterBehaviour", true));
							// The IDL long arrives as a 32-bit Java int.
							int _retval = _input.read_long();

							return _retval;
						} catch (ApplicationException _ex) {
							// This getter declares no user exceptions, so any ApplicationException
							// is reported as unexpected, carrying only its repository id.
							_ex.getInputStream();
							String _id = _ex.getId();
							throw new UnexpectedException("Unexpected User Exception: " + _id);
						} catch (RemarshalException _ex) {
							continue;
						} finally {
							// The reply is released on every exit, retries included.
							_releaseReply(_input);
						}
					}

					ServantObject _so = _servant_preinvoke("_get_multipleFilterBehaviour", _opsClass);
					if (_so == null) {
						continue;
					}

					KPIEditorAccessOperations _self;
					try {
						_self = (KPIEditorAccessOperations) _so.servant;
					} catch (ClassCastException e) {
						// The servant does not implement the operations interface: dispatch through its InvokeHandler.
						InputStream _input = null;
						try {
							// The request body stays empty because the getter takes no arguments.
							OutputStream _output = _orb().create_output_stream();
							VBResponseHandler _handler = VBResponseHandler.getResponseHandler(
									_orb().create_output_stream(), _orb().create_output_stream());
							_input = ((InvokeHandler) _so.servant)
									._invoke("_get_multipleFilterBehaviour", _output.create_input_stream(), _handler)
									.create_input_stream();
							int _retval = _input.read_long();
							if ((Object) _so instanceof ServantObjectExt) {
								((ServantObjectExt) (Object) _so).normalCompletion();
							}
							return _retval;
						} catch (RuntimeException _ex) {
							if ((Object) _so instanceof ServantObjectExt) {
								((ServantObjectExt) (Object) _so).exceptionalCompletion(_ex);
							}
							throw _ex;
						} catch (Error _ex) {
							if ((Object) _so instanceof ServantObjectExt) {
								((ServantObjectExt) (Object) _so).exceptionalCompletion(_ex);
							}
							throw _ex;
						} finally {
							// Pairs with _servant_preinvoke and runs on every exit, after the
							// completion hooks have been told the outcome.
							_servant_postinvoke(_so);
							_releaseReply(_input);
						}
					}

					try {
						int _retval = _self.getMultipleFilterBehaviour();
						if ((Object) _so instanceof ServantObjectExt) {
							((ServantObjectExt) (Object) _so).normalCompletion();
						}
						return _retval;
					} catch (RemoteException _ex) {
						if ((Object) _so instanceof ServantObjectExt) {
							((ServantObjectExt) (Object) _so).exceptionalCompletion(_ex);
						}
						throw _ex;
					} catch (RuntimeException _ex) {
						if ((Object) _so instanceof ServantObjectExt) {
							((ServantObjectExt) (Object) _so).exceptionalCompletion(_ex);
						}
						throw _ex;
					} catch (Error _ex) {
						if ((Object) _so instanceof ServantObjectExt) {
							((ServantObjectExt) (Object) _so).exceptionalCompletion(_ex);
						}
						throw _ex;
					} finally {
						_servant_postinvoke(_so);
					}
				}
			} catch (UnknownException _ex) {
				// Runtime exceptions are rethrown unchanged, other exceptions are wrapped in
				// ServerException, and anything else in ServerError.
				if (_ex.originalEx instanceof RuntimeException) {
					throw (RuntimeException) _ex.originalEx;
				}
				if (_ex.originalEx instanceof Exception) {
					throw new ServerException(_ex.getMessage(), (Exception) _ex.originalEx);
				}
				throw new ServerError(_ex.getMessage(), (Error) _ex.originalEx);
			} catch (SystemException _ex) {
				// Other CORBA system exceptions become the matching RemoteException.
				throw Util.mapSystemException(_ex);
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

}
