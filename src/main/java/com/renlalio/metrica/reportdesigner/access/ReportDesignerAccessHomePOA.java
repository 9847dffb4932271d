/*
 * Server-side skeleton for the home that dispatches each incoming request by operation name
 * through a static table. The table sends the request either to this class's own create handling
 * or to the inherited EJB home dispatcher. For create, the static _invoke reads no arguments,
 * calls the implementation, and writes either the returned reference or a CreateException reply.
 * Subclasses supply create and the four EJB home operations.
 */
package com.renlalio.metrica.reportdesigner.access;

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

public abstract class ReportDesignerAccessHomePOA extends Servant implements InvokeHandler, ReportDesignerAccessHomeOperations {

	/**
	 * Repository ids reported by _all_interfaces: this home's own id first, then the EJB home base
	 * interface.
	 */
	private static String[] __ids = {"RMI:com.renlalio.metrica.reportdesigner.access.ReportDesignerAccessHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"};

	// operation name -> {0 = own operation / 1 = EJBHome operation, operation index}
	private static Dictionary _methods = new Hashtable();
	static {
		// Group 0 entries go to this class's static _invoke, and group 1 entries go to
		// EJBHomePOA._invoke with the given index; for example, remove__javax_ejb_Handle is index
		// 3 there.
		_methods.put("create", new int[]{0, 0});
		_methods.put("_get_EJBMetaData", new int[]{1, 0});
		_methods.put("_get_homeHandle", new int[]{1, 1});
		_methods.put("remove__java_lang_Object", new int[]{1, 2});
		_methods.put("remove__javax_ejb_Handle", new int[]{1, 3});
	}

	public ReportDesignerAccessHomePOA() {
	}

	public String[] _all_interfaces(POA poa, byte objectId[]) {
		return __ids;
	}

	/**
	 * Takes the operations object explicitly, so any implementation can be dispatched; opId 0 runs
	 * create, and any other index raises BAD_OPERATION.
	 */
	public static OutputStream _invoke(ReportDesignerAccessHomeOperations _impl, int opId, InputStream _input, ResponseHandler handler) {
		OutputStream out = null;
		try {
			switch (opId) {
			case 0: {
				ReportDesignerAccess __ret = null;
				try {
					__ret = _impl.create();
					out = handler.createReply();
					out.write_Object((org.omg.CORBA.Object) __ret);
				} catch (RemoteException _exception) {
					// RemoteException is not a CORBA SystemException, so once rethrown it is
					// wrapped in UnknownException by the outer catch.
					throw _exception;
				} catch (CreateException e) {
					// A CreateException becomes a user-exception reply: an id string followed by
					// the exception written as a value, which needs the CORBA 2.3 stream cast.
					out = handler.createExceptionReply();
					out.write_string("IDL:javax/ejb/CreateEx:1.0");
					((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(e);
				}
				break;
			}
			default:
				throw new BAD_OPERATION();
			}
		} catch (SystemException ex) {
			// System exceptions such as BAD_OPERATION pass through unchanged; any other Throwable
			// is wrapped as UnknownException.
			throw ex;
		} catch (Throwable e) {
			throw new UnknownException(e);
		}
		return out;
	}

	public OutputStream _invoke(String op, InputStream _in, ResponseHandler handler) {
		// Unknown operation names fail before dispatch; the int pair selects the dispatcher and
		// the operation index within it.
		int[] list = (int[]) _methods.get(op);
		if (list == null)
			throw new BAD_OPERATION();
		switch (list[0]) {
		case 0:
			return _invoke(this, list[1], _in, handler);
		case 1:
			return EJBHomePOA._invoke(this, list[1], _in, handler);
		default:
			throw new BAD_OPERATION();
		}
	}

	public ReportDesignerAccessHome _this() {
		// Narrows with the checked narrow, so an _is_a test runs unless the reference already
		// implements the home interface.
		return ReportDesignerAccessHomeHelper.narrow(super._this_object());
	}

	public ReportDesignerAccessHome _this(ORB orb) {
		return ReportDesignerAccessHomeHelper.narrow(super._this_object(orb));
	}

	public abstract ReportDesignerAccess create() throws RemoteException, CreateException;

	public abstract EJBMetaData getEJBMetaData() throws RemoteException;

	public abstract HomeHandle getHomeHandle() throws RemoteException;

	public abstract void remove(Object primaryKey) throws RemoteException, RemoveException;

	public abstract void remove(Handle handle) throws RemoteException, RemoveException;
}
