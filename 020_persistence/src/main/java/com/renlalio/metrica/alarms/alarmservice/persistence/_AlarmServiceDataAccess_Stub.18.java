package com.renlalio.metrica.alarms.alarmservice.persistence;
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
 * Client stub for AlarmServiceDataAccess. Each call goes over the wire through _request/_invoke,
 * or straight to a co-located servant when _is_local() holds.
 */
public class _AlarmServiceDataAccess_Stub extends _EJBObject_Stub implements AlarmServiceDataAccess, AlarmServiceDataAccessOperations {

    // Lazily resolved class of AlarmExportTarget, used when unmarshalling values
    static Class class$com$adc$metrica$alarms$alarmservice$server$AlarmExportTarget;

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

}
