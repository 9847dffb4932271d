/*
 * Forwards calls on the RepRtXml remote interface to the object behind a CORBA reference, for
 * seven properties that each have a getter; six of them also have a setter, and guId is read-only
 * here. Every method runs the same loop. When the target is in another process, it sends an
 * attribute request named "_get_x" or "_set_x" through _request and _invoke and moves the value in
 * IIOP encoding. When the target shares this ORB, it gets the servant from _servant_preinvoke and
 * calls it directly, or, if the servant is not a RepRtXmlOperations, hands an in-memory request to
 * the servant's InvokeHandler. A RemarshalException or a null servant sends the loop round again,
 * CORBA failures leave as java.rmi exceptions, and the static Class fields are looked up once
 * through classForName and then shared by all calls.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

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
 * The EJBObject operations and the request plumbing used here (_request, _invoke, _releaseReply,
 * _servant_preinvoke) come from _EJBObject_Stub. RepRtXmlOperations is the type a collocated
 * servant is cast to, and _opsClass is the Class handed to the ORB when asking for that servant.
 */
public class _RepRtXml_Stub extends _EJBObject_Stub
        implements RepRtXml, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXmlOperations {

    /**
     * Passed to every _servant_preinvoke call. The initializer fills the repRtXmlOperationsClass
     * cache as a side effect. Because classForName turns a missing class into
     * NoClassDefFoundError, an absent operations interface makes initializing this class fail,
     * rather than the first method call.
     */
    public static final java.lang.Class _opsClass = com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtXml_Stub.repRtXmlOperationsClass == null ? (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtXml_Stub.repRtXmlOperationsClass = com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtXml_Stub.classForName(
            "com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXmlOperations")) : com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtXml_Stub.repRtXmlOperationsClass;
    /**
     * Repository IDs returned by _ids, most derived first: the RepRtXml interface, then
     * javax.ejb.EJBObject. The ORB compares them with the target's type when checking what this
     * reference supports, so this list has to name the same interfaces the class declares.
     */
    private static String[] __ids = {
            "RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXml:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000",};
    /**
     * Written only by the _opsClass initializer above; no method reads it afterwards.
     */
    static java.lang.Class repRtXmlOperationsClass;
    /**
     * The caches below are filled lazily by the inline expressions at each read_value or
     * read_Object site: a null test, then classForName on first use, and the stored Class is
     * reused by every later call.
     */
    static java.lang.Class booleanClass;
    static java.lang.Class repRtRepLayerClass;
    /**
     * Resolved from the JVM binary name "[C", which Class.forName maps to char[].
     */
    static java.lang.Class charArrayClass;
    static java.lang.Class timestampClass;

    /**
     * Returns the shared static array itself, so a caller that changed an element would change the
     * IDs seen by every instance.
     */
    public String[] _ids() {
        return __ids;
    }

    /**
     * Class.forName with one argument loads through the class loader that defined this class, so
     * the named types must be visible to that loader.
     */
    static java.lang.Class classForName(String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            // Rethrows the checked exception as an Error. This lets the static initializer and the
            // inline cache expressions call this method without try blocks. Only the message is
            // carried over; the ClassNotFoundException is not attached as a cause.
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Reads the deleted flag. Each pass of the loop takes one route: a remote request, a direct
     * call on a collocated servant, or a dispatch through the servant's InvokeHandler. Results
     * come back as a Boolean object rather than a primitive.
     */
    public java.lang.Boolean getDeleted() throws java.rmi.RemoteException {
        // Only two things reach the end of an iteration: a RemarshalException on the remote route,
        // or a null ServantObject on the local one. Every other path returns or throws, and the
        // loop has no bound of its own.
        while (true) {
            java.lang.Boolean _result;
            try {
                // Re-evaluated on every pass, so a call that found no usable servant in-process
                // can take the remote route on the next iteration.
                if (!this._is_local()) {
                    OutputStream $out = null;
                    InputStream $in = null;

                    try {
                        // The true flag asks for a reply. The getter has no arguments, so the
                        // fresh request stream goes straight to _invoke, which waits for the reply
                        // and returns it positioned at the result.
                        $in = this._invoke(this._request("_get_deleted", true));
                        // Boolean is an object, not a primitive, so it travels as a CORBA value
                        // type. It is decoded with read_value, which needs the CORBA 2.3 stream
                        // type and the cached Boolean Class to rebuild the right Java type.
                        _result = (java.lang.Boolean) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value(booleanClass == null ? (booleanClass = classForName("java.lang.Boolean")) : booleanClass);
                        return _result;
                    } catch (ApplicationException e) {
                        // The body of the user exception is fetched but not read. Only its
                        // repository id survives, and every user exception, whatever its id, is
                        // reported as an UnexpectedException naming that id.
                        e.getInputStream();
                        String id = e.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + id);
                    } catch (RemarshalException e) {
                        // retry the request
                    } finally {
                        // Runs on every exit from the remote attempt, including the retry case, so
                        // each reply is handed back before a new request is built. $in is still
                        // null here when _invoke itself threw.
                        this._releaseReply($in);
                    }
                    // Reached only after a RemarshalException. It skips the local route and starts
                    // the next pass, which builds a new request.
                    continue;
                }

                // Asks the ORB for a collocated servant of the operations type. A non-null
                // ServantObject must be matched by _servant_postinvoke; the finally blocks below
                // make sure that happens on every exit.
                ServantObject servantObject = this._servant_preinvoke("_get_deleted", _opsClass);
                // When the ORB returns null, control leaves the try block and the while loop
                // starts another pass, testing _is_local again.
                if (servantObject != null) {
                    com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXmlOperations servant;
                    try {
                        // The cast chooses between the direct call and the InvokeHandler fallback.
                        // Every path through the catch block returns or throws, which is why
                        // servant is definitely assigned where the direct call uses it.
                        servant = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXmlOperations) servantObject.servant;
                    } catch (ClassCastException cce) {
                        // servant does not implement the operations; dispatch through its invoke handler
                        OutputStream $outx = null;
                        InputStream $inx = null;

                        try {
                            // An empty request body: with no arguments to write, this stream only
                            // supplies an input stream for the handler to read from.
                            OutputStream $out = this._orb().create_output_stream();
                            // The response handler is built over two fresh ORB output streams.
                            // Whatever the servant writes as its reply goes through this handler
                            // and comes back as the stream returned by _invoke.
                            VBResponseHandler $rh = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                            // Dispatches by operation name, just as a remote request would, so the
                            // servant decodes and encodes the same representation as on the wire.
                            // The reply it returns is turned into an input stream for reading the
                            // result.
                            $inx = ((InvokeHandler) servantObject.servant)._invoke("_get_deleted", $out.create_input_stream(), $rh).create_input_stream();
                            // Decodes the reply the same way as the remote route, so both routes
                            // give the caller the same kind of Boolean.
                            _result = (java.lang.Boolean) ((org.omg.CORBA_2_3.portable.InputStream) $inx).read_value(booleanClass == null ? (booleanClass = classForName("java.lang.Boolean")) : booleanClass);
                            // Only a ServantObjectExt can be told how the call ended; a plain
                            // ServantObject has no such callbacks. That is why the instanceof
                            // guard appears at every completion point.
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).normalCompletion();
                            }

                            return _result;
                        } catch (RuntimeException e) {
                            // Only unchecked failures need catching here, since the InvokeHandler
                            // path throws no checked exceptions. The ORB is notified first, and
                            // the exception then propagates unchanged to the outer handlers.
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
                            // Ends the servant session before the reply stream is released,
                            // whether the dispatch returned or threw.
                            this._servant_postinvoke(servantObject);
                            // $inx is null if _invoke or create_input_stream threw before it was
                            // assigned.
                            this._releaseReply($inx);
                        }
                    }

                    // A plain Java call with no encoding of the result. Normal completion is
                    // reported only once the servant has returned.
                    try {
                        _result = servant.getDeleted();
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt) servantObject).normalCompletion();
                        }
                    } catch (RemoteException e) {
                        // A RemoteException raised by the servant reaches the caller as thrown,
                        // after the ORB has been told. On the remote route, the same failure would
                        // arrive as a CORBA exception and be mapped below.
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt) servantObject).exceptionalCompletion(e);
                        }

                        throw e;
                    } catch (RuntimeException e) {
                        // A CORBA SystemException raised by the servant is caught here first,
                        // because it is a RuntimeException. After this rethrow it reaches the
                        // outer UnknownException or SystemException handler and is turned into a
                        // java.rmi exception.
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt) servantObject).exceptionalCompletion(e);
                        }

                        throw e;
                    } catch (Error e) {
                        // Errors are reported to the ORB like the other failures, then rethrown
                        // without wrapping.
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt) servantObject).exceptionalCompletion(e);
                        }

                        throw e;
                    } finally {
                        // Always matches the _servant_preinvoke above, on success and on each of
                        // the three exception paths.
                        this._servant_postinvoke(servantObject);
                    }

                    // The value is returned only after the finally block has closed the servant
                    // session.
                    return _result;
                }
            } catch (UnknownException e) {
                // UnknownException wraps a Java throwable raised by the target that CORBA had no
                // description for. Unchecked ones are rethrown as they were, so the caller sees
                // the original RuntimeException.
                if (e.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) e.originalEx;
                }

                // Anything in originalEx that is not an Exception is cast to Error and wrapped in
                // ServerError; a checked exception falls through to the ServerException below.
                if (!(e.originalEx instanceof Exception)) {
                    throw new ServerError(e.getMessage(), (Error) e.originalEx);
                }

                throw new ServerException(e.getMessage(), (Exception) e.originalEx);
            } catch (SystemException e) {
                // Converts any other CORBA system exception into a RemoteException, keeping the
                // method within its declared throws clause; for example, OBJECT_NOT_EXIST becomes
                // NoSuchObjectException.
                throw Util.mapSystemException(e);
            }
        }
    }

    /**
     * Reads the edited flag using the same routing loop as getDeleted. The attribute request is
     * named "_get_edited" on both the remote and the InvokeHandler routes, so that name has to
     * match the one the server-side dispatcher recognizes.
     */
    public java.lang.Boolean getEdited() throws java.rmi.RemoteException {
        while (true) {
            java.lang.Boolean _result;
            try {
                if (!this._is_local()) {
                    OutputStream $out = null;
                    InputStream $in = null;

                    try {
                        // No arguments are written; the reply is awaited inside _invoke, which can
                        // also raise a RemarshalException to trigger another pass.
                        $in = this._invoke(this._request("_get_edited", true));
                        // Decoded as a Boolean value type through the CORBA 2.3 stream, using the
                        // Boolean Class cache it shares with getDeleted.
                        _result = (java.lang.Boolean) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value(booleanClass == null ? (booleanClass = classForName("java.lang.Boolean")) : booleanClass);
                        return _result;
                    } catch (ApplicationException e) {
                        // Any user exception, however it was declared on the server, reaches the
                        // caller as an UnexpectedException carrying only its id.
                        e.getInputStream();
                        String id = e.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + id);
                    } catch (RemarshalException e) {
                        // retry the request
                    } finally {
                        // Releases the reply on success, failure and retry alike; a null $in means
                        // no reply was received.
                        this._releaseReply($in);
                    }
                    continue;
                }

                // A null ServantObject here sends control back to the top of the loop rather than
                // failing the call.
                ServantObject servantObject = this._servant_preinvoke("_get_edited", _opsClass);
                if (servantObject != null) {
                    com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXmlOperations servant;
                    try {
                        // A servant that is not a RepRtXmlOperations throws ClassCastException
                        // here, which selects the InvokeHandler fallback.
                        servant = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXmlOperations) servantObject.servant;
                    } catch (ClassCastException cce) {
                        // servant does not implement the operations; dispatch through its invoke handler
                        OutputStream $outx = null;
                        InputStream $inx = null;

                        try {
                            OutputStream $out = this._orb().create_output_stream();
                            VBResponseHandler $rh = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                            // The servant's dispatcher reads the (empty) arguments from the
                            // converted stream and writes the edited flag into the reply.
                            $inx = ((InvokeHandler) servantObject.servant)._invoke("_get_edited", $out.create_input_stream(), $rh).create_input_stream();
                            _result = (java.lang.Boolean) ((org.omg.CORBA_2_3.portable.InputStream) $inx).read_value(booleanClass == null ? (booleanClass = classForName("java.lang.Boolean")) : booleanClass);
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).normalCompletion();
                            }

                            return _result;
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
                            this._servant_postinvoke(servantObject);
                            this._releaseReply($inx);
                        }
                    }

                    try {
                        // Direct call on the servant; its Boolean is handed back without any
                        // encoding.
                        _result = servant.getEdited();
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
                        // Ends the servant session opened by _servant_preinvoke, whatever the
                        // outcome of the direct call.
                        this._servant_postinvoke(servantObject);
                    }

                    return _result;
                }
            } catch (UnknownException e) {
                // Unchecked exceptions wrapped by the ORB are unwrapped and thrown as they were.
                if (e.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) e.originalEx;
                }

                if (!(e.originalEx instanceof Exception)) {
                    throw new ServerError(e.getMessage(), (Error) e.originalEx);
                }

                throw new ServerException(e.getMessage(), (Exception) e.originalEx);
            } catch (SystemException e) {
                // CORBA system failures are reported to the caller as the matching RemoteException
                // subclass.
                throw Util.mapSystemException(e);
            }
        }
    }

    /**
     * Reads the identifier as a primitive 64-bit value. Unlike the object-valued getters, it needs
     * no Class cache: a Java long maps to the CORBA long long type and is read with read_longlong.
     */
    public long getGuId() throws java.rmi.RemoteException {
        while (true) {
            long _result;
            try {
                if (!this._is_local()) {
                    OutputStream $out = null;
                    InputStream $in = null;

                    try {
                        // The request carries no body; "_get_guId" keeps the property's
                        // capitalization, so the server must recognize exactly that spelling.
                        $in = this._invoke(this._request("_get_guId", true));
                        // read_longlong consumes eight bytes. An id such as 5000000000 lies above
                        // the 32-bit maximum of 2147483647, so it survives only because it is sent
                        // and read as a long long.
                        _result = $in.read_longlong();
                        return _result;
                    } catch (ApplicationException e) {
                        e.getInputStream();
                        String id = e.getId();
                        // The id of the user exception is the only detail kept in the
                        // UnexpectedException message.
                        throw new UnexpectedException("Unexpected User Exception: " + id);
                    } catch (RemarshalException e) {
                        // retry the request
                    } finally {
                        this._releaseReply($in);
                    }
                    continue;
                }

                // Same operation name as the remote route, so the servant-side dispatch and the
                // wire request agree.
                ServantObject servantObject = this._servant_preinvoke("_get_guId", _opsClass);
                if (servantObject != null) {
                    com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXmlOperations servant;
                    try {
                        // The cast that decides between calling the servant directly and going
                        // through its InvokeHandler.
                        servant = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXmlOperations) servantObject.servant;
                    } catch (ClassCastException cce) {
                        // servant does not implement the operations; dispatch through its invoke handler
                        OutputStream $outx = null;
                        InputStream $inx = null;

                        try {
                            OutputStream $out = this._orb().create_output_stream();
                            VBResponseHandler $rh = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                            // Dispatches "_get_guId" with an empty argument stream and turns the
                            // returned reply into an input stream.
                            $inx = ((InvokeHandler) servantObject.servant)._invoke("_get_guId", $out.create_input_stream(), $rh).create_input_stream();
                            // Decoded with the same eight-byte read as the remote route, so both
                            // routes yield the same 64-bit value.
                            _result = $inx.read_longlong();
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).normalCompletion();
                            }

                            return _result;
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
                            this._servant_postinvoke(servantObject);
                            this._releaseReply($inx);
                        }
                    }

                    try {
                        // The primitive long comes straight back from the servant without any
                        // encoding.
                        _result = servant.getGuId();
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
                        // Postinvoke runs on every exit from the direct call, including the
                        // rethrows above.
                        this._servant_postinvoke(servantObject);
                    }

                    return _result;
                }
            } catch (UnknownException e) {
                // A RuntimeException raised by the target and wrapped by the ORB is thrown
                // unchanged.
                if (e.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) e.originalEx;
                }

                if (!(e.originalEx instanceof Exception)) {
                    throw new ServerError(e.getMessage(), (Error) e.originalEx);
                }

                throw new ServerException(e.getMessage(), (Exception) e.originalEx);
            } catch (SystemException e) {
                // Any remaining CORBA system exception is mapped to a RemoteException before it
                // reaches the caller.
                throw Util.mapSystemException(e);
            }
        }
    }

    /**
     * Reads the layer content as a char array. In RMI-IIOP an array is an object, so it travels as
     * a value type and is decoded with read_value against the char[] Class, not as a raw sequence
     * of characters.
     */
    public char[] getLayerXml() throws java.rmi.RemoteException {
        while (true) {
            char[] _result;
            try {
                if (!this._is_local()) {
                    OutputStream $out = null;
                    InputStream $in = null;

                    try {
                        // An argument-free request for the layerXml attribute; the reply carries
                        // the array as its only content.
                        $in = this._invoke(this._request("_get_layerXml", true));
                        // The cached char[] Class tells read_value which Java type to rebuild from
                        // the encoded value; the result is cast back to char[].
                        _result = (char[]) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value(charArrayClass == null ? (charArrayClass = classForName("[C")) : charArrayClass);
                        return _result;
                    } catch (ApplicationException e) {
                        e.getInputStream();
                        String id = e.getId();
                        // Whatever user exception the server raised, the caller sees an
                        // UnexpectedException with that exception's id.
                        throw new UnexpectedException("Unexpected User Exception: " + id);
                    } catch (RemarshalException e) {
                        // retry the request
                    } finally {
                        // Hands the reply stream back to the ORB before returning, throwing or
                        // retrying.
                        this._releaseReply($in);
                    }
                    continue;
                }

                // Looks up a collocated servant for "_get_layerXml"; when the ORB returns none,
                // the loop goes round again.
                ServantObject servantObject = this._servant_preinvoke("_get_layerXml", _opsClass);
                if (servantObject != null) {
                    com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXmlOperations servant;
                    try {
                        // Selects the direct call when the servant implements the operations
                        // interface, and the InvokeHandler route otherwise.
                        servant = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXmlOperations) servantObject.servant;
                    } catch (ClassCastException cce) {
                        // servant does not implement the operations; dispatch through its invoke handler
                        OutputStream $outx = null;
                        InputStream $inx = null;

                        try {
                            OutputStream $out = this._orb().create_output_stream();
                            VBResponseHandler $rh = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                            // The handler answers "_get_layerXml" into the reply stream it
                            // creates, which is then read back here.
                            $inx = ((InvokeHandler) servantObject.servant)._invoke("_get_layerXml", $out.create_input_stream(), $rh).create_input_stream();
                            // Same char[] decoding as the remote route, so the fallback returns an
                            // equally rebuilt array.
                            _result = (char[]) ((org.omg.CORBA_2_3.portable.InputStream) $inx).read_value(charArrayClass == null ? (charArrayClass = classForName("[C")) : charArrayClass);
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).normalCompletion();
                            }

                            return _result;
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
                            this._servant_postinvoke(servantObject);
                            this._releaseReply($inx);
                        }
                    }

                    try {
                        // The servant returns its array directly, with no encoding step in
                        // between.
                        _result = servant.getLayerXml();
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
                        // Closes the servant session for this call, on success and on every
                        // exception path.
                        this._servant_postinvoke(servantObject);
                    }

                    return _result;
                }
            } catch (UnknownException e) {
                if (e.originalEx instanceof RuntimeException) {
                    // Unchecked exceptions carried inside an UnknownException are rethrown as they
                    // were.
                    throw (RuntimeException) e.originalEx;
                }

                if (!(e.originalEx instanceof Exception)) {
                    throw new ServerError(e.getMessage(), (Error) e.originalEx);
                }

                throw new ServerException(e.getMessage(), (Exception) e.originalEx);
            } catch (SystemException e) {
                // CORBA system exceptions leave the method as their java.rmi equivalents.
                throw Util.mapSystemException(e);
            }
        }
    }

    /**
     * Returns a reference to another remote object. The value arrives as an object reference, not
     * a serialized value: read_Object builds a reference from it, and PortableRemoteObject.narrow
     * converts that to RepRtRepLayer, which RMI-IIOP requires in place of a plain Java cast.
     */
    public com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer getReprtreplayer() throws java.rmi.RemoteException {
        while (true) {
            com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer _result;
            try {
                if (!this._is_local()) {
                    OutputStream $out = null;
                    InputStream $in = null;

                    try {
                        // An argument-free attribute request whose reply holds a single object
                        // reference.
                        $in = this._invoke(this._request("_get_reprtreplayer", true));
                        // The read_Object hint and narrow both use the cached RepRtRepLayer Class,
                        // resolved by whichever inline null check runs first. narrow throws
                        // ClassCastException if the reference cannot be converted to
                        // RepRtRepLayer.
                        _result = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer) PortableRemoteObject.narrow($in.read_Object(repRtRepLayerClass == null ? (repRtRepLayerClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer")) : repRtRepLayerClass), repRtRepLayerClass == null ? (repRtRepLayerClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer")) : repRtRepLayerClass);
                        return _result;
                    } catch (ApplicationException e) {
                        e.getInputStream();
                        String id = e.getId();
                        // The id of the unexpected user exception is kept in the message; the rest
                        // of its body is left unread.
                        throw new UnexpectedException("Unexpected User Exception: " + id);
                    } catch (RemarshalException e) {
                        // retry the request
                    } finally {
                        // The reply is released after the reference has been decoded, or after a
                        // failure or remarshal.
                        this._releaseReply($in);
                    }
                    continue;
                }

                // Asks for a collocated servant for "_get_reprtreplayer"; a null answer repeats
                // the loop.
                ServantObject servantObject = this._servant_preinvoke("_get_reprtreplayer", _opsClass);
                if (servantObject != null) {
                    com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXmlOperations servant;
                    try {
                        // If this cast fails, the result is instead obtained as an encoded
                        // reference through the servant's InvokeHandler.
                        servant = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXmlOperations) servantObject.servant;
                    } catch (ClassCastException cce) {
                        // servant does not implement the operations; dispatch through its invoke handler
                        OutputStream $outx = null;
                        InputStream $inx = null;

                        try {
                            OutputStream $out = this._orb().create_output_stream();
                            VBResponseHandler $rh = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                            $inx = ((InvokeHandler) servantObject.servant)._invoke("_get_reprtreplayer", $out.create_input_stream(), $rh).create_input_stream();
                            // The fallback decodes the reference exactly as the remote route does,
                            // with read_Object followed by narrow.
                            _result = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer) PortableRemoteObject.narrow($inx.read_Object(repRtRepLayerClass == null ? (repRtRepLayerClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer")) : repRtRepLayerClass), repRtRepLayerClass == null ? (repRtRepLayerClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer")) : repRtRepLayerClass);
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).normalCompletion();
                            }

                            return _result;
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
                            this._servant_postinvoke(servantObject);
                            this._releaseReply($inx);
                        }
                    }

                    try {
                        // A direct call gets the servant's RepRtRepLayer as a Java object; nothing
                        // is encoded, so no narrow is needed.
                        _result = servant.getReprtreplayer();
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
                        // The servant session ends here, after a normal return and after each
                        // rethrow alike.
                        this._servant_postinvoke(servantObject);
                    }

                    return _result;
                }
            } catch (UnknownException e) {
                if (e.originalEx instanceof RuntimeException) {
                    // Unchecked exceptions that the ORB wrapped on the target side are rethrown
                    // unchanged.
                    throw (RuntimeException) e.originalEx;
                }

                if (!(e.originalEx instanceof Exception)) {
                    throw new ServerError(e.getMessage(), (Error) e.originalEx);
                }

                throw new ServerException(e.getMessage(), (Exception) e.originalEx);
            } catch (SystemException e) {
                // Remaining CORBA system exceptions are mapped to RemoteException subclasses.
                throw Util.mapSystemException(e);
            }
        }
    }

    /**
     * Reads the timestamp. A java.sql.Timestamp is serializable, so it crosses the wire as a value
     * type and is rebuilt with read_value against the cached Timestamp Class.
     */
    public java.sql.Timestamp getTimestampDate() throws java.rmi.RemoteException {
        while (true) {
            java.sql.Timestamp _result;
            try {
                if (!this._is_local()) {
                    OutputStream $out = null;
                    InputStream $in = null;

                    try {
                        // Sends the argument-free "_get_timestampDate" request and waits for the
                        // reply.
                        $in = this._invoke(this._request("_get_timestampDate", true));
                        // read_value needs the CORBA 2.3 stream view; the Class argument names the
                        // Java type to rebuild, and the result is cast back to Timestamp.
                        _result = (java.sql.Timestamp) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value(timestampClass == null ? (timestampClass = classForName("java.sql.Timestamp")) : timestampClass);
                        return _result;
                    } catch (ApplicationException e) {
                        e.getInputStream();
                        String id = e.getId();
                        // Every user exception from this request becomes an UnexpectedException
                        // naming its id.
                        throw new UnexpectedException("Unexpected User Exception: " + id);
                    } catch (RemarshalException e) {
                        // retry the request
                    } finally {
                        // Returns the reply stream to the ORB on every exit from the attempt.
                        this._releaseReply($in);
                    }
                    continue;
                }

                // Looks up a collocated servant; without one the loop retries from the _is_local
                // test.
                ServantObject servantObject = this._servant_preinvoke("_get_timestampDate", _opsClass);
                if (servantObject != null) {
                    com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXmlOperations servant;
                    try {
                        // The servant's type decides between the direct Java call and the handler
                        // dispatch below.
                        servant = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXmlOperations) servantObject.servant;
                    } catch (ClassCastException cce) {
                        // servant does not implement the operations; dispatch through its invoke handler
                        OutputStream $outx = null;
                        InputStream $inx = null;

                        try {
                            OutputStream $out = this._orb().create_output_stream();
                            VBResponseHandler $rh = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                            // Dispatches "_get_timestampDate" with an empty argument stream and
                            // reads the reply the handler produced.
                            $inx = ((InvokeHandler) servantObject.servant)._invoke("_get_timestampDate", $out.create_input_stream(), $rh).create_input_stream();
                            // Decoded with the same value-type read as on the wire, using the
                            // shared Timestamp Class cache.
                            _result = (java.sql.Timestamp) ((org.omg.CORBA_2_3.portable.InputStream) $inx).read_value(timestampClass == null ? (timestampClass = classForName("java.sql.Timestamp")) : timestampClass);
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).normalCompletion();
                            }

                            return _result;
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
                            this._servant_postinvoke(servantObject);
                            this._releaseReply($inx);
                        }
                    }

                    try {
                        // The servant's Timestamp is returned without encoding or decoding.
                        _result = servant.getTimestampDate();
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
                        // Closes the servant session whether the call returned or threw.
                        this._servant_postinvoke(servantObject);
                    }

                    return _result;
                }
            } catch (UnknownException e) {
                if (e.originalEx instanceof RuntimeException) {
                    // An unchecked exception inside UnknownException is thrown as it was.
                    throw (RuntimeException) e.originalEx;
                }

                if (!(e.originalEx instanceof Exception)) {
                    throw new ServerError(e.getMessage(), (Error) e.originalEx);
                }

                throw new ServerException(e.getMessage(), (Exception) e.originalEx);
            } catch (SystemException e) {
                // The CORBA system exception is mapped to the matching RemoteException.
                throw Util.mapSystemException(e);
            }
        }
    }

    /**
     * Reads the version as a Java int. An int maps to the 32-bit CORBA long, so it is read with
     * read_long; in that name, "long" refers to the CORBA type, not Java's long.
     */
    public int getVersionNumber() throws java.rmi.RemoteException {
        while (true) {
            int _result;
            try {
                if (!this._is_local()) {
                    OutputStream $out = null;
                    InputStream $in = null;

                    try {
                        // The request body stays empty; only the attribute name
                        // "_get_versionNumber" identifies the call.
                        $in = this._invoke(this._request("_get_versionNumber", true));
                        // Consumes four bytes. For example, version 7 arrives as a 32-bit value
                        // and read_long yields 7, whereas read_longlong would consume eight bytes
                        // and misread the reply.
                        _result = $in.read_long();
                        return _result;
                    } catch (ApplicationException e) {
                        e.getInputStream();
                        String id = e.getId();
                        // The user exception's body is fetched but not read; only its id reaches
                        // the caller.
                        throw new UnexpectedException("Unexpected User Exception: " + id);
                    } catch (RemarshalException e) {
                        // retry the request
                    } finally {
                        // The reply is released whether the version was read, an exception was
                        // thrown or a retry follows.
                        this._releaseReply($in);
                    }
                    continue;
                }

                // Requests the collocated servant for "_get_versionNumber"; a null answer goes
                // round the loop again.
                ServantObject servantObject = this._servant_preinvoke("_get_versionNumber", _opsClass);
                if (servantObject != null) {
                    com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXmlOperations servant;
                    try {
                        // A ClassCastException from this cast routes the call through the
                        // servant's InvokeHandler instead.
                        servant = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXmlOperations) servantObject.servant;
                    } catch (ClassCastException cce) {
                        // servant does not implement the operations; dispatch through its invoke handler
                        OutputStream $outx = null;
                        InputStream $inx = null;

                        try {
                            OutputStream $out = this._orb().create_output_stream();
                            VBResponseHandler $rh = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                            // The handler writes the version into its reply stream, which is
                            // converted here into an input stream.
                            $inx = ((InvokeHandler) servantObject.servant)._invoke("_get_versionNumber", $out.create_input_stream(), $rh).create_input_stream();
                            // The same four-byte read as the remote route, so both routes give
                            // identical int results.
                            _result = $inx.read_long();
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).normalCompletion();
                            }

                            return _result;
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
                            this._servant_postinvoke(servantObject);
                            this._releaseReply($inx);
                        }
                    }

                    try {
                        // The servant's int is returned directly, with no wire encoding.
                        _result = servant.getVersionNumber();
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
                        // Ends the servant session on every exit from the direct call.
                        this._servant_postinvoke(servantObject);
                    }

                    return _result;
                }
            } catch (UnknownException e) {
                if (e.originalEx instanceof RuntimeException) {
                    // A wrapped unchecked exception is rethrown in its original form.
                    throw (RuntimeException) e.originalEx;
                }

                if (!(e.originalEx instanceof Exception)) {
                    throw new ServerError(e.getMessage(), (Error) e.originalEx);
                }

                throw new ServerException(e.getMessage(), (Exception) e.originalEx);
            } catch (SystemException e) {
                // The CORBA system exception is mapped to a RemoteException subclass for the
                // caller.
                throw Util.mapSystemException(e);
            }
        }
    }

    /**
     * Sends a new deleted flag. A setter's reply carries no result, so on every route it is only
     * released, never read.
     */
    public void setDeleted(java.lang.Boolean _newval) throws java.rmi.RemoteException {
        InputStream $in = null;

        while (true) {
            try {
                if (!this._is_local()) {
                    OutputStream $out = null;

                    try {
                        // A new request is created on every pass, so a retried call writes the
                        // argument again into a fresh stream. The Boolean goes out as a value type
                        // through write_value, which exists only on the CORBA 2.3 stream, hence
                        // the cast.
                        $out = this._request("_set_deleted", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream) $out).write_value(_newval);
                        // _invoke sends the request and waits for the empty reply; returning
                        // straight away leaves the finally block to release it.
                        $in = this._invoke($out);
                        return;
                    } catch (ApplicationException e) {
                        e.getInputStream();
                        String id = e.getId();
                        // Any user exception is reported as unexpected, with its repository id in
                        // the message.
                        throw new UnexpectedException("Unexpected User Exception: " + id);
                    } catch (RemarshalException e) {
                        // retry the request
                    } finally {
                        // Releases the reply of this attempt on success, on failure, and before a
                        // remarshal retry.
                        this._releaseReply($in);
                    }
                    continue;
                }

                // Asks for a collocated servant for "_set_deleted"; a null result repeats the
                // loop.
                ServantObject servantObject = this._servant_preinvoke("_set_deleted", _opsClass);
                if (servantObject != null) {
                    com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXmlOperations servant;
                    try {
                        // The servant's type decides between calling setDeleted directly and
                        // encoding the argument for its InvokeHandler.
                        servant = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXmlOperations) servantObject.servant;
                    } catch (ClassCastException cce) {
                        // servant does not implement the operations; dispatch through its invoke handler
                        OutputStream $out = null;
                        InputStream $inx = null;

                        try {
                            // The argument is written into a local ORB stream just as it would be
                            // for the wire, so that the servant's dispatcher can read it back.
                            $out = this._orb().create_output_stream();
                            VBResponseHandler $rh = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                            ((org.omg.CORBA_2_3.portable.OutputStream) $out).write_value(_newval);
                            // The dispatcher reads the Boolean from the converted stream. The
                            // reply it returns is kept only so the finally block can release it.
                            $inx = ((InvokeHandler) servantObject.servant)._invoke("_set_deleted", $out.create_input_stream(), $rh).create_input_stream();
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).normalCompletion();
                            }

                            return;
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
                            this._servant_postinvoke(servantObject);
                            this._releaseReply($inx);
                        }
                    }

                    try {
                        // The caller's Boolean goes straight to the servant, with no encoding
                        // step.
                        servant.setDeleted(_newval);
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
                        // Ends the servant session whether setDeleted returned or threw.
                        this._servant_postinvoke(servantObject);
                    }

                    return;
                }
            } catch (UnknownException e) {
                if (e.originalEx instanceof RuntimeException) {
                    // Unwrapped unchecked exceptions reach the caller as they were thrown on the
                    // target.
                    throw (RuntimeException) e.originalEx;
                }

                if (!(e.originalEx instanceof Exception)) {
                    throw new ServerError(e.getMessage(), (Error) e.originalEx);
                }

                throw new ServerException(e.getMessage(), (Exception) e.originalEx);
            } catch (SystemException e) {
                // CORBA system failures during the update are reported as RemoteException
                // subclasses.
                throw Util.mapSystemException(e);
            }
        }
    }

    /**
     * Sends a new edited flag, using the same routes as setDeleted but the operation name
     * "_set_edited". Nothing is read from the reply.
     */
    public void setEdited(java.lang.Boolean _newval) throws java.rmi.RemoteException {
        InputStream $in = null;

        while (true) {
            try {
                if (!this._is_local()) {
                    OutputStream $out = null;

                    try {
                        // A fresh request per pass; the Boolean that follows is encoded as a value
                        // type on the CORBA 2.3 stream.
                        $out = this._request("_set_edited", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream) $out).write_value(_newval);
                        // Waits for the empty reply; the finally block then releases it.
                        $in = this._invoke($out);
                        return;
                    } catch (ApplicationException e) {
                        e.getInputStream();
                        String id = e.getId();
                        // A user exception from the server is surfaced only as an
                        // UnexpectedException carrying its id.
                        throw new UnexpectedException("Unexpected User Exception: " + id);
                    } catch (RemarshalException e) {
                        // retry the request
                    } finally {
                        this._releaseReply($in);
                    }
                    continue;
                }

                // Looks for a collocated servant for "_set_edited"; without one the loop starts
                // over.
                ServantObject servantObject = this._servant_preinvoke("_set_edited", _opsClass);
                if (servantObject != null) {
                    com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXmlOperations servant;
                    try {
                        // Falls back to the handler dispatch when the servant is not a
                        // RepRtXmlOperations.
                        servant = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXmlOperations) servantObject.servant;
                    } catch (ClassCastException cce) {
                        // servant does not implement the operations; dispatch through its invoke handler
                        OutputStream $out = null;
                        InputStream $inx = null;

                        try {
                            $out = this._orb().create_output_stream();
                            VBResponseHandler $rh = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                            ((org.omg.CORBA_2_3.portable.OutputStream) $out).write_value(_newval);
                            // The handler decodes the Boolean written above and performs the
                            // update; its reply is only released.
                            $inx = ((InvokeHandler) servantObject.servant)._invoke("_set_edited", $out.create_input_stream(), $rh).create_input_stream();
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).normalCompletion();
                            }

                            return;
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
                            this._servant_postinvoke(servantObject);
                            this._releaseReply($inx);
                        }
                    }

                    try {
                        // Hands the Boolean directly to the servant.
                        servant.setEdited(_newval);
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
                        // Closes the servant session on every exit.
                        this._servant_postinvoke(servantObject);
                    }

                    return;
                }
            } catch (UnknownException e) {
                if (e.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) e.originalEx;
                }

                if (!(e.originalEx instanceof Exception)) {
                    throw new ServerError(e.getMessage(), (Error) e.originalEx);
                }

                throw new ServerException(e.getMessage(), (Exception) e.originalEx);
            } catch (SystemException e) {
                // CORBA system exceptions become the corresponding RemoteException.
                throw Util.mapSystemException(e);
            }
        }
    }

    /**
     * Sends new layer content. The char array is encoded as a value type with write_value, the
     * counterpart of the read_value used by getLayerXml.
     */
    public void setLayerXml(char[] _newval) throws java.rmi.RemoteException {
        InputStream $in = null;

        while (true) {
            try {
                if (!this._is_local()) {
                    OutputStream $out = null;

                    try {
                        // A fresh request per pass, so a retry encodes the whole array again.
                        $out = this._request("_set_layerXml", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream) $out).write_value(_newval);
                        // The reply carries nothing to read; the finally block releases it.
                        $in = this._invoke($out);
                        return;
                    } catch (ApplicationException e) {
                        e.getInputStream();
                        String id = e.getId();
                        // Unexpected user exceptions keep only their repository id.
                        throw new UnexpectedException("Unexpected User Exception: " + id);
                    } catch (RemarshalException e) {
                        // retry the request
                    } finally {
                        this._releaseReply($in);
                    }
                    continue;
                }

                // Collocated servant lookup for "_set_layerXml"; a null answer repeats the loop.
                ServantObject servantObject = this._servant_preinvoke("_set_layerXml", _opsClass);
                if (servantObject != null) {
                    com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXmlOperations servant;
                    try {
                        // Chooses between passing the array directly and encoding it for the
                        // servant's InvokeHandler.
                        servant = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXmlOperations) servantObject.servant;
                    } catch (ClassCastException cce) {
                        // servant does not implement the operations; dispatch through its invoke handler
                        OutputStream $out = null;
                        InputStream $inx = null;

                        try {
                            // The array is encoded into a local stream so the dispatcher can
                            // decode it exactly as it would from the wire.
                            $out = this._orb().create_output_stream();
                            VBResponseHandler $rh = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                            ((org.omg.CORBA_2_3.portable.OutputStream) $out).write_value(_newval);
                            // Dispatches the update; the returned reply stream is held only for
                            // release.
                            $inx = ((InvokeHandler) servantObject.servant)._invoke("_set_layerXml", $out.create_input_stream(), $rh).create_input_stream();
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).normalCompletion();
                            }

                            return;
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
                            this._servant_postinvoke(servantObject);
                            this._releaseReply($inx);
                        }
                    }

                    try {
                        // The caller's array object is passed to the servant as it is; no encoding
                        // takes place on this route.
                        servant.setLayerXml(_newval);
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
                        // The servant session ends after the direct call, however it finished.
                        this._servant_postinvoke(servantObject);
                    }

                    return;
                }
            } catch (UnknownException e) {
                if (e.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) e.originalEx;
                }

                if (!(e.originalEx instanceof Exception)) {
                    throw new ServerError(e.getMessage(), (Error) e.originalEx);
                }

                throw new ServerException(e.getMessage(), (Exception) e.originalEx);
            } catch (SystemException e) {
                // Maps CORBA system failures to RemoteException subclasses.
                throw Util.mapSystemException(e);
            }
        }
    }

    /**
     * Sends a reference to another remote object. Object references are written with write_Object,
     * not write_value, so the receiver gets a reference to the same remote object rather than a
     * copy of its state.
     */
    public void setReprtreplayer(com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer _newval) throws java.rmi.RemoteException {
        InputStream $in = null;

        while (true) {
            try {
                if (!this._is_local()) {
                    OutputStream $out = null;

                    try {
                        // A new request on every pass; the reference follows in the body.
                        $out = this._request("_set_reprtreplayer", true);
                        // write_Object takes a CORBA object, hence the cast. A RepRtRepLayer whose
                        // runtime class is not an org.omg.CORBA.Object fails this cast with
                        // ClassCastException before anything is sent.
                        $out.write_Object((org.omg.CORBA.Object) _newval);
                        $in = this._invoke($out);
                        return;
                    } catch (ApplicationException e) {
                        e.getInputStream();
                        String id = e.getId();
                        // Any user exception ends the call as an UnexpectedException with its id.
                        throw new UnexpectedException("Unexpected User Exception: " + id);
                    } catch (RemarshalException e) {
                        // retry the request
                    } finally {
                        this._releaseReply($in);
                    }
                    continue;
                }

                // Collocated servant lookup for "_set_reprtreplayer"; a null answer goes round the
                // loop again.
                ServantObject servantObject = this._servant_preinvoke("_set_reprtreplayer", _opsClass);
                if (servantObject != null) {
                    com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXmlOperations servant;
                    try {
                        // A servant that is not a RepRtXmlOperations receives the reference
                        // encoded through its InvokeHandler instead.
                        servant = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXmlOperations) servantObject.servant;
                    } catch (ClassCastException cce) {
                        // servant does not implement the operations; dispatch through its invoke handler
                        OutputStream $out = null;
                        InputStream $inx = null;

                        try {
                            $out = this._orb().create_output_stream();
                            VBResponseHandler $rh = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                            // The same cast and write_Object as the remote route, so the fallback
                            // also requires a CORBA object as the argument.
                            $out.write_Object((org.omg.CORBA.Object) _newval);
                            // The dispatcher decodes the reference from the converted stream; the
                            // reply is kept only for release.
                            $inx = ((InvokeHandler) servantObject.servant)._invoke("_set_reprtreplayer", $out.create_input_stream(), $rh).create_input_stream();
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).normalCompletion();
                            }

                            return;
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
                            this._servant_postinvoke(servantObject);
                            this._releaseReply($inx);
                        }
                    }

                    try {
                        // The direct route passes the Java reference itself, so no CORBA cast is
                        // applied here.
                        servant.setReprtreplayer(_newval);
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
                        // Closes the servant session for the update on every exit.
                        this._servant_postinvoke(servantObject);
                    }

                    return;
                }
            } catch (UnknownException e) {
                if (e.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) e.originalEx;
                }

                if (!(e.originalEx instanceof Exception)) {
                    throw new ServerError(e.getMessage(), (Error) e.originalEx);
                }

                throw new ServerException(e.getMessage(), (Exception) e.originalEx);
            } catch (SystemException e) {
                // CORBA system exceptions are turned into RemoteException subclasses.
                throw Util.mapSystemException(e);
            }
        }
    }

    /**
     * Sends a new timestamp, encoded as a value type so that the server rebuilds a Timestamp; the
     * reply is released without being read.
     */
    public void setTimestampDate(java.sql.Timestamp _newval) throws java.rmi.RemoteException {
        InputStream $in = null;

        while (true) {
            try {
                if (!this._is_local()) {
                    OutputStream $out = null;

                    try {
                        // A fresh request is built for each pass; the Timestamp is then written
                        // through the CORBA 2.3 stream's write_value.
                        $out = this._request("_set_timestampDate", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream) $out).write_value(_newval);
                        // Waits for the reply, which has no content; the finally block releases
                        // it.
                        $in = this._invoke($out);
                        return;
                    } catch (ApplicationException e) {
                        e.getInputStream();
                        String id = e.getId();
                        // A user exception from the server keeps only its id in the
                        // UnexpectedException message.
                        throw new UnexpectedException("Unexpected User Exception: " + id);
                    } catch (RemarshalException e) {
                        // retry the request
                    } finally {
                        this._releaseReply($in);
                    }
                    continue;
                }

                // Looks for a collocated servant for "_set_timestampDate"; a null answer retries.
                ServantObject servantObject = this._servant_preinvoke("_set_timestampDate", _opsClass);
                if (servantObject != null) {
                    com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXmlOperations servant;
                    try {
                        // The servant's type decides between the direct setter and the encoded
                        // dispatch.
                        servant = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXmlOperations) servantObject.servant;
                    } catch (ClassCastException cce) {
                        // servant does not implement the operations; dispatch through its invoke handler
                        OutputStream $out = null;
                        InputStream $inx = null;

                        try {
                            $out = this._orb().create_output_stream();
                            VBResponseHandler $rh = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                            ((org.omg.CORBA_2_3.portable.OutputStream) $out).write_value(_newval);
                            // The dispatcher decodes the Timestamp from the local stream and
                            // applies it; its reply is only released.
                            $inx = ((InvokeHandler) servantObject.servant)._invoke("_set_timestampDate", $out.create_input_stream(), $rh).create_input_stream();
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).normalCompletion();
                            }

                            return;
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
                            this._servant_postinvoke(servantObject);
                            this._releaseReply($inx);
                        }
                    }

                    try {
                        // The caller's Timestamp goes straight to the servant without encoding.
                        servant.setTimestampDate(_newval);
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
                        // Ends the servant session on success and on each rethrow.
                        this._servant_postinvoke(servantObject);
                    }

                    return;
                }
            } catch (UnknownException e) {
                if (e.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) e.originalEx;
                }

                if (!(e.originalEx instanceof Exception)) {
                    throw new ServerError(e.getMessage(), (Error) e.originalEx);
                }

                throw new ServerException(e.getMessage(), (Exception) e.originalEx);
            } catch (SystemException e) {
                // CORBA system failures are mapped to RemoteException subclasses.
                throw Util.mapSystemException(e);
            }
        }
    }

    /**
     * Sends a new version number as a 32-bit CORBA long; nothing is read back.
     */
    public void setVersionNumber(int _newval) throws java.rmi.RemoteException {
        InputStream $in = null;

        while (true) {
            try {
                if (!this._is_local()) {
                    OutputStream $out = null;

                    try {
                        // A fresh request per pass, carrying the int written just after it.
                        $out = this._request("_set_versionNumber", true);
                        // Writes four bytes, matching the read_long in getVersionNumber; for
                        // example, 42 goes out as a 32-bit CORBA long and comes back as 42.
                        $out.write_long(_newval);
                        // Waits for the empty reply, which the finally block releases.
                        $in = this._invoke($out);
                        return;
                    } catch (ApplicationException e) {
                        e.getInputStream();
                        String id = e.getId();
                        // Every user exception becomes an UnexpectedException naming its id.
                        throw new UnexpectedException("Unexpected User Exception: " + id);
                    } catch (RemarshalException e) {
                        // retry the request
                    } finally {
                        this._releaseReply($in);
                    }
                    continue;
                }

                // Collocated servant lookup for "_set_versionNumber"; a null result repeats the
                // loop.
                ServantObject servantObject = this._servant_preinvoke("_set_versionNumber", _opsClass);
                if (servantObject != null) {
                    com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXmlOperations servant;
                    try {
                        // Falls back to the InvokeHandler when the servant does not implement the
                        // operations interface.
                        servant = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXmlOperations) servantObject.servant;
                    } catch (ClassCastException cce) {
                        // servant does not implement the operations; dispatch through its invoke handler
                        OutputStream $out = null;
                        InputStream $inx = null;

                        try {
                            $out = this._orb().create_output_stream();
                            VBResponseHandler $rh = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                            // Encoded with the same four-byte write as the remote route, so the
                            // dispatcher reads the int as it would from the wire.
                            $out.write_long(_newval);
                            // Dispatches the update; the reply stream is only kept so it can be
                            // released.
                            $inx = ((InvokeHandler) servantObject.servant)._invoke("_set_versionNumber", $out.create_input_stream(), $rh).create_input_stream();
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).normalCompletion();
                            }

                            return;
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
                            this._servant_postinvoke(servantObject);
                            this._releaseReply($inx);
                        }
                    }

                    try {
                        // The int is handed straight to the servant.
                        servant.setVersionNumber(_newval);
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
                        // Closes the servant session however the direct call ended.
                        this._servant_postinvoke(servantObject);
                    }

                    return;
                }
            } catch (UnknownException e) {
                if (e.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) e.originalEx;
                }

                if (!(e.originalEx instanceof Exception)) {
                    throw new ServerError(e.getMessage(), (Error) e.originalEx);
                }

                throw new ServerException(e.getMessage(), (Exception) e.originalEx);
            } catch (SystemException e) {
                // Remaining CORBA system exceptions are reported as the matching RemoteException.
                throw Util.mapSystemException(e);
            }
        }
    }
}
