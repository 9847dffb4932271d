/*
 * Client-side proxy for the AlarmContextManagement remote interface. Each operation either
 * marshals a request through the ORB and unmarshals the reply, or, when the target object is in
 * the same process, calls the servant directly. Both operations share one retry-loop shape: a
 * remarshal request or a null servant from preinvoke sends control back to the top, where
 * _is_local() is checked again. Declared user exceptions are rebuilt from the reply by their
 * helpers, and any other user exception id becomes CORBA UNKNOWN. The operations class loaded at
 * class initialization is handed to the ORB so it can check a co-located servant's type.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper;
import com.inprise.vbroker.CORBA.portable.ObjectImpl;
import com.inprise.vbroker.orb.VBResponseHandler;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;

public class _AlarmContextManagementStub extends ObjectImpl implements AlarmContextManagement {
	/**
	 * Repository ids this stub reports through _ids(); the single entry names the one interface
	 * this stub implements.
	 */
	private static String[] __ids = {"IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmContextManagement:1.0"};
	/**
	 * Runs once at class initialization, while the cache field is still null, so loadClass runs
	 * and also stores the class in the cache. A missing operations interface surfaces as
	 * NoClassDefFoundError during class initialization.
	 */
	public static final Class _opsClass = ((_AlarmContextManagementStub.alarmContextManagementOperationsClass == null) ? (_AlarmContextManagementStub.alarmContextManagementOperationsClass = loadClass("com.renlalio.metrica.alarms.alarmservice.server.AlarmContextManagementOperations")) : (_AlarmContextManagementStub.alarmContextManagementOperationsClass));
	/**
	 * Cache for the operations class; it has no initializer, so the value stored while _opsClass
	 * is being set survives class initialization.
	 */
	static Class alarmContextManagementOperationsClass;

	public String[] _ids() {
		return _AlarmContextManagementStub.__ids;
	}

	/**
	 * Fetches the root context nodes and takes no arguments; the loop below ends only when a
	 * branch returns or throws.
	 */
	public DocumentContextTreeNode[] getAlarmDocumentTreeRootContexts() throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
		org.omg.CORBA.portable.InputStream _in = null;
		// Each pass decides again between remote and co-located dispatch, so a retry takes
		// whichever route currently applies.
		do {
			if (!this._is_local()) {
				OutputStream _out = null;
				try {
					// The true flag asks for a reply; the operation name must match the name the
					// server dispatches on.
					_out = this._request("getAlarmDocumentTreeRootContexts", true);
					_in = this._invoke(_out);
					DocumentContextTreeNode[] _result = DocumentContextTreeNodeSeqHelper.read(_in);
					return _result;
				} catch (ApplicationException e) {
					e.getInputStream();
					// The exception id in the reply picks the helper that reads the body; for
					// example, the business exception id yields a MetricaCorbaBusinessException
					// with its fields unmarshalled and thrown to the caller.
					String mid = e.getId();
					if (mid.equals(MetricaCorbaBusinessExceptionHelper.id())) {
						throw MetricaCorbaBusinessExceptionHelper.read(e.getInputStream());
					} else if (mid.equals(MetricaCorbaSystemExceptionHelper.id())) {
						throw MetricaCorbaSystemExceptionHelper.read(e.getInputStream());
					} else {
						// A user exception other than the two declared ones is reported as a CORBA
						// UNKNOWN system exception carrying the id.
						throw new UNKNOWN("Unexpected User Exception: " + mid);
					}
				} catch (RemarshalException e) {
				} finally {
					// Runs on every exit, including the swallowed RemarshalException: that catch
					// leaves the try without returning, so the loop sends the request again.
					_releaseReply(_in);
				}
			} else {
				// Asks the ORB for the co-located servant, passing the operations class for the
				// type check; null means it cannot be used here, and the loop retries.
				ServantObject _so = this._servant_preinvoke("getAlarmDocumentTreeRootContexts", _AlarmContextManagementStub._opsClass);
				if (_so == null) {
					continue;
				}
				AlarmContextManagementOperations _self;
				try {
					// A servant implementing the operations interface is called directly below; a
					// failed cast selects the stream-based fallback.
					_self = (AlarmContextManagementOperations) _so.servant;
				} catch (ClassCastException e) {
					// servant does not implement the operations interface, so dispatch through its invoke handler
					try {
						InvokeHandler _is = (InvokeHandler) _so.servant;
						org.omg.CORBA.portable.OutputStream _out = this._orb().create_output_stream();
						// The response handler gets its own streams, and its exception flag later
						// tells a normal reply from a user-exception reply.
						VBResponseHandler _rh = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
						// An empty argument stream is passed, since this operation has no
						// parameters; the servant writes its reply into the returned stream.
						_out = _is._invoke("getAlarmDocumentTreeRootContexts", _out.create_input_stream(), _rh);
						_in = _out.create_input_stream();
						if (_rh.get_exflag()) {
							// An exception reply starts with the repository id; the helper then
							// reads from a fresh stream over the same reply, starting again at the
							// id.
							String _id = _in.read_string();
							if (_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0")) {
								throw MetricaCorbaBusinessExceptionHelper.read(_out.create_input_stream());
							} else if (_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0")) {
								throw MetricaCorbaSystemExceptionHelper.read(_out.create_input_stream());
							}
						}
						DocumentContextTreeNode[] _result = DocumentContextTreeNodeSeqHelper.read(_in);
						// Tells the ORB the local call finished normally, before the finally block
						// releases the servant.
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).normalCompletion();
						}
						return _result;
					} catch (MetricaCorbaBusinessException _ex) {
						// Every declared, runtime or error exception is reported to the ORB as an
						// exceptional completion and then rethrown unchanged.
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).exceptionalCompletion(_ex);
						}
						throw _ex;
					} catch (MetricaCorbaSystemException _ex) {
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).exceptionalCompletion(_ex);
						}
						throw _ex;
					} catch (RuntimeException _ex) {
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).exceptionalCompletion(_ex);
						}
						throw _ex;
					} catch (Error _ex) {
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).exceptionalCompletion(_ex);
						}
						throw _ex;
					} finally {
						// Releases the servant on every exit from the fallback and frees the
						// locally built reply stream.
						this._servant_postinvoke(_so);
						this._releaseReply(_in);
					}
				}
				try {
					// Plain Java call on the servant, with no marshalling.
					DocumentContextTreeNode[] _result = _self.getAlarmDocumentTreeRootContexts();
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt) _so).normalCompletion();
					}
					return _result;
				} catch (MetricaCorbaBusinessException _ex) {
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt) _so).exceptionalCompletion(_ex);
					}
					throw _ex;
				} catch (MetricaCorbaSystemException _ex) {
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt) _so).exceptionalCompletion(_ex);
					}
					throw _ex;
				} catch (RuntimeException _ex) {
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt) _so).exceptionalCompletion(_ex);
					}
					throw _ex;
				} catch (Error _ex) {
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt) _so).exceptionalCompletion(_ex);
					}
					throw _ex;
				} finally {
					// Paired with the preinvoke above; runs whether the call returned or threw.
					this._servant_postinvoke(_so);
				}
			}
		} while (true);
	}

	/**
	 * Same dispatch as the root-context call, with the context string as the only argument.
	 */
	public DocumentContextTreeNode getAlarmDocumentContextTree(String context) throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
		org.omg.CORBA.portable.InputStream _in = null;
		do {
			if (!this._is_local()) {
				OutputStream _out = null;
				try {
					_out = this._request("getAlarmDocumentContextTree", true);
					// Arguments are written in the order the server reads them; here the context
					// is the only one.
					_out.write_string(context);
					_in = this._invoke(_out);
					DocumentContextTreeNode _result = DocumentContextTreeNodeHelper.read(_in);
					return _result;
				} catch (ApplicationException e) {
					e.getInputStream();
					String mid = e.getId();
					if (mid.equals(MetricaCorbaBusinessExceptionHelper.id())) {
						throw MetricaCorbaBusinessExceptionHelper.read(e.getInputStream());
					} else if (mid.equals(MetricaCorbaSystemExceptionHelper.id())) {
						throw MetricaCorbaSystemExceptionHelper.read(e.getInputStream());
					} else {
						throw new UNKNOWN("Unexpected User Exception: " + mid);
					}
				} catch (RemarshalException e) {
				} finally {
					_releaseReply(_in);
				}
			} else {
				ServantObject _so = this._servant_preinvoke("getAlarmDocumentContextTree", _AlarmContextManagementStub._opsClass);
				if (_so == null) {
					continue;
				}
				AlarmContextManagementOperations _self;
				try {
					_self = (AlarmContextManagementOperations) _so.servant;
				} catch (ClassCastException e) {
					// servant does not implement the operations interface, so dispatch through its invoke handler
					try {
						InvokeHandler _is = (InvokeHandler) _so.servant;
						org.omg.CORBA.portable.OutputStream _out = this._orb().create_output_stream();
						VBResponseHandler _rh = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
						// In the fallback the argument goes into the local stream, which becomes
						// the input stream handed to the servant.
						_out.write_string(context);
						_out = _is._invoke("getAlarmDocumentContextTree", _out.create_input_stream(), _rh);
						_in = _out.create_input_stream();
						if (_rh.get_exflag()) {
							String _id = _in.read_string();
							if (_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0")) {
								throw MetricaCorbaBusinessExceptionHelper.read(_out.create_input_stream());
							} else if (_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0")) {
								throw MetricaCorbaSystemExceptionHelper.read(_out.create_input_stream());
							}
						}
						DocumentContextTreeNode _result = DocumentContextTreeNodeHelper.read(_in);
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).normalCompletion();
						}
						return _result;
					} catch (MetricaCorbaBusinessException _ex) {
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).exceptionalCompletion(_ex);
						}
						throw _ex;
					} catch (MetricaCorbaSystemException _ex) {
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).exceptionalCompletion(_ex);
						}
						throw _ex;
					} catch (RuntimeException _ex) {
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).exceptionalCompletion(_ex);
						}
						throw _ex;
					} catch (Error _ex) {
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).exceptionalCompletion(_ex);
						}
						throw _ex;
					} finally {
						this._servant_postinvoke(_so);
						this._releaseReply(_in);
					}
				}
				try {
					// The context string is passed to the servant as is.
					DocumentContextTreeNode _result = _self.getAlarmDocumentContextTree(context);
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt) _so).normalCompletion();
					}
					return _result;
				} catch (MetricaCorbaBusinessException _ex) {
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt) _so).exceptionalCompletion(_ex);
					}
					throw _ex;
				} catch (MetricaCorbaSystemException _ex) {
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt) _so).exceptionalCompletion(_ex);
					}
					throw _ex;
				} catch (RuntimeException _ex) {
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt) _so).exceptionalCompletion(_ex);
					}
					throw _ex;
				} catch (Error _ex) {
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt) _so).exceptionalCompletion(_ex);
					}
					throw _ex;
				} finally {
					this._servant_postinvoke(_so);
				}
			}
		} while (true);
	}

	/**
	 * Turns a missing class into NoClassDefFoundError, an unchecked Error, because the static
	 * initializer of _opsClass cannot throw a checked exception.
	 */
	static Class loadClass(final String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
