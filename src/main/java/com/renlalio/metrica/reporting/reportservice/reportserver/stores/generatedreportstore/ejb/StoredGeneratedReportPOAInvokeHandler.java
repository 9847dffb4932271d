/*
 * Forwards calls made on a stored generated report object to an InvocationTarget by reflection.
 * Each report property has an instance method that passes the held target to a static method of
 * the same name. The static method packs any argument into an Object array, invokes the Method
 * stored at a fixed index of a shared table built once at class load, and casts or unboxes the
 * result. EJBObject operations such as home, handle, primary key, identity and remove go to
 * EJBObjectPOAInvokeHandler instead. Calling target(InvocationTarget) swaps the object that all
 * later calls reach.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb;

import com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import org.omg.CORBA.UNKNOWN;

/**
 * The only per-instance state is _target; the Method table and the cached Class objects are static
 * and shared by every instance.
 */
public class StoredGeneratedReportPOAInvokeHandler extends StoredGeneratedReportPOA
{
	/**
	 * The object every instance call is sent to; if it is null, any property call fails with a
	 * NullPointerException before anything is invoked.
	 */
	private InvocationTarget _target;
	/**
	 * Holds 11 entries in this order: 0/1 get/set storage version, 2/3 get/set report store id,
	 * 4/5 get/set column mapping XML, 6 getId, 7/8 get/set storage string, 9/10 get/set deletion
	 * status; inserting or reordering an entry shifts every index used by the static methods.
	 */
	private static Method[] _MethodPtrs;
	/**
	 * Lazily cached Class object: the first expression in initMethodPointers loads it and every
	 * later entry reuses it instead of calling Class.forName again.
	 */
	static Class storedGeneratedReportClass;
	/**
	 * Lazily cached String class, used as the parameter type when looking up the three String
	 * setters.
	 */
	static Class stringClass;
	
	
	/**
	 * Runs once, when the class is initialised, so the table is filled before any instance or
	 * static call can index into it; if the lookup fails, the class cannot be initialised at all.
	 */
	static
	{
		StoredGeneratedReportPOAInvokeHandler.initMethodPointers();
	}
	
	public StoredGeneratedReportPOAInvokeHandler(InvocationTarget target)
	{
		this._target = target;
	}
	
	/**
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so the
	 * lookup can sit inside the conditional expressions of initMethodPointers without its own try
	 * block.
	 */
	static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
	public String getColumnMappingXml() throws RemoteException
	{
		return StoredGeneratedReportPOAInvokeHandler.getColumnMappingXml(this._target);
	}
	
	/**
	 * A getter takes no arguments, so an empty array is passed; the reflective result is cast
	 * straight to String.
	 */
	public static String getColumnMappingXml(InvocationTarget target) throws RemoteException
	{
		java.lang.Object[] args = new java.lang.Object[0];
		try
		{
			return (String)target.invoke(StoredGeneratedReportPOAInvokeHandler._MethodPtrs[4],args);
		}
		catch (InvocationTargetException e)
		{
			// A RemoteException from the target is rethrown unchanged, as the method declares; any
			// other exception becomes a CORBA UNKNOWN that carries only its message, so the
			// original type and stack trace do not reach the caller.
			Throwable _innerException = e.getTargetException();
			if (_innerException instanceof RemoteException)
				throw (RemoteException)_innerException;
			throw new UNKNOWN(_innerException.getMessage());
		}
	}
	
	public boolean getDeletionStatus() throws RemoteException
	{
		return StoredGeneratedReportPOAInvokeHandler.getDeletionStatus(this._target);
	}
	
	public static boolean getDeletionStatus(InvocationTarget target) throws RemoteException
	{
		java.lang.Object[] args = new java.lang.Object[0];
		try
		{
			// The target must return a non-null Boolean here, because unboxing a null result
			// throws a NullPointerException.
			return ((Boolean)target.invoke(StoredGeneratedReportPOAInvokeHandler._MethodPtrs[9],args)).booleanValue();
		}
		catch (InvocationTargetException e)
		{
			Throwable _innerException = e.getTargetException();
			if (_innerException instanceof RemoteException)
				throw (RemoteException)_innerException;
			throw new UNKNOWN(_innerException.getMessage());
		}
	}
	
	/**
	 * This is a standard EJBObject operation with no entry in the Method table, so it goes to the
	 * shared EJBObject handler with the same target.
	 */
	public EJBHome getEJBHome() throws RemoteException
	{
		return EJBObjectPOAInvokeHandler.getEJBHome(this._target);
	}
	
	public long getGeneratedReportStoreId() throws RemoteException
	{
		return StoredGeneratedReportPOAInvokeHandler.getGeneratedReportStoreId(this._target);
	}
	
	public static long getGeneratedReportStoreId(InvocationTarget target) throws RemoteException
	{
		java.lang.Object[] args = new java.lang.Object[0];
		try
		{
			// Entry 2 returns a boxed Long, which is unboxed to the primitive long that the
			// interface declares.
			return ((java.lang.Long)target.invoke(StoredGeneratedReportPOAInvokeHandler._MethodPtrs[2],args)).longValue();
		}
		catch (InvocationTargetException e)
		{
			Throwable _innerException = e.getTargetException();
			if (_innerException instanceof RemoteException)
				throw (RemoteException)_innerException;
			throw new UNKNOWN(_innerException.getMessage());
		}
	}
	
	public Handle getHandle() throws RemoteException
	{
		return EJBObjectPOAInvokeHandler.getHandle(this._target);
	}
	
	public long getId() throws RemoteException
	{
		return StoredGeneratedReportPOAInvokeHandler.getId(this._target);
	}
	
	public static long getId(InvocationTarget target) throws RemoteException
	{
		java.lang.Object[] args = new java.lang.Object[0];
		try
		{
			// Entry 6 is read-only: the table has no matching setter, so this handler cannot
			// change the id.
			return ((Long)target.invoke(StoredGeneratedReportPOAInvokeHandler._MethodPtrs[6],args)).longValue();
		}
		catch (InvocationTargetException e)
		{
			Throwable _innerException = e.getTargetException();
			if (_innerException instanceof RemoteException)
				throw (RemoteException)_innerException;
			throw new UNKNOWN(_innerException.getMessage());
		}
	}
	
	public java.lang.Object getPrimaryKey() throws RemoteException
	{
		return EJBObjectPOAInvokeHandler.getPrimaryKey(this._target);
	}
	
	public String getStorageString() throws RemoteException
	{
		return StoredGeneratedReportPOAInvokeHandler.getStorageString(this._target);
	}
	
	public static String getStorageString(InvocationTarget target) throws RemoteException
	{
		java.lang.Object[] args = new java.lang.Object[0];
		try
		{
			return (String)target.invoke(StoredGeneratedReportPOAInvokeHandler._MethodPtrs[7],args);
		}
		catch (InvocationTargetException e)
		{
			Throwable _innerException = e.getTargetException();
			if (_innerException instanceof RemoteException)
				throw (RemoteException)_innerException;
			throw new UNKNOWN(_innerException.getMessage());
		}
	}
	
	public String getStorageVersion() throws RemoteException
	{
		return StoredGeneratedReportPOAInvokeHandler.getStorageVersion(this._target);
	}
	
	public static String getStorageVersion(InvocationTarget target) throws RemoteException
	{
		java.lang.Object[] args = new java.lang.Object[0];
		try
		{
			return (String)target.invoke(StoredGeneratedReportPOAInvokeHandler._MethodPtrs[0],args);
		}
		catch (InvocationTargetException e)
		{
			Throwable _innerException = e.getTargetException();
			if (_innerException instanceof RemoteException)
				throw (RemoteException)_innerException;
			throw new UNKNOWN(_innerException.getMessage());
		}
	}
	
	/**
	 * getDeclaredMethod needs an exact name and exact parameter types, so renaming a method or
	 * changing a parameter type (for example long to Long) makes the lookup throw
	 * NoSuchMethodException here; a null parameter-type array is treated as no parameters.
	 */
	private static void initMethodPointers()
	{
		try
		{
			// The delegating methods above refer to these entries by index.
			StoredGeneratedReportPOAInvokeHandler._MethodPtrs = new Method[] {
				((StoredGeneratedReportPOAInvokeHandler.storedGeneratedReportClass != null) ? StoredGeneratedReportPOAInvokeHandler.storedGeneratedReportClass : (StoredGeneratedReportPOAInvokeHandler.storedGeneratedReportClass = StoredGeneratedReportPOAInvokeHandler.classForName("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReport"))).getDeclaredMethod("getStorageVersion",null),
				((StoredGeneratedReportPOAInvokeHandler.storedGeneratedReportClass != null) ? StoredGeneratedReportPOAInvokeHandler.storedGeneratedReportClass : (StoredGeneratedReportPOAInvokeHandler.storedGeneratedReportClass = StoredGeneratedReportPOAInvokeHandler.classForName("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReport"))).getDeclaredMethod("setStorageVersion",new Class[] {
					(StoredGeneratedReportPOAInvokeHandler.stringClass != null) ? StoredGeneratedReportPOAInvokeHandler.stringClass : (StoredGeneratedReportPOAInvokeHandler.stringClass = StoredGeneratedReportPOAInvokeHandler.classForName("java.lang.String"))
				}),
				((StoredGeneratedReportPOAInvokeHandler.storedGeneratedReportClass != null) ? StoredGeneratedReportPOAInvokeHandler.storedGeneratedReportClass : (StoredGeneratedReportPOAInvokeHandler.storedGeneratedReportClass = StoredGeneratedReportPOAInvokeHandler.classForName("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReport"))).getDeclaredMethod("getGeneratedReportStoreId",null),
				((StoredGeneratedReportPOAInvokeHandler.storedGeneratedReportClass != null) ? StoredGeneratedReportPOAInvokeHandler.storedGeneratedReportClass : (StoredGeneratedReportPOAInvokeHandler.storedGeneratedReportClass = StoredGeneratedReportPOAInvokeHandler.classForName("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReport"))).getDeclaredMethod("setGeneratedReportStoreId",new Class[] {
					java.lang.Long.TYPE
				}),
				((StoredGeneratedReportPOAInvokeHandler.storedGeneratedReportClass != null) ? StoredGeneratedReportPOAInvokeHandler.storedGeneratedReportClass : (StoredGeneratedReportPOAInvokeHandler.storedGeneratedReportClass = StoredGeneratedReportPOAInvokeHandler.classForName("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReport"))).getDeclaredMethod("getColumnMappingXml",null),
				((StoredGeneratedReportPOAInvokeHandler.storedGeneratedReportClass != null) ? StoredGeneratedReportPOAInvokeHandler.storedGeneratedReportClass : (StoredGeneratedReportPOAInvokeHandler.storedGeneratedReportClass = StoredGeneratedReportPOAInvokeHandler.classForName("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReport"))).getDeclaredMethod("setColumnMappingXml",new Class[] {
					(StoredGeneratedReportPOAInvokeHandler.stringClass != null) ? StoredGeneratedReportPOAInvokeHandler.stringClass : (StoredGeneratedReportPOAInvokeHandler.stringClass = StoredGeneratedReportPOAInvokeHandler.classForName("java.lang.String"))
				}),
				((StoredGeneratedReportPOAInvokeHandler.storedGeneratedReportClass != null) ? StoredGeneratedReportPOAInvokeHandler.storedGeneratedReportClass : (StoredGeneratedReportPOAInvokeHandler.storedGeneratedReportClass = StoredGeneratedReportPOAInvokeHandler.classForName("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReport"))).getDeclaredMethod("getId",null),
				((StoredGeneratedReportPOAInvokeHandler.storedGeneratedReportClass != null) ? StoredGeneratedReportPOAInvokeHandler.storedGeneratedReportClass : (StoredGeneratedReportPOAInvokeHandler.storedGeneratedReportClass = StoredGeneratedReportPOAInvokeHandler.classForName("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReport"))).getDeclaredMethod("getStorageString",null),
				((StoredGeneratedReportPOAInvokeHandler.storedGeneratedReportClass != null) ? StoredGeneratedReportPOAInvokeHandler.storedGeneratedReportClass : (StoredGeneratedReportPOAInvokeHandler.storedGeneratedReportClass = StoredGeneratedReportPOAInvokeHandler.classForName("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReport"))).getDeclaredMethod("setStorageString",new Class[] {
					(StoredGeneratedReportPOAInvokeHandler.stringClass != null) ? StoredGeneratedReportPOAInvokeHandler.stringClass : (StoredGeneratedReportPOAInvokeHandler.stringClass = StoredGeneratedReportPOAInvokeHandler.classForName("java.lang.String"))
				}),
				((StoredGeneratedReportPOAInvokeHandler.storedGeneratedReportClass != null) ? StoredGeneratedReportPOAInvokeHandler.storedGeneratedReportClass : (StoredGeneratedReportPOAInvokeHandler.storedGeneratedReportClass = StoredGeneratedReportPOAInvokeHandler.classForName("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReport"))).getDeclaredMethod("getDeletionStatus",null),
				((StoredGeneratedReportPOAInvokeHandler.storedGeneratedReportClass != null) ? StoredGeneratedReportPOAInvokeHandler.storedGeneratedReportClass : (StoredGeneratedReportPOAInvokeHandler.storedGeneratedReportClass = StoredGeneratedReportPOAInvokeHandler.classForName("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReport"))).getDeclaredMethod("setDeletionStatus",new Class[] {
					java.lang.Boolean.TYPE
				})
			};
		}
		catch (Exception e)
		{
			// Any lookup failure is turned into an Error that keeps only the message, which stops
			// class initialisation.
			throw new Error(e.getMessage());
		}
	}
	
	public boolean isIdentical(EJBObject object) throws RemoteException
	{
		return EJBObjectPOAInvokeHandler.isIdentical(this._target,object);
	}
	
	/**
	 * Removal is handled by the shared EJBObject handler and may also fail with RemoveException.
	 */
	public void remove() throws RemoteException, RemoveException
	{
		EJBObjectPOAInvokeHandler.remove(this._target);
	}
	
	public static void setColumnMappingXml(InvocationTarget target, String columnMappingXml) throws RemoteException
	{
		// The string is placed in the array as it is, so a null value reaches entry 5 as a null
		// argument.
		java.lang.Object[] args = new java.lang.Object[1];
		args[0] = columnMappingXml;
		try
		{
			target.invoke(StoredGeneratedReportPOAInvokeHandler._MethodPtrs[5],args);
		}
		catch (InvocationTargetException e)
		{
			Throwable _innerException = e.getTargetException();
			if (_innerException instanceof RemoteException)
				throw (RemoteException)_innerException;
			throw new UNKNOWN(_innerException.getMessage());
		}
	}
	
	public void setColumnMappingXml(String columnMappingXml) throws RemoteException
	{
		StoredGeneratedReportPOAInvokeHandler.setColumnMappingXml(this._target, columnMappingXml);
	}
	
	public static void setDeletionStatus(InvocationTarget target, boolean deletionStatus) throws RemoteException
	{
		java.lang.Object[] args = new java.lang.Object[1];
		// Reflective arguments must be objects, so the boolean is boxed; the receiving side
		// unboxes it for entry 10, whose parameter type is Boolean.TYPE.
		args[0] = new Boolean(deletionStatus);
		try
		{
			target.invoke(StoredGeneratedReportPOAInvokeHandler._MethodPtrs[10],args);
		}
		catch (InvocationTargetException e)
		{
			Throwable _innerException = e.getTargetException();
			if (_innerException instanceof RemoteException)
				throw (RemoteException)_innerException;
			throw new UNKNOWN(_innerException.getMessage());
		}
	}
	
	public void setDeletionStatus(boolean deletionStatus) throws RemoteException
	{
		StoredGeneratedReportPOAInvokeHandler.setDeletionStatus(this._target, deletionStatus);
	}
	
	public void setGeneratedReportStoreId(long generatedReportStoreId) throws RemoteException
	{
		StoredGeneratedReportPOAInvokeHandler.setGeneratedReportStoreId(this._target, generatedReportStoreId);
	}
	
	public static void setGeneratedReportStoreId(InvocationTarget target, long generatedReportStoreId) throws RemoteException
	{
		java.lang.Object[] args = new java.lang.Object[1];
		// The long is boxed into a Long, which matches the Long.TYPE parameter that entry 3 was
		// looked up with.
		args[0] = new java.lang.Long(generatedReportStoreId);
		try
		{
			target.invoke(StoredGeneratedReportPOAInvokeHandler._MethodPtrs[3],args);
		}
		catch (InvocationTargetException e)
		{
			Throwable _innerException = e.getTargetException();
			if (_innerException instanceof RemoteException)
				throw (RemoteException)_innerException;
			throw new UNKNOWN(_innerException.getMessage());
		}
	}
	
	public static void setStorageString(InvocationTarget target, String storageString) throws RemoteException
	{
		java.lang.Object[] args = new java.lang.Object[1];
		args[0] = storageString;
		try
		{
			// Entry 8 is the setter taking a String; the argument is passed without conversion.
			target.invoke(StoredGeneratedReportPOAInvokeHandler._MethodPtrs[8],args);
		}
		catch (InvocationTargetException e)
		{
			Throwable _innerException = e.getTargetException();
			if (_innerException instanceof RemoteException)
				throw (RemoteException)_innerException;
			throw new UNKNOWN(_innerException.getMessage());
		}
	}
	
	public void setStorageString(String storageString) throws RemoteException
	{
		StoredGeneratedReportPOAInvokeHandler.setStorageString(this._target, storageString);
	}
	
	public static void setStorageVersion(InvocationTarget target, String storageVersion) throws RemoteException
	{
		java.lang.Object[] args = new java.lang.Object[1];
		args[0] = storageVersion;
		try
		{
			// Entry 1 is the storage-version setter; the order of its table entry must stay next
			// to the getter at entry 0.
			target.invoke(StoredGeneratedReportPOAInvokeHandler._MethodPtrs[1],args);
		}
		catch (InvocationTargetException e)
		{
			Throwable _innerException = e.getTargetException();
			if (_innerException instanceof RemoteException)
				throw (RemoteException)_innerException;
			throw new UNKNOWN(_innerException.getMessage());
		}
	}
	
	public void setStorageVersion(String storageVersion) throws RemoteException
	{
		StoredGeneratedReportPOAInvokeHandler.setStorageVersion(this._target, storageVersion);
	}
	
	/**
	 * Returns the object that calls are currently sent to.
	 */
	public InvocationTarget target()
	{
		return this._target;
	}
	
	/**
	 * Replaces the target; calls made after this go to the new object.
	 */
	public void target(InvocationTarget target)
	{
		this._target = target;
	}
}
