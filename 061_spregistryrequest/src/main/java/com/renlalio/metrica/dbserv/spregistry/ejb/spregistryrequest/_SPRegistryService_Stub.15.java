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
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBObject_Stub;

public class _SPRegistryService_Stub extends _EJBObject_Stub implements SPRegistryService, SPRegistryServiceOperations {
    /**
     * Caches the SPInfo class after its first lookup; concurrent first calls may each look it up
     * and store the same class.
     */
    static Class class$com$adc$metrica$dbserv$spregistry$SPInfo;

    /**
     * Tries the remote path when the object is not local, otherwise calls the collocated servant,
     * retrying on remarshal or a missing servant.
     */
    public SPInfo getStoredProcedureInfo(String systemName, String schemaName, String storedProcedureName) throws RemoteException, MetricaBusinessException {
        try {
            try {
                while (true) {
                    // CORBA Request Scope (remote calls)
                    if (! _is_local()) {
                        InputStream _omg_is = null;
                        try {
                            //create request
                            OutputStream _omg_os = this._request("getStoredProcedureInfo__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", true);

                            // marshal params
                            WStringValueHelper.write(_omg_os, systemName);
                            WStringValueHelper.write(_omg_os, schemaName);
                            WStringValueHelper.write(_omg_os, storedProcedureName);

                            // invoke remote method and gain reply
                            _omg_is = this._invoke(_omg_os);

                            // unmarshal return value
                            return (SPInfo) ((org.omg.CORBA_2_3.portable.InputStream)_omg_is).read_value(
                                class$com$adc$metrica$dbserv$spregistry$SPInfo != null
                                    ? class$com$adc$metrica$dbserv$spregistry$SPInfo
                                    : (class$com$adc$metrica$dbserv$spregistry$SPInfo = class$("com.renlalio.metrica.dbserv.spregistry.SPInfo"))
                              );
                        } catch (ApplicationException _ex) {
                            // unmarshal user exception
                            InputStream _ex_is = _ex.getInputStream();
                            String _id = _ex.getId();

                            if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                // The reply stream starts with the exception's repository id,
                                // which must be consumed before read_value can decode the
                                // MetricaBusinessException itself.
                                _ex_is.read_string();
                                throw (MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream)_ex_is).read_value();
                            } else {
                                // Any other user exception id is reported as UnexpectedException
                                // carrying that id.
                                throw new UnexpectedException("Unexpected User Exception: " + _id);
                            }
                        } catch (RemarshalException _rm) {
                            // The ORB asked for the request to be sent again, so the loop rebuilds
                            // and resends it from scratch.
                            continue;
                        } finally {
                            this._releaseReply(_omg_is);
                        }
                    }
                    // CORBA Servant Scope (in case of collocation)
                    ServantObject _so = _servant_preinvoke("getStoredProcedureInfo__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", _opsClass);
                    if (_so == null) {
                        // no collocated servant available, start over
                        continue;
                    }
                    SPRegistryServiceOperations _localServant;
                    try {
                        // get downcasted servant
                        _localServant = (SPRegistryServiceOperations) _so.servant;
                    } catch (ClassCastException e) {
                        // servant does not implement the operations interface, call it through streams
                        InputStream _local_is = null;
                        try {
                            //create request and fill out parameters
                            OutputStream _local_os2 = _orb().create_output_stream();
                            // The handler records whether the servant's reply is normal or an
                            // exception, which get_exflag reports below.
                            VBResponseHandler _rh2 = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // Arguments must be written in the same order as on the remote path,
                            // because the servant reads them positionally.
                            WStringValueHelper.write(_local_os2, systemName);
                            WStringValueHelper.write(_local_os2, schemaName);
                            WStringValueHelper.write(_local_os2, storedProcedureName);

                            // invoke operation of servant.
                            OutputStream _local_os = ((InvokeHandler) _so.servant)._invoke("getStoredProcedureInfo__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", _local_os2.create_input_stream(), _rh2);

                            // get return value returned by servant.
                            _local_is = _local_os.create_input_stream();
                            // The exception flag is set only when the servant replied with an
                            // exception; only the MetricaBusinessException id is turned back into
                            // a thrown exception here.
                            if (_rh2.get_exflag() && _local_is.read_string().equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                org.omg.CORBA_2_3.portable.InputStream _ex_is = (org.omg.CORBA_2_3.portable.InputStream) _local_os.create_input_stream();
                                // A fresh stream is needed because the id check above already
                                // consumed the repository id from _local_is; this one skips it
                                // again before reading the value.
                                _ex_is.read_string();

                                throw (MetricaBusinessException) _ex_is.read_value();
                            }
                            // unmarshal return value
                            SPInfo _result = (SPInfo) ((org.omg.CORBA_2_3.portable.InputStream) _local_is).read_value(
                                class$com$adc$metrica$dbserv$spregistry$SPInfo != null
                                    ? class$com$adc$metrica$dbserv$spregistry$SPInfo
                                    : (class$com$adc$metrica$dbserv$spregistry$SPInfo = class$("com.renlalio.metrica.dbserv.spregistry.SPInfo"))
                              );
                            // Only extended servant objects are told how the call ended.
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).normalCompletion();
                            }
                            return _result;
                        }
                        catch(MetricaBusinessException e1)
                        {
                            if (_so instanceof ServantObjectExt)
                            {
                                ((ServantObjectExt) _so).exceptionalCompletion(e1);
                            }
                            throw e1;
                        }
                        catch(RuntimeException e1)
                        {
                            if (_so instanceof ServantObjectExt)
                            {
                                ((ServantObjectExt) _so).exceptionalCompletion(e1);
                            }
                            throw e1;
                        }
                        catch(Error e1)
                        {
                            if (_so instanceof ServantObjectExt)
                            {
                                ((ServantObjectExt) _so).exceptionalCompletion(e1);
                            }
                            throw e1;
                        }
                        finally
                        {
                            // Every successful _servant_preinvoke is paired with this call, after
                            // any completion notice, whether the call returned or threw.
                            _servant_postinvoke(_so);
                            this._releaseReply(_local_is);
                        }
                    }
                    try
                    {
                        SPInfo _result = _localServant.getStoredProcedureInfo(systemName, schemaName, storedProcedureName);
                        if (_so instanceof ServantObjectExt)
                        {
                            ((ServantObjectExt) _so).normalCompletion();
                        }
                        return _result;
                    }
                    catch(RemoteException e1)
                    {
                        if (_so instanceof ServantObjectExt)
                        {
                            ((ServantObjectExt) _so).exceptionalCompletion(e1);
                        }
                        throw e1;
                    }
                    catch(MetricaBusinessException e1)
                    {
                        if (_so instanceof ServantObjectExt)
                        {
                            ((ServantObjectExt) _so).exceptionalCompletion(e1);
                        }
                        throw e1;
                    }
                    catch(RuntimeException e1)
                    {
                        if (_so instanceof ServantObjectExt)
                        {
                            ((ServantObjectExt) _so).exceptionalCompletion(e1);
                        }
                        throw e1;
                    }
                    catch(Error e1)
                    {
                        if (_so instanceof ServantObjectExt)
                        {
                            ((ServantObjectExt) _so).exceptionalCompletion(e1);
                        }
                        throw e1;
                    }
                    finally
                    {
                        _servant_postinvoke(_so);
                    }
                }
            } catch (UnknownException e) {
                // A non-CORBA throwable raised by the server arrives wrapped; runtime exceptions
                // are rethrown unchanged.
                if (e.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) e.originalEx;
                }
                if (e.originalEx instanceof Exception) {
                    // Checked exceptions are wrapped in ServerException, keeping the original as
                    // its cause.
                    throw new ServerException(e.getMessage(), (Exception) e.originalEx);
                }
                // Any remaining case is treated as an Error and wrapped in ServerError.
                throw new ServerError(e.getMessage(), (Error) e.originalEx);
            } catch (SystemException e) {
                // CORBA system exceptions are mapped to the matching java.rmi RemoteException
                // subclasses.
                throw Util.mapSystemException(e);
            }
        } catch (Throwable undeclared$) {
            // Every throwable escaping the body, including the ones mapped above, passes through
            // rethrow$.
            throw rethrow$(undeclared$);
        }
    } // getStoredProcedureInfo
}
