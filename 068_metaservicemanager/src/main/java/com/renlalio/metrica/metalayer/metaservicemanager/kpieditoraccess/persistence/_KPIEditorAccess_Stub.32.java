package com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence;

public class _KPIEditorAccess_Stub extends org.omg.stub.javax.ejb._EJBObject_Stub implements KPIEditorAccess, KPIEditorAccessOperations {

	public boolean validateUser(String p0) throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException {
		try {
			// Loops so the call can be retried when the request must be remarshalled or no local
			// servant is available; every other path returns or throws.
			while(true) {
				if (!this._is_local()) {
					org.omg.CORBA.portable.InputStream __is = null;
					try {
						org.omg.CORBA.portable.OutputStream __os = this._request("validateUser", true);
						// The argument is written as a boxed wide-string value, so a null p0 can
						// be encoded.
						org.omg.CORBA.WStringValueHelper.write(__os, p0);
						__is = this._invoke(__os);
						boolean __result = __is.read_boolean();
						return __result;

					} catch(org.omg.CORBA.portable.ApplicationException __ex) {
						org.omg.CORBA.portable.InputStream __exIs = __ex.getInputStream();
						String __id = __ex.getId();
						if (__id.equals("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
							// Skips the repository id so the stream is positioned at the exception
							// value.
							__exIs.read_string();
							throw (com.renlalio.metrica.security.access.MetricaAccessException)((org.omg.CORBA_2_3.portable.InputStream)__exIs).read_value();
						}
						if (__id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionEx:1.0")) {
							__exIs.read_string();
							throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException)((org.omg.CORBA_2_3.portable.InputStream)__exIs).read_value();
						}
						// Only the two declared exception ids are mapped; any other user exception
						// becomes an UnexpectedException.
						throw new java.rmi.UnexpectedException("Unexpected User Exception: " + __id);
					} catch(org.omg.CORBA.portable.RemarshalException ex) {
						// The ORB asks for the request to be sent again, so the loop rebuilds and
						// reissues it from scratch.
						continue;
					} finally {
						// Runs on every exit; __is is still null if _invoke threw before a reply
						// was read.
						this._releaseReply(__is);
					}
				} else {
					org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("validateUser", _opsClass);
					// A null servant means the local call cannot proceed now, so the loop
					// re-checks whether the target is still local.
					if (so == null) continue;
					KPIEditorAccessOperations servantOperations;
					try {
						servantOperations = (KPIEditorAccessOperations)so.servant;
					}
					catch(java.lang.ClassCastException e) {
						// The servant is not a direct implementation; marshal the call through its InvokeHandler
						org.omg.CORBA.portable.OutputStream __os = null;
						org.omg.CORBA.portable.InputStream __is = null;
						try {
							__os = this._orb().create_output_stream();
							com.inprise.vbroker.orb.VBResponseHandler __rh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

							org.omg.CORBA.WStringValueHelper.write(__os, p0);

							// The InvokeHandler reads the arguments from an input view of __os and
							// returns a new stream holding either the result or an exception.
							__os = ((org.omg.CORBA.portable.InvokeHandler)so.servant)._invoke("validateUser", __os.create_input_stream(), __rh);

							__is = __os.create_input_stream();
							// The exception flag means the reply starts with an exception id
							// instead of the boolean result.
							if (__rh.get_exflag()) {
								String exId = __is.read_string();

								if (exId.equals("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
									// A fresh stream is opened because __is has already consumed
									// the id; this one skips it again before reading the value.
									org.omg.CORBA_2_3.portable.InputStream inStream = (org.omg.CORBA_2_3.portable.InputStream) __os.create_input_stream();
									inStream.read_string();
									throw (com.renlalio.metrica.security.access.MetricaAccessException)inStream.read_value();
								}

								if (exId.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionEx:1.0")) {
									org.omg.CORBA_2_3.portable.InputStream inStream = (org.omg.CORBA_2_3.portable.InputStream) __os.create_input_stream();
									inStream.read_string();
									throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException)inStream.read_value();
								}

							}

							boolean $result = __is.read_boolean();

							if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
								((org.omg.CORBA.portable.ServantObjectExt)so).normalCompletion();

							return $result;
						}
						catch (com.renlalio.metrica.security.access.MetricaAccessException localMetricaAccessEx1)
						{
							if ((so instanceof org.omg.CORBA.portable.ServantObjectExt)) {
								((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(localMetricaAccessEx1);
							}
							throw localMetricaAccessEx1;
						}
						catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException localMetricaSessionEx1)
						{
							if ((so instanceof org.omg.CORBA.portable.ServantObjectExt)) {
								((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(localMetricaSessionEx1);
							}
							throw localMetricaSessionEx1;
						}
						catch (RuntimeException localRuntimeException1)
						{
							if ((so instanceof org.omg.CORBA.portable.ServantObjectExt)) {
								((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(localRuntimeException1);
							}
							throw localRuntimeException1;
						}
						catch (java.lang.Error error)
						{
							if ((so instanceof org.omg.CORBA.portable.ServantObjectExt)) {
								((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(error);
							}
							throw error;
						}
						finally
						{
							// Always pairs with _servant_preinvoke, whatever the outcome.
							_servant_postinvoke(so);
							_releaseReply(__is);
						}
					}


					try {
						// The servant implements the operations directly, so the call is made
						// in-process without marshalling.
						boolean $result = servantOperations.validateUser(p0);
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
							((org.omg.CORBA.portable.ServantObjectExt)so).normalCompletion();
						return $result;
					}
					catch (java.rmi.RemoteException localRemoteException)
					{
						if ((so instanceof org.omg.CORBA.portable.ServantObjectExt))
							((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(localRemoteException);
						throw localRemoteException;
					}
					catch (com.renlalio.metrica.security.access.MetricaAccessException localMetricaAccessEx2)
					{
						if ((so instanceof org.omg.CORBA.portable.ServantObjectExt)) {
							((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(localMetricaAccessEx2);
						}
						throw localMetricaAccessEx2;
					} catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException localMetricaSessionEx2)
					{
						if ((so instanceof org.omg.CORBA.portable.ServantObjectExt)) {
							((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(localMetricaSessionEx2);
						}
						throw localMetricaSessionEx2;
					}
					catch (RuntimeException localRuntimeException2)
					{
						if ((so instanceof org.omg.CORBA.portable.ServantObjectExt)) {
							((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(localRuntimeException2);
						}
						throw localRuntimeException2;
					}
					catch (java.lang.Error error)
					{
						if ((so instanceof org.omg.CORBA.portable.ServantObjectExt)) {
							((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(error);
						}
						throw error;
					} finally {
						_servant_postinvoke(so);
					}

				}

			}
		} catch (org.omg.CORBA.portable.UnknownException ex) {
			// The server raised a non-CORBA exception: runtime exceptions are rethrown unchanged,
			// checked ones are wrapped in ServerException, errors in ServerError.
			if (ex.originalEx instanceof RuntimeException) {
				throw (RuntimeException) ex.originalEx;
			}
			if (ex.originalEx instanceof Exception) {
				throw new java.rmi.ServerException(ex.getMessage(), (Exception) ex.originalEx);
			}
			throw new java.rmi.ServerError(ex.getMessage(), (Error) ex.originalEx);
		} catch (org.omg.CORBA.SystemException ex) {
			// Converts CORBA system exceptions into the matching RemoteException subtypes.
			throw javax.rmi.CORBA.Util.mapSystemException(ex);
		}
	}
}
