/*
 * Server-side skeleton for a canceller object. A static table maps the operation name to a group
 * and an index; the three canceller operations run in the static _invoke, and EJBObject operations
 * go to EJBObjectPOA._invoke. None of the three reads arguments. Only hasBeenCancelled writes a
 * result, a single boolean, and the other two send an empty reply. Subclasses implement all eight
 * abstract methods.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server;

import com.inprise.ejb.javax.ejb.EJBObjectPOA;

import java.rmi.RemoteException;
import java.util.Dictionary;
import java.util.Hashtable;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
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

public abstract class KpiExplorerCancellerPOA extends Servant
		implements InvokeHandler, KpiExplorerCancellerOperations {

	/**
	 * Returned by _all_interfaces, listing this interface before EJBObject.
	 */
	static private String[] __ids = {
		"RMI:com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerCanceller:0000000000000000",
		"RMI:javax.ejb.EJBObject:0000000000000000"
	};
	// operation name -> { 0 = this interface / 1 = EJBObject, method index }
	static private Dictionary _methods = new Hashtable();

	static {
		// Group-0 indexes must match the case labels in the static _invoke: reset 0, cancel 1,
		// hasBeenCancelled 2.
		_methods.put("reset", new int[] { 0, 0 });
		_methods.put("cancel", new int[] { 0, 1 });
		_methods.put("hasBeenCancelled", new int[] { 0, 2 });
		_methods.put("_get_handle", new int[] { 1, 0 });
		_methods.put("_get_EJBHome", new int[] { 1, 1 });
		_methods.put("_get_primaryKey", new int[] { 1, 2 });
		_methods.put("remove", new int[] { 1, 3 });
		_methods.put("isIdentical", new int[] { 1, 4 });
	}

	public String[] _all_interfaces(POA poa, byte[] objectId) {
		return __ids;
	}

	public static OutputStream _invoke(KpiExplorerCancellerOperations obj, int method,
		InputStream _input, ResponseHandler handler) {
		Object self = null;
		OutputStream _output;

		try {
			switch (method)
			{
				case 0: // reset
				{
					obj.reset();
					// The reply is created only after the call returns, so an exception from reset
					// never produces a normal reply.
					_output = handler.createReply();
				}
				break;

				case 1: // cancel
				{
					obj.cancel();
					_output = handler.createReply();
				}
				break;

				case 2: // hasBeenCancelled
				{
					boolean _result = obj.hasBeenCancelled();
					_output = handler.createReply();
					_output.write_boolean(_result);
				}
				break;


				default:
					// Reached only if the table and this switch disagree on an index.
					throw new BAD_OPERATION();

			} // switch

		} // try
			catch (SystemException ex) {
				throw ex;
			}
			catch (Throwable t) {
				// Non-CORBA exceptions, including RemoteException from the operations, reach the
				// client as UnknownException.
				throw new UnknownException(t);
			}
			return _output;
		} // _invoke

		public OutputStream _invoke(String method, InputStream _input, ResponseHandler handler) {
			int[] tmp = (int[])_methods.get(method);
			// For example, "isIdentical" gives {1, 4}, so index 4 is handed to
			// EJBObjectPOA._invoke; a name absent from the table fails with BAD_OPERATION.
			if (tmp == null) {
				throw new BAD_OPERATION();
			}
			switch (tmp[0])
			{
				case 0:
					return _invoke(this, tmp[1], _input, handler);

				case 1:
					return EJBObjectPOA._invoke(this, tmp[1], _input, handler);

			default:
				throw new BAD_OPERATION();

			} // switch
		} // _invoke

		public KpiExplorerCanceller _this() {
			return KpiExplorerCancellerHelper.narrow(super._this_object());
		}

		public KpiExplorerCanceller _this(ORB orb) {
			return KpiExplorerCancellerHelper.narrow(super._this_object(orb));
		}

		public abstract void cancel() throws RemoteException;

		public abstract EJBHome getEJBHome() throws RemoteException;

		public abstract Handle getHandle() throws RemoteException;

		public abstract Object getPrimaryKey() throws RemoteException;

		public abstract boolean hasBeenCancelled() throws RemoteException;

		public abstract boolean isIdentical(EJBObject other) throws RemoteException;

		public abstract void remove() throws RemoteException, RemoveException;

		public abstract void reset() throws RemoteException;
	}
