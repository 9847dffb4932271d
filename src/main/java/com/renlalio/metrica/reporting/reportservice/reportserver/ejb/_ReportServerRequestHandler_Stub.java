/*
 * Proxy for the report server request handler interface. Each method either turns the call into a
 * CORBA request or, when `_is_local()` reports the target is in-process, into a call on a local
 * servant. On the remote path the arguments are marshalled in declared order into a `_request`
 * stream and sent with `_invoke`, and the typed reply is read back. On the local path
 * `_servant_preinvoke` supplies the servant. It is then called directly, or fed a marshalled
 * argument stream when it only implements `InvokeHandler`. Reply classes are cached in static
 * fields, and CORBA exceptions are translated into `RemoteException` or `ReportServerException`.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails;
import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;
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
 * Inherits the `EJBObject` operations and the ORB delegate from the standard `EJBObject` stub. It
 * implements both the remote interface that callers hold and the operations interface that a
 * colocated servant is cast to. Every field declared here is static, so instances differ only in
 * the delegate that `_is_local`, `_request` and `_servant_preinvoke` consult.
 */
public class _ReportServerRequestHandler_Stub extends _EJBObject_Stub 
                 implements ReportServerRequestHandler, 
                            ReportServerRequestHandlerOperations
{

    // Type-specific CORBA::Object operations
    public static final Class _opsClass = 
        _ReportServerRequestHandler_Stub.reportServerRequestHandlerOperationsClass == null 
            ? (_ReportServerRequestHandler_Stub.reportServerRequestHandlerOperationsClass = 
                _ReportServerRequestHandler_Stub.loadClass(
                    "com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandlerOperations"))
            : _ReportServerRequestHandler_Stub.reportServerRequestHandlerOperationsClass;

    /**
     * Hands back the static array itself, so every instance of this stub reports the same pair of
     * repository ids, most-derived interface first.
     */
    public String[] _ids() { return __ids; }
    /**
     * Repository ids in RMI form: first the report server request handler interface, then the
     * `EJBObject` base it extends. The strings are compared exactly when types are matched, so any
     * edit changes which interfaces this stub claims to support.
     */
    private static String[] __ids = {
        "RMI:com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandler:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    /**
     * Resolves a class by name through `Class.forName`. It turns the checked
     * `ClassNotFoundException` into the unchecked `NoClassDefFoundError`, so the lookup can run
     * inside the `_opsClass` static initializer and inside methods whose throws clauses do not
     * list it.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(
                className);
        } catch (ClassNotFoundException cnfe) {
            // Only the message is carried over and no cause is attached. The message of a failed
            // `forName` is the class name, so the error names the missing class.
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
    
    /**
     * Has no initializer, so it is still null when the `_opsClass` expression runs during class
     * initialization. That expression therefore takes its load branch once, stores the `Class`
     * here, and publishes the same object through `_opsClass`.
     */
    static Class reportServerRequestHandlerOperationsClass;
    /**
     * Cache for `java.lang.Integer`, the reply type of `submitOfflineReport` and
     * `submitScheduledReportWithDate`. It stays null until one of them first reaches its reply
     * read.
     */
    static Class integerClass;
    /**
     * Cache for the `PreparedReport` class, shared by `getPreparedReport` and
     * `prepareOnDemandReport` on both their remote and local fallback paths.
     */
    static Class preparedReportClass;
    /**
     * Holds the `java.lang.Long` wrapper class, not the primitive long type, because replies are
     * read as boxed values. Shared by `generateReport` and `generateScheduledReportWithDate`.
     */
    static Class longClass;
    /**
     * Cache for `ReportIdDetails`, read only by `generateGeneratedReport`. Like the other caches
     * it is a plain static assignment repeated on every call, storing the same `Class` once it is
     * set.
     */
    static Class reportIdDetailsClass;


    /**
     * Sends four arguments in this order: `generatedReport` and `parameterDetailsSet` as values,
     * `userTimeZone` as a boxed wide string, then `userDetails` as a value. The server side reads
     * them back in that same order. The result is the `ReportIdDetails` value from the reply, and
     * a `ReportServerEx` user exception is rethrown as `ReportServerException`.
     */
    public ReportIdDetails generateGeneratedReport(ReportDetails generatedReport, ParameterDetailsSet parameterDetailsSet, String userTimeZone, UserDetails userDetails) throws RemoteException, ReportServerException
    {
        // The outer try wraps the whole retry loop, so CORBA exceptions from any pass, remote or
        // local, are translated by the two catches at the bottom.
        try {
            // The loop repeats only when a `RemarshalException` is swallowed or
            // `_servant_preinvoke` returns null. Every other outcome of a pass returns or throws
            // out of the method.
            while(true) {
                // Locality is asked again on each pass. A pass that gave up on the local path can
                // therefore come back here and take the remote branch instead.
                if (!_is_local()) {
                    InputStream in = null;
                    try {
                        // Opens a request for the named operation. The `true` flag asks for a
                        // response, which `_invoke` waits for and returns as the input stream read
                        // below.
                        OutputStream out = _request("generateGeneratedReport", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(generatedReport);
                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(parameterDetailsSet);
                        // Written through `WStringValueHelper` as a boxed wide-string value rather
                        // than a bare wstring. A null time zone can therefore travel as a null
                        // value, placed between the two value arguments around it.
                        WStringValueHelper.write(out, userTimeZone);
                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(userDetails);

                        in = _invoke(out);
                        // Fills the `ReportIdDetails` cache on first use. `read_value(Class)`
                        // needs the expected type, and the name is resolved only once per class
                        // load after that.
                        reportIdDetailsClass = reportIdDetailsClass == null ?
                            _ReportServerRequestHandler_Stub.loadClass(
                                "com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportIdDetails")
                            : reportIdDetailsClass;

                        // Unmarshals the returned value with the expected class and casts it. A
                        // null value in the reply becomes a null result.
                        return (ReportIdDetails)
                                ((org.omg.CORBA_2_3.portable.InputStream)in).read_value(reportIdDetailsClass);

                    } catch (ApplicationException exception) {
                        // The exception stream starts at the encoded user exception, whose first
                        // field is its repository id string; `getId()` exposes the same id without
                        // consuming it.
                        InputStream exceptionIn = exception.getInputStream();
                        String paramID = exception.getId();
                        // Only the `ReportServerEx` id is recognised, matched exactly including
                        // its `:1.0` suffix; any other id takes the else branch.
                        if (paramID.equals("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/ejb/ReportServerEx:1.0")) {
                            // Consumes the leading id string so the stream is positioned on the
                            // marshalled exception value itself.
                            exceptionIn.read_string();
                            // The exception travels as a value type, so `read_value` rebuilds the
                            // server's `ReportServerException` object, which is then thrown as the
                            // checked exception the interface declares.
                            throw (ReportServerException)((org.omg.CORBA_2_3.portable.InputStream)exceptionIn).read_value();
                        } else {
                            // Unknown user exceptions surface as `UnexpectedException`, a
                            // `RemoteException`, with the id in the message, e.g. `"Unexpected
                            // User Exception: IDL:x/Y:1.0"`.
                            throw new UnexpectedException("Unexpected User Exception: " + paramID);
                        }

                    } catch(RemarshalException exception) {
                       // re-execute the request....
                    } finally {
                        // Runs on return, on throw and after a swallowed `RemarshalException`, so
                        // the reply is handed back before the method leaves or the loop retries.
                        // `in` is still null if `_request` or `_invoke` failed before a reply
                        // existed.
                        _releaseReply(in);
                    }
                } else {
                    // Asks the delegate for the in-process servant, passing the operations
                    // interface as the expected type. Once this returns non-null,
                    // `_servant_postinvoke` must be called exactly once, which the finally blocks
                    // below do on every path.
                    ServantObject so =
                        _servant_preinvoke("generateGeneratedReport", _ReportServerRequestHandler_Stub._opsClass);
                    // A null `ServantObject` means the local call cannot be made now. `continue`
                    // goes back to the `_is_local()` test rather than straight to the remote
                    // branch.
                    if (so == null) {
                        // local optimization failed  
                        // try again with normal RMI/IIOP
                        continue;
                    }
                    // Declared before the try so the direct-call block after the catch can use it
                    // once the cast has succeeded.
                    ReportServerRequestHandlerOperations servant;
                    try {
                        // A successful cast leads to the direct call further down. A servant that
                        // does not implement the operations interface throws here, and the catch
                        // then performs the whole call through `InvokeHandler`, returning or
                        // throwing from inside it.
                        servant = (ReportServerRequestHandlerOperations)so.servant;
                    } catch (ClassCastException exception) {
                        // local servant does not implement the operations interface:
                        // marshal the parameters and dispatch through its InvokeHandler
                        InputStream in = null;
                        // The fallback marshals the arguments into an in-memory stream created by
                        // the stub's ORB. The servant's `InvokeHandler` therefore reads the same
                        // layout a network request would carry, with no connection involved.
                        try {
                            OutputStream out =
                            _orb().create_output_stream();
                            // The ORB-supplied response handler is built over two fresh output
                            // streams. The servant writes its reply through it, and `get_exflag()`
                            // is checked afterwards to see whether that reply is an exception.
                            VBResponseHandler responseHandler = 
                            VBResponseHandler.getResponseHandler(_orb().create_output_stream(),  _orb().create_output_stream());

                            // marshal parameters and invoke
                            ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(generatedReport);
                            ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(parameterDetailsSet);
                            // Same argument order as the remote branch: value, value, boxed wide
                            // string, value. The servant's `_invoke` unmarshals them in exactly
                            // this sequence.
                            WStringValueHelper.write(out, userTimeZone);
                            ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(userDetails);

                            // `out.create_input_stream()` turns the marshalled arguments into the
                            // request the servant reads. The output stream it returns holds the
                            // reply and replaces `out`.
                            out = 
                                ((InvokeHandler)so.servant)._invoke("generateGeneratedReport", out.create_input_stream(), responseHandler);

                            in = out.create_input_stream();
                            // unmarshal on the response from the invoke()
                            if (responseHandler.get_exflag() && in.read_string()
                                    .equals("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/ejb/ReportServerEx:1.0")) {
                                // The `read_string()` in the condition already consumed the id
                                // from `in`. A second stream over the same reply is opened so the
                                // id can be skipped again and the exception value read from the
                                // right position.
                                org.omg.CORBA_2_3.portable.InputStream exceptionIn =
                                    (org.omg.CORBA_2_3.portable.InputStream)out.create_input_stream();
                                exceptionIn.read_string();
                                // Caught by the `ReportServerException` handler just below, which
                                // reports the failure to the `ServantObject` before it propagates
                                // to the caller.
                                throw (ReportServerException)exceptionIn.read_value();
                            }
                            /* read reply */
                            reportIdDetailsClass = reportIdDetailsClass == null ?
                                _ReportServerRequestHandler_Stub.loadClass(
                                    "com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportIdDetails")
                                : reportIdDetailsClass;

                            // Because `&&` short-circuits, `in` is still at the start of the reply
                            // when the flag is not set, so the result value is read from its first
                            // byte.
                            ReportIdDetails _result = (ReportIdDetails)
                                ((org.omg.CORBA_2_3.portable.InputStream)in).read_value(reportIdDetailsClass);
                            // Completion callbacks exist only on `ServantObjectExt`; a plain
                            // `ServantObject` gets no notification and the result is returned
                            // anyway.
                            if(so instanceof ServantObjectExt)
                                ((ServantObjectExt)so).normalCompletion();

                            // The inner finally still runs after this return, so the servant is
                            // released and the reply stream handed back before the caller sees the
                            // result.
                            return _result;
                        } catch(ReportServerException ex) {
                            // Reports the declared failure to the ORB through
                            // `exceptionalCompletion`, then rethrows the same object unchanged.
                            if(so instanceof ServantObjectExt)
                                ((ServantObjectExt)so).exceptionalCompletion(ex);
                            throw ex;

                        } catch(RuntimeException ex) {
                            // Covers runtime failures from the servant's `_invoke` or from
                            // unmarshalling, e.g. a `ClassCastException` on the result cast. CORBA
                            // `SystemException`s are runtime exceptions too, so they pass through
                            // here before reaching the outer catches.
                            if(so instanceof ServantObjectExt)
                                ((ServantObjectExt)so).exceptionalCompletion(ex);
                            throw ex;

                        } catch(Error ex) {
                            // Errors are reported the same way and rethrown without wrapping. The
                            // outer catches do not see them, so they reach the caller as is.
                            if(so instanceof ServantObjectExt)
                                ((ServantObjectExt)so).exceptionalCompletion(ex);
                            throw ex;

                        } finally {
                            // Pairs with the successful preinvoke above. It runs for every outcome
                            // of the fallback, so a servant obtained here is always released.
                            _servant_postinvoke(so);
                            // `in` may still be null here if marshalling or the servant's
                            // `_invoke` failed before the reply stream was created.
                            _releaseReply(in);
                        }
                    }
                    // Direct-call path: the servant's own method runs with the same argument
                    // references the caller passed, with no marshalling step in this stub.
                    try {
                        // Any exception the servant throws goes to the catches below; only a
                        // normal return reaches `normalCompletion`.
                        ReportIdDetails _result = servant.generateGeneratedReport(generatedReport, parameterDetailsSet, userTimeZone, userDetails); 
                        if(so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).normalCompletion();

                        // The finally below releases the servant even on this normal return,
                        // before the value reaches the caller.
                        return _result;

                    } catch(RemoteException exception) {
                        // A `RemoteException` raised by the local servant is reported and rethrown
                        // as is, matching what the remote path would surface as a
                        // `RemoteException`.
                        if(so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).exceptionalCompletion(exception);
                        throw exception;

                    } catch(ReportServerException exception) {
                        if(so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).exceptionalCompletion(exception);
                        throw exception;

                    } catch(RuntimeException exception) {
                        if(so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).exceptionalCompletion(exception);
                        throw exception;

                    } catch(Error exception) {
                        if(so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).exceptionalCompletion(exception);
                        throw exception;

                    } finally {
                        // Releases the servant after the direct call whatever its outcome. This is
                        // the counterpart of the `_servant_preinvoke` at the top of the local
                        // branch.
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (UnknownException exception) {
            // An `UnknownException` wraps a non-CORBA throwable from the server side. A runtime
            // one is unwrapped and rethrown, so e.g. an `IllegalArgumentException` thrown by the
            // servant reaches the caller with its own type.
            if (exception.originalEx instanceof RuntimeException) {
                throw (RuntimeException) exception.originalEx;
            }
            // A checked exception, e.g. an `IOException`, is wrapped in `ServerException` with the
            // original kept as its detail.
            if (exception.originalEx instanceof Exception) {
                throw new ServerException(exception.getMessage(), (Exception) exception.originalEx);
            }
            // The remaining case is wrapped in `ServerError`. This catch must stay ahead of the
            // `SystemException` one, because `UnknownException` extends `SystemException` and
            // would otherwise be mapped there.
            throw new ServerError(exception.getMessage(), (Error) exception.originalEx);
        } catch(SystemException exception) {
            // The RMI-IIOP utility maps the CORBA system exception to a `RemoteException`, e.g.
            // `OBJECT_NOT_EXIST` becomes `java.rmi.NoSuchObjectException`, and that returned
            // exception is thrown.
            throw Util.mapSystemException(exception);
        }
    }

    /**
     * Two arguments on the wire: `scheduledReportId` as a CORBA long, then `userDetails` as a
     * value. The reply is a `java.lang.Long` carried as a value, so the result can be null.
     */
    public Long generateReport(int scheduledReportId, UserDetails userDetails) throws RemoteException, ReportServerException
    {
        // Shares the retry loop and exception translation of every other operation in this stub;
        // only the argument layout and reply type differ.
        try {
            while(true) {
                if (!_is_local()) {
                    InputStream in = null;
                    try {
                        // The operation name string must match what the server dispatches on, here
                        // `"generateReport"`.
                        OutputStream out = _request("generateReport", true);
                        // CORBA long is 32 bits, matching Java int, so e.g. id 42 occupies four
                        // bytes in the request.
                        out.write_long(scheduledReportId);
                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(userDetails);

                        in = _invoke(out);
                        // Resolves `java.lang.Long` by name only on the first call and keeps it in
                        // `longClass`, which `generateScheduledReportWithDate` also reads.
                        longClass = longClass == null ?
                            _ReportServerRequestHandler_Stub.loadClass(
                                "java.lang.Long")
                            : longClass;

                        // The boxed result is read with `read_value(Class)` as a value type,
                        // unlike the primitive id that was written with `write_long`.
                        return (Long)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(longClass);

                    } catch (ApplicationException exception) {
                        InputStream exceptionIn = exception.getInputStream();
                        String paramID = exception.getId();
                        // The same single user exception id is accepted here as in every other
                        // operation of this stub.
                        if (paramID.equals("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/ejb/ReportServerEx:1.0")) {
                            exceptionIn.read_string();
                            throw (ReportServerException)((org.omg.CORBA_2_3.portable.InputStream)exceptionIn).read_value();
                        } else {
                            // Unexpected ids are reported without reading the exception body.
                            throw new UnexpectedException("Unexpected User Exception: " + paramID);
                        }

                    } catch(RemarshalException exception) {
                       // re-execute the request....
                    } finally {
                        // Releases the reply on every exit from this pass, including the swallowed
                        // remarshal case that loops back.
                        _releaseReply(in);
                    }
                } else {
                    // The operation name passed to `_servant_preinvoke` is the same string the
                    // remote branch sends.
                    ServantObject so =
                        _servant_preinvoke("generateReport", _ReportServerRequestHandler_Stub._opsClass);
                    // Falls back by looping; nothing was marshalled yet on the local branch, so
                    // there is nothing to undo.
                    if (so == null) {
                        // local optimization failed  
                        // try again with normal RMI/IIOP
                        continue;
                    }
                    ReportServerRequestHandlerOperations servant;
                    try {
                        // The cast decides between the direct call and the `InvokeHandler`
                        // fallback; a `ClassCastException` from anywhere else in this method is
                        // not caught here.
                        servant = (ReportServerRequestHandlerOperations)so.servant;
                    } catch (ClassCastException exception) {
                        // local servant does not implement the operations interface:
                        // marshal the parameters and dispatch through its InvokeHandler
                        InputStream in = null;
                        try {
                            // The request stream is created locally from `_orb()`; nothing is sent
                            // over a connection on this path.
                            OutputStream out =
                            _orb().create_output_stream();
                            // A fresh response handler for each call, so the exception flag from
                            // an earlier call cannot leak into this one.
                            VBResponseHandler responseHandler = 
                            VBResponseHandler.getResponseHandler(_orb().create_output_stream(),  _orb().create_output_stream());

                            // marshal parameters and invoke
                            out.write_long(scheduledReportId);
                            ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(userDetails);

                            // The servant receives the id and `userDetails` as an input stream and
                            // writes its reply into the stream returned here.
                            out = 
                                ((InvokeHandler)so.servant)._invoke("generateReport", out.create_input_stream(), responseHandler);

                            in = out.create_input_stream();
                            // unmarshal on the response from the invoke()
                            if (responseHandler.get_exflag() && in.read_string()
                                    .equals("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/ejb/ReportServerEx:1.0")) {
                                org.omg.CORBA_2_3.portable.InputStream exceptionIn =
                                    (org.omg.CORBA_2_3.portable.InputStream)out.create_input_stream();
                                exceptionIn.read_string();
                                // The `ReportServerException` read from the reply is rethrown
                                // through the catch below so the `ServantObject` hears of the
                                // failure.
                                throw (ReportServerException)exceptionIn.read_value();
                            }
                            /* read reply */
                            longClass = longClass == null ?
                                _ReportServerRequestHandler_Stub.loadClass(
                                    "java.lang.Long")
                                : longClass;

                            // The reply is read from `in`, which has not been touched unless the
                            // exception flag was set.
                            Long _result = (Long)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(longClass);
                            if(so instanceof ServantObjectExt)
                                ((ServantObjectExt)so).normalCompletion();

                            // The result is returned after the finally releases both the servant
                            // and the reply stream.
                            return _result;
                        } catch(ReportServerException ex) {
                            if(so instanceof ServantObjectExt)
                                ((ServantObjectExt)so).exceptionalCompletion(ex);
                            throw ex;

                        } catch(RuntimeException ex) {
                            if(so instanceof ServantObjectExt)
                                ((ServantObjectExt)so).exceptionalCompletion(ex);
                            // Runtime failures from the fallback are rethrown unchanged after
                            // notifying the `ServantObject`.
                            throw ex;

                        } catch(Error ex) {
                            if(so instanceof ServantObjectExt)
                                ((ServantObjectExt)so).exceptionalCompletion(ex);
                            throw ex;

                        } finally {
                            // Always runs once per successful preinvoke on the fallback path.
                            _servant_postinvoke(so);
                            _releaseReply(in);
                        }
                    }
                    try {
                        // Direct call; the returned `Long` is passed through as is, null included.
                        Long _result = servant.generateReport(scheduledReportId, userDetails); 
                        if(so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).normalCompletion();

                        return _result;

                    } catch(RemoteException exception) {
                        if(so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).exceptionalCompletion(exception);
                        // Remote exceptions from the colocated servant are not wrapped again.
                        throw exception;

                    } catch(ReportServerException exception) {
                        if(so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).exceptionalCompletion(exception);
                        throw exception;

                    } catch(RuntimeException exception) {
                        if(so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).exceptionalCompletion(exception);
                        throw exception;

                    } catch(Error exception) {
                        if(so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).exceptionalCompletion(exception);
                        throw exception;

                    } finally {
                        // Servant release after the direct call, on success and failure alike.
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (UnknownException exception) {
            if (exception.originalEx instanceof RuntimeException) {
                // Rethrows the original runtime exception carried by the `UnknownException`.
                throw (RuntimeException) exception.originalEx;
            }
            if (exception.originalEx instanceof Exception) {
                throw new ServerException(exception.getMessage(), (Exception) exception.originalEx);
            }
            throw new ServerError(exception.getMessage(), (Error) exception.originalEx);
        } catch(SystemException exception) {
            // Converts any other CORBA system failure into the `RemoteException` the interface
            // declares.
            throw Util.mapSystemException(exception);
        }
    }

    /**
     * Sends `scheduledReportId` as a 32-bit long, `reportDate` as a 64-bit long long, then
     * `userDetails`. Swapping `write_long` and `write_longlong` would shift every later field the
     * server reads. The reply is a `Long` value.
     */
    public Long generateScheduledReportWithDate(int scheduledReportId, long reportDate, UserDetails userDetails) throws RemoteException, ReportServerException
    {
        try {
            while(true) {
                if (!_is_local()) {
                    InputStream in = null;
                    try {
                        // Request for `"generateScheduledReportWithDate"`, with a response
                        // expected.
                        OutputStream out = _request("generateScheduledReportWithDate", true);
                        // The id comes first, as a four-byte CORBA long.
                        out.write_long(scheduledReportId);
                        // Java long maps to CORBA long long, always eight bytes, e.g. a
                        // `reportDate` of 1000 still occupies eight.
                        out.write_longlong(reportDate);
                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(userDetails);

                        in = _invoke(out);
                        // Shares the `longClass` cache with `generateReport`, so whichever runs
                        // first performs the lookup.
                        longClass = longClass == null ?
                            _ReportServerRequestHandler_Stub.loadClass(
                                "java.lang.Long")
                            : longClass;

                        // Reads the `Long` reply value; no primitive conversion is done here.
                        return (Long)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(longClass);

                    } catch (ApplicationException exception) {
                        InputStream exceptionIn = exception.getInputStream();
                        String paramID = exception.getId();
                        if (paramID.equals("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/ejb/ReportServerEx:1.0")) {
                            exceptionIn.read_string();
                            // Rebuilds the `ReportServerException` value after skipping its id.
                            throw (ReportServerException)((org.omg.CORBA_2_3.portable.InputStream)exceptionIn).read_value();
                        } else {
                            throw new UnexpectedException("Unexpected User Exception: " + paramID);
                        }

                    } catch(RemarshalException exception) {
                       // re-execute the request....
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    // Local branch: the servant is requested for
                    // `"generateScheduledReportWithDate"` against the operations interface.
                    ServantObject so =
                        _servant_preinvoke("generateScheduledReportWithDate", _ReportServerRequestHandler_Stub._opsClass);
                    if (so == null) {
                        // local optimization failed  
                        // try again with normal RMI/IIOP
                        continue;
                    }
                    ReportServerRequestHandlerOperations servant;
                    try {
                        // A servant implementing the operations interface gets the primitive
                        // `reportDate` directly, with no encoding step.
                        servant = (ReportServerRequestHandlerOperations)so.servant;
                    } catch (ClassCastException exception) {
                        // local servant does not implement the operations interface:
                        // marshal the parameters and dispatch through its InvokeHandler
                        InputStream in = null;
                        try {
                            OutputStream out =
                            _orb().create_output_stream();
                            // Response handler for the in-memory call; its flag is checked after
                            // the servant returns.
                            VBResponseHandler responseHandler = 
                            VBResponseHandler.getResponseHandler(_orb().create_output_stream(),  _orb().create_output_stream());

                            // marshal parameters and invoke
                            out.write_long(scheduledReportId);
                            // The same eight-byte encoding as the remote branch, so the servant's
                            // `InvokeHandler` reads an identical layout.
                            out.write_longlong(reportDate);
                            ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(userDetails);

                            // Dispatches by operation name to the servant's `InvokeHandler`, which
                            // owns unmarshalling of the three arguments.
                            out = 
                                ((InvokeHandler)so.servant)._invoke("generateScheduledReportWithDate", out.create_input_stream(), responseHandler);

                            in = out.create_input_stream();
                            // unmarshal on the response from the invoke()
                            if (responseHandler.get_exflag() && in.read_string()
                                    .equals("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/ejb/ReportServerEx:1.0")) {
                                org.omg.CORBA_2_3.portable.InputStream exceptionIn =
                                    (org.omg.CORBA_2_3.portable.InputStream)out.create_input_stream();
                                exceptionIn.read_string();
                                // Thrown into the catch just below, which calls
                                // `exceptionalCompletion` first.
                                throw (ReportServerException)exceptionIn.read_value();
                            }
                            /* read reply */
                            longClass = longClass == null ?
                                _ReportServerRequestHandler_Stub.loadClass(
                                    "java.lang.Long")
                                : longClass;

                            // Reply read for the fallback path, using the cached `Long` class.
                            Long _result = (Long)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(longClass);
                            if(so instanceof ServantObjectExt)
                                ((ServantObjectExt)so).normalCompletion();

                            return _result;
                        } catch(ReportServerException ex) {
                            if(so instanceof ServantObjectExt)
                                ((ServantObjectExt)so).exceptionalCompletion(ex);
                            throw ex;

                        } catch(RuntimeException ex) {
                            if(so instanceof ServantObjectExt)
                                ((ServantObjectExt)so).exceptionalCompletion(ex);
                            throw ex;

                        } catch(Error ex) {
                            if(so instanceof ServantObjectExt)
                                ((ServantObjectExt)so).exceptionalCompletion(ex);
                            throw ex;

                        } finally {
                            _servant_postinvoke(so);
                            _releaseReply(in);
                        }
                    }
                    try {
                        // Direct call with the original id, date and user details.
                        Long _result = servant.generateScheduledReportWithDate(scheduledReportId, reportDate, userDetails); 
                        if(so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).normalCompletion();

                        return _result;

                    } catch(RemoteException exception) {
                        if(so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).exceptionalCompletion(exception);
                        throw exception;

                    } catch(ReportServerException exception) {
                        if(so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).exceptionalCompletion(exception);
                        throw exception;

                    } catch(RuntimeException exception) {
                        if(so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).exceptionalCompletion(exception);
                        throw exception;

                    } catch(Error exception) {
                        if(so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).exceptionalCompletion(exception);
                        throw exception;

                    } finally {
                        // Releases the servant obtained for this call.
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (UnknownException exception) {
            if (exception.originalEx instanceof RuntimeException) {
                throw (RuntimeException) exception.originalEx;
            }
            if (exception.originalEx instanceof Exception) {
                throw new ServerException(exception.getMessage(), (Exception) exception.originalEx);
            }
            throw new ServerError(exception.getMessage(), (Error) exception.originalEx);
        } catch(SystemException exception) {
            // System exceptions from either branch are mapped here.
            throw Util.mapSystemException(exception);
        }
    }

    /**
     * Same wire shape as `generateScheduledReportWithDate`: a 32-bit `generatedReportId`, a 64-bit
     * `withDate`, then `userDetails`. The reply here is a `PreparedReport` value.
     */
    public PreparedReport getPreparedReport(int generatedReportId, long withDate, UserDetails userDetails) throws RemoteException, ReportServerException
    {
        try {
            while(true) {
                if (!_is_local()) {
                    InputStream in = null;
                    try {
                        // Request for `"getPreparedReport"`; the reply carries either the report
                        // value or a user exception.
                        OutputStream out = _request("getPreparedReport", true);
                        // Four bytes for the id.
                        out.write_long(generatedReportId);
                        // Eight bytes for `withDate`, placed before `userDetails`.
                        out.write_longlong(withDate);
                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(userDetails);

                        in = _invoke(out);
                        // Fills the `PreparedReport` cache shared with `prepareOnDemandReport`.
                        preparedReportClass = preparedReportClass == null ?
                            _ReportServerRequestHandler_Stub.loadClass(
                                "com.renlalio.metrica.reporting.reportservice.reportserver.ejb.PreparedReport")
                            : preparedReportClass;

                        // Reads the `PreparedReport` value; a null value yields a null result.
                        return (PreparedReport)
                                ((org.omg.CORBA_2_3.portable.InputStream)in).read_value(preparedReportClass);

                    } catch (ApplicationException exception) {
                        InputStream exceptionIn = exception.getInputStream();
                        String paramID = exception.getId();
                        if (paramID.equals("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/ejb/ReportServerEx:1.0")) {
                            exceptionIn.read_string();
                            throw (ReportServerException)((org.omg.CORBA_2_3.portable.InputStream)exceptionIn).read_value();
                        } else {
                            // Any user exception other than `ReportServerEx` becomes
                            // `UnexpectedException`.
                            throw new UnexpectedException("Unexpected User Exception: " + paramID);
                        }

                    } catch(RemarshalException exception) {
                       // re-execute the request....
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    // Local lookup for `"getPreparedReport"`.
                    ServantObject so =
                        _servant_preinvoke("getPreparedReport", _ReportServerRequestHandler_Stub._opsClass);
                    if (so == null) {
                        // local optimization failed  
                        // try again with normal RMI/IIOP
                        continue;
                    }
                    ReportServerRequestHandlerOperations servant;
                    try {
                        // A failed cast hands the call to the `InvokeHandler` fallback below.
                        servant = (ReportServerRequestHandlerOperations)so.servant;
                    } catch (ClassCastException exception) {
                        // local servant does not implement the operations interface:
                        // marshal the parameters and dispatch through its InvokeHandler
                        InputStream in = null;
                        try {
                            OutputStream out =
                            _orb().create_output_stream();
                            // New response handler whose flag reflects only this call.
                            VBResponseHandler responseHandler = 
                            VBResponseHandler.getResponseHandler(_orb().create_output_stream(),  _orb().create_output_stream());

                            // marshal parameters and invoke
                            out.write_long(generatedReportId);
                            out.write_longlong(withDate);
                            ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(userDetails);

                            // The servant writes the `PreparedReport` reply, or an exception, into
                            // the returned stream.
                            out = 
                                ((InvokeHandler)so.servant)._invoke("getPreparedReport", out.create_input_stream(), responseHandler);

                            in = out.create_input_stream();
                            // unmarshal on the response from the invoke()
                            if (responseHandler.get_exflag() && in.read_string()
                                    .equals("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/ejb/ReportServerEx:1.0")) {
                                org.omg.CORBA_2_3.portable.InputStream exceptionIn =
                                    (org.omg.CORBA_2_3.portable.InputStream)out.create_input_stream();
                                exceptionIn.read_string();
                                throw (ReportServerException)exceptionIn.read_value();
                            }
                            /* read reply */
                            preparedReportClass = preparedReportClass == null ?
                                _ReportServerRequestHandler_Stub.loadClass(
                                    "com.renlalio.metrica.reporting.reportservice.reportserver.ejb.PreparedReport")
                                : preparedReportClass;

                            // Reply value for the fallback path.
                            PreparedReport _result = (PreparedReport)
                                ((org.omg.CORBA_2_3.portable.InputStream)in).read_value(preparedReportClass);
                            if(so instanceof ServantObjectExt)
                                ((ServantObjectExt)so).normalCompletion();

                            return _result;
                        } catch(ReportServerException ex) {
                            if(so instanceof ServantObjectExt)
                                ((ServantObjectExt)so).exceptionalCompletion(ex);
                            throw ex;

                        } catch(RuntimeException ex) {
                            if(so instanceof ServantObjectExt)
                                ((ServantObjectExt)so).exceptionalCompletion(ex);
                            throw ex;

                        } catch(Error ex) {
                            if(so instanceof ServantObjectExt)
                                ((ServantObjectExt)so).exceptionalCompletion(ex);
                            throw ex;

                        } finally {
                            _servant_postinvoke(so);
                            _releaseReply(in);
                        }
                    }
                    try {
                        // Direct call to the servant's `getPreparedReport`.
                        PreparedReport _result = servant.getPreparedReport(generatedReportId, withDate, userDetails); 
                        if(so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).normalCompletion();

                        return _result;

                    } catch(RemoteException exception) {
                        if(so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).exceptionalCompletion(exception);
                        throw exception;

                    } catch(ReportServerException exception) {
                        if(so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).exceptionalCompletion(exception);
                        throw exception;

                    } catch(RuntimeException exception) {
                        if(so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).exceptionalCompletion(exception);
                        throw exception;

                    } catch(Error exception) {
                        if(so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).exceptionalCompletion(exception);
                        throw exception;

                    } finally {
                        // Releases the servant regardless of outcome.
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (UnknownException exception) {
            if (exception.originalEx instanceof RuntimeException) {
                throw (RuntimeException) exception.originalEx;
            }
            if (exception.originalEx instanceof Exception) {
                // Checked server-side exceptions are wrapped in `ServerException`.
                throw new ServerException(exception.getMessage(), (Exception) exception.originalEx);
            }
            throw new ServerError(exception.getMessage(), (Error) exception.originalEx);
        } catch(SystemException exception) {
            throw Util.mapSystemException(exception);
        }
    }

    /**
     * Three value arguments and no primitives or wide strings: `generatedReport`,
     * `parameterDetailsSet`, `userDetails`. Returns a `PreparedReport` value.
     */
    public PreparedReport prepareOnDemandReport(ReportDetails generatedReport, ParameterDetailsSet parameterDetailsSet, UserDetails userDetails) throws RemoteException, ReportServerException
    {
        try {
            while(true) {
                if (!_is_local()) {
                    InputStream in = null;
                    try {
                        // Request for `"prepareOnDemandReport"`; unlike `generateGeneratedReport`
                        // there is no time zone argument between the values.
                        OutputStream out = _request("prepareOnDemandReport", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(generatedReport);
                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(parameterDetailsSet);
                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(userDetails);

                        in = _invoke(out);
                        // Uses the shared `PreparedReport` cache.
                        preparedReportClass = preparedReportClass == null ?
                            _ReportServerRequestHandler_Stub.loadClass(
                                "com.renlalio.metrica.reporting.reportservice.reportserver.ejb.PreparedReport")
                            : preparedReportClass;

                        // Cast of the reply value to `PreparedReport`.
                        return (PreparedReport)
                                ((org.omg.CORBA_2_3.portable.InputStream)in).read_value(preparedReportClass);

                    } catch (ApplicationException exception) {
                        InputStream exceptionIn = exception.getInputStream();
                        String paramID = exception.getId();
                        if (paramID.equals("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/ejb/ReportServerEx:1.0")) {
                            exceptionIn.read_string();
                            throw (ReportServerException)((org.omg.CORBA_2_3.portable.InputStream)exceptionIn).read_value();
                        } else {
                            // Unrecognised user exceptions keep their id in the message text.
                            throw new UnexpectedException("Unexpected User Exception: " + paramID);
                        }

                    } catch(RemarshalException exception) {
                       // re-execute the request....
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    // In-process lookup for this operation.
                    ServantObject so =
                        _servant_preinvoke("prepareOnDemandReport", _ReportServerRequestHandler_Stub._opsClass);
                    if (so == null) {
                        // local optimization failed  
                        // try again with normal RMI/IIOP
                        continue;
                    }
                    ReportServerRequestHandlerOperations servant;
                    try {
                        // Direct dispatch is used when the servant implements the operations
                        // interface.
                        servant = (ReportServerRequestHandlerOperations)so.servant;
                    } catch (ClassCastException exception) {
                        // local servant does not implement the operations interface:
                        // marshal the parameters and dispatch through its InvokeHandler
                        InputStream in = null;
                        try {
                            OutputStream out =
                            _orb().create_output_stream();
                            // Handler that the servant writes its reply or exception through.
                            VBResponseHandler responseHandler = 
                            VBResponseHandler.getResponseHandler(_orb().create_output_stream(),  _orb().create_output_stream());

                            // marshal parameters and invoke
                            ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(generatedReport);
                            ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(parameterDetailsSet);
                            ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(userDetails);

                            // The three marshalled values are passed to the servant's
                            // `InvokeHandler` as one input stream.
                            out = 
                                ((InvokeHandler)so.servant)._invoke("prepareOnDemandReport", out.create_input_stream(), responseHandler);

                            in = out.create_input_stream();
                            // unmarshal on the response from the invoke()
                            if (responseHandler.get_exflag() && in.read_string()
                                    .equals("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/ejb/ReportServerEx:1.0")) {
                                org.omg.CORBA_2_3.portable.InputStream exceptionIn =
                                    (org.omg.CORBA_2_3.portable.InputStream)out.create_input_stream();
                                exceptionIn.read_string();
                                throw (ReportServerException)exceptionIn.read_value();
                            }
                            /* read reply */
                            preparedReportClass = preparedReportClass == null ?
                                _ReportServerRequestHandler_Stub.loadClass(
                                    "com.renlalio.metrica.reporting.reportservice.reportserver.ejb.PreparedReport")
                                : preparedReportClass;

                            // Reads the `PreparedReport` produced by the servant's
                            // `InvokeHandler`.
                            PreparedReport _result = (PreparedReport)
                                ((org.omg.CORBA_2_3.portable.InputStream)in).read_value(preparedReportClass);
                            if(so instanceof ServantObjectExt)
                                ((ServantObjectExt)so).normalCompletion();

                            return _result;
                        } catch(ReportServerException ex) {
                            if(so instanceof ServantObjectExt)
                                ((ServantObjectExt)so).exceptionalCompletion(ex);
                            throw ex;

                        } catch(RuntimeException ex) {
                            if(so instanceof ServantObjectExt)
                                ((ServantObjectExt)so).exceptionalCompletion(ex);
                            throw ex;

                        } catch(Error ex) {
                            if(so instanceof ServantObjectExt)
                                ((ServantObjectExt)so).exceptionalCompletion(ex);
                            throw ex;

                        } finally {
                            _servant_postinvoke(so);
                            _releaseReply(in);
                        }
                    }
                    try {
                        // The direct call passes the three objects to the servant.
                        PreparedReport _result = servant.prepareOnDemandReport(generatedReport, parameterDetailsSet, userDetails); 
                        if(so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).normalCompletion();

                        return _result;

                    } catch(RemoteException exception) {
                        if(so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).exceptionalCompletion(exception);
                        throw exception;

                    } catch(ReportServerException exception) {
                        if(so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).exceptionalCompletion(exception);
                        throw exception;

                    } catch(RuntimeException exception) {
                        if(so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).exceptionalCompletion(exception);
                        throw exception;

                    } catch(Error exception) {
                        if(so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).exceptionalCompletion(exception);
                        throw exception;

                    } finally {
                        // Releases the servant after the direct call.
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (UnknownException exception) {
            if (exception.originalEx instanceof RuntimeException) {
                throw (RuntimeException) exception.originalEx;
            }
            if (exception.originalEx instanceof Exception) {
                throw new ServerException(exception.getMessage(), (Exception) exception.originalEx);
            }
            throw new ServerError(exception.getMessage(), (Error) exception.originalEx);
        } catch(SystemException exception) {
            // Maps the remaining CORBA system exceptions.
            throw Util.mapSystemException(exception);
        }
    }

    /**
     * A void operation: `reportState` as a boxed wide string, then `userDetails`. Only a user or
     * system exception carries data back.
     */
    public void purgeReport(String reportState, UserDetails userDetails) throws RemoteException, ReportServerException
    {
        try {
            while(true) {
                if (!_is_local()) {
                    InputStream in = null;
                    try {
                        // Request for `"purgeReport"`. A response is still requested so
                        // server-side failures can be reported, even though there is no result.
                        OutputStream out = _request("purgeReport", true);
                        // Boxed wide-string value, so a null `reportState` can be sent.
                        WStringValueHelper.write(out, reportState);
                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(userDetails);

                        in = _invoke(out);
                        // Nothing to unmarshal for a void reply; the finally still releases it.
                        return;

                    } catch (ApplicationException exception) {
                        InputStream exceptionIn = exception.getInputStream();
                        String paramID = exception.getId();
                        if (paramID.equals("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/ejb/ReportServerEx:1.0")) {
                            exceptionIn.read_string();
                            throw (ReportServerException)((org.omg.CORBA_2_3.portable.InputStream)exceptionIn).read_value();
                        } else {
                            // Other user exception ids are reported as `UnexpectedException`.
                            throw new UnexpectedException("Unexpected User Exception: " + paramID);
                        }

                    } catch(RemarshalException exception) {
                       // re-execute the request....
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    // Local lookup for `"purgeReport"`.
                    ServantObject so =
                        _servant_preinvoke("purgeReport", _ReportServerRequestHandler_Stub._opsClass);
                    if (so == null) {
                        // local optimization failed  
                        // try again with normal RMI/IIOP
                        continue;
                    }
                    ReportServerRequestHandlerOperations servant;
                    try {
                        // The cast chooses the direct call or the `InvokeHandler` fallback.
                        servant = (ReportServerRequestHandlerOperations)so.servant;
                    } catch (ClassCastException exception) {
                        // local servant does not implement the operations interface:
                        // marshal the parameters and dispatch through its InvokeHandler
                        InputStream in = null;
                        try {
                            OutputStream out =
                            _orb().create_output_stream();
                            // Handler for the in-memory call; only its flag matters here, since
                            // there is no result.
                            VBResponseHandler responseHandler = 
                            VBResponseHandler.getResponseHandler(_orb().create_output_stream(),  _orb().create_output_stream());

                            // marshal parameters and invoke
                            WStringValueHelper.write(out, reportState);
                            ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(userDetails);

                            // The servant's `InvokeHandler` reads the state string and user
                            // details from this stream.
                            out = 
                                ((InvokeHandler)so.servant)._invoke("purgeReport", out.create_input_stream(), responseHandler);

                            in = out.create_input_stream();
                            // unmarshal on the response from the invoke()
                            if (responseHandler.get_exflag() && in.read_string()
                                    .equals("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/ejb/ReportServerEx:1.0")) {
                                org.omg.CORBA_2_3.portable.InputStream exceptionIn =
                                    (org.omg.CORBA_2_3.portable.InputStream)out.create_input_stream();
                                exceptionIn.read_string();
                                // A `ReportServerException` from the servant's `InvokeHandler` is
                                // rethrown through the catch below.
                                throw (ReportServerException)exceptionIn.read_value();
                            }
                            // With no result to read, completion is reported as soon as no
                            // `ReportServerEx` id was found.
                            if(so instanceof ServantObjectExt)
                                ((ServantObjectExt)so).normalCompletion();

                            return;
                        } catch(ReportServerException ex) {
                            if(so instanceof ServantObjectExt)
                                ((ServantObjectExt)so).exceptionalCompletion(ex);
                            throw ex;

                        } catch(RuntimeException ex) {
                            if(so instanceof ServantObjectExt)
                                ((ServantObjectExt)so).exceptionalCompletion(ex);
                            throw ex;

                        } catch(Error ex) {
                            if(so instanceof ServantObjectExt)
                                ((ServantObjectExt)so).exceptionalCompletion(ex);
                            throw ex;

                        } finally {
                            _servant_postinvoke(so);
                            _releaseReply(in);
                        }
                    }
                    try {
                        // Direct call with no return value.
                        servant.purgeReport(reportState, userDetails);
                        if(so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).normalCompletion();

                        return;

                    } catch(RemoteException exception) {
                        if(so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).exceptionalCompletion(exception);
                        throw exception;

                    } catch(ReportServerException exception) {
                        if(so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).exceptionalCompletion(exception);
                        throw exception;

                    } catch(RuntimeException exception) {
                        if(so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).exceptionalCompletion(exception);
                        throw exception;

                    } catch(Error exception) {
                        if(so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).exceptionalCompletion(exception);
                        throw exception;

                    } finally {
                        // Releases the servant after the void call.
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (UnknownException exception) {
            if (exception.originalEx instanceof RuntimeException) {
                throw (RuntimeException) exception.originalEx;
            }
            if (exception.originalEx instanceof Exception) {
                throw new ServerException(exception.getMessage(), (Exception) exception.originalEx);
            }
            throw new ServerError(exception.getMessage(), (Error) exception.originalEx);
        } catch(SystemException exception) {
            // Converts the remaining CORBA system failures.
            throw Util.mapSystemException(exception);
        }
    }

    /**
     * No arguments and no result, so the request body is empty. Only exceptions carry data back;
     * it is still subject to the same retry loop and exception mapping.
     */
    public void reRegisterTasks() throws RemoteException, ReportServerException
    {
        try {
            while(true) {
                if (!_is_local()) {
                    InputStream in = null;
                    try {
                        // An empty request for `"reRegisterTasks"`, with a response expected so
                        // failures are reported.
                        OutputStream out = _request("reRegisterTasks", true);

                        in = _invoke(out);
                        // Returns once `_invoke` completes without an exception; the reply has no
                        // body to read.
                        return;

                    } catch (ApplicationException exception) {
                        InputStream exceptionIn = exception.getInputStream();
                        String paramID = exception.getId();
                        if (paramID.equals("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/ejb/ReportServerEx:1.0")) {
                            exceptionIn.read_string();
                            throw (ReportServerException)((org.omg.CORBA_2_3.portable.InputStream)exceptionIn).read_value();
                        } else {
                            // Unexpected user exceptions still become `UnexpectedException`.
                            throw new UnexpectedException("Unexpected User Exception: " + paramID);
                        }

                    } catch(RemarshalException exception) {
                       // re-execute the request....
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    // Local lookup for `"reRegisterTasks"`.
                    ServantObject so =
                        _servant_preinvoke("reRegisterTasks", _ReportServerRequestHandler_Stub._opsClass);
                    if (so == null) {
                        // local optimization failed  
                        // try again with normal RMI/IIOP
                        continue;
                    }
                    ReportServerRequestHandlerOperations servant;
                    try {
                        // A servant implementing the operations interface is called directly.
                        servant = (ReportServerRequestHandlerOperations)so.servant;
                    } catch (ClassCastException exception) {
                        // local servant does not implement the operations interface:
                        // dispatch through its InvokeHandler
                        InputStream in = null;
                        try {
                            OutputStream out =
                            _orb().create_output_stream();
                            // Fresh handler; its flag tells whether the servant reported a
                            // failure.
                            VBResponseHandler responseHandler = 
                            VBResponseHandler.getResponseHandler(_orb().create_output_stream(),  _orb().create_output_stream());

                            // The servant's `InvokeHandler` receives an input stream over an empty
                            // output stream, since there are no arguments to marshal.
                            out = 
                                ((InvokeHandler)so.servant)._invoke("reRegisterTasks", out.create_input_stream(), responseHandler);

                            in = out.create_input_stream();
                            // unmarshal on the response from the invoke()
                            if (responseHandler.get_exflag() && in.read_string()
                                    .equals("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/ejb/ReportServerEx:1.0")) {
                                org.omg.CORBA_2_3.portable.InputStream exceptionIn =
                                    (org.omg.CORBA_2_3.portable.InputStream)out.create_input_stream();
                                exceptionIn.read_string();
                                // Rethrown via the catch below so `exceptionalCompletion` is
                                // reported.
                                throw (ReportServerException)exceptionIn.read_value();
                            }
                            if(so instanceof ServantObjectExt)
                                ((ServantObjectExt)so).normalCompletion();

                            return;
                        } catch(ReportServerException ex) {
                            if(so instanceof ServantObjectExt)
                                ((ServantObjectExt)so).exceptionalCompletion(ex);
                            throw ex;

                        } catch(RuntimeException ex) {
                            if(so instanceof ServantObjectExt)
                                ((ServantObjectExt)so).exceptionalCompletion(ex);
                            throw ex;

                        } catch(Error ex) {
                            if(so instanceof ServantObjectExt)
                                ((ServantObjectExt)so).exceptionalCompletion(ex);
                            throw ex;

                        } finally {
                            _servant_postinvoke(so);
                            _releaseReply(in);
                        }
                    }
                    try {
                        // Direct call with no arguments.
                        servant.reRegisterTasks();
                        if(so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).normalCompletion();

                        return;

                    } catch(RemoteException exception) {
                        if(so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).exceptionalCompletion(exception);
                        throw exception;

                    } catch(ReportServerException exception) {
                        if(so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).exceptionalCompletion(exception);
                        throw exception;

                    } catch(RuntimeException exception) {
                        if(so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).exceptionalCompletion(exception);
                        throw exception;

                    } catch(Error exception) {
                        if(so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).exceptionalCompletion(exception);
                        throw exception;

                    } finally {
                        // Releases the servant after the call.
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (UnknownException exception) {
            if (exception.originalEx instanceof RuntimeException) {
                throw (RuntimeException) exception.originalEx;
            }
            if (exception.originalEx instanceof Exception) {
                throw new ServerException(exception.getMessage(), (Exception) exception.originalEx);
            }
            throw new ServerError(exception.getMessage(), (Error) exception.originalEx);
        } catch(SystemException exception) {
            // Maps any remaining CORBA system exception.
            throw Util.mapSystemException(exception);
        }
    }

    /**
     * Void operation with the same argument layout as `generateReport`: a 32-bit
     * `scheduledReportId`, then `userDetails` as a value.
     */
    public void removeTaskResults(int scheduledReportId, UserDetails userDetails) throws RemoteException, ReportServerException
    {
        try {
            while(true) {
                if (!_is_local()) {
                    InputStream in = null;
                    try {
                        // Request for `"removeTaskResults"`.
                        OutputStream out = _request("removeTaskResults", true);
                        // Four-byte id written before the user details value.
                        out.write_long(scheduledReportId);
                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(userDetails);

                        in = _invoke(out);
                        // No reply body to read; the finally releases the reply.
                        return;

                    } catch (ApplicationException exception) {
                        InputStream exceptionIn = exception.getInputStream();
                        String paramID = exception.getId();
                        if (paramID.equals("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/ejb/ReportServerEx:1.0")) {
                            exceptionIn.read_string();
                            throw (ReportServerException)((org.omg.CORBA_2_3.portable.InputStream)exceptionIn).read_value();
                        } else {
                            // Unrecognised user exceptions are not unmarshalled.
                            throw new UnexpectedException("Unexpected User Exception: " + paramID);
                        }

                    } catch(RemarshalException exception) {
                       // re-execute the request....
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    // In-process lookup for this operation.
                    ServantObject so =
                        _servant_preinvoke("removeTaskResults", _ReportServerRequestHandler_Stub._opsClass);
                    if (so == null) {
                        // local optimization failed  
                        // try again with normal RMI/IIOP
                        continue;
                    }
                    ReportServerRequestHandlerOperations servant;
                    try {
                        // The cast decides the dispatch path.
                        servant = (ReportServerRequestHandlerOperations)so.servant;
                    } catch (ClassCastException exception) {
                        // local servant does not implement the operations interface:
                        // marshal the parameters and dispatch through its InvokeHandler
                        InputStream in = null;
                        try {
                            OutputStream out =
                            _orb().create_output_stream();
                            // Response handler for the in-memory dispatch.
                            VBResponseHandler responseHandler = 
                            VBResponseHandler.getResponseHandler(_orb().create_output_stream(),  _orb().create_output_stream());

                            // marshal parameters and invoke
                            out.write_long(scheduledReportId);
                            ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(userDetails);

                            // The servant's `InvokeHandler` reads the id and user details from the
                            // passed stream.
                            out = 
                                ((InvokeHandler)so.servant)._invoke("removeTaskResults", out.create_input_stream(), responseHandler);

                            in = out.create_input_stream();
                            // unmarshal on the response from the invoke()
                            if (responseHandler.get_exflag() && in.read_string()
                                    .equals("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/ejb/ReportServerEx:1.0")) {
                                org.omg.CORBA_2_3.portable.InputStream exceptionIn =
                                    (org.omg.CORBA_2_3.portable.InputStream)out.create_input_stream();
                                exceptionIn.read_string();
                                // Routed through the catch below so the `ServantObject` is told of
                                // the failure.
                                throw (ReportServerException)exceptionIn.read_value();
                            }
                            // Completion is reported without reading anything, since the operation
                            // is void.
                            if(so instanceof ServantObjectExt)
                                ((ServantObjectExt)so).normalCompletion();

                            return;
                        } catch(ReportServerException ex) {
                            if(so instanceof ServantObjectExt)
                                ((ServantObjectExt)so).exceptionalCompletion(ex);
                            throw ex;

                        } catch(RuntimeException ex) {
                            if(so instanceof ServantObjectExt)
                                ((ServantObjectExt)so).exceptionalCompletion(ex);
                            throw ex;

                        } catch(Error ex) {
                            if(so instanceof ServantObjectExt)
                                ((ServantObjectExt)so).exceptionalCompletion(ex);
                            throw ex;

                        } finally {
                            _servant_postinvoke(so);
                            _releaseReply(in);
                        }
                    }
                    try {
                        // Direct void call to the servant.
                        servant.removeTaskResults(scheduledReportId, userDetails);
                        if(so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).normalCompletion();

                        return;

                    } catch(RemoteException exception) {
                        if(so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).exceptionalCompletion(exception);
                        throw exception;

                    } catch(ReportServerException exception) {
                        if(so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).exceptionalCompletion(exception);
                        throw exception;

                    } catch(RuntimeException exception) {
                        if(so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).exceptionalCompletion(exception);
                        throw exception;

                    } catch(Error exception) {
                        if(so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).exceptionalCompletion(exception);
                        throw exception;

                    } finally {
                        // Releases the servant once the call has finished.
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (UnknownException exception) {
            if (exception.originalEx instanceof RuntimeException) {
                throw (RuntimeException) exception.originalEx;
            }
            if (exception.originalEx instanceof Exception) {
                throw new ServerException(exception.getMessage(), (Exception) exception.originalEx);
            }
            throw new ServerError(exception.getMessage(), (Error) exception.originalEx);
        } catch(SystemException exception) {
            // Remaining system exceptions become `RemoteException`s.
            throw Util.mapSystemException(exception);
        }
    }

    /**
     * Void operation taking a 32-bit `scheduledReportId` and a `userDetails` value, with the same
     * layout as `removeTaskResults`.
     */
    public void startToStopTask(int scheduledReportId, UserDetails userDetails) throws RemoteException, ReportServerException
    {
        try {
            while(true) {
                if (!_is_local()) {
                    InputStream in = null;
                    try {
                        // Request for `"startToStopTask"`.
                        OutputStream out = _request("startToStopTask", true);
                        // The id is written first; the server reads it before the user details.
                        out.write_long(scheduledReportId);
                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(userDetails);

                        in = _invoke(out);
                        // Returns with nothing to unmarshal.
                        return;

                    } catch (ApplicationException exception) {
                        InputStream exceptionIn = exception.getInputStream();
                        String paramID = exception.getId();
                        if (paramID.equals("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/ejb/ReportServerEx:1.0")) {
                            exceptionIn.read_string();
                            throw (ReportServerException)((org.omg.CORBA_2_3.portable.InputStream)exceptionIn).read_value();
                        } else {
                            // Unknown user exceptions become `UnexpectedException`.
                            throw new UnexpectedException("Unexpected User Exception: " + paramID);
                        }

                    } catch(RemarshalException exception) {
                       // re-execute the request....
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    // Local lookup for `"startToStopTask"`.
                    ServantObject so =
                        _servant_preinvoke("startToStopTask", _ReportServerRequestHandler_Stub._opsClass);
                    if (so == null) {
                        // local optimization failed  
                        // try again with normal RMI/IIOP
                        continue;
                    }
                    ReportServerRequestHandlerOperations servant;
                    try {
                        // A failed cast sends the call to the `InvokeHandler` fallback.
                        servant = (ReportServerRequestHandlerOperations)so.servant;
                    } catch (ClassCastException exception) {
                        // local servant does not implement the operations interface:
                        // marshal the parameters and dispatch through its InvokeHandler
                        InputStream in = null;
                        try {
                            OutputStream out =
                            _orb().create_output_stream();
                            // Fresh handler for this call.
                            VBResponseHandler responseHandler = 
                            VBResponseHandler.getResponseHandler(_orb().create_output_stream(),  _orb().create_output_stream());

                            // marshal parameters and invoke
                            out.write_long(scheduledReportId);
                            ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(userDetails);

                            // Dispatches the marshalled id and user details to the servant's
                            // `InvokeHandler`.
                            out = 
                                ((InvokeHandler)so.servant)._invoke("startToStopTask", out.create_input_stream(), responseHandler);

                            in = out.create_input_stream();
                            // unmarshal on the response from the invoke()
                            if (responseHandler.get_exflag() && in.read_string()
                                    .equals("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/ejb/ReportServerEx:1.0")) {
                                org.omg.CORBA_2_3.portable.InputStream exceptionIn =
                                    (org.omg.CORBA_2_3.portable.InputStream)out.create_input_stream();
                                exceptionIn.read_string();
                                // Thrown to the catch below for completion reporting.
                                throw (ReportServerException)exceptionIn.read_value();
                            }
                            if(so instanceof ServantObjectExt)
                                ((ServantObjectExt)so).normalCompletion();

                            return;
                        } catch(ReportServerException ex) {
                            if(so instanceof ServantObjectExt)
                                ((ServantObjectExt)so).exceptionalCompletion(ex);
                            throw ex;

                        } catch(RuntimeException ex) {
                            if(so instanceof ServantObjectExt)
                                ((ServantObjectExt)so).exceptionalCompletion(ex);
                            throw ex;

                        } catch(Error ex) {
                            if(so instanceof ServantObjectExt)
                                ((ServantObjectExt)so).exceptionalCompletion(ex);
                            throw ex;

                        } finally {
                            _servant_postinvoke(so);
                            _releaseReply(in);
                        }
                    }
                    try {
                        // Direct void call.
                        servant.startToStopTask(scheduledReportId, userDetails);
                        if(so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).normalCompletion();

                        return;

                    } catch(RemoteException exception) {
                        if(so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).exceptionalCompletion(exception);
                        throw exception;

                    } catch(ReportServerException exception) {
                        if(so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).exceptionalCompletion(exception);
                        throw exception;

                    } catch(RuntimeException exception) {
                        if(so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).exceptionalCompletion(exception);
                        throw exception;

                    } catch(Error exception) {
                        if(so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).exceptionalCompletion(exception);
                        throw exception;

                    } finally {
                        // Releases the servant.
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (UnknownException exception) {
            if (exception.originalEx instanceof RuntimeException) {
                throw (RuntimeException) exception.originalEx;
            }
            if (exception.originalEx instanceof Exception) {
                throw new ServerException(exception.getMessage(), (Exception) exception.originalEx);
            }
            throw new ServerError(exception.getMessage(), (Error) exception.originalEx);
        } catch(SystemException exception) {
            // Maps remaining CORBA system exceptions.
            throw Util.mapSystemException(exception);
        }
    }

    /**
     * Five arguments: two values, then `dateRangeCode` and `userTimeZone` as boxed wide strings in
     * that order, then `userDetails`. Returns an `Integer` value that may be null.
     */
    public Integer submitOfflineReport(ReportDetails generatedReport, ParameterDetailsSet parameterDetailsSet, String dateRangeCode, String userTimeZone, UserDetails userDetails) throws RemoteException, ReportServerException
    {
        try {
            while(true) {
                if (!_is_local()) {
                    InputStream in = null;
                    try {
                        // Request for `"submitOfflineReport"`.
                        OutputStream out = _request("submitOfflineReport", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(generatedReport);
                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(parameterDetailsSet);
                        // `dateRangeCode` is written before `userTimeZone`. The two strings share
                        // an encoding, so only this position tells the server which is which.
                        WStringValueHelper.write(out, dateRangeCode);
                        // Second boxed wide string; it is followed by the `userDetails` value.
                        WStringValueHelper.write(out, userTimeZone);
                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(userDetails);

                        in = _invoke(out);
                        // Fills the `Integer` cache shared with `submitScheduledReportWithDate`.
                        integerClass = integerClass == null ?
                            _ReportServerRequestHandler_Stub.loadClass(
                                "java.lang.Integer")
                            : integerClass;

                        // Reads the `Integer` reply as a value type.
                        return (Integer)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(integerClass);

                    } catch (ApplicationException exception) {
                        InputStream exceptionIn = exception.getInputStream();
                        String paramID = exception.getId();
                        if (paramID.equals("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/ejb/ReportServerEx:1.0")) {
                            exceptionIn.read_string();
                            throw (ReportServerException)((org.omg.CORBA_2_3.portable.InputStream)exceptionIn).read_value();
                        } else {
                            // Unexpected user exception ids are reported in the message.
                            throw new UnexpectedException("Unexpected User Exception: " + paramID);
                        }

                    } catch(RemarshalException exception) {
                       // re-execute the request....
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    // In-process lookup for `"submitOfflineReport"`.
                    ServantObject so =
                        _servant_preinvoke("submitOfflineReport", _ReportServerRequestHandler_Stub._opsClass);
                    if (so == null) {
                        // local optimization failed  
                        // try again with normal RMI/IIOP
                        continue;
                    }
                    ReportServerRequestHandlerOperations servant;
                    try {
                        // The cast selects the direct or `InvokeHandler` path.
                        servant = (ReportServerRequestHandlerOperations)so.servant;
                    } catch (ClassCastException exception) {
                        // local servant does not implement the operations interface:
                        // marshal the parameters and dispatch through its InvokeHandler
                        InputStream in = null;
                        try {
                            OutputStream out =
                            _orb().create_output_stream();
                            // Handler for the in-memory call.
                            VBResponseHandler responseHandler = 
                            VBResponseHandler.getResponseHandler(_orb().create_output_stream(),  _orb().create_output_stream());

                            // marshal parameters and invoke
                            ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(generatedReport);
                            ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(parameterDetailsSet);
                            // Same string order as the remote branch, date range first, so the
                            // servant's `InvokeHandler` reads the fields consistently.
                            WStringValueHelper.write(out, dateRangeCode);
                            WStringValueHelper.write(out, userTimeZone);
                            ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(userDetails);

                            // The servant's `InvokeHandler` receives all five marshalled
                            // arguments.
                            out = 
                                ((InvokeHandler)so.servant)._invoke("submitOfflineReport", out.create_input_stream(), responseHandler);

                            in = out.create_input_stream();
                            // unmarshal on the response from the invoke()
                            if (responseHandler.get_exflag() && in.read_string()
                                    .equals("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/ejb/ReportServerEx:1.0")) {
                                org.omg.CORBA_2_3.portable.InputStream exceptionIn =
                                    (org.omg.CORBA_2_3.portable.InputStream)out.create_input_stream();
                                exceptionIn.read_string();
                                // Rethrown through the catch below.
                                throw (ReportServerException)exceptionIn.read_value();
                            }
                            /* read reply */
                            integerClass = integerClass == null ?
                                _ReportServerRequestHandler_Stub.loadClass(
                                    "java.lang.Integer")
                                : integerClass;

                            // Reply read from the in-memory reply stream.
                            Integer _result = (Integer)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(integerClass);
                            if(so instanceof ServantObjectExt)
                                ((ServantObjectExt)so).normalCompletion();

                            return _result;
                        } catch(ReportServerException ex) {
                            if(so instanceof ServantObjectExt)
                                ((ServantObjectExt)so).exceptionalCompletion(ex);
                            throw ex;

                        } catch(RuntimeException ex) {
                            if(so instanceof ServantObjectExt)
                                ((ServantObjectExt)so).exceptionalCompletion(ex);
                            throw ex;

                        } catch(Error ex) {
                            if(so instanceof ServantObjectExt)
                                ((ServantObjectExt)so).exceptionalCompletion(ex);
                            throw ex;

                        } finally {
                            _servant_postinvoke(so);
                            _releaseReply(in);
                        }
                    }
                    try {
                        // Direct call with all five arguments in the interface's order.
                        Integer _result = servant.submitOfflineReport(generatedReport, parameterDetailsSet, dateRangeCode, userTimeZone, userDetails); 
                        if(so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).normalCompletion();

                        return _result;

                    } catch(RemoteException exception) {
                        if(so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).exceptionalCompletion(exception);
                        throw exception;

                    } catch(ReportServerException exception) {
                        if(so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).exceptionalCompletion(exception);
                        throw exception;

                    } catch(RuntimeException exception) {
                        if(so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).exceptionalCompletion(exception);
                        throw exception;

                    } catch(Error exception) {
                        if(so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).exceptionalCompletion(exception);
                        throw exception;

                    } finally {
                        // Releases the servant after the call.
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (UnknownException exception) {
            if (exception.originalEx instanceof RuntimeException) {
                throw (RuntimeException) exception.originalEx;
            }
            if (exception.originalEx instanceof Exception) {
                throw new ServerException(exception.getMessage(), (Exception) exception.originalEx);
            }
            throw new ServerError(exception.getMessage(), (Error) exception.originalEx);
        } catch(SystemException exception) {
            // Maps remaining CORBA system exceptions.
            throw Util.mapSystemException(exception);
        }
    }

    /**
     * Six arguments: two values, then `userTimeZone`, `dateRangeCode` and `desiredReportDate` as
     * boxed wide strings, then `userDetails`. The time zone comes before the date range here, the
     * reverse of `submitOfflineReport`, so the two share parameters but not a wire layout. Returns
     * an `Integer` value.
     */
    public Integer submitScheduledReportWithDate(ReportDetails generatedReport, ParameterDetailsSet parameterDetailsSet, String userTimeZone, String dateRangeCode, String desiredReportDate, UserDetails userDetails) throws RemoteException, ReportServerException
    {
        try {
            while(true) {
                if (!_is_local()) {
                    InputStream in = null;
                    try {
                        // Request for `"submitScheduledReportWithDate"`.
                        OutputStream out = _request("submitScheduledReportWithDate", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(generatedReport);
                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(parameterDetailsSet);
                        // First of three wide strings, so `userTimeZone` occupies the position
                        // that `dateRangeCode` holds in `submitOfflineReport`.
                        WStringValueHelper.write(out, userTimeZone);
                        // Second wide string; the server tells the strings apart only by their
                        // order.
                        WStringValueHelper.write(out, dateRangeCode);
                        // `desiredReportDate` travels as a string, not as a long long like the
                        // dates in `generateScheduledReportWithDate`.
                        WStringValueHelper.write(out, desiredReportDate);
                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(userDetails);

                        in = _invoke(out);
                        integerClass = integerClass == null ?
                            _ReportServerRequestHandler_Stub.loadClass(
                                "java.lang.Integer")
                            : integerClass;

                        // Reads the `Integer` reply value.
                        return (Integer)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(integerClass);

                    } catch (ApplicationException exception) {
                        InputStream exceptionIn = exception.getInputStream();
                        String paramID = exception.getId();
                        if (paramID.equals("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/ejb/ReportServerEx:1.0")) {
                            exceptionIn.read_string();
                            throw (ReportServerException)((org.omg.CORBA_2_3.portable.InputStream)exceptionIn).read_value();
                        } else {
                            // Other user exceptions become `UnexpectedException`.
                            throw new UnexpectedException("Unexpected User Exception: " + paramID);
                        }

                    } catch(RemarshalException exception) {
                       // re-execute the request....
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    // Local lookup for this operation.
                    ServantObject so =
                        _servant_preinvoke("submitScheduledReportWithDate", _ReportServerRequestHandler_Stub._opsClass);
                    if (so == null) {
                        // local optimization failed  
                        // try again with normal RMI/IIOP
                        continue;
                    }
                    ReportServerRequestHandlerOperations servant;
                    try {
                        // The cast chooses the dispatch path.
                        servant = (ReportServerRequestHandlerOperations)so.servant;
                    } catch (ClassCastException exception) {
                        // local servant does not implement the operations interface:
                        // marshal the parameters and dispatch through its InvokeHandler
                        InputStream in = null;
                        try {
                            OutputStream out =
                            _orb().create_output_stream();
                            // Handler for the in-memory dispatch.
                            VBResponseHandler responseHandler = 
                            VBResponseHandler.getResponseHandler(_orb().create_output_stream(),  _orb().create_output_stream());

                            // marshal parameters and invoke
                            ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(generatedReport);
                            ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(parameterDetailsSet);
                            // Same three-string order as the remote branch: time zone, date range,
                            // desired date.
                            WStringValueHelper.write(out, userTimeZone);
                            WStringValueHelper.write(out, dateRangeCode);
                            WStringValueHelper.write(out, desiredReportDate);
                            ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(userDetails);

                            // The servant's `InvokeHandler` reads all six arguments from this
                            // stream.
                            out = 
                                ((InvokeHandler)so.servant)._invoke("submitScheduledReportWithDate", out.create_input_stream(), responseHandler);

                            in = out.create_input_stream();
                            // unmarshal on the response from the invoke()
                            if (responseHandler.get_exflag() && in.read_string()
                                    .equals("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/ejb/ReportServerEx:1.0")) {
                                org.omg.CORBA_2_3.portable.InputStream exceptionIn =
                                    (org.omg.CORBA_2_3.portable.InputStream)out.create_input_stream();
                                exceptionIn.read_string();
                                // Rethrown through the catch below.
                                throw (ReportServerException)exceptionIn.read_value();
                            }
                            /* read reply */
                            integerClass = integerClass == null ?
                                _ReportServerRequestHandler_Stub.loadClass(
                                    "java.lang.Integer")
                                : integerClass;

                            // Fallback reply read using the cached `Integer` class.
                            Integer _result = (Integer)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(integerClass);
                            if(so instanceof ServantObjectExt)
                                ((ServantObjectExt)so).normalCompletion();

                            return _result;
                        } catch(ReportServerException ex) {
                            if(so instanceof ServantObjectExt)
                                ((ServantObjectExt)so).exceptionalCompletion(ex);
                            throw ex;

                        } catch(RuntimeException ex) {
                            if(so instanceof ServantObjectExt)
                                ((ServantObjectExt)so).exceptionalCompletion(ex);
                            throw ex;

                        } catch(Error ex) {
                            if(so instanceof ServantObjectExt)
                                ((ServantObjectExt)so).exceptionalCompletion(ex);
                            throw ex;

                        } finally {
                            _servant_postinvoke(so);
                            _releaseReply(in);
                        }
                    }
                    try {
                        // Direct call with the six arguments in interface order.
                        Integer _result = servant.submitScheduledReportWithDate(generatedReport, parameterDetailsSet, userTimeZone, dateRangeCode, desiredReportDate, userDetails); 
                        if(so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).normalCompletion();

                        return _result;

                    } catch(RemoteException exception) {
                        if(so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).exceptionalCompletion(exception);
                        throw exception;

                    } catch(ReportServerException exception) {
                        if(so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).exceptionalCompletion(exception);
                        throw exception;

                    } catch(RuntimeException exception) {
                        if(so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).exceptionalCompletion(exception);
                        throw exception;

                    } catch(Error exception) {
                        if(so instanceof ServantObjectExt)
                            ((ServantObjectExt)so).exceptionalCompletion(exception);
                        throw exception;

                    } finally {
                        // Releases the servant after the call.
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (UnknownException exception) {
            if (exception.originalEx instanceof RuntimeException) {
                // A runtime exception from the server side is rethrown with its own type.
                throw (RuntimeException) exception.originalEx;
            }
            if (exception.originalEx instanceof Exception) {
                // A checked exception is wrapped in `ServerException`.
                throw new ServerException(exception.getMessage(), (Exception) exception.originalEx);
            }
            // Anything else is wrapped in `ServerError`.
            throw new ServerError(exception.getMessage(), (Error) exception.originalEx);
        } catch(SystemException exception) {
            // Remaining CORBA system exceptions are mapped to `RemoteException` subclasses.
            throw Util.mapSystemException(exception);
        }
    }

} // class _ReportServerRequestHandler_Stub
