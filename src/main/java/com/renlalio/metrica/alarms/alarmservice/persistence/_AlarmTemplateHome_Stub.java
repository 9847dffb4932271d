/*
 * Gives clients a typed proxy for the alarm template home. Each finder or create call becomes
 * either an RMI-IIOP request to a remote server or a call on a servant in the same process. Every
 * method loops: if the reference is remote, it writes its arguments into a request in a fixed
 * order, sends it, and decodes either the result or the declared user exception, sending again
 * when the ORB asks for a remarshal. If the reference is local, `_servant_preinvoke` supplies a
 * servant, which is called directly or through its invoke handler, and `_servant_postinvoke` is
 * always called afterwards. The Class objects for the result types are cached in static fields
 * shared by all methods, and CORBA-level failures are mapped to RMI exceptions at the end of every
 * method.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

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
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBHome_Stub;

/**
 * Inherits the standard EJBHome operations from `_EJBHome_Stub`. It implements both the remote
 * home interface and the operations interface, and the operations interface is the one
 * `_servant_preinvoke` checks a local servant against.
 */
public class _AlarmTemplateHome_Stub
extends _EJBHome_Stub
implements AlarmTemplateHome,AlarmTemplateHomeOperations
{
    //Constructors
    public _AlarmTemplateHome_Stub() {}
    
    
    //Class Info Methods
    public String[] _ids()
    {
        // Returns the shared static array of repository ids, with the specific home interface
        // listed before the base EJBHome type; the ORB uses this list to decide what the reference
        // supports.
        return __ids;
    }
    
    
    //AlarmTemplateHome Methods
    public AlarmTemplate findByPrimaryKey(AlarmTemplatePK primaryKey)
    throws java.rmi.RemoteException,javax.ejb.FinderException
    {
        // Looks up a single AlarmTemplate by its key. The outer try exists only to turn CORBA
        // `UnknownException` and `SystemException`, raised on either the remote or the local path,
        // into RMI exceptions. `FinderException` and `RemoteException` pass through it unchanged.
        try
            {
                // Set only on the local path. It must stay valid from preinvoke until the matching
                // postinvoke in a finally block below.
                ServantObject so;
                // Leaves only by a return, a throw, or the break below. It runs again after a
                // `RemarshalException`, or when `_servant_preinvoke` yields null.
                while(true)
                    {
                        // `_is_local()` is checked again on every pass, so a call that could not
                        // get a local servant may go out as a remote request on the next pass.
                        if(!_is_local())
                            {
                                // Stays null until `_invoke` returns a reply, so the finally can
                                // pass it to `_releaseReply` even when the call fails before any
                                // reply exists.
                                InputStream in = null;
                                // Only `ApplicationException` and `RemarshalException` are caught
                                // here; CORBA system exceptions fall through to the mapping at the
                                // end of the method.
                                try
                                    {
                                        // Uses the plain operation name because this method has no
                                        // overload. The true flag asks for a reply, which is
                                        // needed to get the result back.
                                        OutputStream out = _request("findByPrimaryKey", true);
                                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(primaryKey);
                                        in = _invoke(out);
                                        // `read_Object` builds a reference of the AlarmTemplate
                                        // stub class, and `narrow` checks that it can be cast to
                                        // that interface. The first ternary loads the class into
                                        // `alarmTemplateClass` if needed, so the second one finds
                                        // it already set.
                                        return (AlarmTemplate)PortableRemoteObject.narrow(in.read_Object(alarmTemplateClass == null ? (alarmTemplateClass = _AlarmTemplateHome_Stub.loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplate")) : alarmTemplateClass),alarmTemplateClass == null ? (alarmTemplateClass = _AlarmTemplateHome_Stub.loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplate")) : alarmTemplateClass);
                                    }
                                catch(ApplicationException ex)
                                    {
                                        // The exception stream holds the marshalled user
                                        // exception, and its repository id tells which exception
                                        // type it is.
                                        InputStream exIn = ex.getInputStream();
                                        // Compared as an exact string; an id that differs in any
                                        // character counts as unexpected.
                                        String id = ex.getId();
                                        // `FinderException` is the only user exception this method
                                        // declares, so it is the only id that is decoded into a
                                        // real exception.
                                        if(id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                                            // The exception body starts with its repository id
                                            // string. Reading and discarding it leaves the stream
                                            // at the start of the value that `read_value` expects.
                                            exIn.read_string();
                                            // Rebuilds the server's `FinderException` object and
                                            // throws it to the caller as a checked exception.
                                            throw (FinderException)((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value();
                                        }
                                        // Any other user exception id cannot be thrown from this
                                        // method's signature, so it is reported as
                                        // `UnexpectedException`, which is a `RemoteException`.
                                        throw new UnexpectedException(new StringBuffer().append("Unexpected User Exception: ").append(id).toString());
                                    }
                                catch(RemarshalException ex)
                                    {
                                        // the request is sent again
                                    }
                                finally {
                                    // Frees reply buffers on every exit from the try, including
                                    // success and remarshal; when no reply was received, the
                                    // argument is null.
                                    _releaseReply(in);
                                }
                                // Reached only after a `RemarshalException`, because success
                                // returns and other failures throw. It restarts the loop so a
                                // fresh request is built and sent.
                                continue;
                            }
                        // Asks the ORB for a colocated servant that is checked against
                        // `_opsClass`. A null result means no local servant can be used right now,
                        // and the loop goes around again.
                        so = _servant_preinvoke("findByPrimaryKey", _opsClass);
                        // A non-null `ServantObject` has been acquired and must be paired with
                        // exactly one `_servant_postinvoke` call.
                        if(so != null)
                            break;
                    }
                // Definitely assigned after the try below, because the `ClassCastException`
                // handler always returns or throws and never falls through.
                AlarmTemplateHomeOperations servant;
                // The cast succeeds when the servant implements the operations interface, which
                // allows a direct Java call with no marshalling.
                try
                    {
                        // A `ClassCastException` here means the servant only offers
                        // `InvokeHandler`, so the handler below has to marshal the call through
                        // streams in memory.
                        servant = (AlarmTemplateHomeOperations)so.servant;
                    }
                catch(ClassCastException c)
                    {
                        // servant does not implement the operations interface; marshal the call through its invoke handler
                        InputStream in = null;
                        // This outer try exists only for its finally, which releases the servant
                        // and the reply on every exit from this path.
                        try
                            {
                                // The inner try reports how the invocation ended to
                                // `ServantObjectExt` before any exception leaves the method.
                                try
                                    {
                                        // Holds the encoded primary key. The servant reads it back
                                        // as an input stream, just as a remote server would read a
                                        // request.
                                        OutputStream out = _orb().create_output_stream();
                                        // The handler gets two new streams for normal and
                                        // exceptional replies. Its exception flag shows afterwards
                                        // which kind of reply the servant produced.
                                        VBResponseHandler vbrsh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(primaryKey);
                                        // The servant decodes its arguments, runs the operation,
                                        // and writes the result or exception into the stream it
                                        // returns.
                                        OutputStream os = ((InvokeHandler)so.servant)._invoke("findByPrimaryKey", out.create_input_stream(), vbrsh);
                                        in = os.create_input_stream();
                                        // When the flag is set, the reply starts with an exception
                                        // id. This check consumes that id from `in`, so a
                                        // non-matching id is not rethrown here.
                                        if(vbrsh.get_exflag() && in.read_string().equals("IDL:javax/ejb/FinderEx:1.0")) {
                                            // A second input stream over the same reply starts
                                            // again at the beginning, because `in` has already
                                            // consumed the id string.
                                            org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream)os.create_input_stream();
                                            // Skips the repository id so that `read_value` starts
                                            // at the exception value itself.
                                            exIn.read_string();
                                            // Thrown inside the inner try, so the
                                            // `FinderException` handler below records exceptional
                                            // completion before it is rethrown.
                                            throw (FinderException)exIn.read_value();
                                        }
                                        // Decodes the result reference just as the remote path
                                        // does, using the same cached AlarmTemplate class.
                                        AlarmTemplate __result = (AlarmTemplate)PortableRemoteObject.narrow(in.read_Object(alarmTemplateClass == null ? (alarmTemplateClass = _AlarmTemplateHome_Stub.loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplate")) : alarmTemplateClass),alarmTemplateClass == null ? (alarmTemplateClass = _AlarmTemplateHome_Stub.loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplate")) : alarmTemplateClass);
                                        // Signals success before returning; the finally then
                                        // releases the servant.
                                        if(so instanceof ServantObjectExt)
                                            ((ServantObjectExt)so).normalCompletion();
                                        // Returning runs the finally, which calls
                                        // `_servant_postinvoke` and `_releaseReply` in that order.
                                        return __result;
                                    }
                                catch(FinderException ex)
                                    {
                                        // Each failure path reports the exception before
                                        // rethrowing, so the extension sees exactly one outcome
                                        // for this invocation.
                                        if(so instanceof ServantObjectExt)
                                            ((ServantObjectExt)so).exceptionalCompletion(ex);
                                        // Rethrown unchanged as the declared checked exception.
                                        throw(ex);
                                    }
                                catch(RuntimeException ex) {
                                    // Runtime exceptions are rethrown as they are. A CORBA
                                    // `SystemException` among them is later mapped by the outer
                                    // handler.
                                    if(so instanceof ServantObjectExt)
                                        ((ServantObjectExt)so).exceptionalCompletion(ex);
                                    // Rethrown without wrapping after being reported.
                                    throw ex;
                                }
                                catch(Error ex) {
                                    // Errors are reported too, so the extension sees an outcome
                                    // even for fatal failures.
                                    if(so instanceof ServantObjectExt)
                                        ((ServantObjectExt)so).exceptionalCompletion(ex);
                                    // Propagates the Error unchanged.
                                    throw ex;
                                }
                            }
                        finally {
                            // Matches the preinvoke for this path. The later finally is never
                            // reached from here, so postinvoke runs only once.
                            _servant_postinvoke(so);
                            // Runs after postinvoke. It gets null if the servant failed before it
                            // produced a reply stream.
                            _releaseReply(in);
                        }
                    }
                // Direct-call path for a servant that implements the operations interface; no
                // streams are used.
                try
                    {
                        // Same reporting pattern as the handler path, but `RemoteException` is
                        // caught as well, because the operations method declares it.
                        try
                            {
                                // Calls the servant in this process with the caller's key object;
                                // the stub itself makes no copy of it.
                                AlarmTemplate __result = servant.findByPrimaryKey(primaryKey);
                                // Success is reported before the result is returned.
                                if(so instanceof ServantObjectExt)
                                    ((ServantObjectExt)so).normalCompletion();
                                // The finally below releases the servant after this return value
                                // has been computed.
                                return __result;
                            }
                        catch(RemoteException ex)
                            {
                                // A `RemoteException` from the servant is reported, then passed to
                                // the caller unchanged.
                                if(so instanceof ServantObjectExt)
                                    ((ServantObjectExt)so).exceptionalCompletion(ex);
                                // Rethrown as the declared `RemoteException`.
                                throw(ex);
                            }
                        catch(FinderException ex)
                            {
                                // The declared finder failure is reported before it reaches the
                                // caller.
                                if(so instanceof ServantObjectExt)
                                    ((ServantObjectExt)so).exceptionalCompletion(ex);
                                // Rethrown unchanged.
                                throw(ex);
                            }
                        catch(RuntimeException ex) {
                            // Runtime failures are reported, then propagated.
                            if(so instanceof ServantObjectExt)
                                ((ServantObjectExt)so).exceptionalCompletion(ex);
                            // Rethrown without wrapping.
                            throw ex;
                        }
                        catch(Error ex) {
                            // Errors from the servant are reported as well.
                            if(so instanceof ServantObjectExt)
                                ((ServantObjectExt)so).exceptionalCompletion(ex);
                            // Propagated unchanged.
                            throw ex;
                        }
                    }
                finally {
                    // Pairs with `_servant_preinvoke` for the direct-call path, whether it
                    // returned or threw.
                    _servant_postinvoke(so);
                }
            }
        catch(UnknownException ex)
            {
                // `UnknownException` wraps a non-CORBA throwable from the server or servant.
                // Runtime exceptions are unwrapped and rethrown as they were.
                if(ex.originalEx instanceof RuntimeException)
                    throw (RuntimeException)ex.originalEx;
                // Any other wrapped Exception is checked, so it is carried inside a
                // `ServerException`, which is a `RemoteException`.
                if(ex.originalEx instanceof Exception)
                    throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
                // Every remaining case is cast to `Error` and wrapped in `ServerError`.
                throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
            }
        catch(SystemException ex)
            {
                // Converts the CORBA system exception into the matching RMI exception and throws
                // it, so callers see RMI types only.
                throw Util.mapSystemException(ex);
            }
    }
    
    /**
     * Creates a template from a key, a context id, a description, a timestamp and a signature. It
     * follows the same remote and local flow as the finder, but declares `CreateException`.
     */
    public AlarmTemplate create(String key,int templateContextId,String description,Timestamp timestamp,char[] signature)
    throws java.rmi.RemoteException,javax.ejb.CreateException
    {
        // Maps CORBA-level failures from either path into RMI exceptions at the bottom of this
        // method.
        try
            {
                // Set only once a local servant has been acquired for this call.
                ServantObject so;
                // Repeats on remarshal or when no local servant is available, as in the finder.
                while(true)
                    {
                        // Locality is checked again on every pass.
                        if(!_is_local())
                            {
                                // Null until a reply exists, so releasing it is valid on any exit.
                                InputStream in = null;
                                // Handles the two ORB signals that the remote path expects: a user
                                // exception or a remarshal request.
                                try
                                    {
                                        // Because `create` is overloaded, the operation name adds
                                        // the IDL type of each parameter. The server uses this
                                        // name to tell this five-argument form from the
                                        // three-argument one.
                                        OutputStream out = _request("create__CORBA_WStringValue__long__CORBA_WStringValue__java_sql_Timestamp__org_omg_boxedRMI_seq1_wchar", true);
                                        // Strings go out as boxed wide-string values, which can
                                        // also carry null. The write order key, context id,
                                        // description, timestamp, signature must match the
                                        // server's read order.
                                        WStringValueHelper.write(out,key);
                                        // The int is written as a 32-bit IDL long.
                                        out.write_long(templateContextId);
                                        // Description is written as a wide-string value, like the
                                        // key.
                                        WStringValueHelper.write(out,description);
                                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(timestamp);
                                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(signature);
                                        in = _invoke(out);
                                        // The new bean comes back as an object reference and is
                                        // narrowed to AlarmTemplate, using the cached class.
                                        return (AlarmTemplate)PortableRemoteObject.narrow(in.read_Object(alarmTemplateClass == null ? (alarmTemplateClass = _AlarmTemplateHome_Stub.loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplate")) : alarmTemplateClass),alarmTemplateClass == null ? (alarmTemplateClass = _AlarmTemplateHome_Stub.loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplate")) : alarmTemplateClass);
                                    }
                                catch(ApplicationException ex)
                                    {
                                        // Holds the encoded user exception sent back by the
                                        // server.
                                        InputStream exIn = ex.getInputStream();
                                        // The repository id selects how the exception is decoded.
                                        String id = ex.getId();
                                        // `CreateException` is the only user exception this method
                                        // declares.
                                        if(id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                                            // Skips the repository id at the head of the exception
                                            // body.
                                            exIn.read_string();
                                            // Rebuilds and throws the server's `CreateException`.
                                            throw (CreateException)((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value();
                                        }
                                        // Any other id is outside the signature and is surfaced as
                                        // `UnexpectedException`.
                                        throw new UnexpectedException(new StringBuffer().append("Unexpected User Exception: ").append(id).toString());
                                    }
                                catch(RemarshalException ex)
                                    {
                                        // the request is sent again
                                    }
                                finally {
                                    // Releases the reply on every exit from the try.
                                    _releaseReply(in);
                                }
                                // Reached only after a remarshal, and sends a new request.
                                continue;
                            }
                        // Uses the same mangled name as the remote request, so the ORB matches the
                        // same overload locally.
                        so = _servant_preinvoke("create__CORBA_WStringValue__long__CORBA_WStringValue__java_sql_Timestamp__org_omg_boxedRMI_seq1_wchar", _opsClass);
                        // A null result makes the loop decide again between remote and local.
                        if(so != null)
                            break;
                    }
                // Assigned by a successful cast; the handler path below never falls through to the
                // code that uses it.
                AlarmTemplateHomeOperations servant;
                // Chooses between a direct call and marshalling through the servant's invoke
                // handler.
                try
                    {
                        // Fails with `ClassCastException` when the servant lacks the operations
                        // interface.
                        servant = (AlarmTemplateHomeOperations)so.servant;
                    }
                catch(ClassCastException c)
                    {
                        // servant does not implement the operations interface; marshal the call through its invoke handler
                        InputStream in = null;
                        // Its finally frees the servant and the reply for the handler path.
                        try
                            {
                                // The inner try records the outcome before anything propagates.
                                try
                                    {
                                        // Argument buffer that the servant will read back.
                                        OutputStream out = _orb().create_output_stream();
                                        // Two empty streams let the handler record whether the
                                        // reply is normal or an exception.
                                        VBResponseHandler vbrsh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                                        // The arguments are written in the same order as on the
                                        // remote path, because the servant decodes them the same
                                        // way.
                                        WStringValueHelper.write(out,key);
                                        // Context id is written as a 32-bit long.
                                        out.write_long(templateContextId);
                                        // Description follows the context id, as in the remote
                                        // request.
                                        WStringValueHelper.write(out,description);
                                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(timestamp);
                                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(signature);
                                        // Invokes the servant through its handler, using the
                                        // overload-specific operation name.
                                        OutputStream os = ((InvokeHandler)so.servant)._invoke("create__CORBA_WStringValue__long__CORBA_WStringValue__java_sql_Timestamp__org_omg_boxedRMI_seq1_wchar", out.create_input_stream(), vbrsh);
                                        in = os.create_input_stream();
                                        // Only a `CreateException` id is turned into a thrown
                                        // exception here; the id string is consumed from `in` in
                                        // the process.
                                        if(vbrsh.get_exflag() && in.read_string().equals("IDL:javax/ejb/CreateEx:1.0")) {
                                            // A fresh stream over the reply restarts reading at
                                            // the exception id.
                                            org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream)os.create_input_stream();
                                            // Skips that id to reach the exception value.
                                            exIn.read_string();
                                            // Thrown inside the inner try so that exceptional
                                            // completion is recorded.
                                            throw (CreateException)exIn.read_value();
                                        }
                                        // Decodes the created bean's reference from the reply.
                                        AlarmTemplate __result = (AlarmTemplate)PortableRemoteObject.narrow(in.read_Object(alarmTemplateClass == null ? (alarmTemplateClass = _AlarmTemplateHome_Stub.loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplate")) : alarmTemplateClass),alarmTemplateClass == null ? (alarmTemplateClass = _AlarmTemplateHome_Stub.loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplate")) : alarmTemplateClass);
                                        // Success is reported before returning.
                                        if(so instanceof ServantObjectExt)
                                            ((ServantObjectExt)so).normalCompletion();
                                        // The finally then releases the servant and the reply.
                                        return __result;
                                    }
                                catch(CreateException ex)
                                    {
                                        // Reports the declared failure.
                                        if(so instanceof ServantObjectExt)
                                            ((ServantObjectExt)so).exceptionalCompletion(ex);
                                        // Rethrows it unchanged.
                                        throw(ex);
                                    }
                                catch(RuntimeException ex) {
                                    // Reports runtime failures.
                                    if(so instanceof ServantObjectExt)
                                        ((ServantObjectExt)so).exceptionalCompletion(ex);
                                    // Rethrows without wrapping.
                                    throw ex;
                                }
                                catch(Error ex) {
                                    // Reports Errors.
                                    if(so instanceof ServantObjectExt)
                                        ((ServantObjectExt)so).exceptionalCompletion(ex);
                                    // Rethrows unchanged.
                                    throw ex;
                                }
                            }
                        finally {
                            // Matches the preinvoke for this path exactly once.
                            _servant_postinvoke(so);
                            // May receive null if the failure came before a reply existed.
                            _releaseReply(in);
                        }
                    }
                // Direct-call path on a servant that implements the operations interface.
                try
                    {
                        // Catches each declared and unchecked exception to report it before
                        // rethrowing.
                        try
                            {
                                // All five arguments are passed straight to the servant with no
                                // marshalling.
                                AlarmTemplate __result = servant.create(key, templateContextId, description, timestamp, signature);
                                // Reports success.
                                if(so instanceof ServantObjectExt)
                                    ((ServantObjectExt)so).normalCompletion();
                                // The outer finally releases the servant after the return value is
                                // computed.
                                return __result;
                            }
                        catch(RemoteException ex)
                            {
                                // Reports a `RemoteException` thrown by the servant.
                                if(so instanceof ServantObjectExt)
                                    ((ServantObjectExt)so).exceptionalCompletion(ex);
                                // Rethrows it unchanged.
                                throw(ex);
                            }
                        catch(CreateException ex)
                            {
                                // Reports the creation failure.
                                if(so instanceof ServantObjectExt)
                                    ((ServantObjectExt)so).exceptionalCompletion(ex);
                                // Rethrows it.
                                throw(ex);
                            }
                        catch(RuntimeException ex) {
                            // Reports runtime failures.
                            if(so instanceof ServantObjectExt)
                                ((ServantObjectExt)so).exceptionalCompletion(ex);
                            // Rethrows them.
                            throw ex;
                        }
                        catch(Error ex) {
                            // Reports Errors.
                            if(so instanceof ServantObjectExt)
                                ((ServantObjectExt)so).exceptionalCompletion(ex);
                            // Rethrows them.
                            throw ex;
                        }
                    }
                finally {
                    // Releases the servant for the direct-call path.
                    _servant_postinvoke(so);
                }
            }
        catch(UnknownException ex)
            {
                // Unwraps a runtime exception carried by `UnknownException`.
                if(ex.originalEx instanceof RuntimeException)
                    throw (RuntimeException)ex.originalEx;
                // Wraps a checked exception in `ServerException`.
                if(ex.originalEx instanceof Exception)
                    throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
                // Everything else is treated as an Error and wrapped.
                throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
            }
        catch(SystemException ex)
            {
                // Maps the CORBA system exception to its RMI form.
                throw Util.mapSystemException(ex);
            }
    }
    
    /**
     * Returns every template stored under one context id, as a Collection value rather than as
     * object references.
     */
    public java.util.Collection findByContext(int contextId)
    throws java.rmi.RemoteException,javax.ejb.FinderException
    {
        // Converts CORBA-level failures into RMI exceptions.
        try
            {
                // Local servant holder, paired with postinvoke below.
                ServantObject so;
                // Loops on remarshal or when no local servant is available.
                while(true)
                    {
                        // Locality is checked again on every pass.
                        if(!_is_local())
                            {
                                // Null until a reply exists.
                                InputStream in = null;
                                // Catches user exceptions and remarshal signals from the remote
                                // call.
                                try
                                    {
                                        // `findByContext` is not overloaded, so its plain name is
                                        // used.
                                        OutputStream out = _request("findByContext", true);
                                        // The single int argument is sent as a 32-bit IDL long.
                                        out.write_long(contextId);
                                        in = _invoke(out);
                                        // The Collection is read as a serializable value, so the
                                        // caller gets a copy built from the stream.
                                        // `java.util.Collection` is loaded once into
                                        // `collectionClass`, and the methods that return
                                        // collections share it.
                                        return (Collection)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(collectionClass == null ? (collectionClass = _AlarmTemplateHome_Stub.loadClass("java.util.Collection")) : collectionClass);
                                    }
                                catch(ApplicationException ex)
                                    {
                                        // Encoded user exception returned by the server.
                                        InputStream exIn = ex.getInputStream();
                                        // Its id selects the decoding.
                                        String id = ex.getId();
                                        // Only `FinderException` is declared.
                                        if(id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                                            // Skips the leading repository id.
                                            exIn.read_string();
                                            // Rebuilds and throws the `FinderException`.
                                            throw (FinderException)((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value();
                                        }
                                        // Any undeclared user exception becomes
                                        // `UnexpectedException`.
                                        throw new UnexpectedException(new StringBuffer().append("Unexpected User Exception: ").append(id).toString());
                                    }
                                catch(RemarshalException ex)
                                    {
                                        // the request is sent again
                                    }
                                finally {
                                    // Frees the reply on every exit.
                                    _releaseReply(in);
                                }
                                // Resends after a remarshal.
                                continue;
                            }
                        // Asks for a local servant for this operation.
                        so = _servant_preinvoke("findByContext", _opsClass);
                        // A null result sends control around the loop again.
                        if(so != null)
                            break;
                    }
                // Set by a successful cast below.
                AlarmTemplateHomeOperations servant;
                // Tries the direct-call route first.
                try
                    {
                        // Fails when the servant only supports `InvokeHandler`.
                        servant = (AlarmTemplateHomeOperations)so.servant;
                    }
                catch(ClassCastException c)
                    {
                        // servant does not implement the operations interface; marshal the call through its invoke handler
                        InputStream in = null;
                        // Its finally frees the servant and the reply for the handler path.
                        try
                            {
                                // Records the outcome before anything propagates.
                                try
                                    {
                                        // Buffer for the context id argument.
                                        OutputStream out = _orb().create_output_stream();
                                        // Streams the handler uses to record a normal or
                                        // exceptional reply.
                                        VBResponseHandler vbrsh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                                        // Written exactly as in the remote request.
                                        out.write_long(contextId);
                                        // Runs the operation through the servant's handler.
                                        OutputStream os = ((InvokeHandler)so.servant)._invoke("findByContext", out.create_input_stream(), vbrsh);
                                        in = os.create_input_stream();
                                        // A `FinderException` reply is detected by its id, which
                                        // this read consumes.
                                        if(vbrsh.get_exflag() && in.read_string().equals("IDL:javax/ejb/FinderEx:1.0")) {
                                            // Restarts reading the reply from the beginning.
                                            org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream)os.create_input_stream();
                                            // Skips the id.
                                            exIn.read_string();
                                            // Decodes and throws the finder failure.
                                            throw (FinderException)exIn.read_value();
                                        }
                                        // Decodes the Collection value from the reply, sharing the
                                        // cached `collectionClass`.
                                        Collection __result = (Collection)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(collectionClass == null ? (collectionClass = _AlarmTemplateHome_Stub.loadClass("java.util.Collection")) : collectionClass);
                                        // Reports success.
                                        if(so instanceof ServantObjectExt)
                                            ((ServantObjectExt)so).normalCompletion();
                                        // The finally releases the servant and the reply
                                        // afterwards.
                                        return __result;
                                    }
                                catch(FinderException ex)
                                    {
                                        // Reports the finder failure.
                                        if(so instanceof ServantObjectExt)
                                            ((ServantObjectExt)so).exceptionalCompletion(ex);
                                        // Rethrows it.
                                        throw(ex);
                                    }
                                catch(RuntimeException ex) {
                                    // Reports runtime failures.
                                    if(so instanceof ServantObjectExt)
                                        ((ServantObjectExt)so).exceptionalCompletion(ex);
                                    // Rethrows them.
                                    throw ex;
                                }
                                catch(Error ex) {
                                    // Reports Errors.
                                    if(so instanceof ServantObjectExt)
                                        ((ServantObjectExt)so).exceptionalCompletion(ex);
                                    // Rethrows them.
                                    throw ex;
                                }
                            }
                        finally {
                            // Single postinvoke for the handler path.
                            _servant_postinvoke(so);
                            // Releases the reply stream, or does nothing useful with null if none
                            // was produced.
                            _releaseReply(in);
                        }
                    }
                // Direct-call path.
                try
                    {
                        // Reports each outcome before it leaves.
                        try
                            {
                                // The servant's own Collection is returned; the stub makes no copy
                                // of it, unlike the remote path.
                                Collection __result = servant.findByContext(contextId);
                                // Reports success.
                                if(so instanceof ServantObjectExt)
                                    ((ServantObjectExt)so).normalCompletion();
                                // The outer finally releases the servant.
                                return __result;
                            }
                        catch(RemoteException ex)
                            {
                                // Reports a `RemoteException`.
                                if(so instanceof ServantObjectExt)
                                    ((ServantObjectExt)so).exceptionalCompletion(ex);
                                // Rethrows it.
                                throw(ex);
                            }
                        catch(FinderException ex)
                            {
                                // Reports the finder failure.
                                if(so instanceof ServantObjectExt)
                                    ((ServantObjectExt)so).exceptionalCompletion(ex);
                                // Rethrows it.
                                throw(ex);
                            }
                        catch(RuntimeException ex) {
                            // Reports runtime failures.
                            if(so instanceof ServantObjectExt)
                                ((ServantObjectExt)so).exceptionalCompletion(ex);
                            // Rethrows them.
                            throw ex;
                        }
                        catch(Error ex) {
                            // Reports Errors.
                            if(so instanceof ServantObjectExt)
                                ((ServantObjectExt)so).exceptionalCompletion(ex);
                            // Rethrows them.
                            throw ex;
                        }
                    }
                finally {
                    // Releases the servant for the direct-call path.
                    _servant_postinvoke(so);
                }
            }
        catch(UnknownException ex)
            {
                // Rethrows the wrapped runtime exception as it was.
                if(ex.originalEx instanceof RuntimeException)
                    throw (RuntimeException)ex.originalEx;
                // Wraps checked causes in `ServerException`.
                if(ex.originalEx instanceof Exception)
                    throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
                // Wraps any remaining cause in `ServerError`.
                throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
            }
        catch(SystemException ex)
            {
                throw Util.mapSystemException(ex);
            }
    }
    
    /**
     * Three-argument create overload, with no timestamp or signature. It differs from the
     * five-argument form only in its arguments and its operation name.
     */
    public AlarmTemplate create(String key,int templateContextId,String description)
    throws java.rmi.RemoteException,javax.ejb.CreateException
    {
        // Converts CORBA-level failures into RMI exceptions.
        try
            {
                // Local servant holder.
                ServantObject so;
                // Retry loop shared by the remote and local routes.
                while(true)
                    {
                        // Locality is checked again on every pass.
                        if(!_is_local())
                            {
                                // Null until a reply exists.
                                InputStream in = null;
                                // Handles user exceptions and remarshal for the remote call.
                                try
                                    {
                                        // The mangled name lists only three parameter types, so
                                        // the server picks this overload rather than the
                                        // five-argument one.
                                        OutputStream out = _request("create__CORBA_WStringValue__long__CORBA_WStringValue", true);
                                        // Key is written first, as a wide-string value.
                                        WStringValueHelper.write(out,key);
                                        // Context id is written as a 32-bit long.
                                        out.write_long(templateContextId);
                                        // Description is written last, and is the final argument
                                        // of this overload.
                                        WStringValueHelper.write(out,description);
                                        in = _invoke(out);
                                        // Narrows the returned reference to AlarmTemplate.
                                        return (AlarmTemplate)PortableRemoteObject.narrow(in.read_Object(alarmTemplateClass == null ? (alarmTemplateClass = _AlarmTemplateHome_Stub.loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplate")) : alarmTemplateClass),alarmTemplateClass == null ? (alarmTemplateClass = _AlarmTemplateHome_Stub.loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplate")) : alarmTemplateClass);
                                    }
                                catch(ApplicationException ex)
                                    {
                                        // Encoded user exception.
                                        InputStream exIn = ex.getInputStream();
                                        // Id that selects the decoding.
                                        String id = ex.getId();
                                        // `CreateException` is the only declared user exception.
                                        if(id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                                            // Skips the repository id.
                                            exIn.read_string();
                                            // Rebuilds and throws it.
                                            throw (CreateException)((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value();
                                        }
                                        // Undeclared ids become `UnexpectedException`.
                                        throw new UnexpectedException(new StringBuffer().append("Unexpected User Exception: ").append(id).toString());
                                    }
                                catch(RemarshalException ex)
                                    {
                                        // the request is sent again
                                    }
                                finally {
                                    // Releases the reply on every exit.
                                    _releaseReply(in);
                                }
                                // Resends after a remarshal.
                                continue;
                            }
                        // Requests a local servant under the same mangled name.
                        so = _servant_preinvoke("create__CORBA_WStringValue__long__CORBA_WStringValue", _opsClass);
                        // A null result loops again.
                        if(so != null)
                            break;
                    }
                // Set by a successful cast.
                AlarmTemplateHomeOperations servant;
                // Tries the direct call first.
                try
                    {
                        // Fails for a servant that only offers `InvokeHandler`.
                        servant = (AlarmTemplateHomeOperations)so.servant;
                    }
                catch(ClassCastException c)
                    {
                        // servant does not implement the operations interface; marshal the call through its invoke handler
                        InputStream in = null;
                        // Its finally frees the servant and the reply.
                        try
                            {
                                // Records the outcome before it propagates.
                                try
                                    {
                                        // Argument buffer.
                                        OutputStream out = _orb().create_output_stream();
                                        // Streams that record a normal or exceptional reply.
                                        VBResponseHandler vbrsh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                                        // Same argument order as the remote request.
                                        WStringValueHelper.write(out,key);
                                        // Context id.
                                        out.write_long(templateContextId);
                                        // Description.
                                        WStringValueHelper.write(out,description);
                                        // Invokes the servant through its handler.
                                        OutputStream os = ((InvokeHandler)so.servant)._invoke("create__CORBA_WStringValue__long__CORBA_WStringValue", out.create_input_stream(), vbrsh);
                                        in = os.create_input_stream();
                                        // Detects a `CreateException` reply by its id and consumes
                                        // that id.
                                        if(vbrsh.get_exflag() && in.read_string().equals("IDL:javax/ejb/CreateEx:1.0")) {
                                            // Rereads the reply from its start.
                                            org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream)os.create_input_stream();
                                            // Skips the id.
                                            exIn.read_string();
                                            // Throws the decoded creation failure.
                                            throw (CreateException)exIn.read_value();
                                        }
                                        // Decodes the created bean's reference.
                                        AlarmTemplate __result = (AlarmTemplate)PortableRemoteObject.narrow(in.read_Object(alarmTemplateClass == null ? (alarmTemplateClass = _AlarmTemplateHome_Stub.loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplate")) : alarmTemplateClass),alarmTemplateClass == null ? (alarmTemplateClass = _AlarmTemplateHome_Stub.loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplate")) : alarmTemplateClass);
                                        // Reports success.
                                        if(so instanceof ServantObjectExt)
                                            ((ServantObjectExt)so).normalCompletion();
                                        // The finally then releases resources.
                                        return __result;
                                    }
                                catch(CreateException ex)
                                    {
                                        // Reports the creation failure.
                                        if(so instanceof ServantObjectExt)
                                            ((ServantObjectExt)so).exceptionalCompletion(ex);
                                        // Rethrows it.
                                        throw(ex);
                                    }
                                catch(RuntimeException ex) {
                                    // Reports runtime failures.
                                    if(so instanceof ServantObjectExt)
                                        ((ServantObjectExt)so).exceptionalCompletion(ex);
                                    // Rethrows them.
                                    throw ex;
                                }
                                catch(Error ex) {
                                    // Reports Errors.
                                    if(so instanceof ServantObjectExt)
                                        ((ServantObjectExt)so).exceptionalCompletion(ex);
                                    // Rethrows them.
                                    throw ex;
                                }
                            }
                        finally {
                            // Single postinvoke for this path.
                            _servant_postinvoke(so);
                            // Releases the reply, which may be null.
                            _releaseReply(in);
                        }
                    }
                // Direct-call path.
                try
                    {
                        // Reports each outcome.
                        try
                            {
                                // Calls the three-argument overload on the servant.
                                AlarmTemplate __result = servant.create(key, templateContextId, description);
                                // Reports success.
                                if(so instanceof ServantObjectExt)
                                    ((ServantObjectExt)so).normalCompletion();
                                // The outer finally releases the servant.
                                return __result;
                            }
                        catch(RemoteException ex)
                            {
                                // Reports a `RemoteException`.
                                if(so instanceof ServantObjectExt)
                                    ((ServantObjectExt)so).exceptionalCompletion(ex);
                                // Rethrows it.
                                throw(ex);
                            }
                        catch(CreateException ex)
                            {
                                // Reports the creation failure.
                                if(so instanceof ServantObjectExt)
                                    ((ServantObjectExt)so).exceptionalCompletion(ex);
                                // Rethrows it.
                                throw(ex);
                            }
                        catch(RuntimeException ex) {
                            // Reports runtime failures.
                            if(so instanceof ServantObjectExt)
                                ((ServantObjectExt)so).exceptionalCompletion(ex);
                            // Rethrows them.
                            throw ex;
                        }
                        catch(Error ex) {
                            // Reports Errors.
                            if(so instanceof ServantObjectExt)
                                ((ServantObjectExt)so).exceptionalCompletion(ex);
                            // Rethrows them.
                            throw ex;
                        }
                    }
                finally {
                    // Releases the servant.
                    _servant_postinvoke(so);
                }
            }
        catch(UnknownException ex)
            {
                // Unwraps runtime causes.
                if(ex.originalEx instanceof RuntimeException)
                    throw (RuntimeException)ex.originalEx;
                // Wraps checked causes in `ServerException`.
                if(ex.originalEx instanceof Exception)
                    throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
                // Wraps remaining causes in `ServerError`.
                throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
            }
        catch(SystemException ex)
            {
                // Maps CORBA system exceptions to RMI exceptions.
                throw Util.mapSystemException(ex);
            }
    }
    
    /**
     * Returns a Collection of the templates that share a key within one context; it decodes that
     * Collection the same way `findByContext` does.
     */
    public java.util.Collection findAllVersions(String key,int templateContextId)
    throws java.rmi.RemoteException,javax.ejb.FinderException
    {
        // Converts CORBA-level failures into RMI exceptions.
        try
            {
                // Local servant holder.
                ServantObject so;
                // Retry loop.
                while(true)
                    {
                        // Locality is checked again on every pass.
                        if(!_is_local())
                            {
                                // Null until a reply exists.
                                InputStream in = null;
                                // Handles user exceptions and remarshal.
                                try
                                    {
                                        // Plain name, because this method is not overloaded.
                                        OutputStream out = _request("findAllVersions", true);
                                        // The key goes first, as a wide-string value.
                                        WStringValueHelper.write(out,key);
                                        // The context id follows as a 32-bit long; this order must
                                        // match the server's read order.
                                        out.write_long(templateContextId);
                                        in = _invoke(out);
                                        // Reads the result as a Collection value using the shared
                                        // cached class.
                                        return (Collection)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(collectionClass == null ? (collectionClass = _AlarmTemplateHome_Stub.loadClass("java.util.Collection")) : collectionClass);
                                    }
                                catch(ApplicationException ex)
                                    {
                                        // Encoded user exception.
                                        InputStream exIn = ex.getInputStream();
                                        // Id that selects the decoding.
                                        String id = ex.getId();
                                        // Only `FinderException` is declared.
                                        if(id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                                            // Skips the repository id.
                                            exIn.read_string();
                                            // Rebuilds and throws it.
                                            throw (FinderException)((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value();
                                        }
                                        // Undeclared ids become `UnexpectedException`.
                                        throw new UnexpectedException(new StringBuffer().append("Unexpected User Exception: ").append(id).toString());
                                    }
                                catch(RemarshalException ex)
                                    {
                                        // the request is sent again
                                    }
                                finally {
                                    // Releases the reply on every exit.
                                    _releaseReply(in);
                                }
                                // Resends after a remarshal.
                                continue;
                            }
                        // Requests a local servant.
                        so = _servant_preinvoke("findAllVersions", _opsClass);
                        // A null result loops again.
                        if(so != null)
                            break;
                    }
                // Set by a successful cast.
                AlarmTemplateHomeOperations servant;
                // Tries the direct call first.
                try
                    {
                        // Fails for a servant that only offers a handler.
                        servant = (AlarmTemplateHomeOperations)so.servant;
                    }
                catch(ClassCastException c)
                    {
                        // servant does not implement the operations interface; marshal the call through its invoke handler
                        InputStream in = null;
                        // Its finally releases the servant and the reply.
                        try
                            {
                                // Records the outcome.
                                try
                                    {
                                        // Argument buffer.
                                        OutputStream out = _orb().create_output_stream();
                                        // Reply-recording streams.
                                        VBResponseHandler vbrsh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                                        // Key, in the same order as the remote request.
                                        WStringValueHelper.write(out,key);
                                        // Context id.
                                        out.write_long(templateContextId);
                                        // Invokes through the handler.
                                        OutputStream os = ((InvokeHandler)so.servant)._invoke("findAllVersions", out.create_input_stream(), vbrsh);
                                        in = os.create_input_stream();
                                        // Detects a `FinderException` reply and consumes its id.
                                        if(vbrsh.get_exflag() && in.read_string().equals("IDL:javax/ejb/FinderEx:1.0")) {
                                            // Rereads the reply from its start.
                                            org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream)os.create_input_stream();
                                            // Skips the id.
                                            exIn.read_string();
                                            // Throws the decoded failure.
                                            throw (FinderException)exIn.read_value();
                                        }
                                        // Decodes the Collection value.
                                        Collection __result = (Collection)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(collectionClass == null ? (collectionClass = _AlarmTemplateHome_Stub.loadClass("java.util.Collection")) : collectionClass);
                                        // Reports success.
                                        if(so instanceof ServantObjectExt)
                                            ((ServantObjectExt)so).normalCompletion();
                                        // The finally releases resources.
                                        return __result;
                                    }
                                catch(FinderException ex)
                                    {
                                        // Reports the finder failure.
                                        if(so instanceof ServantObjectExt)
                                            ((ServantObjectExt)so).exceptionalCompletion(ex);
                                        // Rethrows it.
                                        throw(ex);
                                    }
                                catch(RuntimeException ex) {
                                    // Reports runtime failures.
                                    if(so instanceof ServantObjectExt)
                                        ((ServantObjectExt)so).exceptionalCompletion(ex);
                                    // Rethrows them.
                                    throw ex;
                                }
                                catch(Error ex) {
                                    // Reports Errors.
                                    if(so instanceof ServantObjectExt)
                                        ((ServantObjectExt)so).exceptionalCompletion(ex);
                                    // Rethrows them.
                                    throw ex;
                                }
                            }
                        finally {
                            // Single postinvoke.
                            _servant_postinvoke(so);
                            // Releases the reply, which may be null.
                            _releaseReply(in);
                        }
                    }
                // Direct-call path.
                try
                    {
                        // Reports each outcome.
                        try
                            {
                                // Calls the servant with the key and the context id.
                                Collection __result = servant.findAllVersions(key, templateContextId);
                                // Reports success.
                                if(so instanceof ServantObjectExt)
                                    ((ServantObjectExt)so).normalCompletion();
                                // The outer finally releases the servant.
                                return __result;
                            }
                        catch(RemoteException ex)
                            {
                                // Reports a `RemoteException`.
                                if(so instanceof ServantObjectExt)
                                    ((ServantObjectExt)so).exceptionalCompletion(ex);
                                // Rethrows it.
                                throw(ex);
                            }
                        catch(FinderException ex)
                            {
                                // Reports the finder failure.
                                if(so instanceof ServantObjectExt)
                                    ((ServantObjectExt)so).exceptionalCompletion(ex);
                                // Rethrows it.
                                throw(ex);
                            }
                        catch(RuntimeException ex) {
                            // Reports runtime failures.
                            if(so instanceof ServantObjectExt)
                                ((ServantObjectExt)so).exceptionalCompletion(ex);
                            // Rethrows them.
                            throw ex;
                        }
                        catch(Error ex) {
                            // Reports Errors.
                            if(so instanceof ServantObjectExt)
                                ((ServantObjectExt)so).exceptionalCompletion(ex);
                            // Rethrows them.
                            throw ex;
                        }
                    }
                finally {
                    // Releases the servant.
                    _servant_postinvoke(so);
                }
            }
        catch(UnknownException ex)
            {
                // Unwraps runtime causes.
                if(ex.originalEx instanceof RuntimeException)
                    throw (RuntimeException)ex.originalEx;
                // Wraps checked causes in `ServerException`.
                if(ex.originalEx instanceof Exception)
                    throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
                // Wraps the rest in `ServerError`.
                throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
            }
        catch(SystemException ex)
            {
                // Maps CORBA system exceptions to RMI exceptions.
                throw Util.mapSystemException(ex);
            }
    }
    
    /**
     * Returns every template as a Collection value. It takes no arguments, so no argument stream
     * is written on either path.
     */
    public java.util.Collection findAll()
    throws java.rmi.RemoteException,javax.ejb.FinderException
    {
        // Converts CORBA-level failures into RMI exceptions.
        try
            {
                // Local servant holder.
                ServantObject so;
                // Retry loop.
                while(true)
                    {
                        // Locality is checked again on every pass.
                        if(!_is_local())
                            {
                                // Null until a reply exists.
                                InputStream in = null;
                                // Handles user exceptions and remarshal.
                                try
                                    {
                                        in = _invoke(_request("findAll", true));
                                        // Reads the Collection value from the reply using the
                                        // shared cached class.
                                        return (Collection)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(collectionClass == null ? (collectionClass = _AlarmTemplateHome_Stub.loadClass("java.util.Collection")) : collectionClass);
                                    }
                                catch(ApplicationException ex)
                                    {
                                        // Encoded user exception.
                                        InputStream exIn = ex.getInputStream();
                                        // Id that selects the decoding.
                                        String id = ex.getId();
                                        // Only `FinderException` is declared.
                                        if(id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                                            // Skips the repository id.
                                            exIn.read_string();
                                            // Rebuilds and throws it.
                                            throw (FinderException)((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value();
                                        }
                                        // Undeclared ids become `UnexpectedException`.
                                        throw new UnexpectedException(new StringBuffer().append("Unexpected User Exception: ").append(id).toString());
                                    }
                                catch(RemarshalException ex)
                                    {
                                        // the request is sent again
                                    }
                                finally {
                                    // Releases the reply on every exit.
                                    _releaseReply(in);
                                }
                                // Resends after a remarshal.
                                continue;
                            }
                        // Requests a local servant.
                        so = _servant_preinvoke("findAll", _opsClass);
                        // A null result loops again.
                        if(so != null)
                            break;
                    }
                // Set by a successful cast.
                AlarmTemplateHomeOperations servant;
                // Tries the direct call first.
                try
                    {
                        // Fails for a servant that only offers a handler.
                        servant = (AlarmTemplateHomeOperations)so.servant;
                    }
                catch(ClassCastException c)
                    {
                        // servant does not implement the operations interface; marshal the call through its invoke handler
                        InputStream in = null;
                        // Its finally releases the servant and the reply.
                        try
                            {
                                // Records the outcome.
                                try
                                    {
                                        // Stays empty, but still serves as the servant's input
                                        // stream, because `_invoke` requires one.
                                        OutputStream out = _orb().create_output_stream();
                                        // Reply-recording streams.
                                        VBResponseHandler vbrsh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                                        // Invokes through the handler with no arguments.
                                        OutputStream os = ((InvokeHandler)so.servant)._invoke("findAll", out.create_input_stream(), vbrsh);
                                        in = os.create_input_stream();
                                        // Detects a `FinderException` reply and consumes its id.
                                        if(vbrsh.get_exflag() && in.read_string().equals("IDL:javax/ejb/FinderEx:1.0")) {
                                            // Rereads the reply from its start.
                                            org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream)os.create_input_stream();
                                            // Skips the id.
                                            exIn.read_string();
                                            // Throws the decoded failure.
                                            throw (FinderException)exIn.read_value();
                                        }
                                        // Decodes the Collection value.
                                        Collection __result = (Collection)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(collectionClass == null ? (collectionClass = _AlarmTemplateHome_Stub.loadClass("java.util.Collection")) : collectionClass);
                                        // Reports success.
                                        if(so instanceof ServantObjectExt)
                                            ((ServantObjectExt)so).normalCompletion();
                                        // The finally releases resources.
                                        return __result;
                                    }
                                catch(FinderException ex)
                                    {
                                        // Reports the finder failure.
                                        if(so instanceof ServantObjectExt)
                                            ((ServantObjectExt)so).exceptionalCompletion(ex);
                                        // Rethrows it.
                                        throw(ex);
                                    }
                                catch(RuntimeException ex) {
                                    // Reports runtime failures.
                                    if(so instanceof ServantObjectExt)
                                        ((ServantObjectExt)so).exceptionalCompletion(ex);
                                    // Rethrows them.
                                    throw ex;
                                }
                                catch(Error ex) {
                                    // Reports Errors.
                                    if(so instanceof ServantObjectExt)
                                        ((ServantObjectExt)so).exceptionalCompletion(ex);
                                    // Rethrows them.
                                    throw ex;
                                }
                            }
                        finally {
                            // Single postinvoke.
                            _servant_postinvoke(so);
                            // Releases the reply, which may be null.
                            _releaseReply(in);
                        }
                    }
                // Direct-call path.
                try
                    {
                        // Reports each outcome.
                        try
                            {
                                // The servant's own Collection is handed back uncopied.
                                Collection __result = servant.findAll();
                                // Reports success.
                                if(so instanceof ServantObjectExt)
                                    ((ServantObjectExt)so).normalCompletion();
                                // The outer finally releases the servant.
                                return __result;
                            }
                        catch(RemoteException ex)
                            {
                                // Reports a `RemoteException`.
                                if(so instanceof ServantObjectExt)
                                    ((ServantObjectExt)so).exceptionalCompletion(ex);
                                // Rethrows it.
                                throw(ex);
                            }
                        catch(FinderException ex)
                            {
                                // Reports the finder failure.
                                if(so instanceof ServantObjectExt)
                                    ((ServantObjectExt)so).exceptionalCompletion(ex);
                                // Rethrows it.
                                throw(ex);
                            }
                        catch(RuntimeException ex) {
                            // Reports runtime failures.
                            if(so instanceof ServantObjectExt)
                                ((ServantObjectExt)so).exceptionalCompletion(ex);
                            // Rethrows them.
                            throw ex;
                        }
                        catch(Error ex) {
                            // Reports Errors.
                            if(so instanceof ServantObjectExt)
                                ((ServantObjectExt)so).exceptionalCompletion(ex);
                            // Rethrows them.
                            throw ex;
                        }
                    }
                finally {
                    // Releases the servant.
                    _servant_postinvoke(so);
                }
            }
        catch(UnknownException ex)
            {
                // Unwraps runtime causes.
                if(ex.originalEx instanceof RuntimeException)
                    throw (RuntimeException)ex.originalEx;
                // Wraps checked causes in `ServerException`.
                if(ex.originalEx instanceof Exception)
                    throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
                // Wraps the rest in `ServerError`.
                throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
            }
        catch(SystemException ex)
            {
                // Maps CORBA system exceptions to RMI exceptions.
                throw Util.mapSystemException(ex);
            }
    }
    
    
    //Operations class used for local invocation
    public static final Class _opsClass = (_AlarmTemplateHome_Stub.alarmTemplateHomeOperationsClass == null ? (_AlarmTemplateHome_Stub.alarmTemplateHomeOperationsClass = _AlarmTemplateHome_Stub.loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplateHomeOperations")) : _AlarmTemplateHome_Stub.alarmTemplateHomeOperationsClass);
    
    //Class Info 
    private static String [] __ids= {
    "RMI:com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplateHome:0000000000000000",
    "RMI:javax.ejb.EJBHome:0000000000000000"    };
    
    //Private Helper Methods
    private static Class loadClass(String className) {
        // Resolves a class by name through `Class.forName`. It feeds every lazily cached Class
        // field, including `_opsClass` when the class is initialized.
        try {
            // Uses the class loader that loaded this stub class.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Turns a missing class into an unchecked `NoClassDefFoundError`. Callers therefore
            // need no checked handling, but a missing type fails the call with an Error.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    
    //class static info
    static Class alarmTemplateHomeOperationsClass;
    
    /**
     * Starts as null and is filled on the first call that returns an AlarmTemplate. The
     * operations-class field above it has no initializer, so the value stored while `_opsClass` is
     * built during class initialization is kept rather than reset.
     */
    static Class alarmTemplateClass;
    
    /**
     * Filled on first use by the methods that return a Collection, and reused afterwards; the
     * lookup runs again only while the field is still null.
     */
    static Class collectionClass;
    
}
