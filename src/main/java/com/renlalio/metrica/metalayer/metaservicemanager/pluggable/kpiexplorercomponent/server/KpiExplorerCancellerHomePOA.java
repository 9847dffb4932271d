/*
 * Server-side skeleton for the canceller home. The request's operation name is looked up in a
 * static table. Operations of this interface are unmarshalled and run through the static _invoke,
 * and inherited EJBHome operations are forwarded to EJBHomePOA._invoke. Arguments arrive as
 * wide-string values, and results go back as object references. Subclasses supply the six abstract
 * methods, and _this narrows the servant's activated reference to the home interface.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server;

import com.inprise.ejb.javax.ejb.EJBHomePOA;

import java.rmi.RemoteException;
import java.util.Dictionary;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class KpiExplorerCancellerHomePOA extends Servant
		implements InvokeHandler, KpiExplorerCancellerHomeOperations {

	/**
	 * Repository IDs reported by _all_interfaces, this interface first and then the EJBHome it
	 * extends.
	 */
	static private String[] __ids = {
		"RMI:com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerCancellerHome:0000000000000000",
		"RMI:javax.ejb.EJBHome:0000000000000000"
	};
	// operation name -> { 0 = this interface / 1 = EJBHome, method index }
	static private Dictionary _methods = new Hashtable();

	static {
		// For group 0, the second number must match the case labels in the static _invoke; for
		// group 1, it must match the index EJBHomePOA._invoke expects. The two remove overloads
		// need distinct mangled names because a repeated key would replace the earlier entry.
		_methods.put("findByPrimaryKey", new int[] { 0, 0 });
		_methods.put("create", new int[] { 0, 1 });
		_methods.put("_get_EJBMetaData", new int[] { 1, 0 });
		_methods.put("_get_homeHandle", new int[] { 1, 1 });
		_methods.put("remove__java_lang_Object", new int[] { 1, 2 });
		_methods.put("remove__javax_ejb_Handle", new int[] { 1, 3 });
	}

	public String[] _all_interfaces(POA poa, byte[] objectId) {
		return __ids;
	}

	/**
	 * Static so it can serve any KpiExplorerCancellerHomeOperations implementation; method is the
	 * second slot of a group-0 _methods entry.
	 */
	public static OutputStream _invoke(KpiExplorerCancellerHomeOperations obj, int method,
		InputStream _input, ResponseHandler handler) {
		Object self = null;
		OutputStream _output;

		try {
			switch (method)
			{
				case 0: // findByPrimaryKey
				{
					KpiExplorerCanceller _result;
					try {
						java.lang.String name = WStringValueHelper.read(_input);
						_result = obj.findByPrimaryKey(name);
						_output = handler.createReply();
						_output.write_Object((org.omg.CORBA.Object)_result);
					}
					catch (java.rmi.RemoteException ex) {
						// RemoteException is not a CORBA SystemException, so the outer handler
						// wraps it in UnknownException. FinderException, by contrast, becomes a
						// user exception reply.
						throw ex;
					}
					catch (javax.ejb.FinderException ex) {
						// The exception reply carries an ID string followed by the exception
						// written as a value, the layout CORBA user exceptions use.
						_output = handler.createExceptionReply();
						_output.write_string("IDL:javax/ejb/FinderEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(ex);
					}
				}
				break;

				case 1: // create
				{
					KpiExplorerCanceller _result;
					try {
						java.lang.String name = WStringValueHelper.read(_input);
						_result = obj.create(name);
						_output = handler.createReply();
						_output.write_Object((org.omg.CORBA.Object)_result);
					}
					catch (java.rmi.RemoteException ex) {
						throw ex;
					}
					catch (javax.ejb.CreateException ex) {
						_output = handler.createExceptionReply();
						_output.write_string("IDL:javax/ejb/CreateEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(ex);
					}
				}
				break;


				default:
					// Reached only if the _methods table and this switch disagree on an index.
					throw new BAD_OPERATION();

			} // switch

		} // try
			catch (SystemException ex) {
				throw ex;
			}
			catch (Throwable t) {
				throw new UnknownException(t);
			}
			return _output;
		} // _invoke

		public OutputStream _invoke(String method, InputStream _input, ResponseHandler handler) {
			// For example, "remove__javax_ejb_Handle" yields {1, 3}, so index 3 is handed to
			// EJBHomePOA._invoke; "create" yields {0, 1} and lands in case 1 above.
			int[] tmp = (int[])_methods.get(method);
			if (tmp == null) {
				// Unknown operation names are rejected before any input is read.
				throw new BAD_OPERATION();
			}
			switch (tmp[0])
			{
				case 0:
					return _invoke(this, tmp[1], _input, handler);

				case 1:
					return EJBHomePOA._invoke(this, tmp[1], _input, handler);

			default:
				throw new BAD_OPERATION();

			} // switch
		} // _invoke

		public KpiExplorerCancellerHome _this() {
			// Uses the checked narrow, which returns the reference directly if it already
			// implements the home interface and otherwise verifies its repository ID before
			// wrapping it in a stub.
			return KpiExplorerCancellerHomeHelper.narrow(super._this_object());
		}

		public KpiExplorerCancellerHome _this(ORB orb) {
			return KpiExplorerCancellerHomeHelper.narrow(super._this_object(orb));
		}

		public abstract KpiExplorerCanceller create(String name) throws RemoteException, CreateException;

		public abstract KpiExplorerCanceller findByPrimaryKey(String name) throws RemoteException, FinderException;

		public abstract EJBMetaData getEJBMetaData() throws RemoteException;

		public abstract HomeHandle getHomeHandle() throws RemoteException;

		public abstract void remove(Object primaryKey) throws RemoteException, RemoveException;

		public abstract void remove(Handle handle) throws RemoteException, RemoveException;
	}
