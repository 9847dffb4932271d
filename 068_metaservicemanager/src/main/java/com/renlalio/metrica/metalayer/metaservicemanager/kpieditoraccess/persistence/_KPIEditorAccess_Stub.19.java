package com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException;
import com.renlalio.metrica.security.access.MetricaAccessException;
import com.inprise.vbroker.orb.VBResponseHandler;
import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;
import java.util.TreeSet;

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
import org.omg.stub.javax.ejb._EJBObject_Stub;

/**
 * Client stub for KPIEditorAccess: each call goes over IIOP, or straight to the servant when the
 * object is colocated.
 */
public class _KPIEditorAccess_Stub extends _EJBObject_Stub implements KPIEditorAccess, KPIEditorAccessOperations
{
	/**
	 * Class for TreeSet, filled on first use and reused by both the remote and the marshalled
	 * local paths.
	 */
	static Class class$java$util$TreeSet;

	@Override
	public java.util.TreeSet getNextLevelObjectInfo(java.lang.String nome)throws com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.cs.util.MetricaBusinessException,java.rmi.RemoteException
	{
		try {
		try {
		// Loops only to retry: a RemarshalException, or a null servant from _servant_preinvoke,
		// sends the call round again.
		while(true) {
			// Re-checked on every pass, so a retry can switch between the remote and local paths.
			if(!this._is_local()) {
				InputStream in = null;

				try {
					OutputStream out = this._request("getNextLevelObjectInfo", true);
					WStringValueHelper.write(out, nome);
					in = this._invoke(out);
					TreeSet set = (TreeSet)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(class$java$util$TreeSet != null?class$java$util$TreeSet:(class$java$util$TreeSet = class$("java.util.TreeSet")));
					return set;
				} catch (ApplicationException appEx) {
					// The reply stream starts with the repository id, so it is read again before
					// the exception value.
					InputStream inputStream = appEx.getInputStream();
					String id = appEx.getId();
					if(id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0")) {
						inputStream.read_string();
						throw (ObjectNotFoundException)((org.omg.CORBA_2_3.portable.InputStream)inputStream).read_value();
					} 
					else if(id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionEx:1.0")) {
						inputStream.read_string();
						throw (MetricaSessionException)((org.omg.CORBA_2_3.portable.InputStream)inputStream).read_value();
					} 
					else if(id.equals("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
						inputStream.read_string();
						throw (MetricaAccessException)((org.omg.CORBA_2_3.portable.InputStream)inputStream).read_value();
					} 
					else if(id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
						inputStream.read_string();
						throw (MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)inputStream).read_value();
					} 
					else {
						// Any id other than the four declared exceptions becomes an
						// UnexpectedException.
						throw new UnexpectedException("Unexpected User Exception: " + id);
					}
				} catch (RemarshalException remarshal) {
					// Retries the whole call; the finally block still releases this attempt's
					// reply first.
					continue;
				} finally {
					// Runs on return, throw and retry alike; in is still null if _invoke never
					// returned.
					this._releaseReply(in);
				}
			} 
			else {
				ServantObject servantObject = this._servant_preinvoke("getNextLevelObjectInfo", _opsClass);
				if(servantObject != null) {
					KPIEditorAccessOperations servant;
					try {
						servant = (KPIEditorAccessOperations)servantObject.servant;
					} catch (ClassCastException castFailure) {
						// Servant does not implement the operations interface: marshal through its InvokeHandler
						InputStream in = null;

						// This block always returns or throws, so the direct call below never runs
						// after it and postinvoke happens only once.
						try {
							OutputStream out = this._orb().create_output_stream();
							VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
							WStringValueHelper.write(out, nome);
							OutputStream reply = ((InvokeHandler)servantObject.servant)._invoke("getNextLevelObjectInfo", out.create_input_stream(), responseHandler);
							in = reply.create_input_stream();
							if(responseHandler.get_exflag()) {
								String exceptionId = in.read_string();
								if(exceptionId.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0")) {
									// A fresh stream from the reply starts back at the id, which
									// is skipped before the value is read.
									org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream)reply.create_input_stream();
									exIn.read_string();
									throw (ObjectNotFoundException)exIn.read_value();
								}

								if(exceptionId.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionEx:1.0")) {
									org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream)reply.create_input_stream();
									exIn.read_string();
									throw (MetricaSessionException)exIn.read_value();
								}

								if(exceptionId.equals("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
									org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream)reply.create_input_stream();
									exIn.read_string();
									throw (MetricaAccessException)exIn.read_value();
								}

								if(exceptionId.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
									org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream)reply.create_input_stream();
									exIn.read_string();
									throw (MetricaBusinessException)exIn.read_value();
								}
							}

							TreeSet set = (TreeSet)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(class$java$util$TreeSet != null?class$java$util$TreeSet:(class$java$util$TreeSet = class$("java.util.TreeSet")));
							// Completion is reported only after the result has been read, so a
							// read failure is reported as exceptional instead.
							if(servantObject instanceof ServantObjectExt) {
								((ServantObjectExt)servantObject).normalCompletion();
							}

							return set;
						} catch (ObjectNotFoundException e) {
							if(servantObject instanceof ServantObjectExt) {
								((ServantObjectExt)servantObject).exceptionalCompletion(e);
							}

							throw e;
						} catch (MetricaSessionException e) {
							if(servantObject instanceof ServantObjectExt) {
								((ServantObjectExt)servantObject).exceptionalCompletion(e);
							}

							throw e;
						} catch (MetricaAccessException e) {
							if(servantObject instanceof ServantObjectExt) {
								((ServantObjectExt)servantObject).exceptionalCompletion(e);
							}

							throw e;
						} catch (MetricaBusinessException e) {
							if(servantObject instanceof ServantObjectExt) {
								((ServantObjectExt)servantObject).exceptionalCompletion(e);
							}

							throw e;
						} catch (RuntimeException e) {
							if(servantObject instanceof ServantObjectExt) {
								((ServantObjectExt)servantObject).exceptionalCompletion(e);
							}

							throw e;
						} catch (Error e) {
							if(servantObject instanceof ServantObjectExt) {
								((ServantObjectExt)servantObject).exceptionalCompletion(e);
							}

							throw e;
						} finally {
							// Pairs with _servant_preinvoke on every exit from the marshalled
							// call.
							this._servant_postinvoke(servantObject);
							this._releaseReply(in);
						}
					}

					try {
						// Direct call on the colocated servant; nome and the result are not
						// marshalled on this path.
						TreeSet nextLevelObjectInfo = servant.getNextLevelObjectInfo(nome);
						if(servantObject instanceof ServantObjectExt) {
							((ServantObjectExt)servantObject).normalCompletion();
						}

						return nextLevelObjectInfo;
					} catch (RemoteException e) {
						if(servantObject instanceof ServantObjectExt) {
							((ServantObjectExt)servantObject).exceptionalCompletion(e);
						}

						throw e;
					} catch (ObjectNotFoundException e) {
						if(servantObject instanceof ServantObjectExt) {
							((ServantObjectExt)servantObject).exceptionalCompletion(e);
						}

						throw e;
					} catch (MetricaSessionException e) {
						if(servantObject instanceof ServantObjectExt) {
							((ServantObjectExt)servantObject).exceptionalCompletion(e);
						}

						throw e;
					} catch (MetricaAccessException e) {
						if(servantObject instanceof ServantObjectExt) {
							((ServantObjectExt)servantObject).exceptionalCompletion(e);
						}

						throw e;
					} catch (MetricaBusinessException e) {
						if(servantObject instanceof ServantObjectExt) {
							((ServantObjectExt)servantObject).exceptionalCompletion(e);
						}

						throw e;
					} catch (RuntimeException e) {
						if(servantObject instanceof ServantObjectExt) {
							((ServantObjectExt)servantObject).exceptionalCompletion(e);
						}

						throw e;
					} catch (Error e) {
						if(servantObject instanceof ServantObjectExt) {
							((ServantObjectExt)servantObject).exceptionalCompletion(e);
						}

						throw e;
					} finally {
						// Pairs with _servant_preinvoke whether the direct call returns or throws.
						this._servant_postinvoke(servantObject);
					}
				}
			}
		}
		} catch (UnknownException unknown) {
			// Runtime exceptions are rethrown unchanged, checked ones are wrapped in
			// ServerException, and Errors in ServerError.
			if(unknown.originalEx instanceof RuntimeException) {
				throw (RuntimeException)unknown.originalEx;
			} else if(unknown.originalEx instanceof Exception) {
				throw new ServerException(unknown.getMessage(), (Exception)unknown.originalEx);
			} else {
				throw new ServerError(unknown.getMessage(), (Error)unknown.originalEx);
			}
		} catch (SystemException systemEx) {
			// Turns any other CORBA system exception into the matching RemoteException.
			throw Util.mapSystemException(systemEx);
		}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}
}
