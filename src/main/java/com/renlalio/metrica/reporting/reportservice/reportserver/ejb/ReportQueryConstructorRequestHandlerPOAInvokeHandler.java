/*
 * Serves each report-query and EJB object call by forwarding it to a replaceable InvocationTarget.
 * constructReportQuery uses a reflective Method that is found once during class initialization and
 * passed, together with the arguments, to target.invoke. The EJBObject operations are handed to
 * static helpers in EJBObjectPOAInvokeHandler along with the same target. Exceptions raised by the
 * target are unwrapped, so declared ones reach the caller with their own type.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

/**
 * POA servant that forwards ReportQueryConstructorRequestHandler calls
 * to an InvocationTarget.
 */
public class ReportQueryConstructorRequestHandlerPOAInvokeHandler extends ReportQueryConstructorRequestHandlerPOA {
    private InvocationTarget _target;
    private static java.lang.reflect.Method[] methodPointers;
    static {
      // This runs before the Class fields below are declared in source order; because those
      // declarations have no initializers, the values cached during this call are kept.
      initMethodPointers ();
    }
    static Class reportQueryConstructorRequestHandlerClass;
    static Class userDetailsClass;
    static Class parameterDetailsSetClass;
    public ReportQueryConstructorRequestHandlerPOAInvokeHandler(InvocationTarget target)  {
        _target = target;
    }
    static Class classForName (String cn)
    {
        try
          {
            return Class.forName (cn);
          }
        catch (java.lang.ClassNotFoundException e)
          {
            throw new java.lang.NoClassDefFoundError (e.getMessage ());
          }
    }
    public ConstructedReportQuery constructReportQuery(com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails arg1, com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet arg2)
    throws java.rmi.RemoteException, 
           ReportServerException {
          // Uses whatever target is current at call time, so a replacement made through
          // target(InvocationTarget) affects every later call.
          return constructReportQuery(_target, arg1, arg2);
    }
    public static ConstructedReportQuery constructReportQuery(InvocationTarget target, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails arg1, com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet arg2)
    throws java.rmi.RemoteException, 
           ReportServerException {
         
  // The argument order must match the parameter list of methodPointers[0]: UserDetails, then
  // ParameterDetailsSet.
  Object args[] = new Object[] {arg1, arg2};
  try
        {
          return (ConstructedReportQuery)target.invoke(methodPointers[0], args);
        }
      catch(java.lang.reflect.InvocationTargetException e)
        {
          java.lang.Throwable ex = e.getTargetException();
          // The target's underlying exception is rethrown unchanged when it is a
          // ReportServerException or a RemoteException; anything else becomes CORBA UNKNOWN
          // carrying only its message.
          if (ex instanceof ReportServerException)
            throw (ReportServerException)ex;
          else
            if (ex instanceof java.rmi.RemoteException)
              throw (java.rmi.RemoteException)ex;
            else
              throw new org.omg.CORBA.UNKNOWN(ex.getMessage());
        }
         
}

    public javax.ejb.EJBHome getEJBHome()
        throws java.rmi.RemoteException
    {
        // The EJBObject operations reuse the shared static helpers, passing this servant's current
        // target.
        return com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.getEJBHome(_target);
    }
    public javax.ejb.Handle getHandle()
        throws java.rmi.RemoteException
    {
        return com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.getHandle(_target);
    }
    public java.lang.Object getPrimaryKey()
        throws java.rmi.RemoteException
    {
        return com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.getPrimaryKey(_target);
    }

    private static void initMethodPointers() {

        try
          {
            // Looks up constructReportQuery on the remote interface by its exact parameter types;
            // this is the only entry, index 0, and it is what constructReportQuery invokes.
            methodPointers = new java.lang.reflect.Method[] {
              (reportQueryConstructorRequestHandlerClass != null ? reportQueryConstructorRequestHandlerClass : (reportQueryConstructorRequestHandlerClass = classForName  ("com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportQueryConstructorRequestHandler"))).getDeclaredMethod("constructReportQuery", new Class[] {(userDetailsClass != null ? userDetailsClass : (userDetailsClass = classForName  ("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails"))), (parameterDetailsSetClass != null ? parameterDetailsSetClass : (parameterDetailsSetClass = classForName  ("com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet")))})
              };
          }
        catch(java.lang.Exception e)
          {
            // Any lookup failure becomes an Error thrown during class initialization, so the class
            // cannot be used at all.
            throw new Error(e.getMessage());
          }
    }

    public boolean isIdentical(javax.ejb.EJBObject arg1)
        throws java.rmi.RemoteException
    {
        return com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.isIdentical(_target, arg1);
    }
    public void remove()
        throws java.rmi.RemoteException,
               javax.ejb.RemoveException
    {
        com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.remove(_target);
    }
    public InvocationTarget target()
      {
        return _target;
      }
    /**
     * Replaces the target for all later calls made through this servant.
     */
    public void target(InvocationTarget newTarget)
      {
        _target = newTarget;
      }
}
