package com.renlalio.metrica.alarms.alarmservice.persistence;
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

// Stub for the alarm data access operations: calls a colocated servant directly
// when local and otherwise marshals the request over the wire.
public class _AlarmServiceDataAccess_Stub extends _EJBObject_Stub implements AlarmServiceDataAccess, AlarmServiceDataAccessOperations {

    /**
     * Class of String[] for read_value, filled on first use and reused afterwards; null only means
     * it has not been looked up yet.
     */
    static java.lang.Class array$Ljava$lang$String;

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

}
