/*
 * Serves the GarbageManager calls on the server side by forwarding each one to the
 * InvocationTarget held in an instance field. collectGarbage goes through a reflective Method that
 * is looked up once when the class initialises. The EJBObject calls hand the same target to static
 * helpers of EJBObjectPOAInvokeHandler. The target set in the constructor can be replaced later
 * through target(t), and each call forwards to whichever target is current when it runs.
 */
package com.renlalio.metrica.cs.systemservice.server;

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

public class GarbageManagerPOAInvokeHandler
	extends GarbageManagerPOA {

	public GarbageManagerPOAInvokeHandler(InvocationTarget target)
	{
		_target = target;
	}

	/**
	 * Slot 0 holds GarbageManager.collectGarbage and is filled by the static initialiser before
	 * any call can reach it.
	 */
	static private Method[] _MethodPtrs;

	/**
	 * Invokes collectGarbage reflectively on the given target with no arguments. A RemoteException
	 * thrown by the target is rethrown unchanged. Any other cause becomes a CORBA UNKNOWN that
	 * keeps only the cause's message.
	 */
	public static void collectGarbage(InvocationTarget target)
		throws RemoteException
	{
		java.lang.Object[] iiopArgs = new java.lang.Object[0];

		try
		{
			target.invoke(_MethodPtrs[0], iiopArgs);
			return;
		}
		catch(InvocationTargetException ex)
		{
			Throwable targetEx = ex.getTargetException();

			if(targetEx instanceof RemoteException)
			{
				throw (RemoteException)targetEx;
			}
			else
			{
				throw new UNKNOWN(targetEx.getMessage());
			}
		}
	}

	public void collectGarbage()
		throws RemoteException
	{
		collectGarbage(_target);
	}

	public EJBHome getEJBHome()
		throws RemoteException
	{
		return EJBObjectPOAInvokeHandler.getEJBHome(_target);
	}

	public Handle getHandle()
		throws RemoteException
	{
		return EJBObjectPOAInvokeHandler.getHandle(_target);
	}

	public Object getPrimaryKey()
		throws RemoteException
	{
		return EJBObjectPOAInvokeHandler.getPrimaryKey(_target);
	}

	public boolean isIdentical(EJBObject ref)
		throws RemoteException
	{
		return EJBObjectPOAInvokeHandler.isIdentical(_target, ref);
	}

	/**
	 * Runs once at class load. If the lookup fails, the Error stops class initialisation, so the
	 * class is never used with an empty method table.
	 */
	static
	{
		initMethodPointers();
	}

	static private void initMethodPointers()
	{
		try
		{
			_MethodPtrs = new Method[1];
			// Uses the cached Class when it is already set; otherwise it resolves the class by
			// name and stores it in garbageManagerClass.
			Class c0 = GarbageManagerPOAInvokeHandler.garbageManagerClass != null ? garbageManagerClass : (GarbageManagerPOAInvokeHandler.garbageManagerClass = classForName("com.renlalio.metrica.cs.systemservice.server.GarbageManager"));
			_MethodPtrs[0] = c0.getDeclaredMethod("collectGarbage", new Class[0] );
		}
		catch(Exception caughtExcep)
		{
			throw new Error(caughtExcep.getMessage());
		}
	}

	/**
	 * Turns the checked ClassNotFoundException into a NoClassDefFoundError. Because that is an
	 * Error, it passes through the catch of Exception in initMethodPointers.
	 */
	static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch(ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	public void remove()
		throws RemoteException, RemoveException
	{
		EJBObjectPOAInvokeHandler.remove(_target);
	}

	public InvocationTarget target()
	{
		return _target;
	}

	public void target(InvocationTarget t)
	{
		_target = t;
	}
	private InvocationTarget _target;
	static Class garbageManagerClass; /* lazily resolved class lookup */
}
