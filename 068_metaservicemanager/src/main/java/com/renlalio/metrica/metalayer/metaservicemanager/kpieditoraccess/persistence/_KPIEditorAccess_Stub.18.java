package com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException;
import com.renlalio.metrica.security.access.MetricaAccessException;
import com.inprise.vbroker.orb.VBResponseHandler;
import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;
import java.util.TreeSet;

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
import org.omg.stub.javax.ejb._EJBObject_Stub;

/**
 * Client-side stub for KPIEditorAccess. Each call goes over the ORB when the target is remote, and
 * calls the servant in process when it is co-located.
 */
public class _KPIEditorAccess_Stub extends _EJBObject_Stub implements KPIEditorAccess, KPIEditorAccessOperations {

	/**
	 * Holds the TreeSet Class passed to read_value. It is looked up by name on first use and
	 * reused after that.
	 */
	static Class class$java$util$TreeSet;
/**
 * Returns the TreeSet for the two string arguments. Declared application exceptions are rebuilt
 * from the reply by repository id, and ORB-level failures are turned into RemoteException types.
 */
public TreeSet getNextLevelNodeInfo(String a0, String a1) throws RemoteException, ObjectNotFoundException, MetricaSessionException, MetricaAccessException, MetricaBusinessException {
        try {
            try {
                // Loops only when the ORB asks for a remarshal or refuses local dispatch. Each
                // pass checks again whether the target is local.
                while (true) {
                    if (!_is_local()) {
                        InputStream in = null;
                        try {
                            // Passing true means a reply is expected.
                            OutputStream out = _request("getNextLevelNodeInfo", true);
                            // begin marshalling parameters
                            WStringValueHelper.write(out, a0);
                            // Arguments go on the wire in declared order, a0 then a1. The
                            // receiving side reads them in that order, so reordering would swap
                            // them.
                            WStringValueHelper.write(out, a1);
                            // end marshalling parameters
                            in = _invoke(out);
                            // The reply body must hold a TreeSet valuetype. Any other type fails
                            // the cast.
                            return (TreeSet) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value(
                                    class$java$util$TreeSet != null ? class$java$util$TreeSet
                                    : (class$java$util$TreeSet = class$("java.util.TreeSet")));
                        } catch (ApplicationException ex) {
                            // An exception reply starts with the repository id string, followed by
                            // the exception value.
                            InputStream exIn = ex.getInputStream();
                            String id = ex.getId();
                            // These ids must match the server's ids exactly. An id that matches
                            // none of them ends in UnexpectedException.
                            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0")) {
                                // Skips the id so that read_value starts at the exception value.
                                exIn.read_string();
                                throw (ObjectNotFoundException) ((org.omg.CORBA_2_3.portable.InputStream) exIn).read_value();
                            }
                            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionEx:1.0")) {
                                exIn.read_string();
                                throw (MetricaSessionException) ((org.omg.CORBA_2_3.portable.InputStream) exIn).read_value();
                            }
                            if (id.equals("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                                exIn.read_string();
                                throw (MetricaAccessException) ((org.omg.CORBA_2_3.portable.InputStream) exIn).read_value();
                            }
                            if (id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                exIn.read_string();
                                throw (MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) exIn).read_value();
                            }
                            throw new UnexpectedException("Unexpected User Exception: " + id);
                        } catch (RemarshalException _rx) {
                            // The ORB wants the request sent again. The finally block releases the
                            // reply before the retry.
                            continue;
                        } finally {
                            // Runs on every exit, including when no reply was received and in is
                            // still null.
                            _releaseReply(in);
                        }
                    }
                    // Co-located target. A null result sends control back to the top of the loop.
                    ServantObject servantObject = _servant_preinvoke("getNextLevelNodeInfo", _opsClass);
                    if (servantObject == null) {
                        continue;
                    }
                    KPIEditorAccessOperations servant;
                    try {
                        // The servant may not implement the operations interface. The cast failure
                        // selects the stream-based path below.
                        servant = (KPIEditorAccessOperations) servantObject.servant;
                    } catch (ClassCastException cce) {
                        // The servant only offers an InvokeHandler: marshal the call through in-memory streams
                        InputStream input = null;
                        try {
                            OutputStream output = _orb().create_output_stream();
                            // The handler records whether the servant replied with a user
                            // exception, and get_exflag reads that flag.
                            VBResponseHandler handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(),
                                    _orb().create_output_stream());
                            // begin marshalling parameters
                            WStringValueHelper.write(output, a0);
                            WStringValueHelper.write(output, a1);
                            // end marshalling parameters
                            OutputStream reply = ((InvokeHandler) servantObject.servant)._invoke("getNextLevelNodeInfo",
                                    output.create_input_stream(), handler);
                            // begin reading result
                            input = reply.create_input_stream();
                            if (handler.get_exflag()) {
                                String id = input.read_string();
                                if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0")) {
                                    // A new stream is opened because input has already consumed
                                    // the id. The id is therefore skipped again on this stream.
                                    org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream) reply.create_input_stream();
                                    exIn.read_string();
                                    throw (ObjectNotFoundException) exIn.read_value();
                                }
                                if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionEx:1.0")) {
                                    org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream) reply.create_input_stream();
                                    exIn.read_string();
                                    throw (MetricaSessionException) exIn.read_value();
                                }
                                if (id.equals("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                                    org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream) reply.create_input_stream();
                                    exIn.read_string();
                                    throw (MetricaAccessException) exIn.read_value();
                                }
                                if (id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                    org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream) reply.create_input_stream();
                                    exIn.read_string();
                                    throw (MetricaBusinessException) exIn.read_value();
                                }
                            }

                            TreeSet $result = (TreeSet) ((org.omg.CORBA_2_3.portable.InputStream) input).read_value(
                                    class$java$util$TreeSet != null ? class$java$util$TreeSet
                                    : (class$java$util$TreeSet = class$("java.util.TreeSet")));
                            // end reading result
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).normalCompletion();
                            }
                            return $result;

                        } catch (ObjectNotFoundException e) {
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).exceptionalCompletion(e);
                            }
                            throw e;

                        } catch (MetricaSessionException e) {
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).exceptionalCompletion(e);
                            }
                            throw e;

                        } catch (MetricaAccessException e) {
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).exceptionalCompletion(e);
                            }
                            throw e;

                        } catch (MetricaBusinessException e) {
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).exceptionalCompletion(e);
                            }
                            throw e;

                        } catch (RuntimeException e) {
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).exceptionalCompletion(e);
                            }
                            throw e;

                        } catch (Error e) {
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).exceptionalCompletion(e);
                            }
                            throw e;
                        } finally {
                            // Pairs with _servant_preinvoke on every exit. It also releases input,
                            // which may be null.
                            _servant_postinvoke(servantObject);
                            _releaseReply(input);
                        }
                    }
                    try {
                        // Direct in-process call, with no marshalling of the arguments.
                        TreeSet $result = servant.getNextLevelNodeInfo(a0, a1);
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt) servantObject).normalCompletion();
                        }
                        return $result;

                    } catch (RemoteException e) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt) servantObject).exceptionalCompletion(e);
                        }
                        throw e;

                    } catch (ObjectNotFoundException e) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt) servantObject).exceptionalCompletion(e);
                        }
                        throw e;

                    } catch (MetricaSessionException e) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt) servantObject).exceptionalCompletion(e);
                        }
                        throw e;

                    } catch (MetricaAccessException e) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt) servantObject).exceptionalCompletion(e);
                        }
                        throw e;

                    } catch (MetricaBusinessException e) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt) servantObject).exceptionalCompletion(e);
                        }
                        throw e;

                    } catch (RuntimeException e) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt) servantObject).exceptionalCompletion(e);
                        }
                        throw e;

                    } catch (Error e) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt) servantObject).exceptionalCompletion(e);
                        }
                        throw e;
                    } finally {
                        _servant_postinvoke(servantObject);
                    }
                }
            } catch (UnknownException ex) {
                // The server raised a non-CORBA throwable. Runtime exceptions are rethrown
                // unchanged, checked exceptions are wrapped in ServerException, and errors are
                // wrapped in ServerError.
                if (ex.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) ex.originalEx;
                }
                if (ex.originalEx instanceof Exception) {
                    throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
                }
                throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
            } catch (SystemException ex) {
                // Converts CORBA system exceptions into RemoteException subtypes.
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable undeclared$) {
            // Every throwable that reaches here, declared or not, is passed to rethrow$, and its
            // result is thrown.
            throw rethrow$(undeclared$);
        }
}

}
