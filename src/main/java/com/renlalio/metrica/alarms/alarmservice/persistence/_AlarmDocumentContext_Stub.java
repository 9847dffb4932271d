/*
 * Client-side RMI-IIOP stub for the AlarmDocumentContext remote object, exposing two attributes
 * (context_id/context_name and parent_id) as getters and setters. Every accessor loops until it
 * returns or throws: if the target is remote it marshals a request named after the attribute and
 * reads the reply. If the servant is colocated it obtains it through _servant_preinvoke, keyed by
 * _opsClass, and calls it directly. If that servant is not of the operations type, it dispatches
 * through its InvokeHandler with hand-built streams instead. CORBA UnknownException and
 * SystemException are turned into RMI exceptions at the end of each accessor.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBObject_Stub;

public class _AlarmDocumentContext_Stub extends _EJBObject_Stub implements AlarmDocumentContext, AlarmDocumentContextOperations {

	/**
	 * Passed to every _servant_preinvoke so the ORB hands back a local servant only for this
	 * operations interface; it is loaded during class initialization, so a missing interface makes
	 * the stub class itself unusable.
	 */
	public static final Class _opsClass = loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContextOperations");

    /**
     * Returns the shared static array itself, listing this interface's repository id before its
     * EJBObject base.
     */
    public String[] _ids() {
        return __ids;
    }


    public int getContext_id() throws RemoteException {
      try {
        // The loop is left only by return or throw; a swallowed RemarshalException or a null
        // result from _servant_preinvoke falls through and retries, re-evaluating _is_local each
        // pass.
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    // The true flag asks for a reply; a RemarshalException thrown here is caught
                    // empty below, so the while loop resends the request.
                    _input = _invoke(_request("_get_context_id", true));

					// The attribute travels as a CORBA long, which is 32 bits and matches Java
					// int.
					return _input.read_long();
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					org.omg.CORBA.portable.InputStream _in = e.getInputStream();
					String _id = e.getId();
					// The operation declares no user exceptions, so any application exception is
					// reported only by its repository id.
					throw new UnexpectedException("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException e) {
				} finally {
					// Runs on every exit, including the remarshal retry, so each reply stream goes
					// back to the ORB before the next attempt.
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = null;
				org.omg.CORBA.portable.InputStream _input = null;
				// A null result means local dispatch is not available right now; the if below is
				// skipped and the loop tries again.
				_so = _servant_preinvoke("_get_context_id", _opsClass);
				if (_so != null) {
					org.omg.CORBA.portable.ServantObject _soE = _so;
					AlarmDocumentContextOperations _servant = null;
					try {
						// Fails when the servant is a skeleton that only implements InvokeHandler;
						// the catch then dispatches by operation name over streams instead of a
						// typed call.
						_servant = (AlarmDocumentContextOperations) _so.servant;
					} catch (ClassCastException _clE) {
						try {
							org.omg.CORBA.portable.OutputStream _output = _orb().create_output_stream();
							org.omg.CORBA.portable.ResponseHandler _res = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
							// The getter takes no arguments, so the request stream is empty; the
							// skeleton writes the result into the response handler, whose output
							// becomes the stream read next.
							_input = ((InvokeHandler) _so.servant)._invoke("_get_context_id", _output.create_input_stream(), _res).create_input_stream();
							int v = _input.read_long();
							// Completion is reported only when the servant object supports the
							// extension interface; plain ServantObject instances get no callback.
							if (_soE instanceof ServantObjectExt) {
								((ServantObjectExt) _soE).normalCompletion();
							}
							return v;
						} catch (RuntimeException _ex) {
							if (_soE instanceof ServantObjectExt) {
								((ServantObjectExt) _soE).exceptionalCompletion(_ex);
							}
							throw _ex;
						} catch (Error _er) {
							if (_soE instanceof ServantObjectExt) {
								((ServantObjectExt) _soE).exceptionalCompletion(_er);
							}
							throw _er;
						} finally {
							// Pairs the successful _servant_preinvoke on every path, and also
							// frees the reply stream built in this fallback.
							_servant_postinvoke(_so);
							_releaseReply(_input);
						}
					}

					try {
						// The int result is boxed to Integer here and unboxed by the (int) cast
						// below; the getter returns a primitive, so the value is never null.
						java.lang.Object _vrt = _servant.getContext_id();

						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).normalCompletion();
						}
						return (int) _vrt;
					} catch (java.rmi.RemoteException _ex) {
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).exceptionalCompletion(_ex);
						}
						throw _ex;
					} catch (RuntimeException _ex) {
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).exceptionalCompletion(_ex);
						}
						throw _ex;
					} catch (Error _er) {
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).exceptionalCompletion(_er);
						}
						throw _er;
					} finally {
						_servant_postinvoke(_so);
					}
				}
			}
		}
      } catch (UnknownException e) {
        // The helper either throws by itself or returns a ServerException that is thrown here.
        throw mapUnknownException(e);
      } catch (SystemException e) {
        // Converts CORBA system exceptions into java.rmi.RemoteException subclasses, which is what
        // callers of this RMI interface expect.
        throw Util.mapSystemException(e);
      }
	}

    public java.lang.String getContext_name() throws RemoteException {
      try {
    	while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    _input = _invoke(_request("_get_context_name", true));

					// The name is read as a boxed wide-string value, so a null name survives the
					// round trip, unlike a plain wstring.
					return (java.lang.String) org.omg.CORBA.WStringValueHelper.read(_input);
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					org.omg.CORBA.portable.InputStream _in = e.getInputStream();
					String _id = e.getId();
					throw new UnexpectedException("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException e) {
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = null;
				org.omg.CORBA.portable.InputStream _input = null;
				_so = _servant_preinvoke("_get_context_name", _opsClass);
				if (_so != null) {
					org.omg.CORBA.portable.ServantObject _soE = _so;
					AlarmDocumentContextOperations _servant = null;
					try {
						_servant = (AlarmDocumentContextOperations) _so.servant;
					} catch (ClassCastException _clE) {
						try {
							org.omg.CORBA.portable.OutputStream _output = _orb().create_output_stream();
							org.omg.CORBA.portable.ResponseHandler _res = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
							_input = ((InvokeHandler) _so.servant)._invoke("_get_context_name", _output.create_input_stream(), _res).create_input_stream();
							// Must use the same boxed wide-string encoding the skeleton writes, or
							// the reply would be misread.
							java.lang.String v = org.omg.CORBA.WStringValueHelper.read(_input);
							if (_soE instanceof ServantObjectExt) {
								((ServantObjectExt) _soE).normalCompletion();
							}
							return v;
						} catch (RuntimeException _ex) {
							if (_soE instanceof ServantObjectExt) {
								((ServantObjectExt) _soE).exceptionalCompletion(_ex);
							}
							throw _ex;
						} catch (Error _er) {
							if (_soE instanceof ServantObjectExt) {
								((ServantObjectExt) _soE).exceptionalCompletion(_er);
							}
							throw _er;
						} finally {
							_servant_postinvoke(_so);
							_releaseReply(_input);
						}
					}

					try {
						// Colocated calls skip marshalling entirely; the servant's return value is
						// handed straight back after the cast.
						java.lang.Object _vrt = _servant.getContext_name();

						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).normalCompletion();
						}
						return (java.lang.String) _vrt;
					} catch (java.rmi.RemoteException _ex) {
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).exceptionalCompletion(_ex);
						}
						throw _ex;
					} catch (RuntimeException _ex) {
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).exceptionalCompletion(_ex);
						}
						throw _ex;
					} catch (Error _er) {
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).exceptionalCompletion(_er);
						}
						throw _er;
					} finally {
						_servant_postinvoke(_so);
					}
				}
			}
		}
      } catch (UnknownException e) {
        throw mapUnknownException(e);
      } catch (SystemException e) {
        throw Util.mapSystemException(e);
      }
    }

    /**
     * Same remote, colocated and stream-fallback paths as the getters, but the argument is written
     * before invoking and the reply carries no body.
     */
    public void setContext_name(java.lang.String contextName) throws RemoteException {
      try {
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.OutputStream _output = null;
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					_output = _request("_set_context_name", true);
					// The argument must follow the request header already in _output; the boxed
					// wide-string encoding lets null be sent.
					org.omg.CORBA.WStringValueHelper.write(_output, contextName);

					// The reply is kept only so the finally block can release it.
					_input = _invoke(_output);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					org.omg.CORBA.portable.InputStream _in = e.getInputStream();
					String _id = e.getId();
					throw new UnexpectedException("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException e) {
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = null;
				org.omg.CORBA.portable.InputStream _input = null;
				_so = _servant_preinvoke("_set_context_name", _opsClass);
				if (_so != null) {
					org.omg.CORBA.portable.ServantObject _soE = _so;
					AlarmDocumentContextOperations _servant = null;
					try {
						_servant = (AlarmDocumentContextOperations) _so.servant;
					} catch (ClassCastException _clE) {
						try {
							org.omg.CORBA.portable.OutputStream _output = _orb().create_output_stream();
							org.omg.CORBA.portable.ResponseHandler _res = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
							// Unlike the getters, the request stream here carries the argument,
							// which the skeleton reads back from _output.create_input_stream().
							org.omg.CORBA.WStringValueHelper.write(_output, contextName);
							_input = ((InvokeHandler) _so.servant)._invoke("_set_context_name", _output.create_input_stream(), _res).create_input_stream();
							if (_soE instanceof ServantObjectExt) {
								((ServantObjectExt) _soE).normalCompletion();
							}
							return;
						} catch (RuntimeException _ex) {
							if (_soE instanceof ServantObjectExt) {
								((ServantObjectExt) _soE).exceptionalCompletion(_ex);
							}
							throw _ex;
						} catch (Error _er) {
							if (_soE instanceof ServantObjectExt) {
								((ServantObjectExt) _soE).exceptionalCompletion(_er);
							}
							throw _er;
						} finally {
							_servant_postinvoke(_so);
							_releaseReply(_input);
						}
					}

					try {
						// Called directly with the caller's argument, so no marshalling takes
						// place on this path.
						_servant.setContext_name(contextName);
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).normalCompletion();
						}
						return;
					} catch (java.rmi.RemoteException _ex) {
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).exceptionalCompletion(_ex);
						}
						throw _ex;
					} catch (RuntimeException _ex) {
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).exceptionalCompletion(_ex);
						}
						throw _ex;
					} catch (Error _er) {
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).exceptionalCompletion(_er);
						}
						throw _er;
					} finally {
						_servant_postinvoke(_so);
					}
				}
			}
		}
      } catch (UnknownException e) {
        throw mapUnknownException(e);
      } catch (SystemException e) {
        throw Util.mapSystemException(e);
      }
    }

    /**
     * Mirrors getContext_id, but for the parent_id attribute.
     */
    public int getParent_id() throws RemoteException {
      try {
    	while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    _input = _invoke(_request("_get_parent_id", true));

					return _input.read_long();
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					org.omg.CORBA.portable.InputStream _in = e.getInputStream();
					String _id = e.getId();
					throw new UnexpectedException("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException e) {
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = null;
				org.omg.CORBA.portable.InputStream _input = null;
				_so = _servant_preinvoke("_get_parent_id", _opsClass);
				if (_so != null) {
					org.omg.CORBA.portable.ServantObject _soE = _so;
					AlarmDocumentContextOperations _servant = null;
					try {
						_servant = (AlarmDocumentContextOperations) _so.servant;
					} catch (ClassCastException _clE) {
						try {
							org.omg.CORBA.portable.OutputStream _output = _orb().create_output_stream();
							org.omg.CORBA.portable.ResponseHandler _res = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
							_input = ((InvokeHandler) _so.servant)._invoke("_get_parent_id", _output.create_input_stream(), _res).create_input_stream();
							int v = _input.read_long();
							if (_soE instanceof ServantObjectExt) {
								((ServantObjectExt) _soE).normalCompletion();
							}
							return v;
						} catch (RuntimeException _ex) {
							if (_soE instanceof ServantObjectExt) {
								((ServantObjectExt) _soE).exceptionalCompletion(_ex);
							}
							throw _ex;
						} catch (Error _er) {
							if (_soE instanceof ServantObjectExt) {
								((ServantObjectExt) _soE).exceptionalCompletion(_er);
							}
							throw _er;
						} finally {
							_servant_postinvoke(_so);
							_releaseReply(_input);
						}
					}

					try {
						java.lang.Object _vrt = _servant.getParent_id();

						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).normalCompletion();
						}
						return (int) _vrt;
					} catch (java.rmi.RemoteException _ex) {
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).exceptionalCompletion(_ex);
						}
						throw _ex;
					} catch (RuntimeException _ex) {
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).exceptionalCompletion(_ex);
						}
						throw _ex;
					} catch (Error _er) {
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).exceptionalCompletion(_er);
						}
						throw _er;
					} finally {
						_servant_postinvoke(_so);
					}
				}
			}
		}
      } catch (UnknownException e) {
        throw mapUnknownException(e);
      } catch (SystemException e) {
        throw Util.mapSystemException(e);
      }
    }

    public void setParent_id(int parentId) throws RemoteException {
      try {
    	while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.OutputStream _output = null;
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    _output = _request("_set_parent_id", true);
                    // Written as a 32-bit CORBA long, so every int value fits without loss.
                    _output.write_long(parentId);

                    _input = _invoke(_output);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException e) {
					org.omg.CORBA.portable.InputStream _in = e.getInputStream();
					String _id = e.getId();
					throw new UnexpectedException("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException e) {
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = null;
				org.omg.CORBA.portable.InputStream _input = null;
				_so = _servant_preinvoke("_set_parent_id", _opsClass);
				if (_so != null) {
					org.omg.CORBA.portable.ServantObject _soE = _so;
					AlarmDocumentContextOperations _servant = null;
					try {
						_servant = (AlarmDocumentContextOperations) _so.servant;
					} catch (ClassCastException _clE) {
						try {
							org.omg.CORBA.portable.OutputStream _output = _orb().create_output_stream();
							org.omg.CORBA.portable.ResponseHandler _res = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
							// The argument is written before the stream is turned into the
							// skeleton's input, so the write must come first.
							_output.write_long(parentId);
							_input = ((InvokeHandler) _so.servant)._invoke("_set_parent_id", _output.create_input_stream(), _res).create_input_stream();
							if (_soE instanceof ServantObjectExt) {
								((ServantObjectExt) _soE).normalCompletion();
							}
							return;
						} catch (RuntimeException _ex) {
							if (_soE instanceof ServantObjectExt) {
								((ServantObjectExt) _soE).exceptionalCompletion(_ex);
							}
							throw _ex;
						} catch (Error _er) {
							if (_soE instanceof ServantObjectExt) {
								((ServantObjectExt) _soE).exceptionalCompletion(_er);
							}
							throw _er;
						} finally {
							_servant_postinvoke(_so);
							_releaseReply(_input);
						}
					}

					try {
						// Any RemoteException or runtime failure from the servant is reported to
						// the servant object before being rethrown.
						_servant.setParent_id(parentId);
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).normalCompletion();
						}
						return;
					} catch (java.rmi.RemoteException _ex) {
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).exceptionalCompletion(_ex);
						}
						throw _ex;
					} catch (RuntimeException _ex) {
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).exceptionalCompletion(_ex);
						}
						throw _ex;
					} catch (Error _er) {
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).exceptionalCompletion(_er);
						}
						throw _er;
					} finally {
						_servant_postinvoke(_so);
					}
				}
			}
		}
      } catch (UnknownException e) {
        throw mapUnknownException(e);
      } catch (SystemException e) {
        throw Util.mapSystemException(e);
      }
	}

    // Rethrows the wrapped runtime exception as is; other causes become ServerException or ServerError.
    private static ServerException mapUnknownException(UnknownException e) throws ServerError {
        // Runtime exceptions escape unwrapped, so callers see the same unchecked type the server
        // raised.
        if (e.originalEx instanceof RuntimeException) {
            throw (RuntimeException) e.originalEx;
        }
        if (e.originalEx instanceof Exception) {
            // Checked causes are returned rather than thrown, which is why every call site writes
            // throw mapUnknownException(e).
            return new ServerException(e.getMessage(), (Exception) e.originalEx);
        }
        // Remaining causes are cast to Error and thrown as ServerError, which the method declares.
        throw new ServerError(e.getMessage(), (Error) e.originalEx);
    }

    /**
     * Order matters: the most derived interface comes first, then the EJBObject base it extends.
     */
    private static java.lang.String[] __ids = {"RMI:com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContext:0000000000000000","RMI:javax.ejb.EJBObject:0000000000000000"};


	/**
	 * Turns the checked ClassNotFoundException into an Error so the static field initializer can
	 * call it without a try block.
	 */
	static Class loadClass(String clName) {
		try {
			return Class.forName(clName);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
