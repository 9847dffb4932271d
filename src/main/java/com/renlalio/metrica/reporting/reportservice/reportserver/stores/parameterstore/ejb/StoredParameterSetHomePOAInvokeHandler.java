/*
 * Completes the home skeleton by forwarding each home call to an InvocationTarget through
 * reflection. A static block resolves seven StoredParameterSetHome methods into _MethodPtrs once,
 * at class initialization. Each instance method passes _target to a static helper that boxes the
 * arguments into an Object array, invokes the Method at a fixed index and casts the result.
 * Exceptions from the target arrive wrapped in InvocationTargetException and are unwrapped into
 * the declared EJB or remote exception, or else into CORBA UNKNOWN. The four EJBHome operations
 * skip the table and delegate to EJBHomePOAInvokeHandler with the same target.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb;

import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

public class StoredParameterSetHomePOAInvokeHandler extends StoredParameterSetHomePOA
{
	/**
	 * Receives every forwarded call; target(InvocationTarget) can replace it at runtime.
	 */
	private InvocationTarget _target;
	/**
	 * Shared by all instances and filled once by initMethodPointers; position n holds the method
	 * that dispatch index n names.
	 */
	private static java.lang.reflect.Method[] _MethodPtrs;

	public StoredParameterSetHomePOAInvokeHandler
	(
		InvocationTarget target
	)
	{
		_target = target;
	}
	/**
	 * Each instance method is a thin wrapper, so the static overload can also serve callers that
	 * hold some other InvocationTarget.
	 */
	public com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet create(int dbIndex) throws java.rmi.RemoteException,javax.ejb.CreateException
	{
		return create(_target,dbIndex);
	}

	public com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet create(int dbIndex, String reportDefId, String name, String description, int type, String format, String uom, long valFrom, boolean standalone, boolean hidden, long valTo, String reportDetails) throws java.rmi.RemoteException,javax.ejb.CreateException
	{
		return create(_target,dbIndex,reportDefId,name,description,type,format,uom,valFrom,standalone,hidden,valTo,reportDetails);
	}

	public static com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet create(InvocationTarget targetObject,int dbIndex)
	throws java.rmi.RemoteException,javax.ejb.CreateException
	{
		Object[] args = new Object[1];
		// The reflective call takes Objects, so the int is boxed here; the receiving Method
		// unboxes it back to an int.
		args[0] = new java.lang.Integer(dbIndex);
		try
		{
			return (com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet)targetObject.invoke(_MethodPtrs[2],args);
		}
		catch(java.lang.reflect.InvocationTargetException ex)
		{
			// Unwraps the target's own exception: CreateException and RemoteException keep their
			// type. Anything else becomes CORBA UNKNOWN carrying only its message, so its type and
			// stack trace are not passed on.
			Throwable e = ex.getTargetException();
			if (e instanceof javax.ejb.CreateException)
				throw (javax.ejb.CreateException)e;
			if (e instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException)e;
			throw new org.omg.CORBA.UNKNOWN(e.getMessage());
		}
	}

	public static com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet create(InvocationTarget targetObject,int dbIndex,String reportDefId,String name,String description,int type,String format,String uom,long valFrom,boolean standalone,boolean hidden,long valTo,String reportDetails)
	throws java.rmi.RemoteException,javax.ejb.CreateException
	{
		// Slots follow the declared parameter order of the twelve-argument create. A misplaced
		// slot of the wrong type makes the reflective call reject the arguments, while two swapped
		// Strings would silently reach the wrong parameters.
		Object[] args = new Object[12];
		args[0] = new java.lang.Integer(dbIndex);
		args[1] = reportDefId;
		args[2] = name;
		args[3] = description;
		args[4] = new java.lang.Integer(type);
		args[5] = format;
		args[6] = uom;
		args[7] = new java.lang.Long(valFrom);
		args[8] = new java.lang.Boolean(standalone);
		args[9] = new java.lang.Boolean(hidden);
		args[10] = new java.lang.Long(valTo);
		args[11] = reportDetails;
		try
		{
			// Index 5 must resolve to the twelve-argument create; index 2 holds the one-argument
			// overload.
			return (com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet)targetObject.invoke(_MethodPtrs[5],args);
		}
		catch(java.lang.reflect.InvocationTargetException ex)
		{
			Throwable e = ex.getTargetException();
			if (e instanceof javax.ejb.CreateException)
				throw (javax.ejb.CreateException)e;
			if (e instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException)e;
			throw new org.omg.CORBA.UNKNOWN(e.getMessage());
		}
	}

	public java.util.Collection findAll() throws java.rmi.RemoteException,javax.ejb.FinderException
	{
		return findAll(_target);
	}

	public static java.util.Collection findAll(InvocationTarget targetObject)
	throws java.rmi.RemoteException,javax.ejb.FinderException
	{
		Object[] args = new Object[0];
		try
		{
			return (java.util.Collection)targetObject.invoke(_MethodPtrs[6],args);
		}
		catch(java.lang.reflect.InvocationTargetException ex)
		{
			Throwable e = ex.getTargetException();
			if (e instanceof javax.ejb.FinderException)
				throw (javax.ejb.FinderException)e;
			if (e instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException)e;
			throw new org.omg.CORBA.UNKNOWN(e.getMessage());
		}
	}

	public com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet findByPrimaryKey(int dbIndex) throws java.rmi.RemoteException,javax.ejb.FinderException
	{
		return findByPrimaryKey(_target,dbIndex);
	}

	public static com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet findByPrimaryKey(InvocationTarget targetObject,int dbIndex)
	throws java.rmi.RemoteException,javax.ejb.FinderException
	{
		Object[] args = new Object[1];
		args[0] = new java.lang.Integer(dbIndex);
		try
		{
			return (com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet)targetObject.invoke(_MethodPtrs[4],args);
		}
		catch(java.lang.reflect.InvocationTargetException ex)
		{
			Throwable e = ex.getTargetException();
			// This helper rethrows FinderException as FinderException, so the skeleton's case 4
			// can catch it and send it back as an exception reply.
			if (e instanceof javax.ejb.FinderException)
				throw (javax.ejb.FinderException)e;
			if (e instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException)e;
			throw new org.omg.CORBA.UNKNOWN(e.getMessage());
		}
	}

	public static java.util.Collection findByReportDefId(InvocationTarget targetObject,String reportDefId)
	throws java.rmi.RemoteException,javax.ejb.FinderException
	{
		Object[] args = new Object[1];
		args[0] = reportDefId;
		try
		{
			return (java.util.Collection)targetObject.invoke(_MethodPtrs[3],args);
		}
		catch(java.lang.reflect.InvocationTargetException ex)
		{
			Throwable e = ex.getTargetException();
			if (e instanceof javax.ejb.FinderException)
				throw (javax.ejb.FinderException)e;
			if (e instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException)e;
			throw new org.omg.CORBA.UNKNOWN(e.getMessage());
		}
	}

	public java.util.Collection findByReportDefId(String reportDefId) throws java.rmi.RemoteException,javax.ejb.FinderException
	{
		return findByReportDefId(_target,reportDefId);
	}

	public static java.util.Collection findByReportDefIdsAndDate(InvocationTarget targetObject,String[] reportDefIds,long checkDate,long parameterId)
	throws java.rmi.RemoteException,javax.ejb.FinderException
	{
		Object[] args = new Object[3];
		// Both longs are Java long here, matching the two read_longlong calls in the skeleton's
		// case 0.
		args[0] = reportDefIds;
		args[1] = new java.lang.Long(checkDate);
		args[2] = new java.lang.Long(parameterId);
		try
		{
			return (java.util.Collection)targetObject.invoke(_MethodPtrs[0],args);
		}
		catch(java.lang.reflect.InvocationTargetException ex)
		{
			Throwable e = ex.getTargetException();
			if (e instanceof javax.ejb.FinderException)
				throw (javax.ejb.FinderException)e;
			if (e instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException)e;
			throw new org.omg.CORBA.UNKNOWN(e.getMessage());
		}
	}

	public java.util.Collection findByReportDefIdsAndDate(String[] reportDefIds, long checkDate, long parameterId) throws java.rmi.RemoteException,javax.ejb.FinderException
	{
		return findByReportDefIdsAndDate(_target,reportDefIds, checkDate, parameterId);
	}

	public static java.util.Collection findByReportDetails(InvocationTarget targetObject,String reportDetails,int type)
	throws java.rmi.RemoteException,javax.ejb.FinderException
	{
		Object[] args = new Object[2];
		args[0] = reportDetails;
		args[1] = new java.lang.Integer(type);
		try
		{
			// Index 1 is findByReportDetails(String, int); the int type is boxed into args[1]
			// above.
			return (java.util.Collection)targetObject.invoke(_MethodPtrs[1],args);
		}
		catch(java.lang.reflect.InvocationTargetException ex)
		{
			Throwable e = ex.getTargetException();
			if (e instanceof javax.ejb.FinderException)
				throw (javax.ejb.FinderException)e;
			if (e instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException)e;
			throw new org.omg.CORBA.UNKNOWN(e.getMessage());
		}
	}

	public java.util.Collection findByReportDetails(String reportDetails, int type) throws java.rmi.RemoteException,javax.ejb.FinderException
	{
		return findByReportDetails(_target,reportDetails, type);
	}

	public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException
	{
		// The EJBHome operations are not in _MethodPtrs; the shared EJBHome handler makes the
		// reflective call on the same _target.
		return com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.getEJBMetaData(_target);
	}

	public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException
	{
		return com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.getHomeHandle(_target);
	}

	// indices must match the method numbers used by the POA dispatch table
	private static void initMethodPointers()
	{
		try
		{
			// Entries are resolved with getDeclaredMethod on the StoredParameterSetHome interface
			// by exact parameter types, so each signature here must match that interface. The
			// interface and String classes are looked up once and cached in the two static fields
			// below.
			_MethodPtrs = new java.lang.reflect.Method[] {
				(storedParameterSetHomeClass != null ? storedParameterSetHomeClass : (storedParameterSetHomeClass = classForName("com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSetHome"))).getDeclaredMethod("findByReportDefIdsAndDate",new Class[]{ Class.forName( "[Ljava.lang.String;" ),long.class,long.class}),
				(storedParameterSetHomeClass != null ? storedParameterSetHomeClass : (storedParameterSetHomeClass = classForName("com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSetHome"))).getDeclaredMethod("findByReportDetails",new Class[]{(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))),int.class}),
				(storedParameterSetHomeClass != null ? storedParameterSetHomeClass : (storedParameterSetHomeClass = classForName("com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSetHome"))).getDeclaredMethod("create",new Class[]{int.class}),
				(storedParameterSetHomeClass != null ? storedParameterSetHomeClass : (storedParameterSetHomeClass = classForName("com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSetHome"))).getDeclaredMethod("findByReportDefId",new Class[]{(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")))}),
				(storedParameterSetHomeClass != null ? storedParameterSetHomeClass : (storedParameterSetHomeClass = classForName("com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSetHome"))).getDeclaredMethod("findByPrimaryKey",new Class[]{int.class}),
				(storedParameterSetHomeClass != null ? storedParameterSetHomeClass : (storedParameterSetHomeClass = classForName("com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSetHome"))).getDeclaredMethod("create",new Class[]{int.class,(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))),(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))),(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))),int.class,(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))),(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))),long.class,boolean.class,boolean.class,long.class,(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")))}),
				(storedParameterSetHomeClass != null ? storedParameterSetHomeClass : (storedParameterSetHomeClass = classForName("com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSetHome"))).getDeclaredMethod("findAll",new Class[]{})
			};
		}
		catch (Exception e)
		{
			// Any lookup failure, such as a renamed method, escapes class initialization as an
			// Error keeping only the message. The class then cannot be used at all, instead of
			// failing call by call.
			throw new java.lang.Error(e.getMessage());
		}
	}
	/**
	 * These caches have no initializers, so nothing resets the values that initMethodPointers
	 * stores in them.
	 */
	static Class storedParameterSetHomeClass;
	static Class stringClass;
	public void remove(Object primaryKey) throws java.rmi.RemoteException,javax.ejb.RemoveException
	{
		com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.remove(_target,primaryKey);
	}

	public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException,javax.ejb.RemoveException
	{
		com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.remove(_target,handle);
	}

	public InvocationTarget target()
	{
		return _target;
	}

	/**
	 * Redirects all later calls, including the EJBHome ones, to newTarget; a call already under
	 * way has passed the old target to its helper and keeps using it.
	 */
	public void target(InvocationTarget newTarget)
	{
		_target = newTarget;
	}

	/**
	 * Runs at class initialization, so _MethodPtrs is filled before any instance or static helper
	 * can use it.
	 */
	static
	{
		initMethodPointers();
	}
	/**
	 * Hides the superclass method of the same signature, so lookups in this class use this copy;
	 * it likewise turns ClassNotFoundException into NoClassDefFoundError.
	 */
	static Class classForName(String name)
	{
		try
		{
			return Class.forName(name);
		}
		catch(ClassNotFoundException ex)
		{
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

}
