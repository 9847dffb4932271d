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
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;

/**
 * 
 * Stub class.
 * 
 */
public class _SPRegistryService_Stub extends org.omg.stub.javax.ejb._EJBObject_Stub
        implements SPRegistryService, SPRegistryServiceOperations {

    /**
     * Filled lazily the first time a result is read and reused by later calls.
     */
    static Class class$com$adc$metrica$dbserv$spregistry$SPInfo;

    /**
     * Looks up SPInfo by three string arguments. The call goes over IIOP when the target is remote
     * and straight to the servant when it is co-located.
     */
    public SPInfo getSPInfoProcedureType(String arg1, String arg2, String arg3)
            throws RemoteException, MetricaBusinessException {
        try {
            try {

                if (!_is_local()) {

                    InputStream in = null;
                    try {

                        // This operation name must match the one the server dispatches on; the
                        // suffix encodes the three wide-string value parameters. Passing true
                        // means a reply is expected.
                        OutputStream _out = _request(
                                "getSPInfoProcedureType__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue",
                                true);

                        // Arguments are written in parameter order; the receiving side reads them
                        // in the same order.
                        WStringValueHelper.write(_out, arg1);
                        WStringValueHelper.write(_out, arg2);
                        WStringValueHelper.write(_out, arg3);

                        in = _invoke(_out);

                        return (SPInfo) ((org.omg.CORBA_2_3.portable.InputStream) in)
                                .read_value(class$com$adc$metrica$dbserv$spregistry$SPInfo != null
                                        ? class$com$adc$metrica$dbserv$spregistry$SPInfo
                                        : (class$com$adc$metrica$dbserv$spregistry$SPInfo = class$("com.renlalio.metrica.dbserv.spregistry.SPInfo")));

                    } catch (ApplicationException ex) {

                        InputStream _exIn = ex.getInputStream();
                        String _id = ex.getId();
                        if (_id
                                .equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                            // The reply body starts with the repository id; read past it so that
                            // read_value starts at the exception's value state.
                            _exIn.read_string();
                            throw (MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn)
                                    .read_value();

                        }
                        // Any user exception other than MetricaBusinessEx reaches the caller as an
                        // UnexpectedException carrying its id.
                        throw new UnexpectedException("Unexpected User Exception: "
                                + _id);

                    } catch (RemarshalException ex) {

                        // The ORB asked for the request to be sent again; the whole call is
                        // repeated through recursion, with no bound on the number of retries.
                        return getSPInfoProcedureType(arg1, arg2, arg3);

                    } finally {

                        // Runs even when in is still null because the request failed before
                        // _invoke returned.
                        _releaseReply(in);

                    }

                } else {

                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                            "getSPInfoProcedureType__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue",
                            _opsClass);

                    if (_so == null) {

                        // No local servant was handed out; calling again re-evaluates _is_local(),
                        // so the call may take the remote path instead.
                        return getSPInfoProcedureType(arg1, arg2, arg3);

                    }

                    SPRegistryServiceOperations _self;
                    try {

                        _self = (SPRegistryServiceOperations) _so.servant;

                    } catch (ClassCastException ex) {

                        // The servant does not implement the operations interface:
                        // marshal the call through its InvokeHandler instead.

                        InputStream in = null;
                        try {

                            org.omg.CORBA.portable.OutputStream _oa = _orb()
                                    .create_output_stream();

                            VBResponseHandler __vbrh = VBResponseHandler
                                    .getResponseHandler(_orb()
                                            .create_output_stream(), _orb()
                                            .create_output_stream());

                            WStringValueHelper.write(_oa, arg1);

                            WStringValueHelper.write(_oa, arg2);

                            WStringValueHelper.write(_oa, arg3);

                            // get input stream
                            org.omg.CORBA.portable.OutputStream out = ((InvokeHandler) _so.servant)
                                    ._invoke(
                                            "getSPInfoProcedureType__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue",
                                            _oa.create_input_stream(), __vbrh);

                            in = out.create_input_stream();

                            // The response handler marks the reply as an exception reply, which
                            // then begins with a repository id instead of the result.
                            if (__vbrh.get_exflag()) { // exception?

                                // get id
                                String _id = in.read_string();

                                if (_id
                                        .equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                    org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream) out
                                            .create_input_stream();
                                    // The id was already read from the first stream, so a fresh
                                    // input stream over the same reply is opened and the id is
                                    // skipped again before the value is read.
                                    _exIn.read_string();
                                    throw (MetricaBusinessException) _exIn
                                            .read_value();

                                }
                            }

                            com.renlalio.metrica.dbserv.spregistry.SPInfo _result = (com.renlalio.metrica.dbserv.spregistry.SPInfo) ((org.omg.CORBA_2_3.portable.InputStream) in)
                                    .read_value(class$com$adc$metrica$dbserv$spregistry$SPInfo != null
                                            ? class$com$adc$metrica$dbserv$spregistry$SPInfo
                                            : (class$com$adc$metrica$dbserv$spregistry$SPInfo = class$("com.renlalio.metrica.dbserv.spregistry.SPInfo")));

                            // Reports the outcome to the servant object before postinvoke runs in
                            // the finally block.
                            if ((_so) instanceof ServantObjectExt) {

                                ((ServantObjectExt) (_so)).normalCompletion();
                            }

                            return _result;

                        } catch (MetricaBusinessException ex1) {

                            if ((_so) instanceof ServantObjectExt) {

                                ((ServantObjectExt) (_so)).exceptionalCompletion(ex1);
                            }

                            throw ex1;

                        } catch (RuntimeException ex2) {

                            if ((_so) instanceof ServantObjectExt) {

                                ((ServantObjectExt) (_so)).exceptionalCompletion(ex2);
                            }

                            throw ex2;

                        } catch (Error ex3) {

                            if ((_so) instanceof ServantObjectExt) {

                                ((ServantObjectExt) (_so)).exceptionalCompletion(ex3);
                            }

                            throw ex3;

                        } finally {

                            // Every successful _servant_preinvoke must be matched by
                            // _servant_postinvoke, whether the call returns or throws.
                            _servant_postinvoke(_so);
                            _releaseReply(in);
                        }
                    }

                    try {

                        // Direct call on the co-located servant without marshalling the arguments.
                        SPInfo _result = _self.getSPInfoProcedureType(arg1, arg2, arg3);

                        if ((_so) instanceof ServantObjectExt) {

                            ((ServantObjectExt) (_so)).normalCompletion();
                        }

                        return _result;

                    } catch (RemoteException ex1) {

                        if ((_so) instanceof ServantObjectExt) {

                            ((ServantObjectExt) (_so)).exceptionalCompletion(ex1);
                        }

                        throw ex1;

                    } catch (MetricaBusinessException ex2) {

                        if ((_so) instanceof ServantObjectExt) {

                            ((ServantObjectExt) (_so)).exceptionalCompletion(ex2);
                        }

                        throw ex2;

                    } catch (RuntimeException ex3) {

                        if ((_so) instanceof ServantObjectExt) {

                            ((ServantObjectExt) (_so)).exceptionalCompletion(ex3);
                        }

                        throw ex3;

                    } catch (Error ex4) {

                        if ((_so) instanceof ServantObjectExt) {

                            ((ServantObjectExt) (_so)).exceptionalCompletion(ex4);
                        }

                        throw ex4;

                    } finally {

                        _servant_postinvoke(_so);

                    }
                } // else

            } catch (UnknownException ex) {

                // Runtime exceptions are rethrown unwrapped. Other exceptions are wrapped in
                // ServerException. Anything else is treated as an Error and wrapped in
                // ServerError.
                if (ex.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) ex.originalEx;
                }
                if (ex.originalEx instanceof Exception) {
                    throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
                }
                throw new ServerError(ex.getMessage(), (Error) ex.originalEx);

            } catch (SystemException ex) {

                // Converts the CORBA system exception into the matching RemoteException subclass
                // for RMI callers.
                throw Util.mapSystemException(ex);

            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }

    } // fin
} // class
