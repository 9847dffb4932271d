/*
 * Forwards each accessor call on a CORBA servant to an InvocationTarget through reflection, so the
 * servant itself holds only a reference to that target. A static table of Method objects, built
 * once when the class initializes, gives each accessor of RpRlStyleTemplateDescription a fixed
 * slot. Each static helper packs its arguments into an Object array and invokes its slot on the
 * target it is given, and each instance method passes its own stored target to that helper.
 * Standard EJBObject operations go to the EJBObjectPOAInvokeHandler helpers instead. Failures are
 * unwrapped so that a RemoteException reaches the caller unchanged and anything else becomes a
 * CORBA UNKNOWN.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;

import org.omg.CORBA.UNKNOWN;

/**
 * Extends the POA skeleton. The only instance state is the target, which target(InvocationTarget)
 * can replace at any time.
 */
public class RpRlStyleTemplateDescriptionPOAInvokeHandler extends RpRlStyleTemplateDescriptionPOA {
  private InvocationTarget invocationTarget;

  /**
   * The target is stored as given, with no null check. With a null target, each accessor fails
   * with NullPointerException inside its static helper.
   */
  public RpRlStyleTemplateDescriptionPOAInvokeHandler(InvocationTarget target) {
    this.invocationTarget = target;
  }

  /**
   * Resolves the parameter types while the method table is built. A ClassNotFoundException becomes
   * a NoClassDefFoundError with the same message. Because that is an Error, it is not caught by
   * the catch of Exception in initMethodPointers, so it aborts class initialization directly.
   */
  static Class loadClass(String className) {
    try {
      // Class.forName with one argument uses the class loader that defined this class.
      return Class.forName(className);
    } catch (ClassNotFoundException ex) {
      NoClassDefFoundError err = new NoClassDefFoundError(ex.getMessage());
      throw err;
    }
  }

  /**
   * Every instance accessor has this shape: it hands the stored target to the static helper of the
   * same name, so the reflective call and the error mapping live in one place.
   */
  public String getDescription() throws java.rmi.RemoteException {
    return RpRlStyleTemplateDescriptionPOAInvokeHandler.getDescription(this.invocationTarget);
  }

  /**
   * Getters pass an empty argument array because the Method in their slot takes no parameters. The
   * array length must match that parameter list; here the slot is 2.
   */
  public static String getDescription(com.inprise.vbroker.rmi.CORBA.InvocationTarget invocationTarget) throws java.rmi.RemoteException {
    Object[] args = {
    };
    try {
      // The result is cast to the declared return type. If the target returns another type, the
      // ClassCastException is not caught by the handler below.
      return ((java.lang.String)invocationTarget.invoke(methodPtrs[2], args));
    } catch(InvocationTargetException ite) {
      // Only failures thrown by the invoked method arrive wrapped in InvocationTargetException. A
      // RemoteException cause is rethrown as is, so RMI callers see it unchanged.
      Throwable t = ite.getTargetException();
      if(t instanceof RemoteException)
        throw (RemoteException) t;
      // Any other cause, checked or runtime, becomes org.omg.CORBA.UNKNOWN carrying only its
      // message, so its type and stack trace are lost. A cause with no message gives UNKNOWN a
      // null detail.
      throw new UNKNOWN(t.getMessage());
    }
  }

  /**
   * EJBObject operations do not use the method table. They go to the shared helpers in
   * EJBObjectPOAInvokeHandler, with this servant's target.
   */
  public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
    return EJBObjectPOAInvokeHandler.getEJBHome(this.invocationTarget);
  }

  public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
    return EJBObjectPOAInvokeHandler.getHandle(this.invocationTarget);
  }

  public java.lang.Long getId() throws java.rmi.RemoteException {
    return RpRlStyleTemplateDescriptionPOAInvokeHandler.getId(this.invocationTarget);
  }

  /**
   * Reads slot 17, the last entry of the table. The result stays a Long object, so a null from the
   * target passes through as null.
   */
  public static java.lang.Long getId(com.inprise.vbroker.rmi.CORBA.InvocationTarget invocationTarget) throws java.rmi.RemoteException {
    Object[] args = {
    };
    try {
      return ((java.lang.Long)invocationTarget.invoke(methodPtrs[17], args));
    } catch(InvocationTargetException ite) {
      Throwable t = ite.getTargetException();
      if(t instanceof RemoteException)
        throw (RemoteException) t;
      throw new UNKNOWN(t.getMessage());
    }
  }

  public java.sql.Timestamp getLastmodifiedDatetime() throws java.rmi.RemoteException {
    return RpRlStyleTemplateDescriptionPOAInvokeHandler.getLastmodifiedDatetime(this.invocationTarget);
  }

  public static java.sql.Timestamp getLastmodifiedDatetime(com.inprise.vbroker.rmi.CORBA.InvocationTarget invocationTarget) throws java.rmi.RemoteException {
    Object[] args = {
    };
    try {
      // Slot 13; the Timestamp is returned as received.
      return ((java.sql.Timestamp)invocationTarget.invoke(methodPtrs[13], args));
    } catch(InvocationTargetException ite) {
      Throwable t = ite.getTargetException();
      if(t instanceof RemoteException)
        throw (RemoteException) t;
      throw new UNKNOWN(t.getMessage());
    }
  }

  public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
    return EJBObjectPOAInvokeHandler.getPrimaryKey(this.invocationTarget);
  }

  public java.util.Collection getRpRlReportStyleMaps() throws java.rmi.RemoteException {
    return RpRlStyleTemplateDescriptionPOAInvokeHandler.getRpRlReportStyleMaps(this.invocationTarget);
  }

  public static java.util.Collection getRpRlReportStyleMaps(com.inprise.vbroker.rmi.CORBA.InvocationTarget invocationTarget) throws java.rmi.RemoteException {
    Object[] args = {
    };
    try {
      // Slot 11. Nothing here copies the Collection; it is returned as the target gave it.
      return ((java.util.Collection)invocationTarget.invoke(methodPtrs[11], args));
    } catch(InvocationTargetException ite) {
      Throwable t = ite.getTargetException();
      if(t instanceof RemoteException)
        throw (RemoteException) t;
      throw new UNKNOWN(t.getMessage());
    }
  }

  public java.util.Collection getRpRlStyleTemplateDefinitions() throws java.rmi.RemoteException {
    return RpRlStyleTemplateDescriptionPOAInvokeHandler.getRpRlStyleTemplateDefinitions(this.invocationTarget);
  }

  public static java.util.Collection getRpRlStyleTemplateDefinitions(com.inprise.vbroker.rmi.CORBA.InvocationTarget invocationTarget) throws java.rmi.RemoteException {
    Object[] args = {
    };
    try {
      // Slot 15; the Collection is returned as received, like the other collection getter.
      return ((java.util.Collection)invocationTarget.invoke(methodPtrs[15], args));
    } catch(InvocationTargetException ite) {
      Throwable t = ite.getTargetException();
      if(t instanceof RemoteException)
        throw (RemoteException) t;
      throw new UNKNOWN(t.getMessage());
    }
  }

  public RpRlStyleTemplateDescriptionValue getState() throws java.rmi.RemoteException {
    return RpRlStyleTemplateDescriptionPOAInvokeHandler.getState(this.invocationTarget);
  }

  public static RpRlStyleTemplateDescriptionValue getState(com.inprise.vbroker.rmi.CORBA.InvocationTarget invocationTarget) throws java.rmi.RemoteException {
    Object[] args = {
    };
    try {
      // Slot 8, the one getter in the table with no matching setter next to it.
      return ((RpRlStyleTemplateDescriptionValue)invocationTarget.invoke(methodPtrs[8], args));
    } catch(InvocationTargetException ite) {
      Throwable t = ite.getTargetException();
      if(t instanceof RemoteException)
        throw (RemoteException) t;
      throw new UNKNOWN(t.getMessage());
    }
  }

  public java.lang.String getStyleTemplateId() throws java.rmi.RemoteException {
    return RpRlStyleTemplateDescriptionPOAInvokeHandler.getStyleTemplateId(this.invocationTarget);
  }

  public static java.lang.String getStyleTemplateId(com.inprise.vbroker.rmi.CORBA.InvocationTarget invocationTarget) throws java.rmi.RemoteException {
    Object[] args = {
    };
    try {
      // Slot 0, the first entry of the table.
      return ((java.lang.String)invocationTarget.invoke(methodPtrs[0], args));
    } catch(InvocationTargetException ite) {
      Throwable t = ite.getTargetException();
      if(t instanceof RemoteException)
        throw (RemoteException) t;
      throw new UNKNOWN(t.getMessage());
    }
  }

  public java.lang.String getStyleTemplateLabel() throws java.rmi.RemoteException {
    return RpRlStyleTemplateDescriptionPOAInvokeHandler.getStyleTemplateLabel(this.invocationTarget);
  }

  public static java.lang.String getStyleTemplateLabel(com.inprise.vbroker.rmi.CORBA.InvocationTarget invocationTarget) throws java.rmi.RemoteException {
    Object[] args = {
    };
    try {
      // Slot 9; the setter for the same property sits in slot 10.
      return ((java.lang.String)invocationTarget.invoke(methodPtrs[9], args));
    } catch(InvocationTargetException ite) {
      Throwable t = ite.getTargetException();
      if(t instanceof RemoteException)
        throw (RemoteException) t;
      throw new UNKNOWN(t.getMessage());
    }
  }

  // The position of each method in this table is the index used by the delegating methods.
  private static java.lang.reflect.Method[] methodPtrs;
  /**
   * Builds the table in a fixed order. Each property's getter is followed by its setter; getState
   * sits alone at slot 8 and getId alone at slot 17, making 18 entries. Inserting, removing or
   * reordering an entry shifts every later index, and the hard-coded indices in the helpers must
   * then be updated. For example, inserting one entry at the front moves setDefaultTemplate from 7
   * to 8. getState would then invoke a setter with an empty argument array.
   */
  private static void initMethodPointers() {
    try {
      // getDeclaredMethod finds only methods declared directly on RpRlStyleTemplateDescription,
      // and it matches the exact parameter types, so a primitive boolean parameter is given as
      // Boolean.TYPE. The String, Collection and Timestamp types are loaded once and cached in the
      // static fields at the end of the class; later entries reuse the cached value.
      methodPtrs = new Method[] {
                com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription.class.getDeclaredMethod("getStyleTemplateId", new Class[] {
      }),
                com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription.class.getDeclaredMethod("setStyleTemplateId", new Class[] {
                                ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")))
      }),
                com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription.class.getDeclaredMethod("getDescription", new Class[] {
      }),
                com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription.class.getDeclaredMethod("setDescription", new Class[] {
                                ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")))
      }),
                com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription.class.getDeclaredMethod("isDeleted", new Class[] {
      }),
                com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription.class.getDeclaredMethod("setDeleted", new Class[] {
                                Boolean.TYPE
      }),
                com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription.class.getDeclaredMethod("isDefaultTemplate", new Class[] {
      }),
                com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription.class.getDeclaredMethod("setDefaultTemplate", new Class[] {
                                Boolean.TYPE
      }),
                com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription.class.getDeclaredMethod("getState", new Class[] {
      }),
                com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription.class.getDeclaredMethod("getStyleTemplateLabel", new Class[] {
      }),
                com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription.class.getDeclaredMethod("setStyleTemplateLabel", new Class[] {
                                ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")))
      }),
                com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription.class.getDeclaredMethod("getRpRlReportStyleMaps", new Class[] {
      }),
                com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription.class.getDeclaredMethod("setRpRlReportStyleMaps", new Class[] {
                                ((collectionClass != null) ? collectionClass : (collectionClass = loadClass("java.util.Collection")))
      }),
                com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription.class.getDeclaredMethod("getLastmodifiedDatetime", new Class[] {
      }),
                com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription.class.getDeclaredMethod("setLastmodifiedDatetime", new Class[] {
                                ((timestampClass != null) ? timestampClass : (timestampClass = loadClass("java.sql.Timestamp")))
      }),
                com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription.class.getDeclaredMethod("getRpRlStyleTemplateDefinitions", new Class[] {
      }),
                com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription.class.getDeclaredMethod("setRpRlStyleTemplateDefinitions", new Class[] {
                                ((collectionClass != null) ? collectionClass : (collectionClass = loadClass("java.util.Collection")))
      }),
                com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription.class.getDeclaredMethod("getId", new Class[] {
      }),
      };
    } catch(Exception ne) {
      // A missing or renamed method raises NoSuchMethodException, which becomes a plain Error
      // holding only its message. Thrown from the static initializer, it fails class
      // initialization, and later attempts to use the class get NoClassDefFoundError.
      throw new Error(ne.getMessage());
    }
  }
  static {
    // Runs when the class is initialized, before any helper can read methodPtrs.
    initMethodPointers();
  }
  public boolean isDefaultTemplate() throws java.rmi.RemoteException {
    return RpRlStyleTemplateDescriptionPOAInvokeHandler.isDefaultTemplate(this.invocationTarget);
  }

  public static boolean isDefaultTemplate(com.inprise.vbroker.rmi.CORBA.InvocationTarget invocationTarget) throws java.rmi.RemoteException {
    Object[] args = {
    };
    try {
      // The boxed result is unwrapped with booleanValue(). A null from the target throws
      // NullPointerException here, and the InvocationTargetException handler below does not catch
      // it.
      return ((Boolean)invocationTarget.invoke(methodPtrs[6], args)).booleanValue();
    } catch(InvocationTargetException ite) {
      Throwable t = ite.getTargetException();
      if(t instanceof RemoteException)
        throw (RemoteException) t;
      throw new UNKNOWN(t.getMessage());
    }
  }

  public boolean isDeleted() throws java.rmi.RemoteException {
    return RpRlStyleTemplateDescriptionPOAInvokeHandler.isDeleted(this.invocationTarget);
  }

  public static boolean isDeleted(com.inprise.vbroker.rmi.CORBA.InvocationTarget invocationTarget) throws java.rmi.RemoteException {
    Object[] args = {
    };
    try {
      // Slot 4; the result is unboxed the same way as in isDefaultTemplate.
      return ((Boolean)invocationTarget.invoke(methodPtrs[4], args)).booleanValue();
    } catch(InvocationTargetException ite) {
      Throwable t = ite.getTargetException();
      if(t instanceof RemoteException)
        throw (RemoteException) t;
      throw new UNKNOWN(t.getMessage());
    }
  }

  /**
   * The other EJBObject is passed along with this target; the comparison is done by the shared
   * helper.
   */
  public boolean isIdentical(javax.ejb.EJBObject obj) throws java.rmi.RemoteException {
    return EJBObjectPOAInvokeHandler.isIdentical(this.invocationTarget, obj);
  }

  /**
   * RemoveException from the shared helper propagates unchanged, as this method declares.
   */
  public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
    EJBObjectPOAInvokeHandler.remove(this.invocationTarget);
  }

  /**
   * Setters box a primitive flag with new Boolean because reflective arguments must be objects;
   * reflection unboxes it for the invoked method. This is slot 7.
   */
  public static void setDefaultTemplate(com.inprise.vbroker.rmi.CORBA.InvocationTarget invocationTarget,boolean defaultTemplate) throws java.rmi.RemoteException {
    Object[] args = {
                new Boolean(defaultTemplate),
    };
    try {
      // Setters ignore the return value of invoke.
      invocationTarget.invoke(methodPtrs[7], args);
    } catch(InvocationTargetException ite) {
      Throwable t = ite.getTargetException();
      if(t instanceof RemoteException)
        throw (RemoteException) t;
      throw new UNKNOWN(t.getMessage());
    }
  }

  public void setDefaultTemplate(boolean defaultTemplate) throws java.rmi.RemoteException {
    RpRlStyleTemplateDescriptionPOAInvokeHandler.setDefaultTemplate(this.invocationTarget, defaultTemplate);
  }

  /**
   * Slot 5; the flag is boxed just as in setDefaultTemplate.
   */
  public static void setDeleted(com.inprise.vbroker.rmi.CORBA.InvocationTarget invocationTarget,boolean deleted) throws java.rmi.RemoteException {
    Object[] args = {
                new Boolean(deleted),
    };
    try {
      invocationTarget.invoke(methodPtrs[5], args);
    } catch(InvocationTargetException ite) {
      Throwable t = ite.getTargetException();
      if(t instanceof RemoteException)
        throw (RemoteException) t;
      throw new UNKNOWN(t.getMessage());
    }
  }

  public void setDeleted(boolean deleted) throws java.rmi.RemoteException {
    RpRlStyleTemplateDescriptionPOAInvokeHandler.setDeleted(this.invocationTarget, deleted);
  }

  /**
   * Slot 3. The String is passed as is, including null.
   */
  public static void setDescription(com.inprise.vbroker.rmi.CORBA.InvocationTarget invocationTarget,java.lang.String description) throws java.rmi.RemoteException {
    Object[] args = {
                description,
    };
    try {
      invocationTarget.invoke(methodPtrs[3], args);
    } catch(InvocationTargetException ite) {
      Throwable t = ite.getTargetException();
      if(t instanceof RemoteException)
        throw (RemoteException) t;
      throw new UNKNOWN(t.getMessage());
    }
  }

  public void setDescription(java.lang.String description) throws java.rmi.RemoteException {
    RpRlStyleTemplateDescriptionPOAInvokeHandler.setDescription(this.invocationTarget, description);
  }

  /**
   * Slot 14; the Timestamp reference is passed unchanged.
   */
  public static void setLastmodifiedDatetime(com.inprise.vbroker.rmi.CORBA.InvocationTarget invocationTarget,java.sql.Timestamp lastmodifiedDatetime) throws java.rmi.RemoteException {
    Object[] args = {
                lastmodifiedDatetime,
    };
    try {
      invocationTarget.invoke(methodPtrs[14], args);
    } catch(InvocationTargetException ite) {
      Throwable t = ite.getTargetException();
      if(t instanceof RemoteException)
        throw (RemoteException) t;
      throw new UNKNOWN(t.getMessage());
    }
  }

  public void setLastmodifiedDatetime(java.sql.Timestamp lastmodifiedDatetime) throws java.rmi.RemoteException {
    RpRlStyleTemplateDescriptionPOAInvokeHandler.setLastmodifiedDatetime(this.invocationTarget, lastmodifiedDatetime);
  }

  /**
   * Slot 12. The collection is passed by reference, with no copy made here.
   */
  public static void setRpRlReportStyleMaps(com.inprise.vbroker.rmi.CORBA.InvocationTarget invocationTarget,java.util.Collection reportStyleMaps) throws java.rmi.RemoteException {
    Object[] args = {
                reportStyleMaps,
    };
    try {
      invocationTarget.invoke(methodPtrs[12], args);
    } catch(InvocationTargetException ite) {
      Throwable t = ite.getTargetException();
      if(t instanceof RemoteException)
        throw (RemoteException) t;
      throw new UNKNOWN(t.getMessage());
    }
  }

  public void setRpRlReportStyleMaps(java.util.Collection reportStyleMaps) throws java.rmi.RemoteException {
    RpRlStyleTemplateDescriptionPOAInvokeHandler.setRpRlReportStyleMaps(this.invocationTarget, reportStyleMaps);
  }

  /**
   * Slot 16; the collection is passed by reference, as in setRpRlReportStyleMaps.
   */
  public static void setRpRlStyleTemplateDefinitions(com.inprise.vbroker.rmi.CORBA.InvocationTarget invocationTarget,java.util.Collection styleTemplateDefinitions) throws java.rmi.RemoteException {
    Object[] args = {
                styleTemplateDefinitions,
    };
    try {
      invocationTarget.invoke(methodPtrs[16], args);
    } catch(InvocationTargetException ite) {
      Throwable t = ite.getTargetException();
      if(t instanceof RemoteException)
        throw (RemoteException) t;
      throw new UNKNOWN(t.getMessage());
    }
  }

  public void setRpRlStyleTemplateDefinitions(java.util.Collection styleTemplateDefinitions) throws java.rmi.RemoteException {
    RpRlStyleTemplateDescriptionPOAInvokeHandler.setRpRlStyleTemplateDefinitions(this.invocationTarget, styleTemplateDefinitions);
  }

  /**
   * Slot 1, the setter paired with getStyleTemplateId at slot 0.
   */
  public static void setStyleTemplateId(com.inprise.vbroker.rmi.CORBA.InvocationTarget invocationTarget,java.lang.String styleTemplateId) throws java.rmi.RemoteException {
    Object[] args = {
                styleTemplateId,
    };
    try {
      invocationTarget.invoke(methodPtrs[1], args);
    } catch(InvocationTargetException ite) {
      Throwable t = ite.getTargetException();
      if(t instanceof RemoteException)
        throw (RemoteException) t;
      throw new UNKNOWN(t.getMessage());
    }
  }

  public void setStyleTemplateId(java.lang.String styleTemplateId) throws java.rmi.RemoteException {
    RpRlStyleTemplateDescriptionPOAInvokeHandler.setStyleTemplateId(this.invocationTarget, styleTemplateId);
  }

  /**
   * Slot 10; it pairs with getStyleTemplateLabel at slot 9.
   */
  public static void setStyleTemplateLabel(com.inprise.vbroker.rmi.CORBA.InvocationTarget invocationTarget,java.lang.String styleTemplateLabel) throws java.rmi.RemoteException {
    Object[] args = {
                styleTemplateLabel,
    };
    try {
      invocationTarget.invoke(methodPtrs[10], args);
    } catch(InvocationTargetException ite) {
      Throwable t = ite.getTargetException();
      if(t instanceof RemoteException)
        throw (RemoteException) t;
      throw new UNKNOWN(t.getMessage());
    }
  }

  public void setStyleTemplateLabel(java.lang.String styleTemplateLabel) throws java.rmi.RemoteException {
    RpRlStyleTemplateDescriptionPOAInvokeHandler.setStyleTemplateLabel(this.invocationTarget, styleTemplateLabel);
  }

  /**
   * Returns the reference that the instance methods currently forward to.
   */
  public InvocationTarget target() {
    return invocationTarget;
  }

  /**
   * Replacing the target redirects all later instance calls. A call already running inside a
   * static helper keeps the target it was given.
   */
  public void target(InvocationTarget invocationTarget) {
    this.invocationTarget = invocationTarget;
  }

  /**
   * stringClass, collectionClass and timestampClass are filled by the static initializer, which
   * runs earlier in textual order. Because they have no initializers, the values set there remain.
   * Adding one, such as = null, would reset them after that block has run.
   */
  static Class rpRlStyleTemplateDescriptionClass;  static Class stringClass;
  static Class collectionClass;
  static Class timestampClass;
}
