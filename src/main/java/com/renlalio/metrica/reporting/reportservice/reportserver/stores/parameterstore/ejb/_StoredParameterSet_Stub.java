/*
 * Client-side CORBA proxy for the StoredParameterSet remote interface. Each getter and setter
 * either sends a request through the ORB or, when the target object lives in the same process,
 * calls its servant directly. Every method loops and picks its path afresh on each turn by asking
 * _is_local, so a RemarshalException or a missing local servant simply sends control round again.
 * On the local path the servant from _servant_preinvoke is called as a
 * StoredParameterSetOperations when the cast succeeds, and otherwise through its InvokeHandler
 * with arguments marshalled into in-memory streams; _servant_postinvoke always closes that call.
 * UnknownException is unwrapped and SystemException is mapped to a RemoteException, and where a
 * method also catches Throwable, rethrow$ passes the result on unchanged. The only shared state is
 * the static operations class and repository id list, so calls may come in any order.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb;

import java.rmi.ServerError;
import java.rmi.ServerException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBObject_Stub;
import com.inprise.vbroker.orb.VBResponseHandler;
import org.omg.CORBA.portable.ServantObjectExt;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.WStringValueHelper;

/**
 * Stands in for a StoredParameterSet object on the client side. It implements both the remote
 * interface and StoredParameterSetOperations, so callers see plain getters and setters, while each
 * call goes through the request, invoke and servant methods inherited from _EJBObject_Stub.
 */
public class _StoredParameterSet_Stub extends _EJBObject_Stub
    implements StoredParameterSet, StoredParameterSetOperations {

    /**
     * Passed to every _servant_preinvoke call as the type the local servant is expected to have.
     * The cast after each preinvoke still checks this, and a servant of another type is reached
     * through its InvokeHandler instead.
     */
    public static final java.lang.Class _opsClass = StoredParameterSetOperations.class;

    /**
     * Hands back the shared static array itself rather than a copy, so callers must treat the
     * result as read-only; a write into it would change the ids reported by every instance.
     */
    public String[] _ids() {
        return __ids;
    }

    /**
     * Repository ids this reference supports, most specific first: the StoredParameterSet
     * interface, then the EJBObject interface it extends. Type checks against the reference are
     * answered from these entries.
     */
    private static String[] __ids = {
        "RMI:com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    /**
     * Reads the dateEntered attribute as a 64-bit long, either over the wire or from a servant in
     * the same process, and retries until one path gives a value or throws.
     */
    public long getDateEntered()
        throws java.rmi.RemoteException {
        try {
            try {
                // Each turn chooses the path anew, because a remarshal or a missing local servant
                // can change how the object must be reached.
                while (true) {
                    if (! _is_local()) {
                        org.omg.CORBA.portable.InputStream _is = null;
                        org.omg.CORBA.portable.OutputStream _os = null;
                        try {
                            // The flag true asks the ORB for a reply. No argument is written,
                            // because the getter takes none.
                            _os = _request("_get_dateEntered", true);
                            // Sends the request and blocks until the reply arrives; the returned
                            // stream is positioned at the result.
                            _is = _invoke(_os);
                            // read_longlong consumes the eight-byte CORBA long long, which maps
                            // exactly onto a Java long, so a value of 1500 held by the servant
                            // comes back as 1500.
                            return  _is.read_longlong();
                        } catch (org.omg.CORBA.portable.ApplicationException ex) {
                            ex.getInputStream();
                            // The interface declares no user exception beyond RemoteException, so
                            // only the exception's repository id is kept, and it becomes the text
                            // of an UnexpectedException.
                            java.lang.String id = ex.getId();
                            java.rmi.UnexpectedException uex =
                                new java.rmi.UnexpectedException("Unexpected User Exception: " + id);
                            throw uex;
                        } catch (org.omg.CORBA.portable.RemarshalException ex) {
                            // RemarshalException is the ORB asking for the call to be sent again,
                            // for example after a location forward. The loop restarts and checks
                            // _is_local once more.
                            continue;
                        } finally {
                            // Runs on every exit, including the throw above and the retry. If
                            // _request or _invoke failed, _is is still null at this point.
                            _releaseReply(_is);
                        }
                    } else {
                        // Asks the ORB for the in-process servant of this operation. Every
                        // non-null result is paired with _servant_postinvoke in a finally block
                        // further down.
                        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_dateEntered", _opsClass);
                        if (_so == null) {
                            // A null result means no local servant can be used right now, so the
                            // whole call starts over and may take the remote path instead.
                            continue;
                        }

                        StoredParameterSetOperations _self;
                        try {
                            // If the cast works, the servant is called directly further down. If
                            // it fails, the catch block handles the whole call and either returns
                            // or throws from inside it.
                            _self = (StoredParameterSetOperations) _so.servant;
                        } catch (ClassCastException _ex) {
                            // The local servant is not an operations object; dispatch through its InvokeHandler.
                            org.omg.CORBA.portable.InputStream _is = null;
                            try {
                                // This stream stays empty: the getter has no arguments, so the
                                // input stream made from it gives the servant nothing to read.
                                org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
                                // Builds the response handler through which the servant's _invoke
                                // writes its reply, backed by two fresh ORB output streams.
                                com.inprise.vbroker.orb.VBResponseHandler handler =
                                    com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(
                                        _orb().create_output_stream(), _orb().create_output_stream());

                                org.omg.CORBA.portable.InputStream _input = _os.create_input_stream();
                                // The servant unmarshals the request, runs the getter and returns
                                // an output stream holding the marshalled reply.
                                org.omg.CORBA.portable.OutputStream _bytes =
                                        ((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke("_get_dateEntered",
                                                                                              _input,
                                                                                              handler);
                                // Turning the reply into an input stream lets the result be read
                                // exactly as on the remote path.
                                _is = _bytes.create_input_stream();
                                long __result;
                                // Uses the same eight-byte read as the remote branch, so both
                                // paths decode the value the same way.
                                __result = _is.read_longlong();
                                // Only a ServantObjectExt can be told how the call ended; a plain
                                // ServantObject gets no notice.
                                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                    ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                                }
                                return __result;

                            } catch (java.lang.RuntimeException _exl) {
                                // The ORB learns of the failure first, and then the exception is
                                // passed on unchanged.
                                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                    ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exl);
                                }
                                throw _exl;
                            } catch (java.lang.Error _err) {
                                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                    ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_err);
                                }
                                throw _err;
                            } finally {
                                // Postinvoke must follow the successful preinvoke on every exit,
                                // and here it runs before the reply stream is released.
                                _servant_postinvoke(_so);
                                _releaseReply(_is);
                            }
                        }

                        try {
                            long __result;
                            // A plain Java call on the servant, with no marshalling at all.
                            __result = _self.getDateEntered();
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                            }
                            return __result;

                        } catch (java.rmi.RemoteException _ex) {
                            // The servant's own RemoteException is reported to the ORB and then
                            // rethrown as it is, without wrapping.
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                            }
                            throw _ex;
                        } catch (java.lang.RuntimeException _exl) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exl);
                            }
                            throw _exl;
                        } catch (java.lang.Error _err) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_err);
                            }
                            throw _err;
                        } finally {
                            // Ends the preinvoke for the direct call whether the servant returned
                            // or threw.
                            _servant_postinvoke(_so);
                        }
                    }
                }
            } catch (UnknownException e) {
                // Unwrap the original exception carried by the ORB.
                if (e.originalEx instanceof RuntimeException) {
                    // An unchecked original exception is rethrown directly, so the caller sees the
                    // servant's own RuntimeException.
                    throw (RuntimeException) e.originalEx;
                }
                if (e.originalEx instanceof Exception) {
                    // A checked original is wrapped in a ServerException that keeps the ORB's
                    // message and uses the original as its cause.
                    throw new ServerException(e.getMessage(), (Exception) e.originalEx);
                }
                // Anything that is neither kind is cast to Error and wrapped in a ServerError.
                throw new ServerError(e.getMessage(), (Error) e.originalEx);
            } catch (SystemException e) {
                // Turns the CORBA system exception into its RemoteException counterpart, for
                // example OBJECT_NOT_EXIST into NoSuchObjectException, so callers deal only in
                // java.rmi types.
                throw Util.mapSystemException(e);
            }
        } catch (Throwable undeclared$) {
            // Catches everything, including the exceptions thrown just above, and rethrows it
            // untouched. rethrow$ never returns; the leading throw only tells the compiler that
            // this path ends here.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Reads the domainList attribute as a String, using the same remote, direct and InvokeHandler
     * paths as getDateEntered.
     */
    public String getDomainList()
        throws java.rmi.RemoteException {
        try {
            try {
                // Both a RemarshalException and a null servant send control back to this point.
                while (true) {
                    if (! _is_local()) {
                        org.omg.CORBA.portable.InputStream _is = null;
                        org.omg.CORBA.portable.OutputStream _os = null;
                        try {
                            // The request uses the attribute operation name _get_domainList, and
                            // the servant's dispatcher must recognise that name.
                            _os = _request("_get_domainList", true);
                            _is = _invoke(_os);
                            // The string travels as a boxed wide-string value, the form RMI over
                            // IIOP uses for java.lang.String, and WStringValueHelper unboxes it
                            // here.
                            return  org.omg.CORBA.WStringValueHelper.read(_is);
                        } catch (org.omg.CORBA.portable.ApplicationException ex) {
                            ex.getInputStream();
                            // Only this repository id reaches the UnexpectedException message; the
                            // type of the user exception is lost.
                            java.lang.String id = ex.getId();
                            java.rmi.UnexpectedException uex =
                                new java.rmi.UnexpectedException("Unexpected User Exception: " + id);
                            throw uex;
                        } catch (org.omg.CORBA.portable.RemarshalException ex) {
                            // The same request is built and sent again on the next turn.
                            continue;
                        } finally {
                            // Gives the reply back to the ORB whether the read succeeded, a user
                            // exception came back, or a resend is needed.
                            _releaseReply(_is);
                        }
                    } else {
                        // Local lookup under the same operation name the remote request uses.
                        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_domainList", _opsClass);
                        if (_so == null) {
                            // No servant is available for this operation, so the call restarts
                            // from the _is_local check.
                            continue;
                        }

                        StoredParameterSetOperations _self;
                        try {
                            // A servant that is not a StoredParameterSetOperations throws
                            // ClassCastException here and is then driven through its
                            // InvokeHandler.
                            _self = (StoredParameterSetOperations) _so.servant;
                        } catch (ClassCastException _ex) {
                            // The local servant is not an operations object; dispatch through its InvokeHandler.
                            org.omg.CORBA.portable.InputStream _is = null;
                            try {
                                // Nothing is written to this stream, so the servant reads no
                                // arguments.
                                org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
                                com.inprise.vbroker.orb.VBResponseHandler handler =
                                    com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(
                                        _orb().create_output_stream(), _orb().create_output_stream());

                                org.omg.CORBA.portable.InputStream _input = _os.create_input_stream();
                                // The servant's dispatcher runs the getter and marshals the string
                                // into the stream it returns.
                                org.omg.CORBA.portable.OutputStream _bytes =
                                        ((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke("_get_domainList",
                                                                                              _input,
                                                                                              handler);
                                _is = _bytes.create_input_stream();
                                String __result;
                                // Decoded with the same helper as on the remote branch.
                                __result = org.omg.CORBA.WStringValueHelper.read(_is);
                                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                    ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                                }
                                return __result;

                            } catch (java.lang.RuntimeException _exl) {
                                // Reports the failure to the ORB and then rethrows it unchanged.
                                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                    ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exl);
                                }
                                throw _exl;
                            } catch (java.lang.Error _err) {
                                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                    ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_err);
                                }
                                throw _err;
                            } finally {
                                // Ends the preinvoke before releasing the reply stream, after
                                // success and failure alike.
                                _servant_postinvoke(_so);
                                _releaseReply(_is);
                            }
                        }

                        try {
                            String __result;
                            // Calls the servant directly, so the String comes back without any
                            // marshalling.
                            __result = _self.getDomainList();
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                            }
                            return __result;

                        } catch (java.rmi.RemoteException _ex) {
                            // Each catch reports its own outcome before rethrowing, so the ORB
                            // hears of every kind of failure the servant can raise.
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                            }
                            throw _ex;
                        } catch (java.lang.RuntimeException _exl) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exl);
                            }
                            throw _exl;
                        } catch (java.lang.Error _err) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_err);
                            }
                            throw _err;
                        } finally {
                            // The preinvoke for the direct call is always ended here.
                            _servant_postinvoke(_so);
                        }
                    }
                }
            } catch (UnknownException e) {
                // Unwrap the original exception carried by the ORB.
                if (e.originalEx instanceof RuntimeException) {
                    // A RuntimeException original leaves without wrapping.
                    throw (RuntimeException) e.originalEx;
                }
                if (e.originalEx instanceof Exception) {
                    // Other Exceptions are wrapped in a ServerException that keeps the original as
                    // its cause.
                    throw new ServerException(e.getMessage(), (Exception) e.originalEx);
                }
                // The remainder is treated as an Error and wrapped in a ServerError.
                throw new ServerError(e.getMessage(), (Error) e.originalEx);
            } catch (SystemException e) {
                // CORBA system exceptions become RemoteExceptions through the standard mapping.
                throw Util.mapSystemException(e);
            }
        } catch (Throwable undeclared$) {
            // Passes every throwable through rethrow$ unchanged, which lets the method keep only
            // RemoteException in its throws clause.
            throw rethrow$(undeclared$);
        }
    }

	/**
	 * Reads the id attribute as an int. The flow matches the other getters, but every inherited
	 * ORB call is made through an explicit ObjectImpl cast.
	 */
	public int getId() throws java.rmi.RemoteException {
		try {
			try {
				while (true) {
					// The cast to ObjectImpl reaches the same inherited _is_local that other
					// methods call without it.
					if (!((org.omg.CORBA.portable.ObjectImpl) this)._is_local()) {
						org.omg.CORBA.portable.InputStream _input = null;
						// Declared outside the try but assigned and returned only inside it.
						int _result;
						try {
							org.omg.CORBA.portable.OutputStream _output = ((org.omg.CORBA.portable.ObjectImpl) this)
									._request("_get_id", true);
							_input = ((org.omg.CORBA.portable.ObjectImpl) this)
									._invoke(_output);
							// read_long reads a four-byte CORBA long, whose range is the same as a
							// Java int, so an id such as 2147483647 arrives unchanged.
							_result = _input.read_long();
							return _result;
						} catch (org.omg.CORBA.portable.ApplicationException ex) {
							ex.getInputStream();
							// The user exception's id becomes the UnexpectedException message,
							// since no user exception is declared for this call.
							String _id = ex.getId();
							throw new java.rmi.UnexpectedException(
									"Unexpected User Exception: " + _id);
						} catch (org.omg.CORBA.portable.RemarshalException _exception) {
							// The resend happens on the next turn of the loop.
							continue;
						} finally {
							((org.omg.CORBA.portable.ObjectImpl) this)
									._releaseReply(_input);
						}
					} else {
						// Looks up the local servant for _get_id; a null result means the call is
						// retried.
						org.omg.CORBA.portable.ServantObject _so = ((org.omg.CORBA.portable.ObjectImpl) this)
								._servant_preinvoke("_get_id", _opsClass);
						if (_so == null) {
							continue;
						}
						StoredParameterSetOperations servant;
						try {
							// When the cast succeeds, the direct call further down is used.
							servant = (StoredParameterSetOperations) _so.servant;
						} catch (ClassCastException exCC) {
							// servant is not directly callable: go through its invoke handler
							org.omg.CORBA.portable.InputStream _is = null;
							org.omg.CORBA.portable.OutputStream _os = null;
							try {
								// Left empty, since the getter sends no arguments.
								_os = ((org.omg.CORBA.portable.ObjectImpl) this)
										._orb().create_output_stream();
								// The response handler that will collect the servant's reply,
								// built over two new ORB streams.
								VBResponseHandler handler = VBResponseHandler
										.getResponseHandler(
												((org.omg.CORBA.portable.ObjectImpl) this)
														._orb()
														.create_output_stream(),
												((org.omg.CORBA.portable.ObjectImpl) this)
														._orb()
														.create_output_stream());
								// Calls the servant's dispatcher and turns its reply into an input
								// stream in one chain. If _invoke throws, _is stays null when the
								// finally block releases it.
								_is = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)
										._invoke("_get_id", _os.create_input_stream(),
												handler).create_input_stream();

								// Uses the same four-byte read as the remote branch.
								int _result = _is.read_long();
								// Casting to Object before instanceof does not change the test;
								// only a ServantObjectExt is notified.
								if ((java.lang.Object) _so instanceof ServantObjectExt)
									((ServantObjectExt) (java.lang.Object) _so).normalCompletion();

								return _result;
							} catch (RuntimeException | Error ex) {
								if ((java.lang.Object) _so instanceof ServantObjectExt)
									((ServantObjectExt) (java.lang.Object) _so).exceptionalCompletion(ex);
								// The multi-catch rethrows ex with its precise type, so only a
								// RuntimeException or an Error can leave here and nothing checked
								// needs declaring.
								throw ex;
							} finally {
								((org.omg.CORBA.portable.ObjectImpl) this)
										._servant_postinvoke(_so);
								((org.omg.CORBA.portable.ObjectImpl) this)
										._releaseReply(_is);
							}
						}
						try {
							// Calls the servant directly.
							int _result = servant.getId();
							if ((java.lang.Object) _so instanceof ServantObjectExt)
								((ServantObjectExt) (java.lang.Object) _so).normalCompletion();
							return _result;
						} catch (java.rmi.RemoteException | RuntimeException | Error ex) {
							if ((java.lang.Object) _so instanceof ServantObjectExt)
								((ServantObjectExt) (java.lang.Object) _so).exceptionalCompletion(ex);
							// RemoteException joins the unchecked kinds here because the direct
							// call declares it; all three are reported and then rethrown
							// unchanged.
							throw ex;
						} finally {
							((org.omg.CORBA.portable.ObjectImpl) this)
									._servant_postinvoke(_so);
						}
					}
				}
			} catch (UnknownException e) {
				if (e.originalEx instanceof RuntimeException) {
					// An unchecked original leaves as it is.
					throw (RuntimeException) e.originalEx;
				}
				if (e.originalEx instanceof Exception) {
					// A checked original is wrapped in a ServerException.
					throw new ServerException(e.getMessage(), (Exception) e.originalEx);
				}
				// Anything else is cast to Error and wrapped in a ServerError.
				throw new ServerError(e.getMessage(), (Error) e.originalEx);
			} catch (SystemException e) {
				// Maps the CORBA system exception onto its RemoteException counterpart.
				throw Util.mapSystemException(e);
			}
		} catch (Throwable undeclared$) {
			// Rethrows unchanged; the compiler sees only an unchecked throw.
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Reads the label attribute as a String. The structure is the same as getId, with strings
	 * decoded by WStringValueHelper.
	 */
	public String getLabel() throws java.rmi.RemoteException {
		try {
			try {
				while (true) {
					if (!((org.omg.CORBA.portable.ObjectImpl) this)._is_local()) {
						org.omg.CORBA.portable.InputStream _input = null;
						String _result;
						try {
							// The _get_label request expects a reply and carries no arguments.
							org.omg.CORBA.portable.OutputStream _output = ((org.omg.CORBA.portable.ObjectImpl) this)
									._request("_get_label", true);
							_input = ((org.omg.CORBA.portable.ObjectImpl) this)
									._invoke(_output);
							// Unboxes the wide-string value that the servant marshalled.
							_result = org.omg.CORBA.WStringValueHelper.read(_input);
							return _result;
						} catch (org.omg.CORBA.portable.ApplicationException ex) {
							ex.getInputStream();
							String _id = ex.getId();
							// Any user exception is reported by its id only.
							throw new java.rmi.UnexpectedException(
									"Unexpected User Exception: " + _id);
						} catch (org.omg.CORBA.portable.RemarshalException _exception) {
							// Goes round the loop again to resend.
							continue;
						} finally {
							((org.omg.CORBA.portable.ObjectImpl) this)
									._releaseReply(_input);
						}
					} else {
						// Looks up the local servant for _get_label; a null result restarts the
						// loop.
						org.omg.CORBA.portable.ServantObject _so = ((org.omg.CORBA.portable.ObjectImpl) this)
								._servant_preinvoke("_get_label", _opsClass);
						if (_so == null) {
							continue;
						}
						StoredParameterSetOperations servant;
						try {
							// A failed cast leads to the InvokeHandler branch, and a successful
							// one leads to the direct call.
							servant = (StoredParameterSetOperations) _so.servant;
						} catch (ClassCastException exCC) {
							// servant is not directly callable: go through its invoke handler
							org.omg.CORBA.portable.InputStream _is = null;
							org.omg.CORBA.portable.OutputStream _os = null;
							try {
								_os = ((org.omg.CORBA.portable.ObjectImpl) this)
										._orb().create_output_stream();
								VBResponseHandler handler = VBResponseHandler
										.getResponseHandler(
												((org.omg.CORBA.portable.ObjectImpl) this)
														._orb()
														.create_output_stream(),
												((org.omg.CORBA.portable.ObjectImpl) this)
														._orb()
														.create_output_stream());
								// Runs _get_label through the servant's dispatcher with an empty
								// argument stream and reads its reply stream back.
								_is = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)
										._invoke("_get_label", _os.create_input_stream(),
												handler).create_input_stream();

								// Decoded in the same way as on the remote path.
								String _result = org.omg.CORBA.WStringValueHelper
										.read(_is);
								if ((java.lang.Object) _so instanceof ServantObjectExt)
									((ServantObjectExt) (java.lang.Object) _so).normalCompletion();

								return _result;
							} catch (RuntimeException | Error ex) {
								if ((java.lang.Object) _so instanceof ServantObjectExt)
									((ServantObjectExt) (java.lang.Object) _so).exceptionalCompletion(ex);
								// Reported to the ORB and then rethrown with its precise type.
								throw ex;
							} finally {
								((org.omg.CORBA.portable.ObjectImpl) this)
										._servant_postinvoke(_so);
								((org.omg.CORBA.portable.ObjectImpl) this)
										._releaseReply(_is);
							}
						}
						try {
							// Calls the servant directly, without marshalling.
							String _result = servant.getLabel();
							if ((java.lang.Object) _so instanceof ServantObjectExt)
								((ServantObjectExt) (java.lang.Object) _so).normalCompletion();
							return _result;
						} catch (java.rmi.RemoteException | RuntimeException | Error ex) {
							if ((java.lang.Object) _so instanceof ServantObjectExt)
								((ServantObjectExt) (java.lang.Object) _so).exceptionalCompletion(ex);
							// Every failure of the direct call is reported to the ORB before it
							// propagates.
							throw ex;
						} finally {
							((org.omg.CORBA.portable.ObjectImpl) this)
									._servant_postinvoke(_so);
						}
					}
				}
			} catch (UnknownException e) {
				if (e.originalEx instanceof RuntimeException) {
					// Unchecked originals are rethrown directly.
					throw (RuntimeException) e.originalEx;
				}
				if (e.originalEx instanceof Exception) {
					// Checked originals are wrapped in a ServerException, and anything else is
					// wrapped in a ServerError below.
					throw new ServerException(e.getMessage(), (Exception) e.originalEx);
				}
				throw new ServerError(e.getMessage(), (Error) e.originalEx);
			} catch (SystemException e) {
				// CORBA system exceptions become RemoteExceptions.
				throw Util.mapSystemException(e);
			}
		} catch (Throwable undeclared$) {
			// Rethrows every throwable unchanged through rethrow$.
			throw rethrow$(undeclared$);
		}
	}

    /**
     * Reads the parameterSetXml attribute as a String. The text is returned exactly as received;
     * it is not parsed here.
     */
    public String getParameterSetXml() throws RemoteException {
        try {
            try {
                while (true) {
                    if(!_is_local()) {
                        org.omg.CORBA.portable.InputStream _in = null;
                        try {
                            // A reply is expected and no argument is written.
                            org.omg.CORBA.portable.OutputStream _out = _request("_get_parameterSetXml", true);
                            _in = _invoke(_out);
                            // Unboxes the wide-string value holding the XML text.
                            java.lang.String _result = org.omg.CORBA.WStringValueHelper.read(_in);
                            return _result;
                        } catch (ApplicationException _ax) {
                            _ax.getInputStream();
                            // Only the id of the unexpected user exception is kept.
                            String _id = _ax.getId();
                            throw new UnexpectedException("Unexpected User Exception: " + _id);
                        } catch (RemarshalException _rx) {
                            // The request is resent on the next turn.
                            continue;
                        } finally {
                            // Releases the reply on every exit from the remote attempt.
                            _releaseReply(_in);
                        }
                    }
                    else {
                        // Local lookup for _get_parameterSetXml, paired with _servant_postinvoke
                        // in each branch that follows.
                        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_parameterSetXml", _opsClass);
                        // No servant is available, so the call restarts from the top.
                        if(_so == null)
                            continue;
                        StoredParameterSetOperations _self;
                        try {
                            // A successful cast selects the direct call; a failed one selects the
                            // dispatcher branch.
                            _self = (StoredParameterSetOperations)_so.servant;
                        } catch(ClassCastException _ex) {
                            // servant does not implement the operations directly; dispatch through its invoke handler
                            org.omg.CORBA.portable.InputStream _in = null;
                            try {
                                // An empty request stream, because there are no arguments.
                                org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();
                                VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                                // Dispatches through the servant's InvokeHandler and turns the
                                // returned reply into an input stream in one step.
                                _in = ((InvokeHandler)_so.servant)._invoke("_get_parameterSetXml", _out.create_input_stream(), _handler).create_input_stream();
                                // Uses the same decoding as the remote branch.
                                java.lang.String _result = org.omg.CORBA.WStringValueHelper.read(_in);
                                // Signals normal completion before the result is returned.
                                if(_so instanceof ServantObjectExt)
                                    ((ServantObjectExt)_so).normalCompletion();
                                return _result;
                            }
                            catch (RuntimeException _ex1) {
                                // The ORB is told of the failure, and the exception then passes on
                                // unchanged.
                                if(_so instanceof ServantObjectExt)
                                    ((ServantObjectExt)_so).exceptionalCompletion(_ex1);
                                throw _ex1;
                            } catch (Error _ex1) {
                                if(_so instanceof ServantObjectExt)
                                    ((ServantObjectExt)_so).exceptionalCompletion(_ex1);
                                throw _ex1;
                            } finally {
                                // The preinvoke ends before the reply stream is released.
                                _servant_postinvoke(_so);
                                _releaseReply(_in);
                            }
                        }
                        try {
                            // Calls the servant directly.
                            java.lang.String _result = _self.getParameterSetXml();
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).normalCompletion();
                            return _result;
                        }
                        catch (RemoteException _exc) {
                            // The servant's RemoteException is reported and rethrown as it is.
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(_exc);
                            throw _exc;
                        }
                        catch (RuntimeException _exc) {
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(_exc);
                            throw _exc;
                        }
                        catch (Error _exc) {
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(_exc);
                            throw _exc;
                        } finally {
                            // Closes the preinvoke after the direct call on every exit.
                            _servant_postinvoke(_so);
                        }
                    }
                }
            } catch (org.omg.CORBA.portable.UnknownException _unkEx) {
                // An unchecked original leaves as it is.
                if(_unkEx.originalEx instanceof RuntimeException)
                    throw (RuntimeException)_unkEx.originalEx;
                // Checked originals are wrapped in a ServerException; anything else is cast to
                // Error and wrapped in a ServerError.
                if(_unkEx.originalEx instanceof Exception)
                    throw new ServerException(_unkEx.getMessage(), (Exception)_unkEx.originalEx);
                else
                    throw new ServerError(_unkEx.getMessage(), (Error)_unkEx.originalEx);
            } catch (org.omg.CORBA.SystemException _ex) {
                // Maps CORBA system exceptions to RemoteExceptions.
                throw Util.mapSystemException(_ex);
            }
        } catch (Throwable undeclared$) {
            // rethrows the original throwable unchanged
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Reads the reportDefId attribute as a String, along the same remote, direct and dispatcher
     * paths as getParameterSetXml.
     */
    public String getReportDefId() throws RemoteException {
        try {
            try {
                while (true) {
                    if(!_is_local()) {
                        org.omg.CORBA.portable.InputStream _in = null;
                        try {
                            // Sends _get_reportDefId with no arguments and waits for the reply.
                            org.omg.CORBA.portable.OutputStream _out = _request("_get_reportDefId", true);
                            _in = _invoke(_out);
                            // Unboxes the string value from the reply.
                            java.lang.String _result = org.omg.CORBA.WStringValueHelper.read(_in);
                            return _result;
                        } catch (ApplicationException _ax) {
                            _ax.getInputStream();
                            // The unexpected user exception is reported by its id.
                            String _id = _ax.getId();
                            throw new UnexpectedException("Unexpected User Exception: " + _id);
                        } catch (RemarshalException _rx) {
                            // Resends on the next turn.
                            continue;
                        } finally {
                            // Returns the reply stream to the ORB on every exit.
                            _releaseReply(_in);
                        }
                    }
                    else {
                        // Looks up the local servant for _get_reportDefId.
                        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_reportDefId", _opsClass);
                        // A null servant means the loop runs again.
                        if(_so == null)
                            continue;
                        StoredParameterSetOperations _self;
                        try {
                            // The cast decides between the direct call and the dispatcher branch.
                            _self = (StoredParameterSetOperations)_so.servant;
                        } catch(ClassCastException _ex) {
                            // servant does not implement the operations directly; dispatch through its invoke handler
                            org.omg.CORBA.portable.InputStream _in = null;
                            try {
                                org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();
                                VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                                // The dispatcher receives an empty argument stream and returns the
                                // marshalled reply, which is read back as input.
                                _in = ((InvokeHandler)_so.servant)._invoke("_get_reportDefId", _out.create_input_stream(), _handler).create_input_stream();
                                // Decoded in the same way as on the remote path.
                                java.lang.String _result = org.omg.CORBA.WStringValueHelper.read(_in);
                                if(_so instanceof ServantObjectExt)
                                    ((ServantObjectExt)_so).normalCompletion();
                                return _result;
                            }
                            catch (RuntimeException _ex1) {
                                // The failure is reported to the ORB and then rethrown.
                                if(_so instanceof ServantObjectExt)
                                    ((ServantObjectExt)_so).exceptionalCompletion(_ex1);
                                throw _ex1;
                            } catch (Error _ex1) {
                                if(_so instanceof ServantObjectExt)
                                    ((ServantObjectExt)_so).exceptionalCompletion(_ex1);
                                throw _ex1;
                            } finally {
                                // Ends the preinvoke and then releases the reply.
                                _servant_postinvoke(_so);
                                _releaseReply(_in);
                            }
                        }
                        try {
                            // Calls the servant directly.
                            java.lang.String _result = _self.getReportDefId();
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).normalCompletion();
                            return _result;
                        }
                        catch (RemoteException _exc) {
                            // Every failure kind of the direct call is reported before it
                            // propagates.
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(_exc);
                            throw _exc;
                        }
                        catch (RuntimeException _exc) {
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(_exc);
                            throw _exc;
                        }
                        catch (Error _exc) {
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(_exc);
                            throw _exc;
                        } finally {
                            // Always closes the preinvoke of the direct call.
                            _servant_postinvoke(_so);
                        }
                    }
                }
            } catch (org.omg.CORBA.portable.UnknownException _unkEx) {
                // An unchecked original is rethrown directly.
                if(_unkEx.originalEx instanceof RuntimeException)
                    throw (RuntimeException)_unkEx.originalEx;
                // A checked original is wrapped in a ServerException; anything else is cast to
                // Error and wrapped in a ServerError.
                if(_unkEx.originalEx instanceof Exception)
                    throw new ServerException(_unkEx.getMessage(), (Exception)_unkEx.originalEx);
                else
                    throw new ServerError(_unkEx.getMessage(), (Error)_unkEx.originalEx);
            } catch (org.omg.CORBA.SystemException _ex) {
                // CORBA system exceptions become RemoteExceptions.
                throw Util.mapSystemException(_ex);
            }
        } catch (Throwable undeclared$) {
            // rethrows the original throwable unchanged
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Reads the reportDefVersionId attribute as an int. The for (;;) loop retries in the same way
     * as the while (true) loops elsewhere.
     */
    public int getReportDefVersionId() throws java.rmi.RemoteException {
        try {
            try {
                for (;;) {
                    if (!_is_local()) {
                        org.omg.CORBA.portable.InputStream _in = null;
                        try {
                            org.omg.CORBA.portable.OutputStream _out = null;
                            // _out starts as null and is assigned at once. If _request fails, _in
                            // is still null when the finally block runs.
                            _out = _request("_get_reportDefVersionId", true);
                            _in = _invoke(_out);
                            // A four-byte CORBA long read straight into the Java int.
                            int _result = _in.read_long();
                            return _result;
                        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                            _ex.getInputStream();
                            // The user exception is reported by its id only.
                            String _id = _ex.getId();
                            throw new UnexpectedException("Unexpected User Exception: " + _id);
                        } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                            // Starts another turn so the request is sent again.
                            continue;
                        } finally {
                            // Releases the reply on each exit from the remote attempt.
                            _releaseReply(_in);
                        }

                    } else {
                        org.omg.CORBA.portable.ServantObject so = null;
                        // Local lookup for _get_reportDefVersionId; it must be matched by
                        // _servant_postinvoke.
                        so = _servant_preinvoke("_get_reportDefVersionId", _opsClass);
                        if (so == null) {
                            // No local servant is available, so the call retries.
                            continue;
                        }
                        com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSetOperations servant;
                        try {
                            // The fully qualified name is the same StoredParameterSetOperations
                            // type used elsewhere in this file.
                            servant = (com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSetOperations) so.servant;
                        } catch (ClassCastException _ex) {
                            {
                                // Declared outside the try so that the finally block can release
                                // it.
                                InputStream _ism = null;
                                try {
                                    OutputStream _osm = null;
                                    _osm = _orb().create_output_stream();
                                    VBResponseHandler handler = VBResponseHandler
                                            .getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                                    // If the servant is not an InvokeHandler either, the
                                    // ClassCastException is caught below, reported to the ORB, and
                                    // reaches the caller.
                                    InvokeHandler _inv = (InvokeHandler) so.servant;
                                    // Dispatches with an empty argument stream and turns the reply
                                    // into an input stream.
                                    _ism = _inv._invoke("_get_reportDefVersionId", _osm.create_input_stream(), handler)
                                            .create_input_stream();
                                    // Uses the same four-byte read as the remote branch.
                                    int _result = _ism.read_long();
                                    if (so instanceof ServantObjectExt) {
                                        ((ServantObjectExt) so).normalCompletion();
                                    }
                                    // _json_res is a plain copy of _result, so the number returned
                                    // is the one read; a version id of 3 stays 3.
                                    int _json_res = _result;
                                    return _json_res;
                                } catch (java.lang.RuntimeException _t1) {
                                    if (so instanceof ServantObjectExt) {
                                        ((ServantObjectExt) so).exceptionalCompletion(_t1);
                                    }
                                    // The failure is reported and rethrown unchanged.
                                    throw _t1;
                                } catch (java.lang.Error _t) {
                                    if (so instanceof ServantObjectExt) {
                                        ((ServantObjectExt) so).exceptionalCompletion(_t);
                                    }
                                    throw _t;
                                } finally {
                                    // Closes the preinvoke and then releases the reply stream.
                                    _servant_postinvoke(so);
                                    _releaseReply(_ism);
                                }
                            }
                        }
                        try {
                            // Calls the servant directly.
                            int _result = servant.getReportDefVersionId();
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).normalCompletion();
                            }
                            // Returns the directly obtained value through the same plain copy.
                            int _json_res = _result;
                            return _json_res;
                        } catch (java.rmi.RemoteException _t1) {
                            // The servant's RemoteException is reported before being rethrown.
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(_t1);
                            }
                            throw _t1;
                        } catch (java.lang.RuntimeException _t2) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(_t2);
                            }
                            throw _t2;
                        } catch (java.lang.Error _t) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(_t);
                            }
                            throw _t;
                        } finally {
                            // Ends the direct call's preinvoke on every exit.
                            _servant_postinvoke(so);
                        }
                    }
                }
            } catch (UnknownException _ex) {
                if (_ex.originalEx instanceof RuntimeException) {
                    // An unchecked original leaves as it is.
                    throw (RuntimeException) _ex.originalEx;
                }
                if (_ex.originalEx instanceof Exception) {
                    // A checked original is wrapped in a ServerException.
                    throw new ServerException(_ex.getMessage(), (Exception) _ex.originalEx);
                }
                // Anything else is cast to Error and wrapped in a ServerError.
                throw new ServerError(_ex.getMessage(), (Error) _ex.originalEx);
            } catch (SystemException _ex) {
                // CORBA system exceptions are mapped to RemoteExceptions.
                throw Util.mapSystemException(_ex);
            }
        } catch (Throwable thrown) {
            // Every throwable is rethrown unchanged.
            throw rethrow$(thrown);
        }
    }

    /**
     * Reads the reportGenerationType attribute as a 64-bit long, with the same structure as
     * getReportDefVersionId.
     */
    public long getReportGenerationType() throws java.rmi.RemoteException {
        try {
            try {
                for (;;) {
                    if (!_is_local()) {
                        org.omg.CORBA.portable.InputStream _in = null;
                        try {
                            org.omg.CORBA.portable.OutputStream _out = null;
                            // Sends _get_reportGenerationType with no arguments and asks for a
                            // reply.
                            _out = _request("_get_reportGenerationType", true);
                            _in = _invoke(_out);
                            // An eight-byte CORBA long long read into the Java long.
                            long _result = _in.read_longlong();
                            return _result;
                        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                            _ex.getInputStream();
                            // Only the id of the user exception is kept.
                            String _id = _ex.getId();
                            throw new UnexpectedException("Unexpected User Exception: " + _id);
                        } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                            // The request is resent on the next turn.
                            continue;
                        } finally {
                            // Releases the reply whether the read succeeded or not.
                            _releaseReply(_in);
                        }

                    } else {
                        org.omg.CORBA.portable.ServantObject so = null;
                        // Looks up the local servant for this operation.
                        so = _servant_preinvoke("_get_reportGenerationType", _opsClass);
                        if (so == null) {
                            // A null result restarts the loop.
                            continue;
                        }
                        com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSetOperations servant;
                        try {
                            // The cast chooses between the direct call and the dispatcher branch.
                            servant = (com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSetOperations) so.servant;
                        } catch (ClassCastException _ex) {
                            {
                                InputStream _ism = null;
                                try {
                                    OutputStream _osm = null;
                                    _osm = _orb().create_output_stream();
                                    VBResponseHandler handler = VBResponseHandler
                                            .getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                                    // A servant that is not an InvokeHandler fails here, and the
                                    // ClassCastException is reported and rethrown by the catch
                                    // below.
                                    InvokeHandler _inv = (InvokeHandler) so.servant;
                                    // Dispatches with an empty argument stream and reads the reply
                                    // back as input.
                                    _ism = _inv._invoke("_get_reportGenerationType", _osm.create_input_stream(), handler)
                                            .create_input_stream();
                                    // Uses the same eight-byte read as the remote path.
                                    long _result = _ism.read_longlong();
                                    if (so instanceof ServantObjectExt) {
                                        ((ServantObjectExt) so).normalCompletion();
                                    }
                                    // A plain copy; the value is returned unchanged.
                                    long _json_res = _result;
                                    return _json_res;
                                } catch (java.lang.RuntimeException _t1) {
                                    if (so instanceof ServantObjectExt) {
                                        ((ServantObjectExt) so).exceptionalCompletion(_t1);
                                    }
                                    // The failure is reported to the ORB before it propagates.
                                    throw _t1;
                                } catch (java.lang.Error _t) {
                                    if (so instanceof ServantObjectExt) {
                                        ((ServantObjectExt) so).exceptionalCompletion(_t);
                                    }
                                    throw _t;
                                } finally {
                                    // Ends the preinvoke and then releases the reply.
                                    _servant_postinvoke(so);
                                    _releaseReply(_ism);
                                }
                            }
                        }
                        try {
                            // Calls the servant directly.
                            long _result = servant.getReportGenerationType();
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).normalCompletion();
                            }
                            long _json_res = _result;
                            return _json_res;
                        } catch (java.rmi.RemoteException _t1) {
                            // The servant's RemoteException is reported and rethrown as it is.
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(_t1);
                            }
                            throw _t1;
                        } catch (java.lang.RuntimeException _t2) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(_t2);
                            }
                            throw _t2;
                        } catch (java.lang.Error _t) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(_t);
                            }
                            throw _t;
                        } finally {
                            // Always ends the direct call's preinvoke.
                            _servant_postinvoke(so);
                        }
                    }
                }
            } catch (UnknownException _ex) {
                if (_ex.originalEx instanceof RuntimeException) {
                    // Unchecked originals are rethrown directly.
                    throw (RuntimeException) _ex.originalEx;
                }
                if (_ex.originalEx instanceof Exception) {
                    // Checked originals are wrapped in a ServerException, and anything else is
                    // wrapped in a ServerError below.
                    throw new ServerException(_ex.getMessage(), (Exception) _ex.originalEx);
                }
                throw new ServerError(_ex.getMessage(), (Error) _ex.originalEx);
            } catch (SystemException _ex) {
                // Maps CORBA system exceptions to RemoteExceptions.
                throw Util.mapSystemException(_ex);
            }
        } catch (Throwable thrown) {
            // Rethrows every throwable unchanged.
            throw rethrow$(thrown);
        }
    }

    //--------------------------------------------------------------------------
    ///////////////////////////////////////////////////////////////////////
    // Methods from com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet
    public String getReportParametersXml() throws java.rmi.RemoteException
    {
        // Declared before the loop and set to null. It is returned only right after a successful
        // assignment, so the null is never handed to a caller.
        String _self_user__result=null;

    try {
    try {
        while(true) { // Used for handling locate forwards or remarshals.
            if(!_is_local ()) { // remote object
                org.omg.CORBA.portable.OutputStream _self_user__out = null;
                org.omg.CORBA.portable.InputStream _self_user__in = null;
                try {
                    // Builds the _get_reportParametersXml request with the reply flag set.
                    _self_user__out = _request (
                        "_get_reportParametersXml", true);
                    // Sends the request and waits for the reply.
                    _self_user__in = _invoke (_self_user__out);
                    // The cast to String only restates the type that the helper returns.
                    _self_user__result = (java.lang.String) org.omg.CORBA.WStringValueHelper.read(_self_user__in);
                    return _self_user__result;
                } catch (org.omg.CORBA.portable.RemarshalException _self_user__ex) {
                    // A remarshal sends control back to the top of the loop for a fresh attempt.
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _self_user__ex) {
                    _self_user__ex.getInputStream ();
                    // The id of the unexpected user exception goes into the UnexpectedException
                    // message.
                    String _self_user__exId_user = _self_user__ex.getId ();  
                    throw new java.rmi.UnexpectedException ("Unexpected User Exception: " + _self_user__exId_user);
                } finally {
                    // Gives the reply back to the ORB on every exit from the remote attempt.
                    _releaseReply (_self_user__in);
                }
            } // not a local object

        // Reached only when _is_local is true, because the remote block above always returns,
        // throws or continues; that is why no else is needed.
        org.omg.CORBA.portable.ServantObject _self_user__sobj = _servant_preinvoke("_get_reportParametersXml", _opsClass);
        if (_self_user__sobj == null) {
            // No usable local servant, so the loop restarts.
            continue;
        }
        // Set to null first; it is used only after a successful cast, since the catch block always
        // returns or throws.
        StoredParameterSetOperations _self_user__target = null;
        try{
            _self_user__target = (
                com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSetOperations) _self_user__sobj.servant;
        }
        catch(ClassCastException _self_user__cce_user) {
            // The servant does not implement the operations interface; dispatch through its invoke handler
            org.omg.CORBA.portable.OutputStream _self_user__out = null;
            org.omg.CORBA.portable.InputStream _self_user__in = null;
            try {
                
                // An empty request stream, because the getter has no arguments.
                _self_user__out = _orb ().create_output_stream ();
                // Held as the general ResponseHandler type, which is all that _invoke needs.
                org.omg.CORBA.portable.ResponseHandler _self_user__rh_user  = 
                    com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                // Dispatches through the servant's InvokeHandler and turns its reply into an input
                // stream.
                _self_user__in = ((InvokeHandler) _self_user__sobj.servant)._invoke ("_get_reportParametersXml",  _self_user__out.create_input_stream (), _self_user__rh_user).create_input_stream ();
                // Decoded in the same way as on the remote path.
                _self_user__result = (java.lang.String) org.omg.CORBA.WStringValueHelper.read(_self_user__in);
                // Normal completion is signalled before the value is returned.
                if (_self_user__sobj instanceof org.omg.CORBA.portable.ServantObjectExt) {
                    ((org.omg.CORBA.portable.ServantObjectExt)_self_user__sobj).normalCompletion ();
                }
                return _self_user__result;
            }
            catch (java.lang.RuntimeException _self_user__ex_user) {
                if (_self_user__sobj instanceof org.omg.CORBA.portable.ServantObjectExt) {
                    ((org.omg.CORBA.portable.ServantObjectExt)_self_user__sobj).exceptionalCompletion (_self_user__ex_user);
                }
                // Reported to the ORB and rethrown; the cast restates the caught type.
                throw (java.lang.RuntimeException)_self_user__ex_user;
            }
            catch (java.lang.Error _self_user__ex_user) {
                if (_self_user__sobj instanceof org.omg.CORBA.portable.ServantObjectExt) {
                    ((org.omg.CORBA.portable.ServantObjectExt)_self_user__sobj).exceptionalCompletion (_self_user__ex_user);
                }
                // An Error is reported and rethrown in the same way.
                throw (java.lang.Error)_self_user__ex_user;
            }
            finally {
                // Ends the preinvoke before releasing the reply.
                _servant_postinvoke (_self_user__sobj);
                _releaseReply (_self_user__in);
            }
        } // End catch of ClassCastException
        
        // Optimized local invocation
        try {
            // Calls the servant directly, without marshalling.
            _self_user__result = _self_user__target.getReportParametersXml();
            if (_self_user__sobj instanceof org.omg.CORBA.portable.ServantObjectExt) {
                ((org.omg.CORBA.portable.ServantObjectExt)_self_user__sobj).normalCompletion ();
            }
            return _self_user__result;
        } catch (java.lang.RuntimeException _self_user__ex1) {
            // Catch order does not matter here, because RuntimeException, Error and
            // RemoteException do not overlap.
            if (_self_user__sobj instanceof org.omg.CORBA.portable.ServantObjectExt) {
                ((org.omg.CORBA.portable.ServantObjectExt)_self_user__sobj).exceptionalCompletion (_self_user__ex1);
            }
            throw _self_user__ex1;
        } 
        catch (java.lang.Error _self_user__ex1) {
            if (_self_user__sobj instanceof org.omg.CORBA.portable.ServantObjectExt) {
                ((org.omg.CORBA.portable.ServantObjectExt)_self_user__sobj).exceptionalCompletion (_self_user__ex1);
            }
            throw _self_user__ex1;
        }
        catch (java.rmi.RemoteException _self_user__ex1) {
            // A RemoteException from the servant is reported and rethrown as it is.
            if (_self_user__sobj instanceof org.omg.CORBA.portable.ServantObjectExt) {
                ((org.omg.CORBA.portable.ServantObjectExt)_self_user__sobj).exceptionalCompletion (_self_user__ex1);
            }
            throw _self_user__ex1;
        }
        finally {
            // Closes the preinvoke for the direct call on every exit.
            _servant_postinvoke (_self_user__sobj);
        }

        } // end while _self_user__invocation loop.
    }
    catch (org.omg.CORBA.portable.UnknownException _self_user__unknown) {
        if (_self_user__unknown.originalEx instanceof java.lang.RuntimeException) {
            // An unchecked original is rethrown directly.
            throw (java.lang.RuntimeException) _self_user__unknown.originalEx;
        }
        if (_self_user__unknown.originalEx instanceof java.lang.Exception) {
            // A checked original is wrapped in a ServerException with the original as its cause.
            throw new java.rmi.ServerException (_self_user__unknown.getMessage (), (java.lang.Exception) _self_user__unknown.originalEx);
        }
        // Anything else is cast to Error and wrapped in a ServerError.
        throw new java.rmi.ServerError (_self_user__unknown.getMessage (), (java.lang.Error) _self_user__unknown.originalEx);
    }
    catch (org.omg.CORBA.SystemException _self_user__system) {
        // The fully qualified name refers to the same Util class the other methods import.
        throw javax.rmi.CORBA.Util.mapSystemException (_self_user__system);
    }
    }
    catch (java.lang.Throwable _self_user__undeclared) {
        // Rethrows every throwable unchanged through rethrow$.
        throw rethrow$(_self_user__undeclared);
    }

    } // getReportParametersXml

    //--------------------------------------------------------------------------
    public String getUserId() throws java.rmi.RemoteException
    {
        // Holds the result across the loop; it is returned only right after it is assigned.
        String _self_user__result=null;

    try {
    try {
        while(true) { // Used for handling locate forwards or remarshals.
            if(!_is_local ()) { // remote object
                org.omg.CORBA.portable.OutputStream _self_user__out = null;
                org.omg.CORBA.portable.InputStream _self_user__in = null;
                try {
                    // Builds the _get_userId request, which carries no arguments.
                    _self_user__out = _request (
                        "_get_userId", true);
                    // Sends the request and blocks until the reply arrives.
                    _self_user__in = _invoke (_self_user__out);
                    // Unboxes the user id string from the reply.
                    _self_user__result = (java.lang.String) org.omg.CORBA.WStringValueHelper.read(_self_user__in);
                    return _self_user__result;
                } catch (org.omg.CORBA.portable.RemarshalException _self_user__ex) {
                    // A resend is needed, so the loop goes round again.
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _self_user__ex) {
                    _self_user__ex.getInputStream ();
                    // The unexpected user exception is reported by its repository id.
                    String _self_user__exId_user = _self_user__ex.getId ();  
                    throw new java.rmi.UnexpectedException ("Unexpected User Exception: " + _self_user__exId_user);
                } finally {
                    // Releases the reply on each exit from the remote attempt.
                    _releaseReply (_self_user__in);
                }
            } // not a local object

        // Only reached on the local path, because the remote block never falls through.
        org.omg.CORBA.portable.ServantObject _self_user__sobj = _servant_preinvoke("_get_userId", _opsClass);
        if (_self_user__sobj == null) {
            // No servant is available, so the call restarts.
            continue;
        }
        StoredParameterSetOperations _self_user__target = null;
        try{
            // A failed cast sends the call to the dispatcher branch below.
            _self_user__target = (
                com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSetOperations) _self_user__sobj.servant;
        }
        catch(ClassCastException _self_user__cce_user) {
            // The servant does not implement the operations interface; dispatch through its invoke handler
            org.omg.CORBA.portable.OutputStream _self_user__out = null;
            org.omg.CORBA.portable.InputStream _self_user__in = null;
            try {
                
                // An empty argument stream for the getter.
                _self_user__out = _orb ().create_output_stream ();
                org.omg.CORBA.portable.ResponseHandler _self_user__rh_user  = 
                    com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                // The servant's dispatcher runs _get_userId and returns the reply, which is read
                // back as input.
                _self_user__in = ((InvokeHandler) _self_user__sobj.servant)._invoke ("_get_userId",  _self_user__out.create_input_stream (), _self_user__rh_user).create_input_stream ();
                // Decoded with the same helper as the remote branch.
                _self_user__result = (java.lang.String) org.omg.CORBA.WStringValueHelper.read(_self_user__in);
                if (_self_user__sobj instanceof org.omg.CORBA.portable.ServantObjectExt) {
                    ((org.omg.CORBA.portable.ServantObjectExt)_self_user__sobj).normalCompletion ();
                }
                return _self_user__result;
            }
            catch (java.lang.RuntimeException _self_user__ex_user) {
                // The ORB hears of the failure before it is rethrown.
                if (_self_user__sobj instanceof org.omg.CORBA.portable.ServantObjectExt) {
                    ((org.omg.CORBA.portable.ServantObjectExt)_self_user__sobj).exceptionalCompletion (_self_user__ex_user);
                }
                throw (java.lang.RuntimeException)_self_user__ex_user;
            }
            catch (java.lang.Error _self_user__ex_user) {
                if (_self_user__sobj instanceof org.omg.CORBA.portable.ServantObjectExt) {
                    ((org.omg.CORBA.portable.ServantObjectExt)_self_user__sobj).exceptionalCompletion (_self_user__ex_user);
                }
                throw (java.lang.Error)_self_user__ex_user;
            }
            finally {
                // Postinvoke comes first, and then the reply is released.
                _servant_postinvoke (_self_user__sobj);
                _releaseReply (_self_user__in);
            }
        } // End catch of ClassCastException
        
        // Optimized local invocation
        try {
            // Calls the servant directly.
            _self_user__result = _self_user__target.getUserId();
            if (_self_user__sobj instanceof org.omg.CORBA.portable.ServantObjectExt) {
                ((org.omg.CORBA.portable.ServantObjectExt)_self_user__sobj).normalCompletion ();
            }
            return _self_user__result;
        } catch (java.lang.RuntimeException _self_user__ex1) {
            // Each failure kind is reported before it propagates unchanged.
            if (_self_user__sobj instanceof org.omg.CORBA.portable.ServantObjectExt) {
                ((org.omg.CORBA.portable.ServantObjectExt)_self_user__sobj).exceptionalCompletion (_self_user__ex1);
            }
            throw _self_user__ex1;
        } 
        catch (java.lang.Error _self_user__ex1) {
            if (_self_user__sobj instanceof org.omg.CORBA.portable.ServantObjectExt) {
                ((org.omg.CORBA.portable.ServantObjectExt)_self_user__sobj).exceptionalCompletion (_self_user__ex1);
            }
            throw _self_user__ex1;
        }
        catch (java.rmi.RemoteException _self_user__ex1) {
            if (_self_user__sobj instanceof org.omg.CORBA.portable.ServantObjectExt) {
                ((org.omg.CORBA.portable.ServantObjectExt)_self_user__sobj).exceptionalCompletion (_self_user__ex1);
            }
            throw _self_user__ex1;
        }
        finally {
            // Always ends the preinvoke of the direct call.
            _servant_postinvoke (_self_user__sobj);
        }

        } // end while _self_user__invocation loop.
    }
    catch (org.omg.CORBA.portable.UnknownException _self_user__unknown) {
        if (_self_user__unknown.originalEx instanceof java.lang.RuntimeException) {
            // Unchecked originals are rethrown as they are.
            throw (java.lang.RuntimeException) _self_user__unknown.originalEx;
        }
        if (_self_user__unknown.originalEx instanceof java.lang.Exception) {
            // Checked originals are wrapped in a ServerException, and anything else is wrapped in
            // a ServerError below.
            throw new java.rmi.ServerException (_self_user__unknown.getMessage (), (java.lang.Exception) _self_user__unknown.originalEx);
        }
        throw new java.rmi.ServerError (_self_user__unknown.getMessage (), (java.lang.Error) _self_user__unknown.originalEx);
    }
    catch (org.omg.CORBA.SystemException _self_user__system) {
        // Maps CORBA system exceptions to RemoteExceptions.
        throw javax.rmi.CORBA.Util.mapSystemException (_self_user__system);
    }
    }
    catch (java.lang.Throwable _self_user__undeclared) {
        // Rethrows every throwable unchanged.
        throw rethrow$(_self_user__undeclared);
    }

    } // getUserId

    /**
     * Reads the frozen flag as a boolean. The remote and local paths are nested differently from
     * the other getters but follow the same protocol.
     */
    public boolean isFrozen() throws RemoteException {
        try {
            try {
                // begin inlined stub code
                while (true) {
                    // The remote attempt uses a nested try: the inner one handles the reply and
                    // the outer finally releases it.
                    if (!_is_local()) {
                        InputStream _in = null;
                        try {
                            OutputStream _out = null;
                            try {
                                // The operation name is the property name frozen, not the Java
                                // method name isFrozen.
                                _out = _request("_get_frozen",true);
                                _in = _invoke(_out);
                                // read_boolean reads one CORBA boolean octet from the reply.
                                boolean result = _in.read_boolean();
                                return result;
                            } catch(ApplicationException ex) {
                                ex.getInputStream();
                                // Only the repository id of the user exception is reported.
                                String id = ex.getId();
                                // Valuetypes or other non-Corba Exceptions are not expected.
                                throw new UnexpectedException("Unexpected User Exception: " + id);
                            } catch(org.omg.CORBA.portable.RemarshalException ex) {
                            }
                        } finally {
                            // Releases the reply after success, after a user exception, and after
                            // a swallowed remarshal.
                            _releaseReply(_in);
                        }
                        // Reached only after a RemarshalException, because every other path
                        // through the try returns or throws; the request is then sent again.
                        continue ;
                    } else {
                        // Looks up the local servant for _get_frozen.
                        ServantObject _so = _servant_preinvoke("_get_frozen",_opsClass);
                        // When the result is null, control falls to the end of the loop body and
                        // the call starts over.
                        if (_so != null) {
                            StoredParameterSetOperations _localServant = null;
                            try {
                                // A failed cast leads to the dispatcher branch below.
                                _localServant = (StoredParameterSetOperations) _so.servant;
                            } catch (ClassCastException e) {
                                // The servant is no StoredParameterSetOperations: invoke it through its InvokeHandler
                                InputStream _in = null;
                                try {
                                    // An empty argument stream, because the getter takes no
                                    // arguments.
                                    OutputStream _out = _orb().create_output_stream();
                                    VBResponseHandler _result_handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());
                                    // Dispatches _get_frozen through the servant's InvokeHandler
                                    // and reads back its reply.
                                    _in = ((InvokeHandler)_so.servant)._invoke("_get_frozen", _out.create_input_stream(), _result_handler).create_input_stream();
                                    // The same single boolean read as on the remote path.
                                    boolean result = _in.read_boolean();
                                    if (_so instanceof ServantObjectExt) 
                                        ((ServantObjectExt)_so).normalCompletion();
                                    return result;
                                } catch (RuntimeException ex) {
                                    // The failure is reported to the ORB and then rethrown.
                                    if (_so instanceof ServantObjectExt) 
                                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                                    throw ex;
                                } catch (Error ex) {
                                    if (_so instanceof ServantObjectExt) 
                                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                                    throw ex;
                                } finally {
                                    // Ends the preinvoke and then releases the reply stream.
                                    _servant_postinvoke(_so);
                                    _releaseReply(_in);
                                }
                            }
                            
                            // If we cast to the implementation and can call directly...
                            try {
                                // The inner try reports the outcome, and the outer finally then
                                // ends the preinvoke on every exit.
                                try {
                                    // Calls the servant directly.
                                    boolean result = _localServant.isFrozen();
                                    if (_so instanceof ServantObjectExt) 
                                        ((ServantObjectExt)_so).normalCompletion();
                                    return result;
                                } catch (java.rmi.RemoteException ex) {
                                    // The servant's RemoteException is reported and rethrown as it
                                    // is.
                                    if (_so instanceof ServantObjectExt) 
                                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                                    throw ex;
                                } catch (RuntimeException ex) {
                                    if (_so instanceof ServantObjectExt) 
                                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                                    throw ex;
                                } catch (Error ex) {
                                    if (_so instanceof ServantObjectExt) 
                                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                                    throw ex;
                                }
                            } finally {
                                // Always closes the direct call's preinvoke.
                                _servant_postinvoke(_so);
                            }
                        }
                    }
                } 
                // End inlined stub code
            } catch (UnknownException e) {
                if (e.originalEx instanceof RuntimeException) {
                    // Unchecked originals are rethrown directly.
                    throw (RuntimeException) e.originalEx;
                }
                if (e.originalEx instanceof Exception) {
                    // Checked originals are wrapped in a ServerException, and anything else is
                    // wrapped in a ServerError below.
                    throw new ServerException(e.getMessage(), (Exception) e.originalEx);
                }
                throw new ServerError(e.getMessage(), (Error) e.originalEx);
            } catch (SystemException e) {
                // CORBA system exceptions become RemoteExceptions.
                throw Util.mapSystemException(e);
            }
        } catch (Throwable undeclared$) {
            // Every throwable is rethrown unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Reads the removalWithResultsAllowed flag as a boolean, with the same nested structure as
     * isFrozen.
     */
    public boolean isRemovalWithResultsAllowed() throws RemoteException {
        try {
            try {
                // begin inlined stub code
                while (true) {
                    if (!_is_local()) {
                        InputStream _in = null;
                        try {
                            OutputStream _out = null;
                            try {
                                // The operation is named after the property
                                // removalWithResultsAllowed, without the is prefix.
                                _out = _request("_get_removalWithResultsAllowed",true);
                                _in = _invoke(_out);
                                // Reads a single CORBA boolean.
                                boolean result = _in.read_boolean();
                                return result;
                            } catch(ApplicationException ex) {
                                ex.getInputStream();
                                // The unexpected user exception is reported by its id.
                                String id = ex.getId();
                                // Valuetypes or other non-Corba Exceptions are not expected.
                                throw new UnexpectedException("Unexpected User Exception: " + id);
                            } catch(org.omg.CORBA.portable.RemarshalException ex) {
                            }
                        } finally {
                            // Releases the reply on all three outcomes of the inner try.
                            _releaseReply(_in);
                        }
                        // Only a swallowed RemarshalException reaches this point, and the loop
                        // then resends.
                        continue ;
                    } else {
                        // Looks up the local servant for this operation.
                        ServantObject _so = _servant_preinvoke("_get_removalWithResultsAllowed",_opsClass);
                        // When there is no servant, control drops to the loop end and the call
                        // retries.
                        if (_so != null) {
                            StoredParameterSetOperations _localServant = null;
                            try {
                                // A failed cast selects the dispatcher branch.
                                _localServant = (StoredParameterSetOperations) _so.servant;
                            } catch (ClassCastException e) {
                                // The servant is no StoredParameterSetOperations: invoke it through its InvokeHandler
                                InputStream _in = null;
                                try {
                                    OutputStream _out = _orb().create_output_stream();
                                    VBResponseHandler _result_handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());
                                    // Dispatches with an empty argument stream and reads the reply
                                    // back.
                                    _in = ((InvokeHandler)_so.servant)._invoke("_get_removalWithResultsAllowed", _out.create_input_stream(), _result_handler).create_input_stream();
                                    // Decoded in the same way as on the remote path.
                                    boolean result = _in.read_boolean();
                                    if (_so instanceof ServantObjectExt) 
                                        ((ServantObjectExt)_so).normalCompletion();
                                    return result;
                                } catch (RuntimeException ex) {
                                    // The failure is reported and rethrown.
                                    if (_so instanceof ServantObjectExt) 
                                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                                    throw ex;
                                } catch (Error ex) {
                                    if (_so instanceof ServantObjectExt) 
                                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                                    throw ex;
                                } finally {
                                    // Ends the preinvoke and then releases the reply.
                                    _servant_postinvoke(_so);
                                    _releaseReply(_in);
                                }
                            }
                            
                            // If we cast to the implementation and can call directly...
                            try {
                                try {
                                    // Calls the servant directly.
                                    boolean result = _localServant.isRemovalWithResultsAllowed();
                                    if (_so instanceof ServantObjectExt) 
                                        ((ServantObjectExt)_so).normalCompletion();
                                    return result;
                                } catch (java.rmi.RemoteException ex) {
                                    // Each failure kind is reported before it propagates
                                    // unchanged.
                                    if (_so instanceof ServantObjectExt) 
                                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                                    throw ex;
                                } catch (RuntimeException ex) {
                                    if (_so instanceof ServantObjectExt) 
                                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                                    throw ex;
                                } catch (Error ex) {
                                    if (_so instanceof ServantObjectExt) 
                                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                                    throw ex;
                                }
                            } finally {
                                // Always closes the preinvoke for the direct call.
                                _servant_postinvoke(_so);
                            }
                        }
                    }
                } 
                // End inlined stub code
            } catch (UnknownException e) {
                if (e.originalEx instanceof RuntimeException) {
                    // An unchecked original leaves as it is.
                    throw (RuntimeException) e.originalEx;
                }
                if (e.originalEx instanceof Exception) {
                    // A checked original is wrapped in a ServerException; anything else is wrapped
                    // in a ServerError.
                    throw new ServerException(e.getMessage(), (Exception) e.originalEx);
                }
                throw new ServerError(e.getMessage(), (Error) e.originalEx);
            } catch (SystemException e) {
                // Maps CORBA system exceptions to RemoteExceptions.
                throw Util.mapSystemException(e);
            }
        } catch (Throwable undeclared$) {
            // Rethrows every throwable unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Writes the dateEntered attribute as a 64-bit long. Unlike the getters, the local path is
     * checked first, and the call returns nothing.
     */
    public void setDateEntered(long arg)
	throws RemoteException{
	try {
	    try {
		// In this do-while(true), continue jumps to the always-true condition and so retries,
		// while the break after a successful attempt ends the loop.
		do {
		    if (_is_local()) {
			// Looks up the local servant for _set_dateEntered; a non-null result is closed by
			// _servant_postinvoke in each branch.
			ServantObject so$ = _servant_preinvoke("_set_dateEntered",
							       _opsClass);
			if (so$ == null) {
			    // No servant is available, so the loop starts over and may go remote.
			    continue;
			}
			StoredParameterSetOperations servant$;
			try {
			    // A successful cast leads to the direct call; a failed one leads to the dispatcher
			    // branch.
			    servant$ = (StoredParameterSetOperations)so$.servant;
			}
			catch (ClassCastException cce$) {
			    // the servant is no operations object: dispatch through its invoke handler
			    InputStream in$ = null;
			    try {
				OutputStream out$ = _orb().create_output_stream();
				VBResponseHandler handler$ = VBResponseHandler.getResponseHandler(
				    _orb().create_output_stream(), _orb().create_output_stream());
				// The argument must be written before the input stream is created from this output
				// stream, so that the servant reads it; for example 1500 is written as eight
				// bytes.
				out$.write_longlong(arg);
				// The servant's dispatcher reads the long, runs the setter and returns an empty
				// reply.
				in$ = ((InvokeHandler)so$.servant)._invoke("_set_dateEntered",
					out$.create_input_stream(), handler$).create_input_stream();
				// The reply has no payload, so completion is signalled without reading anything.
				if (so$ instanceof ServantObjectExt) {
				    ((ServantObjectExt)so$).normalCompletion();
				}
			    }
			    catch (RuntimeException ex$) {
				if (so$ instanceof ServantObjectExt) {
				    ((ServantObjectExt)so$).exceptionalCompletion(ex$);
				}
				// The failure is reported to the ORB and rethrown unchanged.
				throw ex$;
			    }
			    catch (Error ex$) {
				if (so$ instanceof ServantObjectExt) {
				    ((ServantObjectExt)so$).exceptionalCompletion(ex$);
				}
				throw ex$;
			    }
			    finally {
				// Ends the preinvoke and then releases the reply.
				_servant_postinvoke(so$);
				_releaseReply(in$);
			    }
			    // Reached only when the dispatch succeeded, since every failure has already been
			    // rethrown.
			    return;
			}
			try {
			    // Calls the servant directly with the argument.
			    servant$.setDateEntered(arg);
			    if (so$ instanceof ServantObjectExt) {
				((ServantObjectExt)so$).normalCompletion();
			    }
			}
			catch (RemoteException ex$) {
			    // The servant's RemoteException is reported and rethrown as it is.
			    if (so$ instanceof ServantObjectExt) {
				((ServantObjectExt)so$).exceptionalCompletion(ex$);
			    }
			    throw ex$;
			}
			catch (RuntimeException ex$) {
			    if (so$ instanceof ServantObjectExt) {
				((ServantObjectExt)so$).exceptionalCompletion(ex$);
			    }
			    throw ex$;
			}
			catch (Error ex$) {
			    if (so$ instanceof ServantObjectExt) {
				((ServantObjectExt)so$).exceptionalCompletion(ex$);
			    }
			    throw ex$;
			}
			finally {
			    // Ends the preinvoke; on success, control then reaches the break after the if.
			    _servant_postinvoke(so$);
			}
		    } else {
			InputStream in$ = null;
			try {
			    // The remote path writes the argument into the request after the header that
			    // _request created.
			    OutputStream out$ = _request("_set_dateEntered", true);
			    out$.write_longlong(arg);
			    // The reply carries no result and is only released.
			    in$ = _invoke(out$);
			}
			catch (ApplicationException ex$) {
			    ex$.getInputStream();
			    // Only the repository id of the user exception is kept.
			    String id$ = ex$.getId();
			    throw new UnexpectedException("Unexpected User Exception: " + id$);
			}
			catch (RemarshalException ex$) {
			    // Sends the request again on the next turn.
			    continue;
			}
			finally {
			    // Releases the reply on every exit from the remote attempt.
			    _releaseReply(in$);
			}
		    }
		    // Ends the loop after a successful local or remote call.
		    break;
		} while (true);
	    }
	    catch (UnknownException e$) {
		// The original exception carried by the UnknownException decides which exception is
		// thrown.
		Throwable ex$ = e$.originalEx;
		if (ex$ instanceof RuntimeException) {
		    // Unchecked originals are rethrown directly.
		    throw (RuntimeException) ex$;
		} else if (ex$ instanceof Exception) {
		    // Checked originals are wrapped in a ServerException.
		    throw new ServerException(e$.getMessage(), (Exception) ex$);
		} else {
		    // Anything else is cast to Error and wrapped in a ServerError.
		    throw new ServerError(e$.getMessage(), (Error) ex$);
		}
	    }
	    catch (SystemException e$) {
		// CORBA system exceptions become RemoteExceptions.
		throw Util.mapSystemException(e$);
	    }
	}
	catch (Throwable t$) {
	    // Rethrows every throwable unchanged.
	    throw rethrow$(t$);
	}
    }

    /**
     * Writes the domainList attribute. The String is marshalled as a boxed wide-string value on
     * both the remote path and the dispatcher path.
     */
    public void setDomainList(String arg)
	throws RemoteException{
	try {
	    try {
		do {
		    if (_is_local()) {
			// Looks up the local servant for _set_domainList.
			ServantObject so$ = _servant_preinvoke("_set_domainList",
							       _opsClass);
			if (so$ == null) {
			    // A missing servant restarts the loop.
			    continue;
			}
			StoredParameterSetOperations servant$;
			try {
			    // The cast chooses between the direct call and the dispatcher branch.
			    servant$ = (StoredParameterSetOperations)so$.servant;
			}
			catch (ClassCastException cce$) {
			    // the servant is no operations object: dispatch through its invoke handler
			    InputStream in$ = null;
			    try {
				OutputStream out$ = _orb().create_output_stream();
				VBResponseHandler handler$ = VBResponseHandler.getResponseHandler(
				    _orb().create_output_stream(), _orb().create_output_stream());
				// Writes the string into the stream before it is turned into the servant's input.
				WStringValueHelper.write(out$,arg);
				// The servant's dispatcher unboxes the string and runs the setter.
				in$ = ((InvokeHandler)so$.servant)._invoke("_set_domainList",
					out$.create_input_stream(), handler$).create_input_stream();
				// There is no result to read, so only completion is signalled.
				if (so$ instanceof ServantObjectExt) {
				    ((ServantObjectExt)so$).normalCompletion();
				}
			    }
			    catch (RuntimeException ex$) {
				if (so$ instanceof ServantObjectExt) {
				    ((ServantObjectExt)so$).exceptionalCompletion(ex$);
				}
				// Reported to the ORB and rethrown.
				throw ex$;
			    }
			    catch (Error ex$) {
				if (so$ instanceof ServantObjectExt) {
				    ((ServantObjectExt)so$).exceptionalCompletion(ex$);
				}
				throw ex$;
			    }
			    finally {
				// Ends the preinvoke and then releases the reply.
				_servant_postinvoke(so$);
				_releaseReply(in$);
			    }
			    // Reached only after a successful dispatch.
			    return;
			}
			try {
			    // Hands the String straight to the servant.
			    servant$.setDomainList(arg);
			    if (so$ instanceof ServantObjectExt) {
				((ServantObjectExt)so$).normalCompletion();
			    }
			}
			catch (RemoteException ex$) {
			    // Every failure of the direct call is reported before it propagates.
			    if (so$ instanceof ServantObjectExt) {
				((ServantObjectExt)so$).exceptionalCompletion(ex$);
			    }
			    throw ex$;
			}
			catch (RuntimeException ex$) {
			    if (so$ instanceof ServantObjectExt) {
				((ServantObjectExt)so$).exceptionalCompletion(ex$);
			    }
			    throw ex$;
			}
			catch (Error ex$) {
			    if (so$ instanceof ServantObjectExt) {
				((ServantObjectExt)so$).exceptionalCompletion(ex$);
			    }
			    throw ex$;
			}
			finally {
			    // Closes the preinvoke; on success the loop then breaks.
			    _servant_postinvoke(so$);
			}
		    } else {
			InputStream in$ = null;
			try {
			    // Starts the remote _set_domainList request with a reply expected.
			    OutputStream out$ = _request("_set_domainList", true);
			    // The argument follows the request header.
			    WStringValueHelper.write(out$,arg);
			    // Waits for the empty reply, which is then only released.
			    in$ = _invoke(out$);
			}
			catch (ApplicationException ex$) {
			    ex$.getInputStream();
			    // The unexpected user exception is reported by its id.
			    String id$ = ex$.getId();
			    throw new UnexpectedException("Unexpected User Exception: " + id$);
			}
			catch (RemarshalException ex$) {
			    // Retries the send.
			    continue;
			}
			finally {
			    // Releases the reply on every exit.
			    _releaseReply(in$);
			}
		    }
		    // Leaves the loop once the call has succeeded.
		    break;
		} while (true);
	    }
	    catch (UnknownException e$) {
		Throwable ex$ = e$.originalEx;
		if (ex$ instanceof RuntimeException) {
		    // Unchecked originals are rethrown directly.
		    throw (RuntimeException) ex$;
		} else if (ex$ instanceof Exception) {
		    // Checked originals are wrapped in a ServerException, and anything else in a
		    // ServerError.
		    throw new ServerException(e$.getMessage(), (Exception) ex$);
		} else {
		    throw new ServerError(e$.getMessage(), (Error) ex$);
		}
	    }
	    catch (SystemException e$) {
		// Maps CORBA system exceptions.
		throw Util.mapSystemException(e$);
	    }
	}
	catch (Throwable t$) {
	    // Rethrows every throwable unchanged.
	    throw rethrow$(t$);
	}
    }

    /**
     * Writes the label attribute, with the same structure as setDomainList.
     */
    public void setLabel(String arg)
	throws RemoteException{
	try {
	    try {
		do {
		    if (_is_local()) {
			// Looks up the local servant for _set_label.
			ServantObject so$ = _servant_preinvoke("_set_label",
							       _opsClass);
			if (so$ == null) {
			    // No servant is available, so the call retries.
			    continue;
			}
			StoredParameterSetOperations servant$;
			try {
			    // A failed cast selects the dispatcher branch.
			    servant$ = (StoredParameterSetOperations)so$.servant;
			}
			catch (ClassCastException cce$) {
			    // the servant is no operations object: dispatch through its invoke handler
			    InputStream in$ = null;
			    try {
				OutputStream out$ = _orb().create_output_stream();
				VBResponseHandler handler$ = VBResponseHandler.getResponseHandler(
				    _orb().create_output_stream(), _orb().create_output_stream());
				// The label is written before the stream is converted into the servant's input.
				WStringValueHelper.write(out$,arg);
				// The dispatcher unboxes the label and runs the setter.
				in$ = ((InvokeHandler)so$.servant)._invoke("_set_label",
					out$.create_input_stream(), handler$).create_input_stream();
				// There is no reply value, so completion alone is reported.
				if (so$ instanceof ServantObjectExt) {
				    ((ServantObjectExt)so$).normalCompletion();
				}
			    }
			    catch (RuntimeException ex$) {
				if (so$ instanceof ServantObjectExt) {
				    ((ServantObjectExt)so$).exceptionalCompletion(ex$);
				}
				// The failure is reported and rethrown.
				throw ex$;
			    }
			    catch (Error ex$) {
				if (so$ instanceof ServantObjectExt) {
				    ((ServantObjectExt)so$).exceptionalCompletion(ex$);
				}
				throw ex$;
			    }
			    finally {
				// Ends the preinvoke and then releases the reply.
				_servant_postinvoke(so$);
				_releaseReply(in$);
			    }
			    // Reached only after a successful dispatch.
			    return;
			}
			try {
			    // Calls the servant directly with the label.
			    servant$.setLabel(arg);
			    if (so$ instanceof ServantObjectExt) {
				((ServantObjectExt)so$).normalCompletion();
			    }
			}
			catch (RemoteException ex$) {
			    // Failures are reported to the ORB before they propagate.
			    if (so$ instanceof ServantObjectExt) {
				((ServantObjectExt)so$).exceptionalCompletion(ex$);
			    }
			    throw ex$;
			}
			catch (RuntimeException ex$) {
			    if (so$ instanceof ServantObjectExt) {
				((ServantObjectExt)so$).exceptionalCompletion(ex$);
			    }
			    throw ex$;
			}
			catch (Error ex$) {
			    if (so$ instanceof ServantObjectExt) {
				((ServantObjectExt)so$).exceptionalCompletion(ex$);
			    }
			    throw ex$;
			}
			finally {
			    // Closes the preinvoke; the loop breaks after success.
			    _servant_postinvoke(so$);
			}
		    } else {
			InputStream in$ = null;
			try {
			    // Starts the remote _set_label request.
			    OutputStream out$ = _request("_set_label", true);
			    // Writes the label after the request header.
			    WStringValueHelper.write(out$,arg);
			    // The empty reply is only released.
			    in$ = _invoke(out$);
			}
			catch (ApplicationException ex$) {
			    ex$.getInputStream();
			    // Only the id of the user exception is kept.
			    String id$ = ex$.getId();
			    throw new UnexpectedException("Unexpected User Exception: " + id$);
			}
			catch (RemarshalException ex$) {
			    // The request is sent again.
			    continue;
			}
			finally {
			    // Releases the reply on every exit.
			    _releaseReply(in$);
			}
		    }
		    // Ends the loop after success.
		    break;
		} while (true);
	    }
	    catch (UnknownException e$) {
		Throwable ex$ = e$.originalEx;
		if (ex$ instanceof RuntimeException) {
		    // Unchecked originals are rethrown as they are.
		    throw (RuntimeException) ex$;
		} else if (ex$ instanceof Exception) {
		    // Checked originals are wrapped in a ServerException, and anything else in a
		    // ServerError.
		    throw new ServerException(e$.getMessage(), (Exception) ex$);
		} else {
		    throw new ServerError(e$.getMessage(), (Error) ex$);
		}
	    }
	    catch (SystemException e$) {
		// CORBA system exceptions become RemoteExceptions.
		throw Util.mapSystemException(e$);
	    }
	}
	catch (Throwable t$) {
	    // Rethrows every throwable unchanged.
	    throw rethrow$(t$);
	}
    }

    /**
     * Writes the parameterSetXml attribute. The XML text is sent as a string value with no checks
     * here.
     */
    public void setParameterSetXml(String arg)
	throws RemoteException{
	try {
	    try {
		do {
		    if (_is_local()) {
			// Looks up the local servant for _set_parameterSetXml.
			ServantObject so$ = _servant_preinvoke("_set_parameterSetXml",
							       _opsClass);
			if (so$ == null) {
			    // Without a servant, the loop starts over.
			    continue;
			}
			StoredParameterSetOperations servant$;
			try {
			    // The cast decides between the direct call and dispatch.
			    servant$ = (StoredParameterSetOperations)so$.servant;
			}
			catch (ClassCastException cce$) {
			    // the servant is no operations object: dispatch through its invoke handler
			    InputStream in$ = null;
			    try {
				OutputStream out$ = _orb().create_output_stream();
				VBResponseHandler handler$ = VBResponseHandler.getResponseHandler(
				    _orb().create_output_stream(), _orb().create_output_stream());
				// The XML string is written first, so that the input stream created next contains
				// it.
				WStringValueHelper.write(out$,arg);
				// The servant's dispatcher reads the string and runs the setter.
				in$ = ((InvokeHandler)so$.servant)._invoke("_set_parameterSetXml",
					out$.create_input_stream(), handler$).create_input_stream();
				// Only completion is signalled, because there is no result.
				if (so$ instanceof ServantObjectExt) {
				    ((ServantObjectExt)so$).normalCompletion();
				}
			    }
			    catch (RuntimeException ex$) {
				if (so$ instanceof ServantObjectExt) {
				    ((ServantObjectExt)so$).exceptionalCompletion(ex$);
				}
				// Reported to the ORB and then rethrown.
				throw ex$;
			    }
			    catch (Error ex$) {
				if (so$ instanceof ServantObjectExt) {
				    ((ServantObjectExt)so$).exceptionalCompletion(ex$);
				}
				throw ex$;
			    }
			    finally {
				// Ends the preinvoke and then releases the reply.
				_servant_postinvoke(so$);
				_releaseReply(in$);
			    }
			    // Reached only when the dispatch succeeded.
			    return;
			}
			try {
			    // Hands the XML string straight to the servant.
			    servant$.setParameterSetXml(arg);
			    if (so$ instanceof ServantObjectExt) {
				((ServantObjectExt)so$).normalCompletion();
			    }
			}
			catch (RemoteException ex$) {
			    // Each failure kind is reported before it propagates unchanged.
			    if (so$ instanceof ServantObjectExt) {
				((ServantObjectExt)so$).exceptionalCompletion(ex$);
			    }
			    throw ex$;
			}
			catch (RuntimeException ex$) {
			    if (so$ instanceof ServantObjectExt) {
				((ServantObjectExt)so$).exceptionalCompletion(ex$);
			    }
			    throw ex$;
			}
			catch (Error ex$) {
			    if (so$ instanceof ServantObjectExt) {
				((ServantObjectExt)so$).exceptionalCompletion(ex$);
			    }
			    throw ex$;
			}
			finally {
			    // Closes the preinvoke; on success the loop breaks.
			    _servant_postinvoke(so$);
			}
		    } else {
			InputStream in$ = null;
			try {
			    // Starts the remote request with a reply expected.
			    OutputStream out$ = _request("_set_parameterSetXml", true);
			    // The XML string follows the request header.
			    WStringValueHelper.write(out$,arg);
			    // The reply has no payload and is only released.
			    in$ = _invoke(out$);
			}
			catch (ApplicationException ex$) {
			    ex$.getInputStream();
			    // The unexpected user exception is reported by its id.
			    String id$ = ex$.getId();
			    throw new UnexpectedException("Unexpected User Exception: " + id$);
			}
			catch (RemarshalException ex$) {
			    // Sends the request again.
			    continue;
			}
			finally {
			    // Releases the reply on every exit.
			    _releaseReply(in$);
			}
		    }
		    // Leaves the loop after success.
		    break;
		} while (true);
	    }
	    catch (UnknownException e$) {
		Throwable ex$ = e$.originalEx;
		if (ex$ instanceof RuntimeException) {
		    // Unchecked originals leave as they are.
		    throw (RuntimeException) ex$;
		} else if (ex$ instanceof Exception) {
		    // Checked originals are wrapped in a ServerException, and anything else in a
		    // ServerError.
		    throw new ServerException(e$.getMessage(), (Exception) ex$);
		} else {
		    throw new ServerError(e$.getMessage(), (Error) ex$);
		}
	    }
	    catch (SystemException e$) {
		// Maps CORBA system exceptions.
		throw Util.mapSystemException(e$);
	    }
	}
	catch (Throwable t$) {
	    // Rethrows every throwable unchanged.
	    throw rethrow$(t$);
	}
    }

  /**
   * Sends the removal-requested flag as a boolean. There is no outer Throwable catch, so
   * exceptions not handled here leave the method as they were thrown.
   */
  public void setRemovalRequestedStatus(boolean arg0) throws RemoteException {
    // Declared outside the loop and set again on each local turn.
    ServantObject so;
    StoredParameterSetOperations servant;

    try {
      // Returns after one successful attempt and goes round again after a remarshal or a missing
      // servant.
      while (true) {
        if (!this._is_local()) {
          OutputStream out = null;
          InputStream in = null;
          try {
            // The operation name is the Java method name itself rather than a _set_ attribute
            // name; the servant's dispatcher must use the same name.
            out = _request("setRemovalRequestedStatus", true);
            // Writes the flag as one CORBA boolean after the request header.
            out.write_boolean(arg0);
            in = _invoke(out);

            // The reply carries no value, so the method returns as soon as it arrives.
            return;
          } catch (ApplicationException ex) {
            ex.getInputStream();
            // Only the id of the user exception reaches the UnexpectedException message.
            String id = ex.getId();
            throw new UnexpectedException("Unexpected User Exception: " + id);
          } catch (RemarshalException rex) {
            // retry the request
          } finally {
            // Releases the reply; after a remarshal, control then falls to the next turn of the
            // loop.
            _releaseReply(in);
          }
        } else {
          // Looks up the local servant under the same operation name.
          so = _servant_preinvoke("setRemovalRequestedStatus", _opsClass);
          // A missing servant restarts the loop.
          if (so == null)
             continue;
          try {
            // A failed cast selects the dispatcher branch.
            servant = (StoredParameterSetOperations)so.servant;
          } catch (ClassCastException cce) {
            // servant lacks the operations interface: dispatch through its InvokeHandler
            OutputStream vout = null;
            InputStream vin = null;
            try {
              vout = _orb().create_output_stream();
              final VBResponseHandler handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
              // The flag is written before the input stream is created from this stream.
              vout.write_boolean(arg0);
              // The servant's dispatcher reads the flag and runs the setter.
              vin = ((InvokeHandler)so.servant)._invoke("setRemovalRequestedStatus", vout.create_input_stream(), handler).create_input_stream();
              // Completion is reported without reading a reply.
              if (so instanceof ServantObjectExt)
                ((ServantObjectExt) so).normalCompletion();
            } catch (RuntimeException ex) {
              if (so instanceof ServantObjectExt)
                ((ServantObjectExt) so).exceptionalCompletion(ex);
              // Reported and rethrown unchanged.
              throw ex;
            } catch (Error t) {
              if (so instanceof ServantObjectExt)
                ((ServantObjectExt) so).exceptionalCompletion(t);
              throw t;
            } finally {
              // Ends the preinvoke and then releases the reply.
              _servant_postinvoke(so);
              _releaseReply(vin);
            }
            // Reached only after a successful dispatch.
            return;
          }

          try {
            // Calls the servant directly with the flag.
            servant.setRemovalRequestedStatus(arg0);
            if (so instanceof ServantObjectExt)
              ((ServantObjectExt) so).normalCompletion();
          } catch (RemoteException ex) {
            // Each failure is reported before it propagates.
            if (so instanceof ServantObjectExt)
              ((ServantObjectExt) so).exceptionalCompletion(ex);
            throw ex;
          } catch (RuntimeException ex) {
            if (so instanceof ServantObjectExt)
              ((ServantObjectExt) so).exceptionalCompletion(ex);
            throw ex;
          } catch (Error t) {
            if (so instanceof ServantObjectExt)
              ((ServantObjectExt) so).exceptionalCompletion(t);
            throw t;
          } finally {
            // Always closes the preinvoke of the direct call.
            _servant_postinvoke(so);
          }

          // Ends the call after a successful direct invocation.
          return;
        }
      }
    } catch (UnknownException ex) {
      if (ex.originalEx instanceof RuntimeException) {
        // Unchecked originals are rethrown directly.
        throw (RuntimeException) ex.originalEx;
      }
      if (ex.originalEx instanceof Exception) {
        // Checked originals are wrapped in a ServerException, and anything else in a ServerError.
        throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
      }
      throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
    } catch (SystemException ex) {
      // Maps CORBA system exceptions to RemoteExceptions.
      throw Util.mapSystemException(ex);
    }
  }

  /**
   * Sends the removed flag as a boolean, with the same structure as setRemovalRequestedStatus.
   */
  public void setRemovedStatus(boolean arg0) throws RemoteException {
    ServantObject so;
    StoredParameterSetOperations servant;

    try {
      while (true) {
        if (!this._is_local()) {
          OutputStream out = null;
          InputStream in = null;
          try {
            // The operation is sent under the plain method name setRemovedStatus.
            out = _request("setRemovedStatus", true);
            // Writes the flag after the request header.
            out.write_boolean(arg0);
            in = _invoke(out);

            // Returns once the empty reply has arrived.
            return;
          } catch (ApplicationException ex) {
            ex.getInputStream();
            // The unexpected user exception is reported by its id.
            String id = ex.getId();
            throw new UnexpectedException("Unexpected User Exception: " + id);
          } catch (RemarshalException rex) {
            // retry the request
          } finally {
            // Releases the reply; after a remarshal the loop goes round again.
            _releaseReply(in);
          }
        } else {
          // Looks up the local servant for setRemovedStatus.
          so = _servant_preinvoke("setRemovedStatus", _opsClass);
          // No servant is available, so the call retries.
          if (so == null)
             continue;
          try {
            // A failed cast selects dispatch through the InvokeHandler.
            servant = (StoredParameterSetOperations)so.servant;
          } catch (ClassCastException cce) {
            // servant lacks the operations interface: dispatch through its InvokeHandler
            OutputStream vout = null;
            InputStream vin = null;
            try {
              vout = _orb().create_output_stream();
              final VBResponseHandler handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
              // The flag is written before the stream becomes the servant's input.
              vout.write_boolean(arg0);
              // The dispatcher reads the flag and runs the setter.
              vin = ((InvokeHandler)so.servant)._invoke("setRemovedStatus", vout.create_input_stream(), handler).create_input_stream();
              if (so instanceof ServantObjectExt)
                ((ServantObjectExt) so).normalCompletion();
            } catch (RuntimeException ex) {
              if (so instanceof ServantObjectExt)
                ((ServantObjectExt) so).exceptionalCompletion(ex);
              // Reported to the ORB and rethrown.
              throw ex;
            } catch (Error t) {
              if (so instanceof ServantObjectExt)
                ((ServantObjectExt) so).exceptionalCompletion(t);
              throw t;
            } finally {
              // Ends the preinvoke and then releases the reply.
              _servant_postinvoke(so);
              _releaseReply(vin);
            }
            // Reached only when the dispatch succeeded.
            return;
          }

          try {
            // Calls the servant directly.
            servant.setRemovedStatus(arg0);
            if (so instanceof ServantObjectExt)
              ((ServantObjectExt) so).normalCompletion();
          } catch (RemoteException ex) {
            // Every failure kind is reported before it propagates.
            if (so instanceof ServantObjectExt)
              ((ServantObjectExt) so).exceptionalCompletion(ex);
            throw ex;
          } catch (RuntimeException ex) {
            if (so instanceof ServantObjectExt)
              ((ServantObjectExt) so).exceptionalCompletion(ex);
            throw ex;
          } catch (Error t) {
            if (so instanceof ServantObjectExt)
              ((ServantObjectExt) so).exceptionalCompletion(t);
            throw t;
          } finally {
            // Closes the direct call's preinvoke.
            _servant_postinvoke(so);
          }

          return;
        }
      }
    } catch (UnknownException ex) {
      if (ex.originalEx instanceof RuntimeException) {
        // An unchecked original leaves as it is.
        throw (RuntimeException) ex.originalEx;
      }
      if (ex.originalEx instanceof Exception) {
        // A checked original is wrapped in a ServerException, and anything else in a ServerError.
        throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
      }
      throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
    } catch (SystemException ex) {
      // CORBA system exceptions become RemoteExceptions.
      throw Util.mapSystemException(ex);
    }
  }

  /**
   * Writes the reportDefId attribute as a boxed string value. There is no outer Throwable catch,
   * so unhandled exceptions propagate as thrown.
   */
  public void setReportDefId(java.lang.String arg0) throws RemoteException {
    ServantObject so;
    StoredParameterSetOperations servant;

    try {
      while (true) {
        if (!this._is_local()) {
          OutputStream out = null;
          InputStream in = null;
          try {
            // Uses the attribute operation name _set_reportDefId.
            out = _request("_set_reportDefId", true);
            // Writes the id string after the request header.
            WStringValueHelper.write(out, arg0);
            in = _invoke(out);

            // Returns as soon as the empty reply arrives.
            return;
          } catch (ApplicationException ex) {
            ex.getInputStream();
            // Only the id of the user exception is kept.
            String id = ex.getId();
            throw new UnexpectedException("Unexpected User Exception: " + id);
          } catch (RemarshalException rex) {
            // retry the request
          } finally {
            // Releases the reply; after a remarshal, the loop resends.
            _releaseReply(in);
          }
        } else {
          // Looks up the local servant for _set_reportDefId.
          so = _servant_preinvoke("_set_reportDefId", _opsClass);
          // A missing servant restarts the loop.
          if (so == null)
             continue;
          try {
            // A failed cast selects the dispatcher branch.
            servant = (StoredParameterSetOperations)so.servant;
          } catch (ClassCastException cce) {
            // servant lacks the operations interface: dispatch through its InvokeHandler
            OutputStream vout = null;
            InputStream vin = null;
            try {
              vout = _orb().create_output_stream();
              final VBResponseHandler handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
              // The string is written before the stream becomes the servant's input.
              WStringValueHelper.write(vout, arg0);
              // The dispatcher unboxes the string and runs the setter.
              vin = ((InvokeHandler)so.servant)._invoke("_set_reportDefId", vout.create_input_stream(), handler).create_input_stream();
              if (so instanceof ServantObjectExt)
                ((ServantObjectExt) so).normalCompletion();
            } catch (RuntimeException ex) {
              if (so instanceof ServantObjectExt)
                ((ServantObjectExt) so).exceptionalCompletion(ex);
              // Reported and rethrown unchanged.
              throw ex;
            } catch (Error t) {
              if (so instanceof ServantObjectExt)
                ((ServantObjectExt) so).exceptionalCompletion(t);
              throw t;
            } finally {
              // Ends the preinvoke and then releases the reply.
              _servant_postinvoke(so);
              _releaseReply(vin);
            }
            // Reached only after a successful dispatch.
            return;
          }

          try {
            // Hands the string straight to the servant.
            servant.setReportDefId(arg0);
            if (so instanceof ServantObjectExt)
              ((ServantObjectExt) so).normalCompletion();
          } catch (RemoteException ex) {
            // Failures are reported before they propagate.
            if (so instanceof ServantObjectExt)
              ((ServantObjectExt) so).exceptionalCompletion(ex);
            throw ex;
          } catch (RuntimeException ex) {
            if (so instanceof ServantObjectExt)
              ((ServantObjectExt) so).exceptionalCompletion(ex);
            throw ex;
          } catch (Error t) {
            if (so instanceof ServantObjectExt)
              ((ServantObjectExt) so).exceptionalCompletion(t);
            throw t;
          } finally {
            // Always closes the direct call's preinvoke.
            _servant_postinvoke(so);
          }

          return;
        }
      }
    } catch (UnknownException ex) {
      if (ex.originalEx instanceof RuntimeException) {
        // Unchecked originals are rethrown directly.
        throw (RuntimeException) ex.originalEx;
      }
      if (ex.originalEx instanceof Exception) {
        // Checked originals are wrapped in a ServerException, and anything else in a ServerError.
        throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
      }
      throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
    } catch (SystemException ex) {
      // Maps CORBA system exceptions.
      throw Util.mapSystemException(ex);
    }
  }

  /**
   * Writes the reportDefVersionId attribute as a four-byte CORBA long, whose range matches the
   * Java int argument.
   */
  public void setReportDefVersionId(int arg0) throws RemoteException {
    ServantObject so;
    StoredParameterSetOperations servant;

    try {
      while (true) {
        if (!this._is_local()) {
          OutputStream out = null;
          InputStream in = null;
          try {
            // Starts the remote _set_reportDefVersionId request.
            out = _request("_set_reportDefVersionId", true);
            // write_long marshals the int in four bytes, so a version id of 7 travels as the
            // four-byte value 7.
            out.write_long(arg0);
            in = _invoke(out);

            // Returns once the empty reply has arrived.
            return;
          } catch (ApplicationException ex) {
            ex.getInputStream();
            // The unexpected user exception is reported by its id.
            String id = ex.getId();
            throw new UnexpectedException("Unexpected User Exception: " + id);
          } catch (RemarshalException rex) {
            // retry the request
          } finally {
            // Releases the reply; after a remarshal the loop goes round again.
            _releaseReply(in);
          }
        } else {
          // Looks up the local servant for this operation.
          so = _servant_preinvoke("_set_reportDefVersionId", _opsClass);
          // No servant is available, so the call retries.
          if (so == null)
             continue;
          try {
            // A failed cast selects the InvokeHandler branch.
            servant = (StoredParameterSetOperations)so.servant;
          } catch (ClassCastException cce) {
            // servant lacks the operations interface: dispatch through its InvokeHandler
            OutputStream vout = null;
            InputStream vin = null;
            try {
              vout = _orb().create_output_stream();
              final VBResponseHandler handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
              // The int is written before the input stream is created from this stream.
              vout.write_long(arg0);
              // The servant's dispatcher reads the four-byte value and runs the setter.
              vin = ((InvokeHandler)so.servant)._invoke("_set_reportDefVersionId", vout.create_input_stream(), handler).create_input_stream();
              if (so instanceof ServantObjectExt)
                ((ServantObjectExt) so).normalCompletion();
            } catch (RuntimeException ex) {
              if (so instanceof ServantObjectExt)
                ((ServantObjectExt) so).exceptionalCompletion(ex);
              // Reported to the ORB and rethrown.
              throw ex;
            } catch (Error t) {
              if (so instanceof ServantObjectExt)
                ((ServantObjectExt) so).exceptionalCompletion(t);
              throw t;
            } finally {
              // Ends the preinvoke and then releases the reply.
              _servant_postinvoke(so);
              _releaseReply(vin);
            }
            // Reached only when the dispatch succeeded.
            return;
          }

          try {
            // Calls the servant directly with the int.
            servant.setReportDefVersionId(arg0);
            if (so instanceof ServantObjectExt)
              ((ServantObjectExt) so).normalCompletion();
          } catch (RemoteException ex) {
            // Each failure kind is reported before it propagates.
            if (so instanceof ServantObjectExt)
              ((ServantObjectExt) so).exceptionalCompletion(ex);
            throw ex;
          } catch (RuntimeException ex) {
            if (so instanceof ServantObjectExt)
              ((ServantObjectExt) so).exceptionalCompletion(ex);
            throw ex;
          } catch (Error t) {
            if (so instanceof ServantObjectExt)
              ((ServantObjectExt) so).exceptionalCompletion(t);
            throw t;
          } finally {
            // Closes the preinvoke for the direct call.
            _servant_postinvoke(so);
          }

          return;
        }
      }
    } catch (UnknownException ex) {
      if (ex.originalEx instanceof RuntimeException) {
        // Unchecked originals leave as they are.
        throw (RuntimeException) ex.originalEx;
      }
      if (ex.originalEx instanceof Exception) {
        // Checked originals are wrapped in a ServerException, and anything else in a ServerError.
        throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
      }
      throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
    } catch (SystemException ex) {
      // CORBA system exceptions become RemoteExceptions.
      throw Util.mapSystemException(ex);
    }
  }

    /**
     * Writes the reportGenerationType attribute as an eight-byte CORBA long long. There is no
     * outer Throwable catch, so unhandled exceptions propagate as thrown.
     */
    public void setReportGenerationType(long reportGenerationType) throws java.rmi.RemoteException {
        try {
        // Returns after one successful attempt and retries after a remarshal or a missing servant.
        while(true) {
        if (!_is_local()) {
            InputStream _is = null;
            try {
                // Starts the remote _set_reportGenerationType request with a reply expected.
                OutputStream _os = _request("_set_reportGenerationType", true);
                // The long is written in eight bytes after the header.
                _os.write_longlong(reportGenerationType);
                // Waits for the empty reply, which is then released in the finally block.
                _is = _invoke(_os);
                return;
            } catch(ApplicationException _ax) {
                InputStream _ais = _ax.getInputStream();
                // Only the repository id of the user exception is kept.
                String _exName = _ax.getId();
                throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _exName);
            } catch(RemarshalException _rx) {
            } finally {
                // Releases the reply; after a remarshal, control falls to the next turn of the
                // loop.
                _releaseReply(_is);
            }
        // local call
        } else {
            // Looks up the local servant for this operation.
            ServantObject _so = _servant_preinvoke("_set_reportGenerationType", _opsClass);
            if (_so == null) {
                // A missing servant restarts the loop.
                continue;
            }
            StoredParameterSetOperations _self;
            try {
                // A failed cast selects the dispatcher branch.
                _self = (StoredParameterSetOperations) _so.servant;
            } catch (ClassCastException _cxx) {
                // servant does not implement the operations interface, so dispatch through its InvokeHandler
                InputStream _inx = null;
                try {
                    OutputStream _outx = _orb().create_output_stream();
                    VBResponseHandler _rhx = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

                    // The value is written before the stream is converted into the servant's
                    // input.
                    _outx.write_longlong(reportGenerationType);
                    // The dispatcher reads the eight-byte value and runs the setter.
                    _inx = ((InvokeHandler)_so.servant).
                            _invoke("_set_reportGenerationType", _outx.create_input_stream(), _rhx).create_input_stream();
                    // Only completion is reported, because there is no reply value.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return;
                } catch (RuntimeException _rx) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(_rx);
                    }
                    // Reported and rethrown unchanged.
                    throw _rx;
                } catch (Error _rx) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(_rx);
                    }
                    throw _rx;
                } finally {
                    // Ends the preinvoke and then releases the reply.
                    _servant_postinvoke(_so);
                    _releaseReply(_inx);
                }
            }
            try {
                // Calls the servant directly with the long.
                _self.setReportGenerationType(reportGenerationType);
                if (_so instanceof ServantObjectExt) {
                    ((ServantObjectExt) _so).normalCompletion();
                }
            } catch (java.rmi.RemoteException _rx) {
                // Failures of the direct call are reported before they propagate.
                if (_so instanceof ServantObjectExt) {
                    ((ServantObjectExt) _so).exceptionalCompletion(_rx);
                }
                throw _rx;
            } catch (RuntimeException _rx) {
                if (_so instanceof ServantObjectExt) {
                    ((ServantObjectExt) _so).exceptionalCompletion(_rx);
                }
                throw _rx;
            } catch (Error _rx) {
                if (_so instanceof ServantObjectExt) {
                    ((ServantObjectExt) _so).exceptionalCompletion(_rx);
                }
                throw _rx;
            } finally {
                // Always closes the direct call's preinvoke.
                _servant_postinvoke(_so);
            }
            // Ends the call after a successful direct invocation.
            return;
        }
      }
        } catch (UnknownException _ux) {
            if (_ux.originalEx instanceof RuntimeException) {
                // An unchecked original is rethrown directly.
                throw (RuntimeException) _ux.originalEx;
            }
            if (_ux.originalEx instanceof Exception) {
                // A checked original is wrapped in a ServerException, and anything else in a
                // ServerError.
                throw new ServerException(_ux.getMessage(), (Exception) _ux.originalEx);
            }
            throw new ServerError(_ux.getMessage(), (Error) _ux.originalEx);
        } catch (SystemException _sx) {
            // Maps CORBA system exceptions to RemoteExceptions.
            throw Util.mapSystemException(_sx);
        }
    }

    /**
     * Writes the reportParametersXml attribute as a boxed string value, with the same structure as
     * setReportGenerationType.
     */
    public void setReportParametersXml(java.lang.String reportParametersXml) throws java.rmi.RemoteException {
        try {
        while(true) {
        if (!_is_local()) {
            InputStream _is = null;
            try {
                // Starts the remote _set_reportParametersXml request.
                OutputStream _os = _request("_set_reportParametersXml", true);
                // Writes the XML string after the header.
                WStringValueHelper.write(_os, reportParametersXml);
                _is = _invoke(_os);
                // Returns once the empty reply has arrived.
                return;
            } catch(ApplicationException _ax) {
                InputStream _ais = _ax.getInputStream();
                // The unexpected user exception is reported by its id.
                String _exName = _ax.getId();
                throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _exName);
            } catch(RemarshalException _rx) {
            } finally {
                // Releases the reply; a remarshal leads to another turn of the loop.
                _releaseReply(_is);
            }
        // local call
        } else {
            // Looks up the local servant for this operation.
            ServantObject _so = _servant_preinvoke("_set_reportParametersXml", _opsClass);
            if (_so == null) {
                // No servant is available, so the call retries.
                continue;
            }
            StoredParameterSetOperations _self;
            try {
                // A failed cast selects dispatch through the InvokeHandler.
                _self = (StoredParameterSetOperations) _so.servant;
            } catch (ClassCastException _cxx) {
                // servant does not implement the operations interface, so dispatch through its InvokeHandler
                InputStream _inx = null;
                try {
                    OutputStream _outx = _orb().create_output_stream();
                    VBResponseHandler _rhx = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

                    // The string is written before it becomes the servant's input.
                    WStringValueHelper.write(_outx, reportParametersXml);
                    // The dispatcher unboxes the string and runs the setter.
                    _inx = ((InvokeHandler)_so.servant).
                            _invoke("_set_reportParametersXml", _outx.create_input_stream(), _rhx).create_input_stream();
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return;
                } catch (RuntimeException _rx) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(_rx);
                    }
                    // Reported to the ORB and rethrown.
                    throw _rx;
                } catch (Error _rx) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(_rx);
                    }
                    throw _rx;
                } finally {
                    // Ends the preinvoke and then releases the reply.
                    _servant_postinvoke(_so);
                    _releaseReply(_inx);
                }
            }
            try {
                // Hands the XML string straight to the servant.
                _self.setReportParametersXml(reportParametersXml);
                if (_so instanceof ServantObjectExt) {
                    ((ServantObjectExt) _so).normalCompletion();
                }
            } catch (java.rmi.RemoteException _rx) {
                // Every failure kind is reported before it propagates.
                if (_so instanceof ServantObjectExt) {
                    ((ServantObjectExt) _so).exceptionalCompletion(_rx);
                }
                throw _rx;
            } catch (RuntimeException _rx) {
                if (_so instanceof ServantObjectExt) {
                    ((ServantObjectExt) _so).exceptionalCompletion(_rx);
                }
                throw _rx;
            } catch (Error _rx) {
                if (_so instanceof ServantObjectExt) {
                    ((ServantObjectExt) _so).exceptionalCompletion(_rx);
                }
                throw _rx;
            } finally {
                // Closes the direct call's preinvoke.
                _servant_postinvoke(_so);
            }
            return;
        }
      }
        } catch (UnknownException _ux) {
            if (_ux.originalEx instanceof RuntimeException) {
                // Unchecked originals leave as they are.
                throw (RuntimeException) _ux.originalEx;
            }
            if (_ux.originalEx instanceof Exception) {
                // Checked originals are wrapped in a ServerException, and anything else in a
                // ServerError.
                throw new ServerException(_ux.getMessage(), (Exception) _ux.originalEx);
            }
            throw new ServerError(_ux.getMessage(), (Error) _ux.originalEx);
        } catch (SystemException _sx) {
            // CORBA system exceptions become RemoteExceptions.
            throw Util.mapSystemException(_sx);
        }
    }

    /**
     * Writes the userId attribute as a boxed string value, with the same structure as
     * setReportParametersXml.
     */
    public void setUserId(java.lang.String userId) throws java.rmi.RemoteException {
        try {
        while(true) {
        if (!_is_local()) {
            InputStream _is = null;
            try {
                // Starts the remote _set_userId request with a reply expected.
                OutputStream _os = _request("_set_userId", true);
                // Writes the user id after the request header.
                WStringValueHelper.write(_os, userId);
                _is = _invoke(_os);
                // Returns once the empty reply arrives.
                return;
            } catch(ApplicationException _ax) {
                InputStream _ais = _ax.getInputStream();
                // Only the repository id of the user exception is kept.
                String _exName = _ax.getId();
                throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _exName);
            } catch(RemarshalException _rx) {
            } finally {
                // Releases the reply; after a remarshal the loop resends.
                _releaseReply(_is);
            }
        // local call
        } else {
            // Looks up the local servant for _set_userId.
            ServantObject _so = _servant_preinvoke("_set_userId", _opsClass);
            if (_so == null) {
                // A missing servant restarts the loop.
                continue;
            }
            StoredParameterSetOperations _self;
            try {
                // A failed cast selects the dispatcher branch.
                _self = (StoredParameterSetOperations) _so.servant;
            } catch (ClassCastException _cxx) {
                // servant does not implement the operations interface, so dispatch through its InvokeHandler
                InputStream _inx = null;
                try {
                    OutputStream _outx = _orb().create_output_stream();
                    VBResponseHandler _rhx = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

                    // The id is written before the stream is converted into the servant's input.
                    WStringValueHelper.write(_outx, userId);
                    // The dispatcher unboxes the id and runs the setter.
                    _inx = ((InvokeHandler)_so.servant).
                            _invoke("_set_userId", _outx.create_input_stream(), _rhx).create_input_stream();
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return;
                } catch (RuntimeException _rx) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(_rx);
                    }
                    // Reported and rethrown unchanged.
                    throw _rx;
                } catch (Error _rx) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(_rx);
                    }
                    throw _rx;
                } finally {
                    // Ends the preinvoke and then releases the reply.
                    _servant_postinvoke(_so);
                    _releaseReply(_inx);
                }
            }
            try {
                // Calls the servant directly with the id.
                _self.setUserId(userId);
                if (_so instanceof ServantObjectExt) {
                    ((ServantObjectExt) _so).normalCompletion();
                }
            } catch (java.rmi.RemoteException _rx) {
                // Failures are reported to the ORB before they propagate.
                if (_so instanceof ServantObjectExt) {
                    ((ServantObjectExt) _so).exceptionalCompletion(_rx);
                }
                throw _rx;
            } catch (RuntimeException _rx) {
                if (_so instanceof ServantObjectExt) {
                    ((ServantObjectExt) _so).exceptionalCompletion(_rx);
                }
                throw _rx;
            } catch (Error _rx) {
                if (_so instanceof ServantObjectExt) {
                    ((ServantObjectExt) _so).exceptionalCompletion(_rx);
                }
                throw _rx;
            } finally {
                // Always closes the direct call's preinvoke.
                _servant_postinvoke(_so);
            }
            // Ends the call after a successful direct invocation.
            return;
        }
      }
        } catch (UnknownException _ux) {
            if (_ux.originalEx instanceof RuntimeException) {
                // An unchecked original is rethrown directly.
                throw (RuntimeException) _ux.originalEx;
            }
            if (_ux.originalEx instanceof Exception) {
                // A checked original is wrapped in a ServerException, and anything else in a
                // ServerError.
                throw new ServerException(_ux.getMessage(), (Exception) _ux.originalEx);
            }
            throw new ServerError(_ux.getMessage(), (Error) _ux.originalEx);
        } catch (SystemException _sx) {
            // Maps CORBA system exceptions to RemoteExceptions.
            throw Util.mapSystemException(_sx);
        }
    }

    // Rethrows any throwable without the compiler requiring it to be declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the same object is thrown with no check and no
        // wrapping. At each call site T is inferred as an unchecked type, so a RemoteException or
        // any other checked throwable needs no extra declaration; the RuntimeException return type
        // only lets callers write throw in front of the call.
        throw (T) thrown;
    }

}
