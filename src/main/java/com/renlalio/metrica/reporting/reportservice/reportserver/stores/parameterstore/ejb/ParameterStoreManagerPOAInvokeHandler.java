/*
 * Serves calls to the parameter store manager by turning each typed method into a reflective call
 * on an InvocationTarget. Every business method has an instance form that passes the held target
 * to a static form. The static form boxes its arguments into an Object array, picks a Method from
 * a table built once when the class loads, and calls target.invoke. A failure raised by the called
 * method is unwrapped: ReportServerStoreException and RemoteException are rethrown as they are,
 * and anything else becomes a CORBA UNKNOWN. The standard EJBObject calls go to
 * EJBObjectPOAInvokeHandler with the same target.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb;

import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.parameter.ParameterSetInstance;
import com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

/**
 * The only per-instance state is target; the method table and the cached Class objects are static
 * and shared by every instance.
 */
public class ParameterStoreManagerPOAInvokeHandler extends
		ParameterStoreManagerPOA {
	
	/**
	 * Receives every call made through the instance methods, as it stands at call time; it can be
	 * replaced later through target(InvocationTarget).
	 */
	private InvocationTarget target;
	/**
	 * Indexed table of ParameterStoreManager methods; the index each static call uses must match
	 * the slot initMethodPointers fills, so slot 6, for example, must hold freeze(int,
	 * UserDetails).
	 */
	private static Method[] methodPointers;
	
	/**
	 * These Class fields are filled lazily inside initMethodPointers: each is looked up by name
	 * the first time a signature needs it and reused for the later slots, so ParameterStoreManager
	 * is resolved only once.
	 */
	static Class parameterStoreManagerClass;
	static Class userDetailsClass;
	static Class stringClass;
	static Class parameterSetInstanceClass;
	static Class dateClass;
	
	static {
		// Runs once at class initialization, before any constructor or static call can read
		// methodPointers; if a lookup fails here the class cannot be initialized at all.
		initMethodPointers();
	}
	
	/**
	 * The target may be given here or set later; the instance methods read the field on each call
	 * rather than capturing it.
	 */
	public ParameterStoreManagerPOAInvokeHandler(InvocationTarget target) {
		this.target = target;
	}
	
	public void allowRemovalWithResults(int param0, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails param1) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException {

		allowRemovalWithResults(target, param0, param1);
	}
	
	/**
	 * Slot 0 is allowRemovalWithResults(int, UserDetails); the int is boxed into an Integer
	 * because reflective invocation carries all arguments as objects and unboxes it for the
	 * primitive parameter.
	 */
	public static void allowRemovalWithResults(InvocationTarget target, int param0, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails param1) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException {
		Object[] args = new Object[2];
		args[0] = new Integer(param0);
		args[1] = param1;
		
		try {
			// The result of invoke is ignored because the target method is void.
			target.invoke(methodPointers[0], args);
		} catch (InvocationTargetException e) {
			// InvocationTargetException wraps whatever the called method threw; the checked types
			// this method declares are rethrown unchanged, so callers see the original exception
			// object.
			Throwable t = e.getTargetException();
			if (t instanceof ReportServerStoreException)
				throw (ReportServerStoreException)t;
			if (t instanceof RemoteException)
				throw (RemoteException)t;
			// Any other thrown type, such as a runtime exception, is reported as a CORBA UNKNOWN
			// system exception that keeps only the message text, not the original type or stack
			// trace.
			throw new org.omg.CORBA.UNKNOWN(t.getMessage());
		}
	}
	
	/**
	 * Turns a missing class into NoClassDefFoundError; since that is an Error, the catch
	 * (Exception) in initMethodPointers does not catch it and it leaves class initialization
	 * directly.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
	public void deleteStoredParameterSet(int param0, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails param1) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException {

		deleteStoredParameterSet(target, param0, param1);
	}
	
	/**
	 * Same pattern as allowRemovalWithResults but through slot 2, deleteStoredParameterSet(int,
	 * UserDetails).
	 */
	public static void deleteStoredParameterSet(InvocationTarget target, int param0, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails param1) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException {
		Object[] args = new Object[2];
		args[0] = new Integer(param0);
		args[1] = param1;
		
		try {
			target.invoke(methodPointers[2], args);
		} catch (InvocationTargetException e) {
			Throwable t = e.getTargetException();
			if (t instanceof ReportServerStoreException)
				throw (ReportServerStoreException)t;
			if (t instanceof RemoteException)
				throw (RemoteException)t;
			throw new org.omg.CORBA.UNKNOWN(t.getMessage());
		}
	}
	
	public void freeze(int param0, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails param1) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException {

		freeze(target, param0, param1);
	}
	
	/**
	 * Same pattern through slot 6, freeze(int, UserDetails).
	 */
	public static void freeze(InvocationTarget target, int param0, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails param1) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException {
		Object[] args = new Object[2];
		args[0] = new Integer(param0);
		args[1] = param1;
		
		try {
			target.invoke(methodPointers[6], args);
		} catch (InvocationTargetException e) {
			Throwable t = e.getTargetException();
			if (t instanceof ReportServerStoreException)
				throw (ReportServerStoreException)t;
			if (t instanceof RemoteException)
				throw (RemoteException)t;
			throw new org.omg.CORBA.UNKNOWN(t.getMessage());
		}
	}
	
	/**
	 * The EJBObject methods need no slot in the table; each delegates to the matching static
	 * method of EJBObjectPOAInvokeHandler with the current target.
	 */
	public EJBHome getEJBHome() throws RemoteException {
		return EJBObjectPOAInvokeHandler.getEJBHome(target);
	}
	
	public Handle getHandle() throws RemoteException {
		return EJBObjectPOAInvokeHandler.getHandle(target);
	}
	
	public Object getPrimaryKey() throws RemoteException {
		return EJBObjectPOAInvokeHandler.getPrimaryKey(target);
	}
	
	/**
	 * Looks up each method by name and exact parameter types with getDeclaredMethod; if a name or
	 * signature in ParameterStoreManager changes, the lookup throws NoSuchMethodException, which
	 * the catch below turns into an Error.
	 */
	private static void initMethodPointers() {
		try {
			// Eight slots, one for each business method this class forwards; adding a method means
			// growing this array and using the new index in its static form.
			methodPointers = new Method[8];
			methodPointers[0] = (parameterStoreManagerClass != null ? parameterStoreManagerClass
					: (parameterStoreManagerClass = classForName("com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.ParameterStoreManager")))
					.getDeclaredMethod(
							"allowRemovalWithResults",
							new Class[] {
									Integer.TYPE,
									userDetailsClass != null ? userDetailsClass
											: (userDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")) });
			// Slot 1 takes (String, int, UserDetails); the String class is cached here and reused
			// by slot 7.
			methodPointers[1] = (parameterStoreManagerClass != null ? parameterStoreManagerClass
					: (parameterStoreManagerClass = classForName("com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.ParameterStoreManager")))
					.getDeclaredMethod(
							"queryByReportDetails",
							new Class[] {
									stringClass != null ? stringClass
											: (stringClass = classForName("java.lang.String")),
									Integer.TYPE,
									userDetailsClass != null ? userDetailsClass
											: (userDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")) });
			methodPointers[2] = (parameterStoreManagerClass != null ? parameterStoreManagerClass
					: (parameterStoreManagerClass = classForName("com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.ParameterStoreManager")))
					.getDeclaredMethod(
							"deleteStoredParameterSet",
							new Class[] {
									Integer.TYPE,
									userDetailsClass != null ? userDetailsClass
											: (userDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")) });
			// Slot 3 is the only signature that needs ParameterSetInstance, so that cache is
			// filled here.
			methodPointers[3] = (parameterStoreManagerClass != null ? parameterStoreManagerClass
					: (parameterStoreManagerClass = classForName("com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.ParameterStoreManager")))
					.getDeclaredMethod(
							"storeParameterSet",
							new Class[] {
									parameterSetInstanceClass != null ? parameterSetInstanceClass
											: (parameterSetInstanceClass = classForName("com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.parameter.ParameterSetInstance")),
									userDetailsClass != null ? userDetailsClass
											: (userDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")) });
			// Parameters are String[], Date, Date; the array type is resolved from its binary
			// class name, and dateClass is looked up for the first Date and reused for the second.
			methodPointers[4] = (parameterStoreManagerClass != null ? parameterStoreManagerClass
					: (parameterStoreManagerClass = classForName("com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.ParameterStoreManager")))
					.getDeclaredMethod(
							"queryByReportIdsAndDate",
							new Class[] {
									Class.forName("[Ljava.lang.String;"),
									dateClass != null ? dateClass
											: (dateClass = classForName("java.util.Date")),
									dateClass != null ? dateClass
											: (dateClass = classForName("java.util.Date")) });
			methodPointers[5] = (parameterStoreManagerClass != null ? parameterStoreManagerClass
					: (parameterStoreManagerClass = classForName("com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.ParameterStoreManager")))
					.getDeclaredMethod(
							"queryById",
							new Class[] {
									Integer.TYPE,
									userDetailsClass != null ? userDetailsClass
											: (userDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")) });
			methodPointers[6] = (parameterStoreManagerClass != null ? parameterStoreManagerClass
					: (parameterStoreManagerClass = classForName("com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.ParameterStoreManager")))
					.getDeclaredMethod(
							"freeze",
							new Class[] {
									Integer.TYPE,
									userDetailsClass != null ? userDetailsClass
											: (userDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")) });
			methodPointers[7] = (parameterStoreManagerClass != null ? parameterStoreManagerClass
					: (parameterStoreManagerClass = classForName("com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.ParameterStoreManager")))
					.getDeclaredMethod(
							"queryByReportDefId",
							new Class[] {
									stringClass != null ? stringClass
											: (stringClass = classForName("java.lang.String")),
									userDetailsClass != null  ? userDetailsClass
											: (userDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")) });
		} catch (Exception e) {
			// Any checked reflective failure becomes an Error keeping only the message, so class
			// initialization stops instead of leaving a slot null.
			throw new Error(e.getMessage());
		}
	}
	
	/**
	 * Compares through EJBObjectPOAInvokeHandler using this handler's target.
	 */
	public boolean isIdentical(EJBObject other) throws RemoteException {
		return EJBObjectPOAInvokeHandler.isIdentical(target, other);
	}
	
	public com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.parameter.ParameterSetInstance queryById(int param0, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails param1) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException {

		return queryById(target, param0, param1);
	}
	
	/**
	 * Slot 5; the result is cast to ParameterSetInstance, and a null result stays null through the
	 * cast.
	 */
	public static com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.parameter.ParameterSetInstance queryById(InvocationTarget target, int param0, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails param1) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException {
		Object[] args = new Object[2];
		args[0] = new Integer(param0);
		args[1] = param1;
		
		try {
			return (ParameterSetInstance)target.invoke(methodPointers[5], args);
		} catch (InvocationTargetException e) {
			Throwable t = e.getTargetException();
			if (t instanceof ReportServerStoreException)
				throw (ReportServerStoreException)t;
			if (t instanceof RemoteException)
				throw (RemoteException)t;
			throw new org.omg.CORBA.UNKNOWN(t.getMessage());
		}
	}
	
	/**
	 * Slot 7; the String is passed as it is, so no boxing is needed, and the result is cast to
	 * Collection.
	 */
	public static Collection queryByReportDefId(InvocationTarget target, String param0, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails param1) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException {
		Object[] args = new Object[2];
		args[0] = param0;
		args[1] = param1;
		
		try {
			return (Collection)target.invoke(methodPointers[7], args);
		} catch (InvocationTargetException e) {
			Throwable t = e.getTargetException();
			if (t instanceof ReportServerStoreException)
				throw (ReportServerStoreException)t;
			if (t instanceof RemoteException)
				throw (RemoteException)t;
			throw new org.omg.CORBA.UNKNOWN(t.getMessage());
		}
	}
	
	public Collection queryByReportDefId(String param0, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails param1) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException {

		return queryByReportDefId(target, param0, param1);
	}
	
	/**
	 * Worked example: queryByReportDetails(target, "r", 3, u) builds args {"r", Integer(3), u} and
	 * invokes slot 1, declared as (String, int, UserDetails); the argument order must follow that
	 * declaration.
	 */
	public static Collection queryByReportDetails(InvocationTarget target, String param0, int param1, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails param2) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException {
		Object[] args = new Object[3];
		args[0] = param0;
		args[1] = new Integer(param1);
		args[2] = param2;
		
		try {
			return (Collection)target.invoke(methodPointers[1], args);
		} catch (InvocationTargetException e) {
			Throwable t = e.getTargetException();
			if (t instanceof ReportServerStoreException)
				throw (ReportServerStoreException)t;
			if (t instanceof RemoteException)
				throw (RemoteException)t;
			throw new org.omg.CORBA.UNKNOWN(t.getMessage());
		}
	}
	
	public Collection queryByReportDetails(String param0, int param1, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails param2) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException {

		return queryByReportDetails(target, param0, param1, param2);
	}
	
	/**
	 * Slot 4; the array and both dates are passed as they are, and no check on their values or
	 * order is made here.
	 */
	public static Collection queryByReportIdsAndDate(InvocationTarget target, String[] param0, java.util.Date param1, java.util.Date param2) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException {
		Object[] args = new Object[3];
		args[0] = param0;
		args[1] = param1;
		args[2] = param2;
		
		try {
			return (Collection)target.invoke(methodPointers[4], args);
		} catch (InvocationTargetException e) {
			Throwable t = e.getTargetException();
			if (t instanceof ReportServerStoreException)
				throw (ReportServerStoreException)t;
			if (t instanceof RemoteException)
				throw (RemoteException)t;
			throw new org.omg.CORBA.UNKNOWN(t.getMessage());
		}
	}
	
	public Collection queryByReportIdsAndDate(String[] param0, java.util.Date param1, java.util.Date param2) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException {

		return queryByReportIdsAndDate(target, param0, param1, param2);
	}
	
	/**
	 * Removal is delegated with the current target; RemoveException comes from that call, not from
	 * the method table.
	 */
	public void remove() throws RemoteException, RemoveException {
		EJBObjectPOAInvokeHandler.remove(target);
	}
	
	public int storeParameterSet(com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.parameter.ParameterSetInstance param0, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails param1) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException {

		return storeParameterSet(target, param0, param1);
	}
	
	/**
	 * Slot 3; the ParameterSetInstance and UserDetails go in as objects.
	 */
	public static int storeParameterSet(InvocationTarget target, com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.parameter.ParameterSetInstance param0, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails param1) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException {
		Object[] args = new Object[2];
		args[0] = param0;
		args[1] = param1;
		
		try {
			// The reflective call returns the int result boxed as an Integer, which intValue
			// unboxes for the caller.
			return ((Integer)target.invoke(methodPointers[3], args)).intValue();
		} catch (InvocationTargetException e) {
			Throwable t = e.getTargetException();
			if (t instanceof ReportServerStoreException)
				throw (ReportServerStoreException)t;
			if (t instanceof RemoteException)
				throw (RemoteException)t;
			throw new org.omg.CORBA.UNKNOWN(t.getMessage());
		}
	}
	
	/**
	 * Returns the target that the instance methods currently forward to.
	 */
	public InvocationTarget target() {
		return target;
	}
	
	/**
	 * Replacing the target redirects every later instance call; the static forms are unaffected
	 * because each takes its own target argument.
	 */
	public void target(InvocationTarget newTarget) {
		target = newTarget;
	}
}
