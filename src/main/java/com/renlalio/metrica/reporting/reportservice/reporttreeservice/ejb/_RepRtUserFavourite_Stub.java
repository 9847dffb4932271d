/*
 * Client proxy that lets callers read and write seven properties of a remote bean (six writable,
 * one read-only) as ordinary Java calls declared to throw RemoteException. Every method runs the
 * same loop. When the target is in another process, it builds an ORB request named after the IDL
 * attribute, marshals any argument, sends it and unmarshals the reply. When the target is
 * colocated, it obtains the servant from the ORB and calls it directly, or through the servant's
 * stream-based invoke handler if it does not implement the operations interface. A
 * RemarshalException, or a null servant from preinvoke, sends control back to the top of the loop;
 * CORBA failures are converted to java.rmi exceptions, and the static class references and
 * repository ids at the end are shared by every instance and call.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.inprise.vbroker.orb.VBResponseHandler;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;
import java.util.Collection;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.stub.javax.ejb._EJBObject_Stub;

/**
 * The remote interface gives callers the throws-RemoteException view, while the operations
 * interface is the type a colocated servant is cast to. The ORB primitives used throughout
 * (_request, _invoke, _releaseReply, _is_local, _servant_preinvoke, _servant_postinvoke, _orb) are
 * the portable ObjectImpl operations reached through _EJBObject_Stub.
 */
public class _RepRtUserFavourite_Stub extends _EJBObject_Stub implements RepRtUserFavourite, RepRtUserFavouriteOperations {

    /**
     * Reads the boolean attribute and shows the pattern every accessor here follows. Remote calls
     * go through a request/reply pair whose reply stream is always released. Colocated calls
     * bracket the servant call with preinvoke and postinvoke, and report the outcome through
     * ServantObjectExt when it is available. The outer handlers convert UnknownException and
     * SystemException into RemoteException-family errors. Nothing is cached, so each call reaches
     * the target.
     */
    public boolean getLatestVersion() throws RemoteException {
        // The loop has no counter and ends only by return or throw. Two cases fall through to
        // another pass: a RemarshalException on the remote path, and a null ServantObject on the
        // local path. Each pass rebuilds the request from scratch, so nothing from a failed
        // attempt is reused.
        while (true) {
            try {
                // Holds the repository id of an unexpected user exception so it can be put into
                // the message; it is reset to null on every pass.
                String str = null;
                // Checked on every pass, so if a remarshal or a refused preinvoke changes where
                // the object lives, the next pass takes the other branch.
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream _str = null;
                    try {
                        // The operation name follows the Java-to-IDL rule that a getX/setX pair
                        // maps to an attribute read as "_get_x" and written as "_set_x". The
                        // server dispatches on this exact string, so renaming the Java property
                        // means changing it here too. The second argument asks for a reply.
                        org.omg.CORBA.portable.OutputStream _os = _request("_get_latestVersion", true);
                        // Sends the request and blocks until the reply arrives; the returned
                        // stream is positioned at the result. An application exception, a
                        // remarshal request or a CORBA system exception leaves _str null.
                        _str = _invoke(_os);
                        // The value is a single boolean octet. The return runs the finally block
                        // first, so the reply is released after the value has been read, not
                        // before.
                        return _str.read_boolean();
                    } catch (ApplicationException _exception) {
                        // Only the repository id of the user exception is used below; its body in
                        // the reply stream is not decoded.
                        _exception.getInputStream();
                        str = _exception.getId();
                        // None of these property operations declares a checked exception besides
                        // RemoteException, so any user exception from the server is reported as
                        // UnexpectedException. That class is itself a RemoteException and fits the
                        // throws clause; its message is this fixed prefix followed by the
                        // repository id.
                        throw new UnexpectedException("Unexpected User Exception: " + str);
                    } catch (RemarshalException _exception) {
                    } finally {
                        // Runs on every exit from the remote branch, including the remarshal case
                        // that loops, so each pass hands its reply buffer back to the ORB before
                        // the next request is built. _str can still be null here when _invoke
                        // itself threw.
                        _releaseReply(_str);
                    }
                } else {
                    // Asks the ORB for a colocated servant for this operation, passing the
                    // expected operations class. A null result means the call cannot be served
                    // in-process right now; the if below is then skipped and the loop tries again.
                    ServantObject _so = _servant_preinvoke("_get_latestVersion", _opsClass);
                    if (_so != null) {
                        // Stays null only while the cast below is attempted. The direct-call block
                        // further down runs only after the cast succeeds, because the catch branch
                        // always returns or throws.
                        RepRtUserFavouriteOperations repRtUserFavouriteOperations = null;

                        try {
                            // A servant that implements the operations interface is called as
                            // plain Java. One that does not raises ClassCastException, which
                            // selects the stream-based fallback instead of failing the call.
                            repRtUserFavouriteOperations = (RepRtUserFavouriteOperations) _so.servant;
                        } catch (ClassCastException _exception) {
                            // Second name for the same ServantObject, so the fallback's completion
                            // reports and its postinvoke refer to the object obtained from
                            // preinvoke above.
                            org.omg.CORBA.portable.ServantObject _rso = _so;
                            org.omg.CORBA.portable.InputStream _inStream = null;

                            try {
                                // A getter has no arguments, so this output stream stays empty and
                                // becomes an empty argument stream for the servant.
                                org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
                                // The vbroker response handler, built over two fresh output
                                // streams, receives whatever the servant writes as its reply; the
                                // stream that _invoke hands back is converted to an input stream
                                // for reading.
                                VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

                                // Dispatches through the servant's InvokeHandler with the same
                                // operation name as the remote path. The servant therefore decodes
                                // and answers exactly as it would for a network request, but
                                // without leaving the process.
                                _inStream = ((org.omg.CORBA.portable.InvokeHandler) _rso.servant)._invoke("_get_latestVersion", _os.create_input_stream(), _rh).create_input_stream();

                                // The result is read before normalCompletion, so a decoding
                                // failure is reported through exceptionalCompletion rather than as
                                // a success.
                                boolean _ret = _inStream.read_boolean();

                                // ServantObjectExt is an optional extension of ServantObject. When
                                // the ORB's object does not implement it, no completion report is
                                // made and the call otherwise proceeds the same way.
                                if (_rso instanceof ServantObjectExt) {
                                    ((ServantObjectExt) _rso).normalCompletion();
                                }

                                boolean __return1 = _ret;

                                return __return1;
                            } catch (RuntimeException runtimeexception) {
                                if (_rso instanceof ServantObjectExt) {
                                    ((ServantObjectExt) _rso).exceptionalCompletion(runtimeexception);
                                }

                                // The exception is rethrown unchanged. A CORBA SystemException,
                                // being a RuntimeException, then reaches the outer handler and is
                                // mapped to a RemoteException, while other runtime exceptions
                                // reach the caller as they are.
                                throw runtimeexception;
                            } catch (Error error) {
                                if (_rso instanceof ServantObjectExt) {
                                    ((ServantObjectExt) _rso).exceptionalCompletion(error);
                                }

                                // Errors are reported and rethrown as they are; none of the outer
                                // handlers catch Error, so it propagates straight out of the stub.
                                throw error;
                            } finally {
                                // Pairs with the preinvoke above and runs whether the fallback
                                // returned or threw. Because this inner try always leaves the
                                // method, postinvoke runs exactly once on this path, and the
                                // direct-call finally below is never also reached.
                                _servant_postinvoke(_rso);
                                // Releases the in-process reply stream after postinvoke; it is
                                // still null if the servant threw before answering.
                                _releaseReply(_inStream);
                            }
                        }

                        // Reached only when the cast succeeded, so the servant reference is
                        // non-null here.
                        try {
                            // A plain Java call on the colocated servant; this stub does no
                            // marshalling and no copying on this path.
                            boolean flag = repRtUserFavouriteOperations.getLatestVersion();

                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).normalCompletion();
                            }

                            boolean flag1 = flag;

                            return flag1;
                        } catch (RemoteException remoteexception) {
                            // A RemoteException raised by the servant itself is reported as an
                            // exceptional completion and passed on unchanged. It is not a
                            // SystemException, so the outer handlers do not touch it.
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).exceptionalCompletion(remoteexception);
                            }

                            throw remoteexception;
                        } catch (RuntimeException runtimeexception) {
                            // Also catches CORBA SystemExceptions raised by the servant. After the
                            // rethrow, the outer handler maps them just like those from the remote
                            // path.
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).exceptionalCompletion(runtimeexception);
                            }

                            throw runtimeexception;
                        } catch (Error error) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).exceptionalCompletion(error);
                            }

                            throw error;
                        } finally {
                            // Always runs after the direct servant call, on success or failure,
                            // ending what preinvoke began for this operation.
                            _servant_postinvoke(_so);
                        }
                    }
                }
            } catch (org.omg.CORBA.portable.UnknownException unknownexception) {
                // An UnknownException wraps a Java throwable that crossed the ORB without a CORBA
                // equivalent. The original is unwrapped so the caller sees the real failure; for
                // example, an IllegalStateException is rethrown as itself.
                if (unknownexception.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) unknownexception.originalEx;
                }

                if (unknownexception.originalEx instanceof java.lang.Exception) {
                    // A checked exception other than RemoteException, for example an IOException,
                    // cannot be thrown from this method directly. It is wrapped in
                    // ServerException, with the UnknownException's message and the original as the
                    // detail.
                    throw new ServerException(unknownexception.getMessage(), (java.lang.Exception) unknownexception.originalEx);
                }

                // Anything that is neither a RuntimeException nor an Exception is treated as an
                // Error, such as an OutOfMemoryError, and wrapped in ServerError.
                throw new ServerError(unknownexception.getMessage(), (java.lang.Error) unknownexception.originalEx);
            } catch (SystemException systemexception) {
                // Util.mapSystemException converts the CORBA system exception to its java.rmi
                // counterpart. Under the standard mapping, OBJECT_NOT_EXIST becomes
                // NoSuchObjectException and NO_PERMISSION becomes AccessException; exceptions
                // without a specific mapping become a plain RemoteException. The converted
                // exception is thrown here.
                throw Util.mapSystemException(systemexception);
            }
        }
    }

    /**
     * Writes the boolean attribute. Unlike the getter it has no result to read, but it still
     * requests a reply, so a server-side failure comes back as an exception instead of being lost.
     * It follows the same remote, colocated and fallback paths, and the same exception conversion,
     * as the getter above.
     */
    public void setLatestVersion(boolean latestVersion) throws RemoteException {
        while (true) {
            try {
                String str = null;
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream _str = null;

                    try {
                        org.omg.CORBA.portable.OutputStream _os = _request("_set_latestVersion", true);

                        // The argument must be written after _request has created the stream and
                        // before _invoke sends it; true and false each travel as a single octet.
                        _os.write_boolean(latestVersion);

                        // The reply holds no data; it is kept in _str only so the finally block
                        // can release it.
                        _str = _invoke(_os);

                        // Returning here still passes through the finally that releases the reply,
                        // and it leaves the retry loop.
                        return;
                    } catch (ApplicationException _exception) {
                        _exception.getInputStream();
                        str = _exception.getId();

                        throw new UnexpectedException("Unexpected User Exception: " + str);
                    } catch (RemarshalException _exception) {
                    } finally {
                        _releaseReply(_str);
                    }
                } else {
                    // The name given to preinvoke matches the remote request, so any per-operation
                    // handling the ORB applies is the same on both paths.
                    ServantObject _so = _servant_preinvoke("_set_latestVersion", _opsClass);

                    if (_so != null) {
                        RepRtUserFavouriteOperations repRtUserFavouriteOperations = null;

                        try {
                            repRtUserFavouriteOperations = (RepRtUserFavouriteOperations) _so.servant;
                        } catch (ClassCastException _exception) {
                            org.omg.CORBA.portable.ServantObject _rso = _so;
                            org.omg.CORBA.portable.InputStream _inStream = null;

                            try {
                                org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
                                VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

                                // In the stream fallback, the argument is marshalled into a local
                                // buffer that then becomes the servant's input stream. The servant
                                // thus gets the same encoded form a remote caller would send.
                                _os.write_boolean(latestVersion);

                                // The servant's reply stream is captured only so the finally block
                                // can release it; a setter's reply has nothing to read.
                                _inStream = ((org.omg.CORBA.portable.InvokeHandler) _rso.servant)._invoke("_set_latestVersion", _os.create_input_stream(), _rh).create_input_stream();

                                if (_rso instanceof ServantObjectExt) {
                                    ((ServantObjectExt) _rso).normalCompletion();
                                }

                                return;
                            } catch (RuntimeException runtimeexception) {
                                if (_rso instanceof ServantObjectExt) {
                                    ((ServantObjectExt) _rso).exceptionalCompletion(runtimeexception);
                                }

                                throw runtimeexception;
                            } catch (Error error) {
                                if (_rso instanceof ServantObjectExt) {
                                    ((ServantObjectExt) _rso).exceptionalCompletion(error);
                                }

                                throw error;
                            } finally {
                                _servant_postinvoke(_rso);
                                _releaseReply(_inStream);
                            }
                        }

                        try {
                            // The colocated servant receives the primitive value directly, with no
                            // encoding step.
                            repRtUserFavouriteOperations.setLatestVersion(latestVersion);

                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).normalCompletion();
                            }
                        } catch (RemoteException remoteexception) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).exceptionalCompletion(remoteexception);
                            }

                            throw remoteexception;
                        } catch (RuntimeException runtimeexception) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).exceptionalCompletion(runtimeexception);
                            }

                            throw runtimeexception;
                        } catch (Error error) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).exceptionalCompletion(error);
                            }

                            throw error;
                        } finally {
                            _servant_postinvoke(_so);
                        }

                        // This return is what ends the loop after a successful colocated set. The
                        // try above does not return, so without this line the loop would run the
                        // setter a second time.
                        return;
                    }
                }
            } catch (org.omg.CORBA.portable.UnknownException unknownexception) {
                if (unknownexception.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) unknownexception.originalEx;
                }

                if (unknownexception.originalEx instanceof java.lang.Exception) {
                    throw new ServerException(unknownexception.getMessage(), (java.lang.Exception) unknownexception.originalEx);
                }

                throw new ServerError(unknownexception.getMessage(), (java.lang.Error) unknownexception.originalEx);
            } catch (SystemException systemexception) {
                // Mapping also covers system exceptions raised while the argument is being
                // written. A MARSHAL failure, for instance, reaches the caller as
                // java.rmi.MarshalException.
                throw Util.mapSystemException(systemexception);
            }
        }
    }

    /**
     * Reads an integer attribute. It is the only property in this stub with no setter, so its
     * value can be read here but never written.
     */
    public int getRepRtUserFavouriteId() throws RemoteException {
        while (true) {
            try {
                String str = null;
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream _str = null;

                    try {
                        // The request carries no arguments. The attribute name on the wire keeps
                        // the Java property's capitalisation after the first letter, so the server
                        // must use the same spelling.
                        org.omg.CORBA.portable.OutputStream _os = _request("_get_repRtUserFavouriteId", true);

                        _str = _invoke(_os);

                        // Java int maps to IDL long, a 32-bit signed value, so the whole range
                        // round-trips: a server value of -5 arrives as -5, and 2147483647 arrives
                        // unchanged.
                        return _str.read_long();
                    } catch (ApplicationException _exception) {
                        _exception.getInputStream();
                        str = _exception.getId();

                        throw new UnexpectedException("Unexpected User Exception: " + str);
                    } catch (RemarshalException _exception) {
                    } finally {
                        _releaseReply(_str);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("_get_repRtUserFavouriteId", _opsClass);

                    if (_so != null) {
                        RepRtUserFavouriteOperations repRtUserFavouriteOperations = null;
                        // Declared outside the try, but assigned and used only in the catch
                        // branch; the direct call below works through _so.
                        org.omg.CORBA.portable.ServantObject _rso;

                        try {
                            repRtUserFavouriteOperations = (RepRtUserFavouriteOperations) _so.servant;
                        } catch (ClassCastException _exception) {
                            org.omg.CORBA.portable.InputStream _inStream = null;
                            _rso = _so;

                            try {
                                org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
                                VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

                                _inStream = ((org.omg.CORBA.portable.InvokeHandler) _rso.servant)._invoke("_get_repRtUserFavouriteId", _os.create_input_stream(), _rh).create_input_stream();

                                // Decoded from the in-process reply with the same 32-bit read as
                                // the remote path, so both paths yield identical values.
                                int _ret = _inStream.read_long();

                                if (_rso instanceof ServantObjectExt) {
                                    ((ServantObjectExt) _rso).normalCompletion();
                                }

                                int i = _ret;

                                return i;
                            } catch (RuntimeException runtimeexception) {
                                if (_rso instanceof ServantObjectExt) {
                                    ((ServantObjectExt) _rso).exceptionalCompletion(runtimeexception);
                                }

                                throw runtimeexception;
                            } catch (Error error) {
                                if (_rso instanceof ServantObjectExt) {
                                    ((ServantObjectExt) _rso).exceptionalCompletion(error);
                                }

                                throw error;
                            } finally {
                                _servant_postinvoke(_rso);
                                _releaseReply(_inStream);
                            }
                        }

                        try {
                            // The servant's int is returned as it is, with no conversion or range
                            // check.
                            int j = repRtUserFavouriteOperations.getRepRtUserFavouriteId();

                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).normalCompletion();
                            }

                            int l = j;

                            return l;
                        } catch (RemoteException remoteexception) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).exceptionalCompletion(remoteexception);
                            }

                            throw remoteexception;
                        } catch (RuntimeException runtimeexception) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).exceptionalCompletion(runtimeexception);
                            }

                            throw runtimeexception;
                        } catch (Error error) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).exceptionalCompletion(error);
                            }

                            throw error;
                        } finally {
                            _servant_postinvoke(_so);
                        }
                    }
                }
            } catch (org.omg.CORBA.portable.UnknownException unknownexception) {
                if (unknownexception.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) unknownexception.originalEx;
                }

                if (unknownexception.originalEx instanceof java.lang.Exception) {
                    throw new ServerException(unknownexception.getMessage(), (java.lang.Exception) unknownexception.originalEx);
                }

                throw new ServerError(unknownexception.getMessage(), (java.lang.Error) unknownexception.originalEx);
            } catch (SystemException systemexception) {
                // Like every accessor here, a failure on either path ends in one of three
                // outcomes: a RemoteException subtype, the servant's own runtime exception, or an
                // Error.
                throw Util.mapSystemException(systemexception);
            }
        }
    }

    /**
     * Reads a Collection attribute. Unlike the primitive and string attributes, it is sent as a
     * serialized value object, so the concrete collection class and its elements must be loadable
     * on this side.
     */
    public Collection getRepRtUserFavouriteLinks() throws RemoteException {
        while (true) {
            try {
                String str = null;
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream _str = null;

                    try {
                        org.omg.CORBA.portable.OutputStream _os = _request("_get_repRtUserFavouriteLinks", true);

                        _str = _invoke(_os);

                        // Value types can be read only through the CORBA_2_3 stream, hence the
                        // cast. The expected class is looked up by name once and cached in
                        // collectionClass for later calls. The object returned is an instance of
                        // whatever concrete Collection the server sent, such as an ArrayList, and
                        // is null if the server returned null.
                        return (Collection) ((org.omg.CORBA_2_3.portable.InputStream) _str).read_value(collectionClass == null ? (collectionClass = classForName("java.util.Collection")) : collectionClass);
                    } catch (ApplicationException _exception) {
                        _exception.getInputStream();
                        str = _exception.getId();

                        throw new UnexpectedException("Unexpected User Exception: " + str);
                    } catch (RemarshalException _exception) {
                    } finally {
                        _releaseReply(_str);
                    }
                } else {
                    // A remarshal or a null servant here restarts the loop, which re-reads the
                    // Collection from scratch rather than resuming a partial decode.
                    ServantObject _so = _servant_preinvoke("_get_repRtUserFavouriteLinks", _opsClass);

                    if (_so != null) {
                        RepRtUserFavouriteOperations repRtUserFavouriteOperations = null;

                        try {
                            repRtUserFavouriteOperations = (RepRtUserFavouriteOperations) _so.servant;
                        } catch (ClassCastException _exception) {
                            org.omg.CORBA.portable.InputStream _inStream = null;
                            org.omg.CORBA.portable.ServantObject _rso = _so;

                            try {
                                org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
                                VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

                                _inStream = ((org.omg.CORBA.portable.InvokeHandler) _rso.servant)._invoke("_get_repRtUserFavouriteLinks", _os.create_input_stream(), _rh).create_input_stream();

                                // The fallback decodes the servant's reply with the same value
                                // read, so the caller receives a freshly decoded Collection rather
                                // than the servant's own object.
                                Collection _ret = (Collection) ((org.omg.CORBA_2_3.portable.InputStream) _inStream).read_value(collectionClass == null ? (collectionClass = classForName("java.util.Collection")) : collectionClass);

                                if (_rso instanceof ServantObjectExt) {
                                    ((ServantObjectExt) _rso).normalCompletion();
                                }

                                Collection collection = _ret;

                                return collection;
                            } catch (RuntimeException runtimeexception) {
                                if (_rso instanceof ServantObjectExt) {
                                    ((ServantObjectExt) _rso).exceptionalCompletion(runtimeexception);
                                }

                                throw runtimeexception;
                            } catch (Error error) {
                                if (_rso instanceof ServantObjectExt) {
                                    ((ServantObjectExt) _rso).exceptionalCompletion(error);
                                }

                                throw error;
                            } finally {
                                _servant_postinvoke(_rso);
                                _releaseReply(_inStream);
                            }
                        }

                        try {
                            // On the direct path, the Collection returned is the servant's own
                            // object, passed back without copying. Changes the caller makes
                            // therefore act on that same instance.
                            Collection collection1 = repRtUserFavouriteOperations.getRepRtUserFavouriteLinks();

                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).normalCompletion();
                            }

                            Collection collection2 = collection1;

                            return collection2;
                        } catch (RemoteException remoteexception) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).exceptionalCompletion(remoteexception);
                            }

                            throw remoteexception;
                        } catch (RuntimeException runtimeexception) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).exceptionalCompletion(runtimeexception);
                            }

                            throw runtimeexception;
                        } catch (Error error) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).exceptionalCompletion(error);
                            }

                            throw error;
                        } finally {
                            _servant_postinvoke(_so);
                        }
                    }
                }
            } catch (org.omg.CORBA.portable.UnknownException unknownexception) {
                if (unknownexception.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) unknownexception.originalEx;
                }

                if (unknownexception.originalEx instanceof java.lang.Exception) {
                    throw new ServerException(unknownexception.getMessage(), (java.lang.Exception) unknownexception.originalEx);
                }

                throw new ServerError(unknownexception.getMessage(), (java.lang.Error) unknownexception.originalEx);
            } catch (SystemException systemexception) {
                // Value decoding that fails inside the ORB, such as a class missing on this side,
                // arrives as a SystemException and is converted here.
                throw Util.mapSystemException(systemexception);
            }
        }
    }

    /**
     * Writes the Collection attribute. The argument is cast to Serializable before marshalling. A
     * null collection passes the cast and is sent as a null value. A collection class that does
     * not implement Serializable fails with ClassCastException; that is not a CORBA exception, so
     * on the remote path it reaches the caller unconverted, after the request stream was created
     * but before anything is sent.
     */
    public void setRepRtUserFavouriteLinks(Collection repRtUserFavouriteLinks) throws RemoteException {
        while (true) {
            try {
                String str = null;
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream _str = null;

                    try {
                        org.omg.CORBA.portable.OutputStream _os = _request("_set_repRtUserFavouriteLinks", true);

                        ((org.omg.CORBA_2_3.portable.OutputStream) _os).write_value((Serializable) repRtUserFavouriteLinks);

                        // Sends the encoded collection along with the request and blocks until the
                        // server replies.
                        _str = _invoke(_os);

                        return;
                    } catch (ApplicationException _exception) {
                        _exception.getInputStream();
                        str = _exception.getId();

                        throw new UnexpectedException("Unexpected User Exception: " + str);
                    } catch (RemarshalException _exception) {
                    } finally {
                        _releaseReply(_str);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("_set_repRtUserFavouriteLinks", _opsClass);

                    if (_so != null) {
                        RepRtUserFavouriteOperations repRtUserFavouriteOperations = null;

                        try {
                            repRtUserFavouriteOperations = (RepRtUserFavouriteOperations) _so.servant;
                        } catch (ClassCastException _exception) {
                            org.omg.CORBA.portable.InputStream _inStream = null;
                            org.omg.CORBA.portable.ServantObject _rso = _so;

                            try {
                                org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
                                // The fallback applies the same Serializable cast inside its try,
                                // so a non-serializable collection is reported through
                                // exceptionalCompletion before the ClassCastException propagates.
                                VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

                                ((org.omg.CORBA_2_3.portable.OutputStream) _os).write_value((Serializable) repRtUserFavouriteLinks);

                                // The servant reads the collection from the encoded buffer, so it
                                // works on a decoded object rather than the caller's instance.
                                _inStream = ((org.omg.CORBA.portable.InvokeHandler) _rso.servant)._invoke("_set_repRtUserFavouriteLinks", _os.create_input_stream(), _rh).create_input_stream();

                                if (_rso instanceof ServantObjectExt) {
                                    ((ServantObjectExt) _rso).normalCompletion();
                                }

                                return;
                            } catch (RuntimeException runtimeexception) {
                                if (_rso instanceof ServantObjectExt) {
                                    ((ServantObjectExt) _rso).exceptionalCompletion(runtimeexception);
                                }

                                throw runtimeexception;
                            } catch (Error error) {
                                if (_rso instanceof ServantObjectExt) {
                                    ((ServantObjectExt) _rso).exceptionalCompletion(error);
                                }

                                throw error;
                            } finally {
                                _servant_postinvoke(_rso);
                                _releaseReply(_inStream);
                            }
                        }

                        try {
                            // The direct path passes the caller's own Collection reference, with
                            // no Serializable cast and no copy. A non-serializable collection is
                            // accepted here, and later changes made by the caller act on the
                            // object the servant received.
                            repRtUserFavouriteOperations.setRepRtUserFavouriteLinks(repRtUserFavouriteLinks);

                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).normalCompletion();
                            }
                        } catch (RemoteException remoteexception) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).exceptionalCompletion(remoteexception);
                            }

                            throw remoteexception;
                        } catch (RuntimeException runtimeexception) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).exceptionalCompletion(runtimeexception);
                            }

                            throw runtimeexception;
                        } catch (Error error) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).exceptionalCompletion(error);
                            }

                            throw error;
                        } finally {
                            _servant_postinvoke(_so);
                        }

                        // Leaves the loop once the direct set has finished; the fallback and
                        // remote branches instead return from inside their own try blocks.
                        return;
                    }
                }
            } catch (org.omg.CORBA.portable.UnknownException unknownexception) {
                if (unknownexception.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) unknownexception.originalEx;
                }

                if (unknownexception.originalEx instanceof java.lang.Exception) {
                    throw new ServerException(unknownexception.getMessage(), (java.lang.Exception) unknownexception.originalEx);
                }

                throw new ServerError(unknownexception.getMessage(), (java.lang.Error) unknownexception.originalEx);
            } catch (SystemException systemexception) {
                throw Util.mapSystemException(systemexception);
            }
        }
    }

    /**
     * Reads a String attribute. Strings are carried as boxed wide-string values, so a null name on
     * the server arrives as null instead of failing to encode.
     */
    public String getRepRtUserFavouriteName() throws RemoteException {
        while (true) {
            try {
                String str = null;
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream _str = null;

                    try {
                        // The getter sends only the operation name; the name travels back in the
                        // reply.
                        org.omg.CORBA.portable.OutputStream _os = _request("_get_repRtUserFavouriteName", true);

                        _str = _invoke(_os);

                        // WStringValueHelper reads the value form that RMI-IIOP uses for
                        // java.lang.String, so characters outside Latin-1 arrive intact as wide
                        // characters.
                        return WStringValueHelper.read(_str);
                    } catch (ApplicationException _exception) {
                        _exception.getInputStream();
                        str = _exception.getId();

                        throw new UnexpectedException("Unexpected User Exception: " + str);
                    } catch (RemarshalException _exception) {
                    } finally {
                        _releaseReply(_str);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("_get_repRtUserFavouriteName", _opsClass);

                    if (_so != null) {
                        RepRtUserFavouriteOperations repRtUserFavouriteOperations = null;

                        try {
                            repRtUserFavouriteOperations = (RepRtUserFavouriteOperations) _so.servant;
                        } catch (ClassCastException _exception) {
                            org.omg.CORBA.portable.InputStream _inStream = null;
                            org.omg.CORBA.portable.ServantObject _rso = _so;

                            try {
                                org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
                                VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

                                _inStream = ((org.omg.CORBA.portable.InvokeHandler) _rso.servant)._invoke("_get_repRtUserFavouriteName", _os.create_input_stream(), _rh).create_input_stream();

                                // The servant's in-process reply is decoded the same way, so both
                                // the remote path and the fallback produce an equal String.
                                String _ret = WStringValueHelper.read(_inStream);

                                if (_rso instanceof ServantObjectExt) {
                                    ((ServantObjectExt) _rso).normalCompletion();
                                }

                                String s = _ret;

                                return s;
                            } catch (RuntimeException runtimeexception) {
                                if (_rso instanceof ServantObjectExt) {
                                    ((ServantObjectExt) _rso).exceptionalCompletion(runtimeexception);
                                }

                                throw runtimeexception;
                            } catch (Error error) {
                                if (_rso instanceof ServantObjectExt) {
                                    ((ServantObjectExt) _rso).exceptionalCompletion(error);
                                }

                                throw error;
                            } finally {
                                _servant_postinvoke(_rso);
                                _releaseReply(_inStream);
                            }
                        }

                        try {
                            // On the direct path the servant's String is returned by reference;
                            // Strings are immutable, so the caller cannot alter it through this
                            // reference.
                            String s1 = repRtUserFavouriteOperations.getRepRtUserFavouriteName();

                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).normalCompletion();
                            }

                            String s2 = s1;

                            return s2;
                        } catch (RemoteException remoteexception) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).exceptionalCompletion(remoteexception);
                            }

                            throw remoteexception;
                        } catch (RuntimeException runtimeexception) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).exceptionalCompletion(runtimeexception);
                            }

                            throw runtimeexception;
                        } catch (Error error) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).exceptionalCompletion(error);
                            }

                            throw error;
                        } finally {
                            _servant_postinvoke(_so);
                        }
                    }
                }
            } catch (org.omg.CORBA.portable.UnknownException unknownexception) {
                if (unknownexception.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) unknownexception.originalEx;
                }

                if (unknownexception.originalEx instanceof java.lang.Exception) {
                    throw new ServerException(unknownexception.getMessage(), (java.lang.Exception) unknownexception.originalEx);
                }

                throw new ServerError(unknownexception.getMessage(), (java.lang.Error) unknownexception.originalEx);
            } catch (SystemException systemexception) {
                throw Util.mapSystemException(systemexception);
            }
        }
    }

    /**
     * Writes the String attribute using the same boxed wide-string encoding as the getter, which
     * also allows null to be sent.
     */
    public void setRepRtUserFavouriteName(String repRtUserFavouriteName) throws RemoteException {
        while (true) {
            try {
                String str = null;
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream _str = null;

                    try {
                        org.omg.CORBA.portable.OutputStream _os = _request("_set_repRtUserFavouriteName", true);

                        // The name is the only argument and is written right after the request
                        // header.
                        WStringValueHelper.write(_os, repRtUserFavouriteName);

                        _str = _invoke(_os);

                        return;
                    } catch (ApplicationException _exception) {
                        _exception.getInputStream();
                        str = _exception.getId();

                        throw new UnexpectedException("Unexpected User Exception: " + str);
                    } catch (RemarshalException _exception) {
                    } finally {
                        _releaseReply(_str);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("_set_repRtUserFavouriteName", _opsClass);

                    if (_so != null) {
                        RepRtUserFavouriteOperations repRtUserFavouriteOperations = null;

                        try {
                            repRtUserFavouriteOperations = (RepRtUserFavouriteOperations) _so.servant;
                        } catch (ClassCastException _exception) {
                            org.omg.CORBA.portable.InputStream _inStream = null;
                            org.omg.CORBA.portable.ServantObject _rso = _so;

                            try {
                                org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
                                VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

                                // Encoded into a local buffer so that the stream-based servant
                                // reads it exactly as if it had come from a remote caller.
                                WStringValueHelper.write(_os, repRtUserFavouriteName);

                                _inStream = ((org.omg.CORBA.portable.InvokeHandler) _rso.servant)._invoke("_set_repRtUserFavouriteName", _os.create_input_stream(), _rh).create_input_stream();

                                if (_rso instanceof ServantObjectExt) {
                                    ((ServantObjectExt) _rso).normalCompletion();
                                }

                                return;
                            } catch (RuntimeException runtimeexception) {
                                if (_rso instanceof ServantObjectExt) {
                                    ((ServantObjectExt) _rso).exceptionalCompletion(runtimeexception);
                                }

                                throw runtimeexception;
                            } catch (Error error) {
                                if (_rso instanceof ServantObjectExt) {
                                    ((ServantObjectExt) _rso).exceptionalCompletion(error);
                                }

                                throw error;
                            } finally {
                                _servant_postinvoke(_rso);
                                _releaseReply(_inStream);
                            }
                        }

                        try {
                            // The direct path hands the servant the caller's String without
                            // encoding it.
                            repRtUserFavouriteOperations.setRepRtUserFavouriteName(repRtUserFavouriteName);

                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).normalCompletion();
                            }
                        } catch (RemoteException remoteexception) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).exceptionalCompletion(remoteexception);
                            }

                            throw remoteexception;
                        } catch (RuntimeException runtimeexception) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).exceptionalCompletion(runtimeexception);
                            }

                            throw runtimeexception;
                        } catch (Error error) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).exceptionalCompletion(error);
                            }

                            throw error;
                        } finally {
                            _servant_postinvoke(_so);
                        }

                        // Stops the loop after the direct set has completed and postinvoke has
                        // run.
                        return;
                    }
                }
            } catch (org.omg.CORBA.portable.UnknownException unknownexception) {
                if (unknownexception.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) unknownexception.originalEx;
                }

                if (unknownexception.originalEx instanceof java.lang.Exception) {
                    throw new ServerException(unknownexception.getMessage(), (java.lang.Exception) unknownexception.originalEx);
                }

                throw new ServerError(unknownexception.getMessage(), (java.lang.Error) unknownexception.originalEx);
            } catch (SystemException systemexception) {
                throw Util.mapSystemException(systemexception);
            }
        }
    }

    /**
     * Reads the report id, a String attribute fetched with the same request pattern as the name.
     * The stub passes its value through without interpreting or checking it.
     */
    public String getReportId() throws RemoteException {
        while (true) {
            try {
                String str = null;
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream _str = null;

                    try {
                        org.omg.CORBA.portable.OutputStream _os = _request("_get_reportId", true);

                        _str = _invoke(_os);

                        // The reply carries only the boxed string; a null from the server comes
                        // back as null.
                        return WStringValueHelper.read(_str);
                    } catch (ApplicationException _exception) {
                        _exception.getInputStream();
                        str = _exception.getId();

                        throw new UnexpectedException("Unexpected User Exception: " + str);
                    } catch (RemarshalException _exception) {
                    } finally {
                        _releaseReply(_str);
                    }
                } else {
                    // A null ServantObject here does not fail the call: control loops back and
                    // re-tests _is_local.
                    ServantObject _so = _servant_preinvoke("_get_reportId", _opsClass);

                    if (_so != null) {
                        RepRtUserFavouriteOperations repRtUserFavouriteOperations = null;

                        try {
                            repRtUserFavouriteOperations = (RepRtUserFavouriteOperations) _so.servant;
                        } catch (ClassCastException _exception) {
                            org.omg.CORBA.portable.InputStream _inStream = null;
                            org.omg.CORBA.portable.ServantObject _rso = _so;

                            try {
                                org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
                                VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

                                // In the fallback, the servant answers through the response
                                // handler, and the reply it wrote becomes the stream decoded on
                                // the next line.
                                _inStream = ((org.omg.CORBA.portable.InvokeHandler) _rso.servant)._invoke("_get_reportId", _os.create_input_stream(), _rh).create_input_stream();

                                String _ret = WStringValueHelper.read(_inStream);

                                if (_rso instanceof ServantObjectExt) {
                                    ((ServantObjectExt) _rso).normalCompletion();
                                }

                                String s = _ret;

                                return s;
                            } catch (RuntimeException runtimeexception) {
                                if (_rso instanceof ServantObjectExt) {
                                    ((ServantObjectExt) _rso).exceptionalCompletion(runtimeexception);
                                }

                                throw runtimeexception;
                            } catch (Error error) {
                                if (_rso instanceof ServantObjectExt) {
                                    ((ServantObjectExt) _rso).exceptionalCompletion(error);
                                }

                                throw error;
                            } finally {
                                _servant_postinvoke(_rso);
                                _releaseReply(_inStream);
                            }
                        }

                        try {
                            // The only call made on the servant on this path; its result is
                            // returned after postinvoke has run.
                            String s1 = repRtUserFavouriteOperations.getReportId();

                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).normalCompletion();
                            }

                            String s2 = s1;

                            return s2;
                        } catch (RemoteException remoteexception) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).exceptionalCompletion(remoteexception);
                            }

                            throw remoteexception;
                        } catch (RuntimeException runtimeexception) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).exceptionalCompletion(runtimeexception);
                            }

                            throw runtimeexception;
                        } catch (Error error) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).exceptionalCompletion(error);
                            }

                            throw error;
                        } finally {
                            _servant_postinvoke(_so);
                        }
                    }
                }
            } catch (org.omg.CORBA.portable.UnknownException unknownexception) {
                if (unknownexception.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) unknownexception.originalEx;
                }

                if (unknownexception.originalEx instanceof java.lang.Exception) {
                    throw new ServerException(unknownexception.getMessage(), (java.lang.Exception) unknownexception.originalEx);
                }

                throw new ServerError(unknownexception.getMessage(), (java.lang.Error) unknownexception.originalEx);
            } catch (SystemException systemexception) {
                throw Util.mapSystemException(systemexception);
            }
        }
    }

    /**
     * Writes the report id as a boxed wide string; null and empty strings are both sent as given,
     * without validation here.
     */
    public void setReportId(String reportId) throws RemoteException {
        while (true) {
            try {
                String str = null;
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream _str = null;

                    try {
                        org.omg.CORBA.portable.OutputStream _os = _request("_set_reportId", true);

                        // Written after the request header and before _invoke, as every argument
                        // must be.
                        WStringValueHelper.write(_os, reportId);

                        _str = _invoke(_os);

                        return;
                    } catch (ApplicationException _exception) {
                        _exception.getInputStream();
                        str = _exception.getId();

                        throw new UnexpectedException("Unexpected User Exception: " + str);
                    } catch (RemarshalException _exception) {
                    } finally {
                        _releaseReply(_str);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("_set_reportId", _opsClass);

                    if (_so != null) {
                        RepRtUserFavouriteOperations repRtUserFavouriteOperations = null;

                        try {
                            repRtUserFavouriteOperations = (RepRtUserFavouriteOperations) _so.servant;
                        } catch (ClassCastException _exception) {
                            org.omg.CORBA.portable.InputStream _inStream = null;
                            org.omg.CORBA.portable.ServantObject _rso = _so;

                            try {
                                org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
                                VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

                                // The same encoding goes into the local buffer, so a fallback
                                // servant reads the id exactly as it would from the network.
                                WStringValueHelper.write(_os, reportId);

                                _inStream = ((org.omg.CORBA.portable.InvokeHandler) _rso.servant)._invoke("_set_reportId", _os.create_input_stream(), _rh).create_input_stream();

                                if (_rso instanceof ServantObjectExt) {
                                    ((ServantObjectExt) _rso).normalCompletion();
                                }

                                return;
                            } catch (RuntimeException runtimeexception) {
                                if (_rso instanceof ServantObjectExt) {
                                    ((ServantObjectExt) _rso).exceptionalCompletion(runtimeexception);
                                }

                                throw runtimeexception;
                            } catch (Error error) {
                                if (_rso instanceof ServantObjectExt) {
                                    ((ServantObjectExt) _rso).exceptionalCompletion(error);
                                }

                                throw error;
                            } finally {
                                _servant_postinvoke(_rso);
                                _releaseReply(_inStream);
                            }
                        }

                        try {
                            // The servant receives the caller's String directly on this path.
                            repRtUserFavouriteOperations.setReportId(reportId);

                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).normalCompletion();
                            }
                        } catch (RemoteException remoteexception) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).exceptionalCompletion(remoteexception);
                            }

                            throw remoteexception;
                        } catch (RuntimeException runtimeexception) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).exceptionalCompletion(runtimeexception);
                            }

                            throw runtimeexception;
                        } catch (Error error) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).exceptionalCompletion(error);
                            }

                            throw error;
                        } finally {
                            _servant_postinvoke(_so);
                        }

                        // Without this return, the completed direct set would fall back into the
                        // loop and be sent again.
                        return;
                    }
                }
            } catch (org.omg.CORBA.portable.UnknownException unknownexception) {
                if (unknownexception.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) unknownexception.originalEx;
                }

                if (unknownexception.originalEx instanceof java.lang.Exception) {
                    throw new ServerException(unknownexception.getMessage(), (java.lang.Exception) unknownexception.originalEx);
                }

                // If the wrapped original is not an Exception, the cast here treats it as an
                // Error; for example, a StackOverflowError from the server arrives as a
                // ServerError whose detail is that error.
                throw new ServerError(unknownexception.getMessage(), (java.lang.Error) unknownexception.originalEx);
            } catch (SystemException systemexception) {
                throw Util.mapSystemException(systemexception);
            }
        }
    }

    /**
     * Reads the user id String attribute through the same request, colocated and fallback paths as
     * the other string getters.
     */
    public String getUserId() throws RemoteException {
        while (true) {
            try {
                String str = null;
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream _str = null;

                    try {
                        // The attribute name in the request is "userId" behind the standard read
                        // prefix.
                        org.omg.CORBA.portable.OutputStream _os = _request("_get_userId", true);

                        _str = _invoke(_os);

                        // The decoded value may be null when the server holds no user id.
                        return WStringValueHelper.read(_str);
                    } catch (ApplicationException _exception) {
                        _exception.getInputStream();
                        str = _exception.getId();

                        throw new UnexpectedException("Unexpected User Exception: " + str);
                    } catch (RemarshalException _exception) {
                    } finally {
                        _releaseReply(_str);
                    }
                } else {
                    // The operations class passed here lets the ORB check that the colocated
                    // servant can take the direct call.
                    ServantObject _so = _servant_preinvoke("_get_userId", _opsClass);

                    if (_so != null) {
                        RepRtUserFavouriteOperations repRtUserFavouriteOperations = null;

                        try {
                            repRtUserFavouriteOperations = (RepRtUserFavouriteOperations) _so.servant;
                        } catch (ClassCastException _exception) {
                            org.omg.CORBA.portable.InputStream _inStream = null;
                            org.omg.CORBA.portable.ServantObject _rso = _so;

                            try {
                                org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
                                VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

                                // Dispatching by name lets a servant that only implements
                                // InvokeHandler answer this call in-process.
                                _inStream = ((org.omg.CORBA.portable.InvokeHandler) _rso.servant)._invoke("_get_userId", _os.create_input_stream(), _rh).create_input_stream();

                                String _ret = WStringValueHelper.read(_inStream);

                                if (_rso instanceof ServantObjectExt) {
                                    ((ServantObjectExt) _rso).normalCompletion();
                                }

                                String s = _ret;

                                return s;
                            } catch (RuntimeException runtimeexception) {
                                if (_rso instanceof ServantObjectExt) {
                                    ((ServantObjectExt) _rso).exceptionalCompletion(runtimeexception);
                                }

                                throw runtimeexception;
                            } catch (Error error) {
                                if (_rso instanceof ServantObjectExt) {
                                    ((ServantObjectExt) _rso).exceptionalCompletion(error);
                                }

                                throw error;
                            } finally {
                                _servant_postinvoke(_rso);
                                _releaseReply(_inStream);
                            }
                        }

                        try {
                            // The servant's method runs on the caller's thread, inside the
                            // preinvoke/postinvoke bracket.
                            String s1 = repRtUserFavouriteOperations.getUserId();

                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).normalCompletion();
                            }

                            String s2 = s1;

                            return s2;
                        } catch (RemoteException remoteexception) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).exceptionalCompletion(remoteexception);
                            }

                            throw remoteexception;
                        } catch (RuntimeException runtimeexception) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).exceptionalCompletion(runtimeexception);
                            }

                            throw runtimeexception;
                        } catch (Error error) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).exceptionalCompletion(error);
                            }

                            throw error;
                        } finally {
                            _servant_postinvoke(_so);
                        }
                    }
                }
            } catch (org.omg.CORBA.portable.UnknownException unknownexception) {
                if (unknownexception.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) unknownexception.originalEx;
                }

                if (unknownexception.originalEx instanceof java.lang.Exception) {
                    throw new ServerException(unknownexception.getMessage(), (java.lang.Exception) unknownexception.originalEx);
                }

                throw new ServerError(unknownexception.getMessage(), (java.lang.Error) unknownexception.originalEx);
            } catch (SystemException systemexception) {
                throw Util.mapSystemException(systemexception);
            }
        }
    }

    /**
     * Writes the user id String attribute; the value is marshalled as given, with no checks in
     * this stub.
     */
    public void setUserId(String userId) throws RemoteException {
        while (true) {
            try {
                String str = null;
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream _str = null;

                    try {
                        org.omg.CORBA.portable.OutputStream _os = _request("_set_userId", true);

                        // The id is the only argument; the boxed encoding allows it to be null.
                        WStringValueHelper.write(_os, userId);

                        _str = _invoke(_os);

                        return;
                    } catch (ApplicationException _exception) {
                        _exception.getInputStream();
                        str = _exception.getId();

                        throw new UnexpectedException("Unexpected User Exception: " + str);
                    } catch (RemarshalException _exception) {
                    } finally {
                        _releaseReply(_str);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("_set_userId", _opsClass);

                    if (_so != null) {
                        RepRtUserFavouriteOperations repRtUserFavouriteOperations = null;

                        try {
                            repRtUserFavouriteOperations = (RepRtUserFavouriteOperations) _so.servant;
                        } catch (ClassCastException _exception) {
                            org.omg.CORBA.portable.InputStream _inStream = null;
                            org.omg.CORBA.portable.ServantObject _rso = _so;

                            try {
                                org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
                                VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

                                // Marshalled into a local buffer for the stream fallback,
                                // mirroring the remote request body.
                                WStringValueHelper.write(_os, userId);

                                _inStream = ((org.omg.CORBA.portable.InvokeHandler) _rso.servant)._invoke("_set_userId", _os.create_input_stream(), _rh).create_input_stream();

                                if (_rso instanceof ServantObjectExt) {
                                    ((ServantObjectExt) _rso).normalCompletion();
                                }

                                return;
                            } catch (RuntimeException runtimeexception) {
                                if (_rso instanceof ServantObjectExt) {
                                    ((ServantObjectExt) _rso).exceptionalCompletion(runtimeexception);
                                }

                                throw runtimeexception;
                            } catch (Error error) {
                                if (_rso instanceof ServantObjectExt) {
                                    ((ServantObjectExt) _rso).exceptionalCompletion(error);
                                }

                                throw error;
                            } finally {
                                _servant_postinvoke(_rso);
                                _releaseReply(_inStream);
                            }
                        }

                        try {
                            // The direct call passes the String straight to the servant.
                            repRtUserFavouriteOperations.setUserId(userId);

                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).normalCompletion();
                            }
                        } catch (RemoteException remoteexception) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).exceptionalCompletion(remoteexception);
                            }

                            throw remoteexception;
                        } catch (RuntimeException runtimeexception) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).exceptionalCompletion(runtimeexception);
                            }

                            throw runtimeexception;
                        } catch (Error error) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).exceptionalCompletion(error);
                            }

                            throw error;
                        } finally {
                            _servant_postinvoke(_so);
                        }

                        // Ends the loop after a successful direct set of the user id.
                        return;
                    }
                }
            } catch (org.omg.CORBA.portable.UnknownException unknownexception) {
                if (unknownexception.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) unknownexception.originalEx;
                }

                if (unknownexception.originalEx instanceof java.lang.Exception) {
                    throw new ServerException(unknownexception.getMessage(), (java.lang.Exception) unknownexception.originalEx);
                }

                throw new ServerError(unknownexception.getMessage(), (java.lang.Error) unknownexception.originalEx);
            } catch (SystemException systemexception) {
                // Failures while sending the user id, such as a MARSHAL error, reach the caller as
                // the mapped java.rmi exception.
                throw Util.mapSystemException(systemexception);
            }
        }
    }

    /**
     * Reads the integer version attribute. Like the other integer getter, it returns a 32-bit
     * signed value.
     */
    public int getVersionId() throws RemoteException {
        while (true) {
            try {
                String str = null;
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream _str = null;

                    try {
                        org.omg.CORBA.portable.OutputStream _os = _request("_get_versionId", true);

                        _str = _invoke(_os);

                        // Reads the four-byte IDL long; a server value of 3 returns 3, and
                        // negative values keep their sign.
                        return _str.read_long();
                    } catch (ApplicationException _exception) {
                        _exception.getInputStream();
                        str = _exception.getId();

                        throw new UnexpectedException("Unexpected User Exception: " + str);
                    } catch (RemarshalException _exception) {
                    } finally {
                        _releaseReply(_str);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("_get_versionId", _opsClass);

                    if (_so != null) {
                        RepRtUserFavouriteOperations repRtUserFavouriteOperations = null;
                        // Declared before the try but assigned only when the cast fails; the
                        // direct path does not use it.
                        org.omg.CORBA.portable.ServantObject _rso;

                        try {
                            repRtUserFavouriteOperations = (RepRtUserFavouriteOperations) _so.servant;
                        } catch (ClassCastException _exception) {
                            org.omg.CORBA.portable.InputStream _inStream = null;
                            _rso = _so;

                            try {
                                org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
                                VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

                                _inStream = ((org.omg.CORBA.portable.InvokeHandler) _rso.servant)._invoke("_get_versionId", _os.create_input_stream(), _rh).create_input_stream();

                                // The fallback decodes the servant's reply with the same 32-bit
                                // read as the remote path.
                                int _ret = _inStream.read_long();

                                if (_rso instanceof ServantObjectExt) {
                                    ((ServantObjectExt) _rso).normalCompletion();
                                }

                                int i = _ret;

                                return i;
                            } catch (RuntimeException runtimeexception) {
                                if (_rso instanceof ServantObjectExt) {
                                    ((ServantObjectExt) _rso).exceptionalCompletion(runtimeexception);
                                }

                                throw runtimeexception;
                            } catch (Error error) {
                                if (_rso instanceof ServantObjectExt) {
                                    ((ServantObjectExt) _rso).exceptionalCompletion(error);
                                }

                                throw error;
                            } finally {
                                _servant_postinvoke(_rso);
                                _releaseReply(_inStream);
                            }
                        }

                        try {
                            // The value comes from the servant unchanged on the direct path.
                            int j = repRtUserFavouriteOperations.getVersionId();

                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).normalCompletion();
                            }

                            int l = j;

                            return l;
                        } catch (RemoteException remoteexception) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).exceptionalCompletion(remoteexception);
                            }

                            throw remoteexception;
                        } catch (RuntimeException runtimeexception) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).exceptionalCompletion(runtimeexception);
                            }

                            throw runtimeexception;
                        } catch (Error error) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).exceptionalCompletion(error);
                            }

                            throw error;
                        } finally {
                            _servant_postinvoke(_so);
                        }
                    }
                }
            } catch (org.omg.CORBA.portable.UnknownException unknownexception) {
                if (unknownexception.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) unknownexception.originalEx;
                }

                if (unknownexception.originalEx instanceof java.lang.Exception) {
                    throw new ServerException(unknownexception.getMessage(), (java.lang.Exception) unknownexception.originalEx);
                }

                throw new ServerError(unknownexception.getMessage(), (java.lang.Error) unknownexception.originalEx);
            } catch (SystemException systemexception) {
                throw Util.mapSystemException(systemexception);
            }
        }
    }

    /**
     * Writes the integer version attribute. Every int value, from -2147483648 to 2147483647, fits
     * the 32-bit IDL long sent on the wire.
     */
    public void setVersionId(int versionId) throws RemoteException {
        while (true) {
            try {
                String str = null;
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream _str = null;

                    try {
                        org.omg.CORBA.portable.OutputStream _os = _request("_set_versionId", true);

                        // A value such as 7 is written as a four-byte long after the request
                        // header.
                        _os.write_long(versionId);

                        _str = _invoke(_os);

                        return;
                    } catch (ApplicationException _exception) {
                        _exception.getInputStream();
                        str = _exception.getId();

                        throw new UnexpectedException("Unexpected User Exception: " + str);
                    } catch (RemarshalException _exception) {
                    } finally {
                        _releaseReply(_str);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("_set_versionId", _opsClass);

                    if (_so != null) {
                        RepRtUserFavouriteOperations repRtUserFavouriteOperations = null;

                        try {
                            repRtUserFavouriteOperations = (RepRtUserFavouriteOperations) _so.servant;
                        } catch (ClassCastException _exception) {
                            org.omg.CORBA.portable.InputStream _inStream = null;
                            org.omg.CORBA.portable.ServantObject _rso = _so;

                            try {
                                org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
                                VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

                                // The same four bytes are placed in the local buffer that the
                                // stream-based servant reads as its argument.
                                _os.write_long(versionId);

                                _inStream = ((org.omg.CORBA.portable.InvokeHandler) _rso.servant)._invoke("_set_versionId", _os.create_input_stream(), _rh).create_input_stream();

                                if (_rso instanceof ServantObjectExt) {
                                    ((ServantObjectExt) _rso).normalCompletion();
                                }

                                return;
                            } catch (RuntimeException runtimeexception) {
                                if (_rso instanceof ServantObjectExt) {
                                    ((ServantObjectExt) _rso).exceptionalCompletion(runtimeexception);
                                }

                                throw runtimeexception;
                            } catch (Error error) {
                                if (_rso instanceof ServantObjectExt) {
                                    ((ServantObjectExt) _rso).exceptionalCompletion(error);
                                }

                                throw error;
                            } finally {
                                _servant_postinvoke(_rso);
                                _releaseReply(_inStream);
                            }
                        }

                        try {
                            // The servant receives the int directly, with no encoding.
                            repRtUserFavouriteOperations.setVersionId(versionId);

                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).normalCompletion();
                            }
                        } catch (RemoteException remoteexception) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).exceptionalCompletion(remoteexception);
                            }

                            throw remoteexception;
                        } catch (RuntimeException runtimeexception) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).exceptionalCompletion(runtimeexception);
                            }

                            throw runtimeexception;
                        } catch (Error error) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).exceptionalCompletion(error);
                            }

                            throw error;
                        } finally {
                            _servant_postinvoke(_so);
                        }

                        // Leaves the retry loop once the direct set and its postinvoke are done.
                        return;
                    }
                }
            } catch (org.omg.CORBA.portable.UnknownException unknownexception) {
                if (unknownexception.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) unknownexception.originalEx;
                }

                if (unknownexception.originalEx instanceof java.lang.Exception) {
                    throw new ServerException(unknownexception.getMessage(), (java.lang.Exception) unknownexception.originalEx);
                }

                throw new ServerError(unknownexception.getMessage(), (java.lang.Error) unknownexception.originalEx);
            } catch (SystemException systemexception) {
                // The last handler in every accessor: any remaining CORBA system exception leaves
                // the stub only after Util has converted it.
                throw Util.mapSystemException(systemexception);
            }
        }
    }

    /**
     * Class object for the operations interface, passed to every _servant_preinvoke so the ORB can
     * check the colocated servant's type. During class initialisation the cache field below is
     * still null, so the name is loaded here and stored in both fields. If the interface cannot be
     * loaded, classForName's NoClassDefFoundError surfaces as an ExceptionInInitializerError the
     * first time the stub class is used.
     */
    final public static java.lang.Class _opsClass = _RepRtUserFavourite_Stub.repRtUserFavouriteOperationsClass != null ? _RepRtUserFavourite_Stub.repRtUserFavouriteOperationsClass : (repRtUserFavouriteOperationsClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavouriteOperations"));

    /**
     * Repository ids this reference claims, most derived first and then EJBObject. The ORB's type
     * checks such as _is_a compare against this list, so it must name the remote interface
     * exactly.
     */
    private static String[] ids = {"RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavourite:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"};

    /**
     * Cache set by the _opsClass initializer; nothing else in this class assigns it.
     */
    static java.lang.Class repRtUserFavouriteOperationsClass;
    /**
     * Filled on the first Collection read and reused afterwards. Two threads that both find it
     * null each load the same class by name, so either assignment leaves the same value.
     */
    static java.lang.Class collectionClass;

    /**
     * Returns the shared static array itself, not a copy, so callers must not modify its elements.
     */
    public String[] _ids() {
        return ids;
    }

    /**
     * Turns a missing class into NoClassDefFoundError carrying the original message, so the static
     * initializer and the Collection reads need no checked-exception handling. Class.forName with
     * one argument resolves the name through this class's own loader.
     */
    static java.lang.Class classForName(String s) {
        try {
            return java.lang.Class.forName(s);
        } catch (java.lang.ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }
}
