package com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.dbserv.spregistry.SPInfo;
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

// Referenced classes of package com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest:
//            SPRegistryService, SPRegistryServiceOperations

public class _SPRegistryService_Stub extends _EJBObject_Stub
    implements SPRegistryService, SPRegistryServiceOperations
{

    // Lazily resolved SPInfo class used to unmarshal the result
    static Class class$com$adc$metrica$dbserv$spregistry$SPInfo;

    public SPInfo getSPInfoFunctionType(String uid, String spName, String functionType, int pointType)
        throws RemoteException, MetricaBusinessException
    {
        try
        {
            try
            {
                // Loop until a path completes: a remarshal request or a lost local servant
                // restarts the call, and each pass checks again whether the target is local.
                for(;;)
                {
                    if(!_is_local())
                    {
                        InputStream _is = null;
                        try
                        {
                            // The operation name carries the parameter types and must match the
                            // name the server side dispatches on; true asks for a reply.
                            OutputStream _os = _request("getSPInfoFunctionType__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__long", true);
                            // Arguments are written in declaration order, and the server reads
                            // them back in this same order.
                            WStringValueHelper.write(_os, uid);
                            WStringValueHelper.write(_os, spName);
                            WStringValueHelper.write(_os, functionType);
                            _os.write_long(pointType);
                            _is = _invoke(_os);
                            // The SPInfo class is resolved on first use and cached in the static
                            // field for later calls.
                            return (SPInfo)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value(class$com$adc$metrica$dbserv$spregistry$SPInfo != null ? class$com$adc$metrica$dbserv$spregistry$SPInfo : (class$com$adc$metrica$dbserv$spregistry$SPInfo = class$("com.renlalio.metrica.dbserv.spregistry.SPInfo")));
                        }
                        catch(ApplicationException _ae)
                        {
                            InputStream _ais = _ae.getInputStream();
                            String _id = _ae.getId();
                            // Only this repository id is turned back into a
                            // MetricaBusinessException; any other user exception becomes an
                            // UnexpectedException.
                            if(_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
                            {
                                // The reply stream starts with the repository id, which must be
                                // consumed before the value can be read.
                                _ais.read_string();
                                throw (MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)_ais).read_value();
                            }
                            throw new UnexpectedException((new StringBuffer("Unexpected User Exception: ")).append(_id).toString());
                        }
                        catch(RemarshalException _rm) { continue; }
                        finally
                        {
                            // Runs on every exit, including when the request failed before a reply
                            // and _is is still null.
                            _releaseReply(_is);
                        }
                    }
                    // A null result means the servant can no longer be called in-process, so the
                    // loop retries and may fall back to the remote path.
                    ServantObject servobj = _servant_preinvoke("getSPInfoFunctionType__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__long", _opsClass);
                    if(servobj == null)
                        continue;
                    SPRegistryServiceOperations servant;
                    try
                    {
                        // A servant that does not implement the operations interface is reached
                        // through its invoke handler instead.
                        servant = (SPRegistryServiceOperations)servobj.servant;
                    }
                    catch(ClassCastException classCastException)
                    {
                        // Servant does not implement the operations interface: marshal through its invoke handler
                        InputStream _input = null;
                        try
                        {
                            org.omg.CORBA.portable.OutputStream out = this._orb().create_output_stream();
                            // The response handler records whether the servant's reply holds an
                            // exception rather than a result.
                            VBResponseHandler rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            WStringValueHelper.write(out, uid);
                            WStringValueHelper.write(out, spName);
                            WStringValueHelper.write(out, functionType);
                            out.write_long(pointType);
                            org.omg.CORBA.portable.OutputStream out2 = ((InvokeHandler)servobj.servant)._invoke("getSPInfoFunctionType__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__long", out.create_input_stream(), rh);
                            _input = out2.create_input_stream();
                            if(rh.get_exflag())
                            {
                                // An exceptional reply begins with the exception's repository id.
                                String _exName = _input.read_string();
                                if(_exName.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
                                {
                                    // A fresh stream is needed because _input has already consumed
                                    // the id; the id is skipped again before reading the value.
                                    org.omg.CORBA_2_3.portable.InputStream is = (org.omg.CORBA_2_3.portable.InputStream)out2.create_input_stream();
                                    is.read_string();
                                    throw (MetricaBusinessException)is.read_value();
                                }
                            }
                            SPInfo _ret = (SPInfo)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(class$com$adc$metrica$dbserv$spregistry$SPInfo != null ? class$com$adc$metrica$dbserv$spregistry$SPInfo : (class$com$adc$metrica$dbserv$spregistry$SPInfo = class$("com.renlalio.metrica.dbserv.spregistry.SPInfo")));
                            // Extended servant objects are told how the call ended, on success and
                            // on each failure path.
                            if(servobj instanceof ServantObjectExt)
                                ((ServantObjectExt)servobj).normalCompletion();
                            return _ret;
                        }
                        catch(MetricaBusinessException rex1)
                        {
                            if(servobj instanceof ServantObjectExt)
                                ((ServantObjectExt)servobj).exceptionalCompletion(rex1);
                            throw rex1;
                        }
                        catch(RuntimeException rex2)
                        {
                            if(servobj instanceof ServantObjectExt)
                                ((ServantObjectExt)servobj).exceptionalCompletion(rex2);
                            throw rex2;
                        }
                        catch(Error rex3)
                        {
                            if(servobj instanceof ServantObjectExt)
                                ((ServantObjectExt)servobj).exceptionalCompletion(rex3);
                            throw rex3;
                        }
                        finally
                        {
                            // Every successful preinvoke is paired with this postinvoke, whatever
                            // the outcome.
                            _servant_postinvoke(servobj);
                            _releaseReply(_input);
                        }
                    }
                    try
                    {
                        SPInfo _ret = servant.getSPInfoFunctionType(uid, spName, functionType, pointType);
                        if(servobj instanceof ServantObjectExt)
                            ((ServantObjectExt)servobj).normalCompletion();
                        return _ret;
                    }
                    catch(RemoteException rex)
                    {
                        if(servobj instanceof ServantObjectExt)
                            ((ServantObjectExt)servobj).exceptionalCompletion(rex);
                        throw rex;
                    }
                    catch(MetricaBusinessException rex1)
                    {
                        if(servobj instanceof ServantObjectExt)
                            ((ServantObjectExt)servobj).exceptionalCompletion(rex1);
                        throw rex1;
                    }
                    catch(RuntimeException rex2)
                    {
                        if(servobj instanceof ServantObjectExt)
                            ((ServantObjectExt)servobj).exceptionalCompletion(rex2);
                        throw rex2;
                    }
                    catch(Error rex3)
                    {
                        if(servobj instanceof ServantObjectExt)
                            ((ServantObjectExt)servobj).exceptionalCompletion(rex3);
                        throw rex3;
                    }
                    finally
                    {
                        _servant_postinvoke(servobj);
                    }
                }
            }
            catch(UnknownException ue)
            {
                // Runtime exceptions pass through unchanged, checked exceptions are wrapped in
                // ServerException and errors in ServerError.
                if(ue.originalEx instanceof RuntimeException)
                    throw (RuntimeException)ue.originalEx;
                if(ue.originalEx instanceof Exception)
                    throw new ServerException(ue.getMessage(), (Exception)ue.originalEx);
                throw new ServerError(ue.getMessage(), (Error)ue.originalEx);
            }
            catch(SystemException se)
            {
                // CORBA system exceptions are mapped to their RMI counterparts.
                throw Util.mapSystemException(se);
            }
        }
        catch(Throwable undeclared$)
        {
            // Every throwable from the call, including those raised above, passes through
            // rethrow$.
            throw rethrow$(undeclared$);
        }
    }
}
