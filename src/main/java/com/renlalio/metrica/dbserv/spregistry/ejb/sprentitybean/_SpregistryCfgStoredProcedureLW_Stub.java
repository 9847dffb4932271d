/*
 * Acts as the client-side proxy for a remote EJB object that exposes eight property getters and
 * six setters, forwarding each one over RMI-IIOP as a CORBA attribute operation named _get_ or
 * _set_ plus the property name. Every accessor runs the same loop. If the target is not in this
 * process, it marshals any argument into a request, invokes it, and unmarshals the reply. If the
 * target is co-located, it brackets the call with _servant_preinvoke and _servant_postinvoke and
 * either calls the servant directly or feeds streams to the servant's InvokeHandler. Remarshal
 * requests and a null servant make the loop retry, and CORBA exceptions are converted to java.rmi
 * exceptions at the end. Class objects for the value types read from replies are resolved by name
 * once and cached in static fields shared by all instances.
 */
package com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean;

import com.renlalio.metrica.dbserv.spregistry.SPInfoLW;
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
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBObject_Stub;

/**
 * Extends the EJBObject stub, so the ORB delegate operations used below (_request, _invoke,
 * _releaseReply, _is_local, _servant_preinvoke and the rest) come from the portable ObjectImpl
 * chain. It implements both the remote interface and its operations interface, and each method
 * forwards the call rather than holding any property state itself.
 */
public class _SpregistryCfgStoredProcedureLW_Stub extends _EJBObject_Stub implements SpregistryCfgStoredProcedureLW, SpregistryCfgStoredProcedureLWOperations {

    /**
     * Resolved during class initialisation. operationsClass is declared further down with no
     * initialiser of its own, so it is still null when this runs; the right-hand branch therefore
     * loads the operations interface by name and stores it in both fields. Local dispatch passes
     * this Class to _servant_preinvoke as the expected servant type. If the interface cannot be
     * loaded, classForName throws NoClassDefFoundError and the whole stub class fails to
     * initialise.
     */
    public static final java.lang.Class _opsClass = (com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean._SpregistryCfgStoredProcedureLW_Stub.operationsClass != null) ? com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean._SpregistryCfgStoredProcedureLW_Stub.operationsClass : (com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean._SpregistryCfgStoredProcedureLW_Stub.operationsClass = com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean._SpregistryCfgStoredProcedureLW_Stub.classForName("com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLWOperations"));

    /**
     * Returns the static ids array itself, the same reference for every instance, and the ORB
     * consults these repository IDs when it answers type questions about this reference, such as
     * _is_a.
     */
    public String[] _ids() {
        return ids;
    }

    /**
     * Reads the category property through the attribute operation _get_category. Every accessor in
     * this class has the same loop and exception structure, so the notes on this method also
     * explain the others.
     */
    public String getCategory()
        throws RemoteException
    {
        // The try covers the whole retry loop, so a CORBA SystemException raised anywhere (by
        // _is_local, the remote round trip, preinvoke, or a co-located servant) reaches the two
        // handlers at the bottom and leaves as a java.rmi exception.
        try {
            // The loop exists only for retries: each branch that succeeds returns, each failure
            // throws, and the two continue statements send control back to the locality test.
            while(true) {
                // Locality is asked again on every pass, so a call that began down one branch can
                // finish down the other after a retry.
                if(!_is_local()) {
                    // Declared outside the inner try so the finally block can release it; it stays
                    // null when _invoke throws before any reply exists.
                    InputStream _input = null;
                    try {
                        // The true argument requests a reply. The operation name must match what
                        // the servant's skeleton dispatches on, so renaming the property without
                        // renaming this string breaks the call.
                        OutputStream _output = _request("_get_category", true);
                        // Blocks until the reply arrives. A user-exception reply surfaces as
                        // ApplicationException, and a request the ORB wants sent again surfaces as
                        // RemarshalException.
                        _input = _invoke(_output);
                        // Under RMI-IIOP, java.lang.String travels as a boxed CORBA WStringValue,
                        // so the helper reads a value-box encoding rather than a bare wstring.
                        java.lang.String _result = org.omg.CORBA.WStringValueHelper.read(_input);
                        return _result;
                    } catch(ApplicationException _exception) {
                        // The interface declares no application exceptions, so any user-exception
                        // reply is treated as unexpected. Its stream is fetched but not read, and
                        // only its repository ID is kept.
                        _exception.getInputStream();
                        java.lang.String _exception_id = _exception.getId();
                        // For a reply whose exception ID is X, the caller gets UnexpectedException
                        // with the message "Unexpected User Exception: X". This is a
                        // RemoteException, so it fits the throws clause.
                        throw new UnexpectedException("Unexpected User Exception: " + _exception_id);
                    } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                        // RemarshalException asks for the same request to be sent again, for
                        // example after a location forward. Continuing builds a fresh request
                        // through _request on the next pass.
                        continue;
                    } finally {
                        // Runs on return, throw and continue alike, so each reply stream goes back
                        // to the ORB before the method leaves or retries.
                        _releaseReply(_input);
                    }
                } else {
                    // Asks the ORB for a co-located servant for this operation, checked against
                    // _opsClass. Every non-null result must be matched by exactly one
                    // _servant_postinvoke, which the finally blocks below provide on every exit.
                    ServantObject _so = _servant_preinvoke("_get_category", _opsClass);
                    // A null ServantObject means the servant cannot be used in-process right now.
                    // Rather than failing, the loop starts over and _is_local decides again, which
                    // may route the call remotely.
                    if(_so == null)
                        continue;
                    // Left unassigned here on purpose. The ClassCastException handler below always
                    // returns or throws, so the compiler can prove _self is assigned whenever the
                    // direct call is reached.
                    com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLWOperations _self;
                    try {
                        // The cast doubles as the test that chooses between the two local paths. A
                        // servant implementing the operations interface is called as a plain Java
                        // object; any other servant triggers ClassCastException and the
                        // stream-based path below.
                        _self = (com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLWOperations)_so.servant;
                    } catch(java.lang.ClassCastException _castException) {
                        // servant is not an operations object: dispatch the request locally through its InvokeHandler
                        InputStream _i = null;
                        // This path marshals the call exactly as a remote request would, but hands
                        // the streams straight to the servant's InvokeHandler, so no transport is
                        // involved.
                        try {
                            // A getter has no arguments, so this stream stays empty; it exists
                            // only to be turned into the input stream the handler expects.
                            OutputStream _o = _orb().create_output_stream();
                            // VBResponseHandler is VisiBroker's ResponseHandler, built here over
                            // two fresh ORB output streams. Under the standard ResponseHandler
                            // contract, the servant's _invoke obtains its reply stream from this
                            // handler.
                            VBResponseHandler _h = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // Treats the servant as an InvokeHandler. If it is not one, this cast
                            // throws ClassCastException, which the RuntimeException handler below
                            // reports and rethrows.
                            OutputStream _reply = ((InvokeHandler)_so.servant)._invoke("_get_category", _o.create_input_stream(), _h);
                            // Converts the servant's reply into a readable stream; _i is what the
                            // finally block releases.
                            _i = _reply.create_input_stream();
                            // Decodes the reply with the same WStringValue encoding as the remote
                            // branch, so both paths agree on the wire format.
                            java.lang.String _result = org.omg.CORBA.WStringValueHelper.read(_i);
                            // ServantObjectExt is an optional extension of ServantObject. Only
                            // when the ORB supplies it is it told that the local call succeeded,
                            // and that happens before postinvoke runs in the finally block.
                            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                            return _result;
                        } catch(java.lang.RuntimeException _exception) {
                            // InvokeHandler._invoke declares only the unchecked SystemException,
                            // so runtime exceptions and errors are all this path has to handle.
                            // Both are reported and then rethrown unchanged for the outer
                            // handlers.
                            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
                            throw _exception;
                        } catch(java.lang.Error _exception) {
                            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
                            throw _exception;
                        } finally {
                            // Closes the preinvoke bracket first and then frees the reply stream;
                            // _i is still null if the failure happened before the reply was
                            // created.
                            _servant_postinvoke(_so);
                            _releaseReply(_i);
                        }
                    }
                    try {
                        // Direct call: the servant's own accessor runs on this thread, and its
                        // result is returned without passing through any stream.
                        java.lang.String _res = _self.getCategory();
                        if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                        return _res;
                    } catch(java.rmi.RemoteException _ex) {
                        // A RemoteException from the servant passes through unchanged after the
                        // completion callback, which matches the method's throws clause.
                        if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch(java.lang.RuntimeException _ex) {
                        // Runtime failures propagate after notification; a CORBA SystemException
                        // thrown by the servant is still converted by the outer handler.
                        if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch(java.lang.Error _ex) {
                        if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } finally {
                        // Because this runs after every outcome of the direct call, preinvoke and
                        // postinvoke stay paired even when the servant throws.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch(UnknownException _exception) {
            // UnknownException carries a non-CORBA throwable raised on the server side. It extends
            // SystemException, so its handler must come first or the more general one would catch
            // it. An unchecked exception is rethrown as itself.
            if(_exception.originalEx instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)_exception.originalEx;
            // A checked exception is wrapped in ServerException, which is a RemoteException, so it
            // fits the declared throws clause.
            if(_exception.originalEx instanceof java.lang.Exception)
                throw new ServerException(_exception.getMessage(), (java.lang.Exception)_exception.originalEx);
            // Anything else is cast to Error and wrapped in ServerError. If originalEx is null,
            // both instanceof tests fail and the result is a ServerError whose nested Error is
            // null.
            throw new ServerError(_exception.getMessage(), (java.lang.Error)_exception.originalEx);
        } catch(SystemException _exception) {
            // All other CORBA system exceptions go through the standard RMI-IIOP mapping, which
            // returns a RemoteException subtype to throw; for example, OBJECT_NOT_EXIST becomes
            // NoSuchObjectException.
            throw Util.mapSystemException(_exception);
        }
    }

    /**
     * Reads the dataSource property through _get_dataSource. It has the same loop, local paths and
     * exception mapping as getCategory, and its String result is also a WStringValue.
     */
    public String getDataSource()
        throws RemoteException
    {
        try {
            while(true) {
                // Only the current locality test chooses the branch; nothing remembered from an
                // earlier call influences it.
                if(!_is_local()) {
                    InputStream _input = null;
                    try {
                        // The operation name keeps the property's inner capital and must match the
                        // servant's spelling exactly, including case.
                        OutputStream _output = _request("_get_dataSource", true);
                        _input = _invoke(_output);
                        // The reply body holds just this one value-box String, and nothing else is
                        // read before the stream is released.
                        java.lang.String _result = org.omg.CORBA.WStringValueHelper.read(_input);
                        return _result;
                    } catch(ApplicationException _exception) {
                        _exception.getInputStream();
                        java.lang.String _exception_id = _exception.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + _exception_id);
                    } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                        // Retrying is cheap here because a getter writes no arguments, so the
                        // rebuilt request is identical to the first.
                        continue;
                    } finally {
                        _releaseReply(_input);
                    }
                } else {
                    // Uses the same operation name as the remote request, so whichever path runs,
                    // the servant sees one operation identity.
                    ServantObject _so = _servant_preinvoke("_get_dataSource", _opsClass);
                    // No usable servant: go round the loop again rather than fail the call.
                    if(_so == null)
                        continue;
                    com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLWOperations _self;
                    try {
                        // Servants implementing the operations interface avoid all stream work;
                        // the catch below covers servants that only dispatch by name.
                        _self = (com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLWOperations)_so.servant;
                    } catch(java.lang.ClassCastException _castException) {
                        // servant is not an operations object: dispatch the request locally through its InvokeHandler
                        InputStream _i = null;
                        try {
                            // Stays empty, as for every getter, but it still provides the input
                            // stream the handler reads.
                            OutputStream _o = _orb().create_output_stream();
                            VBResponseHandler _h = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // Enters the servant's own dispatch code under the attribute name,
                            // just as an incoming IIOP request would.
                            OutputStream _reply = ((InvokeHandler)_so.servant)._invoke("_get_dataSource", _o.create_input_stream(), _h);
                            _i = _reply.create_input_stream();
                            // Read from the servant's reply rather than from a method return
                            // value, so the string is decoded from the stream.
                            java.lang.String _result = org.omg.CORBA.WStringValueHelper.read(_i);
                            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                            return _result;
                        } catch(java.lang.RuntimeException _exception) {
                            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
                            throw _exception;
                        } catch(java.lang.Error _exception) {
                            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
                            throw _exception;
                        } finally {
                            _servant_postinvoke(_so);
                            // Releasing after postinvoke keeps the servant bracket closed even if
                            // the stream release throws.
                            _releaseReply(_i);
                        }
                    }
                    try {
                        // The servant's accessor is called in-process with no marshalling.
                        java.lang.String _res = _self.getDataSource();
                        if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                        return _res;
                    } catch(java.rmi.RemoteException _ex) {
                        if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch(java.lang.RuntimeException _ex) {
                        if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch(java.lang.Error _ex) {
                        if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } finally {
                        // Only the servant bracket needs closing on this path, because no reply
                        // stream was created.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch(UnknownException _exception) {
            // Unwraps server-side throwables in three steps: unchecked exceptions are rethrown,
            // checked exceptions are wrapped in ServerException, and errors are wrapped in
            // ServerError.
            if(_exception.originalEx instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)_exception.originalEx;
            if(_exception.originalEx instanceof java.lang.Exception)
                throw new ServerException(_exception.getMessage(), (java.lang.Exception)_exception.originalEx);
            throw new ServerError(_exception.getMessage(), (java.lang.Error)_exception.originalEx);
        } catch(SystemException _exception) {
            // Converts through javax.rmi.CORBA.Util, so callers only ever see java.rmi exception
            // types for CORBA failures.
            throw Util.mapSystemException(_exception);
        }
    }

    /**
     * Reads the dbReference property as the String attribute _get_dbReference, with the same retry
     * loop and co-location handling as the other getters.
     */
    public String getDbReference()
        throws RemoteException
    {
        try {
            while(true) {
                // Re-evaluated on each pass, so a remote call interrupted by remarshalling may
                // complete locally.
                if(!_is_local()) {
                    InputStream _input = null;
                    try {
                        // Requests a reply for _get_dbReference; the name ties this call to the
                        // servant's dispatch table.
                        OutputStream _output = _request("_get_dbReference", true);
                        _input = _invoke(_output);
                        // Decodes the WStringValue box into a java.lang.String.
                        java.lang.String _result = org.omg.CORBA.WStringValueHelper.read(_input);
                        return _result;
                    } catch(ApplicationException _exception) {
                        // The stream is fetched and dropped; only the exception ID survives, in
                        // the message.
                        _exception.getInputStream();
                        java.lang.String _exception_id = _exception.getId();
                        // Any declared-but-unknown user exception from the server becomes this
                        // RemoteException subtype.
                        throw new UnexpectedException("Unexpected User Exception: " + _exception_id);
                    } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                        // Loops back and rebuilds the request, re-checking locality first.
                        continue;
                    } finally {
                        _releaseReply(_input);
                    }
                } else {
                    // Every non-null ServantObject taken here is released in one of the two
                    // finally blocks below.
                    ServantObject _so = _servant_preinvoke("_get_dbReference", _opsClass);
                    // Falls back to the loop when the ORB declines local dispatch.
                    if(_so == null)
                        continue;
                    com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLWOperations _self;
                    try {
                        // If the servant does not implement the operations interface, the catch
                        // below dispatches by operation name instead.
                        _self = (com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLWOperations)_so.servant;
                    } catch(java.lang.ClassCastException _castException) {
                        // servant is not an operations object: dispatch the request locally through its InvokeHandler
                        InputStream _i = null;
                        try {
                            // No arguments are written, so the handler receives an empty input
                            // stream.
                            OutputStream _o = _orb().create_output_stream();
                            // Fresh streams are created for each call, so nothing is shared
                            // between concurrent invocations.
                            VBResponseHandler _h = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            OutputStream _reply = ((InvokeHandler)_so.servant)._invoke("_get_dbReference", _o.create_input_stream(), _h);
                            _i = _reply.create_input_stream();
                            // Reads the dbReference string from the locally produced reply.
                            java.lang.String _result = org.omg.CORBA.WStringValueHelper.read(_i);
                            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                            return _result;
                        } catch(java.lang.RuntimeException _exception) {
                            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
                            throw _exception;
                        } catch(java.lang.Error _exception) {
                            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
                            throw _exception;
                        } finally {
                            _servant_postinvoke(_so);
                            // The reply stream is released last, after the servant bracket is
                            // closed.
                            _releaseReply(_i);
                        }
                    }
                    try {
                        // Plain Java call on the servant, returning its value as is.
                        java.lang.String _res = _self.getDbReference();
                        if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                        return _res;
                    } catch(java.rmi.RemoteException _ex) {
                        if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch(java.lang.RuntimeException _ex) {
                        if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch(java.lang.Error _ex) {
                        if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } finally {
                        // Ends the preinvoke bracket whatever the direct call did.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch(UnknownException _exception) {
            // Server-side runtime exceptions reach the caller as their own type, not wrapped.
            if(_exception.originalEx instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)_exception.originalEx;
            if(_exception.originalEx instanceof java.lang.Exception)
                throw new ServerException(_exception.getMessage(), (java.lang.Exception)_exception.originalEx);
            throw new ServerError(_exception.getMessage(), (java.lang.Error)_exception.originalEx);
        } catch(SystemException _exception) {
            // Returns a RemoteException subtype to throw, chosen by the standard mapping from the
            // CORBA exception's type.
            throw Util.mapSystemException(_exception);
        }
    }

    /**
     * Reads the name property as the String attribute _get_name, through the shared remote, direct
     * and InvokeHandler paths.
     */
    public String getName()
        throws RemoteException
    {
        try {
            while(true) {
                // Branch choice is made fresh for each pass of the loop.
                if(!_is_local()) {
                    InputStream _input = null;
                    try {
                        // _get_name is the attribute operation for this property.
                        OutputStream _output = _request("_get_name", true);
                        _input = _invoke(_output);
                        // The String comes back boxed as a WStringValue.
                        java.lang.String _result = org.omg.CORBA.WStringValueHelper.read(_input);
                        return _result;
                    } catch(ApplicationException _exception) {
                        _exception.getInputStream();
                        java.lang.String _exception_id = _exception.getId();
                        // Because no user exceptions are declared, any user exception reply is
                        // reported this way.
                        throw new UnexpectedException("Unexpected User Exception: " + _exception_id);
                    } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                        // A remarshal request restarts the whole sequence, including the locality
                        // check.
                        continue;
                    } finally {
                        _releaseReply(_input);
                    }
                } else {
                    // Bracket start for the local call; the matching postinvoke is in a finally
                    // block.
                    ServantObject _so = _servant_preinvoke("_get_name", _opsClass);
                    // A null result defers the decision back to the loop.
                    if(_so == null)
                        continue;
                    com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLWOperations _self;
                    try {
                        // A successful cast sends the call down the direct path below; a failed
                        // one sends it through the InvokeHandler path.
                        _self = (com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLWOperations)_so.servant;
                    } catch(java.lang.ClassCastException _castException) {
                        // servant is not an operations object: dispatch the request locally through its InvokeHandler
                        InputStream _i = null;
                        try {
                            OutputStream _o = _orb().create_output_stream();
                            VBResponseHandler _h = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // Dispatches _get_name inside this process through the servant's own
                            // handler.
                            OutputStream _reply = ((InvokeHandler)_so.servant)._invoke("_get_name", _o.create_input_stream(), _h);
                            _i = _reply.create_input_stream();
                            // Unmarshals the name from the servant's reply exactly as on the
                            // remote branch.
                            java.lang.String _result = org.omg.CORBA.WStringValueHelper.read(_i);
                            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                            return _result;
                        } catch(java.lang.RuntimeException _exception) {
                            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
                            throw _exception;
                        } catch(java.lang.Error _exception) {
                            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
                            throw _exception;
                        } finally {
                            // Both the bracket and the stream are cleaned up whether the handler
                            // returned or threw.
                            _servant_postinvoke(_so);
                            _releaseReply(_i);
                        }
                    }
                    try {
                        // Calls the servant's getName directly.
                        java.lang.String _res = _self.getName();
                        if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                        // Reached only after normalCompletion has been signalled.
                        return _res;
                    } catch(java.rmi.RemoteException _ex) {
                        if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch(java.lang.RuntimeException _ex) {
                        if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch(java.lang.Error _ex) {
                        if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } finally {
                        // Closes the bracket opened by preinvoke.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch(UnknownException _exception) {
            // Checked exceptions become ServerException and errors become ServerError; unchecked
            // exceptions pass through unchanged.
            if(_exception.originalEx instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)_exception.originalEx;
            if(_exception.originalEx instanceof java.lang.Exception)
                throw new ServerException(_exception.getMessage(), (java.lang.Exception)_exception.originalEx);
            throw new ServerError(_exception.getMessage(), (java.lang.Error)_exception.originalEx);
        } catch(SystemException _exception) {
            // Maps remaining CORBA system exceptions to RemoteException subtypes.
            throw Util.mapSystemException(_exception);
        }
    }

    /**
     * Reads the SPInfoLW property, unmarshalled as a CORBA value type. No matching setter exists
     * in this class, and the same is true of spId.
     */
    public SPInfoLW getSPInfoLW()
        throws RemoteException
    {
        try {
            while(true) {
                if(!_is_local()) {
                    InputStream _input = null;
                    try {
                        // The name keeps its leading capitals, because the JavaBeans rule does not
                        // decapitalise a property whose first two letters are upper case, so the
                        // operation is _get_SPInfoLW, not _get_sPInfoLW.
                        OutputStream _output = _request("_get_SPInfoLW", true);
                        _input = _invoke(_output);
                        com.renlalio.metrica.dbserv.spregistry.SPInfoLW _result;
                        // Casts to the CORBA 2.3 InputStream for read_value, which unmarshals a
                        // value type into the expected class. That class is loaded by name on
                        // first use and cached in spInfoLWClass. The cache is not synchronised,
                        // but concurrent first calls only load the same Class through the same
                        // loader and store the same reference.
                        _result = (com.renlalio.metrica.dbserv.spregistry.SPInfoLW)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value((spInfoLWClass != null) ? spInfoLWClass : (spInfoLWClass = com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean._SpregistryCfgStoredProcedureLW_Stub.classForName("com.renlalio.metrica.dbserv.spregistry.SPInfoLW")));
                        return _result;
                    } catch(ApplicationException _exception) {
                        _exception.getInputStream();
                        java.lang.String _exception_id = _exception.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + _exception_id);
                    } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                        continue;
                    } finally {
                        _releaseReply(_input);
                    }
                } else {
                    // Preinvoke for the SPInfoLW attribute, checked against the operations
                    // interface.
                    ServantObject _so = _servant_preinvoke("_get_SPInfoLW", _opsClass);
                    // No servant available locally: retry the whole decision.
                    if(_so == null)
                        continue;
                    com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLWOperations _self;
                    try {
                        // When this cast succeeds, the object is obtained by a direct method call
                        // with no value-type marshalling at all.
                        _self = (com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLWOperations)_so.servant;
                    } catch(java.lang.ClassCastException _castException) {
                        // servant is not an operations object: dispatch the request locally through its InvokeHandler
                        InputStream _i = null;
                        try {
                            // No arguments, so the stream passed to the servant is empty.
                            OutputStream _o = _orb().create_output_stream();
                            VBResponseHandler _h = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // Runs the servant's dispatch for _get_SPInfoLW and collects its
                            // marshalled reply.
                            OutputStream _reply = ((InvokeHandler)_so.servant)._invoke("_get_SPInfoLW", _o.create_input_stream(), _h);
                            _i = _reply.create_input_stream();
                            com.renlalio.metrica.dbserv.spregistry.SPInfoLW _result;
                            // Uses the same read_value call and shared class cache as the remote
                            // branch, so both paths build the object from its marshalled form.
                            _result = (com.renlalio.metrica.dbserv.spregistry.SPInfoLW)((org.omg.CORBA_2_3.portable.InputStream)_i).read_value((spInfoLWClass != null) ? spInfoLWClass : (spInfoLWClass = com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean._SpregistryCfgStoredProcedureLW_Stub.classForName("com.renlalio.metrica.dbserv.spregistry.SPInfoLW")));
                            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                            return _result;
                        } catch(java.lang.RuntimeException _exception) {
                            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
                            throw _exception;
                        } catch(java.lang.Error _exception) {
                            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
                            throw _exception;
                        } finally {
                            _servant_postinvoke(_so);
                            // The reply stream that held the marshalled value is released after
                            // postinvoke.
                            _releaseReply(_i);
                        }
                    }
                    try {
                        // The direct call returns whatever object the servant hands back, without
                        // converting it through a stream.
                        com.renlalio.metrica.dbserv.spregistry.SPInfoLW _res = _self.getSPInfoLW();
                        if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                        return _res;
                    } catch(java.rmi.RemoteException _ex) {
                        if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch(java.lang.RuntimeException _ex) {
                        if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch(java.lang.Error _ex) {
                        if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } finally {
                        // Pairs with the preinvoke at the top of this branch.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch(UnknownException _exception) {
            // Server-side unchecked exceptions surface unchanged.
            if(_exception.originalEx instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)_exception.originalEx;
            if(_exception.originalEx instanceof java.lang.Exception)
                throw new ServerException(_exception.getMessage(), (java.lang.Exception)_exception.originalEx);
            throw new ServerError(_exception.getMessage(), (java.lang.Error)_exception.originalEx);
        } catch(SystemException _exception) {
            // CORBA failures reach the caller as RemoteException subtypes.
            throw Util.mapSystemException(_exception);
        }
    }

    /**
     * Reads spId, the only primitive-valued property here, through _get_spId.
     */
    public long getSpId()
        throws RemoteException
    {
        try {
            while(true) {
                if(!_is_local()) {
                    InputStream _input = null;
                    try {
                        // Attribute operation for spId, spelled with the same case as the
                        // property.
                        OutputStream _output = _request("_get_spId", true);
                        _input = _invoke(_output);
                        // A Java long maps to IDL long long and is read as a plain 64-bit value
                        // with no value-type header, so unlike the boxed getters this result can
                        // never be null.
                        long _result = _input.read_longlong();
                        return _result;
                    } catch(ApplicationException _exception) {
                        _exception.getInputStream();
                        java.lang.String _exception_id = _exception.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + _exception_id);
                    } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                        // Retry; the primitive result means nothing has to be undone.
                        continue;
                    } finally {
                        _releaseReply(_input);
                    }
                } else {
                    // Starts the local bracket for _get_spId.
                    ServantObject _so = _servant_preinvoke("_get_spId", _opsClass);
                    // Retries through the loop when the ORB supplies no servant.
                    if(_so == null)
                        continue;
                    com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLWOperations _self;
                    try {
                        // Chooses between the direct call and the InvokeHandler dispatch.
                        _self = (com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLWOperations)_so.servant;
                    } catch(java.lang.ClassCastException _castException) {
                        // servant is not an operations object: dispatch the request locally through its InvokeHandler
                        InputStream _i = null;
                        try {
                            OutputStream _o = _orb().create_output_stream();
                            VBResponseHandler _h = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // The servant marshals its long into the reply it hands back.
                            OutputStream _reply = ((InvokeHandler)_so.servant)._invoke("_get_spId", _o.create_input_stream(), _h);
                            _i = _reply.create_input_stream();
                            // Reads the same long long encoding as the remote branch.
                            long _result = _i.read_longlong();
                            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                            return _result;
                        } catch(java.lang.RuntimeException _exception) {
                            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
                            throw _exception;
                        } catch(java.lang.Error _exception) {
                            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
                            throw _exception;
                        } finally {
                            _servant_postinvoke(_so);
                            // The reply stream is freed after the bracket closes.
                            _releaseReply(_i);
                        }
                    }
                    try {
                        // Calls the servant directly, and the primitive is returned by value.
                        long _res = _self.getSpId();
                        if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                        return _res;
                    } catch(java.rmi.RemoteException _ex) {
                        if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch(java.lang.RuntimeException _ex) {
                        if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch(java.lang.Error _ex) {
                        if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } finally {
                        // Always closes the preinvoke bracket.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch(UnknownException _exception) {
            // The original server-side throwable is rethrown or wrapped according to its kind.
            if(_exception.originalEx instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)_exception.originalEx;
            if(_exception.originalEx instanceof java.lang.Exception)
                throw new ServerException(_exception.getMessage(), (java.lang.Exception)_exception.originalEx);
            throw new ServerError(_exception.getMessage(), (java.lang.Error)_exception.originalEx);
        } catch(SystemException _exception) {
            // Standard CORBA-to-RMI exception mapping.
            throw Util.mapSystemException(_exception);
        }
    }

    /**
     * Reads the type property as a boxed Short through _get_type.
     */
    public Short getType()
        throws RemoteException
    {
        try {
            while(true) {
                if(!_is_local()) {
                    InputStream _input = null;
                    try {
                        // _get_type names the attribute on the servant.
                        OutputStream _output = _request("_get_type", true);
                        _input = _invoke(_output);
                        java.lang.Short _result;
                        // A boxed Short is marshalled as a value type, unlike the primitive spId,
                        // so the read goes through read_value with java.lang.Short as the expected
                        // class. That Class is looked up once and cached in shortClass.
                        _result = (java.lang.Short)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value((shortClass != null) ? shortClass : (shortClass = com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean._SpregistryCfgStoredProcedureLW_Stub.classForName("java.lang.Short")));
                        return _result;
                    } catch(ApplicationException _exception) {
                        _exception.getInputStream();
                        java.lang.String _exception_id = _exception.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + _exception_id);
                    } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                        // Remarshal: start over from the locality test.
                        continue;
                    } finally {
                        _releaseReply(_input);
                    }
                } else {
                    // Preinvoke for _get_type.
                    ServantObject _so = _servant_preinvoke("_get_type", _opsClass);
                    // With no servant, the loop decides again, possibly sending the call remotely.
                    if(_so == null)
                        continue;
                    com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLWOperations _self;
                    try {
                        // A servant that implements the operations interface skips all
                        // marshalling.
                        _self = (com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLWOperations)_so.servant;
                    } catch(java.lang.ClassCastException _castException) {
                        // servant is not an operations object: dispatch the request locally through its InvokeHandler
                        InputStream _i = null;
                        try {
                            OutputStream _o = _orb().create_output_stream();
                            VBResponseHandler _h = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // Dispatches _get_type through the servant's handler and takes its
                            // reply.
                            OutputStream _reply = ((InvokeHandler)_so.servant)._invoke("_get_type", _o.create_input_stream(), _h);
                            _i = _reply.create_input_stream();
                            java.lang.Short _result;
                            // Reads the Short value type exactly as the remote branch does,
                            // reusing the shortClass cache.
                            _result = (java.lang.Short)((org.omg.CORBA_2_3.portable.InputStream)_i).read_value((shortClass != null) ? shortClass : (shortClass = com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean._SpregistryCfgStoredProcedureLW_Stub.classForName("java.lang.Short")));
                            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                            return _result;
                        } catch(java.lang.RuntimeException _exception) {
                            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
                            throw _exception;
                        } catch(java.lang.Error _exception) {
                            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
                            throw _exception;
                        } finally {
                            _servant_postinvoke(_so);
                            // Stream release follows postinvoke.
                            _releaseReply(_i);
                        }
                    }
                    try {
                        // Direct call returning the servant's Short reference.
                        java.lang.Short _res = _self.getType();
                        if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                        return _res;
                    } catch(java.rmi.RemoteException _ex) {
                        if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch(java.lang.RuntimeException _ex) {
                        if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch(java.lang.Error _ex) {
                        if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } finally {
                        // Bracket end for the direct call.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch(UnknownException _exception) {
            // An unchecked server-side exception is rethrown as itself.
            if(_exception.originalEx instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)_exception.originalEx;
            if(_exception.originalEx instanceof java.lang.Exception)
                throw new ServerException(_exception.getMessage(), (java.lang.Exception)_exception.originalEx);
            throw new ServerError(_exception.getMessage(), (java.lang.Error)_exception.originalEx);
        } catch(SystemException _exception) {
            // Standard mapping to RemoteException subtypes.
            throw Util.mapSystemException(_exception);
        }
    }

    /**
     * Reads the version property as a boxed Integer through _get_version.
     */
    public Integer getVersion()
        throws RemoteException
    {
        try {
            while(true) {
                if(!_is_local()) {
                    InputStream _input = null;
                    try {
                        // Requests a reply for the version attribute.
                        OutputStream _output = _request("_get_version", true);
                        _input = _invoke(_output);
                        java.lang.Integer _result;
                        // Integer, like Short, is a value type on the wire, decoded with
                        // read_value against java.lang.Integer. Its Class is cached in
                        // integerClass after the first lookup.
                        _result = (java.lang.Integer)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value((integerClass != null) ? integerClass : (integerClass = com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean._SpregistryCfgStoredProcedureLW_Stub.classForName("java.lang.Integer")));
                        return _result;
                    } catch(ApplicationException _exception) {
                        _exception.getInputStream();
                        java.lang.String _exception_id = _exception.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + _exception_id);
                    } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                        // Retries the request on remarshal.
                        continue;
                    } finally {
                        _releaseReply(_input);
                    }
                } else {
                    // Local bracket for _get_version.
                    ServantObject _so = _servant_preinvoke("_get_version", _opsClass);
                    // Defers to the loop when the ORB has no servant ready.
                    if(_so == null)
                        continue;
                    com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLWOperations _self;
                    try {
                        // A failed cast moves the call to the stream-based path.
                        _self = (com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLWOperations)_so.servant;
                    } catch(java.lang.ClassCastException _castException) {
                        // servant is not an operations object: dispatch the request locally through its InvokeHandler
                        InputStream _i = null;
                        try {
                            OutputStream _o = _orb().create_output_stream();
                            VBResponseHandler _h = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // Has the servant marshal the version reply itself.
                            OutputStream _reply = ((InvokeHandler)_so.servant)._invoke("_get_version", _o.create_input_stream(), _h);
                            _i = _reply.create_input_stream();
                            java.lang.Integer _result;
                            // Decodes the Integer value type from the local reply with the shared
                            // integerClass cache.
                            _result = (java.lang.Integer)((org.omg.CORBA_2_3.portable.InputStream)_i).read_value((integerClass != null) ? integerClass : (integerClass = com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean._SpregistryCfgStoredProcedureLW_Stub.classForName("java.lang.Integer")));
                            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                            return _result;
                        } catch(java.lang.RuntimeException _exception) {
                            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
                            throw _exception;
                        } catch(java.lang.Error _exception) {
                            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
                            throw _exception;
                        } finally {
                            _servant_postinvoke(_so);
                            // The reply stream is released after the bracket closes.
                            _releaseReply(_i);
                        }
                    }
                    try {
                        // In-process call to the servant's getVersion.
                        java.lang.Integer _res = _self.getVersion();
                        if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                        return _res;
                    } catch(java.rmi.RemoteException _ex) {
                        if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch(java.lang.RuntimeException _ex) {
                        if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch(java.lang.Error _ex) {
                        if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } finally {
                        // Ends the bracket on every outcome.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch(UnknownException _exception) {
            // Server-side throwables are unwrapped as in the other accessors.
            if(_exception.originalEx instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)_exception.originalEx;
            if(_exception.originalEx instanceof java.lang.Exception)
                throw new ServerException(_exception.getMessage(), (java.lang.Exception)_exception.originalEx);
            throw new ServerError(_exception.getMessage(), (java.lang.Error)_exception.originalEx);
        } catch(SystemException _exception) {
            // CORBA failure mapped to a RemoteException subtype.
            throw Util.mapSystemException(_exception);
        }
    }

    /**
     * Sends a new category as attribute operation _set_category. The loop, local paths and
     * exception mapping are those of the getters, but an argument is written and no result is
     * read.
     */
    public void setCategory(String category)
        throws RemoteException
    {
        try {
            while(true) {
                if(!_is_local()) {
                    InputStream _input = null;
                    try {
                        // Setter attributes use the _set_ prefix, and a reply is still requested
                        // so that failures are reported back.
                        OutputStream _output = _request("_set_category", true);
                        // Writes the single String argument as a WStringValue before invoking; the
                        // servant reads the request body in this order.
                        org.omg.CORBA.WStringValueHelper.write(_output, category);
                        // The reply carries no value, but waiting for it lets user exceptions and
                        // remarshal requests be detected; the stream is released in the finally
                        // block.
                        _input = _invoke(_output);
                        return;
                    } catch(ApplicationException _exception) {
                        _exception.getInputStream();
                        java.lang.String _exception_id = _exception.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + _exception_id);
                    } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                        // Retrying rebuilds the request and writes category into it again.
                        continue;
                    } finally {
                        _releaseReply(_input);
                    }
                } else {
                    // Preinvoke for _set_category.
                    ServantObject _so = _servant_preinvoke("_set_category", _opsClass);
                    // Retries through the loop when no servant is available.
                    if(_so == null)
                        continue;
                    com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLWOperations _self;
                    try {
                        // A servant that implements the operations interface receives the String
                        // argument directly.
                        _self = (com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLWOperations)_so.servant;
                    } catch(java.lang.ClassCastException _castException) {
                        // servant is not an operations object: dispatch the request locally through its InvokeHandler
                        InputStream _i = null;
                        try {
                            OutputStream _o = _orb().create_output_stream();
                            VBResponseHandler _h = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // Here _o carries the argument and becomes the servant's input stream,
                            // unlike the getters, where it stays empty.
                            org.omg.CORBA.WStringValueHelper.write(_o, category);
                            OutputStream _reply = ((InvokeHandler)_so.servant)._invoke("_set_category", _o.create_input_stream(), _h);
                            // Nothing is read from this stream; it is created so the finally block
                            // can release the reply.
                            _i = _reply.create_input_stream();
                            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                            return;
                        } catch(java.lang.RuntimeException _exception) {
                            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
                            throw _exception;
                        } catch(java.lang.Error _exception) {
                            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
                            throw _exception;
                        } finally {
                            _servant_postinvoke(_so);
                            _releaseReply(_i);
                        }
                    }
                    try {
                        // Passes the argument to the servant with no marshalling.
                        _self.setCategory(category);
                        if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                    } catch(java.rmi.RemoteException _ex) {
                        if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch(java.lang.RuntimeException _ex) {
                        if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch(java.lang.Error _ex) {
                        if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } finally {
                        _servant_postinvoke(_so);
                    }
                    // Reached only after the direct call has completed normally and postinvoke has
                    // run; every failure has already left through a throw.
                    return;
                }
            }
        } catch(UnknownException _exception) {
            // Unchecked server-side exceptions reach the caller unchanged.
            if(_exception.originalEx instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)_exception.originalEx;
            if(_exception.originalEx instanceof java.lang.Exception)
                throw new ServerException(_exception.getMessage(), (java.lang.Exception)_exception.originalEx);
            throw new ServerError(_exception.getMessage(), (java.lang.Error)_exception.originalEx);
        } catch(SystemException _exception) {
            // Maps the CORBA exception to its RemoteException counterpart.
            throw Util.mapSystemException(_exception);
        }
    }

    /**
     * Sends a new dataSource value through _set_dataSource, with the same shape as setCategory.
     */
    public void setDataSource(String dataSource)
        throws RemoteException
    {
        try {
            while(true) {
                if(!_is_local()) {
                    InputStream _input = null;
                    try {
                        // _set_dataSource must match the servant's attribute name, including case.
                        OutputStream _output = _request("_set_dataSource", true);
                        // Marshals the String argument as a WStringValue box.
                        org.omg.CORBA.WStringValueHelper.write(_output, dataSource);
                        // Waits for the empty reply so that errors still surface.
                        _input = _invoke(_output);
                        return;
                    } catch(ApplicationException _exception) {
                        _exception.getInputStream();
                        java.lang.String _exception_id = _exception.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + _exception_id);
                    } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                        // The argument is written again into the fresh request on the next pass.
                        continue;
                    } finally {
                        _releaseReply(_input);
                    }
                } else {
                    // Starts the local bracket for this setter.
                    ServantObject _so = _servant_preinvoke("_set_dataSource", _opsClass);
                    // Without a servant, the loop re-decides the route.
                    if(_so == null)
                        continue;
                    com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLWOperations _self;
                    try {
                        // The cast chooses between the direct call and the InvokeHandler path.
                        _self = (com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLWOperations)_so.servant;
                    } catch(java.lang.ClassCastException _castException) {
                        // servant is not an operations object: dispatch the request locally through its InvokeHandler
                        InputStream _i = null;
                        try {
                            OutputStream _o = _orb().create_output_stream();
                            VBResponseHandler _h = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // The argument goes into the stream the servant will read.
                            org.omg.CORBA.WStringValueHelper.write(_o, dataSource);
                            // Dispatches _set_dataSource into the servant's handler.
                            OutputStream _reply = ((InvokeHandler)_so.servant)._invoke("_set_dataSource", _o.create_input_stream(), _h);
                            // The reply is opened only so it can be released.
                            _i = _reply.create_input_stream();
                            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                            return;
                        } catch(java.lang.RuntimeException _exception) {
                            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
                            throw _exception;
                        } catch(java.lang.Error _exception) {
                            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
                            throw _exception;
                        } finally {
                            _servant_postinvoke(_so);
                            _releaseReply(_i);
                        }
                    }
                    try {
                        // Direct in-process call with the unmarshalled argument.
                        _self.setDataSource(dataSource);
                        if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                    } catch(java.rmi.RemoteException _ex) {
                        if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch(java.lang.RuntimeException _ex) {
                        if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch(java.lang.Error _ex) {
                        if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } finally {
                        _servant_postinvoke(_so);
                    }
                    // Exits after a successful direct call.
                    return;
                }
            }
        } catch(UnknownException _exception) {
            // Unwraps the server-side throwable by kind.
            if(_exception.originalEx instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)_exception.originalEx;
            if(_exception.originalEx instanceof java.lang.Exception)
                throw new ServerException(_exception.getMessage(), (java.lang.Exception)_exception.originalEx);
            throw new ServerError(_exception.getMessage(), (java.lang.Error)_exception.originalEx);
        } catch(SystemException _exception) {
            // Converts the remaining CORBA failures.
            throw Util.mapSystemException(_exception);
        }
    }

    /**
     * Sends a new dbReference string as attribute operation _set_dbReference.
     */
    public void setDbReference(String dbReference)
        throws RemoteException
    {
        try {
            while(true) {
                if(!_is_local()) {
                    InputStream _input = null;
                    try {
                        // Builds the request for the dbReference setter.
                        OutputStream _output = _request("_set_dbReference", true);
                        // The argument is the request's only payload.
                        org.omg.CORBA.WStringValueHelper.write(_output, dbReference);
                        // The reply is awaited but carries no data.
                        _input = _invoke(_output);
                        return;
                    } catch(ApplicationException _exception) {
                        _exception.getInputStream();
                        java.lang.String _exception_id = _exception.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + _exception_id);
                    } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                        // A remarshal request restarts with a freshly written argument.
                        continue;
                    } finally {
                        _releaseReply(_input);
                    }
                } else {
                    // Local preinvoke for _set_dbReference.
                    ServantObject _so = _servant_preinvoke("_set_dbReference", _opsClass);
                    // With no servant, the loop is retried.
                    if(_so == null)
                        continue;
                    com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLWOperations _self;
                    try {
                        // Chooses the direct or stream-based local path.
                        _self = (com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLWOperations)_so.servant;
                    } catch(java.lang.ClassCastException _castException) {
                        // servant is not an operations object: dispatch the request locally through its InvokeHandler
                        InputStream _i = null;
                        try {
                            OutputStream _o = _orb().create_output_stream();
                            VBResponseHandler _h = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // Marshals the argument for the servant's handler.
                            org.omg.CORBA.WStringValueHelper.write(_o, dbReference);
                            // The servant decodes and applies the argument inside its own
                            // dispatch.
                            OutputStream _reply = ((InvokeHandler)_so.servant)._invoke("_set_dbReference", _o.create_input_stream(), _h);
                            _i = _reply.create_input_stream();
                            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                            return;
                        } catch(java.lang.RuntimeException _exception) {
                            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
                            throw _exception;
                        } catch(java.lang.Error _exception) {
                            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
                            throw _exception;
                        } finally {
                            _servant_postinvoke(_so);
                            // The unread reply stream is released after postinvoke.
                            _releaseReply(_i);
                        }
                    }
                    try {
                        // Hands dbReference straight to the servant.
                        _self.setDbReference(dbReference);
                        if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                    } catch(java.rmi.RemoteException _ex) {
                        if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch(java.lang.RuntimeException _ex) {
                        if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch(java.lang.Error _ex) {
                        if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } finally {
                        _servant_postinvoke(_so);
                    }
                    // Normal completion of the direct path.
                    return;
                }
            }
        } catch(UnknownException _exception) {
            // Unchecked exceptions are rethrown as is; others are wrapped.
            if(_exception.originalEx instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)_exception.originalEx;
            if(_exception.originalEx instanceof java.lang.Exception)
                throw new ServerException(_exception.getMessage(), (java.lang.Exception)_exception.originalEx);
            throw new ServerError(_exception.getMessage(), (java.lang.Error)_exception.originalEx);
        } catch(SystemException _exception) {
            // The CORBA exception becomes a RemoteException subtype.
            throw Util.mapSystemException(_exception);
        }
    }

    /**
     * Sends a new name string as attribute operation _set_name.
     */
    public void setName(String name)
        throws RemoteException
    {
        try {
            while(true) {
                if(!_is_local()) {
                    InputStream _input = null;
                    try {
                        // _set_name names the servant's setter attribute.
                        OutputStream _output = _request("_set_name", true);
                        // Marshals name as a boxed wide string.
                        org.omg.CORBA.WStringValueHelper.write(_output, name);
                        // Invokes and waits for the bodiless reply.
                        _input = _invoke(_output);
                        return;
                    } catch(ApplicationException _exception) {
                        _exception.getInputStream();
                        java.lang.String _exception_id = _exception.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + _exception_id);
                    } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                        // Retries with a newly built request.
                        continue;
                    } finally {
                        _releaseReply(_input);
                    }
                } else {
                    // Opens the local bracket for _set_name.
                    ServantObject _so = _servant_preinvoke("_set_name", _opsClass);
                    // Returns to the loop when no servant is offered.
                    if(_so == null)
                        continue;
                    com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLWOperations _self;
                    try {
                        // A successful cast lets the servant be called as a Java object.
                        _self = (com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLWOperations)_so.servant;
                    } catch(java.lang.ClassCastException _castException) {
                        // servant is not an operations object: dispatch the request locally through its InvokeHandler
                        InputStream _i = null;
                        try {
                            OutputStream _o = _orb().create_output_stream();
                            VBResponseHandler _h = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // The argument is written before the stream is handed over.
                            org.omg.CORBA.WStringValueHelper.write(_o, name);
                            // The servant reads the name from this stream and applies it.
                            OutputStream _reply = ((InvokeHandler)_so.servant)._invoke("_set_name", _o.create_input_stream(), _h);
                            _i = _reply.create_input_stream();
                            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                            return;
                        } catch(java.lang.RuntimeException _exception) {
                            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
                            throw _exception;
                        } catch(java.lang.Error _exception) {
                            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
                            throw _exception;
                        } finally {
                            _servant_postinvoke(_so);
                            // The reply stream is freed last.
                            _releaseReply(_i);
                        }
                    }
                    try {
                        // Passes name directly to the servant.
                        _self.setName(name);
                        if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                    } catch(java.rmi.RemoteException _ex) {
                        if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch(java.lang.RuntimeException _ex) {
                        if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch(java.lang.Error _ex) {
                        if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } finally {
                        _servant_postinvoke(_so);
                    }
                    // Leaves once the direct setter has completed.
                    return;
                }
            }
        } catch(UnknownException _exception) {
            // Rethrows or wraps the server's throwable according to its kind.
            if(_exception.originalEx instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)_exception.originalEx;
            if(_exception.originalEx instanceof java.lang.Exception)
                throw new ServerException(_exception.getMessage(), (java.lang.Exception)_exception.originalEx);
            throw new ServerError(_exception.getMessage(), (java.lang.Error)_exception.originalEx);
        } catch(SystemException _exception) {
            // Standard CORBA-to-RMI mapping.
            throw Util.mapSystemException(_exception);
        }
    }

    /**
     * Sends a new type value as a boxed Short through _set_type.
     */
    public void setType(Short type)
        throws RemoteException
    {
        try {
            while(true) {
                if(!_is_local()) {
                    InputStream _input = null;
                    try {
                        // The next statement casts to the CORBA 2.3 OutputStream to use
                        // write_value, because a boxed Short goes out as a value type rather than
                        // a primitive short.
                        OutputStream _output = _request("_set_type", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(type);
                        // Sends the value-type argument and waits for the empty reply.
                        _input = _invoke(_output);
                        return;
                    } catch(ApplicationException _exception) {
                        _exception.getInputStream();
                        java.lang.String _exception_id = _exception.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + _exception_id);
                    } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                        // A retry re-marshals the Short into a new request.
                        continue;
                    } finally {
                        _releaseReply(_input);
                    }
                } else {
                    // Local bracket for _set_type.
                    ServantObject _so = _servant_preinvoke("_set_type", _opsClass);
                    // Loops back when no servant is available.
                    if(_so == null)
                        continue;
                    com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLWOperations _self;
                    try {
                        // Chooses the direct or stream dispatch.
                        _self = (com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLWOperations)_so.servant;
                    } catch(java.lang.ClassCastException _castException) {
                        // servant is not an operations object: dispatch the request locally through its InvokeHandler
                        InputStream _i = null;
                        try {
                            OutputStream _o = _orb().create_output_stream();
                            // The statement after this one writes the Short value type into _o,
                            // matching the remote encoding.
                            VBResponseHandler _h = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            ((org.omg.CORBA_2_3.portable.OutputStream)_o).write_value(type);
                            // The servant's handler reads the value-type argument from the copied
                            // stream.
                            OutputStream _reply = ((InvokeHandler)_so.servant)._invoke("_set_type", _o.create_input_stream(), _h);
                            _i = _reply.create_input_stream();
                            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                            return;
                        } catch(java.lang.RuntimeException _exception) {
                            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
                            throw _exception;
                        } catch(java.lang.Error _exception) {
                            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
                            throw _exception;
                        } finally {
                            _servant_postinvoke(_so);
                            // Releases the unread reply after the bracket closes.
                            _releaseReply(_i);
                        }
                    }
                    try {
                        // Gives the Short to the servant directly, unmarshalled.
                        _self.setType(type);
                        if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                    } catch(java.rmi.RemoteException _ex) {
                        if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch(java.lang.RuntimeException _ex) {
                        if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch(java.lang.Error _ex) {
                        if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } finally {
                        _servant_postinvoke(_so);
                    }
                    // Normal exit from the direct path.
                    return;
                }
            }
        } catch(UnknownException _exception) {
            // Server-side throwable handling, the same as in the getters.
            if(_exception.originalEx instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)_exception.originalEx;
            if(_exception.originalEx instanceof java.lang.Exception)
                throw new ServerException(_exception.getMessage(), (java.lang.Exception)_exception.originalEx);
            throw new ServerError(_exception.getMessage(), (java.lang.Error)_exception.originalEx);
        } catch(SystemException _exception) {
            // Maps CORBA system exceptions to RemoteException subtypes.
            throw Util.mapSystemException(_exception);
        }
    }

    /**
     * Sends a new version as a boxed Integer through _set_version.
     */
    public void setVersion(Integer version)
        throws RemoteException
    {
        try {
            while(true) {
                if(!_is_local()) {
                    InputStream _input = null;
                    try {
                        // The next statement writes version as a value type through the CORBA 2.3
                        // stream, as setType does for Short.
                        OutputStream _output = _request("_set_version", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(version);
                        // Awaits the reply so that failures are reported back to the caller.
                        _input = _invoke(_output);
                        return;
                    } catch(ApplicationException _exception) {
                        _exception.getInputStream();
                        java.lang.String _exception_id = _exception.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + _exception_id);
                    } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                        // Remarshal: rebuild the request and write the Integer again.
                        continue;
                    } finally {
                        _releaseReply(_input);
                    }
                } else {
                    // Preinvoke for _set_version.
                    ServantObject _so = _servant_preinvoke("_set_version", _opsClass);
                    // No servant available: retry through the loop.
                    if(_so == null)
                        continue;
                    com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLWOperations _self;
                    try {
                        // A successful cast means the direct call can be used.
                        _self = (com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLWOperations)_so.servant;
                    } catch(java.lang.ClassCastException _castException) {
                        // servant is not an operations object: dispatch the request locally through its InvokeHandler
                        InputStream _i = null;
                        try {
                            OutputStream _o = _orb().create_output_stream();
                            // The statement after this one writes the Integer value type into the
                            // argument stream for the servant.
                            VBResponseHandler _h = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            ((org.omg.CORBA_2_3.portable.OutputStream)_o).write_value(version);
                            // Dispatches _set_version through the servant's handler.
                            OutputStream _reply = ((InvokeHandler)_so.servant)._invoke("_set_version", _o.create_input_stream(), _h);
                            _i = _reply.create_input_stream();
                            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                            return;
                        } catch(java.lang.RuntimeException _exception) {
                            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
                            throw _exception;
                        } catch(java.lang.Error _exception) {
                            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
                            throw _exception;
                        } finally {
                            _servant_postinvoke(_so);
                            // The reply stream is freed after postinvoke.
                            _releaseReply(_i);
                        }
                    }
                    try {
                        // Calls the servant's setter directly with the boxed Integer.
                        _self.setVersion(version);
                        if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                    } catch(java.rmi.RemoteException _ex) {
                        if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch(java.lang.RuntimeException _ex) {
                        if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch(java.lang.Error _ex) {
                        if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } finally {
                        _servant_postinvoke(_so);
                    }
                    // Return after the direct setter completes.
                    return;
                }
            }
        } catch(UnknownException _exception) {
            // Unchecked server-side exceptions propagate as themselves.
            if(_exception.originalEx instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)_exception.originalEx;
            if(_exception.originalEx instanceof java.lang.Exception)
                throw new ServerException(_exception.getMessage(), (java.lang.Exception)_exception.originalEx);
            throw new ServerError(_exception.getMessage(), (java.lang.Error)_exception.originalEx);
        } catch(SystemException _exception) {
            // The final conversion from CORBA to RMI exceptions.
            throw Util.mapSystemException(_exception);
        }
    }

    /**
     * Repository IDs listed most derived first: the bean's remote interface, then
     * javax.ejb.EJBObject. _ids returns this array.
     */
    private static String ids[] = {
        "RMI:com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLW:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"
    };
    /**
     * Package-private with no initialiser; the _opsClass initialiser fills it during class
     * initialisation.
     */
    static java.lang.Class operationsClass;
    /**
     * Lazy cache for the SPInfoLW class used by read_value; it stays null until the first
     * getSPInfoLW call.
     */
    private static java.lang.Class spInfoLWClass;
    /**
     * Lazy cache for java.lang.Integer, filled by the first getVersion call.
     */
    private static java.lang.Class integerClass;
    /**
     * Lazy cache for java.lang.Short, filled by the first getType call.
     */
    private static java.lang.Class shortClass;

    /**
     * Loads a class through Class.forName, which uses the class loader that defined this stub, and
     * turns ClassNotFoundException into NoClassDefFoundError. Because that is an unchecked Error,
     * the field initialiser and the read_value calls need no try blocks. During static
     * initialisation it makes the stub class unusable; inside an accessor it propagates out of the
     * method unchanged.
     */
    static java.lang.Class classForName(java.lang.String s) {
        try {
            return java.lang.Class.forName(s);
        }
        catch (java.lang.ClassNotFoundException _ex) {
            throw new java.lang.NoClassDefFoundError(_ex.getMessage());
        }
    }
}
