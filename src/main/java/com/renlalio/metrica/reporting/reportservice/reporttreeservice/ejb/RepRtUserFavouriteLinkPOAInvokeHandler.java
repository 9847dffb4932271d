/*
 * Implements the link servant by forwarding every call to a replaceable InvocationTarget through
 * reflection. A static block resolves five Method objects of the RepRtUserFavouriteLink interface
 * into _MethodPtrs once per class load, and their positions 0 to 4 are what the static business
 * methods index. Each public business method passes _target to a static twin, which packs its
 * arguments, calls target.invoke and unwraps InvocationTargetException. A RemoteException from the
 * target is rethrown, and anything else becomes a CORBA UNKNOWN that carries only the message. The
 * five EJBObject methods instead hand _target to static helpers of the base EJBObject handler.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.Method;

import javax.ejb.EJBHome;

public class RepRtUserFavouriteLinkPOAInvokeHandler extends RepRtUserFavouriteLinkPOA
{

   /**
    * The object that every call is forwarded to; it is set by the constructor and can be replaced
    * through target(InvocationTarget), after which later calls go to the new one.
    */
   private InvocationTarget _target;

   // invocation cache
   private static Method[] _MethodPtrs;
   /**
    * Looks up each method on the interface by name and exact parameter types. The array position
    * of each entry is fixed by the static business methods, so reordering the entries would send
    * calls to the wrong method. Any lookup failure becomes an Error thrown during class
    * initialisation, and the class is then unusable.
    */
   private static Method[] initMethodPointers()
   {
      try
      {
         Method[] MethPtrs =
         {
               (repRtUserFavouriteLinkClass != null ? repRtUserFavouriteLinkClass : (repRtUserFavouriteLinkClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavouriteLink"))).getDeclaredMethod("getRepRtTreeNodeList"),
               (repRtUserFavouriteLinkClass != null ? repRtUserFavouriteLinkClass : (repRtUserFavouriteLinkClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavouriteLink"))).getDeclaredMethod("setRepRtTreeNodeList", new Class[] { repRtTreeNodeListClass != null ? repRtTreeNodeListClass : (repRtTreeNodeListClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeList"))}),
               (repRtUserFavouriteLinkClass != null ? repRtUserFavouriteLinkClass : (repRtUserFavouriteLinkClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavouriteLink"))).getDeclaredMethod("getRepRtUserFavourite"),
               (repRtUserFavouriteLinkClass != null ? repRtUserFavouriteLinkClass : (repRtUserFavouriteLinkClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavouriteLink"))).getDeclaredMethod("setRepRtUserFavourite", new Class[] { repRtUserFavouriteClass != null ? repRtUserFavouriteClass : (repRtUserFavouriteClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavourite"))}),
               (repRtUserFavouriteLinkClass != null ? repRtUserFavouriteLinkClass : (repRtUserFavouriteLinkClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavouriteLink"))).getDeclaredMethod("getRepRtUserFavouriteLinkId"),
         };
         return MethPtrs;
      }
      catch (Exception ex)
      {
         throw new Error(ex.getMessage());
      }
   }

   public RepRtUserFavouriteLinkPOAInvokeHandler(InvocationTarget aTarget)
   {
      _target = aTarget;
   }

   /**
    * These static fields hide the same-named ones in RepRtUserFavouriteLinkPOA, so this class
    * fills its own class cache rather than reusing the superclass's.
    */
   static Class repRtUserFavouriteLinkClass;
   static Class repRtTreeNodeListClass;
   static Class repRtUserFavouriteClass;
   /* Helper method */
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

   static {
      // Fills the method cache once, when the class is initialised and before any instance can
      // forward a call.
      _MethodPtrs = initMethodPointers();
   }
   /* Inherited methods from javax.ejb.EJBObject */

   public EJBHome getEJBHome()
      throws java.rmi.RemoteException
   {
      // Delegates with the current _target instead of going through _MethodPtrs, which holds only
      // the five business methods.
      return com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.getEJBHome(_target);
   }

   public javax.ejb.Handle getHandle()
      throws java.rmi.RemoteException
   {
      return com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.getHandle(_target);
   }

   public Object getPrimaryKey()
      throws java.rmi.RemoteException
   {
      return com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.getPrimaryKey(_target);
   }

   public void remove()
      throws java.rmi.RemoteException, javax.ejb.RemoveException
   {
      com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.remove(_target);
   }

   public boolean isIdentical(javax.ejb.EJBObject object)
         throws java.rmi.RemoteException
   {
      return com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.isIdentical(_target, object);
   }

   /**
    * Invokes a business method getRepRtTreeNodeList()
    */

   public RepRtTreeNodeList getRepRtTreeNodeList()
         throws java.rmi.RemoteException
   {
      return getRepRtTreeNodeList(_target);
   }

   /**
    * Static so that code holding just an InvocationTarget can make the call without a servant; the
    * method takes no arguments, so an empty array is passed.
    */
   public static RepRtTreeNodeList getRepRtTreeNodeList(InvocationTarget target)
         throws java.rmi.RemoteException
   {
      Object returnValue;
      Object[] __arguments = new Object[0];
      try
      {
         returnValue = target.invoke(_MethodPtrs[0], __arguments);
      }
      catch (java.lang.reflect.InvocationTargetException targetEx)
      {
         Throwable ex = targetEx.getTargetException();
         if (ex instanceof java.rmi.RemoteException)
            throw(java.rmi.RemoteException) ex;
         // For a non-remote failure only the message is kept; the exception's type is not passed
         // on with the UNKNOWN.
         throw new org.omg.CORBA.UNKNOWN(ex.getMessage());
      }
      // The cast throws ClassCastException if the target returns anything other than a
      // RepRtTreeNodeList or null.
      return(RepRtTreeNodeList) returnValue;
   }

   /**
    * Invokes a business method setRepRtTreeNodeList(com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeList param0)
    */

   public void setRepRtTreeNodeList(com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeList param0)
         throws java.rmi.RemoteException
   {
      setRepRtTreeNodeList(_target, param0);
   }

   public static void setRepRtTreeNodeList(InvocationTarget target,
                                           com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeList param0)
         throws java.rmi.RemoteException
   {
      // The single-element array carries param0 as given, null included.
      Object[] __arguments = new Object[1];
      __arguments[0] = param0;
      try
      {
         // Index 1 is the setter that takes a RepRtTreeNodeList; any value returned by invoke is
         // discarded.
         target.invoke(_MethodPtrs[1], __arguments);
      }
      catch (java.lang.reflect.InvocationTargetException targetEx)
      {
         Throwable ex = targetEx.getTargetException();
         if (ex instanceof java.rmi.RemoteException)
            throw(java.rmi.RemoteException) ex;
         throw new org.omg.CORBA.UNKNOWN(ex.getMessage());
      }
   }

   /**
    * Invokes a business method getRepRtUserFavourite()
    */

   public RepRtUserFavourite getRepRtUserFavourite()
         throws java.rmi.RemoteException
   {
      return getRepRtUserFavourite(_target);
   }

   public static RepRtUserFavourite getRepRtUserFavourite(InvocationTarget target)
         throws java.rmi.RemoteException
   {
      Object returnValue;
      Object[] __arguments = new Object[0];
      try
      {
         // Index 2 must stay getRepRtUserFavourite in initMethodPointers for this cast to hold.
         returnValue = target.invoke(_MethodPtrs[2], __arguments);
      }
      catch (java.lang.reflect.InvocationTargetException targetEx)
      {
         Throwable ex = targetEx.getTargetException();
         if (ex instanceof java.rmi.RemoteException)
            throw(java.rmi.RemoteException) ex;
         throw new org.omg.CORBA.UNKNOWN(ex.getMessage());
      }
      return(RepRtUserFavourite) returnValue;
   }

   /**
    * Invokes a business method setRepRtUserFavourite(com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavourite param0)
    */

   public void setRepRtUserFavourite(com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavourite param0)
         throws java.rmi.RemoteException
   {
      setRepRtUserFavourite(_target, param0);
   }

   public static void setRepRtUserFavourite(InvocationTarget target,
                                            com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavourite param0)
         throws java.rmi.RemoteException
   {
      Object[] __arguments = new Object[1];
      __arguments[0] = param0;
      try
      {
         // Index 3 is the RepRtUserFavourite setter.
         target.invoke(_MethodPtrs[3], __arguments);
      }
      catch (java.lang.reflect.InvocationTargetException targetEx)
      {
         Throwable ex = targetEx.getTargetException();
         if (ex instanceof java.rmi.RemoteException)
            throw(java.rmi.RemoteException) ex;
         throw new org.omg.CORBA.UNKNOWN(ex.getMessage());
      }
   }

   /**
    * Invokes a business method getRepRtUserFavouriteLinkId()
    */

   public int getRepRtUserFavouriteLinkId()
         throws java.rmi.RemoteException
   {
      return getRepRtUserFavouriteLinkId(_target);
   }

   public static int getRepRtUserFavouriteLinkId(InvocationTarget target)
         throws java.rmi.RemoteException
   {
      Object returnValue;
      Object[] __arguments = new Object[0];
      try
      {
         // Index 4 is the id getter.
         returnValue = target.invoke(_MethodPtrs[4], __arguments);
      }
      catch (java.lang.reflect.InvocationTargetException targetEx)
      {
         Throwable ex = targetEx.getTargetException();
         if (ex instanceof java.rmi.RemoteException)
            throw(java.rmi.RemoteException) ex;
         throw new org.omg.CORBA.UNKNOWN(ex.getMessage());
      }
      // The result arrives as an Object and is unboxed through an Integer cast, so a null result
      // would throw NullPointerException.
      return ((Integer) returnValue).intValue();
   }

   /**
    * Returns the current forwarding target; the setter below replaces it for all later calls on
    * this instance.
    */
   public InvocationTarget target()
   {
      return _target;
   }
   public void target(InvocationTarget t)
   {
      _target = t;
   }
}
