/*
 * Client-side proxy for the SummariserManage CORBA interface: each operation either marshals its
 * arguments into a request for a remote servant or, when the object is in the same process, hands
 * the call to that servant. Every operation runs inside a while(true) loop that asks _is_local()
 * again on each pass, so a RemarshalException or a null ServantObject restarts the call on
 * whichever path now applies. In-process calls go straight to a SummariserManageOperations servant
 * when the cast succeeds, and otherwise marshal through the servant's InvokeHandler with a
 * VBResponseHandler that flags user-exception replies. Results come back as return values or
 * through Holder out-parameters, and on the marshalled paths the two declared user exceptions are
 * rebuilt from their repository IDs. _opsClass is resolved once at class initialization and passed
 * to every _servant_preinvoke call.
 */
package com.renlalio.metrica.dbserv.summariser.server;

/**
 * Extends ObjectImpl, whose protected helpers (_is_local, _request, _invoke, _releaseReply,
 * _servant_preinvoke, _servant_postinvoke, _orb) all forward to the delegate the ORB sets when it
 * binds this proxy to an object reference. An instance can therefore make calls only after that
 * binding.
 */
public class _SummariserManageStub extends com.inprise.vbroker.CORBA.portable.ObjectImpl implements SummariserManage
{
    /**
     * Type passed to every _servant_preinvoke call as the interface an in-process servant is
     * expected to provide. During class initialization summariserManageOperationsClass is still
     * null, because it is a static field without an initializer. loadClass therefore runs, and its
     * result is stored in both fields by the nested assignment. A ClassNotFoundException there
     * surfaces as NoClassDefFoundError and stops this class from initializing.
     */
    public final static Class _opsClass = (com.renlalio.metrica.dbserv.summariser.server._SummariserManageStub.summariserManageOperationsClass != null) ? com.renlalio.metrica.dbserv.summariser.server._SummariserManageStub.summariserManageOperationsClass : (com.renlalio.metrica.dbserv.summariser.server._SummariserManageStub.summariserManageOperationsClass = loadClass("com.renlalio.metrica.dbserv.summariser.server.SummariserManageOperations"));

    /**
     * Returns the repository-ID list identifying the interface this proxy represents; the ORB
     * consults it when the reference is asked about its type.
     */
    public String[] _ids() {
        return __ids;
    }
    
    /**
     * Holds a single ID in IDL:path:version form, so the proxy advertises SummariserManage alone
     * with no further base interfaces.
     */
    private static String[] __ids = {
        "IDL:com/renlalio/metrica/dbserv/summariser/server/SummariserManage:1.0"
    };
    
        /**
         * Sends a request with no arguments and no result. The reply is read only to detect one of
         * the two declared user exceptions. The call blocks until the reply or an exception
         * arrives, because the request is built expecting a response.
         */
        public void shutDown()
        throws com.renlalio.metrica.cs.util.MetricaCorbaSystemException,
               com.renlalio.metrica.cs.util.MetricaCorbaBusinessException
        {
            // Retry loop in which each pass chooses afresh between the remote and the in-process
            // path. Trace: on pass 1 the call is remote and _invoke throws RemarshalException. The
            // empty catch swallows it, finally releases the still-null _in, and pass 2 begins
            // again at _is_local(). A successful pass leaves through break or return.
            while (true) {
                // Asks the delegate whether the servant lives in this process. The answer can
                // change between passes, which is why the test sits inside the loop rather than
                // before it.
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream _in = null;
                    org.omg.CORBA.portable.OutputStream _out = null;
                    try {
                        // The string must equal the operation name the server dispatches on. The
                        // true flag asks for a reply, so _invoke below waits for it instead of
                        // sending a one-way message.
                        _out = _request("shutDown", true);
                        // Sends the request and blocks for the reply. A normal reply comes back as
                        // a stream positioned at the reply body. A declared exception arrives as
                        // ApplicationException and a request to resend as RemarshalException, and
                        // both are handled by the catches below.
                        _in = _invoke(_out);
                        // There is no result to read, so the loop ends here; the finally block
                        // still releases the reply stream before control leaves the loop.
                        break;
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _ex.getInputStream();
                        // The repository ID carried by the exception reply decides which of the
                        // two declared exception types is unmarshalled.
                        final String _id = _ex.getId();
                        if (_id.equals(com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.id())) {
                            // The helper rebuilds the system exception from the reply stream, and
                            // the copy is thrown to the caller with its fields as the server sent
                            // them.
                            throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_ex.getInputStream());
                        } else if (_id.equals(com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.id())) {
                            throw com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.read(_ex.getInputStream());
                        } else {
                            // An ID that matches neither declared exception falls outside this
                            // interface's contract. It is reported as the CORBA system exception
                            // UNKNOWN, with the offending ID in the message for diagnosis.
                            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    } finally {
                        // Runs on every exit from the try, including break, throw and the silent
                        // remarshal case; _in is still null whenever _invoke itself threw.
                        _releaseReply(_in);
                    }
                } else {
                    // Requests direct access to the in-process servant for shutDown, naming
                    // _opsClass as the type it must satisfy. Every non-null result has to be
                    // paired with _servant_postinvoke, which the finally blocks below guarantee on
                    // all exits.
                    final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("shutDown", com.renlalio.metrica.dbserv.summariser.server._SummariserManageStub._opsClass);
                    // A null ServantObject means the servant cannot be used in-process for this
                    // call. continue goes round the loop so _is_local() is asked again and the
                    // remote path can be taken instead.
                    if (_so == null) {
                        continue;
                    }
                    com.renlalio.metrica.dbserv.summariser.server.SummariserManageOperations _self;
                    try {
                        // The cast succeeds when the servant implements the operations interface
                        // itself. A servant that only implements InvokeHandler throws
                        // ClassCastException here and is driven through the marshalling branch
                        // below.
                        _self = (com.renlalio.metrica.dbserv.summariser.server.SummariserManageOperations) _so.servant;
                    } catch (ClassCastException _cce) {
                        // servant only offers an invoke handler: marshal the call through it
                        org.omg.CORBA.portable.InputStream _in = null;
                        try {
                            // shutDown has no parameters, so this stream stays empty, but the
                            // handler's _invoke still needs an input stream to read arguments
                            // from.
                            final org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();
                            // Built from two fresh ORB output streams; after the call, its
                            // get_exflag reports whether the servant wrote a declared user
                            // exception instead of a normal reply.
                            final com.inprise.vbroker.orb.VBResponseHandler _handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // Dispatches by operation name through the servant's skeleton exactly
                            // as an incoming remote request would be, and returns the stream the
                            // servant wrote its reply into.
                            final org.omg.CORBA.portable.OutputStream _reply = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke("shutDown", _out.create_input_stream(), _handler);
                            // A readable view of the reply, assigned to _in so the finally block
                            // below can release it whichever way this branch exits.
                            _in = _reply.create_input_stream();
                            // The flag is raised only for a declared user exception, and the reply
                            // then begins with that exception's repository ID rather than a normal
                            // body.
                            if (_handler.get_exflag()) {
                                // Reading the ID advances _in past it, so _in alone can no longer
                                // give the helper a complete exception.
                                final String _exId = _in.read_string();
                                if (_exId.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0")) {
                                    // A fresh stream from the start of _reply lets the helper read
                                    // the whole encoded exception, including the ID that _in has
                                    // already consumed.
                                    throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_reply.create_input_stream());
                                }
                                if (_exId.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0")) {
                                    throw com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.read(_reply.create_input_stream());
                                }
                            }
                            // Tells the ORB that the in-process call finished normally. Only
                            // ServantObjectExt instances offer this notice, so a plain
                            // ServantObject is skipped.
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.normalCompletion();}
                        } catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException _ex) {
                            // The exception is reported to the ORB before it is rethrown, so the
                            // completion notice refers to the same object the caller receives.
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } catch (RuntimeException _ex) {
                            // Unchecked exceptions from the servant or from unmarshalling are
                            // reported the same way and then propagate unchanged.
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } catch (Error _ex) {
                            // Errors are reported too, so the ORB learns about every abnormal end
                            // of the in-process call, not just exceptions.
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } finally {
                            // Pairs with _servant_preinvoke on every exit path, including the
                            // return below and each rethrow above.
                            _servant_postinvoke(_so);
                            // _in is still null if the failure happened before the reply stream
                            // was created.
                            _releaseReply(_in);
                        }
                        // Returns rather than breaking: the call is complete and the loop must not
                        // run another pass.
                        return;
                    }
                    try {
                        // Direct Java call into the in-process servant with no marshalling;
                        // anything it throws reaches the catches below unchanged.
                        _self.shutDown();
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            // Reached only if shutDown returned normally; an exception skips
                            // straight to the matching catch, so exactly one completion notice is
                            // sent per call.
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.normalCompletion();}
                    } catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } catch (RuntimeException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } catch (Error _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } finally {
                        // Pairs with _servant_preinvoke whether the servant returned or threw, so
                        // the ORB's per-call state is released in every case.
                        _servant_postinvoke(_so);
                    }
                    // Ends the method from inside the loop; without it the while(true) would call
                    // the servant again.
                    return;
                }
            } // end while
}

        /**
         * Sends a key string and a backup flag and returns nothing. Both travel as in-parameters,
         * so nothing the caller holds changes after the call.
         */
        public void loadConfigData(String _param_key, boolean _param_isBackup)
        throws com.renlalio.metrica.cs.util.MetricaCorbaSystemException,
               com.renlalio.metrica.cs.util.MetricaCorbaBusinessException
        {
            // Restarts on remarshal or on a null ServantObject. Each restart writes both arguments
            // again into a new request, because _request is called anew on every pass.
            while (true) {
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream _in = null;
                    org.omg.CORBA.portable.OutputStream _out = null;
                    try {
                        // Starts a reply-expecting request named loadConfigData; that name must
                        // match what the server side dispatches on.
                        _out = _request("loadConfigData", true);
                        // Arguments go out in declaration order, key then isBackup, and the server
                        // reads the stream back in the same order. Example: key "k" and true
                        // become a CDR string followed by one boolean octet.
                        _out.write_string(_param_key);
                        _out.write_boolean(_param_isBackup);
                        // Blocks for the reply. A RemarshalException from here leaves the catch
                        // empty, so the loop repeats and both arguments are marshalled again.
                        _in = _invoke(_out);
                        // Nothing is returned, so a normal reply needs no reading beyond what
                        // _invoke already did.
                        break;
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _ex.getInputStream();
                        final String _id = _ex.getId();
                        // Compares the reply's exception ID against the system exception's ID
                        // first, then the business exception's, before giving up with UNKNOWN.
                        if (_id.equals(com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.id())) {
                            throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_ex.getInputStream());
                        } else if (_id.equals(com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.id())) {
                            throw com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.read(_ex.getInputStream());
                        } else {
                            // Any other user exception ID surfaces as UNKNOWN naming that ID,
                            // since this interface declares only the two exceptions tested above.
                            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    } finally {
                        // Releases the reply on success, on a thrown exception and on the
                        // remarshal retry alike.
                        _releaseReply(_in);
                    }
                } else {
                    // Asks for in-process access for loadConfigData. A null result sends control
                    // back through the loop, where the remote path may be chosen instead.
                    final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("loadConfigData", com.renlalio.metrica.dbserv.summariser.server._SummariserManageStub._opsClass);
                    // Null here means the in-process route is refused for this call; the loop's
                    // next pass re-examines _is_local().
                    if (_so == null) {
                        continue;
                    }
                    com.renlalio.metrica.dbserv.summariser.server.SummariserManageOperations _self;
                    try {
                        // Succeeds for a servant that implements the operations interface
                        // directly; otherwise the ClassCastException routes the call through the
                        // invoke handler below.
                        _self = (com.renlalio.metrica.dbserv.summariser.server.SummariserManageOperations) _so.servant;
                    } catch (ClassCastException _cce) {
                        // servant only offers an invoke handler: marshal the call through it
                        org.omg.CORBA.portable.InputStream _in = null;
                        try {
                            // Argument buffer for the handler path, filled below in the same order
                            // as the remote request so the skeleton reads both values correctly.
                            final org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();
                            // The handler collects the servant's reply; its exception flag is
                            // checked right after dispatch.
                            final com.inprise.vbroker.orb.VBResponseHandler _handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // Same order as on the remote path, key then isBackup, because the
                            // skeleton reads them back sequentially from the input view created
                            // below.
                            _out.write_string(_param_key);
                            _out.write_boolean(_param_isBackup);
                            // The argument buffer becomes an input stream, so the skeleton reads
                            // the key and flag just written.
                            final org.omg.CORBA.portable.OutputStream _reply = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke("loadConfigData", _out.create_input_stream(), _handler);
                            _in = _reply.create_input_stream();
                            // When the flag is up, the reply carries an exception ID where a
                            // normal reply would carry nothing, since loadConfigData has no
                            // result.
                            if (_handler.get_exflag()) {
                                final String _exId = _in.read_string();
                                if (_exId.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0")) {
                                    // Rebuilds the system exception from a fresh view of the whole
                                    // reply, because reading the ID through _in already moved that
                                    // stream forward.
                                    throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_reply.create_input_stream());
                                }
                                if (_exId.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0")) {
                                    throw com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.read(_reply.create_input_stream());
                                }
                            }
                            // Sends the normal-completion notice only for ServantObjectExt
                            // instances; the call then falls through to the finally block and the
                            // return.
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.normalCompletion();}
                        } catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException _ex) {
                            // The notice goes to the ORB before the rethrow, so its bookkeeping
                            // sees the failure before the caller does.
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } catch (RuntimeException _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } catch (Error _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } finally {
                            // Releases the in-process access first and then the reply stream; both
                            // run on every exit from this branch.
                            _servant_postinvoke(_so);
                            _releaseReply(_in);
                        }
                        // The marshalled in-process call is finished, so the method ends here
                        // instead of looping.
                        return;
                    }
                    try {
                        // Direct call with the caller's own key string and flag; no marshalling or
                        // copying takes place on this route.
                        _self.loadConfigData(_param_key, _param_isBackup);
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            // Notifies normal completion only after loadConfigData returned
                            // without throwing.
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.normalCompletion();}
                    } catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } catch (RuntimeException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } catch (Error _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } finally {
                        // Always runs after the direct call, matching the earlier
                        // _servant_preinvoke for this operation.
                        _servant_postinvoke(_so);
                    }
                    // Leaves the retry loop after one successful direct call.
                    return;
                }
            } // end while
}

        /**
         * Has no in-parameters; its single result comes back in the caller's StringHolder. On the
         * marshalled paths, key.value is overwritten only when a normal reply is read, and it
         * stays untouched when an exception is thrown first.
         */
        public void dumpConfigData(org.omg.CORBA.StringHolder key)
        throws com.renlalio.metrica.cs.util.MetricaCorbaSystemException,
               com.renlalio.metrica.cs.util.MetricaCorbaBusinessException
        {
            // Loops until a pass completes. Because the holder is written only after a normal
            // reply, a remarshalled pass leaves key.value as it was before the retry.
            while (true) {
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream _in = null;
                    org.omg.CORBA.portable.OutputStream _out = null;
                    try {
                        // No arguments follow the operation name, so the request body is empty.
                        _out = _request("dumpConfigData", true);
                        // Blocks until the reply arrives; only a normal reply reaches the read
                        // below.
                        _in = _invoke(_out);
                        // The out-parameter is the whole reply body, so one read_string fills the
                        // holder. It must happen before break, because finally releases the reply
                        // stream.
                        key.value = _in.read_string();
                        break;
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _ex.getInputStream();
                        // Picks the exception type from the reply's ID; key.value has not been
                        // written on this route.
                        final String _id = _ex.getId();
                        if (_id.equals(com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.id())) {
                            throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_ex.getInputStream());
                        } else if (_id.equals(com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.id())) {
                            throw com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.read(_ex.getInputStream());
                        } else {
                            // An unexpected user exception ID becomes UNKNOWN, and the holder is
                            // not modified.
                            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    } finally {
                        // Frees the reply stream after the string has been copied into the holder
                        // or after an exception has been unmarshalled.
                        _releaseReply(_in);
                    }
                } else {
                    // Asks for in-process access for dumpConfigData; a refusal returns null and
                    // re-enters the loop.
                    final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("dumpConfigData", com.renlalio.metrica.dbserv.summariser.server._SummariserManageStub._opsClass);
                    if (_so == null) {
                        continue;
                    }
                    com.renlalio.metrica.dbserv.summariser.server.SummariserManageOperations _self;
                    try {
                        // A servant implementing the operations interface gets the holder itself
                        // below; otherwise the invoke-handler branch unmarshals the string from
                        // the reply.
                        _self = (com.renlalio.metrica.dbserv.summariser.server.SummariserManageOperations) _so.servant;
                    } catch (ClassCastException _cce) {
                        // servant only offers an invoke handler: marshal the call through it
                        org.omg.CORBA.portable.InputStream _in = null;
                        try {
                            // Left empty because dumpConfigData takes no in-arguments; the
                            // skeleton still receives an input view of it.
                            final org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();
                            final com.inprise.vbroker.orb.VBResponseHandler _handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // Dispatches through the skeleton, which writes either the result
                            // string or an exception into the handler's reply.
                            final org.omg.CORBA.portable.OutputStream _reply = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke("dumpConfigData", _out.create_input_stream(), _handler);
                            _in = _reply.create_input_stream();
                            // An exception reply must be detected before reading the result, since
                            // its ID would otherwise be misread as the configuration string.
                            if (_handler.get_exflag()) {
                                final String _exId = _in.read_string();
                                if (_exId.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0")) {
                                    // A fresh stream from the start of _reply gives the helper the
                                    // full exception, ID included, because _in has already
                                    // consumed the ID.
                                    throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_reply.create_input_stream());
                                }
                                if (_exId.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0")) {
                                    throw com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.read(_reply.create_input_stream());
                                }
                            }
                            // Reached only when no declared exception was flagged; the single
                            // string in the reply becomes key.value.
                            key.value = _in.read_string();
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                // Normal completion is signalled after the out-parameter has been
                                // filled, so a failed read reports an exceptional completion
                                // instead.
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.normalCompletion();}
                        } catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } catch (RuntimeException _ex) {
                            // A failure while reading the string lands here and is reported as an
                            // exceptional completion before propagating.
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } catch (Error _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } finally {
                            _servant_postinvoke(_so);
                            // _in is non-null here whenever the reply was produced, so the reply
                            // stream is released even if reading it failed.
                            _releaseReply(_in);
                        }
                        return;
                    }
                    try {
                        // The caller's holder object is handed straight to the servant, which sets
                        // key.value itself; this branch makes no copy.
                        _self.dumpConfigData(key);
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            // Completion is signalled only after the servant returned, with
                            // whatever value it left in the holder.
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.normalCompletion();}
                    } catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } catch (RuntimeException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } catch (Error _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } finally {
                        // Ends the servant access that _servant_preinvoke opened for
                        // dumpConfigData.
                        _servant_postinvoke(_so);
                    }
                    return;
                }
            } // end while
}

        /**
         * Fetches info on summaries through the SummInfoSeqHolder out-parameter; the request
         * carries no arguments, only the operation name.
         */
        public void getAllSummInfo(com.renlalio.metrica.dbserv.summariser.server.SummInfoSeqHolder summInfos)
        throws com.renlalio.metrica.cs.util.MetricaCorbaSystemException,
               com.renlalio.metrica.cs.util.MetricaCorbaBusinessException
        {
            while (true) {
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream _in = null;
                    org.omg.CORBA.portable.OutputStream _out = null;
                    try {
                        // No in-arguments follow, so the request consists of the operation header
                        // alone.
                        _out = _request("getAllSummInfo", true);
                        _in = _invoke(_out);
                        // SummInfoSeqHelper.read unmarshals the sequence, a length followed by
                        // that many elements, and stores it in summInfos.value. An empty sequence
                        // yields a zero-length result rather than null.
                        summInfos.value = com.renlalio.metrica.dbserv.summariser.server.SummInfoSeqHelper.read(_in);
                        // The holder is filled before break, while the reply stream is still open;
                        // finally releases it afterwards.
                        break;
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _ex.getInputStream();
                        // If the call fails with a declared exception, summInfos.value keeps
                        // whatever the caller put there.
                        final String _id = _ex.getId();
                        if (_id.equals(com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.id())) {
                            throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_ex.getInputStream());
                        } else if (_id.equals(com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.id())) {
                            throw com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.read(_ex.getInputStream());
                        } else {
                            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    } finally {
                        // Releases the reply after the sequence has been unmarshalled or after the
                        // exception path has finished reading.
                        _releaseReply(_in);
                    }
                } else {
                    // Asks for in-process access for getAllSummInfo; null means try again through
                    // the loop.
                    final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAllSummInfo", com.renlalio.metrica.dbserv.summariser.server._SummariserManageStub._opsClass);
                    if (_so == null) {
                        continue;
                    }
                    com.renlalio.metrica.dbserv.summariser.server.SummariserManageOperations _self;
                    try {
                        // When the cast fails, the sequence is unmarshalled from a skeleton reply
                        // below instead of being set by the servant directly.
                        _self = (com.renlalio.metrica.dbserv.summariser.server.SummariserManageOperations) _so.servant;
                    } catch (ClassCastException _cce) {
                        // servant only offers an invoke handler: marshal the call through it
                        org.omg.CORBA.portable.InputStream _in = null;
                        try {
                            final org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();
                            final com.inprise.vbroker.orb.VBResponseHandler _handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // The skeleton writes the sequence, or an exception, into the
                            // handler's reply stream.
                            final org.omg.CORBA.portable.OutputStream _reply = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke("getAllSummInfo", _out.create_input_stream(), _handler);
                            _in = _reply.create_input_stream();
                            // Checked before any sequence read, because an exception reply starts
                            // with an ID string rather than a sequence length.
                            if (_handler.get_exflag()) {
                                final String _exId = _in.read_string();
                                if (_exId.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0")) {
                                    throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_reply.create_input_stream());
                                }
                                if (_exId.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0")) {
                                    throw com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.read(_reply.create_input_stream());
                                }
                            }
                            // Same helper as on the remote path, so both routes decode the
                            // sequence identically from the reply.
                            summInfos.value = com.renlalio.metrica.dbserv.summariser.server.SummInfoSeqHelper.read(_in);
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                // Sends the normal-completion notice after the sequence has been
                                // read into the holder.
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.normalCompletion();}
                        } catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } catch (RuntimeException _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } catch (Error _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } finally {
                            _servant_postinvoke(_so);
                            // Releases the reply built by the skeleton once the sequence has been
                            // copied out or an exception thrown.
                            _releaseReply(_in);
                        }
                        return;
                    }
                    try {
                        // Passes the caller's holder through, so the servant itself sets
                        // summInfos.value.
                        _self.getAllSummInfo(summInfos);
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            // Sent only after getAllSummInfo returned normally; any exception
                            // skips to a catch that reports it instead.
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.normalCompletion();}
                    } catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } catch (RuntimeException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } catch (Error _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } finally {
                        // Closes the in-process access for this call on both the normal and the
                        // exceptional route.
                        _servant_postinvoke(_so);
                    }
                    return;
                }
            } // end while
}

        /**
         * Same result shape as getAllSummInfo, but limited by setName, the only in-parameter; the
         * sequence arrives through summInfos.
         */
        public void getSetSummInfo(String setName, com.renlalio.metrica.dbserv.summariser.server.SummInfoSeqHolder summInfos)
        throws com.renlalio.metrica.cs.util.MetricaCorbaSystemException,
               com.renlalio.metrica.cs.util.MetricaCorbaBusinessException
        {
            // A remarshal retry rebuilds the request with setName again and leaves summInfos
            // unchanged until a normal reply is read.
            while (true) {
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream _in = null;
                    org.omg.CORBA.portable.OutputStream _out = null;
                    try {
                        _out = _request("getSetSummInfo", true);
                        // setName is the sole argument and follows the operation header directly.
                        _out.write_string(setName);
                        // Blocks for the reply; only a normal reply carries the sequence read
                        // next.
                        _in = _invoke(_out);
                        // Replaces summInfos.value with the unmarshalled sequence, length first
                        // and then the elements.
                        summInfos.value = com.renlalio.metrica.dbserv.summariser.server.SummInfoSeqHelper.read(_in);
                        break;
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _ex.getInputStream();
                        // On a declared exception the holder is left as the caller supplied it.
                        final String _id = _ex.getId();
                        if (_id.equals(com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.id())) {
                            throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_ex.getInputStream());
                        } else if (_id.equals(com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.id())) {
                            throw com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.read(_ex.getInputStream());
                        } else {
                            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    } finally {
                        // Releases the reply stream whether the sequence was read or an exception
                        // was unmarshalled.
                        _releaseReply(_in);
                    }
                } else {
                    // Asks for in-process access for getSetSummInfo; null re-enters the loop.
                    final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getSetSummInfo", com.renlalio.metrica.dbserv.summariser.server._SummariserManageStub._opsClass);
                    if (_so == null) {
                        continue;
                    }
                    com.renlalio.metrica.dbserv.summariser.server.SummariserManageOperations _self;
                    try {
                        // A servant implementing the operations interface receives setName and the
                        // holder directly in the try further down.
                        _self = (com.renlalio.metrica.dbserv.summariser.server.SummariserManageOperations) _so.servant;
                    } catch (ClassCastException _cce) {
                        // servant only offers an invoke handler: marshal the call through it
                        org.omg.CORBA.portable.InputStream _in = null;
                        try {
                            final org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();
                            final com.inprise.vbroker.orb.VBResponseHandler _handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // Written into the argument buffer exactly as the remote request
                            // writes it, so the skeleton reads the same setName.
                            _out.write_string(setName);
                            // The skeleton reads setName from the input view of the buffer and
                            // writes its reply through the handler.
                            final org.omg.CORBA.portable.OutputStream _reply = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke("getSetSummInfo", _out.create_input_stream(), _handler);
                            _in = _reply.create_input_stream();
                            // An exception reply holds an ID where the sequence would be, so the
                            // flag must be checked first.
                            if (_handler.get_exflag()) {
                                final String _exId = _in.read_string();
                                if (_exId.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0")) {
                                    // The helper is given a fresh view of the reply, so it reads
                                    // the ID again along with the exception body.
                                    throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_reply.create_input_stream());
                                }
                                if (_exId.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0")) {
                                    throw com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.read(_reply.create_input_stream());
                                }
                            }
                            // Decoded with the same sequence helper as the remote path, so both
                            // routes store identical results in the holder.
                            summInfos.value = com.renlalio.metrica.dbserv.summariser.server.SummInfoSeqHelper.read(_in);
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.normalCompletion();}
                        } catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } catch (RuntimeException _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } catch (Error _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } finally {
                            _servant_postinvoke(_so);
                            // Releases the skeleton's reply stream after the sequence or the
                            // exception has been read.
                            _releaseReply(_in);
                        }
                        return;
                    }
                    try {
                        // The servant gets the caller's holder and sets summInfos.value itself.
                        _self.getSetSummInfo(setName, summInfos);
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            // Signals normal completion once the servant has returned.
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.normalCompletion();}
                    } catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } catch (RuntimeException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } catch (Error _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } finally {
                        // Ends the in-process access opened for getSetSummInfo.
                        _servant_postinvoke(_so);
                    }
                    return;
                }
            } // end while
}

        /**
         * Looks up one summary by summName; the detailed result comes back through the
         * DetailedSummaryInfoHolder out-parameter.
         */
        public void getSummInfo(String summName, com.renlalio.metrica.dbserv.summariser.server.DetailedSummaryInfoHolder detSummInfo)
        throws com.renlalio.metrica.cs.util.MetricaCorbaSystemException,
               com.renlalio.metrica.cs.util.MetricaCorbaBusinessException
        {
            // Restarts on remarshal or a null ServantObject; detSummInfo is written only on a
            // successful pass.
            while (true) {
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream _in = null;
                    org.omg.CORBA.portable.OutputStream _out = null;
                    try {
                        _out = _request("getSummInfo", true);
                        // summName is the only in-argument.
                        _out.write_string(summName);
                        _in = _invoke(_out);
                        // DetailedSummaryInfoHelper.read builds the result structure from the
                        // reply and stores it in detSummInfo.value.
                        detSummInfo.value = com.renlalio.metrica.dbserv.summariser.server.DetailedSummaryInfoHelper.read(_in);
                        // The result is in the holder before break, and finally releases the reply
                        // stream afterwards.
                        break;
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _ex.getInputStream();
                        // The exception ID is examined only on this failure route; detSummInfo
                        // keeps the caller's value.
                        final String _id = _ex.getId();
                        if (_id.equals(com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.id())) {
                            throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_ex.getInputStream());
                        } else if (_id.equals(com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.id())) {
                            throw com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.read(_ex.getInputStream());
                        } else {
                            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    } finally {
                        // Releases the reply whether the structure was read or an exception was
                        // thrown.
                        _releaseReply(_in);
                    }
                } else {
                    // Requests in-process access for getSummInfo, matched against _opsClass.
                    final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getSummInfo", com.renlalio.metrica.dbserv.summariser.server._SummariserManageStub._opsClass);
                    if (_so == null) {
                        continue;
                    }
                    com.renlalio.metrica.dbserv.summariser.server.SummariserManageOperations _self;
                    try {
                        // If the servant lacks the operations interface, the result structure is
                        // decoded from the skeleton's reply below instead.
                        _self = (com.renlalio.metrica.dbserv.summariser.server.SummariserManageOperations) _so.servant;
                    } catch (ClassCastException _cce) {
                        // servant only offers an invoke handler: marshal the call through it
                        org.omg.CORBA.portable.InputStream _in = null;
                        try {
                            final org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();
                            final com.inprise.vbroker.orb.VBResponseHandler _handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // Same single argument, written in the same way as on the remote path.
                            _out.write_string(summName);
                            // The skeleton reads summName and writes either the structure or an
                            // exception into the handler's reply.
                            final org.omg.CORBA.portable.OutputStream _reply = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke("getSummInfo", _out.create_input_stream(), _handler);
                            _in = _reply.create_input_stream();
                            // The flag distinguishes an exception reply from one that holds the
                            // detailed structure.
                            if (_handler.get_exflag()) {
                                final String _exId = _in.read_string();
                                if (_exId.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0")) {
                                    // A fresh view of the reply gives the helper the exception
                                    // from its ID onwards.
                                    throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_reply.create_input_stream());
                                }
                                if (_exId.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0")) {
                                    throw com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.read(_reply.create_input_stream());
                                }
                            }
                            // Reached only without an exception flag; the structure is decoded
                            // from _in into the caller's holder.
                            detSummInfo.value = com.renlalio.metrica.dbserv.summariser.server.DetailedSummaryInfoHelper.read(_in);
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.normalCompletion();}
                        } catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } catch (RuntimeException _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } catch (Error _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } finally {
                            _servant_postinvoke(_so);
                            // Releases the reply produced by the skeleton on every exit from this
                            // branch.
                            _releaseReply(_in);
                        }
                        return;
                    }
                    try {
                        // Holder and name go straight to the servant, which fills
                        // detSummInfo.value itself.
                        _self.getSummInfo(summName, detSummInfo);
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.normalCompletion();}
                    } catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } catch (RuntimeException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } catch (Error _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } finally {
                        // Ends the in-process access for getSummInfo whether the servant returned
                        // or threw.
                        _servant_postinvoke(_so);
                    }
                    return;
                }
            } // end while
}

        /**
         * Sends five in-parameters, options, summName, status and the startTime..endTime range,
         * and receives a sequence of period statuses through pStatuses. The marshalled paths
         * refuse a null options before anything else is written.
         */
        public void getDetailedPeriodInformation(com.renlalio.metrica.dbserv.summariser.server.CommandOptions options, String summName, com.renlalio.metrica.dbserv.summariser.server.PeriodStatus status, long startTime, long endTime, com.renlalio.metrica.dbserv.summariser.server.DetailedPeriodStatusSeqHolder pStatuses)
        throws com.renlalio.metrica.cs.util.MetricaCorbaSystemException,
               com.renlalio.metrica.cs.util.MetricaCorbaBusinessException
        {
            // Each pass rebuilds the request from the same arguments, so a remarshal retry sends
            // an identical argument list.
            while (true) {
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream _in = null;
                    org.omg.CORBA.portable.OutputStream _out = null;
                    try {
                        _out = _request("getDetailedPeriodInformation", true);
                        // A null options raises BAD_PARAM. As a system exception it matches
                        // neither catch below, so it escapes the loop without a retry, and finally
                        // releases the still-null _in.
                        if (options == null) {
                        throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
                    }
                    // CommandOptionsHelper writes the options structure first; the server reads
                    // the arguments in declaration order, so the order of these writes is part of
                    // the wire contract.
                    com.renlalio.metrica.dbserv.summariser.server.CommandOptionsHelper.write(_out, options);
                        _out.write_string(summName);
                        // status goes out through its helper, between summName and the two time
                        // bounds.
                        com.renlalio.metrica.dbserv.summariser.server.PeriodStatusHelper.write(_out, status);
                        // Both bounds go out as 64-bit longlongs with startTime first, and the
                        // server reads them back in that order. Example: startTime 100 and endTime
                        // 200 arrive as the range from 100 to 200; swapping the two writes would
                        // swap the bounds.
                        _out.write_longlong(startTime);
                        _out.write_longlong(endTime);
                        // Blocks for the reply; only a normal reply carries the status sequence
                        // read next.
                        _in = _invoke(_out);
                        // Replaces pStatuses.value with the unmarshalled sequence; a failure
                        // before this line leaves the holder as the caller supplied it.
                        pStatuses.value = com.renlalio.metrica.dbserv.summariser.server.DetailedPeriodStatusSeqHelper.read(_in);
                        break;
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _ex.getInputStream();
                        final String _id = _ex.getId();
                        // The exception ID chooses the type to rebuild; pStatuses has not been
                        // written on this route.
                        if (_id.equals(com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.id())) {
                            throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_ex.getInputStream());
                        } else if (_id.equals(com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.id())) {
                            throw com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.read(_ex.getInputStream());
                        } else {
                            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    } finally {
                        // Releases the reply on success, on exception, and when BAD_PARAM escaped
                        // before _invoke ran.
                        _releaseReply(_in);
                    }
                } else {
                    // Requests in-process access for getDetailedPeriodInformation; null means go
                    // round the loop again.
                    final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getDetailedPeriodInformation", com.renlalio.metrica.dbserv.summariser.server._SummariserManageStub._opsClass);
                    if (_so == null) {
                        continue;
                    }
                    com.renlalio.metrica.dbserv.summariser.server.SummariserManageOperations _self;
                    try {
                        // A servant with the operations interface gets all six arguments directly
                        // in the try below; otherwise they are marshalled for the skeleton.
                        _self = (com.renlalio.metrica.dbserv.summariser.server.SummariserManageOperations) _so.servant;
                    } catch (ClassCastException _cce) {
                        // servant only offers an invoke handler: marshal the call through it
                        org.omg.CORBA.portable.InputStream _in = null;
                        try {
                            final org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();
                            final com.inprise.vbroker.orb.VBResponseHandler _handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // Same null check as the remote path, made before any argument is
                            // written into the buffer. The BAD_PARAM lands in the RuntimeException
                            // catch, is reported as an exceptional completion, and is rethrown.
                            if (options == null) {
                                throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
                            }
                            // Writes the five in-arguments in the same order as the remote
                            // request, so the skeleton decodes them identically.
                            com.renlalio.metrica.dbserv.summariser.server.CommandOptionsHelper.write(_out, options);
                            _out.write_string(summName);
                            com.renlalio.metrica.dbserv.summariser.server.PeriodStatusHelper.write(_out, status);
                            _out.write_longlong(startTime);
                            _out.write_longlong(endTime);
                            // The skeleton reads the five arguments from the buffer's input view
                            // and writes the sequence or an exception through the handler.
                            final org.omg.CORBA.portable.OutputStream _reply = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke("getDetailedPeriodInformation", _out.create_input_stream(), _handler);
                            _in = _reply.create_input_stream();
                            // A flagged reply holds an exception ID instead of the sequence, so it
                            // is handled before the result is decoded.
                            if (_handler.get_exflag()) {
                                final String _exId = _in.read_string();
                                if (_exId.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0")) {
                                    // The helper reads the system exception from a fresh view of
                                    // the reply, since _in has moved past the ID.
                                    throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_reply.create_input_stream());
                                }
                                if (_exId.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0")) {
                                    throw com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.read(_reply.create_input_stream());
                                }
                            }
                            // Decoded with the same sequence helper as the remote path, then
                            // stored in the caller's holder.
                            pStatuses.value = com.renlalio.metrica.dbserv.summariser.server.DetailedPeriodStatusSeqHelper.read(_in);
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.normalCompletion();}
                        } catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } catch (RuntimeException _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } catch (Error _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } finally {
                            _servant_postinvoke(_so);
                            // Releases the skeleton's reply after the sequence or the exception
                            // has been read from it.
                            _releaseReply(_in);
                        }
                        return;
                    }
                    try {
                        // The direct call passes options to the servant as given, without the null
                        // check made on the marshalled paths, and passes the caller's holder so
                        // the servant sets pStatuses.value.
                        _self.getDetailedPeriodInformation(options, summName, status, startTime, endTime, pStatuses);
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.normalCompletion();}
                    } catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } catch (RuntimeException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } catch (Error _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } finally {
                        // Ends the in-process access for getDetailedPeriodInformation on every
                        // outcome.
                        _servant_postinvoke(_so);
                    }
                    return;
                }
            } // end while
}

        /**
         * Sends a summary name and a timeTill value and returns nothing; any failure arrives as
         * one of the two declared exceptions or as a system exception.
         */
        public void runSummary(String summName, long timeTill)
        throws com.renlalio.metrica.cs.util.MetricaCorbaSystemException,
               com.renlalio.metrica.cs.util.MetricaCorbaBusinessException
        {
            // A remarshal retry sends summName and timeTill again in a new request.
            while (true) {
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream _in = null;
                    org.omg.CORBA.portable.OutputStream _out = null;
                    try {
                        _out = _request("runSummary", true);
                        // summName first, then timeTill as a 64-bit longlong; the server reads
                        // them back in that order.
                        _out.write_string(summName);
                        _out.write_longlong(timeTill);
                        // Blocks for the reply even though there is no result, so the caller
                        // learns of any exception.
                        _in = _invoke(_out);
                        break;
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _ex.getInputStream();
                        final String _id = _ex.getId();
                        // The system exception's ID is tested before the business exception's ID.
                        if (_id.equals(com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.id())) {
                            throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_ex.getInputStream());
                        } else if (_id.equals(com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.id())) {
                            throw com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.read(_ex.getInputStream());
                        } else {
                            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    } finally {
                        // Releases the reply stream on every exit, including the silent remarshal
                        // retry.
                        _releaseReply(_in);
                    }
                } else {
                    // Requests in-process access for runSummary, expecting a servant of type
                    // _opsClass.
                    final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("runSummary", com.renlalio.metrica.dbserv.summariser.server._SummariserManageStub._opsClass);
                    if (_so == null) {
                        continue;
                    }
                    com.renlalio.metrica.dbserv.summariser.server.SummariserManageOperations _self;
                    try {
                        // A ClassCastException here means only the skeleton's InvokeHandler is
                        // available, so the arguments are marshalled below.
                        _self = (com.renlalio.metrica.dbserv.summariser.server.SummariserManageOperations) _so.servant;
                    } catch (ClassCastException _cce) {
                        // servant only offers an invoke handler: marshal the call through it
                        org.omg.CORBA.portable.InputStream _in = null;
                        try {
                            final org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();
                            final com.inprise.vbroker.orb.VBResponseHandler _handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // The two arguments go into the buffer in the same order as on the
                            // remote path.
                            _out.write_string(summName);
                            _out.write_longlong(timeTill);
                            // The skeleton decodes summName and timeTill and calls the servant
                            // through its dispatch code.
                            final org.omg.CORBA.portable.OutputStream _reply = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke("runSummary", _out.create_input_stream(), _handler);
                            _in = _reply.create_input_stream();
                            // With no result to read, the flag alone tells whether the reply is an
                            // exception.
                            if (_handler.get_exflag()) {
                                final String _exId = _in.read_string();
                                if (_exId.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0")) {
                                    throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_reply.create_input_stream());
                                }
                                if (_exId.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0")) {
                                    throw com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.read(_reply.create_input_stream());
                                }
                            }
                            // Normal completion is sent when no declared exception was flagged.
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.normalCompletion();}
                        } catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } catch (RuntimeException _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } catch (Error _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } finally {
                            _servant_postinvoke(_so);
                            // Releases the reply stream after the exception check.
                            _releaseReply(_in);
                        }
                        return;
                    }
                    try {
                        // Direct call with the caller's values; the long is passed as is, with no
                        // marshalling.
                        _self.runSummary(summName, timeTill);
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.normalCompletion();}
                    } catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } catch (RuntimeException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } catch (Error _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } finally {
                        // Closes the in-process access for runSummary, whether it returned or
                        // threw.
                        _servant_postinvoke(_so);
                    }
                    return;
                }
            } // end while
}

        /**
         * Sends a set name and a timeTill value, returns nothing, and mirrors runSummary with
         * setName in place of summName.
         */
        public void runSummarySet(String setName, long timeTill)
        throws com.renlalio.metrica.cs.util.MetricaCorbaSystemException,
               com.renlalio.metrica.cs.util.MetricaCorbaBusinessException
        {
            // On a retry both arguments are marshalled again into a new request.
            while (true) {
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream _in = null;
                    org.omg.CORBA.portable.OutputStream _out = null;
                    try {
                        _out = _request("runSummarySet", true);
                        // setName first, then the 64-bit timeTill; the server reads them in that
                        // order.
                        _out.write_string(setName);
                        _out.write_longlong(timeTill);
                        // Waits for the reply so that exceptions raised for the set reach the
                        // caller.
                        _in = _invoke(_out);
                        break;
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _ex.getInputStream();
                        final String _id = _ex.getId();
                        if (_id.equals(com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.id())) {
                            throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_ex.getInputStream());
                        } else if (_id.equals(com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.id())) {
                            throw com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.read(_ex.getInputStream());
                        } else {
                            // A user exception outside the two declared types becomes UNKNOWN with
                            // its ID in the message.
                            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    } finally {
                        _releaseReply(_in);
                    }
                } else {
                    // Requests in-process access for runSummarySet; a null result loops back to
                    // _is_local().
                    final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("runSummarySet", com.renlalio.metrica.dbserv.summariser.server._SummariserManageStub._opsClass);
                    if (_so == null) {
                        continue;
                    }
                    com.renlalio.metrica.dbserv.summariser.server.SummariserManageOperations _self;
                    try {
                        // A servant without the operations interface is reached through its
                        // InvokeHandler in the branch below.
                        _self = (com.renlalio.metrica.dbserv.summariser.server.SummariserManageOperations) _so.servant;
                    } catch (ClassCastException _cce) {
                        // servant only offers an invoke handler: marshal the call through it
                        org.omg.CORBA.portable.InputStream _in = null;
                        try {
                            final org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();
                            final com.inprise.vbroker.orb.VBResponseHandler _handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // Written in the same order as the remote request so the skeleton
                            // reads setName and then timeTill.
                            _out.write_string(setName);
                            _out.write_longlong(timeTill);
                            // Dispatch through the skeleton, with the reply collected by the
                            // handler.
                            final org.omg.CORBA.portable.OutputStream _reply = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke("runSummarySet", _out.create_input_stream(), _handler);
                            _in = _reply.create_input_stream();
                            // Only the flag shows failure, since a normal reply has no body for
                            // this operation.
                            if (_handler.get_exflag()) {
                                final String _exId = _in.read_string();
                                if (_exId.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0")) {
                                    throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_reply.create_input_stream());
                                }
                                if (_exId.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0")) {
                                    throw com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.read(_reply.create_input_stream());
                                }
                            }
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.normalCompletion();}
                        } catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } catch (RuntimeException _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } catch (Error _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } finally {
                            _servant_postinvoke(_so);
                            // Releases the reply stream produced by the skeleton.
                            _releaseReply(_in);
                        }
                        return;
                    }
                    try {
                        // Direct call on the servant with the caller's setName and timeTill.
                        _self.runSummarySet(setName, timeTill);
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.normalCompletion();}
                    } catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } catch (RuntimeException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } catch (Error _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } finally {
                        // Pairs with _servant_preinvoke for runSummarySet on every exit.
                        _servant_postinvoke(_so);
                    }
                    return;
                }
            } // end while
}

        /**
         * Sends setName and timeTill and returns the servant's boolean answer. Unlike the void
         * operations, a successful remote pass returns from inside the try, and remarshal uses an
         * explicit continue.
         */
        public boolean stopSummarySet(String setName, long timeTill)
        throws com.renlalio.metrica.cs.util.MetricaCorbaSystemException,
               com.renlalio.metrica.cs.util.MetricaCorbaBusinessException
        {
            // Repeats until some path returns or throws; the only fall-through is the direct-call
            // path, which ends at return _result.
            while (true) {
                    // Declared per pass and final. The direct path assigns it exactly once, and
                    // only that path reaches the return after the if/else, because the remote
                    // branch and the marshalling fallback return or throw from inside their try
                    // blocks.
                    final boolean _result;
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream _in = null;
                    org.omg.CORBA.portable.OutputStream _out = null;
                    try {
                        _out = _request("stopSummarySet", true);
                        // setName then timeTill, in the order the server reads them.
                        _out.write_string(setName);
                        _out.write_longlong(timeTill);
                        _in = _invoke(_out);
                        // The reply body is the single boolean result. The return happens inside
                        // try, so finally releases the reply before the value reaches the caller.
                        return _in.read_boolean();
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _ex.getInputStream();
                        final String _id = _ex.getId();
                        // On an exception reply no boolean is read; the matching exception is
                        // rebuilt and thrown instead.
                        if (_id.equals(com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.id())) {
                            throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_ex.getInputStream());
                        } else if (_id.equals(com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.id())) {
                            throw com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.read(_ex.getInputStream());
                        } else {
                            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                        // An explicit continue restarts the loop and re-marshals both arguments;
                        // finally still releases the null _in first.
                        continue;
                    } finally {
                        // Runs after the return above as well as after throws and the continue.
                        _releaseReply(_in);
                    }
                } else {
                    // Requests in-process access for stopSummarySet; null loops back so the remote
                    // path can be tried.
                    final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("stopSummarySet", com.renlalio.metrica.dbserv.summariser.server._SummariserManageStub._opsClass);
                    if (_so == null) {
                        continue;
                    }
                    com.renlalio.metrica.dbserv.summariser.server.SummariserManageOperations _self;
                    try {
                        // If the servant implements the operations interface, its boolean is taken
                        // directly; otherwise it is unmarshalled from the skeleton's reply.
                        _self = (com.renlalio.metrica.dbserv.summariser.server.SummariserManageOperations) _so.servant;
                    } catch (ClassCastException _cce) {
                        // servant only offers an invoke handler: marshal the call through it
                        org.omg.CORBA.portable.InputStream _in = null;
                        try {
                            final org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();
                            final com.inprise.vbroker.orb.VBResponseHandler _handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // The two arguments are written as the remote path writes them, so the
                            // skeleton reads the same values.
                            _out.write_string(setName);
                            _out.write_longlong(timeTill);
                            // The skeleton writes either the boolean result or an exception into
                            // the handler's reply.
                            final org.omg.CORBA.portable.OutputStream _reply = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke("stopSummarySet", _out.create_input_stream(), _handler);
                            _in = _reply.create_input_stream();
                            // Must be tested before reading the boolean, since an exception reply
                            // starts with a string ID.
                            if (_handler.get_exflag()) {
                                final String _exId = _in.read_string();
                                if (_exId.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0")) {
                                    // A fresh view of the reply lets the helper read the exception
                                    // from the beginning.
                                    throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_reply.create_input_stream());
                                }
                                if (_exId.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0")) {
                                    throw com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.read(_reply.create_input_stream());
                                }
                            }
                            // The single boolean in a normal reply. It is read before completion
                            // is signalled, so a read failure is reported as exceptional.
                            final boolean _value = _in.read_boolean();
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.normalCompletion();}
                            // Returns from inside the try; finally ends the servant access and
                            // releases the reply before the caller gets the value.
                            return _value;
                        } catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } catch (RuntimeException _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } catch (Error _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } finally {
                            _servant_postinvoke(_so);
                            // Releases the reply stream after the boolean or the exception has
                            // been read.
                            _releaseReply(_in);
                        }
                    }
                    try {
                        // Direct call; the servant's boolean is held in _result until after
                        // _servant_postinvoke has run.
                        _result = _self.stopSummarySet(setName, timeTill);
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            // Notifies normal completion once the servant's answer is in hand.
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.normalCompletion();}
                    } catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } catch (RuntimeException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } catch (Error _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } finally {
                        // Runs before the return below, so the in-process access is closed before
                        // the method returns.
                        _servant_postinvoke(_so);
                    }
                }
                // Reached only after the direct servant call succeeded and its finally block has
                // run.
                return _result;
            } // end while
}

        /**
         * Per-summary counterpart of stopSummarySet: it sends summName and timeTill and returns
         * the servant's boolean.
         */
        public boolean stopSummary(String summName, long timeTill)
        throws com.renlalio.metrica.cs.util.MetricaCorbaSystemException,
               com.renlalio.metrica.cs.util.MetricaCorbaBusinessException
        {
            // Loops only on remarshal or a null ServantObject; every other outcome returns or
            // throws.
            while (true) {
                    // Final and assigned only by the direct path; the other two paths return their
                    // booleans directly.
                    final boolean _result;
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream _in = null;
                    org.omg.CORBA.portable.OutputStream _out = null;
                    try {
                        _out = _request("stopSummary", true);
                        // summName then timeTill, read back by the server in that order.
                        _out.write_string(summName);
                        _out.write_longlong(timeTill);
                        _in = _invoke(_out);
                        // Reads the one-boolean reply and returns it; finally releases the stream
                        // on the way out.
                        return _in.read_boolean();
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _ex.getInputStream();
                        final String _id = _ex.getId();
                        // No boolean exists in an exception reply, so only the exception is read
                        // from it.
                        if (_id.equals(com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.id())) {
                            throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_ex.getInputStream());
                        } else if (_id.equals(com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.id())) {
                            throw com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.read(_ex.getInputStream());
                        } else {
                            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                        // A remarshal request re-sends the call from scratch on the next pass.
                        continue;
                    } finally {
                        _releaseReply(_in);
                    }
                } else {
                    // Requests in-process access for stopSummary; null sends control round the
                    // loop.
                    final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("stopSummary", com.renlalio.metrica.dbserv.summariser.server._SummariserManageStub._opsClass);
                    if (_so == null) {
                        continue;
                    }
                    com.renlalio.metrica.dbserv.summariser.server.SummariserManageOperations _self;
                    try {
                        // A successful cast lets the boolean come straight from the servant in the
                        // try further down.
                        _self = (com.renlalio.metrica.dbserv.summariser.server.SummariserManageOperations) _so.servant;
                    } catch (ClassCastException _cce) {
                        // servant only offers an invoke handler: marshal the call through it
                        org.omg.CORBA.portable.InputStream _in = null;
                        try {
                            final org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();
                            final com.inprise.vbroker.orb.VBResponseHandler _handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // Marshalled in the remote order so the skeleton decodes summName and
                            // then timeTill.
                            _out.write_string(summName);
                            _out.write_longlong(timeTill);
                            // The skeleton's reply holds either the boolean or an exception ID.
                            final org.omg.CORBA.portable.OutputStream _reply = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke("stopSummary", _out.create_input_stream(), _handler);
                            _in = _reply.create_input_stream();
                            // An exception reply is detected here before any attempt to read a
                            // boolean.
                            if (_handler.get_exflag()) {
                                final String _exId = _in.read_string();
                                if (_exId.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0")) {
                                    throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_reply.create_input_stream());
                                }
                                if (_exId.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0")) {
                                    throw com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.read(_reply.create_input_stream());
                                }
                            }
                            // Decodes the result once no exception has been flagged.
                            final boolean _value = _in.read_boolean();
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.normalCompletion();}
                            // Returns from inside the try, after which finally closes the servant
                            // access and releases the reply.
                            return _value;
                        } catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } catch (RuntimeException _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } catch (Error _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } finally {
                            _servant_postinvoke(_so);
                            // Frees the reply stream once the boolean or exception has been read.
                            _releaseReply(_in);
                        }
                    }
                    try {
                        // The servant's boolean goes into _result and is returned after the
                        // finally block below.
                        _result = _self.stopSummary(summName, timeTill);
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.normalCompletion();}
                    } catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } catch (RuntimeException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } catch (Error _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } finally {
                        // Always pairs with the preceding _servant_preinvoke for stopSummary.
                        _servant_postinvoke(_so);
                    }
                }
                // Only the direct path reaches here, with _result already assigned.
                return _result;
            } // end while
}

        /**
         * Takes no arguments and returns nothing; the reply is examined only for the two declared
         * exceptions.
         */
        public void resumeSummariser()
        throws com.renlalio.metrica.cs.util.MetricaCorbaSystemException,
               com.renlalio.metrica.cs.util.MetricaCorbaBusinessException
        {
            // Retries on remarshal or a null ServantObject; a normal reply ends the loop through
            // break.
            while (true) {
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream _in = null;
                    org.omg.CORBA.portable.OutputStream _out = null;
                    try {
                        // The request holds nothing beyond the operation name.
                        _out = _request("resumeSummariser", true);
                        _in = _invoke(_out);
                        // Nothing to unmarshal, so the loop ends once the reply arrives.
                        break;
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _ex.getInputStream();
                        final String _id = _ex.getId();
                        // Maps the reply's exception ID to the system or business exception.
                        if (_id.equals(com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.id())) {
                            throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_ex.getInputStream());
                        } else if (_id.equals(com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.id())) {
                            throw com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.read(_ex.getInputStream());
                        } else {
                            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    } finally {
                        // Releases the reply on success, on exception and on remarshal.
                        _releaseReply(_in);
                    }
                } else {
                    // Requests in-process access for resumeSummariser.
                    final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("resumeSummariser", com.renlalio.metrica.dbserv.summariser.server._SummariserManageStub._opsClass);
                    if (_so == null) {
                        continue;
                    }
                    com.renlalio.metrica.dbserv.summariser.server.SummariserManageOperations _self;
                    try {
                        // A failed cast leads to dispatch through the skeleton's InvokeHandler
                        // with an empty argument stream.
                        _self = (com.renlalio.metrica.dbserv.summariser.server.SummariserManageOperations) _so.servant;
                    } catch (ClassCastException _cce) {
                        // servant only offers an invoke handler: marshal the call through it
                        org.omg.CORBA.portable.InputStream _in = null;
                        try {
                            // Empty, because resumeSummariser has no in-arguments.
                            final org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();
                            final com.inprise.vbroker.orb.VBResponseHandler _handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // The skeleton calls the servant and writes the outcome through the
                            // handler.
                            final org.omg.CORBA.portable.OutputStream _reply = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke("resumeSummariser", _out.create_input_stream(), _handler);
                            _in = _reply.create_input_stream();
                            // With no result, the flag is the only sign of failure.
                            if (_handler.get_exflag()) {
                                final String _exId = _in.read_string();
                                if (_exId.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0")) {
                                    throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_reply.create_input_stream());
                                }
                                if (_exId.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0")) {
                                    throw com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.read(_reply.create_input_stream());
                                }
                            }
                            // Signals normal completion when no declared exception was flagged.
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.normalCompletion();}
                        } catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } catch (RuntimeException _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } catch (Error _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } finally {
                            _servant_postinvoke(_so);
                            // Releases the skeleton's reply stream.
                            _releaseReply(_in);
                        }
                        return;
                    }
                    try {
                        // Direct call on the servant with no marshalling at all.
                        _self.resumeSummariser();
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.normalCompletion();}
                    } catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } catch (RuntimeException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } catch (Error _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } finally {
                        // Closes the in-process access for resumeSummariser.
                        _servant_postinvoke(_so);
                    }
                    return;
                }
            } // end while
}

        /**
         * Takes no arguments and returns nothing, with the same shape as resumeSummariser.
         */
        public void suspendSummariser()
        throws com.renlalio.metrica.cs.util.MetricaCorbaSystemException,
               com.renlalio.metrica.cs.util.MetricaCorbaBusinessException
        {
            // Each pass re-checks locality; a normal remote reply ends the loop through break.
            while (true) {
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream _in = null;
                    org.omg.CORBA.portable.OutputStream _out = null;
                    try {
                        // Only the operation name goes into the request.
                        _out = _request("suspendSummariser", true);
                        _in = _invoke(_out);
                        // No result, so the loop ends as soon as a normal reply is received.
                        break;
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _ex.getInputStream();
                        final String _id = _ex.getId();
                        // The reply's ID chooses which declared exception is rebuilt.
                        if (_id.equals(com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.id())) {
                            throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_ex.getInputStream());
                        } else if (_id.equals(com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.id())) {
                            throw com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.read(_ex.getInputStream());
                        } else {
                            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    } finally {
                        // Releases the reply stream on all exits from the remote attempt.
                        _releaseReply(_in);
                    }
                } else {
                    // Requests in-process access for suspendSummariser; null re-enters the loop.
                    final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("suspendSummariser", com.renlalio.metrica.dbserv.summariser.server._SummariserManageStub._opsClass);
                    if (_so == null) {
                        continue;
                    }
                    com.renlalio.metrica.dbserv.summariser.server.SummariserManageOperations _self;
                    try {
                        // A ClassCastException here routes the call through the skeleton with an
                        // empty argument buffer.
                        _self = (com.renlalio.metrica.dbserv.summariser.server.SummariserManageOperations) _so.servant;
                    } catch (ClassCastException _cce) {
                        // servant only offers an invoke handler: marshal the call through it
                        org.omg.CORBA.portable.InputStream _in = null;
                        try {
                            final org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();
                            final com.inprise.vbroker.orb.VBResponseHandler _handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // The skeleton dispatches the call and the handler records whether an
                            // exception was written.
                            final org.omg.CORBA.portable.OutputStream _reply = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke("suspendSummariser", _out.create_input_stream(), _handler);
                            _in = _reply.create_input_stream();
                            // The flag alone tells success from failure, since there is no reply
                            // body.
                            if (_handler.get_exflag()) {
                                final String _exId = _in.read_string();
                                if (_exId.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0")) {
                                    throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_reply.create_input_stream());
                                }
                                if (_exId.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0")) {
                                    throw com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.read(_reply.create_input_stream());
                                }
                            }
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.normalCompletion();}
                        } catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } catch (RuntimeException _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } catch (Error _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } finally {
                            _servant_postinvoke(_so);
                            // Releases the skeleton's reply stream.
                            _releaseReply(_in);
                        }
                        return;
                    }
                    try {
                        // Direct servant call; any exception reaches the catches unchanged.
                        _self.suspendSummariser();
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.normalCompletion();}
                    } catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } catch (RuntimeException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } catch (Error _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } finally {
                        // Pairs with _servant_preinvoke for suspendSummariser.
                        _servant_postinvoke(_so);
                    }
                    return;
                }
            } // end while
}

        /**
         * Takes no arguments and returns the servant's boolean. The remote and fallback paths
         * return from inside their try blocks, and the direct path returns through _result.
         */
        public boolean isSuspended()
        throws com.renlalio.metrica.cs.util.MetricaCorbaSystemException,
               com.renlalio.metrica.cs.util.MetricaCorbaBusinessException
        {
            // Repeats only on remarshal or a null ServantObject.
            while (true) {
                    // Final and assigned once, by the direct call only.
                    final boolean _result;
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream _in = null;
                    org.omg.CORBA.portable.OutputStream _out = null;
                    try {
                        // The request carries no arguments.
                        _out = _request("isSuspended", true);
                        _in = _invoke(_out);
                        // The reply body is one boolean, read and returned before finally releases
                        // the stream.
                        return _in.read_boolean();
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _ex.getInputStream();
                        final String _id = _ex.getId();
                        // An exception reply carries no boolean; the declared exception is thrown
                        // instead.
                        if (_id.equals(com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.id())) {
                            throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_ex.getInputStream());
                        } else if (_id.equals(com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.id())) {
                            throw com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.read(_ex.getInputStream());
                        } else {
                            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                        // Restarts the query on the next pass after finally has run.
                        continue;
                    } finally {
                        _releaseReply(_in);
                    }
                } else {
                    // Requests in-process access for isSuspended; null loops back to _is_local().
                    final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isSuspended", com.renlalio.metrica.dbserv.summariser.server._SummariserManageStub._opsClass);
                    if (_so == null) {
                        continue;
                    }
                    com.renlalio.metrica.dbserv.summariser.server.SummariserManageOperations _self;
                    try {
                        // The boolean comes straight from the servant when this cast succeeds.
                        _self = (com.renlalio.metrica.dbserv.summariser.server.SummariserManageOperations) _so.servant;
                    } catch (ClassCastException _cce) {
                        // servant only offers an invoke handler: marshal the call through it
                        org.omg.CORBA.portable.InputStream _in = null;
                        try {
                            // Empty, because isSuspended has no in-arguments.
                            final org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();
                            final com.inprise.vbroker.orb.VBResponseHandler _handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // The skeleton writes either the boolean or an exception into the
                            // handler's reply.
                            final org.omg.CORBA.portable.OutputStream _reply = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke("isSuspended", _out.create_input_stream(), _handler);
                            _in = _reply.create_input_stream();
                            // Tested first, because an exception reply begins with a string ID,
                            // not a boolean.
                            if (_handler.get_exflag()) {
                                final String _exId = _in.read_string();
                                if (_exId.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0")) {
                                    throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_reply.create_input_stream());
                                }
                                if (_exId.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0")) {
                                    throw com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.read(_reply.create_input_stream());
                                }
                            }
                            // The answer is read from the reply after the exception check has
                            // passed.
                            final boolean _value = _in.read_boolean();
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.normalCompletion();}
                            // Returns from inside the try; finally closes the access and releases
                            // the reply.
                            return _value;
                        } catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } catch (RuntimeException _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } catch (Error _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } finally {
                            _servant_postinvoke(_so);
                            // Releases the reply once the boolean or the exception has been read.
                            _releaseReply(_in);
                        }
                    }
                    try {
                        // Stores the servant's answer until after _servant_postinvoke has run.
                        _result = _self.isSuspended();
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.normalCompletion();}
                    } catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } catch (RuntimeException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } catch (Error _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } finally {
                        // Runs before the return below, closing the in-process access.
                        _servant_postinvoke(_so);
                    }
                }
                // Only the direct path reaches this line, with _result set.
                return _result;
            } // end while
}

        /**
         * Sends three strings, summLabel, category and firma, and returns nothing.
         */
        public void updateSummary(String summLabel, String category, String firma)
        throws com.renlalio.metrica.cs.util.MetricaCorbaSystemException,
               com.renlalio.metrica.cs.util.MetricaCorbaBusinessException
        {
            // Each retry writes all three strings again into a new request.
            while (true) {
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream _in = null;
                    org.omg.CORBA.portable.OutputStream _out = null;
                    try {
                        _out = _request("updateSummary", true);
                        // The three strings are written in declaration order, summLabel, category,
                        // firma, and the server reads them in the same order. Swapping two writes
                        // would swap their meanings on the server.
                        _out.write_string(summLabel);
                        _out.write_string(category);
                        _out.write_string(firma);
                        // Blocks until the reply confirms completion or carries an exception.
                        _in = _invoke(_out);
                        break;
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _ex.getInputStream();
                        final String _id = _ex.getId();
                        // The system exception's ID is checked before the business exception's ID.
                        if (_id.equals(com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.id())) {
                            throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_ex.getInputStream());
                        } else if (_id.equals(com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.id())) {
                            throw com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.read(_ex.getInputStream());
                        } else {
                            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    } finally {
                        // Releases the reply on every exit.
                        _releaseReply(_in);
                    }
                } else {
                    // Requests in-process access for updateSummary.
                    final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("updateSummary", com.renlalio.metrica.dbserv.summariser.server._SummariserManageStub._opsClass);
                    if (_so == null) {
                        continue;
                    }
                    com.renlalio.metrica.dbserv.summariser.server.SummariserManageOperations _self;
                    try {
                        // Without the operations interface, the three strings are marshalled to
                        // the skeleton below.
                        _self = (com.renlalio.metrica.dbserv.summariser.server.SummariserManageOperations) _so.servant;
                    } catch (ClassCastException _cce) {
                        // servant only offers an invoke handler: marshal the call through it
                        org.omg.CORBA.portable.InputStream _in = null;
                        try {
                            final org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();
                            final com.inprise.vbroker.orb.VBResponseHandler _handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // Same three strings in the same order as the remote request.
                            _out.write_string(summLabel);
                            _out.write_string(category);
                            _out.write_string(firma);
                            // The skeleton reads the three strings back and calls the servant.
                            final org.omg.CORBA.portable.OutputStream _reply = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke("updateSummary", _out.create_input_stream(), _handler);
                            _in = _reply.create_input_stream();
                            // The flag is the only failure signal, since there is no result.
                            if (_handler.get_exflag()) {
                                final String _exId = _in.read_string();
                                if (_exId.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0")) {
                                    throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_reply.create_input_stream());
                                }
                                if (_exId.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0")) {
                                    throw com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.read(_reply.create_input_stream());
                                }
                            }
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.normalCompletion();}
                        } catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } catch (RuntimeException _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } catch (Error _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } finally {
                            _servant_postinvoke(_so);
                            // Releases the skeleton's reply stream.
                            _releaseReply(_in);
                        }
                        return;
                    }
                    try {
                        // Direct call with the caller's three strings, passed without marshalling.
                        _self.updateSummary(summLabel, category, firma);
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.normalCompletion();}
                    } catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } catch (RuntimeException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } catch (Error _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } finally {
                        // Pairs with _servant_preinvoke for updateSummary.
                        _servant_postinvoke(_so);
                    }
                    return;
                }
            } // end while
}

        /**
         * Sends one setName and returns nothing; enableSet, disableSet, enableSummary and
         * disableSummary share this shape.
         */
        public void enableSet(String setName)
        throws com.renlalio.metrica.cs.util.MetricaCorbaSystemException,
               com.renlalio.metrica.cs.util.MetricaCorbaBusinessException
        {
            // Retries with setName re-marshalled on each pass.
            while (true) {
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream _in = null;
                    org.omg.CORBA.portable.OutputStream _out = null;
                    try {
                        _out = _request("enableSet", true);
                        // setName is the only argument in the request.
                        _out.write_string(setName);
                        _in = _invoke(_out);
                        // A normal reply has no body, so the loop ends here.
                        break;
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _ex.getInputStream();
                        final String _id = _ex.getId();
                        // Turns a declared exception reply into the matching exception type.
                        if (_id.equals(com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.id())) {
                            throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_ex.getInputStream());
                        } else if (_id.equals(com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.id())) {
                            throw com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.read(_ex.getInputStream());
                        } else {
                            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    } finally {
                        // Releases the reply on every exit.
                        _releaseReply(_in);
                    }
                } else {
                    // Requests in-process access for enableSet.
                    final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("enableSet", com.renlalio.metrica.dbserv.summariser.server._SummariserManageStub._opsClass);
                    if (_so == null) {
                        continue;
                    }
                    com.renlalio.metrica.dbserv.summariser.server.SummariserManageOperations _self;
                    try {
                        // A failed cast leads to the skeleton path with setName marshalled.
                        _self = (com.renlalio.metrica.dbserv.summariser.server.SummariserManageOperations) _so.servant;
                    } catch (ClassCastException _cce) {
                        // servant only offers an invoke handler: marshal the call through it
                        org.omg.CORBA.portable.InputStream _in = null;
                        try {
                            final org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();
                            final com.inprise.vbroker.orb.VBResponseHandler _handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // Written exactly as in the remote request.
                            _out.write_string(setName);
                            // The skeleton reads setName and dispatches enableSet on the servant.
                            final org.omg.CORBA.portable.OutputStream _reply = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke("enableSet", _out.create_input_stream(), _handler);
                            _in = _reply.create_input_stream();
                            // The flag shows whether the servant raised a declared exception.
                            if (_handler.get_exflag()) {
                                final String _exId = _in.read_string();
                                if (_exId.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0")) {
                                    throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_reply.create_input_stream());
                                }
                                if (_exId.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0")) {
                                    throw com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.read(_reply.create_input_stream());
                                }
                            }
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.normalCompletion();}
                        } catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } catch (RuntimeException _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } catch (Error _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } finally {
                            _servant_postinvoke(_so);
                            // Releases the skeleton's reply stream.
                            _releaseReply(_in);
                        }
                        return;
                    }
                    try {
                        // Direct call with the caller's setName.
                        _self.enableSet(setName);
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.normalCompletion();}
                    } catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } catch (RuntimeException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } catch (Error _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } finally {
                        // Closes the in-process access for enableSet.
                        _servant_postinvoke(_so);
                    }
                    return;
                }
            } // end while
}

        /**
         * Counterpart of enableSet with the same single setName argument and no result.
         */
        public void disableSet(String setName)
        throws com.renlalio.metrica.cs.util.MetricaCorbaSystemException,
               com.renlalio.metrica.cs.util.MetricaCorbaBusinessException
        {
            // Each pass re-checks locality and re-marshals setName when needed.
            while (true) {
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream _in = null;
                    org.omg.CORBA.portable.OutputStream _out = null;
                    try {
                        _out = _request("disableSet", true);
                        // setName is the only argument.
                        _out.write_string(setName);
                        _in = _invoke(_out);
                        // Ends the loop once the reply arrives without an exception.
                        break;
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _ex.getInputStream();
                        final String _id = _ex.getId();
                        // Rebuilds whichever declared exception the reply's ID names.
                        if (_id.equals(com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.id())) {
                            throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_ex.getInputStream());
                        } else if (_id.equals(com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.id())) {
                            throw com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.read(_ex.getInputStream());
                        } else {
                            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    } finally {
                        // Releases the reply on all exits from the remote attempt.
                        _releaseReply(_in);
                    }
                } else {
                    // Requests in-process access for disableSet.
                    final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("disableSet", com.renlalio.metrica.dbserv.summariser.server._SummariserManageStub._opsClass);
                    if (_so == null) {
                        continue;
                    }
                    com.renlalio.metrica.dbserv.summariser.server.SummariserManageOperations _self;
                    try {
                        // Without the operations interface, the call goes through the skeleton
                        // below.
                        _self = (com.renlalio.metrica.dbserv.summariser.server.SummariserManageOperations) _so.servant;
                    } catch (ClassCastException _cce) {
                        // servant only offers an invoke handler: marshal the call through it
                        org.omg.CORBA.portable.InputStream _in = null;
                        try {
                            final org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();
                            final com.inprise.vbroker.orb.VBResponseHandler _handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // Marshalled the same way as for the remote request.
                            _out.write_string(setName);
                            // Dispatches disableSet through the skeleton with setName decoded from
                            // the buffer.
                            final org.omg.CORBA.portable.OutputStream _reply = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke("disableSet", _out.create_input_stream(), _handler);
                            _in = _reply.create_input_stream();
                            // The flag is the only sign of failure for this void operation.
                            if (_handler.get_exflag()) {
                                final String _exId = _in.read_string();
                                if (_exId.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0")) {
                                    throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_reply.create_input_stream());
                                }
                                if (_exId.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0")) {
                                    throw com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.read(_reply.create_input_stream());
                                }
                            }
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.normalCompletion();}
                        } catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } catch (RuntimeException _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } catch (Error _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } finally {
                            _servant_postinvoke(_so);
                            // Releases the skeleton's reply stream.
                            _releaseReply(_in);
                        }
                        return;
                    }
                    try {
                        // Direct call on the servant with setName.
                        _self.disableSet(setName);
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.normalCompletion();}
                    } catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } catch (RuntimeException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } catch (Error _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } finally {
                        // Pairs with _servant_preinvoke for disableSet.
                        _servant_postinvoke(_so);
                    }
                    return;
                }
            } // end while
}

        /**
         * Sends one summary name and returns nothing, acting per summary where enableSet acts per
         * set.
         */
        public void enableSummary(String summary)
        throws com.renlalio.metrica.cs.util.MetricaCorbaSystemException,
               com.renlalio.metrica.cs.util.MetricaCorbaBusinessException
        {
            // Retries re-marshal the summary name on each pass.
            while (true) {
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream _in = null;
                    org.omg.CORBA.portable.OutputStream _out = null;
                    try {
                        _out = _request("enableSummary", true);
                        // The summary name is the sole argument.
                        _out.write_string(summary);
                        _in = _invoke(_out);
                        // No result, so the loop ends on a normal reply.
                        break;
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _ex.getInputStream();
                        final String _id = _ex.getId();
                        // Maps a declared exception ID to its type before rethrowing.
                        if (_id.equals(com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.id())) {
                            throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_ex.getInputStream());
                        } else if (_id.equals(com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.id())) {
                            throw com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.read(_ex.getInputStream());
                        } else {
                            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    } finally {
                        // Releases the reply on every exit.
                        _releaseReply(_in);
                    }
                } else {
                    // Requests in-process access for enableSummary.
                    final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("enableSummary", com.renlalio.metrica.dbserv.summariser.server._SummariserManageStub._opsClass);
                    if (_so == null) {
                        continue;
                    }
                    com.renlalio.metrica.dbserv.summariser.server.SummariserManageOperations _self;
                    try {
                        // A failed cast routes the call through the skeleton with the name
                        // marshalled.
                        _self = (com.renlalio.metrica.dbserv.summariser.server.SummariserManageOperations) _so.servant;
                    } catch (ClassCastException _cce) {
                        // servant only offers an invoke handler: marshal the call through it
                        org.omg.CORBA.portable.InputStream _in = null;
                        try {
                            final org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();
                            final com.inprise.vbroker.orb.VBResponseHandler _handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // Written as the remote request writes it.
                            _out.write_string(summary);
                            // The skeleton decodes the name and calls enableSummary on the
                            // servant.
                            final org.omg.CORBA.portable.OutputStream _reply = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke("enableSummary", _out.create_input_stream(), _handler);
                            _in = _reply.create_input_stream();
                            // The flag reports a declared exception written by the servant.
                            if (_handler.get_exflag()) {
                                final String _exId = _in.read_string();
                                if (_exId.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0")) {
                                    throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_reply.create_input_stream());
                                }
                                if (_exId.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0")) {
                                    throw com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.read(_reply.create_input_stream());
                                }
                            }
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.normalCompletion();}
                        } catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } catch (RuntimeException _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } catch (Error _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } finally {
                            _servant_postinvoke(_so);
                            // Releases the skeleton's reply stream.
                            _releaseReply(_in);
                        }
                        return;
                    }
                    try {
                        // Direct call with the caller's summary name.
                        _self.enableSummary(summary);
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.normalCompletion();}
                    } catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } catch (RuntimeException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } catch (Error _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } finally {
                        // Closes the in-process access for enableSummary.
                        _servant_postinvoke(_so);
                    }
                    return;
                }
            } // end while
}

        /**
         * Per-summary counterpart of disableSet: it sends one summary name and returns nothing.
         */
        public void disableSummary(String summary)
        throws com.renlalio.metrica.cs.util.MetricaCorbaSystemException,
               com.renlalio.metrica.cs.util.MetricaCorbaBusinessException
        {
            // Re-marshals the summary name on each retry pass.
            while (true) {
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream _in = null;
                    org.omg.CORBA.portable.OutputStream _out = null;
                    try {
                        _out = _request("disableSummary", true);
                        // The summary name is the only argument.
                        _out.write_string(summary);
                        _in = _invoke(_out);
                        // The loop ends once a normal reply has been received.
                        break;
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _ex.getInputStream();
                        final String _id = _ex.getId();
                        // Rebuilds the system or business exception named by the reply's ID.
                        if (_id.equals(com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.id())) {
                            throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_ex.getInputStream());
                        } else if (_id.equals(com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.id())) {
                            throw com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.read(_ex.getInputStream());
                        } else {
                            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    } finally {
                        // Releases the reply on all exits.
                        _releaseReply(_in);
                    }
                } else {
                    // Requests in-process access for disableSummary.
                    final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("disableSummary", com.renlalio.metrica.dbserv.summariser.server._SummariserManageStub._opsClass);
                    if (_so == null) {
                        continue;
                    }
                    com.renlalio.metrica.dbserv.summariser.server.SummariserManageOperations _self;
                    try {
                        // Without the operations interface, the call is marshalled to the skeleton
                        // below.
                        _self = (com.renlalio.metrica.dbserv.summariser.server.SummariserManageOperations) _so.servant;
                    } catch (ClassCastException _cce) {
                        // servant only offers an invoke handler: marshal the call through it
                        org.omg.CORBA.portable.InputStream _in = null;
                        try {
                            final org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();
                            final com.inprise.vbroker.orb.VBResponseHandler _handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // Same single argument as in the remote request.
                            _out.write_string(summary);
                            // The skeleton reads the name and dispatches disableSummary.
                            final org.omg.CORBA.portable.OutputStream _reply = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke("disableSummary", _out.create_input_stream(), _handler);
                            _in = _reply.create_input_stream();
                            // The flag shows whether the reply is an exception.
                            if (_handler.get_exflag()) {
                                final String _exId = _in.read_string();
                                if (_exId.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0")) {
                                    throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_reply.create_input_stream());
                                }
                                if (_exId.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0")) {
                                    throw com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.read(_reply.create_input_stream());
                                }
                            }
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.normalCompletion();}
                        } catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } catch (RuntimeException _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } catch (Error _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                            throw _ex;
                        } finally {
                            _servant_postinvoke(_so);
                            // Releases the skeleton's reply stream.
                            _releaseReply(_in);
                        }
                        return;
                    }
                    try {
                        // Direct call with the caller's summary name.
                        _self.disableSummary(summary);
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.normalCompletion();}
                    } catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } catch (RuntimeException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } catch (Error _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            final org.omg.CORBA.portable.ServantObjectExt _soExt = (org.omg.CORBA.portable.ServantObjectExt)_so; _soExt.exceptionalCompletion(_ex);}
                        throw _ex;
                    } finally {
                        // Pairs with _servant_preinvoke for disableSummary, ending the last
                        // operation's in-process access.
                        _servant_postinvoke(_so);
                    }
                    return;
                }
            } // end while
}

    /**
     * Cache slot filled during class initialization by the _opsClass initializer. It has no
     * initializer of its own, so the value stored there is not reset when static initialization
     * reaches this declaration.
     */
    static java.lang.Class summariserManageOperationsClass;
    /**
     * Resolves a class by its fully qualified name with Class.forName, using this class's loader
     * and initializing the loaded class. A missing class is rethrown as NoClassDefFoundError with
     * the original message; coming from a static initializer, it leaves this proxy class unusable.
     */
    static java.lang.Class loadClass(java.lang.String cname)
    {
        try {
            return Class.forName(cname);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
}
