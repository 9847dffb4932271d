/*
 * Client-side proxy for a remote bean with eight Integer or Long properties, six of which can also
 * be set, reached over RMI-IIOP. Each accessor runs the same retry loop: when the target is remote
 * it marshals a request and reads the reply, and when the ORB reports it as co-located it obtains
 * the servant through _servant_preinvoke and calls it either directly or through its
 * InvokeHandler. A pass starts over after a RemarshalException or a null ServantObject, and each
 * local pass reaches _servant_postinvoke in a finally block. CORBA UnknownException and
 * SystemException are turned into RMI exceptions before they reach the caller. The only shared
 * state is the static repository id array and the static operations class used to type-check local
 * servants.
 */
package com.renlalio.metrica.cs.schedulingservice.persistence;

import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBObject_Stub;

/**
 * Extends the EJBObject stub, so the standard EJBObject operations come from the superclass, and
 * this class adds the property accessors. Implementing both interfaces lets a caller hold the stub
 * as the remote interface while the local path can treat the servant as the operations interface.
 * Every call goes through the inherited object delegate, which must be set on the stub before any
 * method runs.
 */
public class _TaskProperties_Stub extends _EJBObject_Stub
    implements TaskProperties, TaskPropertiesOperations
{
    /**
     * Repository ids in most-derived-first order, as RMI-IIOP expects. The ORB compares a target's
     * type against these ids, and the second entry lets the same reference also be used as a plain
     * EJBObject.
     */
    private static String[] __ids = {
        "RMI:com.renlalio.metrica.cs.schedulingservice.persistence.TaskProperties:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    /**
     * Returns the static array itself rather than a new array. The ORB reads it for type checks
     * such as _is_a and when narrowing a reference to this interface.
     */
    public String[] _ids()
    {
        return __ids;
    }

    /**
     * Reads one Integer property. Each pass of the loop picks the remote path or the local path
     * afresh, and the method exits only by returning the value or by throwing. Every failure
     * leaves as a RemoteException subtype or an unchecked throwable, so the throws clause is met.
     */
    public Integer getGroupID()
        throws RemoteException
    {
        // Stays null until a path has read or received the value, and is returned as soon as it is
        // set.
        Integer _result = null;
        // Set only when the local servant implements the operations interface; it stays null if
        // the InvokeHandler fallback is taken.
        TaskPropertiesOperations _ops0 = null;
        ServantObject _so = null;
        try
        {
            // Endless loop whose only exits are return and throw. It repeats in two cases: after a
            // RemarshalException on the remote path, and when _servant_preinvoke yields null on
            // the local path.
            for(;;)
            {
                // Checked on every pass, so a retry can switch between the remote and local paths
                // if the ORB's view of the target changes between passes.
                if(!_is_local())
                {
                    // Declared outside the try so the finally block can release whatever reply was
                    // received; it stays null if _invoke throws before returning.
                    org.omg.CORBA.portable.InputStream _is0 = null;
                    try
                    {
                        // The second argument true asks for a reply. Under the Java-to-IDL mapping
                        // a bean getter becomes an attribute read, so getGroupID travels as the
                        // operation _get_groupID.
                        org.omg.CORBA.portable.OutputStream _os0 = _request("_get_groupID", true);
                        // Sends the request and blocks for the reply. It throws RemarshalException
                        // when the ORB wants the request sent again and ApplicationException when
                        // the server answers with a user exception.
                        _is0 = _invoke(_os0);
                        // A boxed Integer crosses the wire as a value type, so it is read with
                        // read_value and the target class. The stream must be cast to the CORBA
                        // 2.3 input stream to reach that method, and the result must be cast back
                        // from Serializable. A null sent by the server comes back as null.
                        _result = (Integer)((org.omg.CORBA_2_3.portable.InputStream)_is0).read_value(Integer.class);
                        return _result;
                    }
                    catch(RemarshalException _ex)
                    {
                        // the request is sent again
                    }
                    catch(ApplicationException aex)
                    {
                        // The reply stream is fetched but not read; only the repository id of the
                        // exception is used below.
                        aex.getInputStream();
                        String _id = aex.getId();
                        // The interface declares no application exceptions, so any user exception
                        // from the server is reported as an UnexpectedException carrying its id.
                        // That class extends RemoteException, so it fits the method's throws
                        // clause.
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    }
                    finally
                    {
                        // Runs on every exit from the try, including the normal return, so each
                        // reply stream is handed back to the ORB exactly once.
                        _releaseReply(_is0);
                    }
                    // Reached only after a RemarshalException, because every other outcome of the
                    // try either returns or throws. It starts the next pass, which rebuilds and
                    // resends the request.
                    continue;
                }
                // Asks the ORB for the co-located servant, passing the operation name and the
                // expected operations type. Every non-null result must later be matched by
                // _servant_postinvoke, which the finally blocks below guarantee.
                _so = _servant_preinvoke("_get_groupID", _opsClass);
                // A null result means the local call cannot go ahead on this pass; the loop
                // retries and checks _is_local again, which may send the call down the remote path
                // instead.
                if(_so == null)
                    continue;
                try
                {
                    // Succeeds when the servant implements the operations interface, which allows
                    // a plain Java call below with no marshalling.
                    _ops0 = (TaskPropertiesOperations)_so.servant;
                }
                catch(ClassCastException _ex)
                {
                    // Fallback for a servant that does not implement the operations interface: the
                    // call is marshalled in process and dispatched through the servant's
                    // InvokeHandler, the same entry point a remote request would use.
                    org.omg.CORBA.portable.InputStream _is = null;
                    try
                    {
                        // A getter has no arguments, so this stream stays empty and only serves as
                        // the source of the request input stream passed to _invoke.
                        org.omg.CORBA.portable.OutputStream _os0 = _orb().create_output_stream();
                        // The response handler is built from two fresh output streams that the
                        // servant's dispatcher can write the reply into; _invoke returns the
                        // stream holding the reply, which is then turned back into an input
                        // stream.
                        VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        // The servant is cast to InvokeHandler without a check; the operation name
                        // must match the one the servant's dispatcher expects, here the same
                        // _get_groupID used on the remote path.
                        _is = ((InvokeHandler)_so.servant)._invoke("_get_groupID", _os0.create_input_stream(), _rh).create_input_stream();
                        // The reply is read with the same value-type call as on the remote path,
                        // so both paths return an identical Integer.
                        _result = (Integer)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value(Integer.class);
                        // Only a ServantObjectExt can be told how the call ended; with a plain
                        // ServantObject these notices are skipped.
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).normalCompletion();
                        // Returning runs the finally block first, which ends the servant call and
                        // then releases the reply stream.
                        return _result;
                    }
                    catch(RuntimeException runtimeex)
                    {
                        // Reports the failure to the ORB before rethrowing it unchanged. Only
                        // unchecked throwables are caught, since nothing in this block declares a
                        // checked exception.
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(runtimeex);
                        throw runtimeex;
                    }
                    catch(Error error)
                    {
                        // Errors are reported and rethrown the same way, so the ORB's completion
                        // bookkeeping covers every way out of the fallback.
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(error);
                        throw error;
                    }
                    finally
                    {
                        // Closes the servant call opened by _servant_preinvoke; this must happen
                        // on every exit from the fallback, or the ORB's per-call local state would
                        // not be ended.
                        _servant_postinvoke(_so);
                        // _is is still null here if the servant's _invoke threw before returning a
                        // stream.
                        _releaseReply(_is);
                    }
                }
                // Reached only when the cast above succeeded, so _ops0 is not null here; the
                // fallback block always returns or throws and never falls through to this point.
                try
                {
                    // Direct Java call on the servant in the caller's thread, with no marshalling
                    // of the result.
                    _result = _ops0.getGroupID();
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _result;
                }
                catch(RemoteException remoteex)
                {
                    // A RemoteException declared by the servant's method is reported to the ORB
                    // and rethrown unchanged, since it already matches this method's throws
                    // clause.
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(remoteex);
                    throw remoteex;
                }
                catch(RuntimeException runtimeex)
                {
                    // Unchecked exceptions from the servant are passed on unchanged after the ORB
                    // is told of them.
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(runtimeex);
                    throw runtimeex;
                }
                catch(Error error)
                {
                    // Errors from the servant are reported and rethrown unchanged as well.
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(error);
                    throw error;
                }
                finally
                {
                    // Pairs with _servant_preinvoke for the direct call; it runs after
                    // normalCompletion or exceptionalCompletion, whichever came first.
                    _servant_postinvoke(_so);
                }
            }
        }
        catch(UnknownException ex)
        {
            // UnknownException wraps a non-CORBA throwable raised by the target. It is caught
            // before SystemException because it is a subclass of it; in the other order this
            // handler would never run. A RuntimeException cause is rethrown as it is.
            if(ex.originalEx instanceof RuntimeException)
                throw (RuntimeException)ex.originalEx;
            // A checked cause is wrapped in ServerException, which extends RemoteException, so it
            // fits the throws clause while keeping the original exception as its detail.
            if(ex.originalEx instanceof Exception)
                throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
            // Any other cause is cast to Error and wrapped in ServerError, which keeps the
            // server-side error reachable from the exception the caller gets.
            throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
        }
        catch(SystemException ex)
        {
            // Any other CORBA system exception becomes its RMI equivalent; for example
            // OBJECT_NOT_EXIST maps to NoSuchObjectException. It is thrown rather than returned
            // because mapSystemException only builds the exception.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Reads an Integer property through the same loop as getGroupID; only the operation name
     * _get_holdOffPeriodType and the servant method called differ.
     */
    public Integer getHoldOffPeriodType()
        throws RemoteException
    {
        // Stays null until one of the three paths sets it just before returning.
        Integer _result = null;
        TaskPropertiesOperations _ops0 = null;
        ServantObject _so = null;
        try
        {
            for(;;)
            {
                // The remote-or-local choice is made again on every pass of the loop.
                if(!_is_local())
                {
                    // Stays null if _invoke fails, and the finally block releases it in either
                    // case.
                    org.omg.CORBA.portable.InputStream _is0 = null;
                    try
                    {
                        // Attribute read named under the Java-to-IDL mapping for the getter; true
                        // means a reply is awaited.
                        org.omg.CORBA.portable.OutputStream _os0 = _request("_get_holdOffPeriodType", true);
                        _is0 = _invoke(_os0);
                        // The value-type read gives back a boxed Integer, or null if the server
                        // sent null.
                        _result = (Integer)((org.omg.CORBA_2_3.portable.InputStream)_is0).read_value(Integer.class);
                        return _result;
                    }
                    catch(RemarshalException _ex)
                    {
                        // the request is sent again
                    }
                    catch(ApplicationException aex)
                    {
                        // Only the id of the user exception is used; its body is left unread.
                        aex.getInputStream();
                        String _id = aex.getId();
                        // No user exceptions are declared for this getter, so any that arrives
                        // becomes an UnexpectedException naming its id.
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    }
                    finally
                    {
                        _releaseReply(_is0);
                    }
                    // Reached only after RemarshalException, so the request is rebuilt from
                    // scratch on the next pass.
                    continue;
                }
                // The same operation name is given to the ORB here as on the remote path, with
                // _opsClass as the expected servant type.
                _so = _servant_preinvoke("_get_holdOffPeriodType", _opsClass);
                // Null means the local path is not usable on this pass; the loop goes round and
                // checks _is_local again.
                if(_so == null)
                    continue;
                try
                {
                    // A successful cast picks the direct call; a failed one picks the
                    // InvokeHandler fallback below.
                    _ops0 = (TaskPropertiesOperations)_so.servant;
                }
                catch(ClassCastException _ex)
                {
                    org.omg.CORBA.portable.InputStream _is = null;
                    try
                    {
                        // With no arguments, this stream is empty when it becomes the request
                        // input.
                        org.omg.CORBA.portable.OutputStream _os0 = _orb().create_output_stream();
                        VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        // The servant dispatches by name, so this string must stay identical to
                        // the one used on the remote path.
                        _is = ((InvokeHandler)_so.servant)._invoke("_get_holdOffPeriodType", _os0.create_input_stream(), _rh).create_input_stream();
                        // Decoded exactly as on the remote path, so the caller cannot tell which
                        // path produced the value.
                        _result = (Integer)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value(Integer.class);
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).normalCompletion();
                        // The finally block ends the servant call and releases the reply before
                        // the value reaches the caller.
                        return _result;
                    }
                    catch(RuntimeException runtimeex)
                    {
                        // The ORB is told of the failure before it propagates unchanged.
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(runtimeex);
                        throw runtimeex;
                    }
                    catch(Error error)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(error);
                        throw error;
                    }
                    finally
                    {
                        // Must run on every exit of the fallback to balance _servant_preinvoke.
                        _servant_postinvoke(_so);
                        _releaseReply(_is);
                    }
                }
                // _ops0 is known to be non-null here because the fallback block never completes
                // normally.
                try
                {
                    // Plain method call on the co-located servant.
                    _result = _ops0.getHoldOffPeriodType();
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _result;
                }
                catch(RemoteException remoteex)
                {
                    // A declared RemoteException from the servant passes through after being
                    // reported.
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(remoteex);
                    throw remoteex;
                }
                catch(RuntimeException runtimeex)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(runtimeex);
                    throw runtimeex;
                }
                catch(Error error)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(error);
                    throw error;
                }
                finally
                {
                    // Balances _servant_preinvoke for the direct call on every exit.
                    _servant_postinvoke(_so);
                }
            }
        }
        catch(UnknownException ex)
        {
            // UnknownException must be handled before SystemException, its superclass; an
            // unchecked cause is rethrown as it is.
            if(ex.originalEx instanceof RuntimeException)
                throw (RuntimeException)ex.originalEx;
            // A checked cause is wrapped so that it satisfies the RemoteException throws clause.
            if(ex.originalEx instanceof Exception)
                throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
            // The remaining cause is cast to Error and wrapped in ServerError.
            throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
        }
        catch(SystemException ex)
        {
            // Any other CORBA system exception is converted to its RMI counterpart and thrown.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Reads a Long property; apart from the result type and the names, it follows the same loop as
     * the Integer getters.
     */
    public Long getHoldOffPeriodValue()
        throws RemoteException
    {
        // A boxed Long, so a null value can reach the caller as null.
        Long _result = null;
        TaskPropertiesOperations _ops0 = null;
        ServantObject _so = null;
        try
        {
            for(;;)
            {
                // Each pass chooses between marshalling and a co-located call.
                if(!_is_local())
                {
                    org.omg.CORBA.portable.InputStream _is0 = null;
                    try
                    {
                        // Sent as _get_holdOffPeriodValue with a reply expected.
                        org.omg.CORBA.portable.OutputStream _os0 = _request("_get_holdOffPeriodValue", true);
                        _is0 = _invoke(_os0);
                        // A Long is read as a value type using Long.class, and the cast narrows it
                        // from Serializable.
                        _result = (Long)((org.omg.CORBA_2_3.portable.InputStream)_is0).read_value(Long.class);
                        return _result;
                    }
                    catch(RemarshalException _ex)
                    {
                        // the request is sent again
                    }
                    catch(ApplicationException aex)
                    {
                        // Only the id of the user exception is kept for the message below.
                        aex.getInputStream();
                        String _id = aex.getId();
                        // Reported as unexpected because this accessor declares no application
                        // exceptions.
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    }
                    finally
                    {
                        // Releases the reply whether the call returned, remarshalled or failed.
                        _releaseReply(_is0);
                    }
                    // Only a RemarshalException reaches this point, and it triggers a fresh
                    // request.
                    continue;
                }
                // Opens a local call that the finally blocks below close with _servant_postinvoke.
                _so = _servant_preinvoke("_get_holdOffPeriodValue", _opsClass);
                // With no usable servant object the loop starts over.
                if(_so == null)
                    continue;
                try
                {
                    // A servant that implements the operations interface is called directly; any
                    // other servant goes to the fallback.
                    _ops0 = (TaskPropertiesOperations)_so.servant;
                }
                catch(ClassCastException _ex)
                {
                    org.omg.CORBA.portable.InputStream _is = null;
                    try
                    {
                        // The empty argument stream for a call that takes no parameters.
                        org.omg.CORBA.portable.OutputStream _os0 = _orb().create_output_stream();
                        // Holds the servant's reply until _invoke returns it.
                        VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        _is = ((InvokeHandler)_so.servant)._invoke("_get_holdOffPeriodValue", _os0.create_input_stream(), _rh).create_input_stream();
                        // The same Long decoding as on the remote path keeps both paths' results
                        // alike.
                        _result = (Long)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value(Long.class);
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).normalCompletion();
                        return _result;
                    }
                    catch(RuntimeException runtimeex)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(runtimeex);
                        throw runtimeex;
                    }
                    catch(Error error)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(error);
                        throw error;
                    }
                    finally
                    {
                        // Ends the local call first, then releases the reply stream.
                        _servant_postinvoke(_so);
                        _releaseReply(_is);
                    }
                }
                // Only reached after a successful cast to the operations interface.
                try
                {
                    // Direct call; the result is returned to the caller without being marshalled.
                    _result = _ops0.getHoldOffPeriodValue();
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _result;
                }
                catch(RemoteException remoteex)
                {
                    // Reported to the ORB, then passed on unchanged as a declared exception.
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(remoteex);
                    throw remoteex;
                }
                catch(RuntimeException runtimeex)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(runtimeex);
                    throw runtimeex;
                }
                catch(Error error)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(error);
                    throw error;
                }
                finally
                {
                    // Closes the local call opened by _servant_preinvoke.
                    _servant_postinvoke(_so);
                }
            }
        }
        catch(UnknownException ex)
        {
            // An unchecked cause inside UnknownException is rethrown directly.
            if(ex.originalEx instanceof RuntimeException)
                throw (RuntimeException)ex.originalEx;
            // A checked cause becomes a ServerException.
            if(ex.originalEx instanceof Exception)
                throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
            // The remaining cause is cast to Error and wrapped in ServerError.
            throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
        }
        catch(SystemException ex)
        {
            // Converts any other CORBA system exception into a RemoteException subtype.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Reads an Integer property through the shared loop, under the operation name
     * _get_maxRetryCount.
     */
    public Integer getMaxRetryCount()
        throws RemoteException
    {
        Integer _result = null;
        TaskPropertiesOperations _ops0 = null;
        ServantObject _so = null;
        try
        {
            for(;;)
            {
                // The local check is repeated each pass, so a retry may take the other path.
                if(!_is_local())
                {
                    org.omg.CORBA.portable.InputStream _is0 = null;
                    try
                    {
                        // Named after the property under the Java-to-IDL mapping; a reply is
                        // requested.
                        org.omg.CORBA.portable.OutputStream _os0 = _request("_get_maxRetryCount", true);
                        _is0 = _invoke(_os0);
                        // A value-type read; the result may be null if the server sent null.
                        _result = (Integer)((org.omg.CORBA_2_3.portable.InputStream)_is0).read_value(Integer.class);
                        return _result;
                    }
                    catch(RemarshalException _ex)
                    {
                        // the request is sent again
                    }
                    catch(ApplicationException aex)
                    {
                        // The id of the user exception is taken without reading its body.
                        aex.getInputStream();
                        String _id = aex.getId();
                        // No user exceptions are declared, so any that arrives is reported as
                        // unexpected.
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    }
                    finally
                    {
                        // Frees the reply stream on every outcome of the remote attempt.
                        _releaseReply(_is0);
                    }
                    // Only a RemarshalException gets here, and the loop resends the request.
                    continue;
                }
                // Obtains the co-located servant; every non-null result is later closed by
                // _servant_postinvoke.
                _so = _servant_preinvoke("_get_maxRetryCount", _opsClass);
                // The loop retries until a usable servant object is returned or the call goes
                // remote.
                if(_so == null)
                    continue;
                try
                {
                    // Chooses between the direct call and the InvokeHandler fallback.
                    _ops0 = (TaskPropertiesOperations)_so.servant;
                }
                catch(ClassCastException _ex)
                {
                    org.omg.CORBA.portable.InputStream _is = null;
                    try
                    {
                        // There are no arguments, so this stream holds nothing when it becomes the
                        // request input.
                        org.omg.CORBA.portable.OutputStream _os0 = _orb().create_output_stream();
                        VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        // The string must match the servant's dispatch name for this attribute
                        // read.
                        _is = ((InvokeHandler)_so.servant)._invoke("_get_maxRetryCount", _os0.create_input_stream(), _rh).create_input_stream();
                        // Decoded the same way as the remote reply.
                        _result = (Integer)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value(Integer.class);
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).normalCompletion();
                        return _result;
                    }
                    catch(RuntimeException runtimeex)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(runtimeex);
                        throw runtimeex;
                    }
                    catch(Error error)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(error);
                        throw error;
                    }
                    finally
                    {
                        // Postinvoke must run before the reply is released, on every exit.
                        _servant_postinvoke(_so);
                        _releaseReply(_is);
                    }
                }
                try
                {
                    // Calls the servant directly once the cast has succeeded.
                    _result = _ops0.getMaxRetryCount();
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _result;
                }
                catch(RemoteException remoteex)
                {
                    // A declared RemoteException is reported, then rethrown.
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(remoteex);
                    throw remoteex;
                }
                catch(RuntimeException runtimeex)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(runtimeex);
                    throw runtimeex;
                }
                catch(Error error)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(error);
                    throw error;
                }
                finally
                {
                    // Balances _servant_preinvoke for the direct path.
                    _servant_postinvoke(_so);
                }
            }
        }
        catch(UnknownException ex)
        {
            // Handled before the SystemException clause, since UnknownException is its subclass.
            if(ex.originalEx instanceof RuntimeException)
                throw (RuntimeException)ex.originalEx;
            // A checked cause is wrapped so that it fits RemoteException.
            if(ex.originalEx instanceof Exception)
                throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
            // Any other cause is cast to Error and wrapped in ServerError.
            throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
        }
        catch(SystemException ex)
        {
            // Other CORBA system exceptions become their RMI equivalents.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Reads a Long property through the shared loop, under the operation name _get_minDelayValue.
     */
    public Long getMinDelayValue()
        throws RemoteException
    {
        Long _result = null;
        TaskPropertiesOperations _ops0 = null;
        ServantObject _so = null;
        try
        {
            for(;;)
            {
                // Picks the remote or local path for this pass.
                if(!_is_local())
                {
                    org.omg.CORBA.portable.InputStream _is0 = null;
                    try
                    {
                        // Builds the attribute read request and expects a reply.
                        org.omg.CORBA.portable.OutputStream _os0 = _request("_get_minDelayValue", true);
                        _is0 = _invoke(_os0);
                        // Reads the Long as a value type; a null sent by the server stays null.
                        _result = (Long)((org.omg.CORBA_2_3.portable.InputStream)_is0).read_value(Long.class);
                        return _result;
                    }
                    catch(RemarshalException _ex)
                    {
                        // the request is sent again
                    }
                    catch(ApplicationException aex)
                    {
                        // The user exception body is not read; only its repository id is used.
                        aex.getInputStream();
                        String _id = aex.getId();
                        // Any user exception is unexpected here, since this getter declares none.
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    }
                    finally
                    {
                        // Hands the reply back to the ORB on every outcome.
                        _releaseReply(_is0);
                    }
                    // Follows a RemarshalException, so the request is sent again on the next pass.
                    continue;
                }
                // Opens the local call with the operation name and the expected servant type.
                _so = _servant_preinvoke("_get_minDelayValue", _opsClass);
                // A null servant object sends the loop round again.
                if(_so == null)
                    continue;
                try
                {
                    // Decides whether the servant can be called as a plain Java object.
                    _ops0 = (TaskPropertiesOperations)_so.servant;
                }
                catch(ClassCastException _ex)
                {
                    org.omg.CORBA.portable.InputStream _is = null;
                    try
                    {
                        // The empty request body used by the InvokeHandler fallback.
                        org.omg.CORBA.portable.OutputStream _os0 = _orb().create_output_stream();
                        VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        // Dispatches by operation name, so the name must match the one used on the
                        // remote path.
                        _is = ((InvokeHandler)_so.servant)._invoke("_get_minDelayValue", _os0.create_input_stream(), _rh).create_input_stream();
                        // The fallback reply is read the same way as a remote reply.
                        _result = (Long)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value(Long.class);
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).normalCompletion();
                        return _result;
                    }
                    catch(RuntimeException runtimeex)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(runtimeex);
                        throw runtimeex;
                    }
                    catch(Error error)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(error);
                        throw error;
                    }
                    finally
                    {
                        // Ends the local call, then frees the reply.
                        _servant_postinvoke(_so);
                        _releaseReply(_is);
                    }
                }
                try
                {
                    // A direct call with no marshalling.
                    _result = _ops0.getMinDelayValue();
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _result;
                }
                catch(RemoteException remoteex)
                {
                    // Reported before being passed to the caller unchanged.
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(remoteex);
                    throw remoteex;
                }
                catch(RuntimeException runtimeex)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(runtimeex);
                    throw runtimeex;
                }
                catch(Error error)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(error);
                    throw error;
                }
                finally
                {
                    // Closes the local call that _servant_preinvoke opened.
                    _servant_postinvoke(_so);
                }
            }
        }
        catch(UnknownException ex)
        {
            // A runtime cause is unwrapped and rethrown.
            if(ex.originalEx instanceof RuntimeException)
                throw (RuntimeException)ex.originalEx;
            // A checked cause is carried inside a ServerException.
            if(ex.originalEx instanceof Exception)
                throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
            // The remaining cause is cast to Error and wrapped in ServerError.
            throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
        }
        catch(SystemException ex)
        {
            // Any other CORBA failure is mapped to a RemoteException subtype.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Reads an Integer property through the shared loop, under the operation name
     * _get_retryTimeoutType.
     */
    public Integer getRetryTimeoutType()
        throws RemoteException
    {
        Integer _result = null;
        TaskPropertiesOperations _ops0 = null;
        ServantObject _so = null;
        try
        {
            for(;;)
            {
                // A retry may land on either path, because this check is repeated each pass.
                if(!_is_local())
                {
                    org.omg.CORBA.portable.InputStream _is0 = null;
                    try
                    {
                        // An attribute read that expects a reply.
                        org.omg.CORBA.portable.OutputStream _os0 = _request("_get_retryTimeoutType", true);
                        _is0 = _invoke(_os0);
                        // The boxed Integer comes back through the value-type read.
                        _result = (Integer)((org.omg.CORBA_2_3.portable.InputStream)_is0).read_value(Integer.class);
                        return _result;
                    }
                    catch(RemarshalException _ex)
                    {
                        // the request is sent again
                    }
                    catch(ApplicationException aex)
                    {
                        // The reply body is skipped; the id alone names the exception.
                        aex.getInputStream();
                        String _id = aex.getId();
                        // No application exceptions are declared, so any that arrives is wrapped
                        // as unexpected.
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    }
                    finally
                    {
                        // The reply is released whatever the outcome.
                        _releaseReply(_is0);
                    }
                    // Reached only on RemarshalException; the next pass resends.
                    continue;
                }
                // The local call starts here and must be closed by _servant_postinvoke.
                _so = _servant_preinvoke("_get_retryTimeoutType", _opsClass);
                // The loop tries again when no servant object is available.
                if(_so == null)
                    continue;
                try
                {
                    // A successful cast leads to the direct call.
                    _ops0 = (TaskPropertiesOperations)_so.servant;
                }
                catch(ClassCastException _ex)
                {
                    org.omg.CORBA.portable.InputStream _is = null;
                    try
                    {
                        // Request input for a call that takes no arguments.
                        org.omg.CORBA.portable.OutputStream _os0 = _orb().create_output_stream();
                        VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        // The InvokeHandler dispatches on this operation name.
                        _is = ((InvokeHandler)_so.servant)._invoke("_get_retryTimeoutType", _os0.create_input_stream(), _rh).create_input_stream();
                        // Decodes the fallback reply exactly as the remote path does.
                        _result = (Integer)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value(Integer.class);
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).normalCompletion();
                        return _result;
                    }
                    catch(RuntimeException runtimeex)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(runtimeex);
                        throw runtimeex;
                    }
                    catch(Error error)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(error);
                        throw error;
                    }
                    finally
                    {
                        // Both cleanup steps run on every exit, in this order.
                        _servant_postinvoke(_so);
                        _releaseReply(_is);
                    }
                }
                try
                {
                    // Invokes the servant in the caller's thread.
                    _result = _ops0.getRetryTimeoutType();
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _result;
                }
                catch(RemoteException remoteex)
                {
                    // A declared RemoteException passes through after being reported.
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(remoteex);
                    throw remoteex;
                }
                catch(RuntimeException runtimeex)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(runtimeex);
                    throw runtimeex;
                }
                catch(Error error)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(error);
                    throw error;
                }
                finally
                {
                    // Balances _servant_preinvoke.
                    _servant_postinvoke(_so);
                }
            }
        }
        catch(UnknownException ex)
        {
            // An unchecked cause is thrown as it is.
            if(ex.originalEx instanceof RuntimeException)
                throw (RuntimeException)ex.originalEx;
            // A checked cause is wrapped in ServerException.
            if(ex.originalEx instanceof Exception)
                throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
            // Any other cause is cast to Error and wrapped in ServerError.
            throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
        }
        catch(SystemException ex)
        {
            // Other system exceptions are mapped to RMI ones.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Reads a Long property through the shared loop, under the operation name
     * _get_retryTimeoutValue.
     */
    public Long getRetryTimeoutValue()
        throws RemoteException
    {
        Long _result = null;
        TaskPropertiesOperations _ops0 = null;
        ServantObject _so = null;
        try
        {
            for(;;)
            {
                // The path is chosen again on each pass of the loop.
                if(!_is_local())
                {
                    org.omg.CORBA.portable.InputStream _is0 = null;
                    try
                    {
                        // The request for the attribute value, with a reply expected.
                        org.omg.CORBA.portable.OutputStream _os0 = _request("_get_retryTimeoutValue", true);
                        _is0 = _invoke(_os0);
                        // A Long value type, which may be null.
                        _result = (Long)((org.omg.CORBA_2_3.portable.InputStream)_is0).read_value(Long.class);
                        return _result;
                    }
                    catch(RemarshalException _ex)
                    {
                        // the request is sent again
                    }
                    catch(ApplicationException aex)
                    {
                        // Only the id of the user exception is used.
                        aex.getInputStream();
                        String _id = aex.getId();
                        // Unexpected because the getter declares no user exceptions.
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    }
                    finally
                    {
                        // Releases whatever reply arrived.
                        _releaseReply(_is0);
                    }
                    // Only after RemarshalException; the request is rebuilt on the next pass.
                    continue;
                }
                // Begins the local call, typed by _opsClass.
                _so = _servant_preinvoke("_get_retryTimeoutValue", _opsClass);
                // With a null result the loop restarts, possibly on the remote path.
                if(_so == null)
                    continue;
                try
                {
                    // Direct call if the servant implements the operations interface.
                    _ops0 = (TaskPropertiesOperations)_so.servant;
                }
                catch(ClassCastException _ex)
                {
                    org.omg.CORBA.portable.InputStream _is = null;
                    try
                    {
                        // Stays empty because the getter sends no parameters.
                        org.omg.CORBA.portable.OutputStream _os0 = _orb().create_output_stream();
                        VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        // Dispatches the attribute read by name through the servant's handler.
                        _is = ((InvokeHandler)_so.servant)._invoke("_get_retryTimeoutValue", _os0.create_input_stream(), _rh).create_input_stream();
                        // The same decoding as the remote reply.
                        _result = (Long)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value(Long.class);
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).normalCompletion();
                        return _result;
                    }
                    catch(RuntimeException runtimeex)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(runtimeex);
                        throw runtimeex;
                    }
                    catch(Error error)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(error);
                        throw error;
                    }
                    finally
                    {
                        // Closes the local call and then the reply.
                        _servant_postinvoke(_so);
                        _releaseReply(_is);
                    }
                }
                try
                {
                    // Direct servant call.
                    _result = _ops0.getRetryTimeoutValue();
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _result;
                }
                catch(RemoteException remoteex)
                {
                    // Reported to the ORB, then rethrown unchanged.
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(remoteex);
                    throw remoteex;
                }
                catch(RuntimeException runtimeex)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(runtimeex);
                    throw runtimeex;
                }
                catch(Error error)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(error);
                    throw error;
                }
                finally
                {
                    // Closes the local call.
                    _servant_postinvoke(_so);
                }
            }
        }
        catch(UnknownException ex)
        {
            // A runtime cause is rethrown unwrapped.
            if(ex.originalEx instanceof RuntimeException)
                throw (RuntimeException)ex.originalEx;
            // A checked cause is wrapped for the RemoteException throws clause.
            if(ex.originalEx instanceof Exception)
                throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
            // The remaining cause is cast to Error and wrapped in ServerError.
            throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
        }
        catch(SystemException ex)
        {
            // Maps any other system exception to an RMI exception.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Reads an Integer property through the shared loop, under the operation name _get_taskID;
     * there is no matching setter.
     */
    public Integer getTaskID()
        throws RemoteException
    {
        Integer _result = null;
        TaskPropertiesOperations _ops0 = null;
        ServantObject _so = null;
        try
        {
            for(;;)
            {
                // The local check is made again on every pass.
                if(!_is_local())
                {
                    org.omg.CORBA.portable.InputStream _is0 = null;
                    try
                    {
                        // The attribute read request, with a reply expected.
                        org.omg.CORBA.portable.OutputStream _os0 = _request("_get_taskID", true);
                        _is0 = _invoke(_os0);
                        // The Integer arrives as a value type and may be null.
                        _result = (Integer)((org.omg.CORBA_2_3.portable.InputStream)_is0).read_value(Integer.class);
                        return _result;
                    }
                    catch(RemarshalException _ex)
                    {
                        // the request is sent again
                    }
                    catch(ApplicationException aex)
                    {
                        // The exception body is left unread.
                        aex.getInputStream();
                        String _id = aex.getId();
                        // Any user exception is reported as unexpected with its id.
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    }
                    finally
                    {
                        // Frees the reply on every path out of the remote attempt.
                        _releaseReply(_is0);
                    }
                    // Only after RemarshalException; the loop sends again.
                    continue;
                }
                // Opens the local call for _get_taskID.
                _so = _servant_preinvoke("_get_taskID", _opsClass);
                // Retries when no servant object is returned.
                if(_so == null)
                    continue;
                try
                {
                    // Direct call when the cast works, fallback otherwise.
                    _ops0 = (TaskPropertiesOperations)_so.servant;
                }
                catch(ClassCastException _ex)
                {
                    org.omg.CORBA.portable.InputStream _is = null;
                    try
                    {
                        // No arguments, so the request body is empty.
                        org.omg.CORBA.portable.OutputStream _os0 = _orb().create_output_stream();
                        VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        // Name-based dispatch through the servant's InvokeHandler.
                        _is = ((InvokeHandler)_so.servant)._invoke("_get_taskID", _os0.create_input_stream(), _rh).create_input_stream();
                        // The reply is decoded as on the remote path.
                        _result = (Integer)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value(Integer.class);
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).normalCompletion();
                        return _result;
                    }
                    catch(RuntimeException runtimeex)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(runtimeex);
                        throw runtimeex;
                    }
                    catch(Error error)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(error);
                        throw error;
                    }
                    finally
                    {
                        // Ends the local call, then releases the reply.
                        _servant_postinvoke(_so);
                        _releaseReply(_is);
                    }
                }
                try
                {
                    // Direct call on the servant.
                    _result = _ops0.getTaskID();
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _result;
                }
                catch(RemoteException remoteex)
                {
                    // A declared RemoteException is reported, then rethrown.
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(remoteex);
                    throw remoteex;
                }
                catch(RuntimeException runtimeex)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(runtimeex);
                    throw runtimeex;
                }
                catch(Error error)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(error);
                    throw error;
                }
                finally
                {
                    // Balances _servant_preinvoke.
                    _servant_postinvoke(_so);
                }
            }
        }
        catch(UnknownException ex)
        {
            // An unchecked cause is rethrown as it is.
            if(ex.originalEx instanceof RuntimeException)
                throw (RuntimeException)ex.originalEx;
            // A checked cause is wrapped in ServerException.
            if(ex.originalEx instanceof Exception)
                throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
            // The remaining cause is cast to Error and wrapped in ServerError.
            throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
        }
        catch(SystemException ex)
        {
            // Other CORBA system exceptions become RMI exceptions.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Writes an Integer property. It uses the getters' loop, but the argument is marshalled into
     * each request and nothing is read back, so the method returns as soon as the call completes.
     */
    public void setHoldOffPeriodType(Integer value)
        throws RemoteException
    {
        // No result variable is needed because the setter returns nothing.
        TaskPropertiesOperations _ops0 = null;
        ServantObject _so = null;
        try
        {
            for(;;)
            {
                // The same per-pass choice between the remote and local paths.
                if(!_is_local())
                {
                    org.omg.CORBA.portable.InputStream _is0 = null;
                    try
                    {
                        // The Java-to-IDL mapping turns the setter into the attribute write
                        // _set_holdOffPeriodType; the next line writes the boxed value as a value
                        // type, so a null argument can be sent.
                        org.omg.CORBA.portable.OutputStream _os0 = _request("_set_holdOffPeriodType", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream)_os0).write_value(value);
                        // The argument is already in the stream when it is sent; the reply only
                        // confirms completion.
                        _is0 = _invoke(_os0);
                        // The reply has no content to read, but the finally block still releases
                        // it.
                        return;
                    }
                    catch(RemarshalException _ex)
                    {
                        // the request is sent again
                    }
                    catch(ApplicationException aex)
                    {
                        // Only the id of the user exception is used.
                        aex.getInputStream();
                        String _id = aex.getId();
                        // The setter declares no user exceptions, so any that arrives becomes an
                        // UnexpectedException.
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    }
                    finally
                    {
                        // Releases the reply on every exit, including the normal return.
                        _releaseReply(_is0);
                    }
                    // After RemarshalException the next pass writes the argument into a new
                    // request.
                    continue;
                }
                // Opens the local call under the write operation's name.
                _so = _servant_preinvoke("_set_holdOffPeriodType", _opsClass);
                // A null servant object makes the loop retry.
                if(_so == null)
                    continue;
                try
                {
                    // Chooses between a direct call and the InvokeHandler fallback.
                    _ops0 = (TaskPropertiesOperations)_so.servant;
                }
                catch(ClassCastException _ex)
                {
                    org.omg.CORBA.portable.InputStream _is = null;
                    try
                    {
                        // This stream receives the argument on the next unnumbered line and then
                        // becomes the request input.
                        org.omg.CORBA.portable.OutputStream _os0 = _orb().create_output_stream();
                        VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        ((org.omg.CORBA_2_3.portable.OutputStream)_os0).write_value(value);
                        // The value written into _os0 above is what the servant's handler reads as
                        // its argument.
                        _is = ((InvokeHandler)_so.servant)._invoke("_set_holdOffPeriodType", _os0.create_input_stream(), _rh).create_input_stream();
                        // Success is reported without reading any reply data.
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).normalCompletion();
                        return;
                    }
                    catch(RuntimeException runtimeex)
                    {
                        // The failure is reported, then rethrown unchanged.
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(runtimeex);
                        throw runtimeex;
                    }
                    catch(Error error)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(error);
                        throw error;
                    }
                    finally
                    {
                        // Ends the local call and frees the reply stream.
                        _servant_postinvoke(_so);
                        _releaseReply(_is);
                    }
                }
                try
                {
                    // Passes the caller's value reference directly to the servant, with no
                    // marshalling.
                    _ops0.setHoldOffPeriodType(value);
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return;
                }
                catch(RemoteException remoteex)
                {
                    // A declared RemoteException is reported and rethrown.
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(remoteex);
                    throw remoteex;
                }
                catch(RuntimeException runtimeex)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(runtimeex);
                    throw runtimeex;
                }
                catch(Error error)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(error);
                    throw error;
                }
                finally
                {
                    // Balances _servant_preinvoke.
                    _servant_postinvoke(_so);
                }
            }
        }
        catch(UnknownException ex)
        {
            // An unchecked cause is rethrown as it is.
            if(ex.originalEx instanceof RuntimeException)
                throw (RuntimeException)ex.originalEx;
            // A checked cause is wrapped in ServerException.
            if(ex.originalEx instanceof Exception)
                throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
            // The remaining cause is cast to Error and wrapped in ServerError.
            throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
        }
        catch(SystemException ex)
        {
            // Other system exceptions are mapped to RMI ones.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Writes a Long property through the setter loop, under the operation name
     * _set_holdOffPeriodValue.
     */
    public void setHoldOffPeriodValue(Long value)
        throws RemoteException
    {
        TaskPropertiesOperations _ops0 = null;
        ServantObject _so = null;
        try
        {
            for(;;)
            {
                // The path is chosen again on each pass.
                if(!_is_local())
                {
                    org.omg.CORBA.portable.InputStream _is0 = null;
                    try
                    {
                        // The argument is written right after the request is created, before it is
                        // sent.
                        org.omg.CORBA.portable.OutputStream _os0 = _request("_set_holdOffPeriodValue", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream)_os0).write_value(value);
                        // Sends the request with the Long already marshalled.
                        _is0 = _invoke(_os0);
                        // Nothing is read from the reply before returning.
                        return;
                    }
                    catch(RemarshalException _ex)
                    {
                        // the request is sent again
                    }
                    catch(ApplicationException aex)
                    {
                        // The exception id is kept; its body is left unread.
                        aex.getInputStream();
                        String _id = aex.getId();
                        // No user exceptions are declared, so any that arrives is reported as
                        // unexpected.
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    }
                    finally
                    {
                        // Frees the reply stream on each exit.
                        _releaseReply(_is0);
                    }
                    // Remarshalling starts over with a new request that carries the argument
                    // again.
                    continue;
                }
                // Starts the local call under the write operation's name.
                _so = _servant_preinvoke("_set_holdOffPeriodValue", _opsClass);
                // With no servant object the loop retries.
                if(_so == null)
                    continue;
                try
                {
                    // Picks the direct call when the servant implements the operations interface.
                    _ops0 = (TaskPropertiesOperations)_so.servant;
                }
                catch(ClassCastException _ex)
                {
                    org.omg.CORBA.portable.InputStream _is = null;
                    try
                    {
                        // The argument is written here on the following unnumbered line.
                        org.omg.CORBA.portable.OutputStream _os0 = _orb().create_output_stream();
                        VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        ((org.omg.CORBA_2_3.portable.OutputStream)_os0).write_value(value);
                        // The servant's handler reads the Long from the input made from _os0.
                        _is = ((InvokeHandler)_so.servant)._invoke("_set_holdOffPeriodValue", _os0.create_input_stream(), _rh).create_input_stream();
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).normalCompletion();
                        // Returns without reading any reply data.
                        return;
                    }
                    catch(RuntimeException runtimeex)
                    {
                        // Reported, then rethrown unchanged.
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(runtimeex);
                        throw runtimeex;
                    }
                    catch(Error error)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(error);
                        throw error;
                    }
                    finally
                    {
                        // Ends the local call and releases the reply.
                        _servant_postinvoke(_so);
                        _releaseReply(_is);
                    }
                }
                try
                {
                    // Direct call that passes the caller's value.
                    _ops0.setHoldOffPeriodValue(value);
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return;
                }
                catch(RemoteException remoteex)
                {
                    // A declared RemoteException passes through after being reported.
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(remoteex);
                    throw remoteex;
                }
                catch(RuntimeException runtimeex)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(runtimeex);
                    throw runtimeex;
                }
                catch(Error error)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(error);
                    throw error;
                }
                finally
                {
                    // Closes the local call.
                    _servant_postinvoke(_so);
                }
            }
        }
        catch(UnknownException ex)
        {
            // An unchecked cause is unwrapped.
            if(ex.originalEx instanceof RuntimeException)
                throw (RuntimeException)ex.originalEx;
            // A checked cause is wrapped as ServerException.
            if(ex.originalEx instanceof Exception)
                throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
            // The remaining cause is cast to Error and wrapped in ServerError.
            throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
        }
        catch(SystemException ex)
        {
            // Maps other system exceptions to RMI ones.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Writes an Integer property through the setter loop, under the operation name
     * _set_maxRetryCount.
     */
    public void setMaxRetryCount(Integer value)
        throws RemoteException
    {
        TaskPropertiesOperations _ops0 = null;
        ServantObject _so = null;
        try
        {
            for(;;)
            {
                // Either path may be taken on any pass.
                if(!_is_local())
                {
                    org.omg.CORBA.portable.InputStream _is0 = null;
                    try
                    {
                        // The write request is created, and the value is marshalled on the next
                        // line.
                        org.omg.CORBA.portable.OutputStream _os0 = _request("_set_maxRetryCount", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream)_os0).write_value(value);
                        // Sends the request with its argument.
                        _is0 = _invoke(_os0);
                        // The reply carries nothing to read.
                        return;
                    }
                    catch(RemarshalException _ex)
                    {
                        // the request is sent again
                    }
                    catch(ApplicationException aex)
                    {
                        // Only the id of the user exception is used.
                        aex.getInputStream();
                        String _id = aex.getId();
                        // An undeclared user exception is reported as unexpected.
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    }
                    finally
                    {
                        // Releases the reply on every exit.
                        _releaseReply(_is0);
                    }
                    // After RemarshalException a new request is built and the argument is written
                    // again.
                    continue;
                }
                // Opens the local call.
                _so = _servant_preinvoke("_set_maxRetryCount", _opsClass);
                // Retries when no servant object is returned.
                if(_so == null)
                    continue;
                try
                {
                    // A direct call if the cast succeeds.
                    _ops0 = (TaskPropertiesOperations)_so.servant;
                }
                catch(ClassCastException _ex)
                {
                    org.omg.CORBA.portable.InputStream _is = null;
                    try
                    {
                        // The stream that will carry the argument to the servant's handler.
                        org.omg.CORBA.portable.OutputStream _os0 = _orb().create_output_stream();
                        VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        ((org.omg.CORBA_2_3.portable.OutputStream)_os0).write_value(value);
                        // The handler reads the Integer written into _os0 above.
                        _is = ((InvokeHandler)_so.servant)._invoke("_set_maxRetryCount", _os0.create_input_stream(), _rh).create_input_stream();
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).normalCompletion();
                        // No reply data is read on success.
                        return;
                    }
                    catch(RuntimeException runtimeex)
                    {
                        // Reported, then rethrown unchanged.
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(runtimeex);
                        throw runtimeex;
                    }
                    catch(Error error)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(error);
                        throw error;
                    }
                    finally
                    {
                        // Ends the local call, then frees the reply.
                        _servant_postinvoke(_so);
                        _releaseReply(_is);
                    }
                }
                try
                {
                    // Direct call with the caller's value.
                    _ops0.setMaxRetryCount(value);
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return;
                }
                catch(RemoteException remoteex)
                {
                    // A declared RemoteException is reported and rethrown.
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(remoteex);
                    throw remoteex;
                }
                catch(RuntimeException runtimeex)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(runtimeex);
                    throw runtimeex;
                }
                catch(Error error)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(error);
                    throw error;
                }
                finally
                {
                    // Balances _servant_preinvoke.
                    _servant_postinvoke(_so);
                }
            }
        }
        catch(UnknownException ex)
        {
            // A runtime cause is rethrown as it is.
            if(ex.originalEx instanceof RuntimeException)
                throw (RuntimeException)ex.originalEx;
            // A checked cause is wrapped in ServerException.
            if(ex.originalEx instanceof Exception)
                throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
            // The remaining cause is cast to Error and wrapped in ServerError.
            throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
        }
        catch(SystemException ex)
        {
            // Converts other system exceptions.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Writes a Long property through the setter loop, under the operation name _set_minDelayValue.
     */
    public void setMinDelayValue(Long value)
        throws RemoteException
    {
        TaskPropertiesOperations _ops0 = null;
        ServantObject _so = null;
        try
        {
            for(;;)
            {
                // The path is chosen again on every pass.
                if(!_is_local())
                {
                    org.omg.CORBA.portable.InputStream _is0 = null;
                    try
                    {
                        // The Long is written as a value type on the next line.
                        org.omg.CORBA.portable.OutputStream _os0 = _request("_set_minDelayValue", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream)_os0).write_value(value);
                        // Sends the request with the argument already marshalled.
                        _is0 = _invoke(_os0);
                        // Returns without reading the reply.
                        return;
                    }
                    catch(RemarshalException _ex)
                    {
                        // the request is sent again
                    }
                    catch(ApplicationException aex)
                    {
                        // Only the exception id is used.
                        aex.getInputStream();
                        String _id = aex.getId();
                        // Undeclared user exceptions become UnexpectedException.
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    }
                    finally
                    {
                        // The reply is released on each exit.
                        _releaseReply(_is0);
                    }
                    // A remarshal builds a new request with the same argument.
                    continue;
                }
                // Opens the local call.
                _so = _servant_preinvoke("_set_minDelayValue", _opsClass);
                // Loops again on a null servant object.
                if(_so == null)
                    continue;
                try
                {
                    // Direct call or fallback, depending on the cast.
                    _ops0 = (TaskPropertiesOperations)_so.servant;
                }
                catch(ClassCastException _ex)
                {
                    org.omg.CORBA.portable.InputStream _is = null;
                    try
                    {
                        // Receives the argument on the following line.
                        org.omg.CORBA.portable.OutputStream _os0 = _orb().create_output_stream();
                        VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        ((org.omg.CORBA_2_3.portable.OutputStream)_os0).write_value(value);
                        // The servant's handler reads the Long from _os0's contents.
                        _is = ((InvokeHandler)_so.servant)._invoke("_set_minDelayValue", _os0.create_input_stream(), _rh).create_input_stream();
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).normalCompletion();
                        // Nothing is read back on success.
                        return;
                    }
                    catch(RuntimeException runtimeex)
                    {
                        // Reported, then rethrown unchanged.
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(runtimeex);
                        throw runtimeex;
                    }
                    catch(Error error)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(error);
                        throw error;
                    }
                    finally
                    {
                        // Closes the local call and releases the reply.
                        _servant_postinvoke(_so);
                        _releaseReply(_is);
                    }
                }
                try
                {
                    // Passes the value to the servant directly.
                    _ops0.setMinDelayValue(value);
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return;
                }
                catch(RemoteException remoteex)
                {
                    // A declared RemoteException passes through after being reported.
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(remoteex);
                    throw remoteex;
                }
                catch(RuntimeException runtimeex)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(runtimeex);
                    throw runtimeex;
                }
                catch(Error error)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(error);
                    throw error;
                }
                finally
                {
                    // Balances _servant_preinvoke.
                    _servant_postinvoke(_so);
                }
            }
        }
        catch(UnknownException ex)
        {
            // An unchecked cause is rethrown.
            if(ex.originalEx instanceof RuntimeException)
                throw (RuntimeException)ex.originalEx;
            // A checked cause is wrapped in ServerException.
            if(ex.originalEx instanceof Exception)
                throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
            // The remaining cause is cast to Error and wrapped in ServerError.
            throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
        }
        catch(SystemException ex)
        {
            // Other system exceptions are mapped.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Writes an Integer property through the setter loop, under the operation name
     * _set_retryTimeoutType.
     */
    public void setRetryTimeoutType(Integer value)
        throws RemoteException
    {
        TaskPropertiesOperations _ops0 = null;
        ServantObject _so = null;
        try
        {
            for(;;)
            {
                // Remote or local, decided per pass.
                if(!_is_local())
                {
                    org.omg.CORBA.portable.InputStream _is0 = null;
                    try
                    {
                        // The write request; the value follows on the next line.
                        org.omg.CORBA.portable.OutputStream _os0 = _request("_set_retryTimeoutType", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream)_os0).write_value(value);
                        // Sends the request with its argument.
                        _is0 = _invoke(_os0);
                        // No reply data is needed.
                        return;
                    }
                    catch(RemarshalException _ex)
                    {
                        // the request is sent again
                    }
                    catch(ApplicationException aex)
                    {
                        // The id of the user exception alone is used.
                        aex.getInputStream();
                        String _id = aex.getId();
                        // Reported as unexpected because none are declared.
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    }
                    finally
                    {
                        // Releases the reply on every exit.
                        _releaseReply(_is0);
                    }
                    // On remarshal the request and its argument are built again.
                    continue;
                }
                // Opens the local call.
                _so = _servant_preinvoke("_set_retryTimeoutType", _opsClass);
                // Retries when no servant object is returned.
                if(_so == null)
                    continue;
                try
                {
                    // A direct call if the cast succeeds.
                    _ops0 = (TaskPropertiesOperations)_so.servant;
                }
                catch(ClassCastException _ex)
                {
                    org.omg.CORBA.portable.InputStream _is = null;
                    try
                    {
                        // Will hold the marshalled argument.
                        org.omg.CORBA.portable.OutputStream _os0 = _orb().create_output_stream();
                        VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        ((org.omg.CORBA_2_3.portable.OutputStream)_os0).write_value(value);
                        // The handler reads the Integer written into _os0 above.
                        _is = ((InvokeHandler)_so.servant)._invoke("_set_retryTimeoutType", _os0.create_input_stream(), _rh).create_input_stream();
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).normalCompletion();
                        // Returns without reading any reply.
                        return;
                    }
                    catch(RuntimeException runtimeex)
                    {
                        // Reported, then rethrown.
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(runtimeex);
                        throw runtimeex;
                    }
                    catch(Error error)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(error);
                        throw error;
                    }
                    finally
                    {
                        // Ends the local call and frees the reply.
                        _servant_postinvoke(_so);
                        _releaseReply(_is);
                    }
                }
                try
                {
                    // Direct call with the caller's value.
                    _ops0.setRetryTimeoutType(value);
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return;
                }
                catch(RemoteException remoteex)
                {
                    // A declared RemoteException is reported and rethrown.
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(remoteex);
                    throw remoteex;
                }
                catch(RuntimeException runtimeex)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(runtimeex);
                    throw runtimeex;
                }
                catch(Error error)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(error);
                    throw error;
                }
                finally
                {
                    // Balances _servant_preinvoke.
                    _servant_postinvoke(_so);
                }
            }
        }
        catch(UnknownException ex)
        {
            // A runtime cause is rethrown directly.
            if(ex.originalEx instanceof RuntimeException)
                throw (RuntimeException)ex.originalEx;
            // A checked cause is wrapped in ServerException.
            if(ex.originalEx instanceof Exception)
                throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
            // The remaining cause is cast to Error and wrapped in ServerError.
            throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
        }
        catch(SystemException ex)
        {
            // Other system exceptions become RMI exceptions.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Writes a Long property through the setter loop, under the operation name
     * _set_retryTimeoutValue.
     */
    public void setRetryTimeoutValue(Long value)
        throws RemoteException
    {
        TaskPropertiesOperations _ops0 = null;
        ServantObject _so = null;
        try
        {
            for(;;)
            {
                // Each pass may take either path.
                if(!_is_local())
                {
                    org.omg.CORBA.portable.InputStream _is0 = null;
                    try
                    {
                        // The write request; the Long is marshalled on the next line.
                        org.omg.CORBA.portable.OutputStream _os0 = _request("_set_retryTimeoutValue", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream)_os0).write_value(value);
                        // Sends the request with the argument in place.
                        _is0 = _invoke(_os0);
                        // The reply is not read; it is only released.
                        return;
                    }
                    catch(RemarshalException _ex)
                    {
                        // the request is sent again
                    }
                    catch(ApplicationException aex)
                    {
                        // Only the exception id is used.
                        aex.getInputStream();
                        String _id = aex.getId();
                        // An undeclared user exception is reported as unexpected.
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    }
                    finally
                    {
                        // Frees the reply stream.
                        _releaseReply(_is0);
                    }
                    // Remarshal resends with a new request.
                    continue;
                }
                // Opens the local call.
                _so = _servant_preinvoke("_set_retryTimeoutValue", _opsClass);
                // Loops when no servant object is available.
                if(_so == null)
                    continue;
                try
                {
                    // Chooses the direct call when the cast works.
                    _ops0 = (TaskPropertiesOperations)_so.servant;
                }
                catch(ClassCastException _ex)
                {
                    org.omg.CORBA.portable.InputStream _is = null;
                    try
                    {
                        // The argument stream for the fallback.
                        org.omg.CORBA.portable.OutputStream _os0 = _orb().create_output_stream();
                        VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        ((org.omg.CORBA_2_3.portable.OutputStream)_os0).write_value(value);
                        // The handler reads the Long from the input made from _os0.
                        _is = ((InvokeHandler)_so.servant)._invoke("_set_retryTimeoutValue", _os0.create_input_stream(), _rh).create_input_stream();
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).normalCompletion();
                        // Success needs no reply data.
                        return;
                    }
                    catch(RuntimeException runtimeex)
                    {
                        // Reported, then rethrown unchanged.
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(runtimeex);
                        throw runtimeex;
                    }
                    catch(Error error)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(error);
                        throw error;
                    }
                    finally
                    {
                        // Ends the local call, then releases the reply.
                        _servant_postinvoke(_so);
                        _releaseReply(_is);
                    }
                }
                try
                {
                    // Direct call passing the caller's value.
                    _ops0.setRetryTimeoutValue(value);
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return;
                }
                catch(RemoteException remoteex)
                {
                    // A declared RemoteException passes through after being reported.
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(remoteex);
                    throw remoteex;
                }
                catch(RuntimeException runtimeex)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(runtimeex);
                    throw runtimeex;
                }
                catch(Error error)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(error);
                    throw error;
                }
                finally
                {
                    // Balances _servant_preinvoke.
                    _servant_postinvoke(_so);
                }
            }
        }
        catch(UnknownException ex)
        {
            // An unchecked cause is rethrown.
            if(ex.originalEx instanceof RuntimeException)
                throw (RuntimeException)ex.originalEx;
            // A checked cause is wrapped in ServerException.
            if(ex.originalEx instanceof Exception)
                throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
            // The remaining cause is cast to Error and wrapped in ServerError.
            throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
        }
        catch(SystemException ex)
        {
            // Maps any other CORBA system exception to an RMI exception.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Public no-argument constructor that leaves the stub without a delegate; the ORB or the
     * narrowing code must attach one before any accessor is called.
     */
    public _TaskProperties_Stub()
    {
    }

    /**
     * The operations interface passed to every _servant_preinvoke call as the expected servant
     * type. As a static field it is set when the class is initialised, before any instance method
     * can read it, even though it is declared last.
     */
    public static final Class _opsClass = TaskPropertiesOperations.class;

}
