package com.renlalio.metrica.alarms.alarmservice.persistence;
import com.renlalio.metrica.alarms.alarmservice.server.DocumentContextTreeNode;
import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.UnexpectedException;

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
 * Generated stub for the alarm service data access remote interface.
 * Each method calls the servant directly when it is co-located and otherwise sends a remote request,
 * reporting completion to the servant where applicable.
 */
public class _AlarmServiceDataAccess_Stub extends _EJBObject_Stub implements AlarmServiceDataAccess, AlarmServiceDataAccessOperations
{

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
     * Holds the array Class after its first lookup by name. Both reads of the result array share
     * it.
     */
    static Class array$Lcom$adc$metrica$alarms$alarmservice$server$DocumentContextTreeNode;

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

}
