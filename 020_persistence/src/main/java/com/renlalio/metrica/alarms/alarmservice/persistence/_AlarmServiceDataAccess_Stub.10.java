package com.renlalio.metrica.alarms.alarmservice.persistence;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule;
import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;

/**
 * Client-side proxy for AlarmServiceDataAccess. Each operation either sends a request to a remote
 * object or calls a servant in the same process, and maps every failure onto the java.rmi and
 * declared exception types.
 */
public class _AlarmServiceDataAccess_Stub extends org.omg.stub.javax.ejb._EJBObject_Stub implements AlarmServiceDataAccess, AlarmServiceDataAccessOperations
{
    /**
     * Sends p0 and p1 for deletion. Only the four declared exception types are passed through.
     * Other failures arrive as RemoteException, ServerException, ServerError or unchecked
     * exceptions.
     */
    public void deleteAlarmDefinitions(String p0, String p1)
        throws java.rmi.RemoteException, AlarmDefinitionNotFoundException, AlarmDefinitionVersionException, DocumentContextNotFoundException, DocumentInUseException
    {
        try
        {
            org.omg.CORBA.portable.ServantObject _so;
            // The loop only repeats for a retry. A RemarshalException from _invoke is swallowed
            // below, and the next pass rebuilds the request from the start, writing both arguments
            // again. A null from _servant_preinvoke also loops, so _is_local() is checked again
            // and the call may move to the remote path.
            while(true)
            {
                if(!_is_local())
                {
                    org.omg.CORBA.portable.InputStream _in = null;
                    try
                    {
                        // true asks for a reply, so _invoke waits until the server answers or the
                        // call fails.
                        org.omg.CORBA.portable.OutputStream _out = _request("deleteAlarmDefinitions", true);
                        // Strings travel as boxed wide-string values, which can carry null. The
                        // server reads p0 and then p1, so this write order has to stay.
                        org.omg.CORBA.WStringValueHelper.write(_out, p0);
                        org.omg.CORBA.WStringValueHelper.write(_out, p1);
                        // This is a void operation, so the reply has no body to read and the stub
                        // returns as soon as _invoke completes. The finally below still releases
                        // the reply.
                        _in = _invoke(_out);
                        return;

                    }
                    catch (org.omg.CORBA.portable.ApplicationException _exception)
                    {
                        org.omg.CORBA.portable.InputStream _exIn = _exception.getInputStream();
                        String _exception_id = _exception.getId();
                        // Repository ids are compared as exact strings. They must stay identical
                        // to the ids the server side writes, or a declared exception reaches the
                        // caller as UnexpectedException instead.
                        if (_exception_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDefinitionNotFoundEx:1.0"))
                        {
                            // The reply body repeats the repository id ahead of the exception
                            // value. It has to be read off first, or read_value would start at the
                            // id.
                            _exIn.read_string();
                            throw (AlarmDefinitionNotFoundException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value();
                        }
                        if (_exception_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDefinitionVersionEx:1.0"))
                        {
                            _exIn.read_string();
                            throw (AlarmDefinitionVersionException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value();
                        }
                        if (_exception_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0"))
                        {
                            _exIn.read_string();
                            throw (DocumentContextNotFoundException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value();
                        }
                        if (_exception_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentInUseEx:1.0"))
                        {
                            _exIn.read_string();
                            throw (DocumentInUseException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value();
                        }
                        // Any user exception id not declared for this operation reaches the caller
                        // as a java.rmi.UnexpectedException that carries the id.
                        throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _exception_id);
                    }
                    catch (org.omg.CORBA.portable.RemarshalException _exception)
                    {
                    } finally {
                        // This runs on every exit from the try, including the remarshal retry. _in
                        // is still null here if _invoke threw before a reply was obtained.
                        _releaseReply(_in);
                    }
                }
                else
                {
                    // Asks the ORB for a co-located servant. A non-null result keeps the call
                    // in-process, and the matching _servant_postinvoke runs in a finally below.
                    _so = _servant_preinvoke("deleteAlarmDefinitions", _opsClass);
                    if(_so != null)
                        break;
                }
            }

            AlarmServiceDataAccessOperations _self;
            try
            {
                // Throws ClassCastException when the co-located servant does not implement the
                // operations interface. The catch then dispatches through InvokeHandler and always
                // returns or throws there, so _self is set whenever the direct call below runs.
                _self = (AlarmServiceDataAccessOperations) _so.servant;
            }
            catch (ClassCastException ex)
            {
                // servant is not an operations object: dispatch through its InvokeHandler
                org.omg.CORBA.portable.InputStream _in = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();
                    // The response handler is created before dispatch so that get_exflag below can
                    // tell an exception reply from a normal one.
                    VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                    // Arguments go into an in-memory stream in the same order as the remote path,
                    // p0 then p1, because the servant's _invoke reads them back in that order.
                    org.omg.CORBA.WStringValueHelper.write(_out, p0);
                    org.omg.CORBA.WStringValueHelper.write(_out, p1);
                    org.omg.CORBA.portable.OutputStream _rs = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke("deleteAlarmDefinitions", _out.create_input_stream(), _rh);
                    _in = _rs.create_input_stream();
                    if (_rh.get_exflag())
                    {
                        String _exception_id = _in.read_string();
                        if (_exception_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDefinitionNotFoundEx:1.0"))
                        {
                            // The id was already read from _in. A fresh stream over the same reply
                            // starts at the id again, so it is skipped once more and read_value
                            // lands on the exception value itself.
                            org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream) _rs.create_input_stream();
                            _exIn.read_string();
                            throw (AlarmDefinitionNotFoundException) _exIn.read_value();
                        }
                        if (_exception_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDefinitionVersionEx:1.0"))
                        {
                            org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream) _rs.create_input_stream();
                            _exIn.read_string();
                            throw (AlarmDefinitionVersionException) _exIn.read_value();
                        }
                        if (_exception_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0"))
                        {
                            org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream) _rs.create_input_stream();
                            _exIn.read_string();
                            throw (DocumentContextNotFoundException) _exIn.read_value();
                        }
                        if (_exception_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentInUseEx:1.0"))
                        {
                            org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream) _rs.create_input_stream();
                            _exIn.read_string();
                            throw (DocumentInUseException) _exIn.read_value();
                        }
                    }
                    // Reports the outcome to the ORB before the finally runs _servant_postinvoke.
                    // Every catch below keeps the same pairing through exceptionalCompletion.
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).normalCompletion();
                    return;
                }
                catch (AlarmDefinitionNotFoundException _exception)
                {
                    // Declared exceptions are caught before RuntimeException and Error. Each one
                    // is reported and then rethrown unchanged, so the caller sees the same type as
                    // on the remote path.
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(_exception);
                    throw _exception;
                }
                catch (AlarmDefinitionVersionException _exception)
                {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(_exception);
                    throw _exception;
                }
                catch (DocumentContextNotFoundException _exception)
                {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(_exception);
                    throw _exception;
                }
                catch (DocumentInUseException _exception)
                {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(_exception);
                    throw _exception;
                }
                catch (RuntimeException _exception)
                {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(_exception);
                    throw _exception;
                }
                catch (Error _exception)
                {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(_exception);
                    throw _exception;
                } finally {
                    // Each successful _servant_preinvoke is matched by exactly one
                    // _servant_postinvoke. This finally covers the InvokeHandler path, and because
                    // that path always leaves through return or throw, the direct call below is
                    // not reached.
                    _servant_postinvoke(_so);
                    _releaseReply(_in);
                }
            }

            try
            {
                // Direct call on the co-located servant. The caller's own p0 and p1 references are
                // handed over with no marshalling step.
                _self.deleteAlarmDefinitions(p0, p1);
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt) _so).normalCompletion();
                return;
            }
            catch (RemoteException _exception)
            {
                // RemoteException is caught only on this path, because the operations method
                // itself declares it.
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt) _so).exceptionalCompletion(_exception);
                throw _exception;
            }
            catch (AlarmDefinitionNotFoundException _exception)
            {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt) _so).exceptionalCompletion(_exception);
                throw _exception;
            }
            catch (AlarmDefinitionVersionException _exception)
            {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt) _so).exceptionalCompletion(_exception);
                throw _exception;
            }
            catch (DocumentContextNotFoundException _exception)
            {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt) _so).exceptionalCompletion(_exception);
                throw _exception;
            }
            catch (DocumentInUseException _exception)
            {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt) _so).exceptionalCompletion(_exception);
                throw _exception;
            }
            catch (RuntimeException _exception)
            {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt) _so).exceptionalCompletion(_exception);
                throw _exception;
            }
            catch (Error _exception)
            {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt) _so).exceptionalCompletion(_exception);
                throw _exception;
            }
            finally
            {
                // Pairs with the _servant_preinvoke that produced _so. It runs after the
                // completion report in whichever branch above returned or threw.
                _servant_postinvoke(_so);
            }
        }
        catch (UnknownException _exception)
        {
            // Unwraps a Java exception carried as CORBA UNKNOWN. Unchecked exceptions are rethrown
            // unchanged, checked ones are wrapped in ServerException, and anything else goes to
            // ServerError as an Error.
            if (_exception.originalEx instanceof RuntimeException)
                throw (RuntimeException) _exception.originalEx;
            if (_exception.originalEx instanceof Exception)
                throw new ServerException(_exception.getMessage(), (Exception) _exception.originalEx);
            throw new ServerError(_exception.getMessage(), (Error) _exception.originalEx);
        }
        catch (SystemException _exception)
        {
            // Converts a CORBA system exception into the java.rmi exception given by the RMI-IIOP
            // mapping, for example OBJECT_NOT_EXIST into NoSuchObjectException.
            throw Util.mapSystemException(_exception);
        }
    }

    /**
     * This operation takes no arguments. The request carries only the operation name, and the
     * local InvokeHandler path passes an empty stream.
     */
    public void clearAllAlarmExportTargetGroups()
        throws java.rmi.RemoteException, AlarmDataPersistenceBusinessException
    {
        try
        {
            org.omg.CORBA.portable.ServantObject _so;
            while(true)
            {
                if(!_is_local())
                {
                    org.omg.CORBA.portable.InputStream _in = null;
                    try
                    {
                        org.omg.CORBA.portable.OutputStream _out = _request("clearAllAlarmExportTargetGroups", true);
                        _in = _invoke(_out);
                        return;

                    }
                    catch (org.omg.CORBA.portable.ApplicationException _exception)
                    {
                        org.omg.CORBA.portable.InputStream _exIn = _exception.getInputStream();
                        String _exception_id = _exception.getId();
                        // AlarmDataPersistenceBusinessException is the only user exception
                        // declared for this operation. Any other id becomes UnexpectedException.
                        if (_exception_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0"))
                        {
                            _exIn.read_string();
                            throw (AlarmDataPersistenceBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value();
                        }
                        throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _exception_id);
                    }
                    catch (org.omg.CORBA.portable.RemarshalException _exception)
                    {
                    } finally {
                        _releaseReply(_in);
                    }
                }
                else
                {
                    _so = _servant_preinvoke("clearAllAlarmExportTargetGroups", _opsClass);
                    if(_so != null)
                        break;
                }
            }

            AlarmServiceDataAccessOperations _self;
            try
            {
                _self = (AlarmServiceDataAccessOperations) _so.servant;
            }
            catch (ClassCastException ex)
            {
                // servant is not an operations object: dispatch through its InvokeHandler
                org.omg.CORBA.portable.InputStream _in = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();
                    VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                    org.omg.CORBA.portable.OutputStream _rs = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke("clearAllAlarmExportTargetGroups", _out.create_input_stream(), _rh);
                    _in = _rs.create_input_stream();
                    if (_rh.get_exflag())
                    {
                        String _exception_id = _in.read_string();
                        if (_exception_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0"))
                        {
                            org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream) _rs.create_input_stream();
                            _exIn.read_string();
                            throw (AlarmDataPersistenceBusinessException) _exIn.read_value();
                        }
                    }
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).normalCompletion();
                    return;
                }
                catch (AlarmDataPersistenceBusinessException _exception)
                {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(_exception);
                    throw _exception;
                }
                catch (RuntimeException _exception)
                {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(_exception);
                    throw _exception;
                }
                catch (Error _exception)
                {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(_exception);
                    throw _exception;
                } finally {
                    _servant_postinvoke(_so);
                    _releaseReply(_in);
                }
            }

            try
            {
                _self.clearAllAlarmExportTargetGroups();
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt) _so).normalCompletion();
                return;
            }
            catch (RemoteException _exception)
            {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt) _so).exceptionalCompletion(_exception);
                throw _exception;
            }
            catch (AlarmDataPersistenceBusinessException _exception)
            {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt) _so).exceptionalCompletion(_exception);
                throw _exception;
            }
            catch (RuntimeException _exception)
            {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt) _so).exceptionalCompletion(_exception);
                throw _exception;
            }
            catch (Error _exception)
            {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt) _so).exceptionalCompletion(_exception);
                throw _exception;
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        catch (UnknownException _exception)
        {
            if (_exception.originalEx instanceof RuntimeException)
                throw (RuntimeException) _exception.originalEx;
            if (_exception.originalEx instanceof Exception)
                throw new ServerException(_exception.getMessage(), (Exception) _exception.originalEx);
            throw new ServerError(_exception.getMessage(), (Error) _exception.originalEx);
        }
        catch (SystemException _exception)
        {
            throw Util.mapSystemException(_exception);
        }
    }

    /**
     * Sends the string p0 followed by the rule p1. The rule is marshalled as a CORBA value on both
     * the remote path and the InvokeHandler path.
     */
    public void updateAlarmExportRule(String p0, AlarmExportRule p1)
        throws java.rmi.RemoteException, AlarmDataPersistenceBusinessException
    {
        try
        {
            org.omg.CORBA.portable.ServantObject _so;
            while(true)
            {
                if(!_is_local())
                {
                    org.omg.CORBA.portable.InputStream _in = null;
                    try
                    {
                        org.omg.CORBA.portable.OutputStream _out = _request("updateAlarmExportRule", true);
                        // p1 follows p0 as a CORBA value, so AlarmExportRule has to be
                        // marshallable as a value, and a null rule travels as a null value.
                        org.omg.CORBA.WStringValueHelper.write(_out, p0);
                        ((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(p1);
                        _in = _invoke(_out);
                        return;

                    }
                    catch (org.omg.CORBA.portable.ApplicationException _exception)
                    {
                        org.omg.CORBA.portable.InputStream _exIn = _exception.getInputStream();
                        String _exception_id = _exception.getId();
                        if (_exception_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0"))
                        {
                            _exIn.read_string();
                            throw (AlarmDataPersistenceBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value();
                        }
                        throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _exception_id);
                    }
                    catch (org.omg.CORBA.portable.RemarshalException _exception)
                    {
                    } finally {
                        _releaseReply(_in);
                    }
                }
                else
                {
                    _so = _servant_preinvoke("updateAlarmExportRule", _opsClass);
                    if(_so != null)
                        break;
                }
            }

            AlarmServiceDataAccessOperations _self;
            try
            {
                _self = (AlarmServiceDataAccessOperations) _so.servant;
            }
            catch (ClassCastException ex)
            {
                // servant is not an operations object: dispatch through its InvokeHandler
                org.omg.CORBA.portable.InputStream _in = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();
                    VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                    // The write order matches the remote path, p0 then p1, because the servant's
                    // _invoke reads them back in that sequence.
                    org.omg.CORBA.WStringValueHelper.write(_out, p0);
                    ((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(p1);
                    org.omg.CORBA.portable.OutputStream _rs = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke("updateAlarmExportRule", _out.create_input_stream(), _rh);
                    _in = _rs.create_input_stream();
                    if (_rh.get_exflag())
                    {
                        String _exception_id = _in.read_string();
                        if (_exception_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0"))
                        {
                            org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream) _rs.create_input_stream();
                            _exIn.read_string();
                            throw (AlarmDataPersistenceBusinessException) _exIn.read_value();
                        }
                    }
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).normalCompletion();
                    return;
                }
                catch (AlarmDataPersistenceBusinessException _exception)
                {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(_exception);
                    throw _exception;
                }
                catch (RuntimeException _exception)
                {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(_exception);
                    throw _exception;
                }
                catch (Error _exception)
                {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(_exception);
                    throw _exception;
                } finally {
                    _servant_postinvoke(_so);
                    _releaseReply(_in);
                }
            }

            try
            {
                _self.updateAlarmExportRule(p0, p1);
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt) _so).normalCompletion();
                return;
            }
            catch (RemoteException _exception)
            {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt) _so).exceptionalCompletion(_exception);
                throw _exception;
            }
            catch (AlarmDataPersistenceBusinessException _exception)
            {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt) _so).exceptionalCompletion(_exception);
                throw _exception;
            }
            catch (RuntimeException _exception)
            {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt) _so).exceptionalCompletion(_exception);
                throw _exception;
            }
            catch (Error _exception)
            {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt) _so).exceptionalCompletion(_exception);
                throw _exception;
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        catch (UnknownException _exception)
        {
            if (_exception.originalEx instanceof RuntimeException)
                throw (RuntimeException) _exception.originalEx;
            if (_exception.originalEx instanceof Exception)
                throw new ServerException(_exception.getMessage(), (Exception) _exception.originalEx);
            throw new ServerError(_exception.getMessage(), (Error) _exception.originalEx);
        }
        catch (SystemException _exception)
        {
            throw Util.mapSystemException(_exception);
        }
    }
}
