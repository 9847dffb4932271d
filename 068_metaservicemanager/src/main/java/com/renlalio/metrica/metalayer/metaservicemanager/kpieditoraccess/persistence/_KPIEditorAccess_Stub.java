package com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence;

import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.Filter;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.FilterDefinition;
import com.inprise.vbroker.orb.VBResponseHandler;
import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBObject_Stub;

/**
 * RMI-IIOP stub for {@link KPIEditorAccess}.
 */
public class _KPIEditorAccess_Stub extends _EJBObject_Stub implements KPIEditorAccess, KPIEditorAccessOperations {
    /**
     * Operations class used for local (colocated) invocations.
     */
    public static final Class _opsClass = _KPIEditorAccess_Stub.class$com$adc$metrica$metalayer$metaservicemanager$kpieditoraccess$persistence$KPIEditorAccessOperations
            != null
            ? _KPIEditorAccess_Stub.class$com$adc$metrica$metalayer$metaservicemanager$kpieditoraccess$persistence$KPIEditorAccessOperations
            : (_KPIEditorAccess_Stub.class$com$adc$metrica$metalayer$metaservicemanager$kpieditoraccess$persistence$KPIEditorAccessOperations = class$("com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorAccessOperations"));

    /**
     * Repository ids.
     */
    private static String[] __ids = {"RMI:com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorAccess:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000",
            "RMI:com.renlalio.metrica.security.access.AccessModuleInterface:0000000000000000",
            "RMI:com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.Filter:0000000000000000"};

    /**
     * Holds the resolved Class behind _opsClass. It has no initializer of its own, so the value
     * stored while _opsClass is initialized is not overwritten later.
     */
    static Class class$com$adc$metrica$metalayer$metaservicemanager$kpieditoraccess$persistence$KPIEditorAccessOperations;
    static Class class$com$adc$metrica$security$service$ApplicationSession;
    static Class class$java$util$Collection;
    static Class class$com$adc$metrica$cs$aliasmanager$AliasManagerDTO;
    static Class class$java$util$Properties;
    static Class class$java$util$TreeSet;
    static Class class$java$util$TreeMap;
    static Class array$Ljava$lang$String;
    static Class class$java$util$Map;
    static Class class$com$adc$metrica$metalayer$metaservicemanager$kpieditorcommon$KPIEditorMetaobject;
    static Class class$com$adc$metrica$metalayer$metaservicemanager$kpieditorcommon$GenericNodeInfo;
    static Class class$com$adc$metrica$metalayer$metaservicemanager$kpieditorcommon$KPINodeInfo;
    static Class array$$Ljava$lang$String;
    static Class class$java$util$Set;
    static Class class$com$adc$metrica$metalayer$metaservicemanager$kpieditorcommon$search$SearchResult;

    /**
     * Ids.
     */
    public String[] _ids() {
        // Returns the shared static array itself, so a caller that changes an element changes the
        // ids for every instance. The most derived interface comes first.
        return __ids;
    }

    /**
     * addFilterDefinition method.
     *
     * @param definition
     *            the filter definition to add.
     */
    public void addFilterDefinition(FilterDefinition definition) throws RemoteException {
        // The outer try sends every failure through rethrow$. The inner try turns CORBA exceptions
        // into RMI exceptions first.
        try {
            try {
                // The loop only repeats when the request must be remarshalled or the local servant
                // cannot be obtained. Every other path returns or throws.
                while (true) {
                    if (!_is_local()) {
                        InputStream in = null;
                        try {
                            // The operation name must exactly match the name the server side
                            // dispatches on. The true argument means a reply is expected.
                            OutputStream out = _request("addFilterDefinition", true);
                            ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(definition);
                            in = _invoke(out);
                            // The operation returns nothing, so the reply is never read. It is
                            // only released in the finally block.
                            return;
                        } catch (ApplicationException e) {
                            // No user exceptions are declared here, so any application exception
                            // id is reported as an UnexpectedException.
                            e.getInputStream();
                            String id = e.getId();
                            throw new UnexpectedException("Unexpected User Exception: " + id);
                        } catch (RemarshalException e) {
                            // the request has to be sent again
                            continue;
                        } finally {
                            // Runs on every exit from the remote attempt, including a remarshal
                            // retry, even when no reply was received.
                            _releaseReply(in);
                        }
                    }
                    // Returns null when the object is no longer local or has no servant matching
                    // _opsClass. The loop then starts over and re-checks _is_local.
                    ServantObject servantObject = _servant_preinvoke("addFilterDefinition", _opsClass);
                    if (servantObject == null) {
                        continue;
                    }
                    Filter servant;
                    try {
                        // A servant that is not a Filter is not called directly. It is reached
                        // through the invoke-handler path below.
                        servant = (Filter) servantObject.servant;
                    } catch (ClassCastException e) {
                        // servant is not a Filter: dispatch the call through its invoke handler
                        InputStream in = null;
                        try {
                            // The arguments are marshalled into a fresh stream just as for a
                            // remote call, and the servant unmarshals them from its input-stream
                            // view.
                            OutputStream out = _orb().create_output_stream();
                            VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(
                                    _orb().create_output_stream(), _orb().create_output_stream());
                            ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(definition);
                            in = ((InvokeHandler) servantObject.servant)
                                    ._invoke("addFilterDefinition", out.create_input_stream(), responseHandler)
                                    .create_input_stream();
                            // Normal completion is reported only after the servant's _invoke has
                            // returned without throwing.
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).normalCompletion();
                            }
                            return;
                        } catch (RuntimeException ex) {
                            // The ServantObjectExt is told about the failure before it is rethrown
                            // unchanged.
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).exceptionalCompletion(ex);
                            }
                            throw ex;
                        } catch (Error ex) {
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).exceptionalCompletion(ex);
                            }
                            throw ex;
                        } finally {
                            // Every successful preinvoke must be matched by a postinvoke, on
                            // success and on failure alike.
                            _servant_postinvoke(servantObject);
                            _releaseReply(in);
                        }
                    }
                    try {
                        // Here the servant is called directly, with no marshalling of the
                        // argument.
                        servant.addFilterDefinition(definition);
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt) servantObject).normalCompletion();
                        }
                    } catch (RemoteException e) {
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
                    // The direct call succeeded, so the loop ends.
                    return;
                }
            } catch (UnknownException e) {
                // A runtime exception raised by the target is rethrown as it is. A checked
                // exception is wrapped in ServerException, and anything else is treated as an
                // Error and wrapped in ServerError.
                if (e.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) e.originalEx;
                }
                if (e.originalEx instanceof Exception) {
                    throw new ServerException(e.getMessage(), (Exception) e.originalEx);
                }
                throw new ServerError(e.getMessage(), (Error) e.originalEx);
            } catch (SystemException e) {
                // The ORB system exception is converted into the matching RemoteException.
                throw Util.mapSystemException(e);
            }
        } catch (Throwable undeclared$) {
            // Every Throwable reaching this point, including the RemoteExceptions created above,
            // is passed to rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * addFilterDefinitions method.
     *
     * @param definitions
     *            the filter definitions to add.
     * @param flag
     *            flag passed on to the service.
     */
    public void addFilterDefinitions(FilterDefinition[] definitions, boolean flag) throws RemoteException {
        try {
            try {
                while (true) {
                    if (!_is_local()) {
                        InputStream in = null;
                        try {
                            // Arguments are written in parameter order, the array and then the
                            // flag, and the receiver reads them in that same order.
                            OutputStream out = _request("addFilterDefinitions", true);
                            ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(definitions);
                            // The flag is written as a primitive boolean, after the array value.
                            out.write_boolean(flag);
                            in = _invoke(out);
                            // Nothing is read from the reply, because the operation returns
                            // nothing.
                            return;
                        } catch (ApplicationException e) {
                            e.getInputStream();
                            // An application exception of any kind ends up as an
                            // UnexpectedException that carries its id.
                            String id = e.getId();
                            throw new UnexpectedException("Unexpected User Exception: " + id);
                        } catch (RemarshalException e) {
                            // the request has to be sent again
                            continue;
                        } finally {
                            // The reply stream is released on every exit, including a retry after
                            // remarshalling.
                            _releaseReply(in);
                        }
                    }
                    ServantObject servantObject = _servant_preinvoke("addFilterDefinitions", _opsClass);
                    // A null servant object sends control back to the top of the loop, where the
                    // remote path is tried again.
                    if (servantObject == null) {
                        continue;
                    }
                    Filter servant;
                    try {
                        // A ClassCastException here selects the invoke-handler path instead of a
                        // direct call.
                        servant = (Filter) servantObject.servant;
                    } catch (ClassCastException e) {
                        // servant is not a Filter: dispatch the call through its invoke handler
                        InputStream in = null;
                        try {
                            OutputStream out = _orb().create_output_stream();
                            VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(
                                    _orb().create_output_stream(), _orb().create_output_stream());
                            ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(definitions);
                            // The flag must follow the array on the stream, matching the order
                            // used on the remote path.
                            out.write_boolean(flag);
                            in = ((InvokeHandler) servantObject.servant)
                                    ._invoke("addFilterDefinitions", out.create_input_stream(), responseHandler)
                                    .create_input_stream();
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).normalCompletion();
                            }
                            return;
                        } catch (RuntimeException ex) {
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).exceptionalCompletion(ex);
                            }
                            throw ex;
                        } catch (Error ex) {
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).exceptionalCompletion(ex);
                            }
                            throw ex;
                        } finally {
                            _servant_postinvoke(servantObject);
                            // The servant is released before the reply stream.
                            _releaseReply(in);
                        }
                    }
                    try {
                        // The same two arguments are passed directly to the local servant, with
                        // nothing marshalled.
                        servant.addFilterDefinitions(definitions, flag);
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt) servantObject).normalCompletion();
                        }
                    } catch (RemoteException e) {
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
                    // The direct call completed normally, so the loop is left without another
                    // attempt.
                    return;
                }
            } catch (UnknownException e) {
                if (e.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) e.originalEx;
                }
                if (e.originalEx instanceof Exception) {
                    // A checked exception from the target reaches the caller as the cause of a
                    // ServerException.
                    throw new ServerException(e.getMessage(), (Exception) e.originalEx);
                }
                throw new ServerError(e.getMessage(), (Error) e.originalEx);
            } catch (SystemException e) {
                // Any remaining ORB system exception becomes the corresponding RemoteException.
                throw Util.mapSystemException(e);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * apply method.
     *
     * @param input
     *            the object the filter is applied to.
     * @return the result of the filter.
     */
    public Object apply(Object input) throws RemoteException {
        try {
            try {
                while (true) {
                    if (!_is_local()) {
                        InputStream in = null;
                        try {
                            // The suffixed operation name must match the one the server dispatches
                            // on, character for character.
                            OutputStream out = _request("apply__java_lang_Object", true);
                            // The argument is sent as a CORBA any, so its runtime type travels
                            // with its value.
                            Util.writeAny(out, input);
                            in = _invoke(out);
                            // The result is read as an any, so its runtime type comes from the
                            // reply rather than from the declared return type.
                            Object result = Util.readAny(in);
                            return result;
                        } catch (ApplicationException e) {
                            e.getInputStream();
                            String id = e.getId();
                            throw new UnexpectedException("Unexpected User Exception: " + id);
                        } catch (RemarshalException e) {
                            // the request has to be sent again
                            continue;
                        } finally {
                            _releaseReply(in);
                        }
                    }
                    // Preinvoke uses the same suffixed operation name as the remote request.
                    ServantObject servantObject = _servant_preinvoke("apply__java_lang_Object", _opsClass);
                    if (servantObject == null) {
                        continue;
                    }
                    Filter servant;
                    try {
                        servant = (Filter) servantObject.servant;
                    } catch (ClassCastException e) {
                        // servant is not a Filter: dispatch the call through its invoke handler
                        InputStream in = null;
                        try {
                            OutputStream out = _orb().create_output_stream();
                            VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(
                                    _orb().create_output_stream(), _orb().create_output_stream());
                            Util.writeAny(out, input);
                            in = ((InvokeHandler) servantObject.servant)
                                    ._invoke("apply__java_lang_Object", out.create_input_stream(), responseHandler)
                                    .create_input_stream();
                            // The result is unmarshalled before completion is reported, so a
                            // failure while reading it is reported as exceptional.
                            Object result = Util.readAny(in);
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).normalCompletion();
                            }
                            // Completion has already been reported and the postinvoke in finally
                            // still runs before this value is returned.
                            return result;
                        } catch (RuntimeException ex) {
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).exceptionalCompletion(ex);
                            }
                            throw ex;
                        } catch (Error ex) {
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).exceptionalCompletion(ex);
                            }
                            throw ex;
                        } finally {
                            _servant_postinvoke(servantObject);
                            _releaseReply(in);
                        }
                    }
                    try {
                        // The servant's return value is passed back to the caller as it is.
                        Object result = servant.apply(input);
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt) servantObject).normalCompletion();
                        }
                        // The finally block releases the servant before the result reaches the
                        // caller.
                        return result;
                    } catch (RemoteException e) {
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
            } catch (UnknownException e) {
                if (e.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) e.originalEx;
                }
                if (e.originalEx instanceof Exception) {
                    // A checked exception from the servant is wrapped so that callers only see
                    // RemoteException subtypes.
                    throw new ServerException(e.getMessage(), (Exception) e.originalEx);
                }
                throw new ServerError(e.getMessage(), (Error) e.originalEx);
            } catch (SystemException e) {
                // Maps the ORB failure onto an RMI RemoteException.
                throw Util.mapSystemException(e);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
