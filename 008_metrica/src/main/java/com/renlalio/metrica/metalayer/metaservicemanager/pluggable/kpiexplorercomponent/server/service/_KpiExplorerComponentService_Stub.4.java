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
import java.util.Set;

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
 * Client-side stub for KpiExplorerComponentService. Each call either goes out as a remote request
 * or runs against a co-located servant, depending on _is_local.
 */
public class _KpiExplorerComponentService_Stub extends _AbstractAccessModule_Stub implements KpiExplorerComponentService,
        KpiExplorerComponentServiceOperations {

    /**
     * Filled on first use and reused afterwards. It supplies the expected type for read_value when
     * the Set result is unmarshalled.
     */
    static Class class$java$util$Set;

    /**
     * Performs the getNextLevelGroupView operation, either as a remote call or
     * by delegating to a local servant, and maps the resulting exceptions.
     */
    public Set getNextLevelGroupView(int param0, String param1, String[] param2) throws RemoteException,
            EntityNotFoundException, MetaLayerAccessException, KPIExplorerAccessException {
        try {
            try {
                // The loop ends only by return or throw. A RemarshalException or an unusable local
                // servant starts the call again, and _is_local is re-checked, so a retry may
                // switch between the local and remote paths.
                while (true) {
                    if (!_is_local()) {
                        InputStream _is = null;
                        try {
                            // The operation name encodes the parameter types and must match the
                            // name the servant dispatches on. The true flag requests a reply.
                            OutputStream _os = _request("getNextLevelGroupView__long__CORBA_WStringValue__org_omg_boxedRMI_java_lang_seq1_String", true);
                            // Arguments must be written in the order the server reads them: long,
                            // boxed wide string, then the array as a value type.
                            _os.write_long(param0);
                            WStringValueHelper.write(_os, param1);
                            ((org.omg.CORBA_2_3.portable.OutputStream) _os).write_value(param2);

                            _is = _invoke(_os);
                            Set $result = (Set) ((org.omg.CORBA_2_3.portable.InputStream) _is).read_value(class$java$util$Set != null ? class$java$util$Set : (class$java$util$Set = class$("java.util.Set")));
                            return $result;
                        } catch (ApplicationException _ax) {
                            InputStream _ais = _ax.getInputStream();
                            String _id = _ax.getId();
                            if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/EntityNotFoundEx:1.0")) {
                                // The repository id comes before the exception value in the stream
                                // and must be consumed first, or read_value would start at the
                                // wrong position.
                                _ais.read_string();
                                throw (EntityNotFoundException) ((org.omg.CORBA_2_3.portable.InputStream) _ais).read_value();
                            } else if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/MetaLayerAccessEx:1.0")) {
                                _ais.read_string();
                                throw (MetaLayerAccessException) ((org.omg.CORBA_2_3.portable.InputStream) _ais).read_value();
                            } else if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/KPIExplorerAccessEx:1.0")) {
                                _ais.read_string();
                                throw (KPIExplorerAccessException) ((org.omg.CORBA_2_3.portable.InputStream) _ais).read_value();
                            } else {
                                // Any user exception id not declared by this operation is reported
                                // as an UnexpectedException.
                                throw new UnexpectedException("Unexpected User Exception: " + _id);
                            }
                        } catch (RemarshalException _rx) {
                            // retry the request
                        } finally {
                            // Runs on every exit, including retries. _is is still null if _invoke
                            // failed before returning.
                            _releaseReply(_is);
                        }
                    } else {
                        ServantObject _so = _servant_preinvoke("getNextLevelGroupView__long__CORBA_WStringValue__org_omg_boxedRMI_java_lang_seq1_String", _opsClass);
                        // A null from _servant_preinvoke means the servant cannot be used
                        // in-process right now, so the call is retried from the top.
                        if (_so == null) {
                            continue;
                        }
                        KpiExplorerBusinessInterface _localServant;
                        try {
                            _localServant = (KpiExplorerBusinessInterface) _so.servant;
                        } catch (ClassCastException e) {
                            // The servant is not a business object: dispatch through its invoke handler.
                            InputStream _is = null;
                            try {
                                OutputStream _os = _orb().create_output_stream();
                                // The handler gets two separate output streams, one for a normal
                                // reply and one for an exception reply.
                                VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(),
                                        _orb().create_output_stream());
                                _os.write_long(param0);
                                WStringValueHelper.write(_os, param1);
                                ((org.omg.CORBA_2_3.portable.OutputStream) _os).write_value(param2);
                                // Marshalling the arguments and handing the stream to the invoke
                                // handler gives the servant the same input as a remote request.
                                OutputStream _reply = ((InvokeHandler) _so.servant)._invoke(
                                        "getNextLevelGroupView__long__CORBA_WStringValue__org_omg_boxedRMI_java_lang_seq1_String",
                                        _os.create_input_stream(), _handler);
                                _is = _reply.create_input_stream();
                                // An exception reply leads with its repository id. The id is
                                // peeked from _is, then a fresh stream from _reply re-reads it so
                                // the value that follows can be read next.
                                if (_handler.get_exflag()) {
                                    String _id = _is.read_string();
                                    if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/EntityNotFoundEx:1.0")) {
                                        org.omg.CORBA_2_3.portable.InputStream _ais = (org.omg.CORBA_2_3.portable.InputStream) _reply.create_input_stream();
                                        _ais.read_string();
                                        throw (EntityNotFoundException) _ais.read_value();
                                    }
                                    if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/MetaLayerAccessEx:1.0")) {
                                        org.omg.CORBA_2_3.portable.InputStream _ais = (org.omg.CORBA_2_3.portable.InputStream) _reply.create_input_stream();
                                        _ais.read_string();
                                        throw (MetaLayerAccessException) _ais.read_value();
                                    }
                                    if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/KPIExplorerAccessEx:1.0")) {
                                        org.omg.CORBA_2_3.portable.InputStream _ais = (org.omg.CORBA_2_3.portable.InputStream) _reply.create_input_stream();
                                        _ais.read_string();
                                        throw (KPIExplorerAccessException) _ais.read_value();
                                    }
                                }
                                Set $result = (Set) ((org.omg.CORBA_2_3.portable.InputStream) _is).read_value(class$java$util$Set != null ? class$java$util$Set : (class$java$util$Set = class$("java.util.Set")));
                                // Only ServantObjectExt servants are told how the call ended. Each
                                // path below reports normalCompletion or exceptionalCompletion
                                // exactly once before returning or rethrowing.
                                if (_so instanceof ServantObjectExt) {
                                    ((ServantObjectExt) _so).normalCompletion();
                                }
                                return $result;
                            } catch (EntityNotFoundException ex) {
                                if (_so instanceof ServantObjectExt) {
                                    ((ServantObjectExt) _so).exceptionalCompletion(ex);
                                }
                                throw ex;
                            } catch (MetaLayerAccessException ex) {
                                if (_so instanceof ServantObjectExt) {
                                    ((ServantObjectExt) _so).exceptionalCompletion(ex);
                                }
                                throw ex;
                            } catch (KPIExplorerAccessException ex) {
                                if (_so instanceof ServantObjectExt) {
                                    ((ServantObjectExt) _so).exceptionalCompletion(ex);
                                }
                                throw ex;
                            } catch (RuntimeException ex) {
                                if (_so instanceof ServantObjectExt) {
                                    ((ServantObjectExt) _so).exceptionalCompletion(ex);
                                }
                                throw ex;
                            } catch (Error ex) {
                                if (_so instanceof ServantObjectExt) {
                                    ((ServantObjectExt) _so).exceptionalCompletion(ex);
                                }
                                throw ex;
                            } finally {
                                // Pairs with _servant_preinvoke. It runs on return and on every
                                // exception, so the servant is always released.
                                _servant_postinvoke(_so);
                                _releaseReply(_is);
                            }
                        }
                        try {
                            // Direct in-process call on the business object, with no marshalling
                            // of arguments or result.
                            Set $result = _localServant.getNextLevelGroupView(param0, param1, param2);
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).normalCompletion();
                            }
                            return $result;
                        } catch (RemoteException ex) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).exceptionalCompletion(ex);
                            }
                            throw ex;
                        } catch (EntityNotFoundException ex) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).exceptionalCompletion(ex);
                            }
                            throw ex;
                        } catch (MetaLayerAccessException ex) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).exceptionalCompletion(ex);
                            }
                            throw ex;
                        } catch (KPIExplorerAccessException ex) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).exceptionalCompletion(ex);
                            }
                            throw ex;
                        } catch (RuntimeException ex) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).exceptionalCompletion(ex);
                            }
                            throw ex;
                        } catch (Error ex) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).exceptionalCompletion(ex);
                            }
                            throw ex;
                        } finally {
                            // Same pairing for the direct business-object call. No reply stream is
                            // involved here.
                            _servant_postinvoke(_so);
                        }
                    }
                }
            } catch (UnknownException e) {
                // Unwraps the exception the servant actually threw. Runtime exceptions pass
                // through unchanged, other exceptions become ServerException, and anything else is
                // treated as an Error and becomes ServerError.
                if (e.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) e.originalEx;
                } else if (e.originalEx instanceof Exception) {
                    throw new ServerException(e.getMessage(), (Exception) e.originalEx);
                } else {
                    throw new ServerError(e.getMessage(), (Error) e.originalEx);
                }
            } catch (SystemException e) {
                // Converts a CORBA system exception into the matching RemoteException.
                throw Util.mapSystemException(e);
            }
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

}
