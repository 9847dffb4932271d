/*
 * Server-side skeleton that turns incoming CORBA requests for the registration store into calls on
 * a RegistrationStoreManagerOperations implementation. The instance _invoke looks the operation
 * name up in _methods. It then either handles the call through the static _invoke, which
 * unmarshals the arguments, calls the target and marshals the reply, or passes it to
 * EJBObjectPOA._invoke for the EJBObject operations. Subclasses supply the abstract methods. The
 * lazily loaded Class fields are static, so all instances share them.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.UnknownException;
import org.omg.PortableServer.POA;

public abstract class RegistrationStoreManagerPOA extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, RegistrationStoreManagerOperations {


	/**
	 * Repository ids this servant claims to support, with this interface first and EJBObject
	 * second; the same array is returned whatever POA or object id is asked about.
	 */
	private static String[] __ids = {"RMI:com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.RegistrationStoreManager:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"};
	/**
	 * Maps each operation name to {group, index}: group 0 goes to the static _invoke below, with
	 * the index used as its switch case, and group 1 goes to EJBObjectPOA._invoke. The table is
	 * filled once in the static block and only read afterwards.
	 */
	private static java.util.Dictionary _methods = new java.util.Hashtable();

	static {
		// The second number of each group 0 entry must match the case label for that operation in
		// the static _invoke.
		_methods.put("retrieveAllRegistrations", new int[] {0,0});
		_methods.put("deleteStoredRegistrationSet", new int[] {0,1});
		_methods.put("queryById", new int[] {0,2});
		_methods.put("storeRegistrationSet", new int[] {0,3});
		// Attribute reads arrive under _get_ names, so getHandle, getEJBHome and getPrimaryKey are
		// reached through these entries; for example "_get_handle" becomes group 1, index 0.
		_methods.put("_get_handle", new int[] {1,0});
		_methods.put("_get_EJBHome", new int[] {1,1});
		_methods.put("_get_primaryKey", new int[] {1,2});
		_methods.put("remove", new int[] {1,3});
		_methods.put("isIdentical", new int[] {1,4});
	}

	public org.omg.CORBA.portable.OutputStream _invoke(String $method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) {
		// Example: "queryById" yields {0,2}, so the request goes to case 2 of the static _invoke
		// with this servant as target; a name not in the table gets BAD_OPERATION.
		int[] _methodInfo = (int[]) (_methods.get($method));

		if (_methodInfo == null) {
			throw new org.omg.CORBA.BAD_OPERATION();
		}

		switch (_methodInfo[0]) {
		case 0:
			return _invoke(this, _methodInfo[1], in, handler);
		case 1:
			return com.inprise.ejb.javax.ejb.EJBObjectPOA._invoke(this, _methodInfo[1], in, handler);
		default:
			throw new org.omg.CORBA.BAD_OPERATION();
		}
	}

	/**
	 * Cached Class objects for the value types read from requests; each is set on first use by the
	 * conditional expressions in _invoke and reused afterwards.
	 */
	static Class RegistrationStoreManagerPOA_userDetailsClass;
	static Class RegistrationStoreManagerPOA_registrationSetInstanceClass;
	/**
	 * A missing class surfaces as NoClassDefFoundError; inside _invoke that error is caught by the
	 * Throwable handler and sent back as UnknownException.
	 */
	static Class RegistrationStoreManagerPOA_loadClass(String className) {
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	/**
	 * Static, so it can serve any RegistrationStoreManagerOperations target, not only a subclass
	 * of this servant. Arguments are read from in in the order the client wrote them, then the
	 * target is called, and a normal or user-exception reply is created through handler and
	 * returned.
	 */
	public static OutputStream _invoke(RegistrationStoreManagerOperations target, int opix, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) {
		Object ret = null;
		OutputStream _out = null;
		try {
			switch (opix) {
			// The Collection is cast to Serializable to be written as one value; a Collection that
			// is not serializable fails the cast and ends up as UnknownException through the outer
			// handler.
			case 0: // retrieveAllRegistrations
			{
				try {
					java.util.Collection ret1 = target.retrieveAllRegistrations();
					_out = handler.createReply();
					((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value((java.io.Serializable)ret1);
				}                        
				catch (java.rmi.RemoteException e) {
					// A RemoteException is not turned into a reply here; it escapes to the outer
					// catch of Throwable and reaches the client as UnknownException.
					throw e;
				}                        
				catch (com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException e) {
					// The declared store exception becomes a user-exception reply: the repository
					// id string is written first, then the exception itself as a value. The same
					// pair is written in each of the four cases.
					_out = handler.createExceptionReply();
					_out.write_string("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/stores/utils/ReportServerStoreEx:1.0");
					((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(e);
				}                        
				break;
			}
			case 1: // deleteStoredRegistrationSet
			{
				try {
					// The int id is read as a 32-bit CORBA long before the UserDetails value, and
					// this read order must mirror the client's marshalling. No reply body follows,
					// because the method returns void.
					target.deleteStoredRegistrationSet(in.read_long(), (com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails)((org.omg.CORBA_2_3.portable.InputStream)in).read_value((RegistrationStoreManagerPOA_userDetailsClass != null)? RegistrationStoreManagerPOA_userDetailsClass : (RegistrationStoreManagerPOA_userDetailsClass = RegistrationStoreManagerPOA_loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails"))));
					_out = handler.createReply();
				}                        
				catch (java.rmi.RemoteException e) {
					throw e;
				}                        
				catch (com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException e) {
					_out = handler.createExceptionReply();
					_out.write_string("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/stores/utils/ReportServerStoreEx:1.0");
					((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(e);
				}                        
				break;
			}
			case 2: // queryById
			{
				try {
					com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.registration.RegistrationSetInstance ret1 = target.queryById(in.read_long(), (com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails)((org.omg.CORBA_2_3.portable.InputStream)in).read_value((RegistrationStoreManagerPOA_userDetailsClass != null)? RegistrationStoreManagerPOA_userDetailsClass : (RegistrationStoreManagerPOA_userDetailsClass = RegistrationStoreManagerPOA_loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails"))));
					_out = handler.createReply();
					((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(ret1);
				}                        
				catch (java.rmi.RemoteException e) {
					throw e;
				}                        
				catch (com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException e) {
					_out = handler.createExceptionReply();
					_out.write_string("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/stores/utils/ReportServerStoreEx:1.0");
					((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(e);
				}                        
				break;
			}
			case 3: // storeRegistrationSet
			{
				try {
					// Two values are read in sequence, the RegistrationSetInstance first and the
					// UserDetails second, each cast to its type; the int result is then written as
					// a CORBA long.
					int ret1 = target.storeRegistrationSet((com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.registration.RegistrationSetInstance)((org.omg.CORBA_2_3.portable.InputStream)in).read_value((RegistrationStoreManagerPOA_registrationSetInstanceClass != null)? RegistrationStoreManagerPOA_registrationSetInstanceClass : (RegistrationStoreManagerPOA_registrationSetInstanceClass = RegistrationStoreManagerPOA_loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.registration.RegistrationSetInstance"))), (com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails)((org.omg.CORBA_2_3.portable.InputStream)in).read_value((RegistrationStoreManagerPOA_userDetailsClass != null)? RegistrationStoreManagerPOA_userDetailsClass : (RegistrationStoreManagerPOA_userDetailsClass = RegistrationStoreManagerPOA_loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails"))));
					_out = handler.createReply();
					_out.write_long(ret1);
				}                        
				catch (java.rmi.RemoteException e) {
					throw e;
				}                        
				catch (com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException e) {
					_out = handler.createExceptionReply();
					_out.write_string("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/stores/utils/ReportServerStoreEx:1.0");
					((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(e);
				}                        
				break;
			}
			default:
				// Reached only when the static method is called directly with an index outside 0
				// to 3, since the instance _invoke forwards only indexes taken from _methods.
				throw new org.omg.CORBA.BAD_OPERATION();
			}
			return _out;
		}
		catch (SystemException e) {
			throw e;
		}
		catch (Throwable e) {
			throw new UnknownException(e);
		}
	}

	/**
	 * Ignores both parameters and returns the shared __ids array itself.
	 */
	public String[] _all_interfaces(POA poa, byte[] active_id) {
		return __ids;
	}

	/**
	 * Gets this servant's object reference through Servant._this_object and narrows it with
	 * RegistrationStoreManagerHelper; the ORB overload below does the same using the given ORB.
	 */
	public RegistrationStoreManager _this() {
		return RegistrationStoreManagerHelper.narrow(super._this_object());
	}
        
	public RegistrationStoreManager _this(ORB orb) {
		return RegistrationStoreManagerHelper.narrow(super._this_object(orb));
	}
        
    /**
     * Operations a concrete subclass must implement; the four store methods are the ones the
     * static _invoke calls on its target.
     */
    public abstract void deleteStoredRegistrationSet(int registrationSetId, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails userDetails) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException;

    public abstract EJBHome getEJBHome() throws RemoteException;

    public abstract Handle getHandle() throws RemoteException;

    public abstract Object getPrimaryKey() throws RemoteException;

    public abstract boolean isIdentical(EJBObject obj) throws RemoteException;

    public abstract com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.registration.RegistrationSetInstance queryById(int id, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails userDetails) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException;

    public abstract void remove() throws RemoteException, RemoveException;

    public abstract java.util.Collection retrieveAllRegistrations() throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException;

    public abstract int storeRegistrationSet(com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.registration.RegistrationSetInstance newRegistrationSet, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails userDetails) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException;
}
