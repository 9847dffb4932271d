/*
 * Client-side proxy for a SchedulerState EJB object: each public method reads or writes one
 * attribute of the target, with times as Long and ids, status and retry count as Integer, by
 * sending an operation named _get_<attribute> or _set_<attribute>. Every method runs the same
 * loop. When the target lives in another ORB it marshals the arguments into a request, invokes it
 * and unmarshals the reply; when the target is collocated it asks the ORB for the servant and
 * calls it directly, or through its InvokeHandler if the servant is not a
 * SchedulerStateOperations. A pass starts over on RemarshalException or when no local servant is
 * granted, so one call can switch between the remote and local paths. CORBA failures are turned
 * into java.rmi exceptions before they reach the caller, and the static __ids and _opsClass,
 * shared by all instances, name the interfaces this proxy stands for and the type a local servant
 * must have.
 */
package com.renlalio.metrica.cs.schedulingservice.persistence;

import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.ServerError;
import java.rmi.ServerException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;

/**
 * Inherits the generic EJBObject proxy and implements both SchedulerState and
 * SchedulerStateOperations, so a caller holding either type can use it. It keeps no instance
 * fields of its own: _request, _invoke, _is_local, _orb and the servant pre- and post-invoke calls
 * used below all come from the superclass.
 */
public class _SchedulerState_Stub extends org.omg.stub.javax.ejb._EJBObject_Stub implements com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerState, com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerStateOperations {

    // Type-specific CORBA::Object operations
    private static String[] __ids = {"RMI:com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerState:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"};

    /**
     * Returns the static __ids array itself, shared by every instance, holding two repository ids:
     * SchedulerState first, then javax.ejb.EJBObject. The ORB reads these ids to learn which
     * remote interfaces this reference supports.
     */
    public String[] _ids() {
        return __ids;
    }

    // Proxies for the business methods
    public Long getEndTime() throws java.rmi.RemoteException {
        // The outer try wraps the whole retry loop, so a CORBA system exception raised on either
        // path, or rethrown from a local servant, is translated once into a java.rmi exception by
        // the catch clauses at the end of the method.
        try {
            // Each pass makes one attempt. The loop ends only by returning a value or throwing,
            // and a continue starts a fresh attempt that checks again whether the target is local.
            while (true) {
                // _is_local is asked on every pass rather than once, because the answer can differ
                // after a retry; false means the servant sits in another ORB and the call must be
                // marshaled.
                if (!_is_local()) {
                    // $in starts as null so the finally block can run even when _request or
                    // _invoke throws before any reply stream exists.
                    org.omg.CORBA.portable.InputStream $in = null;
                    try {
                        // _request builds the outgoing message for the read operation
                        // _get_endTime. The flag true asks for a response, and since a getter
                        // takes no arguments nothing is written before sending.
                        org.omg.CORBA.portable.OutputStream $out = _request("_get_endTime", true);
                        // _invoke sends the request and waits for the reply stream. A user
                        // exception in the reply surfaces as ApplicationException, and a request
                        // the ORB wants resent surfaces as RemarshalException.
                        $in = _invoke($out);
                        // The Long is read as a value type, which is why the stream is cast to the
                        // CORBA 2.3 InputStream that offers read_value. A null sent by the servant
                        // comes back as null rather than as a number.
                        Long $result = (Long) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value(Long.class);
                        // Returning here still runs the finally block, so the reply is released
                        // before the caller receives the value.
                        return $result;
                    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                        // The reply stream is taken from the exception, but only the exception's
                        // repository id is used in the error below.
                        $ex.getInputStream();
                        // This proxy method declares only RemoteException, so any application
                        // exception from the server reaches the caller as
                        // java.rmi.UnexpectedException with the exception's repository id in its
                        // message.
                        throw new java.rmi.UnexpectedException("Unexpected User Exception: " + $ex.getId());
                    } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                        // the request has to be sent again
                        continue;
                    } finally {
                        // Runs on every exit from the remote attempt, including return, throw and
                        // the continue after RemarshalException, so each attempt gives back its
                        // reply stream before the next one begins.
                        _releaseReply($in);
                    }
                } // end of remote flow
                else {
                    // Collocated target: _servant_preinvoke asks the ORB for the servant that
                    // handles _get_endTime and passes _opsClass, the operations interface a
                    // servant should implement to be called directly.
                    org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_get_endTime", _opsClass);
                    // A null result means no local servant is available for this call. The loop
                    // goes round again, rechecks _is_local and may then take the remote path.
                    if ($so == null) {
                        continue;
                    }
                    // $self is declared outside the try so the direct call further down can use
                    // it. The catch branch always returns or throws, which lets the compiler treat
                    // $self as assigned after it.
                    com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerStateOperations $self;
                    try {
                        // Succeeds when the servant implements SchedulerStateOperations; any other
                        // servant raises ClassCastException, which selects the InvokeHandler route
                        // below.
                        $self = (com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerStateOperations) $so.servant;
                    } catch (ClassCastException $ex) {
                        // Servant is not typed: call through its InvokeHandler
                        org.omg.CORBA.portable.InputStream $in = null;
                        // From here on, every exit from this branch passes through the finally
                        // below, which ends the servant call and releases $in.
                        try {
                            // $out carries the request arguments for the servant. A getter writes
                            // none, so the servant receives an empty input stream.
                            org.omg.CORBA.portable.OutputStream $out = _orb().create_output_stream();
                            // The servant writes its reply into a stream it obtains from this
                            // handler. Both streams given to the handler are new and kept separate
                            // from $out.
                            VBResponseHandler $handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // The servant's _invoke dispatches on the operation name, reads its
                            // arguments from the input stream and returns the reply stream, which
                            // is turned back into an input stream so the result can be read.
                            $in = ((InvokeHandler) $so.servant)._invoke("_get_endTime", $out.create_input_stream(), $handler).create_input_stream();
                            // The result is read before completion is reported, so a failure while
                            // unmarshaling it counts as an exceptional completion rather than a
                            // normal one.
                            Long $result = (Long) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value(Long.class);
                            // Only servant objects that implement ServantObjectExt are told how
                            // the call ended; for any other servant object this notice is skipped.
                            if ($so instanceof ServantObjectExt) {
                                ((ServantObjectExt) $so).normalCompletion();
                            }
                            return $result;
                        } catch (RuntimeException $rex) {
                            // A SystemException thrown by the servant is a RuntimeException, so it
                            // is reported here, rethrown, and then mapped to a RemoteException by
                            // the outer catch.
                            if ($so instanceof ServantObjectExt) {
                                ((ServantObjectExt) $so).exceptionalCompletion($rex);
                            }
                            throw $rex;
                        } catch (Error $err) {
                            // Errors get the same completion notice and are then rethrown
                            // unchanged.
                            if ($so instanceof ServantObjectExt) {
                                ((ServantObjectExt) $so).exceptionalCompletion($err);
                            }
                            throw $err;
                        } finally {
                            // _servant_postinvoke must follow every _servant_preinvoke that
                            // returned a servant, so it runs here whether the InvokeHandler call
                            // returned or threw.
                            _servant_postinvoke($so);
                            // Ends this branch's use of the reply stream; $in is still null when
                            // the servant's _invoke threw.
                            _releaseReply($in);
                        }
                    }
                    try {
                        // Typed servant: the method is called directly with no marshaling, so the
                        // Long returned is the servant's own object.
                        Long $result = $self.getEndTime();
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt) $so).normalCompletion();
                        }
                        // The finally below still calls _servant_postinvoke after this return.
                        return $result;
                    } catch (java.rmi.RemoteException $rex) {
                        // A RemoteException from the local servant is reported and then rethrown
                        // to the caller as it is, whereas on the remote path failures arrive as
                        // CORBA exceptions.
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt) $so).exceptionalCompletion($rex);
                        }
                        throw $rex;
                    } catch (RuntimeException $rex) {
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt) $so).exceptionalCompletion($rex);
                        }
                        throw $rex;
                    } catch (Error $err) {
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt) $so).exceptionalCompletion($err);
                        }
                        throw $err;
                    } finally {
                        // Pairs with the _servant_preinvoke of the typed call, on success and on
                        // failure alike.
                        _servant_postinvoke($so);
                    }
                } // end of local optimized flow
            }
        } catch (UnknownException $ex) {
            // This clause must stay ahead of the SystemException one, because UnknownException is
            // a subclass of SystemException and would otherwise be caught there. Its originalEx
            // holds the wrapped throwable; for example an IllegalStateException is rethrown as
            // that same IllegalStateException.
            if ($ex.originalEx instanceof RuntimeException) {
                throw (RuntimeException) $ex.originalEx;
            }
            if ($ex.originalEx instanceof Exception) {
                // A checked cause, say an IOException, reaches the caller wrapped in
                // java.rmi.ServerException together with the UnknownException's message.
                throw new ServerException($ex.getMessage(), (Exception) $ex.originalEx);
            }
            // Any cause that is neither a RuntimeException nor another Exception is cast to Error
            // and wrapped in java.rmi.ServerError.
            throw new ServerError($ex.getMessage(), (Error) $ex.originalEx);
        } catch (SystemException $ex) {
            // Util.mapSystemException returns the matching java.rmi exception rather than throwing
            // it, so it is thrown here. For example, OBJECT_NOT_EXIST becomes
            // java.rmi.NoSuchObjectException.
            throw Util.mapSystemException($ex);
        }
    }

    // Proxies for the business methods
    public Integer getGroupID() throws java.rmi.RemoteException {
        // Mirrors getEndTime for the Integer attribute read through _get_groupID. Only the
        // operation name, the value type passed to read_value and the typed method called differ.
        try {
            while (true) {
                // Remote branch: the target is not in this ORB, so the read goes out as a request
                // message.
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream $in = null;
                    try {
                        // The server side dispatches on this operation string, so it has to be the
                        // name it expects for reading groupID.
                        org.omg.CORBA.portable.OutputStream $out = _request("_get_groupID", true);
                        $in = _invoke($out);
                        // The result is a boxed Integer that may be null, so a caller that unboxes
                        // it without checking can get a NullPointerException.
                        Integer $result = (Integer) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value(Integer.class);
                        return $result;
                    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                        $ex.getInputStream();
                        // No user exception is declared for this read, so whatever the server
                        // sends is reported only by its repository id inside UnexpectedException.
                        throw new java.rmi.UnexpectedException("Unexpected User Exception: " + $ex.getId());
                    } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                        // the request has to be sent again
                        continue;
                    } finally {
                        // Releases the reply of this attempt, whether it returned, failed or is
                        // about to be resent.
                        _releaseReply($in);
                    }
                } // end of remote flow
                else {
                    // Local branch: asks for the servant together with the operations type it is
                    // expected to have.
                    org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_get_groupID", _opsClass);
                    if ($so == null) {
                        // No servant was granted; go back to the top of the loop and decide the
                        // path again.
                        continue;
                    }
                    com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerStateOperations $self;
                    try {
                        // A servant of another type makes this cast fail and sends the call
                        // through the servant's InvokeHandler instead.
                        $self = (com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerStateOperations) $so.servant;
                    } catch (ClassCastException $ex) {
                        // Servant is not typed: call through its InvokeHandler
                        org.omg.CORBA.portable.InputStream $in = null;
                        try {
                            // Empty argument stream, since _get_groupID takes no parameters.
                            org.omg.CORBA.portable.OutputStream $out = _orb().create_output_stream();
                            VBResponseHandler $handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // The servant's _invoke runs the operation and hands back its reply
                            // stream, read here as if it had come over the wire.
                            $in = ((InvokeHandler) $so.servant)._invoke("_get_groupID", $out.create_input_stream(), $handler).create_input_stream();
                            // Unmarshals the Integer exactly as the remote branch does, so both
                            // routes yield the same value for the same reply.
                            Integer $result = (Integer) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value(Integer.class);
                            if ($so instanceof ServantObjectExt) {
                                ((ServantObjectExt) $so).normalCompletion();
                            }
                            return $result;
                        } catch (RuntimeException $rex) {
                            // Reports the failure to the ORB before letting it propagate to the
                            // outer handlers.
                            if ($so instanceof ServantObjectExt) {
                                ((ServantObjectExt) $so).exceptionalCompletion($rex);
                            }
                            throw $rex;
                        } catch (Error $err) {
                            if ($so instanceof ServantObjectExt) {
                                ((ServantObjectExt) $so).exceptionalCompletion($err);
                            }
                            throw $err;
                        } finally {
                            // Ends the servant call for the InvokeHandler route before the reply
                            // stream is released.
                            _servant_postinvoke($so);
                            _releaseReply($in);
                        }
                    }
                    try {
                        // Direct call into the servant's getGroupID; the Integer goes back to the
                        // caller without being marshaled.
                        Integer $result = $self.getGroupID();
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt) $so).normalCompletion();
                        }
                        return $result;
                    } catch (java.rmi.RemoteException $rex) {
                        // The servant's own RemoteException is passed through untouched after the
                        // completion notice.
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt) $so).exceptionalCompletion($rex);
                        }
                        throw $rex;
                    } catch (RuntimeException $rex) {
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt) $so).exceptionalCompletion($rex);
                        }
                        throw $rex;
                    } catch (Error $err) {
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt) $so).exceptionalCompletion($err);
                        }
                        throw $err;
                    } finally {
                        // Closes the servant call begun by _servant_preinvoke, also when the typed
                        // call threw.
                        _servant_postinvoke($so);
                    }
                } // end of local optimized flow
            }
        } catch (UnknownException $ex) {
            // Unwrapping order is RuntimeException first, then any other Exception, then Error, so
            // an unchecked cause is never wrapped.
            if ($ex.originalEx instanceof RuntimeException) {
                throw (RuntimeException) $ex.originalEx;
            }
            if ($ex.originalEx instanceof Exception) {
                throw new ServerException($ex.getMessage(), (Exception) $ex.originalEx);
            }
            throw new ServerError($ex.getMessage(), (Error) $ex.originalEx);
        } catch (SystemException $ex) {
            // Maps the remaining CORBA system exceptions to RemoteException subclasses before they
            // leave the proxy.
            throw Util.mapSystemException($ex);
        }
    }

    // Proxies for the business methods
    public Long getLastExecutionEndTime() throws java.rmi.RemoteException {
        // Reads the Long behind _get_lastExecutionEndTime. The steps follow getEndTime, with this
        // operation name and the servant's getLastExecutionEndTime.
        try {
            while (true) {
                // Each pass decides again between a marshaled request and a direct servant call.
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream $in = null;
                    try {
                        // Builds a request for _get_lastExecutionEndTime that expects an answer;
                        // nothing follows the operation header because the read takes no input.
                        org.omg.CORBA.portable.OutputStream $out = _request("_get_lastExecutionEndTime", true);
                        $in = _invoke($out);
                        // The Long comes back as a value type and can therefore be null.
                        Long $result = (Long) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value(Long.class);
                        return $result;
                    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                        $ex.getInputStream();
                        // An unexpected application exception ends the call; it is not retried.
                        throw new java.rmi.UnexpectedException("Unexpected User Exception: " + $ex.getId());
                    } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                        // the request has to be sent again
                        continue;
                    } finally {
                        // The reply stream is given back on every exit from this attempt, so
                        // repeated passes do not hold on to earlier replies.
                        _releaseReply($in);
                    }
                } // end of remote flow
                else {
                    // Requests the collocated servant for this operation; a null answer leads to
                    // another pass.
                    org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_get_lastExecutionEndTime", _opsClass);
                    if ($so == null) {
                        continue;
                    }
                    com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerStateOperations $self;
                    try {
                        // Direct typing is preferred; the InvokeHandler route is taken only when
                        // this cast fails.
                        $self = (com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerStateOperations) $so.servant;
                    } catch (ClassCastException $ex) {
                        // Servant is not typed: call through its InvokeHandler
                        org.omg.CORBA.portable.InputStream $in = null;
                        try {
                            // The untyped servant still needs an input stream, so an empty one is
                            // made from this fresh output stream.
                            org.omg.CORBA.portable.OutputStream $out = _orb().create_output_stream();
                            VBResponseHandler $handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // The servant decodes the request by this operation name, so it must
                            // match the remote spelling.
                            $in = ((InvokeHandler) $so.servant)._invoke("_get_lastExecutionEndTime", $out.create_input_stream(), $handler).create_input_stream();
                            // Reads the reply before signalling success, so unmarshaling errors
                            // are reported as exceptional completions.
                            Long $result = (Long) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value(Long.class);
                            if ($so instanceof ServantObjectExt) {
                                ((ServantObjectExt) $so).normalCompletion();
                            }
                            return $result;
                        } catch (RuntimeException $rex) {
                            // Reports a RuntimeException from the InvokeHandler route and rethrows
                            // it for the outer catch clauses.
                            if ($so instanceof ServantObjectExt) {
                                ((ServantObjectExt) $so).exceptionalCompletion($rex);
                            }
                            throw $rex;
                        } catch (Error $err) {
                            if ($so instanceof ServantObjectExt) {
                                ((ServantObjectExt) $so).exceptionalCompletion($err);
                            }
                            throw $err;
                        } finally {
                            // Ends the servant call and then releases the reply, on both the
                            // normal and the failing exits of this branch.
                            _servant_postinvoke($so);
                            _releaseReply($in);
                        }
                    }
                    try {
                        // Calls the servant's getter in the same thread with no marshaling in
                        // between.
                        Long $result = $self.getLastExecutionEndTime();
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt) $so).normalCompletion();
                        }
                        // The result returned here has not been through any stream, unlike on the
                        // other two routes.
                        return $result;
                    } catch (java.rmi.RemoteException $rex) {
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt) $so).exceptionalCompletion($rex);
                        }
                        // The local servant's RemoteException reaches the caller unchanged.
                        throw $rex;
                    } catch (RuntimeException $rex) {
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt) $so).exceptionalCompletion($rex);
                        }
                        throw $rex;
                    } catch (Error $err) {
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt) $so).exceptionalCompletion($err);
                        }
                        throw $err;
                    } finally {
                        // Runs after the return or throw above so that the servant call is always
                        // closed.
                        _servant_postinvoke($so);
                    }
                } // end of local optimized flow
            }
        } catch (UnknownException $ex) {
            // An unchecked cause carried in originalEx is rethrown as it is, keeping its type for
            // the caller.
            if ($ex.originalEx instanceof RuntimeException) {
                throw (RuntimeException) $ex.originalEx;
            }
            if ($ex.originalEx instanceof Exception) {
                // A checked cause is wrapped in ServerException, since this method may only throw
                // RemoteException.
                throw new ServerException($ex.getMessage(), (Exception) $ex.originalEx);
            }
            throw new ServerError($ex.getMessage(), (Error) $ex.originalEx);
        } catch (SystemException $ex) {
            // Any other CORBA system exception becomes a java.rmi exception through the standard
            // mapping.
            throw Util.mapSystemException($ex);
        }
    }

    // Proxies for the business methods
    public Long getLastExecutionStartTime() throws java.rmi.RemoteException {
        // Reads the Long behind _get_lastExecutionStartTime, with the same two routes and
        // exception rules as getEndTime.
        try {
            while (true) {
                // Marshaled route, chosen whenever the ORB says the target is not collocated.
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream $in = null;
                    try {
                        // Starts a response-expected request for _get_lastExecutionStartTime.
                        org.omg.CORBA.portable.OutputStream $out = _request("_get_lastExecutionStartTime", true);
                        // Blocks until the reply stream or an exception arrives.
                        $in = _invoke($out);
                        // A null start time, if the server sends one, reaches the caller as null.
                        Long $result = (Long) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value(Long.class);
                        return $result;
                    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                        $ex.getInputStream();
                        // The repository id is the only detail of the server's exception that
                        // reaches the caller.
                        throw new java.rmi.UnexpectedException("Unexpected User Exception: " + $ex.getId());
                    } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                        // the request has to be sent again
                        continue;
                    } finally {
                        // Releases this attempt's reply before the method returns, throws or tries
                        // again.
                        _releaseReply($in);
                    }
                } // end of remote flow
                else {
                    // The operation name given to _servant_preinvoke matches the remote one.
                    org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_get_lastExecutionStartTime", _opsClass);
                    if ($so == null) {
                        // Without a servant the call cannot go direct, so it tries again from the
                        // top.
                        continue;
                    }
                    com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerStateOperations $self;
                    try {
                        // A failed cast here is expected for untyped servants and is handled by
                        // the catch below rather than reported.
                        $self = (com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerStateOperations) $so.servant;
                    } catch (ClassCastException $ex) {
                        // Servant is not typed: call through its InvokeHandler
                        org.omg.CORBA.portable.InputStream $in = null;
                        try {
                            // Argument stream for the servant; it stays empty for this read.
                            org.omg.CORBA.portable.OutputStream $out = _orb().create_output_stream();
                            VBResponseHandler $handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // Dispatches the read through the servant's InvokeHandler and turns
                            // the returned reply into something readable.
                            $in = ((InvokeHandler) $so.servant)._invoke("_get_lastExecutionStartTime", $out.create_input_stream(), $handler).create_input_stream();
                            // Extracts the Long from the reply in the same way as the remote
                            // route.
                            Long $result = (Long) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value(Long.class);
                            if ($so instanceof ServantObjectExt) {
                                ((ServantObjectExt) $so).normalCompletion();
                            }
                            return $result;
                        } catch (RuntimeException $rex) {
                            // Unchecked failures from the untyped route are reported and rethrown,
                            // to be mapped or unwrapped by the outer catch clauses.
                            if ($so instanceof ServantObjectExt) {
                                ((ServantObjectExt) $so).exceptionalCompletion($rex);
                            }
                            throw $rex;
                        } catch (Error $err) {
                            if ($so instanceof ServantObjectExt) {
                                ((ServantObjectExt) $so).exceptionalCompletion($err);
                            }
                            throw $err;
                        } finally {
                            // Always pairs the earlier preinvoke, then releases the reply stream
                            // of this branch.
                            _servant_postinvoke($so);
                            _releaseReply($in);
                        }
                    }
                    try {
                        // Typed route: calls getLastExecutionStartTime on the servant itself.
                        Long $result = $self.getLastExecutionStartTime();
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt) $so).normalCompletion();
                        }
                        return $result;
                    } catch (java.rmi.RemoteException $rex) {
                        // The servant's RemoteException is passed on after the completion notice.
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt) $so).exceptionalCompletion($rex);
                        }
                        throw $rex;
                    } catch (RuntimeException $rex) {
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt) $so).exceptionalCompletion($rex);
                        }
                        throw $rex;
                    } catch (Error $err) {
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt) $so).exceptionalCompletion($err);
                        }
                        throw $err;
                    } finally {
                        // Closes the servant call for the typed route whatever its outcome.
                        _servant_postinvoke($so);
                    }
                } // end of local optimized flow
            }
        } catch (UnknownException $ex) {
            // Rethrows an unchecked original cause without wrapping it.
            if ($ex.originalEx instanceof RuntimeException) {
                throw (RuntimeException) $ex.originalEx;
            }
            if ($ex.originalEx instanceof Exception) {
                throw new ServerException($ex.getMessage(), (Exception) $ex.originalEx);
            }
            throw new ServerError($ex.getMessage(), (Error) $ex.originalEx);
        } catch (SystemException $ex) {
            // Translates the remaining CORBA exceptions into java.rmi exceptions.
            throw Util.mapSystemException($ex);
        }
    }

    // Proxies for the business methods
    public void setLastExecutionEndTime(Long lastEndTime) throws java.rmi.RemoteException {
        // Stores lastEndTime through _set_lastExecutionEndTime. The loop, path choice and
        // exception mapping follow getEndTime, but here the argument must be marshaled on the
        // remote and InvokeHandler routes and nothing is read back.
        try {
            while (true) {
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream $in = null;
                    try {
                        // The flag true still asks for a reply although no value comes back, so
                        // the call waits until the server has handled the write and any failure
                        // arrives as an exception.
                        org.omg.CORBA.portable.OutputStream $out = _request("_set_lastExecutionEndTime", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream) $out).write_value(lastEndTime);
                        // The argument was written just before this send. A null lastEndTime is
                        // marshaled as a null value, since write_value accepts a null object.
                        $in = _invoke($out);

                        // Nothing is read from $in; returning after _invoke still lets the finally
                        // release the reply.
                        return;

                    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                        $ex.getInputStream();
                        // A user exception thrown by the setter on the server is reported by its
                        // repository id, and the write is not retried.
                        throw new java.rmi.UnexpectedException("Unexpected User Exception: " + $ex.getId());
                    } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                        // the request has to be sent again
                        continue;
                    } finally {
                        // Releases the write's reply, also before a RemarshalException sends the
                        // argument again on the next pass.
                        _releaseReply($in);
                    }
                } // end of remote flow
                else {
                    // Asks for the collocated servant of the setter; null leads back to the top of
                    // the loop.
                    org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_set_lastExecutionEndTime", _opsClass);
                    if ($so == null) {
                        continue;
                    }
                    com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerStateOperations $self;
                    try {
                        // A typed servant receives the argument as a plain method parameter;
                        // otherwise it must be marshaled for the InvokeHandler.
                        $self = (com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerStateOperations) $so.servant;
                    } catch (ClassCastException $ex) {
                        // Servant is not typed: call through its InvokeHandler
                        org.omg.CORBA.portable.InputStream $in = null;
                        try {
                            // Fresh stream that receives lastEndTime before it is turned into the
                            // servant's input.
                            org.omg.CORBA.portable.OutputStream $out = _orb().create_output_stream();
                            VBResponseHandler $handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            ((org.omg.CORBA_2_3.portable.OutputStream) $out).write_value(lastEndTime);
                            // $out already holds lastEndTime, written just above, so
                            // create_input_stream gives the servant a stream that starts with the
                            // argument; converting it before the write would hand over an empty
                            // stream.
                            $in = ((InvokeHandler) $so.servant)._invoke("_set_lastExecutionEndTime", $out.create_input_stream(), $handler).create_input_stream();
                            // There is no result to read, so success is reported as soon as the
                            // servant's _invoke returns.
                            if ($so instanceof ServantObjectExt) {
                                ((ServantObjectExt) $so).normalCompletion();
                            }
                            return;
                        } catch (RuntimeException $rex) {
                            // Unchecked failures while the servant applies the write are reported
                            // and rethrown.
                            if ($so instanceof ServantObjectExt) {
                                ((ServantObjectExt) $so).exceptionalCompletion($rex);
                            }
                            throw $rex;
                        } catch (Error $err) {
                            if ($so instanceof ServantObjectExt) {
                                ((ServantObjectExt) $so).exceptionalCompletion($err);
                            }
                            throw $err;
                        } finally {
                            // Postinvoke first, then the reply release, on every exit of the
                            // InvokeHandler route.
                            _servant_postinvoke($so);
                            _releaseReply($in);
                        }
                    }
                    try {
                        // Passes the caller's own Long instance straight to the servant, with no
                        // marshaling in between; Long is immutable.
                        $self.setLastExecutionEndTime(lastEndTime);
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt) $so).normalCompletion();
                        }
                    } catch (java.rmi.RemoteException $rex) {
                        // A RemoteException from the servant's setter is reported and rethrown as
                        // it is.
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt) $so).exceptionalCompletion($rex);
                        }
                        throw $rex;
                    } catch (RuntimeException $rex) {
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt) $so).exceptionalCompletion($rex);
                        }
                        throw $rex;
                    } catch (Error $err) {
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt) $so).exceptionalCompletion($err);
                        }
                        throw $err;
                    } finally {
                        // Ends the servant call after the typed setter, whether or not it threw.
                        _servant_postinvoke($so);
                    }
                    // Reached only when the typed call finished without throwing, after the
                    // finally has run postinvoke.
                    return;
                } // end of local optimized flow
            }
        } catch (UnknownException $ex) {
            // A wrapped unchecked cause is rethrown directly to the caller of the setter.
            if ($ex.originalEx instanceof RuntimeException) {
                throw (RuntimeException) $ex.originalEx;
            }
            if ($ex.originalEx instanceof Exception) {
                // A wrapped checked cause is carried inside ServerException.
                throw new ServerException($ex.getMessage(), (Exception) $ex.originalEx);
            }
            throw new ServerError($ex.getMessage(), (Error) $ex.originalEx);
        } catch (SystemException $ex) {
            // Remaining CORBA system exceptions are thrown as their java.rmi counterparts.
            throw Util.mapSystemException($ex);
        }
    }

    // Proxies for the business methods
    public void setLastExecutionStartTime(Long lastStartTime) throws java.rmi.RemoteException {
        // Stores lastStartTime through _set_lastExecutionStartTime, built like
        // setLastExecutionEndTime: the argument is written, the reply is awaited but not read.
        try {
            while (true) {
                // Remote write path for a target outside this ORB.
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream $in = null;
                    try {
                        // Opens a request for the setter that expects a reply, so the caller
                        // learns about failures.
                        org.omg.CORBA.portable.OutputStream $out = _request("_set_lastExecutionStartTime", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream) $out).write_value(lastStartTime);
                        // Sends the marshaled argument and waits for the empty reply.
                        $in = _invoke($out);

                        // Returning through the finally releases the reply of the completed write.
                        return;

                    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                        $ex.getInputStream();
                        // Unexpected user exceptions become UnexpectedException and end the call.
                        throw new java.rmi.UnexpectedException("Unexpected User Exception: " + $ex.getId());
                    } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                        // the request has to be sent again
                        continue;
                    } finally {
                        // Reply release that also runs before a resend of the argument.
                        _releaseReply($in);
                    }
                } // end of remote flow
                else {
                    // Collocated path: asks for the servant that handles this setter.
                    org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_set_lastExecutionStartTime", _opsClass);
                    if ($so == null) {
                        // No servant available now; loop again and let _is_local decide.
                        continue;
                    }
                    com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerStateOperations $self;
                    try {
                        // Typed servants take the argument directly; a failed cast moves to the
                        // marshaled InvokeHandler call.
                        $self = (com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerStateOperations) $so.servant;
                    } catch (ClassCastException $ex) {
                        // Servant is not typed: call through its InvokeHandler
                        org.omg.CORBA.portable.InputStream $in = null;
                        try {
                            // Holds lastStartTime once it is written on the next line, before the
                            // servant reads it.
                            org.omg.CORBA.portable.OutputStream $out = _orb().create_output_stream();
                            VBResponseHandler $handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            ((org.omg.CORBA_2_3.portable.OutputStream) $out).write_value(lastStartTime);
                            // The input stream is cut from $out only after the argument has been
                            // written, so the servant reads the value rather than an empty stream.
                            $in = ((InvokeHandler) $so.servant)._invoke("_set_lastExecutionStartTime", $out.create_input_stream(), $handler).create_input_stream();
                            // No result to unmarshal, so normal completion follows directly after
                            // the servant's _invoke.
                            if ($so instanceof ServantObjectExt) {
                                ((ServantObjectExt) $so).normalCompletion();
                            }
                            return;
                        } catch (RuntimeException $rex) {
                            // Unchecked exceptions from the servant's write are reported before
                            // they propagate.
                            if ($so instanceof ServantObjectExt) {
                                ((ServantObjectExt) $so).exceptionalCompletion($rex);
                            }
                            throw $rex;
                        } catch (Error $err) {
                            if ($so instanceof ServantObjectExt) {
                                ((ServantObjectExt) $so).exceptionalCompletion($err);
                            }
                            throw $err;
                        } finally {
                            // Closes the servant call and releases the reply stream of this route.
                            _servant_postinvoke($so);
                            _releaseReply($in);
                        }
                    }
                    try {
                        // Typed servant call with the caller's Long passed by reference.
                        $self.setLastExecutionStartTime(lastStartTime);
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt) $so).normalCompletion();
                        }
                    } catch (java.rmi.RemoteException $rex) {
                        // Passes the servant's RemoteException through after notifying the ORB.
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt) $so).exceptionalCompletion($rex);
                        }
                        throw $rex;
                    } catch (RuntimeException $rex) {
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt) $so).exceptionalCompletion($rex);
                        }
                        throw $rex;
                    } catch (Error $err) {
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt) $so).exceptionalCompletion($err);
                        }
                        throw $err;
                    } finally {
                        // Pairs the preinvoke of the typed route in every outcome.
                        _servant_postinvoke($so);
                    }
                    // Completes the write once postinvoke has run and no exception was raised.
                    return;
                } // end of local optimized flow
            }
        } catch (UnknownException $ex) {
            // Returns an unchecked original cause to the caller as it is.
            if ($ex.originalEx instanceof RuntimeException) {
                throw (RuntimeException) $ex.originalEx;
            }
            if ($ex.originalEx instanceof Exception) {
                throw new ServerException($ex.getMessage(), (Exception) $ex.originalEx);
            }
            throw new ServerError($ex.getMessage(), (Error) $ex.originalEx);
        } catch (SystemException $ex) {
            // Maps any remaining CORBA system exception into the java.rmi family.
            throw Util.mapSystemException($ex);
        }
    }

    // Proxies for the business methods
    public Long getQueuedUntil() throws java.rmi.RemoteException {
        // Reads the Long behind _get_queuedUntil by the same steps as getEndTime.
        try {
            while (true) {
                // Remote read path, chosen afresh on every pass.
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream $in = null;
                    try {
                        // Request for _get_queuedUntil with a reply expected and no arguments
                        // written.
                        org.omg.CORBA.portable.OutputStream $out = _request("_get_queuedUntil", true);
                        $in = _invoke($out);
                        // Value-type read, so a missing queuedUntil comes back as null rather than
                        // as 0.
                        Long $result = (Long) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value(Long.class);
                        return $result;
                    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                        $ex.getInputStream();
                        // Any declared-less user exception from this read ends up as
                        // UnexpectedException.
                        throw new java.rmi.UnexpectedException("Unexpected User Exception: " + $ex.getId());
                    } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                        // the request has to be sent again
                        continue;
                    } finally {
                        // Frees the reply of this attempt before leaving or retrying.
                        _releaseReply($in);
                    }
                } // end of remote flow
                else {
                    // Collocated read: asks the ORB for the servant with the expected operations
                    // type.
                    org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_get_queuedUntil", _opsClass);
                    if ($so == null) {
                        // Without a servant the read is retried from the top of the loop.
                        continue;
                    }
                    com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerStateOperations $self;
                    try {
                        // Cast to the operations interface; an untyped servant is handled in the
                        // catch below.
                        $self = (com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerStateOperations) $so.servant;
                    } catch (ClassCastException $ex) {
                        // Servant is not typed: call through its InvokeHandler
                        org.omg.CORBA.portable.InputStream $in = null;
                        try {
                            // Empty argument stream for the untyped servant's read.
                            org.omg.CORBA.portable.OutputStream $out = _orb().create_output_stream();
                            VBResponseHandler $handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // Runs the read inside the servant's InvokeHandler and converts its
                            // reply for reading.
                            $in = ((InvokeHandler) $so.servant)._invoke("_get_queuedUntil", $out.create_input_stream(), $handler).create_input_stream();
                            // Unmarshals the Long in the same way as on the remote route.
                            Long $result = (Long) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value(Long.class);
                            if ($so instanceof ServantObjectExt) {
                                ((ServantObjectExt) $so).normalCompletion();
                            }
                            return $result;
                        } catch (RuntimeException $rex) {
                            // Reports and rethrows unchecked failures of the untyped read.
                            if ($so instanceof ServantObjectExt) {
                                ((ServantObjectExt) $so).exceptionalCompletion($rex);
                            }
                            throw $rex;
                        } catch (Error $err) {
                            if ($so instanceof ServantObjectExt) {
                                ((ServantObjectExt) $so).exceptionalCompletion($err);
                            }
                            throw $err;
                        } finally {
                            // Postinvoke and reply release for the InvokeHandler route.
                            _servant_postinvoke($so);
                            _releaseReply($in);
                        }
                    }
                    try {
                        // Direct read from the servant's getQueuedUntil.
                        Long $result = $self.getQueuedUntil();
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt) $so).normalCompletion();
                        }
                        return $result;
                    } catch (java.rmi.RemoteException $rex) {
                        // A RemoteException from the servant is passed on unchanged.
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt) $so).exceptionalCompletion($rex);
                        }
                        throw $rex;
                    } catch (RuntimeException $rex) {
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt) $so).exceptionalCompletion($rex);
                        }
                        throw $rex;
                    } catch (Error $err) {
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt) $so).exceptionalCompletion($err);
                        }
                        throw $err;
                    } finally {
                        // Ends the typed servant call in every outcome.
                        _servant_postinvoke($so);
                    }
                } // end of local optimized flow
            }
        } catch (UnknownException $ex) {
            // Unchecked causes are rethrown without wrapping.
            if ($ex.originalEx instanceof RuntimeException) {
                throw (RuntimeException) $ex.originalEx;
            }
            if ($ex.originalEx instanceof Exception) {
                throw new ServerException($ex.getMessage(), (Exception) $ex.originalEx);
            }
            throw new ServerError($ex.getMessage(), (Error) $ex.originalEx);
        } catch (SystemException $ex) {
            // Remaining CORBA exceptions become java.rmi exceptions.
            throw Util.mapSystemException($ex);
        }
    }

    // Proxies for the business methods
    public void setQueuedUntil(Long queuedUntil) throws java.rmi.RemoteException {
        // Stores queuedUntil through _set_queuedUntil, built like the other setters: the argument
        // is marshaled on the remote and untyped routes, and the value is passed directly to a
        // typed servant.
        try {
            while (true) {
                // Remote write, used while the target is outside this ORB.
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream $in = null;
                    try {
                        // Starts a reply-expected request for _set_queuedUntil; the argument is
                        // written right after.
                        org.omg.CORBA.portable.OutputStream $out = _request("_set_queuedUntil", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream) $out).write_value(queuedUntil);
                        // Sends the queuedUntil value and waits for the server's acknowledgement.
                        $in = _invoke($out);

                        // Done; the finally releases the empty reply.
                        return;

                    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                        $ex.getInputStream();
                        // User exceptions from the server's setter surface only as
                        // UnexpectedException.
                        throw new java.rmi.UnexpectedException("Unexpected User Exception: " + $ex.getId());
                    } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                        // the request has to be sent again
                        continue;
                    } finally {
                        // Releases the reply, including before a resend after RemarshalException.
                        _releaseReply($in);
                    }
                } // end of remote flow
                else {
                    // Local write: asks for the servant that handles _set_queuedUntil.
                    org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_set_queuedUntil", _opsClass);
                    if ($so == null) {
                        // No servant granted, so the path is chosen again on the next pass.
                        continue;
                    }
                    com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerStateOperations $self;
                    try {
                        // Typed servant check; on failure the InvokeHandler route marshals
                        // queuedUntil itself.
                        $self = (com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerStateOperations) $so.servant;
                    } catch (ClassCastException $ex) {
                        // Servant is not typed: call through its InvokeHandler
                        org.omg.CORBA.portable.InputStream $in = null;
                        try {
                            // Stream that will hold queuedUntil for the untyped servant.
                            org.omg.CORBA.portable.OutputStream $out = _orb().create_output_stream();
                            VBResponseHandler $handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            ((org.omg.CORBA_2_3.portable.OutputStream) $out).write_value(queuedUntil);
                            // Converts $out to input only after queuedUntil has been written, so
                            // the servant's _invoke can read the argument.
                            $in = ((InvokeHandler) $so.servant)._invoke("_set_queuedUntil", $out.create_input_stream(), $handler).create_input_stream();
                            // A successful write is reported right away, since no reply value is
                            // read.
                            if ($so instanceof ServantObjectExt) {
                                ((ServantObjectExt) $so).normalCompletion();
                            }
                            return;
                        } catch (RuntimeException $rex) {
                            // Unchecked failures of the untyped write are reported and rethrown.
                            if ($so instanceof ServantObjectExt) {
                                ((ServantObjectExt) $so).exceptionalCompletion($rex);
                            }
                            throw $rex;
                        } catch (Error $err) {
                            if ($so instanceof ServantObjectExt) {
                                ((ServantObjectExt) $so).exceptionalCompletion($err);
                            }
                            throw $err;
                        } finally {
                            // Closes the servant call before the reply stream is released.
                            _servant_postinvoke($so);
                            _releaseReply($in);
                        }
                    }
                    try {
                        // Typed servant receives the caller's queuedUntil object directly.
                        $self.setQueuedUntil(queuedUntil);
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt) $so).normalCompletion();
                        }
                    } catch (java.rmi.RemoteException $rex) {
                        // RemoteException from the servant passes through after the completion
                        // notice.
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt) $so).exceptionalCompletion($rex);
                        }
                        throw $rex;
                    } catch (RuntimeException $rex) {
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt) $so).exceptionalCompletion($rex);
                        }
                        throw $rex;
                    } catch (Error $err) {
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt) $so).exceptionalCompletion($err);
                        }
                        throw $err;
                    } finally {
                        // Pairs preinvoke for the typed write, even when it threw.
                        _servant_postinvoke($so);
                    }
                    // Returns only after a typed write completed normally.
                    return;
                } // end of local optimized flow
            }
        } catch (UnknownException $ex) {
            // Rethrows an unchecked original cause to the caller.
            if ($ex.originalEx instanceof RuntimeException) {
                throw (RuntimeException) $ex.originalEx;
            }
            if ($ex.originalEx instanceof Exception) {
                throw new ServerException($ex.getMessage(), (Exception) $ex.originalEx);
            }
            throw new ServerError($ex.getMessage(), (Error) $ex.originalEx);
        } catch (SystemException $ex) {
            // Remaining CORBA exceptions are mapped to java.rmi ones.
            throw Util.mapSystemException($ex);
        }
    }

    // Proxies for the business methods
    public Integer getRetryCount() throws java.rmi.RemoteException {
        // Reads the Integer behind _get_retryCount. A retry is invisible to the caller: if the
        // first pass throws RemarshalException and the second reads 5, the method returns 5.
        try {
            while (true) {
                // Remote path; if it is taken again after a resend, the request is rebuilt from
                // scratch.
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream $in = null;
                    try {
                        // New request for _get_retryCount on each pass, with a reply expected.
                        org.omg.CORBA.portable.OutputStream $out = _request("_get_retryCount", true);
                        $in = _invoke($out);
                        // Boxed Integer read as a value type; null is possible.
                        Integer $result = (Integer) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value(Integer.class);
                        return $result;
                    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                        $ex.getInputStream();
                        // Unexpected user exceptions are not retried, unlike remarshal requests.
                        throw new java.rmi.UnexpectedException("Unexpected User Exception: " + $ex.getId());
                    } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                        // the request has to be sent again
                        continue;
                    } finally {
                        // Releases the reply before the next pass of a resend, so only one reply
                        // is held at a time.
                        _releaseReply($in);
                    }
                } // end of remote flow
                else {
                    // Collocated path for the retryCount read.
                    org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_get_retryCount", _opsClass);
                    if ($so == null) {
                        // A refused servant leads to another pass through the loop.
                        continue;
                    }
                    com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerStateOperations $self;
                    try {
                        // Typed servant check for the retryCount read.
                        $self = (com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerStateOperations) $so.servant;
                    } catch (ClassCastException $ex) {
                        // Servant is not typed: call through its InvokeHandler
                        org.omg.CORBA.portable.InputStream $in = null;
                        try {
                            // No arguments for the untyped read, so this stream stays empty.
                            org.omg.CORBA.portable.OutputStream $out = _orb().create_output_stream();
                            VBResponseHandler $handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // InvokeHandler dispatch of _get_retryCount with the reply turned into
                            // an input stream.
                            $in = ((InvokeHandler) $so.servant)._invoke("_get_retryCount", $out.create_input_stream(), $handler).create_input_stream();
                            // Reads the Integer from the servant's reply as the remote path would.
                            Integer $result = (Integer) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value(Integer.class);
                            if ($so instanceof ServantObjectExt) {
                                ((ServantObjectExt) $so).normalCompletion();
                            }
                            return $result;
                        } catch (RuntimeException $rex) {
                            // Unchecked errors of the untyped read are reported before rethrowing.
                            if ($so instanceof ServantObjectExt) {
                                ((ServantObjectExt) $so).exceptionalCompletion($rex);
                            }
                            throw $rex;
                        } catch (Error $err) {
                            if ($so instanceof ServantObjectExt) {
                                ((ServantObjectExt) $so).exceptionalCompletion($err);
                            }
                            throw $err;
                        } finally {
                            // Always ends the servant call, then releases the reply stream.
                            _servant_postinvoke($so);
                            _releaseReply($in);
                        }
                    }
                    try {
                        // Direct typed call to getRetryCount.
                        Integer $result = $self.getRetryCount();
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt) $so).normalCompletion();
                        }
                        return $result;
                    } catch (java.rmi.RemoteException $rex) {
                        // The servant's RemoteException reaches the caller after the completion
                        // notice.
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt) $so).exceptionalCompletion($rex);
                        }
                        throw $rex;
                    } catch (RuntimeException $rex) {
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt) $so).exceptionalCompletion($rex);
                        }
                        throw $rex;
                    } catch (Error $err) {
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt) $so).exceptionalCompletion($err);
                        }
                        throw $err;
                    } finally {
                        // Ends the typed servant call on every exit.
                        _servant_postinvoke($so);
                    }
                } // end of local optimized flow
            }
        } catch (UnknownException $ex) {
            // Unchecked causes keep their own type when rethrown.
            if ($ex.originalEx instanceof RuntimeException) {
                throw (RuntimeException) $ex.originalEx;
            }
            if ($ex.originalEx instanceof Exception) {
                throw new ServerException($ex.getMessage(), (Exception) $ex.originalEx);
            }
            throw new ServerError($ex.getMessage(), (Error) $ex.originalEx);
        } catch (SystemException $ex) {
            // Maps what remains into java.rmi exceptions.
            throw Util.mapSystemException($ex);
        }
    }

    // Proxies for the business methods
    public void setRetryCount(Integer retryCount) throws java.rmi.RemoteException {
        // Stores retryCount through _set_retryCount, following the setter pattern of
        // setQueuedUntil with an Integer argument.
        try {
            while (true) {
                // Remote write path for the Integer argument.
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream $in = null;
                    try {
                        // Reply-expected request for _set_retryCount; retryCount is written next
                        // as a value type.
                        org.omg.CORBA.portable.OutputStream $out = _request("_set_retryCount", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream) $out).write_value(retryCount);
                        // Sends the write and waits for its empty reply.
                        $in = _invoke($out);

                        // Returns after the write; the finally frees the reply.
                        return;

                    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                        $ex.getInputStream();
                        // User exceptions from the server's setter surface as UnexpectedException.
                        throw new java.rmi.UnexpectedException("Unexpected User Exception: " + $ex.getId());
                    } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                        // the request has to be sent again
                        continue;
                    } finally {
                        // Reply release before returning, throwing or resending the value.
                        _releaseReply($in);
                    }
                } // end of remote flow
                else {
                    // Local write: fetches the servant for _set_retryCount.
                    org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_set_retryCount", _opsClass);
                    if ($so == null) {
                        // No servant, so the path is decided again on the next pass.
                        continue;
                    }
                    com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerStateOperations $self;
                    try {
                        // Typed check; failure sends retryCount through the InvokeHandler instead.
                        $self = (com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerStateOperations) $so.servant;
                    } catch (ClassCastException $ex) {
                        // Servant is not typed: call through its InvokeHandler
                        org.omg.CORBA.portable.InputStream $in = null;
                        try {
                            // Stream for the marshaled retryCount of the untyped route.
                            org.omg.CORBA.portable.OutputStream $out = _orb().create_output_stream();
                            VBResponseHandler $handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            ((org.omg.CORBA_2_3.portable.OutputStream) $out).write_value(retryCount);
                            // Converting $out after the write passes the marshaled retryCount to
                            // the servant's _invoke.
                            $in = ((InvokeHandler) $so.servant)._invoke("_set_retryCount", $out.create_input_stream(), $handler).create_input_stream();
                            // No reply value to read, so completion is reported at once.
                            if ($so instanceof ServantObjectExt) {
                                ((ServantObjectExt) $so).normalCompletion();
                            }
                            return;
                        } catch (RuntimeException $rex) {
                            // Reports and rethrows unchecked failures of the untyped write.
                            if ($so instanceof ServantObjectExt) {
                                ((ServantObjectExt) $so).exceptionalCompletion($rex);
                            }
                            throw $rex;
                        } catch (Error $err) {
                            if ($so instanceof ServantObjectExt) {
                                ((ServantObjectExt) $so).exceptionalCompletion($err);
                            }
                            throw $err;
                        } finally {
                            // Postinvoke, then reply release, for the InvokeHandler write.
                            _servant_postinvoke($so);
                            _releaseReply($in);
                        }
                    }
                    try {
                        // Typed servant gets the caller's Integer object directly.
                        $self.setRetryCount(retryCount);
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt) $so).normalCompletion();
                        }
                    } catch (java.rmi.RemoteException $rex) {
                        // Servant RemoteException passed on after the notice.
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt) $so).exceptionalCompletion($rex);
                        }
                        throw $rex;
                    } catch (RuntimeException $rex) {
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt) $so).exceptionalCompletion($rex);
                        }
                        throw $rex;
                    } catch (Error $err) {
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt) $so).exceptionalCompletion($err);
                        }
                        throw $err;
                    } finally {
                        // Ends the typed servant call, also after an exception.
                        _servant_postinvoke($so);
                    }
                    // Reached only after a normal typed write.
                    return;
                } // end of local optimized flow
            }
        } catch (UnknownException $ex) {
            // Unchecked causes are rethrown as they are.
            if ($ex.originalEx instanceof RuntimeException) {
                throw (RuntimeException) $ex.originalEx;
            }
            if ($ex.originalEx instanceof Exception) {
                throw new ServerException($ex.getMessage(), (Exception) $ex.originalEx);
            }
            throw new ServerError($ex.getMessage(), (Error) $ex.originalEx);
        } catch (SystemException $ex) {
            // Final mapping of CORBA system exceptions into java.rmi ones.
            throw Util.mapSystemException($ex);
        }
    }

    // Operations interface expected from a local servant
    public static final Class _opsClass = com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerStateOperations.class;

    // Proxies for the business methods
    public Long getStartTime() throws java.rmi.RemoteException {
        // Reads the Long behind _get_startTime with the same loop and mapping as getEndTime.
        try {
            while (true) {
                // Remote branch for the startTime read.
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream $in = null;
                    try {
                        // Response-expected request for _get_startTime, sent without arguments.
                        org.omg.CORBA.portable.OutputStream $out = _request("_get_startTime", true);
                        $in = _invoke($out);
                        // The reply holds a Long value type, possibly null.
                        Long $result = (Long) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value(Long.class);
                        return $result;
                    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                        $ex.getInputStream();
                        // Unexpected application exceptions end the call with their repository id.
                        throw new java.rmi.UnexpectedException("Unexpected User Exception: " + $ex.getId());
                    } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                        // the request has to be sent again
                        continue;
                    } finally {
                        // Reply release on every exit of this attempt.
                        _releaseReply($in);
                    }
                } // end of remote flow
                else {
                    // _opsClass is a static field initialized when the class loads, so it is
                    // already set here even though it is declared after several methods that use
                    // it.
                    org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_get_startTime", _opsClass);
                    if ($so == null) {
                        // Next pass when no servant is handed out.
                        continue;
                    }
                    com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerStateOperations $self;
                    try {
                        // Typed servant check for the startTime read.
                        $self = (com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerStateOperations) $so.servant;
                    } catch (ClassCastException $ex) {
                        // Servant is not typed: call through its InvokeHandler
                        org.omg.CORBA.portable.InputStream $in = null;
                        try {
                            // Empty input for the untyped servant's read.
                            org.omg.CORBA.portable.OutputStream $out = _orb().create_output_stream();
                            VBResponseHandler $handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // InvokeHandler dispatch of _get_startTime with its reply made
                            // readable.
                            $in = ((InvokeHandler) $so.servant)._invoke("_get_startTime", $out.create_input_stream(), $handler).create_input_stream();
                            // Reads the Long from the servant's reply before completion is
                            // reported.
                            Long $result = (Long) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value(Long.class);
                            if ($so instanceof ServantObjectExt) {
                                ((ServantObjectExt) $so).normalCompletion();
                            }
                            return $result;
                        } catch (RuntimeException $rex) {
                            // Unchecked failures are reported and rethrown.
                            if ($so instanceof ServantObjectExt) {
                                ((ServantObjectExt) $so).exceptionalCompletion($rex);
                            }
                            throw $rex;
                        } catch (Error $err) {
                            if ($so instanceof ServantObjectExt) {
                                ((ServantObjectExt) $so).exceptionalCompletion($err);
                            }
                            throw $err;
                        } finally {
                            // Postinvoke plus reply release for the InvokeHandler route.
                            _servant_postinvoke($so);
                            _releaseReply($in);
                        }
                    }
                    try {
                        // Direct read from the servant's getStartTime.
                        Long $result = $self.getStartTime();
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt) $so).normalCompletion();
                        }
                        return $result;
                    } catch (java.rmi.RemoteException $rex) {
                        // RemoteException from the servant goes to the caller unchanged.
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt) $so).exceptionalCompletion($rex);
                        }
                        throw $rex;
                    } catch (RuntimeException $rex) {
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt) $so).exceptionalCompletion($rex);
                        }
                        throw $rex;
                    } catch (Error $err) {
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt) $so).exceptionalCompletion($err);
                        }
                        throw $err;
                    } finally {
                        // Closes the typed servant call whatever happened.
                        _servant_postinvoke($so);
                    }
                } // end of local optimized flow
            }
        } catch (UnknownException $ex) {
            // Unchecked causes rethrown without wrapping.
            if ($ex.originalEx instanceof RuntimeException) {
                throw (RuntimeException) $ex.originalEx;
            }
            if ($ex.originalEx instanceof Exception) {
                throw new ServerException($ex.getMessage(), (Exception) $ex.originalEx);
            }
            throw new ServerError($ex.getMessage(), (Error) $ex.originalEx);
        } catch (SystemException $ex) {
            // Remaining CORBA exceptions become java.rmi exceptions.
            throw Util.mapSystemException($ex);
        }
    }

    // Proxies for the business methods
    public Integer getTaskID() throws java.rmi.RemoteException {
        // Reads the Integer behind _get_taskID; same structure as getGroupID with another
        // operation name.
        try {
            while (true) {
                // Remote branch for the taskID read.
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream $in = null;
                    try {
                        // Request for _get_taskID, reply expected, no arguments.
                        org.omg.CORBA.portable.OutputStream $out = _request("_get_taskID", true);
                        $in = _invoke($out);
                        // Boxed Integer from the reply; unboxing a null would throw in the caller.
                        Integer $result = (Integer) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value(Integer.class);
                        return $result;
                    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                        $ex.getInputStream();
                        // Unexpected user exceptions are reported through UnexpectedException.
                        throw new java.rmi.UnexpectedException("Unexpected User Exception: " + $ex.getId());
                    } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                        // the request has to be sent again
                        continue;
                    } finally {
                        // Reply stream freed before leaving the attempt.
                        _releaseReply($in);
                    }
                } // end of remote flow
                else {
                    // Collocated branch: servant requested for _get_taskID.
                    org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_get_taskID", _opsClass);
                    if ($so == null) {
                        // Loops again when no servant is available.
                        continue;
                    }
                    com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerStateOperations $self;
                    try {
                        // Typed servant check for the taskID read.
                        $self = (com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerStateOperations) $so.servant;
                    } catch (ClassCastException $ex) {
                        // Servant is not typed: call through its InvokeHandler
                        org.omg.CORBA.portable.InputStream $in = null;
                        try {
                            // Argument stream left empty for this read.
                            org.omg.CORBA.portable.OutputStream $out = _orb().create_output_stream();
                            VBResponseHandler $handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // Servant's InvokeHandler answers _get_taskID; its reply becomes an
                            // input stream.
                            $in = ((InvokeHandler) $so.servant)._invoke("_get_taskID", $out.create_input_stream(), $handler).create_input_stream();
                            // Integer unmarshaled from the local reply as on the remote path.
                            Integer $result = (Integer) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value(Integer.class);
                            if ($so instanceof ServantObjectExt) {
                                ((ServantObjectExt) $so).normalCompletion();
                            }
                            return $result;
                        } catch (RuntimeException $rex) {
                            // Unchecked failures of the untyped read are reported and rethrown.
                            if ($so instanceof ServantObjectExt) {
                                ((ServantObjectExt) $so).exceptionalCompletion($rex);
                            }
                            throw $rex;
                        } catch (Error $err) {
                            if ($so instanceof ServantObjectExt) {
                                ((ServantObjectExt) $so).exceptionalCompletion($err);
                            }
                            throw $err;
                        } finally {
                            // Ends the servant call and releases the reply.
                            _servant_postinvoke($so);
                            _releaseReply($in);
                        }
                    }
                    try {
                        // Direct call to the servant's getTaskID.
                        Integer $result = $self.getTaskID();
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt) $so).normalCompletion();
                        }
                        return $result;
                    } catch (java.rmi.RemoteException $rex) {
                        // The servant's RemoteException passes through.
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt) $so).exceptionalCompletion($rex);
                        }
                        throw $rex;
                    } catch (RuntimeException $rex) {
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt) $so).exceptionalCompletion($rex);
                        }
                        throw $rex;
                    } catch (Error $err) {
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt) $so).exceptionalCompletion($err);
                        }
                        throw $err;
                    } finally {
                        // Postinvoke for the typed read in every outcome.
                        _servant_postinvoke($so);
                    }
                } // end of local optimized flow
            }
        } catch (UnknownException $ex) {
            // Unchecked causes go back to the caller with their own type.
            if ($ex.originalEx instanceof RuntimeException) {
                throw (RuntimeException) $ex.originalEx;
            }
            if ($ex.originalEx instanceof Exception) {
                throw new ServerException($ex.getMessage(), (Exception) $ex.originalEx);
            }
            throw new ServerError($ex.getMessage(), (Error) $ex.originalEx);
        } catch (SystemException $ex) {
            // Maps leftover CORBA system exceptions to java.rmi ones.
            throw Util.mapSystemException($ex);
        }
    }

    // Proxies for the business methods
    public Integer getTaskStatus() throws java.rmi.RemoteException {
        // Reads the Integer behind _get_taskStatus, built like getRetryCount.
        try {
            while (true) {
                // Remote branch for the taskStatus read.
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream $in = null;
                    try {
                        // Reply-expected request for _get_taskStatus with no arguments written.
                        org.omg.CORBA.portable.OutputStream $out = _request("_get_taskStatus", true);
                        $in = _invoke($out);
                        // The status arrives as a boxed Integer value type and may be null.
                        Integer $result = (Integer) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value(Integer.class);
                        return $result;
                    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                        $ex.getInputStream();
                        // User exceptions from the server are reported only by repository id.
                        throw new java.rmi.UnexpectedException("Unexpected User Exception: " + $ex.getId());
                    } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                        // the request has to be sent again
                        continue;
                    } finally {
                        // Reply released on every exit, including a resend.
                        _releaseReply($in);
                    }
                } // end of remote flow
                else {
                    // Local branch: servant lookup for _get_taskStatus.
                    org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_get_taskStatus", _opsClass);
                    if ($so == null) {
                        // No servant granted, so the loop tries again.
                        continue;
                    }
                    com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerStateOperations $self;
                    try {
                        // Typed servant check for the taskStatus read.
                        $self = (com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerStateOperations) $so.servant;
                    } catch (ClassCastException $ex) {
                        // Servant is not typed: call through its InvokeHandler
                        org.omg.CORBA.portable.InputStream $in = null;
                        try {
                            // Empty argument stream for the untyped servant.
                            org.omg.CORBA.portable.OutputStream $out = _orb().create_output_stream();
                            VBResponseHandler $handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // InvokeHandler call for _get_taskStatus, reply converted for reading.
                            $in = ((InvokeHandler) $so.servant)._invoke("_get_taskStatus", $out.create_input_stream(), $handler).create_input_stream();
                            // Reads the status Integer from the servant's reply.
                            Integer $result = (Integer) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value(Integer.class);
                            if ($so instanceof ServantObjectExt) {
                                ((ServantObjectExt) $so).normalCompletion();
                            }
                            return $result;
                        } catch (RuntimeException $rex) {
                            // Unchecked failures are reported, then rethrown.
                            if ($so instanceof ServantObjectExt) {
                                ((ServantObjectExt) $so).exceptionalCompletion($rex);
                            }
                            throw $rex;
                        } catch (Error $err) {
                            if ($so instanceof ServantObjectExt) {
                                ((ServantObjectExt) $so).exceptionalCompletion($err);
                            }
                            throw $err;
                        } finally {
                            // Servant call closed and reply released for this route.
                            _servant_postinvoke($so);
                            _releaseReply($in);
                        }
                    }
                    try {
                        // Direct typed read of getTaskStatus.
                        Integer $result = $self.getTaskStatus();
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt) $so).normalCompletion();
                        }
                        return $result;
                    } catch (java.rmi.RemoteException $rex) {
                        // The servant's RemoteException is rethrown unchanged.
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt) $so).exceptionalCompletion($rex);
                        }
                        throw $rex;
                    } catch (RuntimeException $rex) {
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt) $so).exceptionalCompletion($rex);
                        }
                        throw $rex;
                    } catch (Error $err) {
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt) $so).exceptionalCompletion($err);
                        }
                        throw $err;
                    } finally {
                        // Ends the typed servant call on every exit.
                        _servant_postinvoke($so);
                    }
                } // end of local optimized flow
            }
        } catch (UnknownException $ex) {
            // Unchecked causes are rethrown directly.
            if ($ex.originalEx instanceof RuntimeException) {
                throw (RuntimeException) $ex.originalEx;
            }
            if ($ex.originalEx instanceof Exception) {
                throw new ServerException($ex.getMessage(), (Exception) $ex.originalEx);
            }
            throw new ServerError($ex.getMessage(), (Error) $ex.originalEx);
        } catch (SystemException $ex) {
            // CORBA system exceptions become java.rmi exceptions.
            throw Util.mapSystemException($ex);
        }
    }

    // Proxies for the business methods
    public void setTaskStatus(Integer taskStatus) throws java.rmi.RemoteException {
        // Stores taskStatus through _set_taskStatus, the last setter, built like setRetryCount.
        try {
            while (true) {
                // Remote branch for writing taskStatus.
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream $in = null;
                    try {
                        // Reply-expected request for _set_taskStatus; the Integer is written right
                        // after as a value type.
                        org.omg.CORBA.portable.OutputStream $out = _request("_set_taskStatus", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream) $out).write_value(taskStatus);
                        // Sends the new status and waits until the server acknowledges it.
                        $in = _invoke($out);

                        // Returns after the write; the finally releases the reply.
                        return;

                    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                        $ex.getInputStream();
                        // User exceptions from the setter are reported as UnexpectedException.
                        throw new java.rmi.UnexpectedException("Unexpected User Exception: " + $ex.getId());
                    } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                        // the request has to be sent again
                        continue;
                    } finally {
                        // Releases the reply before the method leaves or sends again.
                        _releaseReply($in);
                    }
                } // end of remote flow
                else {
                    // Local branch: servant lookup for _set_taskStatus.
                    org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_set_taskStatus", _opsClass);
                    if ($so == null) {
                        // Retries when the ORB provides no servant.
                        continue;
                    }
                    com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerStateOperations $self;
                    try {
                        // Typed check; an untyped servant receives taskStatus in marshaled form
                        // instead.
                        $self = (com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerStateOperations) $so.servant;
                    } catch (ClassCastException $ex) {
                        // Servant is not typed: call through its InvokeHandler
                        org.omg.CORBA.portable.InputStream $in = null;
                        try {
                            // Stream that receives taskStatus before it is handed to the servant.
                            org.omg.CORBA.portable.OutputStream $out = _orb().create_output_stream();
                            VBResponseHandler $handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            ((org.omg.CORBA_2_3.portable.OutputStream) $out).write_value(taskStatus);
                            // $out is turned into input after taskStatus has been written, so the
                            // servant's _invoke can read the new status from it.
                            $in = ((InvokeHandler) $so.servant)._invoke("_set_taskStatus", $out.create_input_stream(), $handler).create_input_stream();
                            // Success is reported straight after the servant's _invoke, with
                            // nothing to read back.
                            if ($so instanceof ServantObjectExt) {
                                ((ServantObjectExt) $so).normalCompletion();
                            }
                            return;
                        } catch (RuntimeException $rex) {
                            // Reports and rethrows unchecked failures of the untyped write.
                            if ($so instanceof ServantObjectExt) {
                                ((ServantObjectExt) $so).exceptionalCompletion($rex);
                            }
                            throw $rex;
                        } catch (Error $err) {
                            if ($so instanceof ServantObjectExt) {
                                ((ServantObjectExt) $so).exceptionalCompletion($err);
                            }
                            throw $err;
                        } finally {
                            // Postinvoke, then release of the reply, for the InvokeHandler write.
                            _servant_postinvoke($so);
                            _releaseReply($in);
                        }
                    }
                    try {
                        // Typed servant receives the caller's Integer directly.
                        $self.setTaskStatus(taskStatus);
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt) $so).normalCompletion();
                        }
                    } catch (java.rmi.RemoteException $rex) {
                        // Servant RemoteException passed to the caller after the notice.
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt) $so).exceptionalCompletion($rex);
                        }
                        throw $rex;
                    } catch (RuntimeException $rex) {
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt) $so).exceptionalCompletion($rex);
                        }
                        throw $rex;
                    } catch (Error $err) {
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt) $so).exceptionalCompletion($err);
                        }
                        throw $err;
                    } finally {
                        // Closes the typed servant call in every outcome.
                        _servant_postinvoke($so);
                    }
                    // Reached only when the typed write completed without an exception.
                    return;
                } // end of local optimized flow
            }
        } catch (UnknownException $ex) {
            // Unchecked causes are rethrown with their own type.
            if ($ex.originalEx instanceof RuntimeException) {
                throw (RuntimeException) $ex.originalEx;
            }
            if ($ex.originalEx instanceof Exception) {
                throw new ServerException($ex.getMessage(), (Exception) $ex.originalEx);
            }
            throw new ServerError($ex.getMessage(), (Error) $ex.originalEx);
        } catch (SystemException $ex) {
            // Last mapping step from CORBA system exceptions to java.rmi exceptions.
            throw Util.mapSystemException($ex);
        }
    }
}
