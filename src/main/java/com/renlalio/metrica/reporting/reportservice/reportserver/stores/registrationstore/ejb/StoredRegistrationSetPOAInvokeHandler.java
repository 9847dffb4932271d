/*
 * Exposes StoredRegistrationSet's remote interface as a POA servant by forwarding each call to an
 * InvocationTarget. The business accessors (date entered, task class name, user id, parameter
 * store id, id) call the target through reflected Method objects. These are held in a shared
 * static array that is filled once while the class initializes. The EJBObject operations (home,
 * handle, primary key, identity, remove) go to EJBObjectPOAInvokeHandler's static helpers instead.
 * Each business method has an instance form that supplies the stored target and a static form that
 * takes the target as an argument, so callers can forward calls without a handler instance.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb;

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

public class StoredRegistrationSetPOAInvokeHandler extends StoredRegistrationSetPOA
{
	/**
	 * Every instance method forwards to this target. It is set by the constructor or by
	 * target(InvocationTarget) and is not checked for null here, so it must be set before any
	 * call.
	 */
	private InvocationTarget target;  

	/**
	 * Runs before any method of the class can be used, so methodPtrs is already filled whenever a
	 * forwarding method indexes into it.
	 */
	static
	{
		initMethodPointers();
	} 

	public StoredRegistrationSetPOAInvokeHandler( InvocationTarget target )
	{
		this.target = target;
	}

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so
	 * the lookup can sit inside the conditional expressions of initMethodPointers; only the
	 * message of the original exception is kept.
	 */
	static Class classForName( String s )
	{
		try
		{
			return Class.forName( s );
		} 
		catch ( ClassNotFoundException ex )
		{
			throw new NoClassDefFoundError( ex.getMessage() );
		} 
	} 

	public long getDateEntered() 
		throws RemoteException
	{
		return getDateEntered( target );
	} 

	public static long getDateEntered( InvocationTarget invocationTarget )
		throws RemoteException
	{
		// The getter takes no arguments, so the reflected call gets an empty argument array.
		Object[] args = new Object[ 0 ];
		Throwable throwable = null;
		long result;
		try
		{
			// Slot 0 is getDateEntered. The target returns the primitive result boxed, so the cast
			// needs a Long; any other type fails with ClassCastException before the return.
			result = ( (Long)invocationTarget.invoke( methodPtrs[0], args ) ).longValue();
			return result;
		} 
		catch ( InvocationTargetException ex )
		{
			// Only InvocationTargetException is caught, meaning the target's method itself threw.
			// A RemoteException cause is rethrown unchanged, which keeps the declared contract.
			// Any other cause becomes an unchecked UNKNOWN that carries only the message, so an
			// IllegalStateException("closed") reaches the caller as UNKNOWN("closed") without its
			// type or stack.
			throwable = ex.getTargetException();
			if ( throwable instanceof RemoteException )
			{
				throw (RemoteException)throwable;
			}
			else
			{
				throw new UNKNOWN( throwable.getMessage() );
			} 
		} 
	} 

	public EJBHome getEJBHome() 
		throws RemoteException
	{
		// EJBObject-level calls need no reflected method here; the shared helper gets the same
		// target.
		return EJBObjectPOAInvokeHandler.getEJBHome( target );
	} 

	public Handle getHandle() 
		throws RemoteException
	{
		return EJBObjectPOAInvokeHandler.getHandle( target );
	} 

	public int getId() 
		throws RemoteException
	{
		return getId( target );
	} 

	public static int getId( InvocationTarget invocationTarget )
		throws RemoteException
	{
		Object[] args = new Object[ 0 ];
		Throwable throwable = null;
		int result;
		try
		{
			// Slot 8 is getId, the last entry and outside the getter/setter pairing of the other
			// slots. The result must be an Integer.
			result = ( (Integer)invocationTarget.invoke( methodPtrs[8], args ) ).intValue();
			return result;
		} 
		catch ( InvocationTargetException ex )
		{
			throwable = ex.getTargetException();
			if ( throwable instanceof RemoteException )
			{
				throw (RemoteException)throwable;
			}
			else
			{
				throw new UNKNOWN( throwable.getMessage() );
			} 
		} 
	} 

	public int getParameterStoreId() 
		throws RemoteException
	{
		return getParameterStoreId( target );
	} 

	public static int getParameterStoreId( InvocationTarget invocationTarget )
		throws RemoteException
	{
		Object[] args = new Object[ 0 ];
		Throwable throwable = null;
		int result;
		try
		{
			// Slot 6 is getParameterStoreId.
			result = ( (Integer)invocationTarget.invoke( methodPtrs[6], args ) ).intValue();
			return result;
		} 
		catch ( InvocationTargetException ex )
		{
			throwable = ex.getTargetException();
			if ( throwable instanceof RemoteException )
			{
				throw (RemoteException)throwable;
			}
			else
			{
				throw new UNKNOWN( throwable.getMessage() );
			} 
		} 
	} 

	public Object getPrimaryKey() 
		throws RemoteException
	{
		return EJBObjectPOAInvokeHandler.getPrimaryKey( target );
	} 

	public String getTaskClassName() 
		throws RemoteException
	{
		return getTaskClassName( target );
	} 

	public static String getTaskClassName( InvocationTarget invocationTarget )
		throws RemoteException
	{
		Object[] args = new Object[ 0 ];
		Throwable throwable = null;
		String result;
		try
		{
			// Slot 2 is getTaskClassName. A null result is returned as null because nothing is
			// unboxed.
			result = (String)invocationTarget.invoke( methodPtrs[2], args );
			return result;
		} 
		catch ( InvocationTargetException ex )
		{
			throwable = ex.getTargetException();
			if ( throwable instanceof RemoteException )
			{
				throw (RemoteException)throwable;
			}
			else
			{
				throw new UNKNOWN( throwable.getMessage() );
			} 
		} 
	} 

	public String getUserId() 
		throws RemoteException
	{
		return getUserId( target );
	} 

	public static String getUserId( InvocationTarget invocationTarget )
		throws RemoteException
	{
		Object[] args = new Object[ 0 ];
		Throwable throwable = null;
		String result;
		try
		{
			// Slot 4 is getUserId.
			result = (String)invocationTarget.invoke( methodPtrs[4], args );
			return result;
		} 
		catch ( InvocationTargetException ex )
		{
			throwable = ex.getTargetException();
			if ( throwable instanceof RemoteException )
			{
				throw (RemoteException)throwable;
			}
			else
			{
				throw new UNKNOWN( throwable.getMessage() );
			} 
		} 
	} 

	// Reflected StoredRegistrationSet methods, indexed by the invoke calls in this class
	private static Method[] methodPtrs;

	private static void initMethodPointers()
	{
		try
		{
			// Slots pair each getter at an even index with its setter right after it: date entered
			// (0,1), task class name (2,3), user id (4,5), parameter store id (6,7), with getId at
			// 8. Every invoke call depends on this layout, so reordering these lines routes calls
			// to the wrong method without any error.
			methodPtrs = new Method[9];
			// The first lookup caches the class in storedRegistrationSetClass and the later lines
			// reuse it. getDeclaredMethod needs the exact parameter types, so a long parameter is
			// given as Long.TYPE, not Long.class. A signature change in StoredRegistrationSet must
			// be mirrored here, or the lookup fails.
			methodPtrs[0] = ( storedRegistrationSetClass != null ? storedRegistrationSetClass : (storedRegistrationSetClass = classForName( "com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet" ) ) ).getDeclaredMethod( "getDateEntered", new Class[0] );
			methodPtrs[1] = ( storedRegistrationSetClass != null ? storedRegistrationSetClass : (storedRegistrationSetClass = classForName( "com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet" ) ) ).getDeclaredMethod( "setDateEntered", new Class[] { Long.TYPE } );
			methodPtrs[2] = ( storedRegistrationSetClass != null ? storedRegistrationSetClass : (storedRegistrationSetClass = classForName( "com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet" ) ) ).getDeclaredMethod( "getTaskClassName", new Class[0] );
			methodPtrs[3] = ( storedRegistrationSetClass != null ? storedRegistrationSetClass : (storedRegistrationSetClass = classForName( "com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet" ) ) ).getDeclaredMethod( "setTaskClassName", new Class[] { stringClass != null ? stringClass : (stringClass = classForName( "java.lang.String" ) ) } );
			methodPtrs[4] = ( storedRegistrationSetClass != null ? storedRegistrationSetClass : (storedRegistrationSetClass = classForName( "com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet" ) ) ).getDeclaredMethod( "getUserId", new Class[0] );
			methodPtrs[5] = ( storedRegistrationSetClass != null ? storedRegistrationSetClass : (storedRegistrationSetClass = classForName( "com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet" ) ) ).getDeclaredMethod( "setUserId", new Class[] { stringClass != null ? stringClass : (stringClass = classForName( "java.lang.String" ) ) } );
			methodPtrs[6] = ( storedRegistrationSetClass != null ? storedRegistrationSetClass : (storedRegistrationSetClass = classForName( "com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet" ) ) ).getDeclaredMethod( "getParameterStoreId", new Class[0] );
			methodPtrs[7] = ( storedRegistrationSetClass != null ? storedRegistrationSetClass : (storedRegistrationSetClass = classForName( "com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet" ) ) ).getDeclaredMethod( "setParameterStoreId", new Class[] { Integer.TYPE } );
			methodPtrs[8] = ( storedRegistrationSetClass != null ? storedRegistrationSetClass : (storedRegistrationSetClass = classForName( "com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet" ) ) ).getDeclaredMethod( "getId", new Class[0] );
		} 
		catch ( Exception ex )
		{
			// A NoSuchMethodException or SecurityException from any lookup becomes an Error thrown
			// from the static initializer. The class then fails to initialize and cannot be used
			// at all, instead of failing one call at a time.
			throw new Error( ex.getMessage() );
		} 
	} 

	public boolean isIdentical( EJBObject eJBObject )
		throws RemoteException
	{
		// The helper gets the target so it can compare it against the given EJBObject.
		return EJBObjectPOAInvokeHandler.isIdentical( target, eJBObject );
	} 

	public void remove() 
		throws RemoteException,RemoveException
	{
		// The helper can throw RemoveException as well as RemoteException, and both pass straight
		// to the caller.
		EJBObjectPOAInvokeHandler.remove( target );
	} 

	public void setDateEntered( long dateEntered )
		throws RemoteException
	{
		setDateEntered( target, dateEntered );
	} 

	public static void setDateEntered( InvocationTarget invocationTarget, long dateEntered )
		throws RemoteException
	{
		// The primitive is boxed into a one-element array: setDateEntered(1000L) passes
		// {Long(1000)} to slot 1, which matches the Long.TYPE parameter used in the lookup.
		Object[] args = new Object[] { new Long( dateEntered ) };
		Throwable throwable = null;
		try
		{
			// The setter's return value is ignored, and its errors are handled the same way as in
			// the getters.
			invocationTarget.invoke( methodPtrs[1], args );
		} 
		catch ( InvocationTargetException ex )
		{
			throwable = ex.getTargetException();
			if ( throwable instanceof RemoteException )
			{
				throw (RemoteException)throwable;
			}
			else
			{
				throw new UNKNOWN( throwable.getMessage() );
			} 
		} 
	} 

	public void setParameterStoreId( int parameterStoreId )
		throws RemoteException
	{
		setParameterStoreId( target, parameterStoreId );
	} 

	public static void setParameterStoreId( InvocationTarget invocationTarget, int parameterStoreId )
		throws RemoteException
	{
		// Slot 7 is setParameterStoreId, looked up with Integer.TYPE, so the int is boxed to an
		// Integer.
		Object[] args = new Object[] { new Integer( parameterStoreId ) };
		Throwable throwable = null;
		try
		{
			invocationTarget.invoke( methodPtrs[7], args );
		} 
		catch ( InvocationTargetException ex )
		{
			throwable = ex.getTargetException();
			if ( throwable instanceof RemoteException )
			{
				throw (RemoteException)throwable;
			}
			else
			{
				throw new UNKNOWN( throwable.getMessage() );
			} 
		} 
	} 

	public static void setTaskClassName( InvocationTarget invocationTarget, String taskClassName )
		throws RemoteException
	{
		// The String is passed as it is, null included; slot 3 is setTaskClassName.
		Object[] args = new Object[] { taskClassName };
		Throwable throwable = null;
		try
		{
			invocationTarget.invoke( methodPtrs[3], args );
		} 
		catch ( InvocationTargetException ex )
		{
			throwable = ex.getTargetException();
			if ( throwable instanceof RemoteException )
			{
				throw (RemoteException)throwable;
			}
			else
			{
				throw new UNKNOWN( throwable.getMessage() );
			} 
		} 
	} 

	public void setTaskClassName( String taskClassName )
		throws RemoteException
	{
		setTaskClassName( target, taskClassName );
	} 

	public static void setUserId( InvocationTarget invocationTarget, String userId )
		throws RemoteException
	{
		// Slot 5 is setUserId.
		Object[] args = new Object[] { userId };
		Throwable throwable = null;
		try
		{
			invocationTarget.invoke( methodPtrs[5], args );
		} 
		catch ( InvocationTargetException ex )
		{
			throwable = ex.getTargetException();
			if ( throwable instanceof RemoteException )
			{
				throw (RemoteException)throwable;
			}
			else
			{
				throw new UNKNOWN( throwable.getMessage() );
			} 
		} 
	} 

	public void setUserId( String userId )
		throws RemoteException
	{
		setUserId( target, userId );
	} 

	/**
	 * These caches hold the Class objects that initMethodPointers fills on first use. Static
	 * initializers run in source order, so this field, stringClass and methodPtrs must stay
	 * without initializers. On methodPtrs, an "= null" would run after the static block and throw
	 * away the filled array.
	 */
	static Class storedRegistrationSetClass;

	static Class stringClass;

	/**
	 * Returns the current target. target(InvocationTarget) replaces it, which redirects every
	 * later instance call, the EJBObject operations included.
	 */
	public InvocationTarget target()
	{
		return target;
	} 

	public void target( InvocationTarget target )
	{
		this.target = target;
	} 
} 

;
