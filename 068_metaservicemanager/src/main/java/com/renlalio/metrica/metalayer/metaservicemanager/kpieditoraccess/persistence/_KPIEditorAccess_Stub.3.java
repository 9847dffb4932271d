package com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIType;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.MetaContextList;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException;
import com.inprise.vbroker.orb.VBResponseHandler;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;
import java.util.Map;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBObject_Stub;

/**
 * Client-side stub for KPIEditorAccess. Each call either goes over the ORB or goes straight to a
 * servant in the same process, depending on _is_local.
 */
public class _KPIEditorAccess_Stub extends _EJBObject_Stub implements KPIEditorAccess, KPIEditorAccessOperations {

    /**
     * Holds the Map class once it has first been looked up, so later replies reuse the same Class
     * object.
     */
    static Class class$java$util$Map;

    /**
     * Calls autogenerate on the target object. It returns the unmarshalled Map, or throws one of
     * the four declared application exceptions, UnexpectedException for any other user exception,
     * or a mapped RMI exception.
     */
    public Map autogenerate(String name, MetaContextList contextList, KPIType kpiType) throws java.rmi.RemoteException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        try {
            try {
                // Retry loop: a RemarshalException restarts the call from the top, so the
                // arguments are marshalled again on every attempt. When _servant_preinvoke returns
                // null, nothing else runs in that pass and the loop checks _is_local again.
                while (true) {
                    if (!_is_local()) {
                        org.omg.CORBA.portable.InputStream in = null;
                        try {
                            // The operation name carries the parameter types. The servant
                            // dispatches on this exact string, so it must stay identical here, at
                            // _servant_preinvoke and at the InvokeHandler call.
                            org.omg.CORBA.portable.OutputStream out = _request("autogenerate__CORBA_WStringValue__com_renlalio_metrica_metalayer_metaservicemanager_kpieditorcommon_MetaContextList__com_renlalio_metrica_metalayer_metaservicemanager_kpieditorcommon_KPIType", true);
                            // Arguments are written in the order name, contextList, kpiType. The
                            // receiving side reads them in this same order, so the sequence must
                            // not change.
                            org.omg.CORBA.WStringValueHelper.write(out, name);
                            ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(contextList);
                            ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(kpiType);
                            in = _invoke(out);
                            // read_value is given the expected class, Map, and the result is cast
                            // to it.
                            Map result = (Map) ((org.omg.CORBA_2_3.portable.InputStream)in).read_value((class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))));
                            return result;
                        } catch (org.omg.CORBA.portable.ApplicationException e) {
                            org.omg.CORBA.portable.InputStream exIn = e.getInputStream();
                            String _id = e.getId();
                            if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionEx:1.0")) {
                                // The reply holds the repository id ahead of the exception value.
                                // The id is read and dropped so the stream is positioned at the
                                // value.
                                exIn.read_string();
                                throw ((com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException) ((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value());
                            }
                            if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0")) {
                                exIn.read_string();
                                throw ((com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException) ((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value());
                            }
                            if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0")) {
                                exIn.read_string();
                                throw ((com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException) ((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value());
                            }
                            if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                exIn.read_string();
                                throw ((com.renlalio.metrica.cs.util.MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value());
                            }
                            // Any user exception id not listed above reaches the caller as
                            // UnexpectedException, with the id in its message.
                            throw new UnexpectedException(new StringBuffer("Unexpected User Exception: ").append(_id).toString());
                        } catch (org.omg.CORBA.portable.RemarshalException e) {
                            continue;
                        } finally {
                            // This runs on every exit, the retry path included. in is still null
                            // if _invoke did not return.
                            _releaseReply(in);
                        }
                    } else {
                        // The colocated path asks for the servant under the same operation name,
                        // checked against _opsClass.
                        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("autogenerate__CORBA_WStringValue__com_renlalio_metrica_metalayer_metaservicemanager_kpieditorcommon_MetaContextList__com_renlalio_metrica_metalayer_metaservicemanager_kpieditorcommon_KPIType", _opsClass);
                        if (so != null) {
                            KPIEditorAccessOperations servant = null;
                            try {
                                // A servant that does not implement KPIEditorAccessOperations
                                // makes this cast fail and sends control to the InvokeHandler path
                                // below.
                                servant = (KPIEditorAccessOperations) so.servant;
                            } catch (ClassCastException cce) {
                                // The servant does not implement the operations interface: call it through its InvokeHandler with marshalled arguments
                                org.omg.CORBA.portable.InputStream in = null;
                                try {
                                    // The arguments are marshalled into a local stream here
                                    // because the servant can only be reached through
                                    // InvokeHandler, not through a direct method call.
                                    org.omg.CORBA.portable.OutputStream out = _orb().create_output_stream();
                                    VBResponseHandler handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                                    org.omg.CORBA.WStringValueHelper.write(out, name);
                                    ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(contextList);
                                    ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(kpiType);
                                    // The servant reads from an input stream over the same bytes
                                    // written to out. Its reply is collected through handler.
                                    org.omg.CORBA.portable.OutputStream _result = ((org.omg.CORBA.portable.InvokeHandler)so.servant)._invoke("autogenerate__CORBA_WStringValue__com_renlalio_metrica_metalayer_metaservicemanager_kpieditorcommon_MetaContextList__com_renlalio_metrica_metalayer_metaservicemanager_kpieditorcommon_KPIType", out.create_input_stream(), handler);
                                    in = _result.create_input_stream();
                                    // The exception flag means the reply holds an exception
                                    // instead of a Map. in has already consumed the id, so each
                                    // branch opens a fresh stream on _result, skips the id again
                                    // and reads the value.
                                    if (handler.get_exflag()) {
                                        String _id = in.read_string();
                                        if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionEx:1.0")) {
                                            org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream)_result.create_input_stream();
                                            exIn.read_string();
                                            throw ((com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException) exIn.read_value());
                                        } else if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0")) {
                                            org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream)_result.create_input_stream();
                                            exIn.read_string();
                                            throw ((com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException) exIn.read_value());
                                        } else if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0")) {
                                            org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream)_result.create_input_stream();
                                            exIn.read_string();
                                            throw ((com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException) exIn.read_value());
                                        } else if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                            org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream)_result.create_input_stream();
                                            exIn.read_string();
                                            throw ((com.renlalio.metrica.cs.util.MetricaBusinessException) exIn.read_value());
                                        }
                                    }
                                    Map map = (Map) ((org.omg.CORBA_2_3.portable.InputStream)in).read_value((class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))));

                                    // normalCompletion and exceptionalCompletion exist only on
                                    // ServantObjectExt. Plain ServantObject instances skip both
                                    // notifications.
                                    if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                        ((org.omg.CORBA.portable.ServantObjectExt)so).normalCompletion();
                                    return map;
                                } catch (MetricaSessionException mce0) {
                                    if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                        ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(mce0);
                                    throw mce0;
                                }  catch (MetaLayerAccessException mlae1) {
                                    if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                        ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(mlae1);
                                    throw mlae1;
                                }  catch (ObjectNotFoundException onfe2) {
                                    if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                        ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(onfe2);
                                    throw onfe2;
                                }  catch (MetricaBusinessException mbe3) {
                                    if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                        ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(mbe3);
                                    throw mbe3;
                                } catch (RuntimeException re4) {
                                    if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                        ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(re4);
                                    throw re4;
                                } catch (Error e05) {
                                    if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                        ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(e05);
                                    throw e05;
                                } finally {
                                    // _servant_postinvoke must run after every preinvoke that
                                    // returned a servant, whether the call returned or threw.
                                    _servant_postinvoke(so);
                                    _releaseReply(in);
                                }
                            }
                            try {
                                // Direct call on the colocated servant: the arguments are passed
                                // as they are, with no marshalling.
                                Map result = servant.autogenerate(name, contextList, kpiType);
                                if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                    ((org.omg.CORBA.portable.ServantObjectExt)so).normalCompletion();
                                return result;
                            } catch (java.rmi.RemoteException re0) {
                                if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                    ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(re0);
                                throw re0;
                            } catch (MetricaSessionException mce1) {
                                if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                    ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(mce1);
                                throw mce1;
                            } catch (MetaLayerAccessException mlae1) {
                                if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                    ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(mlae1);
                                throw mlae1;
                            }  catch (ObjectNotFoundException onfe2) {
                                if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                    ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(onfe2);
                                throw onfe2;
                            }  catch (MetricaBusinessException mbe3) {
                                if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                    ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(mbe3);
                                throw mbe3;
                            } catch (RuntimeException re4) {
                                if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                    ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(re4);
                                throw re4;
                            } catch (Error e05) {
                                if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                    ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(e05);
                                throw e05;
                            } finally {
                                _servant_postinvoke(so);
                            }
                        }
                    }
                }
            } catch (UnknownException ue) {
                // An UnknownException wraps a throwable raised on the server side. A
                // RuntimeException is rethrown unchanged.
                if (ue.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) ue.originalEx;
                }
                // A checked exception is wrapped in ServerException.
                if (ue.originalEx instanceof Exception) {
                    throw new ServerException(ue.getMessage(), (Exception) ue.originalEx);
                }
                // Anything else is treated as an Error and wrapped in ServerError.
                throw new ServerError(ue.getMessage(), (Error) ue.originalEx);
            } catch (SystemException se) {
                // Other CORBA system exceptions are turned into their RMI equivalents and thrown.
                throw Util.mapSystemException(se);
            }
        } catch (Throwable undeclared$) {
            // Every throwable that leaves the inner block ends up here, the declared checked
            // exceptions included.
            throw rethrow$(undeclared$);
        }
    }

}
