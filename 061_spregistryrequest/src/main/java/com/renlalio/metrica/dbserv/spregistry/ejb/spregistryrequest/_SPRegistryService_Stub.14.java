package com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest;

import com.renlalio.metrica.dbserv.spregistry.SPInfo;
import com.inprise.vbroker.orb.VBResponseHandler;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;
import java.util.Collection;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBObject_Stub;

/**
 * Client stub for SPRegistryService. Each method either sends the call over the ORB or, when the
 * target is in the same process, calls the servant directly.
 */
public class _SPRegistryService_Stub
    extends _EJBObject_Stub
    implements SPRegistryService, SPRegistryServiceOperations {

    // type SPRegistryService
    public SPInfo getStoredProcedureInfo(int storedProcedureId) throws
        java.rmi.RemoteException,com.renlalio.metrica.cs.util.MetricaBusinessException {
        try {
            try {
                while (true) {
                    // The whole call sits in a loop. A RemarshalException on the remote path, or a
                    // null servant on the local path, restarts it, and _is_local() is asked again
                    // each time, so a retry may take the other path.
                    if (!this._is_local()) {
                        org.omg.CORBA.portable.InputStream $in = null;

                        try {
                            // The operation name must match the one the server dispatches on. The
                            // "__long" suffix is what separates this overload from the String
                            // overload.
                            String _opName = "getStoredProcedureInfo__long";
                            org.omg.CORBA.portable.OutputStream $out = this._request(_opName, true);

                            $out.write_long(storedProcedureId);

                            $in = this._invoke($out);

                            SPInfo _result;
                            // The expected class is looked up by name once and cached in a static
                            // field; later calls reuse the cached Class.
                            _result = (SPInfo)
                                ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value(
                                    (class$com$adc$metrica$dbserv$spregistry$SPInfo == null)
                                        ? (class$com$adc$metrica$dbserv$spregistry$SPInfo = _SPRegistryService_Stub.class$(
                                            "com.renlalio.metrica.dbserv.spregistry.SPInfo"))
                                        : class$com$adc$metrica$dbserv$spregistry$SPInfo);
                            return _result;
                        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                            org.omg.CORBA.portable.InputStream $exIn = $ex.getInputStream();

                            String _id = $ex.getId();

                            if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                // The repository id is still at the front of the exception stream
                                // and must be consumed before read_value, or the value is read
                                // from the wrong position.
                                $exIn.read_string();

                                throw (com.renlalio.metrica.cs.util.MetricaBusinessException)
                                    ((org.omg.CORBA_2_3.portable.InputStream) $exIn).read_value();
                            } else {
                                // Any user exception other than MetricaBusinessException is
                                // surfaced as UnexpectedException carrying its repository id.
                                throw new UnexpectedException("Unexpected User Exception: " + _id);
                            }
                        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                            // send the request again
                            continue;
                        } finally {
                            // Runs on every exit, including when $in is still null because
                            // _request or _invoke threw before a reply arrived.
                            this._releaseReply($in);
                        }
                    } else {
                        // The operation name passed here must be the same one used on the remote
                        // path.
                        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                                "getStoredProcedureInfo__long", _opsClass);

                        // A null ServantObject means the local servant cannot serve this call. The
                        // loop restarts rather than failing.
                        if (_so == null) {
                            continue;
                        }

                        SPRegistryServiceOperations _localServant;

                        try {
                            // A ClassCastException here means the servant does not implement the
                            // operations interface. The catch below then calls it through its
                            // InvokeHandler with marshalled streams.
                            _localServant = (SPRegistryServiceOperations) _so.servant;
                        }
                        catch (ClassCastException cce) {
                            // the servant cannot be called directly; marshal the call through its InvokeHandler
                            String _opName = "getStoredProcedureInfo__long";
                            org.omg.CORBA.portable.InputStream $_in = null;
                            VBResponseHandler handler = null;

                            try {
                                // The argument is marshalled exactly as on the remote path, and
                                // the servant reads it back from an input stream over this buffer.
                                org.omg.CORBA.portable.OutputStream $_out = _orb().create_output_stream();
                                // The handler records whether the servant answered with an
                                // exception; get_exflag() is checked after _invoke.
                                handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                                $_out.write_long(storedProcedureId);

                                org.omg.CORBA.portable.OutputStream $res_out = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)
                                    ._invoke(_opName,
                                        $_out.create_input_stream(),handler);
                                $_in = $res_out.create_input_stream();
                                // get_exflag() is tested first so the repository id is read only
                                // when the servant raised an exception. Otherwise $_in stays at
                                // the start of the return value for the read_value below.
                                if (handler.get_exflag() && $_in.read_string()
                                    .equals(
                                        "IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                    // A fresh input stream over the same reply starts again at the
                                    // repository id, which must be skipped before the exception
                                    // value can be read.
                                    org.omg.CORBA_2_3.portable.InputStream $ex_in =
                                        (org.omg.CORBA_2_3.portable.InputStream) $res_out.create_input_stream();
                                    $ex_in.read_string();
                                    throw (com.renlalio.metrica.cs.util.MetricaBusinessException) $ex_in.read_value();
                                }
                                SPInfo _result;

                                _result = (SPInfo)
                                    ((org.omg.CORBA_2_3.portable.InputStream) $_in).read_value(
                                        (class$com$adc$metrica$dbserv$spregistry$SPInfo == null)
                                            ? (class$com$adc$metrica$dbserv$spregistry$SPInfo = _SPRegistryService_Stub.class$(
                                                "com.renlalio.metrica.dbserv.spregistry.SPInfo"))
                                            : class$com$adc$metrica$dbserv$spregistry$SPInfo);
                                // Completion is reported only when the servant object supports it,
                                // and always before _servant_postinvoke runs in the finally block.
                                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                    ((org.omg.CORBA.portable.ServantObjectExt) _so).
                                        normalCompletion();
                                }
                                return _result;
                            } catch (com.renlalio.metrica.cs.util.
                                         MetricaBusinessException $ex) {
                                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                    ((org.omg.CORBA.portable.ServantObjectExt) _so).
                                        exceptionalCompletion($ex);
                                }
                                throw $ex;
                            } catch (RuntimeException $ex) {
                                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                    ((org.omg.CORBA.portable.ServantObjectExt) _so).
                                        exceptionalCompletion($ex);
                                }
                                throw $ex;
                            } catch (Error $ex) {
                                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                    ((org.omg.CORBA.portable.ServantObjectExt) _so).
                                        exceptionalCompletion($ex);
                                }
                                throw $ex;
                            } finally {
                                // Pairs with _servant_preinvoke. It runs once on every exit from
                                // this branch because the branch always returns or throws and
                                // never falls through to the direct call.
                                _servant_postinvoke(_so);
                                _releaseReply($_in);
                            }
                        }

                        try {
                            SPInfo _result;

                            _result = _localServant.getStoredProcedureInfo(
                                    storedProcedureId
                                );
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) _so).
                                    normalCompletion();
                            }
                            return _result;
                        } catch (java.rmi.RemoteException $ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) _so).
                                    exceptionalCompletion($ex);
                            }
                            throw $ex;
                        } catch (com.renlalio.metrica.cs.util.MetricaBusinessException $ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) _so).
                                    exceptionalCompletion($ex);
                            }
                            throw $ex;
                        } catch (RuntimeException $ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) _so).
                                    exceptionalCompletion($ex);
                            }
                            throw $ex;
                        } catch (Error $ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) _so).
                                    exceptionalCompletion($ex);
                            }
                            throw $ex;
                        } finally {
                            // Releases the servant obtained by _servant_preinvoke, after
                            // normalCompletion or exceptionalCompletion has been reported.
                            _servant_postinvoke(_so);
                        }
                    }
                }
            } catch (UnknownException e) {
                // A RuntimeException from the server is rethrown unchanged. Any other Exception is
                // wrapped in ServerException, and the remaining case is wrapped in ServerError.
                if (e.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) e.originalEx;
                }
                if (e.originalEx instanceof Exception) {
                    throw new ServerException(e.getMessage(), (Exception) e.originalEx);
                }
                throw new ServerError(e.getMessage(), (Error) e.originalEx);
            } catch (SystemException e) {
                // CORBA system exceptions are turned into their RMI counterparts through
                // javax.rmi.CORBA.Util.
                throw Util.mapSystemException(e);
            }
        } catch (Throwable undeclared) {
            // Every Throwable leaving the method, including the declared RemoteException and
            // MetricaBusinessException, passes through rethrow$.
            throw rethrow$(undeclared);
        }
    }

    // type SPRegistryService
    public Collection getStoredProcedureInfo(String proc) throws
        java.rmi.RemoteException,com.renlalio.metrica.cs.util.MetricaBusinessException {
        try {
            try {
                while (true) {
                    if (!this._is_local()) {
                        org.omg.CORBA.portable.InputStream $in = null;

                        try {
                            // "__CORBA_WStringValue" separates this overload from the int one; the
                            // server dispatches on this exact name.
                            String _opName = "getStoredProcedureInfo__CORBA_WStringValue";
                            org.omg.CORBA.portable.OutputStream $out = this._request(_opName, true);

                            // The String is written as a boxed wide-string value rather than with
                            // write_long-style primitives, so it goes through the value-type
                            // machinery of the stream.
                            org.omg.CORBA.WStringValueHelper.write($out, proc);

                            $in = this._invoke($out);

                            Collection _result;
                            _result = (Collection)
                                ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value(
                                    (class$java$util$Collection == null)
                                        ? (class$java$util$Collection = _SPRegistryService_Stub.class$(
                                            "java.util.Collection"))
                                        : class$java$util$Collection);
                            return _result;
                        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                            org.omg.CORBA.portable.InputStream $exIn = $ex.getInputStream();

                            String _id = $ex.getId();

                            if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                // Skips the repository id at the front of the exception stream
                                // before reading the exception value.
                                $exIn.read_string();

                                throw (com.renlalio.metrica.cs.util.MetricaBusinessException)
                                    ((org.omg.CORBA_2_3.portable.InputStream) $exIn).read_value();
                            } else {
                                throw new UnexpectedException("Unexpected User Exception: " + _id);
                            }
                        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                            // send the request again
                            continue;
                        } finally {
                            this._releaseReply($in);
                        }
                    } else {
                        // Null is handled as in the long overload: the loop restarts and locality
                        // is checked again.
                        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                                "getStoredProcedureInfo__CORBA_WStringValue", _opsClass);

                        if (_so == null) {
                            continue;
                        }

                        SPRegistryServiceOperations _localServant;

                        try {
                            // If this cast fails, the catch below falls back to invoking the
                            // servant through its InvokeHandler.
                            _localServant = (SPRegistryServiceOperations) _so.servant;
                        }
                        catch (ClassCastException cce) {
                            // the servant cannot be called directly; marshal the call through its InvokeHandler
                            String _opName = "getStoredProcedureInfo__CORBA_WStringValue";
                            org.omg.CORBA.portable.InputStream $_in = null;
                            VBResponseHandler handler = null;

                            try {
                                org.omg.CORBA.portable.OutputStream $_out = _orb().create_output_stream();
                                handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                                org.omg.CORBA.WStringValueHelper.write($_out,
                                    proc);

                                org.omg.CORBA.portable.OutputStream $res_out = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)
                                    ._invoke(_opName,
                                        $_out.create_input_stream(),handler);
                                $_in = $res_out.create_input_stream();
                                // As in the long overload, the id is read only when get_exflag()
                                // reports an exception, so a normal reply is left positioned at
                                // its value.
                                if (handler.get_exflag() && $_in.read_string()
                                    .equals(
                                        "IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                    // Re-reads the reply from its start so the id can be skipped
                                    // and the exception value read.
                                    org.omg.CORBA_2_3.portable.InputStream $ex_in =
                                        (org.omg.CORBA_2_3.portable.InputStream) $res_out.create_input_stream();
                                    $ex_in.read_string();
                                    throw (com.renlalio.metrica.cs.util.MetricaBusinessException) $ex_in.read_value();
                                }
                                Collection _result;

                                _result = (Collection)
                                    ((org.omg.CORBA_2_3.portable.InputStream) $_in).read_value(
                                        (class$java$util$Collection == null)
                                            ? (class$java$util$Collection = _SPRegistryService_Stub.class$(
                                                "java.util.Collection"))
                                            : class$java$util$Collection);
                                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                    ((org.omg.CORBA.portable.ServantObjectExt) _so).
                                        normalCompletion();
                                }
                                return _result;
                            } catch (com.renlalio.metrica.cs.util.
                                         MetricaBusinessException $ex) {
                                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                    ((org.omg.CORBA.portable.ServantObjectExt) _so).
                                        exceptionalCompletion($ex);
                                }
                                throw $ex;
                            } catch (RuntimeException $ex) {
                                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                    ((org.omg.CORBA.portable.ServantObjectExt) _so).
                                        exceptionalCompletion($ex);
                                }
                                throw $ex;
                            } catch (Error $ex) {
                                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                    ((org.omg.CORBA.portable.ServantObjectExt) _so).
                                        exceptionalCompletion($ex);
                                }
                                throw $ex;
                            } finally {
                                // Pairs with _servant_preinvoke and runs exactly once for this
                                // fallback branch.
                                _servant_postinvoke(_so);
                                _releaseReply($_in);
                            }
                        }

                        try {
                            Collection _result;

                            _result = _localServant.getStoredProcedureInfo(proc);
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) _so).
                                    normalCompletion();
                            }
                            return _result;
                        } catch (java.rmi.RemoteException $ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) _so).
                                    exceptionalCompletion($ex);
                            }
                            throw $ex;
                        } catch (com.renlalio.metrica.cs.util.MetricaBusinessException $ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) _so).
                                    exceptionalCompletion($ex);
                            }
                            throw $ex;
                        } catch (RuntimeException $ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) _so).
                                    exceptionalCompletion($ex);
                            }
                            throw $ex;
                        } catch (Error $ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) _so).
                                    exceptionalCompletion($ex);
                            }
                            throw $ex;
                        } finally {
                            _servant_postinvoke(_so);
                        }
                    }
                }
            } catch (UnknownException e) {
                // A RuntimeException is rethrown as is; other Exceptions become ServerException
                // and the rest become ServerError.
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
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Null until the first call that reads an SPInfo result; then it holds the cached Class.
     */
    static Class class$com$adc$metrica$dbserv$spregistry$SPInfo;

    /**
     * Null until the first call that reads a Collection result; then it holds the cached Class.
     */
    static Class class$java$util$Collection;
}
