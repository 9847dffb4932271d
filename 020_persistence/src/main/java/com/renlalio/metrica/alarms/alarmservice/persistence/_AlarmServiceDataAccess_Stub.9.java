package com.renlalio.metrica.alarms.alarmservice.persistence;
import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.ServerError;
import java.rmi.ServerException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBObject_Stub;

/**
 * Client-side RMI-IIOP stub for AlarmServiceDataAccess. Every method follows one pattern: a remote
 * path that marshals over the ORB, and a colocated path that calls the servant in the same
 * process. The operation names and exception repository ids in this class must match what the
 * server side expects, character for character.
 */
public class _AlarmServiceDataAccess_Stub extends _EJBObject_Stub
        implements AlarmServiceDataAccess, AlarmServiceDataAccessOperations {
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
}
