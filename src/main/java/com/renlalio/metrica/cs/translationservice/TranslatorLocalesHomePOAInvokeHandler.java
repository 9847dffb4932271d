/*
 * Provides a home servant that implements every operation by forwarding it to an InvocationTarget.
 * Home operations go through static methods that pack the arguments into an array and call invoke
 * with a reflected Method from _MethodPtrs. They turn a wrapped FinderException, CreateException
 * or RemoteException back into that checked exception, and anything else into CORBA UNKNOWN. The
 * EJB home operations go to the EJB home invoke handler with the same target. _MethodPtrs is built
 * once at class load, so a missing interface method fails loading rather than a later call.
 */
package com.renlalio.metrica.cs.translationservice;

public class TranslatorLocalesHomePOAInvokeHandler	extends com.renlalio.metrica.cs.translationservice.TranslatorLocalesHomePOA
{
	/**
	 * Receiver of every forwarded call. It is set by the constructor and can be replaced by
	 * target(InvocationTarget).
	 */
	private com.inprise.vbroker.rmi.CORBA.InvocationTarget _target;

  public TranslatorLocalesHomePOAInvokeHandler (com.inprise.vbroker.rmi.CORBA.InvocationTarget targetObject)
  {
    _target = targetObject;
  }

  /**
   * Converts ClassNotFoundException into an unchecked NoClassDefFoundError so that it can be used
   * inside the static Method lookups.
   */
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException ex)
    {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  /**
   * The argument array follows the declared parameter order: locale, then tableName. It is invoked
   * through _MethodPtrs[1], the reflected create(String, String).
   */
  public static com.renlalio.metrica.cs.translationservice.TranslatorLocales create (com.inprise.vbroker.rmi.CORBA.InvocationTarget _target, java.lang.String locale, java.lang.String tableName) throws java.rmi.RemoteException, javax.ejb.CreateException
  {
		java.lang.Object[] _sig = 
        {
					locale,
					tableName,
        };

		try
		{
			return (com.renlalio.metrica.cs.translationservice.TranslatorLocales) _target.invoke (_MethodPtrs[1], _sig);
		}
		catch (java.lang.reflect.InvocationTargetException ex)
		{
		  // invoke wraps whatever the target threw. Only the checked exceptions that create
		  // declares are rethrown as they are.
		  java.lang.Throwable tex = ex.getTargetException();
		  if (tex instanceof javax.ejb.CreateException)
	      throw (javax.ejb.CreateException) tex;
		  if (tex instanceof java.rmi.RemoteException)
	      throw (java.rmi.RemoteException) tex;
			// Any other cause is reported as a CORBA UNKNOWN that carries only the cause's
			// message.
			throw new org.omg.CORBA.UNKNOWN(tex.getMessage());
		}
  }

  public com.renlalio.metrica.cs.translationservice.TranslatorLocales create (java.lang.String locale, java.lang.String tableName) throws java.rmi.RemoteException, javax.ejb.CreateException
  {
    return create (_target, locale, tableName) ;
  }

  public java.util.Collection findAll () throws java.rmi.RemoteException, javax.ejb.FinderException
  {
    return findAll (_target) ;
  }

  /**
   * Uses an empty argument array for the no-argument findAll at _MethodPtrs[2]. The result is cast
   * to Collection, so a target that returns another type causes ClassCastException.
   */
  public static java.util.Collection findAll (com.inprise.vbroker.rmi.CORBA.InvocationTarget _target) throws java.rmi.RemoteException, javax.ejb.FinderException
  {
		java.lang.Object[] _sig = 
        {
        };

		try
		{
			return (java.util.Collection) _target.invoke (_MethodPtrs[2], _sig);
		}
		catch (java.lang.reflect.InvocationTargetException ex)
		{
		  java.lang.Throwable tex = ex.getTargetException();
		  if (tex instanceof javax.ejb.FinderException)
	      throw (javax.ejb.FinderException) tex;
		  if (tex instanceof java.rmi.RemoteException)
	      throw (java.rmi.RemoteException) tex;
			throw new org.omg.CORBA.UNKNOWN(tex.getMessage());
		}
  }

  /**
   * Forwards the key through _MethodPtrs[0] and applies the same exception unwrapping as create,
   * with FinderException in place of CreateException.
   */
  public static com.renlalio.metrica.cs.translationservice.TranslatorLocales findByPrimaryKey (com.inprise.vbroker.rmi.CORBA.InvocationTarget _target, java.lang.String key) throws java.rmi.RemoteException, javax.ejb.FinderException
  {
		java.lang.Object[] _sig = 
        {
					key,
        };

		try
		{
			return (com.renlalio.metrica.cs.translationservice.TranslatorLocales) _target.invoke (_MethodPtrs[0], _sig);
		}
		catch (java.lang.reflect.InvocationTargetException ex)
		{
		  java.lang.Throwable tex = ex.getTargetException();
		  if (tex instanceof javax.ejb.FinderException)
	      throw (javax.ejb.FinderException) tex;
		  if (tex instanceof java.rmi.RemoteException)
	      throw (java.rmi.RemoteException) tex;
			throw new org.omg.CORBA.UNKNOWN(tex.getMessage());
		}
  }

  public com.renlalio.metrica.cs.translationservice.TranslatorLocales findByPrimaryKey (java.lang.String key) throws java.rmi.RemoteException, javax.ejb.FinderException
  {
    return findByPrimaryKey (_target, key) ;
  }

  /**
   * Handled by the EJB home invoke handler's static helper, which receives this servant's current
   * target.
   */
  public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException
  {
    return com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.getEJBMetaData (_target);
  }

  public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException
  {
    return com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.getHomeHandle (_target);
  }

  /**
   * Indexes 0, 1 and 2 hold findByPrimaryKey, create and findAll, and the static forwarding
   * methods depend on that order.
   */
  private static java.lang.reflect.Method[] _MethodPtrs;

  static
  {
    initMethodPointers();
  }
  /**
   * These cache fields have no initializers, so the values assigned during the earlier static
   * block are not reset when their declarations are reached.
   */
  static Class translatorLocalesHomeClass;
  static Class stringClass;
	private static void initMethodPointers ()
	{
		try
		{
			// getDeclaredMethod finds only methods declared directly on TranslatorLocalesHome, not
			// inherited ones, so that interface must itself declare each name with these exact
			// parameter types.
			_MethodPtrs = new java.lang.reflect.Method[]
			{
			(translatorLocalesHomeClass != null ? translatorLocalesHomeClass
			  : (translatorLocalesHomeClass = classForName("com.renlalio.metrica.cs.translationservice.TranslatorLocalesHome"))).getDeclaredMethod (
			  "findByPrimaryKey",  
			  new java.lang.Class[] {
			  stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))}),

			(translatorLocalesHomeClass != null ? translatorLocalesHomeClass
			  : (translatorLocalesHomeClass = classForName("com.renlalio.metrica.cs.translationservice.TranslatorLocalesHome"))).getDeclaredMethod (
			  "create",  
			  new java.lang.Class[] {
			  stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
			  stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))}),

			(translatorLocalesHomeClass != null ? translatorLocalesHomeClass
			  : (translatorLocalesHomeClass = classForName("com.renlalio.metrica.cs.translationservice.TranslatorLocalesHome"))).getDeclaredMethod (
			  "findAll",  
			  new java.lang.Class[] {
				}),
			};
		}
		catch (java.lang.Exception ex)
		{
			// Any lookup failure aborts class initialization with an Error that carries the
			// message.
			throw new Error(ex.getMessage());
		}
	}

  public void remove (java.lang.Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException
  {
    com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.remove (_target, primaryKey);
  }

  public void remove (javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException
  {
    com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.remove (_target, handle);
  }

  public com.inprise.vbroker.rmi.CORBA.InvocationTarget target ()
  {
    return _target;
  }

  /**
   * Calls that start after this assignment go to the new target.
   */
  public void target (com.inprise.vbroker.rmi.CORBA.InvocationTarget targetObject)
  {
    _target = targetObject;
  }
}
