/*
 * Concrete servant that implements every abstract operation of TranslatorPOA by forwarding the
 * call reflectively to an InvocationTarget. Each Translator operation has a static form that takes
 * the target explicitly and an instance form that passes the stored invocationTarget. The static
 * form packs the arguments into an array, invokes the Method at a fixed index in methodPointers,
 * and unwraps InvocationTargetException. TranslationException and RemoteException thrown by the
 * target reach the caller as themselves, and any other cause becomes a CORBA UNKNOWN. The
 * EJBObject operations go instead to the EJBObject invoke handler with the same target.
 */
package com.renlalio.metrica.cs.translationservice;

import com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import org.omg.CORBA.UNKNOWN;

public class TranslatorPOAInvokeHandler extends TranslatorPOA
{
  /**
   * Receives every forwarded instance call; target(InvocationTarget) replaces it.
   */
  private InvocationTarget invocationTarget;
  /**
   * Built once while the class initializes, before any handler exists; a failed lookup there
   * leaves the class unusable.
   */
  private static Method[] methodPointers = initMethodPointers();
  /**
   * Filled lazily by initMethodPointers; declaring them after methodPointers does not reset them,
   * since they have no initializers of their own.
   */
  static Class translatorClass;
  static Class localeClass;
  static Class stringClass;
  static Class mapClass;
  static Class collectionClass;

  /**
   * Stores the target every instance operation forwards to.
   */
  public TranslatorPOAInvokeHandler(InvocationTarget target)
  {
    this.invocationTarget = target;
  }

  public static void addMessage(InvocationTarget target, String msgKey, String message)
    throws RemoteException, TranslationException
  {
    // Array order must match the parameter order of the reflected addMessage(String, String).
    Object[] args = { msgKey, message };
    try
    {
      // The result is ignored because addMessage is void.
      target.invoke(methodPointers[1], args);
    }
    catch (InvocationTargetException e)
    {
      // getTargetException yields the exception the target method itself threw, not the reflective
      // wrapper.
      Throwable t = e.getTargetException();
      if ((t instanceof TranslationException))
        throw ((TranslationException)t);
      if ((t instanceof RemoteException))
        throw ((RemoteException)t);
      // Any other cause, e.g. a RuntimeException from the target, is reduced to a CORBA UNKNOWN
      // carrying only its message text.
      throw new UNKNOWN(t.getMessage());
    }
  }

  public void addMessage(String msgKey, String message)
    throws RemoteException, TranslationException
  {
    // The instance forms all delegate to the static overload with the stored target.
    addMessage(this.invocationTarget, msgKey, message);
  }

  /**
   * Hides TranslatorPOA.classForName with the same conversion, so a missing class surfaces as
   * NoClassDefFoundError.
   */
  static Class classForName(String name)
  {
    try
    {
      return Class.forName(name);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  public EJBHome getEJBHome()
    throws RemoteException
  {
    // EJBObject operations bypass methodPointers and use the EJBObject handler's own static forms
    // with this target.
    return EJBObjectPOAInvokeHandler.getEJBHome(this.invocationTarget);
  }

  public Handle getHandle()
    throws RemoteException
  {
    return EJBObjectPOAInvokeHandler.getHandle(this.invocationTarget);
  }

  public Locale getLocale()
    throws RemoteException, TranslationException
  {
    return getLocale(this.invocationTarget);
  }

  public static Locale getLocale(InvocationTarget target)
    throws RemoteException, TranslationException
  {
    // getLocale takes no parameters, so an empty argument array is passed.
    Object[] args = new Object[0];
    try
    {
      // Index 5 is the reflected getLocale(); the cast expects a Locale or null back.
      return (Locale)target.invoke(methodPointers[5], args);
    }
    catch (InvocationTargetException e)
    {
      Throwable t = e.getTargetException();
      if ((t instanceof TranslationException))
        throw ((TranslationException)t);
      if ((t instanceof RemoteException))
        throw ((RemoteException)t);
      throw new UNKNOWN(t.getMessage());
    }
  }

  public static String getMessage(InvocationTarget target, String msgKey)
    throws RemoteException, TranslationException
  {
    Object[] args = { msgKey };
    try
    {
      // Index 4 is the one-argument getMessage; index 3 here would give the reflective call the
      // wrong number of arguments.
      return (String)target.invoke(methodPointers[4], args);
    }
    catch (InvocationTargetException e)
    {
      Throwable t = e.getTargetException();
      if ((t instanceof TranslationException))
        throw ((TranslationException)t);
      if ((t instanceof RemoteException))
        throw ((RemoteException)t);
      throw new UNKNOWN(t.getMessage());
    }
  }

  public static String getMessage(InvocationTarget target, String msgKey, String[] values)
    throws RemoteException, TranslationException
  {
    Object[] args = { msgKey, values };
    try
    {
      // values is passed as one array element, so the reflected String[] parameter receives the
      // whole array rather than its elements spread out.
      return (String)target.invoke(methodPointers[3], args);
    }
    catch (InvocationTargetException e)
    {
      Throwable t = e.getTargetException();
      if ((t instanceof TranslationException))
        throw ((TranslationException)t);
      if ((t instanceof RemoteException))
        throw ((RemoteException)t);
      throw new UNKNOWN(t.getMessage());
    }
  }

  public String getMessage(String msgKey)
    throws RemoteException, TranslationException
  {
    return getMessage(this.invocationTarget, msgKey);
  }

  public String getMessage(String msgKey, String[] values)
    throws RemoteException, TranslationException
  {
    return getMessage(this.invocationTarget, msgKey, values);
  }

  public static Map getMessages(InvocationTarget target, Collection coll)
    throws RemoteException, TranslationException
  {
    Object[] args = { coll };
    try
    {
      // Index 8 is getMessages(Collection) and index 7 getMessages(Map); the overloads differ only
      // by parameter type, so the index selects the right one.
      return (Map)target.invoke(methodPointers[8], args);
    }
    catch (InvocationTargetException e)
    {
      Throwable t = e.getTargetException();
      if ((t instanceof TranslationException))
        throw ((TranslationException)t);
      if ((t instanceof RemoteException))
        throw ((RemoteException)t);
      throw new UNKNOWN(t.getMessage());
    }
  }

  public static Map getMessages(InvocationTarget target, Map map)
    throws RemoteException, TranslationException
  {
    Object[] args = { map };
    try
    {
      return (Map)target.invoke(methodPointers[7], args);
    }
    catch (InvocationTargetException e)
    {
      Throwable t = e.getTargetException();
      if ((t instanceof TranslationException))
        throw ((TranslationException)t);
      if ((t instanceof RemoteException))
        throw ((RemoteException)t);
      throw new UNKNOWN(t.getMessage());
    }
  }

  public Map getMessages(Collection coll)
    throws RemoteException, TranslationException
  {
    return getMessages(this.invocationTarget, coll);
  }

  public Map getMessages(Map map)
    throws RemoteException, TranslationException
  {
    return getMessages(this.invocationTarget, map);
  }

  public static Map getMessagesWithPrefix(InvocationTarget target, String msgKeyPrefix)
    throws RemoteException, TranslationException
  {
    Object[] args = { msgKeyPrefix };
    try
    {
      // Index 2 is getMessagesWithPrefix.
      return (Map)target.invoke(methodPointers[2], args);
    }
    catch (InvocationTargetException e)
    {
      Throwable t = e.getTargetException();
      if ((t instanceof TranslationException))
        throw ((TranslationException)t);
      if ((t instanceof RemoteException))
        throw ((RemoteException)t);
      throw new UNKNOWN(t.getMessage());
    }
  }

  public Map getMessagesWithPrefix(String msgKeyPrefix)
    throws RemoteException, TranslationException
  {
    return getMessagesWithPrefix(this.invocationTarget, msgKeyPrefix);
  }

  public Object getPrimaryKey()
    throws RemoteException
  {
    return EJBObjectPOAInvokeHandler.getPrimaryKey(this.invocationTarget);
  }

  // Order matches the operation indices used by TranslatorPOA
  private static Method[] initMethodPointers()
  {
    try
    {
      // getDeclaredMethod finds only methods declared directly on Translator, so moving one of
      // these operations to a superinterface would make its lookup fail. The String[] class is
      // looked up here without going through a cache.
      return new Method[] {
        (translatorClass != null ? translatorClass : (translatorClass = classForName("com.renlalio.metrica.cs.translationservice.Translator"))).getDeclaredMethod("setLocale", new Class[] { localeClass != null ? localeClass : (localeClass = classForName("java.util.Locale")) }),
        (translatorClass != null ? translatorClass : (translatorClass = classForName("com.renlalio.metrica.cs.translationservice.Translator"))).getDeclaredMethod("addMessage", new Class[] { stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) }),
        (translatorClass != null ? translatorClass : (translatorClass = classForName("com.renlalio.metrica.cs.translationservice.Translator"))).getDeclaredMethod("getMessagesWithPrefix", new Class[] { stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) }),
        (translatorClass != null ? translatorClass : (translatorClass = classForName("com.renlalio.metrica.cs.translationservice.Translator"))).getDeclaredMethod("getMessage", new Class[] { stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), Class.forName("[Ljava.lang.String;") }),
        (translatorClass != null ? translatorClass : (translatorClass = classForName("com.renlalio.metrica.cs.translationservice.Translator"))).getDeclaredMethod("getMessage", new Class[] { stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) }),
        (translatorClass != null ? translatorClass : (translatorClass = classForName("com.renlalio.metrica.cs.translationservice.Translator"))).getDeclaredMethod("getLocale", new Class[0]),
        (translatorClass != null ? translatorClass : (translatorClass = classForName("com.renlalio.metrica.cs.translationservice.Translator"))).getDeclaredMethod("removeMessage", new Class[] { stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) }),
        (translatorClass != null ? translatorClass : (translatorClass = classForName("com.renlalio.metrica.cs.translationservice.Translator"))).getDeclaredMethod("getMessages", new Class[] { mapClass != null ? mapClass : (mapClass = classForName("java.util.Map")) }),
        (translatorClass != null ? translatorClass : (translatorClass = classForName("com.renlalio.metrica.cs.translationservice.Translator"))).getDeclaredMethod("getMessages", new Class[] { collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection")) }) };
    }
    catch (Exception e)
    {
      // Catches checked lookup failures such as NoSuchMethodException; a NoClassDefFoundError from
      // classForName is not an Exception and passes through as itself.
      throw new Error(e.getMessage());
    }
  }

  public boolean isIdentical(EJBObject obj)
    throws RemoteException
  {
    // The compared object is forwarded together with the stored target.
    return EJBObjectPOAInvokeHandler.isIdentical(this.invocationTarget, obj);
  }

  public void remove()
    throws RemoteException, RemoveException
  {
    EJBObjectPOAInvokeHandler.remove(this.invocationTarget);
  }

  public static void removeMessage(InvocationTarget target, String msgKey)
    throws RemoteException, TranslationException
  {
    Object[] args = { msgKey };
    try
    {
      // Index 6 is removeMessage; its void result is dropped.
      target.invoke(methodPointers[6], args);
    }
    catch (InvocationTargetException e)
    {
      Throwable t = e.getTargetException();
      if ((t instanceof TranslationException))
        throw ((TranslationException)t);
      if ((t instanceof RemoteException))
        throw ((RemoteException)t);
      throw new UNKNOWN(t.getMessage());
    }
  }

  public void removeMessage(String msgKey)
    throws RemoteException, TranslationException
  {
    removeMessage(this.invocationTarget, msgKey);
  }

  public static void setLocale(InvocationTarget target, Locale locale)
    throws RemoteException, TranslationException
  {
    Object[] args = { locale };
    try
    {
      // Index 0 is setLocale(Locale).
      target.invoke(methodPointers[0], args);
    }
    catch (InvocationTargetException e)
    {
      Throwable t = e.getTargetException();
      if ((t instanceof TranslationException))
        throw ((TranslationException)t);
      if ((t instanceof RemoteException))
        throw ((RemoteException)t);
      throw new UNKNOWN(t.getMessage());
    }
  }

  public void setLocale(Locale locale)
    throws RemoteException, TranslationException
  {
    setLocale(this.invocationTarget, locale);
  }

  /**
   * Returns the current target, which can also be passed to the static forms directly.
   */
  public InvocationTarget target()
  {
    return this.invocationTarget;
  }

  public void target(InvocationTarget target)
  {
    // Affects only later instance calls; a call already under way has read the old target.
    this.invocationTarget = target;
  }
}
