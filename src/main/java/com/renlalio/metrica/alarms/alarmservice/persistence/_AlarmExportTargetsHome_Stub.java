/*
 * Client-side proxy for a remote EJB home that finds and creates AlarmExportTargets objects over
 * RMI-IIOP. Each public method takes the same path: while the target is remote, it marshals its
 * arguments into a request, invokes it, and unmarshals the reply or a declared EJB exception. When
 * the ORB reports a collocated servant, it calls that servant's methods directly, or through its
 * InvokeHandler, between paired _servant_preinvoke and _servant_postinvoke calls. CORBA failures
 * are turned into RemoteException subclasses at the end. Three static Class fields cache the
 * classes needed for narrowing and value reads, filled on first use through classForName.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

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
import org.omg.stub.javax.ejb._EJBHome_Stub;

public class _AlarmExportTargetsHome_Stub extends _EJBHome_Stub implements com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetsHome, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetsHomeOperations {
	/**
	 * Static initializers run in textual order and the cache field below has no initializer of its
	 * own, so this always calls classForName once at class load and leaves the result in that
	 * field too. _servant_preinvoke uses this class to check that a local servant can serve the
	 * call.
	 */
	public static final Class _opsClass = _AlarmExportTargetsHome_Stub.alarmExportTargetsHomeOperationsClass == null ? (_AlarmExportTargetsHome_Stub.alarmExportTargetsHomeOperationsClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetsHomeOperations")) : _AlarmExportTargetsHome_Stub.alarmExportTargetsHomeOperationsClass;
	/**
	 * Repository ids this reference claims, the home interface first and then javax.ejb.EJBHome.
	 */
	private static String[] __ids = { "RMI:com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetsHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"};

	/**
	 * Hands out the shared static array itself, so a caller that changed an element would change
	 * it for every instance.
	 */
	public java.lang.String[] _ids() {
		return __ids;
	}

	/**
	 * Returns the bean reference found for the key. It throws FinderException when the home
	 * reports one, and RemoteException for transport or unexpected failures.
	 */
	public com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargets findByPrimaryKey(String primaryKey) throws java.rmi.RemoteException, FinderException {
		try {
			ServantObject _so;
			// Loops until a call completes. A remarshal request or a null servant from preinvoke
			// sends control back here, where locality is tested again.
			while (true) {
				if (!_is_local()) {
					InputStream _in = null;
					try {
						// The true flag asks for a response. The operation name must match what
						// the receiving side dispatches on.
						OutputStream _out = _request("findByPrimaryKey", true);
						// Writes the key as a wide-string value type, the encoding the receiver
						// reads for a String argument.
						WStringValueHelper.write(_out, primaryKey);
						_in = _invoke(_out);
						// read_Object yields a generic object reference, and narrow checks and
						// converts it to the AlarmExportTargets remote interface. The class
						// literal is resolved on the first call and reused from the static cache
						// afterwards.
						return (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargets) PortableRemoteObject.narrow(_in.read_Object(alarmExportTargetsClass == null ? (alarmExportTargetsClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargets")) : alarmExportTargetsClass), alarmExportTargetsClass == null ? (alarmExportTargetsClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargets")) : alarmExportTargetsClass);
					} catch (ApplicationException _ex) {
						InputStream _is = _ex.getInputStream();
						String _id = _ex.getId();
						// A user exception stream starts with its repository id string. That
						// string is skipped here so read_value lands on the serialized
						// FinderException itself.
						if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
							_is.read_string();
							throw (javax.ejb.FinderException) ((org.omg.CORBA_2_3.portable.InputStream) _is).read_value();
						}
						// Any other user-exception id is not declared by this method, so it
						// surfaces as UnexpectedException, a RemoteException subtype.
						throw new UnexpectedException("Unexpected User Exception: " + _id);
					} catch (RemarshalException _rm) {
						// The ORB asks for the request to be sent again, for example after a
						// location forward, so the loop restarts from the locality test.
						continue;
					} finally {
						// Runs on every exit from the remote attempt, including when _invoke threw
						// and _in is still null.
						_releaseReply(_in);
					}
				}
				// A null result means the servant cannot be used in-process for this call, so the
				// loop goes round again and may take the remote path.
				_so = _servant_preinvoke("findByPrimaryKey", _opsClass);
				if (_so != null)
					break;
			}
			com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetsHomeOperations _self;
			try {
				// When the servant implements the operations interface, the method is called on it
				// directly further down.
				_self = (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetsHomeOperations) _so.servant;
			} catch (ClassCastException _cce) {
				// servant is not a direct implementation; dispatch through its invoke handler
				InputStream _in = null;
				try {
					try {
						OutputStream _out = _orb().create_output_stream();
						// The handler supplies the reply streams and records whether the servant
						// answered with an exception, which get_exflag reports afterwards.
						VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
						WStringValueHelper.write(_out, primaryKey);
						// Arguments are marshalled into an in-memory stream and fed to the
						// servant's dispatcher as if they had arrived over the wire.
						OutputStream _reply = ((InvokeHandler) _so.servant)._invoke("findByPrimaryKey", _out.create_input_stream(), _handler);
						_in = _reply.create_input_stream();
						// An exception reply begins with its id. After a match, a fresh stream
						// over the same reply re-reads from the start, skips the id and reads the
						// exception value.
						if (_handler.get_exflag() && _in.read_string().equals("IDL:javax/ejb/FinderEx:1.0")) {
							org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream) _reply.create_input_stream();
							_exIn.read_string();
							throw (FinderException) _exIn.read_value();
						}
						com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargets _result = (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargets) PortableRemoteObject.narrow(_in.read_Object(alarmExportTargetsClass == null ? (alarmExportTargetsClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargets")) : alarmExportTargetsClass), alarmExportTargetsClass == null ? (alarmExportTargetsClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargets")) : alarmExportTargetsClass);
						// Tells the ORB the collocated call succeeded before the result is
						// returned.
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).normalCompletion();
						}
						return _result;
					} catch (FinderException _finderException) {
						if (_so instanceof ServantObjectExt)
							((ServantObjectExt) _so).exceptionalCompletion(_finderException);
						throw _finderException;
					} catch (RuntimeException _rtex) {
						if (_so instanceof ServantObjectExt)
							((ServantObjectExt) _so).exceptionalCompletion(_rtex);
						throw _rtex;
					} catch (Error _rterror) {
						if (_so instanceof ServantObjectExt)
							((ServantObjectExt) _so).exceptionalCompletion(_rterror);
						throw _rterror;
					}
				} finally {
					// Pairs with the successful _servant_preinvoke above on both return and throw,
					// then releases the reply stream if one was created.
					_servant_postinvoke(_so);
					_releaseReply(_in);
				}
			}
			try {
				try {
					// Direct in-process call with the caller's own argument; no marshalling takes
					// place on this path.
					com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargets _result = _self.findByPrimaryKey(primaryKey);
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt) _so).normalCompletion();
					}
					return _result;
				} catch (RemoteException _re) {
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(_re);
					throw _re;
				} catch (FinderException _finderException) {
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(_finderException);
					throw _finderException;
				} catch (RuntimeException _rtex) {
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(_rtex);
					throw _rtex;
				} catch (Error _rterror) {
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(_rterror);
					throw _rterror;
				}
			} finally {
				// Postinvoke always follows the direct call, whatever it threw.
				_servant_postinvoke(_so);
			}
		} catch (UnknownException _ue) {
			// UnknownException carries a non-CORBA throwable raised by the target. Runtime
			// exceptions are rethrown as they are, other exceptions are wrapped in
			// ServerException, and anything else is cast to Error and wrapped in ServerError.
			if (_ue.originalEx instanceof RuntimeException) {
				throw (RuntimeException) _ue.originalEx;
			}
			if (_ue.originalEx instanceof Exception) {
				throw new ServerException(_ue.getMessage(), (Exception) _ue.originalEx);
			}
			throw new ServerError(_ue.getMessage(), (Error) _ue.originalEx);
		} catch (SystemException _se) {
			// Converts a CORBA system exception into the matching java.rmi exception, for example
			// OBJECT_NOT_EXIST into NoSuchObjectException.
			throw Util.mapSystemException(_se);
		}
	}

	/**
	 * Creates a bean from three strings and returns its remote reference. It follows the same
	 * remote, dispatcher and direct paths as findByPrimaryKey, but with CreateException as the
	 * declared failure.
	 */
	public com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargets create(String exportTarget, String topic, String isActive) throws java.rmi.RemoteException, javax.ejb.CreateException {
		try {
			ServantObject _so;
			while (true) {
				if (!_is_local()) {
					InputStream _in = null;
					try {
						// create is overloaded, so the operation name carries one suffix per
						// parameter type. This is how the receiver tells this variant apart from
						// the one-argument create.
						OutputStream _out = _request("create__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", true);
						WStringValueHelper.write(_out, exportTarget);
						WStringValueHelper.write(_out, topic);
						// The three writes must stay in this order, exportTarget, topic, isActive,
						// because the receiver reads positionally.
						WStringValueHelper.write(_out, isActive);
						_in = _invoke(_out);
						return (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargets) PortableRemoteObject.narrow(_in.read_Object(alarmExportTargetsClass == null ? (alarmExportTargetsClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargets")) : alarmExportTargetsClass), alarmExportTargetsClass == null ? (alarmExportTargetsClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargets")) : alarmExportTargetsClass);
					} catch (ApplicationException _ex) {
						InputStream _is = _ex.getInputStream();
						String _id = _ex.getId();
						// Only CreateException is declared here, so that id is the only one
						// decoded into a checked exception.
						if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
							_is.read_string();
							throw (javax.ejb.CreateException) ((org.omg.CORBA_2_3.portable.InputStream) _is).read_value();
						}
						throw new UnexpectedException("Unexpected User Exception: " + _id);
					} catch (RemarshalException _rm) {
						continue;
					} finally {
						_releaseReply(_in);
					}
				}
				// The preinvoke name must be the same mangled name the remote request uses.
				_so = _servant_preinvoke("create__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", _opsClass);
				if (_so != null)
					break;
			}
			com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetsHomeOperations _self;
			try {
				_self = (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetsHomeOperations) _so.servant;
			} catch (ClassCastException _cce) {
				// servant is not a direct implementation; dispatch through its invoke handler
				InputStream _in = null;
				try {
					try {
						OutputStream _out = _orb().create_output_stream();
						VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
						// Same argument order as the remote request, since the dispatcher reads
						// the in-memory stream the same way.
						WStringValueHelper.write(_out, exportTarget);
						WStringValueHelper.write(_out, topic);
						WStringValueHelper.write(_out, isActive);
						OutputStream _reply = ((InvokeHandler) _so.servant)._invoke("create__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", _out.create_input_stream(), _handler);
						_in = _reply.create_input_stream();
						// Reads the leading id only when the exception flag is set; otherwise _in
						// is left positioned at the returned object reference.
						if (_handler.get_exflag() && _in.read_string().equals("IDL:javax/ejb/CreateEx:1.0")) {
							org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream) _reply.create_input_stream();
							_exIn.read_string();
							throw (CreateException) _exIn.read_value();
						}
						com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargets _result = (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargets) PortableRemoteObject.narrow(_in.read_Object(alarmExportTargetsClass == null ? (alarmExportTargetsClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargets")) : alarmExportTargetsClass), alarmExportTargetsClass == null ? (alarmExportTargetsClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargets")) : alarmExportTargetsClass);
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).normalCompletion();
						}
						return _result;
					} catch (CreateException _createEx) {
						if (_so instanceof ServantObjectExt)
							((ServantObjectExt) _so).exceptionalCompletion(_createEx);
						throw _createEx;
					} catch (RuntimeException _rtex) {
						if (_so instanceof ServantObjectExt)
							((ServantObjectExt) _so).exceptionalCompletion(_rtex);
						throw _rtex;
					} catch (Error _rterror) {
						if (_so instanceof ServantObjectExt)
							((ServantObjectExt) _so).exceptionalCompletion(_rterror);
						throw _rterror;
					}
				} finally {
					// Releases the collocated servant and then the reply stream, in that order, on
					// every exit.
					_servant_postinvoke(_so);
					_releaseReply(_in);
				}
			}
			try {
				try {
					// Passes the three strings straight through to the local implementation.
					com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargets _result = _self.create(exportTarget, topic, isActive);
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt) _so).normalCompletion();
					}
					return _result;
				} catch (RemoteException _re) {
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(_re);
					throw _re;
				} catch (CreateException _createEx) {
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(_createEx);
					throw _createEx;
				} catch (RuntimeException _rtex) {
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(_rtex);
					throw _rtex;
				} catch (Error _rterror) {
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(_rterror);
					throw _rterror;
				}
			} finally {
				_servant_postinvoke(_so);
			}
		} catch (UnknownException _ue) {
			// Same unwrapping as in findByPrimaryKey: a RuntimeException keeps its type, while a
			// checked cause becomes ServerException and an Error becomes ServerError.
			if (_ue.originalEx instanceof RuntimeException) {
				throw (RuntimeException) _ue.originalEx;
			}
			if (_ue.originalEx instanceof Exception) {
				throw new ServerException(_ue.getMessage(), (Exception) _ue.originalEx);
			}
			throw new ServerError(_ue.getMessage(), (Error) _ue.originalEx);
		} catch (SystemException _se) {
			throw Util.mapSystemException(_se);
		}
	}

	/**
	 * Single-argument create overload. It differs on the wire from the three-argument version only
	 * by its operation name, which ends in a single type suffix.
	 */
	public com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargets create(String keyValue) throws java.rmi.RemoteException, CreateException {
		try {
			ServantObject _so;
			while (true) {
				if (!_is_local()) {
					InputStream _in = null;
					try {
						// With one String argument the name gains a single CORBA_WStringValue
						// suffix, for example "create__CORBA_WStringValue".
						OutputStream _out = _request("create__CORBA_WStringValue", true);
						WStringValueHelper.write(_out, keyValue);
						_in = _invoke(_out);
						return (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargets) PortableRemoteObject.narrow(_in.read_Object(alarmExportTargetsClass == null ? (alarmExportTargetsClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargets")) : alarmExportTargetsClass), alarmExportTargetsClass == null ? (alarmExportTargetsClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargets")) : alarmExportTargetsClass);
					} catch (ApplicationException _ex) {
						InputStream _is = _ex.getInputStream();
						String _id = _ex.getId();
						if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
							_is.read_string();
							throw (javax.ejb.CreateException) ((org.omg.CORBA_2_3.portable.InputStream) _is).read_value();
						}
						throw new UnexpectedException("Unexpected User Exception: " + _id);
					} catch (RemarshalException _rm) {
						continue;
					} finally {
						_releaseReply(_in);
					}
				}
				// Must match the remote operation name above so the local servant resolves the
				// same overload.
				_so = _servant_preinvoke("create__CORBA_WStringValue", _opsClass);
				if (_so != null)
					break;
			}
			com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetsHomeOperations _self;
			try {
				_self = (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetsHomeOperations) _so.servant;
			} catch (ClassCastException _cce) {
				// servant is not a direct implementation; dispatch through its invoke handler
				InputStream _in = null;
				try {
					try {
						OutputStream _out = _orb().create_output_stream();
						VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
						WStringValueHelper.write(_out, keyValue);
						// The dispatcher receives the mangled name and the one marshalled key,
						// exactly as a remote receiver would.
						OutputStream _reply = ((InvokeHandler) _so.servant)._invoke("create__CORBA_WStringValue", _out.create_input_stream(), _handler);
						_in = _reply.create_input_stream();
						if (_handler.get_exflag() && _in.read_string().equals("IDL:javax/ejb/CreateEx:1.0")) {
							org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream) _reply.create_input_stream();
							_exIn.read_string();
							throw (CreateException) _exIn.read_value();
						}
						com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargets _result = (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargets) PortableRemoteObject.narrow(_in.read_Object(alarmExportTargetsClass == null ? (alarmExportTargetsClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargets")) : alarmExportTargetsClass), alarmExportTargetsClass == null ? (alarmExportTargetsClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargets")) : alarmExportTargetsClass);
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).normalCompletion();
						}
						return _result;
					} catch (CreateException _createEx) {
						if (_so instanceof ServantObjectExt)
							((ServantObjectExt) _so).exceptionalCompletion(_createEx);
						throw _createEx;
					} catch (RuntimeException _rtex) {
						if (_so instanceof ServantObjectExt)
							((ServantObjectExt) _so).exceptionalCompletion(_rtex);
						throw _rtex;
					} catch (Error _rterror) {
						if (_so instanceof ServantObjectExt)
							((ServantObjectExt) _so).exceptionalCompletion(_rterror);
						throw _rterror;
					}
				} finally {
					_servant_postinvoke(_so);
					_releaseReply(_in);
				}
			}
			try {
				try {
					// Direct call resolves to the one-argument create on the local implementation.
					com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargets _result = _self.create(keyValue);
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt) _so).normalCompletion();
					}
					return _result;
				} catch (RemoteException _re) {
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(_re);
					throw _re;
				} catch (CreateException _createEx) {
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(_createEx);
					throw _createEx;
				} catch (RuntimeException _rtex) {
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(_rtex);
					throw _rtex;
				} catch (Error _rterror) {
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(_rterror);
					throw _rterror;
				}
			} finally {
				_servant_postinvoke(_so);
			}
		} catch (UnknownException _ue) {
			if (_ue.originalEx instanceof RuntimeException) {
				throw (RuntimeException) _ue.originalEx;
			}
			if (_ue.originalEx instanceof Exception) {
				throw new ServerException(_ue.getMessage(), (Exception) _ue.originalEx);
			}
			throw new ServerError(_ue.getMessage(), (Error) _ue.originalEx);
		} catch (SystemException _se) {
			// CORBA system failures from either path end up as RemoteException subclasses here.
			throw Util.mapSystemException(_se);
		}
	}

	/**
	 * Returns every bean known to the home as a Collection. Unlike the other methods, the result
	 * comes back as a serialized value rather than a single narrowed object reference.
	 */
	public Collection findAll() throws java.rmi.RemoteException, FinderException {
		try {
			ServantObject _so;
			while (true) {
				if (!_is_local()) {
					InputStream _in = null;
					try {
						// There are no arguments to write, so the request is created and invoked
						// in one step.
						_in = _invoke(_request("findAll", true));
						// read_value needs the CORBA 2.3 input stream; the Collection class,
						// cached on first use, is passed as the expected type.
						return (Collection) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(collectionClass == null ? (collectionClass = classForName("java.util.Collection")) : collectionClass);
					} catch (ApplicationException _ex) {
						InputStream _is = _ex.getInputStream();
						String _id = _ex.getId();
						if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
							_is.read_string();
							throw (javax.ejb.FinderException) ((org.omg.CORBA_2_3.portable.InputStream) _is).read_value();
						}
						throw new UnexpectedException("Unexpected User Exception: " + _id);
					} catch (RemarshalException _rm) {
						continue;
					} finally {
						_releaseReply(_in);
					}
				}
				_so = _servant_preinvoke("findAll", _opsClass);
				if (_so != null)
					break;
			}
			com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetsHomeOperations _self;
			try {
				_self = (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetsHomeOperations) _so.servant;
			} catch (ClassCastException _cce) {
				// servant is not a direct implementation; dispatch through its invoke handler
				InputStream _in = null;
				try {
					try {
						// An empty argument stream is still built because the dispatcher takes an
						// input stream even for a no-argument operation.
						OutputStream _out = _orb().create_output_stream();
						VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
						OutputStream _reply = ((InvokeHandler) _so.servant)._invoke("findAll", _out.create_input_stream(), _handler);
						_in = _reply.create_input_stream();
						// A FinderException reply is decoded the same way as in findByPrimaryKey:
						// match the id, then re-read past it.
						if (_handler.get_exflag() && _in.read_string().equals("IDL:javax/ejb/FinderEx:1.0")) {
							org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream) _reply.create_input_stream();
							_exIn.read_string();
							throw (FinderException) _exIn.read_value();
						}
						// The collection is unmarshalled from the in-memory reply, so the caller
						// gets the value as deserialized from the stream.
						Collection _result = (Collection) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(collectionClass == null ? (collectionClass = classForName("java.util.Collection")) : collectionClass);
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).normalCompletion();
						}
						return _result;
					} catch (FinderException _finderException) {
						if (_so instanceof ServantObjectExt)
							((ServantObjectExt) _so).exceptionalCompletion(_finderException);
						throw _finderException;
					} catch (RuntimeException _rtex) {
						if (_so instanceof ServantObjectExt)
							((ServantObjectExt) _so).exceptionalCompletion(_rtex);
						throw _rtex;
					} catch (Error _rterror) {
						if (_so instanceof ServantObjectExt)
							((ServantObjectExt) _so).exceptionalCompletion(_rterror);
						throw _rterror;
					}
				} finally {
					_servant_postinvoke(_so);
					_releaseReply(_in);
				}
			}
			try {
				try {
					// The direct path returns whatever Collection the local implementation
					// returns, with no marshalling step.
					Collection _result = _self.findAll();
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt) _so).normalCompletion();
					}
					return _result;
				} catch (RemoteException _re) {
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(_re);
					throw _re;
				} catch (FinderException _finderException) {
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(_finderException);
					throw _finderException;
				} catch (RuntimeException _rtex) {
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(_rtex);
					throw _rtex;
				} catch (Error _rterror) {
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(_rterror);
					throw _rterror;
				}
			} finally {
				// Always balances the earlier preinvoke for findAll.
				_servant_postinvoke(_so);
			}
		} catch (UnknownException _ue) {
			if (_ue.originalEx instanceof RuntimeException) {
				throw (RuntimeException) _ue.originalEx;
			}
			if (_ue.originalEx instanceof Exception) {
				throw new ServerException(_ue.getMessage(), (Exception) _ue.originalEx);
			}
			throw new ServerError(_ue.getMessage(), (Error) _ue.originalEx);
		} catch (SystemException _se) {
			// Any CORBA system exception raised while calling findAll is mapped to a
			// RemoteException before it reaches the caller.
			throw Util.mapSystemException(_se);
		}
	}

	/**
	 * Lazily resolved class literals and the lookup helper that fills them.
	 */
	static Class alarmExportTargetsHomeOperationsClass;
	/**
	 * Stays null until the first method that returns an AlarmExportTargets reference resolves it
	 * through classForName.
	 */
	static Class alarmExportTargetsClass;
	/**
	 * Filled on the first findAll call and reused for every later read_value.
	 */
	static Class collectionClass;

	/**
	 * Wraps Class.forName so it can be used inside field initializers and conditional expressions,
	 * which cannot throw the checked ClassNotFoundException.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// A missing class becomes an unchecked NoClassDefFoundError that keeps the original
			// message.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
