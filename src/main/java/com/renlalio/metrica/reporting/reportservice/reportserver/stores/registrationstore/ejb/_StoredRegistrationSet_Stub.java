/*
 * Client-side RMI-IIOP proxy for a stored registration set: five getters (date entered, id,
 * parameter store id, task class name, user id) and four setters (all but id) reach the object
 * wherever it lives. Every method runs the same loop. When the target is in another process, it
 * marshals the arguments into a request, invokes it and unmarshals the reply. When the target is
 * colocated, it asks the ORB for the servant and calls it directly, or through the servant's
 * invoke handler. Each colocated call is bracketed by _servant_preinvoke and _servant_postinvoke,
 * and CORBA failures are turned back into Java RMI exceptions before leaving the method.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb;

import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBObject_Stub;

/**
 * The EJBObject stub supplies the inherited EJB operations, while this class adds the
 * registration-set properties. Implementing the operations interface as well as the remote
 * interface gives one type that both local and remote callers can use.
 */
public class _StoredRegistrationSet_Stub
extends _EJBObject_Stub
implements StoredRegistrationSet, StoredRegistrationSetOperations {

    /**
     * Hands the ORB the repository IDs this proxy claims to support, most-derived interface first,
     * for type checks and narrowing; the same static array is returned on every call.
     */
    @Override
	public String[] _ids() {
        return __ids;
    }

    /**
     * Reads the 64-bit date property, either over the wire or from a colocated servant, retrying
     * the whole attempt when the ORB asks for a remarshal or withdraws the local servant.
     */
    @Override
	public long getDateEntered() throws RemoteException {
        // Declared outside the loop so every finally block can release whichever reply stream was
        // last obtained.
        org.omg.CORBA.portable.InputStream _is = null;
        try {
            // Exits only by return or throw; both the empty RemarshalException catch and a null
            // servant from preinvoke fall through to another pass.
            while (true) {
                org.omg.CORBA.portable.OutputStream _os = null;
                // Re-evaluated on every pass, so a retry may switch between the remote and the
                // colocated path.
                if (!_is_local()) {
                    try {
                        // Java-to-IDL mapping names a property getter's operation "_get_" plus the
                        // property name; the servant dispatches on exactly this string, so both
                        // paths must use the same spelling. The true flag asks for a reply.
                        org.omg.CORBA.portable.OutputStream _output = _request("_get_dateEntered", true);
                        // Blocks until the reply arrives; a user exception arrives as
                        // ApplicationException, and a request to resend arrives as
                        // RemarshalException.
                        _is = _invoke(_output);
                        // A CDR long long is 64 bits, matching Java long exactly, so no range is
                        // lost.
                        return _is.read_longlong();
                    } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                        // The exception body is not decoded. This getter declares only
                        // RemoteException, so any user exception is reported as
                        // UnexpectedException carrying just its repository ID.
                        _exception.getInputStream();
                        String _exception_id = _exception.getId();
                        throw new UnexpectedException ("Unexpected User Exception: " + _exception_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    } finally {
                        // Runs on every exit from this branch, including a remarshal, so the reply
                        // buffer is handed back before the loop tries again.
                        _releaseReply(_is);
                    }
                } else {
                    // Passing the operations class lets the ORB check that the servant can serve
                    // this operation locally; a null result means it cannot, and continue re-tests
                    // _is_local so the call may go remote instead.
                    ServantObject _so = _servant_preinvoke("_get_dateEntered", _opsClass);
                    if ( _so == null ) continue;
                    StoredRegistrationSetOperations _localServant = null;
                    try {
                        // Succeeds when the servant implements the operations interface directly;
                        // otherwise the ClassCastException selects dispatch through the servant's
                        // InvokeHandler.
                        _localServant = (StoredRegistrationSetOperations) _so.servant;
                    } catch (ClassCastException cce) {
                        // Servant is not a direct implementation: dispatch through its invoke handler
                        try {
                            // A getter has no arguments, so this stream stays empty and yields an
                            // empty argument stream for the servant.
                            _os = _orb().create_output_stream();
                            // The servant writes its reply through this handler; the stream it
                            // returns is turned into the input stream that the result is read
                            // from.
                            com.inprise.vbroker.orb.VBResponseHandler _handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // Dispatches by operation name exactly as a remote request would, but
                            // in-process and without a network hop.
                            _is = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke("_get_dateEntered", _os.create_input_stream(), _handler).create_input_stream();
                            long _result = _is.read_longlong();
                            // Only extended servant objects are told the outcome; plain
                            // ServantObject instances get no completion callback.
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt)_so).normalCompletion();
                            }
                            // Returning here still runs the finally block, so postinvoke and the
                            // reply release happen after the value is read.
                            return _result;
                        } catch (RuntimeException rethrow) {
                            // The ORB is told about the failure before the exception propagates
                            // unchanged to the outer handlers.
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt)_so).exceptionalCompletion(rethrow);
                            }
                            throw rethrow;
                        } catch (Error rethrow) {
                            // Errors get the same completion report as runtime exceptions, so no
                            // exit path leaves the servant call unreported.
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt)_so).exceptionalCompletion(rethrow);
                            }
                            throw rethrow;
                        } finally {
                            // Pairs with the successful _servant_preinvoke on every exit from the
                            // invoke-handler path, returned value or thrown exception alike.
                            _servant_postinvoke(_so);
                            _releaseReply(_is);
                        }
                    }
                    try {
                        // Direct Java call on the colocated servant with no marshalling at all.
                        long _result = _localServant.getDateEntered();
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).normalCompletion();
                        }
                        return _result;
                    } catch (RemoteException rethrow) {
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).exceptionalCompletion(rethrow);
                        }
                        throw rethrow;
                    } catch (RuntimeException rethrow) {
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).exceptionalCompletion(rethrow);
                        }
                        throw rethrow;
                    } catch (Error rethrow) {
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).exceptionalCompletion(rethrow);
                        }
                        throw rethrow;
                    } finally {
                        // Releases the servant obtained by preinvoke whether the direct call
                        // returned or threw.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (UnknownException ex) {
            // UnknownException carries a non-CORBA exception raised in the servant; a runtime
            // exception is rethrown as itself so callers see the original type.
            if (ex.originalEx instanceof RuntimeException) {
                throw (RuntimeException) ex.originalEx;
            }
            if (ex.originalEx instanceof Exception) {
                // A checked exception the interface does not declare is wrapped in
                // ServerException, keeping the original as its detail.
                throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
            }
            // Anything that is neither an Exception nor a RuntimeException is cast to Error and
            // wrapped in ServerError.
            throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
        } catch (SystemException ex) {
            // Converts a CORBA system exception into its RMI counterpart, for example
            // OBJECT_NOT_EXIST into NoSuchObjectException; the method returns the mapped exception
            // and does not throw it, hence the explicit throw.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Reads the id property; no setter for id is exposed in this class.
     */
    @Override
	public int getId() throws RemoteException {
        // Shared with the finally blocks of both paths so the last reply can be released.
        org.omg.CORBA.portable.InputStream _is = null;
        try {
            // Repeats after a remarshal or a withdrawn local servant, and ends only by return or
            // throw.
            while (true) {
                org.omg.CORBA.portable.OutputStream _os = null;
                if (!_is_local()) {
                    try {
                        // The operation name follows the "_get_" property convention and must
                        // match what the servant dispatches on.
                        org.omg.CORBA.portable.OutputStream _output = _request("_get_id", true);
                        _is = _invoke(_output);
                        // A CDR long is 32 bits, the same width as Java int.
                        return _is.read_long();
                    } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                        // The user exception's stream is fetched but its body is never read; only
                        // the ID reaches the caller.
                        _exception.getInputStream();
                        String _exception_id = _exception.getId();
                        throw new UnexpectedException ("Unexpected User Exception: " + _exception_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    } finally {
                        // Releases the reply whether the read succeeded, a user exception arrived
                        // or a remarshal forces another pass.
                        _releaseReply(_is);
                    }
                } else {
                    // A null servant object sends control back to the loop head, where the local
                    // check runs again.
                    ServantObject _so = _servant_preinvoke("_get_id", _opsClass);
                    if ( _so == null ) continue;
                    StoredRegistrationSetOperations _localServant = null;
                    try {
                        // A servant that is only an InvokeHandler fails this cast and is served by
                        // the block below.
                        _localServant = (StoredRegistrationSetOperations) _so.servant;
                    } catch (ClassCastException cce) {
                        // Servant is not a direct implementation: dispatch through its invoke handler
                        try {
                            _os = _orb().create_output_stream();
                            // Two fresh ORB output streams back the response handler that the
                            // servant writes its reply into.
                            com.inprise.vbroker.orb.VBResponseHandler _handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // With no arguments to send, the empty stream created just above
                            // serves as the request body.
                            _is = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke("_get_id", _os.create_input_stream(), _handler).create_input_stream();
                            int _result = _is.read_long();
                            // Reports success to the ORB only after the result has been read, so a
                            // failed read is reported as exceptional instead.
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt)_so).normalCompletion();
                            }
                            // Postinvoke and the reply release still run in the finally block
                            // after this return.
                            return _result;
                        } catch (RuntimeException rethrow) {
                            // Marks the colocated call as failed, then lets the exception reach
                            // the outer UnknownException and SystemException handlers.
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt)_so).exceptionalCompletion(rethrow);
                            }
                            throw rethrow;
                        } catch (Error rethrow) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt)_so).exceptionalCompletion(rethrow);
                            }
                            throw rethrow;
                        } finally {
                            // Must follow every successful preinvoke; skipping it would leave the
                            // ORB's preinvoke unmatched.
                            _servant_postinvoke(_so);
                            _releaseReply(_is);
                        }
                    }
                    try {
                        // The colocated servant computes the id directly, and the value is passed
                        // back without any encoding.
                        int _result = _localServant.getId();
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).normalCompletion();
                        }
                        return _result;
                    } catch (RemoteException rethrow) {
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).exceptionalCompletion(rethrow);
                        }
                        throw rethrow;
                    } catch (RuntimeException rethrow) {
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).exceptionalCompletion(rethrow);
                        }
                        throw rethrow;
                    } catch (Error rethrow) {
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).exceptionalCompletion(rethrow);
                        }
                        throw rethrow;
                    } finally {
                        // Runs after the return or throw above, ending the colocated call.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (UnknownException ex) {
            // A servant-side runtime exception is surfaced as its own type rather than a wrapper.
            if (ex.originalEx instanceof RuntimeException) {
                throw (RuntimeException) ex.originalEx;
            }
            if (ex.originalEx instanceof Exception) {
                // Checked exceptions outside the signature reach the caller inside
                // ServerException.
                throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
            }
            throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
        } catch (SystemException ex) {
            // The RMI exception produced by the mapping is thrown in place of the CORBA one.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Reads the parameter store id through the same remote-or-colocated loop as the other getters.
     */
    @Override
	public int getParameterStoreId() throws RemoteException {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
            // A remarshal or a null servant object leads to a fresh attempt from the top.
            while (true) {
                org.omg.CORBA.portable.OutputStream _os = null;
                if (!_is_local()) {
                    try {
                        // The reply is expected, and the name must equal the one the servant
                        // recognizes.
                        org.omg.CORBA.portable.OutputStream _output = _request("_get_parameterStoreId", true);
                        _is = _invoke(_output);
                        // Decodes a 32-bit value straight into the returned int.
                        return _is.read_long();
                    } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                        // No user exception is declared for this getter, so every one becomes
                        // UnexpectedException.
                        _exception.getInputStream();
                        String _exception_id = _exception.getId();
                        throw new UnexpectedException ("Unexpected User Exception: " + _exception_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    } finally {
                        // Frees the reply buffer on every way out of the remote branch.
                        _releaseReply(_is);
                    }
                } else {
                    // Requests the local servant for this operation; null makes the loop re-check
                    // _is_local.
                    ServantObject _so = _servant_preinvoke("_get_parameterStoreId", _opsClass);
                    if ( _so == null ) continue;
                    StoredRegistrationSetOperations _localServant = null;
                    try {
                        // The cast decides between a direct Java call and dispatch through
                        // InvokeHandler.
                        _localServant = (StoredRegistrationSetOperations) _so.servant;
                    } catch (ClassCastException cce) {
                        // Servant is not a direct implementation: dispatch through its invoke handler
                        try {
                            _os = _orb().create_output_stream();
                            // Builds the handler that collects the servant's reply for this
                            // in-process dispatch.
                            com.inprise.vbroker.orb.VBResponseHandler _handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // Sends an empty argument stream, since the getter takes no
                            // parameters, and reads the reply the servant wrote.
                            _is = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke("_get_parameterStoreId", _os.create_input_stream(), _handler).create_input_stream();
                            int _result = _is.read_long();
                            // Completion is signalled only to ServantObjectExt instances.
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt)_so).normalCompletion();
                            }
                            return _result;
                        } catch (RuntimeException rethrow) {
                            // Failure is recorded with the ORB before the runtime exception
                            // continues upward.
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt)_so).exceptionalCompletion(rethrow);
                            }
                            throw rethrow;
                        } catch (Error rethrow) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt)_so).exceptionalCompletion(rethrow);
                            }
                            throw rethrow;
                        } finally {
                            // Ends the colocated call and releases the reply stream, whichever way
                            // the block was left.
                            _servant_postinvoke(_so);
                            _releaseReply(_is);
                        }
                    }
                    try {
                        // No marshalling happens on this path; the servant's int is returned as
                        // is.
                        int _result = _localServant.getParameterStoreId();
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).normalCompletion();
                        }
                        return _result;
                    } catch (RemoteException rethrow) {
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).exceptionalCompletion(rethrow);
                        }
                        throw rethrow;
                    } catch (RuntimeException rethrow) {
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).exceptionalCompletion(rethrow);
                        }
                        throw rethrow;
                    } catch (Error rethrow) {
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).exceptionalCompletion(rethrow);
                        }
                        throw rethrow;
                    } finally {
                        // Always paired with the preinvoke that produced the servant object.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (UnknownException ex) {
            // Unwraps a servant runtime exception so the caller sees the original.
            if (ex.originalEx instanceof RuntimeException) {
                throw (RuntimeException) ex.originalEx;
            }
            if (ex.originalEx instanceof Exception) {
                // Wraps any other servant exception in ServerException.
                throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
            }
            throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
        } catch (SystemException ex) {
            // Maps the CORBA system exception to the matching RMI exception and throws it.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Reads the task class name; Java-to-IDL maps String to a boxed wide-string value, so both
     * paths use WStringValueHelper.
     */
    @Override
	public String getTaskClassName() throws RemoteException {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
            // A remarshal or a withdrawn servant sends control back here for another attempt.
            while (true) {
                org.omg.CORBA.portable.OutputStream _os = null;
                if (!_is_local()) {
                    try {
                        // The request carries no arguments; only the operation name identifies the
                        // property.
                        org.omg.CORBA.portable.OutputStream _output = _request("_get_taskClassName", true);
                        _is = _invoke(_output);
                        // Reads a boxed wide-string value rather than a bare string, matching how
                        // the other side writes a Java String.
                        return WStringValueHelper.read(_is);
                    } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                        // Only the user exception's ID is kept, and it is reported as
                        // UnexpectedException.
                        _exception.getInputStream();
                        String _exception_id = _exception.getId();
                        throw new UnexpectedException ("Unexpected User Exception: " + _exception_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    } finally {
                        // Releases the reply after the string has been read or the attempt has
                        // failed.
                        _releaseReply(_is);
                    }
                } else {
                    // The ORB checks the servant against _opsClass before handing it out; null
                    // means it cannot be used locally.
                    ServantObject _so = _servant_preinvoke("_get_taskClassName", _opsClass);
                    if ( _so == null ) continue;
                    StoredRegistrationSetOperations _localServant = null;
                    try {
                        // If the servant is not a direct operations implementation, the
                        // invoke-handler block below serves the call.
                        _localServant = (StoredRegistrationSetOperations) _so.servant;
                    } catch (ClassCastException cce) {
                        // Servant is not a direct implementation: dispatch through its invoke handler
                        try {
                            _os = _orb().create_output_stream();
                            // The servant writes the wide-string result into this handler's reply
                            // stream.
                            com.inprise.vbroker.orb.VBResponseHandler _handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // The servant sees the same request it would get remotely, only
                            // without transport.
                            _is = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke("_get_taskClassName", _os.create_input_stream(), _handler).create_input_stream();
                            // The string is decoded with the same helper as the remote path, so
                            // both paths read an identical wire format.
                            String _result = WStringValueHelper.read(_is);
                            // The ORB is told of success only once decoding has finished.
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt)_so).normalCompletion();
                            }
                            return _result;
                        } catch (RuntimeException rethrow) {
                            // A decoding or servant runtime failure is reported before it
                            // propagates.
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt)_so).exceptionalCompletion(rethrow);
                            }
                            throw rethrow;
                        } catch (Error rethrow) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt)_so).exceptionalCompletion(rethrow);
                            }
                            throw rethrow;
                        } finally {
                            // Ends the colocated call and hands back the reply stream used for
                            // decoding.
                            _servant_postinvoke(_so);
                            _releaseReply(_is);
                        }
                    }
                    try {
                        // The colocated servant's String reference is returned without going
                        // through a stream.
                        String _result = _localServant.getTaskClassName();
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).normalCompletion();
                        }
                        return _result;
                    } catch (RemoteException rethrow) {
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).exceptionalCompletion(rethrow);
                        }
                        throw rethrow;
                    } catch (RuntimeException rethrow) {
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).exceptionalCompletion(rethrow);
                        }
                        throw rethrow;
                    } catch (Error rethrow) {
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).exceptionalCompletion(rethrow);
                        }
                        throw rethrow;
                    } finally {
                        // Closes the colocated call on every exit of the direct path.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (UnknownException ex) {
            // Servant-side runtime exceptions keep their own type for the caller.
            if (ex.originalEx instanceof RuntimeException) {
                throw (RuntimeException) ex.originalEx;
            }
            if (ex.originalEx instanceof Exception) {
                // Other servant exceptions are delivered inside ServerException.
                throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
            }
            throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
        } catch (SystemException ex) {
            // CORBA system exceptions leave this method as RMI exceptions.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Reads the user id as a boxed wide-string value, by the same loop as the other getters.
     */
    @Override
	public String getUserId() throws RemoteException {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
            // Ends only by return or throw; remarshal and a null servant object both start a new
            // attempt.
            while (true) {
                org.omg.CORBA.portable.OutputStream _os = null;
                if (!_is_local()) {
                    try {
                        // Asks the remote object for the user id property by its mapped operation
                        // name.
                        org.omg.CORBA.portable.OutputStream _output = _request("_get_userId", true);
                        _is = _invoke(_output);
                        // Decodes the boxed wide-string reply with the same helper that the setter
                        // uses for writing.
                        return WStringValueHelper.read(_is);
                    } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                        // A user exception cannot be mapped to a declared type, so only its ID is
                        // reported.
                        _exception.getInputStream();
                        String _exception_id = _exception.getId();
                        throw new UnexpectedException ("Unexpected User Exception: " + _exception_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    } finally {
                        // Runs for success, user exception and remarshal alike.
                        _releaseReply(_is);
                    }
                } else {
                    // A null servant object means the local servant is not available for this
                    // call, and the loop decides afresh.
                    ServantObject _so = _servant_preinvoke("_get_userId", _opsClass);
                    if ( _so == null ) continue;
                    StoredRegistrationSetOperations _localServant = null;
                    try {
                        // Chooses a direct Java call when the servant implements the operations
                        // interface.
                        _localServant = (StoredRegistrationSetOperations) _so.servant;
                    } catch (ClassCastException cce) {
                        // Servant is not a direct implementation: dispatch through its invoke handler
                        try {
                            _os = _orb().create_output_stream();
                            // Builds the handler that receives the servant's reply for this
                            // in-process dispatch.
                            com.inprise.vbroker.orb.VBResponseHandler _handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // No arguments are written; the result stream holds the boxed user id.
                            _is = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke("_get_userId", _os.create_input_stream(), _handler).create_input_stream();
                            // The same helper as the remote path reads the result.
                            String _result = WStringValueHelper.read(_is);
                            // Success is reported only to servant objects that accept completion
                            // callbacks.
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt)_so).normalCompletion();
                            }
                            return _result;
                        } catch (RuntimeException rethrow) {
                            // Failure is recorded before the exception continues to the outer
                            // handlers.
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt)_so).exceptionalCompletion(rethrow);
                            }
                            throw rethrow;
                        } catch (Error rethrow) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt)_so).exceptionalCompletion(rethrow);
                            }
                            throw rethrow;
                        } finally {
                            // Always ends the colocated call and releases the reply stream.
                            _servant_postinvoke(_so);
                            _releaseReply(_is);
                        }
                    }
                    try {
                        // The colocated servant's reference is returned directly.
                        String _result = _localServant.getUserId();
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).normalCompletion();
                        }
                        return _result;
                    } catch (RemoteException rethrow) {
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).exceptionalCompletion(rethrow);
                        }
                        throw rethrow;
                    } catch (RuntimeException rethrow) {
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).exceptionalCompletion(rethrow);
                        }
                        throw rethrow;
                    } catch (Error rethrow) {
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).exceptionalCompletion(rethrow);
                        }
                        throw rethrow;
                    } finally {
                        // Matches the preinvoke for this attempt on every exit.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (UnknownException ex) {
            // A servant runtime exception is rethrown unwrapped.
            if (ex.originalEx instanceof RuntimeException) {
                throw (RuntimeException) ex.originalEx;
            }
            if (ex.originalEx instanceof Exception) {
                // Undeclared checked exceptions are wrapped in ServerException.
                throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
            }
            throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
        } catch (SystemException ex) {
            // Maps the CORBA system exception to its RMI form and throws it.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Writes the date property; nothing comes back but completion or an exception.
     */
    @Override
	public void setDateEntered(long arg_dateEntered) throws RemoteException {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
            // Retries the whole write, argument encoding included, after a remarshal or a
            // withdrawn servant.
            while (true) {
                org.omg.CORBA.portable.OutputStream _os = null;
                if (!_is_local()) {
                    try {
                        // The setter operation is named "_set_" plus the property name, and a
                        // reply is requested so failures come back to the caller.
                        org.omg.CORBA.portable.OutputStream _output = _request("_set_dateEntered", true);
                        // The argument must be written after _request and before _invoke; it is
                        // encoded as a 64-bit CDR long long.
                        _output.write_longlong(arg_dateEntered);
                        _is = _invoke(_output);
                        // Nothing is read from the reply; its arrival alone confirms the write,
                        // and finally still releases it.
                        return;
                    } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                        // The user exception body is skipped; only its ID reaches the caller.
                        _exception.getInputStream();
                        String _exception_id = _exception.getId();
                        throw new UnexpectedException ("Unexpected User Exception: " + _exception_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    } finally {
                        // Releases the reply stream whether the write was confirmed, refused or
                        // must be resent.
                        _releaseReply(_is);
                    }
                } else {
                    // A null servant object means the write goes back through the loop, possibly
                    // remotely.
                    ServantObject _so = _servant_preinvoke("_set_dateEntered", _opsClass);
                    if ( _so == null ) continue;
                    StoredRegistrationSetOperations _localServant = null;
                    try {
                        // Picks a direct call or InvokeHandler dispatch for the colocated write.
                        _localServant = (StoredRegistrationSetOperations) _so.servant;
                    } catch (ClassCastException cce) {
                        // Servant is not a direct implementation: dispatch through its invoke handler
                        try {
                            _os = _orb().create_output_stream();
                            // The response handler receives the servant's empty reply for this
                            // write.
                            com.inprise.vbroker.orb.VBResponseHandler _handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // The argument goes into _os before create_input_stream is called, so
                            // the servant reads it as the request body.
                            _os.write_longlong(arg_dateEntered);
                            // The reply stream is created but not read, since the operation
                            // returns nothing.
                            _is = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke("_set_dateEntered", _os.create_input_stream(), _handler).create_input_stream();
                            // Success is signalled only after the servant returns from dispatch.
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt)_so).normalCompletion();
                            }
                            return;
                        } catch (RuntimeException rethrow) {
                            // A failed write is reported to the ORB before the exception
                            // propagates.
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt)_so).exceptionalCompletion(rethrow);
                            }
                            throw rethrow;
                        } catch (Error rethrow) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt)_so).exceptionalCompletion(rethrow);
                            }
                            throw rethrow;
                        } finally {
                            // Ends the colocated call and releases the unused reply stream.
                            _servant_postinvoke(_so);
                            _releaseReply(_is);
                        }
                    }
                    try {
                        // Passes the long straight to the servant without encoding it.
                        _localServant.setDateEntered(arg_dateEntered);
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).normalCompletion();
                        }
                        return;
                    } catch (RemoteException rethrow) {
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).exceptionalCompletion(rethrow);
                        }
                        throw rethrow;
                    } catch (RuntimeException rethrow) {
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).exceptionalCompletion(rethrow);
                        }
                        throw rethrow;
                    } catch (Error rethrow) {
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).exceptionalCompletion(rethrow);
                        }
                        throw rethrow;
                    } finally {
                        // Always paired with the preinvoke of this attempt.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (UnknownException ex) {
            // Runtime exceptions from the servant keep their type.
            if (ex.originalEx instanceof RuntimeException) {
                throw (RuntimeException) ex.originalEx;
            }
            if (ex.originalEx instanceof Exception) {
                // Other checked exceptions from the servant arrive inside ServerException.
                throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
            }
            throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
        } catch (SystemException ex) {
            // CORBA system exceptions are mapped to RMI exceptions here.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Writes the parameter store id, remotely or to a colocated servant.
     */
    @Override
	public void setParameterStoreId(int arg_parameterStoreId) throws RemoteException {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
            // A remarshal means the argument is encoded again on the next pass, because a new
            // request is built each time.
            while (true) {
                org.omg.CORBA.portable.OutputStream _os = null;
                if (!_is_local()) {
                    try {
                        // Requests a reply so that any failure is reported back to the caller.
                        org.omg.CORBA.portable.OutputStream _output = _request("_set_parameterStoreId", true);
                        // Encodes the int as a 32-bit CDR long after the request header.
                        _output.write_long(arg_parameterStoreId);
                        _is = _invoke(_output);
                        // The empty reply confirms the write, and the finally block releases it.
                        return;
                    } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                        // Only the ID of an unexpected user exception survives.
                        _exception.getInputStream();
                        String _exception_id = _exception.getId();
                        throw new UnexpectedException ("Unexpected User Exception: " + _exception_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    } finally {
                        // Releases the reply buffer on every way out of the remote branch.
                        _releaseReply(_is);
                    }
                } else {
                    // When the servant object is null, control goes back to the loop to choose a
                    // path again.
                    ServantObject _so = _servant_preinvoke("_set_parameterStoreId", _opsClass);
                    if ( _so == null ) continue;
                    StoredRegistrationSetOperations _localServant = null;
                    try {
                        // The cast decides whether the servant is called directly or through
                        // InvokeHandler.
                        _localServant = (StoredRegistrationSetOperations) _so.servant;
                    } catch (ClassCastException cce) {
                        // Servant is not a direct implementation: dispatch through its invoke handler
                        try {
                            _os = _orb().create_output_stream();
                            // The handler collects the servant's reply, which this write never
                            // reads.
                            com.inprise.vbroker.orb.VBResponseHandler _handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // The argument must be written before the stream is turned into input
                            // for the servant.
                            _os.write_long(arg_parameterStoreId);
                            // The servant decodes the id from this stream as it would from a
                            // remote request.
                            _is = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke("_set_parameterStoreId", _os.create_input_stream(), _handler).create_input_stream();
                            // Success is signalled only to ServantObjectExt instances.
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt)_so).normalCompletion();
                            }
                            return;
                        } catch (RuntimeException rethrow) {
                            // The failure is reported, then the runtime exception is rethrown.
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt)_so).exceptionalCompletion(rethrow);
                            }
                            throw rethrow;
                        } catch (Error rethrow) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt)_so).exceptionalCompletion(rethrow);
                            }
                            throw rethrow;
                        } finally {
                            // Closes the colocated call and returns the reply stream.
                            _servant_postinvoke(_so);
                            _releaseReply(_is);
                        }
                    }
                    try {
                        // Hands the int directly to the servant.
                        _localServant.setParameterStoreId(arg_parameterStoreId);
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).normalCompletion();
                        }
                        return;
                    } catch (RemoteException rethrow) {
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).exceptionalCompletion(rethrow);
                        }
                        throw rethrow;
                    } catch (RuntimeException rethrow) {
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).exceptionalCompletion(rethrow);
                        }
                        throw rethrow;
                    } catch (Error rethrow) {
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).exceptionalCompletion(rethrow);
                        }
                        throw rethrow;
                    } finally {
                        // Matches the preinvoke on every exit of the direct path.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (UnknownException ex) {
            // A servant runtime exception is rethrown as itself.
            if (ex.originalEx instanceof RuntimeException) {
                throw (RuntimeException) ex.originalEx;
            }
            if (ex.originalEx instanceof Exception) {
                // Other servant exceptions are delivered wrapped in ServerException.
                throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
            }
            throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
        } catch (SystemException ex) {
            // The mapped RMI exception replaces the CORBA system exception.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Writes the task class name as a boxed wide-string value.
     */
    @Override
	public void setTaskClassName(String arg_taskClassName) throws RemoteException {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
            // Each pass builds and encodes a fresh request, so a remarshal resends the full
            // argument.
            while (true) {
                org.omg.CORBA.portable.OutputStream _os = null;
                if (!_is_local()) {
                    try {
                        // Requests a reply so that errors from the write reach the caller.
                        org.omg.CORBA.portable.OutputStream _output = _request("_set_taskClassName", true);
                        // The same helper the getter reads with encodes the string, so a value
                        // written here reads back identically.
                        WStringValueHelper.write(_output, arg_taskClassName);
                        _is = _invoke(_output);
                        // The reply's arrival confirms the write, and no result is read from it.
                        return;
                    } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                        // Any user exception is reported only by its ID.
                        _exception.getInputStream();
                        String _exception_id = _exception.getId();
                        throw new UnexpectedException ("Unexpected User Exception: " + _exception_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    } finally {
                        // Releases the reply however the remote attempt ended.
                        _releaseReply(_is);
                    }
                } else {
                    // A null servant object leads back to the loop head and a new choice of path.
                    ServantObject _so = _servant_preinvoke("_set_taskClassName", _opsClass);
                    if ( _so == null ) continue;
                    StoredRegistrationSetOperations _localServant = null;
                    try {
                        // A servant that does not implement the operations interface is dispatched
                        // through InvokeHandler.
                        _localServant = (StoredRegistrationSetOperations) _so.servant;
                    } catch (ClassCastException cce) {
                        // Servant is not a direct implementation: dispatch through its invoke handler
                        try {
                            _os = _orb().create_output_stream();
                            // The handler receives the servant's reply, which stays unread.
                            com.inprise.vbroker.orb.VBResponseHandler _handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // The string is encoded before the stream is converted into the
                            // servant's request input.
                            WStringValueHelper.write(_os, arg_taskClassName);
                            // In-process dispatch by operation name; the returned reply stream is
                            // not consumed.
                            _is = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke("_set_taskClassName", _os.create_input_stream(), _handler).create_input_stream();
                            // Completion is reported after the servant has handled the write.
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt)_so).normalCompletion();
                            }
                            return;
                        } catch (RuntimeException rethrow) {
                            // A failed write is recorded before the exception continues.
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt)_so).exceptionalCompletion(rethrow);
                            }
                            throw rethrow;
                        } catch (Error rethrow) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt)_so).exceptionalCompletion(rethrow);
                            }
                            throw rethrow;
                        } finally {
                            // Always ends the colocated call and releases the reply stream.
                            _servant_postinvoke(_so);
                            _releaseReply(_is);
                        }
                    }
                    try {
                        // The string reference reaches the servant with no encoding step.
                        _localServant.setTaskClassName(arg_taskClassName);
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).normalCompletion();
                        }
                        return;
                    } catch (RemoteException rethrow) {
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).exceptionalCompletion(rethrow);
                        }
                        throw rethrow;
                    } catch (RuntimeException rethrow) {
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).exceptionalCompletion(rethrow);
                        }
                        throw rethrow;
                    } catch (Error rethrow) {
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).exceptionalCompletion(rethrow);
                        }
                        throw rethrow;
                    } finally {
                        // Matches the preinvoke on every exit.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (UnknownException ex) {
            // Servant runtime exceptions keep their type for the caller.
            if (ex.originalEx instanceof RuntimeException) {
                throw (RuntimeException) ex.originalEx;
            }
            if (ex.originalEx instanceof Exception) {
                // Other checked servant exceptions are wrapped in ServerException.
                throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
            }
            throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
        } catch (SystemException ex) {
            // CORBA system exceptions become RMI exceptions.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Writes the user id as a boxed wide-string value through the shared remote-or-colocated loop.
     */
    @Override
	public void setUserId(String arg_userId) throws RemoteException {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
            // Only a return or a thrown exception leaves the loop; a remarshal rebuilds the
            // request.
            while (true) {
                org.omg.CORBA.portable.OutputStream _os = null;
                if (!_is_local()) {
                    try {
                        // Asks for a reply so that failures are reported back.
                        org.omg.CORBA.portable.OutputStream _output = _request("_set_userId", true);
                        // Encodes the user id with the same helper that getUserId reads with.
                        WStringValueHelper.write(_output, arg_userId);
                        _is = _invoke(_output);
                        // Reply content is ignored; finally still releases it.
                        return;
                    } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                        // The user exception's body is not decoded; only its ID is passed on.
                        _exception.getInputStream();
                        String _exception_id = _exception.getId();
                        throw new UnexpectedException ("Unexpected User Exception: " + _exception_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    } finally {
                        // Releases the reply stream on every way out of the remote branch.
                        _releaseReply(_is);
                    }
                } else {
                    // A null servant object makes the loop re-test whether the target is local.
                    ServantObject _so = _servant_preinvoke("_set_userId", _opsClass);
                    if ( _so == null ) continue;
                    StoredRegistrationSetOperations _localServant = null;
                    try {
                        // The cast chooses between a direct call and InvokeHandler dispatch.
                        _localServant = (StoredRegistrationSetOperations) _so.servant;
                    } catch (ClassCastException cce) {
                        // Servant is not a direct implementation: dispatch through its invoke handler
                        try {
                            _os = _orb().create_output_stream();
                            // The handler collects the servant's reply, which this setter ignores.
                            com.inprise.vbroker.orb.VBResponseHandler _handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // Writing must precede create_input_stream, or the servant would read
                            // an empty request.
                            WStringValueHelper.write(_os, arg_userId);
                            // The servant reads the user id from this stream exactly as from a
                            // remote request.
                            _is = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke("_set_userId", _os.create_input_stream(), _handler).create_input_stream();
                            // Success is reported only to servant objects that support completion
                            // callbacks.
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt)_so).normalCompletion();
                            }
                            return;
                        } catch (RuntimeException rethrow) {
                            // A failure is reported to the ORB before it propagates.
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt)_so).exceptionalCompletion(rethrow);
                            }
                            throw rethrow;
                        } catch (Error rethrow) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt)_so).exceptionalCompletion(rethrow);
                            }
                            throw rethrow;
                        } finally {
                            // Closes the colocated call and releases the reply stream in all
                            // cases.
                            _servant_postinvoke(_so);
                            _releaseReply(_is);
                        }
                    }
                    try {
                        // Passes the String directly to the colocated servant.
                        _localServant.setUserId(arg_userId);
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).normalCompletion();
                        }
                        return;
                    } catch (RemoteException rethrow) {
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).exceptionalCompletion(rethrow);
                        }
                        throw rethrow;
                    } catch (RuntimeException rethrow) {
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).exceptionalCompletion(rethrow);
                        }
                        throw rethrow;
                    } catch (Error rethrow) {
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).exceptionalCompletion(rethrow);
                        }
                        throw rethrow;
                    } finally {
                        // Paired with this attempt's preinvoke on every exit.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (UnknownException ex) {
            // Runtime exceptions thrown in the servant are rethrown as themselves.
            if (ex.originalEx instanceof RuntimeException) {
                throw (RuntimeException) ex.originalEx;
            }
            if (ex.originalEx instanceof Exception) {
                // Other checked exceptions reach the caller inside ServerException.
                throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
            }
            throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
        } catch (SystemException ex) {
            // Maps the CORBA system exception to an RMI exception and throws it.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * RMI-style repository IDs, this interface first and then EJBObject, returned by _ids for type
     * checks and narrowing.
     */
    static private String[] __ids = {
        "RMI:com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"};

    /**
     * Declared before _opsClass with no initializer, so it is still null when _opsClass is
     * initialized; that initializer therefore loads the class by name and stores it here as well.
     */
    static Class operationsClass;
    
    /**
     * Resolves a class by name with Class.forName, using this class's loader.
     */
    static Class loadClass(String className) {
        try {
            // Class.forName also initializes the named class on first load.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A static field initializer cannot throw a checked exception, so a missing class
            // becomes NoClassDefFoundError and fails initialization of this stub.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    // Operations interface handed to _servant_preinvoke for colocated calls
    public static final Class _opsClass =
    	operationsClass != null
    	? operationsClass
    	: (operationsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSetOperations"));
}
