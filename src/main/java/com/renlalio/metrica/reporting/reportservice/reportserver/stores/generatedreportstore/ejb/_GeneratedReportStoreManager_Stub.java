/*
 * Acts as the client-side proxy for a remote store of report records. Each of its eight business
 * methods either marshals its arguments into a CORBA request for a remote object, or calls a
 * servant that lives in the same ORB. Every method follows the same loop. A RemarshalException, or
 * a null servant object from _servant_preinvoke, sends control back to the top of the while loop,
 * and every other outcome returns or throws. Failures are turned into RMI types: the store
 * exception is unmarshalled and rethrown, other user exceptions become UnexpectedException, and
 * system exceptions are unwrapped or mapped to RemoteException. The operations interface class is
 * loaded when the class initializes, and result classes are loaded on first use and then cached in
 * static fields.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb;

import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.generatedreport.CoreGeneratedReportInstance;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.generatedreport.GeneratedReportInstance;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.generatedreport.GeneratedReportSetInstance;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;
import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;
import java.util.Collection;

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
 * Implements both the remote interface and the plain operations interface, so one instance can
 * stand wherever either type is expected. It extends _EJBObject_Stub, and its repository ids list
 * EJBObject after this interface.
 */
public class _GeneratedReportStoreManager_Stub extends _EJBObject_Stub implements
        GeneratedReportStoreManager, GeneratedReportStoreManagerOperations {

    /**
     * Returns the two repository ids held in repositoryIds, with this remote interface first and
     * EJBObject second, so the ORB can match the reference against either type; the static array
     * itself is returned on each call.
     */
    public String[] _ids() {
        return repositoryIds;
    }

    /**
     * Fetches one report instance by its long id, sending the caller's details along with the
     * request. It returns the value unmarshalled from the reply, or the servant's own return value
     * on the in-process route, and it throws ReportServerStoreException when the store reports a
     * failure.
     */
    public GeneratedReportInstance queryById(long reportId, UserDetails details)
            throws RemoteException, ReportServerStoreException {
        // The loop exists only for retries. The remote branch falls out of the RemarshalException
        // catch without returning, and the local branch skips everything when _servant_preinvoke
        // yields null; in both cases the next pass asks _is_local() again. Every other path ends
        // in a return or a throw.
        while (true) {
            InputStream in = null;
            try {
                // _is_local() chooses the route. When it is false the call is marshalled over the
                // wire; when it is true the stub tries to reach the servant inside this process
                // and marshals nothing unless the servant only offers an InvokeHandler.
                if (!_is_local()) {
                    in = null;
                    try {
                        // The true flag asks for a reply, which the method needs because it must
                        // read a result or an exception back. The operation name must match
                        // exactly the name the servant side dispatches on.
                        OutputStream out = _request("queryById", true);
                        // Arguments are written in declaration order, and the servant reads them
                        // back in the same order, so swapping these two writes would corrupt the
                        // request. Java long maps to IDL long long, so a reportId of 42 goes out
                        // as an 8-byte value. The details object is written as a valuetype, and a
                        // null is encoded as a null value rather than causing a failure here.
                        out.write_longlong(reportId);
                        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(details);
                        in = _invoke(out);
                        // The reply body holds only the result valuetype, and the Class argument
                        // names the type expected. On the first call generatedReportInstanceClass
                        // is null, so loadClass runs and the assignment inside the conditional
                        // caches the class; later calls reuse the cached class.
                        GeneratedReportInstance __result = (GeneratedReportInstance) ((org.omg.CORBA_2_3.portable.InputStream) in)
                                .read_value(generatedReportInstanceClass != null ? generatedReportInstanceClass
                                        : (generatedReportInstanceClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.generatedreport.GeneratedReportInstance")));
                        return __result;
                    } catch (ApplicationException appException) {
                        // An ApplicationException means the servant raised a user exception. Its
                        // own input stream carries the exception body, which is separate from the
                        // reply stream, so in stays null on this path.
                        InputStream exceptionIn = appException.getInputStream();
                        String id = appException.getId();
                        // The id is compared with the store exception's repository id. Only that
                        // one type is declared by this method, so it is the only id turned back
                        // into a typed exception.
                        if (id
                                .equals("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/stores/utils/ReportServerStoreEx:1.0")) {
                            // The exception body starts with the same id string, and it must be
                            // read and dropped before read_value reaches the exception object
                            // itself. Without that read, read_value would start at the wrong
                            // position.
                            exceptionIn.read_string();
                            throw (ReportServerStoreException) ((org.omg.CORBA_2_3.portable.InputStream) exceptionIn)
                                    .read_value();
                        }
                        // Any other user exception id is outside the method's throws clause, so it
                        // is reported as an UnexpectedException that carries the id in its
                        // message.
                        throw new UnexpectedException("Unexpected User Exception: " + id);
                    } catch (RemarshalException remarshalException) {
                        // retry the request
                    } finally {
                        // The finally block returns the reply stream to the ORB after a success, a
                        // user exception or a remarshal, so each pass of the loop releases its own
                        // reply before the next request is made.
                        _releaseReply(in);
                    }
                } else {
                    in = null;
                    // _opsClass tells the ORB which interface the collocated servant must support.
                    // A null result means no servant can be used in-process for this call, which
                    // sends the loop round again.
                    ServantObject sobj = _servant_preinvoke("queryById", _opsClass);
                    // When sobj is null nothing in this branch runs, no return happens, and the
                    // while loop repeats. On the next pass _is_local() may send the call down the
                    // remote route instead.
                    if (sobj != null) {
                        GeneratedReportStoreManagerOperations target = null;
                        try {
                            // A servant that implements the operations interface is called
                            // directly below. If the cast fails, control moves into the catch
                            // block, and every path out of that block returns or throws, so a null
                            // target never reaches the direct call.
                            target = (GeneratedReportStoreManagerOperations) sobj.servant;
                        } catch (ClassCastException e1) {
                            // servant is not an operations object: dispatch through its InvokeHandler
                            in = null;
                            try {
                                // This route still marshals: the arguments are written into a
                                // fresh ORB output stream and then handed to the servant as an
                                // input stream, because the servant here only accepts encoded
                                // requests.
                                OutputStream out = _orb().create_output_stream();
                                // The handler is built from two fresh output streams and passed to
                                // the servant's _invoke. After the call it reports through
                                // get_exflag() whether the servant produced an exception reply
                                // instead of a normal one.
                                VBResponseHandler handler = VBResponseHandler.getResponseHandler(
                                        _orb().create_output_stream(),
                                        _orb().create_output_stream());
                                // The write order and types must mirror the remote branch, that is
                                // reportId as an IDL long long and then details as a value,
                                // because the servant decodes both routes the same way.
                                out.write_longlong(reportId);
                                ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(details);
                                // out.create_input_stream() turns the marshalled arguments into
                                // the request body. The servant's reply comes back as an output
                                // stream, and create_input_stream() on it lets the stub read the
                                // result.
                                OutputStream invoke = ((InvokeHandler) sobj.servant)._invoke("queryById",
                                        out.create_input_stream(), handler);
                                in = invoke.create_input_stream();
                                // When the flag is set, the reply starts with an exception id.
                                // Here in reads that id so it can be compared with the store
                                // exception's repository id.
                                if (handler.get_exflag()) {
                                    String id2 = in.read_string();
                                    if (id2
                                            .equals("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/stores/utils/ReportServerStoreEx:1.0")) {
                                        // A second input stream is created from the start of the
                                        // reply because in has already consumed the id. This
                                        // stream reads the id again to skip it and then reads the
                                        // exception value.
                                        org.omg.CORBA_2_3.portable.InputStream in3 = (org.omg.CORBA_2_3.portable.InputStream) invoke
                                                .create_input_stream();
                                        in3.read_string();
                                        throw (ReportServerStoreException) in3.read_value();
                                    }
                                }
                                // This reads the result the same way the remote branch does, with
                                // the same cached class used as the expected type.
                                GeneratedReportInstance __result2 = (GeneratedReportInstance) ((org.omg.CORBA_2_3.portable.InputStream) in)
                                        .read_value(generatedReportInstanceClass != null ? generatedReportInstanceClass
                                                : (generatedReportInstanceClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.generatedreport.GeneratedReportInstance")));
                                // The ORB is told that the call completed normally only after the
                                // result has been unmarshalled, so a failure while reading reaches
                                // the exceptional-completion catches instead.
                                if (sobj instanceof ServantObjectExt) {
                                    ((ServantObjectExt) sobj).normalCompletion();
                                }
                                GeneratedReportInstance instance = __result2;
                                return instance;
                            } catch (ReportServerStoreException reportServerStoreException) {
                                // Each catch reports the failure to the servant object, when it
                                // supports ServantObjectExt, and then rethrows the same object, so
                                // callers see the servant's exception unchanged. Servant objects
                                // that lack the extension get no report.
                                if (sobj instanceof ServantObjectExt) {
                                    ((ServantObjectExt) sobj)
                                            .exceptionalCompletion(reportServerStoreException);
                                }
                                throw reportServerStoreException;
                            } catch (RuntimeException runtimeException) {
                                if (sobj instanceof ServantObjectExt) {
                                    ((ServantObjectExt) sobj).exceptionalCompletion(runtimeException);
                                }
                                throw runtimeException;
                            } catch (Error error) {
                                if (sobj instanceof ServantObjectExt) {
                                    ((ServantObjectExt) sobj).exceptionalCompletion(error);
                                }
                                throw error;
                            } finally {
                                // _servant_postinvoke must pair with the earlier
                                // _servant_preinvoke on every exit from this route, which is why
                                // it sits in finally. The reply stream is released here as well.
                                _servant_postinvoke(sobj);
                                _releaseReply(in);
                            }
                        }
                        try {
                            // The direct call hands the caller's arguments to the servant's own
                            // method. Its result, or any exception it throws, passes through the
                            // catches below, which report the outcome before returning or
                            // rethrowing.
                            GeneratedReportInstance __result3 = target.queryById(reportId, details);
                            if (sobj instanceof ServantObjectExt) {
                                ((ServantObjectExt) sobj).normalCompletion();
                            }
                            return __result3;
                        } catch (RemoteException e) {
                            if (sobj instanceof ServantObjectExt) {
                                ((ServantObjectExt) sobj).exceptionalCompletion(e);
                            }
                            throw e;
                        } catch (ReportServerStoreException reportServerStoreException2) {
                            if (sobj instanceof ServantObjectExt) {
                                ((ServantObjectExt) sobj)
                                        .exceptionalCompletion(reportServerStoreException2);
                            }
                            throw reportServerStoreException2;
                        } catch (RuntimeException runtimeException2) {
                            if (sobj instanceof ServantObjectExt) {
                                ((ServantObjectExt) sobj).exceptionalCompletion(runtimeException2);
                            }
                            throw runtimeException2;
                        } catch (Error error2) {
                            if (sobj instanceof ServantObjectExt) {
                                ((ServantObjectExt) sobj).exceptionalCompletion(error2);
                            }
                            throw error2;
                        } finally {
                            // This runs for every outcome of the direct call, so each successful
                            // _servant_preinvoke is matched by one _servant_postinvoke.
                            _servant_postinvoke(sobj);
                        }
                    }
                }
            } catch (UnknownException e) {
                // UnknownException wraps a Java throwable that crossed the ORB. A RuntimeException
                // inside it is rethrown as is, so callers see the servant's unchecked exception
                // directly. This catch must come before the SystemException catch because
                // UnknownException is a subclass; in the reverse order it could never be reached.
                if (e.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) e.originalEx;
                }
                if (e.originalEx instanceof Exception) {
                    // A checked exception that the method does not declare is wrapped in
                    // ServerException, which keeps the original as its cause and fits the
                    // RemoteException in the throws clause.
                    throw new ServerException(e.getMessage(), (Exception) e.originalEx);
                }
                // The remaining case treats the wrapped throwable as an Error and wraps it in
                // ServerError, which is also a RemoteException.
                throw new ServerError(e.getMessage(), (Error) e.originalEx);
            } catch (SystemException ex) {
                // Every other CORBA system exception is converted by the RMI-IIOP utility into the
                // matching RemoteException and thrown, so no CORBA runtime exception escapes a
                // method declared with RMI types.
                throw Util.mapSystemException(ex);
            }
        }
    }

    /**
     * Stores an ancillary report set and returns the long the servant produces. Both arguments are
     * valuetypes, so on the wire the request is two values and the reply is one 8-byte long long.
     */
    public long storeAncillaryGeneratedReportSet(GeneratedReportSetInstance generatedReportSetInstance, UserDetails userDetails)
            throws RemoteException, ReportServerStoreException {
        while (true) {
            InputStream in = null;
            try {
                if (!_is_local()) {
                    in = null;
                    try {
                        // Apart from the operation name and the arguments, the request follows the
                        // same pattern as queryById. The set is written first and the user details
                        // second, matching the parameter order the servant expects.
                        OutputStream out = _request("storeAncillaryGeneratedReportSet", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(generatedReportSetInstance);
                        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(userDetails);
                        in = _invoke(out);
                        // read_longlong takes the 8-byte result directly from the reply, so unlike
                        // queryById no class lookup or cache is involved.
                        long __result = in.read_longlong();
                        return __result;
                    } catch (ApplicationException appException) {
                        InputStream exceptionIn = appException.getInputStream();
                        String id = appException.getId();
                        if (id
                                .equals("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/stores/utils/ReportServerStoreEx:1.0")) {
                            exceptionIn.read_string();
                            // The id was skipped just above, so read_value starts at the exception
                            // object. The cast assumes the value under that id is a
                            // ReportServerStoreException.
                            throw (ReportServerStoreException) ((org.omg.CORBA_2_3.portable.InputStream) exceptionIn)
                                    .read_value();
                        }
                        throw new UnexpectedException("Unexpected User Exception: " + id);
                    } catch (RemarshalException remarshalException) {
                        // retry the request
                    } finally {
                        // This also runs when RemarshalException is caught, so the failed
                        // attempt's reply is released before the loop resends the request.
                        _releaseReply(in);
                    }
                } else {
                    in = null;
                    // The operation name passed here must match the one used on the remote route
                    // so the ORB applies the same policies to both routes.
                    ServantObject sobj = _servant_preinvoke("storeAncillaryGeneratedReportSet", _opsClass);
                    if (sobj != null) {
                        GeneratedReportStoreManagerOperations target = null;
                        try {
                            target = (GeneratedReportStoreManagerOperations) sobj.servant;
                        } catch (ClassCastException e1) {
                            // servant is not an operations object: dispatch through its InvokeHandler
                            in = null;
                            try {
                                OutputStream out = _orb().create_output_stream();
                                VBResponseHandler handler = VBResponseHandler.getResponseHandler(
                                        _orb().create_output_stream(),
                                        _orb().create_output_stream());
                                ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(generatedReportSetInstance);
                                ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(userDetails);
                                // The servant decodes the two values in the same order the remote
                                // route writes them, so the set is written before the user details
                                // here too.
                                OutputStream invoke = ((InvokeHandler) sobj.servant)._invoke(
                                        "storeAncillaryGeneratedReportSet",
                                        out.create_input_stream(), handler);
                                in = invoke.create_input_stream();
                                // If an exception reply carries an id other than the store
                                // exception's, no exception is thrown here and execution continues
                                // to the read below.
                                if (handler.get_exflag()) {
                                    String id2 = in.read_string();
                                    if (id2
                                            .equals("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/stores/utils/ReportServerStoreEx:1.0")) {
                                        org.omg.CORBA_2_3.portable.InputStream in3 = (org.omg.CORBA_2_3.portable.InputStream) invoke
                                                .create_input_stream();
                                        in3.read_string();
                                        throw (ReportServerStoreException) in3.read_value();
                                    }
                                }
                                // The normal reply body is a single long long, read in the same
                                // way as in the remote branch.
                                long __result2 = in.read_longlong();
                                if (sobj instanceof ServantObjectExt) {
                                    ((ServantObjectExt) sobj).normalCompletion();
                                }
                                long j = __result2;
                                return j;
                            } catch (ReportServerStoreException reportServerStoreException) {
                                if (sobj instanceof ServantObjectExt) {
                                    ((ServantObjectExt) sobj)
                                            .exceptionalCompletion(reportServerStoreException);
                                }
                                throw reportServerStoreException;
                            } catch (RuntimeException runtimeException) {
                                if (sobj instanceof ServantObjectExt) {
                                    ((ServantObjectExt) sobj).exceptionalCompletion(runtimeException);
                                }
                                throw runtimeException;
                            } catch (Error error) {
                                if (sobj instanceof ServantObjectExt) {
                                    ((ServantObjectExt) sobj).exceptionalCompletion(error);
                                }
                                throw error;
                            } finally {
                                // postinvoke and the reply release both sit in finally, so they
                                // also run when a store exception or an unchecked exception
                                // escapes the InvokeHandler call.
                                _servant_postinvoke(sobj);
                                _releaseReply(in);
                            }
                        }
                        try {
                            // The direct servant call returns the long unchanged. The only added
                            // work is the completion report and the postinvoke in finally.
                            long __result3 = target.storeAncillaryGeneratedReportSet(generatedReportSetInstance,
                                    userDetails);
                            if (sobj instanceof ServantObjectExt) {
                                ((ServantObjectExt) sobj).normalCompletion();
                            }
                            return __result3;
                        } catch (RemoteException e) {
                            if (sobj instanceof ServantObjectExt) {
                                ((ServantObjectExt) sobj).exceptionalCompletion(e);
                            }
                            throw e;
                        } catch (ReportServerStoreException reportServerStoreException2) {
                            if (sobj instanceof ServantObjectExt) {
                                ((ServantObjectExt) sobj)
                                        .exceptionalCompletion(reportServerStoreException2);
                            }
                            throw reportServerStoreException2;
                        } catch (RuntimeException runtimeException2) {
                            if (sobj instanceof ServantObjectExt) {
                                ((ServantObjectExt) sobj).exceptionalCompletion(runtimeException2);
                            }
                            throw runtimeException2;
                        } catch (Error error2) {
                            if (sobj instanceof ServantObjectExt) {
                                ((ServantObjectExt) sobj).exceptionalCompletion(error2);
                            }
                            throw error2;
                        } finally {
                            _servant_postinvoke(sobj);
                        }
                    }
                }
            } catch (UnknownException e) {
                if (e.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) e.originalEx;
                }
                if (e.originalEx instanceof Exception) {
                    throw new ServerException(e.getMessage(), (Exception) e.originalEx);
                }
                throw new ServerError(e.getMessage(), (Error) e.originalEx);
            } catch (SystemException ex) {
                // As in every method here, system exceptions are mapped to RemoteException so
                // callers deal only with RMI exception types.
                throw Util.mapSystemException(ex);
            }
        }
    }

    /**
     * Deletes the stored details for one report id. The method returns nothing, so a successful
     * remote call reads no body from the reply.
     */
    public void deleteStoredGeneratedReportDetails(long reportId, UserDetails details)
            throws RemoteException, ReportServerStoreException {
        while (true) {
            InputStream in = null;
            try {
                if (!_is_local()) {
                    in = null;
                    try {
                        // Request for the deletion. The argument layout is the same as queryById:
                        // an IDL long long id followed by the details value.
                        OutputStream out = _request("deleteStoredGeneratedReportDetails", true);
                        out.write_longlong(reportId);
                        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(details);
                        in = _invoke(out);
                        // Returning straight after _invoke is correct because a void operation has
                        // no result to read. The reply stream is still released in finally before
                        // the method exits.
                        return;
                    } catch (ApplicationException appException) {
                        InputStream exceptionIn = appException.getInputStream();
                        String id = appException.getId();
                        if (id
                                .equals("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/stores/utils/ReportServerStoreEx:1.0")) {
                            exceptionIn.read_string();
                            // As in the other methods, the cast turns the decoded value back into
                            // the declared store exception so the caller can catch it by type.
                            throw (ReportServerStoreException) ((org.omg.CORBA_2_3.portable.InputStream) exceptionIn)
                                    .read_value();
                        }
                        throw new UnexpectedException("Unexpected User Exception: " + id);
                    } catch (RemarshalException remarshalException) {
                        // retry the request
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    in = null;
                    // Same collocation check as in the other methods. A null result makes the loop
                    // retry, and the retry may take the remote route.
                    ServantObject sobj = _servant_preinvoke("deleteStoredGeneratedReportDetails", _opsClass);
                    if (sobj != null) {
                        GeneratedReportStoreManagerOperations target = null;
                        try {
                            target = (GeneratedReportStoreManagerOperations) sobj.servant;
                        } catch (ClassCastException e1) {
                            // servant is not an operations object: dispatch through its InvokeHandler
                            in = null;
                            try {
                                OutputStream out = _orb().create_output_stream();
                                VBResponseHandler handler = VBResponseHandler.getResponseHandler(
                                        _orb().create_output_stream(),
                                        _orb().create_output_stream());
                                // Here reportId goes into the local request as an 8-byte long
                                // long, for example 42 as 8 bytes, exactly as on the remote route.
                                out.write_longlong(reportId);
                                ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(details);
                                OutputStream invoke = ((InvokeHandler) sobj.servant)._invoke(
                                        "deleteStoredGeneratedReportDetails",
                                        out.create_input_stream(), handler);
                                in = invoke.create_input_stream();
                                if (handler.get_exflag()) {
                                    String id2 = in.read_string();
                                    if (id2
                                            .equals("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/stores/utils/ReportServerStoreEx:1.0")) {
                                        org.omg.CORBA_2_3.portable.InputStream in3 = (org.omg.CORBA_2_3.portable.InputStream) invoke
                                                .create_input_stream();
                                        in3.read_string();
                                        throw (ReportServerStoreException) in3.read_value();
                                    }
                                }
                                // After a normal reply there is nothing to unmarshal, so normal
                                // completion is reported straight away and the method returns.
                                if (sobj instanceof ServantObjectExt) {
                                    ((ServantObjectExt) sobj).normalCompletion();
                                }
                                return;
                            } catch (ReportServerStoreException reportServerStoreException) {
                                if (sobj instanceof ServantObjectExt) {
                                    ((ServantObjectExt) sobj)
                                            .exceptionalCompletion(reportServerStoreException);
                                }
                                throw reportServerStoreException;
                            } catch (RuntimeException runtimeException) {
                                if (sobj instanceof ServantObjectExt) {
                                    ((ServantObjectExt) sobj).exceptionalCompletion(runtimeException);
                                }
                                throw runtimeException;
                            } catch (Error error) {
                                if (sobj instanceof ServantObjectExt) {
                                    ((ServantObjectExt) sobj).exceptionalCompletion(error);
                                }
                                throw error;
                            } finally {
                                _servant_postinvoke(sobj);
                                _releaseReply(in);
                            }
                        }
                        try {
                            // The void direct call either completes, leading to the
                            // normalCompletion report, or throws into one of the catches below.
                            target.deleteStoredGeneratedReportDetails(reportId, details);
                            if (sobj instanceof ServantObjectExt) {
                                ((ServantObjectExt) sobj).normalCompletion();
                            }
                        } catch (RemoteException e) {
                            if (sobj instanceof ServantObjectExt) {
                                ((ServantObjectExt) sobj).exceptionalCompletion(e);
                            }
                            throw e;
                        } catch (ReportServerStoreException reportServerStoreException2) {
                            if (sobj instanceof ServantObjectExt) {
                                ((ServantObjectExt) sobj)
                                        .exceptionalCompletion(reportServerStoreException2);
                            }
                            throw reportServerStoreException2;
                        } catch (RuntimeException runtimeException2) {
                            if (sobj instanceof ServantObjectExt) {
                                ((ServantObjectExt) sobj).exceptionalCompletion(runtimeException2);
                            }
                            throw runtimeException2;
                        } catch (Error error2) {
                            if (sobj instanceof ServantObjectExt) {
                                ((ServantObjectExt) sobj).exceptionalCompletion(error2);
                            }
                            throw error2;
                        } finally {
                            _servant_postinvoke(sobj);
                        }
                        // This return is required. The direct-call try has no return of its own,
                        // so without it the while loop would run again and repeat the deletion.
                        return;
                    }
                }
            } catch (UnknownException e) {
                // Unknown exceptions are unwrapped in the same way as in the other methods:
                // runtime exceptions are rethrown, other exceptions are wrapped in
                // ServerException, and errors are wrapped in ServerError.
                if (e.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) e.originalEx;
                }
                if (e.originalEx instanceof Exception) {
                    throw new ServerException(e.getMessage(), (Exception) e.originalEx);
                }
                throw new ServerError(e.getMessage(), (Error) e.originalEx);
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
    }

    /**
     * Sends a core report instance with the user details and returns the long the servant
     * computes. The marshalling is the same as storeCoreGeneratedReport; only the operation name
     * differs.
     */
    public long coreGeneratedReportStorageControl(CoreGeneratedReportInstance coreGeneratedReportInstance, UserDetails userDetails)
            throws RemoteException, ReportServerStoreException {
        while (true) {
            InputStream in = null;
            try {
                if (!_is_local()) {
                    in = null;
                    try {
                        // The operation name is the only thing that distinguishes this request on
                        // the wire from storeCoreGeneratedReport, because both send a core
                        // instance value followed by a details value.
                        OutputStream out = _request("coreGeneratedReportStorageControl", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(coreGeneratedReportInstance);
                        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(userDetails);
                        in = _invoke(out);
                        // The reply body is one long long read directly; nothing is cached or
                        // loaded for a primitive result.
                        long __result = in.read_longlong();
                        return __result;
                    } catch (ApplicationException appException) {
                        InputStream exceptionIn = appException.getInputStream();
                        String id = appException.getId();
                        if (id
                                .equals("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/stores/utils/ReportServerStoreEx:1.0")) {
                            exceptionIn.read_string();
                            throw (ReportServerStoreException) ((org.omg.CORBA_2_3.portable.InputStream) exceptionIn)
                                    .read_value();
                        }
                        // Unknown user exception ids cannot be decoded into a declared type, so
                        // they are surfaced as UnexpectedException instead.
                        throw new UnexpectedException("Unexpected User Exception: " + id);
                    } catch (RemarshalException remarshalException) {
                        // retry the request
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    in = null;
                    // The same _opsClass is used for every operation, because one servant
                    // interface covers all of them.
                    ServantObject sobj = _servant_preinvoke("coreGeneratedReportStorageControl", _opsClass);
                    if (sobj != null) {
                        GeneratedReportStoreManagerOperations target = null;
                        try {
                            target = (GeneratedReportStoreManagerOperations) sobj.servant;
                        } catch (ClassCastException e1) {
                            // servant is not an operations object: dispatch through its InvokeHandler
                            in = null;
                            try {
                                OutputStream out = _orb().create_output_stream();
                                VBResponseHandler handler = VBResponseHandler.getResponseHandler(
                                        _orb().create_output_stream(),
                                        _orb().create_output_stream());
                                ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(coreGeneratedReportInstance);
                                ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(userDetails);
                                // The encoded arguments go to the servant's dispatcher under this
                                // operation name, which must match the name on the remote route.
                                OutputStream invoke = ((InvokeHandler) sobj.servant)._invoke(
                                        "coreGeneratedReportStorageControl",
                                        out.create_input_stream(), handler);
                                in = invoke.create_input_stream();
                                if (handler.get_exflag()) {
                                    String id2 = in.read_string();
                                    if (id2
                                            .equals("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/stores/utils/ReportServerStoreEx:1.0")) {
                                        org.omg.CORBA_2_3.portable.InputStream in3 = (org.omg.CORBA_2_3.portable.InputStream) invoke
                                                .create_input_stream();
                                        in3.read_string();
                                        throw (ReportServerStoreException) in3.read_value();
                                    }
                                }
                                // The result is read only after the exception-reply check, so a
                                // store exception reply is never misread as a long.
                                long __result2 = in.read_longlong();
                                if (sobj instanceof ServantObjectExt) {
                                    ((ServantObjectExt) sobj).normalCompletion();
                                }
                                long j = __result2;
                                return j;
                            } catch (ReportServerStoreException reportServerStoreException) {
                                if (sobj instanceof ServantObjectExt) {
                                    ((ServantObjectExt) sobj)
                                            .exceptionalCompletion(reportServerStoreException);
                                }
                                throw reportServerStoreException;
                            } catch (RuntimeException runtimeException) {
                                if (sobj instanceof ServantObjectExt) {
                                    ((ServantObjectExt) sobj).exceptionalCompletion(runtimeException);
                                }
                                throw runtimeException;
                            } catch (Error error) {
                                if (sobj instanceof ServantObjectExt) {
                                    ((ServantObjectExt) sobj).exceptionalCompletion(error);
                                }
                                throw error;
                            } finally {
                                _servant_postinvoke(sobj);
                                _releaseReply(in);
                            }
                        }
                        try {
                            // The direct servant call. Its result is returned after
                            // normalCompletion, and the postinvoke in finally runs afterwards.
                            long __result3 = target.coreGeneratedReportStorageControl(
                                    coreGeneratedReportInstance, userDetails);
                            if (sobj instanceof ServantObjectExt) {
                                ((ServantObjectExt) sobj).normalCompletion();
                            }
                            return __result3;
                        } catch (RemoteException e) {
                            if (sobj instanceof ServantObjectExt) {
                                ((ServantObjectExt) sobj).exceptionalCompletion(e);
                            }
                            throw e;
                        } catch (ReportServerStoreException reportServerStoreException2) {
                            if (sobj instanceof ServantObjectExt) {
                                ((ServantObjectExt) sobj)
                                        .exceptionalCompletion(reportServerStoreException2);
                            }
                            throw reportServerStoreException2;
                        } catch (RuntimeException runtimeException2) {
                            if (sobj instanceof ServantObjectExt) {
                                ((ServantObjectExt) sobj).exceptionalCompletion(runtimeException2);
                            }
                            throw runtimeException2;
                        } catch (Error error2) {
                            if (sobj instanceof ServantObjectExt) {
                                ((ServantObjectExt) sobj).exceptionalCompletion(error2);
                            }
                            throw error2;
                        } finally {
                            _servant_postinvoke(sobj);
                        }
                    }
                }
            } catch (UnknownException e) {
                // A wrapped RuntimeException is rethrown unchanged, so callers of this method can
                // see the servant's original unchecked exception.
                if (e.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) e.originalEx;
                }
                if (e.originalEx instanceof Exception) {
                    throw new ServerException(e.getMessage(), (Exception) e.originalEx);
                }
                throw new ServerError(e.getMessage(), (Error) e.originalEx);
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
    }

    /**
     * Stores a core report instance and returns the long produced by the servant. The instance and
     * the details travel as two valuetypes, in that order.
     */
    public long storeCoreGeneratedReport(CoreGeneratedReportInstance coreGeneratedReportInstance, UserDetails details)
            throws RemoteException, ReportServerStoreException {
        while (true) {
            InputStream in = null;
            try {
                if (!_is_local()) {
                    in = null;
                    try {
                        // The request uses the same layout as coreGeneratedReportStorageControl,
                        // and the servant tells the two apart by operation name alone.
                        OutputStream out = _request("storeCoreGeneratedReport", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(coreGeneratedReportInstance);
                        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(details);
                        in = _invoke(out);
                        // The returned long long is read straight from the reply and returned. Its
                        // meaning is set by the servant.
                        long __result = in.read_longlong();
                        return __result;
                    } catch (ApplicationException appException) {
                        InputStream exceptionIn = appException.getInputStream();
                        String id = appException.getId();
                        if (id
                                .equals("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/stores/utils/ReportServerStoreEx:1.0")) {
                            exceptionIn.read_string();
                            throw (ReportServerStoreException) ((org.omg.CORBA_2_3.portable.InputStream) exceptionIn)
                                    .read_value();
                        }
                        // Any user exception other than the declared store exception becomes an
                        // UnexpectedException that names the id.
                        throw new UnexpectedException("Unexpected User Exception: " + id);
                    } catch (RemarshalException remarshalException) {
                        // retry the request
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    in = null;
                    // If no collocated servant is available, this yields null and the loop starts
                    // over.
                    ServantObject sobj = _servant_preinvoke("storeCoreGeneratedReport", _opsClass);
                    if (sobj != null) {
                        GeneratedReportStoreManagerOperations target = null;
                        try {
                            target = (GeneratedReportStoreManagerOperations) sobj.servant;
                        } catch (ClassCastException e1) {
                            // servant is not an operations object: dispatch through its InvokeHandler
                            in = null;
                            try {
                                OutputStream out = _orb().create_output_stream();
                                VBResponseHandler handler = VBResponseHandler.getResponseHandler(
                                        _orb().create_output_stream(),
                                        _orb().create_output_stream());
                                ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(coreGeneratedReportInstance);
                                ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(details);
                                // The servant receives the arguments as an input stream built from
                                // out, so it decodes them exactly as it would decode a remote
                                // request.
                                OutputStream invoke = ((InvokeHandler) sobj.servant)._invoke(
                                        "storeCoreGeneratedReport", out.create_input_stream(),
                                        handler);
                                in = invoke.create_input_stream();
                                if (handler.get_exflag()) {
                                    String id2 = in.read_string();
                                    if (id2
                                            .equals("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/stores/utils/ReportServerStoreEx:1.0")) {
                                        org.omg.CORBA_2_3.portable.InputStream in3 = (org.omg.CORBA_2_3.portable.InputStream) invoke
                                                .create_input_stream();
                                        in3.read_string();
                                        throw (ReportServerStoreException) in3.read_value();
                                    }
                                }
                                // The 8-byte result is read from the same stream in, which sits at
                                // the start of the normal reply body.
                                long result = in.read_longlong();
                                if (sobj instanceof ServantObjectExt) {
                                    ((ServantObjectExt) sobj).normalCompletion();
                                }
                                long j = result;
                                return j;
                            } catch (ReportServerStoreException reportServerStoreException) {
                                if (sobj instanceof ServantObjectExt) {
                                    ((ServantObjectExt) sobj)
                                            .exceptionalCompletion(reportServerStoreException);
                                }
                                throw reportServerStoreException;
                            } catch (RuntimeException runtimeException) {
                                if (sobj instanceof ServantObjectExt) {
                                    ((ServantObjectExt) sobj).exceptionalCompletion(runtimeException);
                                }
                                throw runtimeException;
                            } catch (Error error) {
                                if (sobj instanceof ServantObjectExt) {
                                    ((ServantObjectExt) sobj).exceptionalCompletion(error);
                                }
                                throw error;
                            } finally {
                                _servant_postinvoke(sobj);
                                _releaseReply(in);
                            }
                        }
                        try {
                            // The direct call skips encoding entirely. Any exception is reported
                            // through exceptionalCompletion before it is rethrown.
                            long result2 = target.storeCoreGeneratedReport(
                                    coreGeneratedReportInstance, details);
                            if (sobj instanceof ServantObjectExt) {
                                ((ServantObjectExt) sobj).normalCompletion();
                            }
                            return result2;
                        } catch (RemoteException e) {
                            if (sobj instanceof ServantObjectExt) {
                                ((ServantObjectExt) sobj).exceptionalCompletion(e);
                            }
                            throw e;
                        } catch (ReportServerStoreException reportServerStoreException2) {
                            if (sobj instanceof ServantObjectExt) {
                                ((ServantObjectExt) sobj)
                                        .exceptionalCompletion(reportServerStoreException2);
                            }
                            throw reportServerStoreException2;
                        } catch (RuntimeException runtimeException2) {
                            if (sobj instanceof ServantObjectExt) {
                                ((ServantObjectExt) sobj).exceptionalCompletion(runtimeException2);
                            }
                            throw runtimeException2;
                        } catch (Error error2) {
                            if (sobj instanceof ServantObjectExt) {
                                ((ServantObjectExt) sobj).exceptionalCompletion(error2);
                            }
                            throw error2;
                        } finally {
                            _servant_postinvoke(sobj);
                        }
                    }
                }
            } catch (UnknownException e) {
                if (e.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) e.originalEx;
                }
                if (e.originalEx instanceof Exception) {
                    throw new ServerException(e.getMessage(), (Exception) e.originalEx);
                }
                throw new ServerError(e.getMessage(), (Error) e.originalEx);
            } catch (SystemException ex) {
                // System exceptions from any stage, including the request, the invocation and
                // unmarshalling, end up here and leave as RemoteException.
                throw Util.mapSystemException(ex);
            }
        }
    }

    /**
     * Returns the collection of report entries linked to an int store id. The int is sent as a
     * 4-byte IDL long, and the reply's collection comes back as a valuetype.
     */
    public Collection queryByParameterStoreId(int storeId, UserDetails details)
            throws RemoteException, ReportServerStoreException {
        while (true) {
            InputStream in = null;
            try {
                if (!_is_local()) {
                    in = null;
                    try {
                        OutputStream out = _request("queryByParameterStoreId", true);
                        // Java int maps to IDL long, so write_long sends 4 bytes: a storeId of 7
                        // goes out as a 4-byte 7, unlike the 8-byte ids in the other methods.
                        out.write_long(storeId);
                        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(details);
                        in = _invoke(out);
                        // The reply value is read with java.util.Collection as the expected type.
                        // collectionClass is null on the first call, so loadClass fills it and
                        // later calls reuse it. The element types inside the collection are
                        // whatever the servant put there.
                        Collection __result = (Collection) ((org.omg.CORBA_2_3.portable.InputStream) in)
                                .read_value(collectionClass != null ? collectionClass
                                        : (collectionClass = loadClass("java.util.Collection")));
                        return __result;
                    } catch (ApplicationException appException) {
                        InputStream exceptionIn = appException.getInputStream();
                        String id = appException.getId();
                        if (id
                                .equals("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/stores/utils/ReportServerStoreEx:1.0")) {
                            exceptionIn.read_string();
                            throw (ReportServerStoreException) ((org.omg.CORBA_2_3.portable.InputStream) exceptionIn)
                                    .read_value();
                        }
                        // As elsewhere, only the store exception's id is decoded; any other id
                        // produces UnexpectedException.
                        throw new UnexpectedException("Unexpected User Exception: " + id);
                    } catch (RemarshalException remarshalException) {
                        // retry the request
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    in = null;
                    // Same collocation test as the other operations. A null servant object means
                    // another pass through the loop.
                    ServantObject sobj = _servant_preinvoke("queryByParameterStoreId", _opsClass);
                    if (sobj != null) {
                        GeneratedReportStoreManagerOperations target = null;
                        try {
                            target = (GeneratedReportStoreManagerOperations) sobj.servant;
                        } catch (ClassCastException e1) {
                            // servant is not an operations object: dispatch through its InvokeHandler
                            in = null;
                            try {
                                OutputStream out = _orb().create_output_stream();
                                VBResponseHandler handler = VBResponseHandler.getResponseHandler(
                                        _orb().create_output_stream(),
                                        _orb().create_output_stream());
                                // The store id is written with write_long here too, so local and
                                // remote requests have the same 4-byte layout.
                                out.write_long(storeId);
                                ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(details);
                                OutputStream invoke = ((InvokeHandler) sobj.servant)._invoke(
                                        "queryByParameterStoreId", out.create_input_stream(),
                                        handler);
                                in = invoke.create_input_stream();
                                if (handler.get_exflag()) {
                                    String id2 = in.read_string();
                                    if (id2
                                            .equals("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/stores/utils/ReportServerStoreEx:1.0")) {
                                        org.omg.CORBA_2_3.portable.InputStream in3 = (org.omg.CORBA_2_3.portable.InputStream) invoke
                                                .create_input_stream();
                                        in3.read_string();
                                        throw (ReportServerStoreException) in3.read_value();
                                    }
                                }
                                // This reads the collection in the same way as the remote branch,
                                // including the lazily cached Collection class.
                                Collection __result2 = (Collection) ((org.omg.CORBA_2_3.portable.InputStream) in)
                                        .read_value(collectionClass != null ? collectionClass
                                                : (collectionClass = loadClass("java.util.Collection")));
                                if (sobj instanceof ServantObjectExt) {
                                    ((ServantObjectExt) sobj).normalCompletion();
                                }
                                Collection collection = __result2;
                                return collection;
                            } catch (ReportServerStoreException reportServerStoreException) {
                                if (sobj instanceof ServantObjectExt) {
                                    ((ServantObjectExt) sobj)
                                            .exceptionalCompletion(reportServerStoreException);
                                }
                                throw reportServerStoreException;
                            } catch (RuntimeException runtimeException) {
                                if (sobj instanceof ServantObjectExt) {
                                    ((ServantObjectExt) sobj).exceptionalCompletion(runtimeException);
                                }
                                throw runtimeException;
                            } catch (Error error) {
                                if (sobj instanceof ServantObjectExt) {
                                    ((ServantObjectExt) sobj).exceptionalCompletion(error);
                                }
                                throw error;
                            } finally {
                                _servant_postinvoke(sobj);
                                _releaseReply(in);
                            }
                        }
                        try {
                            // The direct call returns the servant's own collection object, which
                            // passes through this stub unchanged.
                            Collection collection2 = target.queryByParameterStoreId(storeId,
                                    details);
                            if (sobj instanceof ServantObjectExt) {
                                ((ServantObjectExt) sobj).normalCompletion();
                            }
                            return collection2;
                        } catch (RemoteException e) {
                            if (sobj instanceof ServantObjectExt) {
                                ((ServantObjectExt) sobj).exceptionalCompletion(e);
                            }
                            throw e;
                        } catch (ReportServerStoreException reportServerStoreException2) {
                            if (sobj instanceof ServantObjectExt) {
                                ((ServantObjectExt) sobj)
                                        .exceptionalCompletion(reportServerStoreException2);
                            }
                            throw reportServerStoreException2;
                        } catch (RuntimeException runtimeException2) {
                            if (sobj instanceof ServantObjectExt) {
                                ((ServantObjectExt) sobj).exceptionalCompletion(runtimeException2);
                            }
                            throw runtimeException2;
                        } catch (Error error2) {
                            if (sobj instanceof ServantObjectExt) {
                                ((ServantObjectExt) sobj).exceptionalCompletion(error2);
                            }
                            throw error2;
                        } finally {
                            _servant_postinvoke(sobj);
                        }
                    }
                }
            } catch (UnknownException e) {
                // The unknown-exception unwrapping is the same as in the other methods, ending in
                // ServerException or ServerError when the wrapped throwable is not unchecked.
                if (e.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) e.originalEx;
                }
                if (e.originalEx instanceof Exception) {
                    throw new ServerException(e.getMessage(), (Exception) e.originalEx);
                }
                throw new ServerError(e.getMessage(), (Error) e.originalEx);
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
    }

    /**
     * Removes every report entry linked to an int store id. The method has no result, so only the
     * exception paths read anything back.
     */
    public void removeAllGeneratedReportsByParameterStoreId(int storeId, UserDetails details)
            throws RemoteException, ReportServerStoreException {
        while (true) {
            InputStream in = null;
            try {
                if (!_is_local()) {
                    in = null;
                    try {
                        // Request for the bulk removal. The store id follows the same 4-byte IDL
                        // long layout as queryByParameterStoreId, and then the details value.
                        OutputStream out = _request("removeAllGeneratedReportsByParameterStoreId",
                                true);
                        out.write_long(storeId);
                        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(details);
                        in = _invoke(out);
                        // No result is read because the operation is void. A returned reply means
                        // the servant finished without raising a user exception.
                        return;
                    } catch (ApplicationException appException) {
                        InputStream exceptionIn = appException.getInputStream();
                        String id = appException.getId();
                        if (id
                                .equals("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/stores/utils/ReportServerStoreEx:1.0")) {
                            exceptionIn.read_string();
                            throw (ReportServerStoreException) ((org.omg.CORBA_2_3.portable.InputStream) exceptionIn)
                                    .read_value();
                        }
                        throw new UnexpectedException("Unexpected User Exception: " + id);
                    } catch (RemarshalException remarshalException) {
                        // retry the request
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    in = null;
                    // The operation name given to the ORB here must be the same string used for
                    // the remote request.
                    ServantObject sobj = _servant_preinvoke(
                            "removeAllGeneratedReportsByParameterStoreId", _opsClass);
                    if (sobj != null) {
                        GeneratedReportStoreManagerOperations target = null;
                        try {
                            target = (GeneratedReportStoreManagerOperations) sobj.servant;
                        } catch (ClassCastException e1) {
                            // servant is not an operations object: dispatch through its InvokeHandler
                            in = null;
                            try {
                                OutputStream out = _orb().create_output_stream();
                                VBResponseHandler handler = VBResponseHandler.getResponseHandler(
                                        _orb().create_output_stream(),
                                        _orb().create_output_stream());
                                // The id is written as a 4-byte long on this route as well,
                                // because the servant's decoder expects one layout.
                                out.write_long(storeId);
                                ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(details);
                                OutputStream invoke = ((InvokeHandler) sobj.servant)._invoke(
                                        "removeAllGeneratedReportsByParameterStoreId",
                                        out.create_input_stream(), handler);
                                in = invoke.create_input_stream();
                                if (handler.get_exflag()) {
                                    String id2 = in.read_string();
                                    if (id2
                                            .equals("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/stores/utils/ReportServerStoreEx:1.0")) {
                                        org.omg.CORBA_2_3.portable.InputStream in3 = (org.omg.CORBA_2_3.portable.InputStream) invoke
                                                .create_input_stream();
                                        in3.read_string();
                                        throw (ReportServerStoreException) in3.read_value();
                                    }
                                }
                                // With no result to read, reaching this point means no store
                                // exception id was found in the reply, so the call is reported as
                                // normally completed.
                                if (sobj instanceof ServantObjectExt) {
                                    ((ServantObjectExt) sobj).normalCompletion();
                                }
                                return;
                            } catch (ReportServerStoreException reportServerStoreException) {
                                if (sobj instanceof ServantObjectExt) {
                                    ((ServantObjectExt) sobj)
                                            .exceptionalCompletion(reportServerStoreException);
                                }
                                throw reportServerStoreException;
                            } catch (RuntimeException runtimeException) {
                                if (sobj instanceof ServantObjectExt) {
                                    ((ServantObjectExt) sobj).exceptionalCompletion(runtimeException);
                                }
                                throw runtimeException;
                            } catch (Error error) {
                                if (sobj instanceof ServantObjectExt) {
                                    ((ServantObjectExt) sobj).exceptionalCompletion(error);
                                }
                                throw error;
                            } finally {
                                _servant_postinvoke(sobj);
                                _releaseReply(in);
                            }
                        }
                        try {
                            // The direct removal on the servant. Any exception it throws is
                            // reported and then rethrown by the catches below.
                            target.removeAllGeneratedReportsByParameterStoreId(storeId, details);
                            if (sobj instanceof ServantObjectExt) {
                                ((ServantObjectExt) sobj).normalCompletion();
                            }
                        } catch (RemoteException e) {
                            if (sobj instanceof ServantObjectExt) {
                                ((ServantObjectExt) sobj).exceptionalCompletion(e);
                            }
                            throw e;
                        } catch (ReportServerStoreException reportServerStoreException2) {
                            if (sobj instanceof ServantObjectExt) {
                                ((ServantObjectExt) sobj)
                                        .exceptionalCompletion(reportServerStoreException2);
                            }
                            throw reportServerStoreException2;
                        } catch (RuntimeException runtimeException2) {
                            if (sobj instanceof ServantObjectExt) {
                                ((ServantObjectExt) sobj).exceptionalCompletion(runtimeException2);
                            }
                            throw runtimeException2;
                        } catch (Error error2) {
                            if (sobj instanceof ServantObjectExt) {
                                ((ServantObjectExt) sobj).exceptionalCompletion(error2);
                            }
                            throw error2;
                        } finally {
                            _servant_postinvoke(sobj);
                        }
                        // Without this return the loop would repeat and run the removal a second
                        // time, because the direct-call try ends without returning.
                        return;
                    }
                }
            } catch (UnknownException e) {
                if (e.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) e.originalEx;
                }
                if (e.originalEx instanceof Exception) {
                    throw new ServerException(e.getMessage(), (Exception) e.originalEx);
                }
                throw new ServerError(e.getMessage(), (Error) e.originalEx);
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
    }

    /**
     * Asks the store to purge report details. It takes no arguments, so the request carries only
     * the operation name.
     */
    public void purgeGeneratedReportDetails() throws RemoteException, ReportServerStoreException {
        while (true) {
            InputStream in = null;
            try {
                if (!_is_local()) {
                    in = null;
                    try {
                        in = _invoke(_request("purgeGeneratedReportDetails", true));
                        // With no arguments and no result, the remote route is just an invoke
                        // followed by this return; the reply stream is still released in finally.
                        return;
                    } catch (ApplicationException appException) {
                        InputStream exceptionIn = appException.getInputStream();
                        String id = appException.getId();
                        if (id
                                .equals("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/stores/utils/ReportServerStoreEx:1.0")) {
                            exceptionIn.read_string();
                            throw (ReportServerStoreException) ((org.omg.CORBA_2_3.portable.InputStream) exceptionIn)
                                    .read_value();
                        }
                        // Only the store exception is declared for this method, so any other user
                        // exception id is reported as UnexpectedException.
                        throw new UnexpectedException("Unexpected User Exception: " + id);
                    } catch (RemarshalException remarshalException) {
                        // retry the request
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    in = null;
                    // The same collocation check as the other operations, run with this
                    // operation's name.
                    ServantObject sobj = _servant_preinvoke("purgeGeneratedReportDetails", _opsClass);
                    if (sobj != null) {
                        GeneratedReportStoreManagerOperations target = null;
                        try {
                            target = (GeneratedReportStoreManagerOperations) sobj.servant;
                        } catch (ClassCastException e1) {
                            // servant is not an operations object: dispatch through its InvokeHandler
                            in = null;
                            try {
                                // The output stream is still created even though there are no
                                // arguments, because the servant's _invoke needs an input stream,
                                // which here is empty.
                                OutputStream out = _orb().create_output_stream();
                                VBResponseHandler handler = VBResponseHandler.getResponseHandler(
                                        _orb().create_output_stream(),
                                        _orb().create_output_stream());
                                // The empty argument stream and the response handler go to the
                                // servant, which decodes nothing and writes its reply.
                                OutputStream invoke = ((InvokeHandler) sobj.servant)._invoke(
                                        "purgeGeneratedReportDetails", out.create_input_stream(),
                                        handler);
                                in = invoke.create_input_stream();
                                if (handler.get_exflag()) {
                                    String id2 = in.read_string();
                                    if (id2
                                            .equals("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/stores/utils/ReportServerStoreEx:1.0")) {
                                        org.omg.CORBA_2_3.portable.InputStream in3 = (org.omg.CORBA_2_3.portable.InputStream) invoke
                                                .create_input_stream();
                                        in3.read_string();
                                        throw (ReportServerStoreException) in3.read_value();
                                    }
                                }
                                if (sobj instanceof ServantObjectExt) {
                                    ((ServantObjectExt) sobj).normalCompletion();
                                }
                                return;
                            } catch (ReportServerStoreException reportServerStoreException) {
                                if (sobj instanceof ServantObjectExt) {
                                    ((ServantObjectExt) sobj)
                                            .exceptionalCompletion(reportServerStoreException);
                                }
                                throw reportServerStoreException;
                            } catch (RuntimeException runtimeException) {
                                if (sobj instanceof ServantObjectExt) {
                                    ((ServantObjectExt) sobj).exceptionalCompletion(runtimeException);
                                }
                                throw runtimeException;
                            } catch (Error error) {
                                if (sobj instanceof ServantObjectExt) {
                                    ((ServantObjectExt) sobj).exceptionalCompletion(error);
                                }
                                throw error;
                            } finally {
                                _servant_postinvoke(sobj);
                                _releaseReply(in);
                            }
                        }
                        try {
                            // The direct purge call takes no arguments. Its completion or failure
                            // is reported in the same way as in the other void operations.
                            target.purgeGeneratedReportDetails();
                            if (sobj instanceof ServantObjectExt) {
                                ((ServantObjectExt) sobj).normalCompletion();
                            }
                        } catch (RemoteException e) {
                            if (sobj instanceof ServantObjectExt) {
                                ((ServantObjectExt) sobj).exceptionalCompletion(e);
                            }
                            throw e;
                        } catch (ReportServerStoreException reportServerStoreException2) {
                            if (sobj instanceof ServantObjectExt) {
                                ((ServantObjectExt) sobj)
                                        .exceptionalCompletion(reportServerStoreException2);
                            }
                            throw reportServerStoreException2;
                        } catch (RuntimeException runtimeException2) {
                            if (sobj instanceof ServantObjectExt) {
                                ((ServantObjectExt) sobj).exceptionalCompletion(runtimeException2);
                            }
                            throw runtimeException2;
                        } catch (Error error2) {
                            if (sobj instanceof ServantObjectExt) {
                                ((ServantObjectExt) sobj).exceptionalCompletion(error2);
                            }
                            throw error2;
                        } finally {
                            _servant_postinvoke(sobj);
                        }
                        // This return stops the loop after a direct call; removing it would make
                        // the purge run again on each pass.
                        return;
                    }
                }
            } catch (UnknownException e) {
                if (e.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) e.originalEx;
                }
                if (e.originalEx instanceof Exception) {
                    throw new ServerException(e.getMessage(), (Exception) e.originalEx);
                }
                throw new ServerError(e.getMessage(), (Error) e.originalEx);
            } catch (SystemException ex) {
                // This is the final translation point: any CORBA system exception not handled
                // above leaves as a RemoteException.
                throw Util.mapSystemException(ex);
            }
        }
    }

    /**
     * The two repository ids that _ids() reports, ordered from this interface to EJBObject. The
     * ORB uses them when it checks the type of the object reference.
     */
    private static String[] repositoryIds = {
            "RMI:com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.GeneratedReportStoreManager:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000" };
    /**
     * Cache slot for the operations interface class. It is filled once during class initialization
     * by the _opsClass initializer.
     */
    static Class generatedReportStoreManagerOperationsClass;
    /**
     * Cache for java.util.Collection, filled by queryByParameterStoreId on first use so that it is
     * loaded only when a collection must be unmarshalled.
     */
    static Class collectionClass;
    /**
     * Cache for the report instance class, filled by the first queryById that unmarshals a result
     * on either route, and reused afterwards.
     */
    static Class generatedReportInstanceClass;
    /**
     * Static fields initialize in textual order, and the cache field above has no initializer, so
     * it is still null here and loadClass always runs once, storing the class both there and in
     * _opsClass. If that class cannot be found, the NoClassDefFoundError makes initialization of
     * this stub fail.
     */
    public static final Class _opsClass = generatedReportStoreManagerOperationsClass != null ? generatedReportStoreManagerOperationsClass
            : (generatedReportStoreManagerOperationsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.GeneratedReportStoreManagerOperations"));

    /**
     * Loads a class by name for the caches and for _opsClass. Because it returns the class or
     * throws an Error, callers can use it inside field initializers and conditional expressions
     * without handling a checked exception.
     */
    static Class loadClass(String name) {
        try {
            // Class.forName uses the class loader that defined this stub, so the named class must
            // be visible to that loader.
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            // A missing class is rethrown as NoClassDefFoundError carrying the original message.
            // That keeps the unchecked contract of loadClass and stops the call that needed the
            // class.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
