/*
 * Client proxy for the scheduler administration interface over RMI-IIOP. It lets callers start and
 * stop execution of a task group, start or stop requests for a periodic task, update group
 * properties, take a state-table snapshot, test for a task ID and clear a group. Every operation
 * follows one template: a loop takes the remote path when the target lives in another process,
 * writing arguments into a request and reading the reply. Otherwise it takes the colocated path
 * when the ORB hands back a local servant, which is either called directly as an operations object
 * or given a marshalled buffer through its InvokeHandler. The paths share the static Class handles
 * set in the static initializer, and each colocated call is bracketed by _servant_preinvoke and
 * _servant_postinvoke. CORBA UnknownException and SystemException are turned into RMI exceptions
 * before they reach the caller.
 */
package com.renlalio.metrica.cs.schedulingservice.client;

import com.renlalio.metrica.cs.schedulingservice.valuetypes.PeriodTaskUID;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.StateTableSnapShot;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.TaskUID;
import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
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

/**
 * Implements both the remote interface and its operations interface, so one object can serve
 * wherever either type is expected.
 */
public class _SchedulerAdmin_Stub extends Stub implements SchedulerAdmin, SchedulerAdminOperations {
    /**
     * Class handed to _servant_preinvoke as the type a colocated servant should have; assigned
     * once in the static initializer from the cached lookup below.
     */
    public static final Class _opsClass;
    /**
     * Repository IDs reported by _ids(); the single entry names the SchedulerAdmin interface in
     * RMI form.
     */
    private static String[] __ids;
    /**
     * Cache for the operations interface Class, filled through a null-check-and-assign expression
     * in the static initializer.
     */
    static Class schedulerAdminOperationsClass;
    /**
     * Cache for the snapshot value type Class used when reading snapShotForGroup replies; it stays
     * null until the first such reply is read, and concurrent first calls may each do the lookup
     * before one of them stores its result.
     */
    static Class stateTableSnapShotClass;

    /**
     * Hands out the shared static array itself, not a copy, so a caller that changes it changes
     * what every later call returns.
     */
    public String[] _ids() {
        return _SchedulerAdmin_Stub.__ids;
    }

    /**
     * Runs the group start operation on the target either across the wire or on a colocated
     * servant. The same template is repeated by every other operation here, with only argument
     * writing and result handling changed.
     */
    public void startExecutionForGroup(final int GroupID) throws RemoteException {
        try {
            ServantObject servantobject = null;
            SchedulerAdminOperations schedulerAdminOperations = null;
            // Loops until one path finishes: the remote branch returns or throws, while a
            // RemarshalException or a refused local dispatch comes back here so the location is
            // checked again.
            do {
                // _is_local is evaluated again on every pass, so a reference that looked colocated
                // on one pass can take the remote branch on the next.
                if (!_is_local()) {
                    InputStream _in = null;
                    try {
                        // The true flag asks for a response, so _invoke waits for the reply or an
                        // exception instead of sending one-way.
                        final OutputStream _out = _request("startExecutionForGroup", true);
                        // GroupID goes on the wire as a 32-bit CORBA long, which carries every
                        // Java int value unchanged, negatives included.
                        _out.write_long(GroupID);
                        // A void operation's reply has no payload; the stream is kept only so the
                        // finally block can release it.
                        _in = _invoke(_out);
                        return;
                    } catch (ApplicationException _ex) {
                        // The operation declares no user exceptions, so any application exception
                        // reply becomes UnexpectedException whose message carries the repository
                        // ID, for example an ID X gives "Unexpected User Exception: X".
                        _ex.getInputStream();
                        final String _id = _ex.getId();
                        throw new UnexpectedException(new StringBuffer().append("Unexpected User Exception: ").append(_id).toString());
                    } catch (RemarshalException _rex) {
                        // marshal the request again
                    } finally {
                        // Runs on success, on a thrown exception and on a remarshal retry; when
                        // _invoke itself failed, _in is still null and is released that way.
                        _releaseReply(_in);
                    }
                }
                else {
                    // Asks the ORB for a local servant of the operations type; a null result means
                    // the ORB refuses local dispatch for this call.
                    servantobject = _servant_preinvoke("startExecutionForGroup", _SchedulerAdmin_Stub._opsClass);
                    if (servantobject != null) {
                        break;
                    }
                    // Retries the whole selection rather than failing, so the next pass may fall
                    // back to the remote branch.
                    continue;
                }
            } while (true);
            try {
                // A servant that does not implement the operations interface makes this cast throw
                // and is then served by the catch block below.
                schedulerAdminOperations = (SchedulerAdminOperations)servantobject.servant;
            }
            catch (ClassCastException _cex) {
                // local servant is not an operations object; dispatch through its InvokeHandler
                InputStream _in = null;
                try {
                    // Builds an in-memory request buffer so the servant's skeleton dispatch sees
                    // the same encoding a remote request would carry.
                    final OutputStream _out = _orb().create_output_stream();
                    // The response handler gets its own two fresh output streams for its replies,
                    // separate from the request buffer.
                    final VBResponseHandler rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                    _out.write_long(GroupID);
                    // The written arguments are turned into an input stream for the skeleton, and
                    // the reply it produces is read back through a new input stream.
                    _in = ((InvokeHandler)servantobject.servant)._invoke("startExecutionForGroup", _out.create_input_stream(), rh).create_input_stream();
                    // Completion is reported before _servant_postinvoke runs in the finally block,
                    // so the ORB learns the outcome before the servant is released.
                    if (servantobject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantobject).normalCompletion();
                    }
                }
                catch (RuntimeException _ex) {
                    if (servantobject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantobject).exceptionalCompletion(_ex);
                    }
                    // The ORB is told of the failure first, then the same exception is rethrown
                    // unchanged.
                    throw _ex;
                }
                catch (Error _er) {
                    if (servantobject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantobject).exceptionalCompletion(_er);
                    }
                    throw _er;
                }
                finally {
                    // Pairs with the successful _servant_preinvoke and runs on every exit from the
                    // fallback dispatch.
                    _servant_postinvoke(servantobject);
                    _releaseReply(_in);
                }
                // Leaves here so control never reaches the direct call below with
                // schedulerAdminOperations still null.
                return;
            }
            try {
                // Direct in-process call; the argument is passed without marshalling.
                schedulerAdminOperations.startExecutionForGroup(GroupID);
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).normalCompletion();
                }
            }
            catch (RemoteException _ex) {
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).exceptionalCompletion(_ex);
                }
                // A RemoteException raised by the servant itself reaches the caller unchanged.
                throw _ex;
            }
            catch (RuntimeException _ex) {
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).exceptionalCompletion(_ex);
                }
                throw _ex;
            }
            catch (Error _er) {
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).exceptionalCompletion(_er);
                }
                throw _er;
            }
            finally {
                // Releases the servant on every outcome of the direct call, after any completion
                // notice above.
                _servant_postinvoke(servantobject);
            }
        }
        catch (UnknownException _ex) {
            // UnknownException wraps a non-CORBA exception; a runtime exception is unwrapped and
            // rethrown as it was.
            if (_ex.originalEx instanceof RuntimeException) {
                throw (RuntimeException)_ex.originalEx;
            }
            if (_ex.originalEx instanceof Exception) {
                // A checked exception is wrapped in ServerException so it fits the RemoteException
                // signature.
                throw new ServerException(_ex.getMessage(), (Exception)_ex.originalEx);
            }
            // Whatever original is left after the two checks above is cast to Error and wrapped in
            // ServerError.
            throw new ServerError(_ex.getMessage(), (Error)_ex.originalEx);
        }
        catch (SystemException _ex) {
            // Util.mapSystemException turns the CORBA system exception into the matching RMI
            // exception, which is thrown in its place.
            throw Util.mapSystemException(_ex);
        }
    }

    /**
     * Sends a periodic task ID and returns the boolean produced by the servant, by whichever path
     * serves the call.
     */
    public boolean stopRequestForPeriodTaskUID(final PeriodTaskUID PeriodTaskId) throws RemoteException {
        try {
            ServantObject servantobject = null;
            SchedulerAdminOperations schedulerAdminOperations = null;
            do {
                if (!_is_local()) {
                    InputStream _in = null;
                    try {
                        // The task ID is written next as a CORBA valuetype, so the ORB's value
                        // machinery must be able to serialize its class.
                        final OutputStream _out = _request("stopRequestForPeriodTaskUID", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(PeriodTaskId);
                        _in = _invoke(_out);
                        // The boolean is read here, before the finally block releases the reply
                        // stream.
                        return _in.read_boolean();
                    } catch (ApplicationException _ex) {
                        _ex.getInputStream();
                        final String _id = _ex.getId();
                        throw new UnexpectedException(new StringBuffer().append("Unexpected User Exception: ").append(_id).toString());
                    } catch (RemarshalException _rex) {
                        // marshal the request again
                    } finally {
                        _releaseReply(_in);
                    }
                }
                else {
                    // The operation name given here must agree with the one passed to _request
                    // above, since both identify the same operation to the ORB.
                    servantobject = _servant_preinvoke("stopRequestForPeriodTaskUID", _SchedulerAdmin_Stub._opsClass);
                    if (servantobject != null) {
                        break;
                    }
                    continue;
                }
            } while (true);
            try {
                schedulerAdminOperations = (SchedulerAdminOperations)servantobject.servant;
            }
            catch (ClassCastException _cex) {
                // local servant is not an operations object; dispatch through its InvokeHandler
                InputStream _in = null;
                try {
                    final OutputStream _out = _orb().create_output_stream();
                    final VBResponseHandler rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                    ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(PeriodTaskId);
                    // The skeleton writes the boolean result into its reply, which is read on the
                    // next line.
                    _in = ((InvokeHandler)servantobject.servant)._invoke("stopRequestForPeriodTaskUID", _out.create_input_stream(), rh).create_input_stream();
                    // Reading the result inside the try means an unmarshalling failure is also
                    // reported through exceptionalCompletion.
                    final boolean result = _in.read_boolean();
                    if (servantobject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantobject).normalCompletion();
                    }
                    // Returning from inside the catch block keeps control away from the direct
                    // call with a null operations reference.
                    return result;
                }
                catch (RuntimeException _ex) {
                    if (servantobject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantobject).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                }
                catch (Error _er) {
                    if (servantobject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantobject).exceptionalCompletion(_er);
                    }
                    throw _er;
                }
                finally {
                    _servant_postinvoke(servantobject);
                    _releaseReply(_in);
                }
            }
            try {
                // The result is held in a local so normalCompletion can run before the value is
                // returned.
                final boolean result = schedulerAdminOperations.stopRequestForPeriodTaskUID(PeriodTaskId);
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).normalCompletion();
                }
                return result;
            }
            catch (RemoteException _ex) {
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).exceptionalCompletion(_ex);
                }
                throw _ex;
            }
            catch (RuntimeException _ex) {
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).exceptionalCompletion(_ex);
                }
                throw _ex;
            }
            catch (Error _er) {
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).exceptionalCompletion(_er);
                }
                throw _er;
            }
            finally {
                _servant_postinvoke(servantobject);
            }
        }
        catch (UnknownException _ex) {
            // Same unwrapping as in the other operations: runtime exceptions pass through, checked
            // ones become ServerException, the rest ServerError.
            if (_ex.originalEx instanceof RuntimeException) {
                throw (RuntimeException)_ex.originalEx;
            }
            if (_ex.originalEx instanceof Exception) {
                throw new ServerException(_ex.getMessage(), (Exception)_ex.originalEx);
            }
            throw new ServerError(_ex.getMessage(), (Error)_ex.originalEx);
        }
        catch (SystemException _ex) {
            throw Util.mapSystemException(_ex);
        }
    }

    /**
     * Same shape as stopRequestForPeriodTaskUID but with a void result: on the remote and fallback
     * paths the reply stream is only released, never read.
     */
    public void startRequestForPeriodTaskUID(final PeriodTaskUID PeriodTaskId) throws RemoteException {
        try {
            ServantObject servantobject = null;
            SchedulerAdminOperations schedulerAdminOperations = null;
            do {
                if (!_is_local()) {
                    InputStream _in = null;
                    try {
                        // Request header first, then the task ID valuetype; the order of writes
                        // defines what the server reads.
                        final OutputStream _out = _request("startRequestForPeriodTaskUID", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(PeriodTaskId);
                        // A normal reply ends the call at once; remarshal and exception replies
                        // are handled by the catch clauses.
                        _in = _invoke(_out);
                        return;
                    } catch (ApplicationException _ex) {
                        _ex.getInputStream();
                        final String _id = _ex.getId();
                        throw new UnexpectedException(new StringBuffer().append("Unexpected User Exception: ").append(_id).toString());
                    } catch (RemarshalException _rex) {
                        // marshal the request again
                    } finally {
                        _releaseReply(_in);
                    }
                }
                else {
                    // A null servant here sends the loop back to re-check locality instead of
                    // failing the call.
                    servantobject = _servant_preinvoke("startRequestForPeriodTaskUID", _SchedulerAdmin_Stub._opsClass);
                    if (servantobject != null) {
                        break;
                    }
                    continue;
                }
            } while (true);
            try {
                schedulerAdminOperations = (SchedulerAdminOperations)servantobject.servant;
            }
            catch (ClassCastException _cex) {
                // local servant is not an operations object; dispatch through its InvokeHandler
                InputStream _in = null;
                try {
                    final OutputStream _out = _orb().create_output_stream();
                    final VBResponseHandler rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                    ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(PeriodTaskId);
                    // The skeleton's reply is wrapped in an input stream but nothing is read from
                    // it, since there is no return value.
                    _in = ((InvokeHandler)servantobject.servant)._invoke("startRequestForPeriodTaskUID", _out.create_input_stream(), rh).create_input_stream();
                    if (servantobject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantobject).normalCompletion();
                    }
                }
                catch (RuntimeException _ex) {
                    if (servantobject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantobject).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                }
                catch (Error _er) {
                    if (servantobject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantobject).exceptionalCompletion(_er);
                    }
                    throw _er;
                }
                finally {
                    _servant_postinvoke(servantobject);
                    _releaseReply(_in);
                }
                // Leaves after the fallback dispatch so the direct call below is never reached
                // with a null operations reference.
                return;
            }
            try {
                // The colocated servant receives the caller's task ID object as is, without the
                // valuetype round trip the other paths perform.
                schedulerAdminOperations.startRequestForPeriodTaskUID(PeriodTaskId);
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).normalCompletion();
                }
            }
            catch (RemoteException _ex) {
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).exceptionalCompletion(_ex);
                }
                throw _ex;
            }
            catch (RuntimeException _ex) {
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).exceptionalCompletion(_ex);
                }
                throw _ex;
            }
            catch (Error _er) {
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).exceptionalCompletion(_er);
                }
                throw _er;
            }
            finally {
                // Ends the colocated bracket opened by the successful _servant_preinvoke.
                _servant_postinvoke(servantobject);
            }
        }
        catch (UnknownException _ex) {
            if (_ex.originalEx instanceof RuntimeException) {
                throw (RuntimeException)_ex.originalEx;
            }
            if (_ex.originalEx instanceof Exception) {
                throw new ServerException(_ex.getMessage(), (Exception)_ex.originalEx);
            }
            throw new ServerError(_ex.getMessage(), (Error)_ex.originalEx);
        }
        catch (SystemException _ex) {
            throw Util.mapSystemException(_ex);
        }
    }

    /**
     * Sends a group number and a properties value in declaration order; the skeleton reads them
     * back in that same order, so swapping the two writes would break both the remote and the
     * fallback path.
     */
    public void updateGroupProperties(final int GroupID, final TaskGroupProperties taskGroupPr) throws RemoteException {
        try {
            ServantObject servantobject = null;
            SchedulerAdminOperations schedulerAdminOperations = null;
            do {
                if (!_is_local()) {
                    InputStream _in = null;
                    try {
                        final OutputStream _out = _request("updateGroupProperties", true);
                        // GroupID must precede the properties value on the wire to match the
                        // operation's parameter order.
                        _out.write_long(GroupID);
                        ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(taskGroupPr);
                        // The reply carries no data; returning ends the retry loop.
                        _in = _invoke(_out);
                        return;
                    } catch (ApplicationException _ex) {
                        _ex.getInputStream();
                        final String _id = _ex.getId();
                        throw new UnexpectedException(new StringBuffer().append("Unexpected User Exception: ").append(_id).toString());
                    } catch (RemarshalException _rex) {
                        // marshal the request again
                    } finally {
                        _releaseReply(_in);
                    }
                }
                else {
                    // The ORB decides per call whether this operation may run on a local servant.
                    servantobject = _servant_preinvoke("updateGroupProperties", _SchedulerAdmin_Stub._opsClass);
                    if (servantobject != null) {
                        break;
                    }
                    continue;
                }
            } while (true);
            try {
                schedulerAdminOperations = (SchedulerAdminOperations)servantobject.servant;
            }
            catch (ClassCastException _cex) {
                // local servant is not an operations object; dispatch through its InvokeHandler
                InputStream _in = null;
                try {
                    final OutputStream _out = _orb().create_output_stream();
                    final VBResponseHandler rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                    // The fallback buffer repeats the remote encoding exactly: the group number
                    // first, then the properties valuetype.
                    _out.write_long(GroupID);
                    ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(taskGroupPr);
                    // The skeleton reads both arguments from the input stream made from the buffer
                    // above.
                    _in = ((InvokeHandler)servantobject.servant)._invoke("updateGroupProperties", _out.create_input_stream(), rh).create_input_stream();
                    if (servantobject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantobject).normalCompletion();
                    }
                }
                catch (RuntimeException _ex) {
                    if (servantobject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantobject).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                }
                catch (Error _er) {
                    if (servantobject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantobject).exceptionalCompletion(_er);
                    }
                    throw _er;
                }
                finally {
                    _servant_postinvoke(servantobject);
                    _releaseReply(_in);
                }
                return;
            }
            try {
                // Both arguments reach the servant directly, without the marshalled copy the other
                // paths make.
                schedulerAdminOperations.updateGroupProperties(GroupID, taskGroupPr);
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).normalCompletion();
                }
            }
            catch (RemoteException _ex) {
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).exceptionalCompletion(_ex);
                }
                throw _ex;
            }
            catch (RuntimeException _ex) {
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).exceptionalCompletion(_ex);
                }
                throw _ex;
            }
            catch (Error _er) {
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).exceptionalCompletion(_er);
                }
                throw _er;
            }
            finally {
                // Runs whether the direct call returned or threw, closing the bracket for this
                // operation.
                _servant_postinvoke(servantobject);
            }
        }
        catch (UnknownException _ex) {
            if (_ex.originalEx instanceof RuntimeException) {
                throw (RuntimeException)_ex.originalEx;
            }
            if (_ex.originalEx instanceof Exception) {
                throw new ServerException(_ex.getMessage(), (Exception)_ex.originalEx);
            }
            throw new ServerError(_ex.getMessage(), (Error)_ex.originalEx);
        }
        catch (SystemException _ex) {
            throw Util.mapSystemException(_ex);
        }
    }

    /**
     * Fetches a state-table snapshot for a group; on the remote and fallback paths the reply is
     * read as a valuetype of the snapshot class.
     */
    public StateTableSnapShot snapShotForGroup(final int GroupID) throws RemoteException {
        try {
            ServantObject servantobject = null;
            SchedulerAdminOperations schedulerAdminOperations = null;
            do {
                if (!_is_local()) {
                    InputStream _in = null;
                    try {
                        // The group number alone makes up the request body.
                        final OutputStream _out = _request("snapShotForGroup", true);
                        _out.write_long(GroupID);
                        _in = _invoke(_out);
                        // read_value takes the expected Class, looked up once through classForName
                        // and then reused from the static cache; the cast narrows the returned
                        // value to the snapshot type.
                        return (StateTableSnapShot)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value((_SchedulerAdmin_Stub.stateTableSnapShotClass == null) ? (_SchedulerAdmin_Stub.stateTableSnapShotClass = classForName("com.renlalio.metrica.cs.schedulingservice.valuetypes.StateTableSnapShot")) : _SchedulerAdmin_Stub.stateTableSnapShotClass);
                    } catch (ApplicationException _ex) {
                        _ex.getInputStream();
                        final String _id = _ex.getId();
                        throw new UnexpectedException(new StringBuffer().append("Unexpected User Exception: ").append(_id).toString());
                    } catch (RemarshalException _rex) {
                        // marshal the request again
                    } finally {
                        _releaseReply(_in);
                    }
                }
                else {
                    // The snapshot class cache is untouched on this path until the fallback
                    // dispatch reads a reply.
                    servantobject = _servant_preinvoke("snapShotForGroup", _SchedulerAdmin_Stub._opsClass);
                    if (servantobject != null) {
                        break;
                    }
                    continue;
                }
            } while (true);
            try {
                schedulerAdminOperations = (SchedulerAdminOperations)servantobject.servant;
            }
            catch (ClassCastException _cex) {
                // local servant is not an operations object; dispatch through its InvokeHandler
                InputStream _in = null;
                try {
                    final OutputStream _out = _orb().create_output_stream();
                    final VBResponseHandler rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                    _out.write_long(GroupID);
                    _in = ((InvokeHandler)servantobject.servant)._invoke("snapShotForGroup", _out.create_input_stream(), rh).create_input_stream();
                    // Reads the snapshot from the skeleton's reply exactly as the remote branch
                    // does, so the caller gets an object rebuilt from the encoding.
                    final StateTableSnapShot snapShot = (StateTableSnapShot)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value((_SchedulerAdmin_Stub.stateTableSnapShotClass == null) ? (_SchedulerAdmin_Stub.stateTableSnapShotClass = classForName("com.renlalio.metrica.cs.schedulingservice.valuetypes.StateTableSnapShot")) : _SchedulerAdmin_Stub.stateTableSnapShotClass);
                    if (servantobject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantobject).normalCompletion();
                    }
                    return snapShot;
                }
                catch (RuntimeException _ex) {
                    if (servantobject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantobject).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                }
                catch (Error _er) {
                    if (servantobject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantobject).exceptionalCompletion(_er);
                    }
                    throw _er;
                }
                finally {
                    _servant_postinvoke(servantobject);
                    _releaseReply(_in);
                }
            }
            try {
                // On this direct path the object the servant returns reaches the caller with no
                // marshalling, unlike the other two paths.
                final StateTableSnapShot snapShot = schedulerAdminOperations.snapShotForGroup(GroupID);
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).normalCompletion();
                }
                return snapShot;
            }
            catch (RemoteException _ex) {
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).exceptionalCompletion(_ex);
                }
                throw _ex;
            }
            catch (RuntimeException _ex) {
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).exceptionalCompletion(_ex);
                }
                throw _ex;
            }
            catch (Error _er) {
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).exceptionalCompletion(_er);
                }
                throw _er;
            }
            finally {
                _servant_postinvoke(servantobject);
            }
        }
        catch (UnknownException _ex) {
            // A runtime exception carried inside UnknownException is rethrown unchanged rather
            // than wrapped.
            if (_ex.originalEx instanceof RuntimeException) {
                throw (RuntimeException)_ex.originalEx;
            }
            if (_ex.originalEx instanceof Exception) {
                throw new ServerException(_ex.getMessage(), (Exception)_ex.originalEx);
            }
            throw new ServerError(_ex.getMessage(), (Error)_ex.originalEx);
        }
        catch (SystemException _ex) {
            throw Util.mapSystemException(_ex);
        }
    }

    /**
     * Runs the group stop operation; its control flow matches startExecutionForGroup step for
     * step, differing only in the operation name sent to the ORB.
     */
    public void stopExecutionForGroup(final int GroupID) throws RemoteException {
        try {
            ServantObject servantobject = null;
            SchedulerAdminOperations schedulerAdminOperations = null;
            do {
                if (!_is_local()) {
                    InputStream _in = null;
                    try {
                        // The operation name written into the request selects the server-side
                        // method, so it must be spelled as the server expects.
                        final OutputStream _out = _request("stopExecutionForGroup", true);
                        _out.write_long(GroupID);
                        _in = _invoke(_out);
                        // Returns once the reply arrives; the finally block still releases it.
                        return;
                    } catch (ApplicationException _ex) {
                        _ex.getInputStream();
                        final String _id = _ex.getId();
                        throw new UnexpectedException(new StringBuffer().append("Unexpected User Exception: ").append(_id).toString());
                    } catch (RemarshalException _rex) {
                        // marshal the request again
                    } finally {
                        _releaseReply(_in);
                    }
                }
                else {
                    // The same name is used for the local dispatch check so both paths refer to
                    // one operation.
                    servantobject = _servant_preinvoke("stopExecutionForGroup", _SchedulerAdmin_Stub._opsClass);
                    if (servantobject != null) {
                        break;
                    }
                    continue;
                }
            } while (true);
            try {
                schedulerAdminOperations = (SchedulerAdminOperations)servantobject.servant;
            }
            catch (ClassCastException _cex) {
                // local servant is not an operations object; dispatch through its InvokeHandler
                InputStream _in = null;
                try {
                    final OutputStream _out = _orb().create_output_stream();
                    final VBResponseHandler rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                    _out.write_long(GroupID);
                    // The fallback dispatch uses the operation name to pick the method inside the
                    // servant's skeleton.
                    _in = ((InvokeHandler)servantobject.servant)._invoke("stopExecutionForGroup", _out.create_input_stream(), rh).create_input_stream();
                    if (servantobject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantobject).normalCompletion();
                    }
                }
                catch (RuntimeException _ex) {
                    if (servantobject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantobject).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                }
                catch (Error _er) {
                    if (servantobject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantobject).exceptionalCompletion(_er);
                    }
                    throw _er;
                }
                finally {
                    _servant_postinvoke(servantobject);
                    _releaseReply(_in);
                }
                return;
            }
            try {
                // Direct call on the local servant with the plain int argument.
                schedulerAdminOperations.stopExecutionForGroup(GroupID);
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).normalCompletion();
                }
            }
            catch (RemoteException _ex) {
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).exceptionalCompletion(_ex);
                }
                throw _ex;
            }
            catch (RuntimeException _ex) {
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).exceptionalCompletion(_ex);
                }
                throw _ex;
            }
            catch (Error _er) {
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).exceptionalCompletion(_er);
                }
                throw _er;
            }
            finally {
                _servant_postinvoke(servantobject);
            }
        }
        catch (UnknownException _ex) {
            if (_ex.originalEx instanceof RuntimeException) {
                throw (RuntimeException)_ex.originalEx;
            }
            if (_ex.originalEx instanceof Exception) {
                // A checked exception from the servant side is wrapped so the caller still sees a
                // RemoteException.
                throw new ServerException(_ex.getMessage(), (Exception)_ex.originalEx);
            }
            throw new ServerError(_ex.getMessage(), (Error)_ex.originalEx);
        }
        catch (SystemException _ex) {
            throw Util.mapSystemException(_ex);
        }
    }

    /**
     * Sends a task ID and returns the boolean the servant reports for it.
     */
    public boolean containsTaskUID(final TaskUID taskUI) throws RemoteException {
        try {
            ServantObject servantobject = null;
            SchedulerAdminOperations schedulerAdminOperations = null;
            do {
                if (!_is_local()) {
                    InputStream _in = null;
                    try {
                        // Starts the request that will carry the task ID as a valuetype.
                        final OutputStream _out = _request("containsTaskUID", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(taskUI);
                        _in = _invoke(_out);
                        // The result is the single boolean in the reply body.
                        return _in.read_boolean();
                    } catch (ApplicationException _ex) {
                        _ex.getInputStream();
                        final String _id = _ex.getId();
                        throw new UnexpectedException(new StringBuffer().append("Unexpected User Exception: ").append(_id).toString());
                    } catch (RemarshalException _rex) {
                        // marshal the request again
                    } finally {
                        _releaseReply(_in);
                    }
                }
                else {
                    // Local dispatch is tried only when the remote branch was not taken on this
                    // pass.
                    servantobject = _servant_preinvoke("containsTaskUID", _SchedulerAdmin_Stub._opsClass);
                    if (servantobject != null) {
                        break;
                    }
                    continue;
                }
            } while (true);
            try {
                schedulerAdminOperations = (SchedulerAdminOperations)servantobject.servant;
            }
            catch (ClassCastException _cex) {
                // local servant is not an operations object; dispatch through its InvokeHandler
                InputStream _in = null;
                try {
                    final OutputStream _out = _orb().create_output_stream();
                    final VBResponseHandler rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                    ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(taskUI);
                    // The skeleton's reply holds the boolean read on the next line.
                    _in = ((InvokeHandler)servantobject.servant)._invoke("containsTaskUID", _out.create_input_stream(), rh).create_input_stream();
                    final boolean result = _in.read_boolean();
                    if (servantobject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantobject).normalCompletion();
                    }
                    return result;
                }
                catch (RuntimeException _ex) {
                    if (servantobject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantobject).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                }
                catch (Error _er) {
                    if (servantobject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantobject).exceptionalCompletion(_er);
                    }
                    throw _er;
                }
                finally {
                    _servant_postinvoke(servantobject);
                    _releaseReply(_in);
                }
            }
            try {
                // The servant's own boolean is returned without marshalling.
                final boolean result = schedulerAdminOperations.containsTaskUID(taskUI);
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).normalCompletion();
                }
                return result;
            }
            catch (RemoteException _ex) {
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).exceptionalCompletion(_ex);
                }
                throw _ex;
            }
            catch (RuntimeException _ex) {
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).exceptionalCompletion(_ex);
                }
                throw _ex;
            }
            catch (Error _er) {
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).exceptionalCompletion(_er);
                }
                throw _er;
            }
            finally {
                _servant_postinvoke(servantobject);
            }
        }
        catch (UnknownException _ex) {
            if (_ex.originalEx instanceof RuntimeException) {
                throw (RuntimeException)_ex.originalEx;
            }
            if (_ex.originalEx instanceof Exception) {
                throw new ServerException(_ex.getMessage(), (Exception)_ex.originalEx);
            }
            throw new ServerError(_ex.getMessage(), (Error)_ex.originalEx);
        }
        catch (SystemException _ex) {
            // Any CORBA system exception, from either path, is converted here into its RMI form.
            throw Util.mapSystemException(_ex);
        }
    }

    /**
     * Sends a group number and returns the boolean the servant reports for clearing that group.
     */
    public boolean clearForGroupID(final int GroupID) throws RemoteException {
        try {
            ServantObject servantobject = null;
            SchedulerAdminOperations schedulerAdminOperations = null;
            do {
                if (!_is_local()) {
                    InputStream _in = null;
                    try {
                        // The request body is just the group number as a CORBA long.
                        final OutputStream _out = _request("clearForGroupID", true);
                        _out.write_long(GroupID);
                        _in = _invoke(_out);
                        // The boolean is read from the reply before the finally block releases it.
                        return _in.read_boolean();
                    } catch (ApplicationException _ex) {
                        _ex.getInputStream();
                        final String _id = _ex.getId();
                        throw new UnexpectedException(new StringBuffer().append("Unexpected User Exception: ").append(_id).toString());
                    } catch (RemarshalException _rex) {
                        // marshal the request again
                    } finally {
                        _releaseReply(_in);
                    }
                }
                else {
                    // A refused local dispatch sends the loop back to choose a path again.
                    servantobject = _servant_preinvoke("clearForGroupID", _SchedulerAdmin_Stub._opsClass);
                    if (servantobject != null) {
                        break;
                    }
                    continue;
                }
            } while (true);
            try {
                schedulerAdminOperations = (SchedulerAdminOperations)servantobject.servant;
            }
            catch (ClassCastException _cex) {
                // local servant is not an operations object; dispatch through its InvokeHandler
                InputStream _in = null;
                try {
                    final OutputStream _out = _orb().create_output_stream();
                    final VBResponseHandler rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                    _out.write_long(GroupID);
                    // The fallback dispatch hands the group number to the skeleton through an
                    // in-memory buffer.
                    _in = ((InvokeHandler)servantobject.servant)._invoke("clearForGroupID", _out.create_input_stream(), rh).create_input_stream();
                    // Reading inside the try lets an unmarshalling failure be reported through
                    // exceptionalCompletion.
                    final boolean result = _in.read_boolean();
                    if (servantobject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantobject).normalCompletion();
                    }
                    return result;
                }
                catch (RuntimeException _ex) {
                    if (servantobject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantobject).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                }
                catch (Error _er) {
                    if (servantobject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantobject).exceptionalCompletion(_er);
                    }
                    throw _er;
                }
                finally {
                    _servant_postinvoke(servantobject);
                    _releaseReply(_in);
                }
            }
            try {
                // The result is kept in a local so normalCompletion runs before it is returned.
                final boolean result = schedulerAdminOperations.clearForGroupID(GroupID);
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).normalCompletion();
                }
                return result;
            }
            catch (RemoteException _ex) {
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).exceptionalCompletion(_ex);
                }
                throw _ex;
            }
            catch (RuntimeException _ex) {
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).exceptionalCompletion(_ex);
                }
                throw _ex;
            }
            catch (Error _er) {
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).exceptionalCompletion(_er);
                }
                throw _er;
            }
            finally {
                _servant_postinvoke(servantobject);
            }
        }
        catch (UnknownException _ex) {
            if (_ex.originalEx instanceof RuntimeException) {
                throw (RuntimeException)_ex.originalEx;
            }
            if (_ex.originalEx instanceof Exception) {
                throw new ServerException(_ex.getMessage(), (Exception)_ex.originalEx);
            }
            throw new ServerError(_ex.getMessage(), (Error)_ex.originalEx);
        }
        catch (SystemException _ex) {
            throw Util.mapSystemException(_ex);
        }
    }

    /**
     * Resolves a class by name with Class.forName and turns a missing class into
     * NoClassDefFoundError, an unchecked Error, so callers need no throws clause.
     */
    static Class classForName(final String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            // Only the message is kept; the ClassNotFoundException is not attached as the cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static {
        // Resolves the operations interface once when this class loads; if it cannot be found, the
        // NoClassDefFoundError propagates from the initializer and loading of this class fails.
        _opsClass = ((_SchedulerAdmin_Stub.schedulerAdminOperationsClass == null) ? (_SchedulerAdmin_Stub.schedulerAdminOperationsClass = classForName("com.renlalio.metrica.cs.schedulingservice.client.SchedulerAdminOperations")) : _SchedulerAdmin_Stub.schedulerAdminOperationsClass);
        // Sole repository ID, returned by _ids() whenever the ORB asks which interface this proxy
        // stands for.
        _SchedulerAdmin_Stub.__ids = new String[] { "RMI:com.renlalio.metrica.cs.schedulingservice.client.SchedulerAdmin:0000000000000000" };
    }
}
