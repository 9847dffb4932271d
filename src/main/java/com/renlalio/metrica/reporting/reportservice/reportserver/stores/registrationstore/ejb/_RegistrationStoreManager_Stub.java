/*
 * Client-side proxy for the remote registration store: each of its four operations sends one call
 * either to a servant in the same process or across the ORB, then returns the reply value or
 * rethrows the declared store exception. Every method runs the same retry loop, which asks
 * _is_local on each pass. The local branch gets a servant from _servant_preinvoke and either calls
 * it directly, when it implements the operations interface, or marshals the arguments through its
 * InvokeHandler. The remote branch marshals the arguments into a request stream, sends it with
 * _invoke and unmarshals the reply. CORBA system and unknown exceptions that escape the loop are
 * turned into RMI exceptions, and the class caches and repository ID array are static and shared
 * by all instances.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb;

import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.registration.RegistrationSetInstance;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;
import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;
import java.util.Collection;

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
 * The underscore methods used below, such as _is_local, _request, _invoke, _releaseReply and the
 * servant pre/post hooks, are inherited through the EJBObject stub from the CORBA portable object
 * hierarchy; the operations interface is also what the local branch casts servants to.
 */
public class _RegistrationStoreManager_Stub extends _EJBObject_Stub implements RegistrationStoreManager, com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.RegistrationStoreManagerOperations {
    /**
     * Passed to every _servant_preinvoke as the servant type the stub expects. It is resolved
     * once, during class initialization, so a missing operations interface makes loading this
     * class fail with NoClassDefFoundError instead of failing on a later call.
     */
    public static final Class _opsClass = (_RegistrationStoreManager_Stub.operationsClassCache != null) ? _RegistrationStoreManager_Stub.operationsClassCache : (_RegistrationStoreManager_Stub.operationsClassCache = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.RegistrationStoreManagerOperations"));
    /**
     * Filled by the static block and never reassigned; the remote interface ID comes first and the
     * EJBObject base ID second, which is the type list the ORB consults when narrowing.
     */
    private static String[] ids;
    /**
     * Holds the operations interface so the _opsClass initializer can reuse it if it is already
     * set.
     */
    static Class operationsClassCache;
    /**
     * Lazily filled at the read sites: each one tests for null, loads by name and stores the
     * result, so later calls skip the lookup. Nothing synchronizes this, so two threads that both
     * see null each perform the lookup and store what they found.
     */
    static Class collectionClassCache;
    static Class registrationSetInstanceClassCache;
    
    static {
        _RegistrationStoreManager_Stub.ids = new String[] { "RMI:com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.RegistrationStoreManager:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000" };
    }
    
    /**
     * Returns the static array itself rather than a copy, so every caller and every instance
     * receives the same array object.
     */
    public String[] _ids() {
        return _RegistrationStoreManager_Stub.ids;
    }
    
    /**
     * Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError, keeping
     * only the message, so it can be called from a field initializer and inside expressions
     * without a throws clause.
     */
    static Class loadClass(final String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    
    /**
     * Deletes the stored set with the given id on behalf of userDetails. Because the operation
     * returns nothing, each successful branch returns without reading a reply value, and
     * ReportServerStoreException is the only application exception rebuilt from a reply.
     */
    @Override
    public void deleteStoredRegistrationSet(final int registrationSetId, final UserDetails userDetails) throws RemoteException, ReportServerStoreException {
        try {
            // The loop exists only for retries. Every branch returns or throws, except a null
            // servant from preinvoke and a RemarshalException, which both start over and recheck
            // whether the target is local.
            while (true) {
                // This is evaluated again on each pass, so a retry can move the call between the
                // in-process path and the ORB path.
                if (this._is_local()) {
                    // Names the operation and asks for a servant assignable to _opsClass. Each
                    // non-null result is paired with _servant_postinvoke in a finally block below.
                    final ServantObject servantObject = this._servant_preinvoke("deleteStoredRegistrationSet", _RegistrationStoreManager_Stub._opsClass);
                    // With no servant there is nothing to release, so the loop restarts without
                    // calling postinvoke.
                    if (servantObject == null) {
                        continue;
                    }
                    RegistrationStoreManagerOperations registrationStoreManagerOperations;
                    try {
                        // The outcome of this cast picks the branch: success leads to the direct
                        // Java call further down, and failure leads to the marshalling branch in
                        // the catch.
                        registrationStoreManagerOperations = (RegistrationStoreManagerOperations)servantObject.servant;
                    }
                    catch (ClassCastException ex) {
                        // servant is not an operations implementation: marshal the call through its invoke handler
                        InputStream inputStream = null;
                        try {
                            // Both the request stream and the two output streams given to
                            // VBResponseHandler come from the ORB; the servant writes its reply
                            // through the handler, and _invoke returns the stream that holds it.
                            final OutputStream request = this._orb().create_output_stream();
                            final VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                            // Arguments must be written in the order the servant reads them: the
                            // id first, as a 32-bit CORBA long (for example 42 takes four bytes),
                            // then userDetails as a value type.
                            request.write_long(registrationSetId);
                            ((org.omg.CORBA_2_3.portable.OutputStream)request).write_value(userDetails);
                            // request.create_input_stream exposes the bytes written above as the
                            // stream the servant reads its arguments from.
                            final OutputStream invoke = ((InvokeHandler)servantObject.servant)._invoke("deleteStoredRegistrationSet", request.create_input_stream(), responseHandler);
                            inputStream = invoke.create_input_stream();
                            // The exception flag marks an exception reply, which starts with the
                            // exception's repository ID string.
                            if (responseHandler.get_exflag()) {
                                final String string = inputStream.read_string();
                                if (string.equals("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/stores/utils/ReportServerStoreEx:1.0")) {
                                    // A second input stream is opened over the same reply because
                                    // the first has already consumed the ID. The ID is read and
                                    // discarded again so that read_value lands on the exception
                                    // value itself.
                                    final org.omg.CORBA_2_3.portable.InputStream inputStream2 = (org.omg.CORBA_2_3.portable.InputStream)invoke.create_input_stream();
                                    inputStream2.read_string();
                                    throw (ReportServerStoreException)inputStream2.read_value();
                                }
                            }
                            // Completion callbacks exist only on ServantObjectExt; a plain
                            // ServantObject gets no notification, and the call proceeds the same
                            // way.
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt)servantObject).normalCompletion();
                            }
                        }
                        catch (ReportServerStoreException ex3) {
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt)servantObject).exceptionalCompletion(ex3);
                            }
                            throw ex3;
                        }
                        catch (RuntimeException ex4) {
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt)servantObject).exceptionalCompletion(ex4);
                            }
                            throw ex4;
                        }
                        catch (Error anError) {
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt)servantObject).exceptionalCompletion(anError);
                            }
                            throw anError;
                        }
                        finally {
                            // Runs on every exit, including the rethrows above. inputStream is
                            // still null here if anything failed before the reply stream was
                            // created.
                            this._servant_postinvoke(servantObject);
                            this._releaseReply(inputStream);
                        }
                        // A delete has no result to unmarshal, so this branch ends here once the
                        // exception check has passed.
                        return;
                    }
                    try {
                        // This stub hands the caller's own id and userDetails objects straight to
                        // the servant, with no marshalling step in between.
                        registrationStoreManagerOperations.deleteStoredRegistrationSet(registrationSetId, userDetails);
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).normalCompletion();
                        }
                    }
                    catch (RemoteException ex5) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).exceptionalCompletion(ex5);
                        }
                        throw ex5;
                    }
                    catch (ReportServerStoreException ex6) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).exceptionalCompletion(ex6);
                        }
                        throw ex6;
                    }
                    catch (RuntimeException ex7) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).exceptionalCompletion(ex7);
                        }
                        throw ex7;
                    }
                    catch (Error anError2) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).exceptionalCompletion(anError2);
                        }
                        throw anError2;
                    }
                    finally {
                        // Pairs with the successful preinvoke and runs whether the servant
                        // returned or threw.
                        this._servant_postinvoke(servantObject);
                    }
                    return;
                }
                // reply starts as null so the finally can pass it to _releaseReply even when
                // _request or _invoke throws before any reply exists.
                InputStream reply = null;
                try {
                    // true asks the ORB to expect a response. The arguments then follow in the
                    // same order as on the invoke-handler branch: id, then userDetails.
                    final OutputStream request = this._request("deleteStoredRegistrationSet", true);
                    request.write_long(registrationSetId);
                    ((org.omg.CORBA_2_3.portable.OutputStream)request).write_value(userDetails);
                    // The reply stream is kept only so the finally can release it; a void
                    // operation reads nothing from it.
                    reply = this._invoke(request);
                    return;
                }
                catch (ApplicationException ex8) {
                    // An ApplicationException carries a user exception raised on the server. Its
                    // stream begins with the repository ID, which getId also returns, so the ID is
                    // skipped before the value is read.
                    final InputStream exceptionStream = ex8.getInputStream();
                    final String id = ex8.getId();
                    if (id.equals("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/stores/utils/ReportServerStoreEx:1.0")) {
                        exceptionStream.read_string();
                        final ReportServerStoreException ex9 = (ReportServerStoreException)((org.omg.CORBA_2_3.portable.InputStream)exceptionStream).read_value();
                        throw ex9;
                    }
                    // Any other user exception ID is not declared by this operation, so it
                    // surfaces as java.rmi.UnexpectedException with the ID in the message.
                    throw new UnexpectedException("Unexpected User Exception: " + id);
                }
                catch (RemarshalException ex10) {
                    // A RemarshalException asks for the request to be sent again, for example
                    // after a location forward, so the loop rebuilds it from the start.
                    continue;
                }
                finally {
                    this._releaseReply(reply);
                }
            }
        }
        catch (UnknownException ex) {
            if (ex.originalEx instanceof RuntimeException) {
                throw (RuntimeException)ex.originalEx;
            }
            if (ex.originalEx instanceof Exception) {
                throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
            }
            throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
        }
        catch (SystemException ex) {
            // The result is thrown as the RMI form of the CORBA system exception; for example,
            // OBJECT_NOT_EXIST maps to java.rmi.NoSuchObjectException.
            throw Util.mapSystemException(ex);
        }
    }
    
    /**
     * Fetches one registration set by id for userDetails. Its structure matches
     * deleteStoredRegistrationSet, except that every successful branch returns a
     * RegistrationSetInstance.
     */
    @Override
    public RegistrationSetInstance queryById(final int registrationSetId, final UserDetails userDetails) throws RemoteException, ReportServerStoreException {
        try {
            while (true) {
                if (this._is_local()) {
                    final ServantObject servantObject = this._servant_preinvoke("queryById", _RegistrationStoreManager_Stub._opsClass);
                    // A null servant restarts the loop exactly as in the delete operation, with no
                    // postinvoke.
                    if (servantObject == null) {
                        continue;
                    }
                    RegistrationStoreManagerOperations registrationStoreManagerOperations;
                    try {
                        registrationStoreManagerOperations = (RegistrationStoreManagerOperations)servantObject.servant;
                    }
                    catch (ClassCastException ex) {
                        // servant is not an operations implementation: marshal the call through its invoke handler
                        InputStream inputStream = null;
                        try {
                            final OutputStream request = this._orb().create_output_stream();
                            final VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                            // The argument order, id then userDetails, must match what the
                            // servant's _invoke reads for "queryById".
                            request.write_long(registrationSetId);
                            ((org.omg.CORBA_2_3.portable.OutputStream)request).write_value(userDetails);
                            final OutputStream invoke = ((InvokeHandler)servantObject.servant)._invoke("queryById", request.create_input_stream(), responseHandler);
                            inputStream = invoke.create_input_stream();
                            if (responseHandler.get_exflag()) {
                                final String string = inputStream.read_string();
                                // Only the declared store exception ID is turned back into an
                                // exception here.
                                if (string.equals("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/stores/utils/ReportServerStoreEx:1.0")) {
                                    final org.omg.CORBA_2_3.portable.InputStream inputStream2 = (org.omg.CORBA_2_3.portable.InputStream)invoke.create_input_stream();
                                    inputStream2.read_string();
                                    throw (ReportServerStoreException)inputStream2.read_value();
                                }
                            }
                            // Passing the class tells the value reader which Java type to expect.
                            // The cache field is filled on first use and reused afterwards.
                            final RegistrationSetInstance registrationSetInstance = (RegistrationSetInstance)((org.omg.CORBA_2_3.portable.InputStream)inputStream).read_value((_RegistrationStoreManager_Stub.registrationSetInstanceClassCache != null) ? _RegistrationStoreManager_Stub.registrationSetInstanceClassCache : (_RegistrationStoreManager_Stub.registrationSetInstanceClassCache = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.registration.RegistrationSetInstance")));
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt)servantObject).normalCompletion();
                            }
                            // The return happens inside the try, so the finally still runs
                            // postinvoke and releases inputStream before the value reaches the
                            // caller.
                            return registrationSetInstance;
                        }
                        catch (ReportServerStoreException ex3) {
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt)servantObject).exceptionalCompletion(ex3);
                            }
                            throw ex3;
                        }
                        catch (RuntimeException ex4) {
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt)servantObject).exceptionalCompletion(ex4);
                            }
                            throw ex4;
                        }
                        catch (Error anError) {
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt)servantObject).exceptionalCompletion(anError);
                            }
                            throw anError;
                        }
                        finally {
                            this._servant_postinvoke(servantObject);
                            this._releaseReply(inputStream);
                        }
                    }
                    try {
                        // The servant's return value is passed back as the stub receives it, with
                        // no unmarshalling on this branch.
                        final RegistrationSetInstance queryById = registrationStoreManagerOperations.queryById(registrationSetId, userDetails);
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).normalCompletion();
                        }
                        return queryById;
                    }
                    catch (RemoteException ex5) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).exceptionalCompletion(ex5);
                        }
                        throw ex5;
                    }
                    catch (ReportServerStoreException ex6) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).exceptionalCompletion(ex6);
                        }
                        throw ex6;
                    }
                    catch (RuntimeException ex7) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).exceptionalCompletion(ex7);
                        }
                        throw ex7;
                    }
                    catch (Error anError2) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).exceptionalCompletion(anError2);
                        }
                        throw anError2;
                    }
                    finally {
                        this._servant_postinvoke(servantObject);
                    }
                }
                InputStream reply = null;
                try {
                    // The request for "queryById" carries the same two arguments in the same order
                    // as the local marshalling branch.
                    final OutputStream request = this._request("queryById", true);
                    request.write_long(registrationSetId);
                    ((org.omg.CORBA_2_3.portable.OutputStream)request).write_value(userDetails);
                    reply = this._invoke(request);
                    // The reply body is the returned value; it is read against the cached
                    // RegistrationSetInstance class, the same one the invoke-handler branch uses.
                    final RegistrationSetInstance registrationSetInstance2 = (RegistrationSetInstance)((org.omg.CORBA_2_3.portable.InputStream)reply).read_value((_RegistrationStoreManager_Stub.registrationSetInstanceClassCache != null) ? _RegistrationStoreManager_Stub.registrationSetInstanceClassCache : (_RegistrationStoreManager_Stub.registrationSetInstanceClassCache = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.registration.RegistrationSetInstance")));
                    return registrationSetInstance2;
                }
                catch (ApplicationException ex8) {
                    final InputStream exceptionStream = ex8.getInputStream();
                    final String id = ex8.getId();
                    if (id.equals("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/stores/utils/ReportServerStoreEx:1.0")) {
                        exceptionStream.read_string();
                        final ReportServerStoreException ex9 = (ReportServerStoreException)((org.omg.CORBA_2_3.portable.InputStream)exceptionStream).read_value();
                        throw ex9;
                    }
                    // For an undeclared user exception, nothing is read from exceptionStream; only
                    // the ID reaches the caller.
                    throw new UnexpectedException("Unexpected User Exception: " + id);
                }
                catch (RemarshalException ex10) {
                    // The retry goes back to the top of the loop, where _is_local is checked again
                    // before the request is rebuilt.
                    continue;
                }
                finally {
                    // Runs after the value has been read or the exception thrown, so the reply is
                    // released in every case, even when it is still null.
                    this._releaseReply(reply);
                }
            }
        }
        catch (UnknownException ex) {
            // Same unwrapping as in the delete operation: runtime exceptions pass through, checked
            // ones are wrapped in ServerException, and errors in ServerError.
            if (ex.originalEx instanceof RuntimeException) {
                throw (RuntimeException)ex.originalEx;
            }
            if (ex.originalEx instanceof Exception) {
                throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
            }
            throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
        }
        catch (SystemException ex) {
            // Any other CORBA system exception, such as a communication failure raised by _invoke,
            // leaves the method as a mapped RMI exception.
            throw Util.mapSystemException(ex);
        }
    }
    
    /**
     * Returns all stored registrations as a raw Collection. The operation takes no arguments, so
     * nothing is written to either request stream.
     */
    @Override
    public Collection retrieveAllRegistrations() throws RemoteException, ReportServerStoreException {
        try {
            while (true) {
                if (this._is_local()) {
                    final ServantObject servantObject = this._servant_preinvoke("retrieveAllRegistrations", _RegistrationStoreManager_Stub._opsClass);
                    if (servantObject == null) {
                        continue;
                    }
                    RegistrationStoreManagerOperations registrationStoreManagerOperations;
                    try {
                        registrationStoreManagerOperations = (RegistrationStoreManagerOperations)servantObject.servant;
                    }
                    catch (ClassCastException ex) {
                        // servant is not an operations implementation: marshal the call through its invoke handler
                        InputStream inputStream = null;
                        try {
                            final OutputStream request = this._orb().create_output_stream();
                            final VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                            // The empty request stream is still turned into an input stream
                            // because _invoke needs one to read from.
                            final OutputStream invoke = ((InvokeHandler)servantObject.servant)._invoke("retrieveAllRegistrations", request.create_input_stream(), responseHandler);
                            inputStream = invoke.create_input_stream();
                            if (responseHandler.get_exflag()) {
                                final String string = inputStream.read_string();
                                if (string.equals("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/stores/utils/ReportServerStoreEx:1.0")) {
                                    final org.omg.CORBA_2_3.portable.InputStream inputStream2 = (org.omg.CORBA_2_3.portable.InputStream)invoke.create_input_stream();
                                    inputStream2.read_string();
                                    throw (ReportServerStoreException)inputStream2.read_value();
                                }
                            }
                            // The Collection is read as a value of the declared
                            // java.util.Collection type. The element types come from the stream,
                            // not from this code.
                            final Collection collection = (Collection)((org.omg.CORBA_2_3.portable.InputStream)inputStream).read_value((_RegistrationStoreManager_Stub.collectionClassCache != null) ? _RegistrationStoreManager_Stub.collectionClassCache : (_RegistrationStoreManager_Stub.collectionClassCache = loadClass("java.util.Collection")));
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt)servantObject).normalCompletion();
                            }
                            return collection;
                        }
                        catch (ReportServerStoreException ex3) {
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt)servantObject).exceptionalCompletion(ex3);
                            }
                            throw ex3;
                        }
                        catch (RuntimeException ex4) {
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt)servantObject).exceptionalCompletion(ex4);
                            }
                            throw ex4;
                        }
                        catch (Error anError) {
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt)servantObject).exceptionalCompletion(anError);
                            }
                            throw anError;
                        }
                        finally {
                            this._servant_postinvoke(servantObject);
                            this._releaseReply(inputStream);
                        }
                    }
                    try {
                        // The Collection the servant returns is handed to the caller as the stub
                        // receives it.
                        final Collection collection2 = registrationStoreManagerOperations.retrieveAllRegistrations();
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).normalCompletion();
                        }
                        return collection2;
                    }
                    catch (RemoteException ex5) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).exceptionalCompletion(ex5);
                        }
                        throw ex5;
                    }
                    catch (ReportServerStoreException ex6) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).exceptionalCompletion(ex6);
                        }
                        throw ex6;
                    }
                    catch (RuntimeException ex7) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).exceptionalCompletion(ex7);
                        }
                        throw ex7;
                    }
                    catch (Error anError2) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).exceptionalCompletion(anError2);
                        }
                        throw anError2;
                    }
                    finally {
                        this._servant_postinvoke(servantObject);
                    }
                }
                InputStream reply = null;
                try {
                    // _request and _invoke are chained because there are no arguments to write
                    // between them; reply is set only if _invoke returns normally.
                    reply = this._invoke(this._request("retrieveAllRegistrations", true));
                    // The Collection class is loaded once and shared with the local branch through
                    // collectionClassCache.
                    final Collection collection3 = (Collection)((org.omg.CORBA_2_3.portable.InputStream)reply).read_value((_RegistrationStoreManager_Stub.collectionClassCache != null) ? _RegistrationStoreManager_Stub.collectionClassCache : (_RegistrationStoreManager_Stub.collectionClassCache = loadClass("java.util.Collection")));
                    return collection3;
                }
                catch (ApplicationException ex8) {
                    final InputStream exceptionStream = ex8.getInputStream();
                    final String id = ex8.getId();
                    if (id.equals("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/stores/utils/ReportServerStoreEx:1.0")) {
                        exceptionStream.read_string();
                        final ReportServerStoreException ex9 = (ReportServerStoreException)((org.omg.CORBA_2_3.portable.InputStream)exceptionStream).read_value();
                        throw ex9;
                    }
                    // Reached for any user exception ID other than the store exception's, which is
                    // the only one this operation declares.
                    throw new UnexpectedException("Unexpected User Exception: " + id);
                }
                catch (RemarshalException ex10) {
                    // Restarts the whole call, with no arguments to rewrite.
                    continue;
                }
                finally {
                    this._releaseReply(reply);
                }
            }
        }
        catch (UnknownException ex) {
            // Runtime exceptions raised on the server are rethrown unwrapped, so the caller can
            // catch the same type it would get from a local call.
            if (ex.originalEx instanceof RuntimeException) {
                throw (RuntimeException)ex.originalEx;
            }
            if (ex.originalEx instanceof Exception) {
                throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
            }
            throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
        }
        catch (SystemException ex) {
            // Mapped RMI exceptions are subtypes of RemoteException, which this method declares.
            throw Util.mapSystemException(ex);
        }
    }
    
    /**
     * Stores the given set for userDetails and returns the int that the server writes as a CORBA
     * long. The stub passes this number through without interpreting it.
     */
    @Override
    public int storeRegistrationSet(final RegistrationSetInstance registrationSetInstance, final UserDetails userDetails) throws RemoteException, ReportServerStoreException {
        try {
            while (true) {
                if (this._is_local()) {
                    final ServantObject servantObject = this._servant_preinvoke("storeRegistrationSet", _RegistrationStoreManager_Stub._opsClass);
                    if (servantObject == null) {
                        continue;
                    }
                    RegistrationStoreManagerOperations registrationStoreManagerOperations;
                    try {
                        registrationStoreManagerOperations = (RegistrationStoreManagerOperations)servantObject.servant;
                    }
                    catch (ClassCastException ex) {
                        // servant is not an operations implementation: marshal the call through its invoke handler
                        InputStream inputStream = null;
                        try {
                            // The request stream and the response handler's streams are created
                            // fresh for every attempt; nothing is reused across loop passes.
                            final OutputStream request = this._orb().create_output_stream();
                            final VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                            ((org.omg.CORBA_2_3.portable.OutputStream)request).write_value(registrationSetInstance);
                            ((org.omg.CORBA_2_3.portable.OutputStream)request).write_value(userDetails);
                            // registrationSetInstance is written before userDetails, so the
                            // servant must read them in that order; both are marshalled as value
                            // types.
                            final OutputStream invoke = ((InvokeHandler)servantObject.servant)._invoke("storeRegistrationSet", request.create_input_stream(), responseHandler);
                            inputStream = invoke.create_input_stream();
                            // On an exception reply the store exception is rebuilt from a second
                            // stream over the same reply, as in the other operations.
                            if (responseHandler.get_exflag()) {
                                final String string = inputStream.read_string();
                                if (string.equals("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/stores/utils/ReportServerStoreEx:1.0")) {
                                    final org.omg.CORBA_2_3.portable.InputStream inputStream2 = (org.omg.CORBA_2_3.portable.InputStream)invoke.create_input_stream();
                                    inputStream2.read_string();
                                    throw (ReportServerStoreException)inputStream2.read_value();
                                }
                            }
                            // Read only after the exception check. For example, a reply whose body
                            // holds the long 17 returns 17.
                            final int result = inputStream.read_long();
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt)servantObject).normalCompletion();
                            }
                            return result;
                        }
                        catch (ReportServerStoreException ex3) {
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt)servantObject).exceptionalCompletion(ex3);
                            }
                            throw ex3;
                        }
                        catch (RuntimeException ex4) {
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt)servantObject).exceptionalCompletion(ex4);
                            }
                            throw ex4;
                        }
                        catch (Error anError) {
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt)servantObject).exceptionalCompletion(anError);
                            }
                            throw anError;
                        }
                        finally {
                            this._servant_postinvoke(servantObject);
                            this._releaseReply(inputStream);
                        }
                    }
                    try {
                        // The direct call hands the caller's own registrationSetInstance and
                        // userDetails objects to the servant and returns its int result unchanged.
                        final int storeRegistrationSet = registrationStoreManagerOperations.storeRegistrationSet(registrationSetInstance, userDetails);
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).normalCompletion();
                        }
                        return storeRegistrationSet;
                    }
                    catch (RemoteException ex5) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).exceptionalCompletion(ex5);
                        }
                        throw ex5;
                    }
                    catch (ReportServerStoreException ex6) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).exceptionalCompletion(ex6);
                        }
                        throw ex6;
                    }
                    catch (RuntimeException ex7) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).exceptionalCompletion(ex7);
                        }
                        throw ex7;
                    }
                    catch (Error anError2) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).exceptionalCompletion(anError2);
                        }
                        throw anError2;
                    }
                    finally {
                        // Releases the servant obtained by preinvoke whether storeRegistrationSet
                        // returned or threw.
                        this._servant_postinvoke(servantObject);
                    }
                }
                InputStream reply = null;
                try {
                    // The header names "storeRegistrationSet" and expects a response. Both
                    // arguments follow as values, in the same order as the local marshalling
                    // branch.
                    final OutputStream request = this._request("storeRegistrationSet", true);
                    ((org.omg.CORBA_2_3.portable.OutputStream)request).write_value(registrationSetInstance);
                    ((org.omg.CORBA_2_3.portable.OutputStream)request).write_value(userDetails);
                    reply = this._invoke(request);
                    // The int result is the only thing read from the reply body.
                    final int result = reply.read_long();
                    return result;
                }
                catch (ApplicationException ex8) {
                    final InputStream exceptionStream = ex8.getInputStream();
                    final String id = ex8.getId();
                    // The store exception is rebuilt only when the ID matches exactly; a match
                    // skips the ID string and reads the exception value.
                    if (id.equals("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/stores/utils/ReportServerStoreEx:1.0")) {
                        exceptionStream.read_string();
                        final ReportServerStoreException ex9 = (ReportServerStoreException)((org.omg.CORBA_2_3.portable.InputStream)exceptionStream).read_value();
                        throw ex9;
                    }
                    // An unmatched ID is reported through UnexpectedException rather than being
                    // rebuilt.
                    throw new UnexpectedException("Unexpected User Exception: " + id);
                }
                catch (RemarshalException ex10) {
                    // A remarshal request sends the two value arguments again from scratch on the
                    // next pass.
                    continue;
                }
                finally {
                    // Releases the reply whether it holds the result, came back as an exception,
                    // or was never created.
                    this._releaseReply(reply);
                }
            }
        }
        catch (UnknownException ex) {
            // Same unwrapping as in the other operations: runtime exceptions pass through
            // unchanged.
            if (ex.originalEx instanceof RuntimeException) {
                throw (RuntimeException)ex.originalEx;
            }
            if (ex.originalEx instanceof Exception) {
                throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
            }
            throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
        }
        catch (SystemException ex) {
            // Last stage of error handling: any CORBA system exception not handled above reaches
            // the caller as its mapped RMI exception.
            throw Util.mapSystemException(ex);
        }
    }
}
