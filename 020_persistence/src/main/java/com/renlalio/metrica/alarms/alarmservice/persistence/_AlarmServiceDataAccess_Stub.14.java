package com.renlalio.metrica.alarms.alarmservice.persistence;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentTreeNode;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget;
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
 * Client stub for AlarmServiceDataAccess. Each method sends a remote request when the target is
 * not in this process. Otherwise it calls the colocated servant directly, or through its
 * InvokeHandler.
 */
public class _AlarmServiceDataAccess_Stub extends _EJBObject_Stub implements AlarmServiceDataAccess, AlarmServiceDataAccessOperations {
    /**
     * Class objects are looked up by name on first use and cached. A concurrent first use only
     * repeats the same lookup.
     */
    static Class array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmExportTarget;
    static Class class$com$adc$metrica$alarms$alarmservice$server$AlarmDocumentTreeNode;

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
}
