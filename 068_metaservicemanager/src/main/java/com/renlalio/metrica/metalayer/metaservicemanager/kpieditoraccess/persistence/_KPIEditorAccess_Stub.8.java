package com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException;
import com.renlalio.metrica.security.access.MetricaAccessException;
import com.inprise.vbroker.orb.VBResponseHandler;
import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;
import java.util.TreeMap;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBObject_Stub;

/**
 * Client stub for KPIEditorAccess. A call uses the in-process servant when the reference is local
 * and otherwise sends a remote request.
 */
public class _KPIEditorAccess_Stub extends _EJBObject_Stub implements KPIEditorAccess, KPIEditorAccessOperations {
    /**
     * Lazily filled Class for TreeMap, passed to read_value as the expected value type. It stays
     * null until the first reply is decoded.
     */
    static Class class$java$util$TreeMap;
    
    /**
     * Returns the TreeMap produced by the servant's getAllProperties. Declared user exceptions are
     * rethrown as their own types, whichever path carried the call.
     */
    public TreeMap getAllProperties() throws RemoteException, MetricaAccessException, MetricaSessionException, MetricaBusinessException {
        try {
            try {
                // Repeats until a result or exception is produced: once per RemarshalException and
                // again whenever a local servant cannot be obtained.
                while (true) {
                    if (_is_local()) {
                        // Each successful preinvoke must be paired with _servant_postinvoke. Both
                        // local paths do this in a finally block. A null result means no local
                        // servant could be used for this call.
                        ServantObject servantObject = _servant_preinvoke("getAllProperties", _opsClass);
                        if (servantObject != null) {
                            KPIEditorAccessOperations servant = null;
                            // A failed cast selects the invoke-handler path below instead of a
                            // direct Java call.
                            boolean castFailed = false;
                            try {
                                servant = (KPIEditorAccessOperations) servantObject.servant;
                            } catch (ClassCastException classcastexception) {
                                castFailed = true;
                            }
                            if (castFailed) {
                                // servant does not implement the operations interface: dispatch through its invoke handler
                                InputStream inputstream = null;
                                try {
                                    // The operation takes no arguments, so the request stream is
                                    // left empty.
                                    OutputStream requestStream = _orb().create_output_stream();
                                    // Separate output streams are given for the reply and for an
                                    // exception reply. Which one the servant wrote is reported
                                    // through get_exflag.
                                    VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                                    OutputStream responseStream = ((InvokeHandler) servantObject.servant)._invoke("getAllProperties", requestStream.create_input_stream(), responseHandler);
                                    inputstream = responseStream.create_input_stream();
                                    // The flag is set when the servant answered with a user
                                    // exception instead of a normal result.
                                    if (responseHandler.get_exflag()) {
                                        String s = inputstream.read_string();
                                        if (s.equals("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                                            // Reread the reply from its start because inputstream
                                            // has already consumed the repository ID. Skipping
                                            // that ID again leaves the stream positioned at the
                                            // exception value.
                                            org.omg.CORBA_2_3.portable.InputStream exceptionStream = (org.omg.CORBA_2_3.portable.InputStream) responseStream.create_input_stream();
                                            exceptionStream.read_string();
                                            throw (MetricaAccessException) exceptionStream.read_value();
                                        }
                                        if (s.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionEx:1.0")) {
                                            org.omg.CORBA_2_3.portable.InputStream exceptionStream = (org.omg.CORBA_2_3.portable.InputStream) responseStream.create_input_stream();
                                            exceptionStream.read_string();
                                            throw (MetricaSessionException) exceptionStream.read_value();
                                        }
                                        if (s.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                            org.omg.CORBA_2_3.portable.InputStream exceptionStream = (org.omg.CORBA_2_3.portable.InputStream) responseStream.create_input_stream();
                                            exceptionStream.read_string();
                                            throw (MetricaBusinessException) exceptionStream.read_value();
                                        }
                                    }
                                    TreeMap treemap = (TreeMap) ((org.omg.CORBA_2_3.portable.InputStream) inputstream).read_value(class$java$util$TreeMap == null ? (class$java$util$TreeMap = class$("java.util.TreeMap")) : class$java$util$TreeMap);
                                    // Completion is signalled only after the TreeMap has been
                                    // fully read, so a decoding failure is reported as an
                                    // exceptional completion instead.
                                    if (servantObject instanceof ServantObjectExt) {
                                        ((ServantObjectExt) servantObject).normalCompletion();
                                    }
                                    return treemap;
                                } catch (MetricaAccessException metricaaccessexception) {
                                    // Each catch reports the failure to the servant object before
                                    // rethrowing, so both outcomes are always signalled exactly
                                    // once.
                                    if (servantObject instanceof ServantObjectExt) {
                                        ((ServantObjectExt) servantObject).exceptionalCompletion(metricaaccessexception);
                                    }
                                    throw metricaaccessexception;
                                } catch (MetricaSessionException metricasessionexception) {
                                    if (servantObject instanceof ServantObjectExt) {
                                        ((ServantObjectExt) servantObject).exceptionalCompletion(metricasessionexception);
                                    }
                                    throw metricasessionexception;
                                } catch (MetricaBusinessException metricabusinessexception) {
                                    if (servantObject instanceof ServantObjectExt) {
                                        ((ServantObjectExt) servantObject).exceptionalCompletion(metricabusinessexception);
                                    }
                                    throw metricabusinessexception;
                                } catch (RuntimeException runtimeexception) {
                                    if (servantObject instanceof ServantObjectExt) {
                                        ((ServantObjectExt) servantObject).exceptionalCompletion(runtimeexception);
                                    }
                                    throw runtimeexception;
                                } catch (Error error) {
                                    if (servantObject instanceof ServantObjectExt) {
                                        ((ServantObjectExt) servantObject).exceptionalCompletion(error);
                                    }
                                    throw error;
                                } finally {
                                    // Runs on every exit from the invoke-handler path.
                                    // _releaseReply also gets a null stream when _invoke failed
                                    // before producing a reply.
                                    _servant_postinvoke(servantObject);
                                    _releaseReply(inputstream);
                                }
                            }
                            // A direct call on the servant, with no request or reply streams
                            // involved.
                            try {
                                TreeMap treemap = servant.getAllProperties();
                                if (servantObject instanceof ServantObjectExt) {
                                    ((ServantObjectExt) servantObject).normalCompletion();
                                }
                                return treemap;
                            } catch (RemoteException remoteexception) {
                                if (servantObject instanceof ServantObjectExt) {
                                    ((ServantObjectExt) servantObject).exceptionalCompletion(remoteexception);
                                }
                                throw remoteexception;
                            } catch (MetricaAccessException metricaaccessexception) {
                                if (servantObject instanceof ServantObjectExt) {
                                    ((ServantObjectExt) servantObject).exceptionalCompletion(metricaaccessexception);
                                }
                                throw metricaaccessexception;
                            } catch (MetricaSessionException metricasessionexception) {
                                if (servantObject instanceof ServantObjectExt) {
                                    ((ServantObjectExt) servantObject).exceptionalCompletion(metricasessionexception);
                                }
                                throw metricasessionexception;
                            } catch (MetricaBusinessException metricabusinessexception) {
                                if (servantObject instanceof ServantObjectExt) {
                                    ((ServantObjectExt) servantObject).exceptionalCompletion(metricabusinessexception);
                                }
                                throw metricabusinessexception;
                            } catch (RuntimeException runtimeexception) {
                                if (servantObject instanceof ServantObjectExt) {
                                    ((ServantObjectExt) servantObject).exceptionalCompletion(runtimeexception);
                                }
                                throw runtimeexception;
                            } catch (Error error) {
                                if (servantObject instanceof ServantObjectExt) {
                                    ((ServantObjectExt) servantObject).exceptionalCompletion(error);
                                }
                                throw error;
                            } finally {
                                _servant_postinvoke(servantObject);
                            }
                        }
                        // no local servant available: try again
                        continue;
                    }
                    InputStream inputstream = null;
                    try {
                        // true requests a reply; the result is needed.
                        OutputStream outputstream = _request("getAllProperties", true);
                        inputstream = _invoke(outputstream);
                        TreeMap treemap = (TreeMap) ((org.omg.CORBA_2_3.portable.InputStream) inputstream).read_value(class$java$util$TreeMap == null ? (class$java$util$TreeMap = class$("java.util.TreeMap")) : class$java$util$TreeMap);
                        return treemap;
                    } catch (ApplicationException applicationexception) {
                        InputStream exceptionStream = applicationexception.getInputStream();
                        String id = applicationexception.getId();
                        if (id.equals("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                            // A user exception reply starts with its repository ID string. It must
                            // be skipped before read_value can decode the exception object.
                            exceptionStream.read_string();
                            throw (MetricaAccessException) ((org.omg.CORBA_2_3.portable.InputStream) exceptionStream).read_value();
                        }
                        if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionEx:1.0")) {
                            exceptionStream.read_string();
                            throw (MetricaSessionException) ((org.omg.CORBA_2_3.portable.InputStream) exceptionStream).read_value();
                        }
                        if (id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                            exceptionStream.read_string();
                            throw (MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) exceptionStream).read_value();
                        }
                        // A user exception whose ID matches none of the declared ones is reported
                        // as a RemoteException subtype, not dropped.
                        throw new UnexpectedException("Unexpected User Exception: " + id);
                    } catch (RemarshalException remarshalexception) {
                        // The ORB asked for the request to be sent again. The finally block
                        // releases the reply, then the loop rebuilds the request from scratch.
                        continue;
                    } finally {
                        _releaseReply(inputstream);
                    }
                }
            } catch (UnknownException unknownexception) {
                // Unwrap the servant's original throwable. RuntimeExceptions are rethrown
                // unchanged, other Exceptions are wrapped in ServerException, and anything else is
                // wrapped in ServerError.
                if (unknownexception.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) unknownexception.originalEx;
                }
                if (unknownexception.originalEx instanceof Exception) {
                    throw new ServerException(unknownexception.getMessage(), (Exception) unknownexception.originalEx);
                }
                throw new ServerError(unknownexception.getMessage(), (Error) unknownexception.originalEx);
            } catch (SystemException systemexception) {
                // CORBA system exceptions are converted to their RMI counterparts so callers see
                // RemoteException subtypes instead of ORB types.
                throw Util.mapSystemException(systemexception);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
