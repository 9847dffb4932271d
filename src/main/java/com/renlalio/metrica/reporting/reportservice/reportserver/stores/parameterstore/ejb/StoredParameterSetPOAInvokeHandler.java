/*
 * Routes every StoredParameterSet remote call to an InvocationTarget by reflection. A static
 * initializer resolves 23 StoredParameterSet methods once into methodPtrs. Each bean operation
 * then has a static form that takes the target explicitly and an instance form that passes the
 * target field. Arguments are boxed into an Object array and results are cast and unboxed, while
 * an InvocationTargetException is unwrapped so a RemoteException passes through and any other
 * cause becomes a CORBA UNKNOWN carrying only its message. The standard EJBObject operations
 * (home, handle, primary key, identity, remove) go to EJBObjectPOAInvokeHandler instead of the
 * method table.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb;

import com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.Method;

/**
 * The only per-instance state is the target field, which each instance method reads at call time;
 * with a null target, the calls that go through methodPtrs fail with a NullPointerException at
 * target.invoke.
 */
public class StoredParameterSetPOAInvokeHandler extends StoredParameterSetPOA
{
    /**
     * Set by the constructor or by target(InvocationTarget) and read afresh on every instance
     * call, so a replacement takes effect from the next call onward.
     */
    private InvocationTarget target;

    /*
     * Reflected StoredParameterSet methods; the invoke calls below index into this array.
     */
	private static Method[] methodPtrs;
    /**
     * Runs during class initialization, so a failed lookup surfaces as ExceptionInInitializerError
     * on first use of the class, and the class then cannot be used at all in that class loader.
     */
    static
    {
        initMethodPointers();
    }
    
    /**
     * Class cache filled lazily inside initMethodPointers; these declarations have no initializer,
     * so the values already assigned by the earlier static block are not reset when initialization
     * reaches them in textual order.
     */
    static Class storedParameterSetClass;
    /**
     * Resolved lazily like storedParameterSetClass, and only used as the parameter type for the
     * String-taking setters.
     */
    static Class stringClass;
    /**
     * Converts the checked ClassNotFoundException into an unchecked NoClassDefFoundError, keeping
     * only the message, so it can be called inside the expressions of the array initializer
     * without a local catch.
     */
    static Class classForName(String name)
    {
        try 
        {
            return Class.forName(name);
        } catch (ClassNotFoundException e) 
        {
           	throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * Builds the table that all delegating methods index into; because getDeclaredMethod matches
     * only methods declared directly on StoredParameterSet, with exactly the given parameter
     * types, a method inherited from a superinterface or declared with a different signature is
     * not found.
     */
    private static void initMethodPointers()
    {
        try 
        {	
			// Each entry repeats the same null-check ternary, so the class name is resolved by the
			// first entry and the cached Class is reused by the remaining 22. Primitive parameters
			// use int.class, long.class and boolean.class, so changing a declared parameter from
			// long to Long would make that lookup throw NoSuchMethodException.
			methodPtrs = new Method[]{
				(storedParameterSetClass != null ? storedParameterSetClass : (storedParameterSetClass = classForName("com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet"))).getDeclaredMethod("getReportDefVersionId", new Class[]{}),
				(storedParameterSetClass != null ? storedParameterSetClass : (storedParameterSetClass = classForName("com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet"))).getDeclaredMethod("setReportDefVersionId", new Class[]{ int.class }),
				(storedParameterSetClass != null ? storedParameterSetClass : (storedParameterSetClass = classForName("com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet"))).getDeclaredMethod("getReportGenerationType", new Class[]{}),
				(storedParameterSetClass != null ? storedParameterSetClass : (storedParameterSetClass = classForName("com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet"))).getDeclaredMethod("setReportGenerationType", new Class[]{ long.class }),
				(storedParameterSetClass != null ? storedParameterSetClass : (storedParameterSetClass = classForName("com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet"))).getDeclaredMethod("getDateEntered", new Class[]{}),
				(storedParameterSetClass != null ? storedParameterSetClass : (storedParameterSetClass = classForName("com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet"))).getDeclaredMethod("setDateEntered", new Class[]{ long.class }),
				(storedParameterSetClass != null ? storedParameterSetClass : (storedParameterSetClass = classForName("com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet"))).getDeclaredMethod("getReportParametersXml", new Class[]{}),
				(storedParameterSetClass != null ? storedParameterSetClass : (storedParameterSetClass = classForName("com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet"))).getDeclaredMethod("setReportParametersXml", new Class[]{ stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) }),
				(storedParameterSetClass != null ? storedParameterSetClass : (storedParameterSetClass = classForName("com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet"))).getDeclaredMethod("getReportDefId", new Class[]{}),
				(storedParameterSetClass != null ? storedParameterSetClass : (storedParameterSetClass = classForName("com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet"))).getDeclaredMethod("setReportDefId", new Class[]{ stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) }),
				(storedParameterSetClass != null ? storedParameterSetClass : (storedParameterSetClass = classForName("com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet"))).getDeclaredMethod("getUserId", new Class[]{}),
				(storedParameterSetClass != null ? storedParameterSetClass : (storedParameterSetClass = classForName("com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet"))).getDeclaredMethod("setUserId", new Class[]{ stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) }),
				(storedParameterSetClass != null ? storedParameterSetClass : (storedParameterSetClass = classForName("com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet"))).getDeclaredMethod("isRemovalWithResultsAllowed", new Class[]{}),
				(storedParameterSetClass != null ? storedParameterSetClass : (storedParameterSetClass = classForName("com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet"))).getDeclaredMethod("getDomainList", new Class[]{}),
				(storedParameterSetClass != null ? storedParameterSetClass : (storedParameterSetClass = classForName("com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet"))).getDeclaredMethod("setDomainList", new Class[]{ stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) }),
				(storedParameterSetClass != null ? storedParameterSetClass : (storedParameterSetClass = classForName("com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet"))).getDeclaredMethod("getId", new Class[]{}),
				(storedParameterSetClass != null ? storedParameterSetClass : (storedParameterSetClass = classForName("com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet"))).getDeclaredMethod("isFrozen", new Class[]{}),
				(storedParameterSetClass != null ? storedParameterSetClass : (storedParameterSetClass = classForName("com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet"))).getDeclaredMethod("getLabel", new Class[]{}),
				(storedParameterSetClass != null ? storedParameterSetClass : (storedParameterSetClass = classForName("com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet"))).getDeclaredMethod("setLabel", new Class[]{ stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) }),
				(storedParameterSetClass != null ? storedParameterSetClass : (storedParameterSetClass = classForName("com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet"))).getDeclaredMethod("getParameterSetXml", new Class[]{}),
				(storedParameterSetClass != null ? storedParameterSetClass : (storedParameterSetClass = classForName("com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet"))).getDeclaredMethod("setParameterSetXml", new Class[]{ stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) }),
				(storedParameterSetClass != null ? storedParameterSetClass : (storedParameterSetClass = classForName("com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet"))).getDeclaredMethod("setRemovalRequestedStatus", new Class[]{ boolean.class }),
				(storedParameterSetClass != null ? storedParameterSetClass : (storedParameterSetClass = classForName("com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet"))).getDeclaredMethod("setRemovedStatus", new Class[]{ boolean.class })
			};
        } catch (Exception e) 
        {
            // Catches NoSuchMethodException or SecurityException from getDeclaredMethod and
            // rethrows an Error holding only the message; a NoClassDefFoundError from classForName
            // is itself an Error, not an Exception, so it bypasses this catch and propagates as
            // is.
            throw new Error(e.getMessage());
        }
    }
    
    /**
     * Forwards to the static form with the current target; the long cast changes nothing, since
     * the static form already returns long.
     */
    public long getDateEntered()
    throws java.rmi.RemoteException
    {
        return (long)getDateEntered(target);
    }

	/**
	 * Invokes entry 4 with no arguments and unboxes a Long; a null result from the target would
	 * throw NullPointerException at longValue, and a result of another wrapper type would throw
	 * ClassCastException.
	 */
	public static long getDateEntered(InvocationTarget target)
	throws java.rmi.RemoteException
	{
        // Empty argument array because the reflected getter takes no parameters; its length must
        // match the method's parameter count or reflection rejects the call.
        final Object a[] = new Object[]{};
		try
		{
			return ((Long)target.invoke(methodPtrs[4], a)).longValue();
        } catch (java.lang.reflect.InvocationTargetException e)
        {
            // Only InvocationTargetException is handled here. Its cause is rethrown unchanged when
            // it is a RemoteException, so callers see the bean's own remote failure, and any other
            // cause, including an application exception, is replaced by org.omg.CORBA.UNKNOWN
            // holding just the cause's message.
            final Throwable t = e.getTargetException();
            if (t instanceof java.rmi.RemoteException)
            	throw (java.rmi.RemoteException)t;
            else
               throw new org.omg.CORBA.UNKNOWN(t.getMessage());
        }
	}
    
    /**
     * Uses the target field at call time, so the result comes from whichever target was set most
     * recently.
     */
    public String getDomainList()
    throws java.rmi.RemoteException
    {
        return (String)getDomainList(target);
    }

	/**
	 * Reads entry 13 and casts to String; unlike the primitive getters, a null result passes
	 * through as null because nothing is unboxed.
	 */
	public static String getDomainList(InvocationTarget target)
	throws java.rmi.RemoteException
	{
                final Object a[] = new Object[]{};
		try
		{
			return (String)target.invoke(methodPtrs[13], a);
                } catch (java.lang.reflect.InvocationTargetException e)
                {
                        final Throwable t = e.getTargetException();
                        if (t instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException)t;
			else
				throw new org.omg.CORBA.UNKNOWN(t.getMessage());
                }
	}
    
    /**
     * EJBObject operations do not use methodPtrs; they go to the shared EJBObjectPOAInvokeHandler
     * helpers with this instance's target.
     */
    public javax.ejb.EJBHome getEJBHome()
    throws java.rmi.RemoteException
    {
        return EJBObjectPOAInvokeHandler.getEJBHome(this.target);
    }
    
    /**
     * Delegates like getEJBHome; any exception handling for this operation belongs to the helper
     * rather than to the unwrapping pattern in this class.
     */
    public javax.ejb.Handle getHandle()
    throws java.rmi.RemoteException
    {
        return EJBObjectPOAInvokeHandler.getHandle(this.target);
    }
    
    /**
     * Forwards to the static getId with the current target.
     */
    public int getId()
    throws java.rmi.RemoteException
    {
        return (int)getId(target);
    }

	/**
	 * Reads entry 15 and unboxes an Integer, so a null result throws NullPointerException rather
	 * than returning a default of zero.
	 */
	public static int getId(InvocationTarget target)
	throws java.rmi.RemoteException
	{
        final Object a[] = new Object[]{};
		try
		{
			return ((Integer)target.invoke(methodPtrs[15], a)).intValue();
        } catch (java.lang.reflect.InvocationTargetException e)
        {
            final Throwable t = e.getTargetException();
            if (t instanceof java.rmi.RemoteException)
            	throw (java.rmi.RemoteException)t;
            else
               throw new org.omg.CORBA.UNKNOWN(t.getMessage());
        }
	}
    
    /**
     * Forwards to the static getLabel with the current target.
     */
    public String getLabel()
    throws java.rmi.RemoteException
    {
        return (String)getLabel(target);
    }

	/**
	 * Reads entry 17 and casts to String; a null label is returned as null.
	 */
	public static String getLabel(InvocationTarget target)
	throws java.rmi.RemoteException
	{
                final Object a[] = new Object[]{};
		try
		{
			return (String)target.invoke(methodPtrs[17], a);
                } catch (java.lang.reflect.InvocationTargetException e)
                {
                        final Throwable t = e.getTargetException();
                        if (t instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException)t;
			else
				throw new org.omg.CORBA.UNKNOWN(t.getMessage());
                }
	}
    
    /**
     * Forwards to the static getParameterSetXml with the current target.
     */
    public String getParameterSetXml()
    throws java.rmi.RemoteException
    {
        return (String)getParameterSetXml(target);
    }

	/**
	 * Reads entry 19; this is the parameter set XML, which is a separate entry from the report
	 * parameters XML read through entry 6.
	 */
	public static String getParameterSetXml(InvocationTarget target)
	throws java.rmi.RemoteException
	{
                final Object a[] = new Object[]{};
		try
		{
			return (String)target.invoke(methodPtrs[19], a);
                } catch (java.lang.reflect.InvocationTargetException e)
                {
                        final Throwable t = e.getTargetException();
                        if (t instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException)t;
			else
				throw new org.omg.CORBA.UNKNOWN(t.getMessage());
                }
	}
    
    /**
     * Returned as a plain Object; the key's concrete type comes from the helper and the bean and
     * is not checked here.
     */
    public Object getPrimaryKey()
    throws java.rmi.RemoteException
    {
        return EJBObjectPOAInvokeHandler.getPrimaryKey(this.target);
    }
    
    /**
     * Forwards to the static getReportDefId with the current target.
     */
    public String getReportDefId()
    throws java.rmi.RemoteException
    {
        return (String)getReportDefId(target);
    }

	/**
	 * Reads entry 8 and casts to String; the report definition id is a String, while its version
	 * id read through entry 0 is an int.
	 */
	public static String getReportDefId(InvocationTarget target)
	throws java.rmi.RemoteException
	{
                final Object a[] = new Object[]{};
		try
		{
			return (String)target.invoke(methodPtrs[8], a);
                } catch (java.lang.reflect.InvocationTargetException e)
                {
                        final Throwable t = e.getTargetException();
                        if (t instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException)t;
			else
				throw new org.omg.CORBA.UNKNOWN(t.getMessage());
                }
	}
    
    /**
     * Forwards to the static form; the int cast changes nothing.
     */
    public int getReportDefVersionId()
    throws java.rmi.RemoteException
    {
        return (int)getReportDefVersionId(target);
    }

	/**
	 * Reads entry 0 and unboxes an Integer; a null result throws NullPointerException.
	 */
	public static int getReportDefVersionId(InvocationTarget target)
	throws java.rmi.RemoteException
	{
        final Object a[] = new Object[]{};
		try
		{
			return ((Integer)target.invoke(methodPtrs[0], a)).intValue();
        } catch (java.lang.reflect.InvocationTargetException e)
        {
            final Throwable t = e.getTargetException();
            if (t instanceof java.rmi.RemoteException)
            	throw (java.rmi.RemoteException)t;
            else
               throw new org.omg.CORBA.UNKNOWN(t.getMessage());
        }
	}
    
    /**
     * Forwards to the static form; the long cast changes nothing.
     */
    public long getReportGenerationType()
    throws java.rmi.RemoteException
    {
        return (long)getReportGenerationType(target);
    }

	/**
	 * Reads entry 2 and unboxes a Long, because the generation type is declared as long rather
	 * than int.
	 */
	public static long getReportGenerationType(InvocationTarget target)
	throws java.rmi.RemoteException
	{
        final Object a[] = new Object[]{};
		try
		{
			return ((Long)target.invoke(methodPtrs[2], a)).longValue();
        } catch (java.lang.reflect.InvocationTargetException e)
        {
            final Throwable t = e.getTargetException();
            if (t instanceof java.rmi.RemoteException)
            	throw (java.rmi.RemoteException)t;
            else
               throw new org.omg.CORBA.UNKNOWN(t.getMessage());
        }
	}
    
    /**
     * Forwards to the static getReportParametersXml with the current target.
     */
    public String getReportParametersXml()
    throws java.rmi.RemoteException
    {
        return (String)getReportParametersXml(target);
    }

	/**
	 * Reads entry 6 and casts to String; a null result is returned unchanged.
	 */
	public static String getReportParametersXml(InvocationTarget target)
	throws java.rmi.RemoteException
	{
                final Object a[] = new Object[]{};
		try
		{
			return (String)target.invoke(methodPtrs[6], a);
                } catch (java.lang.reflect.InvocationTargetException e)
                {
                        final Throwable t = e.getTargetException();
                        if (t instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException)t;
			else
				throw new org.omg.CORBA.UNKNOWN(t.getMessage());
                }
	}
    
    /**
     * Forwards to the static getUserId with the current target.
     */
    public String getUserId()
    throws java.rmi.RemoteException
    {
        return (String)getUserId(target);
    }

	/**
	 * Reads entry 10 and casts to String.
	 */
	public static String getUserId(InvocationTarget target)
	throws java.rmi.RemoteException
	{
                final Object a[] = new Object[]{};
		try
		{
			return (String)target.invoke(methodPtrs[10], a);
                } catch (java.lang.reflect.InvocationTargetException e)
                {
                        final Throwable t = e.getTargetException();
                        if (t instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException)t;
			else
				throw new org.omg.CORBA.UNKNOWN(t.getMessage());
                }
	}
    
    /**
     * Forwards to the static isFrozen with the current target.
     */
    public boolean isFrozen()
    throws java.rmi.RemoteException
    {
        return (boolean)isFrozen(target);
    }

	/**
	 * Reads entry 16 and unboxes a Boolean; a null result throws NullPointerException instead of
	 * reading as false.
	 */
	public static boolean isFrozen(InvocationTarget target)
	throws java.rmi.RemoteException
	{
        final Object a[] = new Object[]{};
		try
		{
			return ((Boolean)target.invoke(methodPtrs[16], a)).booleanValue();
        } catch (java.lang.reflect.InvocationTargetException e)
        {
            final Throwable t = e.getTargetException();
            if (t instanceof java.rmi.RemoteException)
            	throw (java.rmi.RemoteException)t;
            else
               throw new org.omg.CORBA.UNKNOWN(t.getMessage());
        }
	}
    
    /**
     * Passes obj through unchanged; the identity comparison is done entirely by the helper, using
     * this instance's target.
     */
    public boolean isIdentical(javax.ejb.EJBObject obj)
    throws java.rmi.RemoteException
    {
        return EJBObjectPOAInvokeHandler.isIdentical(this.target, obj);
    }
    
    /**
     * Forwards to the static form with the current target.
     */
    public boolean isRemovalWithResultsAllowed()
    throws java.rmi.RemoteException
    {
        return (boolean)isRemovalWithResultsAllowed(target);
    }

	/**
	 * Reads entry 12 and unboxes a Boolean. There is no setter for this flag in the table, so it
	 * can only be read through this handler.
	 */
	public static boolean isRemovalWithResultsAllowed(InvocationTarget target)
	throws java.rmi.RemoteException
	{
        final Object a[] = new Object[]{};
		try
		{
			return ((Boolean)target.invoke(methodPtrs[12], a)).booleanValue();
        } catch (java.lang.reflect.InvocationTargetException e)
        {
            final Throwable t = e.getTargetException();
            if (t instanceof java.rmi.RemoteException)
            	throw (java.rmi.RemoteException)t;
            else
               throw new org.omg.CORBA.UNKNOWN(t.getMessage());
        }
	}
    
    /**
     * The only operation here that declares RemoveException; it comes from the helper, so it
     * bypasses the UNKNOWN wrapping used for the table-driven calls.
     */
    public void remove()
    throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        EJBObjectPOAInvokeHandler.remove(this.target);
    }
    
    /**
     * Forwards to the static setter; the long cast changes nothing.
     */
    public void setDateEntered(long dateentered)
    throws java.rmi.RemoteException 
    {
        setDateEntered(target, (long)dateentered);
    }

	/**
	 * Boxes the value as Long and invokes entry 5; whatever invoke returns is discarded because
	 * the setter is void.
	 */
	public static void setDateEntered(InvocationTarget target, long dateentered)
	throws java.rmi.RemoteException
	{
        // The wrapper type must match the declared long parameter, so reflection can unbox it; for
        // example, 1000L becomes a Long holding 1000.
        final Object a[] = new Object[]{new Long(dateentered)};
		try
		{
            target.invoke(methodPtrs[5], a);
        } catch (java.lang.reflect.InvocationTargetException e)
        {
            final Throwable t = e.getTargetException();
            if (t instanceof java.rmi.RemoteException)
            	throw (java.rmi.RemoteException)t;
            else
               throw new org.omg.CORBA.UNKNOWN(t.getMessage());
        }
	}
    
    /**
     * Invokes entry 14 with the String exactly as given, null included; any checking of the value
     * is left to the target.
     */
    public static void setDomainList(InvocationTarget target, String g)
    throws java.rmi.RemoteException
     {
                final Object a[] = new Object[]{g};
                try
                {
                       target.invoke(methodPtrs[14], a);
                } catch (java.lang.reflect.InvocationTargetException e)
                {
                       final Throwable t = e.getTargetException();
                       if (t instanceof java.rmi.RemoteException)
                                throw (java.rmi.RemoteException)t;
                       else
                                throw new org.omg.CORBA.UNKNOWN(t.getMessage());
                }
    }
    
    /**
     * Forwards to the static setDomainList with the current target.
     */
    public void setDomainList(String g)
    throws java.rmi.RemoteException 
    {
        setDomainList(this.target, g);
    }
    
    /**
     * Invokes entry 18 with the label as given; the previous label is not read or returned.
     */
    public static void setLabel(InvocationTarget target, String g)
    throws java.rmi.RemoteException
     {
                final Object a[] = new Object[]{g};
                try
                {
                       target.invoke(methodPtrs[18], a);
                } catch (java.lang.reflect.InvocationTargetException e)
                {
                       final Throwable t = e.getTargetException();
                       if (t instanceof java.rmi.RemoteException)
                                throw (java.rmi.RemoteException)t;
                       else
                                throw new org.omg.CORBA.UNKNOWN(t.getMessage());
                }
    }
    
    /**
     * Forwards to the static setLabel with the current target.
     */
    public void setLabel(String g)
    throws java.rmi.RemoteException 
    {
        setLabel(this.target, g);
    }
    
    /**
     * Invokes entry 20, the parameter set XML setter, which is separate from the report parameters
     * XML setter at entry 7.
     */
    public static void setParameterSetXml(InvocationTarget target, String g)
    throws java.rmi.RemoteException
     {
                final Object a[] = new Object[]{g};
                try
                {
                       target.invoke(methodPtrs[20], a);
                } catch (java.lang.reflect.InvocationTargetException e)
                {
                       final Throwable t = e.getTargetException();
                       if (t instanceof java.rmi.RemoteException)
                                throw (java.rmi.RemoteException)t;
                       else
                                throw new org.omg.CORBA.UNKNOWN(t.getMessage());
                }
    }
    
    /**
     * Forwards to the static setParameterSetXml with the current target.
     */
    public void setParameterSetXml(String g)
    throws java.rmi.RemoteException 
    {
        setParameterSetXml(this.target, g);
    }
    
    /**
     * Boxes the flag as Boolean and invokes entry 21; this status has no getter in the table, so
     * it can only be written through this handler.
     */
    public static void setRemovalRequestedStatus(InvocationTarget target, boolean g)
    throws java.rmi.RemoteException
     {
                final Object a[] = new Object[]{new Boolean(g)};
                try
                {
                       target.invoke(methodPtrs[21], a);
                } catch (java.lang.reflect.InvocationTargetException e)
                {
                       final Throwable t = e.getTargetException();
                       if (t instanceof java.rmi.RemoteException)
                                throw (java.rmi.RemoteException)t;
                       else
                                throw new org.omg.CORBA.UNKNOWN(t.getMessage());
                }
    }
    
    /**
     * Forwards to the static setRemovalRequestedStatus with the current target.
     */
    public void setRemovalRequestedStatus(boolean g)
    throws java.rmi.RemoteException 
    {
        setRemovalRequestedStatus(this.target, g);
    }
    
    /**
     * Boxes the flag as Boolean and invokes entry 22, the last index in methodPtrs; like entry 21,
     * it has no matching getter here.
     */
    public static void setRemovedStatus(InvocationTarget target, boolean g)
    throws java.rmi.RemoteException
     {
                final Object a[] = new Object[]{new Boolean(g)};
                try
                {
                       target.invoke(methodPtrs[22], a);
                } catch (java.lang.reflect.InvocationTargetException e)
                {
                       final Throwable t = e.getTargetException();
                       if (t instanceof java.rmi.RemoteException)
                                throw (java.rmi.RemoteException)t;
                       else
                                throw new org.omg.CORBA.UNKNOWN(t.getMessage());
                }
    }
    
    /**
     * Forwards to the static setRemovedStatus with the current target.
     */
    public void setRemovedStatus(boolean g)
    throws java.rmi.RemoteException 
    {
        setRemovedStatus(this.target, g);
    }
    
    /**
     * Invokes entry 9 with the id passed as is.
     */
    public static void setReportDefId(InvocationTarget target, String reportdefid)
    throws java.rmi.RemoteException
     {
                final Object a[] = new Object[]{reportdefid};
                try
                {
                       target.invoke(methodPtrs[9], a);
                } catch (java.lang.reflect.InvocationTargetException e)
                {
                       final Throwable t = e.getTargetException();
                       if (t instanceof java.rmi.RemoteException)
                                throw (java.rmi.RemoteException)t;
                       else
                                throw new org.omg.CORBA.UNKNOWN(t.getMessage());
                }
    }
    
    /**
     * Forwards to the static setReportDefId with the current target.
     */
    public void setReportDefId(String reportdefid)
    throws java.rmi.RemoteException 
    {
        setReportDefId(this.target, reportdefid);
    }
    
    /**
     * Forwards to the static setter; the int cast changes nothing.
     */
    public void setReportDefVersionId(int reportdefversionid)
    throws java.rmi.RemoteException 
    {
        setReportDefVersionId(target, (int)reportdefversionid);
    }

	/**
	 * Boxes the value as Integer for entry 1, whose parameter is declared int.class, so reflection
	 * unboxes it back to int before the call.
	 */
	public static void setReportDefVersionId(InvocationTarget target, int reportdefversionid)
	throws java.rmi.RemoteException
	{
        final Object a[] = new Object[]{new Integer(reportdefversionid)};
		try
		{
            target.invoke(methodPtrs[1], a);
        } catch (java.lang.reflect.InvocationTargetException e)
        {
            final Throwable t = e.getTargetException();
            if (t instanceof java.rmi.RemoteException)
            	throw (java.rmi.RemoteException)t;
            else
               throw new org.omg.CORBA.UNKNOWN(t.getMessage());
        }
	}
    
    /**
     * Forwards to the static setter; the long cast changes nothing.
     */
    public void setReportGenerationType(long reportgenerationtype)
    throws java.rmi.RemoteException 
    {
        setReportGenerationType(target, (long)reportgenerationtype);
    }

	/**
	 * Boxes the value as Long for entry 3; passing an Integer instead would still be accepted,
	 * because reflection widens int to long when unboxing.
	 */
	public static void setReportGenerationType(InvocationTarget target, long reportgenerationtype)
	throws java.rmi.RemoteException
	{
        final Object a[] = new Object[]{new Long(reportgenerationtype)};
		try
		{
            target.invoke(methodPtrs[3], a);
        } catch (java.lang.reflect.InvocationTargetException e)
        {
            final Throwable t = e.getTargetException();
            if (t instanceof java.rmi.RemoteException)
            	throw (java.rmi.RemoteException)t;
            else
               throw new org.omg.CORBA.UNKNOWN(t.getMessage());
        }
	}
    
    /**
     * Invokes entry 7 with the String as given.
     */
    public static void setReportParametersXml(InvocationTarget target, String g)
    throws java.rmi.RemoteException
     {
                final Object a[] = new Object[]{g};
                try
                {
                       target.invoke(methodPtrs[7], a);
                } catch (java.lang.reflect.InvocationTargetException e)
                {
                       final Throwable t = e.getTargetException();
                       if (t instanceof java.rmi.RemoteException)
                                throw (java.rmi.RemoteException)t;
                       else
                                throw new org.omg.CORBA.UNKNOWN(t.getMessage());
                }
    }
    
    /**
     * Forwards to the static setReportParametersXml with the current target.
     */
    public void setReportParametersXml(String g)
    throws java.rmi.RemoteException 
    {
        setReportParametersXml(this.target, g);
    }
    
    /**
     * Invokes entry 11 with the user id as given; the String is not checked here.
     */
    public static void setUserId(InvocationTarget target, String g)
    throws java.rmi.RemoteException
     {
                final Object a[] = new Object[]{g};
                try
                {
                       target.invoke(methodPtrs[11], a);
                } catch (java.lang.reflect.InvocationTargetException e)
                {
                       final Throwable t = e.getTargetException();
                       if (t instanceof java.rmi.RemoteException)
                                throw (java.rmi.RemoteException)t;
                       else
                                throw new org.omg.CORBA.UNKNOWN(t.getMessage());
                }
    }
    
    /**
     * Forwards to the static setUserId with the current target.
     */
    public void setUserId(String g)
    throws java.rmi.RemoteException 
    {
        setUserId(this.target, g);
    }
    
    /**
     * Returns the current delegate, which is null only if null was passed to the constructor or to
     * the setter below.
     */
    public InvocationTarget target()
    {
        return this.target;
    }
    
    /**
     * Replaces the delegate for all later instance calls; the static methods are unaffected, since
     * each one takes its own target argument.
     */
    public void target(InvocationTarget target)
    {
        this.target = target;
    }
    
	/**
	 * Stores target without checking it; a null target is accepted here and only fails once an
	 * instance method invokes through it.
	 */
	public StoredParameterSetPOAInvokeHandler(InvocationTarget target)
	{
        this.target = target;
	}
}
