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

/**
 * Stub for SPRegistryService. Each call goes over the ORB with a request and reply when the object
 * is not local, and otherwise goes to the in-process servant obtained through _servant_preinvoke.
 */
public class _SPRegistryService_Stub extends _EJBObject_Stub implements SPRegistryService, SPRegistryServiceOperations {
    /**
     * Holds the SPInfo class used by read_value. It stays null until the first call resolves it
     * and is reused after that.
     */
    static Class class$com$adc$metrica$dbserv$spregistry$SPInfo;

    public com.renlalio.metrica.dbserv.spregistry.SPInfo getStoredProcedureInfoForLatestVersion(final java.lang.String procedureName) throws java.rmi.RemoteException, MetricaBusinessException {
        try {
            try {
                // retried after a remarshal or when no local servant is available
                while (true) {
                    if (!this._is_local()) {
                        final ObjectImpl obj = this;
                        InputStream istream = null;
                        com.renlalio.metrica.dbserv.spregistry.SPInfo retVal;
                        try {
                            final OutputStream outStream = obj._request("getStoredProcedureInfoForLatestVersion", true);
                            // The name is sent as a wide-string value type, the form RMI-IIOP uses
                            // for java.lang.String, so the server must read it the same way.
                            WStringValueHelper.write(outStream, procedureName);
                            istream = obj._invoke(outStream);
                            retVal = (com.renlalio.metrica.dbserv.spregistry.SPInfo) ((org.omg.CORBA_2_3.portable.InputStream)istream).read_value(_SPRegistryService_Stub.class$com$adc$metrica$dbserv$spregistry$SPInfo != null ? _SPRegistryService_Stub.class$com$adc$metrica$dbserv$spregistry$SPInfo : (_SPRegistryService_Stub.class$com$adc$metrica$dbserv$spregistry$SPInfo = class$("com.renlalio.metrica.dbserv.spregistry.SPInfo")));
                            return retVal;
                        }
                        catch (final RemarshalException ex) {
                            continue;
                        }
                        catch (final ApplicationException ex2) {
                            final InputStream _input = ex2.getInputStream();
                            final String _id = ex2.getId();
                            if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                // The exception body repeats its repository id first. Read it and
                                // drop it before read_value, or the value would be read from the
                                // wrong position.
                                _input.read_string();
                                throw (com.renlalio.metrica.cs.util.MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value();
                            }
                            // Any other user-exception id becomes UnexpectedException, because
                            // this method declares only MetricaBusinessException.
                            throw new UnexpectedException("Unexpected User Exception: " + _id);
                        }
                        finally {
                            // Runs on every exit, including a remarshal. istream is still null if
                            // _invoke never returned.
                            obj._releaseReply(istream);
                        }
                    }
                    final ObjectImpl obj2 = this;
                    final ServantObject _so = obj2._servant_preinvoke("getStoredProcedureInfoForLatestVersion", _SPRegistryService_Stub._opsClass);
                    // A null servant means the local call is refused. The loop starts over and
                    // checks _is_local again, so it may take the remote path.
                    if (_so == null) {
                        continue;
                    }
                    final SPRegistryServiceOperations __localServant;
                    try {
                        __localServant = (SPRegistryServiceOperations)_so.servant;
                    }
                    catch (ClassCastException ex3) {
                        // The servant does not implement the operations interface. The call is
                        // therefore marshalled through in-memory streams into its InvokeHandler,
                        // so the argument and result are copied as they would be on the wire.
                        InputStream ostr = null;
                        try {
                            final OutputStream _os = obj2._orb().create_output_stream();
                            final VBResponseHandler resHandler = VBResponseHandler.getResponseHandler(obj2._orb().create_output_stream(), obj2._orb().create_output_stream());
                            WStringValueHelper.write(_os, procedureName);
                            final InputStream instream = _os.create_input_stream();
                            final OutputStream __out = ((InvokeHandler)_so.servant)._invoke("getStoredProcedureInfoForLatestVersion", instream, resHandler);
                            ostr = __out.create_input_stream();
                            if (resHandler.get_exflag()) {
                                final String userEx = ostr.read_string();
                                if (userEx.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                    // A fresh stream from the same output restarts at the id,
                                    // because ostr has already consumed it.
                                    final org.omg.CORBA_2_3.portable.InputStream is = (org.omg.CORBA_2_3.portable.InputStream)__out.create_input_stream();
                                    is.read_string();
                                    throw (com.renlalio.metrica.cs.util.MetricaBusinessException)is.read_value();
                                }
                            }
                            final SPInfo retVal3 = (SPInfo) ((org.omg.CORBA_2_3.portable.InputStream)ostr).read_value(_SPRegistryService_Stub.class$com$adc$metrica$dbserv$spregistry$SPInfo != null ? _SPRegistryService_Stub.class$com$adc$metrica$dbserv$spregistry$SPInfo : (_SPRegistryService_Stub.class$com$adc$metrica$dbserv$spregistry$SPInfo = class$("com.renlalio.metrica.dbserv.spregistry.SPInfo")));
                            // A servant that supports ServantObjectExt is told the outcome before
                            // postinvoke runs.
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt)_so).normalCompletion();
                            }
                            return retVal3;
                        }
                        catch (MetricaBusinessException ex2) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt)_so).exceptionalCompletion(ex2);
                            }
                            throw ex2;
                        }
                        catch (RuntimeException ex4) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt)_so).exceptionalCompletion(ex4);
                            }
                            throw ex4;
                        }
                        catch (Error ex5) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt)_so).exceptionalCompletion(ex5);
                            }
                            throw ex5;
                        }
                        finally {
                            // Pairs with _servant_preinvoke and must run on every exit, whether
                            // the call returns or throws.
                            obj2._servant_postinvoke(_so);
                            obj2._releaseReply(ostr);
                        }
                    }
                    try {
                        final com.renlalio.metrica.dbserv.spregistry.SPInfo retVal2 = __localServant.getStoredProcedureInfoForLatestVersion(procedureName);
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).normalCompletion();
                        }
                        return retVal2;
                    }
                    catch (RemoteException ex6) {
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).exceptionalCompletion(ex6);
                        }
                        throw ex6;
                    }
                    catch (MetricaBusinessException ex2) {
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).exceptionalCompletion(ex2);
                        }
                        throw ex2;
                    }
                    catch (RuntimeException ex4) {
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).exceptionalCompletion(ex4);
                        }
                        throw ex4;
                    }
                    catch (Error ex5) {
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).exceptionalCompletion(ex5);
                        }
                        throw ex5;
                    }
                    finally {
                        obj2._servant_postinvoke(_so);
                    }
                }
            }
            catch (UnknownException ex7) {
                // UnknownException carries a non-CORBA throwable from the server. Runtime
                // exceptions pass through unchanged, checked ones become ServerException, and
                // anything else is treated as an Error.
                if (ex7.originalEx instanceof RuntimeException) {
                    throw (RuntimeException)ex7.originalEx;
                }
                if (ex7.originalEx instanceof Exception) {
                    throw new ServerException(ex7.getMessage(), (Exception)ex7.originalEx);
                }
                throw new ServerError(ex7.getMessage(), (Error)ex7.originalEx);
            }
            catch (SystemException ex8) {
                // Every other CORBA system exception is turned into the matching RemoteException
                // by Util.mapSystemException.
                throw Util.mapSystemException(ex8);
            }
        }
        catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
