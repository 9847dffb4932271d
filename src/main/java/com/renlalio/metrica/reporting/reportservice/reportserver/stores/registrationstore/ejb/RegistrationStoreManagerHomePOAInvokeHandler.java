/*
 * Concrete home servant that forwards each operation to an InvocationTarget instead of
 * implementing it. A static initialiser resolves RegistrationStoreManagerHome.create by reflection
 * once per class load. create passes that Method with an empty argument array to the target and
 * turns wrapped exceptions back into the declared ones. The four standard home operations go to
 * EJBHomePOAInvokeHandler with the same target, which target(...) can replace after construction.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb;

public class	RegistrationStoreManagerHomePOAInvokeHandler
	extends		RegistrationStoreManagerHomePOA
{
	/**
	 * Reflected home methods by position; create reads index 0.
	 */
	static private java.lang.reflect.Method[] methodPtrs;

   private	com.inprise.vbroker.rmi.CORBA.InvocationTarget _target;

   public RegistrationStoreManagerHomePOAInvokeHandler(com.inprise.vbroker.rmi.CORBA.InvocationTarget target) {
   		_target = target;
   }

	static	{
 		// Runs at class load, so a missing interface or method stops the class from initialising
 		// at all.
 		initMethodPointers();
	}

	static Class registrationStoreManagerHomeClass = null;

	static Class loadClass(java.lang.String name) {
		   	try {
						return java.lang.Class.forName(name);
				} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
				}
	}

	private static void	initMethodPointers()
	{
		try {
         methodPtrs = new java.lang.reflect.Method[] {
            (registrationStoreManagerHomeClass != null ? registrationStoreManagerHomeClass : (registrationStoreManagerHomeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.RegistrationStoreManagerHome"))).getDeclaredMethod("create",new Class[] {})
       };   
      }
      catch (Exception e) {
         // Throwing here fails class initialisation with ExceptionInInitializerError; only the
         // cause's message is kept.
         throw new Error(e.getMessage());
      }
	}

   public RegistrationStoreManager	create()
   throws  java.rmi.RemoteException, javax.ejb.CreateException   {

    return create(_target);
   }

	   /**
	    * Static form lets any target be invoked without a servant instance.
	    */
	   public static RegistrationStoreManager	create( com.inprise.vbroker.rmi.CORBA.InvocationTarget	_target )
   throws  java.rmi.RemoteException, javax.ejb.CreateException   {

      java.lang.Object[] inputs = new java.lang.Object[0];
      java.lang.Object retObject;
      try {
         // The result is cast directly; any other returned type throws ClassCastException.
         retObject = _target.invoke(methodPtrs[0],inputs);
         return (RegistrationStoreManager)retObject;
      }
      catch (java.lang.reflect.InvocationTargetException ex) {
              // Unwraps the real cause. CreateException and RemoteException are rethrown as
              // themselves, and anything else becomes CORBA UNKNOWN with only its message.
              java.lang.Throwable	 ex1 = ex.getTargetException();

          if (ex1 instanceof javax.ejb.CreateException) throw (javax.ejb.CreateException)ex1;

        if (ex1 instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)ex1 ;
      	else
         throw new org.omg.CORBA.UNKNOWN(ex1.getMessage());
      }
   }   

   public com.inprise.vbroker.rmi.CORBA.InvocationTarget target() {
   		return _target;
   }

   /**
    * Replaces the target used by every later call, including the inherited home operations.
    */
   public void	target(com.inprise.vbroker.rmi.CORBA.InvocationTarget target) {
   		_target = target;
   }

   public javax.ejb.EJBMetaData	getEJBMetaData()
         throws  java.rmi.RemoteException   {

    return com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.getEJBMetaData(_target);
   }   

   public javax.ejb.HomeHandle	getHomeHandle()
         throws  java.rmi.RemoteException   {

    return com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.getHomeHandle(_target);
   }   

   public void	remove(java.lang.Object  handle)
   throws  java.rmi.RemoteException ,  javax.ejb.RemoveException   {

    com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.remove(_target, handle);
   }   

   public void	remove(javax.ejb.Handle  handle)
   throws  java.rmi.RemoteException ,  javax.ejb.RemoveException   {

    com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.remove(_target, handle);
   }   

}    // class RegistrationStoreManagerHomePOAInvokeHandler
