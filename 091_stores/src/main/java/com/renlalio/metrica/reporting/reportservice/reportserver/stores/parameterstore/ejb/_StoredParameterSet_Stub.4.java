package com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb;

import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBObject_Stub;

/**
 * Client-side proxy for StoredParameterSet. Each call either goes over the ORB to a remote object
 * or, when the target is in this process, straight to the local servant.
 */
public class _StoredParameterSet_Stub extends _EJBObject_Stub implements com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet, com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSetOperations {
    /**
     * Reads the reportDefVersionId attribute. It is sent as operation "_get_reportDefVersionId",
     * the name the servant side dispatches on for this getter.
     */
    public int getReportDefVersionId() throws java.rmi.RemoteException {
        try {
            try {
                // The loop only repeats on a RemarshalException or when no local servant could be
                // obtained. Every other path returns or throws.
                for (;;) {
                    if (!_is_local()) {
                        org.omg.CORBA.portable.InputStream _in = null;
                        try {
                            org.omg.CORBA.portable.OutputStream _out = null;
                            _out = _request("_get_reportDefVersionId", true);
                            _in = _invoke(_out);
                            // An IDL long is 32 bits, matching the Java int. Reading any other
                            // width would misread the reply.
                            int _result = _in.read_long();
                            return _result;
                        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                            // Only RemoteException is declared, so a user exception from the
                            // server has no Java type here. It is reported by its repository id
                            // instead.
                            _ex.getInputStream();
                            String _id = _ex.getId();
                            throw new UnexpectedException("Unexpected User Exception: " + _id);
                        } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                            // The ORB asks for the request to be sent again, so the loop retries
                            // from the local/remote check.
                            continue;
                        } finally {
                            // This runs on every exit, including a retry, and also when _invoke
                            // failed and _in is still null.
                            _releaseReply(_in);
                        }

                    } else {
                        org.omg.CORBA.portable.ServantObject so = null;
                        so = _servant_preinvoke("_get_reportDefVersionId", _opsClass);
                        // A null servant means the local call cannot go ahead right now. Retrying
                        // lets _is_local pick the remote path instead.
                        if (so == null) {
                            continue;
                        }
                        com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSetOperations servant;
                        try {
                            servant = (com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSetOperations) so.servant;
                        } catch (ClassCastException _ex) {
                            {
                                // The servant does not implement the operations interface, so it
                                // is called through InvokeHandler instead. The reply is decoded
                                // the same way as on the remote path.
                                InputStream _ism = null;
                                try {
                                    OutputStream _osm = null;
                                    // The getter takes no arguments, so the request body passed in
                                    // is an empty stream.
                                    _osm = _orb().create_output_stream();
                                    VBResponseHandler handler = VBResponseHandler
                                            .getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                                    InvokeHandler _inv = (InvokeHandler) so.servant;
                                    _ism = _inv._invoke("_get_reportDefVersionId", _osm.create_input_stream(), handler)
                                            .create_input_stream();
                                    int _result = _ism.read_long();
                                    // The servant object is told about success before the value
                                    // leaves. Errors are reported through exceptionalCompletion
                                    // instead.
                                    if (so instanceof ServantObjectExt) {
                                        ((ServantObjectExt) so).normalCompletion();
                                    }
                                    int _json_res = _result;
                                    return _json_res;
                                } catch (java.lang.RuntimeException _t1) {
                                    if (so instanceof ServantObjectExt) {
                                        ((ServantObjectExt) so).exceptionalCompletion(_t1);
                                    }
                                    throw _t1;
                                } catch (java.lang.Error _t) {
                                    if (so instanceof ServantObjectExt) {
                                        ((ServantObjectExt) so).exceptionalCompletion(_t);
                                    }
                                    throw _t;
                                } finally {
                                    // Every successful _servant_preinvoke is paired with a
                                    // postinvoke, on this fallback path as well as the direct call
                                    // below.
                                    _servant_postinvoke(so);
                                    _releaseReply(_ism);
                                }
                            }
                        }
                        try {
                            // Direct in-process call on the servant, with no marshalling.
                            int _result = servant.getReportDefVersionId();
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).normalCompletion();
                            }
                            int _json_res = _result;
                            return _json_res;
                        } catch (java.rmi.RemoteException _t1) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(_t1);
                            }
                            throw _t1;
                        } catch (java.lang.RuntimeException _t2) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(_t2);
                            }
                            throw _t2;
                        } catch (java.lang.Error _t) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(_t);
                            }
                            throw _t;
                        } finally {
                            // This releases the servant obtained by _servant_preinvoke, whether
                            // the call returned or threw.
                            _servant_postinvoke(so);
                        }
                    }
                }
            } catch (UnknownException _ex) {
                // UnknownException carries a non-CORBA throwable raised by the server. Runtime
                // exceptions are rethrown unchanged, checked exceptions are wrapped in
                // ServerException, and anything left is wrapped in ServerError.
                if (_ex.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) _ex.originalEx;
                }
                if (_ex.originalEx instanceof Exception) {
                    throw new ServerException(_ex.getMessage(), (Exception) _ex.originalEx);
                }
                throw new ServerError(_ex.getMessage(), (Error) _ex.originalEx);
            } catch (SystemException _ex) {
                // CORBA system exceptions are turned into the matching RMI exceptions, so callers
                // only see the declared RemoteException family or unchecked ones.
                throw Util.mapSystemException(_ex);
            }
        } catch (Throwable thrown) {
            // Every throwable from the call, including the RMI exceptions built above, leaves
            // through rethrow$.
            throw rethrow$(thrown);
        }
    }

    /**
     * Same flow as getReportDefVersionId, for the reportGenerationType attribute
     * ("_get_reportGenerationType").
     */
    public long getReportGenerationType() throws java.rmi.RemoteException {
        try {
            try {
                for (;;) {
                    if (!_is_local()) {
                        org.omg.CORBA.portable.InputStream _in = null;
                        try {
                            org.omg.CORBA.portable.OutputStream _out = null;
                            _out = _request("_get_reportGenerationType", true);
                            _in = _invoke(_out);
                            // The Java long is a 64-bit IDL long long, so read_longlong is used
                            // here rather than read_long.
                            long _result = _in.read_longlong();
                            return _result;
                        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                            _ex.getInputStream();
                            String _id = _ex.getId();
                            throw new UnexpectedException("Unexpected User Exception: " + _id);
                        } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                            // Retry the whole call after a remarshal request from the ORB.
                            continue;
                        } finally {
                            _releaseReply(_in);
                        }

                    } else {
                        org.omg.CORBA.portable.ServantObject so = null;
                        so = _servant_preinvoke("_get_reportGenerationType", _opsClass);
                        // No local servant is available, so the loop retries and may take the
                        // remote path.
                        if (so == null) {
                            continue;
                        }
                        com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSetOperations servant;
                        try {
                            servant = (com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSetOperations) so.servant;
                        } catch (ClassCastException _ex) {
                            {
                                InputStream _ism = null;
                                try {
                                    OutputStream _osm = null;
                                    _osm = _orb().create_output_stream();
                                    VBResponseHandler handler = VBResponseHandler
                                            .getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                                    // Fallback for a servant that does not implement
                                    // StoredParameterSetOperations. The operation name must stay
                                    // identical to the remote request.
                                    InvokeHandler _inv = (InvokeHandler) so.servant;
                                    _ism = _inv._invoke("_get_reportGenerationType", _osm.create_input_stream(), handler)
                                            .create_input_stream();
                                    long _result = _ism.read_longlong();
                                    if (so instanceof ServantObjectExt) {
                                        ((ServantObjectExt) so).normalCompletion();
                                    }
                                    long _json_res = _result;
                                    return _json_res;
                                } catch (java.lang.RuntimeException _t1) {
                                    if (so instanceof ServantObjectExt) {
                                        ((ServantObjectExt) so).exceptionalCompletion(_t1);
                                    }
                                    throw _t1;
                                } catch (java.lang.Error _t) {
                                    if (so instanceof ServantObjectExt) {
                                        ((ServantObjectExt) so).exceptionalCompletion(_t);
                                    }
                                    throw _t;
                                } finally {
                                    // The servant is released before the local reply stream, on
                                    // success and on failure alike.
                                    _servant_postinvoke(so);
                                    _releaseReply(_ism);
                                }
                            }
                        }
                        try {
                            long _result = servant.getReportGenerationType();
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).normalCompletion();
                            }
                            long _json_res = _result;
                            return _json_res;
                        } catch (java.rmi.RemoteException _t1) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(_t1);
                            }
                            throw _t1;
                        } catch (java.lang.RuntimeException _t2) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(_t2);
                            }
                            throw _t2;
                        } catch (java.lang.Error _t) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(_t);
                            }
                            throw _t;
                        } finally {
                            _servant_postinvoke(so);
                        }
                    }
                }
            } catch (UnknownException _ex) {
                if (_ex.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) _ex.originalEx;
                }
                if (_ex.originalEx instanceof Exception) {
                    throw new ServerException(_ex.getMessage(), (Exception) _ex.originalEx);
                }
                // Reached only when the wrapped throwable is not an Exception.
                throw new ServerError(_ex.getMessage(), (Error) _ex.originalEx);
            } catch (SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

}
