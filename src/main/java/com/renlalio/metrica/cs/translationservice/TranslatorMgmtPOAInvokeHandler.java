/*
 * Concrete servant that forwards each business call to an InvocationTarget by reflection. Each
 * locale operation has an instance method that passes the current _target to a static twin. The
 * twin packs the arguments into an Object array and invokes the matching Method from _MethodPtrs.
 * The EJBObject operations go to EJBObjectPOAInvokeHandler with the same target. _MethodPtrs is
 * built once at class initialization, so indexes 0, 1 and 2 must follow the order of that array.
 */
package com.renlalio.metrica.cs.translationservice;

import com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.Method;
import java.util.Map;

import javax.ejb.EJBHome;
import javax.ejb.Handle;

public class TranslatorMgmtPOAInvokeHandler extends TranslatorMgmtPOA
{
	/**
	 * Read at each call and replaceable through target(InvocationTarget), so a replacement affects
	 * only calls made afterwards.
	 */
	private InvocationTarget _target;
	/**
	 * Shared by all instances: index 0 is getAvailableLocales, 1 is addLocale, 2 is removeLocale,
	 * in the order initMethodPointers builds them.
	 */
	private static Method[] _MethodPtrs = null;
	static
	{
		initMethodPointers();
	}

	public TranslatorMgmtPOAInvokeHandler(InvocationTarget target)
	{
		_target = target;
	}

	/**
	 * Lazily loaded Class caches used while resolving the method pointers.
	 */
	static Class translatorMgmtClass;
	static Class localeClass;
	static Class stringClass;

	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError, so a missing class surfaces as an
	 * Error during static initialization.
	 */
	static Class loadClass(String cname)
	{
		try {
			return Class.forName(cname);
		} catch( ClassNotFoundException e) {
			throw(new NoClassDefFoundError(e.getMessage()));
		}
	}

	public Map getAvailableLocales()
			throws java.rmi.RemoteException, com.renlalio.metrica.cs.translationservice.TranslationException
	{
		return getAvailableLocales(_target);
	}

	public static Map getAvailableLocales(InvocationTarget target)
			throws java.rmi.RemoteException, com.renlalio.metrica.cs.translationservice.TranslationException
	{

		// getAvailableLocales takes no parameters, so the reflective call gets an empty argument
		// array.
		Object[] _Args = new Object[0];
		try
		{
			Map _RetVal = (Map)target.invoke(_MethodPtrs[0], _Args);
			return _RetVal;
		} catch (java.lang.reflect.InvocationTargetException _e)
		{
			// Unwraps the exception thrown inside the target method. The two declared checked
			// types are rethrown unchanged; anything else, such as a runtime exception, becomes
			// CORBA UNKNOWN that keeps only the message.
			Throwable _Ex = _e.getTargetException();
			if (_Ex instanceof com.renlalio.metrica.cs.translationservice.TranslationException)
				throw (com.renlalio.metrica.cs.translationservice.TranslationException)_Ex;
			if (_Ex instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException)_Ex;
			throw new org.omg.CORBA.UNKNOWN(_Ex.getMessage());
		}
	}

	public void addLocale(java.util.Locale theLocale, java.lang.String theLanguage)
			throws java.rmi.RemoteException, com.renlalio.metrica.cs.translationservice.TranslationException
	{
		addLocale(_target, theLocale, theLanguage);
	}

	public static void addLocale(InvocationTarget target, java.util.Locale theLocale, java.lang.String theLanguage)
			throws java.rmi.RemoteException, com.renlalio.metrica.cs.translationservice.TranslationException
	{

		// Array positions must follow the parameter order of addLocale(Locale, String), which is
		// resolved at index 1.
		Object[] _Args = new Object[2];
		_Args[0] = theLocale;
		_Args[1] = theLanguage;

		try
		{
			// addLocale is void, so the reflective call's return value is discarded.
			target.invoke(_MethodPtrs[1], _Args);
			return;
		} catch (java.lang.reflect.InvocationTargetException _e)
		{
			Throwable _Ex = _e.getTargetException();
			if (_Ex instanceof com.renlalio.metrica.cs.translationservice.TranslationException)
				throw (com.renlalio.metrica.cs.translationservice.TranslationException)_Ex;
			if (_Ex instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException)_Ex;
			throw new org.omg.CORBA.UNKNOWN(_Ex.getMessage());
		}
	}

	public void removeLocale(java.util.Locale locale)
			throws java.rmi.RemoteException, com.renlalio.metrica.cs.translationservice.TranslationException
	{
		removeLocale(_target, locale);
	}

	public static void removeLocale(InvocationTarget target, java.util.Locale locale)
			throws java.rmi.RemoteException, com.renlalio.metrica.cs.translationservice.TranslationException
	{

		// A single slot holds the Locale for removeLocale(Locale), resolved at index 2.
		Object[] _Args = new Object[1];
		_Args[0] = locale;

		try
		{
			target.invoke(_MethodPtrs[2], _Args);
			return;
		} catch (java.lang.reflect.InvocationTargetException _e)
		{
			Throwable _Ex = _e.getTargetException();
			if (_Ex instanceof com.renlalio.metrica.cs.translationservice.TranslationException)
				throw (com.renlalio.metrica.cs.translationservice.TranslationException)_Ex;
			if (_Ex instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException)_Ex;
			throw new org.omg.CORBA.UNKNOWN(_Ex.getMessage());
		}
	}

	public Handle getHandle()
			throws java.rmi.RemoteException
	{
		// Handle, home and primary key come from the shared EJBObject helper, using this handler's
		// current target.
		return EJBObjectPOAInvokeHandler.getHandle(_target);
	}

	public EJBHome getEJBHome()
			throws java.rmi.RemoteException
	{
		return EJBObjectPOAInvokeHandler.getEJBHome(_target);
	}

	public Object getPrimaryKey()
			throws java.rmi.RemoteException
	{
		return EJBObjectPOAInvokeHandler.getPrimaryKey(_target);
	}

	/**
	 * Resolves the remote interface methods that are invoked reflectively on the target.
	 */
	private static void initMethodPointers()
	{
		try
		{
			  // Each entry repeats the cached-or-load expression, so TranslatorMgmt is loaded only
			  // by the first one. addLocale and removeLocale are matched by exact parameter types.
			  // Any failure becomes an Error that stops the class from initializing.
			  _MethodPtrs = 
			  		new Method[] 
			  		{ 
			  			(translatorMgmtClass != null ? translatorMgmtClass : (translatorMgmtClass = loadClass("com.renlalio.metrica.cs.translationservice.TranslatorMgmt"))).getDeclaredMethod("getAvailableLocales", new Class[0]), 
			  			(translatorMgmtClass != null ? translatorMgmtClass : (translatorMgmtClass = loadClass("com.renlalio.metrica.cs.translationservice.TranslatorMgmt"))).getDeclaredMethod("addLocale", new Class[] { localeClass != null ? localeClass : (localeClass = loadClass("java.util.Locale")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) }), 
			  			(translatorMgmtClass != null ? translatorMgmtClass : (translatorMgmtClass = loadClass("com.renlalio.metrica.cs.translationservice.TranslatorMgmt"))).getDeclaredMethod("removeLocale", new Class[] { localeClass != null ? localeClass : (localeClass = loadClass("java.util.Locale")) })
			  		};
		} catch (java.lang.Exception _e)
		{
			throw new java.lang.Error(_e.getMessage());
		}
	}

	public void remove()
			throws java.rmi.RemoteException, javax.ejb.RemoveException
	{
		// remove and isIdentical likewise delegate to the shared helper with the current target.
		EJBObjectPOAInvokeHandler.remove(_target);
	}

	public boolean isIdentical(javax.ejb.EJBObject obj)
			throws java.rmi.RemoteException
	{
		return EJBObjectPOAInvokeHandler.isIdentical(_target, obj);
	}

	/**
	 * Returns the target of the invoke handler
	 */
	public InvocationTarget target()
	{
		return _target;
	}

	/**
	 * Set the target for the invoke handler
	 */
	public void target(InvocationTarget target)
	{
		_target = target;
	}

}
