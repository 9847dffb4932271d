/*
 * Server-side CORBA skeleton for the parameter store manager home. It turns a request named by its
 * operation string into a call on the abstract home methods and writes the result or exception
 * into the reply. The string-keyed _invoke looks the name up in a static table and passes it
 * either to the static _invoke here, which handles only create, or to the base EJB home skeleton
 * for the inherited home operations.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb;

import com.inprise.ejb.javax.ejb.EJBHomePOA;

import java.rmi.RemoteException;
import java.util.Dictionary;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class ParameterStoreManagerHomePOA extends Servant
		implements InvokeHandler, ParameterStoreManagerHomeOperations {
	/**
	 * Narrows the servant's activated object reference to the typed home interface through the
	 * helper.
	 */
	public ParameterStoreManagerHome _this() {
		return ParameterStoreManagerHomeHelper.narrow(super._this_object());
	}

	public ParameterStoreManagerHome _this(ORB orb) {
		return ParameterStoreManagerHomeHelper.narrow(super._this_object(orb));
	}

	/**
	 * Repository IDs returned for any object ID: this home's own interface first, then the generic
	 * EJB home it extends.
	 */
	private static String[] __ids = {
		"RMI:com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.ParameterStoreManagerHome:0000000000000000",
		"RMI:javax.ejb.EJBHome:0000000000000000" };

	public String[] _all_interfaces(POA poa, byte[] objectId) {
		return __ids;
	}

	public static OutputStream _invoke(ParameterStoreManagerHomeOperations _op, int _opid, InputStream _is,
			ResponseHandler _rh) {
		OutputStream _os = null;
		ParameterStoreManager _rpc_result = null;
		try {
			switch (_opid) {
			case 0: {
				try {
					_rpc_result = _op.create();
					_os = _rh.createReply();
					_os.write_Object((org.omg.CORBA.Object) _rpc_result);
				} catch (RemoteException _rex) {
					// A RemoteException is rethrown only to reach the outer Throwable handler, so
					// the caller gets it wrapped as an UnknownException rather than as an
					// exception reply.
					throw _rex;
				} catch (CreateException _stEx) {
					// A CreateException becomes a user exception reply: a repository ID string,
					// then the exception written as a value type.
					_os = _rh.createExceptionReply();
					_os.write_string("IDL:javax/ejb/CreateEx:1.0");
					((org.omg.CORBA_2_3.portable.OutputStream) _os).write_value(_stEx);
				}
			}
				break;
			default:
				throw new BAD_OPERATION();
			}
		} catch (SystemException _sex) {
			throw _sex;
		} catch (Throwable _th) {
			throw new UnknownException(_th);
		}
		return _os;
	}

	/**
	 * Maps each operation name to {dispatcher, op id}, where dispatcher 0 is this class's static
	 * _invoke and 1 is the base home skeleton; for example "_get_homeHandle" gives {1, 1}, so base
	 * operation 1 runs.
	 */
	static private Dictionary _methods = new Hashtable();
	static {
		_methods.put("create", new int[] { 0, 0 });
		_methods.put("_get_EJBMetaData", new int[] { 1, 0 });
		_methods.put("_get_homeHandle", new int[] { 1, 1 });
		_methods.put("remove__java_lang_Object", new int[] { 1, 2 });
		_methods.put("remove__javax_ejb_Handle", new int[] { 1, 3 });
	}

	public OutputStream _invoke(String method, InputStream _input, ResponseHandler handler) {
		int[] info = (int[]) _methods.get(method);
		if (info == null)
			throw new BAD_OPERATION();
		switch (info[0]) {
		case 0:
			return _invoke(this, info[1], _input, handler);
		case 1:
			return EJBHomePOA._invoke(this, info[1], _input, handler);
		default:
			throw new BAD_OPERATION();
		}
	}

	public abstract ParameterStoreManager create() throws java.rmi.RemoteException, javax.ejb.CreateException;

	public abstract EJBMetaData getEJBMetaData() throws java.rmi.RemoteException;

	public abstract HomeHandle getHomeHandle() throws java.rmi.RemoteException;

	public abstract void remove(Object primaryKey) throws RemoteException, RemoveException;

	public abstract void remove(Handle arg1) throws RemoteException, RemoveException;
}
