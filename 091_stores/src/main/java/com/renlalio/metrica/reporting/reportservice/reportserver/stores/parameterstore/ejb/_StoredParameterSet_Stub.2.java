package com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb;

import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.ServerError;
import java.rmi.ServerException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBObject_Stub;

/**
 * Client-side stub for StoredParameterSet. Each call either marshals a request to a remote object
 * or, when the object is co-located, calls the servant in-process.
 */
public class _StoredParameterSet_Stub extends _EJBObject_Stub implements
		StoredParameterSet, StoredParameterSetOperations {
	public int getId() throws java.rmi.RemoteException {
		try {
			try {
				// The loop repeats only when the ORB asks for the request to be resent or the
				// local servant is unavailable. Every other path returns or throws.
				while (true) {
					if (!((org.omg.CORBA.portable.ObjectImpl) this)._is_local()) {
						org.omg.CORBA.portable.InputStream _input = null;
						int _result;
						try {
							org.omg.CORBA.portable.OutputStream _output = ((org.omg.CORBA.portable.ObjectImpl) this)
									._request("_get_id", true);
							_input = ((org.omg.CORBA.portable.ObjectImpl) this)
									._invoke(_output);
							_result = _input.read_long();
							return _result;
						} catch (org.omg.CORBA.portable.ApplicationException ex) {
							// The getter declares no user exceptions, so any application exception
							// becomes UnexpectedException carrying only its repository id.
							ex.getInputStream();
							String _id = ex.getId();
							throw new java.rmi.UnexpectedException(
									"Unexpected User Exception: " + _id);
						} catch (org.omg.CORBA.portable.RemarshalException _exception) {
							// The ORB requested remarshalling, so the request is sent again from
							// the top of the loop.
							continue;
						} finally {
							((org.omg.CORBA.portable.ObjectImpl) this)
									._releaseReply(_input);
						}
					} else {
						org.omg.CORBA.portable.ServantObject _so = ((org.omg.CORBA.portable.ObjectImpl) this)
								._servant_preinvoke("_get_id", _opsClass);
						if (_so == null) {
							// A null servant means the in-process call cannot proceed now. The
							// loop re-checks _is_local and may fall back to the remote path.
							continue;
						}
						StoredParameterSetOperations servant;
						try {
							servant = (StoredParameterSetOperations) _so.servant;
						} catch (ClassCastException exCC) {
							// servant is not directly callable: go through its invoke handler
							org.omg.CORBA.portable.InputStream _is = null;
							// The request body stays empty because the getter takes no arguments.
							org.omg.CORBA.portable.OutputStream _os = null;
							try {
								_os = ((org.omg.CORBA.portable.ObjectImpl) this)
										._orb().create_output_stream();
								VBResponseHandler handler = VBResponseHandler
										.getResponseHandler(
												((org.omg.CORBA.portable.ObjectImpl) this)
														._orb()
														.create_output_stream(),
												((org.omg.CORBA.portable.ObjectImpl) this)
														._orb()
														.create_output_stream());
								_is = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)
										._invoke("_get_id", _os.create_input_stream(),
												handler).create_input_stream();

								int _result = _is.read_long();
								// The servant object is told of normal completion before
								// returning. _servant_postinvoke still runs afterwards in the
								// finally block.
								if ((java.lang.Object) _so instanceof ServantObjectExt)
									((ServantObjectExt) (java.lang.Object) _so).normalCompletion();

								return _result;
							} catch (RuntimeException | Error ex) {
								if ((java.lang.Object) _so instanceof ServantObjectExt)
									((ServantObjectExt) (java.lang.Object) _so).exceptionalCompletion(ex);
								throw ex;
							} finally {
								((org.omg.CORBA.portable.ObjectImpl) this)
										._servant_postinvoke(_so);
								((org.omg.CORBA.portable.ObjectImpl) this)
										._releaseReply(_is);
							}
						}
						try {
							int _result = servant.getId();
							if ((java.lang.Object) _so instanceof ServantObjectExt)
								((ServantObjectExt) (java.lang.Object) _so).normalCompletion();
							return _result;
						} catch (java.rmi.RemoteException | RuntimeException | Error ex) {
							if ((java.lang.Object) _so instanceof ServantObjectExt)
								((ServantObjectExt) (java.lang.Object) _so).exceptionalCompletion(ex);
							throw ex;
						} finally {
							((org.omg.CORBA.portable.ObjectImpl) this)
									._servant_postinvoke(_so);
						}
					}
				}
			} catch (UnknownException e) {
				// The wrapped cause is unwrapped. A runtime exception is rethrown as is, another
				// exception is wrapped in ServerException, and anything else is wrapped in
				// ServerError.
				if (e.originalEx instanceof RuntimeException) {
					throw (RuntimeException) e.originalEx;
				}
				if (e.originalEx instanceof Exception) {
					throw new ServerException(e.getMessage(), (Exception) e.originalEx);
				}
				throw new ServerError(e.getMessage(), (Error) e.originalEx);
			} catch (SystemException e) {
				// CORBA system exceptions are mapped to their RMI equivalents.
				throw Util.mapSystemException(e);
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Follows the same remote and local paths as getId, with a string result.
	 */
	public String getLabel() throws java.rmi.RemoteException {
		try {
			try {
				while (true) {
					if (!((org.omg.CORBA.portable.ObjectImpl) this)._is_local()) {
						org.omg.CORBA.portable.InputStream _input = null;
						String _result;
						try {
							org.omg.CORBA.portable.OutputStream _output = ((org.omg.CORBA.portable.ObjectImpl) this)
									._request("_get_label", true);
							_input = ((org.omg.CORBA.portable.ObjectImpl) this)
									._invoke(_output);
							// The label is read as a boxed wide-string value, so a null label
							// arrives as null.
							_result = org.omg.CORBA.WStringValueHelper.read(_input);
							return _result;
						} catch (org.omg.CORBA.portable.ApplicationException ex) {
							ex.getInputStream();
							String _id = ex.getId();
							throw new java.rmi.UnexpectedException(
									"Unexpected User Exception: " + _id);
						} catch (org.omg.CORBA.portable.RemarshalException _exception) {
							// The ORB requested remarshalling, so the request is sent again.
							continue;
						} finally {
							((org.omg.CORBA.portable.ObjectImpl) this)
									._releaseReply(_input);
						}
					} else {
						org.omg.CORBA.portable.ServantObject _so = ((org.omg.CORBA.portable.ObjectImpl) this)
								._servant_preinvoke("_get_label", _opsClass);
						if (_so == null) {
							// The in-process call is unavailable, so the loop retries and may go
							// remote.
							continue;
						}
						StoredParameterSetOperations servant;
						try {
							servant = (StoredParameterSetOperations) _so.servant;
						} catch (ClassCastException exCC) {
							// servant is not directly callable: go through its invoke handler
							org.omg.CORBA.portable.InputStream _is = null;
							org.omg.CORBA.portable.OutputStream _os = null;
							try {
								_os = ((org.omg.CORBA.portable.ObjectImpl) this)
										._orb().create_output_stream();
								VBResponseHandler handler = VBResponseHandler
										.getResponseHandler(
												((org.omg.CORBA.portable.ObjectImpl) this)
														._orb()
														.create_output_stream(),
												((org.omg.CORBA.portable.ObjectImpl) this)
														._orb()
														.create_output_stream());
								_is = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)
										._invoke("_get_label", _os.create_input_stream(),
												handler).create_input_stream();

								String _result = org.omg.CORBA.WStringValueHelper
										.read(_is);
								if ((java.lang.Object) _so instanceof ServantObjectExt)
									((ServantObjectExt) (java.lang.Object) _so).normalCompletion();

								return _result;
							} catch (RuntimeException | Error ex) {
								if ((java.lang.Object) _so instanceof ServantObjectExt)
									((ServantObjectExt) (java.lang.Object) _so).exceptionalCompletion(ex);
								throw ex;
							} finally {
								((org.omg.CORBA.portable.ObjectImpl) this)
										._servant_postinvoke(_so);
								((org.omg.CORBA.portable.ObjectImpl) this)
										._releaseReply(_is);
							}
						}
						try {
							String _result = servant.getLabel();
							if ((java.lang.Object) _so instanceof ServantObjectExt)
								((ServantObjectExt) (java.lang.Object) _so).normalCompletion();
							return _result;
						} catch (java.rmi.RemoteException | RuntimeException | Error ex) {
							if ((java.lang.Object) _so instanceof ServantObjectExt)
								((ServantObjectExt) (java.lang.Object) _so).exceptionalCompletion(ex);
							throw ex;
						} finally {
							((org.omg.CORBA.portable.ObjectImpl) this)
									._servant_postinvoke(_so);
						}
					}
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
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
}
