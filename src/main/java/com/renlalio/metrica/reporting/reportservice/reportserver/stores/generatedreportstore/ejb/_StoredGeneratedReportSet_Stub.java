/*
 * A client-side proxy for a remote stored report set that reads and writes its date, id, label
 * XML, parameter-store id and user id. Each accessor either marshals a CORBA request to a remote
 * object or, when the ORB reports the target as co-located, calls the servant in the same process.
 * Every method runs the same `while(true)` loop, in which `_is_local()` picks the path. A
 * `RemarshalException` or a null `ServantObject` restarts the loop, and any reply stream or
 * servant that was acquired is released in a `finally` block. CORBA exceptions that escape the
 * loop are converted into RMI exceptions at the end of each method, so callers only see
 * `RemoteException` subtypes, unchecked exceptions or errors.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb;

import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;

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
 * The `_request`, `_invoke`, `_is_local`, `_orb` and `_servant_*` calls used below come from the
 * inherited stub hierarchy. Implementing the operations interface as well as the remote one lets a
 * co-located servant be cast to the same operations type this stub exposes.
 */
public class _StoredGeneratedReportSet_Stub extends _EJBObject_Stub implements StoredGeneratedReportSet, StoredGeneratedReportSetOperations
{
    /**
     * The constructor does nothing, so the ORB delegate must be attached to the stub before any
     * accessor runs, because every accessor starts by asking it whether the target is local.
     */
    public _StoredGeneratedReportSet_Stub()
    {
    }
    
    /**
     * Repository IDs for the remote interface, followed by its `EJBObject` base. The array is
     * static, so every stub instance shares it, and `_ids()` returns this same array rather than a
     * copy.
     */
    private static String[] _ids_list = { "RMI:com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSet:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000" };
    
    public String[] _ids()
    {
        return _ids_list;
    }
    
    /**
     * Passed to each `_servant_preinvoke` call as the type this stub expects a local servant to
     * implement. The `ClassCastException` catch after each cast covers servants that turn out not
     * to implement it.
     */
    public static final Class _opsClass = StoredGeneratedReportSetOperations.class;
    
    /**
     * Reads the `dateEntered` attribute as a 64-bit value. The inner loop ends only by `return` or
     * `throw`, and it starts over whenever a request must be re-marshalled or the local servant
     * cannot be obtained.
     */
    public long getDateEntered() throws RemoteException
    {
        try {
            // Each pass evaluates `_is_local()` again, so a retry can move from the local path to
            // the remote one or back.
            while (true) {
                // Remote path, taken when the ORB does not report a co-located servant.
                if (!this._is_local()) {
                    InputStream inStream = null;
                    try {
                        // `_request(..., true)` builds a two-way request that expects a reply. The
                        // server dispatches on the exact operation name `_get_dateEntered`.
                        // `_invoke` sends the request and returns the reply stream to read the
                        // result from.
                        inStream = this._invoke(this._request("_get_dateEntered", true));
                        // `read_longlong` reads a CDR long long, which is 8 bytes and maps to Java
                        // `long`. The read has to match the type the server wrote into the reply.
                        final long __result = inStream.read_longlong();
                        return __result;
                    }
                    catch (final ApplicationException appEx) {
                        // The interface declares no application exceptions, so any user exception
                        // in the reply becomes an `UnexpectedException` whose message carries the
                        // exception's repository ID. The exception's input stream is fetched but
                        // nothing is read from it.
                        appEx.getInputStream();
                        final String tmpId = appEx.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + tmpId);
                    }
                    catch (final RemarshalException remEx) {
                        // A `RemarshalException` means the request has to be built again, for
                        // example after a location forward. `continue` starts the loop over and
                        // sends a fresh request.
                        continue;
                    }
                    finally {
                        // This runs on `return`, `throw` and `continue` alike, handing the reply
                        // stream back to the ORB. `inStream` is still null when `_invoke` itself
                        // threw before returning a stream.
                        this._releaseReply(inStream);
                    }
                }
                // Local path: asks the ORB for the co-located servant for this operation, naming
                // the same operation string as the remote request so both paths reach the same
                // server-side operation.
                final ServantObject so = this._servant_preinvoke("_get_dateEntered", _opsClass);
                // A null `ServantObject` means the call cannot be made locally at this moment. The
                // loop restarts and re-checks `_is_local()`, which may now send the call over the
                // remote path.
                if (so == null) {
                    continue;
                }
                StoredGeneratedReportSetOperations _self;
                try {
                    // If this cast fails, that is not treated as an error; it sends execution into
                    // the `InvokeHandler` branch below instead of the direct call.
                    _self = (StoredGeneratedReportSetOperations)so.servant;
                }
                catch (final ClassCastException cce) {
                    // servant is not an operations object: dispatch through its invoke handler
                    InputStream inStream2 = null;
                    try {
                        // The getter takes no arguments, so the request body is a freshly created,
                        // empty ORB stream. Its input view is what the handler will read arguments
                        // from.
                        final OutputStream tmpOutput = this._orb().create_output_stream();
                        // The handler writes its reply into a response handler built over two new
                        // ORB output streams, and its `_invoke` returns the output stream that
                        // holds the marshalled reply.
                        final VBResponseHandler handler = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                        // The reply output stream is turned into an input stream, so the result is
                        // read back with the same CDR call the remote path uses.
                        inStream2 = ((InvokeHandler)so.servant)._invoke("_get_dateEntered", tmpOutput.create_input_stream(), handler).create_input_stream();
                        // The local handler's reply is decoded as a long long too, so both paths
                        // return the same 64-bit value.
                        final long __result2 = inStream2.read_longlong();
                        // Completion callbacks exist only on `ServantObjectExt`; a plain
                        // `ServantObject` skips them.
                        if (so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).normalCompletion();
                        return __result2;
                    }
                    catch (final RuntimeException ex3) {
                        // A failure raised inside the handler is reported to the ORB through
                        // `exceptionalCompletion` and then rethrown unchanged, so callers see the
                        // servant's own exception.
                        if (so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).exceptionalCompletion(ex3);
                        throw ex3;
                    }
                    catch (final Error ex4) {
                        if (so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).exceptionalCompletion(ex4);
                        throw ex4;
                    }
                    finally {
                        // `_servant_postinvoke` must follow every `_servant_preinvoke` that
                        // returned a servant, whether the call succeeded or failed, which is why
                        // it sits in `finally`. The reply stream is released after it.
                        this._servant_postinvoke(so);
                        this._releaseReply(inStream2);
                    }
                }
                try {
                    // Direct Java call on the servant in this JVM. The `long` result is returned
                    // as is, with no stream involved.
                    final long $result = _self.getDateEntered();
                    // `normalCompletion` is signalled after the servant has returned and before
                    // the value leaves the method.
                    if (so instanceof ServantObjectExt)
                        ((ServantObjectExt)so).normalCompletion();
                    return $result;
                }
                catch (final RemoteException ex7) {
                    // A `RemoteException` thrown by the servant is reported as an exceptional
                    // completion and propagated unchanged to the caller.
                    if (so instanceof ServantObjectExt)
                        ((ServantObjectExt)so).exceptionalCompletion(ex7);
                    throw ex7;
                }
                catch (final RuntimeException ex5) {
                    if (so instanceof ServantObjectExt)
                        ((ServantObjectExt)so).exceptionalCompletion(ex5);
                    throw ex5;
                }
                catch (final Error ex6) {
                    if (so instanceof ServantObjectExt)
                        ((ServantObjectExt)so).exceptionalCompletion(ex6);
                    throw ex6;
                }
                finally {
                    // Pairs with the `_servant_preinvoke` above. It runs on a `return` or a
                    // `throw` from the direct call.
                    this._servant_postinvoke(so);
                }
            }
        }
        catch (final UnknownException ex) {
            final Throwable originalEx;
            // An `UnknownException` wraps a throwable that is not a CORBA exception and was raised
            // by the target. A `RuntimeException` inside it is rethrown unwrapped, so callers see
            // the original unchecked exception.
            if ((originalEx = ex.originalEx) instanceof RuntimeException)
                throw (RuntimeException)originalEx;
            // Any other `Exception` is wrapped in `ServerException`, which keeps the CORBA message
            // and the original as its cause.
            if (ex.originalEx instanceof Exception)
                throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
            // In the remaining case the original is cast to `Error` and wrapped in `ServerError`.
            throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
        }
        catch (final SystemException ex2) {
            // This catch must follow the `UnknownException` one. `UnknownException` extends
            // `SystemException`, and a subclass catch placed after its superclass will not
            // compile. `Util.mapSystemException` turns any other CORBA system exception into a
            // matching `RemoteException`; for example, `OBJECT_NOT_EXIST` becomes
            // `NoSuchObjectException`.
            throw Util.mapSystemException(ex2);
        }
    }
    
    /**
     * Stores `dateEntered` through the same two-path loop as the getter. Here the value is
     * marshalled into the request and nothing is read from the reply, which is still awaited
     * because the request is two-way.
     */
    public void setDateEntered(final long dateEntered) throws RemoteException
    {
        try {
            while (true) {
                if (!this._is_local()) {
                    InputStream inStream = null;
                    try {
                        final OutputStream tmpOutput = this._request("_set_dateEntered", true);
                        // `write_longlong` sends all 64 bits of the argument, matching the long
                        // long the getter reads back.
                        tmpOutput.write_longlong(dateEntered);
                        // The reply carries no data; it is assigned only so the `finally` block
                        // can release it.
                        inStream = this._invoke(tmpOutput);
                        return;
                    }
                    catch (final ApplicationException _ex) {
                        _ex.getInputStream();
                        final String _id = _ex.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    }
                    catch (final RemarshalException _rm) {
                        continue;
                    }
                    finally {
                        this._releaseReply(inStream);
                    }
                }
                // The local path for the setter asks for the servant under the setter's operation
                // name, which must match the one used in the remote request.
                final ServantObject so = this._servant_preinvoke("_set_dateEntered", _opsClass);
                if (so == null) {
                    continue;
                }
                StoredGeneratedReportSetOperations _self;
                try {
                    _self = (StoredGeneratedReportSetOperations)so.servant;
                }
                catch (final ClassCastException cce) {
                    // servant is not an operations object: dispatch through its invoke handler
                    InputStream inStream2 = null;
                    try {
                        // The argument is written into this stream before `create_input_stream` is
                        // called, so the handler can read it back as its request body.
                        final OutputStream _request = this._orb().create_output_stream();
                        final VBResponseHandler handler = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                        _request.write_longlong(dateEntered);
                        // The returned reply stream holds no result; it is converted only so it
                        // can be released in `finally`.
                        inStream2 = ((InvokeHandler)so.servant)._invoke("_set_dateEntered", _request.create_input_stream(), handler).create_input_stream();
                        if (so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).normalCompletion();
                        return;
                    }
                    catch (final RuntimeException ex2) {
                        if (so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).exceptionalCompletion(ex2);
                        throw ex2;
                    }
                    catch (final Error ex3) {
                        if (so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).exceptionalCompletion(ex3);
                        throw ex3;
                    }
                    finally {
                        this._servant_postinvoke(so);
                        this._releaseReply(inStream2);
                    }
                }
                try {
                    // The direct call passes the primitive argument to the servant as an ordinary
                    // Java call, with no marshalling.
                    _self.setDateEntered(dateEntered);
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt)so).normalCompletion();
                    }
                }
                catch (final RemoteException ex4) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt)so).exceptionalCompletion(ex4);
                    }
                    throw ex4;
                }
                catch (final RuntimeException ex5) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt)so).exceptionalCompletion(ex5);
                    }
                    throw ex5;
                }
                catch (final Error ex6) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt)so).exceptionalCompletion(ex6);
                    }
                    throw ex6;
                }
                finally {
                    // This runs before the `return` below is reached, as well as when the direct
                    // call threw.
                    this._servant_postinvoke(so);
                }
                // This is reached only after the direct call completed normally and postinvoke
                // ran. Without it, the `while(true)` would call the servant again.
                return;
            }
        }
        catch (final UnknownException ex) {
            // Same unwrapping as the getter: unchecked originals are rethrown, checked ones become
            // `ServerException`, and the rest become `ServerError`.
            final Throwable originalEx;
            if ((originalEx = ex.originalEx) instanceof RuntimeException)
                throw (RuntimeException)originalEx;
            if (ex.originalEx instanceof Exception)
                throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
            throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
        }
        catch (final SystemException ex2) {
            throw Util.mapSystemException(ex2);
        }
    }
    
    /**
     * Reads the `id` attribute as a 64-bit long long under the operation name `_get_id`, using the
     * same remote and local paths and the same exception mapping.
     */
    public long getId() throws RemoteException {
        try {
            while (true) {
                if (!this._is_local()) {
                    InputStream inStream = null;
                    try {
                        inStream = this._invoke(this._request("_get_id", true));
                        // The id travels as 8 bytes; a server that wrote a 4-byte long here would
                        // leave this read short of data.
                        final long __result = inStream.read_longlong();
                        return __result;
                    }
                    catch (final ApplicationException appEx) {
                        appEx.getInputStream();
                        final String tmpId = appEx.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + tmpId);
                    }
                    catch (final RemarshalException remEx) {
                        // Another attempt is made with a rebuilt request, and the `finally` below
                        // still releases the current reply stream first.
                        continue;
                    }
                    finally {
                        this._releaseReply(inStream);
                    }
                }
                // The same operation name as the remote request is used, so both paths reach the
                // same server-side operation.
                final ServantObject so = this._servant_preinvoke("_get_id", _opsClass);
                if (so == null) {
                    continue;
                }
                StoredGeneratedReportSetOperations _self;
                try {
                    _self = (StoredGeneratedReportSetOperations)so.servant;
                }
                catch (final ClassCastException cce) {
                    // servant is not an operations object: dispatch through its invoke handler
                    InputStream inStream2 = null;
                    try {
                        // The getter has no arguments, so nothing is written into this request
                        // body before its input view is taken.
                        final OutputStream tmpOutput = this._orb().create_output_stream();
                        final VBResponseHandler handler = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                        inStream2 = ((InvokeHandler)so.servant)._invoke("_get_id", tmpOutput.create_input_stream(), handler).create_input_stream();
                        // The result is decoded from the handler's reply exactly as a remote reply
                        // would be.
                        final long __result2 = inStream2.read_longlong();
                        if (so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).normalCompletion();
                        return __result2;
                    }
                    catch (final RuntimeException ex3) {
                        if (so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).exceptionalCompletion(ex3);
                        throw ex3;
                    }
                    catch (final Error ex4) {
                        if (so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).exceptionalCompletion(ex4);
                        throw ex4;
                    }
                    finally {
                        this._servant_postinvoke(so);
                        this._releaseReply(inStream2);
                    }
                }
                try {
                    // The servant's id is returned directly, with completion reported before the
                    // `return`.
                    final long $result = _self.getId();
                    if (so instanceof ServantObjectExt)
                        ((ServantObjectExt)so).normalCompletion();
                    return $result;
                }
                catch (final RemoteException ex7) {
                    if (so instanceof ServantObjectExt)
                        ((ServantObjectExt)so).exceptionalCompletion(ex7);
                    throw ex7;
                }
                catch (final RuntimeException ex5) {
                    if (so instanceof ServantObjectExt)
                        ((ServantObjectExt)so).exceptionalCompletion(ex5);
                    throw ex5;
                }
                catch (final Error ex6) {
                    if (so instanceof ServantObjectExt)
                        ((ServantObjectExt)so).exceptionalCompletion(ex6);
                    throw ex6;
                }
                finally {
                    this._servant_postinvoke(so);
                }
            }
        }
        catch (final UnknownException ex) {
            final Throwable originalEx;
            if ((originalEx = ex.originalEx) instanceof RuntimeException)
                throw (RuntimeException)originalEx;
            if (ex.originalEx instanceof Exception)
                throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
            throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
        }
        catch (final SystemException ex2) {
            // Any CORBA system failure during the id read reaches the caller as a mapped
            // `RemoteException`.
            throw Util.mapSystemException(ex2);
        }
    }
    
    /**
     * Reads the `labelDataXml` attribute. Unlike the numeric getters, the string is unmarshalled
     * with `WStringValueHelper` as a boxed wide-string value rather than as a primitive.
     */
    public String getLabelDataXml() throws RemoteException {
        try {
            while (true) {
                if (!this._is_local()) {
                    InputStream inStream = null;
                    try {
                        inStream = this._invoke(this._request("_get_labelDataXml", true));
                        // The read has to use the same boxed value type the server writes for this
                        // attribute, otherwise the reply is decoded wrongly.
                        final String __result = WStringValueHelper.read(inStream);
                        return __result;
                    }
                    catch (final ApplicationException appEx) {
                        appEx.getInputStream();
                        final String tmpId = appEx.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + tmpId);
                    }
                    catch (final RemarshalException remEx) {
                        continue;
                    }
                    finally {
                        this._releaseReply(inStream);
                    }
                }
                // The local path for the label XML uses the same operation name as the remote
                // read.
                final ServantObject so = this._servant_preinvoke("_get_labelDataXml", _opsClass);
                if (so == null) {
                    continue;
                }
                StoredGeneratedReportSetOperations _self;
                try {
                    _self = (StoredGeneratedReportSetOperations)so.servant;
                }
                catch (final ClassCastException cce) {
                    // servant is not an operations object: dispatch through its invoke handler
                    InputStream inStream2 = null;
                    try {
                        final OutputStream tmpOutput = this._orb().create_output_stream();
                        final VBResponseHandler handler = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                        inStream2 = ((InvokeHandler)so.servant)._invoke("_get_labelDataXml", tmpOutput.create_input_stream(), handler).create_input_stream();
                        // The local handler's reply is decoded with the same helper, so both paths
                        // return the text in the same form.
                        final String __result2 = WStringValueHelper.read(inStream2);
                        if (so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).normalCompletion();
                        return __result2;
                    }
                    catch (final RuntimeException ex3) {
                        if (so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).exceptionalCompletion(ex3);
                        throw ex3;
                    }
                    catch (final Error ex4) {
                        if (so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).exceptionalCompletion(ex4);
                        throw ex4;
                    }
                    finally {
                        this._servant_postinvoke(so);
                        this._releaseReply(inStream2);
                    }
                }
                try {
                    // On the direct path the servant's `String` is returned to the caller without
                    // passing through any stream.
                    final String $result = _self.getLabelDataXml();
                    if (so instanceof ServantObjectExt)
                        ((ServantObjectExt)so).normalCompletion();
                    return $result;
                }
                catch (final RemoteException ex7) {
                    if (so instanceof ServantObjectExt)
                        ((ServantObjectExt)so).exceptionalCompletion(ex7);
                    throw ex7;
                }
                catch (final RuntimeException ex5) {
                    if (so instanceof ServantObjectExt)
                        ((ServantObjectExt)so).exceptionalCompletion(ex5);
                    throw ex5;
                }
                catch (final Error ex6) {
                    if (so instanceof ServantObjectExt)
                        ((ServantObjectExt)so).exceptionalCompletion(ex6);
                    throw ex6;
                }
                finally {
                    this._servant_postinvoke(so);
                }
            }
        }
        catch (final UnknownException ex) {
            final Throwable originalEx;
            if ((originalEx = ex.originalEx) instanceof RuntimeException)
                throw (RuntimeException)originalEx;
            if (ex.originalEx instanceof Exception)
                throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
            throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
        }
        catch (final SystemException ex2) {
            // A CORBA system exception raised while reading the label XML is converted and thrown
            // as a `RemoteException`.
            throw Util.mapSystemException(ex2);
        }
    }
    
    /**
     * Stores a new `labelDataXml` string. The string is sent as a boxed wide-string value both in
     * the remote request and in the `InvokeHandler` request body.
     */
    public void setLabelDataXml(final String labelDataXml) throws RemoteException
    {
        try {
            while (true) {
                if (!this._is_local()) {
                    InputStream inStream = null;
                    try {
                        final OutputStream tmpOutput = this._request("_set_labelDataXml", true);
                        // The value box is written before `_invoke`, so the server receives it as
                        // the only argument of the request.
                        WStringValueHelper.write(tmpOutput, labelDataXml);
                        inStream = this._invoke(tmpOutput);
                        return;
                    }
                    catch (final ApplicationException _ex) {
                        _ex.getInputStream();
                        final String _id = _ex.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    }
                    catch (final RemarshalException _rm) {
                        continue;
                    }
                    finally {
                        this._releaseReply(inStream);
                    }
                }
                final ServantObject so = this._servant_preinvoke("_set_labelDataXml", _opsClass);
                if (so == null) {
                    continue;
                }
                StoredGeneratedReportSetOperations _self;
                try {
                    _self = (StoredGeneratedReportSetOperations)so.servant;
                }
                catch (final ClassCastException cce) {
                    // servant is not an operations object: dispatch through its invoke handler
                    InputStream inStream2 = null;
                    try {
                        final OutputStream _request = this._orb().create_output_stream();
                        final VBResponseHandler handler = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                        // The argument is written with the same helper as on the remote path, so
                        // the handler unmarshals it the same way in either case.
                        WStringValueHelper.write(_request, labelDataXml);
                        inStream2 = ((InvokeHandler)so.servant)._invoke("_set_labelDataXml", _request.create_input_stream(), handler).create_input_stream();
                        if (so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).normalCompletion();
                        return;
                    }
                    catch (final RuntimeException ex2) {
                        if (so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).exceptionalCompletion(ex2);
                        throw ex2;
                    }
                    catch (final Error ex3) {
                        if (so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).exceptionalCompletion(ex3);
                        throw ex3;
                    }
                    finally {
                        this._servant_postinvoke(so);
                        this._releaseReply(inStream2);
                    }
                }
                try {
                    // The direct path hands the argument to the servant as an ordinary Java call;
                    // no stream is involved.
                    _self.setLabelDataXml(labelDataXml);
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt)so).normalCompletion();
                    }
                }
                catch (final RemoteException ex4) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt)so).exceptionalCompletion(ex4);
                    }
                    throw ex4;
                }
                catch (final RuntimeException ex5) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt)so).exceptionalCompletion(ex5);
                    }
                    throw ex5;
                }
                catch (final Error ex6) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt)so).exceptionalCompletion(ex6);
                    }
                    throw ex6;
                }
                finally {
                    this._servant_postinvoke(so);
                }
                // This ends the loop once the direct call has succeeded and postinvoke has run.
                return;
            }
        }
        catch (final UnknownException ex) {
            final Throwable originalEx;
            if ((originalEx = ex.originalEx) instanceof RuntimeException)
                throw (RuntimeException)originalEx;
            if (ex.originalEx instanceof Exception)
                throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
            throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
        }
        catch (final SystemException ex2) {
            throw Util.mapSystemException(ex2);
        }
    }
    
    /**
     * Reads `parameterStoreId`, which is a Java `int`. Java `int` maps to the 32-bit CDR long, so
     * this getter uses `read_long`, not the `read_longlong` used for the date and id.
     */
    public int getParameterStoreId() throws RemoteException {
        try {
            while (true) {
                if (!this._is_local()) {
                    InputStream inStream = null;
                    try {
                        inStream = this._invoke(this._request("_get_parameterStoreId", true));
                        // `read_long` consumes 4 bytes. For example, a stored id of 42 arrives as
                        // a 4-byte value, while `getId` reads 8.
                        final int __result = inStream.read_long();
                        return __result;
                    }
                    catch (final ApplicationException appEx) {
                        appEx.getInputStream();
                        final String tmpId = appEx.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + tmpId);
                    }
                    catch (final RemarshalException remEx) {
                        continue;
                    }
                    finally {
                        this._releaseReply(inStream);
                    }
                }
                // The local path asks for the servant under `_get_parameterStoreId`, the same name
                // sent remotely.
                final ServantObject so = this._servant_preinvoke("_get_parameterStoreId", _opsClass);
                if (so == null) {
                    continue;
                }
                StoredGeneratedReportSetOperations _self;
                try {
                    _self = (StoredGeneratedReportSetOperations)so.servant;
                }
                catch (final ClassCastException cce) {
                    // servant is not an operations object: dispatch through its invoke handler
                    InputStream inStream2 = null;
                    try {
                        final OutputStream tmpOutput = this._orb().create_output_stream();
                        final VBResponseHandler handler = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                        inStream2 = ((InvokeHandler)so.servant)._invoke("_get_parameterStoreId", tmpOutput.create_input_stream(), handler).create_input_stream();
                        // The `InvokeHandler` reply is also read as a 32-bit long, matching the
                        // remote read.
                        final int __result2 = inStream2.read_long();
                        if (so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).normalCompletion();
                        return __result2;
                    }
                    catch (final RuntimeException ex3) {
                        if (so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).exceptionalCompletion(ex3);
                        throw ex3;
                    }
                    catch (final Error ex4) {
                        if (so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).exceptionalCompletion(ex4);
                        throw ex4;
                    }
                    finally {
                        this._servant_postinvoke(so);
                        this._releaseReply(inStream2);
                    }
                }
                try {
                    // The servant's `int` is returned as is, after completion has been reported.
                    final int $result = _self.getParameterStoreId();
                    if (so instanceof ServantObjectExt)
                        ((ServantObjectExt)so).normalCompletion();
                    return $result;
                }
                catch (final RemoteException ex7) {
                    if (so instanceof ServantObjectExt)
                        ((ServantObjectExt)so).exceptionalCompletion(ex7);
                    throw ex7;
                }
                catch (final RuntimeException ex5) {
                    if (so instanceof ServantObjectExt)
                        ((ServantObjectExt)so).exceptionalCompletion(ex5);
                    throw ex5;
                }
                catch (final Error ex6) {
                    if (so instanceof ServantObjectExt)
                        ((ServantObjectExt)so).exceptionalCompletion(ex6);
                    throw ex6;
                }
                finally {
                    this._servant_postinvoke(so);
                }
            }
        }
        catch (final UnknownException ex) {
            final Throwable originalEx;
            if ((originalEx = ex.originalEx) instanceof RuntimeException)
                throw (RuntimeException)originalEx;
            if (ex.originalEx instanceof Exception)
                throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
            throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
        }
        catch (final SystemException ex2) {
            // CORBA system failures are mapped to `RemoteException` subtypes here as in every
            // accessor.
            throw Util.mapSystemException(ex2);
        }
    }
    
    /**
     * Stores `parameterStoreId` as a 32-bit CDR long through the same remote and local paths.
     */
    public void setParameterStoreId(final int parameterStoreId) throws RemoteException
    {
        try {
            while (true) {
                if (!this._is_local()) {
                    InputStream inStream = null;
                    try {
                        final OutputStream tmpOutput = this._request("_set_parameterStoreId", true);
                        // `write_long` writes 4 bytes, matching the `read_long` in the getter.
                        // Every Java `int` fits, so no range check is needed.
                        tmpOutput.write_long(parameterStoreId);
                        inStream = this._invoke(tmpOutput);
                        return;
                    }
                    catch (final ApplicationException _ex) {
                        _ex.getInputStream();
                        final String _id = _ex.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    }
                    catch (final RemarshalException _rm) {
                        continue;
                    }
                    finally {
                        this._releaseReply(inStream);
                    }
                }
                final ServantObject so = this._servant_preinvoke("_set_parameterStoreId", _opsClass);
                if (so == null) {
                    continue;
                }
                StoredGeneratedReportSetOperations _self;
                try {
                    _self = (StoredGeneratedReportSetOperations)so.servant;
                }
                catch (final ClassCastException cce) {
                    // servant is not an operations object: dispatch through its invoke handler
                    InputStream inStream2 = null;
                    try {
                        final OutputStream _request = this._orb().create_output_stream();
                        final VBResponseHandler handler = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                        // The `int` is written into the local request body before its input view
                        // is created, so the handler reads the same 4-byte value.
                        _request.write_long(parameterStoreId);
                        inStream2 = ((InvokeHandler)so.servant)._invoke("_set_parameterStoreId", _request.create_input_stream(), handler).create_input_stream();
                        if (so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).normalCompletion();
                        return;
                    }
                    catch (final RuntimeException ex2) {
                        if (so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).exceptionalCompletion(ex2);
                        throw ex2;
                    }
                    catch (final Error ex3) {
                        if (so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).exceptionalCompletion(ex3);
                        throw ex3;
                    }
                    finally {
                        this._servant_postinvoke(so);
                        this._releaseReply(inStream2);
                    }
                }
                try {
                    // The direct call passes the `int` straight to the servant.
                    _self.setParameterStoreId(parameterStoreId);
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt)so).normalCompletion();
                    }
                }
                catch (final RemoteException ex4) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt)so).exceptionalCompletion(ex4);
                    }
                    throw ex4;
                }
                catch (final RuntimeException ex5) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt)so).exceptionalCompletion(ex5);
                    }
                    throw ex5;
                }
                catch (final Error ex6) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt)so).exceptionalCompletion(ex6);
                    }
                    throw ex6;
                }
                finally {
                    this._servant_postinvoke(so);
                }
                // Leaves the loop after a successful direct call; without it the setter would be
                // sent again.
                return;
            }
        }
        catch (final UnknownException ex) {
            final Throwable originalEx;
            if ((originalEx = ex.originalEx) instanceof RuntimeException)
                throw (RuntimeException)originalEx;
            if (ex.originalEx instanceof Exception)
                throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
            throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
        }
        catch (final SystemException ex2) {
            throw Util.mapSystemException(ex2);
        }
    }
    
    /**
     * Reads the `userId` string, boxed as a wide-string value like the label XML, through the same
     * two paths.
     */
    public String getUserId() throws RemoteException {
        try {
            while (true) {
                if (!this._is_local()) {
                    InputStream inStream = null;
                    try {
                        inStream = this._invoke(this._request("_get_userId", true));
                        // The reply is decoded with `WStringValueHelper`, matching how the value
                        // is written in `setUserId`.
                        final String __result = WStringValueHelper.read(inStream);
                        return __result;
                    }
                    catch (final ApplicationException appEx) {
                        appEx.getInputStream();
                        final String tmpId = appEx.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + tmpId);
                    }
                    catch (final RemarshalException remEx) {
                        continue;
                    }
                    finally {
                        this._releaseReply(inStream);
                    }
                }
                // The local path asks for the servant under `_get_userId`.
                final ServantObject so = this._servant_preinvoke("_get_userId", _opsClass);
                if (so == null) {
                    continue;
                }
                StoredGeneratedReportSetOperations _self;
                try {
                    _self = (StoredGeneratedReportSetOperations)so.servant;
                }
                catch (final ClassCastException cce) {
                    // servant is not an operations object: dispatch through its invoke handler
                    InputStream inStream2 = null;
                    try {
                        final OutputStream tmpOutput = this._orb().create_output_stream();
                        final VBResponseHandler handler = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                        inStream2 = ((InvokeHandler)so.servant)._invoke("_get_userId", tmpOutput.create_input_stream(), handler).create_input_stream();
                        // The handler's reply is decoded with the same helper as the remote reply.
                        final String __result2 = WStringValueHelper.read(inStream2);
                        if (so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).normalCompletion();
                        return __result2;
                    }
                    catch (final RuntimeException ex3) {
                        if (so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).exceptionalCompletion(ex3);
                        throw ex3;
                    }
                    catch (final Error ex4) {
                        if (so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).exceptionalCompletion(ex4);
                        throw ex4;
                    }
                    finally {
                        this._servant_postinvoke(so);
                        this._releaseReply(inStream2);
                    }
                }
                try {
                    // The direct path returns the servant's own `String`.
                    final String $result = _self.getUserId();
                    if (so instanceof ServantObjectExt)
                        ((ServantObjectExt)so).normalCompletion();
                    return $result;
                }
                catch (final RemoteException ex7) {
                    if (so instanceof ServantObjectExt)
                        ((ServantObjectExt)so).exceptionalCompletion(ex7);
                    throw ex7;
                }
                catch (final RuntimeException ex5) {
                    if (so instanceof ServantObjectExt)
                        ((ServantObjectExt)so).exceptionalCompletion(ex5);
                    throw ex5;
                }
                catch (final Error ex6) {
                    if (so instanceof ServantObjectExt)
                        ((ServantObjectExt)so).exceptionalCompletion(ex6);
                    throw ex6;
                }
                finally {
                    this._servant_postinvoke(so);
                }
            }
        }
        catch (final UnknownException ex) {
            final Throwable originalEx;
            if ((originalEx = ex.originalEx) instanceof RuntimeException)
                throw (RuntimeException)originalEx;
            if (ex.originalEx instanceof Exception)
                throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
            throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
        }
        catch (final SystemException ex2) {
            // The last conversion step: any remaining CORBA system exception becomes a
            // `RemoteException` for the caller.
            throw Util.mapSystemException(ex2);
        }
    }
    
    /**
     * Stores `userId`, sending the string as a boxed wide-string value through the same loop as
     * the other setters.
     */
    public void setUserId(final String userId) throws RemoteException
    {
        try {
            while (true) {
                if (!this._is_local()) {
                    InputStream inStream = null;
                    try {
                        final OutputStream tmpOutput = this._request("_set_userId", true);
                        // The argument is written as the only value in the request body before the
                        // request is sent.
                        WStringValueHelper.write(tmpOutput, userId);
                        inStream = this._invoke(tmpOutput);
                        return;
                    }
                    catch (final ApplicationException _ex) {
                        _ex.getInputStream();
                        final String _id = _ex.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    }
                    catch (final RemarshalException _rm) {
                        continue;
                    }
                    finally {
                        this._releaseReply(inStream);
                    }
                }
                final ServantObject so = this._servant_preinvoke("_set_userId", _opsClass);
                if (so == null) {
                    continue;
                }
                StoredGeneratedReportSetOperations _self;
                try {
                    _self = (StoredGeneratedReportSetOperations)so.servant;
                }
                catch (final ClassCastException cce) {
                    // servant is not an operations object: dispatch through its invoke handler
                    InputStream inStream2 = null;
                    try {
                        final OutputStream _request = this._orb().create_output_stream();
                        final VBResponseHandler handler = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                        // The same helper writes the local request body, so the handler sees the
                        // argument exactly as a remote server would.
                        WStringValueHelper.write(_request, userId);
                        inStream2 = ((InvokeHandler)so.servant)._invoke("_set_userId", _request.create_input_stream(), handler).create_input_stream();
                        if (so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).normalCompletion();
                        return;
                    }
                    catch (final RuntimeException ex2) {
                        if (so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).exceptionalCompletion(ex2);
                        throw ex2;
                    }
                    catch (final Error ex3) {
                        if (so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).exceptionalCompletion(ex3);
                        throw ex3;
                    }
                    finally {
                        this._servant_postinvoke(so);
                        this._releaseReply(inStream2);
                    }
                }
                try {
                    // The direct call hands `userId` to the servant as an ordinary Java call.
                    _self.setUserId(userId);
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt)so).normalCompletion();
                    }
                }
                catch (final RemoteException ex4) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt)so).exceptionalCompletion(ex4);
                    }
                    throw ex4;
                }
                catch (final RuntimeException ex5) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt)so).exceptionalCompletion(ex5);
                    }
                    throw ex5;
                }
                catch (final Error ex6) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt)so).exceptionalCompletion(ex6);
                    }
                    throw ex6;
                }
                finally {
                    this._servant_postinvoke(so);
                }
                // Ends the loop after the direct call and postinvoke have completed.
                return;
            }
        }
        catch (final UnknownException ex) {
            final Throwable originalEx;
            // A `RuntimeException` from the target is rethrown unwrapped; other `Exception`s and
            // `Error`s are wrapped in `ServerException` and `ServerError` below.
            if ((originalEx = ex.originalEx) instanceof RuntimeException)
                throw (RuntimeException)originalEx;
            if (ex.originalEx instanceof Exception)
                throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
            throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
        }
        catch (final SystemException ex2) {
            throw Util.mapSystemException(ex2);
        }
    }
}
