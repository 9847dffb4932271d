/*
 * Client-side proxy for an AlarmDefinition entity object reached over RMI-IIOP: each accessor
 * turns a Java property read or write into a CORBA operation named _get_<property> or
 * _set_<property>. Every method runs the same retry loop. When the target is remote the request
 * goes through the ORB; when it is co-located the servant is called in-process, with a streamed
 * fallback for a servant that only exposes an InvokeHandler. Class objects for the operations
 * interface and for value-type marshalling are resolved once through loadClass and kept in static
 * fields shared by all instances. CORBA failures leave each method as java.rmi remote exceptions,
 * or as the original runtime exception or error.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.sql.Timestamp;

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
 * Implements both the remote interface and its operations interface, so one set of accessors
 * serves callers of either type. The request, invoke, preinvoke and release calls used throughout
 * are inherited from the EJBObject stub base.
 */
public class _AlarmDefinition_Stub extends _EJBObject_Stub implements AlarmDefinition, AlarmDefinitionOperations {

    /**
     * Cache for the operations interface's Class, filled while _opsClass is initialised. It is
     * package-visible and has no synchronisation.
     */
    static Class alarmDefinitionOperationsClass;

    /**
     * Passed to _servant_preinvoke as the expected servant type on every local call. At class
     * initialisation the cache field above is still null, so loadClass runs and both fields end up
     * holding the same Class. If that class cannot be found, the NoClassDefFoundError from
     * loadClass stops this stub class from initialising.
     */
    public static final Class _opsClass = _AlarmDefinition_Stub.alarmDefinitionOperationsClass == null ? (_AlarmDefinition_Stub.alarmDefinitionOperationsClass = _AlarmDefinition_Stub
            .loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionOperations"))
            : _AlarmDefinition_Stub.alarmDefinitionOperationsClass;

    /**
     * Repository IDs for this interface and its EJBObject base, most derived first, handed to the
     * ORB through _ids() for its type checks.
     */
    private static String[] __ids = { "RMI:com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinition:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000", };

    /**
     * Returns the shared static array itself, not a copy, so a caller that writes into it changes
     * the IDs every stub of this class reports.
     */
    @Override
    public String[] _ids() {
        return _AlarmDefinition_Stub.__ids;
    }

    /**
     * Reads the alarm_id attribute. The do/while(true) loop is there for retries. A
     * RemarshalException on the remote branch falls through to another pass, and a null
     * ServantObject on the local branch continues to one. Every other path returns or throws, so
     * the loop never completes normally.
     */
    @Override
    public int getAlarm_id() throws java.rmi.RemoteException {
        // The outer try catches CORBA system exceptions escaping from either branch and converts
        // them into java.rmi exceptions in the handlers after the loop.
        try {
            do {
                // _is_local() is evaluated on each pass, so a retried call can switch between the
                // remote and in-process branches.
                if (!_is_local()) {
                    InputStream _in = null;
                    try {
                        OutputStream _out = null;
                        // The second argument true asks for a reply, which the getter needs in
                        // order to read the value back.
                        _out = _request("_get_alarm_id", true);
                        // _invoke sends the request and waits for the reply stream. Failures
                        // arrive as the exceptions caught below, not as a return value.
                        _in = _invoke(_out);
                        // A CORBA long is 32 bits and maps to Java int, so read_long gives the
                        // attribute value directly: a reply carrying 42 returns 42.
                        return _in.read_long();
                    } catch (ApplicationException _ax) {
                        // The operation declares no user exceptions, so an ApplicationException
                        // cannot be mapped to a Java type. It is reported by its repository ID
                        // inside an UnexpectedException, which is a RemoteException.
                        _ax.getInputStream();
                        String _id = _ax.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    } catch (RemarshalException _rx) {
                        // Empty on purpose. The ORB wants the request sent again, for example
                        // after a location forward, so control leaves the try, the finally
                        // releases the reply, and the loop starts a fresh pass.
                        ;
                    } finally {
                        // Also reached when _in is still null because _request or _invoke threw.
                        // This keeps reply handling in one place for return, exception and
                        // remarshal exits alike.
                        _releaseReply(_in);
                    }
                } else {
                    ServantObject so = null;
                    // Asks the ORB for the co-located servant, giving the operation name and the
                    // expected servant type. A non-null result must be balanced by
                    // _servant_postinvoke, which each local path below does in a finally block.
                    so = _servant_preinvoke("_get_alarm_id", _opsClass);
                    // A null ServantObject means the call cannot be made in-process this time.
                    // continue restarts the loop, where _is_local() decides the branch afresh.
                    if (so == null) {
                        continue;
                    }
                    AlarmDefinitionOperations servant;
                    try {
                        // A servant implementing the operations interface is called directly
                        // further down. Any other servant raises ClassCastException here and is
                        // driven through its InvokeHandler instead.
                        servant = (AlarmDefinitionOperations) so.servant;
                    } catch (java.lang.ClassCastException cce) {

                        // Fallback for a servant that is not an AlarmDefinitionOperations. The
                        // request is built in an in-memory stream and dispatched through the
                        // servant's InvokeHandler, so it follows the same marshalled path as a
                        // remote call without leaving the process.
                        InputStream _in = null;
                        try {
                            // Request body for the handler. This getter takes no arguments, so
                            // nothing is written before it is turned into an input stream.
                            OutputStream _out = _orb().create_output_stream();
                            // Response handler built over two fresh ORB output streams. It is
                            // handed to the servant's _invoke, whose returned stream is read next.
                            VBResponseHandler rh = VBResponseHandler.getResponseHandler(
                                    ((org.omg.CORBA.portable.OutputStream) (_orb().create_output_stream())),
                                    ((org.omg.CORBA.portable.OutputStream) (_orb().create_output_stream())));
                            // If the servant is neither an operations implementation nor an
                            // InvokeHandler, this cast throws ClassCastException. That is a
                            // RuntimeException, so the handler below reports it through
                            // exceptionalCompletion and rethrows it.
                            InvokeHandler handler = (InvokeHandler) so.servant;
                            // _invoke returns the reply as an output stream. create_input_stream
                            // turns it into something the same read_long used on the remote branch
                            // can decode.
                            _in = handler._invoke("_get_alarm_id", _out.create_input_stream(), rh).create_input_stream();
                            int _result = _in.read_long();
                            // Only a ServantObjectExt is told how the local call ended. A plain
                            // ServantObject gets no completion notice.
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).normalCompletion();
                            }
                            return _result;
                        } catch (RuntimeException e) {
                            // Runtime exceptions and errors are reported, then rethrown unchanged.
                            // Any SystemException among them, being a RuntimeException, is then
                            // converted by the outer handlers.
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(e);
                            }
                            throw e;
                        } catch (Error e) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(e);
                            }
                            throw e;
                        } finally {
                            // Both calls run whether _invoke returned or threw, so the servant is
                            // released and the local reply dropped on every exit from the
                            // fallback.
                            _servant_postinvoke(so);
                            _releaseReply(_in);
                        }
                    }
                    try {
                        try {
                            // Direct in-process call on the servant. No request, stream or
                            // response handler is created on this path.
                            int _result = servant.getAlarm_id();
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).normalCompletion();
                            }
                            return _result;
                        } catch (RemoteException e) {
                            // A RemoteException raised by the servant itself is reported and
                            // passed to the caller as the same object, not wrapped.
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(e);
                            }
                            throw e;
                        } catch (RuntimeException e) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(e);
                            }
                            throw e;
                        } catch (Error e) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(e);
                            }
                            throw e;
                        }
                    } finally {
                        // Balances the successful _servant_preinvoke above, on the normal return
                        // as well as on each rethrown exception.
                        _servant_postinvoke(so);
                    }
                }
            } while (true);
        } catch (UnknownException ue) {
            // UnknownException carries a non-CORBA exception raised on the server side. It is a
            // SystemException subclass, so this handler has to come before the general one.
            if (ue.originalEx instanceof RuntimeException) {
                // Runtime exceptions are rethrown as the original object, so a caller catching,
                // say, IllegalArgumentException still sees the servant's own exception.
                throw (RuntimeException) ue.originalEx;
            } else if (ue.originalEx instanceof Exception) {
                // Checked exceptions become a ServerException whose detail is the original
                // exception, with the UnknownException message.
                throw new java.rmi.ServerException(ue.getMessage(), (Exception) ue.originalEx);
            } else {
                // Anything else is cast to Error and wrapped in ServerError. A null originalEx
                // fails both instanceof tests and also ends up here, with a null detail.
                throw new java.rmi.ServerError(ue.getMessage(), (Error) ue.originalEx);
            }
        } catch (SystemException sx) {
            // Util.mapSystemException returns the java.rmi exception for the CORBA system
            // exception, and it is thrown here; for example, OBJECT_NOT_EXIST becomes
            // NoSuchObjectException.
            throw javax.rmi.CORBA.Util.mapSystemException(sx);
        }
    }

    /**
     * Writes alarm_id. Unlike the getter, the argument is marshalled before _invoke and nothing is
     * decoded from the reply, while the retry and exception handling are the same.
     */
    @Override
    public void setAlarm_id(final int value) throws java.rmi.RemoteException {
        try {
            do {
                if (!_is_local()) {
                    InputStream _in = null;
                    try {
                        OutputStream _out = null;
                        // A reply is still requested, so the call waits until the server has
                        // processed the write, and a failure there reaches this stub as an
                        // exception.
                        _out = _request("_set_alarm_id", true);
                        // The int goes out as a 32-bit CORBA long. It has to be written after
                        // _request opens the stream and before _invoke sends it.
                        _out.write_long(value);
                        _in = _invoke(_out);
                        // Returning inside the try still runs the finally below, so the reply
                        // stream is released before the setter returns.
                        return;
                    } catch (ApplicationException _ax) {
                        _ax.getInputStream();
                        String _id = _ax.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    } catch (RemarshalException _rx) {
                        // On a remarshal the next pass opens a new request and writes value again,
                        // so the retried request again carries the argument.
                        ;
                    } finally {
                        _releaseReply(_in);
                    }
                } else {
                    ServantObject so = null;
                    // Operation name given to the ORB for the local lookup; it matches the name
                    // used on the remote branch.
                    so = _servant_preinvoke("_set_alarm_id", _opsClass);
                    if (so == null) {
                        continue;
                    }
                    AlarmDefinitionOperations servant;
                    try {
                        servant = (AlarmDefinitionOperations) so.servant;
                    } catch (java.lang.ClassCastException cce) {
                        InputStream _in = null;
                        try {
                            OutputStream _out = _orb().create_output_stream();
                            VBResponseHandler rh = VBResponseHandler.getResponseHandler(
                                    ((org.omg.CORBA.portable.OutputStream) (_orb().create_output_stream())),
                                    ((org.omg.CORBA.portable.OutputStream) (_orb().create_output_stream())));
                            // The argument is written into the in-memory request so that the
                            // InvokeHandler reads it exactly as it would read a remote request
                            // body.
                            _out.write_long(value);
                            InvokeHandler handler = (InvokeHandler) so.servant;
                            // For this void operation the reply stream is kept only so the finally
                            // block can release it. Nothing is read from it.
                            _in = handler._invoke("_set_alarm_id", _out.create_input_stream(), rh).create_input_stream();
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).normalCompletion();
                            }
                        } catch (RuntimeException e) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(e);
                            }
                            throw e;
                        } catch (Error e) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(e);
                            }
                            throw e;
                        } finally {
                            _servant_postinvoke(so);
                            _releaseReply(_in);
                        }
                        // Required: servant is unassigned on this path, so control must leave
                        // before the direct call below. The finally has already run postinvoke and
                        // released the reply.
                        return;
                    }
                    try {
                        // The value is passed to the servant's setter as a plain Java int, with no
                        // stream involved.
                        servant.setAlarm_id(value);
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt) so).normalCompletion();
                        }
                    } catch (RemoteException e) {
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt) so).exceptionalCompletion(e);
                        }
                        throw e;
                    } catch (RuntimeException e) {
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt) so).exceptionalCompletion(e);
                        }
                        throw e;
                    } catch (Error e) {
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt) so).exceptionalCompletion(e);
                        }
                        throw e;
                    } finally {
                        _servant_postinvoke(so);
                    }
                    // Leaves the method after a successful local write. Without it, the do/while
                    // would start another pass and call the setter again.
                    return;
                }
            } while (true);
        } catch (UnknownException ue) {
            // Same unwrapping as in the getters: a runtime cause is rethrown as itself, a checked
            // cause goes into ServerException, and anything else goes into ServerError.
            if (ue.originalEx instanceof RuntimeException) {
                throw (RuntimeException) ue.originalEx;
            } else if (ue.originalEx instanceof Exception) {
                throw new java.rmi.ServerException(ue.getMessage(), (Exception) ue.originalEx);
            } else {
                throw new java.rmi.ServerError(ue.getMessage(), (Error) ue.originalEx);
            }
        } catch (SystemException sx) {
            // System exceptions from the request, the invoke or a local servant are all converted
            // here into the matching java.rmi exception.
            throw javax.rmi.CORBA.Util.mapSystemException(sx);
        }
    }

    /**
     * Lazily cached Class for char[], used as the expected type when reading xml_document. It
     * stays null until the first read. Concurrent first reads may each call loadClass and store
     * the result.
     */
    static java.lang.Class charArrayClass;

    /**
     * Reads xml_document as a char array. Unlike the int and boolean attributes, it travels as an
     * RMI-IIOP value type, so the reply is decoded with read_value on a CORBA 2.3 stream rather
     * than a primitive read.
     */
    @Override
    public char[] getXml_document() throws java.rmi.RemoteException {
        try {
            do {
                if (!_is_local()) {
                    InputStream _in = null;
                    try {
                        OutputStream _out = null;
                        _out = _request("_get_xml_document", true);
                        _in = _invoke(_out);
                        // read_value(Class) exists only on the CORBA_2_3 InputStream, hence the
                        // cast. "[C" is the JVM's name for char[]; it is resolved through
                        // loadClass once, and later calls reuse the cached Class.
                        return (char[]) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(charArrayClass == null ? (charArrayClass = _AlarmDefinition_Stub
                                .loadClass("[C")) : charArrayClass);
                    } catch (ApplicationException _ax) {
                        _ax.getInputStream();
                        String _id = _ax.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    } catch (RemarshalException _rx) {
                        ;
                    } finally {
                        _releaseReply(_in);
                    }
                } else {
                    ServantObject so = null;
                    // If the ORB has no usable local servant for _get_xml_document, the next pass
                    // may take the remote branch instead.
                    so = _servant_preinvoke("_get_xml_document", _opsClass);
                    if (so == null) {
                        continue;
                    }
                    AlarmDefinitionOperations servant;
                    try {
                        // Same split as the other accessors: an operations implementation is
                        // called directly, and any other servant goes through its InvokeHandler.
                        servant = (AlarmDefinitionOperations) so.servant;
                    } catch (java.lang.ClassCastException cce) {

                        InputStream _in = null;
                        try {
                            OutputStream _out = _orb().create_output_stream();
                            VBResponseHandler rh = VBResponseHandler.getResponseHandler(
                                    ((org.omg.CORBA.portable.OutputStream) (_orb().create_output_stream())),
                                    ((org.omg.CORBA.portable.OutputStream) (_orb().create_output_stream())));
                            InvokeHandler handler = (InvokeHandler) so.servant;
                            // The local handler writes its reply into the response handler's
                            // stream, which is turned back into an input stream for decoding.
                            _in = handler._invoke("_get_xml_document", _out.create_input_stream(), rh).create_input_stream();
                            // Decoded with the same read_value call and cached Class as the remote
                            // branch, so both marshalled paths produce a char[] from the stream.
                            char[] _result = (char[]) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(charArrayClass == null ? (charArrayClass = _AlarmDefinition_Stub
                                    .loadClass("[C")) : charArrayClass);
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).normalCompletion();
                            }
                            return _result;
                        } catch (RuntimeException e) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(e);
                            }
                            throw e;
                        } catch (Error e) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(e);
                            }
                            throw e;
                        } finally {
                            _servant_postinvoke(so);
                            _releaseReply(_in);
                        }
                    }
                    try {
                        try {
                            // The stub returns the servant's array without marshalling it, because
                            // the direct path uses no stream.
                            char[] _result = servant.getXml_document();
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).normalCompletion();
                            }
                            return _result;
                        } catch (RemoteException e) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(e);
                            }
                            throw e;
                        } catch (RuntimeException e) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(e);
                            }
                            throw e;
                        } catch (Error e) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(e);
                            }
                            throw e;
                        }
                    } finally {
                        // Runs after the return value has been computed, so postinvoke completes
                        // before the array reaches the caller.
                        _servant_postinvoke(so);
                    }
                }
            } while (true);
        } catch (UnknownException ue) {
            if (ue.originalEx instanceof RuntimeException) {
                throw (RuntimeException) ue.originalEx;
            } else if (ue.originalEx instanceof Exception) {
                throw new java.rmi.ServerException(ue.getMessage(), (Exception) ue.originalEx);
            } else {
                throw new java.rmi.ServerError(ue.getMessage(), (Error) ue.originalEx);
            }
        } catch (SystemException sx) {
            throw javax.rmi.CORBA.Util.mapSystemException(sx);
        }
    }

    /**
     * Sends xml_document. The array is written with write_value on a CORBA 2.3 output stream, the
     * counterpart of the read_value used by the getter.
     */
    @Override
    public void setXml_document(final char[] value) throws java.rmi.RemoteException {
        try {
            do {
                if (!_is_local()) {
                    InputStream _in = null;
                    try {
                        OutputStream _out = null;
                        // After _request opens the stream, the next line casts it to the CORBA 2.3
                        // type, because write_value(Serializable) is not available on the base
                        // OutputStream.
                        _out = _request("_set_xml_document", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(value);
                        // The request now carries the marshalled array, and _invoke sends it and
                        // waits for the empty reply.
                        _in = _invoke(_out);
                        return;
                    } catch (ApplicationException _ax) {
                        _ax.getInputStream();
                        String _id = _ax.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    } catch (RemarshalException _rx) {
                        // On remarshal the array is marshalled again into the next pass's fresh
                        // request, so a partly written stream is never reused.
                        ;
                    } finally {
                        _releaseReply(_in);
                    }
                } else {
                    ServantObject so = null;
                    // Local lookup for the setter. A null result sends control back to the top of
                    // the loop without writing anything.
                    so = _servant_preinvoke("_set_xml_document", _opsClass);
                    if (so == null) {
                        continue;
                    }
                    AlarmDefinitionOperations servant;
                    try {
                        servant = (AlarmDefinitionOperations) so.servant;
                    } catch (java.lang.ClassCastException cce) {
                        InputStream _in = null;
                        try {
                            // In the fallback, the array is written into this local stream with
                            // the same write_value call, after the response handler has been
                            // created.
                            OutputStream _out = _orb().create_output_stream();
                            VBResponseHandler rh = VBResponseHandler.getResponseHandler(
                                    ((org.omg.CORBA.portable.OutputStream) (_orb().create_output_stream())),
                                    ((org.omg.CORBA.portable.OutputStream) (_orb().create_output_stream())));
                            ((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(value);
                            InvokeHandler handler = (InvokeHandler) so.servant;
                            // The servant's handler reads the array from the in-memory request and
                            // performs the set. Its reply holds no value and is only released.
                            _in = handler._invoke("_set_xml_document", _out.create_input_stream(), rh).create_input_stream();
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).normalCompletion();
                            }
                        } catch (RuntimeException e) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(e);
                            }
                            throw e;
                        } catch (Error e) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(e);
                            }
                            throw e;
                        } finally {
                            _servant_postinvoke(so);
                            _releaseReply(_in);
                        }
                        // Needed because servant is unassigned on this path. Leaving here also
                        // skips the direct call below.
                        return;
                    }
                    try {
                        // The array reference goes straight to the servant; on this path the stub
                        // does not marshal it.
                        servant.setXml_document(value);
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt) so).normalCompletion();
                        }
                    } catch (RemoteException e) {
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt) so).exceptionalCompletion(e);
                        }
                        throw e;
                    } catch (RuntimeException e) {
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt) so).exceptionalCompletion(e);
                        }
                        throw e;
                    } catch (Error e) {
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt) so).exceptionalCompletion(e);
                        }
                        throw e;
                    } finally {
                        _servant_postinvoke(so);
                    }
                    // Ends the loop once the local write has completed and postinvoke has run.
                    return;
                }
            } while (true);
        } catch (UnknownException ue) {
            if (ue.originalEx instanceof RuntimeException) {
                throw (RuntimeException) ue.originalEx;
            } else if (ue.originalEx instanceof Exception) {
                throw new java.rmi.ServerException(ue.getMessage(), (Exception) ue.originalEx);
            } else {
                throw new java.rmi.ServerError(ue.getMessage(), (Error) ue.originalEx);
            }
        } catch (SystemException sx) {
            throw javax.rmi.CORBA.Util.mapSystemException(sx);
        }
    }

    /**
     * Reads definition_id as a String. It is decoded with WStringValueHelper, as a boxed
     * wide-string value type rather than a bare wstring, which is how RMI-IIOP carries
     * java.lang.String.
     */
    @Override
    public String getDefinition_id() throws java.rmi.RemoteException {
        try {
            do {
                if (!_is_local()) {
                    InputStream _in = null;
                    try {
                        OutputStream _out = null;
                        _out = _request("_get_definition_id", true);
                        _in = _invoke(_out);
                        // The same helper is used in the InvokeHandler fallback, so both
                        // marshalled paths decode the string the same way.
                        return (String) org.omg.CORBA.WStringValueHelper.read(_in);
                    } catch (ApplicationException _ax) {
                        _ax.getInputStream();
                        String _id = _ax.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    } catch (RemarshalException _rx) {
                        ;
                    } finally {
                        _releaseReply(_in);
                    }
                } else {
                    ServantObject so = null;
                    so = _servant_preinvoke("_get_definition_id", _opsClass);
                    // No usable local servant: loop again and let _is_local() decide whether this
                    // pass goes remote.
                    if (so == null) {
                        continue;
                    }
                    AlarmDefinitionOperations servant;
                    try {
                        servant = (AlarmDefinitionOperations) so.servant;
                    } catch (java.lang.ClassCastException cce) {

                        InputStream _in = null;
                        try {
                            OutputStream _out = _orb().create_output_stream();
                            VBResponseHandler rh = VBResponseHandler.getResponseHandler(
                                    ((org.omg.CORBA.portable.OutputStream) (_orb().create_output_stream())),
                                    ((org.omg.CORBA.portable.OutputStream) (_orb().create_output_stream())));
                            InvokeHandler handler = (InvokeHandler) so.servant;
                            _in = handler._invoke("_get_definition_id", _out.create_input_stream(), rh).create_input_stream();
                            // Reads the boxed wide string from the locally produced reply,
                            // mirroring the remote branch.
                            String _result = (String) org.omg.CORBA.WStringValueHelper.read(_in);
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).normalCompletion();
                            }
                            return _result;
                        } catch (RuntimeException e) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(e);
                            }
                            throw e;
                        } catch (Error e) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(e);
                            }
                            throw e;
                        } finally {
                            _servant_postinvoke(so);
                            _releaseReply(_in);
                        }
                    }
                    try {
                        try {
                            // Direct path: the servant's String is returned without any
                            // marshalling step.
                            String _result = servant.getDefinition_id();
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).normalCompletion();
                            }
                            return _result;
                        } catch (RemoteException e) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(e);
                            }
                            throw e;
                        } catch (RuntimeException e) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(e);
                            }
                            throw e;
                        } catch (Error e) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(e);
                            }
                            throw e;
                        }
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            } while (true);
        } catch (UnknownException ue) {
            // A RuntimeException raised behind the ORB, on a remote server, comes back to the
            // caller as its original type.
            if (ue.originalEx instanceof RuntimeException) {
                throw (RuntimeException) ue.originalEx;
            } else if (ue.originalEx instanceof Exception) {
                throw new java.rmi.ServerException(ue.getMessage(), (Exception) ue.originalEx);
            } else {
                throw new java.rmi.ServerError(ue.getMessage(), (Error) ue.originalEx);
            }
        } catch (SystemException sx) {
            // Covers SystemExceptions from the remote invoke and from local servant calls alike,
            // since both are inside the outer try.
            throw javax.rmi.CORBA.Util.mapSystemException(sx);
        }
    }

    /**
     * Reads is_active. A CORBA boolean is a single octet mapped to Java boolean, read with
     * read_boolean on both marshalled paths.
     */
    @Override
    public boolean getIs_active() throws java.rmi.RemoteException {
        try {
            do {
                if (!_is_local()) {
                    InputStream _in = null;
                    try {
                        OutputStream _out = null;
                        // Operation name for the is_active getter; the local branch below passes
                        // the same name to _servant_preinvoke and to the InvokeHandler.
                        _out = _request("_get_is_active", true);
                        _in = _invoke(_out);
                        // read_boolean decodes the one-octet reply value: a reply octet of 1
                        // returns true.
                        return _in.read_boolean();
                    } catch (ApplicationException _ax) {
                        _ax.getInputStream();
                        String _id = _ax.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    } catch (RemarshalException _rx) {
                        // Remarshal retry for the is_active read: the loop reissues _get_is_active
                        // from scratch.
                        ;
                    } finally {
                        _releaseReply(_in);
                    }
                } else {
                    ServantObject so = null;
                    so = _servant_preinvoke("_get_is_active", _opsClass);
                    if (so == null) {
                        continue;
                    }
                    AlarmDefinitionOperations servant;
                    try {
                        servant = (AlarmDefinitionOperations) so.servant;
                    } catch (java.lang.ClassCastException cce) {

                        InputStream _in = null;
                        try {
                            OutputStream _out = _orb().create_output_stream();
                            VBResponseHandler rh = VBResponseHandler.getResponseHandler(
                                    ((org.omg.CORBA.portable.OutputStream) (_orb().create_output_stream())),
                                    ((org.omg.CORBA.portable.OutputStream) (_orb().create_output_stream())));
                            InvokeHandler handler = (InvokeHandler) so.servant;
                            _in = handler._invoke("_get_is_active", _out.create_input_stream(), rh).create_input_stream();
                            // Same boolean decoding as the remote branch, applied to the reply the
                            // local handler produced.
                            boolean _result = _in.read_boolean();
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).normalCompletion();
                            }
                            return _result;
                        } catch (RuntimeException e) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(e);
                            }
                            throw e;
                        } catch (Error e) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(e);
                            }
                            throw e;
                        } finally {
                            _servant_postinvoke(so);
                            _releaseReply(_in);
                        }
                    }
                    try {
                        try {
                            // Direct call returns the servant's boolean without conversion.
                            boolean _result = servant.getIs_active();
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).normalCompletion();
                            }
                            return _result;
                        } catch (RemoteException e) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(e);
                            }
                            throw e;
                        } catch (RuntimeException e) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(e);
                            }
                            throw e;
                        } catch (Error e) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(e);
                            }
                            throw e;
                        }
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            } while (true);
        } catch (UnknownException ue) {
            if (ue.originalEx instanceof RuntimeException) {
                throw (RuntimeException) ue.originalEx;
            } else if (ue.originalEx instanceof Exception) {
                throw new java.rmi.ServerException(ue.getMessage(), (Exception) ue.originalEx);
            } else {
                throw new java.rmi.ServerError(ue.getMessage(), (Error) ue.originalEx);
            }
        } catch (SystemException sx) {
            throw javax.rmi.CORBA.Util.mapSystemException(sx);
        }
    }

    /**
     * Writes is_active. The flag is marshalled with write_boolean on the remote and fallback paths
     * and passed directly on the direct path; for example, setIs_active(false) sends a single
     * false octet as the whole request body.
     */
    @Override
    public void setIs_active(final boolean value) throws java.rmi.RemoteException {
        try {
            do {
                if (!_is_local()) {
                    InputStream _in = null;
                    try {
                        OutputStream _out = null;
                        _out = _request("_set_is_active", true);
                        // The boolean must be written between _request and _invoke, because
                        // _invoke sends the stream as it stands.
                        _out.write_boolean(value);
                        _in = _invoke(_out);
                        return;
                    } catch (ApplicationException _ax) {
                        _ax.getInputStream();
                        String _id = _ax.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    } catch (RemarshalException _rx) {
                        ;
                    } finally {
                        _releaseReply(_in);
                    }
                } else {
                    ServantObject so = null;
                    so = _servant_preinvoke("_set_is_active", _opsClass);
                    // Without a local servant nothing has been sent yet, so going round the loop
                    // cannot apply the value twice.
                    if (so == null) {
                        continue;
                    }
                    AlarmDefinitionOperations servant;
                    try {
                        servant = (AlarmDefinitionOperations) so.servant;
                    } catch (java.lang.ClassCastException cce) {
                        InputStream _in = null;
                        try {
                            OutputStream _out = _orb().create_output_stream();
                            VBResponseHandler rh = VBResponseHandler.getResponseHandler(
                                    ((org.omg.CORBA.portable.OutputStream) (_orb().create_output_stream())),
                                    ((org.omg.CORBA.portable.OutputStream) (_orb().create_output_stream())));
                            // The flag is written into the local request so the handler reads it
                            // the same way it would read a remote one.
                            _out.write_boolean(value);
                            InvokeHandler handler = (InvokeHandler) so.servant;
                            _in = handler._invoke("_set_is_active", _out.create_input_stream(), rh).create_input_stream();
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).normalCompletion();
                            }
                        } catch (RuntimeException e) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(e);
                            }
                            throw e;
                        } catch (Error e) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(e);
                            }
                            throw e;
                        } finally {
                            _servant_postinvoke(so);
                            _releaseReply(_in);
                        }
                        // Needed for definite assignment: servant was never set on this path, so
                        // the direct call below must be skipped.
                        return;
                    }
                    try {
                        // The direct path hands the flag to the servant unmarshalled.
                        servant.setIs_active(value);
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt) so).normalCompletion();
                        }
                    } catch (RemoteException e) {
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt) so).exceptionalCompletion(e);
                        }
                        throw e;
                    } catch (RuntimeException e) {
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt) so).exceptionalCompletion(e);
                        }
                        throw e;
                    } catch (Error e) {
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt) so).exceptionalCompletion(e);
                        }
                        throw e;
                    } finally {
                        _servant_postinvoke(so);
                    }
                    return;
                }
            } while (true);
        } catch (UnknownException ue) {
            if (ue.originalEx instanceof RuntimeException) {
                throw (RuntimeException) ue.originalEx;
            } else if (ue.originalEx instanceof Exception) {
                throw new java.rmi.ServerException(ue.getMessage(), (Exception) ue.originalEx);
            } else {
                throw new java.rmi.ServerError(ue.getMessage(), (Error) ue.originalEx);
            }
        } catch (SystemException sx) {
            throw javax.rmi.CORBA.Util.mapSystemException(sx);
        }
    }

    /**
     * Reads context_id. Like alarm_id, it is a 32-bit CORBA long returned as a Java int on every
     * path.
     */
    @Override
    public int getContext_id() throws java.rmi.RemoteException {
        try {
            do {
                if (!_is_local()) {
                    InputStream _in = null;
                    try {
                        OutputStream _out = null;
                        _out = _request("_get_context_id", true);
                        _in = _invoke(_out);
                        // read_long returns the signed 32-bit value as it was marshalled: a reply
                        // holding -1 yields -1.
                        return _in.read_long();
                    } catch (ApplicationException _ax) {
                        _ax.getInputStream();
                        String _id = _ax.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    } catch (RemarshalException _rx) {
                        ;
                    } finally {
                        _releaseReply(_in);
                    }
                } else {
                    ServantObject so = null;
                    so = _servant_preinvoke("_get_context_id", _opsClass);
                    // As in the other accessors, a null ServantObject means the local call cannot
                    // go ahead, and the loop retries.
                    if (so == null) {
                        continue;
                    }
                    AlarmDefinitionOperations servant;
                    try {
                        servant = (AlarmDefinitionOperations) so.servant;
                    } catch (java.lang.ClassCastException cce) {

                        InputStream _in = null;
                        try {
                            OutputStream _out = _orb().create_output_stream();
                            VBResponseHandler rh = VBResponseHandler.getResponseHandler(
                                    ((org.omg.CORBA.portable.OutputStream) (_orb().create_output_stream())),
                                    ((org.omg.CORBA.portable.OutputStream) (_orb().create_output_stream())));
                            InvokeHandler handler = (InvokeHandler) so.servant;
                            _in = handler._invoke("_get_context_id", _out.create_input_stream(), rh).create_input_stream();
                            // Decodes the context id from the reply the servant's InvokeHandler
                            // wrote into the response handler's stream.
                            int _result = _in.read_long();
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).normalCompletion();
                            }
                            return _result;
                        } catch (RuntimeException e) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(e);
                            }
                            throw e;
                        } catch (Error e) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(e);
                            }
                            throw e;
                        } finally {
                            _servant_postinvoke(so);
                            _releaseReply(_in);
                        }
                    }
                    try {
                        try {
                            // Direct in-process read of context_id from the servant.
                            int _result = servant.getContext_id();
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).normalCompletion();
                            }
                            return _result;
                        } catch (RemoteException e) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(e);
                            }
                            throw e;
                        } catch (RuntimeException e) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(e);
                            }
                            throw e;
                        } catch (Error e) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(e);
                            }
                            throw e;
                        }
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            } while (true);
        } catch (UnknownException ue) {
            if (ue.originalEx instanceof RuntimeException) {
                throw (RuntimeException) ue.originalEx;
            } else if (ue.originalEx instanceof Exception) {
                throw new java.rmi.ServerException(ue.getMessage(), (Exception) ue.originalEx);
            } else {
                throw new java.rmi.ServerError(ue.getMessage(), (Error) ue.originalEx);
            }
        } catch (SystemException sx) {
            throw javax.rmi.CORBA.Util.mapSystemException(sx);
        }
    }

    /**
     * Lazily cached Class for java.sql.Timestamp, resolved on the first time_stamp read and shared
     * by all stubs of this class.
     */
    static java.lang.Class timestampClass;

    /**
     * Reads time_stamp as a java.sql.Timestamp value type. The reply goes through read_value with
     * the Timestamp class resolved by loadClass on first use.
     */
    @Override
    public Timestamp getTime_stamp() throws java.rmi.RemoteException {
        try {
            do {
                if (!_is_local()) {
                    InputStream _in = null;
                    try {
                        OutputStream _out = null;
                        _out = _request("_get_time_stamp", true);
                        _in = _invoke(_out);
                        // The cast to the CORBA 2.3 stream gives access to read_value(Class). Its
                        // Serializable result is then cast to Timestamp.
                        return (Timestamp) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(timestampClass == null ? (timestampClass = _AlarmDefinition_Stub
                                .loadClass("java.sql.Timestamp")) : timestampClass);
                    } catch (ApplicationException _ax) {
                        _ax.getInputStream();
                        String _id = _ax.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    } catch (RemarshalException _rx) {
                        ;
                    } finally {
                        _releaseReply(_in);
                    }
                } else {
                    ServantObject so = null;
                    so = _servant_preinvoke("_get_time_stamp", _opsClass);
                    if (so == null) {
                        // No usable local servant for _get_time_stamp; the loop tries again.
                        continue;
                    }
                    AlarmDefinitionOperations servant;
                    try {
                        servant = (AlarmDefinitionOperations) so.servant;
                    } catch (java.lang.ClassCastException cce) {

                        InputStream _in = null;
                        try {
                            OutputStream _out = _orb().create_output_stream();
                            VBResponseHandler rh = VBResponseHandler.getResponseHandler(
                                    ((org.omg.CORBA.portable.OutputStream) (_orb().create_output_stream())),
                                    ((org.omg.CORBA.portable.OutputStream) (_orb().create_output_stream())));
                            InvokeHandler handler = (InvokeHandler) so.servant;
                            _in = handler._invoke("_get_time_stamp", _out.create_input_stream(), rh).create_input_stream();
                            // Fallback decoding uses the same read_value call and cached Class, so
                            // remote and handler paths produce a Timestamp the same way.
                            Timestamp _result = (Timestamp) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(timestampClass == null ? (timestampClass = _AlarmDefinition_Stub
                                    .loadClass("java.sql.Timestamp")) : timestampClass);
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).normalCompletion();
                            }
                            return _result;
                        } catch (RuntimeException e) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(e);
                            }
                            throw e;
                        } catch (Error e) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(e);
                            }
                            throw e;
                        } finally {
                            _servant_postinvoke(so);
                            _releaseReply(_in);
                        }
                    }
                    try {
                        try {
                            // The direct path returns the servant's Timestamp without marshalling
                            // it.
                            Timestamp _result = servant.getTime_stamp();
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).normalCompletion();
                            }
                            return _result;
                        } catch (RemoteException e) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(e);
                            }
                            throw e;
                        } catch (RuntimeException e) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(e);
                            }
                            throw e;
                        } catch (Error e) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(e);
                            }
                            throw e;
                        }
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            } while (true);
        } catch (UnknownException ue) {
            // Unchecked causes reported through UnknownException reach the caller unwrapped;
            // checked ones are wrapped in ServerException below.
            if (ue.originalEx instanceof RuntimeException) {
                throw (RuntimeException) ue.originalEx;
            } else if (ue.originalEx instanceof Exception) {
                throw new java.rmi.ServerException(ue.getMessage(), (Exception) ue.originalEx);
            } else {
                throw new java.rmi.ServerError(ue.getMessage(), (Error) ue.originalEx);
            }
        } catch (SystemException sx) {
            throw javax.rmi.CORBA.Util.mapSystemException(sx);
        }
    }

    /**
     * Writes time_stamp. The Timestamp is sent as a value type with write_value on the marshalled
     * paths and passed directly to the servant on the local one.
     */
    @Override
    public void setTime_stamp(final Timestamp value) throws java.rmi.RemoteException {
        try {
            do {
                if (!_is_local()) {
                    InputStream _in = null;
                    try {
                        OutputStream _out = null;
                        // After _request, the stream is cast on the following line to the CORBA
                        // 2.3 type, because write_value is only declared there.
                        _out = _request("_set_time_stamp", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(value);
                        // Sends the request with the marshalled Timestamp and waits for the empty
                        // reply.
                        _in = _invoke(_out);
                        return;
                    } catch (ApplicationException _ax) {
                        _ax.getInputStream();
                        String _id = _ax.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    } catch (RemarshalException _rx) {
                        ;
                    } finally {
                        _releaseReply(_in);
                    }
                } else {
                    ServantObject so = null;
                    so = _servant_preinvoke("_set_time_stamp", _opsClass);
                    // Null means no in-process servant for this call, so the loop restarts before
                    // anything is written.
                    if (so == null) {
                        continue;
                    }
                    AlarmDefinitionOperations servant;
                    try {
                        servant = (AlarmDefinitionOperations) so.servant;
                    } catch (java.lang.ClassCastException cce) {
                        InputStream _in = null;
                        try {
                            // The fallback marshals the Timestamp into this local stream with the
                            // same write_value call as the remote branch.
                            OutputStream _out = _orb().create_output_stream();
                            VBResponseHandler rh = VBResponseHandler.getResponseHandler(
                                    ((org.omg.CORBA.portable.OutputStream) (_orb().create_output_stream())),
                                    ((org.omg.CORBA.portable.OutputStream) (_orb().create_output_stream())));
                            ((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(value);
                            InvokeHandler handler = (InvokeHandler) so.servant;
                            // The handler unmarshals the Timestamp from the in-memory request and
                            // applies it. The reply is only released in the finally.
                            _in = handler._invoke("_set_time_stamp", _out.create_input_stream(), rh).create_input_stream();
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).normalCompletion();
                            }
                        } catch (RuntimeException e) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(e);
                            }
                            throw e;
                        } catch (Error e) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(e);
                            }
                            throw e;
                        } finally {
                            _servant_postinvoke(so);
                            _releaseReply(_in);
                        }
                        // Leaves the method because servant is unassigned on this path, so the
                        // direct call below must not run.
                        return;
                    }
                    try {
                        // The direct path hands the Timestamp reference to the servant
                        // unmarshalled.
                        servant.setTime_stamp(value);
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt) so).normalCompletion();
                        }
                    } catch (RemoteException e) {
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt) so).exceptionalCompletion(e);
                        }
                        throw e;
                    } catch (RuntimeException e) {
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt) so).exceptionalCompletion(e);
                        }
                        throw e;
                    } catch (Error e) {
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt) so).exceptionalCompletion(e);
                        }
                        throw e;
                    } finally {
                        _servant_postinvoke(so);
                    }
                    // Ends the loop after a successful local set of time_stamp.
                    return;
                }
            } while (true);
        } catch (UnknownException ue) {
            if (ue.originalEx instanceof RuntimeException) {
                throw (RuntimeException) ue.originalEx;
            } else if (ue.originalEx instanceof Exception) {
                throw new java.rmi.ServerException(ue.getMessage(), (Exception) ue.originalEx);
            } else {
                throw new java.rmi.ServerError(ue.getMessage(), (Error) ue.originalEx);
            }
        } catch (SystemException sx) {
            throw javax.rmi.CORBA.Util.mapSystemException(sx);
        }
    }

    /**
     * Reads version_id as a String, carried as a boxed wide-string value type like definition_id
     * and decoded with WStringValueHelper on both marshalled paths.
     */
    @Override
    public String getVersion_id() throws java.rmi.RemoteException {
        try {
            do {
                if (!_is_local()) {
                    InputStream _in = null;
                    try {
                        OutputStream _out = null;
                        _out = _request("_get_version_id", true);
                        _in = _invoke(_out);
                        // Decodes the boxed string from the remote reply.
                        return (String) org.omg.CORBA.WStringValueHelper.read(_in);
                    } catch (ApplicationException _ax) {
                        _ax.getInputStream();
                        String _id = _ax.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    } catch (RemarshalException _rx) {
                        ;
                    } finally {
                        _releaseReply(_in);
                    }
                } else {
                    ServantObject so = null;
                    so = _servant_preinvoke("_get_version_id", _opsClass);
                    // The local lookup gave no servant, so the loop decides the branch again on
                    // the next pass.
                    if (so == null) {
                        continue;
                    }
                    AlarmDefinitionOperations servant;
                    try {
                        servant = (AlarmDefinitionOperations) so.servant;
                    } catch (java.lang.ClassCastException cce) {

                        InputStream _in = null;
                        try {
                            OutputStream _out = _orb().create_output_stream();
                            VBResponseHandler rh = VBResponseHandler.getResponseHandler(
                                    ((org.omg.CORBA.portable.OutputStream) (_orb().create_output_stream())),
                                    ((org.omg.CORBA.portable.OutputStream) (_orb().create_output_stream())));
                            InvokeHandler handler = (InvokeHandler) so.servant;
                            _in = handler._invoke("_get_version_id", _out.create_input_stream(), rh).create_input_stream();
                            // The fallback reads the boxed wide string from the locally produced
                            // reply.
                            String _result = (String) org.omg.CORBA.WStringValueHelper.read(_in);
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).normalCompletion();
                            }
                            return _result;
                        } catch (RuntimeException e) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(e);
                            }
                            throw e;
                        } catch (Error e) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(e);
                            }
                            throw e;
                        } finally {
                            _servant_postinvoke(so);
                            _releaseReply(_in);
                        }
                    }
                    try {
                        try {
                            // Direct call on the servant; no stream or helper is used for the
                            // String.
                            String _result = servant.getVersion_id();
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).normalCompletion();
                            }
                            return _result;
                        } catch (RemoteException e) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(e);
                            }
                            throw e;
                        } catch (RuntimeException e) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(e);
                            }
                            throw e;
                        } catch (Error e) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(e);
                            }
                            throw e;
                        }
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            } while (true);
        } catch (UnknownException ue) {
            if (ue.originalEx instanceof RuntimeException) {
                throw (RuntimeException) ue.originalEx;
            } else if (ue.originalEx instanceof Exception) {
                throw new java.rmi.ServerException(ue.getMessage(), (Exception) ue.originalEx);
            } else {
                throw new java.rmi.ServerError(ue.getMessage(), (Error) ue.originalEx);
            }
        } catch (SystemException sx) {
            // Completes the exception mapping for the last accessor: any remaining system
            // exception becomes its java.rmi counterpart.
            throw javax.rmi.CORBA.Util.mapSystemException(sx);
        }
    }

    /**
     * Resolves a class by name and turns the checked ClassNotFoundException into
     * NoClassDefFoundError. This lets it be used in static field initialisers and in inline
     * expressions that cannot declare checked exceptions. The error keeps only the original
     * message.
     */
    static Class loadClass(final String className) {
        try {
            // Class.forName(String) uses the class loader of this stub class and initialises the
            // class it finds.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
