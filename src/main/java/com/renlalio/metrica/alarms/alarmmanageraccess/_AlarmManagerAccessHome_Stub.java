/*
 * Client-side CORBA stub for the alarm manager access home, exposing a single create operation.
 * When the target object lives in the same process, the call goes straight to the local servant,
 * either by casting it to the operations interface or by dispatching through its invoke handler.
 * Otherwise the request is marshalled and sent remotely. CORBA failures are turned into the
 * matching RMI exceptions.
 */
package com.renlalio.metrica.alarms.alarmmanageraccess;

import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBHome_Stub;

/**
 * Implementation class for AlarmManagerAccessHome.java interface file.
 * <p>
 */
public class _AlarmManagerAccessHome_Stub extends _EJBHome_Stub implements AlarmManagerAccessHome, AlarmManagerAccessHomeOperations {
	/**
	 * Operations interface used for local servant invocation.
	 */
	static public final Class _opsClass = AlarmManagerAccessHomeOperations.class;

	/**
	 * Repository ids reported by _ids(): the home interface first, then the base EJBHome.
	 */
	private static String[] __ids = { "RMI:com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccessHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000" };

	public String[] _ids() {
		return __ids;
	}

	/**
	 * Creates an AlarmManagerAccess bean through the home.
	 */

	public AlarmManagerAccess create() throws RemoteException, CreateException {
		try {
			// Local path, taken when the object reference resolves to a servant in this process.
			if (_is_local()) {
				AlarmManagerAccessHomeOperations _self_home = null;

				ServantObject _servant = _servant_preinvoke("create", _opsClass);

				// With no servant returned, the whole call starts over, which re-checks _is_local.
				if (_servant == null)
					return create();

				try {
					// A ClassCastException here means the servant does not implement the
					// operations interface, so the catch block dispatches by operation name
					// instead.
					_self_home = (AlarmManagerAccessHomeOperations) _servant.servant;
				} catch (ClassCastException e) {
					InputStream _rh = null;

					try {
						// if servant is of dynamic type
						OutputStream _s0 = _orb().create_output_stream();
						// The response handler records whether the servant answered with an
						// exception, and get_exflag reads that flag below.
						VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

						OutputStream _s1 = ((InvokeHandler) _servant.servant)._invoke("create", _s0.create_input_stream(), _handler);

						// The reply starts with a string; when the exception flag is set, it is
						// compared with the CreateException id.
						_rh = _s1.create_input_stream();

						// check if there was exception
						if (_handler.get_exflag() && _rh.read_string().equals("IDL:javax/ejb/CreateEx:1.0")) {
							org.omg.CORBA_2_3.portable.InputStream _exIs = (org.omg.CORBA_2_3.portable.InputStream) _s1.create_input_stream();
							// skip the exception id before reading the value
							_exIs.read_string();
							java.lang.Throwable _ex = (java.lang.Throwable) _exIs.read_value();

							throw ((CreateException) _ex);
						} else {
							// A normal reply holds an object reference, narrowed so the cast to
							// AlarmManagerAccess is valid.
							AlarmManagerAccess _rs = (AlarmManagerAccess) PortableRemoteObject.narrow(_rh.read_Object(AlarmManagerAccess.class), AlarmManagerAccess.class);

							// Servants that support completion callbacks are told whether the call
							// ended normally or with an exception.
							if (_servant instanceof ServantObjectExt)
								((ServantObjectExt) _servant).normalCompletion();

							return _rs;
						}

					} catch (CreateException _ex) {
						if (_servant instanceof ServantObjectExt)
							((ServantObjectExt) _servant).exceptionalCompletion(_ex);

						throw _ex;
					} catch (java.lang.RuntimeException _ex) {
						if (_servant instanceof ServantObjectExt)
							((ServantObjectExt) _servant).exceptionalCompletion(_ex);

						throw _ex;
					} catch (java.lang.Error _ex) {
						if (_servant instanceof ServantObjectExt)
							((ServantObjectExt) _servant).exceptionalCompletion(_ex);

						throw _ex;
					} finally {
						// The servant is always released, and the reply stream freed, whether the
						// call returned or threw.
						_servant_postinvoke(_servant);
						_releaseReply(_rh);
					}
				}

				try {
					// Direct call on the local home when the servant implements the operations
					// interface.
					AlarmManagerAccess _rs = _self_home.create();

					if (_servant instanceof ServantObjectExt)
						((ServantObjectExt) _servant).normalCompletion();

					return _rs;
				} catch (RemoteException _ex) {
					if (_servant instanceof ServantObjectExt)
						((ServantObjectExt) _servant).exceptionalCompletion(_ex);

					throw _ex;
				} catch (CreateException _ex) {
					if (_servant instanceof ServantObjectExt)
						((ServantObjectExt) _servant).exceptionalCompletion(_ex);

					throw _ex;
				} catch (java.lang.RuntimeException _ex) {
					if (_servant instanceof ServantObjectExt)
						((ServantObjectExt) _servant).exceptionalCompletion(_ex);

					throw _ex;
				} catch (java.lang.Error _ex) {
					if (_servant instanceof ServantObjectExt)
						((ServantObjectExt) _servant).exceptionalCompletion(_ex);

					throw _ex;
				} finally {
					_servant_postinvoke(_servant);
				}

			}
			OutputStream _os = null;
			InputStream _is = null;

			// Remote path. The loop resends the request when a RemarshalException is caught and
			// ignored below, and leaves only by returning or throwing.
			while (true) {
				// do the request
				{
					_os = _request("create", true);

					try {
						// get response as a reply or an exception
						_is = _invoke(_os);

						AlarmManagerAccess _rs = (AlarmManagerAccess) PortableRemoteObject.narrow(_is.read_Object(AlarmManagerAccess.class), AlarmManagerAccess.class);

						return _rs;
					} catch (ApplicationException _hdlWeirdX) {
						InputStream _exIs = _hdlWeirdX.getInputStream();

						String _ex_id = _hdlWeirdX.getId();

						// Only CreateException is declared by create, so it is read back as a
						// value and rethrown.
						if (_ex_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
							// skip the exception id before reading the value
							_exIs.read_string();
							java.lang.Throwable _ex = (java.lang.Throwable) ((org.omg.CORBA_2_3.portable.InputStream) _exIs).read_value();

							throw ((CreateException) _ex);
						} else {
							// Any other user exception id becomes an UnexpectedException naming
							// that id.
							throw new UnexpectedException("Unexpected User Exception: " + _ex_id);
						}
					} catch (RemarshalException _hdlWeird) {
					} finally {
						// The reply stream is released on every pass, including before a remarshal
						// retry.
						_releaseReply(_is);
					}
				}
			}
		} catch (UnknownException _ex) {
			// The wrapped cause is unwrapped: a runtime exception is rethrown as is, another
			// exception is wrapped in ServerException, and anything else is treated as an Error
			// and wrapped in ServerError.
			if (_ex.originalEx instanceof RuntimeException) {
				throw (RuntimeException) _ex.originalEx;
			}
			if (_ex.originalEx instanceof Exception) {
				throw new ServerException(_ex.getMessage(), (Exception) _ex.originalEx);
			}
			throw new ServerError(_ex.getMessage(), (Error) _ex.originalEx);
		} catch (SystemException _ex) {
			// Remaining CORBA system exceptions are converted to their RMI equivalents by the
			// standard mapping.
			throw Util.mapSystemException(_ex);
		}
	}
}
