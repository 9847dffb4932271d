/*
 * Implements the home servant by forwarding every operation to a replaceable invocation target.
 * Remove, metadata and home handle calls go to the shared EJB home handler. Create is called
 * reflectively through a Method looked up once when the class initializes. If that call fails,
 * CreateException and RemoteException from the target are rethrown as they are, and any other
 * failure becomes a CORBA UNKNOWN.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb;

import com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.ejb.EJBMetaData;
import javax.ejb.HomeHandle;

import org.omg.CORBA.UNKNOWN;

public class GeneratedReportStoreManagerHomePOAInvokeHandler extends GeneratedReportStoreManagerHomePOA
{
   /**
    * Read at each call, so a target swapped in through the setter applies to later requests.
    */
   private InvocationTarget _target;

   public GeneratedReportStoreManagerHomePOAInvokeHandler(InvocationTarget _target) {
      this._target = _target;
   }

   public InvocationTarget target() {
      return _target;
   }

   public void target(InvocationTarget _target) {
     this._target = _target;
   }

   /**
    * Slot 0 holds the create method of the home interface; create(InvocationTarget) depends on
    * that position.
    */
   private static Method[] _MethodPtrs;

   private static void initMethodPointers() {
      try {
         _MethodPtrs = new Method[]{
            (generatedReportStoreManagerHomeClass != null ? generatedReportStoreManagerHomeClass : (generatedReportStoreManagerHomeClass = classForName("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.GeneratedReportStoreManagerHome"))).getDeclaredMethod("create"),
	      };
      }
      catch (Exception ex) {
         // A failed lookup is thrown as an Error from the static initializer, so the class fails
         // to initialize rather than failing later on a call.
         throw new Error(ex.getMessage());
      }
   }
   static {
      initMethodPointers();
   }

   public void remove(java.lang.Object pkey)
   throws java.rmi.RemoteException, javax.ejb.RemoveException
   {
      EJBHomePOAInvokeHandler.remove(_target, pkey);
   }

   public void remove(javax.ejb.Handle handle)
   throws java.rmi.RemoteException, javax.ejb.RemoveException
   {
      EJBHomePOAInvokeHandler.remove(_target, handle);
   }

   public EJBMetaData getEJBMetaData()
   throws java.rmi.RemoteException
   {
      return EJBHomePOAInvokeHandler.getEJBMetaData(_target);
   }

   public HomeHandle getHomeHandle()
   throws java.rmi.RemoteException
   {
      return EJBHomePOAInvokeHandler.getHomeHandle(_target);
   }

   static Class generatedReportStoreManagerHomeClass;

   static Class classForName(String className) {
      try {
         return Class.forName(className);
      }
      catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   public com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.GeneratedReportStoreManager create()
   throws java.rmi.RemoteException, javax.ejb.CreateException
   {
      // Delegates to the static form with the target current at call time.
      return create(_target);
   }

   public static com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.GeneratedReportStoreManager create(InvocationTarget _this )
   throws java.rmi.RemoteException, javax.ejb.CreateException
   {
      // Create takes no arguments, so the reflective call gets an empty argument array.
      java.lang.Object[] _params = new java.lang.Object[0];
      try {
         GeneratedReportStoreManager _rv = (com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.GeneratedReportStoreManager) _this.invoke(_MethodPtrs[0],_params);
         return _rv;
      }
      catch (InvocationTargetException ex) {
         Throwable target = ex.getTargetException();
         if (target instanceof javax.ejb.CreateException)
            throw (javax.ejb.CreateException) target;
         if (target instanceof java.rmi.RemoteException)
            throw (java.rmi.RemoteException) target;
         // Any other cause, for example an IllegalStateException, reaches the caller as UNKNOWN
         // carrying only the cause's message.
         throw new UNKNOWN((target).getMessage());
      }
   }

}
