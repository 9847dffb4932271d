package com.renlalio.metrica.alarms.alarmservice.persistence;

import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary;
import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBObject_Stub;
import org.omg.CORBA.WStringValueHelper;
import com.renlalio.metrica.alarms.alarmservice.server.DocumentContextTreeNode;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentTreeNode;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup;

/**
 * Client stub for AlarmServiceDataAccess. Each call is sent as a remote request, or it is
 * dispatched in-process when the target servant is colocated. The three methods share one protocol
 * and must be kept in step.
 */
public class _AlarmServiceDataAccess_Stub extends _EJBObject_Stub implements com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess,
        com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccessOperations {
    /**
     * These are repository ids, with this interface's id before the inherited EJBObject id. They
     * are the types the stub reports for itself.
     */
    private static String[] __ids = {"RMI:com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"};
    /**
     * This is the expected servant type passed to _servant_preinvoke. A colocated servant of
     * another type triggers the ClassCastException fallback.
     */
    public static final Class _opsClass = _AlarmServiceDataAccess_Stub.class$com$adc$metrica$alarms$alarmservice$persistence$AlarmServiceDataAccessOperations == null ? (_AlarmServiceDataAccess_Stub.class$com$adc$metrica$alarms$alarmservice$persistence$AlarmServiceDataAccessOperations = class$("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccessOperations")) : _AlarmServiceDataAccess_Stub.class$com$adc$metrica$alarms$alarmservice$persistence$AlarmServiceDataAccessOperations;
    /**
     * The Class fields below are null until first use, when they are looked up by name and cached.
     * The check-then-assign is unsynchronized, so concurrent first calls may repeat the lookup.
     */
    static Class class$com$adc$metrica$alarms$alarmservice$persistence$AlarmServiceDataAccessOperations;
    static Class array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary;
    static Class array$Lcom$adc$metrica$alarms$alarmservice$server$DocumentContextTreeNode;
    static Class array$Ljava$lang$String;
    static Class class$com$adc$metrica$alarms$alarmservice$server$AlarmExportRule;
    static Class array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentTreeNode;
    static Class array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmExportTarget;
    static Class class$com$adc$metrica$alarms$alarmservice$server$AlarmDocumentTreeNode;
    static Class class$com$adc$metrica$alarms$alarmservice$server$DocumentContextTreeNode;
    static Class array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmExportRule;
    static Class array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmExportTargetGroup;
    static Class class$com$adc$metrica$alarms$alarmservice$server$AlarmExportTarget;
    static Class class$com$adc$metrica$alarms$alarmservice$server$AlarmExportTargetGroup;

    /**
     * This returns the shared static array, not a copy, so changing an element changes the ids
     * reported by every instance of this stub.
     */
    public String[] _ids() {
        return __ids;
    }

    public AlarmDocumentSummary[] getAllAlarmDefinitions() throws RemoteException {
        try {
            // Retries until a remote reply arrives or a local servant is obtained
            while (true) {
                // This is re-evaluated on every loop pass, so the remote and local paths can
                // alternate across retries.
                if (!_is_local()) {
                    InputStream istream = null;
                    try {
                        // The name follows the attribute-getter form of the Java-to-IDL mapping,
                        // so getAllAlarmDefinitions travels as "_get_allAlarmDefinitions". The
                        // same string is used for the local dispatch below, and all uses must
                        // match the server's dispatch name. The second argument asks for a reply.
                        OutputStream _os = _request("_get_allAlarmDefinitions", true);
                        istream = _invoke(_os);
                        // read_value(Class) exists only on the CORBA_2_3 stream type, hence the
                        // cast. The array is unmarshalled as a value type of the cached array
                        // class.
                        return (AlarmDocumentSummary[]) ((org.omg.CORBA_2_3.portable.InputStream) istream).read_value(array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary == null ? (array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary = class$("[Lcom.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary;")) : array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary);
                    } catch (ApplicationException ex) {
                        ex.getInputStream();
                        // This operation declares no application exceptions, so any user exception
                        // reply is reported as UnexpectedException. Only the repository id is
                        // kept, and the reply body is not read.
                        String id = ex.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + id);
                    } catch (RemarshalException e) {
                        // The ORB asks for the request to be sent again. The finally block
                        // releases the reply before the loop retries, and the retry may take the
                        // local path if the target has become colocated.
                        continue;
                    } finally {
                        // This runs on every exit from the remote attempt, including the retry,
                        // and istream is still null if _invoke threw.
                        _releaseReply(istream);
                    }
                }
                // A null result means the local call is not possible right now, for example
                // because the object is no longer local. The loop then starts over and re-checks
                // _is_local, so the next attempt may go remote.
                ServantObject so = _servant_preinvoke("_get_allAlarmDefinitions", _opsClass);
                if (so == null) {
                    continue;
                }
                AlarmServiceDataAccessOperations servant;
                try {
                    // This cast fails when the colocated servant is a skeleton that only
                    // implements InvokeHandler. The catch then performs the call through the
                    // skeleton's stream dispatch instead of calling the operation directly.
                    servant = (AlarmServiceDataAccessOperations) so.servant;
                } catch (ClassCastException cce) {
                    InputStream istream = null;
                    try {
                        // The request stream is left empty because the operation takes no
                        // arguments.
                        OutputStream ostream2 = _orb().create_output_stream();
                        VBResponseHandler handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        OutputStream ostream3 = ((InvokeHandler) so.servant)._invoke("_get_allAlarmDefinitions", ostream2.create_input_stream(), handler);
                        istream = ostream3.create_input_stream();
                        AlarmDocumentSummary[] alarmdocumentsummaryarray = (AlarmDocumentSummary[]) ((org.omg.CORBA_2_3.portable.InputStream) istream).read_value(array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary == null ? (array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary = class$("[Lcom.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary;")) : array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary);
                        // Completion is reported only when the ORB supplies the ServantObjectExt
                        // extension. Plain ServantObject has no such callbacks.
                        if ((Object) so instanceof ServantObjectExt) {
                            ((ServantObjectExt) (Object) so).normalCompletion();
                        }
                        return alarmdocumentsummaryarray;
                    } catch (RuntimeException e) {
                        if ((Object) so instanceof ServantObjectExt) {
                            ((ServantObjectExt) (Object) so).exceptionalCompletion(e);
                        }
                        throw e;
                    } catch (Error e) {
                        if ((Object) so instanceof ServantObjectExt) {
                            ((ServantObjectExt) (Object) so).exceptionalCompletion(e);
                        }
                        throw e;
                    } finally {
                        // Every non-null result of _servant_preinvoke must be paired with exactly
                        // one _servant_postinvoke, whatever the outcome. The completion callbacks
                        // above run before it.
                        _servant_postinvoke(so);
                        _releaseReply(istream);
                    }
                }
                // On this direct path the servant's result is returned as produced, without
                // passing through a stream.
                try {
                    AlarmDocumentSummary[] alarmdocumentsummaryarray = servant.getAllAlarmDefinitions();
                    if ((Object) so instanceof ServantObjectExt) {
                        ((ServantObjectExt) (Object) so).normalCompletion();
                    }
                    return alarmdocumentsummaryarray;
                } catch (RemoteException e) {
                    if ((Object) so instanceof ServantObjectExt) {
                        ((ServantObjectExt) (Object) so).exceptionalCompletion(e);
                    }
                    throw e;
                } catch (RuntimeException e) {
                    if ((Object) so instanceof ServantObjectExt) {
                        ((ServantObjectExt) (Object) so).exceptionalCompletion(e);
                    }
                    throw e;
                } catch (Error e) {
                    if ((Object) so instanceof ServantObjectExt) {
                        ((ServantObjectExt) (Object) so).exceptionalCompletion(e);
                    }
                    throw e;
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (UnknownException ex) {
            // UnknownException carries a non-CORBA throwable raised by the server. A runtime
            // exception is rethrown unchanged, any other Exception is wrapped in ServerException,
            // and anything else is treated as an Error and wrapped in ServerError.
            if (ex.originalEx instanceof RuntimeException) {
                throw (RuntimeException) ex.originalEx;
            }
            if (ex.originalEx instanceof Exception) {
                throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
            } else {
                throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
            }
        } catch (SystemException ex) {
            // This catch must stay after the UnknownException catch, because UnknownException is a
            // SystemException subclass and would otherwise never be reached. Other CORBA system
            // exceptions are converted to the matching RemoteException subclass, which is then
            // thrown.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * This uses the same protocol as getAllAlarmDefinitions and differs only in the operation name
     * and the servant method called.
     */
    public AlarmDocumentSummary[] getAllActiveAlarmDefinitions() throws RemoteException {
        try {
            // Retries until a remote reply arrives or a local servant is obtained
            while (true) {
                if (!_is_local()) {
                    InputStream istream = null;
                    try {
                        // This string must match the name passed to _servant_preinvoke and to the
                        // skeleton dispatch below.
                        OutputStream _os = _request("_get_allActiveAlarmDefinitions", true);
                        istream = _invoke(_os);
                        return (AlarmDocumentSummary[]) ((org.omg.CORBA_2_3.portable.InputStream) istream).read_value(array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary == null ? (array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary = class$("[Lcom.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary;")) : array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary);
                    } catch (ApplicationException ex) {
                        ex.getInputStream();
                        String id = ex.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + id);
                    } catch (RemarshalException e) {
                        continue;
                    } finally {
                        _releaseReply(istream);
                    }
                }
                ServantObject so = _servant_preinvoke("_get_allActiveAlarmDefinitions", _opsClass);
                if (so == null) {
                    continue;
                }
                AlarmServiceDataAccessOperations servant;
                try {
                    servant = (AlarmServiceDataAccessOperations) so.servant;
                } catch (ClassCastException cce) {
                    InputStream istream = null;
                    try {
                        OutputStream ostream2 = _orb().create_output_stream();
                        VBResponseHandler handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        OutputStream ostream3 = ((InvokeHandler) so.servant)._invoke("_get_allActiveAlarmDefinitions", ostream2.create_input_stream(), handler);
                        istream = ostream3.create_input_stream();
                        AlarmDocumentSummary[] alarmdocumentsummaryarray = (AlarmDocumentSummary[]) ((org.omg.CORBA_2_3.portable.InputStream) istream).read_value(array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary == null ? (array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary = class$("[Lcom.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary;")) : array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary);
                        if ((Object) so instanceof ServantObjectExt) {
                            ((ServantObjectExt) (Object) so).normalCompletion();
                        }
                        return alarmdocumentsummaryarray;
                    } catch (RuntimeException e) {
                        if ((Object) so instanceof ServantObjectExt) {
                            ((ServantObjectExt) (Object) so).exceptionalCompletion(e);
                        }
                        throw e;
                    } catch (Error e) {
                        if ((Object) so instanceof ServantObjectExt) {
                            ((ServantObjectExt) (Object) so).exceptionalCompletion(e);
                        }
                        throw e;
                    } finally {
                        _servant_postinvoke(so);
                        _releaseReply(istream);
                    }
                }
                try {
                    AlarmDocumentSummary[] alarmdocumentsummaryarray = servant.getAllActiveAlarmDefinitions();
                    if ((Object) so instanceof ServantObjectExt) {
                        ((ServantObjectExt) (Object) so).normalCompletion();
                    }
                    return alarmdocumentsummaryarray;
                } catch (RemoteException e) {
                    if ((Object) so instanceof ServantObjectExt) {
                        ((ServantObjectExt) (Object) so).exceptionalCompletion(e);
                    }
                    throw e;
                } catch (RuntimeException e) {
                    if ((Object) so instanceof ServantObjectExt) {
                        ((ServantObjectExt) (Object) so).exceptionalCompletion(e);
                    }
                    throw e;
                } catch (Error e) {
                    if ((Object) so instanceof ServantObjectExt) {
                        ((ServantObjectExt) (Object) so).exceptionalCompletion(e);
                    }
                    throw e;
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (UnknownException ex) {
            if (ex.originalEx instanceof RuntimeException) {
                throw (RuntimeException) ex.originalEx;
            }
            if (ex.originalEx instanceof Exception) {
                throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
            } else {
                throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * This uses the same protocol as getAllAlarmDefinitions and differs only in the operation name
     * and the servant method called.
     */
    public AlarmDocumentSummary[] getAllInactiveAlarmDefinitions() throws RemoteException {
        try {
            // Retries until a remote reply arrives or a local servant is obtained
            while (true) {
                if (!_is_local()) {
                    InputStream istream = null;
                    try {
                        // This string must match the name passed to _servant_preinvoke and to the
                        // skeleton dispatch below.
                        OutputStream _os = _request("_get_allInactiveAlarmDefinitions", true);
                        istream = _invoke(_os);
                        return (AlarmDocumentSummary[]) ((org.omg.CORBA_2_3.portable.InputStream) istream).read_value(array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary == null ? (array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary = class$("[Lcom.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary;")) : array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary);
                    } catch (ApplicationException ex) {
                        ex.getInputStream();
                        String id = ex.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + id);
                    } catch (RemarshalException e) {
                        continue;
                    } finally {
                        _releaseReply(istream);
                    }
                }
                ServantObject so = _servant_preinvoke("_get_allInactiveAlarmDefinitions", _opsClass);
                if (so == null) {
                    continue;
                }
                AlarmServiceDataAccessOperations servant;
                try {
                    servant = (AlarmServiceDataAccessOperations) so.servant;
                } catch (ClassCastException cce) {
                    InputStream istream = null;
                    try {
                        OutputStream ostream2 = _orb().create_output_stream();
                        VBResponseHandler handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        OutputStream ostream3 = ((InvokeHandler) so.servant)._invoke("_get_allInactiveAlarmDefinitions", ostream2.create_input_stream(), handler);
                        istream = ostream3.create_input_stream();
                        AlarmDocumentSummary[] alarmdocumentsummaryarray = (AlarmDocumentSummary[]) ((org.omg.CORBA_2_3.portable.InputStream) istream).read_value(array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary == null ? (array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary = class$("[Lcom.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary;")) : array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary);
                        if ((Object) so instanceof ServantObjectExt) {
                            ((ServantObjectExt) (Object) so).normalCompletion();
                        }
                        return alarmdocumentsummaryarray;
                    } catch (RuntimeException e) {
                        if ((Object) so instanceof ServantObjectExt) {
                            ((ServantObjectExt) (Object) so).exceptionalCompletion(e);
                        }
                        throw e;
                    } catch (Error e) {
                        if ((Object) so instanceof ServantObjectExt) {
                            ((ServantObjectExt) (Object) so).exceptionalCompletion(e);
                        }
                        throw e;
                    } finally {
                        _servant_postinvoke(so);
                        _releaseReply(istream);
                    }
                }
                try {
                    AlarmDocumentSummary[] alarmdocumentsummaryarray = servant.getAllInactiveAlarmDefinitions();
                    if ((Object) so instanceof ServantObjectExt) {
                        ((ServantObjectExt) (Object) so).normalCompletion();
                    }
                    return alarmdocumentsummaryarray;
                } catch (RemoteException e) {
                    if ((Object) so instanceof ServantObjectExt) {
                        ((ServantObjectExt) (Object) so).exceptionalCompletion(e);
                    }
                    throw e;
                } catch (RuntimeException e) {
                    if ((Object) so instanceof ServantObjectExt) {
                        ((ServantObjectExt) (Object) so).exceptionalCompletion(e);
                    }
                    throw e;
                } catch (Error e) {
                    if ((Object) so instanceof ServantObjectExt) {
                        ((ServantObjectExt) (Object) so).exceptionalCompletion(e);
                    }
                    throw e;
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (UnknownException ex) {
            if (ex.originalEx instanceof RuntimeException) {
                throw (RuntimeException) ex.originalEx;
            }
            if (ex.originalEx instanceof Exception) {
                throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
            } else {
                throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Sends _arg0 as a boxed wide string and _arg1 as a valuetype. The only business exception is
     * AlarmDataPersistenceBusinessException; any other user exception id becomes
     * java.rmi.UnexpectedException.
     */
    public void updateAlarmExportTargetGroup(java.lang.String _arg0, com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup _arg1) throws java.rmi.RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException
    {
        try
        {
            ServantObject $so;
            // The loop ends only by return, throw, or break with a non-null servant. An empty
            // RemarshalException catch drops back here so the request is built and sent again. A
            // null from _servant_preinvoke also goes round again.
            while(true)
            {
                // This is re-checked on every pass, so a retried call may switch between remote
                // and local dispatch.
                if (!(this._is_local()))
                {
                    org.omg.CORBA.portable.InputStream $in = null;

                    try
                    {
                        // The true flag means a reply is expected, even though the operation
                        // returns void.
                        org.omg.CORBA.portable.OutputStream $out = _request ("updateAlarmExportTargetGroup",true);

                        {
                            // Arguments must be written in the order the server reads them: _arg0,
                            // then _arg1.
                            WStringValueHelper.write($out,_arg0); 
                            ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value(_arg1);
                        }

                        // User exceptions thrown by the server surface here as
                        // ApplicationException rather than as a reply. A normal reply carries no
                        // body, so nothing is read before returning.
                        $in = _invoke ($out);
                        return;

                    }
                    catch(org.omg.CORBA.portable.ApplicationException $ex)
                    {
                        org.omg.CORBA.portable.InputStream $exIn = $ex.getInputStream ();
                        // The id selects which exception type to unmarshal. Ids not matched below
                        // become UnexpectedException, which is a RemoteException.
                        String _id = $ex.getId ();

                            if (_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0"))
                            {
                               // The exception body starts with its repository id. It is read and
                               // discarded so that read_value starts at the valuetype. Keep this
                               // before read_value.
                               $exIn.read_string ();
                               throw (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
                            }
                            else
                                throw new java.rmi.UnexpectedException ("Unexpected User Exception: "+_id);
                    }
                    catch(RemarshalException $ex) 
                    {
                    }
                    finally
                    {
                        // Runs on success, on a thrown exception and on remarshal, so the reply
                        // stream is released before any retry.
                        _releaseReply ($in);
                    }
                }
                else
                {
                    // The servant is requested against _opsClass. A null result means no local
                    // servant is available this time, and the loop repeats.
                    $so = _servant_preinvoke("updateAlarmExportTargetGroup",_opsClass);
                    if( $so != null)
                                break;
                }
            }

            AlarmServiceDataAccessOperations $self; 
            try 
            {
                // The cast fails when the servant does not implement the operations interface. The
                // catch below then marshals the arguments into in-memory streams and dispatches
                // through _invoke instead.
                $self = (AlarmServiceDataAccessOperations)$so.servant;
            } 
            catch(ClassCastException $ex) 
            {
                // servant does not implement the operations interface: dispatch through its InvokeHandler
                org.omg.CORBA.portable.InputStream $in = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream $out = _orb().create_output_stream();
                    // The handler records the servant's reply. get_exflag later tells whether that
                    // reply holds a user exception instead of a normal result.
                    VBResponseHandler $handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                    WStringValueHelper.write($out,_arg0);
                    ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value(_arg1);
                    // $out is turned back into an input stream, so the servant reads the arguments
                    // in the order they were written above.
                    org.omg.CORBA.portable.OutputStream $reply = ((InvokeHandler)$so.servant)._invoke("updateAlarmExportTargetGroup", $out.create_input_stream(), $handler);
                    $in = $reply.create_input_stream();
                    // The && short-circuits. When no exception is flagged, the id is not read and
                    // $in stays at the start of the reply. When one is flagged, this read consumes
                    // the id from $in.
                    if ($handler.get_exflag() && $in.read_string().equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0"))
                    {
                        // A fresh stream is needed because $in has already consumed the id. This
                        // one starts at the id again, skips it, and then reads the exception
                        // value.
                        org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream)$reply.create_input_stream();
                        $exIn.read_string();
                        throw (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException)$exIn.read_value();
                    }
                    // Only ServantObjectExt accepts completion notices. These run before
                    // _servant_postinvoke in the finally block.
                    if($so instanceof ServantObjectExt)
                        ((ServantObjectExt)$so).normalCompletion();
                }
                catch(com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException ex3)
                {
                    // Each exit reports its outcome with the same exception object before
                    // rethrowing it unchanged.
                    if($so instanceof ServantObjectExt)
                        ((ServantObjectExt)$so).exceptionalCompletion(ex3);
                    throw ex3;
                }
                catch(java.lang.RuntimeException ex7)
                {
                    if($so instanceof ServantObjectExt)
                        ((ServantObjectExt)$so).exceptionalCompletion(ex7);
                    throw ex7;
                }
                catch(java.lang.Error ex7)
                {
                    if($so instanceof ServantObjectExt)
                        ((ServantObjectExt)$so).exceptionalCompletion(ex7);
                    throw ex7;
                }
                finally
                {
                    // Every exit after a successful _servant_preinvoke must reach
                    // _servant_postinvoke to pair with it.
                    _servant_postinvoke ($so);
                    _releaseReply ($in);
                }
                // Required: $self is unassigned on this path, so execution must not reach the
                // direct call below.
                return;
            }
            try 
            {
                // The arguments are handed to the servant as-is, with no marshalling on this path.
                $self.updateAlarmExportTargetGroup(_arg0, _arg1);
                if($so instanceof ServantObjectExt)
                    ((ServantObjectExt)$so).normalCompletion();
                return;
            } 
            catch(java.rmi.RemoteException ex2)
            {
                if($so instanceof ServantObjectExt)
                    ((ServantObjectExt)$so).exceptionalCompletion(ex2);
                throw ex2;
                
            }
            catch(com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException ex3)
            {
                if($so instanceof ServantObjectExt)
                    ((ServantObjectExt)$so).exceptionalCompletion(ex3);
                throw ex3;
                
            }
            catch(java.lang.RuntimeException ex7)
            {
                if($so instanceof ServantObjectExt)
                    ((ServantObjectExt)$so).exceptionalCompletion(ex7);
                throw ex7;
                
            }
            catch(java.lang.Error ex7)
            {
                if($so instanceof ServantObjectExt)
                    ((ServantObjectExt)$so).exceptionalCompletion(ex7);
                throw ex7;
                
            }

            finally
            {
                _servant_postinvoke ($so);
            }
        }
        catch(org.omg.CORBA.portable.UnknownException $ex)
        {

            // UnknownException wraps a non-CORBA throwable raised by the server. A
            // RuntimeException is rethrown unwrapped, any other Exception is wrapped in
            // ServerException, and the remaining case is cast to Error and wrapped in ServerError.
            if($ex.originalEx instanceof RuntimeException)
            {
                throw (java.lang.RuntimeException)$ex.originalEx;
            }
            else if($ex.originalEx instanceof Exception)
            {
                throw new java.rmi.ServerException($ex.getMessage(),(Exception)$ex.originalEx);
            }
            else
            {
                throw new java.rmi.ServerError($ex.getMessage(),(Error)$ex.originalEx);
            }
        }
        catch(org.omg.CORBA.SystemException $ex)
        {
            // This converts the CORBA system exception into its RMI counterpart, which is thrown
            // in its place.
            throw javax.rmi.CORBA.Util.mapSystemException ($ex);
        }
    }

    /**
     * Sends three boxed wide strings in parameter order. Either of two not-found exceptions can
     * come back, each matched by its own repository id.
     */
    public void activateAlarmDefinition(String contextId, String serviceDefinitionId, String documentId) throws java.rmi.RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException, com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException{
        try
        {
            ServantObject $so;
            while(true)
            {
                if (!(this._is_local()))
                {
                    org.omg.CORBA.portable.InputStream $in = null;

                    try
                    {
                        org.omg.CORBA.portable.OutputStream $out = _request ("activateAlarmDefinition",true);

                        {
                            WStringValueHelper.write($out,contextId); 
                            WStringValueHelper.write($out,serviceDefinitionId); 
                            WStringValueHelper.write($out,documentId); 
                        }

                        $in = _invoke ($out);
                        return;

                    }
                    catch(org.omg.CORBA.portable.ApplicationException $ex)
                    {
                        org.omg.CORBA.portable.InputStream $exIn = $ex.getInputStream ();
                        String _id = $ex.getId ();

                            // Ids are tried in turn. Only the two listed are unmarshalled;
                            // anything else becomes UnexpectedException.
                            if (_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDefinitionNotFoundEx:1.0"))
                            {
                               $exIn.read_string ();
                               throw (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
                            }
                            else
                            if (_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0"))
                            {
                               $exIn.read_string ();
                               throw (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
                            }
                            else
                                throw new java.rmi.UnexpectedException ("Unexpected User Exception: "+_id);
                    }
                    catch(RemarshalException $ex) 
                    {
                    }
                    finally
                    {
                        _releaseReply ($in);
                    }
                }
                else
                {
                    $so = _servant_preinvoke("activateAlarmDefinition",_opsClass);
                    if( $so != null)
                                break;
                }
            }

            AlarmServiceDataAccessOperations $self; 
            try 
            {
                $self = (AlarmServiceDataAccessOperations)$so.servant;
            } 
            catch(ClassCastException $ex) 
            {
                // servant does not implement the operations interface: dispatch through its InvokeHandler
                org.omg.CORBA.portable.InputStream $in = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream $out = _orb().create_output_stream();
                    VBResponseHandler $handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                    WStringValueHelper.write($out,contextId);
                    WStringValueHelper.write($out,serviceDefinitionId);
                    WStringValueHelper.write($out,documentId);
                    org.omg.CORBA.portable.OutputStream $reply = ((InvokeHandler)$so.servant)._invoke("activateAlarmDefinition", $out.create_input_stream(), $handler);
                    $in = $reply.create_input_stream();
                    // With two possible exceptions, the id is read once and compared against each.
                    if ($handler.get_exflag())
                    {
                        String _id = $in.read_string();
                        if (_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDefinitionNotFoundEx:1.0"))
                        {
                            // As in the single-exception case, the id was already consumed from
                            // $in. A fresh stream re-reads it and skips it before read_value.
                            org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream)$reply.create_input_stream();
                            $exIn.read_string();
                            throw (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException)$exIn.read_value();
                        }
                        if (_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0"))
                        {
                            org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream)$reply.create_input_stream();
                            $exIn.read_string();
                            throw (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException)$exIn.read_value();
                        }
                    }
                    if($so instanceof ServantObjectExt)
                        ((ServantObjectExt)$so).normalCompletion();
                }
                catch(com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException ex3)
                {
                    if($so instanceof ServantObjectExt)
                        ((ServantObjectExt)$so).exceptionalCompletion(ex3);
                    throw ex3;
                }
                catch(com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException ex3)
                {
                    if($so instanceof ServantObjectExt)
                        ((ServantObjectExt)$so).exceptionalCompletion(ex3);
                    throw ex3;
                }
                catch(java.lang.RuntimeException ex7)
                {
                    if($so instanceof ServantObjectExt)
                        ((ServantObjectExt)$so).exceptionalCompletion(ex7);
                    throw ex7;
                }
                catch(java.lang.Error ex7)
                {
                    if($so instanceof ServantObjectExt)
                        ((ServantObjectExt)$so).exceptionalCompletion(ex7);
                    throw ex7;
                }
                finally
                {
                    _servant_postinvoke ($so);
                    _releaseReply ($in);
                }
                return;
            }
            try 
            {
                $self.activateAlarmDefinition(contextId, serviceDefinitionId, documentId);
                if($so instanceof ServantObjectExt)
                    ((ServantObjectExt)$so).normalCompletion();
                return;
            } 
            catch(java.rmi.RemoteException ex2)
            {
                if($so instanceof ServantObjectExt)
                    ((ServantObjectExt)$so).exceptionalCompletion(ex2);
                throw ex2;
                
            }
            catch(com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException ex3)
            {
                if($so instanceof ServantObjectExt)
                    ((ServantObjectExt)$so).exceptionalCompletion(ex3);
                throw ex3;
                
            }
            catch(com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException ex3)
            {
                if($so instanceof ServantObjectExt)
                    ((ServantObjectExt)$so).exceptionalCompletion(ex3);
                throw ex3;
                
            }
            catch(java.lang.RuntimeException ex7)
            {
                if($so instanceof ServantObjectExt)
                    ((ServantObjectExt)$so).exceptionalCompletion(ex7);
                throw ex7;
                
            }
            catch(java.lang.Error ex7)
            {
                if($so instanceof ServantObjectExt)
                    ((ServantObjectExt)$so).exceptionalCompletion(ex7);
                throw ex7;
                
            }

            finally
            {
                _servant_postinvoke ($so);
            }
        }
        catch(org.omg.CORBA.portable.UnknownException $ex)
        {

            if($ex.originalEx instanceof RuntimeException)
            {
                throw (java.lang.RuntimeException)$ex.originalEx;
            }
            else if($ex.originalEx instanceof Exception)
            {
                throw new java.rmi.ServerException($ex.getMessage(),(Exception)$ex.originalEx);
            }
            else
            {
                throw new java.rmi.ServerError($ex.getMessage(),(Error)$ex.originalEx);
            }
        }
        catch(org.omg.CORBA.SystemException $ex)
        {
            throw javax.rmi.CORBA.Util.mapSystemException ($ex);
        }
    }

    /**
     * Returns the boolean carried in the reply for ruleId. Like the other methods, it maps
     * AlarmDataPersistenceBusinessException and wraps unknown failures.
     */
    public boolean ruleActive(String ruleId) throws java.rmi.RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException{
        try
        {
            ServantObject $so;
            while(true)
            {
                if (!(this._is_local()))
                {
                    org.omg.CORBA.portable.InputStream $in = null;

                    try
                    {
                        org.omg.CORBA.portable.OutputStream $out = _request ("ruleActive",true);

                        {
                            WStringValueHelper.write($out,ruleId); 
                        }

                        $in = _invoke ($out);
                        // A normal reply body holds only the boolean, so it is the first and only
                        // value read.
                        boolean $result = ($in.read_boolean ());
                        return $result;

                    }
                    catch(org.omg.CORBA.portable.ApplicationException $ex)
                    {
                        org.omg.CORBA.portable.InputStream $exIn = $ex.getInputStream ();
                        String _id = $ex.getId ();

                            if (_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0"))
                            {
                               $exIn.read_string ();
                               throw (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
                            }
                            else
                                throw new java.rmi.UnexpectedException ("Unexpected User Exception: "+_id);
                    }
                    catch(RemarshalException $ex) 
                    {
                    }
                    finally
                    {
                        _releaseReply ($in);
                    }
                }
                else
                {
                    $so = _servant_preinvoke("ruleActive",_opsClass);
                    if( $so != null)
                                break;
                }
            }

            AlarmServiceDataAccessOperations $self; 
            try 
            {
                $self = (AlarmServiceDataAccessOperations)$so.servant;
            } 
            catch(ClassCastException $ex) 
            {
                // servant does not implement the operations interface: dispatch through its InvokeHandler
                org.omg.CORBA.portable.InputStream $in = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream $out = _orb().create_output_stream();
                    VBResponseHandler $handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                    WStringValueHelper.write($out,ruleId);
                    org.omg.CORBA.portable.OutputStream $reply = ((InvokeHandler)$so.servant)._invoke("ruleActive", $out.create_input_stream(), $handler);
                    $in = $reply.create_input_stream();
                    // As above, the id is read from $in only when the exception flag is set.
                    if ($handler.get_exflag() && $in.read_string().equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0"))
                    {
                        org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream)$reply.create_input_stream();
                        $exIn.read_string();
                        throw (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException)$exIn.read_value();
                    }
                    // Reached only when no exception was flagged. $in is still at the start of the
                    // reply, so the boolean is the first value read.
                    boolean $result = $in.read_boolean();
                    if($so instanceof ServantObjectExt)
                        ((ServantObjectExt)$so).normalCompletion();
                    return $result;
                }
                catch(com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException ex3)
                {
                    if($so instanceof ServantObjectExt)
                        ((ServantObjectExt)$so).exceptionalCompletion(ex3);
                    throw ex3;
                }
                catch(java.lang.RuntimeException ex7)
                {
                    if($so instanceof ServantObjectExt)
                        ((ServantObjectExt)$so).exceptionalCompletion(ex7);
                    throw ex7;
                }
                catch(java.lang.Error ex7)
                {
                    if($so instanceof ServantObjectExt)
                        ((ServantObjectExt)$so).exceptionalCompletion(ex7);
                    throw ex7;
                }
                finally
                {
                    _servant_postinvoke ($so);
                    _releaseReply ($in);
                }
            }
            try 
            {
                // The result is returned only after normalCompletion has been reported.
                // _servant_postinvoke still runs in the finally block.
                boolean $result = $self.ruleActive(ruleId);
                if($so instanceof ServantObjectExt)
                    ((ServantObjectExt)$so).normalCompletion();
                return $result;
            } 
            catch(java.rmi.RemoteException ex2)
            {
                if($so instanceof ServantObjectExt)
                    ((ServantObjectExt)$so).exceptionalCompletion(ex2);
                throw ex2;
                
            }
            catch(com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException ex3)
            {
                if($so instanceof ServantObjectExt)
                    ((ServantObjectExt)$so).exceptionalCompletion(ex3);
                throw ex3;
                
            }
            catch(java.lang.RuntimeException ex7)
            {
                if($so instanceof ServantObjectExt)
                    ((ServantObjectExt)$so).exceptionalCompletion(ex7);
                throw ex7;
                
            }
            catch(java.lang.Error ex7)
            {
                if($so instanceof ServantObjectExt)
                    ((ServantObjectExt)$so).exceptionalCompletion(ex7);
                throw ex7;
                
            }

            finally
            {
                _servant_postinvoke ($so);
            }
        }
        catch(org.omg.CORBA.portable.UnknownException $ex)
        {

            if($ex.originalEx instanceof RuntimeException)
            {
                throw (java.lang.RuntimeException)$ex.originalEx;
            }
            else if($ex.originalEx instanceof Exception)
            {
                throw new java.rmi.ServerException($ex.getMessage(),(Exception)$ex.originalEx);
            }
            else
            {
                throw new java.rmi.ServerError($ex.getMessage(),(Error)$ex.originalEx);
            }
        }
        catch(org.omg.CORBA.SystemException $ex)
        {
            throw javax.rmi.CORBA.Util.mapSystemException ($ex);
        }
    }

    /**
     * Sends p0 and waits for the outcome. Besides RemoteException, the only checked failure passed
     * through is AlarmDataPersistenceBusinessException. Any other declared exception from the
     * server reaches the caller as UnexpectedException.
     */
    public void clearAlarmExportTargetGroup(java.lang.String p0) throws java.rmi.RemoteException, AlarmDataPersistenceBusinessException
    {
        // The loop reruns the whole call, including the _is_local() check, when the ORB asks for
        // remarshalling or the local servant cannot be obtained. Every other path leaves by break,
        // return or throw.
        while(true) {
            InputStream in = null;
            try {
                if (!_is_local()) {
                    // This is a remote request. Let the ORB do everything.
                    OutputStream out = null;
                    try {
                        // Passing true asks for a reply, so _invoke waits for the result and
                        // delivers declared exceptions as ApplicationException.
                        out = _request("clearAlarmExportTargetGroup", true);
                        // Java strings travel as boxed wide-string values, which can carry null.
                        // The servant must read the arguments with the same helper and in the same
                        // order.
                        org.omg.CORBA.WStringValueHelper.write(out, p0);
                        in=_invoke(out);
                        // The break runs the finally block first, so the reply stream is released
                        // before the method returns.
                        break;     // Yes! We are done.
                    }
                    catch(ApplicationException e) {
                        // This is an exception declared in the Java interface.
                        InputStream exIn = e.getInputStream();

                        // Get the repository id.
                        String id = e.getId();
                        // The repository id is matched as an exact string. If the exception's name
                        // or package changes on the server side, this branch misses and the caller
                        // gets UnexpectedException.
                        if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0"))
                        {
                            // The exception stream starts with the repository id, which has to be
                            // skipped before the value itself can be read.
                            exIn.read_string();
                            throw (AlarmDataPersistenceBusinessException)((org.omg.CORBA_2_3.portable.InputStream) exIn).read_value();
                        }
                        else
                            throw new UnexpectedException("Unexpected User Exception: " + id);
                    }
                    catch(RemarshalException e) {
                        // The next pass builds a new request and writes all arguments again.
                        continue;
                    }
                    finally {
                        // This runs on every exit, including the remarshal retry, so no reply
                        // stream is held across iterations. in is still null when _invoke itself
                        // threw.
                        _releaseReply(in);
                    }
                }
                else {
                    // This is a local call.
                    ServantObject so = _servant_preinvoke("clearAlarmExportTargetGroup", _opsClass);
                    // A null result means the servant cannot be called in-process at the moment.
                    // Continuing rechecks _is_local() and may send a remote request instead.
                    if (so == null) continue;

                    AlarmServiceDataAccessOperations servant = null;
                    try {
                        // A servant that does not implement the operations interface makes this
                        // cast fail, which selects the stream-based dispatch below.
                        servant = (AlarmServiceDataAccessOperations)so.servant;
                    }
                    catch(ClassCastException e) {
                        // The servant does not implement the operations interface: dispatch through its InvokeHandler.
                        OutputStream out = null;
                        ServantObjectExt soExt = null;
                        try {
                            // The arguments are written to an in-memory stream and replayed to the
                            // servant as if they had arrived over the wire.
                            out = _orb().create_output_stream();
                            // The two streams receive the normal reply and the exception reply.
                            // Afterwards get_exflag tells which one the servant produced.
                            VBResponseHandler handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

                            org.omg.CORBA.WStringValueHelper.write(out, p0);

                            InputStream in1 = out.create_input_stream();

                            OutputStream reply = ((InvokeHandler)so.servant)._invoke("clearAlarmExportTargetGroup", in1, handler);
                            
                            in = reply.create_input_stream();
                            // When the flag is set, the reply begins with the repository id of the
                            // thrown exception.
                            if (handler.get_exflag()) {
                                // It may be a checked exception.
                                String id = in.read_string();
                                if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0")) {
                                    // A new stream is taken because in has already consumed the
                                    // id. The id is then skipped again before the exception value
                                    // is read.
                                    org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream) reply.create_input_stream();
                                    exIn.read_string();
                                    throw (AlarmDataPersistenceBusinessException) exIn.read_value();
                                }
                            }   

                            // Completion has to be reported before _servant_postinvoke runs in the
                            // finally block.
                            if (so instanceof ServantObjectExt) {
                                soExt = (ServantObjectExt)so;
                                soExt.normalCompletion();
                            }
                        }
                        catch(AlarmDataPersistenceBusinessException aliasEx) {
                            // A declared exception is reported to the servant object as
                            // exceptional completion, then rethrown unchanged.
                            if (so instanceof ServantObjectExt) {
                                soExt = (ServantObjectExt)so;
                                soExt.exceptionalCompletion(aliasEx);
                            }
                            throw aliasEx;
                        }
                        catch(RuntimeException e2) {
                            // A CORBA SystemException is a RuntimeException, so it passes through
                            // here and is then mapped to RemoteException by the outer handler.
                            if (so instanceof ServantObjectExt) {
                                soExt = (ServantObjectExt)so;
                                soExt.exceptionalCompletion(e2);
                            }
                            throw e2;
                        }
                        catch(Error error) {
                            if (so instanceof ServantObjectExt) {
                                soExt = (ServantObjectExt)so;
                                soExt.exceptionalCompletion(error);
                            }
                            throw error;
                        }
                        finally {
                            // Each successful _servant_preinvoke is paired with exactly one
                            // _servant_postinvoke, whichever way this block exits.
                            _servant_postinvoke(so);
                            _releaseReply(in);
                        }
                        // This is reached only after normal completion. It leaves the loop without
                        // entering the direct-call block below, where servant would still be null.
                        break;
                    }

                    // Hand made try finally block to release ServantObject.
                    ServantObjectExt soExt = null;
                    try {
                        // This is a direct in-process call. The same completion reporting and
                        // release rules apply as on the stream-based path.
                        servant.clearAlarmExportTargetGroup(p0);

                        if (so instanceof ServantObjectExt) {
                            soExt = (ServantObjectExt)so;
                            soExt.normalCompletion();
                        }
                    }
                    catch(java.rmi.RemoteException e) {
                        // A RemoteException thrown by the servant is reported and rethrown as is,
                        // without wrapping.
                        if (so instanceof ServantObjectExt) {
                            soExt = (ServantObjectExt)so;
                            soExt.exceptionalCompletion(e);
                        }
                        throw e;
                    }
                    catch(AlarmDataPersistenceBusinessException e) {
                        if (so instanceof ServantObjectExt) {
                            soExt = (ServantObjectExt)so;
                            soExt.exceptionalCompletion(e);
                        }
                        throw e;
                    }
                    catch(RuntimeException e) {
                        // A SystemException thrown by the servant is caught here too. The outer
                        // handler then maps it to RemoteException, so a local caller sees the same
                        // types as a remote one.
                        if (so instanceof ServantObjectExt) {
                            soExt = (ServantObjectExt)so;
                            soExt.exceptionalCompletion(e);
                        }
                        throw e;
                    }
                    catch(Error e) {
                        if (so instanceof ServantObjectExt) {
                            soExt = (ServantObjectExt)so;
                            soExt.exceptionalCompletion(e);
                        }
                        throw e;
                    }
                    finally {
                        // This releases the ServantObject on every exit, including all rethrows
                        // above.
                        _servant_postinvoke(so);
                    }
                    // End of hand made try-finally block.
                    break;
                }
            }
            catch(UnknownException ex) {
                // This is a runtime exception to translate.
                if (ex.originalEx instanceof RuntimeException)
                    throw (RuntimeException)ex.originalEx;
                else
                    if (ex.originalEx instanceof java.lang.Exception)
                        throw new java.rmi.ServerException(ex.getMessage(), (java.lang.Exception)ex.originalEx);
                    else
                        throw new java.rmi.ServerError(ex.getMessage(), (java.lang.Error)ex.originalEx);
            }
            catch(SystemException ex) {
                // This is a CORBA exception: map it to RemoteException.
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        }
    }

    /**
     * Takes no arguments and returns the root contexts as an array read as a value type, so a null
     * result can be encoded. The only declared failure passed through is
     * DocumentContextNotFoundException.
     */
    public DocumentContextTreeNode[] getAlarmDocumentTreeRootContexts() throws java.rmi.RemoteException, DocumentContextNotFoundException
    {
        while(true) {
            InputStream in = null;
            try {
                if (!_is_local()) {
                    // This is a remote request. Let the ORB do everything.
                    OutputStream out = null;
                    try {
                        // Passing true asks for a reply, so declared exceptions arrive as
                        // ApplicationException.
                        out = _request("getAlarmDocumentTreeRootContexts", true);
                        in=_invoke(out);
                        DocumentContextTreeNode[] returnParam;
                        // The array type is looked up once and cached in the static field. The
                        // servant must have written an array of this element type for the cast to
                        // succeed.
                        returnParam = (DocumentContextTreeNode[])((org.omg.CORBA_2_3.portable.InputStream) in).read_value((array$Lcom$adc$metrica$alarms$alarmservice$server$DocumentContextTreeNode == null) ? (array$Lcom$adc$metrica$alarms$alarmservice$server$DocumentContextTreeNode = class$("[Lcom.renlalio.metrica.alarms.alarmservice.server.DocumentContextTreeNode;")) : array$Lcom$adc$metrica$alarms$alarmservice$server$DocumentContextTreeNode);
                        return returnParam;
                    }
                    catch(ApplicationException e) {
                        // This is an exception declared in the Java interface.
                        InputStream exIn = e.getInputStream();

                        // Get the repository id.
                        String id = e.getId();
                        // This is an exact string match. Any other id becomes UnexpectedException.
                        if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0"))
                        {
                            // The stream begins with the repository id, which is skipped before
                            // the exception value is read.
                            exIn.read_string();
                            throw (DocumentContextNotFoundException)((org.omg.CORBA_2_3.portable.InputStream) exIn).read_value();
                        }
                        else
                            throw new UnexpectedException("Unexpected User Exception: " + id);
                    }
                    catch(RemarshalException e) {
                        // A new request is built on the next pass.
                        continue;
                    }
                    finally {
                        // The reply stream is released on return, on exception and before a retry.
                        _releaseReply(in);
                    }
                }
                else {
                    // This is a local call.
                    ServantObject so = _servant_preinvoke("getAlarmDocumentTreeRootContexts", _opsClass);
                    // A null result means the servant is not usable in-process now. The loop
                    // rechecks locality and may go remote.
                    if (so == null) continue;

                    AlarmServiceDataAccessOperations servant = null;
                    try {
                        servant = (AlarmServiceDataAccessOperations)so.servant;
                    }
                    catch(ClassCastException e) {
                        // The servant does not implement the operations interface: dispatch through its InvokeHandler.
                        OutputStream out = null;
                        ServantObjectExt soExt = null;
                        try {
                            out = _orb().create_output_stream();
                            VBResponseHandler handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // This operation has no arguments, so the replayed request stream is
                            // empty.
                            InputStream in1 = out.create_input_stream();

                            OutputStream reply = ((InvokeHandler)so.servant)._invoke("getAlarmDocumentTreeRootContexts", in1, handler);
                            in = reply.create_input_stream();
                            DocumentContextTreeNode[] returnParam;
                            if (handler.get_exflag()) {
                                // It may be a checked exception.
                                String id = in.read_string();
                                if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0")) {
                                    // A new stream is needed because the id was already read from
                                    // in. The id is skipped once more before the value is read.
                                    org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream) reply.create_input_stream();
                                    exIn.read_string();
                                    throw (DocumentContextNotFoundException) exIn.read_value();
                                }
                            }
                            // On a normal reply, the return value is the first item in the stream.
                            returnParam = (DocumentContextTreeNode[])((org.omg.CORBA_2_3.portable.InputStream) in).read_value((array$Lcom$adc$metrica$alarms$alarmservice$server$DocumentContextTreeNode == null) ? (array$Lcom$adc$metrica$alarms$alarmservice$server$DocumentContextTreeNode = class$("[Lcom.renlalio.metrica.alarms.alarmservice.server.DocumentContextTreeNode;")) : array$Lcom$adc$metrica$alarms$alarmservice$server$DocumentContextTreeNode);

                            // Completion is reported only after the result has been read. A
                            // failure while reading is reported as exceptional completion by the
                            // handlers below.
                            if (so instanceof ServantObjectExt) {
                                soExt = (ServantObjectExt)so;
                                soExt.normalCompletion();
                            }
                            return returnParam;
                        }
                        // No need to catch primitive CORBA exception(s).
                        catch(DocumentContextNotFoundException aliasEx) {
                            if (so instanceof ServantObjectExt) {
                                soExt = (ServantObjectExt)so;
                                soExt.exceptionalCompletion(aliasEx);
                            }
                            throw aliasEx;
                        }
                        catch(RuntimeException e2) {
                            if (so instanceof ServantObjectExt) {
                                soExt = (ServantObjectExt)so;
                                soExt.exceptionalCompletion(e2);
                            }
                            throw e2;
                        }
                        catch(Error error) {
                            if (so instanceof ServantObjectExt) {
                                soExt = (ServantObjectExt)so;
                                soExt.exceptionalCompletion(error);
                            }
                            throw error;
                        }
                        finally {
                            // Both the ServantObject and the reply stream are released on every
                            // exit.
                            _servant_postinvoke(so);
                            _releaseReply(in);
                        }
                    }

                    // Hand made try finally block to release ServantObject.
                    ServantObjectExt soExt = null;
                    try {
                        DocumentContextTreeNode[] returnParam;
                        // This calls the co-located servant directly.
                        returnParam = servant.getAlarmDocumentTreeRootContexts();

                        if (so instanceof ServantObjectExt) {
                            soExt = (ServantObjectExt)so;
                            soExt.normalCompletion();
                        }
                        return returnParam;
                    }
                    catch(java.rmi.RemoteException e) {
                        if (so instanceof ServantObjectExt) {
                            soExt = (ServantObjectExt)so;
                            soExt.exceptionalCompletion(e);
                        }
                        throw e;
                    }
                    // No need to catch primitive CORBA exception(s).
                    catch(DocumentContextNotFoundException e) {
                        if (so instanceof ServantObjectExt) {
                            soExt = (ServantObjectExt)so;
                            soExt.exceptionalCompletion(e);
                        }
                        throw e;
                    }
                    catch(RuntimeException e) {
                        if (so instanceof ServantObjectExt) {
                            soExt = (ServantObjectExt)so;
                            soExt.exceptionalCompletion(e);
                        }
                        throw e;
                    }
                    catch(Error e) {
                        if (so instanceof ServantObjectExt) {
                            soExt = (ServantObjectExt)so;
                            soExt.exceptionalCompletion(e);
                        }
                        throw e;
                    }
                    finally {
                        // This pairs with _servant_preinvoke above on every exit path.
                        _servant_postinvoke(so);
                    }
                    // End of hand made try-finally block.

                }
            }
            catch(UnknownException ex) {
                // This is a runtime exception to translate.
                if (ex.originalEx instanceof RuntimeException)
                    throw (RuntimeException)ex.originalEx;
                else
                    if (ex.originalEx instanceof java.lang.Exception)
                        throw new java.rmi.ServerException(ex.getMessage(), (java.lang.Exception)ex.originalEx);
                    else
                        throw new java.rmi.ServerError(ex.getMessage(), (java.lang.Error)ex.originalEx);
            }
            catch(SystemException ex) {
                // This is a CORBA exception: map it to RemoteException.
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        }
    }

    /**
     * p0 to p3 are written in this order, and the servant must read them in the same order.
     * Returns the servant's string, which can be null. Two declared exceptions pass through; any
     * other declared id becomes UnexpectedException.
     */
    public java.lang.String saveAlarmTemplate(java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3) throws java.rmi.RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplateAlreadyExistsException, com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException
    {
        while(true) {
            InputStream in = null;
            try {
                if (!_is_local()) {
                    // This is a remote request. Let the ORB do everything.
                    OutputStream out = null;
                    try {
                        // Passing true asks for a reply, so the returned string and declared
                        // exceptions come back to this caller.
                        out = _request("saveAlarmTemplate", true);
                        org.omg.CORBA.WStringValueHelper.write(out, p0);
                        org.omg.CORBA.WStringValueHelper.write(out, p1);
                        org.omg.CORBA.WStringValueHelper.write(out, p2);
                        org.omg.CORBA.WStringValueHelper.write(out, p3);
                        in=_invoke(out);
                        String returnParam;
                        // The result is read with the same wide-string value helper the servant
                        // must have used to write it.
                        returnParam = org.omg.CORBA.WStringValueHelper.read(in);
                        return returnParam;
                    }
                    catch(ApplicationException e) {
                        // This is an exception declared in the Java interface.
                        InputStream exIn = e.getInputStream();

                        // Get the repository id.
                        String id = e.getId();
                        // The ids are tested in turn. An id matching neither becomes
                        // UnexpectedException.
                        if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmTemplateAlreadyExistsEx:1.0"))
                        {
                            // The repository id leads the exception stream and is skipped before
                            // the value is read.
                            exIn.read_string();
                            throw (AlarmTemplateAlreadyExistsException)((org.omg.CORBA_2_3.portable.InputStream) exIn).read_value();
                        }
                        else if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0"))
                        {
                            exIn.read_string();
                            throw (DocumentContextNotFoundException)((org.omg.CORBA_2_3.portable.InputStream) exIn).read_value();
                        }
                        else
                            throw new UnexpectedException("Unexpected User Exception: " + id);
                    }
                    catch(RemarshalException e) {
                        // A new request is built on the next pass, with all four arguments written
                        // again.
                        continue;
                    }
                    finally {
                        _releaseReply(in);
                    }
                }
                else {
                    // This is a local call.
                    ServantObject so = _servant_preinvoke("saveAlarmTemplate", _opsClass);
                    // A null result sends the call back to the top of the loop, where locality is
                    // checked again.
                    if (so == null) continue;

                    AlarmServiceDataAccessOperations servant = null;
                    try {
                        servant = (AlarmServiceDataAccessOperations)so.servant;
                    }
                    catch(ClassCastException e) {
                        // The servant does not implement the operations interface: dispatch through its InvokeHandler.
                        OutputStream out = null;
                        ServantObjectExt soExt = null;
                        try {
                            out = _orb().create_output_stream();
                            VBResponseHandler handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // The arguments are replayed in the same order as in a remote request,
                            // so the servant reads them identically.
                            org.omg.CORBA.WStringValueHelper.write(out, p0);
                            org.omg.CORBA.WStringValueHelper.write(out, p1);
                            org.omg.CORBA.WStringValueHelper.write(out, p2);
                            org.omg.CORBA.WStringValueHelper.write(out, p3);
                            InputStream in1 = out.create_input_stream();

                            OutputStream reply = ((InvokeHandler)so.servant)._invoke("saveAlarmTemplate", in1, handler);
                            
                            in = reply.create_input_stream();
                            String returnParam;
                            if (handler.get_exflag()) {
                                // It may be a checked exception.
                                String id = in.read_string();
                                // in has consumed the id, so each matching branch below reads from
                                // a new stream and skips the id again.
                                if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmTemplateAlreadyExistsEx:1.0")) {
                                    org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream) reply.create_input_stream();
                                    exIn.read_string();
                                    throw (AlarmTemplateAlreadyExistsException) exIn.read_value();
                                }
                                else if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0")) {
                                    org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream) reply.create_input_stream();
                                    exIn.read_string();
                                    throw (DocumentContextNotFoundException) exIn.read_value();
                                }
                            }
                            
                            // On a normal reply, the returned string is the first item in the
                            // stream.
                            returnParam = org.omg.CORBA.WStringValueHelper.read(in);

                            // Completion is reported before _servant_postinvoke runs in the
                            // finally block.
                            if (so instanceof ServantObjectExt) {
                                soExt = (ServantObjectExt)so;
                                soExt.normalCompletion();
                            }
                            return returnParam;
                        }
                        // No need to catch primitive CORBA exception(s).
                        catch(AlarmTemplateAlreadyExistsException aliasEx) {
                            if (so instanceof ServantObjectExt) {
                                soExt = (ServantObjectExt)so;
                                soExt.exceptionalCompletion(aliasEx);
                            }
                            throw aliasEx;
                        }
                        catch(DocumentContextNotFoundException aliasEx) {
                            if (so instanceof ServantObjectExt) {
                                soExt = (ServantObjectExt)so;
                                soExt.exceptionalCompletion(aliasEx);
                            }
                            throw aliasEx;
                        }
                        catch(RuntimeException e2) {
                            if (so instanceof ServantObjectExt) {
                                soExt = (ServantObjectExt)so;
                                soExt.exceptionalCompletion(e2);
                            }
                            throw e2;
                        }
                        catch(Error error) {
                            if (so instanceof ServantObjectExt) {
                                soExt = (ServantObjectExt)so;
                                soExt.exceptionalCompletion(error);
                            }
                            throw error;
                        }
                        finally {
                            // The ServantObject and the reply stream are released on every exit.
                            _servant_postinvoke(so);
                            _releaseReply(in);
                        }
                    }

                    // Hand made try finally block to release ServantObject.
                    ServantObjectExt soExt = null;
                    try {
                        String returnParam;
                        // This calls the co-located servant directly with the caller's arguments.
                        returnParam = servant.saveAlarmTemplate(p0, p1, p2, p3);

                        if (so instanceof ServantObjectExt) {
                            soExt = (ServantObjectExt)so;
                            soExt.normalCompletion();
                        }
                        return returnParam;
                    }
                    catch(java.rmi.RemoteException e) {
                        if (so instanceof ServantObjectExt) {
                            soExt = (ServantObjectExt)so;
                            soExt.exceptionalCompletion(e);
                        }
                        throw e;
                    }
                    // No need to catch primitive CORBA exception(s).
                    catch(AlarmTemplateAlreadyExistsException e) {
                        if (so instanceof ServantObjectExt) {
                            soExt = (ServantObjectExt)so;
                            soExt.exceptionalCompletion(e);
                        }
                        throw e;
                    }
                    catch(DocumentContextNotFoundException e) {
                        if (so instanceof ServantObjectExt) {
                            soExt = (ServantObjectExt)so;
                            soExt.exceptionalCompletion(e);
                        }
                        throw e;
                    }
                    catch(RuntimeException e) {
                        // This also catches CORBA SystemExceptions from the servant, which the
                        // outer handler maps to RemoteException.
                        if (so instanceof ServantObjectExt) {
                            soExt = (ServantObjectExt)so;
                            soExt.exceptionalCompletion(e);
                        }
                        throw e;
                    }
                    catch(Error e) {
                        if (so instanceof ServantObjectExt) {
                            soExt = (ServantObjectExt)so;
                            soExt.exceptionalCompletion(e);
                        }
                        throw e;
                    }
                    finally {
                        // This pairs with _servant_preinvoke above on every exit path.
                        _servant_postinvoke(so);
                    }
                    // End of hand made try-finally block.

                }
            }
            catch(UnknownException ex) {
                // This is a runtime exception to translate.
                if (ex.originalEx instanceof RuntimeException)
                    throw (RuntimeException)ex.originalEx;
                else
                    if (ex.originalEx instanceof java.lang.Exception)
                        throw new java.rmi.ServerException(ex.getMessage(), (java.lang.Exception)ex.originalEx);
                    else
                        throw new java.rmi.ServerError(ex.getMessage(), (java.lang.Error)ex.originalEx);
            }
            catch(SystemException ex) {
                // This is a CORBA exception: map it to RemoteException.
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        }
    }

    /**
     * Takes no arguments and returns nothing. AlarmDataPersistenceBusinessException is the only
     * server exception passed through as itself.
     */
    public void clearAllAlarmExportTargets() throws AlarmDataPersistenceBusinessException, RemoteException {
      
        try {
            // Runs until a path returns or throws. A RemarshalException or a null from
            // _servant_preinvoke restarts the loop with a fresh _is_local check.
            while (true) {
                if(!_is_local()) {
                    InputStream in = null;
                    try {
                        // The true flag asks for a reply, so _invoke waits and server user
                        // exceptions arrive as ApplicationException.
                        OutputStream out = (OutputStream)_request("clearAllAlarmExportTargets",true);
                        in = (InputStream)_invoke(out);
                        // A void call has nothing to read from the reply.
                        return;
                    } catch(org.omg.CORBA.portable.ApplicationException ex) {
                        InputStream exIn = ex.getInputStream();
                        String _id = ex.getId();
                        if(_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0")) {
                            // The exception body repeats the repository id ahead of the value. It
                            // must be consumed so that read_value starts at the value.
                            exIn.read_string();
                            throw (AlarmDataPersistenceBusinessException)((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value();
                        } else {
                            // An id outside the throws clause is reported as UnexpectedException
                            // rather than dropped.
                            throw new UnexpectedException("Unexpected User Exception: "+_id);
                        }
                    } catch(org.omg.CORBA.portable.RemarshalException _ex) {
                        // retry the request
                    } finally {
                        // Runs on every exit, including a retry. in is still null if _invoke did
                        // not return.
                        this._releaseReply(in);
                    }
                } else {
                    InputStream $in = null;
                    
                    // Every non-null result here is matched by _servant_postinvoke in a finally
                    // below. _opsClass names the interface the local servant is expected to
                    // implement.
                    ServantObject _so = _servant_preinvoke("clearAllAlarmExportTargets",_opsClass);
                    if (_so == null) {
                        // Null means no local servant will take the call now. Looping again may
                        // pick the remote path instead.
                        continue;
                    }
                    AlarmServiceDataAccessOperations _self = null;
                    try {
                        // A servant without the operations interface lands in the catch below. The
                        // call is then marshalled into its InvokeHandler inside this process.
                        _self = (AlarmServiceDataAccessOperations)_so.servant;
                    } catch (ClassCastException _ex) {
                        
                        try {
                            $in = null;
                            OutputStream os = _orb().create_output_stream();
                            // The handler records whether the servant wrote an exception reply;
                            // get_exflag reads that back.
                            VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // The request stream comes from os, which holds no arguments for this
                            // operation.
                            OutputStream $out = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke("clearAllAlarmExportTargets", os.create_input_stream(), _rh);
                            $in = (($out)).create_input_stream();
                            if (_rh.get_exflag()) {
                                // An exception reply begins with the repository id, then the
                                // exception value.
                                String id = $in.read_string();
                                if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0")) 
                                    throw (AlarmDataPersistenceBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value();
                            }
                            // ServantObjectExt servants are told how the call ended; plain
                            // ServantObject has no such hook.
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).normalCompletion();
                            return;
                        } catch(AlarmDataPersistenceBusinessException ex) {
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(ex);
                            throw ex;
                        } catch(RuntimeException ex) {
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(ex);
                            throw ex;
                        } catch(Error ex) {
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(ex);
                            throw ex;
                        } finally {
                            // Ends the preinvoke for the fallback path on every exit, and releases
                            // the reply stream, which may still be null.
                            this._servant_postinvoke(_so);
                            this._releaseReply($in);
                        }
                    }
                    try {
                        // Direct call with no marshalling. A RemoteException from the servant is
                        // passed on as is.
                        _self.clearAllAlarmExportTargets();
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).normalCompletion();
                        return;
                    } catch(AlarmDataPersistenceBusinessException ex) {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(ex);
                        throw ex;
                    } catch(RemoteException ex) {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(ex);
                        throw ex;
                    } catch(RuntimeException ex) {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(ex);
                        throw ex;
                    } catch(Error ex) {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(ex);
                        throw ex;
                    } finally {
                        // Balances _servant_preinvoke whether the call returned or threw.
                        this._servant_postinvoke(_so);
                    }
                }
            }
        } catch (UnknownException _ex) {
            
            // UnknownException carries a non-CORBA throwable from the server. A RuntimeException
            // is rethrown unchanged, and any other Exception is wrapped in ServerException.
            // Anything else is taken to be an Error and wrapped in ServerError.
            if((_ex.originalEx instanceof RuntimeException))
                throw (RuntimeException)_ex.originalEx;
            else if((_ex.originalEx instanceof Exception))
                throw new ServerException(_ex.getMessage(), (Exception)_ex.originalEx);
            else
                throw new ServerError(_ex.getMessage(),(Error)_ex.originalEx);
        } catch (org.omg.CORBA.SystemException _ex) {
            // mapSystemException returns the exception for the caller rather than throwing it,
            // hence the explicit throw.
            throw Util.mapSystemException(_ex);
        }
    }

    /**
     * Sends context, agentId and alarmTemplateId and returns the string from the server.
     * AlarmDefinitionVersionException and DocumentContextNotFoundException are mapped back from
     * their repository ids. Retry, local-servant and exception handling follow
     * clearAllAlarmExportTargets.
     */
    public String getNewAlarmDefinitionVersionNumber(String context, String agentId, String alarmTemplateId) throws RemoteException, AlarmDefinitionVersionException, DocumentContextNotFoundException {
      
        try {
            while (true) {
                if(!_is_local()) {
                    InputStream in = null;
                    try {
                        OutputStream out = (OutputStream)_request("getNewAlarmDefinitionVersionNumber",true);
                        // Strings travel as boxed wide-string values, so a null argument is sent
                        // as a null value instead of failing.
                        WStringValueHelper.write(out, context);
                        WStringValueHelper.write(out, agentId);
                        // Argument order must match the order the receiving side reads them.
                        WStringValueHelper.write(out, alarmTemplateId);
                        in = (InputStream)_invoke(out);
                        // Read with the same value encoding, so the result may be null.
                        String _result = WStringValueHelper.read(in);
                        return _result;
                    } catch(org.omg.CORBA.portable.ApplicationException ex) {
                        InputStream exIn = ex.getInputStream();
                        String _id = ex.getId();
                        if(_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDefinitionVersionEx:1.0")) {
                            // Skip the repeated id so read_value starts at the exception value.
                            exIn.read_string();
                            throw (AlarmDefinitionVersionException)((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value();
                        } else if(_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0")) {
                            exIn.read_string();
                            throw (DocumentContextNotFoundException)((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value();
                        } else {
                            // Unlisted ids become UnexpectedException, as in the void operation.
                            throw new UnexpectedException("Unexpected User Exception: "+_id);
                        }
                    } catch(org.omg.CORBA.portable.RemarshalException _ex) {
                        // retry the request
                    } finally {
                        // Always released, even after a retry or a failed _invoke.
                        this._releaseReply(in);
                    }
                } else {
                    InputStream $in = null;
                    
                    ServantObject _so = _servant_preinvoke("getNewAlarmDefinitionVersionNumber",_opsClass);
                    // No local servant now; the loop may switch to the remote path.
                    if (_so == null) {
                        continue;
                    }
                    AlarmServiceDataAccessOperations _self = null;
                    try {
                        _self = (AlarmServiceDataAccessOperations)_so.servant;
                    } catch (ClassCastException _ex) {
                        String _result;
                        try {
                            $in = null;
                            OutputStream os = _orb().create_output_stream();
                            VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // Same order as the remote path, because the InvokeHandler reads the
                            // arguments from this stream.
                            WStringValueHelper.write(os, context);
                            WStringValueHelper.write(os, agentId);
                            WStringValueHelper.write(os, alarmTemplateId);
                            OutputStream $out = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke("getNewAlarmDefinitionVersionNumber", os.create_input_stream(), _rh);
                            $in = (($out)).create_input_stream();
                            // Exception replies put the repository id first. Each known id is
                            // turned back into its declared exception.
                            if (_rh.get_exflag()) {
                                String id = $in.read_string();
                                if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDefinitionVersionEx:1.0")) 
                                    throw (AlarmDefinitionVersionException) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value();
                                if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0")) 
                                    throw (DocumentContextNotFoundException) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value();
                            }
                            // On a normal reply the result is the first value in the stream.
                            _result = WStringValueHelper.read($in);
                            
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).normalCompletion();
                            return _result;
                        } catch(AlarmDefinitionVersionException ex) {
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(ex);
                            throw ex;
                        } catch(DocumentContextNotFoundException ex) {
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(ex);
                            throw ex;
                        } catch(RuntimeException ex) {
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(ex);
                            throw ex;
                        } catch(Error ex) {
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(ex);
                            throw ex;
                        } finally {
                            this._servant_postinvoke(_so);
                            // Pairs with the preinvoke above and releases the in-process reply
                            // stream.
                            this._releaseReply($in);
                        }
                    }
                    try {
                        String _result;
                        // Direct call on the servant with no marshalling.
                        String $result = _self.getNewAlarmDefinitionVersionNumber(context, agentId, alarmTemplateId);
                        _result = $result;
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).normalCompletion();
                        return _result;
                    } catch(AlarmDefinitionVersionException ex) {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(ex);
                        throw ex;
                    } catch(DocumentContextNotFoundException ex) {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(ex);
                        throw ex;
                    } catch(RemoteException ex) {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(ex);
                        throw ex;
                    } catch(RuntimeException ex) {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(ex);
                        throw ex;
                    } catch(Error ex) {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(ex);
                        throw ex;
                    } finally {
                        // Balances _servant_preinvoke on every exit from the direct call.
                        this._servant_postinvoke(_so);
                    }
                }
            }
        } catch (UnknownException _ex) {
            // Same unwrapping as the void operation: runtime exceptions unchanged, other
            // exceptions in ServerException, errors in ServerError.
            if((_ex.originalEx instanceof RuntimeException))
                throw (RuntimeException)_ex.originalEx;
            else if((_ex.originalEx instanceof Exception))
                throw new ServerException(_ex.getMessage(), (Exception)_ex.originalEx);
            else
                throw new ServerError(_ex.getMessage(),(Error)_ex.originalEx);
        } catch (org.omg.CORBA.SystemException _ex) {
            // Turns a CORBA system exception into the form RMI callers expect.
            throw Util.mapSystemException(_ex);
        }
    }

    /**
     * Sends context, agent and alarmTemplateId and returns the template description string.
     * AlarmTemplateNotFoundException and DocumentContextNotFoundException map back from their ids.
     * Flow and retry rules match the other operations.
     */
    public String getAlarmTemplateDescription(String context, String agent, String alarmTemplateId) throws AlarmTemplateNotFoundException, DocumentContextNotFoundException, RemoteException {
      
        try {
            while (true) {
                if(!_is_local()) {
                    InputStream in = null;
                    try {
                        OutputStream out = (OutputStream)_request("getAlarmTemplateDescription",true);
                        // Arguments go as boxed wide strings in this fixed order, which the
                        // receiving side reads in turn.
                        WStringValueHelper.write(out, context);
                        WStringValueHelper.write(out, agent);
                        WStringValueHelper.write(out, alarmTemplateId);
                        in = (InputStream)_invoke(out);
                        String _result = WStringValueHelper.read(in);
                        return _result;
                    } catch(org.omg.CORBA.portable.ApplicationException ex) {
                        InputStream exIn = ex.getInputStream();
                        String _id = ex.getId();
                        if(_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmTemplateNotFoundEx:1.0")) {
                            // The repeated id must be consumed before read_value.
                            exIn.read_string();
                            throw (AlarmTemplateNotFoundException)((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value();
                        } else if(_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0")) {
                            exIn.read_string();
                            throw (DocumentContextNotFoundException)((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value();
                        } else {
                            throw new UnexpectedException("Unexpected User Exception: "+_id);
                        }
                    } catch(org.omg.CORBA.portable.RemarshalException _ex) {
                        // retry the request
                    } finally {
                        this._releaseReply(in);
                    }
                } else {
                    InputStream $in = null;
                    
                    ServantObject _so = _servant_preinvoke("getAlarmTemplateDescription",_opsClass);
                    if (_so == null) {
                        // No local servant available, so go round the loop again.
                        continue;
                    }
                    AlarmServiceDataAccessOperations _self = null;
                    try {
                        _self = (AlarmServiceDataAccessOperations)_so.servant;
                    } catch (ClassCastException _ex) {

                        String _result;
                        try {
                            $in = null;
                            OutputStream os = _orb().create_output_stream();
                            VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // Written in the same order as the remote request.
                            WStringValueHelper.write(os, context);
                            WStringValueHelper.write(os, agent);
                            WStringValueHelper.write(os, alarmTemplateId);
                            OutputStream $out = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke("getAlarmTemplateDescription", os.create_input_stream(), _rh);
                            $in = (($out)).create_input_stream();
                            // When the flag is set the stream holds an id and an exception value
                            // instead of a result.
                            if (_rh.get_exflag()) {
                                String id = $in.read_string();
                                if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmTemplateNotFoundEx:1.0")) 
                                    throw (AlarmTemplateNotFoundException) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value();
                                if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0")) 
                                    throw (DocumentContextNotFoundException) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value();
                            }
                            _result = WStringValueHelper.read($in);
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).normalCompletion();
                            return _result;
                        } catch(AlarmTemplateNotFoundException ex) {
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(ex);
                            throw ex;
                        } catch(DocumentContextNotFoundException ex) {
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(ex);
                            throw ex;
                        } catch(RuntimeException ex) {
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(ex);
                            throw ex;
                        } catch(Error ex) {
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(ex);
                            throw ex;
                        } finally {
                            this._servant_postinvoke(_so);
                            // Ends the preinvoke and releases the in-process reply stream.
                            this._releaseReply($in);
                        }
                    }
                    try {
                        // Direct call on the local servant.
                        String $result = _self.getAlarmTemplateDescription(context, agent, alarmTemplateId);
                        String _result = $result;
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).normalCompletion();
                        return _result;
                    } catch(AlarmTemplateNotFoundException ex) {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(ex);
                        throw ex;
                    } catch(DocumentContextNotFoundException ex) {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(ex);
                        throw ex;
                    } catch(RemoteException ex) {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(ex);
                        throw ex;
                    } catch(RuntimeException ex) {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(ex);
                        throw ex;
                    } catch(Error ex) {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(ex);
                        throw ex;
                    } finally {
                        this._servant_postinvoke(_so);
                    }
                }
            }
        } catch (UnknownException _ex) {
            // Same unwrapping of server-side throwables as the other operations.
            if((_ex.originalEx instanceof RuntimeException))
                throw (RuntimeException)_ex.originalEx;
            else if((_ex.originalEx instanceof Exception))
                throw new ServerException(_ex.getMessage(), (Exception)_ex.originalEx);
            else
                throw new ServerError(_ex.getMessage(),(Error)_ex.originalEx);
        } catch (org.omg.CORBA.SystemException _ex) {
            throw Util.mapSystemException(_ex);
        }
    }

    /**
     * Asks whether a target of this name exists. Loops until the call returns or throws; declared
     * business exceptions surface as themselves, CORBA system failures as RMI exceptions.
     */
    public boolean targetExists(java.lang.String targetName) throws java.rmi.RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException {

        try {

        // Each pass re-checks locality, so a retry after a remarshal or a refused local dispatch
        // may take the other path.
        while (true) { // retry loop

            if (!_is_local()) { // remote

                InputStream in = null;

                // A RemarshalException from _request or _invoke is caught below and ignored, so
                // the loop builds and sends the whole request again.
                try {

                    // The true flag requests a reply, which carries the boolean result.
                    OutputStream out = (OutputStream)_request("targetExists", true);
                    // The argument goes out as a wide-string value; the server reads arguments in
                    // this same order.
                    WStringValueHelper.write(out, targetName);
                    in = (InputStream)_invoke(out);

                    return in.read_boolean();

                } catch (ApplicationException ex) {

                    // The reply stream of a user exception begins with its repository id, which
                    // getId already exposes.
                    InputStream exIn = ex.getInputStream();
                    String id = ex.getId();

                    //see if one of our declared Exceptions was thrown
                    if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0")) {

                        // The id must be consumed so the stream is positioned at the exception
                        // value.
                        exIn.read_string(); //this is just the repoId

                        throw (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException)((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value(); //read the exception value

                    } else {
                        // Any id not declared by this method surfaces as UnexpectedException, a
                        // RemoteException.
                        throw new UnexpectedException("Unexpected User Exception: " + id);
                    }

                } catch (RemarshalException rx) {


                } finally {
                    // Runs on return, on a thrown exception and on remarshal; in is still null
                    // when _request or _invoke failed before a reply arrived.
                    _releaseReply(in);
                }

            } else { // local

                // Returns null when the ORB declines local dispatch for this call; continue then
                // restarts the loop, which checks locality again.
                ServantObject so = _servant_preinvoke("targetExists", _opsClass);

                if (so == null)
                    continue;

                AlarmServiceDataAccessOperations target;

                try {
                    // The servant's type picks the path: an operations object is called directly
                    // below, anything else fails this cast and is driven through its
                    // InvokeHandler.
                    target = (AlarmServiceDataAccessOperations)so.servant;
                } catch (ClassCastException cce) {

                    //the servant is not an operations object, so it is invoked through its InvokeHandler
                    OutputStream out = null;
                    InputStream in = null;

                    try {

                        // Arguments are marshalled into a local stream with the same layout as the
                        // remote request and handed to the servant as its input.
                        out = _orb().create_output_stream();
                        // The handler records whether the servant wrote an exception reply;
                        // get_exflag reads that back.
                        VBResponseHandler rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

                        WStringValueHelper.write(out, targetName);

                        OutputStream result = ((InvokeHandler)so.servant)._invoke("targetExists", out.create_input_stream(), rh);

                        in = (InputStream)result.create_input_stream();

                        if (rh.get_exflag()) {
                            // An exception reply starts with the repository id, so it is read to
                            // choose the exception type.
                            String id = in.read_string();

                            if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0")) {
                                // A fresh stream from result starts at the beginning again, so the
                                // repository id is read a second time before the exception value.
                                org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream)result.create_input_stream();
                                exIn.read_string(); //this is just the repoId
                                throw (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException)exIn.read_value(); //read the exception value
                            }
                        }

                        boolean result$ = in.read_boolean();

                        // The outcome is reported to the ORB only when the servant object supports
                        // it; every exit below does the same before rethrowing.
                        if (so instanceof ServantObjectExt) ((ServantObjectExt)so).normalCompletion();

                        return result$;

                    }catch (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException aex) {
                        if (so instanceof ServantObjectExt) ((ServantObjectExt)so).exceptionalCompletion(aex);
                        throw aex;
                    }catch (RuntimeException uex) {
                        if (so instanceof ServantObjectExt) ((ServantObjectExt)so).exceptionalCompletion(uex);
                        throw uex;
                    }catch (Error err) {
                        if (so instanceof ServantObjectExt) ((ServantObjectExt)so).exceptionalCompletion(err);
                        throw err;
                    } finally {
                        // Pairs with the preinvoke call and runs on every exit, including a thrown
                        // exception; the reply stream is released after it.
                        _servant_postinvoke(so);
                        _releaseReply(in);
                    }
                }

                try {

                    try {
                        // Plain Java call on the colocated servant; no marshalling happens on this
                        // path.
                        boolean $result = target.targetExists(targetName);
                        if (so instanceof ServantObjectExt) ((ServantObjectExt)so).normalCompletion();
                        return $result;

                    } catch (java.rmi.RemoteException ex) {
                        // These handlers only report the outcome and rethrow the same object; no
                        // exception is translated here.
                        if (so instanceof ServantObjectExt) ((ServantObjectExt)so).exceptionalCompletion(ex);
                        throw ex;
                    }  catch (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException ex) {
                        if (so instanceof ServantObjectExt) ((ServantObjectExt)so).exceptionalCompletion(ex);
                        throw ex;
                    }catch (java.lang.RuntimeException ex) {
                        if (so instanceof ServantObjectExt) ((ServantObjectExt)so).exceptionalCompletion(ex);
                        throw ex;
                    }catch (java.lang.Error ex) {
                        if (so instanceof ServantObjectExt) ((ServantObjectExt)so).exceptionalCompletion(ex);
                        throw ex;
                    }

                } finally {
                    // Pairs with the preinvoke call; runs whether the servant returns or throws.
                    _servant_postinvoke(so);
                }
            }

        }

        } catch (UnknownException ex) {
            // UnknownException wraps a non-CORBA throwable raised on the server side; unchecked
            // exceptions are rethrown as themselves.
            if (ex.originalEx instanceof RuntimeException) {
                throw (RuntimeException)ex.originalEx;
            }
            if (ex.originalEx instanceof Exception) {
                // Other checked exceptions cannot pass through the throws clause, so they are
                // wrapped in ServerException.
                throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
            }
            // The remaining case is treated as an Error and wrapped in ServerError.
            throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
        } catch (SystemException ex) {
            // Other system exceptions go through the standard RMI mapping, for example
            // OBJECT_NOT_EXIST becomes NoSuchObjectException.
            throw Util.mapSystemException(ex);
        }

    } // targetExists(String)

    /**
     * Returns the stored version strings of a template within a document; same flow as
     * targetExists, with two declared exceptions.
     */
    public String[] getAlarmTemplateVersions(java.lang.String documentId, java.lang.String templateId) throws java.rmi.RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplateNotFoundException, com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException {

        try {

        while (true) { // retry loop

            if (!_is_local()) { // remote

                InputStream in = null;

                try {

                    OutputStream out = (OutputStream)_request("getAlarmTemplateVersions", true);
                    // documentId is written before templateId; swapping them would swap the values
                    // the server sees.
                    WStringValueHelper.write(out, documentId);
                    WStringValueHelper.write(out, templateId);
                    in = (InputStream)_invoke(out);

                    // The result arrives as a valuetype of class String[]; the class argument
                    // comes from the cached field.
                    return (String[])((org.omg.CORBA_2_3.portable.InputStream)in).read_value(array$Ljava$lang$String == null ? (array$Ljava$lang$String = class$("[Ljava.lang.String;")) : array$Ljava$lang$String);

                } catch (ApplicationException ex) {

                    InputStream exIn = ex.getInputStream();
                    String id = ex.getId();

                    //see if one of our declared Exceptions was thrown
                    if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmTemplateNotFoundEx:1.0")) {

                        // Consumes the repository id so read_value starts at the exception value.
                        exIn.read_string(); //this is just the repoId

                        throw (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplateNotFoundException)((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value(); //read the exception value

                    } else if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0")) {

                        exIn.read_string(); //this is just the repoId

                        throw (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException)((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value(); //read the exception value

                    } else {
                        // Only the two ids above are declared; any other becomes
                        // UnexpectedException.
                        throw new UnexpectedException("Unexpected User Exception: " + id);
                    }

                } catch (RemarshalException rx) {


                } finally {
                    _releaseReply(in);
                }

            } else { // local

                ServantObject so = _servant_preinvoke("getAlarmTemplateVersions", _opsClass);

                // A declined local dispatch restarts the loop, as in targetExists.
                if (so == null)
                    continue;

                AlarmServiceDataAccessOperations target;

                try {
                    target = (AlarmServiceDataAccessOperations)so.servant;
                } catch (ClassCastException cce) {

                    //the servant is not an operations object, so it is invoked through its InvokeHandler
                    OutputStream out = null;
                    InputStream in = null;

                    try {

                        out = _orb().create_output_stream();
                        VBResponseHandler rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

                        WStringValueHelper.write(out, documentId);
                        WStringValueHelper.write(out, templateId);

                        OutputStream result = ((InvokeHandler)so.servant)._invoke("getAlarmTemplateVersions", out.create_input_stream(), rh);

                        in = (InputStream)result.create_input_stream();

                        if (rh.get_exflag()) {
                            String id = in.read_string();

                            if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmTemplateNotFoundEx:1.0")) {
                                // Each matching id throws, so at most one of these blocks applies.
                                org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream)result.create_input_stream();
                                exIn.read_string(); //this is just the repoId
                                throw (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplateNotFoundException)exIn.read_value(); //read the exception value
                            }

                            if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0")) {
                                org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream)result.create_input_stream();
                                exIn.read_string(); //this is just the repoId
                                throw (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException)exIn.read_value(); //read the exception value
                            }

                        }

                        // Same decoding as the remote reply, reading from the servant's result
                        // stream.
                        String[] result$ = (String[])((org.omg.CORBA_2_3.portable.InputStream)in).read_value(array$Ljava$lang$String == null ? (array$Ljava$lang$String = class$("[Ljava.lang.String;")) : array$Ljava$lang$String);

                        if (so instanceof ServantObjectExt) ((ServantObjectExt)so).normalCompletion();

                        return result$;

                    }catch (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplateNotFoundException aex) {
                        if (so instanceof ServantObjectExt) ((ServantObjectExt)so).exceptionalCompletion(aex);
                        throw aex;
                    } catch (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException aex) {
                        if (so instanceof ServantObjectExt) ((ServantObjectExt)so).exceptionalCompletion(aex);
                        throw aex;
                    }catch (RuntimeException uex) {
                        if (so instanceof ServantObjectExt) ((ServantObjectExt)so).exceptionalCompletion(uex);
                        throw uex;
                    }catch (Error err) {
                        if (so instanceof ServantObjectExt) ((ServantObjectExt)so).exceptionalCompletion(err);
                        throw err;
                    } finally {
                        // Must run on every exit to balance the preinvoke call; the reply stream
                        // is released after it.
                        _servant_postinvoke(so);
                        _releaseReply(in);
                    }
                }

                try {

                    try {
                        // Direct call; the catch blocks below report the outcome and rethrow
                        // unchanged.
                        String[] $result = target.getAlarmTemplateVersions(documentId, templateId);
                        if (so instanceof ServantObjectExt) ((ServantObjectExt)so).normalCompletion();
                        return $result;

                    } catch (java.rmi.RemoteException ex) {
                        if (so instanceof ServantObjectExt) ((ServantObjectExt)so).exceptionalCompletion(ex);
                        throw ex;
                    }  catch (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplateNotFoundException ex) {
                        if (so instanceof ServantObjectExt) ((ServantObjectExt)so).exceptionalCompletion(ex);
                        throw ex;
                    }  catch (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException ex) {
                        if (so instanceof ServantObjectExt) ((ServantObjectExt)so).exceptionalCompletion(ex);
                        throw ex;
                    }catch (java.lang.RuntimeException ex) {
                        if (so instanceof ServantObjectExt) ((ServantObjectExt)so).exceptionalCompletion(ex);
                        throw ex;
                    }catch (java.lang.Error ex) {
                        if (so instanceof ServantObjectExt) ((ServantObjectExt)so).exceptionalCompletion(ex);
                        throw ex;
                    }

                } finally {
                    _servant_postinvoke(so);
                }
            }

        }

        } catch (UnknownException ex) {
            // Same unwrapping of UnknownException as in targetExists.
            if (ex.originalEx instanceof RuntimeException) {
                throw (RuntimeException)ex.originalEx;
            }
            if (ex.originalEx instanceof Exception) {
                throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
            }
            throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
        } catch (SystemException ex) {
            // Maps CORBA system exceptions to RMI exceptions.
            throw Util.mapSystemException(ex);
        }

    } // getAlarmTemplateVersions(String, String)

    /**
     * Deletes an alarm definition. Returns nothing, so a normal reply carries no body; three
     * declared exceptions report the failure cases.
     */
    public void deleteAlarmDefinition(java.lang.String transientDocumentId, java.lang.String documentId, java.lang.String contextName) throws java.rmi.RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.DocumentInUseException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException, com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException {

        try {

        while (true) { // retry loop

            if (!_is_local()) { // remote

                InputStream in = null;

                try {

                    OutputStream out = (OutputStream)_request("deleteAlarmDefinition", true);
                    // Three wide-string values in the order transientDocumentId, documentId,
                    // contextName; the server reads them in that order.
                    WStringValueHelper.write(out, transientDocumentId);
                    WStringValueHelper.write(out, documentId);
                    WStringValueHelper.write(out, contextName);
                    in = (InputStream)_invoke(out);

                    // The reply body is empty; in is kept only so the finally block can release
                    // it.
                    return ;

                } catch (ApplicationException ex) {

                    InputStream exIn = ex.getInputStream();
                    String id = ex.getId();

                    //see if one of our declared Exceptions was thrown
                    if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentInUseEx:1.0")) {

                        // Consumes the repository id before the exception value.
                        exIn.read_string(); //this is just the repoId

                        throw (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentInUseException)((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value(); //read the exception value

                    } else if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDefinitionNotFoundEx:1.0")) {

                        exIn.read_string(); //this is just the repoId

                        throw (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException)((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value(); //read the exception value

                    } else if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0")) {

                        exIn.read_string(); //this is just the repoId

                        throw (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException)((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value(); //read the exception value

                    } else {
                        // Only the three ids above are declared; any other becomes
                        // UnexpectedException.
                        throw new UnexpectedException("Unexpected User Exception: " + id);
                    }

                } catch (RemarshalException rx) {


                } finally {
                    _releaseReply(in);
                }

            } else { // local

                ServantObject so = _servant_preinvoke("deleteAlarmDefinition", _opsClass);

                // A declined local dispatch restarts the loop and re-checks locality.
                if (so == null)
                    continue;

                AlarmServiceDataAccessOperations target;

                try {
                    target = (AlarmServiceDataAccessOperations)so.servant;
                } catch (ClassCastException cce) {

                    //the servant is not an operations object, so it is invoked through its InvokeHandler
                    OutputStream out = null;
                    InputStream in = null;

                    try {

                        out = _orb().create_output_stream();
                        VBResponseHandler rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

                        WStringValueHelper.write(out, transientDocumentId);
                        WStringValueHelper.write(out, documentId);
                        WStringValueHelper.write(out, contextName);

                        OutputStream result = ((InvokeHandler)so.servant)._invoke("deleteAlarmDefinition", out.create_input_stream(), rh);

                        in = (InputStream)result.create_input_stream();

                        // An exception reply begins with its repository id; each matching id
                        // throws its own type.
                        if (rh.get_exflag()) {
                            String id = in.read_string();

                            if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentInUseEx:1.0")) {
                                org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream)result.create_input_stream();
                                exIn.read_string(); //this is just the repoId
                                throw (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentInUseException)exIn.read_value(); //read the exception value
                            }

                            if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDefinitionNotFoundEx:1.0")) {
                                org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream)result.create_input_stream();
                                exIn.read_string(); //this is just the repoId
                                throw (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException)exIn.read_value(); //read the exception value
                            }

                            if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0")) {
                                org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream)result.create_input_stream();
                                exIn.read_string(); //this is just the repoId
                                throw (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException)exIn.read_value(); //read the exception value
                            }

                        }

                        // A void call reads nothing from the result stream; only the outcome is
                        // reported.
                        if (so instanceof ServantObjectExt) ((ServantObjectExt)so).normalCompletion();

                        return ;

                    }catch (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentInUseException aex) {
                        if (so instanceof ServantObjectExt) ((ServantObjectExt)so).exceptionalCompletion(aex);
                        throw aex;
                    } catch (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException aex) {
                        if (so instanceof ServantObjectExt) ((ServantObjectExt)so).exceptionalCompletion(aex);
                        throw aex;
                    } catch (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException aex) {
                        if (so instanceof ServantObjectExt) ((ServantObjectExt)so).exceptionalCompletion(aex);
                        throw aex;
                    }catch (RuntimeException uex) {
                        if (so instanceof ServantObjectExt) ((ServantObjectExt)so).exceptionalCompletion(uex);
                        throw uex;
                    }catch (Error err) {
                        if (so instanceof ServantObjectExt) ((ServantObjectExt)so).exceptionalCompletion(err);
                        throw err;
                    } finally {
                        // Balances the preinvoke call on every exit; the reply stream is released
                        // after it.
                        _servant_postinvoke(so);
                        _releaseReply(in);
                    }
                }

                try {

                    try {
                        // Direct call on the colocated servant; the handlers below report the
                        // outcome and rethrow unchanged.
                        target.deleteAlarmDefinition(transientDocumentId, documentId, contextName);
                        if (so instanceof ServantObjectExt) ((ServantObjectExt)so).normalCompletion();
                        return ;

                    } catch (java.rmi.RemoteException ex) {
                        if (so instanceof ServantObjectExt) ((ServantObjectExt)so).exceptionalCompletion(ex);
                        throw ex;
                    }  catch (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentInUseException ex) {
                        if (so instanceof ServantObjectExt) ((ServantObjectExt)so).exceptionalCompletion(ex);
                        throw ex;
                    }  catch (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException ex) {
                        if (so instanceof ServantObjectExt) ((ServantObjectExt)so).exceptionalCompletion(ex);
                        throw ex;
                    }  catch (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException ex) {
                        if (so instanceof ServantObjectExt) ((ServantObjectExt)so).exceptionalCompletion(ex);
                        throw ex;
                    }catch (java.lang.RuntimeException ex) {
                        if (so instanceof ServantObjectExt) ((ServantObjectExt)so).exceptionalCompletion(ex);
                        throw ex;
                    }catch (java.lang.Error ex) {
                        if (so instanceof ServantObjectExt) ((ServantObjectExt)so).exceptionalCompletion(ex);
                        throw ex;
                    }

                } finally {
                    // Paired with the preinvoke call; runs whether the servant returns or throws.
                    _servant_postinvoke(so);
                }
            }

        }

        } catch (UnknownException ex) {
            // Same unwrapping of UnknownException as the other methods.
            if (ex.originalEx instanceof RuntimeException) {
                throw (RuntimeException)ex.originalEx;
            }
            if (ex.originalEx instanceof Exception) {
                throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
            }
            throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
        } catch (SystemException ex) {
            // Maps CORBA system exceptions to RMI exceptions.
            throw Util.mapSystemException(ex);
        }

    } // deleteAlarmDefinition(String, String, String)

  /**
   * Asks whether the given machine id is an active target. Business failures arrive as
   * AlarmDataPersistenceBusinessException; ORB failures are mapped to RemoteException or rethrown
   * as unchecked exceptions.
   */
  public boolean targetActive(java.lang.String clientMachineId) throws java.rmi.RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException
  {
    try {
      ServantObject so;
      // The loop repeats when the ORB asks for remarshalling, or when a colocated servant cannot
      // be obtained. Each pass checks _is_local() again, so a retry may take the other path.
      while (true) {
        if(!_is_local()) {
          InputStream in = null;
          OutputStream out = null;
          try {
            // The true flag requests a reply, which the boolean result needs.
            out = _request("targetActive", true);
            // The colocated fallback below must write this argument the same way, because the
            // servant decodes both requests alike.
            org.omg.CORBA.WStringValueHelper.write(out, clientMachineId);
            in = _invoke(out);
            boolean $result = in.read_boolean();
            return $result;
          } catch(ApplicationException ex) {
            InputStream exIn = ex.getInputStream();
            String id = ex.getId();
            if(id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0")) {
              // The exception stream starts with the repository id. It must be consumed before
              // read_value, or the value read starts at the wrong position.
              exIn.read_string();
              throw (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException)((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value();
            }
            // Any user exception id other than the declared one is reported as
            // UnexpectedException, not silently dropped.
            throw new UnexpectedException("Unexpected User Exception: " + id);
          } catch(org.omg.CORBA.portable.RemarshalException ex) {
            // RemarshalException means the request should be sent again, for example after a
            // location forward, so the loop retries with a fresh request.
            continue;
          } finally {
            _releaseReply(in);
          }
        }
        // A null result means no colocated servant is available right now, so the loop starts over
        // instead of failing.
        so = _servant_preinvoke("targetActive", _opsClass);
        if(so != null)
        {
          break;
        }
      }
      AlarmServiceDataAccessOperations servant;
      try {
        // A ClassCastException here means the servant does not implement the operations interface
        // directly. The catch then drives it through its InvokeHandler.
        servant = (AlarmServiceDataAccessOperations)so.servant;
      } catch(ClassCastException ex) {
        InputStream in = null;
        try {
          OutputStream _out1 = _orb().create_output_stream();
          // The two streams are where the handler writes a normal reply or an exception reply;
          // get_exflag tells which was used.
          VBResponseHandler vbh1 = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
          org.omg.CORBA.WStringValueHelper.write(_out1, clientMachineId);
          // The request goes through in-memory streams, so arguments and results are marshalled as
          // on the wire.
          OutputStream _out2 = ((InvokeHandler) so.servant)._invoke("targetActive", _out1.create_input_stream(), vbh1);
          in = _out2.create_input_stream();
          if(vbh1.get_exflag()) {
            // The repository id has now been read from in, so a second stream is created over the
            // same reply, and the id is skipped again before the exception value.
            String id2 = in.read_string();
            if(id2.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0")) {
              org.omg.CORBA_2_3.portable.InputStream _in1 = (org.omg.CORBA_2_3.portable.InputStream) _out2.create_input_stream();
              _in1.read_string();
              throw (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException) _in1.read_value();
            }
          }
          boolean $result = in.read_boolean();
          // Only ServantObjectExt can be told how the call ended, so every completion report is
          // guarded by this check.
          if((Object) so instanceof org.omg.CORBA.portable.ServantObjectExt)
          {
            ((org.omg.CORBA.portable.ServantObjectExt)(Object) so).normalCompletion();
          }
          return $result;
        } catch(com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException ex2) {
          if((Object) so instanceof org.omg.CORBA.portable.ServantObjectExt)
          {
            ((org.omg.CORBA.portable.ServantObjectExt)(Object) so).exceptionalCompletion(ex2);
          }
          throw ex2;
        } catch(java.lang.RuntimeException ex2) {
          if((Object) so instanceof org.omg.CORBA.portable.ServantObjectExt)
          {
            ((org.omg.CORBA.portable.ServantObjectExt)(Object) so).exceptionalCompletion(ex2);
          }
          throw ex2;
        } catch(java.lang.Error ex2) {
          if((Object) so instanceof org.omg.CORBA.portable.ServantObjectExt)
          {
            ((org.omg.CORBA.portable.ServantObjectExt)(Object) so).exceptionalCompletion(ex2);
          }
          throw ex2;
        } finally {
          // Postinvoke runs on every outcome and pairs with the successful _servant_preinvoke.
          _servant_postinvoke(so);
          _releaseReply(in);
        }
      }
      try {
        // Direct call on the colocated servant, with no marshalling.
        boolean $result = servant.targetActive(clientMachineId);
        if((Object) so instanceof org.omg.CORBA.portable.ServantObjectExt)
        {
          ((org.omg.CORBA.portable.ServantObjectExt)(Object) so).normalCompletion();
        }
        return $result;
      } catch(java.rmi.RemoteException ex) {
        if((Object) so instanceof org.omg.CORBA.portable.ServantObjectExt)
        {
          ((org.omg.CORBA.portable.ServantObjectExt)(Object) so).exceptionalCompletion(ex);
        }
        throw ex;
      } catch(com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException ex2) {
        if((Object) so instanceof org.omg.CORBA.portable.ServantObjectExt)
        {
          ((org.omg.CORBA.portable.ServantObjectExt)(Object) so).exceptionalCompletion(ex2);
        }
        throw ex2;
      } catch(java.lang.RuntimeException ex2) {
        if((Object) so instanceof org.omg.CORBA.portable.ServantObjectExt)
        {
          ((org.omg.CORBA.portable.ServantObjectExt)(Object) so).exceptionalCompletion(ex2);
        }
        throw ex2;
      } catch(java.lang.Error ex2) {
        if((Object) so instanceof org.omg.CORBA.portable.ServantObjectExt)
        {
          ((org.omg.CORBA.portable.ServantObjectExt)(Object) so).exceptionalCompletion(ex2);
        }
        throw ex2;
      } finally {
        _servant_postinvoke(so);
      }
    } catch(UnknownException ex) {
      // An UnknownException wraps a non-CORBA throwable from the server. Runtime exceptions are
      // rethrown as they are, checked ones become ServerException, and anything else becomes
      // ServerError.
      if(ex.originalEx instanceof RuntimeException) {
        throw (RuntimeException) ex.originalEx;
      }
      if(ex.originalEx instanceof Exception) {
        throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
      }
      throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
    } catch(SystemException ex) {
      throw Util.mapSystemException(ex);
    }
  }

  /**
   * Returns summaries of all alarm templates. The declared failure is
   * DocumentContextNotFoundException. The control flow matches targetActive.
   */
  public com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary[] getAllAlarmTemplates() throws java.rmi.RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException
  {
    try {
      ServantObject so;
      while (true) {
        if(!_is_local()) {
          InputStream in = null;
          OutputStream out = null;
          try {
            // The request carries no arguments, so the invoke follows _request directly.
            out = _request("getAllAlarmTemplates", true);
            in = _invoke(out);
            // The array class is looked up on first use and cached in the static field. Later
            // reads reuse it for read_value.
            com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary[] $result = (com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary[])((org.omg.CORBA_2_3.portable.InputStream)in).read_value((array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary != null) ? array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary : (array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary = class$("[Lcom.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary;")));
            return $result;
          } catch(ApplicationException ex) {
            InputStream exIn = ex.getInputStream();
            String id = ex.getId();
            if(id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0")) {
              exIn.read_string();
              throw (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException)((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value();
            }
            throw new UnexpectedException("Unexpected User Exception: " + id);
          } catch(org.omg.CORBA.portable.RemarshalException ex) {
            continue;
          } finally {
            _releaseReply(in);
          }
        }
        so = _servant_preinvoke("getAllAlarmTemplates", _opsClass);
        if(so != null)
        {
          break;
        }
      }
      AlarmServiceDataAccessOperations servant;
      try {
        servant = (AlarmServiceDataAccessOperations)so.servant;
      } catch(ClassCastException ex) {
        InputStream in = null;
        try {
          // Left empty because the operation has no arguments; the servant still needs an input
          // stream to read from.
          OutputStream _out1 = _orb().create_output_stream();
          VBResponseHandler vbh1 = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
          OutputStream _out2 = ((InvokeHandler) so.servant)._invoke("getAllAlarmTemplates", _out1.create_input_stream(), vbh1);
          in = _out2.create_input_stream();
          if(vbh1.get_exflag()) {
            String id2 = in.read_string();
            // A second stream is needed here because in has already consumed the exception id.
            if(id2.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0")) {
              org.omg.CORBA_2_3.portable.InputStream _in1 = (org.omg.CORBA_2_3.portable.InputStream) _out2.create_input_stream();
              _in1.read_string();
              throw (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException) _in1.read_value();
            }
          }
          com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary[] $result = (com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary[])((org.omg.CORBA_2_3.portable.InputStream)in).read_value((array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary != null) ? array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary : (array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary = class$("[Lcom.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary;")));
          if((Object) so instanceof org.omg.CORBA.portable.ServantObjectExt)
          {
            ((org.omg.CORBA.portable.ServantObjectExt)(Object) so).normalCompletion();
          }
          return $result;
        } catch(com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException ex2) {
          if((Object) so instanceof org.omg.CORBA.portable.ServantObjectExt)
          {
            ((org.omg.CORBA.portable.ServantObjectExt)(Object) so).exceptionalCompletion(ex2);
          }
          throw ex2;
        } catch(java.lang.RuntimeException ex2) {
          if((Object) so instanceof org.omg.CORBA.portable.ServantObjectExt)
          {
            ((org.omg.CORBA.portable.ServantObjectExt)(Object) so).exceptionalCompletion(ex2);
          }
          throw ex2;
        } catch(java.lang.Error ex2) {
          if((Object) so instanceof org.omg.CORBA.portable.ServantObjectExt)
          {
            ((org.omg.CORBA.portable.ServantObjectExt)(Object) so).exceptionalCompletion(ex2);
          }
          throw ex2;
        } finally {
          _servant_postinvoke(so);
          _releaseReply(in);
        }
      }
      try {
        com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary[] $result = servant.getAllAlarmTemplates();
        if((Object) so instanceof org.omg.CORBA.portable.ServantObjectExt)
        {
          ((org.omg.CORBA.portable.ServantObjectExt)(Object) so).normalCompletion();
        }
        return $result;
      } catch(java.rmi.RemoteException ex) {
        if((Object) so instanceof org.omg.CORBA.portable.ServantObjectExt)
        {
          ((org.omg.CORBA.portable.ServantObjectExt)(Object) so).exceptionalCompletion(ex);
        }
        throw ex;
      } catch(com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException ex2) {
        if((Object) so instanceof org.omg.CORBA.portable.ServantObjectExt)
        {
          ((org.omg.CORBA.portable.ServantObjectExt)(Object) so).exceptionalCompletion(ex2);
        }
        throw ex2;
      } catch(java.lang.RuntimeException ex2) {
        if((Object) so instanceof org.omg.CORBA.portable.ServantObjectExt)
        {
          ((org.omg.CORBA.portable.ServantObjectExt)(Object) so).exceptionalCompletion(ex2);
        }
        throw ex2;
      } catch(java.lang.Error ex2) {
        if((Object) so instanceof org.omg.CORBA.portable.ServantObjectExt)
        {
          ((org.omg.CORBA.portable.ServantObjectExt)(Object) so).exceptionalCompletion(ex2);
        }
        throw ex2;
      } finally {
        _servant_postinvoke(so);
      }
    } catch(UnknownException ex) {
      if(ex.originalEx instanceof RuntimeException) {
        throw (RuntimeException) ex.originalEx;
      }
      if(ex.originalEx instanceof Exception) {
        throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
      }
      throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
    } catch(SystemException ex) {
      throw Util.mapSystemException(ex);
    }
  }

  /**
   * Stores the export target for the given machine id. _target is sent as a value type after the
   * id, and the same order is kept in the colocated fallback.
   */
  public void updateAlarmExportTarget(java.lang.String clientMachineId, com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget _target) throws java.rmi.RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException
  {
    try {
      ServantObject so;
      while (true) {
        if(!_is_local()) {
          InputStream in = null;
          OutputStream out = null;
          try {
            out = _request("updateAlarmExportTarget", true);
            org.omg.CORBA.WStringValueHelper.write(out, clientMachineId);
            ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(_target);
            in = _invoke(out);
            // The reply holds no result, but in is still assigned so the finally block releases
            // it.
            return;
          } catch(ApplicationException ex) {
            InputStream exIn = ex.getInputStream();
            String id = ex.getId();
            if(id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0")) {
              exIn.read_string();
              throw (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException)((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value();
            }
            throw new UnexpectedException("Unexpected User Exception: " + id);
          } catch(org.omg.CORBA.portable.RemarshalException ex) {
            continue;
          } finally {
            _releaseReply(in);
          }
        }
        so = _servant_preinvoke("updateAlarmExportTarget", _opsClass);
        if(so != null)
        {
          break;
        }
      }
      AlarmServiceDataAccessOperations servant;
      try {
        servant = (AlarmServiceDataAccessOperations)so.servant;
      } catch(ClassCastException ex) {
        InputStream in = null;
        try {
          OutputStream _out1 = _orb().create_output_stream();
          VBResponseHandler vbh1 = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
          org.omg.CORBA.WStringValueHelper.write(_out1, clientMachineId);
          ((org.omg.CORBA_2_3.portable.OutputStream)_out1).write_value(_target);
          OutputStream _out2 = ((InvokeHandler) so.servant)._invoke("updateAlarmExportTarget", _out1.create_input_stream(), vbh1);
          in = _out2.create_input_stream();
          if(vbh1.get_exflag()) {
            String id2 = in.read_string();
            if(id2.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0")) {
              org.omg.CORBA_2_3.portable.InputStream _in1 = (org.omg.CORBA_2_3.portable.InputStream) _out2.create_input_stream();
              _in1.read_string();
              throw (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException) _in1.read_value();
            }
          }
          // With no result to read, a reply without the exception flag counts as normal
          // completion.
          if((Object) so instanceof org.omg.CORBA.portable.ServantObjectExt)
          {
            ((org.omg.CORBA.portable.ServantObjectExt)(Object) so).normalCompletion();
          }
        } catch(com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException ex2) {
          if((Object) so instanceof org.omg.CORBA.portable.ServantObjectExt)
          {
            ((org.omg.CORBA.portable.ServantObjectExt)(Object) so).exceptionalCompletion(ex2);
          }
          throw ex2;
        } catch(java.lang.RuntimeException ex2) {
          if((Object) so instanceof org.omg.CORBA.portable.ServantObjectExt)
          {
            ((org.omg.CORBA.portable.ServantObjectExt)(Object) so).exceptionalCompletion(ex2);
          }
          throw ex2;
        } catch(java.lang.Error ex2) {
          if((Object) so instanceof org.omg.CORBA.portable.ServantObjectExt)
          {
            ((org.omg.CORBA.portable.ServantObjectExt)(Object) so).exceptionalCompletion(ex2);
          }
          throw ex2;
        } finally {
          _servant_postinvoke(so);
          _releaseReply(in);
        }
        // Placed after the try so the fallback path does not fall through to the direct call
        // below.
        return;
      }
      try {
        // Both the direct call and the fallback must report completion before postinvoke runs in
        // the finally block.
        servant.updateAlarmExportTarget(clientMachineId, _target);
        if((Object) so instanceof org.omg.CORBA.portable.ServantObjectExt)
        {
          ((org.omg.CORBA.portable.ServantObjectExt)(Object) so).normalCompletion();
        }
      } catch(java.rmi.RemoteException ex) {
        if((Object) so instanceof org.omg.CORBA.portable.ServantObjectExt)
        {
          ((org.omg.CORBA.portable.ServantObjectExt)(Object) so).exceptionalCompletion(ex);
        }
        throw ex;
      } catch(com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException ex2) {
        if((Object) so instanceof org.omg.CORBA.portable.ServantObjectExt)
        {
          ((org.omg.CORBA.portable.ServantObjectExt)(Object) so).exceptionalCompletion(ex2);
        }
        throw ex2;
      } catch(java.lang.RuntimeException ex2) {
        if((Object) so instanceof org.omg.CORBA.portable.ServantObjectExt)
        {
          ((org.omg.CORBA.portable.ServantObjectExt)(Object) so).exceptionalCompletion(ex2);
        }
        throw ex2;
      } catch(java.lang.Error ex2) {
        if((Object) so instanceof org.omg.CORBA.portable.ServantObjectExt)
        {
          ((org.omg.CORBA.portable.ServantObjectExt)(Object) so).exceptionalCompletion(ex2);
        }
        throw ex2;
      } finally {
        _servant_postinvoke(so);
      }
    } catch(UnknownException ex) {
      if(ex.originalEx instanceof RuntimeException) {
        throw (RuntimeException) ex.originalEx;
      }
      if(ex.originalEx instanceof Exception) {
        throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
      }
      throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
    } catch(SystemException ex) {
      throw Util.mapSystemException(ex);
    }
  }

	/**
	 * Throws AlarmDefinitionNotFoundException or DocumentContextNotFoundException as the servant
	 * raised them. ORB failures reach the caller as RemoteException or its subclasses.
	 */
	public void deactivateAlarmDefinition(java.lang.String documentContextName, java.lang.String alarmDefinitionName, java.lang.String alarmDefinitionKey) throws java.rmi.RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException, com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException {
		try {
		// The loop only repeats when a request must be sent again (RemarshalException) or the
		// local servant is unavailable. Every other path returns or throws.
		while (true) {
			// _is_local() is checked on each pass, so a retry can switch between the remote and
			// collocated paths.
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream $in = null;
				try {
					// The argument order written here is the order the server reads them in.
					// Reordering or adding writes breaks the wire contract.
					org.omg.CORBA.portable.OutputStream $out = _request("deactivateAlarmDefinition", true);
					// Strings go out as boxed wide-string values, so a null argument can be
					// marshalled.
					org.omg.CORBA.WStringValueHelper.write($out,documentContextName);
					org.omg.CORBA.WStringValueHelper.write($out,alarmDefinitionName);
					org.omg.CORBA.WStringValueHelper.write($out,alarmDefinitionKey);
					// The reply carries no body for a void operation. Returning here still runs
					// the finally that releases it.
					$in = _invoke($out);
					return;
				}catch (org.omg.CORBA.portable.ApplicationException $ex) {
					org.omg.CORBA.portable.InputStream $exIn = $ex.getInputStream();
					java.lang.String _id = $ex.getId();
					// User exceptions are matched by repository ID. An ID not listed here becomes
					// UnexpectedException rather than a declared exception.
					if (_id.equals ("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDefinitionNotFoundEx:1.0")) {
						// The stream first holds the repository ID again. It is skipped so that
						// read_value starts at the exception value itself.
						$exIn.read_string();
						throw (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
					} else if (_id.equals ("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0")) {
						$exIn.read_string();
						throw (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
					} else throw new UnexpectedException ("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException $ex) {
				} finally {
					// $in stays null when _invoke threw, and _releaseReply is given that null
					// unchanged.
					_releaseReply($in);
				}
			} else {
				// A null ServantObject means the collocated servant cannot be used now. The loop
				// then retries, and _is_local() is re-evaluated.
				org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("deactivateAlarmDefinition", _opsClass);

				if ($so == null) {
					continue;
				}

				com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccessOperations $self;
				try {
					// If the servant does not implement the operations interface, the call falls
					// back to marshalling through its InvokeHandler.
					$self = (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccessOperations) $so.servant;
				} catch (ClassCastException $ex) {
					org.omg.CORBA.portable.InputStream $in = null;
					try {
						// The arguments are written to an in-memory stream in the same order as
						// the remote path, so the servant's skeleton decodes them identically.
						org.omg.CORBA.portable.OutputStream $out = _orb ().create_output_stream ();
						com.inprise.vbroker.orb.VBResponseHandler _rspHandler =
							com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());
						org.omg.CORBA.WStringValueHelper.write($out,documentContextName);
						org.omg.CORBA.WStringValueHelper.write($out,alarmDefinitionName);
						org.omg.CORBA.WStringValueHelper.write($out,alarmDefinitionKey);
						// The response handler records whether the servant's reply is an exception
						// rather than a normal result.
						org.omg.CORBA.portable.OutputStream $os = ((InvokeHandler) $so.servant)._invoke( "deactivateAlarmDefinition", $out.create_input_stream(), _rspHandler);
						$in = $os.create_input_stream();
						// With the exception flag set, the first string in the reply is the
						// repository ID.
						if(_rspHandler.get_exflag()) {
							java.lang.String _id = $in.read_string();
							if (_id.equals ("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDefinitionNotFoundEx:1.0")) {
								// A fresh input stream is opened on the reply because $in has
								// already consumed the ID. The ID is then skipped again before
								// read_value.
								org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream)$os.create_input_stream();
								$exIn.read_string();
								throw (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException)$exIn.read_value();
							} else if (_id.equals ("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0")) {
								org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream)$os.create_input_stream();
								$exIn.read_string();
								throw (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException)$exIn.read_value();
							}
						}
						// Completion is reported to the ServantObjectExt before
						// _servant_postinvoke runs in the finally.
						if ($so instanceof ServantObjectExt) {
							((ServantObjectExt)$so).normalCompletion();
						}
						return;
					} catch (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException $ex_e) {
						if ($so instanceof ServantObjectExt) {
							((ServantObjectExt)$so).exceptionalCompletion($ex_e);
						}
						throw $ex_e;
					} catch (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException $ex_e) {
						if ($so instanceof ServantObjectExt) {
							((ServantObjectExt)$so).exceptionalCompletion($ex_e);
						}
						throw $ex_e;
					} catch (RuntimeException $ex_e) {
						if ($so instanceof ServantObjectExt) {
							((ServantObjectExt)$so).exceptionalCompletion($ex_e);
						}
						throw $ex_e;
					} catch (Error $ex_e) {
						if ($so instanceof ServantObjectExt) {
							((ServantObjectExt)$so).exceptionalCompletion($ex_e);
						}
						throw $ex_e;
					} finally {
						// postinvoke runs on every exit from the fallback path, whether it returns
						// or throws. This pairs it with the _servant_preinvoke above.
						_servant_postinvoke($so);
						_releaseReply($in);
					}
				}
				try {
					// On the direct path the servant receives the caller's own argument objects;
					// no stream is involved.
					$self.deactivateAlarmDefinition(documentContextName, alarmDefinitionName, alarmDefinitionKey);
					if ($so instanceof ServantObjectExt) {
						((ServantObjectExt)$so).normalCompletion();
					}
					return;
				} catch (java.rmi.RemoteException $ex_e) {
					if ($so instanceof ServantObjectExt) {
						((ServantObjectExt)$so).exceptionalCompletion($ex_e);
					}
					throw $ex_e;
				} catch (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException $ex_e) {
					if ($so instanceof ServantObjectExt) {
						((ServantObjectExt)$so).exceptionalCompletion($ex_e);
					}
					throw $ex_e;
				} catch (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException $ex_e) {
					if ($so instanceof ServantObjectExt) {
						((ServantObjectExt)$so).exceptionalCompletion($ex_e);
					}
					throw $ex_e;
				} catch (RuntimeException $ex_e) {
					if ($so instanceof ServantObjectExt) {
						((ServantObjectExt)$so).exceptionalCompletion($ex_e);
					}
					throw $ex_e;
				} catch (Error $ex_e) {
					if ($so instanceof ServantObjectExt) {
						((ServantObjectExt)$so).exceptionalCompletion($ex_e);
					}
					throw $ex_e;
				} finally {
					_servant_postinvoke($so);
				}
			}
		}
	}
				catch (org.omg.CORBA.portable.UnknownException $ex) {
					// UnknownException wraps a non-CORBA throwable from the server. A
					// RuntimeException is rethrown unchanged.
					if ($ex.originalEx instanceof RuntimeException)
						throw (RuntimeException)$ex.originalEx;

					// A checked exception is wrapped in ServerException, keeping the original as
					// its cause.
					if ($ex.originalEx instanceof Exception)
						throw new ServerException ( $ex.getMessage (), (Exception)$ex.originalEx );
					// Anything that is not an Exception is treated as an Error and wrapped in
					// ServerError.
					throw new ServerError ( $ex.getMessage (), (Error)$ex.originalEx );
				}
				catch (org.omg.CORBA.SystemException $ex) {
					// Other CORBA system exceptions are turned into RemoteException subclasses.
					// This keeps the RMI signature's contract.
					throw javax.rmi.CORBA.Util.mapSystemException($ex);
				}
	}

	/**
	 * Creates a named document context. DocumentContextAlreadyExistsException is the only user
	 * exception recognised from the reply; any other ID becomes UnexpectedException.
	 */
	public void createDocumentContext(java.lang.String documentContextName) throws java.rmi.RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextAlreadyExistsException {
		try {
		// Same retry loop as deactivateAlarmDefinition: a remarshal or a null ServantObject starts
		// another pass.
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream $in = null;
				try {
					org.omg.CORBA.portable.OutputStream $out = _request("createDocumentContext", true);

					org.omg.CORBA.WStringValueHelper.write($out,documentContextName);
					$in = _invoke($out);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException $ex) {
					org.omg.CORBA.portable.InputStream $exIn = $ex.getInputStream();
					java.lang.String _id = $ex.getId();
					if (_id.equals ("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextAlreadyExistsEx:1.0")) {
						$exIn.read_string();
						throw (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextAlreadyExistsException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
					} else throw new UnexpectedException ("Unexpected User Exception: " + _id);

				} catch (org.omg.CORBA.portable.RemarshalException $ex) {
				} finally {
					_releaseReply($in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("createDocumentContext", _opsClass);

				if ($so == null)
					continue;

				com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccessOperations $self;
				try {
					$self = (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccessOperations) $so.servant;
				} catch (ClassCastException $ex) {
					org.omg.CORBA.portable.InputStream $in = null;
					try {
						org.omg.CORBA.portable.OutputStream $out = _orb ().create_output_stream ();
						com.inprise.vbroker.orb.VBResponseHandler _rspHandler =
							com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());
						org.omg.CORBA.WStringValueHelper.write($out,documentContextName);
						org.omg.CORBA.portable.OutputStream $os = ((InvokeHandler) $so.servant)._invoke( "createDocumentContext", $out.create_input_stream(), _rspHandler);
						$in = $os.create_input_stream();
						if(_rspHandler.get_exflag()) {
							java.lang.String _id = $in.read_string();
							if (_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextAlreadyExistsEx:1.0")) {
								org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream)$os.create_input_stream();
								$exIn.read_string();
								throw (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextAlreadyExistsException)$exIn.read_value();
							}
						}
						if ($so instanceof ServantObjectExt) {
							((ServantObjectExt)$so).normalCompletion();
						}
						return;
					} catch (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextAlreadyExistsException $ex_e)	{
						if ($so instanceof ServantObjectExt) {
							((ServantObjectExt)$so).exceptionalCompletion($ex_e);
						}
						throw $ex_e;
					} catch(RuntimeException $ex_e) {
						if ($so instanceof ServantObjectExt) {
							((ServantObjectExt)$so).exceptionalCompletion($ex_e);
						}
						throw $ex_e;
					} catch (Error $ex_e) {
						if ($so instanceof ServantObjectExt) {
							((ServantObjectExt)$so).exceptionalCompletion($ex_e);
						}
						throw $ex_e;
					} finally {
						_servant_postinvoke($so);
						_releaseReply($in);
					}
				}
				try {
					$self.createDocumentContext(documentContextName);
					if ($so instanceof ServantObjectExt) {
						((ServantObjectExt)$so).normalCompletion();
					}
					return;
				} catch (java.rmi.RemoteException $ex_e) {
					if ($so instanceof ServantObjectExt) {
						((ServantObjectExt)$so).exceptionalCompletion($ex_e);
					}
					throw $ex_e;
				} catch (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextAlreadyExistsException $ex_e) {
					if ($so instanceof ServantObjectExt) {
						((ServantObjectExt)$so).exceptionalCompletion($ex_e);
					}
					throw $ex_e;
				} catch (RuntimeException $ex_e) {
					if ($so instanceof ServantObjectExt) {
						((ServantObjectExt)$so).exceptionalCompletion($ex_e);
					}
					throw $ex_e;
				} catch (Error $ex_e) {
					if ($so instanceof ServantObjectExt) {
						((ServantObjectExt)$so).exceptionalCompletion($ex_e);
					}
					throw $ex_e;
				} finally {
					_servant_postinvoke($so);
				}
			}
		}
	}
				catch (org.omg.CORBA.portable.UnknownException $ex) {
					if ($ex.originalEx instanceof RuntimeException)
						throw (RuntimeException)$ex.originalEx;

					if ($ex.originalEx instanceof Exception)
						throw new ServerException ( $ex.getMessage (), (Exception)$ex.originalEx );
					throw new ServerError ( $ex.getMessage (), (Error)$ex.originalEx );
				}
				catch (org.omg.CORBA.SystemException $ex) {
					throw javax.rmi.CORBA.Util.mapSystemException($ex);
				}
	}

	/**
	 * Returns the servant's boolean for the named definition. It has the same two user exceptions
	 * and the same dispatch as deactivateAlarmDefinition.
	 */
	public boolean isAlarmDefinitionActive(java.lang.String documentContextName, java.lang.String alarmDefinitionName, java.lang.String alarmDefinitionKey) throws java.rmi.RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException, com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException {
		try {
		while(true) {
			if(!_is_local()) {
				org.omg.CORBA.portable.InputStream $in = null;
				try {
					org.omg.CORBA.portable.OutputStream $out = _request("isAlarmDefinitionActive", true);
					org.omg.CORBA.WStringValueHelper.write($out,documentContextName);
					org.omg.CORBA.WStringValueHelper.write($out,alarmDefinitionName);
					org.omg.CORBA.WStringValueHelper.write($out,alarmDefinitionKey);
					$in = _invoke($out);
					// The boolean is the whole reply body. It must be read before the finally
					// releases the reply stream.
					return $in.read_boolean();
				} catch (org.omg.CORBA.portable.ApplicationException $ex) {
					org.omg.CORBA.portable.InputStream $exIn = $ex.getInputStream();
					java.lang.String _id = $ex.getId();
					if (_id.equals ("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDefinitionNotFoundEx:1.0")) {
						$exIn.read_string();
						throw (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
					} else if (_id.equals ("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0")) {
						$exIn.read_string();
						throw (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
					} else throw new UnexpectedException ("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException $ex) {
				} finally {
					_releaseReply($in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("isAlarmDefinitionActive", _opsClass);

				if ($so == null)
					continue;

				com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccessOperations $self;
				try {
					$self = (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccessOperations) $so.servant;
				} catch (ClassCastException $ex) {
					org.omg.CORBA.portable.InputStream $in = null;
					try {
						org.omg.CORBA.portable.OutputStream $out = _orb ().create_output_stream ();
						com.inprise.vbroker.orb.VBResponseHandler _rspHandler =
							com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());
						org.omg.CORBA.WStringValueHelper.write($out,documentContextName);
						org.omg.CORBA.WStringValueHelper.write($out,alarmDefinitionName);
						org.omg.CORBA.WStringValueHelper.write($out,alarmDefinitionKey);
						org.omg.CORBA.portable.OutputStream $os = ((InvokeHandler) $so.servant)._invoke( "isAlarmDefinitionActive", $out.create_input_stream(), _rspHandler);
						$in = $os.create_input_stream();
						if(_rspHandler.get_exflag()) {
							java.lang.String _id = $in.read_string();
							if (_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDefinitionNotFoundEx:1.0")) {
								org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream)$os.create_input_stream();
								$exIn.read_string();
								throw (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException)$exIn.read_value();
							} else if (_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0")) {
								org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream)$os.create_input_stream();
								$exIn.read_string();
								throw (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException)$exIn.read_value();
							}
						}
						boolean $result;
						// In the fallback path the result is read from the same stream that the
						// exception check would have read the ID from.
						$result = $in.read_boolean();
						if ($so instanceof ServantObjectExt) {
							((ServantObjectExt)$so).normalCompletion();
						}
						return $result;
					} catch (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException $ex_e) {
						if ($so instanceof ServantObjectExt) {
							((ServantObjectExt)$so).exceptionalCompletion($ex_e);
						}
						throw $ex_e;
					} catch (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException $ex_e) {
						if ($so instanceof ServantObjectExt) {
							((ServantObjectExt)$so).exceptionalCompletion($ex_e);
						}
						throw $ex_e;
					} catch (RuntimeException $ex_e) {
						if ($so instanceof ServantObjectExt) {
							((ServantObjectExt)$so).exceptionalCompletion($ex_e);
						}
						throw $ex_e;
					} catch (Error $ex_e) {
						if ($so instanceof ServantObjectExt) {
							((ServantObjectExt)$so).exceptionalCompletion($ex_e);
						}
						throw $ex_e;
					} finally {
						_servant_postinvoke($so);
						_releaseReply($in);
					}
				}
				try {
					// The result is held until normalCompletion has been reported, then returned;
					// postinvoke still runs in the finally.
					boolean $result = $self.isAlarmDefinitionActive(documentContextName, alarmDefinitionName, alarmDefinitionKey);
					if ($so instanceof ServantObjectExt) {
						((ServantObjectExt)$so).normalCompletion();
					}
					return $result;
				} catch (java.rmi.RemoteException $ex_e) {
					if ($so instanceof ServantObjectExt) {
						((ServantObjectExt)$so).exceptionalCompletion($ex_e);
					}
					throw $ex_e;
				} catch (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException $ex_e) {
					if ($so instanceof ServantObjectExt) {
						((ServantObjectExt)$so).exceptionalCompletion($ex_e);
					}
					throw $ex_e;
				} catch (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException $ex_e) {
					if ($so instanceof ServantObjectExt) {
						((ServantObjectExt)$so).exceptionalCompletion($ex_e);
					}
					throw $ex_e;
				} catch (RuntimeException $ex_e) {
					if ($so instanceof ServantObjectExt) {
						((ServantObjectExt)$so).exceptionalCompletion($ex_e);
					}
					throw $ex_e;
				} catch (Error $ex_e) {
					if ($so instanceof ServantObjectExt) {
						((ServantObjectExt)$so).exceptionalCompletion($ex_e);
					}
					throw $ex_e;
				} finally {
					_servant_postinvoke($so);
				}
			}
		}
	}
		catch (org.omg.CORBA.portable.UnknownException $ex) {
			if ($ex.originalEx instanceof RuntimeException)
				throw (RuntimeException)$ex.originalEx;

			if ($ex.originalEx instanceof Exception)
				throw new ServerException ( $ex.getMessage (), (Exception)$ex.originalEx );
			throw new ServerError ( $ex.getMessage (), (Error)$ex.originalEx );
		}
		catch (org.omg.CORBA.SystemException $ex) {
			throw javax.rmi.CORBA.Util.mapSystemException($ex);
		}
	}

  /**
   * Fetches the latest definition for alarmDefinitionId, either remotely or through a colocated
   * servant. A missing definition arrives as AlarmDefinitionNotFoundException, and transport
   * failures arrive as RemoteException.
   */
  public String getLatestAlarmDefinition(int alarmDefinitionId)
    throws java.rmi.RemoteException,com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException

  {
    // Each pass tries the call once. A pass repeats only when a RemarshalException is swallowed
    // below or when _servant_preinvoke returns null. Every other outcome returns or throws.
    for (;;)
    {
      try
      {
        // This is re-checked on every pass, so a retry can move between the remote and the
        // colocated path.
        if (!_is_local()) {
          final String $_result = null;
          InputStream $in = null;
          try
          {
            final String $_method = "getLatestAlarmDefinition";
            // The true flag requests a reply, because this operation returns a value.
            OutputStream $out = _request($_method, true);
            // The int is sent as a 32-bit IDL long. Arguments must be written in the same order
            // the servant reads them.
            $out.write_long(alarmDefinitionId);
            $in = _invoke($out);
            // The result is read as a WStringValue, which is the wire form of java.lang.String
            // here. A null reply is therefore representable.
            String $_localresult = org.omg.CORBA.WStringValueHelper.read($in);
            return $_localresult;
          }
          catch (ApplicationException $ex)
          {
            InputStream $exIn = $ex.getInputStream();
            String $_id = $ex.getId();
            // The repository id must match exactly, character for character. Any other id falls
            // through to UnexpectedException.
            if ($_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDefinitionNotFoundEx:1.0"))
            {
              // The exception body begins with the repository id again. That id must be consumed
              // first, or read_value would start at the wrong offset.
              $exIn.read_string();
              throw (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
            }
            else
            {
              // User exceptions this operation does not declare are reported as RemoteException
              // subclasses rather than lost.
              throw new UnexpectedException("Unexpected User Exception: "+$_id);
            }
          }
          catch (RemarshalException $rx) {

          }
          finally {

            // This runs for every outcome, including a remarshal retry. $in is still null if
            // _invoke never returned a reply.
            _releaseReply($in);
          }
        }
        else // local/colocated invocation
        {
          final String $_result2 = null;
          // Passing _opsClass asks for a servant usable through the operations interface. Every
          // non-null result must be matched by _servant_postinvoke.
          ServantObject $so = _servant_preinvoke("getLatestAlarmDefinition",_opsClass);
          // A null result means no colocated servant is available right now. The loop retries and
          // re-evaluates _is_local.
          if ($so == null)
            continue; //retry
          AlarmServiceDataAccessOperations $servant = null;
          try
          {
            // If the servant only implements InvokeHandler, this cast fails and the call is
            // marshalled in memory instead.
            $servant = (AlarmServiceDataAccessOperations)$so.servant;
          }
          catch (ClassCastException $e)
          {
            // servant does not implement the operations interface: marshal the call through its InvokeHandler
            final String $_method2 = "getLatestAlarmDefinition";
            InputStream $in2 = null;
            try
            {
              OutputStream $out2 = _orb().create_output_stream();
              // The handler collects the servant's reply and records whether the servant answered
              // with an exception.
              VBResponseHandler $reply2 =
                VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
              $out2.write_long(alarmDefinitionId);
              // The servant reads the arguments from an input view of $out2, so they must be
              // written before this call.
              OutputStream $out = ((InvokeHandler)$so.servant)._invoke($_method2,$out2.create_input_stream(),$reply2);
              $in2 = $out.create_input_stream();
              // When the exception flag is set, the reply starts with a repository id instead of
              // the result.
              if($reply2.get_exflag()){
                 String $_id = $in2.read_string();
                 if ($_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDefinitionNotFoundEx:1.0")){
                    // $in2 has already consumed the id, so the reply is reopened from its start
                    // and the id is skipped again before read_value.
                    org.omg.CORBA_2_3.portable.InputStream $exIn2 = (org.omg.CORBA_2_3.portable.InputStream)$out.create_input_stream();
                    $exIn2.read_string();
                    throw (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException)$exIn2.read_value();
                 }
              }
              String $_localresult2 = org.omg.CORBA.WStringValueHelper.read($in2);
              // Only ServantObjectExt instances receive completion callbacks. Plain ServantObject
              // instances are just released in finally.
              if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {

                 ((org.omg.CORBA.portable.ServantObjectExt)$so).normalCompletion();
              }
              return $_localresult2;
            }
            catch(com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException $ex1){
              if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {

                ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex1);
              }
              // The declared exception is rethrown unchanged after reporting it, so callers see
              // the same type as on the remote path.
              throw $ex1;
            }
            catch(RuntimeException $ex1){
              if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {

                ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex1);
              }
              throw $ex1;
            }
            catch(Error $ex1){
              if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {

                ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex1);
              }
              throw $ex1;
            }
            finally {

              // The servant is released before the reply stream, and both steps run whether the
              // call returns or throws.
              _servant_postinvoke($so);
              _releaseReply($in2);
            }
          }
          try{
            // The colocated servant is called directly, with no marshalling.
            String $_localresult2 = $servant.getLatestAlarmDefinition(alarmDefinitionId);
            if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {

              ((org.omg.CORBA.portable.ServantObjectExt)$so).normalCompletion();
            }
            return $_localresult2;
          }
          catch (RemoteException $ex) {

            if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {

              ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex);
            }
            throw $ex;
          }
          catch (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException $ex) {

            if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {

              ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex);
            }
            throw $ex;
          }
          catch (RuntimeException $ex) {

            if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {

              ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex);
            }
            throw $ex;
          }
          catch (Error $ex) {

            if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {

              ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex);
            }
            throw $ex;
          }
          finally {

            // This always balances the _servant_preinvoke above, including when the servant
            // throws.
            _servant_postinvoke($so);
          }

        }
      }
      catch (UnknownException $ex) {

        // An unknown exception from the server is unwrapped. Runtime exceptions are rethrown as
        // they are, checked exceptions are wrapped in ServerException, and anything else is
        // treated as an Error and wrapped in ServerError.
        if ($ex.originalEx instanceof RuntimeException)
          throw (RuntimeException)$ex.originalEx;
        else if ($ex.originalEx instanceof Exception)
          throw new ServerException($ex.getMessage(), (Exception) $ex.originalEx);
        else
          throw new ServerError($ex.getMessage(), (Error) $ex.originalEx);
      }
      catch (SystemException $ex) {

        // CORBA system exceptions are converted to their RMI equivalents, so callers see
        // RemoteException types instead of CORBA types.
        throw javax.rmi.CORBA.Util.mapSystemException($ex);
      }
    }

  }

  /**
   * Deletes the context tree identified by contextTreeId. The servant's refusal arrives as
   * DocumentContextInUseException or DocumentContextNotFoundException, not as a return value.
   */
  public void deleteDocumentContextTree(String contextTreeId)
    throws java.rmi.RemoteException,com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextInUseException,com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException

  {
    for (;;)
    {
      try
      {
        if (!_is_local()) {
          final String $_result = null;
          InputStream $in = null;
          try
          {
            final String $_method = "deleteDocumentContextTree";
            OutputStream $out = _request($_method, true);
            // The String is sent as a WStringValue, so a null contextTreeId is encoded rather than
            // rejected at this step.
            org.omg.CORBA.WStringValueHelper.write($out, contextTreeId);
            $in = _invoke($out);
            // The operation is void, so no reply body is read. A normal reply simply ends the
            // call.
            return;
          }
          catch (ApplicationException $ex)
          {
            InputStream $exIn = $ex.getInputStream();
            String $_id = $ex.getId();
            // Each declared exception has its own repository id. Only these two ids are converted
            // back into their Java types.
            if ($_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextInUseEx:1.0"))
            {
              $exIn.read_string();
              throw (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextInUseException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
            }
            else if ($_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0"))
            {
              $exIn.read_string();
              throw (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
            }
            else
            {
              throw new UnexpectedException("Unexpected User Exception: "+$_id);
            }
          }
          catch (RemarshalException $rx) {

          }
          finally {

            _releaseReply($in);
          }
        }
        else // local/colocated invocation
        {
          final String $_result2 = null;
          ServantObject $so = _servant_preinvoke("deleteDocumentContextTree",_opsClass);
          if ($so == null)
            continue; //retry
          AlarmServiceDataAccessOperations $servant = null;
          try
          {
            $servant = (AlarmServiceDataAccessOperations)$so.servant;
          }
          catch (ClassCastException $e)
          {
            // servant does not implement the operations interface: marshal the call through its InvokeHandler
            final String $_method2 = "deleteDocumentContextTree";
            InputStream $in2 = null;
            try
            {
              OutputStream $out2 = _orb().create_output_stream();
              VBResponseHandler $reply2 =
                VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
              org.omg.CORBA.WStringValueHelper.write($out2, contextTreeId);
              OutputStream $out = ((InvokeHandler)$so.servant)._invoke($_method2,$out2.create_input_stream(),$reply2);
              $in2 = $out.create_input_stream();
              // The two ids are checked one after the other. Each matching branch reopens the
              // reply so the id can be skipped before read_value.
              if($reply2.get_exflag()){
                 String $_id = $in2.read_string();
                 if ($_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextInUseEx:1.0")){
                    org.omg.CORBA_2_3.portable.InputStream $exIn2 = (org.omg.CORBA_2_3.portable.InputStream)$out.create_input_stream();
                    $exIn2.read_string();
                    throw (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextInUseException)$exIn2.read_value();
                 }
                 if ($_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0")){
                    org.omg.CORBA_2_3.portable.InputStream $exIn2 = (org.omg.CORBA_2_3.portable.InputStream)$out.create_input_stream();
                    $exIn2.read_string();
                    throw (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException)$exIn2.read_value();
                 }
              }
// void return no need to do $in2.read_value();
              if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {

                 ((org.omg.CORBA.portable.ServantObjectExt)$so).normalCompletion();
              }
              return;
            }
            catch(com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextInUseException $ex1){
              if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {

                ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex1);
              }
              throw $ex1;
            }
            catch(com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException $ex1){
              if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {

                ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex1);
              }
              throw $ex1;
            }
            catch(RuntimeException $ex1){
              if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {

                ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex1);
              }
              throw $ex1;
            }
            catch(Error $ex1){
              if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {

                ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex1);
              }
              throw $ex1;
            }
            finally {

              _servant_postinvoke($so);
              _releaseReply($in2);
            }
          }
          try{
            // The operation is void, so only the exception paths carry information back.
            $servant.deleteDocumentContextTree(contextTreeId);
            if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {

              ((org.omg.CORBA.portable.ServantObjectExt)$so).normalCompletion();
            }
            return;
          }
          catch (RemoteException $ex) {

            if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {

              ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex);
            }
            throw $ex;
          }
          catch (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextInUseException $ex) {

            if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {

              ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex);
            }
            throw $ex;
          }
          catch (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException $ex) {

            if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {

              ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex);
            }
            throw $ex;
          }
          catch (RuntimeException $ex) {

            if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {

              ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex);
            }
            throw $ex;
          }
          catch (Error $ex) {

            if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {

              ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex);
            }
            throw $ex;
          }
          finally {

            _servant_postinvoke($so);
          }

        }
      }
      catch (UnknownException $ex) {

        if ($ex.originalEx instanceof RuntimeException)
          throw (RuntimeException)$ex.originalEx;
        else if ($ex.originalEx instanceof Exception)
          throw new ServerException($ex.getMessage(), (Exception) $ex.originalEx);
        else
          throw new ServerError($ex.getMessage(), (Error) $ex.originalEx);
      }
      catch (SystemException $ex) {

        throw javax.rmi.CORBA.Util.mapSystemException($ex);
      }
    }

  }

  /**
   * Looks up the export rule named ruleName. Business failures arrive as
   * AlarmDataPersistenceBusinessException, and transport failures arrive as RemoteException.
   */
  public com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule getAlarmExportRule(String ruleName)
    throws java.rmi.RemoteException,com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException

  {
    for (;;)
    {
      try
      {
        if (!_is_local()) {
          final com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule $_result = null;
          InputStream $in = null;
          try
          {
            final String $_method = "getAlarmExportRule";
            OutputStream $out = _request($_method, true);
            // The rule name goes out as a WStringValue, matching how the servant reads String
            // arguments.
            org.omg.CORBA.WStringValueHelper.write($out, ruleName);
            $in = _invoke($out);
            Class $clz;

             // The Class is looked up once and cached in the static field, so later calls skip the
             // lookup.
             if (class$com$adc$metrica$alarms$alarmservice$server$AlarmExportRule == null)
               $clz=class$com$adc$metrica$alarms$alarmservice$server$AlarmExportRule=class$("com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule");
             else
               $clz=class$com$adc$metrica$alarms$alarmservice$server$AlarmExportRule;

            // The expected class is passed to read_value so the stream knows which value type to
            // build when unmarshalling the result.
            com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule $_localresult = 
            (com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule)((org.omg.CORBA_2_3.portable.InputStream)$in).read_value($clz);

            return $_localresult;
          }
          catch (ApplicationException $ex)
          {
            InputStream $exIn = $ex.getInputStream();
            String $_id = $ex.getId();
            // This is the only exception id this operation declares. Anything else becomes
            // UnexpectedException.
            if ($_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0"))
            {
              $exIn.read_string();
              throw (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
            }
            else
            {
              throw new UnexpectedException("Unexpected User Exception: "+$_id);
            }
          }
          catch (RemarshalException $rx) {

          }
          finally {

            _releaseReply($in);
          }
        }
        else // local/colocated invocation
        {
          final com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule $_result2 = null;
          ServantObject $so = _servant_preinvoke("getAlarmExportRule",_opsClass);
          if ($so == null)
            continue; //retry
          AlarmServiceDataAccessOperations $servant = null;
          try
          {
            $servant = (AlarmServiceDataAccessOperations)$so.servant;
          }
          catch (ClassCastException $e)
          {
            // servant does not implement the operations interface: marshal the call through its InvokeHandler
            final String $_method2 = "getAlarmExportRule";
            InputStream $in2 = null;
            try
            {
              OutputStream $out2 = _orb().create_output_stream();
              VBResponseHandler $reply2 =
                VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
              org.omg.CORBA.WStringValueHelper.write($out2, ruleName);
              OutputStream $out = ((InvokeHandler)$so.servant)._invoke($_method2,$out2.create_input_stream(),$reply2);
              $in2 = $out.create_input_stream();
              // If the exception flag is set but the id does not match, execution continues and
              // reads the result from $in2.
              if($reply2.get_exflag()){
                 String $_id = $in2.read_string();
                 if ($_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0")){
                    org.omg.CORBA_2_3.portable.InputStream $exIn2 = (org.omg.CORBA_2_3.portable.InputStream)$out.create_input_stream();
                    $exIn2.read_string();
                    throw (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException)$exIn2.read_value();
                 }
              }
              Class $clz;
                            // This uses the same cached Class as the remote path, so whichever
                            // path runs first fills the field.
                            if (class$com$adc$metrica$alarms$alarmservice$server$AlarmExportRule == null)
                             $clz=class$com$adc$metrica$alarms$alarmservice$server$AlarmExportRule=class$("com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule");
                                                  else
                             $clz=class$com$adc$metrica$alarms$alarmservice$server$AlarmExportRule;
               com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule $_localresult2 = (com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule)((org.omg.CORBA_2_3.portable.InputStream)$in2).read_value($clz);
              if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {

                 ((org.omg.CORBA.portable.ServantObjectExt)$so).normalCompletion();
              }
              return $_localresult2;
            }
            catch(com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException $ex1){
              if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {

                ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex1);
              }
              throw $ex1;
            }
            catch(RuntimeException $ex1){
              if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {

                ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex1);
              }
              throw $ex1;
            }
            catch(Error $ex1){
              if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {

                ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex1);
              }
              throw $ex1;
            }
            finally {

              _servant_postinvoke($so);
              _releaseReply($in2);
            }
          }
          try{
            // On this path the rule object comes straight from the servant, with no value
            // unmarshalling.
            com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule $_localresult2 = $servant.getAlarmExportRule(ruleName);
            if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {

              ((org.omg.CORBA.portable.ServantObjectExt)$so).normalCompletion();
            }
            return $_localresult2;
          }
          catch (RemoteException $ex) {

            if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {

              ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex);
            }
            throw $ex;
          }
          catch (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException $ex) {

            if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {

              ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex);
            }
            throw $ex;
          }
          catch (RuntimeException $ex) {

            if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {

              ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex);
            }
            throw $ex;
          }
          catch (Error $ex) {

            if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {

              ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex);
            }
            throw $ex;
          }
          finally {

            _servant_postinvoke($so);
          }

        }
      }
      catch (UnknownException $ex) {

        if ($ex.originalEx instanceof RuntimeException)
          throw (RuntimeException)$ex.originalEx;
        else if ($ex.originalEx instanceof Exception)
          throw new ServerException($ex.getMessage(), (Exception) $ex.originalEx);
        else
          throw new ServerError($ex.getMessage(), (Error) $ex.originalEx);
      }
      catch (SystemException $ex) {

        throw javax.rmi.CORBA.Util.mapSystemException($ex);
      }
    }

  }

    public void createAlarmExportTargetGroup(final com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup group) throws java.rmi.RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException {
        try {
            // The loop is left only by return or throw. A RemarshalException from the ORB ends the
            // current pass with nothing done, and the whole call, including the local-or-remote
            // decision, is retried with freshly marshalled arguments.
            while (true) {
                // Decides each pass whether the servant lives in this ORB. A colocated call skips
                // marshalling unless the servant lacks the operations interface.
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream _is = null;
                    try {
                        // The true flag marks the request as expecting a reply, which _invoke
                        // waits for and returns as _is.
                        org.omg.CORBA.portable.OutputStream _os = _request("createAlarmExportTargetGroup", true);
                        // marshal param1
                        ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value(group);
                        // Any declared server exception does not come back through _is. It arrives
                        // as an ApplicationException, handled below.
                        _is = _invoke(_os);
                        return;
                    } catch (ApplicationException applicationexception) {
                        org.omg.CORBA.portable.InputStream _exis = applicationexception.getInputStream();
                        String s = applicationexception.getId();
                        // The id must be exactly the one the server writes. A mismatch, for
                        // example after renaming the exception class on one side only, turns a
                        // business exception into java.rmi.UnexpectedException.
                        if (s.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0")) {
                            // The exception stream starts with the repository id, already known
                            // from getId(). It is skipped so that read_value starts at the
                            // valuetype itself.
                            _exis.read_string();
                            throw (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException)((org.omg.CORBA_2_3.portable.InputStream) _exis).read_value();
                        } else {
                            throw new java.rmi.UnexpectedException("Unexpected User Exception: " + s);
                        }
                    } catch (RemarshalException remarshalexception) {
                    } finally {
                        // This runs on every exit, including when _invoke never returned and _is
                        // is still null.
                        _releaseReply(_is);
                    }
                } else {
                    // A null result means the servant could not be used locally for this call. The
                    // loop then goes round again, and _is_local() is asked afresh.
                    ServantObject servantobject = _servant_preinvoke("createAlarmExportTargetGroup", _opsClass);
                    if (servantobject != null) {
                        AlarmServiceDataAccessOperations alarmservicedataaccessoperations = null;
                        try {
                            // If the servant does not implement AlarmServiceDataAccessOperations,
                            // the cast fails. The call is then routed through its InvokeHandler,
                            // with in-memory streams in place of the network.
                            alarmservicedataaccessoperations = (AlarmServiceDataAccessOperations) servantobject.servant;
                        } catch (ClassCastException classcastexception) {
                            org.omg.CORBA.portable.InputStream _is = null;
                            try {
                                // The arguments are marshalled exactly as on the remote path, so
                                // the servant's _invoke reads them the same way.
                                org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
                                // The response handler records whether the servant wrote an
                                // exception reply. That reply is read back through get_exflag().
                                VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                                ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value(group);
                                org.omg.CORBA.portable.OutputStream _os2 = ((InvokeHandler) servantobject.servant).
                                    _invoke("createAlarmExportTargetGroup", _os.create_input_stream(), _rh);
                                // The reply stream is read from its start. When exflag is set, it
                                // begins with the exception's repository id.
                                _is = _os2.create_input_stream();
                                if (_rh.get_exflag()) {
                                    String s = _is.read_string();
                                    if (s.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0")) {
                                        // A second input stream over the same reply restarts at
                                        // the id. read_value must begin after that id, not after
                                        // the string already consumed from _is.
                                        org.omg.CORBA_2_3.portable.InputStream _exis = (org.omg.CORBA_2_3.portable.InputStream) _os2.create_input_stream();
                                        _exis.read_string();
                                        throw (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException) _exis.read_value();
                                    }
                                }
                                // ServantObjectExt is optional. Completion is reported only when
                                // the ORB supplied the extended form.
                                if (servantobject instanceof ServantObjectExt) {
                                    ((ServantObjectExt)servantobject).normalCompletion();
                                }
                            } catch (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException alarmdatapersistencebusinessexception) {
                                // Each failure is reported to the ORB before being rethrown
                                // unchanged, so the caller sees the servant's own exception type.
                                if (servantobject instanceof ServantObjectExt) {
                                    ((ServantObjectExt)servantobject).exceptionalCompletion(alarmdatapersistencebusinessexception);
                                }
                                throw alarmdatapersistencebusinessexception;
                            } catch (RuntimeException runtimeexception) {
                                if (servantobject instanceof ServantObjectExt) {
                                    ((ServantObjectExt)servantobject).exceptionalCompletion(runtimeexception);
                                }
                                throw runtimeexception;
                            } catch (Error error) {
                                if (servantobject instanceof ServantObjectExt) {
                                    ((ServantObjectExt)servantobject).exceptionalCompletion(error);
                                }
                                throw error;
                            } finally {
                                // Must pair with every successful _servant_preinvoke, on normal
                                // and exceptional exit alike.
                                _servant_postinvoke(servantobject);
                                _releaseReply(_is);
                            }
                            // This return ends the call after the InvokeHandler route. Without it,
                            // control would reach the direct call below with a null operations
                            // reference.
                            return;
                        }
                        try {
                            try {
                                // The direct call passes the caller's object to the servant
                                // without marshalling it.
                                alarmservicedataaccessoperations.createAlarmExportTargetGroup(group);
                                if (servantobject instanceof ServantObjectExt) {
                                    ((ServantObjectExt)servantobject).normalCompletion();
                                }
                            } catch (java.rmi.RemoteException remoteexception) {
                                if (servantobject instanceof ServantObjectExt) {
                                    ((ServantObjectExt)servantobject).exceptionalCompletion(remoteexception);
                                }
                                throw remoteexception;
                            } catch (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException alarmdatapersistencebusinessexception) {
                                if (servantobject instanceof ServantObjectExt) {
                                    ((ServantObjectExt)servantobject).exceptionalCompletion(alarmdatapersistencebusinessexception);
                                }
                                throw alarmdatapersistencebusinessexception;
                            } catch (RuntimeException runtimeexception) {
                                if (servantobject instanceof ServantObjectExt) {
                                    ((ServantObjectExt)servantobject).exceptionalCompletion(runtimeexception);
                                }
                                throw runtimeexception;
                            } catch (Error error) {
                                if (servantobject instanceof ServantObjectExt) {
                                    ((ServantObjectExt)servantobject).exceptionalCompletion(error);
                                }
                                throw error;
                            }
                        } finally {
                            // Releases the servant obtained by _servant_preinvoke, whatever the
                            // outcome of the call.
                            _servant_postinvoke(servantobject);
                        }
                        return;
                    }
                }
            }
        } catch (UnknownException unknownexception) {
            // The server raised an undeclared exception. A RuntimeException is rethrown as is.
            if (unknownexception.originalEx instanceof RuntimeException) {
                throw (RuntimeException) unknownexception.originalEx;
            }
            if (unknownexception.originalEx instanceof Exception) {
                // A checked exception is wrapped in ServerException, so the caller still receives
                // a RemoteException.
                throw new ServerException(unknownexception.getMessage(), (Exception) unknownexception.originalEx);
            }
            // Whatever remains is treated as an Error and wrapped in ServerError.
            throw new ServerError(unknownexception.getMessage(), (Error) unknownexception.originalEx);
        } catch (SystemException systemexception) {
            // CORBA system exceptions, such as communication failures or missing objects, are
            // converted to the matching RemoteException subclass through the standard RMI-IIOP
            // mapping.
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * Returns the version string for the named alarm definition within the named document context.
     * The two argument names are sent in the same order as the parameters.
     */
    public java.lang.String getLatestAlarmDefinitionVersionNumber(final java.lang.String alarmDefinitionName, final java.lang.String documentContextName) throws java.rmi.RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionVersionException, com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException {
        try {
            while (true) {
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream _is = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _os = _request("getLatestAlarmDefinitionVersionNumber", true);
                        // Strings travel as boxed wstring values, the RMI-IIOP mapping for
                        // java.lang.String, so a null argument or result is representable.
                        WStringValueHelper.write(_os, alarmDefinitionName);
                        // The write order must match the server's read order: definition name
                        // first, then context name.
                        WStringValueHelper.write(_os, documentContextName);
                        _is = _invoke(_os);
                        return WStringValueHelper.read(_is);
                    } catch (ApplicationException applicationexception) {
                        org.omg.CORBA.portable.InputStream _exis = applicationexception.getInputStream();
                        String s = applicationexception.getId();
                        // Two user exceptions are declared, and each is matched by its full
                        // repository id. Any other id becomes UnexpectedException.
                        if (s.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDefinitionVersionEx:1.0")) {
                            _exis.read_string();
                            throw (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionVersionException)((org.omg.CORBA_2_3.portable.InputStream) _exis).read_value();
                        }
                        // The same skip-id-then-read_value sequence as above, for the second
                        // declared exception.
                        if (s.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0")) {
                            _exis.read_string();
                            throw (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException)((org.omg.CORBA_2_3.portable.InputStream) _exis).read_value();
                        } else {
                            throw new java.rmi.UnexpectedException("Unexpected User Exception: " + s);
                        }
                    } catch (RemarshalException remarshalexception) {
                    } finally {
                        _releaseReply(_is);
                    }
                } else {
                    // The same colocated flow as createAlarmExportTargetGroup, but a result is
                    // returned instead of plain completion.
                    ServantObject servantobject = _servant_preinvoke("getLatestAlarmDefinitionVersionNumber", _opsClass);
                    if (servantobject != null) {
                        AlarmServiceDataAccessOperations alarmservicedataaccessoperations = null;
                        try {
                            alarmservicedataaccessoperations = (AlarmServiceDataAccessOperations) servantobject.servant;
                        } catch (ClassCastException classcastexception) {
                            org.omg.CORBA.portable.InputStream _is = null;
                            try {
                                org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
                                VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                                // The arguments are marshalled into the in-memory stream in the
                                // same order as the remote request.
                                WStringValueHelper.write(_os, alarmDefinitionName);
                                WStringValueHelper.write(_os, documentContextName);
                                org.omg.CORBA.portable.OutputStream _os2 = ((InvokeHandler) servantobject.servant).
                                    _invoke("getLatestAlarmDefinitionVersionNumber", _os.create_input_stream(), _rh);
                                _is = _os2.create_input_stream();
                                if (_rh.get_exflag()) {
                                    String s = _is.read_string();
                                    if (s.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDefinitionVersionEx:1.0")) {
                                        // Each branch opens its own fresh stream over the reply,
                                        // so the id is read again before the valuetype.
                                        org.omg.CORBA_2_3.portable.InputStream _exis = (org.omg.CORBA_2_3.portable.InputStream) _os2.create_input_stream();
                                        _exis.read_string();
                                        throw (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionVersionException) _exis.read_value();
                                    }
                                    if (s.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0")) {
                                        org.omg.CORBA_2_3.portable.InputStream _exis = (org.omg.CORBA_2_3.portable.InputStream) _os2.create_input_stream();
                                        _exis.read_string();
                                        throw (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException) _exis.read_value();
                                    }
                                }
                                // On a normal reply, _is is positioned at the start of the result,
                                // because nothing was read from it yet.
                                java.lang.String s = WStringValueHelper.read(_is);
                                if (servantobject instanceof ServantObjectExt) {
                                    ((ServantObjectExt)servantobject).normalCompletion();
                                }
                                // The ORB is notified before the value is handed back, and the
                                // finally block below still releases the servant.
                                return s;
                            } catch (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionVersionException alarmdefinitionversionexception) {
                                if (servantobject instanceof ServantObjectExt) {
                                    ((ServantObjectExt)servantobject).exceptionalCompletion(alarmdefinitionversionexception);
                                }
                                throw alarmdefinitionversionexception;
                            } catch (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException documentcontextnotfoundexception) {
                                if (servantobject instanceof ServantObjectExt) {
                                    ((ServantObjectExt)servantobject).exceptionalCompletion(documentcontextnotfoundexception);
                                }
                                throw documentcontextnotfoundexception;
                            } catch (RuntimeException runtimeexception) {
                                if (servantobject instanceof ServantObjectExt) {
                                    ((ServantObjectExt)servantobject).exceptionalCompletion(runtimeexception);
                                }
                                throw runtimeexception;
                            } catch (Error error) {
                                if (servantobject instanceof ServantObjectExt) {
                                    ((ServantObjectExt)servantobject).exceptionalCompletion(error);
                                }
                                throw error;
                            } finally {
                                _servant_postinvoke(servantobject);
                                _releaseReply(_is);
                            }
                        }
                        try {
                            try {
                                // A direct call, so the servant's return value reaches the caller
                                // without being unmarshalled.
                                java.lang.String s = alarmservicedataaccessoperations.getLatestAlarmDefinitionVersionNumber(alarmDefinitionName, documentContextName);
                                if (servantobject instanceof ServantObjectExt) {
                                    ((ServantObjectExt)servantobject).normalCompletion();
                                }
                                return s;
                            } catch (java.rmi.RemoteException remoteexception) {
                                if (servantobject instanceof ServantObjectExt) {
                                    ((ServantObjectExt)servantobject).exceptionalCompletion(remoteexception);
                                }
                                throw remoteexception;
                            } catch (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionVersionException alarmdefinitionversionexception) {
                                if (servantobject instanceof ServantObjectExt) {
                                    ((ServantObjectExt)servantobject).exceptionalCompletion(alarmdefinitionversionexception);
                                }
                                throw alarmdefinitionversionexception;
                            } catch (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException documentcontextnotfoundexception) {
                                if (servantobject instanceof ServantObjectExt) {
                                    ((ServantObjectExt)servantobject).exceptionalCompletion(documentcontextnotfoundexception);
                                }
                                throw documentcontextnotfoundexception;
                            } catch (RuntimeException runtimeexception) {
                                if (servantobject instanceof ServantObjectExt) {
                                    ((ServantObjectExt)servantobject).exceptionalCompletion(runtimeexception);
                                }
                                throw runtimeexception;
                            } catch (Error error) {
                                if (servantobject instanceof ServantObjectExt) {
                                    ((ServantObjectExt)servantobject).exceptionalCompletion(error);
                                }
                                throw error;
                            }
                        } finally {
                            _servant_postinvoke(servantobject);
                        }
                    }
                }
            }
        } catch (UnknownException unknownexception) {
            if (unknownexception.originalEx instanceof RuntimeException) {
                throw (RuntimeException) unknownexception.originalEx;
            }
            if (unknownexception.originalEx instanceof Exception) {
                throw new ServerException(unknownexception.getMessage(), (Exception) unknownexception.originalEx);
            }
            throw new ServerError(unknownexception.getMessage(), (Error) unknownexception.originalEx);
        } catch (SystemException systemexception) {
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * Takes no arguments. The request carries only the operation name.
     */
    public void clearAllAlarmExportRules() throws java.rmi.RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException {
        try {
            while (true) {
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream _is = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _os = _request("clearAllAlarmExportRules", true);
                        // No reply body is read, because the operation returns nothing.
                        // Server-side failures still arrive as ApplicationException.
                        _is = _invoke(_os);
                        return;
                    } catch (ApplicationException applicationexception) {
                        org.omg.CORBA.portable.InputStream _exis = applicationexception.getInputStream();
                        String s = applicationexception.getId();
                        // The single declared exception. Any other user exception id becomes
                        // UnexpectedException.
                        if (s.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0")) {
                            _exis.read_string();
                            throw (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException)((org.omg.CORBA_2_3.portable.InputStream) _exis).read_value();
                        } else {
                            throw new java.rmi.UnexpectedException("Unexpected User Exception: " + s);
                        }
                    } catch (RemarshalException remarshalexception) {
                    } finally {
                        _releaseReply(_is);
                    }
                } else {
                    ServantObject servantobject = _servant_preinvoke("clearAllAlarmExportRules", _opsClass);
                    if (servantobject != null) {
                        AlarmServiceDataAccessOperations alarmservicedataaccessoperations = null;
                        try {
                            alarmservicedataaccessoperations = (AlarmServiceDataAccessOperations) servantobject.servant;
                        } catch (ClassCastException classcastexception) {
                            org.omg.CORBA.portable.InputStream _is = null;
                            try {
                                // Stays empty because there are no arguments. It is still needed
                                // to supply the input stream that the servant's _invoke expects.
                                org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
                                VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                                org.omg.CORBA.portable.OutputStream _os2 = ((InvokeHandler) servantobject.servant).
                                    _invoke("clearAllAlarmExportRules", _os.create_input_stream(), _rh);
                                _is = _os2.create_input_stream();
                                if (_rh.get_exflag()) {
                                    String s = _is.read_string();
                                    if (s.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0")) {
                                        // A fresh stream restarts at the repository id, which is
                                        // skipped before reading the exception value.
                                        org.omg.CORBA_2_3.portable.InputStream _exis = (org.omg.CORBA_2_3.portable.InputStream) _os2.create_input_stream();
                                        _exis.read_string();
                                        throw (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException) _exis.read_value();
                                    }
                                }
                                if (servantobject instanceof ServantObjectExt) {
                                    ((ServantObjectExt)servantobject).normalCompletion();
                                }
                            } catch (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException alarmdatapersistencebusinessexception) {
                                if (servantobject instanceof ServantObjectExt) {
                                    ((ServantObjectExt)servantobject).exceptionalCompletion(alarmdatapersistencebusinessexception);
                                }
                                throw alarmdatapersistencebusinessexception;
                            } catch (RuntimeException runtimeexception) {
                                if (servantobject instanceof ServantObjectExt) {
                                    ((ServantObjectExt)servantobject).exceptionalCompletion(runtimeexception);
                                }
                                throw runtimeexception;
                            } catch (Error error) {
                                if (servantobject instanceof ServantObjectExt) {
                                    ((ServantObjectExt)servantobject).exceptionalCompletion(error);
                                }
                                throw error;
                            } finally {
                                _servant_postinvoke(servantobject);
                                _releaseReply(_is);
                            }
                            // Ends the call after the InvokeHandler route, so the direct call
                            // below is never reached with a null reference.
                            return;
                        }
                        try {
                            try {
                                alarmservicedataaccessoperations.clearAllAlarmExportRules();
                                if (servantobject instanceof ServantObjectExt) {
                                    ((ServantObjectExt)servantobject).normalCompletion();
                                }
                            } catch (java.rmi.RemoteException remoteexception) {
                                if (servantobject instanceof ServantObjectExt) {
                                    ((ServantObjectExt)servantobject).exceptionalCompletion(remoteexception);
                                }
                                throw remoteexception;
                            } catch (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException alarmdatapersistencebusinessexception) {
                                if (servantobject instanceof ServantObjectExt) {
                                    ((ServantObjectExt)servantobject).exceptionalCompletion(alarmdatapersistencebusinessexception);
                                }
                                throw alarmdatapersistencebusinessexception;
                            } catch (RuntimeException runtimeexception) {
                                if (servantobject instanceof ServantObjectExt) {
                                    ((ServantObjectExt)servantobject).exceptionalCompletion(runtimeexception);
                                }
                                throw runtimeexception;
                            } catch (Error error) {
                                if (servantobject instanceof ServantObjectExt) {
                                    ((ServantObjectExt)servantobject).exceptionalCompletion(error);
                                }
                                throw error;
                            }
                        } finally {
                            _servant_postinvoke(servantobject);
                        }
                        return;
                    }
                }
            }
        } catch (UnknownException unknownexception) {
            // Undeclared server exceptions are mapped as in the other methods: RuntimeException
            // unwrapped, other Exceptions in ServerException, and Errors in ServerError.
            if (unknownexception.originalEx instanceof RuntimeException) {
                throw (RuntimeException) unknownexception.originalEx;
            }
            if (unknownexception.originalEx instanceof Exception) {
                throw new ServerException(unknownexception.getMessage(), (Exception) unknownexception.originalEx);
            }
            throw new ServerError(unknownexception.getMessage(), (Error) unknownexception.originalEx);
        } catch (SystemException systemexception) {
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * Sends p0 and p1 for deletion. Only the four declared exception types are passed through.
     * Other failures arrive as RemoteException, ServerException, ServerError or unchecked
     * exceptions.
     */
    public void deleteAlarmDefinitions(String p0, String p1)
        throws java.rmi.RemoteException, AlarmDefinitionNotFoundException, AlarmDefinitionVersionException, DocumentContextNotFoundException, DocumentInUseException
    {
        try
        {
            org.omg.CORBA.portable.ServantObject _so;
            // The loop only repeats for a retry. A RemarshalException from _invoke is swallowed
            // below, and the next pass rebuilds the request from the start, writing both arguments
            // again. A null from _servant_preinvoke also loops, so _is_local() is checked again
            // and the call may move to the remote path.
            while(true)
            {
                if(!_is_local())
                {
                    org.omg.CORBA.portable.InputStream _in = null;
                    try
                    {
                        // true asks for a reply, so _invoke waits until the server answers or the
                        // call fails.
                        org.omg.CORBA.portable.OutputStream _out = _request("deleteAlarmDefinitions", true);
                        // Strings travel as boxed wide-string values, which can carry null. The
                        // server reads p0 and then p1, so this write order has to stay.
                        org.omg.CORBA.WStringValueHelper.write(_out, p0);
                        org.omg.CORBA.WStringValueHelper.write(_out, p1);
                        // This is a void operation, so the reply has no body to read and the stub
                        // returns as soon as _invoke completes. The finally below still releases
                        // the reply.
                        _in = _invoke(_out);
                        return;

                    }
                    catch (org.omg.CORBA.portable.ApplicationException _exception)
                    {
                        org.omg.CORBA.portable.InputStream _exIn = _exception.getInputStream();
                        String _exception_id = _exception.getId();
                        // Repository ids are compared as exact strings. They must stay identical
                        // to the ids the server side writes, or a declared exception reaches the
                        // caller as UnexpectedException instead.
                        if (_exception_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDefinitionNotFoundEx:1.0"))
                        {
                            // The reply body repeats the repository id ahead of the exception
                            // value. It has to be read off first, or read_value would start at the
                            // id.
                            _exIn.read_string();
                            throw (AlarmDefinitionNotFoundException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value();
                        }
                        if (_exception_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDefinitionVersionEx:1.0"))
                        {
                            _exIn.read_string();
                            throw (AlarmDefinitionVersionException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value();
                        }
                        if (_exception_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0"))
                        {
                            _exIn.read_string();
                            throw (DocumentContextNotFoundException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value();
                        }
                        if (_exception_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentInUseEx:1.0"))
                        {
                            _exIn.read_string();
                            throw (DocumentInUseException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value();
                        }
                        // Any user exception id not declared for this operation reaches the caller
                        // as a java.rmi.UnexpectedException that carries the id.
                        throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _exception_id);
                    }
                    catch (org.omg.CORBA.portable.RemarshalException _exception)
                    {
                    } finally {
                        // This runs on every exit from the try, including the remarshal retry. _in
                        // is still null here if _invoke threw before a reply was obtained.
                        _releaseReply(_in);
                    }
                }
                else
                {
                    // Asks the ORB for a co-located servant. A non-null result keeps the call
                    // in-process, and the matching _servant_postinvoke runs in a finally below.
                    _so = _servant_preinvoke("deleteAlarmDefinitions", _opsClass);
                    if(_so != null)
                        break;
                }
            }

            AlarmServiceDataAccessOperations _self;
            try
            {
                // Throws ClassCastException when the co-located servant does not implement the
                // operations interface. The catch then dispatches through InvokeHandler and always
                // returns or throws there, so _self is set whenever the direct call below runs.
                _self = (AlarmServiceDataAccessOperations) _so.servant;
            }
            catch (ClassCastException ex)
            {
                // servant is not an operations object: dispatch through its InvokeHandler
                org.omg.CORBA.portable.InputStream _in = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();
                    // The response handler is created before dispatch so that get_exflag below can
                    // tell an exception reply from a normal one.
                    VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                    // Arguments go into an in-memory stream in the same order as the remote path,
                    // p0 then p1, because the servant's _invoke reads them back in that order.
                    org.omg.CORBA.WStringValueHelper.write(_out, p0);
                    org.omg.CORBA.WStringValueHelper.write(_out, p1);
                    org.omg.CORBA.portable.OutputStream _rs = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke("deleteAlarmDefinitions", _out.create_input_stream(), _rh);
                    _in = _rs.create_input_stream();
                    if (_rh.get_exflag())
                    {
                        String _exception_id = _in.read_string();
                        if (_exception_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDefinitionNotFoundEx:1.0"))
                        {
                            // The id was already read from _in. A fresh stream over the same reply
                            // starts at the id again, so it is skipped once more and read_value
                            // lands on the exception value itself.
                            org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream) _rs.create_input_stream();
                            _exIn.read_string();
                            throw (AlarmDefinitionNotFoundException) _exIn.read_value();
                        }
                        if (_exception_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDefinitionVersionEx:1.0"))
                        {
                            org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream) _rs.create_input_stream();
                            _exIn.read_string();
                            throw (AlarmDefinitionVersionException) _exIn.read_value();
                        }
                        if (_exception_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0"))
                        {
                            org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream) _rs.create_input_stream();
                            _exIn.read_string();
                            throw (DocumentContextNotFoundException) _exIn.read_value();
                        }
                        if (_exception_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentInUseEx:1.0"))
                        {
                            org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream) _rs.create_input_stream();
                            _exIn.read_string();
                            throw (DocumentInUseException) _exIn.read_value();
                        }
                    }
                    // Reports the outcome to the ORB before the finally runs _servant_postinvoke.
                    // Every catch below keeps the same pairing through exceptionalCompletion.
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).normalCompletion();
                    return;
                }
                catch (AlarmDefinitionNotFoundException _exception)
                {
                    // Declared exceptions are caught before RuntimeException and Error. Each one
                    // is reported and then rethrown unchanged, so the caller sees the same type as
                    // on the remote path.
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(_exception);
                    throw _exception;
                }
                catch (AlarmDefinitionVersionException _exception)
                {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(_exception);
                    throw _exception;
                }
                catch (DocumentContextNotFoundException _exception)
                {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(_exception);
                    throw _exception;
                }
                catch (DocumentInUseException _exception)
                {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(_exception);
                    throw _exception;
                }
                catch (RuntimeException _exception)
                {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(_exception);
                    throw _exception;
                }
                catch (Error _exception)
                {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(_exception);
                    throw _exception;
                } finally {
                    // Each successful _servant_preinvoke is matched by exactly one
                    // _servant_postinvoke. This finally covers the InvokeHandler path, and because
                    // that path always leaves through return or throw, the direct call below is
                    // not reached.
                    _servant_postinvoke(_so);
                    _releaseReply(_in);
                }
            }

            try
            {
                // Direct call on the co-located servant. The caller's own p0 and p1 references are
                // handed over with no marshalling step.
                _self.deleteAlarmDefinitions(p0, p1);
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt) _so).normalCompletion();
                return;
            }
            catch (RemoteException _exception)
            {
                // RemoteException is caught only on this path, because the operations method
                // itself declares it.
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt) _so).exceptionalCompletion(_exception);
                throw _exception;
            }
            catch (AlarmDefinitionNotFoundException _exception)
            {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt) _so).exceptionalCompletion(_exception);
                throw _exception;
            }
            catch (AlarmDefinitionVersionException _exception)
            {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt) _so).exceptionalCompletion(_exception);
                throw _exception;
            }
            catch (DocumentContextNotFoundException _exception)
            {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt) _so).exceptionalCompletion(_exception);
                throw _exception;
            }
            catch (DocumentInUseException _exception)
            {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt) _so).exceptionalCompletion(_exception);
                throw _exception;
            }
            catch (RuntimeException _exception)
            {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt) _so).exceptionalCompletion(_exception);
                throw _exception;
            }
            catch (Error _exception)
            {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt) _so).exceptionalCompletion(_exception);
                throw _exception;
            }
            finally
            {
                // Pairs with the _servant_preinvoke that produced _so. It runs after the
                // completion report in whichever branch above returned or threw.
                _servant_postinvoke(_so);
            }
        }
        catch (UnknownException _exception)
        {
            // Unwraps a Java exception carried as CORBA UNKNOWN. Unchecked exceptions are rethrown
            // unchanged, checked ones are wrapped in ServerException, and anything else goes to
            // ServerError as an Error.
            if (_exception.originalEx instanceof RuntimeException)
                throw (RuntimeException) _exception.originalEx;
            if (_exception.originalEx instanceof Exception)
                throw new ServerException(_exception.getMessage(), (Exception) _exception.originalEx);
            throw new ServerError(_exception.getMessage(), (Error) _exception.originalEx);
        }
        catch (SystemException _exception)
        {
            // Converts a CORBA system exception into the java.rmi exception given by the RMI-IIOP
            // mapping, for example OBJECT_NOT_EXIST into NoSuchObjectException.
            throw Util.mapSystemException(_exception);
        }
    }

    /**
     * This operation takes no arguments. The request carries only the operation name, and the
     * local InvokeHandler path passes an empty stream.
     */
    public void clearAllAlarmExportTargetGroups()
        throws java.rmi.RemoteException, AlarmDataPersistenceBusinessException
    {
        try
        {
            org.omg.CORBA.portable.ServantObject _so;
            while(true)
            {
                if(!_is_local())
                {
                    org.omg.CORBA.portable.InputStream _in = null;
                    try
                    {
                        org.omg.CORBA.portable.OutputStream _out = _request("clearAllAlarmExportTargetGroups", true);
                        _in = _invoke(_out);
                        return;

                    }
                    catch (org.omg.CORBA.portable.ApplicationException _exception)
                    {
                        org.omg.CORBA.portable.InputStream _exIn = _exception.getInputStream();
                        String _exception_id = _exception.getId();
                        // AlarmDataPersistenceBusinessException is the only user exception
                        // declared for this operation. Any other id becomes UnexpectedException.
                        if (_exception_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0"))
                        {
                            _exIn.read_string();
                            throw (AlarmDataPersistenceBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value();
                        }
                        throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _exception_id);
                    }
                    catch (org.omg.CORBA.portable.RemarshalException _exception)
                    {
                    } finally {
                        _releaseReply(_in);
                    }
                }
                else
                {
                    _so = _servant_preinvoke("clearAllAlarmExportTargetGroups", _opsClass);
                    if(_so != null)
                        break;
                }
            }

            AlarmServiceDataAccessOperations _self;
            try
            {
                _self = (AlarmServiceDataAccessOperations) _so.servant;
            }
            catch (ClassCastException ex)
            {
                // servant is not an operations object: dispatch through its InvokeHandler
                org.omg.CORBA.portable.InputStream _in = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();
                    VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                    org.omg.CORBA.portable.OutputStream _rs = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke("clearAllAlarmExportTargetGroups", _out.create_input_stream(), _rh);
                    _in = _rs.create_input_stream();
                    if (_rh.get_exflag())
                    {
                        String _exception_id = _in.read_string();
                        if (_exception_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0"))
                        {
                            org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream) _rs.create_input_stream();
                            _exIn.read_string();
                            throw (AlarmDataPersistenceBusinessException) _exIn.read_value();
                        }
                    }
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).normalCompletion();
                    return;
                }
                catch (AlarmDataPersistenceBusinessException _exception)
                {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(_exception);
                    throw _exception;
                }
                catch (RuntimeException _exception)
                {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(_exception);
                    throw _exception;
                }
                catch (Error _exception)
                {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(_exception);
                    throw _exception;
                } finally {
                    _servant_postinvoke(_so);
                    _releaseReply(_in);
                }
            }

            try
            {
                _self.clearAllAlarmExportTargetGroups();
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt) _so).normalCompletion();
                return;
            }
            catch (RemoteException _exception)
            {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt) _so).exceptionalCompletion(_exception);
                throw _exception;
            }
            catch (AlarmDataPersistenceBusinessException _exception)
            {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt) _so).exceptionalCompletion(_exception);
                throw _exception;
            }
            catch (RuntimeException _exception)
            {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt) _so).exceptionalCompletion(_exception);
                throw _exception;
            }
            catch (Error _exception)
            {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt) _so).exceptionalCompletion(_exception);
                throw _exception;
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        catch (UnknownException _exception)
        {
            if (_exception.originalEx instanceof RuntimeException)
                throw (RuntimeException) _exception.originalEx;
            if (_exception.originalEx instanceof Exception)
                throw new ServerException(_exception.getMessage(), (Exception) _exception.originalEx);
            throw new ServerError(_exception.getMessage(), (Error) _exception.originalEx);
        }
        catch (SystemException _exception)
        {
            throw Util.mapSystemException(_exception);
        }
    }

    /**
     * Sends the string p0 followed by the rule p1. The rule is marshalled as a CORBA value on both
     * the remote path and the InvokeHandler path.
     */
    public void updateAlarmExportRule(String p0, AlarmExportRule p1)
        throws java.rmi.RemoteException, AlarmDataPersistenceBusinessException
    {
        try
        {
            org.omg.CORBA.portable.ServantObject _so;
            while(true)
            {
                if(!_is_local())
                {
                    org.omg.CORBA.portable.InputStream _in = null;
                    try
                    {
                        org.omg.CORBA.portable.OutputStream _out = _request("updateAlarmExportRule", true);
                        // p1 follows p0 as a CORBA value, so AlarmExportRule has to be
                        // marshallable as a value, and a null rule travels as a null value.
                        org.omg.CORBA.WStringValueHelper.write(_out, p0);
                        ((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(p1);
                        _in = _invoke(_out);
                        return;

                    }
                    catch (org.omg.CORBA.portable.ApplicationException _exception)
                    {
                        org.omg.CORBA.portable.InputStream _exIn = _exception.getInputStream();
                        String _exception_id = _exception.getId();
                        if (_exception_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0"))
                        {
                            _exIn.read_string();
                            throw (AlarmDataPersistenceBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value();
                        }
                        throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _exception_id);
                    }
                    catch (org.omg.CORBA.portable.RemarshalException _exception)
                    {
                    } finally {
                        _releaseReply(_in);
                    }
                }
                else
                {
                    _so = _servant_preinvoke("updateAlarmExportRule", _opsClass);
                    if(_so != null)
                        break;
                }
            }

            AlarmServiceDataAccessOperations _self;
            try
            {
                _self = (AlarmServiceDataAccessOperations) _so.servant;
            }
            catch (ClassCastException ex)
            {
                // servant is not an operations object: dispatch through its InvokeHandler
                org.omg.CORBA.portable.InputStream _in = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();
                    VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                    // The write order matches the remote path, p0 then p1, because the servant's
                    // _invoke reads them back in that sequence.
                    org.omg.CORBA.WStringValueHelper.write(_out, p0);
                    ((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(p1);
                    org.omg.CORBA.portable.OutputStream _rs = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke("updateAlarmExportRule", _out.create_input_stream(), _rh);
                    _in = _rs.create_input_stream();
                    if (_rh.get_exflag())
                    {
                        String _exception_id = _in.read_string();
                        if (_exception_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0"))
                        {
                            org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream) _rs.create_input_stream();
                            _exIn.read_string();
                            throw (AlarmDataPersistenceBusinessException) _exIn.read_value();
                        }
                    }
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).normalCompletion();
                    return;
                }
                catch (AlarmDataPersistenceBusinessException _exception)
                {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(_exception);
                    throw _exception;
                }
                catch (RuntimeException _exception)
                {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(_exception);
                    throw _exception;
                }
                catch (Error _exception)
                {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(_exception);
                    throw _exception;
                } finally {
                    _servant_postinvoke(_so);
                    _releaseReply(_in);
                }
            }

            try
            {
                _self.updateAlarmExportRule(p0, p1);
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt) _so).normalCompletion();
                return;
            }
            catch (RemoteException _exception)
            {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt) _so).exceptionalCompletion(_exception);
                throw _exception;
            }
            catch (AlarmDataPersistenceBusinessException _exception)
            {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt) _so).exceptionalCompletion(_exception);
                throw _exception;
            }
            catch (RuntimeException _exception)
            {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt) _so).exceptionalCompletion(_exception);
                throw _exception;
            }
            catch (Error _exception)
            {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt) _so).exceptionalCompletion(_exception);
                throw _exception;
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        catch (UnknownException _exception)
        {
            if (_exception.originalEx instanceof RuntimeException)
                throw (RuntimeException) _exception.originalEx;
            if (_exception.originalEx instanceof Exception)
                throw new ServerException(_exception.getMessage(), (Exception) _exception.originalEx);
            throw new ServerError(_exception.getMessage(), (Error) _exception.originalEx);
        }
        catch (SystemException _exception)
        {
            throw Util.mapSystemException(_exception);
        }
    }

    /**
     * Looks up one alarm definition by context, group and name and returns its text as a string.
     * The declared not-found exceptions reach the caller unchanged on both the remote and the
     * colocated path.
     */
    public String getAlarmDefinition(String contextName, String groupName, String definitionName)
        throws RemoteException, AlarmDefinitionNotFoundException, DocumentContextNotFoundException
    {
        try
        {
            // Each pass picks a path afresh. A RemarshalException, or a null servant from
            // _servant_preinvoke, starts another pass, which rechecks _is_local. Only a return or
            // a throw leaves the loop.
            while(true)
            {
                if(!_is_local())
                {
                    InputStream reply = null;
                    try
                    {
                        // The true flag means a reply is expected. Arguments must be written in
                        // the order the skeleton reads them.
                        OutputStream request = _request("getAlarmDefinition", true);
                        // Arguments go out as boxed wide-string values, so a null argument travels
                        // as a null value instead of failing to marshal.
                        WStringValueHelper.write(request, contextName);
                        WStringValueHelper.write(request, groupName);
                        WStringValueHelper.write(request, definitionName);
                        reply = _invoke(request);
                        return WStringValueHelper.read(reply);
                    }
                    catch(ApplicationException applicationException)
                    {
                        // The exception stream begins with the repository id string. It must be
                        // consumed before read_value can decode the exception body.
                        InputStream exceptionStream = applicationException.getInputStream();
                        String exceptionId = applicationException.getId();
                        if(exceptionId.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDefinitionNotFoundEx:1.0"))
                        {
                            exceptionStream.read_string();
                            throw (AlarmDefinitionNotFoundException)((org.omg.CORBA_2_3.portable.InputStream)exceptionStream).read_value();
                        }
                        if(exceptionId.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0"))
                        {
                            exceptionStream.read_string();
                            throw (DocumentContextNotFoundException)((org.omg.CORBA_2_3.portable.InputStream)exceptionStream).read_value();
                        } else
                        {
                            // Any user exception id not declared for this operation becomes an
                            // UnexpectedException, which is a RemoteException, with the id kept in
                            // the message.
                            throw new UnexpectedException((new StringBuffer()).append("Unexpected User Exception: ").append(exceptionId).toString());
                        }
                    }
                    catch(RemarshalException remarshalException)
                    {
                        // The ORB asks for the request to be sent again. The finally block
                        // releases the reply before the loop retries.
                        continue;
                    }
                    finally
                    {
                        // Runs on every exit, including a retry and a normal return. Reply stays
                        // null when _invoke did not complete.
                        _releaseReply(reply);
                    }
                }
                // Colocated path. The servant is requested against _opsClass, and null means no
                // local servant is available for this call.
                ServantObject servantObject = _servant_preinvoke("getAlarmDefinition", _opsClass);
                if(servantObject == null)
                    continue;
                AlarmServiceDataAccessOperations operations;
                try
                {
                    // Succeeds when the servant implements the operations interface directly. The
                    // call is then made as a plain Java call with no marshalling.
                    operations = (AlarmServiceDataAccessOperations)servantObject.servant;
                }
                catch(ClassCastException classCastException)
                {
                    // The servant is not a direct implementation; marshal the call through its invoke handler
                    InputStream reply = null;
                    try
                    {
                        // Arguments are marshalled into a local stream as if for a remote call.
                        // The response handler gets two fresh streams to hold a normal or an
                        // exceptional reply.
                        org.omg.CORBA.portable.OutputStream arguments = _orb().create_output_stream();
                        VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        WStringValueHelper.write(arguments, contextName);
                        WStringValueHelper.write(arguments, groupName);
                        WStringValueHelper.write(arguments, definitionName);
                        // create_input_stream hands the handler the arguments from the start, in
                        // the same order as the remote path writes them.
                        OutputStream result = ((InvokeHandler)servantObject.servant)._invoke("getAlarmDefinition", arguments.create_input_stream(), responseHandler);
                        reply = result.create_input_stream();
                        // The exception flag means the result stream holds a user exception whose
                        // first string is its repository id.
                        if(responseHandler.get_exflag())
                        {
                            String exceptionId = reply.read_string();
                            if(exceptionId.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDefinitionNotFoundEx:1.0"))
                            {
                                // A new input stream restarts at the id, which the reply stream
                                // has already consumed. Reading the id again is what positions
                                // this stream at the exception body.
                                org.omg.CORBA_2_3.portable.InputStream exceptionStream = (org.omg.CORBA_2_3.portable.InputStream)result.create_input_stream();
                                exceptionStream.read_string();
                                throw (AlarmDefinitionNotFoundException)exceptionStream.read_value();
                            }
                            if(exceptionId.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0"))
                            {
                                org.omg.CORBA_2_3.portable.InputStream exceptionStream = (org.omg.CORBA_2_3.portable.InputStream)result.create_input_stream();
                                exceptionStream.read_string();
                                throw (DocumentContextNotFoundException)exceptionStream.read_value();
                            }
                        }
                        // Reached when no exception was flagged, so the result stream holds the
                        // returned wide string.
                        String definition = WStringValueHelper.read(reply);
                        // ServantObjectExt servants are told the outcome exactly once, before
                        // _servant_postinvoke runs in the finally block.
                        if(servantObject instanceof ServantObjectExt)
                            ((ServantObjectExt)servantObject).normalCompletion();
                        return definition;
                    }
                    catch(AlarmDefinitionNotFoundException notFoundException)
                    {
                        if(servantObject instanceof ServantObjectExt)
                            ((ServantObjectExt)servantObject).exceptionalCompletion(notFoundException);
                        throw notFoundException;
                    }
                    catch(DocumentContextNotFoundException contextException)
                    {
                        if(servantObject instanceof ServantObjectExt)
                            ((ServantObjectExt)servantObject).exceptionalCompletion(contextException);
                        throw contextException;
                    }
                    catch(RuntimeException runtimeException)
                    {
                        if(servantObject instanceof ServantObjectExt)
                            ((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
                        throw runtimeException;
                    }
                    catch(Error error)
                    {
                        if(servantObject instanceof ServantObjectExt)
                            ((ServantObjectExt)servantObject).exceptionalCompletion(error);
                        throw error;
                    }
                    finally
                    {
                        // Pairs with _servant_preinvoke on every exit. The locally built reply
                        // stream is released here as well.
                        _servant_postinvoke(servantObject);
                        _releaseReply(reply);
                    }
                }
                try
                {
                    // Direct call on the colocated servant with the caller's own argument objects.
                    String definition = operations.getAlarmDefinition(contextName, groupName, definitionName);
                    if(servantObject instanceof ServantObjectExt)
                        ((ServantObjectExt)servantObject).normalCompletion();
                    return definition;
                }
                catch(RemoteException remoteException)
                {
                    // A RemoteException raised by the servant is reported to the ORB, then
                    // rethrown as it stands.
                    if(servantObject instanceof ServantObjectExt)
                        ((ServantObjectExt)servantObject).exceptionalCompletion(remoteException);
                    throw remoteException;
                }
                catch(AlarmDefinitionNotFoundException notFoundException)
                {
                    if(servantObject instanceof ServantObjectExt)
                        ((ServantObjectExt)servantObject).exceptionalCompletion(notFoundException);
                    throw notFoundException;
                }
                catch(DocumentContextNotFoundException contextException)
                {
                    if(servantObject instanceof ServantObjectExt)
                        ((ServantObjectExt)servantObject).exceptionalCompletion(contextException);
                    throw contextException;
                }
                catch(RuntimeException runtimeException)
                {
                    if(servantObject instanceof ServantObjectExt)
                        ((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
                    throw runtimeException;
                }
                catch(Error error)
                {
                    if(servantObject instanceof ServantObjectExt)
                        ((ServantObjectExt)servantObject).exceptionalCompletion(error);
                    throw error;
                }
                finally
                {
                    _servant_postinvoke(servantObject);
                }
            }
        }
        catch(UnknownException unknownException)
        {
            // UnknownException carries a non-CORBA throwable. Runtime exceptions are rethrown
            // unwrapped, checked exceptions are wrapped in ServerException, and anything else is
            // treated as an Error and wrapped in ServerError.
            if(unknownException.originalEx instanceof RuntimeException)
                throw (RuntimeException)unknownException.originalEx;
            if(unknownException.originalEx instanceof Exception)
                throw new ServerException(unknownException.getMessage(), (Exception)unknownException.originalEx);
            else
                throw new ServerError(unknownException.getMessage(), (Error)unknownException.originalEx);
        }
        catch(SystemException systemException)
        {
            // CORBA system exceptions are converted to their RMI equivalents, so callers only see
            // exceptions from the java.rmi side.
            throw Util.mapSystemException(systemException);
        }
    }

    /**
     * Returns summaries of the alarm templates in one context. DocumentContextNotFoundException is
     * the only user exception this operation declares.
     */
    public AlarmDocumentSummary[] getAlarmTemplatesInContext(String contextName)
        throws RemoteException, DocumentContextNotFoundException
    {
        try
        {
            while(true)
            {
                if(!_is_local())
                {
                    InputStream reply = null;
                    try
                    {
                        OutputStream request = _request("getAlarmTemplatesInContext", true);
                        WStringValueHelper.write(request, contextName);
                        reply = _invoke(request);
                        // The array class tells read_value which value type to expect. It is
                        // resolved on first use and kept in the static field, so later calls skip
                        // the lookup.
                        return (AlarmDocumentSummary[])((org.omg.CORBA_2_3.portable.InputStream)reply).read_value(array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary == null ? (array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary = class$("[Lcom.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary;")) : array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary);
                    }
                    catch(ApplicationException applicationException)
                    {
                        InputStream exceptionStream = applicationException.getInputStream();
                        String exceptionId = applicationException.getId();
                        // Only DocumentContextNotFoundEx is recognised here. Any other id falls
                        // through to UnexpectedException.
                        if(exceptionId.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0"))
                        {
                            exceptionStream.read_string();
                            throw (DocumentContextNotFoundException)((org.omg.CORBA_2_3.portable.InputStream)exceptionStream).read_value();
                        } else
                        {
                            throw new UnexpectedException((new StringBuffer()).append("Unexpected User Exception: ").append(exceptionId).toString());
                        }
                    }
                    catch(RemarshalException remarshalException)
                    {
                        // The ORB asked for a resend. The reply is released and the loop chooses a
                        // path again.
                        continue;
                    }
                    finally
                    {
                        _releaseReply(reply);
                    }
                }
                // A null servant means the call cannot be served locally on this pass, so the loop
                // retries.
                ServantObject servantObject = _servant_preinvoke("getAlarmTemplatesInContext", _opsClass);
                if(servantObject == null)
                    continue;
                AlarmServiceDataAccessOperations operations;
                try
                {
                    operations = (AlarmServiceDataAccessOperations)servantObject.servant;
                }
                catch(ClassCastException classCastException)
                {
                    // The servant is not a direct implementation; marshal the call through its invoke handler
                    InputStream reply = null;
                    try
                    {
                        org.omg.CORBA.portable.OutputStream arguments = _orb().create_output_stream();
                        // One fresh stream is for a normal reply and one is for an exception
                        // reply, matching the remote path's handling.
                        VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        WStringValueHelper.write(arguments, contextName);
                        OutputStream result = ((InvokeHandler)servantObject.servant)._invoke("getAlarmTemplatesInContext", arguments.create_input_stream(), responseHandler);
                        reply = result.create_input_stream();
                        if(responseHandler.get_exflag())
                        {
                            // With the flag set, the first string is the exception's repository
                            // id. It is compared against the only id declared for this operation.
                            String exceptionId = reply.read_string();
                            if(exceptionId.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0"))
                            {
                                // A new stream from the start of the result is read, because reply
                                // has already moved past the id.
                                org.omg.CORBA_2_3.portable.InputStream exceptionStream = (org.omg.CORBA_2_3.portable.InputStream)result.create_input_stream();
                                exceptionStream.read_string();
                                throw (DocumentContextNotFoundException)exceptionStream.read_value();
                            }
                        }
                        // Decoded the same way as the remote path, with the same cached array
                        // class.
                        AlarmDocumentSummary summaries[] = (AlarmDocumentSummary[])((org.omg.CORBA_2_3.portable.InputStream)reply).read_value(array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary == null ? (array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary = class$("[Lcom.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary;")) : array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary);
                        if(servantObject instanceof ServantObjectExt)
                            ((ServantObjectExt)servantObject).normalCompletion();
                        return summaries;
                    }
                    catch(DocumentContextNotFoundException contextException)
                    {
                        if(servantObject instanceof ServantObjectExt)
                            ((ServantObjectExt)servantObject).exceptionalCompletion(contextException);
                        throw contextException;
                    }
                    catch(RuntimeException runtimeException)
                    {
                        if(servantObject instanceof ServantObjectExt)
                            ((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
                        throw runtimeException;
                    }
                    catch(Error error)
                    {
                        if(servantObject instanceof ServantObjectExt)
                            ((ServantObjectExt)servantObject).exceptionalCompletion(error);
                        throw error;
                    }
                    finally
                    {
                        // Always paired with _servant_preinvoke, whether the call returned or
                        // threw.
                        _servant_postinvoke(servantObject);
                        _releaseReply(reply);
                    }
                }
                try
                {
                    // Direct call on the colocated servant, with no marshalling of the context
                    // name.
                    AlarmDocumentSummary summaries[] = operations.getAlarmTemplatesInContext(contextName);
                    if(servantObject instanceof ServantObjectExt)
                        ((ServantObjectExt)servantObject).normalCompletion();
                    return summaries;
                }
                catch(RemoteException remoteException)
                {
                    if(servantObject instanceof ServantObjectExt)
                        ((ServantObjectExt)servantObject).exceptionalCompletion(remoteException);
                    throw remoteException;
                }
                catch(DocumentContextNotFoundException contextException)
                {
                    if(servantObject instanceof ServantObjectExt)
                        ((ServantObjectExt)servantObject).exceptionalCompletion(contextException);
                    throw contextException;
                }
                catch(RuntimeException runtimeException)
                {
                    if(servantObject instanceof ServantObjectExt)
                        ((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
                    throw runtimeException;
                }
                catch(Error error)
                {
                    if(servantObject instanceof ServantObjectExt)
                        ((ServantObjectExt)servantObject).exceptionalCompletion(error);
                    throw error;
                }
                finally
                {
                    _servant_postinvoke(servantObject);
                }
            }
        }
        catch(UnknownException unknownException)
        {
            // Runtime exceptions are rethrown unwrapped, checked exceptions become
            // ServerException, and anything else is treated as an Error.
            if(unknownException.originalEx instanceof RuntimeException)
                throw (RuntimeException)unknownException.originalEx;
            if(unknownException.originalEx instanceof Exception)
                throw new ServerException(unknownException.getMessage(), (Exception)unknownException.originalEx);
            else
                throw new ServerError(unknownException.getMessage(), (Error)unknownException.originalEx);
        }
        catch(SystemException systemException)
        {
            throw Util.mapSystemException(systemException);
        }
    }

    /**
     * Returns summaries of the alarm definitions in one context. Its structure matches
     * getAlarmTemplatesInContext, with only the operation name differing.
     */
    public AlarmDocumentSummary[] getAlarmDefinitionsInContext(String contextName)
        throws RemoteException, DocumentContextNotFoundException
    {
        try
        {
            while(true)
            {
                if(!_is_local())
                {
                    InputStream reply = null;
                    try
                    {
                        // The operation name must match the skeleton's name for this method, not
                        // the templates method.
                        OutputStream request = _request("getAlarmDefinitionsInContext", true);
                        WStringValueHelper.write(request, contextName);
                        reply = _invoke(request);
                        return (AlarmDocumentSummary[])((org.omg.CORBA_2_3.portable.InputStream)reply).read_value(array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary == null ? (array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary = class$("[Lcom.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary;")) : array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary);
                    }
                    catch(ApplicationException applicationException)
                    {
                        InputStream exceptionStream = applicationException.getInputStream();
                        String exceptionId = applicationException.getId();
                        // DocumentContextNotFoundEx is the only declared user exception for this
                        // operation.
                        if(exceptionId.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0"))
                        {
                            exceptionStream.read_string();
                            throw (DocumentContextNotFoundException)((org.omg.CORBA_2_3.portable.InputStream)exceptionStream).read_value();
                        } else
                        {
                            throw new UnexpectedException((new StringBuffer()).append("Unexpected User Exception: ").append(exceptionId).toString());
                        }
                    }
                    catch(RemarshalException remarshalException)
                    {
                        // Resend requested by the ORB. The loop starts again and rechecks
                        // locality.
                        continue;
                    }
                    finally
                    {
                        _releaseReply(reply);
                    }
                }
                // Colocated path. A null servant sends the loop round again.
                ServantObject servantObject = _servant_preinvoke("getAlarmDefinitionsInContext", _opsClass);
                if(servantObject == null)
                    continue;
                AlarmServiceDataAccessOperations operations;
                try
                {
                    operations = (AlarmServiceDataAccessOperations)servantObject.servant;
                }
                catch(ClassCastException classCastException)
                {
                    // The servant is not a direct implementation; marshal the call through its invoke handler
                    InputStream reply = null;
                    try
                    {
                        org.omg.CORBA.portable.OutputStream arguments = _orb().create_output_stream();
                        VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        WStringValueHelper.write(arguments, contextName);
                        // The operation name passed to the invoke handler must equal the one used
                        // for remote calls, or the handler will dispatch differently.
                        OutputStream result = ((InvokeHandler)servantObject.servant)._invoke("getAlarmDefinitionsInContext", arguments.create_input_stream(), responseHandler);
                        reply = result.create_input_stream();
                        if(responseHandler.get_exflag())
                        {
                            String exceptionId = reply.read_string();
                            if(exceptionId.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0"))
                            {
                                // The id was already read from reply, so a fresh stream is needed
                                // to skip the id and reach the exception body.
                                org.omg.CORBA_2_3.portable.InputStream exceptionStream = (org.omg.CORBA_2_3.portable.InputStream)result.create_input_stream();
                                exceptionStream.read_string();
                                throw (DocumentContextNotFoundException)exceptionStream.read_value();
                            }
                        }
                        AlarmDocumentSummary summaries[] = (AlarmDocumentSummary[])((org.omg.CORBA_2_3.portable.InputStream)reply).read_value(array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary == null ? (array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary = class$("[Lcom.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary;")) : array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary);
                        if(servantObject instanceof ServantObjectExt)
                            ((ServantObjectExt)servantObject).normalCompletion();
                        return summaries;
                    }
                    catch(DocumentContextNotFoundException contextException)
                    {
                        if(servantObject instanceof ServantObjectExt)
                            ((ServantObjectExt)servantObject).exceptionalCompletion(contextException);
                        throw contextException;
                    }
                    catch(RuntimeException runtimeException)
                    {
                        if(servantObject instanceof ServantObjectExt)
                            ((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
                        throw runtimeException;
                    }
                    catch(Error error)
                    {
                        if(servantObject instanceof ServantObjectExt)
                            ((ServantObjectExt)servantObject).exceptionalCompletion(error);
                        throw error;
                    }
                    finally {
                        // Releases the colocated servant first and then the locally built reply
                        // stream, on every exit.
                        _servant_postinvoke(servantObject);
                        _releaseReply(reply);
                    }
                }
                try
                {
                    // Direct Java call used when the servant implements the operations interface.
                    AlarmDocumentSummary summaries[] = operations.getAlarmDefinitionsInContext(contextName);
                    if(servantObject instanceof ServantObjectExt)
                        ((ServantObjectExt)servantObject).normalCompletion();
                    return summaries;
                }
                catch(RemoteException remoteException)
                {
                    if(servantObject instanceof ServantObjectExt)
                        ((ServantObjectExt)servantObject).exceptionalCompletion(remoteException);
                    throw remoteException;
                }
                catch(DocumentContextNotFoundException contextException)
                {
                    if(servantObject instanceof ServantObjectExt)
                        ((ServantObjectExt)servantObject).exceptionalCompletion(contextException);
                    throw contextException;
                }
                catch(RuntimeException runtimeException)
                {
                    if(servantObject instanceof ServantObjectExt)
                        ((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
                    throw runtimeException;
                }
                catch(Error error)
                {
                    if(servantObject instanceof ServantObjectExt)
                        ((ServantObjectExt)servantObject).exceptionalCompletion(error);
                    throw error;
                }
                finally
                {
                    _servant_postinvoke(servantObject);
                }
            }
        }
        catch(UnknownException unknownException)
        {
            // Runtime exceptions are rethrown unwrapped, checked exceptions become
            // ServerException, and anything else becomes ServerError.
            if(unknownException.originalEx instanceof RuntimeException)
                throw (RuntimeException)unknownException.originalEx;
            if(unknownException.originalEx instanceof Exception)
                throw new ServerException(unknownException.getMessage(), (Exception)unknownException.originalEx);
            else
                throw new ServerError(unknownException.getMessage(), (Error)unknownException.originalEx);
        }
        catch(SystemException systemException)
        {
            // Converts a CORBA system exception into its RMI counterpart.
            throw Util.mapSystemException(systemException);
        }
    }

	public boolean targetGroupExists(String targetGroupName) throws java.rmi.RemoteException, AlarmDataPersistenceBusinessException {
		try {
			ServantObject _so;
			// The loop repeats only after a remarshal request or when the local lookup yields no
			// servant. In the second case _is_local() is asked again, so the call falls back to
			// the remote path if the object is no longer collocated.
			for (;;) {
				if (!_is_local()) {
					InputStream _input = null;
					try {
						OutputStream _output = _request("targetGroupExists", true);
						WStringValueHelper.write(_output, targetGroupName);
						_input = _invoke(_output);
						return _input.read_boolean();
					} catch (final ApplicationException _ex) {
						InputStream _exInput = _ex.getInputStream();
						String id = _ex.getId();
						// The repository id must match the server's exception id exactly. Any
						// other user exception id surfaces as UnexpectedException.
						if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0")) {
							// The id is read off the stream first so that read_value starts at the
							// exception value itself.
							_exInput.read_string();
							throw(AlarmDataPersistenceBusinessException)((org.omg.CORBA_2_3.portable.InputStream) _exInput).read_value();
						} else
							throw new UnexpectedException("Unexpected User Exception: " + id);
					} catch (final RemarshalException _exRm) {
						// retry the request
					} finally {
						// This runs on success, failure and remarshal alike. _input is still null
						// when _invoke itself threw, so release must accept null.
						_releaseReply(_input);
					}
					continue;
				}
				// The operation name here must be the same string the remote path sends.
				_so = _servant_preinvoke("targetGroupExists", _opsClass);
				if (_so != null)
					break;
			}
			AlarmServiceDataAccessOperations _self;
			try {
				_self = (AlarmServiceDataAccessOperations) _so.servant;
			}
			catch (final ClassCastException ex) {
				// collocated servant without the operations interface: call it through its invoke handler
				InputStream _input = null;
				try {
					try {
						OutputStream _output = _orb().create_output_stream();
						// The handler records whether the servant answered with an exception. That
						// flag decides how the reply stream is decoded.
						VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
						WStringValueHelper.write(_output, targetGroupName);
						OutputStream _reply = ((InvokeHandler) _so.servant)._invoke("targetGroupExists", _output.create_input_stream(), _handler);
						_input = _reply.create_input_stream();
						// When the flag is set, the first string in the reply is the exception id.
						// Only the business exception is decoded here.
						if (_handler.get_exflag() && _input.read_string().equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0")) {
							// A fresh stream restarts at the beginning of the reply, since _input
							// has already consumed the id.
							org.omg.CORBA_2_3.portable.InputStream _exInput = (org.omg.CORBA_2_3.portable.InputStream)_reply.create_input_stream();
							_exInput.read_string();
							throw (AlarmDataPersistenceBusinessException)_exInput.read_value();
						}
						boolean ret = _input.read_boolean();
						// Completion is reported only to ServantObjectExt. Every path still
						// reaches _servant_postinvoke in finally, so each preinvoke that returned
						// a servant gets exactly one postinvoke.
						if( _so instanceof ServantObjectExt)
							((ServantObjectExt)_so).normalCompletion();
						return ret;
					} catch (AlarmDataPersistenceBusinessException exc) {
						if( _so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(exc);
						throw exc;
					} catch (RuntimeException exc) {
						if( _so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(exc);
						throw exc;
					} catch (Error exc) {
						if( _so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(exc);
						throw exc;
					}
				}
				finally {
					_servant_postinvoke(_so);
					_releaseReply(_input);
				}
			}
			// The cast succeeded, so the servant's method runs in this thread. RemoteException is
			// caught too because the operations interface declares it.
			try {
				boolean ret = _self.targetGroupExists(targetGroupName);
				if( _so instanceof ServantObjectExt)
					((ServantObjectExt)_so).normalCompletion();
				return ret;
			} catch (RemoteException exc) {
				if( _so instanceof ServantObjectExt)
					((ServantObjectExt)_so).exceptionalCompletion(exc);
				throw exc;
			} catch (AlarmDataPersistenceBusinessException exc) {
				if( _so instanceof ServantObjectExt)
					((ServantObjectExt)_so).exceptionalCompletion(exc);
				throw exc;
			} catch (RuntimeException exc) {
				if( _so instanceof ServantObjectExt)
					((ServantObjectExt)_so).exceptionalCompletion(exc);
				throw exc;
			} catch (Error exc) {
				if( _so instanceof ServantObjectExt)
					((ServantObjectExt)_so).exceptionalCompletion(exc);
				throw exc;
			} finally {
				_servant_postinvoke(_so);
			}
		}
		catch (final UnknownException ex) {
			// UnknownException carries a throwable that is not a CORBA exception. Runtime
			// exceptions are rethrown unchanged, other exceptions are wrapped in ServerException,
			// and anything else is cast to Error and wrapped in ServerError.
			if (ex.originalEx instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException) ex.originalEx;
			else if (ex.originalEx instanceof java.lang.Exception)
				throw new ServerException(ex.getMessage(), (java.lang.Exception) ex.originalEx);
			throw new ServerError(ex.getMessage(), (java.lang.Error) ex.originalEx);
		}
		catch (final SystemException ex) {
			// Util.mapSystemException returns the mapped RemoteException rather than throwing it,
			// hence the explicit throw.
			throw Util.mapSystemException(ex);
		}
	}

	public void clearAlarmExportTarget(String exportTargetName) throws java.rmi.RemoteException, AlarmDataPersistenceBusinessException {
		try {
			ServantObject _so;
			for (;;) {
				if (!_is_local()) {
					InputStream _input = null;
					try {
						OutputStream _output = _request("clearAlarmExportTarget", true);
						WStringValueHelper.write(_output, exportTargetName);
						_input = _invoke(_output);
						// The operation is void, so nothing is read from the reply. _input is
						// still assigned so the finally block releases it.
						return;
					} catch (final ApplicationException _ex) {
						InputStream _exInput = _ex.getInputStream();
						String id = _ex.getId();
						if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0")) {
							_exInput.read_string();
							throw(AlarmDataPersistenceBusinessException)((org.omg.CORBA_2_3.portable.InputStream) _exInput).read_value();
						} else
							throw new UnexpectedException("Unexpected User Exception: " + id);
					} catch (final RemarshalException _exRm) {
						// retry the request
					} finally {
						_releaseReply(_input);
					}
					continue;
				}
				_so = _servant_preinvoke("clearAlarmExportTarget", _opsClass);
				if (_so != null)
					break;
			}
			AlarmServiceDataAccessOperations _self;
			try {
				_self = (AlarmServiceDataAccessOperations) _so.servant;
			}
			catch (final ClassCastException ex) {
				// collocated servant without the operations interface: call it through its invoke handler
				InputStream _input = null;
				try {
					OutputStream _output = _orb().create_output_stream();
					VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
					WStringValueHelper.write(_output, exportTargetName);
					OutputStream _reply = ((InvokeHandler) _so.servant)._invoke("clearAlarmExportTarget", _output.create_input_stream(), _handler);
					_input = _reply.create_input_stream();
					if (_handler.get_exflag() && _input.read_string().equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0")) {
						org.omg.CORBA_2_3.portable.InputStream _exInput = (org.omg.CORBA_2_3.portable.InputStream)_reply.create_input_stream();
						_exInput.read_string();
						throw (AlarmDataPersistenceBusinessException)_exInput.read_value();
					}
					if( _so instanceof ServantObjectExt)
						((ServantObjectExt)_so).normalCompletion();
				} catch (AlarmDataPersistenceBusinessException exc) {
					if( _so instanceof ServantObjectExt)
						((ServantObjectExt)_so).exceptionalCompletion(exc);
					throw exc;
				} catch (RuntimeException exc) {
					if( _so instanceof ServantObjectExt)
						((ServantObjectExt)_so).exceptionalCompletion(exc);
					throw exc;
				} catch (Error exc) {
					if( _so instanceof ServantObjectExt)
						((ServantObjectExt)_so).exceptionalCompletion(exc);
					throw exc;
				}
				finally {
					_servant_postinvoke(_so);
					_releaseReply(_input);
				}
				// The invoke-handler path ends here. The direct call below runs only when the cast
				// to the operations interface succeeded.
				return;
			}
			try {
				_self.clearAlarmExportTarget(exportTargetName);
				if( _so instanceof ServantObjectExt)
					((ServantObjectExt)_so).normalCompletion();
			} catch (RemoteException exc) {
				if( _so instanceof ServantObjectExt)
					((ServantObjectExt)_so).exceptionalCompletion(exc);
				throw exc;
			} catch (AlarmDataPersistenceBusinessException exc) {
				if( _so instanceof ServantObjectExt)
					((ServantObjectExt)_so).exceptionalCompletion(exc);
				throw exc;
			} catch (RuntimeException exc) {
				if( _so instanceof ServantObjectExt)
					((ServantObjectExt)_so).exceptionalCompletion(exc);
				throw exc;
			} catch (Error exc) {
				if( _so instanceof ServantObjectExt)
					((ServantObjectExt)_so).exceptionalCompletion(exc);
				throw exc;
			} finally {
				_servant_postinvoke(_so);
			}
			return;
		}
		catch (final UnknownException ex) {
			if (ex.originalEx instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException) ex.originalEx;
			else if (ex.originalEx instanceof java.lang.Exception)
				throw new ServerException(ex.getMessage(), (java.lang.Exception) ex.originalEx);
			throw new ServerError(ex.getMessage(), (java.lang.Error) ex.originalEx);
		}
		catch (final SystemException ex) {
			throw Util.mapSystemException(ex);
		}
	}

	public AlarmDocumentTreeNode[] getAlarmTemplateTreeRootContexts() throws java.rmi.RemoteException, DocumentContextNotFoundException {
		try {
			ServantObject _so;
			for (;;) {
				if (!_is_local()) {
					InputStream _input = null;
					try {
						// The operation takes no arguments, so the request is sent as soon as it
						// is created.
						_input = _invoke(_request("getAlarmTemplateTreeRootContexts", true));
						// The result is read as a value type of class AlarmDocumentTreeNode[]. The
						// Class is looked up once and kept in the static field.
						return (AlarmDocumentTreeNode[])((org.omg.CORBA_2_3.portable.InputStream) _input).read_value(array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentTreeNode == null ? (array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentTreeNode = class$("[Lcom.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentTreeNode;")) : array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentTreeNode);
					} catch (final ApplicationException _ex) {
						InputStream _exInput = _ex.getInputStream();
						String id = _ex.getId();
						if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0")) {
							_exInput.read_string();
							throw(DocumentContextNotFoundException)((org.omg.CORBA_2_3.portable.InputStream) _exInput).read_value();
						} else
							throw new UnexpectedException("Unexpected User Exception: " + id);
					} catch (final RemarshalException _exRm) {
						// retry the request
					} finally {
						_releaseReply(_input);
					}
					continue;
				}
				_so = _servant_preinvoke("getAlarmTemplateTreeRootContexts", _opsClass);
				if (_so != null)
					break;
			}
			AlarmServiceDataAccessOperations _self;
			try {
				_self = (AlarmServiceDataAccessOperations) _so.servant;
			}
			catch (final ClassCastException ex) {
				// collocated servant without the operations interface: call it through its invoke handler
				InputStream _input = null;
				try {
					try {
						// This argument stream stays empty because the operation has no
						// parameters.
						OutputStream _output = _orb().create_output_stream();
						VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
						OutputStream _reply = ((InvokeHandler) _so.servant)._invoke("getAlarmTemplateTreeRootContexts", _output.create_input_stream(), _handler);
						_input = _reply.create_input_stream();
						if (_handler.get_exflag() && _input.read_string().equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0")) {
							org.omg.CORBA_2_3.portable.InputStream _exInput = (org.omg.CORBA_2_3.portable.InputStream)_reply.create_input_stream();
							_exInput.read_string();
							throw (DocumentContextNotFoundException)_exInput.read_value();
						}
						AlarmDocumentTreeNode[] ret = (AlarmDocumentTreeNode[])((org.omg.CORBA_2_3.portable.InputStream) _input).read_value(array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentTreeNode == null ? (array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentTreeNode = class$("[Lcom.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentTreeNode;")) : array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentTreeNode);
						if( _so instanceof ServantObjectExt)
							((ServantObjectExt)_so).normalCompletion();
						return ret;
					} catch (DocumentContextNotFoundException exc) {
						if( _so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(exc);
						throw exc;
					} catch (RuntimeException exc) {
						if( _so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(exc);
						throw exc;
					} catch (Error exc) {
						if( _so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(exc);
						throw exc;
					}
				}
				finally {
					_servant_postinvoke(_so);
					_releaseReply(_input);
				}
			}
			try {
				AlarmDocumentTreeNode[] ret = _self.getAlarmTemplateTreeRootContexts();
				if( _so instanceof ServantObjectExt)
					((ServantObjectExt)_so).normalCompletion();
				return ret;
			} catch (RemoteException exc) {
				if( _so instanceof ServantObjectExt)
					((ServantObjectExt)_so).exceptionalCompletion(exc);
				throw exc;
			} catch (DocumentContextNotFoundException exc) {
				if( _so instanceof ServantObjectExt)
					((ServantObjectExt)_so).exceptionalCompletion(exc);
				throw exc;
			} catch (RuntimeException exc) {
				if( _so instanceof ServantObjectExt)
					((ServantObjectExt)_so).exceptionalCompletion(exc);
				throw exc;
			} catch (Error exc) {
				if( _so instanceof ServantObjectExt)
					((ServantObjectExt)_so).exceptionalCompletion(exc);
				throw exc;
			} finally {
				_servant_postinvoke(_so);
			}
		}
		catch (final UnknownException ex) {
			if (ex.originalEx instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException) ex.originalEx;
			else if (ex.originalEx instanceof java.lang.Exception)
				throw new ServerException(ex.getMessage(), (java.lang.Exception) ex.originalEx);
			throw new ServerError(ex.getMessage(), (java.lang.Error) ex.originalEx);
		}
		catch (final SystemException ex) {
			throw Util.mapSystemException(ex);
		}
	}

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

    public AlarmExportTarget[] getAllAlarmExportTargets() throws RemoteException, AlarmDataPersistenceBusinessException {
        try {
            ServantObject _so;
            // The loop repeats the remote call when the ORB asks for a remarshal, and returns to
            // the locality check when no local servant could be obtained.
            while (true) {
                if (!_is_local()) {
                    InputStream _istr = null;
                    try {
                        // This operation takes no arguments, so the request is sent as soon as it
                        // is created.
                        _istr = _invoke(_request("getAllAlarmExportTargets", true));
                        return (AlarmExportTarget[]) ((org.omg.CORBA_2_3.portable.InputStream) _istr).read_value(array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmExportTarget == null ? (array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmExportTarget = class$("[Lcom.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget;")) : array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmExportTarget);
                    } catch (ApplicationException _ex) {
                        InputStream _ins = _ex.getInputStream();
                        String _id = _ex.getId();
                        if (_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0")) {
                            // The reply body starts with the repository id string, which must be
                            // skipped before the exception value can be read.
                            _ins.read_string();
                            throw (AlarmDataPersistenceBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) _ins).read_value();
                        }
                        // Any user exception id other than the declared one is reported as an
                        // UnexpectedException carrying that id.
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    } catch (RemarshalException _rm) {
                    } finally {
                        // This runs on success and on exceptions alike. _istr is still null if
                        // _invoke threw before returning a reply.
                        _releaseReply(_istr);
                    }
                    // This point is reached only after a RemarshalException, so the request is
                    // rebuilt and sent again.
                    continue;
                }
                // A null result means the servant cannot be called in-process right now, so the
                // loop goes back and re-checks _is_local().
                _so = _servant_preinvoke("getAllAlarmExportTargets", _opsClass);
                if (_so != null) {
                    break;
                }
            }
            AlarmServiceDataAccessOperations _localServant = null;
            try {
                // If the servant does not implement the operations interface, the cast fails and
                // the call is marshalled through the servant's InvokeHandler instead.
                _localServant = (AlarmServiceDataAccessOperations) _so.servant;
            } catch (ClassCastException _cce) {
                // servant is not an operations object; dispatch through its InvokeHandler
                InputStream _istr = null;
                try {
                    try {
                        OutputStream _out = _orb().create_output_stream();
                        // The arguments are written to _out and handed to the servant as an input
                        // stream, just as a remote skeleton would receive them. _rh records
                        // whether the servant replied with an exception.
                        VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        OutputStream _output = ((InvokeHandler) _so.servant)._invoke("getAllAlarmExportTargets", _out.create_input_stream(), _rh);
                        _istr = _output.create_input_stream();
                        // The servant's reply stream starts with the exception repository id when
                        // the exception flag is set. Reading it here consumes it, so the exception
                        // value is read from a fresh stream that skips the id again.
                        if (_rh.get_exflag() && _istr.read_string().equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream _exStr = (org.omg.CORBA_2_3.portable.InputStream) _output.create_input_stream();
                            _exStr.read_string();
                            throw (AlarmDataPersistenceBusinessException) _exStr.read_value();
                        }
                        AlarmExportTarget[] r = (AlarmExportTarget[]) ((org.omg.CORBA_2_3.portable.InputStream) _istr).read_value(array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmExportTarget == null ? (array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmExportTarget = class$("[Lcom.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget;")) : array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmExportTarget);
                        // Completion is reported before the finally block runs
                        // _servant_postinvoke, so the ServantObjectExt sees the outcome before the
                        // servant is released.
                        if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).normalCompletion();
                        return r;
                    } catch (AlarmDataPersistenceBusinessException _ex) {
                        if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch (RuntimeException _rex) {
                        if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(_rex);
                        throw _rex;
                    } catch (Error _err) {
                        if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(_err);
                        throw _err;
                    }
                } finally {
                    // This runs on every exit path. _servant_postinvoke must pair with the
                    // successful _servant_preinvoke, and the reply stream is released after it.
                    _servant_postinvoke(_so);
                    _releaseReply(_istr);
                }
            }
            try {
                // Direct in-process call. Every outcome is reported to the ServantObjectExt, and
                // _servant_postinvoke always follows.
                AlarmExportTarget[] r = _localServant.getAllAlarmExportTargets();
                if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).normalCompletion();
                return r;
            } catch (RemoteException _ex) {
                if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(_ex);
                throw _ex;
            } catch (AlarmDataPersistenceBusinessException _ex) {
                if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(_ex);
                throw _ex;
            } catch (RuntimeException _rex) {
                if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(_rex);
                throw _rex;
            } catch (Error _err) {
                if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(_err);
                throw _err;
            } finally {
                _servant_postinvoke(_so);
            }
        } catch (UnknownException _ex) {
            // A wrapped runtime exception is rethrown unchanged. A wrapped checked exception
            // becomes a ServerException, and anything else is treated as an Error and wrapped in a
            // ServerError.
            if (_ex.originalEx instanceof RuntimeException) {
                throw (RuntimeException) _ex.originalEx;
            }
            if (_ex.originalEx instanceof Exception) {
                throw new ServerException(_ex.getMessage(), (Exception) _ex.originalEx);
            }
            throw new ServerError(_ex.getMessage(), (Error) _ex.originalEx);
        } catch (SystemException _ex) {
            // Every other CORBA system exception is turned into the matching RemoteException
            // subtype.
            throw Util.mapSystemException(_ex);
        }
    }

    /**
     * Remote call returning a version number string. It can fail with
     * AlarmTemplateVersionException or DocumentContextNotFoundException, each rebuilt from its
     * repository id in the reply.
     */
    public String getNewAlarmTemplateVersionNumber(String docContextSegment, String basePath, String targetAlarm) throws RemoteException, AlarmTemplateVersionException, DocumentContextNotFoundException {
        try {
            ServantObject _so;
            while (true) {
                if (!_is_local()) {
                    InputStream _istr = null;
                    try {
                        OutputStream _ostr = _request("getNewAlarmTemplateVersionNumber", true);
                        // Arguments are written as boxed wide-string values in the order
                        // docContextSegment, basePath, targetAlarm. The receiving side reads them
                        // in this order, so the order must not change.
                        WStringValueHelper.write(_ostr, docContextSegment);
                        WStringValueHelper.write(_ostr, basePath);
                        WStringValueHelper.write(_ostr, targetAlarm);
                        _istr = _invoke(_ostr);
                        return WStringValueHelper.read(_istr);
                    } catch (ApplicationException _ex) {
                        InputStream _ins = _ex.getInputStream();
                        String _id = _ex.getId();
                        // Each declared exception is matched by its exact repository id. The id is
                        // skipped before the value is read.
                        if (_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmTemplateVersionEx:1.0")) {
                            _ins.read_string();
                            throw (AlarmTemplateVersionException) ((org.omg.CORBA_2_3.portable.InputStream) _ins).read_value();
                        } else if (_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0")) {
                            _ins.read_string();
                            throw (DocumentContextNotFoundException) ((org.omg.CORBA_2_3.portable.InputStream) _ins).read_value();
                        } else {
                            throw new UnexpectedException("Unexpected User Exception: " + _id);
                        }
                    } catch (RemarshalException _rm) {
                    } finally {
                        _releaseReply(_istr);
                    }
                    continue;
                }
                _so = _servant_preinvoke("getNewAlarmTemplateVersionNumber", _opsClass);
                if (_so != null) {
                    break;
                }
            }
            AlarmServiceDataAccessOperations _localServant = null;
            try {
                _localServant = (AlarmServiceDataAccessOperations) _so.servant;
            } catch (ClassCastException _cce) {
                // servant is not an operations object; dispatch through its InvokeHandler
                InputStream _istr = null;
                try {
                    try {
                        OutputStream _out = _orb().create_output_stream();
                        VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        // The same argument order as the remote path, so the servant decodes them
                        // identically.
                        WStringValueHelper.write(_out, docContextSegment);
                        WStringValueHelper.write(_out, basePath);
                        WStringValueHelper.write(_out, targetAlarm);
                        OutputStream _output = ((InvokeHandler) _so.servant)._invoke("getNewAlarmTemplateVersionNumber", _out.create_input_stream(), _rh);
                        _istr = _output.create_input_stream();
                        if (_rh.get_exflag()) {
                            // The id is read once and compared against both declared exception
                            // ids.
                            String _exName = _istr.read_string();
                            if (_exName.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmTemplateVersionEx:1.0")) {
                                // A fresh stream is opened because the id was already consumed
                                // from _istr by the comparison; its own copy of the id is skipped
                                // before read_value.
                                org.omg.CORBA_2_3.portable.InputStream _exStr = (org.omg.CORBA_2_3.portable.InputStream) _output.create_input_stream();
                                _exStr.read_string();
                                throw (AlarmTemplateVersionException) _exStr.read_value();
                            }
                            if (_exName.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0")) {
                                org.omg.CORBA_2_3.portable.InputStream _exStr = (org.omg.CORBA_2_3.portable.InputStream) _output.create_input_stream();
                                _exStr.read_string();
                                throw (DocumentContextNotFoundException) _exStr.read_value();
                            }
                        }
                        String r = WStringValueHelper.read(_istr);
                        if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).normalCompletion();
                        return r;
                    } catch (AlarmTemplateVersionException _ex) {
                        if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch (DocumentContextNotFoundException _ex) {
                        if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch (RuntimeException _rex) {
                        if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(_rex);
                        throw _rex;
                    } catch (Error _err) {
                        if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(_err);
                        throw _err;
                    }
                } finally {
                    _servant_postinvoke(_so);
                    _releaseReply(_istr);
                }
            }
            try {
                String r = _localServant.getNewAlarmTemplateVersionNumber(docContextSegment, basePath, targetAlarm);
                if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).normalCompletion();
                return r;
            } catch (RemoteException _ex) {
                if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(_ex);
                throw _ex;
            } catch (AlarmTemplateVersionException _ex) {
                if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(_ex);
                throw _ex;
            } catch (DocumentContextNotFoundException _ex) {
                if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(_ex);
                throw _ex;
            } catch (RuntimeException _rex) {
                if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(_rex);
                throw _rex;
            } catch (Error _err) {
                if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(_err);
                throw _err;
            } finally {
                _servant_postinvoke(_so);
            }
        } catch (UnknownException _ex) {
            if (_ex.originalEx instanceof RuntimeException) {
                throw (RuntimeException) _ex.originalEx;
            }
            if (_ex.originalEx instanceof Exception) {
                throw new ServerException(_ex.getMessage(), (Exception) _ex.originalEx);
            }
            throw new ServerError(_ex.getMessage(), (Error) _ex.originalEx);
        } catch (SystemException _ex) {
            throw Util.mapSystemException(_ex);
        }
    }

    /**
     * Remote call returning the alarm definition tree for a context segment. It fails with
     * DocumentContextNotFoundException when the reply carries that exception id.
     */
    public AlarmDocumentTreeNode getAlarmDefinitionTree(String contextSegment) throws RemoteException, DocumentContextNotFoundException {
        try {
            ServantObject _so;
            while (true) {
                if (!_is_local()) {
                    InputStream _istr = null;
                    try {
                        OutputStream _ostr = _request("getAlarmDefinitionTree", true);
                        WStringValueHelper.write(_ostr, contextSegment);
                        _istr = _invoke(_ostr);
                        // The class hint lets read_value check the incoming value against
                        // AlarmDocumentTreeNode.
                        return (AlarmDocumentTreeNode) ((org.omg.CORBA_2_3.portable.InputStream) _istr).read_value(class$com$adc$metrica$alarms$alarmservice$server$AlarmDocumentTreeNode == null ? (class$com$adc$metrica$alarms$alarmservice$server$AlarmDocumentTreeNode = class$("com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentTreeNode")) : class$com$adc$metrica$alarms$alarmservice$server$AlarmDocumentTreeNode);
                    } catch (ApplicationException _ex) {
                        InputStream _ins = _ex.getInputStream();
                        String _id = _ex.getId();
                        if (_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0")) {
                            _ins.read_string();
                            throw (DocumentContextNotFoundException) ((org.omg.CORBA_2_3.portable.InputStream) _ins).read_value();
                        }
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    } catch (RemarshalException _rm) {
                    } finally {
                        _releaseReply(_istr);
                    }
                    continue;
                }
                _so = _servant_preinvoke("getAlarmDefinitionTree", _opsClass);
                if (_so != null) {
                    break;
                }
            }
            AlarmServiceDataAccessOperations _localServant = null;
            try {
                _localServant = (AlarmServiceDataAccessOperations) _so.servant;
            } catch (ClassCastException _cce) {
                // servant is not an operations object; dispatch through its InvokeHandler
                InputStream _istr = null;
                try {
                    try {
                        OutputStream _out = _orb().create_output_stream();
                        VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        WStringValueHelper.write(_out, contextSegment);
                        OutputStream _output = ((InvokeHandler) _so.servant)._invoke("getAlarmDefinitionTree", _out.create_input_stream(), _rh);
                        _istr = _output.create_input_stream();
                        // The same id-then-fresh-stream reading as in getAllAlarmExportTargets.
                        if (_rh.get_exflag() && _istr.read_string().equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream _exStr = (org.omg.CORBA_2_3.portable.InputStream) _output.create_input_stream();
                            _exStr.read_string();
                            throw (DocumentContextNotFoundException) _exStr.read_value();
                        }
                        AlarmDocumentTreeNode r = (AlarmDocumentTreeNode) ((org.omg.CORBA_2_3.portable.InputStream) _istr).read_value(class$com$adc$metrica$alarms$alarmservice$server$AlarmDocumentTreeNode == null ? (class$com$adc$metrica$alarms$alarmservice$server$AlarmDocumentTreeNode = class$("com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentTreeNode")) : class$com$adc$metrica$alarms$alarmservice$server$AlarmDocumentTreeNode);
                        if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).normalCompletion();
                        return r;
                    } catch (DocumentContextNotFoundException _ex) {
                        if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch (RuntimeException _rex) {
                        if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(_rex);
                        throw _rex;
                    } catch (Error _err) {
                        if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(_err);
                        throw _err;
                    }
                } finally {
                    _servant_postinvoke(_so);
                    _releaseReply(_istr);
                }
            }
            try {
                AlarmDocumentTreeNode r = _localServant.getAlarmDefinitionTree(contextSegment);
                if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).normalCompletion();
                return r;
            } catch (RemoteException _ex) {
                if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(_ex);
                throw _ex;
            } catch (DocumentContextNotFoundException _ex) {
                if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(_ex);
                throw _ex;
            } catch (RuntimeException _rex) {
                if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(_rex);
                throw _rex;
            } catch (Error _err) {
                if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(_err);
                throw _err;
            } finally {
                _servant_postinvoke(_so);
            }
        } catch (UnknownException _ex) {
            if (_ex.originalEx instanceof RuntimeException) {
                throw (RuntimeException) _ex.originalEx;
            }
            if (_ex.originalEx instanceof Exception) {
                throw new ServerException(_ex.getMessage(), (Exception) _ex.originalEx);
            }
            throw new ServerError(_ex.getMessage(), (Error) _ex.originalEx);
        } catch (SystemException _ex) {
            throw Util.mapSystemException(_ex);
        }
    }

    /**
     * Retrieves an alarm document context tree
     */
    public DocumentContextTreeNode getAlarmDocumentContextTree(String p1) throws RemoteException,com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException {
        try {
            // Declared outside the loop but assigned again on every pass, so a retry never reuses
            // a stream.
            OutputStream _os;
            // Every retry comes back here, so _is_local is tested again on each pass and a call
            // can move between the local and remote paths.
            for (;;) {
                if (_is_local()) {
                    Object _self = null;
                    // Every successful preinvoke must be matched by _servant_postinvoke, which the
                    // finally blocks below guarantee on every exit. _opsClass is the type the
                    // servant is expected to satisfy.
                    ServantObject _servant = _servant_preinvoke("getAlarmDocumentContextTree", _opsClass);
                    // A null servant means it cannot be used locally right now. The loop starts
                    // over and may take the remote path instead.
                    if (_servant == null)
                        continue;
                    AlarmServiceDataAccessOperations _localServant;
                    try {
                        // If the servant does not implement the operations interface, this cast
                        // fails. The call then goes through the servant's InvokeHandler,
                        // marshalled in memory instead of over the network.
                        _localServant = (AlarmServiceDataAccessOperations) _servant.servant;
                    } catch (ClassCastException cce) {
                        InputStream _is = null;
                        try {
                            _os = _orb().create_output_stream();
                            // The handler is given two fresh output streams for the reply. After
                            // _invoke, get_exflag tells whether that reply carries a user
                            // exception instead of a result.
                            VBResponseHandler hdlr = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // The argument is written as a boxed wide string value, the same
                            // encoding the remote path uses, so the servant reads it the same way
                            // either way.
                            WStringValueHelper.write(_os, p1);
                            OutputStream _localOutputStream = ((InvokeHandler) _servant.servant)._invoke("getAlarmDocumentContextTree", _os.create_input_stream(), hdlr);
                            _is = _localOutputStream.create_input_stream();
                            // An exception reply begins with its repository id. It is read here
                            // only to choose the exception type.
                            if (hdlr.get_exflag()) {
                                String _exName = _is.read_string();
                                // These ids must equal the ones the servant writes exactly,
                                // including the trailing version. Any difference means the
                                // exception is not recognised here.
                                if ( _exName.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0")) {
                                    // A second stream over the same reply starts again at the id.
                                    // That id is skipped before the exception value itself is
                                    // read.
                                    org.omg.CORBA_2_3.portable.InputStream _exIs = (org.omg.CORBA_2_3.portable.InputStream) _localOutputStream.create_input_stream();
                                    _exIs.read_string();
                                    throw (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException) _exIs.read_value();
                                }
                            }
                            // Reaching this line means no recognised exception was thrown, so the
                            // reply is read as the result value.
                            DocumentContextTreeNode localReturn = (DocumentContextTreeNode) ((org.omg.CORBA_2_3.portable.InputStream) _is).read_value(class$com$adc$metrica$alarms$alarmservice$server$DocumentContextTreeNode == null ? (class$com$adc$metrica$alarms$alarmservice$server$DocumentContextTreeNode = class$("com.renlalio.metrica.alarms.alarmservice.server.DocumentContextTreeNode")): class$com$adc$metrica$alarms$alarmservice$server$DocumentContextTreeNode);
                            // Only ServantObjectExt servants are told how the local call ended.
                            // Plain ServantObjects get nothing beyond postinvoke.
                            if (_servant instanceof ServantObjectExt)
                                ((ServantObjectExt) _servant).normalCompletion();
                            return localReturn;
                        } catch (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException ex) {
                            if (_servant instanceof ServantObjectExt)
                                ((ServantObjectExt) _servant).exceptionalCompletion(ex);
                            throw ex;
                        } catch (RuntimeException ex) {
                            if (_servant instanceof ServantObjectExt)
                                ((ServantObjectExt) _servant).exceptionalCompletion(ex);
                            throw ex;
                        } catch (Error ex) {
                            if (_servant instanceof ServantObjectExt)
                                ((ServantObjectExt) _servant).exceptionalCompletion(ex);
                            throw ex;
                        } finally {
                            // Runs on every exit from the marshalled local call. _is is still null
                            // if the failure came before the reply stream was created.
                            _servant_postinvoke(_servant);
                            _releaseReply(_is);
                        }
                    }
                    try {
                        // Plain Java call on the co-located servant. The stub passes p1 and
                        // returns the result without marshalling either.
                        DocumentContextTreeNode localReturn = _localServant.getAlarmDocumentContextTree(p1);
                        if (_servant instanceof ServantObjectExt)
                            ((ServantObjectExt) _servant).normalCompletion();
                        return localReturn;
                    } catch (RemoteException ex) {
                        if (_servant instanceof ServantObjectExt)
                            ((ServantObjectExt) _servant).exceptionalCompletion(ex);
                        throw ex;
                    } catch (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException ex) {
                        if (_servant instanceof ServantObjectExt)
                            ((ServantObjectExt) _servant).exceptionalCompletion(ex);
                        throw ex;
                    } catch (RuntimeException ex) {
                        if (_servant instanceof ServantObjectExt)
                            ((ServantObjectExt) _servant).exceptionalCompletion(ex);
                        throw ex;
                    } catch (Error ex) {
                        if (_servant instanceof ServantObjectExt)
                            ((ServantObjectExt) _servant).exceptionalCompletion(ex);
                        throw ex;
                    } finally {
                        // The direct call has no reply stream, so only the postinvoke is needed.
                        _servant_postinvoke(_servant);
                    }
                } else {
                    Object _self = null;
                    InputStream _is = null;
                    try {
                        // true means a reply is expected, so _invoke waits for the result or an
                        // exception.
                        _os = _request("getAlarmDocumentContextTree", true);
                        WStringValueHelper.write(_os, p1);
                        // _invoke throws ApplicationException for a user exception from the
                        // server. It throws RemarshalException when the request has to be sent
                        // again.
                        _is = _invoke(_os);
                        return (DocumentContextTreeNode) ((org.omg.CORBA_2_3.portable.InputStream) _is).read_value(class$com$adc$metrica$alarms$alarmservice$server$DocumentContextTreeNode == null ? (class$com$adc$metrica$alarms$alarmservice$server$DocumentContextTreeNode = class$("com.renlalio.metrica.alarms.alarmservice.server.DocumentContextTreeNode")): class$com$adc$metrica$alarms$alarmservice$server$DocumentContextTreeNode);
                    } catch (ApplicationException ex) {
                        // The exception stream also begins with the repository id. ex.getId has
                        // already given that id, so it is read once here only to skip past it.
                        InputStream _exIs = ex.getInputStream();
                        String _exName = ex.getId();
                        if (_exName.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0")) {
                            _exIs.read_string();
                            throw (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException) ((org.omg.CORBA_2_3.portable.InputStream) _exIs).read_value();
                        } else
                            throw new UnexpectedException("Unexpected User Exception: " + _exName);
                    } catch (RemarshalException ex) {
                        // The finally block releases this reply before the loop reissues the
                        // request, either locally or remotely.
                        continue;
                    } finally {
                        // _is stays null if the request failed before a reply arrived.
                        _releaseReply(_is);
                    }
                }
            }
        } catch (UnknownException ex) {
            // UnknownException carries a non-CORBA throwable raised on the server. A
            // RuntimeException is rethrown unchanged and any other Exception is wrapped in
            // ServerException. Anything else is cast to Error and wrapped in ServerError.
            if (ex.originalEx instanceof RuntimeException) throw (RuntimeException) ex.originalEx;
            else if (ex.originalEx instanceof Exception) throw new ServerException( ex.getMessage(), (Exception) ex.originalEx);
            else throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
        } catch (SystemException ex) {
            // The remaining CORBA system exceptions become RMI exceptions; for example,
            // OBJECT_NOT_EXIST becomes NoSuchObjectException.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Clears an alarm export rule
     */
    public void clearAlarmExportRule(String p1) throws RemoteException,com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException {
        try {
            OutputStream _os;
            for (;;) {
                if (_is_local()) {
                    Object _self = null;
                    ServantObject _servant = _servant_preinvoke("clearAlarmExportRule", _opsClass);
                    if (_servant == null)
                        continue;
                    AlarmServiceDataAccessOperations _localServant;
                    try {
                        _localServant = (AlarmServiceDataAccessOperations) _servant.servant;
                    } catch (ClassCastException cce) {
                        InputStream _is = null;
                        try {
                            _os = _orb().create_output_stream();
                            VBResponseHandler hdlr = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            WStringValueHelper.write(_os, p1);
                            // Same in-memory marshalling as getAlarmDocumentContextTree, but with
                            // its own exception id.
                            OutputStream _localOutputStream = ((InvokeHandler) _servant.servant)._invoke("clearAlarmExportRule", _os.create_input_stream(), hdlr);
                            _is = _localOutputStream.create_input_stream();
                            if (hdlr.get_exflag()) {
                                String _exName = _is.read_string();
                                if ( _exName.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0")) {
                                    org.omg.CORBA_2_3.portable.InputStream _exIs = (org.omg.CORBA_2_3.portable.InputStream) _localOutputStream.create_input_stream();
                                    _exIs.read_string();
                                    throw (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException) _exIs.read_value();
                                }
                            }
                            if (_servant instanceof ServantObjectExt)
                                ((ServantObjectExt) _servant).normalCompletion();
                            // There is no result to read, so completion is reported as soon as the
                            // exception check passes.
                            return;
                        } catch (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException ex) {
                            if (_servant instanceof ServantObjectExt)
                                ((ServantObjectExt) _servant).exceptionalCompletion(ex);
                            throw ex;
                        } catch (RuntimeException ex) {
                            if (_servant instanceof ServantObjectExt)
                                ((ServantObjectExt) _servant).exceptionalCompletion(ex);
                            throw ex;
                        } catch (Error ex) {
                            if (_servant instanceof ServantObjectExt)
                                ((ServantObjectExt) _servant).exceptionalCompletion(ex);
                            throw ex;
                        } finally {
                            _servant_postinvoke(_servant);
                            _releaseReply(_is);
                        }
                    }
                    try {
                        _localServant.clearAlarmExportRule(p1);
                        if (_servant instanceof ServantObjectExt)
                            ((ServantObjectExt) _servant).normalCompletion();
                        return;
                    } catch (RemoteException ex) {
                        if (_servant instanceof ServantObjectExt)
                            ((ServantObjectExt) _servant).exceptionalCompletion(ex);
                        throw ex;
                    } catch (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException ex) {
                        if (_servant instanceof ServantObjectExt)
                            ((ServantObjectExt) _servant).exceptionalCompletion(ex);
                        throw ex;
                    } catch (RuntimeException ex) {
                        if (_servant instanceof ServantObjectExt)
                            ((ServantObjectExt) _servant).exceptionalCompletion(ex);
                        throw ex;
                    } catch (Error ex) {
                        if (_servant instanceof ServantObjectExt)
                            ((ServantObjectExt) _servant).exceptionalCompletion(ex);
                        throw ex;
                    } finally {
                        _servant_postinvoke(_servant);
                    }
                } else {
                    Object _self = null;
                    InputStream _is = null;
                    try {
                        _os = _request("clearAlarmExportRule", true);
                        WStringValueHelper.write(_os, p1);
                        _is = _invoke(_os);
                        // The reply carries no data. It is kept in _is only so the finally block
                        // can release it.
                        return;
                    } catch (ApplicationException ex) {
                        InputStream _exIs = ex.getInputStream();
                        String _exName = ex.getId();
                        if (_exName.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0")) {
                            _exIs.read_string();
                            throw (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) _exIs).read_value();
                        } else
                            throw new UnexpectedException("Unexpected User Exception: " + _exName);
                    } catch (RemarshalException ex) {
                        continue;
                    } finally {
                        _releaseReply(_is);
                    }
                }
            }
        } catch (UnknownException ex) {
            if (ex.originalEx instanceof RuntimeException) throw (RuntimeException) ex.originalEx;
            else if (ex.originalEx instanceof Exception) throw new ServerException( ex.getMessage(), (Exception) ex.originalEx);
            else throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Gets a template
     */
    public String getAlarmTemplate(String p1,String p2,String p3) throws RemoteException,com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplateNotFoundException,com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException {
        try {
            OutputStream _os;
            for (;;) {
                if (_is_local()) {
                    Object _self = null;
                    ServantObject _servant = _servant_preinvoke("getAlarmTemplate", _opsClass);
                    if (_servant == null)
                        continue;
                    AlarmServiceDataAccessOperations _localServant;
                    try {
                        _localServant = (AlarmServiceDataAccessOperations) _servant.servant;
                    } catch (ClassCastException cce) {
                        InputStream _is = null;
                        try {
                            _os = _orb().create_output_stream();
                            VBResponseHandler hdlr = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // The three strings must be written in parameter order, p1, p2, p3.
                            // The servant reads them back in that same order.
                            WStringValueHelper.write(_os, p1);
                            WStringValueHelper.write(_os, p2);
                            WStringValueHelper.write(_os, p3);
                            OutputStream _localOutputStream = ((InvokeHandler) _servant.servant)._invoke("getAlarmTemplate", _os.create_input_stream(), hdlr);
                            _is = _localOutputStream.create_input_stream();
                            if (hdlr.get_exflag()) {
                                String _exName = _is.read_string();
                                // This method declares two user exceptions, so the id is matched
                                // against both. Each match skips the id before reading its value.
                                if ( _exName.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmTemplateNotFoundEx:1.0")
                                ) {
                                    org.omg.CORBA_2_3.portable.InputStream _exIs = (org.omg.CORBA_2_3.portable.InputStream) _localOutputStream.create_input_stream();
                                    _exIs.read_string();
                                    throw (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplateNotFoundException) _exIs.read_value();
                                } else if ( _exName.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0")
                                ) {
                                    org.omg.CORBA_2_3.portable.InputStream _exIs = (org.omg.CORBA_2_3.portable.InputStream) _localOutputStream.create_input_stream();
                                    _exIs.read_string();
                                    throw (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException) _exIs.read_value();
                                }
                            }
                            // The template comes back as a boxed wide string value, the same
                            // encoding used for the arguments.
                            String localReturn = WStringValueHelper.read(_is);
                            if (_servant instanceof ServantObjectExt)
                                ((ServantObjectExt) _servant).normalCompletion();
                            return localReturn;
                        } catch (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplateNotFoundException ex) {
                            if (_servant instanceof ServantObjectExt)
                                ((ServantObjectExt) _servant).exceptionalCompletion(ex);
                            throw ex;
                        } catch (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException ex) {
                            if (_servant instanceof ServantObjectExt)
                                ((ServantObjectExt) _servant).exceptionalCompletion(ex);
                            throw ex;
                        } catch (RuntimeException ex) {
                            if (_servant instanceof ServantObjectExt)
                                ((ServantObjectExt) _servant).exceptionalCompletion(ex);
                            throw ex;
                        } catch (Error ex) {
                            if (_servant instanceof ServantObjectExt)
                                ((ServantObjectExt) _servant).exceptionalCompletion(ex);
                            throw ex;
                        } finally {
                            _servant_postinvoke(_servant);
                            _releaseReply(_is);
                        }
                    }
                    try {
                        String localReturn = _localServant.getAlarmTemplate(p1,p2,p3);
                        if (_servant instanceof ServantObjectExt)
                            ((ServantObjectExt) _servant).normalCompletion();
                        return localReturn;
                    } catch (RemoteException ex) {
                        if (_servant instanceof ServantObjectExt)
                            ((ServantObjectExt) _servant).exceptionalCompletion(ex);
                        throw ex;
                    } catch (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplateNotFoundException ex) {
                        if (_servant instanceof ServantObjectExt)
                            ((ServantObjectExt) _servant).exceptionalCompletion(ex);
                        throw ex;
                    } catch (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException ex) {
                        if (_servant instanceof ServantObjectExt)
                            ((ServantObjectExt) _servant).exceptionalCompletion(ex);
                        throw ex;
                    } catch (RuntimeException ex) {
                        if (_servant instanceof ServantObjectExt)
                            ((ServantObjectExt) _servant).exceptionalCompletion(ex);
                        throw ex;
                    } catch (Error ex) {
                        if (_servant instanceof ServantObjectExt)
                            ((ServantObjectExt) _servant).exceptionalCompletion(ex);
                        throw ex;
                    } finally {
                        _servant_postinvoke(_servant);
                    }
                } else {
                    Object _self = null;
                    InputStream _is = null;
                    try {
                        _os = _request("getAlarmTemplate", true);
                        WStringValueHelper.write(_os, p1);
                        WStringValueHelper.write(_os, p2);
                        WStringValueHelper.write(_os, p3);
                        _is = _invoke(_os);
                        // The remote result is read with the same wide string value encoding as
                        // the local marshalled path.
                        return WStringValueHelper.read(_is);
                    } catch (ApplicationException ex) {
                        InputStream _exIs = ex.getInputStream();
                        String _exName = ex.getId();
                        // AlarmTemplateNotFoundEx is tested before DocumentContextNotFoundEx. Both
                        // are declared by the method, and any other id becomes
                        // UnexpectedException.
                        if (_exName.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmTemplateNotFoundEx:1.0")) {
                            _exIs.read_string();
                            throw (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplateNotFoundException) ((org.omg.CORBA_2_3.portable.InputStream) _exIs).read_value();
                        } else if (_exName.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0")) {
                            _exIs.read_string();
                            throw (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException) ((org.omg.CORBA_2_3.portable.InputStream) _exIs).read_value();
                        } else
                            throw new UnexpectedException("Unexpected User Exception: " + _exName);
                    } catch (RemarshalException ex) {
                        continue;
                    } finally {
                        _releaseReply(_is);
                    }
                }
            }
        } catch (UnknownException ex) {
            if (ex.originalEx instanceof RuntimeException) throw (RuntimeException) ex.originalEx;
            else if (ex.originalEx instanceof Exception) throw new ServerException( ex.getMessage(), (Exception) ex.originalEx);
            else throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    public int getAlarmDefinitionUniqueId(String relativeFileName, String versionNumber, String alarmName) throws
            java.rmi.RemoteException, 
            com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException, 
            com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException {

        try {
            // The loop exists only to retry. A RemarshalException on the remote path, or a null
            // ServantObject on the local path, starts the call again from the top, and _is_local
            // is asked again each time. Every other path returns or throws.
            while (true) {
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream $in = null;
                    org.omg.CORBA.portable.OutputStream $out = null;
                    try {
                        // The true flag asks for a two-way call, so _invoke waits for a reply.
                        $out = _request("getAlarmDefinitionUniqueId", true);
                        // The three arguments must be written in the same order the server reads
                        // them. Writing them as wide-string value boxes allows a null string to be
                        // sent.
                        WStringValueHelper.write($out, relativeFileName);
                        WStringValueHelper.write($out, versionNumber);
                        WStringValueHelper.write($out, alarmName);
                        $in = _invoke($out);
                        // The result is read as an IDL long, which is 32 bits and matches the Java
                        // int.
                        int $result = $in.read_long();
                        return $result;
                    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                        $in = $ex.getInputStream();
                        String $_id = $ex.getId();
                        // Repository ids must match the server's exactly. An id that differs even
                        // slightly falls through to UnexpectedException.
                        if ($_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDefinitionNotFoundEx:1.0")) {
                            // Called to move the stream past the repository id that comes before
                            // the exception value. The string it returns is not used afterwards.
                            $_id = $in.read_string();
                            throw (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value();
                        }

                        if ($_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0")) {
                            $_id = $in.read_string();
                            throw (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value();
                        }

                        // Any user exception this operation does not declare is reported as an
                        // UnexpectedException, which is a RemoteException, with the id kept in its
                        // message.
                        throw new java.rmi.UnexpectedException("Unexpected User Exception: " + $_id);
                    } catch(org.omg.CORBA.portable.RemarshalException $rm) {
                    } finally {
                        // Runs on every exit from the remote attempt, including the silent retry
                        // after a RemarshalException.
                        _releaseReply($in);
                    }
                } else {

                    org.omg.CORBA.portable.ServantObject so = null;
                    // The operation name and _opsClass are handed to the ORB. A null result means
                    // the servant cannot be used locally right now, and the loop retries the call.
                    so = _servant_preinvoke("getAlarmDefinitionUniqueId", _opsClass);
                    if (so == null) {
                        continue;
                    }

                    AlarmServiceDataAccessOperations servant = null;
                    try {
                        // The cast works when the servant implements the operations interface, and
                        // then the direct Java call below is used. If it fails, the servant is
                        // driven through its InvokeHandler instead, marshalling in memory.
                        servant = (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccessOperations) so.servant;
                    } catch(ClassCastException $cce) {
                        org.omg.CORBA.portable.InputStream $in = null;
                        org.omg.CORBA.portable.OutputStream $out = null;
                        try {
                            // In-process marshalling: the arguments go into a local output stream,
                            // which is turned into an input stream for the servant's _invoke. The
                            // response handler gets two fresh streams to hold either a normal
                            // reply or an exception reply.
                            $out = _orb().create_output_stream();
                            com.inprise.vbroker.orb.VBResponseHandler $_rh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

                            WStringValueHelper.write($out, relativeFileName);
                            WStringValueHelper.write($out, versionNumber);
                            WStringValueHelper.write($out, alarmName);
                            org.omg.CORBA.portable.OutputStream $os = ((org.omg.CORBA.portable.InvokeHandler) so.servant)._invoke("getAlarmDefinitionUniqueId", $out.create_input_stream(), $_rh);
                            $in = $os.create_input_stream();
                            // The response handler sets this flag when the servant replied with a
                            // user exception. Reading the id here consumes it, so each matching
                            // branch rebuilds the stream from $os and skips the id again before
                            // reading the exception value.
                            if ($_rh.get_exflag()) {
                                String $_id = $in.read_string();
                                if ($_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDefinitionNotFoundEx:1.0")) {
                                    $in = (org.omg.CORBA_2_3.portable.InputStream) $os.create_input_stream();
                                    $in.read_string();
                                    throw (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value();
                                }

                                if ($_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0")) {
                                    $in = (org.omg.CORBA_2_3.portable.InputStream) $os.create_input_stream();
                                    $in.read_string();
                                    throw (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value();
                                }
                            }
                            int $result = $in.read_long();
                            // Only after the result has been read in full is the ORB told the
                            // local call ended normally. Plain ServantObject instances get no
                            // notice.
                            if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) so).normalCompletion();
                            }
                            return $result;
                        } catch(com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException $ex1) {
                            if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion($ex1);
                            }
                            throw $ex1;
                        } catch(com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException $ex2) {
                            if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion($ex2);
                            }
                            throw $ex2;
                        } catch(RuntimeException $ex3) {
                            if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion($ex3);
                            }
                            throw $ex3;
                        } catch(Error $ex4) {
                            if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion($ex4);
                            }
                            throw $ex4;
                        } finally {
                            // _servant_postinvoke must pair with the successful _servant_preinvoke
                            // on every exit from this branch. The in-memory reply is released here
                            // as well.
                            _servant_postinvoke(so);
                            _releaseReply($in);
                        }
                    }

                    try {
                        // Direct Java call on the colocated servant, with no marshalling.
                        int $result = servant.getAlarmDefinitionUniqueId(relativeFileName, versionNumber, alarmName);
                        if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt) so).normalCompletion();
                        }
                        return $result;
                    } catch(java.rmi.RemoteException $ex5) {
                        if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion($ex5);
                        }
                        throw $ex5;
                    } catch(com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException $ex6) {
                        if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion($ex6);
                        }
                        throw $ex6;
                    } catch(com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException $ex7) {
                        if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion($ex7);
                        }
                        throw $ex7;
                    } catch(RuntimeException $ex8) {
                        if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion($ex8);
                        }
                        throw $ex8;
                    } catch(Error $ex9) {
                        if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion($ex9);
                        }
                        throw $ex9;
                    } finally {
                        // Runs on every exit from the direct call, so each successful preinvoke
                        // gets exactly one postinvoke.
                        _servant_postinvoke(so);
                    }
                }
            } // while(true)
        } catch(UnknownException $ue) {
            // UnknownException wraps a Java throwable that is not a CORBA exception. Unchecked
            // exceptions are rethrown unwrapped, checked ones are wrapped in ServerException, and
            // whatever is left is treated as an Error and wrapped in ServerError.
            if ($ue.originalEx instanceof RuntimeException) {
                throw (RuntimeException) $ue.originalEx;
            }
            if ($ue.originalEx instanceof Exception) {
                throw new ServerException($ue.getMessage(), (Exception) $ue.originalEx);
            }
            throw new ServerError($ue.getMessage(), (Error) $ue.originalEx);
        } catch(SystemException $se) {
            // Any remaining CORBA system exception becomes an RMI exception through
            // Util.mapSystemException. It returns the mapped exception so that it can be thrown
            // here.
            throw Util.mapSystemException($se);
        }
    } // getAlarmDefinitionUniqueId

    /**
     * Same flow as getAlarmDefinitionUniqueId with the same arguments and exceptions. The result
     * is a string read as a wide-string value box, so it can be null.
     */
    public String getAlarmDefinitionDescription(String relativeFileName, String versionNumber, String alarmName) throws
            java.rmi.RemoteException, 
            com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException, 
            com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException {

        try {
            while (true) {
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream $in = null;
                    org.omg.CORBA.portable.OutputStream $out = null;
                    try {
                        $out = _request("getAlarmDefinitionDescription", true);
                        WStringValueHelper.write($out, relativeFileName);
                        WStringValueHelper.write($out, versionNumber);
                        WStringValueHelper.write($out, alarmName);
                        $in = _invoke($out);
                        // Read as a value box to mirror how the server writes it, which allows a
                        // null description.
                        String $result = WStringValueHelper.read($in);
                        return $result;
                    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                        $in = $ex.getInputStream();
                        String $_id = $ex.getId();
                        if ($_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDefinitionNotFoundEx:1.0")) {
                            $_id = $in.read_string();
                            throw (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value();
                        }

                        if ($_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0")) {
                            $_id = $in.read_string();
                            throw (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value();
                        }

                        throw new java.rmi.UnexpectedException("Unexpected User Exception: " + $_id);
                    } catch(org.omg.CORBA.portable.RemarshalException $rm) {
                    } finally {
                        _releaseReply($in);
                    }
                } else {

                    org.omg.CORBA.portable.ServantObject so = null;
                    so = _servant_preinvoke("getAlarmDefinitionDescription", _opsClass);
                    if (so == null) {
                        continue;
                    }

                    AlarmServiceDataAccessOperations servant = null;
                    try {
                        servant = (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccessOperations) so.servant;
                    } catch(ClassCastException $cce) {
                        org.omg.CORBA.portable.InputStream $in = null;
                        org.omg.CORBA.portable.OutputStream $out = null;
                        try {
                            $out = _orb().create_output_stream();
                            com.inprise.vbroker.orb.VBResponseHandler $_rh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

                            WStringValueHelper.write($out, relativeFileName);
                            WStringValueHelper.write($out, versionNumber);
                            WStringValueHelper.write($out, alarmName);
                            org.omg.CORBA.portable.OutputStream $os = ((org.omg.CORBA.portable.InvokeHandler) so.servant)._invoke("getAlarmDefinitionDescription", $out.create_input_stream(), $_rh);
                            $in = $os.create_input_stream();
                            // The exception flag means the reply holds a user exception. Because
                            // the id was consumed to compare it, the matching branch rebuilds the
                            // stream and skips the id before reading the value.
                            if ($_rh.get_exflag()) {
                                String $_id = $in.read_string();
                                if ($_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDefinitionNotFoundEx:1.0")) {
                                    $in = (org.omg.CORBA_2_3.portable.InputStream) $os.create_input_stream();
                                    $in.read_string();
                                    throw (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value();
                                }

                                if ($_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0")) {
                                    $in = (org.omg.CORBA_2_3.portable.InputStream) $os.create_input_stream();
                                    $in.read_string();
                                    throw (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value();
                                }
                            }
                            // Reached on a normal reply. The description is read the same way as
                            // on the remote path.
                            String $result = WStringValueHelper.read($in);
                            if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) so).normalCompletion();
                            }
                            return $result;
                        } catch(com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException $ex1) {
                            if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion($ex1);
                            }
                            throw $ex1;
                        } catch(com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException $ex2) {
                            if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion($ex2);
                            }
                            throw $ex2;
                        } catch(RuntimeException $ex3) {
                            if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion($ex3);
                            }
                            throw $ex3;
                        } catch(Error $ex4) {
                            if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion($ex4);
                            }
                            throw $ex4;
                        } finally {
                            _servant_postinvoke(so);
                            _releaseReply($in);
                        }
                    }

                    try {
                        String $result = servant.getAlarmDefinitionDescription(relativeFileName, versionNumber, alarmName);
                        if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt) so).normalCompletion();
                        }
                        return $result;
                    } catch(java.rmi.RemoteException $ex5) {
                        if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion($ex5);
                        }
                        throw $ex5;
                    } catch(com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException $ex6) {
                        if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion($ex6);
                        }
                        throw $ex6;
                    } catch(com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException $ex7) {
                        if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion($ex7);
                        }
                        throw $ex7;
                    } catch(RuntimeException $ex8) {
                        if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion($ex8);
                        }
                        throw $ex8;
                    } catch(Error $ex9) {
                        if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion($ex9);
                        }
                        throw $ex9;
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            } // while(true)
        } catch(UnknownException $ue) {
            if ($ue.originalEx instanceof RuntimeException) {
                throw (RuntimeException) $ue.originalEx;
            }
            if ($ue.originalEx instanceof Exception) {
                throw new ServerException($ue.getMessage(), (Exception) $ue.originalEx);
            }
            throw new ServerError($ue.getMessage(), (Error) $ue.originalEx);
        } catch(SystemException $se) {
            throw Util.mapSystemException($se);
        }
    } // getAlarmDefinitionDescription

    /**
     * Takes no arguments and declares one checked exception. Otherwise it follows the same remote,
     * local-direct and local-marshalled paths as the other methods.
     */
    public com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule[] getAllAlarmExportRules() throws java.rmi.RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException {

        try {
            while (true) {
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream $in = null;
                    org.omg.CORBA.portable.OutputStream $out = null;
                    try {
                        $out = _request("getAllAlarmExportRules", true);
                        $in = _invoke($out);
                        // The array is read as a value type of the expected array class. The class
                        // comes from the field above, which is filled the first time it is found
                        // null.
                        com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule[] $result = (com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule[]) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value(((array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmExportRule == null) ? (array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmExportRule = class$("[Lcom.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule;")) : array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmExportRule));
                        return $result;
                    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                        $in = $ex.getInputStream();
                        String $_id = $ex.getId();
                        // This is the only user exception id declared for this operation. Any
                        // other id ends in UnexpectedException.
                        if ($_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0")) {
                            $_id = $in.read_string();
                            throw (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value();
                        }

                        throw new java.rmi.UnexpectedException("Unexpected User Exception: " + $_id);
                    } catch(org.omg.CORBA.portable.RemarshalException $rm) {
                    } finally {
                        _releaseReply($in);
                    }
                } else {

                    org.omg.CORBA.portable.ServantObject so = null;
                    so = _servant_preinvoke("getAllAlarmExportRules", _opsClass);
                    if (so == null) {
                        continue;
                    }

                    AlarmServiceDataAccessOperations servant = null;
                    try {
                        servant = (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccessOperations) so.servant;
                    } catch(ClassCastException $cce) {
                        org.omg.CORBA.portable.InputStream $in = null;
                        org.omg.CORBA.portable.OutputStream $out = null;
                        try {
                            $out = _orb().create_output_stream();
                            com.inprise.vbroker.orb.VBResponseHandler $_rh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

                            // There are no arguments, so the servant gets an input stream over an
                            // empty output stream.
                            org.omg.CORBA.portable.OutputStream $os = ((org.omg.CORBA.portable.InvokeHandler) so.servant)._invoke("getAllAlarmExportRules", $out.create_input_stream(), $_rh);
                            $in = $os.create_input_stream();
                            if ($_rh.get_exflag()) {
                                String $_id = $in.read_string();
                                if ($_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0")) {
                                    $in = (org.omg.CORBA_2_3.portable.InputStream) $os.create_input_stream();
                                    $in.read_string();
                                    throw (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value();
                                }
                            }
                            // Reached on a normal reply. The array is read with the same cached
                            // class as on the remote path.
                            com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule[] $result = (com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule[]) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value(((array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmExportRule == null) ? (array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmExportRule = class$("[Lcom.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule;")) : array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmExportRule));
                            if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) so).normalCompletion();
                            }
                            return $result;
                        } catch(com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException $ex1) {
                            if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion($ex1);
                            }
                            throw $ex1;
                        } catch(RuntimeException $ex2) {
                            if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion($ex2);
                            }
                            throw $ex2;
                        } catch(Error $ex3) {
                            if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion($ex3);
                            }
                            throw $ex3;
                        } finally {
                            _servant_postinvoke(so);
                            _releaseReply($in);
                        }
                    }

                    // Direct call on the colocated servant. The returned array goes straight to
                    // the caller.
                    try {
                        com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule[] $result = servant.getAllAlarmExportRules();
                        if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt) so).normalCompletion();
                        }
                        return $result;
                    } catch(java.rmi.RemoteException $ex4) {
                        if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion($ex4);
                        }
                        throw $ex4;
                    } catch(com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException $ex5) {
                        if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion($ex5);
                        }
                        throw $ex5;
                    } catch(RuntimeException $ex6) {
                        if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion($ex6);
                        }
                        throw $ex6;
                    } catch(Error $ex7) {
                        if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion($ex7);
                        }
                        throw $ex7;
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            } // while(true)
        } catch(UnknownException $ue) {
            // The same unwrapping as the other methods: runtime exceptions unwrapped, other
            // exceptions in ServerException, errors in ServerError.
            if ($ue.originalEx instanceof RuntimeException) {
                throw (RuntimeException) $ue.originalEx;
            }
            if ($ue.originalEx instanceof Exception) {
                throw new ServerException($ue.getMessage(), (Exception) $ue.originalEx);
            }
            throw new ServerError($ue.getMessage(), (Error) $ue.originalEx);
        } catch(SystemException $se) {
            // Maps any other CORBA system exception to its RMI counterpart.
            throw Util.mapSystemException($se);
        }
    } // getAllAlarmExportRules

    /**
     * Throws DocumentContextNotFoundException when the server reports that user exception. CORBA
     * system failures are mapped to RemoteException or a runtime exception at the end of the
     * method.
     */
    public void deleteAlarmTemplates(String in_dp, String in_templID) throws java.rmi.RemoteException,
            com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException {
        try {
            org.omg.CORBA.portable.ServantObject _servant_preinvoke_result;
            // Retried after a remarshal and until a local servant is obtained
            while (true) {
                // The remote path is chosen afresh on every pass, because a remarshal may leave
                // the target local where it was remote before.
                if (!_is_local()) {
                    String _operation = "deleteAlarmTemplates";
                    InputStream _input = null;
                    try {
                        // The second argument asks for a reply, which is why _invoke below returns
                        // a stream to read and release.
                        OutputStream _output = _request(_operation, true);
                        // Arguments are written as wide-string value boxes in declared order. The
                        // server unmarshals them in that order, so the two writes must not be
                        // swapped.
                        org.omg.CORBA.WStringValueHelper.write(_output, in_dp);
                        org.omg.CORBA.WStringValueHelper.write(_output, in_templID);
                        // Returning here still runs the finally block, so the reply is released on
                        // success as well.
                        _input = this._invoke(_output);
                        return;
                    } catch (ApplicationException _exception) {
                        // The exception stream begins with the repository id string. It must be
                        // skipped before read_value can read the exception value itself.
                        InputStream _exception_input = _exception.getInputStream();
                        String _exception_id = _exception.getId();
                        // Only this id maps to a declared exception. Any other user exception id
                        // reaches the caller as java.rmi.UnexpectedException carrying that id.
                        if (_exception_id.equals(
                                "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0")) {
                            _exception_input.read_string();
                            throw (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException)
                                    ((org.omg.CORBA_2_3.portable.InputStream) _exception_input).read_value();
                        } else
                            throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _exception_id);
                    } catch (RemarshalException _exception) {
                        // A remarshal means the request has to be rebuilt from scratch, so the
                        // loop restarts, including the locality check.
                        continue;
                    } finally {
                        // _input is still null if _invoke threw before returning. The release runs
                        // on every exit from the remote attempt.
                        this._releaseReply(_input);
                    }
                }

                // A null result means no usable collocated servant is available for this
                // operation. The loop then goes back and tries the remote path again.
                _servant_preinvoke_result = _servant_preinvoke("deleteAlarmTemplates", _opsClass);
                if (_servant_preinvoke_result != null)
                    break;
            }

            AlarmServiceDataAccessOperations _serv_op;
            try {
                // If the servant does not implement the operations interface, this cast fails and
                // the InvokeHandler path below is used instead.
                _serv_op = (AlarmServiceDataAccessOperations) _servant_preinvoke_result.servant;
            } catch (ClassCastException _ex) {
                // The servant is invoked through its InvokeHandler with marshalled arguments
                String _operation = "deleteAlarmTemplates";
                InputStream _input = null;
                try {
                    // This stream only collects the arguments. The handler gets its own two
                    // streams, created separately, for the reply.
                    org.omg.CORBA.portable.OutputStream _output = this._orb().create_output_stream();
                    VBResponseHandler handler = VBResponseHandler
                            .getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                    org.omg.CORBA.WStringValueHelper.write(_output, in_dp);
                    org.omg.CORBA.WStringValueHelper.write(_output, in_templID);
                    // The servant reads its arguments from an input stream over the buffer just
                    // written, so it sees the same encoding as a remote request.
                    org.omg.CORBA.portable.OutputStream _output2 = ((InvokeHandler) _servant_preinvoke_result.servant)
                            ._invoke(_operation, _output.create_input_stream(), handler);
                    _input = _output2.create_input_stream();
                    // A set exception flag means the reply holds a user exception. It is laid out
                    // as a repository id followed by the exception value.
                    if (handler.get_exflag()) {
                        String _exception_id = _input.read_string();
                        if (_exception_id.equals(
                                "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0")) {
                            // A fresh stream over the reply is needed because _input has already
                            // consumed the id. The id is read again here to skip past it before
                            // read_value.
                            org.omg.CORBA_2_3.portable.InputStream _exception_input = (org.omg.CORBA_2_3.portable.InputStream) _output2.create_input_stream();
                            _exception_input.read_string();
                            throw (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException)
                                    _exception_input.read_value();
                        }
                    }
                    // The ORB's completion handling runs only for ServantObjectExt results, and
                    // only after the reply has been inspected without a matching exception.
                    if (_servant_preinvoke_result instanceof org.omg.CORBA.portable.ServantObjectExt) {
                        ((org.omg.CORBA.portable.ServantObjectExt) _servant_preinvoke_result).normalCompletion();
                    }
                } catch (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException _ex2) {
                    // The exception is reported to the ORB as exceptional completion before it is
                    // rethrown unchanged.
                    if (_servant_preinvoke_result instanceof org.omg.CORBA.portable.ServantObjectExt) {
                        ((org.omg.CORBA.portable.ServantObjectExt) _servant_preinvoke_result).exceptionalCompletion(_ex2);
                    }
                    throw _ex2;
                } catch (RuntimeException _ex2) {
                    if (_servant_preinvoke_result instanceof org.omg.CORBA.portable.ServantObjectExt) {
                        ((org.omg.CORBA.portable.ServantObjectExt) _servant_preinvoke_result).exceptionalCompletion(_ex2);
                    }
                    throw _ex2;
                } catch (Error _ex2) {
                    if (_servant_preinvoke_result instanceof org.omg.CORBA.portable.ServantObjectExt) {
                        ((org.omg.CORBA.portable.ServantObjectExt) _servant_preinvoke_result).exceptionalCompletion(_ex2);
                    }
                    throw _ex2;
                } finally {
                    // Every successful _servant_preinvoke must be paired with _servant_postinvoke,
                    // so it sits in finally together with the reply release.
                    this._servant_postinvoke(_servant_preinvoke_result);
                    this._releaseReply(_input);
                }

                // This return keeps the direct call below from running a second time after the
                // InvokeHandler path has done the work.
                return;
            }

            try {
                // This is a direct in-process call on the collocated servant. Its exceptions pass
                // through the handlers below, which report them before rethrowing.
                _serv_op.deleteAlarmTemplates(in_dp, in_templID);
                if (_servant_preinvoke_result instanceof org.omg.CORBA.portable.ServantObjectExt) {
                    ((org.omg.CORBA.portable.ServantObjectExt) _servant_preinvoke_result).normalCompletion();
                }
            } catch (java.rmi.RemoteException _ex) {
                if (_servant_preinvoke_result instanceof org.omg.CORBA.portable.ServantObjectExt) {
                    ((org.omg.CORBA.portable.ServantObjectExt) _servant_preinvoke_result).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException _ex) {
                if (_servant_preinvoke_result instanceof org.omg.CORBA.portable.ServantObjectExt) {
                    ((org.omg.CORBA.portable.ServantObjectExt) _servant_preinvoke_result).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (RuntimeException _ex) {
                if (_servant_preinvoke_result instanceof org.omg.CORBA.portable.ServantObjectExt) {
                    ((org.omg.CORBA.portable.ServantObjectExt) _servant_preinvoke_result).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (Error _ex) {
                if (_servant_preinvoke_result instanceof org.omg.CORBA.portable.ServantObjectExt) {
                    ((org.omg.CORBA.portable.ServantObjectExt) _servant_preinvoke_result).exceptionalCompletion(_ex);
                }
                throw _ex;
            } finally {
                this._servant_postinvoke(_servant_preinvoke_result);
            }
            return;
        } catch (UnknownException _exception) {
            // UnknownException wraps a non-CORBA throwable from the server side. Runtime
            // exceptions are rethrown as they are.
            if (_exception.originalEx instanceof RuntimeException) {
                throw (RuntimeException) _exception.originalEx;
            }
            // Any other Exception is wrapped in ServerException. Anything left is cast to Error
            // and wrapped in ServerError.
            if (_exception.originalEx instanceof Exception) {
                throw new ServerException(_exception.getMessage(), (Exception) _exception.originalEx);
            }
            throw new ServerError(_exception.getMessage(), (Error) _exception.originalEx);
        } catch (SystemException _exception) {
            // mapSystemException converts the CORBA system exception following the RMI-IIOP
            // mapping. It returns a RemoteException to throw, and throws mapped runtime exceptions
            // itself.
            throw Util.mapSystemException(_exception);
        }
    }

    /**
     * Takes no arguments and returns the array unmarshalled as a value type. Throws
     * AlarmDataPersistenceBusinessException when the server reports that user exception.
     */
    public AlarmExportTargetGroup[] getAllAlarmExportTargetGroups()
            throws java.rmi.RemoteException,
            com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException {
        try {
            org.omg.CORBA.portable.ServantObject _servant_preinvoke_result;
            // Retried after a remarshal and until a local servant is obtained
            while (true) {
                if (!_is_local()) {
                    String _operation = "getAllAlarmExportTargetGroups";
                    InputStream _input = null;
                    try {
                        // The operation has no arguments, so the request is sent exactly as
                        // _request created it.
                        OutputStream _output = _request(_operation, true);
                        _input = this._invoke(_output);
                        // read_value needs the array's Class to unmarshal the returned value. The
                        // Class is looked up by name only while the cache is still null.
                        return (AlarmExportTargetGroup[]) ((org.omg.CORBA_2_3.portable.InputStream) _input).read_value(
                                (array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmExportTargetGroup == null)
                                        ? (array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmExportTargetGroup = class$(
                                                "[Lcom.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup;"))
                                        : array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmExportTargetGroup);
                    } catch (ApplicationException _exception) {
                        InputStream _exception_input = _exception.getInputStream();
                        String _exception_id = _exception.getId();
                        // Only the business exception id is declared for this operation. Any other
                        // id becomes UnexpectedException.
                        if (_exception_id.equals(
                                "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0")) {
                            _exception_input.read_string();
                            throw (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException)
                                    ((org.omg.CORBA_2_3.portable.InputStream) _exception_input).read_value();
                        } else
                            throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _exception_id);
                    } catch (RemarshalException _exception) {
                        // After a remarshal the whole request is rebuilt on the next pass.
                        continue;
                    } finally {
                        this._releaseReply(_input);
                    }
                }

                // With a null result the loop retries, taking the remote path if the target is no
                // longer local.
                _servant_preinvoke_result = _servant_preinvoke("getAllAlarmExportTargetGroups", _opsClass);
                if (_servant_preinvoke_result != null)
                    break;
            }

            AlarmServiceDataAccessOperations _serv_op;
            try {
                // A failed cast sends the call through the servant's InvokeHandler instead of
                // calling it directly.
                _serv_op = (AlarmServiceDataAccessOperations) _servant_preinvoke_result.servant;
            } catch (ClassCastException _ex) {
                // The servant is invoked through its InvokeHandler and the reply is unmarshalled
                String _operation = "getAllAlarmExportTargetGroups";
                InputStream _input = null;
                try {
                    // Nothing is written to this stream, so the servant receives an empty argument
                    // stream, matching the operation's lack of parameters.
                    org.omg.CORBA.portable.OutputStream _output = this._orb().create_output_stream();
                    VBResponseHandler handler = VBResponseHandler
                            .getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                    org.omg.CORBA.portable.OutputStream _output2 = ((InvokeHandler) _servant_preinvoke_result.servant)
                            ._invoke(_operation, _output.create_input_stream(), handler);
                    _input = _output2.create_input_stream();
                    // The exception check comes before the result is read. On a normal reply,
                    // _input is still positioned at the start of the returned value.
                    if (handler.get_exflag()) {
                        String _exception_id = _input.read_string();
                        if (_exception_id.equals(
                                "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0")) {
                            // The id has already been consumed from _input, so a new stream is
                            // opened over the reply and the id is skipped again there.
                            org.omg.CORBA_2_3.portable.InputStream _exception_input = (org.omg.CORBA_2_3.portable.InputStream) _output2.create_input_stream();
                            _exception_input.read_string();
                            throw (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException)
                                    _exception_input.read_value();
                        }
                    }
                    // The reply value is decoded with the same cached array Class that the remote
                    // path uses.
                    AlarmExportTargetGroup[] output = (AlarmExportTargetGroup[]) ((org.omg.CORBA_2_3.portable.InputStream) _input)
                            .read_value((array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmExportTargetGroup == null)
                                    ? (array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmExportTargetGroup = class$(
                                            "[Lcom.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup;"))
                                    : array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmExportTargetGroup);
                    if (_servant_preinvoke_result instanceof org.omg.CORBA.portable.ServantObjectExt) {
                        ((org.omg.CORBA.portable.ServantObjectExt) _servant_preinvoke_result).normalCompletion();
                    }

                    // The finally block still runs postinvoke and releases _input after this
                    // return.
                    return output;

                } catch (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException _ex2) {
                    if (_servant_preinvoke_result instanceof org.omg.CORBA.portable.ServantObjectExt) {
                        ((org.omg.CORBA.portable.ServantObjectExt) _servant_preinvoke_result).exceptionalCompletion(_ex2);
                    }
                    throw _ex2;
                } catch (RuntimeException _ex2) {
                    if (_servant_preinvoke_result instanceof org.omg.CORBA.portable.ServantObjectExt) {
                        ((org.omg.CORBA.portable.ServantObjectExt) _servant_preinvoke_result).exceptionalCompletion(_ex2);
                    }
                    throw _ex2;
                } catch (Error _ex2) {
                    if (_servant_preinvoke_result instanceof org.omg.CORBA.portable.ServantObjectExt) {
                        ((org.omg.CORBA.portable.ServantObjectExt) _servant_preinvoke_result).exceptionalCompletion(_ex2);
                    }
                    throw _ex2;
                } finally {
                    this._servant_postinvoke(_servant_preinvoke_result);
                    this._releaseReply(_input);
                }
            }

            try {
                AlarmExportTargetGroup[] _result;
                // In the collocated case the servant's own array is returned to the caller without
                // going through marshalling.
                _result = _serv_op.getAllAlarmExportTargetGroups();
                if (_servant_preinvoke_result instanceof org.omg.CORBA.portable.ServantObjectExt) {
                    ((org.omg.CORBA.portable.ServantObjectExt) _servant_preinvoke_result).normalCompletion();
                }
                return _result;
            } catch (java.rmi.RemoteException _ex) {
                if (_servant_preinvoke_result instanceof org.omg.CORBA.portable.ServantObjectExt) {
                    ((org.omg.CORBA.portable.ServantObjectExt) _servant_preinvoke_result).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException _ex) {
                if (_servant_preinvoke_result instanceof org.omg.CORBA.portable.ServantObjectExt) {
                    ((org.omg.CORBA.portable.ServantObjectExt) _servant_preinvoke_result).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (RuntimeException _ex) {
                if (_servant_preinvoke_result instanceof org.omg.CORBA.portable.ServantObjectExt) {
                    ((org.omg.CORBA.portable.ServantObjectExt) _servant_preinvoke_result).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (Error _ex) {
                if (_servant_preinvoke_result instanceof org.omg.CORBA.portable.ServantObjectExt) {
                    ((org.omg.CORBA.portable.ServantObjectExt) _servant_preinvoke_result).exceptionalCompletion(_ex);
                }
                throw _ex;
            } finally {
                this._servant_postinvoke(_servant_preinvoke_result);
            }
        } catch (UnknownException _exception) {
            if (_exception.originalEx instanceof RuntimeException) {
                throw (RuntimeException) _exception.originalEx;
            }
            if (_exception.originalEx instanceof Exception) {
                throw new ServerException(_exception.getMessage(), (Exception) _exception.originalEx);
            }
            throw new ServerError(_exception.getMessage(), (Error) _exception.originalEx);
        } catch (SystemException _exception) {
            throw Util.mapSystemException(_exception);
        }
    }

    /**
     * Three user exceptions are declared here: the context has children, is in use, or was not
     * found. Each one is matched by its repository id on both the remote and the InvokeHandler
     * paths.
     */
    public void deleteDocumentContext(String in_dp)
            throws java.rmi.RemoteException,
            com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextHasChildrenException,
            com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextInUseException,
            com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException {
        try {
            org.omg.CORBA.portable.ServantObject _servant_preinvoke_result;
            // Retried after a remarshal and until a local servant is obtained
            while (true) {
                if (!_is_local()) {
                    String _operation = "deleteDocumentContext";
                    InputStream _input = null;
                    try {
                        OutputStream _output = _request(_operation, true);
                        // The only argument is written as a wide-string value box, the same
                        // encoding the other operations use for in_dp.
                        org.omg.CORBA.WStringValueHelper.write(_output, in_dp);
                        _input = this._invoke(_output);
                        return;
                    } catch (ApplicationException _exception) {
                        InputStream _exception_input = _exception.getInputStream();
                        String _exception_id = _exception.getId();
                        // The ids are compared in turn and each maps to its own exception type. An
                        // id outside these three becomes UnexpectedException.
                        if (_exception_id.equals(
                                "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextHasChildrenEx:1.0")) {
                            _exception_input.read_string();
                            throw (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextHasChildrenException)
                                    ((org.omg.CORBA_2_3.portable.InputStream) _exception_input).read_value();
                        } else if (_exception_id.equals(
                                "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextInUseEx:1.0")) {
                            _exception_input.read_string();
                            throw (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextInUseException) (
                                    (org.omg.CORBA_2_3.portable.InputStream) _exception_input).read_value();
                        } else if (_exception_id.equals(
                                "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0")) {
                            _exception_input.read_string();
                            throw (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException)
                                    ((org.omg.CORBA_2_3.portable.InputStream) _exception_input).read_value();
                        } else
                            throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _exception_id);
                    } catch (RemarshalException _exception) {
                        // The request is rebuilt on the next pass, after the locality check has
                        // run again.
                        continue;
                    } finally {
                        this._releaseReply(_input);
                    }
                }

                // A null result sends the loop back to try the remote path again.
                _servant_preinvoke_result = _servant_preinvoke("deleteDocumentContext", _opsClass);
                if (_servant_preinvoke_result != null)
                    break;
            }

            AlarmServiceDataAccessOperations _serv_op;
            try {
                // If the servant does not implement the operations interface, the cast fails and
                // the InvokeHandler path is used.
                _serv_op = (AlarmServiceDataAccessOperations) _servant_preinvoke_result.servant;
            } catch (ClassCastException _ex) {
                // The servant is invoked through its InvokeHandler with marshalled arguments
                String _operation = "deleteDocumentContext";
                InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = this._orb().create_output_stream();
                    VBResponseHandler handler = VBResponseHandler
                            .getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                    // in_dp must be written before the servant reads the stream, because the input
                    // stream handed to it is created from this buffer.
                    org.omg.CORBA.WStringValueHelper.write(_output, in_dp);
                    org.omg.CORBA.portable.OutputStream _output2 = ((InvokeHandler) _servant_preinvoke_result.servant)
                            ._invoke(_operation, _output.create_input_stream(), handler);
                    _input = _output2.create_input_stream();
                    // The reply starts with the id only when the exception flag is set. Each
                    // matching branch opens a fresh stream to skip the id before reading the
                    // value.
                    if (handler.get_exflag()) {
                        String _exception_id = _input.read_string();
                        if (_exception_id.equals(
                                "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextHasChildrenEx:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream _exception_input = (org.omg.CORBA_2_3.portable.InputStream) _output2.create_input_stream();
                            _exception_input.read_string();
                            throw (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextHasChildrenException)
                                    _exception_input.read_value();
                        } else if (_exception_id.equals(
                                "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextInUseEx:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream _exception_input = (org.omg.CORBA_2_3.portable.InputStream) _output2.create_input_stream();
                            _exception_input.read_string();
                            throw (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextInUseException)
                                    _exception_input.read_value();
                        } else if (_exception_id.equals(
                                "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream _exception_input = (org.omg.CORBA_2_3.portable.InputStream) _output2.create_input_stream();
                            _exception_input.read_string();
                            throw (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException)
                                    _exception_input.read_value();
                        }
                    }
                    if (_servant_preinvoke_result instanceof org.omg.CORBA.portable.ServantObjectExt) {
                        ((org.omg.CORBA.portable.ServantObjectExt) _servant_preinvoke_result).normalCompletion();
                    }
                } catch (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextHasChildrenException _ex2) {
                    if (_servant_preinvoke_result instanceof org.omg.CORBA.portable.ServantObjectExt) {
                        ((org.omg.CORBA.portable.ServantObjectExt) _servant_preinvoke_result).exceptionalCompletion(_ex2);
                    }
                    throw _ex2;
                } catch (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextInUseException _ex2) {
                    if (_servant_preinvoke_result instanceof org.omg.CORBA.portable.ServantObjectExt) {
                        ((org.omg.CORBA.portable.ServantObjectExt) _servant_preinvoke_result).exceptionalCompletion(_ex2);
                    }
                    throw _ex2;
                } catch (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException _ex2) {
                    if (_servant_preinvoke_result instanceof org.omg.CORBA.portable.ServantObjectExt) {
                        ((org.omg.CORBA.portable.ServantObjectExt) _servant_preinvoke_result).exceptionalCompletion(_ex2);
                    }
                    throw _ex2;
                } catch (RuntimeException _ex2) {
                    if (_servant_preinvoke_result instanceof org.omg.CORBA.portable.ServantObjectExt) {
                        ((org.omg.CORBA.portable.ServantObjectExt) _servant_preinvoke_result).exceptionalCompletion(_ex2);
                    }
                    throw _ex2;
                } catch (Error _ex2) {
                    if (_servant_preinvoke_result instanceof org.omg.CORBA.portable.ServantObjectExt) {
                        ((org.omg.CORBA.portable.ServantObjectExt) _servant_preinvoke_result).exceptionalCompletion(_ex2);
                    }
                    throw _ex2;
                } finally {
                    // postinvoke must run on every exit, including a normal return, once
                    // _servant_preinvoke has succeeded.
                    this._servant_postinvoke(_servant_preinvoke_result);
                    this._releaseReply(_input);
                }

                // This return prevents the direct servant call below after the InvokeHandler path
                // has finished.
                return;
            }

            try {
                // The direct call's declared exceptions are each caught, reported and rethrown
                // unchanged below.
                _serv_op.deleteDocumentContext(in_dp);
                if (_servant_preinvoke_result instanceof org.omg.CORBA.portable.ServantObjectExt) {
                    ((org.omg.CORBA.portable.ServantObjectExt) _servant_preinvoke_result).normalCompletion();
                }
            } catch (java.rmi.RemoteException _ex) {
                if (_servant_preinvoke_result instanceof org.omg.CORBA.portable.ServantObjectExt) {
                    ((org.omg.CORBA.portable.ServantObjectExt) _servant_preinvoke_result).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextHasChildrenException _ex) {
                if (_servant_preinvoke_result instanceof org.omg.CORBA.portable.ServantObjectExt) {
                    ((org.omg.CORBA.portable.ServantObjectExt) _servant_preinvoke_result).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextInUseException _ex) {
                if (_servant_preinvoke_result instanceof org.omg.CORBA.portable.ServantObjectExt) {
                    ((org.omg.CORBA.portable.ServantObjectExt) _servant_preinvoke_result).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException _ex) {
                if (_servant_preinvoke_result instanceof org.omg.CORBA.portable.ServantObjectExt) {
                    ((org.omg.CORBA.portable.ServantObjectExt) _servant_preinvoke_result).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (RuntimeException _ex) {
                if (_servant_preinvoke_result instanceof org.omg.CORBA.portable.ServantObjectExt) {
                    ((org.omg.CORBA.portable.ServantObjectExt) _servant_preinvoke_result).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (Error _ex) {
                if (_servant_preinvoke_result instanceof org.omg.CORBA.portable.ServantObjectExt) {
                    ((org.omg.CORBA.portable.ServantObjectExt) _servant_preinvoke_result).exceptionalCompletion(_ex);
                }
                throw _ex;
            } finally {
                this._servant_postinvoke(_servant_preinvoke_result);
            }
            return;
        } catch (UnknownException _exception) {
            if (_exception.originalEx instanceof RuntimeException) {
                throw (RuntimeException) _exception.originalEx;
            }
            if (_exception.originalEx instanceof Exception) {
                throw new ServerException(_exception.getMessage(), (Exception) _exception.originalEx);
            }
            throw new ServerError(_exception.getMessage(), (Error) _exception.originalEx);
        } catch (SystemException _exception) {
            throw Util.mapSystemException(_exception);
        }
    }

    /**
     * Fetches the export target for p0. Business failures come back as
     * AlarmDataPersistenceBusinessException and transport failures as RemoteException.
     */
    public AlarmExportTarget getAlarmExportTarget(String p0)
        throws RemoteException, AlarmDataPersistenceBusinessException {
        try {
            ServantObject _so;
            // The loop runs again after a RemarshalException. It also runs again when the local
            // servant could not be obtained, so each pass re-checks _is_local() and may switch to
            // a remote request.
            while(true) {
                if(!_is_local()) {
                    InputStream _in = null;

                    try {
                        // The second argument asks for a reply. Without it the call would be
                        // one-way and there would be no result to read.
                        OutputStream _out = _request("getAlarmExportTarget", true);
                        // A String parameter travels as a boxed wide-string value, which is the
                        // RMI-IIOP form for java.lang.String.
                        WStringValueHelper.write(_out, p0);
                        _in = _invoke(_out);
                        // The result is read before the finally block releases the reply stream.
                        // Reading after _releaseReply would use a released stream.
                        AlarmExportTarget result = (AlarmExportTarget)
                        ((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(class$com$adc$metrica$alarms$alarmservice$server$AlarmExportTarget == null ? (class$com$adc$metrica$alarms$alarmservice$server$AlarmExportTarget = class$("com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget")) : class$com$adc$metrica$alarms$alarmservice$server$AlarmExportTarget);
                        return result;
                    } catch(ApplicationException _ex_) {
                        InputStream in = _ex_.getInputStream();
                        String id = _ex_.getId();
                        // The user exception's stream still begins with its repository id, so the
                        // id string must be skipped before the exception value can be read.
                        if(id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0")) {
                            in.read_string();
                            throw (AlarmDataPersistenceBusinessException)
                                ((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                        } else
                            throw new UnexpectedException("Unexpected User Exception: " + id);
                    } catch(RemarshalException _rm_) {
                        // retry the request
                    } finally {
                        // Runs on success, on a thrown exception and on a retry alike. _in is
                        // still null if _invoke never returned.
                        _releaseReply(_in);
                    }
                } else {
                    // A null result means the local servant cannot serve this call right now, and
                    // the loop goes round again.
                    _so = _servant_preinvoke("getAlarmExportTarget", _opsClass);
                    if(_so != null) {
                        break;
                    }
                }
            }
            // Only ServantObjectExt servants get completion callbacks, so every notification below
            // is guarded against null.
            ServantObjectExt ext = _so instanceof ServantObjectExt ? (ServantObjectExt)_so : null;
            AlarmServiceDataAccessOperations otherwiseOptimized;
            try {
                otherwiseOptimized = (AlarmServiceDataAccessOperations)_so.servant;
            } catch(ClassCastException e) {
                // servant does not implement the operations interface; dispatch through its invoke handler
                InputStream in = null;
                try {
                    try {
                        OutputStream _out = _orb().create_output_stream();
                        // The response handler collects the servant's reply. get_exflag() on it
                        // tells whether that reply is an exception.
                        VBResponseHandler _respHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        WStringValueHelper.write(_out, p0);
                        // The arguments are turned back into an input stream, so the servant reads
                        // them exactly as it would read a remote request.
                        OutputStream _raw_ret = ((InvokeHandler)_so.servant)._invoke("getAlarmExportTarget", _out.create_input_stream(), _respHandler);
                        in = _raw_ret.create_input_stream();
                        // read_string consumes the repository id from in. The exception is then
                        // read from a fresh stream, which starts again at the id.
                        if( _respHandler.get_exflag() && in.read_string().equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0")) {
                            // A new input stream on _raw_ret starts at the beginning, so the id is
                            // skipped once more before read_value.
                            org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream)_raw_ret.create_input_stream();
                            exIn.read_string();
                            throw (AlarmDataPersistenceBusinessException)exIn.read_value();
                        }
                        AlarmExportTarget _result = (AlarmExportTarget)
                            ((org.omg.CORBA_2_3.portable.InputStream)in).read_value(class$com$adc$metrica$alarms$alarmservice$server$AlarmExportTarget == null ? (class$com$adc$metrica$alarms$alarmservice$server$AlarmExportTarget = class$("com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget")) : class$com$adc$metrica$alarms$alarmservice$server$AlarmExportTarget);
                        // Completion is reported before the finally block calls
                        // _servant_postinvoke. Callbacks and postinvoke always run in that order.
                        if(ext != null)
                            ext.normalCompletion();
                        return _result;
                    } catch(AlarmDataPersistenceBusinessException exception1) {
                        if(ext != null)
                            ext.exceptionalCompletion(exception1);
                        throw exception1;
                    }
                    catch(RuntimeException exception2) {
                        if(ext != null)
                            ext.exceptionalCompletion(exception2);
                        throw exception2;
                    }
                    catch(Error error) {
                        if(ext != null)
                            ext.exceptionalCompletion(error);
                        throw error;
                    }
                } finally {
                    // Every exit from this path releases the servant, whether it returns or
                    // throws. The outer finally at the end is never reached from here.
                    _servant_postinvoke(_so);
                    _releaseReply(in);
                }
            }
            try {
                try {
                    // Direct call on the co-located servant with no marshalling, so p0 and the
                    // result pass by reference.
                    AlarmExportTarget _result = otherwiseOptimized.getAlarmExportTarget(p0);
                    if(ext != null)
                        ext.normalCompletion();
                    return _result;
                } catch(RemoteException exception3) {
                    if(ext != null)
                        ext.exceptionalCompletion(exception3);
                    throw exception3;
                }
                catch(AlarmDataPersistenceBusinessException exception4) {
                    if(ext != null)
                        ext.exceptionalCompletion(exception4);
                    throw exception4;
                }
                catch(RuntimeException exception5) {
                    if(ext != null)
                        ext.exceptionalCompletion(exception5);
                    throw exception5;
                }
                catch(Error error1) {
                    if(ext != null)
                        ext.exceptionalCompletion(error1);
                    throw error1;
                }
            } finally {
                // Pairs with the successful _servant_preinvoke that ended the loop. Skipping it
                // would leave the servant held.
                _servant_postinvoke(_so);
            }
        }
        catch(UnknownException ex) {
            // originalEx is the Java throwable carried by UnknownException. Runtime exceptions are
            // rethrown as they are, and checked ones are wrapped in ServerException.
            Throwable t1 = ex.originalEx;
            if(t1 instanceof RuntimeException)
                throw (RuntimeException)t1;
            if(t1 instanceof Exception)
                throw new ServerException(ex.getMessage(), (Exception)t1);
            else
                throw new ServerError(ex.getMessage(), (Error)t1);
        }
        catch(SystemException ex) {
            // Converts CORBA system exceptions into the RemoteException subtypes that an RMI
            // caller expects.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Saves an alarm definition from three strings and returns the server's string reply. Five
     * business exceptions are mapped by repository id, as well as RemoteException.
     */
    public String saveAlarmDefinition(String p0, String p1, String p2)
        throws RemoteException, AlarmDefinitionVersionException, DocumentInUseException, AlarmDefinitionNotFoundException, DocumentContextNotFoundException, AlarmDefinitionAlreadyExistsException {
        try {
            ServantObject _so;
            while(true) {
                if(!_is_local()) {
                    InputStream _in = null;

                    try {
                        OutputStream _out = _request("saveAlarmDefinition", true);
                        // The order p0, p1, p2 must match the order the servant reads them.
                        // Swapping writes would silently swap the arguments.
                        WStringValueHelper.write(_out, p0);
                        WStringValueHelper.write(_out, p1);
                        WStringValueHelper.write(_out, p2);
                        _in = _invoke(_out);
                        String result = WStringValueHelper.read(_in);
                        return result;
                    } catch(ApplicationException _ex_) {
                        InputStream in = _ex_.getInputStream();
                        String id = _ex_.getId();
                        // Ids are matched exactly, version suffix included. Any id not listed here
                        // becomes UnexpectedException.
                        if(id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDefinitionVersionEx:1.0")) {
                            // Skips the repository id at the head of the exception stream before
                            // the exception value is read.
                            in.read_string();
                            throw (AlarmDefinitionVersionException)
                                ((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                        } else
                        if(id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentInUseEx:1.0")) {
                            in.read_string();
                            throw (DocumentInUseException)
                                ((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                        } else
                        if(id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDefinitionNotFoundEx:1.0")) {
                            in.read_string();
                            throw (AlarmDefinitionNotFoundException)
                                ((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                        } else
                        if(id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0")) {
                            in.read_string();
                            throw (DocumentContextNotFoundException)
                                ((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                        } else
                        if(id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDefinitionAlreadyExistsEx:1.0")) {
                            in.read_string();
                            throw (AlarmDefinitionAlreadyExistsException)
                                ((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                        } else
                            throw new UnexpectedException("Unexpected User Exception: " + id);
                    } catch(RemarshalException _rm_) {
                        // retry the request
                    } finally {
                        _releaseReply(_in);
                    }
                } else {
                    // Same local dispatch as in getAlarmExportTarget. A null ServantObject sends
                    // control back to the _is_local() check.
                    _so = _servant_preinvoke("saveAlarmDefinition", _opsClass);
                    if(_so != null) {
                        break;
                    }
                }
            }
            ServantObjectExt ext = _so instanceof ServantObjectExt ? (ServantObjectExt)_so : null;
            AlarmServiceDataAccessOperations otherwiseOptimized;
            try {
                otherwiseOptimized = (AlarmServiceDataAccessOperations)_so.servant;
            } catch(ClassCastException e) {
                // servant does not implement the operations interface; dispatch through its invoke handler
                InputStream in = null;
                try {
                    try {
                        OutputStream _out = _orb().create_output_stream();
                        // Two separate output streams go to the response handler, one for each
                        // kind of reply it may write.
                        VBResponseHandler _respHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        WStringValueHelper.write(_out, p0);
                        WStringValueHelper.write(_out, p1);
                        WStringValueHelper.write(_out, p2);
                        // The servant reads the arguments in the same p0, p1, p2 order as the
                        // remote path.
                        OutputStream _raw_ret = ((InvokeHandler)_so.servant)._invoke("saveAlarmDefinition", _out.create_input_stream(), _respHandler);
                        in = _raw_ret.create_input_stream();
                        if( _respHandler.get_exflag() ) {
                            // The id is read once from in and compared against each known
                            // exception. A match re-reads from a fresh stream on _raw_ret.
                            String id = in.read_string();
                            if(id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDefinitionVersionEx:1.0")) {
                                // A fresh stream is needed because in has already moved past the
                                // id. exIn skips the id again and then reads the value.
                                org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream)_raw_ret.create_input_stream();
                                exIn.read_string();
                                throw (AlarmDefinitionVersionException)exIn.read_value();
                            }
                            if(id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentInUseEx:1.0")) {
                                org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream)_raw_ret.create_input_stream();
                                exIn.read_string();
                                throw (DocumentInUseException)exIn.read_value();
                            }
                            if(id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDefinitionNotFoundEx:1.0")) {
                                org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream)_raw_ret.create_input_stream();
                                exIn.read_string();
                                throw (AlarmDefinitionNotFoundException)exIn.read_value();
                            }
                            if(id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0")) {
                                org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream)_raw_ret.create_input_stream();
                                exIn.read_string();
                                throw (DocumentContextNotFoundException)exIn.read_value();
                            }
                            if(id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDefinitionAlreadyExistsEx:1.0")) {
                                org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream)_raw_ret.create_input_stream();
                                exIn.read_string();
                                throw (AlarmDefinitionAlreadyExistsException)exIn.read_value();
                            }
                        }
                        // On a normal reply the stream holds only the boxed result string.
                        String _result = WStringValueHelper.read(in);
                        if(ext != null)
                            ext.normalCompletion();
                        return _result;
                    } catch(AlarmDefinitionVersionException exception1) {
                        if(ext != null)
                            ext.exceptionalCompletion(exception1);
                        throw exception1;
                    }
                    catch(DocumentInUseException exception2) {
                        if(ext != null)
                            ext.exceptionalCompletion(exception2);
                        throw exception2;
                    }
                    catch(AlarmDefinitionNotFoundException exception3) {
                        if(ext != null)
                            ext.exceptionalCompletion(exception3);
                        throw exception3;
                    }
                    catch(DocumentContextNotFoundException exception4) {
                        if(ext != null)
                            ext.exceptionalCompletion(exception4);
                        throw exception4;
                    }
                    catch(AlarmDefinitionAlreadyExistsException exception5) {
                        if(ext != null)
                            ext.exceptionalCompletion(exception5);
                        throw exception5;
                    }
                    catch(RuntimeException exception6) {
                        if(ext != null)
                            ext.exceptionalCompletion(exception6);
                        throw exception6;
                    }
                    catch(Error error) {
                        if(ext != null)
                            ext.exceptionalCompletion(error);
                        throw error;
                    }
                } finally {
                    // Releases the servant and then the reply stream on every exit. in is null if
                    // _invoke threw.
                    _servant_postinvoke(_so);
                    _releaseReply(in);
                }
            }
            try {
                try {
                    // Direct call on the co-located servant. Each exception below is reported to
                    // ext before being rethrown unchanged.
                    String _result = otherwiseOptimized.saveAlarmDefinition(p0, p1, p2);
                    if(ext != null)
                        ext.normalCompletion();
                    return _result;
                } catch(RemoteException exception7) {
                    if(ext != null)
                        ext.exceptionalCompletion(exception7);
                    throw exception7;
                }
                catch(AlarmDefinitionVersionException exception8) {
                    if(ext != null)
                        ext.exceptionalCompletion(exception8);
                    throw exception8;
                }
                catch(DocumentInUseException exception9) {
                    if(ext != null)
                        ext.exceptionalCompletion(exception9);
                    throw exception9;
                }
                catch(AlarmDefinitionNotFoundException exception10) {
                    if(ext != null)
                        ext.exceptionalCompletion(exception10);
                    throw exception10;
                }
                catch(DocumentContextNotFoundException exception11) {
                    if(ext != null)
                        ext.exceptionalCompletion(exception11);
                    throw exception11;
                }
                catch(AlarmDefinitionAlreadyExistsException exception12) {
                    if(ext != null)
                        ext.exceptionalCompletion(exception12);
                    throw exception12;
                }
                catch(RuntimeException exception13) {
                    if(ext != null)
                        ext.exceptionalCompletion(exception13);
                    throw exception13;
                }
                catch(Error error1) {
                    if(ext != null)
                        ext.exceptionalCompletion(error1);
                    throw error1;
                }
            } finally {
                // Balances the _servant_preinvoke that ended the loop, on both normal return and
                // exception.
                _servant_postinvoke(_so);
            }
        }
        catch(UnknownException ex) {
            // Same unwrapping as in getAlarmExportTarget. Runtime exceptions pass through, checked
            // ones become ServerException, and anything else becomes ServerError.
            Throwable t1 = ex.originalEx;
            if(t1 instanceof RuntimeException)
                throw (RuntimeException)t1;
            if(t1 instanceof Exception)
                throw new ServerException(ex.getMessage(), (Exception)t1);
            else
                throw new ServerError(ex.getMessage(), (Error)t1);
        }
        catch(SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

   /**
    * Delete alarm template.
    * @param                 aContextId,tplId
    * @throws                AlarmTemplateNotFoundException
    * @throws                DocumentContextNotFoundException
    */
   public void deleteAlarmTemplate(String aContextId, String tplId, String aName) throws
      RemoteException,
      AlarmTemplateNotFoundException,
      DocumentContextNotFoundException
   {
      // The loop exists for retries only: a RemarshalException on the remote path or a null
      // servant on the local path starts the call over, and every other path returns or throws.
      while(true)
      {
         try
         {
         // in stays null until a reply arrives, so the finally block releases only a reply that
         // exists.
         InputStream in = null;
         ServantObject servantObj = null;

         // Remote references marshal the call through the ORB. Colocated ones go to the servant in
         // the same process.
         if(!_is_local())
         {
            try
            {
               // Passing true makes this a two-way request, so the caller waits for a reply or a
               // user exception.
               OutputStream out = _request("deleteAlarmTemplate",true);
               // Arguments must be written in the order the server reads them. Each is a boxed
               // wide-string value type, so a null String can be sent.
               WStringValueHelper.write(out,aContextId);
               WStringValueHelper.write(out,tplId);
               WStringValueHelper.write(out,aName);
               in = _invoke(out);
               return;
            }
            catch(ApplicationException e)
            {
               // A user exception reply starts with its repository id, followed by the exception
               // value.
               InputStream exIn = e.getInputStream();
               String id = e.getId();
               // Ids are matched exactly. Any id not listed here becomes an UnexpectedException.
               if(id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmTemplateNotFoundEx:1.0"))
               {
                  // Skips the repository id so read_value starts at the exception object itself.
                  exIn.read_string();
                  throw (AlarmTemplateNotFoundException)((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value();
               }
               else if(id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0"))
               {
                  exIn.read_string();
                  throw (DocumentContextNotFoundException)((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value();
               }
               throw new UnexpectedException("Unexpected User Exception: "+id);
            }
            catch(RemarshalException e)
            {
               // The ORB asked for the request to be sent again, for example after a location
               // forward, so a fresh request is built.
               continue;
            }
            finally
            {
               // This runs on success and on every exception. The reply is still null if _invoke
               // never returned.
               _releaseReply(in);
            }
         }
         else
         {
            // Returns null when the local servant cannot take this call, and the loop then retries
            // from the top.
            servantObj = _servant_preinvoke("deleteAlarmTemplate",_opsClass);
            if(servantObj == null)
            {
               continue;
            }
         }

            // Stays null when the servant is an InvokeHandler only. That path leaves through the
            // catch block and never reaches the direct call.
            AlarmServiceDataAccessOperations servant = null;

            try
            {
               // The cast fails when the servant implements only InvokeHandler. The catch block
               // then feeds it marshalled streams inside the process.
               servant = (AlarmServiceDataAccessOperations)servantObj.servant;
            }
            catch(ClassCastException cce)
            {
               // the servant only offers the generic InvokeHandler interface
               org.omg.CORBA.portable.OutputStream out = null;
               org.omg.CORBA.portable.OutputStream replyStream = null;
               org.omg.CORBA.portable.InputStream in2 = null;

               try
               {
                  out = _orb().create_output_stream();
                  // The handler gets separate streams for a normal reply and an exception reply,
                  // and get_exflag later tells which one was filled.
                  VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler((org.omg.CORBA.portable.OutputStream)_orb().create_output_stream(),(org.omg.CORBA.portable.OutputStream)_orb().create_output_stream());
                  WStringValueHelper.write(out,aContextId);
                  WStringValueHelper.write(out,tplId);
                  WStringValueHelper.write(out,aName);
                  org.omg.CORBA.portable.OutputStream copyOutputStream = out;
                  // create_input_stream turns the written arguments into a request the servant's
                  // _invoke can read.
                  replyStream = ((InvokeHandler)servantObj.servant)._invoke("deleteAlarmTemplate",copyOutputStream.create_input_stream(),responseHandler);
                  in2 = replyStream.create_input_stream();
                  if(responseHandler.get_exflag())
                  {
                     // This read consumes the id from in2, which is why each branch below rereads
                     // from a fresh copy of the reply.
                     String id = in2.read_string();
                     if(id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmTemplateNotFoundEx:1.0"))
                     {
                        // The fresh stream starts at the id again, so the id is skipped before the
                        // exception value is read.
                        org.omg.CORBA_2_3.portable.InputStream copyInputStream = (org.omg.CORBA_2_3.portable.InputStream)replyStream.create_input_stream();
                        copyInputStream.read_string();
                        throw (AlarmTemplateNotFoundException)copyInputStream.read_value();
                     }
                     else if(id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0"))
                     {
                        org.omg.CORBA_2_3.portable.InputStream copyInputStream = (org.omg.CORBA_2_3.portable.InputStream)replyStream.create_input_stream();
                        copyInputStream.read_string();
                        throw (DocumentContextNotFoundException)copyInputStream.read_value();
                     }
                  }
                  // Only ServantObjectExt takes completion callbacks. A plain ServantObject gets
                  // none.
                  if(servantObj instanceof ServantObjectExt)
                  {
                     ((ServantObjectExt)servantObj).normalCompletion();
                  }
                  return;
               }
               catch(AlarmTemplateNotFoundException e)
               {
                  if(servantObj instanceof ServantObjectExt)
                  {
                     ((ServantObjectExt)servantObj).exceptionalCompletion(e);
                  }
                  throw e;
               }
               catch(DocumentContextNotFoundException e)
               {
                  if(servantObj instanceof ServantObjectExt)
                  {
                     ((ServantObjectExt)servantObj).exceptionalCompletion(e);
                  }
                  throw e;
               }
               catch(RuntimeException e)
               {
                  if(servantObj instanceof ServantObjectExt)
                  {
                     ((ServantObjectExt)servantObj).exceptionalCompletion(e);
                  }
                  throw e;
               }
               catch(Error e)
               {
                  if(servantObj instanceof ServantObjectExt)
                  {
                     ((ServantObjectExt)servantObj).exceptionalCompletion(e);
                  }
                  throw e;
               }
               finally
               {
                  // Pairs with the successful _servant_preinvoke. It runs once here because this
                  // block always returns or throws before the direct call below.
                  _servant_postinvoke(servantObj);
                  _releaseReply(in2);
               }
            }

            try
            {
               // With the typed servant the call is a plain Java invocation, with no marshalling.
               servant.deleteAlarmTemplate(aContextId,tplId,aName);
               if(servantObj instanceof ServantObjectExt)
               {
                  ((ServantObjectExt)servantObj).normalCompletion();
               }
            }
            catch(RemoteException e)
            {
               if(servantObj instanceof ServantObjectExt)
               {
                  ((ServantObjectExt)servantObj).exceptionalCompletion(e);
               }
               throw e;
            }
            catch(AlarmTemplateNotFoundException e)
            {
               if(servantObj instanceof ServantObjectExt)
               {
                  ((ServantObjectExt)servantObj).exceptionalCompletion(e);
               }
               throw e;
            }
            catch(DocumentContextNotFoundException e)
            {
               if(servantObj instanceof ServantObjectExt)
               {
                  ((ServantObjectExt)servantObj).exceptionalCompletion(e);
               }
               throw e;
            }
            catch(RuntimeException e)
            {
               if(servantObj instanceof ServantObjectExt)
               {
                  ((ServantObjectExt)servantObj).exceptionalCompletion(e);
               }
               throw e;
            }
            catch(Error e)
            {
               if(servantObj instanceof ServantObjectExt)
               {
                  ((ServantObjectExt)servantObj).exceptionalCompletion(e);
               }
               throw e;
            }
            finally
            {
               // Releases the servant obtained by _servant_preinvoke on every exit from the direct
               // call.
               _servant_postinvoke(servantObj);
            }
            return;
         }
         catch(UnknownException e)
         {
            // UnknownException carries a non-CORBA throwable from the servant. Runtime exceptions
            // are rethrown as they are, checked exceptions are wrapped in ServerException, and
            // anything else goes through the ServerError branch.
            if(e.originalEx instanceof java.lang.RuntimeException)
            {
               throw (java.lang.RuntimeException)e.originalEx;
            }
            else if(e.originalEx instanceof java.lang.Exception)
            {
               throw new ServerException(e.getMessage(),(java.lang.Exception)e.originalEx);
            }
            else
            {
               throw new ServerError(e.getMessage(),(java.lang.Error)e.originalEx);
            }
         }
         catch(SystemException e)
         {
            // Maps CORBA system exceptions to the RMI RemoteException hierarchy that callers of
            // this interface expect.
            throw Util.mapSystemException(e);
         }
      }
   }

   /**
    * Retrieve an alarm export target group.
    * @param                 aFormatId
    * @return                an AlarmExportTargetGroup
    * @throws                AlarmDataPersistenceBusinessException
    */
   public AlarmExportTargetGroup getAlarmExportTargetGroup(String aFormatId) throws
      RemoteException,
      AlarmDataPersistenceBusinessException
   {
      while(true)
      {
         try
         {
         InputStream in = null;
         ServantObject servantObj = null;

         if(!_is_local())
         {
            try
            {
               OutputStream out = _request("getAlarmExportTargetGroup",true);
               WStringValueHelper.write(out,aFormatId);
               in = _invoke(out);
               // The class hint tells read_value which value type to build. The cached Class field
               // is filled on first use.
               return (AlarmExportTargetGroup)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(class$com$adc$metrica$alarms$alarmservice$server$AlarmExportTargetGroup == null ? (class$com$adc$metrica$alarms$alarmservice$server$AlarmExportTargetGroup = class$("com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup")) : class$com$adc$metrica$alarms$alarmservice$server$AlarmExportTargetGroup);
            }
            catch(ApplicationException e)
            {
               InputStream exIn = e.getInputStream();
               String id = e.getId();
               if(id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0"))
               {
                  exIn.read_string();
                  throw (AlarmDataPersistenceBusinessException)((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value();
               }
               // Any user exception other than AlarmDataPersistenceBusinessEx is reported as
               // unexpected.
               throw new UnexpectedException("Unexpected User Exception: "+id);
            }
            catch(RemarshalException e)
            {
               continue;
            }
            finally
            {
               _releaseReply(in);
            }
         }
         else
         {
            servantObj = _servant_preinvoke("getAlarmExportTargetGroup",_opsClass);
            if(servantObj == null)
            {
               continue;
            }
         }

            AlarmServiceDataAccessOperations servant = null;

            try
            {
               servant = (AlarmServiceDataAccessOperations)servantObj.servant;
            }
            catch(ClassCastException cce)
            {
               // the servant only offers the generic InvokeHandler interface
               org.omg.CORBA.portable.OutputStream out = null;
               org.omg.CORBA.portable.OutputStream replyStream = null;
               org.omg.CORBA.portable.InputStream in2 = null;

               try
               {
                  out = _orb().create_output_stream();
                  VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler((org.omg.CORBA.portable.OutputStream)_orb().create_output_stream(),(org.omg.CORBA.portable.OutputStream)_orb().create_output_stream());
                  WStringValueHelper.write(out,aFormatId);
                  org.omg.CORBA.portable.OutputStream copyOutputStream = out;
                  replyStream = ((InvokeHandler)servantObj.servant)._invoke("getAlarmExportTargetGroup",copyOutputStream.create_input_stream(),responseHandler);
                  in2 = replyStream.create_input_stream();
                  if(responseHandler.get_exflag())
                  {
                     String id = in2.read_string();
                     if(id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0"))
                     {
                        org.omg.CORBA_2_3.portable.InputStream copyInputStream = (org.omg.CORBA_2_3.portable.InputStream)replyStream.create_input_stream();
                        copyInputStream.read_string();
                        throw (AlarmDataPersistenceBusinessException)copyInputStream.read_value();
                     }
                  }
                  // No user exception was flagged, so the reply holds only the return value.
                  AlarmExportTargetGroup retVal = (AlarmExportTargetGroup)((org.omg.CORBA_2_3.portable.InputStream)in2).read_value(class$com$adc$metrica$alarms$alarmservice$server$AlarmExportTargetGroup == null ? (class$com$adc$metrica$alarms$alarmservice$server$AlarmExportTargetGroup = class$("com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup")) : class$com$adc$metrica$alarms$alarmservice$server$AlarmExportTargetGroup);
                  if(servantObj instanceof ServantObjectExt)
                  {
                     ((ServantObjectExt)servantObj).normalCompletion();
                  }
                  return retVal;
               }
               catch(AlarmDataPersistenceBusinessException e)
               {
                  if(servantObj instanceof ServantObjectExt)
                  {
                     ((ServantObjectExt)servantObj).exceptionalCompletion(e);
                  }
                  throw e;
               }
               catch(RuntimeException e)
               {
                  if(servantObj instanceof ServantObjectExt)
                  {
                     ((ServantObjectExt)servantObj).exceptionalCompletion(e);
                  }
                  throw e;
               }
               catch(Error e)
               {
                  if(servantObj instanceof ServantObjectExt)
                  {
                     ((ServantObjectExt)servantObj).exceptionalCompletion(e);
                  }
                  throw e;
               }
               finally
               {
                  _servant_postinvoke(servantObj);
                  _releaseReply(in2);
               }
            }

            try
            {
               AlarmExportTargetGroup retVal = servant.getAlarmExportTargetGroup(aFormatId);
               if(servantObj instanceof ServantObjectExt)
               {
                  ((ServantObjectExt)servantObj).normalCompletion();
               }
               return retVal;
            }
            catch(RemoteException e)
            {
               if(servantObj instanceof ServantObjectExt)
               {
                  ((ServantObjectExt)servantObj).exceptionalCompletion(e);
               }
               throw e;
            }
            catch(AlarmDataPersistenceBusinessException e)
            {
               if(servantObj instanceof ServantObjectExt)
               {
                  ((ServantObjectExt)servantObj).exceptionalCompletion(e);
               }
               throw e;
            }
            catch(RuntimeException e)
            {
               if(servantObj instanceof ServantObjectExt)
               {
                  ((ServantObjectExt)servantObj).exceptionalCompletion(e);
               }
               throw e;
            }
            catch(Error e)
            {
               if(servantObj instanceof ServantObjectExt)
               {
                  ((ServantObjectExt)servantObj).exceptionalCompletion(e);
               }
               throw e;
            }
            finally
            {
               _servant_postinvoke(servantObj);
            }
         }
         catch(UnknownException e)
         {
            // Same mapping as in deleteAlarmTemplate, so a servant-side failure reaches the caller
            // as a RemoteException or the original runtime exception.
            if(e.originalEx instanceof java.lang.RuntimeException)
            {
               throw (java.lang.RuntimeException)e.originalEx;
            }
            else if(e.originalEx instanceof java.lang.Exception)
            {
               throw new ServerException(e.getMessage(),(java.lang.Exception)e.originalEx);
            }
            else
            {
               throw new ServerError(e.getMessage(),(java.lang.Error)e.originalEx);
            }
         }
         catch(SystemException e)
         {
            throw Util.mapSystemException(e);
         }
      }
   }

   /**
    * Sends both arrays as value types in argument order, so null arrays can be sent. The stub does
    * not check that the two arrays match in length; that is left to the server.
    */
   public void updateRuleConfiguration(java.lang.String[] aRuleIds, java.lang.String[] aValues) throws
      RemoteException,
      AlarmDataPersistenceBusinessException
   {
      while(true)
      {
         try
         {
         InputStream in = null;
         ServantObject servantObj = null;

         if(!_is_local())
         {
            try
            {
               OutputStream out = _request("updateRuleConfiguration",true);
               ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(aRuleIds);
               ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(aValues);
               in = _invoke(out);
               return;
            }
            catch(ApplicationException e)
            {
               InputStream exIn = e.getInputStream();
               String id = e.getId();
               if(id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0"))
               {
                  exIn.read_string();
                  throw (AlarmDataPersistenceBusinessException)((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value();
               }
               throw new UnexpectedException("Unexpected User Exception: "+id);
            }
            catch(RemarshalException e)
            {
               continue;
            }
            finally
            {
               _releaseReply(in);
            }
         }
         else
         {
            servantObj = _servant_preinvoke("updateRuleConfiguration",_opsClass);
            if(servantObj == null)
            {
               continue;
            }
         }

            AlarmServiceDataAccessOperations servant = null;

            try
            {
               servant = (AlarmServiceDataAccessOperations)servantObj.servant;
            }
            catch(ClassCastException cce)
            {
               // the servant only offers the generic InvokeHandler interface
               org.omg.CORBA.portable.OutputStream out = null;
               org.omg.CORBA.portable.OutputStream replyStream = null;
               // in2 is released in finally even when an exception was thrown from the reply.
               org.omg.CORBA.portable.InputStream in2 = null;

               try
               {
                  out = _orb().create_output_stream();
                  VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler((org.omg.CORBA.portable.OutputStream)_orb().create_output_stream(),(org.omg.CORBA.portable.OutputStream)_orb().create_output_stream());
                  ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(aRuleIds);
                  ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(aValues);
                  org.omg.CORBA.portable.OutputStream copyOutputStream = out;
                  replyStream = ((InvokeHandler)servantObj.servant)._invoke("updateRuleConfiguration",copyOutputStream.create_input_stream(),responseHandler);
                  in2 = replyStream.create_input_stream();
                  if(responseHandler.get_exflag())
                  {
                     String id = in2.read_string();
                     if(id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0"))
                     {
                        org.omg.CORBA_2_3.portable.InputStream copyInputStream = (org.omg.CORBA_2_3.portable.InputStream)replyStream.create_input_stream();
                        copyInputStream.read_string();
                        throw (AlarmDataPersistenceBusinessException)copyInputStream.read_value();
                     }
                  }
                  if(servantObj instanceof ServantObjectExt)
                  {
                     ((ServantObjectExt)servantObj).normalCompletion();
                  }
                  return;
               }
               catch(AlarmDataPersistenceBusinessException e)
               {
                  if(servantObj instanceof ServantObjectExt)
                  {
                     ((ServantObjectExt)servantObj).exceptionalCompletion(e);
                  }
                  throw e;
               }
               catch(RuntimeException e)
               {
                  if(servantObj instanceof ServantObjectExt)
                  {
                     ((ServantObjectExt)servantObj).exceptionalCompletion(e);
                  }
                  throw e;
               }
               catch(Error e)
               {
                  if(servantObj instanceof ServantObjectExt)
                  {
                     ((ServantObjectExt)servantObj).exceptionalCompletion(e);
                  }
                  throw e;
               }
               finally
               {
                  _servant_postinvoke(servantObj);
                  _releaseReply(in2);
               }
            }

            try
            {
               // The arrays go to the colocated servant with no marshalling step in this stub.
               servant.updateRuleConfiguration(aRuleIds,aValues);
               if(servantObj instanceof ServantObjectExt)
               {
                  ((ServantObjectExt)servantObj).normalCompletion();
               }
            }
            catch(RemoteException e)
            {
               if(servantObj instanceof ServantObjectExt)
               {
                  ((ServantObjectExt)servantObj).exceptionalCompletion(e);
               }
               throw e;
            }
            catch(AlarmDataPersistenceBusinessException e)
            {
               if(servantObj instanceof ServantObjectExt)
               {
                  ((ServantObjectExt)servantObj).exceptionalCompletion(e);
               }
               throw e;
            }
            catch(RuntimeException e)
            {
               if(servantObj instanceof ServantObjectExt)
               {
                  ((ServantObjectExt)servantObj).exceptionalCompletion(e);
               }
               throw e;
            }
            catch(Error e)
            {
               if(servantObj instanceof ServantObjectExt)
               {
                  ((ServantObjectExt)servantObj).exceptionalCompletion(e);
               }
               throw e;
            }
            finally
            {
               _servant_postinvoke(servantObj);
            }
            return;
         }
         catch(UnknownException e)
         {
            if(e.originalEx instanceof java.lang.RuntimeException)
            {
               throw (java.lang.RuntimeException)e.originalEx;
            }
            else if(e.originalEx instanceof java.lang.Exception)
            {
               throw new ServerException(e.getMessage(),(java.lang.Exception)e.originalEx);
            }
            else
            {
               throw new ServerError(e.getMessage(),(java.lang.Error)e.originalEx);
            }
         }
         catch(SystemException e)
         {
            throw Util.mapSystemException(e);
         }
      }
   }

 /**
  * Asks whether a rule exists for resourceName. The name is sent as a wide-string value, so a null
  * name can be marshalled.
  */
 public boolean ruleExists (String resourceName) throws RemoteException, AlarmDataPersistenceBusinessException
 {
  try {
   ServantObject servant;
   // Remote calls repeat after a RemarshalException, and the local path repeats while
   // _servant_preinvoke returns null. Either way _is_local is checked again before the next
   // attempt.
   while (true) {
    if (!_is_local ()) {
     InputStream ins = null;
     try {
      OutputStream outs = _request ("ruleExists", true);
      WStringValueHelper.write (outs, resourceName);
      ins = _invoke (outs);
      return ins.read_boolean ();
     } catch (ApplicationException aex) {
      InputStream exIns = aex.getInputStream ();
      String id = aex.getId ();
      if (id.equals
      ("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0")) {
       // The exception body begins with its repository id, which has to be skipped before
       // read_value.
       exIns.read_string ();
       throw (AlarmDataPersistenceBusinessException)
         ((org.omg.CORBA_2_3.portable.InputStream) exIns).read_value ();
      }
      // Any user exception id other than the declared one reaches the caller as
      // UnexpectedException.
      throw new UnexpectedException ("Unexpected User Exception: " + id);
     } catch (RemarshalException re) {
      continue;
     } finally {
      // The reply is released on every exit, including a throw or a retry. ins stays null if the
      // request failed before a reply came back.
      _releaseReply (ins);
     }
    }
    servant = _servant_preinvoke ("ruleExists", _opsClass);
    if (servant != null) break;
   }
   AlarmServiceDataAccessOperations self;
   try
   {
    // A servant that does not implement the operations interface raises ClassCastException, which
    // leads to the InvokeHandler path below.
    self = (AlarmServiceDataAccessOperations) servant.servant;
   } catch (ClassCastException cce)
   {
    // The servant only supports the generic invoke handler; marshal the call locally
    InputStream ins = null;
    try
    {
     // Arguments are written to a private stream and handed to the servant as an input stream,
     // just as a remote request would carry them.
     OutputStream outs = _orb ().create_output_stream ();
     // The response handler records whether the servant wrote an exception reply instead of a
     // normal result.
     VBResponseHandler so =
       VBResponseHandler.getResponseHandler (_orb ().create_output_stream (), _orb ().create_output_stream ());
     WStringValueHelper.write (outs, resourceName);
     OutputStream reply = ((InvokeHandler) servant.servant)._invoke ("ruleExists", outs.create_input_stream (), so);
     ins = reply.create_input_stream ();
     // A set exception flag means the reply starts with a repository id instead of the result.
     // Only the business exception id is turned into a thrown exception here.
     if (so.get_exflag () && ins.read_string ().equals
     ("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0")) {
      // The id is read from a second stream over the same reply, as a CORBA_2_3 stream, because
      // read_value is needed to rebuild the exception.
      org.omg.CORBA_2_3.portable.InputStream vin = (org.omg.CORBA_2_3.portable.InputStream) reply.create_input_stream ();
      vin.read_string ();
      throw (AlarmDataPersistenceBusinessException) vin.read_value ();
     }
     boolean __result = ins.read_boolean ();
     // Servant objects that support completion callbacks are told how the call ended, right before
     // it returns or throws.
     if (servant instanceof ServantObjectExt)
      ((ServantObjectExt) servant).normalCompletion();
     return __result;
    } catch (AlarmDataPersistenceBusinessException ex) {
     if (servant instanceof ServantObjectExt)
      ((ServantObjectExt) servant).exceptionalCompletion(ex);
     throw ex;
    } catch (RuntimeException ex) {
     if (servant instanceof ServantObjectExt)
      ((ServantObjectExt) servant).exceptionalCompletion(ex);
     throw ex;
    } catch (Error ex) {
     if (servant instanceof ServantObjectExt)
      ((ServantObjectExt) servant).exceptionalCompletion(ex);
     throw ex;
    } finally {
     // Every successful _servant_preinvoke is matched by this postinvoke, on success and on
     // failure.
     _servant_postinvoke (servant);
     _releaseReply (ins);
    }
   }
   try
   {
    boolean __result = self.ruleExists (resourceName);
    if (servant instanceof ServantObjectExt)
     ((ServantObjectExt) servant).normalCompletion();
    return __result;
   } catch (RemoteException ex) {
    if (servant instanceof ServantObjectExt)
     ((ServantObjectExt) servant).exceptionalCompletion(ex);
    throw ex;
   } catch (AlarmDataPersistenceBusinessException ex) {
    if (servant instanceof ServantObjectExt)
     ((ServantObjectExt) servant).exceptionalCompletion(ex);
    throw ex;
   } catch (RuntimeException ex) {
    if (servant instanceof ServantObjectExt)
     ((ServantObjectExt) servant).exceptionalCompletion(ex);
    throw ex;
   } catch (Error ex) {
    if (servant instanceof ServantObjectExt)
     ((ServantObjectExt) servant).exceptionalCompletion(ex);
    throw ex;
   } finally
   {
    _servant_postinvoke (servant);
   }
  }
  catch (UnknownException _uee)
  {
   // Runtime exceptions from the server are rethrown as they are. Checked exceptions are wrapped
   // in ServerException and anything else in ServerError.
   java.lang.Throwable _orig = _uee.originalEx;

   if (_orig instanceof RuntimeException)
     throw (RuntimeException) _orig;
   else if (_orig instanceof Exception)
     throw new ServerException (_uee.getMessage (),
       (Exception) _orig);
   else
     throw new ServerError (_uee.getMessage (), (Error) _orig);
  }
  catch (SystemException sEx)
  {
   // CORBA system exceptions reach the caller as the RMI exception chosen by
   // Util.mapSystemException.
   throw Util.mapSystemException (sEx);
  }
 } // ruleExists

 /**
  * Returns the root contexts of the alarm definition tree, or throws
  * DocumentContextNotFoundException.
  */
 public AlarmDocumentTreeNode[] getAlarmDefinitionTreeRootContexts () throws RemoteException, DocumentContextNotFoundException
 {
  try {
   ServantObject servant;
   while (true) {
    if (!_is_local ()) {
     InputStream ins = null;
     try {
      // There are no arguments, so the request is sent as soon as it is created.
      ins = _invoke (_request ("getAlarmDefinitionTreeRootContexts", true));
      // Array classes must be looked up by their descriptor name, "[L" followed by the element
      // class name and ";".
      return (AlarmDocumentTreeNode[]) ((org.omg.CORBA_2_3.portable.InputStream) ins).read_value (
        array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentTreeNode == null
        ? (array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentTreeNode = class$("[Lcom.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentTreeNode;"))
        : array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentTreeNode);
     } catch (ApplicationException aex) {
      InputStream exIns = aex.getInputStream ();
      String id = aex.getId ();
      if (id.equals
      ("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0")) {
       exIns.read_string ();
       throw (DocumentContextNotFoundException)
         ((org.omg.CORBA_2_3.portable.InputStream) exIns).read_value ();
      }
      throw new UnexpectedException ("Unexpected User Exception: " + id);
     } catch (RemarshalException re) {
      continue;
     } finally {
      _releaseReply (ins);
     }
    }
    servant = _servant_preinvoke ("getAlarmDefinitionTreeRootContexts", _opsClass);
    if (servant != null) break;
   }
   AlarmServiceDataAccessOperations self;
   try
   {
    self = (AlarmServiceDataAccessOperations) servant.servant;
   } catch (ClassCastException cce)
   {
    // The servant only supports the generic invoke handler; marshal the call locally
    InputStream ins = null;
    try
    {
     // With no arguments this stream stays empty, but the servant still needs an input stream to
     // read from.
     OutputStream outs = _orb ().create_output_stream ();
     VBResponseHandler so =
       VBResponseHandler.getResponseHandler (_orb ().create_output_stream (), _orb ().create_output_stream ());
     OutputStream reply = ((InvokeHandler) servant.servant)._invoke ("getAlarmDefinitionTreeRootContexts", outs.create_input_stream (), so);
     ins = reply.create_input_stream ();
     if (so.get_exflag () && ins.read_string ().equals
     ("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0")) {
      org.omg.CORBA_2_3.portable.InputStream vin = (org.omg.CORBA_2_3.portable.InputStream) reply.create_input_stream ();
      vin.read_string ();
      throw (DocumentContextNotFoundException) vin.read_value ();
     }
     AlarmDocumentTreeNode[] __result = (AlarmDocumentTreeNode[]) ((org.omg.CORBA_2_3.portable.InputStream) ins).read_value (
       array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentTreeNode == null
       ? (array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentTreeNode = class$("[Lcom.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentTreeNode;"))
       : array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentTreeNode);
     if (servant instanceof ServantObjectExt)
      ((ServantObjectExt) servant).normalCompletion();
     return __result;
    } catch (DocumentContextNotFoundException ex) {
     if (servant instanceof ServantObjectExt)
      ((ServantObjectExt) servant).exceptionalCompletion(ex);
     throw ex;
    } catch (RuntimeException ex) {
     if (servant instanceof ServantObjectExt)
      ((ServantObjectExt) servant).exceptionalCompletion(ex);
     throw ex;
    } catch (Error ex) {
     if (servant instanceof ServantObjectExt)
      ((ServantObjectExt) servant).exceptionalCompletion(ex);
     throw ex;
    } finally {
     _servant_postinvoke (servant);
     _releaseReply (ins);
    }
   }
   try
   {
    AlarmDocumentTreeNode[] __result = self.getAlarmDefinitionTreeRootContexts ();
    if (servant instanceof ServantObjectExt)
     ((ServantObjectExt) servant).normalCompletion();
    return __result;
   } catch (RemoteException ex) {
    if (servant instanceof ServantObjectExt)
     ((ServantObjectExt) servant).exceptionalCompletion(ex);
    throw ex;
   } catch (DocumentContextNotFoundException ex) {
    if (servant instanceof ServantObjectExt)
     ((ServantObjectExt) servant).exceptionalCompletion(ex);
    throw ex;
   } catch (RuntimeException ex) {
    if (servant instanceof ServantObjectExt)
     ((ServantObjectExt) servant).exceptionalCompletion(ex);
    throw ex;
   } catch (Error ex) {
    if (servant instanceof ServantObjectExt)
     ((ServantObjectExt) servant).exceptionalCompletion(ex);
    throw ex;
   } finally
   {
    _servant_postinvoke (servant);
   }
  }
  catch (UnknownException _uee)
  {
   java.lang.Throwable _orig = _uee.originalEx;

   if (_orig instanceof RuntimeException)
     throw (RuntimeException) _orig;
   else if (_orig instanceof Exception)
     throw new ServerException (_uee.getMessage (),
       (Exception) _orig);
   else
     throw new ServerError (_uee.getMessage (), (Error) _orig);
  }
  catch (SystemException sEx)
  {
   throw Util.mapSystemException (sEx);
  }
 } // getAlarmDefinitionTreeRootContexts

 /**
  * Returns the template tree for alarmRuleName, or throws DocumentContextNotFoundException.
  */
 public AlarmDocumentTreeNode getAlarmTemplateTree (String alarmRuleName) throws RemoteException, DocumentContextNotFoundException
 {
  try {
   ServantObject servant;
   while (true) {
    if (!_is_local ()) {
     InputStream ins = null;
     try {
      OutputStream outs = _request ("getAlarmTemplateTree", true);
      WStringValueHelper.write (outs, alarmRuleName);
      ins = _invoke (outs);
      // The single-node class is resolved lazily, just as the array class is above.
      return (AlarmDocumentTreeNode) ((org.omg.CORBA_2_3.portable.InputStream) ins).read_value (
        class$com$adc$metrica$alarms$alarmservice$server$AlarmDocumentTreeNode == null
        ? (class$com$adc$metrica$alarms$alarmservice$server$AlarmDocumentTreeNode = class$("com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentTreeNode"))
        : class$com$adc$metrica$alarms$alarmservice$server$AlarmDocumentTreeNode);
     } catch (ApplicationException aex) {
      InputStream exIns = aex.getInputStream ();
      String id = aex.getId ();
      if (id.equals
      ("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0")) {
       exIns.read_string ();
       throw (DocumentContextNotFoundException)
         ((org.omg.CORBA_2_3.portable.InputStream) exIns).read_value ();
      }
      throw new UnexpectedException ("Unexpected User Exception: " + id);
     } catch (RemarshalException re) {
      continue;
     } finally {
      _releaseReply (ins);
     }
    }
    servant = _servant_preinvoke ("getAlarmTemplateTree", _opsClass);
    if (servant != null) break;
   }
   AlarmServiceDataAccessOperations self;
   try
   {
    self = (AlarmServiceDataAccessOperations) servant.servant;
   } catch (ClassCastException cce)
   {
    // The servant only supports the generic invoke handler; marshal the call locally
    InputStream ins = null;
    try
    {
     OutputStream outs = _orb ().create_output_stream ();
     VBResponseHandler so =
       VBResponseHandler.getResponseHandler (_orb ().create_output_stream (), _orb ().create_output_stream ());
     WStringValueHelper.write (outs, alarmRuleName);
     OutputStream reply = ((InvokeHandler) servant.servant)._invoke ("getAlarmTemplateTree", outs.create_input_stream (), so);
     ins = reply.create_input_stream ();
     if (so.get_exflag () && ins.read_string ().equals
     ("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0")) {
      org.omg.CORBA_2_3.portable.InputStream vin = (org.omg.CORBA_2_3.portable.InputStream) reply.create_input_stream ();
      vin.read_string ();
      throw (DocumentContextNotFoundException) vin.read_value ();
     }
     AlarmDocumentTreeNode __result = (AlarmDocumentTreeNode) ((org.omg.CORBA_2_3.portable.InputStream) ins).read_value (
       class$com$adc$metrica$alarms$alarmservice$server$AlarmDocumentTreeNode == null
       ? (class$com$adc$metrica$alarms$alarmservice$server$AlarmDocumentTreeNode = class$("com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentTreeNode"))
       : class$com$adc$metrica$alarms$alarmservice$server$AlarmDocumentTreeNode);
     if (servant instanceof ServantObjectExt)
      ((ServantObjectExt) servant).normalCompletion();
     return __result;
    } catch (DocumentContextNotFoundException ex) {
     if (servant instanceof ServantObjectExt)
      ((ServantObjectExt) servant).exceptionalCompletion(ex);
     throw ex;
    } catch (RuntimeException ex) {
     if (servant instanceof ServantObjectExt)
      ((ServantObjectExt) servant).exceptionalCompletion(ex);
     throw ex;
    } catch (Error ex) {
     if (servant instanceof ServantObjectExt)
      ((ServantObjectExt) servant).exceptionalCompletion(ex);
     throw ex;
    } finally {
     _servant_postinvoke (servant);
     _releaseReply (ins);
    }
   }
   try
   {
    AlarmDocumentTreeNode __result = self.getAlarmTemplateTree (alarmRuleName);
    if (servant instanceof ServantObjectExt)
     ((ServantObjectExt) servant).normalCompletion();
    return __result;
   } catch (RemoteException ex) {
    if (servant instanceof ServantObjectExt)
     ((ServantObjectExt) servant).exceptionalCompletion(ex);
    throw ex;
   } catch (DocumentContextNotFoundException ex) {
    if (servant instanceof ServantObjectExt)
     ((ServantObjectExt) servant).exceptionalCompletion(ex);
    throw ex;
   } catch (RuntimeException ex) {
    if (servant instanceof ServantObjectExt)
     ((ServantObjectExt) servant).exceptionalCompletion(ex);
    throw ex;
   } catch (Error ex) {
    if (servant instanceof ServantObjectExt)
     ((ServantObjectExt) servant).exceptionalCompletion(ex);
    throw ex;
   } finally
   {
    _servant_postinvoke (servant);
   }
  }
  catch (UnknownException _uee)
  {
   java.lang.Throwable _orig = _uee.originalEx;

   if (_orig instanceof RuntimeException)
     throw (RuntimeException) _orig;
   else if (_orig instanceof Exception)
     throw new ServerException (_uee.getMessage (),
       (Exception) _orig);
   else
     throw new ServerError (_uee.getMessage (), (Error) _orig);
  }
  catch (SystemException sEx)
  {
   throw Util.mapSystemException (sEx);
  }
 } // getAlarmTemplateTree

 /**
  * Resolves a class by name for the lazy caches. A missing class becomes NoClassDefFoundError, an
  * unchecked error, so the caller's expression declares nothing extra.
  */
 static Class class$(String className)
 {
  try {
   return Class.forName(className);
  } catch (ClassNotFoundException e) {
    throw new NoClassDefFoundError(e.getMessage());
  }
 }

}
