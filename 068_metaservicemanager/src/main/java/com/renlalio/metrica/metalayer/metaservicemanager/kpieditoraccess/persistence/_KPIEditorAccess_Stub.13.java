package com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIEditorMetaobject;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException;
import com.renlalio.metrica.security.access.MetricaAccessException;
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
import org.omg.stub.javax.ejb._EJBObject_Stub;

/**
 * Client stub for KPIEditorAccess. It calls the bean over IIOP when the target is remote and calls
 * the servant directly when it is co-located in this process.
 */
public class _KPIEditorAccess_Stub extends _EJBObject_Stub implements KPIEditorAccess, KPIEditorAccessOperations {
	/**
	 * Holds the result class for read_value. It is filled on first use and reused on later calls.
	 */
	static Class class$com$adc$metrica$metalayer$metaservicemanager$kpieditorcommon$KPIEditorMetaobject;

	public KPIEditorMetaobject getFullObjectInfo(String objectName) 
		throws java.rmi.RemoteException, MetricaSessionException, MetricaAccessException, ObjectNotFoundException, MetaLayerAccessException, MetricaBusinessException {
		try {
			try {
				// The loop only repeats after a RemarshalException or a null servant object. Every
				// other outcome returns or throws.
				while (true) {
					if (!this._is_local()) {
						final String opName = "getFullObjectInfo"; 
						InputStream _input = null;
						try {
							// The second argument asks for a reply, so _invoke waits for the
							// result.
							OutputStream _output = this._request(opName, true);
							// The name is written as a boxed wide-string value, so a null
							// objectName can be marshalled.
							WStringValueHelper.write(_output, objectName);
							_input = this._invoke(_output);
							final KPIEditorMetaobject invokeresult = (KPIEditorMetaobject) ((org.omg.CORBA_2_3.portable.InputStream) _input).read_value(class$com$adc$metrica$metalayer$metaservicemanager$kpieditorcommon$KPIEditorMetaobject != null ? class$com$adc$metrica$metalayer$metaservicemanager$kpieditorcommon$KPIEditorMetaobject : (class$com$adc$metrica$metalayer$metaservicemanager$kpieditorcommon$KPIEditorMetaobject = class$("com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIEditorMetaobject")));
							return invokeresult;
						}
						catch (ApplicationException _exception) {
							final InputStream _error = _exception.getInputStream();
							final String _id = _exception.getId();
							if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionEx:1.0")) {
								// The exception stream begins with the repository id string. It
								// must be read past before read_value, or the value read starts at
								// the wrong position.
								_error.read_string();
								throw (MetricaSessionException) ((org.omg.CORBA_2_3.portable.InputStream) _error).read_value();
							}
							else if (_id.equals("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
								_error.read_string();
								throw (MetricaAccessException) ((org.omg.CORBA_2_3.portable.InputStream) _error).read_value();
							}
							else if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0")) {
								_error.read_string();
								throw (ObjectNotFoundException) ((org.omg.CORBA_2_3.portable.InputStream) _error).read_value();
							}
							else if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0")) {
								_error.read_string();
								throw (MetaLayerAccessException) ((org.omg.CORBA_2_3.portable.InputStream) _error).read_value();
							}
							else if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
								_error.read_string();
								throw (MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) _error).read_value();
							}
							else {
								// Repository ids not listed above are reported as
								// UnexpectedException carrying the id.
								throw new UnexpectedException("Unexpected User Exception: " + _id);
							}
						}
						catch (RemarshalException _exception) {
							// the request is sent again on the next pass of the loop
						}
						finally {
							// Runs on success too. _input is still null if the failure came before
							// _invoke returned.
							this._releaseReply(_input);
						}
					}
					else {
						// A null result means the servant cannot be used in-process right now. The
						// loop then repeats, and _is_local is checked again, so the next pass may
						// go remote.
						ServantObject _so = this._servant_preinvoke("getFullObjectInfo", _opsClass);
						if (_so == null) {
							continue;
						}
						KPIEditorAccessOperations _self;
						try {
							_self = (KPIEditorAccessOperations) _so.servant;
						}
						catch (ClassCastException _exception) {
							// the local servant does not implement the operations interface: call it through its InvokeHandler
							InputStream _input = null;
							try {
								final OutputStream _output = this._orb().create_output_stream();
								// The response handler collects the servant's reply, and its
								// exception flag is read once the in-memory invocation returns.
								final VBResponseHandler _rh = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
								WStringValueHelper.write(_output, objectName);
								// The request is marshalled into memory and handed to the
								// servant's InvokeHandler without a network round trip.
								final OutputStream _localoutput = ((InvokeHandler) _so.servant)._invoke("getFullObjectInfo", _output.create_input_stream(), _rh);
								_input = _localoutput.create_input_stream();
								// The exception flag means the servant raised a user exception.
								// The reply then starts with the repository id, and each branch
								// below reads it again from a fresh stream because _input has
								// already consumed it.
								if (_rh.get_exflag()) {
									final String _local_id = _input.read_string();
									if (_local_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionEx:1.0")) {
										final org.omg.CORBA_2_3.portable.InputStream _is = (org.omg.CORBA_2_3.portable.InputStream) _localoutput.create_input_stream();
										_is.read_string();
										throw (MetricaSessionException) _is.read_value();
									}
									else if (_local_id.equals("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
										final org.omg.CORBA_2_3.portable.InputStream _is = (org.omg.CORBA_2_3.portable.InputStream) _localoutput.create_input_stream();
										_is.read_string();
										throw (MetricaAccessException) _is.read_value();
									}
									else if (_local_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0")) {
										final org.omg.CORBA_2_3.portable.InputStream _is = (org.omg.CORBA_2_3.portable.InputStream) _localoutput.create_input_stream();
										_is.read_string();
										throw (ObjectNotFoundException) _is.read_value();
									}
									else if (_local_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0")) {
										final org.omg.CORBA_2_3.portable.InputStream _is = (org.omg.CORBA_2_3.portable.InputStream) _localoutput.create_input_stream();
										_is.read_string();
										throw (MetaLayerAccessException) _is.read_value();
									}
									else if (_local_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
										final org.omg.CORBA_2_3.portable.InputStream _is = (org.omg.CORBA_2_3.portable.InputStream) _localoutput.create_input_stream();
										_is.read_string();
										throw (MetricaBusinessException) _is.read_value();
									}
								}
								final KPIEditorMetaobject _result = (KPIEditorMetaobject) ((org.omg.CORBA_2_3.portable.InputStream) _input).read_value(class$com$adc$metrica$metalayer$metaservicemanager$kpieditorcommon$KPIEditorMetaobject != null ? class$com$adc$metrica$metalayer$metaservicemanager$kpieditorcommon$KPIEditorMetaobject : (class$com$adc$metrica$metalayer$metaservicemanager$kpieditorcommon$KPIEditorMetaobject = class$("com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIEditorMetaobject")));
								// Completion is reported to servant objects that support it before
								// the finally block calls _servant_postinvoke.
								if (_so instanceof ServantObjectExt) {
									((ServantObjectExt) _so).normalCompletion();
								}
								return _result;
							}
							catch (MetricaSessionException _exception1) {
								if (_so instanceof ServantObjectExt) {
									((ServantObjectExt) _so).exceptionalCompletion(_exception1);
								}
								throw _exception1;
							}
							catch (MetricaAccessException _exception1) {
								if (_so instanceof ServantObjectExt) {
									((ServantObjectExt) _so).exceptionalCompletion(_exception1);
								}
								throw _exception1;
							}
							catch (ObjectNotFoundException _exception1) {
								if (_so instanceof ServantObjectExt) {
									((ServantObjectExt) _so).exceptionalCompletion(_exception1);
								}
								throw _exception1;
							}
							catch (MetaLayerAccessException _exception1) {
								if (_so instanceof ServantObjectExt) {
									((ServantObjectExt) _so).exceptionalCompletion(_exception1);
								}
								throw _exception1;
							}
							catch (MetricaBusinessException _exception1) {
								if (_so instanceof ServantObjectExt) {
									((ServantObjectExt) _so).exceptionalCompletion(_exception1);
								}
								throw _exception1;
							}
							catch (RuntimeException _runtimeexception) {
								if (_so instanceof ServantObjectExt) {
									((ServantObjectExt) _so).exceptionalCompletion(_runtimeexception);
								}
								throw _runtimeexception;
							}
							catch (Error _error3) {
								if (_so instanceof ServantObjectExt) {
									((ServantObjectExt) _so).exceptionalCompletion(_error3);
								}
								throw _error3;
							}
							finally {
								// Runs on every exit path, so each successful _servant_preinvoke
								// is paired with exactly one postinvoke. The completion callbacks
								// above always run before it.
								this._servant_postinvoke(_so);
								this._releaseReply(_input);
							}
						}
						try {
							// Co-located fast path that calls the servant's method directly, with
							// no marshalling.
							final KPIEditorMetaobject _result = _self.getFullObjectInfo(objectName);
							if (_so instanceof ServantObjectExt) {
								((ServantObjectExt) _so).normalCompletion();
							}
							return _result;
						}
						catch (RemoteException _exception3) {
							// Each exception is reported to the servant object as an exceptional
							// completion and then rethrown with its own type.
							if (_so instanceof ServantObjectExt) {
								((ServantObjectExt) _so).exceptionalCompletion(_exception3);
							}
							throw _exception3;
						}
						catch (MetricaSessionException _exception3) {
							if (_so instanceof ServantObjectExt) {
								((ServantObjectExt) _so).exceptionalCompletion(_exception3);
							}
							throw _exception3;
						}
						catch (MetricaAccessException _exception3) {
							if (_so instanceof ServantObjectExt) {
								((ServantObjectExt) _so).exceptionalCompletion(_exception3);
							}
							throw _exception3;
						}
						catch (ObjectNotFoundException _exception3) {
							if (_so instanceof ServantObjectExt) {
								((ServantObjectExt) _so).exceptionalCompletion(_exception3);
							}
							throw _exception3;
						}
						catch (MetaLayerAccessException _exception3) {
							if (_so instanceof ServantObjectExt) {
								((ServantObjectExt) _so).exceptionalCompletion(_exception3);
							}
							throw _exception3;
						}
						catch (MetricaBusinessException _exception3) {
							if (_so instanceof ServantObjectExt) {
								((ServantObjectExt) _so).exceptionalCompletion(_exception3);
							}
							throw _exception3;
						}
						catch (RuntimeException _runtimeexception) {
							if (_so instanceof ServantObjectExt) {
								((ServantObjectExt) _so).exceptionalCompletion(_runtimeexception);
							}
							throw _runtimeexception;
						}
						catch (Error _error2) {
							if (_so instanceof ServantObjectExt) {
								((ServantObjectExt) _so).exceptionalCompletion(_error2);
							}
							throw _error2;
						}
						finally {
							this._servant_postinvoke(_so);
						}
					}
				}
			}
			catch (UnknownException _exception) {
				// A RuntimeException from the server is rethrown unchanged. Other exceptions are
				// wrapped in ServerException, and anything else is treated as an Error and wrapped
				// in ServerError.
				if (_exception.originalEx instanceof RuntimeException) {
					throw (RuntimeException) _exception.originalEx;
				}
				if (_exception.originalEx instanceof Exception) {
					throw new ServerException(_exception.getMessage(), (Exception) _exception.originalEx);
				}
				throw new ServerError(_exception.getMessage(), (Error) _exception.originalEx);
			}
			catch (SystemException _exception) {
				// Remaining CORBA system exceptions are turned into the matching RemoteException
				// by Util.mapSystemException.
				throw Util.mapSystemException(_exception);
			}
		}
		catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
}
