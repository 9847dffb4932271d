package com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.dbserv.spregistry.TriggerInfo;
import com.inprise.vbroker.orb.VBResponseHandler;
import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;
import java.util.HashMap;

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
 * Client stub for SPRegistryService. Each call goes over IIOP when the target is remote and calls
 * the servant in-process when it is local. Both paths report MetricaBusinessException and other
 * failures the same way.
 */
public class _SPRegistryService_Stub extends _EJBObject_Stub implements SPRegistryService, SPRegistryServiceOperations
{
    public TriggerInfo getTriggerInfo(java.lang.String p0,java.lang.String p1,java.lang.String p2,int p3) throws java.rmi.RemoteException, MetricaBusinessException
    {
        try
        {
            try
            {
                // Loops until a path returns or throws. A remarshal request or an unavailable
                // local servant goes back to the locality check.
                while(true)
                {
                    if(!this._is_local())
                    {
                        InputStream istr = null;
                        try
                        {
                            // The operation name must match the skeleton's dispatch name exactly.
                            // Its suffix lists the argument types in order: three wide-string
                            // values, then a long.
                            OutputStream ostr = this._request("getTriggerInfo__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__long",true);
                            // Arguments must be written in the same order the skeleton reads them:
                            // p0, p1, p2, then p3.
                            WStringValueHelper.write(ostr,p0);
                            WStringValueHelper.write(ostr,p1);
                            WStringValueHelper.write(ostr,p2);
                            ostr.write_long(p3);
                            istr = this._invoke(ostr);
                            // The reply is read as a value of the TriggerInfo class. The finally
                            // block releases the reply only after this read has finished.
                            return (TriggerInfo)((org.omg.CORBA_2_3.portable.InputStream)istr).read_value((class$com$adc$metrica$dbserv$spregistry$TriggerInfo != null)?class$com$adc$metrica$dbserv$spregistry$TriggerInfo:(class$com$adc$metrica$dbserv$spregistry$TriggerInfo = class$("com.renlalio.metrica.dbserv.spregistry.TriggerInfo")));
                        }
                        catch(ApplicationException exc)
                        {
                            InputStream in = exc.getInputStream();
                            String _id = exc.getId();
                            // Only this repository id maps back to MetricaBusinessException. It
                            // must equal the id the server writes, which differs from the Java
                            // class name.
                            if(_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
                            {
                                // The exception stream starts with the repository id, so it is
                                // skipped before the value is read.
                                in.read_string();
                                throw (MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                            }
                            // Any other user exception id is reported as UnexpectedException.
                            throw new UnexpectedException(new StringBuffer("Unexpected User Exception: ").append(_id).toString());
                        }
                        catch(RemarshalException _rx)
                        {
                            // The ORB asked for the request to be sent again, possibly to a
                            // different target, so locality is checked again.
                            continue;
                        }
                        finally
                        {
                            // istr is still null if _invoke threw before a reply arrived.
                            this._releaseReply(istr);
                        }
                    }
                    // A null result means no local servant is available now, so the loop retries
                    // and may fall back to the remote path.
                    ServantObject _so = this._servant_preinvoke("getTriggerInfo__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__long",_opsClass);
                    if(_so == null)
                        continue;
                    SPRegistryServiceOperations _self;
                    try
                    {
                        // A servant implementing the operations interface is called directly
                        // below. Any other servant is handled in the catch block.
                        _self = (SPRegistryServiceOperations)_so.servant;
                    }
                    catch(ClassCastException _ex)
                    {
                        // The servant is not an operations object: dispatch the call through its InvokeHandler
                        InputStream _input = null;
                        try
                        {
                            OutputStream _output = this._orb().create_output_stream();
                            // The response handler records whether the servant replied with an
                            // exception.
                            VBResponseHandler _respHandler = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(),this._orb().create_output_stream());
                            WStringValueHelper.write(_output,p0);
                            WStringValueHelper.write(_output,p1);
                            WStringValueHelper.write(_output,p2);
                            _output.write_long(p3);
                            OutputStream _output2 = ((InvokeHandler)_so.servant)._invoke("getTriggerInfo__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__long",_output.create_input_stream(),_respHandler);
                            _input = _output2.create_input_stream();
                            // Reading the id consumes it from _input. A fresh stream over the same
                            // reply is therefore opened to read the exception from the start.
                            if(_respHandler.get_exflag() && _input.read_string().equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
                            {
                                org.omg.CORBA_2_3.portable.InputStream _exInput = (org.omg.CORBA_2_3.portable.InputStream)_output2.create_input_stream();
                                _exInput.read_string();
                                throw (MetricaBusinessException)_exInput.read_value();
                            }
                            TriggerInfo _result = (TriggerInfo)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value((class$com$adc$metrica$dbserv$spregistry$TriggerInfo != null)?class$com$adc$metrica$dbserv$spregistry$TriggerInfo:(class$com$adc$metrica$dbserv$spregistry$TriggerInfo = class$("com.renlalio.metrica.dbserv.spregistry.TriggerInfo")));
                            // The ServantObjectExt is told the outcome before the result is
                            // returned or the exception propagates.
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).normalCompletion();
                            return _result;
                        }
                        catch(MetricaBusinessException _exception)
                        {
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(_exception);
                            throw _exception;
                        }
                        catch(RuntimeException _runtimeException)
                        {
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(_runtimeException);
                            throw _runtimeException;
                        }
                        catch(Error _err)
                        {
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(_err);
                            throw _err;
                        }
                        finally
                        {
                            // Every successful _servant_preinvoke is paired with a postinvoke,
                            // whatever the outcome. Because this branch always returns or throws,
                            // _self is assigned when execution reaches the direct call.
                            this._servant_postinvoke(_so);
                            this._releaseReply(_input);
                        }
                    }
                    try
                    {
                        // Arguments are passed by reference here, with no marshalling.
                        TriggerInfo _result = _self.getTriggerInfo(p0,p1,p2,p3);
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).normalCompletion();
                        return _result;
                    }
                    catch(RemoteException _remoteException)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(_remoteException);
                        throw _remoteException;
                    }
                    catch(MetricaBusinessException _exception)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(_exception);
                        throw _exception;
                    }
                    catch(RuntimeException _runtimeException)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(_runtimeException);
                        throw _runtimeException;
                    }
                    catch(Error _err)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(_err);
                        throw _err;
                    }
                    finally
                    {
                        // Runs after the completion callback in every outcome, so postinvoke
                        // always follows preinvoke.
                        this._servant_postinvoke(_so);
                    }
                }
            }
            catch(UnknownException _unkEx)
            {
                // Runtime exceptions are rethrown unchanged. Checked exceptions are wrapped in
                // ServerException, and errors in ServerError.
                if(_unkEx.originalEx instanceof RuntimeException)
                    throw (RuntimeException)_unkEx.originalEx;
                else if(_unkEx.originalEx instanceof Exception)
                    throw new ServerException(_unkEx.getMessage(), (Exception)_unkEx.originalEx);
                else
                    throw new ServerError(_unkEx.getMessage(), (Error)_unkEx.originalEx);
            }
            catch(SystemException _sysEx)
            {
                // Converts the CORBA system exception to the matching RemoteException.
                throw Util.mapSystemException(_sysEx);
            }
        }
        catch(Throwable undeclared$)
        {
            // Every throwable, declared or not, is passed to rethrow$, and its result is thrown.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same dispatch rules as getTriggerInfo. The map is sent as a value type and the result comes
     * back as a wide-string value.
     */
    public String hashMapToXML(HashMap map) throws java.rmi.RemoteException, MetricaBusinessException
    {
        try
        {
            try
            {
                while(true)
                {
                    if(!this._is_local())
                    {
                        InputStream istr = null;
                        try
                        {
                            // This operation name has no type suffix and must match the skeleton's
                            // dispatch name exactly.
                            OutputStream ostr = this._request("hashMapToXML",true);
                            ((org.omg.CORBA_2_3.portable.OutputStream)ostr).write_value(map);
                            istr = this._invoke(ostr);
                            return WStringValueHelper.read(istr);
                        }
                        catch(ApplicationException exc)
                        {
                            InputStream in = exc.getInputStream();
                            String _id = exc.getId();
                            // As in getTriggerInfo, only this id becomes MetricaBusinessException,
                            // after its id string is skipped.
                            if(_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
                            {
                                in.read_string();
                                throw (MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                            }
                            throw new UnexpectedException(new StringBuffer("Unexpected User Exception: ").append(_id).toString());
                        }
                        catch(RemarshalException _rx)
                        {
                            continue;
                        }
                        finally
                        {
                            this._releaseReply(istr);
                        }
                    }
                    // Null means no local servant is available, so the loop checks locality again.
                    ServantObject _so = this._servant_preinvoke("hashMapToXML",_opsClass);
                    if(_so == null)
                        continue;
                    SPRegistryServiceOperations _self;
                    try
                    {
                        _self = (SPRegistryServiceOperations)_so.servant;
                    }
                    catch(ClassCastException _ex)
                    {
                        // The servant is not an operations object: dispatch the call through its InvokeHandler
                        InputStream _input = null;
                        try
                        {
                            OutputStream _output = this._orb().create_output_stream();
                            VBResponseHandler _respHandler = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(),this._orb().create_output_stream());
                            ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(map);
                            OutputStream _output2 = ((InvokeHandler)_so.servant)._invoke("hashMapToXML",_output.create_input_stream(),_respHandler);
                            _input = _output2.create_input_stream();
                            // The id read here consumes it from _input, so the exception is read
                            // from a fresh stream.
                            if(_respHandler.get_exflag() && _input.read_string().equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
                            {
                                org.omg.CORBA_2_3.portable.InputStream _exInput = (org.omg.CORBA_2_3.portable.InputStream)_output2.create_input_stream();
                                _exInput.read_string();
                                throw (MetricaBusinessException)_exInput.read_value();
                            }
                            // Read before normalCompletion, so a failed read reaches the exception
                            // handlers instead.
                            String _result = WStringValueHelper.read(_input);
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).normalCompletion();
                            return _result;
                        }
                        catch(MetricaBusinessException _exception)
                        {
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(_exception);
                            throw _exception;
                        }
                        catch(RuntimeException _runtimeException)
                        {
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(_runtimeException);
                            throw _runtimeException;
                        }
                        catch(Error _err)
                        {
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(_err);
                            throw _err;
                        }
                        finally
                        {
                            // Releases the servant before the in-memory reply; _input is null if
                            // the invoke threw.
                            this._servant_postinvoke(_so);
                            this._releaseReply(_input);
                        }
                    }
                    try
                    {
                        // The map reference is passed directly, so the servant sees the caller's
                        // map object.
                        String _result = _self.hashMapToXML(map);
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).normalCompletion();
                        return _result;
                    }
                    catch(RemoteException _remoteException)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(_remoteException);
                        throw _remoteException;
                    }
                    catch(MetricaBusinessException _exception)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(_exception);
                        throw _exception;
                    }
                    catch(RuntimeException _runtimeException)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(_runtimeException);
                        throw _runtimeException;
                    }
                    catch(Error _err)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(_err);
                        throw _err;
                    }
                    finally
                    {
                        this._servant_postinvoke(_so);
                    }
                }
            }
            catch(UnknownException _unkEx)
            {
                // Unwrapped the same way as in getTriggerInfo.
                if(_unkEx.originalEx instanceof RuntimeException)
                    throw (RuntimeException)_unkEx.originalEx;
                else if(_unkEx.originalEx instanceof Exception)
                    throw new ServerException(_unkEx.getMessage(), (Exception)_unkEx.originalEx);
                else
                    throw new ServerError(_unkEx.getMessage(), (Error)_unkEx.originalEx);
            }
            catch(SystemException _sysEx)
            {
                throw Util.mapSystemException(_sysEx);
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Holds the TriggerInfo class. It is filled on first use and reused by later reads.
     */
    static Class class$com$adc$metrica$dbserv$spregistry$TriggerInfo;
}
