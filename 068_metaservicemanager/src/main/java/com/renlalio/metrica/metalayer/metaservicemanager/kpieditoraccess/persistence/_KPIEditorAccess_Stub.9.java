package com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException;
import com.inprise.vbroker.orb.VBResponseHandler;
import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;
import java.util.TreeSet;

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
 * Client stub that sends each call over IIOP, or hands it directly to a servant in the same
 * process when one is present.
 */
public class _KPIEditorAccess_Stub extends _EJBObject_Stub
		implements KPIEditorAccess, KPIEditorAccessOperations {

	/**
	 * This is filled on first use; if two threads race, both store the same Class.
	 */
	static Class class$java$util$TreeSet;

	public TreeSet getAvailableTypes() throws RemoteException,
			ObjectNotFoundException,
			MetaLayerAccessException,
			MetricaBusinessException {
		try {
			try {
				if (!_is_local()) {

					InputStream _in = null;

					try {

						OutputStream _out = _request(
								"getAvailableTypes", true);

						_in = _invoke(_out);
						return (TreeSet) ((org.omg.CORBA_2_3.portable.InputStream) _in)
								.read_value((class$java$util$TreeSet != null) ? class$java$util$TreeSet
										: (class$java$util$TreeSet = class$("java.util.TreeSet")));
					} catch (ApplicationException ex) {
						InputStream _exIn = ex.getInputStream();
						String _id = ex.getId();

						if (_id
								.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0")) {

							// The exception stream starts with the repository id, so it is read
							// and discarded here; otherwise read_value would start at the id and
							// fail to decode the exception value.
							_exIn.read_string();

							throw (ObjectNotFoundException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn)
									.read_value();
						}
						if (_id
								.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0")) {

							_exIn.read_string();

							throw (MetaLayerAccessException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn)
									.read_value();
						}
						if (_id
								.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {

							_exIn.read_string();

							throw (MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn)
									.read_value();
						}
						// A repository id not listed above still ends the call, as a
						// RemoteException naming that id.
						throw new UnexpectedException(
								"Unexpected User Exception: " + _id);
					} catch (RemarshalException _exception) {
						// The ORB asks for the request to be sent again, so the whole call is
						// reissued from the start.
						return getAvailableTypes();
					} finally {
						_releaseReply(_in);
					}
				} else {
					ServantObject _so = _servant_preinvoke("getAvailableTypes",
							_opsClass);

					if (_so == null) {
						// A null servant means the local call cannot go ahead, so the method is
						// entered again to choose between local and remote dispatch once more.
						return getAvailableTypes();
					}
					KPIEditorAccessOperations _self;
					try {
						_self = (KPIEditorAccessOperations) _so.servant;
					} catch (ClassCastException _ex) {
						// the local servant is not an operations object: dispatch the call through its invoke handler
						InputStream _in_localstream = null;

						try {
							// The operation takes no arguments, so the request stream is left
							// empty.
							OutputStream _out_localstream = _orb()
									.create_output_stream();

							VBResponseHandler _rh_localstream = VBResponseHandler
									.getResponseHandler(_orb()
											.create_output_stream(), _orb()
											.create_output_stream());

							OutputStream _out2 = ((InvokeHandler) _so.servant)
									._invoke("getAvailableTypes", _out_localstream
											.create_input_stream(), _rh_localstream);

							_in_localstream = _out2
									.create_input_stream();
							// The flag marks a user exception from the servant; the reply then
							// begins with its repository id instead of a TreeSet value.
							if (((VBResponseHandler) _rh_localstream).get_exflag()) {

								String _rid = _in_localstream.read_string();
								if (_rid
										.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0")) {

									org.omg.CORBA_2_3.portable.InputStream _ex_localstream = (org.omg.CORBA_2_3.portable.InputStream) _out2
											.create_input_stream();
									// _rid was already consumed from _in_localstream, so this new
									// stream from _out2 starts at the id again and must skip it
									// before the exception value.
									_ex_localstream.read_string();
									throw (ObjectNotFoundException) _ex_localstream
											.read_value();
								}
								if (_rid
										.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0")) {

									org.omg.CORBA_2_3.portable.InputStream _ex_localstream = (org.omg.CORBA_2_3.portable.InputStream) _out2
											.create_input_stream();
									_ex_localstream.read_string();
									throw (MetaLayerAccessException) _ex_localstream
											.read_value();
								}
								if (_rid
										.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {

									org.omg.CORBA_2_3.portable.InputStream _ex_localstream = (org.omg.CORBA_2_3.portable.InputStream) _out2
											.create_input_stream();
									_ex_localstream.read_string();
									throw (MetricaBusinessException) _ex_localstream
											.read_value();
								}
							}

							TreeSet _result = (TreeSet) ((org.omg.CORBA_2_3.portable.InputStream) _in_localstream)
									.read_value((class$java$util$TreeSet != null) ? class$java$util$TreeSet
											: (class$java$util$TreeSet = class$("java.util.TreeSet")));

							if (_so instanceof ServantObjectExt) {
								((ServantObjectExt) _so).normalCompletion();
							}
							return _result;
						} catch (ObjectNotFoundException ex) {
							if (_so instanceof ServantObjectExt) {
								((ServantObjectExt) _so).exceptionalCompletion(ex);
							}
							throw ex;
						} catch (MetaLayerAccessException ex) {
							if (_so instanceof ServantObjectExt) {
								((ServantObjectExt) _so).exceptionalCompletion(ex);
							}
							throw ex;
						} catch (MetricaBusinessException ex) {
							if (_so instanceof ServantObjectExt) {
								((ServantObjectExt) _so).exceptionalCompletion(ex);
							}
							throw ex;
						} catch (RuntimeException ex) {
							if (_so instanceof ServantObjectExt) {
								((ServantObjectExt) _so).exceptionalCompletion(ex);
							}
							throw ex;
						} catch (Error ex) {
							if (_so instanceof ServantObjectExt) {
								((ServantObjectExt) _so).exceptionalCompletion(ex);
							}
							throw ex;
						} finally {
							// This runs on every exit after a non-null preinvoke, so each servant
							// use is paired with exactly one postinvoke.
							_servant_postinvoke(_so);
							_releaseReply(_in_localstream);
						}
					}
					try {
						TreeSet _result = _self.getAvailableTypes();
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).normalCompletion();
						}
						return _result;
					} catch (RemoteException ex) {
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).exceptionalCompletion(ex);
						}
						throw ex;
					} catch (ObjectNotFoundException ex) {
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).exceptionalCompletion(ex);
						}
						throw ex;
					} catch (MetaLayerAccessException ex) {
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).exceptionalCompletion(ex);
						}
						throw ex;
					} catch (MetricaBusinessException ex) {
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).exceptionalCompletion(ex);
						}
						throw ex;
					} catch (RuntimeException ex) {
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).exceptionalCompletion(ex);
						}
						throw ex;
					} catch (Error ex) {
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).exceptionalCompletion(ex);
						}
						throw ex;
					} finally {
						_servant_postinvoke(_so);
					}
				}
			} catch (UnknownException e) {
				// A runtime exception from the server is rethrown unchanged, a checked one is
				// wrapped in ServerException, and anything else is treated as an Error and wrapped
				// in ServerError.
				if (e.originalEx instanceof RuntimeException) {
					throw (RuntimeException) e.originalEx;
				}
				if (e.originalEx instanceof Exception) {
					throw new ServerException(e.getMessage(), (Exception) e.originalEx);
				}
				throw new ServerError(e.getMessage(), (Error) e.originalEx);
			} catch (SystemException e) {
				// CORBA system exceptions reach callers as the RemoteException that Util maps them
				// to.
				throw Util.mapSystemException(e);
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
}
