/*
 * Client-side CORBA proxy for the alarm export rule management interface. Each method either
 * marshals its arguments into a request sent through the ORB, or hands the call to a servant that
 * lives in the same ORB. Remote calls run through _request, _invoke and _releaseReply. User
 * exceptions come back as an ApplicationException, and its repository id picks the business or
 * system exception to rethrow. Local calls are bracketed by _servant_preinvoke and
 * _servant_postinvoke, report their outcome through ServantObjectExt when the ORB supplies one,
 * and fall back to the servant's InvokeHandler with in-memory streams when the servant does not
 * implement the operations interface directly. Each method runs inside a loop, so a
 * RemarshalException or a refused local dispatch starts the call over.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper;
import com.inprise.vbroker.CORBA.portable.ObjectImpl;
import com.inprise.vbroker.orb.VBResponseHandler;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;

/**
 * Extends the ORB's ObjectImpl, which supplies the delegate-backed helpers every method below
 * depends on: _request, _invoke, _releaseReply, _is_local, _servant_preinvoke, _servant_postinvoke
 * and _orb. The stub keeps no instance state; its only fields are static type data.
 */
public class _AlarmExportRuleManagementStub
    extends ObjectImpl
    implements AlarmExportRuleManagement
{

    /**
     * Resolved once during class initialisation. operationsClassCache is declared further down but
     * has no initializer, so it still holds its default null when this expression runs, and
     * loadClass fills both fields. Every _servant_preinvoke call passes this class as the type the
     * local servant is checked against.
     */
    public static final Class _opsClass = _AlarmExportRuleManagementStub.operationsClassCache != null ? _AlarmExportRuleManagementStub.operationsClassCache : (operationsClassCache = loadClass("com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRuleManagementOperations"));
    /**
     * Holds the single repository id this stub answers to. It is returned by _ids(), which
     * ObjectImpl's type checks consult.
     */
    private static String _ids[] = {
        "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmExportRuleManagement:1.0"
    };
    /**
     * Holds the loaded operations class. It is written only by the _opsClass initializer above.
     */
    static Class operationsClassCache;

    /**
     * The instance has no delegate until one is set through ObjectImpl._set_delegate, and every
     * method below works through that delegate.
     */
    public _AlarmExportRuleManagementStub()
    {
    }

    public String[] _ids()
    {
        // Returns the shared static array itself; the stub makes no copy.
        return _ids;
    }

    /**
     * Fetches the rule ids as a string array. The operation takes no arguments, so the request
     * body is empty and the reply carries only the id list sequence.
     */
    public String[] getAlarmExportRuleIDs()
        throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        // The loop repeats only through continue: after a RemarshalException on the remote path,
        // or when _servant_preinvoke refuses local dispatch. Every other path returns or throws,
        // which is why this method needs no break.
        do
        {
            // _is_local is evaluated again on each pass, so a retry may take the other branch from
            // the one the previous attempt used.
            if(!_is_local())
            {
                // Declared outside the try so the finally block can release it. If _invoke throws
                // before a reply arrives, it stays null, and _releaseReply receives null.
                InputStream _input = null;
                try
                {
                    // The true flag requests a reply, so _invoke waits for the server's answer
                    // instead of sending one-way.
                    OutputStream _output = _request("getAlarmExportRuleIDs", true);
                    // A user exception raised by the server surfaces here as ApplicationException,
                    // and a request the ORB wants re-sent surfaces as RemarshalException; both are
                    // handled below.
                    _input = _invoke(_output);
                    // The result is read inside the try, so the reply stream is consumed before
                    // finally releases it.
                    return AlarmExportRuleIDListHelper.read(_input);
                }
                catch(ApplicationException _ex)
                {
                    _ex.getInputStream();
                    // The repository id of the raised exception decides which helper unmarshals
                    // it. Only the two exception types in the throws clause are recognised.
                    String _exception_id = _ex.getId();
                    if(_exception_id.equals(MetricaCorbaBusinessExceptionHelper.id()))
                        throw MetricaCorbaBusinessExceptionHelper.read(_ex.getInputStream());
                    else
                    if(_exception_id.equals(MetricaCorbaSystemExceptionHelper.id()))
                        throw MetricaCorbaSystemExceptionHelper.read(_ex.getInputStream());
                    else
                        throw new UNKNOWN((new StringBuffer()).append("Unexpected User Exception: ").append(_exception_id).toString());
                }
                catch(RemarshalException _rx)
                {
                    // The ORB wants the request sent again. continue returns to the top of the
                    // loop, where _request builds a fresh request, so nothing from the failed
                    // attempt is reused.
                    continue;
                }
                finally
                {
                    // Runs on return, throw and continue alike, so the reply stream of each pass
                    // is released once.
                    _releaseReply(_input);
                }
            } else
            {
                // Asks the ORB for the co-located servant, checked against the operations class. A
                // null result means local dispatch is not available right now, and the loop starts
                // over.
                ServantObject _so = _servant_preinvoke("getAlarmExportRuleIDs", _opsClass);
                if(_so == null)
                    continue;
                AlarmExportRuleManagementOperations _self;
                try
                {
                    // The cast succeeds when the servant implements the operations interface
                    // directly. Otherwise the ClassCastException selects the stream-based fallback
                    // below.
                    _self = (AlarmExportRuleManagementOperations)_so.servant;
                }
                catch(ClassCastException cex)
                {
                    // Fallback for a servant that only offers InvokeHandler. The call is
                    // marshalled into ORB streams just as a remote request would be, handed to the
                    // servant's _invoke, and the reply it writes is then read back.
                    InputStream _input = null;
                    try
                    {
                        OutputStream _output = _orb().create_output_stream();
                        // Two fresh ORB output streams go to the handler for building the reply.
                        // The handler also records whether the servant answered with an exception.
                        VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        // This operation has no arguments, so the servant receives an input stream
                        // over an empty buffer. The stream it returns replaces _output and holds
                        // the reply.
                        _output = ((InvokeHandler)_so.servant)._invoke("getAlarmExportRuleIDs", _output.create_input_stream(), _handler);
                        _input = _output.create_input_stream();
                        // When the exception flag is set, the reply begins with the exception's
                        // repository id string instead of a result.
                        if(_handler.get_exflag())
                        {
                            String _exception_id = _input.read_string();
                            // _input has already consumed the id and is used only to choose the
                            // type. The exception is read from a new input stream over the whole
                            // reply, because the helper reads the id itself before the fields.
                            if(_exception_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
                                throw MetricaCorbaBusinessExceptionHelper.read(_output.create_input_stream());
                            if(_exception_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
                                throw MetricaCorbaSystemExceptionHelper.read(_output.create_input_stream());
                        }
                        // On a normal reply the same stream carries the string sequence.
                        // Completion is reported only after it is fully read, so an unmarshalling
                        // failure is reported as exceptional instead.
                        String _result[] = AlarmExportRuleIDListHelper.read(_input);
                        // ServantObjectExt is optional. A plain ServantObject gets no completion
                        // callbacks, only the postinvoke in finally.
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).normalCompletion();
                        return _result;
                    }
                    catch(MetricaCorbaBusinessException ex)
                    {
                        // Each handler reports the failure to the ORB and then rethrows the same
                        // object, so the caller sees exactly what the servant raised.
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(ex);
                        throw ex;
                    }
                    catch(MetricaCorbaSystemException ex)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(ex);
                        throw ex;
                    }
                    catch(RuntimeException re)
                    {
                        // CORBA system exceptions are unchecked and land in this RuntimeException
                        // handler.
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(re);
                        throw re;
                    }
                    catch(Error e)
                    {
                        // Errors are reported and rethrown as well, so every way the call can end
                        // reaches the completion callbacks.
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(e);
                        throw e;
                    }
                    finally
                    {
                        // postinvoke must follow each successful preinvoke, and putting it in
                        // finally keeps the pair matched even when a handler rethrows. The reply
                        // stream is released after it.
                        _servant_postinvoke(_so);
                        _releaseReply(_input);
                    }
                }
                // Direct local call. The servant method runs on the caller's thread with no
                // marshalling, and the stub returns its array without copying it.
                try
                {
                    String _result[] = _self.getAlarmExportRuleIDs();
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _result;
                }
                catch(MetricaCorbaBusinessException ex)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                    throw ex;
                }
                catch(MetricaCorbaSystemException ex)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                    throw ex;
                }
                catch(RuntimeException re)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(re);
                    throw re;
                }
                catch(Error e)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(e);
                    throw e;
                }
                finally
                {
                    // Only postinvoke is needed here, because the direct path creates no reply
                    // stream.
                    _servant_postinvoke(_so);
                }
            }
        } while(true);
    }

    /**
     * Returns all export rules as AlarmExportRule structs. The control flow matches the id list
     * method; only the operation name and the result helper differ.
     */
    public AlarmExportRule[] getAlarmExportRules()
        throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        // As in the other getters, every branch returns, throws or continues, so the loop ends
        // only through a return or an exception.
        do
        {
            if(!_is_local())
            {
                InputStream _input = null;
                try
                {
                    // The operation name is what the server side dispatches on. The same string
                    // goes to _servant_preinvoke and to the InvokeHandler fallback, so all three
                    // must stay identical.
                    OutputStream _output = _request("getAlarmExportRules", true);
                    _input = _invoke(_output);
                    // AlarmExportRuleListHelper reads a sequence of structs. The array length is
                    // the element count the server wrote.
                    return AlarmExportRuleListHelper.read(_input);
                }
                catch(ApplicationException _ex)
                {
                    _ex.getInputStream();
                    // An id that matches neither declared exception ends as CORBA UNKNOWN, with
                    // the id in its message.
                    String _exception_id = _ex.getId();
                    if(_exception_id.equals(MetricaCorbaBusinessExceptionHelper.id()))
                        throw MetricaCorbaBusinessExceptionHelper.read(_ex.getInputStream());
                    else
                    if(_exception_id.equals(MetricaCorbaSystemExceptionHelper.id()))
                        throw MetricaCorbaSystemExceptionHelper.read(_ex.getInputStream());
                    else
                        throw new UNKNOWN((new StringBuffer()).append("Unexpected User Exception: ").append(_exception_id).toString());
                }
                catch(RemarshalException _rx)
                {
                    // Retry from scratch. This operation sends no arguments, so the next pass
                    // needs nothing but a new request.
                    continue;
                }
                finally
                {
                    // Called with null when the request failed before any reply was read.
                    _releaseReply(_input);
                }
            } else
            {
                // Preinvoke names the operation so the ORB can apply any per-operation handling
                // before dispatch. A null return sends control back through _is_local.
                ServantObject _so = _servant_preinvoke("getAlarmExportRules", _opsClass);
                if(_so == null)
                    continue;
                AlarmExportRuleManagementOperations _self;
                try
                {
                    // If this cast fails, the servant only implements InvokeHandler, and the rest
                    // of the catch block takes over.
                    _self = (AlarmExportRuleManagementOperations)_so.servant;
                }
                catch(ClassCastException cex)
                {
                    InputStream _input = null;
                    try
                    {
                        OutputStream _output = _orb().create_output_stream();
                        VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        // No arguments are written, so the servant's input stream is empty. The
                        // returned reply replaces _output, and _input is then made from it.
                        _output = ((InvokeHandler)_so.servant)._invoke("getAlarmExportRules", _output.create_input_stream(), _handler);
                        _input = _output.create_input_stream();
                        if(_handler.get_exflag())
                        {
                            // Reading this string moves _input past the id. This is why the
                            // helpers below get a fresh stream from _output.
                            String _exception_id = _input.read_string();
                            if(_exception_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
                                throw MetricaCorbaBusinessExceptionHelper.read(_output.create_input_stream());
                            if(_exception_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
                                throw MetricaCorbaSystemExceptionHelper.read(_output.create_input_stream());
                        }
                        // When no exception flag is set, the reply body is the rule sequence, read
                        // from the same _input.
                        AlarmExportRule _result[] = AlarmExportRuleListHelper.read(_input);
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).normalCompletion();
                        return _result;
                    }
                    catch(MetricaCorbaBusinessException ex)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(ex);
                        throw ex;
                    }
                    catch(MetricaCorbaSystemException ex)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(ex);
                        throw ex;
                    }
                    catch(RuntimeException re)
                    {
                        // A BAD_PARAM or any other runtime failure raised while the servant
                        // processes the streams is reported here before it propagates.
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(re);
                        throw re;
                    }
                    catch(Error e)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(e);
                        throw e;
                    }
                    finally
                    {
                        // Both calls are needed on this path: postinvoke closes the dispatch
                        // window opened by preinvoke, and _releaseReply frees the in-memory reply.
                        _servant_postinvoke(_so);
                        _releaseReply(_input);
                    }
                }
                try
                {
                    // The servant's array is passed back unchanged to the caller.
                    AlarmExportRule _result[] = _self.getAlarmExportRules();
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _result;
                }
                catch(MetricaCorbaBusinessException ex)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                    throw ex;
                }
                catch(MetricaCorbaSystemException ex)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                    throw ex;
                }
                catch(RuntimeException re)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(re);
                    throw re;
                }
                catch(Error e)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(e);
                    throw e;
                }
                finally
                {
                    // Pairs with the preinvoke above, whether the servant returned or threw.
                    _servant_postinvoke(_so);
                }
            }
        } while(true);
    }

    /**
     * Same protocol as getAlarmExportRules under its own operation name. Which rules count as
     * active is decided by the servant; the stub only relays the list.
     */
    public AlarmExportRule[] getActiveAlarmExportRules()
        throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        do
        {
            if(!_is_local())
            {
                InputStream _input = null;
                try
                {
                    // The operation name selects the active-rule query on the server.
                    OutputStream _output = _request("getActiveAlarmExportRules", true);
                    _input = _invoke(_output);
                    // The result uses the same list helper as the other rule queries, so the
                    // caller gets the same array type.
                    return AlarmExportRuleListHelper.read(_input);
                }
                catch(ApplicationException _ex)
                {
                    _ex.getInputStream();
                    String _exception_id = _ex.getId();
                    if(_exception_id.equals(MetricaCorbaBusinessExceptionHelper.id()))
                        throw MetricaCorbaBusinessExceptionHelper.read(_ex.getInputStream());
                    else
                    if(_exception_id.equals(MetricaCorbaSystemExceptionHelper.id()))
                        throw MetricaCorbaSystemExceptionHelper.read(_ex.getInputStream());
                    else
                        throw new UNKNOWN((new StringBuffer()).append("Unexpected User Exception: ").append(_exception_id).toString());
                }
                catch(RemarshalException _rx)
                {
                    continue;
                }
                finally
                {
                    _releaseReply(_input);
                }
            } else
            {
                // The local path also identifies the operation by name for preinvoke.
                ServantObject _so = _servant_preinvoke("getActiveAlarmExportRules", _opsClass);
                if(_so == null)
                    continue;
                AlarmExportRuleManagementOperations _self;
                try
                {
                    // When this cast succeeds, the call skips marshalling entirely.
                    _self = (AlarmExportRuleManagementOperations)_so.servant;
                }
                catch(ClassCastException cex)
                {
                    InputStream _input = null;
                    try
                    {
                        OutputStream _output = _orb().create_output_stream();
                        VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        // The servant dispatches on the name given here and writes its answer into
                        // the handler's streams.
                        _output = ((InvokeHandler)_so.servant)._invoke("getActiveAlarmExportRules", _output.create_input_stream(), _handler);
                        _input = _output.create_input_stream();
                        // The flag comes from the handler, not from the stream contents, so it
                        // must be checked before the reply is interpreted.
                        if(_handler.get_exflag())
                        {
                            String _exception_id = _input.read_string();
                            if(_exception_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
                                throw MetricaCorbaBusinessExceptionHelper.read(_output.create_input_stream());
                            if(_exception_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
                                throw MetricaCorbaSystemExceptionHelper.read(_output.create_input_stream());
                        }
                        // The reply body is the rule sequence, read from the same _input.
                        AlarmExportRule _result[] = AlarmExportRuleListHelper.read(_input);
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).normalCompletion();
                        return _result;
                    }
                    catch(MetricaCorbaBusinessException ex)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(ex);
                        throw ex;
                    }
                    catch(MetricaCorbaSystemException ex)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(ex);
                        throw ex;
                    }
                    catch(RuntimeException re)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(re);
                        throw re;
                    }
                    catch(Error e)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(e);
                        throw e;
                    }
                    finally
                    {
                        // Releases the local dispatch and the in-memory reply stream, in that
                        // order.
                        _servant_postinvoke(_so);
                        _releaseReply(_input);
                    }
                }
                try
                {
                    // Direct servant call with no marshalling; its result or exception goes
                    // straight to the handlers below.
                    AlarmExportRule _result[] = _self.getActiveAlarmExportRules();
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _result;
                }
                catch(MetricaCorbaBusinessException ex)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                    throw ex;
                }
                catch(MetricaCorbaSystemException ex)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                    throw ex;
                }
                catch(RuntimeException re)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(re);
                    throw re;
                }
                catch(Error e)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(e);
                    throw e;
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        } while(true);
    }

    /**
     * Same protocol as getActiveAlarmExportRules with its own operation name. The split between
     * active and inactive rules is made on the server side.
     */
    public AlarmExportRule[] getInactiveAlarmExportRules()
        throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        do
        {
            if(!_is_local())
            {
                InputStream _input = null;
                try
                {
                    // The request carries no body beyond the operation name.
                    OutputStream _output = _request("getInactiveAlarmExportRules", true);
                    _input = _invoke(_output);
                    // Reads the returned rule sequence before finally releases the reply.
                    return AlarmExportRuleListHelper.read(_input);
                }
                catch(ApplicationException _ex)
                {
                    _ex.getInputStream();
                    String _exception_id = _ex.getId();
                    if(_exception_id.equals(MetricaCorbaBusinessExceptionHelper.id()))
                        throw MetricaCorbaBusinessExceptionHelper.read(_ex.getInputStream());
                    else
                    if(_exception_id.equals(MetricaCorbaSystemExceptionHelper.id()))
                        throw MetricaCorbaSystemExceptionHelper.read(_ex.getInputStream());
                    else
                        throw new UNKNOWN((new StringBuffer()).append("Unexpected User Exception: ").append(_exception_id).toString());
                }
                catch(RemarshalException _rx)
                {
                    continue;
                }
                finally
                {
                    _releaseReply(_input);
                }
            } else
            {
                // A null ServantObject here means local dispatch was refused, and the loop
                // retries.
                ServantObject _so = _servant_preinvoke("getInactiveAlarmExportRules", _opsClass);
                if(_so == null)
                    continue;
                AlarmExportRuleManagementOperations _self;
                try
                {
                    _self = (AlarmExportRuleManagementOperations)_so.servant;
                }
                catch(ClassCastException cex)
                {
                    InputStream _input = null;
                    try
                    {
                        OutputStream _output = _orb().create_output_stream();
                        VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        // The servant reads from an empty argument stream, because this operation
                        // takes no parameters.
                        _output = ((InvokeHandler)_so.servant)._invoke("getInactiveAlarmExportRules", _output.create_input_stream(), _handler);
                        _input = _output.create_input_stream();
                        if(_handler.get_exflag())
                        {
                            String _exception_id = _input.read_string();
                            // Compared against the literal repository id strings instead of the
                            // helper id() calls used on the remote path; both must name the same
                            // exception types.
                            if(_exception_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
                                throw MetricaCorbaBusinessExceptionHelper.read(_output.create_input_stream());
                            if(_exception_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
                                throw MetricaCorbaSystemExceptionHelper.read(_output.create_input_stream());
                        }
                        // The reply body is the rule sequence, read from the same _input.
                        AlarmExportRule _result[] = AlarmExportRuleListHelper.read(_input);
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).normalCompletion();
                        return _result;
                    }
                    catch(MetricaCorbaBusinessException ex)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(ex);
                        throw ex;
                    }
                    catch(MetricaCorbaSystemException ex)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(ex);
                        throw ex;
                    }
                    catch(RuntimeException re)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(re);
                        throw re;
                    }
                    catch(Error e)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(e);
                        throw e;
                    }
                    finally
                    {
                        // Cleanup runs even when the reply could not be read.
                        _servant_postinvoke(_so);
                        _releaseReply(_input);
                    }
                }
                try
                {
                    // Direct call on the servant object obtained from preinvoke.
                    AlarmExportRule _result[] = _self.getInactiveAlarmExportRules();
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _result;
                }
                catch(MetricaCorbaBusinessException ex)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                    throw ex;
                }
                catch(MetricaCorbaSystemException ex)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                    throw ex;
                }
                catch(RuntimeException re)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(re);
                    throw re;
                }
                catch(Error e)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(e);
                    throw e;
                }
                finally
                {
                    // Pairs with the preinvoke for this operation.
                    _servant_postinvoke(_so);
                }
            }
        } while(true);
    }

    /**
     * Sends one rule to the servant. The operation returns nothing, so on the remote path success
     * is simply _invoke returning without an exception.
     */
    public void createAlarmExportRule(AlarmExportRule config)
        throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        // Unlike the getters, the remote branch can finish without return, continue or throw. The
        // break below ends the loop after such a successful remote call.
        do
        {
            if(!_is_local())
            {
                InputStream _input = null;
                try
                {
                    OutputStream _output = _request("createAlarmExportRule", true);
                    // A null config is rejected before anything is marshalled. BAD_PARAM is
                    // unchecked, so it bypasses both catch clauses and only passes through
                    // finally, where _input is still null.
                    if(config == null)
                        throw new BAD_PARAM("Invalid array length");
                    // Writes the rule struct into the request body after the header built by
                    // _request.
                    AlarmExportRuleHelper.write(_output, config);
                    // The reply is kept only so finally can release it; a void operation has no
                    // result body.
                    _input = _invoke(_output);
                }
                catch(ApplicationException _ex)
                {
                    _ex.getInputStream();
                    String _exception_id = _ex.getId();
                    if(_exception_id.equals(MetricaCorbaBusinessExceptionHelper.id()))
                        throw MetricaCorbaBusinessExceptionHelper.read(_ex.getInputStream());
                    else
                    if(_exception_id.equals(MetricaCorbaSystemExceptionHelper.id()))
                        throw MetricaCorbaSystemExceptionHelper.read(_ex.getInputStream());
                    else
                        throw new UNKNOWN((new StringBuffer()).append("Unexpected User Exception: ").append(_exception_id).toString());
                }
                catch(RemarshalException _rx)
                {
                    // The request, including the struct, is rebuilt on the next pass, because the
                    // old output stream is abandoned.
                    continue;
                }
                finally
                {
                    _releaseReply(_input);
                }
            } else
            {
                // Preinvoke is requested for this operation before the servant is touched.
                ServantObject _so = _servant_preinvoke("createAlarmExportRule", _opsClass);
                if(_so == null)
                    continue;
                AlarmExportRuleManagementOperations _self;
                try
                {
                    _self = (AlarmExportRuleManagementOperations)_so.servant;
                }
                catch(ClassCastException cex)
                {
                    InputStream _input = null;
                    try
                    {
                        OutputStream _output = _orb().create_output_stream();
                        VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        // The same null check guards the fallback path. Here BAD_PARAM is caught
                        // by the RuntimeException handler, reported as an exceptional completion
                        // and rethrown.
                        if(config == null)
                            throw new BAD_PARAM("Invalid array length");
                        // The struct is written before the stream is turned into the servant's
                        // input, so the servant reads exactly what a remote caller would send.
                        AlarmExportRuleHelper.write(_output, config);
                        _output = ((InvokeHandler)_so.servant)._invoke("createAlarmExportRule", _output.create_input_stream(), _handler);
                        _input = _output.create_input_stream();
                        // With no result to read, the reply matters only when this flag is set.
                        if(_handler.get_exflag())
                        {
                            String _exception_id = _input.read_string();
                            if(_exception_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
                                throw MetricaCorbaBusinessExceptionHelper.read(_output.create_input_stream());
                            if(_exception_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
                                throw MetricaCorbaSystemExceptionHelper.read(_output.create_input_stream());
                        }
                        // Reached when no exception was flagged, or the flagged id matched neither
                        // known type.
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).normalCompletion();
                        return;
                    }
                    catch(MetricaCorbaBusinessException ex)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(ex);
                        throw ex;
                    }
                    catch(MetricaCorbaSystemException ex)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(ex);
                        throw ex;
                    }
                    catch(RuntimeException re)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(re);
                        throw re;
                    }
                    catch(Error e)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(e);
                        throw e;
                    }
                    finally
                    {
                        _servant_postinvoke(_so);
                        _releaseReply(_input);
                    }
                }
                try
                {
                    // On the direct path config reaches the servant as given, without the null
                    // check applied on the marshalling paths.
                    _self.createAlarmExportRule(config);
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return;
                }
                catch(MetricaCorbaBusinessException ex)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                    throw ex;
                }
                catch(MetricaCorbaSystemException ex)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                    throw ex;
                }
                catch(RuntimeException re)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(re);
                    throw re;
                }
                catch(Error e)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(e);
                    throw e;
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
            // Reached only when the remote call completes without an exception; it ends the retry
            // loop.
            break;
        } while(true);
    }

    /**
     * Replaces the rule identified by ruleName with config. The name is marshalled first and the
     * struct second, and the server reads the arguments in that order.
     */
    public void updateAlarmExportRule(String ruleName, AlarmExportRule config)
        throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        do
        {
            if(!_is_local())
            {
                InputStream _input = null;
                try
                {
                    OutputStream _output = _request("updateAlarmExportRule", true);
                    // The name is written before config is checked, but a null config still fails
                    // before _invoke, so nothing reaches the server.
                    _output.write_string(ruleName);
                    if(config == null)
                        throw new BAD_PARAM("Invalid array length");
                    AlarmExportRuleHelper.write(_output, config);
                    // The reply carries no result and is only released.
                    _input = _invoke(_output);
                }
                catch(ApplicationException _ex)
                {
                    _ex.getInputStream();
                    String _exception_id = _ex.getId();
                    if(_exception_id.equals(MetricaCorbaBusinessExceptionHelper.id()))
                        throw MetricaCorbaBusinessExceptionHelper.read(_ex.getInputStream());
                    else
                    if(_exception_id.equals(MetricaCorbaSystemExceptionHelper.id()))
                        throw MetricaCorbaSystemExceptionHelper.read(_ex.getInputStream());
                    else
                        throw new UNKNOWN((new StringBuffer()).append("Unexpected User Exception: ").append(_exception_id).toString());
                }
                catch(RemarshalException _rx)
                {
                    // Both arguments are marshalled again on the next pass.
                    continue;
                }
                finally
                {
                    _releaseReply(_input);
                }
            } else
            {
                // The operation name here must match the one used for the remote request.
                ServantObject _so = _servant_preinvoke("updateAlarmExportRule", _opsClass);
                if(_so == null)
                    continue;
                AlarmExportRuleManagementOperations _self;
                try
                {
                    _self = (AlarmExportRuleManagementOperations)_so.servant;
                }
                catch(ClassCastException cex)
                {
                    InputStream _input = null;
                    try
                    {
                        OutputStream _output = _orb().create_output_stream();
                        VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        // The argument order must match the remote path: name first, then struct.
                        _output.write_string(ruleName);
                        if(config == null)
                            throw new BAD_PARAM("Invalid array length");
                        AlarmExportRuleHelper.write(_output, config);
                        // The servant unmarshals the name and struct from this stream and writes
                        // its reply into the handler's streams.
                        _output = ((InvokeHandler)_so.servant)._invoke("updateAlarmExportRule", _output.create_input_stream(), _handler);
                        _input = _output.create_input_stream();
                        if(_handler.get_exflag())
                        {
                            String _exception_id = _input.read_string();
                            if(_exception_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
                                throw MetricaCorbaBusinessExceptionHelper.read(_output.create_input_stream());
                            if(_exception_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
                                throw MetricaCorbaSystemExceptionHelper.read(_output.create_input_stream());
                        }
                        // Success for a void call means no exception flag, so completion can be
                        // reported without reading anything.
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).normalCompletion();
                        return;
                    }
                    catch(MetricaCorbaBusinessException ex)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(ex);
                        throw ex;
                    }
                    catch(MetricaCorbaSystemException ex)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(ex);
                        throw ex;
                    }
                    catch(RuntimeException re)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(re);
                        throw re;
                    }
                    catch(Error e)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(e);
                        throw e;
                    }
                    finally
                    {
                        _servant_postinvoke(_so);
                        _releaseReply(_input);
                    }
                }
                try
                {
                    // Direct call with both arguments passed by reference, without marshalling.
                    _self.updateAlarmExportRule(ruleName, config);
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return;
                }
                catch(MetricaCorbaBusinessException ex)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                    throw ex;
                }
                catch(MetricaCorbaSystemException ex)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                    throw ex;
                }
                catch(RuntimeException re)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(re);
                    throw re;
                }
                catch(Error e)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(e);
                    throw e;
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
            // Ends the loop once a remote update has completed.
            break;
        } while(true);
    }

    /**
     * Removes the rule named ruleName. The only argument is that string, and no value comes back.
     */
    public void deleteAlarmExportRule(String ruleName)
        throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        do
        {
            if(!_is_local())
            {
                InputStream _input = null;
                try
                {
                    OutputStream _output = _request("deleteAlarmExportRule", true);
                    // The name is the whole request body; any check on its value happens on the
                    // server side.
                    _output.write_string(ruleName);
                    // _invoke throws for server-side failures; a normal return means the delete
                    // was accepted.
                    _input = _invoke(_output);
                }
                catch(ApplicationException _ex)
                {
                    _ex.getInputStream();
                    String _exception_id = _ex.getId();
                    if(_exception_id.equals(MetricaCorbaBusinessExceptionHelper.id()))
                        throw MetricaCorbaBusinessExceptionHelper.read(_ex.getInputStream());
                    else
                    if(_exception_id.equals(MetricaCorbaSystemExceptionHelper.id()))
                        throw MetricaCorbaSystemExceptionHelper.read(_ex.getInputStream());
                    else
                        throw new UNKNOWN((new StringBuffer()).append("Unexpected User Exception: ").append(_exception_id).toString());
                }
                catch(RemarshalException _rx)
                {
                    // Retry with a freshly built request carrying the same name.
                    continue;
                }
                finally
                {
                    _releaseReply(_input);
                }
            } else
            {
                // Local dispatch is attempted under the delete operation's name.
                ServantObject _so = _servant_preinvoke("deleteAlarmExportRule", _opsClass);
                if(_so == null)
                    continue;
                AlarmExportRuleManagementOperations _self;
                try
                {
                    _self = (AlarmExportRuleManagementOperations)_so.servant;
                }
                catch(ClassCastException cex)
                {
                    InputStream _input = null;
                    try
                    {
                        OutputStream _output = _orb().create_output_stream();
                        VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        // The name is marshalled into the in-memory request exactly as in the
                        // remote branch.
                        _output.write_string(ruleName);
                        _output = ((InvokeHandler)_so.servant)._invoke("deleteAlarmExportRule", _output.create_input_stream(), _handler);
                        _input = _output.create_input_stream();
                        // Only the exception flag is inspected, because the delete returns no
                        // data.
                        if(_handler.get_exflag())
                        {
                            String _exception_id = _input.read_string();
                            if(_exception_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
                                throw MetricaCorbaBusinessExceptionHelper.read(_output.create_input_stream());
                            if(_exception_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
                                throw MetricaCorbaSystemExceptionHelper.read(_output.create_input_stream());
                        }
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).normalCompletion();
                        return;
                    }
                    catch(MetricaCorbaBusinessException ex)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(ex);
                        throw ex;
                    }
                    catch(MetricaCorbaSystemException ex)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(ex);
                        throw ex;
                    }
                    catch(RuntimeException re)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(re);
                        throw re;
                    }
                    catch(Error e)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(e);
                        throw e;
                    }
                    finally
                    {
                        _servant_postinvoke(_so);
                        _releaseReply(_input);
                    }
                }
                try
                {
                    // The servant receives the caller's string directly.
                    _self.deleteAlarmExportRule(ruleName);
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return;
                }
                catch(MetricaCorbaBusinessException ex)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                    throw ex;
                }
                catch(MetricaCorbaSystemException ex)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                    throw ex;
                }
                catch(RuntimeException re)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(re);
                    throw re;
                }
                catch(Error e)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(e);
                    throw e;
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
            // Ends the loop after a successful remote delete.
            break;
        } while(true);
    }

    /**
     * Sends two string arrays in one call, ruleNames followed by activeConfig, each marshalled as
     * its own id list sequence. The stub passes both as given and does not compare their lengths.
     */
    public void updateRuleConfiguration(String ruleNames[], String activeConfig[])
        throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        do
        {
            if(!_is_local())
            {
                InputStream _input = null;
                try
                {
                    OutputStream _output = _request("updateRuleConfiguration", true);
                    // The order of these two writes defines which server-side parameter each array
                    // becomes; swapping them would swap the parameters.
                    AlarmExportRuleIDListHelper.write(_output, ruleNames);
                    AlarmExportRuleIDListHelper.write(_output, activeConfig);
                    // A void operation again, so the reply stream is taken only for release in
                    // finally.
                    _input = _invoke(_output);
                }
                catch(ApplicationException _ex)
                {
                    _ex.getInputStream();
                    String _exception_id = _ex.getId();
                    if(_exception_id.equals(MetricaCorbaBusinessExceptionHelper.id()))
                        throw MetricaCorbaBusinessExceptionHelper.read(_ex.getInputStream());
                    else
                    if(_exception_id.equals(MetricaCorbaSystemExceptionHelper.id()))
                        throw MetricaCorbaSystemExceptionHelper.read(_ex.getInputStream());
                    else
                        throw new UNKNOWN((new StringBuffer()).append("Unexpected User Exception: ").append(_exception_id).toString());
                }
                catch(RemarshalException _rx)
                {
                    // Both arrays are written again into a new request on the next pass.
                    continue;
                }
                finally
                {
                    _releaseReply(_input);
                }
            } else
            {
                // Local dispatch is requested for this operation; null sends control back to the
                // loop head.
                ServantObject _so = _servant_preinvoke("updateRuleConfiguration", _opsClass);
                if(_so == null)
                    continue;
                AlarmExportRuleManagementOperations _self;
                try
                {
                    _self = (AlarmExportRuleManagementOperations)_so.servant;
                }
                catch(ClassCastException cex)
                {
                    InputStream _input = null;
                    try
                    {
                        OutputStream _output = _orb().create_output_stream();
                        VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        // The same two-sequence layout as the remote request, in the same order.
                        AlarmExportRuleIDListHelper.write(_output, ruleNames);
                        AlarmExportRuleIDListHelper.write(_output, activeConfig);
                        // The servant reads both sequences back in order from this input stream.
                        _output = ((InvokeHandler)_so.servant)._invoke("updateRuleConfiguration", _output.create_input_stream(), _handler);
                        _input = _output.create_input_stream();
                        if(_handler.get_exflag())
                        {
                            String _exception_id = _input.read_string();
                            if(_exception_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
                                throw MetricaCorbaBusinessExceptionHelper.read(_output.create_input_stream());
                            if(_exception_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
                                throw MetricaCorbaSystemExceptionHelper.read(_output.create_input_stream());
                        }
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).normalCompletion();
                        return;
                    }
                    catch(MetricaCorbaBusinessException ex)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(ex);
                        throw ex;
                    }
                    catch(MetricaCorbaSystemException ex)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(ex);
                        throw ex;
                    }
                    catch(RuntimeException re)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(re);
                        throw re;
                    }
                    catch(Error e)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(e);
                        throw e;
                    }
                    finally
                    {
                        _servant_postinvoke(_so);
                        _releaseReply(_input);
                    }
                }
                try
                {
                    // Direct call; the arrays are handed over as given, so the servant sees the
                    // caller's own array objects.
                    _self.updateRuleConfiguration(ruleNames, activeConfig);
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return;
                }
                catch(MetricaCorbaBusinessException ex)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                    throw ex;
                }
                catch(MetricaCorbaSystemException ex)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                    throw ex;
                }
                catch(RuntimeException re)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(re);
                    throw re;
                }
                catch(Error e)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(e);
                    throw e;
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
            // Ends the loop when the remote path finishes without an exception.
            break;
        } while(true);
    }

    /**
     * Wraps Class.forName so it can run inside a static field initializer. The checked
     * ClassNotFoundException becomes NoClassDefFoundError, so class initialisation of this stub
     * fails if the operations interface cannot be loaded.
     */
    static Class loadClass(String clazz)
    {
        try
        {
            return Class.forName(clazz);
        }
        catch(ClassNotFoundException ex)
        {
            // Only the original message is carried over; the ClassNotFoundException is not
            // attached as the cause.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
