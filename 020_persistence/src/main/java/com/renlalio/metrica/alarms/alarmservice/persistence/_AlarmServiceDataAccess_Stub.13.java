package com.renlalio.metrica.alarms.alarmservice.persistence;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget;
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
 * Client-side stub for AlarmServiceDataAccess. Each call first checks whether the target is
 * colocated. A remote target is reached by marshalling over the ORB; a colocated one is called
 * directly through its servant. Callers see only RemoteException (or a subclass),
 * AlarmDataPersistenceBusinessException, or unchecked throwables.
 */
public class _AlarmServiceDataAccess_Stub extends _EJBObject_Stub implements AlarmServiceDataAccess,AlarmServiceDataAccessOperations {


    /**
     * Stores an export rule through the service. The rule is sent as a CORBA value type on the
     * remote path and passed as-is to a colocated servant.
     */
    public void createAlarmExportRule(AlarmExportRule rule) throws RemoteException, AlarmDataPersistenceBusinessException {
        try {
            // Remote calls are retried on remarshal; colocated calls retry until a servant is obtained.
            while(true) {
            // Colocation is rechecked on each pass, so a retried call may switch between the
            // remote and the direct path.
            if(!_is_local()) {
                OutputStream _os = null;
                InputStream _is = null;
                try
                {
                    // Passing true requests a two-way call, so _invoke waits for the reply or for
                    // an exception.
                    _os = _request("createAlarmExportRule", true);
                    ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value(rule);
                    _is = _invoke(_os);
                    // A void operation's reply has no body, so nothing is read from _is.
                    return;
                }
                catch(ApplicationException _ex)
                {
                    InputStream _exIs = _ex.getInputStream();
                    String _id = _ex.getId();
                    // Only this exact repository ID is decoded as a business exception. Any other
                    // user exception becomes an UnexpectedException carrying its ID.
                    if(_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0"))
                    {
                        // The exception stream starts with the repository ID, which was already
                        // matched above. It has to be skipped before read_value can decode the
                        // exception body.
                        _exIs.read_string();
                        throw (AlarmDataPersistenceBusinessException)((org.omg.CORBA_2_3.portable.InputStream)_exIs).read_value();
                    }
                    else
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                }
                catch(RemarshalException _ex)
                {
                    // A remarshal restarts the loop, building a new request and writing the
                    // argument again.
                    continue;
                }
            finally
                {
                    // The reply is released on every exit, including when _invoke threw and _is is
                    // still null.
                    _releaseReply(_is);
                }
            } else {
                // The operation name given here must match the one used for dispatch below. The
                // servant object is looked up per call.
                ServantObject _so = _servant_preinvoke("createAlarmExportRule", _opsClass);
                if(_so == null)
                    continue;
                AlarmServiceDataAccessOperations _self;
                try
                {
                    // If the colocated servant does not implement
                    // AlarmServiceDataAccessOperations, the cast fails. The call is then
                    // marshalled in memory and dispatched through the servant's InvokeHandler
                    // instead of being called directly.
                    _self = (AlarmServiceDataAccessOperations)_so.servant;
                }
                catch(ClassCastException _cce)
                {
                    OutputStream _os = null;
                    InputStream _is = null;
                    try
                    {
                        _os = _orb().create_output_stream();
                        // The handler records whether the servant answered with an exception.
                        // get_exflag below reads that flag to decide how to parse the reply.
                        VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value(rule);
                        // _os now holds the servant's reply, not the request. Both _is and the
                        // exception stream are read from it.
                        _os = ((InvokeHandler)_so.servant)._invoke("createAlarmExportRule", _os.create_input_stream(), _handler);
                        _is = _os.create_input_stream();
                        // When the exception flag is set, the reply holds a repository ID followed
                        // by the exception, instead of a normal result.
                        if(_handler.get_exflag())
                        {
                            String _id = _is.read_string();
                            if(_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0"))
                            {
                                // A fresh stream is opened because _is has already consumed the
                                // ID. This one restarts at the reply's beginning, so the ID is
                                // skipped again before the value is read.
                                org.omg.CORBA_2_3.portable.InputStream _exIs = (org.omg.CORBA_2_3.portable.InputStream)_os.create_input_stream();
                                _exIs.read_string();
                                throw (AlarmDataPersistenceBusinessException)_exIs.read_value();
                            }
                        }
                        // Completion is reported only when the ORB supplied the extended servant
                        // object. It happens before postinvoke runs in finally.
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).normalCompletion();
                        return;
                    }
                    catch(AlarmDataPersistenceBusinessException _ex)
                    {
                        // The servant object is told the call failed before the exception
                        // propagates. The finally block still releases it afterwards.
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                    catch(RuntimeException _ex)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                    catch(Error _ex)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                    finally
                    {
                        // The postinvoke call pairs with _servant_preinvoke and runs on every exit
                        // path. Moving it out of finally would leave the servant acquisition
                        // unbalanced whenever the call throws.
                        _servant_postinvoke(_so);
                        _releaseReply(_is);
                    }
                }
                try
                {
                    // A RemoteException thrown by a colocated servant is passed on as-is, not
                    // mapped from a system exception.
                    _self.createAlarmExportRule(rule);
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return;
                }
                catch(RemoteException _ex)
                {
                    // Every failure from the direct call is reported to the servant object before
                    // being rethrown, so its completion state matches the outcome.
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                catch(AlarmDataPersistenceBusinessException _ex) {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                catch(RuntimeException _ex)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                catch(Error _ex)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                finally
                {
                    // This balances _servant_preinvoke for the direct call, whether it returns or
                    // throws.
                    _servant_postinvoke(_so);
                }
            }
            }
        }
        catch(UnknownException _ex)
        {
            // A servant-side throwable arrives wrapped in UnknownException. A RuntimeException is
            // rethrown unchanged. Any other Exception becomes a ServerException, and anything else
            // is cast to Error and wrapped in a ServerError.
            if(_ex.originalEx instanceof RuntimeException)
                throw (RuntimeException)_ex.originalEx;
            if(_ex.originalEx instanceof Exception)
                throw new ServerException(_ex.getMessage(), (Exception)_ex.originalEx);
            else
                throw new ServerError(_ex.getMessage(), (Error)_ex.originalEx);
        }
        catch(SystemException _ex)
        {
            // Every other CORBA system exception is converted to the matching RemoteException
            // type, so callers never see a CORBA exception type.
            throw Util.mapSystemException(_ex);
        }
    }

    /**
     * Asks the service whether the named target group is active. The name travels as a boxed
     * wide-string value, and the reply body is one boolean.
     */
    public boolean targetGroupActive(String alarmTargetGroupName) throws RemoteException, AlarmDataPersistenceBusinessException {
        try {
            while(true) {
            if(!_is_local()) {
                OutputStream _os = null;
                InputStream _is = null;
                try
                {
                    _os = _request("targetGroupActive", true);
                    // The name is written as a wide-string value box, so the receiving side must
                    // read it with the same encoding.
                    WStringValueHelper.write(_os, alarmTargetGroupName);
                    _is = _invoke(_os);
                    // The only content of a normal reply is the boolean result.
                    return _is.read_boolean();
                }
                catch(ApplicationException _ex)
                {
                    InputStream _exIs = _ex.getInputStream();
                    String _id = _ex.getId();
                    if(_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0"))
                    {
                        _exIs.read_string();
                        throw (AlarmDataPersistenceBusinessException)((org.omg.CORBA_2_3.portable.InputStream)_exIs).read_value();
                    }
                    else
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                }
                catch(RemarshalException _ex)
                {
                    continue;
                }
            finally
                {
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("targetGroupActive", _opsClass);
                if(_so == null)
                    continue;
                AlarmServiceDataAccessOperations _self;
                try
                {
                    _self = (AlarmServiceDataAccessOperations)_so.servant;
                }
                catch(ClassCastException _cce)
                {
                    OutputStream _os = null;
                    InputStream _is = null;
                    try
                    {
                        _os = _orb().create_output_stream();
                        VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        WStringValueHelper.write(_os, alarmTargetGroupName);
                        _os = ((InvokeHandler)_so.servant)._invoke("targetGroupActive", _os.create_input_stream(), _handler);
                        _is = _os.create_input_stream();
                        if(_handler.get_exflag())
                        {
                            String _id = _is.read_string();
                            if(_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0"))
                            {
                                org.omg.CORBA_2_3.portable.InputStream _exIs = (org.omg.CORBA_2_3.portable.InputStream)_os.create_input_stream();
                                _exIs.read_string();
                                throw (AlarmDataPersistenceBusinessException)_exIs.read_value();
                            }
                        }
                        // The boolean is read only after the exception flag is checked. It is the
                        // first item in a normal reply.
                        boolean boolean1 = _is.read_boolean();
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).normalCompletion();
                        return boolean1;
                    }
                    catch(AlarmDataPersistenceBusinessException _ex)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                    catch(RuntimeException _ex)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                    catch(Error _ex)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                    finally
                    {
                        _servant_postinvoke(_so);
                        _releaseReply(_is);
                    }
                }
                try
                {
                    // A colocated call passes the name straight to the servant, with no
                    // marshalling.
                    boolean boolean1 = _self.targetGroupActive(alarmTargetGroupName);
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return boolean1;
                }
                catch(RemoteException _ex)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                catch(AlarmDataPersistenceBusinessException _ex) {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                catch(RuntimeException _ex)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                catch(Error _ex)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
            }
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

    /**
     * Stores an export target through the service. Marshalling, retries and exception mapping are
     * the same as for createAlarmExportRule.
     */
    public void createAlarmExportTarget(AlarmExportTarget target) throws RemoteException, AlarmDataPersistenceBusinessException {
        try {
            while(true) {
            if(!_is_local()) {
                OutputStream _os = null;
                InputStream _is = null;
                try
                {
                    // The target is written as a value type, so its runtime class must be
                    // serializable by the ORB's value marshalling.
                    _os = _request("createAlarmExportTarget", true);
                    ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value(target);
                    _is = _invoke(_os);
                    return;
                }
                catch(ApplicationException _ex)
                {
                    InputStream _exIs = _ex.getInputStream();
                    String _id = _ex.getId();
                    if(_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0"))
                    {
                        _exIs.read_string();
                        throw (AlarmDataPersistenceBusinessException)((org.omg.CORBA_2_3.portable.InputStream)_exIs).read_value();
                    }
                    else
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                }
                catch(RemarshalException _ex)
                {
                    continue;
                }
            finally
                {
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("createAlarmExportTarget", _opsClass);
                if(_so == null)
                    continue;
                AlarmServiceDataAccessOperations _self;
                try
                {
                    _self = (AlarmServiceDataAccessOperations)_so.servant;
                }
                catch(ClassCastException _cce)
                {
                    OutputStream _os = null;
                    InputStream _is = null;
                    try
                    {
                        _os = _orb().create_output_stream();
                        VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value(target);
                        _os = ((InvokeHandler)_so.servant)._invoke("createAlarmExportTarget", _os.create_input_stream(), _handler);
                        _is = _os.create_input_stream();
                        if(_handler.get_exflag())
                        {
                            String _id = _is.read_string();
                            if(_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0"))
                            {
                                org.omg.CORBA_2_3.portable.InputStream _exIs = (org.omg.CORBA_2_3.portable.InputStream)_os.create_input_stream();
                                _exIs.read_string();
                                throw (AlarmDataPersistenceBusinessException)_exIs.read_value();
                            }
                        }
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).normalCompletion();
                        return;
                    }
                    catch(AlarmDataPersistenceBusinessException _ex)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                    catch(RuntimeException _ex)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                    catch(Error _ex)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                    finally
                    {
                        _servant_postinvoke(_so);
                        _releaseReply(_is);
                    }
                }
                try
                {
                    _self.createAlarmExportTarget(target);
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return;
                }
                catch(RemoteException _ex)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                catch(AlarmDataPersistenceBusinessException _ex) {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                catch(RuntimeException _ex)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                catch(Error _ex)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
            }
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

}
