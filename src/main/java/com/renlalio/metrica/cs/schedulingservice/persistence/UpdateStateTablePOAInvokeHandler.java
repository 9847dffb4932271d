/*
 * Routes calls on the UpdateStateTable remote interface through a reflective InvocationTarget.
 * Each business method boxes its arguments into an Object array, picks the matching
 * java.lang.reflect.Method from a static table filled once when the class is initialized, and
 * calls target.invoke. Instance methods just pass _target to static overloads, so callers holding
 * only a target can use the static form without an instance. An exception raised by the target
 * comes back wrapped: a RemoteException is rethrown unchanged, anything else becomes a CORBA
 * UNKNOWN. The EJBObject methods go to a shared EJBObject handler with the same target.
 */
package com.renlalio.metrica.cs.schedulingservice.persistence;

public class UpdateStateTablePOAInvokeHandler extends UpdateStateTablePOA
{
	/**
	 * Receives every instance-method call; set by the constructor and replaceable through
	 * target(InvocationTarget), so later calls go to whatever target was set last.
	 */
	private com.inprise.vbroker.rmi.CORBA.InvocationTarget _target;
	/**
	 * Ten-slot table read by position: each static wrapper hardcodes its slot (for example
	 * clearForGroupID uses 7), so moving an entry in initMethodPointers means changing the
	 * matching wrapper too.
	 */
	private static java.lang.reflect.Method[] _MethodPtrs;

	static
	{
		// Runs before any wrapper can execute, so _MethodPtrs is always filled when invoke is
		// reached; if it throws, class initialization fails and the class cannot be used at all.
		initMethodPointers();
	}

	public UpdateStateTablePOAInvokeHandler(com.inprise.vbroker.rmi.CORBA.InvocationTarget target)
	{
		_target = target;
	}

	/**
	 * Class objects cached by the ternaries in initMethodPointers, so each name is loaded at most
	 * once even though UpdateStateTable is looked up for all ten entries.
	 */
	static Class updateStateTableClass;
	static Class periodTaskUIDClass;
	static Class stateTableRecordClass;
	static Class taskUIDClass;
	static Class schedulerStatePKClass;

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError so loading can sit inside
	 * an expression; being an Error, it is not caught by the catch (Exception) in
	 * initMethodPointers and escapes the static initializer unchanged.
	 */
	static Class loadClass(String className)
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

	public void clearForGroupID(int arg1) throws java.rmi.RemoteException
	{
		clearForGroupID(_target,arg1);
	}

	public static void clearForGroupID(com.inprise.vbroker.rmi.CORBA.InvocationTarget target,int arg1) throws java.rmi.RemoteException
	{
		Object[] args = new Object[1];
		// The int is boxed because invoke takes Object[]; reflection unboxes it again to match the
		// primitive int parameter of the looked-up method.
		args[0] = new Integer(arg1);
		try
		{
			// Slot 7 was filled with clearForGroupID(int).
			target.invoke(_MethodPtrs[7], args);
		}
		catch (java.lang.reflect.InvocationTargetException e)
		{
			// The target's own exception arrives wrapped in InvocationTargetException and is
			// unwrapped here before being classified.
			Throwable targetException = e.getTargetException();
			if (targetException instanceof java.rmi.RemoteException)
			{
				throw (java.rmi.RemoteException) targetException;
			}
			// Only RemoteException is declared, so any other failure is reported as a CORBA
			// UNKNOWN that keeps the message but not the original type or cause.
			throw new org.omg.CORBA.UNKNOWN(targetException.getMessage());
		}
	}

	public void clearForTaskPk(com.renlalio.metrica.cs.schedulingservice.valuetypes.SchedulerStatePK arg1) throws java.rmi.RemoteException
	{
		clearForTaskPk(_target,arg1);
	}

	public static void clearForTaskPk(com.inprise.vbroker.rmi.CORBA.InvocationTarget target,com.renlalio.metrica.cs.schedulingservice.valuetypes.SchedulerStatePK arg1) throws java.rmi.RemoteException
	{
		Object[] args = new Object[1];
		args[0] = arg1;
		try
		{
			// Slot 9 holds clearForTaskPk(SchedulerStatePK).
			target.invoke(_MethodPtrs[9], args);
		}
		catch (java.lang.reflect.InvocationTargetException e)
		{
			Throwable targetException = e.getTargetException();
			if (targetException instanceof java.rmi.RemoteException)
			{
				throw (java.rmi.RemoteException) targetException;
			}
			throw new org.omg.CORBA.UNKNOWN(targetException.getMessage());
		}
	}

	public void clearForTaskUID(com.renlalio.metrica.cs.schedulingservice.valuetypes.TaskUID arg1) throws java.rmi.RemoteException
	{
		clearForTaskUID(_target,arg1);
	}

	public static void clearForTaskUID(com.inprise.vbroker.rmi.CORBA.InvocationTarget target,com.renlalio.metrica.cs.schedulingservice.valuetypes.TaskUID arg1) throws java.rmi.RemoteException
	{
		Object[] args = new Object[1];
		args[0] = arg1;
		try
		{
			// Slot 8 holds clearForTaskUID(TaskUID).
			target.invoke(_MethodPtrs[8], args);
		}
		catch (java.lang.reflect.InvocationTargetException e)
		{
			Throwable targetException = e.getTargetException();
			if (targetException instanceof java.rmi.RemoteException)
			{
				throw (java.rmi.RemoteException) targetException;
			}
			throw new org.omg.CORBA.UNKNOWN(targetException.getMessage());
		}
	}

	public int currentNumberRunningInGroup(int arg1) throws java.rmi.RemoteException
	{
		return currentNumberRunningInGroup(_target,arg1);
	}

	public static int currentNumberRunningInGroup(com.inprise.vbroker.rmi.CORBA.InvocationTarget target,int arg1) throws java.rmi.RemoteException
	{
		Object[] args = new Object[1];
		args[0] = new Integer(arg1);
		try
		{
			// Slot 3 holds currentNumberRunningInGroup(int); a reflective call returns the
			// primitive result boxed, hence the Integer cast and intValue below.
			Object result = target.invoke(_MethodPtrs[3], args);
			return ((Integer)(result)).intValue();
		}
		catch (java.lang.reflect.InvocationTargetException e)
		{
			Throwable targetException = e.getTargetException();
			if (targetException instanceof java.rmi.RemoteException)
			{
				throw (java.rmi.RemoteException) targetException;
			}
			throw new org.omg.CORBA.UNKNOWN(targetException.getMessage());
		}
	}

	public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException
	{
		// EJBObject methods are not in _MethodPtrs; they are handed to the shared EJBObject
		// handler with the current _target.
		return com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.getEJBHome(_target);
	}

	public javax.ejb.Handle getHandle() throws java.rmi.RemoteException
	{
		return com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.getHandle(_target);
	}

	public Object getPrimaryKey() throws java.rmi.RemoteException
	{
		return com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.getPrimaryKey(_target);
	}

	private static void initMethodPointers()
	{
		try
		{
			// Indices here are the ones used by the static invoke wrappers.
			_MethodPtrs = new java.lang.reflect.Method[10];
			// Each ternary loads a class only while its cache field is null, so this first entry
			// loads UpdateStateTable and PeriodTaskUID and later entries reuse them.
			// getDeclaredMethod needs exact parameter types: Long.TYPE is primitive long, so a
			// declaration taking Long would not be found.
			_MethodPtrs[0] = ((updateStateTableClass != null)?updateStateTableClass:(updateStateTableClass = loadClass("com.renlalio.metrica.cs.schedulingservice.persistence.UpdateStateTable"))).getDeclaredMethod("taskFailed", new Class[]{((periodTaskUIDClass != null)?periodTaskUIDClass:(periodTaskUIDClass = loadClass("com.renlalio.metrica.cs.schedulingservice.valuetypes.PeriodTaskUID"))), Long.TYPE});
			_MethodPtrs[1] = ((updateStateTableClass != null)?updateStateTableClass:(updateStateTableClass = loadClass("com.renlalio.metrica.cs.schedulingservice.persistence.UpdateStateTable"))).getDeclaredMethod("takeSnapShotForGroup", new Class[]{Integer.TYPE});
			// Parameter order (PeriodTaskUID, boolean, long) must match the order taskCompleted
			// places values into its args array, slots 0, 1 and 2.
			_MethodPtrs[2] = ((updateStateTableClass != null)?updateStateTableClass:(updateStateTableClass = loadClass("com.renlalio.metrica.cs.schedulingservice.persistence.UpdateStateTable"))).getDeclaredMethod("taskCompleted", new Class[]{((periodTaskUIDClass != null)?periodTaskUIDClass:(periodTaskUIDClass = loadClass("com.renlalio.metrica.cs.schedulingservice.valuetypes.PeriodTaskUID"))), Boolean.TYPE, Long.TYPE});
			_MethodPtrs[3] = ((updateStateTableClass != null)?updateStateTableClass:(updateStateTableClass = loadClass("com.renlalio.metrica.cs.schedulingservice.persistence.UpdateStateTable"))).getDeclaredMethod("currentNumberRunningInGroup", new Class[]{Integer.TYPE});
			_MethodPtrs[4] = ((updateStateTableClass != null)?updateStateTableClass:(updateStateTableClass = loadClass("com.renlalio.metrica.cs.schedulingservice.persistence.UpdateStateTable"))).getDeclaredMethod("queueTask", new Class[]{((periodTaskUIDClass != null)?periodTaskUIDClass:(periodTaskUIDClass = loadClass("com.renlalio.metrica.cs.schedulingservice.valuetypes.PeriodTaskUID"))), Long.TYPE});
			// StateTableRecord is loaded only here, for updateStateTable in slot 5.
			_MethodPtrs[5] = ((updateStateTableClass != null)?updateStateTableClass:(updateStateTableClass = loadClass("com.renlalio.metrica.cs.schedulingservice.persistence.UpdateStateTable"))).getDeclaredMethod("updateStateTable", new Class[]{((stateTableRecordClass != null)?stateTableRecordClass:(stateTableRecordClass = loadClass("com.renlalio.metrica.cs.schedulingservice.valuetypes.StateTableRecord")))});
			_MethodPtrs[6] = ((updateStateTableClass != null)?updateStateTableClass:(updateStateTableClass = loadClass("com.renlalio.metrica.cs.schedulingservice.persistence.UpdateStateTable"))).getDeclaredMethod("taskStarted", new Class[]{((periodTaskUIDClass != null)?periodTaskUIDClass:(periodTaskUIDClass = loadClass("com.renlalio.metrica.cs.schedulingservice.valuetypes.PeriodTaskUID"))), Long.TYPE});
			_MethodPtrs[7] = ((updateStateTableClass != null)?updateStateTableClass:(updateStateTableClass = loadClass("com.renlalio.metrica.cs.schedulingservice.persistence.UpdateStateTable"))).getDeclaredMethod("clearForGroupID", new Class[]{Integer.TYPE});
			_MethodPtrs[8] = ((updateStateTableClass != null)?updateStateTableClass:(updateStateTableClass = loadClass("com.renlalio.metrica.cs.schedulingservice.persistence.UpdateStateTable"))).getDeclaredMethod("clearForTaskUID", new Class[]{((taskUIDClass != null)?taskUIDClass:(taskUIDClass = loadClass("com.renlalio.metrica.cs.schedulingservice.valuetypes.TaskUID")))});
			// Highest slot is 9, so the array length of 10 must grow if a method is added after
			// it.
			_MethodPtrs[9] = ((updateStateTableClass != null)?updateStateTableClass:(updateStateTableClass = loadClass("com.renlalio.metrica.cs.schedulingservice.persistence.UpdateStateTable"))).getDeclaredMethod("clearForTaskPk", new Class[]{((schedulerStatePKClass != null)?schedulerStatePKClass:(schedulerStatePKClass = loadClass("com.renlalio.metrica.cs.schedulingservice.valuetypes.SchedulerStatePK")))});
		}
		catch (Exception e)
		{
			// NoSuchMethodException or SecurityException from getDeclaredMethod ends up here and
			// becomes an Error with only the message, which aborts class initialization.
			throw new Error(e.getMessage());
		}
	}

	public boolean isIdentical(javax.ejb.EJBObject arg1) throws java.rmi.RemoteException
	{
		// Identity comparison is forwarded, with arg1, to the shared handler.
		return com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.isIdentical(_target,arg1);
	}

	public void queueTask(com.renlalio.metrica.cs.schedulingservice.valuetypes.PeriodTaskUID arg1,long arg2) throws java.rmi.RemoteException
	{
		queueTask(_target,arg1,arg2);
	}

	public static void queueTask(com.inprise.vbroker.rmi.CORBA.InvocationTarget target,com.renlalio.metrica.cs.schedulingservice.valuetypes.PeriodTaskUID arg1,long arg2) throws java.rmi.RemoteException
	{
		Object[] args = new Object[2];
		args[0] = arg1;
		// Boxed to Long so reflection can match the primitive long parameter of queueTask in slot
		// 4.
		args[1] = new Long(arg2);
		try
		{
			target.invoke(_MethodPtrs[4], args);
		}
		catch (java.lang.reflect.InvocationTargetException e)
		{
			Throwable targetException = e.getTargetException();
			if (targetException instanceof java.rmi.RemoteException)
			{
				throw (java.rmi.RemoteException) targetException;
			}
			throw new org.omg.CORBA.UNKNOWN(targetException.getMessage());
		}
	}

	public void remove() throws java.rmi.RemoteException,javax.ejb.RemoveException
	{
		// Forwarded to the shared handler, which may also throw RemoveException.
		com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.remove(_target);
	}

	public com.renlalio.metrica.cs.schedulingservice.valuetypes.StateTableSnapShot takeSnapShotForGroup(int arg1) throws java.rmi.RemoteException
	{
		return takeSnapShotForGroup(_target,arg1);
	}

	public static com.renlalio.metrica.cs.schedulingservice.valuetypes.StateTableSnapShot takeSnapShotForGroup(com.inprise.vbroker.rmi.CORBA.InvocationTarget target,int arg1) throws java.rmi.RemoteException
	{
		Object[] args = new Object[1];
		args[0] = new Integer(arg1);
		try
		{
			// Slot 1 holds takeSnapShotForGroup(int); the Object result is cast to
			// StateTableSnapShot, so a result of another type would throw ClassCastException here.
			Object result = target.invoke(_MethodPtrs[1], args);
			return ((com.renlalio.metrica.cs.schedulingservice.valuetypes.StateTableSnapShot)(result));
		}
		catch (java.lang.reflect.InvocationTargetException e)
		{
			Throwable targetException = e.getTargetException();
			if (targetException instanceof java.rmi.RemoteException)
			{
				throw (java.rmi.RemoteException) targetException;
			}
			throw new org.omg.CORBA.UNKNOWN(targetException.getMessage());
		}
	}

	public com.inprise.vbroker.rmi.CORBA.InvocationTarget target()
	{
		// Returns the target used by instance methods; the static overloads ignore it and use the
		// one passed in.
		return _target;
	}

	public void target(com.inprise.vbroker.rmi.CORBA.InvocationTarget target)
	{
		// Swapping the target redirects all subsequent instance calls; calls already inside invoke
		// keep the target they read.
		_target =  target;
	}

	public void taskCompleted(com.renlalio.metrica.cs.schedulingservice.valuetypes.PeriodTaskUID arg1,boolean arg2,long arg3) throws java.rmi.RemoteException
	{
		taskCompleted(_target,arg1,arg2,arg3);
	}

	public static void taskCompleted(com.inprise.vbroker.rmi.CORBA.InvocationTarget target,com.renlalio.metrica.cs.schedulingservice.valuetypes.PeriodTaskUID arg1,boolean arg2,long arg3) throws java.rmi.RemoteException
	{
		Object[] args = new Object[3];
		args[0] = arg1;
		// Boolean and Long wrappers fill slots 1 and 2 in the (PeriodTaskUID, boolean, long) order
		// declared for slot 2.
		args[1] = new Boolean(arg2);
		args[2] = new Long(arg3);
		try
		{
			target.invoke(_MethodPtrs[2], args);
		}
		catch (java.lang.reflect.InvocationTargetException e)
		{
			Throwable targetException = e.getTargetException();
			if (targetException instanceof java.rmi.RemoteException)
			{
				throw (java.rmi.RemoteException) targetException;
			}
			throw new org.omg.CORBA.UNKNOWN(targetException.getMessage());
		}
	}

	public void taskFailed(com.renlalio.metrica.cs.schedulingservice.valuetypes.PeriodTaskUID arg1,long arg2) throws java.rmi.RemoteException
	{
		taskFailed(_target,arg1,arg2);
	}

	public static void taskFailed(com.inprise.vbroker.rmi.CORBA.InvocationTarget target,com.renlalio.metrica.cs.schedulingservice.valuetypes.PeriodTaskUID arg1,long arg2) throws java.rmi.RemoteException
	{
		Object[] args = new Object[2];
		args[0] = arg1;
		args[1] = new Long(arg2);
		try
		{
			// Slot 0 holds taskFailed(PeriodTaskUID, long).
			target.invoke(_MethodPtrs[0], args);
		}
		catch (java.lang.reflect.InvocationTargetException e)
		{
			Throwable targetException = e.getTargetException();
			if (targetException instanceof java.rmi.RemoteException)
			{
				throw (java.rmi.RemoteException) targetException;
			}
			throw new org.omg.CORBA.UNKNOWN(targetException.getMessage());
		}
	}

	public void taskStarted(com.renlalio.metrica.cs.schedulingservice.valuetypes.PeriodTaskUID arg1,long arg2) throws java.rmi.RemoteException
	{
		taskStarted(_target,arg1,arg2);
	}

	public static void taskStarted(com.inprise.vbroker.rmi.CORBA.InvocationTarget target,com.renlalio.metrica.cs.schedulingservice.valuetypes.PeriodTaskUID arg1,long arg2) throws java.rmi.RemoteException
	{
		Object[] args = new Object[2];
		args[0] = arg1;
		args[1] = new Long(arg2);
		try
		{
			// Slot 6 holds taskStarted(PeriodTaskUID, long), the same signature as taskFailed and
			// queueTask, so only the slot number tells them apart.
			target.invoke(_MethodPtrs[6], args);
		}
		catch (java.lang.reflect.InvocationTargetException e)
		{
			Throwable targetException = e.getTargetException();
			if (targetException instanceof java.rmi.RemoteException)
			{
				throw (java.rmi.RemoteException) targetException;
			}
			throw new org.omg.CORBA.UNKNOWN(targetException.getMessage());
		}
	}

	public void updateStateTable(com.renlalio.metrica.cs.schedulingservice.valuetypes.StateTableRecord arg1) throws java.rmi.RemoteException
	{
		updateStateTable(_target,arg1);
	}

	public static void updateStateTable(com.inprise.vbroker.rmi.CORBA.InvocationTarget target, com.renlalio.metrica.cs.schedulingservice.valuetypes.StateTableRecord arg1) throws java.rmi.RemoteException
	{
		Object[] args = new Object[1];
		args[0] = arg1;
		try
		{
			// Slot 5 holds updateStateTable(StateTableRecord).
			target.invoke(_MethodPtrs[5], args);
		}
		catch (java.lang.reflect.InvocationTargetException e)
		{
			Throwable targetException = e.getTargetException();
			if (targetException instanceof java.rmi.RemoteException)
			{
				throw (java.rmi.RemoteException) targetException;
			}
			throw new org.omg.CORBA.UNKNOWN(targetException.getMessage());
		}
	}

}
