package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.service;

import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerBusinessInterface;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access._AbstractAccessModule_Stub;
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

/**
 * Client-side RMI-IIOP stub: each call goes over the wire when the target is remote, and straight
 * to the servant when it lives in the same ORB.
 */
public class _KpiExplorerComponentService_Stub extends _AbstractAccessModule_Stub
    implements KpiExplorerComponentService, KpiExplorerComponentServiceOperations {

    /**
     * Retrieves meta object.
     */
    public java.lang.Object getMetaObject(String name)
        throws RemoteException, EntityNotFoundException, MetaLayerAccessException, KPIExplorerAccessException {
        // The nested handlers turn CORBA failures from either path into RMI exceptions before the
        // outermost catch sees them.
        try {
            try {
                // Repeats the call when a remarshal is requested or no local servant is available
                while (true) {
                    if (!_is_local()) {
                        OutputStream _out = null;
                        InputStream _in = null;
                        try {
                            // The true flag requests a reply. The operation name must match the
                            // one the skeleton dispatches on.
                            _out = _request("getMetaObject", true);
                            // Arguments must be written in the order and encoding the skeleton
                            // reads them. The name travels as a boxed wide-string value, so null
                            // can be sent.
                            WStringValueHelper.write(_out, name);
                            _in = _invoke(_out);
                            // The result is read as an Any, so the declared Object return can
                            // carry any marshallable type.
                            Object _any = javax.rmi.CORBA.Util.readAny(_in);
                            return _any;
                        } catch (ApplicationException _ex) {
                            InputStream _exIn = _ex.getInputStream();
                            String _id = _ex.getId();
                            if (_id.equals(
                                "IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/EntityNotFoundEx:1.0")) {
                                // The exception stream starts with the repository id, which must
                                // be skipped before the exception value itself can be read.
                                _exIn.read_string();
                                throw (EntityNotFoundException) ((org.omg.CORBA_2_3.portable.InputStream)_exIn).read_value();
                            } else
                            if (_id.equals(
                                "IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/MetaLayerAccessEx:1.0")) {
                                _exIn.read_string();
                                throw (MetaLayerAccessException) ((org.omg.CORBA_2_3.portable.InputStream)_exIn).read_value();
                            } else
                            if (_id.equals(
                                "IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/KPIExplorerAccessEx:1.0")) {
                                _exIn.read_string();
                                throw (KPIExplorerAccessException) ((org.omg.CORBA_2_3.portable.InputStream)_exIn).read_value();
                            } else {
                                // Any user exception id not listed above is reported as
                                // UnexpectedException rather than being dropped.
                                throw new UnexpectedException("Unexpected User Exception: " + _id);
                            }
                        } catch (RemarshalException _rm) {
                            // The ORB asks for the request to be sent again, for example after a
                            // location forward. The loop then rebuilds it from scratch.
                            continue;
                        } finally {
                            // This runs on every exit. _in is still null when the request failed
                            // before _invoke returned.
                            _releaseReply(_in);
                        }
                    } else {
                        // A null result means the local call cannot go ahead now. The loop then
                        // re-checks _is_local instead of calling the servant.
                        ServantObject _so = _servant_preinvoke("getMetaObject", _opsClass);
                        if (_so == null) {
                            continue;
                        }
                        KpiExplorerBusinessInterface _servant;
                        try {
                            _servant = (KpiExplorerBusinessInterface) _so.servant;
                        } catch (ClassCastException _cce) {
                            // The servant does not implement the business interface: marshal the call through its invoke handler
                            Object _result = null;
                            InputStream _in = null;
                            try {
                                OutputStream _out = _orb().create_output_stream();
                                // The handler gets separate streams for a normal reply and an
                                // exceptional reply.
                                VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                                WStringValueHelper.write(_out, name);
                                // The servant reads its arguments from an input stream over the
                                // bytes just written to _out.
                                OutputStream _reply = ((InvokeHandler)_so.servant)._invoke("getMetaObject", _out.create_input_stream(), _handler);
                                _in = _reply.create_input_stream();
                                // The flag is set when the servant answered with a user exception.
                                // The reply then begins with that exception's repository id.
                                if (_handler.get_exflag()) {
                                    String _id = _in.read_string();
                                    if (_id.equals(
                                        "IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/EntityNotFoundEx:1.0")) {
                                        // A fresh stream over the reply is needed because _in has
                                        // already consumed the id.
                                        org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream)_reply.create_input_stream();
                                        _exIn.read_string();
                                        throw (EntityNotFoundException) _exIn.read_value();
                                    } else
                                    if (_id.equals(
                                        "IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/MetaLayerAccessEx:1.0")) {
                                        org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream)_reply.create_input_stream();
                                        _exIn.read_string();
                                        throw (MetaLayerAccessException) _exIn.read_value();
                                    } else
                                    if (_id.equals(
                                        "IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/KPIExplorerAccessEx:1.0")) {
                                        org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream)_reply.create_input_stream();
                                        _exIn.read_string();
                                        throw (KPIExplorerAccessException) _exIn.read_value();
                                    }
                                }
                                _result = javax.rmi.CORBA.Util.readAny(_in);
                                // The ORB is told how the local call ended, both on success and in
                                // each catch below.
                                if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();

                                return _result;
                            } catch (EntityNotFoundException _ex) {
                                if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                                throw _ex;
                            } catch (MetaLayerAccessException _ex) {
                                if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                                throw _ex;
                            } catch (KPIExplorerAccessException _ex) {
                                if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                                throw _ex;
                            } catch (RuntimeException _ex) {
                                if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                                throw _ex;
                            } catch (Error _ex) {
                                if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                                throw _ex;
                            } finally {
                                // Every successful _servant_preinvoke must be paired with
                                // _servant_postinvoke, so it sits in finally.
                                _servant_postinvoke(_so);
                                _releaseReply(_in);
                            }
                        }
                        try {
                            Object _result = _servant.getMetaObject(name);
                            if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();

                            return _result;
                        } catch (RemoteException _ex) {
                            if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                            throw _ex;
                        } catch (EntityNotFoundException _ex) {
                            if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                            throw _ex;
                        } catch (MetaLayerAccessException _ex) {
                            if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                            throw _ex;
                        } catch (KPIExplorerAccessException _ex) {
                            if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                            throw _ex;
                        } catch (RuntimeException _ex) {
                            if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                            throw _ex;
                        } catch (Error _ex) {
                            if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                            throw _ex;
                        } finally {
                            _servant_postinvoke(_so);
                        }
                    }
                }
            } catch (UnknownException _ex) {
                // UnknownException wraps a non-CORBA throwable raised by the server. Runtime
                // exceptions are rethrown as they are, other exceptions become ServerException,
                // and errors become ServerError.
                if (_ex.originalEx instanceof RuntimeException) {
                    throw (RuntimeException)_ex.originalEx;
                } else if (_ex.originalEx instanceof java.lang.Exception) {
                    throw new ServerException(_ex.getMessage(), (java.lang.Exception)_ex.originalEx);
                } else {
                    throw new ServerError(_ex.getMessage(), (java.lang.Error)_ex.originalEx);
                }
            } catch (SystemException _ex) {
                // Any other CORBA system exception is mapped to its RemoteException counterpart.
                throw Util.mapSystemException(_ex);
            }
        } catch (Throwable undeclared$) {
            // Every throwable leaving the blocks above passes through rethrow$, including the
            // declared exceptions.
            throw rethrow$(undeclared$);
        }
    }

}
