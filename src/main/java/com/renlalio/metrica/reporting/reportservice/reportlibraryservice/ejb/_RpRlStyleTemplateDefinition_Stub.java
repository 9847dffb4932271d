/*
 * Proxies the RpRlStyleTemplateDefinition remote interface over RMI-IIOP. Each property getter and
 * setter becomes a CORBA operation named _get_ or _set_ followed by the property name. Each getter
 * and setter runs a retry loop. For a non-collocated reference it marshals the arguments into a
 * request, sends it and unmarshals the reply. For a collocated reference it obtains the in-process
 * servant and either calls it directly or, when the servant lacks the operations interface,
 * marshals through its invoke handler. Each successful _servant_preinvoke is paired with
 * _servant_postinvoke, CORBA system exceptions surface as java.rmi exceptions, and resolved Class
 * objects are cached in static fields shared by all instances.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;
import java.sql.Timestamp;

import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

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
 * Inherits the delegate plumbing used below from the EJBObject stub: _is_local, _request, _invoke,
 * _releaseReply, _servant_preinvoke, _servant_postinvoke and _orb. It implements the remote
 * interface together with its operations interface, and the getters and setters here provide the
 * operations interface's methods.
 */
public class _RpRlStyleTemplateDefinition_Stub extends _EJBObject_Stub
        implements RpRlStyleTemplateDefinition, RpRlStyleTemplateDefinitionOperations {

    /**
     * Cache for the operations interface. It is filled during class initialisation through the
     * _opsClass initialiser, because static fields initialise in textual order and this one starts
     * as null.
     */
    static Class operationsClass;
    /**
     * Cache for java.lang.Long. It is resolved on the first getId call and then passed to
     * read_value, so the reply is unmarshalled as a boxed Long valuetype.
     */
    static Class longClass;
    /**
     * Cache for java.sql.Timestamp. It is filled on first use by getVersionTimestamp, in either
     * its remote or its handler branch, and handed to read_value.
     */
    static Class timestampClass;
    /**
     * Cache for the definition value class that getState passes to read_value. It stays null until
     * the first getState call resolves it.
     */
    static Class valueClass;

    /**
     * Expected servant type handed to every _servant_preinvoke call. Its initialiser runs when
     * operationsClass is still null, so it always calls classForName. If the interface cannot be
     * loaded, the NoClassDefFoundError makes initialisation of this stub class fail.
     */
    public static final Class _opsClass = operationsClass != null
                                          ? operationsClass
                                          : (operationsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinitionOperations"));
    /**
     * Repository IDs reported by _ids(), with the most-derived interface first and the EJBObject
     * base second. The ORB consults this list when it checks what type a reference supports.
     */
    private static java.lang.String[] __ids = {
        "RMI:com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    /**
     * Hands back the repository ID list defined above. The ORB base class calls this when it needs
     * the type list of the reference.
     */
    public java.lang.String[] _ids() {
        return __ids;
    }

    /**
     * Resolves a class by name through Class.forName and turns the checked ClassNotFoundException
     * into an unchecked NoClassDefFoundError. This lets the lazy cache expressions and the
     * _opsClass initialiser call it inline without try blocks.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Sets the flag through operation _set_definitionDeleted. The primitive boolean goes out with
     * write_boolean rather than as a valuetype, so no null case exists for this argument.
     */
    public void setDefinitionDeleted(boolean definitionDeleted) throws java.rmi.RemoteException {
        try {
            // Retry loop: each continue below restarts the choice between the remote and the
            // collocated path from scratch. Only a return or a thrown exception leaves it.
            while (true) {
                // _is_local is true when the ORB can serve this reference from a servant in the
                // same process. Otherwise the call goes over the wire in this block.
                if (!this._is_local()) {
                    InputStream in = null;
                    try {
                        // The second argument true asks for a response, so _invoke waits for the
                        // server's reply even though this setter produces no result.
                        OutputStream out = this._request("_set_definitionDeleted", true);
                        // Arguments must be written in the order the server side reads them. Here
                        // that is just the flag, encoded in CDR as a single octet: 1 for true, 0
                        // for false.
                        out.write_boolean(definitionDeleted);
                        in = this._invoke(out);
                        // The reply stream is assigned only so the finally block can release it; a
                        // setter reply carries no result to read.
                        return;
                    } catch (ApplicationException e) {
                        // These operations declare no application exceptions, so any user
                        // exception in the reply is unexpected. Only its repository ID is kept,
                        // wrapped in java.rmi.UnexpectedException, which is itself a
                        // RemoteException.
                        e.getInputStream();
                        String id = e.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + id);
                    } catch (RemarshalException e) {
                        // RemarshalException means the ORB wants the request rebuilt and sent
                        // again, for example after a location forward. The finally block still
                        // releases the reply before the loop restarts.
                        continue;
                    } finally {
                        // Runs on every exit from the remote branch, including return, throw and
                        // continue. in is still null when _invoke threw before returning a reply.
                        this._releaseReply(in);
                    }
                }

                // Asks the ORB for the collocated servant, passing the operation name and expected
                // type. A non-null result must be handed back through _servant_postinvoke, and
                // both branches below do that in a finally block.
                ServantObject servantObject = this._servant_preinvoke("_set_definitionDeleted", _opsClass);
                // A null result means no usable servant here. The loop goes back and re-evaluates
                // _is_local instead of falling through to a direct call.
                if (servantObject == null) {
                    // no local servant available, retry the call
                    continue;
                }

                // Declared outside the try so the direct-call block below can use it. The catch
                // branch always returns or throws, so servant is definitely assigned whenever
                // control reaches that block.
                RpRlStyleTemplateDefinitionOperations servant;
                try {
                    // A servant that implements the operations interface is called as a plain Java
                    // object. One that does not makes this cast throw ClassCastException, which
                    // selects the marshalling branch.
                    servant = (RpRlStyleTemplateDefinitionOperations)servantObject.servant;
                } catch (ClassCastException notOperations) {
                    // dispatch through the servant's invoke handler instead
                    InputStream in = null;
                    try {
                        // Arguments for the handler are marshalled into a fresh ORB output stream
                        // and then exposed through create_input_stream as the request body the
                        // handler reads.
                        OutputStream out = this._orb().create_output_stream();
                        // The handler writes its reply through this response handler. Its _invoke
                        // returns that reply as an output stream, and create_input_stream turns it
                        // into something this stub can read.
                        VBResponseHandler responseHandler =
                            VBResponseHandler.getResponseHandler(this._orb().create_output_stream(),
                                                                 this._orb().create_output_stream());
                        // Written before create_input_stream is called so the handler's request
                        // body contains the flag.
                        out.write_boolean(definitionDeleted);
                        in = ((InvokeHandler)servantObject.servant)._invoke("_set_definitionDeleted",
                                                                             out.create_input_stream(),
                                                                             responseHandler).create_input_stream();
                        // ServantObjectExt lets the ORB learn the outcome of a collocated call.
                        // Normal completion is reported only after the handler returned without
                        // throwing.
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).normalCompletion();
                        }
                        return;
                    } catch (RuntimeException e) {
                        // Failures from the handler, including CORBA system exceptions (which are
                        // RuntimeExceptions), are reported to the ORB and rethrown unchanged. The
                        // outer catch blocks then translate them.
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                        }
                        throw e;
                    } catch (Error e) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                        }
                        throw e;
                    } finally {
                        // The servant is released before the reply stream, and both happen whether
                        // the handler returned or threw.
                        this._servant_postinvoke(servantObject);
                        this._releaseReply(in);
                    }
                }

                try {
                    // Direct call on the collocated servant: the argument reaches the
                    // implementation without any marshalling. A RemoteException from it propagates
                    // to the caller after the ORB has been told of the failure.
                    servant.setDefinitionDeleted(definitionDeleted);
                    if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).normalCompletion();
                    }
                } catch (RemoteException e) {
                    // The three catch clauses perform the same notification. RemoteException is
                    // listed separately because the servant method may declare it, while the other
                    // two cover unchecked failures.
                    if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                    }
                    throw e;
                } catch (RuntimeException e) {
                    if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                    }
                    throw e;
                } catch (Error e) {
                    if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                    }
                    throw e;
                } finally {
                    // In finally so every non-null preinvoke result is matched by exactly one
                    // postinvoke, on both normal and exceptional exits.
                    this._servant_postinvoke(servantObject);
                }
                // The setter leaves only here, after the finally block. Without this return the
                // while loop would run the operation a second time.
                return;
            }
        } catch (UnknownException e) {
            // UnknownException carries a non-CORBA Throwable raised on the server or in a local
            // servant, and runtime exceptions are rethrown as they were. This catch must precede
            // the SystemException catch because UnknownException is a SystemException subclass;
            // reversing them would not compile.
            if (e.originalEx instanceof RuntimeException) {
                throw (RuntimeException)e.originalEx;
            }

            if (e.originalEx instanceof Exception) {
                // Checked exceptions are wrapped in java.rmi.ServerException with the original
                // kept as its detail, so callers still see a RemoteException.
                throw new ServerException(e.getMessage(), (Exception)e.originalEx);
            }

            // Anything that is neither a RuntimeException nor an Exception is treated as an Error
            // and wrapped in java.rmi.ServerError.
            throw new ServerError(e.getMessage(), (Error)e.originalEx);
        } catch (SystemException e) {
            // Remaining CORBA system exceptions are converted to RemoteException subclasses by the
            // standard RMI-IIOP mapping. For example, OBJECT_NOT_EXIST becomes
            // java.rmi.NoSuchObjectException and COMM_FAILURE becomes java.rmi.MarshalException.
            throw Util.mapSystemException(e);
        }
    }

    /**
     * Reads the id property through _get_id. The result is a boxed Long carried as a valuetype, so
     * a null id can come back as null.
     */
    public Long getId() throws java.rmi.RemoteException {
        try {
            while (true) {
                if (!this._is_local()) {
                    InputStream in = null;
                    try {
                        in = this._invoke(this._request("_get_id", true));
                        // read_value needs the expected class to unmarshal the valuetype, and the
                        // cast to the CORBA 2.3 stream type is what exposes that overload.
                        // longClass is resolved on the first call and reused afterwards.
                        return (Long)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(longClass != null
                                                                                              ? longClass
                                                                                              : (longClass =
                                                                                                 classForName("java.lang.Long")));
                    } catch (ApplicationException e) {
                        // The user exception body in the reply is not decoded. Its ID alone goes
                        // into the message, so a reply ID of IDL:x/Y:1.0 yields the text
                        // "Unexpected User Exception: IDL:x/Y:1.0".
                        e.getInputStream();
                        String id = e.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + id);
                    } catch (RemarshalException e) {
                        // A remarshal restarts the whole call, so the next pass builds a fresh
                        // request with _request.
                        continue;
                    } finally {
                        this._releaseReply(in);
                    }
                }

                // Uses the same operation name the remote branch sends, so both paths identify the
                // call identically to the ORB.
                ServantObject servantObject = this._servant_preinvoke("_get_id", _opsClass);
                if (servantObject == null) {
                    // no local servant available, retry the call
                    continue;
                }

                RpRlStyleTemplateDefinitionOperations servant;
                try {
                    // Failure of this cast is not an error; it routes the getter through the
                    // servant's invoke handler.
                    servant = (RpRlStyleTemplateDefinitionOperations)servantObject.servant;
                } catch (ClassCastException notOperations) {
                    // dispatch through the servant's invoke handler instead
                    InputStream in = null;
                    try {
                        // No arguments are written, so this stream stays empty and its input
                        // stream serves only as the handler's request body.
                        OutputStream out = this._orb().create_output_stream();
                        VBResponseHandler responseHandler =
                            VBResponseHandler.getResponseHandler(this._orb().create_output_stream(),
                                                                 this._orb().create_output_stream());
                        in = ((InvokeHandler)servantObject.servant)._invoke("_get_id",
                                                                             out.create_input_stream(),
                                                                             responseHandler).create_input_stream();
                        // The handler's reply is unmarshalled exactly as a remote reply would be,
                        // through the same read_value call and cached Long class.
                        Long result =
                            (Long)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(longClass != null
                                                                                          ? longClass
                                                                                          : (longClass =
                                                                                             classForName("java.lang.Long")));
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).normalCompletion();
                        }
                        // Reached only after normalCompletion. The finally block then runs
                        // postinvoke and releases the reply before the Long reaches the caller.
                        return result;
                    } catch (RuntimeException e) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                        }
                        throw e;
                    } catch (Error e) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                        }
                        throw e;
                    } finally {
                        this._servant_postinvoke(servantObject);
                        this._releaseReply(in);
                    }
                }

                try {
                    // The servant's Long goes back to the caller with no unmarshalling step in
                    // between.
                    Long id = servant.getId();
                    if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).normalCompletion();
                    }
                    return id;
                } catch (RemoteException e) {
                    if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                    }
                    throw e;
                } catch (RuntimeException e) {
                    if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                    }
                    throw e;
                } catch (Error e) {
                    if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                    }
                    throw e;
                } finally {
                    // Getter paths return from inside the try, so, unlike the setters, no return
                    // statement follows this finally.
                    this._servant_postinvoke(servantObject);
                }
            }
        } catch (UnknownException e) {
            // Server-side runtime exceptions travel through UnknownException and reach the
            // getter's caller with their original type.
            if (e.originalEx instanceof RuntimeException) {
                throw (RuntimeException)e.originalEx;
            }

            if (e.originalEx instanceof Exception) {
                throw new ServerException(e.getMessage(), (Exception)e.originalEx);
            }

            throw new ServerError(e.getMessage(), (Error)e.originalEx);
        } catch (SystemException e) {
            // As in the setters, CORBA system failures of this getter reach the caller as
            // RemoteException subclasses.
            throw Util.mapSystemException(e);
        }
    }

    /**
     * Fetches the styleTemplateXml string through _get_styleTemplateXml. The string travels as a
     * boxed wide-string valuetype rather than a plain CDR string, which lets null be represented.
     */
    public String getStyleTemplateXml() throws java.rmi.RemoteException {
        try {
            while (true) {
                if (!this._is_local()) {
                    InputStream in = null;
                    try {
                        in = this._invoke(this._request("_get_styleTemplateXml", true));
                        // WStringValueHelper.read unmarshals the boxed wide string. It pairs with
                        // the WStringValueHelper.write used by setStyleTemplateXml for the same
                        // attribute.
                        return WStringValueHelper.read(in);
                    } catch (ApplicationException e) {
                        e.getInputStream();
                        String id = e.getId();
                        // Any user exception reported for this getter ends the call here. No retry
                        // happens, because only RemarshalException continues the loop.
                        throw new UnexpectedException("Unexpected User Exception: " + id);
                    } catch (RemarshalException e) {
                        // Loops back without returning, after the finally block has released
                        // whatever reply was obtained.
                        continue;
                    } finally {
                        this._releaseReply(in);
                    }
                }

                // A non-null servantObject obliges the _servant_postinvoke calls in the finally
                // blocks below.
                ServantObject servantObject = this._servant_preinvoke("_get_styleTemplateXml", _opsClass);
                if (servantObject == null) {
                    // no local servant available, retry the call
                    continue;
                }

                RpRlStyleTemplateDefinitionOperations servant;
                try {
                    // Selects the direct or the marshalled local path, depending on whether the
                    // servant implements the operations interface.
                    servant = (RpRlStyleTemplateDefinitionOperations)servantObject.servant;
                } catch (ClassCastException notOperations) {
                    // dispatch through the servant's invoke handler instead
                    InputStream in = null;
                    try {
                        // An empty argument stream, since the getter takes no parameters. Only its
                        // input-stream form is passed to the handler.
                        OutputStream out = this._orb().create_output_stream();
                        VBResponseHandler responseHandler =
                            VBResponseHandler.getResponseHandler(this._orb().create_output_stream(),
                                                                 this._orb().create_output_stream());
                        in = ((InvokeHandler)servantObject.servant)._invoke("_get_styleTemplateXml",
                                                                             out.create_input_stream(),
                                                                             responseHandler).create_input_stream();
                        // The handler's reply is decoded before normalCompletion, so a marshalling
                        // failure here is reported through exceptionalCompletion instead.
                        String result = WStringValueHelper.read(in);
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).normalCompletion();
                        }
                        return result;
                    } catch (RuntimeException e) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                        }
                        throw e;
                    } catch (Error e) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                        }
                        throw e;
                    } finally {
                        this._servant_postinvoke(servantObject);
                        this._releaseReply(in);
                    }
                }

                try {
                    // Direct local call: the servant's own String is handed back without passing
                    // through WStringValueHelper.
                    String styleTemplateXml = servant.getStyleTemplateXml();
                    if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).normalCompletion();
                    }
                    return styleTemplateXml;
                } catch (RemoteException e) {
                    if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                    }
                    throw e;
                } catch (RuntimeException e) {
                    if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                    }
                    throw e;
                } catch (Error e) {
                    if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                    }
                    throw e;
                } finally {
                    // Runs before the string reaches the caller, whether the servant call returned
                    // or threw.
                    this._servant_postinvoke(servantObject);
                }
            }
        } catch (UnknownException e) {
            if (e.originalEx instanceof RuntimeException) {
                throw (RuntimeException)e.originalEx;
            }

            if (e.originalEx instanceof Exception) {
                // A checked exception raised on the server side comes back as ServerException,
                // whose detail holds the original exception.
                throw new ServerException(e.getMessage(), (Exception)e.originalEx);
            }

            throw new ServerError(e.getMessage(), (Error)e.originalEx);
        } catch (SystemException e) {
            // Unlike UnknownException, other system exceptions are never rethrown raw; the caller
            // always gets the mapped RemoteException.
            throw Util.mapSystemException(e);
        }
    }

    /**
     * Cache for java.lang.Integer, used by getVersionId to read the boxed version number. It is
     * declared here but, being static, starts as null like the other caches and is filled on first
     * use.
     */
    static Class integerClass;

    /**
     * Sends the version through _set_versionId as a boxed Integer valuetype, so null is a legal
     * argument on both the remote and the handler path.
     */
    public void setVersionId(Integer versionId) throws java.rmi.RemoteException {
        try {
            while (true) {
                if (!this._is_local()) {
                    InputStream in = null;
                    try {
                        // The request stream is cast to the CORBA 2.3 output type because only
                        // that type offers write_value for valuetypes.
                        OutputStream out = this._request("_set_versionId", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(versionId);
                        in = this._invoke(out);
                        // Returns before the reply is read; the finally block still releases it.
                        return;
                    } catch (ApplicationException e) {
                        e.getInputStream();
                        String id = e.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + id);
                    } catch (RemarshalException e) {
                        // Restarts from _is_local, so a remarshalled setter may end up taking the
                        // collocated path on the next pass.
                        continue;
                    } finally {
                        this._releaseReply(in);
                    }
                }

                // The operation name passed here matches the one used in the remote request above.
                ServantObject servantObject = this._servant_preinvoke("_set_versionId", _opsClass);
                if (servantObject == null) {
                    // no local servant available, retry the call
                    continue;
                }

                RpRlStyleTemplateDefinitionOperations servant;
                try {
                    // A servant that is only an invoke handler causes the cast to fail and takes
                    // the marshalling branch.
                    servant = (RpRlStyleTemplateDefinitionOperations)servantObject.servant;
                } catch (ClassCastException notOperations) {
                    // dispatch through the servant's invoke handler instead
                    InputStream in = null;
                    try {
                        // The Integer is marshalled into a local buffer with write_value, so the
                        // handler reads it back with the same valuetype encoding a remote caller
                        // would send.
                        OutputStream out = this._orb().create_output_stream();
                        VBResponseHandler responseHandler =
                            VBResponseHandler.getResponseHandler(this._orb().create_output_stream(),
                                                                 this._orb().create_output_stream());
                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(versionId);
                        in = ((InvokeHandler)servantObject.servant)._invoke("_set_versionId",
                                                                             out.create_input_stream(),
                                                                             responseHandler).create_input_stream();
                        // Reported only after the handler's _invoke returned and its reply stream
                        // was created without error.
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).normalCompletion();
                        }
                        return;
                    } catch (RuntimeException e) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                        }
                        throw e;
                    } catch (Error e) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                        }
                        throw e;
                    } finally {
                        this._servant_postinvoke(servantObject);
                        this._releaseReply(in);
                    }
                }

                try {
                    // The Integer is passed to the servant by reference, so a null versionId
                    // reaches the implementation unchanged.
                    servant.setVersionId(versionId);
                    if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).normalCompletion();
                    }
                } catch (RemoteException e) {
                    if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                    }
                    throw e;
                } catch (RuntimeException e) {
                    if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                    }
                    throw e;
                } catch (Error e) {
                    if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                    }
                    throw e;
                } finally {
                    this._servant_postinvoke(servantObject);
                }
                // This return after the try/finally ends the loop; removing it would call the
                // setter again on the next iteration.
                return;
            }
        } catch (UnknownException e) {
            if (e.originalEx instanceof RuntimeException) {
                // A RuntimeException from the server or servant keeps its own type rather than
                // being turned into a RemoteException.
                throw (RuntimeException)e.originalEx;
            }

            if (e.originalEx instanceof Exception) {
                throw new ServerException(e.getMessage(), (Exception)e.originalEx);
            }

            throw new ServerError(e.getMessage(), (Error)e.originalEx);
        } catch (SystemException e) {
            // CORBA failures of this setter, such as a MARSHAL error while writing the Integer,
            // reach the caller as RemoteException subclasses.
            throw Util.mapSystemException(e);
        }
    }

    /**
     * Reads the flag through _get_definitionDeleted. The Java is-getter maps to the attribute name
     * without the is prefix, the same attribute setDefinitionDeleted writes.
     */
    public boolean isDefinitionDeleted() throws java.rmi.RemoteException {
        try {
            while (true) {
                if (!this._is_local()) {
                    InputStream in = null;
                    try {
                        in = this._invoke(this._request("_get_definitionDeleted", true));
                        // read_boolean decodes one CDR octet and pairs with the write_boolean in
                        // setDefinitionDeleted. A primitive result means no null is possible here.
                        return in.read_boolean();
                    } catch (ApplicationException e) {
                        e.getInputStream();
                        String id = e.getId();
                        // The user exception's ID becomes the message of UnexpectedException, and
                        // its body is not decoded.
                        throw new UnexpectedException("Unexpected User Exception: " + id);
                    } catch (RemarshalException e) {
                        // The finally below releases the reply before the retry.
                        continue;
                    } finally {
                        this._releaseReply(in);
                    }
                }

                // Same preinvoke/postinvoke pairing as every other property method, keyed by this
                // getter's operation name.
                ServantObject servantObject = this._servant_preinvoke("_get_definitionDeleted", _opsClass);
                if (servantObject == null) {
                    // no local servant available, retry the call
                    continue;
                }

                RpRlStyleTemplateDefinitionOperations servant;
                try {
                    // The outcome of this cast alone decides between a direct Java call and a call
                    // through the servant's invoke handler.
                    servant = (RpRlStyleTemplateDefinitionOperations)servantObject.servant;
                } catch (ClassCastException notOperations) {
                    // dispatch through the servant's invoke handler instead
                    InputStream in = null;
                    try {
                        OutputStream out = this._orb().create_output_stream();
                        // The reply this handler produces is read below with read_boolean, just as
                        // a remote reply would be.
                        VBResponseHandler responseHandler =
                            VBResponseHandler.getResponseHandler(this._orb().create_output_stream(),
                                                                 this._orb().create_output_stream());
                        in = ((InvokeHandler)servantObject.servant)._invoke("_get_definitionDeleted",
                                                                             out.create_input_stream(),
                                                                             responseHandler).create_input_stream();
                        // Decoded before normalCompletion is reported, so a failed read counts as
                        // an exceptional completion.
                        boolean result = in.read_boolean();
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).normalCompletion();
                        }
                        return result;
                    } catch (RuntimeException e) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                        }
                        throw e;
                    } catch (Error e) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                        }
                        throw e;
                    } finally {
                        this._servant_postinvoke(servantObject);
                        this._releaseReply(in);
                    }
                }

                try {
                    // On the direct path the primitive comes straight from the servant, with no
                    // encoding step.
                    boolean definitionDeleted = servant.isDefinitionDeleted();
                    if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).normalCompletion();
                    }
                    return definitionDeleted;
                } catch (RemoteException e) {
                    if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                    }
                    throw e;
                } catch (RuntimeException e) {
                    if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                    }
                    throw e;
                } catch (Error e) {
                    if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                    }
                    throw e;
                } finally {
                    // Releases the servant after the flag is captured, so the return value
                    // survives the postinvoke.
                    this._servant_postinvoke(servantObject);
                }
            }
        } catch (UnknownException e) {
            if (e.originalEx instanceof RuntimeException) {
                throw (RuntimeException)e.originalEx;
            }

            if (e.originalEx instanceof Exception) {
                throw new ServerException(e.getMessage(), (Exception)e.originalEx);
            }

            throw new ServerError(e.getMessage(), (Error)e.originalEx);
        } catch (SystemException e) {
            // Maps remaining CORBA system exceptions to RemoteException subclasses for the caller.
            throw Util.mapSystemException(e);
        }
    }

    /**
     * Reads the version number through _get_versionId as a boxed Integer valuetype, so a null
     * version can come back as null.
     */
    public Integer getVersionId() throws java.rmi.RemoteException {
        try {
            while (true) {
                if (!this._is_local()) {
                    InputStream in = null;
                    try {
                        in = this._invoke(this._request("_get_versionId", true));
                        // Resolves integerClass on first use and passes it to read_value. The cast
                        // to the CORBA 2.3 input stream is needed for that overload.
                        return (Integer)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(integerClass != null
                                                                                                 ? integerClass
                                                                                                 : (integerClass =
                                                                                                    classForName("java.lang.Integer")));
                    } catch (ApplicationException e) {
                        // The reply's user exception is reported by ID only, inside
                        // java.rmi.UnexpectedException.
                        e.getInputStream();
                        String id = e.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + id);
                    } catch (RemarshalException e) {
                        // A remarshal repeats the request; earlier attempts have no effect on the
                        // result returned.
                        continue;
                    } finally {
                        this._releaseReply(in);
                    }
                }

                // Any non-null servantObject returned here is released in the finally of whichever
                // branch runs next.
                ServantObject servantObject = this._servant_preinvoke("_get_versionId", _opsClass);
                if (servantObject == null) {
                    // no local servant available, retry the call
                    continue;
                }

                RpRlStyleTemplateDefinitionOperations servant;
                try {
                    // Falling into the catch means the servant only offers an invoke handler.
                    servant = (RpRlStyleTemplateDefinitionOperations)servantObject.servant;
                } catch (ClassCastException notOperations) {
                    // dispatch through the servant's invoke handler instead
                    InputStream in = null;
                    try {
                        // No parameters, so nothing is written before this stream becomes the
                        // handler's input.
                        OutputStream out = this._orb().create_output_stream();
                        VBResponseHandler responseHandler =
                            VBResponseHandler.getResponseHandler(this._orb().create_output_stream(),
                                                                 this._orb().create_output_stream());
                        in = ((InvokeHandler)servantObject.servant)._invoke("_get_versionId",
                                                                             out.create_input_stream(),
                                                                             responseHandler).create_input_stream();
                        // Unmarshals the handler's reply with the same cached Integer class the
                        // remote branch uses.
                        Integer result =
                            (Integer)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(integerClass != null
                                                                                             ? integerClass
                                                                                             : (integerClass =
                                                                                                classForName("java.lang.Integer")));
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).normalCompletion();
                        }
                        return result;
                    } catch (RuntimeException e) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                        }
                        throw e;
                    } catch (Error e) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                        }
                        throw e;
                    } finally {
                        this._servant_postinvoke(servantObject);
                        this._releaseReply(in);
                    }
                }

                try {
                    // A direct call returns the servant's Integer as is, including null.
                    Integer versionId = servant.getVersionId();
                    if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).normalCompletion();
                    }
                    return versionId;
                } catch (RemoteException e) {
                    if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                    }
                    throw e;
                } catch (RuntimeException e) {
                    if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                    }
                    throw e;
                } catch (Error e) {
                    if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                    }
                    throw e;
                } finally {
                    // Postinvoke runs before the Integer leaves the method, even on the successful
                    // return.
                    this._servant_postinvoke(servantObject);
                }
            }
        } catch (UnknownException e) {
            if (e.originalEx instanceof RuntimeException) {
                throw (RuntimeException)e.originalEx;
            }

            if (e.originalEx instanceof Exception) {
                // A checked failure on the server side arrives here and is rewrapped as
                // ServerException.
                throw new ServerException(e.getMessage(), (Exception)e.originalEx);
            }

            throw new ServerError(e.getMessage(), (Error)e.originalEx);
        } catch (SystemException e) {
            // The caller always receives a RemoteException subclass for CORBA system failures of
            // this getter.
            throw Util.mapSystemException(e);
        }
    }

    /**
     * Sends the string through _set_styleTemplateXml as a boxed wide-string valuetype, so null can
     * be transmitted as well as the empty string.
     */
    public void setStyleTemplateXml(String styleTemplateXml) throws java.rmi.RemoteException {
        try {
            while (true) {
                if (!this._is_local()) {
                    InputStream in = null;
                    try {
                        // Opens the request expecting a reply, so the call waits until the server
                        // confirms the set.
                        OutputStream out = this._request("_set_styleTemplateXml", true);
                        // Must stay symmetric with WStringValueHelper.read in getStyleTemplateXml;
                        // a plain write_wstring would not match that reader.
                        WStringValueHelper.write(out, styleTemplateXml);
                        in = this._invoke(out);
                        // Nothing is read from the reply; the assignment to in serves only the
                        // release in finally.
                        return;
                    } catch (ApplicationException e) {
                        e.getInputStream();
                        String id = e.getId();
                        // Because the operation declares no user exceptions, any reported one is
                        // turned into UnexpectedException.
                        throw new UnexpectedException("Unexpected User Exception: " + id);
                    } catch (RemarshalException e) {
                        // The string argument is marshalled again from scratch on the retry.
                        continue;
                    } finally {
                        this._releaseReply(in);
                    }
                }

                // The ORB receives the operation name and the expected servant type for this local
                // attempt.
                ServantObject servantObject = this._servant_preinvoke("_set_styleTemplateXml", _opsClass);
                if (servantObject == null) {
                    // no local servant available, retry the call
                    continue;
                }

                RpRlStyleTemplateDefinitionOperations servant;
                try {
                    // Decides whether the string can be passed as a Java reference or must be
                    // marshalled.
                    servant = (RpRlStyleTemplateDefinitionOperations)servantObject.servant;
                } catch (ClassCastException notOperations) {
                    // dispatch through the servant's invoke handler instead
                    InputStream in = null;
                    try {
                        // A local buffer stands in for the network request body the handler would
                        // normally receive.
                        OutputStream out = this._orb().create_output_stream();
                        VBResponseHandler responseHandler =
                            VBResponseHandler.getResponseHandler(this._orb().create_output_stream(),
                                                                 this._orb().create_output_stream());
                        // Encodes the string with the same helper as the remote branch, so the
                        // handler decodes it identically in both cases.
                        WStringValueHelper.write(out, styleTemplateXml);
                        in = ((InvokeHandler)servantObject.servant)._invoke("_set_styleTemplateXml",
                                                                             out.create_input_stream(),
                                                                             responseHandler).create_input_stream();
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).normalCompletion();
                        }
                        return;
                    } catch (RuntimeException e) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                        }
                        throw e;
                    } catch (Error e) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                        }
                        throw e;
                    } finally {
                        this._servant_postinvoke(servantObject);
                        this._releaseReply(in);
                    }
                }

                try {
                    // Without marshalling, the servant receives the caller's own String reference.
                    servant.setStyleTemplateXml(styleTemplateXml);
                    if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).normalCompletion();
                    }
                } catch (RemoteException e) {
                    if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                    }
                    throw e;
                } catch (RuntimeException e) {
                    if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                    }
                    throw e;
                } catch (Error e) {
                    if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                    }
                    throw e;
                } finally {
                    this._servant_postinvoke(servantObject);
                }
                // The setter finishes here; if this return were removed, the loop would repeat the
                // call.
                return;
            }
        } catch (UnknownException e) {
            if (e.originalEx instanceof RuntimeException) {
                // Runtime exceptions from the server or servant are surfaced with their original
                // type.
                throw (RuntimeException)e.originalEx;
            }

            if (e.originalEx instanceof Exception) {
                throw new ServerException(e.getMessage(), (Exception)e.originalEx);
            }

            throw new ServerError(e.getMessage(), (Error)e.originalEx);
        } catch (SystemException e) {
            // Converts CORBA system exceptions into the RemoteException the method signature
            // declares.
            throw Util.mapSystemException(e);
        }
    }

    /**
     * Cache for the RpRlStyleTemplateDescription interface. getRpRlStyleTemplateDescription uses
     * it both to read the object reference and to narrow it.
     */
    static Class descriptionClass;

    /**
     * Passes another remote object through _set_rpRlStyleTemplateDescription. What travels is an
     * object reference written with write_Object, not a valuetype holding state.
     */
    public void setRpRlStyleTemplateDescription(RpRlStyleTemplateDescription description) throws java.rmi.RemoteException {
        try {
            while (true) {
                if (!this._is_local()) {
                    InputStream in = null;
                    try {
                        OutputStream out = this._request("_set_rpRlStyleTemplateDescription", true);
                        // The cast to org.omg.CORBA.Object requires description to be a CORBA
                        // object, such as a stub. Anything else makes the cast throw
                        // ClassCastException, which leaves the method unchecked.
                        out.write_Object((org.omg.CORBA.Object)description);
                        in = this._invoke(out);
                        // Returns once the server has acknowledged the reference; there is no
                        // result to decode.
                        return;
                    } catch (ApplicationException e) {
                        e.getInputStream();
                        String id = e.getId();
                        // The ID of the unexpected user exception is carried in the message of
                        // UnexpectedException.
                        throw new UnexpectedException("Unexpected User Exception: " + id);
                    } catch (RemarshalException e) {
                        // Rebuilds the request, writing the reference again, on the next
                        // iteration.
                        continue;
                    } finally {
                        this._releaseReply(in);
                    }
                }

                // Requests a collocated servant for this operation; null sends the loop back to
                // _is_local.
                ServantObject servantObject = this._servant_preinvoke("_set_rpRlStyleTemplateDescription",
                                                                      _opsClass);
                if (servantObject == null) {
                    // no local servant available, retry the call
                    continue;
                }

                RpRlStyleTemplateDefinitionOperations servant;
                try {
                    // A direct call is possible only when the servant implements the operations
                    // interface.
                    servant = (RpRlStyleTemplateDefinitionOperations)servantObject.servant;
                } catch (ClassCastException notOperations) {
                    // dispatch through the servant's invoke handler instead
                    InputStream in = null;
                    try {
                        // The description reference is written into this stream so the handler can
                        // read it as its argument.
                        OutputStream out = this._orb().create_output_stream();
                        VBResponseHandler responseHandler =
                            VBResponseHandler.getResponseHandler(this._orb().create_output_stream(),
                                                                 this._orb().create_output_stream());
                        // Uses the same write_Object encoding as the remote branch, so the handler
                        // sees the argument exactly as a remote server would.
                        out.write_Object((org.omg.CORBA.Object)description);
                        in = ((InvokeHandler)servantObject.servant)._invoke("_set_rpRlStyleTemplateDescription",
                                                                             out.create_input_stream(),
                                                                             responseHandler).create_input_stream();
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).normalCompletion();
                        }
                        return;
                    } catch (RuntimeException e) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                        }
                        throw e;
                    } catch (Error e) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                        }
                        throw e;
                    } finally {
                        this._servant_postinvoke(servantObject);
                        this._releaseReply(in);
                    }
                }

                try {
                    // On the direct path the servant receives the caller's description object
                    // itself, with no reference marshalling.
                    servant.setRpRlStyleTemplateDescription(description);
                    if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).normalCompletion();
                    }
                } catch (RemoteException e) {
                    if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                    }
                    throw e;
                } catch (RuntimeException e) {
                    if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                    }
                    throw e;
                } catch (Error e) {
                    if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                    }
                    throw e;
                } finally {
                    this._servant_postinvoke(servantObject);
                }
                // The loop exits only through this return after the finally block has run
                // postinvoke.
                return;
            }
        } catch (UnknownException e) {
            if (e.originalEx instanceof RuntimeException) {
                // A runtime exception thrown while setting the reference is rethrown unchanged.
                throw (RuntimeException)e.originalEx;
            }

            if (e.originalEx instanceof Exception) {
                throw new ServerException(e.getMessage(), (Exception)e.originalEx);
            }

            throw new ServerError(e.getMessage(), (Error)e.originalEx);
        } catch (SystemException e) {
            // Other CORBA failures, for example a MARSHAL error while writing the reference,
            // become RemoteException subclasses.
            throw Util.mapSystemException(e);
        }
    }

    /**
     * Reads the version timestamp through _get_versionTimestamp as a serializable valuetype, so a
     * null Timestamp can be returned.
     */
    public Timestamp getVersionTimestamp() throws java.rmi.RemoteException {
        try {
            while (true) {
                if (!this._is_local()) {
                    InputStream in = null;
                    try {
                        in = this._invoke(this._request("_get_versionTimestamp", true));
                        // read_value uses the cached Timestamp class to rebuild the object from
                        // the reply. The cast to the CORBA 2.3 input stream exposes that overload.
                        return (Timestamp)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(timestampClass != null
                                                                                                   ? timestampClass
                                                                                                   : (timestampClass =
                                                                                                      classForName("java.sql.Timestamp")));
                    } catch (ApplicationException e) {
                        e.getInputStream();
                        String id = e.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + id);
                    } catch (RemarshalException e) {
                        // A forwarded or retried request starts over at the top of the loop.
                        continue;
                    } finally {
                        this._releaseReply(in);
                    }
                }

                // Asks the ORB whether this getter can be served by a collocated servant.
                ServantObject servantObject = this._servant_preinvoke("_get_versionTimestamp", _opsClass);
                if (servantObject == null) {
                    // no local servant available, retry the call
                    continue;
                }

                RpRlStyleTemplateDefinitionOperations servant;
                try {
                    // A failed cast sends the call through the servant's invoke handler instead of
                    // a direct method call.
                    servant = (RpRlStyleTemplateDefinitionOperations)servantObject.servant;
                } catch (ClassCastException notOperations) {
                    // dispatch through the servant's invoke handler instead
                    InputStream in = null;
                    try {
                        // No arguments are written, so the handler receives an empty request body.
                        OutputStream out = this._orb().create_output_stream();
                        VBResponseHandler responseHandler =
                            VBResponseHandler.getResponseHandler(this._orb().create_output_stream(),
                                                                 this._orb().create_output_stream());
                        in = ((InvokeHandler)servantObject.servant)._invoke("_get_versionTimestamp",
                                                                             out.create_input_stream(),
                                                                             responseHandler).create_input_stream();
                        // The handler's reply is decoded through the same cached Timestamp class
                        // as a remote reply.
                        Timestamp result =
                            (Timestamp)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(timestampClass != null
                                                                                               ? timestampClass
                                                                                               : (timestampClass =
                                                                                                  classForName("java.sql.Timestamp")));
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).normalCompletion();
                        }
                        return result;
                    } catch (RuntimeException e) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                        }
                        throw e;
                    } catch (Error e) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                        }
                        throw e;
                    } finally {
                        this._servant_postinvoke(servantObject);
                        this._releaseReply(in);
                    }
                }

                try {
                    // No unmarshalling happens here; the caller receives whatever Timestamp object
                    // servant.getVersionTimestamp returns.
                    Timestamp versionTimestamp = servant.getVersionTimestamp();
                    if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).normalCompletion();
                    }
                    return versionTimestamp;
                } catch (RemoteException e) {
                    if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                    }
                    throw e;
                } catch (RuntimeException e) {
                    if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                    }
                    throw e;
                } catch (Error e) {
                    if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                    }
                    throw e;
                } finally {
                    // Releases the servant before the timestamp leaves the method.
                    this._servant_postinvoke(servantObject);
                }
            }
        } catch (UnknownException e) {
            if (e.originalEx instanceof RuntimeException) {
                throw (RuntimeException)e.originalEx;
            }

            if (e.originalEx instanceof Exception) {
                // A checked server-side exception is wrapped in ServerException with the original
                // as its detail.
                throw new ServerException(e.getMessage(), (Exception)e.originalEx);
            }

            throw new ServerError(e.getMessage(), (Error)e.originalEx);
        } catch (SystemException e) {
            // CORBA system exceptions are translated into RemoteException subclasses.
            throw Util.mapSystemException(e);
        }
    }

    /**
     * Fetches the related description object through _get_rpRlStyleTemplateDescription. It arrives
     * as an object reference and is returned as the remote interface type.
     */
    public RpRlStyleTemplateDescription getRpRlStyleTemplateDescription() throws java.rmi.RemoteException {
        try {
            while (true) {
                if (!this._is_local()) {
                    InputStream in = null;
                    try {
                        in = this._invoke(this._request("_get_rpRlStyleTemplateDescription", true));
                        // read_Object(Class) reads the reference and builds a stub of the cached
                        // description type. PortableRemoteObject.narrow then checks the stub
                        // against the same type so the cast succeeds. Both arguments use one
                        // cached field, so whichever expression runs first fills descriptionClass.
                        return (RpRlStyleTemplateDescription)PortableRemoteObject.narrow(in.read_Object(descriptionClass != null
                                ? descriptionClass
                                : (descriptionClass =
                                   classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription"))),
                                                                                          descriptionClass != null
                                                                                          ? descriptionClass : (descriptionClass =
                                                                                                                classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription")));
                    } catch (ApplicationException e) {
                        e.getInputStream();
                        String id = e.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + id);
                    } catch (RemarshalException e) {
                        // A remarshal reissues the request; the reply of the failed attempt is
                        // released first by finally.
                        continue;
                    } finally {
                        this._releaseReply(in);
                    }
                }

                // The operation name passed here matches the remote request so the ORB can match
                // the local call to it.
                ServantObject servantObject = this._servant_preinvoke("_get_rpRlStyleTemplateDescription",
                                                                      _opsClass);
                if (servantObject == null) {
                    // no local servant available, retry the call
                    continue;
                }

                RpRlStyleTemplateDefinitionOperations servant;
                try {
                    // Only a servant implementing the operations interface can be asked for the
                    // description directly.
                    servant = (RpRlStyleTemplateDefinitionOperations)servantObject.servant;
                } catch (ClassCastException notOperations) {
                    // dispatch through the servant's invoke handler instead
                    InputStream in = null;
                    try {
                        // An argument-less request body for the handler; the reply holds the
                        // reference.
                        OutputStream out = this._orb().create_output_stream();
                        VBResponseHandler responseHandler =
                            VBResponseHandler.getResponseHandler(this._orb().create_output_stream(),
                                                                 this._orb().create_output_stream());
                        in = ((InvokeHandler)servantObject.servant)._invoke("_get_rpRlStyleTemplateDescription",
                                                                             out.create_input_stream(),
                                                                             responseHandler).create_input_stream();
                        // The handler's reply is decoded and narrowed the same way as a remote
                        // reply, so the caller gets the same kind of stub either way.
                        RpRlStyleTemplateDescription result =
                            (RpRlStyleTemplateDescription)PortableRemoteObject.narrow(in.read_Object(descriptionClass != null
                            ? descriptionClass
                            : (descriptionClass =
                               classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription"))),
                                                                                      descriptionClass !=
                                                                                      null ? descriptionClass : (descriptionClass =
                                                                                                                 classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription")));
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).normalCompletion();
                        }
                        return result;
                    } catch (RuntimeException e) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                        }
                        throw e;
                    } catch (Error e) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                        }
                        throw e;
                    } finally {
                        this._servant_postinvoke(servantObject);
                        this._releaseReply(in);
                    }
                }

                try {
                    // On the direct path the servant's returned description object is passed back
                    // without read_Object or narrow.
                    RpRlStyleTemplateDescription description = servant.getRpRlStyleTemplateDescription();
                    if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).normalCompletion();
                    }
                    return description;
                } catch (RemoteException e) {
                    if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                    }
                    throw e;
                } catch (RuntimeException e) {
                    if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                    }
                    throw e;
                } catch (Error e) {
                    if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                    }
                    throw e;
                } finally {
                    // Postinvoke runs before the description reaches the caller.
                    this._servant_postinvoke(servantObject);
                }
            }
        } catch (UnknownException e) {
            if (e.originalEx instanceof RuntimeException) {
                throw (RuntimeException)e.originalEx;
            }

            if (e.originalEx instanceof Exception) {
                throw new ServerException(e.getMessage(), (Exception)e.originalEx);
            }

            throw new ServerError(e.getMessage(), (Error)e.originalEx);
        } catch (SystemException e) {
            // Converts CORBA system failures, such as a failed narrow reported as a system
            // exception, into RemoteException subclasses.
            throw Util.mapSystemException(e);
        }
    }

    /**
     * Sends the timestamp through _set_versionTimestamp as a serializable valuetype, so null is a
     * legal argument.
     */
    public void setVersionTimestamp(Timestamp versionTimestamp) throws java.rmi.RemoteException {
        try {
            while (true) {
                if (!this._is_local()) {
                    InputStream in = null;
                    try {
                        // The request stream is cast to the CORBA 2.3 type below because
                        // write_value exists only there.
                        OutputStream out = this._request("_set_versionTimestamp", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(versionTimestamp);
                        in = this._invoke(out);
                        // Returns without reading the reply, which carries nothing for a setter.
                        return;
                    } catch (ApplicationException e) {
                        e.getInputStream();
                        String id = e.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + id);
                    } catch (RemarshalException e) {
                        continue;
                    } finally {
                        this._releaseReply(in);
                    }
                }

                // A null servant here sends the loop back to check _is_local again.
                ServantObject servantObject = this._servant_preinvoke("_set_versionTimestamp", _opsClass);
                if (servantObject == null) {
                    // no local servant available, retry the call
                    continue;
                }

                RpRlStyleTemplateDefinitionOperations servant;
                try {
                    // Chooses between a direct servant call and the handler's marshalling path.
                    servant = (RpRlStyleTemplateDefinitionOperations)servantObject.servant;
                } catch (ClassCastException notOperations) {
                    // dispatch through the servant's invoke handler instead
                    InputStream in = null;
                    try {
                        // The timestamp is serialised into this local stream so the handler can
                        // read it as its argument.
                        OutputStream out = this._orb().create_output_stream();
                        VBResponseHandler responseHandler =
                            VBResponseHandler.getResponseHandler(this._orb().create_output_stream(),
                                                                 this._orb().create_output_stream());
                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(versionTimestamp);
                        in = ((InvokeHandler)servantObject.servant)._invoke("_set_versionTimestamp",
                                                                             out.create_input_stream(),
                                                                             responseHandler).create_input_stream();
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).normalCompletion();
                        }
                        return;
                    } catch (RuntimeException e) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                        }
                        throw e;
                    } catch (Error e) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                        }
                        throw e;
                    } finally {
                        this._servant_postinvoke(servantObject);
                        this._releaseReply(in);
                    }
                }

                try {
                    // The servant receives the caller's Timestamp reference, since nothing is
                    // marshalled on this path.
                    servant.setVersionTimestamp(versionTimestamp);
                    if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).normalCompletion();
                    }
                } catch (RemoteException e) {
                    if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                    }
                    throw e;
                } catch (RuntimeException e) {
                    if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                    }
                    throw e;
                } catch (Error e) {
                    if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                    }
                    throw e;
                } finally {
                    this._servant_postinvoke(servantObject);
                }
                // Ends the loop after the finally block; the setter would otherwise repeat.
                return;
            }
        } catch (UnknownException e) {
            if (e.originalEx instanceof RuntimeException) {
                throw (RuntimeException)e.originalEx;
            }

            if (e.originalEx instanceof Exception) {
                // A checked exception from the server side is wrapped in ServerException.
                throw new ServerException(e.getMessage(), (Exception)e.originalEx);
            }

            throw new ServerError(e.getMessage(), (Error)e.originalEx);
        } catch (SystemException e) {
            // Any other CORBA system exception becomes the RemoteException subclass the standard
            // mapping chooses.
            throw Util.mapSystemException(e);
        }
    }

    /**
     * Fetches the whole state snapshot through _get_state as a value object, unlike the
     * description, which comes back as a remote reference.
     */
    public RpRlStyleTemplateDefinitionValue getState() throws java.rmi.RemoteException {
        try {
            while (true) {
                if (!this._is_local()) {
                    InputStream in = null;
                    try {
                        in = this._invoke(this._request("_get_state", true));
                        // read_value rebuilds a new value object from the reply using the cached
                        // class. The caller therefore works on an unmarshalled object, and changes
                        // to it do not reach the server through this call.
                        return (RpRlStyleTemplateDefinitionValue)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(valueClass != null
                                ? valueClass
                                : (valueClass =
                                   classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinitionValue")));
                    } catch (ApplicationException e) {
                        e.getInputStream();
                        String id = e.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + id);
                    } catch (RemarshalException e) {
                        // Retries the whole state read; the reply from the previous attempt is
                        // released first.
                        continue;
                    } finally {
                        this._releaseReply(in);
                    }
                }

                // The local attempt uses the operation name _get_state, the same as the remote
                // request.
                ServantObject servantObject = this._servant_preinvoke("_get_state", _opsClass);
                if (servantObject == null) {
                    // no local servant available, retry the call
                    continue;
                }

                RpRlStyleTemplateDefinitionOperations servant;
                try {
                    // A servant lacking the operations interface makes this cast fail and routes
                    // the call through its invoke handler.
                    servant = (RpRlStyleTemplateDefinitionOperations)servantObject.servant;
                } catch (ClassCastException notOperations) {
                    // dispatch through the servant's invoke handler instead
                    InputStream in = null;
                    try {
                        // Empty argument stream, since getState takes no parameters.
                        OutputStream out = this._orb().create_output_stream();
                        VBResponseHandler responseHandler =
                            VBResponseHandler.getResponseHandler(this._orb().create_output_stream(),
                                                                 this._orb().create_output_stream());
                        in = ((InvokeHandler)servantObject.servant)._invoke("_get_state",
                                                                             out.create_input_stream(),
                                                                             responseHandler).create_input_stream();
                        // The reply from the handler is unmarshalled into a new value object, just
                        // as on the remote path.
                        RpRlStyleTemplateDefinitionValue result =
                            (RpRlStyleTemplateDefinitionValue)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(valueClass != null
                            ? valueClass
                            : (valueClass =
                               classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinitionValue")));
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).normalCompletion();
                        }
                        return result;
                    } catch (RuntimeException e) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                        }
                        throw e;
                    } catch (Error e) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                        }
                        throw e;
                    } finally {
                        this._servant_postinvoke(servantObject);
                        this._releaseReply(in);
                    }
                }

                try {
                    // No unmarshalling happens here; the caller receives whatever object
                    // servant.getState returns.
                    RpRlStyleTemplateDefinitionValue state = servant.getState();
                    if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).normalCompletion();
                    }
                    return state;
                } catch (RemoteException e) {
                    if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                    }
                    throw e;
                } catch (RuntimeException e) {
                    if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                    }
                    throw e;
                } catch (Error e) {
                    if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                    }
                    throw e;
                } finally {
                    // Releases the servant after the state object has been obtained, whether the
                    // call returned or threw.
                    this._servant_postinvoke(servantObject);
                }
            }
        } catch (UnknownException e) {
            if (e.originalEx instanceof RuntimeException) {
                throw (RuntimeException)e.originalEx;
            }

            if (e.originalEx instanceof Exception) {
                // Checked server-side exceptions reach the caller as ServerException.
                throw new ServerException(e.getMessage(), (Exception)e.originalEx);
            }

            throw new ServerError(e.getMessage(), (Error)e.originalEx);
        } catch (SystemException e) {
            // All remaining CORBA system exceptions are converted to RemoteException subclasses
            // before leaving the stub.
            throw Util.mapSystemException(e);
        }
    }
}
