package com.renlalio.metrica.alarms.alarmservice.persistence;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup;
import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.ServerError;
import java.rmi.ServerException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.UnknownException;

/**
 * Client-side stub for AlarmServiceDataAccess. Each call goes out as a marshalled request when the
 * target is remote. When a collocated servant is found, it is called directly, or through its
 * InvokeHandler if it does not implement AlarmServiceDataAccessOperations.
 */
public class _AlarmServiceDataAccess_Stub extends org.omg.stub.javax.ejb._EJBObject_Stub
        implements AlarmServiceDataAccess, AlarmServiceDataAccessOperations {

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
     * Cached Class for AlarmExportTargetGroup[]. It is filled on first use by the lookup in the
     * read_value calls below and reused afterwards.
     */
    static Class array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmExportTargetGroup;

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
}
