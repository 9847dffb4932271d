/*
 * Client-side RMI-IIOP proxy for the report definition home, offering three create overloads and
 * five finders. Each method runs in a retry loop that decides on every pass between two paths. On
 * the remote path it marshals the arguments into a CORBA request and unmarshals the reply. On the
 * local path it calls a servant in the same ORB, either directly or through its invoke handler.
 * Checked EJB exceptions are rebuilt from the reply by repository id, and CORBA system exceptions
 * are mapped to RemoteException through Util. The static Class caches at the end are shared by
 * every method and instance.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;
import java.sql.Timestamp;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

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
import org.omg.stub.javax.ejb._EJBHome_Stub;

/**
 * Has no per-instance state of its own: connection details live in the delegate inherited through
 * _EJBHome_Stub and ObjectImpl, and the only fields are static caches shared by all instances.
 */
public class _RpRlReportDefinitionHome_Stub
        extends _EJBHome_Stub
        implements RpRlReportDefinitionHome, RpRlReportDefinitionHomeOperations
{

    /**
     * Does nothing itself; _is_local, _request, _invoke and _servant_preinvoke all go through the
     * inherited delegate, so calls only work once that delegate is attached.
     */
    public _RpRlReportDefinitionHome_Stub()
    {
    }

    /**
     * Returns the repository ids this reference supports, the specific home interface first and
     * the base EJBHome second; ORB type checks such as _is_a compare against this list.
     */
    public String[] _ids()
    {
        return typeIds;
    }

    /**
     * Creates a report definition from an Integer, a Timestamp, a boolean, two Strings and a
     * description reference. They go on the wire in that order, and the server reads them back in
     * the same order, so reordering any write breaks the call. It returns the narrowed remote
     * reference or throws the CreateException the server raised.
     */
    public RpRlReportDefinition create(Integer integer, Timestamp timestamp, boolean flag, String s, String s1, RpRlReportDescription rpRlReportDescription)
            throws RemoteException, CreateException
    {
        // This outer try turns CORBA failures raised on either path, local calls included, into
        // the RMI exceptions the home interface declares.
        try
        {
            // Loops until a call returns or throws. A pass that must be retried ends in continue,
            // and the next pass checks locality again before choosing a path.
            do
            {
                // _is_local is true only when the reference is served inside this ORB; otherwise
                // the arguments are marshaled and sent.
                if(!_is_local())
                {
                    // Declared outside the try so the finally block can release whatever reply
                    // _invoke produced, even if reading the result then fails.
                    org.omg.CORBA.portable.InputStream _reply = null;
                    try
                    {
                        // The operation name is the mangled overload name, which encodes every
                        // parameter type so the server can tell this create apart from the other
                        // two; true asks for a reply.
                        org.omg.CORBA.portable.OutputStream _args = _request("create__java_lang_Integer__java_sql_Timestamp__boolean__CORBA_WStringValue__CORBA_WStringValue__com_renlalio_metrica_reporting_reportservice_reportlibraryservice_ejb_RpRlReportDescription", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream)_args).write_value(integer);
                        ((org.omg.CORBA_2_3.portable.OutputStream)_args).write_value(timestamp);
                        // The boolean goes as a plain IDL boolean, while the Integer and Timestamp
                        // above are written as valuetypes, so their class and a possible null
                        // travel with them.
                        _args.write_boolean(flag);
                        // Each String is written as a boxed wide-string valuetype, matching the
                        // CORBA_WStringValue parts of the operation name.
                        WStringValueHelper.write(_args, s);
                        WStringValueHelper.write(_args, s1);
                        // The description is sent as an object reference, so the argument must be
                        // a CORBA object such as a stub; anything else fails this cast with
                        // ClassCastException before the request goes out.
                        _args.write_Object((org.omg.CORBA.Object)rpRlReportDescription);
                        // Sends the request and waits for the reply. A declared user exception
                        // comes back as ApplicationException, and a request that must be resent
                        // comes back as RemarshalException.
                        _reply = _invoke(_args);
                        RpRlReportDefinition _result;
                        // reportDefinitionClass is filled on first use by any method that returns
                        // a report definition and reused afterwards; the reference read from the
                        // reply is then narrowed so the caller gets an object of the right type.
                        if(reportDefinitionClass != null)
                            _result = (RpRlReportDefinition)PortableRemoteObject.narrow(_reply.read_Object(reportDefinitionClass), reportDefinitionClass);
                        else
                            _result = (RpRlReportDefinition)PortableRemoteObject.narrow(_reply.read_Object(reportDefinitionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinition")), reportDefinitionClass);
                        // The return still runs the finally block, so the reply is released only
                        // after the result has been read from it.
                        return _result;
                    }
                    catch(ApplicationException _ex)
                    {
                        // The exception stream starts with the repository id that getId reports,
                        // followed by the marshaled exception value.
                        InputStream _exIn = _ex.getInputStream();
                        String _id = _ex.getId();
                        // CreateException is the only user exception create declares, so any other
                        // id ends in UnexpectedException, which is itself a RemoteException.
                        if(_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                        {
                            // Skips the id string at the head of the stream so that read_value
                            // starts at the CreateException itself.
                            _exIn.read_string();
                            throw (CreateException)((org.omg.CORBA_2_3.portable.InputStream)_exIn).read_value();
                        } else
                        {
                            // For example, a reply carrying the id of some other exception type
                            // produces the message "Unexpected User Exception: " followed by that
                            // id.
                            throw new UnexpectedException("Unexpected User Exception: " + _id);
                        }
                    }
                    catch(RemarshalException _ex) { }
                    finally
                    {
                        // Releases the reply on every exit from the remote branch, including the
                        // retry after RemarshalException.
                        _releaseReply(_reply);
                    }
                    // Only reached after a swallowed RemarshalException; the next pass builds a
                    // new request, because the old argument stream has already been consumed.
                    continue;
                }
                // Asks the ORB for a local servant, passing _opsClass as the expected servant
                // type. Each non-null result is paired with exactly one _servant_postinvoke, in
                // the finally blocks below.
                ServantObject _so = _servant_preinvoke("create__java_lang_Integer__java_sql_Timestamp__boolean__CORBA_WStringValue__CORBA_WStringValue__com_renlalio_metrica_reporting_reportservice_reportlibraryservice_ejb_RpRlReportDescription", _opsClass);
                // Null means no local call can be made now, so the loop starts over and may take
                // the remote branch instead; no postinvoke is owed in this case.
                if(_so == null)
                    continue;
                // The catch below never completes normally, because it always returns or throws.
                // That is what lets the compiler treat _self as assigned after the try.
                RpRlReportDefinitionHomeOperations _self;
                try
                {
                    // When the servant implements the operations interface, the call is made
                    // directly on it with no marshaling at all.
                    _self = (RpRlReportDefinitionHomeOperations)_so.servant;
                }
                catch(ClassCastException _cce)
                {
                    // The local servant is not an operations object: marshal the call through its invoke handler
                    org.omg.CORBA.portable.InputStream _reply = null;
                    try
                    {
                        // For the handler path the arguments go into an in-process stream from the
                        // ORB, not into a request, since nothing is sent over the network.
                        org.omg.CORBA.portable.OutputStream _args = _orb().create_output_stream();
                        // The response handler collects the servant's reply and later reports
                        // through get_exflag whether that reply is an exception.
                        VBResponseHandler _responseHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        ((org.omg.CORBA_2_3.portable.OutputStream)_args).write_value(integer);
                        ((org.omg.CORBA_2_3.portable.OutputStream)_args).write_value(timestamp);
                        _args.write_boolean(flag);
                        WStringValueHelper.write(_args, s);
                        WStringValueHelper.write(_args, s1);
                        _args.write_Object((org.omg.CORBA.Object)rpRlReportDescription);
                        // The handler dispatches on the operation name, so it must equal the
                        // remote name exactly for the same overload to be selected.
                        OutputStream _out = ((InvokeHandler)_so.servant)._invoke("create__java_lang_Integer__java_sql_Timestamp__boolean__CORBA_WStringValue__CORBA_WStringValue__com_renlalio_metrica_reporting_reportservice_reportlibraryservice_ejb_RpRlReportDescription", _args.create_input_stream(), _responseHandler);
                        // Turns the servant's output into an input stream so that either the
                        // result or the exception can be read back.
                        _reply = _out.create_input_stream();
                        // When the exception flag is set, the reply begins with a repository id.
                        // Comparing it consumes that id from _reply, so a matching CreateException
                        // is read from a second stream opened over the same output, which starts
                        // from the beginning again.
                        if(_responseHandler.get_exflag() && _reply.read_string().equals("IDL:javax/ejb/CreateEx:1.0"))
                        {
                            org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream)_out.create_input_stream();
                            // Skips the id once more in the fresh stream so that read_value lands
                            // on the exception value.
                            _exIn.read_string();
                            throw (CreateException)_exIn.read_value();
                        }
                        RpRlReportDefinition _result;
                        // Same lazy class lookup and narrowing as on the remote branch, so both
                        // paths hand the caller the same kind of object.
                        if(reportDefinitionClass != null)
                            _result = (RpRlReportDefinition)PortableRemoteObject.narrow(_reply.read_Object(reportDefinitionClass), reportDefinitionClass);
                        else
                            _result = (RpRlReportDefinition)PortableRemoteObject.narrow(_reply.read_Object(reportDefinitionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinition")), reportDefinitionClass);
                        // Only ServantObjectExt can be told how a local call ended; a plain
                        // ServantObject gets no notice, which is why each notification is guarded
                        // by this type check.
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).normalCompletion();
                        return _result;
                    }
                    catch(CreateException _ex)
                    {
                        // The CreateException thrown a few lines above lands here, so the ORB
                        // hears of it before it is rethrown to the caller.
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                    catch(RuntimeException _ex)
                    {
                        // Runtime failures in the handler, including CORBA system exceptions, are
                        // reported and rethrown; the outer catches then map them.
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                    catch(Error _ex)
                    {
                        // Errors are reported in the same way and then rethrown unchanged.
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                    finally
                    {
                        // Ends the local invocation before the reply stream is released; this
                        // finally runs on every exit from the handler branch.
                        _servant_postinvoke(_so);
                        _releaseReply(_reply);
                    }
                }
                try
                {
                    // Passes the caller's own argument objects straight to the servant, with no
                    // marshaling step in between.
                    RpRlReportDefinition _result = _self.create(integer, timestamp, flag, s, s1, rpRlReportDescription);
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _result;
                }
                catch(RemoteException _ex)
                {
                    // On this path a RemoteException comes from the servant itself, and it is
                    // rethrown unchanged after being reported.
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                catch(CreateException _ex)
                {
                    // A CreateException raised by the servant reaches the caller unchanged, just
                    // as the rebuilt one does on the remote branch.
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
                    // Ends the local call on every exit from the direct path, whether it returned
                    // or threw.
                    _servant_postinvoke(_so);
                }
            } while(true);
        }
        catch(UnknownException _ex)
        {
            // UnknownException wraps a Java exception that was not a declared user exception;
            // runtime exceptions are unwrapped and rethrown as they were.
            if(_ex.originalEx instanceof RuntimeException)
                throw (RuntimeException)_ex.originalEx;
            // Any other Exception is wrapped in ServerException, a RemoteException, with the
            // original kept as its detail.
            if(_ex.originalEx instanceof Exception)
                throw new ServerException(_ex.getMessage(), (Exception)_ex.originalEx);
            // Anything left is cast to Error and wrapped in ServerError.
            throw new ServerError(_ex.getMessage(), (Error)_ex.originalEx);
        }
        catch(SystemException _ex)
        {
            // mapSystemException returns the RemoteException that matches the CORBA system
            // exception, and that exception is thrown here. This catch has to come after the
            // UnknownException one, because UnknownException is a subclass of SystemException.
            throw Util.mapSystemException(_ex);
        }
    }

    /**
     * Single-argument create that sends only a Long, under the operation name
     * create__java_lang_Long. It follows the same remote, direct local and handler local paths as
     * the six-argument create.
     */
    public RpRlReportDefinition create(Long long1)
            throws RemoteException, CreateException
    {
        // CORBA failures from either path leave through the two catch blocks at the end of the
        // method.
        try
        {
            do
            {
                // Remote branch, taken whenever the reference is not served by this ORB, including
                // on a retry after a local servant turned out to be unavailable.
                if(!_is_local())
                {
                    org.omg.CORBA.portable.InputStream _reply = null;
                    try
                    {
                        // The Long is the only argument and is written as a valuetype, so a null
                        // Long is sent as a null value rather than failing here.
                        org.omg.CORBA.portable.OutputStream _args = _request("create__java_lang_Long", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream)_args).write_value(long1);
                        // If _invoke throws, _reply stays null and the finally block is called
                        // with null.
                        _reply = _invoke(_args);
                        RpRlReportDefinition _result;
                        // Result handling matches the first create: load the class on first use,
                        // read the reference, then narrow it.
                        if(reportDefinitionClass != null)
                            _result = (RpRlReportDefinition)PortableRemoteObject.narrow(_reply.read_Object(reportDefinitionClass), reportDefinitionClass);
                        else
                            _result = (RpRlReportDefinition)PortableRemoteObject.narrow(_reply.read_Object(reportDefinitionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinition")), reportDefinitionClass);
                        return _result;
                    }
                    catch(ApplicationException _ex)
                    {
                        InputStream _exIn = _ex.getInputStream();
                        String _id = _ex.getId();
                        // For example, a CreateException raised on the server arrives with the id
                        // IDL:javax/ejb/CreateEx:1.0 and is rebuilt here; any other id ends in
                        // UnexpectedException.
                        if(_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                        {
                            _exIn.read_string();
                            throw (CreateException)((org.omg.CORBA_2_3.portable.InputStream)_exIn).read_value();
                        } else
                        {
                            throw new UnexpectedException("Unexpected User Exception: " + _id);
                        }
                    }
                    catch(RemarshalException _ex) { }
                    finally
                    {
                        // Runs on success, on an exception and before the retry alike.
                        _releaseReply(_reply);
                    }
                    // Only RemarshalException leads here, and the loop restarts with a newly built
                    // request.
                    continue;
                }
                // Local branch for the one-argument overload; the operation name matches the
                // remote one.
                ServantObject _so = _servant_preinvoke("create__java_lang_Long", _opsClass);
                if(_so == null)
                    continue;
                RpRlReportDefinitionHomeOperations _self;
                try
                {
                    // Succeeds when the servant implements the operations interface; otherwise the
                    // handler path in the catch is used.
                    _self = (RpRlReportDefinitionHomeOperations)_so.servant;
                }
                catch(ClassCastException _cce)
                {
                    // The local servant is not an operations object: marshal the call through its invoke handler
                    org.omg.CORBA.portable.InputStream _reply = null;
                    try
                    {
                        // The argument stream comes from the ORB rather than from _request,
                        // because this call never leaves the process.
                        org.omg.CORBA.portable.OutputStream _args = _orb().create_output_stream();
                        VBResponseHandler _responseHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        ((org.omg.CORBA_2_3.portable.OutputStream)_args).write_value(long1);
                        // The handler reads the Long back from the input stream made out of the
                        // arguments just written.
                        OutputStream _out = ((InvokeHandler)_so.servant)._invoke("create__java_lang_Long", _args.create_input_stream(), _responseHandler);
                        _reply = _out.create_input_stream();
                        // The id read to test for CreateException is consumed here, so the
                        // exception is reread from a second stream over the same output.
                        if(_responseHandler.get_exflag() && _reply.read_string().equals("IDL:javax/ejb/CreateEx:1.0"))
                        {
                            org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream)_out.create_input_stream();
                            _exIn.read_string();
                            // Thrown inside the try so that the CreateException catch below can
                            // report it through exceptionalCompletion.
                            throw (CreateException)_exIn.read_value();
                        }
                        RpRlReportDefinition _result;
                        if(reportDefinitionClass != null)
                            _result = (RpRlReportDefinition)PortableRemoteObject.narrow(_reply.read_Object(reportDefinitionClass), reportDefinitionClass);
                        else
                            _result = (RpRlReportDefinition)PortableRemoteObject.narrow(_reply.read_Object(reportDefinitionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinition")), reportDefinitionClass);
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).normalCompletion();
                        return _result;
                    }
                    catch(CreateException _ex)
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
                        // Postinvoke comes before the reply is released, which closes the servant
                        // call before its stream is given back.
                        _servant_postinvoke(_so);
                        _releaseReply(_reply);
                    }
                }
                try
                {
                    // Direct call that hands the servant the caller's Long as passed.
                    RpRlReportDefinition _result = _self.create(long1);
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _result;
                }
                catch(RemoteException _ex)
                {
                    // Every catch reports to the ORB, where it can, before rethrowing, so the ORB
                    // learns how each local call ended.
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                catch(CreateException _ex)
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
                }
            } while(true);
        }
        catch(UnknownException _ex)
        {
            // The same unwrapping of UnknownException as in the other methods: runtime exceptions
            // pass through, checked ones become ServerException, and the rest become ServerError.
            if(_ex.originalEx instanceof RuntimeException)
                throw (RuntimeException)_ex.originalEx;
            if(_ex.originalEx instanceof Exception)
                throw new ServerException(_ex.getMessage(), (Exception)_ex.originalEx);
            throw new ServerError(_ex.getMessage(), (Error)_ex.originalEx);
        }
        catch(SystemException _ex)
        {
            // System exceptions from either branch end up as RemoteException subclasses here.
            throw Util.mapSystemException(_ex);
        }
    }

    /**
     * Seven-argument create that adds a leading Long to the six arguments of the first create. Its
     * operation name lists all seven parameter types, so the server treats it as a separate
     * operation from both other overloads.
     */
    public RpRlReportDefinition create(Long long1, Integer integer, Timestamp timestamp, boolean flag, String s, String s1, RpRlReportDescription rpRlReportDescription)
            throws RemoteException, CreateException
    {
        try
        {
            do
            {
                // Remote branch; each attempt builds its own request from scratch.
                if(!_is_local())
                {
                    org.omg.CORBA.portable.InputStream _reply = null;
                    try
                    {
                        // Order on the wire: the Long, Integer and Timestamp as valuetypes, then
                        // the boolean, the two wide strings and finally the description reference.
                        org.omg.CORBA.portable.OutputStream _args = _request("create__java_lang_Long__java_lang_Integer__java_sql_Timestamp__boolean__CORBA_WStringValue__CORBA_WStringValue__com_renlalio_metrica_reporting_reportservice_reportlibraryservice_ejb_RpRlReportDescription", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream)_args).write_value(long1);
                        ((org.omg.CORBA_2_3.portable.OutputStream)_args).write_value(integer);
                        ((org.omg.CORBA_2_3.portable.OutputStream)_args).write_value(timestamp);
                        _args.write_boolean(flag);
                        WStringValueHelper.write(_args, s);
                        WStringValueHelper.write(_args, s1);
                        // The cast needs a CORBA object; a description that is not one fails here
                        // before anything is sent.
                        _args.write_Object((org.omg.CORBA.Object)rpRlReportDescription);
                        // Sending blocks until the reply or an exception arrives.
                        _reply = _invoke(_args);
                        RpRlReportDefinition _result;
                        // Same lazy lookup of reportDefinitionClass; whichever method runs first
                        // fills the shared cache.
                        if(reportDefinitionClass != null)
                            _result = (RpRlReportDefinition)PortableRemoteObject.narrow(_reply.read_Object(reportDefinitionClass), reportDefinitionClass);
                        else
                            _result = (RpRlReportDefinition)PortableRemoteObject.narrow(_reply.read_Object(reportDefinitionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinition")), reportDefinitionClass);
                        return _result;
                    }
                    catch(ApplicationException _ex)
                    {
                        InputStream _exIn = _ex.getInputStream();
                        String _id = _ex.getId();
                        // Only CreateException is rebuilt; any other user exception id is reported
                        // as UnexpectedException.
                        if(_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                        {
                            _exIn.read_string();
                            throw (CreateException)((org.omg.CORBA_2_3.portable.InputStream)_exIn).read_value();
                        } else
                        {
                            throw new UnexpectedException("Unexpected User Exception: " + _id);
                        }
                    }
                    catch(RemarshalException _ex) { }
                    finally
                    {
                        // The reply is released before the loop either returns, throws or retries.
                        _releaseReply(_reply);
                    }
                    // Retry after RemarshalException, with a fresh request on the next pass.
                    continue;
                }
                // The long mangled name is also the key by which the local servant's handler
                // selects this overload.
                ServantObject _so = _servant_preinvoke("create__java_lang_Long__java_lang_Integer__java_sql_Timestamp__boolean__CORBA_WStringValue__CORBA_WStringValue__com_renlalio_metrica_reporting_reportservice_reportlibraryservice_ejb_RpRlReportDescription", _opsClass);
                // No local servant is available, so the loop goes round again.
                if(_so == null)
                    continue;
                RpRlReportDefinitionHomeOperations _self;
                try
                {
                    // Direct path when the servant implements the operations interface.
                    _self = (RpRlReportDefinitionHomeOperations)_so.servant;
                }
                catch(ClassCastException _cce)
                {
                    // The local servant is not an operations object: marshal the call through its invoke handler
                    org.omg.CORBA.portable.InputStream _reply = null;
                    try
                    {
                        // The in-process argument stream receives the same seven writes, in the
                        // same order, as the remote request.
                        org.omg.CORBA.portable.OutputStream _args = _orb().create_output_stream();
                        VBResponseHandler _responseHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        ((org.omg.CORBA_2_3.portable.OutputStream)_args).write_value(long1);
                        ((org.omg.CORBA_2_3.portable.OutputStream)_args).write_value(integer);
                        ((org.omg.CORBA_2_3.portable.OutputStream)_args).write_value(timestamp);
                        _args.write_boolean(flag);
                        WStringValueHelper.write(_args, s);
                        WStringValueHelper.write(_args, s1);
                        _args.write_Object((org.omg.CORBA.Object)rpRlReportDescription);
                        // The handler unmarshals the seven arguments in order, so the writes above
                        // must match the remote branch exactly.
                        OutputStream _out = ((InvokeHandler)_so.servant)._invoke("create__java_lang_Long__java_lang_Integer__java_sql_Timestamp__boolean__CORBA_WStringValue__CORBA_WStringValue__com_renlalio_metrica_reporting_reportservice_reportlibraryservice_ejb_RpRlReportDescription", _args.create_input_stream(), _responseHandler);
                        _reply = _out.create_input_stream();
                        // When the exception flag is set, the id at the head of the reply decides
                        // whether this is a CreateException; reading that id uses it up in _reply.
                        if(_responseHandler.get_exflag() && _reply.read_string().equals("IDL:javax/ejb/CreateEx:1.0"))
                        {
                            org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream)_out.create_input_stream();
                            _exIn.read_string();
                            // Rebuilt from a second stream that starts again at the id, which was
                            // skipped just above.
                            throw (CreateException)_exIn.read_value();
                        }
                        RpRlReportDefinition _result;
                        if(reportDefinitionClass != null)
                            _result = (RpRlReportDefinition)PortableRemoteObject.narrow(_reply.read_Object(reportDefinitionClass), reportDefinitionClass);
                        else
                            _result = (RpRlReportDefinition)PortableRemoteObject.narrow(_reply.read_Object(reportDefinitionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinition")), reportDefinitionClass);
                        // Notifies the ORB of normal completion only when the servant object
                        // supports it.
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).normalCompletion();
                        return _result;
                    }
                    catch(CreateException _ex)
                    {
                        // Reported as an exceptional completion, then rethrown to the caller
                        // unchanged.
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
                        // Both cleanup steps run however the handler branch ends.
                        _servant_postinvoke(_so);
                        _releaseReply(_reply);
                    }
                }
                try
                {
                    // All seven arguments go to the servant as the caller passed them.
                    RpRlReportDefinition _result = _self.create(long1, integer, timestamp, flag, s, s1, rpRlReportDescription);
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _result;
                }
                catch(RemoteException _ex)
                {
                    // Servant-raised RemoteException passes through after the ORB has been told
                    // about it.
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                catch(CreateException _ex)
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
                }
            } while(true);
        }
        catch(UnknownException _ex)
        {
            // UnknownException handling is the same as for the other create methods.
            if(_ex.originalEx instanceof RuntimeException)
                throw (RuntimeException)_ex.originalEx;
            if(_ex.originalEx instanceof Exception)
                throw new ServerException(_ex.getMessage(), (Exception)_ex.originalEx);
            throw new ServerError(_ex.getMessage(), (Error)_ex.originalEx);
        }
        catch(SystemException _ex)
        {
            // Maps CORBA system exceptions from either branch to RemoteException.
            throw Util.mapSystemException(_ex);
        }
    }

    /**
     * Finder with no arguments whose result comes back as a Collection. It can fail with
     * FinderException rather than CreateException, and otherwise uses the same two paths and
     * exception mapping as the create methods.
     */
    public Collection findAll()
            throws RemoteException, FinderException
    {
        try
        {
            do
            {
                if(!_is_local())
                {
                    org.omg.CORBA.portable.InputStream _reply = null;
                    try
                    {
                        // Nothing is written after _request, because the operation takes no
                        // parameters; its name needs no mangling.
                        org.omg.CORBA.portable.OutputStream _args = _request("findAll", true);
                        // Sends the request and waits; user exceptions and remarshal requests
                        // surface as exceptions from this call.
                        _reply = _invoke(_args);
                        // The Collection is read as a valuetype, so the caller receives a
                        // collection object rather than a remote reference. collectionClass is
                        // looked up by name on first use and cached for all later calls.
                        Collection _result = (Collection)((org.omg.CORBA_2_3.portable.InputStream)_reply).read_value(collectionClass == null ? (collectionClass = classForName("java.util.Collection")) : collectionClass);
                        return _result;
                    }
                    catch(ApplicationException _ex)
                    {
                        InputStream _exIn = _ex.getInputStream();
                        String _id = _ex.getId();
                        // Finders declare FinderException, so that id is the only user exception
                        // rebuilt here; others become UnexpectedException.
                        if(_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        {
                            _exIn.read_string();
                            // The id was skipped just above, so read_value starts at the
                            // FinderException value.
                            throw (FinderException)((org.omg.CORBA_2_3.portable.InputStream)_exIn).read_value();
                        } else
                        {
                            throw new UnexpectedException("Unexpected User Exception: " + _id);
                        }
                    }
                    catch(RemarshalException _ex) { }
                    finally
                    {
                        _releaseReply(_reply);
                    }
                    // Retry after RemarshalException.
                    continue;
                }
                // Local branch, asking for a servant of the operations type for findAll.
                ServantObject _so = _servant_preinvoke("findAll", _opsClass);
                if(_so == null)
                    continue;
                RpRlReportDefinitionHomeOperations _self;
                try
                {
                    // A servant that implements the operations interface is called directly
                    // further down.
                    _self = (RpRlReportDefinitionHomeOperations)_so.servant;
                }
                catch(ClassCastException _cce)
                {
                    // The local servant is not an operations object: marshal the call through its invoke handler
                    org.omg.CORBA.portable.InputStream _reply = null;
                    try
                    {
                        // There are no arguments to marshal, but the handler still takes an input
                        // stream, so an empty one is made from a fresh output stream.
                        org.omg.CORBA.portable.OutputStream _args = _orb().create_output_stream();
                        VBResponseHandler _responseHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        // The handler dispatches on the plain name findAll.
                        OutputStream _out = ((InvokeHandler)_so.servant)._invoke("findAll", _args.create_input_stream(), _responseHandler);
                        _reply = _out.create_input_stream();
                        // An exception reply is identified by its leading id; FinderException is
                        // rebuilt from a second stream because this read consumed the id.
                        if(_responseHandler.get_exflag() && _reply.read_string().equals("IDL:javax/ejb/FinderEx:1.0"))
                        {
                            org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream)_out.create_input_stream();
                            _exIn.read_string();
                            throw (FinderException)_exIn.read_value();
                        }
                        // The result is read as a Collection valuetype, in the same way as on the
                        // remote branch.
                        Collection _result = (Collection)((org.omg.CORBA_2_3.portable.InputStream)_reply).read_value(collectionClass == null ? (collectionClass = classForName("java.util.Collection")) : collectionClass);
                        // Normal completion is reported only after the Collection has been read in
                        // full.
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).normalCompletion();
                        return _result;
                    }
                    catch(FinderException _ex)
                    {
                        // The FinderException thrown just above is reported here and then
                        // rethrown.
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
                        // Postinvoke, then release; both run on every exit from the handler
                        // branch.
                        _servant_postinvoke(_so);
                        _releaseReply(_reply);
                    }
                }
                try
                {
                    // Direct call; the Collection the servant returns is given to the caller as
                    // is.
                    Collection _result = _self.findAll();
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _result;
                }
                catch(RemoteException _ex)
                {
                    // A RemoteException from the servant is reported and rethrown unchanged.
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                catch(FinderException _ex)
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
                }
            } while(true);
        }
        catch(UnknownException _ex)
        {
            // The unwrapping of UnknownException matches the create methods.
            if(_ex.originalEx instanceof RuntimeException)
                throw (RuntimeException)_ex.originalEx;
            if(_ex.originalEx instanceof Exception)
                throw new ServerException(_ex.getMessage(), (Exception)_ex.originalEx);
            throw new ServerError(_ex.getMessage(), (Error)_ex.originalEx);
        }
        catch(SystemException _ex)
        {
            // Other CORBA system exceptions become RemoteException subclasses.
            throw Util.mapSystemException(_ex);
        }
    }

    /**
     * Finder that looks up one report definition by a Long key and returns it narrowed. This
     * finder has a single overload, so its operation name is plain rather than mangled.
     */
    public RpRlReportDefinition findByPrimaryKey(Long long1)
            throws RemoteException, FinderException
    {
        try
        {
            do
            {
                if(!_is_local())
                {
                    org.omg.CORBA.portable.InputStream _reply = null;
                    try
                    {
                        // The key is the only argument and is written as a valuetype.
                        org.omg.CORBA.portable.OutputStream _args = _request("findByPrimaryKey", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream)_args).write_value(long1);
                        // On success _reply holds the marshaled reference of the found object.
                        _reply = _invoke(_args);
                        RpRlReportDefinition _result;
                        // Reads the object reference and narrows it, filling reportDefinitionClass
                        // on first use.
                        if(reportDefinitionClass != null)
                            _result = (RpRlReportDefinition)PortableRemoteObject.narrow(_reply.read_Object(reportDefinitionClass), reportDefinitionClass);
                        else
                            _result = (RpRlReportDefinition)PortableRemoteObject.narrow(_reply.read_Object(reportDefinitionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinition")), reportDefinitionClass);
                        return _result;
                    }
                    catch(ApplicationException _ex)
                    {
                        InputStream _exIn = _ex.getInputStream();
                        String _id = _ex.getId();
                        // A FinderException from the server, for example one raised because no row
                        // matches the key, is rebuilt here; other ids end in UnexpectedException.
                        if(_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        {
                            _exIn.read_string();
                            // read_value starts after the skipped id and returns the
                            // FinderException sent by the server.
                            throw (FinderException)((org.omg.CORBA_2_3.portable.InputStream)_exIn).read_value();
                        } else
                        {
                            throw new UnexpectedException("Unexpected User Exception: " + _id);
                        }
                    }
                    catch(RemarshalException _ex) { }
                    finally
                    {
                        _releaseReply(_reply);
                    }
                    // Loop back and rebuild the request after RemarshalException.
                    continue;
                }
                // Local branch; the servant is requested under the plain finder name.
                ServantObject _so = _servant_preinvoke("findByPrimaryKey", _opsClass);
                // Without a servant no postinvoke is owed, and the loop simply starts again.
                if(_so == null)
                    continue;
                RpRlReportDefinitionHomeOperations _self;
                try
                {
                    // Cast check that decides between the direct call and the handler path.
                    _self = (RpRlReportDefinitionHomeOperations)_so.servant;
                }
                catch(ClassCastException _cce)
                {
                    // The local servant is not an operations object: marshal the call through its invoke handler
                    org.omg.CORBA.portable.InputStream _reply = null;
                    try
                    {
                        // In-process stream for the key, handed to the handler in place of a
                        // network request.
                        org.omg.CORBA.portable.OutputStream _args = _orb().create_output_stream();
                        VBResponseHandler _responseHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        ((org.omg.CORBA_2_3.portable.OutputStream)_args).write_value(long1);
                        // The handler reads the Long key back from the input stream made out of
                        // the argument stream.
                        OutputStream _out = ((InvokeHandler)_so.servant)._invoke("findByPrimaryKey", _args.create_input_stream(), _responseHandler);
                        _reply = _out.create_input_stream();
                        // Checks the exception flag and the leading id; the id is consumed by this
                        // read, so a second stream is used below.
                        if(_responseHandler.get_exflag() && _reply.read_string().equals("IDL:javax/ejb/FinderEx:1.0"))
                        {
                            org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream)_out.create_input_stream();
                            _exIn.read_string();
                            // Thrown inside the try so that the FinderException catch reports it
                            // to the ORB.
                            throw (FinderException)_exIn.read_value();
                        }
                        RpRlReportDefinition _result;
                        // Reads and narrows the found reference exactly as on the remote branch.
                        if(reportDefinitionClass != null)
                            _result = (RpRlReportDefinition)PortableRemoteObject.narrow(_reply.read_Object(reportDefinitionClass), reportDefinitionClass);
                        else
                            _result = (RpRlReportDefinition)PortableRemoteObject.narrow(_reply.read_Object(reportDefinitionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinition")), reportDefinitionClass);
                        // Reports normal completion once the result has been read.
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).normalCompletion();
                        return _result;
                    }
                    catch(FinderException _ex)
                    {
                        // Reports the finder failure before rethrowing it.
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
                        // Ends the local invocation, then gives back the reply stream.
                        _servant_postinvoke(_so);
                        _releaseReply(_reply);
                    }
                }
                try
                {
                    // Direct servant call with the caller's key.
                    RpRlReportDefinition _result = _self.findByPrimaryKey(long1);
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _result;
                }
                catch(RemoteException _ex)
                {
                    // A servant-raised RemoteException passes through after being reported.
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                catch(FinderException _ex)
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
                }
            } while(true);
        }
        catch(UnknownException _ex)
        {
            // UnknownException unwrapping, the same as in every other method.
            if(_ex.originalEx instanceof RuntimeException)
                throw (RuntimeException)_ex.originalEx;
            if(_ex.originalEx instanceof Exception)
                throw new ServerException(_ex.getMessage(), (Exception)_ex.originalEx);
            throw new ServerError(_ex.getMessage(), (Error)_ex.originalEx);
        }
        catch(SystemException _ex)
        {
            // System exceptions are mapped to RemoteException.
            throw Util.mapSystemException(_ex);
        }
    }

    /**
     * Finder that takes a description reference and returns a Collection read as a valuetype. It
     * combines the reference argument of the find-by-description finders with the Collection
     * result of findAll.
     */
    public Collection findByRpRlReportDescription(RpRlReportDescription rpRlReportDescription)
            throws RemoteException, FinderException
    {
        try
        {
            do
            {
                if(!_is_local())
                {
                    org.omg.CORBA.portable.InputStream _reply = null;
                    try
                    {
                        // Plain operation name, since there is only one overload of this finder.
                        org.omg.CORBA.portable.OutputStream _args = _request("findByRpRlReportDescription", true);
                        // The description is the only argument and travels as an object reference,
                        // so it must be a CORBA object.
                        _args.write_Object((org.omg.CORBA.Object)rpRlReportDescription);
                        // Sends the request and waits for the Collection or an exception.
                        _reply = _invoke(_args);
                        // Shares the collectionClass cache with findAll; whichever runs first
                        // loads java.util.Collection.
                        Collection _result = (Collection)((org.omg.CORBA_2_3.portable.InputStream)_reply).read_value(collectionClass == null ? (collectionClass = classForName("java.util.Collection")) : collectionClass);
                        return _result;
                    }
                    catch(ApplicationException _ex)
                    {
                        InputStream _exIn = _ex.getInputStream();
                        String _id = _ex.getId();
                        // FinderException is the one user exception rebuilt; other ids become
                        // UnexpectedException.
                        if(_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        {
                            _exIn.read_string();
                            throw (FinderException)((org.omg.CORBA_2_3.portable.InputStream)_exIn).read_value();
                        } else
                        {
                            throw new UnexpectedException("Unexpected User Exception: " + _id);
                        }
                    }
                    catch(RemarshalException _ex) { }
                    finally
                    {
                        _releaseReply(_reply);
                    }
                    // Only RemarshalException leads here; the loop resends from scratch.
                    continue;
                }
                // Local branch for the description finder.
                ServantObject _so = _servant_preinvoke("findByRpRlReportDescription", _opsClass);
                if(_so == null)
                    continue;
                RpRlReportDefinitionHomeOperations _self;
                try
                {
                    // Servants that implement the operations interface are called directly below.
                    _self = (RpRlReportDefinitionHomeOperations)_so.servant;
                }
                catch(ClassCastException _cce)
                {
                    // The local servant is not an operations object: marshal the call through its invoke handler
                    org.omg.CORBA.portable.InputStream _reply = null;
                    try
                    {
                        org.omg.CORBA.portable.OutputStream _args = _orb().create_output_stream();
                        VBResponseHandler _responseHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        // The reference is written into an in-process stream for the handler, the
                        // same way it is written for a remote request.
                        _args.write_Object((org.omg.CORBA.Object)rpRlReportDescription);
                        // The handler reads the reference back and runs the finder under its plain
                        // name.
                        OutputStream _out = ((InvokeHandler)_so.servant)._invoke("findByRpRlReportDescription", _args.create_input_stream(), _responseHandler);
                        _reply = _out.create_input_stream();
                        // An exception reply is recognised by its id; because this read consumes
                        // the id, the FinderException is taken from a fresh stream.
                        if(_responseHandler.get_exflag() && _reply.read_string().equals("IDL:javax/ejb/FinderEx:1.0"))
                        {
                            org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream)_out.create_input_stream();
                            _exIn.read_string();
                            throw (FinderException)_exIn.read_value();
                        }
                        // Reads the result Collection from the reply in the same way as the remote
                        // branch.
                        Collection _result = (Collection)((org.omg.CORBA_2_3.portable.InputStream)_reply).read_value(collectionClass == null ? (collectionClass = classForName("java.util.Collection")) : collectionClass);
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).normalCompletion();
                        return _result;
                    }
                    catch(FinderException _ex)
                    {
                        // The FinderException thrown just above is reported, then rethrown.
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
                        // Cleanup order: end the servant call first, then release the reply.
                        _servant_postinvoke(_so);
                        _releaseReply(_reply);
                    }
                }
                try
                {
                    // The servant receives the caller's description reference directly.
                    Collection _result = _self.findByRpRlReportDescription(rpRlReportDescription);
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _result;
                }
                catch(RemoteException _ex)
                {
                    // Every failure on this direct path is reported to the ORB before it
                    // propagates.
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                catch(FinderException _ex)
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
                }
            } while(true);
        }
        catch(UnknownException _ex)
        {
            // Runtime exceptions wrapped in UnknownException come out as they were; others are
            // wrapped.
            if(_ex.originalEx instanceof RuntimeException)
                throw (RuntimeException)_ex.originalEx;
            if(_ex.originalEx instanceof Exception)
                throw new ServerException(_ex.getMessage(), (Exception)_ex.originalEx);
            throw new ServerError(_ex.getMessage(), (Error)_ex.originalEx);
        }
        catch(SystemException _ex)
        {
            // Mapped to RemoteException, like every system exception in this proxy.
            throw Util.mapSystemException(_ex);
        }
    }

    /**
     * Finder that takes a description reference and an Integer and returns one narrowed report
     * definition. The reference is marshaled first and the Integer second, and the server reads
     * them in that order.
     */
    public RpRlReportDefinition findByVersionIdAndDescription(RpRlReportDescription rpRlReportDescription, Integer integer)
            throws RemoteException, FinderException
    {
        try
        {
            do
            {
                if(!_is_local())
                {
                    org.omg.CORBA.portable.InputStream _reply = null;
                    try
                    {
                        // Single overload, so the name is not mangled.
                        org.omg.CORBA.portable.OutputStream _args = _request("findByVersionIdAndDescription", true);
                        // The description goes first, as an object reference.
                        _args.write_Object((org.omg.CORBA.Object)rpRlReportDescription);
                        ((org.omg.CORBA_2_3.portable.OutputStream)_args).write_value(integer);
                        // The Integer, written as a valuetype, follows it in the request; then the
                        // request is sent.
                        _reply = _invoke(_args);
                        RpRlReportDefinition _result;
                        // Shares the reportDefinitionClass cache with every other method that
                        // returns a report definition.
                        if(reportDefinitionClass != null)
                            _result = (RpRlReportDefinition)PortableRemoteObject.narrow(_reply.read_Object(reportDefinitionClass), reportDefinitionClass);
                        else
                            _result = (RpRlReportDefinition)PortableRemoteObject.narrow(_reply.read_Object(reportDefinitionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinition")), reportDefinitionClass);
                        return _result;
                    }
                    catch(ApplicationException _ex)
                    {
                        InputStream _exIn = _ex.getInputStream();
                        String _id = _ex.getId();
                        // Rebuilds FinderException; any other id becomes UnexpectedException.
                        if(_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        {
                            _exIn.read_string();
                            throw (FinderException)((org.omg.CORBA_2_3.portable.InputStream)_exIn).read_value();
                        } else
                        {
                            throw new UnexpectedException("Unexpected User Exception: " + _id);
                        }
                    }
                    catch(RemarshalException _ex) { }
                    finally
                    {
                        _releaseReply(_reply);
                    }
                    // Restart the loop after RemarshalException.
                    continue;
                }
                // Local branch under the plain finder name.
                ServantObject _so = _servant_preinvoke("findByVersionIdAndDescription", _opsClass);
                if(_so == null)
                    continue;
                RpRlReportDefinitionHomeOperations _self;
                try
                {
                    // A servant of the operations type is called directly below.
                    _self = (RpRlReportDefinitionHomeOperations)_so.servant;
                }
                catch(ClassCastException _cce)
                {
                    // The local servant is not an operations object: marshal the call through its invoke handler
                    org.omg.CORBA.portable.InputStream _reply = null;
                    try
                    {
                        org.omg.CORBA.portable.OutputStream _args = _orb().create_output_stream();
                        VBResponseHandler _responseHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        // Arguments are written for the handler in the same order as for the
                        // remote request: the reference first, then the Integer.
                        _args.write_Object((org.omg.CORBA.Object)rpRlReportDescription);
                        ((org.omg.CORBA_2_3.portable.OutputStream)_args).write_value(integer);
                        // Dispatches on the operation name, and the handler unmarshals both
                        // arguments in order.
                        OutputStream _out = ((InvokeHandler)_so.servant)._invoke("findByVersionIdAndDescription", _args.create_input_stream(), _responseHandler);
                        _reply = _out.create_input_stream();
                        // The exception flag and leading id select the FinderException path; the
                        // id is used up by this read.
                        if(_responseHandler.get_exflag() && _reply.read_string().equals("IDL:javax/ejb/FinderEx:1.0"))
                        {
                            org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream)_out.create_input_stream();
                            _exIn.read_string();
                            throw (FinderException)_exIn.read_value();
                        }
                        RpRlReportDefinition _result;
                        // Reads and narrows the returned reference.
                        if(reportDefinitionClass != null)
                            _result = (RpRlReportDefinition)PortableRemoteObject.narrow(_reply.read_Object(reportDefinitionClass), reportDefinitionClass);
                        else
                            _result = (RpRlReportDefinition)PortableRemoteObject.narrow(_reply.read_Object(reportDefinitionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinition")), reportDefinitionClass);
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).normalCompletion();
                        return _result;
                    }
                    catch(FinderException _ex)
                    {
                        // Reports the rebuilt FinderException before rethrowing it.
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
                        // Both cleanup calls run on every exit from the handler branch.
                        _servant_postinvoke(_so);
                        _releaseReply(_reply);
                    }
                }
                try
                {
                    // Direct call with both arguments in the order the caller gave them.
                    RpRlReportDefinition _result = _self.findByVersionIdAndDescription(rpRlReportDescription, integer);
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _result;
                }
                catch(RemoteException _ex)
                {
                    // A RemoteException from the servant is reported and rethrown.
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                catch(FinderException _ex)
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
                }
            } while(true);
        }
        catch(UnknownException _ex)
        {
            // The usual unwrapping of UnknownException.
            if(_ex.originalEx instanceof RuntimeException)
                throw (RuntimeException)_ex.originalEx;
            if(_ex.originalEx instanceof Exception)
                throw new ServerException(_ex.getMessage(), (Exception)_ex.originalEx);
            throw new ServerError(_ex.getMessage(), (Error)_ex.originalEx);
        }
        catch(SystemException _ex)
        {
            // Maps CORBA system exceptions to RemoteException.
            throw Util.mapSystemException(_ex);
        }
    }

    /**
     * Finder that takes only a description reference and returns a single narrowed report
     * definition. It is built like findByVersionIdAndDescription without the Integer argument.
     */
    public RpRlReportDefinition findMaxVersionByDescription(RpRlReportDescription rpRlReportDescription)
            throws RemoteException, FinderException
    {
        try
        {
            do
            {
                if(!_is_local())
                {
                    org.omg.CORBA.portable.InputStream _reply = null;
                    try
                    {
                        // Plain operation name with a single reference argument.
                        org.omg.CORBA.portable.OutputStream _args = _request("findMaxVersionByDescription", true);
                        // Must be a CORBA object reference, or the cast fails before sending.
                        _args.write_Object((org.omg.CORBA.Object)rpRlReportDescription);
                        // Sends and waits; the result or a user exception comes back through
                        // _invoke.
                        _reply = _invoke(_args);
                        RpRlReportDefinition _result;
                        // Reads the single returned reference and narrows it, filling the shared
                        // class cache on first use.
                        if(reportDefinitionClass != null)
                            _result = (RpRlReportDefinition)PortableRemoteObject.narrow(_reply.read_Object(reportDefinitionClass), reportDefinitionClass);
                        else
                            _result = (RpRlReportDefinition)PortableRemoteObject.narrow(_reply.read_Object(reportDefinitionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinition")), reportDefinitionClass);
                        return _result;
                    }
                    catch(ApplicationException _ex)
                    {
                        InputStream _exIn = _ex.getInputStream();
                        String _id = _ex.getId();
                        // FinderException is rebuilt; other ids are reported as
                        // UnexpectedException.
                        if(_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        {
                            _exIn.read_string();
                            throw (FinderException)((org.omg.CORBA_2_3.portable.InputStream)_exIn).read_value();
                        } else
                        {
                            throw new UnexpectedException("Unexpected User Exception: " + _id);
                        }
                    }
                    catch(RemarshalException _ex) { }
                    finally
                    {
                        _releaseReply(_reply);
                    }
                    // Only RemarshalException leads here, and the next pass resends.
                    continue;
                }
                // Local branch under the plain finder name.
                ServantObject _so = _servant_preinvoke("findMaxVersionByDescription", _opsClass);
                // A null servant sends control back to the top of the loop.
                if(_so == null)
                    continue;
                RpRlReportDefinitionHomeOperations _self;
                try
                {
                    _self = (RpRlReportDefinitionHomeOperations)_so.servant;
                }
                catch(ClassCastException _cce)
                {
                    // The local servant is not an operations object: marshal the call through its invoke handler
                    org.omg.CORBA.portable.InputStream _reply = null;
                    try
                    {
                        org.omg.CORBA.portable.OutputStream _args = _orb().create_output_stream();
                        VBResponseHandler _responseHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        _args.write_Object((org.omg.CORBA.Object)rpRlReportDescription);
                        // The handler reads the reference back and dispatches on this name.
                        OutputStream _out = ((InvokeHandler)_so.servant)._invoke("findMaxVersionByDescription", _args.create_input_stream(), _responseHandler);
                        _reply = _out.create_input_stream();
                        // The exception test consumes the leading id, so the FinderException is
                        // reread from a second stream.
                        if(_responseHandler.get_exflag() && _reply.read_string().equals("IDL:javax/ejb/FinderEx:1.0"))
                        {
                            org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream)_out.create_input_stream();
                            _exIn.read_string();
                            throw (FinderException)_exIn.read_value();
                        }
                        RpRlReportDefinition _result;
                        // Narrows the returned reference exactly as on the remote branch.
                        if(reportDefinitionClass != null)
                            _result = (RpRlReportDefinition)PortableRemoteObject.narrow(_reply.read_Object(reportDefinitionClass), reportDefinitionClass);
                        else
                            _result = (RpRlReportDefinition)PortableRemoteObject.narrow(_reply.read_Object(reportDefinitionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinition")), reportDefinitionClass);
                        // Normal completion is reported once the result has been read.
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).normalCompletion();
                        return _result;
                    }
                    catch(FinderException _ex)
                    {
                        // The finder failure is reported, then rethrown.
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
                        // Ends the local call, then releases the reply.
                        _servant_postinvoke(_so);
                        _releaseReply(_reply);
                    }
                }
                try
                {
                    // Direct call with the caller's description reference.
                    RpRlReportDefinition _result = _self.findMaxVersionByDescription(rpRlReportDescription);
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _result;
                }
                catch(RemoteException _ex)
                {
                    // A servant RemoteException is reported and rethrown unchanged.
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                catch(FinderException _ex)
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
                }
            } while(true);
        }
        catch(UnknownException _ex)
        {
            // UnknownException unwrapping, as in the other methods.
            if(_ex.originalEx instanceof RuntimeException)
                throw (RuntimeException)_ex.originalEx;
            if(_ex.originalEx instanceof Exception)
                throw new ServerException(_ex.getMessage(), (Exception)_ex.originalEx);
            throw new ServerError(_ex.getMessage(), (Error)_ex.originalEx);
        }
        catch(SystemException _ex)
        {
            // Last mapping step, shared by both paths.
            throw Util.mapSystemException(_ex);
        }
    }

    // Loads a class by name, reporting a missing class as NoClassDefFoundError
    static Class classForName(String name)
    {
        try
        {
            // Class.forName with one argument uses this class's own loader, so every named class
            // must be visible to it.
            return Class.forName(name);
        }
        catch(ClassNotFoundException e)
        {
            // Only the message is carried over; the ClassNotFoundException is not attached as a
            // cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Cache slot for the operations interface. Static initializers run in textual order, so it is
     * still null when the static block reads it, and that block always loads the class by name.
     */
    static Class homeOperationsClass = null;
    /**
     * The expected servant type passed to every _servant_preinvoke call; it is final and set once
     * in the static block.
     */
    public static final Class _opsClass;
    /**
     * Repository ids returned by _ids, the most specific first; each uses the RMI: form followed
     * by the Java interface name.
     */
    private static String typeIds[] = {
            "RMI:com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinitionHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"
    };
    /**
     * Filled on first use by any method that returns a report definition, then shared by all
     * methods and instances.
     */
    static Class reportDefinitionClass = null;
    /**
     * Filled on first use by either Collection-returning finder, then reused by both.
     */
    static Class collectionClass = null;

    /**
     * If the operations interface cannot be loaded, classForName throws NoClassDefFoundError here.
     * Because that is an Error, class initialization fails with it unchanged, and the proxy class
     * cannot be used.
     */
    static
    {
        _opsClass = homeOperationsClass != null ? homeOperationsClass : (homeOperationsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinitionHomeOperations"));
    }
}
