package com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb;

import java.rmi.ServerError;
import java.rmi.ServerException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBObject_Stub;

/**
 * Client proxy for StoredParameterSet: each call is either marshalled to a remote object or handed
 * straight to a servant in the same ORB.
 */
public class _StoredParameterSet_Stub extends _EJBObject_Stub
    implements StoredParameterSet, StoredParameterSetOperations {

    /**
     * Passed to _servant_preinvoke so a co-located servant is offered only for this operations
     * interface.
     */
    public static final java.lang.Class _opsClass = StoredParameterSetOperations.class;

    public String[] _ids() {
        return __ids;
    }

    /**
     * The most derived interface comes first, and _ids returns this same array to every caller.
     */
    private static String[] __ids = {
        "RMI:com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    public long getDateEntered()
        throws java.rmi.RemoteException {
        try {
            try {
                // The loop restarts the call when the ORB asks for the request to be resent or
                // when no local servant could be obtained, so whether the call is local is decided
                // again on each pass.
                while (true) {
                    if (! _is_local()) {
                        org.omg.CORBA.portable.InputStream _is = null;
                        org.omg.CORBA.portable.OutputStream _os = null;
                        try {
                            // The attribute accessor is sent as a request that expects a reply.
                            _os = _request("_get_dateEntered", true);
                            _is = _invoke(_os);
                            // A Java long travels as an IDL long long, a 64-bit value.
                            return  _is.read_longlong();
                        } catch (org.omg.CORBA.portable.ApplicationException ex) {
                            // The operation declares no application exceptions, so the reply body
                            // is not read further and any user exception surfaces only as its
                            // repository id.
                            ex.getInputStream();
                            java.lang.String id = ex.getId();
                            java.rmi.UnexpectedException uex =
                                new java.rmi.UnexpectedException("Unexpected User Exception: " + id);
                            throw uex;
                        } catch (org.omg.CORBA.portable.RemarshalException ex) {
                            // The ORB wants the request sent again, for example after a location
                            // forward; the loop builds a fresh request rather than reusing this
                            // stream.
                            continue;
                        } finally {
                            // The reply is released on every exit, including the normal return
                            // above.
                            _releaseReply(_is);
                        }
                    } else {
                        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_dateEntered", _opsClass);
                        // A null servant means local dispatch is not possible right now, so the
                        // call starts over from the top.
                        if (_so == null) {
                            continue;
                        }

                        StoredParameterSetOperations _self;
                        try {
                            // A servant that is not an operations object is dispatched through its
                            // InvokeHandler in the catch block below.
                            _self = (StoredParameterSetOperations) _so.servant;
                        } catch (ClassCastException _ex) {
                            // The local servant is not an operations object; dispatch through its InvokeHandler.
                            org.omg.CORBA.portable.InputStream _is = null;
                            try {
                                // The accessor takes no arguments, so an empty stream is turned
                                // into the request body for the servant's InvokeHandler.
                                org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
                                com.inprise.vbroker.orb.VBResponseHandler handler =
                                    com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(
                                        _orb().create_output_stream(), _orb().create_output_stream());

                                org.omg.CORBA.portable.InputStream _input = _os.create_input_stream();
                                org.omg.CORBA.portable.OutputStream _bytes =
                                        ((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke("_get_dateEntered",
                                                                                              _input,
                                                                                              handler);
                                // The reply is unmarshalled exactly as on the remote path, so the
                                // caller sees the same value either way.
                                _is = _bytes.create_input_stream();
                                long __result;
                                __result = _is.read_longlong();
                                // Completion is reported once, before the finally block calls
                                // _servant_postinvoke.
                                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                    ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                                }
                                return __result;

                            } catch (java.lang.RuntimeException _exl) {
                                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                    ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exl);
                                }
                                throw _exl;
                            } catch (java.lang.Error _err) {
                                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                    ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_err);
                                }
                                throw _err;
                            } finally {
                                // Every servant obtained from _servant_preinvoke is handed back
                                // here, on success and on failure alike.
                                _servant_postinvoke(_so);
                                _releaseReply(_is);
                            }
                        }

                        try {
                            long __result;
                            // Called directly on the co-located servant, without marshalling.
                            __result = _self.getDateEntered();
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                            }
                            return __result;

                        } catch (java.rmi.RemoteException _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                            }
                            throw _ex;
                        } catch (java.lang.RuntimeException _exl) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exl);
                            }
                            throw _exl;
                        } catch (java.lang.Error _err) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_err);
                            }
                            throw _err;
                        } finally {
                            _servant_postinvoke(_so);
                        }
                    }
                }
            } catch (UnknownException e) {
                // Unwrap the original exception carried by the ORB.
                if (e.originalEx instanceof RuntimeException) {
                    // A runtime exception raised in the server is rethrown unchanged, so the
                    // caller sees its own type.
                    throw (RuntimeException) e.originalEx;
                }
                if (e.originalEx instanceof Exception) {
                    // A checked exception from the server is wrapped, since it is not declared by
                    // this method.
                    throw new ServerException(e.getMessage(), (Exception) e.originalEx);
                }
                throw new ServerError(e.getMessage(), (Error) e.originalEx);
            } catch (SystemException e) {
                // Any other CORBA system exception is turned into its RMI counterpart before it
                // reaches the caller.
                throw Util.mapSystemException(e);
            }
        } catch (Throwable undeclared$) {
            // Every throwable, including the RemoteException built above, leaves the method
            // through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same dispatch as getDateEntered, but the result is a string value that may be null.
     */
    public String getDomainList()
        throws java.rmi.RemoteException {
        try {
            try {
                while (true) {
                    if (! _is_local()) {
                        org.omg.CORBA.portable.InputStream _is = null;
                        org.omg.CORBA.portable.OutputStream _os = null;
                        try {
                            _os = _request("_get_domainList", true);
                            _is = _invoke(_os);
                            // A Java String travels as a boxed wide string value, which lets a
                            // null and any Unicode text cross the wire.
                            return  org.omg.CORBA.WStringValueHelper.read(_is);
                        } catch (org.omg.CORBA.portable.ApplicationException ex) {
                            ex.getInputStream();
                            java.lang.String id = ex.getId();
                            java.rmi.UnexpectedException uex =
                                new java.rmi.UnexpectedException("Unexpected User Exception: " + id);
                            throw uex;
                        } catch (org.omg.CORBA.portable.RemarshalException ex) {
                            continue;
                        } finally {
                            _releaseReply(_is);
                        }
                    } else {
                        // Same retry rules as in getDateEntered: a null servant restarts the loop.
                        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_domainList", _opsClass);
                        if (_so == null) {
                            continue;
                        }

                        StoredParameterSetOperations _self;
                        try {
                            _self = (StoredParameterSetOperations) _so.servant;
                        } catch (ClassCastException _ex) {
                            // The local servant is not an operations object; dispatch through its InvokeHandler.
                            org.omg.CORBA.portable.InputStream _is = null;
                            try {
                                org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
                                com.inprise.vbroker.orb.VBResponseHandler handler =
                                    com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(
                                        _orb().create_output_stream(), _orb().create_output_stream());

                                org.omg.CORBA.portable.InputStream _input = _os.create_input_stream();
                                org.omg.CORBA.portable.OutputStream _bytes =
                                        ((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke("_get_domainList",
                                                                                              _input,
                                                                                              handler);
                                _is = _bytes.create_input_stream();
                                String __result;
                                __result = org.omg.CORBA.WStringValueHelper.read(_is);
                                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                    ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                                }
                                return __result;

                            } catch (java.lang.RuntimeException _exl) {
                                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                    ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exl);
                                }
                                throw _exl;
                            } catch (java.lang.Error _err) {
                                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                    ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_err);
                                }
                                throw _err;
                            } finally {
                                _servant_postinvoke(_so);
                                _releaseReply(_is);
                            }
                        }

                        try {
                            String __result;
                            __result = _self.getDomainList();
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                            }
                            return __result;

                        } catch (java.rmi.RemoteException _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                            }
                            throw _ex;
                        } catch (java.lang.RuntimeException _exl) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exl);
                            }
                            throw _exl;
                        } catch (java.lang.Error _err) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_err);
                            }
                            throw _err;
                        } finally {
                            _servant_postinvoke(_so);
                        }
                    }
                }
            } catch (UnknownException e) {
                // Unwrap the original exception carried by the ORB.
                if (e.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) e.originalEx;
                }
                if (e.originalEx instanceof Exception) {
                    throw new ServerException(e.getMessage(), (Exception) e.originalEx);
                }
                throw new ServerError(e.getMessage(), (Error) e.originalEx);
            } catch (SystemException e) {
                throw Util.mapSystemException(e);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
