package com.renlalio.metrica.alarms.alarmmanageraccess;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.security.access.MetricaAccessException;
import com.inprise.vbroker.orb.VBResponseHandler;
import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;
import java.util.Map;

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
 * This is the client-side stub for AlarmManagerAccess. Each method sends its call over IIOP when
 * the target is remote, or calls the colocated servant in-process when it is local. CORBA failures
 * are mapped to RMI exceptions on both paths.
 */
public class _AlarmManagerAccess_Stub extends _EJBObject_Stub
    implements AlarmManagerAccess, AlarmManagerAccessOperations
{

    /**
     * The Class for java.util.Map is filled on first use from class$ and reused afterwards. If two
     * threads race, both store the same Class.
     */
    static Class class$java$util$Map;

    //Get the messages associated to the given prefix
    public java.util.Map getMessagesWithPrefix(String prefix)throws RemoteException
    {
        try
        {
            ServantObject _so;
            // The loop re-checks locality on every pass. A remote call that needs remarshalling
            // goes round again. A local call whose servant cannot be obtained also goes round
            // again and may then take the remote path.
            while(true)
            {
                if(!_is_local())
                {
                    OutputStream _output = null;
                    InputStream _input = null;
                    try
                    {
                        _output = _request("getMessagesWithPrefix", true);
                        WStringValueHelper.write(_output, prefix);
                        _input = _invoke(_output);
                        // The reply holds a single value, read as a java.util.Map. The Class
                        // object used for that is resolved once and then cached in the static
                        // field.
                        return (java.util.Map)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(class$java$util$Map == null ? (class$java$util$Map = class$("java.util.Map")) : class$java$util$Map);
                    }
                    catch(ApplicationException _exception)
                    {
                        _exception.getInputStream();
                        String _exception_id = _exception.getId();
                        // This operation declares no user exceptions, so any application exception
                        // from the server is reported as unexpected, carrying only its id.
                        throw new UnexpectedException("Unexpected User Exception: " + _exception_id);
                    }
                    catch(RemarshalException _exception) { }
                    finally
                    {
                        // The reply is released on every way out of the remote attempt, including
                        // the retry caused by a RemarshalException.
                        _releaseReply(_input);
                    }
                    // the request has to be marshalled again
                    continue;
                }
                // A null result means no local servant could be handed out for this call. The loop
                // then retries instead of using a null servant.
                _so = _servant_preinvoke("getMessagesWithPrefix", _opsClass);
                if(_so != null)
                    break;
            }
            AlarmManagerAccessOperations _self;
            try
            {
                // A ClassCastException here means the servant does not implement the operations
                // interface directly. The call then falls back to marshalled arguments and the
                // servant's invoke handler.
                _self = (AlarmManagerAccessOperations)_so.servant;
            }
            catch(ClassCastException _cce)
            {
                // the servant is only reachable through its invoke handler
                InputStream in = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream out = _orb().create_output_stream();
                    // The handler records whether the servant produced an exception reply. The
                    // delete and deactivate paths read that through get_exflag.
                    VBResponseHandler replyHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                    WStringValueHelper.write(out, prefix);
                    // out is replaced by the reply stream that the servant wrote, and the result
                    // or exception is read from it.
                    out = ((InvokeHandler)_so.servant)._invoke("getMessagesWithPrefix", out.create_input_stream(), replyHandler);
                    in = out.create_input_stream();
                    java.util.Map $result = (java.util.Map)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(class$java$util$Map == null ? (class$java$util$Map = class$("java.util.Map")) : class$java$util$Map);
                    // Normal completion is reported only after the result has been read in full,
                    // so a failure while reading counts as exceptional.
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return $result;
                }
                catch(RuntimeException ex)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                    throw ex;
                }
                catch(Error ex)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                    throw ex;
                }
                finally
                {
                    // The post-invoke must run on every exit once the pre-invoke has succeeded,
                    // whether the call returned or threw. The reply stream is released after it.
                    _servant_postinvoke(_so);
                    _releaseReply(in);
                }
            }
            try
            {
                // The colocated servant is called directly with the caller's arguments. Its result
                // is returned as is.
                java.util.Map $result = _self.getMessagesWithPrefix(prefix);
                // The servant object is told how the call ended only when it supports that
                // notification.
                if(_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).normalCompletion();
                return $result;
            }
            catch(RemoteException ex)
            {
                // Each exception is reported to the servant object before it is rethrown unchanged
                // to the caller.
                if(_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).exceptionalCompletion(ex);
                throw ex;
            }
            catch(RuntimeException ex)
            {
                if(_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).exceptionalCompletion(ex);
                throw ex;
            }
            catch(Error ex)
            {
                if(_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).exceptionalCompletion(ex);
                throw ex;
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        catch(UnknownException _ex)
        {
            // The servant's own exception comes back unwrapped. A RuntimeException is rethrown as
            // is, any other Exception is wrapped in ServerException, and anything else is treated
            // as an Error and wrapped in ServerError.
            if(_ex.originalEx instanceof RuntimeException)
                throw (RuntimeException)_ex.originalEx;
            if(_ex.originalEx instanceof Exception)
                throw new ServerException(_ex.getMessage(), (Exception)_ex.originalEx);
            else
                throw new ServerError(_ex.getMessage(), (Error)_ex.originalEx);
        }
        catch(SystemException _ex)
        {
            // UnknownException extends SystemException, so its handler must stay ahead of this one
            // or it could never be reached. Every other CORBA system exception, including ones
            // raised on the local path, is turned into a RemoteException here.
            throw Util.mapSystemException(_ex);
        }
    }

    //Delete the alarm definition
    public void deleteAlarmDefinition(String sessionId, String def, String group)throws RemoteException, MetricaAccessException, MetricaSessionException, MetricaBusinessException
    {
        try
        {
            ServantObject _so;
            while(true)
            {
                if(!_is_local())
                {
                    OutputStream _output = null;
                    InputStream _input = null;
                    try
                    {
                        // The arguments are written in a fixed order, sessionId, def, then group.
                        // The servant reads them in that same order, so this order and the one in
                        // the local fallback must not change.
                        _output = _request("deleteAlarmDefinition", true);
                        WStringValueHelper.write(_output, sessionId);
                        WStringValueHelper.write(_output, def);
                        WStringValueHelper.write(_output, group);
                        // The operation returns nothing. The reply is kept only so it can be
                        // released in the finally block.
                        _input = _invoke(_output);
                        return;
                    }
                    catch(ApplicationException _exception)
                    {
                        // Each id must match the one the server puts on the wire exactly. Any id
                        // not listed below ends up as an UnexpectedException.
                        InputStream _exceptionInput = _exception.getInputStream();
                        String _exception_id = _exception.getId();
                        // the repository id precedes the exception value
                        if(_exception_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0"))
                        {
                            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream)_exceptionInput;
                            in.read_string();
                            throw (MetricaAccessException)in.read_value();
                        } else
                        if(_exception_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0"))
                        {
                            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream)_exceptionInput;
                            in.read_string();
                            throw (MetricaSessionException)in.read_value();
                        } else
                        if(_exception_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
                        {
                            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream)_exceptionInput;
                            in.read_string();
                            throw (MetricaBusinessException)in.read_value();
                        } else
                        {
                            throw new UnexpectedException("Unexpected User Exception: " + _exception_id);
                        }
                    }
                    catch(RemarshalException _exception) { }
                    finally
                    {
                        _releaseReply(_input);
                    }
                    continue;
                }
                _so = _servant_preinvoke("deleteAlarmDefinition", _opsClass);
                if(_so != null)
                    break;
            }
            AlarmManagerAccessOperations _self;
            try
            {
                _self = (AlarmManagerAccessOperations)_so.servant;
            }
            catch(ClassCastException _cce)
            {
                InputStream in = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream out = _orb().create_output_stream();
                    VBResponseHandler replyHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                    WStringValueHelper.write(out, sessionId);
                    WStringValueHelper.write(out, def);
                    WStringValueHelper.write(out, group);
                    out = ((InvokeHandler)_so.servant)._invoke("deleteAlarmDefinition", out.create_input_stream(), replyHandler);
                    in = out.create_input_stream();
                    // Only an exception reply starts with a repository id. On a normal reply there
                    // is nothing to read, because the operation returns void.
                    if(replyHandler.get_exflag())
                    {
                        String exception_id = in.read_string();
                        if(exception_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0"))
                        {
                            // A fresh stream is opened on the reply because the id was already
                            // read from the one held in in. The id is then skipped again, so
                            // read_value starts at the exception value.
                            org.omg.CORBA_2_3.portable.InputStream exceptionIn = (org.omg.CORBA_2_3.portable.InputStream)out.create_input_stream();
                            exceptionIn.read_string();
                            throw (MetricaAccessException)exceptionIn.read_value();
                        }
                        if(exception_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0"))
                        {
                            org.omg.CORBA_2_3.portable.InputStream exceptionIn = (org.omg.CORBA_2_3.portable.InputStream)out.create_input_stream();
                            exceptionIn.read_string();
                            throw (MetricaSessionException)exceptionIn.read_value();
                        }
                        if(exception_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
                        {
                            org.omg.CORBA_2_3.portable.InputStream exceptionIn = (org.omg.CORBA_2_3.portable.InputStream)out.create_input_stream();
                            exceptionIn.read_string();
                            throw (MetricaBusinessException)exceptionIn.read_value();
                        }
                    }
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                }
                catch(MetricaAccessException ex)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                    throw ex;
                }
                catch(MetricaSessionException ex)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                    throw ex;
                }
                catch(MetricaBusinessException ex)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                    throw ex;
                }
                catch(RuntimeException ex)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                    throw ex;
                }
                catch(Error ex)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                    throw ex;
                }
                finally
                {
                    _servant_postinvoke(_so);
                    _releaseReply(in);
                }
                // Without this return, execution would go on to the direct call below after the
                // fallback had already run the operation.
                return;
            }
            try
            {
                // Servant exceptions of the declared types pass through to the caller unchanged.
                _self.deleteAlarmDefinition(sessionId, def, group);
                if(_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).normalCompletion();
            }
            catch(RemoteException ex)
            {
                if(_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).exceptionalCompletion(ex);
                throw ex;
            }
            catch(MetricaAccessException ex)
            {
                if(_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).exceptionalCompletion(ex);
                throw ex;
            }
            catch(MetricaSessionException ex)
            {
                if(_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).exceptionalCompletion(ex);
                throw ex;
            }
            catch(MetricaBusinessException ex)
            {
                if(_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).exceptionalCompletion(ex);
                throw ex;
            }
            catch(RuntimeException ex)
            {
                if(_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).exceptionalCompletion(ex);
                throw ex;
            }
            catch(Error ex)
            {
                if(_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).exceptionalCompletion(ex);
                throw ex;
            }
            finally
            {
                _servant_postinvoke(_so);
            }
            // The explicit return ends the local path once the direct call has completed.
            return;
        }
        catch(UnknownException _ex)
        {
            if(_ex.originalEx instanceof RuntimeException)
                throw (RuntimeException)_ex.originalEx;
            if(_ex.originalEx instanceof Exception)
                throw new ServerException(_ex.getMessage(), (Exception)_ex.originalEx);
            else
                throw new ServerError(_ex.getMessage(), (Error)_ex.originalEx);
        }
        catch(SystemException _ex)
        {
            throw Util.mapSystemException(_ex);
        }
    }

    //Deactivate the alarm definition
    public void deactivateAlarmDefinition(String sessionId, String def, String group)throws RemoteException, MetricaAccessException, MetricaSessionException, MetricaBusinessException
    {
        try
        {
            ServantObject _so;
            while(true)
            {
                if(!_is_local())
                {
                    OutputStream _output = null;
                    InputStream _input = null;
                    try
                    {
                        // This follows the same protocol as deleteAlarmDefinition. The arguments
                        // are written in the same order, sessionId, def, then group.
                        _output = _request("deactivateAlarmDefinition", true);
                        WStringValueHelper.write(_output, sessionId);
                        WStringValueHelper.write(_output, def);
                        WStringValueHelper.write(_output, group);
                        _input = _invoke(_output);
                        return;
                    }
                    catch(ApplicationException _exception)
                    {
                        // The repository ids checked here must match those in the local fallback
                        // below and in deleteAlarmDefinition.
                        InputStream _exceptionInput = _exception.getInputStream();
                        String _exception_id = _exception.getId();
                        // the repository id precedes the exception value
                        if(_exception_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0"))
                        {
                            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream)_exceptionInput;
                            in.read_string();
                            throw (MetricaAccessException)in.read_value();
                        } else
                        if(_exception_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0"))
                        {
                            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream)_exceptionInput;
                            in.read_string();
                            throw (MetricaSessionException)in.read_value();
                        } else
                        if(_exception_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
                        {
                            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream)_exceptionInput;
                            in.read_string();
                            throw (MetricaBusinessException)in.read_value();
                        } else
                        {
                            throw new UnexpectedException("Unexpected User Exception: " + _exception_id);
                        }
                    }
                    catch(RemarshalException _exception) { }
                    finally
                    {
                        _releaseReply(_input);
                    }
                    continue;
                }
                _so = _servant_preinvoke("deactivateAlarmDefinition", _opsClass);
                if(_so != null)
                    break;
            }
            AlarmManagerAccessOperations _self;
            try
            {
                _self = (AlarmManagerAccessOperations)_so.servant;
            }
            catch(ClassCastException _cce)
            {
                InputStream in = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream out = _orb().create_output_stream();
                    VBResponseHandler replyHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                    WStringValueHelper.write(out, sessionId);
                    WStringValueHelper.write(out, def);
                    WStringValueHelper.write(out, group);
                    // The invoke handler gets the marshalled arguments under the same operation
                    // name as the remote request.
                    out = ((InvokeHandler)_so.servant)._invoke("deactivateAlarmDefinition", out.create_input_stream(), replyHandler);
                    in = out.create_input_stream();
                    if(replyHandler.get_exflag())
                    {
                        String exception_id = in.read_string();
                        if(exception_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0"))
                        {
                            // The id was already consumed from in, so the exception is read from a
                            // new stream on the reply.
                            org.omg.CORBA_2_3.portable.InputStream exceptionIn = (org.omg.CORBA_2_3.portable.InputStream)out.create_input_stream();
                            exceptionIn.read_string();
                            throw (MetricaAccessException)exceptionIn.read_value();
                        }
                        if(exception_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0"))
                        {
                            org.omg.CORBA_2_3.portable.InputStream exceptionIn = (org.omg.CORBA_2_3.portable.InputStream)out.create_input_stream();
                            exceptionIn.read_string();
                            throw (MetricaSessionException)exceptionIn.read_value();
                        }
                        if(exception_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
                        {
                            org.omg.CORBA_2_3.portable.InputStream exceptionIn = (org.omg.CORBA_2_3.portable.InputStream)out.create_input_stream();
                            exceptionIn.read_string();
                            throw (MetricaBusinessException)exceptionIn.read_value();
                        }
                    }
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                }
                catch(MetricaAccessException ex)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                    throw ex;
                }
                catch(MetricaSessionException ex)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                    throw ex;
                }
                catch(MetricaBusinessException ex)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                    throw ex;
                }
                catch(RuntimeException ex)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                    throw ex;
                }
                catch(Error ex)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                    throw ex;
                }
                finally
                {
                    _servant_postinvoke(_so);
                    _releaseReply(in);
                }
                // Without this return, execution would go on to the direct call below after the
                // fallback had already run the operation.
                return;
            }
            try
            {
                // The declared exceptions are reported to the servant object and then rethrown
                // unchanged.
                _self.deactivateAlarmDefinition(sessionId, def, group);
                if(_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).normalCompletion();
            }
            catch(RemoteException ex)
            {
                if(_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).exceptionalCompletion(ex);
                throw ex;
            }
            catch(MetricaAccessException ex)
            {
                if(_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).exceptionalCompletion(ex);
                throw ex;
            }
            catch(MetricaSessionException ex)
            {
                if(_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).exceptionalCompletion(ex);
                throw ex;
            }
            catch(MetricaBusinessException ex)
            {
                if(_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).exceptionalCompletion(ex);
                throw ex;
            }
            catch(RuntimeException ex)
            {
                if(_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).exceptionalCompletion(ex);
                throw ex;
            }
            catch(Error ex)
            {
                if(_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).exceptionalCompletion(ex);
                throw ex;
            }
            finally
            {
                _servant_postinvoke(_so);
            }
            return;
        }
        catch(UnknownException _ex)
        {
            // The servant's own exception is unwrapped. A RuntimeException is rethrown as is, and
            // other throwables are wrapped in ServerException or ServerError.
            if(_ex.originalEx instanceof RuntimeException)
                throw (RuntimeException)_ex.originalEx;
            if(_ex.originalEx instanceof Exception)
                throw new ServerException(_ex.getMessage(), (Exception)_ex.originalEx);
            else
                throw new ServerError(_ex.getMessage(), (Error)_ex.originalEx);
        }
        catch(SystemException _ex)
        {
            // Every CORBA system exception other than UnknownException becomes a RemoteException
            // for the caller.
            throw Util.mapSystemException(_ex);
        }
    }


}
