/*
 * Concrete home skeleton that implements each home operation by forwarding it to a replaceable
 * InvocationTarget. create calls the target through the reflected create method of the home
 * interface. The EJBHome operations go to the library's EJBHomePOAInvokeHandler with the same
 * target. The reflected method table is built once in the static initializer, and a failure there
 * makes the class unusable.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import java.rmi.RemoteException;

import javax.ejb.EJBMetaData;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

/**
 * POA Invoke Handler skeleton of the home of bean: com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportQueryConstructorRequestHandler
 */
public
class ReportQueryConstructorRequestHandlerHomePOAInvokeHandler extends ReportQueryConstructorRequestHandlerHomePOA {
   /**
    * Receives every forwarded call; it can be swapped later through target(...).
    */
   private com.inprise.vbroker.rmi.CORBA.InvocationTarget _target;
   /**
    * Index 0 holds the home interface's create; create(target) depends on that position.
    */
   private static java.lang.reflect.Method[] _MethodPtrs;

   static {
      initMethodPointers();
   }

   public
   ReportQueryConstructorRequestHandlerHomePOAInvokeHandler(final com.inprise.vbroker.rmi.CORBA.InvocationTarget target) {
      _target = target;
   }

   static
   Class loadClass(final java.lang.String s) {
      try {
         return Class.forName(s);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * Creates a new instance of the com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportQueryConstructorRequestHandler bean.
    * 
    * @return a reference to the new instance
    */
   public
   ReportQueryConstructorRequestHandler
   create() throws RemoteException, javax.ejb.CreateException {
      return create(_target);
   }

   /**
    * The static form lets code forward a create call to any target without holding a handler
    * instance.
    */
   public static
   ReportQueryConstructorRequestHandler
   create(final com.inprise.vbroker.rmi.CORBA.InvocationTarget target)
       throws RemoteException, javax.ejb.CreateException {
      // Empty because create takes no parameters, which matches the empty paramTypes used for the
      // lookup.
      final Object[] args = {};
      try {
         return (ReportQueryConstructorRequestHandler) target.invoke(_MethodPtrs[0], args);
      } catch (java.lang.reflect.InvocationTargetException e) {
         final java.lang.Throwable t = e.getTargetException();
         // Unwraps the reflective wrapper: the two declared exceptions are rethrown as they are,
         // and anything else becomes a CORBA UNKNOWN that keeps only the message.
         if (t instanceof javax.ejb.CreateException) {
            throw (javax.ejb.CreateException) t;
         } else if (t instanceof RemoteException) {
            throw (RemoteException) t;
         } else {
            throw new org.omg.CORBA.UNKNOWN(t.getMessage());
         }
      }
   }

   public
   EJBMetaData
   getEJBMetaData() throws RemoteException {
      return com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.getEJBMetaData(_target);
   }

   public
   HomeHandle
   getHomeHandle() throws RemoteException {
      return com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.getHomeHandle(_target);
   }

   private static
   void
   initMethodPointers() {
      try {
         final java.lang.Class[] paramTypes =
             {
             };
         // Looks create up on the home interface itself, so the target receives the interface's
         // Method object.
         _MethodPtrs = new java.lang.reflect.Method[] {
             (reportQueryConstructorRequestHandlerHomeClass != null ? reportQueryConstructorRequestHandlerHomeClass
                 : (reportQueryConstructorRequestHandlerHomeClass =
                     loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportQueryConstructorRequestHandlerHome")))
                 .getDeclaredMethod("create", paramTypes)};
      } catch (java.lang.Exception ex) {
         // Any reflection failure becomes an Error thrown from the static initializer, which stops
         // the class from initializing.
         throw new java.lang.Error(ex.getMessage());
      }
   }

   public
   void
   remove(final java.lang.Object arg0) throws RemoteException, RemoveException {
      com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.remove(_target, arg0);
   }

   public
   void
   remove(final javax.ejb.Handle arg0) throws RemoteException, RemoveException {
      com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.remove(_target, arg0);
   }

   /**
    * Returns the invocation target of this handler.
    */
   public
   com.inprise.vbroker.rmi.CORBA.InvocationTarget
   target() {
      return _target;
   }

   /**
    * Replaces the invocation target of this handler.
    * 
    * @param target
    *           The new invocation target.
    */
   public
   void
   target(final com.inprise.vbroker.rmi.CORBA.InvocationTarget target) {
      _target = target;
   }

   /**
    * Lazily cached home interface Class, filled on its first use in initMethodPointers.
    */
   static
   Class reportQueryConstructorRequestHandlerHomeClass;
}
