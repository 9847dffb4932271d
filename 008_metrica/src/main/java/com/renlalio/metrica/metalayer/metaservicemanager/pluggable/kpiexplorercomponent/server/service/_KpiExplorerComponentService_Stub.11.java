package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.service;

import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerBusinessInterface;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.ServerSearchResult;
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
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;

public class _KpiExplorerComponentService_Stub extends _AbstractAccessModule_Stub implements KpiExplorerComponentService, KpiExplorerComponentServiceOperations {
    /**
     * Cached Class for ServerSearchResult, filled on first use and reused on later calls.
     */
    static Class class$com$adc$metrica$metalayer$metaservicemanager$pluggable$kpiexplorercomponent$server$ServerSearchResult;

    /*
     * Calls searchGroupTree on the remote object, or on the co-located servant when one is available,
     * mapping user and system exceptions back to their Java types.
     */
    public com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.ServerSearchResult searchGroupTree(int rootId, String name, String code, String[] tags, int depth, String locale) throws RemoteException, EntityNotFoundException, MetaLayerAccessException, KPIExplorerAccessException {
        try {
            try {
                // The loop runs again after a RemarshalException on the remote path, or when no
                // co-located servant is handed out. Each pass checks _is_local again, so a call
                // can move between the local and remote paths.
                while(true) {
                    if(!_is_local()) {
                        InputStream inStream = null;
                        try {
                            // Arguments must be written in this order and with these encodings,
                            // because the receiving side reads them back the same way. The int
                            // values go out as 32-bit CORBA longs.
                            OutputStream _output = _request("searchGroupTree", true);
                            _output.write_long(rootId);
                            WStringValueHelper.write(_output, name);
                            WStringValueHelper.write(_output, code);
                            ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(tags);
                            _output.write_long(depth);
                            WStringValueHelper.write(_output, locale);
                            inStream = _invoke(_output);
                            ServerSearchResult _arg_ret;
                            // The expected class is passed to read_value so the returned value can
                            // be unmarshalled as a ServerSearchResult.
                            _arg_ret = (ServerSearchResult)((org.omg.CORBA_2_3.portable.InputStream)inStream).read_value(class$com$adc$metrica$metalayer$metaservicemanager$pluggable$kpiexplorercomponent$server$ServerSearchResult != null ? class$com$adc$metrica$metalayer$metaservicemanager$pluggable$kpiexplorercomponent$server$ServerSearchResult : (class$com$adc$metrica$metalayer$metaservicemanager$pluggable$kpiexplorercomponent$server$ServerSearchResult = class$("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.ServerSearchResult")));
                            return _arg_ret;
                        } catch (ApplicationException ex) {
                            InputStream exStream = ex.getInputStream();
                            String _id = ex.getId();
                            if(_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/EntityNotFoundEx:1.0")) {
                                // A user exception reply begins with its repository id, which
                                // getId has already reported, so the id is consumed here before
                                // the exception value is read.
                                exStream.read_string();
                                throw (EntityNotFoundException)((org.omg.CORBA_2_3.portable.InputStream)exStream).read_value();
                            }

                            if(_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/MetaLayerAccessEx:1.0")) {
                                exStream.read_string();
                                throw (MetaLayerAccessException)((org.omg.CORBA_2_3.portable.InputStream)exStream).read_value();
                            }

                            if(_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/KPIExplorerAccessEx:1.0")) {
                                exStream.read_string();
                                throw (KPIExplorerAccessException)((org.omg.CORBA_2_3.portable.InputStream)exStream).read_value();
                            }

                            // A repository id not declared by this operation is reported as
                            // UnexpectedException, which is a RemoteException.
                            throw new UnexpectedException(new StringBuffer("Unexpected User Exception: ").append(_id).toString());
                        } catch (RemarshalException ex) {
                            // the request is sent again on the next pass of the loop
                        } finally {
                            // The reply is released on every exit, including returns and throws.
                            // inStream is still null when _invoke did not return a stream.
                            _releaseReply(inStream);
                        }
                    } else {
                        ServantObject _so = _servant_preinvoke("searchGroupTree", _opsClass);
                        if(_so == null) {
                            // A null ServantObject means the servant is not available for a local
                            // call, so the call is retried instead of dereferencing null.
                            continue;
                        }

                        KpiExplorerBusinessInterface _servant;
                        try {
                            // The servant is called directly only when it is a
                            // KpiExplorerBusinessInterface. Any other servant is driven through
                            // its InvokeHandler below.
                            _servant = (KpiExplorerBusinessInterface)_so.servant;
                        } catch (ClassCastException e) {
                            // the servant is not directly callable, so the call goes through its invoke handler
                            InputStream reply = null;
                            try {
                                OutputStream _out = _orb().create_output_stream();
                                VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                                _out.write_long(rootId);
                                WStringValueHelper.write(_out, name);
                                WStringValueHelper.write(_out, code);
                                ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(tags);
                                _out.write_long(depth);
                                WStringValueHelper.write(_out, locale);
                                // The arguments are marshalled exactly as on the remote path, so
                                // the invoke handler reads them the same way a remote request
                                // would deliver them.
                                OutputStream _os = ((InvokeHandler)_so.servant)._invoke("searchGroupTree", _out.create_input_stream(), _handler);
                                // The ORB wrote the marshalled reply into the handler's streams,
                                // and get_exflag reports whether that reply holds one of the
                                // declared user exceptions rather than a result.
                                reply = _os.create_input_stream();
                                if(_handler.get_exflag()) {
                                    String exId = reply.read_string();
                                    if(exId.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/EntityNotFoundEx:1.0")) {
                                        // A fresh stream is opened here because reply is already
                                        // past the repository id. The id is skipped again so that
                                        // read_value starts at the exception value itself.
                                        org.omg.CORBA_2_3.portable.InputStream exStream = (org.omg.CORBA_2_3.portable.InputStream)_os.create_input_stream();
                                        exStream.read_string();
                                        throw (EntityNotFoundException)exStream.read_value();
                                    }

                                    if(exId.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/MetaLayerAccessEx:1.0")) {
                                        org.omg.CORBA_2_3.portable.InputStream exStream = (org.omg.CORBA_2_3.portable.InputStream)_os.create_input_stream();
                                        exStream.read_string();
                                        throw (MetaLayerAccessException)exStream.read_value();
                                    }

                                    if(exId.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/KPIExplorerAccessEx:1.0")) {
                                        org.omg.CORBA_2_3.portable.InputStream exStream = (org.omg.CORBA_2_3.portable.InputStream)_os.create_input_stream();
                                        exStream.read_string();
                                        throw (KPIExplorerAccessException)exStream.read_value();
                                    }
                                }

                                ServerSearchResult result = (ServerSearchResult)((org.omg.CORBA_2_3.portable.InputStream)reply).read_value(class$com$adc$metrica$metalayer$metaservicemanager$pluggable$kpiexplorercomponent$server$ServerSearchResult != null ? class$com$adc$metrica$metalayer$metaservicemanager$pluggable$kpiexplorercomponent$server$ServerSearchResult : (class$com$adc$metrica$metalayer$metaservicemanager$pluggable$kpiexplorercomponent$server$ServerSearchResult = class$("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.ServerSearchResult")));
                                // Completion is signalled only after the result has been fully
                                // read, so a failure while unmarshalling is reported as
                                // exceptional completion instead.
                                if(_so instanceof ServantObjectExt) {
                                    ((ServantObjectExt)_so).normalCompletion();
                                }
                                return result;
                            } catch (EntityNotFoundException ex) {
                                if(_so instanceof ServantObjectExt) {
                                    ((ServantObjectExt)_so).exceptionalCompletion(ex);
                                }
                                throw ex;
                            } catch (MetaLayerAccessException ex) {
                                if(_so instanceof ServantObjectExt) {
                                    ((ServantObjectExt)_so).exceptionalCompletion(ex);
                                }
                                throw ex;
                            } catch (KPIExplorerAccessException ex) {
                                if(_so instanceof ServantObjectExt) {
                                    ((ServantObjectExt)_so).exceptionalCompletion(ex);
                                }
                                throw ex;
                            } catch (RuntimeException ex) {
                                if(_so instanceof ServantObjectExt) {
                                    ((ServantObjectExt)_so).exceptionalCompletion(ex);
                                }
                                throw ex;
                            } catch (Error ex) {
                                if(_so instanceof ServantObjectExt) {
                                    ((ServantObjectExt)_so).exceptionalCompletion(ex);
                                }
                                throw ex;
                            } finally {
                                // Every successful _servant_preinvoke is paired with exactly one
                                // _servant_postinvoke. This path returns or throws from inside its
                                // try, so the direct call below never runs after it.
                                _servant_postinvoke(_so);
                                _releaseReply(reply);
                            }
                        }

                        try {
                            ServerSearchResult result = _servant.searchGroupTree(rootId, name, code, tags, depth, locale);
                            if(_so instanceof ServantObjectExt) {
                                ((ServantObjectExt)_so).normalCompletion();
                            }
                            return result;
                        } catch (RemoteException ex) {
                            // Each exception from the servant is reported through
                            // exceptionalCompletion before being rethrown unchanged.
                            if(_so instanceof ServantObjectExt) {
                                ((ServantObjectExt)_so).exceptionalCompletion(ex);
                            }
                            throw ex;
                        } catch (EntityNotFoundException ex) {
                            if(_so instanceof ServantObjectExt) {
                                ((ServantObjectExt)_so).exceptionalCompletion(ex);
                            }
                            throw ex;
                        } catch (MetaLayerAccessException ex) {
                            if(_so instanceof ServantObjectExt) {
                                ((ServantObjectExt)_so).exceptionalCompletion(ex);
                            }
                            throw ex;
                        } catch (KPIExplorerAccessException ex) {
                            if(_so instanceof ServantObjectExt) {
                                ((ServantObjectExt)_so).exceptionalCompletion(ex);
                            }
                            throw ex;
                        } catch (RuntimeException ex) {
                            if(_so instanceof ServantObjectExt) {
                                ((ServantObjectExt)_so).exceptionalCompletion(ex);
                            }
                            throw ex;
                        } catch (Error ex) {
                            if(_so instanceof ServantObjectExt) {
                                ((ServantObjectExt)_so).exceptionalCompletion(ex);
                            }
                            throw ex;
                        } finally {
                            _servant_postinvoke(_so);
                        }
                    }
                }
            } catch (UnknownException ex) {
                // UnknownException carries a non-CORBA throwable from the server. Runtime
                // exceptions are rethrown unchanged, other exceptions are wrapped in
                // ServerException, and anything else is wrapped in ServerError.
                if(ex.originalEx instanceof RuntimeException) {
                    throw (RuntimeException)ex.originalEx;
                }
                if(ex.originalEx instanceof Exception) {
                    throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
                }
                throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable thrown) {
            // Every throwable leaving the handlers above passes through rethrow$.
            throw rethrow$(thrown);
        }
    }
}
