/*
 * Servant that serves the home by forwarding every call to a replaceable InvocationTarget instead
 * of holding the logic itself. create goes through reflection: its Method is resolved once when
 * the class loads and is passed to the target with an empty argument array. Exceptions thrown by
 * the target are unwrapped back into the declared ones. The EJBHome calls are handed, with the
 * same target, to the library's EJBHomePOAInvokeHandler.
 */
package com.renlalio.metrica.alarms.alarmexporteraccess.persistence;

public class AlarmExporterAccessHomePOAInvokeHandler extends AlarmExporterAccessHomePOA
{
   /**
    * Set by the constructor or by target(...); each call reads it afresh, so swapping it redirects
    * all later calls.
    */
   private com.inprise.vbroker.rmi.CORBA.InvocationTarget _target;
      private static java.lang.reflect.Method _methodPtrs[]
            = new java.lang.reflect.Method[1];
      static Class alarmExporterAccessHomeClass;
      static { initMethodPointers(); }
      /**
       * Any lookup failure becomes an Error, so the class fails to initialise rather than running
       * with a null Method.
       */
      private static void initMethodPointers() {
         try {
            _methodPtrs[ 0]
                  = (alarmExporterAccessHomeClass == null ? (alarmExporterAccessHomeClass = loadClass("com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccessHome")) : alarmExporterAccessHomeClass).getDeclaredMethod("create",
                        new Class[]{});
      } catch (Exception e) {
         throw new java.lang.Error(e.getMessage());
      }
   }
   public AlarmExporterAccessHomePOAInvokeHandler(com.inprise.vbroker.rmi.CORBA.InvocationTarget target)
   {
      _target = target;
   }
   public com.inprise.vbroker.rmi.CORBA.InvocationTarget target()
   {
      return _target;
   }
   public void target(com.inprise.vbroker.rmi.CORBA.InvocationTarget target)
   {
      _target = target;
   }
      /**
       * Static form used by create(); exceptions thrown inside the target arrive wrapped in
       * InvocationTargetException.
       */
      public static com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess create(
            com.inprise.vbroker.rmi.CORBA.InvocationTarget target)
                  throws
               java.rmi.RemoteException,
                  javax.ejb.CreateException
   {
      Object[] args = new Object[0];
   try {
            return 
                  (com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess) target
                     .invoke(
                        _methodPtrs[0],
                        args);
      } catch (java.lang.reflect.InvocationTargetException e) {
         Throwable t = e.getTargetException();
                           // CreateException and RemoteException are rethrown exactly as the
                           // target threw them; any other cause becomes CORBA UNKNOWN carrying
                           // only its message.
                           if (t instanceof javax.ejb.CreateException) {
                  throw (javax.ejb.CreateException) t;
               }
                           if (t instanceof java.rmi.RemoteException) {
                  throw (java.rmi.RemoteException) t;
               }
                        throw new org.omg.CORBA.UNKNOWN(t.getMessage());
      }
   }
   public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException
   {
      return com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.getEJBMetaData(_target);
   }
   public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException
   {
      return com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.getHomeHandle(_target);
   }
   public void remove(java.lang.Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException   {        com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.remove(_target, primaryKey);    }
   public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException   {        com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.remove(_target, handle);    }
   public com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess create() 
      throws java.rmi.RemoteException, javax.ejb.CreateException
   {
      return 
            create( _target);
   }
   /**
    * Converts ClassNotFoundException into NoClassDefFoundError, so it can be called inside the
    * static initializer expression.
    */
   static Class loadClass(String name) {
   try {
      return Class.forName(name);
   } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
   }
}
}
