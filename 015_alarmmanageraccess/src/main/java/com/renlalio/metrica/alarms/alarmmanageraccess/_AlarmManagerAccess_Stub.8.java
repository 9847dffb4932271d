package com.renlalio.metrica.alarms.alarmmanageraccess;

import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails;
import com.renlalio.metrica.security.access.MetricaAccessException;
import com.inprise.vbroker.orb.VBResponseHandler;
import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;
import java.util.Map;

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
 * Stub class for the alarm manager access remote interface.
 * Holds the client-side call paths for the alarm definition queries
 * and the report parameter lookup, including local servant dispatch and
 * exception mapping.
 */
public class _AlarmManagerAccess_Stub extends _EJBObject_Stub implements AlarmManagerAccess, AlarmManagerAccessOperations {

    /**
     * Class objects are cached on first use by the conditional expressions below. Two threads may
     * both fill a field, which does no harm because they store the same Class.
     */
    static Class class$java$util$Map;
    static Class array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary;

    public String getAlarmDefinition(String inputReportInstance, String aYesOrNo, String inputUserId) throws RemoteException, MetricaAccessException, MetricaSessionException, MetricaBusinessException {
        try {
            ServantObject so;
            while (true) {
                // Local means the servant lives in the same ORB, so the request can skip the
                // network; otherwise it is marshalled and sent.
                if (!_is_local()) {
                    InputStream _in = null;
                    try {
                        // The second argument asks for a reply, which this operation needs in
                        // order to return a value.
                        OutputStream _out = _request("getAlarmDefinition", true);
                        // Each String is written as a boxed wide-string value, which can also
                        // carry null. The order here must match the order the server reads.
                        WStringValueHelper.write(_out, inputReportInstance);
                        WStringValueHelper.write(_out, aYesOrNo);
                        WStringValueHelper.write(_out, inputUserId);
                        _in = _invoke(_out);
                        return WStringValueHelper.read(_in);
                    }
                    catch (ApplicationException _ex) {
                        InputStream _exIn = _ex.getInputStream();
                        String _exId = _ex.getId();
                        // The reply stream begins with the repository ID, so the string is read
                        // and dropped before the exception value that follows it.
                        if (_exId.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                            _exIn.read_string();
                            throw (MetricaAccessException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value();
                        }
                        if (_exId.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0")) {
                            _exIn.read_string();
                            throw (MetricaSessionException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value();
                        }
                        if (_exId.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                            _exIn.read_string();
                            throw (MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value();
                        }
                        // Any user exception ID not declared by this operation becomes an
                        // UnexpectedException, which is a RemoteException.
                        throw new UnexpectedException(("Unexpected User Exception: " + _exId));
                    }
                    catch (RemarshalException _rm) {
                        // The ORB asked for the request to be marshalled again, for example after
                        // a forward, so the loop rebuilds it from the start.
                        continue;
                    }
                    finally {
                        // Runs after the return value has been read, so the reply buffer is
                        // released only once decoding has finished, and also when an exception is
                        // thrown.
                        _releaseReply(_in);
                    }
                }
                // A null result means the servant cannot be used locally right now; the loop
                // starts again and checks _is_local() anew, so the call may end up going remote.
                so = _servant_preinvoke("getAlarmDefinition", _opsClass);
                if (so != null) {
                    break;
                }
            }
            AlarmManagerAccessOperations _localServant;
            try {
                // The cast fails when the colocated servant implements only the stream dispatch
                // interface; that case is handled in the catch below by marshalling through
                // buffers.
                _localServant = (AlarmManagerAccessOperations) so.servant;
            }
            catch (ClassCastException _cce) {
                // The servant only supports stream-based dispatch
                InputStream _inInput = null;
                try {
                    try {
                        OutputStream out = _orb().create_output_stream();
                        // Exceptions raised inside the servant's dispatcher are written to the
                        // reply through this handler rather than thrown back to this stub.
                        VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        WStringValueHelper.write(out, inputReportInstance);
                        WStringValueHelper.write(out, aYesOrNo);
                        WStringValueHelper.write(out, inputUserId);
                        // The arguments are marshalled into a buffer and read back by the
                        // servant's own dispatcher, so it receives decoded copies as on the wire,
                        // in the same order the remote path writes them.
                        OutputStream _reply = ((InvokeHandler) so.servant)._invoke("getAlarmDefinition", out.create_input_stream(), _handler);
                        _inInput = _reply.create_input_stream();
                        // The handler's flag marks that the reply holds a user exception, which
                        // starts with its repository ID.
                        if (_handler.get_exflag()) {
                            String _id = _inInput.read_string();
                            if (_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                                // A fresh stream is opened from the start of the reply because
                                // _inInput has already consumed the repository ID; the ID is
                                // skipped again and the exception value read after it.
                                org.omg.CORBA_2_3.portable.InputStream _exInput = (org.omg.CORBA_2_3.portable.InputStream) _reply.create_input_stream();
                                _exInput.read_string();
                                throw (MetricaAccessException) _exInput.read_value();
                            }
                            if (_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0")) {
                                org.omg.CORBA_2_3.portable.InputStream _exInput = (org.omg.CORBA_2_3.portable.InputStream) _reply.create_input_stream();
                                _exInput.read_string();
                                throw (MetricaSessionException) _exInput.read_value();
                            }
                            if (_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                org.omg.CORBA_2_3.portable.InputStream _exInput = (org.omg.CORBA_2_3.portable.InputStream) _reply.create_input_stream();
                                _exInput.read_string();
                                throw (MetricaBusinessException) _exInput.read_value();
                            }
                        }
                        String $result = WStringValueHelper.read(_inInput);
                        // Completion is reported only after the result has been fully read, so a
                        // failure while decoding counts as exceptional rather than normal.
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt) so).normalCompletion();
                        }
                        return $result;
                    }
                    catch (MetricaAccessException e) {
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt) so).exceptionalCompletion(e);
                        }
                        throw e;
                    }
                    catch (MetricaSessionException e) {
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt) so).exceptionalCompletion(e);
                        }
                        throw e;
                    }
                    catch (MetricaBusinessException e) {
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt) so).exceptionalCompletion(e);
                        }
                        throw e;
                    }
                    catch (RuntimeException e) {
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt) so).exceptionalCompletion(e);
                        }
                        throw e;
                    }
                    catch (Error e) {
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt) so).exceptionalCompletion(e);
                        }
                        throw e;
                    }
                }
                finally {
                    // Every path out of this catch block returns or throws, so the finally at the
                    // end of the direct path never runs as well; post-invoke therefore happens
                    // exactly once per successful pre-invoke.
                    _servant_postinvoke(so);
                    _releaseReply(_inInput);
                }
            }
            try {
                try {
                    String $result = _localServant.getAlarmDefinition(inputReportInstance, aYesOrNo, inputUserId);
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).normalCompletion();
                    }
                    return $result;
                }
                catch (RemoteException e) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(e);
                    }
                    throw e;
                }
                catch (MetricaAccessException e) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(e);
                    }
                    throw e;
                }
                catch (MetricaSessionException e) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(e);
                    }
                    throw e;
                }
                catch (MetricaBusinessException e) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(e);
                    }
                    throw e;
                }
                catch (RuntimeException e) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(e);
                    }
                    throw e;
                }
                catch (Error e) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(e);
                    }
                    throw e;
                }
            }
            finally {
                // Pairs with the _servant_preinvoke that returned a non-null servant; it runs on
                // return and on every rethrow.
                _servant_postinvoke(so);
            }
        }
        catch (UnknownException _ue) {
            if (_ue.originalEx instanceof RuntimeException) {
                throw (RuntimeException) _ue.originalEx;
            }
            if (_ue.originalEx instanceof Exception) {
                throw new ServerException(_ue.getMessage(), (Exception) _ue.originalEx);
            }
            throw new ServerError(_ue.getMessage(), (Error) _ue.originalEx);
        }
        catch (SystemException _se) {
            // A SystemException thrown by either path is converted to a RemoteException, so
            // callers see only the declared RMI exception types.
            throw Util.mapSystemException(_se);
        }
    }

    public AlarmDocumentSummary[] getAllActiveAlarmDefinitions() throws RemoteException, MetricaAccessException, MetricaSessionException, MetricaBusinessException {
        try {
            ServantObject so;
            while (true) {
                if (!_is_local()) {
                    InputStream _in = null;
                    try {
                        // The operation takes no arguments, so the request is sent without writing
                        // anything to it.
                        _in = _invoke(_request("getAllActiveAlarmDefinitions", true));
                        // The array class is passed to read_value so the stream decodes the reply
                        // as an array of AlarmDocumentSummary values.
                        return (AlarmDocumentSummary[]) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary == null ? (array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary = class$("[Lcom.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary;")) : array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary);
                    }
                    catch (ApplicationException _ex) {
                        InputStream _exIn = _ex.getInputStream();
                        String _exId = _ex.getId();
                        if (_exId.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                            _exIn.read_string();
                            throw (MetricaAccessException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value();
                        }
                        if (_exId.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0")) {
                            _exIn.read_string();
                            throw (MetricaSessionException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value();
                        }
                        if (_exId.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                            _exIn.read_string();
                            throw (MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value();
                        }
                        throw new UnexpectedException(("Unexpected User Exception: " + _exId));
                    }
                    catch (RemarshalException _rm) {
                        continue;
                    }
                    finally {
                        _releaseReply(_in);
                    }
                }
                so = _servant_preinvoke("getAllActiveAlarmDefinitions", _opsClass);
                if (so != null) {
                    break;
                }
            }
            AlarmManagerAccessOperations _localServant;
            try {
                _localServant = (AlarmManagerAccessOperations) so.servant;
            }
            catch (ClassCastException _cce) {
                // The servant only supports stream-based dispatch
                InputStream _inInput = null;
                try {
                    try {
                        OutputStream out = _orb().create_output_stream();
                        VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        // The input buffer stays empty because the operation takes no arguments.
                        OutputStream _reply = ((InvokeHandler) so.servant)._invoke("getAllActiveAlarmDefinitions", out.create_input_stream(), _handler);
                        _inInput = _reply.create_input_stream();
                        if (_handler.get_exflag()) {
                            String _id = _inInput.read_string();
                            if (_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                                // A new stream is opened from the start of the reply because the
                                // ID has already been read from _inInput; the ID is skipped before
                                // the value.
                                org.omg.CORBA_2_3.portable.InputStream _exInput = (org.omg.CORBA_2_3.portable.InputStream) _reply.create_input_stream();
                                _exInput.read_string();
                                throw (MetricaAccessException) _exInput.read_value();
                            }
                            if (_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0")) {
                                org.omg.CORBA_2_3.portable.InputStream _exInput = (org.omg.CORBA_2_3.portable.InputStream) _reply.create_input_stream();
                                _exInput.read_string();
                                throw (MetricaSessionException) _exInput.read_value();
                            }
                            if (_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                org.omg.CORBA_2_3.portable.InputStream _exInput = (org.omg.CORBA_2_3.portable.InputStream) _reply.create_input_stream();
                                _exInput.read_string();
                                throw (MetricaBusinessException) _exInput.read_value();
                            }
                        }
                        // The same cached array class as the remote path is used to decode the
                        // result.
                        AlarmDocumentSummary[] $result = (AlarmDocumentSummary[]) ((org.omg.CORBA_2_3.portable.InputStream) _inInput).read_value(array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary == null ? (array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary = class$("[Lcom.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary;")) : array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary);
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt) so).normalCompletion();
                        }
                        return $result;
                    }
                    catch (MetricaAccessException e) {
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt) so).exceptionalCompletion(e);
                        }
                        throw e;
                    }
                    catch (MetricaSessionException e) {
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt) so).exceptionalCompletion(e);
                        }
                        throw e;
                    }
                    catch (MetricaBusinessException e) {
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt) so).exceptionalCompletion(e);
                        }
                        throw e;
                    }
                    catch (RuntimeException e) {
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt) so).exceptionalCompletion(e);
                        }
                        throw e;
                    }
                    catch (Error e) {
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt) so).exceptionalCompletion(e);
                        }
                        throw e;
                    }
                }
                finally {
                    _servant_postinvoke(so);
                    _releaseReply(_inInput);
                }
            }
            try {
                try {
                    // Direct call on the colocated servant, so no marshalling takes place on this
                    // path.
                    AlarmDocumentSummary[] $result = _localServant.getAllActiveAlarmDefinitions();
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).normalCompletion();
                    }
                    return $result;
                }
                catch (RemoteException e) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(e);
                    }
                    throw e;
                }
                catch (MetricaAccessException e) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(e);
                    }
                    throw e;
                }
                catch (MetricaSessionException e) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(e);
                    }
                    throw e;
                }
                catch (MetricaBusinessException e) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(e);
                    }
                    throw e;
                }
                catch (RuntimeException e) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(e);
                    }
                    throw e;
                }
                catch (Error e) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(e);
                    }
                    throw e;
                }
            }
            finally {
                // Releases the servant obtained by _servant_preinvoke in both the normal and the
                // exceptional case.
                _servant_postinvoke(so);
            }
        }
        catch (UnknownException _ue) {
            if (_ue.originalEx instanceof RuntimeException) {
                throw (RuntimeException) _ue.originalEx;
            }
            if (_ue.originalEx instanceof Exception) {
                throw new ServerException(_ue.getMessage(), (Exception) _ue.originalEx);
            }
            throw new ServerError(_ue.getMessage(), (Error) _ue.originalEx);
        }
        catch (SystemException _se) {
            throw Util.mapSystemException(_se);
        }
    }

    /**
     * Only MetricaBusinessException is declared as a user exception for this operation, so only
     * its repository ID is mapped back.
     */
    public Map getReportParameters(ReportDetails inputReportDetails) throws RemoteException, MetricaBusinessException {
        try {
            ServantObject so;
            while (true) {
                if (!_is_local()) {
                    InputStream _in = null;
                    try {
                        OutputStream _out = _request("getReportParameters", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(inputReportDetails);
                        _in = _invoke(_out);
                        // The result is read as a value of the interface type java.util.Map; the
                        // concrete class comes from the data in the stream.
                        return (Map) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(class$java$util$Map == null ? (class$java$util$Map = class$("java.util.Map")) : class$java$util$Map);
                    }
                    catch (ApplicationException _ex) {
                        InputStream _exIn = _ex.getInputStream();
                        String _exId = _ex.getId();
                        if (_exId.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                            _exIn.read_string();
                            throw (MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value();
                        }
                        // Undeclared user exception IDs are reported as UnexpectedException.
                        throw new UnexpectedException(("Unexpected User Exception: " + _exId));
                    }
                    catch (RemarshalException _rm) {
                        continue;
                    }
                    finally {
                        _releaseReply(_in);
                    }
                }
                // If no servant is obtained, the loop checks locality again and may fall back to
                // the remote path.
                so = _servant_preinvoke("getReportParameters", _opsClass);
                if (so != null) {
                    break;
                }
            }
            AlarmManagerAccessOperations _localServant;
            try {
                _localServant = (AlarmManagerAccessOperations) so.servant;
            }
            catch (ClassCastException _cce) {
                // The servant only supports stream-based dispatch
                InputStream _inInput = null;
                try {
                    try {
                        OutputStream out = _orb().create_output_stream();
                        VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(inputReportDetails);
                        OutputStream _reply = ((InvokeHandler) so.servant)._invoke("getReportParameters", out.create_input_stream(), _handler);
                        _inInput = _reply.create_input_stream();
                        if (_handler.get_exflag() && _inInput.read_string().equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                            // The exception value is read from a new stream positioned at the
                            // start of the reply, after skipping the ID again.
                            org.omg.CORBA_2_3.portable.InputStream _exInput = (org.omg.CORBA_2_3.portable.InputStream) _reply.create_input_stream();
                            _exInput.read_string();
                            throw (MetricaBusinessException) _exInput.read_value();
                        }
                        // The result is decoded with the same Map class as the remote path.
                        Map $result = (Map) ((org.omg.CORBA_2_3.portable.InputStream) _inInput).read_value(class$java$util$Map == null ? (class$java$util$Map = class$("java.util.Map")) : class$java$util$Map);
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt) so).normalCompletion();
                        }
                        return $result;
                    }
                    catch (MetricaBusinessException e) {
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt) so).exceptionalCompletion(e);
                        }
                        throw e;
                    }
                    catch (RuntimeException e) {
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt) so).exceptionalCompletion(e);
                        }
                        throw e;
                    }
                    catch (Error e) {
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt) so).exceptionalCompletion(e);
                        }
                        throw e;
                    }
                }
                finally {
                    // Post-invoke and reply release run whether the stream dispatch returns or
                    // throws.
                    _servant_postinvoke(so);
                    _releaseReply(_inInput);
                }
            }
            try {
                try {
                    Map $result = _localServant.getReportParameters(inputReportDetails);
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).normalCompletion();
                    }
                    return $result;
                }
                catch (RemoteException e) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(e);
                    }
                    throw e;
                }
                catch (MetricaBusinessException e) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(e);
                    }
                    throw e;
                }
                catch (RuntimeException e) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(e);
                    }
                    throw e;
                }
                catch (Error e) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(e);
                    }
                    throw e;
                }
            }
            finally {
                // Every path that obtained the servant directly ends here, so post-invoke runs
                // once per call.
                _servant_postinvoke(so);
            }
        }
        catch (UnknownException _ue) {
            // Checked server exceptions end up in ServerException and errors in ServerError, so
            // the declared throws clause still holds.
            if (_ue.originalEx instanceof RuntimeException) {
                throw (RuntimeException) _ue.originalEx;
            }
            if (_ue.originalEx instanceof Exception) {
                throw new ServerException(_ue.getMessage(), (Exception) _ue.originalEx);
            }
            throw new ServerError(_ue.getMessage(), (Error) _ue.originalEx);
        }
        catch (SystemException _se) {
            // System exceptions from either path are converted to RemoteException.
            throw Util.mapSystemException(_se);
        }
    }

}
