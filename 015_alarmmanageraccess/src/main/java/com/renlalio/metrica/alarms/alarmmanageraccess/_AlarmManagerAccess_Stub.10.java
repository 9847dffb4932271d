package com.renlalio.metrica.alarms.alarmmanageraccess;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentTreeNode;
import com.renlalio.metrica.alarms.alarmservice.server.DocumentContextTreeNode;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.security.access.MetricaAccessException;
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
 * Client stub for AlarmManagerAccess. Each call is marshalled over the ORB when the target is
 * remote, or goes straight to a collocated servant when the ORB reports one. Both methods follow
 * the same steps, so a change to one should be mirrored in the other.
 */
public class _AlarmManagerAccess_Stub extends _EJBObject_Stub implements AlarmManagerAccess, AlarmManagerAccessOperations {

    /**
     * Class objects for the value types read from replies. Each is looked up on first use and then
     * reused, so a null here just means no reply of that type has been read yet.
     */
    static Class class$com$adc$metrica$alarms$alarmservice$server$DocumentContextTreeNode;
    static Class class$com$adc$metrica$alarms$alarmservice$server$AlarmDocumentTreeNode;

    /**
     * Fetches the document context tree. The password is written as a boxed wide-string value, so
     * a null password can still be marshalled. Every failure reaches the caller as one of the
     * declared exceptions or as an unchecked exception.
     */
    public DocumentContextTreeNode getAlarmDocumentContextTree(String password) throws RemoteException, MetricaAccessException, MetricaSessionException, MetricaBusinessException {
        try {
            ServantObject servantobject;
            // Loops until a call completes remotely or a usable collocated servant is obtained. A
            // remarshal request, or a failed servant preinvoke, sends control back here so the
            // local-or-remote choice is made again.
            while (true) {
                if (!_is_local()) {
                    InputStream _localinputstream = null;
                    try {
                        // The true flag asks for a reply, which the return value needs.
                        OutputStream _localoutputstream = _request("getAlarmDocumentContextTree", true);
                        WStringValueHelper.write(_localoutputstream, password);
                        _localinputstream = _invoke(_localoutputstream);
                        // The reply body is a single value of the expected type; reading it with
                        // the class lets the stream build that type.
                        return (DocumentContextTreeNode)((org.omg.CORBA_2_3.portable.InputStream)_localinputstream).read_value(class$com$adc$metrica$alarms$alarmservice$server$DocumentContextTreeNode == null ? (class$com$adc$metrica$alarms$alarmservice$server$DocumentContextTreeNode = _AlarmManagerAccess_Stub.class$("com.renlalio.metrica.alarms.alarmservice.server.DocumentContextTreeNode")) : class$com$adc$metrica$alarms$alarmservice$server$DocumentContextTreeNode);
                    }
                    catch(ApplicationException applicationexception) {
                        // A user exception arrives as its repository id followed by the exception
                        // value.
                        InputStream _localinputstream1 = (InputStream)applicationexception.getInputStream();
                        String _correspondingExceptionId = applicationexception.getId();
                        if(_correspondingExceptionId.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                            // Consumes the repository id that precedes the value, so read_value
                            // starts at the value itself.
                            _localinputstream1.read_string();
                            throw (MetricaAccessException)((org.omg.CORBA_2_3.portable.InputStream)_localinputstream1).read_value();
                        }
                        if(_correspondingExceptionId.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0")) {
                            _localinputstream1.read_string();
                            throw (MetricaSessionException)((org.omg.CORBA_2_3.portable.InputStream)_localinputstream1).read_value();
                        }
                        if(_correspondingExceptionId.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                            _localinputstream1.read_string();
                            throw (MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)_localinputstream1).read_value();
                        } else {
                            // Any user exception id not declared by this operation becomes an
                            // UnexpectedException, which is a RemoteException.
                            throw new UnexpectedException("Unexpected User Exception: " + _correspondingExceptionId);
                        }
                    }
                    catch(RemarshalException _localremarshalexception) {
                        // The request is rebuilt and resent from scratch; the finally block below
                        // still releases this attempt's reply first.
                        continue;
                    }
                    finally {
                        // Runs on every exit, including the retry. The stream is still null when
                        // _invoke threw before returning a reply.
                        _releaseReply(_localinputstream);
                    }
                }
                // A null servant means the collocated call cannot go ahead now, so the loop tries
                // again.
                servantobject = _servant_preinvoke("getAlarmDocumentContextTree", _AlarmManagerAccess_Stub._opsClass);
                if (servantobject != null) {
                    break;
                }
            }
            InputStream sys_input = null;
            AlarmManagerAccessOperations _localServant = null;
            try {
                // Only a servant implementing the operations interface can be called directly; any
                // other servant is handled in the catch block.
                _localServant = (AlarmManagerAccessOperations)servantobject.servant;
            } catch(ClassCastException classcastexception) {
            // the collocated servant is not an operations object: dispatch through its InvokeHandler
            OutputStream _nameRequestResult;
            VBResponseHandler _respHandler;
            try {
                sys_input = null;
                // In-memory streams stand in for the wire, so the servant reads arguments and
                // writes results exactly as it would for a remote call.
                OutputStream sys_output = _orb().create_output_stream();
                // The response handler records whether the servant answered with an exception
                // instead of a result.
                _respHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                WStringValueHelper.write(sys_output, password);
                _nameRequestResult = ((InvokeHandler)servantobject.servant)._invoke("getAlarmDocumentContextTree", sys_output.create_input_stream(), _respHandler);
                // This first input stream is for reading either the exception id or the result.
                sys_input = _nameRequestResult.create_input_stream();
                if (_respHandler.get_exflag()) {
                    String exception = sys_input.read_string();
                    if (exception.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                        // Each exception branch opens a fresh input stream over the same reply, so
                        // it reads from the start, skips the id again and then reads the value.
                        org.omg.CORBA_2_3.portable.InputStream _MetricaAccessEx_input = (org.omg.CORBA_2_3.portable.InputStream)_nameRequestResult.create_input_stream();
                        _MetricaAccessEx_input.read_string();
                        MetricaAccessException _MetricaAccessEx_ = (MetricaAccessException)_MetricaAccessEx_input.read_value();
                        throw _MetricaAccessEx_;
                    }
                    if (exception.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0")) {
                        org.omg.CORBA_2_3.portable.InputStream _MetricaSessionEx_input = (org.omg.CORBA_2_3.portable.InputStream)_nameRequestResult.create_input_stream();
                        _MetricaSessionEx_input.read_string();
                        MetricaSessionException _MetricaSessionEx_ = (MetricaSessionException)_MetricaSessionEx_input.read_value();
                        throw _MetricaSessionEx_;
                    }
                    if (exception.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                        org.omg.CORBA_2_3.portable.InputStream _MetricaBusinessEx_input = (org.omg.CORBA_2_3.portable.InputStream)_nameRequestResult.create_input_stream();
                        _MetricaBusinessEx_input.read_string();
                        MetricaBusinessException _MetricaBusinessEx_ = (MetricaBusinessException)_MetricaBusinessEx_input.read_value();
                        throw _MetricaBusinessEx_;
                    }
                }
                DocumentContextTreeNode __result = null;
                // The result value is read only after the exception flag has been checked.
                __result = (DocumentContextTreeNode)((org.omg.CORBA_2_3.portable.InputStream)sys_input).read_value(class$com$adc$metrica$alarms$alarmservice$server$DocumentContextTreeNode == null ? (class$com$adc$metrica$alarms$alarmservice$server$DocumentContextTreeNode = _AlarmManagerAccess_Stub.class$("com.renlalio.metrica.alarms.alarmservice.server.DocumentContextTreeNode")) : class$com$adc$metrica$alarms$alarmservice$server$DocumentContextTreeNode);DocumentContextTreeNode documentcontexttreenode = __result;
                // Interceptors attached to the servant object are told of the outcome before the
                // method returns.
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).normalCompletion();
                }
                return documentcontexttreenode;
            } catch(MetricaAccessException _except) {
                // Every exit, normal or exceptional, reports its completion before control leaves,
                // so each one here rethrows unchanged after reporting.
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).exceptionalCompletion(_except);
                }
                throw _except;
            } catch(MetricaSessionException _except) {
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).exceptionalCompletion(_except);
                }
                throw _except;
            } catch(MetricaBusinessException _except) {
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).exceptionalCompletion(_except);
                }
                throw _except;
            } catch (RuntimeException _except) {
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).exceptionalCompletion(_except);
                }
                throw _except;
            } catch (Error _except) {
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).exceptionalCompletion(_except);
                }
                throw _except;
            } finally {
                // Always pairs with the successful preinvoke above; it must run on every exit, or
                // the servant object is never released.
                _servant_postinvoke(servantobject);
                _releaseReply(sys_input);
            }
            }
            // Reached only when the cast succeeded, because the catch block above always returns
            // or throws.
            try {
                DocumentContextTreeNode dcotn = _localServant.getAlarmDocumentContextTree(password);
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).normalCompletion();
                }
                return dcotn;
            }
            catch (RemoteException _except) {
                // The servant's own exceptions, including RemoteException, are reported to the
                // servant object and then passed through unchanged.
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).exceptionalCompletion(_except);
                }
                throw _except;
            }
            catch (MetricaAccessException _except) {
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).exceptionalCompletion(_except);
                }
                throw _except;
            }
            catch (MetricaSessionException _except) {
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).exceptionalCompletion(_except);
                }
                throw _except;
            }
            catch(MetricaBusinessException _except) {
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).exceptionalCompletion(_except);
                }
                throw _except;
            }
            catch (RuntimeException _except) {
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).exceptionalCompletion(_except);
                }
                throw _except;
            }
            catch (Error _except) {
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).exceptionalCompletion(_except);
                }
                throw _except;
            }
            finally {
                // No streams are used on the direct call, so there is only the servant object to
                // release.
                _servant_postinvoke(servantobject);
            }
        } catch (UnknownException unknownexception) {
            // An unknown exception carries the original throwable. Unchecked exceptions are
            // rethrown as they are, checked ones are wrapped in ServerException, and anything else
            // is wrapped in ServerError.
            if (unknownexception.originalEx instanceof RuntimeException) {
                throw (RuntimeException)unknownexception.originalEx;
            }
            if (unknownexception.originalEx instanceof Exception) {
                throw new ServerException(unknownexception.getMessage(), (Exception)unknownexception.originalEx);
            }
            throw new ServerError(unknownexception.getMessage(), (Error)unknownexception.originalEx);
        } catch (SystemException systemexception) {
            // CORBA system exceptions are turned into their RMI counterparts, so callers only see
            // RemoteException subtypes for ORB failures.
            throw Util.mapSystemException(systemexception);
        }
    }


    /**
     * Fetches the alarm definition tree. It works like getAlarmDocumentContextTree, but the
     * operation name and the returned value type differ.
     */
    public AlarmDocumentTreeNode getAlarmDefinitionTree(String password) throws RemoteException, MetricaAccessException, MetricaSessionException, MetricaBusinessException {
        try {
            ServantObject servantobject;
            while (true) {
                if (!_is_local()) {
                    InputStream _localinputstream = null;
                    try {
                        // The operation name must match the one the servant dispatches on; the
                        // same name is used for preinvoke and for the InvokeHandler call below.
                        OutputStream _localoutputstream = _request("getAlarmDefinitionTree", true);
                        WStringValueHelper.write(_localoutputstream, password);
                        _localinputstream = _invoke(_localoutputstream);
                        return (AlarmDocumentTreeNode)((org.omg.CORBA_2_3.portable.InputStream)_localinputstream).read_value(class$com$adc$metrica$alarms$alarmservice$server$AlarmDocumentTreeNode == null ? (class$com$adc$metrica$alarms$alarmservice$server$AlarmDocumentTreeNode = _AlarmManagerAccess_Stub.class$("com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentTreeNode")) : class$com$adc$metrica$alarms$alarmservice$server$AlarmDocumentTreeNode);
                    }
                    catch(ApplicationException applicationexception) {
                        InputStream _localinputstream1 = (InputStream)applicationexception.getInputStream();
                        String _correspondingExceptionId = applicationexception.getId();
                        if(_correspondingExceptionId.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                            // Skips the repository id so the exception value is read next.
                            _localinputstream1.read_string();
                            throw (MetricaAccessException)((org.omg.CORBA_2_3.portable.InputStream)_localinputstream1).read_value();
                        }
                        if(_correspondingExceptionId.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0")) {
                            _localinputstream1.read_string();
                            throw (MetricaSessionException)((org.omg.CORBA_2_3.portable.InputStream)_localinputstream1).read_value();
                        }
                        if(_correspondingExceptionId.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                            _localinputstream1.read_string();
                            throw (MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)_localinputstream1).read_value();
                        } else {
                            // User exception ids not declared for this operation reach the caller
                            // as UnexpectedException.
                            throw new UnexpectedException("Unexpected User Exception: " + _correspondingExceptionId);
                        }
                    }
                    catch(RemarshalException _localremarshalexception) {
                        // On a remarshal the whole request is marshalled again on the next pass of
                        // the loop.
                        continue;
                    }
                    finally {
                        _releaseReply(_localinputstream);
                    }
                }
                // A null result here keeps the loop going instead of calling a servant that is not
                // available.
                servantobject = _servant_preinvoke("getAlarmDefinitionTree", _AlarmManagerAccess_Stub._opsClass);
                if (servantobject != null) {
                    break;
                }
            }
            InputStream sys_input = null;
            AlarmManagerAccessOperations _localServant = null;
            try {
                _localServant = (AlarmManagerAccessOperations)servantobject.servant;
            } catch(ClassCastException classcastexception) {
            // the collocated servant is not an operations object: dispatch through its InvokeHandler
            OutputStream _nameRequestResult;
            VBResponseHandler _respHandler;
            try {
                sys_input = null;
                // The argument is written to a local stream and read back by the servant through
                // an input stream made from it.
                OutputStream sys_output = _orb().create_output_stream();
                _respHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                WStringValueHelper.write(sys_output, password);
                _nameRequestResult = ((InvokeHandler)servantobject.servant)._invoke("getAlarmDefinitionTree", sys_output.create_input_stream(), _respHandler);
                // A second input stream is opened per exception branch below, because this one has
                // already consumed the exception id.
                sys_input = _nameRequestResult.create_input_stream();
                if (_respHandler.get_exflag()) {
                    String exception = sys_input.read_string();
                    if (exception.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                        org.omg.CORBA_2_3.portable.InputStream _MetricaAccessEx_input = (org.omg.CORBA_2_3.portable.InputStream)_nameRequestResult.create_input_stream();
                        _MetricaAccessEx_input.read_string();
                        MetricaAccessException _MetricaAccessEx_ = (MetricaAccessException)_MetricaAccessEx_input.read_value();
                        throw _MetricaAccessEx_;
                    }
                    if (exception.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0")) {
                        org.omg.CORBA_2_3.portable.InputStream _MetricaSessionEx_input = (org.omg.CORBA_2_3.portable.InputStream)_nameRequestResult.create_input_stream();
                        _MetricaSessionEx_input.read_string();
                        MetricaSessionException _MetricaSessionEx_ = (MetricaSessionException)_MetricaSessionEx_input.read_value();
                        throw _MetricaSessionEx_;
                    }
                    if (exception.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                        org.omg.CORBA_2_3.portable.InputStream _MetricaBusinessEx_input = (org.omg.CORBA_2_3.portable.InputStream)_nameRequestResult.create_input_stream();
                        _MetricaBusinessEx_input.read_string();
                        MetricaBusinessException _MetricaBusinessEx_ = (MetricaBusinessException)_MetricaBusinessEx_input.read_value();
                        throw _MetricaBusinessEx_;
                    }
                }
                AlarmDocumentTreeNode __result = null;
                __result = (AlarmDocumentTreeNode)((org.omg.CORBA_2_3.portable.InputStream)sys_input).read_value(class$com$adc$metrica$alarms$alarmservice$server$AlarmDocumentTreeNode == null ? (class$com$adc$metrica$alarms$alarmservice$server$AlarmDocumentTreeNode = _AlarmManagerAccess_Stub.class$("com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentTreeNode")) : class$com$adc$metrica$alarms$alarmservice$server$AlarmDocumentTreeNode);AlarmDocumentTreeNode alarmdocumenttreenode = __result;
                // A normal completion is reported only after the result has been fully read.
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).normalCompletion();
                }
                return alarmdocumenttreenode;
            } catch(MetricaAccessException _except) {
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).exceptionalCompletion(_except);
                }
                throw _except;
            } catch(MetricaSessionException _except) {
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).exceptionalCompletion(_except);
                }
                throw _except;
            } catch(MetricaBusinessException _except) {
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).exceptionalCompletion(_except);
                }
                throw _except;
            } catch (RuntimeException _except) {
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).exceptionalCompletion(_except);
                }
                throw _except;
            } catch (Error _except) {
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).exceptionalCompletion(_except);
                }
                throw _except;
            } finally {
                // Releases the servant object and the local reply stream on every exit from this
                // path.
                _servant_postinvoke(servantobject);
                _releaseReply(sys_input);
            }
            }
            // Direct call on the collocated servant, with no marshalling of the password or the
            // result.
            try {
                AlarmDocumentTreeNode adtn = _localServant.getAlarmDefinitionTree(password);
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).normalCompletion();
                }
                return adtn;
            }
            catch (RemoteException _except) {
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).exceptionalCompletion(_except);
                }
                throw _except;
            }
            catch (MetricaAccessException _except) {
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).exceptionalCompletion(_except);
                }
                throw _except;
            }
            catch (MetricaSessionException _except) {
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).exceptionalCompletion(_except);
                }
                throw _except;
            }
            catch(MetricaBusinessException _except) {
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).exceptionalCompletion(_except);
                }
                throw _except;
            }
            catch (RuntimeException _except) {
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).exceptionalCompletion(_except);
                }
                throw _except;
            }
            catch (Error _except) {
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).exceptionalCompletion(_except);
                }
                throw _except;
            }
            finally {
                // Balances the preinvoke whatever the outcome of the direct call.
                _servant_postinvoke(servantobject);
            }
        } catch (UnknownException unknownexception) {
            // Same unwrapping as the first method: unchecked exceptions unchanged, checked ones in
            // ServerException, the rest in ServerError.
            if (unknownexception.originalEx instanceof RuntimeException) {
                throw (RuntimeException)unknownexception.originalEx;
            }
            if (unknownexception.originalEx instanceof Exception) {
                throw new ServerException(unknownexception.getMessage(), (Exception)unknownexception.originalEx);
            }
            throw new ServerError(unknownexception.getMessage(), (Error)unknownexception.originalEx);
        } catch (SystemException systemexception) {
            // ORB system failures are mapped to RemoteException subtypes before they reach the
            // caller.
            throw Util.mapSystemException(systemexception);
        }
    }

}
