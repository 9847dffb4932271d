package com.renlalio.metrica.reportdesigner.access;
import com.renlalio.metrica.security.access.AccessModuleInterface;
import com.renlalio.metrica.security.service.ApplicationSession;
import com.renlalio.metrica.security.service.MetricaLoginException;
import com.inprise.vbroker.orb.VBResponseHandler;
import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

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
 * Client stub for ReportDesignerAccess. Login is dispatched to a collocated servant when the
 * object is local, and is sent as a remote request otherwise.
 */
public class _ReportDesignerAccess_Stub extends _EJBObject_Stub implements ReportDesignerAccess, ReportDesignerAccessOperations
{
        /**
         * Cache for the ApplicationSession class, filled the first time a result is narrowed.
         */
        static Class class$com$adc$metrica$security$service$ApplicationSession;

        public com.renlalio.metrica.security.service.ApplicationSession login(java.lang.String sGlobalDomain, java.lang.String sCode)  throws java.rmi.RemoteException, com.renlalio.metrica.security.service.MetricaLoginException
        {
            try
            {
             try
             {
                 // Only a RemarshalException in the remote branch comes back round this loop;
                 // every other path returns or throws. If _servant_preinvoke gives no servant, the
                 // loop also repeats and _is_local() is checked again.
                 while (true)
                 {
                if (_is_local())
                {
                        ServantObject _so = null;
                        // The operation name must match exactly in all three places it is used
                        // (here, the _invoke call and _request), because the servant side
                        // dispatches on this string.
                        _so = _servant_preinvoke("login__CORBA_WStringValue__CORBA_WStringValue" , _opsClass);
                        if (_so != null)
                        {
                                AccessModuleInterface loc_servant = null;
                                try
                                {
                                        loc_servant = (AccessModuleInterface)_so.servant;
                                }
                                catch (ClassCastException _temp)
                                {
                                        // collocated servant of another type: dispatch through its InvokeHandler
                                        InputStream _input = null;
                                        try
                                        {
                                                OutputStream _output = _orb().create_output_stream();
                                                // The handler records whether _invoke wrote a normal
                                                // reply or an exception; get_exflag() below tells
                                                // which.
                                                VBResponseHandler _vbrh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                                                WStringValueHelper.write(_output, sGlobalDomain);
                                                WStringValueHelper.write(_output, sCode);
                                                OutputStream _out = ((InvokeHandler)_so.servant)._invoke("login__CORBA_WStringValue__CORBA_WStringValue", _output.create_input_stream(), _vbrh);
                                                _input = _out.create_input_stream();
                                                if (_vbrh.get_exflag())
                                                {
                                                        // An exception reply starts with the repository id.
                                                        // The exception value is read from a fresh stream
                                                        // over _out, so the id is skipped a second time
                                                        // there before read_value.
                                                        String _exName = _input.read_string();
                                                        if (_exName.equals("IDL:com/renlalio/metrica/security/service/MetricaLoginEx:1.0"))
                                                        {
                                                                org.omg.CORBA_2_3.portable.InputStream _istr = (org.omg.CORBA_2_3.portable.InputStream)_out.create_input_stream();
                                                                _istr.read_string();
                                                                throw (MetricaLoginException) _istr.read_value();
                                                        }
                                                }
                                                // The ApplicationSession class is looked up by name
                                                // once and kept in the static field. The object read
                                                // from the reply is then narrowed to that type.
                                                ApplicationSession _result = (ApplicationSession)PortableRemoteObject.narrow(_input.read_Object(class$com$adc$metrica$security$service$ApplicationSession != null ? class$com$adc$metrica$security$service$ApplicationSession : (class$com$adc$metrica$security$service$ApplicationSession = class$("com.renlalio.metrica.security.service.ApplicationSession"))), class$com$adc$metrica$security$service$ApplicationSession != null ? class$com$adc$metrica$security$service$ApplicationSession : (class$com$adc$metrica$security$service$ApplicationSession = class$("com.renlalio.metrica.security.service.ApplicationSession")));
                                                // The servant is told whether the call completed
                                                // normally or with an exception, just before the
                                                // stub returns or rethrows.
                                                if ((Object)_so instanceof ServantObjectExt)
                                                {
                                                        ((ServantObjectExt)(Object)_so).normalCompletion();
                                                }
                                                return _result;
                                        }
                                        catch (MetricaLoginException _t)
                                        {
                                                if ((Object)_so instanceof ServantObjectExt)
                                                {
                                                        ((ServantObjectExt)(Object)_so).exceptionalCompletion(_t);
                                                }
                                                throw _t;
                                        }
                                        catch (RuntimeException _t)
                                        {
                                                if ((Object)_so instanceof ServantObjectExt)
                                                {
                                                        ((ServantObjectExt)(Object)_so).exceptionalCompletion(_t);
                                                }
                                                throw _t;
                                        }
                                        catch (Error _t)
                                        {
                                                if ((Object)_so instanceof ServantObjectExt)
                                                {
                                                        ((ServantObjectExt)(Object)_so).exceptionalCompletion(_t);
                                                }
                                                throw _t;
                                        }
                                        finally
                                        {
                                                // This runs on every exit, so each successful
                                                // _servant_preinvoke is always paired with a
                                                // postinvoke and the reply stream is released.
                                                _servant_postinvoke(_so);
                                                _releaseReply(_input);
                                        }
                                }
                                try
                                {
                                        // A servant of the expected type is called directly, so no
                                        // marshalling takes place.
                                        ApplicationSession _result = loc_servant.login(sGlobalDomain, sCode);
                                        if ((Object)_so instanceof ServantObjectExt)
                                        {
                                                ((ServantObjectExt)(Object)_so).normalCompletion();
                                        }
                                        return _result;
                                }
                                 catch (RemoteException _t)
                                {
                                        if ((Object)_so instanceof ServantObjectExt)
                                        {
                                                ((ServantObjectExt)(Object)_so).exceptionalCompletion(_t);
                                        }
                                        throw _t;
                                }
                                 catch (MetricaLoginException _t)
                                {
                                        if ((Object)_so instanceof ServantObjectExt)
                                        {
                                                ((ServantObjectExt)(Object)_so).exceptionalCompletion(_t);
                                        }
                                        throw _t;
                                }
                                 catch (RuntimeException _t)
                                {
                                        if ((Object)_so instanceof ServantObjectExt)
                                        {
                                                ((ServantObjectExt)(Object)_so).exceptionalCompletion(_t);
                                        }
                                        throw _t;
                                }
                                 catch (Error _t)
                                {
                                        if ((Object)_so instanceof ServantObjectExt)
                                        {
                                                ((ServantObjectExt)(Object)_so).exceptionalCompletion(_t);
                                        }
                                        throw _t;
                                }
                                finally
                                {
                                        _servant_postinvoke(_so);
                                }
                        }
                }
                else
                {
                     InputStream _input = null;
                     try
                     {
                         // Passing true asks for a reply, because login returns a session.
                         OutputStream _output = _request("login__CORBA_WStringValue__CORBA_WStringValue",true);
                         WStringValueHelper.write(_output,sGlobalDomain);
                         WStringValueHelper.write(_output,sCode);

                         // A declared user exception arrives here as an ApplicationException, and
                         // a request that has to be resent arrives as a RemarshalException.
                         _input = _invoke(_output);
                          return (ApplicationSession)PortableRemoteObject.narrow(_input.read_Object(class$com$adc$metrica$security$service$ApplicationSession != null ? class$com$adc$metrica$security$service$ApplicationSession : (class$com$adc$metrica$security$service$ApplicationSession = class$("com.renlalio.metrica.security.service.ApplicationSession"))), class$com$adc$metrica$security$service$ApplicationSession != null ? class$com$adc$metrica$security$service$ApplicationSession : (class$com$adc$metrica$security$service$ApplicationSession = class$("com.renlalio.metrica.security.service.ApplicationSession")));

                     }
                     catch ( RemarshalException _exception )
                      {
                         // retry the request
                     }
                     catch ( ApplicationException _exception )
                      {
                         InputStream _istr = _exception.getInputStream();
                         String _exception_id = _exception.getId();
                         // Only the login exception's repository id is turned back into a
                         // MetricaLoginException. Any other user exception becomes an
                         // UnexpectedException, which is a RemoteException.
                         if (_exception_id.equals("IDL:com/renlalio/metrica/security/service/MetricaLoginEx:1.0"))
                         {
                             _istr.read_string();
                             throw (MetricaLoginException) ((org.omg.CORBA_2_3.portable.InputStream)_istr).read_value();
                         }
                         else
                         {
                             throw new UnexpectedException("Unexpected User Exception: " + _exception_id);
                         }
                     }
                     finally
                      {
                         _releaseReply(_input);
                     }
                }
                 }
             }
             catch ( UnknownException _ex )
             {
                 // A RuntimeException from the server is rethrown unchanged, a checked exception
                 // is wrapped in ServerException, and anything else is cast to Error and wrapped
                 // in ServerError.
                 if (_ex.originalEx instanceof RuntimeException)
                 {
                     throw (RuntimeException)_ex.originalEx;
                 }
                 if (_ex.originalEx instanceof Exception)
                 {
                     throw new ServerException(_ex.getMessage(), (Exception)_ex.originalEx);
                 }
                 throw new ServerError(_ex.getMessage(), (Error)_ex.originalEx);
             }
             catch ( SystemException _ex )
             {
                 // CORBA system exceptions are mapped to their RemoteException equivalents, so
                 // callers see only the exceptions declared on login.
                 throw Util.mapSystemException(_ex);
             }
            }
            catch (Throwable undeclared$)
            {
                // Every Throwable from the call is passed to rethrow$, and whatever it returns is
                // thrown.
                throw rethrow$(undeclared$);
            }
        }

}
