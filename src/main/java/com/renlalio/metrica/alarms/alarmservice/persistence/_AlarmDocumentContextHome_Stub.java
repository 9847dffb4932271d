/*
 * Client-side proxy for a remote home object that creates and looks up AlarmDocumentContext
 * references and collections of them over RMI-IIOP. Each of the six business methods tries a
 * remote path first: it marshals the arguments into a CORBA request, invokes it, and unmarshals
 * either a narrowed object reference or a serialized Collection. When the target lives in the same
 * ORB, `_servant_preinvoke` hands back the servant instead. The servant is then called directly
 * through AlarmDocumentContextHomeOperations, or, if it does not implement that interface, driven
 * through its InvokeHandler with in-memory streams. Class objects are looked up lazily and cached
 * in static fields. CORBA-level failures are converted back into RMI exceptions at the end of
 * every method.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBHome_Stub;

/**
 * Inherits the EJBHome remote operations from `_EJBHome_Stub` and adds the home's own methods. The
 * Operations interface is the type a colocated servant is cast to, so the fast local path can call
 * it without marshalling.
 */
public class _AlarmDocumentContextHome_Stub extends _EJBHome_Stub implements AlarmDocumentContextHome, AlarmDocumentContextHomeOperations
{
    
    /**
     * Operation name "create__long__CORBA_WStringValue__long" carries the IDL types of the three
     * parameters so the server can tell this overload apart from create(int), which uses
     * "create__long". Arguments must be written in the order parent, name, type, because the
     * receiving side reads them back in that order.
     */
    public com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContext create(int parent, java.lang.String name, int type) throws RemoteException, CreateException
    {
        // The outer try covers both the remote and the local path, so an UnknownException or CORBA
        // SystemException raised by either reaches the mapping handlers at the end of the method.
        try {
            ServantObject $so;
            // The loop repeats in two cases. A RemarshalException on the remote path restarts the
            // call with a freshly built request. A null from `_servant_preinvoke` on the local
            // path sends control back to re-check `_is_local`. The loop exits only by returning,
            // throwing, or obtaining a non-null ServantObject.
            while (true) {
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream $in = null;
                    try {
                        // The true argument asks for a two-way request, so `_invoke` below waits
                        // for and returns the reply stream.
                        org.omg.CORBA.portable.OutputStream $out = _request("create__long__CORBA_WStringValue__long", true);
                        $out.write_long(parent);
                        // The name goes out as a boxed WStringValue rather than a plain wstring,
                        // which lets a null String be marshalled.
                        org.omg.CORBA.WStringValueHelper.write($out, name);
                        $out.write_long(type);
                        // `_invoke` sends the request and blocks for the reply. Declared user
                        // exceptions arrive as ApplicationException, and a request that must be
                        // resent arrives as RemarshalException; both are handled by the catch
                        // clauses below.
                        $in = _invoke($out);
                        // The reply holds an object reference that must be narrowed to
                        // AlarmDocumentContext before the cast is valid. The first ternary loads
                        // and caches the Class on the first call, so the second ternary in the
                        // same expression already finds it in alarmDocumentContextClass.
                        return (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContext)javax.rmi.PortableRemoteObject.narrow(($in.read_Object(alarmDocumentContextClass == null ? (alarmDocumentContextClass = loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContext")) : alarmDocumentContextClass)), (alarmDocumentContextClass == null ? (alarmDocumentContextClass = loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContext")) : alarmDocumentContextClass));
                    } catch (ApplicationException $ex) {
                        // The exception reply stream starts with the repository id, followed by
                        // the marshalled exception value.
                        org.omg.CORBA.portable.InputStream $exIn = $ex.getInputStream();
                        String _id = $ex.getId();
                        // Only the CreateException id declared by this method is turned back into
                        // a Java exception here.
                        if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                            // The repository id string must be consumed before `read_value`.
                            // Otherwise the value read would start at the id instead of the
                            // exception body.
                            $exIn.read_string();
                            throw (javax.ejb.CreateException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
                        }
                        // Any other user exception id becomes UnexpectedException. Because it is a
                        // RemoteException, it still fits the method's throws clause.
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    } catch (RemarshalException $rm) {
                        // continue
                    } finally {
                        // Runs on every exit from the remote attempt, including the normal return
                        // and a thrown exception. `$in` is still null if `_invoke` itself failed.
                        _releaseReply($in);
                    }
                    // Reached only after a RemarshalException was swallowed; the next iteration
                    // marshals the arguments again from scratch.
                    continue;
                }
                // Asks the ORB for the colocated servant, passing `_opsClass` as the type the
                // servant is expected to implement. A non-null result must later be matched by
                // exactly one `_servant_postinvoke`, which each branch below does in a finally
                // block.
                $so = _servant_preinvoke("create__long__CORBA_WStringValue__long", _opsClass);
                if ($so != null)
                    break;
            }
            AlarmDocumentContextHomeOperations $self;
            try {
                // The cast succeeds for a servant that implements the Operations interface,
                // leading to the direct call further down. A servant that only implements
                // InvokeHandler makes the cast fail and takes the stream-based branch.
                $self = (AlarmDocumentContextHomeOperations)$so.servant;
            } catch (ClassCastException $cce) {
                // expected a DSI servant
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    // The arguments are marshalled into a local output stream exactly as for a
                    // remote request, because a stream-driven servant can only read its input from
                    // a stream.
                    org.omg.CORBA.portable.OutputStream $out = _orb().create_output_stream();
                    // The response handler is built on two fresh ORB output streams. The servant's
                    // `_invoke` writes its outcome through it and returns that stream as `$reply`,
                    // with the exception flag set if it raised a user exception.
                    VBResponseHandler $rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                    $out.write_long(parent);
                    org.omg.CORBA.WStringValueHelper.write($out, name);
                    $out.write_long(type);
                    // `$out.create_input_stream()` turns the marshalled arguments into the input
                    // the servant reads. The operation name must match the one used on the remote
                    // path so the servant dispatches to the same method.
                    org.omg.CORBA.portable.OutputStream $reply = ((InvokeHandler)$so.servant)._invoke("create__long__CORBA_WStringValue__long", $out.create_input_stream(), $rh);
                    $in = $reply.create_input_stream();
                    // The flag is tested first, so the id string is read only when an exception
                    // was written. Otherwise `$in` stays positioned at the return value.
                    if ($rh.get_exflag() && $in.read_string().equals("IDL:javax/ejb/CreateEx:1.0")) {
                        // A second input stream is taken from the same reply so reading starts
                        // again at the repository id, because `$in` has already consumed it during
                        // the comparison.
                        org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream)$reply.create_input_stream();
                        $exIn.read_string();
                        throw (javax.ejb.CreateException)$exIn.read_value();
                    }
                    // Same narrowing and Class caching as the remote path, reading the returned
                    // reference from the servant's reply.
                    com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContext $ret = (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContext)javax.rmi.PortableRemoteObject.narrow($in.read_Object(alarmDocumentContextClass == null ? (alarmDocumentContextClass = loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContext")) : alarmDocumentContextClass), (alarmDocumentContextClass == null ? (alarmDocumentContextClass = loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContext")) : alarmDocumentContextClass));
                    // The instanceof check is needed because only the ServantObjectExt subtype can
                    // be told how the call ended. A plain ServantObject gets no completion notice.
                    if ((Object)$so instanceof ServantObjectExt)
                        ((ServantObjectExt)(Object)$so).normalCompletion();
                    return $ret;
                } catch (javax.ejb.CreateException $ex) {
                    if ((Object)$so instanceof ServantObjectExt)
                        ((ServantObjectExt)(Object)$so).exceptionalCompletion($ex);
                    throw $ex;
                } catch (RuntimeException $ex) {
                    if ((Object)$so instanceof ServantObjectExt)
                        ((ServantObjectExt)(Object)$so).exceptionalCompletion($ex);
                    throw $ex;
                } catch (Error $ex) {
                    if ((Object)$so instanceof ServantObjectExt)
                        ((ServantObjectExt)(Object)$so).exceptionalCompletion($ex);
                    throw $ex;
                }
                finally
                {
                    // Postinvoke runs whether the call returned or threw, closing the preinvoke
                    // made before the loop exited. The reply stream is released after it.
                    _servant_postinvoke($so);
                    _releaseReply($in);
                }
            }
            try {
                // Direct Java call on the colocated servant. The arguments and result are passed
                // as-is, with no marshalling step.
                com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContext $ret = $self.create(parent, name, type);
                if ((Object)$so instanceof ServantObjectExt)
                    ((ServantObjectExt)(Object)$so).normalCompletion();
                return $ret;
            } catch (RemoteException $ex) {
                if ((Object)$so instanceof ServantObjectExt)
                    ((ServantObjectExt)(Object)$so).exceptionalCompletion($ex);
                throw $ex;
            } catch (javax.ejb.CreateException $ex) {
                if ((Object)$so instanceof ServantObjectExt)
                    ((ServantObjectExt)(Object)$so).exceptionalCompletion($ex);
                throw $ex;
            } catch (RuntimeException $ex) {
                if ((Object)$so instanceof ServantObjectExt)
                    ((ServantObjectExt)(Object)$so).exceptionalCompletion($ex);
                throw $ex;
            } catch (Error $ex) {
                if ((Object)$so instanceof ServantObjectExt)
                    ((ServantObjectExt)(Object)$so).exceptionalCompletion($ex);
                throw $ex;
            }
            finally
            {
                // Balances the `_servant_preinvoke` that produced `$so` on every exit from the
                // direct call.
                _servant_postinvoke($so);
            }
        } catch (UnknownException ex) {
            // UnknownException wraps a non-CORBA throwable raised on the server. RuntimeExceptions
            // are rethrown unchanged and other Exceptions are wrapped in ServerException. Anything
            // else is cast to Error and wrapped in ServerError, which keeps every outcome within
            // the declared RemoteException or unchecked types.
            if (ex.originalEx instanceof RuntimeException)
                throw (RuntimeException)ex.originalEx;
            else if (ex.originalEx instanceof Exception)
                throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
            else
                throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
        } catch (SystemException e) {
            // `mapSystemException` turns the CORBA system exception into a corresponding RMI
            // exception, which is thrown in its place.
            throw Util.mapSystemException(e);
        }
    }
    
    /**
     * Single-argument create follows the same remote, direct-servant and stream-servant paths as
     * the three-argument overload. Its shorter operation name "create__long" is what separates the
     * two overloads on the wire.
     */
    public com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContext create(int parent) throws RemoteException, CreateException
    {
        try {
            ServantObject $so;
            while (true) {
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream $in = null;
                    try {
                        // The operation name here has to agree with the servant's dispatch table;
                        // using the three-argument name would make the server read a name and a
                        // type that were never written.
                        org.omg.CORBA.portable.OutputStream $out = _request("create__long", true);
                        $out.write_long(parent);
                        // Only parent is in the request body, so the reply is read immediately
                        // after the one marshalled long.
                        $in = _invoke($out);
                        return (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContext)javax.rmi.PortableRemoteObject.narrow(($in.read_Object(alarmDocumentContextClass == null ? (alarmDocumentContextClass = loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContext")) : alarmDocumentContextClass)), (alarmDocumentContextClass == null ? (alarmDocumentContextClass = loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContext")) : alarmDocumentContextClass));
                    } catch (ApplicationException $ex) {
                        org.omg.CORBA.portable.InputStream $exIn = $ex.getInputStream();
                        String _id = $ex.getId();
                        // As in the other create, only CreateException is recognised by repository
                        // id; any other id falls through to UnexpectedException.
                        if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                            $exIn.read_string();
                            throw (javax.ejb.CreateException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
                        }
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    } catch (RemarshalException $rm) {
                        // continue
                    } finally {
                        _releaseReply($in);
                    }
                    continue;
                }
                // Uses the same `_opsClass` for every method, so colocated dispatch depends only
                // on the servant implementing AlarmDocumentContextHomeOperations.
                $so = _servant_preinvoke("create__long", _opsClass);
                if ($so != null)
                    break;
            }
            AlarmDocumentContextHomeOperations $self;
            try {
                $self = (AlarmDocumentContextHomeOperations)$so.servant;
            } catch (ClassCastException $cce) {
                // expected a DSI servant
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _orb().create_output_stream();
                    VBResponseHandler $rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                    $out.write_long(parent);
                    // The stream-driven servant receives "create__long" and an input stream
                    // holding one long; the reply it returns is inspected below exactly as for the
                    // three-argument form.
                    org.omg.CORBA.portable.OutputStream $reply = ((InvokeHandler)$so.servant)._invoke("create__long", $out.create_input_stream(), $rh);
                    $in = $reply.create_input_stream();
                    if ($rh.get_exflag() && $in.read_string().equals("IDL:javax/ejb/CreateEx:1.0")) {
                        org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream)$reply.create_input_stream();
                        $exIn.read_string();
                        throw (javax.ejb.CreateException)$exIn.read_value();
                    }
                    com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContext $ret = (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContext)javax.rmi.PortableRemoteObject.narrow($in.read_Object(alarmDocumentContextClass == null ? (alarmDocumentContextClass = loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContext")) : alarmDocumentContextClass), (alarmDocumentContextClass == null ? (alarmDocumentContextClass = loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContext")) : alarmDocumentContextClass));
                    if ((Object)$so instanceof ServantObjectExt)
                        ((ServantObjectExt)(Object)$so).normalCompletion();
                    return $ret;
                } catch (javax.ejb.CreateException $ex) {
                    if ((Object)$so instanceof ServantObjectExt)
                        ((ServantObjectExt)(Object)$so).exceptionalCompletion($ex);
                    throw $ex;
                } catch (RuntimeException $ex) {
                    if ((Object)$so instanceof ServantObjectExt)
                        ((ServantObjectExt)(Object)$so).exceptionalCompletion($ex);
                    throw $ex;
                } catch (Error $ex) {
                    if ((Object)$so instanceof ServantObjectExt)
                        ((ServantObjectExt)(Object)$so).exceptionalCompletion($ex);
                    throw $ex;
                }
                finally
                {
                    _servant_postinvoke($so);
                    _releaseReply($in);
                }
            }
            try {
                // Direct call into the servant's single-argument create; its result is returned
                // without narrowing because it is already a Java object of the declared type.
                com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContext $ret = $self.create(parent);
                if ((Object)$so instanceof ServantObjectExt)
                    ((ServantObjectExt)(Object)$so).normalCompletion();
                return $ret;
            } catch (RemoteException $ex) {
                if ((Object)$so instanceof ServantObjectExt)
                    ((ServantObjectExt)(Object)$so).exceptionalCompletion($ex);
                throw $ex;
            } catch (javax.ejb.CreateException $ex) {
                if ((Object)$so instanceof ServantObjectExt)
                    ((ServantObjectExt)(Object)$so).exceptionalCompletion($ex);
                throw $ex;
            } catch (RuntimeException $ex) {
                if ((Object)$so instanceof ServantObjectExt)
                    ((ServantObjectExt)(Object)$so).exceptionalCompletion($ex);
                throw $ex;
            } catch (Error $ex) {
                if ((Object)$so instanceof ServantObjectExt)
                    ((ServantObjectExt)(Object)$so).exceptionalCompletion($ex);
                throw $ex;
            }
            finally
            {
                _servant_postinvoke($so);
            }
        } catch (UnknownException ex) {
            // Same UnknownException unwrapping as the other methods: runtime exceptions pass
            // through, checked ones become ServerException, the rest ServerError.
            if (ex.originalEx instanceof RuntimeException)
                throw (RuntimeException)ex.originalEx;
            else if (ex.originalEx instanceof Exception)
                throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
            else
                throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
        } catch (SystemException e) {
            throw Util.mapSystemException(e);
        }
    }
    
    /**
     * Looks up one AlarmDocumentContext by its int key. This finder, like the other three,
     * recognises FinderException by repository id in place of CreateException, and otherwise
     * follows the create methods' protocol.
     */
    public com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContext findByPrimaryKey(int primaryKey) throws RemoteException, FinderException
    {
        try {
            ServantObject $so;
            while (true) {
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream $in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream $out = _request("findByPrimaryKey", true);
                        // The primary key travels as a CORBA long, so the full Java int range is
                        // preserved.
                        $out.write_long(primaryKey);
                        $in = _invoke($out);
                        return (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContext)javax.rmi.PortableRemoteObject.narrow(($in.read_Object(alarmDocumentContextClass == null ? (alarmDocumentContextClass = loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContext")) : alarmDocumentContextClass)), (alarmDocumentContextClass == null ? (alarmDocumentContextClass = loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContext")) : alarmDocumentContextClass));
                    } catch (ApplicationException $ex) {
                        org.omg.CORBA.portable.InputStream $exIn = $ex.getInputStream();
                        String _id = $ex.getId();
                        // FinderException is the only user exception this call turns back into its
                        // Java type; a not-found condition reported by the server arrives this way
                        // if it is raised as a FinderException.
                        if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            $exIn.read_string();
                            throw (javax.ejb.FinderException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
                        }
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    } catch (RemarshalException $rm) {
                        // continue
                    } finally {
                        _releaseReply($in);
                    }
                    continue;
                }
                // The operation name doubles as the key for the colocated lookup, so it must match
                // the name used in the remote request.
                $so = _servant_preinvoke("findByPrimaryKey", _opsClass);
                if ($so != null)
                    break;
            }
            AlarmDocumentContextHomeOperations $self;
            try {
                $self = (AlarmDocumentContextHomeOperations)$so.servant;
            } catch (ClassCastException $cce) {
                // expected a DSI servant
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _orb().create_output_stream();
                    VBResponseHandler $rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                    $out.write_long(primaryKey);
                    org.omg.CORBA.portable.OutputStream $reply = ((InvokeHandler)$so.servant)._invoke("findByPrimaryKey", $out.create_input_stream(), $rh);
                    $in = $reply.create_input_stream();
                    // Short-circuit order matters: without the exception flag the first item in
                    // the reply is the returned reference, and reading it as a string would
                    // corrupt the stream.
                    if ($rh.get_exflag() && $in.read_string().equals("IDL:javax/ejb/FinderEx:1.0")) {
                        org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream)$reply.create_input_stream();
                        $exIn.read_string();
                        throw (javax.ejb.FinderException)$exIn.read_value();
                    }
                    com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContext $ret = (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContext)javax.rmi.PortableRemoteObject.narrow($in.read_Object(alarmDocumentContextClass == null ? (alarmDocumentContextClass = loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContext")) : alarmDocumentContextClass), (alarmDocumentContextClass == null ? (alarmDocumentContextClass = loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContext")) : alarmDocumentContextClass));
                    if ((Object)$so instanceof ServantObjectExt)
                        ((ServantObjectExt)(Object)$so).normalCompletion();
                    return $ret;
                } catch (javax.ejb.FinderException $ex) {
                    if ((Object)$so instanceof ServantObjectExt)
                        ((ServantObjectExt)(Object)$so).exceptionalCompletion($ex);
                    throw $ex;
                } catch (RuntimeException $ex) {
                    if ((Object)$so instanceof ServantObjectExt)
                        ((ServantObjectExt)(Object)$so).exceptionalCompletion($ex);
                    throw $ex;
                } catch (Error $ex) {
                    if ((Object)$so instanceof ServantObjectExt)
                        ((ServantObjectExt)(Object)$so).exceptionalCompletion($ex);
                    throw $ex;
                }
                finally
                {
                    _servant_postinvoke($so);
                    _releaseReply($in);
                }
            }
            try {
                // Direct colocated lookup; a FinderException thrown by the servant is reported to
                // the ServantObjectExt and rethrown in the catch below.
                com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContext $ret = $self.findByPrimaryKey(primaryKey);
                if ((Object)$so instanceof ServantObjectExt)
                    ((ServantObjectExt)(Object)$so).normalCompletion();
                return $ret;
            } catch (RemoteException $ex) {
                if ((Object)$so instanceof ServantObjectExt)
                    ((ServantObjectExt)(Object)$so).exceptionalCompletion($ex);
                throw $ex;
            } catch (javax.ejb.FinderException $ex) {
                if ((Object)$so instanceof ServantObjectExt)
                    ((ServantObjectExt)(Object)$so).exceptionalCompletion($ex);
                throw $ex;
            } catch (RuntimeException $ex) {
                if ((Object)$so instanceof ServantObjectExt)
                    ((ServantObjectExt)(Object)$so).exceptionalCompletion($ex);
                throw $ex;
            } catch (Error $ex) {
                if ((Object)$so instanceof ServantObjectExt)
                    ((ServantObjectExt)(Object)$so).exceptionalCompletion($ex);
                throw $ex;
            }
            finally
            {
                _servant_postinvoke($so);
            }
        } catch (UnknownException ex) {
            // UnknownException handling shared with the other methods maps server-side throwables
            // onto RMI types.
            if (ex.originalEx instanceof RuntimeException)
                throw (RuntimeException)ex.originalEx;
            else if (ex.originalEx instanceof Exception)
                throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
            else
                throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
        } catch (SystemException e) {
            throw Util.mapSystemException(e);
        }
    }
    
    /**
     * Returns a Collection for one context id. Unlike the single-object finders, the result comes
     * back as a serialized value rather than as an object reference.
     */
    public java.util.Collection findChildrenInContext(int contextId) throws RemoteException, FinderException
    {
        try {
            ServantObject $so;
            while (true) {
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream $in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream $out = _request("findChildrenInContext", true);
                        // One long argument, the context id, makes up the whole request body.
                        $out.write_long(contextId);
                        $in = _invoke($out);
                        // The reply holds a valuetype, so it is read with the CORBA 2.3
                        // `read_value` using the cached java.util.Collection class, and no narrow
                        // is applied. On the first call collectionClass is null and is filled
                        // here.
                        return (java.util.Collection)(((org.omg.CORBA_2_3.portable.InputStream)$in).read_value(((collectionClass == null) ? (collectionClass = loadClass("java.util.Collection")) : collectionClass)));
                    } catch (ApplicationException $ex) {
                        org.omg.CORBA.portable.InputStream $exIn = $ex.getInputStream();
                        String _id = $ex.getId();
                        // Only FinderException is decoded from an exception reply; any other id
                        // becomes UnexpectedException.
                        if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            $exIn.read_string();
                            throw (javax.ejb.FinderException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
                        }
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    } catch (RemarshalException $rm) {
                        // continue
                    } finally {
                        _releaseReply($in);
                    }
                    continue;
                }
                // Preinvoke is keyed by "findChildrenInContext"; a null result retries from the
                // top of the loop.
                $so = _servant_preinvoke("findChildrenInContext", _opsClass);
                if ($so != null)
                    break;
            }
            AlarmDocumentContextHomeOperations $self;
            try {
                $self = (AlarmDocumentContextHomeOperations)$so.servant;
            } catch (ClassCastException $cce) {
                // expected a DSI servant
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _orb().create_output_stream();
                    VBResponseHandler $rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                    $out.write_long(contextId);
                    org.omg.CORBA.portable.OutputStream $reply = ((InvokeHandler)$so.servant)._invoke("findChildrenInContext", $out.create_input_stream(), $rh);
                    $in = $reply.create_input_stream();
                    // Exception flag first, then the repository id comparison, so a normal reply's
                    // Collection value is left unread until the next step.
                    if ($rh.get_exflag() && $in.read_string().equals("IDL:javax/ejb/FinderEx:1.0")) {
                        org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream)$reply.create_input_stream();
                        $exIn.read_string();
                        throw (javax.ejb.FinderException)$exIn.read_value();
                    }
                    // Same valuetype read as on the remote path, but from the servant's in-memory
                    // reply stream.
                    java.util.Collection $ret = (java.util.Collection)(((org.omg.CORBA_2_3.portable.InputStream)$in).read_value(((collectionClass == null) ? (collectionClass = loadClass("java.util.Collection")) : collectionClass)));
                    if ((Object)$so instanceof ServantObjectExt)
                        ((ServantObjectExt)(Object)$so).normalCompletion();
                    return $ret;
                } catch (javax.ejb.FinderException $ex) {
                    if ((Object)$so instanceof ServantObjectExt)
                        ((ServantObjectExt)(Object)$so).exceptionalCompletion($ex);
                    throw $ex;
                } catch (RuntimeException $ex) {
                    if ((Object)$so instanceof ServantObjectExt)
                        ((ServantObjectExt)(Object)$so).exceptionalCompletion($ex);
                    throw $ex;
                } catch (Error $ex) {
                    if ((Object)$so instanceof ServantObjectExt)
                        ((ServantObjectExt)(Object)$so).exceptionalCompletion($ex);
                    throw $ex;
                }
                finally
                {
                    _servant_postinvoke($so);
                    _releaseReply($in);
                }
            }
            try {
                // Direct call returns the servant's own Collection instance, with no serialization
                // round trip as on the remote path.
                java.util.Collection $ret = $self.findChildrenInContext(contextId);
                if ((Object)$so instanceof ServantObjectExt)
                    ((ServantObjectExt)(Object)$so).normalCompletion();
                return $ret;
            } catch (RemoteException $ex) {
                if ((Object)$so instanceof ServantObjectExt)
                    ((ServantObjectExt)(Object)$so).exceptionalCompletion($ex);
                throw $ex;
            } catch (javax.ejb.FinderException $ex) {
                if ((Object)$so instanceof ServantObjectExt)
                    ((ServantObjectExt)(Object)$so).exceptionalCompletion($ex);
                throw $ex;
            } catch (RuntimeException $ex) {
                if ((Object)$so instanceof ServantObjectExt)
                    ((ServantObjectExt)(Object)$so).exceptionalCompletion($ex);
                throw $ex;
            } catch (Error $ex) {
                if ((Object)$so instanceof ServantObjectExt)
                    ((ServantObjectExt)(Object)$so).exceptionalCompletion($ex);
                throw $ex;
            }
            finally
            {
                _servant_postinvoke($so);
            }
        } catch (UnknownException ex) {
            // Server-side throwables wrapped in UnknownException are mapped back onto RMI types
            // here too.
            if (ex.originalEx instanceof RuntimeException)
                throw (RuntimeException)ex.originalEx;
            else if (ex.originalEx instanceof Exception)
                throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
            else
                throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
        } catch (SystemException e) {
            throw Util.mapSystemException(e);
        }
    }
    
    /**
     * Looks up one AlarmDocumentContext by a String name. The name is the only argument.
     */
    public com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContext findByName(java.lang.String name) throws RemoteException, FinderException
    {
        try {
            ServantObject $so;
            while (true) {
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream $in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream $out = _request("findByName", true);
                        // WStringValue marshalling lets a null name reach the server rather than
                        // failing in this client.
                        org.omg.CORBA.WStringValueHelper.write($out, name);
                        $in = _invoke($out);
                        return (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContext)javax.rmi.PortableRemoteObject.narrow(($in.read_Object(alarmDocumentContextClass == null ? (alarmDocumentContextClass = loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContext")) : alarmDocumentContextClass)), (alarmDocumentContextClass == null ? (alarmDocumentContextClass = loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContext")) : alarmDocumentContextClass));
                    } catch (ApplicationException $ex) {
                        org.omg.CORBA.portable.InputStream $exIn = $ex.getInputStream();
                        String _id = $ex.getId();
                        // FinderException is recognised by id; other user exceptions surface as
                        // UnexpectedException.
                        if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            $exIn.read_string();
                            throw (javax.ejb.FinderException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
                        }
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    } catch (RemarshalException $rm) {
                        // continue
                    } finally {
                        _releaseReply($in);
                    }
                    continue;
                }
                // Same colocated lookup pattern as the other finders, keyed by "findByName".
                $so = _servant_preinvoke("findByName", _opsClass);
                if ($so != null)
                    break;
            }
            AlarmDocumentContextHomeOperations $self;
            try {
                $self = (AlarmDocumentContextHomeOperations)$so.servant;
            } catch (ClassCastException $cce) {
                // expected a DSI servant
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _orb().create_output_stream();
                    VBResponseHandler $rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                    // The name is marshalled as a boxed string for the stream-driven servant,
                    // matching the remote encoding so the servant can decode it identically.
                    org.omg.CORBA.WStringValueHelper.write($out, name);
                    org.omg.CORBA.portable.OutputStream $reply = ((InvokeHandler)$so.servant)._invoke("findByName", $out.create_input_stream(), $rh);
                    $in = $reply.create_input_stream();
                    // Exception replies start with the id string; a normal reply starts with the
                    // returned reference, hence the flag check before reading.
                    if ($rh.get_exflag() && $in.read_string().equals("IDL:javax/ejb/FinderEx:1.0")) {
                        org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream)$reply.create_input_stream();
                        $exIn.read_string();
                        throw (javax.ejb.FinderException)$exIn.read_value();
                    }
                    com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContext $ret = (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContext)javax.rmi.PortableRemoteObject.narrow($in.read_Object(alarmDocumentContextClass == null ? (alarmDocumentContextClass = loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContext")) : alarmDocumentContextClass), (alarmDocumentContextClass == null ? (alarmDocumentContextClass = loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContext")) : alarmDocumentContextClass));
                    if ((Object)$so instanceof ServantObjectExt)
                        ((ServantObjectExt)(Object)$so).normalCompletion();
                    return $ret;
                } catch (javax.ejb.FinderException $ex) {
                    if ((Object)$so instanceof ServantObjectExt)
                        ((ServantObjectExt)(Object)$so).exceptionalCompletion($ex);
                    throw $ex;
                } catch (RuntimeException $ex) {
                    if ((Object)$so instanceof ServantObjectExt)
                        ((ServantObjectExt)(Object)$so).exceptionalCompletion($ex);
                    throw $ex;
                } catch (Error $ex) {
                    if ((Object)$so instanceof ServantObjectExt)
                        ((ServantObjectExt)(Object)$so).exceptionalCompletion($ex);
                    throw $ex;
                }
                finally
                {
                    _servant_postinvoke($so);
                    _releaseReply($in);
                }
            }
            try {
                // Direct call passes the caller's String straight to the servant.
                com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContext $ret = $self.findByName(name);
                if ((Object)$so instanceof ServantObjectExt)
                    ((ServantObjectExt)(Object)$so).normalCompletion();
                return $ret;
            } catch (RemoteException $ex) {
                if ((Object)$so instanceof ServantObjectExt)
                    ((ServantObjectExt)(Object)$so).exceptionalCompletion($ex);
                throw $ex;
            } catch (javax.ejb.FinderException $ex) {
                if ((Object)$so instanceof ServantObjectExt)
                    ((ServantObjectExt)(Object)$so).exceptionalCompletion($ex);
                throw $ex;
            } catch (RuntimeException $ex) {
                if ((Object)$so instanceof ServantObjectExt)
                    ((ServantObjectExt)(Object)$so).exceptionalCompletion($ex);
                throw $ex;
            } catch (Error $ex) {
                if ((Object)$so instanceof ServantObjectExt)
                    ((ServantObjectExt)(Object)$so).exceptionalCompletion($ex);
                throw $ex;
            }
            finally
            {
                _servant_postinvoke($so);
            }
        } catch (UnknownException ex) {
            // Final mapping of UnknownException for findByName.
            if (ex.originalEx instanceof RuntimeException)
                throw (RuntimeException)ex.originalEx;
            else if (ex.originalEx instanceof Exception)
                throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
            else
                throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
        } catch (SystemException e) {
            throw Util.mapSystemException(e);
        }
    }
    
    /**
     * Returns every AlarmDocumentContext as a Collection value and takes no arguments, so nothing
     * is written to the request before it is sent.
     */
    public java.util.Collection findAll() throws RemoteException, FinderException
    {
        try {
            ServantObject $so;
            while (true) {
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream $in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream $out = _request("findAll", true);
                        // With no arguments, the request goes out as soon as it is created, and
                        // the reply carries the Collection value.
                        $in = _invoke($out);
                        // Read as a valuetype with the cached Collection class, as in
                        // findChildrenInContext.
                        return (java.util.Collection)(((org.omg.CORBA_2_3.portable.InputStream)$in).read_value(((collectionClass == null) ? (collectionClass = loadClass("java.util.Collection")) : collectionClass)));
                    } catch (ApplicationException $ex) {
                        org.omg.CORBA.portable.InputStream $exIn = $ex.getInputStream();
                        String _id = $ex.getId();
                        // Only FinderException is rebuilt from the exception reply.
                        if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            $exIn.read_string();
                            throw (javax.ejb.FinderException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
                        }
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    } catch (RemarshalException $rm) {
                        // continue
                    } finally {
                        _releaseReply($in);
                    }
                    continue;
                }
                // Colocated lookup keyed by "findAll".
                $so = _servant_preinvoke("findAll", _opsClass);
                if ($so != null)
                    break;
            }
            AlarmDocumentContextHomeOperations $self;
            try {
                $self = (AlarmDocumentContextHomeOperations)$so.servant;
            } catch (ClassCastException $cce) {
                // expected a DSI servant
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    // The output stream is left empty because findAll has no parameters; it still
                    // has to be created to give the servant an input stream to read from.
                    org.omg.CORBA.portable.OutputStream $out = _orb().create_output_stream();
                    VBResponseHandler $rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                    // The servant is handed an empty argument stream and the response handler, and
                    // returns the reply stream it wrote.
                    org.omg.CORBA.portable.OutputStream $reply = ((InvokeHandler)$so.servant)._invoke("findAll", $out.create_input_stream(), $rh);
                    $in = $reply.create_input_stream();
                    if ($rh.get_exflag() && $in.read_string().equals("IDL:javax/ejb/FinderEx:1.0")) {
                        org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream)$reply.create_input_stream();
                        $exIn.read_string();
                        throw (javax.ejb.FinderException)$exIn.read_value();
                    }
                    // Normal reply: the Collection value is read from the start of `$in`.
                    java.util.Collection $ret = (java.util.Collection)(((org.omg.CORBA_2_3.portable.InputStream)$in).read_value(((collectionClass == null) ? (collectionClass = loadClass("java.util.Collection")) : collectionClass)));
                    if ((Object)$so instanceof ServantObjectExt)
                        ((ServantObjectExt)(Object)$so).normalCompletion();
                    return $ret;
                } catch (javax.ejb.FinderException $ex) {
                    if ((Object)$so instanceof ServantObjectExt)
                        ((ServantObjectExt)(Object)$so).exceptionalCompletion($ex);
                    throw $ex;
                } catch (RuntimeException $ex) {
                    if ((Object)$so instanceof ServantObjectExt)
                        ((ServantObjectExt)(Object)$so).exceptionalCompletion($ex);
                    throw $ex;
                } catch (Error $ex) {
                    if ((Object)$so instanceof ServantObjectExt)
                        ((ServantObjectExt)(Object)$so).exceptionalCompletion($ex);
                    throw $ex;
                }
                finally
                {
                    _servant_postinvoke($so);
                    _releaseReply($in);
                }
            }
            try {
                // Direct call into the servant's findAll; the returned Collection is passed back
                // unchanged.
                java.util.Collection $ret = $self.findAll();
                if ((Object)$so instanceof ServantObjectExt)
                    ((ServantObjectExt)(Object)$so).normalCompletion();
                return $ret;
            } catch (RemoteException $ex) {
                if ((Object)$so instanceof ServantObjectExt)
                    ((ServantObjectExt)(Object)$so).exceptionalCompletion($ex);
                throw $ex;
            } catch (javax.ejb.FinderException $ex) {
                if ((Object)$so instanceof ServantObjectExt)
                    ((ServantObjectExt)(Object)$so).exceptionalCompletion($ex);
                throw $ex;
            } catch (RuntimeException $ex) {
                if ((Object)$so instanceof ServantObjectExt)
                    ((ServantObjectExt)(Object)$so).exceptionalCompletion($ex);
                throw $ex;
            } catch (Error $ex) {
                if ((Object)$so instanceof ServantObjectExt)
                    ((ServantObjectExt)(Object)$so).exceptionalCompletion($ex);
                throw $ex;
            }
            finally
            {
                _servant_postinvoke($so);
            }
        } catch (UnknownException ex) {
            // Same UnknownException unwrapping as in every other business method.
            if (ex.originalEx instanceof RuntimeException)
                throw (RuntimeException)ex.originalEx;
            else if (ex.originalEx instanceof Exception)
                throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
            else
                throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
        } catch (SystemException e) {
            throw Util.mapSystemException(e);
        }
    }
    
    /**
     * Holds no fields of its own. The ORB connection lives in the inherited delegate, which must
     * be attached before any remote method is called.
     */
    public _AlarmDocumentContextHome_Stub()
    {
    }
    
    /**
     * Returns the shared `__ids` array itself rather than a copy, so callers must not modify it.
     */
    public String[] _ids()
    {
        return __ids;
    }
    
    /**
     * Resolved once when the class initializes and reused by every `_servant_preinvoke` call. The
     * ternary also stores the Class in alarmDocumentContextHomeOperationsClass if that field is
     * still null.
     */
    public static final Class _opsClass = _AlarmDocumentContextHome_Stub.alarmDocumentContextHomeOperationsClass == null ? (_AlarmDocumentContextHome_Stub.alarmDocumentContextHomeOperationsClass = loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContextHomeOperations")) : _AlarmDocumentContextHome_Stub.alarmDocumentContextHomeOperationsClass;
    /**
     * Repository ids this proxy claims to support: the home interface first, then EJBHome, which
     * matches the superclass it extends.
     */
    private static String[] __ids = {
        "RMI:com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContextHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000"
    };
    
    /**
     * Wraps `Class.forName` and turns the checked ClassNotFoundException into a
     * NoClassDefFoundError. This lets the method be called inside static initializers and return
     * expressions that cannot declare checked exceptions.
     */
    static Class loadClass(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch (ClassNotFoundException __ex)
        {
            throw new NoClassDefFoundError(__ex.getMessage());
        }
    }
    
    /**
     * Lazily filled cache for the Operations interface class, written by the `_opsClass`
     * initializer.
     */
    static java.lang.Class alarmDocumentContextHomeOperationsClass;
    /**
     * Cache for the AlarmDocumentContext class used when narrowing returned references. It is
     * filled on first use and never reset, and a concurrent first use at worst repeats the lookup.
     */
    static java.lang.Class alarmDocumentContextClass;
    /**
     * Cache for java.util.Collection, used by the two methods that return collections,
     * findChildrenInContext and findAll.
     */
    static java.lang.Class collectionClass;
}
