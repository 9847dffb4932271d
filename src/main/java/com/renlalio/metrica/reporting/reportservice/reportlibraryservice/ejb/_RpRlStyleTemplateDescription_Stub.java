/*
 * Acts as the client-side proxy for an RpRlStyleTemplateDescription bean. Each getter and setter
 * either sends a named request over IIOP or, when the target object lives in this process, calls
 * its servant in place. Every method runs the same loop: _is_local picks the path, and a
 * RemarshalException or a null ServantObject starts the pass again, so the loop ends only by
 * returning or throwing. Strings travel as boxed wide-string values and flags as primitive
 * booleans. The collections, timestamp, Long id and state object travel as CORBA value types whose
 * classes are cached in shared static fields on first use. CORBA exceptions are mapped back to RMI
 * exceptions at the end of each method.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import com.inprise.vbroker.orb.VBResponseHandler;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;
import java.sql.Timestamp;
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

/**
 * Extending the EJBObject stub brings in the base EJB remote behaviour. Implementing the
 * Operations interface alongside the remote one matches the type later handed to
 * _servant_preinvoke as the expected servant class.
 */
public class _RpRlStyleTemplateDescription_Stub extends _EJBObject_Stub
    implements RpRlStyleTemplateDescription, RpRlStyleTemplateDescriptionOperations
{
    /**
     * Set once during class initialisation. The conditional also stores its result in
     * rpRlStyleTemplateDescriptionOperationsClass, which has no initializer of its own, so that
     * field keeps the value instead of being reset later in initialisation. If the interface
     * cannot be found, loadClass throws NoClassDefFoundError and this class cannot be initialised.
     */
    public static final Class _opsClass = _RpRlStyleTemplateDescription_Stub.rpRlStyleTemplateDescriptionOperationsClass != null ? _RpRlStyleTemplateDescription_Stub.rpRlStyleTemplateDescriptionOperationsClass : ( _RpRlStyleTemplateDescription_Stub.rpRlStyleTemplateDescriptionOperationsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescriptionOperations"));
    /**
     * Repository ids, with the most-derived interface first and the javax.ejb.EJBObject base
     * second. _ids reports them when the ORB checks whether this reference supports a requested
     * type, so they must match the interfaces the class implements.
     */
    private static String[] __ids = {
        "RMI:com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription:0000000000000000", 
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };
    
    /**
     * Returns the one static array, so every instance of this class reports the same two ids.
     */
    public String[] _ids() {
        return __ids;
    }
    
    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, which is an Error, so
     * the lazy lookups inside the remote methods need no extra handling. No catch clause on the
     * remote paths catches that Error, so it reaches the caller without being mapped to a
     * RemoteException.
     */
    static Class loadClass(String className)
    {
        try
        {
            // The one-argument Class.forName resolves the name with the class loader that loaded
            // this class.
            return Class.forName(className);
        }catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Lazily filled Class caches: each starts null, is set the first time a method needs it, and
     * is then reused. Two threads racing on first use may both call loadClass, and both store the
     * Class that Class.forName returns for this loader.
     */
    static Class rpRlStyleTemplateDescriptionOperationsClass;
    /**
     * Filled only by getState, the one method that reads the state value type.
     */
    static Class rpRlStyleTemplateDescriptionValueClass;
    /**
     * Shared by getRpRlStyleTemplateDefinitions and getRpRlReportStyleMaps; the two collection
     * setters write without it.
     */
    static Class collectionClass;
    /**
     * Filled only by getLastmodifiedDatetime when it reads the timestamp value.
     */
    static Class timestampClass;
    /**
     * Filled only by getId, which reads the id as a boxed Long value.
     */
    static Class longClass;
    

    /**
     * Sends the new description to the bean. A null description can be sent on both marshalled
     * paths, because WStringValueHelper writes the string as a boxed wide-string value, which has
     * its own encoding for null.
     */
    public void setDescription(String description)
        throws RemoteException
    {
        // The outer try covers all three paths. A CORBA SystemException thrown by the servant on a
        // local path is therefore mapped below in the same way as one raised by the ORB on the
        // remote path.
        try
        {
            // Loops only to retry. A RemarshalException from _invoke or a null ServantObject from
            // _servant_preinvoke starts a fresh pass, and every other outcome returns or throws
            // out of the loop.
            while(true)
            {
                // _is_local is evaluated again on each pass, so a retry may switch between the
                // remote and the in-process path.
                if (!this._is_local())
                {
                    // Declared outside the inner try so the finally can release the reply. It
                    // stays null when _request or _invoke throws before a reply exists.
                    InputStream _in = null;
                    try {
                        // Passing true asks for a reply, so _invoke waits for the server's answer.
                        // The operation name is the property name with a _set_ prefix, and the
                        // same string is used below for _servant_preinvoke and the invoke handler,
                        // so all three must change together.
                        OutputStream _out = _request("_set_description", true);
                        // The argument has to be in the buffer before _invoke on the next line,
                        // since the request is sent with whatever the buffer then holds.
                        WStringValueHelper.write(_out, description);
                        // The setter returns no value, so nothing is read from the reply; the
                        // stream is kept only so the finally can release it.
                        _in = _invoke(_out);
                        return;
                    }catch(ApplicationException ex) {
                        ex.getInputStream();
                        // setDescription declares no exceptions besides RemoteException. Any user
                        // exception in the reply is therefore surfaced by its repository id inside
                        // UnexpectedException, a RemoteException subclass.
                        String _id = ex.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    }catch(RemarshalException re) {
                        // RemarshalException means the ORB wants the request built and sent again,
                        // for example after the object was forwarded. The finally runs first, then
                        // the next pass rebuilds the request and writes the description once more.
                        continue;
                    }
                    finally {
                        // Runs on return, on throw and before a retry, so each pass hands back the
                        // reply it obtained.
                        _releaseReply(_in);
                    }
                }
                // For an in-process target, asks the ORB for the servant. It passes _opsClass as
                // the expected type and the same operation name the remote path sends.
                ServantObject _so = _servant_preinvoke("_set_description", _opsClass);
                // A null ServantObject means the servant cannot be used in place right now.
                // continue goes back to the _is_local test instead of calling through a missing
                // servant.
                if (_so == null) continue;
                RpRlStyleTemplateDescriptionOperations _servant;
                try {
                    // The cast chooses between the two in-process paths. If it fails, the catch
                    // dispatches through InvokeHandler and always returns or throws, so execution
                    // reaches the direct call below only with _servant assigned.
                    _servant = (RpRlStyleTemplateDescriptionOperations) _so.servant;
                }catch(ClassCastException cce)
                {
                    // servant does not implement the operations interface: dispatch through its invoke handler
                    InputStream _in = null;
                    try {
                        // Creates a request buffer in the local ORB rather than on a connection,
                        // so the argument is marshalled exactly as a remote call would marshal it.
                        OutputStream _out = _orb().create_output_stream();
                        // A new reply handler over two new ORB output streams is built for each
                        // call, so no reply buffer is shared between calls.
                        VBResponseHandler _reply_handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        // Written before create_input_stream on the next line, because the handler
                        // reads its arguments from the stream made from this buffer.
                        WStringValueHelper.write(_out, description);
                        // Dispatches by operation name, so the servant's skeleton decodes the
                        // description from the stream just as it would for a network request. The
                        // OutputStream it returns holds the reply and is turned into an input
                        // stream.
                        _in = ((InvokeHandler) _so.servant)._invoke("_set_description", _out.create_input_stream(), _reply_handler).create_input_stream();
                        // Only a ServantObjectExt can be told how the call ended; a plain
                        // ServantObject is simply handed back by _servant_postinvoke.
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).normalCompletion();
                        return;
                    }catch (RuntimeException _ex) {
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                    catch (Error _ex) {
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                    finally {
                        // Pairs with the successful _servant_preinvoke above and runs both on
                        // return and on throw. It comes before the reply buffer is released.
                        _servant_postinvoke(_so);
                        _releaseReply(_in);
                    }
                }
                // The direct path calls the servant as plain Java, and this code passes the
                // caller's String to it without marshalling.
                try {
                    _servant.setDescription(description);
                    // Reached only when the servant returned normally. A thrown exception reports
                    // exceptionalCompletion instead, never both.
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                }
                 catch (RemoteException _ex) {
                    // RemoteException is caught only here on the direct path, because the
                    // Operations method declares it. It is reported and rethrown as is; it is not
                    // a SystemException, so the outer catches leave it alone.
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                 catch (RuntimeException _ex) {
                    // A SystemException thrown by the servant is a RuntimeException and lands
                    // here. It then reaches the outer catch and is mapped to an RMI exception.
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                 catch (Error _ex) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                finally {
                    // Hands the servant back on every exit from the direct call, including the
                    // three rethrows above.
                    _servant_postinvoke(_so);
                }
                // Reached only after the direct call completed normally. Without it the loop would
                // start another pass and call the setter a second time.
                return;
            }
        }catch(UnknownException ex) {
            // UnknownException wraps a Throwable that is not a CORBA exception. A RuntimeException
            // inside it, say an IllegalStateException, is rethrown as itself.
            if (ex.originalEx instanceof RuntimeException)
                throw (RuntimeException) ex.originalEx;
            // A checked exception, say an IOException, is wrapped in ServerException with the
            // message of the UnknownException and the original exception as its detail.
            if (ex.originalEx instanceof Exception)
                throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
            // Anything left is cast to Error, say an OutOfMemoryError, and wrapped in ServerError
            // with the same message.
            throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
        }catch(SystemException ex) {
            // UnknownException extends SystemException, so its catch has to come first or it would
            // be unreachable. Every other SystemException goes to Util.mapSystemException, which
            // for example turns OBJECT_NOT_EXIST into NoSuchObjectException, and the resulting
            // RemoteException is thrown.
            throw Util.mapSystemException(ex);
        }
    
    }//setDescription
    
    /**
     * Reads the description. It may come back null, since the boxed wide-string encoding used on
     * both marshalled paths carries null as a value of its own.
     */
    public String getDescription()
        throws RemoteException
    {
        try
        {
            // Unlike the setters, this loop ends only through a return or throw inside one of its
            // paths; nothing follows the direct-call block.
            while(true)
            {
                if (!this._is_local())
                {
                    InputStream _in = null;
                    try {
                        // No argument is written, so the request carries only the operation name
                        // _get_description.
                        OutputStream _out = _request("_get_description", true);
                        _in = _invoke(_out);
                        // Decoded inside the try, so the finally releases the reply only after the
                        // string has been read from it.
                        return WStringValueHelper.read(_in);
                    }catch(ApplicationException ex) {
                        ex.getInputStream();
                        String _id = ex.getId();
                        // Any user exception id is surfaced as UnexpectedException, since this
                        // getter declares only RemoteException.
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    }catch(RemarshalException re) {
                        // The next pass rebuilds the empty request, and it may take the in-process
                        // path if _is_local now reports true.
                        continue;
                    }
                    finally {
                        _releaseReply(_in);
                    }
                }
                // Uses the same operation name as the remote request, so the network and both
                // in-process paths address one accessor.
                ServantObject _so = _servant_preinvoke("_get_description", _opsClass);
                // A null ServantObject starts another pass. Nothing has been marshalled yet, so
                // nothing needs undoing.
                if (_so == null) continue;
                RpRlStyleTemplateDescriptionOperations _servant;
                try {
                    _servant = (RpRlStyleTemplateDescriptionOperations) _so.servant;
                }catch(ClassCastException cce)
                {
                    // servant does not implement the operations interface: dispatch through its invoke handler
                    InputStream _in = null;
                    try {
                        // With no arguments this buffer stays empty, but the handler still needs
                        // an input stream made from it.
                        OutputStream _out = _orb().create_output_stream();
                        VBResponseHandler _reply_handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        // The OutputStream returned by the handler holds the encoded result, which
                        // is read back through create_input_stream.
                        _in = ((InvokeHandler) _so.servant)._invoke("_get_description", _out.create_input_stream(), _reply_handler).create_input_stream();
                        // Decoded before normalCompletion, so a failure while reading is reported
                        // to the ORB as an exceptional completion instead.
                        String _result = WStringValueHelper.read(_in);
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).normalCompletion();
                        return _result;
                    }catch (RuntimeException _ex) {
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                    catch (Error _ex) {
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                    finally {
                        _servant_postinvoke(_so);
                        // Runs only after the read, since the read happens inside the try; the
                        // servant is handed back first.
                        _releaseReply(_in);
                    }
                }
                try {
                    // Returns the servant's String as is, null included, with no encoding step on
                    // this path.
                    String _result = _servant.getDescription();
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _result;
                }
                 catch (RemoteException _ex) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                 catch (RuntimeException _ex) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                 catch (Error _ex) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                finally {
                    _servant_postinvoke(_so);
                }
            }
        }catch(UnknownException ex) {
            if (ex.originalEx instanceof RuntimeException)
                throw (RuntimeException) ex.originalEx;
            if (ex.originalEx instanceof Exception)
                throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
            throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
        }catch(SystemException ex) {
            // Same mapping as in setDescription; for example NO_PERMISSION arrives at the caller
            // as AccessException.
            throw Util.mapSystemException(ex);
        }
    
    }//getDescription
    
    /**
     * Sets the deleted flag. A primitive boolean cannot be null, so unlike the string and
     * collection setters this one has no null case on any path.
     */
    public void setDeleted(boolean deleted)
        throws RemoteException
    {
        try
        {
            // Each pass writes the flag afresh into a new buffer, so a retry after
            // RemarshalException sends the same value again.
            while(true)
            {
                if (!this._is_local())
                {
                    InputStream _in = null;
                    try {
                        // The operation name is _set_deleted, built from the property name, while
                        // isDeleted reads the same property through _get_deleted.
                        OutputStream _out = _request("_set_deleted", true);
                        // Encoded in CDR as one octet: 1 for true, 0 for false.
                        _out.write_boolean(deleted);
                        _in = _invoke(_out);
                        // Returns once the reply has arrived, and the finally still releases that
                        // reply.
                        return;
                    }catch(ApplicationException ex) {
                        ex.getInputStream();
                        String _id = ex.getId();
                        // The setter declares only RemoteException, so the user exception id ends
                        // up inside UnexpectedException.
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    }catch(RemarshalException re) {
                        // The retry sends the same flag, since deleted is a parameter that never
                        // changes within this call.
                        continue;
                    }
                    finally {
                        _releaseReply(_in);
                    }
                }
                // Both in-process paths are announced to the ORB under the operation name
                // _set_deleted.
                ServantObject _so = _servant_preinvoke("_set_deleted", _opsClass);
                // A null here means the servant is not usable in place, so the pass restarts at
                // the locality check.
                if (_so == null) continue;
                RpRlStyleTemplateDescriptionOperations _servant;
                try {
                    _servant = (RpRlStyleTemplateDescriptionOperations) _so.servant;
                }catch(ClassCastException cce)
                {
                    // servant does not implement the operations interface: dispatch through its invoke handler
                    InputStream _in = null;
                    try {
                        OutputStream _out = _orb().create_output_stream();
                        VBResponseHandler _reply_handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        // Written before the input stream is made on the next line, since the
                        // handler reads the flag from that stream.
                        _out.write_boolean(deleted);
                        // The invoke handler decodes the flag exactly as it would from a network
                        // request, then writes an empty reply.
                        _in = ((InvokeHandler) _so.servant)._invoke("_set_deleted", _out.create_input_stream(), _reply_handler).create_input_stream();
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).normalCompletion();
                        return;
                    }catch (RuntimeException _ex) {
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                    catch (Error _ex) {
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                    finally {
                        _servant_postinvoke(_so);
                        _releaseReply(_in);
                    }
                }
                try {
                    // The flag is passed by value, so on no path can the servant change the
                    // caller's variable.
                    _servant.setDeleted(deleted);
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                }
                 catch (RemoteException _ex) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                 catch (RuntimeException _ex) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                 catch (Error _ex) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                finally {
                    _servant_postinvoke(_so);
                }
                // Leaves the loop after one successful direct call; falling through would invoke
                // the setter again.
                return;
            }
        }catch(UnknownException ex) {
            if (ex.originalEx instanceof RuntimeException)
                throw (RuntimeException) ex.originalEx;
            if (ex.originalEx instanceof Exception)
                throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
            throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
        }catch(SystemException ex) {
            // For example TRANSACTION_ROLLEDBACK from the ORB becomes
            // TransactionRolledbackException for the caller.
            throw Util.mapSystemException(ex);
        }
    
    }//setDeleted
    
    /**
     * Reads the deleted flag. The operation name is _get_deleted rather than a name with an is
     * prefix, so this boolean getter is addressed like any other attribute getter.
     */
    public boolean isDeleted()
        throws RemoteException
    {
        try
        {
            while(true)
            {
                if (!this._is_local())
                {
                    InputStream _in = null;
                    try {
                        // The request body stays empty; only the operation name and the
                        // expectation of a reply are sent.
                        OutputStream _out = _request("_get_deleted", true);
                        _in = _invoke(_out);
                        // read_boolean takes one octet from the reply, inside the try and so
                        // before the finally releases the reply.
                        return _in.read_boolean();
                    }catch(ApplicationException ex) {
                        ex.getInputStream();
                        String _id = ex.getId();
                        // Surfaces any user exception by its repository id, since isDeleted
                        // declares only RemoteException.
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    }catch(RemarshalException re) {
                        // A remarshal rebuilds the empty request on the next pass.
                        continue;
                    }
                    finally {
                        _releaseReply(_in);
                    }
                }
                // The in-process lookup uses the same _get_deleted name as the network request.
                ServantObject _so = _servant_preinvoke("_get_deleted", _opsClass);
                if (_so == null) continue;
                RpRlStyleTemplateDescriptionOperations _servant;
                try {
                    _servant = (RpRlStyleTemplateDescriptionOperations) _so.servant;
                }catch(ClassCastException cce)
                {
                    // servant does not implement the operations interface: dispatch through its invoke handler
                    InputStream _in = null;
                    try {
                        OutputStream _out = _orb().create_output_stream();
                        VBResponseHandler _reply_handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        // The skeleton receives an empty argument stream and writes the flag into
                        // the reply it returns.
                        _in = ((InvokeHandler) _so.servant)._invoke("_get_deleted", _out.create_input_stream(), _reply_handler).create_input_stream();
                        // Read before normalCompletion, so a decoding failure is reported as an
                        // exceptional completion.
                        boolean _result = _in.read_boolean();
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).normalCompletion();
                        return _result;
                    }catch (RuntimeException _ex) {
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                    catch (Error _ex) {
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                    finally {
                        _servant_postinvoke(_so);
                        _releaseReply(_in);
                    }
                }
                try {
                    // The servant's primitive result is returned directly, with nothing encoded or
                    // decoded on this path.
                    boolean _result = _servant.isDeleted();
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _result;
                }
                 catch (RemoteException _ex) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                 catch (RuntimeException _ex) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                 catch (Error _ex) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                finally {
                    _servant_postinvoke(_so);
                }
            }
        }catch(UnknownException ex) {
            if (ex.originalEx instanceof RuntimeException)
                throw (RuntimeException) ex.originalEx;
            if (ex.originalEx instanceof Exception)
                throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
            throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
        }catch(SystemException ex) {
            // Any other CORBA failure from any path is converted here, so the caller only sees
            // RemoteException subclasses, unchecked exceptions or Errors.
            throw Util.mapSystemException(ex);
        }
    
    }//isDeleted
    
    /**
     * Sets the default-template flag. The inner capital of the property stays in the operation
     * name _set_defaultTemplate, and every path passes this exact spelling.
     */
    public void setDefaultTemplate(boolean defaultTemplate)
        throws RemoteException
    {
        try
        {
            while(true)
            {
                if (!this._is_local())
                {
                    InputStream _in = null;
                    try {
                        OutputStream _out = _request("_set_defaultTemplate", true);
                        // The flag goes out as one CDR octet, so true is sent as 1.
                        _out.write_boolean(defaultTemplate);
                        _in = _invoke(_out);
                        return;
                    }catch(ApplicationException ex) {
                        ex.getInputStream();
                        String _id = ex.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    }catch(RemarshalException re) {
                        // The retry rebuilds the request and writes the flag again into the new
                        // buffer.
                        continue;
                    }
                    finally {
                        _releaseReply(_in);
                    }
                }
                // Announces the in-process call under the same _set_defaultTemplate name as the
                // remote request.
                ServantObject _so = _servant_preinvoke("_set_defaultTemplate", _opsClass);
                if (_so == null) continue;
                RpRlStyleTemplateDescriptionOperations _servant;
                try {
                    _servant = (RpRlStyleTemplateDescriptionOperations) _so.servant;
                }catch(ClassCastException cce)
                {
                    // servant does not implement the operations interface: dispatch through its invoke handler
                    InputStream _in = null;
                    try {
                        OutputStream _out = _orb().create_output_stream();
                        VBResponseHandler _reply_handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        // Marshalled into the local buffer so the invoke handler reads it exactly
                        // as if it had come over the network.
                        _out.write_boolean(defaultTemplate);
                        _in = ((InvokeHandler) _so.servant)._invoke("_set_defaultTemplate", _out.create_input_stream(), _reply_handler).create_input_stream();
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).normalCompletion();
                        return;
                    }catch (RuntimeException _ex) {
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                    catch (Error _ex) {
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                    finally {
                        _servant_postinvoke(_so);
                        _releaseReply(_in);
                    }
                }
                try {
                    // Passes the primitive flag straight to the servant method.
                    _servant.setDefaultTemplate(defaultTemplate);
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                }
                 catch (RemoteException _ex) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                 catch (RuntimeException _ex) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                 catch (Error _ex) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                finally {
                    _servant_postinvoke(_so);
                }
                // Ends the call after the direct path succeeded, instead of looping into a second
                // invocation.
                return;
            }
        }catch(UnknownException ex) {
            if (ex.originalEx instanceof RuntimeException)
                throw (RuntimeException) ex.originalEx;
            if (ex.originalEx instanceof Exception)
                throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
            throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
        }catch(SystemException ex) {
            // Maps the remaining CORBA failures, so a broken connection reaches the caller as a
            // RemoteException subclass rather than as a CORBA exception.
            throw Util.mapSystemException(ex);
        }
    
    }//setDefaultTemplate
    
    /**
     * Reads the default-template flag through the attribute-style operation name
     * _get_defaultTemplate, in the same way isDeleted reads its flag.
     */
    public boolean isDefaultTemplate()
        throws RemoteException
    {
        try
        {
            while(true)
            {
                if (!this._is_local())
                {
                    InputStream _in = null;
                    try {
                        OutputStream _out = _request("_get_defaultTemplate", true);
                        _in = _invoke(_out);
                        // One octet is decoded into the boolean before the finally releases the
                        // reply buffer.
                        return _in.read_boolean();
                    }catch(ApplicationException ex) {
                        ex.getInputStream();
                        String _id = ex.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    }catch(RemarshalException re) {
                        // On remarshal the loop starts over and checks again whether the target is
                        // local.
                        continue;
                    }
                    finally {
                        _releaseReply(_in);
                    }
                }
                ServantObject _so = _servant_preinvoke("_get_defaultTemplate", _opsClass);
                // Without a usable servant the loop returns to the locality check rather than
                // failing.
                if (_so == null) continue;
                RpRlStyleTemplateDescriptionOperations _servant;
                try {
                    _servant = (RpRlStyleTemplateDescriptionOperations) _so.servant;
                }catch(ClassCastException cce)
                {
                    // servant does not implement the operations interface: dispatch through its invoke handler
                    InputStream _in = null;
                    try {
                        OutputStream _out = _orb().create_output_stream();
                        VBResponseHandler _reply_handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        _in = ((InvokeHandler) _so.servant)._invoke("_get_defaultTemplate", _out.create_input_stream(), _reply_handler).create_input_stream();
                        // The flag is decoded from the handler's reply before normalCompletion is
                        // reported.
                        boolean _result = _in.read_boolean();
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).normalCompletion();
                        return _result;
                    }catch (RuntimeException _ex) {
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                    catch (Error _ex) {
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                    finally {
                        _servant_postinvoke(_so);
                        _releaseReply(_in);
                    }
                }
                try {
                    // The direct path needs no reply stream; the servant's boolean is the result.
                    boolean _result = _servant.isDefaultTemplate();
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _result;
                }
                 catch (RemoteException _ex) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                 catch (RuntimeException _ex) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                 catch (Error _ex) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                finally {
                    _servant_postinvoke(_so);
                }
            }
        }catch(UnknownException ex) {
            if (ex.originalEx instanceof RuntimeException)
                throw (RuntimeException) ex.originalEx;
            if (ex.originalEx instanceof Exception)
                throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
            throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
        }catch(SystemException ex) {
            // The SystemException catch also receives exceptions that the servant threw and the
            // RuntimeException catches above rethrew.
            throw Util.mapSystemException(ex);
        }
    
    }//isDefaultTemplate
    
    /**
     * Reads the style template label. The boxed wide-string decoding can yield null as well as any
     * string, including an empty one.
     */
    public String getStyleTemplateLabel()
        throws RemoteException
    {
        try
        {
            while(true)
            {
                if (!this._is_local())
                {
                    InputStream _in = null;
                    try {
                        // The request is named _get_styleTemplateLabel and has no arguments.
                        OutputStream _out = _request("_get_styleTemplateLabel", true);
                        _in = _invoke(_out);
                        // WStringValueHelper.read decodes the boxed value written by the
                        // responding side, null included, before the reply is released.
                        return WStringValueHelper.read(_in);
                    }catch(ApplicationException ex) {
                        ex.getInputStream();
                        String _id = ex.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    }catch(RemarshalException re) {
                        // A forwarded or otherwise remarshalled call is simply sent again on the
                        // next pass.
                        continue;
                    }
                    finally {
                        _releaseReply(_in);
                    }
                }
                ServantObject _so = _servant_preinvoke("_get_styleTemplateLabel", _opsClass);
                // A null ServantObject restarts the pass without having read anything.
                if (_so == null) continue;
                RpRlStyleTemplateDescriptionOperations _servant;
                try {
                    _servant = (RpRlStyleTemplateDescriptionOperations) _so.servant;
                }catch(ClassCastException cce)
                {
                    // servant does not implement the operations interface: dispatch through its invoke handler
                    InputStream _in = null;
                    try {
                        OutputStream _out = _orb().create_output_stream();
                        VBResponseHandler _reply_handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        _in = ((InvokeHandler) _so.servant)._invoke("_get_styleTemplateLabel", _out.create_input_stream(), _reply_handler).create_input_stream();
                        // Decoded from the in-process reply in the same way as from a network
                        // reply, so both marshalled paths give the same string.
                        String _result = WStringValueHelper.read(_in);
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).normalCompletion();
                        return _result;
                    }catch (RuntimeException _ex) {
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                    catch (Error _ex) {
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                    finally {
                        _servant_postinvoke(_so);
                        _releaseReply(_in);
                    }
                }
                try {
                    // The direct path returns the servant's String without any encoding round
                    // trip.
                    String _result = _servant.getStyleTemplateLabel();
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _result;
                }
                 catch (RemoteException _ex) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                 catch (RuntimeException _ex) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                 catch (Error _ex) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                finally {
                    _servant_postinvoke(_so);
                }
            }
        }catch(UnknownException ex) {
            if (ex.originalEx instanceof RuntimeException)
                throw (RuntimeException) ex.originalEx;
            if (ex.originalEx instanceof Exception)
                throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
            throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
        }catch(SystemException ex) {
            // Maps any remaining CORBA failure to its RMI counterpart before it reaches the
            // caller.
            throw Util.mapSystemException(ex);
        }
    
    }//getStyleTemplateLabel
    
    /**
     * Sets the style template label. A null label can be sent, since the boxed wide-string
     * encoding carries null.
     */
    public void setStyleTemplateLabel(String styleTemplateLabel)
        throws RemoteException
    {
        try
        {
            while(true)
            {
                if (!this._is_local())
                {
                    InputStream _in = null;
                    try {
                        OutputStream _out = _request("_set_styleTemplateLabel", true);
                        // Written as a boxed wide-string value, not a plain wstring, which is what
                        // lets null through.
                        WStringValueHelper.write(_out, styleTemplateLabel);
                        _in = _invoke(_out);
                        return;
                    }catch(ApplicationException ex) {
                        ex.getInputStream();
                        String _id = ex.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    }catch(RemarshalException re) {
                        // The retry marshals the label again into the fresh request of the next
                        // pass.
                        continue;
                    }
                    finally {
                        _releaseReply(_in);
                    }
                }
                ServantObject _so = _servant_preinvoke("_set_styleTemplateLabel", _opsClass);
                // Restarts the pass when the ORB offers no servant for in-place use.
                if (_so == null) continue;
                RpRlStyleTemplateDescriptionOperations _servant;
                try {
                    _servant = (RpRlStyleTemplateDescriptionOperations) _so.servant;
                }catch(ClassCastException cce)
                {
                    // servant does not implement the operations interface: dispatch through its invoke handler
                    InputStream _in = null;
                    try {
                        OutputStream _out = _orb().create_output_stream();
                        VBResponseHandler _reply_handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        // Marshals the label into the local buffer that the invoke handler reads
                        // as its argument stream.
                        WStringValueHelper.write(_out, styleTemplateLabel);
                        _in = ((InvokeHandler) _so.servant)._invoke("_set_styleTemplateLabel", _out.create_input_stream(), _reply_handler).create_input_stream();
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).normalCompletion();
                        return;
                    }catch (RuntimeException _ex) {
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                    catch (Error _ex) {
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                    finally {
                        _servant_postinvoke(_so);
                        _releaseReply(_in);
                    }
                }
                try {
                    // Hands the caller's String to the servant method directly.
                    _servant.setStyleTemplateLabel(styleTemplateLabel);
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                }
                 catch (RemoteException _ex) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                 catch (RuntimeException _ex) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                 catch (Error _ex) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                finally {
                    _servant_postinvoke(_so);
                }
                // Stops after a successful direct call, so the setter runs once per invocation.
                return;
            }
        }catch(UnknownException ex) {
            if (ex.originalEx instanceof RuntimeException)
                throw (RuntimeException) ex.originalEx;
            if (ex.originalEx instanceof Exception)
                throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
            throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
        }catch(SystemException ex) {
            // CORBA failures from all three paths end up here as RemoteException subclasses.
            throw Util.mapSystemException(ex);
        }
    
    }//setStyleTemplateLabel
    
    /**
     * Sets the style template id as a string, under the operation name _set_styleTemplateId. This
     * is distinct from the _get_id operation behind getId, which returns a Long.
     */
    public void setStyleTemplateId(String styleTemplateId)
        throws RemoteException
    {
        try
        {
            while(true)
            {
                if (!this._is_local())
                {
                    InputStream _in = null;
                    try {
                        OutputStream _out = _request("_set_styleTemplateId", true);
                        // The id string is written as a boxed wide-string value, so null is also a
                        // value that can be sent.
                        WStringValueHelper.write(_out, styleTemplateId);
                        _in = _invoke(_out);
                        return;
                    }catch(ApplicationException ex) {
                        ex.getInputStream();
                        String _id = ex.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    }catch(RemarshalException re) {
                        // The next pass rebuilds the request and writes the id again.
                        continue;
                    }
                    finally {
                        _releaseReply(_in);
                    }
                }
                ServantObject _so = _servant_preinvoke("_set_styleTemplateId", _opsClass);
                // The pass restarts if the servant cannot be used in place.
                if (_so == null) continue;
                RpRlStyleTemplateDescriptionOperations _servant;
                try {
                    _servant = (RpRlStyleTemplateDescriptionOperations) _so.servant;
                }catch(ClassCastException cce)
                {
                    // servant does not implement the operations interface: dispatch through its invoke handler
                    InputStream _in = null;
                    try {
                        OutputStream _out = _orb().create_output_stream();
                        VBResponseHandler _reply_handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        // Written into the local buffer before it is turned into the handler's
                        // input stream.
                        WStringValueHelper.write(_out, styleTemplateId);
                        _in = ((InvokeHandler) _so.servant)._invoke("_set_styleTemplateId", _out.create_input_stream(), _reply_handler).create_input_stream();
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).normalCompletion();
                        return;
                    }catch (RuntimeException _ex) {
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                    catch (Error _ex) {
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                    finally {
                        _servant_postinvoke(_so);
                        _releaseReply(_in);
                    }
                }
                try {
                    // The direct call passes the caller's String to the servant without
                    // marshalling.
                    _servant.setStyleTemplateId(styleTemplateId);
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                }
                 catch (RemoteException _ex) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                 catch (RuntimeException _ex) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                 catch (Error _ex) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                finally {
                    _servant_postinvoke(_so);
                }
                // Prevents a second call of the setter after the direct path returned normally.
                return;
            }
        }catch(UnknownException ex) {
            if (ex.originalEx instanceof RuntimeException)
                throw (RuntimeException) ex.originalEx;
            if (ex.originalEx instanceof Exception)
                throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
            throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
        }catch(SystemException ex) {
            // Completes the mapping of CORBA failures to RMI exceptions for this setter.
            throw Util.mapSystemException(ex);
        }
    
    }//setStyleTemplateId
    
    /**
     * Reads the style template id string through _get_styleTemplateId. As with the other string
     * getters, null is a possible result.
     */
    public String getStyleTemplateId()
        throws RemoteException
    {
        try
        {
            while(true)
            {
                if (!this._is_local())
                {
                    InputStream _in = null;
                    try {
                        OutputStream _out = _request("_get_styleTemplateId", true);
                        _in = _invoke(_out);
                        // Read inside the try so the reply is still held while the boxed string is
                        // decoded.
                        return WStringValueHelper.read(_in);
                    }catch(ApplicationException ex) {
                        ex.getInputStream();
                        String _id = ex.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    }catch(RemarshalException re) {
                        // A remarshal sends the argument-free request again.
                        continue;
                    }
                    finally {
                        _releaseReply(_in);
                    }
                }
                ServantObject _so = _servant_preinvoke("_get_styleTemplateId", _opsClass);
                // A null ServantObject makes the loop check locality again.
                if (_so == null) continue;
                RpRlStyleTemplateDescriptionOperations _servant;
                try {
                    _servant = (RpRlStyleTemplateDescriptionOperations) _so.servant;
                }catch(ClassCastException cce)
                {
                    // servant does not implement the operations interface: dispatch through its invoke handler
                    InputStream _in = null;
                    try {
                        OutputStream _out = _orb().create_output_stream();
                        VBResponseHandler _reply_handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        _in = ((InvokeHandler) _so.servant)._invoke("_get_styleTemplateId", _out.create_input_stream(), _reply_handler).create_input_stream();
                        // Decoded from the reply stream that the invoke handler produced for
                        // _get_styleTemplateId.
                        String _result = WStringValueHelper.read(_in);
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).normalCompletion();
                        return _result;
                    }catch (RuntimeException _ex) {
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                    catch (Error _ex) {
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                    finally {
                        _servant_postinvoke(_so);
                        _releaseReply(_in);
                    }
                }
                try {
                    // The servant's String is returned as the result without any decoding.
                    String _result = _servant.getStyleTemplateId();
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _result;
                }
                 catch (RemoteException _ex) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                 catch (RuntimeException _ex) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                 catch (Error _ex) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                finally {
                    _servant_postinvoke(_so);
                }
            }
        }catch(UnknownException ex) {
            if (ex.originalEx instanceof RuntimeException)
                throw (RuntimeException) ex.originalEx;
            if (ex.originalEx instanceof Exception)
                throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
            throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
        }catch(SystemException ex) {
            // The result of Util.mapSystemException is thrown, so callers see an RMI exception
            // rather than the CORBA one.
            throw Util.mapSystemException(ex);
        }
    
    }//getStyleTemplateId
    
    /**
     * Reads the whole state of the bean as one RpRlStyleTemplateDescriptionValue. On the
     * marshalled paths it is decoded with read_value, so the class must be loadable through this
     * class's loader on first use.
     */
    public RpRlStyleTemplateDescriptionValue getState()
        throws RemoteException
    {
        try
        {
            while(true)
            {
                if (!this._is_local())
                {
                    InputStream _in = null;
                    try {
                        // The request named _get_state has no arguments; the whole state comes
                        // back in the reply.
                        OutputStream _out = _request("_get_state", true);
                        _in = _invoke(_out);
                        // read_value is declared on the CORBA 2.3 InputStream, hence the cast of
                        // the portable stream. The conditional fills
                        // rpRlStyleTemplateDescriptionValueClass on first use and passes it as the
                        // expected class of the value.
                        return (RpRlStyleTemplateDescriptionValue) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(rpRlStyleTemplateDescriptionValueClass != null ? rpRlStyleTemplateDescriptionValueClass : ( rpRlStyleTemplateDescriptionValueClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescriptionValue")));
                    }catch(ApplicationException ex) {
                        ex.getInputStream();
                        String _id = ex.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    }catch(RemarshalException re) {
                        // Retrying rebuilds the request; the cached class stays set between
                        // passes.
                        continue;
                    }
                    finally {
                        _releaseReply(_in);
                    }
                }
                ServantObject _so = _servant_preinvoke("_get_state", _opsClass);
                // A null ServantObject restarts the pass before any state is read.
                if (_so == null) continue;
                RpRlStyleTemplateDescriptionOperations _servant;
                try {
                    _servant = (RpRlStyleTemplateDescriptionOperations) _so.servant;
                }catch(ClassCastException cce)
                {
                    // servant does not implement the operations interface: dispatch through its invoke handler
                    InputStream _in = null;
                    try {
                        OutputStream _out = _orb().create_output_stream();
                        VBResponseHandler _reply_handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        _in = ((InvokeHandler) _so.servant)._invoke("_get_state", _out.create_input_stream(), _reply_handler).create_input_stream();
                        // The remote read and this in-process read fill the same cache, so
                        // whichever runs first stores the class for both.
                        RpRlStyleTemplateDescriptionValue _result = (RpRlStyleTemplateDescriptionValue) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(rpRlStyleTemplateDescriptionValueClass != null ? rpRlStyleTemplateDescriptionValueClass : ( rpRlStyleTemplateDescriptionValueClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescriptionValue")));
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).normalCompletion();
                        return _result;
                    }catch (RuntimeException _ex) {
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                    catch (Error _ex) {
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                    finally {
                        _servant_postinvoke(_so);
                        _releaseReply(_in);
                    }
                }
                try {
                    // On the direct path the object the servant returns goes back to the caller
                    // with no read_value step.
                    RpRlStyleTemplateDescriptionValue _result = _servant.getState();
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _result;
                }
                 catch (RemoteException _ex) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                 catch (RuntimeException _ex) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                 catch (Error _ex) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                finally {
                    _servant_postinvoke(_so);
                }
            }
        }catch(UnknownException ex) {
            if (ex.originalEx instanceof RuntimeException)
                throw (RuntimeException) ex.originalEx;
            if (ex.originalEx instanceof Exception)
                throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
            throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
        }catch(SystemException ex) {
            // Maps CORBA failures during the state read, for example a MARSHAL error while
            // decoding the value, to an RMI exception.
            throw Util.mapSystemException(ex);
        }
    
    }//getState
    
    /**
     * Replaces the style template definitions collection on the bean. Both marshalled paths cast
     * the collection to Serializable before writing, so an implementation that is not Serializable
     * fails with ClassCastException, which no catch here maps to a RemoteException. The direct
     * path has no such cast.
     */
    public void setRpRlStyleTemplateDefinitions(Collection rpRlStyleTemplateDefinitions)
        throws RemoteException
    {
        try
        {
            while(true)
            {
                if (!this._is_local())
                {
                    InputStream _in = null;
                    try {
                        // The value-type write on the next line needs the CORBA 2.3 OutputStream,
                        // so the portable stream from _request is cast. A null collection passes
                        // the Serializable cast unchanged.
                        OutputStream _out = _request("_set_rpRlStyleTemplateDefinitions", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value((Serializable) rpRlStyleTemplateDefinitions);
                        // The setter has no result, so the reply is only waited for and then
                        // released.
                        _in = _invoke(_out);
                        return;
                    }catch(ApplicationException ex) {
                        ex.getInputStream();
                        String _id = ex.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    }catch(RemarshalException re) {
                        // On remarshal the collection is written again into the next pass's
                        // request.
                        continue;
                    }
                    finally {
                        _releaseReply(_in);
                    }
                }
                ServantObject _so = _servant_preinvoke("_set_rpRlStyleTemplateDefinitions", _opsClass);
                // The pass restarts when the ORB does not offer the servant for in-place use.
                if (_so == null) continue;
                RpRlStyleTemplateDescriptionOperations _servant;
                try {
                    _servant = (RpRlStyleTemplateDescriptionOperations) _so.servant;
                }catch(ClassCastException cce)
                {
                    // servant does not implement the operations interface: dispatch through its invoke handler
                    InputStream _in = null;
                    try {
                        // This in-process handler path also marshals the collection, so the
                        // servant's skeleton reads a decoded collection from the stream rather
                        // than receiving the caller's reference.
                        OutputStream _out = _orb().create_output_stream();
                        VBResponseHandler _reply_handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        ((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value((Serializable) rpRlStyleTemplateDefinitions);
                        // The skeleton reads the value type back from the input stream built from
                        // this buffer.
                        _in = ((InvokeHandler) _so.servant)._invoke("_set_rpRlStyleTemplateDefinitions", _out.create_input_stream(), _reply_handler).create_input_stream();
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).normalCompletion();
                        return;
                    }catch (RuntimeException _ex) {
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                    catch (Error _ex) {
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                    finally {
                        _servant_postinvoke(_so);
                        _releaseReply(_in);
                    }
                }
                try {
                    // The direct path hands the caller's Collection to the servant as is, without
                    // the Serializable cast the marshalled paths apply.
                    _servant.setRpRlStyleTemplateDefinitions(rpRlStyleTemplateDefinitions);
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                }
                 catch (RemoteException _ex) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                 catch (RuntimeException _ex) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                 catch (Error _ex) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                finally {
                    _servant_postinvoke(_so);
                }
                // Leaves after one direct call so the collection is set once.
                return;
            }
        }catch(UnknownException ex) {
            if (ex.originalEx instanceof RuntimeException)
                throw (RuntimeException) ex.originalEx;
            if (ex.originalEx instanceof Exception)
                throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
            throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
        }catch(SystemException ex) {
            // Maps CORBA failures raised while marshalling or sending the collection to RMI
            // exceptions.
            throw Util.mapSystemException(ex);
        }
    
    }//setRpRlStyleTemplateDefinitions
    
    /**
     * Returns the definitions collection. On the marshalled paths it is read as a value type with
     * java.util.Collection as the expected class, then cast.
     */
    public Collection getRpRlStyleTemplateDefinitions()
        throws RemoteException
    {
        try
        {
            while(true)
            {
                if (!this._is_local())
                {
                    InputStream _in = null;
                    try {
                        // The request named _get_rpRlStyleTemplateDefinitions carries no
                        // arguments.
                        OutputStream _out = _request("_get_rpRlStyleTemplateDefinitions", true);
                        _in = _invoke(_out);
                        // Whichever collection getter runs first stores java.util.Collection in
                        // collectionClass, and both getters use that field afterwards.
                        return (Collection) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(collectionClass != null ? collectionClass : ( collectionClass = loadClass("java.util.Collection")));
                    }catch(ApplicationException ex) {
                        ex.getInputStream();
                        String _id = ex.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    }catch(RemarshalException re) {
                        // A remarshal rebuilds the request; nothing has been decoded yet.
                        continue;
                    }
                    finally {
                        _releaseReply(_in);
                    }
                }
                ServantObject _so = _servant_preinvoke("_get_rpRlStyleTemplateDefinitions", _opsClass);
                // The pass restarts without a usable servant.
                if (_so == null) continue;
                RpRlStyleTemplateDescriptionOperations _servant;
                try {
                    _servant = (RpRlStyleTemplateDescriptionOperations) _so.servant;
                }catch(ClassCastException cce)
                {
                    // servant does not implement the operations interface: dispatch through its invoke handler
                    InputStream _in = null;
                    try {
                        OutputStream _out = _orb().create_output_stream();
                        VBResponseHandler _reply_handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        _in = ((InvokeHandler) _so.servant)._invoke("_get_rpRlStyleTemplateDefinitions", _out.create_input_stream(), _reply_handler).create_input_stream();
                        // Decodes the collection from the handler's reply, using the same cached
                        // expected class as the remote path.
                        Collection _result = (Collection) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(collectionClass != null ? collectionClass : ( collectionClass = loadClass("java.util.Collection")));
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).normalCompletion();
                        return _result;
                    }catch (RuntimeException _ex) {
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                    catch (Error _ex) {
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                    finally {
                        _servant_postinvoke(_so);
                        _releaseReply(_in);
                    }
                }
                try {
                    // The direct path returns the servant's own Collection object with no
                    // decoding.
                    Collection _result = _servant.getRpRlStyleTemplateDefinitions();
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _result;
                }
                 catch (RemoteException _ex) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                 catch (RuntimeException _ex) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                 catch (Error _ex) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                finally {
                    _servant_postinvoke(_so);
                }
            }
        }catch(UnknownException ex) {
            if (ex.originalEx instanceof RuntimeException)
                throw (RuntimeException) ex.originalEx;
            if (ex.originalEx instanceof Exception)
                throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
            throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
        }catch(SystemException ex) {
            // Maps CORBA failures while reading the collection to RMI exceptions.
            throw Util.mapSystemException(ex);
        }
    
    }//getRpRlStyleTemplateDefinitions
    
    /**
     * Replaces the report style maps collection on the bean, using the same value-type transfer as
     * setRpRlStyleTemplateDefinitions under the operation name _set_rpRlReportStyleMaps. The same
     * Serializable cast applies on both marshalled paths.
     */
    public void setRpRlReportStyleMaps(Collection rpRlReportStyleMaps)
        throws RemoteException
    {
        try
        {
            while(true)
            {
                if (!this._is_local())
                {
                    InputStream _in = null;
                    try {
                        // As with the definitions setter, the next line casts both the stream and
                        // the collection before writing the value.
                        OutputStream _out = _request("_set_rpRlReportStyleMaps", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value((Serializable) rpRlReportStyleMaps);
                        _in = _invoke(_out);
                        return;
                    }catch(ApplicationException ex) {
                        ex.getInputStream();
                        String _id = ex.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    }catch(RemarshalException re) {
                        // The retry writes the collection again into a fresh request.
                        continue;
                    }
                    finally {
                        _releaseReply(_in);
                    }
                }
                ServantObject _so = _servant_preinvoke("_set_rpRlReportStyleMaps", _opsClass);
                // Without an in-place servant the loop checks locality again.
                if (_so == null) continue;
                RpRlStyleTemplateDescriptionOperations _servant;
                try {
                    _servant = (RpRlStyleTemplateDescriptionOperations) _so.servant;
                }catch(ClassCastException cce)
                {
                    // servant does not implement the operations interface: dispatch through its invoke handler
                    InputStream _in = null;
                    try {
                        OutputStream _out = _orb().create_output_stream();
                        // The collection is written into this local buffer on the next line, so
                        // the invoke handler decodes it as it would a remote argument.
                        VBResponseHandler _reply_handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        ((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value((Serializable) rpRlReportStyleMaps);
                        _in = ((InvokeHandler) _so.servant)._invoke("_set_rpRlReportStyleMaps", _out.create_input_stream(), _reply_handler).create_input_stream();
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).normalCompletion();
                        return;
                    }catch (RuntimeException _ex) {
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                    catch (Error _ex) {
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                    finally {
                        _servant_postinvoke(_so);
                        _releaseReply(_in);
                    }
                }
                try {
                    // Passes the caller's Collection straight to the servant method.
                    _servant.setRpRlReportStyleMaps(rpRlReportStyleMaps);
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                }
                 catch (RemoteException _ex) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                 catch (RuntimeException _ex) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                 catch (Error _ex) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                finally {
                    _servant_postinvoke(_so);
                }
                // Ends the loop after the direct call so the maps are set only once.
                return;
            }
        }catch(UnknownException ex) {
            if (ex.originalEx instanceof RuntimeException)
                throw (RuntimeException) ex.originalEx;
            if (ex.originalEx instanceof Exception)
                throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
            throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
        }catch(SystemException ex) {
            // Converts any CORBA failure from this setter into an RMI exception.
            throw Util.mapSystemException(ex);
        }
    
    }//setRpRlReportStyleMaps
    
    /**
     * Returns the report style maps collection through _get_rpRlReportStyleMaps. It is decoded
     * like the definitions collection and shares its class cache.
     */
    public Collection getRpRlReportStyleMaps()
        throws RemoteException
    {
        try
        {
            while(true)
            {
                if (!this._is_local())
                {
                    InputStream _in = null;
                    try {
                        OutputStream _out = _request("_get_rpRlReportStyleMaps", true);
                        _in = _invoke(_out);
                        // Can reuse the java.util.Collection class already cached by
                        // getRpRlStyleTemplateDefinitions, or be the first to fill that cache.
                        return (Collection) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(collectionClass != null ? collectionClass : ( collectionClass = loadClass("java.util.Collection")));
                    }catch(ApplicationException ex) {
                        ex.getInputStream();
                        String _id = ex.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    }catch(RemarshalException re) {
                        // Remarshalling sends the empty request again.
                        continue;
                    }
                    finally {
                        _releaseReply(_in);
                    }
                }
                ServantObject _so = _servant_preinvoke("_get_rpRlReportStyleMaps", _opsClass);
                // A null ServantObject sends the loop back to the locality test.
                if (_so == null) continue;
                RpRlStyleTemplateDescriptionOperations _servant;
                try {
                    _servant = (RpRlStyleTemplateDescriptionOperations) _so.servant;
                }catch(ClassCastException cce)
                {
                    // servant does not implement the operations interface: dispatch through its invoke handler
                    InputStream _in = null;
                    try {
                        OutputStream _out = _orb().create_output_stream();
                        VBResponseHandler _reply_handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        _in = ((InvokeHandler) _so.servant)._invoke("_get_rpRlReportStyleMaps", _out.create_input_stream(), _reply_handler).create_input_stream();
                        // The collection is decoded from the in-process reply before
                        // normalCompletion is reported.
                        Collection _result = (Collection) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(collectionClass != null ? collectionClass : ( collectionClass = loadClass("java.util.Collection")));
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).normalCompletion();
                        return _result;
                    }catch (RuntimeException _ex) {
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                    catch (Error _ex) {
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                    finally {
                        _servant_postinvoke(_so);
                        _releaseReply(_in);
                    }
                }
                try {
                    // Returns the servant's Collection object directly.
                    Collection _result = _servant.getRpRlReportStyleMaps();
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _result;
                }
                 catch (RemoteException _ex) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                 catch (RuntimeException _ex) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                 catch (Error _ex) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                finally {
                    _servant_postinvoke(_so);
                }
            }
        }catch(UnknownException ex) {
            if (ex.originalEx instanceof RuntimeException)
                throw (RuntimeException) ex.originalEx;
            if (ex.originalEx instanceof Exception)
                throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
            throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
        }catch(SystemException ex) {
            // Maps CORBA failures from reading the maps to RMI exceptions.
            throw Util.mapSystemException(ex);
        }
    
    }//getRpRlReportStyleMaps
    
    /**
     * Sets the last-modified timestamp. Timestamp is already Serializable, so write_value takes it
     * without the cast the collection setters need.
     */
    public void setLastmodifiedDatetime(Timestamp lastmodifiedDatetime)
        throws RemoteException
    {
        try
        {
            while(true)
            {
                if (!this._is_local())
                {
                    InputStream _in = null;
                    try {
                        // The next line writes the timestamp as a value type through the CORBA 2.3
                        // stream, so its class and fields travel with it.
                        OutputStream _out = _request("_set_lastmodifiedDatetime", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(lastmodifiedDatetime);
                        _in = _invoke(_out);
                        return;
                    }catch(ApplicationException ex) {
                        ex.getInputStream();
                        String _id = ex.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    }catch(RemarshalException re) {
                        // A retry writes the timestamp again into the new request.
                        continue;
                    }
                    finally {
                        _releaseReply(_in);
                    }
                }
                ServantObject _so = _servant_preinvoke("_set_lastmodifiedDatetime", _opsClass);
                // The pass restarts when there is no servant to call in place.
                if (_so == null) continue;
                RpRlStyleTemplateDescriptionOperations _servant;
                try {
                    _servant = (RpRlStyleTemplateDescriptionOperations) _so.servant;
                }catch(ClassCastException cce)
                {
                    // servant does not implement the operations interface: dispatch through its invoke handler
                    InputStream _in = null;
                    try {
                        OutputStream _out = _orb().create_output_stream();
                        // The timestamp is written into this local buffer on the next line, before
                        // the handler reads it back as its argument.
                        VBResponseHandler _reply_handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        ((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(lastmodifiedDatetime);
                        _in = ((InvokeHandler) _so.servant)._invoke("_set_lastmodifiedDatetime", _out.create_input_stream(), _reply_handler).create_input_stream();
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).normalCompletion();
                        return;
                    }catch (RuntimeException _ex) {
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                    catch (Error _ex) {
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                    finally {
                        _servant_postinvoke(_so);
                        _releaseReply(_in);
                    }
                }
                try {
                    // The direct path passes the caller's Timestamp to the servant without
                    // marshalling it.
                    _servant.setLastmodifiedDatetime(lastmodifiedDatetime);
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                }
                 catch (RemoteException _ex) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                 catch (RuntimeException _ex) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                 catch (Error _ex) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                finally {
                    _servant_postinvoke(_so);
                }
                // Stops after one successful direct call.
                return;
            }
        }catch(UnknownException ex) {
            if (ex.originalEx instanceof RuntimeException)
                throw (RuntimeException) ex.originalEx;
            if (ex.originalEx instanceof Exception)
                throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
            throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
        }catch(SystemException ex) {
            // Maps CORBA failures from this setter to RMI exceptions.
            throw Util.mapSystemException(ex);
        }
    
    }//setLastmodifiedDatetime
    
    /**
     * Returns the last-modified timestamp. It is read as a value type with java.sql.Timestamp as
     * the expected class, which is cached in timestampClass.
     */
    public Timestamp getLastmodifiedDatetime()
        throws RemoteException
    {
        try
        {
            while(true)
            {
                if (!this._is_local())
                {
                    InputStream _in = null;
                    try {
                        OutputStream _out = _request("_get_lastmodifiedDatetime", true);
                        _in = _invoke(_out);
                        // Fills timestampClass on the first call, then decodes the value before
                        // the finally releases the reply.
                        return (Timestamp) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(timestampClass != null ? timestampClass : ( timestampClass = loadClass("java.sql.Timestamp")));
                    }catch(ApplicationException ex) {
                        ex.getInputStream();
                        String _id = ex.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    }catch(RemarshalException re) {
                        // The request is rebuilt and sent again after a remarshal.
                        continue;
                    }
                    finally {
                        _releaseReply(_in);
                    }
                }
                ServantObject _so = _servant_preinvoke("_get_lastmodifiedDatetime", _opsClass);
                // Restarts the pass when no servant is available in place.
                if (_so == null) continue;
                RpRlStyleTemplateDescriptionOperations _servant;
                try {
                    _servant = (RpRlStyleTemplateDescriptionOperations) _so.servant;
                }catch(ClassCastException cce)
                {
                    // servant does not implement the operations interface: dispatch through its invoke handler
                    InputStream _in = null;
                    try {
                        OutputStream _out = _orb().create_output_stream();
                        VBResponseHandler _reply_handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        _in = ((InvokeHandler) _so.servant)._invoke("_get_lastmodifiedDatetime", _out.create_input_stream(), _reply_handler).create_input_stream();
                        // Decoded from the in-process reply with the same cached expected class as
                        // the remote path.
                        Timestamp _result = (Timestamp) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(timestampClass != null ? timestampClass : ( timestampClass = loadClass("java.sql.Timestamp")));
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).normalCompletion();
                        return _result;
                    }catch (RuntimeException _ex) {
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                    catch (Error _ex) {
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                    finally {
                        _servant_postinvoke(_so);
                        _releaseReply(_in);
                    }
                }
                try {
                    // The servant's Timestamp is returned directly.
                    Timestamp _result = _servant.getLastmodifiedDatetime();
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _result;
                }
                 catch (RemoteException _ex) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                 catch (RuntimeException _ex) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                 catch (Error _ex) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                finally {
                    _servant_postinvoke(_so);
                }
            }
        }catch(UnknownException ex) {
            if (ex.originalEx instanceof RuntimeException)
                throw (RuntimeException) ex.originalEx;
            if (ex.originalEx instanceof Exception)
                throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
            throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
        }catch(SystemException ex) {
            // Maps CORBA failures while reading the timestamp to RMI exceptions.
            throw Util.mapSystemException(ex);
        }
    
    }//getLastmodifiedDatetime
    
    /**
     * Returns the bean's id as a boxed Long. As a value type it can come back null, unlike a
     * primitive long.
     */
    public Long getId()
        throws RemoteException
    {
        try
        {
            while(true)
            {
                if (!this._is_local())
                {
                    InputStream _in = null;
                    try {
                        // The request named _get_id carries no arguments.
                        OutputStream _out = _request("_get_id", true);
                        _in = _invoke(_out);
                        // Decoded with java.lang.Long as the expected class, which is stored in
                        // longClass on first use.
                        return (Long) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(longClass != null ? longClass : ( longClass = loadClass("java.lang.Long")));
                    }catch(ApplicationException ex) {
                        ex.getInputStream();
                        String _id = ex.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    }catch(RemarshalException re) {
                        // A remarshal resends the argument-free request on the next pass.
                        continue;
                    }
                    finally {
                        _releaseReply(_in);
                    }
                }
                ServantObject _so = _servant_preinvoke("_get_id", _opsClass);
                // Restarts the pass when the servant cannot be called in place.
                if (_so == null) continue;
                RpRlStyleTemplateDescriptionOperations _servant;
                try {
                    _servant = (RpRlStyleTemplateDescriptionOperations) _so.servant;
                }catch(ClassCastException cce)
                {
                    // servant does not implement the operations interface: dispatch through its invoke handler
                    InputStream _in = null;
                    try {
                        OutputStream _out = _orb().create_output_stream();
                        VBResponseHandler _reply_handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        _in = ((InvokeHandler) _so.servant)._invoke("_get_id", _out.create_input_stream(), _reply_handler).create_input_stream();
                        // Decodes the Long from the handler's reply before normalCompletion, so a
                        // decoding failure is reported as exceptional.
                        Long _result = (Long) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(longClass != null ? longClass : ( longClass = loadClass("java.lang.Long")));
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).normalCompletion();
                        return _result;
                    }catch (RuntimeException _ex) {
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                    catch (Error _ex) {
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                    finally {
                        _servant_postinvoke(_so);
                        _releaseReply(_in);
                    }
                }
                try {
                    // The direct path returns the servant's Long, null included, without decoding.
                    Long _result = _servant.getId();
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _result;
                }
                 catch (RemoteException _ex) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                 catch (RuntimeException _ex) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                 catch (Error _ex) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                finally {
                    _servant_postinvoke(_so);
                }
            }
        }catch(UnknownException ex) {
            if (ex.originalEx instanceof RuntimeException)
                throw (RuntimeException) ex.originalEx;
            if (ex.originalEx instanceof Exception)
                throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
            throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
        }catch(SystemException ex) {
            // As in every method here, the last catch turns the remaining CORBA failures into a
            // RemoteException subclass for the caller.
            throw Util.mapSystemException(ex);
        }
    
    }//getId

}//_RpRlStyleTemplateDescription_Stub
