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

}
