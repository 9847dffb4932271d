package com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.inprise.vbroker.orb.VBResponseHandler;
import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;
import java.util.Properties;
import java.util.Set;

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
 * Client stub for KPIEditorAccess. Each call goes over IIOP when the target is remote, or straight
 * to the servant when it shares this ORB. Both paths must surface the same exceptions to callers.
 */
public class _KPIEditorAccess_Stub
    extends _EJBObject_Stub
    implements KPIEditorAccess,
               KPIEditorAccessOperations
{

    /**
     * Cached Class objects for the value-type reads, resolved on first use through class$.
     */
    static Class class$java$util$Properties;
    static Class class$java$util$Set;

    /**
     * Reads the remote properties. The call is sent as the attribute read "_get_properties", so
     * the name must match what the servant's dispatcher expects.
     */
    public Properties getProperties() throws RemoteException
    {
        try
        {
            try
            {
                // The loop runs again after a remarshal request, or when no local servant is
                // handed out. Locality is checked afresh each pass, since it can change between
                // attempts.
                while (true)
                {
                    if (!this._is_local())
                    {
                        InputStream __is = null;
                        try
                        {
                            __is = this._invoke(this._request("_get_properties", true));
                            Properties __result;
                            __result = (Properties)((org.omg.CORBA_2_3.portable.InputStream)__is).read_value(class$java$util$Properties != null ? class$java$util$Properties : (class$java$util$Properties = class$("java.util.Properties")));
                            return __result;
                        }
                        catch (ApplicationException ex)
                        {
                            // This operation declares no user exceptions, so any user exception id
                            // becomes UnexpectedException.
                            ex.getInputStream();
                            String _id = ex.getId();
                            throw new UnexpectedException("Unexpected User Exception: " + _id);
                        }
                        catch (RemarshalException __ex)
                        {
                            // The ORB asked for the request to be sent again, for example after a
                            // forward. The finally block still releases the stale reply first.
                            continue;
                        }
                        finally
                        {
                            // Runs on return as well as on failure, so the reply buffer is never
                            // held; a null stream is passed when _invoke itself threw.
                            this._releaseReply(__is);
                        }
                    }

                    // A null result means the local path is unavailable right now, and the loop
                    // goes back to the remote check.
                    ServantObject _so = this._servant_preinvoke("_get_properties", _opsClass);
                    if (_so != null)
                    {
                        KPIEditorAccessOperations servant;
                        try
                        {
                            servant = (KPIEditorAccessOperations)_so.servant;
                        }
                        catch (ClassCastException cce)
                        {
                            // Servant does not implement the operations directly; dispatch through its InvokeHandler
                            InputStream in = null;
                            try
                            {
                                // No arguments are written, so the servant receives an empty
                                // request stream.
                                OutputStream out = this._orb().create_output_stream();
                                VBResponseHandler handler = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                                in = ((InvokeHandler)_so.servant)._invoke("_get_properties", out.create_input_stream(), handler).create_input_stream();
                                Properties _result;
                                _result = (Properties)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(class$java$util$Properties != null ? class$java$util$Properties : (class$java$util$Properties = class$("java.util.Properties")));
                                // Completion is reported only to servants that accept it; plain
                                // ServantObject has no such hooks.
                                if (_so instanceof ServantObjectExt)
                                    ((ServantObjectExt)_so).normalCompletion();
                                return _result;
                            }
                            catch (RuntimeException __ex)
                            {
                                if (_so instanceof ServantObjectExt)
                                    ((ServantObjectExt)_so).exceptionalCompletion(__ex);
                                throw __ex;
                            }
                            catch (Error __err)
                            {
                                if (_so instanceof ServantObjectExt)
                                    ((ServantObjectExt)_so).exceptionalCompletion(__err);
                                throw __err;
                            }
                            finally
                            {
                                // Must pair with every successful _servant_preinvoke, on every
                                // exit path.
                                this._servant_postinvoke(_so);
                                this._releaseReply(in);
                            }
                        }

                        try
                        {
                            Properties _result = servant.getProperties();
                            if (_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).normalCompletion();
                            return _result;
                        }
                        catch (RemoteException __ex)
                        {
                            if (_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(__ex);
                            throw __ex;
                        }
                        catch (RuntimeException __ex)
                        {
                            if (_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(__ex);
                            throw __ex;
                        }
                        catch (Error __err)
                        {
                            if (_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(__err);
                            throw __err;
                        }
                        finally
                        {
                            this._servant_postinvoke(_so);
                        }
                    }
                }
            }
            catch (UnknownException _ex)
            {
                // A RuntimeException is rethrown unchanged. A checked exception is wrapped in
                // ServerException, and anything else is treated as an Error and wrapped in
                // ServerError.
                if (_ex.originalEx instanceof RuntimeException)
                    throw (RuntimeException)_ex.originalEx;
                if (_ex.originalEx instanceof Exception)
                    throw new ServerException(_ex.getMessage(), (Exception)_ex.originalEx);
                throw new ServerError(_ex.getMessage(), (Error)_ex.originalEx);
            }
            catch (SystemException _ex)
            {
                // Converts the CORBA system exception into the RemoteException form that RMI
                // callers expect.
                throw Util.mapSystemException(_ex);
            }
        }
        catch (Throwable undeclared$)
        {
            // Every remaining throwable is passed through rethrow$, so that only the declared
            // types leave the method.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Looks up a set for one key and can throw MetricaBusinessException. The key is sent as a
     * boxed wide string, so a null key is marshalled as a null value rather than rejected.
     */
    public Set getProperties(String key) throws RemoteException, MetricaBusinessException
    {
        try
        {
            try
            {
                while (true)
                {
                    if (!this._is_local())
                    {
                        InputStream __is = null;
                        try
                        {
                            OutputStream __os = this._request("getProperties", true);
                            WStringValueHelper.write(__os, key);
                            __is = this._invoke(__os);
                            Set __result;
                            __result = (Set)((org.omg.CORBA_2_3.portable.InputStream)__is).read_value(class$java$util$Set != null ? class$java$util$Set : (class$java$util$Set = class$("java.util.Set")));
                            return __result;
                        }
                        catch (ApplicationException ex)
                        {
                            InputStream _in = ex.getInputStream();
                            String _id = ex.getId();
                            // The repository id is the only user exception this operation maps
                            // back. The stream still begins with that id, so it is skipped before
                            // the value is read.
                            if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
                            {
                                _in.read_string();
                                throw (MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value();
                            }
                            // Any other user exception id becomes UnexpectedException instead of
                            // being dropped.
                            throw new UnexpectedException("Unexpected User Exception: " + _id);
                        }
                        catch (RemarshalException __ex)
                        {
                            continue;
                        }
                        finally
                        {
                            this._releaseReply(__is);
                        }
                    }

                    ServantObject _so = this._servant_preinvoke("getProperties", _opsClass);
                    if (_so != null)
                    {
                        KPIEditorAccessOperations servant;
                        try
                        {
                            servant = (KPIEditorAccessOperations)_so.servant;
                        }
                        catch (ClassCastException cce)
                        {
                            // Servant does not implement the operations directly; dispatch through its InvokeHandler
                            InputStream in = null;
                            try
                            {
                                OutputStream out = this._orb().create_output_stream();
                                VBResponseHandler handler = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                                // The argument is marshalled exactly as on the remote path,
                                // because the servant unmarshals it from a stream here too.
                                WStringValueHelper.write(out, key);
                                OutputStream result = ((InvokeHandler)_so.servant)._invoke("getProperties", out.create_input_stream(), handler);
                                in = result.create_input_stream();
                                // The servant signals a user exception through the handler flag.
                                // Reading the id consumes it from "in", so the check only holds
                                // when the id matches the business exception.
                                if (handler.get_exflag() && in.read_string().equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
                                {
                                    // A fresh stream is read from the start of the reply, because
                                    // "in" has already moved past the id. The id is then skipped
                                    // again before the exception value.
                                    org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream)result.create_input_stream();
                                    exIn.read_string();
                                    throw (MetricaBusinessException)exIn.read_value();
                                }
                                Set _result;
                                // Reached for a normal reply, or when the flag is set with a
                                // different id. In that case this read runs on "in", which has
                                // already moved past the id.
                                _result = (Set)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(class$java$util$Set != null ? class$java$util$Set : (class$java$util$Set = class$("java.util.Set")));
                                if (_so instanceof ServantObjectExt)
                                    ((ServantObjectExt)_so).normalCompletion();
                                return _result;
                            }
                            catch (MetricaBusinessException ex)
                            {
                                if (_so instanceof ServantObjectExt)
                                    ((ServantObjectExt)_so).exceptionalCompletion(ex);
                                throw ex;
                            }
                            catch (RuntimeException ex)
                            {
                                if (_so instanceof ServantObjectExt)
                                    ((ServantObjectExt)_so).exceptionalCompletion(ex);
                                throw ex;
                            }
                            catch (Error ex)
                            {
                                if (_so instanceof ServantObjectExt)
                                    ((ServantObjectExt)_so).exceptionalCompletion(ex);
                                throw ex;
                            }
                            finally
                            {
                                // Post-invoke comes before the reply is released, and both run
                                // even when the exception above is thrown.
                                this._servant_postinvoke(_so);
                                this._releaseReply(in);
                            }
                        }

                        try
                        {
                            // Direct call on a servant that implements the operations. No
                            // marshalling is done, so the key and result are passed as references.
                            Set _result = servant.getProperties(key);
                            if (_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).normalCompletion();
                            return _result;
                        }
                        catch (RemoteException ex)
                        {
                            if (_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(ex);
                            throw ex;
                        }
                        catch (MetricaBusinessException ex)
                        {
                            if (_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(ex);
                            throw ex;
                        }
                        catch (RuntimeException ex)
                        {
                            if (_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(ex);
                            throw ex;
                        }
                        catch (Error ex)
                        {
                            if (_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(ex);
                            throw ex;
                        }
                        finally
                        {
                            this._servant_postinvoke(_so);
                        }
                    }
                }
            }
            catch (UnknownException _ex)
            {
                if (_ex.originalEx instanceof RuntimeException)
                    throw (RuntimeException)_ex.originalEx;
                if (_ex.originalEx instanceof Exception)
                    throw new ServerException(_ex.getMessage(), (Exception)_ex.originalEx);
                throw new ServerError(_ex.getMessage(), (Error)_ex.originalEx);
            }
            catch (SystemException _ex)
            {
                throw Util.mapSystemException(_ex);
            }
        }
        catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }
}
