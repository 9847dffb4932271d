/*
 * Server-side dispatcher that turns calls on the session facade's remote interface into reflective
 * invocations on an InvocationTarget. A static table of java.lang.reflect.Method objects for the
 * SessionFacade operations is built once, when the class is initialized. Each static helper packs
 * its arguments into an Object array, invokes the matching table entry on the given target and
 * translates failures. The instance methods pass the handler's current target to those helpers,
 * and the EJBObject housekeeping calls go to EJBObjectPOAInvokeHandler with the same target.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence.email.session;

import com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate;
import com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplateCollection;
import com.renlalio.metrica.alarms.alarmservice.common.email.model.SummaryCollection;
import com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceSessionException;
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

public class DAOSessionFacadePOAInvokeHandler extends DAOSessionFacadePOA {
  /**
   * Receiver of every reflective call made through an instance; set by the constructor,
   * replaceable through target(InvocationTarget), and read afresh by each instance method at call
   * time.
   */
  private InvocationTarget target;
  /**
   * Shared, index-addressed table of SessionFacade methods: slot 0 updateTemplate, 1
   * persistTemplate, 2 createTemplate, 3 getAllTemplates, 4 getTemplateByDisplayName, 5
   * templateAlreadyExists, 6 getTemplateByPrimaryKey, 7 removeTemplate, 8 getAllTemplateSummaries.
   * Each static helper hard-codes its slot number, so reordering or inserting entries without
   * updating those helpers would invoke the wrong operation with the wrong arguments.
   */
  private static Method methodPointers[];
   /**
    * Lazily filled Class caches: each stays null until first needed, is then set from class$, and
    * is reused by every later lookup in initMethodPointers instead of resolving the name again.
    */
   static Class class$com$adc$metrica$alarms$alarmservice$common$email$model$AlarmEmailTemplate,
  class$com$adc$metrica$alarms$alarmservice$persistence$email$session$SessionFacade,
  class$java$lang$String;
  static {
    // Runs once when the class is initialized, so methodPointers is filled before any static
    // helper or instance method can read it.
    initMethodPointers();
  }
  private static void initMethodPointers() {
    try {
      // Each entry is resolved by name and exact parameter types with getDeclaredMethod, so any
      // change to a SessionFacade signature has to be mirrored here. A ClassNotFoundException
      // surfaces from class$ as NoClassDefFoundError, which is an Error rather than an Exception
      // and therefore passes the catch below unchanged.
      methodPointers = new Method[]{
        (class$com$adc$metrica$alarms$alarmservice$persistence$email$session$SessionFacade == null ? (class$com$adc$metrica$alarms$alarmservice$persistence$email$session$SessionFacade = class$("com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade")) : class$com$adc$metrica$alarms$alarmservice$persistence$email$session$SessionFacade)
          .getDeclaredMethod("updateTemplate", new Class[]{
          class$com$adc$metrica$alarms$alarmservice$common$email$model$AlarmEmailTemplate == null ? (class$com$adc$metrica$alarms$alarmservice$common$email$model$AlarmEmailTemplate = class$("com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate")) : class$com$adc$metrica$alarms$alarmservice$common$email$model$AlarmEmailTemplate
        }),
        (class$com$adc$metrica$alarms$alarmservice$persistence$email$session$SessionFacade == null ? (class$com$adc$metrica$alarms$alarmservice$persistence$email$session$SessionFacade = class$("com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade")) : class$com$adc$metrica$alarms$alarmservice$persistence$email$session$SessionFacade)
          .getDeclaredMethod("persistTemplate", new Class[]{
          class$com$adc$metrica$alarms$alarmservice$common$email$model$AlarmEmailTemplate == null ? (class$com$adc$metrica$alarms$alarmservice$common$email$model$AlarmEmailTemplate = class$("com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate")) : class$com$adc$metrica$alarms$alarmservice$common$email$model$AlarmEmailTemplate
        }),
        (class$com$adc$metrica$alarms$alarmservice$persistence$email$session$SessionFacade == null ? (class$com$adc$metrica$alarms$alarmservice$persistence$email$session$SessionFacade = class$("com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade")) : class$com$adc$metrica$alarms$alarmservice$persistence$email$session$SessionFacade)
          .getDeclaredMethod("createTemplate", new Class[]{
          class$com$adc$metrica$alarms$alarmservice$common$email$model$AlarmEmailTemplate == null ? (class$com$adc$metrica$alarms$alarmservice$common$email$model$AlarmEmailTemplate = class$("com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate")) : class$com$adc$metrica$alarms$alarmservice$common$email$model$AlarmEmailTemplate
        }),
        (class$com$adc$metrica$alarms$alarmservice$persistence$email$session$SessionFacade == null ? (class$com$adc$metrica$alarms$alarmservice$persistence$email$session$SessionFacade = class$("com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade")) : class$com$adc$metrica$alarms$alarmservice$persistence$email$session$SessionFacade)
          .getDeclaredMethod("getAllTemplates", new Class[]{}),
        (class$com$adc$metrica$alarms$alarmservice$persistence$email$session$SessionFacade == null ? (class$com$adc$metrica$alarms$alarmservice$persistence$email$session$SessionFacade = class$("com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade")) : class$com$adc$metrica$alarms$alarmservice$persistence$email$session$SessionFacade)
          .getDeclaredMethod("getTemplateByDisplayName", new Class[]{
          class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String
        }),
        (class$com$adc$metrica$alarms$alarmservice$persistence$email$session$SessionFacade == null ? (class$com$adc$metrica$alarms$alarmservice$persistence$email$session$SessionFacade = class$("com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade")) : class$com$adc$metrica$alarms$alarmservice$persistence$email$session$SessionFacade)
          .getDeclaredMethod("templateAlreadyExists", new Class[]{
          class$com$adc$metrica$alarms$alarmservice$common$email$model$AlarmEmailTemplate == null ? (class$com$adc$metrica$alarms$alarmservice$common$email$model$AlarmEmailTemplate = class$("com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate")) : class$com$adc$metrica$alarms$alarmservice$common$email$model$AlarmEmailTemplate
        }),
        (class$com$adc$metrica$alarms$alarmservice$persistence$email$session$SessionFacade == null ? (class$com$adc$metrica$alarms$alarmservice$persistence$email$session$SessionFacade = class$("com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade")) : class$com$adc$metrica$alarms$alarmservice$persistence$email$session$SessionFacade)
          .getDeclaredMethod("getTemplateByPrimaryKey", new Class[]{
          class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String
        }),
        (class$com$adc$metrica$alarms$alarmservice$persistence$email$session$SessionFacade == null ? (class$com$adc$metrica$alarms$alarmservice$persistence$email$session$SessionFacade = class$("com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade")) : class$com$adc$metrica$alarms$alarmservice$persistence$email$session$SessionFacade)
          .getDeclaredMethod("removeTemplate", new Class[]{
          class$com$adc$metrica$alarms$alarmservice$common$email$model$AlarmEmailTemplate == null ? (class$com$adc$metrica$alarms$alarmservice$common$email$model$AlarmEmailTemplate = class$("com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate")) : class$com$adc$metrica$alarms$alarmservice$common$email$model$AlarmEmailTemplate
        }),
        (class$com$adc$metrica$alarms$alarmservice$persistence$email$session$SessionFacade == null ? (class$com$adc$metrica$alarms$alarmservice$persistence$email$session$SessionFacade = class$("com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade")) : class$com$adc$metrica$alarms$alarmservice$persistence$email$session$SessionFacade)
          .getDeclaredMethod("getAllTemplateSummaries", new Class[]{}),
      };
    } catch (Exception ex) {
      // A missing method (NoSuchMethodException) or any other exception becomes an Error carrying
      // only the message. Thrown from the static initializer, it aborts class initialization, and
      // the handler class cannot be used afterwards.
      throw new Error(ex.getMessage());
    }
  }
  public DAOSessionFacadePOAInvokeHandler(InvocationTarget target) {
    this.target = target;
  }
  public InvocationTarget target() {
    return target;
  }
  /**
   * Rebinds the handler: a call that has already read the old target keeps using it, and only
   * later calls see the new one.
   */
  public void target(InvocationTarget target) {
    this.target = target;
  }
  /**
   * Wraps the template in a one-element argument array, invokes slot 0 on the given target and
   * casts the result back to AlarmEmailTemplate. Failures raised by the target method arrive
   * wrapped in InvocationTargetException. They are unwrapped so that PersistenceSessionException
   * and RemoteException reach the caller with their declared types, and anything else becomes a
   * CORBA UNKNOWN system exception holding only the original message. The other static helpers
   * follow the same pattern with their own slot.
   */
  public static AlarmEmailTemplate updateTemplate(InvocationTarget invocationTarget, AlarmEmailTemplate parameter0) throws RemoteException, PersistenceSessionException {
    Object arguments[] = new Object[]{parameter0};

    try {
      return (AlarmEmailTemplate)invocationTarget.invoke(methodPointers[0], arguments);
    } catch (InvocationTargetException ex) {
      // t is the exception thrown by the facade method itself; the instanceof tests also match
      // subclasses, so those are rethrown as they are.
      Throwable t = ex.getTargetException();
      if (t instanceof PersistenceSessionException) {
        throw (PersistenceSessionException)t;
      }
      if (t instanceof RemoteException) {
        throw (RemoteException)t;
      }
      throw new UNKNOWN(t.getMessage());
    }
  }
  /**
   * Same unwrap-and-translate pattern as updateTemplate, using slot 1 (persistTemplate); the
   * caller receives whatever template the target returns.
   */
  public static AlarmEmailTemplate persistTemplate(InvocationTarget invocationTarget, AlarmEmailTemplate parameter0) throws RemoteException, PersistenceSessionException {
    Object arguments[] = new Object[]{parameter0};

    try {
      return (AlarmEmailTemplate)invocationTarget.invoke(methodPointers[1], arguments);
    } catch (InvocationTargetException ex) {
      Throwable t = ex.getTargetException();
      if (t instanceof PersistenceSessionException) {
        throw (PersistenceSessionException)t;
      }
      if (t instanceof RemoteException) {
        throw (RemoteException)t;
      }
      throw new UNKNOWN(t.getMessage());
    }
  }
  /**
   * Slot 2 (createTemplate); the result is the template object returned by the target, cast to
   * AlarmEmailTemplate.
   */
  public static AlarmEmailTemplate createTemplate(InvocationTarget invocationTarget, AlarmEmailTemplate parameter0) throws RemoteException, PersistenceSessionException {
    Object arguments[] = new Object[]{parameter0};

    try {
      return (AlarmEmailTemplate)invocationTarget.invoke(methodPointers[2], arguments);
    } catch (InvocationTargetException ex) {
      Throwable t = ex.getTargetException();
      if (t instanceof PersistenceSessionException) {
        throw (PersistenceSessionException)t;
      }
      if (t instanceof RemoteException) {
        throw (RemoteException)t;
      }
      throw new UNKNOWN(t.getMessage());
    }
  }
  /**
   * Slot 3; an empty argument array is passed because getAllTemplates takes no parameters.
   */
  public static AlarmEmailTemplateCollection getAllTemplates(InvocationTarget invocationTarget) throws RemoteException, PersistenceSessionException {
    Object arguments[] = new Object[]{};

    try {
      return (AlarmEmailTemplateCollection)invocationTarget.invoke(methodPointers[3], arguments);
    } catch (InvocationTargetException ex) {
      Throwable t = ex.getTargetException();
      if (t instanceof PersistenceSessionException) {
        throw (PersistenceSessionException)t;
      }
      if (t instanceof RemoteException) {
        throw (RemoteException)t;
      }
      throw new UNKNOWN(t.getMessage());
    }
  }
  /**
   * Slot 4; the display name is placed in the argument array as given, including a null value.
   */
  public static AlarmEmailTemplate getTemplateByDisplayName(InvocationTarget invocationTarget, String parameter0) throws RemoteException, PersistenceSessionException {
    Object arguments[] = new Object[]{parameter0};

    try {
      return (AlarmEmailTemplate)invocationTarget.invoke(methodPointers[4], arguments);
    } catch (InvocationTargetException ex) {
      Throwable t = ex.getTargetException();
      if (t instanceof PersistenceSessionException) {
        throw (PersistenceSessionException)t;
      }
      if (t instanceof RemoteException) {
        throw (RemoteException)t;
      }
      throw new UNKNOWN(t.getMessage());
    }
  }
  /**
   * Slot 5; the target's result arrives as a Boolean object and is unboxed here to the primitive
   * the interface declares.
   */
  public static boolean templateAlreadyExists(InvocationTarget invocationTarget, AlarmEmailTemplate parameter0) throws RemoteException, PersistenceSessionException {
    Object arguments[] = new Object[]{parameter0};

    try {
      return (((Boolean)invocationTarget.invoke(methodPointers[5], arguments)).booleanValue());
    } catch (InvocationTargetException ex) {
      Throwable t = ex.getTargetException();
      if (t instanceof PersistenceSessionException) {
        throw (PersistenceSessionException)t;
      }
      if (t instanceof RemoteException) {
        throw (RemoteException)t;
      }
      throw new UNKNOWN(t.getMessage());
    }
  }
  /**
   * Slot 6; the primary key is passed in its String form.
   */
  public static AlarmEmailTemplate getTemplateByPrimaryKey(InvocationTarget invocationTarget, String parameter0) throws RemoteException, PersistenceSessionException {
    Object arguments[] = new Object[]{parameter0};

    try {
      return (AlarmEmailTemplate)invocationTarget.invoke(methodPointers[6], arguments);
    } catch (InvocationTargetException ex) {
      Throwable t = ex.getTargetException();
      if (t instanceof PersistenceSessionException) {
        throw (PersistenceSessionException)t;
      }
      if (t instanceof RemoteException) {
        throw (RemoteException)t;
      }
      throw new UNKNOWN(t.getMessage());
    }
  }
  /**
   * Slot 7; removeTemplate returns nothing, so the value from invoke is ignored and only the
   * exception translation matters.
   */
  public static void removeTemplate(InvocationTarget invocationTarget, AlarmEmailTemplate parameter0) throws RemoteException, PersistenceSessionException {
    Object arguments[] = new Object[]{parameter0};

    try {
      invocationTarget.invoke(methodPointers[7], arguments);
    } catch (InvocationTargetException ex) {
      Throwable t = ex.getTargetException();
      if (t instanceof PersistenceSessionException) {
        throw (PersistenceSessionException)t;
      }
      if (t instanceof RemoteException) {
        throw (RemoteException)t;
      }
      throw new UNKNOWN(t.getMessage());
    }
  }
  /**
   * Slot 8; no arguments are passed, and the result is cast to SummaryCollection.
   */
  public static SummaryCollection getAllTemplateSummaries(InvocationTarget invocationTarget) throws RemoteException, PersistenceSessionException {
    Object arguments[] = new Object[]{};

    try {
      return (SummaryCollection)invocationTarget.invoke(methodPointers[8], arguments);
    } catch (InvocationTargetException ex) {
      Throwable t = ex.getTargetException();
      if (t instanceof PersistenceSessionException) {
        throw (PersistenceSessionException)t;
      }
      if (t instanceof RemoteException) {
        throw (RemoteException)t;
      }
      throw new UNKNOWN(t.getMessage());
    }
  }
  /**
   * EJBObject housekeeping: getHandle, getEJBHome, getPrimaryKey, remove and isIdentical all
   * delegate to EJBObjectPOAInvokeHandler with the current target and do not go through
   * methodPointers.
   */
  public Handle getHandle() throws RemoteException {
    return EJBObjectPOAInvokeHandler.getHandle(target);
  }
  public EJBHome getEJBHome() throws RemoteException {
    return EJBObjectPOAInvokeHandler.getEJBHome(target);
  }
  public Object getPrimaryKey() throws RemoteException {
    return EJBObjectPOAInvokeHandler.getPrimaryKey(target);
  }
  public void remove() throws RemoteException, RemoveException {
    EJBObjectPOAInvokeHandler.remove(target);
  }
  public boolean isIdentical(EJBObject ejbobject) throws RemoteException {
    return EJBObjectPOAInvokeHandler.isIdentical(target, ejbobject);
  }
  /**
   * Interface entry points: each passes the current target field to the static helper of the same
   * name, so the reflective call and exception translation live in one place per operation.
   */
  public AlarmEmailTemplate updateTemplate(AlarmEmailTemplate parameter0) throws RemoteException, PersistenceSessionException {
    return updateTemplate(target, parameter0);
  }
  public AlarmEmailTemplate persistTemplate(AlarmEmailTemplate parameter0) throws RemoteException, PersistenceSessionException {
    return persistTemplate(target, parameter0);
  }
  public AlarmEmailTemplate createTemplate(AlarmEmailTemplate parameter0) throws RemoteException, PersistenceSessionException {
    return createTemplate(target, parameter0);
  }
  public AlarmEmailTemplateCollection getAllTemplates() throws RemoteException, PersistenceSessionException {
    return getAllTemplates(target);
  }
  public AlarmEmailTemplate getTemplateByDisplayName(String parameter0) throws RemoteException, PersistenceSessionException {
    return getTemplateByDisplayName(target, parameter0);
  }
  public boolean templateAlreadyExists(AlarmEmailTemplate parameter0) throws RemoteException, PersistenceSessionException {
    return templateAlreadyExists(target, parameter0);
  }
  public AlarmEmailTemplate getTemplateByPrimaryKey(String parameter0) throws RemoteException, PersistenceSessionException {
    return getTemplateByPrimaryKey(target, parameter0);
  }
  public void removeTemplate(AlarmEmailTemplate parameter0) throws RemoteException, PersistenceSessionException {
    removeTemplate(target, parameter0);
  }
  public SummaryCollection getAllTemplateSummaries() throws RemoteException, PersistenceSessionException {
    return getAllTemplateSummaries(target);
  }
  /**
   * Resolves a class by its fully qualified name with Class.forName, which uses the loader that
   * defined this class; a missing class is rethrown as NoClassDefFoundError with the same message.
   */
  static Class class$(String x0) {
    try {
      return Class.forName(x0);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
