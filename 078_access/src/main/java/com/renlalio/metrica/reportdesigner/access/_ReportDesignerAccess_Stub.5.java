package com.renlalio.metrica.reportdesigner.access;

import com.renlalio.metrica.cs.aliasmanager.AliasManagerDTO;
import com.inprise.vbroker.orb.VBResponseHandler;
import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;
import java.util.Map;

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

/**
 * Client stub for ReportDesignerAccess. Each getter sends an IIOP request when the target is
 * remote, or calls the servant in the same process when it is collocated.
 */
public class _ReportDesignerAccess_Stub extends _EJBObject_Stub implements
		ReportDesignerAccess, ReportDesignerAccessOperations {

	/**
	 * Reads the remote attribute "availableLocales". Under the RMI-IIOP naming rule, the getter is
	 * sent as the operation "_get_availableLocales".
	 */
	public Map getAvailableLocales() throws RemoteException {
		try {
			try {
				// The loop restarts the call after a RemarshalException, or when no local servant
				// is handed out. Each pass checks _is_local() again, so a retry may switch between
				// the remote and collocated paths.
				while (true) {
					if (!((ObjectImpl) (this))._is_local()) {
						InputStream _is = null;
						try {
							// The second argument true asks for a reply.
							OutputStream _os = ((ObjectImpl) (this))
									._request("_get_availableLocales", true);
							_is = (InputStream) ((ObjectImpl) (this))._invoke(_os);
							// The result is unmarshalled as a value type of class Map. That Class
							// is filled into the static field on first use and reused after that.
							return (Map) ((org.omg.CORBA_2_3.portable.InputStream) _is)
									.read_value((class$java$util$Map != null) ? class$java$util$Map
											: (class$java$util$Map = class$("java.util.Map")));
						} catch (ApplicationException _ex) {
							_ex.getInputStream();
							// No user exceptions are declared, so any application exception is
							// reported as an UnexpectedException carrying its repository id.
							String _id = _ex.getId();
							throw new UnexpectedException(
									(new StringBuilder())
											.append("Unexpected User Exception: ")
											.append(_id).toString());
						} catch (RemarshalException _rm) {
							continue;
						} finally {
							((ObjectImpl) (this))._releaseReply(_is);
						}
					}
					// Collocated call: go to the servant directly
					Map _arg_result = null;
					ServantObject _so = ((ObjectImpl) (this))
							._servant_preinvoke("_get_availableLocales", _opsClass);
					// A null here means no servant could be used locally for this call, so the
					// loop tries again.
					if (_so == null) {
						continue;
					}
					ReportDesignerAccessOperations servant;
					try {
						servant = (ReportDesignerAccessOperations) _so.servant;
					} catch (ClassCastException castException) {
						InputStream in = null;
						try {
							OutputStream out = ((ObjectImpl) (this))._orb()
									.create_output_stream();
							VBResponseHandler handler = VBResponseHandler
									.getResponseHandler(
											((ObjectImpl) (this))._orb()
													.create_output_stream(),
											((ObjectImpl) (this))._orb()
													.create_output_stream());
							// out is replaced by the reply stream that _invoke returns.
							out = ((InvokeHandler) _so.servant)._invoke(
									"_get_availableLocales",
									out.create_input_stream(), handler);
							in = out.create_input_stream();
							_arg_result = (Map) ((org.omg.CORBA_2_3.portable.InputStream) in)
									.read_value((class$java$util$Map != null) ? class$java$util$Map
											: (class$java$util$Map = class$("java.util.Map")));
							// Only a ServantObjectExt is told the outcome. Both the normal and the
							// exceptional path report before returning or rethrowing.
							if (_so instanceof ServantObjectExt) {
								((ServantObjectExt) _so).normalCompletion();
							}
							return _arg_result;
						} catch (RuntimeException runtimeException) {
							if (_so instanceof ServantObjectExt) {
								((ServantObjectExt) _so)
										.exceptionalCompletion(runtimeException);
							}
							throw runtimeException;
						} catch (Error error) {
							if (_so instanceof ServantObjectExt) {
								((ServantObjectExt) _so).exceptionalCompletion(error);
							}
							throw error;
						} finally {
							((ObjectImpl) (this))._servant_postinvoke(_so);
							((ObjectImpl) (this))._releaseReply(in);
						}
					}
					// Direct call on the servant. Each exception is reported and then rethrown
					// unchanged. _servant_postinvoke always runs, pairing with the earlier
					// _servant_preinvoke.
					try {
						_arg_result = servant.getAvailableLocales();
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).normalCompletion();
						}
						return _arg_result;
					} catch (RemoteException remoteException) {
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).exceptionalCompletion(remoteException);
						}
						throw remoteException;
					} catch (RuntimeException runtimeException) {
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).exceptionalCompletion(runtimeException);
						}
						throw runtimeException;
					} catch (Error error) {
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).exceptionalCompletion(error);
						}
						throw error;
					} finally {
						((ObjectImpl) (this))._servant_postinvoke(_so);
					}
				}
			} catch (UnknownException _ex) {
				// UnknownException carries a non-CORBA exception raised on the server. Runtime
				// exceptions are rethrown as they are, and other Exceptions are wrapped in
				// ServerException. Anything else is cast to Error and wrapped in ServerError.
				if (_ex.originalEx instanceof RuntimeException) {
					throw (RuntimeException) _ex.originalEx;
				}
				if (_ex.originalEx instanceof Exception) {
					throw new ServerException(_ex.getMessage(), (Exception) _ex.originalEx);
				}
				throw new ServerError(_ex.getMessage(), (Error) _ex.originalEx);
			} catch (SystemException _ex) {
				// Any other CORBA system exception is converted to its RemoteException equivalent.
				throw Util.mapSystemException(_ex);
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Reads the remote attribute "aliasManagerDTO". It uses the same retry, collocation and
	 * exception rules as getAvailableLocales.
	 */
	public AliasManagerDTO getAliasManagerDTO() throws RemoteException {
		try {
			try {
				while (true) {
					if (!((ObjectImpl) (this))._is_local()) {
						InputStream _is = null;
						try {
							OutputStream _os = ((ObjectImpl) (this))
									._request("_get_aliasManagerDTO", true);
							_is = (InputStream) ((ObjectImpl) (this))._invoke(_os);
							return (AliasManagerDTO) ((org.omg.CORBA_2_3.portable.InputStream) _is)
									.read_value((class$com$adc$metrica$cs$aliasmanager$AliasManagerDTO != null) ? class$com$adc$metrica$cs$aliasmanager$AliasManagerDTO
											: (class$com$adc$metrica$cs$aliasmanager$AliasManagerDTO = class$("com.renlalio.metrica.cs.aliasmanager.AliasManagerDTO")));
						} catch (ApplicationException _ex) {
							_ex.getInputStream();
							String _id = _ex.getId();
							throw new UnexpectedException(
									(new StringBuilder())
											.append("Unexpected User Exception: ")
											.append(_id).toString());
						} catch (RemarshalException _rm) {
							continue;
						} finally {
							((ObjectImpl) (this))._releaseReply(_is);
						}
					}
					// Collocated call: go to the servant directly
					AliasManagerDTO _arg_result = null;
					ServantObject _so = ((ObjectImpl) (this))
							._servant_preinvoke("_get_aliasManagerDTO", _opsClass);
					if (_so == null) {
						continue;
					}
					ReportDesignerAccessOperations servant;
					try {
						servant = (ReportDesignerAccessOperations) _so.servant;
					} catch (ClassCastException castException) {
						InputStream in = null;
						try {
							OutputStream out = ((ObjectImpl) (this))._orb()
									.create_output_stream();
							VBResponseHandler handler = VBResponseHandler
									.getResponseHandler(
											((ObjectImpl) (this))._orb()
													.create_output_stream(),
											((ObjectImpl) (this))._orb()
													.create_output_stream());
							out = ((InvokeHandler) _so.servant)._invoke(
									"_get_aliasManagerDTO",
									out.create_input_stream(), handler);
							in = out.create_input_stream();
							_arg_result = (AliasManagerDTO) ((org.omg.CORBA_2_3.portable.InputStream) in)
									.read_value((class$com$adc$metrica$cs$aliasmanager$AliasManagerDTO != null) ? class$com$adc$metrica$cs$aliasmanager$AliasManagerDTO
											: (class$com$adc$metrica$cs$aliasmanager$AliasManagerDTO = class$("com.renlalio.metrica.cs.aliasmanager.AliasManagerDTO")));
							if (_so instanceof ServantObjectExt) {
								((ServantObjectExt) _so).normalCompletion();
							}
							return _arg_result;
						} catch (RuntimeException runtimeException) {
							if (_so instanceof ServantObjectExt) {
								((ServantObjectExt) _so)
										.exceptionalCompletion(runtimeException);
							}
							throw runtimeException;
						} catch (Error error) {
							if (_so instanceof ServantObjectExt) {
								((ServantObjectExt) _so).exceptionalCompletion(error);
							}
							throw error;
						} finally {
							((ObjectImpl) (this))._servant_postinvoke(_so);
							((ObjectImpl) (this))._releaseReply(in);
						}
					}
					try {
						_arg_result = servant.getAliasManagerDTO();
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).normalCompletion();
						}
						return _arg_result;
					} catch (RemoteException remoteException) {
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).exceptionalCompletion(remoteException);
						}
						throw remoteException;
					} catch (RuntimeException runtimeException) {
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).exceptionalCompletion(runtimeException);
						}
						throw runtimeException;
					} catch (Error error) {
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).exceptionalCompletion(error);
						}
						throw error;
					} finally {
						((ObjectImpl) (this))._servant_postinvoke(_so);
					}
				}
			} catch (UnknownException _ex) {
				if (_ex.originalEx instanceof RuntimeException) {
					throw (RuntimeException) _ex.originalEx;
				}
				if (_ex.originalEx instanceof Exception) {
					throw new ServerException(_ex.getMessage(), (Exception) _ex.originalEx);
				}
				throw new ServerError(_ex.getMessage(), (Error) _ex.originalEx);
			} catch (SystemException _ex) {
				throw Util.mapSystemException(_ex);
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Class objects used to unmarshal results. Each is null until first needed.
	 */
	static Class class$com$adc$metrica$cs$aliasmanager$AliasManagerDTO;
	static Class class$java$util$Map;
}
