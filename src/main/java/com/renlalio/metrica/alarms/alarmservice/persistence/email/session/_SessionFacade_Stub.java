/*
 * Client-side proxy for SessionFacade that sends each template call to the servant in one of two
 * ways: over IIOP to a remote servant, or directly to a servant in the same process. Every method
 * runs the same loop. While _is_local() is false, it marshals the arguments with _request, sends
 * them with _invoke, reads the reply, and retries on RemarshalException. Once the object is local,
 * it asks _servant_preinvoke for the servant and calls it either directly or through its
 * InvokeHandler with a VBResponseHandler. Each local call is bracketed by _servant_preinvoke and
 * _servant_postinvoke and reports its outcome through ServantObjectExt when that subtype is
 * present. PersistenceSessionException is rebuilt from replies by repository id, and CORBA system
 * and unknown exceptions are turned into RMI exceptions at the end of each method.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence.email.session;

import com.inprise.vbroker.orb.VBResponseHandler;

import javax.rmi.CORBA.Util;

/**
 * RMI-IIOP client stub for SessionFacade.
 */
public class _SessionFacade_Stub extends javax.rmi.CORBA.Stub
        implements com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade {

    /**
     * Passed as the expected type to _servant_preinvoke in each method, so the co-located servant
     * is requested as a SessionFacade.
     */
    public static final java.lang.Class _opsClass = com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade.class;

    /**
     * Holds the single RMI-style repository id that _ids() reports for this stub's interface type.
     */
    private static java.lang.String[] __ids = {
            "RMI:com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade:0000000000000000" };

    /**
     * Returns the shared static array itself rather than a copy, so every stub instance reports
     * the same ids.
     */
    public java.lang.String[] _ids() {
        return __ids;
    }

    /**
     * Sends a template to the servant's updateTemplate and returns the template the servant hands
     * back. p1 may be null, because write_value marshals null value references. The loop below
     * chooses remote or local dispatch afresh on each pass. It leaves only by returning a remote
     * reply, by throwing, or by breaking out with a non-null ServantObject for the local paths.
     */
    public com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate
            updateTemplate(com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate p1)
                    throws java.rmi.RemoteException,
                    com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceSessionException {
        // The outer try wraps both the remote and the local paths. CORBA exceptions raised
        // anywhere inside, including by a co-located servant, therefore reach the mapping catches
        // at the end of the method.
        try {
            // Set only by the local branch. It is non-null after the loop, because break is the
            // only exit that neither returns nor throws, and break follows the null check.
            org.omg.CORBA.portable.ServantObject _so;
            // Runs until a remote call completes or _servant_preinvoke yields a servant. A
            // RemarshalException or a null ServantObject sends control round again, where
            // _is_local() is asked anew, so a single call can move from the remote path to the
            // local one if the answer changes.
            while (true) {
                // _is_local() is false when the target is not co-located with this ORB, which
                // selects marshalling over IIOP.
                if (!_is_local()) {
                    // Declared outside the inner try so the finally can release whatever reply
                    // arrived. It stays null when _request or _invoke throws before a reply stream
                    // exists.
                    org.omg.CORBA.portable.InputStream _is = null;
                    try {
                        // The true flag asks for a response, since the updated template has to
                        // come back. write_value then marshals p1 into the request body as a value
                        // type.
                        org.omg.CORBA.portable.OutputStream _os = _request("updateTemplate", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream) _os).write_value(p1);
                        // _invoke sends the request and waits for the reply. A declared user
                        // exception arrives as ApplicationException, and a demand to resend
                        // arrives as RemarshalException, instead of as a returned stream.
                        _is = _invoke(_os);
                        // read_value with the class argument reads the returned value type as an
                        // AlarmEmailTemplate. The finally block still runs after this return and
                        // releases _is.
                        return (com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate) ((org.omg.CORBA_2_3.portable.InputStream) _is)
                                .read_value(com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate.class);
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        // The exception stream begins with the exception's repository id, the same
                        // string that getId() returns, followed by the marshalled exception.
                        org.omg.CORBA.portable.InputStream _exIn = _ex.getInputStream();
                        // _id is matched against the one user exception the interface declares.
                        // Any other id becomes an UnexpectedException, a RemoteException subtype
                        // whose message carries the id.
                        String _id = _ex.getId();
                        // The string comparison is exact, so a reply naming the exception under
                        // any other id goes to the UnexpectedException branch.
                        if (_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/email/error/PersistenceSessionEx:1.0")) {
                            // Consumes the repository id at the head of the stream so that the
                            // following read_value starts on the exception's value data.
                            _exIn.read_string();
                            // The rebuilt exception is neither an UnknownException nor a
                            // SystemException, so it passes the outer catches and reaches the
                            // caller unchanged.
                            throw (com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceSessionException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn)
                                    .read_value();
                        } else
                            throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
                    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                        // retry the request
                    } finally {
                        // Runs on return, on throw and on retry alike, handing the reply stream
                        // back to the ORB. On the retry path _is is still null if _invoke itself
                        // raised the RemarshalException.
                        _releaseReply(_is);
                    }
                    // Reached only after a RemarshalException, since the try otherwise returns or
                    // throws. It restarts the loop with a fresh request, so p1 is marshalled
                    // again.
                    continue;
                }
                // Asks the ORB for the co-located servant of this operation with SessionFacade as
                // the expected type. A non-null result obliges the method to call
                // _servant_postinvoke later, which each local branch does in a finally block.
                _so = _servant_preinvoke("updateTemplate", _opsClass);
                // A null result means no local servant could be used this time. The loop repeats
                // and checks _is_local() again rather than failing.
                if (_so != null)
                    break;
            }
            // Assigned only by a successful cast. The catch block below returns or throws on every
            // path, which is what lets the direct call after it use _servant.
            com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade _servant;
            try {
                // A servant that does not implement SessionFacade makes this cast throw
                // ClassCastException, which selects the InvokeHandler path in the catch.
                _servant = (com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade) _so.servant;
            } catch (java.lang.ClassCastException exc) {
                // servant is not a SessionFacade: call it through its InvokeHandler
                org.omg.CORBA.portable.InputStream _input = null;
                // The outer try exists for its finally block. The inner try reports the outcome,
                // and then the local call is ended and the reply stream released, whatever
                // happened.
                try {
                    try {
                        // Request body for the servant's _invoke. It lives only in memory, yet p1
                        // is still marshalled into it and read back as though it had crossed the
                        // wire.
                        org.omg.CORBA.portable.OutputStream _output = _orb().create_output_stream();
                        // The servant's _invoke writes its reply through this handler. Its
                        // exception flag, read below, separates a user-exception reply from a
                        // normal result.
                        VBResponseHandler _handler = VBResponseHandler.getResponseHandler(
                                _orb().create_output_stream(), _orb().create_output_stream());
                        ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(p1);
                        // create_input_stream turns the written arguments into the input the
                        // servant's _invoke reads. The servant returns the stream that holds its
                        // reply.
                        org.omg.CORBA.portable.OutputStream _reply = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)
                                ._invoke("updateTemplate", _output.create_input_stream(), _handler);
                        // Stored in the outer variable so the finally block can release it once
                        // the result or exception has been read.
                        _input = _reply.create_input_stream();
                        // The && short-circuits. On a normal reply read_string is never called, so
                        // _input stays at the start of the result. Only when the flag is set is
                        // the leading repository id consumed and compared.
                        if (_handler.get_exflag() && _input.read_string()
                                .equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/email/error/PersistenceSessionEx:1.0")) {
                            // A second stream over the same reply is opened because _input has
                            // already moved past the id. _exIn starts again at the beginning.
                            org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream) _reply.create_input_stream();
                            // Skips the repository id once more so that read_value lands on the
                            // exception body.
                            _exIn.read_string();
                            // Thrown inside the inner try, so the PersistenceSessionException
                            // catch below reports it through exceptionalCompletion before
                            // rethrowing it.
                            throw (com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceSessionException) _exIn.read_value();
                        }
                        // Reads the value-typed result the same way the remote path reads its
                        // reply, but from the in-memory reply stream.
                        com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate _result = (com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate) ((org.omg.CORBA_2_3.portable.InputStream) _input)
                                .read_value(com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate.class);
                        // ServantObjectExt is optional. Only that subtype gets told whether the
                        // call succeeded, and a plain ServantObject receives no completion
                        // callback.
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
                        }
                        // Returning from within the catch block means the direct-call code after
                        // it never runs for an InvokeHandler servant.
                        return _result;
                    } catch (com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceSessionException _ex) {
                        // Reports the failure to the ORB before rethrowing the same exception
                        // object, so the caller sees the servant's own exception.
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch (java.lang.RuntimeException _ex) {
                        // CORBA system exceptions are RuntimeExceptions, so they are reported here
                        // too and then continue to the outer SystemException catch to be mapped.
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch (java.lang.Error _ex) {
                        // An Error also ends the local call with a completion report, and it is
                        // rethrown untouched.
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                } finally {
                    // Must follow every successful _servant_preinvoke. Placing it in finally pairs
                    // the two calls even when an Error escapes.
                    _servant_postinvoke(_so);
                    // _input is still null if the failure came before the reply stream was opened,
                    // and it is then released as null.
                    _releaseReply(_input);
                }
            }
            // Direct-call path, reached only when the cast succeeded. The servant's updateTemplate
            // runs on this thread with no marshalling.
            try {
                // The null initialiser only satisfies definite assignment. The method either
                // overwrites it from the servant call or leaves by an exception.
                com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate _result = null;
                try {
                    // p1 is passed as the caller's own reference rather than as a marshalled copy.
                    // This path therefore differs from the remote and InvokeHandler paths in
                    // whether the servant shares the caller's object.
                    _result = _servant.updateTemplate(p1);
                    // Completion is reported after the servant returns and before the return
                    // statement, so the ORB learns the outcome while postinvoke is still pending.
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                        ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (java.rmi.RemoteException _err) {
                    // The four catches cover the RemoteException and PersistenceSessionException
                    // the interface declares, plus unchecked RuntimeException and Error. Each one
                    // reports through exceptionalCompletion and is rethrown unchanged.
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
                    throw _err;
                } catch (com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceSessionException _err) {
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
                    throw _err;
                } catch (java.lang.RuntimeException _err) {
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
                    throw _err;
                } catch (java.lang.Error _err) {
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
                    throw _err;
                }
            } finally {
                // Ends the local call begun by _servant_preinvoke, after the completion report
                // made inside the try.
                _servant_postinvoke(_so);
            }
        } catch (org.omg.CORBA.portable.UnknownException _ex) {
            // UnknownException carries, in originalEx, a non-CORBA throwable raised on the servant
            // side. It extends SystemException, which is why it must be caught before the general
            // catch below.
            if (_ex.originalEx instanceof java.lang.RuntimeException) {
                // A RuntimeException, such as a NullPointerException thrown by the servant, is
                // rethrown as itself so callers see the original type.
                throw (java.lang.RuntimeException) _ex.originalEx;
            } else if (_ex.originalEx instanceof java.lang.Exception) {
                // A checked exception, for example an IOException, is wrapped in
                // java.rmi.ServerException, which keeps it as the detail and fits the
                // RemoteException throws clause.
                throw new java.rmi.ServerException(_ex.getMessage(), (java.lang.Exception) _ex.originalEx);
            } else {
                // Any remaining original is cast to Error and wrapped in java.rmi.ServerError,
                // which is also a RemoteException.
                throw new java.rmi.ServerError(_ex.getMessage(), (java.lang.Error) _ex.originalEx);
            }
        } catch (org.omg.CORBA.SystemException _ex) {
            // mapSystemException returns the RMI exception that corresponds to a CORBA system
            // exception, for example OBJECT_NOT_EXIST becomes java.rmi.NoSuchObjectException.
            // Throwing its return value keeps the method's checked exceptions limited to those it
            // declares.
            throw Util.mapSystemException(_ex);
        }
    }

    /**
     * Sends a template to the servant's persistTemplate and returns the template it answers with.
     * Marshalling, retry, local dispatch and exception mapping follow the same sequence as
     * updateTemplate, so a change to one method's handling usually has to be made in every method.
     */
    public com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate
            persistTemplate(com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate p1)
                    throws java.rmi.RemoteException,
                    com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceSessionException {
        // Encloses both the remote and the local paths, so mapping of CORBA exceptions applies no
        // matter where the call ran.
        try {
            org.omg.CORBA.portable.ServantObject _so;
            // Repeats only for a RemarshalException or a null ServantObject. Every other pass
            // returns, throws or breaks.
            while (true) {
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream _is = null;
                    try {
                        // The operation name appears in the remote request, in _servant_preinvoke
                        // and in the InvokeHandler call. All three uses must stay identical for
                        // the servant to dispatch the same operation on every path.
                        org.omg.CORBA.portable.OutputStream _os = _request("persistTemplate", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream) _os).write_value(p1);
                        // Blocks until the reply is available. The finally block below releases
                        // that reply whether this statement succeeds or not.
                        _is = _invoke(_os);
                        // The class passed to read_value fixes the expected value type, and the
                        // cast hands the caller an AlarmEmailTemplate.
                        return (com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate) ((org.omg.CORBA_2_3.portable.InputStream) _is)
                                .read_value(com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate.class);
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        // The stream of the ApplicationException is positioned at the repository
                        // id, not yet at the exception data.
                        org.omg.CORBA.portable.InputStream _exIn = _ex.getInputStream();
                        String _id = _ex.getId();
                        if (_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/email/error/PersistenceSessionEx:1.0")) {
                            // Without this read, read_value would start on the id string instead
                            // of on the marshalled exception.
                            _exIn.read_string();
                            throw (com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceSessionException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn)
                                    .read_value();
                        } else
                            throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
                    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                        // retry the request
                    } finally {
                        // Frees the reply stream after a successful read, after an exception
                        // decode, or after a retry request.
                        _releaseReply(_is);
                    }
                    // Goes back to the _is_local() test, so a resend may take the local path if
                    // the object has become co-located.
                    continue;
                }
                // Starts a local call. Once this returns non-null, _servant_postinvoke must follow
                // on every exit from the local code below.
                _so = _servant_preinvoke("persistTemplate", _opsClass);
                if (_so != null)
                    break;
            }
            com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade _servant;
            try {
                // A successful cast selects the plain Java call. A failed cast selects marshalling
                // through the servant's InvokeHandler.
                _servant = (com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade) _so.servant;
            } catch (java.lang.ClassCastException exc) {
                // servant is not a SessionFacade: call it through its InvokeHandler
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    try {
                        // _output, the handler's two streams and the later reply all come from
                        // this stub's ORB via _orb().
                        org.omg.CORBA.portable.OutputStream _output = _orb().create_output_stream();
                        VBResponseHandler _handler = VBResponseHandler.getResponseHandler(
                                _orb().create_output_stream(), _orb().create_output_stream());
                        ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(p1);
                        // The servant reads p1 back from the stream built out of _output, so it
                        // receives a demarshalled template rather than the caller's object.
                        org.omg.CORBA.portable.OutputStream _reply = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)
                                ._invoke("persistTemplate", _output.create_input_stream(), _handler);
                        // The reply stream is opened only after _invoke returns. If _invoke
                        // throws, _input stays null for the finally block.
                        _input = _reply.create_input_stream();
                        // Checks the handler's flag first. A normal reply is never probed for a
                        // repository id.
                        if (_handler.get_exflag() && _input.read_string()
                                .equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/email/error/PersistenceSessionEx:1.0")) {
                            // Re-reads the reply from its start because the comparison above has
                            // already consumed the id on _input.
                            org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream) _reply.create_input_stream();
                            _exIn.read_string();
                            // The decoded exception is caught by the catch below, reported, and
                            // rethrown to the caller.
                            throw (com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceSessionException) _exIn.read_value();
                        }
                        com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate _result = (com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate) ((org.omg.CORBA_2_3.portable.InputStream) _input)
                                .read_value(com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate.class);
                        // Reports success before the result is returned and before postinvoke runs
                        // in the finally block.
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
                        }
                        return _result;
                    } catch (com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceSessionException _ex) {
                        // Reports the declared exception to the ORB and rethrows it unchanged.
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch (java.lang.RuntimeException _ex) {
                        // Unchecked failures, including CORBA system exceptions, are reported here
                        // and then propagate to the outer catches.
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch (java.lang.Error _ex) {
                        // Errors are reported too, so the ORB never misses the end of the local
                        // call.
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                } finally {
                    // Pairs with the _servant_preinvoke that produced _so, ending the local call.
                    _servant_postinvoke(_so);
                    // Releases the in-memory reply, or null if none was created.
                    _releaseReply(_input);
                }
            }
            try {
                com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate _result = null;
                try {
                    // The plain Java call on the co-located servant. Its exceptions reach the
                    // catches below without any repository-id decoding.
                    _result = _servant.persistTemplate(p1);
                    // Reports success only when the servant returned normally.
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                        ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (java.rmi.RemoteException _err) {
                    // A RemoteException thrown by the servant itself is passed through as it is,
                    // after reporting.
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
                    throw _err;
                } catch (com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceSessionException _err) {
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
                    throw _err;
                } catch (java.lang.RuntimeException _err) {
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
                    throw _err;
                } catch (java.lang.Error _err) {
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
                    throw _err;
                }
            } finally {
                // Closes the local call whether the servant returned or threw.
                _servant_postinvoke(_so);
            }
        } catch (org.omg.CORBA.portable.UnknownException _ex) {
            // The servant-side throwable inside the UnknownException decides which of the three
            // branches applies.
            if (_ex.originalEx instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) _ex.originalEx;
            } else if (_ex.originalEx instanceof java.lang.Exception) {
                // Wraps a checked original so that the caller receives a RemoteException subtype
                // with the original kept as its detail.
                throw new java.rmi.ServerException(_ex.getMessage(), (java.lang.Exception) _ex.originalEx);
            } else {
                throw new java.rmi.ServerError(_ex.getMessage(), (java.lang.Error) _ex.originalEx);
            }
        } catch (org.omg.CORBA.SystemException _ex) {
            // Converts any other CORBA system exception, from either path, into its RMI
            // counterpart.
            throw Util.mapSystemException(_ex);
        }
    }

    /**
     * Sends a template to the servant's createTemplate and returns the AlarmEmailTemplate produced
     * by the servant. p1 is marshalled as a value type on the remote and InvokeHandler paths and
     * passed directly on the plain local path.
     */
    public com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate
            createTemplate(com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate p1)
                    throws java.rmi.RemoteException,
                    com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceSessionException {
        // Lets the catches at the end map UnknownException and SystemException raised on any of
        // the three paths.
        try {
            org.omg.CORBA.portable.ServantObject _so;
            while (true) {
                // Remote branch. It returns the decoded result, throws a decoded or unexpected
                // user exception, or falls through to continue after a RemarshalException.
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream _is = null;
                    try {
                        // Requests a response because the created template is the return value.
                        org.omg.CORBA.portable.OutputStream _os = _request("createTemplate", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream) _os).write_value(p1);
                        // An ApplicationException or RemarshalException from _invoke leaves _is
                        // null, and the finally block releases it as null.
                        _is = _invoke(_os);
                        // Reads the result as a value type of the named class.
                        return (com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate) ((org.omg.CORBA_2_3.portable.InputStream) _is)
                                .read_value(com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate.class);
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        // Holds the exception's repository id followed by the exception body.
                        org.omg.CORBA.portable.InputStream _exIn = _ex.getInputStream();
                        String _id = _ex.getId();
                        // Only this declared exception id is decoded. Any other id is reported as
                        // UnexpectedException.
                        if (_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/email/error/PersistenceSessionEx:1.0")) {
                            // Moves past the id so that read_value decodes the
                            // PersistenceSessionException itself.
                            _exIn.read_string();
                            throw (com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceSessionException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn)
                                    .read_value();
                        } else
                            throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
                    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                        // retry the request
                    } finally {
                        // Gives the reply stream back to the ORB on every exit from the remote
                        // attempt.
                        _releaseReply(_is);
                    }
                    // Retries after RemarshalException by restarting the loop.
                    continue;
                }
                // A non-null result requires a matching _servant_postinvoke. Both local branches
                // below place that call in a finally block.
                _so = _servant_preinvoke("createTemplate", _opsClass);
                if (_so != null)
                    break;
            }
            com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade _servant;
            try {
                // ClassCastException here switches to the InvokeHandler path. A successful cast
                // leads to the direct call further down.
                _servant = (com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade) _so.servant;
            } catch (java.lang.ClassCastException exc) {
                // servant is not a SessionFacade: call it through its InvokeHandler
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    try {
                        // Carries p1 to the servant in memory, marshalled exactly as for a remote
                        // request.
                        org.omg.CORBA.portable.OutputStream _output = _orb().create_output_stream();
                        // Collects the servant's reply and records in its flag whether that reply
                        // is a user exception.
                        VBResponseHandler _handler = VBResponseHandler.getResponseHandler(
                                _orb().create_output_stream(), _orb().create_output_stream());
                        ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(p1);
                        // The servant reads its argument from the stream created from _output and
                        // writes its answer into the returned stream.
                        org.omg.CORBA.portable.OutputStream _reply = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)
                                ._invoke("createTemplate", _output.create_input_stream(), _handler);
                        // Assigned to the outer variable so the finally block can release it.
                        _input = _reply.create_input_stream();
                        // Short-circuit evaluation keeps the id read off normal replies, leaving
                        // _input at the start of the result.
                        if (_handler.get_exflag() && _input.read_string()
                                .equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/email/error/PersistenceSessionEx:1.0")) {
                            // A fresh stream over the reply is needed because _input has already
                            // passed the id.
                            org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream) _reply.create_input_stream();
                            // Skips the id before reading the exception value.
                            _exIn.read_string();
                            throw (com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceSessionException) _exIn.read_value();
                        }
                        // Reads the created template from the servant's in-memory reply.
                        com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate _result = (com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate) ((org.omg.CORBA_2_3.portable.InputStream) _input)
                                .read_value(com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate.class);
                        // Success is reported only when the subtype that accepts completion
                        // callbacks is present.
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
                        }
                        return _result;
                    } catch (com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceSessionException _ex) {
                        // Declared exception: reported, then rethrown unchanged.
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch (java.lang.RuntimeException _ex) {
                        // Also catches CORBA system exceptions, which the outer catches then map.
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch (java.lang.Error _ex) {
                        // Errors are reported before being rethrown.
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                } finally {
                    // Ends the local call begun by _servant_preinvoke.
                    _servant_postinvoke(_so);
                    // Releases the reply, which is null if the servant's _invoke threw.
                    _releaseReply(_input);
                }
            }
            try {
                com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate _result = null;
                try {
                    // Direct call on the co-located servant, with p1 passed as the caller's own
                    // reference.
                    _result = _servant.createTemplate(p1);
                    // Reports normal completion before the return.
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                        ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (java.rmi.RemoteException _err) {
                    // Each of these catches reports the failure to the ORB before rethrowing it.
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
                    throw _err;
                } catch (com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceSessionException _err) {
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
                    throw _err;
                } catch (java.lang.RuntimeException _err) {
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
                    throw _err;
                } catch (java.lang.Error _err) {
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
                    throw _err;
                }
            } finally {
                // Pairs with the earlier _servant_preinvoke on this direct-call path.
                _servant_postinvoke(_so);
            }
        } catch (org.omg.CORBA.portable.UnknownException _ex) {
            // Rethrows an original RuntimeException without wrapping.
            if (_ex.originalEx instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) _ex.originalEx;
            } else if (_ex.originalEx instanceof java.lang.Exception) {
                // Wraps a checked original in ServerException.
                throw new java.rmi.ServerException(_ex.getMessage(), (java.lang.Exception) _ex.originalEx);
            } else {
                // Wraps the remaining case in ServerError.
                throw new java.rmi.ServerError(_ex.getMessage(), (java.lang.Error) _ex.originalEx);
            }
        } catch (org.omg.CORBA.SystemException _ex) {
            // Maps other CORBA system exceptions to RMI exceptions.
            throw Util.mapSystemException(_ex);
        }
    }

    /**
     * Fetches every template as one AlarmEmailTemplateCollection. The operation takes no
     * arguments, so only the reply and exceptions are marshalled. The dispatch and error handling
     * otherwise match the other template operations.
     */
    public com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplateCollection getAllTemplates()
            throws java.rmi.RemoteException,
            com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceSessionException {
        // Covers the remote and local paths so that CORBA exceptions from either one are mapped at
        // the end.
        try {
            org.omg.CORBA.portable.ServantObject _so;
            // Loops again only after a RemarshalException or a null ServantObject.
            while (true) {
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream _is = null;
                    try {
                        // With no arguments, the request is created and sent in one expression,
                        // carrying only the operation name and an empty body.
                        _is = _invoke(_request("getAllTemplates", true));
                        // The collection comes back as one value type read with the class
                        // argument.
                        return (com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplateCollection) ((org.omg.CORBA_2_3.portable.InputStream) _is)
                                .read_value(com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplateCollection.class);
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        // Positioned at the repository id that precedes the exception data.
                        org.omg.CORBA.portable.InputStream _exIn = _ex.getInputStream();
                        String _id = _ex.getId();
                        // Only the declared PersistenceSessionException id is decoded. Any other
                        // id becomes UnexpectedException.
                        if (_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/email/error/PersistenceSessionEx:1.0")) {
                            // Skips the id so read_value starts on the exception itself.
                            _exIn.read_string();
                            throw (com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceSessionException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn)
                                    .read_value();
                        } else
                            throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
                    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                        // retry the request
                    } finally {
                        // Releases the reply on success, failure or retry.
                        _releaseReply(_is);
                    }
                    // Retries after RemarshalException.
                    continue;
                }
                // Acquires the local servant. A non-null result must be matched by
                // _servant_postinvoke.
                _so = _servant_preinvoke("getAllTemplates", _opsClass);
                if (_so != null)
                    break;
            }
            com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade _servant;
            try {
                // A servant that is not a SessionFacade falls to the InvokeHandler path.
                _servant = (com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade) _so.servant;
            } catch (java.lang.ClassCastException exc) {
                // servant is not a SessionFacade: call it through its InvokeHandler
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    try {
                        // Nothing is written into _output, but it is still created because the
                        // servant's _invoke needs an input stream to read from.
                        org.omg.CORBA.portable.OutputStream _output = _orb().create_output_stream();
                        // The handler's flag later tells a user-exception reply from a normal one.
                        VBResponseHandler _handler = VBResponseHandler.getResponseHandler(
                                _orb().create_output_stream(), _orb().create_output_stream());
                        // The servant reads no arguments from the empty stream and returns its
                        // reply stream.
                        org.omg.CORBA.portable.OutputStream _reply = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)
                                ._invoke("getAllTemplates", _output.create_input_stream(), _handler);
                        // Kept in the outer variable for release in the finally block.
                        _input = _reply.create_input_stream();
                        // The id is read only when the handler flags an exception, so a normal
                        // reply is read from its start.
                        if (_handler.get_exflag() && _input.read_string()
                                .equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/email/error/PersistenceSessionEx:1.0")) {
                            // Opens the reply again from its beginning because _input is already
                            // past the id.
                            org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream) _reply.create_input_stream();
                            // Skips the id before decoding the exception.
                            _exIn.read_string();
                            // Thrown into the catch below, which reports it and rethrows it.
                            throw (com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceSessionException) _exIn.read_value();
                        }
                        // Decodes the collection from the in-memory reply.
                        com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplateCollection _result = (com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplateCollection) ((org.omg.CORBA_2_3.portable.InputStream) _input)
                                .read_value(com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplateCollection.class);
                        // Reports success to an ORB that supplies the extended servant object.
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
                        }
                        return _result;
                    } catch (com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceSessionException _ex) {
                        // Reports the declared exception, then rethrows it.
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch (java.lang.RuntimeException _ex) {
                        // Reports unchecked failures, then rethrows them for the outer catches.
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch (java.lang.Error _ex) {
                        // Reports Errors, then rethrows them.
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                } finally {
                    // Ends the local call.
                    _servant_postinvoke(_so);
                    // Releases the reply stream, or null if none was opened.
                    _releaseReply(_input);
                }
            }
            try {
                com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplateCollection _result = null;
                try {
                    // Direct call with nothing to marshal.
                    _result = _servant.getAllTemplates();
                    // Reports success before returning the collection.
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                        ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (java.rmi.RemoteException _err) {
                    // Reports the servant's RemoteException before passing it on.
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
                    throw _err;
                } catch (com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceSessionException _err) {
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
                    throw _err;
                } catch (java.lang.RuntimeException _err) {
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
                    throw _err;
                } catch (java.lang.Error _err) {
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
                    throw _err;
                }
            } finally {
                // Pairs with _servant_preinvoke on the direct-call path.
                _servant_postinvoke(_so);
            }
        } catch (org.omg.CORBA.portable.UnknownException _ex) {
            // Rethrows a servant RuntimeException as it is.
            if (_ex.originalEx instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) _ex.originalEx;
            } else if (_ex.originalEx instanceof java.lang.Exception) {
                // Wraps a checked original in ServerException.
                throw new java.rmi.ServerException(_ex.getMessage(), (java.lang.Exception) _ex.originalEx);
            } else {
                // Wraps the remaining case in ServerError.
                throw new java.rmi.ServerError(_ex.getMessage(), (java.lang.Error) _ex.originalEx);
            }
        } catch (org.omg.CORBA.SystemException _ex) {
            // Maps other CORBA system exceptions to RMI exceptions.
            throw Util.mapSystemException(_ex);
        }
    }

    /**
     * Looks up one template by its display name and returns the AlarmEmailTemplate the servant
     * finds. The String argument is sent as a boxed wide-string value rather than through
     * write_value, while the reply and exception handling match the template-valued methods.
     */
    public com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate getTemplateByDisplayName(
            java.lang.String p1) throws java.rmi.RemoteException,
            com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceSessionException {
        // Lets the closing catches map CORBA exceptions from the remote and local paths alike.
        try {
            org.omg.CORBA.portable.ServantObject _so;
            // Repeats only after RemarshalException or a null ServantObject.
            while (true) {
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream _is = null;
                    try {
                        // Requests a response because the found template is returned.
                        org.omg.CORBA.portable.OutputStream _os = _request("getTemplateByDisplayName", true);
                        // WStringValueHelper writes the String as a boxed wide-string value, the
                        // RMI-IIOP form of a String parameter. Unlike a plain wstring, this form
                        // can carry null.
                        org.omg.CORBA.WStringValueHelper.write(_os, p1);
                        // Sends the request and waits for the reply. User exceptions and resend
                        // requests arrive as exceptions instead.
                        _is = _invoke(_os);
                        // Reads the returned template with read_value.
                        return (com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate) ((org.omg.CORBA_2_3.portable.InputStream) _is)
                                .read_value(com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate.class);
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        // Starts at the repository id written ahead of the exception.
                        org.omg.CORBA.portable.InputStream _exIn = _ex.getInputStream();
                        String _id = _ex.getId();
                        if (_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/email/error/PersistenceSessionEx:1.0")) {
                            // Skips the id before decoding.
                            _exIn.read_string();
                            throw (com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceSessionException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn)
                                    .read_value();
                        } else
                            throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
                    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                        // retry the request
                    } finally {
                        // Releases the reply on every exit from the remote attempt.
                        _releaseReply(_is);
                    }
                    // Retries from the top of the loop.
                    continue;
                }
                // Acquires the local servant for this operation.
                _so = _servant_preinvoke("getTemplateByDisplayName", _opsClass);
                if (_so != null)
                    break;
            }
            com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade _servant;
            try {
                // The cast decides between a direct call and the InvokeHandler path.
                _servant = (com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade) _so.servant;
            } catch (java.lang.ClassCastException exc) {
                // servant is not a SessionFacade: call it through its InvokeHandler
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    try {
                        // In-memory request body for the servant's _invoke.
                        org.omg.CORBA.portable.OutputStream _output = _orb().create_output_stream();
                        VBResponseHandler _handler = VBResponseHandler.getResponseHandler(
                                _orb().create_output_stream(), _orb().create_output_stream());
                        // Writes the name the same way the remote request does, so the servant
                        // demarshals it identically.
                        org.omg.CORBA.WStringValueHelper.write(_output, p1);
                        // The servant reads the name from this stream and returns its reply
                        // stream.
                        org.omg.CORBA.portable.OutputStream _reply = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)
                                ._invoke("getTemplateByDisplayName", _output.create_input_stream(), _handler);
                        // Saved for the finally block.
                        _input = _reply.create_input_stream();
                        // Checks for a flagged user exception before reading the result.
                        if (_handler.get_exflag() && _input.read_string()
                                .equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/email/error/PersistenceSessionEx:1.0")) {
                            // Re-opens the reply because _input has consumed the id.
                            org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream) _reply.create_input_stream();
                            // Skips the id.
                            _exIn.read_string();
                            // Passed to the catch below for reporting.
                            throw (com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceSessionException) _exIn.read_value();
                        }
                        // Reads the looked-up template from the reply.
                        com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate _result = (com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate) ((org.omg.CORBA_2_3.portable.InputStream) _input)
                                .read_value(com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate.class);
                        // Reports success when the extended servant object is available.
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
                        }
                        return _result;
                    } catch (com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceSessionException _ex) {
                        // Reports the declared exception, then rethrows it.
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch (java.lang.RuntimeException _ex) {
                        // Reports unchecked failures, then rethrows them.
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch (java.lang.Error _ex) {
                        // Reports Errors, then rethrows them.
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                } finally {
                    // Ends the local call.
                    _servant_postinvoke(_so);
                    // Releases the reply stream.
                    _releaseReply(_input);
                }
            }
            try {
                com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate _result = null;
                try {
                    // Passes the caller's String directly without marshalling.
                    _result = _servant.getTemplateByDisplayName(p1);
                    // Reports success before returning.
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                        ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (java.rmi.RemoteException _err) {
                    // Reports the servant's RemoteException, then rethrows it.
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
                    throw _err;
                } catch (com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceSessionException _err) {
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
                    throw _err;
                } catch (java.lang.RuntimeException _err) {
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
                    throw _err;
                } catch (java.lang.Error _err) {
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
                    throw _err;
                }
            } finally {
                // Ends the direct local call.
                _servant_postinvoke(_so);
            }
        } catch (org.omg.CORBA.portable.UnknownException _ex) {
            // Rethrows an original RuntimeException as it is.
            if (_ex.originalEx instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) _ex.originalEx;
            } else if (_ex.originalEx instanceof java.lang.Exception) {
                // Wraps a checked original in ServerException.
                throw new java.rmi.ServerException(_ex.getMessage(), (java.lang.Exception) _ex.originalEx);
            } else {
                // Wraps the remaining case in ServerError.
                throw new java.rmi.ServerError(_ex.getMessage(), (java.lang.Error) _ex.originalEx);
            }
        } catch (org.omg.CORBA.SystemException _ex) {
            // Maps other CORBA system exceptions.
            throw Util.mapSystemException(_ex);
        }
    }

    /**
     * Asks the servant whether the given template already exists and returns its boolean answer.
     * The reply holds a primitive, so it is read with read_boolean rather than read_value. The
     * rest of the dispatch matches the other template operations.
     */
    public boolean templateAlreadyExists(com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate p1)
            throws java.rmi.RemoteException,
            com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceSessionException {
        // Encloses every path so that CORBA exceptions are mapped at the end.
        try {
            org.omg.CORBA.portable.ServantObject _so;
            // Repeats only for RemarshalException or a null ServantObject.
            while (true) {
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream _is = null;
                    try {
                        // Requests a response because the boolean answer has to come back.
                        org.omg.CORBA.portable.OutputStream _os = _request("templateAlreadyExists", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream) _os).write_value(p1);
                        // Blocks for the reply, which holds a single boolean on success.
                        _is = _invoke(_os);
                        // A primitive boolean is read straight from the stream, with no value-type
                        // header and no null case.
                        return _is.read_boolean();
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        // Positioned at the id that precedes the exception.
                        org.omg.CORBA.portable.InputStream _exIn = _ex.getInputStream();
                        String _id = _ex.getId();
                        if (_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/email/error/PersistenceSessionEx:1.0")) {
                            // Skips the id before decoding.
                            _exIn.read_string();
                            throw (com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceSessionException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn)
                                    .read_value();
                        } else
                            throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
                    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                        // retry the request
                    } finally {
                        // Releases the reply on every exit.
                        _releaseReply(_is);
                    }
                    // Retries after RemarshalException.
                    continue;
                }
                // Acquires the local servant.
                _so = _servant_preinvoke("templateAlreadyExists", _opsClass);
                if (_so != null)
                    break;
            }
            com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade _servant;
            try {
                // Switches to the InvokeHandler path if the servant is not a SessionFacade.
                _servant = (com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade) _so.servant;
            } catch (java.lang.ClassCastException exc) {
                // servant is not a SessionFacade: call it through its InvokeHandler
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    try {
                        // In-memory request body carrying the marshalled template.
                        org.omg.CORBA.portable.OutputStream _output = _orb().create_output_stream();
                        // Records whether the servant's reply is a user exception.
                        VBResponseHandler _handler = VBResponseHandler.getResponseHandler(
                                _orb().create_output_stream(), _orb().create_output_stream());
                        ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(p1);
                        // The servant reads the template from this stream and writes its boolean
                        // reply.
                        org.omg.CORBA.portable.OutputStream _reply = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)
                                ._invoke("templateAlreadyExists", _output.create_input_stream(), _handler);
                        // Saved for release in the finally block.
                        _input = _reply.create_input_stream();
                        // Reads the id only for a flagged exception.
                        if (_handler.get_exflag() && _input.read_string()
                                .equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/email/error/PersistenceSessionEx:1.0")) {
                            // Re-opens the reply from its start.
                            org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream) _reply.create_input_stream();
                            // Skips the id.
                            _exIn.read_string();
                            // Handed to the catch below for reporting.
                            throw (com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceSessionException) _exIn.read_value();
                        }
                        // A normal reply holds only the boolean, read from the start of _input.
                        boolean _result = _input.read_boolean();
                        // Reports success if the ORB supports completion callbacks.
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
                        }
                        return _result;
                    } catch (com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceSessionException _ex) {
                        // Reports the declared exception, then rethrows it.
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch (java.lang.RuntimeException _ex) {
                        // Reports unchecked failures, then rethrows them.
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch (java.lang.Error _ex) {
                        // Reports Errors, then rethrows them.
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                } finally {
                    // Ends the local call.
                    _servant_postinvoke(_so);
                    // Releases the reply stream.
                    _releaseReply(_input);
                }
            }
            try {
                // No initialiser is needed because the assignment in the try precedes the only use
                // of the variable.
                boolean _result;
                try {
                    // Passes the caller's own template reference to the co-located servant.
                    _result = _servant.templateAlreadyExists(p1);
                    // Reports success before returning the answer.
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                        ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (java.rmi.RemoteException _err) {
                    // Reports a servant RemoteException, then rethrows it.
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
                    throw _err;
                } catch (com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceSessionException _err) {
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
                    throw _err;
                } catch (java.lang.RuntimeException _err) {
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
                    throw _err;
                } catch (java.lang.Error _err) {
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
                    throw _err;
                }
            } finally {
                // Ends the direct local call.
                _servant_postinvoke(_so);
            }
        } catch (org.omg.CORBA.portable.UnknownException _ex) {
            // Rethrows an original RuntimeException as it is.
            if (_ex.originalEx instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) _ex.originalEx;
            } else if (_ex.originalEx instanceof java.lang.Exception) {
                // Wraps a checked original in ServerException.
                throw new java.rmi.ServerException(_ex.getMessage(), (java.lang.Exception) _ex.originalEx);
            } else {
                // Wraps the remaining case in ServerError.
                throw new java.rmi.ServerError(_ex.getMessage(), (java.lang.Error) _ex.originalEx);
            }
        } catch (org.omg.CORBA.SystemException _ex) {
            // Maps other CORBA system exceptions.
            throw Util.mapSystemException(_ex);
        }
    }

    /**
     * Looks up one template by the String key in p1 and returns what the servant finds. Like
     * getTemplateByDisplayName, it sends the key as a boxed wide-string value and reads back an
     * AlarmEmailTemplate value.
     */
    public com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate getTemplateByPrimaryKey(
            java.lang.String p1) throws java.rmi.RemoteException,
            com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceSessionException {
        // Lets the closing catches map CORBA exceptions from any path.
        try {
            org.omg.CORBA.portable.ServantObject _so;
            // Repeats only for RemarshalException or a null ServantObject.
            while (true) {
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream _is = null;
                    try {
                        // Requests a response because the template is returned.
                        org.omg.CORBA.portable.OutputStream _os = _request("getTemplateByPrimaryKey", true);
                        // Sends the key as a boxed wide-string value, which can also carry null.
                        org.omg.CORBA.WStringValueHelper.write(_os, p1);
                        // Sends the request and waits for the reply.
                        _is = _invoke(_os);
                        // Decodes the returned template.
                        return (com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate) ((org.omg.CORBA_2_3.portable.InputStream) _is)
                                .read_value(com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate.class);
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        // Starts at the exception's repository id.
                        org.omg.CORBA.portable.InputStream _exIn = _ex.getInputStream();
                        String _id = _ex.getId();
                        if (_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/email/error/PersistenceSessionEx:1.0")) {
                            // Skips the id before decoding.
                            _exIn.read_string();
                            throw (com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceSessionException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn)
                                    .read_value();
                        } else
                            throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
                    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                        // retry the request
                    } finally {
                        // Releases the reply on every exit.
                        _releaseReply(_is);
                    }
                    // Retries after RemarshalException.
                    continue;
                }
                // Acquires the local servant.
                _so = _servant_preinvoke("getTemplateByPrimaryKey", _opsClass);
                if (_so != null)
                    break;
            }
            com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade _servant;
            try {
                // The cast chooses between the direct call and the InvokeHandler path.
                _servant = (com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade) _so.servant;
            } catch (java.lang.ClassCastException exc) {
                // servant is not a SessionFacade: call it through its InvokeHandler
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    try {
                        // In-memory request body.
                        org.omg.CORBA.portable.OutputStream _output = _orb().create_output_stream();
                        // Records whether the reply holds a user exception.
                        VBResponseHandler _handler = VBResponseHandler.getResponseHandler(
                                _orb().create_output_stream(), _orb().create_output_stream());
                        // Writes the key exactly as the remote request does.
                        org.omg.CORBA.WStringValueHelper.write(_output, p1);
                        // The servant reads the key from this stream and returns its reply.
                        org.omg.CORBA.portable.OutputStream _reply = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)
                                ._invoke("getTemplateByPrimaryKey", _output.create_input_stream(), _handler);
                        // Saved for the finally block.
                        _input = _reply.create_input_stream();
                        // Reads the id only when the handler flags an exception.
                        if (_handler.get_exflag() && _input.read_string()
                                .equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/email/error/PersistenceSessionEx:1.0")) {
                            // Re-opens the reply from its start.
                            org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream) _reply.create_input_stream();
                            // Skips the id.
                            _exIn.read_string();
                            // Handed to the catch below.
                            throw (com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceSessionException) _exIn.read_value();
                        }
                        // Decodes the found template.
                        com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate _result = (com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate) ((org.omg.CORBA_2_3.portable.InputStream) _input)
                                .read_value(com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate.class);
                        // Reports success if supported.
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
                        }
                        return _result;
                    } catch (com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceSessionException _ex) {
                        // Reports the declared exception, then rethrows it.
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch (java.lang.RuntimeException _ex) {
                        // Reports unchecked failures, then rethrows them.
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch (java.lang.Error _ex) {
                        // Reports Errors, then rethrows them.
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                } finally {
                    // Ends the local call.
                    _servant_postinvoke(_so);
                    // Releases the reply stream.
                    _releaseReply(_input);
                }
            }
            try {
                com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate _result = null;
                try {
                    // Passes the caller's key directly.
                    _result = _servant.getTemplateByPrimaryKey(p1);
                    // Reports success before returning.
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                        ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (java.rmi.RemoteException _err) {
                    // Reports a servant RemoteException, then rethrows it.
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
                    throw _err;
                } catch (com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceSessionException _err) {
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
                    throw _err;
                } catch (java.lang.RuntimeException _err) {
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
                    throw _err;
                } catch (java.lang.Error _err) {
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
                    throw _err;
                }
            } finally {
                // Ends the direct local call.
                _servant_postinvoke(_so);
            }
        } catch (org.omg.CORBA.portable.UnknownException _ex) {
            // Rethrows an original RuntimeException as it is.
            if (_ex.originalEx instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) _ex.originalEx;
            } else if (_ex.originalEx instanceof java.lang.Exception) {
                // Wraps a checked original in ServerException.
                throw new java.rmi.ServerException(_ex.getMessage(), (java.lang.Exception) _ex.originalEx);
            } else {
                // Wraps the remaining case in ServerError.
                throw new java.rmi.ServerError(_ex.getMessage(), (java.lang.Error) _ex.originalEx);
            }
        } catch (org.omg.CORBA.SystemException _ex) {
            // Maps other CORBA system exceptions.
            throw Util.mapSystemException(_ex);
        }
    }

    /**
     * Asks the servant to remove the given template and returns nothing. Success is known only
     * from the absence of an exception, so the reply body is never read. Its local InvokeHandler
     * branch uses a single try, whose finally ends the call, followed by an explicit return.
     */
    public void removeTemplate(com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate p1)
            throws java.rmi.RemoteException,
            com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceSessionException {
        // Lets the closing catches map CORBA exceptions from the remote and local paths.
        try {
            org.omg.CORBA.portable.ServantObject _so;
            // Repeats only for RemarshalException or a null ServantObject.
            while (true) {
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream _is = null;
                    try {
                        // A response is still requested even though there is no return value, so
                        // that a PersistenceSessionException can come back.
                        org.omg.CORBA.portable.OutputStream _os = _request("removeTemplate", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream) _os).write_value(p1);
                        // Storing the reply in _is lets the finally block release it even though
                        // nothing is read from it.
                        _is = _invoke(_os);
                        // Returns without touching the reply body, since the operation yields no
                        // value.
                        return;
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        // Starts at the exception's repository id.
                        org.omg.CORBA.portable.InputStream _exIn = _ex.getInputStream();
                        String _id = _ex.getId();
                        if (_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/email/error/PersistenceSessionEx:1.0")) {
                            // Skips the id before decoding.
                            _exIn.read_string();
                            throw (com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceSessionException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn)
                                    .read_value();
                        } else
                            throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
                    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                        // retry the request
                    } finally {
                        // Releases the unread reply as well as replies from failed attempts.
                        _releaseReply(_is);
                    }
                    // Retries after RemarshalException.
                    continue;
                }
                // Acquires the local servant.
                _so = _servant_preinvoke("removeTemplate", _opsClass);
                if (_so != null)
                    break;
            }
            com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade _servant;
            try {
                // A failed cast leads to the InvokeHandler branch, which returns at its end.
                _servant = (com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade) _so.servant;
            } catch (java.lang.ClassCastException exc) {
                // servant is not a SessionFacade: call it through its InvokeHandler
                org.omg.CORBA.portable.InputStream _input = null;
                // Unlike the other methods, one try carries both the catches and the finally.
                // After a normal reply, control falls through to the return below.
                try {
                    org.omg.CORBA.portable.OutputStream _output = _orb().create_output_stream();
                    // The handler's flag is the only sign of failure, because a normal reply has
                    // no body to read.
                    VBResponseHandler _handler = VBResponseHandler.getResponseHandler(
                            _orb().create_output_stream(), _orb().create_output_stream());
                    ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(p1);
                    // The servant reads the template from this stream and returns its reply.
                    org.omg.CORBA.portable.OutputStream _reply = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)
                            ._invoke("removeTemplate", _output.create_input_stream(), _handler);
                    // Opened even for a void result so that the exception id can be checked.
                    _input = _reply.create_input_stream();
                    // Reads the id only when the handler flags an exception.
                    if (_handler.get_exflag() && _input.read_string()
                            .equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/email/error/PersistenceSessionEx:1.0")) {
                        // Re-opens the reply from its start.
                        org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream) _reply.create_input_stream();
                        // Skips the id.
                        _exIn.read_string();
                        // Handed to the catch below for reporting.
                        throw (com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceSessionException) _exIn.read_value();
                    }
                    // Reaching here means no flagged PersistenceSessionException, so success is
                    // reported.
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                        ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
                    }
                } catch (com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceSessionException _ex) {
                    // Reports the declared exception, then rethrows it.
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
                    throw _ex;
                } catch (java.lang.RuntimeException _ex) {
                    // Reports unchecked failures, then rethrows them.
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
                    throw _ex;
                } catch (java.lang.Error _ex) {
                    // Reports Errors, then rethrows them.
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
                    throw _ex;
                } finally {
                    // Ends the local call after reporting.
                    _servant_postinvoke(_so);
                    // Releases the reply, or null if none was opened.
                    _releaseReply(_input);
                }
                // Leaves after the InvokeHandler branch so the direct call below does not run a
                // second time.
                return;
            }
            try {
                // Direct call, passing the caller's own template reference.
                _servant.removeTemplate(p1);
                // Reports success after the servant returns.
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                    ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
                }
            } catch (java.rmi.RemoteException _err) {
                // Reports a servant RemoteException, then rethrows it.
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                    ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
                throw _err;
            } catch (com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceSessionException _err) {
                // Reports the declared exception, then rethrows it.
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                    ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
                throw _err;
            } catch (java.lang.RuntimeException _err) {
                // Reports unchecked failures, then rethrows them.
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                    ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
                throw _err;
            } catch (java.lang.Error _err) {
                // Reports Errors, then rethrows them.
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                    ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
                throw _err;
            } finally {
                // Ends the direct local call.
                _servant_postinvoke(_so);
            }
            // Normal end of the local path once postinvoke has run.
            return;
        } catch (org.omg.CORBA.portable.UnknownException _ex) {
            // Rethrows an original RuntimeException as it is.
            if (_ex.originalEx instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) _ex.originalEx;
            } else if (_ex.originalEx instanceof java.lang.Exception) {
                // Wraps a checked original in ServerException.
                throw new java.rmi.ServerException(_ex.getMessage(), (java.lang.Exception) _ex.originalEx);
            } else {
                // Wraps the remaining case in ServerError.
                throw new java.rmi.ServerError(_ex.getMessage(), (java.lang.Error) _ex.originalEx);
            }
        } catch (org.omg.CORBA.SystemException _ex) {
            // Maps other CORBA system exceptions.
            throw Util.mapSystemException(_ex);
        }
    }

    /**
     * Fetches summaries of all templates as one SummaryCollection value. It takes no arguments, so
     * the InvokeHandler path passes an empty stream. The dispatch and exception handling match
     * getAllTemplates.
     */
    public com.renlalio.metrica.alarms.alarmservice.common.email.model.SummaryCollection getAllTemplateSummaries()
            throws java.rmi.RemoteException,
            com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceSessionException {
        // Encloses every path so that CORBA exceptions are mapped at the end.
        try {
            org.omg.CORBA.portable.ServantObject _so;
            // Repeats only after RemarshalException or a null ServantObject.
            while (true) {
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream _is = null;
                    try {
                        // Sends an argument-free request and waits for the reply.
                        _is = _invoke(_request("getAllTemplateSummaries", true));
                        // Decodes the summary collection as a value type.
                        return (com.renlalio.metrica.alarms.alarmservice.common.email.model.SummaryCollection) ((org.omg.CORBA_2_3.portable.InputStream) _is)
                                .read_value(com.renlalio.metrica.alarms.alarmservice.common.email.model.SummaryCollection.class);
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        // Starts at the exception's repository id.
                        org.omg.CORBA.portable.InputStream _exIn = _ex.getInputStream();
                        String _id = _ex.getId();
                        if (_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/email/error/PersistenceSessionEx:1.0")) {
                            // Skips the id before decoding.
                            _exIn.read_string();
                            throw (com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceSessionException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn)
                                    .read_value();
                        } else
                            throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
                    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                        // retry the request
                    } finally {
                        // Releases the reply on every exit.
                        _releaseReply(_is);
                    }
                    // Retries after RemarshalException.
                    continue;
                }
                // Acquires the local servant.
                _so = _servant_preinvoke("getAllTemplateSummaries", _opsClass);
                if (_so != null)
                    break;
            }
            com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade _servant;
            try {
                // The cast chooses between the direct call and the InvokeHandler path.
                _servant = (com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade) _so.servant;
            } catch (java.lang.ClassCastException exc) {
                // servant is not a SessionFacade: call it through its InvokeHandler
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    try {
                        // Left empty because there are no arguments, but still needed as the
                        // servant's input.
                        org.omg.CORBA.portable.OutputStream _output = _orb().create_output_stream();
                        // Records whether the reply holds a user exception.
                        VBResponseHandler _handler = VBResponseHandler.getResponseHandler(
                                _orb().create_output_stream(), _orb().create_output_stream());
                        // The servant returns its reply stream for the summaries.
                        org.omg.CORBA.portable.OutputStream _reply = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)
                                ._invoke("getAllTemplateSummaries", _output.create_input_stream(), _handler);
                        // Saved for the finally block.
                        _input = _reply.create_input_stream();
                        // Reads the id only for a flagged exception.
                        if (_handler.get_exflag() && _input.read_string()
                                .equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/email/error/PersistenceSessionEx:1.0")) {
                            // Re-opens the reply from its start.
                            org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream) _reply.create_input_stream();
                            // Skips the id.
                            _exIn.read_string();
                            // Handed to the catch below.
                            throw (com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceSessionException) _exIn.read_value();
                        }
                        // Decodes the summaries from the in-memory reply.
                        com.renlalio.metrica.alarms.alarmservice.common.email.model.SummaryCollection _result = (com.renlalio.metrica.alarms.alarmservice.common.email.model.SummaryCollection) ((org.omg.CORBA_2_3.portable.InputStream) _input)
                                .read_value(com.renlalio.metrica.alarms.alarmservice.common.email.model.SummaryCollection.class);
                        // Reports success if supported.
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
                        }
                        return _result;
                    } catch (com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceSessionException _ex) {
                        // Reports the declared exception, then rethrows it.
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch (java.lang.RuntimeException _ex) {
                        // Reports unchecked failures, then rethrows them.
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch (java.lang.Error _ex) {
                        // Reports Errors, then rethrows them.
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                } finally {
                    // Ends the local call.
                    _servant_postinvoke(_so);
                    // Releases the reply stream.
                    _releaseReply(_input);
                }
            }
            try {
                com.renlalio.metrica.alarms.alarmservice.common.email.model.SummaryCollection _result = null;
                try {
                    // Direct call with nothing to marshal.
                    _result = _servant.getAllTemplateSummaries();
                    // Reports success before returning.
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                        ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (java.rmi.RemoteException _err) {
                    // Reports a servant RemoteException, then rethrows it.
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
                    throw _err;
                } catch (com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceSessionException _err) {
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
                    throw _err;
                } catch (java.lang.RuntimeException _err) {
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
                    throw _err;
                } catch (java.lang.Error _err) {
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
                    throw _err;
                }
            } finally {
                // Ends the direct local call.
                _servant_postinvoke(_so);
            }
        } catch (org.omg.CORBA.portable.UnknownException _ex) {
            // Rethrows an original RuntimeException as it is.
            if (_ex.originalEx instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) _ex.originalEx;
            } else if (_ex.originalEx instanceof java.lang.Exception) {
                // Wraps a checked original in ServerException.
                throw new java.rmi.ServerException(_ex.getMessage(), (java.lang.Exception) _ex.originalEx);
            } else {
                // Wraps the remaining case in ServerError.
                throw new java.rmi.ServerError(_ex.getMessage(), (java.lang.Error) _ex.originalEx);
            }
        } catch (org.omg.CORBA.SystemException _ex) {
            // Maps other CORBA system exceptions.
            throw Util.mapSystemException(_ex);
        }
    }
}
