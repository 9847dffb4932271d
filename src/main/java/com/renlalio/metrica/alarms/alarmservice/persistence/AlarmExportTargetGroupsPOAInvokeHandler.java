/*
 * Concrete servant that forwards every operation to an `InvocationTarget` through reflection. The
 * static initializer resolves the three `AlarmExportTargetGroups` methods once into `_MethodPtrs`,
 * and the static forwarding methods select entries 0, 1 and 2 by position. The instance methods
 * satisfy the operations interface used by the skeleton's dispatch, and simply pass the current
 * `_target` to those static methods. The EJB operations are handed to `EJBObjectPOAInvokeHandler`
 * with the same target. The target can be replaced at any time through `target(InvocationTarget)`.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;

import org.omg.CORBA.UNKNOWN;

public class AlarmExportTargetGroupsPOAInvokeHandler extends AlarmExportTargetGroupsPOA
{
	/**
	 * The object every call on this servant is forwarded to. It is set by the constructor or the
	 * setter and read on each call.
	 */
	private InvocationTarget _target;
	/**
	 * Index order is fixed: 0 is `getTarget_list`, 1 is `setTarget_list(String)`, 2 is
	 * `getTarget_group_id`. The forwarding methods below depend on this order.
	 */
	private static Method _MethodPtrs[];

	private static void initMethodPointers()
	{
		try
		{
			// Each lookup reuses the cached `Class` fields, loading a class only the first time it
			// is needed. `getDeclaredMethod` needs the exact parameter types, so the setter is
			// looked up with `String`.
			_MethodPtrs = (new Method[] { (alarmExportTargetGroupsClass != null ? alarmExportTargetGroupsClass : (alarmExportTargetGroupsClass = loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetGroups"))).getDeclaredMethod("getTarget_list", new Class[0]),
					(alarmExportTargetGroupsClass != null ? alarmExportTargetGroupsClass : (alarmExportTargetGroupsClass = loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetGroups"))).getDeclaredMethod("setTarget_list", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) }),
					(alarmExportTargetGroupsClass != null ? alarmExportTargetGroupsClass : (alarmExportTargetGroupsClass = loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetGroups"))).getDeclaredMethod("getTarget_group_id", new Class[0]) });
		}
		catch (Exception exception)
		{
			// Any lookup failure, such as a missing method, becomes an `Error` carrying only the
			// message, so class initialization fails.
			throw new Error(exception.getMessage());
		}
	}

	public AlarmExportTargetGroupsPOAInvokeHandler(InvocationTarget invocationtarget)
	{
		_target = invocationtarget;
	}

	public InvocationTarget target()
	{
		return _target;
	}

	public void target(InvocationTarget invocationtarget)
	{
		_target = invocationtarget;
	}

	/**
	 * Reflection wraps whatever the target throws in `InvocationTargetException`. A
	 * `RemoteException` is unwrapped and rethrown as is. Any other cause becomes CORBA UNKNOWN
	 * with its message, and the skeleton's `_invoke` passes that through unchanged because it is a
	 * system exception.
	 */
	public static String getTarget_list(InvocationTarget invocationtarget) throws RemoteException
	{
		Object aobj[] = {};
		try
		{
			return (String) invocationtarget.invoke(_MethodPtrs[0], aobj);
		}
		catch (InvocationTargetException invocationtargetexception)
		{
			java.lang.Throwable caussse = invocationtargetexception.getTargetException();
			if (caussse instanceof RemoteException)
				throw (java.rmi.RemoteException)caussse;
			throw new UNKNOWN(caussse.getMessage());
		}
	}

	public static void setTarget_list(InvocationTarget invocationtarget, String s) throws RemoteException
	{
		// The argument array always has one slot, so a null `s` is still passed to the target as a
		// null argument.
		Object aobj[] = { s };
		try
		{
			invocationtarget.invoke(_MethodPtrs[1], aobj);
		}
		catch (InvocationTargetException invocationtargetexception)
		{
			java.lang.Throwable caussse = invocationtargetexception.getTargetException();
			if (caussse instanceof RemoteException)
				throw (java.rmi.RemoteException)caussse;
			throw new UNKNOWN(caussse.getMessage());
		}
	}

	public static String getTarget_group_id(InvocationTarget invocationtarget) throws RemoteException
	{
		Object aobj[] = {};
		try
		{
			return (String) invocationtarget.invoke(_MethodPtrs[2], aobj);
		}
		catch (InvocationTargetException invocationtargetexception)
		{
			java.lang.Throwable caussse = invocationtargetexception.getTargetException();
			if (caussse instanceof RemoteException)
				throw (java.rmi.RemoteException)caussse;
			throw new UNKNOWN(caussse.getMessage());
		}
	}

	/**
	 * These EJB operations use the same target but go through the shared `EJBObject` handler, not
	 * `_MethodPtrs`.
	 */
	public javax.ejb.Handle getHandle() throws java.rmi.RemoteException
	{
		return com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.getHandle(_target);
	}

	public EJBHome getEJBHome() throws java.rmi.RemoteException
	{
		return com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.getEJBHome(_target);
	}

	public Object getPrimaryKey() throws java.rmi.RemoteException
	{
		return com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.getPrimaryKey(_target);
	}

	public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException
	{
		com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.remove(_target);
	}

	public boolean isIdentical(EJBObject ejbobject) throws java.rmi.RemoteException
	{
		return com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.isIdentical(_target, ejbobject);
	}

	/**
	 * These instance methods are what the skeleton's static `_invoke` calls, since this class is
	 * the operations object passed to it.
	 */
	public String getTarget_list() throws RemoteException
	{
		return getTarget_list(_target);
	}

	public void setTarget_list(String s) throws RemoteException
	{
		setTarget_list(_target, s);
	}

	public String getTarget_group_id() throws RemoteException
	{
		return getTarget_group_id(_target);
	}

	/**
	 * Turns the checked `ClassNotFoundException` into an unchecked error, so it can be used inside
	 * field initializers and expressions.
	 */
	static Class loadClass(String s)
	{
		try
		{
			return Class.forName(s);
		}
		catch (ClassNotFoundException classnotfoundexception)
		{
			throw new NoClassDefFoundError(((Throwable) (classnotfoundexception)).getMessage());
		}
	}

	static Class stringClass;
	static Class alarmExportTargetGroupsClass;

	/**
	 * Static blocks run in textual order after the field declarations above, so `_MethodPtrs` is
	 * filled before any instance can forward a call.
	 */
	static
	{
		stringClass = null;
		alarmExportTargetGroupsClass = null;
		initMethodPointers();
	}
	
}
