package com.renlalio.metrica.alarms.alarmmanageraccess;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.security.access.MetricaAccessException;
import com.inprise.vbroker.orb.VBResponseHandler;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.UnknownException;

/**
 * Remote stub for the alarm manager access service. Each call is either sent to the
 * remote object or, when the servant is local, handed to it directly.
 */
public class _AlarmManagerAccess_Stub extends org.omg.stub.javax.ejb._EJBObject_Stub implements com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccess,
        com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccessOperations
{
    /**
     * Remote call for getAlarmDefinitionDescription. The three strings are sent in parameter order
     * and a string, possibly null, comes back. Besides RemoteException, only the three declared
     * application exceptions reach the caller.
     */
    public String getAlarmDefinitionDescription(String p_strAlarmName, String p_strLocale, String p_strOption)
    throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException
    {
        // This try covers both the remote and the local path, so a CORBA exception from either one
        // is translated below.
        try
        {
            org.omg.CORBA.portable.ServantObject _so;
            // The loop ends only by return, throw or break. A RemarshalException on the remote
            // path and a null from _servant_preinvoke on the local path both come back here.
            // _is_local() is then asked again and the call is built again from the start.
            while(true)
            {
                if( !_is_local() )
                {
                    org.omg.CORBA.portable.InputStream _inputStream = null;
                    try
                    {
                        // The true flag asks for a reply, which is needed for the result or for
                        // any exception.
                        org.omg.CORBA.portable.OutputStream _outputStream = _request( "getAlarmDefinitionDescription", true );
                        // Arguments are written as boxed wide strings, so null is allowed. This
                        // order must match the order in which the servant reads them, and the
                        // order used on the invoke-handler path below.
                        org.omg.CORBA.WStringValueHelper.write( _outputStream, p_strAlarmName);
                        org.omg.CORBA.WStringValueHelper.write( _outputStream, p_strLocale);
                        org.omg.CORBA.WStringValueHelper.write( _outputStream, p_strOption);
                        _inputStream = _invoke(_outputStream);
                        // The result is read with the same boxed wide-string helper and can be
                        // null.
                        return org.omg.CORBA.WStringValueHelper.read(_inputStream);
                    }
                    catch(org.omg.CORBA.portable.ApplicationException ex)
                    {
                        org.omg.CORBA.portable.InputStream in = ex.getInputStream();
                        String _id = ex.getId();
                        if(_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0"))
                        {
                            // The exception body starts with its repository id. Reading and
                            // discarding it leaves the stream at the value itself.
                            in.read_string();
                            throw (MetricaAccessException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                        }
                        if(_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0"))
                        {
                            in.read_string();
                            throw (MetricaSessionException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                        }
                        if(_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
                        {
                            in.read_string();
                            throw (MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                        }
                        // A user exception whose id matches none of the declared ones becomes an
                        // UnexpectedException, which is a RemoteException. Callers therefore see
                        // only the declared checked types.
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    }
                    catch(org.omg.CORBA.portable.RemarshalException remarshalException){}
                    finally
                    {
                        // _inputStream is still null when _invoke threw. This runs for every
                        // outcome, including a failed request.
                        _releaseReply(_inputStream);
                    }
                    // This is reached only after a RemarshalException. The reply has already been
                    // released, and the next pass marshals the request again.
                    continue;
                }
                // This returns null when the servant can no longer be used in this process, and
                // the loop then tries again, possibly on the remote path. Each non-null result
                // must be matched by exactly one _servant_postinvoke, which the finally blocks
                // below provide.
                _so = _servant_preinvoke("getAlarmDefinitionDescription", _opsClass);
                if(_so != null)
                {
                    break;
                }
            }
            com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccessOperations _localServant;
            try
            {
                // The cast fails when the servant does not implement the operations interface.
                // That case is handled below by marshalling the call through the servant's invoke
                // handler.
                _localServant = (com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccessOperations)_so.servant;
            }
            catch(ClassCastException _opsEx)
            {
                // The servant is not an operations object: marshal the call through its invoke handler
                org.omg.CORBA.portable.InputStream in = null;
                try
                {
                    try
                    {
                        org.omg.CORBA.portable.OutputStream _servantOut_0 = _orb().create_output_stream();
                        // The response handler records whether the servant replied with an
                        // exception. get_exflag is checked below before any result is read.
                        VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        org.omg.CORBA.WStringValueHelper.write(_servantOut_0, p_strAlarmName);
                        org.omg.CORBA.WStringValueHelper.write(_servantOut_0, p_strLocale);
                        org.omg.CORBA.WStringValueHelper.write(_servantOut_0, p_strOption);
                        // The written arguments are turned into an input stream, so the servant
                        // reads them as if they had arrived over the wire.
                        org.omg.CORBA.portable.InputStream _servantIn_0 = _servantOut_0.create_input_stream();
                        org.omg.CORBA.portable.OutputStream _out = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("getAlarmDefinitionDescription", _servantIn_0, _rh);
                        in = _out.create_input_stream();
                        if(_rh.get_exflag())
                        {
                            // This only peeks at the id. A fresh stream is opened from the same
                            // output below, so the id can be skipped again and the value read from
                            // the start of the body.
                            String _id = in.read_string();
                            if(_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0"))
                            {
                                org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream)_out.create_input_stream();
                                _exIn.read_string();
                                throw (MetricaAccessException)_exIn.read_value();
                            }
                            if(_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0"))
                            {
                                org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream)_out.create_input_stream();
                                _exIn.read_string();
                                throw (MetricaSessionException)_exIn.read_value();
                            }
                            if(_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
                            {
                                org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream)_out.create_input_stream();
                                _exIn.read_string();
                                throw (MetricaBusinessException)_exIn.read_value();
                            }
                        }
                        String _result = org.omg.CORBA.WStringValueHelper.read(in);
                        // Only extended servant objects are told how the call ended. The same test
                        // guards every completion report in this method.
                        if((Object)_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        {
                            ((org.omg.CORBA.portable.ServantObjectExt)(Object)_so).normalCompletion();
                        }
                        return _result;
                    }
                    catch(com.renlalio.metrica.security.access.MetricaAccessException _opsAppEx_0)
                    {
                        if((Object)_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        {
                            ((org.omg.CORBA.portable.ServantObjectExt)(Object)_so).exceptionalCompletion(_opsAppEx_0);
                        }
                        throw _opsAppEx_0;
                    }
                    catch(com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException _opsAppEx_1)
                    {
                        if((Object)_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        {
                            ((org.omg.CORBA.portable.ServantObjectExt)(Object)_so).exceptionalCompletion(_opsAppEx_1);
                        }
                        throw _opsAppEx_1;
                    }
                    catch(com.renlalio.metrica.cs.util.MetricaBusinessException _opsAppEx_2)
                    {
                        if((Object)_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        {
                            ((org.omg.CORBA.portable.ServantObjectExt)(Object)_so).exceptionalCompletion(_opsAppEx_2);
                        }
                        throw _opsAppEx_2;
                    }
                    catch(RuntimeException _opsEx_3)
                    {
                        // Unchecked exceptions and errors are reported as exceptional completions
                        // too. The servant object thus learns of every outcome before postinvoke
                        // runs.
                        if((Object)_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        {
                            ((org.omg.CORBA.portable.ServantObjectExt)(Object)_so).exceptionalCompletion(_opsEx_3);
                        }
                        throw _opsEx_3;
                    }
                    catch(Error _opsEx_4)
                    {
                        if((Object)_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        {
                            ((org.omg.CORBA.portable.ServantObjectExt)(Object)_so).exceptionalCompletion(_opsEx_4);
                        }
                        throw _opsEx_4;
                    }
                }
                finally
                {
                    // This runs on every path out of the invoke-handler branch. It ends the
                    // preinvoke and releases the reply stream; in is still null if the failure
                    // came before that stream was created.
                    _servant_postinvoke(_so);
                    _releaseReply(in);
                }
            }
            // The local servant is called directly, with no marshalling. Each outcome is reported
            // to the servant object and then rethrown unchanged.
            try
            {
                try
                {
                    String _result = _localServant.getAlarmDefinitionDescription(p_strAlarmName, p_strLocale, p_strOption);
                    if((Object)_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                    {
                        ((org.omg.CORBA.portable.ServantObjectExt)(Object)_so).normalCompletion();
                    }
                    return _result;
                }
                catch(java.rmi.RemoteException ex1)
                {
                    if((Object)_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                    {
                        ((org.omg.CORBA.portable.ServantObjectExt)(Object)_so).exceptionalCompletion(ex1);
                    }
                    throw ex1;
                }
                catch(com.renlalio.metrica.security.access.MetricaAccessException ex3)
                {
                    if((Object)_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                    {
                        ((org.omg.CORBA.portable.ServantObjectExt)(Object)_so).exceptionalCompletion(ex3);
                    }
                    throw ex3;
                }
                catch(com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException ex4)
                {
                    if((Object)_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                    {
                        ((org.omg.CORBA.portable.ServantObjectExt)(Object)_so).exceptionalCompletion(ex4);
                    }
                    throw ex4;
                }
                catch(com.renlalio.metrica.cs.util.MetricaBusinessException ex5)
                {
                    if((Object)_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                    {
                        ((org.omg.CORBA.portable.ServantObjectExt)(Object)_so).exceptionalCompletion(ex5);
                    }
                    throw ex5;
                }
                catch(RuntimeException ex6)
                {
                    if((Object)_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                    {
                        ((org.omg.CORBA.portable.ServantObjectExt)(Object)_so).exceptionalCompletion(ex6);
                    }
                    throw ex6;
                }
                catch(Error ex7)
                {
                    if((Object)_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                    {
                        ((org.omg.CORBA.portable.ServantObjectExt)(Object)_so).exceptionalCompletion(ex7);
                    }
                    throw ex7;
                }
            }
            finally
            {
                // This pairs with the successful _servant_preinvoke above, whether the call
                // returned or threw.
                _servant_postinvoke(_so);
            }
        }
        catch(UnknownException _unkEx)
        {
            // UnknownException wraps a non-CORBA exception raised in the servant. Runtime
            // exceptions are rethrown as they are and other exceptions become ServerException.
            // Anything else is cast to Error and wrapped in ServerError.
            if(_unkEx.originalEx instanceof RuntimeException)
            {
                throw (RuntimeException)_unkEx.originalEx;
            }
            if(_unkEx.originalEx instanceof Exception)
            {
                throw new ServerException(_unkEx.getMessage(), (Exception)_unkEx.originalEx);
            }
            throw new ServerError(_unkEx.getMessage(), (Error)_unkEx.originalEx);
        }
        catch(org.omg.CORBA.SystemException _sysEx)
        {
            // Util returns the java.rmi exception that matches the CORBA system exception rather
            // than throwing it, hence the throw here.
            throw Util.mapSystemException(_sysEx);
        }
    }

    /**
     * This follows the same call pattern as getAlarmDefinitionDescription, but with two string
     * arguments and no result.
     */
    public void deleteAlarmTemplates(String p_strAlarmName, String p_strTemplateName)
    throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException
    {
        try
        {
            org.omg.CORBA.portable.ServantObject _so;
            while(true)
            {
                if( !_is_local() )
                {
                    org.omg.CORBA.portable.InputStream _inputStream = null;
                    try
                    {
                        org.omg.CORBA.portable.OutputStream _outputStream = _request( "deleteAlarmTemplates", true );
                        org.omg.CORBA.WStringValueHelper.write( _outputStream, p_strAlarmName);
                        org.omg.CORBA.WStringValueHelper.write( _outputStream, p_strTemplateName);
                        _inputStream = _invoke(_outputStream);
                        // No result is read, because a void reply has no body. The finally block
                        // still releases the reply.
                        return;
                    }
                    catch(org.omg.CORBA.portable.ApplicationException ex)
                    {
                        org.omg.CORBA.portable.InputStream in = ex.getInputStream();
                        String _id = ex.getId();
                        if(_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0"))
                        {
                            in.read_string();
                            throw (MetricaAccessException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                        }
                        if(_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0"))
                        {
                            in.read_string();
                            throw (MetricaSessionException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                        }
                        if(_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
                        {
                            in.read_string();
                            throw (MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                        }
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    }
                    catch(org.omg.CORBA.portable.RemarshalException remarshalException){}
                    finally
                    {
                        _releaseReply(_inputStream);
                    }
                    continue;
                }
                _so = _servant_preinvoke("deleteAlarmTemplates", _opsClass);
                if(_so != null)
                {
                    break;
                }
            }
            com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccessOperations _localServant;
            try
            {
                _localServant = (com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccessOperations)_so.servant;
            }
            catch(ClassCastException _opsEx)
            {
                // The servant is not an operations object: marshal the call through its invoke handler
                org.omg.CORBA.portable.InputStream in = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _servantOut_0 = _orb().create_output_stream();
                    VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                    org.omg.CORBA.WStringValueHelper.write(_servantOut_0, p_strAlarmName);
                    org.omg.CORBA.WStringValueHelper.write(_servantOut_0, p_strTemplateName);
                    org.omg.CORBA.portable.InputStream _servantIn_0 = _servantOut_0.create_input_stream();
                    org.omg.CORBA.portable.OutputStream _out = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("deleteAlarmTemplates", _servantIn_0, _rh);
                    in = _out.create_input_stream();
                    // The exception is unpacked as in getAlarmDefinitionDescription. The id is
                    // read first, then a fresh stream skips it and reads the value.
                    if(_rh.get_exflag())
                    {
                        String _id = in.read_string();
                        if(_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0"))
                        {
                            org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream)_out.create_input_stream();
                            _exIn.read_string();
                            throw (MetricaAccessException)_exIn.read_value();
                        }
                        if(_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0"))
                        {
                            org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream)_out.create_input_stream();
                            _exIn.read_string();
                            throw (MetricaSessionException)_exIn.read_value();
                        }
                        if(_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
                        {
                            org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream)_out.create_input_stream();
                            _exIn.read_string();
                            throw (MetricaBusinessException)_exIn.read_value();
                        }
                    }
                    // Normal completion is reported inside the try, so the finally below still
                    // ends the preinvoke afterwards.
                    if((Object)_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                    {
                        ((org.omg.CORBA.portable.ServantObjectExt)(Object)_so).normalCompletion();
                    }
                }
                catch(com.renlalio.metrica.security.access.MetricaAccessException _opsAppEx_0)
                {
                    if((Object)_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                    {
                        ((org.omg.CORBA.portable.ServantObjectExt)(Object)_so).exceptionalCompletion(_opsAppEx_0);
                    }
                    throw _opsAppEx_0;
                }
                catch(com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException _opsAppEx_1)
                {
                    if((Object)_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                    {
                        ((org.omg.CORBA.portable.ServantObjectExt)(Object)_so).exceptionalCompletion(_opsAppEx_1);
                    }
                    throw _opsAppEx_1;
                }
                catch(com.renlalio.metrica.cs.util.MetricaBusinessException _opsAppEx_2)
                {
                    if((Object)_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                    {
                        ((org.omg.CORBA.portable.ServantObjectExt)(Object)_so).exceptionalCompletion(_opsAppEx_2);
                    }
                    throw _opsAppEx_2;
                }
                catch(RuntimeException _opsEx_3)
                {
                    if((Object)_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                    {
                        ((org.omg.CORBA.portable.ServantObjectExt)(Object)_so).exceptionalCompletion(_opsEx_3);
                    }
                    throw _opsEx_3;
                }
                catch(Error _opsEx_4)
                {
                    if((Object)_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                    {
                        ((org.omg.CORBA.portable.ServantObjectExt)(Object)_so).exceptionalCompletion(_opsEx_4);
                    }
                    throw _opsEx_4;
                }
                finally
                {
                    _servant_postinvoke(_so);
                    _releaseReply(in);
                }
                // This is reached only when the invoke-handler path finished without throwing, and
                // nothing is left to read.
                return;
            }
            try
            {
                // The local servant is called directly. Outcomes are reported and rethrown as in
                // getAlarmDefinitionDescription.
                _localServant.deleteAlarmTemplates(p_strAlarmName, p_strTemplateName);
                if((Object)_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                {
                    ((org.omg.CORBA.portable.ServantObjectExt)(Object)_so).normalCompletion();
                }
            }
            catch(java.rmi.RemoteException ex1)
            {
                if((Object)_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                {
                    ((org.omg.CORBA.portable.ServantObjectExt)(Object)_so).exceptionalCompletion(ex1);
                }
                throw ex1;
            }
            catch(com.renlalio.metrica.security.access.MetricaAccessException ex3)
            {
                if((Object)_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                {
                    ((org.omg.CORBA.portable.ServantObjectExt)(Object)_so).exceptionalCompletion(ex3);
                }
                throw ex3;
            }
            catch(com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException ex4)
            {
                if((Object)_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                {
                    ((org.omg.CORBA.portable.ServantObjectExt)(Object)_so).exceptionalCompletion(ex4);
                }
                throw ex4;
            }
            catch(com.renlalio.metrica.cs.util.MetricaBusinessException ex5)
            {
                if((Object)_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                {
                    ((org.omg.CORBA.portable.ServantObjectExt)(Object)_so).exceptionalCompletion(ex5);
                }
                throw ex5;
            }
            catch(RuntimeException ex6)
            {
                if((Object)_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                {
                    ((org.omg.CORBA.portable.ServantObjectExt)(Object)_so).exceptionalCompletion(ex6);
                }
                throw ex6;
            }
            catch(Error ex7)
            {
                if((Object)_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                {
                    ((org.omg.CORBA.portable.ServantObjectExt)(Object)_so).exceptionalCompletion(ex7);
                }
                throw ex7;
            }
            finally
            {
                _servant_postinvoke(_so);
            }
            return;
        }
        catch(UnknownException _unkEx)
        {
            // UnknownException is unwrapped, and system exceptions mapped, in the same way as in
            // getAlarmDefinitionDescription.
            if(_unkEx.originalEx instanceof RuntimeException)
            {
                throw (RuntimeException)_unkEx.originalEx;
            }
            if(_unkEx.originalEx instanceof Exception)
            {
                throw new ServerException(_unkEx.getMessage(), (Exception)_unkEx.originalEx);
            }
            throw new ServerError(_unkEx.getMessage(), (Error)_unkEx.originalEx);
        }
        catch(org.omg.CORBA.SystemException _sysEx)
        {
            throw Util.mapSystemException(_sysEx);
        }
    }
}
