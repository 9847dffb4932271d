package com.renlalio.metrica.alarms.alarmservice.persistence;
import com.renlalio.metrica.alarms.alarmservice.server.DocumentContextTreeNode;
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

/**
 * Client stub for AlarmServiceDataAccess. Each call either reaches a servant in the same ORB or is
 * marshalled over IIOP. An endless loop around each call lets it be retried when the servant is
 * unavailable or the request must be remarshalled.
 */
public class _AlarmServiceDataAccess_Stub extends _EJBObject_Stub implements AlarmServiceDataAccess, AlarmServiceDataAccessOperations {
    /**
     * Class passed to read_value when unmarshalling a DocumentContextTreeNode. It stays null until
     * the first result is read, then class$ fills it and later calls reuse it. Two threads
     * reaching it first may both resolve it, and each stores its own result.
     */
    static Class class$com$adc$metrica$alarms$alarmservice$server$DocumentContextTreeNode;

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


}
