package com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.GenericNodeInfo;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.UnsupportedTypeCombinationException;
import com.renlalio.metrica.security.access.MetricaAccessException;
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
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBObject_Stub;

/**
 * This stub turns calls on KPIEditorAccess into RMI-IIOP requests. It calls a servant in the same
 * process directly where it can.
 */
public class _KPIEditorAccess_Stub extends _EJBObject_Stub
    implements KPIEditorAccess, KPIEditorAccessOperations
{
    /**
     * This is the cached Class of GenericNodeInfo. It stays null until the first reply is read.
     */
    static Class class$com$adc$metrica$metalayer$metaservicemanager$kpieditorcommon$GenericNodeInfo;

    /**
     * This method fetches a GenericNodeInfo for three string keys. Server-side user exceptions are
     * rebuilt as their declared Java types.
     */
    public GenericNodeInfo getFullKPIInfo(String arg0, String arg1, String arg2)
        throws RemoteException, ObjectNotFoundException, UnsupportedTypeCombinationException,
        MetricaSessionException, MetricaAccessException, MetricaBusinessException
    {
        try
        {
            try
            {
                // The loop ends only by a return or a throw. Remarshalling and an unavailable
                // local servant both make it run again.
                while(true)
                {
                    // Remote path: the arguments are marshalled into a request and the reply
                    // stream is read back.
                    if(!_is_local())
                    {
                        InputStream _is = null;
                        try
                        {
                            // The true flag asks for a reply, so _invoke waits for the result or
                            // for an exception.
                            OutputStream _os = ((ObjectImpl)this)._request("getFullKPIInfo", true);
                            // The arguments are written as boxed wide-string values, which can
                            // also carry null. The order arg0, arg1, arg2 must match the order in
                            // which the receiving side reads them.
                            WStringValueHelper.write(_os, arg0);
                            WStringValueHelper.write(_os, arg1);
                            WStringValueHelper.write(_os, arg2);
                            _is = ((ObjectImpl)this)._invoke(_os);
                            // The GenericNodeInfo class is looked up on first use and cached in
                            // the static field for later calls.
                            GenericNodeInfo _result = (GenericNodeInfo)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value(class$com$adc$metrica$metalayer$metaservicemanager$kpieditorcommon$GenericNodeInfo != null ? class$com$adc$metrica$metalayer$metaservicemanager$kpieditorcommon$GenericNodeInfo : (class$com$adc$metrica$metalayer$metaservicemanager$kpieditorcommon$GenericNodeInfo = class$("com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.GenericNodeInfo")));
                            return _result;
                        }
                        catch(ApplicationException _ex)
                        {
                            InputStream _exIs = _ex.getInputStream();
                            String _id = _ex.getId();
                            if(_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0"))
                            {
                                // The reply body starts with the repository id, which has already
                                // been read into _id, so it is skipped here before read_value()
                                // can read the exception value that follows it.
                                _exIs.read_string();
                                throw (ObjectNotFoundException)((org.omg.CORBA_2_3.portable.InputStream)_exIs).read_value();
                            }
                            if(_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/UnsupportedTypeCombinationEx:1.0"))
                            {
                                _exIs.read_string();
                                throw (UnsupportedTypeCombinationException)((org.omg.CORBA_2_3.portable.InputStream)_exIs).read_value();
                            }
                            if(_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionEx:1.0"))
                            {
                                _exIs.read_string();
                                throw (MetricaSessionException)((org.omg.CORBA_2_3.portable.InputStream)_exIs).read_value();
                            }
                            if(_id.equals("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0"))
                            {
                                _exIs.read_string();
                                throw (MetricaAccessException)((org.omg.CORBA_2_3.portable.InputStream)_exIs).read_value();
                            }
                            if(_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
                            {
                                _exIs.read_string();
                                throw (MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)_exIs).read_value();
                            }
                            // A user exception whose id matches none above is reported as
                            // UnexpectedException carrying that id.
                            throw new UnexpectedException("Unexpected User Exception: " + _id);
                        }
                        catch(RemarshalException _rm)
                        {
                            // The ORB asks for the request to be sent again, so the loop starts
                            // over and rebuilds it from the arguments; the finally block still
                            // releases this attempt's reply first.
                            continue;
                        }
                        finally
                        {
                            _releaseReply(_is);
                        }
                    }
                    // Local path: _servant_preinvoke must be matched by _servant_postinvoke, which
                    // every branch below does in a finally block.
                    ServantObject _so = _servant_preinvoke("getFullKPIInfo", _opsClass);
                    // no local servant available: try again
                    if(_so == null)
                        continue;
                    KPIEditorAccessOperations _this;
                    try
                    {
                        _this = (KPIEditorAccessOperations)_so.servant;
                    }
                    catch(ClassCastException _cce)
                    {
                        // the servant is only reachable through its InvokeHandler
                        InputStream _input = null;
                        try
                        {
                            OutputStream output = ((ObjectImpl)this)._orb().create_output_stream();
                            // The handler gets streams of its own and records whether the servant
                            // answered with an exception, which get_exflag() reports below.
                            VBResponseHandler rh = VBResponseHandler.getResponseHandler(((ObjectImpl)this)._orb().create_output_stream(), ((ObjectImpl)this)._orb().create_output_stream());
                            WStringValueHelper.write(output, arg0);
                            WStringValueHelper.write(output, arg1);
                            WStringValueHelper.write(output, arg2);
                            // The servant's reply replaces output, so the arguments written above
                            // are no longer reachable through it.
                            output = ((InvokeHandler)_so.servant)._invoke("getFullKPIInfo", output.create_input_stream(), rh);
                            _input = output.create_input_stream();
                            if(rh.get_exflag() == true)
                            {
                                String _id = _input.read_string();
                                if(_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0"))
                                {
                                    // _input has already consumed the id, so a fresh stream is
                                    // opened on the reply from its start, and the id is skipped
                                    // again before the exception value is read.
                                    org.omg.CORBA_2_3.portable.InputStream _exInput = (org.omg.CORBA_2_3.portable.InputStream)output.create_input_stream();
                                    _exInput.read_string();
                                    throw (ObjectNotFoundException)_exInput.read_value();
                                }
                                if(_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/UnsupportedTypeCombinationEx:1.0"))
                                {
                                    org.omg.CORBA_2_3.portable.InputStream _exInput = (org.omg.CORBA_2_3.portable.InputStream)output.create_input_stream();
                                    _exInput.read_string();
                                    throw (UnsupportedTypeCombinationException)_exInput.read_value();
                                }
                                if(_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionEx:1.0"))
                                {
                                    org.omg.CORBA_2_3.portable.InputStream _exInput = (org.omg.CORBA_2_3.portable.InputStream)output.create_input_stream();
                                    _exInput.read_string();
                                    throw (MetricaSessionException)_exInput.read_value();
                                }
                                if(_id.equals("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0"))
                                {
                                    org.omg.CORBA_2_3.portable.InputStream _exInput = (org.omg.CORBA_2_3.portable.InputStream)output.create_input_stream();
                                    _exInput.read_string();
                                    throw (MetricaAccessException)_exInput.read_value();
                                }
                                if(_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
                                {
                                    org.omg.CORBA_2_3.portable.InputStream _exInput = (org.omg.CORBA_2_3.portable.InputStream)output.create_input_stream();
                                    _exInput.read_string();
                                    throw (MetricaBusinessException)_exInput.read_value();
                                }
                            }
                            GenericNodeInfo result = (GenericNodeInfo)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(class$com$adc$metrica$metalayer$metaservicemanager$kpieditorcommon$GenericNodeInfo != null ? class$com$adc$metrica$metalayer$metaservicemanager$kpieditorcommon$GenericNodeInfo : (class$com$adc$metrica$metalayer$metaservicemanager$kpieditorcommon$GenericNodeInfo = class$("com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.GenericNodeInfo")));
                            // Normal completion is reported only after the result has been read in
                            // full. A failure while reading goes to the catch blocks below
                            // instead.
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).normalCompletion();
                            return result;
                        }
                        catch(ObjectNotFoundException ex)
                        {
                            // Each exception is reported to the servant object before it is
                            // rethrown unchanged, so the ORB sees the same outcome the caller
                            // does.
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(ex);
                            throw ex;
                        }
                        catch(UnsupportedTypeCombinationException ex)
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
                        catch(MetricaAccessException ex)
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
                        catch(Error err)
                        {
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(err);
                            throw err;
                        }
                        finally
                        {
                            // This runs exactly once per successful preinvoke, on return and on
                            // every exception, and only then is the reply stream released.
                            _servant_postinvoke(_so);
                            _releaseReply(_input);
                        }
                    }
                    try
                    {
                        // The direct call reaches the servant without marshalling the arguments or
                        // the result.
                        GenericNodeInfo result = _this.getFullKPIInfo(arg0, arg1, arg2);
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).normalCompletion();
                        return result;
                    }
                    catch(RemoteException ex)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(ex);
                        throw ex;
                    }
                    catch(ObjectNotFoundException ex)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(ex);
                        throw ex;
                    }
                    catch(UnsupportedTypeCombinationException ex)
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
                    catch(MetricaAccessException ex)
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
                    catch(Error err)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(err);
                        throw err;
                    }
                    finally
                    {
                        _servant_postinvoke(_so);
                    }
                }
            }
            catch(UnknownException _ue)
            {
                // A non-CORBA throwable raised by the server arrives wrapped: runtime exceptions
                // are rethrown as they are, other exceptions are wrapped in ServerException, and
                // anything else is wrapped in ServerError.
                if(_ue.originalEx instanceof RuntimeException)
                    throw (RuntimeException)_ue.originalEx;
                if(_ue.originalEx instanceof Exception)
                    throw new ServerException(_ue.getMessage(), (Exception)_ue.originalEx);
                throw new ServerError(_ue.getMessage(), (Error)_ue.originalEx);
            }
            catch(SystemException _se)
            {
                // Any other CORBA system exception is turned into the matching RemoteException
                // subclass.
                throw Util.mapSystemException(_se);
            }
        }
        catch(Throwable undeclared$)
        {
            // Any other throwable is passed to rethrow$, and whatever it returns is thrown.
            throw rethrow$(undeclared$);
        }
    }
}
