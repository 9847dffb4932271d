/*
 * Concrete home servant that forwards every operation to an InvocationTarget held in a field,
 * which target can read or replace. create is called reflectively through the Method stored in
 * methodPointers, which the static initializer resolves from the ReportServerRequestHandlerHome
 * interface. The inherited EJB home operations are relayed to static methods of
 * EJBHomePOAInvokeHandler with the same target.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

public class ReportServerRequestHandlerHomePOAInvokeHandler extends com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandlerHomePOA
{

    /**
     * Read afresh on each call, so replacing it with target(it) redirects later calls.
     */
    private com.inprise.vbroker.rmi.CORBA.InvocationTarget invocationTarget;

    public ReportServerRequestHandlerHomePOAInvokeHandler(com.inprise.vbroker.rmi.CORBA.InvocationTarget it){
        super();
        invocationTarget = it;
    }
    public com.inprise.vbroker.rmi.CORBA.InvocationTarget target(){
        return invocationTarget;
    }
    public void target(com.inprise.vbroker.rmi.CORBA.InvocationTarget it) {
        invocationTarget = it;
    }

     /**
      * Slot 0 holds the interface's no-argument create, and create(it) relies on that slot.
      */
     private static java.lang.reflect.Method[] methodPointers;
     static { initMethodPointers(); }
    /**
     * This field is declared after the static block but has no initializer, so the value the block
     * assigns in initMethodPointers is not overwritten afterwards.
     */
    static java.lang.Class reportServerRequestHandlerHomeClass;
    static java.lang.Class classForName(java.lang.String name) {
        try {
            java.lang.Class c = java.lang.Class.forName(name);
            return c;
        } catch (java.lang.ClassNotFoundException ex) {
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    }
    /** simple relay **/
     public com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandler create() throws java.rmi.RemoteException,javax.ejb.CreateException {
         {
            return create(invocationTarget);
         }
      }

    /**
     * Static, so it can serve any target. The empty argument array matches the parameterless
     * create.
     */
    public static com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandler create(com.inprise.vbroker.rmi.CORBA.InvocationTarget it)throws java.rmi.RemoteException,javax.ejb.CreateException {
      java.lang.Object []_args = new java.lang.Object[0];
      try {
        return (com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandler)it.invoke(methodPointers[0],_args);
      } catch (java.lang.reflect.InvocationTargetException ex) {
           // Unwraps the exception thrown by the target. The two declared checked types are
           // rethrown as themselves; anything else, including runtime exceptions, becomes CORBA
           // UNKNOWN carrying only the message.
           java.lang.Throwable tex = ex.getTargetException();
          if( tex instanceof javax.ejb.CreateException ) {
              throw (javax.ejb.CreateException)tex;
          }
          if( tex instanceof java.rmi.RemoteException ) {
              throw (java.rmi.RemoteException)tex;
          }
          throw new org.omg.CORBA.UNKNOWN(tex.getMessage());
      }
      }

    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException
    {
        return com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.getEJBMetaData(invocationTarget);
    }

    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException
    {
        return com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.getHomeHandle(invocationTarget);
    }

    public void remove(java.lang.Object primaryKey) throws java.rmi.RemoteException,javax.ejb.RemoveException
    {
        com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.remove(invocationTarget, primaryKey);

    }

    public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException,javax.ejb.RemoveException
    {
       com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.remove(invocationTarget, handle);
    }


    private static void initMethodPointers(){
        try { java.lang.Class c = (reportServerRequestHandlerHomeClass != null ? reportServerRequestHandlerHomeClass : (reportServerRequestHandlerHomeClass = classForName("com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandlerHome")));
          methodPointers = new java.lang.reflect.Method[] {
            c.getDeclaredMethod("create",new java.lang.Class[] {}),
        };
        } catch (java.lang.Exception ex) {
            // Any lookup failure, such as a missing class or method, aborts class initialization
            // with an Error, so the class cannot be used at all.
            throw new java.lang.Error(ex.getMessage());
        }
    }



}
