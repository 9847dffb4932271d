package com.renlalio.metrica.reportdesigner.access;

import com.inprise.vbroker.orb.VBResponseHandler;
import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;
import java.util.Collection;
import java.util.Locale;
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
 * RMI-IIOP client stub for {@link ReportDesignerAccess}: remote calls go
 * through the ORB, co-located calls go straight to the servant.
 */
@SuppressWarnings({"serial", "unchecked", "rawtypes"})
public class _ReportDesignerAccess_Stub extends _EJBObject_Stub implements
		ReportDesignerAccess, ReportDesignerAccessOperations {
	// Class objects for read_value, looked up on first use and then cached.
	static Class class$java$util$Map;
	static Class class$java$util$Collection;

	// Fetches the default styles, either remotely or from a co-located servant, retrying on
	// remarshal requests.
	@Override
	public Collection getDefaultStyles() throws RemoteException {
		try {
			InputStream _in = null;

			try {
				while (true) {
					if (!((ObjectImpl) this)._is_local()) {
						// Reset on every retry so the finally block never releases a reply left
						// over from an earlier attempt.
						_in = null;
						try {
							// The operation name follows the RMI-IIOP attribute form for a Java
							// getter and must match the co-located dispatch below.
							OutputStream _out = ((ObjectImpl) this)._request("_get_defaultStyles", true);
							_in = ((ObjectImpl) this)._invoke(_out);

							return (Collection) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
						} catch (ApplicationException _ax) {
							// This method declares no application exceptions, so any user
							// exception id from the server is reported as UnexpectedException.
							_ax.getInputStream();
							String _id = _ax.getId();

							throw new UnexpectedException("Unexpected User Exception: "
									+ _id);
						} catch (RemarshalException _rx) {
							// The ORB asks for the request to be sent again, so the loop rebuilds
							// it from scratch.
							continue;
						} finally {
							((ObjectImpl) this)._releaseReply(_in);
						}
					} else {
						ServantObject so = ((ObjectImpl) this)._servant_preinvoke("_get_defaultStyles",
								_opsClass);

						// Null means the servant cannot be used in-process right now; the loop
						// re-checks _is_local() and may take the remote path instead.
						if (so == null)
							continue;

						ReportDesignerAccessOperations servant;
						try {
							servant = (ReportDesignerAccessOperations) so.servant;
						} catch (ClassCastException e) {
							InputStream input = null;

							try {
								OutputStream out = ((ObjectImpl) this)._orb().create_output_stream();
								VBResponseHandler handler = VBResponseHandler
										.getResponseHandler(((ObjectImpl) this)._orb().create_output_stream(),
												((ObjectImpl) this)._orb().create_output_stream());
								input = ((InvokeHandler) so.servant).
										_invoke("_get_defaultStyles", out.create_input_stream(), handler).
										create_input_stream();

								Collection collection = (Collection) ((org.omg.CORBA_2_3.portable.InputStream) input).read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
								// The servant object is notified of success before returning;
								// _servant_postinvoke still runs in the finally block.
								if (so instanceof ServantObjectExt)
									((ServantObjectExt) so).normalCompletion();
								return collection;
							} catch (RuntimeException _ex) {
								if (so instanceof ServantObjectExt)
									((ServantObjectExt) so).exceptionalCompletion(_ex);
								throw _ex;
							} catch (Error _ex) {
								if (so instanceof ServantObjectExt)
									((ServantObjectExt) so).exceptionalCompletion(_ex);
								throw _ex;
							} finally {
								((ObjectImpl) this)._servant_postinvoke(so);
								((ObjectImpl) this)._releaseReply(input);
							}
						}

						try {
							Collection defaultStyles = servant.getDefaultStyles();
							if (so instanceof ServantObjectExt)
								((ServantObjectExt) so).normalCompletion();
							return defaultStyles;
						} catch (RemoteException _ex) {
							if (so instanceof ServantObjectExt)
								((ServantObjectExt) so).exceptionalCompletion(_ex);
							throw _ex;
						} catch (RuntimeException _ex) {
							if (so instanceof ServantObjectExt)
								((ServantObjectExt) so).exceptionalCompletion(_ex);
							throw _ex;
						} catch (Error _ex) {
							if (so instanceof ServantObjectExt)
								((ServantObjectExt) so).exceptionalCompletion(_ex);
							throw _ex;
						} finally {
							((ObjectImpl) this)._servant_postinvoke(so);
						}
					}
				}
			} catch (UnknownException _ux) {
				// Runtime exceptions from the server are rethrown unchanged, checked ones are
				// wrapped in ServerException, and anything else is wrapped in ServerError.
				if (_ux.originalEx instanceof RuntimeException) {
					throw (RuntimeException) _ux.originalEx;
				}
				if (_ux.originalEx instanceof Exception) {
					throw new ServerException(_ux.getMessage(), (Exception) _ux.originalEx);
				}
				throw new ServerError(_ux.getMessage(), (Error) _ux.originalEx);
			} catch (SystemException _sx) {
				// CORBA system exceptions are converted to the matching RemoteException subclass.
				throw Util.mapSystemException(_sx);
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	// Fetches messages for the given locale; the locale is sent as a value type on both the remote
	// and the InvokeHandler paths.
	@Override
	public Map getMessages(Locale locale) throws RemoteException {
		try {
			InputStream _in = null;

			try {
				while (true) {
					if (!((ObjectImpl) this)._is_local()) {
						_in = null;
						try {
							OutputStream _out = ((ObjectImpl) this)._request("getMessages", true);
							((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value((java.io.Serializable) locale);
							_in = ((ObjectImpl) this)._invoke(_out);

							return (Map) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
						} catch (ApplicationException _ax) {
							_ax.getInputStream();
							String _id = _ax.getId();

							throw new UnexpectedException("Unexpected User Exception: "
									+ _id);
						} catch (RemarshalException _rx) {
							continue;
						} finally {
							((ObjectImpl) this)._releaseReply(_in);
						}
					} else {
						ServantObject so = ((ObjectImpl) this)._servant_preinvoke("getMessages",
								_opsClass);

						if (so == null)
							continue;

						ReportDesignerAccessOperations servant;
						try {
							servant = (ReportDesignerAccessOperations) so.servant;
						} catch (ClassCastException e) {
							InputStream input = null;

							try {
								OutputStream out = ((ObjectImpl) this)._orb().create_output_stream();
								VBResponseHandler handler = VBResponseHandler
										.getResponseHandler(((ObjectImpl) this)._orb().create_output_stream(),
												((ObjectImpl) this)._orb().create_output_stream());
								((org.omg.CORBA_2_3.portable.OutputStream) out).write_value((java.io.Serializable) locale);
								input = ((InvokeHandler) so.servant).
										_invoke("getMessages", out.create_input_stream(), handler).
										create_input_stream();

								Map map = (Map) ((org.omg.CORBA_2_3.portable.InputStream) input).read_value(class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
								if (so instanceof ServantObjectExt)
									((ServantObjectExt) so).normalCompletion();
								return map;
							} catch (RuntimeException _ex) {
								if (so instanceof ServantObjectExt)
									((ServantObjectExt) so).exceptionalCompletion(_ex);
								throw _ex;
							} catch (Error _ex) {
								if (so instanceof ServantObjectExt)
									((ServantObjectExt) so).exceptionalCompletion(_ex);
								throw _ex;
							} finally {
								((ObjectImpl) this)._servant_postinvoke(so);
								((ObjectImpl) this)._releaseReply(input);
							}
						}

						try {
							// Co-located call: the locale is handed straight to the servant
							// without marshalling.
							Map messages = servant.getMessages(locale);
							if (so instanceof ServantObjectExt)
								((ServantObjectExt) so).normalCompletion();
							return messages;
						} catch (RemoteException _ex) {
							if (so instanceof ServantObjectExt)
								((ServantObjectExt) so).exceptionalCompletion(_ex);
							throw _ex;
						} catch (RuntimeException _ex) {
							if (so instanceof ServantObjectExt)
								((ServantObjectExt) so).exceptionalCompletion(_ex);
							throw _ex;
						} catch (Error _ex) {
							if (so instanceof ServantObjectExt)
								((ServantObjectExt) so).exceptionalCompletion(_ex);
							throw _ex;
						} finally {
							((ObjectImpl) this)._servant_postinvoke(so);
						}
					}
				}
			} catch (UnknownException _ux) {
				if (_ux.originalEx instanceof RuntimeException) {
					throw (RuntimeException) _ux.originalEx;
				}
				if (_ux.originalEx instanceof Exception) {
					throw new ServerException(_ux.getMessage(), (Exception) _ux.originalEx);
				}
				throw new ServerError(_ux.getMessage(), (Error) _ux.originalEx);
			} catch (SystemException _sx) {
				throw Util.mapSystemException(_sx);
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

}
