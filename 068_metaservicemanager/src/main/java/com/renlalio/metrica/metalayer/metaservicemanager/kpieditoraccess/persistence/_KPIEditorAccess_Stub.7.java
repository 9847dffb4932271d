package com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence;

import com.inprise.vbroker.orb.VBResponseHandler;

public class _KPIEditorAccess_Stub extends org.omg.stub.javax.ejb._EJBObject_Stub implements KPIEditorAccess, KPIEditorAccessOperations {
	/**
	 * Resolved on first use and kept, so later calls skip the class lookup.
	 */
	static Class class$java$util$TreeMap;

	/**
	 * Returns all functions as a TreeMap. A local servant is called directly, or through its
	 * invoke handler when it does not implement the operations interface; otherwise the request
	 * goes to the remote object and is sent again after a remarshal.
	 * @return the TreeMap returned by the servant.
	 */
	public java.util.TreeMap getAllFunctions() throws java.rmi.RemoteException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.SPRAccessException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.QueryServiceAccessException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.cs.util.MetricaBusinessException {
		try {
			try {
				// Only leaves by returning or throwing; a remarshal or a null ServantObject sends
				// it round again.
				while (true) {
					if (!_is_local()) {
						org.omg.CORBA.portable.InputStream _in_stream = null;
						try {
							org.omg.CORBA.portable.OutputStream _out_stream = _request("getAllFunctions", true);

							_in_stream = _invoke(_out_stream);
							return (java.util.TreeMap) ((org.omg.CORBA_2_3.portable.InputStream) _in_stream).read_value((class$java$util$TreeMap != null ? class$java$util$TreeMap : (class$java$util$TreeMap = class$("java.util.TreeMap"))));
						} catch (org.omg.CORBA.portable.ApplicationException e) {
							org.omg.CORBA.portable.InputStream _ex_stream = e.getInputStream();
							String _id = e.getId();
							if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/SPRAccessEx:1.0")) {
								// The stream still starts with the repository id that getId()
								// reported, so it must be read off before read_value, or the value
								// would be read from the wrong position.
								_ex_stream.read_string();
								throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.SPRAccessException) ((org.omg.CORBA_2_3.portable.InputStream) _ex_stream).read_value();
							} else if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/QueryServiceAccessEx:1.0")) {
								_ex_stream.read_string();
								throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.QueryServiceAccessException) ((org.omg.CORBA_2_3.portable.InputStream) _ex_stream).read_value();
							} else if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionEx:1.0")) {
								_ex_stream.read_string();
								throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException) ((org.omg.CORBA_2_3.portable.InputStream) _ex_stream).read_value();
							} else if (_id.equals("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
								_ex_stream.read_string();
								throw (com.renlalio.metrica.security.access.MetricaAccessException) ((org.omg.CORBA_2_3.portable.InputStream) _ex_stream).read_value();
							} else if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
								_ex_stream.read_string();
								throw (com.renlalio.metrica.cs.util.MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) _ex_stream).read_value();
							} else {
								// Any repository id not declared by this operation becomes an
								// UnexpectedException.
								throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
							}
						} catch (org.omg.CORBA.portable.RemarshalException _ex) {
							// the request is sent again on the next pass of the loop
						} finally {
							// Runs on success, on exceptions and on remarshal alike; _in_stream is
							// still null if _request or _invoke threw before a reply arrived.
							_releaseReply(_in_stream);
						}
					} else {
						// A null ServantObject means the local servant could not be used for this
						// call; the loop goes round again and checks _is_local() afresh.
						org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAllFunctions", _opsClass);
						if (_so == null) {
							continue;
						}
						KPIEditorAccessOperations _localServant;
						try {
							// A servant that does not implement the operations interface throws
							// here and is reached through its invoke handler instead.
							_localServant = (KPIEditorAccessOperations) _so.servant;
						} catch (ClassCastException _cce) {
							// the servant can only be reached through its invoke handler
							org.omg.CORBA.portable.InputStream _is = null;
							try {
								// Left empty because getAllFunctions takes no arguments, so the
								// servant reads nothing from it.
								org.omg.CORBA.portable.OutputStream os3 = _orb().create_output_stream();
								VBResponseHandler handler4 = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

								org.omg.CORBA.portable.OutputStream os5 = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke("getAllFunctions", os3.create_input_stream(), handler4);
								_is = os5.create_input_stream();
								// When the handler's exception flag is set, the reply begins with
								// a repository id. Once the id is matched, a new input stream is
								// taken from os5 so the id can be skipped again from the start
								// before the exception value is read.
								if (handler4.get_exflag()) {
									String ex = _is.read_string();
									if (ex.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/SPRAccessEx:1.0")) {
										org.omg.CORBA_2_3.portable.InputStream is3 = (org.omg.CORBA_2_3.portable.InputStream) os5.create_input_stream();
										is3.read_string();
										throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.SPRAccessException) is3.read_value();
									} else if (ex.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/QueryServiceAccessEx:1.0")) {
										org.omg.CORBA_2_3.portable.InputStream is3 = (org.omg.CORBA_2_3.portable.InputStream) os5.create_input_stream();
										is3.read_string();
										throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.QueryServiceAccessException) is3.read_value();
									} else if (ex.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionEx:1.0")) {
										org.omg.CORBA_2_3.portable.InputStream is3 = (org.omg.CORBA_2_3.portable.InputStream) os5.create_input_stream();
										is3.read_string();
										throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException) is3.read_value();
									} else if (ex.equals("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
										org.omg.CORBA_2_3.portable.InputStream is3 = (org.omg.CORBA_2_3.portable.InputStream) os5.create_input_stream();
										is3.read_string();
										throw (com.renlalio.metrica.security.access.MetricaAccessException) is3.read_value();
									} else if (ex.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
										org.omg.CORBA_2_3.portable.InputStream is3 = (org.omg.CORBA_2_3.portable.InputStream) os5.create_input_stream();
										is3.read_string();
										throw (com.renlalio.metrica.cs.util.MetricaBusinessException) is3.read_value();
									}

								}
								java.util.TreeMap _result = (java.util.TreeMap) ((org.omg.CORBA_2_3.portable.InputStream) _is).read_value((class$java$util$TreeMap != null ? class$java$util$TreeMap : (class$java$util$TreeMap = class$("java.util.TreeMap"))));
								// Only ServantObjectExt can be told of the outcome; a plain
								// ServantObject gets postinvoke alone.
								if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
									((org.omg.CORBA.portable.ServantObjectExt) (org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
								}
								return _result;
							} catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.SPRAccessException e) {
								if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
									((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(e);
								}
								throw e;
							} catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.QueryServiceAccessException e) {
								if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
									((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(e);
								}
								throw e;
							} catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException e) {
								if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
									((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(e);
								}
								throw e;
							} catch (com.renlalio.metrica.security.access.MetricaAccessException e) {
								if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
									((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(e);
								}
								throw e;
							} catch (com.renlalio.metrica.cs.util.MetricaBusinessException e) {
								if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
									((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(e);
								}
								throw e;
							} catch (RuntimeException e) {
								if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
									((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(e);
								}
								throw e;
							} catch (Error e) {
								if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
									((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(e);
								}
								throw e;
							} finally {
								// Every path that got a ServantObject from _servant_preinvoke
								// reaches this, so each preinvoke is paired with one postinvoke.
								_servant_postinvoke(_so);
								_releaseReply(_is);
							}
						}
						try {
							// Called in the same process, without going through a request stream.
							java.util.TreeMap _result = _localServant.getAllFunctions();
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
								((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
							}
							return _result;
						} catch (java.rmi.RemoteException e) {
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
								((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(e);
							}
							throw e;
						} catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.SPRAccessException e) {
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
								((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(e);
							}
							throw e;
						} catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.QueryServiceAccessException e) {
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
								((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(e);
							}
							throw e;
						} catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException e) {
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
								((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(e);
							}
							throw e;
						} catch (com.renlalio.metrica.security.access.MetricaAccessException e) {
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
								((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(e);
							}
							throw e;
						} catch (com.renlalio.metrica.cs.util.MetricaBusinessException e) {
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
								((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(e);
							}
							throw e;
						} catch (RuntimeException e) {
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
								((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(e);
							}
							throw e;
						} catch (Error e) {
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
								((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(e);
							}
							throw e;
						} finally {
							_servant_postinvoke(_so);
						}
					}
				}
			} catch (org.omg.CORBA.portable.UnknownException e) {
				// Runtime exceptions from the servant are rethrown as they are. Other exceptions
				// are wrapped in ServerException, and anything else is cast to Error and wrapped
				// in ServerError.
				if (e.originalEx instanceof RuntimeException) {
					throw (RuntimeException) e.originalEx;
				}
				if (e.originalEx instanceof Exception) {
					throw new java.rmi.ServerException(e.getMessage(), (Exception) e.originalEx);
				}
				throw new java.rmi.ServerError(e.getMessage(), (Error) e.originalEx);
			} catch (org.omg.CORBA.SystemException e) {
				// Remaining CORBA system exceptions are turned into the matching RMI exception.
				throw javax.rmi.CORBA.Util.mapSystemException(e);
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

}
