package com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.inprise.vbroker.orb.VBResponseHandler;
import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;
import java.util.Collection;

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
import org.omg.stub.javax.ejb._EJBObject_Stub;

// Client stub of SPRegistryService. The overloads of getAllStoredProcedureInfoLastVersionLW
// invoke the service either through the ORB or directly on a colocated servant.
public class _SPRegistryService_Stub extends _EJBObject_Stub implements SPRegistryService, SPRegistryServiceOperations {
    /**
     * Class object for java.util.Collection, resolved on first use by either overload and cached
     * here so later reply reads do not look it up again.
     */
    static Class class$java$util$Collection;

    /**
     * Calls the no-argument operation. The reply is read as a Collection value. A
     * MetricaBusinessException from the servant reaches the caller unchanged. CORBA system
     * failures reach the caller as RemoteException subclasses.
     */
    public Collection getAllStoredProcedureInfoLastVersionLW() throws RemoteException, MetricaBusinessException {
        try {
            try {
                // Only a RemarshalException, or a null ServantObject from _servant_preinvoke,
                // starts another pass. Every other outcome returns or throws.
                while (true) {
                    // Locality is asked again on every pass, so a retried call may switch between
                    // the remote and colocated paths.
                    if (!((ObjectImpl) this)._is_local()) {
                        Object unusedRequest = null;
                        InputStream replyStream = null;
                        ApplicationException applicationException;
                        Throwable failure;
                        userExceptionBlock: {
                            RemarshalException remarshalException;
                            remarshalBlock: {
                                Collection collection;
                                try {
                                    try {
                                        // The operation name carries the Java-to-IDL overload
                                        // suffix; for a method with no parameters that is a bare
                                        // double underscore. It has to match the name the skeleton
                                        // dispatches on, or the server cannot tell the two
                                        // overloads apart.
                                        replyStream = ((ObjectImpl) this)._invoke(((ObjectImpl) this)._request("getAllStoredProcedureInfoLastVersionLW__", true));
                                        // The reply body is a single value of declared type
                                        // Collection. A null collection from the server comes back
                                        // as null.
                                        collection = (Collection) ((org.omg.CORBA_2_3.portable.InputStream) replyStream).read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                                    } catch (ApplicationException e) {
                                        applicationException = e;
                                        break userExceptionBlock;
                                    } catch (RemarshalException e) {
                                        remarshalException = e;
                                        break remarshalBlock;
                                    }
                                } catch (Throwable t) {
                                    // replyStream is still null when _request or _invoke itself
                                    // throws, and it is released anyway. A CORBA SystemException
                                    // leaves here and is mapped by the outer catch.
                                    failure = t;
                                    ((ObjectImpl) this)._releaseReply(replyStream);
                                    throw failure;
                                }
                                ((ObjectImpl) this)._releaseReply(replyStream);
                                try {
                                    try {
                                        if (false) {
                                            throw ((ApplicationException) null);
                                        }
                                        if (false) {
                                            throw ((RemarshalException) null);
                                        }
                                        return collection;
                                    } catch (ApplicationException e) {
                                        applicationException = e;
                                        break userExceptionBlock;
                                    } catch (RemarshalException e) {
                                        remarshalException = e;
                                    }
                                } catch (Throwable t) {
                                    failure = t;
                                    ((ObjectImpl) this)._releaseReply(replyStream);
                                    throw failure;
                                }
                            }
                            ((ObjectImpl) this)._releaseReply(replyStream);
                            // The ORB asked for the request to be sent again
                            continue;
                        }
                        // The server raised a user exception. Its stream is positioned at the
                        // exception's repository id, followed by the exception value.
                        try {
                            InputStream inputStream = applicationException.getInputStream();
                            String id = applicationException.getId();
                            // Only this exact repository id is decoded as
                            // MetricaBusinessException. Renaming the exception type or changing
                            // its IDL version without updating this string sends it to the
                            // UnexpectedException branch instead.
                            if (id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                // Skips the repository id that heads the exception body so that
                                // read_value starts at the value itself.
                                inputStream.read_string();
                                throw ((MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) inputStream).read_value());
                            }
                            // Any other user exception id is reported as UnexpectedException, with
                            // the id in the message, e.g. "Unexpected User Exception: " followed
                            // by that id.
                            throw new UnexpectedException(new StringBuffer().append("Unexpected User Exception: ").append(id).toString());
                        } catch (Throwable t) {
                            failure = t;
                            ((ObjectImpl) this)._releaseReply(replyStream);
                            throw failure;
                        }
                    }
                    Object unusedRequest = null;
                    // From here on the object is local. A non-null ServantObject must be paired
                    // with exactly one _servant_postinvoke on every path below. A null result
                    // starts the loop over.
                    ServantObject servantObject = ((ObjectImpl) this)._servant_preinvoke("getAllStoredProcedureInfoLastVersionLW__", _opsClass);
                    if (servantObject != null) {
                        SPRegistryServiceOperations servant;
                        try {
                            // A servant that implements the operations interface is called
                            // directly. Any other servant falls into the catch and is driven
                            // through marshalled streams.
                            servant = (SPRegistryServiceOperations) servantObject.servant;
                        } catch (ClassCastException castFailure) {
                            // The servant is only an invoke handler, so the call goes through marshalled streams
                            Object unusedReply = null;
                            InputStream replyStream = null;
                            MetricaBusinessException metricaBusinessException;
                            Throwable failure;
                            businessCatchBlock: {
                                RuntimeException runtimeException;
                                runtimeCatchBlock: {
                                    Error error;
                                    errorCatchBlock: {
                                        Collection collection2;
                                        try {
                                            try {
                                                // The request stream stays empty because this
                                                // operation takes no arguments. It is still turned
                                                // into an input stream because _invoke expects one.
                                                OutputStream requestStream = ((ObjectImpl) this)._orb().create_output_stream();
                                                VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(((ObjectImpl) this)._orb().create_output_stream(), ((ObjectImpl) this)._orb().create_output_stream());
                                                OutputStream resultStream = ((InvokeHandler) servantObject.servant)._invoke("getAllStoredProcedureInfoLastVersionLW__", requestStream.create_input_stream(), responseHandler);
                                                replyStream = resultStream.create_input_stream();
                                                // get_exflag marks an exception reply. Reading the
                                                // id here consumes it from replyStream, so the
                                                // exception value is read from a fresh stream
                                                // instead.
                                                if (responseHandler.get_exflag() && replyStream.read_string().equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                                    // A second input stream over the same result starts
                                                    // again at the repository id, which is skipped
                                                    // before reading the exception value.
                                                    org.omg.CORBA_2_3.portable.InputStream exceptionStream = (org.omg.CORBA_2_3.portable.InputStream) resultStream.create_input_stream();
                                                    exceptionStream.read_string();
                                                    throw ((MetricaBusinessException) exceptionStream.read_value());
                                                }
                                                // Normal reply: the stream holds only the Collection
                                                // value.
                                                collection2 = (Collection) ((org.omg.CORBA_2_3.portable.InputStream) replyStream).read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                                                // normalCompletion is inside the try, so an
                                                // exception it throws goes through the same
                                                // completion and cleanup as one from the servant.
                                                if (servantObject instanceof ServantObjectExt) {
                                                    ((ServantObjectExt) servantObject).normalCompletion();
                                                }
                                            } catch (MetricaBusinessException e) {
                                                metricaBusinessException = e;
                                                break businessCatchBlock;
                                            } catch (RuntimeException e) {
                                                runtimeException = e;
                                                break runtimeCatchBlock;
                                            } catch (Error e) {
                                                error = e;
                                                break errorCatchBlock;
                                            }
                                        } catch (Throwable t) {
                                            failure = t;
                                            ((ObjectImpl) this)._servant_postinvoke(servantObject);
                                            ((ObjectImpl) this)._releaseReply(replyStream);
                                            throw failure;
                                        }
                                        // The servant is released and the reply discarded before
                                        // returning. Each happens exactly once on this path.
                                        Collection collection3 = collection2;
                                        ((ObjectImpl) this)._servant_postinvoke(servantObject);
                                        ((ObjectImpl) this)._releaseReply(replyStream);
                                        try {
                                            try {
                                                if (false) {
                                                    throw ((MetricaBusinessException) null);
                                                }
                                                return collection3;
                                            } catch (MetricaBusinessException e) {
                                                metricaBusinessException = e;
                                                break businessCatchBlock;
                                            } catch (RuntimeException e) {
                                                runtimeException = e;
                                                break runtimeCatchBlock;
                                            } catch (Error e) {
                                                error = e;
                                            }
                                        } catch (Throwable t) {
                                            failure = t;
                                            ((ObjectImpl) this)._servant_postinvoke(servantObject);
                                            ((ObjectImpl) this)._releaseReply(replyStream);
                                            throw failure;
                                        }
                                    }
                                    // exceptionalCompletion sees the Error before
                                    // _servant_postinvoke runs, and the Error itself is what
                                    // propagates.
                                    try {
                                        if (servantObject instanceof ServantObjectExt) {
                                            ((ServantObjectExt) servantObject).exceptionalCompletion(error);
                                        }
                                        throw error;
                                    } catch (Throwable t) {
                                        failure = t;
                                        ((ObjectImpl) this)._servant_postinvoke(servantObject);
                                        ((ObjectImpl) this)._releaseReply(replyStream);
                                        throw failure;
                                    }
                                }
                                // Same order for a RuntimeException: report it, release the
                                // servant, discard the reply, rethrow.
                                try {
                                    if (servantObject instanceof ServantObjectExt) {
                                        ((ServantObjectExt) servantObject).exceptionalCompletion(runtimeException);
                                    }
                                    throw runtimeException;
                                } catch (Throwable t) {
                                    failure = t;
                                    ((ObjectImpl) this)._servant_postinvoke(servantObject);
                                    ((ObjectImpl) this)._releaseReply(replyStream);
                                    throw failure;
                                }
                            }
                            // A business exception decoded from the exception reply is reported as
                            // exceptional completion too, then rethrown to the caller.
                            try {
                                if (servantObject instanceof ServantObjectExt) {
                                    ((ServantObjectExt) servantObject).exceptionalCompletion(metricaBusinessException);
                                }
                                throw metricaBusinessException;
                            } catch (Throwable t) {
                                failure = t;
                            }
                            ((ObjectImpl) this)._servant_postinvoke(servantObject);
                            ((ObjectImpl) this)._releaseReply(replyStream);
                            throw failure;
                        }
                        // Typed colocated path: the operation runs as a plain Java call on the
                        // servant, with no streams.
                        Throwable failure;
                        unexpectedCatchBlock: {
                            RemoteException remoteException;
                            remoteCatchBlock: {
                                MetricaBusinessException metricaBusinessException2;
                                businessCatchBlock2: {
                                    RuntimeException runtimeException2;
                                    runtimeCatchBlock2: {
                                        Error error2;
                                        errorCatchBlock2: {
                                            Collection allStoredProcedureInfoLastVersionLW;
                                            try {
                                                try {
                                                    // normalCompletion is reached only when the servant
                                                    // returns without throwing.
                                                    allStoredProcedureInfoLastVersionLW = servant.getAllStoredProcedureInfoLastVersionLW();
                                                    if (servantObject instanceof ServantObjectExt) {
                                                        ((ServantObjectExt) servantObject).normalCompletion();
                                                    }
                                                } catch (RemoteException e) {
                                                    remoteException = e;
                                                    break remoteCatchBlock;
                                                } catch (MetricaBusinessException e) {
                                                    metricaBusinessException2 = e;
                                                    break businessCatchBlock2;
                                                } catch (RuntimeException e) {
                                                    runtimeException2 = e;
                                                    break runtimeCatchBlock2;
                                                } catch (Error e) {
                                                    error2 = e;
                                                    break errorCatchBlock2;
                                                }
                                            } catch (Throwable t) {
                                                // A Throwable that is neither an Exception nor an
                                                // Error is not passed to exceptionalCompletion. It
                                                // is still thrown after _servant_postinvoke.
                                                failure = t;
                                                break unexpectedCatchBlock;
                                            }
                                            // _servant_postinvoke runs before the return, so the
                                            // servant is released before the caller sees the
                                            // result.
                                            Collection collection4 = allStoredProcedureInfoLastVersionLW;
                                            ((ObjectImpl) this)._servant_postinvoke(servantObject);
                                            try {
                                                try {
                                                    if (false) {
                                                        throw ((RemoteException) null);
                                                    }
                                                    if (false) {
                                                        throw ((MetricaBusinessException) null);
                                                    }
                                                    return collection4;
                                                } catch (RemoteException e) {
                                                    remoteException = e;
                                                    break remoteCatchBlock;
                                                } catch (MetricaBusinessException e) {
                                                    metricaBusinessException2 = e;
                                                    break businessCatchBlock2;
                                                } catch (RuntimeException e) {
                                                    runtimeException2 = e;
                                                    break runtimeCatchBlock2;
                                                } catch (Error e) {
                                                    error2 = e;
                                                }
                                            } catch (Throwable t) {
                                                failure = t;
                                                break unexpectedCatchBlock;
                                            }
                                        }
                                        try {
                                            if (servantObject instanceof ServantObjectExt) {
                                                ((ServantObjectExt) servantObject).exceptionalCompletion(error2);
                                            }
                                            throw error2;
                                        } catch (Throwable t) {
                                            failure = t;
                                            break unexpectedCatchBlock;
                                        }
                                    }
                                    // A CORBA SystemException thrown by a local servant is a
                                    // RuntimeException. It is reported here and mapped to a
                                    // RemoteException by the outer catch, just like one from the
                                    // remote path.
                                    try {
                                        if (servantObject instanceof ServantObjectExt) {
                                            ((ServantObjectExt) servantObject).exceptionalCompletion(runtimeException2);
                                        }
                                        throw runtimeException2;
                                    } catch (Throwable t) {
                                        failure = t;
                                        break unexpectedCatchBlock;
                                    }
                                }
                                try {
                                    if (servantObject instanceof ServantObjectExt) {
                                        ((ServantObjectExt) servantObject).exceptionalCompletion(metricaBusinessException2);
                                    }
                                    throw metricaBusinessException2;
                                } catch (Throwable t) {
                                    failure = t;
                                    break unexpectedCatchBlock;
                                }
                            }
                            // A RemoteException from the servant is reported and rethrown as is,
                            // without mapping.
                            try {
                                if (servantObject instanceof ServantObjectExt) {
                                    ((ServantObjectExt) servantObject).exceptionalCompletion(remoteException);
                                }
                                throw remoteException;
                            } catch (Throwable t) {
                                failure = t;
                            }
                        }
                        ((ObjectImpl) this)._servant_postinvoke(servantObject);
                        // Every exceptional exit of the typed path funnels into this single throw,
                        // so _servant_postinvoke runs once no matter which branch broke out.
                        throw failure;
                    }
                }
            } catch (UnknownException e) {
                // UnknownException extends SystemException, so it must be caught before the
                // SystemException handler below. It carries a non-CORBA exception thrown on the
                // server side.
                if (e.originalEx instanceof RuntimeException) {
                    throw ((RuntimeException) e.originalEx);
                }
                // A checked exception thrown on the server side reaches the caller wrapped in
                // ServerException, with the same message.
                if (e.originalEx instanceof Exception) {
                    throw new ServerException(e.getMessage(), (Exception) e.originalEx);
                }
                // Anything else is taken to be an Error and wrapped in ServerError.
                throw new ServerError(e.getMessage(), (Error) e.originalEx);
            } catch (SystemException e) {
                // Turns the CORBA system exception into the matching java.rmi exception, so
                // callers only ever deal with RemoteException for transport and ORB failures.
                throw Util.mapSystemException(e);
            }
        } catch (Throwable undeclared) {
            // Exceptions the method does not declare are handed to rethrow$, and the exception it
            // returns is thrown.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Calls the String overload. Its behaviour and exception mapping are the same as the
     * no-argument overload, plus the argument is sent to the operation.
     */
    public Collection getAllStoredProcedureInfoLastVersionLW(String argument) throws RemoteException, MetricaBusinessException {
        try {
            try {
                while (true) {
                    if (!((ObjectImpl) this)._is_local()) {
                        Object unusedRequest = null;
                        InputStream replyStream = null;
                        ApplicationException applicationException;
                        Throwable failure;
                        userExceptionBlock: {
                            RemarshalException remarshalException;
                            remarshalBlock: {
                                Collection collection;
                                try {
                                    try {
                                        // The suffix names the parameter's IDL type. Java-to-IDL
                                        // maps String to CORBA::WStringValue, and this mangled
                                        // name must match the skeleton's.
                                        OutputStream request = ((ObjectImpl) this)._request("getAllStoredProcedureInfoLastVersionLW__CORBA_WStringValue", true);
                                        // The argument is written after the request header and
                                        // before _invoke. Writing it in any other position breaks
                                        // the request layout.
                                        WStringValueHelper.write(request, argument);
                                        // The request stream is sent only after the argument has
                                        // been written.
                                        replyStream = ((ObjectImpl) this)._invoke(request);
                                        collection = (Collection) ((org.omg.CORBA_2_3.portable.InputStream) replyStream).read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                                    } catch (ApplicationException e) {
                                        applicationException = e;
                                        break userExceptionBlock;
                                    } catch (RemarshalException e) {
                                        remarshalException = e;
                                        break remarshalBlock;
                                    }
                                } catch (Throwable t) {
                                    failure = t;
                                    ((ObjectImpl) this)._releaseReply(replyStream);
                                    throw failure;
                                }
                                ((ObjectImpl) this)._releaseReply(replyStream);
                                try {
                                    try {
                                        if (false) {
                                            throw ((ApplicationException) null);
                                        }
                                        if (false) {
                                            throw ((RemarshalException) null);
                                        }
                                        return collection;
                                    } catch (ApplicationException e) {
                                        applicationException = e;
                                        break userExceptionBlock;
                                    } catch (RemarshalException e) {
                                        remarshalException = e;
                                    }
                                } catch (Throwable t) {
                                    failure = t;
                                    ((ObjectImpl) this)._releaseReply(replyStream);
                                    throw failure;
                                }
                            }
                            ((ObjectImpl) this)._releaseReply(replyStream);
                            // The ORB asked for the request to be sent again
                            continue;
                        }
                        try {
                            // The exception stream starts with the repository id, which is skipped
                            // before the value is read, as in the no-argument overload.
                            InputStream inputStream = applicationException.getInputStream();
                            String id = applicationException.getId();
                            if (id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                inputStream.read_string();
                                throw ((MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) inputStream).read_value());
                            }
                            throw new UnexpectedException(new StringBuffer().append("Unexpected User Exception: ").append(id).toString());
                        } catch (Throwable t) {
                            failure = t;
                            ((ObjectImpl) this)._releaseReply(replyStream);
                            throw failure;
                        }
                    }
                    Object unusedRequest = null;
                    // The local lookup uses the same mangled operation name as the remote request.
                    ServantObject servantObject = ((ObjectImpl) this)._servant_preinvoke("getAllStoredProcedureInfoLastVersionLW__CORBA_WStringValue", _opsClass);
                    if (servantObject != null) {
                        SPRegistryServiceOperations servant;
                        try {
                            servant = (SPRegistryServiceOperations) servantObject.servant;
                        } catch (ClassCastException castFailure) {
                            // The servant is only an invoke handler, so the call goes through marshalled streams
                            Object unusedReply = null;
                            InputStream replyStream = null;
                            MetricaBusinessException metricaBusinessException;
                            Throwable failure;
                            businessCatchBlock: {
                                RuntimeException runtimeException;
                                runtimeCatchBlock: {
                                    Error error;
                                    errorCatchBlock: {
                                        Collection collection2;
                                        try {
                                            try {
                                                OutputStream requestStream = ((ObjectImpl) this)._orb().create_output_stream();
                                                VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(((ObjectImpl) this)._orb().create_output_stream(), ((ObjectImpl) this)._orb().create_output_stream());
                                                // The argument is written before the request stream
                                                // is turned into an input stream, so the servant
                                                // reads it from the stream it is handed.
                                                WStringValueHelper.write(requestStream, argument);
                                                // The stream-based servant reads the argument and
                                                // dispatches on this name. The name must match the
                                                // remote operation name exactly.
                                                OutputStream resultStream = ((InvokeHandler) servantObject.servant)._invoke("getAllStoredProcedureInfoLastVersionLW__CORBA_WStringValue", requestStream.create_input_stream(), responseHandler);
                                                replyStream = resultStream.create_input_stream();
                                                // Same exception-reply handling as the no-argument
                                                // overload: the id is consumed here, and the value
                                                // is read from a fresh stream.
                                                if (responseHandler.get_exflag() && replyStream.read_string().equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                                    org.omg.CORBA_2_3.portable.InputStream exceptionStream = (org.omg.CORBA_2_3.portable.InputStream) resultStream.create_input_stream();
                                                    exceptionStream.read_string();
                                                    throw ((MetricaBusinessException) exceptionStream.read_value());
                                                }
                                                collection2 = (Collection) ((org.omg.CORBA_2_3.portable.InputStream) replyStream).read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                                                if (servantObject instanceof ServantObjectExt) {
                                                    ((ServantObjectExt) servantObject).normalCompletion();
                                                }
                                            } catch (MetricaBusinessException e) {
                                                metricaBusinessException = e;
                                                break businessCatchBlock;
                                            } catch (RuntimeException e) {
                                                runtimeException = e;
                                                break runtimeCatchBlock;
                                            } catch (Error e) {
                                                error = e;
                                                break errorCatchBlock;
                                            }
                                        } catch (Throwable t) {
                                            failure = t;
                                            ((ObjectImpl) this)._servant_postinvoke(servantObject);
                                            ((ObjectImpl) this)._releaseReply(replyStream);
                                            throw failure;
                                        }
                                        Collection collection3 = collection2;
                                        ((ObjectImpl) this)._servant_postinvoke(servantObject);
                                        ((ObjectImpl) this)._releaseReply(replyStream);
                                        try {
                                            try {
                                                if (false) {
                                                    throw ((MetricaBusinessException) null);
                                                }
                                                return collection3;
                                            } catch (MetricaBusinessException e) {
                                                metricaBusinessException = e;
                                                break businessCatchBlock;
                                            } catch (RuntimeException e) {
                                                runtimeException = e;
                                                break runtimeCatchBlock;
                                            } catch (Error e) {
                                                error = e;
                                            }
                                        } catch (Throwable t) {
                                            failure = t;
                                            ((ObjectImpl) this)._servant_postinvoke(servantObject);
                                            ((ObjectImpl) this)._releaseReply(replyStream);
                                            throw failure;
                                        }
                                    }
                                    try {
                                        if (servantObject instanceof ServantObjectExt) {
                                            ((ServantObjectExt) servantObject).exceptionalCompletion(error);
                                        }
                                        throw error;
                                    } catch (Throwable t) {
                                        failure = t;
                                        ((ObjectImpl) this)._servant_postinvoke(servantObject);
                                        ((ObjectImpl) this)._releaseReply(replyStream);
                                        throw failure;
                                    }
                                }
                                try {
                                    if (servantObject instanceof ServantObjectExt) {
                                        ((ServantObjectExt) servantObject).exceptionalCompletion(runtimeException);
                                    }
                                    throw runtimeException;
                                } catch (Throwable t) {
                                    failure = t;
                                    ((ObjectImpl) this)._servant_postinvoke(servantObject);
                                    ((ObjectImpl) this)._releaseReply(replyStream);
                                    throw failure;
                                }
                            }
                            try {
                                if (servantObject instanceof ServantObjectExt) {
                                    ((ServantObjectExt) servantObject).exceptionalCompletion(metricaBusinessException);
                                }
                                throw metricaBusinessException;
                            } catch (Throwable t) {
                                failure = t;
                            }
                            ((ObjectImpl) this)._servant_postinvoke(servantObject);
                            ((ObjectImpl) this)._releaseReply(replyStream);
                            throw failure;
                        }
                        Throwable failure;
                        unexpectedCatchBlock: {
                            RemoteException remoteException;
                            remoteCatchBlock: {
                                MetricaBusinessException metricaBusinessException2;
                                businessCatchBlock2: {
                                    RuntimeException runtimeException2;
                                    runtimeCatchBlock2: {
                                        Error error2;
                                        errorCatchBlock2: {
                                            Collection allStoredProcedureInfoLastVersionLW;
                                            try {
                                                try {
                                                    // The typed servant receives the caller's String
                                                    // reference directly, without passing through a
                                                    // stream.
                                                    allStoredProcedureInfoLastVersionLW = servant.getAllStoredProcedureInfoLastVersionLW(argument);
                                                    if (servantObject instanceof ServantObjectExt) {
                                                        ((ServantObjectExt) servantObject).normalCompletion();
                                                    }
                                                } catch (RemoteException e) {
                                                    remoteException = e;
                                                    break remoteCatchBlock;
                                                } catch (MetricaBusinessException e) {
                                                    metricaBusinessException2 = e;
                                                    break businessCatchBlock2;
                                                } catch (RuntimeException e) {
                                                    runtimeException2 = e;
                                                    break runtimeCatchBlock2;
                                                } catch (Error e) {
                                                    error2 = e;
                                                    break errorCatchBlock2;
                                                }
                                            } catch (Throwable t) {
                                                failure = t;
                                                break unexpectedCatchBlock;
                                            }
                                            // _servant_postinvoke runs before the return, so the
                                            // servant is released before the caller sees the
                                            // result.
                                            Collection collection4 = allStoredProcedureInfoLastVersionLW;
                                            ((ObjectImpl) this)._servant_postinvoke(servantObject);
                                            try {
                                                try {
                                                    if (false) {
                                                        throw ((RemoteException) null);
                                                    }
                                                    if (false) {
                                                        throw ((MetricaBusinessException) null);
                                                    }
                                                    return collection4;
                                                } catch (RemoteException e) {
                                                    remoteException = e;
                                                    break remoteCatchBlock;
                                                } catch (MetricaBusinessException e) {
                                                    metricaBusinessException2 = e;
                                                    break businessCatchBlock2;
                                                } catch (RuntimeException e) {
                                                    runtimeException2 = e;
                                                    break runtimeCatchBlock2;
                                                } catch (Error e) {
                                                    error2 = e;
                                                }
                                            } catch (Throwable t) {
                                                failure = t;
                                                break unexpectedCatchBlock;
                                            }
                                        }
                                        try {
                                            if (servantObject instanceof ServantObjectExt) {
                                                ((ServantObjectExt) servantObject).exceptionalCompletion(error2);
                                            }
                                            throw error2;
                                        } catch (Throwable t) {
                                            failure = t;
                                            break unexpectedCatchBlock;
                                        }
                                    }
                                    // A CORBA SystemException from the local servant takes this
                                    // path and is mapped by the outer catch.
                                    try {
                                        if (servantObject instanceof ServantObjectExt) {
                                            ((ServantObjectExt) servantObject).exceptionalCompletion(runtimeException2);
                                        }
                                        throw runtimeException2;
                                    } catch (Throwable t) {
                                        failure = t;
                                        break unexpectedCatchBlock;
                                    }
                                }
                                try {
                                    if (servantObject instanceof ServantObjectExt) {
                                        ((ServantObjectExt) servantObject).exceptionalCompletion(metricaBusinessException2);
                                    }
                                    throw metricaBusinessException2;
                                } catch (Throwable t) {
                                    failure = t;
                                    break unexpectedCatchBlock;
                                }
                            }
                            try {
                                if (servantObject instanceof ServantObjectExt) {
                                    ((ServantObjectExt) servantObject).exceptionalCompletion(remoteException);
                                }
                                throw remoteException;
                            } catch (Throwable t) {
                                failure = t;
                            }
                        }
                        ((ObjectImpl) this)._servant_postinvoke(servantObject);
                        // Single exit for every exceptional outcome of the typed path, after
                        // exactly one _servant_postinvoke.
                        throw failure;
                    }
                }
            } catch (UnknownException e) {
                if (e.originalEx instanceof RuntimeException) {
                    throw ((RuntimeException) e.originalEx);
                }
                if (e.originalEx instanceof Exception) {
                    throw new ServerException(e.getMessage(), (Exception) e.originalEx);
                }
                throw new ServerError(e.getMessage(), (Error) e.originalEx);
            } catch (SystemException e) {
                // ORB and transport failures reach the caller as java.rmi exceptions.
                throw Util.mapSystemException(e);
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }
}
