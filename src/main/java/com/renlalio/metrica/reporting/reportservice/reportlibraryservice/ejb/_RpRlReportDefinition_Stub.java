/*
 * Forwards reads and writes of a remote object's attributes (an id, a version number and
 * timestamp, a deleted flag, two XML strings, a description reference and a whole-state value) to
 * the object's implementation. Each method loops. It asks the ORB whether the target is
 * collocated, then either sends a CORBA request and reads the reply, or calls the in-process
 * servant directly or through its stream handler. A resend requested by the ORB, or a servant the
 * ORB withholds, sends the call round the loop again. Class objects needed for unmarshalling are
 * looked up once by name and cached in static fields, and ORB exceptions leave each method as
 * java.rmi exceptions.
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
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBObject_Stub;

/**
 * Inherits from _EJBObject_Stub and implements both the remote interface and its operations
 * interface. The operations interface is the type that each method casts a collocated servant to
 * before calling it as a plain Java object; a servant that does not implement it is reached
 * through its InvokeHandler instead.
 */
public class _RpRlReportDefinition_Stub extends _EJBObject_Stub implements RpRlReportDefinition, RpRlReportDefinitionOperations
{
    /**
     * Each _servant_preinvoke call passes this as the servant type the stub expects. When this
     * initializer runs, operationsClass is still null, because static fields are set in textual
     * order and operationsClass has no initializer of its own. So the class is always loaded by
     * name here and also stored in operationsClass. If the interface cannot be found, the
     * NoClassDefFoundError from classForName surfaces the first time this stub class is
     * initialized.
     */
    public static final Class _opsClass = (_RpRlReportDefinition_Stub.operationsClass != null) ? _RpRlReportDefinition_Stub.operationsClass :
        (_RpRlReportDefinition_Stub.operationsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinitionOperations"));

    /**
     * Holds the repository IDs that _ids() hands out, filled once by the static block below. The
     * remote interface's own ID comes first and the EJBObject ID second, and the text must stay in
     * step with the IDs the server side uses for the same types.
     */
    private static String[] __ids;
    /**
     * Package-private cache slot for the operations interface. It has no initializer, so it reads
     * null until the _opsClass initializer above fills it.
     */
    static Class operationsClass;

    /**
     * Returns the shared static array itself, so writing into the returned array changes the IDs
     * that every instance of this stub reports afterwards.
     */
    public String[] _ids() {
        return _RpRlReportDefinition_Stub.__ids;
    }

    /**
     * Shared loader for every lazily filled Class field in the stub. Class.forName with one
     * argument resolves the name through the class loader that defined this stub, so the named
     * types must be visible to that loader.
     */
    static Class classForName(final String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            // Turns the checked ClassNotFoundException into an Error, so this helper can sit
            // inside field initializers and conditional expressions without a throws clause. Only
            // the message is passed on; the original exception is not attached as a cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static {
        // Runs after the _opsClass initializer because static initializers execute in source
        // order. Neither depends on the other, so moving them does not change behaviour. The two
        // entries must stay in this order, and a renamed interface needs a matching ID on both
        // ends.
        _RpRlReportDefinition_Stub.__ids = new String[] { "RMI:com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinition:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000" };
    }

    /**
     * Lazily filled Class caches, one per type read back from a reply. Each use site checks its
     * slot for null and, if empty, fills it through classForName inside the same expression. A
     * missing class therefore fails only the call that needs it, with NoClassDefFoundError, rather
     * than the loading of the whole stub. Concurrent first calls may each look the class up before
     * one of them stores it. This one is used only by getRpRlReportDescription, for the object
     * reference it returns.
     */
    static Class descriptionClass;
    /**
     * Used only by getVersionId, in both its remote and its streamed local branch, to unmarshal
     * the Integer value.
     */
    static Class integerClass;
    /**
     * Used only by getState, to unmarshal the whole-state value in either branch.
     */
    static Class valueClass;
    /**
     * Used only by getVersionTimestamp, to unmarshal the java.sql.Timestamp value.
     */
    static Class timestampClass;
    /**
     * Used only by getId, to unmarshal the Long value.
     */
    static Class longClass;
    
    /**
     * Reads the id attribute as a Long that may be null. The method shows the pattern that every
     * other method here repeats with a different operation name and a different marshalling call:
     * a retry loop with a remote branch, a streamed local branch and a direct local branch, all
     * wrapped in one try that converts ORB exceptions into java.rmi exceptions.
     */
    public Long getId() throws RemoteException
    {
        // This try encloses the whole loop. An UnknownException or SystemException from any
        // attempt, remote or local, therefore ends the call at the catches at the bottom. Only a
        // RemarshalException or a null servant makes the loop go round again.
        try {
            // The loop has no limit on attempts. It ends only by returning a result or by
            // throwing, so an ORB that kept asking for a remarshal, or kept withholding the
            // servant, would keep the caller here.
            while (true) {
                // Locality is asked again on every pass, not once per call. A retry can therefore
                // move between the remote and collocated paths, for example after the ORB has
                // withheld a local servant.
                if (!((org.omg.CORBA.portable.ObjectImpl)this)._is_local()) {
                    // Declared outside the inner try so the finally block can release whatever
                    // reply stream was obtained. It stays null if _request or _invoke throws
                    // before a reply arrives.
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                        // The operation name has the _get_ form for the id property, and the
                        // servant dispatches on this exact string. Passing true asks the ORB for a
                        // reply, and _invoke on the next line sends the request and waits for that
                        // reply.
                        final OutputStream out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("_get_id", true);
                        in = (org.omg.CORBA.portable.InputStream)((org.omg.CORBA.portable.ObjectImpl)this)._invoke(out);
                        // Long travels as a value type, read here against the cached Long class. A
                        // null id on the server side therefore comes back as null instead of
                        // failing to unmarshal. The cast throws ClassCastException if the reply
                        // holds some other value type.
                        Long result = (Long) ((org.omg.CORBA_2_3.portable.InputStream)in).read_value((_RpRlReportDefinition_Stub.longClass != null) ? _RpRlReportDefinition_Stub.longClass : (_RpRlReportDefinition_Stub.longClass = classForName("java.lang.Long")));
                        // Returning from inside the try still runs the finally block, so the reply
                        // stream is released after the value has been read from it.
                        return result;
                    }
                    catch (final ApplicationException ex) {
                        // An ApplicationException means the server answered with a user exception.
                        // None of this method's declared exceptions is a CORBA user exception, so
                        // there is no typed exception for it to be read into.
                        ex.getInputStream();
                        final String id = ex.getId();
                        // Only the exception's repository ID survives into the message. The result
                        // is java.rmi.UnexpectedException, a RemoteException subtype, so callers
                        // handle it with the other remote failures.
                        throw new UnexpectedException("Unexpected User Exception: " + id);
                    }
                    catch (RemarshalException ex2) {
                        // the request is sent again
                    }
                    finally {
                        ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(in);
                    }
                    // Reached only after a RemarshalException, because every other outcome of the
                    // inner try returns or throws. The next pass builds a fresh request with
                    // _request rather than reusing the old stream.
                    continue;
                }
                // Asks the ORB for the collocated servant under the same operation name, passing
                // the expected servant type. The code below pairs each non-null result with
                // _servant_postinvoke in a finally block, and a null result skips that call
                // because of the continue that follows.
                org.omg.CORBA.portable.ServantObject _so = ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("_get_id", _RpRlReportDefinition_Stub._opsClass);
                // A null servant means the ORB will not serve this call locally right now. Looping
                // back re-checks _is_local, so the call may then take the remote branch.
                if (_so == null) {
                    continue;
                }
                // Typed as the operations interface rather than the remote interface. A call
                // through it reaches the servant as a plain Java method call with no streams in
                // between.
                com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinitionOperations _self;
                try {
                    // This cast chooses how the local call is made. A servant that implements the
                    // operations interface is called directly below. Any other servant lands in
                    // the catch and is driven through its InvokeHandler with streams.
                    _self = (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinitionOperations)_so.servant;
                }
                catch (ClassCastException _cce) {
                    // servant only accepts streamed invocations
                    org.omg.CORBA.portable.InputStream in = null;
                    // This branch drives the servant exactly as a remote request would. Arguments
                    // are written to an ORB stream, handed to the servant as an input stream, and
                    // the result is read back from the reply the servant writes. The marshalling
                    // rules therefore match the remote branch.
                    try {
                        // Request stream from the stub's own ORB. _get_id takes no arguments, so
                        // nothing is written into it and the servant receives an empty request
                        // body.
                        final OutputStream out = ((org.omg.CORBA.portable.ObjectImpl)this)._orb().create_output_stream();
                        // The servant writes its reply through this handler, which is built from
                        // two further fresh ORB output streams. The _invoke call on the next line
                        // returns the stream holding that reply, and the stub turns it into an
                        // input stream to read.
                        final VBResponseHandler handler = VBResponseHandler.getResponseHandler(((org.omg.CORBA.portable.ObjectImpl)this)._orb().create_output_stream(), ((org.omg.CORBA.portable.ObjectImpl)this)._orb().create_output_stream());
                        in = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("_get_id", (org.omg.CORBA.portable.InputStream)out.create_input_stream(), handler).create_input_stream();
                        // Decodes the reply with the same read_value call and the same cached
                        // class as the remote branch, so both paths treat a null id alike.
                        Long result = (Long) ((org.omg.CORBA_2_3.portable.InputStream)in).read_value((_RpRlReportDefinition_Stub.longClass != null) ? _RpRlReportDefinition_Stub.longClass : (_RpRlReportDefinition_Stub.longClass = classForName("java.lang.Long")));
                        
                        // Only the extended servant object type has completion callbacks, hence
                        // the instanceof test. Success is reported before the finally block ends
                        // the local call with _servant_postinvoke.
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).normalCompletion();
                        }
                        final Long __result = result;
                        return __result;
                    }
                    catch (RuntimeException _ex) {
                        // Unchecked failures are reported to the extended servant object and
                        // rethrown unchanged. These include a ClassCastException if the servant is
                        // not an InvokeHandler either. A SystemException thrown by the servant is
                        // also a RuntimeException, so it passes through here and is then converted
                        // by the outer catches.
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        }
                        throw _ex;
                    }
                    catch (Error _err) {
                        // Errors get the same report-then-rethrow handling. A streamed _invoke
                        // cannot throw a checked RemoteException, so this branch catches only
                        // unchecked throwables.
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).exceptionalCompletion(_err);
                        }
                        throw _err;
                    }
                    finally {
                        ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(_so);
                        ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(in);
                    }
                }
                // Reached only when the cast succeeded, because the streamed branch above always
                // returns or throws. The same fact lets the compiler treat _self as definitely
                // assigned here.
                try {
                    // Direct call on the servant. Whatever the servant returns is handed to the
                    // caller by this stub as it is, without a stream in between.
                    final Long result = _self.getId();
                    // Success is signalled before returning, so the callback runs ahead of
                    // _servant_postinvoke in the finally block.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).normalCompletion();
                    }
                    return result;
                }
                catch (RemoteException _rex) {
                    // A RemoteException thrown by the servant itself is reported and rethrown as
                    // it is. The outer catches convert only CORBA exceptions, so this one reaches
                    // the caller unwrapped.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(_rex);
                    }
                    throw _rex;
                }
                catch (RuntimeException _ex) {
                    // Unchecked exceptions from the servant follow the same path. A CORBA
                    // SystemException thrown here is then mapped by the catch at the bottom of the
                    // method.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                }
                catch (Error _err) {
                    // Errors are reported and rethrown too; the finally block still ends the local
                    // call.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(_err);
                    }
                    throw _err;
                }
                finally {
                    ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(_so);
                }
            }
        }
        catch (UnknownException e) {
            // UnknownException wraps an exception the ORB could not map. Its catch must stay ahead
            // of the SystemException catch, because UnknownException is itself a SystemException
            // and Java rejects a catch for a subclass placed after one for its superclass.
            // Unchecked originals are rethrown exactly as they were thrown.
            if (e.originalEx instanceof RuntimeException) {
                throw (RuntimeException)e.originalEx;
            }
            // Checked originals are wrapped in java.rmi.ServerException, with the original kept as
            // its detail.
            if (e.originalEx instanceof Exception) {
                throw new ServerException(e.getMessage(), (Exception)e.originalEx);
            }
            // Whatever remains is cast to Error and wrapped in ServerError. If originalEx is null,
            // both instanceof tests fail and ServerError is built with a null detail.
            throw new ServerError(e.getMessage(), (Error)e.originalEx);
        }
        catch (SystemException e) {
            // Other CORBA system exceptions are converted by javax.rmi.CORBA.Util into a
            // RemoteException subtype, which is then thrown. For example, OBJECT_NOT_EXIST becomes
            // java.rmi.NoSuchObjectException.
            throw Util.mapSystemException(e);
        }
    }
    
    /**
     * Reads the parameter XML string, which may be null. It uses the same loop as getId, and only
     * the operation name and the string unmarshalling differ.
     */
    public String getParameterXml() throws RemoteException
    {
        try {
            while (true) {
                // As in getId, locality is decided afresh on each pass, so a remarshal or a
                // withheld servant can change the path taken.
                if (!((org.omg.CORBA.portable.ObjectImpl)this)._is_local()) {
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                        // The servant dispatches on the _get_parameterXml name. Changing the
                        // spelling breaks dispatch on both the remote and the local branch, since
                        // all three uses of it must match.
                        final OutputStream out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("_get_parameterXml", true);
                        in = (org.omg.CORBA.portable.InputStream)((org.omg.CORBA.portable.ObjectImpl)this)._invoke(out);
                        // WStringValueHelper reads a boxed wide-string value type. Unlike a plain
                        // wstring, this encoding can carry null, so a null on the server comes
                        // back as null.
                        final String result = WStringValueHelper.read(in);
                        return result;
                    }
                    catch (final ApplicationException ex) {
                        ex.getInputStream();
                        final String id = ex.getId();
                        // The user exception's repository ID is kept only in the message, so
                        // callers cannot catch it by type.
                        throw new UnexpectedException("Unexpected User Exception: " + id);
                    }
                    catch (RemarshalException ex2) {
                        // the request is sent again
                    }
                    finally {
                        ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(in);
                    }
                    // Only a RemarshalException gets here; the request is rebuilt from the start
                    // on the next pass.
                    continue;
                }
                // Local dispatch uses the same operation name as the remote branch.
                org.omg.CORBA.portable.ServantObject _so = ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("_get_parameterXml", _RpRlReportDefinition_Stub._opsClass);
                // A withheld servant sends the call round the loop, where it may go remote
                // instead.
                if (_so == null) {
                    continue;
                }
                com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinitionOperations _self;
                try {
                    // A servant that implements the operations interface is called directly;
                    // otherwise the catch below drives it with streams.
                    _self = (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinitionOperations)_so.servant;
                }
                catch (ClassCastException _cce) {
                    // servant only accepts streamed invocations
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                        // The getter takes no arguments, so the request stream given to the
                        // servant stays empty.
                        final OutputStream out = ((org.omg.CORBA.portable.ObjectImpl)this)._orb().create_output_stream();
                        // Fresh output streams back the response handler into which the servant
                        // writes its reply.
                        final VBResponseHandler handler = VBResponseHandler.getResponseHandler(((org.omg.CORBA.portable.ObjectImpl)this)._orb().create_output_stream(), ((org.omg.CORBA.portable.ObjectImpl)this)._orb().create_output_stream());
                        in = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("_get_parameterXml", (org.omg.CORBA.portable.InputStream)out.create_input_stream(), handler).create_input_stream();
                        // Uses the same helper as the remote branch, so null strings round-trip
                        // the same way on both paths.
                        String result = WStringValueHelper.read(in);
                        
                        // Success is reported only after the reply has been decoded, so a decoding
                        // failure is reported as an exceptional completion instead.
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).normalCompletion();
                        }
                        final String __result = result;
                        return __result;
                    }
                    catch (RuntimeException _ex) {
                        // A SystemException from the servant's _invoke passes through here and is
                        // mapped further out.
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        }
                        throw _ex;
                    }
                    catch (Error _err) {
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).exceptionalCompletion(_err);
                        }
                        throw _err;
                    }
                    finally {
                        ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(_so);
                        ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(in);
                    }
                }
                try {
                    // Direct call on the servant; the returned string reaches the caller through
                    // this stub with no encoding step.
                    final String result = _self.getParameterXml();
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).normalCompletion();
                    }
                    return result;
                }
                catch (RemoteException _rex) {
                    // The servant's own RemoteException is rethrown without wrapping.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(_rex);
                    }
                    throw _rex;
                }
                catch (RuntimeException _ex) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                }
                catch (Error _err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(_err);
                    }
                    throw _err;
                }
                finally {
                    ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(_so);
                }
            }
        }
        catch (UnknownException e) {
            // An unchecked original is rethrown unchanged.
            if (e.originalEx instanceof RuntimeException) {
                throw (RuntimeException)e.originalEx;
            }
            if (e.originalEx instanceof Exception) {
                // A checked original is wrapped in ServerException.
                throw new ServerException(e.getMessage(), (Exception)e.originalEx);
            }
            // A null or Error original ends up in ServerError.
            throw new ServerError(e.getMessage(), (Error)e.originalEx);
        }
        catch (SystemException e) {
            // The remaining ORB exceptions become RemoteException subtypes.
            throw Util.mapSystemException(e);
        }
    }
    
    /**
     * Reads the representation XML string, possibly null. It mirrors getParameterXml step for
     * step, differing only in the operation name.
     */
    public String getRepresentationXml() throws RemoteException
    {
        try {
            while (true) {
                // The collocated test is repeated on each pass of the loop.
                if (!((org.omg.CORBA.portable.ObjectImpl)this)._is_local()) {
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                        // The _get_representationXml name must match what the servant dispatches
                        // on, in this branch and in both local branches below.
                        final OutputStream out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("_get_representationXml", true);
                        in = (org.omg.CORBA.portable.InputStream)((org.omg.CORBA.portable.ObjectImpl)this)._invoke(out);
                        // The boxed wide-string value encoding allows a null result.
                        final String result = WStringValueHelper.read(in);
                        return result;
                    }
                    catch (final ApplicationException ex) {
                        ex.getInputStream();
                        final String id = ex.getId();
                        // Any user exception becomes UnexpectedException carrying its repository
                        // ID.
                        throw new UnexpectedException("Unexpected User Exception: " + id);
                    }
                    catch (RemarshalException ex2) {
                        // the request is sent again
                    }
                    finally {
                        ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(in);
                    }
                    // Reached after a remarshal request; the next pass starts a new request.
                    continue;
                }
                // The same operation name is used for collocated dispatch.
                org.omg.CORBA.portable.ServantObject _so = ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("_get_representationXml", _RpRlReportDefinition_Stub._opsClass);
                if (_so == null) {
                    // No servant was offered, so the loop re-checks locality.
                    continue;
                }
                com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinitionOperations _self;
                try {
                    // The cast result decides between direct and streamed local calls.
                    _self = (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinitionOperations)_so.servant;
                }
                catch (ClassCastException _cce) {
                    // servant only accepts streamed invocations
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                        // No arguments are written, so the request stream given to the servant is
                        // empty.
                        final OutputStream out = ((org.omg.CORBA.portable.ObjectImpl)this)._orb().create_output_stream();
                        final VBResponseHandler handler = VBResponseHandler.getResponseHandler(((org.omg.CORBA.portable.ObjectImpl)this)._orb().create_output_stream(), ((org.omg.CORBA.portable.ObjectImpl)this)._orb().create_output_stream());
                        in = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("_get_representationXml", (org.omg.CORBA.portable.InputStream)out.create_input_stream(), handler).create_input_stream();
                        // The reply is decoded just as on the remote path.
                        String result = WStringValueHelper.read(in);
                        
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).normalCompletion();
                        }
                        final String __result = result;
                        return __result;
                    }
                    catch (RuntimeException _ex) {
                        // Unchecked failures, including a failed InvokeHandler cast, are reported
                        // and then rethrown.
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        }
                        throw _ex;
                    }
                    catch (Error _err) {
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).exceptionalCompletion(_err);
                        }
                        throw _err;
                    }
                    finally {
                        ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(_so);
                        ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(in);
                    }
                }
                try {
                    // Direct call; the result from the servant is returned by this stub without a
                    // stream in between.
                    final String result = _self.getRepresentationXml();
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).normalCompletion();
                    }
                    return result;
                }
                catch (RemoteException _rex) {
                    // The servant's RemoteException passes to the caller unchanged.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(_rex);
                    }
                    throw _rex;
                }
                catch (RuntimeException _ex) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                }
                catch (Error _err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(_err);
                    }
                    throw _err;
                }
                finally {
                    ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(_so);
                }
            }
        }
        catch (UnknownException e) {
            // Unchecked originals inside an UnknownException are rethrown as they are.
            if (e.originalEx instanceof RuntimeException) {
                throw (RuntimeException)e.originalEx;
            }
            if (e.originalEx instanceof Exception) {
                // A checked original becomes ServerException.
                throw new ServerException(e.getMessage(), (Exception)e.originalEx);
            }
            throw new ServerError(e.getMessage(), (Error)e.originalEx);
        }
        catch (SystemException e) {
            // Any other ORB system exception is mapped to a RemoteException subtype.
            throw Util.mapSystemException(e);
        }
    }
    
    /**
     * Returns the description as a remote object reference rather than as a value. On the remote
     * path the reply carries a reference that is turned into a stub and narrowed to the
     * description interface.
     */
    public RpRlReportDescription getRpRlReportDescription() throws RemoteException
    {
        try {
            while (true) {
                // Locality is checked on every pass, as in the other methods.
                if (!((org.omg.CORBA.portable.ObjectImpl)this)._is_local()) {
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                        // The _get_rpRlReportDescription name is what the servant dispatches on.
                        final OutputStream out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("_get_rpRlReportDescription", true);
                        in = (org.omg.CORBA.portable.InputStream)((org.omg.CORBA.portable.ObjectImpl)this)._invoke(out);
                        // read_Object with a class argument unmarshals an object reference and
                        // builds a stub typed by that class. PortableRemoteObject.narrow then
                        // checks that the reference supports the description interface and returns
                        // it cast, or throws ClassCastException. The descriptionClass cache is
                        // consulted twice in this one expression; on a first call the first use
                        // fills it, so the second finds it set.
                        final RpRlReportDescription result = (RpRlReportDescription)PortableRemoteObject.narrow(in.read_Object((_RpRlReportDefinition_Stub.descriptionClass != null) ? _RpRlReportDefinition_Stub.descriptionClass : (_RpRlReportDefinition_Stub.descriptionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription"))), (_RpRlReportDefinition_Stub.descriptionClass != null) ? _RpRlReportDefinition_Stub.descriptionClass : (_RpRlReportDefinition_Stub.descriptionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription")));
                        // The stub returned here refers to an object held elsewhere, so later
                        // calls on it are remote calls of their own.
                        return result;
                    }
                    catch (final ApplicationException ex) {
                        ex.getInputStream();
                        final String id = ex.getId();
                        // An unexpected user exception from the server is reported only by its
                        // repository ID.
                        throw new UnexpectedException("Unexpected User Exception: " + id);
                    }
                    catch (RemarshalException ex2) {
                        // the request is sent again
                    }
                    finally {
                        ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(in);
                    }
                    // A remarshal brings control here, and the next pass sends a fresh request.
                    continue;
                }
                // Collocated dispatch uses the same operation name.
                org.omg.CORBA.portable.ServantObject _so = ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("_get_rpRlReportDescription", _RpRlReportDefinition_Stub._opsClass);
                if (_so == null) {
                    // A null servant sends the call back to the locality check.
                    continue;
                }
                com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinitionOperations _self;
                try {
                    // A servant implementing the operations interface is called directly below.
                    _self = (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinitionOperations)_so.servant;
                }
                catch (ClassCastException _cce) {
                    // servant only accepts streamed invocations
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                        // The getter has no arguments, so an empty request reaches the servant.
                        final OutputStream out = ((org.omg.CORBA.portable.ObjectImpl)this)._orb().create_output_stream();
                        final VBResponseHandler handler = VBResponseHandler.getResponseHandler(((org.omg.CORBA.portable.ObjectImpl)this)._orb().create_output_stream(), ((org.omg.CORBA.portable.ObjectImpl)this)._orb().create_output_stream());
                        in = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("_get_rpRlReportDescription", (org.omg.CORBA.portable.InputStream)out.create_input_stream(), handler).create_input_stream();
                        // The streamed reply is decoded with the same read_Object and narrow
                        // sequence as the remote path, so the result is a narrowed stub in both
                        // cases.
                        RpRlReportDescription result = (RpRlReportDescription)PortableRemoteObject.narrow(in.read_Object((_RpRlReportDefinition_Stub.descriptionClass != null) ? _RpRlReportDefinition_Stub.descriptionClass : (_RpRlReportDefinition_Stub.descriptionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription"))), (_RpRlReportDefinition_Stub.descriptionClass != null) ? _RpRlReportDefinition_Stub.descriptionClass : (_RpRlReportDefinition_Stub.descriptionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription")));
                        
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).normalCompletion();
                        }
                        final RpRlReportDescription __result = result;
                        return __result;
                    }
                    catch (RuntimeException _ex) {
                        // Failures in the streamed call, including a narrow that throws
                        // ClassCastException, are reported before being rethrown.
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        }
                        throw _ex;
                    }
                    catch (Error _err) {
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).exceptionalCompletion(_err);
                        }
                        throw _err;
                    }
                    finally {
                        ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(_so);
                        ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(in);
                    }
                }
                try {
                    // Direct call: this stub returns whatever the servant returns, with no
                    // read_Object or narrow step.
                    final RpRlReportDescription result = _self.getRpRlReportDescription();
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).normalCompletion();
                    }
                    return result;
                }
                catch (RemoteException _rex) {
                    // A RemoteException from the servant reaches the caller unwrapped.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(_rex);
                    }
                    throw _rex;
                }
                catch (RuntimeException _ex) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                }
                catch (Error _err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(_err);
                    }
                    throw _err;
                }
                finally {
                    ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(_so);
                }
            }
        }
        catch (UnknownException e) {
            // Unchecked originals are rethrown unchanged.
            if (e.originalEx instanceof RuntimeException) {
                throw (RuntimeException)e.originalEx;
            }
            if (e.originalEx instanceof Exception) {
                // Checked originals are wrapped in ServerException.
                throw new ServerException(e.getMessage(), (Exception)e.originalEx);
            }
            throw new ServerError(e.getMessage(), (Error)e.originalEx);
        }
        catch (SystemException e) {
            // Other ORB system exceptions become RemoteException subtypes.
            throw Util.mapSystemException(e);
        }
    }
    
    /**
     * Fetches the object's state as one value of RpRlReportDefinitionValue in a single call,
     * through the same loop as the other getters.
     */
    public RpRlReportDefinitionValue getState() throws RemoteException
    {
        try {
            while (true) {
                // Remote or local is decided anew on each pass.
                if (!((org.omg.CORBA.portable.ObjectImpl)this)._is_local()) {
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                        // The servant dispatches on the _get_state name.
                        final OutputStream out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("_get_state", true);
                        in = (org.omg.CORBA.portable.InputStream)((org.omg.CORBA.portable.ObjectImpl)this)._invoke(out);
                        // read_value with the cached class unmarshals the state as a value type,
                        // so that class must be loadable here; a lookup failure surfaces as
                        // NoClassDefFoundError from classForName. A null state comes back as null.
                        RpRlReportDefinitionValue result = (RpRlReportDefinitionValue) ((org.omg.CORBA_2_3.portable.InputStream)in).read_value((_RpRlReportDefinition_Stub.valueClass != null) ? _RpRlReportDefinition_Stub.valueClass : (_RpRlReportDefinition_Stub.valueClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinitionValue")));
                        return result;
                    }
                    catch (final ApplicationException ex) {
                        ex.getInputStream();
                        final String id = ex.getId();
                        // A server-side user exception is reduced to an UnexpectedException with
                        // its ID.
                        throw new UnexpectedException("Unexpected User Exception: " + id);
                    }
                    catch (RemarshalException ex2) {
                        // the request is sent again
                    }
                    finally {
                        ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(in);
                    }
                    // After a remarshal, the whole request is rebuilt on the next pass.
                    continue;
                }
                // The same operation name drives collocated dispatch.
                org.omg.CORBA.portable.ServantObject _so = ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("_get_state", _RpRlReportDefinition_Stub._opsClass);
                if (_so == null) {
                    // The ORB offered no servant, so the loop tries again.
                    continue;
                }
                com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinitionOperations _self;
                try {
                    // The outcome of this cast picks the direct or the streamed local call.
                    _self = (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinitionOperations)_so.servant;
                }
                catch (ClassCastException _cce) {
                    // servant only accepts streamed invocations
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                        // An empty request stream, since the getter takes no arguments.
                        final OutputStream out = ((org.omg.CORBA.portable.ObjectImpl)this)._orb().create_output_stream();
                        final VBResponseHandler handler = VBResponseHandler.getResponseHandler(((org.omg.CORBA.portable.ObjectImpl)this)._orb().create_output_stream(), ((org.omg.CORBA.portable.ObjectImpl)this)._orb().create_output_stream());
                        in = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("_get_state", (org.omg.CORBA.portable.InputStream)out.create_input_stream(), handler).create_input_stream();
                        // Uses the same value read as the remote branch, so the servant's state
                        // passes through marshalling on this path as well.
                        RpRlReportDefinitionValue result = (RpRlReportDefinitionValue) ((org.omg.CORBA_2_3.portable.InputStream)in).read_value((_RpRlReportDefinition_Stub.valueClass != null) ? _RpRlReportDefinition_Stub.valueClass : (_RpRlReportDefinition_Stub.valueClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinitionValue")));
                        
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).normalCompletion();
                        }
                        final RpRlReportDefinitionValue __result = result;
                        return __result;
                    }
                    catch (RuntimeException _ex) {
                        // Unchecked failures are reported to the extended servant object and
                        // rethrown.
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        }
                        throw _ex;
                    }
                    catch (Error _err) {
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).exceptionalCompletion(_err);
                        }
                        throw _err;
                    }
                    finally {
                        ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(_so);
                        ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(in);
                    }
                }
                try {
                    // Direct call: this stub hands back the object the servant returns, without
                    // marshalling it.
                    final RpRlReportDefinitionValue result = _self.getState();
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).normalCompletion();
                    }
                    return result;
                }
                catch (RemoteException _rex) {
                    // The servant's own RemoteException is rethrown as it is.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(_rex);
                    }
                    throw _rex;
                }
                catch (RuntimeException _ex) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                }
                catch (Error _err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(_err);
                    }
                    throw _err;
                }
                finally {
                    ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(_so);
                }
            }
        }
        catch (UnknownException e) {
            // Unchecked originals are rethrown.
            if (e.originalEx instanceof RuntimeException) {
                throw (RuntimeException)e.originalEx;
            }
            if (e.originalEx instanceof Exception) {
                // A checked original is wrapped in ServerException.
                throw new ServerException(e.getMessage(), (Exception)e.originalEx);
            }
            throw new ServerError(e.getMessage(), (Error)e.originalEx);
        }
        catch (SystemException e) {
            // Remaining ORB system exceptions are mapped to RemoteException subtypes.
            throw Util.mapSystemException(e);
        }
    }
    
    /**
     * Reads the version number as an Integer that may be null, using the getId pattern with an
     * Integer value read.
     */
    public Integer getVersionId() throws RemoteException
    {
        try {
            while (true) {
                // Locality is re-evaluated on every pass.
                if (!((org.omg.CORBA.portable.ObjectImpl)this)._is_local()) {
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                        // The servant dispatches on the _get_versionId name.
                        final OutputStream out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("_get_versionId", true);
                        in = (org.omg.CORBA.portable.InputStream)((org.omg.CORBA.portable.ObjectImpl)this)._invoke(out);
                        // Integer travels as a value type, read against the cached Integer class,
                        // so a null version number comes back as null.
                        Integer result = (Integer) ((org.omg.CORBA_2_3.portable.InputStream)in).read_value((_RpRlReportDefinition_Stub.integerClass != null) ? _RpRlReportDefinition_Stub.integerClass : (_RpRlReportDefinition_Stub.integerClass = classForName("java.lang.Integer")));
                        return result;
                    }
                    catch (final ApplicationException ex) {
                        ex.getInputStream();
                        final String id = ex.getId();
                        // A user exception ends the call as UnexpectedException.
                        throw new UnexpectedException("Unexpected User Exception: " + id);
                    }
                    catch (RemarshalException ex2) {
                        // the request is sent again
                    }
                    finally {
                        ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(in);
                    }
                    // A remarshal restarts the request from scratch.
                    continue;
                }
                // The same operation name is used for the collocated call.
                org.omg.CORBA.portable.ServantObject _so = ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("_get_versionId", _RpRlReportDefinition_Stub._opsClass);
                if (_so == null) {
                    // Without a servant, the loop goes back to the locality check.
                    continue;
                }
                com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinitionOperations _self;
                try {
                    // The cast chooses between direct and streamed local dispatch.
                    _self = (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinitionOperations)_so.servant;
                }
                catch (ClassCastException _cce) {
                    // servant only accepts streamed invocations
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                        // No arguments, so the request stream stays empty.
                        final OutputStream out = ((org.omg.CORBA.portable.ObjectImpl)this)._orb().create_output_stream();
                        final VBResponseHandler handler = VBResponseHandler.getResponseHandler(((org.omg.CORBA.portable.ObjectImpl)this)._orb().create_output_stream(), ((org.omg.CORBA.portable.ObjectImpl)this)._orb().create_output_stream());
                        in = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("_get_versionId", (org.omg.CORBA.portable.InputStream)out.create_input_stream(), handler).create_input_stream();
                        // Decodes the reply with the same read as the remote branch, so the local
                        // and remote results agree.
                        Integer result = (Integer) ((org.omg.CORBA_2_3.portable.InputStream)in).read_value((_RpRlReportDefinition_Stub.integerClass != null) ? _RpRlReportDefinition_Stub.integerClass : (_RpRlReportDefinition_Stub.integerClass = classForName("java.lang.Integer")));
                        
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).normalCompletion();
                        }
                        final Integer __result = result;
                        return __result;
                    }
                    catch (RuntimeException _ex) {
                        // Unchecked failures are reported to the extended servant object and then
                        // rethrown.
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        }
                        throw _ex;
                    }
                    catch (Error _err) {
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).exceptionalCompletion(_err);
                        }
                        throw _err;
                    }
                    finally {
                        ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(_so);
                        ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(in);
                    }
                }
                try {
                    // Direct call on the servant; its Integer is returned as it is.
                    final Integer result = _self.getVersionId();
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).normalCompletion();
                    }
                    return result;
                }
                catch (RemoteException _rex) {
                    // The servant's RemoteException goes to the caller unwrapped.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(_rex);
                    }
                    throw _rex;
                }
                catch (RuntimeException _ex) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                }
                catch (Error _err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(_err);
                    }
                    throw _err;
                }
                finally {
                    ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(_so);
                }
            }
        }
        catch (UnknownException e) {
            // Unchecked originals are rethrown unchanged.
            if (e.originalEx instanceof RuntimeException) {
                throw (RuntimeException)e.originalEx;
            }
            if (e.originalEx instanceof Exception) {
                // A checked original is wrapped in ServerException.
                throw new ServerException(e.getMessage(), (Exception)e.originalEx);
            }
            throw new ServerError(e.getMessage(), (Error)e.originalEx);
        }
        catch (SystemException e) {
            // Other ORB system exceptions become RemoteException subtypes.
            throw Util.mapSystemException(e);
        }
    }
    
    /**
     * Reads the version timestamp, which may be null, with the same loop; java.sql.Timestamp
     * travels as a value type.
     */
    public Timestamp getVersionTimestamp() throws RemoteException
    {
        try {
            while (true) {
                // The locality test is repeated on each pass.
                if (!((org.omg.CORBA.portable.ObjectImpl)this)._is_local()) {
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                        // The servant dispatches on the _get_versionTimestamp name.
                        final OutputStream out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("_get_versionTimestamp", true);
                        in = (org.omg.CORBA.portable.InputStream)((org.omg.CORBA.portable.ObjectImpl)this)._invoke(out);
                        // The Timestamp is unmarshalled as a value against the cached class, and a
                        // null timestamp is carried as a null value.
                        Timestamp result = (Timestamp) ((org.omg.CORBA_2_3.portable.InputStream)in).read_value((_RpRlReportDefinition_Stub.timestampClass != null) ? _RpRlReportDefinition_Stub.timestampClass : (_RpRlReportDefinition_Stub.timestampClass = classForName("java.sql.Timestamp")));
                        return result;
                    }
                    catch (final ApplicationException ex) {
                        ex.getInputStream();
                        final String id = ex.getId();
                        // The user exception is reported by its repository ID only.
                        throw new UnexpectedException("Unexpected User Exception: " + id);
                    }
                    catch (RemarshalException ex2) {
                        // the request is sent again
                    }
                    finally {
                        ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(in);
                    }
                    // After a remarshal, the next pass sends a new request.
                    continue;
                }
                // Collocated dispatch uses the same name.
                org.omg.CORBA.portable.ServantObject _so = ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("_get_versionTimestamp", _RpRlReportDefinition_Stub._opsClass);
                if (_so == null) {
                    // A null servant makes the loop re-check locality.
                    continue;
                }
                com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinitionOperations _self;
                try {
                    // The cast decides between direct and streamed dispatch.
                    _self = (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinitionOperations)_so.servant;
                }
                catch (ClassCastException _cce) {
                    // servant only accepts streamed invocations
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                        // The request stream stays empty, since the getter takes no arguments.
                        final OutputStream out = ((org.omg.CORBA.portable.ObjectImpl)this)._orb().create_output_stream();
                        final VBResponseHandler handler = VBResponseHandler.getResponseHandler(((org.omg.CORBA.portable.ObjectImpl)this)._orb().create_output_stream(), ((org.omg.CORBA.portable.ObjectImpl)this)._orb().create_output_stream());
                        in = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("_get_versionTimestamp", (org.omg.CORBA.portable.InputStream)out.create_input_stream(), handler).create_input_stream();
                        // The reply is decoded just as on the remote path.
                        Timestamp result = (Timestamp) ((org.omg.CORBA_2_3.portable.InputStream)in).read_value((_RpRlReportDefinition_Stub.timestampClass != null) ? _RpRlReportDefinition_Stub.timestampClass : (_RpRlReportDefinition_Stub.timestampClass = classForName("java.sql.Timestamp")));
                        
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).normalCompletion();
                        }
                        final Timestamp __result = result;
                        return __result;
                    }
                    catch (RuntimeException _ex) {
                        // Unchecked failures are reported and then rethrown.
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        }
                        throw _ex;
                    }
                    catch (Error _err) {
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).exceptionalCompletion(_err);
                        }
                        throw _err;
                    }
                    finally {
                        ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(_so);
                        ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(in);
                    }
                }
                try {
                    // Direct call: this stub returns the servant's Timestamp without a stream in
                    // between.
                    final Timestamp result = _self.getVersionTimestamp();
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).normalCompletion();
                    }
                    return result;
                }
                catch (RemoteException _rex) {
                    // The servant's RemoteException is rethrown without wrapping.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(_rex);
                    }
                    throw _rex;
                }
                catch (RuntimeException _ex) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                }
                catch (Error _err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(_err);
                    }
                    throw _err;
                }
                finally {
                    ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(_so);
                }
            }
        }
        catch (UnknownException e) {
            // Unchecked originals are rethrown.
            if (e.originalEx instanceof RuntimeException) {
                throw (RuntimeException)e.originalEx;
            }
            if (e.originalEx instanceof Exception) {
                // Checked originals become ServerException.
                throw new ServerException(e.getMessage(), (Exception)e.originalEx);
            }
            throw new ServerError(e.getMessage(), (Error)e.originalEx);
        }
        catch (SystemException e) {
            // Remaining system exceptions are mapped to RemoteException subtypes.
            throw Util.mapSystemException(e);
        }
    }
    
    /**
     * Reads the deleted flag. Unlike the other getters, the result is a primitive boolean, so it
     * can never be null.
     */
    public boolean isDefinitionDeleted() throws RemoteException
    {
        try {
            while (true) {
                // As elsewhere, the path is chosen afresh on each pass.
                if (!((org.omg.CORBA.portable.ObjectImpl)this)._is_local()) {
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                        // The is-getter for definitionDeleted still uses the _get_ form, so the
                        // servant dispatches on _get_definitionDeleted rather than on a name
                        // starting with is.
                        final OutputStream out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("_get_definitionDeleted", true);
                        in = (org.omg.CORBA.portable.InputStream)((org.omg.CORBA.portable.ObjectImpl)this)._invoke(out);
                        // The boolean is read as a primitive from the reply, not as a value type,
                        // so no Class cache is involved.
                        final boolean result = in.read_boolean();
                        return result;
                    }
                    catch (final ApplicationException ex) {
                        ex.getInputStream();
                        final String id = ex.getId();
                        // Any user exception is turned into UnexpectedException.
                        throw new UnexpectedException("Unexpected User Exception: " + id);
                    }
                    catch (RemarshalException ex2) {
                        // the request is sent again
                    }
                    finally {
                        ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(in);
                    }
                    // A remarshal leads to a fresh request on the next pass.
                    continue;
                }
                // The same operation name is used for the local call.
                org.omg.CORBA.portable.ServantObject _so = ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("_get_definitionDeleted", _RpRlReportDefinition_Stub._opsClass);
                if (_so == null) {
                    // With no servant offered, the loop tries again.
                    continue;
                }
                com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinitionOperations _self;
                try {
                    // A servant implementing the operations interface gets a direct call.
                    _self = (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinitionOperations)_so.servant;
                }
                catch (ClassCastException _cce) {
                    // servant only accepts streamed invocations
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                        // No arguments, so the request stream given to the servant is empty.
                        final OutputStream out = ((org.omg.CORBA.portable.ObjectImpl)this)._orb().create_output_stream();
                        final VBResponseHandler handler = VBResponseHandler.getResponseHandler(((org.omg.CORBA.portable.ObjectImpl)this)._orb().create_output_stream(), ((org.omg.CORBA.portable.ObjectImpl)this)._orb().create_output_stream());
                        in = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("_get_definitionDeleted", (org.omg.CORBA.portable.InputStream)out.create_input_stream(), handler).create_input_stream();
                        // Uses the same primitive read as the remote branch.
                        final boolean result = in.read_boolean();
                        
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).normalCompletion();
                        }
                        final boolean __result = result;
                        return __result;
                    }
                    catch (RuntimeException _ex) {
                        // Unchecked failures are reported to the extended servant object and
                        // rethrown.
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        }
                        throw _ex;
                    }
                    catch (Error _err) {
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).exceptionalCompletion(_err);
                        }
                        throw _err;
                    }
                    finally {
                        ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(_so);
                        ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(in);
                    }
                }
                try {
                    // Direct call on the servant for the flag.
                    final boolean result = _self.isDefinitionDeleted();
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).normalCompletion();
                    }
                    return result;
                }
                catch (RemoteException _rex) {
                    // The servant's RemoteException is passed on unchanged.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(_rex);
                    }
                    throw _rex;
                }
                catch (RuntimeException _ex) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                }
                catch (Error _err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(_err);
                    }
                    throw _err;
                }
                finally {
                    ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(_so);
                }
            }
        }
        catch (UnknownException e) {
            // Unchecked originals are rethrown as they are.
            if (e.originalEx instanceof RuntimeException) {
                throw (RuntimeException)e.originalEx;
            }
            if (e.originalEx instanceof Exception) {
                // Checked originals are wrapped in ServerException.
                throw new ServerException(e.getMessage(), (Exception)e.originalEx);
            }
            throw new ServerError(e.getMessage(), (Error)e.originalEx);
        }
        catch (SystemException e) {
            // Other system exceptions are mapped to RemoteException subtypes.
            throw Util.mapSystemException(e);
        }
    }
    
    /**
     * Sets the deleted flag. The loop is the same as in the getters, but here the argument is
     * marshalled into the request and no result is read back.
     */
    public void setDefinitionDeleted(final boolean definitionDeleted) throws RemoteException
    {
        try {
            while (true) {
                // The locality check is repeated on each pass, so a retried write may take a
                // different path.
                if (!((org.omg.CORBA.portable.ObjectImpl)this)._is_local()) {
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                        // The servant dispatches on the _set_definitionDeleted name. A reply is
                        // still requested, so _invoke waits for the server to answer before this
                        // method returns.
                        final OutputStream out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("_set_definitionDeleted", true);
                        // The argument has to be in the stream before _invoke sends it. A retry
                        // after a remarshal writes it again into a new request.
                        out.write_boolean(definitionDeleted);
                        in = (org.omg.CORBA.portable.InputStream)((org.omg.CORBA.portable.ObjectImpl)this)._invoke(out);
                        // The reply carries no data, so nothing is read from it; the finally block
                        // releases it.
                        return;
                    }
                    catch (final ApplicationException ex) {
                        ex.getInputStream();
                        final String id = ex.getId();
                        // A user exception from the server becomes UnexpectedException.
                        throw new UnexpectedException("Unexpected User Exception: " + id);
                    }
                    catch (RemarshalException ex2) {
                        // the request is sent again
                    }
                    finally {
                        ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(in);
                    }
                    // After a remarshal, the flag is sent again in a new request.
                    continue;
                }
                // The local call uses the same setter name.
                org.omg.CORBA.portable.ServantObject _so = ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("_set_definitionDeleted", _RpRlReportDefinition_Stub._opsClass);
                if (_so == null) {
                    // With no servant offered, the loop re-checks locality.
                    continue;
                }
                com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinitionOperations _self;
                try {
                    // The cast picks between a direct setter call and a streamed one.
                    _self = (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinitionOperations)_so.servant;
                }
                catch (ClassCastException _cce) {
                    // servant only accepts streamed invocations
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                        // The flag is written into this stream, which then becomes the servant's
                        // request input.
                        final OutputStream out = ((org.omg.CORBA.portable.ObjectImpl)this)._orb().create_output_stream();
                        final VBResponseHandler handler = VBResponseHandler.getResponseHandler(((org.omg.CORBA.portable.ObjectImpl)this)._orb().create_output_stream(), ((org.omg.CORBA.portable.ObjectImpl)this)._orb().create_output_stream());
                        // Written before create_input_stream is called, so the servant reads the
                        // flag from its request.
                        out.write_boolean(definitionDeleted);
                        in = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("_set_definitionDeleted", (org.omg.CORBA.portable.InputStream)out.create_input_stream(), handler).create_input_stream();
                        
                        // Success is reported after the servant's _invoke has returned.
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).normalCompletion();
                        }
                        // The reply stream obtained above is not read, but the finally block still
                        // releases it.
                        return;
                    }
                    catch (RuntimeException _ex) {
                        // Unchecked failures are reported to the extended servant object and
                        // rethrown.
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        }
                        throw _ex;
                    }
                    catch (Error _err) {
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).exceptionalCompletion(_err);
                        }
                        throw _err;
                    }
                    finally {
                        ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(_so);
                        ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(in);
                    }
                }
                try {
                    // Direct setter call on the servant with the flag.
                    _self.setDefinitionDeleted(definitionDeleted);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).normalCompletion();
                    }
                    return;
                }
                catch (RemoteException _rex) {
                    // The servant's RemoteException is passed on unchanged.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(_rex);
                    }
                    throw _rex;
                }
                catch (RuntimeException _ex) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                }
                catch (Error _err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(_err);
                    }
                    throw _err;
                }
                finally {
                    ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(_so);
                }
            }
        }
        catch (UnknownException e) {
            // Unchecked originals are rethrown unchanged.
            if (e.originalEx instanceof RuntimeException) {
                throw (RuntimeException)e.originalEx;
            }
            if (e.originalEx instanceof Exception) {
                // Checked originals are wrapped in ServerException.
                throw new ServerException(e.getMessage(), (Exception)e.originalEx);
            }
            throw new ServerError(e.getMessage(), (Error)e.originalEx);
        }
        catch (SystemException e) {
            // Other system exceptions become RemoteException subtypes.
            throw Util.mapSystemException(e);
        }
    }
    
    /**
     * Sets the parameter XML string. It follows setDefinitionDeleted's loop, with the argument
     * written as a boxed wide-string value.
     */
    public void setParameterXml(final String parameterXml) throws RemoteException
    {
        try {
            while (true) {
                // Locality is checked anew on each pass.
                if (!((org.omg.CORBA.portable.ObjectImpl)this)._is_local()) {
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                        // The servant dispatches on the _set_parameterXml name.
                        final OutputStream out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("_set_parameterXml", true);
                        // The boxed wide-string value encoding can carry null, so a null argument
                        // is sent as null rather than failing to marshal.
                        WStringValueHelper.write((org.omg.CORBA.portable.OutputStream)out, parameterXml);
                        in = (org.omg.CORBA.portable.InputStream)((org.omg.CORBA.portable.ObjectImpl)this)._invoke(out);
                        // The server has answered by the time this return runs, since a reply was
                        // requested.
                        return;
                    }
                    catch (final ApplicationException ex) {
                        ex.getInputStream();
                        final String id = ex.getId();
                        // A user exception is reported as UnexpectedException with its ID.
                        throw new UnexpectedException("Unexpected User Exception: " + id);
                    }
                    catch (RemarshalException ex2) {
                        // the request is sent again
                    }
                    finally {
                        ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(in);
                    }
                    // A remarshal resends the string in a fresh request.
                    continue;
                }
                // The collocated call uses the same setter name.
                org.omg.CORBA.portable.ServantObject _so = ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("_set_parameterXml", _RpRlReportDefinition_Stub._opsClass);
                if (_so == null) {
                    // No servant, so the loop tries again.
                    continue;
                }
                com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinitionOperations _self;
                try {
                    // The cast selects direct or streamed local dispatch.
                    _self = (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinitionOperations)_so.servant;
                }
                catch (ClassCastException _cce) {
                    // servant only accepts streamed invocations
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                        // This stream carries the argument to the servant's _invoke.
                        final OutputStream out = ((org.omg.CORBA.portable.ObjectImpl)this)._orb().create_output_stream();
                        final VBResponseHandler handler = VBResponseHandler.getResponseHandler(((org.omg.CORBA.portable.ObjectImpl)this)._orb().create_output_stream(), ((org.omg.CORBA.portable.ObjectImpl)this)._orb().create_output_stream());
                        // Encodes the argument the same way as the remote branch, so the servant
                        // decodes it identically on both paths.
                        WStringValueHelper.write((org.omg.CORBA.portable.OutputStream)out, parameterXml);
                        in = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("_set_parameterXml", (org.omg.CORBA.portable.InputStream)out.create_input_stream(), handler).create_input_stream();
                        
                        // Completion is reported once the servant's _invoke returns.
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).normalCompletion();
                        }
                        return;
                    }
                    catch (RuntimeException _ex) {
                        // Unchecked failures are reported and then rethrown.
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        }
                        throw _ex;
                    }
                    catch (Error _err) {
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).exceptionalCompletion(_err);
                        }
                        throw _err;
                    }
                    finally {
                        ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(_so);
                        ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(in);
                    }
                }
                try {
                    // Direct setter call; the string is passed to the servant as the caller gave
                    // it.
                    _self.setParameterXml(parameterXml);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).normalCompletion();
                    }
                    return;
                }
                catch (RemoteException _rex) {
                    // The servant's RemoteException reaches the caller unwrapped.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(_rex);
                    }
                    throw _rex;
                }
                catch (RuntimeException _ex) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                }
                catch (Error _err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(_err);
                    }
                    throw _err;
                }
                finally {
                    ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(_so);
                }
            }
        }
        catch (UnknownException e) {
            // Unchecked originals are rethrown.
            if (e.originalEx instanceof RuntimeException) {
                throw (RuntimeException)e.originalEx;
            }
            if (e.originalEx instanceof Exception) {
                // Checked originals become ServerException.
                throw new ServerException(e.getMessage(), (Exception)e.originalEx);
            }
            throw new ServerError(e.getMessage(), (Error)e.originalEx);
        }
        catch (SystemException e) {
            // Remaining system exceptions are mapped to RemoteException subtypes.
            throw Util.mapSystemException(e);
        }
    }
    
    /**
     * Sets the representation XML string. It mirrors setParameterXml, differing only in the
     * operation name.
     */
    public void setRepresentationXml(final String representationXml) throws RemoteException
    {
        try {
            while (true) {
                // The path is chosen afresh on each pass.
                if (!((org.omg.CORBA.portable.ObjectImpl)this)._is_local()) {
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                        // The servant dispatches on the _set_representationXml name.
                        final OutputStream out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("_set_representationXml", true);
                        // The string is written as a boxed wide-string value, which allows null.
                        WStringValueHelper.write((org.omg.CORBA.portable.OutputStream)out, representationXml);
                        in = (org.omg.CORBA.portable.InputStream)((org.omg.CORBA.portable.ObjectImpl)this)._invoke(out);
                        // The reply holds no result; the finally block releases it.
                        return;
                    }
                    catch (final ApplicationException ex) {
                        ex.getInputStream();
                        final String id = ex.getId();
                        // A user exception becomes UnexpectedException.
                        throw new UnexpectedException("Unexpected User Exception: " + id);
                    }
                    catch (RemarshalException ex2) {
                        // the request is sent again
                    }
                    finally {
                        ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(in);
                    }
                    // After a remarshal, the string is written again into a new request.
                    continue;
                }
                // The same setter name is used for the local call.
                org.omg.CORBA.portable.ServantObject _so = ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("_set_representationXml", _RpRlReportDefinition_Stub._opsClass);
                if (_so == null) {
                    // A null servant sends the call back round the loop.
                    continue;
                }
                com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinitionOperations _self;
                try {
                    // The cast picks the direct or the streamed local call.
                    _self = (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinitionOperations)_so.servant;
                }
                catch (ClassCastException _cce) {
                    // servant only accepts streamed invocations
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                        // This stream carries the argument to the servant.
                        final OutputStream out = ((org.omg.CORBA.portable.ObjectImpl)this)._orb().create_output_stream();
                        final VBResponseHandler handler = VBResponseHandler.getResponseHandler(((org.omg.CORBA.portable.ObjectImpl)this)._orb().create_output_stream(), ((org.omg.CORBA.portable.ObjectImpl)this)._orb().create_output_stream());
                        // Uses the same encoding as the remote path.
                        WStringValueHelper.write((org.omg.CORBA.portable.OutputStream)out, representationXml);
                        in = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("_set_representationXml", (org.omg.CORBA.portable.InputStream)out.create_input_stream(), handler).create_input_stream();
                        
                        // Completion is reported after _invoke returns.
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).normalCompletion();
                        }
                        return;
                    }
                    catch (RuntimeException _ex) {
                        // Unchecked failures are reported and rethrown.
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        }
                        throw _ex;
                    }
                    catch (Error _err) {
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).exceptionalCompletion(_err);
                        }
                        throw _err;
                    }
                    finally {
                        ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(_so);
                        ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(in);
                    }
                }
                try {
                    // Direct setter call with the caller's string.
                    _self.setRepresentationXml(representationXml);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).normalCompletion();
                    }
                    return;
                }
                catch (RemoteException _rex) {
                    // The servant's RemoteException is passed on unchanged.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(_rex);
                    }
                    throw _rex;
                }
                catch (RuntimeException _ex) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                }
                catch (Error _err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(_err);
                    }
                    throw _err;
                }
                finally {
                    ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(_so);
                }
            }
        }
        catch (UnknownException e) {
            // Unchecked originals are rethrown.
            if (e.originalEx instanceof RuntimeException) {
                throw (RuntimeException)e.originalEx;
            }
            if (e.originalEx instanceof Exception) {
                // Checked originals are wrapped in ServerException.
                throw new ServerException(e.getMessage(), (Exception)e.originalEx);
            }
            throw new ServerError(e.getMessage(), (Error)e.originalEx);
        }
        catch (SystemException e) {
            // Other system exceptions become RemoteException subtypes.
            throw Util.mapSystemException(e);
        }
    }
    
    /**
     * Stores a reference to a description object. The argument is marshalled as a CORBA object
     * reference, so the server receives a reference to the caller's object rather than its
     * contents.
     */
    public void setRpRlReportDescription(final RpRlReportDescription rpRlReportDescription) throws RemoteException
    {
        try {
            while (true) {
                // Locality is re-evaluated on each pass.
                if (!((org.omg.CORBA.portable.ObjectImpl)this)._is_local()) {
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                        // The servant dispatches on the _set_rpRlReportDescription name.
                        final OutputStream out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("_set_rpRlReportDescription", true);
                        // The argument must itself be a CORBA object, such as a stub obtained from
                        // getRpRlReportDescription; any other implementation makes this cast throw
                        // ClassCastException before anything is sent.
                        out.write_Object((org.omg.CORBA.Object)rpRlReportDescription);
                        in = (org.omg.CORBA.portable.InputStream)((org.omg.CORBA.portable.ObjectImpl)this)._invoke(out);
                        // The server has replied by the time this return runs.
                        return;
                    }
                    catch (final ApplicationException ex) {
                        ex.getInputStream();
                        final String id = ex.getId();
                        // A user exception is reported only by its repository ID.
                        throw new UnexpectedException("Unexpected User Exception: " + id);
                    }
                    catch (RemarshalException ex2) {
                        // the request is sent again
                    }
                    finally {
                        ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(in);
                    }
                    // A remarshal writes the reference again into a new request.
                    continue;
                }
                // The same name is used for collocated dispatch.
                org.omg.CORBA.portable.ServantObject _so = ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("_set_rpRlReportDescription", _RpRlReportDefinition_Stub._opsClass);
                if (_so == null) {
                    // With no servant, the loop re-checks locality.
                    continue;
                }
                com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinitionOperations _self;
                try {
                    // The cast selects the direct or the streamed local call.
                    _self = (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinitionOperations)_so.servant;
                }
                catch (ClassCastException _cce) {
                    // servant only accepts streamed invocations
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                        // This stream carries the object reference to the servant's _invoke.
                        final OutputStream out = ((org.omg.CORBA.portable.ObjectImpl)this)._orb().create_output_stream();
                        final VBResponseHandler handler = VBResponseHandler.getResponseHandler(((org.omg.CORBA.portable.ObjectImpl)this)._orb().create_output_stream(), ((org.omg.CORBA.portable.ObjectImpl)this)._orb().create_output_stream());
                        // Needs the same CORBA object cast as the remote branch, so the same
                        // ClassCastException rule applies to the local streamed call.
                        out.write_Object((org.omg.CORBA.Object)rpRlReportDescription);
                        in = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("_set_rpRlReportDescription", (org.omg.CORBA.portable.InputStream)out.create_input_stream(), handler).create_input_stream();
                        
                        // Success is reported once the servant has processed the request.
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).normalCompletion();
                        }
                        return;
                    }
                    catch (RuntimeException _ex) {
                        // Unchecked failures, including a failed cast, are reported and rethrown.
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        }
                        throw _ex;
                    }
                    catch (Error _err) {
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).exceptionalCompletion(_err);
                        }
                        throw _err;
                    }
                    finally {
                        ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(_so);
                        ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(in);
                    }
                }
                try {
                    // Direct call: the stub passes the caller's reference to the servant without
                    // the CORBA object cast, so here a plain implementation of the interface is
                    // accepted.
                    _self.setRpRlReportDescription(rpRlReportDescription);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).normalCompletion();
                    }
                    return;
                }
                catch (RemoteException _rex) {
                    // The servant's RemoteException reaches the caller unchanged.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(_rex);
                    }
                    throw _rex;
                }
                catch (RuntimeException _ex) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                }
                catch (Error _err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(_err);
                    }
                    throw _err;
                }
                finally {
                    ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(_so);
                }
            }
        }
        catch (UnknownException e) {
            // Unchecked originals are rethrown.
            if (e.originalEx instanceof RuntimeException) {
                throw (RuntimeException)e.originalEx;
            }
            if (e.originalEx instanceof Exception) {
                // Checked originals are wrapped in ServerException.
                throw new ServerException(e.getMessage(), (Exception)e.originalEx);
            }
            throw new ServerError(e.getMessage(), (Error)e.originalEx);
        }
        catch (SystemException e) {
            // Remaining system exceptions are mapped to RemoteException subtypes.
            throw Util.mapSystemException(e);
        }
    }
    
    /**
     * Sets the version number. The Integer is written as a value type, so a null version can be
     * sent.
     */
    public void setVersionId(final Integer versionId) throws RemoteException
    {
        try {
            while (true) {
                // Locality is checked again on each pass.
                if (!((org.omg.CORBA.portable.ObjectImpl)this)._is_local()) {
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                        // The servant dispatches on the _set_versionId name. The following line
                        // writes the Integer with write_value into this stream before _invoke
                        // sends it.
                        final OutputStream out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("_set_versionId", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(versionId);
                        in = (org.omg.CORBA.portable.InputStream)((org.omg.CORBA.portable.ObjectImpl)this)._invoke(out);
                        // Returns once the server has replied; the empty reply is released in the
                        // finally block.
                        return;
                    }
                    catch (final ApplicationException ex) {
                        ex.getInputStream();
                        final String id = ex.getId();
                        // A user exception becomes UnexpectedException.
                        throw new UnexpectedException("Unexpected User Exception: " + id);
                    }
                    catch (RemarshalException ex2) {
                        // the request is sent again
                    }
                    finally {
                        ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(in);
                    }
                    // After a remarshal, the Integer is written again into a fresh request.
                    continue;
                }
                // The same setter name drives local dispatch.
                org.omg.CORBA.portable.ServantObject _so = ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("_set_versionId", _RpRlReportDefinition_Stub._opsClass);
                if (_so == null) {
                    // A null servant makes the loop try again.
                    continue;
                }
                com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinitionOperations _self;
                try {
                    // The cast picks the direct or the streamed local path.
                    _self = (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinitionOperations)_so.servant;
                }
                catch (ClassCastException _cce) {
                    // servant only accepts streamed invocations
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                        // This stream receives the Integer before it is handed to the servant.
                        final OutputStream out = ((org.omg.CORBA.portable.ObjectImpl)this)._orb().create_output_stream();
                        // The handler's streams take the servant's reply. The next line writes the
                        // Integer with write_value, as in the remote branch.
                        final VBResponseHandler handler = VBResponseHandler.getResponseHandler(((org.omg.CORBA.portable.ObjectImpl)this)._orb().create_output_stream(), ((org.omg.CORBA.portable.ObjectImpl)this)._orb().create_output_stream());
                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(versionId);
                        in = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("_set_versionId", (org.omg.CORBA.portable.InputStream)out.create_input_stream(), handler).create_input_stream();
                        
                        // Completion is reported after the servant's _invoke has returned.
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).normalCompletion();
                        }
                        return;
                    }
                    catch (RuntimeException _ex) {
                        // Unchecked failures are reported and then rethrown.
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        }
                        throw _ex;
                    }
                    catch (Error _err) {
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).exceptionalCompletion(_err);
                        }
                        throw _err;
                    }
                    finally {
                        ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(_so);
                        ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(in);
                    }
                }
                try {
                    // Direct setter call with the caller's Integer.
                    _self.setVersionId(versionId);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).normalCompletion();
                    }
                    return;
                }
                catch (RemoteException _rex) {
                    // The servant's RemoteException is passed on unchanged.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(_rex);
                    }
                    throw _rex;
                }
                catch (RuntimeException _ex) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                }
                catch (Error _err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(_err);
                    }
                    throw _err;
                }
                finally {
                    ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(_so);
                }
            }
        }
        catch (UnknownException e) {
            // Unchecked originals are rethrown.
            if (e.originalEx instanceof RuntimeException) {
                throw (RuntimeException)e.originalEx;
            }
            if (e.originalEx instanceof Exception) {
                // Checked originals become ServerException.
                throw new ServerException(e.getMessage(), (Exception)e.originalEx);
            }
            throw new ServerError(e.getMessage(), (Error)e.originalEx);
        }
        catch (SystemException e) {
            // Other system exceptions become RemoteException subtypes.
            throw Util.mapSystemException(e);
        }
    }
    
    /**
     * Sets the version timestamp, written as a value type like setVersionId, so null can be sent.
     */
    public void setVersionTimestamp(final Timestamp versionTimestamp) throws RemoteException
    {
        try {
            while (true) {
                // The path is decided afresh on each pass.
                if (!((org.omg.CORBA.portable.ObjectImpl)this)._is_local()) {
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                        // The servant dispatches on the _set_versionTimestamp name. The next line
                        // writes the Timestamp with write_value before _invoke sends the request.
                        final OutputStream out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("_set_versionTimestamp", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(versionTimestamp);
                        in = (org.omg.CORBA.portable.InputStream)((org.omg.CORBA.portable.ObjectImpl)this)._invoke(out);
                        // The server has answered by the time this return runs; nothing is read
                        // from the reply.
                        return;
                    }
                    catch (final ApplicationException ex) {
                        ex.getInputStream();
                        final String id = ex.getId();
                        // A user exception is reported by its repository ID in
                        // UnexpectedException.
                        throw new UnexpectedException("Unexpected User Exception: " + id);
                    }
                    catch (RemarshalException ex2) {
                        // the request is sent again
                    }
                    finally {
                        ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(in);
                    }
                    // A remarshal sends the Timestamp again in a new request.
                    continue;
                }
                // Local dispatch uses the same setter name.
                org.omg.CORBA.portable.ServantObject _so = ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("_set_versionTimestamp", _RpRlReportDefinition_Stub._opsClass);
                if (_so == null) {
                    // With no servant, the loop re-checks locality.
                    continue;
                }
                com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinitionOperations _self;
                try {
                    // The cast selects the direct or the streamed local call.
                    _self = (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinitionOperations)_so.servant;
                }
                catch (ClassCastException _cce) {
                    // servant only accepts streamed invocations
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                        // This stream carries the Timestamp to the servant's _invoke.
                        final OutputStream out = ((org.omg.CORBA.portable.ObjectImpl)this)._orb().create_output_stream();
                        // The next line writes the Timestamp with write_value, just as the remote
                        // branch does.
                        final VBResponseHandler handler = VBResponseHandler.getResponseHandler(((org.omg.CORBA.portable.ObjectImpl)this)._orb().create_output_stream(), ((org.omg.CORBA.portable.ObjectImpl)this)._orb().create_output_stream());
                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(versionTimestamp);
                        in = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("_set_versionTimestamp", (org.omg.CORBA.portable.InputStream)out.create_input_stream(), handler).create_input_stream();
                        
                        // Completion is reported once _invoke returns.
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).normalCompletion();
                        }
                        return;
                    }
                    catch (RuntimeException _ex) {
                        // Unchecked failures are reported and then rethrown.
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        }
                        throw _ex;
                    }
                    catch (Error _err) {
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).exceptionalCompletion(_err);
                        }
                        throw _err;
                    }
                    finally {
                        ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(_so);
                        ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(in);
                    }
                }
                try {
                    // Direct setter call with the caller's Timestamp object.
                    _self.setVersionTimestamp(versionTimestamp);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).normalCompletion();
                    }
                    return;
                }
                catch (RemoteException _rex) {
                    // The servant's RemoteException reaches the caller unwrapped.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(_rex);
                    }
                    throw _rex;
                }
                catch (RuntimeException _ex) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                }
                catch (Error _err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(_err);
                    }
                    throw _err;
                }
                finally {
                    ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(_so);
                }
            }
        }
        catch (UnknownException e) {
            // Unchecked originals are rethrown as they are.
            if (e.originalEx instanceof RuntimeException) {
                throw (RuntimeException)e.originalEx;
            }
            if (e.originalEx instanceof Exception) {
                // Checked originals are wrapped in ServerException.
                throw new ServerException(e.getMessage(), (Exception)e.originalEx);
            }
            // A null or Error original ends up in ServerError.
            throw new ServerError(e.getMessage(), (Error)e.originalEx);
        }
        catch (SystemException e) {
            // Remaining CORBA system exceptions are converted into RemoteException subtypes.
            throw Util.mapSystemException(e);
        }
    }
}
