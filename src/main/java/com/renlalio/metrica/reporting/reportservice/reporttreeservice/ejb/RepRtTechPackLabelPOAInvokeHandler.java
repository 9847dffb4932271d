/*
 * Forwards remote calls made on a tech pack label entity object to an InvocationTarget. Each
 * business method delegates to a static overload that takes the held target. The static overload
 * invokes one of five reflective Method objects, which the static initializer resolves once from
 * RepRtTechPackLabel. The EJBObject methods (home, handle, primary key, identity, remove) are
 * passed to EJBObjectPOAInvokeHandler instead. The target is set in the constructor and can be
 * swapped later through target(InvocationTarget), which redirects every later call on the
 * instance.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;

import org.omg.CORBA.UNKNOWN;

public class RepRtTechPackLabelPOAInvokeHandler extends RepRtTechPackLabelPOA
{

    /**
     * Receives every call made through this instance. It is not checked for null, so a null target
     * fails only when a method is first called.
     */
    private InvocationTarget _target;

    /**
     * The static helpers depend on the index order: 0 getGuId, 1 getRepRtTechPackLabelId, 2
     * setRepRtTechPackLabelId, 3 getDisplayLabel, 4 setDisplayLabel. Reordering the array makes
     * them invoke the wrong method or fail on the result cast.
     */
    private static Method[] _MethodPtrs;

    static
    {
	// Runs at class initialization, so the array is filled before any constructor or static helper
	// can use it.
	initMethodPointers();
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so it can
     * be called inside the array initializer expressions.
     */
    static Class loadClass(String cn)
    {
	try
	{
	    return Class.forName(cn);
	}
	catch (ClassNotFoundException e)
	{
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }

    public int getRepRtTechPackLabelId()
	    throws java.rmi.RemoteException
    {
	return RepRtTechPackLabelPOAInvokeHandler.getRepRtTechPackLabelId(_target);
    }

    public String getDisplayLabel()
	    throws java.rmi.RemoteException
    {
	return RepRtTechPackLabelPOAInvokeHandler.getDisplayLabel(_target);
    }

    public EJBHome getEJBHome()
	    throws RemoteException
    {
	// Identity and lifecycle calls do not go through _MethodPtrs; the shared EJB handler resolves
	// them against the same target.
	return EJBObjectPOAInvokeHandler.getEJBHome(_target);
    }

    public long getGuId() throws RemoteException
    {
	return getGuId(_target);
    }

    public RepRtTechPackLabelPOAInvokeHandler(InvocationTarget invocationTarget)
    {
	_target = invocationTarget;
    }

    public javax.ejb.Handle getHandle()
	    throws java.rmi.RemoteException
    {
	return EJBObjectPOAInvokeHandler.getHandle(_target);
    }

    public Object getPrimaryKey()
	    throws RemoteException
    {
	return EJBObjectPOAInvokeHandler.getPrimaryKey(_target);
    }

    /**
     * Cached lazily: the first entry in initMethodPointers loads the class and the later entries
     * reuse it, so it is loaded at most once here.
     */
    static Class repRtTechPackLabelClass;
    static Class stringClass;

    /**
     * A NoSuchMethodException is rethrown as an Error that carries only its message, which fails
     * class initialization. A missing class escapes the catch, because NoClassDefFoundError is not
     * an Exception.
     */
    private static void initMethodPointers()
    {
	try
	{
	    _MethodPtrs = new Method[] {
			  (repRtTechPackLabelClass != null ? repRtTechPackLabelClass :
			   (repRtTechPackLabelClass =
			    loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabel")))
			  .getDeclaredMethod("getGuId"),
			  (repRtTechPackLabelClass != null ? repRtTechPackLabelClass :
			   (repRtTechPackLabelClass =
			    loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabel")))
			  .getDeclaredMethod("getRepRtTechPackLabelId"),
			  (repRtTechPackLabelClass != null ? repRtTechPackLabelClass :
			   (repRtTechPackLabelClass =
			    loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabel")))
			  .getDeclaredMethod("setRepRtTechPackLabelId", new Class [] {
				  Integer.TYPE}),
			  (repRtTechPackLabelClass != null ? repRtTechPackLabelClass :
			   (repRtTechPackLabelClass =
			    loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabel")))
			  .getDeclaredMethod("getDisplayLabel"),
			  (repRtTechPackLabelClass != null ? repRtTechPackLabelClass :
			   (repRtTechPackLabelClass =
			    loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabel")))
			  .getDeclaredMethod("setDisplayLabel", new Class [] {
				  (stringClass != null ? stringClass :
				   (stringClass = loadClass("java.lang.String")))})};
	}
	catch (Exception e)
	{
	    throw new Error(e.getMessage());
	}
    }

    public boolean isIdentical(EJBObject eObject)
	    throws RemoteException
    {
	return EJBObjectPOAInvokeHandler.isIdentical(_target, eObject);
    }

    public void remove()
	    throws RemoteException, javax.ejb.RemoveException
    {
	EJBObjectPOAInvokeHandler.remove(_target);
    }

    public void setDisplayLabel(String str)
	    throws java.rmi.RemoteException
    {
	RepRtTechPackLabelPOAInvokeHandler.setDisplayLabel(_target, str);
    }

    public void setRepRtTechPackLabelId(int str)
	    throws java.rmi.RemoteException
    {
	RepRtTechPackLabelPOAInvokeHandler.setRepRtTechPackLabelId(_target, str);
    }

    public static long getGuId(InvocationTarget _target)
	    throws java.rmi.RemoteException
    {

	// Empty because getGuId takes no parameters; the array length must match the reflected
	// method's parameter count.
	Object[] _args = new Object[] {};
	try
	{
	    // invoke returns a boxed Long, which is unboxed here; a null result would throw a
	    // NullPointerException at this cast.
	    return ((Long)_target.invoke(_MethodPtrs[0], _args)).longValue();
	}
	catch (InvocationTargetException _e)
	{
	    // Unwraps the invoked method's own exception. A RemoteException is rethrown unchanged; any
	    // other cause becomes a CORBA UNKNOWN that keeps only its message. The other helpers below
	    // follow the same pattern.
	    if (_e.getTargetException() instanceof java.rmi.RemoteException)
		throw (java.rmi.RemoteException)_e.getTargetException();
	    else
		throw new UNKNOWN(_e.getTargetException().getMessage());
	}
    }

    public static int getRepRtTechPackLabelId(InvocationTarget _target)
	    throws java.rmi.RemoteException
    {

	Object[] _args = new Object[] {};
	try
	{
	    return ((Integer)_target.invoke(_MethodPtrs[1], _args)).intValue();
	}
	catch (InvocationTargetException _e)
	{
	    if (_e.getTargetException() instanceof java.rmi.RemoteException)
		throw (java.rmi.RemoteException)_e.getTargetException();
	    else
		throw new UNKNOWN(_e.getTargetException().getMessage());
	}
    }

    public static void setRepRtTechPackLabelId(InvocationTarget _target, int str)
	    throws java.rmi.RemoteException
    {

	// Boxes the int, because reflective invocation takes Object arguments; it matches the
	// Integer.TYPE parameter resolved at index 2.
	Object[] _args = new Object[] {new Integer(str)};
	try
	{
	    _target.invoke(_MethodPtrs[2], _args);
	}
	catch (InvocationTargetException _e)
	{
	    if (_e.getTargetException() instanceof java.rmi.RemoteException)
		throw (java.rmi.RemoteException)_e.getTargetException();
	    else
		throw new UNKNOWN(_e.getTargetException().getMessage());
	}
    }

    public static String getDisplayLabel(InvocationTarget _target)
	    throws java.rmi.RemoteException
    {

	Object[] _args = new Object[] {};
	try
	{
	    // Returns the result without conversion, so a null label reaches the caller as null.
	    return (String)_target.invoke(_MethodPtrs[3], _args);
	}
	catch (InvocationTargetException _e)
	{
	    if (_e.getTargetException() instanceof java.rmi.RemoteException)
		throw (java.rmi.RemoteException)_e.getTargetException();
	    else
		throw new UNKNOWN(_e.getTargetException().getMessage());
	}
    }

    public static void setDisplayLabel(InvocationTarget _target, String str)
	    throws java.rmi.RemoteException
    {

	// Passes the string as is, including null, to the method resolved with a String parameter.
	Object[] _args = new Object[] {str};
	try
	{
	    _target.invoke(_MethodPtrs[4], _args);
	}
	catch (InvocationTargetException _e)
	{
	    if (_e.getTargetException() instanceof java.rmi.RemoteException)
		throw (java.rmi.RemoteException)_e.getTargetException();
	    else
		throw new UNKNOWN(_e.getTargetException().getMessage());
	}
    }

    public InvocationTarget target()
    {
	return _target;
    }

    /**
     * Replaces the target for every later call on this instance; calls already running keep the
     * target they read.
     */
    public void target(InvocationTarget t)
    {
	_target = t;
    }

}
