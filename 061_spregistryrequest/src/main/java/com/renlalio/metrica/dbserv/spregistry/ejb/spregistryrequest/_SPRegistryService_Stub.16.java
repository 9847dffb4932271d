package com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.dbserv.spregistry.SPInfo;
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
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBObject_Stub;

public class _SPRegistryService_Stub extends _EJBObject_Stub implements SPRegistryService, SPRegistryServiceOperations {

	/**
	 * Holds the SPInfo Class once resolved, so later calls skip the lookup by name.
	 */
	static Class class$com$adc$metrica$dbserv$spregistry$SPInfo;

	public SPInfo getStoredProcedureInfo(String spName, String curSchma, String savePS, int mode) throws RemoteException, MetricaBusinessException {
		try {
			try {
				// Retried after a remarshal or when no local servant could be obtained
				while (true) {
					if (!this._is_local()) {
						InputStream inG = null;
						try {
							// Arguments go out in signature order (three wide-string values, then
							// a long), and the server reads them back in that same order.
							OutputStream outG = this._request("getStoredProcedureInfo__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__long", true);
							WStringValueHelper.write(outG, spName);
							WStringValueHelper.write(outG, curSchma);
							WStringValueHelper.write(outG, savePS);
							outG.write_long(mode);
							inG = this._invoke(outG);
							SPInfo _result = (SPInfo) ((org.omg.CORBA_2_3.portable.InputStream) inG).read_value(class$com$adc$metrica$dbserv$spregistry$SPInfo != null ? class$com$adc$metrica$dbserv$spregistry$SPInfo : (class$com$adc$metrica$dbserv$spregistry$SPInfo = class$("com.renlalio.metrica.dbserv.spregistry.SPInfo")));
							return _result;
						} catch (ApplicationException appEx) {
							InputStream _in = appEx.getInputStream();
							String _id = appEx.getId();
							if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
								// Skip the repository id that precedes the exception value in the
								// reply.
								_in.read_string();
								MetricaBusinessException _ax = (MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value();
								throw _ax;
							}
							// Any other user exception id has no declared Java type here, so it
							// surfaces as UnexpectedException.
							throw new UnexpectedException("Unexpected User Exception: " + _id);
						} catch (RemarshalException remarshalEx) {
							continue;
						} finally {
							// This also runs before the continue on a remarshal, so every reply
							// stream is released before the call is retried.
							this._releaseReply(inG);
						}
					}
					ServantObject _so = this._servant_preinvoke("getStoredProcedureInfo__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__long", _opsClass);
					// No servant was obtained for the local call, so the loop starts over and
					// checks _is_local again.
					if (_so == null) {
						continue;
					}

					SPRegistryServiceOperations _localServant;
					try {
						_localServant = (SPRegistryServiceOperations) _so.servant;
					} catch (ClassCastException castEx) {
						// The servant is not of this stub's operations type: marshal the call through its InvokeHandler
						InputStream _in = null;
						try {
							OutputStream _out = this._orb().create_output_stream();
							VBResponseHandler _rh = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
							WStringValueHelper.write(_out, spName);
							WStringValueHelper.write(_out, curSchma);
							WStringValueHelper.write(_out, savePS);
							_out.write_long(mode);
							OutputStream _out2 = ((InvokeHandler) _so.servant)._invoke("getStoredProcedureInfo__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__long", _out.create_input_stream(), _rh);
							_in = _out2.create_input_stream();
							// A local InvokeHandler call raises no ApplicationException, so a user
							// exception shows up only as the response handler's exception flag
							// plus a repository id at the start of the reply stream.
							if (_rh.get_exflag() && _in.read_string().equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
								// A second input stream is opened because _in has already consumed
								// the repository id; the id is read again and skipped so
								// read_value starts at the exception body.
								org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream) _out2.create_input_stream();
								_exIn.read_string();
								MetricaBusinessException _result1 = (MetricaBusinessException) _exIn.read_value();
								throw _result1;
							}

							SPInfo _tmpResult = (SPInfo) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(class$com$adc$metrica$dbserv$spregistry$SPInfo != null ? class$com$adc$metrica$dbserv$spregistry$SPInfo : (class$com$adc$metrica$dbserv$spregistry$SPInfo = class$("com.renlalio.metrica.dbserv.spregistry.SPInfo")));
							if (_so instanceof ServantObjectExt) {
								((ServantObjectExt) _so).normalCompletion();
							}

							return _tmpResult;
						} catch (MetricaBusinessException businessEx) {
							if (_so instanceof ServantObjectExt) {
								((ServantObjectExt) _so).exceptionalCompletion(businessEx);
							}
							throw businessEx;
						} catch (RuntimeException runtimeEx) {
							if (_so instanceof ServantObjectExt) {
								((ServantObjectExt) _so).exceptionalCompletion(runtimeEx);
							}
							throw runtimeEx;
						} catch (Error error) {
							if (_so instanceof ServantObjectExt) {
								((ServantObjectExt) _so).exceptionalCompletion(error);
							}
							throw error;
						} finally {
							// Each servant obtained by _servant_preinvoke is handed back here on
							// every exit path.
							this._servant_postinvoke(_so);
							this._releaseReply(_in);
						}
					}

					try {
						SPInfo _tmpResult = _localServant.getStoredProcedureInfo(spName, curSchma, savePS, mode);
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).normalCompletion();
						}

						return _tmpResult;
					} catch (RemoteException remoteEx) {
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).exceptionalCompletion(remoteEx);
						}
						throw remoteEx;
					} catch (MetricaBusinessException businessEx) {
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).exceptionalCompletion(businessEx);
						}
						throw businessEx;
					} catch (RuntimeException runtimeEx) {
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).exceptionalCompletion(runtimeEx);
						}
						throw runtimeEx;
					} catch (Error error) {
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).exceptionalCompletion(error);
						}
						throw error;
					} finally {
						this._servant_postinvoke(_so);
					}
				}
			} catch (UnknownException unknownEx) {
				// Runtime exceptions from the servant are rethrown as they are, checked ones are
				// wrapped in ServerException, and anything else is wrapped in ServerError.
				if (unknownEx.originalEx instanceof RuntimeException) {
					throw (RuntimeException) unknownEx.originalEx;
				}
				if (unknownEx.originalEx instanceof Exception) {
					throw new ServerException(unknownEx.getMessage(), (Exception) unknownEx.originalEx);
				}
				throw new ServerError(unknownEx.getMessage(), (Error) unknownEx.originalEx);
			} catch (SystemException systemEx) {
				// Other CORBA system exceptions become the matching RemoteException.
				throw Util.mapSystemException(systemEx);
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
}
